package pelbetix.com.skymonitor;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Each list-backed field has both a spinner row and a free-text row. Its focus listener merges
 * text typed in the free-text row back into the spinner's list.
 */
public class ActReg1 extends Activity {

    RegRecord reg;
    DivisionGroupRecord dgr;
    ImageView imgBackPage, imgNextPage;
    LinearLayout linearLayoutActReg1, linearLayoutBackPage, linearLayoutNextPage, linearLayoutRegPage1_3_4, linearLayoutRegPage2_3_4;
    ScrollView  scvActReg1;
    TableRow trTitle3_4,trSnreg1,tredtEquipNo,trDivisionreg1,trGroupreg1,trInstallRegionreg1,trRegDate,trLubricatorTypereg1,trServicepack,trPageBar
            ,tredtGreaseNo,trGreaseNo
            ,tredtAppreg1,trApp
            ,trBalance,trtxtLubricatorTypereg1,trtxtServicepack,trtxtAppreg1,trtxtSnreg1,trtxtDivisionreg1,trtxtGroupreg1,trtxtInstallRegionreg1,trtxtEquipNo,trtxtGreaseNo;


    boolean setDivision2=false, setGroup2=false;
    AutoCompleteTextView spnDivision2, spnGroup2;

    Spinner spnApp;
    EditText edtApp,edtEquipNo ,edtSn, edtBalance,edtServicepack,edtLubricatorVolume,edtRegDate,edtGreaseNo,edtDivision,edtGroup,edtInstallRegion,edtOther;
    TextView txtTitler1,txtSn,txtEquipNo,txtDivision,txtGroup,txtInstallRegion,txtRegDate,txtLubricatorType,txtServicepack,txtUnitMl,txtEmptyreg1,txtGreaseNo;
    TextView txtRfid,txtRfidTop,txtRfidBottom,txtPageBarTop,txtBalance,txtApp;
    ImageView imgSn,imgEquipNo,imgDivision,imgGroup,imgInstallRegion,imgRegDate;
    ImageButton ibtnDivision,ibtnGroup,ibtnEquipNo,ibtnHomer1,ibtnToHelpr1,ibtnApp;

    ImageView imgedtSn, imgedtLubricatorVolume, imgedtApp, imgedtBalance,imgPageBarPage1,imgPageBarPage2,imgPageBarPage3,imgPageBarPage4,imgPageBarPage5,imgPageBarPage6,imgPageBarPage7,imgPageBarPage8;
    ImageView imgServicepack, imgLubricatorType,imgspnLubricatorType,imgSpnInstallRegion,imgGreaseNo,imgedtGreaseNo,imgApp,imgBalance;

    ImageButton ibtnServicepack,ibtnInstallRegion,ibtnLubricatorType,ibtnGreaseNo;

    String[] division, group, installRegionList,tempDivision,tempGroup,lubricatorType;
    NoDefaultSpinner spnDivision,spnGroup;
    Spinner spnServicepack,spnInstallRegion,spnLubricatorType,spnGreaseNo;
    ArrayAdapter<String> adptGroup,adptDivision,adptInstallRegionList,adptLubricatorType,adptServicepack,adptServicePack,adptGreaseNo,adptApp;


    int parentId=0, groupId=0,touchY;
    boolean firstin=true, otherDivision=false, otherGroup=false, wronggroup=false,wrongDivision=false,skipOnceGN=false,skipOnceApp=false,skipOnceServicePack=true;
    boolean lubricatorEditable=false, installRegionEditable=true;
    int greaseNoskipcount=2;

    RegSnMapping rsm;
    private View.OnFocusChangeListener edtAppListener = new View.OnFocusChangeListener() {
        public void onFocusChange(View v, boolean hasFocus)
        {
            // Work runs only once focus has left the field. Gaining focus, or a focus event while
            // the field still holds focus, is ignored.
            if(edtApp.isFocused()||hasFocus)
                return;
            else if (reg.getAppData()!=null){
                String[] appList = reg.getAppData();
                int i=0;
                for (; i<appList.length;i++) {
                    // Only the typed text is trimmed. List entries are lowercased but not trimmed,
                    // so an entry with surrounding spaces never matches.
                    if (appList[i].toLowerCase().equals(edtApp.getText().toString().trim().toLowerCase()))//ignore the case of English letters
                        break;
                }
                // i reaches appList.length only when the loop ended without a match. Example: a
                // 3-entry list becomes 4 entries, with the typed text at index 2 and the "other"
                // text at index 3. The list must hold at least one entry, because its last slot is
                // overwritten.
                if (i>=appList.length) {
                    //entered text is not in the list
                    String[] applistedited = new String[appList.length+1];
                    //copy the app list
                    for (int j=0;j<appList.length;j++)
                        applistedited[j]=appList[j];
                    //put the edited name in place of the last entry
                    applistedited[appList.length-1] = edtApp.getText().toString().trim();
                    //put other selection
                    applistedited[appList.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                    adptApp = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), applistedited);
                    spnApp.setAdapter(adptApp);
                    // Cleared so that a later user pick of the last entry opens the edit row
                    // again.
                    skipOnceApp = false;
                    // Index length-2 is the typed entry, not the last one, so listenerApp takes
                    // its else branch and copies the text back into edtApp rather than reopening
                    // the edit row.
                    spnApp.setSelection(applistedited.length - 2);
                    tredtAppreg1.setVisibility(View.GONE);
                    trApp.setVisibility(View.VISIBLE);
                }else{
                    spnApp.setSelection(i);
                }
            }
        }
    };


    private View.OnFocusChangeListener edtServicepackListener = new View.OnFocusChangeListener() {
        public void onFocusChange(View v, boolean hasFocus)
        {
            if(edtServicepack.isFocused()||hasFocus)
                return;
            else {
                boolean found =false;
                // Unlike the app and grease lists, this match is case-sensitive and untrimmed.
                for (int i=0;i<spnServicepack.getAdapter().getCount();i++){
                    int index = i;
                    if(edtServicepack.getText().toString().equals(spnServicepack.getItemAtPosition(index).toString())){
                        spnServicepack.setSelection(index);
                        found=true;
                        break;
                    }
                }
                if (!found)//not found
                {
                    String[] lublist;
                    // Position 0 counts as no lubricator type chosen, so an empty type is passed.
                    if (spnLubricatorType.getSelectedItemPosition()>0)
                        lublist = reg.getServicePackList(spnLubricatorType.getSelectedItem().toString());
                    else
                        lublist = reg.getServicePackList("");

                    // An empty entry restores the stored service pack if it matches a spinner item
                    // from index 1 on. Otherwise index 0 is selected.
                    if (edtServicepack.getText().toString().trim().isEmpty()){
                        String tempService = reg.getServicePack().toString();
                        if (!tempService.isEmpty()){
                            for (int i=1;i<spnServicepack.getAdapter().getCount();i++){
                                int index = i;
                                if(tempService.equals(spnServicepack.getItemAtPosition(index).toString())){
                                    // The edit text is empty on this path, so the last slot always
                                    // gets the "other" text.
                                    lublist[lublist.length-1] = edtServicepack.getText().toString().trim().isEmpty()?LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value):edtServicepack.getText().toString();
                                    adptServicePack = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), lublist);
                                    spnServicepack.setAdapter(adptServicePack);
                                    skipOnceServicePack = true;
                                    spnServicepack.setSelection(i);
                                    break;
                                }
                            }
                        }else{
                            lublist[lublist.length-1] = edtServicepack.getText().toString().trim().isEmpty()?LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value):edtServicepack.getText().toString();
                            adptServicePack = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), lublist);
                            spnServicepack.setAdapter(adptServicePack);
                            skipOnceServicePack = true;
                            spnServicepack.setSelection(0);
                        }

                    }else{
                        //entered text is not in the list
                        String[] lublistedited = new String[lublist.length+1];
                        //copy the service pack list
                        for (int i=0;i<lublist.length;i++)
                            lublistedited[i]=lublist[i];
                        //put the edited name in place of the last entry
                        lublistedited[lublist.length-1] = edtServicepack.getText().toString().trim();
                        //put other selection
                        lublistedited[lublist.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                        adptServicepack = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), lublistedited);
                        spnServicepack.setAdapter(adptServicepack);
                        // The flag is set before setSelection, so it is already in place when the
                        // selection event from the new adapter arrives.
                        skipOnceServicePack = true;
                        spnServicepack.setSelection(lublistedited.length - 2);
                        edtServicepack.setVisibility(View.GONE);
                        trServicepack.setVisibility(View.VISIBLE);
                    }
                }
                // Whichever branch ran, the field always returns to spinner mode after losing
                // focus.
                edtServicepack.setVisibility(View.GONE);
                trServicepack.setVisibility(View.VISIBLE);
            }
        }
    };


    private View.OnFocusChangeListener edtGreaseNoListener = new View.OnFocusChangeListener() {
        public void onFocusChange(View v, boolean hasFocus)
        {
            if(edtGreaseNo.isFocused()||hasFocus)
                return;
            else if (reg.getGreaseNoData()!=null){
                String[] greaseNoList = reg.getGreaseNoData();
                int i=0;
                for (; i<greaseNoList.length;i++) {
                    if (greaseNoList[i].toLowerCase().equals(edtGreaseNo.getText().toString().trim().toLowerCase()))//ignore the case of English letters
                        break;
                }
                if (i>=greaseNoList.length) {
                    //entered text is not in the list
                    String[] greaseNoListedited = new String[greaseNoList.length+1];
                    //copy the grease number list
                    for (int j=0;j<greaseNoList.length;j++)
                        greaseNoListedited[j]=greaseNoList[j];
                    //put the edited name in place of the last entry
                    greaseNoListedited[greaseNoList.length-1] = edtGreaseNo.getText().toString().trim();
                    //put other selection
                    greaseNoListedited[greaseNoList.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                    adptGreaseNo = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), greaseNoListedited);
                    spnGreaseNo.setAdapter(adptGreaseNo);
                    // Unlike the app field, the skip flag is raised in both branches, so the
                    // selection made here is ignored once.
                    skipOnceGN = true;
                    spnGreaseNo.setSelection(greaseNoListedited.length - 2);
                    tredtGreaseNo.setVisibility(View.GONE);
                    trGreaseNo.setVisibility(View.VISIBLE);
                }else{
                    // The matched entry is selected and the rows switch back to spinner mode, the
                    // same as for new text.
                    skipOnceGN = true;
                    spnGreaseNo.setSelection(i);
                    trGreaseNo.setVisibility(View.VISIBLE);
                    tredtGreaseNo.setVisibility(View.GONE);
                }
            }
        }
    };


    private AdapterView.OnItemSelectedListener listenerApp =new AdapterView.OnItemSelectedListener(){

        @Override
        public void onItemSelected(AdapterView<?> parent, View view,int position, long id){
            // The last position holds the "other" entry. Choosing it swaps the spinner row for the
            // free-text row, unless skipOnceApp asks to ignore this one selection, in which case
            // the flag is consumed.
            if (position==spnApp.getCount()-1){
                if (!skipOnceApp){
                    trApp.setVisibility(View.GONE);
                    tredtAppreg1.setVisibility(View.VISIBLE);
                    edtApp.requestFocus();
                    // Attaching the listener here means leaving the field folds the typed text
                    // back into the spinner.
                    edtApp.setOnFocusChangeListener(edtAppListener);
                }else {
                    skipOnceApp=false;
                }
            }else{
                // Any other pick is mirrored into edtApp, so the text the focus listener compares
                // always follows the spinner.
                edtApp.setText(spnApp.getSelectedItem().toString());
            }
        }
        public void onNothingSelected(AdapterView<?> parent){        }
    };

}
