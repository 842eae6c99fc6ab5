package pelbetix.com.skymonitor;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

public class ActTestCaculation2 extends Activity {
    /**
     * Locale.ENGLISH keeps '.' as the decimal separator whatever the device locale, so
     * Float.parseFloat can read back what this formats. At most five fraction digits are kept and
     * trailing zeros are dropped.
     */
    DecimalFormat df = new DecimalFormat("#.#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    RegRecord reg;
    float K = 0;
    boolean chbAdjustedChecked = false;
    EditText edtAdjustedK;
    EditText edtK;
    boolean pageMotor = false;
    /**
     * The default of 12.0 falls inside the 0–13 window that resetActSettingMessage checks before
     * it shows a suggestion.
     */
    Double refsettingTemp = 12.0;
    Spinner spnTemperature;
    float temperature;

    Spinner spnSpecification1cal;
    Spinner spnSpecification2cal;
    Spinner spnBearingTypecal;
    EditText edtBearingNocal;

    EditText edtD;
    EditText edtB;

    AutoCompleteTextView ActBearingNoAutocal;

    BearingDataRecord bearingDb;
    boolean KeepBearingDataChecked = false;

    EditText edtd;

    EditText edtRotationSpeedcal;

    Spinner spnWorkingTimecal;
    Spinner spnLubricatorType;
    EditText edtLubricatorVolume;
    Spinner spnActiveSetting;
    /**
     * Any change of working time recomputes through countC, even when the same position is picked
     * again.
     */
    AdapterView.OnItemSelectedListener spnWorkingTimeListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            countC();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
    TextView txtSuggestActiveSetting;

    TextView txtActiveSettingMessage;
    ImageView imgActiveSettingMessage;
    TableRow trActiveSettingMessage;
    ImageView imgActSettingIsSelected;

    Spinner spnContamination;
    Spinner spnMoisture;
    Spinner spnVibration;
    Spinner spnShaftOrientation;
    float Contamination;
    float Moisture;
    float Vibration;
    float ShaftOrientation;
    float bearingType;
    EditText edtRecommendLubricant;
    EditText edtSuitableLubricatorVolume;
    EditText edtReplenishingVolumecal;
    Spinner spnServicepack;
    EditText edtOther;

    /**
     * Maps each condition spinner position to a factor, and K is the product of those factors. A
     * position with no case keeps the previous factor. The factors start at 0, so the > 0 guards
     * skip the calculation until every spinner has been mapped at least once.
     */
    protected void setK() {
        switch (spnTemperature.getSelectedItemPosition()) {
            case 0:
                temperature = (float) 1;
                break;
            case 1:

                temperature = (float) 0.5;
                break;
            case 2:

                temperature = (float) 0.2;
                break;
            case 3:

                temperature = (float) 0.1;
                break;
        }
        switch (spnContamination.getSelectedItemPosition()) {
            case 0:
                Contamination = (float) 1;
                break;
            case 1:
                Contamination = (float) (0.7);
                break;
            case 2:

                Contamination = (float) 0.4;
                break;
            case 3:

                Contamination = (float) 0.2;
                break;
        }
        switch (spnMoisture.getSelectedItemPosition()) {
            case 0:
                Moisture = (float) 1;
                break;
            case 1:
                Moisture = 0.7f;
                break;
            case 2:
                Moisture = 0.4f;
                break;
            case 3:
                Moisture = (float) 0.1;
                break;
        }
        // Vibration and shaft orientation only map positions 0 to 2, while the others map 0 to 3.
        switch (spnVibration.getSelectedItemPosition()) {
            case 0:
                Vibration = (float) 1;
                break;
            case 1:
                Vibration = 0.6f;
                break;
            case 2:
                Vibration = (float) 0.3;
                break;
        }
        switch (spnShaftOrientation.getSelectedItemPosition()) {
            case 0:
                ShaftOrientation = (float) 1;
                break;
            case 1:
                ShaftOrientation = (float) 0.5;
                break;
            case 2:
                ShaftOrientation = (float) 0.3;
                break;

        }


        // The bearing page also multiplies by bearingType, so K stays unset there until
        // bearingType is positive.
        if (!pageMotor) {


            if (temperature > 0 && Contamination > 0 && Moisture > 0 && Vibration > 0 && ShaftOrientation > 0 && bearingType > 0) {
                // Rounding through df makes K equal the text shown in edtK. On the motor page, 0.5
                // * 0.7 * 0.4 * 0.6 * 0.5 gives 0.042.
                K = Float.parseFloat(df.format(temperature * Contamination * Moisture * Vibration * ShaftOrientation * bearingType));
                edtK.setText(NFCsencer.checkSpanishFloat(df.format(temperature * Contamination * Moisture * Vibration * ShaftOrientation * bearingType)));
                countC();

            }

        } else {
            if (temperature > 0 && Contamination > 0 && Moisture > 0 && Vibration > 0 && ShaftOrientation > 0) {
                K = Float.parseFloat(df.format(temperature * Contamination * Moisture * Vibration * ShaftOrientation));
                edtK.setText(NFCsencer.checkSpanishFloat(df.format(temperature * Contamination * Moisture * Vibration * ShaftOrientation)));
                countC();

            }

        }


        // An adjusted K entered by the user overrides the computed K, but edtK still shows the
        // computed value. The comma is swapped so that "0,5" parses. countC can run twice in one
        // call.
        if (chbAdjustedChecked && !edtAdjustedK.getText().toString().trim().isEmpty()) {
            K = Float.parseFloat(edtAdjustedK.getText().toString().replace(",", "."));
            countC();
        }
    }

    /**
     * Sets the warning and suggestion texts by comparing the selected active setting with
     * refsettingTemp. Type 0 always shows the warning. Any other type parses the selected item as
     * a float, so a non-numeric item throws NumberFormatException.
     */
    private void resetActSettingMessage(int type) {
        String actSetting = spnActiveSetting.getSelectedItem().toString();
        if (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) == null) {
            // selected lubricator type is not a known type
            if (spnLubricatorType.getSelectedItemPosition() == spnLubricatorType.getAdapter().getCount() - 1 && edtLubricatorVolume.getText().length() < 1) {
                trActiveSettingMessage.setVisibility(View.GONE);
                txtSuggestActiveSetting.setVisibility(View.GONE);
            } else {
                imgActiveSettingMessage.setVisibility(View.GONE);
                if (type == 0) {
                    txtActiveSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
                    txtActiveSettingMessage.setTextColor(Color.RED);
                    imgActiveSettingMessage.setBackgroundResource(R.drawable.cal_warning);
                    imgActiveSettingMessage.setVisibility(View.VISIBLE);
                    // A suggestion is only shown for a reference strictly between 0 and 13.
                    if (refsettingTemp > 0 && refsettingTemp < 13) {
                        txtSuggestActiveSetting.setVisibility(View.VISIBLE);
                        // The replace removes ".0" anywhere in the string, so 12.0 is shown as " :
                        // 12".
                        txtSuggestActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value) + (" : " + refsettingTemp).replace(".0", ""));
                        txtSuggestActiveSetting.setTextColor(Color.parseColor("#FFFF37"));

                    }

                } else if (Float.parseFloat(actSetting) > refsettingTemp) {
                    trActiveSettingMessage.setVisibility(View.VISIBLE);
                    txtActiveSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
                    txtActiveSettingMessage.setTextColor(Color.RED);
                    imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
                    imgActiveSettingMessage.setVisibility(View.VISIBLE);
                    // Below 0.5 no setting is suggested. The red not-enough message replaces it.
                    if (refsettingTemp < 0.5) {
                        txtSuggestActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
                        txtSuggestActiveSetting.setTextColor(Color.RED);
                    } else {
                        txtSuggestActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value) + (" : " + refsettingTemp).replace(".0", ""));
                        txtSuggestActiveSetting.setTextColor(Color.parseColor("#FFFF37"));
                    }
                    txtSuggestActiveSetting.setVisibility(View.VISIBLE);
                    if (type == 0)
                        trActiveSettingMessage.setVisibility(View.GONE);
                } else {
                    if (Float.parseFloat(actSetting) < refsettingTemp) {

                        if (refsettingTemp < 0.5) {
                            txtSuggestActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
                            txtSuggestActiveSetting.setTextColor(Color.RED);
                        } else {
                            txtSuggestActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value) + (" : " + refsettingTemp).replace(".0", ""));
                            txtSuggestActiveSetting.setTextColor(Color.parseColor("#FFFF37"));
                        }
                        txtSuggestActiveSetting.setVisibility(View.VISIBLE);
                    } else {
                        txtSuggestActiveSetting.setVisibility(View.GONE);
                    }

                    trActiveSettingMessage.setVisibility(View.VISIBLE);
                    txtActiveSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageGoodOther.Value));
                    txtActiveSettingMessage.setTextColor(Color.YELLOW);
                    imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
                    if (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) != null && DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) != DatabaseTableStringList.LubricatorTypeIndex.Other) {
                        imgActiveSettingMessage.setVisibility(View.VISIBLE);
                    } else {
                        imgActiveSettingMessage.setVisibility(View.GONE);
                    }

                }
            }
        } else {
            if (type == 0) {
                txtActiveSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
                txtActiveSettingMessage.setTextColor(Color.RED);
                imgActiveSettingMessage.setBackgroundResource(R.drawable.cal_warning);
                imgActiveSettingMessage.setVisibility(View.VISIBLE);
                if (refsettingTemp > 0 && refsettingTemp < 13) {
                    txtSuggestActiveSetting.setVisibility(View.VISIBLE);
                    txtSuggestActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value) + (" : " + refsettingTemp).replace(".0", ""));
                    txtSuggestActiveSetting.setTextColor(Color.parseColor("#FFFF37"));

                }

            } else if (Float.parseFloat(actSetting) > refsettingTemp) {
                // The message row is only forced visible for a known lubricator type other than
                // Other.
                if (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) != null && DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) != DatabaseTableStringList.LubricatorTypeIndex.Other) {
                    trActiveSettingMessage.setVisibility(View.VISIBLE);
                }
                txtActiveSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
                txtActiveSettingMessage.setTextColor(Color.RED);
                imgActiveSettingMessage.setVisibility(View.VISIBLE);
                imgActiveSettingMessage.setBackgroundResource(R.drawable.cal_warning);
                imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
                if (refsettingTemp < 0.5) {
                    txtSuggestActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
                    txtSuggestActiveSetting.setTextColor(Color.RED);
                } else {
                    txtSuggestActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value) + (" : " + refsettingTemp).replace(".0", ""));
                    txtSuggestActiveSetting.setTextColor(Color.parseColor("#FFFF37"));
                }
                txtSuggestActiveSetting.setVisibility(View.VISIBLE);
            } else {
                // When the setting equals the reference, the suggestion is hidden and only the
                // "good" message remains.
                if (Float.parseFloat(actSetting) < refsettingTemp) {

                    if (refsettingTemp < 0.5) {
                        txtSuggestActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
                        txtSuggestActiveSetting.setTextColor(Color.RED);
                    } else {
                        txtSuggestActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value) + (" : " + refsettingTemp).replace(".0", ""));
                        txtSuggestActiveSetting.setTextColor(Color.parseColor("#FFFF37"));
                    }
                    txtSuggestActiveSetting.setVisibility(View.VISIBLE);
                } else {
                    txtSuggestActiveSetting.setVisibility(View.GONE);
                }

                trActiveSettingMessage.setVisibility(View.VISIBLE);
                // Known types that are not above the reference get the "good" text and the
                // warranty icon. Unknown types get the "good other" text instead.
                txtActiveSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageGood.Value));
                txtActiveSettingMessage.setTextColor(Color.YELLOW);
                imgActiveSettingMessage.setBackgroundResource(R.drawable.calculate_recommend_warranty);
                imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
            }

        }

    }


    /**
     * Builds the recommended service pack name and makes sure it appears in the spinner. If the
     * shown volume already equals suitableVolume, the text is only stripped of "(3A)". Otherwise
     * "ES-<shown volume>" is rewritten, so a shown "120" with suitableVolume 250 turns "ES-120"
     * into "ES-250". The contact text is never turned into a recommendation.
     */
    private void updateServicePackList(int suitableVolume) {

        String lubricatorVolume = edtSuitableLubricatorVolume.getText().toString();
        String newRecommend = "";
        // The int is compared as a string, so "120" matches 120 but "120.0" does not.
        if (lubricatorVolume.equals(suitableVolume + "") && !edtRecommendLubricant.getText().toString().equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value))) {
            newRecommend = edtRecommendLubricant.getText().toString().replace("(3A)", "");
        } else if (suitableVolume != 0 && edtSuitableLubricatorVolume.getText().toString().length() >= 1 && !edtRecommendLubricant.getText().toString().equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value))) {
            newRecommend = edtRecommendLubricant.getText().toString().replace("(3A)", "").replace("ES-" + edtSuitableLubricatorVolume.getText().toString(), "ES-" + suitableVolume);
        }
        String[] regServicePackList = reg.getServicePackList(spnLubricatorType.getSelectedItem().toString());
        // EX150 rewrites only the first "ES-150" but every "00-3B". An unknown type clears the
        // recommendation.
        if (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) == DatabaseTableStringList.LubricatorTypeIndex.EX150) {
            newRecommend = newRecommend.replaceFirst("ES-150", "EX-150").replace("00-3B", "00-3A");
        } else if (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) == null) {

            newRecommend = "";
        }
        // A missing recommendation, including an empty one, is inserted just before the last entry
        // so the final entry stays last: [A, B, C] becomes [A, B, new, C].
        if (!Arrays.asList(regServicePackList).contains(newRecommend)) {
            String[] newServicePackList = new String[regServicePackList.length + 1];

            for (int j = 0; j < regServicePackList.length; j++) {
                newServicePackList[j] = regServicePackList[j];
                // insert the recommendation before the last entry
                if (j == regServicePackList.length - 1) {
                    newServicePackList[j + 1] = regServicePackList[j];
                    newServicePackList[j] = newRecommend;
                }
            }
            regServicePackList = newServicePackList;
        }
        CustomArrayAdapter spnAdapter = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), regServicePackList);
        spnServicepack.setAdapter(spnAdapter);
        // Selection is by text, so the recommendation must match its list entry exactly.
        NFCsencer.setSpinnerSelectionByText(spnServicepack, newRecommend);

    }

    /**
     * Checks required inputs in screen order and stops at the first gap, returning false after
     * focusing the field or opening the spinner. Position 0 of every spinner counts as unselected.
     */
    private boolean checkInsert() {
        edtOther.clearFocus();
        if (pageMotor) {
            if (spnSpecification1cal.getSelectedItemPosition() == 0 || spnSpecification2cal.getSelectedItemPosition() == 0) {
                if (pageMotor) {
                    if (spnSpecification1cal.getSelectedItemPosition() == 0) {
                        spnSpecification1cal.performClick();
                    } else {
                        spnSpecification2cal.performClick();
                    }
                }
                return false;
            }
        } else {
            if (spnBearingTypecal.getSelectedItemPosition() == 0) {
                spnBearingTypecal.performClick();
                return false;
            }
            if (edtB.getText().toString().trim().isEmpty()) {
                edtB.requestFocus();
                return false;
            } else if (edtD.getText().toString().trim().isEmpty()) {
                edtD.requestFocus();
                return false;
            } else if (edtd.getText().toString().trim().isEmpty()) {
                edtd.requestFocus();
                return false;
            }
            // The inner diameter d must be smaller than D, otherwise d is cleared for re-entry.
            // Text that is not a number throws NumberFormatException here.
            if (Float.parseFloat(edtd.getText().toString().replace(",", ".")) >= Float.parseFloat(edtD.getText().toString().replace(",", "."))) {
                edtd.setText("");
                edtd.requestFocus();
                return false;
            }
        }
        if (edtRotationSpeedcal.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRotationSpeed.Value), Toast.LENGTH_SHORT).show();
            edtRotationSpeedcal.requestFocus();
            return false;
        }
        if (spnLubricatorType.getSelectedItemPosition() == 0) {
            Toast.makeText(this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value), Toast.LENGTH_SHORT).show();
            return false;
        }
        // The last lubricator type needs a typed volume, so focus goes to the field. For other
        // types the volume comes from the type, so the spinner is reopened. The toast reuses the
        // lubricator type label.
        if (edtLubricatorVolume.getText().toString().length() == 0) {
            Toast.makeText(this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value), Toast.LENGTH_SHORT).show();
            if (spnLubricatorType.getSelectedItemPosition() == spnLubricatorType.getAdapter().getCount() - 1)
                edtLubricatorVolume.requestFocus();
            else
                spnLubricatorType.performClick();
            return false;
        }
        if (spnActiveSetting.getSelectedItemPosition() == 0) {
            Toast.makeText(this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Registers the watchers and listeners. addTextChangedListener adds rather than replaces, so
     * calling this twice makes each watcher fire twice.
     */
    private void setTextChanged() {
        edtAdjustedK.addTextChangedListener(edtAdjustedKw);


        edtB.addTextChangedListener(edtBw);

        edtd.addTextChangedListener(edtdw);
        edtD.addTextChangedListener(edtDw);

        edtBearingNocal.addTextChangedListener(edtBearingNow);

        ActBearingNoAutocal.addTextChangedListener(ActBearingNoAutocalw);
        edtRotationSpeedcal.addTextChangedListener(edtRotationSpeedw);

        spnWorkingTimecal.setOnItemSelectedListener(spnWorkingTimeListener);

        edtLubricatorVolume.addTextChangedListener(edtLubricatorcalw);
        edtReplenishingVolumecal.addTextChangedListener(edtReplenishingVolumew);

    }

    /**
     * Fills d, D, B and the bearing type from the designation, in array order [d, D, B, type].
     * When KeepBearingDataChecked is set, the user's values are left alone. The setText calls fire
     * the watchers registered in setTextChanged.
     */
    private void setDdB() {
        String[] ddb = bearingDb.getDataByDesignation(edtBearingNocal.getText().toString());
        if (ddb != null && !KeepBearingDataChecked) {
            edtd.setText(ddb[0]);
            edtD.setText(ddb[1]);
            edtB.setText(ddb[2]);
            // Adds 1 because spinner position 0 is the unselected entry, so a stored type 0
            // selects position 1.
            spnBearingTypecal.setSelection(Integer.parseInt(ddb[3]) + 1);

        }


    }
}
