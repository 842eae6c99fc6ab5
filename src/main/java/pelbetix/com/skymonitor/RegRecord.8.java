package pelbetix.com.skymonitor;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;

/**
 * Queries on the Registration table that fill the grease-number summary views and compare warning
 * dates.
 */
public class RegRecord extends TableRecord {

	DownloadInfoRecord dlInfo;
	private Hashtable ht;

	// Get list of grease no
	public Object[] setGreaseNoTypeList(Object[] obj, String deadLineUnit) {
		String deadLine = deadLineUnit;

		DownloadInfoRecord dlinfo = new DownloadInfoRecord();
		SimpleDateFormat sdf = new SimpleDateFormat(dlinfo.getDateFormat());
		SimpleDateFormat sdff = new SimpleDateFormat("yyyy-MM-dd");
		Calendar calendar = Calendar.getInstance();
		try {
			calendar.setTime(sdf.parse(deadLine));
		} catch (ParseException e2) {
			e2.printStackTrace();
		}
		deadLine=sdff.format(calendar.getTime());

		// obj must hold four TextView arrays in this order: titles, 150ml, 250ml and other. The
		// other arrays are indexed by the titles' length, so none may be shorter than
		// titleLayouts.
		TextView[] titleLayouts = (TextView[]) obj[0];
		TextView[] layout150 = (TextView[]) obj[1];
		TextView[] layout250 = (TextView[]) obj[2];
		TextView[] layoutOther = (TextView[]) obj[3];

		String selectQuery = sqlString.select(
				DatabaseTableStringList.Registration.greaseNo.toString(),
				DatabaseTableStringList.TableName.Registration,
				DatabaseTableStringList.Registration.downloadType.toString()
						+ " != "
						+ DatabaseTableStringList.DownloadType.None.Value
						+ " and "
						+ DatabaseTableStringList.Registration.downloadType
								.toString()
						+ " != "
						+ DatabaseTableStringList.DownloadType.Suspend.Value
						+ " and "
						+ DatabaseTableStringList.Registration.greaseNo
								.toString() + " is not null " + " and warnedDate <= '"+deadLine+"'",
				DatabaseTableStringList.Registration.greaseNo.toString(), null);

		Cursor c = NFCsencer.db.rawQuery(selectQuery, null);
		c.moveToFirst();

		// Row 0 of every array is the header, so data starts at index 1. Rows beyond the number of
		// grease numbers keep their existing text.
		for (int i = 1; i < titleLayouts.length && !c.isAfterLast(); i++) {

			titleLayouts[i].setText(c.getString(0));

			// shrink the text until it fits the column width
			Paint paint = new Paint();
			paint.setTextSize(titleLayouts[i].getTextSize());
			float width = paint.measureText(titleLayouts[i].getText()
					.toString(), 0, titleLayouts[i].getText().toString()
					.length());
			// Shrinks the font by 1px per pass until the text fits 310 scaled units of width. The
			// paint is rebuilt each pass so it measures at the new size.
			while (width > (310 * NFCsencer.workSpaceX)) {

				titleLayouts[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,
						titleLayouts[i].getTextSize() - 1);
				paint = new Paint();
				paint.setTextSize(titleLayouts[i].getTextSize());
				width = paint.measureText(
						titleLayouts[i].getText().toString(), 0,
						titleLayouts[i].getText().toString().length());
			}

			c.moveToNext();
		}

		Cursor c150 = NFCsencer.db.rawQuery(sqlString
				.select(

				DatabaseTableStringList.Registration.greaseNo.toString() + ","
						+ "count("
						+ DatabaseTableStringList.Registration.greaseNo
								.toString() + ")",
						DatabaseTableStringList.TableName.Registration,
						DatabaseTableStringList.Registration.downloadType
								.toString()
								+ " != "
								+ DatabaseTableStringList.DownloadType.None.Value
								+ " and "
								+ DatabaseTableStringList.Registration.downloadType
										.toString()
								+ " != "
								+ DatabaseTableStringList.DownloadType.Suspend.Value
								+ " and "

								+ DatabaseTableStringList.Registration.lubricatorVolume
										.toString()
								+ " = "
								+ "150"
								+ " and "

								+ DatabaseTableStringList.Registration.greaseNo
										.toString() + " is not null " +" and warnedDate <= '"+deadLine+"'",
										DatabaseTableStringList.Registration.greaseNo
								.toString(), null), null);

		Cursor c250 = NFCsencer.db.rawQuery(sqlString
				.select(

				DatabaseTableStringList.Registration.greaseNo.toString() + ","
						+ "count("
						+ DatabaseTableStringList.Registration.greaseNo
								.toString() + ")",
						DatabaseTableStringList.TableName.Registration,
						DatabaseTableStringList.Registration.downloadType
								.toString()
								+ " != "
								+ DatabaseTableStringList.DownloadType.None.Value
								+ " and "
								+ DatabaseTableStringList.Registration.downloadType
										.toString()
								+ " != "
								+ DatabaseTableStringList.DownloadType.Suspend.Value
								+ " and "

								+ DatabaseTableStringList.Registration.lubricatorVolume
										.toString()
								+ " = "
								+ "250"
								+ " and "

								+ DatabaseTableStringList.Registration.greaseNo
										.toString() + " is not null " +" and warnedDate <= '"+deadLine+"'",
						DatabaseTableStringList.Registration.greaseNo
								.toString(), null), null);

		Cursor cOther = NFCsencer.db.rawQuery(sqlString
				.select(

				DatabaseTableStringList.Registration.greaseNo.toString() + ","
						+ "count("
						+ DatabaseTableStringList.Registration.greaseNo
								.toString() + ")",
						DatabaseTableStringList.TableName.Registration,
						DatabaseTableStringList.Registration.downloadType
								.toString()
								+ " != "
								+ DatabaseTableStringList.DownloadType.None.Value
								+ " and "
								+ DatabaseTableStringList.Registration.downloadType
										.toString()
								+ " != "
								+ DatabaseTableStringList.DownloadType.Suspend.Value
								+ " and "

								+ DatabaseTableStringList.Registration.lubricatorVolume
										.toString()
								+ " != "
								+ "150"
								+ " and "

								+ DatabaseTableStringList.Registration.lubricatorVolume
										.toString()
								+ " != "
								+ "250"
								+ " and "

								+ DatabaseTableStringList.Registration.greaseNo
										.toString() + " is not null" +" and  warnedDate <= '"+deadLine+"'",
						DatabaseTableStringList.Registration.greaseNo
								.toString(), null), null);

		c150.moveToFirst();
		c250.moveToFirst();
		cOther.moveToFirst();

		layout150[0].setText("150ml");
		layout250[0].setText("250ml");
		layoutOther[0].setText(LanguageTextParseHandler
				.getString(LanguageTextNameList.languageTextNameList.abnormalityOther.Value));

		// Each count cursor is walked alongside the title rows and moves on only when its greaseNo
		// equals the row's title. This assumes the cursors list greaseNo in the same order as the
		// titles. A greaseNo with no rows for a volume leaves that cell untouched.
		for (int i = 1; i < titleLayouts.length; i++) {

			if (!c150.isAfterLast()) {
				if (c150.getString(0).equals(
						titleLayouts[i].getText().toString())) {
					layout150[i].setText(c150.getString(1));
					c150.moveToNext();

				}
				;
			}
			;

			if (!c250.isAfterLast()) {
				if (c250.getString(0).equals(
						titleLayouts[i].getText().toString())) {
					layout250[i].setText(c250.getString(1));
					c250.moveToNext();

				}
				;
			}
			;

			if (!cOther.isAfterLast()) {
				if (cOther.getString(0).equals(
						titleLayouts[i].getText().toString())) {
					layoutOther[i].setText(cOther.getString(1));
					cOther.moveToNext();

				}
				;
			}
			;

			// Rows alternate between two greys: even rows #F0F0F0, odd rows #DDDDDD.
			if (i % 2 == 0) {
				titleLayouts[i].setBackgroundColor(Color.parseColor("#F0F0F0"));
				layout150[i].setBackgroundColor(Color.parseColor("#F0F0F0"));
				layout250[i].setBackgroundColor(Color.parseColor("#F0F0F0"));
				layoutOther[i].setBackgroundColor(Color.parseColor("#F0F0F0"));
			} else {

				titleLayouts[i].setBackgroundColor(Color.parseColor("#DDDDDD"));
				layout150[i].setBackgroundColor(Color.parseColor("#DDDDDD"));
				layout250[i].setBackgroundColor(Color.parseColor("#DDDDDD"));
				layoutOther[i].setBackgroundColor(Color.parseColor("#DDDDDD"));
			}
			titleLayouts[i].setGravity(Gravity.CENTER);
			layout150[i].setGravity(Gravity.CENTER);
			layout250[i].setGravity(Gravity.CENTER);
			layoutOther[i].setGravity(Gravity.CENTER);

		}

		c.close();
		Cursor cGreaseNoNull = NFCsencer.db.rawQuery(sqlString.select(

		DatabaseTableStringList.Registration.greaseNo.toString(),
				DatabaseTableStringList.TableName.Registration,
				DatabaseTableStringList.Registration.downloadType.toString()
						+ " != "
						+ DatabaseTableStringList.DownloadType.None.Value
						+ " and "
						+ DatabaseTableStringList.Registration.downloadType
								.toString()
						+ " != "
						+ DatabaseTableStringList.DownloadType.Suspend.Value
						+ " and "
						+ DatabaseTableStringList.Registration.greaseNo
								.toString() + " is  null"+" and warnedDate <= '"+deadLine+"'"+"",

				DatabaseTableStringList.Registration.greaseNo.toString(), null),
				null);

		cGreaseNoNull.moveToFirst();

		// If any entry lacks a greaseNo, the last title row is blanked and reused for those
		// entries. This overwrites whatever the loop above put there. Only the first row of each
		// replacement cursor is read.
		if (cGreaseNoNull.getCount() > 0) {
			titleLayouts[titleLayouts.length - 1].setText("");
			cGreaseNoNull.moveToNext();

			c150.close();
			c150 = NFCsencer.db.rawQuery(sqlString
					.select(

					DatabaseTableStringList.Registration.greaseNo.toString()
							+ "," + "count("
							+ DatabaseTableStringList.Registration.rfid
									.toString() + ")" + ","
							+ DatabaseTableStringList.Registration.rfid,
							DatabaseTableStringList.TableName.Registration,
							DatabaseTableStringList.Registration.downloadType
									.toString()
									+ " != "
									+ DatabaseTableStringList.DownloadType.None.Value
									+ " and "
									+ DatabaseTableStringList.Registration.downloadType
											.toString()
									+ " != "
									+ DatabaseTableStringList.DownloadType.Suspend.Value
									+ " and "

									+ DatabaseTableStringList.Registration.lubricatorVolume
											.toString()
									+ " = "
									+ "150"
									+ " and "

									+ DatabaseTableStringList.Registration.greaseNo
											.toString() + " is  null" +" and  warnedDate <= '"+deadLine+"'",
							DatabaseTableStringList.Registration.greaseNo
									.toString(), null), null);

			c250.close();
			c250 = NFCsencer.db.rawQuery(sqlString
					.select(

					DatabaseTableStringList.Registration.greaseNo.toString()
							+ "," + "count("
							+ DatabaseTableStringList.Registration.rfid
									.toString() + ")" + ","
							+ DatabaseTableStringList.Registration.rfid,
							DatabaseTableStringList.TableName.Registration,
							DatabaseTableStringList.Registration.downloadType
									.toString()
									+ " != "
									+ DatabaseTableStringList.DownloadType.None.Value
									+ " and "
									+ DatabaseTableStringList.Registration.downloadType
											.toString()
									+ " != "
									+ DatabaseTableStringList.DownloadType.Suspend.Value
									+ " and "

									+ DatabaseTableStringList.Registration.lubricatorVolume
											.toString()
									+ " = "
									+ "250"
									+ " and "

									+ DatabaseTableStringList.Registration.greaseNo
											.toString() + " is  null" +  " and  warnedDate <= '"+deadLine+"'",
							DatabaseTableStringList.Registration.greaseNo
									.toString(), null), null);

			cOther.close();
			cOther = NFCsencer.db.rawQuery(sqlString
					.select(

					DatabaseTableStringList.Registration.greaseNo.toString()
							+ "," + "count("
							+ DatabaseTableStringList.Registration.rfid
									.toString() + ")" + ","
							+ DatabaseTableStringList.Registration.rfid,
							DatabaseTableStringList.TableName.Registration,
							DatabaseTableStringList.Registration.downloadType
									.toString()
									+ " != "
									+ DatabaseTableStringList.DownloadType.None.Value
									+ " and "
									+ DatabaseTableStringList.Registration.downloadType
											.toString()
									+ " != "
									+ DatabaseTableStringList.DownloadType.Suspend.Value
									+ " and "

									+ DatabaseTableStringList.Registration.lubricatorVolume
											.toString()
									+ " != "
									+ "150"
									+ " and "

									+ DatabaseTableStringList.Registration.lubricatorVolume
											.toString()
									+ " != "
									+ "250"
									+ " and "

									+ DatabaseTableStringList.Registration.greaseNo
											.toString() + " is  null " + " and warnedDate <= '"+deadLine+"'",
							DatabaseTableStringList.Registration.greaseNo
									.toString(), null), null);

			c150.moveToFirst();
			c250.moveToFirst();
			cOther.moveToFirst();

			if (!c150.isAfterLast()) {
				layout150[titleLayouts.length - 1].setText(c150.getString(1));
				c150.moveToNext();

			}
			;

			if (!c250.isAfterLast()) {
				layout250[titleLayouts.length - 1].setText(c250.getString(1));
				c250.moveToNext();

			}
			;

			if (!cOther.isAfterLast()) {
				layoutOther[titleLayouts.length - 1].setText(cOther
						.getString(1));
				cOther.moveToNext();

			}
			;

		}
		;
		
		dlinfo.clearDBConnection();

		cGreaseNoNull.close();
		c150.close();
		c250.close();
		cOther.close();

		Object[] obj_res = { titleLayouts, layout150, layout250, layoutOther };

		return obj_res;

	}

	public boolean isPassedWarnedDate(String warnedDate, int dayPeriod,
			int actualVolume, int setVolume, String calDate) {

		SimpleDateFormat fDate = new SimpleDateFormat("yyyy-MM-dd");

		Date dateFS = null;
		Date dateTS = null;

		float diff;
		int setPerDay;

		// An unparsable date leaves dateFS or dateTS null. The dereference that follows throws, so
		// the error is logged and false is returned. A warnedDate shorter than 10 characters takes
		// the same path.
		try {

			try {
				dateFS = fDate.parse(warnedDate.substring(0, 10));
				dateTS = fDate.parse(calDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}

			Long timeFS = dateFS.getTime();

			// Elapsed time is cut to whole days before it is multiplied by setVolume, so partial
			// days add nothing. Keep this order.
			long timeAfterWarned = (dateTS.getTime() - timeFS) / 86400000L
					* setVolume;

			int periodDays = dayPeriod * 30;
			// These are integer divisions that truncate. When setVolume is below periodDays,
			// setPerDay is 0. A dayPeriod of 0 throws, and the catch below turns that into false.
			diff = actualVolume - timeAfterWarned / periodDays;
			setPerDay = setVolume / periodDays;

		} catch (Exception e) {
			// append the error and its stack trace to the error log
			try {
				NFCsencer.checkErrorLog();
				// Appends to the error log. Each stack frame is written on its own line.
				FileWriter fw = new FileWriter(NFCsencer.savePath
						+ "/GuardWatchErrorLog.txt", true);
				BufferedWriter bw = new BufferedWriter(fw);
				bw.write(NFCsencer.getDateTime() + "        " + e.getMessage());
				StackTraceElement[] trace = e.getStackTrace();
				for (int i = 0; i < trace.length; i++) {
					bw.write("  ...  ");
					bw.newLine();
					bw.write(trace[i] + "  ...  ");
				}
				bw.write("  ...  ");
				bw.newLine();
				bw.write("  ...  ");
				bw.newLine();
				bw.flush();
				bw.close();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			return false;
		}

		// Worked example: dayPeriod 1 gives periodDays 30. With setVolume 150, setPerDay is 5 and
		// the limit is 75. Thirty days after warnedDate, timeAfterWarned is 4500 and diff is
		// actualVolume minus 150. The result is true when actualVolume is 225 or less.
		return diff <= setPerDay * 15;

	}

	public int DateCompare(String warnedDate, String calDate) {

		SimpleDateFormat fDate = new SimpleDateFormat(dlInfo.getDateFormat());

		try {

			Date dateFS = null;
			Date dateTS = null;

			try {
				// Parses with the format held by dlInfo, using only the first 10 characters of
				// warnedDate.
				dateFS = fDate.parse(warnedDate.substring(0, 10));
				dateTS = fDate.parse(calDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}

			Long timeFS = dateFS.getTime();

			// The result is whole days from warnedDate to calDate, truncated toward zero and
			// negative when calDate is earlier. Any failure returns 0, which looks the same as the
			// same day.
			return Long.valueOf((dateTS.getTime() - timeFS) / 86400000L)
					.intValue();

		} catch (Exception e) {
			// append the error and its stack trace to the error log
			try {
				NFCsencer.checkErrorLog();
				FileWriter fw = new FileWriter(NFCsencer.savePath
						+ "/GuardWatchErrorLog.txt", true);
				BufferedWriter bw = new BufferedWriter(fw);
				bw.write(NFCsencer.getDateTime() + "        " + e.getMessage());
				StackTraceElement[] trace = e.getStackTrace();
				for (int i = 0; i < trace.length; i++) {
					bw.write("  ...  ");
					bw.newLine();
					bw.write(trace[i] + "  ...  ");
				}
				bw.write("  ...  ");
				bw.newLine();
				bw.write("  ...  ");
				bw.newLine();
				bw.flush();
				bw.close();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			return 0;
		}

	}

	public boolean checkCurrentDownloadState(String currentRfid) {

		String selectQuery = "Select "
				+ DatabaseTableStringList.Registration.downloadState.toString()
				+ " from " + "Registration where rfid = ?";

		Cursor c = NFCsencer.db.rawQuery(selectQuery, new String[] { currentRfid });

		// Expects the rfid to have a Registration row, and only the first row is checked. Returns
		// true only for the Patrolled state.
		c.moveToFirst();
		if (c.getInt(0) == (DatabaseTableStringList.DownloadState.Patrolled.Value)) {
			c.close();
			return true;
		}
		c.close();
		return false;

	}

	@SuppressWarnings("unchecked")
	public void removeDdB() {

		ht.remove(DatabaseTableStringList.Registration.bInnerDiameter);
		ht.remove(DatabaseTableStringList.Registration.bDiameter);
		ht.remove(DatabaseTableStringList.Registration.bWidth);
		ht.remove(DatabaseTableStringList.Registration.bType);
		ht.remove(DatabaseTableStringList.Registration.rVolume);
		ht.remove(DatabaseTableStringList.Registration.rInterval);
		ht.remove(DatabaseTableStringList.Registration.recommendedLubricant);
		ht.remove(DatabaseTableStringList.Registration.secondaryLubricant);

		// Values are the string "null", not Java null, because Hashtable rejects null values. put
		// replaces any existing mapping.
		ht.put(DatabaseTableStringList.Registration.bInnerDiameter, "null");
		ht.put(DatabaseTableStringList.Registration.bDiameter, "null");
		ht.put(DatabaseTableStringList.Registration.bWidth, "null");
		ht.put(DatabaseTableStringList.Registration.bType, "null");
		ht.put(DatabaseTableStringList.Registration.rVolume, "null");
		ht.put(DatabaseTableStringList.Registration.rInterval, "null");
		ht.put(DatabaseTableStringList.Registration.bmVolume, "null");
		ht.put(DatabaseTableStringList.Registration.bmInterval, "null");
		ht.put(DatabaseTableStringList.Registration.recommendedLubricant,"null");
		ht.put(DatabaseTableStringList.Registration.secondaryLubricant,"null");

	}

	public Cursor setGreaseNoTypeList3_4(String untilByGreaseInfoDate) {
		untilByGreaseInfoDate = untilByGreaseInfoDate.trim();

		DownloadInfoRecord dlinfo = new DownloadInfoRecord();
		SimpleDateFormat sdf = new SimpleDateFormat(dlinfo.getDateFormat());
		sdf.applyPattern(dlinfo.getDateFormat());
		SimpleDateFormat sdfSV = new SimpleDateFormat("yyyy/MM/dd");
		Calendar calendar = Calendar.getInstance();
		String[] value = untilByGreaseInfoDate.split("/");

		// a date given without year gets next year when its month is already past
		if (untilByGreaseInfoDate.trim().length() < 6) {
			try {
				Calendar cTemp = Calendar.getInstance();
				Date dGreaseDate = new SimpleDateFormat(dlinfo.getDateFormat())
						.parse(getDateTodayWithoutSave());
				cTemp.setTime(dGreaseDate);
				if ((cTemp.get(Calendar.MONTH) + 1) > Integer.parseInt(value[0])) {
					untilByGreaseInfoDate = (cTemp.get(Calendar.YEAR) + 1)
							+ "/" + untilByGreaseInfoDate;
				}
			} catch (Exception e) {
			}

		}
		try {
			// If parsing fails, the calendar keeps the current time, so the cutoff becomes today.
			calendar.setTime(sdf.parse(untilByGreaseInfoDate));
		} catch (ParseException e2) {
			e2.printStackTrace();
		}
		untilByGreaseInfoDate = sdfSV.format(calendar.getTime());

		String selectQuery = sqlString
				.select(

				DatabaseTableStringList.Registration.lubricatorVolume
						.toString()
						+ ","
						+ DatabaseTableStringList.Registration.servicePack
								.toString() + " , count(*) ",
				DatabaseTableStringList.TableName.Registration,
				DatabaseTableStringList.Registration.downloadState.toString()
						+ " = "
						+ DatabaseTableStringList.DownloadState.UnderPatrol.Value
						+ " and "
						+ "date(warnedDate) <= '"
						+ untilByGreaseInfoDate.trim().replaceAll("/", "-")
						+ "' ",

				DatabaseTableStringList.Registration.lubricatorVolume
						.toString()
						+ ","
						+ DatabaseTableStringList.Registration.servicePack
								.toString(),

				DatabaseTableStringList.Registration.lubricatorVolume
						.toString()
						+ ", case when servicePack is null then 1 else 0 end");

		// The caller owns the returned cursor and must close it.
		Cursor c = NFCsencer.db.rawQuery(selectQuery, null);

		dlinfo.clearDBConnection();
		return c;
	}

	public String getdivisionAndGroupName(String orgId, String groupId) {

		// For orgId "-99" or "-1", only the group's name is returned. Each id looked up must have
		// a DivisionAndGroup row.
		if (orgId.equals("-99") || orgId.equals("-1")) {

			String QString = sqlString.select(
					DatabaseTableStringList.DivisionAndGroup.itemName
							.toString(),
					DatabaseTableStringList.TableName.DivisionAndGroup,

					DatabaseTableStringList.DivisionAndGroup.id.toString()
							+ " = ?", null, null);

			Cursor c = NFCsencer.db.rawQuery(QString, new String[] { groupId });

			c.moveToFirst();

			String result = c.getString(0);
			c.close();

			return result;

		} else {

			String QString = sqlString.select(
					DatabaseTableStringList.DivisionAndGroup.itemName
							.toString(),
					DatabaseTableStringList.TableName.DivisionAndGroup,

					DatabaseTableStringList.DivisionAndGroup.id.toString()
							+ " = ?", null, null);

			Cursor c = NFCsencer.db.rawQuery(QString, new String[] { orgId });

			c.moveToFirst();

			// The organisation name and group name are joined by the literal marker "aabbccd".
			String result = c.getString(0) + "aabbccd";
			c.close();

			QString = sqlString.select(
					DatabaseTableStringList.DivisionAndGroup.itemName
							.toString(),
					DatabaseTableStringList.TableName.DivisionAndGroup,

					DatabaseTableStringList.DivisionAndGroup.id.toString()
							+ " = ?", null, null);

			c = NFCsencer.db.rawQuery(QString, new String[] { groupId });

			c.moveToFirst();

			result = result + c.getString(0);
			c.close();

			return result;

		}

	}
}
