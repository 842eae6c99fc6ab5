package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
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

import java.io.BufferedWriter;
import java.io.FileWriter;

	// pelbetix 註冊第一頁，之後會分頁形成2頁
	public class ActReg1 extends Activity {

	/** Defines Activity View Component */

	ScrollView scvActReg1;
	LinearLayout linearLayoutActReg1;
	LinearLayout linearLayoutRegPage1_3_4;
	LinearLayout linearLayoutRegPage2_3_4;
	LinearLayout linearLayoutNextPage;
	LinearLayout linearLayoutBackPage;

	TextView txtTitler1;
	EditText edtSn;
	NoDefaultSpinner spnDivision;
	NoDefaultSpinner spnGroup;
	AutoCompleteTextView spnDivision2;
	AutoCompleteTextView spnGroup2;

	EditText edtDivision;
	EditText edtGroup;

	ImageButton ibtnHomer1;

	ImageButton ibtnToHelpr1;

	ArrayAdapter<String> adptDivision;

	ArrayAdapter<String> adptGroup;

	TextView txtRfid;

	TextView txtRfidTop;
	TextView txtRfidBottom;

	EditText edtInstallRegion;
	EditText edtApp;
	EditText edtEquipNo;
	EditText edtOther;
	EditText edtLubricatorVolume;

	Spinner spnInstallRegion;
	Spinner spnLubricatorType;

	ImageButton ibtnDivision;
	ImageButton ibtnGroup;
	ImageButton ibtnInstallRegion;

	Spinner spnApp;
	ImageButton ibtnApp;
	ImageButton ibtnEquipNo;

	Spinner spnServicepack;
	EditText edtServicepack;
	ImageButton ibtnServicepack;
	Spinner spnGreaseNo;
	ImageButton ibtnGreaseNo;
	EditText edtGreaseNo;
	EditText edtRegDate;
	ImageButton ibtnLubricatorType;

	EditText edtBalance;
	TextView txtUnitMl;

	TextView txtEmptyreg1;
	TextView txtPageBarTop;

	TableRow trTitle3_4;
	TableRow trSnreg1;
	TableRow trtxtDivisionreg1;
	TableRow trDivisionreg1;
	TableRow trtxtGroupreg1;
	TableRow trGroupreg1;
	TableRow trtxtInstallRegionreg1;
	TableRow trInstallRegionreg1;
	TableRow tredtAppreg1;
	TableRow trtxtAppreg1;
	TableRow trApp;
	TableRow trServicepack;
	TableRow trtxtServicepack;
	TableRow trLubricatorTypereg1;
	TableRow trtxtLubricatorTypereg1;

	TableRow trBalance;

	TableRow trPageBar;
	TableRow trRegDate;
	TableRow trGreaseNo;
	TableRow tredtGreaseNo;
	TableRow trtxtGreaseNo;
	TableRow trtxtSnreg1;
	TableRow trtxtEquipNo;
	TableRow tredtEquipNo;

	ImageView imgDivision;
	ImageView imgSn;
	ImageView imgInstallRegion;
	ImageView imgSpnInstallRegion;
	ImageView imgApp;
	ImageView imgedtApp;
	ImageView imgGreaseNo;
	ImageView imgEquipNo;
	ImageView imgLubricatorType;
	ImageView imgBalance;
	ImageView imgRegDate;
	ImageView imgspnLubricatorType;
	ImageView imgedtGreaseNo;
	ImageView imgGroup;
	ImageView imgedtSn;
	ImageView imgedtLubricatorVolume;
	ImageView imgPageBarPage1;
	ImageView imgPageBarPage2;
	ImageView imgPageBarPage3;
	ImageView imgPageBarPage4;
	ImageView imgPageBarPage5;
	ImageView imgPageBarPage6;
	ImageView imgPageBarPage7;
	ImageView imgPageBarPage8;
	ImageView imgNextPage;
	ImageView imgBackPage;
	ImageView imgedtBalance;
	ImageView imgServicepack;

	TextView txtDivision;
	TextView txtInstallRegion;
	TextView txtApp;
	TextView txtGreaseNo;
	TextView txtEquipNo;
	TextView txtLubricatorType;
	TextView txtBalance;
	TextView txtRegDate;
	TextView txtGroup;
	TextView txtSn;
	TextView txtServicepack;

	/**
	 * Defines String
	 **/
	String[] division;
	String[] group;
	String[] lubricatorType;

	String[] installRegionList;

	String[] tempDivision;
	String[] tempGroup;
	ArrayAdapter<String> adptInstallRegionList;
	ArrayAdapter<String> adptApp;
	ArrayAdapter<String> adptGreaseNo;
	ArrayAdapter<String> adptServicePack;
	ArrayAdapter<String> adptLubricatorType;
	ArrayAdapter<String> adptServicepack;


	/**
	 * Defines Values
	 **/
	int parentId = 0;
	boolean firstin = true;

	boolean skipOnceServicePack = true;
	int greaseNoskipcount = 2;

	/** Using to determine whether to display application field */
	boolean edtAppVisible = true;
	boolean edtGreaseNoVisible = true;

	/** Defines Records */
	RegRecord reg;
	DivisionGroupRecord dgr;
	RegSnMapping rsm;

	/**
	 * 程式結束或系統錯誤時執行 <br/>
	 * 儲存錯誤訊息到 GuardWatchErrorLog.txt <br/>
	 */
	public void handleUncaughtException(Thread thread, Throwable e) {
		// Appends the message and each stack frame to GuardWatchErrorLog.txt under
		// NFCsencer.savePath, sets the "crash" preference and exits. Any exception along the way
		// is printed and swallowed, and System.exit is then not reached.
		e.printStackTrace(); // not all Android versions will print the stack
		// trace automatically

		try {
			NFCsencer.checkErrorLog();
			// The second argument opens the file in append mode, so each crash adds to the log
			// instead of replacing it.
			FileWriter fw = new FileWriter(NFCsencer.savePath
					+ "/GuardWatchErrorLog.txt", true);
			BufferedWriter bw = new BufferedWriter(fw);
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

			// commit() writes the crash flag synchronously, so it is stored before System.exit(1)
			// ends the process.
			SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(
					ActLogin.getAppContext()).edit();
			editor.putBoolean("crash", true);
			editor.commit();
			System.exit(1);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * 畫面結束時釋放元件與資料的參考
	 */
	@Override
	protected void onDestroy() {
		// super.onDestroy runs first. The fields are then dropped so the destroyed activity no
		// longer holds its views, adapters and records.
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
		super.onCreate(savedInstanceState);
		// The window feature must be requested before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_ACTION_BAR);
		getActionBar().hide();
		setContentView(R.layout.actreg1);
		// The handler is process-wide and is installed again on every onCreate, replacing whatever
		// handler was set before.
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread t, Throwable e) {
				handleUncaughtException(t, e);
			}
		});

		// 取靜態變數的首頁註冊記錄 RegRecord 存入 ActReg1記錄 reg
		if (reg != null && reg != ActHomepage.reg) {
			reg = null;
		}
		// reg refers to the same object as ActHomepage.reg, so changes made on this screen are
		// also visible through that static field.
		reg = ActHomepage.reg;
		if (dgr != null) {
			dgr = null;
		}

		dgr = new DivisionGroupRecord();
		if (rsm != null) {
			rsm = null;
		}

		rsm = new RegSnMapping();

		setupViewComponent();

		edtSn.setText(reg.getSn());
		if (!reg.getGreaseNo().isEmpty()) {
			edtGreaseNo.setText(reg.getGreaseNo());
		}
		// A stored balance of "9999" is shown as "0"; any other value is shown as stored.
		edtBalance.setText(reg.getBalance().equals("9999") ? "0" : reg
				.getBalance());
		edtEquipNo.setText(reg.getEquipNo());


		setOnFocusChangeListeners();

		// Views are rescaled only when a work-space factor differs from 1.0.
		if (NFCsencer.workSpaceX != 1.0f || NFCsencer.workSpaceY != 1.0f) {
			resetView();
		}


		String strServicepack = reg.getServicePack();
		if (!strServicepack.isEmpty()) {
			// Position 0 is never compared. A stored value with no match leaves the selection
			// unchanged.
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
		// The lubricant number from NFCsencer is selected first. A non-blank grease number in reg,
		// handled below, wins because its setSelection runs later.
		if (strLuId != null && !strLuId.isEmpty()) {
			for (int i = 0; i < spnGreaseNo.getCount(); i++) {
				if (spnGreaseNo.getItemAtPosition(i).toString()
						.equals(strLuId)) {
					spnGreaseNo.setSelection(i);
					break;
				}
			}
		}

		// Attached only after the restoring setSelection calls above.
		spnServicepack.setOnItemSelectedListener(listenerServicePack); // pelbetix
																		// servicepak
																		// 調整值設變数控制防觸發

		// 流程轉換 重置 spinner init state
		if (reg.getGreaseNo() != null && !reg.getGreaseNo().trim().isEmpty()) {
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
			linearLayoutRegPage1_3_4.setVisibility(View.GONE);
			linearLayoutRegPage2_3_4.setVisibility(View.VISIBLE);
			imgPageBarPage1.setImageResource(R.drawable.circle_hollow_light);
			imgPageBarPage2.setImageResource(R.drawable.circle_solid_light);
			linearLayoutBackPage.setVisibility(View.VISIBLE);

			// The division list gets one extra trailing entry for "other"; for example, 3 names
			// give an array of 4 with the other text at index 3. The group list below is built the
			// same way.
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
				// A negative division id is resolved by name: the group id is passed to
				// divisionGetString and the matching entry is selected. Both ids must parse as
				// integers, or parseInt throws NumberFormatException.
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

			if ((firstin && reg.isNew() == false)
					|| reg.getGroup() != null) {
				spnGroup.setSelection(dgr.groupGetSelection(Integer
						.parseInt(reg.getGroup())));
				firstin = false;
			}
			// Clearing toPage makes the page-two branch run only once for each request.
			NFCsencer.toPage = "";
		}

		// skipOnceServicePack stays true only when a service pack was stored and restored above.
		if (reg.getServicePack().trim().isEmpty()) {
			skipOnceServicePack = false;
		}

		// greaseNoskipcount keeps its initial 2 unless both grease number and service pack are
		// blank.
		if (reg.getGreaseNo().trim().isEmpty()
				&& reg.getServicePack().trim().isEmpty()) {
			greaseNoskipcount = 0;
		}

	}

	/**
	 * set EditText Keybord Next action
	 */
	private void setEdittextKeybord(){

		// Enter, or the IME Next action, on the serial field opens the lubricator type spinner.
		// The second argument carries the editor action id, despite its name. Returning false lets
		// the default editor handling run as well.
		edtSn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
				if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || keyCode == EditorInfo.IME_ACTION_NEXT) {
					spnLubricatorType.performClick();
				}
				return false;
			}
		});
		edtBalance.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
				if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || keyCode == EditorInfo.IME_ACTION_NEXT) {
					// Install region is entered through either its spinner or its text field,
					// whichever is visible.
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

}
