package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.BufferedWriter;
import java.io.FileWriter;

/**
 * Calculation screen with two modes, bearing and electric motor. The motor mode hides the bearing
 * size inputs and reads the replenishing volume from the two specification spinners instead.
 */
public class ActCaculationMQL extends Activity {
	BearingDataRecord bearingDb;
	RegRecord reg;
	Bundle datasFromReg3;
	ImageButton ibtnBearingcal,ibtnMotorcal;
	ImageButton ibtnLubricationDuctcal,ibtnSpecification1cal,ibtnSpecification2cal;
	TableRow trTxtBearingNocal,trEdtBearingNocal,trtxtBearingTypecal,trBearingTypecal;
	TableRow trtxtLubricationDuctcal,trLubricationDuctcal;
	TableRow trtxtD,tredtD,trtxtd,tredtd,trtxtB,tredtB,trSettingMessage;
	ImageView imgB,imgd,imgD,imgSettingMessage;
	Spinner spnLubricationDuctcal,spnSpecification1cal,spnSpecification2cal,spnServicepack,spnActiveSetting;
	boolean pageMotor=false;
	AutoCompleteTextView ActBearingNoAutocal;
	TextView txtDmm,txtBmm,txtBMType,txtdmm ,txtFeedRatecal,txtSuitableLubricantType, txtSpecification,txtSettingMessage;
	EditText edtAdjustedK,edtReplenishingVolumecal,edtSuitableLubricantType,edtActtingLubricant,edtRefSetting;
	float A,C,E,F,K;
	boolean adjustKChecked=false;
	private Handler handler = new Handler();
	// Re-posts itself every 500 ms while the activity runs
	private Runnable updateTimer = new Runnable() {
		@Override
		public void run() {
			handler.postDelayed(this, 500);
		}
	};

	/**
	 * Appends the message and stack trace to GuardWatchErrorLog.txt, sets the "crash" preference
	 * and ends the process. If any step throws, the catch only prints, and System.exit is not
	 * reached.
	 */
	public void handleUncaughtException(Thread thread,Throwable e)
	{
		e.printStackTrace();

		try{
			NFCsencer.checkErrorLog();
			// The second argument true opens the log in append mode, so earlier entries are kept.
			FileWriter ErrorLogFW = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
			BufferedWriter ErrorLogBW = new BufferedWriter(ErrorLogFW);
			ErrorLogBW.write(NFCsencer.getDateTime()+ "        " + e.getMessage());
			StackTraceElement[] traces = e.getStackTrace();
			for (int i = 0; i < traces.length; i++) {
				ErrorLogBW.write("  ...  ");
				ErrorLogBW.newLine();
				ErrorLogBW.write(traces[i] + "  ...  ");
			}
			ErrorLogBW.write("  ...  ");
			ErrorLogBW.newLine();
			ErrorLogBW.write("  ...  ");
			ErrorLogBW.newLine();
			ErrorLogBW.flush();
			ErrorLogBW.close();
			SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("crash", true);
			// commit() writes synchronously, so the flag is stored before System.exit ends the
			// process.
			editor.commit();
			System.exit(1);
		}catch(Exception ee){
			ee.printStackTrace();
		}
	}

	/**
	 * Six groups of 15 rows. Each row holds two 5-slot arrays that line up by position. -1 marks
	 * an empty slot and sits at the same positions in both arrays. First-array values run 0..24,
	 * the index range of speedValue.
	 */
	int[][][][] speedOptionAndIntervalValue = {
			{
			      {{3,11,12,21,-1},{3000,2000,1000,500,-1}},
			      {{3,11,12,21,-1},{3000,2000,1000,500,-1}},
			      {{2,8,11,12,21},{3000,2000,1500,720,300}},
			      {{2,8,11,12,21},{3000,2000,1000,500,300}},
			      {{2,8,11,12,21},{3000,2000,1000,500,300}},
			      {{1,5,8,10,19},{3000,2000,1500,720,300}},
			      {{1,5,8,9,18},{3000,2000,1000,500,300}},
			      {{1,5,7,16,-1},{3000,1500,720,300,-1}},
			      {{1,5,7,16,-1},{3000,1500,720,300,-1}},
			      {{1,5,7,16,-1},{3000,1500,720,300,-1}},
			      {{0,4,5,6,15},{3000,2000,1000,500,300}},
			      {{0,4,5,6,15},{3000,2000,1000,500,300}},
			      {{-1,-1,-1,-1,-1},{-1,-1,-1,-1,-1}},
			      {{-1,-1,-1,-1,-1},{-1,-1,-1,-1,-1}},
			      {{-1,-1,-1,-1,-1},{-1,-1,-1,-1,-1}}
			},
			{
			      {{3,11,12,21,-1},{3000,2000,1000,500,-1}},
			      {{3,11,12,21,-1},{3000,2000,1000,500,-1}},
			      {{2,8,11,12,21},{3000,2000,1500,720,300}},
			      {{2,8,11,12,21},{3000,2000,1000,500,300}},
			      {{2,8,11,12,21},{3000,2000,1000,500,300}},
			      {{1,5,8,10,19},{3000,2000,1500,720,300}},
			      {{1,5,8,9,18},{3000,2000,1000,500,300}},
			      {{1,5,7,16,-1},{3000,1500,720,300,-1}},
			      {{1,5,7,16,-1},{3000,1500,720,300,-1}},
			      {{1,5,7,16,-1},{3000,1500,720,300,-1}},
			      {{0,4,5,6,15},{3000,2000,1000,500,300}},
			      {{0,4,5,6,15},{3000,2000,1000,500,300}},
			      {{-1,-1,-1,-1,-1},{-1,-1,-1,-1,-1}},
			      {{-1,-1,-1,-1,-1},{-1,-1,-1,-1,-1}},
			      {{-1,-1,-1,-1,-1},{-1,-1,-1,-1,-1}}
			},
			{
			      {{2,8,11,12,21},{3000,2000,1500,1000,500}},
			      {{2,8,11,12,21},{3000,2000,1500,1000,500}},
			      {{2,8,11,12,21},{3000,2000,1000,500,300}},
			      {{1,5,8,11,20},{3000,2000,1500,720,300}},
			      {{1,5,8,11,20},{3000,2000,1000,500,300}},
			      {{1,5,8,11,20},{3000,2000,1000,500,300}},
			      {{1,5,22,17,-1},{3000,1500,720,300,-1}},
			      {{1,5,22,17,-1},{3000,1500,720,300,-1}},
			      {{0,4,5,22,17},{3000,2000,1000,500,300}},
			      {{0,4,5,22,17},{3000,2000,1000,500,300}},
			      {{1,5,6,15,-1},{2000,1000,500,300,-1}},
			      {{0,4,23,14,-1},{2000,1000,500,300,-1}},
			      {{0,4,23,14,-1},{2000,1000,500,300,-1}},
			      {{0,24,13,-1,-1},{1000,500,300,-1,-1}},
			      {{0,24,13,-1,-1},{1000,500,300,-1,-1}}
			},
			{
			      {{2,8,11,12,21},{3000,2000,1500,1000,500}},
			      {{2,8,11,12,21},{3000,2000,1500,1000,500}},
			      {{2,8,11,12,21},{3000,2000,1000,500,300}},
			      {{1,5,8,11,20},{3000,2000,1500,720,300}},
			      {{1,5,8,11,20},{3000,2000,1000,500,300}},
			      {{1,5,8,11,20},{3000,2000,1000,500,300}},
			      {{1,5,22,17,-1},{3000,1500,720,300,-1}},
			      {{1,5,22,17,-1},{3000,1500,720,300,-1}},
			      {{0,4,5,22,17},{3000,2000,1000,500,300}},
			      {{0,4,5,22,17},{3000,2000,1000,500,300}},
			      {{1,5,6,15,-1},{2000,1000,500,300,-1}},
			      {{0,4,23,14,-1},{2000,1000,500,300,-1}},
			      {{0,4,23,14,-1},{2000,1000,500,300,-1}},
			      {{0,24,13,-1,-1},{1000,500,300,-1,-1}},
			      {{0,24,13,-1,-1},{1000,500,300,-1,-1}}
			},
			{
			      {{2,8,11,12,21},{3000,2000,1500,1000,500}},
			      {{2,8,11,12,21},{3000,2000,1500,1000,500}},
			      {{2,8,11,20,-1},{2500,1800,1300,800,-1}},
			      {{1,5,22,17,-1},{2000,1500,1000,500,-1}},
			      {{1,5,22,-1,-1},{1000,500,300,-1,-1}},
			      {{1,5,22,-1,-1},{1000,500,300,-1,-1}},
			      {{0,4,23,-1,-1},{1000,500,300,-1,-1}},
			      {{0,4,23,-1,-1},{1000,500,300,-1,-1}},
			      {{0,4,23,-1,-1},{1000,500,300,-1,-1}},
			      {{0,24,-1,-1,-1},{500,300,-1,-1,-1}},
			      {{0,24,-1,-1,-1},{500,300,-1,-1,-1}},
			      {{0,24,-1,-1,-1},{500,300,-1,-1,-1}},
			      {{0,24,-1,-1,-1},{500,300,-1,-1,-1}},
			      {{0,-1,-1,-1,-1},{300,-1,-1,-1,-1}},
			      {{0,-1,-1,-1,-1},{300,-1,-1,-1,-1}}
			},
			{
			      {{2,8,11,12,21},{3000,2000,1500,1000,500}},
			      {{2,8,11,12,21},{3000,2000,1500,1000,500}},
			      {{2,8,11,20,-1},{2500,1800,1300,800,-1}},
			      {{1,5,22,17,-1},{2000,1500,1000,500,-1}},
			      {{1,5,22,-1,-1},{1000,500,300,-1,-1}},
			      {{1,5,22,-1,-1},{1000,500,300,-1,-1}},
			      {{0,4,5,-1,-1},{1000,500,300,-1,-1}},
			      {{0,4,5,-1,-1},{1000,500,300,-1,-1}},
			      {{0,4,5,-1,-1},{1000,500,300,-1,-1}},
			      {{0,4,-1,-1,-1},{500,300,-1,-1,-1}},
			      {{0,4,-1,-1,-1},{500,300,-1,-1,-1}},
			      {{0,4,-1,-1,-1},{500,300,-1,-1,-1}},
			      {{0,4,-1,-1,-1},{500,300,-1,-1,-1}},
			      {{0,-1,-1,-1,-1},{300,-1,-1,-1,-1}},
			      {{0,-1,-1,-1,-1},{300,-1,-1,-1,-1}}
			}
	};

	/**
	 * 25 entries, indexes 0..24.
	 */
	int[] speedValue = {
			750,1000,1300,1900,
			1000,1300,1500,1600,
			1900,2400,2600,3000,
			3600,1400,1700,1900,
			2100,2300,2900,3100,
			3500,4100,1800,1200,
			900
	};

	/**
	 * Index 0 is a placeholder, not a lubricant type.
	 */
	private String[] suitableLubricantType = {"-", "High Performance", "Multi-Purpose", "Heavy Duty"};
	private double[][] viscositymainOld = {
			{625169.0, 309106.0, 137380.0},
			{1.197181E06, 636916.0, 283074.0},
			{2.136116E06, 1.208837E06, 537261.0},
			{3.588531E06, 2.139848E06, 951044.0}
	};
	/**
	 * Matches viscositymainOld except for the third column.
	 */
	private double[][] viscositymain = {
			{625169.0, 309106.0, 225061.0},
			{1.197181E06, 636916.0, 430985.0},
			{2.136116E06, 1.208837E06, 769002.0},
			{3.588531E06, 2.139848E06, 1.291871E06}
	};
	/**
	 * Columns 1 and 2 equal those of viscositymain, and column 3 equals viscositymainOld's third
	 * column.
	 */
	private double[][] viscositysecond = {
			{381612.0, 309106.0, 225061.0, 137380.0, 61058.0},
			{786316.0, 636916.0, 430985.0, 283074.0, 125811.0},
			{1.492391E06, 1.208837E06, 769002.0, 537261.0, 238783.0},
			{2.641788E06, 2.139848E06, 1.291871E06, 951044.0, 422686.0}
	};
	/**
	 * Index 0 is a message, not a number, so only indexes 1 and up can be parsed as numbers.
	 */
	private String[] recommandedLubricantmain = {"Please Contact Example Supplier", "1000", "1500", "2000"};
	private String[] recommandedLubricantsecond = {"Please Contact Example Supplier", "1500", "1000", "2000", "1500"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView. The action bar is requested so
		// getActionBar() returns it to hide.
		requestWindowFeature(Window.FEATURE_ACTION_BAR);
		getActionBar().hide();
		datasFromReg3=getIntent().getExtras();
		// These six languages get the short layout and every other language the long one. The code
		// below uses the same views in both, so both layouts must define them.
		if(ActLogin.languageSelect==LanguageTextNameList.LanguageNameList.pdaSimplifiedChinese.Value
				||ActLogin.languageSelect==LanguageTextNameList.LanguageNameList.pdaSimplifiedChineseSpecial.Value
				||ActLogin.languageSelect==LanguageTextNameList.LanguageNameList.pdaTraditionalChinese.Value
				||ActLogin.languageSelect==LanguageTextNameList.LanguageNameList.pdaEnglish.Value
				||ActLogin.languageSelect==LanguageTextNameList.LanguageNameList.pdaKorean.Value
				||ActLogin.languageSelect==LanguageTextNameList.LanguageNameList.pdaJapanese.Value){
			setContentView(R.layout.actcalculationmql);
		}else{
			setContentView(R.layout.actcalculationmqllong);
		}

		if(reg!=null) if(reg!=ActHomepage.reg) reg.clearDBConnection();
		// reg is the same object as ActHomepage.reg, so changes made through it are visible there.
		reg=ActHomepage.reg;
		bearingDb = new BearingDataRecord();

		// Binds the view fields, so it must run before any of them is touched below.
		setupViewComponent();
		txtSuitableLubricantType.setVisibility(View.GONE);
		edtSuitableLubricantType.setVisibility(View.GONE);
		// 999 means no stored active setting, and then the spinner keeps its default. The LastMQL
		// checks below run later, so their selection wins.
		if(reg.getActiveSetting()!=999) spnActiveSetting.setSelection(reg.getActiveSetting());
		if(reg.LastMQL== DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value) spnActiveSetting.setSelection(reg.ElectricMotorActiveSetting);
		if(reg.LastMQL== DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value) spnActiveSetting.setSelection(reg.GeneralBearingActiveSetting);
		spnActiveSetting.setOnItemSelectedListener(listenerActiveSetting);
		edtActtingLubricant.setText(reg.getGreaseNo());
		spnLubricationDuctcal.setSelection(reg.getReplenishmentType());
		// Only a workspace other than 1x1 needs the view reset.
		if(NFCsencer.workSpaceX!=1||NFCsencer.workSpaceY!=1)resetView();

		countA();
		countC();
		// Any one of the three conditions switches to motor mode.
		if(reg.getCalculationType().equals(""+DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value) ||
				(datasFromReg3.getInt("BearingType")==1)||
				reg.LastMQL==DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value){
			txtBMType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info1ElectricMotor.Value));
			trTxtBearingNocal.setVisibility(View.GONE);
			ActBearingNoAutocal.setVisibility(View.GONE);
			trEdtBearingNocal.setVisibility(View.GONE);
			trtxtBearingTypecal.setVisibility(View.GONE);
			trBearingTypecal.setVisibility(View.GONE);
			trBearingTypecal.setVisibility(View.GONE);
			trtxtBearingTypecal.setVisibility(View.GONE);
			imgD.setVisibility(View.GONE);
			imgB.setVisibility(View.GONE);
			imgd.setVisibility(View.GONE);
			trtxtLubricationDuctcal.setVisibility(View.GONE);
			trtxtD.setVisibility(View.GONE);
			tredtD.setVisibility(View.GONE);
			trtxtd.setVisibility(View.GONE);
			tredtd.setVisibility(View.GONE);
			trtxtB.setVisibility(View.GONE);
			tredtB.setVisibility(View.GONE);
			trtxtLubricationDuctcal.setVisibility(View.GONE);
			trLubricationDuctcal.setVisibility(View.GONE);
			ibtnLubricationDuctcal.setVisibility(View.GONE);
			txtdmm.setVisibility(View.GONE);
			txtDmm.setVisibility(View.GONE);
			txtBmm.setVisibility(View.GONE);
			// With the bearing dimensions hidden, C, E and F are fixed at 1.
			C=E=F=1;
			txtSpecification.setVisibility(View.VISIBLE);
			spnSpecification1cal.setVisibility(View.VISIBLE);
			ibtnSpecification1cal.setVisibility(View.VISIBLE);
			spnSpecification1cal.setSelection(reg.getmType());
			spnSpecification2cal.setVisibility(View.VISIBLE);
			ibtnSpecification2cal.setVisibility(View.VISIBLE);
			spnSpecification2cal.setSelection(reg.getmNo());
			ibtnBearingcal.setBackgroundResource(R.drawable.calculate_bearing);
			ibtnMotorcal.setBackgroundResource(R.drawable.calculate_motor_select);
			pageMotor=true;
			// Commas become dots, so "1,5" parses as 1.5. An empty field gives K = 1.0.
			if(!adjustKChecked) setK();
			else{
				K=Float.parseFloat(edtAdjustedK.getText().toString().replace(",",".").trim().isEmpty()?"1.0":edtAdjustedK.getText().toString().replace(",",".").trim());
				countA();
				countC();
			}
			// Spinner position 0 gives -1, which falls to default and leaves the volume unchanged.
			// Cases 0 and 2 share row 0, cases 1 and 3 share row 1, and cases 4..8 map to rows
			// 2..6. The column is the second spinner's position minus 1.
			switch (spnSpecification1cal.getSelectedItemPosition()-1){
				case 0:
				case 2:
					edtReplenishingVolumecal.setText(""+ volumeValue[0][spnSpecification2cal.getSelectedItemPosition()-1]);
					break;
				case 1:
				case 3:
					edtReplenishingVolumecal.setText(""+ volumeValue[1][spnSpecification2cal.getSelectedItemPosition()-1]);
					break;
				case 4:
					edtReplenishingVolumecal.setText(""+ volumeValue[2][spnSpecification2cal.getSelectedItemPosition()-1]);
					break;
				case 5:
					edtReplenishingVolumecal.setText(""+ volumeValue[3][spnSpecification2cal.getSelectedItemPosition()-1]);
					break;
				case 6:
					edtReplenishingVolumecal.setText(""+ volumeValue[4][spnSpecification2cal.getSelectedItemPosition()-1]);
					break;
				case 7:
					edtReplenishingVolumecal.setText(""+ volumeValue[5][spnSpecification2cal.getSelectedItemPosition()-1]);
					break;
				case 8:
					edtReplenishingVolumecal.setText(""+ volumeValue[6][spnSpecification2cal.getSelectedItemPosition()-1]);
					break;
				default:
					break;
			}
			// An empty volume field keeps the A from countA().
			if(!edtReplenishingVolumecal.getText().toString().trim().isEmpty())
				A=Float.parseFloat(edtReplenishingVolumecal.getText().toString().replace(",",".").trim());
			// Recomputes C with the A just read from the volume field.
			countC();
		}
		String servicePack = reg.getServicePack();
		// Search starts at position 1, so position 0 is never matched. An empty servicePack skips
		// the search and leaves the spinner's default.
		if(!servicePack.isEmpty())for(int i=1;i<spnServicepack.getAdapter().getCount();i++){
			if(servicePack.equals(spnServicepack.getItemAtPosition(i).toString())){
				spnServicepack.setSelection(i);
				break;
			}
		}
		setK();
		// Starts the self-reposting timer.
		handler.post(updateTimer);
		spnServicepack.setOnItemSelectedListener(listenerServicePack);
		// An empty active setting, or one that differs from the reference text, shows the warning
		// text in red with no image. A match shows the image and the good message in yellow. The
		// row is visible in both cases.
		if(!spnActiveSetting.getSelectedItem().toString().equals(edtRefSetting.getText().toString()) || spnActiveSetting.getSelectedItem().toString().isEmpty()){
			trSettingMessage.setVisibility(View.VISIBLE);
			imgSettingMessage.setVisibility(View.GONE);
			txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
			txtSettingMessage.setTextColor(Color.RED);
		}else{
			trSettingMessage.setVisibility(View.VISIBLE);
			imgSettingMessage.setVisibility(View.VISIBLE);
			txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageGood.Value));
			txtSettingMessage.setTextColor(Color.YELLOW);
		}
		// Posted with a 50 ms delay, so it runs only after onCreate has returned.
		new Handler().postDelayed(new Runnable() {
			@Override public void run() { NFCsencer.textAutoAdjust(txtFeedRatecal,1);}}, 50);

	}

}
