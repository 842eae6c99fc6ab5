package pelbetix.com.skymonitor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
 * Calculation screen with a general bearing page and an electric motor page, chosen by pageMotor.
 * Every exit except help and home writes the form back into reg before starting ActReg3.
 */
public class ActCaculationMQL extends Activity {
	BearingDataRecord bearingDb;

	TableRow trTitle3_4, trPageBar, trKValues, trtxtD, trtxtd, trtxtB,
			trtxtLubricationDuctcal, trtxtRotationSpeedcal,
			trtxtBearingTypecal, trLubricationDuctcal, trBearingTypecal,
			trRecommendeds, trServicepack, trTxtBearingNocal, trSettingsName,
			trEdtBearingNocal, trSettingsValues, trReplenishingVolumecal,
			trRelubricatingIntervalcal, trSettingMessage,
			trLubricatorcal, trFeedRateDaycal, trtxtWorkingTimecal, trAdjusted,
			tredtReplenishingVolumecal, tredtRelubricatingIntervalcal,
			tredtSettingsName, tredtLubricatorcal, tredtFeedRateDaycal,
			trspnSettingsValues, trSpecification1cal, tredtD, tredtd, tredtB,
			tredtRotationSpeedcal, tredtWorkingTimecal, trCaculationsAllPage,
			trCaculationsTypeSwitch;
	RegRecord reg;
	LinearLayout linearLayoutActcalculation, LLRecommend, LLSettings,
			LLSettingsout, linerlayoutSettingSwitch, linearLayoutNextPage,
			linearLayoutBackPage;
	ScrollView scvActcalculation;
	ImageView imgSettingSwitch, imgBearingNocal, imgD, imgd, imgB,
			imgActSetting, imgRefSettingIsSelected, imgActSettingIsSelected,
			imgLubricationDuct, imgRotationSpeedcal, imgBearingTypecal,
			imgWorkingTimecal, imgLubricationDuctcal, imgPageBarPage1,
			imgPageBarPage2, imgPageBarPage3, imgPageBarPage4,
			imgPageBarPage5, imgPageBarPage6, imgPageBarPage7,
			imgPageBarPage8, imgBackPage, imgNextPage, imgSettingMessage;
	TextView txtActSettingName, txtActUnitM;
	EditText edtRotationSpeedcal, edtd, edtRefSetting,
			edtReplenishingVolumecal, edtRelubricatingIntervalcal,
			edtWorkingTimecal, edtLubricatorcal, edtFeedRateDaycal,
			edtFeedRateMthcal, edtBearingNocal, edtD, edtB, edtAdjustedK,
			edtK, edtServicepack, edtActtingLubricant, edtSpeedFactorNDM,
			edtSuitableLubricantType, edtRecommendLubricant,
			edtRecommendLubricant2;

	Spinner spnSpecification1cal, spnSpecification2cal,
			spnLubricationDuctcal, spnBearingTypecal, spnActiveSetting,
			spnLubricatorcal, spnServicepack;
	ImageButton ibtnSpecification1cal, ibtnSpecification2cal,
			ibtnBearingcal, ibtnLubricationDuctcal, ibtnBearingTypecal,
			ibtnActiveSetting, ibtnMotorcal, ibtnServicepack, ibtnOption3_4,
			ibtnToHome3_4, ibtnCaculationAllPageDiameter,
			ibtnCaculationAllPageGreaseGun, ibtnCaculationAllPageMQL,
			ibtnCaculationAllPageManul;
	String[] listBearingType, listLubricationDuct, listLubricator;
	AutoCompleteTextView ActBearingNoAutocal;
	ImageView imgspnBearingNocal;
	ImageView imgspnBearingTypecal;
	float n;

	ImageButton ibtnRecommendeds;
	ImageView chbAdjusted;

	ArrayAdapter<String> adptServicePack;
	
	/**
	 * Binds every view, sets the localized labels, and wires the adapters and listeners. It then
	 * restores the form from reg. reg and bearingDb must already be assigned, since both are read
	 * here.
	 */
	private void setupViewComponent() {

		trTitle3_4 = (TableRow) findViewById(R.id.trTitle3_4);
		ibtnToHome3_4 = (ImageButton) findViewById(R.id.ibtnToHome3_4);
		txtTitlecal = (TextView) findViewById(R.id.txtTitlecal);
		ibtnOption3_4 = (ImageButton) findViewById(R.id.ibtnOption3_4);
		txtTitleBottom = (TextView) findViewById(R.id.txtTitleBottom);

		txtCaculationWayscal = (TextView) findViewById(R.id.txtCaculationWayscal);
		txtCaculationWaysBottom = (TextView) findViewById(R.id.txtCaculationWaysBottom);
		trCaculationsAllPage = (TableRow) findViewById(R.id.trCaculationsAllPage);
		ibtnCaculationAllPageMQL = (ImageButton) findViewById(R.id.ibtnCaculationAllPageMQL);
		ibtnCaculationAllPageManul = (ImageButton) findViewById(R.id.ibtnCaculationAllPageManul);
		ibtnCaculationAllPageDiameter = (ImageButton) findViewById(R.id.ibtnCaculationAllPageDiameter);
		ibtnCaculationAllPageGreaseGun = (ImageButton) findViewById(R.id.ibtnCaculationAllPageGreaseGun);
		trCaculationsTypeSwitch = (TableRow) findViewById(R.id.trCaculationsTypeSwitch);
		ibtnBearingcal = (ImageButton) findViewById(R.id.ibtnBearingcal);
		txtBMType = (TextView) findViewById(R.id.txtBMType);
		ibtnMotorcal = (ImageButton) findViewById(R.id.ibtnMotorcal);
		txtScrollViewTop = (TextView) findViewById(R.id.txtScrollViewTop);
		scvActcalculation = (ScrollView) findViewById(R.id.scvActcalculation);
		linearLayoutActcalculation = (LinearLayout) findViewById(R.id.linearLayoutActcalculation);

		txtSpecification = (TextView) findViewById(R.id.txtSpecification);
		trSpecification1cal = (TableRow) findViewById(R.id.trSpecification1cal);
		spnSpecification1cal = (Spinner) findViewById(R.id.spnSpecification1cal);
		ibtnSpecification1cal = (ImageButton) findViewById(R.id.ibtnSpecification1cal);
		spnSpecification2cal = (Spinner) findViewById(R.id.spnSpecification2cal);
		ibtnSpecification2cal = (ImageButton) findViewById(R.id.ibtnSpecification2cal);
		trTxtBearingNocal = (TableRow) findViewById(R.id.trTxtBearingNocal);
		imgBearingNocal = (ImageView) findViewById(R.id.imgBearingNocal);
		txtBearingNocal = (TextView) findViewById(R.id.txtBearingNocal);
		trEdtBearingNocal = (TableRow) findViewById(R.id.trEdtBearingNocal);
		imgspnBearingNocal = (ImageView) findViewById(R.id.imgspnBearingNocal);
		edtBearingNocal = (EditText) findViewById(R.id.edtBearingNocal);
		ActBearingNoAutocal = (AutoCompleteTextView) findViewById(R.id.ActBearingNoAutocal);
		trtxtBearingTypecal = (TableRow) findViewById(R.id.trtxtBearingTypecal);
		imgBearingTypecal = (ImageView) findViewById(R.id.imgBearingTypecal);
		txtBearingTypecal = (TextView) findViewById(R.id.txtBearingTypecal);
		trBearingTypecal = (TableRow) findViewById(R.id.trBearingTypecal);
		imgspnBearingTypecal = (ImageView) findViewById(R.id.imgspnBearingTypecal);
		spnBearingTypecal = (Spinner) findViewById(R.id.spnBearingTypecal);
		ibtnBearingTypecal = (ImageButton) findViewById(R.id.ibtnBearingTypecal);
		trtxtD = (TableRow) findViewById(R.id.trtxtD);
		imgD = (ImageView) findViewById(R.id.imgD);
		txtD = (TextView) findViewById(R.id.txtD);
		edtD = (EditText) findViewById(R.id.edtD);
		txtDmm = (TextView) findViewById(R.id.txtDmm);
		trtxtd = (TableRow) findViewById(R.id.trtxtd);
		imgd = (ImageView) findViewById(R.id.imgd);
		txtd = (TextView) findViewById(R.id.txtd);
		edtd = (EditText) findViewById(R.id.edtd);
		txtdmm = (TextView) findViewById(R.id.txtdmm);
		trtxtB = (TableRow) findViewById(R.id.trtxtB);
		imgB = (ImageView) findViewById(R.id.imgB);
		txtB = (TextView) findViewById(R.id.txtB);
		edtB = (EditText) findViewById(R.id.edtB);
		txtBmm = (TextView) findViewById(R.id.txtBmm);
		trtxtLubricationDuctcal = (TableRow) findViewById(R.id.trtxtLubricationDuctcal);
		imgLubricationDuctcal = (ImageView) findViewById(R.id.imgLubricationDuctcal);
		txtLubricationDuctcal = (TextView) findViewById(R.id.txtLubricationDuctcal);
		trLubricationDuctcal = (TableRow) findViewById(R.id.trLubricationDuctcal);
		imgLubricationDuct = (ImageView) findViewById(R.id.imgLubricationDuct);
		spnLubricationDuctcal = (Spinner) findViewById(R.id.spnLubricationDuctcal);
		ibtnLubricationDuctcal = (ImageButton) findViewById(R.id.ibtnLubricationDuctcal);
		trtxtRotationSpeedcal = (TableRow) findViewById(R.id.trtxtRotationSpeedcal);
		imgRotationSpeedcal = (ImageView) findViewById(R.id.imgRotationSpeedcal);
		txtRotationSpeedcal = (TextView) findViewById(R.id.txtRotationSpeedcal);
		edtRotationSpeedcal = (EditText) findViewById(R.id.edtRotationSpeedcal);
		txtRpmcal = (TextView) findViewById(R.id.txtRpmcal);
		trtxtWorkingTimecal = (TableRow) findViewById(R.id.trtxtWorkingTimecal);
		imgWorkingTimecal = (ImageView) findViewById(R.id.imgWorkingTimecal);
		txtWorkingTimecal = (TextView) findViewById(R.id.txtWorkingTimecal);
		edtWorkingTimecal = (EditText) findViewById(R.id.edtWorkingTimecal);
		txtHrsDay = (TextView) findViewById(R.id.txtHrsDay);

		trAdjusted = (TableRow) findViewById(R.id.trAdjusted);
		
		txtK = (TextView) findViewById(R.id.txtK);
		chbAdjusted=(ImageView) findViewById(R.id.chbAdjusted);
		txtAdjustedK = (TextView) findViewById(R.id.txtAdjustedK);
		 

		trKValues = (TableRow) findViewById(R.id.trKValues);
		edtK = (EditText) findViewById(R.id.edtK);
		txtKValuesCenterSpace = (TextView) findViewById(R.id.txtKValuesCenterSpace);
		edtAdjustedK = (EditText) findViewById(R.id.edtAdjustedK);

		trReplenishingVolumecal = (TableRow) findViewById(R.id.trReplenishingVolumecal);
		txtReplenishingVolumecal = (TextView) findViewById(R.id.txtReplenishingVolumecal);
		edtReplenishingVolumecal = (EditText) findViewById(R.id.edtReplenishingVolumecal);
		txtReplenishingVolumeMlcal = (TextView) findViewById(R.id.txtReplenishingVolumeMlcal);
		trRelubricatingIntervalcal = (TableRow) findViewById(R.id.trRelubricatingIntervalcal);
		txtRelubricatingIntervalcal = (TextView) findViewById(R.id.txtRelubricatingIntervalcal);
		edtRelubricatingIntervalcal = (EditText) findViewById(R.id.edtRelubricatingIntervalcal);
		txtRelubricatingIntervalHrscal = (TextView) findViewById(R.id.txtRelubricatingIntervalHrscal);
		trLubricatorcal = (TableRow) findViewById(R.id.trLubricatorcal);
		txtLubricatorcal = (TextView) findViewById(R.id.txtLubricatorcal);
		spnLubricatorcal = (Spinner) findViewById(R.id.spnLubricatorcal);
		edtLubricatorcal = (EditText) findViewById(R.id.edtLubricatorcal);
		txtLubricatorMlcal = (TextView) findViewById(R.id.txtLubricatorMlcal);

		LLSettingsout = (LinearLayout) findViewById(R.id.LLSettingsout);
		LLSettings = (LinearLayout) findViewById(R.id.LLSettings);
		trSettingsName = (TableRow) findViewById(R.id.trSettingsName);
		txtRefSettingName = (TextView) findViewById(R.id.txtRefSettingName);
		edtRefSetting = (EditText) findViewById(R.id.edtRefSetting);
		txtrefUnitM = (TextView) findViewById(R.id.txtrefUnitM);
		trFeedRateDaycal = (TableRow) findViewById(R.id.trFeedRateDaycal);
		txtFeedRatecal = (TextView) findViewById(R.id.txtFeedRatecal);
		edtFeedRateDaycal = (EditText) findViewById(R.id.edtFeedRateDaycal);
		txtFeedRateMldaycal = (TextView) findViewById(R.id.txtFeedRateMldaycal);
		edtFeedRateMthcal = (EditText) findViewById(R.id.edtFeedRateMthcal);
		txtFeedRateMlMthcal = (TextView) findViewById(R.id.txtFeedRateMlMthcal);
		trSettingsValues = (TableRow) findViewById(R.id.trSettingsValues);
		imgActSetting = (ImageView) findViewById(R.id.imgActSetting);
		txtActSettingName = (TextView) findViewById(R.id.txtActSettingName);
		spnActiveSetting = (Spinner) findViewById(R.id.spnActiveSetting);
		ibtnActiveSetting = (ImageButton) findViewById(R.id.ibtnActiveSetting);
		txtActUnitM = (TextView) findViewById(R.id.txtActUnitM);
		linerlayoutSettingSwitch = (LinearLayout) findViewById(R.id.linerlayoutSettingSwitch);
		imgRefSettingIsSelected = (ImageView) findViewById(R.id.imgRefSettingIsSelected);
		imgSettingSwitch = (ImageView) findViewById(R.id.imgSettingSwitch);
		imgActSettingIsSelected = (ImageView) findViewById(R.id.imgActSettingIsSelected);

		trSettingMessage = (TableRow) findViewById(R.id.trSettingMessage1);
		imgSettingMessage = (ImageView) findViewById(R.id.imgSettingMessage);
		txtSettingMessage = (TextView) findViewById(R.id.txtSettingMessage);
		
		LLRecommend = (LinearLayout) findViewById(R.id.LLRecommend);
		trRecommendeds = (TableRow) findViewById(R.id.trRecommendeds);
		txtRecommendeds = (TextView) findViewById(R.id.txtRecommendeds);
		ibtnRecommendeds = (ImageButton)findViewById(R.id.ibtnRecommendeds);
		txtempty5 = (TextView) findViewById(R.id.txtempty5);

		txtSpeedFactorNDM = (TextView) findViewById(R.id.txtSpeedFactorNDM);
		edtSpeedFactorNDM = (EditText) findViewById(R.id.edtSpeedFactorNDM);

		txtSuitableLubricantType =(TextView)findViewById(R.id.txtSuitableLubricantType);
		edtSuitableLubricantType=(EditText)findViewById(R.id.edtSuitableLubricantType);

		txtRecommendLubricant=(TextView)findViewById(R.id.txtRecommendLubricant);
		edtRecommendLubricant=(EditText)findViewById(R.id.edtRecommendLubricant);

		txtempty4 = (TextView) findViewById(R.id.txtempty4);

		txtRecommendLubricant2=(TextView)findViewById(R.id.txtRecommendLubricant2);
		edtRecommendLubricant2=(EditText)findViewById(R.id.edtRecommendLubricant2);
		txtempty3 = (TextView) findViewById(R.id.txtempty3);

		txtCurrentSetting = (TextView) findViewById(R.id.txtCurrentSetting);
		txtServicepack = (TextView) findViewById(R.id.txtServicepack);

		trServicepack = (TableRow) findViewById(R.id.trServicepack);
		spnServicepack = (Spinner) findViewById(R.id.spnServicepack);
		ibtnServicepack = (ImageButton) findViewById(R.id.ibtnServicepack);
		edtServicepack = (EditText) findViewById(R.id.edtServicepack);

		txtActtingLubricant = (TextView) findViewById(R.id.txtActtingLubricant);
		edtActtingLubricant = (EditText) findViewById(R.id.edtActtingLubricant);
		

		txtempty2 = (TextView) findViewById(R.id.txtempty2);
		txtPageBarTop = (TextView) findViewById(R.id.txtPageBarTop);
		trPageBar = (TableRow) findViewById(R.id.trPageBar);
		imgPageBarPage1 = (ImageView) findViewById(R.id.imgPageBarPage1);
		imgPageBarPage2 = (ImageView) findViewById(R.id.imgPageBarPage2);
		imgPageBarPage3 = (ImageView) findViewById(R.id.imgPageBarPage3);
		imgPageBarPage4 = (ImageView) findViewById(R.id.imgPageBarPage4);
		imgPageBarPage5 = (ImageView) findViewById(R.id.imgPageBarPage5);
		imgPageBarPage6 = (ImageView) findViewById(R.id.imgPageBarPage6);
		imgPageBarPage7 = (ImageView) findViewById(R.id.imgPageBarPage7);
		imgPageBarPage8 = (ImageView) findViewById(R.id.imgPageBarPage8);

		imgNextPage = (ImageView) findViewById(R.id.imgNextPage);
		imgBackPage = (ImageView) findViewById(R.id.imgBackPage);
		linearLayoutNextPage = (LinearLayout) findViewById(R.id.linearLayoutNextPage);
		linearLayoutBackPage = (LinearLayout) findViewById(R.id.linearLayoutBackPage);
		trspnSettingsValues = (TableRow) findViewById(R.id.trspnSettingsValues);
		tredtFeedRateDaycal = (TableRow) findViewById(R.id.tredtFeedRateDaycal);
		tredtSettingsName = (TableRow) findViewById(R.id.tredtSettingsName);
		tredtLubricatorcal = (TableRow) findViewById(R.id.tredtLubricatorcal);
		tredtRelubricatingIntervalcal = (TableRow) findViewById(R.id.tredtRelubricatingIntervalcal);
		tredtReplenishingVolumecal = (TableRow) findViewById(R.id.tredtReplenishingVolumecal);
		tredtWorkingTimecal = (TableRow) findViewById(R.id.tredtWorkingTimecal);
		tredtRotationSpeedcal = (TableRow) findViewById(R.id.tredtRotationSpeedcal);
		tredtB = (TableRow) findViewById(R.id.tredtB);
		tredtd = (TableRow) findViewById(R.id.tredtd);
		tredtD = (TableRow) findViewById(R.id.tredtD);

		txtrefUnitM.setText(LanguageTextParseHandler
				.getString(LanguageTextNameList.languageTextNameList.unitM.Value));
		txtActUnitM.setText(LanguageTextParseHandler
				.getString(LanguageTextNameList.languageTextNameList.unitM.Value));

		// The image buttons next to each spinner just open that spinner through performClick.
		ibtnServicepack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				spnServicepack.performClick();
			}
		});

		ibtnOption3_4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Help opens on top without finishing this activity, so the form stays as it is.
				NFCsencer.fromActReg3 = true;
				NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActReg3.Value;
				Intent intent = new Intent();
				intent.setClass(ActCaculationMQL.this, ActHelp.class);
				startActivity(intent);

			}
		});

		// Goes home without writing the form into reg.
		ibtnToHome3_4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This is only a request; the VM may ignore it.
				Runtime.getRuntime().gc();
				Intent intent = new Intent();
				intent.setClass(ActCaculationMQL.this, ActHomepage.class);
				intent.setFlags(intent.getFlags()
						| Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				ActCaculationMQL.this.startActivity(intent);
				NFCsencer.NFCsencer_2 = true;
				NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActReg3.Value;
				NFCsencer.isAtHome = true;
				finish();

			}
		});

		ibtnCaculationAllPageGreaseGun
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Each exit sets its own toPage before leaving: "regGG", "regDOS",
						// "regManul" or "reg5Top".
						NFCsencer.toPage = "regGG";
						// bearing no

						reg.setBearingNo(edtBearingNocal.getText().toString());
						reg.setRotationSpeed(edtRotationSpeedcal.getText()
								.toString());
						// Commas become points, so a comma-decimal entry such as "2,5" is stored
						// as "2.5".
						reg.setrVolume(edtReplenishingVolumecal.getText()
								.toString().replace(",", "."));
						reg.setrInterval(edtRelubricatingIntervalcal.getText()
								.toString());
						reg.setFeedRate(edtFeedRateDaycal.getText().toString());
						reg.setRefSetting(edtRefSetting.getText().toString());
						reg.setGreaseNo(edtActtingLubricant.getText().toString());

						// The active setting list puts a blank at index 0 and setting y at index
						// y, so the position is the setting number itself. Leaving the blank
						// selected keeps the active setting reg already held.
						if (spnActiveSetting.getSelectedItemPosition() > 0)
							reg.setActiveSetting(spnActiveSetting
									.getSelectedItemPosition());
						if (pageMotor == true) {
							// The specification spinners start with a blank entry. Position 1 is
							// stored as 0, and the blank at position 0 is stored as -1.
							reg.setmType(spnSpecification1cal
									.getSelectedItemPosition() - 1);
							reg.setmNo(spnSpecification2cal
									.getSelectedItemPosition() - 1);
							reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value);
						} else {
							reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value);

							// Empty fields are skipped and leave the stored dimension unchanged.
							// Non-empty text must be a plain integer, or Integer.parseInt throws
							// NumberFormatException.
							if (edtD.getText().toString().length() > 0) {
								reg.setDiameter(Integer.parseInt(edtD.getText()
										.toString()));
							}
							if (edtB.getText().toString().length() > 0) {
								reg.setWidth(Integer.parseInt(edtB.getText()
										.toString()));
							}
							if (edtd.getText().toString().length() > 0) {
								reg.setInnerDiameter(Integer.parseInt(edtd
										.getText().toString()));
							}
							reg.setReplenishmentType(spnLubricationDuctcal
									.getSelectedItemPosition());
							// Same blank-first offset as the motor spinners: position 1 of
							// listBearingType is saved as type 0, and the blank as -1.
							reg.setbType((spnBearingTypecal
									.getSelectedItemPosition() - 1));
						}
						// All three calculation-type buttons make this call; the back-page handler
						// does not.
						reg.setOtherCalTypeSelectedIndex(0);
						// Only the fields of the page in use are written, so the motor and bearing
						// pages each keep their own last K, selections and active setting. LastMQL
						// records which page was showing.
						if(pageMotor){
							reg.ElectricMotorAdjustKChecked=adjustKChecked;
							reg.LastMQL=DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value;
							reg.ElectricMotorAdjustK=edtAdjustedK.getText().toString();
							reg.ElectricMotorSelection1=spnSpecification1cal.getSelectedItemPosition();
							reg.ElectricMotorSelection2=spnSpecification2cal.getSelectedItemPosition();
							reg.ElectricMotorActiveSetting=spnActiveSetting.getSelectedItemPosition();
						}else{
							reg.GeneralBearingAdjustKChecked=adjustKChecked;
							reg.LastMQL=DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value;
							reg.GeneralBearingAdjustK=edtAdjustedK.getText().toString();
							reg.GeneralBearingActiveSetting=spnActiveSetting.getSelectedItemPosition();
						}
						// Written for both pages. On the bearing page this repeats the value
						// already set in the else branch.
						reg.setReplenishmentType(spnLubricationDuctcal
								.getSelectedItemPosition());

						if (edtRotationSpeedcal.getText().toString().length() > 0) {
							reg.setspeed(Integer.parseInt(edtRotationSpeedcal
									.getText().toString()));
						}
						if (adjustKChecked){
							// The adjusted K is written only when the box is checked and the field
							// is not empty; otherwise reg keeps its earlier adjusted K. The comma
							// replacement lets "1,2" parse as 1.2 with Float.parseFloat.
							if(edtAdjustedK.getText().toString().length() > 0)
							reg.setadjustedK(Float.parseFloat(edtAdjustedK
									.getText().toString().replace(",", ".")));
						}
						if (edtWorkingTimecal.getText().toString().length() > 0) {
							reg.setdutyCycle(Integer.parseInt(edtWorkingTimecal
									.getText().toString()));
						}
						// getSelectedItem returns null when the spinner has no selection, so the
						// service pack list must not be empty when this runs.
						reg.setServicePack(spnServicepack.getSelectedItem()
								.toString());

						// The speed factor is passed on as raw text, not parsed.
						NFCsencer.NDMtemp = edtSpeedFactorNDM.getText().toString();

						Intent intent = new Intent();
						Runtime.getRuntime().gc();
						intent.setClass(ActCaculationMQL.this, ActReg3.class);
						// CLEAR_TOP reuses an ActReg3 already in the task and removes the
						// activities above it. finish then removes this screen as well.
						intent.setFlags(intent.getFlags()
								| Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						NFCsencer.NFCsencer_2 = true;
						NFCsencer.isAtHome = true;
						finish();

					}
				});

		// diameter

		ibtnCaculationAllPageDiameter
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						NFCsencer.toPage = "regDOS";
						// bearing no
						reg.setBearingNo(edtBearingNocal.getText().toString());
						reg.setRotationSpeed(edtRotationSpeedcal.getText()
								.toString());
						reg.setrVolume(edtReplenishingVolumecal.getText()
								.toString().replace(",", "."));
						reg.setrInterval(edtRelubricatingIntervalcal.getText()
								.toString());
						reg.setFeedRate(edtFeedRateDaycal.getText().toString());
						reg.setRefSetting(edtRefSetting.getText().toString());
						reg.setGreaseNo(edtActtingLubricant.getText().toString());

						if (spnActiveSetting.getSelectedItemPosition() > 0)
							reg.setActiveSetting(spnActiveSetting
									.getSelectedItemPosition());
						if (pageMotor == true) {
							reg.setmType(spnSpecification1cal
									.getSelectedItemPosition() - 1);
							reg.setmNo(spnSpecification2cal
									.getSelectedItemPosition() - 1);
							reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value);
						} else {
							reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value);

							if (edtD.getText().toString().length() > 0) {
								reg.setDiameter(Integer.parseInt(edtD.getText()
										.toString()));
							}
							if (edtB.getText().toString().length() > 0) {
								reg.setWidth(Integer.parseInt(edtB.getText()
										.toString()));
							}
							if (edtd.getText().toString().length() > 0) {
								reg.setInnerDiameter(Integer.parseInt(edtd
										.getText().toString()));
							}
							reg.setReplenishmentType(spnLubricationDuctcal
									.getSelectedItemPosition());

							reg.setbType((spnBearingTypecal
									.getSelectedItemPosition() - 1));
						}
						reg.setOtherCalTypeSelectedIndex(0);
						reg.setReplenishmentType(spnLubricationDuctcal
								.getSelectedItemPosition());
						
						if(pageMotor){
							reg.ElectricMotorAdjustKChecked=adjustKChecked;
							reg.LastMQL=DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value;
							reg.ElectricMotorAdjustK=edtAdjustedK.getText().toString();
							reg.ElectricMotorSelection1=spnSpecification1cal.getSelectedItemPosition();
							reg.ElectricMotorSelection2=spnSpecification2cal.getSelectedItemPosition();
							reg.ElectricMotorActiveSetting=spnActiveSetting.getSelectedItemPosition();
						}else{
							reg.GeneralBearingAdjustKChecked=adjustKChecked;
							reg.LastMQL=DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value;
							reg.GeneralBearingAdjustK=edtAdjustedK.getText().toString();
							reg.GeneralBearingActiveSetting=spnActiveSetting.getSelectedItemPosition();
						}
						 
						if (edtRotationSpeedcal.getText().toString().length() > 0) {
							reg.setspeed(Integer.parseInt(edtRotationSpeedcal
									.getText().toString()));
						}
						if (adjustKChecked){
							if(edtAdjustedK.getText().toString().length() > 0)
							reg.setadjustedK(Float.parseFloat(edtAdjustedK
									.getText().toString().replace(",", ".")));
						}
						if (edtWorkingTimecal.getText().toString().length() > 0) {
							reg.setdutyCycle(Integer.parseInt(edtWorkingTimecal
									.getText().toString()));
						}
						reg.setServicePack(spnServicepack.getSelectedItem()
								.toString());

						NFCsencer.NDMtemp = edtSpeedFactorNDM.getText().toString();

						Intent intent = new Intent();
						Runtime.getRuntime().gc();
						intent.setClass(ActCaculationMQL.this, ActReg3.class);
						intent.setFlags(intent.getFlags()
								| Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						NFCsencer.NFCsencer_2 = true;
						NFCsencer.isAtHome = true;
						finish();

					}
				});

		// manul

		ibtnCaculationAllPageManul
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						NFCsencer.toPage = "regManul";

						// bearing no

						reg.setBearingNo(edtBearingNocal.getText().toString());
						reg.setRotationSpeed(edtRotationSpeedcal.getText()
								.toString());
						reg.setrVolume(edtReplenishingVolumecal.getText()
								.toString().replace(",", "."));
						reg.setrInterval(edtRelubricatingIntervalcal.getText()
								.toString());
						reg.setFeedRate(edtFeedRateDaycal.getText().toString());
						reg.setRefSetting(edtRefSetting.getText().toString());
						reg.setGreaseNo(edtActtingLubricant.getText().toString());

						if (spnActiveSetting.getSelectedItemPosition() > 0)
							reg.setActiveSetting(spnActiveSetting
									.getSelectedItemPosition());
						if (pageMotor == true) {
							reg.setmType(spnSpecification1cal
									.getSelectedItemPosition() - 1);
							reg.setmNo(spnSpecification2cal
									.getSelectedItemPosition() - 1);
							reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value);
						} else {
							reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value);

							if (edtD.getText().toString().length() > 0) {
								reg.setDiameter(Integer.parseInt(edtD.getText()
										.toString()));
							}
							if (edtB.getText().toString().length() > 0) {
								reg.setWidth(Integer.parseInt(edtB.getText()
										.toString()));
							}
							if (edtd.getText().toString().length() > 0) {
								reg.setInnerDiameter(Integer.parseInt(edtd
										.getText().toString()));
							}
							reg.setReplenishmentType(spnLubricationDuctcal
									.getSelectedItemPosition());
							reg.setbType((spnBearingTypecal
									.getSelectedItemPosition() - 1));
						}
						reg.setOtherCalTypeSelectedIndex(0);
						reg.setReplenishmentType(spnLubricationDuctcal
								.getSelectedItemPosition());
						
						if(pageMotor){
							reg.ElectricMotorAdjustKChecked=adjustKChecked;
							reg.LastMQL=DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value;
							reg.ElectricMotorAdjustK=edtAdjustedK.getText().toString();
							reg.ElectricMotorSelection1=spnSpecification1cal.getSelectedItemPosition();
							reg.ElectricMotorSelection2=spnSpecification2cal.getSelectedItemPosition();
							reg.ElectricMotorActiveSetting=spnActiveSetting.getSelectedItemPosition();
						}else{
							reg.GeneralBearingAdjustKChecked=adjustKChecked;
							reg.LastMQL=DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value;
							reg.GeneralBearingAdjustK=edtAdjustedK.getText().toString();
							reg.GeneralBearingActiveSetting=spnActiveSetting.getSelectedItemPosition();
						}
						
											
						if (edtRotationSpeedcal.getText().toString().length() > 0) {
							reg.setspeed(Integer.parseInt(edtRotationSpeedcal
									.getText().toString()));
						}
						if (adjustKChecked){
							if(edtAdjustedK.getText().toString().length() > 0)
							reg.setadjustedK(Float.parseFloat(edtAdjustedK
									.getText().toString().replace(",", ".")));
						}
						if (edtWorkingTimecal.getText().toString().length() > 0) {
							reg.setdutyCycle(Integer.parseInt(edtWorkingTimecal
									.getText().toString()));
						}
						reg.setServicePack(spnServicepack.getSelectedItem()
								.toString());

						NFCsencer.NDMtemp = edtSpeedFactorNDM.getText().toString();

						Intent intent = new Intent();
						Runtime.getRuntime().gc();
						intent.setClass(ActCaculationMQL.this, ActReg3.class);
						intent.setFlags(intent.getFlags()
								| Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						NFCsencer.NFCsencer_2 = true;
						NFCsencer.isAtHome = true;
						finish();

					}
				});

		imgSettingSwitch.setOnClickListener(switchListener);

		txtBMType
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.info1GeneralBearing.Value));
		linearLayoutNextPage.setOnClickListener(listenerDone);
		// bottomBar
		linearLayoutBackPage.setOnClickListener(new View.OnClickListener() {
			// Saves the same fields as the calculation-type buttons and returns to ActReg3. It
			// leaves the other-calculation index, NFCsencer_2 and isAtHome untouched.
			public void onClick(View v) {
				NFCsencer.toPage = "reg5Top";
				// Clearing focus first lets any focus-lost handling on the service pack field run
				// before the values below are read.
				edtServicepack.clearFocus();

				reg.setBearingNo(edtBearingNocal.getText().toString());
				reg.setRotationSpeed(edtRotationSpeedcal.getText().toString());
				reg.setrVolume(edtReplenishingVolumecal.getText().toString().replace(",", "."));
				reg.setrInterval(edtRelubricatingIntervalcal.getText().toString());
				reg.setFeedRate(edtFeedRateDaycal.getText().toString());
				reg.setRefSetting(edtRefSetting.getText().toString());
				reg.setGreaseNo(edtActtingLubricant.getText().toString());

				if (spnActiveSetting.getSelectedItemPosition() > 0)
					reg.setActiveSetting(spnActiveSetting
							.getSelectedItemPosition());
				if (pageMotor == true) {
					reg.setmType(spnSpecification1cal
							.getSelectedItemPosition() - 1);
					reg.setmNo(spnSpecification2cal.getSelectedItemPosition() - 1);
					reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value);
				} else {
					reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value);

					if (edtD.getText().toString().length() > 0) {
						reg.setDiameter(Integer.parseInt(edtD.getText()
								.toString()));
					}
					if (edtB.getText().toString().length() > 0) {
						reg.setWidth(Integer.parseInt(edtB.getText().toString()));
					}
					if (edtd.getText().toString().length() > 0) {
						reg.setInnerDiameter(Integer
								.parseInt(edtd.getText().toString()));
					}
					reg.setReplenishmentType(spnLubricationDuctcal
							.getSelectedItemPosition());
					reg.setbType((spnBearingTypecal.getSelectedItemPosition() - 1));
				}

				if (edtRotationSpeedcal.getText().toString().length() > 0) {
					reg.setspeed(Integer.parseInt(edtRotationSpeedcal.getText()
							.toString()));
				}
				if (adjustKChecked){
					if(edtAdjustedK.getText().toString().length() > 0)
					reg.setadjustedK(Float.parseFloat(edtAdjustedK
							.getText().toString().replace(",", ".")));
				}
				if (edtWorkingTimecal.getText().toString().length() > 0) {
					reg.setdutyCycle(Integer.parseInt(edtWorkingTimecal.getText()
							.toString()));
				}
				reg.setServicePack(spnServicepack.getSelectedItem().toString());

				NFCsencer.NDMtemp = edtSpeedFactorNDM.getText().toString();
				if(pageMotor){
					reg.ElectricMotorAdjustKChecked=adjustKChecked;
					reg.LastMQL=DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value;
					reg.ElectricMotorAdjustK=edtAdjustedK.getText().toString();
					reg.ElectricMotorSelection1=spnSpecification1cal.getSelectedItemPosition();
					reg.ElectricMotorSelection2=spnSpecification2cal.getSelectedItemPosition();
					reg.ElectricMotorActiveSetting=spnActiveSetting.getSelectedItemPosition();
				}else{
					reg.GeneralBearingAdjustKChecked=adjustKChecked;
					reg.LastMQL=DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value;
					reg.GeneralBearingAdjustK=edtAdjustedK.getText().toString();
					reg.GeneralBearingActiveSetting=spnActiveSetting.getSelectedItemPosition();
				}
				Intent intent = new Intent();
				Runtime.getRuntime().gc();
				intent.setClass(ActCaculationMQL.this, ActReg3.class);
				intent.setFlags(intent.getFlags()
						| Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		});

		txtServicepack
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));

		// The service pack choices depend on the lubricator type already stored in reg.
		String[] servicePackList = reg.getServicePackList(DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()).Name);
		adptServicePack = new ArrayAdapter<String>(this,NFCsencer.spinnerPxCheck(), servicePackList);
		spnServicepack.setAdapter(adptServicePack);

		txtTitlecal
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.info1Title.Value));

		edtRefSetting.addTextChangedListener(refListener);

		// active setting choices: blank, then 1 to 12
		String[] str = new String[13];
		str[0] = "";
		for (int y = 1; y < str.length; y++)
			str[y] = Integer.toString(y);
		// getView centres only the closed spinner's text. The dropdown rows come from
		// getDropDownView and keep the default gravity.
		ArrayAdapter<String> adpt = new ArrayAdapter<String>(ActCaculationMQL.this, NFCsencer.spinnerPxCheck(), str){

			@Override
			public View getView(int pos, View cv, ViewGroup vg) {
				View v = super.getView(pos, cv, vg);
				((TextView) v).setGravity(Gravity.CENTER);
				return v;
			}
			};
		spnActiveSetting.setAdapter(adpt);

		ibtnActiveSetting.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				spnActiveSetting.performClick();

			}
		});

		// These unit suffixes are fixed text and are not taken from the language table.
		txtFeedRateMlMthcal.setText("/M");
		txtFeedRateMldaycal.setText("/day");
		
		ibtnRecommendeds.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AlertDialog.Builder db = new AlertDialog.Builder(
						ActCaculationMQL.this);
				db.setMessage(
						LanguageTextParseHandler
								.getString(LanguageTextNameList.languageTextNameList.alertRecommendInfo.Value)
								+ "\n\n"
								+ LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.alertRecommendInfo2.Value))
						.setNegativeButton(
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value),
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
									}
								});

				// The dialog can only be closed with its button, because outside touches and back
				// are disabled. The empty button listener is enough, since a button press
				// dismisses the dialog.
				AlertDialog ad = db.create();
				ad.setCanceledOnTouchOutside(false);
				ad.setCancelable(false);
				ad.show();
			}
		});
		
		txtSpeedFactorNDM.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSpeedFactorNDm.Value));
		txtSuitableLubricantType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSuitableLubricantType.Value)); 
		txtRecommendLubricant.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRecommenedLubricant.Value)); 
		txtRecommendLubricant2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRecommenedLubricant2.Value)); 
		
		txtCaculationWayscal
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calCalculationTitle.Value));

		txtCaculationWayscal.setVisibility(View.VISIBLE);
		txtSpecification
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calSpecificationGB.Value));
		txtBearingNocal
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnBearingNo.Value));
		txtBearingTypecal
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calBBearingType.Value));
		txtD.setText(LanguageTextParseHandler
				.getString(LanguageTextNameList.languageTextNameList.calBDiameter.Value));
		txtd.setText(LanguageTextParseHandler
				.getString(LanguageTextNameList.languageTextNameList.calBInnerDiameter.Value));
		txtB.setText(LanguageTextParseHandler
				.getString(LanguageTextNameList.languageTextNameList.calBWidth.Value));
		txtLubricationDuctcal
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calBLubricationDuct.Value));
		txtRotationSpeedcal
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnRotationSpeed.Value));
		txtRpmcal
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.unitRpm.Value));
		txtWorkingTimecal
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnWorkingTime.Value));
		txtHrsDay
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.unitHrsDay.Value));
		txtReplenishingVolumecal
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnReplenishVolume.Value));
		txtReplenishingVolumeMlcal
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
		txtRelubricatingIntervalcal
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnRelubeInterval.Value));
		txtRelubricatingIntervalHrscal
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.unitHrs.Value));
		txtLubricatorcal
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value));

		txtRefSettingName
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnRefSetting.Value));
		txtActSettingName
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value));

		txtRecommendeds
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnRecommendedLubricant.Value));
		txtActtingLubricant
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnlubricatorsetting.Value));
		txtFeedRatecal
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnFeedRate.Value)
						+ "("
						+ LanguageTextParseHandler
								.getString(LanguageTextNameList.languageTextNameList.unitMl.Value)
						+ ")");
		txtDmm.setText(LanguageTextParseHandler
				.getString(LanguageTextNameList.languageTextNameList.unitMM.Value));
		txtdmm.setText(LanguageTextParseHandler
				.getString(LanguageTextNameList.languageTextNameList.unitMM.Value));
		txtBmm.setText(LanguageTextParseHandler
				.getString(LanguageTextNameList.languageTextNameList.unitMM.Value));
 
		txtK.setText("K");
		txtAdjustedK.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calAdjustedK.Value));

		// The lubricator type is shown here but cannot be changed from this screen; it comes from
		// reg.
		spnLubricatorcal.setClickable(false);
		edtLubricatorcal.setFocusable(false);

		ibtnLubricationDuctcal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				spnLubricationDuctcal.performClick();

			}
		});
		ibtnBearingTypecal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				spnBearingTypecal.performClick();

			}
		});

		ibtnBearingcal.setOnClickListener(changePageToBearing);

		ibtnMotorcal.setOnClickListener(changePageToMotor);
		setK();
		chbAdjusted.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The checkbox is an ImageView. Its state lives in adjustKChecked, and the
				// drawable is swapped to match.
				if (adjustKChecked==false) {
					chbAdjusted.setBackgroundResource(R.drawable.form_checkbox_yes);
					adjustKChecked=true;
					edtAdjustedK.setFocusable(true);
					edtAdjustedK.setFocusableInTouchMode(true);
					// Checking the box with a blank field starts the adjusted K at 1.
					if(edtAdjustedK.getText().toString().trim().isEmpty())
					edtAdjustedK.setText("1");
					setK();
					edtAdjustedK.setBackgroundColor(Color.WHITE);
					edtAdjustedK.setTextColor(Color.BLACK);
				} else {
					// Unchecking clears the value and locks the field. With adjustKChecked false,
					// the navigation handlers do not save an adjusted K.
					chbAdjusted.setBackgroundResource(R.drawable.form_checkbox);
					adjustKChecked=false;
					 
					edtAdjustedK.setBackgroundColor(Color.TRANSPARENT);
					edtAdjustedK.setText("");
					edtAdjustedK.setFocusable(false);
					
					setK();
					 
				}
				// Both branches end by running countA and countC with the new state.
				countA();
				countC();
			}
		});
		// bearingType
		listBearingType = new String[] {
				"",
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calBType1RB.Value),
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calBType2RB.Value),
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calBType3RB.Value),
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calBType4RB.Value),
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calBType5RB.Value) };
		ArrayAdapter<String> adBearingType = new ArrayAdapter<String>(this, NFCsencer.spinnerPxCheck(), listBearingType);
		spnBearingTypecal.setAdapter(adBearingType);

		spnBearingTypecal.setOnItemSelectedListener(listenerBearingType);

		listLubricationDuct = new String[] {
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calBRepenishRB1.Value),
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calBRepenishRB2.Value) };

		// Specification 1
		listSpecification1 = new String[] {
				"",
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calEType1RB.Value),
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calEType2RB.Value),
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calEType3RB.Value),
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calEType4RB.Value),
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calEType5RB.Value),
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calEType6RB.Value),
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calEType7RB.Value),
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calEType8RB.Value) };
		ArrayAdapter<String> adSpecification1 = new ArrayAdapter<String>(this, NFCsencer.spinnerPxCheck(), listSpecification1);
		spnSpecification1cal.setAdapter(adSpecification1);
		spnSpecification1cal.setOnItemSelectedListener(listenerSpecification1);

		listLubricationDuct = new String[] {
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calBRepenishRB1.Value),
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calBRepenishRB2.Value) };
		ArrayAdapter<String> adlubr = new ArrayAdapter<String>(this, NFCsencer.spinnerPxCheck(), listLubricationDuct);
		spnLubricationDuctcal.setAdapter(adlubr);

		spnLubricationDuctcal.setOnItemSelectedListener(listenerLubricationDuct);

		// lubricatorType
		listLubricator = new String[] { "",
				DatabaseTableStringList.LubricatorType.EX150.Name,
				DatabaseTableStringList.LubricatorType.RFID150.Name,
				DatabaseTableStringList.LubricatorType.elite150.Name,
				DatabaseTableStringList.LubricatorType.classic150.Name,
				DatabaseTableStringList.LubricatorType.RFID250.Name,
				DatabaseTableStringList.LubricatorType.elite250.Name,
				DatabaseTableStringList.LubricatorType.RFID60.Name,
				DatabaseTableStringList.LubricatorType.Elite60.Name,
				reg.getLubricatorTypeOtherName().trim().isEmpty()?DatabaseTableStringList.LubricatorType.other.Name:reg.getLubricatorTypeOtherName()
						};

		// The last entry is the user's own other name when one is stored, otherwise the default
		// other label. The blank first entry shifts every type up by one position.
		ArrayAdapter<String> adpLubricatorType = new ArrayAdapter<String>(this, NFCsencer.spinnerPxCheck(), listLubricator);
		spnLubricatorcal.setAdapter(adpLubricatorType);

		spnLubricatorcal.setOnItemSelectedListener(listenerLubricator);
		edtWorkingTimecal.setText(reg.getdutyCycle());

		if (!reg.getBmBearingNo().isEmpty())
			edtBearingNocal.setText(reg.getBmBearingNo());

		if (!reg.getSpeed().isEmpty()) {
			edtRotationSpeedcal.setText(reg.getSpeed());
			// n keeps the stored speed as a float. It is parsed only when the text is not empty;
			// non-numeric text throws NumberFormatException.
			n = Float.parseFloat(reg.getSpeed());
		}
		
		// The duty cycle, bearing number and speed above are set before setTextChanged runs. The
		// text restored below is set after it, so any watchers it adds see those values.
		setTextChanged();
		setFocusChanges();
		
		// setDdB runs only when a non-blank bearing number is present.
		if(!edtBearingNocal.getText().toString().trim().isEmpty())
	    {
			setDdB();
	    }

		// The stored dimensions and bearing type are restored when searchByName returns false for
		// the entered number, or when an inner diameter was already saved. They are written after
		// setDdB, so they replace anything setDdB put in these fields.
		if (!edtBearingNocal.getText().toString().trim().isEmpty()){
 			
				 if(!bearingDb.searchByName(edtBearingNocal.getText()
							.toString())||!reg.getInnerDiameter().isEmpty()){
					edtd.setText(reg.getInnerDiameter());
					edtD.setText(reg.getDiameter());
					edtB.setText(reg.getWidth());
					spnBearingTypecal.setSelection(reg.getbType());
				}
 		}

		// The lubricator list starts with a blank entry, so stored type 0 maps to position 1, type
		// 1 to position 2, and so on.
		spnLubricatorcal.setSelection(reg.getLubricatorType() + 1);
		
		// Type 5 shows the user-entered other name instead of the table name.
		edtLubricatorcal.setText(reg.getLubricatorType()==5?reg.getLubricatorTypeOtherName():DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()).Name);
		 
		// Unit 2 is TypedValue.COMPLEX_UNIT_SP, so this sets 9sp.
		edtLubricatorcal.setTextSize(2, 9f);

		ibtnSpecification1cal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				spnSpecification1cal.performClick();

			}
		});
		ibtnSpecification2cal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				spnSpecification2cal.performClick();
			}
		});
		
		// Drops a trailing ".0" from the stored speed, so "1500.0" becomes "1500". The navigation
		// handlers read this field with Integer.parseInt, which rejects any decimal point.
		edtRotationSpeedcal.setText(reg.getSpeed().endsWith(".0")?(reg.getSpeed().replace(".0", "")):reg.getSpeed());
		spnLubricationDuctcal.setSelection(reg.getReplenishmentType());

		// A stored adjusted K counts as set unless it is null or the literal text "null". Only
		// then is the box restored as checked and the field made editable. Every statement down to
		// setK belongs to this if, despite the indentation.
		if(reg.getAdjustedK()!=null&&!reg.getAdjustedK().trim().equals("null")){
			chbAdjusted.setBackgroundResource(R.drawable.form_checkbox_yes);
			adjustKChecked=true;
			edtAdjustedK.setText(NFCsencer
					.checkSpanishFloat(reg.getAdjustedK()));
		edtAdjustedK.setBackgroundColor(Color.WHITE);
		edtAdjustedK.setTextColor(Color.BLACK);
		edtAdjustedK.setFocusable(true);
		edtAdjustedK.setFocusableInTouchMode(true);
		setK();
		}
		
		// recall history
		spnSpecification1cal.setSelection(reg.getmType());
		spnSpecification2cal.setSelection(reg.getmNo());

	}
 

}
