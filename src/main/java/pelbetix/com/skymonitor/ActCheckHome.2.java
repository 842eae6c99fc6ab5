package pelbetix.com.skymonitor;

import android.app.Activity;
import android.graphics.drawable.ClipDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Check screen for one registered lubricator (reg). It shows cup and volume gauges for the
 * remaining lubricant, a date view that can be expanded, and the patrol data fields.
 */
@SuppressWarnings({"ALL", "deprecation","unused" })
public class ActCheckHome extends Activity {

    // Cleared by notfillup when the replace button goes back to its not-replaced state.
    boolean isReplaced =false;
    ImageButton ibtnHomec,ibtnToHelpc;//TOP
    ImageView imgIsPatrol,imgIsReplace,imgIsTrouble,imgIsError;

    TableRow trSetting;
    ImageButton ibtnSwitch;

    ImageButton ibtnSNInfo;

    ImageView imgMachine3_4;

    ImageView imgCup,imgCup3_4,imgCup_empty3_4;//顶部助灌宝图形

    // setVolume is given a percentage, which is a fraction of the lubricator volume times 100.
    VolumeMaskView imgVolumn_Balance;
    ImageView imgVolumn_bottom,imgVolumn_calibration;
    TextView txtBalances,txtBalancePercent;

    ImageView imgReplaceButton;
    ImageView imgReplaceArrow;
    //按钮点击状态
    View.OnClickListener notfillup = new View.OnClickListener() {//装满剩余量
        @Override
        public void onClick(View view) {
            // ClipDrawable levels run from 0 (fully clipped) to 10000 (fully shown). This cup
            // shows the used share, 1 minus remain/volume, scaled to 10000.
            ClipDrawable mCup = (ClipDrawable) imgCup.getDrawable();
            // getLubricatorVolume must parse as an int, otherwise parseInt throws
            // NumberFormatException. The same holds for every division by it below.
            int mCupLevel = (int) ((1 - reg.getRemainWhenPartrol() / Integer.parseInt(reg.getLubricatorVolume()))*10000);
            mCup.setLevel(mCupLevel);
            ClipDrawable mCup3_4 = (ClipDrawable) imgCup_empty3_4.getDrawable();
            // The partial fill only applies while some lubricant remains and the expiry date has
            // not passed. Otherwise the empty-cup overlay is shown whole at level 10000.
            if(reg.getRemainWhenPartrol() > 0 && !reg.isPassedEtrDate())
            {
                int mCup3_4Level;
                // The used fraction f is mapped into a narrower band of the level range, with a
                // floor that differs by lubricator type. For Other, f = 0 gives 3700 and f = 1
                // gives 10000.
                if(reg.getLubricatorType() == DatabaseTableStringList.LubricatorTypeIndex.Other.Value) {
                    mCup3_4Level = (int) ((1 - reg.getRemainWhenPartrol() / Integer.parseInt(reg.getLubricatorVolume())) * (10000 - 3700)) + 3700;
                }
                else {
                    // For other types the level is f × 6150 + 750, so f = 0 gives 750 and f = 1
                    // gives 6900. It never reaches the full 10000.
                    mCup3_4Level = (int) ((1 - reg.getRemainWhenPartrol() / Integer.parseInt(reg.getLubricatorVolume())) * (10000 - 3850)) + 3850 - 3100;
                }
                mCup3_4.setLevel(mCup3_4Level);
            }
            else {
                mCup3_4.setLevel(10000);
            }
            // Uses the same used-share level as imgCup, so both cups show the same fill.
            ClipDrawable mWarnDateCup = (ClipDrawable) imgWarnDateCupEmpty.getDrawable();
            int mWarnDateCupLevel = (int) ((1 - reg.getRemainWhenPartrol() / Integer.parseInt(reg.getLubricatorVolume()))*10000);
            mWarnDateCup.setLevel(mWarnDateCupLevel);
            // "9999" stands for an unknown balance and is shown as empty
            String balanceText = reg.getBalance().equals("9999") ? "0" : reg.getBalance();
            // Float.parseFloat throws if the balance is not numeric. Only the "9999" marker is
            // replaced before parsing.
            float b = Float.parseFloat(balanceText) / Integer.parseInt(reg.getLubricatorVolume());
            imgVolumn_Balance.setVolume(b * 100);

            String greaseNo = reg.getGreaseNo();
            // An exact "1000", or any number ending in "4600", selects replace_02. Exactly "1500"
            // selects replace_04, and everything else selects replace_05. isEmpty is called before
            // any null check, so greaseNo must not be null here.
            if (!(greaseNo.isEmpty()) && (greaseNo.equals("1000") || greaseNo.endsWith("4600")))
            {
                imgReplaceButton.setBackgroundResource(R.drawable.replace_02);
            }
            else if (greaseNo != null && greaseNo.equals("1500"))
            {
                imgReplaceButton.setBackgroundResource(R.drawable.replace_04);
            }
            else
            {
                imgReplaceButton.setBackgroundResource(R.drawable.replace_05);
            }
            imgReplaceArrow.setBackgroundResource(R.drawable.replace_arrow_yes);
            // Appending "" turns the remaining balance into a String, so the text overload of
            // setText is used.
            txtBalances.setText(reg.getRemainBalance()+"");//设置状态
            // The int cast truncates the whole product, so 75.6 shows as "75%".
            txtBalancePercent.setText((int) (reg.getRemainWhenPartrol() / Integer.parseInt(reg.getLubricatorVolume()) * 100) + "%");//质量体积百分比
            imgVolumn_Balance.setVolume(reg.getRemainWhenPartrol() / Integer.parseInt(reg.getLubricatorVolume()) * 100);
            // Swapping the listener means the next tap on the replace button runs fillup instead
            // of this handler.
            isReplaced = false;
            imgReplaceButton.setOnClickListener(fillup);
        }
    };
    // expands or collapses the date view
    View.OnClickListener showDates = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (linearLayoutWarnDateCupAndArrow.getVisibility() == View.GONE) {
                trLubricatorTypeAndLubricant.setVisibility(View.VISIBLE);
                trSetting.setVisibility(View.VISIBLE);
                txtLubricatorTypeAndLubricant.setVisibility(View.VISIBLE);
                linearLayoutWarnDateCupAndArrow.setVisibility(View.VISIBLE);
                // Casting to RelativeLayout.LayoutParams requires linearLayoutDateView to sit
                // directly inside a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayoutDateView.getLayoutParams();
                // Positions are in design units scaled by NFCsencer.workSpaceY. Expanded, the view
                // starts at 830 units with a height of 1700. Collapsed, it starts at 1480 with a
                // height of 400.
                layoutParams.setMargins(layoutParams.leftMargin, (int) (NFCsencer.workSpaceY * 830), 0, 0);
                layoutParams.height = (int) (NFCsencer.workSpaceY * 1700);
                txtLubricatorTypeAndLubricant.setVisibility(View.VISIBLE);
                // setLayoutParams must be called after changing the params so the view is laid out
                // again with the new margin and height.
                linearLayoutDateView.setLayoutParams(layoutParams);
            } else {
                trSetting.setVisibility(View.GONE);
                txtLubricatorTypeAndLubricant.setVisibility(View.GONE);
                txtLubricatorTypeAndLubricant.setVisibility(View.GONE);
                linearLayoutWarnDateCupAndArrow.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayoutDateView.getLayoutParams();
                layoutParams.setMargins(layoutParams.leftMargin, (int) (NFCsencer.workSpaceY * 1480), 0, 0);
                layoutParams.height = (int) (NFCsencer.workSpaceY * 400);
                linearLayoutDateView.setLayoutParams(layoutParams);
            }
        }
    };
    // collapses the date view if it is expanded
    View.OnClickListener closeDates = new View.OnClickListener() {
        // Collapses only. It is a no-op when the view is already collapsed, so it can sit on any
        // area that should close the date view.
        @Override
        public void onClick(View view) {
            // Keep these steps identical to the collapse branch of showDates. Otherwise, closing
            // the view by one path or the other leaves different layouts.
            if (linearLayoutWarnDateCupAndArrow.getVisibility() != View.GONE) {
                trSetting.setVisibility(View.GONE);
                txtLubricatorTypeAndLubricant.setVisibility(View.GONE);
                txtLubricatorTypeAndLubricant.setVisibility(View.GONE);
                linearLayoutWarnDateCupAndArrow.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayoutDateView.getLayoutParams();
                layoutParams.setMargins(layoutParams.leftMargin, (int) (NFCsencer.workSpaceY * 1480), 0, 0);
                layoutParams.height = (int) (NFCsencer.workSpaceY * 400);
                linearLayoutDateView.setLayoutParams(layoutParams);
            }
        }
    };

    LinearLayout linearLayoutDateView;
    ImageView imgDateViewShow;

    TableRow trLubricatorTypeAndLubricant;
    TextView txtLubricatorTypeAndLubricant;//润滑剂信息

    ImageView imgChangeWarnDate;
    LinearLayout linearLayoutWarnDateCupAndArrow;

    ImageView imgWarnDateCupFull,imgWarnDateCupEmpty;
    //根据剩余天数计算出imgWarnDateRestArrow的宽度,向右对齐
    ImageView imgWarnDateRestArrow;

    ImageView imgPlaceArrowToDate3;
    ImageView imgDateCupEmpty;
    ImageView imgPlaceArrow;

    ImageView imgCupFull,imgCupEmpty,imgCupEnd,imgCupFullToWarned,imgCupWarned,imgCupWarnedToEmpty;
    LinearLayout linearLayoutDays;

    ImageButton ibtnErrorReportc;
    ImageButton ibtnDonec,ibtnInfoc;

    ImageView imgLubricatorType;

    ImageButton ibtnSwitchMiddleSpace;

    LinearLayout LinearLayoutPrePatrollData;

    ImageView imgtxtPrePatrollDate;
    ImageView imgedtPrePatrollDate;
    EditText edtPrePatrollDate;

    //异常部位
    ImageView imgtxtAbnormal;

    ImageView imgedtPrePatrollAbnormal;
    EditText edtPrePatrollAbnormal;
    //异常原因
    ImageView imgtxtPrePatrollMaintain;

    ImageView imgedtPrePatrollMaintain;
    EditText edtPrePatrollMaintain;

    //温度
    ImageView imgedtPrePatrollTemperature,imgedtPrePatrollTemperature2,imgedtPrePatrollTemperature3;
    EditText edtPrePatrollTemperature,edtPrePatrollTemperature2,edtPrePatrollTemperature3;

    //声(轴承)
    ImageView imgedtPrePatrollVibration,imgedtPrePatrollVibration2,imgedtPrePatrollVibration3;
    EditText edtPrePatrollVibration,edtPrePatrollVibration2,edtPrePatrollVibration3;

    //备注
    ImageView imgedtPrePatrollRemark;
    EditText edtPrePatrollRemark;


    ImageView imgtxtPatrollingStateTitle;

    ImageView imgtxtPatrollingSn;

    ImageView imgedtPatrollingSn;
    EditText edtPatrollingSn;

    ImageView imgtxtPatrollingLubricatorType,imgedtPatrollingLubricatorType;
    EditText edtPatrollingLubricatorType,edtPatrollingLubricatorType2;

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

    //安装地点
    ImageView imgtxtPatrollingInstallRegion;

    ImageView imgedtPatrollingInstallRegion;
    EditText edtPatrollingInstallRegion;

    ImageView imgtxtPatrollingApp;

    ImageView imgedtPatrollingApp;
    EditText edtPatrollingApp;

    //设备编号
    ImageView imgtxtPatrollingEquipmentNo;

    ImageView imgedtPatrollingEquipmentNo;
    EditText edtPatrollingEquipmentNo;

    //设定信息
    ImageView imgtxtPatrollingActiveSetting;

    ImageView imgedtPatrollingActiveSetting;
    EditText edtPatrollingActiveSetting;

    //服务包
    ImageView imgtxtPatrollingServicePack;

    ImageView imgedtPatrollingServicePack;
    EditText edtPatrollingServicePack;

    //润滑剂规格型号
    ImageView imgtxtPatrollingLubricantNo;

    ImageView imgedtPatrollingLubricantNo;
    EditText edtPatrollingLubricantNo;

    ImageView imgCloseWindow;

    // Every click handler reads this record. It must be set before any of them can run, and it is
    // cleared in onDestroy.
    RegRecord reg;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This must come before rootLayoutcheckhome is set to null, because it walks that view
        // tree.
        NFCsencer.unbindDrawables(rootLayoutcheckhome);
        // Dropping each reference keeps the destroyed activity's fields from holding onto the
        // records and views.
        reg = null;
        ms = null;
        mDrawable = null;
        remark=null;
        rootLayoutcheckhome = null;
        trTitle3_4 = null;
        ibtnHomec = null;
        ibtnToHelpc = null;
        txtTitlec = null;
        txtTitleBottom = null;

        trdownloadTypes = null;
        imgIsPatrol = null;
        imgIsReplace = null;
        imgIsTrouble = null;
        imgIsError = null;
        txtEmpty01DownloadTypes = null;
        txtEmpty02DownloadTypes = null;
        txtEmpty03DownloadTypes = null;
        txtEmpty03DownloadTypesBottom = null;
        linearLayoutSettingAndSN = null;
        trSetting=null;
                txtActiveSettings=null;

        ibtnSwitch = null;


        trSn = null;
        txtSns = null;
        ibtnSNInfo = null;

        linearLayoutMachineAndVolumn = null;
        linearLayoutMachine=null; imgMachine3_4 = null;
        relativeLayoutCup=null;
        imgCup3_4 = null; imgCup_empty3_4 = null; imgCup = null;
        linearLayoutVolumn = null;


        trReplaceButton=null;
        imgReplaceButton = null;


        trReplaceArrow=null;
        imgReplaceArrow = null;


        relativeLayoutVolumn = null;


        imgVolumn_bottom = null;
        imgVolumn_Balance = null;
        imgVolumn_calibration = null;
        txtBalances = null;
        txtBalancePercent = null;
        txtBalancesML = null;
        txtLubricatorOtherName = null;

        linearLayoutDateView =null;
        txtDateViewShow = null;


        linearLayoutDateViewShowClickArea = null;
        imgDateViewShow = null;



        trLubricatorTypeAndLubricant=null;
        txtLubricatorTypeAndLubricant=null;


        imgChangeWarnDate = null;


        linearLayoutWarnDateCupAndArrow = null;
        linearLayouttxtWarnDateToday = null;
        txtWarnDateToday = null;
        txtWarnDateTodayMargin = null;
        linearLayoutWarnDateCup = null;

        relativeLayoutWarnDateCup = null;
        imgWarnDateCupFull = null;
        imgWarnDateCupEmpty = null;
        linearLayoutWarnDateArrowAndRestDate = null;
        txtWarnDateRestDay = null;
        imgWarnDateRestArrow = null;


        linearLayoutEmpty = null;
        linearLayoutEmptyDate = null;
        txtDate3 = null;
        imgPlaceArrowToDate3 = null;
        imgDateCupEmpty = null;
        linearLayoutPlaceAndDays = null;
        imgPlaceArrow = null;
        txtPlaceArrowToDate1Empty = null;
        txtDate1 = null;
        txtDate2 = null;
        linearLayoutDateLine = null;
        imgCupFull = null;
        imgCupFullToWarned = null;
        imgCupWarned = null;
        imgCupWarnedToEmpty = null;
        imgCupEmpty = null;
        imgCupEnd = null;
        linearLayoutDays = null;
        txtDaysFull = null;
        txtDaysWarned = null;
        txtDaysEmpty = null;
        txtLastReplaceBalance = null;


        linearLayoutButtons = null;
        trErrorReport = null;
        txtErrorReport = null;
        ibtnErrorReportc = null;
        txtbtnEmpty = null;
        trDone = null;
        txtDone = null;

        ibtnDonec = null;
        ibtnInfoc = null;



        imgLubricatorType = null;




        trActiveSetting=null;


        ibtnSwitchMiddleSpace = null;


        linearLayoutPrePatrollState = null;
        scvPrePatrollState = null;
        trtxtPrePatrollStateTitle = null;
        imgtxtPrePatrollStateTitle = null;
        txtPrePatrollStateTitle = null;
        LinearLayoutPrePatrollData = null;
        trtxtPrePatrollDate = null;
        imgtxtPrePatrollDate = null;
        txtPrePatrollDate = null;
        tredtPrePatrollDate = null;
        imgedtPrePatrollDate = null;
        edtPrePatrollDate = null;
        trtxtPrePatrollAbnormal = null;
        imgtxtAbnormal = null;
        txtPrePatrollAbnormal = null;
        tredtPrePatrollAbnormal = null;
        imgedtPrePatrollAbnormal = null;
        edtPrePatrollAbnormal = null;
        trtxtPrePatrollMaintain = null;
        imgtxtPrePatrollMaintain = null;
        txtPrePatrollMaintain = null;
        tredtPrePatrollMaintain = null;
        imgedtPrePatrollMaintain = null;
        edtPrePatrollMaintain = null;
        trtxtPrePatrollTemperature = null;
        imgtxtPrePatrollTemperature = null;
        txtPrePatrollTemperature = null;
        tredtPrePatrollTemperature = null;
        tredtPrePatrollTemperature2 = null;
        tredtPrePatrollTemperature3 = null;
        imgedtPrePatrollTemperature = null;
        imgedtPrePatrollTemperature2 = null;
        imgedtPrePatrollTemperature3 = null;
        edtPrePatrollTemperature = null;
        edtPrePatrollTemperature2 = null;
        edtPrePatrollTemperature3 = null;
        trtxtPrePatrollTemperature2 = null;
        imgtxtPrePatrollTemperature2 = null;
        txtPrePatrollTemperature2 = null;
        trtxtPrePatrollVibration = null;
        imgtxtPrePatrollVibration = null;
        txtPrePatrollVibration = null;
        tredtPrePatrollVibration = null;
        tredtPrePatrollVibration2 = null;
        tredtPrePatrollVibration3 = null;
        imgedtPrePatrollVibration = null;
        imgedtPrePatrollVibration2 = null;
        imgedtPrePatrollVibration3 = null;
        edtPrePatrollVibration = null;
        edtPrePatrollVibration2 = null;
        edtPrePatrollVibration3 = null;
        trtxtPrePatrollVibration2 = null;
        imgtxtPrePatrollVibration2 = null;
        txtPrePatrollVibration2 = null;
        trtxtPrePatrollVibration3 = null;
        imgtxtPrePatrollVibration3 = null;
        txtPrePatrollVibration3 = null;
        trtxtPrePatrollRemark = null;
        imgtxtPrePatrollRemark = null;
        txtPrePatrollRemark = null;
        tredtPrePatrollRemark = null;
        imgedtPrePatrollRemark = null;
        edtPrePatrollRemark = null;
        trtxtPatrollingStateTitle = null;
        imgtxtPatrollingStateTitle = null;
        txtPatrollingStateTitle = null;
        trtxtPatrollingSn = null;
        imgtxtPatrollingSn = null;
        txtPatrollingSn = null;
        tredtPatrollingSn = null;
        imgedtPatrollingSn = null;
        edtPatrollingSn = null;
        trtxtPatrollingLubricatorType = null;
        tredtPatrollingLubricatorType = null;
        imgtxtPatrollingLubricatorType = null;
        imgedtPatrollingLubricatorType = null;
        txtPatrollingLubricatorType = null;
        edtPatrollingLubricatorType = null;
        edtPatrollingLubricatorType2 = null;
        trtxtPatrollingRegDate = null;
        imgtxtPatrollingRegDate = null;
        txtPatrollingRegDate = null;
        tredtPatrollingRegDate = null;
        imgedtPatrollingRegDate = null;
        edtPatrollingRegDate = null;
        trtxtPatrollingDivision = null;
        imgtxtPatrollingDivision = null;
        txtPatrollingDivision = null;
        tredtPatrollingDivision = null;
        imgedtPatrollingDivision = null;
        edtPatrollingDivision = null;
        trtxtPatrollingGroup = null;
        imgtxtPatrollingGroup = null;
        txtPatrollingGroup = null;
        tredtPatrollingGroup = null;
        imgedtPatrollingGroup = null;
        edtPatrollingGroup = null;
        trtxtPatrollingInstallDate = null;
        imgtxtPatrollingInstallDate = null;
        txtPatrollingInstallDate = null;
        tredtPatrollingInstallDate = null;
        imgedtPatrollingInstallDate = null;
        edtPatrollingInstallDate = null;
        trtxtPatrollingInstallRegion = null;
        imgtxtPatrollingInstallRegion = null;
        txtPatrollingInstallRegion = null;
        tredtPatrollingInstallRegion = null;
        imgedtPatrollingInstallRegion = null;
        edtPatrollingInstallRegion = null;
        trtxtPatrollingApp = null;
        imgtxtPatrollingApp = null;
        txtPatrollingApp = null;
        tredtPatrollingApp = null;
        imgedtPatrollingApp = null;
        edtPatrollingApp = null;
        trtxtPatrollingEquipmentNo = null;
        imgtxtPatrollingEquipmentNo = null;
        txtPatrollingEquipmentNo = null;
        tredtPatrollingEquipmentNo = null;
        imgedtPatrollingEquipmentNo = null;
        edtPatrollingEquipmentNo = null;
        trtxtPatrollingActiveSetting = null;
        imgtxtPatrollingActiveSetting = null;
        txtPatrollingActiveSetting = null;
        tredtPatrollingActiveSetting = null;
        imgedtPatrollingActiveSetting = null;
        edtPatrollingActiveSetting = null;
        trtxtPatrollingServicePack = null;
        imgtxtPatrollingServicePack = null;
        txtPatrollingServicePack = null;
        tredtPatrollingServicePack = null;
        imgedtPatrollingServicePack = null;
        edtPatrollingServicePack = null;
        trtxtPatrollingLubricantNo = null;
        imgtxtPatrollingLubricantNo = null;
        txtPatrollingLubricantNo = null;
        tredtPatrollingLubricantNo = null;
        imgedtPatrollingLubricantNo = null;
        edtPatrollingLubricantNo = null;
        trCloseWindow = null;
        imgCloseWindow = null;
        txtCloseWindow = null;
        // gc() only asks the VM to collect; it does not force a collection.
        Runtime.getRuntime().gc();
    }
}
