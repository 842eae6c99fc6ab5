package pelbetix.com.skymonitor;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TableRow;

/**
 * Registration screen. Each spinner's last entry is the "Other" choice. Picking it swaps the
 * spinner for a text field, and for region and lubricator type the typed value is merged into the
 * list when that field loses focus.
 */
public class ActReg1 extends Activity  {

    RegRecord reg;
    EditText edtApp;
    EditText edtGreaseNo;
    EditText edtOther;
    EditText edtServicepack;
    EditText edtBalance;
    EditText edtLubricatorVolume;
    EditText edtInstallRegion;
    Spinner spnApp;

    boolean skipOnceGN = false;
    /**
     * Starts true, so the first time the last service pack entry is selected, it is stored in reg
     * instead of opening the text field. Any selection clears it.
     */
    boolean skipOnceServicePack = true;
    boolean lubricatorEditable = false;
    boolean installRegionEditable = true;
    int greaseNoskipcount = 2;

    Spinner spnServicepack;
    TableRow trServicepack;
    Spinner spnGreaseNo;
    TableRow trGreaseNo;
    TableRow tredtGreaseNo;
    private AdapterView.OnItemSelectedListener listenerGreaseNo = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            if(position == spnGreaseNo.getCount()-1 ) {
                // While set, one selection of the last entry leaves the spinner in place. The flag
                // is cleared after every selection.
                if(!skipOnceGN) {
                    trGreaseNo.setVisibility(View.GONE);
                    tredtGreaseNo.setVisibility(View.VISIBLE);
                    edtGreaseNo.requestFocus();
                    edtGreaseNo.setOnFocusChangeListener(edtGreaseNoListener);
                }
            } else {
                // Keeps edtGreaseNo holding the chosen value whether the spinner or the text field
                // is in use.
                edtGreaseNo.setText(spnGreaseNo.getSelectedItem().toString());
            }
          skipOnceGN = false;
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {}
    };
    Spinner spnLubricatorType;
    ArrayAdapter<String> adptLubricatorType;
    ImageButton ibtnLubricatorType;
    String[] lubricatorType;

    Spinner spnInstallRegion;
    ArrayAdapter<String> adptInstallRegionList;
    ImageButton ibtnInstallRegion;
    String[] installRegionList;
    private AdapterView.OnItemSelectedListener listenerInstallRegion = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {

            if (reg.getInstallRegionList() != null) {
                // Relies on installRegionList matching the adapter contents, since its length is
                // used instead of the adapter count.
                if (position == installRegionList.length - 1 ) {
                    if (installRegionEditable) {
                        spnInstallRegion.setVisibility(View.GONE);
                        ibtnInstallRegion.setVisibility(View.GONE);
                        edtInstallRegion.setVisibility(View.VISIBLE);
                        edtInstallRegion.setSelected(true);

                        edtInstallRegion.requestFocus();
                        edtInstallRegion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if (!hasFocus) {
                                    spnInstallRegion.setVisibility(View.VISIBLE);
                                    ibtnInstallRegion.setVisibility(View.VISIBLE);
                                    edtInstallRegion.setVisibility(View.GONE);
                                    // Cleared before any setSelection below. If the typed text
                                    // equals the "Other" label, i becomes the last index, and
                                    // selecting it must not reopen the text field. Any other
                                    // selection sets the flag back to true.
                                    installRegionEditable = false;

                                    if(!edtInstallRegion.getText().toString().trim().isEmpty()){
                                        installRegionList = reg.getInstallRegionList();
                                        // Case-insensitive match on trimmed text. If the loop
                                        // finishes with i == length, the text is new.
                                        int i = 0;
                                        for (i = 0; i < installRegionList.length; i++) {
                                            if (installRegionList[i].toLowerCase().equals(edtInstallRegion.getText().toString().trim().toLowerCase())) {
                                                break;
                                            }
                                        }
                                        if (i >= installRegionList.length) {
                                            // Grows the list by one and keeps "Other" last. The
                                            // typed text takes the old "Other" slot. Example:
                                            // ["A","B","Other"] plus "C" gives
                                            // ["A","B","C","Other"], and length-2 (index 2)
                                            // selects "C".
                                            String[] lubsTempType = new String[installRegionList.length + 1];
                                            for (int j = 0; j < installRegionList.length; j++) {
                                                lubsTempType[j] = installRegionList[j];
                                            }
                                            lubsTempType[installRegionList.length - 1] = edtInstallRegion.getText().toString().trim();
                                            lubsTempType[installRegionList.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                                            installRegionList = lubsTempType;
                                            adptInstallRegionList = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), installRegionList);
                                            spnInstallRegion.setAdapter(adptInstallRegionList);
                                            spnInstallRegion.setSelection(installRegionList.length - 2);
                                            spnInstallRegion.setVisibility(View.VISIBLE);
                                            ibtnInstallRegion.setVisibility(View.VISIBLE);
                                            edtInstallRegion.setVisibility(View.GONE);
                                        } else {
                                            spnInstallRegion.setSelection(i);
                                        }
                                    }else{
                                        spnInstallRegion.setSelection(DatabaseTableStringList.LubricatorTypeIndex.Classic150.Value);
                                        installRegionEditable = true;
                                    }
                                }
                            }
                        });
                    }
                } else {
                    installRegionEditable = true;
                }

                // A region change resets the application to empty text and to the first spinner
                // entry, if there is one.
                edtApp.setText("");
                if (spnApp.getAdapter() != null) {
                    if (spnApp.getAdapter().getCount() > 0) {
                        spnApp.setSelection(0);
                    }
                }

            } else {
                // With no region list in reg, only free-text entry is offered.
                spnInstallRegion.setVisibility(View.GONE);
                ibtnInstallRegion.setVisibility(View.GONE);
                edtInstallRegion.setVisibility(View.VISIBLE);
                edtInstallRegion.setSelected(true);

            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
    };


    private AdapterView.OnItemSelectedListener listenerLubricatorType = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            if(position == spnLubricatorType.getAdapter().getCount()-1  ) {
                // "Other" has no fixed volume, so the service pack list is rebuilt with 0.
                updateServicePackList(0);

                if(lubricatorEditable) {
                    spnLubricatorType.setVisibility(View.GONE);
                    ibtnLubricatorType.setVisibility(View.GONE);
                    edtOther.setVisibility(View.VISIBLE);
                    edtOther.setSelected(true);
                    edtOther.setText(reg.getLubricatorTypeOtherName());

                    edtLubricatorVolume.setFocusableInTouchMode(true);
                    edtLubricatorVolume.setFocusable(true);
                    edtOther.requestFocus();
                    edtOther.setOnFocusChangeListener(new View.OnFocusChangeListener(){
                        public void onFocusChange(View v, boolean hasFocus){
                            if(!hasFocus){
                                spnLubricatorType.setVisibility(View.VISIBLE);
                                edtOther.setVisibility(View.GONE);
                                lubricatorEditable = false;

                                if(!edtOther.getText().toString().trim().isEmpty()){
                                    int i =0;
                                    String lubsTempType[] = new String[lubricatorType.length+1];
                                    for(int j =0;j < lubricatorType.length; j++){
                                        lubsTempType[j] = lubricatorType[j];
                                    }

                                    for(i =0;i < lubricatorType.length ;i++){
                                        if (lubricatorType[i].toLowerCase().equals(edtOther.getText().toString().trim().toLowerCase())){
                                            break;
                                        }
                                    }
                                    if (i >= lubricatorType.length){
                                        for(int j =0;j < lubricatorType.length; j++){
                                            lubsTempType[j] = lubricatorType[j];
                                        }

                                        lubsTempType[lubricatorType.length-1] = edtOther.getText().toString().trim();
                                        lubsTempType[lubricatorType.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                                        lubricatorType = lubsTempType;
                                        adptLubricatorType = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), lubricatorType);
                                        spnLubricatorType.setAdapter(adptLubricatorType);

                                        spnLubricatorType.setAdapter(adptLubricatorType);
                                        edtLubricatorVolume.setFocusableInTouchMode(true);
                                        edtLubricatorVolume.setFocusable(true);
                                        // A newly added custom type takes its volume from the
                                        // record.
                                        edtLubricatorVolume.setText(reg.getLubricatorVolume());
                                        spnLubricatorType.setSelection(lubricatorType.length - 2);
                                        ibtnLubricatorType.setVisibility(View.VISIBLE);
                                        lubricatorEditable = true;
                                    }else{
                                        spnLubricatorType.setSelection(i);
                                    }
                                }else{
                                    // Empty input falls back to index Classic150.Value, and the
                                    // volume field is locked again.
                                    spnLubricatorType.setSelection(DatabaseTableStringList.LubricatorTypeIndex.Classic150.Value);
                                    ibtnLubricatorType.setVisibility(View.VISIBLE);
                                    edtLubricatorVolume.setFocusable(false);
                                    lubricatorEditable = true;
                                }
                            }
                        }
                    });
                }
            } else {
                if(position == 0 ) {
                    // A balance of "9999" is shown as empty for new records. For existing records
                    // the field is left as it is.
                    if(reg.getBalance().equals("9999")){
                        if(reg.isNewData) {
                            edtBalance.setText("");
                        }
                    }else {
                        edtBalance.setText(reg.getBalance());
                    }
                    edtLubricatorVolume.setText("");
                    lubricatorEditable = true;
                    edtLubricatorVolume.setFocusable(false);
                } else if(position < DatabaseTableStringList.LubricatorTypeIndex.Elite250.Value+1 ) {
                    edtLubricatorVolume.setText("150");
                    edtBalance.setText("150");
                    updateServicePackList(150);
                    lubricatorEditable = true;
                    edtLubricatorVolume.setFocusable(false);
                } else if(position < DatabaseTableStringList.LubricatorTypeIndex.Other.Value+1 ) {
                    edtLubricatorVolume.setText("250");
                    edtBalance.setText("250");
                    updateServicePackList(250);
                    lubricatorEditable = true;
                    edtLubricatorVolume.setFocusable(false);
                } else if(DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) == null){
                    edtBalance.setText(reg.getBalance().equals("9999") ? "" : reg.getBalance());
                    updateServicePackList(0);
                    lubricatorEditable = true;
                    edtLubricatorVolume.setFocusable(true);
                    edtLubricatorVolume.setFocusableInTouchMode(true);
                } else { // Known type found by LubricatorTypeIndex.ByName
                    edtLubricatorVolume.setText("60");
                    edtBalance.setText("60");
                    updateServicePackList(60);
                    lubricatorEditable = true;
                    edtLubricatorVolume.setFocusable(false);
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {}
    };


    private AdapterView.OnItemSelectedListener listenerServicePack = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // The last service pack entry opens the free-text field, unless skipOnceServicePack is
            // still set.
            if(position == spnServicepack.getCount()-1 ) {
                if(!skipOnceServicePack) {
                    trServicepack.setVisibility(View.GONE);
                    edtServicepack.setVisibility(View.VISIBLE);
                    edtServicepack.requestFocus();
                    edtServicepack.setOnFocusChangeListener(edtServicepackListener);
                } else {
                    reg.setServicePack(spnServicepack.getSelectedItem().toString());
                    skipOnceServicePack = false;
                }
            } else {
                skipOnceServicePack = false;
                reg.setServicePack(spnServicepack.getSelectedItem().toString());
                edtServicepack.setText(spnServicepack.getSelectedItem().toString());
                // Grease number auto input: strip the suffix and prefixes from the service pack name
                if(greaseNoskipcount-- <=0) { // Skip the first selections
                    // Only "ES-" service packs ending in "00-3A" or "00-3B" fill the grease
                    // number.
                    if (spnServicepack.getSelectedItem().toString().startsWith("ES-") && (spnServicepack.getSelectedItem().toString().endsWith("00-3A") || spnServicepack.getSelectedItem().toString().endsWith("00-3B"))) {
                        if (spnGreaseNo.getAdapter() != null) {
                            // Autofill is skipped while the custom lubricator name field is open.
                            if(edtOther.getVisibility() != View.VISIBLE) {
                                // The last grease entry is chosen first, because the grease
                                // listener copies the spinner item into edtGreaseNo for any other
                                // entry and would overwrite this text.
                                spnGreaseNo.setSelection(spnGreaseNo.getAdapter().getCount() - 1);
                                // Example: "ES-150-1200-3A" becomes "1200". Each replace removes
                                // every occurrence anywhere in the name, not only a leading
                                // prefix.
                                edtGreaseNo.setText(spnServicepack.getSelectedItem().toString().replace("-3A","").replace("-3B","").replace("ES-","").replace("60-","").replace("150-","").replace("250-",""));
                            }
                        }else{
                            if(edtOther.getVisibility() != View.VISIBLE) {
                                edtGreaseNo.setText(spnServicepack.getSelectedItem().toString().replace("-3A","").replace("-3B","").replace("ES-","").replace("60-","").replace("150-","").replace("250-",""));
                            }
                        }
                    }
                }

            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };

}
