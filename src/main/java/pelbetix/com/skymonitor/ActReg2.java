/*
 * Edits one record in two panels inside a single activity. The first panel has five spinners for
 * temperature, contamination, moisture, vibration and shaft orientation. The second has three
 * temperature fields, three vibration fields and a remark. Every choice and entry is written into
 * the record shared as ActHomepage.reg. onCreate adopts that record, builds and fills the views
 * through setupViewComponent, restores the spinner positions, rescales the layout through
 * resetView when needed, and computes pre from the record's saved environment. On the second
 * panel, the Next handler may call recount, which uses pre, and then saves the fields and opens
 * the following screen.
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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Holds one reference per widget of R.layout.actreg2, all bound by setupViewComponent, so no
 * handler may run before onCreate has called it. The non-view state is reg, the shared record
 * every listener writes into, and pre. The five option arrays have lengths 4, 4, 4, 3 and 3, which
 * match the number of coefficient cases in onCreate and recount.
 */
public class ActReg2 extends Activity {

//---------- RegRecord -----------
	RegRecord reg;

//---------- Array -----------
	String[] temperature, contamination, moisture, vibration, shaftOrientation;

//---------- Spinner -----------
	Spinner spnTemperature, spnContamination, spnMoisture, spnVibration, spnShaftOrientation;
	
//---------- ImageButton -----------
	ImageButton ibtnHomer2 ,ibtnToHelpr2,ibtnTemperature,ibtnContamination,ibtnMoisture,ibtnVibration,ibtnShaftOrientation;

//---------- imgaeView -----------
	ImageView imgTemperatureAlert, imgVibrationAlert, imgTemperature2Alert, imgVibration2Alert, imgVibration3Alert;
	
//---------- TextViews -----------
	TextView txtTitler2, txtTitleBottom, txtVibrationLine, txtContamination, txtTemperature, txtTemperatureDetail, txtVibrationDetail, txtTVEmpty, txtTemperatureLeftLine, 
	txtRemark, txtMoisture,txtVibration,txtShaftOrientation, txtPageBarTop;
	
//---------- EditTexts -----------

	EditText edtTemperature ,	edtTemperature2 ,	edtTemperature3  , edtVibration, edtVibration2, edtVibration3, edtRemark;

//---------- TableRows -----------
	TableRow  trtxtTemperature,trTemperature,trtxtContamination,trContamination,
			  trtxtMoisture,trMoisture,trtxtVibration,trVibration,trtxtShaftOrientation,
			  trShaftOrientation,
			  TrTVTitles, trTVEditTexts, trTemperatureLeftLine, trVibrationLeftLine, trRemark, TredtRemark, trPageBar;
			
	
//---------- ImageView -----------
	ImageView imgtxtTemperature,imgtxtContamination,imgtxtMoisture,imgtxtVibration,imgtxtShaftOrientation,
	imgRemark, imgedtRemark, imgTemperature, imgVibration;
	
//---------- LinearLayout -----------
	LinearLayout trTemperatureEdts, trVibrationEdts, trTemperatureEdtAlart, trVibrationEdtAlart;
	
//---------- LinearLayout -----------
	LinearLayout  linearLayoutActReg2, linearLayoutRegPage3_3_4, linearLayoutRegPage4_3_4 ;
	
//---------- TableRows -----------
	TableRow trTitle3_4;
	
//---------- ImageViews -----------
	ImageView  imgPageBarPage1, imgPageBarPage2, imgPageBarPage3, imgPageBarPage4, imgPageBarPage5, imgPageBarPage6, imgPageBarPage7, imgPageBarPage8;

//---------- ScroolViews -----------

	ScrollView scvActReg2;

//---------- ImageViews -----------

	ImageView imgNextPage, imgBackPage;
	
//---------- LinearLayouts -----------

	LinearLayout  linearLayoutNextPage, linearLayoutBackPage;
	
	
	/**
	 * Coefficient product of the environment stored with the record. It is set once in onCreate
	 * and read only by recount, as the divisor that rescales the stored interval. It is a float
	 * but always holds a truncated whole number from 0 to 1,000,000. It is 0 before onCreate, and
	 * 0 when any saved index has no matching case.
	 */
	float pre;
			
//========================================= Create a custom exception handler ==========================================
	public void handleUncaughtException(Thread thread, Throwable ex) {
		// Crash handler that onCreate installs for every thread: it appends the exception to a log
		// file, sets a persistent crash flag and ends the process. The stack trace is printed
		// first, so it reaches the log output even if writing the file fails.
		ex.printStackTrace();

		// Everything from opening the file to System.exit sits in one try block. If any step
		// throws, the catch only prints that second exception and the method returns without
		// exiting. A failed file write therefore leaves the crash flag unset.
		try {
			// checkErrorLog runs before the file is opened. FileWriter is opened with append set
			// to true, so each crash is added after the earlier entries instead of replacing them.
			NFCsencer.checkErrorLog();
			FileWriter fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
			BufferedWriter bw = new BufferedWriter(fw);

			// Each entry starts with the timestamp, a fixed gap and the message. getMessage can
			// return null, and string concatenation writes that as the text null.
			bw.write(NFCsencer.getDateTime() + "        " + ex.getMessage());
			// Frames come in the order getStackTrace returns them, innermost call first, and each
			// is wrapped in the "  ...  " markers. A throwable with an empty trace writes only the
			// header text.
			StackTraceElement[] stack = ex.getStackTrace();
			for (int i = 0; i < stack.length; i++) {
				bw.write("  ...  ");
				bw.newLine();
				bw.write(stack[i] + "  ...  ");
			}

			// Two closing marker lines separate consecutive crash entries in the file. flush and
			// close must come before System.exit, because text still held in the BufferedWriter is
			// not written when the process ends.
			bw.write("  ...  ");
			bw.newLine();
			bw.write("  ...  ");
			bw.newLine();
			bw.flush();
			bw.close();

			// The flag goes into the default shared preferences of the context that
			// ActLogin.getAppContext returns. commit writes synchronously, so the value is stored
			// before System.exit(1) ends the process; the asynchronous apply would not guarantee
			// that.
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("crash", true);
			editor.commit();
			System.exit(1);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
//========================================= Create a custom exception handler ==========================================
	
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android accepts requestFeature only before content is set, so it must stay ahead of
		// setContentView. The action bar is requested and then hidden at once.
		super.onCreate(savedInstanceState);

		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		getActionBar().hide();
		setContentView(R.layout.actreg2);

//============================================= given each threads Default Exception Handler =============================================

		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			// Thread.setDefaultUncaughtExceptionHandler applies to the whole process. Each
			// creation of this screen therefore replaces whatever handler was installed before.
			// The anonymous class also keeps this activity instance reachable until another
			// handler replaces it.
			public void uncaughtException(Thread thread, Throwable ex) {
				handleUncaughtException(thread, ex);
			}
		});

//============================================= given each threads Default Exception Handler =============================================
		
		if (reg != null && reg != ActHomepage.reg){
			reg.clearDBConnection();
		}	
		// Takes the record object held by ActHomepage by reference, with no copy. Every setter
		// called on this screen changes the same object that other screens read through
		// ActHomepage.reg.
		reg = ActHomepage.reg;
		
		// setupViewComponent must run before the spinner code below. It binds every view and ends
		// by attaching the spinner adapters, and setSelection needs an adapter to select into. It
		// also fills the edit fields from reg after their text watchers are attached.
		setupViewComponent();
		
		// Each spinner gets its listener before its stored index is applied. Whatever position the
		// spinner then reports, restored or default, reaches reg through the matching setBm
		// setter. A stored value of 999 skips setSelection and leaves the spinner on its first
		// entry.
		spnTemperature.setOnItemSelectedListener(listenerTemperature);

		if (reg.getBmTemperature()!=999) {
			
			// Example: a getBmTemperature() of 2 selects the third of the four temperature
			// entries, while 999 leaves position 0 showing. The same check repeats for the other
			// four spinners.
			spnTemperature.setSelection(reg.getBmTemperature());
		}

//-----------------Contamination-----------------
		spnContamination.setOnItemSelectedListener(listenerContamination);

		if (reg.getBmContamination()!=999) {
			
			// The contamination adapter holds four entries, matching the four contamination cases
			// in the tables below and in recount.
			spnContamination.setSelection(reg.getBmContamination());
		}
//-----------------Moisture-----------------
		spnMoisture.setOnItemSelectedListener(listenerMoisture);

		if (reg.getBmMoisture()!=999) {
			
			// Moisture also has four entries and four coefficient cases. Its values differ from
			// contamination's at index 3, so the two tables are not interchangeable.
			spnMoisture.setSelection(reg.getBmMoisture());
		}
//-----------------Vibration-----------------
		spnVibration.setOnItemSelectedListener(listenerVibration);

		if (reg.getBmVibration()!=999) {
			
			// Vibration offers only three entries, as does shaft orientation below. Their stored
			// indices therefore run 0..2, matching their three coefficient cases.
			spnVibration.setSelection(reg.getBmVibration());
		}
//-----------------ShaftOrientation-----------------
		spnShaftOrientation.setOnItemSelectedListener(listenerShaftOrientation);

		if (reg.getBmOrientation()!=999) {
			
			// After shaft orientation is restored, each of the five spinners shows either its
			// saved index or, for 999, its first entry.
			spnShaftOrientation.setSelection(reg.getBmOrientation());
		}

		// Rescaling runs only when a workspace factor differs from 1.0; when both are 1.0 the XML
		// sizes stay as they are. Inside resetView, text sizes change only when workSpaceX differs
		// from 1.0.
		if (NFCsencer.workSpaceX != 1.0f || NFCsencer.workSpaceY != 1.0f) resetView();
		
		// coefficient product of the environment the record was saved with
		int[] savedEnvironment = reg.getSavedEnvironment();
		// getSavedEnvironment must return at least five indices, in the order temperature,
		// contamination, moisture, vibration, shaft orientation; a shorter array throws
		// ArrayIndexOutOfBoundsException here.
		float envTemperature = 0f;
		// Each switch maps a saved index to a factor, using the same tables recount applies to the
		// live spinner selections. An index without a case leaves the factor at 0, and that zeroes
		// the whole product and pre.
		switch (savedEnvironment[0]) {
		case 0:
			envTemperature = 1.0f;
			break;
		case 1:
			envTemperature = 0.5f;
			break;
		case 2:
			envTemperature = 0.2f;
			break;
		case 3:
			envTemperature = 0.1f;
			break;
		default:
			break;
		}
		float envContamination = 0f;
		// Example: contamination index 2 contributes 0.4. With every other saved index at 0 the
		// product is 0.4, and pre becomes 400000.
		switch (savedEnvironment[1]) {
		case 0:
			envContamination = 1.0f;
			break;
		case 1:
			envContamination = 0.7f;
			break;
		case 2:
			envContamination = 0.4f;
			break;
		case 3:
			envContamination = 0.2f;
			break;
		default:
			break;
		}
		float envMoisture = 0f;
		// Moisture index 3 gives 0.1, while contamination index 3 gives 0.2. Both tables have four
		// cases but different values.
		switch (savedEnvironment[2]) {
		case 0:
			envMoisture = 1.0f;
			break;
		case 1:
			envMoisture = 0.7f;
			break;
		case 2:
			envMoisture = 0.4f;
			break;
		case 3:
			envMoisture = 0.1f;
			break;
		default:
			break;
		}
		float envVibration = 0f;
		// Vibration and shaft orientation have cases only for 0, 1 and 2. A saved 3 for either of
		// them also falls to the default and yields 0.
		switch (savedEnvironment[3]) {
		case 0:
			envVibration = 1.0f;
			break;
		case 1:
			envVibration = 0.6f;
			break;
		case 2:
			envVibration = 0.3f;
			break;
		default:
			break;
		}
		float envOrientation = 0f;
		switch (savedEnvironment[4]) {
		case 0:
			envOrientation = 1.0f;
			break;
		case 1:
			envOrientation = 0.5f;
			break;
		case 2:
			envOrientation = 0.3f;
			break;
		default:
			break;
		}
		// The product is scaled by 1,000,000 and truncated by the int cast, then stored as a
		// float. Example: saved indices {1, 0, 0, 0, 1} give 0.5 * 1.0 * 1.0 * 1.0 * 0.5 = 0.25,
		// so pre = 250000. All zeros give 1000000.
		pre = (int)(envTemperature * envContamination * envMoisture * envVibration * envOrientation * 1000000);
		
		
		// A toPage value of "reg4" opens the second panel directly and moves the filled page-bar
		// dot from dot 3 to dot 4. The flag is then cleared to an empty string, so it acts only
		// once.
		if (NFCsencer.toPage.equals("reg4")) {
			
			linearLayoutRegPage3_3_4.setVisibility(View.GONE);
			linearLayoutRegPage4_3_4.setVisibility(View.VISIBLE);
			imgPageBarPage4.setImageResource(R.drawable.circle_solid_light);
			imgPageBarPage3.setImageResource(R.drawable.circle_hollow_light);
			
			NFCsencer.toPage = "";
		}
		// Keeps the soft keyboard hidden when the screen opens, although the second panel holds
		// edit fields.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
	}
//==========================================================================================================
	private void setupViewComponent() {
		// Binds every view field. Each id must exist in R.layout.actreg2 with the view type cast
		// here. A missing id leaves the field null, and the first call on it then throws
		// NullPointerException. After binding, the method attaches the click and text listeners,
		// loads captions and stored values, and finally attaches the spinner adapters.
		trTitle3_4 = (TableRow) findViewById(R.id.trTitle3_4);
		ibtnHomer2 = (ImageButton) findViewById(R.id.ibtnHomer2);
		txtTitler2 = (TextView) findViewById(R.id.txtTitler2);
		ibtnToHelpr2 = (ImageButton) findViewById(R.id.ibtnToHelpr2);
		txtTitleBottom = (TextView) findViewById(R.id.txtTitleBottom);
		
		// Views of the first panel, the five condition rows, are bound from here down to
		// ibtnShaftOrientation. The second panel's views follow from linearLayoutRegPage4_3_4.
		scvActReg2 = (ScrollView) findViewById(R.id.scvActReg2);
		linearLayoutActReg2    = (LinearLayout) findViewById(R.id.linearLayoutActReg2);
		linearLayoutRegPage3_3_4 = (LinearLayout) findViewById(R.id.linearLayoutRegPage3_3_4);
		trtxtTemperature = (TableRow) findViewById(R.id.trtxtTemperature);
		imgtxtTemperature = (ImageView) findViewById(R.id.imgtxtTemperature);
		txtTemperature = (TextView) findViewById(R.id.txtTemperature);
		trTemperature = (TableRow) findViewById(R.id.trTemperature);
		spnTemperature = (Spinner) findViewById(R.id.spnTemperature);
		ibtnTemperature = (ImageButton) findViewById(R.id.ibtnTemperature);
		trtxtContamination = (TableRow) findViewById(R.id.trtxtContamination);
		imgtxtContamination = (ImageView) findViewById(R.id.imgtxtContamination);
		txtContamination    = (TextView) findViewById(R.id.txtContamination);
		trContamination = (TableRow) findViewById(R.id.trContamination);
		spnContamination = (Spinner) findViewById(R.id.spnContamination);
		ibtnContamination = (ImageButton) findViewById(R.id.ibtnContamination);
		trtxtMoisture = (TableRow) findViewById(R.id.trtxtMoisture);
		imgtxtMoisture = (ImageView) findViewById(R.id.imgtxtMoisture);
		txtMoisture = (TextView) findViewById(R.id.txtMoisture);
		trMoisture = (TableRow) findViewById(R.id.trMoisture);
		spnMoisture = (Spinner) findViewById(R.id.spnMoisture);
		ibtnMoisture = (ImageButton) findViewById(R.id.ibtnMoisture);
		trtxtVibration = (TableRow) findViewById(R.id.trtxtVibration);
		imgtxtVibration = (ImageView) findViewById(R.id.imgtxtVibration);
		txtVibration    = (TextView) findViewById(R.id.txtVibration);
		trVibration = (TableRow) findViewById(R.id.trVibration);
		spnVibration = (Spinner) findViewById(R.id.spnVibration);
		ibtnVibration = (ImageButton) findViewById(R.id.ibtnVibration);
		trtxtShaftOrientation = (TableRow) findViewById(R.id.trtxtShaftOrientation);
		imgtxtShaftOrientation = (ImageView) findViewById(R.id.imgtxtShaftOrientation);
		txtShaftOrientation = (TextView) findViewById(R.id.txtShaftOrientation);
		trShaftOrientation = (TableRow) findViewById(R.id.trShaftOrientation);
		spnShaftOrientation = (Spinner) findViewById(R.id.spnShaftOrientation);
		ibtnShaftOrientation = (ImageButton) findViewById(R.id.ibtnShaftOrientation);
		
		linearLayoutRegPage4_3_4    = (LinearLayout) findViewById(R.id.linearLayoutRegPage4_3_4);
		TrTVTitles      = (TableRow) findViewById(R.id.TrTVTitles);
		imgTemperature  = (ImageView) findViewById(R.id.imgTemperature);
		txtTemperatureDetail = (TextView) findViewById(R.id.txtTemperatureDetail);
		txtTVEmpty      = (TextView) findViewById(R.id.txtTVEmpty);
		imgVibration    = (ImageView) findViewById(R.id.imgVibration);
		txtVibrationDetail = (TextView) findViewById(R.id.txtVibrationDetail);
		
		trTVEditTexts        = (TableRow) findViewById(R.id.trTVEditTexts);
		trTemperatureLeftLine = (TableRow) findViewById(R.id.trTemperatureLeftLine);
		txtTemperatureLeftLine  = (TextView) findViewById(R.id.txtTemperatureLeftLine);
		trTemperatureEdts  = (LinearLayout) findViewById(R.id.trTemperatureEdts);
		
		edtTemperature     = (EditText) findViewById(R.id.edtTemperature);
		edtTemperature2    = (EditText) findViewById(R.id.edtTemperature2);
		edtTemperature3    = (EditText) findViewById(R.id.edtTemperature3);
		
		trTemperatureEdtAlart = (LinearLayout) findViewById(R.id.trTemperatureEdtAlart);
		imgTemperatureAlert = (ImageView) findViewById(R.id.imgTemperatureAlert);
		imgTemperature2Alert = (ImageView) findViewById(R.id.imgTemperature2Alert);
		
		trVibrationLeftLine  = (TableRow) findViewById(R.id.trVibrationLeftLine);
		txtVibrationLine    = (TextView) findViewById(R.id.txtVibrationLine);
		trVibrationEdts  = (LinearLayout) findViewById(R.id.trVibrationEdts);
		
		edtVibration         = (EditText) findViewById(R.id.edtVibration);
		edtVibration2        = (EditText) findViewById(R.id.edtVibration2);
		edtVibration3        = (EditText) findViewById(R.id.edtVibration3);
		
		trVibrationEdtAlart = (LinearLayout) findViewById(R.id.trVibrationEdtAlart);
		imgVibrationAlert = (ImageView) findViewById(R.id.imgVibrationAlert);
		imgVibration2Alert = (ImageView) findViewById(R.id.imgVibration2Alert);
		imgVibration3Alert = (ImageView) findViewById(R.id.imgVibration3Alert);
		
		trRemark             = (TableRow) findViewById(R.id.trRemark);
		imgRemark            = (ImageView) findViewById(R.id.imgRemark);
		txtRemark            = (TextView) findViewById(R.id.txtRemark);
		TredtRemark          = (TableRow) findViewById(R.id.TredtRemark);
		imgedtRemark         = (ImageView) findViewById(R.id.imgedtRemark);
		edtRemark            = (EditText) findViewById(R.id.edtRemark);
		
		txtPageBarTop   = (TextView) findViewById(R.id.txtPageBarTop);
		trPageBar       = (TableRow) findViewById(R.id.trPageBar);
		imgPageBarPage1 = (ImageView) findViewById(R.id.imgPageBarPage1);
		imgPageBarPage2 = (ImageView) findViewById(R.id.imgPageBarPage2);
		imgPageBarPage3 = (ImageView) findViewById(R.id.imgPageBarPage3);
		imgPageBarPage4 = (ImageView) findViewById(R.id.imgPageBarPage4);
		imgPageBarPage5 = (ImageView) findViewById(R.id.imgPageBarPage5);
		imgPageBarPage6 = (ImageView) findViewById(R.id.imgPageBarPage6);
		imgPageBarPage7 = (ImageView) findViewById(R.id.imgPageBarPage7);
		imgPageBarPage8 = (ImageView) findViewById(R.id.imgPageBarPage8);
		
		linearLayoutNextPage = (LinearLayout) findViewById(R.id.linearLayoutNextPage);
		imgNextPage        = (ImageView) findViewById(R.id.imgNextPage);
		linearLayoutBackPage = (LinearLayout) findViewById(R.id.linearLayoutBackPage);
		imgBackPage        = (ImageView) findViewById(R.id.imgBackPage);
		
		// Tapping any numeric field moves the cursor to the end of its text, so typing appends.
		// After each accepted edit, the text watchers below also leave the cursor at the end.
		edtTemperature.setOnClickListener(
				new View.OnClickListener() {
					
					public void onClick(View v) {
						edtTemperature.setSelection(edtTemperature.getText().length());
					}
				});
		
		edtTemperature2.setOnClickListener(
				new View.OnClickListener() {
					
					public void onClick(View v) {
						edtTemperature2.setSelection(edtTemperature2.getText().length());
					}
				});
		
		edtTemperature3.setOnClickListener(
				new View.OnClickListener() {
					
					public void onClick(View v) {
						edtTemperature3.setSelection(edtTemperature3.getText().length());
					}
				});
		
		edtVibration.setOnClickListener(
				new View.OnClickListener() {
					
					public void onClick(View v) {
						edtVibration.setSelection(edtVibration.getText().length());
					}
				});
		
		edtVibration2.setOnClickListener(
				new View.OnClickListener() {
					
					public void onClick(View v) {
						edtVibration2.setSelection(edtVibration2.getText().length());
					}
				});
		
		edtVibration3.setOnClickListener(
				new View.OnClickListener() {
					
					public void onClick(View v) {
						edtVibration3.setSelection(edtVibration3.getText().length());
					}
				});
		
		// Each numeric field gets this same watcher, which normalises input while it is typed. A
		// comma becomes a dot, only one leading minus and one decimal point survive, the integer
		// part is clamped to -9999..9999, and at most three decimals remain. When it corrects the
		// text, it calls setText and returns. setText runs the watcher again, and that nested pass
		// ends by placing the cursor at the end.
		edtTemperature.addTextChangedListener(new TextWatcher() {
			
			public void onTextChanged(CharSequence str1, int arg1, int arg2, int arg3) {
				// The text is read from the field itself, not from the callback arguments. Commas
				// are turned into dots so that both decimal separators pass the same checks.
				String stg = edtTemperature.getText().toString().replace(",", ".");
				
				// Empty text and a lone minus are accepted as they are, so the user can clear the
				// field or start a negative number. The Next handler removes a lone minus left
				// like this before parsing.
				if (stg.trim().isEmpty()) return;
				if (stg.equals("-")) return;
				// A leading point gets a zero in front, and every other point is dropped: ".5"
				// becomes "0.5", ".5." becomes "0.5" and "-.5" becomes "-0.5". Each result passes
				// through checkSpanishFloat before setText.
				if (stg.equals(".")) {edtTemperature.setText(NFCsencer.checkSpanishFloat("0.")); return;}
				if (stg.startsWith(".")) {edtTemperature.setText(NFCsencer.checkSpanishFloat("0." + stg.replace(".","")));return;}
				if (stg.startsWith("-.")) {edtTemperature.setText(NFCsencer.checkSpanishFloat("-0." + stg.replace("-.","")));return;}

				// Doubled minus signs or points are collapsed first. Example: "--5" becomes "-5",
				// which is shorter than the field text and is written back below.
				char[] cArray = stg.replace("--","-").replace("..", ".").toCharArray();
				// p records whether the one allowed point has been seen. A point at index 0 never
				// sets it, but a leading point has already been handled above.
				boolean p = false;
				
				for (int i = 0; i < cArray.length; i++) {
					// Index 0 may hold the sign. continue keeps the sign from reaching the
					// blanking checks.
					if (i==0 && cArray[i] == '-') continue;
					if (p == false && i>0 && cArray[i]=='.' ) { p = true; continue; }
					// A minus after index 0 and any point after the first become spaces, which the
					// next statement removes. Example: in "12.3.4" the point at index 2 sets p and
					// skips the blanking, the point at index 4 is blanked, and the result is
					// "12.34". "1-2" becomes "12".
					if (i>0 && cArray[i]=='-') cArray[i] = ' ';
					if (p == true && cArray[i]=='.') cArray[i] = ' ';
				}
				stg = new String(cArray).trim().replace(" ","");
				
				// A change in length means the loop or the space removal took something out, so
				// the cleaned text is written back and the watcher runs again on it. Example:
				// "12.3.4" (6 chars) becomes "12.34" (5 chars). The nested pass finds nothing to
				// remove and goes on to the range check.
				if ( stg.length() != edtTemperature.getText().toString().length()) {edtTemperature.setText(NFCsencer.checkSpanishFloat(stg)); return;}
				// A number still ending in a point, such as "12.", stays as typed so the user can
				// go on with the decimals. Splitting it now would drop the empty fraction.
				if (stg.endsWith(".")) {
					edtTemperature.setSelection(edtTemperature.getText().length());
					return;
				} 
				//---- limit the value to -9999.999 .. 9999.999 ------------------------------------------------------------------
				String[] numbers = edtTemperature.getText().toString().replace(",", ".").split("\\.");
				if (numbers.length>1) {

					if (Integer.parseInt(numbers[0]) > 9999) numbers[0] = "9999";
					if (Integer.parseInt(numbers[0]) < -9999)numbers[0] = "-9999";
					// The fraction is cut, not rounded: "1.23456" becomes "1.234".
					if (numbers[1].length() > 3) numbers[1] = numbers[1].substring(0,3); 
					if (!stg.equals(numbers[0] + "." + numbers[1])) {
						 edtTemperature.setText(NFCsencer.checkSpanishFloat(numbers[0] + "." + numbers[1]));
						 return;
					}
				} else {
					// With no point, the whole text is an integer: above 9999 it becomes "9999"
					// and below -9999 it becomes "-9999". Typing a fifth digit into "9999"
					// therefore leaves "9999". These integer texts are set directly, without
					// checkSpanishFloat.
					if (Integer.parseInt(stg) > 9999) {edtTemperature.setText("9999"); return;}
					if (Integer.parseInt(stg) < -9999){edtTemperature.setText("-9999");return;}
				}
				// Reached when nothing needed correcting. Moving the cursor to the end leaves it
				// after the last character on every accepted keystroke.
				edtTemperature.setSelection(edtTemperature.getText().length());
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {}
			
			public void afterTextChanged(Editable s) {
			}
		});
		
		// Same watcher steps as edtTemperature, applied to the second temperature field. A change
		// to the normalising rules has to be repeated in all six copies to keep the fields
		// consistent.
		edtTemperature2.addTextChangedListener(new TextWatcher() {
			
			public void onTextChanged(CharSequence str, int arg1, int arg2, int arg3) {
				String stg = edtTemperature2.getText().toString().replace(",", ".");

				if (stg.trim().isEmpty()) return;
				if (stg.equals("-")) return;
				if (stg.equals(".")) {edtTemperature2.setText(NFCsencer.checkSpanishFloat("0.")); return;}
				if (stg.startsWith(".")) {edtTemperature2.setText(NFCsencer.checkSpanishFloat("0." + stg.replace(".","")));return;}
				if (stg.startsWith("-.")) {edtTemperature2.setText(NFCsencer.checkSpanishFloat("-0." + stg.replace("-.","")));return;}

				char[] cArray = stg.replace("--","-").replace("..", ".").toCharArray();
				boolean p = false;
				
				for (int i = 0; i < cArray.length; i++) {
					if (i==0 && cArray[i] == '-') continue;
					if (p == false && i>0 && cArray[i]=='.' ) { p = true; continue; }
					if (i>0 && cArray[i]=='-') cArray[i] = ' ';
					if (p == true && cArray[i]=='.') cArray[i] = ' ';
				}
				stg = new String(cArray).trim().replace(" ","");
				
				// As in the first copy, the length test compares the cleaned text with the raw
				// field text. Replacing a comma with a dot keeps the length, so only removed
				// characters trigger the rewrite.
				if ( stg.length() != edtTemperature2.getText().toString().length()) {edtTemperature2.setText(NFCsencer.checkSpanishFloat(stg)); return;}
				if (stg.endsWith(".")) {
					edtTemperature2.setSelection(edtTemperature2.getText().length());
					return;
				} 
				//---- limit the value to -9999.999 .. 9999.999 ------------------------------------------------------------------
				String[] numbers = edtTemperature2.getText().toString().replace(",", ".").split("\\.");
				if (numbers.length>1) {

					if (Integer.parseInt(numbers[0]) > 9999) numbers[0] = "9999";
					if (Integer.parseInt(numbers[0]) < -9999)numbers[0] = "-9999";
					if (numbers[1].length() > 3) numbers[1] = numbers[1].substring(0,3); 
					if (!stg.equals(numbers[0] + "." + numbers[1])) {
						 edtTemperature2.setText(NFCsencer.checkSpanishFloat(numbers[0] + "." + numbers[1]));
						 return;
					}
				} else {
					if (Integer.parseInt(stg) > 9999) {edtTemperature2.setText("9999"); return;}
					if (Integer.parseInt(stg) < -9999){edtTemperature2.setText("-9999");return;}
				}
				edtTemperature2.setSelection(edtTemperature2.getText().length());
			}
			
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {}
			
			public void afterTextChanged(Editable arg0) {
				
			}
		});
		
		// Third temperature field, with the same normalising watcher and the same -9999..9999
		// range with three decimals.
		edtTemperature3.addTextChangedListener(new TextWatcher() {
			
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				String stg = edtTemperature3.getText().toString().replace(",", ".");

				if (stg.trim().isEmpty()) return;
				if (stg.equals("-")) return;
				if (stg.equals(".")) {edtTemperature3.setText(NFCsencer.checkSpanishFloat("0.")); return;}
				if (stg.startsWith(".")) {edtTemperature3.setText(NFCsencer.checkSpanishFloat("0." + stg.replace(".","")));return;}
				if (stg.startsWith("-.")) {edtTemperature3.setText(NFCsencer.checkSpanishFloat("-0." + stg.replace("-.","")));return;}

				char[] cArray = stg.replace("--","-").replace("..", ".").toCharArray();
				boolean p = false;
				
				for (int i = 0; i < cArray.length; i++) {
					if (i==0 && cArray[i] == '-') continue;
					if (p == false && i>0 && cArray[i]=='.' ) { p = true; continue; }
					if (i>0 && cArray[i]=='-') cArray[i] = ' ';
					if (p == true && cArray[i]=='.') cArray[i] = ' ';
				}
				stg = new String(cArray).trim().replace(" ","");
				
				if ( stg.length() != edtTemperature3.getText().toString().length()) {edtTemperature3.setText(NFCsencer.checkSpanishFloat(stg)); return;}
				if (stg.endsWith(".")) {
					edtTemperature3.setSelection(edtTemperature3.getText().length());
					return;
				}
				//---- limit the value to -9999.999 .. 9999.999 ------------------------------------------------------------------
				String[] numbers = edtTemperature3.getText().toString().replace(",", ".").split("\\.");
				if (numbers.length>1) {

					if (Integer.parseInt(numbers[0]) > 9999) numbers[0] = "9999";
					if (Integer.parseInt(numbers[0]) < -9999)numbers[0] = "-9999";
					if (numbers[1].length() > 3) numbers[1] = numbers[1].substring(0,3); 
					if (!stg.equals(numbers[0] + "." + numbers[1])) {
						 edtTemperature3.setText(NFCsencer.checkSpanishFloat(numbers[0] + "." + numbers[1]));
						 return;
					}
				} else {
					if (Integer.parseInt(stg) > 9999) {edtTemperature3.setText("9999"); return;}
					if (Integer.parseInt(stg) < -9999){edtTemperature3.setText("-9999");return;}
				}
				edtTemperature3.setSelection(edtTemperature3.getText().length());
			}
			
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {}
			
			public void afterTextChanged(Editable arg0) {
				
			}
		});
		
		// Vibration watcher with the same steps. The only difference is that its length check also
		// turns commas into dots in the field text; that swap keeps the length, so the outcome
		// matches the other copies.
		edtVibration.addTextChangedListener(new TextWatcher() {
			
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				String stg = edtVibration.getText().toString().replace(",", ".");
				
				if (stg.trim().isEmpty()) return;
				if (stg.equals("-")) return;
				if (stg.equals(".")) {edtVibration.setText(NFCsencer.checkSpanishFloat("0.")); return;}
				if (stg.startsWith(".")) {edtVibration.setText(NFCsencer.checkSpanishFloat("0." + stg.replace(".","")));return;}
				if (stg.startsWith("-.")) {edtVibration.setText(NFCsencer.checkSpanishFloat("-0." + stg.replace("-.","")));return;}

				char[] cArray = stg.replace("--","-").replace("..", ".").toCharArray();
				boolean p = false;
				
				for (int i = 0; i < cArray.length; i++) {
					if (i==0 && cArray[i] == '-') continue;
					if (p == false && i>0 && cArray[i]=='.' ) { p = true; continue; }
					if (i>0 && cArray[i]=='-') cArray[i] = ' ';
					if (p == true && cArray[i]=='.') cArray[i] = ' ';
				}
				stg = new String(cArray).trim().replace(" ","");
				
				if ( stg.length() != edtVibration.getText().toString().replace(",", ".").length()) {
					edtVibration.setText(NFCsencer.checkSpanishFloat(stg)); 
					return;
				}

				if (stg.endsWith(".")) {
					edtVibration.setSelection(edtVibration.getText().length());
					return;
				} 
				//---- limit the value to -9999.999 .. 9999.999 ------------------------------------------------------------------
				String[] numbers = edtVibration.getText().toString().replace(",", ".").split("\\.");
				if (numbers.length>1) {

					if (Integer.parseInt(numbers[0]) > 9999) numbers[0] = "9999";
					if (Integer.parseInt(numbers[0]) < -9999)numbers[0] = "-9999";
					if (numbers[1].length() > 3) numbers[1] = numbers[1].substring(0,3); 
					if (!stg.equals(numbers[0] + "." + numbers[1])) {
						 edtVibration.setText(NFCsencer.checkSpanishFloat(numbers[0] + "." + numbers[1]));
						 return;
					}
				} else {
					if (Integer.parseInt(stg) > 9999) {edtVibration.setText("9999"); return;}
					if (Integer.parseInt(stg) < -9999){edtVibration.setText("-9999");return;}
				}
				edtVibration.setSelection(edtVibration.getText().length());
			}
			
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {}
			
			public void afterTextChanged(Editable arg0) {
				
			}
		});
		
		// Second vibration field, identical to the first vibration watcher except that its length
		// check uses the raw field text as the temperature copies do.
		edtVibration2.addTextChangedListener(new TextWatcher() {
			
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				String stg = edtVibration2.getText().toString().replace(",", ".");
				
				if (stg.trim().isEmpty()) return;
				if (stg.equals("-")) return;
				if (stg.equals(".")) {edtVibration2.setText(NFCsencer.checkSpanishFloat("0.")); return;}
				if (stg.startsWith(".")) {edtVibration2.setText(NFCsencer.checkSpanishFloat("0." + stg.replace(".","")));return;}
				if (stg.startsWith("-.")) {edtVibration2.setText(NFCsencer.checkSpanishFloat("-0." + stg.replace("-.","")));return;}

				char[] cArray = stg.replace("--","-").replace("..", ".").toCharArray();
				boolean p = false;
				
				for (int i = 0; i < cArray.length; i++) {
					if (i==0 && cArray[i] == '-') continue;
					if (p == false && i>0 && cArray[i]=='.' ) { p = true; continue; }
					if (i>0 && cArray[i]=='-') cArray[i] = ' ';
					if (p == true && cArray[i]=='.') cArray[i] = ' ';
				}
				stg = new String(cArray).trim().replace(" ","");
				
				if ( stg.length() != edtVibration2.getText().toString().length()) {edtVibration2.setText(NFCsencer.checkSpanishFloat(stg)); return;}
				if (stg.endsWith(".")) {
					edtVibration2.setSelection(edtVibration2.getText().length());
					return;
				} 
				//---- limit the value to -9999.999 .. 9999.999 ------------------------------------------------------------------
				String[] numbers = edtVibration2.getText().toString().replace(",", ".").split("\\.");
				if (numbers.length>1) {

					if (Integer.parseInt(numbers[0]) > 9999) numbers[0] = "9999";
					if (Integer.parseInt(numbers[0]) < -9999)numbers[0] = "-9999";
					if (numbers[1].length() > 3) numbers[1] = numbers[1].substring(0,3); 
					if (!stg.equals(numbers[0] + "." + numbers[1])) {
						 edtVibration2.setText(NFCsencer.checkSpanishFloat(numbers[0] + "." + numbers[1]));
						 return;
					}
				} else {
					if (Integer.parseInt(stg) > 9999) {edtVibration2.setText("9999"); return;}
					if (Integer.parseInt(stg) < -9999){edtVibration2.setText("-9999");return;}
				}
				edtVibration2.setSelection(edtVibration2.getText().length());
			}
			
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {}
			
			public void afterTextChanged(Editable arg0) {
				
			}
		});
		
		// Third vibration field. Its steps match the others until the clamping rewrite near the
		// end.
		edtVibration3.addTextChangedListener(new TextWatcher() {
			
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				String stg = edtVibration3.getText().toString().replace(",", ".");
				
				if (stg.trim().isEmpty()) return;
				if (stg.equals("-")) return;
				if (stg.equals(".")) {edtVibration3.setText(NFCsencer.checkSpanishFloat("0.")); return;}
				if (stg.startsWith(".")) {edtVibration3.setText(NFCsencer.checkSpanishFloat("0." + stg.replace(".","")));return;}
				if (stg.startsWith("-.")) {edtVibration3.setText(NFCsencer.checkSpanishFloat("-0." + stg.replace("-.","")));return;}

				char[] cArray = stg.replace("--","-").replace("..", ".").toCharArray();
				boolean p = false;
				
				for (int i = 0; i < cArray.length; i++) {
					if (i==0 && cArray[i] == '-') continue;
					if (p == false && i>0 && cArray[i]=='.' ) { p = true; continue; }
					if (i>0 && cArray[i]=='-') cArray[i] = ' ';
					if (p == true && cArray[i]=='.') cArray[i] = ' ';
				}
				stg = new String(cArray).trim().replace(" ","");
				
				if ( stg.length() != edtVibration3.getText().toString().length()) {edtVibration3.setText(NFCsencer.checkSpanishFloat(stg)); return;}
				if (stg.endsWith(".")) {
					edtVibration3.setSelection(edtVibration3.getText().length());
					return;
				} 
				//---- limit the value to -9999.999 .. 9999.999 ------------------------------------------------------------------
				String[] numbers = edtVibration3.getText().toString().replace(",", ".").split("\\.");
				if (numbers.length>1) {
					if (Integer.parseInt(numbers[0]) > 9999) numbers[0] = "9999";
					if (Integer.parseInt(numbers[0]) < -9999)numbers[0] = "-9999";
					if (numbers[1].length() > 3) numbers[1] = numbers[1].substring(0,3);
					if (!stg.equals(numbers[0] + "." + numbers[1])) {
						 // In this copy, only the point is passed through checkSpanishFloat, and
						 // the integer and fraction parts are joined around its result. The other
						 // five copies pass the whole rebuilt number.
						 edtVibration3.setText(numbers[0] + NFCsencer.checkSpanishFloat(".") + numbers[1]);
						 return;
					}
				} else {
					if (Integer.parseInt(stg) > 9999) {edtVibration3.setText("9999"); return;}
					if (Integer.parseInt(stg) < -9999){edtVibration3.setText("-9999");return;}
				}
				edtVibration3.setSelection(edtVibration3.getText().length());
			}
			
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {}
			
			public void afterTextChanged(Editable arg0) {
				
			}
		});
		
		// Next and Back sit on the two footer layouts. Both handlers branch on which panel is
		// visible.
		linearLayoutNextPage.setOnClickListener(imgbNextLis);
		linearLayoutBackPage.setOnClickListener(imgbBackLis);
		
		// Captions come from LanguageTextParseHandler by key, so the displayed text depends on the
		// loaded language data, not on the layout XML.
		txtTemperatureDetail.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperature.Value));
		txtVibrationDetail.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnVibration.Value));
		txtRemark.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRemark.Value));

		// Stored values enter the fields only after the watchers are attached, so each restored
		// value goes through the same normalising and clamping as typed input. The numeric getters
		// pass through checkSpanishFloat; the remark is copied as it is.
		edtTemperature.setText(NFCsencer.checkSpanishFloat(reg.getTemperature()));
		edtVibration.setText(NFCsencer.checkSpanishFloat(reg.getVibration()));
		edtTemperature2.setText(NFCsencer.checkSpanishFloat(reg.getTemperature2()));
		edtTemperature3.setText(NFCsencer.checkSpanishFloat(reg.getTemperature3()));
		edtVibration2.setText(NFCsencer.checkSpanishFloat(reg.getVibration2()));
		edtVibration3.setText(NFCsencer.checkSpanishFloat(reg.getVibration3()));
		edtRemark.setText(reg.getRemark());
		
		ibtnHomer2.setOnClickListener(imgbHomeLis);
		// Captions of the first panel's five condition rows also come from the language data,
		// keyed per condition.
		txtTemperature.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature.Value));
		txtContamination.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination.Value));
		txtMoisture.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture.Value));
		txtVibration.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration.Value));
		txtShaftOrientation.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation.Value));
		
		ibtnToHelpr2.setOnClickListener(
				new View.OnClickListener() {
					
					public void onClick(View v) {
						// Help records this screen as the origin in NFCsencer.toHelpPage and then
						// starts ActHelp. Unlike Home, Back and Next, it does not call finish.
						NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActReg2.Value;
						Runtime.getRuntime().gc();
						Intent intent = new Intent();
						// Every navigation from this screen sets FLAG_ACTIVITY_CLEAR_TOP with
						// FLAG_ACTIVITY_NEW_TASK. With CLEAR_TOP, an existing instance of the
						// target in the task is brought forward and the activities above it are
						// closed.
						intent.setClass(ActReg2.this, ActHelp.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intent);
					}
				});
		
		ibtnTemperature.setOnClickListener(
				new View.OnClickListener() {
					
					public void onClick(View v) {
						// Each hint button opens its spinner's dropdown through performClick, so
						// tapping the icon acts like tapping the spinner.
						spnTemperature.performClick();
					}
				});
		
		ibtnContamination.setOnClickListener(
				new View.OnClickListener() {
					
					public void onClick(View v) {
				    	spnContamination.performClick();
					}
				});
		
		ibtnMoisture.setOnClickListener(
				new View.OnClickListener() {
					
					public void onClick(View v) {
				    	spnMoisture.performClick();
					}
				});
		
		ibtnVibration.setOnClickListener(
				new View.OnClickListener() {
					
					public void onClick(View v) {
				    	spnVibration.performClick();
					}
				});
		
		ibtnShaftOrientation.setOnClickListener(
				new View.OnClickListener() {
					
					public void onClick(View v) {
				    	spnShaftOrientation.performClick();
					}
				});
        //-----------------Temperature-----------------
        temperature = new String[] {
        		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature1.Value),
        		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature2.Value),
        		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature3.Value),
        		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature4.Value)
        };

//-----------------Contamination-----------------
        contamination = new String[] {
        		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination1.Value),
        		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination2.Value),
        		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination3.Value),
        		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination4.Value)
        };
        
//-----------------Moisture-----------------
        moisture = new String[] {   
        		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture1.Value),
        		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture2.Value),
        		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture3.Value),
        		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture4.Value)
        };
        
//-----------------Vibration-----------------
        vibration = new String[] {
        		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration1.Value),
        		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration2.Value),
        		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration3.Value)
        };
        
//-----------------ShaftOrientation-----------------
        shaftOrientation = new String[] {
        		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation1.Value),
        		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation2.Value),
        		LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation3.Value)
        };
 
//==========================================================================================================
        
        ArrayAdapter adapter = new ArrayAdapter(this, NFCsencer.spinnerPxCheck(),temperature);
        // Option arrays are built in the current language and attached with the row layout that
        // spinnerPxCheck returns. An array position is the index stored in reg and looked up in
        // the coefficient switches, so reordering entries changes which factor a stored index
        // stands for.
        spnTemperature.setAdapter(adapter);

        ArrayAdapter adapter1 = new ArrayAdapter(this, NFCsencer.spinnerPxCheck(),contamination);
        spnContamination.setAdapter(adapter1);
        
        ArrayAdapter adapter2 = new ArrayAdapter(this, NFCsencer.spinnerPxCheck(),moisture);
        spnMoisture.setAdapter(adapter2);
        
        ArrayAdapter adapter3 = new ArrayAdapter(this, NFCsencer.spinnerPxCheck(),vibration);
        // The vibration and shaft-orientation adapters hold three entries each, so their selection
        // listeners can only write 0, 1 or 2.
        spnVibration.setAdapter(adapter3);
        
        ArrayAdapter adapter4 = new ArrayAdapter(this, NFCsencer.spinnerPxCheck(),shaftOrientation);
        spnShaftOrientation.setAdapter(adapter4);
      //--------------------------------------------------------
		txtTitler2.setText(LanguageTextParseHandler .getString(LanguageTextNameList.languageTextNameList.info1Title.Value ));

	}
	
//	Reg_2 Home button 	
	private View.OnClickListener imgbHomeLis = new View.OnClickListener() {
		
		public void onClick(View v) {
			
			// Runtime.gc() before each navigation is only a request, and the runtime may ignore
			// it.
			Runtime.getRuntime().gc();
			
			Intent intent = new Intent();
			intent.setClass(ActReg2.this, ActHomepage.class);
			// Home leaves without copying the edit fields into reg; only the spinner choices,
			// already written by their listeners, stay on the shared record. It sets the
			// NFCsencer_2 and isAtHome flags to true before starting ActHomepage and then finishes
			// this screen.
			NFCsencer.NFCsencer_2 = true;
			NFCsencer.isAtHome = true;
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent); 
			
			finish();
		}
	};

	private View.OnClickListener imgbBackLis = new View.OnClickListener() {
		
		public void onClick(View v) {
			// On the first panel, Back sets the shared NFCsencer.toPage to "reg2", opens ActReg1
			// and finishes. On the second panel it only brings back the first panel and swaps the
			// page-bar dots. Neither path copies the edit fields into reg.
			if (linearLayoutRegPage3_3_4.getVisibility() == LinearLayout.VISIBLE) {
				NFCsencer.toPage = "reg2";
				Runtime.getRuntime().gc();
				Intent intent = new Intent();
				intent.setClass(ActReg2.this, ActReg1.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				finish();
			} else {
				linearLayoutRegPage3_3_4.setVisibility(LinearLayout.VISIBLE);
				linearLayoutRegPage4_3_4.setVisibility(LinearLayout.GONE);
				imgPageBarPage3.setImageResource(R.drawable.circle_solid_light);
				imgPageBarPage4.setImageResource(R.drawable.circle_hollow_light);
			}
		}
	};
	
	private View.OnClickListener imgbNextLis = new View.OnClickListener() {
		
		public void onClick(View v) {
			// On the second panel, Next completes the screen: it may recompute the interval, saves
			// all fields into reg and moves on. On the first panel it only reveals the second
			// panel.
			if (linearLayoutRegPage4_3_4.getVisibility() == LinearLayout.VISIBLE) {
				//check K value 
        		if ((Integer.parseInt(reg.getCalculationType()) == DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value || Integer.parseInt(reg.getCalculationType()) == DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value) && (reg.getAdjustedK() == null || reg.getAdjustedK().equals("null")) &&(!reg.getrVolume().isEmpty()))  recount();
				
        		// A minus ending the text is cut off before parsing. The watchers allow a lone "-"
        		// while typing, and Float.parseFloat would throw on it. After this, a lone "-" is
        		// empty and is saved as -99999.
        		if (edtTemperature.getText().toString().endsWith("-")) edtTemperature.setText(edtTemperature.getText().toString().substring(0, edtTemperature.getText().toString().length()-1));
				if (edtTemperature2.getText().toString().endsWith("-")) edtTemperature2.setText(edtTemperature2.getText().toString().substring(0, edtTemperature2.getText().toString().length()-1));
				if (edtTemperature3.getText().toString().endsWith("-")) edtTemperature3.setText(edtTemperature3.getText().toString().substring(0, edtTemperature3.getText().toString().length()-1));
				if (edtVibration.getText().toString().endsWith("-")) edtVibration.setText(edtVibration.getText().toString().substring(0, edtVibration.getText().toString().length()-1));
				if (edtVibration2.getText().toString().endsWith("-")) edtVibration2.setText(edtVibration2.getText().toString().substring(0, edtVibration2.getText().toString().length()-1));
				if (edtVibration3.getText().toString().endsWith("-")) edtVibration3.setText(edtVibration3.getText().toString().substring(0, edtVibration3.getText().toString().length()-1));
				
				// Each numeric field is parsed after commas become dots, and an empty field is
				// stored as -99999. Example: "3,5" is saved as 3.5 and "" as -99999. Text ending
				// in a point, such as "12.", is accepted by parseFloat as 12.0.
				reg.setTemperature(Float.parseFloat(!edtTemperature.getText().toString().replace(",",".").isEmpty() ? edtTemperature.getText().toString().replace(",", ".") : "-99999" ));
				reg.setVibration(Float.parseFloat(!edtVibration.getText().toString().replace(",",".").isEmpty() ? edtVibration.getText().toString().replace(",", ".") : "-99999" ));
				reg.setTemperature2(Float.parseFloat(!edtTemperature2.getText().toString().replace(",",".").isEmpty() ? edtTemperature2.getText().toString().replace(",", ".") : "-99999" ));
				reg.setTemperature3(Float.parseFloat(!edtTemperature3.getText().toString().replace(",",".").isEmpty() ? edtTemperature3.getText().toString().replace(",", ".") : "-99999" ));
				reg.setVibration2(Float.parseFloat(!edtVibration2.getText().toString().replace(",",".").isEmpty() ? edtVibration2.getText().toString().replace(",", ".") : "-99999" ));
				reg.setVibration3(Float.parseFloat(!edtVibration3.getText().toString().replace(",",".").isEmpty() ? edtVibration3.getText().toString().replace(",", ".") : "-99999" ));
				
				// The remark is stored verbatim, empty or not.
				reg.setRemark(edtRemark.getText().toString());
				Runtime.getRuntime().gc();
				Intent intent = new Intent();
				Integer.parseInt(reg.getCalculationType());
				// ElectricMotor and GeneralBearing records go to ActCaculationMQL; every other
				// calculation type goes to ActReg3. getCalculationType is parsed again for each
				// comparison.
				if(Integer.parseInt(reg.getCalculationType()) == DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value || Integer.parseInt(reg.getCalculationType()) == DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value){

					Bundle bundle = new Bundle();
					// The "BearingType" extra carries the calculation type number itself, parsed
					// from the record's text.
					bundle.putInt("BearingType", Integer.parseInt(reg.getCalculationType()));
					intent.putExtras(bundle);
					intent.setClass(ActReg2.this, ActCaculationMQL.class);
				} else{

					intent.setClass(ActReg2.this, ActReg3.class);
				}	
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				finish();
			} else {
				// From the first panel, Next hides that panel, shows the second and fills the
				// fourth page-bar dot instead of the third. Nothing is saved at this point.
				linearLayoutRegPage3_3_4.setVisibility(LinearLayout.GONE);
				linearLayoutRegPage4_3_4.setVisibility(LinearLayout.VISIBLE);
				imgPageBarPage4.setImageResource(R.drawable.circle_solid_light);
				imgPageBarPage3.setImageResource(R.drawable.circle_hollow_light);
			}
		}
	};
	
	private AdapterView.OnItemSelectedListener listenerTemperature = new AdapterView.OnItemSelectedListener() 
    {

		public void onItemSelected(AdapterView<?> parent, View view, int position,
				long id) {
			// Spinner listeners store the selected position as the record's index for that
			// condition. These indices later pick coefficients in recount and restore the spinners
			// in onCreate. onNothingSelected leaves the stored value unchanged.
			reg.setBmTemperature(position);
		}

		public void onNothingSelected(AdapterView<?> arg0) {
			
		}

    };

    private AdapterView.OnItemSelectedListener listenerContamination = new AdapterView.OnItemSelectedListener() 
    {

		public void onItemSelected(AdapterView<?> parent, View view, int position,
				long id) {
			// Contamination positions 0..3 are stored, each with a coefficient case in recount.
			reg.setBmContamination(position);
		}

		public void onNothingSelected(AdapterView<?> arg0) {
			
		}

    };

    private AdapterView.OnItemSelectedListener listenerMoisture = new AdapterView.OnItemSelectedListener() 
    {

		public void onItemSelected(AdapterView<?> parent, View view, int position,
				long id) {
			reg.setBmMoisture(position);
		}

		public void onNothingSelected(AdapterView<?> arg0) {
			
		}

    };
    private AdapterView.OnItemSelectedListener listenerVibration = new AdapterView.OnItemSelectedListener() 
    {

		public void onItemSelected(AdapterView<?> parent, View view, int position,
				long id) {
			// Vibration has three entries, so only 0..2 are written here, and each has a
			// coefficient case in recount.
			reg.setBmVibration(position);
		}

		public void onNothingSelected(AdapterView<?> arg0) {
			
		}

    };
    
    private AdapterView.OnItemSelectedListener listenerShaftOrientation = new AdapterView.OnItemSelectedListener() 
    {

		public void onItemSelected(AdapterView<?> parent, View view, int position,
				long id) {
			// Shaft orientation is the fifth factor in the K product, again positions 0..2.
			reg.setBmOrientation(position);
		}

		public void onNothingSelected(AdapterView<?> arg0) {
			
		}

    };
    
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// The hardware Back key always returns to ActReg1, even from the second panel, whereas the
    	// on-screen Back first returns to the first panel. It saves no edit fields and does not
    	// set toPage. The repeat-count check means holding the key triggers this only once.
    	if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Runtime.getRuntime().gc();
			Intent intent = new Intent();
			intent.setClass(ActReg2.this, ActReg1.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Recomputes the record's interval and refill timing from the current spinner selections. K is
	 * built with the same coefficient tables as pre, and the stored interval is scaled by K / pre
	 * and rounded to a whole number. The refill value is the volume ratio times that interval,
	 * divided by 24 and then by 30, and truncated. Only the Next handler calls this, after
	 * onCreate has set pre.
	 */
	private void recount() {
		float temp = 0f;
		int temp1 = reg.getBmTemperature();
		// These factor tables must stay identical to the ones onCreate uses for pre. When the
		// current indices equal the saved ones, K equals pre and the interval comes out unchanged
		// apart from rounding.
		switch (temp1) {//temperature
		case 0:
			temp=(float) 1.0;
			break;
		case 1:
			temp=(float) 0.5;
			break;
		case 2:
			temp=(float) 0.2;
			break;
		case 3:
			temp=(float) 0.1;
			break;
		default:
			break;
		}

		float spn3_r = 0f;
		int temp2 = reg.getBmContamination();
		// A new spinner entry needs a case both here and in onCreate; otherwise its factor is 0
		// here or in pre.
		switch (temp2) {//contamination
		case 0:
			spn3_r=(float) 1.0;
			break;
		case 1:
			spn3_r=(float) 0.7;
			break;
		case 2:
			spn3_r=(float) 0.4;
			break;
		case 3:
			spn3_r=(float) 0.2;
			break;
		default:
			break;
		}
		float spn4_r = 0f;
		int temp3 = reg.getBmMoisture();
		switch (temp3) {//moisture
		case 0:
			spn4_r=(float) 1.0;
			break;
		case 1:
			spn4_r=(float) 0.7;
			break;
		case 2:
			spn4_r=(float) 0.4;
			break;
		case 3:
			spn4_r=(float) 0.1;
			break;
		default:
			break;
		}
		
		float spn5_r = 0f;
		int temp4 = reg.getBmVibration();
		switch (temp4) {//vibration
		case 0:
			spn5_r=(float) 1.0;
			break;
		case 1:
			spn5_r=(float) 0.6;
			break;
		case 2:
			spn5_r=(float) 0.3;
			break;
		default:
			break;
		}

		float spn6_r = 0f;
		int temp5 = reg.getBmOrientation();
		switch (temp5) {//shaft orientation
		case 0:
			spn6_r=(float) 1.0;
			break;
		case 1:
			spn6_r=(float) 0.5;
			break;
		case 2:
			spn6_r=(float) 0.3;
			break;
		default:
			break;
		}

		// K is scaled and truncated exactly like pre. Example: temperature index 1 with all other
		// indices 0 gives 0.5 * 1 * 1 * 1 * 1 = 0.5, so K = 500000.
		float K = (int)(temp*spn3_r*spn4_r*spn5_r*spn6_r*1000000);
		//---------------------------
		float Q = Float.parseFloat(reg.getrVolume());
		// getrVolume and getLubricatorVolume must hold numeric text for parseFloat; the Next
		// handler only checks that rVolume is not empty.
		float VL = Float.parseFloat(reg.getLubricatorVolume());
		
		//-----------------------
		float new_Ti = Float.parseFloat(reg.getrInterval());
		// The stored interval is divided by the saved-environment product and multiplied by the
		// current one. Example: interval "1000" with pre 1000000 and K 500000 gives 1000 / 1000000
		// * 500000 = 500. If pre is 0, the quotient is infinite or NaN, and the parseInt below
		// throws NumberFormatException.
		new_Ti = (new_Ti/pre)*K;
		// DecimalFormat with pattern "#" rounds to a whole number using its default half-even
		// mode. English symbols keep the output in digits Integer.parseInt accepts, whatever the
		// device locale. Examples: 499.6 becomes 500, and 12.5 becomes 12.
		float circle_Ti = Integer.parseInt(new DecimalFormat("#", DecimalFormatSymbols.getInstance( Locale.ENGLISH)).format(new_Ti));
		// Continuing the example with lubricator volume "120" and rVolume "2": 120 / 2 = 60, and
		// 60 * 500 = 30000. A zero rVolume makes this ratio infinite in float arithmetic, and the
		// int cast below then stores 2147483647.
		float running_days = VL/Q;
		running_days = running_days*circle_Ti;
		// 30000 / 24 = 1250, and 1250 / 30 is about 41.67.
		float ser_day = running_days/24;
		float ser_mon = ser_day/30;
				
		// Both results are stored as truncated integer text: refSetting "41" and interval "500" in
		// the example. The rounded interval replaces the stored one, so a later recount starts
		// from it.
		reg.setRefSetting(""+(int)(ser_mon));//Suggested Refill Timing
		reg.setrInterval(""+(int)(circle_Ti));//update cal. Ti
		
	}
	
	/**
	 * Rescales the XML layout sizes by NFCsencer.workSpaceX and workSpaceY. Rows, text boxes,
	 * spinners and edit boxes scale width by X and height by Y. Icons and buttons scale both sides
	 * by the smaller factor, so they keep their aspect ratio. Each block casts the view's current
	 * layout params to the type of its parent in actreg2; moving a view under a different parent
	 * type makes that cast throw ClassCastException.
	 */
	private void resetView() {

		RelativeLayout.LayoutParams lllptitle3_4 = (RelativeLayout.LayoutParams) trTitle3_4.getLayoutParams();
		// Example with workSpaceX 1.5 and workSpaceY 1.2: a 200 x 50 title row becomes 300 x 60.
		lllptitle3_4.width      = (int) ((float) lllptitle3_4.width * NFCsencer.workSpaceX);
		lllptitle3_4.height     = (int) ((float) lllptitle3_4.height* NFCsencer.workSpaceY);
		
		trTitle3_4.setLayoutParams(lllptitle3_4);

		//ibtnHomer2
		TableRow.LayoutParams lllpi = (TableRow.LayoutParams) ibtnHomer2.getLayoutParams();
		// With X 1.5 and Y 1.2, the smaller factor is 1.2, so a 40 x 40 button becomes 48 x 48
		// rather than 60 x 48.
		lllpi.width  = (int)((float) lllpi.width  * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		lllpi.height = (int)((float) lllpi.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnHomer2.setLayoutParams(lllpi);

		//txtTitler2
		TableRow.LayoutParams lllpTitler2 = (TableRow.LayoutParams) txtTitler2.getLayoutParams();
		// The title text box scales by both factors, unlike the home and help buttons on either
		// side of it.
		lllpTitler2.width    = (int) ((float) lllpTitler2.width * NFCsencer.workSpaceX);
		lllpTitler2.height   = (int) ((float) lllpTitler2.height* NFCsencer.workSpaceY);

		txtTitler2.setLayoutParams(lllpTitler2);
		//ibtnTohelpr2
		TableRow.LayoutParams lllptHelp = (TableRow.LayoutParams) ibtnToHelpr2.getLayoutParams();
		lllptHelp.width      = (int) ((float) lllptHelp.width * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		lllptHelp.height     = (int) ((float) lllptHelp.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));

		ibtnToHelpr2.setLayoutParams(lllptHelp);
		
// ---------------- txtTitleBottom  ---------------
		RelativeLayout.LayoutParams lllptitleBottom  = (RelativeLayout.LayoutParams) txtTitleBottom.getLayoutParams();
		// The bottom title scales its height and offsets; its width stays as the XML gives it.
		lllptitleBottom.height   = (int) ((float) lllptitleBottom.height * NFCsencer.workSpaceY);
		// setMargins scales the left and top margins and sets right and bottom to 0. Any right or
		// bottom margin from the XML is therefore lost on every view handled this way.
		lllptitleBottom.setMargins((int) ((float) lllptitleBottom.leftMargin * NFCsencer.workSpaceX), (int) ((float) lllptitleBottom.topMargin * NFCsencer.workSpaceY), 0, 0);

		txtTitleBottom.setLayoutParams(lllptitleBottom);

		//scvActReg2
		RelativeLayout.LayoutParams llp_or = (RelativeLayout.LayoutParams) scvActReg2.getLayoutParams();
		// The scroll view scales its width and offsets but not its height, so its vertical extent
		// stays as the XML gives it.
		llp_or.width         = (int) ((float) llp_or.width * NFCsencer.workSpaceX);
		llp_or.setMargins((int) ((float) llp_or.leftMargin * NFCsencer.workSpaceX), (int) ((float) llp_or.topMargin * NFCsencer.workSpaceY), 0, 0);

		scvActReg2.setLayoutParams(llp_or);
		//linearLayoutActReg2
		FrameLayout.LayoutParams lllpg1     = (FrameLayout.LayoutParams) linearLayoutActReg2.getLayoutParams();

		linearLayoutActReg2.setLayoutParams(lllpg1);

		//linearLayoutRegPage3_3_4
		LinearLayout.LayoutParams lllpg2     = (LinearLayout.LayoutParams) linearLayoutRegPage3_3_4.getLayoutParams();
		linearLayoutRegPage3_3_4.setLayoutParams(lllpg2);
		
		// Condition rows of the first panel: each caption row scales width and margins, its icon
		// uses the smaller factor, its caption box uses both factors, and its spinner row and
		// spinner are scaled too. The pattern repeats for all five conditions.
		LinearLayout.LayoutParams trParams = (LinearLayout.LayoutParams) trtxtTemperature.getLayoutParams();
		trParams.width = (int) ((float) trParams.width * NFCsencer.workSpaceX);
		trParams.setMargins((int) ((float) trParams.leftMargin * NFCsencer.workSpaceX), (int) ((float) trParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		
		trtxtTemperature.setLayoutParams(trParams);

		//Temperature Icon
		TableRow.LayoutParams lllpi_t = (TableRow.LayoutParams) imgtxtTemperature.getLayoutParams();
		lllpi_t.width  = (int)((float) lllpi_t.width  * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		lllpi_t.height = (int)((float) lllpi_t.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgtxtTemperature.setLayoutParams(lllpi_t);

		//txtTemperature
		TableRow.LayoutParams txt_t = (TableRow.LayoutParams) txtTemperature.getLayoutParams();
		// Caption boxes take both factors, so their shape changes with the screen. Their text size
		// is set separately at the end of this method.
		txt_t.width    = (int) ((float) txt_t.width * NFCsencer.workSpaceX);
		txt_t.height   = (int) ((float) txt_t.height* NFCsencer.workSpaceY);
		txtTemperature.setPadding(txtTemperature.getPaddingLeft(), txtTemperature.getPaddingTop(), txtTemperature.getPaddingRight(), txtTemperature.getPaddingBottom());
		txtTemperature.setLayoutParams(txt_t);
		
		//trTemperature
		LinearLayout.LayoutParams trTemperatureParams = (LinearLayout.LayoutParams) trTemperature.getLayoutParams();
		// The spinner's row scales only its width; its height stays as the XML gives it.
		trTemperatureParams.width  = (int)((float) trTemperatureParams.width* NFCsencer.workSpaceX);
		trTemperature.setLayoutParams(trTemperatureParams);

		//spnTemperature
		TableRow.LayoutParams lllpspn1 = (TableRow.LayoutParams) spnTemperature.getLayoutParams();
		// Spinner boxes scale by both factors. Their dropdown rows use the layout chosen by
		// spinnerPxCheck in setupViewComponent, which this method leaves alone.
		lllpspn1.width = (int)((float) lllpspn1.width * NFCsencer.workSpaceX);
		lllpspn1.height= (int)((float) lllpspn1.height * NFCsencer.workSpaceY);

		spnTemperature.setLayoutParams(lllpspn1);
		//ibtnTemperatureHint
		TableRow.LayoutParams ibtn1 = (TableRow.LayoutParams) ibtnTemperature.getLayoutParams();
		ibtn1.width = (int)((float) ibtn1.width * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtn1.height= (int)((float) ibtn1.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));

		ibtnTemperature.setLayoutParams(ibtn1);

		//trtxtContamination
		LinearLayout.LayoutParams trContaminationlllptxtshown = (LinearLayout.LayoutParams) trtxtContamination.getLayoutParams();
		// Each later caption row repeats the width-plus-margins rule of the temperature row. The
		// five rows stay aligned only while they share one rule.
		trContaminationlllptxtshown.width = (int) ((float) trContaminationlllptxtshown.width * NFCsencer.workSpaceX);

		trContaminationlllptxtshown.setMargins((int) ((float) trContaminationlllptxtshown.leftMargin * NFCsencer.workSpaceX), (int) ((float) trContaminationlllptxtshown.topMargin * NFCsencer.workSpaceY), 0, 0);

		trtxtContamination.setLayoutParams(trContaminationlllptxtshown);
		
		//Contamination Icon
		TableRow.LayoutParams lllpi_c = (TableRow.LayoutParams) imgtxtContamination.getLayoutParams();
		lllpi_c.width  = (int)((float) lllpi_c.width  * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		lllpi_c.height = (int)((float) lllpi_c.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgtxtContamination.setLayoutParams(lllpi_c);

		//txtContamination
		TableRow.LayoutParams txt_c = (TableRow.LayoutParams) txtContamination.getLayoutParams();
		txt_c.width    = (int) ((float) txt_c.width * NFCsencer.workSpaceX);
		txt_c.height   = (int) ((float) txt_c.height* NFCsencer.workSpaceY);
		
		txtContamination.setPadding(txtContamination.getPaddingLeft(), txtContamination.getPaddingTop(), txtContamination.getPaddingRight(), txtContamination.getPaddingBottom());
		txtContamination.setLayoutParams(txt_c);
		
		LinearLayout.LayoutParams trContaminationParams = (LinearLayout.LayoutParams) trContamination.getLayoutParams();
		trContaminationParams.width  = (int)((float) trContaminationParams.width* NFCsencer.workSpaceX);
		trContamination.setLayoutParams(trContaminationParams);

		//spnContamination
		TableRow.LayoutParams spn_c = (TableRow.LayoutParams) spnContamination.getLayoutParams();
		spn_c.width = (int)((float) spn_c.width * NFCsencer.workSpaceX);
		spn_c.height= (int)((float) spn_c.height * NFCsencer.workSpaceY);

		spnContamination.setLayoutParams(spn_c);
		//ibtnContaminationHint
		TableRow.LayoutParams ibtn_c = (TableRow.LayoutParams) ibtnContamination.getLayoutParams();
		ibtn_c.width = (int)((float) ibtn_c.width * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtn_c.height= (int)((float) ibtn_c.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));

		ibtnContamination.setLayoutParams(ibtn_c);

		//trtxtMoisture
		LinearLayout.LayoutParams trMoisturelllptxtshown = (LinearLayout.LayoutParams) trtxtMoisture.getLayoutParams();
		trMoisturelllptxtshown.width = (int) ((float) trMoisturelllptxtshown.width * NFCsencer.workSpaceX);
		trMoisturelllptxtshown.setMargins((int) ((float) trMoisturelllptxtshown.leftMargin * NFCsencer.workSpaceX), (int) ((float) trMoisturelllptxtshown.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtMoisture.setLayoutParams(trMoisturelllptxtshown);
		
		//Moisture Icon
		TableRow.LayoutParams lllpi_Mo = (TableRow.LayoutParams) imgtxtMoisture.getLayoutParams();
		lllpi_Mo.width  = (int)((float) lllpi_Mo.width  * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		lllpi_Mo.height = (int)((float) lllpi_Mo.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgtxtMoisture.setLayoutParams(lllpi_Mo);

		//txtMoisture
		TableRow.LayoutParams txt_mo = (TableRow.LayoutParams) txtMoisture.getLayoutParams();
		txt_mo.width    = (int) ((float) txt_mo.width * NFCsencer.workSpaceX);
		txt_mo.height   = (int) ((float) txt_mo.height* NFCsencer.workSpaceY);
		
		txtMoisture.setPadding(txtMoisture.getPaddingLeft(), txtMoisture.getPaddingTop(), txtMoisture.getPaddingRight(), txtMoisture.getPaddingBottom());
		txtMoisture.setLayoutParams(txt_mo);
		
		LinearLayout.LayoutParams trMoistureParams = (LinearLayout.LayoutParams) trMoisture.getLayoutParams();
		trMoistureParams.width  = (int)((float) trMoistureParams.width* NFCsencer.workSpaceX);
		trMoisture.setLayoutParams(trMoistureParams);

		//spnMoisture
		TableRow.LayoutParams spn_mo = (TableRow.LayoutParams) spnMoisture.getLayoutParams();
		spn_mo.width = (int)((float) spn_mo.width * NFCsencer.workSpaceX);
		spn_mo.height= (int)((float) spn_mo.height * NFCsencer.workSpaceY);

		spnMoisture.setLayoutParams(spn_mo);
		//ibtnMoistureHint
		TableRow.LayoutParams ibtnmo = (TableRow.LayoutParams) ibtnMoisture.getLayoutParams();
		ibtnmo.width = (int)((float) ibtnmo.width * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnmo.height= (int)((float) ibtnmo.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));

		ibtnMoisture.setLayoutParams(ibtnmo);

		//trtxtVibration
		LinearLayout.LayoutParams trVibrationlllptxtshown = (LinearLayout.LayoutParams) trtxtVibration.getLayoutParams();
		trVibrationlllptxtshown.width = (int) ((float) trVibrationlllptxtshown.width * NFCsencer.workSpaceX);
		trVibrationlllptxtshown.setMargins((int) ((float) trVibrationlllptxtshown.leftMargin * NFCsencer.workSpaceX), (int) ((float) trVibrationlllptxtshown.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtVibration.setLayoutParams(trVibrationlllptxtshown);
		
		//Vibration Icon
		TableRow.LayoutParams lllpi_v = (TableRow.LayoutParams) imgtxtVibration.getLayoutParams();
		lllpi_v.width  = (int)((float) lllpi_v.width  * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		lllpi_v.height = (int)((float) lllpi_v.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgtxtVibration.setLayoutParams(lllpi_v);

		//txtVibration
		TableRow.LayoutParams txt_v = (TableRow.LayoutParams) txtVibration.getLayoutParams();
		txt_v.width    = (int) ((float) txt_v.width * NFCsencer.workSpaceX);
		txt_v.height   = (int) ((float) txt_v.height* NFCsencer.workSpaceY);
		
		txtVibration.setPadding(txtVibration.getPaddingLeft(), txtVibration.getPaddingTop(), txtVibration.getPaddingRight(), txtVibration.getPaddingBottom());
		txtVibration.setLayoutParams(txt_v);
		
		LinearLayout.LayoutParams trVibrationParams = (LinearLayout.LayoutParams) trVibration.getLayoutParams();
		trVibrationParams.width  = (int)((float) trVibrationParams.width* NFCsencer.workSpaceX);
		trVibration.setLayoutParams(trVibrationParams);

		//spnVibration
		TableRow.LayoutParams spn_v = (TableRow.LayoutParams) spnVibration.getLayoutParams();
		spn_v.width = (int)((float) spn_v.width * NFCsencer.workSpaceX);
		spn_v.height= (int)((float) spn_v.height * NFCsencer.workSpaceY);

		spnVibration.setLayoutParams(spn_v);
		//ibtnVibrationHint
		TableRow.LayoutParams ibtnv = (TableRow.LayoutParams) ibtnVibration.getLayoutParams();
		ibtnv.width = (int)((float) ibtnv.width * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnv.height= (int)((float) ibtnv.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnVibration.setLayoutParams(ibtnv);
		
		//trtxtShaftOrientation
		LinearLayout.LayoutParams trShaftOrientationlllptxtshown = (LinearLayout.LayoutParams) trtxtShaftOrientation.getLayoutParams();
		trShaftOrientationlllptxtshown.width = (int) ((float) trShaftOrientationlllptxtshown.width * NFCsencer.workSpaceX);
		trShaftOrientationlllptxtshown.setMargins((int) ((float) trShaftOrientationlllptxtshown.leftMargin * NFCsencer.workSpaceX), (int) ((float) trShaftOrientationlllptxtshown.topMargin * NFCsencer.workSpaceY), 0, 0);
		
		trtxtShaftOrientation.setLayoutParams(trShaftOrientationlllptxtshown);
		
		//ShaftOrientation Icon
		TableRow.LayoutParams lllpi_sh = (TableRow.LayoutParams) imgtxtShaftOrientation.getLayoutParams();
		lllpi_sh.width  = (int)((float) lllpi_sh.width  * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		lllpi_sh.height = (int)((float) lllpi_sh.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgtxtShaftOrientation.setLayoutParams(lllpi_sh);

		//txtShaftOrientation
		TableRow.LayoutParams txt_sh = (TableRow.LayoutParams) txtShaftOrientation.getLayoutParams();
		txt_sh.width    = (int) ((float) txt_sh.width * NFCsencer.workSpaceX);
		txt_sh.height   = (int) ((float) txt_sh.height* NFCsencer.workSpaceY);
		
		txtShaftOrientation.setPadding(txtShaftOrientation.getPaddingLeft(), txtShaftOrientation.getPaddingTop(), txtShaftOrientation.getPaddingRight(), txtShaftOrientation.getPaddingBottom());
		txtShaftOrientation.setLayoutParams(txt_sh);
		
		LinearLayout.LayoutParams trShaftOrientationParams = (LinearLayout.LayoutParams) trShaftOrientation.getLayoutParams();
		trShaftOrientationParams.width  = (int)((float) trShaftOrientationParams.width* NFCsencer.workSpaceX);
		trShaftOrientation.setLayoutParams(trShaftOrientationParams);

		//spnShaftOrientation
		TableRow.LayoutParams spn_sh = (TableRow.LayoutParams) spnShaftOrientation.getLayoutParams();
		spn_sh.width = (int)((float) spn_sh.width * NFCsencer.workSpaceX);
		spn_sh.height= (int)((float) spn_sh.height * NFCsencer.workSpaceY);

		spnShaftOrientation.setLayoutParams(spn_sh);
		//ibtnShaftOrientationHint
		TableRow.LayoutParams ibtn_sh = (TableRow.LayoutParams) ibtnShaftOrientation.getLayoutParams();
		ibtn_sh.width = (int)((float) ibtn_sh.width * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtn_sh.height= (int)((float) ibtn_sh.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnShaftOrientation.setLayoutParams(ibtn_sh);
		//------------------------------------------------------------------------------
		

		//linearLayoutRegPage4_3_4
		LinearLayout.LayoutParams lllpg2_b     = (LinearLayout.LayoutParams) linearLayoutRegPage4_3_4.getLayoutParams();
		// The second panel's container scales only its width. The rows below it follow the
		// width-by-X and height-by-Y rule, with the column icons on the smaller factor.
		lllpg2_b.width = (int) ((float) lllpg2_b.width      * NFCsencer.workSpaceX);
		
		linearLayoutRegPage4_3_4.setLayoutParams(lllpg2_b);
		//TrTVTitles
		LinearLayout.LayoutParams lllp_s = (LinearLayout.LayoutParams) TrTVTitles.getLayoutParams();
		// The column-title row of the second panel scales its size and its left and top offsets.
		lllp_s.width    = (int) ((float) lllp_s.width * NFCsencer.workSpaceX);
		lllp_s.height   = (int) ((float) lllp_s.height* NFCsencer.workSpaceY);
		lllp_s.setMargins((int) ((float) lllp_s.leftMargin * NFCsencer.workSpaceX), (int) ((float) lllp_s.topMargin * NFCsencer.workSpaceY), 0, 0);

		TrTVTitles.setLayoutParams(lllp_s);
		
		TableRow.LayoutParams lllptrTemperature = (TableRow.LayoutParams) imgTemperature.getLayoutParams();
		lllptrTemperature.width = (int)((float) lllptrTemperature.width * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		lllptrTemperature.height= (int)((float) lllptrTemperature.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));

		imgTemperature.setPadding(imgTemperature.getPaddingLeft(), imgTemperature.getPaddingTop(), imgTemperature.getPaddingRight(), imgTemperature.getPaddingBottom());
    	imgTemperature.setLayoutParams(lllptrTemperature);

        TableRow.LayoutParams lllptrPre = (TableRow.LayoutParams) txtTemperatureDetail.getLayoutParams();
		lllptrPre.width    = (int) ((float) lllptrPre.width * NFCsencer.workSpaceX);
		lllptrPre.height   = (int) ((float) lllptrPre.height * NFCsencer.workSpaceY);

		txtTemperatureDetail.setPadding(txtTemperatureDetail.getPaddingLeft(), txtTemperatureDetail.getPaddingTop(), txtTemperatureDetail.getPaddingRight(), txtTemperatureDetail.getPaddingBottom());
		txtTemperatureDetail.setLayoutParams(lllptrPre);
		
        TableRow.LayoutParams lllptrPre5 = (TableRow.LayoutParams) txtTVEmpty.getLayoutParams();
		lllptrPre5.width    = (int) ((float) lllptrPre5.width * NFCsencer.workSpaceX);
		lllptrPre5.height   = (int) ((float) lllptrPre5.height * NFCsencer.workSpaceY);

		txtTVEmpty.setPadding(txtTVEmpty.getPaddingLeft(), txtTVEmpty.getPaddingTop(), txtTVEmpty.getPaddingRight(), txtTVEmpty.getPaddingBottom());
		txtTVEmpty.setLayoutParams(lllptrPre5);
		
		TableRow.LayoutParams lllptrP = (TableRow.LayoutParams) imgVibration.getLayoutParams();
		lllptrP.width = (int)((float) lllptrP.width * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		lllptrP.height= (int)((float) lllptrP.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		
		imgVibration.setLayoutParams(lllptrP);
		
        TableRow.LayoutParams lllptrPre2 = (TableRow.LayoutParams) txtVibrationDetail.getLayoutParams();
		lllptrPre2.width    = (int) ((float) lllptrPre2.width * NFCsencer.workSpaceX);
		lllptrPre2.height   = (int) ((float) lllptrPre2.height * NFCsencer.workSpaceY);
		
		txtVibrationDetail.setLayoutParams(lllptrPre2);
		
        //trTVEditTexts
        LinearLayout.LayoutParams trTVEditTextsParams = (LinearLayout.LayoutParams) trTVEditTexts.getLayoutParams();
		// This row changes only its height, so its width stays as the XML gives it.
		trTVEditTextsParams.height   = (int) ((float) trTVEditTextsParams.height * NFCsencer.workSpaceY);

		trTVEditTexts.setLayoutParams(trTVEditTextsParams);
		
        //trTemperatureLeftLine
        TableRow.LayoutParams trTemperatureLeftLineParams = (TableRow.LayoutParams) trTemperatureLeftLine.getLayoutParams();
		// Left-line rows scale width only; their text boxes below scale in both directions.
		trTemperatureLeftLineParams.width    = (int) ((float) trTemperatureLeftLineParams.width * NFCsencer.workSpaceX);

		trTemperatureLeftLine.setLayoutParams(trTemperatureLeftLineParams);
		//txtTemperatureLeftLine
        TableRow.LayoutParams txtLeftLineParams = (TableRow.LayoutParams) txtTemperatureLeftLine.getLayoutParams();
		txtLeftLineParams.width    = (int) ((float) txtLeftLineParams.width * NFCsencer.workSpaceX);
		txtLeftLineParams.height   = (int) ((float) txtLeftLineParams.height * NFCsencer.workSpaceY);
		
		txtTemperatureLeftLine.setLayoutParams(txtLeftLineParams);
		//trTemperatureEdts
		TableRow.LayoutParams trT2Params1 = (TableRow.LayoutParams) trTemperatureEdts.getLayoutParams();
		// trTemperatureEdts is a LinearLayout, but its params are cast to TableRow.LayoutParams,
		// so it has to stay a direct child of a TableRow in the layout.
		trT2Params1.width    = (int) ((float) trT2Params1.width * NFCsencer.workSpaceX);
		trT2Params1.height   = (int) ((float) trT2Params1.height * NFCsencer.workSpaceY);

		trTemperatureEdts.setLayoutParams(trT2Params1);
		
		// The first temperature field scales its size but keeps its XML margins.
		LinearLayout.LayoutParams edtTemperatureParams = (LinearLayout.LayoutParams) edtTemperature.getLayoutParams();

		edtTemperatureParams.width    = (int) ((float) edtTemperatureParams.width * NFCsencer.workSpaceX);
		edtTemperatureParams.height   = (int) ((float) edtTemperatureParams.height* NFCsencer.workSpaceY);
		edtTemperature.setPadding(edtTemperature.getPaddingLeft(), edtTemperature.getPaddingTop(), edtTemperature.getPaddingRight(), edtTemperature.getPaddingBottom());

		edtTemperature.setLayoutParams(edtTemperatureParams);

		LinearLayout.LayoutParams edtTemperature2Params = (LinearLayout.LayoutParams) edtTemperature2.getLayoutParams();
		edtTemperature2Params.width    = (int) ((float) edtTemperature2Params.width * NFCsencer.workSpaceX);
		edtTemperature2Params.height   = (int) ((float) edtTemperature2Params.height * NFCsencer.workSpaceY);
		// The left and top margins of the second and third temperature fields scale with the
		// screen, so the three fields stay proportionally spaced. Their right and bottom margins
		// are set to 0.
		edtTemperature2Params.setMargins((int) ((float) edtTemperature2Params.leftMargin * NFCsencer.workSpaceX), (int) ((float) edtTemperature2Params.topMargin * NFCsencer.workSpaceY), 0, 0);

		edtTemperature2.setPadding(edtTemperature2.getPaddingLeft(), edtTemperature2.getPaddingTop(), edtTemperature2.getPaddingRight(), edtTemperature2.getPaddingBottom());

		edtTemperature2.setLayoutParams(edtTemperature2Params);

		LinearLayout.LayoutParams edtTemperature3Params = (LinearLayout.LayoutParams) edtTemperature3.getLayoutParams();
		edtTemperature3Params.width    = (int) ((float) edtTemperature3Params.width * NFCsencer.workSpaceX);
		edtTemperature3Params.height   = (int) ((float) edtTemperature3Params.height * NFCsencer.workSpaceY);
		edtTemperature3Params.setMargins((int) ((float) edtTemperature3Params.leftMargin * NFCsencer.workSpaceX), (int) ((float) edtTemperature3Params.topMargin * NFCsencer.workSpaceY), 0, 0);

		edtTemperature3.setPadding(edtTemperature3.getPaddingLeft(), edtTemperature3.getPaddingTop(), edtTemperature3.getPaddingRight(), edtTemperature3.getPaddingBottom());

		edtTemperature3.setLayoutParams(edtTemperature3Params);
		
		//trTemperatureEdtAlart
		TableRow.LayoutParams trT2Params = (TableRow.LayoutParams) trTemperatureEdtAlart.getLayoutParams();
		// The alert row scales like the edit row above it. Its icons use the smaller factor, with
		// margins scaled by X and Y.
		trT2Params.width    = (int) ((float) trT2Params.width * NFCsencer.workSpaceX);
		trT2Params.height   = (int) ((float) trT2Params.height * NFCsencer.workSpaceY);

		trTemperatureEdtAlart.setLayoutParams(trT2Params);
		
		LinearLayout.LayoutParams printspecAction = (LinearLayout.LayoutParams)imgTemperatureAlert.getLayoutParams();
		printspecAction.width  = (int)((float) printspecAction.width  * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		printspecAction.height = (int)((float) printspecAction.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		printspecAction.setMargins((int) ((float) printspecAction.leftMargin * NFCsencer.workSpaceX), (int) ((float) printspecAction.topMargin * NFCsencer.workSpaceY), 0, 0);
		imgTemperatureAlert.setLayoutParams(printspecAction);
		
		LinearLayout.LayoutParams printspecAction2 = (LinearLayout.LayoutParams)imgTemperature2Alert.getLayoutParams();
		printspecAction2.width  = (int)((float) printspecAction2.width  * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		printspecAction2.height = (int)((float) printspecAction2.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		printspecAction2.setMargins((int) ((float) printspecAction2.leftMargin * NFCsencer.workSpaceX), (int) ((float) printspecAction2.topMargin * NFCsencer.workSpaceY), 0, 0);
		imgTemperature2Alert.setLayoutParams(printspecAction2); 
		
		//trVibrationLeftLine
        TableRow.LayoutParams trVibrationLeftLineParams = (TableRow.LayoutParams) trVibrationLeftLine.getLayoutParams();
		// Unlike the temperature left-line row, the vibration left-line row also scales its left
		// and top margins.
		trVibrationLeftLineParams.width    = (int) ((float) trVibrationLeftLineParams.width * NFCsencer.workSpaceX);
		trVibrationLeftLineParams.setMargins((int) ((float) trVibrationLeftLineParams.leftMargin * NFCsencer.workSpaceX), (int) ((float) trVibrationLeftLineParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		
		trVibrationLeftLine.setLayoutParams(trVibrationLeftLineParams);
		//txtVibrationLine
        TableRow.LayoutParams txtVibrationLineParams = (TableRow.LayoutParams) txtVibrationLine.getLayoutParams();
        txtVibrationLineParams.width    = (int) ((float) txtVibrationLineParams.width * NFCsencer.workSpaceX);
        txtVibrationLineParams.height   = (int) ((float) txtVibrationLineParams.height * NFCsencer.workSpaceY);
		
        txtVibrationLine.setLayoutParams(txtVibrationLineParams);
		//trVibrationEdts
		TableRow.LayoutParams trV2Params1 = (TableRow.LayoutParams) trVibrationEdts.getLayoutParams();
		// Vibration rows repeat the temperature rows' rules, with three alert icons instead of
		// two.
		trV2Params1.width    = (int) ((float) trV2Params1.width * NFCsencer.workSpaceX);
		trV2Params1.height   = (int) ((float) trV2Params1.height * NFCsencer.workSpaceY);

		trVibrationEdts.setLayoutParams(trV2Params1);
		
		LinearLayout.LayoutParams edtVibrationParams = (LinearLayout.LayoutParams) edtVibration.getLayoutParams();

		edtVibrationParams.width    = (int) ((float) edtVibrationParams.width * NFCsencer.workSpaceX);
		edtVibrationParams.height   = (int) ((float) edtVibrationParams.height* NFCsencer.workSpaceY);
		edtVibration.setPadding(edtVibration.getPaddingLeft(), edtVibration.getPaddingTop(), edtVibration.getPaddingRight(), edtVibration.getPaddingBottom());

		edtVibration.setLayoutParams(edtVibrationParams);

		LinearLayout.LayoutParams edtVibrationParams2 = (LinearLayout.LayoutParams) edtVibration2.getLayoutParams();
		edtVibrationParams2.width    = (int) ((float) edtVibrationParams2.width * NFCsencer.workSpaceX);
		edtVibrationParams2.height   = (int) ((float) edtVibrationParams2.height* NFCsencer.workSpaceY);
		edtVibrationParams2.setMargins((int) ((float) edtVibrationParams2.leftMargin * NFCsencer.workSpaceX), (int) ((float) edtVibrationParams2.topMargin * NFCsencer.workSpaceY), 0, 0);
		edtVibration2.setPadding(edtVibration2.getPaddingLeft(), edtVibration2.getPaddingTop(), edtVibration2.getPaddingRight(), edtVibration2.getPaddingBottom());

		edtVibration2.setLayoutParams(edtVibrationParams2);

		LinearLayout.LayoutParams edtVibrationParams3 = (LinearLayout.LayoutParams) edtVibration3.getLayoutParams();

		edtVibrationParams3.width = (int) ((float) edtVibrationParams3.width * NFCsencer.workSpaceX);
		edtVibrationParams3.height = (int) ((float) edtVibrationParams3.height* NFCsencer.workSpaceY);
		edtVibrationParams3.setMargins((int) ((float) edtVibrationParams3.leftMargin * NFCsencer.workSpaceX), (int) ((float) edtVibrationParams3.topMargin * NFCsencer.workSpaceY), 0, 0);

		edtVibration3.setPadding(edtVibration3.getPaddingLeft(), edtVibration3.getPaddingTop(), edtVibration3.getPaddingRight(), edtVibration3.getPaddingBottom());

		edtVibration3.setLayoutParams(edtVibrationParams3);
		
		//trVibrationEdtAlart
		TableRow.LayoutParams trV2Params = (TableRow.LayoutParams) trVibrationEdtAlart.getLayoutParams();
		trV2Params.width    = (int) ((float) trV2Params.width * NFCsencer.workSpaceX);
		trV2Params.height   = (int) ((float) trV2Params.height * NFCsencer.workSpaceY);

		trVibrationEdtAlart.setLayoutParams(trV2Params);
		
		LinearLayout.LayoutParams printspecAction3 = (LinearLayout.LayoutParams)imgVibrationAlert.getLayoutParams();
		printspecAction3.width  = (int)((float) printspecAction3.width  * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		printspecAction3.height = (int)((float) printspecAction3.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		printspecAction3.setMargins((int) ((float) printspecAction3.leftMargin * NFCsencer.workSpaceX), (int) ((float) printspecAction3.topMargin * NFCsencer.workSpaceY), 0, 0);
		
		imgVibrationAlert.setLayoutParams(printspecAction3);
		
		LinearLayout.LayoutParams printspecAction4 = (LinearLayout.LayoutParams)imgVibration2Alert.getLayoutParams();
		printspecAction4.width  = (int)((float) printspecAction4.width  * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		printspecAction4.height = (int)((float) printspecAction4.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		printspecAction4.setMargins((int) ((float) printspecAction4.leftMargin * NFCsencer.workSpaceX), (int) ((float) printspecAction4.topMargin * NFCsencer.workSpaceY), 0, 0);
		
		imgVibration2Alert.setLayoutParams(printspecAction4);

		LinearLayout.LayoutParams printspecAction5 = (LinearLayout.LayoutParams)imgVibration3Alert.getLayoutParams();
		printspecAction5.width  = (int)((float) printspecAction5.width  * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		printspecAction5.height = (int)((float) printspecAction5.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		printspecAction5.setMargins((int) ((float) printspecAction5.leftMargin * NFCsencer.workSpaceX), (int) ((float) printspecAction5.topMargin * NFCsencer.workSpaceY), 0, 0);
		
		imgVibration3Alert.setLayoutParams(printspecAction5);
		
		
        //trRemark
				LinearLayout.LayoutParams trRemarkParams = (LinearLayout.LayoutParams) trRemark.getLayoutParams();
				trRemarkParams.width    = (int) ((float) trRemarkParams.width * NFCsencer.workSpaceX);
				trRemarkParams.height   = (int) ((float) trRemarkParams.height * NFCsencer.workSpaceY);
				// The remark row scales its size and margins. Its icon uses the smaller factor,
				// and its caption box uses both factors.
				trRemarkParams.setMargins((int) ((float) trRemarkParams.leftMargin * NFCsencer.workSpaceX), (int) ((float) trRemarkParams.topMargin * NFCsencer.workSpaceY), 0, 0);

				trRemark.setLayoutParams(trRemarkParams);
		//imgRemark
				TableRow.LayoutParams imgRemarkParams = (TableRow.LayoutParams)imgRemark.getLayoutParams();
					imgRemarkParams.width  = (int)((float) imgRemarkParams.width  * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
					imgRemarkParams.height = (int)((float) imgRemarkParams.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
					
					imgRemark.setLayoutParams(imgRemarkParams); 
        //txtRemark
					TableRow.LayoutParams txtRemarkParams = (TableRow.LayoutParams) txtRemark.getLayoutParams();
					txtRemarkParams.width    = (int) ((float) txtRemarkParams.width * NFCsencer.workSpaceX);
					txtRemarkParams.height   = (int) ((float) txtRemarkParams.height * NFCsencer.workSpaceY);
					
					txtRemark.setPadding(txtRemark.getPaddingLeft(), txtRemark.getPaddingTop(), txtRemark.getPaddingRight(), txtRemark.getPaddingBottom());
					txtRemark.setLayoutParams(txtRemarkParams);
		        //TredtRemark
				LinearLayout.LayoutParams TredtRemarkParams = (LinearLayout.LayoutParams) TredtRemark.getLayoutParams();
				// The remark edit row scales in both directions but keeps its XML margins. Its
				// leading icon uses the smaller factor.
				TredtRemarkParams.width    = (int) ((float) TredtRemarkParams.width * NFCsencer.workSpaceX);
				TredtRemarkParams.height  = (int) ((float) TredtRemarkParams.height * NFCsencer.workSpaceY);

				TredtRemark.setLayoutParams(TredtRemarkParams);
		        //imgedtRemark
				TableRow.LayoutParams lllpimgedtRemark = (TableRow.LayoutParams) imgedtRemark.getLayoutParams();
				lllpimgedtRemark.width    = (int) ((float) lllpimgedtRemark.width * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
				lllpimgedtRemark.height   = (int) ((float) lllpimgedtRemark.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
				
				imgedtRemark.setLayoutParams(lllpimgedtRemark);
		        //edtRemark
				TableRow.LayoutParams lllpedtRemark = (TableRow.LayoutParams) edtRemark.getLayoutParams();
				lllpedtRemark.width    = (int) ((float) lllpedtRemark.width * NFCsencer.workSpaceX);
				lllpedtRemark.height   = (int) ((float) lllpedtRemark.height * NFCsencer.workSpaceY);
				
				edtRemark.setPadding(edtRemark.getPaddingLeft(), edtRemark.getPaddingTop(), edtRemark.getPaddingRight(), edtRemark.getPaddingBottom());
				edtRemark.setLayoutParams(lllpedtRemark);
				
		//txtPageBarTop
				RelativeLayout.LayoutParams lllptxtPageBarTop = (RelativeLayout.LayoutParams) txtPageBarTop.getLayoutParams();

				// The page-bar caption and the row of eight dots scale as boxes with scaled
				// offsets. On this screen, only dots 3 and 4 change image, swapped by the panel
				// switches.
				lllptxtPageBarTop.width         = (int) ((float) lllptxtPageBarTop.width * NFCsencer.workSpaceX);
				lllptxtPageBarTop.height        = (int) ((float) lllptxtPageBarTop.height * NFCsencer.workSpaceY);
				lllptxtPageBarTop.setMargins((int) ((float) lllptxtPageBarTop.leftMargin * NFCsencer.workSpaceX), (int) ((float) lllptxtPageBarTop.topMargin * NFCsencer.workSpaceY), 0, 0);

				txtPageBarTop.setLayoutParams(lllptxtPageBarTop);
		//trPageBar
				RelativeLayout.LayoutParams lllptrPageBar  = (RelativeLayout.LayoutParams) trPageBar.getLayoutParams();

				lllptrPageBar.width         = (int) ((float) lllptrPageBar.width * NFCsencer.workSpaceX);
				lllptrPageBar.height        = (int) ((float) lllptrPageBar.height * NFCsencer.workSpaceY);
				lllptrPageBar.setMargins((int) ((float) lllptrPageBar.leftMargin * NFCsencer.workSpaceX), (int) ((float) lllptrPageBar.topMargin * NFCsencer.workSpaceY), 0, 0);

				trPageBar.setLayoutParams(lllptrPageBar);
		
		//imgPageBarPage1 

		TableRow.LayoutParams lllpiScreenStatus = (TableRow.LayoutParams) imgPageBarPage1.getLayoutParams();

		// Each of the eight dots uses the smaller factor and keeps its aspect ratio.
		lllpiScreenStatus.width    = (int) ((float) lllpiScreenStatus.width * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		lllpiScreenStatus.height   = (int) ((float) lllpiScreenStatus.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));

		imgPageBarPage1.setLayoutParams(lllpiScreenStatus);
		
		//imgPageBarPage2

		TableRow.LayoutParams lllpiScreenStatus2 = (TableRow.LayoutParams) imgPageBarPage2.getLayoutParams();

		lllpiScreenStatus2.width    = (int) ((float) lllpiScreenStatus2.width * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		lllpiScreenStatus2.height   = (int) ((float) lllpiScreenStatus2.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));

		imgPageBarPage2.setLayoutParams(lllpiScreenStatus2);
		
		//imgPageBarPage3

		TableRow.LayoutParams lllpiScreenStatus3 = (TableRow.LayoutParams) imgPageBarPage3.getLayoutParams();

		lllpiScreenStatus3.width    = (int) ((float) lllpiScreenStatus3.width * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		lllpiScreenStatus3.height   = (int) ((float) lllpiScreenStatus3.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));

		imgPageBarPage3.setLayoutParams(lllpiScreenStatus3);
		
		//imgPageBarPage4

		TableRow.LayoutParams lllpiScreenStatus4 = (TableRow.LayoutParams) imgPageBarPage4.getLayoutParams();

		lllpiScreenStatus4.width    = (int) ((float) lllpiScreenStatus4.width * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		lllpiScreenStatus4.height   = (int) ((float) lllpiScreenStatus4.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));

		imgPageBarPage4.setLayoutParams(lllpiScreenStatus4);
		
		//imgPageBarPage5

		TableRow.LayoutParams lllpiScreenStatus5 = (TableRow.LayoutParams) imgPageBarPage5.getLayoutParams();

		lllpiScreenStatus5.width    = (int) ((float) lllpiScreenStatus5.width * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		lllpiScreenStatus5.height   = (int) ((float) lllpiScreenStatus5.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));

		imgPageBarPage5.setLayoutParams(lllpiScreenStatus5);
		
		//imgPageBarPage6

		TableRow.LayoutParams lllpiScreenStatus6 = (TableRow.LayoutParams) imgPageBarPage6.getLayoutParams();

		lllpiScreenStatus6.width    = (int) ((float) lllpiScreenStatus6.width * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		lllpiScreenStatus6.height   = (int) ((float) lllpiScreenStatus6.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));

		imgPageBarPage6.setLayoutParams(lllpiScreenStatus6);
		
		//imgPageBarPage7

		TableRow.LayoutParams lllpiScreenStatus7 = (TableRow.LayoutParams) imgPageBarPage7.getLayoutParams();

		lllpiScreenStatus7.width    = (int) ((float) lllpiScreenStatus7.width * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		lllpiScreenStatus7.height   = (int) ((float) lllpiScreenStatus7.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));

		imgPageBarPage7.setLayoutParams(lllpiScreenStatus7);
		
		//imgPageBarPage8

		TableRow.LayoutParams lllpiScreenStatus8 = (TableRow.LayoutParams) imgPageBarPage8.getLayoutParams();

		lllpiScreenStatus8.width    = (int) ((float) lllpiScreenStatus8.width * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		lllpiScreenStatus8.height   = (int) ((float) lllpiScreenStatus8.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));

		imgPageBarPage8.setLayoutParams(lllpiScreenStatus8);
		
		//linearLayoutNextPage
		RelativeLayout.LayoutParams lllplinearLayoutActHomeFootBack = (RelativeLayout.LayoutParams) linearLayoutNextPage.getLayoutParams();

		// The Next and Back footer areas scale as boxes with scaled offsets.
		lllplinearLayoutActHomeFootBack.width         = (int) ((float) lllplinearLayoutActHomeFootBack.width * NFCsencer.workSpaceX);
		lllplinearLayoutActHomeFootBack.height        = (int) ((float) lllplinearLayoutActHomeFootBack.height * NFCsencer.workSpaceY);
		lllplinearLayoutActHomeFootBack.setMargins((int) ((float) lllplinearLayoutActHomeFootBack.leftMargin * NFCsencer.workSpaceX), (int) ((float) lllplinearLayoutActHomeFootBack.topMargin * NFCsencer.workSpaceY), 0, 0);

		linearLayoutNextPage.setLayoutParams(lllplinearLayoutActHomeFootBack);

		//imgNextPage

		LinearLayout.LayoutParams lllpimgHomeFootBack = (LinearLayout.LayoutParams) imgNextPage.getLayoutParams();

		// The arrow images keep their aspect ratio through the smaller factor.
		lllpimgHomeFootBack.width       = (int) ((float) lllpimgHomeFootBack.width * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		lllpimgHomeFootBack.height      = (int) ((float) lllpimgHomeFootBack.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));

		imgNextPage.setLayoutParams(lllpimgHomeFootBack);

		//linearLayoutBackPage
		RelativeLayout.LayoutParams lllplinearLayoutActHomeFootRe = (RelativeLayout.LayoutParams) linearLayoutBackPage.getLayoutParams();

		lllplinearLayoutActHomeFootRe.width         = (int) ((float) lllplinearLayoutActHomeFootRe.width * NFCsencer.workSpaceX);
		lllplinearLayoutActHomeFootRe.height        = (int) ((float) lllplinearLayoutActHomeFootRe.height * NFCsencer.workSpaceY);
		lllplinearLayoutActHomeFootRe.setMargins((int) ((float) lllplinearLayoutActHomeFootRe.leftMargin * NFCsencer.workSpaceX), (int) ((float) lllplinearLayoutActHomeFootRe.topMargin * NFCsencer.workSpaceY), 0, 0);

		linearLayoutBackPage.setLayoutParams(lllplinearLayoutActHomeFootRe);

		//imgBackPage

		LinearLayout.LayoutParams lllpimgHomeFootRe = (LinearLayout.LayoutParams) imgBackPage.getLayoutParams();

		lllpimgHomeFootRe.width       = (int) ((float) lllpimgHomeFootRe.width * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		lllpimgHomeFootRe.height      = (int) ((float) lllpimgHomeFootRe.height * (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));

		imgBackPage.setLayoutParams(lllpimgHomeFootRe);
		
		
// Text sizes change only when workSpaceX differs from 1.0, even when resetView was entered because
// only workSpaceY differs. Every caption takes pxToSpTxt() and every edit field takes pxToSpEdt(),
// so each group ends up with one uniform size whatever its XML size was.
if (NFCsencer.workSpaceX != 1.0f) {

			TextView[] txtView = new TextView[]{ txtTitler2, txtTitleBottom
					, txtTemperature, txtContamination, txtMoisture, txtVibration, txtShaftOrientation
					, txtTemperatureDetail, txtTVEmpty, txtVibrationDetail, txtTemperatureLeftLine, txtVibrationLine
					, txtRemark, txtPageBarTop
			};

			// The remark field is in the edit-field group and gets the pxToSpEdt size. A text view
			// added to the layout gets a scaled size only if it is added to one of these arrays.
			EditText[] editText = new EditText[] { edtTemperature, edtTemperature2, edtTemperature3
					, edtVibration, edtVibration2, edtVibration3, edtRemark
					};

			for (int i=0; i<txtView.length;i++) txtView[i].setTextSize(NFCsencer.pxToSpTxt());
			for (int i=0; i<editText.length;i++)editText[i].setTextSize(NFCsencer.pxToSpEdt());
		}
		
	}
}
