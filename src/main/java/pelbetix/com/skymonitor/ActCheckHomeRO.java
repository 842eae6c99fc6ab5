/*
 * Builds a read-only detail screen for the lubricator whose tag is in NFCsencer.RFID. onCreate
 * binds the views and looks the tag up in a RegRecordRO. It colors four status icons from the
 * record's patrol type counts and appends one "title : value" text row per field to
 * linearLayoutPatrollingData through add, which relies on ActHomepageRO.row and ActHomepageRO.t.
 * The newest patrol record comes from a cursor: lastError fills the error text, while join and
 * text format its columns for the last-patrol rows. The cursor is closed before the error text is
 * posted for shrinking, and the static helpers read only the cursor's current row, so the caller
 * must move it first.
 */
package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pelbetix.com.skymonitor.DatabaseTableStringList.AbnormalityTypeIndex;
import pelbetix.com.skymonitor.DatabaseTableStringList.LubricatorTypeIndex;
import pelbetix.com.skymonitor.DatabaseTableStringList.MaintainProperlyIndex;
import pelbetix.com.skymonitor.LanguageTextNameList.languageTextNameList;

/**
 * Read-only twin of ActCheckHome: shows what ActCheckHome shows of the lubricator of
 * NFCsencer.RFID, read through RegRecordRO, without its patrol and refill actions. txtErrorReport
 * holds the abnormality of the lubricator's last record.
 */
public class ActCheckHomeRO extends Activity {
	ImageButton ibtnHomec, ibtnToHelpc;
	TextView txtTitlec, txtErrorReport;
	ImageView imgIsPatrol, imgIsReplace, imgIsTrouble, imgIsError;
	LinearLayout linearLayoutPatrollingData;
	RegRecordRO reg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		getActionBar().hide();
		setContentView(R.layout.actcheckhomero);
		// Any uncaught exception on any thread of the process goes to TableRecord's handler from
		// here on; the setting is process-wide, not tied to this screen.
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> new TableRecord().handleUncaughtException(thread, e));
		ibtnHomec = findViewById(R.id.ibtnHomec);
		ibtnToHelpc = findViewById(R.id.ibtnToHelpc);
		txtTitlec = findViewById(R.id.txtTitlec);
		txtErrorReport = findViewById(R.id.txtErrorReport);
		imgIsPatrol = findViewById(R.id.imgIsPatrol);
		imgIsReplace = findViewById(R.id.imgIsReplace);
		imgIsTrouble = findViewById(R.id.imgIsTrouble);
		imgIsError = findViewById(R.id.imgIsError);
		linearLayoutPatrollingData = findViewById(R.id.linearLayoutPatrollingData);
		// the home stays under this screen
		ibtnHomec.setOnClickListener(v -> finish());
		ibtnToHelpc.setOnClickListener(v -> {
			NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActCheckHome.Value;
			startActivity(new Intent(this, ActHelp.class));
		});
		// The layout is resized only when the work space factor differs from 1 in either
		// direction, so the default scale keeps the sizes of the layout file.
		if (NFCsencer.workSpaceX != 1 || NFCsencer.workSpaceY != 1)
			ActHomepageRO.resetView(findViewById(R.id.rootLayoutcheckhome));
		txtTitlec.setText(ActHomepageRO.t(languageTextNameList.columnLubricator));

		reg = new RegRecordRO();
		// The getters below all read the record this search loaded from the tag in NFCsencer.RFID.
		reg.searchRfid(NFCsencer.RFID);
		// a count above 0 shows the patrol, replacement, trouble shooting and error icons in color
		int[] pT = reg.getPatrolTypes();
		imgIsPatrol.setImageResource(pT[0] > 0 ? R.drawable.gw_inspection_color : R.drawable.gw_inspection_dark);
		imgIsReplace.setImageResource(pT[1] > 0 ? R.drawable.gw_replacement_color : R.drawable.gw_replacement_dark);
		imgIsTrouble.setImageResource(pT[2] > 0 ? R.drawable.gw_troubleshooting_color : R.drawable.gw_troubleshooting_dark);
		imgIsError.setImageResource(pT[3] > 0 ? R.drawable.gw_reporter_error_color : R.drawable.gw_reporter_error_dark);
		// as in ActCheckHome, the balance is 0 once the ETR date has passed
		int remain = reg.isPassedEtrDate() ? 0 : reg.getRemainBalance();
		String[] dates = reg.getDates();
		// The combined name holds the division and the group separated by "aabbccd"; a name
		// without that separator gives one part, so the group row falls back to an empty text.
		String[] dg = reg.getdivisionAndGroupName(reg.getDivision(), reg.getGroup()).split("aabbccd");
		add(languageTextNameList.columnSerialNo, reg.getSn());
		// The percentage is the balance over the lubricator volume, truncated to an int: 150 of
		// 300 ml gives 50, and 199 of 300 gives 66 (66.33 cut down); multiplying by 100f keeps the
		// division in floating point.
		add(languageTextNameList.columnLubricatorBalance, remain + " " + ActHomepageRO.t(languageTextNameList.unitMl) + "  ("
				+ (int) (remain * 100f / Integer.parseInt(reg.getLubricatorVolume())) + "%)");
		add(languageTextNameList.columnActiveSetting, reg.getActiveSetting() + " " + ActHomepageRO.t(languageTextNameList.unitMths));
		// An Other type shows the free name stored with the record, and every other type shows the
		// Name of its LubricatorTypeIndex constant; the volume follows in brackets.
		add(languageTextNameList.columnLubricatorType, (reg.getLubricatorType() == LubricatorTypeIndex.Other.Value ? reg.getLubricatorTypeOtherName()
				: LubricatorTypeIndex.ById(reg.getLubricatorType()).Name) + "  (" + reg.getLubricatorVolume() + ActHomepageRO.t(languageTextNameList.unitMl) + ")");
		add(languageTextNameList.columnLubricantNo, reg.getGreaseNo());
		add(languageTextNameList.columnServicePack, reg.getServicePack());
		add(languageTextNameList.columnRegisterDate, reg.getRegDate());
		add(languageTextNameList.columnInstalldate, reg.getInstallDate());
		add(languageTextNameList.columnExpectedreplacementdate, dates[1]);
		add(languageTextNameList.columnEtrDate, dates[2]);
		add(languageTextNameList.columnDivision, dg[0]);
		add(languageTextNameList.columnGroup, dg.length > 1 ? dg[1] : "");
		add(languageTextNameList.columnInstallRegion, reg.getInstallRegion());
		add(languageTextNameList.columnApplication, reg.getApp());
		add(languageTextNameList.columnEquipNo, reg.getEquipNo());
		// the last patrol record, newest first
		Cursor c = reg.getPrePatrollData(reg.getSn());
		// lastError moves the cursor to its first row itself, so the error text is set even when
		// the block below is skipped for an empty cursor.
		txtErrorReport.setText(lastError(c));
		// With no patrol record, none of the last-patrol rows are added.
		if (c.moveToFirst()) {
			add(languageTextNameList.columnLastPatrol, join(c, "recordDate"));
			add(languageTextNameList.columnMaintainProperly, text("maintain", MaintainProperlyIndex.values(), c.getInt(c.getColumnIndex("maintainProperly"))));
			add(languageTextNameList.columnRemark, join(c, "remark"));
			add(languageTextNameList.columnTemperature, join(c, "temperature", "temperature2", "temperature3"));
			add(languageTextNameList.columnVibration, join(c, "vibration", "vibration2", "vibration3"));
		}
		c.close();
		// Posting to the view's queue makes the shrinker run after onCreate has returned and the
		// text is in place, not before.
		txtErrorReport.post(new CheckHomeErrorTextShrinker(this));
	}

	/**
	 * Appends one "title : value" row; a null value prints as an empty text instead of "null".
	 */
	void add(languageTextNameList key, Object value) {
		ActHomepageRO.row(linearLayoutPatrollingData, ActHomepageRO.t(key) + " : " + (value == null ? "" : value));
	}

	/**
	 * The abnormality of the cursor's first record, the Nil text without one.
	 */
	static String lastError(Cursor c) {
		return text("abnormality", AbnormalityTypeIndex.values(), c.moveToFirst() ? c.getInt(c.getColumnIndex("abnormality")) : 0);
	}

	/**
	 * The text of an index value: the text keys are the prefix and the index constant's name, e.g.
	 * abnormalityLowLevel for AbnormalityTypeIndex.LowLevel (value 1).
	 */
	static String text(String prefix, Enum<?>[] index, int value) {
		// index[value] picks the constant by its position in values(), so the stored int must be a
		// valid position, and valueOf throws IllegalArgumentException when no text key of the
		// built name exists.
		return ActHomepageRO.t(languageTextNameList.valueOf(prefix + index[value].name()));
	}

	/**
	 * The cursor's non-empty values of the columns, joined by " / ".
	 */
	static String join(Cursor c, String... columns) {
		// Reads the cursor's current row: with "40", "" and "42" in three temperature columns the
		// result is "40 / 42", and with all of them empty or null it is the empty text, since the
		// separator goes only between kept values.
		StringBuilder s = new StringBuilder();
		for (String column : columns) {
			String value = c.getString(c.getColumnIndex(column));
			if (value != null && !value.isEmpty())
				s.append(s.length() > 0 ? " / " : "").append(value);
		}
		return s.toString();
	}
}
