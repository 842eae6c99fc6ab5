/*
 * Shows one lubricator's remaining lubricant, its date line, its previous patrol and its
 * registration data, then passes a patrol result on to ActErrorReport. onCreate takes the
 * RegRecord from ActHomepage.reg and loads it by NFCsencer.RFID or by the intent's serial number.
 * It then binds the views, draws the gauges through setLubricatorNormal or setLubricatorOther,
 * fills the previous-patrol panel from a cursor, and runs resetView last when a workspace factor
 * is not 1. The replace button alternates between fillup and notfillup, and isReplaced records the
 * last choice. Readings, records and flags move between screens through static NFCsencer fields,
 * and each handler that finishes the activity recycles NFCsencer.bmp before calling finish.
 */
package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ClipDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Check-home screen: view fields and the click listeners for saving a patrol record,
 * reporting an error, and filling the lubricant cup.
 *
 * Check screen for one registered lubricator (reg). It shows cup and volume gauges for the
 * remaining lubricant, a date view that can be expanded, and the patrol data fields.
 *
 * Screen for one lubricator, found by scanned RFID or serial number. Shows its registration,
 * remaining balance, patrol-type icons and the previous patrol record.
 *
 * Check screen for one lubricator. It has a summary area marked "3/4 show area" with the balance,
 * the date line and the action buttons, plus panels for the previous patrol and for the
 * lubricator's settings. All views are bound in setupViewComponent.
 *
 * Check screen that returns to ActHomepage, ActCheckPage or ActHelp, and resets the shared
 * NFCsencer state when it goes back home.
 *
 * Activity whose views are resized from layout sizes by the factors NFCsencer.workSpaceX and
 * NFCsencer.workSpaceY in resetView. Every view field used there must be bound before resetView
 * runs. A null field throws NullPointerException at its getLayoutParams call, and the views before
 * it stay already scaled.
 */
@SuppressWarnings({"ALL", "deprecation","unused" })
public class ActCheckHome extends Activity {

	// Shown by showDates when the date view expands and hidden by showDates and closeDates when it
	// collapses. Its width and height are scaled by both workspace factors in resetView.
	TableRow trSetting;
	TableRow trActiveSetting;
	TableRow trSn;
	TableRow trTitle3_4;

	// Made visible only when the previous-patrol cursor returns at least one row, so a lubricator
	// with no earlier patrol shows just the panel's registration part.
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

	TableRow trDone;
	TableRow trErrorReport;
	TableRow trCloseWindow;
	TableRow trReplaceArrow;
	TableRow trReplaceButton;
	TableRow trLubricatorTypeAndLubricant;

	// imgCup_empty3_4 must hold a ClipDrawable, because fillup, notfillup, onCreate and both
	// setLubricator methods cast its drawable. Any other drawable type in the layout throws
	// ClassCastException on the first of those casts.
	ImageView imgCup3_4, imgVolumn_bottom, imgPlaceArrow, imgReplaceArrow,
			imgCup_empty3_4, imgReplaceButton, imgPlaceArrowToDate3, imgLubricatorType,
			imgWarnDateRestArrow;

    ImageView imgMachine3_4;
	// imgCup also needs a ClipDrawable. Its level is (1 - remaining fraction) * 10000 in every
	// place that sets it, and 0 in the full states.
	ImageView imgCup, imgVolumn_calibration;

	ImageView imgCupFull, imgCupWarned, imgCupEnd, imgCupFullToWarned, imgCupWarnedToEmpty, imgCupEmpty;

	ImageView imgIsPatrol, imgIsReplace, imgIsTrouble, imgIsError;

	// imgDateCupEmpty and the arrow beside it are shown only in the state after the ETR date. The
	// not-empty branches of both setLubricator methods set them to GONE.
	ImageView imgDateCupEmpty, imgChangeWarnDate;

    ImageView imgDateViewShow;

	// imgWarnDateCupEmpty is a ClipDrawable overlay that follows the same 0..10000 mapping as
	// imgCup. imgWarnDateCupFull gets its background from the grease number.
	ImageView imgWarnDateCupFull, imgWarnDateCupEmpty;
	LinearLayout linearLayoutDateView, linearLayoutDateViewShowClickArea, linearLayoutDateLine, linearLayoutWarnDateCup, linearLayoutWarnDateArrowAndRestDate,
			linearLayoutDays, linearLayoutMachineAndVolumn, linearLayouttxtWarnDateToday;
	// txtDaysFull, txtDaysWarned and txtDaysEmpty hold the first three strings of reg.getDates().
	// txtWarnDateRestDay holds the day count that onCreate computes from today to the ETR date.
	TextView txtDaysEmpty, txtDaysWarned, txtDaysFull, txtDateViewShow, txtWarnDateRestDay, txtEmpty03DownloadTypesBottom;
	LinearLayout linearLayoutWarnDateCupAndArrow;
	ImageView imgedtPrePatrollDate, imgedtPrePatrollAbnormal,
			imgedtPrePatrollMaintain, imgedtPrePatrollTemperature, imgedtPrePatrollVibration,
			imgedtPrePatrollTemperature2, imgedtPrePatrollVibration2,
			imgedtPrePatrollTemperature3, imgedtPrePatrollVibration3, imgedtPrePatrollRemark,
			imgedtPatrollingSn, imgedtPatrollingLubricatorType, imgedtPatrollingRegDate, imgedtPatrollingDivision,
			imgedtPatrollingGroup, imgedtPatrollingInstallDate, imgedtPatrollingInstallRegion, imgedtPatrollingApp,
			imgedtPatrollingEquipmentNo, imgedtPatrollingActiveSetting, imgedtPatrollingServicePack, imgedtPatrollingLubricantNo;

	ImageView imgtxtPrePatrollStateTitle, imgtxtPatrollingStateTitle;

	ImageView imgtxtPrePatrollDate, imgtxtAbnormal, imgtxtPrePatrollMaintain,
			imgtxtPrePatrollTemperature, imgtxtPrePatrollVibration,
			imgtxtPrePatrollTemperature2, imgtxtPrePatrollVibration2, imgtxtPrePatrollVibration3,
			imgtxtPrePatrollRemark, imgtxtPatrollingSn, imgtxtPatrollingLubricatorType, imgtxtPatrollingRegDate, imgtxtPatrollingDivision,
			imgtxtPatrollingGroup, imgtxtPatrollingInstallDate, imgtxtPatrollingInstallRegion, imgtxtPatrollingApp,
			imgtxtPatrollingEquipmentNo, imgtxtPatrollingActiveSetting, imgtxtPatrollingServicePack, imgtxtPatrollingLubricantNo;
	ImageButton ibtnHomec, ibtnToHelpc, ibtnSwitch, ibtnSwitchMiddleSpace,
			ibtnInfoc, ibtnDonec, ibtnErrorReportc, ibtnSNInfo;
	TextView txtTitlec;
	// The text of txtBalances is later read back with Integer.parseInt by nextpagelistener, so
	// every writer must store a whole number without units. That is why the percent and the "ml"
	// unit live in separate views.
	TextView txtBalances, txtSns, txtActiveSettings, txtLubricatorOtherName;
	// 剩余量
	TextView txtBalancesML;
	// Holds the remaining share as a truncated whole percent with a trailing "%", for example
	// "24%". fillup sets it to "100%" and onCreate sets "0%" after the ETR date.
	TextView txtBalancePercent;
	// Shows reg.getBalance() inside "( " and " ml )". The value is set once in setupViewComponent
	// and is not changed by the replace toggle.
	TextView txtLastReplaceBalance;
	ScrollView scvPrePatrollState;
	// A custom view that receives a scaled bitmap and then a volume percentage between 0 and 100.
	// setVolume is called from fillup, notfillup, onCreate and both setLubricator methods.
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
    TextView txtLubricatorTypeAndLubricant;//润滑剂信息
	ImageView imgCloseWindow;

	EditText edtPrePatrollDate, edtPrePatrollAbnormal,
			edtPrePatrollMaintain, edtPrePatrollTemperature, edtPrePatrollVibration,
			edtPrePatrollTemperature2, edtPrePatrollVibration2,
			edtPrePatrollTemperature3, edtPrePatrollVibration3, edtPrePatrollRemark,
			edtPatrollingSn, edtPatrollingLubricatorType, edtPatrollingLubricatorType2,
			edtPatrollingRegDate, edtPatrollingDivision, edtPatrollingGroup, edtPatrollingInstallDate,
			edtPatrollingInstallRegion, edtPatrollingApp, edtPatrollingEquipmentNo, edtPatrollingActiveSetting,
			edtPatrollingServicePack, edtPatrollingLubricantNo;

	// Date-line texts whose visibility and pixel widths depend on the warned/ETR state. Those
	// widths are set in setLubricatorNormal or setLubricatorOther before resetView scales them.
	TextView txtPlaceArrowToDate1Empty, txtDate1, txtDate2, txtDate3;
	// resetView scales only the height and margins of txtWarnDateToday. Its width is therefore
	// computed with the workspace factor already applied, inside the setLubricator methods.
	TextView txtWarnDateToday, txtWarnDateTodayMargin;

	int remaining;

    // Holds the same object as ActHomepage.reg after onCreate, so any change made through this
    // field is also seen by the home screen.
    RegRecord reg;

    // Rebuilt by nextpagelistener on each Next tap, and loaded in onCreate only when
    // NFCsencer.isPatrolled is set. Its database connection is closed with clearDBConnection on
    // most exit paths.
    MissRecord ms;
	int checkRemain = 3;

	TextView txtbtnEmpty;

	// -999 is the value the Home and Back handlers write to NFCsencer.temperatureTemp and
	// vibrationTemp, and the value onCreate tests for. A reading keeps -999 unless NFCsencer or a
	// saved record supplies another value, and it is passed on unchanged.
	float temperature = -999f;
	float vibration = -999f;
	// Starts as "" and is replaced in onCreate by a non-blank NFCsencer.remarkTemp or by the saved
	// record's remark. onDestroy sets it to null.
	String remark = "";

    boolean change;

	TextView txtCloseWindow;

    // Becomes true when fillup runs or when onCreate finds a refill, and false when notfillup
    // runs. nextpagelistener reads it to choose the maintenance item, and errorlistener copies it
    // to NFCsencer.isRefilledInActCheckHome.
    boolean isReplaced =false;

	// Next handler, used by trDone and ibtnDonec. It builds a MissRecord for a normal check: the
	// balance on screen, zero listen/feel/look, a Nil abnormality, a maintenance item chosen by
	// isReplaced, date, operator, Patrolled state and this screen's readings. The record goes to
	// NFCsencer.checkNormalMissRecord together with reg, and ActErrorReport is started. Both
	// branches of the final download-state test open the same screen; they differ only in the
	// upload counter and in whether the record's connection is closed first.
	private View.OnClickListener nextpagelistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The button is disabled at once so that a quick second tap cannot build and hand over
			// a second record. It is not enabled again because both branches end with finish.
			ibtnDonec.setClickable(false);
			// Any MissRecord left from onCreate or an earlier tap has its database connection
			// closed before the field is pointed at a new one.
			if (ms != null) {
				ms.clearDBConnection();
			}
			ms = new MissRecord();

			// When NFCsencer.isPatrolled is set, searchFromRecord loads the existing record and
			// the setters below overwrite its fields. No seeding from reg happens on this path.
			if (NFCsencer.isPatrolled) {
				ms.searchFromRecord();
			} else {
				// Otherwise searchFromRecord only serves to check the stored abnormality. A
				// MissPatrol entry causes the stored rows for this RFID to be deleted and a new
				// record to be seeded. Any other result also ends in a new record, copied from
				// reg's hash table without touching the database.
				ms.searchFromRecord();
				if (ms.getAbnormalItem() == DatabaseTableStringList.AbnormalityTypeIndex.MissPatrol.Value) {
					NFCsencer.isPatrolled = false;
					// DatabaseUtils.sqlEscapeString wraps the RFID in single quotes and doubles
					// any quote inside it, so a value such as AB'1 reaches the statement as
					// 'AB''1'. The DELETE statement is run through the record's insertRecord
					// method.
					ms.insertRecord("delete from " + DatabaseTableStringList.TableName.Record.toString() + " where "
							+ DatabaseTableStringList.Record.rfid.toString() + " = " + DatabaseUtils.sqlEscapeString(NFCsencer.RFID));
					if (ms != null) {
						ms.clearDBConnection();
					}
					ms = new MissRecord();
					// reg is loaded again for the scanned RFID and its download state set to
					// UnderPatrol. Only after both steps does getMissData read reg's hash table
					// into the new MissRecord.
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

			// The balance is taken from the screen, not from reg. After fillup it is therefore the
			// full volume string, for example "250"; after notfillup it is getRemainBalance.
			// Integer.parseInt throws NumberFormatException for any text that is not a plain
			// integer, such as "" or "12.5".
			ms.setBalance(Integer.parseInt(txtBalances.getText().toString()));
			// A Next tap records a check without findings: listen, feel and look are 0 and the
			// abnormality is Nil. Findings are recorded through the Error path instead.
			ms.setListen(0);
			ms.setFeel(0);
			ms.setLook(0);
			ms.setAbnormalItem(DatabaseTableStringList.AbnormalityTypeIndex.Nil.Value);
			// isReplaced decides the maintenance item. It is RefillLubricant after the fill-up
			// toggle or a refill found in onCreate, and RoutineInspection otherwise.
			if (isReplaced == true) {
				ms.setMaintainItem(DatabaseTableStringList.MaintainProperlyIndex.RefillLubricant.Value);
			} else {
				ms.setMaintainItem(DatabaseTableStringList.MaintainProperlyIndex.RoutineInspection.Value);
			}
			// The setters that take no argument stamp the record date and operator name when the
			// tap happens, not when the screen was opened.
			ms.setRecordDate();
			ms.setOpName();

			// The record is always marked Patrolled here. An abnormal result is not stored by this
			// handler.
			ms.setRecordState(DatabaseTableStringList.RecordState.Patrolled.Value);

			// These are the values onCreate restored. When nothing was restored, -999, -999 and ""
			// are written unchanged.
			ms.setTemperature(temperature);
			ms.setVibration(vibration);
			ms.setRemark(remark);

			// getDownloadState returns text, so it is parsed before the comparison with the enum
			// value. A non-numeric state throws NumberFormatException before either branch runs.
			if (Integer.parseInt(reg.getDownloadState()) == DatabaseTableStringList.DownloadState.UnderPatrol.Value) {
				// Asks the runtime for a garbage collection before the next screen decodes its own
				// images. It has no effect on the data passed on.
				Runtime.getRuntime().gc();
				Intent intent = new Intent();
				// ActErrorReport receives the readings and both records through static NFCsencer
				// fields rather than intent extras. All five fields are assigned before
				// startActivity is called.
				NFCsencer.temperatureTemp = temperature;
				NFCsencer.vibrationTemp = vibration;
				NFCsencer.remarkTemp = remark;
				NFCsencer.checkNormalMissRecord = ms;
				NFCsencer.checkNormalRegRecord = reg;
				intent.setClass(ActCheckHome.this, ActErrorReport.class);
				// The existing flags are kept through OR. FLAG_ACTIVITY_CLEAR_TOP closes the
				// activities above an ActErrorReport that already runs in the task, instead of
				// stacking them further.
				intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				// The shared gauge bitmap is recycled and the static field cleared after
				// startActivity and before finish, so the next screen finds NFCsencer.bmp null.
				NFCsencer.bmp.recycle();
				NFCsencer.bmp = null;
				ActCheckHome.this.finish();
			} else {
				// Not under patrol: a per-account SharedPreferences file, named through
				// NFCsencer.preferenceReplace, holds a not-uploaded counter whose key starts with
				// NFCsencer.pmsAccount.
				SharedPreferences sharedPreferences = getSharedPreferences(
						NFCsencer.preferenceReplace("GuardWatch" + NFCsencer.opLiveAccount), MODE_PRIVATE);
				// The counter is only moved from 0 to 1. A stored 0 becomes 1 and a stored 3 stays
				// 3, so the value marks pending data rather than counting records. commit writes
				// it synchronously before the screen changes.
				if (sharedPreferences.getInt(NFCsencer.pmsAccount + "NotUploadCount", 0) == 0) {
					SharedPreferences.Editor editor = sharedPreferences.edit();
					editor.putInt(NFCsencer.pmsAccount + "NotUploadCount", sharedPreferences.getInt(NFCsencer.pmsAccount + "NotUploadCount", 0) + 1);
					editor.commit();
				}
				// On this branch the record's connection is closed before the record is handed
				// over. The UnderPatrol branch passes it on with its connection still open.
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
	// Error handler, used by trErrorReport and ibtnErrorReportc. It builds no MissRecord. It
	// passes only the three readings and the refill flag through NFCsencer, and leaves
	// checkNormalMissRecord and checkNormalRegRecord as they were before the tap.
	private View.OnClickListener errorlistener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// Only the MissRecord reference is dropped. No clearDBConnection call is made on this
			// path.
			if (ms != null) {
				ms = null;
			}

			// The flag outlives this activity. When the screen is created again, onCreate checks
			// NFCsencer.isRefilledInActCheckHome and, if it is set, shows the cup full and arms
			// notfillup, so an earlier refill toggle is still displayed.
			if (isReplaced == true) {
				NFCsencer.isRefilledInActCheckHome = true;
			} else {
				NFCsencer.isRefilledInActCheckHome = false;
			}

			// The readings are stored before startActivity, so ActErrorReport can read them
			// together with the refill flag set just before.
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

	// Replace-button handler for the not-refilled state. It shows the lubricator as refilled and
	// installs notfillup in its own place, so taps alternate between the two listeners. Nothing is
	// written to the database; the only lasting result is isReplaced, which the Next and Error
	// handlers read later.
	View.OnClickListener fillup = new View.OnClickListener() {

		@Override
		public void onClick(View view) {

			// ClipDrawable levels run from 0 to 10000, and level 0 clips the image away
			// completely. Setting all three overlays to 0 therefore hides the emptied part and the
			// cups appear full. Each cast throws ClassCastException if the view holds some other
			// drawable.
			ClipDrawable d = (ClipDrawable) imgCup.getDrawable();
			d.setLevel(0);
			d = (ClipDrawable) imgCup_empty3_4.getDrawable();
			d.setLevel(0);
			d = (ClipDrawable) imgWarnDateCupEmpty.getDrawable();
			d.setLevel(0);

			imgVolumn_Balance.setVolume(100.0);

			// replace_11 and replace_arrow_no mark the filled state. notfillup puts back the image
			// chosen by grease number together with replace_arrow_yes.
			imgReplaceButton.setBackgroundResource(R.drawable.replace_11);
			imgReplaceArrow.setBackgroundResource(R.drawable.replace_arrow_no);

			imgVolumn_Balance.setVolume(100.0);
			// The balance text becomes the full volume string, for example "150" for a volume of
			// 150. nextpagelistener later parses this text as the balance to store.
			txtBalances.setText("" + reg.getLubricatorVolume());
			txtBalancePercent.setText("100%");
			isReplaced = true;
			// Installing notfillup makes the next tap on the same button undo this state.
			imgReplaceButton.setOnClickListener(notfillup);
		}
	};

    //按钮点击状态
    View.OnClickListener notfillup = new View.OnClickListener() {//装满剩余量
        // Undo handler. It recomputes every gauge from reg, restores the grease-number button
        // image and the arrow, sets isReplaced to false and installs fillup again. Each overlay
        // level is (1 - remaining fraction) scaled into its range, so a fuller lubricator shows
        // less of the emptied overlay.
        @Override
        public void onClick(View view) {
            ClipDrawable mCup = (ClipDrawable) imgCup.getDrawable();
            // The remaining fraction is getRemainWhenPartrol divided by the parsed volume. At a
            // fraction of 0.24 the level is (1 - 0.24) * 10000 = 7600. Integer.parseInt throws if
            // the volume text is not an integer.
            int mCupLevel = (int) ((1 - reg.getRemainWhenPartrol() / Integer.parseInt(reg.getLubricatorVolume()))*10000);
            mCup.setLevel(mCupLevel);
            ClipDrawable mCup3_4 = (ClipDrawable) imgCup_empty3_4.getDrawable();
            // The scaled level applies only while something remains and the ETR date has not
            // passed. Otherwise the 3/4 overlay is set to 10000 and covers its whole image.
            if(reg.getRemainWhenPartrol() > 0 && !reg.isPassedEtrDate())
            {
                int mCup3_4Level;
                // For the Other type the level spans 3700 to 10000. At a fraction of 0.24 it is
                // 0.76 * 6300 + 3700 = 8488, the same result setLubricatorOther computes.
                if(reg.getLubricatorType() == DatabaseTableStringList.LubricatorTypeIndex.Other.Value) {
                    mCup3_4Level = (int) ((1 - reg.getRemainWhenPartrol() / Integer.parseInt(reg.getLubricatorVolume())) * (10000 - 3700)) + 3700;
                }
                else {
                    // Here 10000 - 3850 = 6150 and 3850 - 3100 = 750, so the level is (1 - f) *
                    // 6150 + 750. At 0.24 that gives 4674 + 750 = 5424, the formula
                    // setLubricatorNormal uses for types other than Elite60 and RFID60.
                    mCup3_4Level = (int) ((1 - reg.getRemainWhenPartrol() / Integer.parseInt(reg.getLubricatorVolume())) * (10000 - 3850)) + 3850 - 3100;
                }
                mCup3_4.setLevel(mCup3_4Level);
            }
            else {
                mCup3_4.setLevel(10000);
            }
            // The warn-date cup uses the plain 0..10000 mapping, like imgCup: a fraction of 0.5
            // gives 5000.
            ClipDrawable mWarnDateCup = (ClipDrawable) imgWarnDateCupEmpty.getDrawable();
            int mWarnDateCupLevel = (int) ((1 - reg.getRemainWhenPartrol() / Integer.parseInt(reg.getLubricatorVolume()))*10000);
            mWarnDateCup.setLevel(mWarnDateCupLevel);
            // "9999" stands for an unknown balance and is shown as empty
            String balanceText = reg.getBalance().equals("9999") ? "0" : reg.getBalance();
            // With "9999" mapped to "0", b is the stored balance divided by the volume. For "125"
            // of 250 that is 0.5, and the view is given 50.
            float b = Float.parseFloat(balanceText) / Integer.parseInt(reg.getLubricatorVolume());
            imgVolumn_Balance.setVolume(b * 100);

            // The grease number chooses the button image by the same rule as the setLubricator
            // methods: exactly "1000", or any value ending in "4600", gives replace_02; exactly
            // "1500" gives replace_04; anything else gives replace_05. For example "X4600" falls
            // into the first case.
            String greaseNo = reg.getGreaseNo();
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
            // The arrow returns to its "yes" image, which the setLubricator methods leave as the
            // layout defines it.
            imgReplaceArrow.setBackgroundResource(R.drawable.replace_arrow_yes);
            // The balance text goes back to getRemainBalance, so a following Next tap stores the
            // remaining amount rather than the full volume.
            txtBalances.setText(reg.getRemainBalance()+"");//设置状态
            // The int cast truncates the percentage: a fraction of 0.247 gives 24.7, shown as
            // "24%".
            txtBalancePercent.setText((int) (reg.getRemainWhenPartrol() / Integer.parseInt(reg.getLubricatorVolume()) * 100) + "%");//质量体积百分比
            // This call runs last, so the volume view ends at the getRemainWhenPartrol fraction
            // times 100, for example 24.7 for 0.247.
            imgVolumn_Balance.setVolume(reg.getRemainWhenPartrol() / Integer.parseInt(reg.getLubricatorVolume()) * 100);
            // With isReplaced false, Next stores RoutineInspection again and Error clears the
            // refill flag, and fillup handles the next tap.
            isReplaced = false;
            imgReplaceButton.setOnClickListener(fillup);
        }
    };
    // expands or collapses the date view
    View.OnClickListener showDates = new View.OnClickListener() {
        // Toggles the date view, keyed on whether linearLayoutWarnDateCupAndArrow is GONE.
        // Expanding shows the setting row, the type/lubricant text and the warn-date cup, and
        // moves the view to a top margin of 830 and a height of 1700; collapsing restores 1480 and
        // 400. All four numbers are multiplied by workSpaceY, so at 0.5 the expanded view sits at
        // 415 px and is 850 px tall.
        @Override
        public void onClick(View view) {
            if (linearLayoutWarnDateCupAndArrow.getVisibility() == View.GONE) {
                trLubricatorTypeAndLubricant.setVisibility(View.VISIBLE);
                trSetting.setVisibility(View.VISIBLE);
                txtLubricatorTypeAndLubricant.setVisibility(View.VISIBLE);
                linearLayoutWarnDateCupAndArrow.setVisibility(View.VISIBLE);
                // The current left margin is kept, the top margin is replaced, and the right and
                // bottom margins are written as 0.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayoutDateView.getLayoutParams();
                layoutParams.setMargins(layoutParams.leftMargin, (int) (NFCsencer.workSpaceY * 830), 0, 0);
                layoutParams.height = (int) (NFCsencer.workSpaceY * 1700);
                txtLubricatorTypeAndLubricant.setVisibility(View.VISIBLE);
                linearLayoutDateView.setLayoutParams(layoutParams);
            } else {
                // The collapse hides trSetting, the type text and the warn-date cup again; only
                // the visibility of linearLayoutWarnDateCupAndArrow decides the next direction.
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
        // Attached to the root layout, so it runs for taps that no clickable child consumes. It
        // only collapses and never expands. The collapsed geometry matches showDates, while
        // onKeyDown collapses to a different top margin and height.
        @Override
        public void onClick(View view) {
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


    // super.onDestroy runs first. NFCsencer.unbindDrawables then walks the view tree from
    // rootLayoutcheckhome, which is why the root field is still set at that moment and is cleared
    // only afterwards. The long run of null assignments drops this activity's references to views,
    // records and strings.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        NFCsencer.unbindDrawables(rootLayoutcheckhome);
        // Only this activity's reference is cleared. The same RegRecord can still be held by
        // ActHomepage.reg, from which onCreate took it.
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
        // A final collection request after all references have been dropped.
        Runtime.getRuntime().gc();
    }

    // onCreate installs this as the default handler for every thread. It prints the trace, appends
    // the time, message and stack frames to an error log under NFCsencer.savePath, sets "crash" in
    // the default SharedPreferences of ActLogin's application context, and ends the process with
    // status 1. If any of these steps throws, the second exception is printed and System.exit is
    // not reached.
    public void handleUncaughtException(Thread thread, Throwable e) {

        e.printStackTrace();

        try {
            // checkErrorLog runs before the file is opened. FileWriter's second argument, true,
            // appends, so earlier crash entries stay in the file.
            NFCsencer.checkErrorLog();
            FileWriter mFileWriter = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            BufferedWriter mBufferedWriter = new BufferedWriter(mFileWriter);

            // The first line is NFCsencer.getDateTime, eight spaces and the exception message. A
            // message that is null is written as the text "null" by string concatenation.
            mBufferedWriter.write(NFCsencer.getDateTime()+"        "+e.getMessage());

            StackTraceElement[] stackTraceElements=e.getStackTrace();
            // Each frame is preceded by "  ...  " and a line break and followed by "  ...  ", so
            // every frame begins on its own line.
            for(int k=0;k<stackTraceElements.length;k++)
            {
                mBufferedWriter.write("  ...  ");
                mBufferedWriter.newLine();
                mBufferedWriter.write(stackTraceElements[k]+"  ...  ");
            }
            // Two separator lines close each entry, which keeps entries apart when the next crash
            // appends to the same file.
            mBufferedWriter.write("  ...  ");
            mBufferedWriter.newLine();
            mBufferedWriter.write("  ...  ");
            mBufferedWriter.newLine();

            // Flush and close come before the preference write and System.exit, because exiting
            // does not flush a BufferedWriter and buffered text would be lost.
            mBufferedWriter.flush();
            mBufferedWriter.close();

            // The application context from ActLogin is used rather than this activity, so the flag
            // lands in the app-wide default preferences.
            SharedPreferences sp= PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            SharedPreferences.Editor editor=sp.edit();
            // commit writes synchronously, so the flag is stored before System.exit ends the
            // process; with apply the write could still be pending at that point.
            editor.putBoolean("crash",true);
            editor.commit();

            System.exit(1);

        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    // Builds the screen in a fixed order: load reg, bind views, draw the gauges, restore saved
    // readings and refill state, fill the previous-patrol panel, scale, then hook up UI helpers.
    // Later steps read fields set by earlier ones, so the order cannot be rearranged freely.
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // requestFeature must be called before setContentView, or Android throws
        // AndroidRuntimeException. The action bar is requested here only to be hidden immediately.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getActionBar().hide();
        setContentView(R.layout.actcheckhome);

        // This replaces the default handler for every thread of the process, not only for this
        // screen, and routes crashes to handleUncaughtException.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

            @Override
            public void uncaughtException(Thread t, Throwable e) {
                handleUncaughtException(t, e);
            }
        });

        if(reg!= null && reg!=ActHomepage.reg)
        {
            reg=null;
        }

        // From here on reg and ActHomepage.reg name the same object, so the searchSn or searchRfid
        // load below also changes what ActHomepage.reg holds.
        reg= ActHomepage.reg;

        // A new empty RegRecord is created when the home screen holds none, so the lookup below
        // always has an object to load into.
        if(reg == null )
        {
            reg= new RegRecord();
        }

        // No scanned RFID: look the record up by the serial number passed in the intent
        if (NFCsencer.RFID.isEmpty())
        {
            // With no RFID the launching intent must carry extras containing an "sn" string.
            // getExtras returns null for an intent without extras, and the getString call on it
            // would then throw NullPointerException.
            Bundle bundle = this.getIntent().getExtras();
            String sn = bundle.getString("sn");
            reg.searchSn(sn);
        }
        else
        {
            // When an RFID is set, the record is found by it and any "sn" extra is ignored.
            reg.searchRfid(NFCsencer.RFID);
        }



        /**********************************************************************************************************************
         *                                    Start of Layout Code
         **********************************************************************************************************************/

        setupViewComponent();

        txtSns.setText(reg.getSn());
        // The active setting is shown as a number followed by two spaces and "Mths", for example 6
        // becomes "6  Mths".
        txtActiveSettings.setText(reg.getActiveSetting()+"  Mths");

        // The cast to float before dividing keeps integer division from truncating the fraction:
        // 60 left of 250 gives 0.24, then 24, shown as "24%". After the ETR date both texts show
        // 0.
        if(!reg.isPassedEtrDate())
        {
            txtBalances.setText(""+reg.getRemainBalance());
            int percent=(int)(((float)reg.getRemainBalance())/Integer.parseInt(reg.getLubricatorVolume())*100);
            txtBalancePercent.setText(""+percent+"%");
        }
        else
        {
            txtBalances.setText("0");
            txtBalancePercent.setText("0%");
        }

        // Leaving the home state: NFCsencer_2 and isAtHome are cleared here, and the Home button
        // and Back set both to true again.
        NFCsencer.NFCsencer_2=false;

        NFCsencer.isAtHome=false;

        // The Other type is drawn by setLubricatorOther, which also rewrites txtBalances from
        // getRemainWhenPartrol; all other types go through setLubricatorNormal. Both assign
        // NFCsencer.bmp, setLubricatorNormal only for volumes of 250, 150 and 60.
        if(reg.getLubricatorType()==DatabaseTableStringList.LubricatorTypeIndex.Other.Value) {
            setLubricatorOther();

        }
        else{
            setLubricatorNormal();
        }

        // getPatrolTypes must return at least four counts. Indexes 0 to 3 light the inspection,
        // replacement, troubleshooting and error icons when above zero, and show them dark at zero
        // or below.
        int[] pT=reg.getPatrolTypes();

        if(pT[0]>0){imgIsPatrol.setImageResource(R.drawable.gw_inspection_color);}
        else{imgIsPatrol.setImageResource(R.drawable.gw_inspection_dark);}
        if(pT[1]>0){imgIsReplace.setImageResource(R.drawable.gw_replacement_color);}
        else{imgIsReplace.setImageResource(R.drawable.gw_replacement_dark);}
        if(pT[2]>0){imgIsTrouble.setImageResource(R.drawable.gw_troubleshooting_color);}
        else{imgIsTrouble.setImageResource(R.drawable.gw_troubleshooting_dark);}
        if(pT[3]>0){imgIsError.setImageResource(R.drawable.gw_reporter_error_color);}
        else{imgIsError.setImageResource(R.drawable.gw_reporter_error_dark);}


        // For a lubricator already marked patrolled, the saved record is loaded so that its
        // readings and refill state appear again on this screen.
        if(NFCsencer.isPatrolled)
        {
            if(ms!=null){ms=null;}

            ms=new MissRecord();
            ms.searchFromRecord();

            // Each reading prefers the value passed through NFCsencer, then the saved record, then
            // the -999 default. With temperatureTemp at -999 and a stored "36.5", the field
            // becomes 36.5. Float.parseFloat ignores surrounding spaces but throws
            // NumberFormatException for non-numeric text.
            if(NFCsencer.temperatureTemp!=-999){temperature=NFCsencer.temperatureTemp;}
            else if(!ms.getTemperature().trim().isEmpty()){temperature=Float.parseFloat(ms.getTemperature());}

            if(NFCsencer.vibrationTemp!=-999){vibration=NFCsencer.vibrationTemp;}
            else if(!ms.getVibration().trim().isEmpty()){vibration=Float.parseFloat(ms.getVibration());}

            // A non-blank NFCsencer.remarkTemp wins; it must not be null, because trim is called
            // on it. Otherwise a non-null saved remark is used, and "" stays when neither is set.
            if(!NFCsencer.remarkTemp.trim().isEmpty()){remark=NFCsencer.remarkTemp;}
            else if(ms.getRemark()!=null){remark=ms.getRemark();}

            // A saved refill counts only while the record state is 0, and only if the maintenance
            // item equals MaintainProperlyUsed.RefillLubricant or the parsed cartridge-replacement
            // type equals ReplaceGreaseCupAndBattery. The block then repeats fillup's display
            // without changing the arrow, so the first tap runs notfillup.
            if((ms.getMaintainItem()== DatabaseTableStringList.MaintainProperlyUsed.RefillLubricant.Value
                    || Integer.parseInt(ms.getReplaceCartridgeType())== DatabaseTableStringList.ReplaceCartridgeType.ReplaceGreaseCupAndBattery.Value)
                    && ms.getRcordState()==0)
            {
                isReplaced=true;
                imgReplaceButton.setOnClickListener(notfillup);
                ((ClipDrawable)imgCup.getDrawable()).setLevel(0);
                ((ClipDrawable)imgCup_empty3_4.getDrawable()).setLevel(0);
                ((ClipDrawable)imgWarnDateCupEmpty.getDrawable()).setLevel(0);
                imgVolumn_Balance.setVolume(100.0);
                txtBalances.setText(reg.getLubricatorVolume());
                txtBalancePercent.setText("100%");
                imgReplaceButton.setBackgroundResource(R.drawable.replace_11);
            }
        }

        // errorlistener sets this flag when a refill was toggled before the error screen opened.
        // The full-cup display is restored whether or not the lubricator was marked patrolled.
        if(NFCsencer.isRefilledInActCheckHome)
        {
            isReplaced=true;
            imgReplaceButton.setOnClickListener(notfillup);
            ((ClipDrawable)imgCup.getDrawable()).setLevel(0);
            ((ClipDrawable)imgCup_empty3_4.getDrawable()).setLevel(0);
            ((ClipDrawable)imgWarnDateCupEmpty.getDrawable()).setLevel(0);
            imgVolumn_Balance.setVolume(100.0);
            txtBalances.setText(reg.getLubricatorVolume());
            txtBalancePercent.setText("100%");
            imgReplaceButton.setBackgroundResource(R.drawable.replace_11);
        }

        // Makes the active-setting row blink. Alpha goes from 1 to 0 over 500 ms and back again in
        // REVERSE mode without end, so one fade out and in takes 1 s.
        Animation activeAnim = new AlphaAnimation(1.0f,0.0f);;
        activeAnim.setDuration(500);
        activeAnim.setInterpolator(new LinearInterpolator());
        activeAnim.setRepeatCount(Animation.INFINITE);
        activeAnim.setRepeatMode(Animation.REVERSE);

        // setAnimation only attaches the animation; with no start time set, it begins on the first
        // frame in which the row is drawn.
        trActiveSetting.setAnimation(activeAnim);

        // Before the warned date the replace button and arrow are hidden, so fillup can be reached
        // only once the warned date has been reached or passed.
        if(!reg.isPassedWarnedDate())
        {
            imgReplaceButton.setVisibility(View.GONE);
            imgReplaceArrow.setVisibility(View.GONE);
        }

        // DownloadInfoRecord supplies the display date pattern. Its database connection is closed
        // at the end of onCreate together with the cursor.
        DownloadInfoRecord dif=new DownloadInfoRecord();
        // Stored dates are parsed with this fixed pattern and written out again with the display
        // pattern held in df.
        SimpleDateFormat df1=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat df=new SimpleDateFormat(dif.getDateFormat());
        Calendar dateCal=Calendar.getInstance();


        // Only the first row of the previous-patrol cursor is read. The cursor stays open until
        // the end of onCreate because the install-date check further down reads it too.
        Cursor c=reg.getPrePatrollData();

        if(c.getCount()>0)
        {

            // The label tables are indexed by the stored integers: abnormality 0 to 8 and
            // maintenance 0 to 12. A stored value outside these ranges throws
            // ArrayIndexOutOfBoundsException when the fields are filled.
            String[] abnormaltyTlt={LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityLowLevel.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityFeedRateError.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityBlockage.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityImproperLubricant.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityMalfunction.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOverhaul.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOther.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityMissPatrol.Value)};

            String[] maintainTlt={LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRefillLubricant.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainReviseFeedRate.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainChangeLubricantNo.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRenewBattery.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainOther.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainSuspend.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRenewTag.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRestart.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRoutineInspection.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNewRegistration.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainReviseRegistration.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainConflictRegistration.Value)};


            String temp="";

            // The cursor is positioned on its first row before any column is read; getCount above
            // ensures that such a row exists.
            c.moveToFirst();

            // Without a record date the date field stays "" and the state-title icon keeps the
            // image from the layout.
            if(c.getString(c.getColumnIndex(DatabaseTableStringList.Record.recordDate.toString()))!=null)
            {
                try {
                    // If the date cannot be parsed, the trace is printed and dateCal keeps the
                    // current time from Calendar.getInstance, so the panel shows today's date.
                    dateCal.setTime(df1.parse(c.getString(c.getColumnIndex(DatabaseTableStringList.Record.recordDate.toString()))));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // MissPatrol gets its own icon. Any other abnormality uses the icon of the
                // recorded maintenance action.
                if(DatabaseTableStringList.AbnormalityTypeIndex.MissPatrol.Value ==c.getInt(c.getColumnIndex(DatabaseTableStringList.Record.abnormality.toString())))
                {
                    imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_misspatrol_color);
                }
                else
                {
                    // Nil, Other, ReviseFeedRate, ChangeLubricantNo, RenewBattery and RenewTag
                    // share the error icon. RoutineInspection and NewRegistration use the
                    // inspection icon, ReviseRegistration and ConflictRegistration the
                    // troubleshooting icon. Suspend, Restart and RefillLubricant each have their
                    // own icon.
                    switch (DatabaseTableStringList.MaintainProperlyIndex.ById(c.getInt(c.getColumnIndex(DatabaseTableStringList.Record.maintainProperly.toString())))) {
                        case Nil:
                        case Other:
                        case ReviseFeedRate:
                        case ChangeLubricantNo:
                        case RenewBattery:
                        case RenewTag:
                            imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_reporter_error_color);
                            break;
                        case RoutineInspection:
                        case NewRegistration:
                            imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_inspection_color);
                            break;
                        case ReviseRegistration:
                        case ConflictRegistration:
                            imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_troubleshooting_color);
                            break;
                        case Suspend:
                            imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_suspend_color);
                            break;
                        case Restart:
                            imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_restart_color);
                            break;
                        case RefillLubricant:
                            imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_replacement_color);
                            break;
                    }
                }
                // The parsed time is formatted with the display pattern from DownloadInfoRecord.
                // This happens only inside the non-null date branch.
                temp=df.format(dateCal.getTime());

            }
            edtPrePatrollDate.setText(temp);

            // The same stored abnormality integer that chose the icon also selects the label; the
            // maintenance label is looked up the same way.
            temp=abnormaltyTlt[c.getInt(c.getColumnIndex(DatabaseTableStringList.Record.abnormality.toString()))];
            edtPrePatrollAbnormal.setText(temp);

            temp=maintainTlt[c.getInt(c.getColumnIndex(DatabaseTableStringList.Record.maintainProperly.toString()))];
            edtPrePatrollMaintain.setText(temp);

            // Remark, three temperatures and three vibrations are shown as stored strings. A null
            // column value leaves the field empty, because TextView shows null as "".
            edtPrePatrollRemark.setText(c.getString(c.getColumnIndex(DatabaseTableStringList.Record.remark.toString())));
            edtPrePatrollTemperature.setText(c.getString(c.getColumnIndex(DatabaseTableStringList.Record.temperature.toString())));
            edtPrePatrollTemperature2.setText(c.getString(c.getColumnIndex(DatabaseTableStringList.Record.temperature2.toString())));
            edtPrePatrollTemperature3.setText(c.getString(c.getColumnIndex(DatabaseTableStringList.Record.temperature3.toString())));
            edtPrePatrollVibration.setText(c.getString(c.getColumnIndex(DatabaseTableStringList.Record.vibration.toString())));
            edtPrePatrollVibration2.setText(c.getString(c.getColumnIndex(DatabaseTableStringList.Record.vibration2.toString())));
            edtPrePatrollVibration3.setText(c.getString(c.getColumnIndex(DatabaseTableStringList.Record.vibration3.toString())));

            // The data block and the panel title are shown only when a previous patrol exists. The
            // panel itself opens through ibtnSNInfo.
            LinearLayoutPrePatrollData.setVisibility(View.VISIBLE);

            trtxtPrePatrollStateTitle.setVisibility(View.VISIBLE);

            // Any non-zero abnormality, MissPatrol included, switches the SN info button to its
            // last-error image, which points to the panel's content.
            if (c.getInt(c.getColumnIndex(DatabaseTableStringList.Record.abnormality.toString())) != 0) {
                ibtnSNInfo.setBackgroundResource(R.drawable.inspection_info_lasterror);
            }
            else{ibtnSNInfo.setBackgroundResource(R.drawable.inspection_info_normal);}
        }

        // The registration fields of the panel come from reg, not from the cursor, so they are
        // filled even when no previous patrol exists.
        edtPatrollingSn.setText(reg.getSn());

        String s;
        // Type 5 shows the free-text other name; every other type shows the Name of its
        // LubricatorTypeIndex entry. setupViewComponent makes the same choice for
        // txtLubricatorTypeAndLubricant.
        if(reg.getLubricatorType()== 5){
            s=reg.getLubricatorTypeOtherName();
        }else{
            s=DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()).Name;
        }

        edtPatrollingLubricatorType.setText(s);

        // The second type field shows the volume string next to the type name.
        edtPatrollingLubricatorType2.setText(reg.getLubricatorVolume());

        edtPatrollingRegDate.setText(reg.getRegDate());

        // division and group names come back joined by "aabbccd"
        String[] g=reg.getdivisionAndGroupName(reg.getDivision(),reg.getGroup()).split("aabbccd");

        // The first part is the division. An optional second part is the group; when the text has
        // no separator, the group field is cleared.
        edtPatrollingDivision.setText(g[0]);

        if(g.length>1) {
            edtPatrollingGroup.setText(g[1]);
        }
        else{edtPatrollingGroup.setText("");}

        if (c.getCount()>0 && c.getString(c.getColumnIndex(DatabaseTableStringList.Record.installDate.toString()))!=null)
        {
            try {
                dateCal.setTime(df1.parse(c.getString(c.getColumnIndex(DatabaseTableStringList.Record.installDate.toString()))));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            df.format(dateCal.getTime());
        }

        // The install-date field shows reg.getInstallDate() as stored, without the display
        // pattern.
        edtPatrollingInstallDate.setText(reg.getInstallDate());
        edtPatrollingInstallRegion.setText(reg.getInstallRegion());
        edtPatrollingApp.setText(reg.getApp());
        edtPatrollingEquipmentNo.setText(reg.getEquipNo());
        edtPatrollingLubricantNo.setText(reg.getGreaseNo());
        edtPatrollingServicePack.setText(reg.getServicePack());
        edtPatrollingActiveSetting.setText(""+reg.getActiveSetting());

        // Closing hides the whole previous-patrol panel that ibtnSNInfo opens.
        trCloseWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                linearLayoutPrePatrollState.setVisibility(View.GONE);
            }
        });

        // resetView scales the current params once, so it must run after the setLubricator methods
        // have set their pixel widths. With factors 0.75 and 0.8 a width of 490 becomes 367,
        // because those views scale by the smaller factor. When both factors are exactly 1,
        // nothing is scaled.
        if(NFCsencer.workSpaceX!=1.0f || NFCsencer.workSpaceY!=1.0f)
        {
            resetView();
        }

        // The cursor is closed only now because the install-date check above still reads it.
        c.close();
        dif.clearDBConnection();

        // setupUI receives the root view and this activity last, once every view is bound and
        // sized.
        NFCsencer.setupUI(findViewById(R.id.rootLayoutcheckhome),this);

        /**********************************************************************************************************************
         *                                    End of Layout Code
         **********************************************************************************************************************/
    }
	
	// 设置Lubricator的Start Check点后的显示
	private void setLubricatorNormal() {
		
		// Picks the machine picture by type. Types without a case, such as Other or EX150, keep
		// the image from the layout.
		switch (DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()))
		{
			case Classic150:
				imgMachine3_4.setBackgroundResource(R.drawable.drive_150_classic);
				break;
			case Elite250:
				imgMachine3_4.setBackgroundResource(R.drawable.drive_250_elit);
				break;
			case RFID250:
				imgMachine3_4.setBackgroundResource(R.drawable.drive_250_rfid);
				break;
			case Elite150:
				imgMachine3_4.setBackgroundResource(R.drawable.drive_150_elit);
				break;
			case RFID150:
				imgMachine3_4.setBackgroundResource(R.drawable.drive_150_rfid);
				break;
			case Elite60:
				imgMachine3_4.setBackgroundResource(R.drawable.drive_60_elit);
				break;
			case RFID60:
				imgMachine3_4.setBackgroundResource(R.drawable.drive_60_rfid);
				break;
		}
		// The parsed volume chooses a cup family. Each branch picks the cup art, decodes the
		// matching gauge bitmap into NFCsencer.bmp, sets the replace-button and warn-cup images by
		// grease number, and sets the empty overlay. A volume other than 250, 150 or 60 sets none
		// of these and leaves NFCsencer.bmp as it was.
		if(Integer.parseInt(reg.getLubricatorVolume())   ==250){
			String thisNo=reg.getGreaseNo();
			
			// The grease rule: exactly "1000" or a suffix of "4600", then exactly "1500",
			// otherwise the default art. The null check runs before isEmpty, so a null number
			// falls through to the default branch.
			if(thisNo != null && !thisNo.isEmpty() && (thisNo.equals("1000")||thisNo.endsWith("4600"))){
				imgCup3_4.setBackgroundResource(R.drawable.grease_250_1000x4600);
				NFCsencer.bmp = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.ins_info_valume_1000x4600);
				// The bitmap is scaled to a square whose side is 508 times the smaller workspace
				// factor, so with 0.75 and 0.8 it is 381 by 381 px. The filter argument false
				// means no bilinear filtering is applied.
				imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508),(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508), false));
				imgReplaceButton.setBackgroundResource(R.drawable.replace_02);
				imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1000x4600_half);
			}
			else if(thisNo != null &&thisNo.equals("1500")){
				imgCup3_4.setBackgroundResource(R.drawable.grease_250_2218);
				NFCsencer.bmp = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.ins_info_valume_2218);
				imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508),(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508), false));
				imgReplaceButton.setBackgroundResource(R.drawable.replace_04);
				imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_2218_half);
			}
			else{
				imgCup3_4.setBackgroundResource(R.drawable.grease_250_1200x2000);
				NFCsencer.bmp = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.ins_info_valume_1200x2000);
				imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508),(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508), false));
				imgReplaceButton.setBackgroundResource(R.drawable.replace_05);
				imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1200x2000_half);
			}
			

			imgVolumn_Balance.onSizeChanged(imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight(), imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight());
			// Each volume family sets its own empty overlay; the 250 family uses main250empty for
			// every grease number.
			imgCup_empty3_4.setImageResource(R.drawable.main250empty);
		}else if(Integer.parseInt(reg.getLubricatorVolume()) ==150){
			String thisNo=reg.getGreaseNo();
			if(thisNo != null && (thisNo.equals("1000") || thisNo.endsWith("4600"))){
				imgCup3_4.setBackgroundResource(R.drawable.grease_150_1000x4600);
				NFCsencer.bmp = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.ins_info_valume_1000x4600);
				imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508),(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508), false));
				imgReplaceButton.setBackgroundResource(R.drawable.replace_02);
				imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1000x4600_half);
			}else if(thisNo != null && thisNo.equals("1500")){
				imgCup3_4.setBackgroundResource(R.drawable.grease_150_2218);
				NFCsencer.bmp = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.ins_info_valume_2218);
				imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508),(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508), false));
				imgReplaceButton.setBackgroundResource(R.drawable.replace_04);
				imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_2218_half);
			}else{
				imgCup3_4.setBackgroundResource(R.drawable.grease_150_1200x2000);
				NFCsencer.bmp = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.ins_info_valume_1200x2000);
				imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508),(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508), false));
				imgReplaceButton.setBackgroundResource(R.drawable.replace_05);
				imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1200x2000_half);
			}
			imgVolumn_Balance.onSizeChanged(imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight(), imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight());
			// Among the 150 types, EX150 has its own empty overlay and the others share
			// main150empty.
			if(DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType())== DatabaseTableStringList.LubricatorTypeIndex.EX150)
				imgCup_empty3_4.setImageResource(R.drawable.main150exempty);
			else
				imgCup_empty3_4.setImageResource(R.drawable.main150empty);
		}else if(Integer.parseInt(reg.getLubricatorVolume())==60){
			String thisNo=reg.getGreaseNo();
			if(thisNo !=null && (thisNo.equals("1000") || thisNo.endsWith("4600"))){
				imgCup3_4.setBackgroundResource(R.drawable.grease_60_1000x4600);
				NFCsencer.bmp = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.ins_info_valume_1000x4600);
				imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508),(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508), false));
				imgReplaceButton.setBackgroundResource(R.drawable.replace_02);
				imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1000x4600_half);
			}else if(thisNo != null && thisNo.equals("1500")){
				imgCup3_4.setBackgroundResource(R.drawable.grease_60_2218);
				NFCsencer.bmp = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.ins_info_valume_2218);
				imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508),(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508), false));
				imgReplaceButton.setBackgroundResource(R.drawable.replace_04);
				imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_2218_half);
			}else{
				imgCup3_4.setBackgroundResource(R.drawable.grease_60_1200x2000);
				NFCsencer.bmp = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.ins_info_valume_1200x2000);
				imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508),(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508), false));
				imgReplaceButton.setBackgroundResource(R.drawable.replace_05);
				imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1200x2000_half);
			}
			
			imgVolumn_Balance.onSizeChanged(imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight(), imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight());
			imgCup_empty3_4.setImageResource(R.drawable.main60empty);
		}
		
		 // A second pass on the type sets the small type icon and the period switch. Classic150
		 // passes true as the second argument and the rest pass false; types without a case keep
		 // the icon from the layout.
		 switch (DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()))
			{
				case Classic150:
					imgLubricatorType.setImageResource(R.drawable.cfy);
					setSwitch(reg.getActiveSetting(),true);
					break;
				case Elite150:
					imgLubricatorType.setImageResource(R.drawable.efyg);
					setSwitch(reg.getActiveSetting(),false);
					break;
				case RFID150:
					imgLubricatorType.setImageResource(R.drawable.rfyg);
					setSwitch(reg.getActiveSetting(),false);
					break;
				case Elite250:
					imgLubricatorType.setImageResource(R.drawable.etfg);
					setSwitch(reg.getActiveSetting(),false);
					break;
				case RFID250:
					imgLubricatorType.setImageResource(R.drawable.rtfg);
					setSwitch(reg.getActiveSetting(),false);
					break;
				default:
					setSwitch(reg.getActiveSetting(),false);
					break;
			}

			// 设置内部灌的图片水位
			ClipDrawable d = (ClipDrawable) imgCup.getDrawable();
			
			// State after the ETR date: imgCup and the warn cup are fully covered at 10000, the
			// 3/4 overlay sits at 8000, the volume is 0, and the warn-date arrow and cup are
			// hidden.
			if(reg.isPassedEtrDate()){// Machine Empty-----------------------------------------------------------

				d.setLevel(10000);
				d = (ClipDrawable) imgCup_empty3_4.getDrawable();
				d.setLevel(8000);
				// Warn Date Cup
				d = (ClipDrawable) imgWarnDateCupEmpty.getDrawable();
				d.setLevel(10000);
				imgVolumn_Balance.setVolume(0);
							
				linearLayoutWarnDateArrowAndRestDate.setVisibility(View.GONE);
				relativeLayoutWarnDateCup.setVisibility(View.GONE);

				
				// Date下面的图片显示
				txtDate3.setVisibility(View.VISIBLE);
				// The empty row shows the days since empty with a minus sign, so 12 becomes "-12".
				txtDate3.setText("-"+reg.getPassedDateAfterEmpty());
				
				//Date1 与 Date2 Cup Start 的上排图片显示、消失
				imgPlaceArrowToDate3.setVisibility(View.VISIBLE);
				imgDateCupEmpty.setVisibility(View.VISIBLE);
				txtDate1.setVisibility(View.GONE);
				txtDate2.setVisibility(View.GONE);
				
				// 将没消失的图片填平对齐
				LinearLayout.LayoutParams lp11 = (LinearLayout.LayoutParams) txtPlaceArrowToDate1Empty.getLayoutParams();
				// These widths are raw pixels. resetView later multiplies
				// txtPlaceArrowToDate1Empty by the smaller factor, so 25 becomes 18 at 0.75, while
				// a margin width of 0 stays 0.
				lp11.width = 25;
				txtPlaceArrowToDate1Empty.setLayoutParams(lp11);
				
				lp11 = (LinearLayout.LayoutParams) txtWarnDateTodayMargin.getLayoutParams();
				lp11.width = 0;
				txtWarnDateTodayMargin.setLayoutParams(lp11);
				
				// Both segment arrows of the date line are blanked in this state.
				imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
				imgCupWarnedToEmpty.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
			}else{// Machine Not Empty-----------------------------------------------------------
				// Not empty: imgCup uses the plain mapping, so a fraction of 0.5 gives 5000.
				d.setLevel((int)((1-reg.getRemainWhenPartrol()/Integer.parseInt(reg.getLubricatorVolume()))*10000));
				d = (ClipDrawable) imgCup_empty3_4.getDrawable();
				// Elite60 and RFID60 map the 3/4 overlay into 620..4820, so 0.5 gives 2100 + 620 =
				// 2720. The other types use (1 - f) * 6150 + 750, a range of 750..6900, where 0.5
				// gives 3075 + 750 = 3825.
				if(((reg.getLubricatorType())==DatabaseTableStringList.LubricatorTypeIndex.Elite60.Value) || (reg.getLubricatorType() == DatabaseTableStringList.LubricatorTypeIndex.RFID60.Value)){
					int tmp1 = (int)((1-reg.getRemainWhenPartrol()/Integer.parseInt(reg.getLubricatorVolume()))*4200)+620;			
					d.setLevel(tmp1);
				}else{
					int tmp1 = (int)((1-reg.getRemainWhenPartrol()/Integer.parseInt(reg.getLubricatorVolume()))*(8000-1850))+750;	
					d.setLevel(tmp1);
				}
				
				// Warn Date Cup
				d = (ClipDrawable) imgWarnDateCupEmpty.getDrawable();
				d.setLevel((int)((1-reg.getRemainWhenPartrol()/Integer.parseInt(reg.getLubricatorVolume()))*10000));
				// The volume view gets the fraction times 100, so 0.5 shows 50.
				imgVolumn_Balance.setVolume(reg.getRemainWhenPartrol()/Integer.parseInt(reg.getLubricatorVolume())*100.0f);
				linearLayoutWarnDateArrowAndRestDate.setVisibility(View.VISIBLE);
				
				// Date下面的图片隐藏
				txtDate3.setVisibility(View.GONE);
				imgPlaceArrowToDate3.setVisibility(View.GONE);
				imgDateCupEmpty.setVisibility(View.GONE);
				
				// The rest-day text is reg.DateCompare from today to the ETR date, as a plain
				// number.
				txtWarnDateRestDay.setText(""+reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));
				// Before the warned date, three counts are shown: today to the warned date in
				// Date1, warned date to ETR in Date2, and today to ETR in Date3. Each comes from
				// reg.DateCompare.
				if(!reg.isPassedWarnedDate()){	// Before Warned Date
					
					//Warned Date Cup Start 设置图片宽度，使他们更加显示细节
					//Date1 设置日子
					txtDate1.setText(""+reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getWarnedDate()));
					// Date2 设置日子
					txtDate2.setText(""+reg.DateCompare(reg.getWarnedDate(), reg.getETRDate()));
					//  Date Then辅助Date1 AND Date2 显示日子
					txtDate3.setText(""+reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));
					//  Warn Date Cup下面Date的细节调整
					imgWarnDateRestArrow.setBackgroundResource(R.drawable.ins_info_date_arrow_top_half);// 设置View背景
					LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imgWarnDateRestArrow.getLayoutParams();	// 调整View的宽度
					// The widths in this branch are raw pixels that resetView rescales. The
					// rest-day arrow and text get 490 each, then the smaller factor is applied.
					lp.width = 490;
					imgWarnDateRestArrow.setLayoutParams(lp);
					
					lp = (LinearLayout.LayoutParams) txtWarnDateRestDay.getLayoutParams();	// 设置View宽度
					lp.width = 490;
					txtWarnDateRestDay.setLayoutParams(lp);
					
					lp = (LinearLayout.LayoutParams) txtDate2.getLayoutParams();	// 调整View宽度
					lp.width = 355;
					txtDate2.setLayoutParams(lp);
					
					// 调整自适应Date1 与 Date2 Cup Start 的上排图片隐藏后的宽度
					lp = (LinearLayout.LayoutParams) txtPlaceArrowToDate1Empty.getLayoutParams();
					lp.width = 70;
					txtPlaceArrowToDate1Empty.setLayoutParams(lp);
					//  Warn Date Cup的上下截止Date辅助图片空出位置
					lp = (LinearLayout.LayoutParams) txtWarnDateTodayMargin.getLayoutParams();
					// resetView scales txtWarnDateTodayMargin by workSpaceX, so 744 becomes 558 at
					// 0.75.
					lp.width = 744;
					txtWarnDateTodayMargin.setLayoutParams(lp);
					// 设置Today Date的宽度适配屏幕
					lp = (LinearLayout.LayoutParams) txtWarnDateToday.getLayoutParams();
					// resetView does not rescale the width of txtWarnDateToday, so the smaller
					// factor is applied here: 810 gives 607 at 0.75.
					lp.width = (int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*810:NFCsencer.workSpaceX*810);
					txtWarnDateToday.setLayoutParams(lp);
					
					// The full-to-warned segment shows the half arrow only while the warned date
					// lies ahead.
					imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_half);
				}else{
					// On the warned date the rest-day arrow and text and Date1 are hidden, and
					// Date2 and Date3 both show the days from today to ETR.
					if(reg.isOnWarnedDate()){// On Warned Date
						imgWarnDateRestArrow.setBackgroundDrawable(null);
						txtWarnDateRestDay.setVisibility(View.GONE);
						imgWarnDateRestArrow.setVisibility(View.GONE);
						
						//Warned Date Cup Start 设置图片宽度，使他们更加显示细节
						//Date2 设置日子		
						txtDate2.setText(""+reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));
						
						//  Date Then辅助Date1 AND Date2 显示日子
						txtDate3.setText(""+reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));
							
						LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) linearLayoutWarnDateArrowAndRestDate.getLayoutParams();	// 调整View的宽度
						// resetView applies this container's params again without scaling them, so
						// the 286 set here stays 286 px.
						lp.width = 286;
						linearLayoutWarnDateArrowAndRestDate.setLayoutParams(lp);
						
						txtDate1.setVisibility(View.GONE);

						lp = (LinearLayout.LayoutParams) txtDate2.getLayoutParams();	// 调整View宽度
						lp.width = 350;
						txtDate2.setLayoutParams(lp);
						
						lp = (LinearLayout.LayoutParams) txtWarnDateTodayMargin.getLayoutParams();
						lp.width = 596;
						txtWarnDateTodayMargin.setLayoutParams(lp);
						// 设置Today Date 宽度适配屏幕
						lp = (LinearLayout.LayoutParams) txtWarnDateToday.getLayoutParams();
						// 550 times the smaller factor, which gives 412 at 0.75.
						lp.width = (int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*550:NFCsencer.workSpaceX*550);
						txtWarnDateToday.setLayoutParams(lp);
						imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
					}else if(reg.isPassedWarnedDate()){	// Passed Warned Date
						imgWarnDateRestArrow.setBackgroundDrawable(null);
						txtDate2.setText(""+reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));
						//  Date Then辅助Date1 Date2 AND Date3 显示日子
						txtDate3.setText(""+reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));
						
						txtWarnDateRestDay.setVisibility(View.GONE);
						imgWarnDateRestArrow.setVisibility(View.GONE);
						txtDate1.setVisibility(View.GONE);
						
						LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) linearLayoutWarnDateArrowAndRestDate.getLayoutParams();	// 调整View的宽度
						// Here the container width is scaled directly by the smaller factor, 110
						// giving 82 at 0.75, because resetView leaves this container unscaled.
						lp.width = (int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*110:NFCsencer.workSpaceX*110);
						linearLayoutWarnDateArrowAndRestDate.setLayoutParams(lp);
						
						lp = (LinearLayout.LayoutParams) txtWarnDateToday.getLayoutParams();	// 调整View的宽度
						// 400 times the smaller factor, which gives 300 at 0.75.
						lp.width = (int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*400:NFCsencer.workSpaceX*400);
						txtWarnDateToday.setLayoutParams(lp);
						
						// 调整自适应Date1 与 Date2 Cup Start 的上排图片隐藏后的宽度
						lp = (LinearLayout.LayoutParams) txtPlaceArrowToDate1Empty.getLayoutParams();
						// 35 and 345 are scaled later by resetView: 35 by the smaller factor, 345
						// by workSpaceX.
						lp.width = 35;
						txtPlaceArrowToDate1Empty.setLayoutParams(lp);
						
						lp = (LinearLayout.LayoutParams) txtWarnDateTodayMargin.getLayoutParams();
						lp.width = 345;
						txtWarnDateTodayMargin.setLayoutParams(lp);
						
						imgCupWarnedToEmpty.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_half);
						imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
					}
					
				}
		}
	}

    // Draws the gauges for the Other type, which has no machine picture, a generic cup with fixed
    // sizes, and the free-text type name as its label. It follows the three date states of
    // setLubricatorNormal, but some widths are multiplied by workSpaceX here instead of being left
    // to resetView.
    private void setLubricatorOther(){
        // GONE removes the machine picture from the layout, so it takes no space in the row.
        imgMachine3_4.setVisibility(View.GONE);

        // Before the ETR date the balance text becomes getRemainWhenPartrol truncated by the int
        // cast, so 87.6 is shown as "87". After ETR, onCreate's "0" stays.
        if(!reg.isPassedEtrDate()) txtBalances.setText((int)reg.getRemainWhenPartrol()+"");

        // The three params objects are read once here and written back after their sizes are set
        // below.
        LinearLayout.LayoutParams layoutParamsRelativeLayoutCup=(LinearLayout.LayoutParams)relativeLayoutCup.getLayoutParams();
        RelativeLayout.LayoutParams layoutParamsImgCup3_4=(RelativeLayout.LayoutParams)imgCup3_4.getLayoutParams();
        RelativeLayout.LayoutParams layoutParamsImgCupEmpty3_4=(RelativeLayout.LayoutParams)imgCup_empty3_4.getLayoutParams();

        String greaseNo=reg.getGreaseNo();
        // The same grease rule as setLubricatorNormal chooses red, blue or default generic cup
        // art, together with the matching gauge bitmap and images.
        if (greaseNo!=null && (greaseNo.equals("1000") || greaseNo.endsWith("4600"))){
            imgCup3_4.setBackgroundResource(R.drawable.grease_other_full_red);
            NFCsencer.bmp=BitmapFactory.decodeResource(this.getBaseContext().getResources(),R.drawable.ins_info_valume_1000x4600);
            // The same square as setLubricatorNormal: 508 times the smaller factor, with the
            // comparison written the other way round.
            imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp, (int)(508*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY)), (int)(508*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY)), false));

            imgReplaceButton.setBackgroundResource(R.drawable.replace_02);
            imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1000x4600_half);
        } else if (greaseNo!=null && (greaseNo.equals("1500"))){
            imgCup3_4.setBackgroundResource(R.drawable.grease_other_full_blue);
            NFCsencer.bmp=BitmapFactory.decodeResource(this.getBaseContext().getResources(),R.drawable.ins_info_valume_2218);
            imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp, (int)(508*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY)), (int)(508*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY)), false));

            imgReplaceButton.setBackgroundResource(R.drawable.replace_04);
            imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_2218_half);

        }
        else{
            imgCup3_4.setBackgroundResource(R.drawable.grease_other_full);
            NFCsencer.bmp=BitmapFactory.decodeResource(this.getBaseContext().getResources(),R.drawable.ins_info_valume_1200x2000);
            imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp, (int)(508*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY)), (int)(508*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY)), false));

            imgReplaceButton.setBackgroundResource(R.drawable.replace_05);
            imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1200x2000_half);
        }
        imgVolumn_Balance.onSizeChanged(imgVolumn_Balance.getWidth(),imgVolumn_Balance.getHeight(),imgVolumn_Balance.getWidth(),imgVolumn_Balance.getHeight());

        // The free-text type name is shown as the label in place of the machine picture.
        txtLubricatorOtherName.setText(reg.getLubricatorTypeOtherName());
        txtLubricatorOtherName.setVisibility(View.VISIBLE);
        imgCup_empty3_4.setImageResource(R.drawable.other_empty);

        // Raw pixel sizes for the generic cup: 498 by 820 for the container and the full cup, and
        // 739 high for the empty overlay. resetView scales the container by each factor and the
        // images by the smaller one, so with 0.75 and 0.8 the container is 373 by 656 and the cup
        // 373 by 615.
        layoutParamsRelativeLayoutCup.height=820;  layoutParamsRelativeLayoutCup.width=498;
        layoutParamsImgCup3_4.height=820;  layoutParamsImgCup3_4.width=498;
        layoutParamsImgCupEmpty3_4.height=739;  layoutParamsImgCupEmpty3_4.width=498;
        relativeLayoutCup.setLayoutParams(layoutParamsRelativeLayoutCup);
        imgCup3_4.setLayoutParams(layoutParamsImgCup3_4);
        imgCup_empty3_4.setLayoutParams(layoutParamsImgCupEmpty3_4);

        ((ClipDrawable) imgCup.getDrawable()).setLevel((int)((1-reg.getRemainWhenPartrol() / Integer.parseInt(reg.getLubricatorVolume()))*10000f));
        ((ClipDrawable) imgCup_empty3_4.getDrawable()).setLevel( ((int)((1-reg.getRemainWhenPartrol() / Integer.parseInt(reg.getLubricatorVolume()))*6300f)+3700));
        ((ClipDrawable) imgWarnDateCupEmpty.getDrawable()).setLevel( ((int)((1-reg.getRemainWhenPartrol() / Integer.parseInt(reg.getLubricatorVolume()))*10000f)));

        // Before this call, imgCup and the warn cup receive (1 - f) * 10000 and the 3/4 overlay (1
        // - f) * 6300 + 3700, so a fraction of 0.5 gives 3150 + 3700 = 6850, the same formula
        // notfillup uses for Other.
        imgVolumn_Balance.setVolume(reg.getRemainWhenPartrol()/ Integer.parseInt(reg.getLubricatorVolume())*100f);

        // Every Other lubricator passes false as the second argument of setSwitch.
        setSwitch(reg.getActiveSetting(),false);

        // The three date branches mirror setLubricatorNormal, with some widths written with
        // workSpaceX already applied.
        if (!reg.isPassedEtrDate()) {
            linearLayoutWarnDateArrowAndRestDate.setVisibility(View.VISIBLE);
            txtDate3.setVisibility(View.GONE);
            imgPlaceArrowToDate3.setVisibility(View.GONE);
            imgDateCupEmpty.setVisibility(View.GONE);
            txtWarnDateRestDay.setText(reg.DateCompare(reg.getDateTodayWithoutSave(),reg.getETRDate())+"");
            if (!reg.isPassedWarnedDate()) {
                txtDate1.setText(reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getWarnedDate()) + "");
                txtDate2.setText(reg.DateCompare(reg.getWarnedDate(), reg.getETRDate()) + "");
                txtDate3.setText(reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()) + "");
                imgWarnDateRestArrow.setBackgroundResource(R.drawable.ins_info_date_arrow_top_half);
                LinearLayout.LayoutParams layoutParamsImgWarnDateRestArrow=(LinearLayout.LayoutParams)imgWarnDateRestArrow.getLayoutParams();
                // 454 * 1.08 = 490.32, cast to 490, the same raw width setLubricatorNormal uses.
                // resetView then applies the smaller factor.
                layoutParamsImgWarnDateRestArrow.width=(int)(454*1.08);
                imgWarnDateRestArrow.setLayoutParams(layoutParamsImgWarnDateRestArrow);
                LinearLayout.LayoutParams layoutParamsTxtWarnDateRestDay=(LinearLayout.LayoutParams)txtWarnDateRestDay.getLayoutParams();
                layoutParamsTxtWarnDateRestDay.width=(int)(454*1.08);
                txtWarnDateRestDay.setLayoutParams(layoutParamsTxtWarnDateRestDay);
                LinearLayout.LayoutParams layoutParamsTxtWarnedDate=(LinearLayout.LayoutParams)txtDate2.getLayoutParams();
                layoutParamsTxtWarnedDate.width=355;
                txtDate2.setLayoutParams(layoutParamsTxtWarnedDate);
                LinearLayout.LayoutParams layoutParamsTxtPlaceArrowToDateWarned=(LinearLayout.LayoutParams)txtPlaceArrowToDate1Empty.getLayoutParams();
                // 68 * 1.04 = 70.72, cast to 70, matching the 70 that setLubricatorNormal sets.
                layoutParamsTxtPlaceArrowToDateWarned.width=(int)(68*1.04);
                txtPlaceArrowToDate1Empty.setLayoutParams(layoutParamsTxtPlaceArrowToDateWarned);
                LinearLayout.LayoutParams layoutParamsTxtWarnDateTodayMargin=(LinearLayout.LayoutParams)txtWarnDateTodayMargin.getLayoutParams();
                layoutParamsTxtWarnDateTodayMargin.width=744;
                txtWarnDateTodayMargin.setLayoutParams(layoutParamsTxtWarnDateTodayMargin);
                LinearLayout.LayoutParams layoutParamsTxtWarnDateToday=(LinearLayout.LayoutParams)txtWarnDateToday.getLayoutParams();
                // Unlike setLubricatorNormal, this uses workSpaceX alone: 810 gives 607 at 0.75.
                layoutParamsTxtWarnDateToday.width=(int)(NFCsencer.workSpaceX*810f);
                txtWarnDateToday.setLayoutParams(layoutParamsTxtWarnDateToday);
                imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_half);
            }else {
                if (reg.isOnWarnedDate()){
                    imgWarnDateRestArrow.setBackgroundDrawable(null);
                    txtWarnDateRestDay.setVisibility(View.GONE);
                    imgWarnDateRestArrow.setVisibility(View.GONE);
                    txtDate2.setText(reg.DateCompare(reg.getDateTodayWithoutSave(),reg.getETRDate())+"");
                    txtDate3.setText(reg.DateCompare(reg.getDateTodayWithoutSave(),reg.getETRDate())+"");
                    LinearLayout.LayoutParams layoutParamsLinearLayoutWarnDateArrowAndRestDate=(LinearLayout.LayoutParams)linearLayoutWarnDateArrowAndRestDate.getLayoutParams();
                    // 286 is multiplied by workSpaceX here, whereas setLubricatorNormal leaves it
                    // raw; resetView does not scale it again.
                    layoutParamsLinearLayoutWarnDateArrowAndRestDate.width=(int)(NFCsencer.workSpaceX*286f);
                    linearLayoutWarnDateArrowAndRestDate.setLayoutParams(layoutParamsLinearLayoutWarnDateArrowAndRestDate);
                    txtDate1.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutParamsTxtWarnedDate=(LinearLayout.LayoutParams)txtDate2.getLayoutParams();
                    layoutParamsTxtWarnedDate.width=350;
                    txtDate2.setLayoutParams(layoutParamsTxtWarnedDate);
                    LinearLayout.LayoutParams layoutParamsTxtWarnDateTodayMargin=(LinearLayout.LayoutParams)txtWarnDateTodayMargin.getLayoutParams();
                    layoutParamsTxtWarnDateTodayMargin.width=596;
                    txtWarnDateTodayMargin.setLayoutParams(layoutParamsTxtWarnDateTodayMargin);
                    LinearLayout.LayoutParams layoutParamsTxtWarnDateToday=(LinearLayout.LayoutParams)txtWarnDateToday.getLayoutParams();
                    layoutParamsTxtWarnDateToday.width=(int)(NFCsencer.workSpaceX*550f);
                    txtWarnDateToday.setLayoutParams(layoutParamsTxtWarnDateToday);
                    imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
                }
                else if (reg.isPassedWarnedDate()) {
                    imgWarnDateRestArrow.setBackgroundDrawable(null);
                    txtDate2.setText(reg.DateCompare(reg.getDateTodayWithoutSave(),reg.getETRDate())+"");
                    txtDate3.setText(reg.DateCompare(reg.getDateTodayWithoutSave(),reg.getETRDate())+"");
                    txtWarnDateRestDay.setVisibility(View.GONE);
                    imgWarnDateRestArrow.setVisibility(View.GONE);
                    txtDate1.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutParamsLinearLayoutWarnDateArrowAndRestDate=(LinearLayout.LayoutParams)linearLayoutWarnDateArrowAndRestDate.getLayoutParams();
                    // 110 times workSpaceX, which gives 82 at 0.75.
                    layoutParamsLinearLayoutWarnDateArrowAndRestDate.width=(int)(NFCsencer.workSpaceX*110f);
                    linearLayoutWarnDateArrowAndRestDate.setLayoutParams(layoutParamsLinearLayoutWarnDateArrowAndRestDate);
                    LinearLayout.LayoutParams layoutParamsTxtWarnDateToday=(LinearLayout.LayoutParams)txtWarnDateToday.getLayoutParams();
                    layoutParamsTxtWarnDateToday.width=(int)(NFCsencer.workSpaceX*400f);
                    txtWarnDateToday.setLayoutParams(layoutParamsTxtWarnDateToday);
                    LinearLayout.LayoutParams layoutParamsTxtPlaceArrowToDateWarned=(LinearLayout.LayoutParams)txtPlaceArrowToDate1Empty.getLayoutParams();
                    layoutParamsTxtPlaceArrowToDateWarned.width=(int)(NFCsencer.workSpaceX*35f);
                    txtPlaceArrowToDate1Empty.setLayoutParams(layoutParamsTxtPlaceArrowToDateWarned);
                    LinearLayout.LayoutParams layoutParamsTxtWarnDateTodayMargin=(LinearLayout.LayoutParams)txtWarnDateTodayMargin.getLayoutParams();
                    layoutParamsTxtWarnDateTodayMargin.width=345;
                    txtWarnDateTodayMargin.setLayoutParams(layoutParamsTxtWarnDateTodayMargin);
                    imgCupWarnedToEmpty.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_half);
                    imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
                }
            }
        } else {//empty
            // Empty after the ETR date: the same date-row layout as the empty case of
            // setLubricatorNormal, while the overlay levels keep the values computed above from
            // getRemainWhenPartrol.
            imgVolumn_Balance.setVolume(0.0);
            linearLayoutWarnDateArrowAndRestDate.setVisibility(View.GONE);
            relativeLayoutWarnDateCup.setVisibility(View.GONE);
            txtDate3.setVisibility(View.VISIBLE);
            txtDate3.setText( "-"+reg.getPassedDateAfterEmpty());
            imgPlaceArrowToDate3.setVisibility(View.VISIBLE);
            imgDateCupEmpty.setVisibility(View.VISIBLE);
            txtDate1.setVisibility(View.GONE);
            txtDate2.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParamsTxtPlaceArrowToDateWarned=(LinearLayout.LayoutParams)txtPlaceArrowToDate1Empty.getLayoutParams();
            layoutParamsTxtPlaceArrowToDateWarned.width=(int)(25);
            txtPlaceArrowToDate1Empty.setLayoutParams(layoutParamsTxtPlaceArrowToDateWarned);
            LinearLayout.LayoutParams layoutParamsTxtWarnDateTodayMargin=(LinearLayout.LayoutParams)txtWarnDateTodayMargin.getLayoutParams();
            layoutParamsTxtWarnDateTodayMargin.width=0;
            txtWarnDateTodayMargin.setLayoutParams(layoutParamsTxtWarnDateTodayMargin);
            imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
            imgCupWarnedToEmpty.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
        }
    }
    // row and element define end

    private void setupViewComponent(){
        // Binds every view field by id from actcheckhome and sets labels and listeners. resetView
        // and onDestroy rely on each field bound here; findViewById returns null for an id not in
        // the layout, and resetView would then throw at that view.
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
        // The cast requires the layout's imgVolumn_Balance element to be a VolumeMaskView; any
        // other class throws ClassCastException here.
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

        // Labels come from LanguageTextParseHandler, so the text follows the selected language.
        // These lines also read reg, which onCreate loads before calling this method.
        txtDone.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnNext.Value));
        txtErrorReport.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnError.Value));
        // Shows the stored balance in parentheses, for example "( 180 ml )". A stored "9999" is
        // shown as it is.
        txtLastReplaceBalance.setText("( " + reg.getBalance() + " ml )");


        // The text is the type name (or the other name for type 5), a line break, then the service
        // pack, or the grease number when the service pack is empty. For an empty service pack and
        // grease "1500" the second line reads "1500".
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

        // Simplified Chinese omits the " 1" and " X" suffixes on the first temperature and
        // vibration labels; all other languages get them. The second temperature always ends in "
        // 2".
        txtPrePatrollTemperature.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperature.Value) + ((ActLogin.languageSelect == DatabaseTableStringList.LanguageList.SimplifiedChinese.Value) ? "" : " 1"));
        txtPrePatrollTemperature2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperature2.Value) + " 2");
        txtPrePatrollVibration.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnVibration.Value) + ((ActLogin.languageSelect == DatabaseTableStringList.LanguageList.SimplifiedChinese.Value) ? "" : " X"));
        txtPrePatrollVibration2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnVibration2.Value) + " Y");
        // The Z label reuses the columnVibration2 text, so the Y and Z labels differ only in their
        // suffix.
        txtPrePatrollVibration3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnVibration2.Value) + " Z");

        // Opens the previous-patrol panel, which trCloseWindow hides again.
        ibtnSNInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linearLayoutPrePatrollState.setVisibility(View.VISIBLE);
            }
        });


        // fillup is the first replace handler. onCreate swaps in notfillup when a refill is
        // already recorded.
        imgReplaceButton.setOnClickListener(fillup);
        // Three areas toggle the date view. The root layout only collapses it, and receives only
        // taps that no clickable child consumes.
        txtDateViewShow.setOnClickListener(showDates);
        imgDateViewShow.setOnClickListener(showDates);
        rootLayoutcheckhome.setOnClickListener(closeDates);
        linearLayoutDateViewShowClickArea.setOnClickListener(showDates);

        // getDates must return at least four strings, used in order for the full, warned and empty
        // day labels and for today's label.
        String[] tempStrings = reg.getDates();
        txtDaysFull.setText(tempStrings[0]);
        txtDaysWarned.setText(tempStrings[1]);
        txtDaysEmpty.setText(tempStrings[2]);
        txtWarnDateToday.setText(tempStrings[3]);



        // The SN and active-setting texts are made clickable, then setClickListener attaches the
        // header and button handlers.
        txtSns.setClickable(true);
        txtActiveSettings.setClickable(true);
        setClickListener();


        imgLubricatorType.setClickable(true);
        // Tapping the type icon leaves for ActCheckPage like the info button: the record's
        // connection is closed, the bitmap recycled and this activity finished.
        imgLubricatorType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ms!=null){ms.clearDBConnection();}
                Runtime.getRuntime().gc();

                Intent intent = new Intent();
                //用class資料指定要執行的Activity
                intent.setClass(ActCheckHome.this, ActCheckPage.class);
                intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                NFCsencer.bmp.recycle();
                NFCsencer.bmp = null;


                finish();
            }
        });

        // The title is set last, after all other labels.
        txtTitlec.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titlePatrolAll.Value));
    }
	
	void waith(Handler lock) {
		try {
			lock.wait(); // 當前執行緒停止
		} catch (InterruptedException e) {
			e.printStackTrace(); // 例外處理
		}
	}
	
	//Set ButtonListener
	private void setClickListener(){
		
		//Retun to HomePage
		ibtnHomec.setOnClickListener(new View.OnClickListener(){
    		// Home: clears the scanned RFID, so a later onCreate reads the intent's serial
    		// instead; gives ActHomepage a new empty RegRecord; and resets the hand-off statics to
    		// -999 readings, an empty remark, no MissRecord and isPatrolled false before starting
    		// ActHomepage.
    		public void onClick(View arg0){
    			NFCsencer.RFID = "";
    			if(ActHomepage.reg != null){
    				ActHomepage.reg = null;
    			}
    			// A new RegRecord rather than null, so code that reads ActHomepage.reg, including
    			// this class's onCreate, finds an object to use.
    			ActHomepage.reg = new RegRecord();
    			if(ms != null){
    				ms.clearDBConnection();
                }
				Runtime.getRuntime().gc();
    			
    			Intent it = new Intent();
    			it.setClass(ActCheckHome.this, ActHomepage.class);
    			it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    			
    			// NFCsencer_2 and isAtHome become true again, undoing what onCreate cleared.
    			NFCsencer.NFCsencer_2 = true;
    			NFCsencer.isAtHome = true;
    			NFCsencer.isPatrolled = false;
    			NFCsencer.temperatureTemp = -999;
    			NFCsencer.checkNormalMissRecord = null;
    			NFCsencer.vibrationTemp = -999;
    			NFCsencer.remarkTemp = "";
    			startActivity(it);
    			
    			NFCsencer.bmp.recycle();
    			NFCsencer.bmp = null;
    			ActCheckHome.this.finish();
    		}
    	});
		
		//Error Report
		trErrorReport.setOnClickListener(errorlistener);
		// The row and the button share errorlistener, so a tap on either one behaves the same.
		ibtnErrorReportc.setOnClickListener(errorlistener);
		
		//Center view
		ibtnInfoc.setOnClickListener(new View.OnClickListener(){
    		// Info: closes the record's connection, opens ActCheckPage, recycles the bitmap and
    		// finishes, keeping the hand-off statics as they are.
    		public void onClick(View arg0){
    			if(ms != null){
    				ms.clearDBConnection();
                }
				Runtime.getRuntime().gc();
    			
    			Intent it = new Intent();
    			it.setClass(ActCheckHome.this, ActCheckPage.class);
    			it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    			startActivity(it);
    			
    			NFCsencer.bmp.recycle();
    			NFCsencer.bmp = null;
    			ActCheckHome.this.finish();
    		}
    	});
		
		//Next Page
		trDone.setOnClickListener(nextpagelistener);
		// Like the error row, the done row and its button share one listener.
		ibtnDonec.setOnClickListener(nextpagelistener);
		
		//Help
		ibtnToHelpc.setOnClickListener(new View.OnClickListener(){
    		// Help keeps this activity alive: it is not finished and the bitmap is not recycled.
    		// NFCsencer records that help was opened from ActCheckHome and which help page
    		// applies.
    		public void onClick(View arg0){
				Runtime.getRuntime().gc();
				
				Intent it = new Intent();
				it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				NFCsencer.fromActCheckHome = true;
				NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActCheckHome.Value;
				it.setClass(ActCheckHome.this, ActHelp.class);
				startActivity(it);
    		}
    	});
	}
	
	// Maps active settings 1 to 12 to the period image and the matching calibration overlay.
	// Setting 1 removes the calibration background, and any other value leaves both images
	// unchanged. The boolean argument is not read.
	private void setSwitch(int swnum, boolean isDefault){
		switch(swnum){
		case 1:
			ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_1);
			imgVolumn_calibration.setBackgroundDrawable(null);
			break;
		case 2:
			ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_2);
			imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_2);
			break;
		case 3:
			ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_3);
			imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_3);
			break;
		case 4:
			ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_4);
			imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_4);
			break;
		case 5:
			ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_5);
			imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_5);
			break;
		case 6:
			ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_6);
			imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_6);
			break;
		case 7:
			ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_7);
			imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_7);
			break;
		case 8:
			ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_8);
			imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_8);
			break;
		case 9:
			ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_9);
			imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_9);
			break;
		case 10:
			ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_10);
			imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_10);
			break;
		case 11:
			ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_11);
			imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_11);
			break;
		case 12:
			ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_12);
			imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_12);
			break;
		}
	}
	
	// Back collapses an expanded date view first; otherwise it leaves for ActHomepage. Only the
	// first event of a key press is handled, so repeats and other keys go to super.
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Monitor/Intercept the hardware Back button
		if((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0){
			// This collapse hides only the type text and the warn-date cup, not trSetting, and
			// uses a top margin of 1550 and a height of 140 scaled by workSpaceY, which gives 775
			// and 70 at 0.5.
			if(linearLayoutWarnDateCupAndArrow.getVisibility() == View.VISIBLE){
				txtLubricatorTypeAndLubricant.setVisibility(View.GONE);
				linearLayoutWarnDateCupAndArrow.setVisibility(View.GONE);
				
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayoutDateView.getLayoutParams(); // 取控件linearLayoutDateView當前的布局参數
                layoutParams.setMargins(layoutParams.leftMargin, (int)(1550 * NFCsencer.workSpaceY), 0, 0); // 控件的Margins設定到layoutParams
                layoutParams.height = (int)(140 * NFCsencer.workSpaceY); // 設定控件高度
                linearLayoutDateView.setLayoutParams(layoutParams); // 使設置好的layoutParams應用到控件linearLayoutDateView
			}else{
				// Otherwise Back goes home like the Home button. It resets the same statics except
				// isPatrolled, and drops the MissRecord without clearDBConnection.
				NFCsencer.RFID = "";
				if(reg != null){
					reg = null;
				}
				ActHomepage.reg = new RegRecord();
				if(ms != null){
					ms = null;
				}
				Runtime.getRuntime().gc();
        		
				Intent it = new Intent();
    			it.setClass(ActCheckHome.this,ActHomepage.class);
    			NFCsencer.NFCsencer_2 = true;
    			NFCsencer.isAtHome = true;
    			NFCsencer.temperatureTemp = -999;
    			NFCsencer.checkNormalMissRecord = null;
    			NFCsencer.vibrationTemp = -999;
    			NFCsencer.remarkTemp = "";
    			it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    			startActivity(it);
    			
    			NFCsencer.bmp.recycle();
    			NFCsencer.bmp = null;
    			ActCheckHome.this.finish();
			}
			
			// Returning true consumes the key, so the default Back action does not also finish the
			// activity.
			return true;
		}

		return super.onKeyDown(keyCode, event);
	} 
	
	//For system monitoring: used, max and remaining memory
	private long[] memoryusage(){
		Runtime info = Runtime.getRuntime();
		long used=(info.totalMemory()-info.freeMemory())/1048;
		long max=info.maxMemory()/1048;
		long[] memoryuse = {used, max, max-used};
		return memoryuse;
	}

	// Scales sizes, margins and text sizes of the views to the screen's workspace factors.
	private void resetView() {
        // Each step multiplies the current params, so a second run would scale twice; onCreate
        // calls this once, and only when a factor differs from 1. Boxes and texts scale width by
        // workSpaceX and height by workSpaceY; images and buttons use the smaller factor for both.
        // At X 0.75 and Y 0.9 a 200 by 100 box becomes 150 by 90, and a 200 by 100 image 150 by
        // 75.
        RelativeLayout.LayoutParams layoutParams;

        // Title row: plain X/Y scaling with no margins. The layout must give these views fixed
        // pixel sizes, because MATCH_PARENT (-1) and WRAP_CONTENT (-2) would be multiplied like
        // any other number.
        layoutParams = (RelativeLayout.LayoutParams)trTitle3_4.getLayoutParams();
        layoutParams.width = (int)(layoutParams.width*NFCsencer.workSpaceX);
        layoutParams.height = (int)(layoutParams.height*NFCsencer.workSpaceY);
        trTitle3_4.setLayoutParams(layoutParams);

        TableRow.LayoutParams trparams;

        // setMargins scales the left margin by X and the top margin by Y and writes 0 to right and
        // bottom. The same pattern recurs through this method; only a few views keep a scaled
        // right margin.
        trparams = (TableRow.LayoutParams) ibtnHomec.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.setMargins((int)(trparams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(trparams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        ibtnHomec.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtTitlec.getLayoutParams();
        trparams.width=(int)(trparams.width*(NFCsencer.workSpaceX));
        trparams.height=(int)(trparams.height*(NFCsencer.workSpaceY));
        trparams.setMargins((int)(trparams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(trparams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        txtTitlec.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) ibtnToHelpc.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.setMargins((int)(trparams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(trparams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        ibtnToHelpc.setLayoutParams(trparams);

        layoutParams = (RelativeLayout.LayoutParams)txtTitleBottom.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*(NFCsencer.workSpaceX));
        layoutParams.height=(int)(layoutParams.height*(NFCsencer.workSpaceY));
        layoutParams.setMargins((int)(layoutParams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(layoutParams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        txtTitleBottom.setLayoutParams(layoutParams);

        // Download-types row: the row is scaled by both factors, its four state icons by the
        // smaller factor, and the three spacers between them by both factors.
        layoutParams = (RelativeLayout.LayoutParams)trdownloadTypes.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*(NFCsencer.workSpaceX));
        layoutParams.height=(int)(layoutParams.height*(NFCsencer.workSpaceY));
        layoutParams.setMargins((int)(layoutParams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(layoutParams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        trdownloadTypes.setLayoutParams(layoutParams);

        trparams = (TableRow.LayoutParams) imgIsPatrol.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgIsPatrol.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtEmpty01DownloadTypes.getLayoutParams();
        trparams.width=(int)(trparams.width*(NFCsencer.workSpaceX));
        trparams.height=(int)(trparams.height*(NFCsencer.workSpaceY));
        txtEmpty01DownloadTypes.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) imgIsReplace.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgIsReplace.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtEmpty02DownloadTypes.getLayoutParams();
        trparams.width=(int)(trparams.width*(NFCsencer.workSpaceX));
        trparams.height=(int)(trparams.height*(NFCsencer.workSpaceY));
        txtEmpty02DownloadTypes.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) imgIsTrouble.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgIsTrouble.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtEmpty03DownloadTypes.getLayoutParams();
        trparams.width=(int)(trparams.width*(NFCsencer.workSpaceX));
        trparams.height=(int)(trparams.height*(NFCsencer.workSpaceY));
        txtEmpty03DownloadTypes.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) imgIsError.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgIsError.setLayoutParams(trparams);

        layoutParams = (RelativeLayout.LayoutParams)txtEmpty03DownloadTypesBottom.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*(NFCsencer.workSpaceX));
        layoutParams.height=(int)(layoutParams.height*(NFCsencer.workSpaceY));
        layoutParams.setMargins((int)(layoutParams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(layoutParams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        txtEmpty03DownloadTypesBottom.setLayoutParams(layoutParams);

        // The settings-and-SN block scales only its width and margins; its height stays as in the
        // layout.
        layoutParams = (RelativeLayout.LayoutParams)linearLayoutSettingAndSN.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*(NFCsencer.workSpaceX));
        layoutParams.setMargins((int)(layoutParams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(layoutParams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        linearLayoutSettingAndSN.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams llp;
        // trSetting is a direct child of a LinearLayout, so its params are cast to
        // LinearLayout.LayoutParams; a wrong cast throws ClassCastException.
        llp = (LinearLayout.LayoutParams) trSetting.getLayoutParams();
        llp.width = (int)(llp.width*NFCsencer.workSpaceX);
        llp.height = (int)(llp.height*NFCsencer.workSpaceY);
        trSetting.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) txtActiveSettings.getLayoutParams();
        trparams.width=(int)(trparams.width*(NFCsencer.workSpaceX));
        trparams.height=(int)(trparams.height*(NFCsencer.workSpaceY));
        txtActiveSettings.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) ibtnSwitch.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.setMargins((int)(trparams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(trparams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        ibtnSwitch.setLayoutParams(trparams);

        // The SN row and text keep a scaled right margin, unlike most views in this method.
        llp = (LinearLayout.LayoutParams) trSn.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                (int)(llp.rightMargin*NFCsencer.workSpaceX), 0);
        trSn.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) txtSns.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.setMargins((int)(trparams.leftMargin*NFCsencer.workSpaceX),
                (int)(trparams.topMargin*NFCsencer.workSpaceY),
                (int)(trparams.rightMargin*NFCsencer.workSpaceX), 0);
        txtSns.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) ibtnSNInfo.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        ibtnSNInfo.setLayoutParams(trparams);

        // Machine-and-volume block: the containers scale by both factors and the machine picture
        // by the smaller factor.
        layoutParams = (RelativeLayout.LayoutParams)linearLayoutMachineAndVolumn.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*(NFCsencer.workSpaceX));
        layoutParams.height=(int)(layoutParams.height*(NFCsencer.workSpaceY));
        layoutParams.setMargins((int)(layoutParams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(layoutParams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        linearLayoutMachineAndVolumn.setLayoutParams(layoutParams);

        llp = (LinearLayout.LayoutParams) linearLayoutMachine.getLayoutParams();
        llp.width=(int)(llp.width*(NFCsencer.workSpaceX));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        linearLayoutMachine.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) imgMachine3_4.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgMachine3_4.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) relativeLayoutCup.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        relativeLayoutCup.setLayoutParams(llp);

        // The three cup layers scale by the smaller factor so that the full cup, the empty overlay
        // and imgCup stay aligned.
        layoutParams = (RelativeLayout.LayoutParams)imgCup3_4.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        layoutParams.height=(int)(layoutParams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgCup3_4.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams)imgCup_empty3_4.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        layoutParams.height=(int)(layoutParams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgCup_empty3_4.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams)imgCup.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        layoutParams.height=(int)(layoutParams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgCup.setLayoutParams(layoutParams);

        llp = (LinearLayout.LayoutParams) linearLayoutVolumn.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        linearLayoutVolumn.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) trReplaceButton.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        trReplaceButton.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgReplaceButton.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgReplaceButton.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) trReplaceArrow.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        trReplaceArrow.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgReplaceArrow.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgReplaceArrow.setLayoutParams(trparams);


        // The volume container and all its layers use the smaller factor, which keeps the square
        // gauge square, matching the 508-side bitmap.
        llp = (LinearLayout.LayoutParams) relativeLayoutVolumn.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        relativeLayoutVolumn.setLayoutParams(llp);

        layoutParams = (RelativeLayout.LayoutParams)imgVolumn_bottom.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        layoutParams.height=(int)(layoutParams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgVolumn_bottom.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams)imgVolumn_Balance.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        layoutParams.height=(int)(layoutParams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgVolumn_Balance.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams)imgVolumn_calibration.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        layoutParams.height=(int)(layoutParams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgVolumn_calibration.setLayoutParams(layoutParams);

        // txtBalances is narrowed by the smaller factor but made taller by workSpaceY, and keeps a
        // scaled right margin.
        layoutParams = (RelativeLayout.LayoutParams)txtBalances.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        layoutParams.height=(int)(layoutParams.height*(NFCsencer.workSpaceY));
        layoutParams.setMargins((int)(layoutParams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(layoutParams.topMargin*(NFCsencer.workSpaceY)),
                (int)(layoutParams.rightMargin*(NFCsencer.workSpaceX)), 0);
        txtBalances.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams)txtBalancePercent.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*(NFCsencer.workSpaceX));
        layoutParams.height=(int)(layoutParams.height*(NFCsencer.workSpaceY));
        layoutParams.setMargins((int)(layoutParams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(layoutParams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        txtBalancePercent.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams)txtBalancesML.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        layoutParams.height=(int)(layoutParams.height*(NFCsencer.workSpaceY));
        layoutParams.setMargins((int)(layoutParams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(layoutParams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        txtBalancesML.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams)txtLubricatorOtherName.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*(NFCsencer.workSpaceX));
        layoutParams.height=(int)(layoutParams.height*(NFCsencer.workSpaceY));
        layoutParams.setMargins((int)(layoutParams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(layoutParams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        txtLubricatorOtherName.setLayoutParams(layoutParams);

        // The date view is scaled once here. showDates, closeDates and onKeyDown later set its top
        // margin and height from their own numbers times workSpaceY, replacing these values on the
        // first toggle.
        layoutParams = (RelativeLayout.LayoutParams)linearLayoutDateView.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*(NFCsencer.workSpaceX));
        layoutParams.height=(int)(layoutParams.height*(NFCsencer.workSpaceY));
        layoutParams.setMargins((int)(layoutParams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(layoutParams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        linearLayoutDateView.setLayoutParams(layoutParams);

        llp = (LinearLayout.LayoutParams) txtDateViewShow.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        txtDateViewShow.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) linearLayoutDateViewShowClickArea.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        linearLayoutDateViewShowClickArea.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) imgDateViewShow.getLayoutParams();
        llp.width=(int)(llp.width*(NFCsencer.workSpaceX));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        imgDateViewShow.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) trLubricatorTypeAndLubricant.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        trLubricatorTypeAndLubricant.setLayoutParams(llp);

        // Only the right padding of the type text scales with workSpaceX; the other three padding
        // sides stay as they are.
        trparams = (TableRow.LayoutParams) txtLubricatorTypeAndLubricant.getLayoutParams();
        trparams.width=(int)(trparams.width*(NFCsencer.workSpaceX));
        trparams.height=(int)(trparams.height*(NFCsencer.workSpaceY));
        txtLubricatorTypeAndLubricant.setPadding(
                txtLubricatorTypeAndLubricant.getPaddingLeft(),
                txtLubricatorTypeAndLubricant.getPaddingTop(),
                (int)(txtLubricatorTypeAndLubricant.getPaddingRight()*NFCsencer.workSpaceX),
                txtLubricatorTypeAndLubricant.getPaddingBottom());
        txtLubricatorTypeAndLubricant.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) imgChangeWarnDate.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgChangeWarnDate.setLayoutParams(trparams);

        // Warn-date area: its containers scale by both factors.
        llp = (LinearLayout.LayoutParams) linearLayoutWarnDateCupAndArrow.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        linearLayoutWarnDateCupAndArrow.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) linearLayouttxtWarnDateToday.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        linearLayouttxtWarnDateToday.setLayoutParams(llp);

        // For txtWarnDateToday only height and margins are scaled; the setLubricator methods set
        // its width with the factor already applied.
        llp = (LinearLayout.LayoutParams) txtWarnDateToday.getLayoutParams();
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        txtWarnDateToday.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) txtWarnDateTodayMargin.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        txtWarnDateTodayMargin.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) linearLayoutWarnDateCup.getLayoutParams();
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        linearLayoutWarnDateCup.setLayoutParams(llp);

        // The warn cup container scales its width by the smaller factor and its height by
        // workSpaceX.
        llp = (LinearLayout.LayoutParams) relativeLayoutWarnDateCup.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*NFCsencer.workSpaceX);
        relativeLayoutWarnDateCup.setLayoutParams(llp);

        layoutParams = (RelativeLayout.LayoutParams)imgWarnDateCupFull.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        layoutParams.height=(int)(layoutParams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgWarnDateCupFull.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams)imgWarnDateCupEmpty.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        layoutParams.height=(int)(layoutParams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgWarnDateCupEmpty.setLayoutParams(layoutParams);

        // The params are set again unchanged, so the width written by the setLubricator methods
        // stays as it was.
        llp = (LinearLayout.LayoutParams) linearLayoutWarnDateArrowAndRestDate.getLayoutParams();
        linearLayoutWarnDateArrowAndRestDate.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) txtWarnDateRestDay.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        txtWarnDateRestDay.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) imgWarnDateRestArrow.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgWarnDateRestArrow.setLayoutParams(llp);

        // Empty area: its container narrows by the smaller factor and grows by workSpaceY, and the
        // empty-date row scales by both.
        llp = (LinearLayout.LayoutParams) linearLayoutEmpty.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        linearLayoutEmpty.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) linearLayoutEmptyDate.getLayoutParams();
        llp.width=(int)(llp.width*(NFCsencer.workSpaceX));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        linearLayoutEmptyDate.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) txtDate3.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        txtDate3.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) imgPlaceArrowToDate3.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgPlaceArrowToDate3.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) imgDateCupEmpty.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgDateCupEmpty.setLayoutParams(llp);

        // The place-and-days row scales by both factors with scaled margins; its arrow uses the
        // smaller factor.
        llp = (LinearLayout.LayoutParams) linearLayoutPlaceAndDays.getLayoutParams();
        llp.width=(int)(llp.width*(NFCsencer.workSpaceX));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        llp.setMargins((int)(llp.leftMargin*(NFCsencer.workSpaceX)),
                (int)(llp.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        linearLayoutPlaceAndDays.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) imgPlaceArrow.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgPlaceArrow.setLayoutParams(llp);

        // txtPlaceArrowToDate1Empty, Date1 and Date2 scale their widths by the smaller factor, so
        // the raw pixel widths set earlier (25, 35, 70, 350, 355) shrink with it.
        llp = (LinearLayout.LayoutParams) txtPlaceArrowToDate1Empty.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        txtPlaceArrowToDate1Empty.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) txtDate1.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        txtDate1.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) txtDate2.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        txtDate2.setLayoutParams(llp);

        // Date line: the container scales by both factors, while its cup and arrow images use the
        // smaller factor.
        llp = (LinearLayout.LayoutParams) linearLayoutDateLine.getLayoutParams();
        llp.width=(int)(llp.width*(NFCsencer.workSpaceX));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        llp.setMargins((int)(llp.leftMargin*(NFCsencer.workSpaceX)),
                (int)(llp.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        linearLayoutDateLine.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) imgCupFull.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgCupFull.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) imgCupFullToWarned.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgCupFullToWarned.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) imgCupWarned.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgCupWarned.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) imgCupWarnedToEmpty.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgCupWarnedToEmpty.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) imgCupEmpty.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgCupEmpty.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) imgCupEnd.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgCupEnd.setLayoutParams(llp);

        // The days row scales by both factors; the three day texts narrow by the smaller factor.
        llp = (LinearLayout.LayoutParams) linearLayoutDays.getLayoutParams();
        llp.width=(int)(llp.width*(NFCsencer.workSpaceX));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        linearLayoutDays.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) txtDaysFull.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        txtDaysFull.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) txtDaysWarned.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        txtDaysWarned.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) txtDaysEmpty.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        txtDaysEmpty.setLayoutParams(llp);

        // The last-replace balance keeps a right margin scaled by the smaller factor.
        llp = (LinearLayout.LayoutParams) txtLastReplaceBalance.getLayoutParams();
        llp.width=(int)(llp.width*(NFCsencer.workSpaceX));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        llp.setMargins((int)(llp.leftMargin*(NFCsencer.workSpaceX)),
                (int)(llp.topMargin*(NFCsencer.workSpaceY)),
                (int)(llp.rightMargin*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY)), 0);
        txtLastReplaceBalance.setLayoutParams(llp);

        // Buttons block: the container and rows scale by both factors, and the button images by
        // the smaller factor.
        layoutParams = (RelativeLayout.LayoutParams)linearLayoutButtons.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*(NFCsencer.workSpaceX));
        layoutParams.height=(int)(layoutParams.height*(NFCsencer.workSpaceY));
        layoutParams.setMargins((int)(layoutParams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(layoutParams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        linearLayoutButtons.setLayoutParams(layoutParams);

        llp = (LinearLayout.LayoutParams) trErrorReport.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        trErrorReport.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) ibtnErrorReportc.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        ibtnErrorReportc.setLayoutParams(trparams);

        // The error-label text has only its height scaled, by the smaller factor; its width stays
        // as in the layout. txtDone below is handled the same way.
        trparams = (TableRow.LayoutParams) txtErrorReport.getLayoutParams();
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        txtErrorReport.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) txtbtnEmpty.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        txtbtnEmpty.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) trDone.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        trDone.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) ibtnDonec.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        ibtnDonec.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtDone.getLayoutParams();
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        txtDone.setLayoutParams(trparams);

        // ibtnInfoc and imgLubricatorType sit in the root RelativeLayout, so they use
        // RelativeLayout params with scaled margins.
        layoutParams = (RelativeLayout.LayoutParams)ibtnInfoc.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        layoutParams.height=(int)(layoutParams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        layoutParams.setMargins((int)(layoutParams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(layoutParams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        ibtnInfoc.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams)imgLubricatorType.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        layoutParams.height=(int)(layoutParams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        layoutParams.setMargins((int)(layoutParams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(layoutParams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        imgLubricatorType.setLayoutParams(layoutParams);

        // For the blinking active-setting row only height and margins are scaled, not its width.
        layoutParams = (RelativeLayout.LayoutParams)trActiveSetting.getLayoutParams();
        layoutParams.height=(int)(layoutParams.height*(NFCsencer.workSpaceY));
        layoutParams.setMargins((int)(layoutParams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(layoutParams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        trActiveSetting.setLayoutParams(layoutParams);

        trparams = (TableRow.LayoutParams) ibtnSwitchMiddleSpace.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        ibtnSwitchMiddleSpace.setLayoutParams(trparams);

        // Previous-patrol panel: the panel and its scroll view scale by both factors.
        layoutParams = (RelativeLayout.LayoutParams)linearLayoutPrePatrollState.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*(NFCsencer.workSpaceX));
        layoutParams.height=(int)(layoutParams.height*(NFCsencer.workSpaceY));
        layoutParams.setMargins((int)(layoutParams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(layoutParams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        linearLayoutPrePatrollState.setLayoutParams(layoutParams);

        llp = (LinearLayout.LayoutParams) scvPrePatrollState.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        scvPrePatrollState.setLayoutParams(llp);

        // The panel title row scales only its width; its icon uses the smaller factor and its text
        // both factors.
        llp = (LinearLayout.LayoutParams) trtxtPrePatrollStateTitle.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        trtxtPrePatrollStateTitle.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPrePatrollStateTitle.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPrePatrollStateTitle.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPrePatrollStateTitle.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        trparams.setMargins((int)(trparams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(trparams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        txtPrePatrollStateTitle.setLayoutParams(trparams);

        // The data block's params are set again unchanged.
        llp = (LinearLayout.LayoutParams) LinearLayoutPrePatrollData.getLayoutParams();
        LinearLayoutPrePatrollData.setLayoutParams(llp);

        // Each previous-patrol row follows one pattern. The caption row gets a scaled width and
        // left/top margins, its icon the smaller factor and its caption both factors. The value
        // row gets width only, its icon the smaller factor, and its EditText both factors.
        llp = (LinearLayout.LayoutParams) trtxtPrePatrollDate.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPrePatrollDate.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPrePatrollDate.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPrePatrollDate.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPrePatrollDate.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPrePatrollDate.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPrePatrollDate.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPrePatrollDate.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPrePatrollDate.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPrePatrollDate.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPrePatrollDate.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPrePatrollDate.setPadding(edtPrePatrollDate.getPaddingLeft(),
                edtPrePatrollDate.getPaddingTop(),
                edtPrePatrollDate.getPaddingRight(),
                edtPrePatrollDate.getPaddingBottom());
        edtPrePatrollDate.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) trtxtPrePatrollAbnormal.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPrePatrollAbnormal.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtAbnormal.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtAbnormal.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPrePatrollAbnormal.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPrePatrollAbnormal.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPrePatrollAbnormal.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPrePatrollAbnormal.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPrePatrollAbnormal.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPrePatrollAbnormal.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPrePatrollAbnormal.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPrePatrollAbnormal.setPadding(edtPrePatrollAbnormal.getPaddingLeft(),
                edtPrePatrollAbnormal.getPaddingTop(),
                edtPrePatrollAbnormal.getPaddingRight(),
                edtPrePatrollAbnormal.getPaddingBottom());
        edtPrePatrollAbnormal.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) trtxtPrePatrollMaintain.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPrePatrollMaintain.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPrePatrollMaintain.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPrePatrollMaintain.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPrePatrollMaintain.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPrePatrollMaintain.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPrePatrollMaintain.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPrePatrollMaintain.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPrePatrollMaintain.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPrePatrollMaintain.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPrePatrollMaintain.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPrePatrollMaintain.setPadding(edtPrePatrollMaintain.getPaddingLeft(),
                edtPrePatrollMaintain.getPaddingTop(),
                edtPrePatrollMaintain.getPaddingRight(),
                edtPrePatrollMaintain.getPaddingBottom());
        edtPrePatrollMaintain.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) trtxtPrePatrollTemperature.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPrePatrollTemperature.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPrePatrollTemperature.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPrePatrollTemperature.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPrePatrollTemperature.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPrePatrollTemperature.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPrePatrollTemperature.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPrePatrollTemperature.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPrePatrollTemperature.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPrePatrollTemperature.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPrePatrollTemperature.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPrePatrollTemperature.setPadding(edtPrePatrollTemperature.getPaddingLeft(),
                edtPrePatrollTemperature.getPaddingTop(),
                edtPrePatrollTemperature.getPaddingRight(),
                edtPrePatrollTemperature.getPaddingBottom());
        edtPrePatrollTemperature.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) trtxtPrePatrollTemperature2.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPrePatrollTemperature2.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPrePatrollTemperature2.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPrePatrollTemperature2.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPrePatrollTemperature2.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPrePatrollTemperature2.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPrePatrollTemperature2.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPrePatrollTemperature2.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPrePatrollTemperature2.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPrePatrollTemperature2.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPrePatrollTemperature2.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPrePatrollTemperature2.setPadding(edtPrePatrollTemperature2.getPaddingLeft(),
                edtPrePatrollTemperature2.getPaddingTop(),
                edtPrePatrollTemperature2.getPaddingRight(),
                edtPrePatrollTemperature2.getPaddingBottom());
        edtPrePatrollTemperature2.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPrePatrollTemperature3.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPrePatrollTemperature3.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPrePatrollTemperature3.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPrePatrollTemperature3.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPrePatrollTemperature3.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPrePatrollTemperature3.setPadding(edtPrePatrollTemperature3.getPaddingLeft(),
                edtPrePatrollTemperature3.getPaddingTop(),
                edtPrePatrollTemperature3.getPaddingRight(),
                edtPrePatrollTemperature3.getPaddingBottom());
        edtPrePatrollTemperature3.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) trtxtPrePatrollVibration.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPrePatrollVibration.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPrePatrollVibration.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPrePatrollVibration.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPrePatrollVibration.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPrePatrollVibration.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPrePatrollVibration.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPrePatrollVibration.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPrePatrollVibration.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPrePatrollVibration.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPrePatrollVibration.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);

        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPrePatrollVibration.setPadding(edtPrePatrollVibration.getPaddingLeft(),
                edtPrePatrollVibration.getPaddingTop(),
                edtPrePatrollVibration.getPaddingRight(),
                edtPrePatrollVibration.getPaddingBottom());
        edtPrePatrollVibration.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) trtxtPrePatrollVibration2.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPrePatrollVibration2.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPrePatrollVibration2.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPrePatrollVibration2.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPrePatrollVibration2.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPrePatrollVibration2.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPrePatrollVibration2.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPrePatrollVibration2.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPrePatrollVibration2.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPrePatrollVibration2.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPrePatrollVibration2.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPrePatrollVibration2.setPadding(edtPrePatrollVibration2.getPaddingLeft(),
                edtPrePatrollVibration2.getPaddingTop(),
                edtPrePatrollVibration2.getPaddingRight(),
                edtPrePatrollVibration2.getPaddingBottom());
        edtPrePatrollVibration2.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) trtxtPrePatrollVibration3.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPrePatrollVibration3.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPrePatrollVibration3.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPrePatrollVibration3.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPrePatrollVibration3.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPrePatrollVibration3.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPrePatrollVibration3.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPrePatrollVibration3.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPrePatrollVibration3.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPrePatrollVibration3.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPrePatrollVibration3.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPrePatrollVibration3.setPadding(edtPrePatrollVibration3.getPaddingLeft(),
                edtPrePatrollVibration3.getPaddingTop(),
                edtPrePatrollVibration3.getPaddingRight(),
                edtPrePatrollVibration3.getPaddingBottom());
        edtPrePatrollVibration3.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) trtxtPrePatrollRemark.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPrePatrollRemark.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPrePatrollRemark.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPrePatrollRemark.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPrePatrollRemark.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPrePatrollRemark.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPrePatrollRemark.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPrePatrollRemark.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPrePatrollRemark.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPrePatrollRemark.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPrePatrollRemark.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        // Only the remark field gets WRAP_CONTENT height, so a long remark makes the row taller
        // instead of being cut to a scaled fixed height.
        trparams.height=TableRow.LayoutParams.WRAP_CONTENT;
        edtPrePatrollRemark.setPadding(edtPrePatrollRemark.getPaddingLeft(),
                edtPrePatrollRemark.getPaddingTop(),
                edtPrePatrollRemark.getPaddingRight(),
                edtPrePatrollRemark.getPaddingBottom());
        edtPrePatrollRemark.setLayoutParams(trparams);

        // The registration rows use the same caption/value pattern as the previous-patrol rows.
        llp = (LinearLayout.LayoutParams) trtxtPatrollingStateTitle.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPatrollingStateTitle.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPatrollingStateTitle.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPatrollingStateTitle.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPatrollingStateTitle.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        trparams.setMargins((int)(trparams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(trparams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        txtPatrollingStateTitle.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) trtxtPatrollingSn.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPatrollingSn.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPatrollingSn.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPatrollingSn.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPatrollingSn.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPatrollingSn.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPatrollingSn.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPatrollingSn.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPatrollingSn.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPatrollingSn.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPatrollingSn.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPatrollingSn.setPadding(edtPatrollingSn.getPaddingLeft(),
                edtPatrollingSn.getPaddingTop(),
                edtPatrollingSn.getPaddingRight(),
                edtPatrollingSn.getPaddingBottom());
        edtPatrollingSn.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) trtxtPatrollingLubricatorType.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPatrollingLubricatorType.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPatrollingLubricatorType.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPatrollingLubricatorType.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPatrollingLubricatorType.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPatrollingLubricatorType.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPatrollingLubricatorType.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPatrollingLubricatorType.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPatrollingLubricatorType.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPatrollingLubricatorType.setLayoutParams(trparams);

        // The first type field also scales its left, top and right margins and its left and right
        // padding by workSpaceX.
        trparams = (TableRow.LayoutParams) edtPatrollingLubricatorType.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        trparams.setMargins((int)(trparams.leftMargin*NFCsencer.workSpaceX),
                (int)(trparams.topMargin*NFCsencer.workSpaceY),
                (int)(trparams.rightMargin*NFCsencer.workSpaceX), 0);
        edtPatrollingLubricatorType.setPadding(
                (int)(edtPatrollingLubricatorType.getPaddingLeft()*NFCsencer.workSpaceX),
                edtPatrollingLubricatorType.getPaddingTop(),
                (int)(edtPatrollingLubricatorType.getPaddingRight()*NFCsencer.workSpaceX),
                edtPatrollingLubricatorType.getPaddingBottom());
        edtPatrollingLubricatorType.setLayoutParams(trparams);
        // The volume field beside it scales only its left margin; its top, right and bottom
        // margins are written as 0.
        trparams = (TableRow.LayoutParams) edtPatrollingLubricatorType2.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        trparams.setMargins((int)(trparams.leftMargin*NFCsencer.workSpaceX),
                0, 0, 0);
        edtPatrollingLubricatorType2.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) trtxtPatrollingRegDate.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPatrollingRegDate.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPatrollingRegDate.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPatrollingRegDate.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPatrollingRegDate.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPatrollingRegDate.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPatrollingRegDate.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPatrollingRegDate.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPatrollingRegDate.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPatrollingRegDate.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPatrollingRegDate.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPatrollingRegDate.setPadding(edtPatrollingRegDate.getPaddingLeft(),
                edtPatrollingRegDate.getPaddingTop(),
                edtPatrollingRegDate.getPaddingRight(),
                edtPatrollingRegDate.getPaddingBottom());
        edtPatrollingRegDate.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) trtxtPatrollingDivision.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPatrollingDivision.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPatrollingDivision.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPatrollingDivision.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPatrollingDivision.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPatrollingDivision.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPatrollingDivision.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPatrollingDivision.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPatrollingDivision.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPatrollingDivision.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPatrollingDivision.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPatrollingDivision.setPadding(edtPatrollingDivision.getPaddingLeft(),
        edtPatrollingDivision.getPaddingTop(),
                edtPatrollingDivision.getPaddingRight(),
        edtPatrollingDivision.getPaddingBottom());
        edtPatrollingDivision.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) trtxtPatrollingGroup.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPatrollingGroup.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPatrollingGroup.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPatrollingGroup.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPatrollingGroup.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPatrollingGroup.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPatrollingGroup.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPatrollingGroup.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPatrollingGroup.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPatrollingGroup.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPatrollingGroup.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPatrollingGroup.setPadding(edtPatrollingGroup.getPaddingLeft(),
                edtPatrollingGroup.getPaddingTop(),
                edtPatrollingGroup.getPaddingRight(),
                edtPatrollingGroup.getPaddingBottom());
        edtPatrollingGroup.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) trtxtPatrollingInstallDate.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPatrollingInstallDate.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPatrollingInstallDate.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPatrollingInstallDate.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPatrollingInstallDate.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPatrollingInstallDate.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPatrollingInstallDate.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPatrollingInstallDate.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPatrollingInstallDate.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPatrollingInstallDate.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPatrollingInstallDate.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPatrollingInstallDate.setPadding(edtPatrollingInstallDate.getPaddingLeft(),
                edtPatrollingInstallDate.getPaddingTop(),
                edtPatrollingInstallDate.getPaddingRight(),
                edtPatrollingInstallDate.getPaddingBottom());
        edtPatrollingInstallDate.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) trtxtPatrollingInstallRegion.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPatrollingInstallRegion.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPatrollingInstallRegion.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPatrollingInstallRegion.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPatrollingInstallRegion.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPatrollingInstallRegion.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPatrollingInstallRegion.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPatrollingInstallRegion.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPatrollingInstallRegion.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPatrollingInstallRegion.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPatrollingInstallRegion.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPatrollingInstallRegion.setPadding(edtPatrollingInstallRegion.getPaddingLeft(),
                edtPatrollingInstallRegion.getPaddingTop(),
                edtPatrollingInstallRegion.getPaddingRight(),
                edtPatrollingInstallRegion.getPaddingBottom());
        edtPatrollingInstallRegion.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) trtxtPatrollingApp.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPatrollingApp.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPatrollingApp.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPatrollingApp.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPatrollingApp.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPatrollingApp.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPatrollingApp.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPatrollingApp.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPatrollingApp.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPatrollingApp.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPatrollingApp.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPatrollingApp.setPadding(edtPatrollingApp.getPaddingLeft(),
                edtPatrollingApp.getPaddingTop(),
                edtPatrollingApp.getPaddingRight(),
                edtPatrollingApp.getPaddingBottom());
        edtPatrollingApp.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) trtxtPatrollingEquipmentNo.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPatrollingEquipmentNo.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPatrollingEquipmentNo.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPatrollingEquipmentNo.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPatrollingEquipmentNo.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPatrollingEquipmentNo.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPatrollingEquipmentNo.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPatrollingEquipmentNo.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPatrollingEquipmentNo.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPatrollingEquipmentNo.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPatrollingEquipmentNo.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPatrollingEquipmentNo.setPadding(edtPatrollingEquipmentNo.getPaddingLeft(),
                edtPatrollingEquipmentNo.getPaddingTop(),
                edtPatrollingEquipmentNo.getPaddingRight(),
                edtPatrollingEquipmentNo.getPaddingBottom());
        edtPatrollingEquipmentNo.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) trtxtPatrollingActiveSetting.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPatrollingActiveSetting.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPatrollingActiveSetting.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPatrollingActiveSetting.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPatrollingActiveSetting.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPatrollingActiveSetting.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPatrollingActiveSetting.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPatrollingActiveSetting.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPatrollingActiveSetting.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPatrollingActiveSetting.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPatrollingActiveSetting.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPatrollingActiveSetting.setPadding(edtPatrollingActiveSetting.getPaddingLeft(),
                edtPatrollingActiveSetting.getPaddingTop(),
                edtPatrollingActiveSetting.getPaddingRight(),
                edtPatrollingActiveSetting.getPaddingBottom());
        edtPatrollingActiveSetting.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) trtxtPatrollingServicePack.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPatrollingServicePack.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPatrollingServicePack.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPatrollingServicePack.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPatrollingServicePack.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPatrollingServicePack.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPatrollingServicePack.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPatrollingServicePack.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPatrollingServicePack.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPatrollingServicePack.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPatrollingServicePack.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPatrollingServicePack.setPadding(edtPatrollingServicePack.getPaddingLeft(),
                edtPatrollingServicePack.getPaddingTop(),
                edtPatrollingServicePack.getPaddingRight(),
                edtPatrollingServicePack.getPaddingBottom());
        edtPatrollingServicePack.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) trtxtPatrollingLubricantNo.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPatrollingLubricantNo.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPatrollingLubricantNo.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPatrollingLubricantNo.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPatrollingLubricantNo.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPatrollingLubricantNo.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPatrollingLubricantNo.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPatrollingLubricantNo.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPatrollingLubricantNo.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPatrollingLubricantNo.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPatrollingLubricantNo.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPatrollingLubricantNo.setPadding(edtPatrollingLubricantNo.getPaddingLeft(),
                edtPatrollingLubricantNo.getPaddingTop(),
                edtPatrollingLubricantNo.getPaddingRight(),
                edtPatrollingLubricantNo.getPaddingBottom());
        edtPatrollingLubricantNo.setLayoutParams(trparams);

        // Close-window row: scaled by both factors with scaled margins; its image uses the smaller
        // factor.
        llp = (LinearLayout.LayoutParams) trCloseWindow.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        llp.setMargins((int)(llp.leftMargin*(NFCsencer.workSpaceX)),
                (int)(llp.topMargin*(NFCsencer.workSpaceY)), 0, 0);
        trCloseWindow.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgCloseWindow.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgCloseWindow.setLayoutParams(trparams);

        // Only the height of txtCloseWindow is scaled.
        trparams = (TableRow.LayoutParams) txtCloseWindow.getLayoutParams();
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtCloseWindow.setLayoutParams(trparams);

        // On screens narrower than the reference layout, shrink the text sizes as well.
        if (NFCsencer.workSpaceX < 1) {
            // Text sizes shrink only when workSpaceX is below 1. setTextSize(float) takes sp
            // units, so pxToSpTxt and pxToSpEdt are used as sp. Every array entry must be bound,
            // or the loop throws NullPointerException. txtBalances is not in the array because it
            // is sized separately below.
            TextView textViews[] = {
                    txtTitlec, txtTitleBottom,
                    txtEmpty01DownloadTypes, txtEmpty02DownloadTypes,
                    txtEmpty03DownloadTypes,
                    txtActiveSettings, txtSns,
                    txtBalancePercent, txtBalancesML,
                    txtLubricatorOtherName, txtDateViewShow,
                    txtLubricatorTypeAndLubricant,
                    txtWarnDateToday, txtWarnDateTodayMargin, txtWarnDateRestDay, txtDate3,
                    txtPlaceArrowToDate1Empty,
                    txtDate1, txtDate2, txtDaysFull, txtDaysWarned, txtDaysEmpty, txtLastReplaceBalance, txtbtnEmpty,
                    txtPrePatrollStateTitle,
                    txtPrePatrollDate,
                    txtPrePatrollAbnormal,
                    txtPrePatrollMaintain,
                    txtPrePatrollTemperature,
                    txtPrePatrollTemperature2,
                    txtPrePatrollVibration,
                    txtPrePatrollVibration2,
                    txtPrePatrollVibration3,
                    txtPrePatrollRemark,
                    txtPatrollingStateTitle,
                    txtPatrollingSn,
                    txtPatrollingLubricatorType,
                    txtPatrollingRegDate,
                    txtPatrollingDivision,
                    txtPatrollingGroup,
                    txtPatrollingInstallDate,
                    txtPatrollingInstallRegion,
                    txtPatrollingApp,
                    txtPatrollingEquipmentNo,
                    txtPatrollingActiveSetting,
                    txtPatrollingServicePack,
                    txtPatrollingLubricantNo,
                    txtCloseWindow,
 					txtDone,
 					txtErrorReport
            };
            EditText editTexts[] = {
                    edtPrePatrollDate,
                    edtPrePatrollAbnormal,
                    edtPrePatrollMaintain,
                    edtPrePatrollTemperature,
                    edtPrePatrollTemperature2,
                    edtPrePatrollTemperature3,
                    edtPrePatrollVibration,
                    edtPrePatrollVibration2,
                    edtPrePatrollVibration3,
                    edtPrePatrollRemark,
                    edtPatrollingSn,
                    edtPatrollingLubricatorType,
                    edtPatrollingLubricatorType2,
                    edtPatrollingRegDate,
                    edtPatrollingDivision,
                    edtPatrollingGroup,
                    edtPatrollingInstallDate,
                    edtPatrollingInstallRegion,
                    edtPatrollingApp,
                    edtPatrollingEquipmentNo,
                    edtPatrollingActiveSetting,
                    edtPatrollingServicePack,
                    edtPatrollingLubricantNo

            };

            // Every label gets the same size from NFCsencer.pxToSpTxt, and every EditText the size
            // from pxToSpEdt, regardless of its size in the layout.
            for (int i = 0; i < textViews.length; i++) {
                textViews[i].setTextSize(NFCsencer.pxToSpTxt());
            }
            for (int i = 0; i < editTexts.length; i++) {
                editTexts[i].setTextSize(NFCsencer.pxToSpEdt());
            }
            // The balance number stays 10 sp larger than the other labels, so with 14 sp labels it
            // is 24 sp.
            txtBalances.setTextSize(NFCsencer.pxToSpTxt() + 10);
        }

    }

}
