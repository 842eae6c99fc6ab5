/*
 * Runs a two-page form that edits the RegRecord shared as ActHomepage.reg and then saves it or
 * hands it on. onCreate takes reg, creates dgr and rsm, calls setupViewComponent to bind views and
 * restore the stored choices, adds the text and focus handlers, and rescales the layout with
 * resetView when a work-space scale is not 1. The spinner listeners and focus handlers share flags
 * (skipOnceApp, skipOnceGN, skipOnceServicePack, skipOnceClear, skipOnceBalance,
 * greaseNoskipcount, lubricatorEditable, installRegionEditable) that separate reports caused by
 * code from choices made by the user. The next-page handler does two jobs: on page 1 it resolves
 * division and group into reg and turns to page 2, and otherwise it calls setPage1Data, then
 * checkinsert. If the check passes, it either inserts the record and returns home when
 * NFCsencer.fastReg is set, or opens ActReg2.
 */
package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.io.BufferedWriter;
import java.io.FileWriter;

/**
 * Each list-backed field has both a spinner row and a free-text row. Its focus listener merges
 * text typed in the free-text row back into the spinner's list.
 *
 * Registration screen. Each spinner's last entry is the "Other" choice. Picking it swaps the
 * spinner for a text field, and for region and lubricator type the typed value is merged into the
 * list when that field loses focus.
 *
 * For register page add new machine function
 *
 * pelbetix 註冊第一頁，之後會分頁形成2頁
 *
 * Form activity for the equipment fields. Division and group each pair a spinner with a free-text
 * field and a suggestion box, and these three are switched in and out by the listeners below.
 *
 * First registration screen, filled from reg and dgr. setupViewComponent reads both, so they must
 * be assigned before it runs. Division, group, region, grease number and application can each be
 * picked from a spinner or typed in.
 *
 * Registration page screen whose fields hold its widgets. resetView multiplies the values already
 * stored in their layout params, so every field it touches must be bound before the call. A null
 * field throws NullPointerException at its step. A second call would scale the already scaled
 * values again: a factor of 1.5 applied twice gives 2.25.
 */
public class ActReg1 extends Activity {

	/** Defines Records */
	RegRecord reg;
    /**
     * Source of the division and group names and ids. A new instance is made in each onCreate, and
     * the field is set to null before every move to another screen, so only handlers running while
     * this screen is active may call it.
     */
    DivisionGroupRecord dgr;
	ImageView imgNextPage, imgBackPage;
    /**
     * linearLayoutBackPage is shown only together with page 2; the back handler hides it again on
     * the return to page 1.
     */
    LinearLayout linearLayoutBackPage, linearLayoutNextPage;
	/**
	 * Page containers. Which one is visible decides what the next-page handler does: page 1
	 * visible with a region runs the division and group checks, while any other state copies and
	 * saves the form.
	 */
	LinearLayout linearLayoutActReg1, linearLayoutRegPage1_3_4, linearLayoutRegPage2_3_4;

	ScrollView scvActReg1;
    /**
     * Rows named trtxt... hold the field captions, and the others hold the inputs. The handlers
     * show and hide only the input rows and never touch a caption row.
     */
    TableRow trTitle3_4,trSnreg1,tredtEquipNo,trDivisionreg1,trGroupreg1,trInstallRegionreg1,trRegDate,trLubricatorTypereg1,trServicepack,trPageBar
            ,tredtGreaseNo,trGreaseNo
            ,tredtAppreg1,trApp
            ,trBalance,trtxtLubricatorTypereg1,trtxtServicepack,trtxtAppreg1,trtxtSnreg1,trtxtDivisionreg1,trtxtGroupreg1,trtxtInstallRegionreg1,trtxtEquipNo,trtxtGreaseNo;


    /**
     * Raised whenever a text change rebuilds the division or group suggestions. The suggestion
     * box's item-selected listener then skips one report and lowers the flag again.
     */
    boolean setDivision2=false, setGroup2=false;
	/**
	 * Suggestion boxes under the division and group text fields. A picked suggestion is copied
	 * into edtDivision or edtGroup, whose watcher then empties the box again.
	 */
	AutoCompleteTextView spnDivision2, spnGroup2;
	/**
	 * edtDivision and edtGroup stand in for their spinners while a new name is typed, and edtOther
	 * does the same for the lubricator type. edtLubricatorVolume is unlocked for the last entry
	 * and for unknown type names, and is locked for the known types.
	 */
	EditText edtApp, edtDivision, edtGroup, edtInstallRegion, edtLubricatorVolume, edtOther, edtSn, edtBalance, edtServicepack, edtGreaseNo, edtRegDate;
	EditText edtEquipNo;
    TextView txtEquipNo;
	TextView txtRfidTop, txtRfid, txtRfidBottom, txtTitler1;
	TextView txtDivision, txtGroup, txtInstallRegion, txtApp, txtEmptyreg1, txtSn, txtLubricatorType, txtUnitMl, txtBalance, txtServicepack, txtGreaseNo, txtRegDate, txtPageBarTop;
    ImageView imgSn,imgEquipNo,imgDivision,imgGroup,imgInstallRegion,imgRegDate;
    ImageButton ibtnDivision,ibtnGroup,ibtnEquipNo,ibtnApp;
	ImageButton ibtnHomer1, ibtnToHelpr1;

    ImageView imgedtSn, imgedtLubricatorVolume, imgedtApp, imgedtBalance,imgPageBarPage1,imgPageBarPage2,imgPageBarPage3,imgPageBarPage4,imgPageBarPage5,imgPageBarPage6,imgPageBarPage7,imgPageBarPage8;
    ImageView imgServicepack, imgLubricatorType,imgspnLubricatorType,imgSpnInstallRegion,imgGreaseNo,imgedtGreaseNo,imgApp,imgBalance;

    ImageButton ibtnServicepack,ibtnInstallRegion,ibtnLubricatorType,ibtnGreaseNo;

    /**
     * Spinner contents. division and group end with the translated Other label. tempDivision and
     * tempGroup hold the current suggestions. lubricatorType starts with a blank entry, so spinner
     * positions sit one above the stored type indexes.
     */
    String[] division, group, installRegionList,tempDivision,tempGroup,lubricatorType;
	NoDefaultSpinner spnDivision, spnGroup;
	Spinner spnInstallRegion, spnApp, spnServicepack, spnLubricatorType, spnGreaseNo;
    /**
     * Adapters are replaced, never updated: each change to a list builds a new ArrayAdapter and
     * sets it on the spinner. adptServicepack and adptServicePack are two separate fields, and
     * both hold service pack adapters.
     */
    ArrayAdapter<String> adptGroup,adptDivision,adptInstallRegionList,adptLubricatorType,adptServicepack,adptServicePack,adptGreaseNo,adptApp;


    /**
     * parentId is the id that listenerDivision gets from dgr.divisionGetId for the last chosen
     * real division. onCreate's page-2 path passes it to getGroupNamereg. groupId is set from
     * dgr.groupGetId when a group is chosen.
     */
    int parentId=0, groupId=0,touchY;
    /**
     * firstin lets setGroup restore the stored group. otherDivision and otherGroup mark that a
     * typed name was just merged. wronggroup and wrongDivision carry a failed check to the toasts
     * in the next-page handler and in checkinsert. skipOnceClear starts true, so the restored
     * division, group and region do not wipe region and application, and only listenerGroup's
     * first report lowers it.
     */
    boolean firstin=true, otherDivision=false, otherGroup=false, wronggroup=false,wrongDivision=false,skipOnceGN=false,skipOnceApp=false,skipOnceClear=true,skipOnceBalance=true;
    /**
     * Starts true, so a report that lands on the last entry at start-up stores that entry instead
     * of opening the text field. onCreate lowers it when reg holds no service pack.
     */
    boolean skipOnceServicePack = true;
    /**
     * lubricatorEditable starts false, so a first report on the last lubricator entry does not
     * open edtOther; each report on any other entry raises it. installRegionEditable plays the
     * same part for the last region entry: it is lowered when the typed region loses focus and
     * raised by the next report on another entry.
     */
    boolean lubricatorEditable=false, installRegionEditable=true;
    /**
     * Counts down once for each service pack report on an entry other than the last. The grease
     * number is derived only when the count read before the decrement is 0 or less. Starting at 2,
     * the first report sees 2 and the second sees 1, so the third report is the first to fill the
     * grease number.
     */
    int greaseNoskipcount=2;

    /**
     * checkinsert rejects the serial when rsm.checkSn returns true for the serial and the record's
     * RFID.
     */
    RegSnMapping rsm;
    /**
     * Focus handler for the free-text application field. On focus loss it looks the trimmed text
     * up in reg's list, ignoring case. A match selects that entry, and new text is placed into a
     * longer copy of the list, in the last slot before the label.
     */
    private View.OnFocusChangeListener edtAppListener = new View.OnFocusChangeListener() {
        public void onFocusChange(View v, boolean hasFocus)
        {
            // Both tests are needed: the work runs only on focus loss and never while the field
            // still holds focus.
            if(edtApp.isFocused()||hasFocus)
                return;
            else if (reg.getAppData()!=null){
                // Each merge starts again from reg.getAppData(), and this handler never writes its
                // merged list back to reg. So a second new value replaces the first in the adapter
                // rather than being added after it.
                String[] appList = reg.getAppData();
                int i=0;
                for (; i<appList.length;i++) {
                    // The loop leaves i at the first match, or at the list length when nothing
                    // matches. For example, ' pump ' typed matches an entry 'Pump'.
                    if (appList[i].toLowerCase().equals(edtApp.getText().toString().trim().toLowerCase()))//ignore the case of English letters
                        break;
                }
                // The copy is one entry longer: the old last slot takes the typed text and the
                // label goes to the new end. For example, ['A','B','Other'] with 'C' typed becomes
                // ['A','B','C','Other'], and position 2 is selected.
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
                    // NFCsencer.spinnerPxCheck() supplies the item layout that every spinner
                    // adapter on this screen uses; only the suggestion boxes use the platform's
                    // simple_spinner_item.
                    adptApp = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), applistedited);
                    spnApp.setAdapter(adptApp);
                    // Lowered so listenerApp does not swallow the report. The selection is below
                    // the last entry, so listenerApp copies the trimmed text back into edtApp.
                    skipOnceApp = false;
                    spnApp.setSelection(applistedited.length - 2);
                    // Swaps back from the text row to the spinner row once the typed value is in
                    // the list.
                    tredtAppreg1.setVisibility(View.GONE);
                    trApp.setVisibility(View.VISIBLE);
                }else{
                    // A known name only moves the spinner; the rows keep their current visibility
                    // here.
                    spnApp.setSelection(i);
                }
            }
        }
    };


    /**
     * Focus handler for the typed service pack. It first looks for an exact match in the current
     * adapter. An empty field does not add a blank entry: it reselects reg's stored pack, or
     * position 0 when none is stored. Whatever branch runs, the text field is hidden and the
     * spinner row shown at the end.
     */
    private View.OnFocusChangeListener edtServicepackListener = new View.OnFocusChangeListener() {
        public void onFocusChange(View v, boolean hasFocus)
        {
            if(edtServicepack.isFocused()||hasFocus)
                return;
            else {
                boolean found =false;
                // Exact, case-sensitive comparison over every adapter entry, position 0 included.
                for (int i=0;i<spnServicepack.getAdapter().getCount();i++){
                    int index = i;
                    if(edtServicepack.getText().toString().equals(spnServicepack.getItemAtPosition(index).toString())){
                        spnServicepack.setSelection(index);
                        found=true;
                        break;
                    }
                }
                // No exact match in the adapter: rebuild from reg's list for the current
                // lubricator type.
                if (!found)//not found
                {
                    String[] lublist;
                    // Position 0 of the lubricator spinner is the blank type, so the list is
                    // requested with an empty name in that case.
                    if (spnLubricatorType.getSelectedItemPosition()>0)
                        lublist = reg.getServicePackList(spnLubricatorType.getSelectedItem().toString());
                    else
                        lublist = reg.getServicePackList("");

                    // Empty text restores the stored pack instead of merging anything.
                    if (edtServicepack.getText().toString().trim().isEmpty()){
                        // reg.getServicePack() holds the pack last stored by listenerServicePack
                        // or setPage1Data.
                        String tempService = reg.getServicePack().toString();
                        if (!tempService.isEmpty()){
                            // The search starts at position 1. If no entry matches the stored
                            // pack, the spinner keeps its current adapter and selection.
                            for (int i=1;i<spnServicepack.getAdapter().getCount();i++){
                                int index = i;
                                if(tempService.equals(spnServicepack.getItemAtPosition(index).toString())){
                                    // The text is empty in this branch, so the conditional always
                                    // yields the Other label for the last slot before the adapter
                                    // is rebuilt.
                                    lublist[lublist.length-1] = edtServicepack.getText().toString().trim().isEmpty()?LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value):edtServicepack.getText().toString();
                                    adptServicePack = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), lublist);
                                    spnServicepack.setAdapter(adptServicePack);
                                    // Raised before setSelection. If the chosen position is the
                                    // last one, listenerServicePack stores it instead of reopening
                                    // the text field; any other position lowers the flag there.
                                    skipOnceServicePack = true;
                                    spnServicepack.setSelection(i);
                                    break;
                                }
                            }
                        }else{
                            // No stored pack either: the list is rebuilt with the label in its
                            // last slot and falls back to position 0.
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
                        // Same merge as for the application. For example, ['P1','P2','Other'] with
                        // 'P3' typed becomes ['P1','P2','P3','Other'], and position 2 is selected.
                        adptServicepack = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), lublistedited);
                        spnServicepack.setAdapter(adptServicepack);
                        skipOnceServicePack = true;
                        spnServicepack.setSelection(lublistedited.length - 2);
                        edtServicepack.setVisibility(View.GONE);
                        trServicepack.setVisibility(View.VISIBLE);
                    }
                }
                // Runs after every branch, a match included, so the spinner row always comes back
                // once the field loses focus.
                edtServicepack.setVisibility(View.GONE);
                trServicepack.setVisibility(View.VISIBLE);
            }
        }
    };


    /**
     * Grease number counterpart of edtAppListener: a case-insensitive match on focus loss, a merge
     * of new text into the last slot, then a swap back to the spinner row. Unlike the application
     * handler, it also swaps the rows back when the text matches an existing entry.
     */
    private View.OnFocusChangeListener edtGreaseNoListener = new View.OnFocusChangeListener() {
        public void onFocusChange(View v, boolean hasFocus)
        {
            if(edtGreaseNo.isFocused()||hasFocus)
                return;
            else if (reg.getGreaseNoData()!=null){
                // reg's list is reread on every focus loss, so the adapter only ever holds the
                // latest typed grease number besides reg's entries.
                String[] greaseNoList = reg.getGreaseNoData();
                int i=0;
                for (; i<greaseNoList.length;i++) {
                    if (greaseNoList[i].toLowerCase().equals(edtGreaseNo.getText().toString().trim().toLowerCase()))//ignore the case of English letters
                        break;
                }
                // Nothing matched: build the longer list and select the typed number at length -
                // 2.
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
                    // Raised before setSelection. listenerGreaseNo lowers it on its next report
                    // whatever the position, so it only has an effect when that report lands on
                    // the last entry.
                    skipOnceGN = true;
                    spnGreaseNo.setSelection(greaseNoListedited.length - 2);
                    tredtGreaseNo.setVisibility(View.GONE);
                    trGreaseNo.setVisibility(View.VISIBLE);
                }else{
                    // Raised for a match as well. Typing the text of the last entry selects that
                    // entry, and the flag keeps listenerGreaseNo from reopening the text row at
                    // once.
                    skipOnceGN = true;
                    spnGreaseNo.setSelection(i);
                    trGreaseNo.setVisibility(View.VISIBLE);
                    tredtGreaseNo.setVisibility(View.GONE);
                }
            }
        }
    };


    /**
     * Application spinner. The last entry opens the free-text row and attaches edtAppListener,
     * which merges the text later. Any other entry is copied into edtApp, which setPage1Data
     * saves.
     */
    private AdapterView.OnItemSelectedListener listenerApp =new AdapterView.OnItemSelectedListener(){

        @Override
        public void onItemSelected(AdapterView<?> parent, View view,int position, long id){
            // getCount() - 1 is taken from the adapter currently set, so after a merge the label's
            // new, later position is the one that opens the text row.
            if (position==spnApp.getCount()-1){
                // skipOnceApp suppresses exactly one report on the last entry and is lowered when
                // it does.
                if (!skipOnceApp){
                    trApp.setVisibility(View.GONE);
                    tredtAppreg1.setVisibility(View.VISIBLE);
                    edtApp.requestFocus();
                    // edtApp gets this handler only here and in setupViewComponent when reg has no
                    // application list, so typed applications merge only after one of those two
                    // paths.
                    edtApp.setOnFocusChangeListener(edtAppListener);
                }else {
                    skipOnceApp=false;
                }
            }else{
                // Keeps edtApp in step with the spinner, because setPage1Data reads the
                // application from the text field, not from the spinner.
                edtApp.setText(spnApp.getSelectedItem().toString());
            }
        }
        public void onNothingSelected(AdapterView<?> parent){        }
    };

    /**
     * Grease number spinner. The last entry opens the free-text row unless skipOnceGN is raised.
     * Any other entry is copied into edtGreaseNo, which setPage1Data saves and also publishes as
     * NFCsencer.LubricantNo.
     */
    private AdapterView.OnItemSelectedListener listenerGreaseNo = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            if(position == spnGreaseNo.getCount()-1 ) {
                if(!skipOnceGN) {
                    trGreaseNo.setVisibility(View.GONE);
                    tredtGreaseNo.setVisibility(View.VISIBLE);
                    edtGreaseNo.requestFocus();
                    edtGreaseNo.setOnFocusChangeListener(edtGreaseNoListener);
                }
            } else {
                edtGreaseNo.setText(spnGreaseNo.getSelectedItem().toString());
            }
          // Lowered after each report, so the flag covers one report only, on whatever position it
          // lands.
          skipOnceGN = false;
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {}
    };
    /**
     * Install region spinner. Choosing the last entry while installRegionEditable is true swaps in
     * edtInstallRegion and gives it a new focus listener, which merges the typed region on focus
     * loss. Each report then clears the application unless skipOnceClear is still raised.
     */
    private AdapterView.OnItemSelectedListener listenerInstallRegion = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {

            // Whether a list exists is asked of reg on each report, not read from
            // installRegionList.
            if (reg.getInstallRegionList() != null) {
                // installRegionList is the array behind the current adapter, so after a merge its
                // length, and with it the last position, has grown by one.
                if (position == installRegionList.length - 1 ) {
                    if (installRegionEditable) {
                        spnInstallRegion.setVisibility(View.GONE);
                        ibtnInstallRegion.setVisibility(View.GONE);
                        edtInstallRegion.setVisibility(View.VISIBLE);
                        edtInstallRegion.setSelected(true);

                        edtInstallRegion.requestFocus();
                        // This replaces the focus listener that setOnFocusChangeListeners gave
                        // edtInstallRegion, and a new one is attached each time the last entry
                        // opens the field.
                        edtInstallRegion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if (!hasFocus) {
                                    spnInstallRegion.setVisibility(View.VISIBLE);
                                    ibtnInstallRegion.setVisibility(View.VISIBLE);
                                    edtInstallRegion.setVisibility(View.GONE);
                                    // Lowered so a report on the last entry caused by the handling
                                    // below cannot reopen the field. The next report on any other
                                    // entry raises it again.
                                    installRegionEditable = false;

                                    if(!edtInstallRegion.getText().toString().trim().isEmpty()){
                                        // The lookup restarts from reg.getInstallRegionList(), not
                                        // from the merged array held by the adapter.
                                        installRegionList = reg.getInstallRegionList();
                                        int i = 0;
                                        for (i = 0; i < installRegionList.length; i++) {
                                            // Trimmed, case-insensitive comparison; i ends at the
                                            // match or at the list length.
                                            if (installRegionList[i].toLowerCase().equals(edtInstallRegion.getText().toString().trim().toLowerCase())) {
                                                break;
                                            }
                                        }
                                        if (i >= installRegionList.length) {
                                            // For example, ['East','West','Other'] with 'North'
                                            // typed becomes ['East','West','North','Other'], and
                                            // North is selected at position 2.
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
                                        // An empty field selects the position given by
                                        // LubricatorTypeIndex.Classic150.Value and raises
                                        // installRegionEditable, so the last entry can open the
                                        // field again.
                                        spnInstallRegion.setSelection(DatabaseTableStringList.LubricatorTypeIndex.Classic150.Value);
                                        installRegionEditable = true;
                                    }
                                }
                            }
                        });
                    }
                } else {
                    // Any other entry re-arms the text field for a later choice of the last entry.
                    installRegionEditable = true;
                }

                // A region change resets the application to empty text and to the first spinner
                // entry, if there is one; the region the screen restores on opening keeps it.
                if (skipOnceClear) return;
                edtApp.setText("");
                if (spnApp.getAdapter() != null) {
                    if (spnApp.getAdapter().getCount() > 0) {
                        spnApp.setSelection(0);
                    }
                }

            } else {
                // Without a region list from reg, the region can only be typed.
                spnInstallRegion.setVisibility(View.GONE);
                ibtnInstallRegion.setVisibility(View.GONE);
                edtInstallRegion.setVisibility(View.VISIBLE);
                edtInstallRegion.setSelected(true);

            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
    };


    /**
     * Lubricator type spinner. The position sets the volume and the starting balance. Known types
     * of 150, 250 or 60 fill both and lock the volume. The blank entry empties the volume and
     * locks it. Unknown names and the last entry leave the volume open for typing. All branches
     * except the blank entry reload the service pack list through updateServicePackList.
     */
    private AdapterView.OnItemSelectedListener listenerLubricatorType = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // The first report after opening a registered tag is the type the screen restored,
            // so the stored balance stays; a type the user chooses fills the full volume.
            boolean keepBalance = skipOnceBalance && !reg.isNew();
            // Lowered at once, so only the first report after opening can keep the stored balance,
            // and only for a record that is not new.
            skipOnceBalance = false;
            if(position == spnLubricatorType.getAdapter().getCount()-1  ) {
                // The service pack list is reloaded for the name at the last entry before anything
                // is typed; the typed name is not used for it here.
                updateServicePackList(0);

                // lubricatorEditable is false on the very first report and after a typed name
                // matched an existing entry. A report on the last entry in that state selects it
                // without opening edtOther.
                if(lubricatorEditable) {
                    spnLubricatorType.setVisibility(View.GONE);
                    ibtnLubricatorType.setVisibility(View.GONE);
                    edtOther.setVisibility(View.VISIBLE);
                    edtOther.setSelected(true);
                    // Prefills the text field with the custom type name reg holds.
                    edtOther.setText(reg.getLubricatorTypeOtherName());

                    // Unlike the known types, a custom type gets no preset volume, so the volume
                    // field is unlocked for typing.
                    edtLubricatorVolume.setFocusableInTouchMode(true);
                    edtLubricatorVolume.setFocusable(true);
                    edtOther.requestFocus();
                    edtOther.setOnFocusChangeListener(new View.OnFocusChangeListener(){
                        public void onFocusChange(View v, boolean hasFocus){
                            if(!hasFocus){
                                spnLubricatorType.setVisibility(View.VISIBLE);
                                edtOther.setVisibility(View.GONE);
                                lubricatorEditable = false;

                                // Empty text falls back to a known type further down. Non-empty
                                // text is searched for, then either selected or merged.
                                if(!edtOther.getText().toString().trim().isEmpty()){
                                    int i =0;
                                    String lubsTempType[] = new String[lubricatorType.length+1];
                                    for(int j =0;j < lubricatorType.length; j++){
                                        lubsTempType[j] = lubricatorType[j];
                                    }

                                    for(i =0;i < lubricatorType.length ;i++){
                                        // Trimmed, case-insensitive search over the current list,
                                        // blank entry included.
                                        if (lubricatorType[i].toLowerCase().equals(edtOther.getText().toString().trim().toLowerCase())){
                                            break;
                                        }
                                    }
                                    if (i >= lubricatorType.length){
                                        for(int j =0;j < lubricatorType.length; j++){
                                            lubsTempType[j] = lubricatorType[j];
                                        }

                                        // Typed name into the old last slot, label to the new end.
                                        // From the ten-entry base list this gives eleven entries,
                                        // with the name at position 9 and the label at 10.
                                        lubsTempType[lubricatorType.length-1] = edtOther.getText().toString().trim();
                                        lubsTempType[lubricatorType.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                                        // lubricatorType keeps the merged list, so a name typed
                                        // later is matched against it and merged after it. This
                                        // differs from the application and region handlers, which
                                        // restart from reg.
                                        lubricatorType = lubsTempType;
                                        adptLubricatorType = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), lubricatorType);
                                        spnLubricatorType.setAdapter(adptLubricatorType);

                                        spnLubricatorType.setAdapter(adptLubricatorType);
                                        edtLubricatorVolume.setFocusableInTouchMode(true);
                                        edtLubricatorVolume.setFocusable(true);
                                        // A new custom type starts from reg's stored volume.
                                        edtLubricatorVolume.setText(reg.getLubricatorVolume());
                                        spnLubricatorType.setSelection(lubricatorType.length - 2);
                                        ibtnLubricatorType.setVisibility(View.VISIBLE);
                                        lubricatorEditable = true;
                                    }else{
                                        spnLubricatorType.setSelection(i);
                                    }
                                }else{
                                    // A blank typed name falls back to the position
                                    // LubricatorTypeIndex.Classic150.Value, locks the volume and
                                    // re-arms the text field.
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
                // Position 0 is the blank type: the volume is emptied, and the balance comes from
                // reg.
                if(position == 0 ) {
                    // A stored balance of "9999" is emptied only for a record with isNewData set.
                    // Otherwise the field is left as it is, and onCreate shows such a balance as
                    // "0". Any other stored balance is shown as it is.
                    if(reg.getBalance().equals("9999")){
                        if(reg.isNewData) {
                            edtBalance.setText("");
                        }
                    }else {
                        edtBalance.setText(reg.getBalance());
                    }
                    // No volume with a blank type, so the balance watcher falls back to its 999
                    // cap.
                    edtLubricatorVolume.setText("");
                    lubricatorEditable = true;
                    edtLubricatorVolume.setFocusable(false);
                } else if(position < DatabaseTableStringList.LubricatorTypeIndex.Elite250.Value+1 || position == DatabaseTableStringList.LubricatorTypeIndex.EX150.Value) {
                    edtLubricatorVolume.setText("150");
                    if (!keepBalance) edtBalance.setText("150");
                    updateServicePackList(150);
                    lubricatorEditable = true;
                    edtLubricatorVolume.setFocusable(false);
                } else if(position < DatabaseTableStringList.LubricatorTypeIndex.Other.Value+1 ) {
                    // The branches are tested in order, so this one sees only positions above the
                    // 150 range, up to LubricatorTypeIndex.Other.Value, and gives them 250.
                    edtLubricatorVolume.setText("250");
                    if (!keepBalance) edtBalance.setText("250");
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
                    // Any remaining name that ByName knows gets 60, volume first and then balance,
                    // as above.
                    edtLubricatorVolume.setText("60");
                    if (!keepBalance) edtBalance.setText("60");
                    updateServicePackList(60);
                    lubricatorEditable = true;
                    edtLubricatorVolume.setFocusable(false);
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {}
    };


    /**
     * Service pack spinner. The last entry opens the free-text field unless skipOnceServicePack is
     * raised. Any other report stores the pack in reg, mirrors it into edtServicepack, and may
     * derive the grease number from the pack name.
     */
    private AdapterView.OnItemSelectedListener listenerServicePack = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            if(position == spnServicepack.getCount()-1 ) {
                if(!skipOnceServicePack) {
                    trServicepack.setVisibility(View.GONE);
                    edtServicepack.setVisibility(View.VISIBLE);
                    edtServicepack.requestFocus();
                    edtServicepack.setOnFocusChangeListener(edtServicepackListener);
                } else {
                    // A suppressed report on the last entry still stores that entry in reg.
                    reg.setServicePack(spnServicepack.getSelectedItem().toString());
                    skipOnceServicePack = false;
                }
            } else {
                // Lowered on each ordinary report, so the flag never outlives a report that is not
                // on the last entry.
                skipOnceServicePack = false;
                reg.setServicePack(spnServicepack.getSelectedItem().toString());
                // edtServicepack mirrors the spinner, so the text field opens with the current
                // pack and edtServicepackListener can match it.
                edtServicepack.setText(spnServicepack.getSelectedItem().toString());
                // Grease number auto input: strip the suffix and prefixes from the service pack name
                if(greaseNoskipcount-- <=0) { // Skip the first selections
                    // Only packs starting with ES- and ending in 00-3A or 00-3B feed the grease
                    // number; any other pack leaves it alone.
                    if (spnServicepack.getSelectedItem().toString().startsWith("ES-") && (spnServicepack.getSelectedItem().toString().endsWith("00-3A") || spnServicepack.getSelectedItem().toString().endsWith("00-3B"))) {
                        if (spnGreaseNo.getAdapter() != null) {
                            // Skipped while edtOther is visible, that is while a custom lubricator
                            // type is being typed.
                            if(edtOther.getVisibility() != View.VISIBLE) {
                                // Selecting the last grease entry makes listenerGreaseNo open the
                                // grease text row, unless skipOnceGN is raised, and the derived
                                // number is written into that field.
                                spnGreaseNo.setSelection(spnGreaseNo.getAdapter().getCount() - 1);
                                // Removes the suffix and the prefixes. For example, 'ES-60-500-3B'
                                // becomes 'ES-60-500', then '60-500', then '500'. replace removes
                                // every occurrence in the string, not only a leading one.
                                edtGreaseNo.setText(spnServicepack.getSelectedItem().toString().replace("-3A","").replace("-3B","").replace("ES-","").replace("60-","").replace("150-","").replace("250-",""));
                            }
                        }else{
                            // Without a grease list only the text field exists, so the number is
                            // written there directly.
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

	/*
	 * When user choose Division
	 * */
	private AdapterView.OnItemSelectedListener listenerDivision = new AdapterView.OnItemSelectedListener() {

		// Rebuilds the group list for the chosen division. Position 0 leaves a one-entry group
		// list holding the abnormality-nil label. The trailing Other entry switches both division
		// and group to typed text. Any other entry loads that division's groups through setGroup.
		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			// setGroup(999) builds the one-entry group list; listenerGroup's length test keeps
			// that list from opening edtGroup.
			if (position == 0) {
				ActReg1.this.setGroup(999);
				edtGroup.setVisibility(View.GONE);
				spnGroup.setVisibility(View.VISIBLE);
				ibtnGroup.setVisibility(View.VISIBLE);
				spnDivision.setVisibility(View.VISIBLE);
				ibtnDivision.setVisibility(View.VISIBLE);
				edtDivision.setVisibility(View.GONE);
				edtGroup.clearFocus();
				otherDivision = false;
			} else {
				// Equals division.length - 1 only for the trailing Other entry.
				if (spnDivision.getSelectedItemPosition() != division.length - 1) {
					edtGroup.setVisibility(View.GONE);
					spnGroup.setVisibility(View.VISIBLE);
					ibtnGroup.setVisibility(View.VISIBLE);

					// parentId is the field onCreate's page-2 path passes to getGroupNamereg.
					parentId = dgr.divisionGetId(division[position]);
					otherDivision = false;
					setGroup(parentId);
					// While skipOnceClear is raised the restored region and application are kept,
					// and the return also skips the clearing at the end of this method.
					if (skipOnceClear) return;
					edtInstallRegion.setText("");
					if (spnInstallRegion.getAdapter() != null
							&& spnInstallRegion.getAdapter().getCount() > 0) {
						spnInstallRegion.setSelection(0);
					}

					edtApp.setText("");
					if (spnApp.getAdapter() != null
							&& spnApp.getAdapter().getCount() > 0) {
						spnApp.setSelection(0);
					}

				} else {
					// otherDivision is raised when a typed division was just merged. With it
					// raised, a report on Other closes the text field and empties it instead of
					// opening it.
					if (!otherDivision) {
						spnDivision.setVisibility(View.GONE);
						ibtnDivision.setVisibility(View.GONE);
						edtDivision.setVisibility(View.VISIBLE);
						edtDivision.requestFocus();

						// While a division is typed, the group list offers only the maintainNil
						// and Other labels, so the group is typed as well.
						group = new String[] {
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value),
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value) };
						adptGroup = new ArrayAdapter<String>(
								getBaseContext(),
								NFCsencer.spinnerPxCheck(), group);
						spnGroup.setAdapter(adptGroup);

					} else {
						spnDivision.setVisibility(View.VISIBLE);
						ibtnDivision.setVisibility(View.VISIBLE);
						edtDivision.setVisibility(View.GONE);
						edtDivision.setText("");
					}

					// In the Other branch the group is always typed too: its spinner and arrow are
					// hidden and edtGroup is shown.
					edtGroup.setVisibility(View.VISIBLE);
					spnGroup.setVisibility(View.GONE);
					ibtnGroup.setVisibility(View.GONE);
				}
			}
			// Any division change clears install region and application, because they depend on
			// it; the selection the screen restores on opening keeps them (skipOnceClear).
			if (skipOnceClear) return;
			edtInstallRegion.setText("");
			if (spnInstallRegion.getAdapter() != null
					&& spnInstallRegion.getAdapter().getCount() > 0) {
				spnInstallRegion.setSelection(0);
			}

			edtApp.setText("");
			if (spnApp.getAdapter() != null
					&& spnApp.getAdapter().getCount() > 0) {
				spnApp.setSelection(0);
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
	};

	/*
	 * When user choose group
	 * */
	private AdapterView.OnItemSelectedListener listenerGroup = new AdapterView.OnItemSelectedListener() {

		// Group spinner. The trailing Other entry opens edtGroup unless a typed group was just
		// merged. Any other entry takes its id from dgr.groupGetId.
		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			// Requiring more than one entry keeps the single-entry list from setGroup(999), whose
			// only entry is also its last, from opening the text field.
			if ((spnGroup.getSelectedItemPosition() == group.length - 1)
					&& (group.length != 1)) {
				if (!otherGroup) {
					spnGroup.setVisibility(View.GONE);
					ibtnGroup.setVisibility(View.GONE);
					edtGroup.setVisibility(View.VISIBLE);
					edtGroup.requestFocus();
				} else {
					// A report on Other right after a merge only clears the leftover text and
					// lowers otherGroup.
					otherGroup = false;
					edtGroup.setText("");
				}
			} else {
				// groupGetId is given the spinner position, not the name.
				groupId = dgr.groupGetId(position);
				otherGroup = false;
			}

			// Any group change likewise clears install region and application, but for the
			// group's first report after opening, which ends skipOnceClear.
			if (skipOnceClear) {
				// Only this listener lowers skipOnceClear. The division and region listeners
				// therefore keep skipping the clearing until the group spinner has reported once.
				skipOnceClear = false;
				return;
			}
			edtInstallRegion.setText("");
			if (spnInstallRegion.getAdapter() != null
					&& spnInstallRegion.getAdapter().getCount() > 0) {
				spnInstallRegion.setSelection(0);
			}

			edtApp.setText("");
			if (spnApp.getAdapter() != null
					&& spnApp.getAdapter().getCount() > 0) {
				spnApp.setSelection(0);
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
	};

	/*
	 * Go to home page
	 * */
	private View.OnClickListener imgbHomeLis = new View.OnClickListener() {

		// Drops dgr and rsm, raises the NFCsencer flags and returns to ActHomepage. CLEAR_TOP
		// closes the screens above an ActHomepage already in the task, and finish() ends this
		// screen as well.
		@Override
		public void onClick(View v) {
			if(dgr != null){
				dgr = null;
			}
			if(rsm != null){
				rsm = null;
			}
			Runtime.getRuntime().gc();
			Intent intent = new Intent();
			intent.setClass(ActReg1.this, ActHomepage.class);
			// The back key raises the same two flags before leaving, so both exits hand over the
			// same state.
			NFCsencer.NFCsencer_2 = true;
			NFCsencer.isAtHome = true;
			intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}

	};
	
	/*
	 * Back to page 1
	 * */
	private View.OnClickListener imgbBackLis = new View.OnClickListener() {
		// Returns from page 2 to page 1 inside the same activity; nothing is copied into reg.
		@Override
		public void onClick(View v) {
			// Clearing focus first makes any open text field run its focus-loss handler, which
			// merges a typed region, service pack, application or grease number into its list.
			edtInstallRegion.clearFocus();
			edtServicepack.clearFocus();
			edtApp.clearFocus();
			edtGreaseNo.clearFocus();

			// Does nothing when page 1 is already shown.
			if (linearLayoutRegPage1_3_4.getVisibility() == View.GONE) {
				linearLayoutRegPage1_3_4.setVisibility(View.VISIBLE);
				linearLayoutRegPage2_3_4.setVisibility(View.GONE);
				linearLayoutBackPage.setVisibility(View.GONE);
				imgPageBarPage2.setImageResource(R.drawable.circle_hollow_light);
				imgPageBarPage1.setImageResource(R.drawable.circle_solid_light);
			}
		}
	};

	
	/*
	 * To page 2
	 * */
	private View.OnClickListener imgbNextLis = new View.OnClickListener() {

		// One button serves both pages. On page 1 with a region given, it resolves division and
		// group into reg and turns to page 2. In any other state, page 1 without a region
		// included, it copies the whole form into reg, checks it, and then either saves at once or
		// opens ActReg2.
		@Override
		public void onClick(View v) {
			// Clearing focus on these six fields first lets their focus handlers merge typed names
			// into the spinners, so the selections read below include them.
			edtInstallRegion.clearFocus();
			edtServicepack.clearFocus();
			edtApp.clearFocus();
			edtGreaseNo.clearFocus();
			edtDivision.clearFocus();
			edtGroup.clearFocus();
			
			// page 1 click, with an install region given
			if (linearLayoutRegPage1_3_4.getVisibility() == View.VISIBLE
					&& (!edtInstallRegion.getText().toString().trim().isEmpty()
							|| spnInstallRegion.getAdapter() != null && !spnInstallRegion
									.getSelectedItem().toString().isEmpty())) {

				// A one-entry division list offers no real division. An empty typed name then sets
				// wrongDivision, which keeps page 1 open below.
				if(division.length==1&&edtDivision.getText().toString().trim().isEmpty()){
					wrongDivision = true;
				}else{
					// division.length - 2 is the slot where a typed division is merged, just
					// before Other.
					if(spnDivision.getSelectedItemPosition()==(division.length-2)){
						reg.setDivision(dgr.checkDivisionName(spnDivision.getSelectedItem().toString()));
					}
				}
				// reg's division is always set here from the selected entry, whichever branch ran
				// above. The same result is stored as the group further down when the empty group
				// is chosen.
				int checkDivisionName = dgr.checkDivisionName(division[spnDivision.getSelectedItemPosition()]);
				reg.setDivision(checkDivisionName);

				// group.length - 2 is the slot where a typed group is merged.
				if (spnGroup.getSelectedItemPosition() == group.length - 2) {
					int group_id = dgr.checkGroupName(spnDivision.getSelectedItem().toString(), spnGroup.getSelectedItem().toString());
					// The result is split three ways. Above 1000 it is stored minus 1050, so 1062
					// becomes 12. Exactly 999 marks a refused name. Any other value is stored as
					// it is.
					if (group_id > 1000) {
						
						reg.setGroup(group_id-1050);
					}else if(group_id==999){//group format wrong
						// On a refused name the text is dropped, the last slot is restored to
						// Other and the spinner goes back to position 0. wronggroup then keeps
						// page 1 open.
						edtGroup.setText("");
						Toast.makeText( ActReg1.this,
								LanguageTextParseHandler
										.getString(LanguageTextNameList
												.languageTextNameList.allPleaseFillXInformation1.Value)
										+ " "
										+ LanguageTextParseHandler
												.getString(LanguageTextNameList
														.languageTextNameList.columnGroup.Value),Toast.LENGTH_SHORT).show();
						group[group.length-1]=LanguageTextParseHandler
								.getString(LanguageTextNameList
										.languageTextNameList.selectionOther.Value);
						adptGroup = new ArrayAdapter<String>(
								getBaseContext(),
								NFCsencer.spinnerPxCheck(), group);
						spnGroup.setAdapter(adptGroup);
						spnGroup.setSelection(0);
						wronggroup = true;	
					}
					else{
					reg.setGroup(group_id);
					
					if (spnGroup.getSelectedItemPosition() == group.length - 1&&group.length>1) {
						int pos = spnDivision.getSelectedItemPosition();
						dgr.regLoadData();
						division = dgr.getDivisionName();
						adptDivision = new ArrayAdapter<String>(
								getBaseContext(),
								NFCsencer.spinnerPxCheck(), division);
						spnDivision.setAdapter(adptDivision);
						spnDivision.setSelection(pos);
						if ((firstin && !reg.isNew())
								|| (reg.getGroup() != null)) {
							spnGroup.setSelection(dgr.groupGetSelection(Integer.parseInt(reg.getGroup())));
							firstin = false;
						}
					}

					}
				} else {
					// Group position 0 is the empty choice. With division position 0 as well,
					// group 1 is stored. Under a real division, -1 is stored as division and the
					// division's id as group. setupViewComponent reverses this: a negative
					// division makes it find the division named by divisionGetString of the stored
					// group.
					if (spnGroup.getSelectedItemPosition() == 0) {
						if (spnDivision.getSelectedItemPosition() == 0) {
							reg.setGroup(1);
						} else {
							reg.setDivision(-1);
							reg.setGroup(checkDivisionName);
						}
					} else {
						// A listed group is stored as the id checkGroupName returns for the
						// division and group names.
						reg.setGroup(dgr.checkGroupName(spnDivision
								.getSelectedItem().toString(), spnGroup
								.getSelectedItem().toString()));
				
					}
				}
				// Page 2 is shown only when neither check failed.
				if(!wrongDivision&&!wronggroup){
				imgPageBarPage2
						.setImageResource(R.drawable.circle_solid_light);
				imgPageBarPage1
						.setImageResource(R.drawable.circle_hollow_light);

				linearLayoutRegPage1_3_4.setVisibility(View.GONE);
				linearLayoutRegPage2_3_4.setVisibility(View.VISIBLE);
				linearLayoutBackPage.setVisibility(View.VISIBLE);
				}if(wronggroup){
					// A failed group check reopens edtGroup and lowers the flag, so the next press
					// checks again from the start.
					Toast.makeText( ActReg1.this,
							LanguageTextParseHandler
									.getString(LanguageTextNameList
											.languageTextNameList.allPleaseFillXInformation1.Value)
									+ " "
									+ LanguageTextParseHandler
											.getString(LanguageTextNameList
													.languageTextNameList.columnGroup.Value),Toast.LENGTH_SHORT).show();
					
					ibtnGroup.setVisibility(View.GONE);
					edtGroup.setVisibility(View.VISIBLE);
					spnGroup.setVisibility(View.GONE);
					edtGroup.requestFocus();
					// Selecting the last entry lets listenerGroup, with otherGroup false, keep the
					// text field open.
					spnGroup.setSelection(group.length-1);
					wronggroup = false;
				}if(wrongDivision){
					Toast.makeText( ActReg1.this,
							LanguageTextParseHandler
									.getString(LanguageTextNameList
											.languageTextNameList.allPleaseFillXInformation1.Value)
									+ "  "
									+ LanguageTextParseHandler
											.getString(LanguageTextNameList
													.languageTextNameList.columnDivision.Value), Toast.LENGTH_SHORT).show();
					// The division error only shows a message; the flag is lowered so the next
					// press checks again.
					wrongDivision =false;
				}
				// The registration date is stamped on every press on page 1 that has a region,
				// whether the checks pass or not.
				reg.setRegDate();
				// page 2 click
			} else {
				Runtime.getRuntime().gc();
				Intent intent = new Intent();
				intent.setClass(ActReg1.this, ActReg2.class);
				// setPage1Data must run before checkinsert, because checkinsert reads most values
				// back from reg.
				setPage1Data();
				if (checkinsert()) {
					// With NFCsencer.fastReg set, the record is inserted here and ActReg2 is never
					// opened. Otherwise ActReg2 opens, and the values stay in reg, the object this
					// screen shares with ActHomepage.
					if (NFCsencer.fastReg) {
						if(dgr != null){
							dgr = null;
						}
						if(rsm != null){
							rsm = null;
						}
						// insertNew runs only after checkinsert has passed.
						reg.insertNew();
						intent.setClass(ActReg1.this, ActHomepage.class);
						intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						finish();
					} else {
						
						if(dgr != null){
							dgr = null;
						}
						if(rsm != null){
							rsm = null;
						}
						// Same flags as the other exits. finish() removes this screen, so coming
						// back means a new onCreate.
						intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						finish();
					}
				}
			}
		}
	};

	/** Using to determine whether to display application field */
	boolean edtAppVisible = true;
	boolean edtGreaseNoVisible = true;

	/**
	 * 程式結束或系統錯誤時執行 <br/>
	 * 儲存錯誤訊息到 GuardWatchErrorLog.txt <br/>
	 */
	public void handleUncaughtException(Thread thread, Throwable e) {
		// Installed in onCreate as the default handler. It appends the message and the stack trace
		// to the error log under NFCsencer.savePath, sets the boolean "crash" in the default
		// shared preferences, and ends the process with status 1. If any step throws, the
		// exception is printed and the process is not ended here.
		e.printStackTrace(); // not all Android versions will print the stack
		// trace automatically

		try {
			// checkErrorLog is called before the file is opened in append mode, so earlier records
			// are kept.
			NFCsencer.checkErrorLog();
			FileWriter fw = new FileWriter(NFCsencer.savePath
					+ "/GuardWatchErrorLog.txt", true);
			BufferedWriter bw = new BufferedWriter(fw);
			// A record is the date and time from NFCsencer.getDateTime() with the message, then
			// one line per stack element between separators, then two closing separator lines.
			bw.write(NFCsencer.getDateTime() + "        " + e.getMessage());
			StackTraceElement elements[] = e.getStackTrace();
			for (int i = 0; i < elements.length; i++) {
				bw.write("  ...  ");
				bw.newLine();
				bw.write(elements[i] + "  ...  ");
			}
			bw.write("  ...  ");
			bw.newLine();
			bw.write("  ...  ");
			bw.newLine();
			bw.flush();
			bw.close();

			// commit() writes the preference synchronously. That matters because System.exit
			// follows at once, and an asynchronous apply() might not reach storage first.
			SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(
					ActLogin.getAppContext()).edit();
			editor.putBoolean("crash", true);
			editor.commit();
			System.exit(1);
		} catch (Exception ex) {
			// Reached when logging fails; the process then keeps running past this handler.
			ex.printStackTrace();
		}

	}

	/**
	 * 畫面結束時釋放元件與資料的參考
	 */
	@Override
	protected void onDestroy() {
		// After the platform's own cleanup, the view, list, adapter and record references of this
		// screen are set to null, so these objects are not held by the finished activity.
		super.onDestroy();

		trTitle3_4 = null;
		ibtnHomer1 = null;
		txtTitler1 = null;
		ibtnToHelpr1 = null;
		txtRfidTop = null;
		txtRfid = null;
		txtRfidBottom = null;
		scvActReg1 = null;
		linearLayoutActReg1 = null;
		linearLayoutRegPage1_3_4 = null;
		trtxtDivisionreg1 = null;
		imgDivision = null;
		txtDivision = null;
		trDivisionreg1 = null;
		spnDivision = null;
		ibtnDivision = null;
		edtDivision = null;
		spnDivision2 = null;
		trtxtGroupreg1 = null;
		imgGroup = null;
		txtGroup = null;
		trGroupreg1 = null;
		spnGroup = null;
		ibtnGroup = null;
		edtGroup = null;
		spnGroup2 = null;
		trtxtInstallRegionreg1 = null;
		imgInstallRegion = null;
		txtInstallRegion = null;
		trInstallRegionreg1 = null;
		imgSpnInstallRegion = null;
		spnInstallRegion = null;
		ibtnInstallRegion = null;
		edtInstallRegion = null;
		trtxtAppreg1 = null;
		imgApp = null;
		txtApp = null;
		trApp = null;
		spnApp = null;
		ibtnApp = null;
		tredtAppreg1 = null;
		imgedtApp = null;
		edtApp = null;
		trtxtEquipNo = null;
		imgEquipNo = null;
		txtEquipNo = null;
		tredtEquipNo = null;
		ibtnEquipNo = null;
		edtEquipNo = null;
		linearLayoutRegPage2_3_4 = null;
		trtxtSnreg1 = null;
		imgSn = null;
		txtSn = null;
		trSnreg1 = null;
		imgedtSn = null;
		edtSn = null;
		trtxtLubricatorTypereg1 = null;
		imgLubricatorType = null;
		txtLubricatorType = null;
		trLubricatorTypereg1 = null;
		imgspnLubricatorType = null;
		spnLubricatorType = null;
		ibtnLubricatorType = null;
		edtOther = null;
		imgedtLubricatorVolume = null;
		edtLubricatorVolume = null;
		trBalance = null;
		imgBalance = null;
		txtBalance = null;
		imgedtBalance = null;
		edtBalance = null;
		txtUnitMl = null;
		trtxtServicepack = null;
		imgServicepack = null;
		txtServicepack = null;
		trServicepack = null;
		spnServicepack = null;
		ibtnServicepack = null;
		edtServicepack = null;
		trtxtGreaseNo = null;
		imgGreaseNo = null;
		txtGreaseNo = null;
		trGreaseNo = null;
		spnGreaseNo = null;
		ibtnGreaseNo = null;
		tredtGreaseNo = null;
		imgedtGreaseNo = null;
		edtGreaseNo = null;
		trRegDate = null;
		imgRegDate = null;
		txtRegDate = null;
		edtRegDate = null;
		txtEmptyreg1 = null;
		txtPageBarTop = null;
		trPageBar = null;
		imgPageBarPage1 = null;
		imgPageBarPage2 = null;
		imgPageBarPage3 = null;
		imgPageBarPage4 = null;
		imgPageBarPage5 = null;
		imgPageBarPage6 = null;
		imgPageBarPage7 = null;
		imgPageBarPage8 = null;
		linearLayoutNextPage = null;
		imgNextPage = null;
		linearLayoutBackPage = null;
		imgBackPage = null;
		division = null;
		group = null;
		lubricatorType = null;
		installRegionList = null;
		tempDivision = null;
		tempGroup = null;
		adptDivision = null;
		adptGroup = null;
		adptInstallRegionList = null;
		adptApp = null;
		adptGreaseNo = null;
		adptServicePack = null;
		adptLubricatorType = null;
		adptServicepack = null;
		// Only this activity's reference is dropped; ActHomepage.reg still holds the record.
		reg = null;
		dgr = null;
		rsm = null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The order of steps matters: reg and dgr must be set before setupViewComponent, the
		// handlers in setOnFocusChangeListeners need the bound views, and the service pack
		// listener is attached only after the stored selections are restored.
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView. The action bar is requested and
		// then hidden at once.
		requestWindowFeature(Window.FEATURE_ACTION_BAR);
		getActionBar().hide();
		setContentView(R.layout.actreg1);
		// The default handler is process-wide. It serves every thread without its own handler and
		// stays installed after this screen closes. Each creation of this screen installs a new
		// one.
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread t, Throwable e) {
				handleUncaughtException(t, e);
			}
		});

		// 取靜態變數的首頁註冊記錄 RegRecord 存入 ActReg1記錄 reg
		if (reg != null && reg != ActHomepage.reg) {
			reg = null;
		}
		// Java assignment copies the reference, so this screen edits ActHomepage's record in
		// place.
		reg = ActHomepage.reg;
		if (dgr != null) {
			dgr = null;
		}

		// A fresh dgr for each creation; setupViewComponent loads its data through regLoadData.
		dgr = new DivisionGroupRecord();
		if (rsm != null) {
			rsm = null;
		}

		rsm = new RegSnMapping();

		setupViewComponent();

		// Fields without a spinner are filled from reg after setupViewComponent, so they replace
		// what it set. The lubricator type's first report may still rewrite the balance unless
		// keepBalance holds it.
		edtSn.setText(reg.getSn());
		// Only a stored grease number replaces the NFCsencer.LubricantNo text that
		// setupViewComponent put in edtGreaseNo.
		if (!reg.getGreaseNo().isEmpty()) {
			edtGreaseNo.setText(reg.getGreaseNo());
		}
		// A stored balance of "9999" is shown as "0"; any other stored balance is shown as it is.
		edtBalance.setText(reg.getBalance().equals("9999") ? "0" : reg
				.getBalance());
		edtEquipNo.setText(reg.getEquipNo());


		setOnFocusChangeListeners();

		// resetView scales the layout's current sizes, so it runs only when a scale differs from
		// 1, and once per creation.
		if (NFCsencer.workSpaceX != 1.0f || NFCsencer.workSpaceY != 1.0f) {
			resetView();
		}


		// Reselects the stored pack; the search starts at position 1, so a pack equal to the entry
		// at position 0 is not reselected here.
		String strServicepack = reg.getServicePack();
		if (!strServicepack.isEmpty()) {
			for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++) {
				if (strServicepack.equals(spnServicepack.getItemAtPosition(i)
						.toString())) {
					spnServicepack.setSelection(i);
					break;
				}
			}
		}

			setEdittextKeybord();

		/* 以下為 pelbetix 帶入潤滑脂品號代碼 */
		String strLuId = NFCsencer.LubricantNo;
		// A lubricant number handed over in NFCsencer.LubricantNo selects its grease entry. The
		// stored grease number is applied later, so it wins when both are set.
		if (strLuId != null && !strLuId.isEmpty()) {
			for (int i = 0; i < spnGreaseNo.getCount(); i++) {
				if (spnGreaseNo.getItemAtPosition(i).toString()
						.equals(strLuId)) {
					spnGreaseNo.setSelection(i);
					break;
				}
			}
		}

		// Attached only now, after the restoring setSelection. The spinner still reports its
		// selection once it is laid out, and that report meets skipOnceServicePack and
		// greaseNoskipcount as they stand at the end of onCreate.
		spnServicepack.setOnItemSelectedListener(listenerServicePack); // pelbetix
																		// servicepak
																		// 調整值設變数控制防觸發

		// 流程轉換 重置 spinner init state
		if (reg.getGreaseNo() != null && !reg.getGreaseNo().trim().isEmpty()) {
			// Exact match of reg's grease number; the last matching setSelection decides the
			// restored entry.
			for (int i = 0; i < spnGreaseNo.getAdapter().getCount(); i++) {
				if (spnGreaseNo.getItemAtPosition(i).toString()
						.equals(reg.getGreaseNo())) {
					spnGreaseNo.setSelection(i);
					break;
				}
			}
		}

		// 跳轉至第二頁時 重新取值並給予顯示
		if (NFCsencer.toPage.equals("reg2")) {
			// With NFCsencer.toPage equal to "reg2", the screen opens directly on page 2 and
			// rebuilds the division and group lists the way setupViewComponent does. toPage is
			// then cleared, so a later open starts on page 1.
			linearLayoutRegPage1_3_4.setVisibility(View.GONE);
			linearLayoutRegPage2_3_4.setVisibility(View.VISIBLE);
			imgPageBarPage1.setImageResource(R.drawable.circle_hollow_light);
			imgPageBarPage2.setImageResource(R.drawable.circle_solid_light);
			linearLayoutBackPage.setVisibility(View.VISIBLE);

			// Here the names are read without the regLoadData call that setupViewComponent makes
			// first; Other is appended as usual.
			division = dgr.getDivisionName();
			String[] tempDivision = division;
			division = new String[tempDivision.length + 1];

			for (int i = 0; i < tempDivision.length; i++) {
				division[i] = tempDivision[i];
			}

			division[division.length - 1] = LanguageTextParseHandler
					.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);

			if (division != null) {
				adptDivision = new ArrayAdapter<String>(getBaseContext(),
						NFCsencer.spinnerPxCheck(), division);
				spnDivision.setAdapter(adptDivision);
			}

			if (reg.getDivision() != null) {
				if (Integer.parseInt(reg.getDivision()) < 0) {
					for (int i = 0; i < division.length; i++) {
						if (division[i].equals(dgr.divisionGetString(Integer
								.parseInt(reg.getGroup())))) {
							spnDivision.setSelection(i);
							break;
						}
					}
				} else {
					spnDivision.setSelection(dgr.divisionGetSelection(Integer
							.parseInt(reg.getDivision())));
				}
			}

			// The group list is read for parentId as it stands when this runs.
			group = dgr.getGroupNamereg(parentId);
			String[] tempGroup = group;
			group = new String[tempGroup.length + 1];
			for (int i = 0; i < tempGroup.length; i++) {
				group[i] = tempGroup[i];
			}

			group[group.length - 1] = LanguageTextParseHandler
					.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);

			adptGroup = new ArrayAdapter<String>(getBaseContext(),
					NFCsencer.spinnerPxCheck(), group);
			spnGroup.setAdapter(adptGroup);

			// Same restore rule as setGroup: (firstin && !isNew()) || getGroup() != null, so any
			// stored group is reselected.
			if ((firstin && reg.isNew() == false)
					|| reg.getGroup() != null) {
				spnGroup.setSelection(dgr.groupGetSelection(Integer
						.parseInt(reg.getGroup())));
				firstin = false;
			}
			// Cleared so the page-2 start happens once per request.
			NFCsencer.toPage = "";
		}

		// With no stored pack there is nothing to protect, so a first report on the last entry
		// opens the text field like a user choice.
		if (reg.getServicePack().trim().isEmpty()) {
			skipOnceServicePack = false;
		}

		// With neither value stored, the first pack choice may fill the grease number at once.
		if (reg.getGreaseNo().trim().isEmpty()
				&& reg.getServicePack().trim().isEmpty()) {
			greaseNoskipcount = 0;
		}

	}

	/**
	 * set EditText Keybord Next action
	 */
	private void setEdittextKeybord(){

		// Enter or the keyboard's Next action in the serial field opens the lubricator type
		// dropdown.
		edtSn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
				// The second parameter carries the editor action id and is compared with
				// IME_ACTION_NEXT. A hardware Enter arrives as a key event instead, which is why
				// both are tested.
				if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || keyCode == EditorInfo.IME_ACTION_NEXT) {
					spnLubricatorType.performClick();
				}
				// Returning false leaves the default handling of the action in place as well.
				return false;
			}
		});
		edtBalance.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
				if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || keyCode == EditorInfo.IME_ACTION_NEXT) {
					// Moves to the region spinner when it is shown, otherwise to the typed region
					// field.
					if (spnInstallRegion.getVisibility() == View.VISIBLE) {
						spnInstallRegion.performClick();
					} else {
						edtInstallRegion.requestFocus();
					}
				}
				return false;
			}
		});

	}

    /**
     * Installs the focus and text handlers that tie text fields to their spinners and cap the
     * numbers. Some are replaced later: listenerInstallRegion gives edtInstallRegion a new focus
     * listener whenever its last entry opens the field.
     */
    private void setOnFocusChangeListeners(){
        // An empty listener; it replaces any focus listener edtSn had before.
        edtSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        edtBalance.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus gain, these fields ask the application and grease number fields to drop
                // focus.
                if(hasFocus){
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
        // Replaced by listenerInstallRegion's merging listener once the last region entry is
        // chosen.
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
                    // Caps the volume at 999, so typing 1200 leaves 999. setText re-enters this
                    // watcher, which then sees 999 and stops.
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
                    // Without a volume, the balance is capped at 999 like the volume.
                    if(!edtBalance.getText().toString().trim().isEmpty()){
                        if(Integer.parseInt(edtBalance.getText().toString())>=1000){
                            edtBalance.setText("999");
                        }
                    }
                }else{
                    if(!edtBalance.getText().toString().trim().isEmpty()){
                        // With a volume, the balance may not exceed it, so 200 against 150 becomes
                        // 150. This watcher runs only when the balance changes, so a lower volume
                        // set later does not trim an existing balance; checkinsert rejects that
                        // case.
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
        // When the typed division loses focus it is discarded, selected or merged, and the spinner
        // comes back. Empty text, a name that dgr.checkIsRootName accepts, or the Other label
        // itself select position 0.
        edtDivision.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    // More than one entry means the list has real divisions before Other.
                    if(division.length>1){
                        // Writing into the array also changes the current adapter's last item,
                        // because ArrayAdapter wraps this same array in a list.
                        division[division.length-1]=LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                        edtApp.clearFocus();
                        edtGreaseNo.clearFocus();
                        // Three texts are turned away here: an empty one, one that checkIsRootName
                        // accepts, and the Other label itself.
                        if(edtDivision.getText().toString().trim().isEmpty()||dgr.checkIsRootName(edtDivision.getText().toString().trim())||edtDivision.getText().toString().equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value))){
                            spnDivision.setSelection(0);
                        }else{
                            int i=0;
                            for(i=0;i<division.length;i++){
                                if(division[i].toLowerCase().equals(edtDivision.getText().toString().trim().toLowerCase())){
                                    break;
                                }
                            }
                            // Merge example: ['Sales','Other'] with 'Plant' typed becomes
                            // ['Sales','Plant','Other'], and Plant is selected at position 1.
                            if(i>=division.length) {
                                // Insert the typed division before the trailing "other" entry
                                String[] division2 = new String[division.length + 1];
                                for (i = 0; i < division.length; i++) {
                                    division2[i] = division[i];
                                }
                                division2[division.length - 1] = edtDivision.getText().toString().trim();
                                division2[division.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                                division = division2;
                                adptDivision = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), division);
                                spnDivision.setAdapter(adptDivision);
                                // otherDivision tells listenerDivision that the next report on
                                // Other should close the field rather than open it.
                                otherDivision=true;
                                spnDivision.setSelection(division.length-2);
                            }else{
                                spnDivision.setSelection(i);
                            }
                        }
                        // The text is cleared after use, so the next opening starts empty.
                        edtDivision.setText("");
                        spnDivision.setVisibility(View.VISIBLE);
                        ibtnDivision.setVisibility(View.VISIBLE);
                        edtDivision.setVisibility(View.GONE);
                    }else{
                        // With a single entry nothing is merged. The typed name replaces that
                        // entry in place and the text field stays shown.
                        if(division.length==1){
                            if(!(edtDivision.getText().toString().trim().isEmpty())){
                                division[0]=edtDivision.getText().toString();
                            }
                        }
                    }
                }
            }
        });


        // Group counterpart of the division handler. The first slot is rewritten to the
        // abnormality-nil label and the last slot to Other before anything is checked.
        edtGroup.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    group[group.length-1]=LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                    group[0]=LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value);
                    // Empty text, a root name or the Other label only return to the spinner at
                    // position 0.
                    if(edtGroup.getText().toString().trim().isEmpty()||dgr.checkIsRootName(edtGroup.getText().toString().trim())||edtGroup.getText().toString().equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value))){
                        edtGroup.setText("");
                        spnGroup.setVisibility(View.VISIBLE);
                        ibtnGroup.setVisibility(View.VISIBLE);
                        edtGroup.setVisibility(View.GONE);
                        spnGroup.setSelection(0);
                    }else{
                        // Insert the typed group before the trailing "other" entry
                        String[] group2=new String[group.length+1];
                        // A non-empty name goes straight into the merge; there is no
                        // case-insensitive search first, unlike the division.
                        for(int i=0;i<group.length;i++){
                            group2[i]=group[i];
                        }
                        // For example, [nil label,'Line A','Other'] with 'Line B' typed becomes
                        // [nil label,'Line A','Line B','Other'], and position 2 is selected.
                        group2[group.length-1]=edtGroup.getText().toString();
                        group2[group.length]=LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                        group=group2;
                        adptGroup=new ArrayAdapter<String>(getBaseContext(),NFCsencer.spinnerPxCheck(),group);
                        spnGroup.setAdapter(adptGroup);
                        otherGroup = true;
                        spnGroup.setVisibility(View.VISIBLE);
                        ibtnGroup.setVisibility(View.VISIBLE);
                        edtGroup.setVisibility(View.GONE);
                        spnGroup.setSelection(group.length-2);
                        otherGroup = true;
                    }
                }
            }
        });

        // Refreshes the division suggestions while the user types, but only while the suggestion
        // box is empty. A non-empty box means a suggestion was just picked, and the box is emptied
        // instead.
        edtDivision.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The box is non-empty only right after its own watcher copied a picked suggestion
                // into edtDivision.
                if(spnDivision2.getText().toString().trim().isEmpty()){
                    if(edtDivision.getText().toString().trim().isEmpty()){
                        tempDivision=new String[1];
                        tempDivision[0]="";
                    }else {
                        // Collect divisions matching the typed text as suggestions
                        tempDivision = new String[0];
                        for (int i = 0; i < division.length; i++) {
                            // Case-sensitive substring match. For example, 'Nor' suggests 'North'
                            // and 'Northeast' but not 'north'. The Other label is never suggested.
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
                    // With no match, or an empty field, the adapter gets a single empty entry, and
                    // the dropdown is closed below.
                    if(tempDivision.length<1){
                        tempDivision=new String[1];
                        tempDivision[0]="";
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(ActReg1.this, android.R.layout.simple_spinner_item, tempDivision);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spnDivision2.setAdapter(adapter);
                    spnDivision2.setThreshold(1);
                    // setDivision2 makes the box's item-selected listener ignore its next report.
                    setDivision2=true;
                    // The dropdown opens only for a non-empty field with at least one real match.
                    if(tempDivision[0].trim().isEmpty()||edtDivision.getText().toString().trim().isEmpty()){
                        spnDivision2.dismissDropDown();
                    }else{
                        spnDivision2.showDropDown();
                    }
                }else{
                   // Emptying the box fires its watcher with empty text, which then does nothing,
                   // so the loop stops.
                   spnDivision2.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Copies a picked suggestion into edtDivision. That re-enters edtDivision's watcher, which
        // sees the box non-empty and empties it. Picking 'North' thus leaves 'North' in
        // edtDivision and an empty box.
        spnDivision2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is ignored, so emptying the box does not wipe edtDivision.
                if(!spnDivision2.getText().toString().trim().isEmpty()){
                    edtDivision.setText(spnDivision2.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Same suggestion logic for groups, built from the current group list, with the Other
        // label left out.
        edtGroup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A non-empty box means a group suggestion was just copied into edtGroup.
                if(spnGroup2.getText().toString().trim().isEmpty()){
                    if(edtGroup.getText().toString().trim().isEmpty()){
                        tempGroup=new String[1];
                        tempGroup[0]="";
                    }else {
                        // Collect groups matching the typed text as suggestions
                        tempGroup = new String[0];
                        for (int i = 0; i < group.length; i++) {
                            // Case-sensitive substring match against each group name.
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
        // Copies a picked group suggestion into edtGroup; edtGroup's watcher then empties the box.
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

        // A selected suggestion, unless setDivision2 suppresses it, is matched by exact name
        // against the division list. On a hit the text field closes and the spinner takes that
        // entry.
        spnDivision2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first report after each rebuild of the suggestions only lowers the flag.
                if(!setDivision2){
                    for(int i=0;i<division.length;i++){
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
        // Group counterpart: an exact name match closes edtGroup and selects the group in the
        // spinner.
        spnGroup2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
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

	/**register page bar end**/
	private void setupViewComponent() {
		/**讀取登入後的view**/
		trTitle3_4 = (TableRow) findViewById(R.id.trTitle3_4);
		// setupViewComponent binds the views, so each cast must match the widget type in
		// R.layout.actreg1, or ClassCastException follows. It then wires the buttons, sets the
		// labels and lists, and restores reg's stored choices into the spinners.
		ibtnHomer1 = (ImageButton) findViewById(R.id.ibtnHomer1);
		txtTitler1 = (TextView) findViewById(R.id.txtTitler1);
		ibtnToHelpr1 = (ImageButton) findViewById(R.id.ibtnToHelpr1);
		txtRfidTop = (TextView) findViewById(R.id.txtRfidTop);
		txtRfid = (TextView) findViewById(R.id.txtRfid);
		txtRfidBottom = (TextView) findViewById(R.id.txtRfidBottom);
		scvActReg1 = (ScrollView) findViewById(R.id.scvActReg1);
		linearLayoutActReg1 = (LinearLayout) findViewById(R.id.linearLayoutActReg1);
		/**register page 1**/
		linearLayoutRegPage1_3_4 = (LinearLayout) findViewById(R.id.linearLayoutRegPage1_3_4);
		trtxtDivisionreg1 = (TableRow) findViewById(R.id.trtxtDivisionreg1);
		imgDivision = (ImageView) findViewById(R.id.imgDivision);
		txtDivision = (TextView) findViewById(R.id.txtDivision);
		trDivisionreg1 = (TableRow) findViewById(R.id.trDivisionreg1);
		// Division and group use NoDefaultSpinner, so their layout entries must declare that
		// class.
		spnDivision = (NoDefaultSpinner) findViewById(R.id.spnDivision);
		ibtnDivision = (ImageButton) findViewById(R.id.ibtnDivision);
		edtDivision = (EditText) findViewById(R.id.edtDivision);
		spnDivision2 = (AutoCompleteTextView) findViewById(R.id.spnDivision2);
		
		trtxtGroupreg1 = (TableRow) findViewById(R.id.trtxtGroupreg1);
		imgGroup = (ImageView) findViewById(R.id.imgGroup);
		txtGroup = (TextView) findViewById(R.id.txtGroup);
		trGroupreg1 = (TableRow) findViewById(R.id.trGroupreg1);		
		spnGroup = (NoDefaultSpinner) findViewById(R.id.spnGroup);
		ibtnGroup = (ImageButton) findViewById(R.id.ibtnGroup);
		edtGroup = (EditText) findViewById(R.id.edtGroup);
		spnGroup2 = (AutoCompleteTextView) findViewById(R.id.spnGroup2);
		
		trtxtInstallRegionreg1 = (TableRow) findViewById(R.id.trtxtInstallRegionreg1);
		imgInstallRegion = (ImageView) findViewById(R.id.imgInstallRegion);
		txtInstallRegion = (TextView) findViewById(R.id.txtInstallRegion);
		trInstallRegionreg1 = (TableRow) findViewById(R.id.trInstallRegionreg1);
		imgSpnInstallRegion = (ImageView) findViewById(R.id.imgSpnInstallRegion);
		spnInstallRegion = (Spinner) findViewById(R.id.spnInstallRegion);
		ibtnInstallRegion = (ImageButton) findViewById(R.id.ibtnInstallRegion);
		edtInstallRegion = (EditText) findViewById(R.id.edtInstallRegion);
		trtxtAppreg1 = (TableRow) findViewById(R.id.trtxtAppreg1);
		imgApp = (ImageView) findViewById(R.id.imgApp);
		txtApp = (TextView) findViewById(R.id.txtApp);
		trApp = (TableRow) findViewById(R.id.trApp);
		spnApp = (Spinner) findViewById(R.id.spnApp);
		ibtnApp = (ImageButton) findViewById(R.id.ibtnApp);
		tredtAppreg1 = (TableRow) findViewById(R.id.tredtAppreg1);
		imgedtApp = (ImageView) findViewById(R.id.imgedtApp);
		edtApp = (EditText) findViewById(R.id.edtApp);
		
		trtxtEquipNo = (TableRow) findViewById(R.id.trtxtEquipNo);
		imgEquipNo = (ImageView) findViewById(R.id.imgEquipNo);
		txtEquipNo = (TextView) findViewById(R.id.txtEquipNo);
		tredtEquipNo = (TableRow) findViewById(R.id.tredtEquipNo);
		ibtnEquipNo = (ImageButton) findViewById(R.id.ibtnEquipNo);
		edtEquipNo = (EditText) findViewById(R.id.edtEquipNo);
		/**register page 1 end**/
		
		/**register page 2**/
		linearLayoutRegPage2_3_4 = (LinearLayout) findViewById(R.id.linearLayoutRegPage2_3_4);
		trtxtSnreg1 = (TableRow) findViewById(R.id.trtxtSnreg1);
		imgSn = (ImageView) findViewById(R.id.imgSn);
		txtSn = (TextView) findViewById(R.id.txtSn);
		trSnreg1 = (TableRow) findViewById(R.id.trSnreg1);
		imgedtSn = (ImageView) findViewById(R.id.imgedtSn);
		edtSn = (EditText) findViewById(R.id.edtSn);
		
		trtxtLubricatorTypereg1 = (TableRow) findViewById(R.id.trtxtLubricatorTypereg1);
		imgLubricatorType = (ImageView) findViewById(R.id.imgLubricatorType);
		txtLubricatorType = (TextView) findViewById(R.id.txtLubricatorType);
		trLubricatorTypereg1 = (TableRow) findViewById(R.id.trLubricatorTypereg1);
		imgspnLubricatorType = (ImageView) findViewById(R.id.imgspnLubricatorType);
		spnLubricatorType = (Spinner) findViewById(R.id.spnLubricatorType);
		ibtnLubricatorType = (ImageButton) findViewById(R.id.ibtnLubricatorType);
		edtOther = (EditText) findViewById(R.id.edtOther); //當LubricatorType=other,為使用創建editText
		imgedtLubricatorVolume = (ImageView) findViewById(R.id.imgedtLubricatorVolume);
		edtLubricatorVolume = (EditText) findViewById(R.id.edtLubricatorVolume);
			
		trBalance = (TableRow) findViewById(R.id.trBalance);
		imgBalance = (ImageView) findViewById(R.id.imgBalance);
		txtBalance = (TextView) findViewById(R.id.txtBalance);
		imgedtBalance = (ImageView) findViewById(R.id.imgedtBalance);
		edtBalance = (EditText) findViewById(R.id.edtBalance);
		txtUnitMl = (TextView) findViewById(R.id.txtUnitMl);
		
		
		trtxtServicepack = (TableRow) findViewById(R.id.trtxtServicepack);
		imgServicepack = (ImageView) findViewById(R.id.imgServicepack);
		txtServicepack = (TextView) findViewById(R.id.txtServicepack);
		trServicepack = (TableRow) findViewById(R.id.trServicepack);		
		spnServicepack = (Spinner) findViewById(R.id.spnServicepack);
		ibtnServicepack = (ImageButton) findViewById(R.id.ibtnServicepack);
		edtServicepack = (EditText) findViewById(R.id.edtServicepack);
		
		trtxtGreaseNo = (TableRow) findViewById(R.id.trtxtGreaseNo);
		imgGreaseNo = (ImageView) findViewById(R.id.imgGreaseNo);
		txtGreaseNo = (TextView) findViewById(R.id.txtGreaseNo);
		trGreaseNo = (TableRow) findViewById(R.id.trGreaseNo);
		spnGreaseNo = (Spinner) findViewById(R.id.spnGreaseNo);
		ibtnGreaseNo = (ImageButton) findViewById(R.id.ibtnGreaseNo);
		tredtGreaseNo = (TableRow) findViewById(R.id.tredtGreaseNo);
		imgedtGreaseNo = (ImageView) findViewById(R.id.imgedtGreaseNo);
		edtGreaseNo = (EditText) findViewById(R.id.edtGreaseNo);
		
		trRegDate = (TableRow) findViewById(R.id.trRegDate);
		imgRegDate = (ImageView) findViewById(R.id.imgRegDate);
		txtRegDate = (TextView) findViewById(R.id.txtRegDate);
		edtRegDate = (EditText) findViewById(R.id.edtRegDate);
		/**register page 2 end**/
		
		txtEmptyreg1 = (TextView) findViewById(R.id.txtEmptyreg1);
		txtPageBarTop = (TextView) findViewById(R.id.txtPageBarTop);
		/**register bottom page bar**/
		trPageBar = (TableRow) findViewById(R.id.trPageBar);
		imgPageBarPage1 = (ImageView) findViewById(R.id.imgPageBarPage1);
		imgPageBarPage2 = (ImageView) findViewById(R.id.imgPageBarPage2);
		imgPageBarPage3 = (ImageView) findViewById(R.id.imgPageBarPage3);
		imgPageBarPage4 = (ImageView) findViewById(R.id.imgPageBarPage4);
		imgPageBarPage5 = (ImageView) findViewById(R.id.imgPageBarPage5);
		imgPageBarPage6 = (ImageView) findViewById(R.id.imgPageBarPage6);
		imgPageBarPage7 = (ImageView) findViewById(R.id.imgPageBarPage7);
		imgPageBarPage8 = (ImageView) findViewById(R.id.imgPageBarPage8);
		
		linearLayoutNextPage = (LinearLayout) findViewById(R.id.linearLayoutNextPage);
		imgNextPage = (ImageView) findViewById(R.id.imgNextPage);
		
		linearLayoutBackPage = (LinearLayout) findViewById(R.id.linearLayoutBackPage);
		imgBackPage = (ImageView) findViewById(R.id.imgBackPage);
		/**register bottom page bar end**/
		/**讀取完畢**/
		
		/**Service Pack: 按鈕開啟下拉選單**/
		ibtnServicepack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The arrow buttons only open their spinner's dropdown; the same pattern repeats
               // for lubricator type, division, group, region, grease number and application.
               spnServicepack.performClick();
             }
        });
		
		/**頁碼事件**/
		linearLayoutNextPage.setOnClickListener(imgbNextLis);
		// The page-bar areas, not the arrow images inside them, receive the page clicks.
		linearLayoutBackPage.setOnClickListener(imgbBackLis);
		
		/**設置spinner語系**/
		/**ServicePack**/
       	txtServicepack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));
       	
       	// Starts with the list for an empty type name; listenerLubricatorType reloads it once a
       	// type is reported.
       	String[] servicepackList = reg.getServicePackList("");
    	adptServicepack  = new ArrayAdapter<String>(ActReg1.this, NFCsencer.spinnerPxCheck(), servicepackList);
       	spnServicepack.setAdapter(adptServicepack);
		/**Home page**/
		ibtnHomer1.setOnClickListener(imgbHomeLis);
		/**to Help page**/
		ibtnToHelpr1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stores this screen's toHelpPage value in NFCsencer and opens ActHelp without
				// finishing this screen.
				NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActReg1.Value;
				Runtime.getRuntime().gc();
				Intent intent = new Intent();
				intent.setClass(ActReg1.this, ActHelp.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// Uses the same NEW_TASK and CLEAR_TOP flags as the other exits.
				ActReg1.this.startActivity(intent);
			}
		});
		/**lubricator type: 按鈕開啟下拉選單**/
		ibtnLubricatorType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               spnLubricatorType.performClick();
             }
        });
		/**Division: 按鈕開啟下拉選單**/
		ibtnDivision.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               spnDivision.performClick();
             }
        });
		/**Group: 按鈕開啟下拉選單**/
		ibtnGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               spnGroup.performClick();
             }
        });
		/**Install Region: 按鈕開啟下拉選單**/
		ibtnInstallRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               spnInstallRegion.performClick();
             }
        });
		
		// Stored volume first; the lubricator type's first report may overwrite it with a preset
		// size.
		edtLubricatorVolume.setText(reg.getLubricatorVolume());
		
		// The RFID line combines the translated caption with NFCsencer.RFID.
		txtRfid.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRfidCode.Value)
				+ " : " + NFCsencer.RFID);
		
		txtRegDate.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRegisterDate.Value));

       	txtSn.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSerialNo.Value));
       	txtUnitMl.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
       	txtGreaseNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricantNo.Value));
       	txtBalance.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnBalance.Value));
       	txtApp.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnApplication.Value));
       	txtEquipNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnEquipNo.Value));
       	txtLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value));
       	txtDivision.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnDivision.Value));
       	txtGroup.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnGroup.Value));
       	txtInstallRegion.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnInstallRegion.Value));
       	
       	
       	txtTitler1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info1Title.Value));
      	/**Install Division & Group Load**/
       	dgr.regLoadData();
       	// Names are read after regLoadData, then copied into an array one longer so the Other
       	// label can take the last slot.
       	division = dgr.getDivisionName();
       	/*** 新增選項Other **/
       	String[] temp1 = division;
       	// Other is appended last, so the last position is the typed-division entry that
       	// listenerDivision checks for.
       	division = new String[temp1.length + 1];
       	for(int i=0;i<temp1.length;i++){
       		division[i] = temp1[i];
       	}
       	division[division.length-1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
       	if(division != null){
       		adptDivision = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), division);
       		spnDivision.setAdapter(adptDivision);
         }
       	// Attached before the restoring setSelection; the reports still arrive after layout, where
       	// skipOnceClear keeps region and application.
       	spnDivision.setOnItemSelectedListener(listenerDivision);
       	/**
       	 * group會隨著division改變
       	 */
       	spnGroup.setOnItemSelectedListener(listenerGroup);
      	/**歷史記錄division記錄與選單做不同的處理**/
       	if(reg.getDivision() != null){
       		// A negative division marks a record saved with the empty group under a real division.
       		// The stored group then holds the division's id, and the division is found by the name
       		// divisionGetString returns for it.
       		if(Integer.parseInt(reg.getDivision())<0){
       			for(int i=0;i<division.length;i++){
       				if(division[i].equals(dgr.divisionGetString(Integer.parseInt(reg.getGroup())))){
       					spnDivision.setSelection(i);
       					break;
       				}
       			}
       		}
       		else{
       			//設定Division顯示位置
       			spnDivision.setSelection(dgr.divisionGetSelection(Integer.parseInt(reg.getDivision())));
       		}
       	}
       	
       	/**Lubricator Type**/
       	String[] templubricatorType = {"",DatabaseTableStringList.LubricatorType.classic150.Name,
       			DatabaseTableStringList.LubricatorType.elite150.Name,
       			DatabaseTableStringList.LubricatorType.RFID150.Name,
       			DatabaseTableStringList.LubricatorType.elite250.Name,
       			DatabaseTableStringList.LubricatorType.RFID250.Name,
       			DatabaseTableStringList.LubricatorType.Elite60.Name,
       			DatabaseTableStringList.LubricatorType.RFID60.Name,
       			DatabaseTableStringList.LubricatorType.EX150.Name,
       			DatabaseTableStringList.LubricatorType.other.Name};
       	// The base list has ten entries: a blank, eight named types and the other entry at the
       	// end.
       	lubricatorType = templubricatorType;
       	
       	// A stored custom type gets an eleven-entry list, with reg.getLubricatorTypeNames() in the
       	// slot before the last, which is position 9.
       	if(reg.getLubricatorType()==DatabaseTableStringList.LubricatorTypeIndex.Other.Value){
       		templubricatorType = new String[]{"",DatabaseTableStringList.LubricatorType.classic150.Name,
           			DatabaseTableStringList.LubricatorType.elite150.Name,
           			DatabaseTableStringList.LubricatorType.RFID150.Name,
           			DatabaseTableStringList.LubricatorType.elite250.Name,
           			DatabaseTableStringList.LubricatorType.RFID250.Name,
           			DatabaseTableStringList.LubricatorType.Elite60.Name,
           			DatabaseTableStringList.LubricatorType.RFID60.Name,
           			DatabaseTableStringList.LubricatorType.EX150.Name,
           			"",
           			DatabaseTableStringList.LubricatorType.other.Name};
           	lubricatorType = templubricatorType;
       		// The custom name is written into the array before the adapter is built, so the
       		// adapter shows it at position 9.
       		lubricatorType[lubricatorType.length-2]=reg.getLubricatorTypeNames();
       		edtOther.setText(reg.getLubricatorTypeOtherName());
       		// getView centres the text of the closed spinner only; dropdown rows come from
       		// getDropDownView and keep their default alignment. The cast requires the item
       		// layout's root to be a TextView.
       		adptLubricatorType = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), lubricatorType){
       			@Override
       			public View getView(int position, View convertView, ViewGroup parent) {  
       				View view = super.getView(position, convertView, parent); 
       					((TextView) view).setGravity(Gravity.CENTER);
       				return view;  
       			} 
       		};
           	spnLubricatorType.setAdapter(adptLubricatorType);
       		spnLubricatorType.setSelection(lubricatorType.length-2);//-2:因為Other name內容已經抓出來放右邊
			// A stored custom type keeps the volume editable, since no preset applies.
			edtLubricatorVolume.setFocusable(true);
			edtLubricatorVolume.setFocusableInTouchMode(true);
       	}
       	else{
           	adptLubricatorType = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), lubricatorType){
       			@Override
       			public View getView(int position, View convertView, ViewGroup parent) {  
       				View view = super.getView(position, convertView, parent); 
       					((TextView) view).setGravity(Gravity.CENTER);
       				return view;  
       			} 
       		};
           	spnLubricatorType.setAdapter(adptLubricatorType);
           	// Position 0 is the blank entry, so a stored index is shifted by one. -1 (nothing
           	// chosen) shows the blank, and stored 0 shows position 1, 150 Classic.
           	if(reg.getLubricatorType()==-1){
           		spnLubricatorType.setSelection(0);
           	}
           	else if(reg.getLubricatorType()<DatabaseTableStringList.LubricatorTypeIndex.Other.Value){ 
           		spnLubricatorType.setSelection(reg.getLubricatorType()+1);   //-1 & 0(default)
       		}
           	else if(reg.getLubricatorType()==DatabaseTableStringList.LubricatorTypeIndex.Other.Value){
       			// A stored Other index selects the last entry. lubricatorEditable is still false
       			// then, so that first report does not open edtOther.
       			spnLubricatorType.setSelection(spnLubricatorType.getAdapter().getCount()-1);
           	}
           	else{
           		// Indexes above Other are used as positions without the one-place shift.
           		spnLubricatorType.setSelection(reg.getLubricatorType());
           	}
       	}
       	spnLubricatorType.setOnItemSelectedListener(listenerLubricatorType);
       	
       	edtRegDate.setText(reg.getRegDate());
       	
       	// With a region list the spinner is used; listenerInstallRegion is attached only in this
       	// case.
       	if(reg.getInstallRegionList() != null){
       		installRegionList = reg.getInstallRegionList();
       		adptInstallRegionList = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), installRegionList);
       		spnInstallRegion.setAdapter(adptInstallRegionList);
       		spnInstallRegion.setOnItemSelectedListener(listenerInstallRegion);
       		// An empty stored region leaves the adapter's default selection.
       		if(!reg.getInstallRegion().isEmpty()){
	       		// The equality check comes before the last-index check, so a stored region equal
	       		// to the last entry is simply selected. If no entry matches, the last slot is
	       		// overwritten with the stored region and selected, and the text field gets it too.
	       		// For example, ['East','West','Other'] with 'North' stored becomes
	       		// ['East','West','North'], selected at position 2.
	       		for (int j = 0; j < reg.getInstallRegionList().length; j++) {
	       			if(reg.getInstallRegion().equals(installRegionList[j])){
	           			spnInstallRegion.setSelection(j);
	           			break;
	           		}
	       			// not in the list: put the saved region into the last slot
	       			if(j+1==reg.getInstallRegionList().length){
	       				installRegionList[j] = reg.getInstallRegion();
	       				adptInstallRegionList = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), installRegionList);
	       	       		spnInstallRegion.setAdapter(adptInstallRegionList);
	       	       		spnInstallRegion.setSelection(j);
		       			edtInstallRegion.setText(reg.getInstallRegion());
	       			}
	       		}
       		}
       	}
       	else{
       		// Without a region list only the text field is offered.
       		spnInstallRegion.setVisibility(View.GONE);
       		ibtnInstallRegion.setVisibility(View.GONE);
       		edtInstallRegion.setVisibility(View.VISIBLE);
       		edtInstallRegion.setSelected(true);
       	}
       	
       	// Prefilled from NFCsencer.LubricantNo; onCreate replaces it with reg's grease number when
       	// one is stored.
       	edtGreaseNo.setText(NFCsencer.LubricantNo);
		
		ibtnGreaseNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               spnGreaseNo.performClick();
             }
        });
		
		//spnGreaseNo
       	if(reg.getGreaseNoData() != null){
       		// With a grease list the spinner row is used. Without one, the text row is the input
       		// and merges on focus loss through edtGreaseNoListener.
       		adptGreaseNo = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), reg.getGreaseNoData());
       		spnGreaseNo.setAdapter(adptGreaseNo);
       		spnGreaseNo.setOnItemSelectedListener(listenerGreaseNo);
       	}
       	else{
       		trGreaseNo.setVisibility(View.GONE);
       		tredtGreaseNo.setVisibility(View.VISIBLE);
       		// Without a list that handler finds reg.getGreaseNoData() null and does nothing.
       		edtGreaseNo.setOnFocusChangeListener(edtGreaseNoListener);
       	}
       	
       	if(NFCsencer.LubricantNo != null && !NFCsencer.LubricantNo.isEmpty()){
        		String grease = NFCsencer.LubricantNo;
	       		// getCount() is 0 without an adapter, so this loop then runs no iterations.
	       		for (int j = 0; j < spnGreaseNo.getCount(); j++) {
	       			if(spnGreaseNo.getItemAtPosition(j).toString().equals(grease)){
	           			spnGreaseNo.setSelection(j);
	           			break;
	           		}
	       		}
       	}
       	
       	
       	
       	ibtnApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               spnApp.performClick();
             }
        });
       	
      	//spnApp
       	if(reg.getAppData() != null){
       		// The application is handled like the grease number: spinner row with a list, text row
       		// and edtAppListener without one.
       		adptApp = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), reg.getAppData());
       		spnApp.setAdapter(adptApp);
       		spnApp.setOnItemSelectedListener(listenerApp);
       	}
       	else{
       		trApp.setVisibility(View.GONE);
       		tredtAppreg1.setVisibility(View.VISIBLE);
       		edtApp.setOnFocusChangeListener(edtAppListener);
       	}
       	
       	// The stored application is selected by exact name; a name not in the list leaves the
       	// default selection.
       	if(reg.getApp() != null && !reg.getApp().isEmpty()){  
       		String app = reg.getApp();
	       	for (int j = 0; j < spnApp.getCount(); j++) {
	       		if(spnApp.getItemAtPosition(j).toString().equals(app)){
	       			spnApp.setSelection(j);
	       			break;
	       		}
	       	}
       	}
	}
	
	/**
	 * 更新耗材包名稱表
	 */
	private void updateServicePackList(int position) {
		// Reloads the service pack list for the lubricator type selected now. It keeps the
		// previous pack when the new list holds it, searching from position 1; otherwise the new
		// adapter starts at its first entry. The int argument does not enter the lookup.
		String temp = spnServicepack.getSelectedItem().toString();
		String[] mylist = reg.getServicePackList(spnLubricatorType.getSelectedItem().toString());
		// Setting a new adapter makes the spinner report again, so listenerServicePack stores
		// whatever ends up selected.
		ArrayAdapter<String> adptServicePack = new ArrayAdapter<String>(this,	NFCsencer.spinnerPxCheck(), mylist); 
		spnServicepack.setAdapter(adptServicePack);
		
		// An empty previous name leaves the new adapter's default selection.
		if (!temp.isEmpty()) {
			for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++) {
				//如果下列選單內有該詞彙則設定為選取狀態
				if(temp.equals(spnServicepack.getItemAtPosition(i).toString())) {
					spnServicepack.setSelection(i);
					break;
				}
			}
		}
	}
	
	/**
	 * 設定人員名稱
	 */
	private void setGroup(int position ) {
		// Builds the group list. 999 gives a list holding only the abnormality-nil label. Any
		// other value is a division id, whose groups from dgr.getGroupNamereg get Other appended.
		if(position == 999) {
			group = new String[]{
					LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value
				)};
			adptGroup = new ArrayAdapter<String>(getBaseContext(),
					NFCsencer.spinnerPxCheck(), group);
			spnGroup.setAdapter(adptGroup);
			// In the one-entry case nothing is selected; firstin may only be lowered.
			if (firstin&&!(reg.isNew()) || reg.getGroup()!=null) {
				firstin = false;
			}
		}
		else {
			// position here carries a division id, parentId from listenerDivision, not a spinner
			// position.
			group = dgr.getGroupNamereg(position);
			String[] temp = group;
			int groupCount = temp.length;
			group = new String[groupCount+1];
			for (int i = 0; i < temp.length; i++) {
				group[i] = temp[i];
			}
			group[group.length-1] = LanguageTextParseHandler.getString(
					LanguageTextNameList.languageTextNameList.selectionOther.Value);		
			
			adptGroup = new ArrayAdapter<String>(getBaseContext(),
					NFCsencer.spinnerPxCheck(), group);
			
			spnGroup.setAdapter(adptGroup);
			// Java groups this as (firstin && !reg.isNew()) || reg.getGroup() != null. A record
			// holding a group therefore has it reselected on every call, on later division changes
			// too, and groupGetSelection maps the stored id to a position.
			if (firstin&&!(reg.isNew()) || reg.getGroup()!=null) {
				spnGroup.setSelection(dgr.groupGetSelection(Integer.parseInt(reg.getGroup())));
				firstin = false;
			}
	}
	}
	
	/**
	 * Checks the record after setPage1Data and stops at the first failure, showing a toast and
	 * moving focus to the field concerned. The order is region, serial, balance, duplicate serial
	 * via rsm.checkSn, lubricator type, volume, balance against volume, then the group and
	 * division flags.
	 */
	private boolean checkinsert(){
		// An empty typed region counts as an error only while the region spinner is not focusable.
		if (edtInstallRegion.getText().toString().trim().isEmpty()&&!spnInstallRegion.isFocusable()) {
			Toast.makeText(this, LanguageTextParseHandler.getString(
					LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+" "+LanguageTextParseHandler.getString(
							LanguageTextNameList.languageTextNameList.columnInstallRegion.Value), Toast.LENGTH_SHORT).show();
			edtInstallRegion.requestFocus();
			return false;
		}
		// Read from reg, so setPage1Data must already have copied the serial.
		if(reg.getSn().isEmpty()){
			Toast.makeText(this, LanguageTextParseHandler.getString(
					LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+" "+LanguageTextParseHandler.getString(
							LanguageTextNameList.languageTextNameList.columnSerialNo.Value), Toast.LENGTH_SHORT).show();
			edtSn.requestFocus();
			return false;
		}
		if (reg.getBalance().isEmpty()) {
			Toast.makeText(this, LanguageTextParseHandler.getString(
					LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+" "+LanguageTextParseHandler.getString(
							LanguageTextNameList.languageTextNameList.columnLubricatorBalance.Value), Toast.LENGTH_SHORT).show();
			edtBalance.requestFocus();
			return false;
		}
		// A true result from rsm.checkSn for this serial and RFID rejects the serial as already
		// present.
		if (rsm.checkSn(reg.getSn(), reg.getRfid())) {
			Toast.makeText(
					this,
					LanguageTextParseHandler.getString(
							LanguageTextNameList.languageTextNameList.columnSerialNo.Value)
							+LanguageTextParseHandler.getString(
									LanguageTextNameList.languageTextNameList.allTheXExists2.Value), Toast.LENGTH_SHORT).show();
			edtSn.requestFocus();
			return false;
		}
		// The type fails when position 0 is chosen, when an unknown name has no text in edtOther,
		// or when the selected entry is blank.
		if (spnLubricatorType.getSelectedItemPosition() == 0||((DatabaseTableStringList.LubricatorTypeIndex.ByName(
				spnLubricatorType.getSelectedItem().toString())==null)&&edtOther.getText().toString().trim().isEmpty())||
				spnLubricatorType.getSelectedItem().toString().trim().isEmpty()) {
			Toast.makeText(this, LanguageTextParseHandler.getString(
					LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+" "+LanguageTextParseHandler.getString(
							LanguageTextNameList.languageTextNameList.columnLubricatorType.Value), Toast.LENGTH_SHORT).show();
			// On a type failure the balance is emptied and the dropdown opened at the blank entry,
			// so a type is picked again.
			edtBalance.setText("");
			edtOther.setVisibility(View.GONE);
			spnLubricatorType.setVisibility(View.VISIBLE);
			ibtnLubricatorType.setVisibility(View.VISIBLE);
			spnLubricatorType.setSelection(0);
			spnLubricatorType.performClick();
			return false;
		}
		// The volume must parse to at least 1, so "0" is refused.
		if (reg.getLubricatorVolume().isEmpty() || Integer.parseInt(reg.getLubricatorVolume())<1) {
			Toast.makeText(this, LanguageTextParseHandler.getString(
					LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+" "+LanguageTextParseHandler.getString(
							LanguageTextNameList.languageTextNameList.columnLubricatorVolume.Value), Toast.LENGTH_SHORT).show();
			edtLubricatorVolume.requestFocus();
			edtLubricatorVolume.setText("");
			return false;
		}
		// The balance must be present and not above the volume: 150 against 150 passes, 151 fails.
		if (edtBalance.getText().toString().trim().isEmpty() || Integer.parseInt(edtBalance.getText().toString())>Integer.parseInt(edtLubricatorVolume.getText().toString())) {
			Toast.makeText(this, LanguageTextParseHandler.getString(
					LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+" "+LanguageTextParseHandler.getString(
							LanguageTextNameList.languageTextNameList.columnLubricatorBalance.Value), Toast.LENGTH_SHORT).show();
			edtBalance.setText(""); 
			edtBalance.requestFocus();
			return false;
		}
		// wronggroup and wrongDivision are set by setPage1Data, and each is lowered when it is
		// reported.
		if (wronggroup) {
			Toast.makeText(this, LanguageTextParseHandler.getString(
					LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+" "+LanguageTextParseHandler.getString(
							LanguageTextNameList.languageTextNameList.columnGroup.Value), Toast.LENGTH_SHORT).show();
			ibtnGroup.setVisibility(View.GONE);
			edtGroup.setVisibility(View.VISIBLE);
			spnGroup.setVisibility(View.GONE);
			edtGroup.requestFocus();
			spnGroup.setSelection(group.length-1);
			wronggroup =false;
			return false;
		}
		if (wrongDivision) {
			Toast.makeText(this, LanguageTextParseHandler.getString(
					LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+"  "+LanguageTextParseHandler.getString(
							LanguageTextNameList.languageTextNameList.columnDivision.Value) , Toast.LENGTH_SHORT).show();
			wrongDivision =false;
			return false;
		}
		return true;
	}
	
	/**
	 * 將輸入的資料(進行傳出並存到資料庫的資料)設定到record內
	 */
	private void setPage1Data(){
		// Copies the form into reg. Focus is cleared first, so a typed division, group or custom
		// type merges into its spinner before being read. The group rules follow the next-page
		// handler, except that here the trailing entry, group.length - 1, is looked up by its
		// name.
		edtDivision.clearFocus();
		edtGroup.clearFocus();
		edtOther.clearFocus();
		// Publishes the grease number to NFCsencer.LubricantNo, where setupViewComponent and
		// onCreate read it back on the next opening.
		NFCsencer.LubricantNo = edtGreaseNo.getText().toString();
		reg.setSn(edtSn.getText().toString());
		//設定潤滑器型號若在內部存在的類別則設定成編號 否則設定成其他　並存入該名稱
		if (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString())!=null ){
			// A name known to LubricatorTypeIndex.ByName is stored by index. Anything else is
			// stored as the Other index together with its name, which setupViewComponent later
			// restores at position 9.
			reg.setLubricatorType(DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()).Value);
		}else {
			reg.setLubricatorType(DatabaseTableStringList.LubricatorTypeIndex.Other.Value);
			reg.setLubricatorTypeName(spnLubricatorType.getSelectedItem().toString());
		}
		//若只有暫無這一個選項而且在選單上選的是其他 則會吃不到空格的值 所以這邊要補上
		if (division.length==1&&edtDivision.getText().toString().trim().isEmpty()) {
			// A one-entry division list with an empty field sets wrongDivision for checkinsert to
			// report.
			wrongDivision = true;
		}else if(spnDivision.getSelectedItemPosition()==division.length-1){
			 reg.setDivision(dgr.checkDivisionName(division[division.length-1]));
		}
		// The division is then stored for whatever is selected, whichever branch ran above; the
		// value is also the group for the empty-group case below.
		int temp = dgr.checkDivisionName(division[spnDivision.getSelectedItemPosition()]) ;	
		reg.setDivision(temp);
		//表示如果人員選到最後一項　那表示他選了「其他」項目　需存入資料庫
		if(spnGroup.getSelectedItemPosition() == group.length-1 ) {
			// group[group.length - 1] is the name in the last slot, passed to checkGroupName with
			// the division name.
			int tmp2 = dgr.checkGroupName(division[spnDivision.getSelectedItemPosition()],group[group.length-1]);
			//人員已經存在　設為此人員
			if(tmp2>1000) {
				
				// Above 1000 the result is stored minus 1050, as in the next-page handler.
				reg.setGroup(tmp2 - 1050);
			}
			//人員輸入空字串
			else if(tmp2 == 999) {
				
				// 999 refuses the name: the text is dropped, the list reset, and wronggroup set
				// for checkinsert.
				edtGroup.setText("");
				Toast.makeText(this, LanguageTextParseHandler.getString(
						LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
						+" "
						+LanguageTextParseHandler.getString(
								LanguageTextNameList.languageTextNameList.columnGroup.Value), Toast.LENGTH_SHORT).show();
				group[group.length-1] = LanguageTextParseHandler.getString(
						LanguageTextNameList.languageTextNameList.selectionOther.Value);
				adptGroup = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(),group);
				spnGroup.setAdapter(adptGroup);
				spnGroup.setSelection(0);
				wronggroup= true;
			} 
			//人員不存在但不為空 新增此人員到人員名單
			else {
				// Any other result is stored as the group id.
				reg.setGroup(tmp2);
				// When the trailing entry was chosen, dgr reloads its data and the division
				// spinner is rebuilt at the same position.
				int pos = spnGroup.getSelectedItemPosition();
				if (pos==group.length-1&&group.length>1) {
					int dpos = spnDivision.getSelectedItemPosition();
					dgr.regLoadData();
					division = dgr.getDivisionName();
					adptDivision = new ArrayAdapter<String>(getBaseContext(),
							NFCsencer.spinnerPxCheck(), division);
					spnDivision.setAdapter(adptDivision);
					spnDivision.setSelection(dpos);
					if (firstin&&!(reg.isNew()) || reg.getGroup()!=null) {
						spnGroup.setSelection(dgr.groupGetSelection(Integer.parseInt(reg.getGroup())));
						firstin = false;
					}
				}
			}
		}
		//群組選項如果為暫無 則在部門名稱存在的情況下存資料部門主管為暫無
		else if (spnGroup.getSelectedItemPosition()==0) {
			// Same encoding as the next-page handler: an empty group under a real division stores
			// -1 as division and the division's id as group.
			if (spnDivision.getSelectedItemPosition()==0) {
				reg.setGroup(1);
			}
			else{
				reg.setDivision(-1);
				reg.setGroup(temp);
			}
			
		}
		//其他情況（部門及選到現存部門）
		else {	
			reg.setGroup(dgr.checkGroupName(spnDivision.getSelectedItem().toString(), spnGroup.getSelectedItem().toString()));
		}
		// The selected pack is always stored by the line below as well, position 0 included.
		if (spnServicepack.getSelectedItemPosition()!=0) {
			reg.setServicePack(spnServicepack.getSelectedItem().toString());
		}
		reg.setServicePack(spnServicepack.getSelectedItem().toString());
		// Volume, grease number, balance, application and equipment number are read from the text
		// fields, which the spinner listeners keep in step.
		reg.setLubricatorVolume(edtLubricatorVolume.getText().toString());
		reg.setGreaseNo(edtGreaseNo.getText().toString());
		reg.setBalance(edtBalance.getText().toString());
		reg.setApp(edtApp.getText().toString());
		reg.setEquipNo(edtEquipNo.getText().toString());
		// With a region list the spinner's entry is stored even if text was typed; the text field
		// is used only when there is no list.
		if (installRegionList!=null) {
			reg.setInstallRegion (spnInstallRegion.getSelectedItem().toString());
		}else if (!edtInstallRegion.getText().toString().isEmpty()) {
			reg.setInstallRegion(edtInstallRegion.getText().toString());
		}
		
	}
	
	/**
	 * 實體鍵盤監測所執行的方法
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 捕捉返回鍵
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {	
			// Back without auto-repeat leaves for ActHomepage the same way as the home button and
			// consumes the key.
			if (dgr!=null) {
				dgr=null;
			}
			
			if (rsm!=null) {
				rsm=null;
			}
			Runtime.getRuntime().gc();
			// 設置返回鍵要幹什麼

			Intent it = new Intent();
			it.setClass(ActReg1.this, ActHomepage.class);
				NFCsencer.NFCsencer_2 = true;
				NFCsencer.isAtHome = true;
				
			it.setFlags(it.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(it);

			// 結束目前的activity
			finish();

			// Returning true keeps the platform's own back handling from also running.
			return true;
		}
		// Repeats of a held back key and all other keys go to the default handling.
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Rescales the sizes, margins and text sizes of the widgets to the current
	 * work-space scale; icons and buttons use the smaller of the two scales.
	 */
	private void resetView() {
		// title
		RelativeLayout.LayoutParams trTitle3_4_LayoutParams = (RelativeLayout.LayoutParams) trTitle3_4.getLayoutParams();
		// Each size scales on its own axis, width by workSpaceX and height by workSpaceY, and the
		// int cast truncates, so 45 × 1.5 = 67.5 gives 67.
		trTitle3_4_LayoutParams.width = (int) (trTitle3_4_LayoutParams.width * NFCsencer.workSpaceX);
		trTitle3_4_LayoutParams.height = (int) (trTitle3_4_LayoutParams.height * NFCsencer.workSpaceY);
		trTitle3_4.setLayoutParams(trTitle3_4_LayoutParams);

		TableRow.LayoutParams ibtnHomer1_LayoutParams = (TableRow.LayoutParams) ibtnHomer1.getLayoutParams();
		// With workSpaceX 1.5 and workSpaceY 1.2 the smaller scale is 1.2, so a 40 px square
		// button becomes 48 × 48 and stays square.
		float ibtnscale = NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
		ibtnHomer1_LayoutParams.width = (int) (ibtnHomer1_LayoutParams.width * ibtnscale);
		ibtnHomer1_LayoutParams.height = (int) (ibtnHomer1_LayoutParams.height * ibtnscale);
		ibtnHomer1.setLayoutParams(ibtnHomer1_LayoutParams);

		TableRow.LayoutParams txtTitler1_LayoutParams = (TableRow.LayoutParams) txtTitler1.getLayoutParams();
		txtTitler1_LayoutParams.width = (int) (txtTitler1_LayoutParams.width * NFCsencer.workSpaceX);
		txtTitler1_LayoutParams.height = (int) (txtTitler1_LayoutParams.height * NFCsencer.workSpaceY);
		txtTitler1.setLayoutParams(txtTitler1_LayoutParams);

		TableRow.LayoutParams ibtnToHelpr1_LayoutParams = (TableRow.LayoutParams) ibtnToHelpr1.getLayoutParams();
		float ibtnscale2 = NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
		ibtnToHelpr1_LayoutParams.width = (int) (ibtnToHelpr1_LayoutParams.width * ibtnscale2);
		ibtnToHelpr1_LayoutParams.height = (int) (ibtnToHelpr1_LayoutParams.height * ibtnscale2);
		ibtnToHelpr1.setLayoutParams(ibtnToHelpr1_LayoutParams);

		RelativeLayout.LayoutParams txtRfidTop_LayoutParams = (RelativeLayout.LayoutParams) txtRfidTop.getLayoutParams();
		txtRfidTop_LayoutParams.height = (int) (txtRfidTop_LayoutParams.height * NFCsencer.workSpaceY);
		int left = (int) (txtRfidTop_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		int top = (int) (txtRfidTop_LayoutParams.topMargin * NFCsencer.workSpaceY);
		// setMargins scales left and top but sets right and bottom to 0, whatever they held
		// before.
		txtRfidTop_LayoutParams.setMargins(left, top, 0, 0);
		txtRfidTop.setLayoutParams(txtRfidTop_LayoutParams);

		RelativeLayout.LayoutParams txtRfid_LayoutParams = (RelativeLayout.LayoutParams) txtRfid.getLayoutParams();
		txtRfid_LayoutParams.width = (int) (txtRfid_LayoutParams.width * NFCsencer.workSpaceX);
		txtRfid_LayoutParams.height = (int) (txtRfid_LayoutParams.height * NFCsencer.workSpaceY);
		left = (int) (txtRfid_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (txtRfid_LayoutParams.topMargin * NFCsencer.workSpaceY);
		txtRfid_LayoutParams.setMargins(left, top, 0, 0);
		txtRfid.setLayoutParams(txtRfid_LayoutParams);

		RelativeLayout.LayoutParams txtRfidBottom_LayoutParams = (RelativeLayout.LayoutParams) txtRfidBottom.getLayoutParams();
		txtRfidBottom_LayoutParams.height = (int) (txtRfidBottom_LayoutParams.height * NFCsencer.workSpaceY);
		left = (int) (txtRfidBottom_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (txtRfidBottom_LayoutParams.topMargin * NFCsencer.workSpaceY);
		txtRfidBottom_LayoutParams.setMargins(left, top, 0, 0);
		txtRfidBottom.setLayoutParams(txtRfidBottom_LayoutParams);

		RelativeLayout.LayoutParams scvActReg1_LayoutParams = (RelativeLayout.LayoutParams) scvActReg1.getLayoutParams();
		scvActReg1_LayoutParams.width = (int) (scvActReg1_LayoutParams.width * NFCsencer.workSpaceX);
		scvActReg1_LayoutParams.height = (int) (scvActReg1_LayoutParams.height * NFCsencer.workSpaceY);
		left = (int) (scvActReg1_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (scvActReg1_LayoutParams.topMargin * NFCsencer.workSpaceY);
		scvActReg1_LayoutParams.setMargins(left, top, 0, 0);
		scvActReg1.setLayoutParams(scvActReg1_LayoutParams);

		// Inner containers scale only their width; their height follows their content.
		FrameLayout.LayoutParams linearLayoutActReg1_LayoutParams = (FrameLayout.LayoutParams) linearLayoutActReg1.getLayoutParams();
		linearLayoutActReg1_LayoutParams.width = (int) (linearLayoutActReg1_LayoutParams.width * NFCsencer.workSpaceX);
		linearLayoutActReg1.setLayoutParams(linearLayoutActReg1_LayoutParams);

		LinearLayout.LayoutParams linearLayoutRegPage1_3_4_LayoutParams = (LinearLayout.LayoutParams) linearLayoutRegPage1_3_4.getLayoutParams();
		linearLayoutRegPage1_3_4_LayoutParams.width = (int) (linearLayoutRegPage1_3_4_LayoutParams.width * NFCsencer.workSpaceX);
		linearLayoutRegPage1_3_4.setLayoutParams(linearLayoutRegPage1_3_4_LayoutParams);

		LinearLayout.LayoutParams trtxtDivisionreg1_LayoutParams = (LinearLayout.LayoutParams) trtxtDivisionreg1.getLayoutParams();
		trtxtDivisionreg1_LayoutParams.width = (int) (trtxtDivisionreg1_LayoutParams.width * NFCsencer.workSpaceX);
		trtxtDivisionreg1_LayoutParams.height = (int) (trtxtDivisionreg1_LayoutParams.height * NFCsencer.workSpaceY);
		left = (int) (trtxtDivisionreg1_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (trtxtDivisionreg1_LayoutParams.topMargin * NFCsencer.workSpaceY);
		trtxtDivisionreg1_LayoutParams.setMargins(left, top, 0, 0);
		trtxtDivisionreg1.setLayoutParams(trtxtDivisionreg1_LayoutParams);

		TableRow.LayoutParams imgDivision_LayoutParams = (TableRow.LayoutParams) imgDivision.getLayoutParams();
		// imgscale is the same smaller scale, used for the field icons, arrow buttons, page dots
		// and page arrows below.
		float imgscale = NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
		imgDivision_LayoutParams.width = (int) (imgDivision_LayoutParams.width * imgscale);
		imgDivision_LayoutParams.height = (int) (imgDivision_LayoutParams.height * imgscale);
		imgDivision.setLayoutParams(imgDivision_LayoutParams);

		TableRow.LayoutParams txtDivision_LayoutParams = (TableRow.LayoutParams) txtDivision.getLayoutParams();
		txtDivision_LayoutParams.width = (int) (txtDivision_LayoutParams.width * NFCsencer.workSpaceX);
		txtDivision_LayoutParams.height = (int) (txtDivision_LayoutParams.height * NFCsencer.workSpaceY);
		// setPadding passes back the current padding, so padding keeps its size while the view
		// around it scales.
		txtDivision.setPadding(txtDivision.getPaddingLeft(), txtDivision.getPaddingTop(), txtDivision.getPaddingRight(), txtDivision.getPaddingBottom());
		txtDivision.setLayoutParams(txtDivision_LayoutParams);

		LinearLayout.LayoutParams trDivisionreg1_LayoutParams = (LinearLayout.LayoutParams) trDivisionreg1.getLayoutParams();
		trDivisionreg1_LayoutParams.width = (int) (trDivisionreg1_LayoutParams.width * NFCsencer.workSpaceX);
		trDivisionreg1_LayoutParams.height = (int) (trDivisionreg1_LayoutParams.height * NFCsencer.workSpaceY);
		trDivisionreg1.setLayoutParams(trDivisionreg1_LayoutParams);

		TableRow.LayoutParams spnDivision_LayoutParams = (TableRow.LayoutParams) spnDivision.getLayoutParams();
		spnDivision_LayoutParams.width = (int) (spnDivision_LayoutParams.width * NFCsencer.workSpaceX);
		spnDivision_LayoutParams.height = (int) (spnDivision_LayoutParams.height * NFCsencer.workSpaceY);
		spnDivision.setLayoutParams(spnDivision_LayoutParams);

		TableRow.LayoutParams ibtnDivision_LayoutParams = (TableRow.LayoutParams) ibtnDivision.getLayoutParams();
		ibtnDivision_LayoutParams.width = (int) (ibtnDivision_LayoutParams.width * imgscale);
		ibtnDivision_LayoutParams.height = (int) (ibtnDivision_LayoutParams.height * imgscale);
		ibtnDivision.setLayoutParams(ibtnDivision_LayoutParams);

		TableRow.LayoutParams edtDivision_LayoutParams = (TableRow.LayoutParams) edtDivision.getLayoutParams();
		edtDivision_LayoutParams.width = (int) (edtDivision_LayoutParams.width * NFCsencer.workSpaceX);
		edtDivision_LayoutParams.height = (int) (edtDivision_LayoutParams.height * NFCsencer.workSpaceY);
		edtDivision.setPadding(edtDivision.getPaddingLeft(), edtDivision.getPaddingTop(), edtDivision.getPaddingRight(), edtDivision.getPaddingBottom());
		edtDivision.setLayoutParams(edtDivision_LayoutParams);

		LinearLayout.LayoutParams spnDivision2_LayoutParams = (LinearLayout.LayoutParams) spnDivision2.getLayoutParams();
		spnDivision2_LayoutParams.width = (int) (spnDivision2_LayoutParams.width * NFCsencer.workSpaceX);
		spnDivision2_LayoutParams.height = (int) (spnDivision2_LayoutParams.height * NFCsencer.workSpaceY);
		spnDivision2.setLayoutParams(spnDivision2_LayoutParams);

		LinearLayout.LayoutParams trtxtGroupreg1_LayoutParams = (LinearLayout.LayoutParams) trtxtGroupreg1.getLayoutParams();
		trtxtGroupreg1_LayoutParams.width = (int) (trtxtGroupreg1_LayoutParams.width * NFCsencer.workSpaceX);
		trtxtGroupreg1_LayoutParams.height = (int) (trtxtGroupreg1_LayoutParams.height * NFCsencer.workSpaceY);
		left = (int) (trtxtGroupreg1_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (trtxtGroupreg1_LayoutParams.topMargin * NFCsencer.workSpaceY);
		trtxtGroupreg1_LayoutParams.setMargins(left, top, 0, 0);
		trtxtGroupreg1.setLayoutParams(trtxtGroupreg1_LayoutParams);

		TableRow.LayoutParams imgGroup_LayoutParams = (TableRow.LayoutParams) imgGroup.getLayoutParams();
		imgGroup_LayoutParams.width = (int) (imgGroup_LayoutParams.width * imgscale);
		imgGroup_LayoutParams.height = (int) (imgGroup_LayoutParams.height * imgscale);
		imgGroup.setLayoutParams(imgGroup_LayoutParams);

		TableRow.LayoutParams txtGroup_LayoutParams = (TableRow.LayoutParams) txtGroup.getLayoutParams();
		txtGroup_LayoutParams.width = (int) (txtGroup_LayoutParams.width * NFCsencer.workSpaceX);
		txtGroup_LayoutParams.height = (int) (txtGroup_LayoutParams.height * NFCsencer.workSpaceY);
		txtGroup.setLayoutParams(txtGroup_LayoutParams);

		LinearLayout.LayoutParams trGroupreg1_LayoutParams = (LinearLayout.LayoutParams) trGroupreg1.getLayoutParams();
		trGroupreg1_LayoutParams.width = (int) (trGroupreg1_LayoutParams.width * NFCsencer.workSpaceX);
		trGroupreg1.setLayoutParams(trGroupreg1_LayoutParams);

		TableRow.LayoutParams spnGroup_LayoutParams = (TableRow.LayoutParams) spnGroup.getLayoutParams();
		spnGroup_LayoutParams.width = (int) (spnGroup_LayoutParams.width * NFCsencer.workSpaceX);
		spnGroup_LayoutParams.height = (int) (spnGroup_LayoutParams.height * NFCsencer.workSpaceY);
		spnGroup.setLayoutParams(spnGroup_LayoutParams);

		TableRow.LayoutParams ibtnGroup_LayoutParams = (TableRow.LayoutParams) ibtnGroup.getLayoutParams();
		ibtnGroup_LayoutParams.width = (int) (ibtnGroup_LayoutParams.width * imgscale);
		ibtnGroup_LayoutParams.height = (int) (ibtnGroup_LayoutParams.height * imgscale);
		ibtnGroup.setLayoutParams(ibtnGroup_LayoutParams);

		TableRow.LayoutParams edtGroup_LayoutParams = (TableRow.LayoutParams) edtGroup.getLayoutParams();
		edtGroup_LayoutParams.width = (int) (edtGroup_LayoutParams.width * NFCsencer.workSpaceX);
		edtGroup_LayoutParams.height = (int) (edtGroup_LayoutParams.height * NFCsencer.workSpaceY);
		edtGroup.setPadding(edtGroup.getPaddingLeft(), edtGroup.getPaddingTop(), edtGroup.getPaddingRight(), edtGroup.getPaddingBottom());
		edtGroup.setLayoutParams(edtGroup_LayoutParams);

		LinearLayout.LayoutParams spnGroup2_LayoutParams = (LinearLayout.LayoutParams) spnGroup2.getLayoutParams();
		spnGroup2_LayoutParams.width = (int) (spnGroup2_LayoutParams.width * NFCsencer.workSpaceX);
		spnGroup2_LayoutParams.height = (int) (spnGroup2_LayoutParams.height * NFCsencer.workSpaceY);
		spnGroup2.setLayoutParams(spnGroup2_LayoutParams);

		LinearLayout.LayoutParams trtxtInstallRegionreg1_LayoutParams = (LinearLayout.LayoutParams) trtxtInstallRegionreg1.getLayoutParams();
		trtxtInstallRegionreg1_LayoutParams.width = (int) (trtxtInstallRegionreg1_LayoutParams.width * NFCsencer.workSpaceX);
		left = (int) (trtxtInstallRegionreg1_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (trtxtInstallRegionreg1_LayoutParams.topMargin * NFCsencer.workSpaceY);
		trtxtInstallRegionreg1_LayoutParams.setMargins(left, top, 0, 0);
		trtxtInstallRegionreg1.setLayoutParams(trtxtInstallRegionreg1_LayoutParams);

		TableRow.LayoutParams imgInstallRegion_LayoutParams = (TableRow.LayoutParams) imgInstallRegion.getLayoutParams();
		imgInstallRegion_LayoutParams.width = (int) (imgInstallRegion_LayoutParams.width * imgscale);
		imgInstallRegion_LayoutParams.height = (int) (imgInstallRegion_LayoutParams.height * imgscale);
		imgInstallRegion.setLayoutParams(imgInstallRegion_LayoutParams);

		TableRow.LayoutParams txtInstallRegion_LayoutParams = (TableRow.LayoutParams) txtInstallRegion.getLayoutParams();
		txtInstallRegion_LayoutParams.width = (int) (txtInstallRegion_LayoutParams.width * NFCsencer.workSpaceX);
		txtInstallRegion_LayoutParams.height = (int) (txtInstallRegion_LayoutParams.height * NFCsencer.workSpaceY);
		txtInstallRegion.setPadding(txtInstallRegion.getPaddingLeft(), txtInstallRegion.getPaddingTop(), txtInstallRegion.getPaddingRight(), txtInstallRegion.getPaddingBottom());
		txtInstallRegion.setLayoutParams(txtInstallRegion_LayoutParams);

		LinearLayout.LayoutParams trInstallRegionreg1_LayoutParams = (LinearLayout.LayoutParams) trInstallRegionreg1.getLayoutParams();
		trInstallRegionreg1_LayoutParams.width = (int) (trInstallRegionreg1_LayoutParams.width * NFCsencer.workSpaceX);
		trInstallRegionreg1.setLayoutParams(trInstallRegionreg1_LayoutParams);

		TableRow.LayoutParams imgSpnInstallRegion_LayoutParams = (TableRow.LayoutParams) imgSpnInstallRegion.getLayoutParams();
		imgSpnInstallRegion_LayoutParams.width = (int) (imgSpnInstallRegion_LayoutParams.width * imgscale);
		imgSpnInstallRegion_LayoutParams.height = (int) (imgSpnInstallRegion_LayoutParams.height * imgscale);
		imgSpnInstallRegion.setLayoutParams(imgSpnInstallRegion_LayoutParams);

		TableRow.LayoutParams spnInstallRegion_LayoutParams = (TableRow.LayoutParams) spnInstallRegion.getLayoutParams();
		spnInstallRegion_LayoutParams.width = (int) (spnInstallRegion_LayoutParams.width * NFCsencer.workSpaceX);
		spnInstallRegion_LayoutParams.height = (int) (spnInstallRegion_LayoutParams.height * NFCsencer.workSpaceY);
		spnInstallRegion.setLayoutParams(spnInstallRegion_LayoutParams);

		TableRow.LayoutParams ibtnInstallRegion_LayoutParams = (TableRow.LayoutParams) ibtnInstallRegion.getLayoutParams();
		ibtnInstallRegion_LayoutParams.width = (int) (ibtnInstallRegion_LayoutParams.width * imgscale);
		ibtnInstallRegion_LayoutParams.height = (int) (ibtnInstallRegion_LayoutParams.height * imgscale);
		ibtnInstallRegion.setLayoutParams(ibtnInstallRegion_LayoutParams);

		TableRow.LayoutParams edtInstallRegion_LayoutParams = (TableRow.LayoutParams) edtInstallRegion.getLayoutParams();
		edtInstallRegion_LayoutParams.width = (int) (edtInstallRegion_LayoutParams.width * NFCsencer.workSpaceX);
		edtInstallRegion_LayoutParams.height = (int) (edtInstallRegion_LayoutParams.height * NFCsencer.workSpaceY);
		edtInstallRegion.setPadding(edtInstallRegion.getPaddingLeft(), edtInstallRegion.getPaddingTop(), edtInstallRegion.getPaddingRight(), edtInstallRegion.getPaddingBottom());
		edtInstallRegion.setLayoutParams(edtInstallRegion_LayoutParams);

		LinearLayout.LayoutParams trtxtAppreg1_LayoutParams = (LinearLayout.LayoutParams) trtxtAppreg1.getLayoutParams();
		trtxtAppreg1_LayoutParams.width = (int) (trtxtAppreg1_LayoutParams.width * NFCsencer.workSpaceX);
		left = (int) (trtxtAppreg1_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (trtxtAppreg1_LayoutParams.topMargin * NFCsencer.workSpaceY);
		trtxtAppreg1_LayoutParams.setMargins(left, top, 0, 0);
		trtxtAppreg1.setLayoutParams(trtxtAppreg1_LayoutParams);

		TableRow.LayoutParams imgApp_LayoutParams = (TableRow.LayoutParams) imgApp.getLayoutParams();
		imgApp_LayoutParams.width = (int) (imgApp_LayoutParams.width * imgscale);
		imgApp_LayoutParams.height = (int) (imgApp_LayoutParams.height * imgscale);
		imgApp.setLayoutParams(imgApp_LayoutParams);

		TableRow.LayoutParams txtApp_LayoutParams = (TableRow.LayoutParams) txtApp.getLayoutParams();
		txtApp_LayoutParams.width = (int) (txtApp_LayoutParams.width * NFCsencer.workSpaceX);
		txtApp_LayoutParams.height = (int) (txtApp_LayoutParams.height * NFCsencer.workSpaceY);
		txtApp.setPadding(txtApp.getPaddingLeft(), txtApp.getPaddingTop(), txtApp.getPaddingRight(), txtApp.getPaddingBottom());
		txtApp.setLayoutParams(txtApp_LayoutParams);

		LinearLayout.LayoutParams trApp_LayoutParams = (LinearLayout.LayoutParams) trApp.getLayoutParams();
		trApp_LayoutParams.width = (int) (trApp_LayoutParams.width * NFCsencer.workSpaceX);
		trApp_LayoutParams.height = (int) (trApp_LayoutParams.height * NFCsencer.workSpaceY);
		trApp.setLayoutParams(trApp_LayoutParams);

		TableRow.LayoutParams spnApp_LayoutParams = (TableRow.LayoutParams) spnApp.getLayoutParams();
		spnApp_LayoutParams.width = (int) (spnApp_LayoutParams.width * NFCsencer.workSpaceX);
		spnApp_LayoutParams.height = (int) (spnApp_LayoutParams.height * NFCsencer.workSpaceY);
		spnApp.setLayoutParams(spnApp_LayoutParams);

		TableRow.LayoutParams ibtnApp_LayoutParams = (TableRow.LayoutParams) ibtnApp.getLayoutParams();
		ibtnApp_LayoutParams.width = (int) (ibtnApp_LayoutParams.width * imgscale);
		ibtnApp_LayoutParams.height = (int) (ibtnApp_LayoutParams.height * imgscale);
		ibtnApp.setLayoutParams(ibtnApp_LayoutParams);

		LinearLayout.LayoutParams tredtAppreg1_LayoutParams = (LinearLayout.LayoutParams) tredtAppreg1.getLayoutParams();
		tredtAppreg1_LayoutParams.width = (int) (tredtAppreg1_LayoutParams.width * NFCsencer.workSpaceX);
		tredtAppreg1.setLayoutParams(tredtAppreg1_LayoutParams);

		TableRow.LayoutParams imgedtApp_LayoutParams = (TableRow.LayoutParams) imgedtApp.getLayoutParams();
		imgedtApp_LayoutParams.width = (int) (imgedtApp_LayoutParams.width * imgscale);
		imgedtApp_LayoutParams.height = (int) (imgedtApp_LayoutParams.height * imgscale);
		imgedtApp.setLayoutParams(imgedtApp_LayoutParams);

		TableRow.LayoutParams edtApp_LayoutParams = (TableRow.LayoutParams) edtApp.getLayoutParams();
		edtApp_LayoutParams.width = (int) (edtApp_LayoutParams.width * NFCsencer.workSpaceX);
		edtApp_LayoutParams.height = (int) (edtApp_LayoutParams.height * NFCsencer.workSpaceY);
		edtApp.setPadding(edtApp.getPaddingLeft(), edtApp.getPaddingTop(), edtApp.getPaddingRight(), edtApp.getPaddingBottom());
		edtApp.setLayoutParams(edtApp_LayoutParams);

		LinearLayout.LayoutParams trtxtEquipNo_LayoutParams = (LinearLayout.LayoutParams) trtxtEquipNo.getLayoutParams();
		trtxtEquipNo_LayoutParams.width = (int) (trtxtEquipNo_LayoutParams.width * NFCsencer.workSpaceX);
		left = (int) (trtxtEquipNo_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (trtxtEquipNo_LayoutParams.topMargin * NFCsencer.workSpaceY);
		trtxtEquipNo_LayoutParams.setMargins(left, top, 0, 0);
		trtxtEquipNo.setLayoutParams(trtxtEquipNo_LayoutParams);

		TableRow.LayoutParams imgEquipNo_LayoutParams = (TableRow.LayoutParams) imgEquipNo.getLayoutParams();
		imgEquipNo_LayoutParams.width = (int) (imgEquipNo_LayoutParams.width * imgscale);
		imgEquipNo_LayoutParams.height = (int) (imgEquipNo_LayoutParams.height * imgscale);
		imgEquipNo.setLayoutParams(imgEquipNo_LayoutParams);

		TableRow.LayoutParams txtEquipNo_LayoutParams = (TableRow.LayoutParams) txtEquipNo.getLayoutParams();
		txtEquipNo_LayoutParams.width = (int) (txtEquipNo_LayoutParams.width * NFCsencer.workSpaceX);
		txtEquipNo_LayoutParams.height = (int) (txtEquipNo_LayoutParams.height * NFCsencer.workSpaceY);
		txtEquipNo.setLayoutParams(txtEquipNo_LayoutParams);

		LinearLayout.LayoutParams tredtEquipNo_LayoutParams = (LinearLayout.LayoutParams) tredtEquipNo.getLayoutParams();
		tredtEquipNo_LayoutParams.width = (int) (tredtEquipNo_LayoutParams.width * NFCsencer.workSpaceX);
		tredtEquipNo.setLayoutParams(tredtEquipNo_LayoutParams);

		TableRow.LayoutParams ibtnEquipNo_LayoutParams = (TableRow.LayoutParams) ibtnEquipNo.getLayoutParams();
		ibtnEquipNo_LayoutParams.width = (int) (ibtnEquipNo_LayoutParams.width * imgscale);
		ibtnEquipNo_LayoutParams.height = (int) (ibtnEquipNo_LayoutParams.height * imgscale);
		ibtnEquipNo.setLayoutParams(ibtnEquipNo_LayoutParams);

		TableRow.LayoutParams edtEquipNo_LayoutParams = (TableRow.LayoutParams) edtEquipNo.getLayoutParams();
		edtEquipNo_LayoutParams.width = (int) (edtEquipNo_LayoutParams.width * NFCsencer.workSpaceX);
		edtEquipNo_LayoutParams.height = (int) (edtEquipNo_LayoutParams.height * NFCsencer.workSpaceY);
		edtEquipNo.setPadding(edtEquipNo.getPaddingLeft(), edtEquipNo.getPaddingTop(), edtEquipNo.getPaddingRight(), edtEquipNo.getPaddingBottom());
		edtEquipNo.setLayoutParams(edtEquipNo_LayoutParams);

		LinearLayout.LayoutParams linearLayoutRegPage2_3_4_LayoutParams = (LinearLayout.LayoutParams) linearLayoutRegPage2_3_4.getLayoutParams();
		// Page 2's container keeps its size; its params are set back unchanged.
		linearLayoutRegPage2_3_4.setLayoutParams(linearLayoutRegPage2_3_4_LayoutParams);

		LinearLayout.LayoutParams trtxtSnreg1_LayoutParams = (LinearLayout.LayoutParams) trtxtSnreg1.getLayoutParams();
		trtxtSnreg1_LayoutParams.width = (int) (trtxtSnreg1_LayoutParams.width * NFCsencer.workSpaceX);
		trtxtSnreg1.setLayoutParams(trtxtSnreg1_LayoutParams);

		TableRow.LayoutParams imgSn_LayoutParams = (TableRow.LayoutParams) imgSn.getLayoutParams();
		imgSn_LayoutParams.width = (int) (imgSn_LayoutParams.width * imgscale);
		imgSn_LayoutParams.height = (int) (imgSn_LayoutParams.height * imgscale);
		imgSn.setLayoutParams(imgSn_LayoutParams);

		TableRow.LayoutParams txtSn_LayoutParams = (TableRow.LayoutParams) txtSn.getLayoutParams();
		txtSn_LayoutParams.width = (int) (txtSn_LayoutParams.width * NFCsencer.workSpaceX);
		txtSn_LayoutParams.height = (int) (txtSn_LayoutParams.height * NFCsencer.workSpaceY);
		txtSn.setPadding(txtSn.getPaddingLeft(), txtSn.getPaddingTop(), txtSn.getPaddingRight(), txtSn.getPaddingBottom());
		txtSn.setLayoutParams(txtSn_LayoutParams);

		LinearLayout.LayoutParams trSnreg1_LayoutParams = (LinearLayout.LayoutParams) trSnreg1.getLayoutParams();
		trSnreg1_LayoutParams.width = (int) (trSnreg1_LayoutParams.width * NFCsencer.workSpaceX);
		trSnreg1.setLayoutParams(trSnreg1_LayoutParams);

		TableRow.LayoutParams imgedtSn_LayoutParams = (TableRow.LayoutParams) imgedtSn.getLayoutParams();
		imgedtSn_LayoutParams.width = (int) (imgedtSn_LayoutParams.width * imgscale);
		imgedtSn_LayoutParams.height = (int) (imgedtSn_LayoutParams.height * imgscale);
		imgedtSn.setLayoutParams(imgedtSn_LayoutParams);

		TableRow.LayoutParams edtSn_LayoutParams = (TableRow.LayoutParams) edtSn.getLayoutParams();
		edtSn_LayoutParams.width = (int) (edtSn_LayoutParams.width * NFCsencer.workSpaceX);
		edtSn_LayoutParams.height = (int) (edtSn_LayoutParams.height * NFCsencer.workSpaceY);
		edtSn.setPadding(edtSn.getPaddingLeft(), edtSn.getPaddingTop(), edtSn.getPaddingRight(), edtSn.getPaddingBottom());
		edtSn.setLayoutParams(edtSn_LayoutParams);

		LinearLayout.LayoutParams trtxtLubricatorTypereg1_LayoutParams = (LinearLayout.LayoutParams) trtxtLubricatorTypereg1.getLayoutParams();
		trtxtLubricatorTypereg1_LayoutParams.width = (int) (trtxtLubricatorTypereg1_LayoutParams.width * NFCsencer.workSpaceX);
		left = (int) (trtxtLubricatorTypereg1_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (trtxtLubricatorTypereg1_LayoutParams.topMargin * NFCsencer.workSpaceY);
		trtxtLubricatorTypereg1_LayoutParams.setMargins(left, top, 0, 0);
		trtxtLubricatorTypereg1.setLayoutParams(trtxtLubricatorTypereg1_LayoutParams);

		TableRow.LayoutParams imgLubricatorType_LayoutParams = (TableRow.LayoutParams) imgLubricatorType.getLayoutParams();
		imgLubricatorType_LayoutParams.width = (int) (imgLubricatorType_LayoutParams.width * imgscale);
		imgLubricatorType_LayoutParams.height = (int) (imgLubricatorType_LayoutParams.height * imgscale);
		imgLubricatorType.setLayoutParams(imgLubricatorType_LayoutParams);

		TableRow.LayoutParams txtLubricatorType_LayoutParams = (TableRow.LayoutParams) txtLubricatorType.getLayoutParams();
		txtLubricatorType_LayoutParams.width = (int) (txtLubricatorType_LayoutParams.width * NFCsencer.workSpaceX);
		txtLubricatorType_LayoutParams.height = (int) (txtLubricatorType_LayoutParams.height * NFCsencer.workSpaceY);
		txtLubricatorType.setLayoutParams(txtLubricatorType_LayoutParams);

		LinearLayout.LayoutParams trLubricatorTypereg1_LayoutParams = (LinearLayout.LayoutParams) trLubricatorTypereg1.getLayoutParams();
		trLubricatorTypereg1_LayoutParams.width = (int) (trLubricatorTypereg1_LayoutParams.width * NFCsencer.workSpaceX);
		trLubricatorTypereg1.setLayoutParams(trLubricatorTypereg1_LayoutParams);

		TableRow.LayoutParams imgspnLubricatorType_LayoutParams = (TableRow.LayoutParams) imgspnLubricatorType.getLayoutParams();
		imgspnLubricatorType_LayoutParams.width = (int) (imgspnLubricatorType_LayoutParams.width * imgscale);
		imgspnLubricatorType_LayoutParams.height = (int) (imgspnLubricatorType_LayoutParams.height * imgscale);
		imgspnLubricatorType.setLayoutParams(imgspnLubricatorType_LayoutParams);

		TableRow.LayoutParams spnLubricatorType_LayoutParams = (TableRow.LayoutParams) spnLubricatorType.getLayoutParams();
		spnLubricatorType_LayoutParams.width = (int) (spnLubricatorType_LayoutParams.width * NFCsencer.workSpaceX);
		spnLubricatorType_LayoutParams.height = (int) (spnLubricatorType_LayoutParams.height * NFCsencer.workSpaceY);
		spnLubricatorType.setLayoutParams(spnLubricatorType_LayoutParams);

		TableRow.LayoutParams ibtnLubricatorType_LayoutParams = (TableRow.LayoutParams) ibtnLubricatorType.getLayoutParams();
		ibtnLubricatorType_LayoutParams.width = (int) (ibtnLubricatorType_LayoutParams.width * imgscale);
		ibtnLubricatorType_LayoutParams.height = (int) (ibtnLubricatorType_LayoutParams.height * imgscale);
		ibtnLubricatorType.setLayoutParams(ibtnLubricatorType_LayoutParams);

		TableRow.LayoutParams edtOther_LayoutParams = (TableRow.LayoutParams) edtOther.getLayoutParams();
		edtOther_LayoutParams.width = (int) (edtOther_LayoutParams.width * NFCsencer.workSpaceX);
		edtOther_LayoutParams.height = (int) (edtOther_LayoutParams.height * NFCsencer.workSpaceY);
		edtOther.setPadding(edtOther.getPaddingLeft(), edtOther.getPaddingTop(), edtOther.getPaddingRight(), edtOther.getPaddingBottom());
		edtOther.setLayoutParams(edtOther_LayoutParams);

		TableRow.LayoutParams imgLubricatorVolume_LayoutParams = (TableRow.LayoutParams) imgedtLubricatorVolume.getLayoutParams();
		imgLubricatorVolume_LayoutParams.width = (int) (imgLubricatorVolume_LayoutParams.width * imgscale);
		imgLubricatorVolume_LayoutParams.height = (int) (imgLubricatorVolume_LayoutParams.height * imgscale);
		imgedtLubricatorVolume.setLayoutParams(imgLubricatorVolume_LayoutParams);

		TableRow.LayoutParams edtLubricatorVolume_LayoutParams = (TableRow.LayoutParams) edtLubricatorVolume.getLayoutParams();
		edtLubricatorVolume_LayoutParams.width = (int) (edtLubricatorVolume_LayoutParams.width * NFCsencer.workSpaceX);
		edtLubricatorVolume_LayoutParams.height = (int) (edtLubricatorVolume_LayoutParams.height * NFCsencer.workSpaceY);
		edtLubricatorVolume.setPadding(edtLubricatorVolume.getPaddingLeft(), edtLubricatorVolume.getPaddingTop(), edtLubricatorVolume.getPaddingRight(), edtLubricatorVolume.getPaddingBottom());
		edtLubricatorVolume.setLayoutParams(edtLubricatorVolume_LayoutParams);

		LinearLayout.LayoutParams trBalance_LayoutParams = (LinearLayout.LayoutParams) trBalance.getLayoutParams();
		trBalance_LayoutParams.width = (int) (trBalance_LayoutParams.width * NFCsencer.workSpaceX);
		trBalance_LayoutParams.height = (int) (trBalance_LayoutParams.height * NFCsencer.workSpaceY);
		left = (int) (trBalance_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (trBalance_LayoutParams.topMargin * NFCsencer.workSpaceY);
		trBalance_LayoutParams.setMargins(left, top, 0, 0);
		trBalance.setLayoutParams(trBalance_LayoutParams);

		TableRow.LayoutParams imgBalance_LayoutParams = (TableRow.LayoutParams) imgBalance.getLayoutParams();
		imgBalance_LayoutParams.width = (int) (imgBalance_LayoutParams.width * imgscale);
		imgBalance_LayoutParams.height = (int) (imgBalance_LayoutParams.height * imgscale);
		imgBalance.setLayoutParams(imgBalance_LayoutParams);

		TableRow.LayoutParams txtBalance_LayoutParams = (TableRow.LayoutParams) txtBalance.getLayoutParams();
		txtBalance_LayoutParams.width = (int) (txtBalance_LayoutParams.width * NFCsencer.workSpaceX);
		txtBalance_LayoutParams.height = (int) (txtBalance_LayoutParams.height * NFCsencer.workSpaceY);
		txtBalance.setLayoutParams(txtBalance_LayoutParams);

		TableRow.LayoutParams imgedtBalance_LayoutParams = (TableRow.LayoutParams) imgedtBalance.getLayoutParams();
		imgedtBalance_LayoutParams.width = (int) (imgedtBalance_LayoutParams.width * imgscale);
		imgedtBalance_LayoutParams.height = (int) (imgedtBalance_LayoutParams.height * imgscale);
		imgedtBalance.setLayoutParams(imgedtBalance_LayoutParams);

		TableRow.LayoutParams edtBalance_LayoutParams = (TableRow.LayoutParams) edtBalance.getLayoutParams();
		edtBalance_LayoutParams.width = (int) (edtBalance_LayoutParams.width * NFCsencer.workSpaceX);
		edtBalance_LayoutParams.height = (int) (edtBalance_LayoutParams.height * NFCsencer.workSpaceY);
		edtBalance.setPadding(edtBalance.getPaddingLeft(), edtBalance.getPaddingTop(), edtBalance.getPaddingRight(), edtBalance.getPaddingBottom());
		edtBalance.setLayoutParams(edtBalance_LayoutParams);

		TableRow.LayoutParams txtUnit_LayoutParams = (TableRow.LayoutParams) txtUnitMl.getLayoutParams();
		txtUnit_LayoutParams.width = (int) (txtUnit_LayoutParams.width * NFCsencer.workSpaceX);
		txtUnit_LayoutParams.height = (int) (txtUnit_LayoutParams.height * NFCsencer.workSpaceY);
		txtUnitMl.setLayoutParams(txtUnit_LayoutParams);

		LinearLayout.LayoutParams trtxtServicepack_LayoutParams = (LinearLayout.LayoutParams) trtxtServicepack.getLayoutParams();
		trtxtServicepack_LayoutParams.width = (int) (trtxtServicepack_LayoutParams.width * NFCsencer.workSpaceX);
		left = (int) (trtxtServicepack_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (trtxtServicepack_LayoutParams.topMargin * NFCsencer.workSpaceY);
		trtxtServicepack_LayoutParams.setMargins(left, top, 0, 0);
		trtxtServicepack.setLayoutParams(trtxtServicepack_LayoutParams);

		TableRow.LayoutParams imgServicepack_LayoutParams = (TableRow.LayoutParams) imgServicepack.getLayoutParams();
		imgServicepack_LayoutParams.width = (int) (imgServicepack_LayoutParams.width * imgscale);
		imgServicepack_LayoutParams.height = (int) (imgServicepack_LayoutParams.height * imgscale);
		imgServicepack.setLayoutParams(imgServicepack_LayoutParams);

		TableRow.LayoutParams txtServicepack_LayoutParams = (TableRow.LayoutParams) txtServicepack.getLayoutParams();
		txtServicepack_LayoutParams.width = (int) (txtServicepack_LayoutParams.width * NFCsencer.workSpaceX);
		txtServicepack_LayoutParams.height = (int) (txtServicepack_LayoutParams.height * NFCsencer.workSpaceY);
		txtServicepack.setLayoutParams(txtServicepack_LayoutParams);

		LinearLayout.LayoutParams trServicepack_LayoutParams = (LinearLayout.LayoutParams) trServicepack.getLayoutParams();
		trServicepack_LayoutParams.width = (int) (trServicepack_LayoutParams.width * NFCsencer.workSpaceX);
		trServicepack_LayoutParams.height = (int) (trServicepack_LayoutParams.height * NFCsencer.workSpaceY);
		trServicepack.setLayoutParams(trServicepack_LayoutParams);

		TableRow.LayoutParams spnServicepack_LayoutParams = (TableRow.LayoutParams) spnServicepack.getLayoutParams();
		spnServicepack_LayoutParams.width = (int) (spnServicepack_LayoutParams.width * NFCsencer.workSpaceX);
		spnServicepack_LayoutParams.height = (int) (spnServicepack_LayoutParams.height * NFCsencer.workSpaceY);
		spnServicepack.setLayoutParams(spnServicepack_LayoutParams);

		TableRow.LayoutParams ibtnServicepack_LayoutParams = (TableRow.LayoutParams) ibtnServicepack.getLayoutParams();
		ibtnServicepack_LayoutParams.width = (int) (ibtnServicepack_LayoutParams.width * imgscale);
		ibtnServicepack_LayoutParams.height = (int) (ibtnServicepack_LayoutParams.height * imgscale);
		ibtnServicepack.setLayoutParams(ibtnServicepack_LayoutParams);

		LinearLayout.LayoutParams edtServicepack_LayoutParams = (LinearLayout.LayoutParams) edtServicepack.getLayoutParams();
		edtServicepack_LayoutParams.width = (int) (edtServicepack_LayoutParams.width * NFCsencer.workSpaceX);
		edtServicepack_LayoutParams.height = (int) (edtServicepack_LayoutParams.height * NFCsencer.workSpaceY);
		left = (int) (edtServicepack_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (edtServicepack_LayoutParams.topMargin * NFCsencer.workSpaceY);
		edtServicepack_LayoutParams.setMargins(left, top, 0, 0);
		edtServicepack.setPadding(edtServicepack.getPaddingLeft(), edtServicepack.getPaddingTop(), edtServicepack.getPaddingRight(), edtServicepack.getPaddingBottom());
		edtServicepack.setLayoutParams(edtServicepack_LayoutParams);

		LinearLayout.LayoutParams trtxtGreaseNo_LayoutParams = (LinearLayout.LayoutParams) trtxtGreaseNo.getLayoutParams();
		trtxtGreaseNo_LayoutParams.width = (int) (trtxtGreaseNo_LayoutParams.width * NFCsencer.workSpaceX);
		trtxtGreaseNo_LayoutParams.height = (int) (trtxtGreaseNo_LayoutParams.height * NFCsencer.workSpaceY);
		left = (int) (trtxtGreaseNo_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (trtxtGreaseNo_LayoutParams.topMargin * NFCsencer.workSpaceY);
		trtxtGreaseNo_LayoutParams.setMargins(left, top, 0, 0);
		trtxtGreaseNo.setLayoutParams(trtxtGreaseNo_LayoutParams);

		TableRow.LayoutParams imgGreaseNo_LayoutParams = (TableRow.LayoutParams) imgGreaseNo.getLayoutParams();
		imgGreaseNo_LayoutParams.width = (int) (imgGreaseNo_LayoutParams.width * imgscale);
		imgGreaseNo_LayoutParams.height = (int) (imgGreaseNo_LayoutParams.height * imgscale);
		imgGreaseNo.setLayoutParams(imgGreaseNo_LayoutParams);

		TableRow.LayoutParams txtGreaseNo_LayoutParams = (TableRow.LayoutParams) txtGreaseNo.getLayoutParams();
		txtGreaseNo_LayoutParams.width = (int) (txtGreaseNo_LayoutParams.width * NFCsencer.workSpaceX);
		txtGreaseNo_LayoutParams.height = (int) (txtGreaseNo_LayoutParams.height * NFCsencer.workSpaceY);
		txtGreaseNo.setPadding(txtGreaseNo.getPaddingLeft(), txtGreaseNo.getPaddingTop(), txtGreaseNo.getPaddingRight(), txtGreaseNo.getPaddingBottom());
		txtGreaseNo.setLayoutParams(txtGreaseNo_LayoutParams);

		LinearLayout.LayoutParams trGreaseNo_LayoutParams = (LinearLayout.LayoutParams) trGreaseNo.getLayoutParams();
		trGreaseNo_LayoutParams.width = (int) (trGreaseNo_LayoutParams.width * NFCsencer.workSpaceX);
		trGreaseNo_LayoutParams.height = (int) (trGreaseNo_LayoutParams.height * NFCsencer.workSpaceY);
		trGreaseNo.setLayoutParams(trGreaseNo_LayoutParams);

		TableRow.LayoutParams spnGreaseNo_LayoutParams = (TableRow.LayoutParams) spnGreaseNo.getLayoutParams();
		spnGreaseNo_LayoutParams.width = (int) (spnGreaseNo_LayoutParams.width * NFCsencer.workSpaceX);
		spnGreaseNo_LayoutParams.height = (int) (spnGreaseNo_LayoutParams.height * NFCsencer.workSpaceY);
		spnGreaseNo.setLayoutParams(spnGreaseNo_LayoutParams);

		TableRow.LayoutParams ibtnGreaseNo_LayoutParams = (TableRow.LayoutParams) ibtnGreaseNo.getLayoutParams();
		ibtnGreaseNo_LayoutParams.width = (int) (ibtnGreaseNo_LayoutParams.width * imgscale);
		ibtnGreaseNo_LayoutParams.height = (int) (ibtnGreaseNo_LayoutParams.height * imgscale);
		ibtnGreaseNo.setLayoutParams(ibtnGreaseNo_LayoutParams);

		LinearLayout.LayoutParams tredtGreaseNo_LayoutParams = (LinearLayout.LayoutParams) tredtGreaseNo.getLayoutParams();
		tredtGreaseNo_LayoutParams.width = (int) (tredtGreaseNo_LayoutParams.width * NFCsencer.workSpaceX);
		tredtGreaseNo_LayoutParams.height = (int) (tredtGreaseNo_LayoutParams.height * NFCsencer.workSpaceY);
		tredtGreaseNo.setLayoutParams(tredtGreaseNo_LayoutParams);

		TableRow.LayoutParams imgedtGreaseNo_LayoutParams = (TableRow.LayoutParams) imgedtGreaseNo.getLayoutParams();
		imgedtGreaseNo_LayoutParams.width = (int) (imgedtGreaseNo_LayoutParams.width * imgscale);
		imgedtGreaseNo_LayoutParams.height = (int) (imgedtGreaseNo_LayoutParams.height * imgscale);
		imgedtGreaseNo.setLayoutParams(imgedtGreaseNo_LayoutParams);

		TableRow.LayoutParams edtGreaseNo_LayoutParams = (TableRow.LayoutParams) edtGreaseNo.getLayoutParams();
		edtGreaseNo_LayoutParams.width = (int) (edtGreaseNo_LayoutParams.width * NFCsencer.workSpaceX);
		edtGreaseNo_LayoutParams.height = (int) (edtGreaseNo_LayoutParams.height * NFCsencer.workSpaceY);
		edtGreaseNo.setPadding(edtGreaseNo.getPaddingLeft(), edtGreaseNo.getPaddingTop(), edtGreaseNo.getPaddingRight(), edtGreaseNo.getPaddingBottom());
		edtGreaseNo.setLayoutParams(edtGreaseNo_LayoutParams);

		LinearLayout.LayoutParams trRegDate_LayoutParams = (LinearLayout.LayoutParams) trRegDate.getLayoutParams();
		trRegDate_LayoutParams.width = (int) (trRegDate_LayoutParams.width * NFCsencer.workSpaceX);
		trRegDate_LayoutParams.height = (int) (trRegDate_LayoutParams.height * NFCsencer.workSpaceY);
		left = (int) (trRegDate_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (trRegDate_LayoutParams.topMargin * NFCsencer.workSpaceY);
		trRegDate_LayoutParams.setMargins(left, top, 0, 0);
		trRegDate.setLayoutParams(trRegDate_LayoutParams);

		TableRow.LayoutParams imgRegDate_LayoutParams = (TableRow.LayoutParams) imgRegDate.getLayoutParams();
		imgRegDate_LayoutParams.width = (int) (imgRegDate_LayoutParams.width * imgscale);
		imgRegDate_LayoutParams.height = (int) (imgRegDate_LayoutParams.height * imgscale);
		imgRegDate.setLayoutParams(imgRegDate_LayoutParams);

		TableRow.LayoutParams txtRegDate_LayoutParams = (TableRow.LayoutParams) txtRegDate.getLayoutParams();
		txtRegDate_LayoutParams.width = (int) (txtRegDate_LayoutParams.width * NFCsencer.workSpaceX);
		txtRegDate_LayoutParams.height = (int) (txtRegDate_LayoutParams.height * NFCsencer.workSpaceY);
		left = (int) (txtRegDate_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (txtRegDate_LayoutParams.topMargin * NFCsencer.workSpaceY);
		txtRegDate_LayoutParams.setMargins(left, top, 0, 0);
		txtRegDate.setLayoutParams(txtRegDate_LayoutParams);

		TableRow.LayoutParams edtRegDate_LayoutParams = (TableRow.LayoutParams) edtRegDate.getLayoutParams();
		edtRegDate_LayoutParams.width = (int) (edtRegDate_LayoutParams.width * NFCsencer.workSpaceX);
		edtRegDate_LayoutParams.height = (int) (edtRegDate_LayoutParams.height * NFCsencer.workSpaceY);
		left = (int) (edtRegDate_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (edtRegDate_LayoutParams.topMargin * NFCsencer.workSpaceY);
		edtRegDate_LayoutParams.setMargins(left, top, 0, 0);
		edtRegDate.setPadding(edtRegDate.getPaddingLeft(), edtRegDate.getPaddingTop(), edtRegDate.getPaddingRight(), edtRegDate.getPaddingBottom());
		edtRegDate.setLayoutParams(edtRegDate_LayoutParams);

		LinearLayout.LayoutParams txtEmppty_LayoutParams = (LinearLayout.LayoutParams) txtEmptyreg1.getLayoutParams();
		txtEmppty_LayoutParams.width = (int) (txtEmppty_LayoutParams.width * NFCsencer.workSpaceX);
		txtEmppty_LayoutParams.height = (int) (txtEmppty_LayoutParams.height * NFCsencer.workSpaceY);
		txtEmptyreg1.setLayoutParams(txtEmppty_LayoutParams);

		RelativeLayout.LayoutParams txtPageBarTop_LayoutParams = (RelativeLayout.LayoutParams) txtPageBarTop.getLayoutParams();
		txtPageBarTop_LayoutParams.width = (int) (txtPageBarTop_LayoutParams.width * NFCsencer.workSpaceX);
		txtPageBarTop_LayoutParams.height = (int) (txtPageBarTop_LayoutParams.height * NFCsencer.workSpaceY);
		left = (int) (txtPageBarTop_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (txtPageBarTop_LayoutParams.topMargin * NFCsencer.workSpaceY);
		txtPageBarTop_LayoutParams.setMargins(left, top, 0, 0);
		txtPageBarTop.setLayoutParams(txtPageBarTop_LayoutParams);

		RelativeLayout.LayoutParams trPageBar_LayoutParams = (RelativeLayout.LayoutParams) trPageBar.getLayoutParams();
		trPageBar_LayoutParams.width = (int) (trPageBar_LayoutParams.width * NFCsencer.workSpaceX);
		trPageBar_LayoutParams.height = (int) (trPageBar_LayoutParams.height * NFCsencer.workSpaceY);
		left = (int) (trPageBar_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (trPageBar_LayoutParams.topMargin * NFCsencer.workSpaceY);
		trPageBar_LayoutParams.setMargins(left, top, 0, 0);
		trPageBar.setLayoutParams(trPageBar_LayoutParams);

		TableRow.LayoutParams imgPageBarPage1_LayoutParams = (TableRow.LayoutParams) imgPageBarPage1.getLayoutParams();
		imgPageBarPage1_LayoutParams.width = (int) (imgPageBarPage1_LayoutParams.width * imgscale);
		imgPageBarPage1_LayoutParams.height = (int) (imgPageBarPage1_LayoutParams.height * imgscale);
		imgPageBarPage1.setLayoutParams(imgPageBarPage1_LayoutParams);

		TableRow.LayoutParams imgPageBarPage2_LayoutParams = (TableRow.LayoutParams) imgPageBarPage2.getLayoutParams();
		imgPageBarPage2_LayoutParams.width = (int) (imgPageBarPage2_LayoutParams.width * imgscale);
		imgPageBarPage2_LayoutParams.height = (int) (imgPageBarPage2_LayoutParams.height * imgscale);
		imgPageBarPage2.setLayoutParams(imgPageBarPage2_LayoutParams);

		TableRow.LayoutParams imgPageBarPage3_LayoutParams = (TableRow.LayoutParams) imgPageBarPage3.getLayoutParams();
		imgPageBarPage3_LayoutParams.width = (int) (imgPageBarPage3_LayoutParams.width * imgscale);
		imgPageBarPage3_LayoutParams.height = (int) (imgPageBarPage3_LayoutParams.height * imgscale);
		imgPageBarPage3.setLayoutParams(imgPageBarPage3_LayoutParams);

		TableRow.LayoutParams imgPageBarPage4_LayoutParams = (TableRow.LayoutParams) imgPageBarPage4.getLayoutParams();
		imgPageBarPage4_LayoutParams.width = (int) (imgPageBarPage4_LayoutParams.width * imgscale);
		imgPageBarPage4_LayoutParams.height = (int) (imgPageBarPage4_LayoutParams.height * imgscale);
		imgPageBarPage4.setLayoutParams(imgPageBarPage4_LayoutParams);

		TableRow.LayoutParams imgPageBarPage5_LayoutParams = (TableRow.LayoutParams) imgPageBarPage5.getLayoutParams();
		imgPageBarPage5_LayoutParams.width = (int) (imgPageBarPage5_LayoutParams.width * imgscale);
		imgPageBarPage5_LayoutParams.height = (int) (imgPageBarPage5_LayoutParams.height * imgscale);
		imgPageBarPage5.setLayoutParams(imgPageBarPage5_LayoutParams);

		TableRow.LayoutParams imgPageBarPage6_LayoutParams = (TableRow.LayoutParams) imgPageBarPage6.getLayoutParams();
		imgPageBarPage6_LayoutParams.width = (int) (imgPageBarPage6_LayoutParams.width * imgscale);
		imgPageBarPage6_LayoutParams.height = (int) (imgPageBarPage6_LayoutParams.height * imgscale);
		imgPageBarPage6.setLayoutParams(imgPageBarPage6_LayoutParams);

		TableRow.LayoutParams imgPageBarPage7_LayoutParams = (TableRow.LayoutParams) imgPageBarPage7.getLayoutParams();
		imgPageBarPage7_LayoutParams.width = (int) (imgPageBarPage7_LayoutParams.width * imgscale);
		imgPageBarPage7_LayoutParams.height = (int) (imgPageBarPage7_LayoutParams.height * imgscale);
		imgPageBarPage7.setLayoutParams(imgPageBarPage7_LayoutParams);

		TableRow.LayoutParams imgPageBarPage8_LayoutParams = (TableRow.LayoutParams) imgPageBarPage8.getLayoutParams();
		imgPageBarPage8_LayoutParams.width = (int) (imgPageBarPage8_LayoutParams.width * imgscale);
		imgPageBarPage8_LayoutParams.height = (int) (imgPageBarPage8_LayoutParams.height * imgscale);
		imgPageBarPage8.setLayoutParams(imgPageBarPage8_LayoutParams);

		RelativeLayout.LayoutParams linearLayoutNextPage_LayoutParams = (RelativeLayout.LayoutParams) linearLayoutNextPage.getLayoutParams();
		linearLayoutNextPage_LayoutParams.width = (int) (linearLayoutNextPage_LayoutParams.width * NFCsencer.workSpaceX);
		linearLayoutNextPage_LayoutParams.height = (int) (linearLayoutNextPage_LayoutParams.height * NFCsencer.workSpaceY);
		left = (int) (linearLayoutNextPage_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (linearLayoutNextPage_LayoutParams.topMargin * NFCsencer.workSpaceY);
		linearLayoutNextPage_LayoutParams.setMargins(left, top, 0, 0);
		linearLayoutNextPage.setLayoutParams(linearLayoutNextPage_LayoutParams);

		LinearLayout.LayoutParams imgNextPage_LayoutParams = (LinearLayout.LayoutParams) imgNextPage.getLayoutParams();
		imgNextPage_LayoutParams.width = (int) (imgNextPage_LayoutParams.width * imgscale);
		imgNextPage_LayoutParams.height = (int) (imgNextPage_LayoutParams.height * imgscale);
		imgNextPage.setPadding(imgNextPage.getPaddingLeft(), imgNextPage.getPaddingTop(), imgNextPage.getPaddingRight(), imgNextPage.getPaddingBottom());
		imgNextPage.setLayoutParams(imgNextPage_LayoutParams);

		RelativeLayout.LayoutParams linearLayoutBackPage_LayoutParams = (RelativeLayout.LayoutParams) linearLayoutBackPage.getLayoutParams();
		linearLayoutBackPage_LayoutParams.width = (int) (linearLayoutBackPage_LayoutParams.width * NFCsencer.workSpaceX);
		linearLayoutBackPage_LayoutParams.height = (int) (linearLayoutBackPage_LayoutParams.height * NFCsencer.workSpaceY);
		left = (int) (linearLayoutBackPage_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (linearLayoutBackPage_LayoutParams.topMargin * NFCsencer.workSpaceY);
		linearLayoutBackPage_LayoutParams.setMargins(left, top, 0, 0);
		linearLayoutBackPage.setLayoutParams(linearLayoutBackPage_LayoutParams);

		LinearLayout.LayoutParams imgBackPage_LayoutParams = (LinearLayout.LayoutParams) imgBackPage.getLayoutParams();
		imgBackPage_LayoutParams.width = (int) (imgBackPage_LayoutParams.width * imgscale);
		imgBackPage_LayoutParams.height = (int) (imgBackPage_LayoutParams.height * imgscale);
		imgBackPage.setPadding(imgBackPage.getPaddingLeft(), imgBackPage.getPaddingTop(), imgBackPage.getPaddingRight(), imgBackPage.getPaddingBottom());
		imgBackPage.setLayoutParams(imgBackPage_LayoutParams);

		// text sizes only change when the horizontal scale differs from the default
		if (NFCsencer.workSpaceX != 1.0f) {
			// Text sizes change only when workSpaceX is not 1; a scale set only on Y leaves them
			// as they are.
			TextView[] txts = { txtRfidTop, txtRfid, txtRfidBottom, txtDivision, txtGroup, txtInstallRegion, txtApp, txtEquipNo, txtSn, txtLubricatorType, txtBalance, txtUnitMl, txtServicepack, txtGreaseNo, txtRegDate, txtEmptyreg1, txtPageBarTop };
			for (int i = 0; i < txts.length; i++) {
				// Labels all take NFCsencer.pxToSpTxt(), a value that does not depend on each
				// label's current size.
				txts[i].setTextSize(NFCsencer.pxToSpTxt());
			}

			EditText edtSps[] = { edtDivision, edtGroup, edtInstallRegion, edtApp, edtEquipNo, edtSn, edtOther, edtLubricatorVolume, edtBalance, edtServicepack, edtGreaseNo, edtRegDate };
			for (int i = 0; i < edtSps.length; i++) {
				// Text fields all take NFCsencer.pxToSpEdt() in the same way.
				edtSps[i].setTextSize(NFCsencer.pxToSpEdt());
			}

			// Only the title is scaled from its own size: getTextSize() returns pixels, which are
			// multiplied by workSpaceX and turned back into sp by pxToSp.
			txtTitler1.setTextSize(NFCsencer.pxToSp(txtTitler1.getTextSize() * NFCsencer.workSpaceX));
		}
	}

}
