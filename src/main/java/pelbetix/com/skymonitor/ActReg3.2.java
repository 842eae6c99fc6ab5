package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Third registration page. It picks the active and reference settings for the calculation type,
 * derives feed rates from the lubricator volume, and edits the service pack.
 */
public class ActReg3 extends Activity {

    TextView               txtSettingMessage;
    ImageView              imgSettingMessage;
    TableRow               trSettingMessage;

    RegRecord              reg;
    /**
     * Static, so the value is shared by every instance, and listenerDOS overwrites it on each
     * selection.
     */
    static int             calculationType;         // Manual, GreaseGun or DOS
    /* Page 3 */
    int                    otherCalTypeSelectedIndex;

    ImageView              imgActSettingIsSelected, imgRefSettingIsSelected;
    ImageView              imgSettingSwitch;
    EditText               edtRefSetting;
    EditText               edtServicepack;
    TableRow               trServicepack;
    Spinner                spnServicepack;

    Spinner                spnActiveSetting;
    EditText               edtFeedRate, edtFeedRateMth;

    /* End of Page 3 */

    boolean                activeSettingOn           = false;
    boolean                recommendOn               = false;
    /**
     * At 1.0, the spinner mappings below are unscaled.
     */
    float                  volumeToMonth             = 1.0F;
    int                    bearingType               = 0;
    boolean                skipOnceServicePack       = true;

    ArrayAdapter<String>   adptServicepack;
    ArrayAdapter<String>   adptServicePack;


    private android.view.View.OnFocusChangeListener edtServicepackListener =
            new android.view.View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Acts only once focus has left the edit field.
                    if (edtServicepack.isFocused() == false && hasFocus == false) {
                        boolean servicepackMatchesSomeone = false;
                        // An exact text match just selects the existing entry, and no list is
                        // rebuilt.
                        for (int i = 0; i < spnServicepack.getAdapter().getCount(); i++) {
                            if (edtServicepack.getText().toString()
                                    .equals(spnServicepack.getItemAtPosition(i).toString())) {
                                spnServicepack.setSelection(i);
                                servicepackMatchesSomeone = true;
                                break;
                            }
                        }

                        if (!servicepackMatchesSomeone) {
                            String[] t;
                            // A type of 0 or more, except 5, looks up the list by the type's Name.
                            // A negative type or type 5 passes "" instead.
                            if ((reg.getLubricatorType() + 1) > 0
                                    && reg.getLubricatorType() != 5) {
                                t = reg.getServicePackList(
                                        DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()).Name);
                            } else
                                t = reg.getServicePackList("");

                            // Blank input rebuilds the list with the "other" label in its last
                            // slot. Since the text is blank, the ternary always picks that label.
                            if (edtServicepack.getText().toString().trim().isEmpty()) {
                                String oldSP = reg.getServicePack();
                                if (!oldSP.isEmpty()) {
                                    // i = 1: start from the second item
                                    for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++) {
                                        if (oldSP.equals(spnServicepack.getItemAtPosition(i).toString())) {
                                            t[t.length - 1] =
                                                    (edtServicepack.getText().toString().trim()
                                                            .isEmpty() ? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value)
                                                            : edtServicepack.getText().toString());

                                            adptServicePack =
                                                    new ArrayAdapter<String>(getBaseContext(),
                                                            NFCsencer.spinnerPxCheck(), t);
                                            spnServicepack.setAdapter(adptServicePack);
                                            // The flag is raised before setSelection(i), in this
                                            // path only. The other two paths lower it.
                                            skipOnceServicePack = true;
                                            spnServicepack.setSelection(i);
                                            break;
                                        }
                                    }
                                } else {
                                    t[t.length - 1] =
                                            (edtServicepack.getText().toString().trim().isEmpty() ? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value)
                                                    : edtServicepack.getText().toString());

                                    adptServicePack =
                                            new ArrayAdapter<String>(getBaseContext(),
                                                    NFCsencer.spinnerPxCheck(), t);
                                    spnServicepack.setAdapter(adptServicePack);
                                    skipOnceServicePack = false;
                                    spnServicepack.setSelection(0);
                                }
                            } else {
                                String[] s = new String[t.length + 1];

                                for (int i = 0; i < t.length; i++) {
                                    s[i] = t[i];
                                }

                                // The typed entry overwrites the last slot copied from t, and the
                                // "other" label moves one place further. For example, t = [a, b,
                                // c, other] gives s = [a, b, c, typed, other].
                                s[t.length - 1] = edtServicepack.getText().toString().trim();

                                s[t.length] =
                                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);


                                adptServicepack =
                                        new ArrayAdapter<String>(getBaseContext(),
                                                NFCsencer.spinnerPxCheck(), s);

                                spnServicepack.setAdapter(adptServicepack);
                                skipOnceServicePack = false;
                                // s.length - 2 is the typed entry, which is index 3 in the example
                                // above.
                                spnServicepack.setSelection(s.length - 2);

                                edtServicepack.setVisibility(View.GONE);

                                trServicepack.setVisibility(TableRow.VISIBLE);
                            }
                        }

                        // Whether or not a match was found, leaving the field hides it and shows
                        // the spinner row again.
                        edtServicepack.setVisibility(View.GONE);

                        trServicepack.setVisibility(TableRow.VISIBLE);
                    }
                }
            };

    private View.OnClickListener imgbHomeLis = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            Runtime.getRuntime().gc();
            Intent toHome = new Intent();
            toHome.setClass(ActReg3.this, ActHomepage.class);
            // Clears back to the homepage. The static flags are set before this activity is
            // finished.
            toHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(toHome);
            NFCsencer.NFCsencer_2 = true;
            NFCsencer.isAtHome = true;
            finish();
        }

    };

    private android.widget.AdapterView.OnItemSelectedListener listenerActiveSetting =
            new android.widget.AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    reg.setActiveSetting(position);
                    // both settings are needed for the comparison
                    if (!spnActiveSetting.getSelectedItem().toString().isEmpty()
                            && !edtRefSetting.getText().toString().isEmpty()
                            && Integer.parseInt(spnActiveSetting.getSelectedItem().toString()) <= Integer
                                    .parseInt(edtRefSetting.getText().toString())) {
                        // Reached when the active setting is at or below the reference, with equal
                        // counting as at or below. Empty text on either side takes the else
                        // branch.
                        imgRefSettingIsSelected
                                .setBackgroundResource(R.drawable.calculate_recommend_light);

                        imgSettingSwitch
                                .setBackgroundResource(R.drawable.calculate_recommend_on);
                        recommendOn = true;

                        imgActSettingIsSelected
                                .setBackgroundResource(R.drawable.calculate_recommend_dark);

                        txtSettingMessage
                                .setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));

                        txtSettingMessage.setTextColor(Color.RED);

                        trSettingMessage.setVisibility(android.widget.TableRow.VISIBLE);

                    } else {
                        imgRefSettingIsSelected
                                .setBackgroundResource(R.drawable.calculate_recommend_dark);

                        imgSettingSwitch
                                .setBackgroundResource(R.drawable.calculate_recommend_off);
                        recommendOn = false;
                        // Unlike the other branch, this one also clears activeSettingOn and hides
                        // imgSettingMessage. Both branches show the same red warning text.
                        activeSettingOn = false;

                        imgActSettingIsSelected
                                .setBackgroundResource(R.drawable.calculate_recommend_light);

                        trSettingMessage.setVisibility(android.widget.TableRow.VISIBLE);

                        imgSettingMessage.setVisibility(View.GONE);

                        txtSettingMessage
                                .setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));

                        txtSettingMessage.setTextColor(Color.RED);
                    }
                    // The position is saved into the per-type field of reg, so each calculation
                    // type keeps its own active setting.
                    if (calculationType == DatabaseTableStringList.calculationTypeIndex.Manual.Value) {
                        reg.ManualActiveSetting = spnActiveSetting.getSelectedItemPosition();
                    } else if (calculationType == DatabaseTableStringList.calculationTypeIndex.GreaseGun.Value) {
                        reg.GGActiveSetting = spnActiveSetting.getSelectedItemPosition();
                    }

                    // This is a separate if, but calculationType can equal only one of the three
                    // values, so at most one stored setting is updated.
                    if (calculationType == DatabaseTableStringList.calculationTypeIndex.DiameterOfShifter.Value) {
                        reg.DOSActiveSetting = spnActiveSetting.getSelectedItemPosition();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }

            };

    private android.widget.AdapterView.OnItemSelectedListener listenerLubepoint =
            new android.widget.AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    bearingType = position;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            };

    private android.widget.AdapterView.OnItemSelectedListener listenerGG =
            new android.widget.AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Both rate fields are cleared first, since this listener never recomputes
                    // them.
                    edtFeedRate.setText("");
                    edtFeedRateMth.setText("");
                    switch(position){
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            // Positions 0 to 4 map straight to the setting. From 5 on, the offset
                            // grows by one per step, so positions 5, 6, 7 and 8 give 6, 8, 10 and
                            // 12 before scaling by volumeToMonth. The int cast truncates, so 0.5
                            // at position 5 gives 3. Positions 9 and 10 leave the field as it was.
                            edtRefSetting.setText("" + (int)(( 0 + position )*volumeToMonth));
                            break;
                        case 5:
                            edtRefSetting.setText("" + (int)(( 1 + position )*volumeToMonth));
                            break;
                        case 6:
                            edtRefSetting.setText("" + (int)(( 2 + position )*volumeToMonth));
                            break;
                        case 7:
                            edtRefSetting.setText("" + (int)(( 3 + position )*volumeToMonth));
                            break;
                        case 8:
                            edtRefSetting.setText("" + (int)(( 4 + position )*volumeToMonth));
                            break;
                        case 9:
                            break;
                        case 10:
                            break;
                    }
                    // Caps the reference setting at 12 whatever the scaled value was. An empty
                    // field is skipped, so parseInt is not reached.
                    if(edtRefSetting.getText().toString().length()>0 && Integer.parseInt(edtRefSetting.getText().toString()) > 12 )
                        edtRefSetting.setText("12");

                    // Position 0 gives -1.
                    otherCalTypeSelectedIndex = position - 1;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            };

    private android.widget.AdapterView.OnItemSelectedListener listenerDOS =
            new android.widget.AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // calculationType is static, so the DOS type set here is seen by every
                    // instance of this activity.
                    calculationType = DatabaseTableStringList.calculationTypeIndex.DiameterOfShifter.Value; // for
                                                                                                            // save

                    switch(position){
                        case 0:
                            edtRefSetting.setText("");
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            // Positions 1 to 4 map straight, then 5, 6 and 7 give 6, 8 and 10,
                            // each scaled by volumeToMonth and truncated. Positions not listed
                            // leave the field unchanged.
                            edtRefSetting.setText("" + (int)(( 0 + position )*volumeToMonth));
                            break;
                        case 5:
                            edtRefSetting.setText("" + (int)(( 1 + position )*volumeToMonth));
                            break;
                        case 6:
                            edtRefSetting.setText("" + (int)(( 2 + position )*volumeToMonth));
                            break;
                        case 7:
                            edtRefSetting.setText("" + (int)(( 3 + position )*volumeToMonth));
                            break;
                    }
                    if(edtRefSetting.getText().toString().length()>0 && Integer.parseInt(edtRefSetting.getText().toString()) > 12 )
                        edtRefSetting.setText("12");

                    // feed rate per day = volume / reference setting / 30 days, rounded to two decimals
                    if(edtRefSetting.getText().toString().length()>0 && !reg.getLubricatorVolume().isEmpty() ) {
                        float vol=Float.parseFloat(reg.getLubricatorVolume());
                        // A comma decimal separator is accepted.
                        float calOutput=Float.parseFloat(edtRefSetting.getText().toString().replace(",", "."));
                        // A zero setting clears both rate fields instead of dividing by zero.
                        if (calOutput!=0) {
                            // The value is scaled by 100 so Math.round keeps two decimals. A
                            // volume of 125 and a setting of 6 give 69.44, rounded to 69, which is
                            // 0.69 per day.
                            float d=(vol/calOutput/30*100);
                            edtFeedRate.setText(NFCsencer.checkSpanishFloat("" + Math.round(d) / 100.0f));
                            // The monthly figure is the rounded daily value times 30, so 69 * 30 /
                            // 100 = 20.7. It carries the daily rounding.
                            edtFeedRateMth.setText(NFCsencer.checkSpanishFloat("" + Math.round(d) * 30.0f / 100.0f));
                        } else {
                            edtFeedRate.setText("");
                            edtFeedRateMth.setText("");
                        }
                    }

                    otherCalTypeSelectedIndex = position - 1;

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            };

    private View.OnClickListener imgbToHelp = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // The static flags are set before the help page starts. Unlike the home button, this
            // activity is not finished.
            NFCsencer.fromActReg3 = true;
            NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActReg3.Value;
            Runtime.getRuntime().gc();
            Intent toHelp = new Intent();
            toHelp.setClass(ActReg3.this, ActHelp.class);
            toHelp.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(toHelp);

        }

    };
}
