/*
 * Lets the user narrow suspended records by division, then group, then a serial number typed into
 * a box and picked from a filtered drop-down, and fills the detail fields from the chosen record.
 * The next-page button then hands the serial number and its duplicate index to
 * ActRestartSuspendedData2. One static SuspendRegRecord, recreated in onCreate, serves every list
 * and record lookup, and its database connection is closed before leaving for the homepage or the
 * next screen. Three fields carry the selection state: selectOK gates the next-page button,
 * snSelected tells the text watcher that the code itself wrote the serial number rather than the
 * user, and repeated holds which duplicate of that serial was chosen. onCreate must run
 * setContentView, then setupViewComponent, then resetView, because each step uses the views found
 * by the one before; resetView rescales every view by the screen factors kept in NFCsencer.
 */
package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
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
 * @Class ActRestartSuspendedData.java
 * 		(Restart Suspended Data Homepage)
 *	<p>
 *		Lets the user pick a suspended record by division, group and serial number
 *		and shows its data before restarting it	<br>
 * 
 */
public class ActRestartSuspendedData extends Activity{


//=================================================================================================================================
	// create a instance
	static SuspendRegRecord restartList;
	
	/** group snselection*/
	int snselection;
	
	/** repeated time number*/
	int repeated=-1;
	
	/** group snSelected*/
	boolean snSelected = false;
	
	/** group selectOK*/
	boolean selectOK =false;
	
	/** group first*/
	boolean first = true;
//=================================================================================================================================
	// Layout
			
	// 1
	/** Base table of Title */
	TableRow trTitle3_4; 
	/** <p>
		  Back to Homepage Button <br>
			- layout:	Should go back to Homepage	<br>
						for<br>
			- back to usual page
		*/
	ImageButton ibtnHomere;
	/** 	Title Layout	*/
	LinearLayout linearLayoutTitle;
	/** 	Title Layout 1:	
		- Back to Icon Page
	*/
	ImageButton ibtnToSuspendIcon3_4;
	/** 	Title Layout 2:	
		- Title Name
	*/
	TextView txtTitlesp;
	/** 		Help Button 	<br>
		- layout:	Should	<br>
					for<br>
			- guide user to do something by giving some sort of help message
	*/
	ImageButton ibtnToHelpre;
	/** 			Page Title <br>
		- layout:	<br>
			- support    - top    - left
	*/
	TextView txtTitleBottom;

	// 2
	/** 		Main Body Scroll View		*/
	ScrollView scvActRestart1;
	/** 		Main Body			*/
	LinearLayout linearLayoutActRestart1;
	/** 			Register Division  TableRow
		- TrtxtDivision
	*/
	TableRow TrtxtDivision;
	/** 			Image of Division  TableRow
		- imgDivisionItem
	*/
	ImageView imgDivisionItem;
	/** 			Register Division  TableRow
		- txtDivisionre
	*/
	TextView txtDivisionre;
	/** 			Division  TableRow
		- trDivisionre
	*/
	TableRow trDivisionre;
	/** 			Division Select Spinner <br>
		- spnDivisionre
	*/
	Spinner spnDivisionre;
	/** 			Division dropdown icon  <br>
		- ibtnDivisionre
	*/
	ImageButton ibtnDivisionre;
	/** 			Register Group  TableRow
		- TrtxtGroup
	*/
	TableRow TrtxtGroup;
	/** 			Image of Group  TableRow
		- imgGroupItem
	*/
	ImageView imgGroupItem;
	/** 			Register Group  TableRow
		- txtGroupre
	*/
	TextView txtGroupre;
	/** 			Group TableRow
		- trGroupre
	*/
	TableRow trGroupre;
	/** 			Group Select Spinner <br>
		- spnGroupre
	*/
	Spinner spnGroupre;
	/** 			Group dropdown icon  <br>
		- ibtnGroupre
	*/
	ImageButton ibtnGroupre;
	/** 			Register Serial Number  TableRow
		- TrtxtSn
	*/
	TableRow TrtxtSn;
	/** 			Image of Serial Number  TableRow
		- imgSnItem
	*/
	ImageView imgSnItem;
	/** 			Register Serial Number  TableRow
		- txtSnre
	*/
	TextView txtSnre;
	/** 			Serial Number TableRow
		- trSnre
	*/
	TableRow trSnre;
	/** 				Serial Number Edit Text <br>
		- edtSnre
	*/
	EditText edtSnre;
	/** 			Serial Number dropdown icon  <br>
		- ibtnSnre
	*/
	ImageButton ibtnSnre;
	/** 				Serial Number Selecting Row
		- trspnSnre
	*/
	TableRow trspnSnre ;
	/**				Serial Number Select Spinner <br>
		- spnSnre 	<br>
			- add	- show - drop - down
	*/
	AutoCompleteTextView spnSnre;
	/** 			Install Region Text Row
		- trtxtInstallRegionre
	*/
	TableRow trtxtInstallRegionre ;
	/** 				Install Region Text &  Text info image <br>
		- imgtxtInstallRegionre
	*/
	ImageView imgtxtInstallRegionre;
	/** 				Input Install Region Text <br>
		-txtInstallRegionre 
	*/
	TextView txtInstallRegionre;
	/** 			Install Region Text Input Row
		- tredtInstallRegionre
	*/
	TableRow tredtInstallRegionre;
	/** 				Input Image For Install Region Input Line<br>
		- imgedtInstallRegionre
	*/
	ImageView imgedtInstallRegionre;
	/** 				Input Install Region Text Input Line<br>
		-edtInstallRegionre 
	*/
	EditText edtInstallRegionre;
	/** 			Application Text Row
		- trtxtAppre
	*/
	TableRow trtxtAppre ;
	/** 				Application Text &  Text info image <br>
		- imgtxtAppre
	*/
	ImageView imgtxtAppre;
	/** 				Input Application Text <br>
		-txtAppre 
	*/
	TextView txtAppre;
	/** 			Application Text Input Row
		- tredtAppre
	*/
	TableRow tredtAppre;
	/** 				Input Image For Application Input Line<br>
		- imgedtAppre
	*/
	ImageView imgedtAppre;
	/** 				Input Application Text Input Line<br>
		-edtAppre 
	*/
	EditText edtAppre;
	/** 			Equipment No. Text Row
		- trtxtEquipNore
	*/
	TableRow trtxtEquipNore ;
	/** 				Equipment No. Text &  Text info image <br>
		- imgtxtEquipNore
	*/
	ImageView imgtxtEquipNore;
	/** 				Input Equipment No. Text <br>
		-txtEquipNore 
	*/
	TextView txtEquipNore;
	/** 			Equipment No. Text Input Row
		- tredtEquipNore
	*/
	TableRow tredtEquipNore;
	/** 				Input Image For Equipment No. Input Line<br>
		- imgedtEquipNore
	*/
	ImageView imgedtEquipNore;
	/** 				Input Equipment No. Text Input Line<br>
		-edtEquipNore 
	*/
	EditText edtEquipNore;
	/** 			Lubricator Type Text Row
		- trtxtLubricatorTypere
	*/
	TableRow trtxtLubricatorTypere ;
	/** 				Lubricator Type Text &  Text info image <br>
		- imgtxtLubricatorTypere
	*/
	ImageView imgtxtLubricatorTypere;
	/** 				Input Lubricator Type Text <br>
		-txtLubricatorTypere 
	*/
	TextView txtLubricatorTypere;
	/** 			Lubricator Type Text Input Row
		- trLubricatorTypere
	*/
	TableRow trLubricatorTypere;
	/** 				Input Image For Lubricator Type Input Line<br>
		- imgedtLubricatorTypere
	*/
	ImageView imgedtLubricatorTypere;
	/** 				Input Lubricator Type Text Input Line<br>
		-edtLubricatorTypere 
	*/
	EditText edtLubricatorTypere;
	/** 				Lubricator Volume No. Text Input Line<br>
		-edtLubricatorVolumere 
	*/
	EditText edtLubricatorVolumere;
	/** 				Unit "ml" Text Input Line<br>
		-txtUnitMlre 
	*/
	TextView txtUnitMlre;
	/** 			Active Setting Text Row
		- trActiveSettingre
	*/
	TableRow trActiveSettingre ;
	/** 				Active Setting Text &  Text info image <br>
		- imgtxtActiveSettingre
	*/
	ImageView imgtxtActiveSettingre;
	/** 				Input Active Setting Text <br>
		-txtActiveSettingre 
	*/
	TextView txtActiveSettingre;
	/** 			Active Setting Text Input Row
		- trEdtActiveSettingre
	*/
	TableRow trEdtActiveSettingre;
	/** 				Input Image For Active Setting Input Line<br>
		- imgedtActiveSettingre
	*/
	ImageView imgedtActiveSettingre;
	/** 				Input Active Setting Text Input Line<br>
		-edtActiveSettingre 
	*/
	EditText edtActiveSettingre;
	/** 				Unit "months" Text Input Line<br>
		-txtUnitMthsre 
	*/
	TextView txtUnitMthsre;
	/** 			Service Pack Text Row
		- trtxtServicepack
	*/
	TableRow trtxtServicepack ;
	/** 				Service Pack Text &  Text info image <br>
		- imgServicepack
	*/
	ImageView imgServicepack;
	/** 				Input Service Pack Text <br>
		-txtServicepack 
	*/
	TextView txtServicepack;
	/** 			Service Pack Text Input Row
		- tredtServicepack
	*/
	TableRow tredtServicepack;
	/** 				Input Image For Service Pack Input Line<br>
		- imgedtServicepack
	*/
	ImageView imgedtServicepack;
	/** 				Input Service Pack Text Input Line<br>
		-edtServicepack 
	*/
	EditText edtServicepack;
	/** 			Grease Text Row
		- trtxtGreaseNore
	*/
	TableRow trtxtGreaseNore ;
	/** 				Grease Text &  Text info image <br>
		- imgtxtGreaseNore
	*/
	ImageView imgtxtGreaseNore;
	/** 				Input Grease Text <br>
		-txtGreaseNore 
	*/
	TextView txtGreaseNore;
	/** 			Grease Text Input Row
		- trGreaseNore
	*/
	TableRow trGreaseNore;
	/** 				Input Image For Grease Input Line<br>
		- imgedtGreaseNore
	*/
	ImageView imgedtGreaseNore;
	/** 				Input Grease Text Input Line<br>
		-edtGreaseNore 
	*/
	EditText edtGreaseNore;
	/** 				Input Balance consume amount Text Input Line<br>
		-edtBalancere 
	*/
	EditText edtBalancere;
	/** 				Unit "ml" Text Input Line<br>
		-txtBalanceUnitMlre 
	*/
	TextView txtBalanceUnitMlre;
	/** 			Input RFID code Text Row
		- trtxtRfidre
	*/
	TableRow trtxtRfidre ;
	/** 				Input RFID code Text &  Text info image <br>
		- imgtxtRfidre
	*/
	ImageView imgtxtRfidre;
	/** 				Input Input RFID code Text <br>
		-txtRfidre 
	*/
	TextView txtRfidre;
	/** 			RFID code Text Input Row
		- tredtRfidre
	*/
	TableRow tredtRfidre;
	/** 				Input Image For RFID code Input Line<br>
		- imgedtRfidre
	*/
	ImageView imgedtRfidre;
	/** 				Input RFID code Text Input Line<br>
		-edtRfidre 
	*/
	EditText edtRfidre;	
	/** 				Page Bar Title Text Input Line<br>
		-txtPageBarTop 
	*/
	TextView txtPageBarTop;
	/** 			Give Page Bar Row
		- trPageBar
	*/
	TableRow trPageBar;
	/** 				Page Bar Image 1<br>
		- imgPageBarPage1
	*/
	ImageView imgPageBarPage1;
	/** 				Page Bar Image 2<br>
		- imgPageBarPage2
	*/
	ImageView imgPageBarPage2;
	/** 				Page Bar Image 3<br>
		- imgPageBarPage3
	*/
	ImageView imgPageBarPage3;
	/**  Next Page Button at the Bottom<br>
		-linearLayoutNextPage 
	*/
	LinearLayout linearLayoutNextPage;
	/** 				Next Page image <br>
		- imgNextPage
	*/
	ImageView imgNextPage;

	/** Record Division Spinner
	 * 
	 */
	ArrayAdapter<String>adptDivision;
	
	/** Record Group Spinner
	 * 
	 */
	ArrayAdapter<String>adptGroup;
	
	/** Record Servicepack 
	 * 
	 */
	ArrayAdapter<String>adptServicepack;
	
	/** Record Serial number
	 * 
	 */
	ArrayAdapter<String>adptSn;
	
	/** Record String serial number
	 * 
	 */
	String[] Sns;
	
//=======================================================================================================================
/** 
 * Crash Error Log Handler
 *  
 */
	public void handleUncaughtException (Thread thread, Throwable e){
		
	    // The trace is printed first, so it reaches the log output even if writing the file below
	    // throws.
	    e.printStackTrace();

	    // get file write right:
	    try{	
		    
		    // NFCsencer.checkErrorLog is called before the log file is opened. The writer then
		    // appends to a file under NFCsencer.savePath.
		    NFCsencer.checkErrorLog();
		    
		    FileWriter fw = null;
			BufferedWriter bw = null;
			
			// The second argument true opens the file in append mode, so each crash adds an entry
			// after the earlier ones instead of replacing them.
			fw = new FileWriter(NFCsencer.savePath+"/GuardWatchErrorLog.txt", true);
			bw = new BufferedWriter(fw);
		    
		    
		    // The entry starts with the timestamp, eight spaces and the exception message. The
		    // message may be null, and string concatenation then writes the text "null".
		    bw.write( NFCsencer.getDateTime() + "        " + e.getMessage() );

		    // Each frame is written after a separator and a line break, and the next separator
		    // follows it on the same line. With two frames this gives four lines: the header
		    // ending in one separator, each frame ending in two separators, and a last line
		    // holding one separator, followed by a final line break.
		    StackTraceElement[] arr = e.getStackTrace();
		    for (int i = 0; i < arr.length; i++)
		    {
		    	bw.write( "  ...  " );
		    	bw.newLine();
		        bw.write( arr[i] + "  ...  " );
		    }
	    	bw.write( "  ...  " );
	    	bw.newLine();
	        bw.write( "  ...  " );
	        bw.newLine();
		    			    
		    // The log is flushed and closed before the preference write and the exit, so the entry
		    // is complete on disk before the process ends.
		    bw.flush();
			bw.close();	
			
			// The preferences come from ActLogin's application context and not from this activity,
			// so the crash flag goes into the app's default preferences file whichever screen
			// crashed.
			SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());

            SharedPreferences.Editor edt = sp.edit();
            edt.putBoolean("crash", true);
            // commit() writes synchronously. That matters here because System.exit follows at
            // once, and an asynchronous apply() might not finish in time.
            edt.commit();
            // Exit status 1 ends the whole process. Both the flag and the exit come after the file
            // write, so an exception anywhere in this try block skips them and leaves only the
            // printed trace.
            System.exit(1);
		    
		    }
	    catch (Exception ex){
	    	ex.printStackTrace();
	    }

	}
//=========================================================================================================================
//	Getter
	public SuspendRegRecord getSuspendList(){
		// Returns the static instance shared by every instance of this activity. onCreate replaces
		// it on each run, so a caller holding an older reference may see a closed connection.
		return ActRestartSuspendedData.restartList;
	}
	
//================================================================================================================================	
	/**
	 * Initial setting 
	 */
	@Override 
	protected void onCreate(Bundle savedInstanceState) { 
		// The super call comes first. The window feature request below must still come before
		// setContentView, because Android only allows requestFeature before content is set.
		super.onCreate(savedInstanceState); 
		
		// Initial top layout
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR); 
		// The action bar is requested and then hidden at once, so getActionBar() is not null here
		// and no system bar is shown above the layout's own title row.
		getActionBar().hide();  
		// Starts at 0, but both branches below assign a real layout id before setContentView reads
		// it.
		int LayoutPage = 0;
		
		// get Layout selection by language selection
		if( 	ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChinese.Value
				|| ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChineseSpecial.Value 
				|| ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaTraditionalChinese.Value 
				|| ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaEnglish.Value
				|| ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaKorean.Value
				|| ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaJapanese.Value){
			// The six languages listed in the condition get the standard layout.
			LayoutPage = R.layout.actrestartsuspendeddata;
		}
		else {
			// Every other language value, including one not listed anywhere, gets the long layout.
			// Both layouts must define every id looked up in setupViewComponent and resetView, or
			// the casts and calls there fail.
			LayoutPage = R.layout.actrestartsuspendeddatalong;
		}
		
		// Views exist only after this call, so every findViewById in setupViewComponent depends on
		// it having run first.
		setContentView(LayoutPage);
		
		//=====================================================================================
		// Crash Handler, writes the crash to the error log
        Thread.setDefaultUncaughtExceptionHandler( new Thread.UncaughtExceptionHandler() {
			
			@Override
			public void uncaughtException(Thread thread, Throwable ex) {
				// This sets the process-wide default handler, not one for this screen only. A
				// crash on any thread without its own handler now goes through
				// handleUncaughtException, and the handler stays installed after this activity
				// closes until other code replaces it.
				handleUncaughtException(thread, ex);
			}
		});
		//=====================================================================================	
		
		// close the previous record connection and open a new suspended record manager
    	if( restartList != null )
    		restartList.clearDBConnection();
    	// The old static instance's connection is closed before the field is overwritten, so
    	// reopening this screen does not leave the previous connection open. Every list and record
    	// read below goes to this new instance.
    	restartList = new SuspendRegRecord();
    	
		// Must run before resetView and the clearFocus call, because both use the view fields
		// assigned here. It also reads restartList, so it must come after the instance above is
		// created.
		setupViewComponent();
		// Rescaling is skipped only when both factors are exactly 1. With workSpaceX 1 and
		// workSpaceY 1.2 it still runs: a 40px row height becomes (int)(40*1.2) = 48, and widths
		// stay the same.
		if(!(NFCsencer.workSpaceX==1&&NFCsencer.workSpaceY==1))
          resetView();
		
		// Runs after setup has attached the click and text listeners, so removing focus here does
		// not itself fill or clear anything.
		edtSnre.clearFocus();
	}

	
	
	//=================================================================================================================================
	/**
	 * SetupViewComponent 	Initial all View component in here
	 */
	private void setupViewComponent() {
		
		// 			Base table of Title 
		trTitle3_4 = (TableRow) findViewById(R.id.trTitle3_4);
		//- Homepage
		ibtnHomere = (ImageButton) findViewById(R.id.ibtnHomere);
		
		// 			Title Layout
		linearLayoutTitle = (LinearLayout) findViewById(R.id.linearLayoutTitle);
		// The four views of the title row are found here; resetView later scales each of them with
		// a different rule.
		ibtnToSuspendIcon3_4 = (ImageButton) findViewById(R.id.ibtnToSuspendIcon3_4);
		txtTitlesp = (TextView) findViewById(R.id.txtTitlesp);
		ibtnToHelpre = (ImageButton) findViewById(R.id.ibtnToHelpre);
		txtTitleBottom = (TextView) findViewById(R.id.txtTitleBottom);

		// 1
		/** 		Main Body Scroll View		*/
		scvActRestart1 = (ScrollView) findViewById(R.id.scvActRestart1);
		linearLayoutActRestart1 = (LinearLayout) findViewById(R.id.linearLayoutActRestart1);
		/** 			Register Division  TableRow
		- TrtxtDivision
		*/
		TrtxtDivision = (TableRow) findViewById(R.id.TrtxtDivision);
		imgDivisionItem = (ImageView) findViewById(R.id.imgDivisionItem);
		txtDivisionre = (TextView) findViewById(R.id.txtDivisionre);
		/** 			Division  TableRow
		- trDivisionre
		*/
		trDivisionre = (TableRow) findViewById(R.id.trDivisionre);
		spnDivisionre = (Spinner) findViewById(R.id.spnDivisionre);
		ibtnDivisionre = (ImageButton) findViewById(R.id.ibtnDivisionre);
		/** 			Register Group  TableRow
		- TrtxtGroup
		*/
		TrtxtGroup = (TableRow) findViewById(R.id.TrtxtGroup);
		imgGroupItem = (ImageView) findViewById(R.id.imgGroupItem);
		txtGroupre = (TextView) findViewById(R.id.txtGroupre);
		/** 			Group  TableRow
		- trGroupre
		*/
		trGroupre = (TableRow) findViewById(R.id.trGroupre);
		spnGroupre = (Spinner) findViewById(R.id.spnGroupre);
		ibtnGroupre = (ImageButton) findViewById(R.id.ibtnGroupre);
		/** 			Register Serial Number  TableRow
		- TrtxtSn
		*/
		TrtxtSn = (TableRow) findViewById(R.id.TrtxtSn);
		imgSnItem = (ImageView) findViewById(R.id.imgSnItem);
		txtSnre = (TextView) findViewById(R.id.txtSnre);
		/** 			Serial Number  TableRow
		- trSnre
		*/
		trSnre = (TableRow) findViewById(R.id.trSnre);
		// edtSnre is the box the user types into. spnSnre, found three lines below, is a separate
		// AutoCompleteTextView whose drop-down lists the matching serial numbers and receives the
		// user's pick.
		edtSnre = (EditText) findViewById(R.id.edtSnre);
		ibtnSnre = (ImageButton) findViewById(R.id.ibtnSnre);
		trspnSnre = (TableRow) findViewById(R.id.trspnSnre);
		// spnSnre is typed as AutoCompleteTextView even though its name reads like a spinner; the
		// code calls showDropDown, dismissDropDown and getText on it.
		spnSnre = (AutoCompleteTextView) findViewById(R.id.spnSnre);

		/**
		 * Install Region
		 */
		trtxtInstallRegionre = (TableRow) findViewById(R.id.trtxtInstallRegionre);
		imgtxtInstallRegionre = (ImageView) findViewById(R.id.imgtxtInstallRegionre);
		txtInstallRegionre = (TextView) findViewById(R.id.txtInstallRegionre);
		tredtInstallRegionre = (TableRow) findViewById(R.id.tredtInstallRegionre);
		imgedtInstallRegionre = (ImageView) findViewById(R.id.imgedtInstallRegionre);
		edtInstallRegionre = (EditText) findViewById(R.id.edtInstallRegionre);
		
		/**
		 * Application
		 */
		trtxtAppre = (TableRow) findViewById(R.id.trtxtAppre);
		imgtxtAppre = (ImageView) findViewById(R.id.imgtxtAppre);
		txtAppre = (TextView) findViewById(R.id.txtAppre);
		tredtAppre = (TableRow) findViewById(R.id.tredtAppre);
		imgedtAppre = (ImageView) findViewById(R.id.imgedtAppre);
		edtAppre = (EditText) findViewById(R.id.edtAppre);
		
		/**
		 * Equipment No.
		 */
		trtxtEquipNore = (TableRow) findViewById(R.id.trtxtEquipNore);
		imgtxtEquipNore = (ImageView) findViewById(R.id.imgtxtEquipNore);
		txtEquipNore = (TextView) findViewById(R.id.txtEquipNore);
		tredtEquipNore = (TableRow) findViewById(R.id.tredtEquipNore);
		imgedtEquipNore = (ImageView) findViewById(R.id.imgedtEquipNore);
		edtEquipNore = (EditText) findViewById(R.id.edtEquipNore);
		
		/**
		 * Lubricator Volume & Lubricator Type
		 */
		
		trtxtLubricatorTypere = (TableRow) findViewById(R.id.trtxtLubricatorTypere);
		imgtxtLubricatorTypere = (ImageView) findViewById(R.id.imgtxtLubricatorTypere);
		txtLubricatorTypere = (TextView) findViewById(R.id.txtLubricatorTypere);
		trLubricatorTypere = (TableRow) findViewById(R.id.trLubricatorTypere);
		imgedtLubricatorTypere = (ImageView) findViewById(R.id.imgedtLubricatorTypere);
		edtLubricatorTypere = (EditText) findViewById(R.id.edtLubricatorTypere);
		edtLubricatorVolumere = (EditText) findViewById(R.id.edtLubricatorVolumere);
		txtUnitMlre = (TextView) findViewById(R.id.txtUnitMlre);
		
		/**
		 * Active Setting
		 */
		
		trActiveSettingre = (TableRow) findViewById(R.id.trActiveSettingre);
		imgtxtActiveSettingre = (ImageView) findViewById(R.id.imgtxtActiveSettingre);
		txtActiveSettingre = (TextView) findViewById(R.id.txtActiveSettingre);
		trEdtActiveSettingre = (TableRow) findViewById(R.id.trEdtActiveSettingre);
		imgedtActiveSettingre = (ImageView) findViewById(R.id.imgedtActiveSettingre);
		edtActiveSettingre = (EditText) findViewById(R.id.edtActiveSettingre);
		txtUnitMthsre = (TextView) findViewById(R.id.txtUnitMthsre);
		
		/**
		 * Service Pack
		 */
		trtxtServicepack = (TableRow) findViewById(R.id.trtxtServicepack);
		imgServicepack = (ImageView) findViewById(R.id.imgServicepack);
		txtServicepack = (TextView) findViewById(R.id.txtServicepack);
		tredtServicepack = (TableRow) findViewById(R.id.tredtServicepack);
		imgedtServicepack = (ImageView) findViewById(R.id.imgedtServicepack);
		edtServicepack = (EditText) findViewById(R.id.edtServicepack);
		/**
		 * Grease No.
		 */
		trtxtGreaseNore = (TableRow) findViewById(R.id.trtxtGreaseNore);
		imgtxtGreaseNore = (ImageView) findViewById(R.id.imgtxtGreaseNore);
		txtGreaseNore = (TextView) findViewById(R.id.txtGreaseNore);
		trGreaseNore = (TableRow) findViewById(R.id.trGreaseNore);
		imgedtGreaseNore = (ImageView) findViewById(R.id.imgedtGreaseNore);
		edtGreaseNore = (EditText) findViewById(R.id.edtGreaseNore);
		edtBalancere = (EditText) findViewById(R.id.edtBalancere);
		txtBalanceUnitMlre = (TextView) findViewById(R.id.txtBalanceUnitMlre);
		/**
		 * RIFD Code
		 */
		trtxtRfidre = (TableRow) findViewById(R.id.trtxtRfidre);
		imgtxtRfidre = (ImageView) findViewById(R.id.imgtxtRfidre);
		txtRfidre = (TextView) findViewById(R.id.txtRfidre);
		tredtRfidre = (TableRow) findViewById(R.id.tredtRfidre);
		imgedtRfidre = (ImageView) findViewById(R.id.imgedtRfidre);
		edtRfidre = (EditText) findViewById(R.id.edtRfidre);
		/**
		 * Page Bar and Restart Button
		 */
		txtPageBarTop = (TextView) findViewById(R.id.txtPageBarTop);
		trPageBar = (TableRow) findViewById(R.id.trPageBar);
		imgPageBarPage1 = (ImageView) findViewById(R.id.imgPageBarPage1);
		imgPageBarPage2 = (ImageView) findViewById(R.id.imgPageBarPage2);
		imgPageBarPage3 = (ImageView) findViewById(R.id.imgPageBarPage3);
		linearLayoutNextPage = (LinearLayout) findViewById(R.id.linearLayoutNextPage);
		imgNextPage = (ImageView) findViewById(R.id.imgNextPage);

	

		
//============================================================================================		
		// 			Service Pack label				
		txtServicepack.setText(
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));
		
		// 			Next Page button				
		linearLayoutNextPage.setOnClickListener(imgbRestartLis);
		
		
		// 			Field labels				
		txtDivisionre.setText(
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnDivision.Value));
		// Each label's text comes from LanguageTextParseHandler, keyed by a LanguageTextNameList
		// entry, so the wording follows the loaded language text and not the layout file.
		txtGroupre.setText(
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnGroup.Value));
		txtSnre.setText(LanguageTextParseHandler.getString(
				LanguageTextNameList.languageTextNameList.columnSerialNo.Value));
		// The icon beside the serial box opens spnSnre's list with whatever adapter the text
		// watcher or setSnAdaptor set last. If the watcher set a null adapter, there is nothing to
		// show.
		ibtnSnre.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				spnSnre.showDropDown();
			}
			
		});
		// The detail-field labels are set once here. The field values are written only by the
		// serial number item-click listener and cleared by the reset paths.
		txtInstallRegionre.setText(
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnInstallRegion.Value));
		txtAppre.setText(
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnApplication.Value));
		txtEquipNore.setText(
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnEquipNo.Value));
		txtLubricatorTypere.setText(
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value));
		txtUnitMlre.setText(
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
		txtGreaseNore.setText(
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricantNo.Value));
		txtBalanceUnitMlre.setText(
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
		txtActiveSettingre.setText(
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value));
		txtUnitMthsre.setText(
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMths.Value));
		txtRfidre.setText(
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRfidCode.Value));
		
		// 			Back to Home Page
		this.ibtnHomere.setOnClickListener(imgbHomeLis);
		
		// 			Top layout Title
		txtTitlesp.setText(
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.sp1Title.Value));
		
		// 			Help Button 
		ibtnToHelpre.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Asks the runtime to collect garbage before the next screen starts. This is only
				// a request, and the runtime may ignore it.
				Runtime.getRuntime().gc();
				Intent intent = new Intent();
				// NFCsencer.toHelpPage is set to this screen's entry before startActivity, so the
				// value is in place when ActHelp starts.
				NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActRestartSuspendedData.Value;
				intent.setClass(ActRestartSuspendedData.this, ActHelp.class);
							
				// With FLAG_ACTIVITY_CLEAR_TOP, an ActHelp already in the task has the activities
				// above it removed. Unlike the home and next-page paths, this one neither closes
				// restartList's connection nor finishes this screen.
				intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
			
		});
		 
//============================================================================================		
		// 			Division spinner initialize		
//===========================================================================================	
		if( restartList.getDivision()!= null){
		// The division adapter is built only when getDivision() is not null. The listeners below
		// are attached in either case, and NFCsencer.spinnerPxCheck() supplies the item layout
		// resource passed to every adapter in this class.
		String tv[] = restartList.getDivisionList();
		adptDivision  = new ArrayAdapter<String>(
				 this, NFCsencer.spinnerPxCheck(), tv );
		// Setting the adapter here, before the listener is attached on the next line, matters for
		// the reset chain below.
		spnDivisionre.setAdapter(adptDivision);
		}
		// The chain runs division, then group, then serial number. The division listener rebuilds
		// the group adapter, and the group listener rebuilds the serial number adapter from the
		// selected group and division positions.
		spnDivisionre.setOnItemSelectedListener(listenerDivision);
		spnGroupre.setOnItemSelectedListener(listenerGroup);
		
		// 			Division dropdown button		
		
		ibtnDivisionre.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// performClick opens the spinner's popup just as a tap on the spinner would, so
				// the icon and the spinner behave the same. The group icon below works the same
				// way.
				spnDivisionre.performClick();
			}
			
		});
			
		// 			Group dropdown button		
		ibtnGroupre.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				spnGroupre.performClick();
			}
			
		});		
		
		// 			Serial Number Selecting spinner initialize				
		spnSnre.setOnItemSelectedListener(
			new AdapterView.OnItemSelectedListener(){
				// Selection events on spnSnre are ignored. Picking a serial number is handled by
				// the item-click listener registered in setOnFocusChangeListeners.
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	     		} 
				@Override 
				public void onNothingSelected(AdapterView<?> parent) {}
	     	});
		
		// 			Serial Number Selecting spinner edit text initialize				
		edtSnre.addTextChangedListener(new TextWatcher(){

			@Override
			public void afterTextChanged(Editable s) {
				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
				
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// get SN selection & repeated number
				spnSnre.getListSelection();
				// Runs on every change to edtSnre, whether the user typed or code called setText.
				// The group id comes from the current group and division positions, and the typed
				// text is passed as a filter. A null result goes to the else branch below.
				Sns = restartList.getSnList(restartList.getGroupId(
						spnGroupre.getSelectedItemPosition(), spnDivisionre.getSelectedItemPosition()),
						edtSnre.getText().toString());
				// If string serial number is existed
				if(Sns!=null){
					// A new adapter is built for each change, replacing the old one, so Sns and
					// adptSn always hold the same list. The item-click listener relies on that
					// when it indexes Sns by the adapter position.
					adptSn = new ArrayAdapter<String>(
							ActRestartSuspendedData.this, NFCsencer.spinnerPxCheck(), Sns );
					
					
					spnSnre.setAdapter(adptSn);
				   // snSelected is true only right after an item click has written the chosen
				   // serial into edtSnre. That write runs this watcher again, and this branch uses
				   // up the flag and closes the list instead of wiping the fields that were just
				   // filled.
				   if(snSelected){
						snSelected = false;
						spnSnre.dismissDropDown();
					}else{

						// Any other edit counts as new typing. The chosen record is dropped, the
						// detail fields are emptied and the matching list is shown again. For
						// example, if the user removes one character after picking, selectOK turns
						// false, and the next-page button then shows the invalid-serial message.
						selectOK =false;
						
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
						// repeated goes back to -1, the value the field starts with, which means
						// no duplicate index has been chosen.
						repeated=-1;
						spnSnre.showDropDown();
					}
				}else{
					// When no list comes back, the selection is dropped and the drop-down is
					// emptied and closed. Unlike the branch above, the detail fields keep whatever
					// text they had.
					selectOK =false;
					snSelected = false;
					repeated=-1;
					spnSnre.setAdapter(null);
					spnSnre.dismissDropDown();
				}

				
			}
			
		});
		
		// 			Background change with focus recognization
		setOnFocusChangeListeners();
		
		
	}
	
//================================================================================================
/**
 * 		Focus Background Setter
 * 
 */
   private void setOnFocusChangeListeners() {
	   
		// 			Serial Number Selecting spinner edit text initialize				
		edtSnre.setOnClickListener(
			new View.OnClickListener(){
				// Each tap on the serial box reopens the list, even when the box already has focus
				// and no focus change would happen.
				@Override
				public void onClick(View v) {
					spnSnre.showDropDown();
					
				}  
	     	});
	   
   	// Each focus listener in this method swaps the background between R.drawable.word when focus
   	// is lost and R.drawable.wordpress when it is gained. The fields below repeat the same
   	// pattern, each on its own view.
   	edtActiveSettingre.setOnFocusChangeListener(new View.OnFocusChangeListener() {
   	
   		@Override
   		public void onFocusChange(View myview, boolean flag) {
   			
   			if(!flag){
   				edtActiveSettingre.setBackgroundResource(R.drawable.word);
   			}else{
   				edtActiveSettingre.setBackgroundResource(R.drawable.wordpress);
   			}
   			
   		}
   		
   		});
   	
   	edtAppre.setOnFocusChangeListener(new View.OnFocusChangeListener() {
   	  	
   		@Override
   		public void onFocusChange(View myview, boolean flag) {
   			
   			if(!flag){
   				edtAppre.setBackgroundResource(R.drawable.word);
   			}else{
   				edtAppre.setBackgroundResource(R.drawable.wordpress);
   			}
   			
   		}
   		
   		});
   	
   	edtBalancere.setOnFocusChangeListener(new View.OnFocusChangeListener() {
  	  	
   		@Override
   		public void onFocusChange(View myview, boolean flag) {
   			
   			if(!flag){
   				edtBalancere.setBackgroundResource(R.drawable.word);
   			}else{
   				edtBalancere.setBackgroundResource(R.drawable.wordpress);
   			}
   			
   		}
   		
   		});

   	// The division spinner takes part in the same focus background swap as the text fields.
   	spnDivisionre.setOnFocusChangeListener(new View.OnFocusChangeListener() {
  	  	
   		@Override
   		public void onFocusChange(View myview, boolean flag) {
   			
   			if(!flag){
   				spnDivisionre.setBackgroundResource(R.drawable.word);
   			}else{
   				spnDivisionre.setBackgroundResource(R.drawable.wordpress);
   			}
   			
   		}
   		
   		});
   	
   	edtEquipNore.setOnFocusChangeListener(new View.OnFocusChangeListener() {
  	  	
   		@Override
   		public void onFocusChange(View myview, boolean flag) {
   			
   			if(!flag){
   				edtEquipNore.setBackgroundResource(R.drawable.word);
   			}else{
   				edtEquipNore.setBackgroundResource(R.drawable.wordpress);
   			}
   			
   		}
   		
   		});
   	
   	edtGreaseNore.setOnFocusChangeListener(new View.OnFocusChangeListener() {
  	  	
   		@Override
   		public void onFocusChange(View myview, boolean flag) {
   			
   			if(!flag){
   				edtGreaseNore.setBackgroundResource(R.drawable.word);
   			}else{
   				edtGreaseNore.setBackgroundResource(R.drawable.wordpress);
   			}
   			
   		}
   		
   		});

   	edtInstallRegionre.setOnFocusChangeListener(new View.OnFocusChangeListener() {
  	  	
   		@Override
   		public void onFocusChange(View myview, boolean flag) {
   			
   			if(!flag){
   				edtInstallRegionre.setBackgroundResource(R.drawable.word);
   			}else{
   				edtInstallRegionre.setBackgroundResource(R.drawable.wordpress);
   			}
   			
   		}
   		
   		});
   	
   	edtLubricatorTypere.setOnFocusChangeListener(new View.OnFocusChangeListener() {
  	  	
   		@Override
   		public void onFocusChange(View myview, boolean flag) {
   			
   			if(!flag){
   				edtLubricatorTypere.setBackgroundResource(R.drawable.word);
   			}else{
   				edtLubricatorTypere.setBackgroundResource(R.drawable.wordpress);
   			}
   			
   		}
   		
   		});
   	
   	edtLubricatorVolumere.setOnFocusChangeListener(new View.OnFocusChangeListener() {
  	  	
   		@Override
   		public void onFocusChange(View myview, boolean flag) {
   			
   			if(!flag){
   				edtLubricatorVolumere.setBackgroundResource(R.drawable.word);
   			}else{
   				edtLubricatorVolumere.setBackgroundResource(R.drawable.wordpress);
   			}
   			
   		}
   		
   		});
   	
   	// This item-click listener is registered here and not in setupViewComponent, and it is the
   	// only place in this class that sets selectOK to true.
   	spnSnre.setOnItemClickListener(new AdapterView.OnItemClickListener(){
				@Override
				public void onItemClick(
						AdapterView<?> parent, View view, int position, long id) {
					// position indexes adptSn, which was built from Sns by the same lookup, so
					// Sns[position] and adptSn.getItem(position) name the same entry.
					snselection=position;
					// count earlier entries with the same serial number
					int repeat = 0;
                    	// Counts how many earlier entries carry the same serial, which tells which
                    	// of several same-named records was picked. With Sns = A, B, A, A and
                    	// position 3, the entries at indexes 0 and 2 match, so repeat is 2.
                    	for(int i=0;i<snselection;i++){
                    		if( Sns[snselection].equals(Sns[i]) ){
                    			repeat ++;
                    		}
                    	}
                    // repeated keeps this index for the next-page button, which sends it on in the
                    // bundle.
                    repeated= repeat;
                    // The chosen serial and its duplicate index go to searchSnForMultiSn before
                    // any getter below is read, so the getters are read after that lookup.
                    restartList.searchSnForMultiSn(adptSn.getItem(snselection),repeat);
					
					// Prefixing a value with an empty string turns it into a String whatever its
					// type. getApp and getServicePack are passed to setText directly instead.
					edtActiveSettingre.setText(""+restartList.getActiveSetting()); 
					edtAppre.setText(restartList.getApp());
					edtBalancere.setText(""+restartList.getBalance());
					edtEquipNore.setText(""+restartList.getEquipNo());
					edtGreaseNore.setText(""+restartList.getGreaseNo());
					edtInstallRegionre.setText(""+restartList.getInstallRegion());
					edtServicepack.setText(restartList.getServicePack());
					// When the type equals the Other index name, the custom type name is shown in
					// its place, and the volume is always appended. For example, type Other with
					// name TypeA and volume 250 shows "TypeA  (250ml)", while a listed type shows
					// its own value in the same pattern.
					edtLubricatorTypere.setText(
							(restartList.getLubricatorType().equals(DatabaseTableStringList.LubricatorTypeIndex.Other.Name)
							? 		restartList.getLubricatorTypeName()
									: 	restartList.getLubricatorType())
							+ "  (" + restartList.getLubricatorVolume()+ "ml)" );
					edtLubricatorVolumere.setText(""+restartList.getLubricatorVolume());
					edtRfidre.setText(""+restartList.getRfid());
					
					// Both flags are set before the setText on the next line, because that setText
					// runs the text watcher at once, and the watcher must see snSelected already
					// true or it would clear the fields just filled.
					selectOK = true;
					snSelected = true;
					// Copies the picked text from spnSnre into edtSnre. The text watcher then
					// runs, closes the list and clears snSelected.
					edtSnre.setText(spnSnre.getText().toString());
				}
	     
	     });
   }
	
//================================================================================================================================	
/**
 * Seek the Group List from assigned Division
 */
	void setGroupAdaptor(){
		// The division spinner's position is turned into a division id by restartList, and the
		// group names for that id become the new group adapter.
		String tv[] = restartList.getGroupList(restartList.getDivisionId(spnDivisionre.getSelectedItemPosition()));	
		adptGroup = new ArrayAdapter<String>(
				 this, NFCsencer.spinnerPxCheck(), tv);
		// Replacing the adapter discards the previous group list entirely, so a group position
		// chosen earlier is not kept across a division change.
		spnGroupre.setAdapter(adptGroup);
	}
//================================================================================================================================	
/**
 * Reload the Group Spinner Adaptor while a division is chosen	
 */
	private AdapterView.OnItemSelectedListener listenerDivision = 
	new AdapterView.OnItemSelectedListener(){
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			
			// Group names are reloaded first, and then every detail field is emptied, because they
			// described a record of the previous division.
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
			// Clearing the serial box runs the text watcher, which is where selectOK becomes
			// false. This listener itself never resets selectOK.
			edtSnre.setText("");
			// snSelected is cleared only after the setText above, so during that watcher run it
			// still has its previous value. After a completed pick the watcher has already reset
			// it to false.
			snSelected = false;
			repeated=-1;
			// Opens the serial list right away so the user can choose from the new division's
			// records.
			spnSnre.showDropDown();
		}
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			
		}
	};

//================================================================================================================================
/**
 * Seek the Serial Number List from assigned Group and Division
 */
void setSnAdaptor(){
		
	// Unlike the text watcher, this lookup passes no typed text, so it asks for all serial numbers
	// of the selected group and division.
	Sns = restartList.getSnList(restartList.getGroupId(
			spnGroupre.getSelectedItemPosition(), spnDivisionre.getSelectedItemPosition()));
		// Sns and adptSn are replaced together here, keeping the item-click listener's position
		// valid for both.
		adptSn = new ArrayAdapter<String>(
				 this, NFCsencer.spinnerPxCheck(), Sns);
		spnSnre.setAdapter(adptSn);
	}

//================================================================================================================================
/**
 * Reload the Serial Number list while a group is chosen
 */
	private AdapterView.OnItemSelectedListener listenerGroup = 
	new AdapterView.OnItemSelectedListener(){
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		
		// Runs when a group is chosen. The serial list is reloaded first, and the same field reset
		// as in the division listener follows.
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
		// As in the division listener, this setText runs the text watcher, which refilters the
		// list for an empty string and drops any earlier selection.
		edtSnre.setText("");
		snSelected = false;
		repeated=-1;
		spnSnre.showDropDown();
	}
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
};

	
//=================================================================================================================================	
/**
 * 	Go Home Listener
	 <p>	restartList table Connection should be closed, 
	 * and then cleared the memory
	 * 	<p>	To Clear all the temporary Data and Sensor device
	 *  
 */	private View.OnClickListener imgbHomeLis = new View.OnClickListener(){

		 @Override
		   public void onClick(View v) { 	   			
			 // The connection is closed only if an instance exists. The static field itself is not
			 // cleared, so getSuspendList still returns the closed instance afterwards.
			 if(restartList!=null){
				 restartList.clearDBConnection();	
			 }
		     Runtime.getRuntime().gc();
		     	Intent intent = new Intent(); 
	        intent.setClass(ActRestartSuspendedData.this, ActHomepage.class); 
	        // NFCsencer's shared state is reset before the homepage starts: the stored RFID is
	        // emptied and NFCsencer_2 and isAtHome are set to true. The back-key path below does
	        // the same.
	        NFCsencer.RFID = "";
	        NFCsencer.NFCsencer_2 = true;
	        NFCsencer.isAtHome = true;
	        // Clean other activity
	        intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        // The intent uses CLEAR_TOP together with NEW_TASK, so an ActHomepage already in the
	        // task has the screens above it removed.
	        startActivity(intent);
	        // finish() takes this screen off the back stack, so the Back key on the homepage does
	        // not return here.
	        finish();
		 } 
	};
//==============================================================================================================================
/**
 * 	Listener for go restart,
	 		 <p>	restartList table Connection should be closed, 
	 * 		and then cleared the memory
 *	 	<p>	To Clear all the temporary Data and Sensor device
	 *  
 */		
	  private View.OnClickListener imgbRestartLis = new View.OnClickListener(){
	  
		@Override
		public void onClick(View v) { 
			// Moving on is allowed only after a serial number has been picked from the list. Typed
			// text alone leaves selectOK false.
			if(selectOK){
				// NFCsencer.isRestarted is set to false before the next screen starts.
				NFCsencer.isRestarted=false;
				Bundle bundle=new Bundle();
				// The values are stored under the keys "repeated" and "sn". repeated comes from
				// the item-click count, and sn is the text of edtSnre, which after a pick holds
				// the chosen serial.
				bundle.putInt("repeated", repeated);
				bundle.putString("sn", edtSnre.getText().toString());
				// The shared record's connection is closed before leaving, the same as on the home
				// path.
				if(restartList!=null){
					restartList.clearDBConnection();	
				 }
			     Runtime.getRuntime().gc();
			     	Intent rLocalIntent = new Intent(); 
			     	rLocalIntent.setClass(ActRestartSuspendedData.this, ActRestartSuspendedData2.class); 
				   rLocalIntent.putExtras(bundle);		    	
		 	   	// Clean other activity
				rLocalIntent.setFlags(rLocalIntent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// CLEAR_TOP and finish() together leave the next screen without this one behind
				// it.
				startActivity(rLocalIntent);
				finish();
			}
			else{
					// When no valid pick exists, a short message is shown and the user stays on
					// this screen.
					Toast.makeText(ActRestartSuspendedData.this, 
									 LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.msgInvalidSN.Value), 
									 Toast.LENGTH_SHORT).show();
				// Focus goes back to the serial box so the user can type or reopen the list.
				edtSnre.requestFocus();
			}
		} 
};  


	@Override
	/**
	 * Back Key Listener, goes back to the Homepage
	 * <p>	To Clear all the temporary Data and Sensor device
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	        // Only the first Back event of a press is handled here, when the repeat count is 0.
	        // Repeats of a held key and every other key go to the superclass.
	        if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

	    		if(restartList!=null){
	    			restartList.clearDBConnection();	
				}
			     Runtime.getRuntime().gc();
			     	Intent intent = new Intent(); 
		        intent.setClass(ActRestartSuspendedData.this, ActHomepage.class); 
		        NFCsencer.NFCsencer_2 = true;
		        NFCsencer.isAtHome = true;
		        NFCsencer.RFID = "";
		    	// Clean other activity
		        intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        startActivity(intent);	   
		        finish();
	            // Returning true consumes the event, so the default Back handling never runs on
	            // top of this manual move to the homepage.
	            return true;
	        }
	        // Keys not handled above keep the superclass's default behavior.
	        return super.onKeyDown(keyCode, event);
	    }
	//===========================================================================================================================
	/**
	 *  Phone Resolution Changed
	 *  
	 */
		private void resetView() {
			// Table for Label and Icon1
			RelativeLayout.LayoutParams rl_lp_title=(RelativeLayout.LayoutParams)this.trTitle3_4.getLayoutParams();
			// Each dimension is multiplied by its own factor and truncated to an int. For example,
			// a 480px wide, 80px tall title row with workSpaceX 1.5 and workSpaceY 1.25 becomes
			// 720 by 100.
			rl_lp_title.width=(int)(rl_lp_title.width*NFCsencer.workSpaceX);
			rl_lp_title.height=(int)(rl_lp_title.height*NFCsencer.workSpaceY);
			trTitle3_4.setLayoutParams(rl_lp_title);
			
			TableRow.LayoutParams tr_lp_btn=(TableRow.LayoutParams)this.ibtnHomere.getLayoutParams();
			// Icons are scaled by the smaller of the two factors in both directions, so they stay
			// square and fit either axis. A 60px icon with factors 1.5 and 1.25 becomes
			// (int)(60*1.25) = 75 by 75.
			tr_lp_btn.width=(int)(tr_lp_btn.width*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			tr_lp_btn.height=(int)(tr_lp_btn.height*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			ibtnHomere.setLayoutParams(tr_lp_btn);
			
			TableRow.LayoutParams tr_lp_ll=(TableRow.LayoutParams)this.linearLayoutTitle.getLayoutParams();
			tr_lp_ll.width=(int)(tr_lp_ll.width*NFCsencer.workSpaceX);
			tr_lp_ll.height=(int)(tr_lp_ll.height*NFCsencer.workSpaceY);
			linearLayoutTitle.setLayoutParams(tr_lp_ll);
			
			LinearLayout.LayoutParams ll_lp_btn=(LinearLayout.LayoutParams)this.ibtnToSuspendIcon3_4.getLayoutParams();
			ll_lp_btn.width=(int)(ll_lp_btn.width*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			ll_lp_btn.height=(int)(ll_lp_btn.height*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			// The left margin is scaled by the X factor and the top margin by the Y factor. The
			// right and bottom margins are set to 0 and not scaled, so any right or bottom margin
			// from the layout is dropped.
			int ll_pmLeft = (int)(ll_lp_btn.leftMargin*NFCsencer.workSpaceX);
			int ll_pmTop = (int)(ll_lp_btn.topMargin*NFCsencer.workSpaceY);
			int ll_pmRight = 0 ;
			int ll_pmBottom = 0 ;	
			ll_lp_btn.setMargins(ll_pmLeft, ll_pmTop, ll_pmRight, ll_pmBottom);
			ibtnToSuspendIcon3_4.setLayoutParams(ll_lp_btn);
			
			LinearLayout.LayoutParams ll_lp_txt=(LinearLayout.LayoutParams)this.txtTitlesp.getLayoutParams();
			// Only the title text's height and left and top margins are scaled. Its width keeps
			// the layout value.
			ll_lp_txt.height=(int)(ll_lp_txt.height*NFCsencer.workSpaceY);
			int ll_pmLeft_txt = (int)(ll_lp_txt.leftMargin*NFCsencer.workSpaceX);
			int ll_pmTop_txt = (int)(ll_lp_txt.topMargin*NFCsencer.workSpaceY);
			int ll_pmRight_txt = 0 ;
			int ll_pmBottom_txt = 0 ;	
			ll_lp_txt.setMargins(ll_pmLeft_txt, ll_pmTop_txt, ll_pmRight_txt, ll_pmBottom_txt);
			txtTitlesp.setLayoutParams(ll_lp_txt);
			
			TableRow.LayoutParams tr_lp_btn1=(TableRow.LayoutParams)this.ibtnToHelpre.getLayoutParams();
			tr_lp_btn1.width=(int)(tr_lp_btn1.width*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			tr_lp_btn1.height=(int)(tr_lp_btn1.height*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			ibtnToHelpre.setLayoutParams(tr_lp_btn1);
			
			// The bottom title text is handled like the title text: its height and left and top
			// margins change, and its width does not.
			RelativeLayout.LayoutParams rl_lp_txt1=(RelativeLayout.LayoutParams)this.txtTitleBottom.getLayoutParams();
			rl_lp_txt1.height=(int)(rl_lp_txt1.height*NFCsencer.workSpaceY);
			int fl_pmLeft_txt = (int)(rl_lp_txt1.leftMargin*NFCsencer.workSpaceX);
			int fl_pmTop_txt = (int)(rl_lp_txt1.topMargin*NFCsencer.workSpaceY);
			int fl_pmRight_txt = 0 ;
			int fl_pmBottom_txt = 0 ;	
			rl_lp_txt1.setMargins(fl_pmLeft_txt, fl_pmTop_txt, fl_pmRight_txt, fl_pmBottom_txt);
			txtTitleBottom.setLayoutParams(rl_lp_txt1);
			
			//-------------------------------------------------------------------
			
			RelativeLayout.LayoutParams rl_lp_main_scv=(RelativeLayout.LayoutParams)this.scvActRestart1.getLayoutParams();
			// The scroll view's size and left and top margins are all scaled, which keeps the
			// scrolling area in proportion to the enlarged title row above it.
			rl_lp_main_scv.width=(int)(rl_lp_main_scv.width*NFCsencer.workSpaceX);
			rl_lp_main_scv.height=(int)(rl_lp_main_scv.height*NFCsencer.workSpaceY);
			int rl_pmLeft_main_scv = (int)(rl_lp_main_scv.leftMargin*NFCsencer.workSpaceX);
			int rl_pmTop_main_scv = (int)(rl_lp_main_scv.topMargin*NFCsencer.workSpaceY);
			int rl_pmRight_main_scv = 0 ;
			int rl_pmBottom_main_scv = 0 ;	
			rl_lp_main_scv.setMargins(rl_pmLeft_main_scv, rl_pmTop_main_scv, rl_pmRight_main_scv, rl_pmBottom_main_scv);
			scvActRestart1.setLayoutParams(rl_lp_main_scv);

			// The content inside the scroll view gets only a width change. Its height is left to
			// the layout, so the scroll view can still scroll through the enlarged rows.
			FrameLayout.LayoutParams fl_lp_main=(FrameLayout.LayoutParams)this.linearLayoutActRestart1.getLayoutParams();
			fl_lp_main.width=(int)(fl_lp_main.width*NFCsencer.workSpaceX);
			linearLayoutActRestart1.setLayoutParams(fl_lp_main);
			

			// The division label row is widened only. Its height is left to its children, which
			// are scaled below.
			LinearLayout.LayoutParams ll_lp_div=(LinearLayout.LayoutParams)this.TrtxtDivision.getLayoutParams();
			ll_lp_div.width=(int)(ll_lp_div.width*NFCsencer.workSpaceX);
			TrtxtDivision.setLayoutParams(ll_lp_div);
			
			TableRow.LayoutParams tr_lp_img=(TableRow.LayoutParams)this.imgDivisionItem.getLayoutParams();
			tr_lp_img.width=(int)(tr_lp_img.width*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			tr_lp_img.height=(int)(tr_lp_img.height*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			imgDivisionItem.setLayoutParams(tr_lp_img);
			
			TableRow.LayoutParams tr_lp_txt1=(TableRow.LayoutParams)this.txtDivisionre.getLayoutParams();
			tr_lp_txt1.width=(int)(tr_lp_txt1.width*NFCsencer.workSpaceX);
			tr_lp_txt1.height=(int)(tr_lp_txt1.height*NFCsencer.workSpaceY);
			txtDivisionre.setPadding(txtDivisionre.getPaddingLeft(), 
					(txtDivisionre.getPaddingTop()), txtDivisionre.getPaddingRight(), 
					(txtDivisionre.getPaddingBottom()	));	
			txtDivisionre.setLayoutParams(tr_lp_txt1);
			
			LinearLayout.LayoutParams ll_lp_tr=(LinearLayout.LayoutParams)this.trDivisionre.getLayoutParams();
			ll_lp_tr.width=(int)(ll_lp_tr.width*NFCsencer.workSpaceX);
			trDivisionre.setLayoutParams(ll_lp_tr);
			
			// Both spinners and their text fields scale width by X and height by Y, unlike the
			// square icons beside them.
			TableRow.LayoutParams tr_lp_spn=(TableRow.LayoutParams)this.spnDivisionre.getLayoutParams();
			tr_lp_spn.width=(int)(tr_lp_spn.width*NFCsencer.workSpaceX);
			tr_lp_spn.height=(int)(tr_lp_spn.height*NFCsencer.workSpaceY);
			spnDivisionre.setLayoutParams(tr_lp_spn);
			
			TableRow.LayoutParams tr_lp_btn2=(TableRow.LayoutParams)this.ibtnDivisionre.getLayoutParams();
			tr_lp_btn2.width=(int)(tr_lp_btn2.width*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			tr_lp_btn2.height=(int)(tr_lp_btn2.height*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			ibtnDivisionre.setLayoutParams(tr_lp_btn2);
			
			// The group label row gets its width and left and top margins scaled but not its
			// height. This spaces it from the division row above by the same factor.
			LinearLayout.LayoutParams ll_lp_grp=(LinearLayout.LayoutParams)this.TrtxtGroup.getLayoutParams();
			ll_lp_grp.width=(int)(ll_lp_grp.width*NFCsencer.workSpaceX);
			
			int ll_pmLeft_grp = (int)(ll_lp_grp.leftMargin*NFCsencer.workSpaceX);
			int ll_pmTop_grp = (int)(ll_lp_grp.topMargin*NFCsencer.workSpaceY);
			int ll_pmRight_grp = 0 ;
			int ll_pmBottom_grp = 0 ;	
			ll_lp_grp.setMargins(ll_pmLeft_grp, ll_pmTop_grp, ll_pmRight_grp, ll_pmBottom_grp);
			TrtxtGroup.setLayoutParams(ll_lp_grp);
			
			TableRow.LayoutParams tr_lp_img_grp=(TableRow.LayoutParams)this.imgGroupItem.getLayoutParams();
			tr_lp_img_grp.width=(int)(tr_lp_img_grp.width*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			tr_lp_img_grp.height=(int)(tr_lp_img_grp.height*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			imgGroupItem.setLayoutParams(tr_lp_img_grp);
			
			TableRow.LayoutParams tr_lp_txt_grp2=(TableRow.LayoutParams)this.txtGroupre.getLayoutParams();
			tr_lp_txt_grp2.width=(int)(tr_lp_txt_grp2.width*NFCsencer.workSpaceX);
			tr_lp_txt_grp2.height=(int)(tr_lp_txt_grp2.height*NFCsencer.workSpaceY);
			txtGroupre.setLayoutParams(tr_lp_txt_grp2);
			
			LinearLayout.LayoutParams ll_lp_tr_grp=(LinearLayout.LayoutParams)this.trGroupre.getLayoutParams();
			ll_lp_tr_grp.width=(int)(ll_lp_tr_grp.width*NFCsencer.workSpaceX);
			trGroupre.setLayoutParams(ll_lp_tr_grp);
			
			TableRow.LayoutParams tr_lp_spn_grp=(TableRow.LayoutParams)this.spnGroupre.getLayoutParams();
			tr_lp_spn_grp.width=(int)(tr_lp_spn_grp.width*NFCsencer.workSpaceX);
			tr_lp_spn_grp.height=(int)(tr_lp_spn_grp.height*NFCsencer.workSpaceY);
			spnGroupre.setLayoutParams(tr_lp_spn_grp);
			
			TableRow.LayoutParams tr_lp_btn3=(TableRow.LayoutParams)this.ibtnGroupre.getLayoutParams();
			tr_lp_btn3.width=(int)(tr_lp_btn3.width*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			tr_lp_btn3.height=(int)(tr_lp_btn3.height*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			ibtnGroupre.setLayoutParams(tr_lp_btn3);
			
			//-------------------------------------------------------------------------------------------------
			
			LinearLayout.LayoutParams ll_lp_sn=(LinearLayout.LayoutParams)this.TrtxtSn.getLayoutParams();
			// The serial number label row follows the same rule as the group label row: width and
			// margins only.
			ll_lp_sn.width=(int)(ll_lp_sn.width*NFCsencer.workSpaceX);
			
			int ll_pmLeft_sn = (int)(ll_lp_sn.leftMargin*NFCsencer.workSpaceX);
			int ll_pmTop_sn = (int)(ll_lp_sn.topMargin*NFCsencer.workSpaceY);
			int ll_pmRight_sn = 0 ;
			int ll_pmBottom_sn = 0 ;	
			ll_lp_sn.setMargins(ll_pmLeft_sn, ll_pmTop_sn, ll_pmRight_sn, ll_pmBottom_sn);
			TrtxtSn.setLayoutParams(ll_lp_sn);
			
			TableRow.LayoutParams tr_lp_img_sn=(TableRow.LayoutParams)this.imgSnItem.getLayoutParams();
			tr_lp_img_sn.width=(int)(tr_lp_img_sn.width*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			tr_lp_img_sn.height=(int)(tr_lp_img_sn.height*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			imgSnItem.setLayoutParams(tr_lp_img_sn);
			
			TableRow.LayoutParams tr_lp_txt_sn2=(TableRow.LayoutParams)this.txtSnre.getLayoutParams();
			tr_lp_txt_sn2.width=(int)(tr_lp_txt_sn2.width*NFCsencer.workSpaceX);
			tr_lp_txt_sn2.height=(int)(tr_lp_txt_sn2.height*NFCsencer.workSpaceY);
			txtSnre.setPadding(txtSnre.getPaddingLeft(), 
			(txtSnre.getPaddingTop()), txtSnre.getPaddingRight(), 
			(txtSnre.getPaddingBottom()	));	
			txtSnre.setLayoutParams(tr_lp_txt_sn2);
			
			LinearLayout.LayoutParams ll_lp_tr_sn=(LinearLayout.LayoutParams)this.trSnre.getLayoutParams();
			ll_lp_tr_sn.width=(int)(ll_lp_tr_sn.width*NFCsencer.workSpaceX);
			trSnre.setLayoutParams(ll_lp_tr_sn);
			
			// The serial box is scaled on both axes, like the other text inputs.
			TableRow.LayoutParams tr_lp_edt_sn=(TableRow.LayoutParams)this.edtSnre.getLayoutParams();
			tr_lp_edt_sn.width=(int)(tr_lp_edt_sn.width*NFCsencer.workSpaceX);
			tr_lp_edt_sn.height=(int)(tr_lp_edt_sn.height*NFCsencer.workSpaceY);
			edtSnre.setPadding(edtSnre.getPaddingLeft(), 
			(edtSnre.getPaddingTop()), edtSnre.getPaddingRight(), 
			(edtSnre.getPaddingBottom()	));	
			edtSnre.setLayoutParams(tr_lp_edt_sn);
			
			TableRow.LayoutParams tr_lp_btn_sn=(TableRow.LayoutParams)this.ibtnSnre.getLayoutParams();
			tr_lp_btn_sn.width=(int)(tr_lp_btn_sn.width*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			tr_lp_btn_sn.height=(int)(tr_lp_btn_sn.height*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			ibtnSnre.setLayoutParams(tr_lp_btn_sn);
			
			LinearLayout.LayoutParams ll_lp_tr_spn_sn=(LinearLayout.LayoutParams)this.trspnSnre.getLayoutParams();
			ll_lp_tr_spn_sn.width=(int)(ll_lp_tr_spn_sn.width*NFCsencer.workSpaceX);
			trspnSnre.setLayoutParams(ll_lp_tr_spn_sn);
			
			// spnSnre gets the same width and height scaling as the box above it, so its drop-down
			// matches the enlarged layout.
			TableRow.LayoutParams tr_lp_spn_sn=(TableRow.LayoutParams)this.spnSnre.getLayoutParams();
			tr_lp_spn_sn.width=(int)(tr_lp_spn_sn.width*NFCsencer.workSpaceX);
			tr_lp_spn_sn.height=(int)(tr_lp_spn_sn.height*NFCsencer.workSpaceY);
			spnSnre.setLayoutParams(tr_lp_spn_sn);
			
			//-------------------------------------------------------------------------------------------------
			LinearLayout.LayoutParams ll_lp_trtxtInstallRegionre=(LinearLayout.LayoutParams)this.trtxtInstallRegionre.getLayoutParams();
			// From here on, each detail field has a label row, scaled in width, height and left
			// and top margins, and an input row. Whether an input row's height is scaled differs
			// from field to field.
			ll_lp_trtxtInstallRegionre.width=(int)(ll_lp_trtxtInstallRegionre.width*NFCsencer.workSpaceX);
			ll_lp_trtxtInstallRegionre.height=(int)(ll_lp_trtxtInstallRegionre.height*NFCsencer.workSpaceY);
			int ll_pmLeft_tr_txt_InstRg = (int)(ll_lp_trtxtInstallRegionre.leftMargin*NFCsencer.workSpaceX);
			int ll_pmTop_tr_txt_InstRg = (int)(ll_lp_trtxtInstallRegionre.topMargin*NFCsencer.workSpaceY);
			int ll_pmRight_tr_txt_InstRg = 0 ;
			int ll_pmBottom_tr_txt_InstRg = 0 ;	
			ll_lp_trtxtInstallRegionre.setMargins(ll_pmLeft_tr_txt_InstRg, ll_pmTop_tr_txt_InstRg, 
					ll_pmRight_tr_txt_InstRg, ll_pmBottom_tr_txt_InstRg);
			trtxtInstallRegionre.setLayoutParams(ll_lp_trtxtInstallRegionre);
			
			TableRow.LayoutParams tr_lp_img_txt_InstRg=(TableRow.LayoutParams)this.imgtxtInstallRegionre.getLayoutParams();
			tr_lp_img_txt_InstRg.width=(int)(tr_lp_img_txt_InstRg.width*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			tr_lp_img_txt_InstRg.height=(int)(tr_lp_img_txt_InstRg.height*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			imgtxtInstallRegionre.setLayoutParams(tr_lp_img_txt_InstRg);
			
			TableRow.LayoutParams tr_lp_txt_txt_InstRg=(TableRow.LayoutParams)this.txtInstallRegionre.getLayoutParams();
			tr_lp_txt_txt_InstRg.width=(int)(tr_lp_txt_txt_InstRg.width*NFCsencer.workSpaceX);
			tr_lp_txt_txt_InstRg.height=(int)(tr_lp_txt_txt_InstRg.height*NFCsencer.workSpaceY);
			txtInstallRegionre.setPadding(txtInstallRegionre.getPaddingLeft(), 
			(txtInstallRegionre.getPaddingTop()), txtInstallRegionre.getPaddingRight(), 
			(txtInstallRegionre.getPaddingBottom()	));	
			txtInstallRegionre.setLayoutParams(tr_lp_txt_txt_InstRg);
			
			// The install region input row has both width and height scaled, unlike the lubricator
			// type row further down, which gets width only.
			LinearLayout.LayoutParams ll_lp_tredtInstallRegionre=(LinearLayout.LayoutParams)this.tredtInstallRegionre.getLayoutParams();
			ll_lp_tredtInstallRegionre.width=(int)(ll_lp_tredtInstallRegionre.width*NFCsencer.workSpaceX);
			ll_lp_tredtInstallRegionre.height=(int)(ll_lp_tredtInstallRegionre.height*NFCsencer.workSpaceY);
			tredtInstallRegionre.setLayoutParams(ll_lp_tredtInstallRegionre);
			
			TableRow.LayoutParams tr_lp_img_edt_InstRg=(TableRow.LayoutParams)this.imgedtInstallRegionre.getLayoutParams();
			tr_lp_img_edt_InstRg.width=(int)(tr_lp_img_edt_InstRg.width*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			tr_lp_img_edt_InstRg.height=(int)(tr_lp_img_edt_InstRg.height*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			imgedtInstallRegionre.setLayoutParams(tr_lp_img_edt_InstRg);

			TableRow.LayoutParams tr_lp_edt_InstRg=(TableRow.LayoutParams)this.edtInstallRegionre.getLayoutParams();
			tr_lp_edt_InstRg.width=(int)(tr_lp_edt_InstRg.width*NFCsencer.workSpaceX);
			tr_lp_edt_InstRg.height=(int)(tr_lp_edt_InstRg.height*NFCsencer.workSpaceY);
			edtInstallRegionre.setLayoutParams(tr_lp_edt_InstRg);
			
			//------------------------------------------------------------------------------------------------------------------------------
			
			LinearLayout.LayoutParams ll_lp_trtxtAppre=(LinearLayout.LayoutParams)this.trtxtAppre.getLayoutParams();
			// The application rows repeat the install region rules: the label row is fully scaled
			// with margins, and the input row is fully scaled without margins.
			ll_lp_trtxtAppre.width=(int)(ll_lp_trtxtAppre.width*NFCsencer.workSpaceX);
			ll_lp_trtxtAppre.height=(int)(ll_lp_trtxtAppre.height*NFCsencer.workSpaceY);
			int ll_pmLeft_tr_txt_Appre = (int)(ll_lp_trtxtAppre.leftMargin*NFCsencer.workSpaceX);
			int ll_pmTop_tr_txt_Appre = (int)(ll_lp_trtxtAppre.topMargin*NFCsencer.workSpaceY);
			int ll_pmRight_tr_txt_Appre = 0 ;
			int ll_pmBottom_tr_txt_Appre = 0 ;	
			ll_lp_trtxtAppre.setMargins(ll_pmLeft_tr_txt_Appre, ll_pmTop_tr_txt_Appre, 
					ll_pmRight_tr_txt_Appre, ll_pmBottom_tr_txt_Appre);
			trtxtAppre.setLayoutParams(ll_lp_trtxtAppre);
			
			TableRow.LayoutParams tr_lp_img_txt_Appre=(TableRow.LayoutParams)this.imgtxtAppre.getLayoutParams();
			tr_lp_img_txt_Appre.width=(int)(tr_lp_img_txt_Appre.width*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			tr_lp_img_txt_Appre.height=(int)(tr_lp_img_txt_Appre.height*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			imgtxtAppre.setLayoutParams(tr_lp_img_txt_Appre);
			
			TableRow.LayoutParams tr_lp_txt_txt_Appre=(TableRow.LayoutParams)this.txtAppre.getLayoutParams();
			tr_lp_txt_txt_Appre.width=(int)(tr_lp_txt_txt_Appre.width*NFCsencer.workSpaceX);
			tr_lp_txt_txt_Appre.height=(int)(tr_lp_txt_txt_Appre.height*NFCsencer.workSpaceY);
			txtAppre.setPadding(txtAppre.getPaddingLeft(), 
			(txtAppre.getPaddingTop()), txtAppre.getPaddingRight(), 
			(txtAppre.getPaddingBottom()	));	
			txtAppre.setLayoutParams(tr_lp_txt_txt_Appre);
			
			LinearLayout.LayoutParams ll_lp_tredtAppre=(LinearLayout.LayoutParams)this.tredtAppre.getLayoutParams();
			ll_lp_tredtAppre.width=(int)(ll_lp_tredtAppre.width*NFCsencer.workSpaceX);
			ll_lp_tredtAppre.height=(int)(ll_lp_tredtAppre.height*NFCsencer.workSpaceY);
			tredtAppre.setLayoutParams(ll_lp_tredtAppre);
			
			TableRow.LayoutParams tr_lp_img_edt_Appre=(TableRow.LayoutParams)this.imgedtAppre.getLayoutParams();
			tr_lp_img_edt_Appre.width=(int)(tr_lp_img_edt_Appre.width*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			tr_lp_img_edt_Appre.height=(int)(tr_lp_img_edt_Appre.height*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			imgedtAppre.setLayoutParams(tr_lp_img_edt_Appre);

			TableRow.LayoutParams tr_lp_edt_Appre=(TableRow.LayoutParams)this.edtAppre.getLayoutParams();
			tr_lp_edt_Appre.width=(int)(tr_lp_edt_Appre.width*NFCsencer.workSpaceX);
			tr_lp_edt_Appre.height=(int)(tr_lp_edt_Appre.height*NFCsencer.workSpaceY);
			edtAppre.setLayoutParams(tr_lp_edt_Appre);
			
			//------------------------------------------------------------------------------------------------------------------------------
			
			LinearLayout.LayoutParams ll_lp_trtxtEquipNore=(LinearLayout.LayoutParams)this.trtxtEquipNore.getLayoutParams();
			// The equipment number rows use the same scheme. Its label text is resized without the
			// padding call made for some of the other labels.
			ll_lp_trtxtEquipNore.width=(int)(ll_lp_trtxtEquipNore.width*NFCsencer.workSpaceX);
			ll_lp_trtxtEquipNore.height=(int)(ll_lp_trtxtEquipNore.height*NFCsencer.workSpaceY);
			int ll_pmLeft_tr_txt_EquipNo = (int)(ll_lp_trtxtEquipNore.leftMargin*NFCsencer.workSpaceX);
			int ll_pmTop_tr_txt_EquipNo = (int)(ll_lp_trtxtEquipNore.topMargin*NFCsencer.workSpaceY);
			int ll_pmRight_tr_txt_EquipNo = 0 ;
			int ll_pmBottom_tr_txt_EquipNo = 0 ;	
			ll_lp_trtxtEquipNore.setMargins(ll_pmLeft_tr_txt_EquipNo, ll_pmTop_tr_txt_EquipNo, 
					ll_pmRight_tr_txt_EquipNo, ll_pmBottom_tr_txt_EquipNo);
			trtxtEquipNore.setLayoutParams(ll_lp_trtxtEquipNore);
			
			TableRow.LayoutParams tr_lp_img_txt_EquipNo=(TableRow.LayoutParams)this.imgtxtEquipNore.getLayoutParams();
			tr_lp_img_txt_EquipNo.width=(int)(tr_lp_img_txt_EquipNo.width*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			tr_lp_img_txt_EquipNo.height=(int)(tr_lp_img_txt_EquipNo.height*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			imgtxtEquipNore.setLayoutParams(tr_lp_img_txt_EquipNo);
			
			TableRow.LayoutParams tr_lp_txt_txt_EquipNo=(TableRow.LayoutParams)this.txtEquipNore.getLayoutParams();
			tr_lp_txt_txt_EquipNo.width=(int)(tr_lp_txt_txt_EquipNo.width*NFCsencer.workSpaceX);
			tr_lp_txt_txt_EquipNo.height=(int)(tr_lp_txt_txt_EquipNo.height*NFCsencer.workSpaceY);
			txtEquipNore.setLayoutParams(tr_lp_txt_txt_EquipNo);
			
			LinearLayout.LayoutParams ll_lp_tredtEquipNore=(LinearLayout.LayoutParams)this.tredtEquipNore.getLayoutParams();
			ll_lp_tredtEquipNore.width=(int)(ll_lp_tredtEquipNore.width*NFCsencer.workSpaceX);
			ll_lp_tredtEquipNore.height=(int)(ll_lp_tredtEquipNore.height*NFCsencer.workSpaceY);
			tredtEquipNore.setLayoutParams(ll_lp_tredtEquipNore);
			
			TableRow.LayoutParams tr_lp_img_edt_EquipNo=(TableRow.LayoutParams)this.imgedtEquipNore.getLayoutParams();
			tr_lp_img_edt_EquipNo.width=(int)(tr_lp_img_edt_EquipNo.width*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			tr_lp_img_edt_EquipNo.height=(int)(tr_lp_img_edt_EquipNo.height*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			imgedtEquipNore.setLayoutParams(tr_lp_img_edt_EquipNo);

			TableRow.LayoutParams tr_lp_edt_EquipNo=(TableRow.LayoutParams)this.edtEquipNore.getLayoutParams();
			tr_lp_edt_EquipNo.width=(int)(tr_lp_edt_EquipNo.width*NFCsencer.workSpaceX);
			tr_lp_edt_EquipNo.height=(int)(tr_lp_edt_EquipNo.height*NFCsencer.workSpaceY);
			edtEquipNore.setLayoutParams(tr_lp_edt_EquipNo);
			
			//------------------------------------------------------------------------------------------------------------------------------

			LinearLayout.LayoutParams ll_lp_trtxtLubricatorTypere=(LinearLayout.LayoutParams)this.trtxtLubricatorTypere.getLayoutParams();
			// The lubricator label row scales width, height and left and top margins like the rows
			// above it.
			ll_lp_trtxtLubricatorTypere.width=(int)(ll_lp_trtxtLubricatorTypere.width*NFCsencer.workSpaceX);
			ll_lp_trtxtLubricatorTypere.height=(int)(ll_lp_trtxtLubricatorTypere.height*NFCsencer.workSpaceY);
			int ll_pmLeft_tr_txt_LubType = (int)(ll_lp_trtxtLubricatorTypere.leftMargin*NFCsencer.workSpaceX);
			int ll_pmTop_tr_txt_LubType = (int)(ll_lp_trtxtLubricatorTypere.topMargin*NFCsencer.workSpaceY);
			int ll_pmRight_tr_txt_LubType = 0 ;
			int ll_pmBottom_tr_txt_LubType = 0 ;	
			ll_lp_trtxtLubricatorTypere.setMargins(ll_pmLeft_tr_txt_LubType, ll_pmTop_tr_txt_LubType, 
					ll_pmRight_tr_txt_LubType, ll_pmBottom_tr_txt_LubType);
			trtxtLubricatorTypere.setLayoutParams(ll_lp_trtxtLubricatorTypere);
			
			TableRow.LayoutParams tr_lp_img_txt_LubType=(TableRow.LayoutParams)this.imgtxtLubricatorTypere.getLayoutParams();
			tr_lp_img_txt_LubType.width=(int)(tr_lp_img_txt_LubType.width*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			tr_lp_img_txt_LubType.height=(int)(tr_lp_img_txt_LubType.height*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			imgtxtLubricatorTypere.setLayoutParams(tr_lp_img_txt_LubType);
			
			TableRow.LayoutParams tr_lp_txt_txt_LubType=(TableRow.LayoutParams)this.txtLubricatorTypere.getLayoutParams();
			tr_lp_txt_txt_LubType.width=(int)(tr_lp_txt_txt_LubType.width*NFCsencer.workSpaceX);
			tr_lp_txt_txt_LubType.height=(int)(tr_lp_txt_txt_LubType.height*NFCsencer.workSpaceY);
			txtLubricatorTypere.setPadding(txtLubricatorTypere.getPaddingLeft(), 
			(txtLubricatorTypere.getPaddingTop()), txtLubricatorTypere.getPaddingRight(), 
			(txtLubricatorTypere.getPaddingBottom()	));	
			txtLubricatorTypere.setLayoutParams(tr_lp_txt_txt_LubType);
			
			// This input row gets only a width change, while the type box, the volume box and the
			// ml unit label inside it are each scaled on both axes below.
			LinearLayout.LayoutParams ll_lp_tr_trLubricatorTypere=(LinearLayout.LayoutParams)this.trLubricatorTypere.getLayoutParams();
			ll_lp_tr_trLubricatorTypere.width=(int)(ll_lp_tr_trLubricatorTypere.width*NFCsencer.workSpaceX);
			trLubricatorTypere.setLayoutParams(ll_lp_tr_trLubricatorTypere);
			
			TableRow.LayoutParams tr_lp_img_edt_LubType=(TableRow.LayoutParams)this.imgedtLubricatorTypere.getLayoutParams();
			tr_lp_img_edt_LubType.width=(int)(tr_lp_img_edt_LubType.width*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			tr_lp_img_edt_LubType.height=(int)(tr_lp_img_edt_LubType.height*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			imgedtLubricatorTypere.setLayoutParams(tr_lp_img_edt_LubType);

			TableRow.LayoutParams tr_lp_edt_LubType=(TableRow.LayoutParams)this.edtLubricatorTypere.getLayoutParams();
			tr_lp_edt_LubType.width=(int)(tr_lp_edt_LubType.width*NFCsencer.workSpaceX);
			tr_lp_edt_LubType.height=(int)(tr_lp_edt_LubType.height*NFCsencer.workSpaceY);
			edtLubricatorTypere.setLayoutParams(tr_lp_edt_LubType);
			
			// The volume box and the unit label share the row with the type box. All three are
			// widened by X, so their total width grows in step with the row.
			TableRow.LayoutParams tr_lp_edt_Volume=(TableRow.LayoutParams)this.edtLubricatorVolumere.getLayoutParams();
			tr_lp_edt_Volume.width=(int)(tr_lp_edt_Volume.width*NFCsencer.workSpaceX);
			tr_lp_edt_Volume.height=(int)(tr_lp_edt_Volume.height*NFCsencer.workSpaceY);
			edtLubricatorVolumere.setLayoutParams(tr_lp_edt_Volume);
			
			TableRow.LayoutParams tr_lp_txt_Volumeml=(TableRow.LayoutParams)this.txtUnitMlre.getLayoutParams();
			tr_lp_txt_Volumeml.width=(int)(tr_lp_txt_Volumeml.width*NFCsencer.workSpaceX);
			tr_lp_txt_Volumeml.height=(int)(tr_lp_txt_Volumeml.height*NFCsencer.workSpaceY);
			txtUnitMlre.setLayoutParams(tr_lp_txt_Volumeml);
			
			//------------------------------------------------------------------------------------------------------------------------------

			LinearLayout.LayoutParams ll_lp_trActiveSettingre=(LinearLayout.LayoutParams)this.trActiveSettingre.getLayoutParams();
			// The active setting label row scales width and margins but not height, unlike the
			// region, application and equipment label rows.
			ll_lp_trActiveSettingre.width=(int)(ll_lp_trActiveSettingre.width*NFCsencer.workSpaceX);
			int ll_pmLeft_tr_txt_AcvStg = (int)(ll_lp_trActiveSettingre.leftMargin*NFCsencer.workSpaceX);
			int ll_pmTop_tr_txt_AcvStg = (int)(ll_lp_trActiveSettingre.topMargin*NFCsencer.workSpaceY);
			int ll_pmRight_tr_txt_AcvStg = 0 ;
			int ll_pmBottom_tr_txt_AcvStg = 0 ;	
			ll_lp_trActiveSettingre.setMargins(ll_pmLeft_tr_txt_AcvStg, ll_pmTop_tr_txt_AcvStg, 
					ll_pmRight_tr_txt_AcvStg, ll_pmBottom_tr_txt_AcvStg);
			trActiveSettingre.setLayoutParams(ll_lp_trActiveSettingre);
			
			TableRow.LayoutParams tr_lp_img_txt_AcvStg=(TableRow.LayoutParams)this.imgtxtActiveSettingre.getLayoutParams();
			tr_lp_img_txt_AcvStg.width=(int)(tr_lp_img_txt_AcvStg.width*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			tr_lp_img_txt_AcvStg.height=(int)(tr_lp_img_txt_AcvStg.height*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			imgtxtActiveSettingre.setLayoutParams(tr_lp_img_txt_AcvStg);
			
			TableRow.LayoutParams tr_lp_txt_txt_AcvStg=(TableRow.LayoutParams)this.txtActiveSettingre.getLayoutParams();
			tr_lp_txt_txt_AcvStg.width=(int)(tr_lp_txt_txt_AcvStg.width*NFCsencer.workSpaceX);
			tr_lp_txt_txt_AcvStg.height=(int)(tr_lp_txt_txt_AcvStg.height*NFCsencer.workSpaceY);
			txtActiveSettingre.setLayoutParams(tr_lp_txt_txt_AcvStg);
			
			// The active setting input row also gets its left and top margins scaled, which none
			// of the earlier input rows do.
			LinearLayout.LayoutParams ll_lp_tredtActiveSettingre=(LinearLayout.LayoutParams)this.trEdtActiveSettingre.getLayoutParams();
			ll_lp_tredtActiveSettingre.width=(int)(ll_lp_tredtActiveSettingre.width*NFCsencer.workSpaceX);
			int ll_pmLeft_tr_edt_AcvStg = (int)(ll_lp_tredtActiveSettingre.leftMargin*NFCsencer.workSpaceX);
			int ll_pmTop_tr_edt_AcvStg = (int)(ll_lp_tredtActiveSettingre.topMargin*NFCsencer.workSpaceY);
			int ll_pmRight_tr_edt_AcvStg = 0 ;
			int ll_pmBottom_tr_edt_AcvStg = 0 ;	
			ll_lp_tredtActiveSettingre.setMargins(ll_pmLeft_tr_edt_AcvStg, ll_pmTop_tr_edt_AcvStg, 
					ll_pmRight_tr_edt_AcvStg, ll_pmBottom_tr_edt_AcvStg);
			trEdtActiveSettingre.setLayoutParams(ll_lp_tredtActiveSettingre);
			
			TableRow.LayoutParams tr_lp_img_edt_AcvStg=(TableRow.LayoutParams)this.imgedtActiveSettingre.getLayoutParams();
			tr_lp_img_edt_AcvStg.width=(int)(tr_lp_img_edt_AcvStg.width*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			tr_lp_img_edt_AcvStg.height=(int)(tr_lp_img_edt_AcvStg.height*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			imgedtActiveSettingre.setLayoutParams(tr_lp_img_edt_AcvStg);

			TableRow.LayoutParams tr_lp_edt_AcvStg=(TableRow.LayoutParams)this.edtActiveSettingre.getLayoutParams();
			tr_lp_edt_AcvStg.width=(int)(tr_lp_edt_AcvStg.width*NFCsencer.workSpaceX);
			tr_lp_edt_AcvStg.height=(int)(tr_lp_edt_AcvStg.height*NFCsencer.workSpaceY);
			edtActiveSettingre.setLayoutParams(tr_lp_edt_AcvStg);
			
			TableRow.LayoutParams tr_lp_txt_Acvmths=(TableRow.LayoutParams)this.txtUnitMthsre.getLayoutParams();
			tr_lp_txt_Acvmths.width=(int)(tr_lp_txt_Acvmths.width*NFCsencer.workSpaceX);
			tr_lp_txt_Acvmths.height=(int)(tr_lp_txt_Acvmths.height*NFCsencer.workSpaceY);
			txtUnitMthsre.setLayoutParams(tr_lp_txt_Acvmths);
			
			//------------------------------------------------------------------------------------------------------------------------------
			LinearLayout.LayoutParams ll_lp_trtxtServicepack=(LinearLayout.LayoutParams)this.trtxtServicepack.getLayoutParams();
			// The service pack label row is scaled in width and margins only.
			ll_lp_trtxtServicepack.width=(int)(ll_lp_trtxtServicepack.width*NFCsencer.workSpaceX);
			int ll_pmLeft_tr_txt_SP = (int)(ll_lp_trtxtServicepack.leftMargin*NFCsencer.workSpaceX);
			int ll_pmTop_tr_txt_SP = (int)(ll_lp_trtxtServicepack.topMargin*NFCsencer.workSpaceY);
			int ll_pmRight_tr_txt_SP = 0 ;
			int ll_pmBottom_tr_txt_SP = 0 ;	
			ll_lp_trtxtServicepack.setMargins(ll_pmLeft_tr_txt_SP, ll_pmTop_tr_txt_SP, 
					ll_pmRight_tr_txt_SP, ll_pmBottom_tr_txt_SP);
			trtxtServicepack.setLayoutParams(ll_lp_trtxtServicepack);
			
			TableRow.LayoutParams tr_lp_img_txt_SP=(TableRow.LayoutParams)this.imgServicepack.getLayoutParams();
			tr_lp_img_txt_SP.width=(int)(tr_lp_img_txt_SP.width*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			tr_lp_img_txt_SP.height=(int)(tr_lp_img_txt_SP.height*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			imgServicepack.setLayoutParams(tr_lp_img_txt_SP);
			
			TableRow.LayoutParams tr_lp_txt_txt_SP=(TableRow.LayoutParams)this.txtServicepack.getLayoutParams();
			tr_lp_txt_txt_SP.width=(int)(tr_lp_txt_txt_SP.width*NFCsencer.workSpaceX);
			tr_lp_txt_txt_SP.height=(int)(tr_lp_txt_txt_SP.height*NFCsencer.workSpaceY);
			txtServicepack.setLayoutParams(tr_lp_txt_txt_SP);
			
			// The service pack input row is only widened. The box inside it is still scaled on
			// both axes below.
			LinearLayout.LayoutParams ll_lp_tredtServicepack=(LinearLayout.LayoutParams)this.tredtServicepack.getLayoutParams();
			ll_lp_tredtServicepack.width=(int)(ll_lp_tredtServicepack.width*NFCsencer.workSpaceX);
			tredtServicepack.setLayoutParams(ll_lp_tredtServicepack);
			
			TableRow.LayoutParams tr_lp_img_txt_edt_SP=(TableRow.LayoutParams)this.imgedtServicepack.getLayoutParams();
			tr_lp_img_txt_edt_SP.width=(int)(tr_lp_img_txt_edt_SP.width*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			tr_lp_img_txt_edt_SP.height=(int)(tr_lp_img_txt_edt_SP.height*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			imgedtServicepack.setLayoutParams(tr_lp_img_txt_edt_SP);
			
			TableRow.LayoutParams tr_lp_edt_SP=(TableRow.LayoutParams)this.edtServicepack.getLayoutParams();
			tr_lp_edt_SP.width=(int)(tr_lp_edt_SP.width*NFCsencer.workSpaceX);
			tr_lp_edt_SP.height=(int)(tr_lp_edt_SP.height*NFCsencer.workSpaceY);
			edtServicepack.setLayoutParams(tr_lp_edt_SP);
			
			//------------------------------------------------------------------------------------------------------------------------------
			LinearLayout.LayoutParams ll_lp_trtxtGreaseNore=(LinearLayout.LayoutParams)this.trtxtGreaseNore.getLayoutParams();
			// The lubricant number rows mirror the lubricator rows: the label row is fully scaled,
			// and the input row is widened only, holding the number box, the balance box and the
			// ml label.
			ll_lp_trtxtGreaseNore.width=(int)(ll_lp_trtxtGreaseNore.width*NFCsencer.workSpaceX);
			ll_lp_trtxtGreaseNore.height=(int)(ll_lp_trtxtGreaseNore.height*NFCsencer.workSpaceY);
			int ll_pmLeft_tr_txt_Gre = (int)(ll_lp_trtxtGreaseNore.leftMargin*NFCsencer.workSpaceX);
			int ll_pmTop_tr_txt_Gre = (int)(ll_lp_trtxtGreaseNore.topMargin*NFCsencer.workSpaceY);
			int ll_pmRight_tr_txt_Gre = 0 ;
			int ll_pmBottom_tr_txt_Gre = 0 ;	
			ll_lp_trtxtGreaseNore.setMargins(ll_pmLeft_tr_txt_Gre, ll_pmTop_tr_txt_Gre, 
					ll_pmRight_tr_txt_Gre, ll_pmBottom_tr_txt_Gre);
			trtxtGreaseNore.setLayoutParams(ll_lp_trtxtGreaseNore);
			
			TableRow.LayoutParams tr_lp_img_txt_Gre=(TableRow.LayoutParams)this.imgtxtGreaseNore.getLayoutParams();
			tr_lp_img_txt_Gre.width=(int)(tr_lp_img_txt_Gre.width*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			tr_lp_img_txt_Gre.height=(int)(tr_lp_img_txt_Gre.height*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			imgtxtGreaseNore.setLayoutParams(tr_lp_img_txt_Gre);
			
			TableRow.LayoutParams tr_lp_txt_txt_Gre=(TableRow.LayoutParams)this.txtGreaseNore.getLayoutParams();
			tr_lp_txt_txt_Gre.width=(int)(tr_lp_txt_txt_Gre.width*NFCsencer.workSpaceX);
			tr_lp_txt_txt_Gre.height=(int)(tr_lp_txt_txt_Gre.height*NFCsencer.workSpaceY);
			txtGreaseNore.setPadding(txtGreaseNore.getPaddingLeft(), 
			(txtGreaseNore.getPaddingTop()), txtGreaseNore.getPaddingRight(), 
			(txtGreaseNore.getPaddingBottom()	));	
			txtGreaseNore.setLayoutParams(tr_lp_txt_txt_Gre);
			
			LinearLayout.LayoutParams ll_lp_tr_trGreaseNore=(LinearLayout.LayoutParams)this.trGreaseNore.getLayoutParams();
			ll_lp_tr_trGreaseNore.width=(int)(ll_lp_tr_trGreaseNore.width*NFCsencer.workSpaceX);
			trGreaseNore.setLayoutParams(ll_lp_tr_trGreaseNore);
			
			TableRow.LayoutParams tr_lp_img_edt_Gre=(TableRow.LayoutParams)this.imgedtGreaseNore.getLayoutParams();
			tr_lp_img_edt_Gre.width=(int)(tr_lp_img_edt_Gre.width*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			tr_lp_img_edt_Gre.height=(int)(tr_lp_img_edt_Gre.height*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			imgedtGreaseNore.setLayoutParams(tr_lp_img_edt_Gre);

			TableRow.LayoutParams tr_lp_edt_Gre=(TableRow.LayoutParams)this.edtGreaseNore.getLayoutParams();
			tr_lp_edt_Gre.width=(int)(tr_lp_edt_Gre.width*NFCsencer.workSpaceX);
			tr_lp_edt_Gre.height=(int)(tr_lp_edt_Gre.height*NFCsencer.workSpaceY);
			edtGreaseNore.setLayoutParams(tr_lp_edt_Gre);
			
			// The balance box and its unit label are scaled on both axes, like the volume box and
			// its unit label earlier.
			TableRow.LayoutParams tr_lp_edt_Bal=(TableRow.LayoutParams)this.edtBalancere.getLayoutParams();
			tr_lp_edt_Bal.width=(int)(tr_lp_edt_Bal.width*NFCsencer.workSpaceX);
			tr_lp_edt_Bal.height=(int)(tr_lp_edt_Bal.height*NFCsencer.workSpaceY);
			edtBalancere.setLayoutParams(tr_lp_edt_Bal);
			
			TableRow.LayoutParams tr_lp_txt_Balml=(TableRow.LayoutParams)this.txtBalanceUnitMlre.getLayoutParams();
			tr_lp_txt_Balml.width=(int)(tr_lp_txt_Balml.width*NFCsencer.workSpaceX);
			tr_lp_txt_Balml.height=(int)(tr_lp_txt_Balml.height*NFCsencer.workSpaceY);
			txtBalanceUnitMlre.setLayoutParams(tr_lp_txt_Balml);
			
			//------------------------------------------------------------------------------------------------------------------------------
			LinearLayout.LayoutParams ll_lp_trtxtRfidre=(LinearLayout.LayoutParams)this.trtxtRfidre.getLayoutParams();
			// The RFID rows follow the install region scheme, with both the label row and the
			// input row scaled on both axes.
			ll_lp_trtxtRfidre.width=(int)(ll_lp_trtxtRfidre.width*NFCsencer.workSpaceX);
			ll_lp_trtxtRfidre.height=(int)(ll_lp_trtxtRfidre.height*NFCsencer.workSpaceY);
			int ll_pmLeft_tr_txt_Rfc = (int)(ll_lp_trtxtRfidre.leftMargin*NFCsencer.workSpaceX);
			int ll_pmTop_tr_txt_Rfc = (int)(ll_lp_trtxtRfidre.topMargin*NFCsencer.workSpaceY);
			int ll_pmRight_tr_txt_Rfc = 0 ;
			int ll_pmBottom_tr_txt_Rfc = 0 ;	
			ll_lp_trtxtRfidre.setMargins(ll_pmLeft_tr_txt_Rfc, ll_pmTop_tr_txt_Rfc, 
					ll_pmRight_tr_txt_Rfc, ll_pmBottom_tr_txt_Rfc);
			trtxtRfidre.setLayoutParams(ll_lp_trtxtRfidre);
			
			TableRow.LayoutParams tr_lp_img_txt_Rfc=(TableRow.LayoutParams)this.imgtxtRfidre.getLayoutParams();
			tr_lp_img_txt_Rfc.width=(int)(tr_lp_img_txt_Rfc.width*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			tr_lp_img_txt_Rfc.height=(int)(tr_lp_img_txt_Rfc.height*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			imgtxtRfidre.setLayoutParams(tr_lp_img_txt_Rfc);
			
			TableRow.LayoutParams tr_lp_txt_txt_Rfc=(TableRow.LayoutParams)this.txtRfidre.getLayoutParams();
			tr_lp_txt_txt_Rfc.width=(int)(tr_lp_txt_txt_Rfc.width*NFCsencer.workSpaceX);
			tr_lp_txt_txt_Rfc.height=(int)(tr_lp_txt_txt_Rfc.height*NFCsencer.workSpaceY);
			txtRfidre.setPadding(txtRfidre.getPaddingLeft(), 
			(txtRfidre.getPaddingTop()), txtRfidre.getPaddingRight(), 
			(txtRfidre.getPaddingBottom()	));	
			txtRfidre.setLayoutParams(tr_lp_txt_txt_Rfc);
			
			LinearLayout.LayoutParams ll_lp_tredtRfidre=(LinearLayout.LayoutParams)this.tredtRfidre.getLayoutParams();
			ll_lp_tredtRfidre.width=(int)(ll_lp_tredtRfidre.width*NFCsencer.workSpaceX);
			ll_lp_tredtRfidre.height=(int)(ll_lp_tredtRfidre.height*NFCsencer.workSpaceY);
			tredtRfidre.setLayoutParams(ll_lp_tredtRfidre);
			
			TableRow.LayoutParams tr_lp_img_edt_Rfc=(TableRow.LayoutParams)this.imgedtRfidre.getLayoutParams();
			tr_lp_img_edt_Rfc.width=(int)(tr_lp_img_edt_Rfc.width*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			tr_lp_img_edt_Rfc.height=(int)(tr_lp_img_edt_Rfc.height*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			imgedtRfidre.setLayoutParams(tr_lp_img_edt_Rfc);

			TableRow.LayoutParams tr_lp_edt_Rfc=(TableRow.LayoutParams)this.edtRfidre.getLayoutParams();
			tr_lp_edt_Rfc.width=(int)(tr_lp_edt_Rfc.width*NFCsencer.workSpaceX);
			tr_lp_edt_Rfc.height=(int)(tr_lp_edt_Rfc.height*NFCsencer.workSpaceY);
			edtRfidre.setLayoutParams(tr_lp_edt_Rfc);
			
			//------------------------------------------------------------------------------------------------------------------------------
			
			//Page bar
			RelativeLayout.LayoutParams rl_lp_txt_pgbar=(RelativeLayout.LayoutParams)this.txtPageBarTop.getLayoutParams();
			// The page bar text and the page bar row both sit in a RelativeLayout. Their size and
			// left and top margins are scaled.
			rl_lp_txt_pgbar.width=(int)(rl_lp_txt_pgbar.width*NFCsencer.workSpaceX);
			rl_lp_txt_pgbar.height=(int)(rl_lp_txt_pgbar.height*NFCsencer.workSpaceY);
			int rl_pmLeft_pgbar = (int)(rl_lp_txt_pgbar.leftMargin*NFCsencer.workSpaceX);
			int rl_pmTop_pgbar = (int)(rl_lp_txt_pgbar.topMargin*NFCsencer.workSpaceY);
			int rl_pmRight_pgbar = 0 ;
			int rl_pmBottom_pgbar = 0 ;	
			rl_lp_txt_pgbar.setMargins(rl_pmLeft_pgbar, rl_pmTop_pgbar, rl_pmRight_pgbar, rl_pmBottom_pgbar);
			txtPageBarTop.setLayoutParams(rl_lp_txt_pgbar);
			
			// The page bar row is positioned by its own scaled margins, independently of the
			// scroll view above.
			RelativeLayout.LayoutParams rl_lp_tr_tgbar=(RelativeLayout.LayoutParams)this.trPageBar.getLayoutParams();
			rl_lp_tr_tgbar.width=(int)(rl_lp_tr_tgbar.width*NFCsencer.workSpaceX);
			rl_lp_tr_tgbar.height=(int)(rl_lp_tr_tgbar.height*NFCsencer.workSpaceY);
			int rl_pmLeft_tr_pgbar = (int)(rl_lp_tr_tgbar.leftMargin*NFCsencer.workSpaceX);
			int rl_pmTop_tr_pgbar = (int)(rl_lp_tr_tgbar.topMargin*NFCsencer.workSpaceY);
			int rl_pmRight_tr_pgbar = 0 ;
			int rl_pmBottom_tr_pgbar = 0 ;	
			rl_lp_tr_tgbar.setMargins(rl_pmLeft_tr_pgbar, rl_pmTop_tr_pgbar, rl_pmRight_tr_pgbar, rl_pmBottom_tr_pgbar);
			trPageBar.setLayoutParams(rl_lp_tr_tgbar);
			
			// The three page indicator images use the smaller factor, like the other icons, so
			// they stay square.
			TableRow.LayoutParams tr_lp_img_page1=(TableRow.LayoutParams)this.imgPageBarPage1.getLayoutParams();
			tr_lp_img_page1.width=(int)(tr_lp_img_page1.width*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			tr_lp_img_page1.height=(int)(tr_lp_img_page1.height*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			imgPageBarPage1.setLayoutParams(tr_lp_img_page1);			

			TableRow.LayoutParams tr_lp_img_page2=(TableRow.LayoutParams)this.imgPageBarPage2.getLayoutParams();
			tr_lp_img_page2.width=(int)(tr_lp_img_page2.width*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			tr_lp_img_page2.height=(int)(tr_lp_img_page2.height*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			imgPageBarPage2.setLayoutParams(tr_lp_img_page2);			
			
			TableRow.LayoutParams tr_lp_img_page3=(TableRow.LayoutParams)this.imgPageBarPage3.getLayoutParams();
			tr_lp_img_page3.width=(int)(tr_lp_img_page3.width*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			tr_lp_img_page3.height=(int)(tr_lp_img_page3.height*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			imgPageBarPage3.setLayoutParams(tr_lp_img_page3);			

			//imgbtn
			RelativeLayout.LayoutParams rl_lp_tr_imgbtn=(RelativeLayout.LayoutParams)this.linearLayoutNextPage.getLayoutParams();
			// The next-page area is the view carrying the restart click listener. Scaling it also
			// scales the area the user can tap.
			rl_lp_tr_imgbtn.width=(int)(rl_lp_tr_imgbtn.width*NFCsencer.workSpaceX);
			rl_lp_tr_imgbtn.height=(int)(rl_lp_tr_imgbtn.height*NFCsencer.workSpaceY);
			int rl_pmLeft_tr_imgbtn = (int)(rl_lp_tr_imgbtn.leftMargin*NFCsencer.workSpaceX);
			int rl_pmTop_tr_imgbtn = (int)(rl_lp_tr_imgbtn.topMargin*NFCsencer.workSpaceY);
			int rl_pmRight_tr_imgbtn = 0 ;
			int rl_pmBottom_tr_imgbtn = 0 ;	
			rl_lp_tr_imgbtn.setMargins(rl_pmLeft_tr_imgbtn, rl_pmTop_tr_imgbtn, rl_pmRight_tr_imgbtn, rl_pmBottom_tr_imgbtn);
			linearLayoutNextPage.setLayoutParams(rl_lp_tr_imgbtn);
			
			// The arrow image inside the next-page area uses the smaller factor and keeps its
			// shape.
			LinearLayout.LayoutParams ll_lp_img_page=(LinearLayout.LayoutParams)this.imgNextPage.getLayoutParams();
			ll_lp_img_page.width=(int)(ll_lp_img_page.width*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			ll_lp_img_page.height=(int)(ll_lp_img_page.height*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
			imgNextPage.setLayoutParams(ll_lp_img_page);			


			//=============================================================================================						
			if (NFCsencer.workSpaceX != 1) {
				// Font sizes change only when workSpaceX differs from 1. With workSpaceX 1 and
				// workSpaceY 1.3, resetView still scales heights but leaves every font as the
				// layout set it.
				TextView[] tv = {	this.txtTitleBottom,
									this.txtDivisionre, this.txtGroupre, this.txtSnre, this.txtInstallRegionre, this.txtAppre
									, this.txtEquipNore, this.txtLubricatorTypere, this.txtUnitMlre
									, this.txtActiveSettingre, this.txtUnitMthsre, this.txtServicepack, this.txtGreaseNore, this.txtBalanceUnitMlre,this.txtRfidre
									,this.txtPageBarTop };
				// The text inputs have their own list because they take their size from pxToSpEdt
				// instead of pxToSpTxt.
				EditText[] et = {	this.edtSnre, this.edtInstallRegionre,this.edtAppre
									, this.edtEquipNore, this.edtLubricatorTypere, this.edtLubricatorVolumere, this.edtActiveSettingre
									, this.edtServicepack
									, this.edtGreaseNore, this.edtBalancere, this.edtRfidre };

				// Every label gets the same size from NFCsencer.pxToSpTxt(), whatever size the
				// layout gave it, so any difference in label size set in the layout is lost here.
				for (int i = 0; i < tv.length; i++) {
					tv[i].setTextSize(NFCsencer.pxToSpTxt());
				}
				// Each input box in the list gets the single size from NFCsencer.pxToSpEdt().
				for (int i = 0; i < et.length; i++) {
					et[i].setTextSize(NFCsencer.pxToSpEdt());
				}
				// The title is the only text scaled from its own current size. getTextSize()
				// returns pixels, which are multiplied by workSpaceX and passed to pxToSp; for
				// example, 30px at workSpaceX 1.5 passes 45.
				txtTitlesp.setTextSize(NFCsencer.pxToSp(txtTitlesp
						.getTextSize() * NFCsencer.workSpaceX));
			}
		}

}
