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
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import pelbetix.com.skymonitor.DatabaseTableStringList.MaintainProperlyIndex;
import pelbetix.com.skymonitor.DatabaseTableStringList.MaintainProperlyUsed;
import pelbetix.com.skymonitor.DatabaseTableStringList.RecordState;
import pelbetix.com.skymonitor.DatabaseTableStringList.RecordType;
import pelbetix.com.skymonitor.LanguageTextNameList.languageTextNameList;

public class ActNoDlErrorReport extends Activity {
	/**
	 * Labels for the abnormality spinner. Slot 0 is blank, so a spinner position is always one
	 * more than the value insertRecordData saves, and setupViewComponent adds the 1 back when
	 * loading.
	 */
	String[] abnormalItem;
	/**
	 * Labels for the maintenance spinner, slot 0 blank. The position is turned into a stored value
	 * in insertRecordData and turned back into a position in setupViewComponent.
	 */
	String[] maintainItem;
	/**
	 * Index by index with maintainItem: -1 for the blank slot, then the MaintainProperlyUsed value
	 * that belongs to each label.
	 */
	int[] intMaintainItem;
	/**
	 * Created fresh in onCreate and supplies the date pattern for a new report's record date. Like
	 * mr, rsm and srr, its database connection is cleared on every path that leaves this screen.
	 */
	DownloadInfoRecord dlInfo;
	/**
	 * The report being written. onCreate loads it, setupViewComponent copies its fields into the
	 * widgets, and insertRecordData writes the widgets back before calling insertData or
	 * updateData.
	 */
	MissRecord mr;
	/**
	 * Looks up the serial number for NFCsencer.RFID. The number is shown as "S/N ..." and saved
	 * with the report.
	 */
	RegSnMapping rsm;
	/**
	 * Assigned from ActHomepage.reg, so this screen borrows it and never clears its connection on
	 * exit. It supplies the service pack and grease number lists and receives the chosen service
	 * pack through setServicePack.
	 */
	RegRecord reg;
	SuspendRegRecord srr;
	/**
	 * Rows bound from R.layout.actnodlerrorreport in setupViewComponent and resized in resetView.
	 * trServicepack and trGreaseNo hold the two spinners, which the listeners below swap with
	 * their text boxes.
	 */
	TableRow trTemperatureLeftLine,
 	trServicepack, trtxtServicepack, trBack, trRemark, trtAbnormalItemerr, trActiveSettingerr, 
 	trDone, trGreaseNo, trActiveSettingAndBalance, trTxtActiveSettingAndBalance, trtxtGreaseNo, trtxtBalanceerr,
 	trBalanceerr,trtxtActiveSettingerr,trAbnormalItemerr, trMaintainItemerr, trtxtMaintainItemerr, trVibrationLeftLine, trPageMoving;
	TextView txtRemarkerr, txtAbnormalItemerr, txtSnBottomLine, txtUnitDoC, txtUnitHz, txtVibrationLine, txtRecordDateerr, txtServicepack, txtTitleerr, txtUnitMlerr,txtBalanceerr,txtActiveSettingerr,
			txtSnTopLine, txtGreaseNoerr,txtSnerr, txtPageMovingBlank, txtDonebc, txtBack, txtUnitMthserr,txtMaintainItemerr,txtTemperatureLeftLine;
	/**
	 * The two panels of the form. Whichever is VISIBLE decides what the Done and Back rows do when
	 * pressed.
	 */
	LinearLayout trTemperatureEdtAlart, LinearLayoutnodlErrorReport1,LinearLayoutnodlErrorReport2;
	TableRow tredtRemark, TrTVTitles, trRecordDateerr;
	TableRow trTitle3_4, trTVEditTexts; 
	LinearLayout trTemperatureEdts, trVibrationEdts, trVibrationEdtAlart;
	ImageView imgServicepack, imgActiveSettingerr,imgRemark, imgRecordDateerr, imgedtRemark, imgBalanceerr, imgBalance,imgMaintainItemerr,imgAbnormalItemerr,imgspnAbnormalItem,imgspnActiveSetting,imgspnMaintainItem,
			imgGreaseNo, imgTemperature, imgVibration, imgTemperatureAlert, imgTemperature2Alert, imgTemperature3Alert, imgVibrationAlert, imgVibration2Alert, imgVibration3Alert;
	/**
	 * edtGreaseNoerr holds the grease number that gets saved. edtServicepack is only a place to
	 * type; its value reaches mr through the service pack spinner's selection.
	 */
	EditText edtGreaseNoerr, edtBalanceerr, edtServicepack,  edtSnerr, edtRemarkerr, edtRecordDateerr;
	ImageButton ibtnToHelperr, ibtnHomeerr, ibtnDoneerr, ibtnBackerr, ibtnServicepack,ibtnAbnormalItemerr,ibtnMaintainItemerr,ibtnActiveSettingerr, ibtnGreaseNo;
	/**
	 * The six reading boxes. Each one gets its own copy of the numeric TextWatcher in
	 * setupViewComponent.
	 */
	EditText edtTemperature, edtVibration, edtTemperature2, edtVibration2, edtTemperature3,edtVibration3;
	TextView txtTemperatureDetail, txtVibrationDetail, txtTVEmpty;
	ScrollView scvActNoDlErr;
	Spinner spnAbnormalItemerr,spnActiveSettingerr,spnMaintainItemerr;
	/**
	 * adptServicePack is assigned only by edtServicePackListener. setupViewComponent attaches a
	 * separate local adapter at first.
	 */
	ArrayAdapter<String> adptServicePack,adptMaintainItem,adptAbnormalItem;
	/**
	 * One-shot flags. They are set just before code changes a spinner's adapter or selection, so
	 * that the next selection report does not open the text box. That report clears the flag
	 * again.
	 */
	boolean skipOnceServicePack = false, skipOnceGN = false;
	Spinner spnServicepack, spnGreaseNo;
	/**
	 * The current grease number adapter. It is replaced whenever a typed value is added to the
	 * list, and re-attached when the grease box loses focus.
	 */
	ArrayAdapter<String> adptGreaseNo;
	/**
	 * Counts down in listenerServicePack with a post-decrement. Starting at 1, the first ordinary
	 * pick tests 1 <= 0, fails and leaves 0. The second tests 0 <= 0, passes and leaves -1, and
	 * every later pick passes too. So only from the second ordinary pick on can a service pack
	 * change the grease number.
	 */
	int greaseNoskipcount = 1;

	/**
	 * Keeps edtGreaseNoerr, which insertRecordData reads, in step with the spinner. An ordinary
	 * entry copies its text into the box. The last entry hides the spinner row and shows the
	 * focused box instead, unless skipOnceGN marks the report as caused by code.
	 */
	private AdapterView.OnItemSelectedListener listenerGreaseNo = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			// The free-text entry is identified only by being last, so any rebuild of the list
			// must keep the selectionOther label in the final slot.
			if(position == spnGreaseNo.getCount() - 1)
			{
				if(skipOnceGN == false)
				{
					trGreaseNo.setVisibility(View.GONE);
					edtGreaseNoerr.setVisibility(View.VISIBLE);
					edtGreaseNoerr.requestFocus();
					// The focus listener is attached only here or on the no-list path in
					// setupViewComponent. Until then, leaving the box has no effect on the
					// spinner.
					edtGreaseNoerr.setOnFocusChangeListener(edtGreaseNoListener);
				}
			}
			else
			{
				// The box, not the spinner, is what gets saved, so copying the text here is what
				// makes an ordinary pick count.
				edtGreaseNoerr.setText(spnGreaseNo.getSelectedItem().toString());
			}
			// Cleared on every report, so a flag set by code absorbs exactly one report, whatever
			// position it names.
			skipOnceGN = false;
		}
		@Override
		public void onNothingSelected(AdapterView<?> parent) {}
	};
	
	/**
	 * Runs when the grease box loses focus and turns the typed text back into a spinner choice. It
	 * does nothing when reg has no grease list. A blank box re-attaches the adapter but leaves the
	 * box shown and the spinner row hidden, so the screen stays in typing mode.
	 */
	private OnFocusChangeListener edtGreaseNoListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Acts only when both the callback argument and isFocused() say that focus has gone.
            if (!edtGreaseNoerr.isFocused() && !hasFocus)
            {
            	if(reg.getGreaseNoData() != null)
        		{
        			String[] itemShow = reg.getGreaseNoData();
        			// Re-attaching the adapter makes the spinner report a selection again.
        			// skipOnceGN keeps that report from reopening the box.
        			spnGreaseNo.setAdapter(adptGreaseNo);
        			skipOnceGN = true;
        			
        			if(!edtGreaseNoerr.getText().toString().trim().isEmpty())
        			{
        				// Searches reg's own list, ignoring case, not the current adapter. Typing
        				// "abc" finds "ABC", and the list's spelling then comes back into the box
        				// through listenerGreaseNo.
        				int kk = 0;
            			while(kk < itemShow.length)
            			{
            				if(itemShow[kk].toLowerCase().equals(edtGreaseNoerr.getText().toString().trim().toLowerCase()))
            				{
            					break;
            				}
            				kk++;
            			}
            			
            			// No match, so the list is rebuilt one entry longer from reg's list. Slot
            			// length-2, which held reg's last entry, takes the typed text, and the
            			// last slot takes the localized selectionOther label. Example: reg gives 5
            			// entries, so itemRe has 6; index 4 is the typed value, index 5 the label,
            			// and index 4 is selected. Each rebuild starts again from reg's list, so a
            			// value typed earlier is replaced, not kept beside the new one.
            			if(kk >= itemShow.length)
            			{
            				String[] itemRe = new String[itemShow.length + 1];
                			for (int i = 0; i < itemShow.length; i++) {
    							itemRe[i] = itemShow[i];
    						}
    						itemRe[itemRe.length - 2] = edtGreaseNoerr.getText().toString().trim();
    						itemRe[itemRe.length - 1] = LanguageTextParseHandler.getString(languageTextNameList.selectionOther.Value);
    						// The second ArrayAdapter argument is the item layout resource, which
    						// comes from NFCsencer.spinnerPxCheck().
    						adptGreaseNo = new ArrayAdapter<String>(ActNoDlErrorReport.this.getBaseContext(), NFCsencer.spinnerPxCheck(), itemRe);
    						spnGreaseNo.setAdapter(adptGreaseNo);
    						// Set again after the second setAdapter so that the report it causes
    						// does not reopen the box.
    						skipOnceGN = true;
    						spnGreaseNo.setSelection(itemRe.length - 2);
    						edtGreaseNoerr.setVisibility(View.GONE);
    						trGreaseNo.setVisibility(View.VISIBLE);
            			}
            			else
            			{
            				// A match selects the existing entry and swaps the box back for the
            				// spinner row.
            				spnGreaseNo.setSelection(kk);
            				trGreaseNo.setVisibility(View.VISIBLE);
        					edtGreaseNoerr.setVisibility(View.GONE);
            			}
        			}
        		}
            }
        }
    };
    
	/**
	 * Runs when the service pack box loses focus. Unlike the grease box, the typed text is
	 * compared exactly, case included, with the entries now in the spinner's adapter. A match
	 * selects that entry. Otherwise the list is rebuilt from reg.getServicePackList("") with the
	 * typed text second to last and the selectionOther label last. In both cases the box is hidden
	 * and the spinner row shown, because insertRecordData saves the spinner's selected item.
	 */
	private OnFocusChangeListener edtServicePackListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!edtServicepack.isFocused() && !hasFocus)
            {
            	boolean itemExist = false;
            	// The loop walks the live adapter, so an entry added by an earlier rebuild is
            	// found, and typing the same value again selects it instead of rebuilding.
            	for(int i = 0; i < spnServicepack.getAdapter().getCount(); i++)
            	{
            		if(edtServicepack.getText().toString().equals(spnServicepack.getItemAtPosition(i).toString()))
            		{
            			// No skip flag is set, so when listenerServicePack reports this entry it
            			// stores it in reg and copies it into the box. A match on the last entry's
            			// text would reopen the box instead.
            			spnServicepack.setSelection(i);
            			itemExist = true;
            			break;
            		}
            	}
            	
            	if(itemExist == false)
            	{
            		String[] itemShow = reg.getServicePackList("");
    				// Example: reg returns 3 entries, so itemRe gets 4. Indexes 0 and 1 keep their
    				// copies, index 2 is overwritten by the typed text, index 3 gets the label,
    				// and index 2 is selected.
    				String[] itemRe = new String[itemShow.length + 1];
    				
    				for (int i = 0; i < itemShow.length; i++) {
						itemRe[i] = itemShow[i];
					}
            		itemRe[itemRe.length - 2] = edtServicepack.getText().toString().trim();
    				itemRe[itemRe.length - 1] = LanguageTextParseHandler.getString(languageTextNameList.selectionOther.Value);
    				adptServicePack = new ArrayAdapter<String>(ActNoDlErrorReport.this.getBaseContext(), NFCsencer.spinnerPxCheck(), itemRe);
    				spnServicepack.setAdapter(adptServicePack);
    				// Absorbs the selection report that the new adapter causes.
    				skipOnceServicePack = true;
    				spnServicepack.setSelection(itemRe.length - 2);
    				edtServicepack.setVisibility(View.GONE);
    				trServicepack.setVisibility(View.VISIBLE);
            	}
            	// Repeated here for the found case, which skips the block above.
            	edtServicepack.setVisibility(View.GONE);
				trServicepack.setVisibility(View.VISIBLE);
            }
        }
    };
    
    /**
     * Handles service pack picks. The last entry opens the text box unless a skip flag is pending.
     * Any other entry is written to reg, copied into the box, and may also set the grease number
     * from the service pack's text.
     */
    private OnItemSelectedListener listenerServicePack = new OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			if(position == spnServicepack.getCount() - 1)
			{
				if(!skipOnceServicePack)
				{
					trServicepack.setVisibility(View.GONE);
					edtServicepack.setVisibility(View.VISIBLE);
					edtServicepack.requestFocus();
					edtServicepack.setOnFocusChangeListener(edtServicePackListener);
				}
				else
				{
            		// A report for the last entry while the skip flag is set. The entry is stored
            		// in reg instead of opening the box, and the flag is used up.
            		reg.setServicePack(spnServicepack.getSelectedItem().toString());
            		skipOnceServicePack = false;
				}
			}
			else
			{
				skipOnceServicePack = false;
				// Stored on the shared reg straight away. insertRecordData separately copies the
				// spinner selection into mr.
				reg.setServicePack(spnServicepack.getSelectedItem().toString());
				edtServicepack.setText(spnServicepack.getSelectedItem().toString());
				// The test reads the counter before it is decremented; see greaseNoskipcount for
				// the trace. This keeps the first ordinary pick after the listener is attached,
				// such as the service pack preselected while the screen is built, from overwriting
				// the grease number loaded from mr.
				if(greaseNoskipcount--  <= 0)
				{
					// Service packs whose text starts with "ES-" and ends with "00-3A" or "00-3B"
					// set the grease number. The grease spinner moves to its last entry.
					// listenerGreaseNo's last-entry branch never writes the box text, so the
					// derived value written next stays in the box.
					if(spnServicepack.getSelectedItem().toString().startsWith("ES-") && (spnServicepack.getSelectedItem().toString().endsWith("00-3A") || spnServicepack.getSelectedItem().toString().endsWith("00-3B")))
					{
						if(spnGreaseNo.getAdapter()!=null)
						{
							spnGreaseNo.setSelection(spnGreaseNo.getAdapter().getCount() - 1);
						}
						// Each replace removes every occurrence of its text, not just a prefix.
						// "ES-60-100-3A" loses "-3A" to give "ES-60-100", then "ES-" to give
						// "60-100", then "60-" to give "100". "ES-150-300-3B" ends as "300" the
						// same way.
						edtGreaseNoerr.setText(spnServicepack.getSelectedItem().toString().replace("-3A", "").replace("-3B", "").replace("ES-", "").replace("60-", "").replace("150-", "").replace("250-", ""));
					}
				}
			}
		}
		@Override
		public void onNothingSelected(AdapterView<?> parent) {}
	};
	
	/**
	 * Abnormality and maintenance are read through getSelectedItemPosition when Done is pressed
	 * and when saving, so their selection reports need no handling.
	 */
	private OnItemSelectedListener listenerAbnormalItem = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        	
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
    };
    
   private OnItemSelectedListener listenerMaintainItem = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        	
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
    };
    
    /**
     * The position equals the active setting value: entry i shows the number i and entry 0 is
     * blank. insertRecordData writes the same value again at save time.
     */
    private OnItemSelectedListener listenerActiveSetting = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    		mr.setActiveSetting(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
    };
    
	/**
	 * Leaves without saving. It releases the four helpers created in onCreate, leaves reg to
	 * ActHomepage, sets NFCsencer.NFCsencer_2 and isAtHome, then starts ActHomepage and finishes
	 * this screen.
	 */
	private OnClickListener imgbHome = new OnClickListener() {
		public void onClick(View v) {
			if(mr!=null)
			{
				mr.clearDBConnection();
			}
			if(srr!=null)
			{
				srr.clearDBConnection();
			}
			if(dlInfo!=null)
			{
				dlInfo.clearDBConnection();
			}
			if(rsm!=null)
			{
				rsm.clearDBConnection();
			}
			
			Runtime.getRuntime().gc();
			Intent intent = new Intent();
			intent.setClass(ActNoDlErrorReport.this, ActHomepage.class);
			NFCsencer.NFCsencer_2 = true;
        	NFCsencer.isAtHome = true;
	        // OR-ing keeps any flags already on the Intent. CLEAR_TOP removes the activities above
	        // an existing ActHomepage in the task.
	        intent.setFlags(intent.getFlags()|Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
	};

	/**
	 * On the second panel, the Back row returns to the first and restores the Next and Cancel
	 * labels and icons; the readings typed so far stay in their boxes. On the first panel it
	 * leaves without saving, exactly as Home does.
	 */
	private OnClickListener imgbBack = new OnClickListener() {
		public void onClick(View v) {
			if (LinearLayoutnodlErrorReport1.getVisibility() == View.GONE) 
			{
				LinearLayoutnodlErrorReport1.setVisibility(View.VISIBLE);
				LinearLayoutnodlErrorReport2.setVisibility(View.GONE);
				ibtnDoneerr.setBackgroundResource(R.drawable.go_next);
				txtDonebc.setText(LanguageTextParseHandler.getString(languageTextNameList.btnNext.Value));
				// After such a return the label reads Cancel, although onCreate first sets it to
				// the Back text.
				txtBack.setText(LanguageTextParseHandler.getString(languageTextNameList.btnCancel.Value));
				ibtnBackerr.setBackgroundResource(R.drawable.go_cancel);
			}
			else 
			{
				if(mr!=null)
				{
					mr.clearDBConnection();
				}
				if(srr!=null)
				{
					srr.clearDBConnection();
				}
				if(dlInfo!=null)
				{
					dlInfo.clearDBConnection();
				}
				if(rsm!=null)
				{
					rsm.clearDBConnection();
				}
				Runtime.getRuntime().gc();
				Intent intent = new Intent();
				intent.setClass(ActNoDlErrorReport.this, ActHomepage.class);
				NFCsencer.NFCsencer_2 = true;
            	NFCsencer.isAtHome = true;
		        intent.setFlags(intent.getFlags()|Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		}
	};

	/**
	 * On the first panel, checks four required fields in a fixed order and shows a toast naming
	 * the first one that is missing. Only when all four pass does it show the second panel and
	 * turn the row into Enter with an OK icon. On the second panel it saves and leaves.
	 */
	private OnClickListener imgbDone = new OnClickListener() {
		public void onClick(View v) {
			if (LinearLayoutnodlErrorReport1.getVisibility() == View.VISIBLE) 
			{
				// The text is trimmed first, so a balance made only of spaces counts as missing.
				if (edtBalanceerr.getText().toString().trim().isEmpty()) 
				{
					Toast.makeText(ActNoDlErrorReport.this, LanguageTextParseHandler.getString(languageTextNameList.allPleaseFillXInformation1.Value) + LanguageTextParseHandler.getString(languageTextNameList.columnLubricatorBalance.Value), Toast.LENGTH_SHORT).show();
				}
				else if (spnActiveSettingerr.getSelectedItemPosition() < 1)
				{
					Toast.makeText(ActNoDlErrorReport.this, LanguageTextParseHandler.getString(languageTextNameList.allPleaseFillXInformation1.Value) + LanguageTextParseHandler.getString(languageTextNameList.columnActiveSetting.Value), Toast.LENGTH_SHORT).show();
				}
				else if (spnAbnormalItemerr.getSelectedItemPosition() == 0)
				{
					Toast.makeText(ActNoDlErrorReport.this, LanguageTextParseHandler.getString(languageTextNameList.allPleaseFillXInformation1.Value) + LanguageTextParseHandler.getString(languageTextNameList.columnAbnormality.Value), Toast.LENGTH_SHORT).show();
				}
				else if (spnMaintainItemerr.getSelectedItemPosition() == 0)
				{
					Toast.makeText(ActNoDlErrorReport.this, LanguageTextParseHandler.getString(languageTextNameList.allPleaseFillXInformation1.Value) + LanguageTextParseHandler.getString(languageTextNameList.columnMaintainProperly.Value), Toast.LENGTH_SHORT).show();
				}
				else 
				{
					LinearLayoutnodlErrorReport1.setVisibility(View.GONE);
					LinearLayoutnodlErrorReport2.setVisibility(View.VISIBLE);
					ibtnDoneerr.setBackgroundResource(R.drawable.go_ok);
					txtDonebc.setText(LanguageTextParseHandler.getString(languageTextNameList.btnEnter.Value));
					txtBack.setText(LanguageTextParseHandler.getString(languageTextNameList.btnBack.Value));
					ibtnBackerr.setBackgroundResource(R.drawable.go_back);
				}
			} 
			else 
			{
				ibtnDoneerr.setClickable(false);
				// If the service pack box was opened and still has focus, clearing it runs
				// edtServicePackListener. That turns the typed text into the spinner selection
				// that insertRecordData saves. The grease number needs no such step because it is
				// read straight from its box.
				edtServicepack.clearFocus();
				
				// The changed flag below is written only after insertRecordData has returned.
				insertRecordData();
				// The preferences file name comes from NFCsencer.preferenceReplace applied to
				// "GuardWatch" plus the live account, and the key is prefixed with
				// NFCsencer.pmsAccount. commit() writes synchronously before the screen is left.
				SharedPreferences mPrefsChange = getSharedPreferences(NFCsencer.preferenceReplace("GuardWatch" + NFCsencer.opLiveAccount), MODE_PRIVATE);
				SharedPreferences.Editor preferencesEditor0 = mPrefsChange.edit();
				preferencesEditor0.putBoolean(NFCsencer.pmsAccount + "changed", true);
				preferencesEditor0.commit();
				
				if(mr!=null)
				{
					mr.clearDBConnection();
				}
				if(srr!=null)
				{
					srr.clearDBConnection();
				}
				if(dlInfo!=null)
				{
					dlInfo.clearDBConnection();
				}
				if(rsm!=null)
				{
					rsm.clearDBConnection();
				}
				
				Runtime.getRuntime().gc();
				Intent i = new Intent();
        		i.setClass(ActNoDlErrorReport.this, ActHomepage.class);
        		NFCsencer.NFCsencer_2 = true;
				NFCsencer.isAtHome = true;
				// With this flag false, onCreate takes the searchFromRecord branch on the next
				// visit unless other code sets the flag again.
				NFCsencer.isNoDlErp = false;
        		i.setFlags(i.getFlags()|Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        		startActivity(i);
        		finish();
				ibtnDoneerr.setClickable(true);
			}
		}
	};

	/**
	 * onCreate installs this for threads that have no handler of their own. It appends the
	 * exception to GuardWatchErrorLog.txt under NFCsencer.savePath, sets the boolean "crash" in
	 * the default preferences of ActLogin.getAppContext(), and ends the process with status 1. If
	 * anything in the try block throws, that second exception is printed and the process is not
	 * ended here.
	 */
	public void handleUncaughtException (Thread thread, Throwable e)
	{
		e.printStackTrace();

		try 
		{     
			NFCsencer.checkErrorLog();
			// The second FileWriter argument, true, appends to the log instead of truncating it.
			// NFCsencer.checkErrorLog() runs before the file is opened.
			FileWriter fstream = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
			BufferedWriter out = new BufferedWriter(fstream);

			// The first line is the timestamp, eight spaces and the message; a null message is
			// written as the text "null" by string concatenation. Each stack frame then goes on
			// its own line, and every line is closed with the "  ...  " marker.
			out.write(NFCsencer.getDateTime() + "        " + e.getMessage());
			StackTraceElement[] arr = e.getStackTrace();
			for (int i=0; i<arr.length; i++)
			{
				out.write("  ...  ");
				out.newLine();
				out.write(arr[i] + "  ...  ");
			}
			out.write("  ...  ");
			out.newLine();
			out.write("  ...  ");
			out.newLine();

			out.flush();
			out.close();

			SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext()).edit();
			edit.putBoolean("crash", true);
			edit.commit();
			// The exit comes only after the log has been flushed and closed and the crash flag
			// committed.
			System.exit(1);
		} 
		catch (Exception ex) 
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Order matters here. requestFeature must come before setContentView, setupViewComponent needs
	 * mr already loaded because it reads values from it, and listenerServicePack is attached only
	 * after setupViewComponent has preselected the saved service pack.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		getActionBar().hide();
		
		setContentView(R.layout.actnodlerrorreport);

		Thread.UncaughtExceptionHandler handler = new Thread.UncaughtExceptionHandler() 
		{
			public void uncaughtException (Thread thread, Throwable e)
			{
				handleUncaughtException (thread, e);
			}
		};

		// The handler replaces the process-wide default, so after this screen opens, an uncaught
		// exception on such a thread anywhere in the app goes to handleUncaughtException.
		Thread.setDefaultUncaughtExceptionHandler(handler);
		
		// Releases anything left from an earlier run before replacing it. reg is cleared only when
		// it differs from ActHomepage.reg, because ActHomepage keeps using its own object.
		if(reg!=null)
		{
			if(reg!=ActHomepage.reg)
			{	
				reg.clearDBConnection();
			}
		}
		
		// reg is borrowed, not created, which is why none of the exit paths clear it.
		reg = ActHomepage.reg;
		
		if(rsm!=null)
		{
			rsm.clearDBConnection();
		}
		
		rsm = new RegSnMapping();

		if(srr!=null)
		{
			srr.clearDBConnection();
		}
		
		srr = new SuspendRegRecord();
		
		if(mr!=null)
		{
			mr.clearDBConnection();
		}
		
		mr = new MissRecord();
		
		if(dlInfo!=null)
		{
			dlInfo.clearDBConnection();
		}
		
		dlInfo = new DownloadInfoRecord();
		
		// True means a new report filled from reg's hash table and later stored with insertData.
		// False means a stored record found by searchFromRecord and later stored with updateData.
		// setupViewComponent and insertRecordData branch on the same flag.
		if(NFCsencer.isNoDlErp)
		{
			mr.getMissData(reg.getHashTable());
		}
		else
		{
			mr.searchFromRecord();
		}
		
		setupViewComponent();
		
		// Scaling runs only when at least one screen factor differs from 1.
		if(NFCsencer.workSpaceX != 1.0f || NFCsencer.workSpaceY != 1.0f)
		{
			resetView();
		}
		// Attached after setupViewComponent, so the saved service pack is preselected without this
		// listener. greaseNoskipcount still absorbs the first ordinary report that arrives.
		spnServicepack.setOnItemSelectedListener(listenerServicePack);

		// Starting labels for the first panel: Next on the Done row and Back on the Back row.
		txtDonebc.setText(LanguageTextParseHandler.getString(languageTextNameList.btnNext.Value));
		txtBack.setText(LanguageTextParseHandler.getString(languageTextNameList.btnBack.Value));
	}

	/**
	 * Binds every view, installs the input rules, then fills the widgets from mr and reg and wires
	 * the buttons and spinners. The numeric watchers are added before the six reading boxes
	 * receive their stored values, so loaded numbers pass through the same normalization as typed
	 * ones.
	 */
	private void setupViewComponent() {
		trTitle3_4 = (TableRow) findViewById(R.id.trTitle3_4);
		ibtnHomeerr = (ImageButton) findViewById(R.id.ibtnHomeerr);
		txtTitleerr = (TextView) findViewById(R.id.txtTitleerr);
		ibtnToHelperr = (ImageButton) findViewById(R.id.ibtnToHelperr);
		txtSnTopLine = (TextView) findViewById(R.id.txtSnTopLine);
		txtSnerr = (TextView) findViewById(R.id.txtSnerr);
		edtSnerr = (EditText) findViewById(R.id.edtSnerr);
		txtSnBottomLine = (TextView) findViewById(R.id.txtSnBottomLine);
		scvActNoDlErr = (ScrollView) findViewById(R.id.scvActNoDlErr);
		LinearLayoutnodlErrorReport1 = (LinearLayout) findViewById(R.id.LinearLayoutnodlErrorReport1);
		trtAbnormalItemerr = (TableRow) findViewById(R.id.trtAbnormalItemerr);
		imgAbnormalItemerr = (ImageView) findViewById(R.id.imgAbnormalItemerr);
		txtAbnormalItemerr = (TextView) findViewById(R.id.txtAbnormalItemerr);
		trAbnormalItemerr = (TableRow) findViewById(R.id.trAbnormalItemerr);
		imgspnAbnormalItem = (ImageView) findViewById(R.id.imgspnAbnormalItem);
		spnAbnormalItemerr = (Spinner) findViewById(R.id.spnAbnormalItemerr);
		ibtnAbnormalItemerr = (ImageButton) findViewById(R.id.ibtnAbnormalItemerr);
		trtxtMaintainItemerr = (TableRow) findViewById(R.id.trtxtMaintainItemerr);
		imgMaintainItemerr = (ImageView) findViewById(R.id.imgMaintainItemerr);
		txtMaintainItemerr = (TextView) findViewById(R.id.txtMaintainItemerr);
		trMaintainItemerr = (TableRow) findViewById(R.id.trMaintainItemerr);
		imgspnMaintainItem = (ImageView) findViewById(R.id.imgspnMaintainItem);
		spnMaintainItemerr = (Spinner) findViewById(R.id.spnMaintainItemerr);
		ibtnMaintainItemerr = (ImageButton) findViewById(R.id.ibtnMaintainItemerr);
		trTxtActiveSettingAndBalance = (TableRow) findViewById(R.id.trTxtActiveSettingAndBalance);
		trtxtBalanceerr = (TableRow) findViewById(R.id.trtxtBalanceerr);
		imgBalanceerr = (ImageView) findViewById(R.id.imgBalanceerr);
		txtBalanceerr = (TextView) findViewById(R.id.txtBalanceerr);
		trtxtActiveSettingerr = (TableRow)findViewById(R.id.trtxtActiveSettingerr);
		imgActiveSettingerr = (ImageView) findViewById(R.id.imgActiveSettingerr);
		txtActiveSettingerr = (TextView) findViewById(R.id.txtActiveSettingerr);
		trActiveSettingAndBalance = (TableRow) findViewById(R.id.trActiveSettingAndBalance);
		trBalanceerr = (TableRow) findViewById(R.id.trBalanceerr);
		imgBalance = (ImageView) findViewById(R.id.imgBalance);
		edtBalanceerr = (EditText) findViewById(R.id.edtBalanceerr);
		txtUnitMlerr = (TextView) findViewById(R.id.txtUnitMlerr);
		trActiveSettingerr = (TableRow) findViewById(R.id.trActiveSettingerr);
		imgspnActiveSetting = (ImageView) findViewById(R.id.imgspnActiveSetting);
		spnActiveSettingerr = (Spinner) findViewById(R.id.spnActiveSettingerr);
		ibtnActiveSettingerr = (ImageButton) findViewById(R.id.ibtnActiveSettingerr);
		txtUnitMthserr = (TextView) findViewById(R.id.txtUnitMthserr);
		trtxtServicepack = (TableRow) findViewById(R.id.trtxtServicepack);
		imgServicepack = (ImageView) findViewById(R.id.imgServicepack);
		txtServicepack = (TextView) findViewById(R.id.txtServicepack);
		trServicepack = (TableRow) findViewById(R.id.trServicepack);
		spnServicepack = (Spinner) findViewById(R.id.spnServicepack);
		ibtnServicepack = (ImageButton) findViewById(R.id.ibtnServicepack);
		edtServicepack = (EditText) findViewById(R.id.edtServicepack);
		trtxtGreaseNo = (TableRow) findViewById(R.id.trtxtGreaseNo);
		imgGreaseNo = (ImageView) findViewById(R.id.imgGreaseNo);
		txtGreaseNoerr = (TextView) findViewById(R.id.txtGreaseNoerr);
		edtGreaseNoerr = (EditText) findViewById(R.id.edtGreaseNoerr);
		trGreaseNo = (TableRow) findViewById(R.id.trGreaseNo);
		spnGreaseNo = (Spinner) findViewById(R.id.spnGreaseNo);
		ibtnGreaseNo = (ImageButton) findViewById(R.id.ibtnGreaseNo);
		LinearLayoutnodlErrorReport2 = (LinearLayout) findViewById(R.id.LinearLayoutnodlErrorReport2);
		TrTVTitles = (TableRow) findViewById(R.id.TrTVTitles);
		imgTemperature = (ImageView) findViewById(R.id.imgTemperature);
		txtTemperatureDetail = (TextView) findViewById(R.id.txtTemperatureDetail);
		txtTVEmpty = (TextView) findViewById(R.id.txtTVEmpty);
		imgVibration = (ImageView) findViewById(R.id.imgVibration);
		txtVibrationDetail = (TextView) findViewById(R.id.txtVibrationDetail);
		trTVEditTexts = (TableRow) findViewById(R.id.trTVEditTexts);
		trTemperatureLeftLine = (TableRow) findViewById(R.id.trTemperatureLeftLine);
		txtTemperatureLeftLine = (TextView) findViewById(R.id.txtTemperatureLeftLine);
		trTemperatureEdts = (LinearLayout) findViewById(R.id.trTemperatureEdts);
		edtTemperature = (EditText) findViewById(R.id.edtTemperature);
		edtTemperature2 = (EditText) findViewById(R.id.edtTemperature2);
		edtTemperature3 = (EditText) findViewById(R.id.edtTemperature3);
		trTemperatureEdtAlart = (LinearLayout) findViewById(R.id.trTemperatureEdtAlart);
		imgTemperatureAlert = (ImageView) findViewById(R.id.imgTemperatureAlert);
		imgTemperature2Alert = (ImageView) findViewById(R.id.imgTemperature2Alert);
		imgTemperature3Alert = (ImageView) findViewById(R.id.imgTemperature3Alert);
		trVibrationLeftLine = (TableRow) findViewById(R.id.trVibrationLeftLine);
		txtVibrationLine = (TextView) findViewById(R.id.txtVibrationLine);
		trVibrationEdts = (LinearLayout) findViewById(R.id.trVibrationEdts);
		edtVibration = (EditText) findViewById(R.id.edtVibration);
		edtVibration2 = (EditText) findViewById(R.id.edtVibration2);
		edtVibration3 = (EditText) findViewById(R.id.edtVibration3);
		trVibrationEdtAlart = (LinearLayout) findViewById(R.id.trVibrationEdtAlart);
		imgVibrationAlert = (ImageView) findViewById(R.id.imgVibrationAlert);
		imgVibration2Alert = (ImageView) findViewById(R.id.imgVibration2Alert);
		imgVibration3Alert = (ImageView) findViewById(R.id.imgVibration3Alert);
		trRemark = (TableRow) findViewById(R.id.trRemark);
		imgRemark = (ImageView) findViewById(R.id.imgRemark);
		txtRemarkerr = (TextView) findViewById(R.id.txtRemarkerr);
		tredtRemark = (TableRow) findViewById(R.id.tredtRemark);
		imgedtRemark = (ImageView) findViewById(R.id.imgedtRemark);
		edtRemarkerr = (EditText) findViewById(R.id.edtRemarkerr);
		txtUnitDoC = (TextView) findViewById(R.id.txtUnitDoC);
		txtUnitHz = (TextView) findViewById(R.id.txtUnitHz);
		trRecordDateerr = (TableRow) findViewById(R.id.trRecordDateerr);
		imgRecordDateerr = (ImageView) findViewById(R.id.imgRecordDateerr);
		txtRecordDateerr = (TextView) findViewById(R.id.txtRecordDateerr);
		edtRecordDateerr = (EditText) findViewById(R.id.edtRecordDateerr);
		trPageMoving = (TableRow) findViewById(R.id.trPageMoving);
		trBack = (TableRow) findViewById(R.id.trBack);
		ibtnBackerr = (ImageButton) findViewById(R.id.ibtnBackerr);
		txtBack = (TextView) findViewById(R.id.txtBack);
		txtPageMovingBlank = (TextView) findViewById(R.id.txtPageMovingBlank);
		trDone = (TableRow) findViewById(R.id.trDone);
		ibtnDoneerr = (ImageButton) findViewById(R.id.ibtnDoneerr);
		txtDonebc = (TextView) findViewById(R.id.txtDonebc);
		
		txtSnerr.setText(LanguageTextParseHandler.getString(languageTextNameList.columnSerialNo.Value));
		
		// Tapping a reading box puts the caret at the end, which is also where the watchers below
		// leave it after each rewrite.
		edtTemperature.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				edtTemperature.setSelection(edtTemperature.getText().length());
			}
		});
		
		edtTemperature2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				edtTemperature2.setSelection(edtTemperature2.getText().length());
			}
		});
		
		edtTemperature3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				edtTemperature3.setSelection(edtTemperature3.getText().length());
			}
		});
		
		edtVibration.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				edtVibration.setSelection(edtVibration.getText().length());
			}
		});
		
		edtVibration2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				edtVibration2.setSelection(edtVibration2.getText().length());
			}
		});
		
		edtVibration3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				edtVibration3.setSelection(edtVibration3.getText().length());
			}
		});
		
		// Normalizes the first temperature box on every change. The rules, in order: allow blank
		// and a lone minus; give a leading dot a zero; strip extra minus signs and dots; keep a
		// trailing dot; clamp the integer part and cut decimals to three digits. Every correction
		// is written with setText, which runs this watcher again, until the text passes unchanged.
		edtTemperature.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Commas become dots so that both decimal separators are handled alike.
				// NFCsencer.checkSpanishFloat is applied to each corrected value before it is
				// displayed.
				String text = edtTemperature.getText().toString().replace(",", ".");
				
				// Blank text and a lone minus sign are left alone so typing can continue.
				if(text.trim().isEmpty())
				{
					return;
				}
				else
				{
					if(text.equals("-"))
					{
						return;
					}
					else
					{
						// "." becomes "0.". A text such as ".5" becomes "0.5", and any further
						// dots are dropped, so ".5.2" becomes "0.52".
						if(text.equals("."))
						{
							edtTemperature.setText(NFCsencer.checkSpanishFloat("0."));
							return;
						}
						else
						{
							if(text.startsWith("."))
							{
								edtTemperature.setText(NFCsencer.checkSpanishFloat("0." + text.replace(".", "")));
								return;
							}
							else
							{
								// "-.5" becomes "-0.5" the same way.
								if(text.startsWith("-."))
								{
									edtTemperature.setText(NFCsencer.checkSpanishFloat("-0." + text.replace("-.", "")));
									return;
								}
								else
								{
									// Cleanup pass. Doubled "--" and ".." are collapsed first. A
									// minus survives only at index 0, the first dot after index 0
									// is kept, and every later minus or dot is blanked, then the
									// blanks are removed. Examples: "1-2" gives "12", "12.3.4"
									// gives "12.34", "-5-" gives "-5".
									boolean appeardot = false;
									char[] checkChar = text.replace("--", "-").replace("..", ".").toCharArray();
									for(int i = 0; i < checkChar.length; i++)
									{
										if(i == 0 && checkChar[i] == '-')
										{
											continue;
										}
										else
										{
											if(appeardot == false)
											{
												if(i > 0 && checkChar[i] == '.')
												{
													appeardot = true;
												}
												else
												{
													if(i > 0 && checkChar[i] == '-')
													{
														checkChar[i] = ' ';
													}
													
													if(appeardot && checkChar[i] == '.')
													{
														checkChar[i] = ' ';
													}
												}
											}
											else
											{
												if(i > 0 && checkChar[i] == '-')
												{
													checkChar[i] = ' ';
												}
												
												if(appeardot && checkChar[i] == '.')
												{
													checkChar[i] = ' ';
												}
											}
										}
									}
									
									text = new String(checkChar);
									text = text.trim();
									text = text.replace(" ", "");
									
									// A shorter result means something was removed, so it is
									// written back and checked again on re-entry. The comma-to-dot
									// swap changes no lengths, so equal length means the text was
									// already clean.
									if(text.length() != edtTemperature.getText().toString().length())
									{
										edtTemperature.setText(NFCsencer.checkSpanishFloat(text));
										return;
									}
									else
									{
										// A trailing dot is kept so that a decimal such as "12."
										// can still be finished.
										if(text.endsWith("."))
										{
											edtTemperature.setSelection(edtTemperature.getText().length());
											return;
										}
										else
										{
											// The raw text is split at the dot: two parts mean a
											// decimal, one part a whole number.
											String[] arrNumberLength = edtTemperature.getText().toString().replace(",", ".").split("\\.");
											
											if(arrNumberLength.length > 1)
											{
												// The integer part is held within -9999 to 9999 and
												// the fraction cut to three digits, and the text is
												// rewritten only if that changed it. "12345.6789"
												// becomes "9999.678", and "1.2345" becomes "1.234".
												if(Integer.parseInt(arrNumberLength[0]) > 9999)
												{
													arrNumberLength[0] = "9999";
												}
												
												if(Integer.parseInt(arrNumberLength[0]) < -9999)
												{
													arrNumberLength[0] = "-9999";
												}
												
												if(arrNumberLength[1].length() > 3)
												{
													String decimalNumber = arrNumberLength[1].substring(0, 3);
													arrNumberLength[1] = decimalNumber;
												}
												
												if(!text.equals(arrNumberLength[0] + "." + arrNumberLength[1]))
												{
													edtTemperature.setText(NFCsencer.checkSpanishFloat(arrNumberLength[0] + "." + arrNumberLength[1]));
													return;
												}
											}
											else
											{
												// Whole numbers are replaced only above 10001, so
												// 10000 and 10001 stay as typed, while the decimal
												// branch caps the integer part above 9999. Whole
												// numbers below -9999 become "-9999".
												if(Integer.parseInt(text) > 10001)
												{
													edtTemperature.setText("9999");
													return;
												}
												
												if(Integer.parseInt(text) < -9999)
												{
													edtTemperature.setText("-9999");
													return;
												}
											}
											// Nothing changed, so only the caret moves to the end.
											edtTemperature.setSelection(edtTemperature.getText().length());
										}
									}
								}
							}
						}
					}
				}
			}
			// Only onTextChanged does any work; the other two callbacks are empty.
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void afterTextChanged(Editable s) {}
		});
		
		// The second temperature box follows the same rules in the same order. Each box has its
		// own copy of the code, so a change to the rules has to be made in all six watchers.
		edtTemperature2.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String text = edtTemperature2.getText().toString().replace(",", ".");
				
				if(text.trim().isEmpty())
				{
					return;
				}
				else
				{
					// A lone "-" is left so that a negative reading can be typed; insertRecordData
					// later drops it if nothing follows.
					if(text.equals("-"))
					{
						return;
					}
					else
					{
						if(text.equals("."))
						{
							edtTemperature2.setText(NFCsencer.checkSpanishFloat("0."));
							return;
						}
						else
						{
							if(text.startsWith("."))
							{
								edtTemperature2.setText(NFCsencer.checkSpanishFloat("0." + text.replace(".", "")));
								return;
							}
							else
							{
								// "-.25" becomes "-0.25" here, and the rewrite passes through this
								// watcher once more.
								if(text.startsWith("-."))
								{
									edtTemperature2.setText(NFCsencer.checkSpanishFloat("-0." + text.replace("-.", "")));
									return;
								}
								else
								{
									boolean appeardot = false;
									// "--3" collapses to "-3" before the scan. That is one
									// character shorter, so it is written back.
									char[] checkChar = text.replace("--", "-").replace("..", ".").toCharArray();
									for(int i = 0; i < checkChar.length; i++)
									{
										if(i == 0 && checkChar[i] == '-')
										{
											continue;
										}
										else
										{
											if(appeardot == false)
											{
												if(i > 0 && checkChar[i] == '.')
												{
													appeardot = true;
												}
												else
												{
													if(i > 0 && checkChar[i] == '-')
													{
														checkChar[i] = ' ';
													}
													
													if(appeardot && checkChar[i] == '.')
													{
														checkChar[i] = ' ';
													}
												}
											}
											else
											{											
												if(i > 0 && checkChar[i] == '-')
												{
													checkChar[i] = ' ';
												}
												
												if(appeardot && checkChar[i] == '.')
												{
													checkChar[i] = ' ';
												}
											}
										}
									}
									
									text = new String(checkChar);
									text = text.trim();
									text = text.replace(" ", "");
									
									// Example: adding a second dot to "7.5" gives "7.5.". The scan
									// keeps the first dot and blanks the second, leaving "7.5",
									// which is one shorter and is written back.
									if(text.length() != edtTemperature2.getText().toString().length())
									{
										edtTemperature2.setText(NFCsencer.checkSpanishFloat(text));
										return;
									}
									else
									{
										if(text.endsWith("."))
										{
											edtTemperature2.setSelection(edtTemperature2.getText().length());
											return;
										}
										else
										{
											String[] arrNumberLength = edtTemperature2.getText().toString().replace(",", ".").split("\\.");
											
											if(arrNumberLength.length > 1)
											{
												// Example: "-20000.5" has integer part -20000, which
												// is raised to -9999, giving "-9999.5".
												if(Integer.parseInt(arrNumberLength[0]) > 9999)
												{
													arrNumberLength[0] = "9999";
												}
												
												if(Integer.parseInt(arrNumberLength[0]) < -9999)
												{
													arrNumberLength[0] = "-9999";
												}
												
												if(arrNumberLength[1].length() > 3)
												{
													String decimalNumber = arrNumberLength[1].substring(0, 3);
													arrNumberLength[1] = decimalNumber;
												}
												
												if(!text.equals(arrNumberLength[0] + "." + arrNumberLength[1]))
												{
													edtTemperature2.setText(NFCsencer.checkSpanishFloat(arrNumberLength[0] + "." + arrNumberLength[1]));
													return;
												}
											}
											else
											{
												// Example: "10002" is replaced by "9999"; the
												// rewrite runs the watcher once more and then passes
												// unchanged.
												if(Integer.parseInt(text) > 10001)
												{
													edtTemperature2.setText("9999");
													return;
												}
												
												if(Integer.parseInt(text) < -9999)
												{
													edtTemperature2.setText("-9999");
													return;
												}
											}
											edtTemperature2.setSelection(edtTemperature2.getText().length());
										}
									}
								}
							}
						}
					}
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void afterTextChanged(Editable s) {}
		});
		
		// The third temperature box, with the same rules and the same order of checks as the
		// first.
		edtTemperature3.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String text = edtTemperature3.getText().toString().replace(",", ".");
				
				if(text.trim().isEmpty())
				{
					return;
				}
				else
				{
					if(text.equals("-"))
					{
						return;
					}
					else
					{
						if(text.equals("."))
						{
							edtTemperature3.setText(NFCsencer.checkSpanishFloat("0."));
							return;
						}
						else
						{
							// ".05" becomes "0.05", keeping the leading zero of the fraction.
							if(text.startsWith("."))
							{
								edtTemperature3.setText(NFCsencer.checkSpanishFloat("0." + text.replace(".", "")));
								return;
							}
							else
							{
								if(text.startsWith("-."))
								{
									edtTemperature3.setText(NFCsencer.checkSpanishFloat("-0." + text.replace("-.", "")));
									return;
								}
								else
								{
									boolean appeardot = false;
									// "1..5" collapses to "1.5" before the scan, one shorter, so
									// it is written back at the length check.
									char[] checkChar = text.replace("--", "-").replace("..", ".").toCharArray();
									for(int i = 0; i < checkChar.length; i++)
									{
										if(i == 0 && checkChar[i] == '-')
										{
											continue;
										}
										else
										{
											if(appeardot == false)
											{
												if(i > 0 && checkChar[i] == '.')
												{
													appeardot = true;
												}
												else
												{
													if(i > 0 && checkChar[i] == '-')
													{
														checkChar[i] = ' ';
													}
													
													if(appeardot && checkChar[i] == '.')
													{
														checkChar[i] = ' ';
													}
												}
											}
											else
											{
												if(i > 0 && checkChar[i] == '-')
												{
													checkChar[i] = ' ';
												}
												
												if(appeardot && checkChar[i] == '.')
												{
													checkChar[i] = ' ';
												}
											}
										}
									}
									
									text = new String(checkChar);
									text = text.trim();
									text = text.replace(" ", "");
									
									if(text.length() != edtTemperature3.getText().toString().length())
									{
										edtTemperature3.setText(NFCsencer.checkSpanishFloat(text));
										return;
									}
									else
									{
										// A trailing dot after a clean number, such as "-3.", only
										// moves the caret.
										if(text.endsWith("."))
										{
											edtTemperature3.setSelection(edtTemperature3.getText().length());
											return;
										}
										else
										{
											String[] arrNumberLength = edtTemperature3.getText().toString().replace(",", ".").split("\\.");
											
											if(arrNumberLength.length > 1)
											{
												if(Integer.parseInt(arrNumberLength[0]) > 9999)
												{
													arrNumberLength[0] = "9999";
												}
												
												if(Integer.parseInt(arrNumberLength[0]) < -9999)
												{
													arrNumberLength[0] = "-9999";
												}
												
												// Example: "3.14159" keeps three decimals and
												// becomes "3.141"; no rounding is done.
												if(arrNumberLength[1].length() > 3)
												{
													String decimalNumber = arrNumberLength[1].substring(0, 3);
													arrNumberLength[1] = decimalNumber;
												}
												
												if(!text.equals(arrNumberLength[0] + "." + arrNumberLength[1]))
												{
													edtTemperature3.setText(NFCsencer.checkSpanishFloat(arrNumberLength[0] + "." + arrNumberLength[1]));
													return;
												}
											}
											else
											{
												// Example: "-12000" becomes "-9999".
												if(Integer.parseInt(text) > 10001)
												{
													edtTemperature3.setText("9999");
													return;
												}
												
												if(Integer.parseInt(text) < -9999)
												{
													edtTemperature3.setText("-9999");
													return;
												}
											}
											edtTemperature3.setSelection(edtTemperature3.getText().length());
										}
									}
								}
							}
						}
					}
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void afterTextChanged(Editable s) {}
		});
		
		// Vibration readings use the same rules as temperatures, including the -9999 to 9999 range
		// and three decimals.
		edtVibration.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String text = edtVibration.getText().toString().replace(",", ".");
				
				if(text.trim().isEmpty())
				{
					return;
				}
				else
				{
					if(text.equals("-"))
					{
						return;
					}
					else
					{
						if(text.equals("."))
						{
							edtVibration.setText(NFCsencer.checkSpanishFloat("0."));
							return;
						}
						else
						{
							if(text.startsWith("."))
							{
								edtVibration.setText(NFCsencer.checkSpanishFloat("0." + text.replace(".", "")));
								return;
							}
							else
							{
								if(text.startsWith("-."))
								{
									edtVibration.setText(NFCsencer.checkSpanishFloat("-0." + text.replace("-.", "")));
									return;
								}
								else
								{
									boolean appeardot = false;
									// "0.-5" keeps its first dot, loses the later minus and
									// becomes "0.5".
									char[] checkChar = text.replace("--", "-").replace("..", ".").toCharArray();
									for(int i = 0; i < checkChar.length; i++)
									{
										if(i == 0 && checkChar[i] == '-')
										{
											continue;
										}
										else
										{
											if(appeardot == false)
											{
												if(i > 0 && checkChar[i] == '.')
												{
													appeardot = true;
												}
												else
												{
													if(i > 0 && checkChar[i] == '-')
													{
														checkChar[i] = ' ';
													}
													
													if(appeardot && checkChar[i] == '.')
													{
														checkChar[i] = ' ';
													}
												}
											}
											else
											{
												if(i > 0 && checkChar[i] == '-')
												{
													checkChar[i] = ' ';
												}
												
												if(appeardot && checkChar[i] == '.')
												{
													checkChar[i] = ' ';
												}
											}
										}
									}
									
									text = new String(checkChar);
									text = text.trim();
									text = text.replace(" ", "");
									
									if(text.length() != edtVibration.getText().toString().length())
									{
										edtVibration.setText(NFCsencer.checkSpanishFloat(text));
										return;
									}
									else
									{
										if(text.endsWith("."))
										{
											edtVibration.setSelection(edtVibration.getText().length());
											return;
										}
										else
										{
											String[] arrNumberLength = edtVibration.getText().toString().replace(",", ".").split("\\.");
											
											if(arrNumberLength.length > 1)
											{
												if(Integer.parseInt(arrNumberLength[0]) > 9999)
												{
													arrNumberLength[0] = "9999";
												}
												
												if(Integer.parseInt(arrNumberLength[0]) < -9999)
												{
													arrNumberLength[0] = "-9999";
												}
												
												if(arrNumberLength[1].length() > 3)
												{
													String decimalNumber = arrNumberLength[1].substring(0, 3);
													arrNumberLength[1] = decimalNumber;
												}
												
												// The comparison uses the cleaned text, which has a
												// dot, against parts rebuilt with a dot, so a
												// display that already fits is not rewritten even if
												// it shows a comma.
												if(!text.equals(arrNumberLength[0] + "." + arrNumberLength[1]))
												{
													edtVibration.setText(NFCsencer.checkSpanishFloat(arrNumberLength[0] + "." + arrNumberLength[1]));
													return;
												}
											}
											else
											{
												// Integer.parseInt("-0") is 0, so "-0" stays as
												// typed.
												if(Integer.parseInt(text) > 10001)
												{
													edtVibration.setText("9999");
													return;
												}
												
												if(Integer.parseInt(text) < -9999)
												{
													edtVibration.setText("-9999");
													return;
												}
											}
											edtVibration.setSelection(edtVibration.getText().length());
										}
									}
								}
							}
						}
					}
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void afterTextChanged(Editable s) {}
		});
		
		// Second vibration box: the same rules as the first temperature box.
		edtVibration2.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String text = edtVibration2.getText().toString().replace(",", ".");
				
				if(text.trim().isEmpty())
				{
					return;
				}
				else
				{
					if(text.equals("-"))
					{
						return;
					}
					else
					{
						if(text.equals("."))
						{
							edtVibration2.setText(NFCsencer.checkSpanishFloat("0."));
							return;
						}
						else
						{
							if(text.startsWith("."))
							{
								edtVibration2.setText(NFCsencer.checkSpanishFloat("0." + text.replace(".", "")));
								return;
							}
							else
							{
								if(text.startsWith("-."))
								{
									edtVibration2.setText(NFCsencer.checkSpanishFloat("-0." + text.replace("-.", "")));
									return;
								}
								else
								{
									boolean appeardot = false;
									// "5--" collapses to "5-" and then loses its minus in the
									// scan, leaving "5".
									char[] checkChar = text.replace("--", "-").replace("..", ".").toCharArray();
									for(int i = 0; i < checkChar.length; i++)
									{
										if(i == 0 && checkChar[i] == '-')
										{
											continue;
										}
										else
										{
											if(appeardot == false)
											{
												if(i > 0 && checkChar[i] == '.')
												{
													appeardot = true;
												}
												else
												{
													if(i > 0 && checkChar[i] == '-')
													{
														checkChar[i] = ' ';
													}
													
													if(appeardot && checkChar[i] == '.')
													{
														checkChar[i] = ' ';
													}
												}
											}
											else
											{
												if(i > 0 && checkChar[i] == '-')
												{
													checkChar[i] = ' ';
												}
												
												if(appeardot && checkChar[i] == '.')
												{
													checkChar[i] = ' ';
												}
											}
										}
									}
									
									text = new String(checkChar);
									text = text.trim();
									text = text.replace(" ", "");
									
									// Only the length is compared here; the clamping below runs
									// only once no character had to be removed.
									if(text.length() != edtVibration2.getText().toString().length())
									{
										edtVibration2.setText(NFCsencer.checkSpanishFloat(text));
										return;
									}
									else
									{
										if(text.endsWith("."))
										{
											edtVibration2.setSelection(edtVibration2.getText().length());
											return;
										}
										else
										{
											String[] arrNumberLength = edtVibration2.getText().toString().replace(",", ".").split("\\.");
											
											if(arrNumberLength.length > 1)
											{
												if(Integer.parseInt(arrNumberLength[0]) > 9999)
												{
													arrNumberLength[0] = "9999";
												}
												
												if(Integer.parseInt(arrNumberLength[0]) < -9999)
												{
													arrNumberLength[0] = "-9999";
												}
												
												if(arrNumberLength[1].length() > 3)
												{
													String decimalNumber = arrNumberLength[1].substring(0, 3);
													arrNumberLength[1] = decimalNumber;
												}
												
												// Example: "0.10000" has its fraction cut to "100",
												// giving "0.100".
												if(!text.equals(arrNumberLength[0] + "." + arrNumberLength[1]))
												{
													edtVibration2.setText(NFCsencer.checkSpanishFloat(arrNumberLength[0] + "." + arrNumberLength[1]));
													return;
												}
											}
											else
											{
												if(Integer.parseInt(text) > 10001)
												{
													edtVibration2.setText("9999");
													return;
												}
												
												// Example: "-10000" becomes "-9999".
												if(Integer.parseInt(text) < -9999)
												{
													edtVibration2.setText("-9999");
													return;
												}
											}
											edtVibration2.setSelection(edtVibration2.getText().length());
										}
									}
								}
							}
						}
					}
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void afterTextChanged(Editable s) {}
		});
		
		// Third vibration box: the same rules as the first temperature box.
		edtVibration3.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String text = edtVibration3.getText().toString().replace(",", ".");
				
				if(text.trim().isEmpty())
				{
					return;
				}
				else
				{
					if(text.equals("-"))
					{
						return;
					}
					else
					{
						if(text.equals("."))
						{
							edtVibration3.setText(NFCsencer.checkSpanishFloat("0."));
							return;
						}
						else
						{
							if(text.startsWith("."))
							{
								edtVibration3.setText(NFCsencer.checkSpanishFloat("0." + text.replace(".", "")));
								return;
							}
							else
							{
								if(text.startsWith("-."))
								{
									edtVibration3.setText(NFCsencer.checkSpanishFloat("-0." + text.replace("-.", "")));
									return;
								}
								else
								{
									boolean appeardot = false;
									// "-1..2" collapses to "-1.2", which is written back before
									// any clamping.
									char[] checkChar = text.replace("--", "-").replace("..", ".").toCharArray();
									for(int i = 0; i < checkChar.length; i++)
									{
										if(i == 0 && checkChar[i] == '-')
										{
											continue;
										}
										else
										{
											if(appeardot == false)
											{
												if(i > 0 && checkChar[i] == '.')
												{
													appeardot = true;
												}
												else
												{
													if(i > 0 && checkChar[i] == '-')
													{
														checkChar[i] = ' ';
													}
													
													if(appeardot && checkChar[i] == '.')
													{
														checkChar[i] = ' ';
													}
												}
											}
											else
											{
												if(i > 0 && checkChar[i] == '-')
												{
													checkChar[i] = ' ';
												}
												
												if(appeardot && checkChar[i] == '.')
												{
													checkChar[i] = ' ';
												}
											}
										}
									}
									
									text = new String(checkChar);
									text = text.trim();
									text = text.replace(" ", "");
									
									if(text.length() != edtVibration3.getText().toString().length())
									{
										edtVibration3.setText(NFCsencer.checkSpanishFloat(text));
										return;
									}
									else
									{
										if(text.endsWith("."))
										{
											edtVibration3.setSelection(edtVibration3.getText().length());
											return;
										}
										else
										{
											String[] arrNumberLength = edtVibration3.getText().toString().replace(",", ".").split("\\.");
											
											if(arrNumberLength.length > 1)
											{
												// Example: "15000.25" becomes "9999.25", and its two
												// decimals stay as they are.
												if(Integer.parseInt(arrNumberLength[0]) > 9999)
												{
													arrNumberLength[0] = "9999";
												}
												
												if(Integer.parseInt(arrNumberLength[0]) < -9999)
												{
													arrNumberLength[0] = "-9999";
												}
												
												if(arrNumberLength[1].length() > 3)
												{
													String decimalNumber = arrNumberLength[1].substring(0, 3);
													arrNumberLength[1] = decimalNumber;
												}
												
												if(!text.equals(arrNumberLength[0] + "." + arrNumberLength[1]))
												{
													edtVibration3.setText(NFCsencer.checkSpanishFloat(arrNumberLength[0] + "." + arrNumberLength[1]));
													return;
												}
											}
											else
											{
												if(Integer.parseInt(text) > 10001)
												{
													edtVibration3.setText("9999");
													return;
												}
												
												if(Integer.parseInt(text) < -9999)
												{
													edtVibration3.setText("-9999");
													return;
												}
											}
											edtVibration3.setSelection(edtVibration3.getText().length());
										}
									}
								}
							}
						}
					}
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void afterTextChanged(Editable s) {}
		});
		
		// mr's stored readings pass through checkSpanishFloat and then through the watchers
		// installed above.
		edtTemperature.setText(NFCsencer.checkSpanishFloat(mr.getTemperature()));
		edtTemperature2.setText(NFCsencer.checkSpanishFloat(mr.getTemperature2()));
		edtTemperature3.setText(NFCsencer.checkSpanishFloat(mr.getTemperature3()));
		edtVibration.setText(NFCsencer.checkSpanishFloat(mr.getVibration()));
		edtVibration2.setText(NFCsencer.checkSpanishFloat(mr.getVibration2()));
		edtVibration3.setText(NFCsencer.checkSpanishFloat(mr.getVibration3()));

		txtUnitDoC.setText(" ");
		txtUnitHz.setText(" ");
		txtTemperatureDetail.setText(LanguageTextParseHandler.getString(languageTextNameList.columnTemperature.Value));
		txtVibrationDetail.setText(LanguageTextParseHandler.getString(languageTextNameList.columnVibration.Value));
		
		txtAbnormalItemerr.setText(LanguageTextParseHandler.getString(languageTextNameList.columnAbnormality.Value));
		txtMaintainItemerr.setText(LanguageTextParseHandler.getString(languageTextNameList.columnMaintainProperly.Value));
		txtRemarkerr.setText(LanguageTextParseHandler.getString(languageTextNameList.columnRemark.Value));
		txtActiveSettingerr.setText(LanguageTextParseHandler.getString(languageTextNameList.columnActiveSetting.Value));
		txtUnitMthserr.setText(LanguageTextParseHandler.getString(languageTextNameList.unitMths.Value));
		// NFCsencer.textTooLong receives the label after its text is set; resetView calls it again
		// once the text sizes change.
		NFCsencer.textTooLong(txtActiveSettingerr);
		
		txtServicepack.setText(LanguageTextParseHandler.getString(languageTextNameList.columnServicePack.Value));
		// A local adapter, separate from the field adptServicePack, which is assigned only when a
		// typed value is added to the list.
		String[] servicepackItem = reg.getServicePackList("");
		ArrayAdapter<String> adptServicepack = new ArrayAdapter<String>(ActNoDlErrorReport.this, NFCsencer.spinnerPxCheck(), servicepackItem);
		spnServicepack.setAdapter(adptServicepack);
		
		String sp = mr.getServicePack();
		
		// The search starts at index 1, so a saved value never selects the first entry. Unlike the
		// grease number below, a value missing from the list is not added, and the spinner keeps
		// its first entry.
		if(!sp.isEmpty())
		{
			for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++) {
				if (sp.equals(spnServicepack.getItemAtPosition(i).toString())) {
					spnServicepack.setSelection(i);
					break;
				}
			}
		}
		
		txtGreaseNoerr.setText(LanguageTextParseHandler.getString(languageTextNameList.columnLubricantNo.Value));
		txtBalanceerr.setText(LanguageTextParseHandler.getString(languageTextNameList.columnBalance.Value));
		txtUnitMlerr.setText(LanguageTextParseHandler.getString(languageTextNameList.unitMl.Value));
		NFCsencer.textTooLong(txtBalanceerr);
		// lineLimit keeps the remark within four displayed lines.
		edtRemarkerr.addTextChangedListener(lineLimit);
		txtRecordDateerr.setText(LanguageTextParseHandler.getString(languageTextNameList.columnRecordDate.Value));
		
		ibtnHomeerr.setOnClickListener(imgbHome);
		trDone.setOnClickListener(imgbDone);
		trBack.setOnClickListener(imgbBack);
		// Opens help without finishing this screen, after storing in NFCsencer.toHelpPage which
		// screen asked for it.
		ibtnToHelperr.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Runtime.getRuntime().gc();
		   		Intent intent = new Intent();
				NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActNoDlErrorReport.Value;

				intent.setClass(ActNoDlErrorReport.this,ActHelp.class);
			     intent.setFlags(intent.getFlags()|Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		
		// Abnormal Item	
		ibtnAbnormalItemerr.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				spnAbnormalItemerr.performClick();       
			}
		});
		
		// Maintain Item	
		ibtnMaintainItemerr.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				spnMaintainItemerr.performClick();       
			}
		});
		
		// Active Setting
		ibtnActiveSettingerr.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				spnActiveSettingerr.performClick();       
			}
		});
		
		// Example: the abnormalityLowLevel label at position 2 is saved as 1, and loading 1
		// selects position 2 again.
		abnormalItem = new String[9];
		
		abnormalItem[0] = "";
		abnormalItem[1] = LanguageTextParseHandler.getString(languageTextNameList.abnormalityNil.Value);
		abnormalItem[2] = LanguageTextParseHandler.getString(languageTextNameList.abnormalityLowLevel.Value);
		abnormalItem[3] = LanguageTextParseHandler.getString(languageTextNameList.abnormalityFeedRateError.Value);
		abnormalItem[4] = LanguageTextParseHandler.getString(languageTextNameList.abnormalityBlockage.Value);
		abnormalItem[5] = LanguageTextParseHandler.getString(languageTextNameList.abnormalityImproperLubricant.Value);
		abnormalItem[6] = LanguageTextParseHandler.getString(languageTextNameList.abnormalityMalfunction.Value);
		abnormalItem[7] = LanguageTextParseHandler.getString(languageTextNameList.abnormalityOverhaul.Value);
		abnormalItem[8] = LanguageTextParseHandler.getString(languageTextNameList.abnormalityOther.Value);

		// Position 5, the maintainOther label, is always saved as
		// MaintainProperlyUsed.Other.Value. Positions 1 to 4 are mapped in insertRecordData
		// through MaintainProperlyUsed.ById(position - 1).
		maintainItem = new String[6];
		
		maintainItem[0] = "";
		maintainItem[1] = LanguageTextParseHandler.getString(languageTextNameList.maintainRefillLubricant.Value);
		maintainItem[2] = LanguageTextParseHandler.getString(languageTextNameList.maintainReviseFeedRate.Value);
		maintainItem[3] = LanguageTextParseHandler.getString(languageTextNameList.maintainChangeLubricantNo.Value);
		maintainItem[4] = LanguageTextParseHandler.getString(languageTextNameList.maintainRenewBattery.Value);
		maintainItem[5] = LanguageTextParseHandler.getString(languageTextNameList.maintainOther.Value);
		
		intMaintainItem = new int[6];
		
		intMaintainItem[0] = -1;
		intMaintainItem[1] = MaintainProperlyUsed.RefillLubricant.Value;
		intMaintainItem[2] = MaintainProperlyUsed.ReviseFeedRate.Value;
		intMaintainItem[3] = MaintainProperlyUsed.ChangeLubricantNo.Value;
		intMaintainItem[4] = MaintainProperlyUsed.RenewBattery.Value;
		intMaintainItem[5] = MaintainProperlyUsed.Other.Value;
		
		adptAbnormalItem = new ArrayAdapter<String>(ActNoDlErrorReport.this, NFCsencer.spinnerPxCheck(), abnormalItem);
		spnAbnormalItemerr.setAdapter(adptAbnormalItem);
		spnAbnormalItemerr.setOnItemSelectedListener(listenerAbnormalItem);
		
		adptMaintainItem = new ArrayAdapter<String>(ActNoDlErrorReport.this, NFCsencer.spinnerPxCheck(), maintainItem);
		spnMaintainItemerr.setAdapter(adptMaintainItem);
		spnMaintainItemerr.setOnItemSelectedListener(listenerMaintainItem);
		
		// The entries are "" followed by "1" to "12", so position and value coincide: position 7
		// shows "7" and is saved as 7.
		String[] itemActiveSetting = new String[13];
		itemActiveSetting[0] = "";
		for (int i = 1; i < itemActiveSetting.length; i++) {
			itemActiveSetting[i] = Integer.toString(i);
		}
				
		// Only getView is overridden, so only the closed spinner's text is centered; the drop-down
		// rows keep the item layout's gravity. The cast assumes the item view is a TextView.
		ArrayAdapter<String> adptActiveSetting = new ArrayAdapter<String>(ActNoDlErrorReport.this, NFCsencer.spinnerPxCheck(), itemActiveSetting) {
		    @Override
		    public View getView(int position, View convertView, ViewGroup parent) {
		        View v = super.getView(position, convertView, parent);
		        ((TextView) v).setGravity(Gravity.CENTER);
		        return v;
		    }
		};
		spnActiveSettingerr.setAdapter(adptActiveSetting);
		spnActiveSettingerr.setOnItemSelectedListener(listenerActiveSetting);
		
		// A new report shows the serial number and the current date formatted with dlInfo's
		// pattern. A stored one restores every field from mr.
		if(NFCsencer.isNoDlErp)
		{
			edtSnerr.setText("S/N " + rsm.getSn(NFCsencer.RFID));
			Calendar calendar = Calendar.getInstance();
			SimpleDateFormat sdf = new SimpleDateFormat(dlInfo.getDateFormat());
			
			// mr.setRecordDate() runs here, and insertRecordData calls it twice more at save time.
			mr.setRecordDate();	

			edtRecordDateerr.setText(sdf.format(calendar.getTime()));
		}
		else
		{
			// These reverse the saving rules. Abnormality adds 1 back, and the active setting is
			// its own position. The maintenance item maps 5 to position 5, 9 to the blank position
			// 0, and any other value v to v + 1, so 0 gives 1 and 3 gives 4.
			spnAbnormalItemerr.setSelection(mr.getAbnormalItem() + 1);
			spnActiveSettingerr.setSelection(mr.getActiveSetting());
			spnMaintainItemerr.setSelection((mr.getMaintainItem()==5)?5:(((mr.getMaintainItem()==9)?0:(mr.getMaintainItem() + 1))));
			
			edtBalanceerr.setText(mr.getBalance());
			// The box is filled before the grease spinner is wired; the block further down then
			// picks the matching spinner entry.
			edtGreaseNoerr.setText(mr.getGreaseNo());
			edtSnerr.setText("S/N " + rsm.getSn(NFCsencer.RFID));
			edtRecordDateerr.setText(mr.getRecordDate());
			edtRemarkerr.setText(mr.getRemark());
		}
		
		txtTitleerr.setText(LanguageTextParseHandler.getString(languageTextNameList.titleNoDlErrorReport.Value));

		setOnFocusChangeListeners();
		
		//  GREASE NO   	
		ibtnGreaseNo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				spnGreaseNo.performClick();       
			}
		});
		
		// With a grease list, the spinner drives the box. Without one, the spinner row stays
		// hidden and the box is used directly. The focus listener set in the else branch returns
		// early while reg has no list, so the box is never swapped back.
		if(reg.getGreaseNoData() != null)
		{
			adptGreaseNo = new ArrayAdapter<String>(this.getBaseContext(), NFCsencer.spinnerPxCheck(), reg.getGreaseNoData());
			spnGreaseNo.setAdapter(adptGreaseNo);
			spnGreaseNo.setOnItemSelectedListener(listenerGreaseNo);
		}
		else
		{
			trGreaseNo.setVisibility(View.GONE);
			edtGreaseNoerr.setVisibility(View.VISIBLE);
			edtGreaseNoerr.setOnFocusChangeListener(edtGreaseNoListener);
		}
		
		// Preselects the saved grease number by exact match. With no adapter, getCount() is 0 and
		// nothing is selected. A saved number missing from the list is put into the list the same
		// way as a typed one, so the spinner's first report copies it back into the box.
		String greaseNo = mr.getGreaseNo();
		
		if(greaseNo != null && !greaseNo.isEmpty())
		{
			boolean greaseNoFound = false;
			for(int i = 0; i < spnGreaseNo.getCount(); i++)
			{
				if(spnGreaseNo.getItemAtPosition(i).toString().equals(greaseNo))
				{
					spnGreaseNo.setSelection(i);
					greaseNoFound = true;
					break;
				}
			}
			if(!greaseNoFound && reg.getGreaseNoData() != null)
			{
				String[] itemShow = reg.getGreaseNoData();
				String[] itemRe = new String[itemShow.length + 1];
				for (int i = 0; i < itemShow.length; i++) {
					itemRe[i] = itemShow[i];
				}
				// Example: 4 stored entries give an itemRe of 5. The saved number goes to index 3,
				// replacing the fourth stored entry, and the selectionOther label goes to index 4.
				itemRe[itemRe.length - 2] = greaseNo;
				itemRe[itemRe.length - 1] = LanguageTextParseHandler.getString(languageTextNameList.selectionOther.Value);
				adptGreaseNo = new ArrayAdapter<String>(this.getBaseContext(), NFCsencer.spinnerPxCheck(), itemRe);
				spnGreaseNo.setAdapter(adptGreaseNo);
				spnGreaseNo.setSelection(itemRe.length - 2);
			}
		}
		
		ibtnServicepack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				spnServicepack.performClick();       
			}
		});
	}
	
	/**
	 * Copies every field from the widgets into mr, then stores it: insertData for a new report,
	 * updateData for a stored one, and each path adjusts the "NotUploadCount" preference. It runs
	 * only after imgbDone has passed its first-panel checks, which keep the blank spinner
	 * positions away from the index arithmetic below.
	 */
	private void insertRecordData()
    {
 	   mr.setRecordDate();
 	   mr.setRemark(edtRemarkerr.getText().toString());
 	   // Position 2 is saved as 1. Position 0 cannot reach this line because imgbDone rejects it.
 	   mr.setAbnormalItem(spnAbnormalItemerr.getSelectedItemPosition() - 1);
 	   // setRecordState is called again near the end of this method with
 	   // RecordType.NoRegErrorReport.Value.
 	   mr.setRecordState(RecordState.NoRegErrorReport.Value);
 	   mr.setOpName();
 	   
 	   // Position 5 is saved directly as MaintainProperlyUsed.Other.Value. Positions 1 to 4 look
 	   // up MaintainProperlyUsed.ById(position - 1), then take MaintainProperlyIndex.ByName of
 	   // that name.
 	   if(spnMaintainItemerr.getSelectedItemPosition() != 5)
 	   {
 		   mr.setMaintainItem(MaintainProperlyIndex.ByName(MaintainProperlyUsed.ById(spnMaintainItemerr.getSelectedItemPosition() - 1).toString()).Value);
 	   }
 	   else
 	   {
 		   mr.setMaintainItem(MaintainProperlyUsed.Other.Value);
 	   }
 	   
 	   mr.setActiveSetting(spnActiveSettingerr.getSelectedItemPosition());
 	   
 	   // The watchers let a lone "-" stand. Dropping a trailing minus turns it into "", so the
 	   // blank check below stores -99999 instead of Float.parseFloat throwing
 	   // NumberFormatException on "-".
 	   if(edtTemperature.getText().toString().endsWith("-"))
 	   {
 		   edtTemperature.setText(edtTemperature.getText().toString().substring(0, edtTemperature.getText().toString().length() - 1));
 	   }
	   if(edtTemperature2.getText().toString().endsWith("-"))
	   {
		   edtTemperature2.setText(edtTemperature2.getText().toString().substring(0, edtTemperature2.getText().toString().length() - 1));
 	   }
 	   if(edtTemperature3.getText().toString().endsWith("-"))
 	   {
 		   edtTemperature3.setText(edtTemperature3.getText().toString().substring(0, edtTemperature3.getText().toString().length() - 1));
 	   }
 	   if(edtVibration.getText().toString().endsWith("-"))
 	   {
 		   edtVibration.setText(edtVibration.getText().toString().substring(0, edtVibration.getText().toString().length() - 1));
 	   }
 	   if(edtVibration2.getText().toString().endsWith("-"))
 	   {
 		   edtVibration2.setText(edtVibration2.getText().toString().substring(0, edtVibration2.getText().toString().length() - 1));
 	   }
 	   if(edtVibration3.getText().toString().endsWith("-"))
 	   {
 		   edtVibration3.setText(edtVibration3.getText().toString().substring(0, edtVibration3.getText().toString().length() - 1));
 	   }
 	   
 	   // A blank reading is saved as -99999. Otherwise commas become dots before parsing, because
 	   // Float.parseFloat accepts only a dot; a reading such as "12." parses as 12.0.
 	   if (edtTemperature.getText().toString().trim().isEmpty()) 
 	   {
 		   mr.setTemperature(-99999);
 	   } else {
 		   mr.setTemperature(Float.parseFloat(edtTemperature.getText().toString().replace(",", ".")));
 	   }
 	   
	   if (edtTemperature2.getText().toString().trim().isEmpty()) {
 		   mr.setTemperature2(-99999);
 	   } else {
 		   mr.setTemperature2(Float.parseFloat(edtTemperature2.getText().toString().replace(",", ".")));
 	   }
 	   
 	   if (edtTemperature3.getText().toString().trim().isEmpty()) {
 		   mr.setTemperature3(-99999);
 	   } else {
 		   mr.setTemperature3(Float.parseFloat(edtTemperature3.getText().toString().replace(",", ".")));
 	   }
 	   
 	   if (edtVibration.getText().toString().trim().isEmpty()) {
 		   mr.setVibration(-99999);
 	   } else {
 		   mr.setVibration(Float.parseFloat(edtVibration.getText().toString().replace(",", ".")));
 	   }
 	   
 	   if (edtVibration2.getText().toString().trim().isEmpty()) {
 		   mr.setVibration2(-99999);
 	   } else {
 		   mr.setVibration2(Float.parseFloat(edtVibration2.getText().toString().replace(",", ".")));
 	   }
 	   
 	   if (edtVibration3.getText().toString().trim().isEmpty()) {
 		   mr.setVibration3(-99999);
 	   } else {
 		   mr.setVibration3(Float.parseFloat(edtVibration3.getText().toString().replace(",", ".")));
 	   }
 	   
 	   // The serial number is read again from rsm for the current NFCsencer.RFID, shown in the
 	   // box, and saved together with the tag id.
 	   edtSnerr.setText("S/N " + rsm.getSn(NFCsencer.RFID));
		mr.setSn(rsm.getSn(NFCsencer.RFID));
		mr.setRfid(NFCsencer.RFID);
		// The service pack comes from the spinner's selection, which is why imgbDone first clears
		// focus from the service pack box.
		mr.setServicePack(spnServicepack.getSelectedItem().toString());
 	   mr.setRecordDate();
 	   mr.setRecordState(RecordType.NoRegErrorReport.Value);

		mr.setBalance(Integer.parseInt(edtBalanceerr.getText().toString()));
		// The grease number comes from its box, which listenerGreaseNo keeps in step with the
		// spinner.
		mr.setGreaseNo(edtGreaseNoerr.getText().toString());
		
		// New report: it is inserted and the counter grows by one per saved report, so 2 becomes
		// 3.
		if(NFCsencer.isNoDlErp)
		{
			mr.insertData();
			SharedPreferences mPrefs = getSharedPreferences(NFCsencer.preferenceReplace("GuardWatch" + NFCsencer.opLiveAccount), MODE_PRIVATE);
			SharedPreferences.Editor preferencesEditor = mPrefs.edit();
			preferencesEditor.putInt(NFCsencer.pmsAccount + "NotUploadCount", (mPrefs.getInt(NFCsencer.pmsAccount + "NotUploadCount", 0) + 1));
			preferencesEditor.commit();
		}
		else
		{
			SharedPreferences mPrefs = getSharedPreferences(NFCsencer.preferenceReplace("GuardWatch" + NFCsencer.opLiveAccount), MODE_PRIVATE);
			
			// Edit: the counter is raised from 0 to 1 only when it is 0, so repeated edits leave a
			// nonzero count unchanged; the record is then updated.
			if(mPrefs.getInt(NFCsencer.pmsAccount + "NotUploadCount", 0) == 0)
			{
				SharedPreferences.Editor preferencesEditor = mPrefs.edit();
				preferencesEditor.putInt(NFCsencer.pmsAccount + "NotUploadCount", (mPrefs.getInt(NFCsencer.pmsAccount + "NotUploadCount", 0) + 1));
				preferencesEditor.commit();
			}	
			mr.updateData();
		}
     }
	
	/**
	 * Keeps the remark to at most four lines. Whenever the box runs past four, one character is
	 * removed and setText runs this method again, until the line count fits.
	 */
	private TextWatcher lineLimit = new TextWatcher() {
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {
        };

        public void onTextChanged(CharSequence s, int start, int before,
                int count) {
                if (edtRemarkerr.getLineCount() > 4) {
                        int selectionStart = edtRemarkerr.getSelectionStart();
                        // drop the character that pushed the remark past four lines
                        String text =  s.toString();

                        // With a plain caret after the first character and before the end, the
                        // character just before the caret goes: a caret at 10 in a 30-character
                        // text keeps indexes 0 to 8 and 10 to 29. With a selection, a caret at 0
                        // or a caret at the end, the last character goes instead.
                        if(selectionStart == edtRemarkerr.getSelectionEnd() && selectionStart < text.length() && selectionStart >= 1){                        	
                                String start_substr = text.substring(0, selectionStart - 1);
                                String end_substr = text.substring(selectionStart);
                                text = start_substr + end_substr;  
                        }
                        else{                       	
                        	text = text.substring(0, s.length() - 1 );  
                        }                       
                        edtRemarkerr.setText(text);
                        // The caret then moves to the end, whatever position it had before.
                        edtRemarkerr.setSelection(edtRemarkerr.getText().length());
                }
        }
	};
	
	/**
	 * The hardware Back key leaves without saving from either panel, unlike the Back row, which
	 * returns from the second panel to the first. Only the first event of a press, with repeat
	 * count 0, acts; returning true consumes it, and other keys go to the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if(mr!=null)
			{
				mr.clearDBConnection();
			}
			if(srr!=null)
			{
				srr.clearDBConnection();
			}
			if(dlInfo!=null)
			{
				dlInfo.clearDBConnection();
			}
			if(rsm!=null)
			{
				rsm.clearDBConnection();
			}
			Runtime.getRuntime().gc();
			Intent intent = new Intent();
			intent.setClass(ActNoDlErrorReport.this, ActHomepage.class);
			NFCsencer.NFCsencer_2 = true;
        	NFCsencer.isAtHome = true;
	        intent.setFlags(intent.getFlags()|Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
			
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {

		super.onResume();

	}

	/**
	 * Scales the layout params of most bound views by NFCsencer's screen factors. Widths and left
	 * margins use workSpaceX, and heights and top margins use workSpaceY. Icons and image buttons
	 * use the smaller factor for both sides, so they stay square. At the end, text sizes come from
	 * NFCsencer.pxToSpTxt and pxToSpEdt.
	 */
	private void resetView() {
		LayoutParams layoutParamsTR = null;
		TableRow.LayoutParams layoutParamsTableRow = null;
		LinearLayout.LayoutParams layoutParamsLinear = null;
		
		// Each cast must match the kind of parent the view has in R.layout.actnodlerrorreport.
		// LayoutParams here is RelativeLayout's, and a view moved under a different parent type
		// would make its cast throw ClassCastException.
		layoutParamsTR = (LayoutParams) trTitle3_4.getLayoutParams();
		// Compound assignment to the int field multiplies in float and truncates toward zero: a
		// 45-pixel width at workSpaceX 1.5 becomes 67.
		layoutParamsTR.width *= NFCsencer.workSpaceX;
		layoutParamsTR.height *= NFCsencer.workSpaceY;
		trTitle3_4.setLayoutParams(layoutParamsTR);

		layoutParamsTableRow = (TableRow.LayoutParams) ibtnHomeerr.getLayoutParams();
		// This is the smaller of the two factors. With X at 1.2 and Y at 0.9, a 60 by 60 home
		// button is scaled by 0.9 both ways and becomes 54 by 54.
		layoutParamsTableRow.width *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsTableRow.height *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsTableRow.leftMargin *= NFCsencer.workSpaceX;
		layoutParamsTableRow.topMargin *= NFCsencer.workSpaceY;
		// setMargins writes back the scaled left and top margins and sets the right and bottom
		// margins to 0.
		layoutParamsTableRow.setMargins(layoutParamsTableRow.leftMargin, layoutParamsTableRow.topMargin, 0, 0);
		ibtnHomeerr.setLayoutParams(layoutParamsTableRow);

		layoutParamsTableRow = (TableRow.LayoutParams) txtTitleerr.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		layoutParamsTableRow.leftMargin *= NFCsencer.workSpaceX;
		layoutParamsTableRow.topMargin *= NFCsencer.workSpaceY;
		layoutParamsTableRow.setMargins(layoutParamsTableRow.leftMargin, layoutParamsTableRow.topMargin, 0, 0);
		txtTitleerr.setLayoutParams(layoutParamsTableRow);

		layoutParamsTableRow = (TableRow.LayoutParams) ibtnToHelperr.getLayoutParams();
		layoutParamsTableRow.width *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsTableRow.height *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsTableRow.leftMargin *= NFCsencer.workSpaceX;
		layoutParamsTableRow.topMargin *= NFCsencer.workSpaceY;
		layoutParamsTableRow.setMargins(layoutParamsTableRow.leftMargin, layoutParamsTableRow.topMargin, 0, 0);
		ibtnToHelperr.setLayoutParams(layoutParamsTableRow);

		layoutParamsTR = (LayoutParams) txtSnTopLine.getLayoutParams();
		layoutParamsTR.width *= NFCsencer.workSpaceX;
		layoutParamsTR.height *= NFCsencer.workSpaceY;
		layoutParamsTR.leftMargin *= NFCsencer.workSpaceX;
		layoutParamsTR.topMargin *= NFCsencer.workSpaceY;
		layoutParamsTR.setMargins(layoutParamsTR.leftMargin, layoutParamsTR.topMargin, 0, 0);
		txtSnTopLine.setLayoutParams(layoutParamsTR);

		layoutParamsTR = (LayoutParams) txtSnerr.getLayoutParams();
		layoutParamsTR.width *= NFCsencer.workSpaceX;
		layoutParamsTR.height *= NFCsencer.workSpaceY;
		layoutParamsTR.leftMargin *= NFCsencer.workSpaceX;
		layoutParamsTR.topMargin *= NFCsencer.workSpaceY;
		layoutParamsTR.setMargins(layoutParamsTR.leftMargin, layoutParamsTR.topMargin, 0, 0);
		txtSnerr.setLayoutParams(layoutParamsTR);

		layoutParamsTR = (LayoutParams) edtSnerr.getLayoutParams();
		layoutParamsTR.width *= NFCsencer.workSpaceX;
		layoutParamsTR.height *= NFCsencer.workSpaceY;
		layoutParamsTR.leftMargin *= NFCsencer.workSpaceX;
		layoutParamsTR.topMargin *= NFCsencer.workSpaceY;
		layoutParamsTR.setMargins(layoutParamsTR.leftMargin, layoutParamsTR.topMargin, 0, 0);
		edtSnerr.setLayoutParams(layoutParamsTR);

		layoutParamsTR = (LayoutParams) txtSnBottomLine.getLayoutParams();
		layoutParamsTR.width *= NFCsencer.workSpaceX;
		layoutParamsTR.height *= NFCsencer.workSpaceY;
		layoutParamsTR.leftMargin *= NFCsencer.workSpaceX;
		layoutParamsTR.topMargin *= NFCsencer.workSpaceY;
		layoutParamsTR.setMargins(layoutParamsTR.leftMargin, layoutParamsTR.topMargin, 0, 0);
		txtSnBottomLine.setLayoutParams(layoutParamsTR);

		// The scroll view scales its width and margins but keeps its height.
		layoutParamsTR = (LayoutParams) scvActNoDlErr.getLayoutParams();
		layoutParamsTR.width *= NFCsencer.workSpaceX;
		layoutParamsTR.leftMargin *= NFCsencer.workSpaceX;
		layoutParamsTR.topMargin *= NFCsencer.workSpaceY;
		layoutParamsTR.setMargins(layoutParamsTR.leftMargin, layoutParamsTR.topMargin, 0, 0);
		scvActNoDlErr.setLayoutParams(layoutParamsTR);

		layoutParamsLinear = (LinearLayout.LayoutParams) LinearLayoutnodlErrorReport1.getLayoutParams();
		LinearLayoutnodlErrorReport1.setLayoutParams(layoutParamsLinear);

		// The first panel's row containers scale only their width; their icons, labels and
		// spinners also scale in height.
		layoutParamsLinear = (LinearLayout.LayoutParams) trtAbnormalItemerr.getLayoutParams();
		layoutParamsLinear.width *= NFCsencer.workSpaceX;
		trtAbnormalItemerr.setLayoutParams(layoutParamsLinear);
		
		layoutParamsTableRow = (TableRow.LayoutParams) imgAbnormalItemerr.getLayoutParams();
		layoutParamsTableRow.width *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsTableRow.height *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		imgAbnormalItemerr.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsTableRow = (TableRow.LayoutParams) txtAbnormalItemerr.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		txtAbnormalItemerr.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsLinear = (LinearLayout.LayoutParams) trAbnormalItemerr.getLayoutParams();
		layoutParamsLinear.width *= NFCsencer.workSpaceX;
		trAbnormalItemerr.setLayoutParams(layoutParamsLinear);
		
		layoutParamsTableRow = (TableRow.LayoutParams) imgspnAbnormalItem.getLayoutParams();
		layoutParamsTableRow.width *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsTableRow.height *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		imgspnAbnormalItem.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsTableRow = (TableRow.LayoutParams) spnAbnormalItemerr.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		spnAbnormalItemerr.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsTableRow = (TableRow.LayoutParams) ibtnAbnormalItemerr.getLayoutParams();
		layoutParamsTableRow.width *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsTableRow.height *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		ibtnAbnormalItemerr.setLayoutParams(layoutParamsTableRow);
		
		// Section title rows also scale their margins, which keeps the gaps between sections in
		// proportion.
		layoutParamsLinear = (LinearLayout.LayoutParams) trtxtMaintainItemerr.getLayoutParams();
		layoutParamsLinear.width *= NFCsencer.workSpaceX;
		layoutParamsLinear.leftMargin *= NFCsencer.workSpaceX;
		layoutParamsLinear.topMargin *= NFCsencer.workSpaceY;
		layoutParamsLinear.setMargins(layoutParamsLinear.leftMargin, layoutParamsLinear.topMargin, 0, 0);
		trtxtMaintainItemerr.setLayoutParams(layoutParamsLinear);
		
		layoutParamsTableRow = (TableRow.LayoutParams) imgMaintainItemerr.getLayoutParams();
		layoutParamsTableRow.width *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsTableRow.height *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		imgMaintainItemerr.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsTableRow = (TableRow.LayoutParams) txtMaintainItemerr.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		txtMaintainItemerr.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsLinear = (LinearLayout.LayoutParams) trMaintainItemerr.getLayoutParams();
		layoutParamsLinear.width *= NFCsencer.workSpaceX;
		trMaintainItemerr.setLayoutParams(layoutParamsLinear);
		
		layoutParamsTableRow = (TableRow.LayoutParams) imgspnMaintainItem.getLayoutParams();
		layoutParamsTableRow.width *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsTableRow.height *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		imgspnMaintainItem.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsTableRow = (TableRow.LayoutParams) spnMaintainItemerr.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		spnMaintainItemerr.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsTableRow = (TableRow.LayoutParams) ibtnMaintainItemerr.getLayoutParams();
		layoutParamsTableRow.width *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsTableRow.height *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		ibtnMaintainItemerr.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsLinear = (LinearLayout.LayoutParams) trTxtActiveSettingAndBalance.getLayoutParams();
		layoutParamsLinear.width *= NFCsencer.workSpaceX;
		layoutParamsLinear.leftMargin *= NFCsencer.workSpaceX;
		layoutParamsLinear.topMargin *= NFCsencer.workSpaceY;
		layoutParamsLinear.setMargins(layoutParamsLinear.leftMargin, layoutParamsLinear.topMargin, 0, 0);
		trTxtActiveSettingAndBalance.setLayoutParams(layoutParamsLinear);
		
		// These label cells sit inside a table row, so their params are TableRow.LayoutParams and
		// only their width is scaled.
		layoutParamsTableRow = (TableRow.LayoutParams) trtxtBalanceerr.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		trtxtBalanceerr.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsTableRow = (TableRow.LayoutParams) imgBalanceerr.getLayoutParams();
		layoutParamsTableRow.width *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsTableRow.height *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		imgBalanceerr.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsTableRow = (TableRow.LayoutParams) txtBalanceerr.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		txtBalanceerr.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsTableRow = (TableRow.LayoutParams) trtxtActiveSettingerr.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		trtxtActiveSettingerr.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsTableRow = (TableRow.LayoutParams) imgActiveSettingerr.getLayoutParams();
		layoutParamsTableRow.width *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsTableRow.height *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		imgActiveSettingerr.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsTableRow = (TableRow.LayoutParams) txtActiveSettingerr.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		txtActiveSettingerr.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsLinear = (LinearLayout.LayoutParams) trActiveSettingAndBalance.getLayoutParams();
		layoutParamsLinear.width *= NFCsencer.workSpaceX;
		trActiveSettingAndBalance.setLayoutParams(layoutParamsLinear);
		
		layoutParamsTableRow = (TableRow.LayoutParams) trBalanceerr.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		trBalanceerr.setLayoutParams(layoutParamsTableRow);

		layoutParamsTableRow = (TableRow.LayoutParams) imgBalance.getLayoutParams();
		layoutParamsTableRow.width *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsTableRow.height *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		imgBalance.setLayoutParams(layoutParamsTableRow);

		// The balance box scales both sides, like the other input boxes.
		layoutParamsTableRow = (TableRow.LayoutParams) edtBalanceerr.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		edtBalanceerr.setPadding(edtBalanceerr.getPaddingLeft(), edtBalanceerr.getPaddingTop(), edtBalanceerr.getPaddingRight(), edtBalanceerr.getPaddingBottom());
		edtBalanceerr.setLayoutParams(layoutParamsTableRow);

		layoutParamsTableRow = (TableRow.LayoutParams) txtUnitMlerr.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		txtUnitMlerr.setLayoutParams(layoutParamsTableRow);

		layoutParamsTableRow = (TableRow.LayoutParams) trActiveSettingerr.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		trActiveSettingerr.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsTableRow = (TableRow.LayoutParams) imgspnActiveSetting.getLayoutParams();
		layoutParamsTableRow.width *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsTableRow.height *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		imgspnActiveSetting.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsTableRow = (TableRow.LayoutParams) spnActiveSettingerr.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		spnActiveSettingerr.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsTableRow = (TableRow.LayoutParams) ibtnActiveSettingerr.getLayoutParams();
		layoutParamsTableRow.width *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsTableRow.height *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		ibtnActiveSettingerr.setLayoutParams(layoutParamsTableRow);

		layoutParamsTableRow = (TableRow.LayoutParams) txtUnitMthserr.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		txtUnitMthserr.setLayoutParams(layoutParamsTableRow);
		
		// The service pack and grease number sections scale width, height and margins together.
		layoutParamsLinear = (LinearLayout.LayoutParams) trtxtServicepack.getLayoutParams();
		layoutParamsLinear.width *= NFCsencer.workSpaceX;
		layoutParamsLinear.height *= NFCsencer.workSpaceY;
		layoutParamsLinear.leftMargin *= NFCsencer.workSpaceX;
		layoutParamsLinear.topMargin *= NFCsencer.workSpaceY;
		layoutParamsLinear.setMargins(layoutParamsLinear.leftMargin, layoutParamsLinear.topMargin, 0, 0);
		trtxtServicepack.setLayoutParams(layoutParamsLinear);
		
		layoutParamsTableRow = (TableRow.LayoutParams) imgServicepack.getLayoutParams();
		layoutParamsTableRow.width *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsTableRow.height *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		imgServicepack.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsTableRow = (TableRow.LayoutParams) txtServicepack.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		txtServicepack.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsLinear = (LinearLayout.LayoutParams) trServicepack.getLayoutParams();
		layoutParamsLinear.width *= NFCsencer.workSpaceX;
		layoutParamsLinear.height *= NFCsencer.workSpaceY;
		trServicepack.setLayoutParams(layoutParamsLinear);
		
		layoutParamsTableRow = (TableRow.LayoutParams) spnServicepack.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		spnServicepack.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsTableRow = (TableRow.LayoutParams) ibtnServicepack.getLayoutParams();
		layoutParamsTableRow.width *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsTableRow.height *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		ibtnServicepack.setLayoutParams(layoutParamsTableRow);
		
		// The text boxes are scaled even while hidden, so they have the right size when a
		// spinner's last entry shows them.
		layoutParamsLinear = (LinearLayout.LayoutParams) edtServicepack.getLayoutParams();
		layoutParamsLinear.width *= NFCsencer.workSpaceX;
		layoutParamsLinear.height *= NFCsencer.workSpaceY;
		edtServicepack.setPadding(edtServicepack.getPaddingLeft(), edtServicepack.getPaddingTop(), edtServicepack.getPaddingRight(), edtServicepack.getPaddingBottom());
		edtServicepack.setLayoutParams(layoutParamsLinear);
		
		layoutParamsLinear = (LinearLayout.LayoutParams) trtxtGreaseNo.getLayoutParams();
		layoutParamsLinear.width *= NFCsencer.workSpaceX;
		layoutParamsLinear.height *= NFCsencer.workSpaceY;
		layoutParamsLinear.leftMargin *= NFCsencer.workSpaceX;
		layoutParamsLinear.topMargin *= NFCsencer.workSpaceY;
		layoutParamsLinear.setMargins(layoutParamsLinear.leftMargin, layoutParamsLinear.topMargin, 0, 0);
		trtxtGreaseNo.setLayoutParams(layoutParamsLinear);
		
		layoutParamsTableRow = (TableRow.LayoutParams) imgGreaseNo.getLayoutParams();
		layoutParamsTableRow.width *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsTableRow.height *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		imgGreaseNo.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsTableRow = (TableRow.LayoutParams) txtGreaseNoerr.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		txtGreaseNoerr.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsLinear = (LinearLayout.LayoutParams) edtGreaseNoerr.getLayoutParams();
		layoutParamsLinear.width *= NFCsencer.workSpaceX;
		layoutParamsLinear.height *= NFCsencer.workSpaceY;
		edtGreaseNoerr.setPadding(edtGreaseNoerr.getPaddingLeft(), edtGreaseNoerr.getPaddingTop(), edtGreaseNoerr.getPaddingRight(), edtGreaseNoerr.getPaddingBottom());
		edtGreaseNoerr.setLayoutParams(layoutParamsLinear);
		
		layoutParamsLinear = (LinearLayout.LayoutParams) trGreaseNo.getLayoutParams();
		layoutParamsLinear.width *= NFCsencer.workSpaceX;
		layoutParamsLinear.height *= NFCsencer.workSpaceY;
		trGreaseNo.setLayoutParams(layoutParamsLinear);
		
		layoutParamsTableRow = (TableRow.LayoutParams) spnGreaseNo.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		spnGreaseNo.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsTableRow = (TableRow.LayoutParams) ibtnGreaseNo.getLayoutParams();
		layoutParamsTableRow.width *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsTableRow.height *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		ibtnGreaseNo.setLayoutParams(layoutParamsTableRow);

		layoutParamsLinear = (LinearLayout.LayoutParams) LinearLayoutnodlErrorReport2.getLayoutParams();
		LinearLayoutnodlErrorReport2.setLayoutParams(layoutParamsLinear);

		// The title row over the readings scales every dimension and its margins.
		layoutParamsLinear = (LinearLayout.LayoutParams) TrTVTitles.getLayoutParams();
		layoutParamsLinear.width *= NFCsencer.workSpaceX;
		layoutParamsLinear.height *= NFCsencer.workSpaceY;
		layoutParamsLinear.leftMargin *= NFCsencer.workSpaceX;
		layoutParamsLinear.topMargin *= NFCsencer.workSpaceY;
		layoutParamsLinear.setMargins(layoutParamsLinear.leftMargin, layoutParamsLinear.topMargin, 0, 0);
		TrTVTitles.setLayoutParams(layoutParamsLinear);
		
		layoutParamsTableRow = (TableRow.LayoutParams) imgTemperature.getLayoutParams();
		layoutParamsTableRow.width *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsTableRow.height *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		imgTemperature.setPadding(imgTemperature.getPaddingLeft(), imgTemperature.getPaddingTop(), imgTemperature.getPaddingRight(), imgTemperature.getPaddingBottom());
		imgTemperature.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsTableRow = (TableRow.LayoutParams) txtTemperatureDetail.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		txtTemperatureDetail.setPadding(txtTemperatureDetail.getPaddingLeft(), txtTemperatureDetail.getPaddingTop(), txtTemperatureDetail.getPaddingRight(), txtTemperatureDetail.getPaddingBottom());
		txtTemperatureDetail.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsTableRow = (TableRow.LayoutParams) txtTVEmpty.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		txtTVEmpty.setPadding(txtTVEmpty.getPaddingLeft(), txtTVEmpty.getPaddingTop(), txtTVEmpty.getPaddingRight(), txtTVEmpty.getPaddingBottom());
		txtTVEmpty.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsTableRow = (TableRow.LayoutParams) imgVibration.getLayoutParams();
		layoutParamsTableRow.width *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsTableRow.height *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		imgVibration.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsTableRow = (TableRow.LayoutParams) txtVibrationDetail.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		txtVibrationDetail.setLayoutParams(layoutParamsTableRow);
		
		// The readings row scales its height and margins but keeps its width.
		layoutParamsLinear = (LinearLayout.LayoutParams) trTVEditTexts.getLayoutParams();
		layoutParamsLinear.height *= NFCsencer.workSpaceY;
		layoutParamsLinear.leftMargin *= NFCsencer.workSpaceX;
		layoutParamsLinear.topMargin *= NFCsencer.workSpaceY;
		layoutParamsLinear.setMargins(layoutParamsLinear.leftMargin, layoutParamsLinear.topMargin, 0, 0);
		trTVEditTexts.setLayoutParams(layoutParamsLinear);
		
		layoutParamsTableRow = (TableRow.LayoutParams) trTemperatureLeftLine.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		trTemperatureLeftLine.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsTableRow = (TableRow.LayoutParams) txtTemperatureLeftLine.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		txtTemperatureLeftLine.setLayoutParams(layoutParamsTableRow);
		
		// The group of temperature boxes is a LinearLayout held in a table row, so its own params
		// are TableRow.LayoutParams, while the boxes inside use LinearLayout.LayoutParams.
		layoutParamsTableRow = (TableRow.LayoutParams) trTemperatureEdts.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		trTemperatureEdts.setLayoutParams(layoutParamsTableRow);

		// The first box keeps its margins; the second and third also scale their left and top
		// margins.
		layoutParamsLinear = (LinearLayout.LayoutParams) edtTemperature.getLayoutParams();
		layoutParamsLinear.width *= NFCsencer.workSpaceX;
		layoutParamsLinear.height *= NFCsencer.workSpaceY;
		edtTemperature.setPadding(edtTemperature.getPaddingLeft(), edtTemperature.getPaddingTop(), edtTemperature.getPaddingRight(), edtTemperature.getPaddingBottom());
		edtTemperature.setLayoutParams(layoutParamsLinear);

		layoutParamsLinear = (LinearLayout.LayoutParams) edtTemperature2.getLayoutParams();
		layoutParamsLinear.width *= NFCsencer.workSpaceX;
		layoutParamsLinear.height *= NFCsencer.workSpaceY;
		layoutParamsLinear.leftMargin *= NFCsencer.workSpaceX;
		layoutParamsLinear.topMargin *= NFCsencer.workSpaceY;
		layoutParamsLinear.setMargins(layoutParamsLinear.leftMargin, layoutParamsLinear.topMargin, 0, 0);
		edtTemperature2.setPadding(edtTemperature2.getPaddingLeft(), edtTemperature2.getPaddingTop(), edtTemperature2.getPaddingRight(), edtTemperature2.getPaddingBottom());
		edtTemperature2.setLayoutParams(layoutParamsLinear);

		layoutParamsLinear = (LinearLayout.LayoutParams) edtTemperature3.getLayoutParams();
		layoutParamsLinear.width *= NFCsencer.workSpaceX;
		layoutParamsLinear.height *= NFCsencer.workSpaceY;
		layoutParamsLinear.leftMargin *= NFCsencer.workSpaceX;
		layoutParamsLinear.topMargin *= NFCsencer.workSpaceY;
		layoutParamsLinear.setMargins(layoutParamsLinear.leftMargin, layoutParamsLinear.topMargin, 0, 0);
		edtTemperature3.setPadding(edtTemperature3.getPaddingLeft(), edtTemperature3.getPaddingTop(), edtTemperature3.getPaddingRight(), edtTemperature3.getPaddingBottom());
		edtTemperature3.setLayoutParams(layoutParamsLinear);

		layoutParamsTableRow = (TableRow.LayoutParams) trTemperatureEdtAlart.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		trTemperatureEdtAlart.setLayoutParams(layoutParamsTableRow);
		
		// The alert icons are square, so they use the smaller factor, while their margins still
		// follow each axis.
		layoutParamsLinear = (LinearLayout.LayoutParams) imgTemperatureAlert.getLayoutParams();
		layoutParamsLinear.width *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsLinear.height *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsLinear.leftMargin *= NFCsencer.workSpaceX;
		layoutParamsLinear.topMargin *= NFCsencer.workSpaceY;
		layoutParamsLinear.setMargins(layoutParamsLinear.leftMargin, layoutParamsLinear.topMargin, 0, 0);
		imgTemperatureAlert.setLayoutParams(layoutParamsLinear);
		
		layoutParamsLinear = (LinearLayout.LayoutParams) imgTemperature2Alert.getLayoutParams();
		layoutParamsLinear.width *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsLinear.height *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsLinear.leftMargin *= NFCsencer.workSpaceX;
		layoutParamsLinear.topMargin *= NFCsencer.workSpaceY;
		layoutParamsLinear.setMargins(layoutParamsLinear.leftMargin, layoutParamsLinear.topMargin, 0, 0);
		imgTemperature2Alert.setLayoutParams(layoutParamsLinear);

		layoutParamsLinear = (LinearLayout.LayoutParams) imgTemperature3Alert.getLayoutParams();
		layoutParamsLinear.width *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsLinear.height *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsLinear.leftMargin *= NFCsencer.workSpaceX;
		layoutParamsLinear.topMargin *= NFCsencer.workSpaceY;
		layoutParamsLinear.setMargins(layoutParamsLinear.leftMargin, layoutParamsLinear.topMargin, 0, 0);
		imgTemperature3Alert.setLayoutParams(layoutParamsLinear);
		
		// The vibration row scales its width and margins but keeps its height.
		layoutParamsTableRow = (TableRow.LayoutParams) trVibrationLeftLine.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.leftMargin *= NFCsencer.workSpaceX;
		layoutParamsTableRow.topMargin *= NFCsencer.workSpaceY;
		layoutParamsTableRow.setMargins(layoutParamsTableRow.leftMargin, layoutParamsTableRow.topMargin, 0, 0);
		trVibrationLeftLine.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsTableRow = (TableRow.LayoutParams) txtVibrationLine.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		txtVibrationLine.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsTableRow = (TableRow.LayoutParams) trVibrationEdts.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		trVibrationEdts.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsLinear = (LinearLayout.LayoutParams) edtVibration.getLayoutParams();
		layoutParamsLinear.width *= NFCsencer.workSpaceX;
		layoutParamsLinear.height *= NFCsencer.workSpaceY;
		edtVibration.setPadding(edtVibration.getPaddingLeft(), edtVibration.getPaddingTop(), edtVibration.getPaddingRight(), edtVibration.getPaddingBottom());
		edtVibration.setLayoutParams(layoutParamsLinear);
		
		layoutParamsLinear = (LinearLayout.LayoutParams) edtVibration2.getLayoutParams();
		layoutParamsLinear.width *= NFCsencer.workSpaceX;
		layoutParamsLinear.height *= NFCsencer.workSpaceY;
		layoutParamsLinear.leftMargin *= NFCsencer.workSpaceX;
		layoutParamsLinear.topMargin *= NFCsencer.workSpaceY;
		layoutParamsLinear.setMargins(layoutParamsLinear.leftMargin, layoutParamsLinear.topMargin, 0, 0);
		edtVibration2.setPadding(edtVibration2.getPaddingLeft(), edtVibration2.getPaddingTop(), edtVibration2.getPaddingRight(), edtVibration2.getPaddingBottom());
		edtVibration2.setLayoutParams(layoutParamsLinear);

		layoutParamsLinear = (LinearLayout.LayoutParams) edtVibration3.getLayoutParams();
		layoutParamsLinear.width *= NFCsencer.workSpaceX;
		layoutParamsLinear.height *= NFCsencer.workSpaceY;
		layoutParamsLinear.leftMargin *= NFCsencer.workSpaceX;
		layoutParamsLinear.topMargin *= NFCsencer.workSpaceY;
		layoutParamsLinear.setMargins(layoutParamsLinear.leftMargin, layoutParamsLinear.topMargin, 0, 0);
		edtVibration3.setPadding(edtVibration3.getPaddingLeft(), edtVibration3.getPaddingTop(), edtVibration3.getPaddingRight(), edtVibration3.getPaddingBottom());
		edtVibration3.setLayoutParams(layoutParamsLinear);
		
		layoutParamsTableRow = (TableRow.LayoutParams) trVibrationEdtAlart.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		trVibrationEdtAlart.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsLinear = (LinearLayout.LayoutParams) imgVibrationAlert.getLayoutParams();
		layoutParamsLinear.width *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsLinear.height *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsLinear.leftMargin *= NFCsencer.workSpaceX;
		layoutParamsLinear.topMargin *= NFCsencer.workSpaceY;
		layoutParamsLinear.setMargins(layoutParamsLinear.leftMargin, layoutParamsLinear.topMargin, 0, 0);
		imgVibrationAlert.setLayoutParams(layoutParamsLinear);
		
		layoutParamsLinear = (LinearLayout.LayoutParams) imgVibration2Alert.getLayoutParams();
		layoutParamsLinear.width *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsLinear.height *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsLinear.leftMargin *= NFCsencer.workSpaceX;
		layoutParamsLinear.topMargin *= NFCsencer.workSpaceY;
		layoutParamsLinear.setMargins(layoutParamsLinear.leftMargin, layoutParamsLinear.topMargin, 0, 0);
		imgVibration2Alert.setLayoutParams(layoutParamsLinear);

		layoutParamsLinear = (LinearLayout.LayoutParams) imgVibration3Alert.getLayoutParams();
		layoutParamsLinear.width *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsLinear.height *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsLinear.leftMargin *= NFCsencer.workSpaceX;
		layoutParamsLinear.topMargin *= NFCsencer.workSpaceY;
		layoutParamsLinear.setMargins(layoutParamsLinear.leftMargin, layoutParamsLinear.topMargin, 0, 0);
		imgVibration3Alert.setLayoutParams(layoutParamsLinear);

		// The remark title row scales all sides and its margins; the remark box row below scales
		// only its width.
		layoutParamsLinear = (LinearLayout.LayoutParams) trRemark.getLayoutParams();
		layoutParamsLinear.width *= NFCsencer.workSpaceX;
		layoutParamsLinear.height *= NFCsencer.workSpaceY;
		layoutParamsLinear.leftMargin *= NFCsencer.workSpaceX;
		layoutParamsLinear.topMargin *= NFCsencer.workSpaceY;
		layoutParamsLinear.setMargins(layoutParamsLinear.leftMargin, layoutParamsLinear.topMargin, 0, 0);
		trRemark.setLayoutParams(layoutParamsLinear);

		layoutParamsTableRow = (TableRow.LayoutParams) imgRemark.getLayoutParams();
		layoutParamsTableRow.width *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsTableRow.height *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		imgRemark.setLayoutParams(layoutParamsTableRow);

		layoutParamsTableRow = (TableRow.LayoutParams) txtRemarkerr.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		txtRemarkerr.setPadding(txtRemarkerr.getPaddingLeft(), txtRemarkerr.getPaddingTop(), txtRemarkerr.getPaddingRight(), txtRemarkerr.getPaddingBottom());
		txtRemarkerr.setLayoutParams(layoutParamsTableRow);
		
		layoutParamsLinear = (LinearLayout.LayoutParams) tredtRemark.getLayoutParams();
		layoutParamsLinear.width *= NFCsencer.workSpaceX;
		tredtRemark.setLayoutParams(layoutParamsLinear);

		layoutParamsTableRow = (TableRow.LayoutParams) imgedtRemark.getLayoutParams();
		layoutParamsTableRow.width *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsTableRow.height *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		imgedtRemark.setLayoutParams(layoutParamsTableRow);

		layoutParamsTableRow = (TableRow.LayoutParams) edtRemarkerr.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		edtRemarkerr.setPadding(edtRemarkerr.getPaddingLeft(), edtRemarkerr.getPaddingTop(), edtRemarkerr.getPaddingRight(), edtRemarkerr.getPaddingBottom());
		edtRemarkerr.setLayoutParams(layoutParamsTableRow);

		layoutParamsLinear = (LinearLayout.LayoutParams) txtUnitDoC.getLayoutParams();
		layoutParamsLinear.width *= NFCsencer.workSpaceX;
		layoutParamsLinear.height *= NFCsencer.workSpaceY;
		txtUnitDoC.setLayoutParams(layoutParamsLinear);

		layoutParamsLinear = (LinearLayout.LayoutParams) txtUnitHz.getLayoutParams();
		layoutParamsLinear.width *= NFCsencer.workSpaceX;
		layoutParamsLinear.height *= NFCsencer.workSpaceY;
		txtUnitHz.setLayoutParams(layoutParamsLinear);
		
		// The record date row and its label and box scale their margins on each axis.
		layoutParamsLinear = (LinearLayout.LayoutParams) trRecordDateerr.getLayoutParams();
		layoutParamsLinear.width *= NFCsencer.workSpaceX;
		layoutParamsLinear.height *= NFCsencer.workSpaceY;
		layoutParamsLinear.leftMargin *= NFCsencer.workSpaceX;
		layoutParamsLinear.topMargin *= NFCsencer.workSpaceY;
		layoutParamsLinear.setMargins(layoutParamsLinear.leftMargin, layoutParamsLinear.topMargin, 0, 0);
		trRecordDateerr.setLayoutParams(layoutParamsLinear);

		layoutParamsTableRow = (TableRow.LayoutParams) imgRecordDateerr.getLayoutParams();
		layoutParamsTableRow.width *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsTableRow.height *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		imgRecordDateerr.setLayoutParams(layoutParamsTableRow);

		layoutParamsTableRow = (TableRow.LayoutParams) txtRecordDateerr.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		layoutParamsTableRow.leftMargin *= NFCsencer.workSpaceX;
		layoutParamsTableRow.topMargin *= NFCsencer.workSpaceY;
		layoutParamsTableRow.setMargins(layoutParamsTableRow.leftMargin, layoutParamsTableRow.topMargin, 0, 0);
		txtRecordDateerr.setLayoutParams(layoutParamsTableRow);

		layoutParamsTableRow = (TableRow.LayoutParams) edtRecordDateerr.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		layoutParamsTableRow.leftMargin *= NFCsencer.workSpaceX;
		layoutParamsTableRow.topMargin *= NFCsencer.workSpaceY;
		layoutParamsTableRow.setMargins(layoutParamsTableRow.leftMargin, layoutParamsTableRow.topMargin, 0, 0);
		edtRecordDateerr.setPadding(edtRecordDateerr.getPaddingLeft(), edtRecordDateerr.getPaddingTop(), edtRecordDateerr.getPaddingRight(), edtRecordDateerr.getPaddingBottom());
		edtRecordDateerr.setLayoutParams(layoutParamsTableRow);

		// The button bar scales its width and margins but keeps its height.
		layoutParamsTR = (LayoutParams) trPageMoving.getLayoutParams();
		layoutParamsTR.width *= NFCsencer.workSpaceX;
		layoutParamsTR.leftMargin *= NFCsencer.workSpaceX;
		layoutParamsTR.topMargin *= NFCsencer.workSpaceY;
		layoutParamsTR.setMargins(layoutParamsTR.leftMargin, layoutParamsTR.topMargin, 0, 0);
		trPageMoving.setLayoutParams(layoutParamsTR);

		layoutParamsTableRow = (TableRow.LayoutParams) trBack.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		trBack.setLayoutParams(layoutParamsTableRow);

		layoutParamsTableRow = (TableRow.LayoutParams) ibtnBackerr.getLayoutParams();
		layoutParamsTableRow.width *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsTableRow.height *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		ibtnBackerr.setLayoutParams(layoutParamsTableRow);

		// The Back and Done labels scale only their height, so their widths follow the layout.
		layoutParamsTableRow = (TableRow.LayoutParams) txtBack.getLayoutParams();
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		txtBack.setPadding(txtBack.getPaddingLeft(), txtBack.getPaddingTop(), txtBack.getPaddingRight(), txtBack.getPaddingBottom());
		txtBack.setLayoutParams(layoutParamsTableRow);

		layoutParamsTableRow = (TableRow.LayoutParams) txtPageMovingBlank.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		txtPageMovingBlank.setLayoutParams(layoutParamsTableRow);

		layoutParamsTableRow = (TableRow.LayoutParams) trDone.getLayoutParams();
		layoutParamsTableRow.width *= NFCsencer.workSpaceX;
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		trDone.setLayoutParams(layoutParamsTableRow);

		layoutParamsTableRow = (TableRow.LayoutParams) ibtnDoneerr.getLayoutParams();
		layoutParamsTableRow.width *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		layoutParamsTableRow.height *= (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY);
		ibtnDoneerr.setLayoutParams(layoutParamsTableRow);

		layoutParamsTableRow = (TableRow.LayoutParams) txtDonebc.getLayoutParams();
		layoutParamsTableRow.height *= NFCsencer.workSpaceY;
		txtDonebc.setPadding(txtDonebc.getPaddingLeft(), txtDonebc.getPaddingTop(), txtDonebc.getPaddingRight(), txtDonebc.getPaddingBottom());
		txtDonebc.setLayoutParams(layoutParamsTableRow);

		// Every label and box that gets a scaled font is listed here. A widget left out of these
		// arrays keeps the text size from the layout.
		TextView txtView[] = { txtTitleerr, txtSnTopLine, txtSnerr, txtSnBottomLine, txtAbnormalItemerr, txtMaintainItemerr, txtBalanceerr, txtActiveSettingerr, txtUnitMlerr, txtUnitMthserr, 
				txtServicepack, txtGreaseNoerr, txtTemperatureDetail, txtTVEmpty, txtVibrationDetail, txtTemperatureLeftLine, txtVibrationLine, txtRemarkerr, txtUnitDoC, txtUnitHz, txtRecordDateerr, txtBack, txtPageMovingBlank, txtDonebc };
		EditText edtText[] = { edtSnerr, edtBalanceerr, edtServicepack, edtGreaseNoerr, edtTemperature, edtTemperature2, edtTemperature3, edtVibration, edtVibration2, edtVibration3,
				edtRemarkerr, edtRecordDateerr };

		for (int x = 0; x < txtView.length; x++) {
			txtView[x].setTextSize(NFCsencer.pxToSpTxt());
		}

		for (int x = 0; x < edtText.length; x++) {
			edtText[x].setTextSize(NFCsencer.pxToSpEdt());
		}
		
		// Called again now that the text sizes have changed.
		NFCsencer.textTooLong(txtActiveSettingerr);
		NFCsencer.textTooLong(txtBalanceerr);
	}

	private void setOnFocusChangeListeners() {
	}
}
