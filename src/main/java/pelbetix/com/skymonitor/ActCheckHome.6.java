package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Check screen for one lubricator. It has a summary area marked "3/4 show area" with the balance,
 * the date line and the action buttons, plus panels for the previous patrol and for the
 * lubricator's settings. All views are bound in setupViewComponent.
 */
public class ActCheckHome extends Activity {
    // row and element define start
    ImageButton ibtnHomec;
    ImageButton ibtnToHelpc;
    ImageView imgIsPatrol;
    ImageView imgIsReplace;
    ImageView imgIsTrouble;
    ImageView imgIsError;


    ImageButton ibtnSwitch;
    ImageButton ibtnSNInfo;

    /**
     * Views whose names end in 3_4 belong to the "3/4 show area", which is bound first in
     * setupViewComponent.
     */
    ImageView imgMachine3_4;
    ImageView imgCup3_4;
    ImageView imgCup_empty3_4;
    ImageView imgCup;

    ImageView imgReplaceButton;
    ImageView imgReplaceArrow;
    ImageView imgVolumn_bottom;
    /**
     * A custom view type, so the layout element with this id must be a VolumeMaskView for the cast
     * in setupViewComponent to succeed.
     */
    VolumeMaskView imgVolumn_Balance;
    ImageView imgVolumn_calibration;

    /**
     * Together with txtDateViewShow and its click area, this icon opens the date view.
     */
    ImageView imgDateViewShow;

    ImageView imgChangeWarnDate;
    ImageView imgWarnDateCupFull;
    ImageView imgWarnDateCupEmpty;
    ImageView imgWarnDateRestArrow;

    ImageView imgPlaceArrowToDate3;
    ImageView imgDateCupEmpty;
    ImageView imgPlaceArrow;
    ImageView imgCupFull;
    ImageView imgCupFullToWarned;
    ImageView imgCupWarned;
    ImageView imgCupWarnedToEmpty;
    ImageView imgCupEmpty;
    ImageView imgCupEnd;

    ImageButton ibtnErrorReportc;
    ImageButton ibtnDonec;
    ImageButton ibtnInfoc;

    ImageView imgLubricatorType;

    /**
     * May be null; the click handler that leaves this screen checks for null before releasing its
     * database connection.
     */
    MissRecord ms;


    //setting info
    ImageView imgtxtPrePatrollStateTitle;

    LinearLayout LinearLayoutPrePatrollData;
    ImageView imgtxtPrePatrollDate;

    ImageView imgedtPrePatrollDate;
    EditText edtPrePatrollDate;

    ImageView imgtxtAbnormal;

    ImageView imgedtPrePatrollAbnormal;
    EditText edtPrePatrollAbnormal;

    ImageView imgtxtPrePatrollMaintain;

    ImageView imgedtPrePatrollMaintain;
    EditText edtPrePatrollMaintain;

    ImageView imgtxtPrePatrollTemperature;

    ImageView imgedtPrePatrollTemperature;
    EditText edtPrePatrollTemperature;

    ImageView imgtxtPrePatrollTemperature2;

    ImageView imgedtPrePatrollTemperature2;
    EditText edtPrePatrollTemperature2;

    ImageView imgedtPrePatrollTemperature3;
    EditText edtPrePatrollTemperature3;

    ImageView imgtxtPrePatrollVibration;

    ImageView imgedtPrePatrollVibration;
    EditText edtPrePatrollVibration;

    ImageView imgtxtPrePatrollVibration2;

    ImageView imgedtPrePatrollVibration2;
    EditText edtPrePatrollVibration2;

    ImageView imgtxtPrePatrollVibration3;

    ImageView imgedtPrePatrollVibration3;
    EditText edtPrePatrollVibration3;

    ImageView imgtxtPrePatrollRemark;

    ImageView imgedtPrePatrollRemark;
    EditText edtPrePatrollRemark;


    //////////
    ImageView imgtxtPatrollingStateTitle;

    ImageView imgtxtPatrollingSn;

    ImageView imgedtPatrollingSn;
    EditText edtPatrollingSn;

    ImageView imgtxtPatrollingLubricatorType;

    ImageView imgedtPatrollingLubricatorType;
    EditText edtPatrollingLubricatorType;
    EditText edtPatrollingLubricatorType2;

    ImageView imgtxtPatrollingRegDate;

    ImageView imgedtPatrollingRegDate;
    EditText edtPatrollingRegDate;

    ImageView imgtxtPatrollingDivision;

    ImageView imgedtPatrollingDivision;
    EditText edtPatrollingDivision;

    ImageView imgtxtPatrollingGroup;

    ImageView imgedtPatrollingGroup;
    EditText edtPatrollingGroup;

    ImageView imgtxtPatrollingInstallDate;

    ImageView imgedtPatrollingInstallDate;
    EditText edtPatrollingInstallDate;

    ImageView imgtxtPatrollingInstallRegion;

    ImageView imgedtPatrollingInstallRegion;
    EditText edtPatrollingInstallRegion;

    ImageView imgtxtPatrollingApp;

    ImageView imgedtPatrollingApp;
    EditText edtPatrollingApp;

    ImageView imgtxtPatrollingEquipmentNo;

    ImageView imgedtPatrollingEquipmentNo;
    EditText edtPatrollingEquipmentNo;

    ImageView imgtxtPatrollingActiveSetting;

    ImageView imgedtPatrollingActiveSetting;
    EditText edtPatrollingActiveSetting;

    ImageView imgtxtPatrollingServicePack;

    ImageView imgedtPatrollingServicePack;
    EditText edtPatrollingServicePack;

    ImageView imgtxtPatrollingLubricantNo;

    ImageView imgedtPatrollingLubricantNo;
    EditText edtPatrollingLubricantNo;







    ImageButton ibtnSwitchMiddleSpace;
    ImageView imgCloseWindow;
    // row and element define end

    private void setupViewComponent(){
        rootLayoutcheckhome = (RelativeLayout) findViewById(R.id.rootLayoutcheckhome);

        //3/4 show area
        trTitle3_4 = (TableRow) findViewById(R.id.trTitle3_4);
        ibtnHomec = (ImageButton) findViewById(R.id.ibtnHomec);
        txtTitlec = (TextView) findViewById(R.id.txtTitlec);
        ibtnToHelpc = (ImageButton) findViewById(R.id.ibtnToHelpc);

        txtTitleBottom = (TextView) findViewById(R.id.txtTitleBottom);

        trdownloadTypes = (TableRow) findViewById(R.id.trdownloadTypes);
        imgIsPatrol = (ImageView) findViewById(R.id.imgIsPatrol);
        imgIsReplace = (ImageView) findViewById(R.id.imgIsReplace);
        imgIsTrouble = (ImageView) findViewById(R.id.imgIsTrouble);
        imgIsError = (ImageView) findViewById(R.id.imgIsError);

        txtEmpty01DownloadTypes = (TextView) findViewById(R.id.txtEmpty01DownloadTypes);
        txtEmpty02DownloadTypes = (TextView) findViewById(R.id.txtEmpty02DownloadTypes);
        txtEmpty03DownloadTypes = (TextView) findViewById(R.id.txtEmpty03DownloadTypes);
        txtEmpty03DownloadTypesBottom = (TextView) findViewById(R.id.txtEmpty03DownloadTypesBottom);



        //SN and Active Setting area
        linearLayoutSettingAndSN = (LinearLayout) findViewById(R.id.linearLayoutSettingAndSN);

        trSetting = (TableRow) findViewById(R.id.trSetting);
        txtActiveSettings = (TextView) findViewById(R.id.txtActiveSettings);
        ibtnSwitch = (ImageButton) findViewById(R.id.ibtnSwitch);

        trSn = (TableRow) findViewById(R.id.trSn);
        txtSns = (TextView) findViewById(R.id.txtSns);
        ibtnSNInfo = (ImageButton) findViewById(R.id.ibtnSNInfo);

        //machine and volumn area
        linearLayoutMachineAndVolumn = (LinearLayout) findViewById(R.id.linearLayoutMachineAndVolumn);
        //machine area
        linearLayoutMachine = (LinearLayout) findViewById(R.id.linearLayoutMachine);
        imgMachine3_4 = (ImageView) findViewById(R.id.imgMachine3_4);
        relativeLayoutCup = (RelativeLayout) findViewById(R.id.relativeLayoutCup);
        imgCup3_4 = (ImageView) findViewById(R.id.imgCup3_4);
        imgCup_empty3_4 = (ImageView) findViewById(R.id.imgCup_empty3_4);
        imgCup = (ImageView) findViewById(R.id.imgCup);
        //volumn layout
        linearLayoutVolumn = (LinearLayout) findViewById(R.id.linearLayoutVolumn);
        trReplaceButton = (TableRow) findViewById(R.id.trReplaceButton);
        imgReplaceButton = (ImageView) findViewById(R.id.imgReplaceButton);
        trReplaceArrow = (TableRow) findViewById(R.id.trReplaceArrow);
        imgReplaceArrow = (ImageView) findViewById(R.id.imgReplaceArrow);
        relativeLayoutVolumn = (RelativeLayout) findViewById(R.id.relativeLayoutVolumn);
        imgVolumn_bottom = (ImageView) findViewById(R.id.imgVolumn_bottom);
        // The cast requires the layout element with this id to be a VolumeMaskView; any other view
        // type throws ClassCastException.
        imgVolumn_Balance = (VolumeMaskView) findViewById(R.id.imgVolumn_Balance);
        imgVolumn_calibration = (ImageView) findViewById(R.id.imgVolumn_calibration);
        txtBalances = (TextView) findViewById(R.id.txtBalances);
        txtBalancePercent = (TextView) findViewById(R.id.txtBalancePercent);
        txtBalancesML = (TextView) findViewById(R.id.txtBalancesML);
        txtLubricatorOtherName = (TextView) findViewById(R.id.txtLubricatorOtherName);

        //Date View Area
        linearLayoutDateView = (LinearLayout) findViewById(R.id.linearLayoutDateView);
        txtDateViewShow = (TextView) findViewById(R.id.txtDateViewShow);
        linearLayoutDateViewShowClickArea = (LinearLayout) findViewById(R.id.linearLayoutDateViewShowClickArea);
        imgDateViewShow = (ImageView) findViewById(R.id.imgDateViewShow);

        //Date View area
        trLubricatorTypeAndLubricant = (TableRow) findViewById(R.id.trLubricatorTypeAndLubricant);
        txtLubricatorTypeAndLubricant = (TextView) findViewById(R.id.txtLubricatorTypeAndLubricant);

        //Warn-DateView area
        imgChangeWarnDate = (ImageView) findViewById(R.id.imgChangeWarnDate);
        linearLayoutWarnDateCupAndArrow = (LinearLayout) findViewById(R.id.linearLayoutWarnDateCupAndArrow);
        linearLayouttxtWarnDateToday = (LinearLayout) findViewById(R.id.linearLayouttxtWarnDateToday);
        txtWarnDateToday = (TextView) findViewById(R.id.txtWarnDateToday);
        txtWarnDateTodayMargin = (TextView) findViewById(R.id.txtWarnDateTodayMargin);
        linearLayoutWarnDateCup = (LinearLayout) findViewById(R.id.linearLayoutWarnDateCup);
        relativeLayoutWarnDateCup = (RelativeLayout) findViewById(R.id.relativeLayoutWarnDateCup);
        imgWarnDateCupFull = (ImageView) findViewById(R.id.imgWarnDateCupFull);
        imgWarnDateCupEmpty = (ImageView) findViewById(R.id.imgWarnDateCupEmpty);
        linearLayoutWarnDateArrowAndRestDate = (LinearLayout) findViewById(R.id.linearLayoutWarnDateArrowAndRestDate);
        txtWarnDateRestDay = (TextView) findViewById(R.id.txtWarnDateRestDay);
        imgWarnDateRestArrow = (ImageView) findViewById(R.id.imgWarnDateRestArrow);


        //Empty Area
        linearLayoutEmpty = (LinearLayout) findViewById(R.id.linearLayoutEmpty);

        //Empty Date area
        linearLayoutEmptyDate = (LinearLayout) findViewById(R.id.linearLayoutEmptyDate);
        txtDate3 = (TextView) findViewById(R.id.txtDate3);
        imgPlaceArrowToDate3 = (ImageView) findViewById(R.id.imgPlaceArrowToDate3);
        imgDateCupEmpty = (ImageView) findViewById(R.id.imgDateCupEmpty);

        //Date View area
        linearLayoutPlaceAndDays = (LinearLayout) findViewById(R.id.linearLayoutPlaceAndDays);
        imgPlaceArrow = (ImageView) findViewById(R.id.imgPlaceArrow);
        txtPlaceArrowToDate1Empty = (TextView) findViewById(R.id.txtPlaceArrowToDate1Empty);
        txtDate1 = (TextView) findViewById(R.id.txtDate1);
        txtDate2 = (TextView) findViewById(R.id.txtDate2);
        linearLayoutDateLine = (LinearLayout) findViewById(R.id.linearLayoutDateLine);
        imgCupFull = (ImageView) findViewById(R.id.imgCupFull);
        imgCupFullToWarned = (ImageView) findViewById(R.id.imgCupFullToWarned);
        imgCupWarned = (ImageView) findViewById(R.id.imgCupWarned);
        imgCupWarnedToEmpty = (ImageView) findViewById(R.id.imgCupWarnedToEmpty);
        imgCupEmpty = (ImageView) findViewById(R.id.imgCupEmpty);
        imgCupEnd = (ImageView) findViewById(R.id.imgCupEnd);
        linearLayoutDays = (LinearLayout) findViewById(R.id.linearLayoutDays);
        txtDaysFull = (TextView) findViewById(R.id.txtDaysFull);
        txtDaysWarned = (TextView) findViewById(R.id.txtDaysWarned);
        txtDaysEmpty = (TextView) findViewById(R.id.txtDaysEmpty);
        //Balance
        txtLastReplaceBalance = (TextView) findViewById(R.id.txtLastReplaceBalance);


        //Continue Page
        linearLayoutButtons = (LinearLayout) findViewById(R.id.linearLayoutButtons);
        //error btn
        trErrorReport = (TableRow) findViewById(R.id.trErrorReport);
        txtErrorReport = (TextView) findViewById(R.id.txtErrorReport);
        ibtnErrorReportc = (ImageButton) findViewById(R.id.ibtnErrorReportc);
        txtbtnEmpty = (TextView) findViewById(R.id.txtbtnEmpty);
        //donebtn,infobtn
        trDone = (TableRow) findViewById(R.id.trDone);
        txtDone = (TextView) findViewById(R.id.txtDone);
        ibtnDonec = (ImageButton) findViewById(R.id.ibtnDonec);
        ibtnInfoc = (ImageButton) findViewById(R.id.ibtnInfoc);

        imgLubricatorType = (ImageView) findViewById(R.id.imgLubricatorType);


        //SettingPage
        trActiveSetting = (TableRow) findViewById(R.id.trActiveSetting);
        ibtnSwitchMiddleSpace = (ImageButton) findViewById(R.id.ibtnSwitchMiddleSpace);


        linearLayoutPrePatrollState = (LinearLayout) findViewById(R.id.linearLayoutPrePatrollState);

        scvPrePatrollState = (ScrollView) findViewById(R.id.scvPrePatrollState);

        trtxtPrePatrollStateTitle = (TableRow) findViewById(R.id.trtxtPrePatrollStateTitle);
        imgtxtPrePatrollStateTitle = (ImageView) findViewById(R.id.imgtxtPrePatrollStateTitle);
        txtPrePatrollStateTitle = (TextView) findViewById(R.id.txtPrePatrollStateTitle);

        LinearLayoutPrePatrollData = (LinearLayout) findViewById(R.id.LinearLayoutPrePatrollData);

        trtxtPrePatrollDate = (TableRow) findViewById(R.id.trtxtPrePatrollDate);
        imgtxtPrePatrollDate = (ImageView) findViewById(R.id.imgtxtPrePatrollDate);
        txtPrePatrollDate = (TextView) findViewById(R.id.txtPrePatrollDate);

        tredtPrePatrollDate = (TableRow) findViewById(R.id.tredtPrePatrollDate);
        imgedtPrePatrollDate = (ImageView) findViewById(R.id.imgedtPrePatrollDate);
        edtPrePatrollDate = (EditText) findViewById(R.id.edtPrePatrollDate);

        trtxtPrePatrollAbnormal = (TableRow) findViewById(R.id.trtxtPrePatrollAbnormal);
        imgtxtAbnormal = (ImageView) findViewById(R.id.imgtxtAbnormal);
        txtPrePatrollAbnormal = (TextView) findViewById(R.id.txtPrePatrollAbnormal);

        tredtPrePatrollAbnormal = (TableRow) findViewById(R.id.tredtPrePatrollAbnormal);
        imgedtPrePatrollAbnormal = (ImageView) findViewById(R.id.imgedtPrePatrollAbnormal);
        edtPrePatrollAbnormal = (EditText) findViewById(R.id.edtPrePatrollAbnormal);

        trtxtPrePatrollMaintain = (TableRow) findViewById(R.id.trtxtPrePatrollMaintain);
        imgtxtPrePatrollMaintain = (ImageView) findViewById(R.id.imgtxtPrePatrollMaintain);
        txtPrePatrollMaintain = (TextView) findViewById(R.id.txtPrePatrollMaintain);

        tredtPrePatrollMaintain = (TableRow) findViewById(R.id.tredtPrePatrollMaintain);
        imgedtPrePatrollMaintain = (ImageView) findViewById(R.id.imgedtPrePatrollMaintain);
        edtPrePatrollMaintain = (EditText) findViewById(R.id.edtPrePatrollMaintain);

        trtxtPrePatrollTemperature = (TableRow) findViewById(R.id.trtxtPrePatrollTemperature);
        imgtxtPrePatrollTemperature = (ImageView) findViewById(R.id.imgtxtPrePatrollTemperature);
        txtPrePatrollTemperature = (TextView) findViewById(R.id.txtPrePatrollTemperature);

        tredtPrePatrollTemperature = (TableRow) findViewById(R.id.tredtPrePatrollTemperature);
        imgedtPrePatrollTemperature = (ImageView) findViewById(R.id.imgedtPrePatrollTemperature);
        edtPrePatrollTemperature = (EditText) findViewById(R.id.edtPrePatrollTemperature);

        trtxtPrePatrollTemperature2 = (TableRow) findViewById(R.id.trtxtPrePatrollTemperature2);
        imgtxtPrePatrollTemperature2 = (ImageView) findViewById(R.id.imgtxtPrePatrollTemperature2);
        txtPrePatrollTemperature2 = (TextView) findViewById(R.id.txtPrePatrollTemperature2);

        tredtPrePatrollTemperature2 = (TableRow) findViewById(R.id.tredtPrePatrollTemperature2);
        imgedtPrePatrollTemperature2 = (ImageView) findViewById(R.id.imgedtPrePatrollTemperature2);
        edtPrePatrollTemperature2 = (EditText) findViewById(R.id.edtPrePatrollTemperature2);

        tredtPrePatrollTemperature3 = (TableRow) findViewById(R.id.tredtPrePatrollTemperature3);
        imgedtPrePatrollTemperature3 = (ImageView) findViewById(R.id.imgedtPrePatrollTemperature3);
        edtPrePatrollTemperature3 = (EditText) findViewById(R.id.edtPrePatrollTemperature3);



        trtxtPrePatrollVibration = (TableRow) findViewById(R.id.trtxtPrePatrollVibration);
        imgtxtPrePatrollVibration = (ImageView) findViewById(R.id.imgtxtPrePatrollVibration);
        txtPrePatrollVibration = (TextView) findViewById(R.id.txtPrePatrollVibration);

        tredtPrePatrollVibration = (TableRow) findViewById(R.id.tredtPrePatrollVibration);
        imgedtPrePatrollVibration = (ImageView) findViewById(R.id.imgedtPrePatrollVibration);
        edtPrePatrollVibration = (EditText) findViewById(R.id.edtPrePatrollVibration);

        trtxtPrePatrollVibration2 = (TableRow) findViewById(R.id.trtxtPrePatrollVibration2);
        imgtxtPrePatrollVibration2 = (ImageView) findViewById(R.id.imgtxtPrePatrollVibration2);
        txtPrePatrollVibration2 = (TextView) findViewById(R.id.txtPrePatrollVibration2);

        tredtPrePatrollVibration2 = (TableRow) findViewById(R.id.tredtPrePatrollVibration2);
        imgedtPrePatrollVibration2 = (ImageView) findViewById(R.id.imgedtPrePatrollVibration2);
        edtPrePatrollVibration2 = (EditText) findViewById(R.id.edtPrePatrollVibration2);

        trtxtPrePatrollVibration3 = (TableRow) findViewById(R.id.trtxtPrePatrollVibration3);
        imgtxtPrePatrollVibration3 = (ImageView) findViewById(R.id.imgtxtPrePatrollVibration3);
        txtPrePatrollVibration3 = (TextView) findViewById(R.id.txtPrePatrollVibration3);

        tredtPrePatrollVibration3 = (TableRow) findViewById(R.id.tredtPrePatrollVibration3);
        imgedtPrePatrollVibration3 = (ImageView) findViewById(R.id.imgedtPrePatrollVibration3);
        edtPrePatrollVibration3 = (EditText) findViewById(R.id.edtPrePatrollVibration3);

        trtxtPrePatrollRemark = (TableRow) findViewById(R.id.trtxtPrePatrollRemark);
        imgtxtPrePatrollRemark = (ImageView) findViewById(R.id.imgtxtPrePatrollRemark);
        txtPrePatrollRemark = (TextView) findViewById(R.id.txtPrePatrollRemark);

        tredtPrePatrollRemark = (TableRow) findViewById(R.id.tredtPrePatrollRemark);
        imgedtPrePatrollRemark = (ImageView) findViewById(R.id.imgedtPrePatrollRemark);
        edtPrePatrollRemark = (EditText) findViewById(R.id.edtPrePatrollRemark);


        ////////////// Patrolling State
        trtxtPatrollingStateTitle = (TableRow) findViewById(R.id.trtxtPatrollingStateTitle);
        imgtxtPatrollingStateTitle = (ImageView) findViewById(R.id.imgtxtPatrollingStateTitle);
        txtPatrollingStateTitle = (TextView) findViewById(R.id.txtPatrollingStateTitle);

        trtxtPatrollingSn = (TableRow) findViewById(R.id.trtxtPatrollingSn);
        imgtxtPatrollingSn = (ImageView) findViewById(R.id.imgtxtPatrollingSn);
        txtPatrollingSn = (TextView) findViewById(R.id.txtPatrollingSn);

        tredtPatrollingSn = (TableRow) findViewById(R.id.tredtPatrollingSn);
        imgedtPatrollingSn = (ImageView) findViewById(R.id.imgedtPatrollingSn);
        edtPatrollingSn = (EditText) findViewById(R.id.edtPatrollingSn);

        trtxtPatrollingLubricatorType = (TableRow) findViewById(R.id.trtxtPatrollingLubricatorType);
        imgtxtPatrollingLubricatorType = (ImageView) findViewById(R.id.imgtxtPatrollingLubricatorType);
        txtPatrollingLubricatorType = (TextView) findViewById(R.id.txtPatrollingLubricatorType);

        tredtPatrollingLubricatorType = (TableRow) findViewById(R.id.tredtPatrollingLubricatorType);
        imgedtPatrollingLubricatorType = (ImageView) findViewById(R.id.imgedtPatrollingLubricatorType);
        edtPatrollingLubricatorType = (EditText) findViewById(R.id.edtPatrollingLubricatorType);
        edtPatrollingLubricatorType2 = (EditText) findViewById(R.id.edtPatrollingLubricatorType2);

        trtxtPatrollingRegDate = (TableRow) findViewById(R.id.trtxtPatrollingRegDate);
        imgtxtPatrollingRegDate = (ImageView) findViewById(R.id.imgtxtPatrollingRegDate);
        txtPatrollingRegDate = (TextView) findViewById(R.id.txtPatrollingRegDate);

        tredtPatrollingRegDate = (TableRow) findViewById(R.id.tredtPatrollingRegDate);
        imgedtPatrollingRegDate = (ImageView) findViewById(R.id.imgedtPatrollingRegDate);
        edtPatrollingRegDate = (EditText) findViewById(R.id.edtPatrollingRegDate);

        trtxtPatrollingDivision = (TableRow) findViewById(R.id.trtxtPatrollingDivision);
        imgtxtPatrollingDivision = (ImageView) findViewById(R.id.imgtxtPatrollingDivision);
        txtPatrollingDivision = (TextView) findViewById(R.id.txtPatrollingDivision);

        tredtPatrollingDivision = (TableRow) findViewById(R.id.tredtPatrollingDivision);
        imgedtPatrollingDivision = (ImageView) findViewById(R.id.imgedtPatrollingDivision);
        edtPatrollingDivision = (EditText) findViewById(R.id.edtPatrollingDivision);

        trtxtPatrollingGroup = (TableRow) findViewById(R.id.trtxtPatrollingGroup);
        imgtxtPatrollingGroup = (ImageView) findViewById(R.id.imgtxtPatrollingGroup);
        txtPatrollingGroup = (TextView) findViewById(R.id.txtPatrollingGroup);

        tredtPatrollingGroup = (TableRow) findViewById(R.id.tredtPatrollingGroup);
        imgedtPatrollingGroup = (ImageView) findViewById(R.id.imgedtPatrollingGroup);
        edtPatrollingGroup = (EditText) findViewById(R.id.edtPatrollingGroup);

        trtxtPatrollingInstallDate = (TableRow) findViewById(R.id.trtxtPatrollingInstallDate);
        imgtxtPatrollingInstallDate = (ImageView) findViewById(R.id.imgtxtPatrollingInstallDate);
        txtPatrollingInstallDate = (TextView) findViewById(R.id.txtPatrollingInstallDate);

        tredtPatrollingInstallDate = (TableRow) findViewById(R.id.tredtPatrollingInstallDate);
        imgedtPatrollingInstallDate = (ImageView) findViewById(R.id.imgedtPatrollingInstallDate);
        edtPatrollingInstallDate = (EditText) findViewById(R.id.edtPatrollingInstallDate);

        trtxtPatrollingInstallRegion = (TableRow) findViewById(R.id.trtxtPatrollingInstallRegion);
        imgtxtPatrollingInstallRegion = (ImageView) findViewById(R.id.imgtxtPatrollingInstallRegion);
        txtPatrollingInstallRegion = (TextView) findViewById(R.id.txtPatrollingInstallRegion);

        tredtPatrollingInstallRegion = (TableRow) findViewById(R.id.tredtPatrollingInstallRegion);
        imgedtPatrollingInstallRegion = (ImageView) findViewById(R.id.imgedtPatrollingInstallRegion);
        edtPatrollingInstallRegion = (EditText) findViewById(R.id.edtPatrollingInstallRegion);

        trtxtPatrollingApp = (TableRow) findViewById(R.id.trtxtPatrollingApp);
        imgtxtPatrollingApp = (ImageView) findViewById(R.id.imgtxtPatrollingApp);
        txtPatrollingApp = (TextView) findViewById(R.id.txtPatrollingApp);

        tredtPatrollingApp = (TableRow) findViewById(R.id.tredtPatrollingApp);
        imgedtPatrollingApp = (ImageView) findViewById(R.id.imgedtPatrollingApp);
        edtPatrollingApp = (EditText) findViewById(R.id.edtPatrollingApp);

        trtxtPatrollingEquipmentNo = (TableRow) findViewById(R.id.trtxtPatrollingEquipmentNo);
        imgtxtPatrollingEquipmentNo = (ImageView) findViewById(R.id.imgtxtPatrollingEquipmentNo);
        txtPatrollingEquipmentNo = (TextView) findViewById(R.id.txtPatrollingEquipmentNo);

        tredtPatrollingEquipmentNo = (TableRow) findViewById(R.id.tredtPatrollingEquipmentNo);
        imgedtPatrollingEquipmentNo = (ImageView) findViewById(R.id.imgedtPatrollingEquipmentNo);
        edtPatrollingEquipmentNo = (EditText) findViewById(R.id.edtPatrollingEquipmentNo);

        trtxtPatrollingActiveSetting = (TableRow) findViewById(R.id.trtxtPatrollingActiveSetting);
        imgtxtPatrollingActiveSetting = (ImageView) findViewById(R.id.imgtxtPatrollingActiveSetting);
        txtPatrollingActiveSetting = (TextView) findViewById(R.id.txtPatrollingActiveSetting);

        tredtPatrollingActiveSetting = (TableRow) findViewById(R.id.tredtPatrollingActiveSetting);
        imgedtPatrollingActiveSetting = (ImageView) findViewById(R.id.imgedtPatrollingActiveSetting);
        edtPatrollingActiveSetting = (EditText) findViewById(R.id.edtPatrollingActiveSetting);

        trtxtPatrollingServicePack = (TableRow) findViewById(R.id.trtxtPatrollingServicePack);
        imgtxtPatrollingServicePack = (ImageView) findViewById(R.id.imgtxtPatrollingServicePack);
        txtPatrollingServicePack = (TextView) findViewById(R.id.txtPatrollingServicePack);

        tredtPatrollingServicePack = (TableRow) findViewById(R.id.tredtPatrollingServicePack);
        imgedtPatrollingServicePack = (ImageView) findViewById(R.id.imgedtPatrollingServicePack);
        edtPatrollingServicePack = (EditText) findViewById(R.id.edtPatrollingServicePack);

        trtxtPatrollingLubricantNo = (TableRow) findViewById(R.id.trtxtPatrollingLubricantNo);
        imgtxtPatrollingLubricantNo = (ImageView) findViewById(R.id.imgtxtPatrollingLubricantNo);
        txtPatrollingLubricantNo = (TextView) findViewById(R.id.txtPatrollingLubricantNo);

        tredtPatrollingLubricantNo = (TableRow) findViewById(R.id.tredtPatrollingLubricantNo);
        imgedtPatrollingLubricantNo = (ImageView) findViewById(R.id.imgedtPatrollingLubricantNo);
        edtPatrollingLubricantNo = (EditText) findViewById(R.id.edtPatrollingLubricantNo);




        trCloseWindow = (TableRow) findViewById(R.id.trCloseWindow);
        imgCloseWindow = (ImageView) findViewById(R.id.imgCloseWindow);
        txtCloseWindow = (TextView) findViewById(R.id.txtCloseWindow);

        // Button captions come from the language text table rather than fixed strings.
        txtDone.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnNext.Value));
        txtErrorReport.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnError.Value));
        // Shows the balance from the last replacement in millilitres inside brackets. For example,
        // a balance of 120 gives "( 120 ml )".
        txtLastReplaceBalance.setText("( " + reg.getBalance() + " ml )");


        // Lubricator type 5 shows the free-text other name instead of the name looked up by id, so
        // every other id must exist in LubricatorTypeIndex. The second line is the service pack
        // when it is non-empty, otherwise the grease number, which may itself be empty. Both
        // getters must return non-null strings, because isEmpty() is called on them. Example: type
        // 5 with other name "Custom", service pack "" and grease "G2" gives " Custom\nG2".
        txtLubricatorTypeAndLubricant.setText(" " + ((reg.getLubricatorType() != 5) ? DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()).Name : reg.getLubricatorTypeOtherName()) + "\n" + (reg.getServicePack().isEmpty() ? (reg.getGreaseNo().isEmpty() ? "" : reg.getGreaseNo()) : reg.getServicePack()));

        //setting information
        txtPrePatrollStateTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLastPatrol.Value));
        txtPrePatrollDate.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnDate.Value));
        txtPrePatrollAbnormal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnAbnormality.Value));
        txtPrePatrollMaintain.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnMaintainProperly.Value));
        txtPrePatrollRemark.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRemark.Value));

        txtPatrollingStateTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricator.Value));
        txtPatrollingSn.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSerialNo.Value));
        txtPatrollingLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value));
        txtPatrollingRegDate.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRegisterDate.Value));
        txtPatrollingDivision.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnDivision.Value));
        txtPatrollingGroup.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnGroup.Value));
        txtPatrollingInstallDate.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnInstalldate.Value));
        txtPatrollingInstallRegion.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnInstallRegion.Value));
        txtPatrollingApp.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnApplication.Value));
        txtPatrollingEquipmentNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnEquipNo.Value));
        txtPatrollingLubricantNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricantNo.Value));
        txtPatrollingServicePack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));


        txtPatrollingActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value));



        txtCloseWindow.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value));

        // Under Simplified Chinese the first temperature and vibration labels get no suffix, while
        // the rows below always get theirs. For example, label text T becomes "T 1" in other
        // languages and stays "T" in Simplified Chinese.
        txtPrePatrollTemperature.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperature.Value) + ((ActLogin.languageSelect == DatabaseTableStringList.LanguageList.SimplifiedChinese.Value) ? "" : " 1"));
        txtPrePatrollTemperature2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperature2.Value) + " 2");
        txtPrePatrollVibration.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnVibration.Value) + ((ActLogin.languageSelect == DatabaseTableStringList.LanguageList.SimplifiedChinese.Value) ? "" : " X"));
        // The Y and Z vibration rows both use the columnVibration2 text and are told apart only by
        // their suffix.
        txtPrePatrollVibration2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnVibration2.Value) + " Y");
        txtPrePatrollVibration3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnVibration2.Value) + " Z");

        // This listener only ever shows the pre-patrol panel; it never hides it.
        ibtnSNInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linearLayoutPrePatrollState.setVisibility(View.VISIBLE);
            }
        });


        // The date text, its icon and the surrounding click area all open the dates, so a tap
        // anywhere in that strip works. A tap on the root layout closes them. Taps consumed by a
        // clickable child do not reach the root, so opening does not also trigger closing.
        imgReplaceButton.setOnClickListener(fillup);
        txtDateViewShow.setOnClickListener(showDates);
        imgDateViewShow.setOnClickListener(showDates);
        rootLayoutcheckhome.setOnClickListener(closeDates);
        linearLayoutDateViewShowClickArea.setOnClickListener(showDates);

        // getDates() must return at least four entries, in the order full, warned, empty, today. A
        // shorter array throws ArrayIndexOutOfBoundsException here.
        String[] tempStrings = reg.getDates();
        txtDaysFull.setText(tempStrings[0]);
        txtDaysWarned.setText(tempStrings[1]);
        txtDaysEmpty.setText(tempStrings[2]);
        txtWarnDateToday.setText(tempStrings[3]);



        // TextViews are not clickable by default, so both are enabled before setClickListener()
        // runs.
        txtSns.setClickable(true);
        txtActiveSettings.setClickable(true);
        setClickListener();


        // Tapping the lubricator type image leaves this screen for ActCheckPage.
        imgLubricatorType.setClickable(true);
        imgLubricatorType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The order on leaving matters. The MissRecord connection is released first, then
                // the next page is started, then the shared bitmap is released, and this activity
                // is finished last. ms can still be null if no record was opened, hence the check.
                if (ms!=null){ms.clearDBConnection();}
                // This is only a hint to the VM to collect garbage. Nothing after it depends on a
                // collection having run.
                Runtime.getRuntime().gc();

                Intent intent = new Intent();
                //用class資料指定要執行的Activity
                intent.setClass(ActCheckHome.this, ActCheckPage.class);
                // CLEAR_TOP brings an existing ActCheckPage to the front and drops any activities
                // stacked above it, so repeated round trips do not pile up screens. getFlags()
                // keeps any flags already set on the intent.
                intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                // Recycling frees the pixel memory of the shared bitmap before this screen closes.
                // The static field is then set to null, so later readers find no bitmap rather
                // than a recycled one, which would throw when drawn. Both lines need NFCsencer.bmp
                // to be non-null here, or a NullPointerException stops the handler before finish()
                // runs.
                NFCsencer.bmp.recycle();
                NFCsencer.bmp = null;


                // Finishing after startActivity leaves ActCheckPage as the visible screen and
                // removes this activity from the back stack, so Back does not return here.
                finish();
            }
        });

        txtTitlec.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titlePatrolAll.Value));
    }

}
