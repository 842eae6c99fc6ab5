/*
 * Shows the first step of restarting a suspended record. The user picks a division and a group
 * from two spinners, then picks a serial number from an autocomplete dropdown, and the stored
 * details of that record fill the fields below. A static SuspendRegRecordRO supplies every list
 * and every detail value. Each pick narrows the next list, and each change higher up clears the
 * fields below it. The fields selectOK, snSelected and repeated carry the selection state between
 * the spinner listeners, the serial text watcher and the dropdown click handler. The next-page
 * control sends the chosen serial and its duplicate index on only after a dropdown pick; resetView
 * rescales the layout when NFCsencer's workspace factors are not 1.0.
 */
package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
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
 * Activity that holds the bound views, the adapters and the selection state for the serial lookup.
 * The setup order in onCreate matters: onRestoreInstanceState runs by hand before any view is
 * bound, and it relies on that to detect a recreated screen.
 */
public class ActRestartSuspendedDataRO extends Activity 
{
	/**
	 * Label views and input fields, all bound in setupViewComponent through layout ids of the same
	 * name. The labels get localized text there, and the edit fields get record values when a
	 * serial is picked.
	 */
	TextView txtAppre, txtDivisionre, txtEquipNore, txtGroupre, txtGreaseNore, txtLubricatorTypere, txtInstallRegionre, txtSnre, txtRfidre, txtTitleBottom, txtTitlesp, txtPageBarTop, txtServicepack;
	TextView txtActiveSettingre, txtBalanceUnitMlre, txtUnitMlre, txtUnitMthsre;
	EditText edtEquipNore,edtAppre, edtLubricatorTypere, edtInstallRegionre, edtSnre, edtRfidre, edtGreaseNore, edtLubricatorVolumere, edtServicepack;
	EditText edtActiveSettingre, edtBalancere;
	/**
	 * TableRow containers bound by id. resetView only resizes them; no code here shows or hides
	 * them.
	 */
	TableRow tredtInstallRegionre, tredtAppre, tredtEquipNore, tredtServicepack, tredtRfidre, trActiveSettingre, trEdtActiveSettingre, trtxtInstallRegionre, trtxtAppre, trtxtEquipNore, trtxtServicepack, trtxtRfidre, trtxtLubricatorTypere, trLubricatorTypere, trtxtGreaseNore, trGreaseNore;
	Spinner spnDivisionre, spnGroupre;
	ImageButton ibtnDivisionre, ibtnGroupre, ibtnHomere, ibtnToHelpre, ibtnSnre;
	LinearLayout linearLayoutNextPage, linearLayoutTitle, linearLayoutActRestart1;
	RelativeLayout rootLayout;
	ScrollView scvActRestart1;
	/**
	 * More rows that resetView resizes. The casts there assume a given parent layout type for each
	 * of these rows.
	 */
	TableRow trTitle3_4, trPageBar, TrtxtDivision, TrtxtGroup, TrtxtSn, trSnre, trspnSnre, trGroupre, trDivisionre;
	ImageButton ibtnToSuspendIcon3_4;
	/**
	 * Icons beside the labels and fields, plus the page-bar indicators. resetView scales each of
	 * them by the smaller of the two workspace factors, so they keep their aspect ratio.
	 */
	ImageView imgNextPage, imgPageBarPage1, imgPageBarPage2, imgPageBarPage3, imgDivisionItem, imgGroupItem, imgSnItem, imgedtInstallRegionre, imgedtAppre, imgedtEquipNore, imgtxtAppre, imgtxtInstallRegionre, imgtxtEquipNore, imgServicepack, imgedtServicepack, imgtxtRfidre, imgedtRfidre, imgtxtActiveSettingre, imgtxtLubricatorTypere, imgedtLubricatorTypere, imgedtActiveSettingre, imgtxtGreaseNore, imgedtGreaseNore;
	/**
	 * Despite its prefix this is an AutoCompleteTextView, not a Spinner. It shows the serial
	 * dropdown under the serial field, and a click on one of its items loads a record.
	 */
	AutoCompleteTextView spnSnre;
	/**
	 * adptDivision, adptGroup and adptSn are rebuilt each time their list is fetched again. adptSn
	 * must hold exactly the array in Sns, because the item click handler reads both at the same
	 * position.
	 */
	CustomArrayAdapter adptDivision, adptGroup, adptSn, adptServicepack;
	/**
	 * Serial numbers now offered in the dropdown. Entries may repeat, so a position alone does not
	 * pick out a record; the duplicate count in repeated is what tells them apart.
	 */
	String[] Sns;
	/**
	 * Stays -1 while no serial has been picked. After a pick it holds the number of identical
	 * serials listed above the picked entry, and that number goes to searchSnForMultiSn and to the
	 * next page.
	 */
	int repeated = -1;
	int snselection;
	/**
	 * snSelected is set just before a picked serial is written into edtSnre. It tells the text
	 * watcher to keep the loaded fields for that one change. selectOK gates the next-page control
	 * and is cleared whenever the serial is edited by hand or the list comes back null.
	 */
	boolean snSelected = false, selectOK = false;
	/**
	 * Static, so it outlives a single activity instance and getSuspendList can hand it out.
	 * onCreate closes the previous object's DB connection before replacing it.
	 */
	static SuspendRegRecordRO restartList;
	boolean first = true;
	/**
	 * Installed in onCreate as the default handler for uncaught exceptions. It appends the message
	 * and every stack frame to GuardWatchErrorLog.txt under NFCsencer.savePath. Then it stores a
	 * "crash" flag in the default shared preferences and ends the process with status 1.
	 */
	public void handleUncaughtException (Thread thread, Throwable e)
	{
	    e.printStackTrace();
	    
	    try
	    {
	    	NFCsencer.checkErrorLog();
	    	
	    	// The true argument opens the file in append mode, so entries from earlier crashes
	    	// stay in the file.
	    	FileWriter fstream = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
 			BufferedWriter out = new BufferedWriter(fstream);
 			// Writes the first line of the entry: the timestamp, eight spaces, then the exception
 			// message. A throwable with no message writes the text "null" here, because string
 			// concatenation turns null into "null".
 			out.write(NFCsencer.getDateTime()+"        "+e.getMessage());
 			StackTraceElement[] es =e.getStackTrace();
 			// For each frame, the marker "  ...  " ends the line before it, the frame starts a new
 			// line, and another marker follows the frame. A three-frame trace therefore takes the
 			// header line plus three frame lines.
 			for (int i = 0; i < es.length; i++)
 			{
 				out.write("  ...  ");
 				out.newLine();
 				out.write(es[i] + "  ...  ");
 			}
 			// Two closing marker lines separate this entry from the next crash appended to the
 			// same file.
 			out.write("  ...  ");
 			out.newLine();
 			out.write("  ...  ");
 			out.newLine();
 			out.flush();
 			out.close();
 			
            // commit writes synchronously, so the crash flag is stored on disk before System.exit
            // below stops the process.
            SharedPreferences sendErrorEmail = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            SharedPreferences.Editor editSend = sendErrorEmail.edit();
            editSend.putBoolean("crash", true);
            editSend.commit();
 			
	    	// The exit is reached only if every write above succeeded. Any exception jumps to the
	    	// catch block, which prints the trace and returns without ending the process.
	    	System.exit(1); // kill off the crashed app
	    }
	    catch (Exception ee)
	    {
	    	ee.printStackTrace();
	    }
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    // requestWindowFeature must run before setContentView, or the framework throws. The action
	    // bar is requested here only so it can be hidden right away.
	    super.onCreate(savedInstanceState);
	   
	    requestWindowFeature(Window.FEATURE_ACTION_BAR);
    	getActionBar().hide();
    	
		// The standard layout goes to simplified Chinese, the special simplified Chinese variant
		// and traditional Chinese, and equally to English, Korean and Japanese. Every other
		// language gets the long layout. Both layouts must define every id that setupViewComponent
		// looks up, or a lookup returns null and the later calls on that view fail.
		if(ActLogin.languageSelect == LanguageTextNameListRO.LanguageNameList.pdaSimplifiedChinese.Value || ActLogin.languageSelect == LanguageTextNameListRO.LanguageNameList.pdaSimplifiedChineseSpecial.Value
				|| ActLogin.languageSelect == LanguageTextNameListRO.LanguageNameList.pdaTraditionalChinese.Value)
		{
			setContentView(R.layout.actrestartsuspendeddata);    	//set screen from XML file
		}
		else if(ActLogin.languageSelect == LanguageTextNameListRO.LanguageNameList.pdaEnglish.Value ||
				ActLogin.languageSelect == LanguageTextNameListRO.LanguageNameList.pdaKorean.Value ||
				ActLogin.languageSelect == LanguageTextNameListRO.LanguageNameList.pdaJapanese.Value)
		{
	    	setContentView(R.layout.actrestartsuspendeddata);    	//set screen from XML file
		}
		else
		{
	    	setContentView(R.layout.actrestartsuspendeddatalong);    	//set screen from XML file
		}
	    // Runs by hand before any view is bound. If a saved bundle holds "NFCsencer.DBid",
	    // txtActiveSettingre is still null here, so a recreated screen goes back to ActLogin and
	    // finishes. It also puts the saved static strings back.
	    onRestoreInstanceState(savedInstanceState);
	    // Replaces the process-wide default handler each time this screen is created. Threads that
	    // have their own handler keep it.
	    Thread.setDefaultUncaughtExceptionHandler (new Thread.UncaughtExceptionHandler()
	    {
	        @Override
	        public void uncaughtException (Thread thread, Throwable e)
	        {
	            handleUncaughtException (thread, e);
	        }
	    });
		// An earlier instance may still hold the static record object. Its DB connection is closed
		// before a new object takes its place.
		if(restartList != null)
		{
			restartList.clearDBConnection();
		}
		restartList = new SuspendRegRecordRO();
		// Must follow the creation of restartList, because setupViewComponent fills the division
		// spinner from it. Must also come before resetView, which reads the views bound here.
		setupViewComponent();
		// resetView runs only when a workspace factor is not exactly 1.0. At 1.0 on both axes, the
		// sizes from the XML stay as they are.
		if(NFCsencer.workSpaceX != 1.0f || NFCsencer.workSpaceY != 1.0f)
		{
			resetView();
		}
	    edtSnre.clearFocus();
		NFCsencer.setupUI(findViewById(R.id.rootLayout), this);
	}
	/**
	 * Returns the shared static record object. It is null only before the first onCreate has run.
	 */
	public SuspendRegRecordRO getSuspendList()
	{
		return restartList;
	}
	
	/**
	 * Binds each view by id, sets the localized labels through LanguageTextParseHandler, and
	 * attaches the click, selection and text listeners. The division adapter is set before the
	 * spinner listeners are attached, and setOnFocusChangeListeners runs last, once every view it
	 * touches is bound.
	 */
	private void setupViewComponent()
	{
		rootLayout = (RelativeLayout)findViewById(R.id.rootLayout);
		trTitle3_4 = (TableRow)findViewById(R.id.trTitle3_4);
		ibtnHomere = (ImageButton)findViewById(R.id.ibtnHomere);
		linearLayoutTitle = (LinearLayout)findViewById(R.id.linearLayoutTitle);
		ibtnToSuspendIcon3_4 = (ImageButton)findViewById(R.id.ibtnToSuspendIcon3_4);
		txtTitlesp = (TextView)findViewById(R.id.txtTitlesp);
		ibtnToHelpre = (ImageButton)findViewById(R.id.ibtnToHelpre);
		txtTitleBottom = (TextView)findViewById(R.id.txtTitleBottom);
		scvActRestart1 = (ScrollView)findViewById(R.id.scvActRestart1);
		linearLayoutActRestart1 = (LinearLayout)findViewById(R.id.linearLayoutActRestart1);
		
		TrtxtDivision= (TableRow)findViewById(R.id.TrtxtDivision);
		imgDivisionItem = (ImageView)findViewById(R.id.imgDivisionItem);
		txtDivisionre = (TextView)findViewById(R.id.txtDivisionre);
		trDivisionre= (TableRow)findViewById(R.id.trDivisionre);
		spnDivisionre = (Spinner)findViewById(R.id.spnDivisionre);
		ibtnDivisionre = (ImageButton)findViewById(R.id.ibtnDivisionre);
		
		TrtxtGroup= (TableRow)findViewById(R.id.TrtxtGroup);
		imgGroupItem = (ImageView)findViewById(R.id.imgGroupItem);
		txtGroupre = (TextView)findViewById(R.id.txtGroupre);
		trGroupre= (TableRow)findViewById(R.id.trGroupre);
		spnGroupre = (Spinner)findViewById(R.id.spnGroupre);
		ibtnGroupre = (ImageButton)findViewById(R.id.ibtnGroupre);
		
		TrtxtSn= (TableRow)findViewById(R.id.TrtxtSn);
		imgSnItem = (ImageView)findViewById(R.id.imgSnItem);
		txtSnre = (TextView)findViewById(R.id.txtSnre);
		trSnre = (TableRow)findViewById(R.id.trSnre);
		edtSnre = (EditText)findViewById(R.id.edtSnre);
		ibtnSnre = (ImageButton)findViewById(R.id.ibtnSnre);
		trspnSnre = (TableRow)findViewById(R.id.trspnSnre);
		spnSnre = (AutoCompleteTextView)findViewById(R.id.spnSnre);
		trtxtInstallRegionre = (TableRow)findViewById(R.id.trtxtInstallRegionre);
		imgtxtInstallRegionre = (ImageView)findViewById(R.id.imgtxtInstallRegionre);
		txtInstallRegionre = (TextView)findViewById(R.id.txtInstallRegionre);
		tredtInstallRegionre = (TableRow)findViewById(R.id.tredtInstallRegionre);
		imgedtInstallRegionre = (ImageView)findViewById(R.id.imgedtInstallRegionre);
		edtInstallRegionre = (EditText)findViewById(R.id.edtInstallRegionre);
		trtxtAppre = (TableRow)findViewById(R.id.trtxtAppre);
		imgtxtAppre = (ImageView)findViewById(R.id.imgtxtAppre);
		txtAppre = (TextView)findViewById(R.id.txtAppre);
		tredtAppre = (TableRow)findViewById(R.id.tredtAppre);
		imgedtAppre = (ImageView)findViewById(R.id.imgedtAppre);
		edtAppre = (EditText)findViewById(R.id.edtAppre);
		trtxtEquipNore = (TableRow)findViewById(R.id.trtxtEquipNore);
		imgtxtEquipNore = (ImageView)findViewById(R.id.imgtxtEquipNore);
		txtEquipNore = (TextView)findViewById(R.id.txtEquipNore);
		tredtEquipNore = (TableRow)findViewById(R.id.tredtEquipNore);
		imgedtEquipNore = (ImageView)findViewById(R.id.imgedtEquipNore);
		edtEquipNore = (EditText)findViewById(R.id.edtEquipNore);
		trtxtLubricatorTypere = (TableRow)findViewById(R.id.trtxtLubricatorTypere);
		imgtxtLubricatorTypere = (ImageView)findViewById(R.id.imgtxtLubricatorTypere);
		txtLubricatorTypere = (TextView)findViewById(R.id.txtLubricatorTypere);
		trLubricatorTypere= (TableRow)findViewById(R.id.trLubricatorTypere);
		imgedtLubricatorTypere = (ImageView)findViewById(R.id.imgedtLubricatorTypere);
		edtLubricatorTypere = (EditText)findViewById(R.id.edtLubricatorTypere);
		edtLubricatorVolumere = (EditText)findViewById(R.id.edtLubricatorVolumere);
		txtUnitMlre = (TextView)findViewById(R.id.txtUnitMlre);
		trActiveSettingre= (TableRow)findViewById(R.id.trActiveSettingre);
		imgtxtActiveSettingre = (ImageView)findViewById(R.id.imgtxtActiveSettingre);
		txtActiveSettingre = (TextView)findViewById(R.id.txtActiveSettingre);
		trEdtActiveSettingre= (TableRow)findViewById(R.id.trEdtActiveSettingre);
		imgedtActiveSettingre = (ImageView)findViewById(R.id.imgedtActiveSettingre);
		edtActiveSettingre = (EditText)findViewById(R.id.edtActiveSettingre);
		txtUnitMthsre = (TextView)findViewById(R.id.txtUnitMthsre);
		
		trtxtServicepack = (TableRow)findViewById(R.id.trtxtServicepack);
		imgServicepack = (ImageView)findViewById(R.id.imgServicepack);
		txtServicepack = (TextView)findViewById(R.id.txtServicepack);
		tredtServicepack = (TableRow)findViewById(R.id.tredtServicepack);
		imgedtServicepack = (ImageView)findViewById(R.id.imgedtServicepack);
		edtServicepack = (EditText)findViewById(R.id.edtServicepack);
		
		trtxtGreaseNore = (TableRow)findViewById(R.id.trtxtGreaseNore);
		imgtxtGreaseNore = (ImageView)findViewById(R.id.imgtxtGreaseNore);
		txtGreaseNore = (TextView)findViewById(R.id.txtGreaseNore);
		trGreaseNore= (TableRow)findViewById(R.id.trGreaseNore);
		imgedtGreaseNore = (ImageView)findViewById(R.id.imgedtGreaseNore);
		edtGreaseNore = (EditText)findViewById(R.id.edtGreaseNore);
		edtBalancere = (EditText)findViewById(R.id.edtBalancere);
		txtBalanceUnitMlre = (TextView)findViewById(R.id.txtBalanceUnitMlre);
		trtxtRfidre = (TableRow)findViewById(R.id.trtxtRfidre);
		imgtxtRfidre = (ImageView)findViewById(R.id.imgtxtRfidre);
		txtRfidre = (TextView)findViewById(R.id.txtRfidre);
		tredtRfidre = (TableRow)findViewById(R.id.tredtRfidre);
		imgedtRfidre = (ImageView)findViewById(R.id.imgedtRfidre);
		edtRfidre = (EditText)findViewById(R.id.edtRfidre);
		txtPageBarTop = (TextView)findViewById(R.id.txtPageBarTop);
		trPageBar = (TableRow)findViewById(R.id.trPageBar);
		imgPageBarPage1 = (ImageView)findViewById(R.id.imgPageBarPage1);
		imgPageBarPage2 = (ImageView)findViewById(R.id.imgPageBarPage2);
		imgPageBarPage3 = (ImageView)findViewById(R.id.imgPageBarPage3);
		linearLayoutNextPage = (LinearLayout)findViewById(R.id.linearLayoutNextPage);
		imgNextPage = (ImageView)findViewById(R.id.imgNextPage);
		
		// Sets the background color in code, replacing any background the layout gives the root.
		rootLayout.setBackgroundColor(Color.parseColor("#282543"));
		// Hides the third page indicator, so only two remain on this page. GONE also frees the
		// space the indicator took in the row.
		imgPageBarPage3.setVisibility(View.GONE);
		txtServicepack.setText(LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.columnServicePack.Value));
		
		// A tap anywhere in the next-page area runs imgbRestartLis, which checks selectOK before
		// moving on.
		linearLayoutNextPage.setOnClickListener(imgbRestartLis);
		
		txtDivisionre.setText(LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.columnDivision.Value));
		txtGroupre.setText(LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.columnGroup.Value));
		txtSnre.setText(LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.columnSerialNo.Value));
		// The button beside the serial field opens the dropdown with whatever adapter spnSnre has
		// now. That can be the group's full list or the last filtered one.
		ibtnSnre.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { spnSnre.showDropDown(); }});
		txtInstallRegionre.setText(LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.columnInstallRegion.Value));
		txtAppre.setText(LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.columnApplication.Value));
		txtEquipNore.setText(LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.columnEquipNo.Value));
		txtLubricatorTypere.setText(LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.columnLubricatorType.Value));
		txtUnitMlre.setText(LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.unitMl.Value));
		txtGreaseNore.setText(LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.columnLubricantNo.Value));
		txtBalanceUnitMlre.setText(LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.unitMl.Value));
		txtActiveSettingre.setText(LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.columnActiveSetting.Value));
		txtUnitMthsre.setText(LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.unitM.Value));
		
		txtRfidre.setText(LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.columnRfidCode.Value));
		ibtnHomere.setOnClickListener(imgbHomeLis);
		txtTitlesp.setText(LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.titleSuspended.Value));
		// The help button asks for garbage collection, stores this screen's help-page value in
		// NFCsencer.toHelpPage, then starts ActHelp with CLEAR_TOP and NEW_TASK added to the
		// flags. Unlike the home and next-page paths, this path does not finish the screen.
		ibtnToHelpre.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				Runtime.getRuntime().gc();
				Intent intent = new Intent();
					NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActRestartSuspendedData.Value;
				intent.setClass(ActRestartSuspendedDataRO.this,ActHelp.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | intent.getFlags());
				ActRestartSuspendedDataRO.this.startActivity(intent);
	        	
			}
		});
		// The division adapter is built only when the record object reports a division. Otherwise
		// the spinner stays empty, and neither spinner listener fires.
		if(restartList.getDivision() != null)
		{
			String[] divisionList = restartList.getDivisionList();
			adptDivision = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), divisionList );
			spnDivisionre.setAdapter(adptDivision);
		}
		spnDivisionre.setOnItemSelectedListener(listenerDivision);
		spnGroupre.setOnItemSelectedListener(listenerGroup);
		// These icon buttons open their spinners the same way a tap on the spinner itself would.
		ibtnDivisionre.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { spnDivisionre.performClick(); }});
		ibtnGroupre.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { spnGroupre.performClick(); }});
		// This listener does nothing. Dropdown picks are handled by the item click listener added
		// in setOnFocusChangeListeners.
		spnSnre.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
				@Override
				public void onItemSelected(AdapterView<?> parent, View view,int position, long id){}
								@Override
				public void onNothingSelected(AdapterView<?> parent)
				{
				}
		});
		// Fetches the serial list again for the chosen group each time edtSnre changes. That
		// includes the setText calls made by the spinner listeners and by the dropdown pick, not
		// just typing.
		edtSnre.addTextChangedListener(new TextWatcher() 
		{
			@Override
			public void afterTextChanged(Editable s)
			{
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				spnSnre.getListSelection();
				// Both spinners need a selection. An empty spinner reports
				// AdapterView.INVALID_POSITION (-1), and then nothing is refreshed.
				if(spnDivisionre.getSelectedItemPosition() >=0)
				{
					if(spnGroupre.getSelectedItemPosition() >=0)
					{
						// The group id is looked up from the group position inside the selected
						// division. The text now in edtSnre is passed as a second argument, which
						// setSnAdaptor does not do.
						Sns = restartList.getSnList(restartList.getGroupId(spnGroupre.getSelectedItemPosition(), spnDivisionre.getSelectedItemPosition()), edtSnre.getText().toString());
						if(Sns != null)
						{
							adptSn = new CustomArrayAdapter(ActRestartSuspendedDataRO.this, NFCsencer.spinnerPxCheck(), Sns );
							spnSnre.setAdapter(adptSn);
							// A true flag means this change came from a dropdown pick. The loaded
							// fields stay, the flag is cleared so the next edit counts as typing,
							// and the dropdown closes.
							if(snSelected == true)
								{
									snSelected = false;
									spnSnre.dismissDropDown();
								}
							else
								{
									// A hand edit drops the earlier pick. The fields are cleared,
									// selectOK goes false so the next page is refused until a new
									// pick, repeated goes back to -1, and the refreshed dropdown
									// opens.
									selectOK = false;
									edtInstallRegionre.setText("");
									edtAppre.setText("");
									edtEquipNore.setText("");
									edtLubricatorTypere.setText("");
									edtLubricatorVolumere.setText("");
									edtGreaseNore.setText("");
									edtBalancere.setText("");
									edtActiveSettingre.setText("");
									edtRfidre.setText("");
									snSelected = false;
									repeated = -1;
									spnSnre.showDropDown();
								}
						}
						else
						{
							// A null list resets the selection state and removes the adapter, so
							// the dropdown closes empty. Unlike the branch above, the detail
							// fields keep their text here.
							selectOK = false;
							snSelected = false;
							repeated = -1;
							spnSnre.setAdapter(null);
							spnSnre.dismissDropDown();
						}
					}
				}
			}
		});
		// The listeners added there are set on the bound views, so this call has to follow the
		// findViewById calls above.
		setOnFocusChangeListeners();
	}
	
	/**
	 * A click on the serial field opens the dropdown. Several fields swap between the wordpress
	 * drawable when focused and the word drawable otherwise. The dropdown item click loads the
	 * chosen record.
	 */
	private void setOnFocusChangeListeners()
	{
		edtSnre.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { spnSnre.showDropDown(); }});
		edtActiveSettingre.setOnFocusChangeListener(new View.OnFocusChangeListener() {  @Override public void onFocusChange( View v, boolean hasFocus) {if (hasFocus) { edtActiveSettingre.setBackgroundResource(R.drawable.wordpress);} else {  edtActiveSettingre.setBackgroundResource(R.drawable.word); } }});
		edtAppre.setOnFocusChangeListener(new View.OnFocusChangeListener() {  @Override public void onFocusChange( View v, boolean hasFocus) {if (hasFocus) { edtAppre.setBackgroundResource(R.drawable.wordpress);} else {  edtAppre.setBackgroundResource(R.drawable.word); } }});
		edtBalancere.setOnFocusChangeListener(new View.OnFocusChangeListener() {  @Override public void onFocusChange( View v, boolean hasFocus) {if (hasFocus) { edtBalancere.setBackgroundResource(R.drawable.wordpress);} else {  edtBalancere.setBackgroundResource(R.drawable.word); } }});
		spnDivisionre.setOnFocusChangeListener(new View.OnFocusChangeListener() {  @Override public void onFocusChange( View v, boolean hasFocus) {if (hasFocus) { spnDivisionre.setBackgroundResource(R.drawable.wordpress);} else {  spnDivisionre.setBackgroundResource(R.drawable.word); } }});
		edtEquipNore.setOnFocusChangeListener(new View.OnFocusChangeListener() {  @Override public void onFocusChange( View v, boolean hasFocus) {if (hasFocus) { edtEquipNore.setBackgroundResource(R.drawable.wordpress);} else {  edtEquipNore.setBackgroundResource(R.drawable.word); } }});
		edtGreaseNore.setOnFocusChangeListener(new View.OnFocusChangeListener() {  @Override public void onFocusChange( View v, boolean hasFocus) {if (hasFocus) { edtGreaseNore.setBackgroundResource(R.drawable.wordpress);} else {  edtGreaseNore.setBackgroundResource(R.drawable.word); } }});
		edtInstallRegionre.setOnFocusChangeListener(new View.OnFocusChangeListener() {  @Override public void onFocusChange( View v, boolean hasFocus) {if (hasFocus) { edtInstallRegionre.setBackgroundResource(R.drawable.wordpress);} else {  edtInstallRegionre.setBackgroundResource(R.drawable.word); } }});
		edtLubricatorTypere.setOnFocusChangeListener(new View.OnFocusChangeListener() {  @Override public void onFocusChange( View v, boolean hasFocus) {if (hasFocus) { edtLubricatorTypere.setBackgroundResource(R.drawable.wordpress);} else {  edtLubricatorTypere.setBackgroundResource(R.drawable.word); } }});
		edtLubricatorVolumere.setOnFocusChangeListener(new View.OnFocusChangeListener() {  @Override public void onFocusChange( View v, boolean hasFocus) {if (hasFocus) { edtLubricatorVolumere.setBackgroundResource(R.drawable.wordpress);} else {  edtLubricatorVolumere.setBackgroundResource(R.drawable.word); } }});
		// On a pick, counts earlier duplicates of the picked serial, loads that record, fills the
		// detail fields, then writes the serial text last.
		spnSnre.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
			{
				int x;
				snselection = position;
				// count earlier entries with the same serial number
				repeated = 0;
				// Example: with Sns = {"A","B","A","A"} and a pick at position 3, entries 0 and 2
				// match, so repeated = 2. A unique serial, or the first of several equal ones,
				// gives 0.
				for(x = 0; x < snselection; x++)
				{
					if(Sns[snselection].equals(Sns[x]))
					{
						repeated++;
					}
				}
				// The serial comes from adptSn at the picked position while the count came from
				// Sns, so both must hold the same list in the same order. The getters below then
				// read the record this call found.
				restartList.searchSnForMultiSn(adptSn.getItem(snselection), repeated);
				
				// Adding "" turns each getter value into text. A null value shows as "null".
				edtActiveSettingre.setText(restartList.getActiveSetting() + "");
				edtAppre.setText(restartList.getApp());
				edtBalancere.setText(restartList.getBalance() + "");
				edtEquipNore.setText(restartList.getEquipNo() + "");
				edtGreaseNore.setText(restartList.getGreaseNo() + "");
				edtInstallRegionre.setText(restartList.getInstallRegion() + "");
				edtServicepack.setText(restartList.getServicePack());
				
				// If the type equals the Name of the Other entry, the custom type name is shown
				// instead of the type. The volume follows in brackets; a type "T" with volume 250
				// shows as "T  (250ml)".
				edtLubricatorTypere.setText(((restartList.getLubricatorType().equals(DatabaseTableStringList.LubricatorTypeIndex.Other.Name)) ? restartList.getLubricatorTypeName():restartList.getLubricatorType())+ "  (" + restartList.getLubricatorVolume() + "ml)");
				edtLubricatorVolumere.setText(restartList.getLubricatorVolume() + "");
				edtRfidre.setText(restartList.getRfid() + "");
				// Both flags are set before the setText below, because that call runs the text
				// watcher right away. With snSelected true, the watcher keeps these fields and
				// only closes the dropdown.
				snSelected = true;
				selectOK = true;
				// Copies the text of the autocomplete view, which holds the picked serial, into
				// edtSnre. The next-page handler sends this text on as "sn".
				edtSnre.setText(spnSnre.getText().toString());
			}	
		});
	}
	
	/**
	 * Fetches the groups for the division at the current spinner position and gives the group
	 * spinner a new adapter. It assumes a division is selected.
	 */
	void setGroupAdaptor()
	{
		String[] Groups = restartList.getGroupList(restartList.getDivisionId(spnDivisionre.getSelectedItemPosition()));
        adptGroup = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), Groups );
        spnGroupre.setAdapter(adptGroup);
	}
	/**
	 * Fetches all serials of the selected group, with no text argument. It replaces both Sns and
	 * adptSn together so the two stay aligned.
	 */
	void setSnAdaptor()
	{
        Sns = restartList.getSnList(restartList.getGroupId(spnGroupre.getSelectedItemPosition(), spnDivisionre.getSelectedItemPosition()));
        adptSn = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), Sns );
        spnSnre.setAdapter(adptSn);
	}
	/**
	 * On a division pick, rebuilds the group list, clears each detail field and the serial text,
	 * and resets the selection state. Clearing edtSnre runs the text watcher, which fetches the
	 * serial list again with the empty text.
	 */
	private AdapterView.OnItemSelectedListener listenerDivision = new AdapterView.OnItemSelectedListener()
	{
		@Override
		public void onItemSelected(AdapterView<?> parent, View view,int position, long id)
		{
			setGroupAdaptor();
			edtInstallRegionre.setText("");
			edtAppre.setText("");
			edtEquipNore.setText("");
			edtLubricatorTypere.setText("");
			edtLubricatorVolumere.setText("");
			edtGreaseNore.setText("");
			edtBalancere.setText("");
			edtActiveSettingre.setText("");
			edtRfidre.setText("");
			edtSnre.setText("");
			snSelected = false;
			repeated = -1;
			spnSnre.showDropDown();
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent)
		{
		}
	};
	/**
	 * On a group pick, setSnAdaptor loads the full serial list first. Clearing edtSnre then runs
	 * the text watcher, which fetches the list again with the empty text and replaces that
	 * adapter.
	 */
	private AdapterView.OnItemSelectedListener listenerGroup = new AdapterView.OnItemSelectedListener()
	{
		@Override
		public void onItemSelected(AdapterView<?> parent, View view,int position, long id)
		{
			setSnAdaptor();
			edtInstallRegionre.setText("");
			edtAppre.setText("");
			edtEquipNore.setText("");
			edtLubricatorTypere.setText("");
			edtLubricatorVolumere.setText("");
			edtGreaseNore.setText("");
			edtBalancere.setText("");
			edtActiveSettingre.setText("");
			edtRfidre.setText("");
			edtSnre.setText("");
			snSelected = false;
			repeated = -1;
			spnSnre.showDropDown();
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent)
		{
		}
	};
	/*
	 * To receive button onClick event
	 * 
	 */
	private View.OnClickListener imgbHomeLis = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (restartList !=null)
				{
					restartList.clearDBConnection();
				}
			Runtime.getRuntime().gc();
	        Intent i = new Intent();
	        i.setClass(ActRestartSuspendedDataRO.this,ActHomepageRO.class);
			NFCsencer.RFID = "";
			NFCsencer.NFCsencer_2 = true;
			NFCsencer.isAtHome = true;
			NFCsencer.homeCloseAllTab = true;
	        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | i.getFlags());
	        finish();
	}};

	/**
	 * Moves on only after a dropdown pick has set selectOK. It bundles the duplicate index and the
	 * serial, copies the record's RFID into NFCsencer.RFID, and closes the DB connection. Then it
	 * starts ActRestartSuspendedData2RO and finishes this screen.
	 */
	private View.OnClickListener imgbRestartLis = new View.OnClickListener() 
	{
		@Override
		public void onClick(View v)
		{
			if(selectOK == true)
			{
				NFCsencer.isRestarted = false;
				Bundle bundle = new Bundle();
				// Together, repeated and sn pick out which of several records that share a serial
				// was chosen. They are the same pair given to searchSnForMultiSn.
				bundle.putInt("repeated", repeated);
				bundle.putString("sn", edtSnre.getText().toString());
				if(restartList != null)
				{
					NFCsencer.RFID = restartList.getRfid();
					restartList.clearDBConnection();
				}
				Runtime.getRuntime().gc();
				Intent intent = new Intent();
				intent.setClass(ActRestartSuspendedDataRO.this,ActRestartSuspendedData2RO.class);
				intent.putExtras(bundle); 
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | intent.getFlags()); 
				ActRestartSuspendedDataRO.this.startActivity(intent);
				finish();
		        
			}
			else
			{
				// Without a valid pick, shows the localized invalid-serial message and moves focus
				// back to the serial field.
				Toast.makeText(ActRestartSuspendedDataRO.this, LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.msgInvalidSN.Value), Toast.LENGTH_SHORT).show();
				edtSnre.requestFocus();
			
			}
		}
	};

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
		
		// Handles only the first Back event. Auto-repeats from a held key have a repeat count
		// above zero and go to super. The teardown matches the home button except that
		// homeCloseAllTab is left as it is, and returning true consumes the key.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			if (restartList !=null)
				{
					restartList.clearDBConnection();
				}
			Runtime.getRuntime().gc();
            Intent intent = new Intent();
            intent.setClass(ActRestartSuspendedDataRO.this,ActHomepageRO.class);
			NFCsencer.NFCsencer_2 = true;
			NFCsencer.isAtHome = true;
			NFCsencer.RFID = "";
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | intent.getFlags());
            finish();
            return true;
        }
		return super.onKeyDown(keyCode, event);
    }
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState)
	{
	    super.onSaveInstanceState(savedInstanceState);

	    //SAVE UI IDs THAT NEED TO BE RESTORED**********************************//
	    //IDs not defined by create(), LOST ON CONFIGURATION CHANGE*************//
	    savedInstanceState.putString("NFCsencer.DBid",NFCsencer.DBid);
	    savedInstanceState.putString("NFCsencer.opLiveAccount", NFCsencer.opLiveAccount);
	}
	
	/**
	 * Runs twice in a normal start: once by hand from onCreate, and again later from the framework
	 * when a bundle exists. The redirect test below can pass only in the first call, since views
	 * are bound by the second.
	 */
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState)
	{
		// Sets the static ActLogin.context to the application context on every call, including the
		// early one from onCreate.
		ActLogin.context = getApplicationContext();
		if(txtActiveSettingre == null && savedInstanceState != null)
		{
			if(savedInstanceState.containsKey("NFCsencer.DBid"))
			{
				NFCsencer.actionLog("txtVersinNumber3_4 is null");
				Intent intent = new Intent();
		       	intent.setClass(this, ActLogin.class);
		       	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | intent.getFlags());
		       	this.startActivity(intent);
		       	finish();
			}
		}
	    // The saved static strings are written back only when the bundle has their keys. A null
	    // bundle leaves NFCsencer unchanged.
	    if (savedInstanceState != null)
	    {
			super.onRestoreInstanceState(savedInstanceState);
			if(savedInstanceState.containsKey("NFCsencer.DBid"))
			{
				// Prints the restored DBid to standard error between two separator lines.
				System.err.println("/////////////////////////////////////////////////////////////////////////////////////////////////");
				System.err.println(savedInstanceState.getString("NFCsencer.DBid"));
				System.err.println("/////////////////////////////////////////////////////////////////////////////////////////////////");
			    NFCsencer.DBid = savedInstanceState.getString("NFCsencer.DBid");
			}
			if(savedInstanceState.containsKey("NFCsencer.opLiveAccount"))
			{
				NFCsencer.opLiveAccount = savedInstanceState.getString("NFCsencer.opLiveAccount");
			}
	    }
	}
	/**
	 * Scales the fixed pixel sizes from the layout. Widths and left margins are multiplied by
	 * workSpaceX, heights and top margins by workSpaceY, and icons by the smaller factor on both
	 * axes. The (int) casts truncate, and setMargins sets right and bottom margins to 0.
	 */
	private void resetView()
	{

		// Example: with workSpaceX 1.5 and workSpaceY 1.2, a 400 by 60 title row becomes 600 by
		// 72. Each cast must match the layout type of the view's parent, or it throws
		// ClassCastException.
		RelativeLayout.LayoutParams rootLayoutParams = (RelativeLayout.LayoutParams)trTitle3_4.getLayoutParams();
		rootLayoutParams.width = (int)(rootLayoutParams.width *NFCsencer.workSpaceX);
		rootLayoutParams.height = (int)(rootLayoutParams.height *NFCsencer.workSpaceY);
		trTitle3_4.setLayoutParams(rootLayoutParams);
		
		TableRow.LayoutParams ibtnHomereParams = (TableRow.LayoutParams) ibtnHomere.getLayoutParams();
		// The smaller factor keeps the button square. With factors 1.5 and 1.2, a 48 by 48 button
		// becomes 57 by 57, because 48 × 1.2 = 57.6 truncates to 57.
		ibtnHomereParams.width = (int)(ibtnHomereParams.width *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		ibtnHomereParams.height = (int)(ibtnHomereParams.height *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		ibtnHomere.setLayoutParams(ibtnHomereParams);
		
		TableRow.LayoutParams linearLayoutTitleParams = (TableRow.LayoutParams)linearLayoutTitle.getLayoutParams();
		linearLayoutTitleParams.width = (int)(linearLayoutTitleParams.width *NFCsencer.workSpaceX);
		linearLayoutTitleParams.height = (int)(linearLayoutTitleParams.height *NFCsencer.workSpaceY);
		linearLayoutTitle.setLayoutParams(linearLayoutTitleParams);
		
		LinearLayout.LayoutParams ibtnToSuspendIcon3_4Params = (LinearLayout.LayoutParams)ibtnToSuspendIcon3_4.getLayoutParams();
		ibtnToSuspendIcon3_4Params.width = (int)(ibtnToSuspendIcon3_4Params.width *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		ibtnToSuspendIcon3_4Params.height = (int)(ibtnToSuspendIcon3_4Params.height *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		// Only the left and top margins are scaled. The right and bottom margins become 0 whatever
		// the XML gave.
		ibtnToSuspendIcon3_4Params.setMargins((int)(ibtnToSuspendIcon3_4Params.leftMargin*NFCsencer.workSpaceX), (int)(ibtnToSuspendIcon3_4Params.topMargin*NFCsencer.workSpaceY), 0, 0);
		ibtnToSuspendIcon3_4.setLayoutParams(ibtnToSuspendIcon3_4Params);
		
		// Only the height and margins of the title text are scaled; its width stays as in the
		// layout.
		LinearLayout.LayoutParams txtTitleBottomParams1 = (LinearLayout.LayoutParams)txtTitlesp.getLayoutParams();
		txtTitleBottomParams1.height = (int) (txtTitleBottomParams1.height* NFCsencer.workSpaceY);
		txtTitleBottomParams1.setMargins((int)(txtTitleBottomParams1.leftMargin*NFCsencer.workSpaceX), (int)(txtTitleBottomParams1.topMargin*NFCsencer.workSpaceY), 0, 0);
		txtTitlesp.setLayoutParams(txtTitleBottomParams1);
		
		TableRow.LayoutParams ibtnToHelpParams = (TableRow.LayoutParams) ibtnToHelpre.getLayoutParams();
		ibtnToHelpParams.width = (int)(ibtnToHelpParams.width *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		ibtnToHelpParams.height = (int)(ibtnToHelpParams.height *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		ibtnToHelpre.setLayoutParams(ibtnToHelpParams);
		
		RelativeLayout.LayoutParams txtTitleBottomParams = (RelativeLayout.LayoutParams)txtTitleBottom.getLayoutParams();
		txtTitleBottomParams.height = (int) (txtTitleBottomParams.height* NFCsencer.workSpaceY);
		txtTitleBottomParams.setMargins((int)(txtTitleBottomParams.leftMargin*NFCsencer.workSpaceX), (int)(txtTitleBottomParams.topMargin*NFCsencer.workSpaceY), 0, 0);
		txtTitleBottom.setLayoutParams(txtTitleBottomParams);
		
		// The scroll area gets its width, height and both leading margins scaled, so the scrolling
		// region grows or shrinks with the screen.
		RelativeLayout.LayoutParams scvActRestart1Params = (RelativeLayout.LayoutParams)scvActRestart1.getLayoutParams();
		scvActRestart1Params.width = (int) (scvActRestart1Params.width * NFCsencer.workSpaceX);
		scvActRestart1Params.height = (int) (scvActRestart1Params.height * NFCsencer.workSpaceY);
		scvActRestart1Params.setMargins((int)(scvActRestart1Params.leftMargin*NFCsencer.workSpaceX), (int)(scvActRestart1Params.topMargin*NFCsencer.workSpaceY), 0, 0);
		scvActRestart1.setLayoutParams(scvActRestart1Params);
		
		// Only the width of the scroll content is scaled; its height is not touched here.
		FrameLayout.LayoutParams linearLayoutActRestart1Params = (FrameLayout.LayoutParams)linearLayoutActRestart1.getLayoutParams();
		linearLayoutActRestart1Params.width = (int) (linearLayoutActRestart1Params.width * NFCsencer.workSpaceX);
		linearLayoutActRestart1.setLayoutParams(linearLayoutActRestart1Params);
		
		
		// Each section follows the same pattern: a label row, then its icon, text and input row,
		// each scaled by its own factors.
		LinearLayout.LayoutParams TrtxtDivisionParams = (LinearLayout.LayoutParams)TrtxtDivision.getLayoutParams();
		TrtxtDivisionParams.width = (int) (TrtxtDivisionParams.width * NFCsencer.workSpaceX);
		TrtxtDivision.setLayoutParams(TrtxtDivisionParams);
		
		TableRow.LayoutParams imgDivisionItemParams = (TableRow.LayoutParams)imgDivisionItem.getLayoutParams();
		imgDivisionItemParams.width = (int)(imgDivisionItemParams.width *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgDivisionItemParams.height = (int)(imgDivisionItemParams.height *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgDivisionItem.setLayoutParams(imgDivisionItemParams);
			
		TableRow.LayoutParams txtDivisionreParams = (TableRow.LayoutParams)txtDivisionre.getLayoutParams();
		txtDivisionreParams.width  = (int)(txtDivisionreParams.width  * NFCsencer.workSpaceX);
		txtDivisionreParams.height  = (int)(txtDivisionreParams.height  * NFCsencer.workSpaceY);
		txtDivisionre.setPadding(txtDivisionre.getPaddingLeft(), txtDivisionre.getPaddingTop(), txtDivisionre.getPaddingRight(), txtDivisionre.getPaddingBottom());
		txtDivisionre.setLayoutParams(txtDivisionreParams);
		
		LinearLayout.LayoutParams trDivisionreParams = (LinearLayout.LayoutParams) trDivisionre.getLayoutParams();
		trDivisionreParams.width = (int)(trDivisionreParams.width * NFCsencer.workSpaceX);
		trDivisionre.setLayoutParams(trDivisionreParams);
		
		TableRow.LayoutParams spnDivisionreParams = (TableRow.LayoutParams)spnDivisionre.getLayoutParams();
		spnDivisionreParams.width  = (int)(spnDivisionreParams.width  * NFCsencer.workSpaceX);
		spnDivisionreParams.height  = (int)(spnDivisionreParams.height  * NFCsencer.workSpaceY);
		spnDivisionre.setLayoutParams(spnDivisionreParams);
		
		TableRow.LayoutParams ibtnDivisionreParams = (TableRow.LayoutParams)ibtnDivisionre.getLayoutParams();
		ibtnDivisionreParams.width  = (int)(ibtnDivisionreParams.width  * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX: NFCsencer.workSpaceY));
		ibtnDivisionreParams.height  = (int)(ibtnDivisionreParams.height  * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX: NFCsencer.workSpaceY));
		ibtnDivisionre.setLayoutParams(ibtnDivisionreParams);
		
		
		// Unlike the division label row, the group label row also has its margins scaled.
		LinearLayout.LayoutParams TrtxtGroupParams = (LinearLayout.LayoutParams)TrtxtGroup.getLayoutParams();
		TrtxtGroupParams.width = (int) (TrtxtGroupParams.width * NFCsencer.workSpaceX);
		TrtxtGroupParams.setMargins((int)(TrtxtGroupParams.leftMargin*NFCsencer.workSpaceX), (int)(TrtxtGroupParams.topMargin*NFCsencer.workSpaceY), 0, 0);
		TrtxtGroup.setLayoutParams(TrtxtGroupParams);
		
		TableRow.LayoutParams imgGroupItemParams = (TableRow.LayoutParams)imgGroupItem.getLayoutParams();
		imgGroupItemParams.width = (int)(imgGroupItemParams.width *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgGroupItemParams.height = (int)(imgGroupItemParams.height *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgGroupItem.setLayoutParams(imgGroupItemParams);
		
		TableRow.LayoutParams txtGroupreParams = (TableRow.LayoutParams)txtGroupre.getLayoutParams();
		txtGroupreParams.width  = (int)(txtGroupreParams.width  * NFCsencer.workSpaceX);
		txtGroupreParams.height  = (int)(txtGroupreParams.height  * NFCsencer.workSpaceY);
		txtGroupre.setLayoutParams(txtGroupreParams);
		
		LinearLayout.LayoutParams trGroupreParams = (LinearLayout.LayoutParams) trGroupre.getLayoutParams();
		trGroupreParams.width = (int)(trGroupreParams.width * NFCsencer.workSpaceX);
		trGroupre.setLayoutParams(trGroupreParams);
		
		TableRow.LayoutParams spnGroupreParams = (TableRow.LayoutParams)spnGroupre.getLayoutParams();
		spnGroupreParams.width  = (int)(spnGroupreParams.width  * NFCsencer.workSpaceX);
		spnGroupreParams.height  = (int)(spnGroupreParams.height  * NFCsencer.workSpaceY);
		spnGroupre.setLayoutParams(spnGroupreParams);
		
		TableRow.LayoutParams ibtnGroupreParams = (TableRow.LayoutParams)ibtnGroupre.getLayoutParams();
		ibtnGroupreParams.width  = (int)(ibtnGroupreParams.width  * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX: NFCsencer.workSpaceY));
		ibtnGroupreParams.height  = (int)(ibtnGroupreParams.height  * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX: NFCsencer.workSpaceY));
		ibtnGroupre.setLayoutParams(ibtnGroupreParams);
		
		LinearLayout.LayoutParams TrtxtSnParams = (LinearLayout.LayoutParams)TrtxtSn.getLayoutParams();
		TrtxtSnParams.width = (int) (TrtxtSnParams.width * NFCsencer.workSpaceX);
		TrtxtSnParams.setMargins((int)(TrtxtSnParams.leftMargin*NFCsencer.workSpaceX), (int)(TrtxtSnParams.topMargin*NFCsencer.workSpaceY), 0, 0);
		TrtxtSn.setLayoutParams(TrtxtSnParams);
		
		TableRow.LayoutParams imgSnItemParams = (TableRow.LayoutParams)imgSnItem.getLayoutParams();
		imgSnItemParams.width = (int)(imgSnItemParams.width *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgSnItemParams.height = (int)(imgSnItemParams.height *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgSnItem.setLayoutParams(imgSnItemParams);
		
		TableRow.LayoutParams txtSnreParams = (TableRow.LayoutParams)txtSnre.getLayoutParams();
		txtSnreParams.width  = (int)(txtSnreParams.width  * NFCsencer.workSpaceX);
		txtSnreParams.height  = (int)(txtSnreParams.height  * NFCsencer.workSpaceY);
		txtSnre.setPadding(txtSnre.getPaddingLeft(), txtSnre.getPaddingTop(), txtSnre.getPaddingRight(), txtSnre.getPaddingBottom());
		txtSnre.setLayoutParams(txtSnreParams);

		LinearLayout.LayoutParams trSnreParams = (LinearLayout.LayoutParams) trSnre.getLayoutParams();
		trSnreParams.width = (int)(trSnreParams.width * NFCsencer.workSpaceX);
		trSnre.setLayoutParams(trSnreParams);
		
		// The serial field keeps its padding values; only its width and height change.
		TableRow.LayoutParams edtSnreParams = (TableRow.LayoutParams)edtSnre.getLayoutParams();
		edtSnreParams.width  = (int)(edtSnreParams.width  * NFCsencer.workSpaceX);
		edtSnreParams.height  = (int)(edtSnreParams.height  * NFCsencer.workSpaceY);
		edtSnre.setPadding(edtSnre.getPaddingLeft(), edtSnre.getPaddingTop(), edtSnre.getPaddingRight(), edtSnre.getPaddingBottom());
		edtSnre.setLayoutParams(edtSnreParams);
		
		TableRow.LayoutParams ibtnSnreParams = (TableRow.LayoutParams)ibtnSnre.getLayoutParams();
		ibtnSnreParams.width  = (int)(ibtnSnreParams.width  * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX: NFCsencer.workSpaceY));
		ibtnSnreParams.height  = (int)(ibtnSnreParams.height  * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX: NFCsencer.workSpaceY));
		ibtnSnre.setLayoutParams(ibtnSnreParams);
		

		LinearLayout.LayoutParams trspnSnreParams = (LinearLayout.LayoutParams) trspnSnre.getLayoutParams();
		trspnSnreParams.width = (int)(trspnSnreParams.width * NFCsencer.workSpaceX);
		trspnSnre.setLayoutParams(trspnSnreParams);
		
		TableRow.LayoutParams spnSnreParams = (TableRow.LayoutParams)spnSnre.getLayoutParams();
		spnSnreParams.width  = (int)(spnSnreParams.width  * NFCsencer.workSpaceX);
		spnSnreParams.height  = (int)(spnSnreParams.height  * NFCsencer.workSpaceY);
		spnSnre.setLayoutParams(spnSnreParams);
		
		
		// From here on, the label rows get both dimensions and margins scaled, and the input rows
		// get width and height.
		LinearLayout.LayoutParams trtxtInstallRegionreParams = (LinearLayout.LayoutParams) trtxtInstallRegionre.getLayoutParams();
		trtxtInstallRegionreParams.width = (int)(trtxtInstallRegionreParams.width * NFCsencer.workSpaceX);
		trtxtInstallRegionreParams.height = (int)(trtxtInstallRegionreParams.height * NFCsencer.workSpaceY);
		trtxtInstallRegionreParams.setMargins((int)(trtxtInstallRegionreParams.leftMargin * NFCsencer.workSpaceX), (int)(trtxtInstallRegionreParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtInstallRegionre.setLayoutParams(trtxtInstallRegionreParams);
			
		TableRow.LayoutParams imgtxtInstallRegionreParams = (TableRow.LayoutParams)imgtxtInstallRegionre.getLayoutParams();
		imgtxtInstallRegionreParams.width = (int)(imgtxtInstallRegionreParams.width *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgtxtInstallRegionreParams.height = (int)(imgtxtInstallRegionreParams.height *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgtxtInstallRegionre.setLayoutParams(imgtxtInstallRegionreParams);
			
		TableRow.LayoutParams txtInstallRegionreParams = (TableRow.LayoutParams)txtInstallRegionre.getLayoutParams();
		txtInstallRegionreParams.width  = (int)(txtInstallRegionreParams.width  * NFCsencer.workSpaceX);
		txtInstallRegionreParams.height  = (int)(txtInstallRegionreParams.height  * NFCsencer.workSpaceY);
		txtInstallRegionre.setPadding(txtInstallRegionre.getPaddingLeft(), txtInstallRegionre.getPaddingTop(), txtInstallRegionre.getPaddingRight(), txtInstallRegionre.getPaddingBottom());
		txtInstallRegionre.setLayoutParams(txtInstallRegionreParams);
		
		LinearLayout.LayoutParams tredtInstallRegionreParams = (LinearLayout.LayoutParams)tredtInstallRegionre.getLayoutParams();
		tredtInstallRegionreParams.width = (int) (tredtInstallRegionreParams.width * NFCsencer.workSpaceX);
		tredtInstallRegionreParams.height = (int) (tredtInstallRegionreParams.height * NFCsencer.workSpaceY);
		tredtInstallRegionre.setLayoutParams(tredtInstallRegionreParams);
			
		TableRow.LayoutParams imgedtInstallRegionreParams = (TableRow.LayoutParams)imgedtInstallRegionre.getLayoutParams();
		imgedtInstallRegionreParams.width = (int)(imgedtInstallRegionreParams.width *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgedtInstallRegionreParams.height = (int)(imgedtInstallRegionreParams.height *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgedtInstallRegionre.setLayoutParams(imgedtInstallRegionreParams);
			
		TableRow.LayoutParams edtInstallRegionreParams = (TableRow.LayoutParams) edtInstallRegionre.getLayoutParams();
		edtInstallRegionreParams.width = (int) (edtInstallRegionreParams.width * NFCsencer.workSpaceX);
		edtInstallRegionreParams.height = (int) (edtInstallRegionreParams.height * NFCsencer.workSpaceY);
		edtInstallRegionre.setLayoutParams(edtInstallRegionreParams);
	
		LinearLayout.LayoutParams trtxtAppreParams = (LinearLayout.LayoutParams) trtxtAppre.getLayoutParams();
		trtxtAppreParams.width = (int)(trtxtAppreParams.width * NFCsencer.workSpaceX);
		trtxtAppreParams.height = (int)(trtxtAppreParams.height * NFCsencer.workSpaceY);
		trtxtAppreParams.setMargins((int)(trtxtAppreParams.leftMargin * NFCsencer.workSpaceX), (int)(trtxtAppreParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtAppre.setLayoutParams(trtxtAppreParams);
			
		TableRow.LayoutParams imgtxtAppreParams = (TableRow.LayoutParams)imgtxtAppre.getLayoutParams();
		imgtxtAppreParams.width = (int)(imgtxtAppreParams.width *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgtxtAppreParams.height = (int)(imgtxtAppreParams.height *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgtxtAppre.setLayoutParams(imgtxtAppreParams);
		
		TableRow.LayoutParams txtAppreParams = (TableRow.LayoutParams)txtAppre.getLayoutParams();
		txtAppreParams.width  = (int)(txtAppreParams.width  * NFCsencer.workSpaceX);
		txtAppreParams.height  = (int)(txtAppreParams.height  * NFCsencer.workSpaceY);
		txtAppre.setPadding(txtAppre.getPaddingLeft(), txtAppre.getPaddingTop(), txtAppre.getPaddingRight(), txtAppre.getPaddingBottom());
		txtAppre.setLayoutParams(txtAppreParams);
		
		LinearLayout.LayoutParams tredtAppreParams = (LinearLayout.LayoutParams)tredtAppre.getLayoutParams();
		tredtAppreParams.width = (int) (tredtAppreParams.width * NFCsencer.workSpaceX);
		tredtAppreParams.height = (int) (tredtAppreParams.height * NFCsencer.workSpaceY);
		tredtAppre.setLayoutParams(tredtAppreParams);
		
		TableRow.LayoutParams imgedtAppreParams = (TableRow.LayoutParams)imgedtAppre.getLayoutParams();
		imgedtAppreParams.width = (int)(imgedtAppreParams.width *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgedtAppreParams.height = (int)(imgedtAppreParams.height *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgedtAppre.setLayoutParams(imgedtAppreParams);
		
		TableRow.LayoutParams edtAppreParams=(TableRow.LayoutParams)edtAppre.getLayoutParams();
		edtAppreParams.width  = (int)(edtAppreParams.width  * NFCsencer.workSpaceX);
		edtAppreParams.height  = (int)(edtAppreParams.height  * NFCsencer.workSpaceY);
		edtAppre.setLayoutParams(edtAppreParams);
		
		LinearLayout.LayoutParams trtxtEquipNoreParams = (LinearLayout.LayoutParams) trtxtEquipNore.getLayoutParams();
		trtxtEquipNoreParams.width = (int)(trtxtEquipNoreParams.width * NFCsencer.workSpaceX);
		trtxtEquipNoreParams.height = (int)(trtxtEquipNoreParams.height * NFCsencer.workSpaceY);
		trtxtEquipNoreParams.setMargins((int)(trtxtEquipNoreParams.leftMargin * NFCsencer.workSpaceX), (int)(trtxtEquipNoreParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtEquipNore.setLayoutParams(trtxtEquipNoreParams);
			
		TableRow.LayoutParams imgtxtEquipNoreParams = (TableRow.LayoutParams)imgtxtEquipNore.getLayoutParams();
		imgtxtEquipNoreParams.width = (int)(imgtxtEquipNoreParams.width *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgtxtEquipNoreParams.height = (int)(imgtxtEquipNoreParams.height *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgtxtEquipNore.setLayoutParams(imgtxtEquipNoreParams);
		
		TableRow.LayoutParams txtEquipNoreParams = (TableRow.LayoutParams)txtEquipNore.getLayoutParams();
		txtEquipNoreParams.width  = (int)(txtEquipNoreParams.width  * NFCsencer.workSpaceX);
		txtEquipNoreParams.height  = (int)(txtEquipNoreParams.height  * NFCsencer.workSpaceY);
		txtEquipNore.setLayoutParams(txtEquipNoreParams);
		
		LinearLayout.LayoutParams tredtEquipNoreParams = (LinearLayout.LayoutParams)tredtEquipNore.getLayoutParams();
		tredtEquipNoreParams.width = (int) (tredtEquipNoreParams.width * NFCsencer.workSpaceX);
		tredtEquipNoreParams.height = (int) (tredtEquipNoreParams.height * NFCsencer.workSpaceY);
		tredtEquipNore.setLayoutParams(tredtEquipNoreParams);
		
		TableRow.LayoutParams imgedtEquipNoreParams = (TableRow.LayoutParams)imgedtEquipNore.getLayoutParams();
		imgedtEquipNoreParams.width = (int)(imgedtEquipNoreParams.width *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgedtEquipNoreParams.height = (int)(imgedtEquipNoreParams.height *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgedtEquipNore.setLayoutParams(imgedtEquipNoreParams);
		
		TableRow.LayoutParams edtEquipnoParams=(TableRow.LayoutParams)edtEquipNore.getLayoutParams();
		edtEquipnoParams.width  = (int)(edtEquipnoParams.width  * NFCsencer.workSpaceX);
		edtEquipnoParams.height  = (int)(edtEquipnoParams.height  * NFCsencer.workSpaceY);
		edtEquipNore.setLayoutParams(edtEquipnoParams);
		
		LinearLayout.LayoutParams trtxtLubricatorTypereParams = (LinearLayout.LayoutParams) trtxtLubricatorTypere.getLayoutParams();
		trtxtLubricatorTypereParams.width = (int)(trtxtLubricatorTypereParams.width * NFCsencer.workSpaceX);
		trtxtLubricatorTypereParams.height = (int)(trtxtLubricatorTypereParams.height * NFCsencer.workSpaceY);
		trtxtLubricatorTypereParams.setMargins((int)(trtxtLubricatorTypereParams.leftMargin * NFCsencer.workSpaceX), (int)(trtxtLubricatorTypereParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtLubricatorTypere.setLayoutParams(trtxtLubricatorTypereParams);
			
		TableRow.LayoutParams imgtxtLubricatorTypereParams = (TableRow.LayoutParams)imgtxtLubricatorTypere.getLayoutParams();
		imgtxtLubricatorTypereParams.width = (int)(imgtxtLubricatorTypereParams.width *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgtxtLubricatorTypereParams.height = (int)(imgtxtLubricatorTypereParams.height *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgtxtLubricatorTypere.setLayoutParams(imgtxtLubricatorTypereParams);
		
		TableRow.LayoutParams txtLubricatorTypereParams = (TableRow.LayoutParams)txtLubricatorTypere.getLayoutParams();
		txtLubricatorTypereParams.width  = (int)(txtLubricatorTypereParams.width  * NFCsencer.workSpaceX);
		txtLubricatorTypereParams.height  = (int)(txtLubricatorTypereParams.height  * NFCsencer.workSpaceY);
		txtLubricatorTypere.setPadding(txtLubricatorTypere.getPaddingLeft(), txtLubricatorTypere.getPaddingTop(), txtLubricatorTypere.getPaddingRight(), txtLubricatorTypere.getPaddingBottom());
		txtLubricatorTypere.setLayoutParams(txtLubricatorTypereParams);
		
		LinearLayout.LayoutParams trLubricatorTypereParams = (LinearLayout.LayoutParams)trLubricatorTypere.getLayoutParams();
		trLubricatorTypereParams.width = (int) (trLubricatorTypereParams.width * NFCsencer.workSpaceX);
		trLubricatorTypere.setLayoutParams(trLubricatorTypereParams);
		
		TableRow.LayoutParams imgedtLubricatorTypereParams = (TableRow.LayoutParams)imgedtLubricatorTypere.getLayoutParams();
		imgedtLubricatorTypereParams.width = (int)(imgedtLubricatorTypereParams.width *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgedtLubricatorTypereParams.height = (int)(imgedtLubricatorTypereParams.height *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgedtLubricatorTypere.setLayoutParams(imgedtLubricatorTypereParams);
			
		TableRow.LayoutParams edtLubricatorTypereParams=(TableRow.LayoutParams)edtLubricatorTypere.getLayoutParams();
		edtLubricatorTypereParams.width  = (int)(edtLubricatorTypereParams.width  * NFCsencer.workSpaceX);
		edtLubricatorTypereParams.height  = (int)(edtLubricatorTypereParams.height  * NFCsencer.workSpaceY);
		edtLubricatorTypere.setLayoutParams(edtLubricatorTypereParams);
		
		// The volume field and its unit label are scaled like the other edit fields, by workSpaceX
		// and workSpaceY.
		TableRow.LayoutParams edtLubricatorVolumereParams=(TableRow.LayoutParams)edtLubricatorVolumere.getLayoutParams();
		edtLubricatorVolumereParams.width  = (int)(edtLubricatorVolumereParams.width  * NFCsencer.workSpaceX);
		edtLubricatorVolumereParams.height  = (int)(edtLubricatorVolumereParams.height  * NFCsencer.workSpaceY);
		edtLubricatorVolumere.setLayoutParams(edtLubricatorVolumereParams);

		TableRow.LayoutParams txtUnitMlreParams = (TableRow.LayoutParams)txtUnitMlre.getLayoutParams();
		txtUnitMlreParams.width  = (int)(txtUnitMlreParams.width  * NFCsencer.workSpaceX);
		txtUnitMlreParams.height  = (int)(txtUnitMlreParams.height  * NFCsencer.workSpaceY);
		txtUnitMlre.setLayoutParams(txtUnitMlreParams);
		
		

		// The active-setting label and input rows scale width and margins but not height.
		LinearLayout.LayoutParams trActiveSettingreParams = (LinearLayout.LayoutParams)trActiveSettingre.getLayoutParams();
		trActiveSettingreParams.width = (int) (trActiveSettingreParams.width * NFCsencer.workSpaceX);
		trActiveSettingreParams.setMargins((int)(trActiveSettingreParams.leftMargin*NFCsencer.workSpaceX), (int)(trActiveSettingreParams.topMargin*NFCsencer.workSpaceY), 0, 0);
		trActiveSettingre.setLayoutParams(trActiveSettingreParams);
		
		TableRow.LayoutParams imgtxtActiveSettingreParams = (TableRow.LayoutParams)imgtxtActiveSettingre.getLayoutParams();
		imgtxtActiveSettingreParams.width = (int)(imgtxtActiveSettingreParams.width *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgtxtActiveSettingreParams.height = (int)(imgtxtActiveSettingreParams.height *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgtxtActiveSettingre.setLayoutParams(imgtxtActiveSettingreParams);
		
		TableRow.LayoutParams txtActiveSettingreParams = (TableRow.LayoutParams)txtActiveSettingre.getLayoutParams();
		txtActiveSettingreParams.width  = (int)(txtActiveSettingreParams.width  * NFCsencer.workSpaceX);
		txtActiveSettingreParams.height  = (int)(txtActiveSettingreParams.height  * NFCsencer.workSpaceY);
		txtActiveSettingre.setLayoutParams(txtActiveSettingreParams);
		
		LinearLayout.LayoutParams trEdtActiveSettingreParams = (LinearLayout.LayoutParams)trEdtActiveSettingre.getLayoutParams();
		trEdtActiveSettingreParams.width = (int) (trEdtActiveSettingreParams.width * NFCsencer.workSpaceX);
		trEdtActiveSettingreParams.setMargins((int)(trEdtActiveSettingreParams.leftMargin * NFCsencer.workSpaceX), (int)(trEdtActiveSettingreParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		trEdtActiveSettingre.setLayoutParams(trEdtActiveSettingreParams);
		
		TableRow.LayoutParams imgedtActiveSettingreParams = (TableRow.LayoutParams)imgedtActiveSettingre.getLayoutParams();
		imgedtActiveSettingreParams.width = (int)(imgedtActiveSettingreParams.width *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgedtActiveSettingreParams.height = (int)(imgedtActiveSettingreParams.height *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgedtActiveSettingre.setLayoutParams(imgedtActiveSettingreParams);
		
		TableRow.LayoutParams edtActiveSettingreParams=(TableRow.LayoutParams)edtActiveSettingre.getLayoutParams();
		edtActiveSettingreParams.width  = (int)(edtActiveSettingreParams.width  * NFCsencer.workSpaceX);
		edtActiveSettingreParams.height  = (int)(edtActiveSettingreParams.height  * NFCsencer.workSpaceY);
		edtActiveSettingre.setLayoutParams(edtActiveSettingreParams);
		
		
		TableRow.LayoutParams txtUnitMthsreParams = (TableRow.LayoutParams)txtUnitMthsre.getLayoutParams();
		txtUnitMthsreParams.width  = (int)(txtUnitMthsreParams.width  * NFCsencer.workSpaceX);
		txtUnitMthsreParams.height  = (int)(txtUnitMthsreParams.height  * NFCsencer.workSpaceY);
		txtUnitMthsre.setLayoutParams(txtUnitMthsreParams);
		
		// The service-pack rows follow the same scheme. tredtServicepack has only its width
		// scaled.
		LinearLayout.LayoutParams trtxtServicepackParams = (LinearLayout.LayoutParams)trtxtServicepack.getLayoutParams();
		trtxtServicepackParams.width = (int) (trtxtServicepackParams.width * NFCsencer.workSpaceX);
		trtxtServicepackParams.setMargins((int)(trtxtServicepackParams.leftMargin * NFCsencer.workSpaceX), (int)(trtxtServicepackParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtServicepack.setLayoutParams(trtxtServicepackParams);
		
		TableRow.LayoutParams imgServicepackParams = (TableRow.LayoutParams)imgServicepack.getLayoutParams();
		imgServicepackParams.width = (int)(imgServicepackParams.width *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgServicepackParams.height = (int)(imgServicepackParams.height *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgServicepack.setLayoutParams(imgServicepackParams);
		
		TableRow.LayoutParams txtServicepackParams = (TableRow.LayoutParams)txtServicepack.getLayoutParams();
		txtServicepackParams.width  = (int)(txtServicepackParams.width  * NFCsencer.workSpaceX);
		txtServicepackParams.height  = (int)(txtServicepackParams.height  * NFCsencer.workSpaceY);
		txtServicepack.setLayoutParams(txtServicepackParams);
		
		LinearLayout.LayoutParams tredtServicepackParams = (LinearLayout.LayoutParams)tredtServicepack.getLayoutParams();
		tredtServicepackParams.width = (int) (tredtServicepackParams.width * NFCsencer.workSpaceX);
		tredtServicepack.setLayoutParams(tredtServicepackParams);
		
		TableRow.LayoutParams imgedtServicepackParams = (TableRow.LayoutParams)imgedtServicepack.getLayoutParams();
		imgedtServicepackParams.width = (int)(imgedtServicepackParams.width *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgedtServicepackParams.height = (int)(imgedtServicepackParams.height *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgedtServicepack.setLayoutParams(imgedtServicepackParams);
		
		TableRow.LayoutParams edtServicepackParams=(TableRow.LayoutParams)edtServicepack.getLayoutParams();
		edtServicepackParams.width  = (int)(edtServicepackParams.width  * NFCsencer.workSpaceX);
		edtServicepackParams.height  = (int)(edtServicepackParams.height  * NFCsencer.workSpaceY);
		edtServicepack.setLayoutParams(edtServicepackParams);

		LinearLayout.LayoutParams trtxtGreaseNoreParams = (LinearLayout.LayoutParams)trtxtGreaseNore.getLayoutParams();
		trtxtGreaseNoreParams.width = (int) (trtxtGreaseNoreParams.width * NFCsencer.workSpaceX);
		trtxtGreaseNoreParams.height = (int) (trtxtGreaseNoreParams.height * NFCsencer.workSpaceY);
		trtxtGreaseNoreParams.setMargins((int)(trtxtGreaseNoreParams.leftMargin * NFCsencer.workSpaceX), (int)(trtxtGreaseNoreParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtGreaseNore.setLayoutParams(trtxtGreaseNoreParams);
			
		TableRow.LayoutParams imgtxtGreaseNoreParams = (TableRow.LayoutParams)imgtxtGreaseNore.getLayoutParams();
		imgtxtGreaseNoreParams.width = (int)(imgtxtGreaseNoreParams.width *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgtxtGreaseNoreParams.height = (int)(imgtxtGreaseNoreParams.height *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgtxtGreaseNore.setLayoutParams(imgtxtGreaseNoreParams);
		
		TableRow.LayoutParams txtGreaseNoreParams = (TableRow.LayoutParams)txtGreaseNore.getLayoutParams();
		txtGreaseNoreParams.width  = (int)(txtGreaseNoreParams.width  * NFCsencer.workSpaceX);
		txtGreaseNoreParams.height  = (int)(txtGreaseNoreParams.height  * NFCsencer.workSpaceY);
		txtGreaseNore.setPadding(txtGreaseNore.getPaddingLeft(), txtGreaseNore.getPaddingTop(), txtGreaseNore.getPaddingRight(), txtGreaseNore.getPaddingBottom());
		txtGreaseNore.setLayoutParams(txtGreaseNoreParams);
		
		LinearLayout.LayoutParams trGreaseNoreParams = (LinearLayout.LayoutParams)trGreaseNore.getLayoutParams();
		trGreaseNoreParams.width = (int) (trGreaseNoreParams.width * NFCsencer.workSpaceX);
		trGreaseNore.setLayoutParams(trGreaseNoreParams);
		
		TableRow.LayoutParams imgedtGreaseNoreParams = (TableRow.LayoutParams)imgedtGreaseNore.getLayoutParams();
		imgedtGreaseNoreParams.width = (int)(imgedtGreaseNoreParams.width *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgedtGreaseNoreParams.height = (int)(imgedtGreaseNoreParams.height *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgedtGreaseNore.setLayoutParams(imgedtGreaseNoreParams);
		
		TableRow.LayoutParams edtGreaseNoreParams=(TableRow.LayoutParams)edtGreaseNore.getLayoutParams();
		edtGreaseNoreParams.width  = (int)(edtGreaseNoreParams.width  * NFCsencer.workSpaceX);
		edtGreaseNoreParams.height  = (int)(edtGreaseNoreParams.height  * NFCsencer.workSpaceY);
		edtGreaseNore.setLayoutParams(edtGreaseNoreParams);
		
		// The balance field and its unit label use the same width and height factors as the fields
		// beside them.
		TableRow.LayoutParams edtBalancereParams=(TableRow.LayoutParams)edtBalancere.getLayoutParams();
		edtBalancereParams.width  = (int)(edtBalancereParams.width  * NFCsencer.workSpaceX);
		edtBalancereParams.height  = (int)(edtBalancereParams.height  * NFCsencer.workSpaceY);
		edtBalancere.setLayoutParams(edtBalancereParams);
		
		TableRow.LayoutParams txtBalanceUnitMlreParams = (TableRow.LayoutParams)txtBalanceUnitMlre.getLayoutParams();
		txtBalanceUnitMlreParams.width  = (int)(txtBalanceUnitMlreParams.width  * NFCsencer.workSpaceX);
		txtBalanceUnitMlreParams.height  = (int)(txtBalanceUnitMlreParams.height  * NFCsencer.workSpaceY);
		txtBalanceUnitMlre.setLayoutParams(txtBalanceUnitMlreParams);
		
		
		LinearLayout.LayoutParams trtxtRfidreParams = (LinearLayout.LayoutParams)trtxtRfidre.getLayoutParams();
		trtxtRfidreParams.width = (int) (trtxtRfidreParams.width * NFCsencer.workSpaceX);
		trtxtRfidreParams.height = (int) (trtxtRfidreParams.height * NFCsencer.workSpaceY);
		trtxtRfidreParams.setMargins((int)(trtxtRfidreParams.leftMargin * NFCsencer.workSpaceX), (int)(trtxtRfidreParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtRfidre.setLayoutParams(trtxtRfidreParams);
			
		TableRow.LayoutParams imgtxtRfidreParams = (TableRow.LayoutParams)imgtxtRfidre.getLayoutParams();
		imgtxtRfidreParams.width = (int)(imgtxtRfidreParams.width *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgtxtRfidreParams.height = (int)(imgtxtRfidreParams.height *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgtxtRfidre.setLayoutParams(imgtxtRfidreParams);
		
		TableRow.LayoutParams txtRfidreParams = (TableRow.LayoutParams)txtRfidre.getLayoutParams();
		txtRfidreParams.width  = (int)(txtRfidreParams.width  * NFCsencer.workSpaceX);
		txtRfidreParams.height  = (int)(txtRfidreParams.height  * NFCsencer.workSpaceY);
		txtRfidre.setPadding(txtRfidre.getPaddingLeft(), txtRfidre.getPaddingTop(), txtRfidre.getPaddingRight(), txtRfidre.getPaddingBottom());
		txtRfidre.setLayoutParams(txtRfidreParams);
		
		LinearLayout.LayoutParams tredtRfidreParams = (LinearLayout.LayoutParams)tredtRfidre.getLayoutParams();
		tredtRfidreParams.width = (int) (tredtRfidreParams.width * NFCsencer.workSpaceX);
		tredtRfidreParams.height = (int) (tredtRfidreParams.height * NFCsencer.workSpaceY);
		tredtRfidre.setLayoutParams(tredtRfidreParams);
		
		TableRow.LayoutParams imgedtRfidreParams = (TableRow.LayoutParams)imgedtRfidre.getLayoutParams();
		imgedtRfidreParams.width = (int)(imgedtRfidreParams.width *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgedtRfidreParams.height = (int)(imgedtRfidreParams.height *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgedtRfidre.setLayoutParams(imgedtRfidreParams);
		
		TableRow.LayoutParams edtRfidreParams=(TableRow.LayoutParams)edtRfidre.getLayoutParams();
		edtRfidreParams.width  = (int)(edtRfidreParams.width  * NFCsencer.workSpaceX);
		edtRfidreParams.height  = (int)(edtRfidreParams.height  * NFCsencer.workSpaceY);
		edtRfidre.setLayoutParams(edtRfidreParams);
		
		
		// Top page-bar text, the indicator row and the next-page area are positioned in the root
		// layout. They get size and both leading margins scaled.
		RelativeLayout.LayoutParams txtPageBarTopParams1 = (RelativeLayout.LayoutParams)txtPageBarTop.getLayoutParams();
		txtPageBarTopParams1.width = (int) (txtPageBarTopParams1.width* NFCsencer.workSpaceX);
		txtPageBarTopParams1.height = (int) (txtPageBarTopParams1.height* NFCsencer.workSpaceY);
		txtPageBarTopParams1.setMargins((int)(txtPageBarTopParams1.leftMargin*NFCsencer.workSpaceX), (int)(txtPageBarTopParams1.topMargin*NFCsencer.workSpaceY), 0, 0);
		txtPageBarTop.setLayoutParams(txtPageBarTopParams1);
		
		RelativeLayout.LayoutParams trPageBarParams = (RelativeLayout.LayoutParams)trPageBar.getLayoutParams();
		trPageBarParams.width = (int) (trPageBarParams.width * NFCsencer.workSpaceX);
		trPageBarParams.height = (int) (trPageBarParams.height * NFCsencer.workSpaceY);
		trPageBarParams.setMargins((int)(trPageBarParams.leftMargin * NFCsencer.workSpaceX), (int)(trPageBarParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		trPageBar.setLayoutParams(trPageBarParams);
		
		TableRow.LayoutParams imgPageBarPage1Params=(TableRow.LayoutParams)imgPageBarPage1.getLayoutParams();
		imgPageBarPage1Params.width = (int)(imgPageBarPage1Params.width *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgPageBarPage1Params.height = (int)(imgPageBarPage1Params.height *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgPageBarPage1.setLayoutParams(imgPageBarPage1Params);
		
		TableRow.LayoutParams imgPageBarPage2Params=(TableRow.LayoutParams)imgPageBarPage2.getLayoutParams();
		imgPageBarPage2Params.width = (int)(imgPageBarPage2Params.width *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgPageBarPage2Params.height = (int)(imgPageBarPage2Params.height *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgPageBarPage2.setLayoutParams(imgPageBarPage2Params);
		
		TableRow.LayoutParams imgPageBarPage3Params=(TableRow.LayoutParams)imgPageBarPage3.getLayoutParams();
		imgPageBarPage3Params.width = (int)(imgPageBarPage3Params.width *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgPageBarPage3Params.height = (int)(imgPageBarPage3Params.height *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgPageBarPage3.setLayoutParams(imgPageBarPage3Params);
		
		RelativeLayout.LayoutParams linearLayoutNextPageParams = (RelativeLayout.LayoutParams)linearLayoutNextPage.getLayoutParams();
		linearLayoutNextPageParams.width = (int) (linearLayoutNextPageParams.width * NFCsencer.workSpaceX);
		linearLayoutNextPageParams.height = (int) (linearLayoutNextPageParams.height * NFCsencer.workSpaceY);
		linearLayoutNextPageParams.setMargins((int)(linearLayoutNextPageParams.leftMargin * NFCsencer.workSpaceX), (int)(linearLayoutNextPageParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		linearLayoutNextPage.setLayoutParams(linearLayoutNextPageParams);
		
		LinearLayout.LayoutParams imgNextPageParams=(LinearLayout.LayoutParams)imgNextPage.getLayoutParams();
		imgNextPageParams.width = (int)(imgNextPageParams.width *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgNextPageParams.height = (int)(imgNextPageParams.height *(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
		imgNextPage.setLayoutParams(imgNextPageParams);
		
		// Text sizes change only when workSpaceX is not 1.0. A change in workSpaceY alone leaves
		// the font sizes from the XML.
		if(NFCsencer.workSpaceX != 1.0f)
		{
			// Only the views listed in these arrays get new sizes. Labels take the pxToSpTxt value
			// and edit fields take pxToSpEdt, so a view left out keeps its XML size.
			TextView txtxtn[] = {txtTitleBottom, txtDivisionre, txtGroupre, txtSnre, txtInstallRegionre, txtAppre, txtEquipNore, txtLubricatorTypere, txtUnitMlre, txtActiveSettingre, txtUnitMthsre, txtServicepack, txtGreaseNore, txtBalanceUnitMlre, txtRfidre, txtPageBarTop};
			EditText edtxtn[] = {edtSnre, edtInstallRegionre, edtAppre, edtEquipNore, edtLubricatorTypere, edtLubricatorVolumere, edtActiveSettingre, edtServicepack, edtGreaseNore, edtBalancere, edtRfidre};
			int i;
			for(i = 0; i< txtxtn.length; i ++)
			{
				txtxtn[i].setTextSize(NFCsencer.pxToSpTxt());
			}
			for(i = 0; i< edtxtn.length; i ++)
			{
				edtxtn[i].setTextSize(NFCsencer.pxToSpEdt());
			}
			// getTextSize returns pixels. The value is scaled by workSpaceX and converted through
			// NFCsencer.pxToSp, because setTextSize with one argument reads its value as sp.
			txtTitlesp.setTextSize(NFCsencer.pxToSp(txtTitlesp.getTextSize() * NFCsencer.workSpaceX));
		}
	}
}
