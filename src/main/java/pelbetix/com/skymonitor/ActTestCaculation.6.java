package pelbetix.com.skymonitor;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Screen that computes a suggested lubricator size and reference setting from grease-gun or
 * diameter input, and checks the chosen active setting against it.
 */
public class ActTestCaculation extends Activity {

    NoDefaultSpinner spnGG;
    NoDefaultSpinner spnDOS;
    Spinner spnActiveSetting;
    EditText edtBearingNor3;
    EditText edtRotationSpeed;
    ImageView imgActSettingIsSelected;
    ImageView imgActiveSettingMessage;
    EditText edtRelubeInterval;
    Spinner spnLubricatorType;
    Spinner spnServicepack;
    EditText edtServicepack;
    EditText edtGreaseNo;

    EditText edtVolume;
    EditText edtSuitableLubricatorType;
    EditText edtSuitableLubricatorVolume;
    EditText edtLubricatorVolume;

    EditText edtRefSetting;
    TextView txtSuggestActiveSetting;

    ImageButton ibtnLubricatorType;

    // Value of DatabaseTableStringList.calculationTypeIndex.
    static int calculationType;

    boolean GGPressed = false;
    boolean DOSPressed = false;
    boolean NormalPress = true;

    RegRecord reg;

    /**
     * Last reference setting from countSuitable. resetActSettingMessage compares the selected
     * active setting against it, so it must be stored before that call.
     */
    Double refsettingTemp = 0D;

    TextView txtActiveSettingMessage;

    EditText edtOther;

    /**
     * Row values from the last countSuitable call. They persist between calls.
     */
    int M60 = 0;
    int M150 = 0;
    int M250 = 0;

    private void setOnFocusChangeListeners() {
        edtBearingNor3.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        edtRefSetting.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        edtRotationSpeed.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

    }

    // Picks the suitable lubricator size and reference setting for the selected row.
    private void countSuitable(boolean isGG, boolean isDOS, int refsetting) {
        int result_60 = 0, result_250 = 0, result_150 = 0;

        if (refsetting == 0) {
            spnLubricatorType.setSelection(0);
            return;
        }
        // refsetting is the spinner row, with 0 as the empty row, so case k is row k + 1. The
        // grease-gun table has eight rows and the diameter table seven; higher rows clear the
        // reference field and the lubricator type. If neither flag is set, M60, M150 and M250 keep
        // the values from the previous call.
        if (isGG) {
            switch (refsetting - 1) {
                case 0:
                    M60 = 0;
                    M150 = 1;
                    M250 = 2;
                    break;
                case 1:
                    M60 = 0;
                    M150 = 2;
                    M250 = 4;
                    break;
                case 2:
                    M60 = 1;
                    M150 = 3;
                    M250 = 6;
                    break;
                case 3:
                    M60 = 1;
                    M150 = 4;
                    M250 = 6;
                    break;
                case 4:
                    M60 = 2;
                    M150 = 6;
                    M250 = 10;
                    break;
                case 5:
                    M60 = 3;
                    M150 = 8;
                    M250 = 12;
                    break;
                case 6:
                    M60 = 4;
                    M150 = 10;
                    M250 = 12;
                    break;
                case 7:
                    M60 = 4;
                    M150 = 12;
                    M250 = 12;
                    break;
                default:
                    M60 = 0;
                    M150 = 0;
                    M250 = 0;
                    edtRefSetting.setText("");
                    spnLubricatorType.setSelection(0);
                    break;
            }
        } else if (isDOS) {
            switch (refsetting - 1) {
                case 0:
                    M60 = 0;
                    M150 = 1;
                    M250 = 2;
                    break;
                case 1:
                    M60 = 0;
                    M150 = 2;
                    M250 = 4;
                    break;
                case 2:
                    M60 = 1;
                    M150 = 3;
                    M250 = 6;
                    break;
                case 3:
                    M60 = 1;
                    M150 = 4;
                    M250 = 6;
                    break;
                case 4:
                    M60 = 2;
                    M150 = 6;
                    M250 = 10;
                    break;
                case 5:
                    M60 = 3;
                    M150 = 8;
                    M250 = 12;
                    break;
                case 6:
                    M60 = 4;
                    M150 = 10;
                    M250 = 12;
                    break;
                default:
                    M60 = 0;
                    M150 = 0;
                    M250 = 0;
                    edtRefSetting.setText("");
                    spnLubricatorType.setSelection(0);
                    break;

            }
        }
        // Exactly one size is chosen, so at most one of the three results is nonzero and the sum
        // written below equals it. For grease-gun row 3, M60 = 1, M150 = 3 and M250 = 6, so the 60
        // test fails and the 150 size wins with reference setting 3.
        if (M60 >= 3 || M150 > 6) {
            result_60 = M60;
            edtSuitableLubricatorType.setText(DatabaseTableStringList.LubricatorType.RFID60.Name);
            edtSuitableLubricatorVolume.setText("60");
            NFCsencer.setSpinnerSelectionByText(spnLubricatorType, DatabaseTableStringList.LubricatorType.RFID60.Name);
        } else if (M150 >= 1 || M250 > 6) {
            result_150 = M150;
            edtSuitableLubricatorType.setText(DatabaseTableStringList.LubricatorType.RFID150.Name);
            edtSuitableLubricatorVolume.setText("150");
            NFCsencer.setSpinnerSelectionByText(spnLubricatorType, DatabaseTableStringList.LubricatorType.RFID150.Name);
        } else if (M250 > 0) {
            result_250 = M250;
            edtSuitableLubricatorType.setText(DatabaseTableStringList.LubricatorType.RFID250.Name);
            edtSuitableLubricatorVolume.setText("250");
            NFCsencer.setSpinnerSelectionByText(spnLubricatorType, DatabaseTableStringList.LubricatorType.RFID250.Name);
        } else {
            edtSuitableLubricatorType.setText("");
            edtSuitableLubricatorVolume.setText("");
        }
        if (result_60 == 0 && result_150 == 0 && result_250 == 0) {
            spnLubricatorType.setSelection(0);
            spnActiveSetting.setSelection(0);
            edtSuitableLubricatorType.setText("");
            edtSuitableLubricatorVolume.setText("");
        }

        // The reference setting is capped at 12
        if (result_60 > 12)
            result_60 = 12;
        else if (result_150 > 12)
            result_150 = 12;
        else if (result_250 > 12)
            result_250 = 12;
        // When nothing fits, this writes "0" over the empty text set by the default branch, and
        // refsettingTemp becomes 0.
        edtRefSetting.setText(result_60 + (result_150 + result_250) + "");
        refsettingTemp = (double) (result_60 + (result_150 + result_250)) + 0D;

        // The texts are compared as strings, so the active setting follows the reference setting
        // only when the typed volume is exactly the suggested size text.
        if (edtSuitableLubricatorVolume.getText().toString().equals(edtLubricatorVolume.getText().toString())) {
            // refsettingTemp prints as "3.0", and removing ".0" gives "3" to match the spinner
            // items.
            NFCsencer.setSpinnerSelectionByText(spnActiveSetting, (refsettingTemp + "").replace(".0", ""));
        }
        // This runs after any selection change, so the message reflects the new position and the
        // refsettingTemp just stored.
        resetActSettingMessage(spnActiveSetting.getSelectedItemPosition());
    }

    // Reference setting for the given lubricator volume; 0 (grease gun) or -1 (diameter) when nothing is selected.
    private int countSuitable(boolean isGG, boolean isDOS, String name) {
        int result = 0;
        double m150, m250;
        int result_250 = 0, result_150 = 0;

        // name must be a whole-number volume, or this throws NumberFormatException. The fractions
        // are scaled, then truncated: for "60" on row 3, m150 = 0.4 and m250 = 0.24, giving
        // (int)(0.4 * 3) = 1 and (int)(0.24 * 6) = 1.
        m150 = Integer.parseInt(name) / 150.0;
        m250 = Integer.parseInt(name) / 250.0;
        if (isGG) {
            int position = spnGG.getSelectedItemPosition();
            if (position == 0) {
                spnLubricatorType.setSelection(0);
                return 0;
            }

            switch (position - 1) {
                case 0:
                    result_150 = (int) (m150 * 1);
                    result_250 = (int) (m250 * 2);
                    break;
                case 1:
                    result_150 = (int) (m150 * 2);
                    result_250 = (int) (m250 * 4);
                    break;
                case 2:
                    result_150 = (int) (m150 * 3);
                    result_250 = (int) (m250 * 6);
                    break;
                case 3:
                    result_150 = (int) (m150 * 4);
                    result_250 = (int) (m250 * 6);
                    break;
                case 4:
                    result_150 = (int) (m150 * 6);
                    result_250 = (int) (m250 * 10);
                    break;
                case 5:
                    result_150 = (int) (m150 * 8);
                    result_250 = (int) (m250 * 12);
                    break;
                case 6:
                    result_150 = (int) (m150 * 10);
                    result_250 = (int) (m250 * 12);
                    break;
                case 7:
                    result_150 = (int) (m150 * 12);
                    result_250 = (int) (m250 * 12);
                    break;
                default:
                    break;
            }
        } else if (isDOS) {
            int position = spnDOS.getSelectedItemPosition();
            if (position == 0) {
                spnLubricatorType.setSelection(0);
                return -1;
            }

            switch (position - 1) {
                case 0:
                    result_150 = (int) (m150 * 1);
                    result_250 = (int) (m250 * 2);
                    break;
                case 1:
                    result_150 = (int) (m150 * 2);
                    result_250 = (int) (m250 * 4);
                    break;
                case 2:
                    result_150 = (int) (m150 * 3);
                    result_250 = (int) (m250 * 6);
                    break;
                case 3:
                    result_150 = (int) (m150 * 4);
                    result_250 = (int) (m250 * 6);
                    break;
                case 4:
                    result_150 = (int) (m150 * 6);
                    result_250 = (int) (m250 * 10);
                    break;
                case 5:
                    result_150 = (int) (m150 * 8);
                    result_250 = (int) (m250 * 12);
                    break;
                case 6:
                    result_150 = (int) (m150 * 10);
                    result_250 = (int) (m250 * 12);
                    break;

                default:
                    break;
            }
        }

        // Volumes below 250 use the 150 column, and 250 or more use the 250 column. For "250" on
        // row 5, m250 = 1.0 and the result is 10.
        if (Integer.parseInt(name) < 250) {
            result = result_150;
        } else {
            result = result_250;
        }

        return result;
    }

    /**
     * Returns true only when every required field is filled. On failure, focus moves to the
     * missing field where one is named.
     */
    private boolean checkInsert() {

        edtOther.clearFocus();
        edtServicepack.clearFocus();
        edtGreaseNo.clearFocus();

        // Volume and relube interval are required only for manual calculation. The checks stop at
        // the first failure, so only one toast appears.
        if (calculationType == DatabaseTableStringList.calculationTypeIndex.Manual.Value) {
            if (edtVolume.getText().length() < 1) {
                Toast.makeText(this,
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
                                + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnVolume.Value),
                        Toast.LENGTH_SHORT).show();
                edtVolume.requestFocus();
                return false;
            }
            if (edtRelubeInterval.getText().length() < 1) {
                Toast.makeText(this,
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
                                + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRelubeInterval.Value),
                        Toast.LENGTH_SHORT).show();
                edtRelubeInterval.requestFocus();
                return false;
            }
        }
        // Position 0 is the empty row, and -1 means nothing is selected.
        if (spnActiveSetting.getSelectedItemPosition() <= 0) {
            Toast.makeText(this,
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
                            + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value),
                    Toast.LENGTH_SHORT).show();
            return false;
        } else if ((spnLubricatorType.getSelectedItemPosition() == 0)
                || (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) == null
                && edtOther.getText().toString().trim().isEmpty())
                || spnLubricatorType.getSelectedItem().toString().trim().isEmpty()) {
            Toast.makeText(this,
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
                            + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value),
                    Toast.LENGTH_SHORT).show();
            // This switches back from free-text entry to the spinner, clears the choice and opens
            // the dropdown so the user picks again.
            edtOther.setVisibility(View.GONE);
            spnLubricatorType.setVisibility(View.VISIBLE);
            ibtnLubricatorType.setVisibility(View.VISIBLE);
            spnLubricatorType.setSelection(0);
            spnLubricatorType.performClick();
            edtOther.requestFocus();
            return false;
        } else if (edtLubricatorVolume.getText().length() < 1) {
            Toast.makeText(this,
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
                            + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorVolume.Value),
                    Toast.LENGTH_SHORT).show();
            edtLubricatorVolume.requestFocus();
            edtLubricatorVolume.setText("");
            return false;
        }

        return true;
    }

    private void updateServicePackList(int testLubricatorType) {
        // The selection is read before the adapter is replaced, because the new adapter loses it.
        String serv = spnServicepack.getSelectedItem().toString();
        String[] split = reg.getServicePackList(spnLubricatorType.getSelectedItem()
                .toString());
        CustomArrayAdapter cmrAdapter = new CustomArrayAdapter(this,
                NFCsencer.spinnerPxCheck(), split);
        spnServicepack.setAdapter(cmrAdapter);
        NFCsencer.setSpinnerSelectionByText(spnServicepack, serv);

        // Restore the previously selected service pack in the new list
        if (!serv.isEmpty()) {

            // The loop starts at 1 to skip the empty first row. An empty previous selection leaves
            // the default.
            for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++) {

                if (serv.equals(spnServicepack.getItemAtPosition(i)
                        .toString())) {
                    spnServicepack.setSelection(i);
                    break;
                }

            }
        }
    }


    /**
     * activeSetting is the spinner position. Depending on how the selected setting compares with
     * refsettingTemp, this shows a warning, a suggestion or the normal message.
     */
    private void resetActSettingMessage(int activeSetting) {

        // The item text is parsed as a number in the later branches. Position 0 returns before
        // parsing, so only that row's text may be non-numeric.
        String str = spnActiveSetting.getSelectedItem().toString();
        String activeSettingData = str;

        if (activeSetting == 0) {
            txtActiveSettingMessage
                    .setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
            txtActiveSettingMessage.setTextColor(Color.RED);
            imgActiveSettingMessage
                    .setBackgroundResource(R.drawable.cal_warning);
            imgActiveSettingMessage.setVisibility(View.VISIBLE);
            return;

        } else if ((Float.parseFloat(activeSettingData) > refsettingTemp)
                || (refsettingTemp < 0.5 && edtLubricatorVolume.getText().length() > 0)) {
            txtActiveSettingMessage
                    .setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
            txtActiveSettingMessage.setTextColor(Color.RED);
            imgActiveSettingMessage.setVisibility(View.VISIBLE);
            imgActiveSettingMessage
                    .setBackgroundResource(R.drawable.cal_warning);
            imgActSettingIsSelected
                    .setBackgroundResource(R.drawable.calculate_recommend_dark);

            if (refsettingTemp < 0.5) {
                txtSuggestActiveSetting
                        .setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
                txtSuggestActiveSetting.setTextColor(Color.RED);
            } else {
                txtSuggestActiveSetting.setText(
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value)
                                + " : "
                                + ((refsettingTemp + "").replace(".0", "")));
                txtSuggestActiveSetting.setTextColor(Color
                        .parseColor("#FFFF37"));
            }

            txtSuggestActiveSetting.setVisibility(View.VISIBLE);
            // This returns with the warning icon still visible, and the normal message below is
            // skipped.
            return;
        } else if (Float.parseFloat(activeSettingData) < refsettingTemp) {
            if (refsettingTemp < 0.5) {
                txtSuggestActiveSetting
                        .setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
                txtSuggestActiveSetting.setTextColor(Color.RED);
            } else {
                txtSuggestActiveSetting.setText(
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value)
                                + " : "
                                + ((refsettingTemp + "").replace(".0", "")));
                txtSuggestActiveSetting.setTextColor(Color
                        .parseColor("#FFFF37"));
            }
            txtSuggestActiveSetting.setVisibility(View.VISIBLE);

        } else {
            txtSuggestActiveSetting.setVisibility(View.GONE);
        }

        // Grease gun takes priority over diameter, then manual. If no flag is set, the message
        // text stays as it was but is still recolored.
        if (GGPressed) {
            txtActiveSettingMessage
                    .setText(LanguageTextParseHandler.getString(
                            LanguageTextNameList.languageTextNameList.alertCalActiveSettingGreaseGun.Value));
        } else if (DOSPressed) {
            txtActiveSettingMessage
                    .setText(LanguageTextParseHandler.getString(
                            LanguageTextNameList.languageTextNameList.alertCalActiveSettingDiameter.Value));

        } else if (NormalPress) {
            txtActiveSettingMessage
                    .setText(LanguageTextParseHandler.getString(
                            LanguageTextNameList.languageTextNameList.alertCalActiveSettingManual.Value));
        }

        txtActiveSettingMessage.setTextColor(Color.YELLOW);
        imgActiveSettingMessage
                .setBackgroundResource(R.drawable.calculate_recommend_warranty);
        imgActSettingIsSelected
                .setBackgroundResource(R.drawable.calculate_recommend_light);
        imgActiveSettingMessage.setVisibility(View.GONE);
    }

}
