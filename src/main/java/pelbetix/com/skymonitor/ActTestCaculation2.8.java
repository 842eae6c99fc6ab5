package pelbetix.com.skymonitor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import java.lang.reflect.Field;

/**
 * Second calculation screen, covering bearing data, environment factors, K values, lubricator,
 * active setting, service pack and grease number. Several fields used in setupViewComponent are
 * declared elsewhere in the class.
 */
public class ActTestCaculation2 extends Activity {
    ImageButton ibtnHomecal, ibtnToHelpr1, ibtnBearingTypecal, ibtnLubricationDuctcal, ibtnWorkingTimecal,
            ibtnTemperature, ibtnContamination, ibtnMoisture, ibtnVibration, ibtnShaftOrientation, ibtnActiveSetting,
            ibtnGreaseNo, ibtnLubricatorType, ibtnServicepack, ibtnedtRecommendLubricant, ibtnMotorcal,
            ibtnBearingcal, ibtnCaculationAllPageMQL, ibtnCaculationAllPageManul, ibtnCaculationAllPageDiameter, ibtnCaculationAllPageGreaseGun, ibtnBackc, ibtnNewRegc, ibtnSpecification1cal, ibtnSpecification2cal;
    EditText edtServicepack, edtGreaseNo;

    EditText edtReplenishingVolumecal, edtRelubricatingIntervalcal, edtBearingTypecal, edtBearingNocal, edtD, edtd, edtB, edtRotationSpeedcal, edtRefSettingcal, edtK, edtAdjustedK, edtSuitableLubricatorType, edtLubricatorVolume, edtSuitableLubricatorVolume, edtSpeedFactorNDM, edtSuitableLubricantType,
            edtRecommendLubricant, edtRecommendLubricant2, edtOther;
    ImageView chbAdjusted, imgKeepBearingData;
    LinearLayout linearLayoutSOP, LinearLayoutSOPTitle, LinearLayoutLubeTypeTitle, linearLayoutButtons, LinearLayoutEnvironmentTitle, LinearLayoutSuggestionsTitle, LinearLayoutActiveSetting, LinearLayoutServicePack,
            LinearLayoutLubricatorType, linearLayoutBearingType, LinearLayoutSuitableLubricatorType, linerlayoutRecommendLubricant, linerlayoutedtRecommendLubricant, linearLayoutBackPage;
    ImageView imgGreaseNo, imgServicePackMessage, imgActiveSettingMessage, imgSpecificationcal, imgBearingNocal, imgBearingTypecal, imgCalInfo, imgServicepack, imgtxtActiveSetting, imgActSettingIsSelected, imgServicePackIsSelected, imgGreaseNoIsSelected,
            imgLubricatorIsSelected,
            imgPageBarPage1, imgPageBarPage2, imgBackPage, imgliabilityInsurance, imgLubricationDuct, imgD, imgD2, imgd, imgd2, imgB, imgB2, imgRotationSpeedcal, imgRotationSpeedcal2, imgWorkingTimecal, imgWorkingTimecal2, imgedtGreaseNo;
    ImageView imgLubricatorType, imgspnLubricatorType, imgActiveSetting, imgLubricationDuctcal, imgspnBearingNocal, imgspnBearingTypecal,
            imgtxtTemperature, imgtxtContamination, imgtxtMoisture, imgtxtVibration, imgtxtShaftOrientation;
    LinearLayout btnCaculationAllPageMQL, btnCaculationAllPageManul, btnCaculationAllPageDiameter, btnCaculationAllPageGreaseGun;
    /**
     * Choice lists for the spinners. In activeSetting, listBearingType and lubricatorType, index 0
     * is a blank entry meaning nothing chosen.
     */
    String[] activeSetting;
    String[] activeSettingEX;
    String[] listBearingType;
    String[] listLubricationDuct;
    String[] lubricatorType;
    /**
     * Kept as fields, unlike most adapters built in setup, so they stay reachable after
     * setupViewComponent returns.
     */
    CustomArrayAdapter adptLubricatorType;
    CustomArrayAdapter adptServicePack, adptGreaseNo;
    AutoCompleteTextView ActBearingNoAutocal;
    /**
     * Must be assigned before setupViewComponent runs, since getServicePackList and
     * getGreaseNoData are called on it there.
     */
    RegRecord reg;


    /**
     * Binds every view by id, sets the localized labels, builds the spinner adapters and wires the
     * listeners. The content view must already be set, or each findViewById returns null. reg must
     * be non-null, since it is dereferenced during setup and again in the calculation type
     * listeners.
     */
    private void setupViewComponent() {
        // insert root
        rootLayout = (RelativeLayout) findViewById(R.id.rootLayout);

        //Button Home
        trTitle3_4 = (TableRow) findViewById(R.id.trTitle3_4);
        ibtnHomecal = (ImageButton) findViewById(R.id.ibtnHomecal);
        txtTitlecal = (TextView) findViewById(R.id.txtTitlecal);
        //Button help
        ibtnToHelpr1 = (ImageButton) findViewById(R.id.ibtnToHelpr1);
        //TextView help
        txtTitleBottom = (TextView) findViewById(R.id.txtTitleBottom);

        //Buttons calculation page 0
        trCaculationsAllPage = (TableRow) findViewById(R.id.trCaculationsAllPage);
        ibtnCaculationAllPageMQL = (ImageButton) findViewById(R.id.ibtnCaculationAllPageMQL);
        ibtnCaculationAllPageManul = (ImageButton) findViewById(R.id.ibtnCaculationAllPageManul);
        ibtnCaculationAllPageDiameter = (ImageButton) findViewById(R.id.ibtnCaculationAllPageDiameter);
        ibtnCaculationAllPageGreaseGun = (ImageButton) findViewById(R.id.ibtnCaculationAllPageGreaseGun);
        btnCaculationAllPageMQL = (LinearLayout) findViewById(R.id.btnCaculationAllPageMQL);
        btnCaculationAllPageManul = (LinearLayout) findViewById(R.id.btnCaculationAllPageManul);
        btnCaculationAllPageDiameter = (LinearLayout) findViewById(R.id.btnCaculationAllPageDiameter);
        btnCaculationAllPageGreaseGun = (LinearLayout) findViewById(R.id.btnCaculationAllPageGreaseGun);

        //Buttons calculation page 1
        trCaculationsTypeSwitch = (TableRow) findViewById(R.id.trCaculationsTypeSwitch);
        ibtnBearingcal = (ImageButton) findViewById(R.id.ibtnBearingcal);
        txtBMType = (TextView) findViewById(R.id.txtBMType);
        ibtnMotorcal = (ImageButton) findViewById(R.id.ibtnMotorcal);

        imgCalInfo = (ImageView) findViewById(R.id.imgCalInfo);
        //Layout
        scvActcalculation = (ScrollView) findViewById(R.id.scvActcalculation);
        trTxtSpecificationcal = (TableRow) findViewById(R.id.trTxtSpecificationcal);
        txtSpecification = (TextView) findViewById(R.id.txtSpecification);
        imgSpecificationcal = (ImageView) findViewById(R.id.imgSpecificationcal);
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
        //set Keep Bearing Data
        trKeepBearingData = (TableRow) findViewById(R.id.trKeepBearingData);
        imgKeepBearingData = (ImageView) findViewById(R.id.imgKeepBearingData);
        txtKeepBearingData = (TextView) findViewById(R.id.txtKeepBearingData);

        trtxtBearingTypecal = (TableRow) findViewById(R.id.trtxtBearingTypecal);
        imgBearingTypecal = (ImageView) findViewById(R.id.imgBearingTypecal);
        txtBearingTypecal = (TextView) findViewById(R.id.txtBearingTypecal);
        trBearingTypecal = (TableRow) findViewById(R.id.trBearingTypecal);
        imgspnBearingTypecal = (ImageView) findViewById(R.id.imgspnBearingTypecal);
        linearLayoutBearingType = (LinearLayout) findViewById(R.id.linearLayoutBearingType);
        edtBearingTypecal = (EditText) findViewById(R.id.edtBearingTypecal);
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
        spnWorkingTimecal = (Spinner) findViewById(R.id.spnWorkingTimecal);
        ibtnWorkingTimecal = (ImageButton) findViewById(R.id.ibtnWorkingTimecal);
        txtHrsDay = (TextView) findViewById(R.id.txtHrsDay);

        LinearLayoutEnvironmentTitle = (LinearLayout) findViewById(R.id.LinearLayoutEnvironmentTitle);
        txtEnvironmentTitle = (TextView) findViewById(R.id.txtEnvironmentTitle);
        trtxtTemperature = (TableRow) findViewById(R.id.trtxtTemperature);
        imgtxtTemperature = (ImageView) findViewById(R.id.imgtxtTemperature);
        txtTemperature = (TextView) findViewById(R.id.txtTemperature);
        trTemperature = (TableRow) findViewById(R.id.trTemperature);
        spnTemperature = (Spinner) findViewById(R.id.spnTemperature);
        ibtnTemperature = (ImageButton) findViewById(R.id.ibtnTemperature);

        trtxtContamination = (TableRow) findViewById(R.id.trtxtContamination);
        imgtxtContamination = (ImageView) findViewById(R.id.imgtxtContamination);
        txtContamination = (TextView) findViewById(R.id.txtContamination);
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
        txtVibration = (TextView) findViewById(R.id.txtVibration);
        trVibration = (TableRow) findViewById(R.id.trVibration);
        spnVibration = (Spinner) findViewById(R.id.spnVibration);
        ibtnVibration = (ImageButton) findViewById(R.id.ibtnVibration);

        trtxtShaftOrientation = (TableRow) findViewById(R.id.trtxtShaftOrientation);
        imgtxtShaftOrientation = (ImageView) findViewById(R.id.imgtxtShaftOrientation);
        txtShaftOrientation = (TextView) findViewById(R.id.txtShaftOrientation);
        trShaftOrientation = (TableRow) findViewById(R.id.trShaftOrientation);
        spnShaftOrientation = (Spinner) findViewById(R.id.spnShaftOrientation);
        ibtnShaftOrientation = (ImageButton) findViewById(R.id.ibtnShaftOrientation);

        LinearLayoutSOPTitle = (LinearLayout) findViewById(R.id.LinearLayoutSOPTitle);
        txtSOPTitle = (TextView) findViewById(R.id.txtSOPTitle);
        LinearLayoutLubeTypeTitle = (LinearLayout) findViewById(R.id.LinearLayoutLubeTypeTitle);
        txtLubeTypeTitle = (TextView) findViewById(R.id.txtLubeTypeTitle);
        linearLayoutSOP = (LinearLayout) findViewById(R.id.linearLayoutSOP);
        trReplenishingVolumecal = (TableRow) findViewById(R.id.trReplenishingVolumecal);
        txtReplenishingVolumecal = (TextView) findViewById(R.id.txtReplenishingVolumecal);
        edtReplenishingVolumecal = (EditText) findViewById(R.id.edtReplenishingVolumecal);
        txtReplenishingVolumeMlcal = (TextView) findViewById(R.id.txtReplenishingVolumeMlcal);

        trRelubricatingIntervalcal = (TableRow) findViewById(R.id.trRelubricatingIntervalcal);
        txtRelubricatingIntervalcal = (TextView) findViewById(R.id.txtRelubricatingIntervalcal);
        edtRelubricatingIntervalcal = (EditText) findViewById(R.id.edtRelubricatingIntervalcal);
        txtRelubricatingIntervalHrscal = (TextView) findViewById(R.id.txtRelubricatingIntervalHrscal);

        LinearLayoutSuggestionsTitle = (LinearLayout) findViewById(R.id.LinearLayoutSuggestionsTitle);
        txtSuggestionsTitle = (TextView) findViewById(R.id.txtSuggestionsTitle);

        txtSuitableLubricatorType = (TextView) findViewById(R.id.txtSuitableLubricatorType);
        edtSuitableLubricatorType = (EditText) findViewById(R.id.edtSuitableLubricatorType);
        edtSuitableLubricatorVolume = (EditText) findViewById(R.id.edtSuitableLubricatorVolume);
        txtSuitableLubricatorVolume = (TextView) findViewById(R.id.txtSuitableLubricatorVolume);

        LinearLayoutSuitableLubricatorType = (LinearLayout) findViewById(R.id.LinearLayoutSuitableLubricatorType);

        LinearLayoutLubricatorType = (LinearLayout) findViewById(R.id.LinearLayoutLubricatorType);
        trtxtLubricatorType = (TableRow) findViewById(R.id.trtxtLubricatorType);
        imgLubricatorType = (ImageView) findViewById(R.id.imgLubricatorType);
        txtLubricatorcal = (TextView) findViewById(R.id.txtLubricatorcal);

        trLubricatorcal = (TableRow) findViewById(R.id.trLubricatorcal);
        imgspnLubricatorType = (ImageView) findViewById(R.id.imgspnLubricatorType);
        spnLubricatorType = (Spinner) findViewById(R.id.spnLubricatorcal);
        edtOther = (EditText) findViewById(R.id.edtOther);
        ibtnLubricatorType = (ImageButton) findViewById(R.id.ibtnLubricatorcal);
        txtLubricatorVolume = (TextView) findViewById(R.id.txtLubricatorVolume);
        edtLubricatorVolume = (EditText) findViewById(R.id.edtLubricatorcal);

        imgLubricatorIsSelected = (ImageView) findViewById(R.id.imgLubricatorIsSelected);

        trRefSettingcal = (TableRow) findViewById(R.id.trRefSettingcal);
        txtRefSettingcal = (TextView) findViewById(R.id.txtRefSettingcal);
        edtRefSettingcal = (EditText) findViewById(R.id.edtRefSettingcal);
        txtUnitM = (TextView) findViewById(R.id.txtUnitM);

        trAdjusted = (TableRow) findViewById(R.id.trAdjusted);
        txtK = (TextView) findViewById(R.id.txtK);
        chbAdjusted = (ImageView) findViewById(R.id.chbAdjusted);
        txtAdjustedK = (TextView) findViewById(R.id.txtAdjustedK);
        trKValues = (TableRow) findViewById(R.id.trKValues);
        edtK = (EditText) findViewById(R.id.edtK);
        txtKValuesCenterSpace = (TextView) findViewById(R.id.txtKValuesCenterSpace);
        edtAdjustedK = (EditText) findViewById(R.id.edtAdjustedK);

        txtSpeedFactorNDM = (TextView) findViewById(R.id.txtSpeedFactorNDM);
        edtSpeedFactorNDM = (EditText) findViewById(R.id.edtSpeedFactorNDM);

        txtSuitableLubricantType = (TextView) findViewById(R.id.txtSuitableLubricantType);
        edtSuitableLubricantType = (EditText) findViewById(R.id.edtSuitableLubricantType);


        //extra
        linerlayoutRecommendLubricant = (LinearLayout) findViewById(R.id.linerlayoutRecommendLubricant);
        txtRecommendLubricant = (TextView) findViewById(R.id.txtRecommendLubricant);
        linerlayoutedtRecommendLubricant = (LinearLayout) findViewById(R.id.linerlayoutedtRecommendLubricant);
        edtRecommendLubricant = (EditText) findViewById(R.id.edtRecommendLubricant);
        ibtnedtRecommendLubricant = (ImageButton) findViewById(R.id.ibtnedtRecommendLubricant);
        txtRecommendLubricant2 = (TextView) findViewById(R.id.txtRecommendLubricant2);
        txtRecommendServicePack = (TextView) findViewById(R.id.txtRecommendServicePack);
        edtRecommendLubricant2 = (EditText) findViewById(R.id.edtRecommendLubricant2);
        txtempty2 = (TextView) findViewById(R.id.txtempty2);

        //update fields
        tredtD = (TableRow) findViewById(R.id.tredtD);
        imgD2 = (ImageView) findViewById(R.id.imgD2);
        tredtd = (TableRow) findViewById(R.id.tredtd);
        imgd2 = (ImageView) findViewById(R.id.imgd2);
        tredtB = (TableRow) findViewById(R.id.tredtB);
        imgB2 = (ImageView) findViewById(R.id.imgB2);
        tredtRotationSpeedcal = (TableRow) findViewById(R.id.tredtRotationSpeedcal);
        imgRotationSpeedcal2 = (ImageView) findViewById(R.id.imgRotationSpeedcal2);
        tredtWorkingTimecal = (TableRow) findViewById(R.id.tredtWorkingTimecal);
        imgWorkingTimecal2 = (ImageView) findViewById(R.id.imgWorkingTimecal2);
        tredtReplenishingVolumecal = (TableRow) findViewById(R.id.tredtReplenishingVolumecal);
        tredtRelubricatingIntervalcal = (TableRow) findViewById(R.id.tredtRelubricatingIntervalcal);
        tredtRefSettingcal = (TableRow) findViewById(R.id.tredtRefSettingcal);


        //Layout button
        linearLayoutButtons = (LinearLayout) findViewById(R.id.linearLayoutButtons);

        trBack = (TableRow) findViewById(R.id.trBack);
        txtBack = (TextView) findViewById(R.id.txtBack);
        ibtnBackc = (ImageButton) findViewById(R.id.ibtnBackc);
        txtbtnEmpty = (TextView) findViewById(R.id.txtbtnEmpty);
        trNewReg = (TableRow) findViewById(R.id.trNewReg);
        txtNewReg = (TextView) findViewById(R.id.txtNewReg);
        ibtnNewRegc = (ImageButton) findViewById(R.id.ibtnNewRegc);

        //extra fields
        LinearLayoutActiveSetting = (LinearLayout) findViewById(R.id.LinearLayoutActiveSetting);
        trtxtActiveSetting = (TableRow) findViewById(R.id.trtxtActiveSetting);
        txtActiveSetting = (TextView) findViewById(R.id.txtActiveSetting);
        imgtxtActiveSetting = (ImageView) findViewById(R.id.imgtxtActiveSetting);

        imgActiveSetting = (ImageView) findViewById(R.id.imgActiveSetting);
        spnActiveSetting = (Spinner) findViewById(R.id.spnActiveSetting);
        ibtnActiveSetting = (ImageButton) findViewById(R.id.ibtnActiveSetting);

        txtUnitMths = (TextView) findViewById(R.id.txtUnitMths);
        imgActSettingIsSelected = (ImageView) findViewById(R.id.imgActSettingIsSelected);
        txtSuggestActiveSetting = (TextView) findViewById(R.id.txtSuggestActiveSetting);

        trActiveSettingMessage = (TableRow) findViewById(R.id.trActiveSettingMessage);
        imgActiveSettingMessage = (ImageView) findViewById(R.id.imgActiveSettingMessage);

        txtActiveSettingMessage = (TextView) findViewById(R.id.txtActiveSettingMessage);
        //Service pack fill
        LinearLayoutServicePack = (LinearLayout) findViewById(R.id.LinearLayoutServicePack);
        trtxtServicepack = (TableRow) findViewById(R.id.trtxtServicepack);
        imgServicepack = (ImageView) findViewById(R.id.imgServicepack);
        txtServicepack = (TextView) findViewById(R.id.txtServicepack);
        trServicepack = (TableRow) findViewById(R.id.trServicepack);
        spnServicepack = (Spinner) findViewById(R.id.spnServicepack);
        ibtnServicepack = (ImageButton) findViewById(R.id.ibtnServicepack);
        edtServicepack = (EditText) findViewById(R.id.edtServicepack);

        imgServicePackIsSelected = (ImageView) findViewById(R.id.imgServicePackIsSelected);
        //extra suggestions/requirements for service pack
        trServicePackMessage = (TableRow) findViewById(R.id.trServicePackMessage);
        imgServicePackMessage = (ImageView) findViewById(R.id.imgServicePackMessage);
        txtServicePackMessage = (TextView) findViewById(R.id.txtServicePackMessage);

        //Grease No fill
        trtxtGreaseNo = (TableRow) findViewById(R.id.trtxtGreaseNo);
        imgGreaseNo = (ImageView) findViewById(R.id.imgGreaseNo);
        txtGreaseNo = (TextView) findViewById(R.id.txtGreaseNo);
        trGreaseNo = (TableRow) findViewById(R.id.trGreaseNo);
        spnGreaseNo = (Spinner) findViewById(R.id.spnGreaseNo);
        ibtnGreaseNo = (ImageButton) findViewById(R.id.ibtnGreaseNo);

        tredtGreaseNo = (TableRow) findViewById(R.id.tredtGreaseNo);
        imgedtGreaseNo = (ImageView) findViewById(R.id.imgedtGreaseNo);
        edtGreaseNo = (EditText) findViewById(R.id.edtGreaseNo);
        imgGreaseNoIsSelected = (ImageView) findViewById(R.id.imgGreaseNoIsSelected);
        //extra suggestions/requirements for Grease No
        txtSuggestGreaseNoSetting = (TextView) findViewById(R.id.txtSuggestGreaseNoSetting);
        trliabilityInsurance = (TableRow) findViewById(R.id.trliabilityInsurance);
        imgliabilityInsurance = (ImageView) findViewById(R.id.imgliabilityInsurance);
        txtliabilityInsurance = (TextView) findViewById(R.id.txtliabilityInsurance);
        txtPageBarTop = (TextView) findViewById(R.id.txtPageBarTop);
        trPageBar = (TableRow) findViewById(R.id.trPageBar);
        imgPageBarPage1 = (ImageView) findViewById(R.id.imgPageBarPage1);
        imgPageBarPage2 = (ImageView) findViewById(R.id.imgPageBarPage2);
        linearLayoutBackPage = (LinearLayout) findViewById(R.id.linearLayoutBackPage);
        imgBackPage = (ImageView) findViewById(R.id.imgBackPage);


        txtGreaseNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricantNo.Value));
        txtActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value));

        txtSOPTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleLubeWorkSOP.Value));
        txtLubeTypeTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleSelectLubeType.Value));
        txtEnvironmentTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleEnvironmentSetting.Value));
        txtSuggestionsTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleRecommendLubeType.Value));
        txtSuitableLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSuitableLubricatorType.Value));

        // insert event
        imgKeepBearingData.setOnClickListener(listenerKeepBearingData);
        txtKeepBearingData.setOnClickListener(listenerKeepBearingData);
        trKeepBearingData.setOnClickListener(listenerKeepBearingData);
        // The row starts hidden, so its listeners have no effect until something makes it visible.
        trKeepBearingData.setVisibility(View.GONE);

        //active setting choices: blank, then 1 to 12
        activeSetting = new String[13];
        activeSetting[0] = "";
        for (int loopAS = 1; loopAS < 13; loopAS++) {
            activeSetting[loopAS] = Integer.toString(loopAS);
        }
        // Same values shifted by one to make room for "0.5" at index 1, so activeSettingEX[6] is
        // "5". A position taken from one array must not be used to index the other.
        activeSettingEX = new String[14];
        activeSettingEX[0] = "";
        activeSettingEX[1] = "0.5";
        for (int loopAS = 1; loopAS < 13; loopAS++) {
            activeSettingEX[loopAS + 1] = Integer.toString(loopAS);
        }
        // getView styles only the face of the closed spinner; dropdown rows come from
        // getDropDownView and are not centered. The cast assumes the layout from
        // NFCsencer.spinnerPxCheck() has a TextView root, otherwise it throws ClassCastException.
        CustomArrayAdapter adptActiveSetting = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), activeSetting) {
            @Override
            public View getView(int i, View convertView, ViewGroup p) {
                View v = super.getView(i, convertView, p);
                ((TextView) v).setGravity(Gravity.CENTER);
                return v;
            }
        };
        spnActiveSetting.setAdapter(adptActiveSetting);
        ibtnActiveSetting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image button opens the spinner's list as if the spinner itself were tapped.
                // The other ibtn listeners below follow the same pattern.
                spnActiveSetting.performClick();
            }
        });
        spnActiveSetting.setOnItemSelectedListener(listenerActiveSetting);

        //insurance
        txtliabilityInsurance.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value));
        imgliabilityInsurance.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built from a custom layout with its own confirm and insurance texts instead of
                // builder buttons.
                View layout = LayoutInflater.from(ActTestCaculation2.this).inflate(R.layout.dialogwithbottoninside, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(ActTestCaculation2.this);
                builder.setView(layout);
                TextView txtInsurance = (TextView) layout.findViewById(R.id.txtInsurance);
                TextView txtConfir = (TextView) layout.findViewById(R.id.txtConfir);
                TextView txtMessage = (TextView) layout.findViewById(R.id.txtMessage);
                txtConfir.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value));
                txtMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRecommendInfo.Value) + "\n\n" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRecommendInfo2.Value));
                // The insurance entry stays visible only for lubricator positions 1 to 7 of
                // lubricatorType. The blank at 0 and the entries at 8 and 9 hide it. Reordering
                // lubricatorType therefore changes which models get the insurance link.
                if (spnLubricatorType.getSelectedItemPosition() > 0 && spnLubricatorType.getSelectedItemPosition() < 8) {
                } else {
                    txtInsurance.setVisibility(View.GONE);
                }
                txtInsurance.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value));
                txtInsurance.setBackgroundColor(Color.parseColor("#4DBDE7"));
                txtInsurance.setTextColor(Color.WHITE);


                // Not cancelable, so the back key and outside taps leave it open. Only the confirm
                // text closes it.
                final AlertDialog dlg = builder.setCancelable(false).create();
                txtConfir.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        dlg.dismiss();
                    }
                });
                txtInsurance.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {


                        // Opens a second dialog on top of the first. Its positive button has an
                        // empty handler and relies on AlertDialog dismissing itself on a button
                        // click. Because this dialog is non-cancelable, that button is the only
                        // way out.
                        AlertDialog.Builder builder = new AlertDialog.Builder(ActTestCaculation2.this);
                        builder.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertliabilityInsurance.Value)).setTitle(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value)).setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

                        AlertDialog dialog2 = builder.create();
                        dialog2.setCanceledOnTouchOutside(false);
                        dialog2.setCancelable(false);
                        dialog2.show();
                    }
                });

                dlg.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        Button b = dlg.getButton(AlertDialog.BUTTON_NEGATIVE);
                        Button c = dlg.getButton(AlertDialog.BUTTON_POSITIVE);
                        c.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dlg.dismiss();
                            }
                        });
                    }
                });

                dlg.setCancelable(false);
                dlg.show();
            }
        });

        // In read-only mode the root layout gets a dark background; other modes keep the layout's
        // own background.
        if (NFCsencer.isReadOnly == true) {
            rootLayout.setBackgroundColor(Color.parseColor("#282543"));
        }

        txtUnitM.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitM.Value));

        ibtnToHelpr1.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Both static values are set before startActivity, so they are in place when
                // ActHelp is created.
                NFCsencer.fromActReg3 = true;
                NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActReg3.Value;
                Intent intent = new Intent();
                intent.setClass(ActTestCaculation2.this, ActHelp.class);
                startActivity(intent);
            }
        });
        //event
        OnClickListener listenercalculations = new OnClickListener() {
            public void onClick(View v) {
                NFCsencer.testCalType = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value);

                // gc() is only a request to the runtime, and nothing after it depends on a
                // collection having run.
                Runtime.getRuntime().gc();
                reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.GreaseGun.Value);
                Intent intent = new Intent();
                intent.setClass(ActTestCaculation2.this, ActTestCaculation.class);
                // CLEAR_TOP removes any activities above an existing ActTestCaculation in the
                // task. finish() then drops this screen, so Back does not return here.
                intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                NFCsencer.NFCsencer_2 = true;
                NFCsencer.isAtHome = true;
                finish();
            }
        };
        ibtnCaculationAllPageGreaseGun.setOnClickListener(listenercalculations);
        btnCaculationAllPageGreaseGun.setOnClickListener(listenercalculations);

        OnClickListener listenercalculations2 = new OnClickListener() {
            public void onClick(View v) {
                NFCsencer.testCalType = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value);
                reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.DiameterOfShifter.Value);

                Runtime.getRuntime().gc();
                Intent intent = new Intent();
                intent.setClass(ActTestCaculation2.this, ActTestCaculation.class);
                intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                NFCsencer.NFCsencer_2 = true;
                NFCsencer.isAtHome = true;
                finish();
            }
        };
        ibtnCaculationAllPageDiameter.setOnClickListener(listenercalculations2);
        btnCaculationAllPageDiameter.setOnClickListener(listenercalculations2);

        OnClickListener listenercalculations0 = new OnClickListener() {
            public void onClick(View v) {
                // Only the manual path also sets NFCsencer.toPage, in addition to the type label
                // and reg.
                NFCsencer.toPage = "testManul";
                NFCsencer.testCalType = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calManual.Value);
                reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.Manual.Value);

                Runtime.getRuntime().gc();
                Intent intent = new Intent();
                intent.setClass(ActTestCaculation2.this, ActTestCaculation.class);
                intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                NFCsencer.NFCsencer_2 = true;
                NFCsencer.isAtHome = true;
                finish();
            }
        };
        ibtnCaculationAllPageManul.setOnClickListener(listenercalculations0);
        btnCaculationAllPageManul.setOnClickListener(listenercalculations0);
        txtServicepack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));
        String[] servicPackList = reg.getServicePackList("");

        ibtnServicepack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the service pack list, then moves focus to edtServicepack.
                spnServicepack.performClick();
                edtServicepack.requestFocus();
            }
        });

        ibtnGreaseNo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnGreaseNo.performClick();
                edtGreaseNo.requestFocus();
            }
        });

        adptServicePack = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), servicPackList);
        spnServicepack.setAdapter(adptServicePack);
        spnServicepack.setOnItemSelectedListener(listenerServicePack);

        // When reg has grease number data, the spinner offers it. Without data, edtGreaseNo gets a
        // focus listener instead. The text watcher below is attached in both cases.
        if (reg.getGreaseNoData() != null) {
            adptGreaseNo = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), reg.getGreaseNoData());
            spnGreaseNo.setAdapter(adptGreaseNo);
            spnGreaseNo.setOnItemSelectedListener(listenerGreaseNo);
        } else {
            edtGreaseNo.setOnFocusChangeListener(edtGreaseNoListener);
        }
        edtGreaseNo.addTextChangedListener(GreaseNoTextWacher);

        //Caculations
        txtBMType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info1GeneralBearing.Value));
        txtTitlecal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.testCaculationTitle.Value));
        txtSpeedFactorNDM.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSpeedFactorNDm.Value));
        txtSuitableLubricantType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSuitableLubricantType.Value));
        txtRecommendLubricant.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRecommenedLubricantshort.Value));
        txtRecommendLubricant2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRecommenedLubricant2short.Value));
        txtRecommendServicePack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));
        txtSpecification.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnBearingNo.Value));
        txtBearingNocal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnBearingNo.Value));
        txtKeepBearingData.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnKeepBearingData.Value));
        txtBearingTypecal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBBearingType.Value));
        txtD.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBDiameter.Value));
        txtd.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBInnerDiameter.Value));
        txtB.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBWidth.Value));
        txtLubricationDuctcal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBLubricationDuct.Value));
        txtRotationSpeedcal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRotationSpeed.Value));
        txtRpmcal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitRpm.Value));
        txtWorkingTimecal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnWorkingTime.Value));
        txtHrsDay.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitHrs.Value));
        txtReplenishingVolumecal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnReplenishVolume.Value));
        txtReplenishingVolumeMlcal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
        txtRelubricatingIntervalcal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRelubeInterval.Value));
        txtRelubricatingIntervalHrscal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitHrs.Value));
        txtLubricatorcal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value));
        txtRefSettingcal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRefSetting.Value));
        txtDmm.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMM.Value));
        txtdmm.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMM.Value));
        txtBmm.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMM.Value));
        txtK.setText("K");
        txtAdjustedK.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calAdjustedK.Value));

        // Hours per day from 1 to 24 with no blank entry, so every position is a valid value and
        // position equals hours minus 1.
        workingTime = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"
                , "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24"};

        CustomArrayAdapter adptworkingTime = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), workingTime) {
            @Override
            public View getView(int i, View convertView, ViewGroup p) {
                View v = super.getView(i, convertView, p);
                ((TextView) v).setGravity(Gravity.CENTER);
                return v;
            }
        };

        spnWorkingTimecal.setAdapter(adptworkingTime);
        ibtnWorkingTimecal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnWorkingTimecal.performClick();
            }
        });

        txtNewReg.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNewRegistration.Value));
        txtBack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.bntBackToHome.Value));
        trBack.setOnClickListener(listenerBackToHome);
        trNewReg.setVisibility(View.GONE);

        // pad the spacer text to the line count of the taller button label
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String empty = " ";
                int lineNumberTxbtn = txtNewReg.getLineCount() > txtBack.getLineCount() ? txtNewReg.getLineCount() : txtBack.getLineCount();
                for (int i = 0; i < lineNumberTxbtn; i++) {
                    empty = empty + " \n ";
                }
                txtbtnEmpty.setText(empty);
            }
        }, 500);

        // Positions run one below the hour value, so 23 selects "24". This call must come after
        // setAdapter, because a spinner without an adapter has nothing to select.
        spnWorkingTimecal.setSelection(23);

        ibtnedtRecommendLubricant.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ActTestCaculation2.this);
                builder.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRecommendInfo.Value) + "\n\n" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRecommendInfo2.Value)).setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
                TextView textView = (TextView) dialog.findViewById(android.R.id.message);
                // android.R.id.message exists only after the dialog has been shown, so the text
                // size is set after show(). Called earlier, findViewById returns null.
                textView.setTextSize(NFCsencer.pxToSpTxt());
            }
        });

        spnLubricatorType.setClickable(true);
        //make the lubricator volume field non-focusable
        edtLubricatorVolume.setFocusable(false);

        ibtnLubricationDuctcal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnLubricationDuctcal.performClick();
            }
        });

        ibtnBearingTypecal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnBearingTypecal.performClick();
            }
        });
        // A tap on the bearing type text field opens the same spinner list as its image button.
        edtBearingTypecal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnBearingTypecal.performClick();
            }
        });


        linearLayoutBackPage.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Runtime.getRuntime().gc();
                Intent intent = new Intent();
                intent.setClass(ActTestCaculation2.this, ActTestCaculation.class);
                intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

        ibtnHomecal.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                //disable the home button
                ibtnHomecal.setClickable(false);

                //GC
                Runtime.getRuntime().gc();

                Intent intent = new Intent();
                if (!NFCsencer.isReadOnly) {
                    intent.setClass(ActTestCaculation2.this, ActHomepageRO.class);
                } else {
                    intent.setClass(ActTestCaculation2.this, ActHomepageRO.class);
                }
                intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                NFCsencer.NFCsencer_2 = true;
                NFCsencer.isAtHome = true;

                finish();
            }
        });

        ibtnLubricatorType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnLubricatorType.performClick();
            }
        });

        txtTemperature.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature.Value));
        txtContamination.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination.Value));
        txtMoisture.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture.Value));
        txtVibration.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration.Value));
        txtShaftOrientation.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation.Value));

        ibtnTemperature.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnTemperature.performClick();
            }
        });

        ibtnContamination.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnContamination.performClick();
            }
        });

        ibtnMoisture.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnMoisture.performClick();
            }
        });

        ibtnVibration.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnVibration.performClick();
            }
        });

        ibtnShaftOrientation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnShaftOrientation.performClick();
            }
        });

        // Temperature, contamination and moisture offer four choices; vibration and shaft
        // orientation offer three. There is no blank entry, so position 0 is a real choice and is
        // selected by default.
        stratemperature = new String[]{LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature1.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature2.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature3.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature4.Value)};

        stracontamination = new String[]{LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination1.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination2.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination3.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination4.Value)};

        stramoisture = new String[]{LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture1.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture2.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture3.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture4.Value)};

        stravibration = new String[]{LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration1.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration2.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration3.Value)};

        strashaftOrientation = new String[]{LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation1.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation2.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation3.Value)};

        CustomArrayAdapter adptTemperature;
        adptTemperature = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), stratemperature);
        spnTemperature.setAdapter(adptTemperature);

        CustomArrayAdapter adptContamination;
        adptContamination = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), stracontamination);
        spnContamination.setAdapter(adptContamination);

        CustomArrayAdapter adptMoisture;
        adptMoisture = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), stramoisture);
        spnMoisture.setAdapter(adptMoisture);

        CustomArrayAdapter adptVibration;
        adptVibration = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), stravibration);
        spnVibration.setAdapter(adptVibration);

        CustomArrayAdapter adptShaftOrientation;
        adptShaftOrientation = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), strashaftOrientation);
        spnShaftOrientation.setAdapter(adptShaftOrientation);

        // One listener, reCount, serves all five environment spinners. A Spinner also reports its
        // initial selection after layout, so reCount runs at startup without any user input.
        spnTemperature.setOnItemSelectedListener(reCount);
        spnContamination.setOnItemSelectedListener(reCount);
        spnMoisture.setOnItemSelectedListener(reCount);
        spnVibration.setOnItemSelectedListener(reCount);
        spnShaftOrientation.setOnItemSelectedListener(reCount);

        // Called once here so the K fields hold values before the user changes anything.
        setK();

        // Toggles the adjusted K. Checking makes edtAdjustedK editable and fills in "1" when it is
        // blank. Unchecking clears and locks the field. Both paths end with setK, then countA and
        // countC, so the shown results follow the new state.
        chbAdjusted.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!chbAdjustedChecked) {
                    chbAdjusted.setBackgroundResource(R.drawable.form_checkbox_yes);
                    chbAdjustedChecked = true;
                    // setFocusable(false) in the other branch also clears focusable-in-touch-mode,
                    // so both calls are needed to make the field typeable again.
                    edtAdjustedK.setFocusable(true);
                    edtAdjustedK.setFocusableInTouchMode(true);
                    edtAdjustedK.setBackgroundColor(Color.WHITE);
                    edtAdjustedK.setTextColor(Color.BLACK);

                    // Whitespace-only text counts as empty. Unchecking empties the field, so
                    // rechecking normally restarts at 1.
                    if (edtAdjustedK.getText().toString().trim().isEmpty()) {
                        edtAdjustedK.setText("1");
                    }
                    setK();
                } else {
                    chbAdjusted.setBackgroundResource(R.drawable.form_checkbox);
                    chbAdjustedChecked = false;
                    edtAdjustedK.setBackgroundColor(Color.TRANSPARENT);
                    edtAdjustedK.setTextColor(Color.YELLOW);
                    edtAdjustedK.setText("");
                    edtAdjustedK.setFocusable(false);
                    setK();
                }
                countA();
                countC();
            }
        });


        //BackpageCalc
        listBearingType = new String[6];
        listBearingType[0] = "";
        listBearingType[1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBType1RB.Value);
        listBearingType[2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBType2RB.Value);
        listBearingType[3] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBType3RB.Value);
        listBearingType[4] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBType4RB.Value);
        listBearingType[5] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBType5RB.Value);
        CustomArrayAdapter adptBearingType = new CustomArrayAdapter(this, R.layout.spinner_item_autotextsize_multilines, listBearingType);
        spnBearingTypecal.setAdapter(adptBearingType);

        listLubricationDuct = new String[2];
        listLubricationDuct[0] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBRepenishRB1.Value);
        listLubricationDuct[1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBRepenishRB2.Value);

        //specificationFor 1 edtFill1
        listSpecification1 = new String[9];
        listSpecification1[0] = "";
        listSpecification1[1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType1RB.Value);
        listSpecification1[2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType2RB.Value);
        listSpecification1[3] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType3RB.Value);
        listSpecification1[4] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType4RB.Value);
        listSpecification1[5] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType5RB.Value);
        listSpecification1[6] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType6RB.Value);
        listSpecification1[7] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType7RB.Value);
        listSpecification1[8] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType8RB.Value);

        // Text size comes from NFCsencer.pxToSpTxt() and the text is centered, applied only to the
        // closed spinner view.
        CustomArrayAdapter adptSpecification1 = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), listSpecification1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTextSize(NFCsencer.pxToSpTxt());
                tv.setGravity(Gravity.CENTER);
                return view;
            }
        };
        spnSpecification1cal.setAdapter(adptSpecification1);

        //end spn
        listLubricationDuct = new String[2];
        listLubricationDuct[0] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBRepenishRB1.Value);
        listLubricationDuct[1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBRepenishRB2.Value);

        // Reaches Spinner's private mPopup by reflection to cap the lubrication duct dropdown at
        // 500 pixels times NFCsencer.workSpaceY. With workSpaceY at 1.5 the list is 750 px tall.
        // The cast holds only in dropdown mode, because in dialog mode mPopup is not a
        // ListPopupWindow. Any failure, such as an absent or blocked field or a failed cast, lands
        // in the empty catch and leaves the platform default height, so the spinner still works.
        try {
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);

            // Get private mPopup member variable and try cast to ListPopupWindow
            ListPopupWindow popupWindow = (ListPopupWindow) popup.get(spnLubricationDuctcal);

            // Set popupWindow height to 500px scaled by the workspace factor
            popupWindow.setHeight((int) (500 * NFCsencer.workSpaceY));
        } catch (Exception e) {
            // silently fail...
        }
        // The duct list has two entries and no blank, so position 0 is a real choice and the
        // default selection.
        CustomArrayAdapter adptLubricationDuct = new CustomArrayAdapter(this, R.layout.spinner_item_autotextsize_multilines, listLubricationDuct);
        spnLubricationDuctcal.setAdapter(adptLubricationDuct);
        spnLubricationDuctcal.setOnItemSelectedListener(listenerLubricationDuct);

        // Position 0 is a blank placeholder meaning nothing chosen, and "other" is last at 9. The
        // insurance check in the dialog above reads these positions, so a new model must be placed
        // with that 1 to 7 range in mind.
        lubricatorType = new String[10];
        lubricatorType[0] = "";
        lubricatorType[1] = DatabaseTableStringList.LubricatorType.EX150.Name;
        lubricatorType[2] = DatabaseTableStringList.LubricatorType.RFID150.Name;
        lubricatorType[3] = DatabaseTableStringList.LubricatorType.elite150.Name;
        lubricatorType[4] = DatabaseTableStringList.LubricatorType.classic150.Name;
        lubricatorType[5] = DatabaseTableStringList.LubricatorType.RFID250.Name;
        lubricatorType[6] = DatabaseTableStringList.LubricatorType.elite250.Name;
        lubricatorType[7] = DatabaseTableStringList.LubricatorType.RFID60.Name;
        lubricatorType[8] = DatabaseTableStringList.LubricatorType.Elite60.Name;
        lubricatorType[9] = DatabaseTableStringList.LubricatorType.other.Name;
        adptLubricatorType = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), lubricatorType) {
            @Override
            public View getView(int i, View convertView, ViewGroup p) {
                View v = super.getView(i, convertView, p);
                ((TextView) v).setGravity(Gravity.CENTER);
                return v;
            }
        };
        spnLubricatorType.setAdapter(adptLubricatorType);
        spnLubricatorType.setOnItemSelectedListener(listenerLubricator);

        // setDdB runs only when the bearing number is non-blank after trimming and
        // KeepBearingDataChecked is false.
        if ((!edtBearingNocal.getText().toString().trim().isEmpty()) && (!KeepBearingDataChecked)) {
            setDdB();
        }


        ibtnSpecification1cal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnSpecification1cal.performClick();
            }
        });
        ibtnSpecification2cal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnSpecification2cal.performClick();
            }
        });
    }
}
