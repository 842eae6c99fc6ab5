package pelbetix.com.skymonitor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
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

public class ActErrorReport extends Activity {
	RelativeLayout	actErrorReportRoot;
	ScrollView		scvActErrReport;
	LinearLayout	linearLayoutActErrReport;

	LinearLayout	errorReportPage1;
	TableRow		TrtxtAbnormalItemEr;
	ImageView		imgAbnormalItem;
	TextView		txtAbnormalItem;
	TableRow		TrAbnormalItemEr;
	ImageView		imgspnAbnormalItem;
	Spinner			spnAbnormalItem;
	ImageButton		ibtnAbnormalItem;
	TableRow		TrtxtMaintainItemEr;
	ImageView		imgMaintainItem;
	TextView		txtMaintainItem;
	TableRow		TrMaintainItemEr;
	ImageView		imgspnMaintainItem;
	Spinner			spnMaintainItem;
	ImageButton		ibtnMaintainItem;
	TableRow		TrtxtBalancebcEr;
	ImageView		imgBalancebc;
	TextView		txtBalancebc;
	ImageView		imgActiveSettingbc;
	TextView		txtActiveSettingbc;
	TableRow		trTxtActiveSettingAndBalance;
	ImageView		imgBalance;
	EditText		edtBalancebc;
	TextView		txtUnitMlbc;
	TableRow		TrActiveSettingEr;
	ImageView		imgspnActiveSetting;
	Spinner			spnActiveSettingbc;
	ImageButton		ibtnActiveSettingbc;
	TableRow		TrIsReplaceLubricant;
	ImageView		imgReplaceCheck;
	TextView		txtIsReplaceLubricant;
	ImageView		imgServicepack;
	TextView		txtServicepack;
	Spinner			spnServicepack;
	ImageView		imgLubricantNo;
	TextView		txtLubricantNobc;
	Spinner			spnLubricantNo;

	LinearLayout	errorReportPage2;
	ImageView		imgWasteGrease;
	ImageView		imgWasteGreaseCheck1;
	ImageView		imgWasteGreaseCheck2;
	ImageView		imgWasteGreaseCheck3;
	ImageView		imgWasteGreaseCheck4;

	LinearLayout	linearLayoutTemperature;
	TableRow		TrTVTitles;
	ImageView		imgTemperature;
	ImageView		imgVibration;
	EditText		edtTemperature;
	EditText		edtTemperature2;
	EditText		edtTemperature3;
	LinearLayout	trTemperatureEdtAlart;
	ImageView		imgTemperatureAlert;
	ImageView		imgTemperature2Alert;
	ImageView		imgTemperature3Alert;
	LinearLayout	trVibrationEdts;
	EditText		edtVibration;
	EditText		edtVibration2;
	EditText		edtVibration3;
	ImageView		imgVibrationAlert;
	ImageView		imgVibration2Alert;
	ImageView		imgVibration3Alert;
	ImageView		imgRemark;
	TextView		txtRemark;
	EditText		edtRemark;

	TableRow	TrWasteGreaseOption12;

	LinearLayout	trTemperatureEdts;
	LinearLayout	trVibrationEdtAlart;

	int selectedWasteGrease = 0;


	// Keeps the remark to at most four lines by dropping the character just typed
	private TextWatcher lineLimit = new TextWatcher() {
		public void beforeTextChanged(CharSequence s, int start, int count, int after){
			
		}

		public void onTextChanged(CharSequence s, int start, int before, int count){
			// Checked after the change is applied, so the text in s already contains the character
			// that overflowed.
			if (edtRemark.getLineCount() > 4) {
				String str = s . toString ();
				int cursorPosition = edtRemark.getSelectionStart ();
				String strRemark;

				// Only with a plain cursor strictly inside the text is the character before it
				// removed. A selection, a cursor at 0, or a cursor at the end all drop the last
				// character instead.
				if ((cursorPosition == edtRemark.getSelectionEnd ()) && (cursorPosition < str . length ()) && (cursorPosition >= 1)) {
					strRemark = str.substring(0, cursorPosition - 1) + str.substring(cursorPosition);
				} else {
					strRemark = str.substring(0, s.length() - 1);
				}

				edtRemark.setText(strRemark);
				// The cursor always goes to the end, even when a character in the middle was
				// removed.
				edtRemark . setSelection (edtRemark . getText ().length ());
			}
		}

		public void afterTextChanged(Editable s){
			
		}
	};

	private AdapterView.OnItemSelectedListener listenerActiveSetting = new AdapterView.OnItemSelectedListener() {
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// Spinner positions start at 0 but the setting is stored from 1. For example, the
			// first entry (position 0) is stored as 1.
			srr . setActiveSetting (position + 1);
		}

		public void onNothingSelected(AdapterView<?> parent) {

		}
	};

	/**
	 * Acts as a four-way radio group: exactly one check image shows form_radio_yes.
	 * selectedWasteGrease holds the option index, 0 to 3. A click on any other view changes
	 * nothing.
	 */
	private View.OnClickListener wasteGreaseListener = new View.OnClickListener() {
		public void onClick(View v) {
			if (v == TrWasteGreaseOption1) {
				imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio_yes);
				selectedWasteGrease = 0;
				imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio);
			} else if (v == TrWasteGreaseOption2) {
				imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio_yes);
				selectedWasteGrease = 1;
				imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio);
			} else if (v == TrWasteGreaseOption3) {
				imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio_yes);
				selectedWasteGrease = 2;
				imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio);
			} else if (v == TrWasteGreaseOption4) {
				imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio_yes);
				selectedWasteGrease = 3;
			}
		}
	};

	View.OnClickListener warning = new View.OnClickListener() {
		public void onClick(View v) {
			AlertDialog.Builder builder = new AlertDialog.Builder(ActErrorReport.this);
			builder . setMessage (LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.warningOverLimit.Value))
					. setNegativeButton (LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value),
					new DialogInterface.OnClickListener() {
				// Does nothing; the dialog is only dismissed.
				public void onClick(DialogInterface dialog, int which) {

				}
			});
			AlertDialog dialog = builder . create ();

			// Skips showing the dialog while the activity is closing, so no window is attached to
			// a finishing activity.
			if (!isFinishing()) {
				dialog . show ();
			}
		}
	};

	TextView		txtTemperatureDetail;
	TextView		txtTemperatureLeftLine;

	TextView	txtSnTopLine;
	TextView	txtSn;
	TextView	txtSnBottomLine;
	TextView	txtRecordDatebc;

	TextView	txtDonebc;

	TableRow	TrtxtActiveSettingbcEr;
	TableRow	trServicepack;
	ArrayAdapter<String>	adptServicePack;
	ImageButton	ibtnServicepack;
	EditText	edtServicepack;
	TableRow	trLubricantNo;
	TableRow	trSpnLubricantNo;
	ImageButton	ibtnLubricantNo;
	EditText	edtLubricantNobc;
	TableRow	TrBalancebcEr;

	EditText	edtRecordDatebc;
	EditText	edtEMPTYbc;
	TextView	txtButtomsTopLine;

	TableRow	trPageMoving;
	TableRow	trBack;
	ImageButton	ibtnBackbc;
	TextView	txtBack;
	TableRow	trTitle3_4;

	ImageButton ibtnHomebc;

	TextView txtTitlebc;
	TextView txtTVEmpty;

	TextView	txtPageMovingBlank;
	TableRow	TrDone;
	ImageButton	ibtnDonebc;

	ImageButton	ibtnToHelpbc;
	
	TableRow	trTemperatureLeftLine;
	TableRow	trVibrationLeftLine;
	
	TableRow	trRemark;
	TableRow	trTVEditTexts;
	TableRow	trtxtServicepack;
	TableRow	trtxtWasteGrease;
	TableRow	TrWasteGreaseOption34;
	TableRow	TrWasteGreaseOption1;
	TableRow	TrWasteGreaseOption2;
	TableRow	TrWasteGreaseOption3;
	TableRow	TrWasteGreaseOption4;
	TableRow	trActiveSettingAndBalance;

	String[]	abnormalItem;
	String[]	maintainItem;
	String[]	activeSetting;

	ArrayAdapter<String>	adptLubricantNo;
	ArrayAdapter<String>	adptAbnormalItem;
	ArrayAdapter<String>	adptMaintainItem;

	RegRecord	reg;
	MissRecord	mr;
	RegSnMapping rsm;
	SuspendRegRecord srr;
	
	ImageView imgtxtWasteGrease;

	/**
	 * Appends the crash to the error log, marks "crash" in default preferences, then ends the
	 * process with status 1. If any step throws, the exception is only printed: the flag may stay
	 * unset and the process is not exited here.
	 */
	public void handleUncaughtException(Thread thread, Throwable e) {
		e . printStackTrace();
		String timeStamp;

		try {
			NFCsencer . checkErrorLog();
			// Opened in append mode, so earlier crash entries are kept.
			FileWriter fw = new FileWriter(NFCsencer . savePath + "/GuardWatchErrorLog.txt", true);
			BufferedWriter bw = new BufferedWriter(fw);
			timeStamp = NFCsencer . getDateTime();
			bw.write(timeStamp + "        " + e.getMessage());
			StackTraceElement[] arry = e . getStackTrace();

			// Each frame goes on its own line, with a separator written before every line break.
			for (int i = 0; i < arry.length; i++) {
				bw.write("  ...  ");
				bw . newLine ();
				bw.write(arry[i] + "  ...  ");
			}

			bw.write("  ...  ");
			bw . newLine ();
			bw.write("  ...  ");
			bw . newLine ();

			// The file is flushed and closed before the flag is written and before System.exit, so
			// the entry is complete on disk.
			bw.flush();
			bw.close();

			SharedPreferences.Editor settings = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext()).edit();

			settings.putBoolean("crash", true);
			// commit writes synchronously, so the flag is stored before System.exit ends the
			// process.
			settings . commit ();
			System.exit(1);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	protected void onDestroy() {
		super . onDestroy ();
		// Called before the fields are cleared, while actErrorReportRoot still refers to the view
		// tree.
		NFCsencer . unbindDrawables (actErrorReportRoot);

		adptServicePack = null;
		trTitle3_4 = null;
		ibtnHomebc = null;
		txtTitlebc = null;
		ibtnToHelpbc = null;
		txtSnTopLine = null;
		txtSn = null;
		txtSnBottomLine = null;

		scvActErrReport = null;
		linearLayoutActErrReport = null;

		errorReportPage1 = null;
		TrtxtAbnormalItemEr = null;
		imgAbnormalItem = null;
		txtAbnormalItem = null;
		TrAbnormalItemEr = null;
		imgspnAbnormalItem = null;
		spnAbnormalItem = null;
		ibtnAbnormalItem = null;
		TrtxtMaintainItemEr = null;
		imgMaintainItem = null;
		txtMaintainItem = null;
		TrMaintainItemEr = null;
		imgspnMaintainItem = null;
		spnMaintainItem = null;
		ibtnMaintainItem = null;

		trTxtActiveSettingAndBalance = null;
		TrtxtBalancebcEr = null;
		imgBalancebc = null;
		txtBalancebc = null;
		TrtxtActiveSettingbcEr = null;
		imgActiveSettingbc = null;
		txtActiveSettingbc = null;
		trActiveSettingAndBalance = null;
		TrBalancebcEr = null;
		imgBalance = null;
		edtBalancebc = null;
		txtUnitMlbc = null;
		TrActiveSettingEr = null;
		imgspnActiveSetting = null;
		spnActiveSettingbc = null;
		ibtnActiveSettingbc = null;
		txtUnitMthsbc = null;

		TrIsReplaceLubricant = null;
		imgReplaceCheck = null;
		txtIsReplaceLubricant = null;

		trtxtServicepack = null;
		imgServicepack = null;
		txtServicepack = null;
		trServicepack = null;
		spnServicepack = null;
		ibtnServicepack = null;
		edtServicepack = null;

		trLubricantNo = null;
		imgLubricantNo = null;
		txtLubricantNobc = null;
		trSpnLubricantNo = null;
		spnLubricantNo = null;
		ibtnLubricantNo = null;
		edtLubricantNobc = null;
		
		errorReportPage2 = null;
		trtxtWasteGrease = null;
		imgtxtWasteGrease = null;
		txtWasteGrease = null;
		TrWasteGreaseOption12 = null;
		TrWasteGreaseOption1 = null;
		imgWasteGrease = null;
		imgWasteGreaseCheck1 = null;
		txtWasteGreaseOption1 = null;
		TrWasteGreaseOption2 = null;
		imgWasteGreaseCheck2 = null;
		txtWasteGreaseOption2 = null;
		TrWasteGreaseOption34 = null;
		TrWasteGreaseOption3 = null;
		imgWasteGreaseCheck3 = null;
		txtWasteGreaseOption3 = null;
		TrWasteGreaseOption4 = null;
		imgWasteGreaseCheck4 = null;
		txtWasteGreaseOption4 = null;

		linearLayoutTemperature = null;
		TrTVTitles = null;
		imgTemperature = null;
		txtTemperatureDetail = null;
		txtTVEmpty = null;
		imgVibration = null;
		txtVibrationDetail = null;
		trTemperatureLeftLine = null;
		txtTemperatureLeftLine = null;
		trTemperatureEdts = null;
		edtTemperature = null;
		edtTemperature2 = null;
		edtTemperature3 = null;
		trTemperatureEdtAlart = null;
		imgTemperatureAlert = null;
		imgTemperature2Alert = null;
		imgTemperature3Alert = null;
		trVibrationLeftLine = null;
		txtVibrationLine = null;
		trVibrationEdts = null;
		edtVibration = null;
		edtVibration2 = null;
		edtVibration3 = null;
		trVibrationEdtAlart = null;
		imgVibrationAlert = null;
		imgVibration2Alert = null;
		imgVibration3Alert = null;

		trRemark = null;
		imgRemark = null;
		txtRemark = null;
		edtRemark = null;

		txtRecordDatebc = null;
		edtRecordDatebc = null;
		edtEMPTYbc = null;
		txtButtomsTopLine = null;

		trPageMoving = null;
		trBack = null;
		ibtnBackbc = null;
		txtBack = null;
		txtPageMovingBlank = null;

		TrDone = null;
		ibtnDonebc = null;
		txtDonebc = null;

		trTVEditTexts = null;

		abnormalItem = null;
		maintainItem = null;
		activeSetting = null;

		adptLubricantNo = null;
		adptAbnormalItem = null;
		adptMaintainItem = null;

		reg = null;
		mr = null;
		rsm = null;

		srr = null;

		Runtime . getRuntime () . gc ();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super . onCreate (savedInstanceState);

		// Window features must be requested before setContentView, or the framework throws.
		getWindow().requestFeature(8);
		getActionBar().hide();
		setContentView(R.layout.acterrorreport);

		// A non-null checkNormalMissRecord switches the screen into routine-inspection mode. It is
		// tested again below for data source, title, page, and replenishment type.
		if (NFCsencer . checkNormalMissRecord != null) {
			isreplaced = (NFCsencer.checkNormalMissRecord . getMaintainInt() == DatabaseTableStringList.MaintainProperlyIndex.RefillLubricant . Value);
		}
		
		// This is process-wide for all threads and replaces any handler installed earlier,
		// including one from a previous instance of this activity.
		Thread . setDefaultUncaughtExceptionHandler (new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread thread, Throwable e) {
				handleUncaughtException (thread, e);
			}
		});

		if (rsm != null) {
			rsm = null;
		}

		rsm = new RegSnMapping();

		if (srr != null) {
			srr = null;
		}

		srr = new SuspendRegRecord();

		// Routine inspection reuses the shared records from NFCsencer. Otherwise reg comes from
		// ActHomepage and a fresh MissRecord is filled.
		if (NFCsencer.checkNormalMissRecord != null) {
			if (mr != null) {
				mr = null;
			}
			mr = NFCsencer.checkNormalMissRecord;

			if (reg != null) {
				reg = null;
			}

			reg = NFCsencer.checkNormalRegRecord;
		} else {
			if ((reg != null) && (reg != ActHomepage.reg)) {
				reg = null;
			}
			reg = ActHomepage.reg;

			if (mr != null) {
				mr = null;
			}

			mr = new MissRecord();

			// When not suspended, ActHomepage.reg must be non-null, because its hash table is read
			// here.
			if (!NFCsencer.isSuspended) {
				mr . getMissData (reg . getHashTable ());
			} else {
				mr . searchFromRecord ();
			}
		}

		// The view fields used below are touched only after this call.
		setupViewComponent();

		if (NFCsencer.checkNormalMissRecord != null) {
			txtTitlebc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.pa1TitleRoutineInspection.Value));
		} else {
			txtTitlebc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.pa1TitleErrorReport.Value));
		}

		// The layout is rescaled only when either workspace factor differs from 1.0.
		if ((NFCsencer.workSpaceX != 1.0F) || (NFCsencer.workSpaceY != 1.0F)) {
			resetView();
		}

		// getReplaceCartridgeType must hold a decimal integer; otherwise parseInt throws and
		// creation fails.
		if (Integer.parseInt(mr.getReplaceCartridgeType()) == DatabaseTableStringList.ReplaceCartridgeType.ReplaceGreaseCupAndBattery . Value) {
			imgReplaceCheck.setBackgroundResource(R.drawable.form_checkbox_yes);
			replaceChecked = true;
		}

		// Routine inspection opens directly on the second page, with the light button images and
		// Enter/Back labels.
		if (NFCsencer . checkNormalMissRecord != null) {
			errorReportPage1.setVisibility(View.GONE);
			errorReportPage2.setVisibility(View.VISIBLE);

			ibtnBackbc . setBackgroundResource (R.drawable.go_back_light);
			ibtnDonebc . setBackgroundResource (R.drawable.go_ok_light);

			// Same rule here: the stored waste grease state must parse as an integer.
			setWasteGrease(Integer . parseInt (mr . getWasteGreaseState ()));

			txtDonebc . setText (LanguageTextParseHandler.getString (LanguageTextNameList . languageTextNameList.btnEnter.Value));
			txtBack . setText (LanguageTextParseHandler.getString (LanguageTextNameList . languageTextNameList.btnBack.Value));

			// Routine inspection records no cartridge replenishment.
			reg . setReplenishmentType (DatabaseTableStringList.ReplaceCartridgeType.None . Value);
		}

		// The listener is attached last, after every field and view it might read has been set.
		spnMaintainItem . setOnItemSelectedListener (listenerMaintainItem);
	}

	/**
	 * Maps a stored state to the radio index used by wasteGreaseListener: Unchecked 0, NoDischarge
	 * 1, Dry 2, Wet 3. Any other state leaves the current selection unchanged.
	 */
	private void setWasteGrease(int wgState) {
			switch (DatabaseTableStringList.WasteGreaseState.ById(wgState)) {
			case Unchecked:
				imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio_yes);
				selectedWasteGrease = 0;
				imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio);
				break;
			case Wet:
				imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio_yes);
				selectedWasteGrease = 3;
				break;
			case NoDischarge:
				imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio_yes);
				selectedWasteGrease = 1;
				imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio);
				break;
			case Dry:
				imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio_yes);
				selectedWasteGrease = 2;
				imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio);
				break;
			default:
				break;
		}
	}
}
