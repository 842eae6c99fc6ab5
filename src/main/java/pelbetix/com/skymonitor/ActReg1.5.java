package pelbetix.com.skymonitor;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;

/**
 * Form activity for the equipment fields. Division and group each pair a spinner with a free-text
 * field and a suggestion box, and these three are switched in and out by the listeners below.
 */
public class ActReg1 extends Activity {

    RegRecord reg;
    DivisionGroupRecord dgr;

    EditText edtEquipNo,edtSn,edtApp,edtGreaseNo,edtBalance,edtLubricatorVolume,edtInstallRegion,edtDivision,edtGroup;
    NoDefaultSpinner spnDivision,spnGroup;
    AutoCompleteTextView spnDivision2,spnGroup2;

    ImageButton ibtnDivision,ibtnGroup;

    ArrayAdapter<String> adptDivision,adptGroup;
    String[] division,group;
    String[] tempDivision,tempGroup;

    boolean otherDivision=false,otherGroup=false;
    boolean setDivision2=false,setGroup2=false;
    /**
     * Wires all focus and text listeners. It reads division, group, dgr and the views, so they
     * must be set before it runs.
     */
    private void setOnFocusChangeListeners(){
        edtSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        edtBalance.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    // Gaining focus here always drops focus from the application and grease-number
                    // fields. The same rule is repeated for the other fields below.
                    edtApp.clearFocus();
                    edtGreaseNo.clearFocus();
                }
            }
        });
        edtEquipNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    edtApp.clearFocus();
                    edtGreaseNo.clearFocus();
                }
            }
        });
        edtInstallRegion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    edtApp.clearFocus();
                    edtGreaseNo.clearFocus();
                }
            }
        });
        edtLubricatorVolume.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    edtApp.clearFocus();
                    edtGreaseNo.clearFocus();
                }
            }
        });
        edtLubricatorVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Volume is capped at three digits
                if(!edtLubricatorVolume.getText().toString().trim().isEmpty()){
                    // The setText call re-enters this watcher. 999 is below the limit, so the
                    // second pass stops. For example, typing 1234 becomes 999.
                    if(Integer.parseInt(edtLubricatorVolume.getText().toString())>=1000){
                        edtLubricatorVolume.setText("999");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edtBalance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Balance may not exceed the lubricator volume, or 999 when no volume is set
                if(edtLubricatorVolume.getText().toString().trim().isEmpty()){
                    if(!edtBalance.getText().toString().trim().isEmpty()){
                        // With no volume entered, the balance is capped the same way as the
                        // volume, at 999.
                        if(Integer.parseInt(edtBalance.getText().toString())>=1000){
                            edtBalance.setText("999");
                        }
                    }
                }else{
                    if(!edtBalance.getText().toString().trim().isEmpty()){
                        // The balance is capped at the current volume. For example, volume 200 and
                        // balance 250 gives 200. The setText call re-enters once and then passes.
                        // The volume watcher never rechecks a balance that was entered earlier.
                        if(Integer.parseInt(edtBalance.getText().toString())>Integer.parseInt(edtLubricatorVolume.getText().toString())){
                            edtBalance.setText(edtLubricatorVolume.getText().toString());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edtDivision.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Committing typed text happens only when the field loses focus, not on each
                // keystroke.
                if(!hasFocus){
                    if(division.length>1){
                        // Before matching, the last slot is reset to the "other" label so the list
                        // always ends with it.
                        division[division.length-1]=LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                        edtApp.clearFocus();
                        edtGreaseNo.clearFocus();
                        // Empty text, a root name, or the "other" label itself falls back to the
                        // first entry, and nothing is added.
                        if(edtDivision.getText().toString().trim().isEmpty()||dgr.checkIsRootName(edtDivision.getText().toString().trim())||edtDivision.getText().toString().equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value))){
                            spnDivision.setSelection(0);
                        }else{
                            int i=0;
                            for(i=0;i<division.length;i++){
                                // The match ignores case, so typing an existing division in a
                                // different case selects it instead of adding a duplicate.
                                if(division[i].toLowerCase().equals(edtDivision.getText().toString().trim().toLowerCase())){
                                    break;
                                }
                            }
                            if(i>=division.length) {
                                // Insert the typed division before the trailing "other" entry
                                String[] division2 = new String[division.length + 1];
                                for (i = 0; i < division.length; i++) {
                                    division2[i] = division[i];
                                }
                                // The copy placed "other" at this slot, and the typed name
                                // overwrites it. For example, [A,B,Other] becomes
                                // [A,B,typed,Other].
                                division2[division.length - 1] = edtDivision.getText().toString().trim();
                                division2[division.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                                division = division2;
                                adptDivision = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), division);
                                spnDivision.setAdapter(adptDivision);
                                otherDivision=true;
                                // division.length is now one larger, so length-2 is the inserted
                                // name. In the example, that is index 2.
                                spnDivision.setSelection(division.length-2);
                            }else{
                                spnDivision.setSelection(i);
                            }
                        }
                        edtDivision.setText("");
                        spnDivision.setVisibility(View.VISIBLE);
                        ibtnDivision.setVisibility(View.VISIBLE);
                        edtDivision.setVisibility(View.GONE);
                    }else{
                        // With a one-entry list, the spinner stays hidden and the typed text
                        // simply replaces that entry.
                        if(division.length==1){
                            if(!(edtDivision.getText().toString().trim().isEmpty())){
                                division[0]=edtDivision.getText().toString();
                            }
                        }
                    }
                }
            }
        });


        edtGroup.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    // The first and last slots are restored to the "nil" and "other" labels before
                    // the typed group is checked.
                    group[group.length-1]=LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                    group[0]=LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value);
                    if(edtGroup.getText().toString().trim().isEmpty()||dgr.checkIsRootName(edtGroup.getText().toString().trim())||edtGroup.getText().toString().equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value))){
                        edtGroup.setText("");
                        spnGroup.setVisibility(View.VISIBLE);
                        ibtnGroup.setVisibility(View.VISIBLE);
                        edtGroup.setVisibility(View.GONE);
                        spnGroup.setSelection(0);
                    }else{
                        // Insert the typed group before the trailing "other" entry
                        String[] group2=new String[group.length+1];
                        for(int i=0;i<group.length;i++){
                            group2[i]=group[i];
                        }
                        // Same insertion as for division: the typed group takes the old "other"
                        // slot and "other" moves to the end. This path does not look for an
                        // existing entry first.
                        group2[group.length-1]=edtGroup.getText().toString();
                        group2[group.length]=LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                        group=group2;
                        adptGroup=new ArrayAdapter<String>(getBaseContext(),NFCsencer.spinnerPxCheck(),group);
                        spnGroup.setAdapter(adptGroup);
                        otherGroup = true;
                        spnGroup.setVisibility(View.VISIBLE);
                        ibtnGroup.setVisibility(View.VISIBLE);
                        edtGroup.setVisibility(View.GONE);
                        // This is the index of the newly inserted group, one before the trailing
                        // "other".
                        spnGroup.setSelection(group.length-2);
                        otherGroup = true;
                    }
                }
            }
        });

        edtDivision.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Suggestions are rebuilt only while the suggestion box is empty. Picking a
                // suggestion copies its text into edtDivision. That lands here, and the box is
                // cleared instead, which ends the copy loop between the two watchers.
                if(spnDivision2.getText().toString().trim().isEmpty()){
                    if(edtDivision.getText().toString().trim().isEmpty()){
                        tempDivision=new String[1];
                        tempDivision[0]="";
                    }else {
                        // Collect divisions matching the typed text as suggestions
                        tempDivision = new String[0];
                        for (int i = 0; i < division.length; i++) {
                            if (division[i].contains(edtDivision.getText().toString().trim())) {
                                if(!division[i].equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value))) {
                                    String[] temp = tempDivision;
                                    tempDivision = new String[temp.length + 1];
                                    for (int j = 0; j < temp.length; j++) {
                                        tempDivision[j] = temp[j];
                                    }
                                    tempDivision[tempDivision.length - 1] = division[i];
                                }
                            }
                        }
                    }
                    // A single blank entry keeps the adapter non-empty, so tempDivision[0] below
                    // is always valid.
                    if(tempDivision.length<1){
                        tempDivision=new String[1];
                        tempDivision[0]="";
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(ActReg1.this, android.R.layout.simple_spinner_item, tempDivision);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spnDivision2.setAdapter(adapter);
                    spnDivision2.setThreshold(1);
                    // Setting a new adapter can fire onItemSelected. This flag makes that first
                    // call be ignored.
                    setDivision2=true;
                    // The drop-down shows only when there is typed text and at least one real
                    // match.
                    if(tempDivision[0].trim().isEmpty()||edtDivision.getText().toString().trim().isEmpty()){
                        spnDivision2.dismissDropDown();
                    }else{
                        spnDivision2.showDropDown();
                    }
                }else{
                   spnDivision2.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        spnDivision2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!spnDivision2.getText().toString().trim().isEmpty()){
                    edtDivision.setText(spnDivision2.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        edtGroup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same suggestion logic as for division, applied to group.
                if(spnGroup2.getText().toString().trim().isEmpty()){
                    if(edtGroup.getText().toString().trim().isEmpty()){
                        tempGroup=new String[1];
                        tempGroup[0]="";
                    }else {
                        // Collect groups matching the typed text as suggestions
                        tempGroup = new String[0];
                        for (int i = 0; i < group.length; i++) {
                            if (group[i].contains(edtGroup.getText().toString().trim())) {
                                if(!group[i].equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value))) {
                                    String[] temp = tempGroup;
                                    tempGroup = new String[temp.length + 1];
                                    for (int j = 0; j < temp.length; j++) {
                                        tempGroup[j] = temp[j];
                                    }
                                    tempGroup[tempGroup.length - 1] = group[i];
                                }
                            }
                        }
                    }
                    if(tempGroup.length<1){
                        tempGroup=new String[1];
                        tempGroup[0]="";
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(ActReg1.this, android.R.layout.simple_spinner_item, tempGroup);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spnGroup2.setAdapter(adapter);
                    spnGroup2.setThreshold(1);
                    setGroup2=true;
                    if(tempGroup[0].trim().isEmpty()||edtGroup.getText().toString().trim().isEmpty()){
                        spnGroup2.dismissDropDown();
                    }else{
                        spnGroup2.showDropDown();
                    }
                }else{
                    spnGroup2.setText("");
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        spnGroup2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!spnGroup2.getText().toString().trim().isEmpty()){
                    edtGroup.setText(spnGroup2.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        spnDivision2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This skips the selection event caused by the adapter swap above and clears the
                // flag. Later picks are mapped back to their index in division.
                if(!setDivision2){
                    for(int i=0;i<division.length;i++){
                        // This is an exact, case-sensitive match against the full list. If nothing
                        // equals the pick, the text field stays shown.
                        if(division[i].equals(tempDivision[position])){
                            edtDivision.setText("");
                            edtDivision.setVisibility(View.GONE);
                            spnDivision.setVisibility(View.VISIBLE);
                            ibtnDivision.setVisibility(View.VISIBLE);
                            spnDivision.setSelection(i);
                            break;
                        }
                    }
                }else{
                    setDivision2=false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spnGroup2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same handling as for division: the first event after an adapter swap is ignored,
                // then a pick selects the matching group.
                if(!setGroup2){
                    for(int i=0;i<group.length;i++){
                        if(group[i].equals(tempGroup[position])){
                            edtGroup.setText("");
                            edtGroup.setVisibility(View.GONE);
                            spnGroup.setVisibility(View.VISIBLE);
                            ibtnGroup.setVisibility(View.VISIBLE);
                            spnGroup.setSelection(i);
                            break;
                        }
                    }
                }else{
                    setGroup2=false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
}
