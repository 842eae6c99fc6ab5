/*
 * Holds one lubricator registration in memory and runs the count, list and schema queries that the
 * app's screens need, all through the shared SQLite handle NFCsencer.db. A record is filled by
 * searchRfid or searchSn, which clear ht and copy every non-NULL column into it, or field by field
 * through the setters; insertNew then writes ht back, inserting or updating the row with the same
 * rfid. Date getters parse the stored timestamps and reformat them with the display pattern from
 * dlInfo, so any date method needs a finished constructor, and the remaining-balance, ETR and
 * warned-date calculations chain these getters. The other methods build spinner choice lists, fill
 * grease-summary TextViews, gather work lists per division, group and install region, and return
 * some open cursors that the caller has to close.
 */
package pelbetix.com.skymonitor;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import pelbetix.com.skymonitor.DatabaseTableStringList.DownloadState;
import pelbetix.com.skymonitor.DatabaseTableStringList.DownloadType;
import pelbetix.com.skymonitor.DatabaseTableStringList.Registration;
import pelbetix.com.skymonitor.DatabaseTableStringList.SuspendReg;
import pelbetix.com.skymonitor.DatabaseTableStringList.TableName;
import pelbetix.com.skymonitor.DatabaseTableStringList.dbDownloadInfo;

/**
 * Field values live in ht, keyed by the Registration column constants. The date fields are stored
 * as "yyyy-MM-dd HH:mm:ss" strings in the default time zone.
 *
 * Lubricator registration and download info
 *
 * Brings the local SQLite tables (Registration, SuspendReg, Record, SuspendRecord, PreviousRecord)
 * up to the column set this version expects. It adds missing columns in place rather than
 * recreating tables, so existing rows are kept. New columns start as NULL in old rows unless a
 * backfill below sets them.
 *
 * Queries on the Registration table that fill the grease-number summary views and compare warning
 * dates.
 *
 * Query helpers over Registration, SuspendReg, Record and DivisionAndGroup. The setters and
 * getters at the end keep field values in ht, keyed by Registration column names.
 */
public class RegRecord extends TableRecord {

    /**
     * Kept outside ht, so insertNew, searchRfid and the other ht-based methods never read or write
     * it; only setFeedRate and getFeedRate touch it.
     */
    public String feedRate = "";
    int[] DownloadTypes;
    /**
     * Seven adapters indexed by DownloadType value, built by newdltadpt; getDownloadType() updates
     * their counts in place, and getdownloadTypeAdapter hands out this same array rather than a
     * copy.
     */
    private DownloadTypeAdapter[] adptdownloadType;
    private Hashtable ht;
    /**
     * Supplies the display date pattern through getDateFormat for every date getter and parser
     * below; it is created in the constructor, so date methods work only after construction has
     * finished.
     */
    DownloadInfoRecord dlInfo;
    String oldestVersion="3.3.10",changedVersion1="3.3.23";

    /**
     * checkVersion writes this value as the 'version' item of SystemInfo whenever its upgrade
     * block runs.
     */
    String newestVersion="3.3.23";
    int DOSType=0,GGType=0;
    int DOSActiveSetting=0,GGActiveSetting=0,ManualActiveSetting=0,GeneralBearingActiveSetting=0,ElectricMotorActiveSetting=0;
    boolean GeneralBearingAdjustKChecked=false,ElectricMotorAdjustKChecked=false;
    String GeneralBearingAdjustK="",ElectricMotorAdjustK="";
    int LastMQL=-1;
    int ElectricMotorSelection1=-1,ElectricMotorSelection2=-1;
    public RegRecord() {
        try {

            // NFCsencer.DH and NFCsencer.db are static and shared, so only the first construction
            // opens the database; later instances reuse the open handle.
            if (NFCsencer.DH == null) {
                NFCsencer.DH = new DBHelper(ActLogin.getAppContext(), NFCsencer.opLiveAccount, NFCsencer.DBid, null, 0);
            }
            if (NFCsencer.db == null) {
                NFCsencer.db = NFCsencer.DH.getWritableDatabase();
            }

            // Each instance starts with an empty field map; nothing is loaded until searchRfid,
            // searchSn or a setter fills it.
            ht = new Hashtable();
            if(dlInfo!=null) {dlInfo.clearDBConnection(); }
            // Each RegRecord gets its own DownloadInfoRecord for the date pattern;
            // setGreaseNoTypeList and setGreaseNoTypeList3_4 build a separate local instance and
            // call clearDBConnection on it when they finish.
            dlInfo = new DownloadInfoRecord();
            // Resets all seven adapters to zero counts with their labels.
            newdltadpt();

        }catch (Exception e){
            // Any exception above lands here and rebuilds the helper and the database handle
            // unconditionally, replacing the shared statics, then repeats the same setup; an
            // exception thrown inside this block leaves the constructor.
            NFCsencer.DH = new DBHelper(ActLogin.getAppContext(), NFCsencer.opLiveAccount, NFCsencer.DBid, null, 0);
            NFCsencer.db = NFCsencer.DH.getWritableDatabase();
            ht = new Hashtable();
            if(dlInfo!=null) {dlInfo.clearDBConnection(); }
            dlInfo = new DownloadInfoRecord();
            newdltadpt();

        }

    }


    /**
     * Appends the exception message and each stack frame to GuardWatchErrorLog.txt in
     * NFCsencer.savePath, raises the crash flag in the default SharedPreferences and ends the
     * process with status 1. All steps share one try, so a failure while writing the log skips the
     * flag and System.exit, and the process keeps running.
     */
    @Override
    public void handleUncaughtException(Thread thread, Throwable e)
    {
        e.printStackTrace();
        BufferedWriter bw;
        try {
            NFCsencer.checkErrorLog();
            // The second FileWriter argument opens the file in append mode, so earlier log entries
            // stay.
            FileWriter  fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            bw = new BufferedWriter(fw);
            String msg = NFCsencer.getDateTime() + "        " + e.getMessage();
            bw.write(msg);

            StackTraceElement[] stackTrace = e.getStackTrace();

            // Each frame follows a separator and a line break, so the log shows one frame per line
            // after the message.
            for (int i = 0; i < stackTrace.length; i++) {
                bw.write("  ...  ");
                bw.newLine();
                bw.write(stackTrace[i] + "  ...  ");
            }
            bw.write("  ...  ");
            bw.newLine();
            bw.write("  ...  ");
            bw.newLine();
            bw.flush();
            bw.close();

            SharedPreferences sharedPrefs;
            SharedPreferences.Editor editor;
            sharedPrefs = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            editor = sharedPrefs.edit();
            // commit writes synchronously, so the flag is stored before System.exit stops the
            // process; apply would not guarantee that.
            editor.putBoolean("crash", true);
            editor.commit();
            System.exit(1); // kill off the crashed app
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }
    /**
     * Reads downloadType of the registration with this rfid, using a bound parameter so quotes in
     * the tag need no escaping. The rfid is expected to exist: with no matching row the cursor has
     * no current row and getInt throws.
     */
    int getDownloadType(String rfid){
        int type=0;
        Cursor TM=NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.Registration,
                DatabaseTableStringList.Registration.rfid.toString()+" = ?"),new String[]{String.valueOf(rfid)});
        TM.moveToFirst();
        type=TM.getInt(TM.getColumnIndex(DatabaseTableStringList.Registration.downloadType.toString()));
        TM.close();


        return type;
    }
    /**
     * Counts UnderPatrol registrations per download type into a seven-slot array indexed by the
     * type value and copies each count into the matching adapter. Each row is read as count in
     * column 0 and type in column 1: rows (3, 2) and (5, 4) give 3 at index 2 and 5 at index 4,
     * zeros elsewhere. Adapters for types absent from the result keep the count they already had;
     * newdltadpt resets them to zero.
     */
    int[] getDownloadType(){
        int[] tmpDownloadTypes=new int[7];
        String SQLStr= sqlString.select("count(downloadType) , downloadType",
                DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadState.toString()+" = "+
                DatabaseTableStringList.DownloadState.UnderPatrol.Value," downloadType "
                ,"downloadType");

        Cursor TM=NFCsencer.db.rawQuery(SQLStr,null);
        TM.moveToFirst();
        TM.getCount();

        while(!TM.isAfterLast()){
            // Type 0 (None) rows are skipped, so slot 0 and adapter 0 are never updated here;
            // every type value must stay below 7 to fit both arrays.
            if(TM.getInt(1) != 0) {

                                tmpDownloadTypes[TM.getInt(1)]=TM.getInt(0);
                                adptdownloadType[TM.getInt(1)].setCount(TM.getInt(0));

            }

            TM.moveToNext();
        }
        TM.close();


        return tmpDownloadTypes;
    }
    /**
     * Number of registrations whose downloadState is UnderPatrol. An empty cursor returns 0 before
     * column 0 is read, so a state with no rows never reaches getInt.
     */
    int getUnderPatrollCount(){
        int count=0;

        String SQLStr= sqlString.select("count(downloadState) , downloadState",
                DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadState.toString()+" = "+
                        DatabaseTableStringList.DownloadState.UnderPatrol.Value," downloadState "
                ,"downloadState");
        Cursor TM=NFCsencer.db.rawQuery(SQLStr,null);
        TM.moveToFirst();
        if(TM.getCount()==0) {
            TM.close();
            return 0;
        }else{
            count=TM.getInt(0);
            TM.close();
        }
        return count;
    }


    /**
     * Counts Record rows whose recordState is anything but NoRegErrorReport, using the row count
     * of an sn selection, so several records with the same sn each count.
     */
    int getPatrolledCount(){
        int count=0;
        String SQLStr= sqlString.select("sn", DatabaseTableStringList.TableName.Record, DatabaseTableStringList.Record.recordState.toString()
                +" != "+ DatabaseTableStringList.RecordState.NoRegErrorReport.Value,null,null);
        Cursor TM=NFCsencer.db.rawQuery(SQLStr,null);
        TM.moveToFirst();
        if(TM.getCount()==0) {
            TM.close();
            return 0;
        }else{
            count=TM.getCount();
            TM.close();
        }

        return count;
    }
    /**
     * Counts registrations of one division (dgParentId), group (dgId) and install region whose
     * downloadState is neither 1 nor 4 and that have at least one positive flag among dlRR, dlRI,
     * dlER, dlTS and dlAll; dlSP is not part of the test. The three values are bound as parameters
     * and the result is the number of rows the cursor returns.
     */
    int getPatrolledCountSingleInstallRegion(String dgParentId, String dgId, String installRegion){
        int count=0;
        String SQLStr= sqlString.select("sn", DatabaseTableStringList.TableName.Registration,
                DatabaseTableStringList.Registration.dgParentId.toString()+"=? and "+
                        DatabaseTableStringList.Registration.dgId.toString()+"=? and "+
                        DatabaseTableStringList.Registration.downloadState.toString()+" !=1  and "+
                        DatabaseTableStringList.Registration.downloadState.toString()+" !=4  and "+
                        DatabaseTableStringList.Registration.installRegion.toString()+"=?"
                        +" and (" +DatabaseTableStringList.Registration.dlRR.toString()+" > 0   or "+
                        DatabaseTableStringList.Registration.dlRI.toString()+" >0  or "+
                        DatabaseTableStringList.Registration.dlER.toString()+" >0 or "+
                        DatabaseTableStringList.Registration.dlTS.toString()+" >0 or "+
                        DatabaseTableStringList.Registration.dlAll.toString()+" >0 )"
                , " sn ", "sn");
        Cursor TM=NFCsencer.db.rawQuery(SQLStr,new String[]{String.valueOf(dgParentId),String.valueOf(dgId),String.valueOf(installRegion)});
        TM.moveToFirst();
        count=TM.getCount();

        TM.close();

        return count;
    }

    /**
     * Same pattern as getUnderPatrollCount with an extra dlRI > 0 condition: UnderPatrol
     * registrations that carry a routine inspection job, 0 when none match.
     */
    int getUnderPatrollRoutineInspectionCount(){
        int count=0;
        String SQLStr= sqlString.select("count(downloadState) , downloadState",
                DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadState.toString()+" = "+
                        DatabaseTableStringList.DownloadState.UnderPatrol.Value+" and "+DatabaseTableStringList.Registration.dlRI.toString()+" >0 ",
                " downloadState "
                ,"downloadState");
        Cursor TM=NFCsencer.db.rawQuery(SQLStr,null);
        TM.moveToFirst();
        if(TM.getCount()==0) {
            TM.close();
            return 0;
        }else{
            count=TM.getInt(0);
            TM.close();
        }

        return count;
    }
    /**
     * UnderPatrol registrations carrying a routine replacement job (dlRR > 0); an empty cursor
     * returns 0.
     */
    int getUnderPatrollReFillCount(){
        int count=0;
        String SQLStr= sqlString.select("count(downloadState) , downloadState",
                DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadState.toString()+" = "+
                        DatabaseTableStringList.DownloadState.UnderPatrol.Value+" and "+DatabaseTableStringList.Registration.dlRR.toString()+" >0 ",
                " downloadState "
                ,"downloadState");
        Cursor TM=NFCsencer.db.rawQuery(SQLStr,null);
        TM.moveToFirst();
        if(TM.getCount()==0) {
            TM.close();
            return 0;
        }else{
            count=TM.getInt(0);
            TM.close();
        }
        return count;
    }
    /**
     * UnderPatrol registrations carrying a troubleshooting job (dlTS > 0); an empty cursor returns
     * 0.
     */
    int getUnderPatrollTroubleShootingCount(){
        int count=0;
        String SQLStr= sqlString.select("count(downloadState) , downloadState",
                DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadState.toString()+" = "+
                        DatabaseTableStringList.DownloadState.UnderPatrol.Value+" and "+DatabaseTableStringList.Registration.dlTS.toString()+" >0 ",
                " downloadState "
                ,"downloadState");
        Cursor TM=NFCsencer.db.rawQuery(SQLStr,null);
        TM.moveToFirst();
        if(TM.getCount()==0) {
            TM.close();
            return 0;
        }else{
            count=TM.getInt(0);
            TM.close();
        }
        return count;
    }
    /**
     * UnderPatrol registrations carrying an error report job (dlER > 0); an empty cursor returns
     * 0.
     */
    int getUnderPatrollErrorReportCount(){
        int count=0;
        String SQLStr= sqlString.select("count(downloadState) , downloadState",
                DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadState.toString()+" = "+
                        DatabaseTableStringList.DownloadState.UnderPatrol.Value+" and "+DatabaseTableStringList.Registration.dlER.toString()+" >0 ",
                " downloadState "
                ,"downloadState");
        Cursor TM=NFCsencer.db.rawQuery(SQLStr,null);
        TM.moveToFirst();
        if(TM.getCount()==0) {
            TM.close();
            return 0;
        }else{
            count=TM.getInt(0);
            TM.close();
        }
        return count;
    }

    /**
     * Builds one adapter per download type found among UnderPatrol registrations, plus Suspend
     * entries for still-suspended registrations. groupID 0 covers all registrations, or division
     * WID when WID is non-zero; a positive groupID filters by that group; a negative groupID uses
     * WID as the group id. TM supplies (count, type) rows; TM2 supplies (count, dgId, dgParentId)
     * from SuspendReg rows with no restartRecordDate and, here, suspendRegId other than -1.
     */
    DownloadTypeAdapter[] getDownloadType(int groupID, int WID){
        DownloadTypeAdapter[] tmpDownloadTypes;
        String SQLStr;
        Cursor TM,TM2;
        if(groupID == 0){
            if(WID == 0){
                SQLStr= sqlString.select("count(downloadType) , downloadType",
                        DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadType.toString()+" != "+
                                DatabaseTableStringList.DownloadType.None.Value+" and "+DatabaseTableStringList.Registration.downloadState.toString()+" = "+
                                DatabaseTableStringList.DownloadState.UnderPatrol.Value,DatabaseTableStringList.Registration.downloadType.toString()
                        ,DatabaseTableStringList.Registration.downloadType.toString());

            }else{
                SQLStr= sqlString.select("count(downloadType) , downloadType",
                        DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadType.toString()+" != "+
                                DatabaseTableStringList.DownloadType.None.Value+" and "+DatabaseTableStringList.Registration.downloadState.toString()+" = "+
                                DatabaseTableStringList.DownloadState.UnderPatrol.Value+" and "+ DatabaseTableStringList.Registration.dgParentId.toString()+
                                " = "+WID,DatabaseTableStringList.Registration.downloadType.toString()
                        ,DatabaseTableStringList.Registration.downloadType.toString());
            }
            TM=NFCsencer.db.rawQuery(SQLStr,null);
            // When nothing matches WID as a division id, the query is repeated with WID as a group
            // id, so one argument serves both levels; with WID 0 the retry looks for dgId 0.
            if(TM.getCount()<=0) {
                TM.close();
                SQLStr= sqlString.select("count(downloadType) , downloadType",
                        DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.downloadType.toString()+" != "+
                                DatabaseTableStringList.DownloadType.None.Value+" and "+DatabaseTableStringList.Registration.downloadState.toString()+" = "+
                                DatabaseTableStringList.DownloadState.UnderPatrol.Value+" and "+ DatabaseTableStringList.Registration.dgId.toString()+" = "+WID,
                        DatabaseTableStringList.Registration.downloadType.toString()
                        ,DatabaseTableStringList.Registration.downloadType.toString());
                TM=NFCsencer.db.rawQuery(SQLStr,null);
            }

            SQLStr= sqlString.select("count("+DatabaseTableStringList.SuspendReg.dgParentId+"),"+ DatabaseTableStringList.SuspendReg.dgId.toString()+","+DatabaseTableStringList.SuspendReg.dgParentId.toString(),
                    DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.SuspendReg.suspendRegId.toString()+" != -1 and "
                            +DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is null");
            TM2=NFCsencer.db.rawQuery(SQLStr,null);
        }else if(groupID >0){
            SQLStr= sqlString.select("count(downloadType) , downloadType",
                    DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.dgId.toString()+" = "+groupID+" and "+DatabaseTableStringList.Registration.downloadType.toString()+" !="+
                            DatabaseTableStringList.DownloadType.None.Value+" and "+DatabaseTableStringList.Registration.downloadState.toString()+" = "+
                            DatabaseTableStringList.DownloadState.UnderPatrol.Value,DatabaseTableStringList.Registration.downloadType.toString()
                    ,DatabaseTableStringList.Registration.downloadType.toString());
            TM=NFCsencer.db.rawQuery(SQLStr,null);

            SQLStr= sqlString.select("count("+DatabaseTableStringList.SuspendReg.dgParentId+"),"+ DatabaseTableStringList.SuspendReg.dgId.toString()+","+DatabaseTableStringList.SuspendReg.dgParentId.toString(),
                    DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.SuspendReg.suspendRegId.toString()+" != -1 and "
                            +DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is null and "
                            +DatabaseTableStringList.SuspendReg.dgId.toString()+" = "+groupID);
            TM2=NFCsencer.db.rawQuery(SQLStr,null);
        }else{
            SQLStr= sqlString.select("count(downloadType) , downloadType",
                    DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.dgId.toString()+" = "+WID+" and "+DatabaseTableStringList.Registration.downloadType.toString()+" !="+
                            DatabaseTableStringList.DownloadType.None.Value+" and "+DatabaseTableStringList.Registration.downloadState.toString()+" = "+
                            DatabaseTableStringList.DownloadState.UnderPatrol.Value,DatabaseTableStringList.Registration.downloadType.toString()
                    ,DatabaseTableStringList.Registration.downloadType.toString());
            TM=NFCsencer.db.rawQuery(SQLStr,null);

            SQLStr= sqlString.select("count("+DatabaseTableStringList.SuspendReg.dgParentId+"),"+ DatabaseTableStringList.SuspendReg.dgId.toString()+","+DatabaseTableStringList.SuspendReg.dgParentId.toString(),
                    DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.SuspendReg.suspendRegId.toString()+" != -1 and "
                            +DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is null and "
                            +DatabaseTableStringList.SuspendReg.dgId.toString()+" = "+WID);
            TM2=NFCsencer.db.rawQuery(SQLStr,null);
        }

        TM.moveToFirst();
        TM2.moveToFirst();
        TM.getCount();
        // One slot per type row, plus TM2's row count only when its first row has a non-zero dgId.
        // For example 3 type rows and one suspended row with dgId 12 give length 4: slots 0 to 2
        // for the types and slot 3 for Suspend.
        tmpDownloadTypes=new DownloadTypeAdapter[TM.getCount()+(TM2.getCount() != 0 ? (TM2.getInt(1) !=0 ? TM2.getCount():0):0)];
            int countT=0;
        // countT advances on every row, so a row whose type matches none of the cases leaves a
        // null slot in the array.
        while(!TM.isAfterLast()){
            if(TM.getInt(1) != 0) {
                switch (DatabaseTableStringList.DownloadType.ById(TM.getInt(1))) {
                    case Suspend:
                        tmpDownloadTypes[countT] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeSuspend.Value),
                                DatabaseTableStringList.DownloadType.Suspend.Value, TM.getInt(0));

                        break;
                    case ErrorReport:
                        tmpDownloadTypes[countT] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeErrorReport.Value),
                                DatabaseTableStringList.DownloadType.ErrorReport.Value, TM.getInt(0));

                        break;
                    case TroubleShooting:
                        tmpDownloadTypes[countT] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeTroubleShooting.Value),
                                DatabaseTableStringList.DownloadType.TroubleShooting.Value, TM.getInt(0));

                        break;
                    case RoutineReplacement:
                        tmpDownloadTypes[countT] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeRoutineReplacement.Value),
                                DatabaseTableStringList.DownloadType.RoutineReplacement.Value, TM.getInt(0));

                        break;
                    case RoutineInspection:
                        tmpDownloadTypes[countT] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeRoutineInspection.Value),
                                DatabaseTableStringList.DownloadType.RoutineInspection.Value, TM.getInt(0));
                        break;
                    default:
                        break;
                }

            }

            TM.moveToNext();
            countT++;
        }
        TM.close();
        // suspended registrations fill the slots after the download type entries
        if(TM2.getCount() != 0 && TM2.getInt(1) !=0) {
            // Suspend entries are placed counting back from the end: with length 4 and one TM2
            // row, i = 0 writes slot 4 - 1 + 0 = 3, taking its count from column 0 of that row.
            for (int i = 0; i < TM2.getCount(); i++) {
                tmpDownloadTypes[tmpDownloadTypes.length - TM2.getCount() + i] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeSuspend.Value),
                        DatabaseTableStringList.DownloadType.Suspend.Value, TM2.getInt(0));
                TM2.moveToNext();
            }
        }
        TM2.close();

        return tmpDownloadTypes;
    }
    /**
     * Returns the adapter labels in the same order, so a spinner position maps straight back to
     * the adapter array; every slot must be non-null or getName throws.
     */
    String[] getDownloadType2 (DownloadTypeAdapter[] downloadTypes){
        String[] types=new String[downloadTypes.length];
        for(int i=0;i<types.length;i++){
            types[i]=downloadTypes[i].getName();
        }
        return types;
    }
	
	
	/**
	 * Returns the serial numbers behind a type selection. downloadType 0 gives UnderPatrol
	 * registrations of every non-None type followed by still-suspended registrations; the Suspend
	 * type gives only the suspended ones; any other type gives only UnderPatrol registrations of
	 * that type. dgId 0 covers everything, a negative dgId filters by restoreId as the group, a
	 * positive dgId by that group. The suspendRegId != -1 condition applies only when dgId is 0.
	 */
	String[] getSnArray(int downloadType, int dgId, int restoreId){ 
		Cursor cur
		, cur2;
		if(downloadType == 0){
			if(dgId == 0){
				cur = NFCsencer.db.rawQuery(sqlString.select(Registration.sn.toString(), TableName.Registration, 
						Registration.downloadType.toString() + "!=" + downloadType + " and " + Registration.downloadState.toString() + " = " + DownloadState.UnderPatrol.Value, null, Registration.sn.toString()), null);
				cur2 = NFCsencer.db.rawQuery(sqlString.select(SuspendReg.sn.toString(), TableName.SuspendReg, 
						SuspendReg.suspendRegId.toString() + " != -1 and " + SuspendReg.restartRecordDate.toString() + " is null", null, SuspendReg.sn.toString()), null);
			}else if(dgId < 0){
				cur = NFCsencer.db.rawQuery(sqlString.select(Registration.sn.toString(), TableName.Registration, 
						Registration.downloadType.toString() + "!=" + downloadType + " And " + Registration.dgId.toString() + "=" + restoreId   + " and " + Registration.downloadState.toString() + " = " + DownloadState.UnderPatrol.Value, null, Registration.sn.toString()), null);
				cur2 = NFCsencer.db.rawQuery(sqlString.select(SuspendReg.sn.toString(), TableName.SuspendReg, 
						SuspendReg.restartRecordDate.toString() + " is null and " + SuspendReg.dgId.toString() + " = " + restoreId   , null, SuspendReg.sn.toString()), null);
			}else{
				cur = NFCsencer.db.rawQuery(sqlString.select(Registration.sn.toString(), TableName.Registration, 
						Registration.downloadType.toString() + "!=" + downloadType + " And " + Registration.dgId.toString() + "=" + dgId + " and " + Registration.downloadState.toString() + " = " + DownloadState.UnderPatrol.Value, null, Registration.sn.toString()), null);
				cur2 = NFCsencer.db.rawQuery(sqlString.select(SuspendReg.sn.toString(), TableName.SuspendReg, 
						SuspendReg.restartRecordDate.toString() + " is null and " + SuspendReg.dgId.toString() + " = " + dgId , null, SuspendReg.sn.toString()), null);
			}
		}else{
			if(dgId == 0){
				cur = NFCsencer.db.rawQuery(sqlString.select(Registration.sn.toString(), TableName.Registration, 
						Registration.downloadType.toString() + "=" + downloadType + " and " + Registration.downloadState.toString() + " = " + DownloadState.UnderPatrol.Value, null, Registration.sn.toString()), null);
				cur2 = NFCsencer.db.rawQuery(sqlString.select(SuspendReg.sn.toString(), TableName.SuspendReg, 
						SuspendReg.suspendRegId.toString() + " != -1 and " + SuspendReg.restartRecordDate.toString() + " is null", null, SuspendReg.sn.toString()), null);
			}else if(dgId < 0){
				cur = NFCsencer.db.rawQuery(sqlString.select(Registration.sn.toString(), TableName.Registration, 
						Registration.downloadType.toString() + "=" + downloadType + " And " + Registration.dgId.toString() + "=" + restoreId + " and " + Registration.downloadState.toString() + " = " + DownloadState.UnderPatrol.Value, null, Registration.sn.toString()), null);
				cur2 = NFCsencer.db.rawQuery(sqlString.select(SuspendReg.sn.toString(), TableName.SuspendReg, 
						SuspendReg.restartRecordDate.toString() + " is null and " + SuspendReg.dgId.toString() + " = " + restoreId , null, SuspendReg.sn.toString()), null);
			}else{
				cur = NFCsencer.db.rawQuery(sqlString.select(Registration.sn.toString(), TableName.Registration, 
						Registration.downloadType.toString() + "=" + downloadType + " And " + Registration.dgId.toString() + "=" + dgId + " and " + Registration.downloadState.toString() + " = " + DownloadState.UnderPatrol.Value, null, Registration.sn.toString()), null);
				cur2 = NFCsencer.db.rawQuery(sqlString.select(SuspendReg.sn.toString(), TableName.SuspendReg, 
						SuspendReg.restartRecordDate.toString() + " is null and " + SuspendReg.dgId.toString() + " = " + dgId , null, SuspendReg.sn.toString()), null);
			}
		}
		
		cur.moveToFirst();
		cur2.moveToFirst();
		cur.getCount();
		String retSn[];
 		
		switch(DownloadType.ById(downloadType)){
		case None:
			// Registration serials fill the front and suspended serials continue from index
			// cur.getCount(): 3 registrations and 2 suspensions give 5 entries, the suspended ones
			// at indexes 3 and 4.
			retSn = new String[cur.getCount() + cur2.getCount()];
			if(cur.getCount() != 0)
				for(int i = 0; !cur.isAfterLast(); i++, cur.moveToNext())
					retSn[i] = cur.getString(0);
			if(cur2.getCount() != 0)
				for(int i = cur.getCount(); !cur2.isAfterLast(); i++, cur2.moveToNext())
					retSn[i] = cur2.getString(0);
			cur.close();
			
			break;
		case Suspend:
			// For Suspend only cur2 is copied; the Registration query above still runs, filtered
			// by the Suspend type value, but its rows are not used.
			retSn = new String[cur2.getCount()];
			if(cur2.getCount() != 0)
				for(int i = 0; !cur2.isAfterLast(); i++, cur2.moveToNext())
					retSn[i] = cur2.getString(0);
			cur.close();
			break;
		default:
			// Any other type uses only the Registration serials and leaves cur2 unread.
			retSn = new String[cur.getCount()];
			if(cur.getCount() != 0)
				for(int i = 0; !cur.isAfterLast(); i++, cur.moveToNext())
				retSn[i] = cur.getString(0);
			cur.close();
			break;
		}
		
		
		cur.close();
		cur2.close();
		return retSn;
		
	}
	
	/**
	 * Recreates all seven adapters with zero counts, each at the index of its DownloadType value,
	 * so the size of 7 assumes every Value used here is below 7. The None slot carries the literal
	 * label "All" and the AllReg slot the literal label "None"; the other five take localized
	 * names from LanguageTextParseHandler.
	 */
	public void newdltadpt(){
		this.adptdownloadType = new DownloadTypeAdapter[7];
		this.adptdownloadType[DownloadType.None.Value] = new DownloadTypeAdapter("All", DownloadType.None.Value, 0);
		this.adptdownloadType[DownloadType.Suspend.Value] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeSuspend.Value),DownloadType.Suspend.Value, 0);
		this.adptdownloadType[DownloadType.ErrorReport.Value] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeErrorReport.Value),DownloadType.ErrorReport.Value, 0);
		this.adptdownloadType[DownloadType.TroubleShooting.Value] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeTroubleShooting.Value),DownloadType.TroubleShooting.Value, 0);
		this.adptdownloadType[DownloadType.RoutineReplacement.Value] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeRoutineReplacement.Value),DownloadType.RoutineReplacement.Value, 0);
		this.adptdownloadType[DownloadType.RoutineInspection.Value] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeRoutineInspection.Value),DownloadType.RoutineInspection.Value, 0);
		this.adptdownloadType[DownloadType.AllReg.Value] = new DownloadTypeAdapter("None", DownloadType.AllReg.Value, 0);
	}
	/**
	 * Returns the live array, so counts updated later by getDownloadType() are visible to whoever
	 * holds it.
	 */
	public DownloadTypeAdapter[] getdownloadTypeAdapter(){
		return this.adptdownloadType;
	}
	/**
	 * Registration.valueOf turns the column name into the enum key and throws
	 * IllegalArgumentException for a name with no matching constant, so every column that
	 * searchRfid and searchSn read must have a constant in Registration.
	 */
	public void setData(String datatype, String data){
		this.ht.put(Registration.valueOf(datatype), data);
		
	}
	/**
	 * Stores the value boxed as an Integer, which the int getters later parse back from its text.
	 */
	public void setData(String datatype, int data){
		this.ht.put(Registration.valueOf(datatype), data);
		
	}
	/**
	 * Used for REAL columns; the value is stored as a Float.
	 */
	public void setData(String datatype, float data){
		this.ht.put(Registration.valueOf(datatype), data);
		
	}
	/**
	 * Loads the registration with this rfid into ht and returns whether one was found. ht is
	 * cleared first, so a miss leaves it empty rather than holding the previous record. Only the
	 * first matching row is read, and NULL columns are skipped, leaving their keys absent so the
	 * getters fall back to their defaults (999, 9999, empty string or null). A null rfid becomes
	 * the text null through String.valueOf.
	 */
	public boolean searchRfid(String rfid){
		Cursor cur;
		this.ht.clear();
		// Single quotes in the tag are doubled because the value is placed inside a quoted SQL
		// literal.
		cur = NFCsencer.db.rawQuery(sqlString.select("*", TableName.Registration, 
				Registration.rfid.toString() + " = '" + String.valueOf(rfid).replace("\'","\'\'") + "'"), null);
		cur.moveToFirst();
		if(cur.getCount() != 0){
			for(int i = 0; cur.getColumnCount() > i; i++){
				if(cur.isNull(i)){}
				else{
					switch (cur.getType(i)) {
					case Cursor.FIELD_TYPE_FLOAT:
						this.setData(cur.getColumnName(i), cur.getFloat(i));
						break;
					case Cursor.FIELD_TYPE_INTEGER:
						// INTEGER columns are read with getInt, so a value beyond the int range
						// would come back truncated.
						this.setData(cur.getColumnName(i), cur.getInt(i));
						break;
	
					case Cursor.FIELD_TYPE_NULL:
						break;
					case Cursor.FIELD_TYPE_STRING:
						this.setData(cur.getColumnName(i), cur.getString(i));
						
						break;
					default:
						// Any other column type, such as a BLOB, is stored as the text getString
						// returns.
						this.setData(cur.getColumnName(i), cur.getString(i));
						break;
					}
				}
			}
			cur.close();
			return true;
		}else{
			cur.close();
			return false;
		}
	}
	
	/**
	 * Same loading steps as searchRfid but keyed by sn; sn must not be null, since replace is
	 * called on it directly.
	 */
	public boolean searchSn(String sn){
		Cursor cur;
		this.ht.clear();
		cur = NFCsencer.db.rawQuery(sqlString.select("*", TableName.Registration, 
				Registration.sn + " = '" + sn.replace("\'","\'\'") + "'"), null);
		cur.moveToFirst();
		if(cur.getCount() != 0){
			for(int i = 0; cur.getColumnCount() > i; i++){
				if(cur.isNull(i)){}
				else{
					switch (cur.getType(i)) {
					case Cursor.FIELD_TYPE_FLOAT:
						this.setData(cur.getColumnName(i), cur.getFloat(i));
						break;
					case Cursor.FIELD_TYPE_INTEGER:
						this.setData(cur.getColumnName(i), cur.getInt(i));
						break;
	
					case Cursor.FIELD_TYPE_NULL:
						break;
					case Cursor.FIELD_TYPE_STRING:
						this.setData(cur.getColumnName(i), cur.getString(i));
						
						break;
					default:
						this.setData(cur.getColumnName(i), cur.getString(i));
						break;
					}
				}
			}
			cur.close();
			return true;
		}else{
			cur.close();
			return false;
		}
		
	}
	
	
	public void setDownloadState(int state){
		this.ht.put(Registration.downloadState, state);
	}
	
	/**
	 * Returns the stored value as text, or null when the key is absent; getRfid, getDivision,
	 * getGroup and getSn follow the same containsKey-then-toString pattern.
	 */
	public String getDownloadState(){
		return this.ht.containsKey(Registration.downloadState)? this.ht.get(Registration.downloadState).toString() : null;
	}
	
	/**
	 * Trims surrounding whitespace before storing, so lookups and duplicate checks use the trimmed
	 * tag; a null argument throws.
	 */
	public void setRfid(String rfid){
		this.ht.put(Registration.rfid, rfid.trim());
	}
	
	public String getRfid(){
		return this.ht.containsKey(Registration.rfid)? this.ht.get(Registration.rfid).toString() : null;
	}
	/**
	 * The division goes into dgParentId and the group (setGroup) into dgId, the two columns every
	 * division and group filter in this class uses.
	 */
	public void setDivision(int dgId){
		this.ht.put(Registration.dgParentId, dgId);
	}
	
	public String getDivision(){
		return this.ht.containsKey(Registration.dgParentId)? this.ht.get(Registration.dgParentId).toString() : null;
	}
	
	public void setGroup(int dgId){
		this.ht.put(Registration.dgId, dgId);
	}
	/**
	 * Returns regDate in the display pattern. The stored text is parsed with the storage pattern;
	 * if parsing fails the Calendar keeps the current time, so today is shown. Without a stored
	 * regDate the current date is formatted and nothing is written to ht.
	 */
	public String getRegDate() {
		if(this.ht.containsKey(Registration.regDate)){
				SimpleDateFormat     format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				Calendar cd = Calendar.getInstance();
				try {
					cd.setTime(format.parse(this.ht.get(Registration.regDate).toString()));
				} catch (ParseException e) {
					e.printStackTrace();
				}
				SimpleDateFormat df = new SimpleDateFormat(dlInfo.getDateFormat());
				String ret = df.format(cd.getTime());
				df = new SimpleDateFormat(this.dlInfo.getDateFormat());
				df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				return ret;
		}else
		{
			Calendar cd = Calendar.getInstance();
			SimpleDateFormat df = new SimpleDateFormat(dlInfo.getDateFormat());
			return df.format(cd.getTime());
		}
			
	}
	
	/**
	 * Same conversion as getRegDate, but an absent installDate gives an empty string instead of
	 * today.
	 */
	public String getInstallDate() {
		if(this.ht.containsKey(Registration.installDate)){
				SimpleDateFormat     format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				Calendar cd = Calendar.getInstance();
				try {
					cd.setTime(format.parse(this.ht.get(Registration.installDate).toString()));
				} catch (ParseException e) {
					e.printStackTrace();
				}
				SimpleDateFormat df = new SimpleDateFormat(dlInfo.getDateFormat());
				String ret = df.format(cd.getTime());
				df = new SimpleDateFormat(this.dlInfo.getDateFormat());
				df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				return ret;
		}else
		{
			return "";
		}
			
	}
	
	/**
	 * Returns today in the display pattern and, as a side effect, stores the current time as
	 * regDate in the storage pattern; getDateTodayWithoutSave returns the same text without
	 * touching ht.
	 */
	public String getDateToday(){
		Calendar cd = Calendar.getInstance();
		SimpleDateFormat df = new SimpleDateFormat(this.dlInfo.getDateFormat());
		String ret = df.format(cd.getTime());
		
		df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		this.ht.put(Registration.regDate, df.format(cd.getTime()));
		return ret;
	}
	public String getDateTodayWithoutSave(){
		Calendar cd = Calendar.getInstance();
		SimpleDateFormat df = new SimpleDateFormat(this.dlInfo.getDateFormat());
		String ret = df.format(cd.getTime());
		
		return ret;
	}
	
	/**
	 * Whole days from the renew date (regDate when none is stored) to today. Both sides go through
	 * the display pattern, so any time of day the pattern omits is dropped from both. The
	 * millisecond difference is divided by 86400000 and truncated: 10 days and 5 hours apart give
	 * 10, and a renew date in the future gives a negative count.
	 */
	public Long getPassedDate(){
		SimpleDateFormat     format = new SimpleDateFormat(this.dlInfo.getDateFormat());
		
		Date date1 = null, date2 = null;
		try {
			date1 = format.parse(getRenewDate());
			date2 = format.parse(getDateTodayWithoutSave());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Long l1 = date1.getTime(), l2 = date2.getTime();
		Long diff = l2 - l1;
		
		return diff / 86400000;
		
	}
	
	/**
	 * Absolute whole days between today and the ETR date, so an ETR date 5 days ahead and one 5
	 * days behind both give 5. The ETR date must be set, because getETRDate otherwise returns an
	 * empty string that the pattern cannot parse.
	 */
	public Long getPassedDateAfterEmpty(){
		SimpleDateFormat     format = new SimpleDateFormat(this.dlInfo.getDateFormat());
		
		Date date1 = null, date2 = null;
		try {
			date1 = format.parse(getDateTodayWithoutSave());
			date2 = format.parse(getETRDate());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Long l1 = date1.getTime(), l2 = date2.getTime();
		
		Long diff = (l1 > l2)? (l1 - l2) : (l2 - l1);
		
		return diff / 86400000;
		
	}
	
	/**
	 * Estimated grease left at patrol time: 0 once the ETR date has passed, otherwise balance
	 * minus days since renewal times daily use, floored at 0. Daily use spreads lubricatorVolume
	 * over actSetting months of 30 days: volume 150 and setting 6 give 150 / 180, about 0.83 per
	 * day, so balance 120 after 30 days leaves 120 - 25 = 95. A balance of 9999, the getBalance
	 * default, counts as 0.
	 */
	public float getRemainWhenPartrol(){
		if(this.isPassedEtrDate())
			return 0;
		int bas = Integer.parseInt(getBalance().equals("9999")?"0":getBalance());
		float cons = Float.parseFloat(getLubricatorVolume()) / (getActiveSetting() * 30);		
		float passed = this.getPassedDate() * cons;
		float ret = bas - passed;
		if(ret < 0) ret = 0;
		return ret;
	}
	/**
	 * Same calculation without the ETR check, truncated to int by the cast, so 94.9 becomes 94.
	 * Both methods need lubricatorVolume set, since Float.parseFloat rejects the empty-string
	 * default.
	 */
	public int getRemainBalance(){
		int bas = Integer.parseInt(getBalance().equals("9999")?"0":getBalance());
		float cons = Float.parseFloat(getLubricatorVolume()) / (getActiveSetting() * 30);		
		float passed = this.getPassedDate() * cons;
		float ret = bas - passed;
		if(ret < 0) ret = 0;
		return (int)ret;
	}
	
	/**
	 * Converts the stored downloadDate to the display pattern; downloadDate must be present in ht,
	 * as set by setDownloadDate or a search.
	 */
	public String getDownloadDate(){
		SimpleDateFormat     format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar cd = Calendar.getInstance();
		try {
			cd.setTime(format.parse(this.ht.get(Registration.downloadDate).toString()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		SimpleDateFormat df = new SimpleDateFormat(this.dlInfo.getDateFormat());
		return df.format(cd.getTime());
	}
	
	/**
	 * Falls back to regDate when no renewDate is stored, so a freshly registered lubricator counts
	 * its elapsed days from registration; one of the two must be present.
	 */
	public String getRenewDate(){
		SimpleDateFormat     format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar cd = Calendar.getInstance();
		try {
			cd.setTime(format.parse((this.ht.containsKey(Registration.renewDate))?this.ht.get(Registration.renewDate).toString():this.ht.get(Registration.regDate).toString()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		SimpleDateFormat df = new SimpleDateFormat(this.dlInfo.getDateFormat());
		return df.format(cd.getTime());
	}
	/**
	 * Converts warnedDate to the display pattern; it must be present in ht, as set by
	 * setWarnedDate or a search.
	 */
	public String getWarnedDate(){
		SimpleDateFormat     format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar cd = Calendar.getInstance();
		try {
			cd.setTime(format.parse(this.ht.get(Registration.warnedDate).toString()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		SimpleDateFormat df = new SimpleDateFormat(this.dlInfo.getDateFormat());
		return df.format(cd.getTime());
	}
	/**
	 * An empty string signals a missing ETR date; isPassedEtrDate, isPassedWarnedDate and
	 * isOnWarnedDate test for it before comparing anything.
	 */
	public String getETRDate(){
		if(this.ht.containsKey(Registration.etrDate)){
			SimpleDateFormat     format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Calendar cd = Calendar.getInstance();
			try {
				cd.setTime(format.parse(this.ht.get(Registration.etrDate).toString()));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			
			SimpleDateFormat df = new SimpleDateFormat(this.dlInfo.getDateFormat());
			return df.format(cd.getTime());
		}else
		{
			return "";
		}
	}
	
	/**
	 * Stores the current time as regDate in the storage pattern without returning it.
	 */
	public void setRegDate()
	{
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar c=Calendar.getInstance();
		ht.put(DatabaseTableStringList.Registration.regDate, sdf.format(c.getTime()));
	}
		
	/**
	 * Returns renew, warned, ETR and today's dates in the display pattern, dropping the year from
	 * each date in the current year and always from today, then cutting one non-digit character
	 * left at either end. With pattern yyyy/MM/dd and a renew date in the current year, the year
	 * digits are replaced by nothing, leaving /MM/dd, and the leading slash is then removed. The
	 * pattern must contain yyyy, and the warned and ETR dates must be set, since the substring
	 * calls need text at the year's position.
	 */
	public String[] getDates()
	{
		String rDate=this.getRenewDate();
		String wDate=this.getWarnedDate();
		String eDate=this.getETRDate();
		String tDate=this.getDateTodayWithoutSave();
		// The year's index in the pattern is used as its index in the formatted text, which holds
		// while every field before it has a fixed width.
		int i=dlInfo.getDateFormat().indexOf("yyyy");
		if (rDate.substring(i, i+4).equals(tDate.substring(i, i+4)))
			rDate=rDate.replace(rDate.substring(i, i+4), "");
		if (wDate.substring(i, i+4).equals(tDate.substring(i, i+4)))
			wDate=wDate.replace(wDate.substring(i, i+4), "");
		if (eDate.substring(i, i+4).equals(tDate.substring(i, i+4)))
			eDate=eDate.replace(eDate.substring(i, i+4), "");
		tDate=tDate.replace(tDate.substring(i, i+4), "");
		// Only one separator is removed at each end, after the year removal above.
		if (!Character.isDigit(rDate.charAt(0)))
			rDate=rDate.substring(1, rDate.length());
		if (!Character.isDigit(wDate.charAt(0)))
			wDate=wDate.substring(1, wDate.length());
		if (!Character.isDigit(eDate.charAt(0)))
			eDate=eDate.substring(1, eDate.length());
		if (!Character.isDigit(tDate.charAt(0)))
			tDate=tDate.substring(1, tDate.length());
		
		
		if (!Character.isDigit(rDate.charAt(rDate.length()-1)))
			rDate=rDate.substring(0, rDate.length()-1);
		if (!Character.isDigit(wDate.charAt(wDate.length()-1)))
			wDate=wDate.substring(0, wDate.length()-1);
		if (!Character.isDigit(eDate.charAt(eDate.length()-1)))
			eDate=eDate.substring(0, eDate.length()-1);
		if (!Character.isDigit(tDate.charAt(tDate.length()-1)))
			tDate=tDate.substring(0, tDate.length()-1);

		String[] dates={rDate, wDate, eDate, tDate};
		
		
		return dates;
	}
	
	public String getGroup(){
		if (ht.containsKey(DatabaseTableStringList.Registration.dgId)){
			return ht.get(DatabaseTableStringList.Registration.dgId).toString();
		}else {
			return null;
		}
	}

	public void setSn(String sern){
		ht.put(DatabaseTableStringList.Registration.sn, sern.trim());
	}

	public String getSn(){
		if (ht.containsKey(DatabaseTableStringList.Registration.sn)){
			return ht.get(DatabaseTableStringList.Registration.sn).toString();
		}else {
			return null;
		}
	}
	
	public void setGreaseNo(String g){
		// A blank value is ignored, so an earlier grease number stays; the value is tested after
		// trimming but stored as given. setApp, setEquipNo, setBearingNo, setRefSetting,
		// setrVolume and setrInterval follow the same rule.
		if (!g.trim().isEmpty()){
			ht.put(DatabaseTableStringList.Registration.greaseNo, g);
		}
	}
	
	public String getGreaseNo(){
		if (ht.containsKey(DatabaseTableStringList.Registration.greaseNo)){
			return (String)ht.get(DatabaseTableStringList.Registration.greaseNo);
		}else {
			return "";
		}
	}

	/**
	 * Blank input is ignored; otherwise the text must be an integer, since Integer.parseInt throws
	 * NumberFormatException, and it is stored as an Integer.
	 */
	public void setBalance(String a){
		if (!a.trim().isEmpty())
			ht.put(DatabaseTableStringList.Registration.balance, Integer.parseInt(a));
	}

	/**
	 * 9999 stands for no balance; getRemainWhenPartrol and getRemainBalance map it to 0, while
	 * setETRDate parses it as it is.
	 */
	public String getBalance(){
		if (ht.containsKey(DatabaseTableStringList.Registration.balance)){
			return ht.get(DatabaseTableStringList.Registration.balance).toString();
		}else {
			return "9999";
		}
	}
		
	public void setApp(String a){
		if (!a.trim().isEmpty()){
			ht.put(DatabaseTableStringList.Registration.app, a);
		}
	}
	
	public String getApp(){
		if (ht.containsKey(DatabaseTableStringList.Registration.app)){
			return (String)ht.get(DatabaseTableStringList.Registration.app);
		}else {
			return null;
		}
	}
	
	public void setEquipNo(String a){
		if (!a.trim().isEmpty()){
			ht.put(DatabaseTableStringList.Registration.equipNo, a);
		}
	}
	
	public String getEquipNo(){
		if (ht.containsKey(DatabaseTableStringList.Registration.equipNo)){
			return (String)ht.get(DatabaseTableStringList.Registration.equipNo);
		}else {
			return null;
		}
	}
	
	public void setLubricatorType(int a){
		ht.put(DatabaseTableStringList.Registration.lubricatorType, a);
	}
	
	public int getLubricatorType(){
		if (ht.containsKey(DatabaseTableStringList.Registration.lubricatorType)){
			return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.lubricatorType).toString());
		}else {
			return -1;
		}
	}
	
	public void setLubricatorTypeName(String a){
		ht.put(DatabaseTableStringList.Registration.lubricatorTypeName, a);
	}
	
	/**
	 * A stored lubricatorTypeName wins; otherwise the type index is mapped through
	 * LubricatorTypeIndex to the matching LubricatorType display name, with an empty string for
	 * indexes outside the listed cases.
	 */
	public String getLubricatorTypeNames(){
		if (ht.containsKey(DatabaseTableStringList.Registration.lubricatorTypeName)){
			return (String)ht.get(DatabaseTableStringList.Registration.lubricatorTypeName);
		}else {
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
			default:
				return "";
			}
		}
	}
	
	/**
	 * Unlike getLubricatorTypeNames, returns only a stored name and never derives one from the
	 * type index.
	 */
	public String getLubricatorTypeOtherName(){
		if (ht.containsKey(DatabaseTableStringList.Registration.lubricatorTypeName)){
			return (String)ht.get(DatabaseTableStringList.Registration.lubricatorTypeName);
		}else {
			return "";
		}
	}
	
	public void setLubricatorVolume(String a){
		ht.put(DatabaseTableStringList.Registration.lubricatorVolume, a);
	}
	
	/**
	 * Empty when unset; the consumption formulas parse this with Float.parseFloat and need a
	 * number here.
	 */
	public String getLubricatorVolume(){
		if (ht.containsKey(DatabaseTableStringList.Registration.lubricatorVolume)){
			return ht.get(DatabaseTableStringList.Registration.lubricatorVolume).toString();
		}else {
			return "";
		}
	}	
	
	public void setBmTemperature(int a){
		ht.put(DatabaseTableStringList.Registration.bmTemperature, a);
	}
	
	public int getBmTemperature(){
		if (ht.containsKey(DatabaseTableStringList.Registration.bmTemperature)){
			return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bmTemperature).toString());
		}else {
			return 999;//did not enter this parameter
		}
	}
	
	public void setBmContamination(int a){
		ht.put(DatabaseTableStringList.Registration.bmContamination, a);
	}
	
	/**
	 * 999 marks a missing value as in getBmTemperature; getSavedEnvironment tests the temperature
	 * against that marker to decide whether to read the database.
	 */
	public int getBmContamination(){
		if (ht.containsKey(DatabaseTableStringList.Registration.bmContamination)){
			return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bmContamination).toString());
		}else {
			return 999;
		}
	}
	
	public void setBmMoisture(int a){
		ht.put(DatabaseTableStringList.Registration.bmMoisture, a);
	}
	
	public int getBmMoisture(){
		if (ht.containsKey(DatabaseTableStringList.Registration.bmMoisture)){
			return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bmMoisture).toString());
		}else {
			return 999;
		}
	}
	
	public void setBmVibration(int a){
		ht.put(DatabaseTableStringList.Registration.bmVibration, a);
	}
	
	public int getBmVibration(){
		if (ht.containsKey(DatabaseTableStringList.Registration.bmVibration)){
			return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bmVibration).toString());
		}else {
			return 999;
		}
	}
	
	public void setBmOrientation(int a){
		ht.put(DatabaseTableStringList.Registration.bmOrientation, a);
	}
	
	public int getBmOrientation(){
		if (ht.containsKey(DatabaseTableStringList.Registration.bmOrientation)){
			return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bmOrientation).toString());
		}else {
			return 999;
		}
	}
	
	public void setBearingNo(String a){
		if (!a.trim().isEmpty()){
			ht.put(DatabaseTableStringList.Registration.bmBearingNo, a);
		}
	}
	
	public String getBmBearingNo(){
		if (ht.containsKey(DatabaseTableStringList.Registration.bmBearingNo)){
			return (String)ht.get(DatabaseTableStringList.Registration.bmBearingNo);
		}else {
			return "";
		}
	}
	
	/**
	 * Blank input stores the literal text null instead of removing the key, so the key stays
	 * present; getSpeed treats that text as no value. setVolume and setInterval do the same for
	 * bmVolume and bmInterval.
	 */
	public void setRotationSpeed(String a){
		if (!a.trim().isEmpty()){
			ht.put(DatabaseTableStringList.Registration.speed, a);
		}else {
			ht.put(DatabaseTableStringList.Registration.speed, "null");
		}
	}
	
	public void setVolume(String a){
		if (!a.trim().isEmpty()){
			ht.put(DatabaseTableStringList.Registration.bmVolume, a);
		}else {
			ht.put(DatabaseTableStringList.Registration.bmVolume, "null");
		}
	}
	
	public void setrVolume(String a){
		if (!a.trim().isEmpty()){
			ht.put(DatabaseTableStringList.Registration.rVolume, a);
		}
	}
	
	/**
	 * Maps the literal text null, written by setVolume for blank input, back to an empty string.
	 */
	public String getBmVolume(){
		if (ht.containsKey(DatabaseTableStringList.Registration.bmVolume)){
			if (!ht.get(DatabaseTableStringList.Registration.bmVolume).toString().equals("null"))
				return ht.get(DatabaseTableStringList.Registration.bmVolume).toString();
			else
				return "";
		}else {
			return "";
		}
	}
	
	public String getrVolume(){
		if (ht.containsKey(DatabaseTableStringList.Registration.rVolume)){
			return ht.get(DatabaseTableStringList.Registration.rVolume).toString();
		}else {
			return "";
		}
	}
	
	public void setInterval(String a){
		if (!a.trim().isEmpty()){
			ht.put(DatabaseTableStringList.Registration.bmInterval, a);
		}else {
			ht.put(DatabaseTableStringList.Registration.bmInterval, "null");
		}
	}
	public void setrInterval(String a){
		if (!a.trim().isEmpty()){
			ht.put(DatabaseTableStringList.Registration.rInterval, a);
		}
	}
	
	public String getBmInterval(){
		if (ht.containsKey(DatabaseTableStringList.Registration.bmInterval)){
			return ht.get(DatabaseTableStringList.Registration.bmInterval).toString();
		}else {
			return "";
		}
	}
	
	/**
	 * Compares in lower case, so both null and NULL count as no value.
	 */
	public String getrInterval() {
		if (ht.containsKey(DatabaseTableStringList.Registration.rInterval)){
			if (!ht.get(DatabaseTableStringList.Registration.rInterval).toString().toLowerCase().equals("null"))
				return ht.get(DatabaseTableStringList.Registration.rInterval).toString();
			else 
				return "";
		}else {
			return "";
		}
	}
	
	public void setRefSetting(String a){
		if (!a.trim().isEmpty()){
			ht.put(DatabaseTableStringList.Registration.refSetting, a);
		}
	}
	
	/**
	 * Returns the reference setting as shown to the user: empty for a missing, null or blank
	 * value, 0 unchanged, and any other saved integer mapped through ActiveSetting.BySavedValue to
	 * its ShownValue with the text .0 removed. A ShownValue of 6.0 becomes 6, while 0.5 stays 0.5.
	 * A stored value that is not an integer makes parseInt throw.
	 */
	public String getRefSetting(){
		if (ht.containsKey(DatabaseTableStringList.Registration.refSetting)){
			
			if (!ht.get(DatabaseTableStringList.Registration.refSetting).toString().equals("null")) {
				if (ht.get(DatabaseTableStringList.Registration.refSetting).toString().trim().isEmpty())
					return "";
				else {
					if (ht.get(DatabaseTableStringList.Registration.refSetting).toString().equals("0"))
						return "0";
					else {
						return (""+DatabaseTableStringList.ActiveSetting
								.BySavedValue(Integer.parseInt(
										ht.get(DatabaseTableStringList.Registration.refSetting).toString()))
								.ShownValue)
										.replace(".0", "");
					}
				}
			}else {
				return "";
			}
		}else {
			return "";
		}
	}
	
	public void setActiveSetting(int a){
		ht.put(DatabaseTableStringList.Registration.actSetting, a);
	}
	
	/**
	 * 999 when no active setting is stored; the consumption formulas divide by this value times
	 * 30.
	 */
	public int getActiveSetting(){
		if (ht.containsKey(DatabaseTableStringList.Registration.actSetting)){
			return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.actSetting).toString());
		}else {
			return 999;
		}
	}
	
	public String getInstallRegion()
	{
		if (ht.containsKey(DatabaseTableStringList.Registration.installRegion)){
			return (String)ht.get(DatabaseTableStringList.Registration.installRegion);
		}else {
			return "";
		}
	}
	
	/**
	 * Writes ht to Registration: inserts a new row when no row has this rfid, otherwise updates
	 * the rows with that rfid, so calling it twice does not create a second row. ht must contain
	 * an rfid, or ht.get returns null and toString throws.
	 */
	public void insertNew()
	{
		Cursor query=NFCsencer.db.rawQuery(sqlString.select("*",DatabaseTableStringList.TableName.Registration, 
				DatabaseTableStringList.Registration.rfid.toString() + " = ?"),
				new String[]{ht.get(DatabaseTableStringList.Registration.rfid).toString()});
		query.moveToFirst();
		if (query.getCount()==0){
			insertRecord(ht, DatabaseTableStringList.TableName.Registration);
		}else{
			updateRecord(ht, DatabaseTableStringList.TableName.Registration,
					DatabaseTableStringList.Registration.rfid.toString()+" = '"+String.valueOf(this.getRfid()).replace("'", "''")+"'");
		}
		query.close();
	}
	
	/**
	 * Reports whether this rfid would be a duplicate. For a new record (isNew) any existing row
	 * with the rfid counts; for a record already stored, its own row is expected, so only more
	 * than one row counts. ht must hold an rfid.
	 */
	public boolean checkRfid()
	{
		Cursor query=NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.Registration.rfid.toString(),
				DatabaseTableStringList.TableName.Registration,
				DatabaseTableStringList.Registration.rfid.toString()+" = ?"),
				new String[]{ht.get(DatabaseTableStringList.Registration.rfid).toString()});
		if (this.isNew())
		{
			if (query.getCount()==0)
			{
				query.close();
				return false;
			}
			else{
				query.close();
				return true;
			}
				
		}else{
			if (query.getCount()>1)
			{
				query.close();
				return true;
			}
			else{
				query.close();
				return false;
			}
		}
	}
	
	/**
	 * Same duplicate rule as checkRfid, applied to the serial number in ht.
	 */
	public boolean checkSn()
	{
		Cursor query=NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.Registration.sn.toString(),
				DatabaseTableStringList.TableName.Registration,
				DatabaseTableStringList.Registration.sn.toString() + " = '" +
							ht.get(DatabaseTableStringList.Registration.sn).toString().replace("'", "''"))+"'",null);
		if (this.isNew())
		{
			if (query.getCount()==0)
			{
				query.close();
				return false;
			}
			else{
				query.close();
				return true;
			}
				
		}else{
			if (query.getCount()>1)
			{
				query.close();
				return true;
			}
			else{
				query.close();
				return false;
			}
		}
	}
	
	/**
	 * True when any registration has this serial number, whatever ht holds.
	 */
	public boolean checkSn(String sn)
	{
		boolean rst=false;
		Cursor query=NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.Registration,
				DatabaseTableStringList.Registration.sn.toString() + " = '" + sn.replace("'", "''") + "'"), null);
		
		if (query.getCount()!=0)
		{
			rst=true;
		}
		query.close();
		return rst;
	}
	
	/**
	 * Returns the map itself, so changes a caller makes to it change this record.
	 */
	public Hashtable getHashTable()
	{
		return ht;
	}
	
	/**
	 * Deletes by the global NFCsencer.RFID, not by the rfid in ht, so the row removed is the one
	 * for the tag last stored there.
	 */
	public void deleteThis()
	{
		NFCsencer.db.execSQL(sqlString.delete(DatabaseTableStringList.TableName.Registration, 
				DatabaseTableStringList.Registration.rfid.toString()+" = '"+String.valueOf(NFCsencer.RFID).replace("'", "''")+"'"));
	}
	
	/**
	 * Copies entries from a suspended-registration map whose key names, after trimming, match a
	 * Registration constant; other keys are dropped. Matching keys overwrite values already in ht
	 * and keys missing from the source keep their current values, so a caller wanting a full
	 * replacement must clear ht first.
	 */
	public void loadDataFromSuspendReg(Hashtable ht_){
		
		Enumeration<Object> myEnum =ht_.keys();
		Object nextObject;
		while (myEnum.hasMoreElements()){
			nextObject=(Object)myEnum.nextElement();
			if(DatabaseTableStringList.Registration.ByName(nextObject.toString().trim())!=null){
				this.ht.put(DatabaseTableStringList.Registration.ByName(nextObject.toString().trim()), ht_.get(nextObject));
			}
		}
	}
	
	/**
	 * True when the ETR day is today or earlier: its year is before this year, or it is this year
	 * and its day of year is not after today's. Both sides are parsed from display strings, so
	 * times of day play no part. Any exception, such as a parse failure, leaves the result false.
	 */
	public boolean isPassedEtrDate()
	{
		boolean passed=false;
		
		if (getETRDate().trim().isEmpty())
			return passed;
		
		try {
			Calendar cl = Calendar.getInstance();
			cl.setTime((new SimpleDateFormat(dlInfo.getDateFormat()).parse(this.getETRDate())));
			Calendar clToday = Calendar.getInstance();
			clToday.setTime((new SimpleDateFormat(dlInfo.getDateFormat()).parse(this.getDateTodayWithoutSave())));
			if ((cl.get(Calendar.DAY_OF_YEAR)<=clToday.get(Calendar.DAY_OF_YEAR) && cl.get(Calendar.YEAR)==clToday.get(Calendar.YEAR)) 
					|| cl.get(Calendar.YEAR)<clToday.get(Calendar.YEAR)) 
				passed=true;
			
			 
		}catch (Exception e) {
		}
		
		return passed;
	}
	
	public boolean isPassedWarnedDate()
	{
		// No ETR date means false before warnedDate is even read.
		if (this.getETRDate().trim().isEmpty()) return false;
		try{//a missing warned date ends in the catch below
		
		Calendar calendar=Calendar.getInstance();
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The current time in the storage pattern, whose fixed layout lets year, month and day be
        // cut out by position below.
        String systemDate = dateformat.format(calendar.getTime());
        
        dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar cData=Calendar.getInstance();
		try {
			cData.setTime(dateformat.parse(ht.get(DatabaseTableStringList.Registration.warnedDate).toString()));
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
        // Reformatting the parsed warned date gives the same fixed layout as systemDate; on a
        // parse failure the Calendar keeps the current time, so the comparison below returns true.
        String dateStored=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cData.getTime());
        int sysYear=Integer.parseInt(systemDate.substring(0, 4));
        int sysMonth=Integer.parseInt(systemDate.substring(5,7));
        int sysDay=Integer.parseInt(systemDate.substring(8, 10));
        
        int dataYear=Integer.parseInt(dateStored.substring(0, 4));
        int dataMonth=Integer.parseInt(dateStored.substring(5, 7));
        int dataDay=Integer.parseInt(dateStored.substring(8, 10));
        
        // Compares year, then month, then day, so today on or after the warned day returns true
        // and the time of day is ignored.
        if (sysYear> dataYear) 
        	return true;
        else if( sysYear < dataYear) 
        	return false;
        else if (sysMonth > dataMonth) 
        	return true;
        else if (sysMonth < dataMonth)
        	return false;
        else if (sysDay >= dataDay)
        	return true;
        else return false;
        
		}
		catch(Exception ex)
		{
			// Writes the message and stack frames to the error log and then reports false;
			// failures while logging are only printed.
			try {
				NFCsencer.checkErrorLog();
				FileWriter fw=new FileWriter(NFCsencer.savePath+"/GuardWatchErrorLog.txt",true);
				BufferedWriter bw=new BufferedWriter(fw);
				String msg="";
				msg=NFCsencer.getDateTime()+"        "+ex.getMessage();
				bw.write(msg);
				StackTraceElement[] stackEl=ex.getStackTrace();
				for (int i=0;i<stackEl.length;i++){
					bw.write("  ...  ");
					bw.newLine();
					bw.write(stackEl[i]+"  ...  ");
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
			
			return false;	
		}
		
	}
	
	/**
	 * True only when today's year, month and day all equal those of warnedDate; false without an
	 * ETR date or on any failure, which is also logged.
	 */
	public boolean isOnWarnedDate() {
		if (getETRDate().trim().isEmpty()) {
			return false;
		}
		String systemTime;
		String warnedDate;
		int year1;
		int year2;
		int month1;
		int month2;
		int day1;
		int day2;
		
		try {
			Calendar c1 = Calendar.getInstance();
			SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			systemTime = sdf1.format(c1.getTime());
			
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Calendar c2 = Calendar.getInstance();
			try {
				// A parse failure leaves c2 at the current time, so an unreadable warnedDate
				// compares equal to today.
				c2.setTime(sdf2.parse(ht.get(DatabaseTableStringList.Registration.warnedDate).toString()));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			warnedDate = sdf1.format(c2.getTime());
			
			year1 = Integer.parseInt(systemTime.substring(0, 4));
			month1 = Integer.parseInt(systemTime.substring(5, 7));
			day1 = Integer.parseInt(systemTime.substring(8, 10));
			year2 = Integer.parseInt(warnedDate.substring(0, 4));
			month2 = Integer.parseInt(warnedDate.substring(5, 7));
			day2 = Integer.parseInt(warnedDate.substring(8, 10));
		} catch (Exception e) {	
			try {
				NFCsencer.checkErrorLog();
				FileWriter fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
				BufferedWriter bw = new BufferedWriter(fw);
				bw.write(NFCsencer.getDateTime() + "        " + e.getMessage());
				
				StackTraceElement[] stackTraceElements = e.getStackTrace();

				for (int s = 0; s < stackTraceElements.length; s++) {
					bw.write("  ...  ");
					bw.newLine();	
					bw.write(stackTraceElements[s] + "  ...  ");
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
				
		if (year1 == year2 && month1 == month2 && day1 == day2)
		    return true;
		else
		    return false;
	}
	

	
	public void setOpName()
	{
		// Records the logged-in account from NFCsencer.opLiveAccount as the operator name.
		ht.put((DatabaseTableStringList.Registration.opName), NFCsencer.opLiveAccount);
	}
	
	/**
	 * Copies downloadDate from the first DownloadInfo row; an empty table leaves ht unchanged.
	 */
	public void setDownloadDate()
	{
		Cursor cursor;
		String query = sqlString.select(
				DatabaseTableStringList.DownloadInfo.downloadDate.toString(), DatabaseTableStringList.TableName.DownloadInfo, null);
		cursor = NFCsencer.db.rawQuery(query, null);
		cursor.moveToFirst();
		if (cursor.getCount() != 0)
			ht.put((DatabaseTableStringList.Registration.downloadDate), cursor.getString(0));
		cursor.close();
	}
	
	public void setInstallDate() {
		Calendar c = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	    ht.put((DatabaseTableStringList.Registration.installDate), sdf.format(c.getTime()));
	}
	
	/**
	 * Projects the empty date: today plus 30 × actSetting × balance / lubricatorVolume days,
	 * truncated to whole days, keeping the current time of day. Setting 6, balance 75 and volume
	 * 150 give 30 × 6 × 0.5 = 90 days. Balance, setting and volume should be set first: the 9999
	 * and 999 defaults would enter the formula, and an empty volume makes parseFloat throw.
	 */
	public void setETRDate() {		
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, (int)(30 * getActiveSetting() 
				* (Float.parseFloat(getBalance())/Float.parseFloat(getLubricatorVolume()))));
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	    ht.put((DatabaseTableStringList.Registration.etrDate), sdf.format(c.getTime())); 
	}
	
	/**
	 * Sets warnedDate 15 days before etrDate, so setETRDate or a loaded etrDate must come first;
	 * if etrDate cannot be parsed the Calendar keeps the current time and the warning lands 15
	 * days before today.
	 */
	public void setWarnedDate() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar c = Calendar.getInstance();
		try {
			c.setTime(sdf.parse(ht.get((DatabaseTableStringList.Registration.etrDate)).toString()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		c.add(Calendar.DATE, -15);
	    ht.put((DatabaseTableStringList.Registration.warnedDate), sdf.format(c.getTime())); 
	}
	

	/**
	 * Builds the install-region choices: an empty first entry, the regions stored in Registration,
	 * then the localized Other choice, so regions A and B give "", A, B, Other. With no stored
	 * region the list is "", this record's region, Other, or null when this record has none
	 * either.
	 */
	public String[] getInstallRegionList()
	{
		Cursor cursor;	
		String query = sqlString.select(
				DatabaseTableStringList.Registration.installRegion.toString(), 
				DatabaseTableStringList.TableName.Registration, 
				DatabaseTableStringList.Registration.installRegion.toString() + " is not null ",
				DatabaseTableStringList.Registration.installRegion.toString(),
				null);
		cursor = NFCsencer.db.rawQuery(query, null);		
		cursor.moveToFirst();
		if(cursor.getCount()==0)
		{
			if(ht.containsKey(DatabaseTableStringList.Registration.installRegion))
			{
				String temp[] = {"", ht.get((DatabaseTableStringList.Registration.installRegion)).toString(), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value)};
				cursor.close();		
				return temp;
			}
			else
			{
				cursor.close();	
				return null;
			}
		}		
		String temp[] = new String[cursor.getCount()+2];		
		temp[0] = "";
		int ix = 0;
		while(!cursor.isAfterLast())
		{ 
			// Pre-increment writes the first region at index 1, keeping index 0 for the empty
			// entry; the last region lands at getCount(), just before Other.
			temp[++ix] = cursor.getString(0);
			cursor.moveToNext();
		}
		temp[cursor.getCount()+1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
		cursor.close();		
		return temp;
	}	
	
	public void setInstallRegion(String region)
	{
		ht.put((DatabaseTableStringList.Registration.installRegion), region);
	}
	
	/**
	 * The selected pair is stored in recommendedLubricant and secondaryLubricant, while the
	 * suitable pair below uses firstRecommendedLubricant and secondRecommendedLubricant; all four
	 * getters return an empty string when unset.
	 */
	public void setSelectedrecommendedLubricant(String lubricant)
	{
	    ht.put((DatabaseTableStringList.Registration.recommendedLubricant), lubricant);
	}
	public String getSelectedrecommendedLubricant()
	{
		if(ht.containsKey((DatabaseTableStringList.Registration.recommendedLubricant)))
			return ht.get((DatabaseTableStringList.Registration.recommendedLubricant)).toString();
		else
			return "";
	}
	public void setSelectedsecondaryLubricant(String lubricant)
	{
	    ht.put((DatabaseTableStringList.Registration.secondaryLubricant), lubricant);
	}
	public String getSelectedsecondaryLubricant()
	{
		if(ht.containsKey((DatabaseTableStringList.Registration.secondaryLubricant)))
			return ht.get((DatabaseTableStringList.Registration.secondaryLubricant)).toString();
		else
			return "";
	}

	public void setSuitablerecommendedLubricant(String lubricant)
	{
	    ht.put((DatabaseTableStringList.Registration.firstRecommendedLubricant), lubricant);
	}
	public String getSuitablerecommendedLubricant()
	{
		if(ht.containsKey((DatabaseTableStringList.Registration.firstRecommendedLubricant)))
			return ht.get((DatabaseTableStringList.Registration.firstRecommendedLubricant)).toString();
		else
			return "";
	}
	public void setSuitablesecondaryLubricant(String lubricant)
	{
	    ht.put((DatabaseTableStringList.Registration.secondRecommendedLubricant), lubricant);
	}
	public String getSuitablesecondaryLubricant()
	{
		if(ht.containsKey((DatabaseTableStringList.Registration.secondRecommendedLubricant)))
			return ht.get((DatabaseTableStringList.Registration.secondRecommendedLubricant)).toString();
		else
			return "";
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
	 * Builds the service-pack choices for a lubricator volume. For volumes other than 60, 150 and
	 * 250 it lists nine generated ES packs, three fixed ES-150 3A packs and every other stored
	 * pack; for those three volumes it lists the stored packs of that volume plus any of its three
	 * default packs that are missing. Both lists start with an empty entry and end with the
	 * designated-grease, self-refill and Other choices, and the current servicePack is added just
	 * before those when it is missing.
	 */
	public String[] getServicePackList(int lubricatorVolume)
	{
		Cursor cursor;
		// Default suffixes for the 1000, 1500 and 2000 variants; each switches its last letter
		// from B to A once a stored ES pack ending in 00-3A is seen.
		String param1 = "-1000-3B";
		String param2 = "-1500-3B";
		String param3 = "-2000-3B";
		String query;

		if(lubricatorVolume != 60
				&& lubricatorVolume != 150
				&& lubricatorVolume != 250)
		{		
			String temp[];
			// UNION removes duplicate pack names across Registration, Record and SuspendReg, and
			// the conditions exclude NULL and empty packs in SQL.
			query = "Select servicePack from Registration where servicePack is not Null and servicePack !='' union " +
				 "Select servicePack from record where servicePack is not Null and servicePack !='' union " +
				 "Select servicePack from SuspendReg where servicePack is not Null and servicePack !=''";
			cursor = NFCsencer.db.rawQuery(query, null);
			cursor.moveToFirst();
			temp = new String[cursor.getCount() + 1];
			temp[0] = "";
			int index = 0;
			while(!cursor.isAfterLast())
			{
				if(!cursor.getString(0).trim().isEmpty())
				{
					// Packs matching a built-in prefix or a localized fixed choice are left out,
					// because the list adds those itself; everything else is kept in query order.
					if(!cursor.getString(0).startsWith("ES-150-1000") 
							&& !cursor.getString(0).startsWith("ES-150-1500")
							&& !cursor.getString(0).startsWith("ES-150-2000") 
							&& !cursor.getString(0).startsWith("EX-150-1000")
							&& !cursor.getString(0).startsWith("EX-150-1500")
							&& !cursor.getString(0).startsWith("EX-150-2000") 
							&& !cursor.getString(0).startsWith("ES-250-1000")
							&& !cursor.getString(0).startsWith("ES-250-1500")
							&& !cursor.getString(0).startsWith("ES-250-2000") 
							&& !cursor.getString(0).startsWith("ES-60-1000")
							&& !cursor.getString(0).startsWith("ES-60-1500")
							&& !cursor.getString(0).startsWith("ES-60-2000") 
							&& !cursor.getString(0).startsWith(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value)) 
							&& !cursor.getString(0).startsWith(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value)))
					{
						temp[++index] = cursor.getString(0);
					}
					
					if(cursor.getString(0).startsWith("ES-") && cursor.getString(0).endsWith("00-3A"))
					{
						// Replacing only the last character makes the switch idempotent, so
						// several 3A packs give the same result as one.
						param3 = param3.substring(0, param3.length()-1) + "A";
						param2 = param2.substring(0, param2.length()-1) + "A";
						param1 = param1.substring(0, param1.length()-1) + "A";
					}
					cursor.moveToNext();
				}
				else
				{
					cursor.moveToNext();
				}
			}
			// Layout: index 0 empty, 1 to 12 fixed packs, 13 onward the index kept packs, then
			// three fixed choices, so the length is index + 16. With two kept packs the length is
			// 18 and they sit at 13 and 14.
			String listTemp[] = new String[index + 1 + 12 + 3];
			// only the entries kept above are copied behind the fixed ones
			for(int i = 1; i <= index; i ++)
			{
				listTemp[i+12] = temp[i];
			}
			listTemp[0] = "";
			listTemp[1] = "ES-150" + param1;
			listTemp[2] = "ES-150" + param2;
			listTemp[3] = "ES-150" + param3;
			listTemp[4] = "ES-250" + param1;
			listTemp[5] = "ES-250" + param2;
			listTemp[6] = "ES-250" + param3;
			listTemp[7] = "ES-60" + param1;
			listTemp[8] = "ES-60" + param2;
			listTemp[9] = "ES-60" + param3;
			listTemp[10] = "ES-150-1000-3A";
			listTemp[11] = "ES-150-1500-3A";
			listTemp[12] = "ES-150-2000-3A";
			listTemp[listTemp.length-3] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
			listTemp[listTemp.length-2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
			listTemp[listTemp.length-1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
			if(!getServicePack().isEmpty())
			{
				int servicePackExist = 0;
				// The loop runs one step past the end; reaching sp == length without a match is
				// how a missing pack is detected.
				for(int sp = 0; sp <= listTemp.length; sp ++)
				{
					if((sp < listTemp.length) && getServicePack().equals(listTemp[sp]))
						break;
					if(sp == listTemp.length)
						servicePackExist = 1;
				}
				if(servicePackExist == 1)
				{
					String listTemp1[] = new String[listTemp.length + 1];
					for(int i = 0; i < listTemp.length; i ++)
					{
						listTemp1[i] = listTemp[i];
					}			
					
					// The new array is one longer and the current pack takes the old
					// designated-grease slot, length - 4, pushing the three fixed choices down by
					// one while earlier entries stay. With length 16 and no kept packs the pack
					// lands at 13 and the fixed choices at 14, 15 and 16.
					listTemp1[listTemp1.length-4] = getServicePack();
					listTemp1[listTemp1.length-3] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
					listTemp1[listTemp1.length-2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
					listTemp1[listTemp1.length-1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);			
					cursor.close();
					return listTemp1;
				}
			}		
			cursor.close();
			return listTemp;
		}		
		else
		{
			String temp[] = null;
			
			// Each part of the union filters by lubricatorVolume, so only packs recorded with this
			// volume are considered.
			query = "Select servicePack from Registration where servicePack is not Null and servicePack !='' and " + 
						DatabaseTableStringList.Registration.lubricatorVolume + "=" + lubricatorVolume + 
					" union " +
					"Select servicePack from Record where servicePack is not Null and servicePack !='' and " + 
						DatabaseTableStringList.Record.lubricatorVolume + "=" + lubricatorVolume + 
					" union " +
					"Select servicePack from SuspendReg where servicePack is not Null and servicePack !='' and " + 
						DatabaseTableStringList.Record.lubricatorVolume + "=" + lubricatorVolume;
			cursor = NFCsencer.db.rawQuery(query, null);		
			cursor.moveToFirst();
			if(cursor.getCount() == 0)
			{
				// No stored packs: the three default packs of this volume with the 3B suffix,
				// framed by the empty entry and the three fixed choices.
				temp = new String[7];
				temp[0] = "";
				temp[1] = "ES-" + lubricatorVolume + "-1000-3B";
				temp[2] = "ES-" + lubricatorVolume + "-1500-3B";
				temp[3] = "ES-" + lubricatorVolume + "-2000-3B";
				temp[4] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
				temp[5] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
				temp[6] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
			}
			else
			{
				String tempList[] = new String[cursor.getCount() + 1];		
				tempList[0] = "";
				// prefixes of service packs that belong to the other lubricator volumes
				String option1 = null;
				String option2 = null;
				String option3 = null;
				String option4 = null;
				String option5 = null;
				String option6 = null;
				int entryFlag1000 = 0;
				int entryFlag1500 = 0;
				int entryFlag2000 = 0;
				int count = 0;
				int index = 1;	
				// index counts rows read and count is minus the rows dropped, so index + count is
				// always the next free slot: a dropped row is blanked there and the next kept row
				// overwrites it. The kept part of tempList is its first tempList.length + count
				// entries.
				while(!cursor.isAfterLast())
				{
					tempList[index + count] = cursor.getString(0);
					
					if(tempList[index+count].startsWith("ES-"))
					{						
						// For each volume the options are the six ES prefixes of the other two
						// volumes; a stored ES pack starting with one of them is dropped.
						if(lubricatorVolume == 60)
						{
							option1 = "ES-250-1000";
							option2 = "ES-250-1500";
							option3 = "ES-250-2000";
							option4 = "ES-150-1000";
							option5 = "ES-150-1500";
							option6 = "ES-150-2000";
						}
						else if(lubricatorVolume == 150)
						{
							option1 = "ES-250-1000";
							option2 = "ES-250-1500";
							option3 = "ES-250-2000";
							option4 = "ES-60-1000";
							option5 = "ES-60-1500";
							option6 = "ES-60-2000";
						}
						else if(lubricatorVolume == 250)
						{
							option1 = "ES-150-1000";
							option2 = "ES-150-1500";
							option3 = "ES-150-2000";
							option4 = "ES-60-1000";
							option5 = "ES-60-1500";
							option6 = "ES-60-2000";
						}
						
						if(tempList[index+count].trim().startsWith(option1)
								|| tempList[index+count].trim().startsWith(option2)
								|| tempList[index+count].trim().startsWith(option3)
								|| tempList[index+count].trim().startsWith(option4)
								|| tempList[index+count].trim().startsWith(option5)
								|| tempList[index+count].trim().startsWith(option6))
						{
							tempList[index + count] = "";
							count = count - 1;
							cursor.moveToNext();	
							index++;
							continue;
						}						
					}
					else
					{
						// Non-ES packs are dropped when they are the localized designated-grease
						// or self-refill choices, which are appended at the end anyway.
						if(tempList[index+count].trim().startsWith(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value))
								|| tempList[index+count].trim().startsWith(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value)))
						{
							tempList[index + count] = "";
							count = count - 1;
							cursor.moveToNext();	
							index++;
							continue;
						}						
					}
					
					// The flags record which of this volume's three default packs already exist,
					// so they are not generated a second time.
					if(cursor.getString(0).startsWith("ES-" + lubricatorVolume + "-1000"))
					{
						entryFlag1000 = 1;
					}  
					if(cursor.getString(0).startsWith("ES-" + lubricatorVolume + "-1500"))
					{
						entryFlag1500 = 1;
					}  
					if(cursor.getString(0).startsWith("ES-" + lubricatorVolume + "-2000"))
					{
						entryFlag2000 = 1;
					}
					if(cursor.getString(0).startsWith("ES-")&& cursor.getString(0).endsWith("00-3A"))
					{
						param1 = param1.substring(0, param1.length()-1) + "A";
						param2 = param2.substring(0, param2.length()-1) + "A";
						param3 = param3.substring(0, param3.length()-1) + "A";
					}
					cursor.moveToNext();										
					index++;
				}
				// itemNum starts at three missing defaults plus three fixed choices and loses one
				// for each default already present.
				int itemNum = 6;
				if(entryFlag2000 == 1)
					itemNum--;
				if(entryFlag1500 == 1)
					itemNum--;
				if(entryFlag1000 == 1)
					itemNum--;
				// Worked case for volume 150 with stored ES-150-1000-3B, ES-250-1500-3B and Foo:
				// the 250 pack is dropped (count -1), the kept part is "", ES-150-1000-3B, Foo,
				// itemNum is 5, and the result is "", ES-150-1000-3B, Foo, ES-150-1500-3B,
				// ES-150-2000-3B, then the three fixed choices.
				temp = new String[tempList.length + itemNum + count];				
				// kept entries go first, the missing default packs and the fixed choices follow
				for(int i = 0; i < tempList.length + count; i ++)
				{
					temp[i] = tempList[i];
				}
				if(entryFlag1000 == 0)
					temp[temp.length - itemNum--] = "ES-" + lubricatorVolume + param1;
				if(entryFlag1500 == 0)
					temp[temp.length - itemNum--] = "ES-" + lubricatorVolume + param2;
				if(entryFlag2000 == 0)
					temp[temp.length - itemNum--] = "ES-" + lubricatorVolume + param3;
				temp[temp.length - itemNum--] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
				temp[temp.length - itemNum--] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
				temp[temp.length - itemNum] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
			}		

			// The current pack is added unless it is empty, or it is an ES-150 pack while the
			// volume is 250, an ES-250 pack while the volume is 150, or an ES-60 pack while the
			// volume is 60.
			if(!getServicePack().isEmpty()
					&& !(getServicePack().startsWith("ES-150") && lubricatorVolume==250)
					&& !(getServicePack().startsWith("ES-250") && lubricatorVolume==150)
					&& !(getServicePack().startsWith("ES-60") && lubricatorVolume==60))
			{
				int servicePackExist = 0;
				for(int i = 0; i <= temp.length; i ++)
				{
					if((i < temp.length) && getServicePack().equals(temp[i]))
						break;
					if(i == temp.length)
						servicePackExist = 1;
				}
				if(servicePackExist == 1)
				{
					// As in the first branch, the array grows by one and the current pack takes
					// the slot before the three fixed choices.
					String temp1[] = new String[temp.length + 1];
					for(int i = 0; i < temp.length; i ++)
					{
						temp1[i] = temp[i];
					}			
					
					temp1[temp1.length-4] = getServicePack();
					temp1[temp1.length-3] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
					temp1[temp1.length-2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
					temp1[temp1.length-1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);		
					cursor.close();
					return temp1;
				}
			}		
			cursor.close();
			return temp;		
		}
	}
	
	/**
	 * Builds service-pack choices for a lubricator type name. A name LubricatorTypeIndex does not
	 * know, or whose index is negative or 5, gets every stored pack; EX150 gets the packs stored
	 * with its type; every other type gets non-EX150 packs of its volume. The current servicePack
	 * is added before the three trailing fixed choices when it is missing.
	 */
	public String[] getServicePackList(String lubricatorName){
		// Grease Type: ES, EX
		String type = "ES-";
		String volume1, volume2, volume3;
		String temp[] = null;
		Cursor cur_sp;
		
		if (DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName) == null
				|| DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Value < 0
				|| DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Value == 5){
			// unknown lubricator type, show all service pack
			cur_sp = NFCsencer.db.rawQuery(
					"Select servicePack from Registration where servicePack is not Null and servicePack !='' union "
							+ "Select servicePack from record where servicePack is not Null and servicePack !='' union "
							+ "Select servicePack from SuspendReg where servicePack is not Null and servicePack !=''", null);
			
			cur_sp.moveToFirst();
			temp = new String[cur_sp.getCount() + 1];
			temp[0] = "";
			// Suffix for the generated ES packs, switched to -3A when a stored ES pack ends in
			// 00-3A; the EX entries always use -3A.
			String temp2 = "-3B";
			
			int count = 0;
			while(!cur_sp.isAfterLast()){
				if( cur_sp.getString(0).trim().length() == 0 ){
					cur_sp.moveToNext();
					continue;
				}
				
				String s = cur_sp.getString(0);
				// Packs starting with a built-in ServicePack name or a localized fixed choice are
				// skipped because the list generates those entries itself; the others are
				// collected from index 1 in query order.
				if( s.startsWith(DatabaseTableStringList.ServicePack.ES_150_1000.Name)
					|| s.startsWith(DatabaseTableStringList.ServicePack.ES_150_1500.Name)
					|| s.startsWith(DatabaseTableStringList.ServicePack.ES_150_2000.Name)
					|| s.startsWith(DatabaseTableStringList.ServicePack.EX_150_1000.Name)
					|| s.startsWith(DatabaseTableStringList.ServicePack.EX_150_1500.Name)
					|| s.startsWith(DatabaseTableStringList.ServicePack.EX_150_2000.Name)
					|| s.startsWith(DatabaseTableStringList.ServicePack.ES_250_1000.Name)
					|| s.startsWith(DatabaseTableStringList.ServicePack.ES_250_1500.Name)
					|| s.startsWith(DatabaseTableStringList.ServicePack.ES_250_2000.Name)
					|| s.startsWith(DatabaseTableStringList.ServicePack.ES_60_1000.Name)
					|| s.startsWith(DatabaseTableStringList.ServicePack.ES_60_1500.Name)
					|| s.startsWith(DatabaseTableStringList.ServicePack.ES_60_2000.Name)
					|| s.startsWith(LanguageTextParseHandler.getString(LanguageTextNameList
									.languageTextNameList.selectionDeviceDesignatedGrease.Value))
					|| s.startsWith(LanguageTextParseHandler.getString(LanguageTextNameList
									.languageTextNameList.selectionSelfRefill.Value))){
					
				}else{
					temp[++count] = cur_sp.getString(0);
				}
				
				if( s.startsWith(type) && cur_sp.getString(0).endsWith("00-3A") ) temp2 = "-3A";
				
				cur_sp.moveToNext();
			}
			// Join the non-empty service packs with "&&;;&", then split them again and sort
			StringBuilder sb = new StringBuilder();
			for(int i=0; i<temp.length; i++){
				if( temp[i] == null || temp[i].trim().length() == 0 ) continue;
				sb.append(temp[i]); sb.append("&&;;&");
			}
			String temp_sp_string = sb.toString();
			// Removes the trailing five-character separator. With nothing collected the string
			// stays empty and split returns one empty element, which the designated-grease choice
			// later overwrites.
			if(temp_sp_string.length() > 5) temp_sp_string = temp_sp_string.substring(0, temp_sp_string.length()-5);
			String temp_sp_sorted[] = temp_sp_string.split("&&;;&");
			// Arrays.sort orders by String.compareTo, which compares UTF-16 code units, so
			// upper-case names come before lower-case ones.
			Arrays.sort(temp_sp_sorted);
			String[] temp_sp_sorted_add_etc;
			// Length count + 16: index 0 empty, 1 to 12 generated packs, 13 onward the sorted
			// stored packs, and the last three fixed choices. With three stored packs the length
			// is 19 and they occupy 13 to 15.
			temp_sp_sorted_add_etc = new String[count + 1 + 15];
			for(int i=0; i<temp_sp_sorted.length; i++) temp_sp_sorted_add_etc[13+i] = temp_sp_sorted[i];
			
			// add the built-in service pack list
			temp_sp_sorted_add_etc[0] = "";
			temp_sp_sorted_add_etc[1] = DatabaseTableStringList.ServicePack.ES_150_1000.Name + temp2;
			temp_sp_sorted_add_etc[2] = DatabaseTableStringList.ServicePack.ES_150_1500.Name + temp2;
			temp_sp_sorted_add_etc[3] = DatabaseTableStringList.ServicePack.ES_150_2000.Name + temp2;
			temp_sp_sorted_add_etc[4] = DatabaseTableStringList.ServicePack.ES_250_1000.Name + temp2;
			temp_sp_sorted_add_etc[5] = DatabaseTableStringList.ServicePack.ES_250_1500.Name + temp2;
			temp_sp_sorted_add_etc[6] = DatabaseTableStringList.ServicePack.ES_250_2000.Name + temp2;
			temp_sp_sorted_add_etc[7] = DatabaseTableStringList.ServicePack.ES_60_1000.Name + temp2;
			temp_sp_sorted_add_etc[8] = DatabaseTableStringList.ServicePack.ES_60_1500.Name + temp2;
			temp_sp_sorted_add_etc[9] = DatabaseTableStringList.ServicePack.ES_60_2000.Name + temp2;
			temp_sp_sorted_add_etc[10] = DatabaseTableStringList.ServicePack.EX_150_1000.Name + "-3A";
			temp_sp_sorted_add_etc[11] = DatabaseTableStringList.ServicePack.EX_150_1500.Name + "-3A";
			temp_sp_sorted_add_etc[12] = DatabaseTableStringList.ServicePack.EX_150_2000.Name + "-3A";
			temp_sp_sorted_add_etc[temp_sp_sorted_add_etc.length-3] = LanguageTextParseHandler
					.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
			temp_sp_sorted_add_etc[temp_sp_sorted_add_etc.length-2] = LanguageTextParseHandler
					.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
			temp_sp_sorted_add_etc[temp_sp_sorted_add_etc.length-1] = LanguageTextParseHandler
					.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);

			
			
			// Add the current service pack in the list
			String[] temp_add_sp = temp_sp_sorted_add_etc;
			if ( getServicePack().isEmpty() == false ) {
				int i=0;
				// The loop stops at the first match; i equal to the length afterwards means the
				// current pack is missing, and the list is rebuilt one longer with it just before
				// the fixed choices.
				for(; i< temp_add_sp.length; i++) {
					if (i < temp_add_sp.length && getServicePack().equals(temp_add_sp[i])){
						break; 
					}
				}
				
				if ( i == temp_add_sp.length) {
					// Service pack not found
					temp_add_sp = new String[temp_sp_sorted_add_etc.length + 1];
					i=0;
					for (; i<temp_sp_sorted_add_etc.length; i++)
						temp_add_sp[i] = temp_sp_sorted_add_etc[i];
					
					temp_add_sp[temp_add_sp.length-4] = getServicePack();
					temp_add_sp[temp_add_sp.length-3] = LanguageTextParseHandler
							.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
					temp_add_sp[temp_add_sp.length-2] = LanguageTextParseHandler
							.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
					temp_add_sp[temp_add_sp.length-1] = LanguageTextParseHandler
							.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
				}
			}

			
			
			cur_sp.close();
			return temp_add_sp;
		}
		
		// EX150 selects stored packs by lubricatorType and uses EX- names with fixed 3A suffixes.
		if (DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Value == DatabaseTableStringList.LubricatorTypeIndex.EX150.Value) {
			cur_sp = NFCsencer.db.rawQuery(
								"Select servicePack from Registration where servicePack is not Null and servicePack !=''"
										+ " and "
										+ DatabaseTableStringList.Registration.lubricatorType.toString() + "="
										+ DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Value
								+" union "
								+ "Select servicePack from Record where servicePack is not Null and servicePack !=''"
										+ " and "
										+ DatabaseTableStringList.Registration.lubricatorType.toString() + "="
										+ DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Value
								+" union "
								+ "Select servicePack from SuspendReg where servicePack is not Null and servicePack !=''"
										+ " and "
										+ DatabaseTableStringList.Registration.lubricatorType.toString() + "="
										+ DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Value
								, null);
			
			type = "EX-";
			
			volume1 = "-1000-3A";
			volume2 = "-1500-3A";
			volume3 = "-2000-3A";
		} else {
			
			
			// Other known types select stored packs by the type's volume, excluding rows of type
			// EX150, and start from 3B suffixes.
			cur_sp = NFCsencer.db.rawQuery("Select servicePack from Registration where servicePack is not Null and servicePack !=''"
												+ " and "
												+ DatabaseTableStringList.Registration.lubricatorVolume.toString() + "="
												+ DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Volume + " and " 
												+ DatabaseTableStringList.Registration.lubricatorType.toString() + "!="
												+ DatabaseTableStringList.LubricatorTypeIndex.EX150.Value
										+ " union "
										+ "Select servicePack from Record where servicePack is not Null and servicePack !=''"
												+ " and "
												+ DatabaseTableStringList.Record.lubricatorVolume.toString() + "="
												+ DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Volume + " and " 
												+ DatabaseTableStringList.Registration.lubricatorType.toString() + "!="
												+ DatabaseTableStringList.LubricatorTypeIndex.EX150.Value
										+ " union "
										+ "Select servicePack from SuspendReg where servicePack is not Null and servicePack !=''"
												+ " and "
												+ DatabaseTableStringList.Record.lubricatorVolume.toString() + "="
												+ DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Volume + " and " 
												+ DatabaseTableStringList.Registration.lubricatorType.toString() + "!="
												+ DatabaseTableStringList.LubricatorTypeIndex.EX150.Value
										, null);
			volume1 = "-1000-3B";
			volume2 = "-1500-3B";
			volume3 = "-2000-3B";
		}
		
		cur_sp.moveToFirst();
		if( cur_sp.getCount() == 0 ){
			// No stored packs: the empty entry at 0, the type's three generated packs at 1 to 3
			// and the fixed choices at 4 to 6.
			temp = new String[7];
			temp[0] = "";
			for (int i = 1; i <= 3; i++ ){
				if ( i == 1 )
					temp[i] = type + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Volume + volume1;
				else if ( i == 2 )
					temp[i] = type + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Volume + volume2;
				else if ( i == 3 )
					temp[i] = type + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Volume + volume3;
			}
			temp[temp.length-3] = LanguageTextParseHandler
					.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
			temp[temp.length-2] = LanguageTextParseHandler
					.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
			temp[temp.length-1] = LanguageTextParseHandler
					.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
		}
		else{
			// Collect the stored service packs that are not this type's built-in ones
			int i=0;
			int offset=0; // minus the number of built-in entries skipped
			// Packs starting with this type's own prefix plus volume are skipped because entries 1
			// to 3 generate them; each skip lowers offset, so i + offset is always the next free
			// slot and the kept count is getCount() + offset.
			String[] ServicePackTemp = new String[cur_sp.getCount()];
			while(!cur_sp.isAfterLast()) {
				String s = cur_sp.getString(0);
				if( s.startsWith(type + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Volume )  ){
					offset--;
				}
				else{
					ServicePackTemp[i+offset] = cur_sp.getString(0); 
				}
				
				if (s.startsWith(type + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Volume + "-1000") ) {			
				}
				else if ( s.startsWith(type + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Volume + "-1500") ) {			
				}
				else if ( s.startsWith(type + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Volume + "-2000") ) {			
				}
				
				// A stored pack of this type ending in 00-3A switches the generated suffixes to A;
				// for EX they are already A.
				if( s.startsWith(type) && cur_sp.getString(0).endsWith("00-3A") ){
					volume1 = volume1.substring(0, volume1.length()-1) + "A";
					volume2 = volume2.substring(0, volume2.length()-1) + "A";
					volume3 = volume3.substring(0, volume3.length()-1) + "A";
				}
				
				cur_sp.moveToNext();
				i++;
			}
			// Seven fixed slots surround the kept packs: 0 empty, 1 to 3 generated, kept packs
			// from 4, then the three fixed choices. Stored ES-V-1000-3B and Foo for a non-EX type
			// of volume V give offset -1 and length 8: "", ES-V-1000-3B, ES-V-1500-3B,
			// ES-V-2000-3B, Foo, then the fixed choices.
			temp = new String[ServicePackTemp.length + offset + 7];
			
			for (int j=0; j < temp.length - 7 ; j++ ){
				temp[j+4] = ServicePackTemp[j];                
			}
			
			temp[0] = "";
			temp[1] = type + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Volume + volume1;
			temp[2] = type + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Volume + volume2;
			temp[3] = type + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Volume + volume3;
			temp[temp.length-3] = LanguageTextParseHandler
					.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
			temp[temp.length-2] = LanguageTextParseHandler
					.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
			temp[temp.length-1] = LanguageTextParseHandler
					.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
		}//if cur_sp not empty
	
		
		// Add the current service pack in the list
		String[] temp_add_sp = temp;
		// Unlike the unknown-type branch, a current pack that starts with any built-in ServicePack
		// name is never added, even when it is not in this list.
		if ( getServicePack().isEmpty() == false
				&& DatabaseTableStringList.ServicePack.ByStartWith(getServicePack()) == null ) {
			int i=0;
			for(; i< temp.length; i++) {
				if (i < temp.length && getServicePack().equals(temp[i])){
					break; 
				}
			}
			
			if ( i == temp.length) {
				// Service pack not found
				temp_add_sp = new String[temp.length + 1];
				i=0;
				for (; i<temp.length; i++)
					temp_add_sp[i] = temp[i];
				
				temp_add_sp[temp_add_sp.length-4] = getServicePack();
				temp_add_sp[temp_add_sp.length-3] = LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
				temp_add_sp[temp_add_sp.length-2] = LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
				temp_add_sp[temp_add_sp.length-1] = LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
			}
		}

		cur_sp.close();
		return temp_add_sp;
	}
	
	public void setDownloadType(int p) {
		ht.put(DatabaseTableStringList.Registration.downloadType, p);
	}
	
	/**
	 * Copies the operator name of the first DownloadInfo row; an empty table leaves downloadOp
	 * unset.
	 */
	public void setDownloadOp() {
		Cursor cur = NFCsencer.db.rawQuery(sqlString.select( DatabaseTableStringList.DownloadInfo.opName.toString()
				, DatabaseTableStringList.TableName.DownloadInfo, null), null);
		cur.moveToFirst();
		if(cur.getCount() != 0)
			ht.put(DatabaseTableStringList.Registration.downloadOp, cur.getString(0));
		
		cur.close();
	}
	
	
	/**
	 * True when Registration has no rows at all.
	 */
	public boolean checkEmpty() {
		Cursor cur = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.Registration , ""), null);
		cur.moveToFirst();
		if(cur.getCount() == 0) {
			cur.close();
			return true; 
		}
		else {
			cur.close();
			return false; 
		}
	}
	
	/**
	 * Returns whether any row has download type p rather than a count: Registration is checked
	 * first and SuspendReg only when Registration has none.
	 */
	public boolean getDownloadTypeCount( int p ) {
		Cursor cur = NFCsencer.db.rawQuery(
				sqlString.select("*", DatabaseTableStringList.TableName.Registration ,
						DatabaseTableStringList.Registration.downloadType.toString() + " = " + p)
				, null);
		cur.moveToFirst();
		if(cur.getCount() == 0) {
			cur.close();
			cur = NFCsencer.db.rawQuery(
					sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg ,
							DatabaseTableStringList.Registration.downloadType.toString() + " = " + p)
					, null);
			cur.moveToFirst();
			if(cur.getCount() == 0) {
				cur.close();
				return false; 
			}
		}
		
		cur.close();
		return true;
	}
	
	
	/**
	 * Grease used between the warned date and the ETR date: whole days between them times the
	 * daily use lubricatorVolume / (actSetting × 30), floored at 0. Since setWarnedDate places the
	 * warning 15 days before ETR, volume 150 and setting 6 give 15 × 150 / 180 = 12.5. Both dates
	 * are parsed from the display pattern, so ETR and warned dates must be set.
	 */
	public float getWarnedDateVolume() {
		SimpleDateFormat formatter = new SimpleDateFormat(dlInfo.getDateFormat());
		Date ETRDate = null;
		Date WarnedDate = null;
		
		try {
			ETRDate = formatter.parse(getETRDate());
			WarnedDate = formatter.parse(getWarnedDate());
		} catch (ParseException ex) {
			ex.printStackTrace();
		}
	    
	    Long dateTimeLongValue = ETRDate.getTime();
	    Long warnedDateTimeLongValue = WarnedDate.getTime();
	    
	    // Get time diff in days between ETRDate and warned date
	    Long timeDiff = Long.valueOf(
	    		Long.valueOf(dateTimeLongValue - warnedDateTimeLongValue)
	    		/
	    		(1000 * 60 * 60 * 24) );
	    
	    float volumePerDay;
	    
	    // get volume per day
	    volumePerDay = (float) 
	    (Float.parseFloat(getLubricatorVolume()) / (getActiveSetting() * 30));
	    
	    // Get volume 
	    float volume = timeDiff * volumePerDay;
	    
	    if(volume < 0) volume = 0;
	    
	    
		return volume; 
	}


    /**
     * Runs the schema upgrade only when probing firstRecommendedLubricant on SuspendReg or
     * Registration throws; when both probes succeed nothing else happens. Inside, each ALTER TABLE
     * or CREATE TABLE runs in its own try, so a column or table that already exists makes only
     * that statement fail and the rest continue. The last block adds firstRecommendedLubricant, so
     * once it succeeds later calls pass the probe and skip the upgrade.
     */
    public void checkVersion(){

        // Reopens the shared handle when it is closed, since every statement below goes through
        // NFCsencer.db.
        if(!NFCsencer.db.isOpen()){ NFCsencer.db = NFCsencer.DH.getWritableDatabase();}

        System.out.println("RegRecord Running");

        Cursor c;

        try {

            c = NFCsencer.db.rawQuery(sqlString.select( "firstRecommendedLubricant ",TableName.SuspendReg,""),null);
            c.close();

            c = NFCsencer.db.rawQuery(sqlString.select( "firstRecommendedLubricant ",TableName.Registration,""),null);

            c.close();
        }
        catch (Exception e) {

            c = NFCsencer.db.rawQuery(sqlString.select("*", TableName.SystemInfo, dbDownloadInfo.itemName.toString() + " = 'version'"), null);
            c.moveToFirst();


            String cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column otherCalTypeSelectedIndex TINYINT";

            try {
                // An exception from this statement, such as for a column that already exists, is
                // swallowed so the next step still runs; every step below follows this pattern.
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column bDiameter INTEGER";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }

            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column bWidth INTEGER";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column bReplenishmentType INTEGER";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }

            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column bType INTEGER";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column bSpeed INTEGER";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column mType INTEGER";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }

            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column mNo INTEGER";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column mSpeed INTEGER";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }

            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column dutyCycle INTEGER";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }

            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column skipK TINYINT";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }

            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column speed FLOAT NULL";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }

            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column bInnerDiameter INTEGER";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }

            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column adjustedK FLOAT NULL";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }



            cmdSqlText = "ALTER TABLE "
                    + TableName.Record.toString()
                    + " add column temperature float";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.Record.toString()
                    + " add column vibration float";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column servicePack varchar(50)";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }

            cmdSqlText = "ALTER TABLE "
                    + TableName.Record.toString()
                    + " add column servicePack varchar(50)";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.SuspendReg.toString()
                    + " add column servicePack varchar(50)";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column recommendedLubricant varchar(50)";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column secondaryLubricant varchar(50)";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.SuspendReg.toString()
                    + " add column recommendedLubricant varchar(50)";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.SuspendReg.toString()
                    + " add column secondaryLubricant varchar(50)";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }

            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column temperature float";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column vibration float";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }

            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column remark varchar(1000)";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }

            cmdSqlText = "ALTER TABLE "
                    + TableName.SuspendReg.toString()
                    + " add column temperature float";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.SuspendReg.toString()
                    + " add column vibration float";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }

            cmdSqlText = "ALTER TABLE "
                    + TableName.SuspendReg.toString()
                    + " add column remark varchar(1000)";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }

            cmdSqlText = "ALTER TABLE "
                    + TableName.SuspendReg.toString()
                    + " add column dlSP int";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.SuspendReg.toString()
                    + " add column dlER int";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.SuspendReg.toString()
                    + " add column dlTS int";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.SuspendReg.toString()
                    + " add column dlRR int";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.SuspendReg.toString()
                    + " add column dlRI int";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }



            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column dlSP int";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column dlER int";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column dlTS int";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column dlRR int";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column dlRI int";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }

            cmdSqlText = "ALTER TABLE "
                    + TableName.Record.toString()
                    + " add column replaceCartridge int";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.SuspendRecord.toString()
                    + " add column replaceCartridge int";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.Record.toString()
                    + " add column wasteGreaseState int";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.SuspendRecord.toString()
                    + " add column wasteGreaseState int";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            // Creates PreviousRecord with its full column set; where the table already exists the
            // statement fails and is ignored, and the ALTER statements further down add the extra
            // reading columns.
            cmdSqlText = "CREATE TABLE PreviousRecord ( dgId INT, dgParentId INT, recordDate DATETIME, sn NVARCHAR(50), lubricatorType SMALLINT, abnormality SMALLINT, maintainProperly SMALLINT, remark NVARCHAR(1000), opName NVARCHAR(50), installRegion NVARCHAR(50), rfid NVARCHAR(30), app NVARCHAR(50), equipNo NVARCHAR(50), actSetting SMALLINT, balance INT, greaseNo NVARCHAR(50), lubricatorVolume INT, renewDate DATETIME, regDate DATETIME, refSetting SMALLINT, look SMALLINT, feel SMALLINT, listen SMALLINT, recordState SMALLINT, installDate DATETIME, oldSn NVARCHAR(50), oldRfid NVARCHAR(30), replaceSn NVARCHAR(50), replaceRfid NVARCHAR(30), lubricatorTypeName NVARCHAR(50), temperature FLOAT, vibration FLOAT, servicePack NVARCHAR(50), replaceCartridge INT, wasteGreaseState INT);";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            // Not wrapped in its own try: a failure here leaves checkVersion with the exception,
            // skipping the backfill and all later column steps.
            cmdSqlText = "insert into SystemInfo (itemName,itemValue) values ('version','" + newestVersion + "')";
            insertRecord(cmdSqlText);

            // Backfills the job flags from the single downloadType column: routine replacement
            // rows get dlRR = 1 and the other four flags 0. Only rows whose five flags are all
            // NULL change, so rows with flags already set keep them when the upgrade runs again.
            cmdSqlText = "update " +
                    TableName.Registration.toString() + " set " +
                    Registration.dlRR.toString() + " = 1 , " +
                    Registration.dlRI.toString() + " = 0 , " +
                    Registration.dlER.toString() + " = 0 , " +
                    Registration.dlTS.toString() + " = 0 , " +
                    Registration.dlSP.toString() + " = 0 where " +
                    Registration.downloadType.toString() + " = " +
                    DownloadType.RoutineReplacement.Value + " and " +
                    Registration.dlRR.toString() + " is null and " +
                    Registration.dlRI.toString() + " is null and " +
                    Registration.dlER.toString() + " is null and " +
                    Registration.dlTS.toString() + " is null and " +
                    Registration.dlSP.toString() + " is null ";
            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {
            }

            // Routine inspection rows get dlRI = 1 and the rest 0, under the same all-NULL
            // condition.
            cmdSqlText = "update " +
                    TableName.Registration.toString() + " set " +
                    Registration.dlRR.toString() + " = 0 , " +
                    Registration.dlRI.toString() + " = 1 , " +
                    Registration.dlER.toString() + " = 0 , " +
                    Registration.dlTS.toString() + " = 0 , " +
                    Registration.dlSP.toString() + " = 0 where " +
                    Registration.downloadType.toString() + " = " +
                    DownloadType.RoutineInspection.Value + " and " +
                    Registration.dlRR.toString() + " is null and " +
                    Registration.dlRI.toString() + " is null and " +
                    Registration.dlER.toString() + " is null and " +
                    Registration.dlTS.toString() + " is null and " +
                    Registration.dlSP.toString() + " is null ";
            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {
            }

            // Error report rows get dlER = 1 and the rest 0, under the same all-NULL condition.
            cmdSqlText = "update " +
                    TableName.Registration.toString() + " set " +
                    Registration.dlRR.toString() + " = 0 , " +
                    Registration.dlRI.toString() + " = 0 , " +
                    Registration.dlER.toString() + " = 1 , " +
                    Registration.dlTS.toString() + " = 0 , " +
                    Registration.dlSP.toString() + " = 0 where " +
                    Registration.downloadType.toString() + " = " +
                    DownloadType.ErrorReport.Value + " and " +
                    Registration.dlRR.toString() + " is null and " +
                    Registration.dlRI.toString() + " is null and " +
                    Registration.dlER.toString() + " is null and " +
                    Registration.dlTS.toString() + " is null and " +
                    Registration.dlSP.toString() + " is null ";
            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {
            }

            // Troubleshooting rows get dlTS = 1 and the rest 0, under the same all-NULL condition.
            cmdSqlText = "update " +
                    TableName.Registration.toString() + " set " +
                    Registration.dlRR.toString() + " = 0 , " +
                    Registration.dlRI.toString() + " = 0 , " +
                    Registration.dlER.toString() + " = 0 , " +
                    Registration.dlTS.toString() + " = 1 , " +
                    Registration.dlSP.toString() + " = 0 where " +
                    Registration.downloadType.toString() + " = " +
                    DownloadType.TroubleShooting.Value + " and " +
                    Registration.dlRR.toString() + " is null and " +
                    Registration.dlRI.toString() + " is null and " +
                    Registration.dlER.toString() + " is null and " +
                    Registration.dlTS.toString() + " is null and " +
                    Registration.dlSP.toString() + " is null ";
            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {
            }

            // Suspend rows in Registration get dlSP = 1 and the rest 0, under the same all-NULL
            // condition.
            cmdSqlText = "update " +
                    TableName.Registration.toString() + " set " +
                    Registration.dlRR.toString() + " = 0 , " +
                    Registration.dlRI.toString() + " = 0 , " +
                    Registration.dlER.toString() + " = 0 , " +
                    Registration.dlTS.toString() + " = 0 , " +
                    Registration.dlSP.toString() + " = 1 where " +
                    Registration.downloadType.toString() + " = " +
                    DownloadType.Suspend.Value + " and " +
                    Registration.dlRR.toString() + " is null and " +
                    Registration.dlRI.toString() + " is null and " +
                    Registration.dlER.toString() + " is null and " +
                    Registration.dlTS.toString() + " is null and " +
                    Registration.dlSP.toString() + " is null ";
            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {
            }


            // Suspend rows in SuspendReg get dlSP = 1 with the same all-NULL guard.
            cmdSqlText = "update " +
                    TableName.SuspendReg.toString() + " set " +
                    SuspendReg.dlRR.toString() + " = 0 , " +
                    SuspendReg.dlRI.toString() + " = 0 , " +
                    SuspendReg.dlER.toString() + " = 0 , " +
                    SuspendReg.dlTS.toString() + " = 0 , " +
                    SuspendReg.dlSP.toString() + " = 1 where " +
                    SuspendReg.downloadType.toString() + " = " +
                    DownloadType.Suspend.Value + " and " +
                    SuspendReg.dlRR.toString() + " is null and " +
                    SuspendReg.dlRI.toString() + " is null and " +
                    SuspendReg.dlER.toString() + " is null and " +
                    SuspendReg.dlTS.toString() + " is null and " +
                    SuspendReg.dlSP.toString() + " is null ";
            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {
            }


            // Adds the second and third temperature and vibration readings and their limits, plus
            // dlAll, to Registration and SuspendReg; Record and PreviousRecord get the readings
            // without limits. SQLite matches column names case-insensitively, so dlall in
            // SuspendReg is the same name as dlAll.
            String[] cmdSqlCommands = {
                    "ALTER TABLE "
                            + TableName.Registration.toString()
                            + " add column temperature2 float",
                    "ALTER TABLE "
                            + TableName.Registration.toString()
                            + " add column temperature3 float",
                    "ALTER TABLE "
                            + TableName.Registration.toString()
                            + " add column vibration2 float",
                    "ALTER TABLE "
                            + TableName.Registration.toString()
                            + " add column vibration3 float",

                    "ALTER TABLE "
                            + TableName.Registration.toString()
                            + " add column temperatureLimit float",
                    "ALTER TABLE "
                            + TableName.Registration.toString()
                            + " add column temperature2Limit float",
                    "ALTER TABLE "
                            + TableName.Registration.toString()
                            + " add column temperature3Limit float",
                    "ALTER TABLE "
                            + TableName.Registration.toString()
                            + " add column vibrationLimit float",
                    "ALTER TABLE "
                            + TableName.Registration.toString()
                            + " add column vibration2Limit float",
                    "ALTER TABLE "
                            + TableName.Registration.toString()
                            + " add column vibration3Limit float",

                    "ALTER TABLE "
                            + TableName.Record.toString()
                            + " add column temperature2 float",
                    "ALTER TABLE "
                            + TableName.Record.toString()
                            + " add column temperature3 float",
                    "ALTER TABLE "
                            + TableName.Record.toString()
                            + " add column vibration2 float",
                    "ALTER TABLE "
                            + TableName.Record.toString()
                            + " add column vibration3 float",

                    "ALTER TABLE "
                            + TableName.SuspendReg.toString()
                            + " add column temperature2 float",
                    "ALTER TABLE "
                            + TableName.SuspendReg.toString()
                            + " add column temperature3 float",
                    "ALTER TABLE "
                            + TableName.SuspendReg.toString()
                            + " add column vibration2 float",
                    "ALTER TABLE "
                            + TableName.SuspendReg.toString()
                            + " add column vibration3 float",

                    "ALTER TABLE "
                            + TableName.SuspendReg.toString()
                            + " add column temperatureLimit float",
                    "ALTER TABLE "
                            + TableName.SuspendReg.toString()
                            + " add column temperature2Limit float",
                    "ALTER TABLE "
                            + TableName.SuspendReg.toString()
                            + " add column temperature3Limit float",
                    "ALTER TABLE "
                            + TableName.SuspendReg.toString()
                            + " add column vibrationLimit float",
                    "ALTER TABLE "
                            + TableName.SuspendReg.toString()
                            + " add column vibration2Limit float",
                    "ALTER TABLE "
                            + TableName.SuspendReg.toString()
                            + " add column vibration3Limit float",


                    "ALTER TABLE " + TableName.Registration.toString() + " add column dlAll int",
                    "ALTER TABLE " + TableName.SuspendReg.toString() + " add column dlall int",

                    "ALTER TABLE "+ TableName.PreviousRecord.toString() +" add column temperature2 float",
                    "ALTER TABLE "+ TableName.PreviousRecord.toString() +" add column temperature3 float",
                    "ALTER TABLE "+ TableName.PreviousRecord.toString() +" add column vibration2 float",
                    "ALTER TABLE "+ TableName.PreviousRecord.toString() +" add column vibration3 float"
            };

            // Each statement runs alone so one existing column does not stop the others.
            for (String s : cmdSqlCommands) {
                try {

                    insertRecord(s);
                } catch (Exception Ex2) {

                }
            }

            try {
                c = NFCsencer.db.rawQuery(sqlString.select("temperature3", TableName.PreviousRecord,""),null);
                c.close();
            }
            catch (Exception e3){
            }

            // Every statement here also appears in cmdSqlCommands, so once the first loop has run
            // they fail as duplicates and are ignored.
            String[] cmdSqlCommands2 = {

                    "ALTER TABLE "+ TableName.Registration.toString() +" add column temperature2 float",
                    "ALTER TABLE "+ TableName.Registration.toString() +" add column temperature3 float",
                    "ALTER TABLE "+ TableName.Registration.toString() +" add column vibration2 float",
                    "ALTER TABLE "+ TableName.Registration.toString() +" add column vibration3 float",

                    "ALTER TABLE "+ TableName.Registration.toString() +" add column temperatureLimit float",
                    "ALTER TABLE "+ TableName.Registration.toString() +" add column temperature2Limit float",
                    "ALTER TABLE "+ TableName.Registration.toString() +" add column temperature3Limit float",
                    "ALTER TABLE "+ TableName.Registration.toString() +" add column vibrationLimit float",
                    "ALTER TABLE "+ TableName.Registration.toString() +" add column vibration2Limit float",
                    "ALTER TABLE "+ TableName.Registration.toString() +" add column vibration3Limit float",

                    "ALTER TABLE "+ TableName.Record.toString() +" add column temperature2 float",
                    "ALTER TABLE "+ TableName.Record.toString() +" add column temperature3 float",
                    "ALTER TABLE "+ TableName.Record.toString() +" add column vibration2 float",
                    "ALTER TABLE "+ TableName.Record.toString() +" add column vibration3 float",

                    "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column temperature2 float",
                    "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column temperature3 float",
                    "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column vibration2 float",
                    "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column vibration3 float",

                    "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column temperatureLimit float",
                    "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column temperature2Limit float",
                    "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column temperature3Limit float",
                    "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column vibrationLimit float",
                    "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column vibration2Limit float",
                    "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column vibration3Limit float",


                    "ALTER TABLE " + TableName.Registration.toString() + " add column dlAll int",
                    "ALTER TABLE " + TableName.SuspendReg.toString() + " add column dlall int",

                    "ALTER TABLE "+ TableName.PreviousRecord.toString() +" add column temperature2 float",
                    "ALTER TABLE "+ TableName.PreviousRecord.toString() +" add column temperature3 float"

            };



            for (String s : cmdSqlCommands2) {
                try {

                    insertRecord(s);
                } catch (Exception Ex2) {

                }
            }

            c.close();

            //初始化推薦酒噴資訊
            try {
                // Probe-and-add: the select throws only when recommendedLubricatorType is missing
                // from Registration, and only then are it and initialGreaseVolume added.
                c = NFCsencer.db.rawQuery(sqlString.select("recommendedLubricatorType", TableName.Registration,""),null);
                c.close();
            }
            catch (Exception e3){

                String[] cmdSqlCommands_temp = {

                        "ALTER TABLE "+ TableName.Registration.toString() +" add column recommendedLubricatorType  int",
                        "ALTER TABLE "+ TableName.Registration.toString() +" add column initialGreaseVolume  int"

                };



                for (String s : cmdSqlCommands_temp) {
                    try {

                        insertRecord(s);
                    } catch (Exception Ex2) {

                    }
                }
            }

            try {
                // Same probe for SuspendReg; once it has added the columns, the identical check
                // right after finds them and does nothing.
                c = NFCsencer.db.rawQuery(sqlString.select("recommendedLubricatorType", TableName.SuspendReg,""),null);
                c.close();
            }
            catch (Exception e3){

                String[] cmdSqlCommands_temp = {

                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column recommendedLubricatorType  int",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column initialGreaseVolume  int"

                };



                for (String s : cmdSqlCommands_temp) {
                    try {

                        insertRecord(s);
                    } catch (Exception Ex2) {

                    }
                }
            }

            try {
                c = NFCsencer.db.rawQuery(sqlString.select("recommendedLubricatorType", TableName.SuspendReg,""),null);
                c.close();
            }
            catch (Exception e3){

                String[] cmdSqlCommands_temp = {

                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column recommendedLubricatorType  int",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column initialGreaseVolume  int"

                };



                for (String s : cmdSqlCommands_temp) {
                    try {

                        insertRecord(s);
                    } catch (Exception Ex2) {

                    }
                }
            }


            //檢查是否有bDiameter 註冊檔能參數
            try {
                // When SuspendReg lacks speed, adds the bearing, motor, calculation and lubricant
                // columns in one pass, each in its own try so existing ones are skipped; here
                // speed is added as int, while Registration gets it as FLOAT.
                c = NFCsencer.db.rawQuery(sqlString.select("speed", TableName.SuspendReg,""),null);
                c.close();
            }
            catch (Exception e3){

                String[] cmdSqlCommands_temp = {

                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column bDiameter  int",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column bWidth  int",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column bReplenishmentType  int",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column bType  int",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column mType  int",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column mNo  int",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column speed  int",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column bInnerDiameter  int",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column otherCalTypeSelectedIndex  int",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column dutyCycle  int",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column recommendedLubricant   NVARCHAR(50)",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column secondaryLubricant   NVARCHAR(50)"
                };



                for (String s : cmdSqlCommands_temp) {
                    try {

                        insertRecord(s);
                    } catch (Exception Ex2) {

                    }
                }
            }


            try {
                // If either table lacks firstRecommendedLubricant, adds recommendedRefSetting and
                // the first and second recommended lubricant columns to both tables; any that
                // already exist fail and are ignored.
                c = NFCsencer.db.rawQuery(sqlString.select("firstRecommendedLubricant", TableName.SuspendReg,""),null);
                c = NFCsencer.db.rawQuery(sqlString.select("firstRecommendedLubricant", TableName.Registration,""),null);
                c.close();
            }
            catch (Exception e3){

                String[] cmdSqlCommands_temp = {

                        "ALTER TABLE "+ TableName.Registration.toString() +" add column recommendedRefSetting   int",
                        "ALTER TABLE "+ TableName.Registration.toString() +" add column firstRecommendedLubricant   NVARCHAR(50)",
                        "ALTER TABLE "+ TableName.Registration.toString() +" add column secondRecommendedLubricant    NVARCHAR(50)",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column recommendedRefSetting   int",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column firstRecommendedLubricant   NVARCHAR(50)",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column secondRecommendedLubricant    NVARCHAR(50)"

                };



                for (String s : cmdSqlCommands_temp) {
                    try {

                        insertRecord(s);
                    } catch (Exception Ex2) {

                    }
                }
            }


            c.close();
        }
    }

    public void setFeedRate(String feedRate){
        this.feedRate = feedRate;
    }
    public String getFeedRate(){
        return this.feedRate;
    }

    public void setCalculationType(int calculationType){
        ht.put(DatabaseTableStringList.Registration.calculationType, calculationType);
    }
    public void setOtherCalTypeSelectedIndex(int otherType){
        ht.put(DatabaseTableStringList.Registration.otherCalTypeSelectedIndex, otherType);
    }
    /**
     * Overwrites the value with the text null only when the key is present; an absent key stays
     * absent.
     */
    public void removeOtherCalTypeSelectedIndex(){
        if(ht.containsKey(DatabaseTableStringList.Registration.otherCalTypeSelectedIndex)){
            ht.put(DatabaseTableStringList.Registration.otherCalTypeSelectedIndex, "null");
        }
    }
    /**
     * -1 when no calculation type is stored.
     */
    public String getCalculationType(){
        if(ht.containsKey(DatabaseTableStringList.Registration.calculationType)){
            return ht.get(DatabaseTableStringList.Registration.calculationType).toString();
        }else {
            return "-1";
        }
    }
    /**
     * 0 when no index is stored; the text null written by removeOtherCalTypeSelectedIndex comes
     * back as it is.
     */
    public String getotherCalTypeSelectedIndex() {
        if (ht.containsKey(DatabaseTableStringList.Registration.otherCalTypeSelectedIndex)) {
            return ht.get(DatabaseTableStringList.Registration.otherCalTypeSelectedIndex).toString();
        } else {
            return "0";
        }
    }
    public void setDiameter(int diameter){
        ht.put(DatabaseTableStringList.Registration.bDiameter, diameter);
    }
    public void setWidth(int width){
        ht.put(DatabaseTableStringList.Registration.bWidth, width);
    }
    public void setReplenishmentType(int type){
        ht.put(DatabaseTableStringList.Registration.bReplenishmentType, type);
    }
    /**
     * 0 when the key is absent or holds the text null; otherwise the stored value is returned
     * unchanged, unlike getbType, getmType and getmNo.
     */
    public int getReplenishmentType() {
        if(ht.containsKey(DatabaseTableStringList.Registration.bReplenishmentType) && !ht.get(DatabaseTableStringList.Registration.bReplenishmentType).toString().equals("null"))
        {
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bReplenishmentType).toString());
        }else{
            return 0;
        }
    }
    public void setbType(int type){
        ht.put(DatabaseTableStringList.Registration.bType, type);
    }
    /**
     * Adds one to the stored index so that 0 can mean unset: a stored 0 returns 1. setbType stores
     * its argument unchanged, so setbType(getbType()) raises the stored value by one. getmType and
     * getmNo follow the same rule.
     */
    public int  getbType(){
        if(ht.containsKey(DatabaseTableStringList.Registration.bType) && !ht.get(DatabaseTableStringList.Registration.bType).toString().equals("null"))
        {
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bType).toString()) + 1;
        }else{
            return 0;
        }
    }
    public void setmType(int type){
        ht.put(DatabaseTableStringList.Registration.mType, type);
    }
    public int getmType() {
        if(ht.containsKey(DatabaseTableStringList.Registration.mType) && !ht.get(DatabaseTableStringList.Registration.mType).toString().equals("null"))
        {
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.mType).toString()) + 1;
        }else{
            return 0;
        }
    }
    public void setmNo(int no){
        ht.put(DatabaseTableStringList.Registration.mNo, no);
    }
    public int getmNo() {
        if(ht.containsKey(DatabaseTableStringList.Registration.mNo) && !ht.get(DatabaseTableStringList.Registration.mNo).toString().equals("null"))
        {
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.mNo).toString()) + 1;
        }else{
            return 0;
        }
    }
    /**
     * Stores an Integer under the same speed key that setRotationSpeed fills with text; getSpeed
     * returns either one as text.
     */
    public void setspeed(int speed){;
        ht.put(DatabaseTableStringList.Registration.speed, speed);
    }
    public void setInnerDiameter(int innerDiameter){
        ht.put(DatabaseTableStringList.Registration.bInnerDiameter, innerDiameter);
    }

    public void setadjustedK(Float k){
        ht.put(DatabaseTableStringList.Registration.adjustedK, k);
    }
    /**
     * null when adjustedK is absent, holds the text null, or is negative; a stored value that is
     * not a number makes parseFloat throw.
     */
    public String getAdjustedK(){
        if(ht.containsKey(DatabaseTableStringList.Registration.adjustedK)&&
                !ht.get(DatabaseTableStringList.Registration.adjustedK).toString().equals("null")
                && !(Float.parseFloat(ht.get(DatabaseTableStringList.Registration.adjustedK).toString()) < 0))
        {
            return ht.get(DatabaseTableStringList.Registration.adjustedK).toString();
        }else{
            return null;
        }
    }
    /**
     * 24 when no duty cycle is stored.
     */
    public String getdutyCycle()
    {
        if(ht.containsKey(DatabaseTableStringList.Registration.dutyCycle)&&
                true)
        {
            return ht.get(DatabaseTableStringList.Registration.dutyCycle).toString();
        }else{
            return "24";
        }
    }
    public void setdutyCycle(int dutyCycle){
        ht.put(DatabaseTableStringList.Registration.dutyCycle, dutyCycle);
    }
    public String getSpeed(){
        if(ht.containsKey(DatabaseTableStringList.Registration.speed)&&
                !ht.get(DatabaseTableStringList.Registration.speed).toString().equals("null") &&
                !ht.get(DatabaseTableStringList.Registration.speed).toString().equals("null"))
        {
            return ht.get(DatabaseTableStringList.Registration.speed).toString();
        }else{
            return "";
        }
    }
    /**
     * Clears the keys below by overwriting them with the text null, but only those already
     * present.
     */
    public void removeMQL(){
        if(ht.containsKey(DatabaseTableStringList.Registration.adjustedK)){
            ht.put(DatabaseTableStringList.Registration.adjustedK, "null");
        }
        if(ht.containsKey(DatabaseTableStringList.Registration.skipK)){
            ht.put(DatabaseTableStringList.Registration.skipK, "null");
        }
        if(ht.containsKey(DatabaseTableStringList.Registration.mNo)){
            ht.put(DatabaseTableStringList.Registration.mNo, "null");
        }
        if(ht.containsKey(DatabaseTableStringList.Registration.mType)){
            ht.put(DatabaseTableStringList.Registration.mType, "null");
        }
        if(ht.containsKey(DatabaseTableStringList.Registration.bReplenishmentType)){
            ht.put(DatabaseTableStringList.Registration.bReplenishmentType, "null");
        }
    }
    /**
     * Returns temperature, contamination, moisture, vibration and orientation in that order. When
     * ht has no temperature (999), the five values come from the Registration row for
     * NFCsencer.RFID, or 999 each when no such row exists; otherwise all five come from ht, each
     * 999 if unset.
     */
    int[] getSavedEnvironment()
    {
        int[] result = new int[5];
        if (getBmTemperature() == 999)
        {
            Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("bmTemperature , bmContamination , bmMoisture,bmVibration,bmOrientation", DatabaseTableStringList.TableName.Registration,
                            DatabaseTableStringList.Registration.rfid.toString() + " = '" +  String.valueOf(NFCsencer.RFID).replace("'", "''") + "'"),
                    null);
            cursor.moveToFirst();
            for(int i = 0; i < 5; i ++)
            {
                if (cursor.getCount() != 0)
                {
                    // Columns are read in the order of the select list, so index i matches result
                    // slot i.
                    result[i] = cursor.getInt(i);
                }else if (getBmTemperature() != 999)
                {
                    result[0] = getBmTemperature();
                    result[1] = getBmContamination();
                    result[2] = getBmMoisture();
                    result[3] =  getBmVibration();
                    result[4] =  getBmOrientation();
                    break;
                }else {
                    result[i] = 999;
                }
            }
            cursor.close();
        }else {
            result[0] = getBmTemperature();
            result[1] = getBmContamination();
            result[2] = getBmMoisture();
            result[3] =  getBmVibration();
            result[4] =  getBmOrientation();
        }
        return result;
    }


    /**
     * Unlike removeMQL, writes the text null even when adjustedK was never set.
     */
    public void removeAdjustK(){
        ht.put(DatabaseTableStringList.Registration.adjustedK, "null");
    }

    public String getInnerDiameter() {
        if(ht.containsKey(DatabaseTableStringList.Registration.bInnerDiameter) && !ht.get(DatabaseTableStringList.Registration.bInnerDiameter).toString().equals("null"))
        {
            return ht.get(DatabaseTableStringList.Registration.bInnerDiameter).toString();
        }else{
            return "";
        }
    }
    public CharSequence getDiameter() {
        if(ht.containsKey(DatabaseTableStringList.Registration.bDiameter) && !ht.get(DatabaseTableStringList.Registration.bDiameter).toString().equals("null"))
        {
            return ht.get(DatabaseTableStringList.Registration.bDiameter).toString();
        }else{
            return "";
        }
    }
    public CharSequence getWidth() {
        if(ht.containsKey(DatabaseTableStringList.Registration.bWidth) && !ht.get(DatabaseTableStringList.Registration.bWidth).toString().equals("null"))
        {
            return ht.get(DatabaseTableStringList.Registration.bWidth).toString();
        }else{
            return "";
        }
    }
    /**
     * Builds the application choices: empty first, the stored application names in query order,
     * then Other. When the current app is not among them a copy one longer is made with the app
     * just before Other, so stored A and B with current app C give "", A, B, C, Other. With
     * nothing stored but an app set the list is "", app, Other; with neither it is null.
     */
    public String[] getAppData(){
        String[] data = null;
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.Registration.app.toString(), DatabaseTableStringList.TableName.Registration,
                DatabaseTableStringList.Registration.app.toString() + " != ''", DatabaseTableStringList.Registration.app.toString(), null), null);
        if (cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            data = new String[cursor.getCount() + 2];
            int i = 0;
            data[i++] = "";
            data[i++] = cursor.getString(0);
            while (cursor.moveToNext())
            {
                data[i++] = cursor.getString(0);
            }
            data[i++] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
        }
        String app = getApp();
        if (app != null && !app.isEmpty() && data != null && data.length > 0)
        {
            for (int i = 0; i < data.length; i++)
            {
                // The last entry is Other, so reaching the final index without a match means the
                // app is missing from the list.
                if (data[i].equals(app))
                {
                    break;
                }
                if (i == data.length - 1)
                {
                    String[] temp = new String[data.length + 1];
                    for (int j = 0; j < data.length; j++)
                    {
                        temp[j] = data[j];
                    }
                    temp[temp.length - 1] =  LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                    temp[temp.length - 2] = app;
                    data = temp;
                    break;
                }
            }
        }else if (app != null && !app.isEmpty() && data == null)
        {
            data = new String[3];
            data[0] = "";
            data[1] = app;
            data[2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
        }
        cursor.close();
        return data;
    }
    /**
     * Distinct grease numbers from Registration and Record: UNION ALL joins both lists and GROUP
     * BY collapses repeats, while greaseNo != '' also drops NULLs because a comparison with NULL
     * is never true. Same layout and insertion rule as getAppData, except that with nothing stored
     * the list is greaseNo, Other without the leading empty entry.
     */
    public String[] getGreaseNoData(){
        String[] data = null;
        Cursor cursor = NFCsencer.db.rawQuery("select greaseNo from (select greaseNo from Registration where greaseNo !='' union all select greaseNo from Record where greaseNo !='' ) group by greaseNo", null);
        if (cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            data = new String[cursor.getCount() + 2];
            int i = 0;
            data[i++] = "";
            data[i++] = cursor.getString(0);
            while (cursor.moveToNext())
            {
                data[i++] = cursor.getString(0);
            }
            data[i++] =  LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
        }
        String greaseNo = getGreaseNo();
        if (greaseNo != null && !greaseNo.isEmpty() && data != null && data.length > 0)
        {
            for (int i = 0; i < data.length; i++)
            {
                if(data[i] == null){
                    data[i] = "";
                }
                if (data[i].equals(greaseNo))
                {
                    break;
                }
                if (i == data.length - 1)
                {
                    String[] temp = new String[data.length + 1];
                    for (int j = 0; j < data.length; j++)
                    {
                        temp[j] = data[j];
                    }
                    temp[temp.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                    temp[temp.length - 2] = greaseNo;
                    data = temp;
                    break;
                }
            }
        }else if (greaseNo != null && !greaseNo.isEmpty() && data == null)
        {
            data = new String[2];
            data[0] = greaseNo;
            data[1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
        }
        if(data != null && data[0] == null){
            data[0] = "";
        }
        cursor.close();
        return data;
    }
    /**
     * Changes only downloadState of the rows with this rfid, leaving every other column and ht
     * untouched.
     */
    public void updateRecordOnlyDownloadStateByRfid(int downloadState, String rfid){
        String sql = "UPDATE  " +  DatabaseTableStringList.TableName.Registration.toString() + " SET ";
        sql += DatabaseTableStringList.Registration.downloadState.toString() + " = " + downloadState + " where ";
        sql += DatabaseTableStringList.Registration.rfid.toString() + " = '" + String.valueOf(rfid).replace("'", "''") + "';";
        insertRecord(sql);
    }
    /**
     * Counts distinct grease numbers over Registration and Record, with all NULL values counted as
     * one group.
     */
    public int getRefillGreaseTypeCount(String prevMonth){
        int result = 0;
        Cursor cursor = NFCsencer.db.rawQuery("select greaseNo from (select greaseNo from Registration  union all select greaseNo from Record ) group by greaseNo", null );
        result = cursor.getCount();
        cursor.close();
        return  result;
    }
    /**
     * Counts registrations of any download type but None and Suspend whose warnedDate is at or
     * before prevMonth. The comparison is on text, which follows time order when prevMonth uses
     * the same year-first layout as the stored values.
     */
    public int getRefillGreaseCount(String prevMonth){
        int result = 0;
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.Registration,
                DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.None.Value + " and " +
                        DatabaseTableStringList.Registration.downloadType.toString() + " != " + DatabaseTableStringList.DownloadType.Suspend.Value +
                        " and warnedDate <= '" + String.valueOf(prevMonth).replace("'", "''") + "'", null, null), null );
        result = cursor.getCount();
        cursor.close();
        return  result;
    }

	// Get list of grease no
	public Object[] setGreaseNoTypeList(Object[] obj, String deadLineUnit) {
		// Fills a grease summary table up to a deadline: obj carries four TextView columns (grease
		// numbers, 150 ml counts, 250 ml counts, other-volume counts), row 0 of each is a header,
		// and rows from 1 take one grease number each. Registrations count when their download
		// type is neither None nor Suspend and their warnedDate is at or before the deadline. The
		// same four arrays are returned in a new Object array.
		String deadLine = deadLineUnit;

		DownloadInfoRecord dlinfo = new DownloadInfoRecord();
		SimpleDateFormat sdf = new SimpleDateFormat(dlinfo.getDateFormat());
		SimpleDateFormat sdff = new SimpleDateFormat("yyyy-MM-dd");
		Calendar calendar = Calendar.getInstance();
		try {
			// The deadline arrives in the display pattern and is rewritten as yyyy-MM-dd for
			// comparison with the stored warnedDate text; if it cannot be parsed, today is used.
			calendar.setTime(sdf.parse(deadLine));
		} catch (ParseException e2) {
			e2.printStackTrace();
		}
		deadLine=sdff.format(calendar.getTime());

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

		// Stops at whichever ends first, the title rows or the grease numbers; rows left over keep
		// their previous text.
		for (int i = 1; i < titleLayouts.length && !c.isAfterLast(); i++) {

			titleLayouts[i].setText(c.getString(0));

			// shrink the text until it fits the column width
			Paint paint = new Paint();
			paint.setTextSize(titleLayouts[i].getTextSize());
			float width = paint.measureText(titleLayouts[i].getText()
					.toString(), 0, titleLayouts[i].getText().toString()
					.length());
			// Shrinks the font one pixel at a time until the measured text fits 310 units scaled
			// by NFCsencer.workSpaceX, measuring each time with a Paint set to the view's current
			// size.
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

		// Each count cursor advances only when its current grease number equals row i's title, so
		// the three cursors must return grease numbers in the same order as the title query; a row
		// with no match keeps its previous text in that column.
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

			// Even rows get the lighter background and odd rows the darker one, so adjacent rows
			// alternate.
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

		// Registrations without a grease number take the last row: its title is blanked and each
		// volume column shows the first count its NULL-grease query returns.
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
		
		// The local DownloadInfoRecord was needed only for the date pattern and is released here.
		dlinfo.clearDBConnection();

		cGreaseNoNull.close();
		c150.close();
		c250.close();
		cOther.close();

		Object[] obj_res = { titleLayouts, layout150, layout250, layoutOther };

		return obj_res;

	}

	/**
	 * Decides from volumes whether the warning point is reached at calDate. Days from warnedDate
	 * (first 10 characters, yyyy-MM-dd) to calDate are multiplied by setVolume and divided by
	 * dayPeriod × 30 in integer arithmetic, and diff is actualVolume minus that. The result is
	 * diff <= (setVolume / periodDays) × 15, also integer division. dayPeriod 1, setVolume 150,
	 * actualVolume 120 and 10 days give 1500 / 30 = 50, diff 70, limit 5 × 15 = 75, so true.
	 */
	public boolean isPassedWarnedDate(String warnedDate, int dayPeriod,
			int actualVolume, int setVolume, String calDate) {

		SimpleDateFormat fDate = new SimpleDateFormat("yyyy-MM-dd");

		Date dateFS = null;
		Date dateTS = null;

		float diff;
		int setPerDay;

		try {

			try {
				dateFS = fDate.parse(warnedDate.substring(0, 10));
				dateTS = fDate.parse(calDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}

			Long timeFS = dateFS.getTime();

			long timeAfterWarned = (dateTS.getTime() - timeFS) / 86400000L
					* setVolume;

			int periodDays = dayPeriod * 30;
			diff = actualVolume - timeAfterWarned / periodDays;
			setPerDay = setVolume / periodDays;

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
			// Any failure, including a dayPeriod of 0 that makes the integer division throw, is
			// logged and reported as false.
			return false;
		}

		return diff <= setPerDay * 15;

	}

	/**
	 * Whole days from warnedDate's first 10 characters to calDate, both parsed with the display
	 * pattern, negative when calDate is earlier. Any failure is logged and returns 0, which reads
	 * the same as the same day.
	 */
	public int DateCompare(String warnedDate, String calDate) {

		SimpleDateFormat fDate = new SimpleDateFormat(dlInfo.getDateFormat());

		try {

			Date dateFS = null;
			Date dateTS = null;

			try {
				dateFS = fDate.parse(warnedDate.substring(0, 10));
				dateTS = fDate.parse(calDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}

			Long timeFS = dateFS.getTime();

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

	/**
	 * True when the registration's downloadState equals Patrolled. The rfid is bound as a
	 * parameter and is expected to exist; with no row getInt has nothing to read and throws.
	 */
	public boolean checkCurrentDownloadState(String currentRfid) {

		String selectQuery = "Select "
				+ DatabaseTableStringList.Registration.downloadState.toString()
				+ " from " + "Registration where rfid = ?";

		Cursor c = NFCsencer.db.rawQuery(selectQuery, new String[] { currentRfid });

		c.moveToFirst();
		if (c.getInt(0) == (DatabaseTableStringList.DownloadState.Patrolled.Value)) {
			c.close();
			return true;
		}
		c.close();
		return false;

	}

	/**
	 * Sets the bearing, replenishment and lubricant fields to the text null, so their keys remain
	 * present with that value; bmVolume and bmInterval get the same text.
	 */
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

	/**
	 * Returns an open cursor, which the caller closes, of (lubricatorVolume, servicePack, count)
	 * for UnderPatrol registrations whose warnedDate day is on or before the given day, one row
	 * per volume and pack. The CASE expression in the last argument sorts rows with a NULL pack
	 * after the others within each volume.
	 */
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
			// value[0] is taken as the month, so the input is read month first; with today in
			// month 11 and input month 3, next year is prefixed.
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
			calendar.setTime(sdf.parse(untilByGreaseInfoDate));
		} catch (ParseException e2) {
			e2.printStackTrace();
		}
		// The deadline is normalized to yyyy/MM/dd and its slashes become dashes, matching the
		// yyyy-MM-dd text that SQLite's date() returns; if parsing failed, the Calendar still
		// holds today.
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

		Cursor c = NFCsencer.db.rawQuery(selectQuery, null);

		// Only the local DownloadInfoRecord is released; the returned cursor stays open.
		dlinfo.clearDBConnection();
		return c;
	}

	/**
	 * Returns only the group name when orgId is -99 or -1; otherwise the division name, then a
	 * fixed literal marker, then the group name. Both ids are bound as parameters and must exist
	 * in DivisionAndGroup, because getString reads the first row without a check.
	 */
	public String getdivisionAndGroupName(String orgId, String groupId) {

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
	
	// Lists each division (negative parentId) followed by the groups that belong to it.
	public String[][] getdivisionAndGroupList(){
		// Rows are sorted by parentId, itemName and id, so divisions, having negative parentIds,
		// come before the groups and each level is in name order.
		Cursor cursor = NFCsencer.db.rawQuery(sqlString.select(
				  DatabaseTableStringList.DivisionAndGroup.itemName.toString()
            +" , "+DatabaseTableStringList.DivisionAndGroup.parentId.toString()
            +" , "+DatabaseTableStringList.DivisionAndGroup.id.toString()
				,DatabaseTableStringList.TableName.DivisionAndGroup,null,
            null,DatabaseTableStringList.DivisionAndGroup.parentId.toString()
            +","+DatabaseTableStringList.DivisionAndGroup.itemName.toString()
            +","+DatabaseTableStringList.DivisionAndGroup.id.toString()),null);
		String[][] allDivGroupList=new String[cursor.getCount()][3];
		String[][] divGroupList = new String[cursor.getCount()][3];
		cursor.moveToFirst();
		for(int j=0;j<allDivGroupList.length;j++){
			allDivGroupList[j][0]=cursor.getString(0);
			allDivGroupList[j][1]=cursor.getString(1);
			allDivGroupList[j][2]=cursor.getString(2);
			cursor.moveToNext();
		}
		cursor.close();
			
		int k2=0;
		for(int i=0;i<allDivGroupList.length;i++){
			// parentId must be a numeric string in every row, since Integer.parseInt reads it
			// directly.
			if(Integer.parseInt(allDivGroupList[i][1])<0){
				divGroupList[k2++]=allDivGroupList[i];
				// The inner search starts at the division's own index, so a group is found only
				// when it sorts after its division, which the parentId order gives for positive
				// group parents. Rows fitting no division leave null entries at the end. Rows (D1,
				// -1, 10), (G1, 10, 11) and (G2, 10, 12) give D1, G1, G2.
				for(int j=i;j<allDivGroupList.length;j++){
					if(allDivGroupList[j][1].equals(allDivGroupList[i][2])){
						divGroupList[k2++]=allDivGroupList[j];
					}		
				}
			}		
		}	
		return divGroupList;
	}
	
	
	
	
	/**
	 * Lists outstanding work per division, group and install region. The main query unions three
	 * sources with downloadState 4: suspended SuspendReg rows with dlSP > 0 and no restart date,
	 * Registration rows whose division is their parent, and Registration rows matched through a
	 * negative dgParentId; UNION drops identical rows before counting. Each result row holds
	 * parent, group, region, count, replacement count, division name and group name.
	 */
	public String[][] getworkUndoneList(){
		 Cursor cursor = NFCsencer.db.rawQuery("select dgParentId , dgId ,installRegion,count(installRegion),divisionName,groupName from ( "
			+ "select dgParentId , dgId ,installRegion,sn,R.itemName as groupName,d.[itemName] as DivisionName from "
			+ " ( "
			+ "select * from SuspendReg inner join DivisionAndGroup on SuspendReg.dgId =  "
			+ " DivisionAndGroup.id) as R inner join DivisionAndGroup as d on R.dgParentId = d.id  "
			+ "where   R.downloadState=4 and R.restartRecordDate is null and dlSP >0 COLLATE NOCASE "
			+ "union "
			+ "select dgParentId , dgId ,installRegion,sn , R.[itemName] as groupName , d.[itemName] as divisionName from "
			+ "(select * from Registration inner join DivisionAndGroup on Registration.dgId =  "
			+ " DivisionAndGroup.id) as R inner join DivisionAndGroup as d on R.dgParentId = d.id where  downloadState=4 COLLATE NOCASE "
			+ "union "
			+ "select dgParentId , dgId ,installRegion,sn , R.[itemName] as groupName , d.[itemName] as divisionName from "
			+ "(select * from Registration inner join DivisionAndGroup on Registration.dgId =  "
			+ " DivisionAndGroup.id) as R inner join DivisionAndGroup as d on (R.dgParentId = d.ParentId and R.dgParentId <0) where  downloadState=4 COLLATE NOCASE "
			+ ") "
			+ "Group By dgId,installRegion Order By divisionName,groupName,installRegion"
			 ,null);
		 // Routine replacement counts (dlRR > 0) per group and region, matched to the main rows by
		 // region, division name and group name.
		 Cursor cursor1 = NFCsencer.db.rawQuery("select dgParentId , dgId ,installRegion,count(installRegion) , d.[itemName] as divisionName, R.[itemName] as groupName from "
			+ "(select * from Registration inner join DivisionAndGroup on Registration.dgId =  "
			+ " DivisionAndGroup.id) as R inner join DivisionAndGroup as d on R.dgParentId = d.id where downloadState=4 and dlRR > 0 group by dgId,installRegion order by divisionName,groupName,installRegion"
			 ,null);
		 String[][] workUndoneListd=null;
		 if(cursor.getCount()>0){
	            workUndoneListd = new String[cursor.getCount()][0 + 7];
	            cursor.moveToFirst();
	            cursor1.moveToFirst();
	            int n = 0;
	            for(int i=0;i<workUndoneListd.length;i++){
	            	// A row with a NULL dgParentId is skipped but still uses up slot i, leaving a
	            	// null row that is removed below.
	            	if(cursor.getString(0)==null)
	            	{
	            		cursor.moveToNext();
	            		n++;
	            	}else
	            	{
	        		workUndoneListd[i][0]=cursor.getString(0);
	        		workUndoneListd[i][1]=cursor.getString(1);
	        		workUndoneListd[i][2]=cursor.getString(2);
	        		workUndoneListd[i][3]=cursor.getString(3);
	        		workUndoneListd[i][5]=cursor.getString(4);
	        		workUndoneListd[i][6]=cursor.getString(5);
	        		// Scans the whole replacement cursor for each main row and rewinds it
	        		// afterwards; with no match the replacement count is 0.
	        		while (!cursor1.isAfterLast()) 
	        		{
	        			if (cursor1.getString(2).compareTo(cursor.getString(2)) == 0&& cursor1.getString(4).compareTo(cursor.getString(4)) == 0&& cursor1.getString(5).compareTo(cursor.getString(5)) == 0) 
	        			{
	        				workUndoneListd[i][4] = cursor1.getString(3);
	        			}
	        			cursor1.moveToNext();
	        		}
	        		
	        		cursor1.moveToFirst();
	        		if(workUndoneListd[i][4]==null)
	        		{
	        			workUndoneListd[i][4]="0";
	        		}
	        		cursor.moveToNext();
	            }
	            }
	            // Copies the non-null rows into an array n shorter, keeping their order.
	            if(n>0)
	            {
	            	String[][] workUndoneListd1 = new String[workUndoneListd.length-n][0 + 7];
	            	int n2=0;
	            	for(int j=0;j<workUndoneListd.length;j++)
	            	{
	            		if(workUndoneListd[j][0]!=null)
	            		{
	            			workUndoneListd1[n2]=workUndoneListd[j];
	            			n2++;
	            		}	
	            	}
	            	workUndoneListd=workUndoneListd1;
	            }
	            cursor.close();
	            cursor1.close();
	            return workUndoneListd;
		 }else
		 {
			 cursor.close();
			 cursor1.close();
			 return null;
		 }
		
	}
	
	 /**
	  * Lists finished work per group and install region. Record rows with recordState 0 or 1 are
	  * counted per group, region and state; state-0 rows put their count in column 3 and state-1
	  * rows in column 4, so a group and region with both states yields two rows. Column 3 also
	  * gains the count of restarted suspensions (dlSP > 0) with matching names. The returned rows
	  * keep only the first five columns.
	  */
	 public String[][] getworkDoneList() {
         Cursor cursor = NFCsencer.db.rawQuery("select dgParentId , dgId ,installRegion, recordState,count(recordState), R.[itemName] as groupName , d.[itemName] as divisionName from "
         		+ "(select * from Record inner join DivisionAndGroup on Record.dgId =  "
         		+ " DivisionAndGroup.id) as R inner join DivisionAndGroup as d on R.dgParentId = d.id where recordState=0 or recordState=1 group by dgId,installRegion,recordState order by divisionName,groupName,installRegion,recordState" ,null);
         // In both cursors column 5 is the group name and column 6 the division name.
         Cursor cursor1 = NFCsencer.db.rawQuery(
         		"select dgParentId , dgId ,installRegion, 0,count(installRegion),R.itemName as groupName,d.[itemName] as DivisionName from "
             		+ "(\tselect * from SuspendReg inner join DivisionAndGroup on SuspendReg.dgId =  "
             		+ " DivisionAndGroup.id) as R inner join DivisionAndGroup as d on R.dgParentId = d.id  "
             		+ "where restartRecordDate is not null and dlSP > 0 group by dgId,installRegion order by divisionName,groupName,installRegion"
         		,null);
         String[][] workDoneList1 = null;
         if (cursor.getCount() > 0) {
             workDoneList1 = new String[cursor.getCount()][0 + 7];
            
             cursor.moveToFirst();
             cursor1.moveToFirst();
             int n = 0;
             for (int i = 0; i < workDoneList1.length; i++) {
                 workDoneList1[i][0] = cursor.getString(0);
                 workDoneList1[i][1] = cursor.getString(1);
                 workDoneList1[i][2] = cursor.getString(2);
                 workDoneList1[i][5] = cursor.getString(5);
                 workDoneList1[i][6] = cursor.getString(6);
                 n++;
                 if (cursor.getInt(3) == 0) {
                     workDoneList1[i][3] = cursor.getString(4);
                     if (cursor.getString(0) == workDoneList1[i][0]
                             && workDoneList1[i][1] == cursor.getString(1)
                             && workDoneList1[i][2].compareTo(cursor
                                     .getString(1)) == 0) {
                         workDoneList1[i][4] = cursor.getString(4);
                     } else
                         workDoneList1[i][4] = "0";

                 }
                 else {
                     workDoneList1[i][3] = "0";
                     workDoneList1[i][4] = cursor.getString(4);
                 }
                 
                 while (!cursor1.isAfterLast()) {
                     // The match uses division and group names only; the install region is not
                     // compared.
                     if (cursor1.getString(6).compareTo(cursor.getString(6)) == 0
                     		&& cursor1.getString(5).compareTo(cursor.getString(5)) == 0) {
                         workDoneList1[i][3] = ""
                                 + (Integer.parseInt(workDoneList1[i][3]) + Integer
                                         .parseInt(cursor1.getString(4)));
                    
                 }
                     cursor1.moveToNext();
                 }
                 cursor1.moveToFirst();
                 if (workDoneList1[i][4] == null)
                     workDoneList1[i][4] = "0";
                 cursor.moveToNext();
                 
             }
             cursor.close();
             cursor1.close();
             String[][] workDoneList = new String[n][0 + 5];
             for (int i1 = 0; i1 < n; i1++) {
            	 workDoneList[i1][0]=workDoneList1[i1][0];
            	 workDoneList[i1][1]=workDoneList1[i1][1];
            	 workDoneList[i1][2]=workDoneList1[i1][2];
            	 workDoneList[i1][3]=workDoneList1[i1][3];
            	 workDoneList[i1][4]=workDoneList1[i1][4];
             }
             cursor.close();
             cursor1.close();
             return workDoneList;
         }
         else if(cursor1.getCount() > 0){
        	 // With no Record rows, the restarted suspensions alone form the result: their count
        	 // in column 3 and 0 in column 4.
        	 String[][] Cursor1 = new String[cursor1.getCount()][0 + 5];
             cursor1.moveToFirst();
        	 for(int j=0;j<Cursor1.length;j++){
        		 Cursor1[j][0] = cursor1.getString(0);
                 Cursor1[j][1] = cursor1.getString(1);
                 Cursor1[j][2] = cursor1.getString(2);
                 Cursor1[j][3] = cursor1.getString(4);
                 if(Cursor1[j][4]==null){
                	 Cursor1[j][4]="0";
                 }
                 cursor1.moveToNext();
        	 }
        	 cursor.close();
             cursor1.close(); 
        	 return Cursor1;
         }else {
        	 cursor.close();
             cursor1.close();
        	 return null;
         }
         
    }
	 
	 
	 
	
	/**
	 * Each row is parent id, group id, install region and serial of an UnderPatrol (state 4)
	 * registration with a troubleshooting job; the fifth column stays null. Returns null when none
	 * match.
	 */
	public String[][] getworkTroubleShootingList(){
		Cursor cursor = NFCsencer.db.rawQuery(sqlString.select(
				  "dgParentId , dgId ,installRegion,sn"
				  ,DatabaseTableStringList.TableName.Registration
				  ," dlTS>0 and downloadState=4"
            ,null,"dgParentId,dgId,installRegion,sn"),null);
		String[][] workTroubleShootingList;
		if(cursor.getCount()>0){
			workTroubleShootingList=new String[cursor.getCount()][5];
			cursor.moveToFirst();
			int i=0;
			while(!cursor.isAfterLast()){
				workTroubleShootingList[i][0]=cursor.getString(0);
				workTroubleShootingList[i][1]=cursor.getString(1);
				workTroubleShootingList[i][2]=cursor.getString(2);
				workTroubleShootingList[i][3]=cursor.getString(3);
				cursor.moveToNext();
				i++;
			}	
			cursor.close();
			return workTroubleShootingList;
		}
		else{
			cursor.close();
			return null;
			
		}	
	}
	
	/**
	 * Same layout for routine inspection jobs (dlRI > 0).
	 */
	public String[][] getworkRoutineInspectionList(){
		Cursor cursor = NFCsencer.db.rawQuery(sqlString.select(
				  "dgParentId , dgId ,installRegion,sn"
				  ,DatabaseTableStringList.TableName.Registration
				  ," dlRI>0 and downloadState=4"
            ,null,"dgParentId,dgId,installRegion,sn"),null);
		String[][] workRoutineInspectionList;
		if(cursor.getCount()>0){
			workRoutineInspectionList=new String[cursor.getCount()][5];
			cursor.moveToFirst();
			int i=0;
			while(!cursor.isAfterLast()){
				workRoutineInspectionList[i][0]=cursor.getString(0);
				workRoutineInspectionList[i][1]=cursor.getString(1);
				workRoutineInspectionList[i][2]=cursor.getString(2);
				workRoutineInspectionList[i][3]=cursor.getString(3);
				cursor.moveToNext();
				i++;
			}
			cursor.close();
			return workRoutineInspectionList;
		}
		else{
			cursor.close();
			return null;
			
		}
	}
	
	/**
	 * Same layout for routine replacement jobs (dlRR > 0).
	 */
	public String[][] getworkRoutineReplacementList(){
		Cursor cursor = NFCsencer.db.rawQuery(sqlString.select(
				  "dgParentId , dgId ,installRegion,sn"
				  ,DatabaseTableStringList.TableName.Registration
				  ," dlRR>0 and downloadState=4"
            ,null,"dgParentId,dgId,installRegion,sn"),null);
		String[][] workRoutineReplacementList;
		if(cursor.getCount()>0){
			workRoutineReplacementList=new String[cursor.getCount()][5];
			cursor.moveToFirst();
			int i=0;
			while(!cursor.isAfterLast()){
				workRoutineReplacementList[i][0]=cursor.getString(0);
				workRoutineReplacementList[i][1]=cursor.getString(1);
				workRoutineReplacementList[i][2]=cursor.getString(2);
				workRoutineReplacementList[i][3]=cursor.getString(3);
				cursor.moveToNext();
				i++;
			}
			cursor.close();
			return workRoutineReplacementList;
		}
		else{
			cursor.close();
			return null;	
		}	
	}
	
	/**
	 * Same layout for error report jobs (dlER > 0).
	 */
	public String[][] getworkErrorReportList(){
		Cursor cursor = NFCsencer.db.rawQuery(sqlString.select(
				  "dgParentId , dgId ,installRegion,sn"
				  ,DatabaseTableStringList.TableName.Registration
				  ," dlER>0 and downloadState=4"
           ,null,"dgParentId,dgId,installRegion,sn"),null);
		String[][] workErrorReportList;
		if(cursor.getCount()>0){
			workErrorReportList=new String[cursor.getCount()][5];
			cursor.moveToFirst();
			int i=0;
			while(!cursor.isAfterLast()){
				workErrorReportList[i][0]=cursor.getString(0);
				workErrorReportList[i][1]=cursor.getString(1);
				workErrorReportList[i][2]=cursor.getString(2);
				workErrorReportList[i][3]=cursor.getString(3);
				cursor.moveToNext();
				i++;
			}
			cursor.close();
			return workErrorReportList;
		}else{
			cursor.close();
			return null;	
		}	
	}

	/**
	 * Same layout for SuspendReg rows without a restart date; no suspendRegId condition is applied
	 * here.
	 */
	public String[][] getworkSuspendList() {
        Cursor cursor = NFCsencer.db
                .rawQuery(sqlString.select(
                        "dgParentId , dgId ,installRegion,sn",
                        DatabaseTableStringList.TableName.SuspendReg,
                        DatabaseTableStringList.SuspendReg.restartRecordDate
                                .toString()
                                + " is null", null,
                        "dgParentId,dgId,installRegion,sn"), null);
        String[][] workSuspendList;
        if (cursor.getCount() > 0) {
            workSuspendList = new String[cursor.getCount()][5];
            cursor.moveToFirst();
            int i = 0;
            while (!cursor.isAfterLast()) {
                workSuspendList[i][0] = cursor.getString(0);
                workSuspendList[i][1] = cursor.getString(1);
                workSuspendList[i][2] = cursor.getString(2);
                workSuspendList[i][3] = cursor.getString(3);
                cursor.moveToNext();
                i++;
            }
            cursor.close();
            return workSuspendList;
        } else {
            cursor.close();
            return null;
        }
    }

    /**
     * Registrations of any type but None, plus the suspended count from SuspendRegRecord, whose
     * connection is released right after use.
     */
    public int getworkAllDownloadCount() {
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select(
                  "sn"
        	                           ,DatabaseTableStringList.TableName.Registration
        	      , DatabaseTableStringList.Registration.downloadType.toString()+"!="+DatabaseTableStringList.DownloadType.None.Value
        	      ,null,null),null);
        SuspendRegRecord susp = new SuspendRegRecord();
        int workAllDownloadCount = cursor.getCount()+susp.getPatrolledDlSuspendCount();
        cursor.close();
        susp.clearDBConnection();
        return workAllDownloadCount;
    }

    public int getworkAllDownloadCountSingleInstallRegion(String dgParentId,
            String dgId, String installRegion) {
        // Count of registrations of one division, group and install region with any type but None;
        // all three values are bound parameters.
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select(
                "sn"
                ,
                DatabaseTableStringList.TableName.Registration,
                DatabaseTableStringList.Registration.dgParentId.toString()
                        + "=?" + " and "
                        + DatabaseTableStringList.Registration.dgId.toString()
                        + "=?" + " and "
                        + DatabaseTableStringList.Registration.installRegion
                                .toString()
                        + "=?"
                        + " and "
                        + DatabaseTableStringList.Registration.downloadType
                                .toString() + " !=  "
                        + DatabaseTableStringList.DownloadType.None.Value, null,
                null), new String[] { dgParentId, dgId, installRegion });
        int workAllDownloadCountSingleInstallRegion = cursor.getCount();
        cursor.close();
        return workAllDownloadCountSingleInstallRegion;
    }

    public String[][] getworkCountByDivisionAndGroupTroubleShooting(
            String dgParentId, String dgId) {
        // Rows of install region, division, group and serial for UnderPatrol troubleshooting
        // registrations of one division and group. The ORDER BY is appended to the condition text
        // itself; null when nothing matches.
        Cursor cursor = NFCsencer.db
                .rawQuery(sqlString.select(
                        DatabaseTableStringList.Registration.installRegion
                                .toString()
                                + " , "
                                + DatabaseTableStringList.Registration.dgParentId
                                        .toString()
                                + " , "
                                + DatabaseTableStringList.Registration.dgId
                                        .toString()
                                + " , "
                                + DatabaseTableStringList.Registration.sn
                                        .toString(),
                        DatabaseTableStringList.TableName.Registration,
                        DatabaseTableStringList.Registration.dgParentId
                                .toString()
                                + " = ?"
                                + " and "
                                + DatabaseTableStringList.Registration.dgId
                                        .toString()
                                + " = ?"
                                + " and "
                                + DatabaseTableStringList.Registration.downloadState
                                        .toString()
                                + " =  "
                                + DatabaseTableStringList.DownloadState.UnderPatrol.Value
                                + " and "
                                + DatabaseTableStringList.Registration.downloadType
                                        .toString()
                                + " =  "
                                + DatabaseTableStringList.DownloadType.TroubleShooting.Value
                                + " order by "
                                + DatabaseTableStringList.Registration.installRegion
                                        .toString()
                                + " , "
                                + DatabaseTableStringList.Registration.dgParentId
                                        .toString()
                                + " , "
                                + DatabaseTableStringList.Registration.dgId
                                        .toString(), null, null),
                        new String[] { dgParentId, dgId });
        String[][] workCountByDivisionAndGroupTroubleShooting = null;
        if (cursor.getCount() > 0) {
            workCountByDivisionAndGroupTroubleShooting = new String[cursor
                    .getCount()][4];
            cursor.moveToFirst();
            for (int i = 0; i < workCountByDivisionAndGroupTroubleShooting.length; i++) {
                workCountByDivisionAndGroupTroubleShooting[i][0] = cursor
                        .getString(0);
                workCountByDivisionAndGroupTroubleShooting[i][1] = cursor
                        .getString(1);
                workCountByDivisionAndGroupTroubleShooting[i][2] = cursor
                        .getString(2);
                workCountByDivisionAndGroupTroubleShooting[i][3] = cursor
                        .getString(3);
                cursor.moveToNext();
            }
            cursor.close();
            return workCountByDivisionAndGroupTroubleShooting;
        } else {
            cursor.close();
            return null;
        }
    }


    // -99999 marks a missing reading and is stored as "null".
    public void setTemperature(float temperature){
		
		// The marker is compared exactly, which works because -99999 is held exactly as a float.
		if(temperature==-99999){
			this.ht.put(DatabaseTableStringList.Registration.temperature, "null");
		}else{
			this.ht.put(DatabaseTableStringList.Registration.temperature, temperature);
		}
	}
	
	public void setTemperature2(float temperature2){
		if(temperature2==-99999){
			this.ht.put(DatabaseTableStringList.Registration.temperature2, "null");
		}else{
			this.ht.put(DatabaseTableStringList.Registration.temperature2, temperature2);
		}
	}
	
	public void setTemperature3(float temperature3){
		if(temperature3==-99999){
			this.ht.put(DatabaseTableStringList.Registration.temperature3, "null");
		}else{
			this.ht.put(DatabaseTableStringList.Registration.temperature3, temperature3);
		}
	}

	
	public void setVibration(float vibration){
		
		if(vibration==-99999){
			this.ht.put(DatabaseTableStringList.Registration.vibration, "null");
		}else{
			this.ht.put(DatabaseTableStringList.Registration.vibration, vibration);
		}
	}
	
	public void setVibration2(float vibration2){
		
		if(vibration2==-99999){
			this.ht.put(DatabaseTableStringList.Registration.vibration2, "null");
		}else{
			this.ht.put(DatabaseTableStringList.Registration.vibration2, vibration2);
		}
	}
	
	public void setVibration3(float vibration3){
		
		if(vibration3==-99999){
			this.ht.put(DatabaseTableStringList.Registration.vibration3, "null");
		}else{
			this.ht.put(DatabaseTableStringList.Registration.vibration3, vibration3);
		}
	}


	/**
	 * Parses and re-renders the stored value, so 25 becomes 25.0 and the text null, which does not
	 * parse, becomes an empty string. The other temperature and vibration getters work the same
	 * way.
	 */
	public String getTemperature() {
		if(this.ht.containsKey(DatabaseTableStringList.Registration.temperature)&&this.ht.get(DatabaseTableStringList.Registration.temperature)!=null){
			try {
				return "" + Float.parseFloat(this.ht.get(DatabaseTableStringList.Registration.temperature).toString());
			}catch (Exception ex){
				return "";
			}
		}
		else{
			return "";
		}
	}

	public String getTemperature2() {
		if(this.ht.containsKey(DatabaseTableStringList.Registration.temperature2)&&this.ht.get(DatabaseTableStringList.Registration.temperature2)!=null){
			try {
				return "" + Float.parseFloat(this.ht.get(DatabaseTableStringList.Registration.temperature2).toString());
			}catch (Exception ex){
				return "";
			}
		}
		else{
			return "";
		}
	}
	
	public String getTemperature3() {
		if(this.ht.containsKey(DatabaseTableStringList.Registration.temperature3)&&this.ht.get(DatabaseTableStringList.Registration.temperature3)!=null){
			try {
				return "" + Float.parseFloat(this.ht.get(DatabaseTableStringList.Registration.temperature3).toString());
			}catch (Exception ex){
				return "";
			}
		}
		else{
			return "";
		}
	}
	
	public String getVibration() {
		if(this.ht.containsKey(DatabaseTableStringList.Registration.vibration)&&this.ht.get(DatabaseTableStringList.Registration.vibration)!=null){
			try {
				return "" + Float.parseFloat(this.ht.get(DatabaseTableStringList.Registration.vibration).toString());
			}catch (Exception ex){
				return "";
			}
		}
		else{
			return "";
		}
	}

    public String getVibration2(){
        if(ht.containsKey(DatabaseTableStringList.Registration.vibration2) && ht.get(DatabaseTableStringList.Registration.vibration2)!=null){
            try{
                return "" + Float.parseFloat(ht.get(DatabaseTableStringList.Registration.vibration2).toString());
            }catch (Exception pe){
                return "";
            }
        }else
            return "";
    }

    public String getVibration3(){
        if(ht.containsKey(DatabaseTableStringList.Registration.vibration3) && ht.get(DatabaseTableStringList.Registration.vibration3)!=null){
            try{
                return "" + Float.parseFloat(ht.get(DatabaseTableStringList.Registration.vibration3).toString());
            }catch (Exception pe){
                return "";
            }
        }else
            return "";
    }

    public void setRemark(String remark) {
        ht.put(DatabaseTableStringList.Registration.remark, remark);
    }

    /**
     * Empty string when no remark is stored.
     */
    public String getRemark(){
        if(ht.containsKey(DatabaseTableStringList.Registration.remark) && ht.get(DatabaseTableStringList.Registration.remark)!=null){
            try{
                return ht.get(DatabaseTableStringList.Registration.remark).toString();
            }catch (Exception pe){
                return "";
            }
        }else
            return "";
    }

    /**
     * Job flags of the NFCsencer.RFID registration in the order dlRI, dlRR, dlTS, dlER; all zeros
     * when there is no such row.
     */
    public int[] getPatrolTypes(){
        int[] types = {0,0,0,0};
        String qry = sqlString.select(DatabaseTableStringList.Registration.dlRI.toString()+" , "+DatabaseTableStringList.Registration.dlRR.toString()+" , "+DatabaseTableStringList.Registration.dlTS.toString()+" , "+DatabaseTableStringList.Registration.dlER.toString() ,
                DatabaseTableStringList.TableName.Registration,DatabaseTableStringList.Registration.rfid.toString()+" = '"+ String.valueOf(NFCsencer.RFID).replace("'","''")+"'", null, null);
        Cursor cur = NFCsencer.db.rawQuery(qry,null);
        if (cur.getCount()>0){
            cur.moveToFirst();
            types[0] = cur.getInt(0);
            types[1] = cur.getInt(1);
            types[2] = cur.getInt(2);
            types[3] = cur.getInt(3);
            cur.close();
            return types;
        }else{
            cur.close();
            return types;
        }

    }

    /**
     * Returns three open cursors for one group and install region, which the caller closes:
     * outstanding jobs, patrolled records, and finished suspensions.
     */
    public Cursor[] getInstallRegionJobs(String dgId , String installRegion){
        // quotes doubled for the SQL literals below
        String safeRegion = String.valueOf(installRegion).replace("'","''");
        String dgIdArg = String.valueOf(dgId);
        String qry = sqlString.select(DatabaseTableStringList.Registration.sn+" , "+DatabaseTableStringList.Registration.dlRI+" , "+DatabaseTableStringList.Registration.dlRR+" , "+DatabaseTableStringList.Registration.dlTS+" , "+DatabaseTableStringList.Registration.dlER+" , "+DatabaseTableStringList.Registration.dlSP,
                DatabaseTableStringList.TableName.Registration,DatabaseTableStringList.Registration.dgId+" = ? and "+DatabaseTableStringList.Registration.downloadState+" =4 "+" and "+DatabaseTableStringList.Registration.installRegion+" = '"+safeRegion+"' ", null, null);

        String qry2 = sqlString.select(DatabaseTableStringList.Registration.sn + " , "+DatabaseTableStringList.Registration.dlRI+" , "+DatabaseTableStringList.Registration.dlRR+" , "+DatabaseTableStringList.Registration.dlTS+" , "+DatabaseTableStringList.Registration.dlER+" , "+DatabaseTableStringList.Registration.dlSP,
                DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.Registration.dgId+" = ? and "+
                DatabaseTableStringList.Registration.installRegion+" = '"+safeRegion+"' and "+DatabaseTableStringList.SuspendReg.restartRecordDate+" is null and "+DatabaseTableStringList.SuspendReg.suspendRegId+" != -1", null, null);


        // Cursor 0 combines UnderPatrol registrations and still-suspended SuspendReg rows (no
        // restart date, suspendRegId not -1), each with sn and the five job flags, sorted by sn.
        qry = qry + " UNION ALL "+qry2+" order by "+DatabaseTableStringList.Registration.sn;

        // local records of the region, joined with their restarted suspended registrations
        String qry3 = "select a.sn,a.recordState,a.replaceCartridge,a.maintainProperly,b.sn from " +
                "(select sn , recordState , replaceCartridge , maintainProperly from Record where dgId = ? and  installRegion = '"+ safeRegion +"' and (recordState = 0 or recordState = 1)   COLLATE NOCASE ) as a " +
                "left join (select sn from SuspendReg where dgId = ? and  installRegion = '"+ safeRegion +"' and (restartRecordDate is not null  and dlSP <1 )   COLLATE NOCASE ) as b on a.sn = b.sn Order By a.sn";
        // Each half of the combined query holds one dgId placeholder, so the id is passed twice.
        Cursor RemJobCur = NFCsencer.db.rawQuery(qry,new String[]{dgIdArg, dgIdArg});

        // Cursor 1 lists Record rows with recordState 0 or 1 and, through the left join, the sn of
        // a restarted SuspendReg row with dlSP below 1 for the same sn, or NULL when there is
        // none.
        Cursor PreCur = NFCsencer.db.rawQuery(qry3,new String[]{dgIdArg, dgIdArg});

        String qry4 = sqlString.select(DatabaseTableStringList.SuspendReg.sn.toString(), DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.SuspendReg.dgId+" = ? and  "
                + DatabaseTableStringList.SuspendReg.installRegion +" = '"+safeRegion+"' and ("
                +DatabaseTableStringList.SuspendReg.restartRecordDate+" is not null  and "+DatabaseTableStringList.SuspendReg.dlSP+" >0 )  ",null,  DatabaseTableStringList.Registration.sn.toString());
        // Cursor 2 lists restarted suspensions in this group and region whose dlSP is positive.
        Cursor SuspendCur = NFCsencer.db.rawQuery(qry4,new String[]{dgIdArg});

        return new Cursor[]{RemJobCur, PreCur, SuspendCur};
    }

    /**
     * Open cursor over the PreviousRecord rows for NFCsencer.RFID; the caller closes it.
     */
    public Cursor getPrePatrollData(){
        String query = sqlString.select(" * ", DatabaseTableStringList.TableName.PreviousRecord, DatabaseTableStringList.Record.rfid +" = '"+ String.valueOf(NFCsencer.RFID).replace("'","''") +"'", null, null);
        Cursor cur = NFCsencer.db.rawQuery(query, null);
        return cur;
    }

    /**
     * Limits for the three temperature readings of the NFCsencer.RFID registration, with 99999 for
     * any limit that is NULL or empty and for all three when the row is missing.
     */
    public float[] gettemperatureLimit() {
        String query = sqlString.select(" temperatureLimit,temperature2Limit ,temperature3Limit ", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Record.rfid + " = '" + String.valueOf(NFCsencer.RFID).replace("'","''") + "'", null, null);
        Cursor cur = NFCsencer.db.rawQuery(query, null);
        float [] limit={99999,99999,99999};
        cur.moveToFirst();
        if(cur.getCount()==0) return limit;
        if(cur.getString(0)!=null&&cur.getString(0).length()>0) limit[0]=cur.getFloat(0);
        if(cur.getString(1)!=null&&cur.getString(1).length()>0) limit[1]=cur.getFloat(1);
        if(cur.getString(2)!=null&&cur.getString(2).length()>0) limit[2]=cur.getFloat(2);
        cur.close();
        return limit;
    }

    /**
     * Same rule for the three vibration limits.
     */
    public float[] getvibrationLimit() {
        String query = sqlString.select(" vibrationLimit,vibration2Limit,vibration3Limit ", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Record.rfid + " = '" + String.valueOf(NFCsencer.RFID).replace("'","''") + "'", null, null);
        Cursor cur = NFCsencer.db.rawQuery(query, null);
        float [] limit={99999,99999,99999};
        cur.moveToFirst();
        if(cur.getCount()==0) return limit;
        if(cur.getString(0)!=null&&cur.getString(0).length()>0) limit[0]=cur.getFloat(0);
        if(cur.getString(1)!=null&&cur.getString(1).length()>0) limit[1]=cur.getFloat(1);
        if(cur.getString(2)!=null&&cur.getString(2).length()>0) limit[2]=cur.getFloat(2);
        cur.close();
        return limit;
    }

    /**
     * Returns the rfid of the registration with this serial, or an empty string; it also clears
     * ht, so the current record's fields are gone afterwards.
     */
    public String searchRFIDBySn(String sn) {
        ht.clear();
        String SQLCmd = sqlString.select("rfid",DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.sn + " = '"+sn.replace("'","''")+"'");
        Cursor cur = NFCsencer.db.rawQuery(SQLCmd,null);
        cur.moveToFirst();
        if(cur.getCount()!=0) {
            cur.moveToFirst();
            String rfid = cur.getString(0);
            cur.close();
            return rfid;
        }else{
            cur.close();
            return "";
        }
    }


}
