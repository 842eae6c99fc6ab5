package pelbetix.com.skymonitor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Screen for a trial lubrication calculation. setupViewComponent binds every view, fills the
 * captions from LanguageTextParseHandler and wires the spinners, picker buttons and navigation.
 */
public class ActTestCaculation extends Activity {

	/**
	 * Must be set before setupViewComponent runs, which calls getServicePackList and
	 * getGreaseNoData on it without a null check.
	 */
	RegRecord reg;

	RelativeLayout rootLayout;

	// top
	ImageButton ibtnHomer3;// home
	ImageButton ibtnToHelpr3;// help

	// Reg3
	TableRow trCaculationsAllPage,trCaculations2, trCaculations1, trCaculations3, trCaculations4;// Layout
	ImageButton ibtnCaculationAllPageMQL, ibtnCaculationAllPageManul, ibtnCaculationAllPageDiameter, ibtnCaculationAllPageGreaseGun;
	LinearLayout btnCaculationAllPageMQL, btnCaculationAllPageManul, btnCaculationAllPageDiameter, btnCaculationAllPageGreaseGun;
	ScrollView scvActReg3;// ScrollView
	ImageButton ibtnCaculationMQL_1, ibtnCaculationNormal_1, ibtnCaculationShifter_1, ibtnCaculationGreaseGun_1;// ibtnCaculationType
	ImageView imgCalInfo;

	// Relube
	LinearLayout LinearLayoutRelubeSettingTitle;
	EditText edtFirstLubeVolume;
	ImageView imgtxtVolume,imgtxtRelubeInterval;
	EditText edtVolume;
	EditText edtRelubeInterval;
	
	// Lubricator
	LinearLayout LinearLayoutLubricatorType;
	ImageView imgLubricatorType;
	ImageView imgspnLubricatorType;
	Spinner spnLubricatorType;// spnLubricatorType
	EditText edtOther;
	ImageButton ibtnLubricatorType;
	EditText edtLubricatorVolume;
	ImageView imgLubricatorIsSelected;
	//GG DOS
	NoDefaultSpinner spnGG,spnDOS;
	ImageButton ibtnGGDOS;
	LinearLayout LinearLayoutManualSettings;
	//Environment
	LinearLayout LinearLayoutEnvironmentTitle;
	ImageView imgtxtTemperature,imgtxtContamination,imgtxtMoisture,imgtxtVibration,imgtxtShaftOrientation;
	Spinner spnTemperature,spnContamination,spnMoisture,spnVibration,spnShaftOrientation;
	ImageButton ibtnTemperature,ibtnContamination,ibtnMoisture,ibtnVibration,ibtnShaftOrientation;
	/////K
	EditText edtK,edtRefSetting;
	//SOP
	LinearLayout LinearLayoutSettingsAll,LinearLayoutSOPTitle;
	EditText edtReplenishingVolumecal,edtRelubricatingIntervalcal;
	LinearLayout linearLayoutSOP,LinearLayoutSuggestionsTitle,LinearLayoutSuitableLubricatorType;
	// Bearing No
	EditText edtBearingNor3;
	AutoCompleteTextView ActBearingNoAutor3;
	
	// Rotation Speed
	LinearLayout LinearLayoutedtRotationSpeed;
	EditText edtRotationSpeed;
	EditText edtWorktime;
	// Active setting
	LinearLayout LinearLayoutActiveSetting,LinearLayoutLubeTypeTitle;
	ImageView imgtxtActiveSetting,imgActiveSetting,imgActSettingIsSelected;
	Spinner spnActiveSetting;
	ImageButton ibtnActiveSetting;
	TableRow trActiveSettingMessage;
	ImageView imgActiveSettingMessage;
	EditText edtSuitableLubricatorType,edtSuitableLubricatorVolume;
	// Service pack
	LinearLayout LinearLayoutServicePack;
	ImageView imgServicepack;
	Spinner spnServicepack;
	ImageButton ibtnServicepack;
	EditText edtServicepack;
	ImageView imgServicePackMessage;
	// Grease No
	ImageView imgGreaseNo,imgedtGreaseNo;
	Spinner spnGreaseNo;
	ImageButton ibtnGreaseNo;
	EditText edtGreaseNo;
	
	ImageView imgPageBarPage1,imgPageBarPage2;
	// Back home, new register
	TableRow trBack;
	ImageButton ibtnBackc;
	// New register
	ImageButton ibtnNewRegc;
	// Back page
	LinearLayout linearLayoutBackPage;
	ImageView imgBackPage;
	LinearLayout linearLayoutButtons;
	// Liability insurance
	ImageView imgliabilityInsurance;
	ImageView ibtnCaculationType2,ibtnCaculationType1,ibtnCaculationType3,ibtnCaculationType4;

	CustomArrayAdapter adptGreaseNo,adptLubricatorType,adptServicePack;
	/**
	 * Spinner positions index straight into these arrays, so reordering an array changes what each
	 * selected position means.
	 */
	String[] activeSetting;
	String[] activeSettingEX;
	String[] lubricatorType;
	String[] stratemperature,stracontamination,stramoisture,stravibration,strashaftOrientation;

    /**
     * Binds and wires the views. The content view must already be set, or findViewById returns
     * null and the first setter call throws. reg and handler must be non-null before this is
     * called. Listeners are attached before some adapters, so selection callbacks may fire during
     * first layout.
     */
    private void setupViewComponent() {
		rootLayout=(RelativeLayout)findViewById(R.id.rootLayout);
		trTitle3_4 = (TableRow) findViewById(R.id.trTitle3_4);//Layout
    	ibtnHomer3 = (ImageButton)findViewById(R.id.ibtnHomer3);
		txtTitler3 = (TextView)findViewById(R.id.txtTitler3);
		ibtnToHelpr3 = (ImageButton)findViewById(R.id.ibtnToHelpr3);
		txtTitleBottom = (TextView)findViewById(R.id.txtTitleBottom);
		//Reg3
		trCaculationsAllPage= (TableRow) findViewById(R.id.trCaculationsAllPage);//Layout
		ibtnCaculationAllPageMQL=(ImageButton)findViewById(R.id.ibtnCaculationAllPageMQL);
		ibtnCaculationAllPageManul=(ImageButton)findViewById(R.id.ibtnCaculationAllPageManul);
		ibtnCaculationAllPageDiameter=(ImageButton)findViewById(R.id.ibtnCaculationAllPageDiameter);
		ibtnCaculationAllPageGreaseGun=(ImageButton)findViewById(R.id.ibtnCaculationAllPageGreaseGun);
		btnCaculationAllPageMQL=(LinearLayout)findViewById(R.id.btnCaculationAllPageMQL);
		btnCaculationAllPageManul=(LinearLayout)findViewById(R.id.btnCaculationAllPageManul);
		btnCaculationAllPageDiameter=(LinearLayout)findViewById(R.id.btnCaculationAllPageDiameter);
		btnCaculationAllPageGreaseGun=(LinearLayout)findViewById(R.id.btnCaculationAllPageGreaseGun);
		scvActReg3 = (ScrollView) findViewById(R.id.scvActReg3);//ScrollView
		txtNowCaculationTypeLine2=(TextView) findViewById(R.id.txtNowCaculationTypeLine2);
		txtCaculationWaystcal1=(TextView)findViewById(R.id.txtCaculationWaystcal1);
    	trCaculations2 = (TableRow) findViewById(R.id.trCaculations2);//Layout
		ibtnCaculationMQL_1= (ImageButton)findViewById(R.id.ibtnCaculationMQL_1);
    	txtCaculationType2 = (TextView)findViewById(R.id.txtCaculationType2); 
    	ibtnCaculationType2=(ImageView)findViewById(R.id.ibtnCaculationType2);
    	trCaculations1 = (TableRow) findViewById(R.id.trCaculations1);//Layout
		ibtnCaculationNormal_1= (ImageButton)findViewById(R.id.ibtnCaculationNormal_1);
    	txtCaculationType1 = (TextView)findViewById(R.id.txtCaculationType1);
    	ibtnCaculationType1=(ImageView)findViewById(R.id.ibtnCaculationType1);
    	trCaculations3 = (TableRow) findViewById(R.id.trCaculations3);//Layout
		ibtnCaculationShifter_1= (ImageButton)findViewById(R.id.ibtnCaculationShifter_1);
    	txtCaculationType3 = (TextView)findViewById(R.id.txtCaculationType3);
    	ibtnCaculationType3=(ImageView)findViewById(R.id.ibtnCaculationType3);
    	trCaculations4 = (TableRow) findViewById(R.id.trCaculations4);//Layout
		ibtnCaculationGreaseGun_1= (ImageButton)findViewById(R.id.ibtnCaculationGreaseGun_1);
    	txtCaculationType4 = (TextView)findViewById(R.id.txtCaculationType4);
    	ibtnCaculationType4=(ImageView)findViewById(R.id.ibtnCaculationType4);
		txtNowCaculationType=(TextView) findViewById(R.id.txtNowCaculationType);
		txtNowCaculationTypeLine=(TextView) findViewById(R.id.txtNowCaculationTypeLine);
		imgCalInfo= (ImageView)findViewById(R.id.imgCalInfo);
		txtEmptytcal4=(TextView)findViewById(R.id.txtEmptytcal4);
		//Relube
		LinearLayoutRelubeSettingTitle = (LinearLayout) findViewById(R.id.LinearLayoutRelubeSettingTitle);
		txtRelubeSettingTitle=(TextView)findViewById(R.id.txtRelubeSettingTitle);
    	trFirstLubeVolume = (TableRow) findViewById(R.id.trFirstLubeVolume);
		txtFirstLubeVolume= (TextView) findViewById(R.id.txtFirstLubeVolume);
		edtFirstLubeVolume= (EditText)findViewById(R.id.edtFirstLubeVolume);
		txtFirstLubeUnitMl= (TextView) findViewById(R.id.txtFirstLubeUnitMl);
		tredtFirstLubeVolume = (TableRow) findViewById(R.id.tredtFirstLubeVolume);
    	trVolume = (TableRow) findViewById(R.id.trVolume);
		imgtxtVolume= (ImageView) findViewById(R.id.imgtxtVolume);
		txtVolume= (TextView) findViewById(R.id.txtVolume);
		edtVolume= (EditText)findViewById(R.id.edtVolume);
		txtUnitMl= (TextView) findViewById(R.id.txtUnitMl);
		trRelubeInterval = (TableRow) findViewById(R.id.trRelubeInterval);
		imgtxtRelubeInterval= (ImageView) findViewById(R.id.imgtxtRelubeInterval);
		txtRelubeInterval= (TextView) findViewById(R.id.txtRelubeInterval);
		edtRelubeInterval= (EditText)findViewById(R.id.edtRelubeInterval);
		txtUnitHrs= (TextView) findViewById(R.id.txtUnitHrs);
		//Lubricator
		LinearLayoutLubricatorType = (LinearLayout) findViewById(R.id.LinearLayoutLubricatorType);
		trtxtLubricatorType =(TableRow)findViewById(R.id.trtxtLubricatorType); 				
		imgLubricatorType =(ImageView)findViewById(R.id.imgLubricatorType);
		txtLubricatorType =(TextView)findViewById(R.id.txtLubricatorType);
		trLubricatorTypereg1 = (TableRow) findViewById(R.id.trLubricatorTypereg1);
		imgspnLubricatorType=(ImageView)findViewById(R.id.imgspnLubricatorType);
		spnLubricatorType=(Spinner) findViewById(R.id.spnLubricatorType);// spnLubricatorType
		ibtnLubricatorType =(ImageButton) findViewById(R.id.ibtnLubricatorType);
		edtOther =(EditText)findViewById(R.id.edtOther);
		edtLubricatorVolume =(EditText)findViewById(R.id.edtLubricatorVolume);
		txtLubricatorVolume =(TextView)findViewById(R.id.txtLubricatorVolume);
		imgLubricatorIsSelected =(ImageView)findViewById(R.id.imgLubricatorIsSelected);
		txtCaculationType = (TextView)findViewById(R.id.txtCaculationType);
		trGGDOS = (TableRow) findViewById(R.id.trGGDOS);//Layout
		spnGG=(NoDefaultSpinner)findViewById(R.id.spnGG);
		spnDOS=(NoDefaultSpinner)findViewById(R.id.spnDOS);
		ibtnGGDOS= (ImageButton) findViewById(R.id.ibtnGGDOS);
		//Environment
		LinearLayoutManualSettings=(LinearLayout) findViewById(R.id.LinearLayoutManualSettings);
		LinearLayoutEnvironmentTitle = (LinearLayout) findViewById(R.id.LinearLayoutEnvironmentTitle);
		txtEnvironmentTitle= (TextView) findViewById(R.id.txtEnvironmentTitle);
		trtxtTemperature =(TableRow)findViewById(R.id.trtxtTemperature); 
		imgtxtTemperature =(ImageView)findViewById(R.id.imgtxtTemperature);
		txtTemperature= (TextView) findViewById(R.id.txtTemperature);
		trTemperature = (TableRow) findViewById(R.id.trTemperature);
		spnTemperature= (Spinner)findViewById(R.id.spnTemperature);
		ibtnTemperature= (ImageButton) findViewById(R.id.ibtnTemperature);
		trtxtContamination =(TableRow)findViewById(R.id.trtxtContamination); 
		imgtxtContamination =(ImageView)findViewById(R.id.imgtxtContamination);
		txtContamination= (TextView) findViewById(R.id.txtContamination);
		trContamination = (TableRow) findViewById(R.id.trContamination);
		spnContamination= (Spinner)findViewById(R.id.spnContamination);
		ibtnContamination= (ImageButton) findViewById(R.id.ibtnContamination);
		trtxtMoisture =(TableRow)findViewById(R.id.trtxtMoisture); 
		imgtxtMoisture =(ImageView)findViewById(R.id.imgtxtMoisture);
		txtMoisture= (TextView) findViewById(R.id.txtMoisture);
		trMoisture = (TableRow) findViewById(R.id.trMoisture);
		spnMoisture= (Spinner)findViewById(R.id.spnMoisture);
		ibtnMoisture= (ImageButton) findViewById(R.id.ibtnMoisture);
		trtxtVibration =(TableRow)findViewById(R.id.trtxtVibration); 
		imgtxtVibration =(ImageView)findViewById(R.id.imgtxtVibration);
		txtVibration= (TextView) findViewById(R.id.txtVibration);
		trVibration = (TableRow) findViewById(R.id.trVibration);
		spnVibration= (Spinner)findViewById(R.id.spnVibration);
		ibtnVibration= (ImageButton) findViewById(R.id.ibtnVibration);
		trtxtShaftOrientation =(TableRow)findViewById(R.id.trtxtShaftOrientation); 
		imgtxtShaftOrientation =(ImageView)findViewById(R.id.imgtxtShaftOrientation);
		txtShaftOrientation= (TextView) findViewById(R.id.txtShaftOrientation);
		trShaftOrientation = (TableRow) findViewById(R.id.trShaftOrientation);
		spnShaftOrientation= (Spinner)findViewById(R.id.spnShaftOrientation);
		ibtnShaftOrientation= (ImageButton) findViewById(R.id.ibtnShaftOrientation);		 
		//K
		trK=(TableRow)findViewById(R.id.trK);
		txtK=(TextView)findViewById(R.id.txtK);
		edtK=(EditText)findViewById(R.id.edtK);
		trRefSetting=(TableRow)findViewById(R.id.trRefSetting);
		txtRefSetting=(TextView)findViewById(R.id.txtRefSetting);
		edtRefSetting=(EditText)findViewById(R.id.edtRefSetting);
		txtUnitM=(TextView) findViewById(R.id.txtUnitM);
		//SOP
		LinearLayoutSettingsAll=(LinearLayout) findViewById(R.id.LinearLayoutSettingsAll);
		LinearLayoutSOPTitle=(LinearLayout)findViewById(R.id.LinearLayoutSOPTitle);
		txtSOPTitle=(TextView)findViewById(R.id.txtSOPTitle);
		linearLayoutSOP=(LinearLayout)findViewById(R.id.linearLayoutSOP);
		trReplenishingVolumecal=(TableRow)findViewById(R.id.trReplenishingVolumecal);
		txtReplenishingVolumecal=(TextView)findViewById(R.id.txtReplenishingVolumecal);
		edtReplenishingVolumecal=(EditText)findViewById(R.id.edtReplenishingVolumecal);
		txtReplenishingVolumeMlcal=(TextView) findViewById(R.id.txtReplenishingVolumeMlcal);
		trRelubricatingIntervalcal=(TableRow)findViewById(R.id.trRelubricatingIntervalcal);
		tredtReplenishingVolumecal=(TableRow)findViewById(R.id.tredtReplenishingVolumecal);
		tredtRelubricatingIntervalcal=(TableRow)findViewById(R.id.tredtRelubricatingIntervalcal);
		txtRelubricatingIntervalcal=(TextView)findViewById(R.id.txtRelubricatingIntervalcal);
		edtRelubricatingIntervalcal=(EditText)findViewById(R.id.edtRelubricatingIntervalcal);
		txtRelubricatingIntervalHrscal=(TextView) findViewById(R.id.txtRelubricatingIntervalHrscal);
		//SuitableLubrication
		LinearLayoutSuggestionsTitle=(LinearLayout)findViewById(R.id.LinearLayoutSuggestionsTitle);
		txtSuggestionsTitle=(TextView)findViewById(R.id.txtSuggestionsTitle);
		txtSuitableLubricatorType = (TextView)findViewById(R.id.txtSuitableLubricatorType);
		edtSuitableLubricatorType =(EditText)findViewById(R.id.edtSuitableLubricatorType);
		edtSuitableLubricatorVolume =(EditText)findViewById(R.id.edtSuitableLubricatorVolume);
		txtSuitableLubricatorVolume =(TextView)findViewById(R.id.txtSuitableLubricatorVolume);
		LinearLayoutSuggestionsTitle = (LinearLayout) findViewById(R.id.LinearLayoutSuggestionsTitle);
		LinearLayoutSuitableLubricatorType = (LinearLayout) findViewById(R.id.LinearLayoutSuitableLubricatorType);
		// Bearing No
		txtBearingNo=(TextView)findViewById(R.id.txtBearingNo);
		edtBearingNor3=(EditText)findViewById(R.id.edtBearingNor3);
		ActBearingNoAutor3=(AutoCompleteTextView)findViewById(R.id.ActBearingNoAutor3);
		// Rotation speed
		txtRotationSpeed=(TextView) findViewById(R.id.txtRotationSpeed);
		LinearLayoutedtRotationSpeed = (LinearLayout) findViewById(R.id.LinearLayoutedtRotationSpeed);
		edtRotationSpeed=(EditText)findViewById(R.id.edtRotationSpeed);
		txtRotationSpeedUnit=(TextView) findViewById(R.id.txtRotationSpeedUnit);
		txtWorktime=(TextView) findViewById(R.id.txtWorktime);
		edtWorktime=(EditText)findViewById(R.id.edtWorktime);
		// Table rows
		tredtVolume=(TableRow) findViewById(R.id.tredtVolume);
		tredtRelubeInterval=(TableRow) findViewById(R.id.tredtRelubeInterval);
		tredtRefSetting=(TableRow) findViewById(R.id.tredtRefSetting);
		// Active setting
		LinearLayoutActiveSetting = (LinearLayout) findViewById(R.id.LinearLayoutActiveSetting);
		LinearLayoutLubeTypeTitle = (LinearLayout) findViewById(R.id.LinearLayoutLubeTypeTitle);
		txtLubeTypeTitle = (TextView) findViewById(R.id.txtLubeTypeTitle);
		trtxtActiveSetting=(TableRow) findViewById(R.id.trtxtActiveSetting);
		txtActiveSetting=(TextView) findViewById(R.id.txtActiveSetting);
		imgtxtActiveSetting=(ImageView) findViewById(R.id.imgtxtActiveSetting);
		imgActiveSetting=(ImageView) findViewById(R.id.imgActiveSetting);
		spnActiveSetting=(Spinner) findViewById(R.id.spnActiveSetting);
		ibtnActiveSetting=(ImageButton) findViewById(R.id.ibtnActiveSetting);
		txtUnitMths=(TextView) findViewById(R.id.txtUnitMths);
		imgActSettingIsSelected=(ImageView) findViewById(R.id.imgActSettingIsSelected);
		txtSuggestActiveSetting= (TextView) findViewById(R.id.txtSuggestActiveSetting);
		trActiveSettingMessage=(TableRow) findViewById(R.id.trActiveSettingMessage);
		imgActiveSettingMessage=(ImageView) findViewById(R.id.imgActiveSettingMessage);
		txtActiveSettingMessage=(TextView) findViewById(R.id.txtActiveSettingMessage);
		//ServicePack
		LinearLayoutServicePack = (LinearLayout) findViewById(R.id.LinearLayoutServicePack);
		trtxtServicepack=(TableRow) findViewById(R.id.trtxtServicepack);
		imgServicepack=(ImageView) findViewById(R.id.imgServicepack);
		txtServicepack=(TextView) findViewById(R.id.txtServicepack);
		trServicepack =(TableRow)findViewById(R.id.trServicepack);
		spnServicepack=(Spinner)findViewById(R.id.spnServicepack);
		ibtnServicepack=(ImageButton)findViewById(R.id.ibtnServicepack);
		edtServicepack=(EditText)findViewById(R.id.edtServicepack);
		//GreaseNo
		trtxtGreaseNo=(TableRow) findViewById(R.id.trtxtGreaseNo);
		imgGreaseNo=(ImageView) findViewById(R.id.imgGreaseNo);
		txtGreaseNo=(TextView) findViewById(R.id.txtGreaseNo);
		trGreaseNo=(TableRow) findViewById(R.id.trGreaseNo);
		spnGreaseNo=(Spinner)findViewById(R.id.spnGreaseNo);
		ibtnGreaseNo=(ImageButton)findViewById(R.id.ibtnGreaseNo);
		tredtGreaseNo=(TableRow) findViewById(R.id.tredtGreaseNo);
		imgedtGreaseNo=(ImageView) findViewById(R.id.imgedtGreaseNo);
		edtGreaseNo=(EditText)findViewById(R.id.edtGreaseNo);
		trServicePackMessage=(TableRow)findViewById(R.id.trServicePackMessage);
		imgServicePackMessage=(ImageView)findViewById(R.id.imgServicePackMessage);
		txtServicePackMessage=(TextView)findViewById(R.id.txtServicePackMessage);
		// Back home, new register
		linearLayoutButtons=(LinearLayout)findViewById(R.id.linearLayoutButtons);
		trBack=(TableRow) findViewById(R.id.trBack);
		txtBack=(TextView)findViewById(R.id.txtBack);
		ibtnBackc=(ImageButton) findViewById(R.id.ibtnBackc);
		txtbtnEmpty=(TextView)findViewById(R.id.txtbtnEmpty);
		// New register
		trNewReg = (TableRow) findViewById(R.id.trNewReg);
		txtNewReg = (TextView) findViewById(R.id.txtNewReg);
		ibtnNewRegc = (ImageButton) findViewById(R.id.ibtnNewRegc);
		// Liability insurance
		trliabilityInsurance=(TableRow)findViewById(R.id.trliabilityInsurance);
		imgliabilityInsurance=(ImageView)findViewById(R.id.imgliabilityInsurance);
		txtliabilityInsurance=(TextView)findViewById(R.id.txtliabilityInsurance);
		// Page bar and back page
		trPageBar=(TableRow)findViewById(R.id.trPageBar);
		imgPageBarPage1=(ImageView)findViewById(R.id.imgPageBarPage1);
		imgPageBarPage2=(ImageView)findViewById(R.id.imgPageBarPage2);
		txtPageBarTop=(TextView)findViewById(R.id.txtPageBarTop);
		linearLayoutBackPage=(LinearLayout)findViewById(R.id.linearLayoutBackPage);
		imgBackPage=(ImageView)findViewById(R.id.imgBackPage);

		rootLayout.setBackgroundColor(Color.parseColor("#282543"));

		// Captions come from LanguageTextParseHandler at run time rather than from string
		// resources, so they follow whatever language table it holds.
		txtNowCaculationType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSelectCaculationType.Value));
		txtSOPTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleLubeWorkSOP.Value));
		txtLubeTypeTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleSelectLubeType.Value));
		txtEnvironmentTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleEnvironmentSetting.Value));
		txtRelubeSettingTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleManulRecommend.Value));
		txtSuggestionsTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleRecommendLubeType.Value));
		txtFirstLubeVolume.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnInitialGreaseVolume.Value));
		txtRelubeInterval.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRelubeTimeDistance.Value));
		txtVolume.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRelubeGreaseVolume.Value));
		txtSuitableLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSuitableLubricatorType.Value));
		txtGreaseNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricantNo.Value));
		txtActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value));
		// Active setting months 1..12; the EX list also offers 0.5
		activeSetting = new String[13];
		// Position 0 is an empty entry, so the spinner can show "no choice yet". Month m sits at
		// position m, so "3" is at position 3.
		activeSetting[0]="";
		for(int index = 1; index < 13; ++index){
			activeSetting[index]= Integer.toString(index);
		}	
		// The extra "0.5" shifts every whole month up by one here. "3" is at position 4 in this
		// array but at position 3 in activeSetting, so positions from the two arrays cannot be
		// swapped.
		activeSettingEX = new String[14];
		activeSettingEX[0]="";
		activeSettingEX[1]="0.5";
		for(int index = 1; index < 13; ++index){
			activeSettingEX[index+1]= Integer.toString(index);
		}
		// Center the spinner text.
		CustomArrayAdapter ActiveSettingCal = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), activeSetting){
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {

				// The cast below assumes the adapter's row view is a TextView. A row layout with
				// another root would throw ClassCastException. Only the closed spinner view is
				// centred; the drop-down rows keep their own gravity.
				View v = super.getView(position, convertView, parent);
				((TextView) v).setGravity(Gravity.CENTER);
				return v;
			}
		};
		spnActiveSetting.setAdapter(ActiveSettingCal);
		// Each picker icon just opens its spinner's drop-down, so the spinner's listener handles
		// the choice. The same pattern repeats for the other spinners below.
		ibtnActiveSetting.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				spnActiveSetting.performClick();
			}
		});
		// One shared listener serves all five environment spinners, so it has to tell them apart
		// by the view it is given.
		spnTemperature.setOnItemSelectedListener(EnvirimentListener);
		spnVibration.setOnItemSelectedListener(EnvirimentListener);
		spnMoisture.setOnItemSelectedListener(EnvirimentListener);
		spnContamination.setOnItemSelectedListener(EnvirimentListener);
		spnShaftOrientation.setOnItemSelectedListener(EnvirimentListener);
		// Liability insurance
		txtliabilityInsurance.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value));
		imgliabilityInsurance.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LayoutInflater factory = LayoutInflater.from(ActTestCaculation.this);
				final View showAlertDialog = factory.inflate(R.layout.dialogwithbottoninside, null);
				AlertDialog.Builder builder = new AlertDialog.Builder(ActTestCaculation.this);
				builder.setView(showAlertDialog);
				final TextView txtInsurance = (TextView) showAlertDialog.findViewById(R.id.txtInsurance);
				TextView txtConfir = (TextView) showAlertDialog.findViewById(R.id.txtConfir);
				TextView txtMessage = (TextView) showAlertDialog.findViewById(R.id.txtMessage);
				txtConfir.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value));
				txtMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRecommendInfo.Value)+ "\n\n" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRecommendInfo2.Value));
				// The insurance link is shown only for positions 1 to 7 of lubricatorType.
				// Position 0 (empty), 8 and 9 hide it. getSelectedItemPosition returns -1 when
				// nothing is selected, which the "<= 0" test also catches. These bounds depend on
				// the array order at the lubricatorType assignment, so inserting or moving an
				// entry there shifts which types show the link.
				if(spnLubricatorType.getSelectedItemPosition()<=0||spnLubricatorType.getSelectedItemPosition()>=8){
					txtInsurance.setVisibility(View.GONE);
				}
				txtInsurance.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value));
				txtInsurance.setBackgroundColor(Color.parseColor("#4DBDE7"));
				txtInsurance.setTextColor(Color.parseColor("#FFFFFF"));

				// Not cancelable, so Back and outside touches do nothing. Only txtConfir closes
				// this dialog.
				final AlertDialog loginDialog = builder.setCancelable(false).create();
				txtConfir.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						loginDialog.dismiss();
					}
				});
				txtInsurance.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						AlertDialog.Builder builder = new AlertDialog.Builder(ActTestCaculation.this);
						// The confirm button's handler is empty on purpose: an AlertDialog button
						// closes its dialog after the listener returns, so this just dismisses the
						// notice.
						builder.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertliabilityInsurance.Value)).setTitle(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value)).setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value),new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						});
						AlertDialog errmsg = builder.create();
						// Both calls together mean only the confirm button can close the insurance
						// notice.
						errmsg.setCanceledOnTouchOutside(false);
						errmsg.setCancelable(false);
						errmsg.show();
					}
				});
				loginDialog.setOnShowListener(new DialogInterface.OnShowListener() {
					@Override
					public void onShow(DialogInterface dialog) {
						Button btnCancel = loginDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
						Button btnConfirm = loginDialog.getButton(DialogInterface.BUTTON_POSITIVE);
						btnConfirm.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								loginDialog.dismiss();
							}
						});
					}
				});
				loginDialog.setCancelable(false);
				loginDialog.show();
			}
		});
		txtServicepack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));
		// reg is dereferenced here; a null reg ends setup with a NullPointerException.
		String[] ServiceList = reg.getServicePackList("");
		ibtnServicepack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				spnServicepack.performClick();
				// Focus moves to the text field after the list opens, so the chosen pack can be
				// edited or typed in.
				edtServicepack.requestFocus();
			}
		});
		adptServicePack=new CustomArrayAdapter(this,NFCsencer.spinnerPxCheck(),ServiceList);
		spnServicepack.setAdapter(adptServicePack);
		spnServicepack.setOnItemSelectedListener(listenerServicePack);
		//Text Grease No
		if(reg.getGreaseNoData()!=null) {
			adptGreaseNo=new CustomArrayAdapter(getBaseContext(),NFCsencer.spinnerPxCheck(),reg.getGreaseNoData());
			spnGreaseNo.setAdapter(adptGreaseNo);
			spnGreaseNo.setOnItemSelectedListener(listenerGreaseNo);
		}else{
			edtGreaseNo.setOnFocusChangeListener(edtGreaseNoListener);
		}
		txtTemperature.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature.Value));
		txtContamination.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination.Value));
		txtMoisture.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture.Value));
		txtVibration.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration.Value));
		txtShaftOrientation.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation.Value));
		ibtnTemperature.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				spnTemperature.performClick();
			}
		});
		ibtnContamination.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				spnContamination.performClick();
			}
		});
		ibtnMoisture.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				spnMoisture.performClick();
			}
		});
		ibtnVibration.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				spnVibration.performClick();
			}
		});
		ibtnShaftOrientation.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				spnShaftOrientation.performClick();
			}
		});
		// Unlike the other lists, the environment lists have no empty first entry. Position 0 is a
		// real choice and is selected from the start. Temperature, contamination and moisture have
		// four levels; vibration and shaft orientation have three.
		stratemperature = new String[]{
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature1.Value)
				,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature2.Value)
				,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature3.Value)
				,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature4.Value)
		};
		stracontamination = new String[]{
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination1.Value)
				,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination2.Value)
				,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination3.Value)
				,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination4.Value)
		};
		stramoisture = new String[]{
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture1.Value)
				,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture2.Value)
				,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture3.Value)
				,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture4.Value)
		};
		stravibration = new String[]{
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration1.Value)
				,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration2.Value)
				,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration3.Value)
		};
		strashaftOrientation = new String[]{
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation1.Value)
				,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation2.Value)
				,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation3.Value)
		};
		CustomArrayAdapter Temperatur = new CustomArrayAdapter(this,NFCsencer.spinnerPxCheck(),stratemperature);
		spnTemperature.setAdapter(Temperatur);
		CustomArrayAdapter Contamination = new CustomArrayAdapter(this,NFCsencer.spinnerPxCheck(),stracontamination);
		spnContamination.setAdapter(Contamination);
		CustomArrayAdapter Moisture = new CustomArrayAdapter(this,NFCsencer.spinnerPxCheck(),stramoisture);
		spnMoisture.setAdapter(Moisture);
		CustomArrayAdapter Vibration = new CustomArrayAdapter(this,NFCsencer.spinnerPxCheck(),stravibration);
		spnVibration.setAdapter(Vibration);
		CustomArrayAdapter ShaftOrientation = new CustomArrayAdapter(this,NFCsencer.spinnerPxCheck(),strashaftOrientation);
		spnShaftOrientation.setAdapter(ShaftOrientation);
		txtK.setText("K");
		txtReplenishingVolumecal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnReplenishVolume.Value));
		txtReplenishingVolumeMlcal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
		txtRelubricatingIntervalcal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRelubeInterval.Value));
		txtRelubricatingIntervalHrscal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitHrs.Value));
		txtNewReg.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNewRegistration.Value));
		txtBack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.bntBackToHome.Value));
		trBack.setOnClickListener(listenerBackToHome);
		trNewReg.setVisibility(View.GONE);
		// Pad the empty cell to the line count of the taller button caption.
		handler.postDelayed(new Runnable() {
			public void run() {
				int h=0;
				TextView txtNumempty;
				String strbrempty;
				if(txtNewReg.getLineCount()>txtBack.getLineCount())
					txtNumempty=txtNewReg;
				else
					txtNumempty=txtBack;
				// h ends up equal to the line count of the taller caption.
				for(int i = 0; i<txtNumempty.getLineCount(); i++)
					h=h+1;
				// The spacer has h + 1 lines. A two-line caption gives " " + " \n " + " \n ",
				// which holds two line breaks and so three lines.
				strbrempty=" ";
				for(int i = 0; i<h; i++)
					strbrempty=strbrempty+" \n ";
				txtbtnEmpty.setText(strbrempty);
			}
		}, 500);
		ibtnGGDOS.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// If neither spinner is visible, the tap does nothing.
				if(spnGG.getVisibility()== view.VISIBLE)
					spnGG.performClick();
				else if(spnDOS.getVisibility()== view.VISIBLE)
					spnDOS.performClick();
			}
		});
		// The image button and its surrounding layout share one listener, so tapping anywhere on
		// an entry picks the same calculation type. Diameter maps to DOSType and Manul to
		// NormalType.
		ibtnCaculationAllPageMQL.setOnClickListener(MQLType);
		ibtnCaculationAllPageManul.setOnClickListener(NormalType);
		ibtnCaculationAllPageDiameter.setOnClickListener(DOSType);
		ibtnCaculationAllPageGreaseGun.setOnClickListener(GGType);
		btnCaculationAllPageMQL.setOnClickListener(MQLType);
		btnCaculationAllPageManul.setOnClickListener(NormalType);
		btnCaculationAllPageDiameter.setOnClickListener(DOSType);
		btnCaculationAllPageGreaseGun.setOnClickListener(GGType);
		imgCalInfo.setOnClickListener(calInfoOnClick);
		//Lubricator
		txtLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value));
		spnLubricatorType.setClickable(true);
		ibtnLubricatorType.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				spnLubricatorType.performClick();
			}
		});
		// Order matters: position 0 is the empty "not chosen" entry, and the insurance check in
		// the dialog above tests positions 1 to 7 of this array. The list runs EX150, RFID150,
		// elite150, classic150, RFID250, elite250, RFID60, Elite60, other.
		lubricatorType = new String[]{"", DatabaseTableStringList.LubricatorType.EX150.Name,
				DatabaseTableStringList.LubricatorType.RFID150.Name,
				DatabaseTableStringList.LubricatorType.elite150.Name,
				DatabaseTableStringList.LubricatorType.classic150.Name,
				DatabaseTableStringList.LubricatorType.RFID250.Name,
				DatabaseTableStringList.LubricatorType.elite250.Name,
				DatabaseTableStringList.LubricatorType.RFID60.Name, DatabaseTableStringList.LubricatorType.Elite60.Name,
				DatabaseTableStringList.LubricatorType.other.Name};
		adptLubricatorType=new CustomArrayAdapter(this,NFCsencer.spinnerPxCheck(),lubricatorType);
		spnLubricatorType.setAdapter(adptLubricatorType);
		spnLubricatorType.setOnItemSelectedListener(listenerLubricator);
		spnActiveSetting.setOnItemSelectedListener(listenerActiveSetting);
		txtTitler3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.testCaculationTitle.Value));
		txtCaculationWaystcal1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calCalculationTitle.Value));
		txtCaculationWaystcal1.setVisibility(View.GONE);
		txtRotationSpeedUnit.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitRpm.Value));
		txtFirstLubeUnitMl.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
		txtWorktime.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnWorkingTime.Value));
		// Starts at the upper bound allowed by the watcher below.
		edtWorktime.setText("24");
		//GG DOS
		GGList = new String[]{"",
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun0.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun1.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun2.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun3.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun4.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun5.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun6.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun7.Value)};
		CustomArrayAdapter GreaseGun = new CustomArrayAdapter(this,NFCsencer.spinnerPxCheck(),GGList);
		spnGG.setAdapter(GreaseGun);
		spnGG.setOnItemSelectedListener(listenerGG);
		// Position 0 is empty, then seven shaft diameter bands run from largest to smallest: over
		// 100 mm at 1, 86 to 100 mm at 2, down to under 38 mm at 7. The bands do not overlap, so
		// each diameter falls in exactly one.
		DOSList = new String[]{"",
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calShaftOver100mm.Value),
				"86mm ~ 100mm", "73mm ~ 85mm", "63mm ~ 72mm", "51mm ~ 62mm", "38mm ~ 50mm",
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calShaftUnder38mm.Value)};
		CustomArrayAdapter Diameter = new CustomArrayAdapter(this,NFCsencer.spinnerPxCheck(),DOSList);
		spnDOS.setAdapter(Diameter);
		spnDOS.setOnItemSelectedListener(listenerDOS);
		txtBearingNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnBearingNo.Value));
		txtRotationSpeed.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRotationSpeed.Value));
		txtUnitMl.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
		txtUnitHrs.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitHrs.Value));
		txtRefSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRefSetting.Value));
		txtUnitM.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitM.Value));
		linearLayoutBackPage.setOnClickListener(imgbBackLis);
		ibtnToHelpr3.setOnClickListener(imgbToHelp);
		// Working time is kept between 1 and 24 hours.
		edtWorktime.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(!edtWorktime.getText().toString().trim().isEmpty()){
					if(Integer.parseInt(edtWorktime.getText().toString())>24)
						edtWorktime.setText("24");
					else if(Integer.parseInt(edtWorktime.getText().toString())<1)
						edtWorktime.setText("1");
				}
			}
			@Override
			public void afterTextChanged(Editable editable) {
			}
			@Override
			public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
			}
		});
		// Handles the one case the watcher skips: a field left empty on losing focus becomes "1",
		// so it never stays empty after editing.
		edtWorktime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(!hasFocus&&edtWorktime.getText().toString().trim().isEmpty())
					edtWorktime.setText("1");
			}
		});
		txtCaculationType1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calManual.Value));
		txtCaculationType2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calMQL.Value));
		txtCaculationType3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value));
		txtCaculationType4.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value));
		// Each calculation row and its small button share one listener, matching the all-page
		// buttons above.
		ibtnCaculationGreaseGun_1.setOnClickListener(GGType);trCaculations4.setOnClickListener(GGType);
		ibtnCaculationMQL_1.setOnClickListener(MQLType);trCaculations2.setOnClickListener(MQLType);
		ibtnCaculationShifter_1.setOnClickListener(DOSType);trCaculations3.setOnClickListener(DOSType);
		trCaculations1.setOnClickListener(NormalType);ibtnCaculationNormal_1.setOnClickListener(NormalType);
		// Home button: back to the home page
		ibtnHomer3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Runtime.getRuntime().gc();
				Intent HomeIntent = new Intent();
				if(NFCsencer.isReadOnly==false)
					HomeIntent.setClass(ActTestCaculation.this,ActHomepageRO.class);
				else
					HomeIntent.setClass(ActTestCaculation.this,ActHomepageRO.class);
				// CLEAR_TOP removes the activities stacked above an existing home page, so Back
				// from there does not return to this screen.
				HomeIntent.setFlags(HomeIntent.getFlags() |Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(HomeIntent);
				// The static flags are set before finish(). The started activity's lifecycle runs
				// only after this click handler returns, so it already sees them.
				NFCsencer.NFCsencer_2=true;NFCsencer.isAtHome=true;
				finish();
			}
		});
    }
}
