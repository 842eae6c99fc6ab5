/*
 * Keeps one Registration row in a Hashtable and runs the read-side SQL behind the patrol counters,
 * download-type pickers, work lists and pick lists, all against the static database handle on
 * NFCsencer. The constructor opens that handle when it is still null, then builds the per-type
 * adapter array that getDownloadType() later fills with counts. searchRfid or searchSn must run
 * before the row getters: each one clears the table and copies in the selected columns, including
 * due counters the query computes. The derived getters build on each other; for example,
 * getRemainBalance uses getPassedDate, which uses getRenewDate and today's date in dlInfo's
 * format. Some methods write global state on NFCsencer, such as RFID, and checkVersion adds
 * missing columns to older databases.
 */
package pelbetix.com.skymonitor;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.lang.reflect.Array;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import pelbetix.com.skymonitor.DatabaseTableStringList.DownloadState;
import pelbetix.com.skymonitor.DatabaseTableStringList.DownloadType;
import pelbetix.com.skymonitor.DatabaseTableStringList.Registration;
import pelbetix.com.skymonitor.DatabaseTableStringList.SuspendReg;
import pelbetix.com.skymonitor.DatabaseTableStringList.TableName;
import pelbetix.com.skymonitor.LanguageTextNameListRO.languageTextNameList;

/**
 * Holds one Registration row in ht, keyed by Registration enum constants. searchRfid or searchSn
 * fills it, and the getters read it.
 *
 * Read view over one registration row kept in a Hashtable, with fixed defaults for absent keys.
 * Dates are stored as "yyyy-MM-dd HH:mm:ss" and returned in dlInfo's date format.
 *
 * Registration row whose field values live in ht, keyed by DatabaseTableStringList.Registration
 * constants; getters turn a missing key into an empty string or zero.
 *
 * Read-only queries over Registration and DivisionAndGroup that fill the lubrication list and
 * division/group screens.
 *
 * Read-only queries over Registration, SuspendReg, Record and DivisionAndGroup that return rows as
 * String arrays. Each query first stores the name of DivisionAndGroup id 1 in NFCsencer.rootName,
 * and most return null when nothing matches.
 *
 * Read-side record over Registration, SuspendReg and DivisionAndGroup. Every list method returns
 * rows of dgParentId, dgId, installRegion, sn, division name and group name, in that column order,
 * or null when nothing matches.
 *
 * Row accessors for a registration entry, plus raw queries and schema upgrades run directly on
 * NFCsencer.db.
 */
public class RegRecordRO extends TableRecord {
	/**
	 * Seven slots, each indexed by a DownloadType's Value. newdltadpt fills them with zero counts,
	 * and getDownloadType() overwrites the counts of types it finds under patrol.
	 * getdownloadTypeAdapter returns this same array, so a holder sees counts set later.
	 */
	private DownloadTypeAdapter[] adptdownloadType;
	
	 
	/**
	 * The loaded registration's columns, keyed by Registration enum constants. Values are Integer,
	 * Float or String, following the SQLite type of each column; a few setters store the text
	 * "null" as a marker. Most getters turn a missing key into a fixed default such as "", 0, -1,
	 * 999, 9999 or null.
	 */
	private Hashtable ht;

	public String feedRate = "";
    /**
     * Source of the display date format for every date getter. The constructor's success path
     * always sets it, and every method that formats or parses a display date reads it.
     */
    DownloadInfoRecordRO dlInfo;

	/**
	 * Sets up the shared database state before any query method runs. It creates the account
	 * folder under the public Downloads directory, opens the helper and database when they are
	 * still null, and creates ht, dlInfo and the adapter table. If any step throws, the catch
	 * block rebuilds the helper and tries once more.
	 */
	public RegRecordRO() {

		try {

			// mkdirs also creates missing parent folders; its boolean result is not checked, and
			// the database open below decides whether setup succeeded.
			java.io.File fileDB = new java.io.File(Environment
					.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_DOWNLOADS).toString()
					+ "/Guardwatch/" + NFCsencer.opLiveAccount + "/");
			if (!fileDB.exists()) {
				fileDB.mkdirs();
			}

			// The helper and database live on NFCsencer and are shared by every record object, so
			// they are created only when still null, and a second RegRecordRO reuses the open
			// handle.
			if (NFCsencer.DHro == null)
				NFCsencer.DHro = new DBHelperRO(ActLogin.getAppContext(),
						NFCsencer.opLiveAccount, NFCsencer.DBid, null, 0);

			if (NFCsencer.db == null)
				NFCsencer.db = NFCsencer.DHro.getWritableDatabase();

			ht = new Hashtable();
			// In a freshly built object the field has no initializer, so dlInfo is null here and
			// nothing is released. The same check in the catch block matters when the first
			// attempt had already created a DownloadInfoRecordRO before failing.
			if (dlInfo != null)
				dlInfo.clearDBConnection();
			dlInfo = new DownloadInfoRecordRO();

			// The adapters are rebuilt on every construction, so counts set through an earlier
			// object's array are not carried into this one.
			newdltadpt();

		} catch (Exception e) {

			// Recovery path: the two File objects only report to standard error whether the
			// database file and the account folder exist; nothing is created here.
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

			// The helper is replaced unconditionally, even when a shared one exists, and the
			// database open is retried once. If that fails too, the exception is only printed, so
			// ht, dlInfo or adptdownloadType can stay null for later calls.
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
	 * Appends the throwable's message, with a timestamp, and each of its stack frames to the error
	 * log file under NFCsencer.savePath. It then sets the "crash" flag in the default preferences
	 * and ends the process with status 1. If anything inside the try block throws, the secondary
	 * exception is printed and the process is not ended here.
	 */
	@Override
	public void handleUncaughtException(Thread t, Throwable e) {

		e.printStackTrace();

		try {

			// checkErrorLog runs before the writer is opened. The FileWriter opens in append mode,
			// so earlier log entries are kept.
			NFCsencer.checkErrorLog();
			String lineSeparator = "  ...  ";
			FileWriter fileWritter = new FileWriter((NFCsencer.savePath
					+ "/GuardWatchErrorLog.txt"), true);
			BufferedWriter bufferWritter = new BufferedWriter(fileWritter);

			bufferWritter.write(NFCsencer.getDateTime() + "        "
					+ e.getMessage());
			StackTraceElement[] arr = e.getStackTrace();

			// Each frame is written after a separator and a newline, so every frame starts a new
			// line; two separator lines close the entry.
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

			// commit writes the flag synchronously, so it is stored before System.exit ends the
			// process on the next line.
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
	 * Returns the downloadType column of the first Registration row whose rfid equals the
	 * argument; the rfid is bound as a parameter, so quotes need no escaping. The rfid must exist:
	 * with no row, moveToFirst leaves the cursor on no row and getInt reads an invalid position.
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
	 * Counts rows under patrol for each downloadType. Each count goes into a seven-slot array
	 * indexed by the type value, and also into the matching adapter in adptdownloadType. Rows of
	 * type 0 are skipped, so slot 0 stays 0, and every other type value must be below 7. Example:
	 * three rows of type 2 and one of type 5 give {0,0,3,0,0,1,0}.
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
				// Column 1 is the type and column 0 its count, in the order of the select list
				// above.
				exposer[cursor.getInt(1)]= cursor.getInt(0);
				adptdownloadType[cursor.getInt(1)].setCount(cursor.getInt(0));
			}
			cursor.moveToNext();
		}
		
		cursor.close();
		return exposer;

	}
	/**
	 * Returns the number of rows the Registration select yields; the where, group and order
	 * arguments are all empty strings. Unlike getDownloadType(), no downloadState filter is
	 * applied here.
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
	 * Counts the distinct serial numbers in one install region of a group that are in neither
	 * downloadState 1 nor 4 and have at least one positive dl counter (dlRR, dlRI, dlER, dlTS or
	 * dlAll). dgParent and dg are pasted into the SQL, so they must be numeric text. The region is
	 * bound as a parameter, so it needs no quote doubling.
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
		// Grouping by sn means a serial that appears on two rows is counted once.
		int A = cursor.getCount();
		cursor.close();
		return A ;
	}

	/**
	 * Counts registrations whose routine inspection is due. julianday('now','1 days') moves "now"
	 * one day ahead, so each gap is one day larger than the time actually elapsed. The period is
	 * riPeriod, or 30 days when riPeriod is null. The start is previousPatrolDate, or regDate when
	 * no patrol is recorded. Example: riPeriod null, last patrol 30 days ago: the gap is 31, which
	 * exceeds 30, so the row counts.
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
	 * warnedDate is compared as text with tomorrow's 'yyyy-MM-dd'. Any stored 'yyyy-MM-dd
	 * HH:mm:ss' value dated today or earlier sorts below it, so rows warned up to the end of today
	 * are counted.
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
	 * Filtering on lastRecordStateForTS = 3 and grouping by it yields at most one row, whose first
	 * column is the count. No row means zero, and the cursor is closed on both paths.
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

	/**
	 * Same single-row count as the trouble-shooting version, here for lastRecordState 1; no row
	 * gives 0.
	 */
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
	 * Builds the adapters for the download-type picker of one scope. dgParent 0 with dg 0 covers
	 * every group. dgParent 0 with dg set first treats dg as a parent id, then falls back to dg as
	 * a group id. A positive dgParent filters dgId on dgParent, and a negative one filters dgId on
	 * dg. Each grouped type row becomes a localized adapter carrying its count. One Suspend
	 * adapter is appended when SuspendReg has open suspensions in that scope.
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

			// count(...) with no grouping always returns exactly one row. When nothing matches,
			// that row's dgId column is empty, which is why the sizing below tests column 1 and
			// not the row count. Rows with suspendRegId -1, or with a restartRecordDate already
			// set, are excluded, so only open suspensions count.
			suspendcursor = NFCsencer.db.rawQuery(sqlString.select(
					"count(" + SuspendReg.dgParentId + ")"
							+ "," + SuspendReg.dgId.toString() + ","
							+ SuspendReg.dgParentId.toString(),
					TableName.SuspendReg,
					SuspendReg.suspendRegId.toString() + " != -1 and "
							+ SuspendReg.restartRecordDate.toString() + " is null"),null);
		} else if (dgParent > 0) {
			// A positive dgParent is matched against dgId, not dgParentId, so the scope is the
			// single group whose id was passed in.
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

		// Length is one slot per grouped type row, plus the suspend slot when the suspend query
		// matched. Example: rows for two types and four open suspensions give length 3, and the
		// last slot carries count 4.
		DownloadTypeAdapter[] exposer = new DownloadTypeAdapter[cursor.getCount()+(suspendcursor.getCount()==0||suspendcursor.getInt(1)==0?0:suspendcursor.getCount())];
		int B = 0;
		// B advances on every row, so each type row keeps its cursor position in the array. A row
		// whose type is 0, or is not listed in the switch, leaves a null slot.
		while (!cursor.isAfterLast()) {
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
			// The suspend entry fills the tail slot reserved by the sizing above, counting back
			// from the end, so it follows all type rows. Its count is the aggregate count over
			// every open suspension in scope.
			for (int j = 0; j < suspendcursor.getCount(); j++) {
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
	 * Copies the adapters' labels in the same order, for widgets that need plain strings. A null
	 * slot in origin, as left by getDownloadType for an unlisted type, throws here.
	 */
	String[] getDownloadType2(DownloadTypeAdapter[] origin) {
		String[] exposer = new String[origin.length];
		for (int i = 0; i < exposer.length; i++) {
			exposer[i] = origin[i].getName();
		}
		return exposer;
	}

    /**
     * Collects the serial numbers shown for one download type and scope. downloadType 0 selects
     * every type other than 0; any other value must match exactly. Both are limited to rows under
     * patrol. dglId 0 means no group filter, a negative dglId filters on dgid, and a positive one
     * filters on dglId itself. A second query lists serials of SuspendReg rows in the same scope
     * that have no restartRecordDate.
     */
    String[] getSnArray(int downloadType, int dglId, int dgid){
        Cursor cRSR;
        Cursor cursorSn;
        String[] snNoList;
        if(downloadType==0){
            if (dglId==0) {
                cursorSn= NFCsencer.db.rawQuery(
                        sqlString.select(DatabaseTableStringList.Registration.sn.toString(),
                                DatabaseTableStringList.TableName.Registration,
                                DatabaseTableStringList.Registration.downloadType.toString() + "!=" + downloadType + " and " +
                                        DatabaseTableStringList.Registration.downloadState.toString() + " = " + DatabaseTableStringList.DownloadState.UnderPatrol.Value,
                                null,
                                DatabaseTableStringList.Registration.sn.toString())
                        , null);

                // Only the unscoped suspend query also excludes suspendRegId -1; the group-scoped
                // suspend queries check restartRecordDate and dgId only.
                cRSR=NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.SuspendReg.sn.toString(),DatabaseTableStringList.TableName.SuspendReg,
                        DatabaseTableStringList.SuspendReg.suspendRegId.toString() + " != -1 and " + DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null", null,
                        DatabaseTableStringList.SuspendReg.sn.toString())
                        , null);
            }else{
                if(dglId<0){
                    cursorSn= NFCsencer.db.rawQuery(
                            sqlString.select(DatabaseTableStringList.Registration.sn.toString(),
                                    DatabaseTableStringList.TableName.Registration,
                                    DatabaseTableStringList.Registration.downloadType.toString() + "!=" +downloadType +
                                            " And " + DatabaseTableStringList.Registration.dgId.toString()+"="+dgid +
                                            " and " + DatabaseTableStringList.Registration.downloadState.toString() + " = " +
                                            DatabaseTableStringList.DownloadState.UnderPatrol.Value, null,
                                    DatabaseTableStringList.Registration.sn.toString())
                            , null);
                    cRSR=NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.SuspendReg.sn.toString(),DatabaseTableStringList.TableName.SuspendReg,
                            DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is null and "+DatabaseTableStringList.SuspendReg.dgId.toString()+" = "+dgid,null,
                            DatabaseTableStringList.SuspendReg.sn.toString())
                            , null);
                }else {
                    // A positive dglId is itself the group id to match, so dgid is read only when
                    // dglId is negative.
                    cursorSn= NFCsencer.db.rawQuery(
                            sqlString.select(DatabaseTableStringList.Registration.sn.toString(),
                                    DatabaseTableStringList.TableName.Registration,
                                    DatabaseTableStringList.Registration.downloadType.toString() + "!=" + downloadType +
                                            " And " + DatabaseTableStringList.Registration.dgId.toString() + "=" + dglId +
                                            " and " + DatabaseTableStringList.Registration.downloadState.toString() + " = " +
                                            DatabaseTableStringList.DownloadState.UnderPatrol.Value, null,
                                    DatabaseTableStringList.Registration.sn.toString())
                            , null);

                    cRSR = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.SuspendReg.sn.toString(), DatabaseTableStringList.TableName.SuspendReg,
                            DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null and " + DatabaseTableStringList.SuspendReg.dgId.toString() + " = " + dglId, null,
                            DatabaseTableStringList.SuspendReg.sn.toString())
                            , null);
                }

            }

        }else {
            if (dglId == 0) {
                cursorSn= NFCsencer.db.rawQuery(
                        sqlString.select(DatabaseTableStringList.Registration.sn.toString(),
                                DatabaseTableStringList.TableName.Registration,
                                DatabaseTableStringList.Registration.downloadType.toString() + "=" + downloadType + " and " +
                                        DatabaseTableStringList.Registration.downloadState.toString() + " = " + DatabaseTableStringList.DownloadState.UnderPatrol.Value,
                                null,
                                DatabaseTableStringList.Registration.sn.toString())
                        , null);
                cRSR = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.SuspendReg.sn.toString(), DatabaseTableStringList.TableName.SuspendReg,
                        DatabaseTableStringList.SuspendReg.suspendRegId.toString() + " != -1 and " + DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null", null,
                        DatabaseTableStringList.SuspendReg.sn.toString())
                        , null);



            } else {
                if(dglId<0){
                    cursorSn= NFCsencer.db.rawQuery(
                            sqlString.select(DatabaseTableStringList.Registration.sn.toString(),
                                    DatabaseTableStringList.TableName.Registration,
                                    DatabaseTableStringList.Registration.downloadType.toString() + "=" +downloadType +
                                            " And " + DatabaseTableStringList.Registration.dgId.toString()+"="+dgid +
                                            " and " + DatabaseTableStringList.Registration.downloadState.toString() + " = " +
                                            DatabaseTableStringList.DownloadState.UnderPatrol.Value, null,
                                    DatabaseTableStringList.Registration.sn.toString())
                            , null);
                    cRSR=NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.SuspendReg.sn.toString(),DatabaseTableStringList.TableName.SuspendReg,
                            DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is null and "+DatabaseTableStringList.SuspendReg.dgId.toString()+" = "+dgid,null,
                            DatabaseTableStringList.SuspendReg.sn.toString())
                            , null);

                }else {
                    cursorSn= NFCsencer.db.rawQuery(
                            sqlString.select(DatabaseTableStringList.Registration.sn.toString(),
                                    DatabaseTableStringList.TableName.Registration,
                                    DatabaseTableStringList.Registration.downloadType.toString() + "=" + downloadType +
                                            " And " + DatabaseTableStringList.Registration.dgId.toString() + "=" + dglId +
                                            " and " + DatabaseTableStringList.Registration.downloadState.toString() + " = " +
                                            DatabaseTableStringList.DownloadState.UnderPatrol.Value, null,
                                    DatabaseTableStringList.Registration.sn.toString())
                            , null);

                    cRSR = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.SuspendReg.sn.toString(), DatabaseTableStringList.TableName.SuspendReg,
                            DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null and " + DatabaseTableStringList.SuspendReg.dgId.toString() + " = " + dglId, null,
                            DatabaseTableStringList.SuspendReg.sn.toString())
                            , null);
                }

            }
        }

        cursorSn.moveToFirst();
        cRSR.moveToFirst();
        int snCount = cursorSn.getCount();
        // The type decides which lists reach the result. Suspend returns only the suspended
        // serials, None returns registered serials followed by suspended ones, and any other type
        // returns only registered serials. Example: 3 registered and 2 suspended under None give 5
        // entries, with the suspended ones at indexes 3 and 4.
        switch (DatabaseTableStringList.DownloadType.ById(downloadType)){

            case Suspend:
                snNoList = new String[cRSR.getCount()];
                if(cRSR.getCount()!=0){
                    int i=0;
                    while (!cRSR.isAfterLast()) {
                        snNoList[i] = cRSR.getString(0);
                        cRSR.moveToNext();
                        i++;
                    }
                }
                cursorSn.close();
                break;

            case None:
                snNoList = new String[cursorSn.getCount() + cRSR.getCount()];
                if (cursorSn.getCount() != 0) {
                    int i = 0;
                    while (!cursorSn.isAfterLast()) {
                        snNoList[i] = cursorSn.getString(0);
                        cursorSn.moveToNext();
                        i++;
                    }
                }
                if (cRSR.getCount() != 0) {
                    // Suspended serials start right after the registered ones, whose count is read
                    // again from cursorSn.
                    int i = cursorSn.getCount();
                    while (!cRSR.isAfterLast()) {
                        snNoList[i] = cRSR.getString(0);
                        cRSR.moveToNext();
                        i++;
                    }
                }
                cursorSn.close();
                break;

            default:
                snNoList = new String[cursorSn.getCount()];
                if (cursorSn.getCount() != 0) {
                    int i = 0;
                    while (!cursorSn.isAfterLast()) {
                        snNoList[i] = cursorSn.getString(0);
                        cursorSn.moveToNext();
                        i++;
                    }
                }
                cursorSn.close();
                break;
        }
        cursorSn.close();
        cRSR.close();
        return snNoList;
    }
    /**
     * Creates seven adapters with zero counts, each stored at its DownloadType's Value, so
     * getDownloadType() can address a slot directly by the type it reads from the database. Five
     * labels come from the language file; the None and AllReg slots carry fixed English text.
     */
    public void newdltadpt(){

        //新增Adapter
        adptdownloadType =  new DownloadTypeAdapter[7];
        adptdownloadType[DatabaseTableStringList.DownloadType.None.Value]= new DownloadTypeAdapter("All", DatabaseTableStringList.DownloadType.None.Value,0);
        adptdownloadType[DatabaseTableStringList.DownloadType.Suspend.Value]= new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.dlTypeSuspend.Value), DatabaseTableStringList.DownloadType.Suspend.Value,0);
        adptdownloadType[DatabaseTableStringList.DownloadType.ErrorReport.Value]= new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.dlTypeErrorReport.Value), DatabaseTableStringList.DownloadType.ErrorReport.Value,0);
        adptdownloadType[DatabaseTableStringList.DownloadType.TroubleShooting.Value]= new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.dlTypeTroubleShooting.Value),DatabaseTableStringList.DownloadType.TroubleShooting.Value,0);
        adptdownloadType[DatabaseTableStringList.DownloadType.RoutineReplacement.Value]= new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.dlTypeRoutineReplacement.Value), DatabaseTableStringList.DownloadType.RoutineReplacement.Value,0);
        adptdownloadType[DatabaseTableStringList.DownloadType.RoutineInspection.Value]= new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.dlTypeRoutineInspection.Value), DatabaseTableStringList.DownloadType.RoutineInspection.Value,0);
        adptdownloadType[DatabaseTableStringList.DownloadType.AllReg.Value]= new DownloadTypeAdapter("None",DatabaseTableStringList.DownloadType.AllReg.Value,0);

    }
    /**
     * Returns the array itself, not a copy, so counts set later by getDownloadType() are visible
     * to whoever holds it.
     */
    public DownloadTypeAdapter[] getdownloadTypeAdapter() {
        return adptdownloadType;
    }
    /**
     * valueOf turns the column name into its Registration constant and throws
     * IllegalArgumentException for a name with no such constant. searchRfid and searchSn therefore
     * need every selected column to have one. A later put for the same key replaces the earlier
     * value.
     */
    public void setData(String key, String value) {
        ht.put(DatabaseTableStringList.Registration.valueOf(key),value);
    }
    public void setData(String key, int value) {
        ht.put(DatabaseTableStringList.Registration.valueOf(key),value);
    }
    public void setData(String key, float value) {
        ht.put(DatabaseTableStringList.Registration.valueOf(key),value);
    }

    /**
     * Loads the registration with this rfid into ht and reports whether one was found. Subquery a
     * reads the stored columns. Subqueries b to e each count that rfid, ignoring case, in one due
     * category: refill by warnedDate, trouble shooting, error report and routine inspection. Each
     * count is an aggregate with no grouping, so when nothing qualifies its rfid is null, the left
     * join finds no partner, and ifnull yields '0'. dlSP is always '0' here.
     */
    public boolean searchRfid(String rfid) {
        ht.clear();
        String sql=
        "select a.*,ifnull(e.dlRI,'0') as dlRI, ifnull(b.dlRR,'0') as dlRR,ifnull(c.dlTS,'0') as dlTS,ifnull(d.dlER,'0') as dlER, '0' as dlSP  from\n" +
        "(select id,dgId,dgParentId,installRegion,sn,regDate,installDate,app,equipNo,greaseNo,rfid,actSetting,renewDate,etrDate,opName,lubricatorType,lubricatorVolume,calculationType,rVolume,rInterval,refSetting,bDiameter,bWidth,bReplenishmentType,bType,bSpeed,mType,mNo,mSpeed,bmVolume,bmInterval,bmSpeed,bmBearingNo,bmTemperature,bmContamination,bmMoisture,bmVibration,bmOrientation,balance,prewarningDay,warnedDate,downloadState,downloadType,regType,downloadOp,downloadDate,previousPatrolDate,lastRecordState,dlSP,dlER,dlTS,dlRR,dlRI,reinstallDate,lubricatorTypeName,dutyCycle,skipK,lastModifiedField,riPeriod,speed,bInnerDiameter,adjustedK,downloadMethod,otherCalTypeSelectedIndex,recordDevice,recommendedLubricant,secondaryLubricant,servicePack,temperature,vibration,remark,tempDlType,dlAll,temperature2,temperature3,temperatureLimit,temperature2Limit,temperature3Limit,vibration2,vibration3,vibrationLimit,vibration2Limit,vibration3Limit,lastRecordStateForTS "
        +",recommendedLubricatorType,initialGreaseVolume,recommendedRefSetting,firstRecommendedLubricant,secondRecommendedLubricant,bmIsEnteredBearingNo from registration where rfid = ? ) as a\n" +
        "left join\n" +
        "(select rfid,count(rfid ) as dlRR from registration where warnedDate <date('now','+1 days') and rfid = ? COLLATE NOCASE ) as b\n" +
        "on a.rfid=b.rfid\n" +
        "left join\n" +
        "(select rfid,count(rfid ) as dlTS from Registration where lastRecordStateForTS=3 and rfid = ? COLLATE NOCASE  ) as c\n" +
        "on a.rfid=c.rfid\n" +
        "left join\n" +
        "(select rfid,count(rfid ) as dlER from Registration where lastRecordState = 1 and rfid = ? COLLATE NOCASE  ) as d\n" +
        "on a.rfid=d.rfid\n" +
        "left join\n" +
        "(select rfid,count(rfid ) as dlRI from Registration where ((julianday('now','1 days')-julianday( previousPatrolDate )>riPeriod)or(riPeriod is null and (julianday('now','1 days')-julianday( previousPatrolDate ))>30)or(previousPatrolDate is null and (julianday('now','1 days')-julianday( regDate ))>riPeriod)or(riPeriod is null and previousPatrolDate is null and (julianday('now','1 days')-julianday( regDate ))>30))and rfid = ? COLLATE NOCASE  ) as e\n" +
        "on a.rfid=e.rfid;";
        Cursor cursor;
        try{
            // The rfid is bound five times, once for each placeholder in subqueries a to e. A
            // query error returns false with ht already cleared.
            cursor = NFCsencer.db.rawQuery( sql, new String[]{rfid, rfid, rfid, rfid, rfid});
        }catch (Exception ex){
            return false;
        }
        cursor.moveToFirst();
        // No Registration row has this rfid: ht stays empty and the caller gets false.
        if (cursor.getCount()==0) {
            cursor.close();
            return false;
        }
        int i=0;
        // Columns are copied left to right. The computed dlRI, dlRR, dlTS, dlER and dlSP come
        // after a.*, so their puts replace the stored columns of the same names. Example: stored
        // dlRR 0 with a passed warnedDate leaves the joined count 1 in ht. If several rows share
        // the rfid, only the first is read.
        while(cursor.getColumnCount()>i) {
            // NULL columns are skipped, so their getters see no key and return their defaults.
            // Integers are stored as Integer, reals as Float, and every other type as String.
            if (!cursor.isNull(i)) {
                switch (cursor.getType(i)) {
                    case Cursor.FIELD_TYPE_INTEGER:
                        setData(cursor.getColumnName(i), cursor.getInt(i));
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        setData(cursor.getColumnName(i), cursor.getFloat(i));
                        break;
                    case Cursor.FIELD_TYPE_STRING:
                        setData(cursor.getColumnName(i), cursor.getString(i));
                        break;
                    default:
                        setData(cursor.getColumnName(i), cursor.getString(i));
                        break;


                }
            }
            i++;
        }
        cursor.close();
        return true;
    }

    /**
     * Same load as searchRfid, keyed on sn. The serial is pasted into the SQL after its single
     * quotes are doubled, so it stays one literal. Unlike searchRfid, a query error is not caught
     * and reaches the caller.
     */
    public boolean searchSn(String sn){
        ht.clear();

        String sql=
        "select a.*,ifnull(e.dlRI,'0') as dlRI, ifnull(b.dlRR,'0') as dlRR,ifnull(c.dlTS,'0') as dlTS,ifnull(d.dlER,'0') as dlER, '0' as dlSP  from\n"+
        "(select id,dgId,dgParentId,installRegion,sn,regDate,installDate,app,equipNo,greaseNo,rfid,actSetting,renewDate,etrDate,opName,lubricatorType,lubricatorVolume,calculationType,rVolume,rInterval,refSetting,bDiameter,bWidth,bReplenishmentType,bType,bSpeed,mType,mNo,mSpeed,bmVolume,bmInterval,bmSpeed,bmBearingNo,bmTemperature,bmContamination,bmMoisture,bmVibration,bmOrientation,balance,prewarningDay,warnedDate,downloadState,downloadType,regType,downloadOp,downloadDate,previousPatrolDate,lastRecordState,dlSP,dlER,dlTS,dlRR,dlRI,reinstallDate,lubricatorTypeName,dutyCycle,skipK,lastModifiedField,riPeriod,speed,bInnerDiameter,adjustedK,downloadMethod,otherCalTypeSelectedIndex,recordDevice,recommendedLubricant,secondaryLubricant,servicePack,temperature,vibration,remark,tempDlType,dlAll,temperature2,temperature3,temperatureLimit,temperature2Limit,temperature3Limit,vibration2,vibration3,vibrationLimit,vibration2Limit,vibration3Limit,lastRecordStateForTS"+
        ",recommendedLubricatorType,initialGreaseVolume,recommendedRefSetting,firstRecommendedLubricant,secondRecommendedLubricant,bmIsEnteredBearingNo from registration where sn = '"+ sn.replace("'","''") +"' ) as a\n"+
        "left join\n"+
        "(select sn,count(sn ) as dlRR from registration where warnedDate <date('now','+1 days') and sn = '"+ sn.replace("'","''") +"' COLLATE NOCASE ) as b\n"+
        "on a.sn=b.sn\n"+
        "left join\n"+
        "(select sn,count(sn ) as dlTS from Registration where lastRecordStateForTS=3 and sn = '"+ sn.replace("'","''") +"' COLLATE NOCASE  ) as c\n"+
        "on a.sn=c.sn\n"+
        "left join\n"+
        "(select sn,count(sn ) as dlER from Registration where lastRecordState = 1 and sn = '"+ sn.replace("'","''") +"' COLLATE NOCASE  ) as d\n"+
        "on a.sn=d.sn\n"+
        "left join\n"+
        "(select sn,count(sn ) as dlRI from Registration where ((julianday('now','1 days')-julianday( previousPatrolDate )>riPeriod)or(riPeriod is null and (julianday('now','1 days')-julianday( previousPatrolDate ))>30)or(previousPatrolDate is null and (julianday('now','1 days')-julianday( regDate ))>riPeriod)or(riPeriod is null and previousPatrolDate is null and (julianday('now','1 days')-julianday( regDate ))>30))and sn = '"+ sn.replace("'","''") +"' COLLATE NOCASE  ) as e\n"+
        "on a.sn=e.sn;";
        // No bind arguments are passed, because all five copies of the serial are already inside
        // the SQL text.
        Cursor cursor = NFCsencer.db.rawQuery( sql, null);

        cursor.moveToFirst();
        if (cursor.getCount()==0) {
            cursor.close();
            return false;
        }

        int i=0;
        while(cursor.getColumnCount()>i) {
            if (!cursor.isNull(i)) {
                switch (cursor.getType(i)) {
                    case Cursor.FIELD_TYPE_INTEGER:
                        setData(cursor.getColumnName(i), cursor.getInt(i));
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        setData(cursor.getColumnName(i), cursor.getFloat(i));
                        break;
                    case Cursor.FIELD_TYPE_STRING:
                        setData(cursor.getColumnName(i), cursor.getString(i));
                        break;
                    default:
                        setData(cursor.getColumnName(i), cursor.getString(i));
                        break;
                }
            }
            i++;
        }
        cursor.close();
        return true;
    }
    /**
     * Stored as Integer, the same type searchRfid uses for integer columns, so getDownloadState
     * returns the same text whichever path set it.
     */
    public void setDownloadState(int value){
        ht.put(DatabaseTableStringList.Registration.downloadState,value);
    }
    public String getDownloadState(){
        if(ht.containsKey(DatabaseTableStringList.Registration.downloadState)){
            return ht.get(DatabaseTableStringList.Registration.downloadState).toString();
        }
        return null;
    }
    /**
     * trim removes surrounding spaces before storing; a null value throws.
     */
    public void setRfid(String value){
        ht.put(DatabaseTableStringList.Registration.rfid,value.trim());
    }
    public String getRfid(){
        if(ht.containsKey(DatabaseTableStringList.Registration.rfid)){
            return ht.get(DatabaseTableStringList.Registration.rfid).toString();
        }
        return null;
    }


    /**
     * Returns the registration's dgParentId as text; null when no row is loaded.
     */
    public String getDivision(){
        if(ht.containsKey(DatabaseTableStringList.Registration.dgParentId)){
            String sString=ht.get(DatabaseTableStringList.Registration.dgParentId).toString();
            return sString;
        }
        return null;
    }



    /**
     * Reformats the stored 'yyyy-MM-dd HH:mm:ss' registration date into dlInfo's display format.
     * If the stored text does not parse, the calendar keeps the current time and today's date
     * comes back. With no regDate in ht at all, today's date is returned too.
     */
    public String getRegDate(){
        if(ht.containsKey(DatabaseTableStringList.Registration.regDate)){
            Calendar calDate = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                calDate.setTime(sdf.parse(ht.get(DatabaseTableStringList.Registration.regDate).toString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat sdf1 = new SimpleDateFormat(dlInfo.getDateFormat());
            String sString = sdf1.format(calDate.getTime());
            SimpleDateFormat sdf2 = new SimpleDateFormat(dlInfo.getDateFormat());
            SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return sString;
        }
        Calendar calDate = Calendar.getInstance();
        SimpleDateFormat sdf1 = new SimpleDateFormat(dlInfo.getDateFormat());
        String sString = sdf1.format(calDate.getTime());
        return sString;

    }
    /**
     * Same conversion as getRegDate for installDate, except that an absent value gives "" rather
     * than today.
     */
    public String getInstallDate(){
        if(ht.containsKey(DatabaseTableStringList.Registration.installDate)){
            Calendar calDate = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                calDate.setTime(sdf.parse(ht.get(DatabaseTableStringList.Registration.installDate).toString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat sdf1 = new SimpleDateFormat(dlInfo.getDateFormat());
            String sString = sdf1.format(calDate.getTime());
            SimpleDateFormat sdf2 = new SimpleDateFormat(dlInfo.getDateFormat());
            SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return sString;
        }
        return "";

    }
    /**
     * Today's date in the display format. getPassedDate and the ETR checks parse it back, so both
     * sides of each comparison carry the same precision.
     */
    public String getDateTodayWithoutSave(){
        Calendar calDate=Calendar.getInstance();
        SimpleDateFormat sdf1 = new SimpleDateFormat(dlInfo.getDateFormat());
        String sString = sdf1.format(calDate.getTime());
        return sString;
    }

    /**
     * Whole days from the renew date (regDate when no renewDate is stored) to today. Both strings
     * are parsed back from the display format, so whatever time of day that format drops is lost
     * and calendar days are compared. Integer division truncates, and a future renew date gives a
     * negative number.
     */
    public Long getPassedDate() {
        SimpleDateFormat sdf = new SimpleDateFormat(dlInfo.getDateFormat());
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = sdf.parse(getRenewDate());
            d2 = sdf.parse(getDateTodayWithoutSave());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Long l1 = d1.getTime();
        Long l2 = d2.getTime();
        return (l2 - l1) / (1000 * 60 * 60 * 24);
    }

    /**
     * Absolute number of whole days between today and the ETR date, taking the larger timestamp
     * first so the result is never negative. An empty ETR date cannot be parsed, so this needs a
     * stored etrDate.
     */
    public Long getPassedDateAfterEmpty() {
        SimpleDateFormat sdf = new SimpleDateFormat(dlInfo.getDateFormat());
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = sdf.parse(getDateTodayWithoutSave());
            d2 = sdf.parse(getETRDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Long l1 = d1.getTime();
        Long l2 = d2.getTime();

        if (l1 > l2) return (l1 - l2) / (1000 * 60 * 60 * 24);
        else return (l2 - l1) / (1000 * 60 * 60 * 24);
    }

    /**
     * Estimates the grease left at patrol time. It is 0 once the ETR date has passed. Otherwise it
     * is the balance minus days since renewal times a daily rate of lubricatorVolume divided by 30
     * times the active setting. Example: balance 120, volume 120, setting 4: the rate is 120/120 =
     * 1 per day, so after 30 days 90 is left. Results below zero are clamped to 0.
     */
    public float getRemainWhenPartrol() {

        if (isPassedEtrDate()) return 0;
        double usedBalance = 0;
        double remaingBalance = 0;
        double volume = 0;
        double volumeDaysMonth = 0;
        double usedVolume = 0;
        String total = getBalance();
        // 9999 is getBalance's default for a missing balance; it is treated as no grease rather
        // than as a real amount.
        total = total.equals("9999") ? "0" : total;
        usedBalance = getPassedDate();
        // getLubricatorVolume returns "" when the column is absent, and parsing "" throws, so the
        // loaded row must carry a volume.
        volume = Float.parseFloat(getLubricatorVolume());
        volumeDaysMonth = 30 * getActiveSetting();
        usedVolume = usedBalance * (volume / volumeDaysMonth);
        remaingBalance = Integer.parseInt(total) - usedVolume;
        if (remaingBalance < 0) return 0;
        return (float) remaingBalance;
    }

    /**
     * 999 marks a missing reading. Stored text must be an integer, or parseInt throws; the other
     * bm getters below follow the same rule.
     */
    public int getBmTemperature() {
        if (ht.containsKey(DatabaseTableStringList.Registration.bmTemperature))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bmTemperature).toString());
        else
            return 999;
    }

    public int getBmContamination() {
        if (ht.containsKey(DatabaseTableStringList.Registration.bmContamination))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bmContamination).toString());
        else
            return 999;
    }

    public int getBmMoisture() {
        if (ht.containsKey(DatabaseTableStringList.Registration.bmMoisture))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bmMoisture).toString());
        else
            return 999;
    }

    public int getBmVibration() {
        if (ht.containsKey(DatabaseTableStringList.Registration.bmVibration))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bmVibration).toString());
        else
            return 999;
    }

    public int getBmOrientation() {
        if (ht.containsKey(DatabaseTableStringList.Registration.bmOrientation))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bmOrientation).toString());
        else
            return 999;
    }

    /**
     * Returns the stored index plus one, so that 0 can mean not set; the text "null" also counts
     * as not set. Example: stored 0 returns 1, and an absent value returns 0.
     */
    public int getbType() {
        if (ht.containsKey(DatabaseTableStringList.Registration.bType) && !ht.get(DatabaseTableStringList.Registration.bType).toString().equals("null"))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bType).toString()) + 1;
        else return 0;
    }

    /**
     * Same shift by one as getbType: stored index plus one, 0 when absent or "null".
     */
    public int getmType() {
        if (ht.containsKey(DatabaseTableStringList.Registration.mType) && !ht.get(DatabaseTableStringList.Registration.mType).toString().equals("null"))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.mType).toString()) + 1;
        else return 0;
    }

    public int getmNo() {
        if (ht.containsKey(DatabaseTableStringList.Registration.mNo) && !ht.get(DatabaseTableStringList.Registration.mNo).toString().equals("null"))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.mNo).toString()) + 1;
        else return 0;
    }

    /**
     * Same shift by one for the replenishment type; 0 means nothing stored.
     */
    public int getReplenishmentType() {
        if (ht.containsKey(DatabaseTableStringList.Registration.bReplenishmentType) && !ht.get(DatabaseTableStringList.Registration.bReplenishmentType).toString().equals("null"))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bReplenishmentType).toString()) + 1;
        else return 0;
    }

    /**
     * "-1" stands for no calculation type, because ht has no entry when the column was NULL.
     */
    public String getCalculationType() {
        if (ht.containsKey(DatabaseTableStringList.Registration.calculationType))
            return ht.get(DatabaseTableStringList.Registration.calculationType).toString();
        else
            return "-1";
    }

    /**
     * The cast needs a String in ht. searchRfid stores text columns as String, so a text bearing
     * number reads back unchanged.
     */
    public String getBmBearingNo() {
        if (ht.containsKey(DatabaseTableStringList.Registration.bmBearingNo))
            return (String) ht.get(DatabaseTableStringList.Registration.bmBearingNo);
        else
            return "";
    }

    /**
     * "" when the value is absent or is the text "null"; otherwise the stored value's text.
     */
    public String getInnerDiameter() {
        if (ht.containsKey(DatabaseTableStringList.Registration.bInnerDiameter) && !ht.get(DatabaseTableStringList.Registration.bInnerDiameter).toString().equals("null"))
            return ht.get(DatabaseTableStringList.Registration.bInnerDiameter).toString();
        else
            return "";
    }

    /**
     * A missing duty cycle defaults to "24".
     */
    public String getdutyCycle() {
        if (ht.containsKey(DatabaseTableStringList.Registration.dutyCycle))
            return ht.get(DatabaseTableStringList.Registration.dutyCycle).toString();
        else
            return "24";
    }

    public void setSelectedrecommendedLubricant(String value) {
        ht.put(DatabaseTableStringList.Registration.recommendedLubricant, value);
    }

    public String getSelectedrecommendedLubricant() {
        if (ht.containsKey(DatabaseTableStringList.Registration.recommendedLubricant)) {
            return ht.get(DatabaseTableStringList.Registration.recommendedLubricant).toString();
        }
        return "";
    }

    public void setSelectedsecondaryLubricant(String value) {
        ht.put(DatabaseTableStringList.Registration.secondaryLubricant, value);
    }

    public String getSelectedsecondaryLubricant() {
        if (ht.containsKey(DatabaseTableStringList.Registration.secondaryLubricant)) {
            return ht.get(DatabaseTableStringList.Registration.secondaryLubricant).toString();
        }
        return "";
    }

    public void setSuitablerecommendedLubricant(String value) {
        ht.put(DatabaseTableStringList.Registration.firstRecommendedLubricant, value);
    }

    public String getSuitablerecommendedLubricant() {
        if (ht.containsKey(DatabaseTableStringList.Registration.firstRecommendedLubricant)) {
            return ht.get(DatabaseTableStringList.Registration.firstRecommendedLubricant).toString();
        }
        return "";
    }

    public void setSuitablesecondaryLubricant(String value) {
        ht.put(DatabaseTableStringList.Registration.secondRecommendedLubricant, value);
    }

    public String getSuitablesecondaryLubricant() {
        if (ht.containsKey(DatabaseTableStringList.Registration.secondRecommendedLubricant)) {
            return ht.get(DatabaseTableStringList.Registration.secondRecommendedLubricant).toString();
        }
        return "";
    }

    /**
     * Returns the reference setting as shown to the user. An absent, blank or "null" value gives
     * "", and a stored 0 stays "0". Any other saved code is mapped by ActiveSetting.BySavedValue
     * to its ShownValue, a double printed without a trailing ".0". Example: ShownValue 3.0 prints
     * as "3.0" and is returned as "3".
     */
    public String getSelectedRefSetting() {
        if (ht.containsKey(DatabaseTableStringList.Registration.refSetting) && !ht.get(DatabaseTableStringList.Registration.refSetting).toString().equals("null") && !ht.get(DatabaseTableStringList.Registration.refSetting).toString().trim().isEmpty()) {

            if (ht.get(DatabaseTableStringList.Registration.refSetting).toString().equals("0"))
                return "0";
            else
                return ("" + DatabaseTableStringList.ActiveSetting.BySavedValue(Integer.parseInt(ht.get(DatabaseTableStringList.Registration.refSetting).toString())).ShownValue).replace(".0", "");
        } else
            return "";
    }

    /**
     * Same mapping as getSelectedRefSetting, applied to the recommended reference setting.
     */
    public String getRecommendRefSetting() {
        if (ht.containsKey(DatabaseTableStringList.Registration.recommendedRefSetting) && !ht.get(DatabaseTableStringList.Registration.recommendedRefSetting).toString().equals("null") && !ht.get(DatabaseTableStringList.Registration.recommendedRefSetting).toString().trim().isEmpty()) {
            if (ht.get(DatabaseTableStringList.Registration.recommendedRefSetting).toString().equals("0"))
                return "0";
            else
                return ("" + DatabaseTableStringList.ActiveSetting.BySavedValue(Integer.parseInt(ht.get(DatabaseTableStringList.Registration.recommendedRefSetting).toString())).ShownValue).replace(".0", "");
        } else return "";
    }

    /**
     * null for an absent, "null" or negative value, so a negative stored factor reads as unset.
     * Any other text that is not a number makes parseFloat throw.
     */
    public String getAdjustedK() {
        if (ht.containsKey(DatabaseTableStringList.Registration.adjustedK) && !ht.get(DatabaseTableStringList.Registration.adjustedK).toString().equals("null") &&
                !(Float.parseFloat(ht.get(DatabaseTableStringList.Registration.adjustedK).toString()) < 0))
            return ht.get(DatabaseTableStringList.Registration.adjustedK).toString();
        else
            return null;
    }

    public String getBmInterval() {
        if (ht.containsKey(DatabaseTableStringList.Registration.bmInterval))
            return ht.get(DatabaseTableStringList.Registration.bmInterval).toString();
        else
            return "";
    }

    public String getBmVolume() {
        if (ht.containsKey(DatabaseTableStringList.Registration.bmVolume) && !ht.get(DatabaseTableStringList.Registration.bmVolume).toString().equals("null"))
            return ht.get(DatabaseTableStringList.Registration.bmVolume).toString();
        else
            return "";
    }

    /**
     * "-1" both when the key is absent and when it holds the text "null", so callers see one
     * marker for no selection.
     */
    public String getotherCalTypeSelectedIndex() {
        if (ht.containsKey(DatabaseTableStringList.Registration.otherCalTypeSelectedIndex)) {
            if (ht.get(DatabaseTableStringList.Registration.otherCalTypeSelectedIndex).toString().equals("null"))
                return "-1";
            else
                return ht.get(DatabaseTableStringList.Registration.otherCalTypeSelectedIndex).toString();
        } else
            return "-1";

    }

    /**
     * Same estimate as getRemainWhenPartrol but without the ETR check, truncated toward zero by
     * the int cast; for example, 62.7 left gives 62.
     */
    public int getRemainBalance() {

        double usedBalance = 0;
        double remaingBalance = 0;
        double volume = 0;
        double volumeDaysMonth = 0;
        double usedVolume = 0;
        String total = getBalance();
        total = total.equals("9999") ? "0" : total;
        usedBalance = getPassedDate();
        volume = Float.parseFloat(getLubricatorVolume());

        volumeDaysMonth = 30 * getActiveSetting();
        usedVolume = usedBalance * (volume / volumeDaysMonth);
        remaingBalance = Integer.parseInt(total) - usedVolume;
        if (remaingBalance < 0) return 0;
        return (int) remaingBalance;
    }

    /**
     * Parses the stored timestamp and reformats it for display. If the text does not parse, the
     * calendar keeps the current time and today's date comes back. One of renewDate or regDate
     * must be in ht, because the fallback reads regDate without a check.
     */
    public String getRenewDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        try {
            // use regDate if renewDate is missing
            if (ht.containsKey(DatabaseTableStringList.Registration.renewDate))
                calendar.setTime(sdf.parse(ht.get(DatabaseTableStringList.Registration.renewDate).toString()));
            else
                calendar.setTime(sdf.parse(ht.get(DatabaseTableStringList.Registration.regDate).toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        final SimpleDateFormat sdf1 = new SimpleDateFormat(dlInfo.getDateFormat());
        return sdf1.format(calendar.getTime());
    }

    /**
     * warnedDate must be loaded: unlike getETRDate there is no empty default, and a missing key
     * fails on toString.
     */
    public String getWarnedDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(ht.get(DatabaseTableStringList.Registration.warnedDate).toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        final SimpleDateFormat sdf1 = new SimpleDateFormat(dlInfo.getDateFormat());
        return sdf1.format(calendar.getTime());
    }

    /**
     * "" means no ETR date. isPassedEtrDate, isPassedWarnedDate and getDates all test for that
     * empty string before using the value.
     */
    public String getETRDate() {
        if (ht.containsKey(DatabaseTableStringList.Registration.etrDate)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            try {
                calendar.setTime(sdf.parse(ht.get(DatabaseTableStringList.Registration.etrDate).toString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            final SimpleDateFormat sdf1 = new SimpleDateFormat(dlInfo.getDateFormat());
            return sdf1.format(calendar.getTime());
        } else
            return "";
    }

    public String[] getDates() {
        // returns renew, warned, ETR and current dates, dropping the year where it equals the current year

        String renewDate = getRenewDate();
        // getWarnedDate has no default, so this method needs a loaded warnedDate as well as a
        // renew or registration date.
        String warnedDate = getWarnedDate();
        String etrDate = getETRDate();

        String currentDate = getDateTodayWithoutSave();
        // Position of the year in the display format. The same offsets work on all four strings
        // because all of them were produced with that format. The format must contain yyyy;
        // otherwise start is -1 and substring throws.
        int start = dlInfo.getDateFormat().indexOf("yyyy");
        int end = start + 4;
        // suppose if renew date year equal to current year, then remove the year part
        if (renewDate.substring(start, end).equals(currentDate.substring(start, end)))
            renewDate = renewDate.replace(renewDate.substring(start, end), "");

        // The year is cut only when it equals the current year, so dates from other years keep it.
        if (warnedDate.substring(start, end).equals(currentDate.substring(start, end)))
            warnedDate = warnedDate.replace(warnedDate.substring(start, end), "");

        if (!etrDate.isEmpty() && etrDate.substring(start, end).equals(currentDate.substring(start, end)))
            etrDate = etrDate.replace(etrDate.substring(start, end), "");

        //here remove yyyy string from current date
        currentDate = currentDate.replace(currentDate.substring(start, end), "");
        //if the date start with some delimeter like / or - now remove it as u remove yyyy
        if (!Character.isDigit(renewDate.charAt(0))) {
            // Example with format 'yyyy/MM/dd': removing the year leaves '/MM/dd', and this step
            // drops the leading '/'. With 'dd/MM/yyyy' the text becomes 'dd/MM/', and the trailing
            // delimiter is removed further down.
            renewDate = renewDate.substring(1, renewDate.length());
        }
        if (!Character.isDigit(warnedDate.charAt(0))) {
            warnedDate = warnedDate.substring(1, warnedDate.length());
        }
        if (!etrDate.isEmpty() && !Character.isDigit(etrDate.charAt(0))) {
            etrDate = etrDate.substring(1, etrDate.length());
        }
        if (!Character.isDigit(currentDate.charAt(0))) {
            currentDate = currentDate.substring(1, currentDate.length());
        }


        // if the date ends with some delimiter remove it else leave it as is
        String finalRenewDate = (!Character.isDigit(renewDate.charAt(renewDate.length() - 1))) ? renewDate.substring(0, renewDate.length() - 1) : renewDate;
        // Same trailing-delimiter trim as for the renew date; the ETR date is checked for
        // emptiness first so charAt is never read on "".
        String finalWarnedDate = (!Character.isDigit(warnedDate.charAt(warnedDate.length() - 1))) ? warnedDate.substring(0, warnedDate.length() - 1) : warnedDate;
        String finalETRDate = (!etrDate.isEmpty() && !Character.isDigit(etrDate.charAt(etrDate.length() - 1))) ? etrDate.substring(0, etrDate.length() - 1) : etrDate;
        String finalcurrentDate = (!Character.isDigit(currentDate.charAt(currentDate.length() - 1))) ? currentDate.substring(0, currentDate.length() - 1) : currentDate;

        return new String[]{finalRenewDate, finalWarnedDate, finalETRDate, finalcurrentDate};
    }

    /**
     * Returns the registration's dgId as text; null when no row is loaded.
     */
    public String getGroup() {
        if (ht.containsKey(DatabaseTableStringList.Registration.dgId)) {
            return ht.get(DatabaseTableStringList.Registration.dgId).toString();
        }
        return null;
    }

    public void setSn(String value) {
        ht.put(DatabaseTableStringList.Registration.sn, value.trim());
    }

    public String getSn() {
        if (ht.containsKey(DatabaseTableStringList.Registration.sn)) {
            return ht.get(DatabaseTableStringList.Registration.sn).toString();
        }
        return null;
    }

    /**
     * The cast needs a String value; "" when no grease number is stored.
     */
    public String getGreaseNo() {
        if (ht.containsKey(DatabaseTableStringList.Registration.greaseNo)){
            return (String) ht.get(DatabaseTableStringList.Registration.greaseNo);}
        else{return "";}
    }
    /**
     * Blank input leaves the stored balance unchanged. Other text must be an integer, or parseInt
     * throws; the value is stored as Integer.
     */
    public void setBalance(String value) {
        if (!value.trim().isEmpty()) {
            ht.put(DatabaseTableStringList.Registration.balance, Integer.parseInt(value));
        }
    }

    /**
     * 9999 stands for no balance; both remaining-balance estimates map it to 0.
     */
    public String getBalance() {
        if (ht.containsKey(DatabaseTableStringList.Registration.balance)) {
            return ht.get(DatabaseTableStringList.Registration.balance).toString();
        }
        return "9999";
    }

    public void setApp(String value) {
        if (!value.trim().isEmpty()) ht.put(DatabaseTableStringList.Registration.app, value);
    }

    public String getApp() {
        if (ht.containsKey(DatabaseTableStringList.Registration.app))
            return (String) ht.get(DatabaseTableStringList.Registration.app);
        else return null;
    }

    public String getEquipNo() {
        if (ht.containsKey(DatabaseTableStringList.Registration.equipNo))
            return (String) ht.get(DatabaseTableStringList.Registration.equipNo);
        else return null;
    }

    /**
     * -1 when no lubricator type is stored; stored text must be an integer.
     */
    public int getLubricatorType() {
        if (ht.containsKey(DatabaseTableStringList.Registration.lubricatorType))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.lubricatorType).toString());
        else
            return -1;

    }

    public String getLubricatorTypeNames() {
        // a stored type name takes precedence over the name derived from the type index
        if (ht.containsKey(DatabaseTableStringList.Registration.lubricatorTypeName))
            return (String) ht.get(DatabaseTableStringList.Registration.lubricatorTypeName);
        else
            switch (DatabaseTableStringList.LubricatorTypeIndex.ById(getLubricatorType())) {
                case EX150:
                    return DatabaseTableStringList.LubricatorType.EX150.Name;
                case Classic150:
                    return DatabaseTableStringList.LubricatorType.classic150.Name;
                case Elite150:
                    return DatabaseTableStringList.LubricatorType.elite150.Name;
                case RFID150:
                    return DatabaseTableStringList.LubricatorType.RFID150.Name;
                case Elite250:
                    return DatabaseTableStringList.LubricatorType.elite250.Name;
                case RFID250:
                    return DatabaseTableStringList.LubricatorType.RFID250.Name;
                case Elite60:
                    return DatabaseTableStringList.LubricatorType.Elite60.Name;
                case RFID60:
                    return DatabaseTableStringList.LubricatorType.RFID60.Name;
                // Any type not listed above gives an empty name.
                default:
                    return "";
            }
    }

    /**
     * Only the stored free-text name, with no fallback to the type index; "" when absent.
     */
    public String getLubricatorTypeOtherName() {
        if (ht.containsKey(DatabaseTableStringList.Registration.lubricatorTypeName))
            return (String) ht.get(DatabaseTableStringList.Registration.lubricatorTypeName);
        else return "";
    }

    public String getLubricatorVolume() {
        if (ht.containsKey(DatabaseTableStringList.Registration.lubricatorVolume))
            return ht.get(DatabaseTableStringList.Registration.lubricatorVolume).toString();
        else
            return "";
    }

    /**
     * Maps the stored saved code to its ShownValue. When it is absent, 999 is returned, which
     * makes the daily rate in the balance estimates very small instead of dividing by zero.
     */
    public double getActiveSetting() {
        if (ht.containsKey(DatabaseTableStringList.Registration.actSetting)) {
            return DatabaseTableStringList.ActiveSetting.BySavedValue(Integer.parseInt(ht.get(DatabaseTableStringList.Registration.actSetting).toString())).ShownValue;
        } else
            return 999;
    }


    /**
     * The cast needs a String value; "" when no install region is stored.
     */
    public String getInstallRegion() {
        if (ht.containsKey(DatabaseTableStringList.Registration.installRegion))
            return (String) ht.get(DatabaseTableStringList.Registration.installRegion);
        else return "";
    }
    /**
     * True when at least one Registration row has exactly this serial. It is bound as a parameter,
     * and String.valueOf turns a null sn into the text "null".
     */
    public boolean checkSn(String sn){
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("*",
                DatabaseTableStringList.TableName.Registration,
                DatabaseTableStringList.Registration.sn.toString() + " = ?"), new String[]{String.valueOf(sn)});

        if (cursor.getCount() == 0) {
            cursor.close();
            return false;
        }
        else {
            cursor.close();
            return true;
        }
    }

    /**
     * Returns the live table, so changes a caller makes to it are seen by every getter on this
     * object.
     */
    public Hashtable getHashTable() {
        return ht;
    }

    /**
     * True when the ETR date is today or earlier: the same year with a day-of-year not after
     * today's, or an earlier year. Both dates go through the display format first, so times of day
     * are ignored. A missing ETR date gives false, and any parse failure is swallowed and also
     * gives false.
     */
    public boolean isPassedEtrDate() {

        if (getETRDate().trim().isEmpty()) return false;
        boolean isPassed = false;
        try {
            Calendar etrDate = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat(dlInfo.getDateFormat());
            etrDate.setTime(sdf.parse(getETRDate()));
            Calendar currentDate = Calendar.getInstance();
            sdf = new SimpleDateFormat(dlInfo.getDateFormat());
            currentDate.setTime(sdf.parse(getDateTodayWithoutSave()));

            if ((etrDate.get(Calendar.DAY_OF_YEAR) <= currentDate.get(Calendar.DAY_OF_YEAR) && etrDate.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR))
                    || (etrDate.get(Calendar.YEAR) < currentDate.get(Calendar.YEAR))
                    ) isPassed = true;

        } catch (Exception ignored) {
        }

        return isPassed;
    }

    /**
     * True when today is on or after the warned day, comparing year, then month, then day. A
     * registration with no ETR date always gives false here, whatever its warned date. Any other
     * exception is appended to the error log file and also gives false.
     */
    public boolean isPassedWarnedDate() {
        boolean ispassed = false;
        if(getETRDate().trim().isEmpty())
            return ispassed;
        int year;
        int month;
        int day;
        int warnedYear;
        int warnedMonth;
        int waredDay;
        try {
            Calendar c = Calendar.getInstance();

            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String formattedDate = df.format(c.getTime());

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar wc;
            wc = Calendar.getInstance();
            try {
                java.util.Date date = sdf.parse(ht.get(DatabaseTableStringList.Registration.warnedDate).toString());
                wc.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat wdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String wFormattedDate = wdf.format(wc.getTime());

            // Offsets 0-4, 5-7 and 8-10 are the year, month and day of the 'yyyy-MM-dd HH:mm:ss'
            // strings built just above, for both today and the warned date.
            year = Integer.parseInt(formattedDate.substring(0, 4));
            month = Integer.parseInt(formattedDate.substring(5, 7));
            day = Integer.parseInt(formattedDate.substring(8, 10));
            warnedYear = Integer.parseInt(wFormattedDate.substring(0, 4));
            warnedMonth = Integer.parseInt(wFormattedDate.substring(5, 7));
            waredDay = Integer.parseInt(wFormattedDate.substring(8, 10));
        }
        //write exception into error log
        catch (Exception ex) {
            try {
                NFCsencer.checkErrorLog();
                // If file does not exists, then create it
                FileWriter fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
                BufferedWriter bw = new BufferedWriter(fw);
                bw.write(NFCsencer.getDateTime() + "        " + ex.getMessage());
                StackTraceElement[] elements = ex.getStackTrace();
                for (int j = 0; j < elements.length; j++) {
                    bw.write("  ...  ");
                    bw.newLine();
                    bw.write(elements[j] + "  ...  ");
                }
                bw.write("  ...  ");
                bw.newLine();
                bw.write("  ...  ");
                bw.newLine();
                bw.flush();
                bw.close();

            } catch (Exception e) {
                e.printStackTrace();
            }
            return ispassed;
        }

        //compare system time with warn time
        if(year>warnedYear)
            return true;
        else if(year<warnedYear)
            return false;
        else {
            // In the same year the month decides, and only equal months fall through to the day
            // test, where an equal day counts as passed.
            if(month>warnedMonth)
                return true;
            else if (month<warnedMonth)
                return false;
            else if(day>=waredDay)
                return true;
            else
                return false;
        }

    }

    /**
     * Same parsing as isPassedWarnedDate, but true only when today falls exactly on the warned
     * day. It also gives false when there is no ETR date, and it logs and returns false on any
     * exception.
     */
    public boolean isOnWarnedDate() {
        boolean ispassed = false;
        if(getETRDate().trim().isEmpty())
            return ispassed;
        int year;
        int month;
        int day;
        int warnedYear;
        int warnedMonth;
        int waredDay;
        try {
            Calendar c = Calendar.getInstance();

            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String formattedDate = df.format(c.getTime());

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar wc;
            wc = Calendar.getInstance();
            try {
                java.util.Date date = sdf.parse(ht.get(DatabaseTableStringList.Registration.warnedDate).toString());
                wc.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat wdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String wFormattedDate = wdf.format(wc.getTime());

            year = Integer.parseInt(formattedDate.substring(0, 4));
            month = Integer.parseInt(formattedDate.substring(5, 7));
            day = Integer.parseInt(formattedDate.substring(8, 10));
            warnedYear = Integer.parseInt(wFormattedDate.substring(0, 4));
            warnedMonth = Integer.parseInt(wFormattedDate.substring(5, 7));
            waredDay = Integer.parseInt(wFormattedDate.substring(8, 10));
        }
        //write exception into error log
        catch (Exception ex) {
            try {
                NFCsencer.checkErrorLog();
                // If file does not exists, then create it
                FileWriter fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
                BufferedWriter bw = new BufferedWriter(fw);
                bw.write(NFCsencer.getDateTime() + "        " + ex.getMessage());
                StackTraceElement[] elements = ex.getStackTrace();
                for (int j = 0; j < elements.length; j++) {
                    bw.write("  ...  ");
                    bw.newLine();
                    bw.write(elements[j] + "  ...  ");
                }
                bw.write("  ...  ");
                bw.newLine();
                bw.write("  ...  ");
                bw.newLine();
                bw.flush();
                bw.close();

            } catch (Exception e) {
                e.printStackTrace();
            }
            return ispassed;
        }

        //compare system time with warn time
        if(year==warnedYear&&month==warnedMonth&&day==waredDay)
            return true;
        else
            return false;
    }

    public void setServicePack(String servicePack)
    {
        ht.put(DatabaseTableStringList.Registration.servicePack, servicePack);
    }
    public String getServicePack()
    {
        if(ht.containsKey(DatabaseTableStringList.Registration.servicePack))
            return ht.get(DatabaseTableStringList.Registration.servicePack).toString();
        else
            return "";
    }

    /**
     * Builds the service pack pick list: a blank first entry, packs already in use, the standard
     * packs not yet listed, and the localized "other" entry last. A lubricatorVolume of 60, 150 or
     * 250 limits both the lookup and the generated packs to that size. Any other value, 0
     * included, lists every size. A stored pack missing from the list is put in just before
     * "other".
     */
    public String [] getServicePackList(int lubricatorVolume)
    {
        String [] data;
        if(lubricatorVolume==0||(lubricatorVolume!=60&&lubricatorVolume!=150&&lubricatorVolume!=250)) {
            // UNION merges the packs from Registration, Record and SuspendReg and drops
            // duplicates, so each pack text appears once.
            Cursor c = NFCsencer.db.rawQuery("Select servicePack from Registration where servicePack is not Null and servicePack !='' union Select servicePack from record where servicePack is not Null and servicePack !='' union Select servicePack from SuspendReg where servicePack is not Null and servicePack !=''", null);
            c.moveToFirst();
            // Sized for every distinct pack plus the blank entry. Only non-standard packs are
            // copied into it, so it is cut down to customCount further on.
            data = new String[c.getCount() + 1];
            data[0] = "";
            int has150_1000 = 0, has150_1500 = 0, has150_2000 = 0;
            int has250_1000 = 0, has250_1500 = 0, has250_2000 = 0;
            int has60_1000 = 0, has60_1500 = 0, has60_2000 = 0;
            // Suffix templates for the generated standard packs; the size prefix is added when
            // they are written out below.
            String tmp150_2000 = "-2000-3B";
            String tmp250_2000 = "-2000-3B";
            String tmp60_2000 = "-2000-3B";
            String tmp150_1500 = "-1500-3B";
            String tmp250_1500 = "-1500-3B";
            String tmp60_1500 = "-1500-3B";
            String tmp150_1000 = "-1000-3B";
            String tmp250_1000 = "-1000-3B";
            String tmp60_1000 = "-1000-3B";
            int customCount = 0;
            while (!c.isAfterLast()) {
                if (c.getString(0).trim().isEmpty()) {
                    c.moveToNext();
                } else {
                    // A pack matching one of the standard prefixes only raises its flag. The list
                    // later shows the generated standard text in its place, so only other packs
                    // keep their own text.
                    if (c.getString(0).startsWith("ES-150-1000"))
                        has150_1000 = 1;
                    else if (c.getString(0).startsWith("ES-150-1500"))
                        has150_1500 = 1;
                    else if (c.getString(0).startsWith("ES-150-2000"))
                        has150_2000 = 1;
                    else if (c.getString(0).startsWith("ES-250-1000"))
                        has250_1000 = 1;
                    else if (c.getString(0).startsWith("ES-250-1500"))
                        has250_1500 = 1;
                    else if (c.getString(0).startsWith("ES-250-2000"))
                        has250_2000 = 1;
                    else if (c.getString(0).startsWith("ES-60-1000"))
                        has60_1000 = 1;
                    else if (c.getString(0).startsWith("ES-60-1500"))
                        has60_1500 = 1;
                    else if (c.getString(0).startsWith("ES-60-2000"))
                        has60_2000 = 1;
                    else {
                        // packs outside the standard list are kept one after another behind the blank entry
                        customCount++;
                        // Non-standard packs are stored one after another behind the blank entry,
                        // in query order.
                        data[customCount] = c.getString(0);
                    }
                    // Any pack ending in '00-3A' switches every generated template from the B
                    // ending to the A ending; each of the three blocks handles one size. Repeating
                    // the swap for later rows gives the same text, so several such packs have no
                    // further effect.
                    if (c.getString(0).startsWith("ES-") && c.getString(0).endsWith("00-3A")) {
                        tmp150_1000 = tmp150_1000.substring(0, tmp150_1000.length() - 1);
                        tmp150_1000 += "A";
                        tmp150_1500 = tmp150_1500.substring(0, tmp150_1500.length() - 1);
                        tmp150_1500 += "A";
                        tmp150_2000 = tmp150_2000.substring(0, tmp150_2000.length() - 1);
                        tmp150_2000 += "A";
                    }
                    if (c.getString(0).startsWith("ES-") && c.getString(0).endsWith("00-3A")) {
                        tmp250_1000 = tmp250_1000.substring(0, tmp250_1000.length() - 1);
                        tmp250_1000 += "A";
                        tmp250_1500 = tmp250_1500.substring(0, tmp250_1500.length() - 1);
                        tmp250_1500 += "A";
                        tmp250_2000 = tmp250_2000.substring(0, tmp250_2000.length() - 1);
                        tmp250_2000 += "A";
                    }
                    if (c.getString(0).startsWith("ES-") && c.getString(0).endsWith("00-3A")) {
                        tmp60_1000 = tmp60_1000.substring(0, tmp60_1000.length() - 1);
                        tmp60_1000 += "A";
                        tmp60_1500 = tmp60_1500.substring(0, tmp60_1500.length() - 1);
                        tmp60_1500 += "A";
                        tmp60_2000 = tmp60_2000.substring(0, tmp60_2000.length() - 1);
                        tmp60_2000 += "A";
                    }
                    c.moveToNext();
                }
            }

            // tmp_count ends as the number of standard packs still missing plus one slot for
            // "other". Starting at 10 and setting 9 on the first flag is the same as one
            // decrement. Example: two standard packs found gives 8, which is seven generated packs
            // and "other".
            int tmp_count = 10;
            if (has150_2000 != 0)
                tmp_count = 9;
            if (has150_1500 != 0)
                tmp_count--;
            if (has150_1000 != 0)
                tmp_count--;
            if (has250_2000 != 0)
                tmp_count--;
            if (has250_1500 != 0)
                tmp_count--;
            if (has250_1000 != 0)
                tmp_count--;
            if (has60_2000 != 0)
                tmp_count--;
            if (has60_1500 != 0)
                tmp_count--;
            if (has60_1000 != 0)
                tmp_count--;

            String[] tmpData = new String[data.length + tmp_count];
            customCount++;
            // customCount now includes the blank entry. The new list holds the blank, the custom
            // packs in query order, then tmp_count generated slots.
            String[] listData = new String[customCount + tmp_count];
            for (int i = 0; i < customCount; i++) {
                listData[i] = data[i];
            }
            data = listData;
            // Each missing pack is written at data.length - tmp_count and the counter then
            // shrinks, so the generated packs fill the tail in a fixed order. "other" lands in the
            // last slot once tmp_count reaches 1.
            if (has150_1000 == 0) {
                data[data.length - tmp_count] = "ES-150" + tmp150_1000;
                tmp_count--;
            }
            if (has150_1500 == 0) {
                data[data.length - tmp_count] = "ES-150" + tmp150_1500;
                tmp_count--;
            }
            if (has150_2000 == 0) {
                data[data.length - tmp_count] = "ES-150" + tmp150_2000;
                tmp_count--;
            }
            if (has250_1000 == 0) {
                data[data.length - tmp_count] = "ES-250" + tmp250_1000;
                tmp_count--;
            }
            if (has250_1500 == 0) {
                data[data.length - tmp_count] = "ES-250" + tmp250_1500;
                tmp_count--;
            }
            if (has250_2000 == 0) {
                data[data.length - tmp_count] = "ES-250" + tmp250_2000;
                tmp_count--;
            }
            if (has60_1000 == 0) {
                data[data.length - tmp_count] = "ES-60" + tmp60_1000;
                tmp_count--;
            }
            if (has60_1500 == 0) {
                data[data.length - tmp_count] = "ES-60" + tmp60_1500;
                tmp_count--;
            }
            if (has60_2000 == 0) {
                data[data.length - tmp_count] = "ES-60" + tmp60_2000;
                tmp_count--;
            }
            data[data.length - tmp_count] = LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.selectionOther.Value);

            // Running i up to data.length means the stored pack was not found. The list grows by
            // one, the pack takes the old "other" slot, and "other" moves to the new end.
            if(!getServicePack().isEmpty())
            {
                for(int i = 0; i<=data.length; i++) {
                    if (i < data.length && getServicePack().equals(data[i]))
                        break;
                    else if (i == data.length) {
                        String[] rData = new String[data.length + 1];
                        for (int x = 0; x < data.length; x++) {
                            rData[x] = data[x];
                        }
                        rData[rData.length - 2] = getServicePack();
                        rData[rData.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.selectionOther.Value);
                        data = rData;
                        break;
                    }
                }

            }

            c.close();
            return data;
        }
        else
        {
            // Size-specific lookup: the volume is pasted into the SQL as a number, and the UNION
            // again removes duplicate pack texts.
            Cursor c = NFCsencer.db.rawQuery("Select servicePack from Registration where servicePack is not Null and servicePack !='' and " +
                    DatabaseTableStringList.Registration.lubricatorVolume.toString() + "=" +lubricatorVolume +
                    " union Select servicePack from Record where servicePack is not Null and servicePack !='' and " +
                    DatabaseTableStringList.Record.lubricatorVolume.toString() + "=" +lubricatorVolume +
                    " union Select servicePack from SuspendReg where servicePack is not Null and " +
                    DatabaseTableStringList.Record.lubricatorVolume.toString() + "=" +lubricatorVolume, null);
            c.moveToFirst();

            // No used packs of this size: the list is the blank entry, the three standard packs of
            // that size with the B ending, and "other".
            if(c.getCount()==0)
            {
                data = new String[]{"", "ES-"+lubricatorVolume+"-1000-3B", "ES-"+lubricatorVolume+"-1500-3B","ES-"+lubricatorVolume+"-2000-3B", LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.selectionOther.Value)};
            }
            else
            {
                data = new String[c.getCount() + 1];
                data[0]="";
                // tmp1, tmp2 and tmp3 flag the 1000, 1500 and 2000 packs, while tmp_3, tmp_2 and
                // tmp_1 hold the matching suffixes. Each flag therefore pairs with the
                // opposite-numbered suffix in the writes below.
                int tmp1 = 0, tmp2 = 0, tmp3 = 0;
                String tmp_1 = "-2000-3B";
                String tmp_2 = "-1500-3B";
                String tmp_3 = "-1000-3B";
                int recNo=1;
                while(!c.isAfterLast())
                {
                    // In this branch every used pack, standard or not, is kept in query order
                    // after the blank entry, and the flags only decide which standard packs are
                    // added.
                    data[recNo]=c.getString(0);

                    if(c.getString(0).startsWith("ES-"+lubricatorVolume+"-1000"))
                        tmp1=1;
                    if(c.getString(0).startsWith("ES-"+lubricatorVolume+"-1500"))
                        tmp2=1;
                    if(c.getString(0).startsWith("ES-"+lubricatorVolume+"-2000"))
                        tmp3=1;
                    if(c.getString(0).startsWith("ES-")&&c.getString(0).endsWith("00-3A"))
                    {
                        tmp_1 = tmp_1.substring(0,tmp_1.length()-1);
                        tmp_1 +="A";
                        tmp_2 = tmp_2.substring(0,tmp_2.length()-1);
                        tmp_2 +="A";
                        tmp_3 = tmp_3.substring(0,tmp_3.length()-1);
                        tmp_3 +="A";
                    }
                    c.moveToNext();
                    recNo++;
                }

                // Same counting as the unscoped branch: 4 minus the number of standard packs
                // found, with the extra slot holding "other".
                int tmp_count = 4;
                if(tmp3!=0)
                    tmp_count = 3;
                if(tmp2!=0)
                    tmp_count--;
                if(tmp1!=0)
                    tmp_count--;

                // The array is widened by tmp_count; the copied entries keep their places and the
                // new slots at the end are filled below.
                String[] tmpData = new String[data.length +tmp_count];
                for(int i = 0; i<data.length; i++)
                {
                    tmpData[i] = data[i];
                }
                data = tmpData;
                if(tmp1==0) {
                    data[data.length-tmp_count] = "ES-"+lubricatorVolume+tmp_3;
                    tmp_count--;
                }
                if(tmp2==0) {
                    data[data.length-tmp_count] = "ES-"+lubricatorVolume+tmp_2;
                    tmp_count--;
                }
                if(tmp3==0) {
                    data[data.length-tmp_count] = "ES-"+lubricatorVolume+tmp_1;
                    tmp_count--;
                }
                data[data.length-tmp_count] = LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.selectionOther.Value);
            }

            if(!getServicePack().isEmpty())
            {
                // A stored pack for the 150 size is not added to a 250 list, nor a 250 pack to a
                // 150 list. Otherwise it is put in before "other" when missing, as in the unscoped
                // branch.
                if(!getServicePack().startsWith("ES-150")||lubricatorVolume != 250) {
                    if (!getServicePack().startsWith("ES-250") || lubricatorVolume != 150) {
                        if (!getServicePack().startsWith("ES-60") || lubricatorVolume != 60) {
                            for (int i = 0; i <= data.length; i++) {
                                if (i < data.length && getServicePack().equals(data[i]))
                                    break;
                                else if (i == data.length) {
                                    String[] rData = new String[data.length + 1];
                                    for (int x = 0; x < data.length; x++) {
                                        rData[x] = data[x];
                                    }
                                    rData[rData.length - 2] = getServicePack();
                                    rData[rData.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.selectionOther.Value);
                                    data = rData;
                                    break;
                                }
                            }
                        }

                    }
                }

            }
            c.close();

            return data;
        }
    }


    /**
     * True when the Registration select returns no rows at all; it is run with an empty where
     * argument.
     */
    public boolean checkEmpty()
    {
        Cursor c = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.Registration, ""), null);
        c.moveToFirst();
        if(c.getCount()==0) {
            c.close();
            return true;
        }
        else
        {
            c.close();
            return false;
        }
    }

    public void setDiameter(int diameter)
    {
        ht.put(DatabaseTableStringList.Registration.bDiameter, diameter);
    }
    public void setWidth(int width)
    {
        ht.put(DatabaseTableStringList.Registration.bWidth, width);
    }
    /**
     * "" when the speed is absent or is the text "null"; otherwise its stored text.
     */
    public String getSpeed() {
        if(ht.containsKey(DatabaseTableStringList.Registration.speed)&&!ht.get(DatabaseTableStringList.Registration.speed).toString().equals("null")&&!ht.get(DatabaseTableStringList.Registration.speed).toString().equals("null"))
            return ht.get(DatabaseTableStringList.Registration.speed).toString();
        else
            return "";
    }
    /**
     * Returned as text for direct display; "" when absent or "null".
     */
    public CharSequence getDiameter() {
        if(ht.containsKey(DatabaseTableStringList.Registration.bDiameter)&&!ht.get(DatabaseTableStringList.Registration.bDiameter).toString().equals("null"))
            return ht.get(DatabaseTableStringList.Registration.bDiameter).toString();
        else
            return "";
    }
    public CharSequence getWidth() {
        if(ht.containsKey(DatabaseTableStringList.Registration.bWidth)&&!ht.get(DatabaseTableStringList.Registration.bWidth).toString().equals("null"))
            return ht.get(DatabaseTableStringList.Registration.bWidth).toString();
        else
            return "";
    }
    /**
     * Stored as 1 or 0, the integer form getIsKeepBearingData reads back.
     */
    public void setIsKeepBearingData(boolean isKeep) {
        if(isKeep)
            ht.put(DatabaseTableStringList.Registration.bmIsEnteredBearingNo, 1);
        else
            ht.put(DatabaseTableStringList.Registration.bmIsEnteredBearingNo, 0);
    }

    /**
     * 0 when the flag is absent or "null", so a row without the column reads as not kept.
     */
    public int getIsKeepBearingData() {
        if(ht.containsKey(DatabaseTableStringList.Registration.bmIsEnteredBearingNo)&&!ht.get(DatabaseTableStringList.Registration.bmIsEnteredBearingNo).toString().equals("null"))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bmIsEnteredBearingNo).toString());
        else
            return 0;
    }

    /**
     * Builds the grease number pick list: a blank entry, each distinct non-empty grease number
     * from Registration and Record, then the localized "other". When the stored grease number is
     * not in it, the list grows by one and the stored value goes just before "other". With no
     * grease numbers in the database, the result is null, or just the stored value and "other"
     * when one is stored.
     */
    public String[] getGreaseNoData() {
        String [] data = null;

        Cursor c;
        // UNION ALL keeps duplicates, and the outer group by folds them into one row per grease
        // number. Empty values are excluded, and NULL values fail the != test too.
        c = NFCsencer.db.rawQuery("select greaseNo from (select greaseNo from Registration where greaseNo !='' union all select greaseNo from Record where greaseNo !='' ) group by greaseNo", null);

        if(c.getCount() > 0) {
            c.moveToFirst();
            // Two extra slots: index 0 for the blank entry and the last index for "other".
            data = new String[c.getCount()+2];
            data[0] = "";
            int tmpIndex = 1;
            while(true)
            {
                data[tmpIndex] = c.getString(0);
                tmpIndex++;
                if(!c.moveToNext())
                    break;
            }
            data[data.length-1]= LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.selectionOther.Value);
        }
        String curGreaseNo = getGreaseNo();
        if(curGreaseNo!=null&&!curGreaseNo.isEmpty()&&data!=null&&data.length>0)
        {
            // Null slots become "" before the comparison. Reaching the last index without a match
            // triggers the insert before "other".
            for(int i=0; i<data.length; i++)
            {
                if(data[i]==null)
                    data[i]="";
                if(data[i].equals(curGreaseNo))
                    break;
                if(i==(data.length-1))
                {
                    String[] tmpData = new String[data.length+1];
                    for(int j = 0; j<data.length; j++)
                    {
                        tmpData[j] = data[j];
                    }
                    tmpData[tmpData.length-1] = LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.selectionOther.Value);
                    tmpData[tmpData.length-2]= curGreaseNo;
                    data = tmpData;
                    break;
                }
            }
        }
        else if(curGreaseNo!=null&&!curGreaseNo.isEmpty()&&data==null)
        {
            data=new String[]{curGreaseNo, LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.selectionOther.Value)};
        }

        // Guards index 0 of the list built from the database against a null blank entry.
        if(data!=null&&data[0]==null)
            data[0]="";
        c.close();
        return data;
    }

    /**
     * "" when the replenishment volume is absent; no "null" check here.
     */
    public String getrVolume() {
        if(ht.containsKey(DatabaseTableStringList.Registration.rVolume))
            return ht.get(DatabaseTableStringList.Registration.rVolume).toString();
        else
            return "";
    }
    /**
     * The "null" text is recognized in any letter case here, unlike the other getters.
     */
    public String getrInterval() {
        if(ht.containsKey(DatabaseTableStringList.Registration.rInterval)&&!ht.get(DatabaseTableStringList.Registration.rInterval).toString().toLowerCase().equals("null"))
            return ht.get(DatabaseTableStringList.Registration.rInterval).toString();
        else
            return "";
    }


    /**
     * Counts distinct grease numbers over Registration and Record together; NULL grease numbers
     * form one more group.
     */
    public int getRefillGreaseTypeCount(String greaseNo) {
        int ret;
        Cursor c;
        c = NFCsencer.db.rawQuery("select greaseNo from (select greaseNo from Registration  union all select greaseNo from Record ) group by greaseNo", null);

        ret = c.getCount();
        c.close();
        return  ret;
    }

    /**
     * 対象年月に潤滑期限のある開始化番号お型の対
     * 応表をセットする
     *
     * @param textView 画面出力する為TextViewのリスト
     * @param dateStr  対象年月
     */
    public Object[] setGreaseNoTypeList(Object[] textView, String dateStr) {
        // This local DownloadInfoRecordRO hides the field. The display format is read from it, and
        // its connection is cleared before the method returns.
        DownloadInfoRecordRO dlInfo = new DownloadInfoRecordRO();
        SimpleDateFormat dateFormat = new SimpleDateFormat(dlInfo.getDateFormat());
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calToday = Calendar.getInstance();
        Date dateToday = null;
        try {
            // dateStr arrives in the display format and is rewritten as 'yyyy-MM-dd' for the
            // warnedDate comparisons. If it does not parse, today's date is used.
            dateToday = dateFormat.parse(dateStr);
            calToday.setTime(dateToday);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        String strDateRegWarned = df.format(calToday.getTime());

        // textView holds four parallel TextView arrays: grease numbers, 150 ml counts, 250 ml
        // counts and counts for other sizes. Index 0 of each is the header row, so data rows start
        // at 1, and every array must be at least as long as txtGreaseNo.
        TextView[] txtGreaseNo = (TextView[]) textView[0];
        TextView[] txt150 = (TextView[]) textView[1];
        TextView[] txt250 = (TextView[]) textView[2];
        TextView[] txtOthers = (TextView[]) textView[3];
        Cursor aCursor;
        Cursor grease150;
        Cursor grease250;
        Cursor greaseOthers;
        // Lists the grease numbers of registrations due by that date, leaving out download types
        // None and Suspend and rows with no grease number; there is one row per grease number.
        aCursor = NFCsencer.db.rawQuery(sqlString.select(
                DatabaseTableStringList.Registration.greaseNo.toString(),
                DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadType.toString() + " != " +
                        DatabaseTableStringList.DownloadType.None.Value + " and " +
                        DatabaseTableStringList.Registration.downloadType.toString() + " != " +
                        DatabaseTableStringList.DownloadType.Suspend.Value + " and " +
                        DatabaseTableStringList.Registration.greaseNo.toString() + " is not null "+
                " and warnedDate <= " + "'" + strDateRegWarned + "'"
                , DatabaseTableStringList.Registration.greaseNo.toString(), null), null);
        aCursor.moveToFirst();
        // Rows beyond the number of grease numbers found keep whatever text they already had.
        for (int i = 1; i < txtGreaseNo.length; i++) {
            if (aCursor.isAfterLast()) {
                break;
            }
            txtGreaseNo[i].setText(aCursor.getString(0));
            Paint p = new Paint();
            p.setTextSize(txtGreaseNo[i].getTextSize());
            float textWidth = p.measureText(txtGreaseNo[i].getText().toString(), 0, txtGreaseNo[i].getText().toString().length());
            // Shrinks the text one pixel at a time until its measured width fits within
            // NFCsencer.workSpaceX times 310.
            while (textWidth > NFCsencer.workSpaceX * 310){
                txtGreaseNo[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, txtGreaseNo[i].getTextSize() - 1);
                p = new Paint();
                p.setTextSize(txtGreaseNo[i].getTextSize());
                textWidth = p.measureText(txtGreaseNo[i].getText().toString(), 0, txtGreaseNo[i].getText().toString().length());
            }
            aCursor.moveToNext();
        }

        // Per-size counts over the same rows: 150 here, 250 next, and every other volume in
        // greaseOthers.
        grease150 = NFCsencer.db.rawQuery(sqlString.select(
                DatabaseTableStringList.Registration.greaseNo.toString() + ",count(" + DatabaseTableStringList.Registration.greaseNo.toString() + ")"
                , DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadType.toString() + " != " +
                        DatabaseTableStringList.DownloadType.None.Value + " and " +
                        DatabaseTableStringList.Registration.downloadType.toString() + " != " +
                        DatabaseTableStringList.DownloadType.Suspend.Value + " and " +
                        DatabaseTableStringList.Registration.lubricatorVolume.toString() + " = 150" + " and " +
                        DatabaseTableStringList.Registration.greaseNo.toString() + " is not null "+
                        " and warnedDate <= " + "'" + strDateRegWarned + "'"
                , DatabaseTableStringList.Registration.greaseNo.toString(), null), null);

        grease250 = NFCsencer.db.rawQuery(sqlString.select(
                DatabaseTableStringList.Registration.greaseNo.toString() + ",count(" + DatabaseTableStringList.Registration.greaseNo.toString() + ")"
                , DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadType.toString() + " != " +
                        DatabaseTableStringList.DownloadType.None.Value + " and " +
                        DatabaseTableStringList.Registration.downloadType.toString() + " != " +
                        DatabaseTableStringList.DownloadType.Suspend.Value + " and " +
                        DatabaseTableStringList.Registration.lubricatorVolume.toString() + " = 250" + " and " +
                        DatabaseTableStringList.Registration.greaseNo.toString() + " is not null "+
                        " and warnedDate <= " + "'" + strDateRegWarned + "'"
                , DatabaseTableStringList.Registration.greaseNo.toString(), null), null);
        greaseOthers = NFCsencer.db.rawQuery(sqlString.select(
                DatabaseTableStringList.Registration.greaseNo.toString()+ ",count(" + DatabaseTableStringList.Registration.greaseNo.toString() + ")"
                , DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadType.toString() + " != " +
                        DatabaseTableStringList.DownloadType.None.Value + " and " +
                        DatabaseTableStringList.Registration.downloadType.toString() + " != " +
                        DatabaseTableStringList.DownloadType.Suspend.Value + " and " +
                        DatabaseTableStringList.Registration.lubricatorVolume.toString() + " != 150" + " and " +
                        DatabaseTableStringList.Registration.lubricatorVolume.toString() + " != 250" + " and " +
                        DatabaseTableStringList.Registration.greaseNo.toString() + " is not null "+
                        "and  warnedDate <= " + "'" + strDateRegWarned + "'"
                , DatabaseTableStringList.Registration.greaseNo.toString(), null), null);

        grease150.moveToFirst();
        grease250.moveToFirst();
        greaseOthers.moveToFirst();

        txt150[0].setText("150ml");
        txt250[0].setText("250ml");
        txtOthers[0].setText(LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.abnormalityOther.Value));

        // The three count cursors are walked in step with the rows. A count is written, and its
        // cursor advanced, only when that cursor's grease number equals the row's label. This
        // relies on all cursors listing grease numbers in the same order; a size with no rows for
        // a label leaves that cell unchanged.
        for (int i = 1; i < txtGreaseNo.length; i++) {

            if (!grease150.isAfterLast()) {
                if (grease150.getString(0).equals(txtGreaseNo[i].getText().toString())) {
                    txt150[i].setText(grease150.getString(1));
                    grease150.moveToNext();
                }
            }

            if (!grease250.isAfterLast()) {
                if (grease250.getString(0).equals(txtGreaseNo[i].getText().toString())) {
                    txt250[i].setText(grease250.getString(1));
                    grease250.moveToNext();
                }
            }

            if (!greaseOthers.isAfterLast()) {
                if (greaseOthers.getString(0).equals(txtGreaseNo[i].getText().toString())) {
                    txtOthers[i].setText(greaseOthers.getString(1));
                    greaseOthers.moveToNext();
                }
            }

            // Even rows get the lighter background and odd rows the darker one, including rows
            // that received no grease number.
            if (i % 2 == 0) {
                txtGreaseNo[i].setBackgroundColor(Color.parseColor("#F0F0F0"));
                txt150[i].setBackgroundColor(Color.parseColor("#F0F0F0"));
                txt250[i].setBackgroundColor(Color.parseColor("#F0F0F0"));
                txtOthers[i].setBackgroundColor(Color.parseColor("#F0F0F0"));
            } else {
                txtGreaseNo[i].setBackgroundColor(Color.parseColor("#DDDDDD"));
                txt150[i].setBackgroundColor(Color.parseColor("#DDDDDD"));
                txt250[i].setBackgroundColor(Color.parseColor("#DDDDDD"));
                txtOthers[i].setBackgroundColor(Color.parseColor("#DDDDDD"));
            }

            txtGreaseNo[i].setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            txt150[i].setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            txt250[i].setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            txtOthers[i].setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        }
        aCursor.close();

        // Separate pass for registrations due by the date that have no grease number. When there
        // are any, the last row is blanked and filled with their per-size counts, overwriting
        // whatever grease number the first pass put there.
        aCursor = NFCsencer.db.rawQuery(sqlString.select(
                DatabaseTableStringList.Registration.greaseNo.toString(),
                DatabaseTableStringList.TableName.Registration,
                DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.None.Value + " and " +
                        DatabaseTableStringList.Registration.downloadType.toString() + " != " +
                        DatabaseTableStringList.DownloadType.Suspend.Value + " and " +
                        DatabaseTableStringList.Registration.greaseNo.toString() + " is  null"+
                        " and warnedDate <= " + "'" + strDateRegWarned + "'"
                , DatabaseTableStringList.Registration.greaseNo.toString(), null), null);
        aCursor.moveToFirst();
        // Only the first row of each null-grease count cursor is used, because all such rows share
        // a NULL grease number.
        if (aCursor.getCount() > 0) {
            txtGreaseNo[txtGreaseNo.length - 1].setText("");
            aCursor.moveToNext();
            String strNull = DatabaseTableStringList.Registration.greaseNo.toString() + " is  null" ;
            grease150.close();
            grease150 = NFCsencer.db.rawQuery(sqlString.select(
                    DatabaseTableStringList.Registration.greaseNo.toString() + ",count(" + DatabaseTableStringList.Registration.rfid.toString() + ")"+","+ DatabaseTableStringList.Registration.rfid.toString()
                    , DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadType.toString() + " != " +
                            DatabaseTableStringList.DownloadType.None.Value + " and " +
                            DatabaseTableStringList.Registration.downloadType.toString() + " != " +
                            DatabaseTableStringList.DownloadType.Suspend.Value + " and " +
                            DatabaseTableStringList.Registration.lubricatorVolume.toString() + " = 150" + " and " + strNull +
                            " and  warnedDate <= " + "'" + strDateRegWarned + "'"
                    , DatabaseTableStringList.Registration.greaseNo.toString(), null), null);
            grease250.close();
            grease250 = NFCsencer.db.rawQuery(sqlString.select(
                    DatabaseTableStringList.Registration.greaseNo.toString() + ",count(" + DatabaseTableStringList.Registration.rfid.toString() + ")"+","+ DatabaseTableStringList.Registration.rfid.toString()
                    , DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadType.toString() + " != " +
                            DatabaseTableStringList.DownloadType.None.Value + " and " +
                            DatabaseTableStringList.Registration.downloadType.toString() + " != " +
                            DatabaseTableStringList.DownloadType.Suspend.Value + " and " +
                            DatabaseTableStringList.Registration.lubricatorVolume.toString() + " = 250" + " and " + strNull +
                            " and  warnedDate <= " + "'" + strDateRegWarned + "'"
                    , DatabaseTableStringList.Registration.greaseNo.toString(), null), null);
            greaseOthers.close();
            greaseOthers = NFCsencer.db.rawQuery(sqlString.select(
                    DatabaseTableStringList.Registration.greaseNo.toString() + ",count(" + DatabaseTableStringList.Registration.rfid.toString() + ")"+","+ DatabaseTableStringList.Registration.rfid.toString()
                    , DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadType.toString() + " != " +
                            DatabaseTableStringList.DownloadType.None.Value + " and " +
                            DatabaseTableStringList.Registration.downloadType.toString() + " != " +
                            DatabaseTableStringList.DownloadType.Suspend.Value +
                            " and " + DatabaseTableStringList.Registration.lubricatorVolume.toString() + " != 150" +
                            " and " + DatabaseTableStringList.Registration.lubricatorVolume.toString() + " != 250"+ " and " + strNull +
                            "  and warnedDate <= " + "'" + strDateRegWarned + "'"
                    , DatabaseTableStringList.Registration.greaseNo.toString(), null), null);
            grease150.moveToFirst();
            grease250.moveToFirst();
            greaseOthers.moveToFirst();
            if (!grease150.isAfterLast()) {
                txt150[txtGreaseNo.length - 1].setText(grease150.getString(1));
                grease150.moveToNext();
            }
            if (!grease250.isAfterLast()) {
                txt250[txtGreaseNo.length - 1].setText(grease250.getString(1));
                grease250.moveToNext();
            }
            if (!greaseOthers.isAfterLast()) {
                txtOthers[txtGreaseNo.length - 1].setText(greaseOthers.getString(1));
                greaseOthers.moveToNext();
            }
        }

        // Releases the local format provider's connection; the TextViews are filled in place and
        // returned in the same array layout.
        dlInfo.clearDBConnection();
        aCursor.close();
        grease150.close();
        grease250.close();
        greaseOthers.close();
        return new Object[]{txtGreaseNo, txt150, txt250, txtOthers};
    }

    /**
     * Whole days from strStartDate to strWorkDate, both parsed with the display format. Division
     * truncates toward zero: 36 hours gives 1 and -36 hours gives -1. Parse and arithmetic
     * failures are appended to the error log file and 0 is returned.
     */
    public int DateCompare(String strStartDate, String strWorkDate) {
        int diffdays = 0;

        SimpleDateFormat dateFormat = new SimpleDateFormat(dlInfo.getDateFormat());
        try {
            Date dateStart = null;
            Date dateWork = null;

            try {
                // Only the first ten characters of the start are parsed, so a longer stored
                // timestamp is cut to its leading part; a start shorter than ten characters throws
                // and ends in the log path.
                String s = strStartDate.substring(0, 10);
                String s2 = strWorkDate;

                dateStart = dateFormat.parse(s);
                dateWork = dateFormat.parse(s2);
            } catch (ParseException ex) {
                ex.printStackTrace();
            }


            Long ldateStart = dateStart.getTime();
            Long ldateWork = dateWork.getTime();
            Long millSec = ldateWork - ldateStart;
            Long daysec = millSec / 1000;
            Long dayMin = daysec / 60;
            Long dayHour = dayMin / 60;
            Long dayHours = dayHour / 24;
            diffdays = dayHours.intValue();
        } catch (Exception e) {
            try {
                NFCsencer.checkErrorLog();
                FileWriter fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
                BufferedWriter writer = new BufferedWriter(fw);
                writer.write(NFCsencer.getDateTime() + "        " + e.getMessage());
                StackTraceElement[] traceMsg = e.getStackTrace();
                for (int i = 0; i < traceMsg.length; i++) {
                    writer.write("  ...  ");
                    writer.newLine();
                    writer.write(traceMsg[i] + "  ...  ");
                }
                writer.write("  ...  ");
                writer.newLine();
                writer.write("  ...  ");
                writer.newLine();
                writer.flush();
                writer.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        return diffdays;
    }

    /*
    リストセット
     */
    public Cursor setGreaseNoTypeList3_4(String strYYYYMM) {
        // Returns an open cursor over every Registration whose warned date falls on or before the
        // given month text; the caller must close it.
        String strYYYYMMtrim = strYYYYMM.trim();
        DownloadInfoRecordRO dlInfo = new DownloadInfoRecordRO();
        SimpleDateFormat dateFormat = new SimpleDateFormat(dlInfo.getDateFormat());
        dateFormat.applyPattern(dlInfo.getDateFormat());
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd");

        Calendar calToday = Calendar.getInstance();
        String[] strTmp = strYYYYMMtrim.split("/");
        // Short input without a year: when its first slash-separated number is below the current
        // month, the next year and a slash are put in front, so a month that has already passed
        // points to next year. Example: in month 11, input '02' gets next year's number and a
        // slash in front of it. Any failure here leaves the text unchanged.
        if (strYYYYMMtrim.trim().length() < 6) {
            try {
                Calendar calNow = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat(dlInfo.getDateFormat());
                calNow.setTime(sdf.parse(getDateTodayWithoutSave()));
                if ((calNow.get(Calendar.MONTH) + 1) > Integer.parseInt(strTmp[0])) {
                    strYYYYMMtrim = (calNow.get(Calendar.YEAR) + 1) + "/" + strYYYYMMtrim;
                }
            } catch (Exception e) {

            }
        }
        Date dateToday = null;
        try {
            // Parsed with the display format; if it does not parse, the calendar keeps today's
            // date.
            dateToday = dateFormat.parse(strYYYYMMtrim);
            calToday.setTime(dateToday);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        String strDateRegWarned = df.format(calToday.getTime());
        Cursor aCursor;
        // date() strips the time from the stored timestamp, so rows compare by day against the
        // 'yyyy-MM-dd' text built from the parsed date, and rows on that day are included.
        aCursor = NFCsencer.db.rawQuery(sqlString.select("*",
                DatabaseTableStringList.TableName.Registration
                , "date(warnedDate) <= " + "'" + strDateRegWarned.trim().replaceAll("/", "-") + "' "), null);
        // Only the local format provider's connection is released; the returned cursor still reads
        // through NFCsencer.db.
        dlInfo.clearDBConnection();
        return aCursor;
    }

    /*
    Method getdivisionAndGroupName
    名前の取得
     */
    public String getdivisionAndGroupName(String division, String group) {
        // Returns the display name for a division and group pair. Division -99 or -1 means the
        // item has no separate division name, so only the group's itemName is returned. Otherwise
        // the division name, a fixed separator string and the group name are joined. Both ids are
        // pasted into the SQL and must exist, because the first row is read without a count check.
        String name = "";
        if (division.equals("-99") || division.equals("-1")) {
            Cursor aCursor = NFCsencer.db.rawQuery(sqlString.select(
                    DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
                    DatabaseTableStringList.TableName.DivisionAndGroup, DatabaseTableStringList.DivisionAndGroup.id.toString() + " =  " + group, null, null),
                    null);
            aCursor.moveToFirst();
            name = aCursor.getString(0);
            aCursor.close();
            return name;
        } else {
            // Two lookups, first the division and then the group, each reading itemName by id.
            Cursor aCursor = NFCsencer.db.rawQuery(sqlString.select(
                    DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
                    DatabaseTableStringList.TableName.DivisionAndGroup, DatabaseTableStringList.DivisionAndGroup.id.toString() + " =  " + division, null, null),
                    null);
            aCursor.moveToFirst();
            name = aCursor.getString(0)+"aabbccd";
            aCursor.close();
            Cursor aCursor2 = NFCsencer.db.rawQuery(sqlString.select(
                    DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
                    DatabaseTableStringList.TableName.DivisionAndGroup, DatabaseTableStringList.DivisionAndGroup.id.toString() + " =  " + group, null, null),
                    null);
            aCursor2.moveToFirst();
            name = name  + aCursor2.getString(0);
            aCursor2.close();
        }
        return name;
    }

    /*
    Method getdivisionAndGroupList
    お取得グループリスト
     */
    public String[][] getdivisionAndGroupList() {
        // Returns [itemName, parentId, id] rows ordered so that each division (negative parentId)
        // is followed by its groups (parentId equal to that division's id). Sorting by parentId
        // puts every division before every group, so scanning forward from a division reaches all
        // its groups. Rows are shared between the two arrays rather than copied.
        String[][] divisionAndGroup = null;
        Cursor aCursor = NFCsencer.db.rawQuery(sqlString.select(
                DatabaseTableStringList.DivisionAndGroup.itemName.toString() + " , " + DatabaseTableStringList.DivisionAndGroup.parentId.toString() + " , " + DatabaseTableStringList.DivisionAndGroup.id.toString(),
                DatabaseTableStringList.TableName.DivisionAndGroup
                , null
                , null,
                DatabaseTableStringList.DivisionAndGroup.parentId.toString() + "," + DatabaseTableStringList.DivisionAndGroup.itemName.toString() + "," + DatabaseTableStringList.DivisionAndGroup.id.toString()
        ), null);
        // Both arrays are sized for every row, so slots for groups whose parent is not a listed
        // division stay null at the end of the result.
        int[] iSize = new int[2];
        iSize[0] = aCursor.getCount();
        iSize[1] = 3;
        String[][] divisionAndGroupAll = (String[][]) Array.newInstance(String.class, iSize);//行
        int[] iSize2 = new int[2];
        iSize2[0] = aCursor.getCount();
        iSize2[1] = 3;
        divisionAndGroup = (String[][]) Array.newInstance(String.class, iSize2);//行
        aCursor.moveToFirst();
        for (int i = 0; i < divisionAndGroupAll.length; i++) {
            divisionAndGroupAll[i][0] = aCursor.getString(0);
            divisionAndGroupAll[i][1] = aCursor.getString(1);
            divisionAndGroupAll[i][2] = aCursor.getString(2);
            aCursor.moveToNext();
        }
        aCursor.close();
        int count = 0;
        for (int divisioIndex = 0; divisioIndex < divisionAndGroupAll.length; divisioIndex++) {
            if (Integer.parseInt(divisionAndGroupAll[divisioIndex][1]) < 0) {
                divisionAndGroup[count++] = divisionAndGroupAll[divisioIndex];
                // Scanning starts at the division itself; its own parentId is negative and never
                // equals its id, so it is not added twice.
                for (int groupIndex = divisioIndex; groupIndex < divisionAndGroupAll.length; groupIndex++) {
                    if (divisionAndGroupAll[groupIndex][1].equals(divisionAndGroupAll[divisioIndex][2])) {
                        divisionAndGroup[count++] = divisionAndGroupAll[groupIndex];
                    }
                }
            }
        }
        return divisionAndGroup;
    }

    /**
     * Lists every division and group pair with seven text columns: dgParentId, dgId, registration
     * count, refill-due count, suspended count, division name and group name. Missing counts
     * become "0", and missing names fall back to the item with id 1, the root. Rows with
     * dgParentId -99 come first, then rows sorted by division and group name.
     */
    public String[][] getworkListForAll() {
        Cursor cursor = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1", null);
        // No item with id 1: null is returned and the list query is never run.
        if (cursor.getCount() < 1)
            return null;
        cursor.moveToFirst();
        NFCsencer.rootName = cursor.getString(0);
        String rootValue = cursor.getString(0);

        /*
        　底下sql　説明：　['dgid']は部門ID、'dgParentId'は部門の親ID
        　リストを部門ID、部門の親IDを分類する、'allcount'は全件数数を計算する、refillcountはつ再潤滑期限情報の件数を計算する、
        　suspendcountは運動休止中の件数を計算する、'divisionName'は部門情報の名前、'groupname'はグループ情報の名前
        　空表示ための名前は'divisionName'を代表する
         */

        cursor = NFCsencer.db.rawQuery("select x.dgparentid,x.dgid,a.allcount,b.refillcount,c.suspendcount,e.divisionName,f.groupname from(select id as dgid, parentId as dgParentId from divisionAndGroup group by dgid,dgparentId)as x left join (select dgid,dgparentid,count(dgparentid) as allcount from registration group by dgid,dgparentid) as a on x.dgid=a.dgid and x.dgparentid= a.dgparentid  left join (select dgid,dgparentid,count(dgparentid) as refillcount from registration where warnedDate<date('now','+1 days') group by dgid,dgparentid)  as b on x.dgid=b.dgid and x.dgparentid= b.dgparentid  left join (select dgid,dgparentid,count(dgparentid) as suspendcount from suspendreg  group by dgid,dgparentid) as c on x.dgid=c.dgid and x.dgparentid= c.dgparentid  left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid or (x.dgid=e.dgid and x.dgparentid=e.dgparentid) left join  (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid  order by (CASE WHEN x.dgParentId=-99 THEN 1 ELSE 2 END),e.divisionName,f.groupname",null);

        // The division join matches on the parent id, or on the item's own id when the item is
        // itself a division, so both levels get a division name. The group join only matches items
        // with a positive parent.
        if (cursor.getCount() > 0) {
            String[][] groupList = new String[cursor.getCount()][7];
            cursor.moveToFirst();
            for (int i = 0; i < groupList.length; i++) {
                // A row whose dgParentId is null leaves its slot as seven nulls; the cursor still
                // advances, so later rows keep their positions.
                if(cursor.getString(0)!=null) {
                    groupList[i][0] = cursor.getString(0);
                    groupList[i][1] = cursor.getString(1);
                    groupList[i][2] = cursor.getString(2);
                    groupList[i][3] = cursor.getString(3);
                    groupList[i][4] = cursor.getString(4);
                    groupList[i][5] = cursor.getString(5);
                    groupList[i][6] = cursor.getString(6);
                    /*
                     * はnullの代わりに表示「0」
                     */
                    if (groupList[i][2] == null)
                        groupList[i][2] = "0";
                    if (groupList[i][3] == null)
                        groupList[i][3] = "0";
                    if (groupList[i][4] == null)
                        groupList[i][4] = "0";

                    /*
                    部門はは空の場合は、rootnameを代表する
                    グループはは空の場合は、所属部門名を代表する
                     */
                    if (groupList[i][0].equals("-99")) {
                        // Root-level items show the root name in both name columns.
                        groupList[i][5] = rootValue;
                        groupList[i][6] = rootValue;
                    }
                    else if (groupList[i][0].equals("-1")) {
                        // For dgParentId -1 the item is looked up among entries whose parentid is
                        // -1. The division column is blanked and the group column shows that
                        // item's own name.
                        groupList[i][5] = "";
                        Cursor getgroupdivision = NFCsencer.db.rawQuery("select itemName  from divisionandgroup where parentid = -1 and id = " + groupList[i][1], null);
                        getgroupdivision.moveToFirst();
                        groupList[i][6] = getgroupdivision.getString(0);
                        getgroupdivision.close();
                    }
                    /*
                    はまだ空があれば、rootnameを代表する
                     */
                    if (groupList[i][5] == null) {
                        // Names still null after the joins, for example an id with no
                        // DivisionAndGroup entry, fall back to the root name.
                        groupList[i][5] = rootValue;
                    }
                    if (groupList[i][6] == null) {
                        groupList[i][6] = rootValue;
                    }
                    cursor.moveToNext();
                }else{
                    cursor.moveToNext();
                }
            }
            cursor.close();
            return groupList;
        } else {
            cursor.close();
            return null;
        }
    }

    /**
     * For one division and group, lists each install region that holds registrations or
     * suspensions, as four text columns: region, registration count, refill-due count and
     * suspended count. Missing counts become "0". The region set is the UNION of both tables, so a
     * region holding only suspended units still appears, with 0 registrations. rootDGPID and
     * rootDGID are pasted into the SQL as numbers.
     */
    public  String[][] getworkListForSingleDG(int rootDGPID, int rootDGID)   // 获取指定部门与组的作业表
    {
        Cursor cursor2 = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1" , null);
        if(cursor2.getCount()<1){
            return null;
        }
        cursor2.moveToFirst();
        NFCsencer.rootName = cursor2.getString(0);
        Cursor cursor = NFCsencer.db.rawQuery("select x.dgparentid,x.dgid,x.installregion,a.allcount,b.refillcount,c.suspendcount,e.divisionName,f.groupname from"+
                "(select dgid,dgparentid,installregion from registration where dgparentid = "+rootDGPID+" and dgid = "+rootDGID+" group by dgid,dgparentid,installregion union "+
                " select dgid,dgparentid,installregion from suspendreg where dgparentid = "+rootDGPID+" and dgid = "+rootDGID+"  group by dgid,dgparentid,installregion)as x "+
                "left join "+
                "(select dgid,dgparentid,installregion,count(installregion) as allcount from registration where dgparentid = "+rootDGPID+" and dgid = "+rootDGID+" group by dgid,dgparentid,installregion) as a "+
                "on x.dgid=a.dgid and x.dgparentid= a.dgparentid and x.installregion=a.installregion "+
                "left join "+
                "(select dgid,dgparentid,installregion,count(installregion) as refillcount from registration where warnedDate<date('now','+1 days') and dgparentid = "+rootDGPID+" and dgid = "+rootDGID+" group by dgid,dgparentid,installregion)  as b "+
                "on x.dgid=b.dgid and x.dgparentid= b.dgparentid and x.installregion=b.installregion "+
                "left join "+
                "(select dgid,dgparentid,installregion,count(installregion) as suspendcount from suspendreg where dgparentid = "+rootDGPID+" and dgid = "+rootDGID+"  group by dgid,dgparentid,installregion) as c "+
                "on x.dgid=c.dgid and x.dgparentid= c.dgparentid and x.installregion=c.installregion "+
                "left join "+
                " (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e  "+
                " on x.dgparentid=e.dgid "+
                " left join "+
                " (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f "+
                " on x.dgid=f.dgid "+
                " order by e.divisionName,f.groupname,x.installregion",null);
        String workListResult[][];
        // Division and group names are selected but not copied into the four result columns.
        if (cursor.getCount() > 0) {
            workListResult = new String[cursor.getCount()][4];
            cursor.moveToFirst();
            for (int i = 0; i < workListResult.length; i++) {
                // A row whose dgParentId is null leaves its slot as four nulls, and the cursor
                // moves on.
                if(cursor.getString(0)==null){
                    cursor.moveToNext();
                }else {
                    workListResult[i][0] = cursor.getString(2);
                    workListResult[i][1] = cursor.getString(3);
                    workListResult[i][2] = cursor.getString(4);
                    workListResult[i][3] = cursor.getString(5);

                    if (workListResult[i][1] == null) {
                        workListResult[i][1] = "0";
                    }
                    if (workListResult[i][2] == null) {
                        workListResult[i][2] = "0";
                    }
                    if (workListResult[i][3] == null) {
                        workListResult[i][3] = "0";
                    }
                    cursor.moveToNext();
                }
            }
            cursor.close();
            return workListResult;
        }
        cursor.close();
        return null;
    }

    /**
     * Summarises finished work per division, group and install region from Record rows with
     * recordState 0 or 1. It returns five columns: dgParentId, dgId, region, the state-0 count and
     * the state-1 count. Each state gets its own grouped row, so one region can appear twice.
     */
    public String[][] getworkDoneList(){            //作业表作业完成计算
        // Record rows are joined to DivisionAndGroup twice: on dgId for the group name, then on
        // that group's dgParentId for the division name. Because the joins are inner, rows without
        // matching entries drop out.
        Cursor cursor = NFCsencer.db.rawQuery("select dgParentId , dgId ,installRegion, recordState,count(recordState), R.[itemName] as groupName , d.[itemName] as divisionName from (select * from Record inner join DivisionAndGroup on Record.dgId =   DivisionAndGroup.id) as R inner join DivisionAndGroup as d on R.dgParentId = d.id where recordState=0 or recordState=1 group by dgId,installRegion,recordState order by divisionName,groupName,installRegion,recordState",null);
        // Restarted suspensions (restartRecordDate set and dlSP above 0) are counted per group and
        // region, with a constant 0 in the state column so the layout mirrors the first query.
        Cursor cursor2 = NFCsencer.db.rawQuery("select dgParentId , dgId ,installRegion, 0,count(installRegion),R.itemName as groupName,d.[itemName] as DivisionName from (\tselect * from SuspendReg inner join DivisionAndGroup on SuspendReg.dgId =   DivisionAndGroup.id) as R inner join DivisionAndGroup as d on R.dgParentId = d.id  where restartRecordDate is not null and dlSP > 0 group by dgId,installRegion order by divisionName,groupName,installRegion" , null);
        String workDoneList[][];
        if (cursor.getCount() > 0) {
            workDoneList = new String[cursor.getCount()][7];
            cursor.moveToFirst();
            cursor2.moveToFirst();
            int  count = 0;
            for (int i = 0; i < workDoneList.length; i++) {

                workDoneList[i][0] = cursor.getString(0);
                workDoneList[i][1] = cursor.getString(1);
                workDoneList[i][2] = cursor.getString(2);
                workDoneList[i][5] = cursor.getString(5);
                workDoneList[i][6] = cursor.getString(6);

                count++;



                // State 0 puts its count in column 3. State 1 puts its count in column 4 and
                // starts column 3 at "0".
                if(cursor.getInt(3)==0){
                    workDoneList[i][3] =cursor.getString(4);
                    if(cursor.getString(0)==workDoneList[i][0]&&workDoneList[i][1]==cursor.getString(1)&&workDoneList[i][2].compareTo(cursor.getString(1))==0){
                        workDoneList[i][4] =cursor.getString(4);
                    }else{

                        workDoneList[i][4] ="0";

                    }
                }else{
                    workDoneList[i][3] ="0";
                    workDoneList[i][4] =cursor.getString(4);
                }


                // 加上同部门同组的停用登记数量
                while(cursor2.isAfterLast() == false ){

                    // cursor2 is scanned in full for every Record row, and its counts are added to
                    // column 3 whenever division and group names match. The region is not
                    // compared, so the count is added to every region row of that group.
                    if(cursor2.getString(6).compareTo(cursor.getString(6))==0 && cursor2.getString(5).compareTo(cursor.getString(5))==0){
                        workDoneList[i][3] = String.valueOf(Integer.parseInt(workDoneList[i][3])+Integer.parseInt(cursor2.getString(4)));
                    }
                    cursor2.moveToNext();

                }
                // Rewinding lets the next Record row scan the suspension rows again from the
                // start.
                cursor2.moveToFirst();
                if(workDoneList[i][4]==null){
                    workDoneList[i][4]="0";
                }
                cursor.moveToNext();

            }
            cursor.close();
            cursor2.close();

            // count equals the number of Record rows, so every row is kept; the name columns are
            // dropped from the result.
            String workDoneListResult[][] = new String[count][5];
            for(int i = 0; i < count; i++) {
                workDoneListResult[i][0] = workDoneList[i][0];
                workDoneListResult[i][1] = workDoneList[i][1];
                workDoneListResult[i][2] = workDoneList[i][2];
                workDoneListResult[i][3] = workDoneList[i][3] ;
                workDoneListResult[i][4] = workDoneList[i][4];

            }

            cursor.close();
            cursor2.close();
            return workDoneListResult;
        }
        else if (cursor2.getCount() > 0) {
            // No Record rows but some restarted suspensions: each suspension row becomes a result
            // row with its count in column 3 and "0" in column 4.
            workDoneList = new String[cursor2.getCount()][5];
            cursor2.moveToFirst();
            for (int i = 0; i < workDoneList.length; i++) {
                workDoneList[i][0] = cursor2.getString(0);
                workDoneList[i][1] = cursor2.getString(1);
                workDoneList[i][2] = cursor2.getString(2);
                workDoneList[i][3] = cursor2.getString(4);
                if( workDoneList[i][4]==null) {
                    workDoneList[i][4] = "0";
                }
                cursor2.moveToNext();
            }
            cursor.close();
            cursor2.close();
            return workDoneList;
        }
        cursor.close();
        cursor2.close();
        workDoneList = null;
        return workDoneList;
    }

    /**
     * Lists every registration as six text columns: dgParentId, dgId, install region, serial,
     * division name and group name, with root-level items first. null when no item has id 1 or
     * there are no registrations.
     */
    public  String[][] getworkSnAllList ( )   // 全部资料
    {

        Cursor cursor2 = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1" , null);
        if(cursor2.getCount()<1){
            return null;
        }
        cursor2.moveToFirst();
        String itemname = cursor2.getString(0);
        NFCsencer.rootName = itemname;

        // The division join matches on the parent id, or on the item's own id when the item is
        // itself a division, so rows at both levels get a division name.
        Cursor cursor = NFCsencer.db.rawQuery("select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname from  "+
                "(select dgParentId , dgId ,installRegion,sn from Registration   Order By dgParentId,dgId,installRegion,sn)as x"+

                "\n left join "+

                 " (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid or (x.dgid=e.dgid and x.dgparentid=e.dgparentid)  "+

                "\nleft join"+

                 "    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid "+

                "\n order by (CASE WHEN x.dgParentId=-99 THEN 1 ELSE 2 END),e.divisionName,f.groupname,x.dgid,x.installregion,x.sn",null);

        String workSnList[][];
        if (cursor.getCount() > 0) {

            workSnList = new String[cursor.getCount()][6];
            cursor.moveToFirst();
            int i = 0;
            while (cursor.isAfterLast() == false) {
                workSnList[i][0] = cursor.getString(0);
                workSnList[i][1] = cursor.getString(1);
                workSnList[i][2] = cursor.getString(2);
                workSnList[i][3] = cursor.getString(3);
                workSnList[i][4] = cursor.getString(4);
                workSnList[i][5] = cursor.getString(5);
                // -99: 直属根节点, -1: 直属部门
                if (workSnList[i][0].equals("-99")) {
                    workSnList[i][4] = itemname;
                    workSnList[i][5] = itemname;
                }
                else if (workSnList[i][0].equals("-1")) {

                    // An item directly under a -1 parent takes its group column from its own
                    // itemName, looked up by id, and its division column is left empty.
                    Cursor cursor3 = NFCsencer.db.rawQuery("select itemName  from divisionandgroup where parentid = -1 and id = "+workSnList[i][1] , null);

                    cursor3.moveToFirst();
                    workSnList[i][4] = "";
                    workSnList[i][5] = cursor3.getString(0);
                    cursor3.close();
                }

                cursor.moveToNext();
                i++;
            }
            cursor.close();
            return workSnList;
        }
        cursor.close();
        return null;
    }
    /**
     * Same six columns, limited to one division and group whose ids are pasted into the SQL. The
     * root item with id 1 must exist, because its name is read without a row-count check. Names
     * still null afterwards fall back to the root name.
     */
    public  String[][] getworkSnAllList (String dgParentId , String dgId)   // 指定部门与组的全部资料
    {

        Cursor cursor2 = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1" , null);
        cursor2.moveToFirst();
        String itemname = cursor2.getString(0);
        NFCsencer.rootName = itemname;

        // The division join here uses only the parent id, because the filter already fixes both
        // dgParentId and dgId.
        Cursor cursor = NFCsencer.db.rawQuery("select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname from  "+
                "(select dgParentId , dgId ,installRegion,sn from Registration  where dgparentid = "+dgParentId+" and dgid = "+dgId+"  COLLATE NOCASE Order By dgParentId,dgId,installRegion,sn)as x"+

                "\n left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid  "+

                "\nleft join"+

                "    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid "+

                "\n order by e.divisionName,f.groupname,x.installregion,x.sn",null);

        String workSnList[][];
        if (cursor.getCount() > 0) {

            workSnList = new String[cursor.getCount()][6];
            cursor.moveToFirst();
            int i = 0;
            while (cursor.isAfterLast() == false) {
                workSnList[i][0] = cursor.getString(0);
                workSnList[i][1] = cursor.getString(1);
                workSnList[i][2] = cursor.getString(2);
                workSnList[i][3] = cursor.getString(3);
                workSnList[i][4] = cursor.getString(4);
                workSnList[i][5] = cursor.getString(5);
                if (workSnList[i][0].equals("-99")) {
                    workSnList[i][4] = itemname;
                    workSnList[i][5] = itemname;
                }
                else if (workSnList[i][0].equals("-1")) {

                    workSnList[i][4] = "";
                    Cursor cursor3 = NFCsencer.db.rawQuery("select itemName  from divisionandgroup where parentid = -1 and id = "+workSnList[i][1] , null);

                    cursor3.moveToFirst();
                    workSnList[i][5] = cursor3.getString(0);
                    cursor3.close();
                }
                // Fallbacks for ids with no DivisionAndGroup entry, where the left joins produced
                // no name.
                if(workSnList[i][4]==null){
                    workSnList[i][4]=itemname;
                }
                if(workSnList[i][5]==null){
                    workSnList[i][5]=itemname;
                }

                cursor.moveToNext();
                i++;
            }
            cursor.close();
            return workSnList;
        }
        cursor.close();
        return null;
    }
    /**
     * Registrations whose lastRecordStateForTS is 3, as the same six columns as getworkSnAllList,
     * with root-level items first and missing names replaced by the root name; null when there are
     * none or no root item exists.
     */
    public  String[][] getworkTroubleShootingList ( )   // 故障排除资料
    {

        Cursor cursor2 = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1" , null);
        if(cursor2.getCount()<1){
            return null;
        }
        cursor2.moveToFirst();
        String itemname = cursor2.getString(0);
        NFCsencer.rootName = itemname;

        Cursor cursor = NFCsencer.db.rawQuery("select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname from  "+
                "(select dgParentId , dgId ,installRegion,sn from Registration where lastRecordStateForTS=3  COLLATE NOCASE Order By dgParentId,dgId,installRegion,sn)as x"+

                "\n left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid  or (x.dgid=e.dgid and x.dgparentid=e.dgparentid) "+

                "\nleft join"+

                "    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid "+

                "\n order by (CASE WHEN x.dgParentId=-99 THEN 1 ELSE 2 END),e.divisionName,f.groupname,x.installregion,x.sn",null);

        String workSnList[][];
        if (cursor.getCount() > 0) {

            workSnList = new String[cursor.getCount()][6];
            cursor.moveToFirst();
            int i = 0;
            while (cursor.isAfterLast() == false) {
                workSnList[i][0] = cursor.getString(0);
                workSnList[i][1] = cursor.getString(1);
                workSnList[i][2] = cursor.getString(2);
                workSnList[i][3] = cursor.getString(3);
                workSnList[i][4] = cursor.getString(4);
                workSnList[i][5] = cursor.getString(5);
                if (workSnList[i][0].equals("-99")) {
                    workSnList[i][4] = itemname;
                    workSnList[i][5] = itemname;
                }
                else if (workSnList[i][0].equals("-1")) {

                    workSnList[i][4] = "";
                    Cursor cursor3 = NFCsencer.db.rawQuery("select itemName  from divisionandgroup where parentid = -1 and id = "+workSnList[i][1] , null);

                    cursor3.moveToFirst();
                    workSnList[i][5] = cursor3.getString(0);
                    cursor3.close();
                }
                if(workSnList[i][4]==null){
                    workSnList[i][4]=itemname;
                }
                if(workSnList[i][5]==null){
                    workSnList[i][5]=itemname;
                }
                cursor.moveToNext();
                i++;
            }
            cursor.close();
            return workSnList;
        }
        cursor.close();
        return null;
    }
    /**
     * Trouble-shooting rows for one division and group, with both ids pasted into the SQL. The
     * root item must exist, since its name is read without a count check.
     */
    public  String[][] getworkTroubleShootingList ( String dgParentId , String dgId )   // 指定部门与组的故障排除资料
    {

        Cursor cursor2 = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1" , null);
        cursor2.moveToFirst();
        String itemname = cursor2.getString(0);
        NFCsencer.rootName = itemname;

        // Ordering also includes dgid between the group name and the region, unlike the unfiltered
        // version.
        Cursor cursor = NFCsencer.db.rawQuery("select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname from  "+
                "(select dgParentId , dgId ,installRegion,sn from Registration where lastRecordStateForTS=3  and dgparentid = "+dgParentId+" and dgid = "+dgId+"  COLLATE NOCASE Order By dgParentId,dgId,installRegion,sn)as x"+

                "\n left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid  "+

                "\nleft join"+

                "    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid "+

                "\n order by e.divisionName,f.groupname,x.dgid,x.installregion,x.sn",null);

        String workSnList[][];
        if (cursor.getCount() > 0) {

            workSnList = new String[cursor.getCount()][6];
            cursor.moveToFirst();
            int i = 0;
            while (cursor.isAfterLast() == false) {
                workSnList[i][0] = cursor.getString(0);
                workSnList[i][1] = cursor.getString(1);
                workSnList[i][2] = cursor.getString(2);
                workSnList[i][3] = cursor.getString(3);
                workSnList[i][4] = cursor.getString(4);
                workSnList[i][5] = cursor.getString(5);
                if (workSnList[i][0].equals("-99")) {
                    workSnList[i][4] = itemname;
                    workSnList[i][5] = itemname;
                }
                else if (workSnList[i][0].equals("-1")) {

                    workSnList[i][4] = "";
                    Cursor cursor3 = NFCsencer.db.rawQuery("select itemName  from divisionandgroup where parentid = -1 and id = "+workSnList[i][1] , null);

                    cursor3.moveToFirst();
                    workSnList[i][5] = cursor3.getString(0);
                    cursor3.close();
                }
                if(workSnList[i][4]==null){
                    workSnList[i][4]=itemname;
                }
                if(workSnList[i][5]==null){
                    workSnList[i][5]=itemname;
                }
                cursor.moveToNext();
                i++;
            }
            cursor.close();
            return workSnList;
        }
        cursor.close();
        return null;
    }
    /**
     * Registrations whose routine inspection is due, using the same julianday test as
     * getUnderPatrollRoutineInspectionCount, returned as the same six columns with root-level
     * items first.
     */
    public  String[][] getworkRoutineInspectionList ( )   // 到期例行巡检资料
    {

        Cursor cursor2 = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1" , null);
        if(cursor2.getCount()<1){
            return null;
        }
        cursor2.moveToFirst();
        String itemname = cursor2.getString(0);
        NFCsencer.rootName = itemname;

        // 巡检周期未设定时按30天计算
        Cursor cursor = NFCsencer.db.rawQuery("select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname from  "+
                "(select dgParentId , dgId ,installRegion,sn from Registration where (julianday('now','1 days')-julianday( previousPatrolDate )>riPeriod)or(riPeriod is null and (julianday('now','1 days')-julianday( previousPatrolDate ))>30)or(previousPatrolDate is null and (julianday('now','1 days')-julianday( regDate ))>riPeriod)or(riPeriod is null and previousPatrolDate is null and (julianday('now','1 days')-julianday( regDate ))>30) COLLATE NOCASE Order By dgParentId,dgId,installRegion,sn)as x"+

                "\n left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid or (x.dgid=e.dgid and x.dgparentid=e.dgparentid)  "+

                "\nleft join"+

                "    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid "+

                "\n order by (CASE WHEN x.dgParentId=-99 THEN 1 ELSE 2 END),e.divisionName,f.groupname,x.dgid,x.installregion,x.sn",null);

        // The array is sized from the row count, and the loop fills it in cursor order until the
        // cursor runs out.
        String workSnList[][];
        if (cursor.getCount() > 0) {

            workSnList = new String[cursor.getCount()][6];
            cursor.moveToFirst();
            int i = 0;
            while (cursor.isAfterLast() == false) {
                workSnList[i][0] = cursor.getString(0);
                workSnList[i][1] = cursor.getString(1);
                workSnList[i][2] = cursor.getString(2);
                workSnList[i][3] = cursor.getString(3);
                workSnList[i][4] = cursor.getString(4);
                workSnList[i][5] = cursor.getString(5);
                if (workSnList[i][0].equals("-99")) {
                    workSnList[i][4] = itemname;
                    workSnList[i][5] = itemname;
                }
                else if (workSnList[i][0].equals("-1")) {

                    Cursor cursor3 = NFCsencer.db.rawQuery("select itemName  from divisionandgroup where parentid = -1 and id = "+workSnList[i][1] , null);

                    cursor3.moveToFirst();
                    workSnList[i][4] = "";
                    workSnList[i][5] = cursor3.getString(0);
                    cursor3.close();
                }
                cursor.moveToNext();
                i++;
            }
            cursor.close();
            return workSnList;
        }
        cursor.close();
        return null;
    }

    /**
     * Due-inspection rows for one division and group, with both ids bound as parameters. The four
     * due conditions are wrapped in parentheses, so the dgparentid and dgid filters apply to all
     * of them.
     */
    public String[][] getworkRoutineInspectionList(String dgParentId, String dgId) {
		final int columnCount=6;
		Cursor cursor;
		Cursor idsListCursor;
		String[] whereArgs = null;
		//取出根结点别名
		String sql="select itemname from DivisionAndGroup where  id=1";
		// Reads the root name first. A database without item id 1 makes getString fail, because
		// the row count is not checked.
		cursor = NFCsencer.db.rawQuery(sql, whereArgs);
		cursor.moveToFirst();
		String rootName=cursor.getString(0);
		NFCsencer.rootName =rootName;


		sql  = "select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname from  " +
				"(select dgParentId , dgId ,installRegion,sn from Registration where ((julianday('now','1 days')-julianday( previousPatrolDate )>riPeriod)" +
				"or(riPeriod is null and (julianday('now','1 days')-julianday( previousPatrolDate ))>30)" +
				"or(previousPatrolDate is null and (julianday('now','1 days')-julianday( regDate ))>riPeriod)" +
				"or(riPeriod is null and previousPatrolDate is null and (julianday('now','1 days')-julianday( regDate ))>30)) and dgparentid = ?" +
				" and dgid = ? COLLATE NOCASE Order By dgParentId,dgId,installRegion,sn)as x\n" +
				" left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid  \n" +
				"left join    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid \n" +
				" order by e.divisionName,f.groupname,x.installregion,x.sn";
		idsListCursor=NFCsencer.db.rawQuery(sql, new String[]{dgParentId, dgId});


		if(idsListCursor.getCount() > 0){
			String[][] idsList =new String[idsListCursor.getCount()][columnCount];
			idsListCursor.moveToFirst();
			int index=0;
			while(idsListCursor.isAfterLast() == false){
                idsList[index][0]=idsListCursor.getString(0);
                idsList[index][1]=idsListCursor.getString(1);
                idsList[index][2]=idsListCursor.getString(2);
                idsList[index][3]=idsListCursor.getString(3);
                idsList[index][4]=idsListCursor.getString(4);
                idsList[index][5]=idsListCursor.getString(5);
 				// dgParentId -99 marks rows directly under the root; the -1 case below looks the
 				// item up among division entries.
 				if (idsList[index][0].equals("-99"))
				{
					//若为未分配
					idsList[index][4]=rootName;
					idsList[index][5]=rootName;

				}
				else
				{
					if (idsList[index][0].equals("-1"))
					{
						idsList[index][4]="";//由于左连接，该值为空
						sql = "select itemName  from divisionandgroup where parentid = -1 and id = "+idsList[index][1];
						cursor = NFCsencer.db.rawQuery(sql, null);
						cursor.moveToFirst();
						idsList[index][5]=cursor.getString(0);
						cursor.close();

					}

				}

				// Names still null after the joins fall back to the root name.
				if (idsList[index][4]==null)
				{
					idsList[index][4]=rootName;
				}
				if (idsList[index][5]==null)
				{
					idsList[index][5]=rootName;
				}
				idsListCursor.moveToNext();
				index++;
			}
			idsListCursor.close();
			return idsList;
		}
		else{
			idsListCursor.close();
			return null;
		}
	}
    /**
     * Registrations whose warned date is today or earlier, by the same text comparison with
     * tomorrow's date used in getUnderPatrollReFillCount, returned as the same six columns with
     * root-level items first; null when there is no root item or no such row.
     */
    public String[][] getworkRoutineReplacementList() {
        final int columnCount = 6;
        Cursor cursor;
        Cursor idsListCursor;
        String[] whereArgs = null;
        //取出根结点别名
        String sql = "select itemname from DivisionAndGroup where  id=1";
        cursor = NFCsencer.db.rawQuery(sql, whereArgs);
        if (cursor.getCount() < 1) {
            return null;
        }
        cursor.moveToFirst();
        String rootName = cursor.getString(0);
        NFCsencer.rootName = rootName;

        // The division join accepts either the parent id or the item's own id, so both divisions
        // and groups get a division name.
        sql = "select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname from  " +
                "(select dgParentId , dgId ,installRegion,sn from Registration where warnedDate<date('now','+1 days')  " +
                "COLLATE NOCASE Order By dgParentId,dgId,installRegion,sn)as x\n" +
                " left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid or (x.dgid=e.dgid and x.dgparentid=e.dgparentid) \n" +
                "left join    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid \n" +
                " order by (CASE WHEN x.dgParentId=-99 THEN 1 ELSE 2 END),e.divisionName,f.groupname,x.dgid,x.installregion,x.sn";


        idsListCursor = NFCsencer.db.rawQuery(sql, whereArgs);
        if (idsListCursor.getCount() > 0) {
            String[][] idsList = new String[idsListCursor.getCount()][columnCount];
            idsListCursor.moveToFirst();
            int index = 0;
            while (idsListCursor.isAfterLast() == false) {
                idsList[index][0] = idsListCursor.getString(0);
                idsList[index][1] = idsListCursor.getString(1);
                idsList[index][2] = idsListCursor.getString(2);
                idsList[index][3] = idsListCursor.getString(3);
                idsList[index][4] = idsListCursor.getString(4);
                idsList[index][5] = idsListCursor.getString(5);
                // Root-level rows show the root name in both name columns; -1 rows get their own
                // itemName in the group column.
                if (idsList[index][0].equals("-99")) {
                    //若为未分配
                    idsList[index][4] = rootName;
                    idsList[index][5] = rootName;

                } else {
                    if (idsList[index][0].equals("-1")) {
                        idsList[index][4] = "";//由于左连接，该值为空
                        sql = "select itemName  from divisionandgroup where parentid = -1 and id = " + idsList[index][1];
                        cursor = NFCsencer.db.rawQuery(sql, null);
                        cursor.moveToFirst();
                        idsList[index][5] = cursor.getString(0);
                        cursor.close();
                    }

                }

                if (idsList[index][4]==null)
                {
                    idsList[index][4]=rootName;
                }
                if (idsList[index][5]==null)
                {
                    idsList[index][5]=rootName;
                }

                idsListCursor.moveToNext();
                index++;
            }
            idsListCursor.close();
            return idsList;
        } else {
            idsListCursor.close();
            return null;
        }
    }

    /**
     * Refill-due rows for one division and group, with both ids bound as parameters. The root item
     * must exist, since its name is read without a count check.
     */
    public String[][] getworkRoutineReplacementList(String dgParentId, String dgId) {
		final int columnCount=6;
		Cursor cursor;
		Cursor idsListCursor;
		String[] whereArgs = null;
		//取出根结点别名
		String sql="select itemname from DivisionAndGroup where  id=1";
		cursor = NFCsencer.db.rawQuery(sql, whereArgs);
		cursor.moveToFirst();
		String rootName=cursor.getString(0);
		NFCsencer.rootName =rootName;


		// The division join uses only the parent id, because both ids are already fixed by the
		// filter.
		sql  = "select x.dgparentid , x.dgid , x.installregion , x.sn , e.divisionName , f.groupname from  " +
				"(select dgParentId , dgId ,installRegion,sn from Registration where  warnedDate<date('now','+1 days')  and dgparentid = ?" +
				" and dgid = ? COLLATE NOCASE Order By dgParentId,dgId,installRegion,sn)as x\n" +
				" left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid  \n" +
				"left join    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid \n" +
				" order by e.divisionName,f.groupname,x.installregion,x.sn";
		idsListCursor=NFCsencer.db.rawQuery(sql, new String[]{dgParentId, dgId});


		if(idsListCursor.getCount() > 0){
			String[][] idsList =new String[idsListCursor.getCount()][columnCount];
			idsListCursor.moveToFirst();
			int index=0;
			while(idsListCursor.isAfterLast() == false){
                idsList[index][0]=idsListCursor.getString(0);
                idsList[index][1]=idsListCursor.getString(1);
                idsList[index][2]=idsListCursor.getString(2);
                idsList[index][3]=idsListCursor.getString(3);
                idsList[index][4]=idsListCursor.getString(4);
                idsList[index][5]=idsListCursor.getString(5);
 				if (idsList[index][0].equals("-99"))
				{
					//若为未分配
					idsList[index][4]=rootName;
					idsList[index][5]=rootName;

				}
				else
				{
					if (idsList[index][0].equals("-1"))
					{
						idsList[index][4]="";//由于左连接，该值为空
						sql = "select itemName  from divisionandgroup where parentid = -1 and id = "+idsList[index][1];
						cursor = NFCsencer.db.rawQuery(sql, null);
						cursor.moveToFirst();
						idsList[index][5]=cursor.getString(0);
						cursor.close();

					}

				}

				if (idsList[index][4]==null)
				{
					idsList[index][4]=rootName;
				}
				if (idsList[index][5]==null)
				{
					idsList[index][5]=rootName;
				}


				idsListCursor.moveToNext();
				index++;
			}
			idsListCursor.close();
			return idsList;
		}
		else{
			idsListCursor.close();
			return null;
		}
	}

    /**
     * Registrations whose lastRecordState is 1, as the same six columns with root-level items
     * first. Any exception, including a failed name lookup, makes the method return null.
     */
    public String[][] getworkErrorReportList() {
        try {
			final int columnCount = 6;
			Cursor cursor;
			Cursor idsListCursor;
			String[] whereArgs = null;
			//取出根结点别名
			String sql = "select itemname from DivisionAndGroup where  id=1";
			cursor = NFCsencer.db.rawQuery(sql, whereArgs);
			if (cursor.getCount() < 1) {
				return null;
			}
			cursor.moveToFirst();
			String rootName = cursor.getString(0);
			NFCsencer.rootName = rootName;


			// Same join and ordering as the other unfiltered lists; only the lastRecordState
			// filter differs.
			sql = "select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname from  " +
					"(select dgParentId , dgId ,installRegion,sn from Registration where lastRecordState = 1" +
					" COLLATE NOCASE Order By dgParentId,dgId,installRegion,sn)as x\n" +
					" left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid or (x.dgid=e.dgid and x.dgparentid=e.dgparentid) \n" +
					"left join    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid \n" +
					" order by (CASE WHEN x.dgParentId=-99 THEN 1 ELSE 2 END),e.divisionName,f.groupname,x.dgid,x.installregion,x.sn";


			idsListCursor = NFCsencer.db.rawQuery(sql, whereArgs);
			if (idsListCursor.getCount() > 0) {
				String[][] idsList = new String[idsListCursor.getCount()][columnCount];
				idsListCursor.moveToFirst();
				int index = 0;
				while (idsListCursor.isAfterLast() == false) {
					idsList[index][0] = idsListCursor.getString(0);
					idsList[index][1] = idsListCursor.getString(1);
					idsList[index][2] = idsListCursor.getString(2);
					idsList[index][3] = idsListCursor.getString(3);
					idsList[index][4] = idsListCursor.getString(4);
					idsList[index][5] = idsListCursor.getString(5);
					if (idsList[index][0].equals("-99")) {
						//若为未分配
						idsList[index][4] = rootName;
						idsList[index][5] = rootName;

					} else {
						if (idsList[index][0].equals("-1")) {
							idsList[index][4] = "";//由于左连接，该值为空
							sql = "select itemName  from divisionandgroup where parentid = -1 and id = " + idsList[index][1];
							cursor = NFCsencer.db.rawQuery(sql, null);
							cursor.moveToFirst();
							idsList[index][5] = cursor.getString(0);
							cursor.close();

						}

					}

					if (idsList[index][4] == null) {
						idsList[index][4] = rootName;
					}
					if (idsList[index][5] == null) {
						idsList[index][5] = rootName;
					}
					idsListCursor.moveToNext();
					index++;
				}
				idsListCursor.close();
				return idsList;
			} else {
				idsListCursor.close();
				return null;
			}
		}catch (Exception ex){
			// Errors from any query or row are turned into null, so callers cannot tell a failure
			// apart from an empty list.
			return null;
		}
	}

    /**
     * Error-report rows for one division and group, with both ids bound. Unlike the unfiltered
     * version, there is no catch, and a missing root item makes getString fail.
     */
    public String[][] getworkErrorReportList(String dgParentId, String dgId) {
		final int columnCount=6;
		Cursor cursor;
		Cursor idsListCursor;
		String[] whereArgs = null;
		//取出根结点别名
		String sql="select itemname from DivisionAndGroup where  id=1";
		cursor = NFCsencer.db.rawQuery(sql, whereArgs);
		cursor.moveToFirst();
		String rootName=cursor.getString(0);
		NFCsencer.rootName =rootName;


		// The division join uses the parent id only; unmatched names fall back to the root name
		// below.
		sql  = "select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname from  " +
				"(select dgParentId , dgId ,installRegion,sn from Registration where lastRecordState = 1 and dgparentid = ?" +
				" and dgid = ?  COLLATE NOCASE Order By dgParentId,dgId,installRegion,sn)as x\n" +
				" left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid  \n" +
				"left join    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid \n" +
				" order by e.divisionName,f.groupname,x.installregion,x.sn";
		idsListCursor=NFCsencer.db.rawQuery(sql, new String[]{dgParentId, dgId});


		if(idsListCursor.getCount() > 0){
			String[][] idsList =new String[idsListCursor.getCount()][columnCount];
			idsListCursor.moveToFirst();
			int index=0;
			while(idsListCursor.isAfterLast() == false){
                idsList[index][0]=idsListCursor.getString(0);
                idsList[index][1]=idsListCursor.getString(1);
                idsList[index][2]=idsListCursor.getString(2);
                idsList[index][3]=idsListCursor.getString(3);
                idsList[index][4]=idsListCursor.getString(4);
                idsList[index][5]=idsListCursor.getString(5);
 				if (idsList[index][0].equals("-99"))
				{
					//若为未分配
					idsList[index][4]=rootName;
					idsList[index][5]=rootName;

				}
				else
				{
					if (idsList[index][0].equals("-1"))
					{
						idsList[index][4]="";//由于左连接，该值为空
						sql = "select itemName  from divisionandgroup where parentid = -1 and id = "+idsList[index][1];
						cursor = NFCsencer.db.rawQuery(sql, null);
						cursor.moveToFirst();
						idsList[index][5]=cursor.getString(0);
						cursor.close();

					}

				}

				if (idsList[index][4]==null)
				{
					idsList[index][4]=rootName;
				}
				if (idsList[index][5]==null)
				{
					idsList[index][5]=rootName;
				}
				idsListCursor.moveToNext();
				index++;
			}
			idsListCursor.close();
			return idsList;
		}
		else{
			idsListCursor.close();
			return null;
		}
	}

    /**
     * Every SuspendReg row as the same six columns, with root-level items first; any exception
     * returns null.
     */
    public String[][] getworkSuspendList() {
        try {
			final int columnCount = 6;
			Cursor cursor;
			Cursor idsListCursor;
			String[] whereArgs = null;
			//取出根结点别名
			String sql = "select itemname from DivisionAndGroup where  id=1";
			cursor = NFCsencer.db.rawQuery(sql, whereArgs);
			if (cursor.getCount() < 1) {
				return null;
			}
			cursor.moveToFirst();
			String rootName = cursor.getString(0);
			NFCsencer.rootName = rootName;


			// Suspended rows are not filtered by restartRecordDate, so restarted suspensions are
			// listed too.
			sql = "select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname from  " +
					"(select dgParentId , dgId ,installRegion,sn from SuspendReg  " +
					" Order By dgParentId,dgId,installRegion,sn)as x\n" +
					" left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid or (x.dgid=e.dgid and x.dgparentid=e.dgparentid) \n" +
					"left join    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid \n" +
					" order by (CASE WHEN x.dgParentId=-99 THEN 1 ELSE 2 END),e.divisionName,f.groupname,x.dgid,x.installregion,x.sn";


			idsListCursor = NFCsencer.db.rawQuery(sql, whereArgs);
			if (idsListCursor.getCount() > 0) {
				String[][] idsList = new String[idsListCursor.getCount()][columnCount];
				idsListCursor.moveToFirst();
				int index = 0;
				while (idsListCursor.isAfterLast() == false) {
					idsList[index][0] = idsListCursor.getString(0);
					idsList[index][1] = idsListCursor.getString(1);
					idsList[index][2] = idsListCursor.getString(2);
					idsList[index][3] = idsListCursor.getString(3);
					idsList[index][4] = idsListCursor.getString(4);
					idsList[index][5] = idsListCursor.getString(5);
					if (idsList[index][0].equals("-99")) {
						//若为未分配
						idsList[index][4] = rootName;
						idsList[index][5] = rootName;

					} else {
						if (idsList[index][0].equals("-1")) {
							idsList[index][4] = "";//由于左连接，该值为空
							sql = "select itemName  from divisionandgroup where parentid = -1 and id = " + idsList[index][1];
							cursor = NFCsencer.db.rawQuery(sql, null);
							cursor.moveToFirst();
							idsList[index][5] = cursor.getString(0);
							cursor.close();

						}

					}

					if (idsList[index][4] == null) {
						idsList[index][4] = rootName;
					}
					if (idsList[index][5] == null) {
						idsList[index][5] = rootName;
					}
					idsListCursor.moveToNext();
					index++;
				}
				idsListCursor.close();
				return idsList;
			} else {
				idsListCursor.close();
				return null;
			}
		}catch (Exception ex){
			return null;
		}
	}

    /**
     * Suspended rows for one division and group, with both ids bound. Each row also carries
     * regDate, rfid and the SuspendReg id, so a caller can open the exact suspension record.
     */
    public String[][] getworkSuspendList(String dgParentId, String dgId) {
		// Nine columns: dgParentId, dgId, region, serial, division name, group name, regDate, rfid
		// and the SuspendReg id.
		final int columnCount=9;
		Cursor cursor;
		Cursor idsListCursor;
		String[] whereArgs = null;
		//取出根结点别名
		String sql="select itemname from DivisionAndGroup where  id=1";
		cursor = NFCsencer.db.rawQuery(sql, whereArgs);
		cursor.moveToFirst();
		String rootName=cursor.getString(0);
		NFCsencer.rootName =rootName;


		sql  = "select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname,x.regDate,x.rfid,x.id from  " +
				"(select dgParentId , dgId ,installRegion,sn,regDate,rfid,id from SuspendReg where  dgparentid = ?" +
				" and dgid = ?  COLLATE NOCASE Order By dgParentId,dgId,installRegion,sn)as x\n" +
				" left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid  \n" +
				"left join    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid \n" +
				" order by e.divisionName,f.groupname,x.installregion,x.sn";
		idsListCursor=NFCsencer.db.rawQuery(sql, new String[]{dgParentId, dgId});


		if(idsListCursor.getCount() > 0){
			String[][] idsList =new String[idsListCursor.getCount()][columnCount];
			idsListCursor.moveToFirst();
			int index=0;
			while(idsListCursor.isAfterLast() == false){
				idsList[index][0]=idsListCursor.getString(0);
				idsList[index][1]=idsListCursor.getString(1);
				idsList[index][2]=idsListCursor.getString(2);
				idsList[index][3]=idsListCursor.getString(3);
				idsList[index][4]=idsListCursor.getString(4);
				idsList[index][5]=idsListCursor.getString(5);
				// Columns 6 to 8 come straight from SuspendReg and are not touched by the name
				// fallbacks below.
				idsList[index][6]=idsListCursor.getString(6);
				idsList[index][7]=idsListCursor.getString(7);
				idsList[index][8]=idsListCursor.getString(8);

				if (idsList[index][0].equals("-99"))
				{
					//若为未分配
					idsList[index][4]=rootName;
					idsList[index][5]=rootName;

				}
				else
				{
					if (idsList[index][0].equals("-1"))
					{
						idsList[index][4]="";//由于左连接，该值为空
						sql = "select itemName  from divisionandgroup where parentid = -1 and id = "+idsList[index][1];
						cursor = NFCsencer.db.rawQuery(sql, null);
						cursor.moveToFirst();
						idsList[index][5]=cursor.getString(0);
						cursor.close();

					}

				}

				if (idsList[index][4]==null)
				{
					idsList[index][4]=rootName;
				}
				if (idsList[index][5]==null)
				{
					idsList[index][5]=rootName;
				}
				idsListCursor.moveToNext();
				index++;
			}
			idsListCursor.close();
			return idsList;
		}
		else{
			idsListCursor.close();
			return null;
		}
	}

    /**
     * Counts registrations in one division, group and install region whose downloadType is not
     * None. The two ids are bound as parameters, while the region is pasted in after its quotes
     * are doubled. A null region becomes the text "null" inside the literal and matches only rows
     * holding that text.
     */
    public int getworkAllDownloadCountSingleInstallRegion(String dgParentId, String dgId, String installRegion) {
		Cursor cursor;

		// quotes inside the region name are doubled so it stays one SQL literal
		String sql = sqlString.select( "sn", DatabaseTableStringList.TableName.Registration,
				DatabaseTableStringList.Registration.dgParentId.toString() + "=?" + " and "
						+ DatabaseTableStringList.Registration.dgId.toString() + "=?" + " and "
                        +DatabaseTableStringList.Registration.installRegion.toString()+"='"
                        +(installRegion == null ? null : installRegion.replace("'", "''"))+"' and "
						+ DatabaseTableStringList.Registration.downloadType.toString() + " !=  "
						+ DatabaseTableStringList.DownloadType.None.Value, null, null);

		// getCount alone gives the result; no column is read.
		cursor = NFCsencer.db.rawQuery(sql, new String[]{dgParentId, dgId});
		int index = cursor.getCount();
		cursor.close();
		return index;
	}

	/**
	 * -99999 is the no-reading sentinel and is stored as the text "null". getTemperature turns it
	 * back into "" because that text does not parse as a float.
	 */
	public void setTemperature(float temperature) {
		if(temperature == - 99999)
		ht.put( DatabaseTableStringList.Registration.temperature,"null" );
		else
			ht.put( DatabaseTableStringList.Registration.temperature,temperature );
	}

	/**
	 * Same sentinel handling as setTemperature, for vibration.
	 */
	public void setVibration(float vibration) {
		if(vibration == - 99999)
		ht.put( DatabaseTableStringList.Registration.vibration,"null" );
		else
			ht.put( DatabaseTableStringList.Registration.vibration,vibration );
	}

    /**
     * Returns the reading through Float formatting, so an integer 25 comes back as "25.0"; text
     * that does not parse gives "".
     */
    public String  getTemperature() {
        String temperature="";
        if (ht.containsKey(DatabaseTableStringList.Registration.temperature ) &&
                ht.get(DatabaseTableStringList.Registration.temperature ) != null)
            try {
                temperature = ""+Float.parseFloat(ht.get(DatabaseTableStringList.Registration.temperature)
                        .toString());
            } catch (Exception ex) {
            }
        return temperature;
    }
    /**
     * Same parsing as getTemperature; the stored "null" sentinel comes back as "".
     */
    public String  getVibration() {
        String vibration="";
        if (ht.containsKey(DatabaseTableStringList.Registration.vibration ) &&
                ht.get(DatabaseTableStringList.Registration.vibration ) != null)
            try {
                vibration = ""+Float.parseFloat(ht.get(DatabaseTableStringList.Registration.vibration)
                        .toString());
            } catch (Exception ex) {
            }
        return vibration;
    }

	/**
	 * No trimming or null check; getRemark returns "" for a stored null.
	 */
	public void setRemark(String remark) {
		ht.put( DatabaseTableStringList.Registration.remark,remark );
	}

	public String  getRemark() {
		String remark="";
		if (ht.containsKey(DatabaseTableStringList.Registration.remark ) &&
				ht.get(DatabaseTableStringList.Registration.remark ) != null)
			try {
				remark = ht.get(DatabaseTableStringList.Registration.remark ).toString();
			} catch (Exception ex) {
			}
		return remark;
	}

	/**
	 * Due-inspection counter filled by searchRfid or searchSn; "0" when absent, so getPatrolTypes
	 * can always parse it.
	 */
	private String getdlRI() {
		String value="0";
		if (ht.containsKey(DatabaseTableStringList.Registration.dlRI ) &&
				ht.get(DatabaseTableStringList.Registration.dlRI ) != null)
			try {
				value = ht.get( DatabaseTableStringList.Registration.dlRI ).toString();
			} catch (Exception ex) {
			}
		return value;
	}

	/**
	 * Refill-due counter from the search query; "0" when absent.
	 */
	private String getdlRR() {
		if (ht.containsKey(DatabaseTableStringList.Registration.dlRR)&&ht.get(DatabaseTableStringList.Registration.dlRR)!=null) {
			try {
				return ht.get(DatabaseTableStringList.Registration.dlRR).toString();
			} catch (Exception e) {
				return "0";
			}
		}
		return "0";}
	 

	/**
	 * Trouble-shooting counter from the search query; "0" when absent.
	 */
	private String getdlTS() {
		if (ht.containsKey(DatabaseTableStringList.Registration.dlTS)&&ht.get(DatabaseTableStringList.Registration.dlTS)!=null) {
			try {
				return ht.get(DatabaseTableStringList.Registration.dlTS).toString();
			} catch (Exception e) {
				return "0";
			}
		}
		return "0";}
	 

	/**
	 * Error-report counter from the search query; "0" when absent.
	 */
	private String getdlER() {
		if (ht.containsKey(DatabaseTableStringList.Registration.dlER)&&ht.get(DatabaseTableStringList.Registration.dlER)!=null) {
			try {
				return ht.get(DatabaseTableStringList.Registration.dlER).toString();
			} catch (Exception e) {
				return "0";
			}
		}
		return "0";}
	 



	/**
	 * Parses the four counters that searchRfid or searchSn computed. Each is "0" when missing, and
	 * any text that is not an integer makes parseInt throw.
	 */
	public int[] getPatrolTypes() {
		// 0 RI
		// 1 RR
		// 2 TS
		// 3 ER
		int[] patrolTypes=new int[]{0,0,0,0};
		patrolTypes[0]=Integer.parseInt(getdlRI());
		patrolTypes[1]=Integer.parseInt(getdlRR());
		patrolTypes[2]=Integer.parseInt(getdlTS());
		patrolTypes[3]=Integer.parseInt(getdlER());
		if(ht.contains(DatabaseTableStringList.Registration.lastRecordState))
		{
			if (ht.get(DatabaseTableStringListRO.Registration.lastRecordState).toString().equals("1"))
			{
				if(patrolTypes[3]==0)
				{
					patrolTypes[3]=1;}}}
		return patrolTypes;
	}

    /**
     * Returns one cursor listing every serial in a group's install region from both Registration
     * (isreg 1) and SuspendReg (isreg 0). Each row carries RI, RR, TS, ER and SP counts defaulting
     * to '0', the suspension id, and app and equipNo from whichever table the row came from. The
     * region is matched ignoring case; dgId is pasted in as a number. The caller owns the cursor
     * and must close it.
     */
    public Cursor[] getInstallRegionJobs(String dgId, String installRegion) {
        // Single quotes are doubled so the region stays one SQL literal; a null region becomes the
        // text "null".
        installRegion = String.valueOf(installRegion).replace("'", "''");
        // Grouping by sn, isreg and suspension id keeps one row per serial and origin, plus one
        // per suspension record when a serial was suspended more than once. The final order puts
        // suspended rows before registered ones for the same serial.
        return new Cursor[]{NFCsencer.db.rawQuery("select a.sn,ifnull(e.dlRI,'0'), ifnull(b.dlRR,'0'),ifnull(c.dlTS,'0'),ifnull(d.dlER,'0'),ifnull(f.dlSP,'0'), a.isreg,f.id ,CASE a.isreg when 1 THEN a.app ELSE f.app END,CASE a.isreg when 1 THEN a.equipNo ELSE f.equipNo END from\n" +
                "(select sn , 1 as isreg ,-1,app,equipNo from Registration where dgid = " + dgId +
                "   and installRegion = '" + installRegion + "'  COLLATE NOCASE UNION ALL " +
                "select sn, 0 as issup ,-1 ,app,equipNo from SuspendReg where dgid = " + dgId +
                " and installRegion = '" + installRegion + "'   COLLATE NOCASE order by sn) as a\n" +
                "left join\n" +
                "(select sn,count(sn ) as dlRR,-1,app,equipNo from registration where warnedDate <date('now','+1 days') and dgid = " + dgId + " and installRegion = '" + installRegion + "' COLLATE NOCASE group by sn) as b\n" +
                "on a.sn=b.sn\n" +
                "left join\n" +
                "(select sn,count(sn ) as dlTS,-1,app,equipNo from Registration where lastRecordStateForTS=3 and dgid = " + dgId + " and installRegion = '" + installRegion + "' COLLATE NOCASE  group by sn) as c\n" +
                "on a.sn=c.sn\n" +
                "left join\n" +
                "(select sn,count(sn ) as dlER,-1,app,equipNo from Registration where lastRecordState = 1 and dgid = " + dgId + " and installRegion = '" + installRegion + "' COLLATE NOCASE  group by sn) as d\n" +
                "on a.sn=d.sn\n" +
                "left join\n" +
                "(select sn,count(sn ) as dlRI,-1,app,equipNo from Registration where ((julianday('now','1 days')-julianday( previousPatrolDate )>riPeriod)or(riPeriod is null and (julianday('now','1 days')-julianday( previousPatrolDate ))>30)or(previousPatrolDate is null and (julianday('now','1 days')-julianday( regDate ))>riPeriod)or(riPeriod is null and previousPatrolDate is null and (julianday('now','1 days')-julianday( regDate ))>30))and dgid = " + dgId + " and installRegion = '" + installRegion + "' COLLATE NOCASE  group by sn) as e\n" +
                "on a.sn=e.sn\n" +
                "left join\n" +
                "(select sn,count(sn ) as dlSP,id,app,equipNo from SuspendReg where dgid = " + dgId + " and installRegion = '" + installRegion + "'   COLLATE NOCASE group by  sn,id  order by sn) as f\n" +
                "on a.sn=f.sn\n" +
                " group by a.sn,a.isreg,f.id order by a.sn, a.isreg", null)
        };
    }

    /**
     * Patrol records for the current global NFCsencer.RFID and this serial, ordered by recordDate
     * descending; only the serial has its quotes doubled. The caller closes the cursor.
     */
    public Cursor getPrePatrollData(String sn) {
        return NFCsencer.db.rawQuery(sqlString.select(" * ", DatabaseTableStringList.TableName.Record, DatabaseTableStringList.Record.rfid.toString() + " = '" + NFCsencer.RFID + "'  and sn = '" + sn.replace("'", "''") + "'", null, "recordDate DESC"), null);
    }
    /**
     * Finds the rfid for a serial and stores it in NFCsencer.RFID, checking Registration first and
     * SuspendReg second. isIsSuspendedSn records which table matched. If neither table has the
     * serial, both globals keep their earlier values.
     */
    public  void snClicked(String sn) {
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select( " rfid ", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Record.sn.toString() + " = '" + String.valueOf(sn).replace("'", "''") + "'", null, null), null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            NFCsencer.RFID = cursor.getString(cursor.getColumnIndex("rfid"));
            NFCsencer.isIsSuspendedSn = false;
        } else {
            // Reached only when Registration has no row for the serial, so a registered unit
            // always wins over a suspended one with the same serial.
            cursor = NFCsencer.db.rawQuery(sqlString.select( " rfid ", DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.Record.sn.toString() + " = '" + String.valueOf(sn).replace("'", "''") + "'", null, null), null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                NFCsencer.RFID = cursor.getString(cursor.getColumnIndex("rfid"));
                NFCsencer.isIsSuspendedSn = true;
            }
        }
        cursor.close();
    }
	
	
	/**
	 * Same lookup order as snClicked, but returns the rfid instead of changing globals; "" when
	 * the serial is in neither table.
	 */
	public String snClicked2(String sn) {

		Cursor cursor = NFCsencer.db.rawQuery(sqlString.select(" rfid ", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Record.sn.toString() + " = '" + sn.replace("'","''") + "'", null, null), null);
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			return cursor.getString(cursor.getColumnIndex("rfid"));
		} else   {
			// The suspended rfid is returned only after Registration had no match.
			cursor = NFCsencer.db.rawQuery(sqlString.select(" rfid ", DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.Record.sn.toString() + " = '" + sn.replace("'","''") + "'", null, null), null);
			if(cursor.getCount() > 0) {
				cursor.moveToFirst();
				String rfid=cursor.getString(cursor.getColumnIndex("rfid"));
				cursor.close();
				return rfid;
			}	
		}
		cursor.close();
		return "";
	}

	/**
	 * Looks only in Registration; when the serial is not there, NFCsencer.RFID keeps its earlier
	 * value.
	 */
	public void snSearching(String sn) {

		Cursor cursor = NFCsencer.db.rawQuery(sqlString.select(" rfid ", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Record.sn.toString() + " = '" + sn.replace("'","''") + "'", null, null), null);
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			NFCsencer.RFID = cursor.getString(cursor.getColumnIndex("rfid"));
		}
		 
		cursor.close();
	}

    /**
     * Upgrades an older database schema in place. The probe selects bmIsEnteredBearingNo from
     * Registration and SuspendReg; when both selects succeed, nothing else runs. Otherwise each
     * later block probes one column and, when its select throws because the column is missing,
     * runs its ALTER statements.
     */
    public  void checkVersion()
    {
        try {
            Cursor c = NFCsencer.db.rawQuery(sqlString.select("bmIsEnteredBearingNo ", DatabaseTableStringList.TableName.Registration, "" ), null);
            c.close();
            c=NFCsencer.db.rawQuery(sqlString.select("bmIsEnteredBearingNo ", DatabaseTableStringList.TableName.SuspendReg, "" ), null);
            c.close();
        } catch (Exception ex) {
            // The first batch runs without a probe of its own: the PreviousRecord table, then the
            // temperature, vibration, limit and dlAll columns on several tables.
            String[] sqls=new String[]{"CREATE TABLE \"PreviousRecord\" ( "
                    + "`dgId` INT, " + "`dgParentId` INT, " + "`recordDate` DATETIME, " + "`sn` [NVARCHAR(50)], "
                    + "`lubricatorType` SMALLINT, " + "`abnormality` SMALLINT, " + "`maintainProperly` SMALLINT, " + "`remark` [NVARCHAR(1000)], "
                    + "`opName` [NVARCHAR(50)], `installRegion` [NVARCHAR(50)], `rfid` [NVARCHAR(30)], `app` [NVARCHAR(50)], "
                    + "`equipNo` [NVARCHAR(50)], `actSetting` SMALLINT, `balance` INT, `greaseNo` [NVARCHAR(50)], "
                    + "`lubricatorVolume` INT, `renewDate` DATETIME, `regDate` DATETIME, "
                    + "`refSetting` SMALLINT, " + "`look` SMALLINT, " + "`feel` SMALLINT, " + "`listen` SMALLINT, `recordState` SMALLINT, `installDate` DATETIME,"
                    + " `oldSn` [NVARCHAR(50)], `oldRfid` [NVARCHAR(30)], `replaceSn` [NVARCHAR(50)], `replaceRfid` [NVARCHAR(30)], "
                    + "`lubricatorTypeName` [NVARCHAR(50)], " + "`temperature` FLOAT, " + "`vibration` FLOAT, "
                    + "`servicePack` [NVARCHAR(50)], `replaceCartridge` INT, " + "`wasteGreaseState` INT, "
                    + "`temperature2` FLOAT, `vibration2` FLOAT, `vibration3` FLOAT, "
                    + "`temperature3` FLOAT )"

                ,"ALTER TABLE " + DatabaseTableStringList.TableName.Registration.toString() + " add column temperature2 float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.Registration.toString() + " add column temperature3 float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.Registration.toString() + " add column vibration2 float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.Registration.toString() + " add column vibration3 float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.Registration.toString() + " add column temperatureLimit float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.Registration.toString() + " add column temperature2Limit float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.Registration.toString() + " add column temperature3Limit float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.Registration.toString() + " add column vibrationLimit float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.Registration.toString() + " add column vibration2Limit float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.Registration.toString() + " add column vibration3Limit float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.Record.toString() + " add column temperature2 float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.Record.toString() + " add column temperature3 float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.Record.toString() + " add column vibration2 float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.Record.toString() + " add column vibration3 float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.SuspendReg.toString() + " add column temperature2 float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.SuspendReg.toString() + " add column temperature3 float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.SuspendReg.toString() + " add column vibration2 float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.SuspendReg.toString() + " add column vibration3 float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.SuspendReg.toString() + " add column temperatureLimit float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.SuspendReg.toString() + " add column temperature2Limit float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.SuspendReg.toString() + " add column temperature3Limit float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.SuspendReg.toString() + " add column vibrationLimit float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.SuspendReg.toString() + " add column vibration2Limit float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.SuspendReg.toString() + " add column vibration3Limit float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.Registration.toString() + " add column dlAll int"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.SuspendReg.toString() + " add column dlall int"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.PreviousRecord.toString() + " add column temperature2 float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.PreviousRecord.toString() + " add column temperature3 float"
            };
            // Each statement is tried on its own and its exception swallowed, so a table or column
            // that already exists does not stop the remaining statements.
            for (String sql:sqls){
                try {

                    insertRecord(sql);
                } catch (Exception ex2) {
                }
            }
            // Adds recommendedLubricatorType and initialGreaseVolume to Registration when the
            // probe select on that column fails.
            try {

                Cursor c = NFCsencer.db.rawQuery(sqlString.select("recommendedLubricatorType", DatabaseTableStringList.TableName.Registration, "" ), null);
                c.close();
            } catch (Exception ex3) {
                String[] sqlsV22=new String[]{"ALTER TABLE " +  DatabaseTableStringList.TableName.Registration.toString() + " add column recommendedLubricatorType  int",
                "ALTER TABLE " +  DatabaseTableStringList.TableName.Registration.toString() + " add column initialGreaseVolume  int"
            };
                for (String sql:sqlsV22){
                    try {
                        insertRecord(sql);
                    } catch (Exception ex4) {
                    }}}

            // Same two columns for SuspendReg, probed separately because the tables can be at
            // different levels.
            try {

                Cursor c = NFCsencer.db.rawQuery(sqlString.select("recommendedLubricatorType", DatabaseTableStringList.TableName.SuspendReg, "" ), null);
                c.close();
            } catch (Exception ex3) {
                String[] sqlsV23=new String[]{"ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column recommendedLubricatorType  int",
                        "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column initialGreaseVolume  int"
                };
                for (String sql:sqlsV23){
                    try {
                        insertRecord(sql);
                    } catch (Exception ex4) {
                    }}}
            // Repeats the SuspendReg probe; after the block above has run it normally finds the
            // column and changes nothing.
            try {

                Cursor c = NFCsencer.db.rawQuery(sqlString.select("recommendedLubricatorType", DatabaseTableStringList.TableName.SuspendReg, "" ), null);
                c.close();
            } catch (Exception ex3) {
                String[] sqlsV23=new String[]{"ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column recommendedLubricatorType  int",
                        "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column initialGreaseVolume  int"
                };
                for (String sql:sqlsV23){
                    try {
                        insertRecord(sql);
                    } catch (Exception ex4) {
                    }}}
            // speed is the probe for the whole group of bearing, motor and lubricant columns added
            // to SuspendReg here.
            try {

                Cursor c = NFCsencer.db.rawQuery(sqlString.select("speed", DatabaseTableStringList.TableName.SuspendReg, "" ), null);
                c.close();
            } catch (Exception ex24) {

                String[] sqlsV24=new String[]{
                        "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column bDiameter  int",
                        "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column bWidth  int",
                        "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column bReplenishmentType  int",
                        "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column bType  int",
                        "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column mType  int",
                        "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column mNo  int",
                        "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column speed  int",
                        "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column bInnerDiameter  int",
                        "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column otherCalTypeSelectedIndex  int",
                        "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column dutyCycle  int",
                        "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column recommendedLubricant   NVARCHAR(50)",
                        "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column secondaryLubricant   NVARCHAR(50)"
                };
                for (String sql:sqlsV24){
                    try {
                        insertRecord(sql);
                    } catch (Exception ex4) {
                    }}}
            // Probes both tables. If either one lacks firstRecommendedLubricant, all six
            // recommendation columns are attempted on both tables, and those already present fail
            // quietly.
            try {

                Cursor c = NFCsencer.db.rawQuery(sqlString.select("firstRecommendedLubricant", DatabaseTableStringList.TableName.SuspendReg, "" ), null);

                c = NFCsencer.db.rawQuery(sqlString.select("firstRecommendedLubricant", DatabaseTableStringList.TableName.Registration, "" ), null);
                c.close();
            } catch (Exception ex25) {
                String[] sqlsV25=new String[]{ "ALTER TABLE " +  DatabaseTableStringList.TableName.Registration.toString() + " add column recommendedRefSetting   int",
                "ALTER TABLE " +  DatabaseTableStringList.TableName.Registration.toString() + " add column firstRecommendedLubricant   NVARCHAR(50)",
                "ALTER TABLE " +  DatabaseTableStringList.TableName.Registration.toString() + " add column secondRecommendedLubricant    NVARCHAR(50)",
                "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column recommendedRefSetting   int",
                "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column firstRecommendedLubricant   NVARCHAR(50)",
                "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column secondRecommendedLubricant    NVARCHAR(50)"
            };
                for (String sql:sqlsV25){
                    try {
                        insertRecord(sql);
                    } catch (Exception ex4) {
                    }}}
            // Checks the bearing-number flag again and adds it to whichever table still lacks it.
            try {

                Cursor c = NFCsencer.db.rawQuery(sqlString.select("bmIsEnteredBearingNo ", DatabaseTableStringList.TableName.Registration, "" ), null);
                c.close();
                c=NFCsencer.db.rawQuery(sqlString.select("bmIsEnteredBearingNo ", DatabaseTableStringList.TableName.SuspendReg, "" ), null);
                c.close();
            } catch (Exception ex26) {
                String[] sqlsV26=new String[]{ "ALTER TABLE " +  DatabaseTableStringList.TableName.Registration.toString() + " add column bmIsEnteredBearingNo  int",
                        "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column bmIsEnteredBearingNo  int"
                };
                for (String sql:sqlsV26){
                    try {
                        insertRecord(sql);
                    } catch (Exception ex4) {
                    }}}

        }
    }
    /**
     * The stored value must be an Integer, which is how searchRfid stores integer columns, and it
     * is mapped to its lubricator type name. Any exception, such as a failed cast or an unknown
     * index, gives "".
     */
    public String getRecommendedLubricatorType() {
        if (ht.containsKey(DatabaseTableStringList.Registration.recommendedLubricatorType)&&ht.get(DatabaseTableStringList.Registration.recommendedLubricatorType)!=null) {
            try {
                return DatabaseTableStringList.LubricatorTypeIndex.ById((Integer) ht.get(DatabaseTableStringList.Registration.recommendedLubricatorType)).Name;
            } catch (Exception e) {
                return "";
            }
        }
        return "";}

    /**
     * Round-trips the value through parseInt, so only an integer's text comes back; anything else
     * gives "".
     */
    public String getinitialGreaseVolume() {
        if (ht.containsKey(DatabaseTableStringList.Registration.initialGreaseVolume)&&ht.get(DatabaseTableStringList.Registration.initialGreaseVolume)!=null) {
            try {
                return "" + Integer.parseInt(ht.get(DatabaseTableStringList.Registration.initialGreaseVolume).toString());
            } catch (Exception e) {
                return "";
            }
        }
        return "";}

    /**
     * "" when the state is absent or stored as NULL; otherwise its text, for example "1" for the
     * state that getUnderPatrollErrorReportCount counts.
     */
    public String getlastRecordState() {
        if (ht.containsKey(DatabaseTableStringList.Registration.lastRecordState)&&ht.get(DatabaseTableStringList.Registration.lastRecordState)!=null) {
            try {
                return ht.get(DatabaseTableStringList.Registration.lastRecordState).toString();
            } catch (Exception e) {
                return "";
            }
        }
        return "";}
}
