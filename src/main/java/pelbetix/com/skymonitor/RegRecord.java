package pelbetix.com.skymonitor;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.util.Hashtable;

public class RegRecord extends TableRecord {

    public String feedRate ="";
    int[] DownloadTypes;
    private DownloadTypeAdapter[] adptdownloadType;
    private Hashtable ht;
    DownloadInfoRecord dlInfo;
    String oldestVersion="3.3.10",changedVersion1="3.3.23";
    String newestVersion="3.3.23";
    int DOSType=0,GGType=0;
    int DOSActiveSetting=0,GGActiveSetting=0,ManualActiveSetting=0,GeneralBearingActiveSetting=0,ElectricMotorActiveSetting=0;
    boolean GeneralBearingAdjustKChecked=false,ElectricMotorAdjustKChecked=false;
    String GeneralBearingAdjustK="",ElectricMotorAdjustK="";
    int LastMQL=-1;
    int ElectricMotorSelection1=-1,ElectricMotorSelection2=-1;
    public RegRecord() {
        try {

            // The DB helper and connection are static and shared by every record, so they are only
            // created here when missing.
            if (NFCsencer.DH == null) {
                NFCsencer.DH = new DBHelper(ActLogin.getAppContext(), NFCsencer.opLiveAccount, NFCsencer.DBid, null, 0);
            }
            if (NFCsencer.db == null) {
                NFCsencer.db = NFCsencer.DH.getWritableDatabase();
            }

            ht = new Hashtable();
            if(dlInfo!=null) {dlInfo.clearDBConnection(); }
            dlInfo = new DownloadInfoRecord();
            newdltadpt();

        }catch (Exception e){
            NFCsencer.DH = new DBHelper(ActLogin.getAppContext(), NFCsencer.opLiveAccount, NFCsencer.DBid, null, 0);
            NFCsencer.db = NFCsencer.DH.getWritableDatabase();
            ht = new Hashtable();
            if(dlInfo!=null) {dlInfo.clearDBConnection(); }
            dlInfo = new DownloadInfoRecord();
            newdltadpt();

        }

    }


    @Override
    public void handleUncaughtException(Thread thread, Throwable e)
    {
        e.printStackTrace();
        BufferedWriter bw;
        try {
            NFCsencer.checkErrorLog();
            FileWriter  fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            bw = new BufferedWriter(fw);
            String msg = NFCsencer.getDateTime() + "        " + e.getMessage();
            bw.write(msg);

            StackTraceElement[] stackTrace = e.getStackTrace();

            // Each frame is written after a separator and a line break, so the message shares its
            // line with nothing but the first separator.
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
            editor.putBoolean("crash", true);
            // commit() writes synchronously; apply() would return before the write, and
            // System.exit on the next line could end the process before the flag is stored.
            editor.commit();
            System.exit(1); // kill off the crashed app
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }
    /**
     * Precondition: a Registration row with this rfid must exist. On an empty cursor, getInt after
     * moveToFirst throws instead of returning 0.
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
     * This returns counts of UnderPatrol registrations indexed by downloadType, so stored types
     * must lie in 0..6. Type 0 rows are skipped and keep count 0. adptdownloadType must already
     * hold an adapter at every index that occurs.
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
     * The filter leaves one downloadState value, so grouping yields at most one row. With no
     * matching rows this returns 0.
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
     * This counts Record rows whose state is not NoRegErrorReport by the number of sn rows
     * returned, not by a SQL count.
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
     * Grouping by sn means each serial number is counted once. Rows must match parent, group and
     * region, have a downloadState other than 1 or 4, and have at least one positive dl column.
     * The three values are bound as query arguments in that order.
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
     * This is the UnderPatrol count restricted to rows with dlRI > 0. It returns a single grouped
     * row, or 0 when nothing matches.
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
     * This is the same as the routine inspection count, but restricted to dlRR > 0.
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
     * This is the same pattern, restricted to dlTS > 0.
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
     * This is the same pattern, restricted to dlER > 0.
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

    DownloadTypeAdapter[] getDownloadType(int groupID, int WID){
        DownloadTypeAdapter[] tmpDownloadTypes;
        String SQLStr;
        Cursor TM,TM2;
        // groupID 0 counts across all groups, or within WID as a parent group when WID is
        // non-zero. A positive groupID filters on that group id. A negative groupID filters on WID
        // as the group id.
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
            // When no rows match WID as a parent group id, the query is retried with WID as the
            // group id itself. This retry also runs when WID is 0.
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

            // This counts suspended registrations that have not restarted yet. It has no group
            // filter in this branch, unlike the other two branches.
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
        // The array holds one slot per type row, plus the TM2 rows only when TM2 has rows and its
        // first row's second column (dgId) is non-zero. For example, 3 type rows and 1 suspend row
        // with dgId 5 give length 4; with dgId 0 the length stays 3.
        tmpDownloadTypes=new DownloadTypeAdapter[TM.getCount()+(TM2.getCount() != 0 ? (TM2.getInt(1) !=0 ? TM2.getCount():0):0)];
            int countT=0;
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
            // countT advances for every row, including rows with type 0 or a type the switch does
            // not list, so such rows leave their slot null.
            countT++;
        }
        TM.close();
        // suspended registrations fill the slots after the download type entries
        if(TM2.getCount() != 0 && TM2.getInt(1) !=0) {
            for (int i = 0; i < TM2.getCount(); i++) {
                // Indexing from the end keeps these entries clear of the countT slots; each one
                // carries TM2's column 0 as its count.
                tmpDownloadTypes[tmpDownloadTypes.length - TM2.getCount() + i] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeSuspend.Value),
                        DatabaseTableStringList.DownloadType.Suspend.Value, TM2.getInt(0));
                TM2.moveToNext();
            }
        }
        TM2.close();

        return tmpDownloadTypes;
    }
    /**
     * This returns the adapter names in array order, one per entry, so positions line up with the
     * input array.
     */
    String[] getDownloadType2 (DownloadTypeAdapter[] downloadTypes){
        String[] types=new String[downloadTypes.length];
        for(int i=0;i<types.length;i++){
            types[i]=downloadTypes[i].getName();
        }
        return types;
    }


}
