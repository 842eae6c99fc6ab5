package pelbetix.com.skymonitor;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Calculation screen. It keeps the active lubrication setting in step with the reference, and it
 * feeds bearing type and the specification choices into the replenishing volume A.
 */
public class ActCaculationMQL extends Activity {
    /**
     * Created with the activity, so posted runnables run on the main thread.
     */
    private Handler handler = new Handler();
    RegRecord reg;

    TableRow trServicepack;
    EditText edtServicepack;
    Spinner  spnServicepack; ArrayAdapter<String> adptServicePack;
    /**
     * Skips the lubricant auto-fill for the first ordinary service-pack selection only.
     */
    int greaseNoskipcount = 1;

    TextView txtSettingMessage;
    TableRow trSettingMessage;
    EditText edtActtingLubricant;
    ImageView imgSettingMessage;

    ImageView imgRefSettingIsSelected;
    EditText edtRefSetting;

    ImageView imgSettingSwitch;

    ImageView imgActSettingIsSelected;
    Spinner spnActiveSetting;

    /**
     * Mirrors the switch image: true while the reference setting is the one in force.
     */
    boolean activeSettingOn = false;

    Spinner spnBearingTypecal;
    float bearingType;
    Spinner spnSpecification1cal;
    String[] listSpecification2 = null;
    Spinner spnSpecification2cal;
    EditText edtReplenishingVolumecal;
    float A;
    int Specification1;
    int Specification2;

    /**返回參考磨潤設定*/
    private TextWatcher refListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // isEmpty() is checked before either parseInt. With an empty reference or an empty
            // spinner item, control goes to the warning branch and no parse happens. The setting
            // is good only when the active value does not exceed the reference.
            if(!edtRefSetting.getText().toString().trim().isEmpty() && (!spnActiveSetting.getSelectedItem().toString().isEmpty() && Integer.parseInt(spnActiveSetting.getSelectedItem().toString()) <= Integer.parseInt(edtRefSetting.getText().toString()))) {
                imgRefSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
                imgSettingSwitch.setBackgroundResource(R.drawable.calculate_recommend_on);
                activeSettingOn = true;
                imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
                trSettingMessage.setVisibility(View.VISIBLE);
                imgSettingMessage.setVisibility(View.VISIBLE);
                txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageGood.Value));
                txtSettingMessage.setTextColor(Color.YELLOW);
            } else {
                imgRefSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
                imgSettingSwitch.setBackgroundResource(R.drawable.calculate_recommend_off);
                activeSettingOn = false;
                imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
                trSettingMessage.setVisibility(View.VISIBLE);
                imgSettingMessage.setVisibility(View.GONE);
                txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
                txtSettingMessage.setTextColor(Color.RED);
            }
        }
        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    /**切換磨潤設定開關*/
    private View.OnClickListener switchListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The switch does nothing while the reference field is blank.
            if(!edtRefSetting.getText().toString().trim().isEmpty()) {
                if (activeSettingOn) {
                    imgRefSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
                    imgSettingSwitch.setBackgroundResource(R.drawable.calculate_recommend_off);
                    activeSettingOn = false;
                    imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
                    // Turning the switch off resets the active setting to position 0.
                    spnActiveSetting.setSelection(0);
                    txtSettingMessage.setText("");
                } else {
                    imgRefSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
                    imgSettingSwitch.setBackgroundResource(R.drawable.calculate_recommend_on);
                    activeSettingOn = true;
                    imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
                    txtSettingMessage.setText("");
                    if(!edtRefSetting.getText().toString().isEmpty())
                    spnActiveSetting.setSelection(Integer.parseInt(edtRefSetting.getText().toString()));

                }
                if (spnActiveSetting.getSelectedItem().toString().equals(edtRefSetting.getText().toString()) && !spnActiveSetting.getSelectedItem().toString().isEmpty()) {
                    trSettingMessage.setVisibility(View.VISIBLE);
                    imgSettingMessage.setVisibility(View.VISIBLE);
                    txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageGood.Value));
                    txtSettingMessage.setTextColor(Color.YELLOW);
                } else {
                    trSettingMessage.setVisibility(View.VISIBLE);
                    imgSettingMessage.setVisibility(View.GONE);
                    txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
                    txtSettingMessage.setTextColor(Color.RED);
                }
            }
        }
    };

    /**選擇裝置/潤劑型號*/
    private View.OnFocusChangeListener edtServicepackListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!edtServicepack.isFocused() && !hasFocus) {
                boolean hasTheItem = false;
                // If the typed text already exists in the list, that entry is selected and the
                // list is not rebuilt.
                for ( int i = 0; i < spnServicepack.getAdapter().getCount(); i++ ){

                    if ( edtServicepack.getText().toString().equals(spnServicepack.getItemAtPosition(i).toString()) ) {
                        spnServicepack.setSelection(i); hasTheItem = true;
                        break;
                    }

                }
                if (!hasTheItem) {
                    String RegServicePack = "";
                    String[] items = null;
                    // Only lubricator types 0 to 4 have a named list. Any other value asks for the
                    // list under an empty name.
                    if (reg.getLubricatorType()>=0 && reg.getLubricatorType()<5) {
                        items = reg.getServicePackList( DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()).Name );
                    } else {
                        items = reg.getServicePackList( "" );
                    }

                    if(edtServicepack.getText().toString().trim().isEmpty()){
                        RegServicePack = reg.getServicePack();
                        if(!RegServicePack.isEmpty()) {
                            // The search starts at 1, skipping position 0. If the saved pack is
                            // not found, the adapter is left as it was.
                            for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++) {
                                if (RegServicePack.equals(spnServicepack.getItemAtPosition(i).toString())) {
                                    // The edit box is empty on this path, so the ternary always
                                    // yields the "other" label for the last slot.
                                    items[items.length - 1] = edtServicepack.getText().toString().trim().isEmpty() ? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value) : edtServicepack.getText().toString();
                                    adptServicePack = new ArrayAdapter<>(getBaseContext(), NFCsencer.spinnerPxCheck(), items);
                                    spnServicepack.setAdapter(adptServicePack);
                                    // The flag is set before setSelection so that, if the last
                                    // entry gets selected, listenerServicePack stores it instead
                                    // of reopening the edit box. It is cleared only when the last
                                    // entry is selected.
                                    skipOnceServicePack = true; spnServicepack.setSelection(i);
                                    break;
                                }
                            }
                        }else{
                            items[items.length - 1] = edtServicepack.getText().toString().trim().isEmpty() ? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value) : edtServicepack.getText().toString();
                            adptServicePack = new ArrayAdapter<>(getBaseContext(), NFCsencer.spinnerPxCheck(), items);
                            spnServicepack.setAdapter(adptServicePack);
                            skipOnceServicePack = true; spnServicepack.setSelection(0);
                        }
                    }else {
                        // The list grows by one. The typed text overwrites the old last slot and
                        // the "other" label goes in the new last slot. Example: 4 items become 5,
                        // the typed text sits at index 3, and index 3 (length-2) is selected.
                        String[] newItems = new String[items.length + 1];
                        for (int i = 0; i < items.length; i++) {
                            newItems[i] = items[i];
                        }
                        newItems[items.length - 1] = edtServicepack.getText().toString().trim();
                        newItems[items.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);

                        adptServicePack = new ArrayAdapter<>(getBaseContext(), NFCsencer.spinnerPxCheck(), newItems);
                        spnServicepack.setAdapter(adptServicePack);
                        skipOnceServicePack = true; spnServicepack.setSelection(newItems.length-2);

                        edtServicepack.setVisibility(View.GONE);
                        trServicepack.setVisibility(View.VISIBLE);
                    }
                }
                // Every path through the focus-loss handler ends with the spinner row shown and
                // the edit box hidden.
                edtServicepack.setVisibility(View.GONE);
                trServicepack.setVisibility(View.VISIBLE);
            }
        }
    };
    private AdapterView.OnItemSelectedListener listenerServicePack = new AdapterView.OnItemSelectedListener(){
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The last entry is the "other" slot. A user pick opens the free-text box; a pick made
            // right after the flag is set is only stored.
            if(position==spnServicepack.getCount()-1) {
                if (!skipOnceServicePack){
                    trServicepack.setVisibility(View.GONE);
                    edtServicepack.setVisibility(View.VISIBLE);

                    edtServicepack.requestFocus();
                    // The focus listener acts only on focus loss, so registering it after
                    // requestFocus does not trigger it for this gain.
                    edtServicepack.setOnFocusChangeListener(edtServicepackListener);

                }else{
                    reg.setServicePack(spnServicepack.getSelectedItem().toString());
                    skipOnceServicePack = false;
                }
            }else{
                reg.setServicePack(spnServicepack.getSelectedItem().toString());
                edtServicepack.setText(spnServicepack.getSelectedItem().toString());
                // greaseNoskipcount starts at 1 and is post-decremented, so the first ordinary
                // selection tests 1 <= 0 and is skipped. The second tests 0 <= 0 and fills the
                // lubricant. Every later one fills it too, because the counter only keeps falling.
                if(greaseNoskipcount--<=0){
                    if(spnServicepack.getSelectedItem().toString().startsWith("ES-")&&(spnServicepack.getSelectedItem().toString().endsWith("00-3A")||spnServicepack.getSelectedItem().toString().endsWith("00-3B"))) {
                        // Example: "ES-60-100-3A" loses "-3A", then "ES-", then "60-", leaving
                        // "100". The replacements run in this order and each one removes every
                        // occurrence.
                        edtActtingLubricant.setText(spnServicepack.getSelectedItem().toString().replace("-3A", "").replace("-3B", "").replace("ES-", "").replace("60-", "").replace("150-", "").replace("250-", ""));
                    }
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
    };
    AdapterView.OnItemSelectedListener listenerBearingType = new AdapterView.OnItemSelectedListener(){
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            // Positions 4 and 5 both give 1, and position 0 or any unlisted position gives 0.
            // setK() runs on every selection, including the 0 case.
            if ( spnBearingTypecal.getSelectedItemPosition() == 1 ) {
                bearingType = 10;
            } else if ( spnBearingTypecal.getSelectedItemPosition() == 2 ) {
                bearingType = 7;
            } else if ( spnBearingTypecal.getSelectedItemPosition() == 3 ) {
                bearingType = 5;
            } else if ( spnBearingTypecal.getSelectedItemPosition() == 4 ) {
                bearingType = 1;
            } else if ( spnBearingTypecal.getSelectedItemPosition() == 5 ) {
                bearingType = 1;

            } else {
                bearingType = 0;
            }
            setK();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    AdapterView.OnItemSelectedListener listenerSpecification1 = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if(spnSpecification1cal.getSelectedItemPosition()!=0) {
                if (spnSpecification1cal.getSelectedItemPosition() < 5) {
                    // Positions 1 to 4 offer 12 entries, and position 5 and above offer 15. Index
                    // 0 is blank in both lists, so Specification2 is taken as position-1.
                    listSpecification2 = new String[]{"", LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo1RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo2RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo3RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo4RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo5RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo6RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo7RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo8RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo9RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo10RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo11RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo12RB.Value)};
                }else if(spnSpecification1cal.getSelectedItemPosition()>=5){
                    listSpecification2 = new String[]{"", LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo1RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo2RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo3RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo4RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo5RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo6RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo7RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo8RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo9RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo10RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo11RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo12RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo13RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo14RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo15RB.Value)};
                }
                // Positions 1 and 3 map to 0, and 2 and 4 map to 1. From 5 on the value is
                // position-3, so 5 gives 2 and 7 gives 4.
                if (position == 1 || position == 3) {
                    Specification1 = 0;

                } else if (position == 2 || position == 4) {
                    Specification1 = 1;

                } else {
                    Specification1 = position - 3;

                }
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(ActCaculationMQL.this, NFCsencer.spinnerPxCheck(), listSpecification2);
                spnSpecification2cal.setAdapter(adapter);
                spnSpecification2cal.setOnItemSelectedListener(listenerSpecification2);
                // The saved index is applied to the rebuilt list, where position 0 is the blank
                // entry.
                spnSpecification2cal.setSelection(reg.getmNo());
            }
            // The refresh is posted, not called, so it runs after this selection callback returns.
            // It runs even when position 0 skipped the rebuild.
            handler.post(renewSuggestlubricant);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    AdapterView.OnItemSelectedListener listenerSpecification2 = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (position != 0) {
                Specification2 = position - 1;
                // Position 0 gives case -1, which matches nothing, so the volume text is left
                // unchanged. Positions 1 and 3 read row 0, 2 and 4 read row 1, and 5 to 9 read
                // rows 2 to 6.
                switch (spnSpecification1cal.getSelectedItemPosition()-1) {
                    case 0:
                        edtReplenishingVolumecal.setText("" + (volumeValue[0][Specification2]));
                        break;
                    case 1:
                        edtReplenishingVolumecal.setText("" + (volumeValue[1][Specification2]));
                        break;
                    case 2:
                        edtReplenishingVolumecal.setText("" + (volumeValue[0][Specification2]));
                        break;
                    case 3:
                        edtReplenishingVolumecal.setText("" + (volumeValue[1][Specification2]));
                        break;
                    case 4:
                        edtReplenishingVolumecal.setText("" + (volumeValue[2][Specification2]));
                        break;
                    case 5:
                        edtReplenishingVolumecal.setText("" + (volumeValue[3][Specification2]));
                        break;
                    case 6:
                        edtReplenishingVolumecal.setText("" + (volumeValue[4][Specification2]));
                        break;
                    case 7:
                        edtReplenishingVolumecal.setText("" + (volumeValue[5][Specification2]));
                        break;
                    case 8:
                        edtReplenishingVolumecal.setText("" + (volumeValue[6][Specification2]));
                        break;
                }
                // If the volume text is empty, A keeps its previous value. countF() then runs with
                // that value.
                if (!edtReplenishingVolumecal.getText().toString().trim().isEmpty()
                )
                    A = Integer.parseInt(edtReplenishingVolumecal.getText().toString());

                countF();
            }
            handler.post(renewSuggestlubricant);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Marks the next last-entry selection as programmatic, so it is stored instead of opening the
     * edit box.
     */
    boolean skipOnceServicePack = false;
}
