package pelbetix.com.skymonitor;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.util.Hashtable;

import pelbetix.com.skymonitor.DatabaseTableStringList.DownloadState;
import pelbetix.com.skymonitor.DatabaseTableStringList.DownloadType;
import pelbetix.com.skymonitor.DatabaseTableStringList.Registration;
import pelbetix.com.skymonitor.DatabaseTableStringList.SuspendReg;
import pelbetix.com.skymonitor.DatabaseTableStringList.TableName;
import pelbetix.com.skymonitor.LanguageTextNameListRO.languageTextNameList;

public class RegRecordRO extends TableRecord {
	private DownloadTypeAdapter[] adptdownloadType;
	private Hashtable ht;

	public String feedRate = "";
	DownloadInfoRecordRO dlInfo;

	/**
	 * The helper and database are static and shared, so they are opened only when still null and
	 * later instances reuse them. If any step fails, the helper is rebuilt unconditionally and the
	 * database opened once more. A second failure is only printed.
	 */
	public RegRecordRO() {

		try {

			java.io.File fileDB = new java.io.File(Environment
					.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/Guardwatch/" + NFCsencer.opLiveAccount + "/");
			if (!fileDB.exists()) {
				fileDB.mkdirs();
			}

			if (NFCsencer.DHro == null)
				NFCsencer.DHro = new DBHelperRO(ActLogin.getAppContext(),
						NFCsencer.opLiveAccount, NFCsencer.DBid, null, 0);

			if (NFCsencer.db == null)
				NFCsencer.db = NFCsencer.DHro.getWritableDatabase();

			ht = new Hashtable();
			if (dlInfo != null)
				dlInfo.clearDBConnection();
			dlInfo = new DownloadInfoRecordRO();

			newdltadpt();

		} catch (Exception e) {

			java.io.File fileDB = new java.io.File(Environment
					.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/Guardwatch/"
					+ NFCsencer.opLiveAccount
					+ "/"
					+ NFCsencer.pmsAccount + ".db");

			java.io.File fileDBName = new java.io.File(Environment
					.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/Guardwatch/" + NFCsencer.opLiveAccount + "/");

			if (fileDB.exists() == false)
				System.err.print("DB does not exist");

			if (fileDBName.exists() == false)
				System.err.print("Folder does not exist");

			NFCsencer.DHro = new DBHelperRO(ActLogin.getAppContext(),
					NFCsencer.opLiveAccount, NFCsencer.DBid, null, 0);

			try {

				NFCsencer.db = NFCsencer.DHro.getWritableDatabase();

				ht = new Hashtable();
				if (dlInfo != null)
					dlInfo.clearDBConnection();
				dlInfo = new DownloadInfoRecordRO();

				newdltadpt();

			}

			catch (Exception r) {
				r.printStackTrace();

			}

		}

	}

	/**
	 * Appends the message and one line per stack frame to GuardWatchErrorLog.txt under savePath.
	 * It then sets the "crash" preference and ends the process. commit() writes synchronously, so
	 * the flag is stored before System.exit. If any write throws, the flag is not set and the
	 * process keeps running.
	 */
	@Override
	public void handleUncaughtException(Thread t, Throwable e) {

		e.printStackTrace();

		try {

			NFCsencer.checkErrorLog();
			String lineSeparator = "  ...  ";
			FileWriter fileWritter = new FileWriter((NFCsencer.savePath
					+ "/GuardWatchErrorLog.txt"), true);
			BufferedWriter bufferWritter = new BufferedWriter(fileWritter);

			bufferWritter.write(NFCsencer.getDateTime() + "        "
					+ e.getMessage());
			StackTraceElement[] arr = e.getStackTrace();

			for (int a = 0; a < arr.length; a++) {

				bufferWritter.write(lineSeparator);
				bufferWritter.newLine();
				bufferWritter.write(arr[a] + lineSeparator);
			}

			bufferWritter.write(lineSeparator);
			bufferWritter.newLine();
			bufferWritter.write(lineSeparator);
			bufferWritter.newLine();
			bufferWritter.flush();
			bufferWritter.close();

			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(ActLogin.getAppContext());

			SharedPreferences.Editor edt = prefs.edit();
			edt.putBoolean("crash", true);
			edt.commit();
			System.exit(1);
		}

		catch (Exception p) {
			p.printStackTrace();
		}
	}

	/**
	 * Expects exactly one registration with this rfid. With no row, reading the first row fails.
	 */
	int getDownloadType(String rfid) {

		Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("*",
				TableName.Registration, Registration.rfid.toString() + " = ?"),
				new String[] { rfid });

		Integer dl;

		cursor.moveToFirst();

		dl = cursor.getInt(cursor
				.getColumnIndex(Registration.downloadType.toString()));
		cursor.close();

		return dl;

	}

	/**
	 * Counts under-patrol registrations by downloadType and stores each count at the index equal
	 * to its type. Types must stay within 1..6 to fit the 7-slot array; type 0 is skipped. Rows
	 * (3, 2) and (5, 4) give exposer[2] = 3 and exposer[4] = 5. The matching adptdownloadType
	 * entries get the same counts.
	 */
	int[] getDownloadType() {

		Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("count(downloadType) , downloadType",
				TableName.Registration, Registration.downloadState.toString()
						+ " = " + DownloadState.UnderPatrol.Value,
						" downloadType ", "downloadType"), null);
		int[] exposer = new int[7];
		cursor.moveToFirst();
		cursor.getCount();
		while (!cursor.isAfterLast()) {
			if (cursor.getInt(1) != 0) {
				exposer[cursor.getInt(1)]= cursor.getInt(0);
				adptdownloadType[cursor.getInt(1)].setCount(cursor.getInt(0));
			}
			cursor.moveToNext();
		}
		
		cursor.close();
		return exposer;

	}
	/**
	 * Counts every registration row with no state filter.
	 */
	int getUnderPatrollCount() {

		Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("*",
				TableName.Registration, "" , "", ""), null);

		cursor.moveToFirst();
		int A = cursor.getCount();
		cursor.close();

		return A;

	}
	
	/**
	 * dgParent and dg are inserted unquoted and must be numeric text; only the region is bound.
	 * The count is of distinct sn values: a row is counted when its state is neither 1 nor 4 and
	 * at least one download counter is positive.
	 */
	int getPatrolledCountSingleInstallRegion(String dgParent , String dg , String ir) {
		Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("sn", TableName.Registration, Registration.dgParentId.toString()+"="+dgParent+" and " + Registration.dgId.toString()+"="+ dg +
				" and " +
				Registration.downloadState.toString() +" !=1  and " + Registration.downloadState.toString() +" !=4  and " + Registration.installRegion.toString()+"=?" +
						" and (" +Registration.dlRR.toString()+" > 0   or " +
				Registration.dlRI.toString() +" >0  or " +
				Registration.dlER.toString() +" >0 or " +
				Registration.dlTS.toString() +" >0 or " +
				Registration.dlAll.toString() +" >0 )", " sn ","sn"), new String[] { ir });
		cursor.moveToFirst();
		int A = cursor.getCount();
		cursor.close();
		return A ;
	}

	/**
	 * An item is due once the days since previousPatrolDate exceed riPeriod, or 30 when riPeriod
	 * is null. When there is no patrol yet, regDate is used instead. Shifting 'now' by one day
	 * also counts items due tomorrow: 30 days since the last patrol with no riPeriod gives 31 >
	 * 30. The parentheses alone separate the clauses, so keep them when editing this string.
	 */
	int getUnderPatrollRoutineInspectionCount() {

		Cursor cursor = NFCsencer.db.rawQuery("select * from registration where" +
						"(julianday('now','1 days')-julianday( previousPatrolDate )>riPeriod)or"+
						"(riPeriod is null and (julianday('now','1 days')-julianday( previousPatrolDate ))>30)or"+
						"(previousPatrolDate is null and (julianday('now','1 days')-julianday( regDate ))>riPeriod)or"+
						"(riPeriod is null and previousPatrolDate is null and (julianday('now','1 days')-julianday( regDate ))>30)",
						null);

		cursor.moveToFirst();
		int B = cursor.getCount();
		cursor.close();

		return B;

	}

	/**
	 * Compares warnedDate as text against tomorrow's 'YYYY-MM-DD', so it must be stored in a
	 * format that sorts like ISO dates. Rows with a null warnedDate never match.
	 */
	int getUnderPatrollReFillCount() {

		Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("*", TableName.Registration,
				Registration.warnedDate.toString() + " " + "<" + "date('now','+1 days') "),  null);

		int G;

		cursor.moveToFirst();
		G = cursor.getCount();
		cursor.close();
		return G;

	}

	/**
	 * Filtering on a single state and grouping by it yields at most one row. No row means 0.
	 */
	int getUnderPatrollTroubleShootingCount() {

		Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("count(lastRecordStateForTS) , lastRecordStateForTS",
				TableName.Registration, "lastRecordStateForTS =3 ", " lastRecordStateForTS ", ""), null);
		int G=0;
		cursor.moveToFirst();
		if(cursor.getCount()==0){
			cursor.close();
		}
		else{
		G = cursor.getInt(0);
		cursor.close();
		}
		return G;

	}

	int getUnderPatrollErrorReportCount() {

		Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("count(lastRecordState) , lastRecordState",
				TableName.Registration, "lastRecordState = 1", " lastRecordState ", ""), null);
		int G=0;
		cursor.moveToFirst();
		if(cursor.getCount()==0){
			cursor.close();
		}
		else{
		G = cursor.getInt(0);
		cursor.close();
		}
		return G;

	}

	/**
	 * dgParent 0 with dg 0 covers every group. dgParent 0 with another dg treats dg first as a
	 * parent group. A positive dgParent filters on it as a group id, and a negative one filters on
	 * dg as a group id. Suspend rows count open suspensions: restartRecordDate is null and
	 * suspendRegId is not -1.
	 */
	DownloadTypeAdapter[] getDownloadType(int dgParent, int dg) {
		Cursor cursor;
		Cursor suspendcursor;
		if (dgParent == 0) {

			if (dg == 0) {
				cursor = NFCsencer.db.rawQuery(sqlString.select(
						"count(downloadType) , downloadType",
						TableName.Registration,
						Registration.downloadType.toString() + " != "
								+ DownloadType.None.Value + " and "
								+ Registration.downloadState.toString() + " = "
								+ DownloadState.UnderPatrol.Value,
						Registration.downloadType.toString(),
						Registration.downloadType.toString()), null);
			} else {
				cursor = NFCsencer.db.rawQuery(sqlString.select(
						"count(downloadType) , downloadType",
						TableName.Registration,
						Registration.downloadType.toString() + " != "
								+ DownloadType.None.Value + " and "
								+ Registration.downloadState.toString() + " = "
								+ DownloadState.UnderPatrol.Value + " and "
								+ Registration.dgParentId.toString() + " = "
								+ dg,
						Registration.downloadType.toString(),
						Registration.downloadType.toString()), null);
			}
			// no rows for dg as a parent group: retry with dg as the group itself
			if (cursor.getCount() <= 0) {
				cursor.close();
				cursor = NFCsencer.db.rawQuery(sqlString.select(
						"count(downloadType) , downloadType",
						TableName.Registration,
						Registration.downloadType.toString() + " != "
								+ DownloadType.None.Value + " and "
								+ Registration.downloadState.toString() + " = "
								+ DownloadState.UnderPatrol.Value + " and "
								+ Registration.dgId.toString() + " = " + dg,
						Registration.downloadType.toString(),
						Registration.downloadType.toString()), null);
			}

			suspendcursor = NFCsencer.db.rawQuery(sqlString.select(
					"count(" + SuspendReg.dgParentId + ")"
							+ "," + SuspendReg.dgId.toString() + ","
							+ SuspendReg.dgParentId.toString(),
					TableName.SuspendReg,
					SuspendReg.suspendRegId.toString() + " != -1 and "
							+ SuspendReg.restartRecordDate.toString() + " is null"),null);
		} else if (dgParent > 0) {
			cursor = NFCsencer.db.rawQuery(sqlString.select(
					"count(downloadType) , downloadType",
					TableName.Registration, Registration.dgId.toString()
							+ " = " + dgParent + " and "
							+ Registration.downloadType.toString() + " !="
							+ DownloadType.None.Value + " and "
							+ Registration.downloadState.toString() + " = "
							+ DownloadState.UnderPatrol.Value,
					Registration.downloadType.toString(),
					Registration.downloadType.toString()), null);

			suspendcursor = NFCsencer.db.rawQuery(sqlString.select(
					"count(" + SuspendReg.dgParentId + ")"
							+ "," + SuspendReg.dgId.toString() + ","
							+ SuspendReg.dgParentId.toString(),
					TableName.SuspendReg,
					SuspendReg.suspendRegId.toString() + " != -1 and "
							+ SuspendReg.restartRecordDate.toString() + " is null and "
							+ SuspendReg.dgId.toString() + " = " + dgParent),null);
		} else {

			cursor = NFCsencer.db.rawQuery(sqlString.select(
					"count(downloadType) , downloadType",
					TableName.Registration, Registration.dgId.toString()
							+ " = " + dg + " and "
							+ Registration.downloadType.toString() + " !="
							+ DownloadType.None.Value + " and "
							+ Registration.downloadState.toString() + " = "
							+ DownloadState.UnderPatrol.Value,
					Registration.downloadType.toString(),
					Registration.downloadType.toString()), null);

			suspendcursor = NFCsencer.db.rawQuery(sqlString.select(
					"count(" + SuspendReg.dgParentId + ")"
							+ "," + SuspendReg.dgId.toString() + ","
							+ SuspendReg.dgParentId.toString(),
					TableName.SuspendReg,
					SuspendReg.suspendRegId.toString() + " != -1 and "
							+ SuspendReg.restartRecordDate.toString() + " is null and "
							+ SuspendReg.dgId.toString() + " = " + dg),null);
		}

		cursor.moveToFirst();
		suspendcursor.moveToFirst();
		cursor.getCount();

		// Slots are registration type rows plus suspend rows. A first suspend row with dgId 0 adds
		// none. Example: 3 type rows and 1 suspend row give 4 slots, and the suspend entry goes at
		// index 3.
		DownloadTypeAdapter[] exposer = new DownloadTypeAdapter[cursor.getCount()+(suspendcursor.getCount()==0||suspendcursor.getInt(1)==0?0:suspendcursor.getCount())];
		int B = 0;
		while (!cursor.isAfterLast()) {
			// Rows with type 0, or a type not in the switch, leave their slot null. B still
			// advances, so slot indexes stay aligned with cursor positions.
			if (cursor.getInt(1) != 0) {
				 switch (DownloadType.ById(cursor.getInt(1))) {
				 case Suspend:
				 exposer[B] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(languageTextNameList.dlTypeSuspend.Value),
				 DatabaseTableStringList.DownloadType.Suspend.Value,
				 cursor.getInt(0));
				 break;
				 case ErrorReport:
				 exposer[B] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(languageTextNameList.dlTypeErrorReport.Value),
				 DatabaseTableStringList.DownloadType.ErrorReport.Value,
				 cursor.getInt(0));
				 break;
				 case TroubleShooting:
				 exposer[B] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(languageTextNameList.dlTypeTroubleShooting.Value),
				 DatabaseTableStringList.DownloadType.TroubleShooting.Value,
				 cursor.getInt(0));
				 break;
				 case RoutineReplacement:
				 exposer[B] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(languageTextNameList.dlTypeRoutineReplacement.Value),
				 DatabaseTableStringList.DownloadType.RoutineReplacement.Value,
				 cursor.getInt(0));
				 break;
				 case RoutineInspection:
				 exposer[B] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(languageTextNameList.dlTypeRoutineInspection.Value),
				 DatabaseTableStringList.DownloadType.RoutineInspection.Value,
				 cursor.getInt(0));
				 break;
				 }
			}
			cursor.moveToNext();
			B++;
		}

		cursor.close();

		// 加入單次補給
		if (!(suspendcursor.getCount() == 0||suspendcursor.getInt(1)==0)) {
			for (int j = 0; j < suspendcursor.getCount(); j++) {
				 // Suspend entries take the last slots, after all registration type rows.
				 exposer[exposer.length-suspendcursor.getCount()+j]
				 = new DownloadTypeAdapter(LanguageTextParseHandler.getString(languageTextNameList.dlTypeSuspend.Value),
				 DatabaseTableStringList.DownloadType.Suspend.Value,
				 suspendcursor.getInt(0));
				 suspendcursor.moveToNext();
			 }
		}
		
		suspendcursor.close();
		return exposer;
	}

	/**
	 * Names come out in the same order as origin, and every entry must be non-null.
	 */
	String[] getDownloadType2(DownloadTypeAdapter[] origin) {
		String[] exposer = new String[origin.length];
		for (int i = 0; i < exposer.length; i++) {
			exposer[i] = origin[i].getName();
		}
		return exposer;
	}
}
