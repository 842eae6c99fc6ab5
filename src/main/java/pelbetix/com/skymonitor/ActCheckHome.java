package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.graphics.drawable.ClipDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

// Check-home screen: view fields and the click listeners for saving a patrol record,
// reporting an error, and filling the lubricant cup.
public class ActCheckHome extends Activity {

	TableRow trSetting;
	TableRow trActiveSetting;
	TableRow trSn;
	TableRow trTitle3_4;
	LinearLayout LinearLayoutPrePatrollData;
	TableRow trdownloadTypes;
	TableRow tredtPatrollingDivision, tredtPatrollingGroup, tredtPatrollingEquipmentNo, tredtPatrollingLubricatorType,
			tredtPatrollingLubricantNo, tredtPatrollingServicePack, tredtPatrollingSn, tredtPatrollingInstallDate,
			tredtPatrollingRegDate, tredtPatrollingInstallRegion, tredtPatrollingActiveSetting, tredtPatrollingApp;
	TableRow trtxtPatrollingDivision, trtxtPatrollingGroup, trtxtPatrollingEquipmentNo, trtxtPatrollingLubricatorType,
			trtxtPatrollingLubricantNo, trtxtPatrollingServicePack, trtxtPatrollingSn, trtxtPatrollingInstallDate,
			trtxtPatrollingRegDate, trtxtPatrollingInstallRegion, trtxtPatrollingActiveSetting, trtxtPatrollingApp,
			trtxtPatrollingStateTitle;
	TableRow tredtPrePatrollDate, tredtPrePatrollTemperature, tredtPrePatrollTemperature2, tredtPrePatrollTemperature3, tredtPrePatrollVibration2, tredtPrePatrollVibration3, tredtPrePatrollVibration, tredtPrePatrollAbnormal,
			tredtPrePatrollMaintain, tredtPrePatrollRemark;
	TableRow trtxtPrePatrollDate, trtxtPrePatrollTemperature, trtxtPrePatrollTemperature2, trtxtPrePatrollVibration2, trtxtPrePatrollVibration3, trtxtPrePatrollVibration, trtxtPrePatrollAbnormal,
			trtxtPrePatrollMaintain, trtxtPrePatrollRemark, trtxtPrePatrollStateTitle;
	TextView txtPatrollingDivision, txtPatrollingGroup, txtPatrollingEquipmentNo, txtPatrollingLubricatorType,
			txtPatrollingLubricantNo, txtPatrollingServicePack, txtPatrollingSn, txtPatrollingInstallDate,
			txtPatrollingRegDate, txtPatrollingInstallRegion, txtPatrollingActiveSetting, txtPatrollingApp,
			txtPatrollingStateTitle;

	TextView txtPrePatrollDate, txtPrePatrollTemperature, txtPrePatrollTemperature2, txtPrePatrollVibration2, txtPrePatrollVibration3, txtPrePatrollVibration, txtPrePatrollAbnormal, txtPrePatrollMaintain,
			txtPrePatrollRemark, txtPrePatrollStateTitle;

	EditText edtPatrollingDivision, edtPatrollingGroup, edtPatrollingEquipmentNo, edtPatrollingLubricatorType,
			edtPatrollingLubricantNo, edtPatrollingServicePack, edtPatrollingSn, edtPatrollingInstallDate,
			edtPatrollingRegDate, edtPatrollingInstallRegion, edtPatrollingActiveSetting, edtPatrollingApp;

	EditText edtPrePatrollDate, edtPrePatrollTemperature, edtPrePatrollTemperature2, edtPrePatrollTemperature3, edtPrePatrollVibration2, edtPrePatrollVibration3, edtPrePatrollVibration, edtPrePatrollAbnormal, edtPrePatrollMaintain,
			edtPrePatrollRemark;

	TableRow trDone;
	TableRow trErrorReport;
	TableRow trCloseWindow;
	TableRow trReplaceArrow;
	TableRow trReplaceButton;
	TableRow trLubricatorTypeAndLubricant;

	ImageView imgCup, imgCup3_4, imgVolumn_bottom, imgVolumn_calibration, imgPlaceArrow, imgCupFull, imgReplaceArrow,
			imgCupEnd, imgCup_empty3_4, imgCupEmpty, imgCupWarned, imgReplaceButton, imgMachine3_4, imgIsError,
			imgIsPatrol, imgCupFullToWarned, imgCupWarnedToEmpty, imgPlaceArrowToDate3, imgLubricatorType,
			imgIsTrouble, imgIsReplace, imgWarnDateRestArrow;

	ImageView imgWarnDateCupFull, imgWarnDateCupEmpty, imgDateCupEmpty, imgChangeWarnDate, imgDateViewShow;
	LinearLayout linearLayoutDateView, linearLayoutDateViewShowClickArea, linearLayoutDateLine, linearLayoutWarnDateCup, linearLayoutWarnDateArrowAndRestDate,
			linearLayoutDays, linearLayoutMachineAndVolumn, linearLayouttxtWarnDateToday;
	TextView txtDaysEmpty, txtDaysWarned, txtDaysFull, txtDateViewShow, txtWarnDateRestDay, txtEmpty03DownloadTypesBottom;
	LinearLayout linearLayoutWarnDateCupAndArrow;
	ImageButton ibtnSwitch, ibtnSwitchMiddleSpace;

	// 保留文字效果 用
	ImageView imgtxtPatrollingDivision, imgtxtPatrollingGroup, imgtxtPatrollingEquipmentNo, imgtxtPatrollingLubricatorType,
			imgtxtPatrollingLubricantNo, imgtxtPatrollingServicePack, imgtxtPatrollingSn, imgtxtPatrollingInstallDate,
			imgtxtPatrollingRegDate, imgtxtPatrollingInstallRegion, imgtxtPatrollingActiveSetting, imgtxtPatrollingApp;
	ImageView imgedtPatrollingDivision, imgedtPatrollingGroup, imgedtPatrollingEquipmentNo, imgedtPatrollingLubricatorType,
			imgedtPatrollingLubricantNo, imgedtPatrollingServicePack, imgedtPatrollingSn, imgedtPatrollingInstallDate,
			imgedtPatrollingRegDate, imgedtPatrollingInstallRegion, imgedtPatrollingActiveSetting, imgedtPatrollingApp;
	ImageView imgtxtPrePatrollDate, imgtxtPrePatrollTemperature, imgtxtPrePatrollTemperature2, imgtxtPrePatrollVibration2, imgtxtPrePatrollVibration3, imgtxtPrePatrollVibration,
			imgtxtPrePatrollMaintain, imgtxtPrePatrollRemark;
	ImageView imgedtPrePatrollDate, imgedtPrePatrollTemperature, imgedtPrePatrollTemperature2, imgedtPrePatrollTemperature3, imgedtPrePatrollVibration2, imgedtPrePatrollVibration3, imgedtPrePatrollVibration, imgedtPrePatrollAbnormal,
			imgedtPrePatrollMaintain, imgedtPrePatrollRemark;
	ImageView imgtxtPatrollingStateTitle, imgtxtPrePatrollStateTitle;

	ImageView imgtxtAbnormal;
	ImageButton ibtnHomec, ibtnToHelpc, ibtnInfoc, ibtnErrorReportc, ibtnDonec, ibtnSNInfo;
	TextView txtTitlec;
	TextView txtBalances, txtSns, txtActiveSettings, txtLubricatorOtherName;
	// 剩余量
	TextView txtBalancesML;
	TextView txtBalancePercent;
	TextView txtLastReplaceBalance;
	ScrollView scvPrePatrollState;
	VolumeMaskView imgVolumn_Balance;
	RelativeLayout rootLayoutcheckhome, relativeLayoutVolumn, relativeLayoutCup, relativeLayoutWarnDateCup;
	LinearLayout linearLayoutPlaceAndDays, linearLayoutVolumn,
			linearLayoutSettingAndSN, linearLayoutMachine, linearLayoutEmpty, linearLayoutEmptyDate, linearLayoutPrePatrollState,
			linearLayoutButtons;
	TextView txtTitleBottom;
	SectorDrawable mDrawable;

	// 下载方帆类型
	TextView txtEmpty01DownloadTypes;
	TextView txtEmpty02DownloadTypes;
	TextView txtEmpty03DownloadTypes;

	TextView txtDone;
	TextView txtErrorReport;
	TextView txtLubricatorTypeAndLubricant;
	ImageView imgCloseWindow;

	EditText edtPatrollingLubricatorType2;

	TextView txtPlaceArrowToDate1Empty, txtDate1, txtDate2, txtDate3;
	TextView txtWarnDateToday, txtWarnDateTodayMargin;

	int remaining;
	RegRecord reg;
	MissRecord ms;
	int checkRemain = 3;

	TextView txtbtnEmpty;

	/**
	 * Default readings until others are set. They are passed on unchanged to the record and the
	 * NFCsencer temp fields.
	 */
	float temperature = -999f;
	float vibration = -999f;
	String remark = "";

    boolean change;

	TextView txtCloseWindow;

	boolean isReplaced = false;

	/**
	 * Saves a normal patrol record and hands it, with the registration and the entered readings,
	 * to ActErrorReport through NFCsencer statics.
	 */
	private View.OnClickListener nextpagelistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Disabled first so a second tap cannot build another record; it is never re-enabled
			// here, since every path below finishes the activity.
			ibtnDonec.setClickable(false);
			// Each time ms is replaced, the previous record's database connection is closed first.
			if (ms != null) {
				ms.clearDBConnection();
			}
			ms = new MissRecord();

			// Both branches search the record first. Only the not-yet-patrolled branch may rebuild
			// the record from the registration.
			if (NFCsencer.isPatrolled) {
				ms.searchFromRecord();
			} else {
				ms.searchFromRecord();
				// A record found as MissPatrol is discarded. This RFID's rows are deleted from the
				// Record table, the registration goes back to UnderPatrol, and a fresh record is
				// built from the registration data.
				if (ms.getAbnormalItem() == DatabaseTableStringList.AbnormalityTypeIndex.MissPatrol.Value) {
					NFCsencer.isPatrolled = false;
					// sqlEscapeString quotes the RFID, so it is embedded as a literal string
					// value.
					ms.insertRecord("delete from " + DatabaseTableStringList.TableName.Record.toString() + " where "
							+ DatabaseTableStringList.Record.rfid.toString() + " = " + DatabaseUtils.sqlEscapeString(NFCsencer.RFID));
					if (ms != null) {
						ms.clearDBConnection();
					}
					ms = new MissRecord();
					reg.searchRfid(NFCsencer.RFID);
					reg.setDownloadState(DatabaseTableStringList.DownloadState.UnderPatrol.Value);
					ms.getMissData(reg.getHashTable());
				} else {
					if (ms != null) {
						ms.clearDBConnection();
					}
					ms = new MissRecord();
					ms.getMissData(reg.getHashTable());
				}
			}

			// Throws NumberFormatException unless the balance text is a plain integer. fillup
			// writes the lubricator volume into it for that reason.
			ms.setBalance(Integer.parseInt(txtBalances.getText().toString()));
			ms.setListen(0);
			ms.setFeel(0);
			ms.setLook(0);
			ms.setAbnormalItem(DatabaseTableStringList.AbnormalityTypeIndex.Nil.Value);
			// A refill done on this screen is saved as RefillLubricant, otherwise as
			// RoutineInspection.
			if (isReplaced == true) {
				ms.setMaintainItem(DatabaseTableStringList.MaintainProperlyIndex.RefillLubricant.Value);
			} else {
				ms.setMaintainItem(DatabaseTableStringList.MaintainProperlyIndex.RoutineInspection.Value);
			}
			ms.setRecordDate();
			ms.setOpName();

			ms.setRecordState(DatabaseTableStringList.RecordState.Patrolled.Value);

			ms.setTemperature(temperature);
			ms.setVibration(vibration);
			ms.setRemark(remark);

			// Both branches open ActErrorReport with the same hand-off. The other branch also
			// bumps the not-uploaded count and closes the record's connection before handing the
			// record on.
			if (Integer.parseInt(reg.getDownloadState()) == DatabaseTableStringList.DownloadState.UnderPatrol.Value) {
				Runtime.getRuntime().gc();
				Intent intent = new Intent();
				NFCsencer.temperatureTemp = temperature;
				NFCsencer.vibrationTemp = vibration;
				NFCsencer.remarkTemp = remark;
				NFCsencer.checkNormalMissRecord = ms;
				NFCsencer.checkNormalRegRecord = reg;
				intent.setClass(ActCheckHome.this, ActErrorReport.class);
				// CLEAR_TOP removes any activities above an existing ActErrorReport instance
				// instead of stacking a new one.
				intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				// bmp must be non-null here. It is recycled and cleared after the next activity is
				// started, and this screen is then finished.
				NFCsencer.bmp.recycle();
				NFCsencer.bmp = null;
				ActCheckHome.this.finish();
			} else {
				SharedPreferences sharedPreferences = getSharedPreferences(
						NFCsencer.preferenceReplace("GuardWatch" + NFCsencer.opLiveAccount), MODE_PRIVATE);
				// The count is bumped only when it is zero, so this path moves it from 0 to 1 and
				// never higher.
				if (sharedPreferences.getInt(NFCsencer.pmsAccount + "NotUploadCount", 0) == 0) {
					SharedPreferences.Editor editor = sharedPreferences.edit();
					editor.putInt(NFCsencer.pmsAccount + "NotUploadCount", sharedPreferences.getInt(NFCsencer.pmsAccount + "NotUploadCount", 0) + 1);
					editor.commit();
				}
				if (ms != null) {
					ms.clearDBConnection();
				}
				Runtime.getRuntime().gc();
				Intent intent = new Intent();
				NFCsencer.temperatureTemp = temperature;
				NFCsencer.vibrationTemp = vibration;
				NFCsencer.remarkTemp = remark;
				NFCsencer.checkNormalMissRecord = ms;
				NFCsencer.checkNormalRegRecord = reg;

				intent.setClass(ActCheckHome.this, ActErrorReport.class);
				intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				NFCsencer.bmp.recycle();
				NFCsencer.bmp = null;
				ActCheckHome.this.finish();
			}
		}
	};
	/**
	 * Opens the error report without handing over any record objects. It passes only the refill
	 * flag and the entered readings.
	 */
	private View.OnClickListener errorlistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			if (ms != null) {
				ms = null;
			}

			// Carries this screen's refill state to the error report.
			if (isReplaced == true) {
				NFCsencer.isRefilledInActCheckHome = true;
			} else {
				NFCsencer.isRefilledInActCheckHome = false;
			}

			NFCsencer.temperatureTemp = temperature;
			NFCsencer.vibrationTemp = vibration;
			NFCsencer.remarkTemp = remark;
			Runtime.getRuntime().gc();
			Intent intent = new Intent();
			intent.setClass(ActCheckHome.this, ActErrorReport.class);
			intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			NFCsencer.bmp.recycle();
			NFCsencer.bmp = null;
			ActCheckHome.this.finish();
		}
	};

	/**
	 * Shows the cup as refilled and marks the record as a refill for the done listener.
	 */
	View.OnClickListener fillup = new View.OnClickListener() {

		@Override
		public void onClick(View view) {

			// A ClipDrawable level runs from 0 to 10000. Level 0 clips the whole image away, so
			// these three cup layers are hidden.
			ClipDrawable d = (ClipDrawable) imgCup.getDrawable();
			d.setLevel(0);
			d = (ClipDrawable) imgCup_empty3_4.getDrawable();
			d.setLevel(0);
			d = (ClipDrawable) imgWarnDateCupEmpty.getDrawable();
			d.setLevel(0);

			// The volume is given as a percentage, so 100.0 means full.
			imgVolumn_Balance.setVolume(100.0);

			imgReplaceButton.setBackgroundResource(R.drawable.replace_11);
			imgReplaceArrow.setBackgroundResource(R.drawable.replace_arrow_no);

			imgVolumn_Balance.setVolume(100.0);
			// The balance must stay an integer string because the done listener parses it.
			txtBalances.setText("" + reg.getLubricatorVolume());
			txtBalancePercent.setText("100%");
			isReplaced = true;
			// Swaps the listener so a second tap runs notfillup instead of this one.
			imgReplaceButton.setOnClickListener(notfillup);
		}
	};

}
