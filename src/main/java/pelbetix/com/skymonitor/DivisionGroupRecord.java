/*
 * Builds and queries in-memory lists of divisions and groups drawn from the DivisionAndGroup,
 * Registration and SuspendReg tables of the shared database NFCsencer.db, and adds new division
 * and group rows on demand. Two loaders fill the division and group arrays. loadDataForMissList
 * counts records still under patrol or suspended per division or group, while loadDataForReg lists
 * the plain hierarchy for registration pickers. The lookup methods then translate between spinner
 * positions, ids and names over whichever arrays the last load left, so many of them depend on an
 * earlier load or reload the arrays as a side effect. Divisions are rows with a negative parentId,
 * groups carry their division's id as parentId, and the row with parentId -99 is the root. The
 * class also handles uncaught exceptions by appending a crash report to a log file and flagging
 * the crash in preferences.
 */
package pelbetix.com.skymonitor;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.preference.PreferenceManager;

import pelbetix.com.skymonitor.DatabaseTableStringList.DivisionAndGroup;
import pelbetix.com.skymonitor.DatabaseTableStringList.DownloadState;
import pelbetix.com.skymonitor.DatabaseTableStringList.DownloadType;
import pelbetix.com.skymonitor.DatabaseTableStringList.TableName;

import java.io.BufferedWriter;
import java.io.FileWriter;

/**
 * Instances hold state: the division and group arrays are replaced wholesale by each load method,
 * and the lookup methods read whichever arrays are current at the time of the call.
 */
public class DivisionGroupRecord extends TableRecord
{
    /**
     * Prints the trace, then appends a report to GuardWatchErrorLog.txt under NFCsencer.savePath,
     * records "crash" = true in the default SharedPreferences and ends the process with status 1.
     * NFCsencer.checkErrorLog() runs before the file is opened.
     */
    @Override
    public void handleUncaughtException(Thread thread, Throwable ex) {
        ex.printStackTrace();
        try
        {
            NFCsencer.checkErrorLog();

            // The second FileWriter argument, true, opens the file in append mode, so each crash
            // adds to the log instead of replacing earlier reports.
            FileWriter f=new FileWriter(NFCsencer.savePath+"/GuardWatchErrorLog.txt",true);
            BufferedWriter out = new BufferedWriter(f);
            // The report starts with the timestamp from NFCsencer.getDateTime(), eight spaces and
            // the exception message; string concatenation writes the literal "null" when the
            // throwable has no message.
            String crashContent =NFCsencer.getDateTime()+"        "+ex.getMessage();
            out.write(crashContent);
            // Each iteration first ends the previous line with a marker and a line break. For
            // frames f0 and f1 the lines read: the header followed by one marker, then f0 with two
            // markers, then f1 with two markers (the second is added after the loop), then a line
            // holding a single marker.
            StackTraceElement[] stack = ex.getStackTrace();
            for (int i = 0; i < stack.length; i++) {
                out.write("  ...  "); // 写到文件

                out.newLine();// 写到文件

                out.write(stack[i]+"  ...  "); // 写到文件
            }
            out.write("  ...  "); // 写到文件

            out.newLine();// 写到文件

            out.write("  ...  "); // 写到文件

            out.newLine();// 写到文件
            // The buffered text is pushed to the file here; without flush and close, the later
            // System.exit could drop what BufferedWriter still holds.
            out.flush();
            out.close();

            // commit() writes the flag synchronously. apply() would only queue an asynchronous
            // write, which the System.exit(1) two lines below could cut off.
            SharedPreferences mySharedPreferences= PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            SharedPreferences.Editor editor=mySharedPreferences.edit();
            editor.putBoolean("crash", true);
            editor.commit();
            System.exit(1);

        }
        catch(Exception e1)
        {
            // Any failure while writing the log or the preference lands here. The trace is printed
            // and the method returns without calling System.exit, so in that case this handler
            // does not end the process.
            e1.printStackTrace();

        }

    }

    /**
     * Filled by loadSingalData and read back by getSingalDivision and getSingalGroup. Both start
     * as "" and keep their previous values when loadSingalData finds neither id.
     */
    private String singalGroupName = "",singalDivisionName="";
    /**
     * Division entries for spinners. They are filled by loadDataForMissList with a negative
     * argument or by loadDataForReg; after the former the array can hold null slots and repeated
     * names.
     */
    private DivisionGroupData division[];
    /**
     * Group entries. They are filled by loadDataForMissList with a non-negative argument or by
     * loadDataForReg, and sorted by name after every load (from index 1 in loadDataForReg).
     */
    private DivisionGroupData group[];
    /**
     * Loads only the division array with patrol counts. group stays null until a later load, so
     * group-based lookups such as groupGetString need one of those loads first.
     */
    public DivisionGroupRecord() {
        loadDataForMissList(-1);
    }

    /**
     * Returns the id of the first division whose name equals a exactly (case-sensitive), or 0 when
     * no entry matches. The array is searched as it is, without reloading.
     */
    public int divisionGetId(String a){
        for(int  i=0; i<division.length; i++)
            if(a.equals(division[i].getName()))
                return division[i].getId();
        return 0;
    }

    /**
     * Maps a spinner position to a group id. Position 0 always yields 1, a position at or past the
     * end yields -98, and any other position returns that entry's id. For example, with four
     * entries, select 2 gives group[2].getId() and select 4 gives -98.
     */
    public int groupGetId(int select) {
        int id;
        if(select==0) {
            id=1;
        }else  if(select>=group.length) {
            return -98;
        }else
            id=group[select].getId();
        return id;
    }

    /**
     * Looks up a group id by exact name and falls back to the id of the first entry. After
     * loadDataForReg, that first entry is the placeholder whose id is the parent division id.
     */
    public int groupGetId2(String a){
        for(int  i=0; i<group.length; i++)
            if(a.equals(group[i].getName()))
                return group[i].getId();
        return group[0].getId();
    }

    /**
     * Reverse of the position lookups: returns the index of the first division whose id equals a,
     * or 0 when no entry has it, so an unknown id selects the first spinner item.
     */
    public int divisionGetSelection(int a){
        int i;
        for(i=0; i<division.length; i++)
            if(division[i].getId()==a)
                return i;
        return 0;
    }

    /**
     * Same search over group; 0 is returned both for a match at index 0 and for no match at all.
     */
    public int groupGetSelection(int a){
        int i;
        for(i=0; i<group.length; i++)
            if(group[i].getId()==a)
                return i;
        return 0;
    }

    /**
     * Calls loadDataForMissList(a) before the search. A negative a rebuilds division, while a
     * non-negative a rebuilds only group and leaves division as it was. It then returns the name
     * of the division with id a, or "" if there is none.
     */
    public String divisionGetString(int a){
        loadDataForMissList(a);
        for(int i=0; i<division.length; i++)
            if(division[i].getId() == a)
                return division[i].getName();
        return "";
    }

    /*
    int parentid,int dgid
     */
    public String divisionGetString2(int a,int b){
        // a is the record's parentId and b its dgId. A negative parent means the record sits
        // directly on a division, so division is rebuilt and searched for b. Otherwise the record
        // belongs to a group, group is rebuilt for b, and the current division array is searched
        // for the parent a.
        String string="";
        if(a<0){
            loadDataForMissList(a);
            for(int i=0; i<division.length; i++)
                if(division[i].getId() == b) {
                    string = division[i].getName();
                    break;
                }

        }
        else{
            loadDataForMissList(b);
            for(int i=0; i<division.length; i++)
                if(division[i].getId() == a) {
                    string = division[i].getName();
                    break;
                }

        }

        // Reloads with the parent id before returning. On exit, group holds the entries under
        // parent a when a is non-negative, or division is rebuilt again when a is negative.
        // groupGetString2, which does not reload, then sees this state.
        loadDataForMissList(a);
        return string;
    }

    /**
     * Reads the current group array without reloading; returns "" when the id is absent.
     */
    public String groupGetString(int a){
        for(int  i=0; i<group.length; i++)
            if(group[i].getId() == a)
                return group[i].getName();
        return "";
    }

    public String groupGetString2(int a,int b){//a dgid  b　parentId
        // b is the parentId and a the dgId. A negative parent means the record is attached to a
        // division rather than a group, so the localized abnormalityNil text is returned instead
        // of a lookup.
        if(b>=0){
            for(int  i=0; i<group.length; i++)
                if(group[i].getId() == a)
                    return group[i].getName();
            return "";
        }
        else{
            return LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value);
        }
    }

    /**
     * Returns the group names without repeats, in the order of the sorted group array. A
     * non-negative id first reloads group for that division; a negative id leaves group untouched.
     */
    public String[] getGroupName(int id,int hhh){
        int i,j,flag,k_num;
        boolean flags;
        loadDataForMissList(id);
        k_num=0;
        // First pass counts the names that have no equal name at an earlier non-null index, which
        // sizes the result exactly; for example, names A, A, B give 2.
        for( i=0; i<group.length; i++){
            if(group[i]!=null){
                flags = false;
                for(j=0; j<i; j++)
                    if(group[j]!=null)
                        if(group[i].name.equals(group[j].name))
                            flags = true;
                if(flags == false)
                    k_num = k_num+1;
            }
        }
        String[] a = new String[k_num];
        flag=0;
        // Second pass applies the same first-occurrence test and writes each kept name at the next
        // free slot, so A, A, B give {A, B}.
        for(i=0; i<group.length; i++){
            if(group[i]!=null){
                flags = false;
                for(j=0; j<i; j++){
                    if(group[flag]!=null&&group[j]!=null)
                        if(group[i].name.equals(group[j].name))
                            flags = true;
                }
                if(flags == false)
                {
                    a[flag] = group[i].getName();
                    flag++;
                }
            }
        }
        return a;
    }

    /**
     * Rebuilds both arrays via loadDataForReg(id) and returns every group name, including index 0,
     * which holds the abnormalityNil placeholder. The array length is therefore the number of
     * child rows plus one.
     */
    public String[] getGroupNamereg(int id){
        int i;
        loadDataForReg(id);
        String[] a = new String[group.length];
        for( i=0; i<group.length; i++)
            a[i] = group[i].getName();
        return a;
    }

    /**
     * Uses the division array as last loaded, without reloading. loadDataForMissList can enter the
     * same division once per matching row and leave unresolved slots null, so the same two-pass
     * first-occurrence test as getGroupName removes repeats and skips nulls.
     */
    public String[] getDivisionName(){
        int i,j,flag,k_num;
        boolean flags;
        k_num=0;
        for( i=0; i<division.length; i++){
            if(division[i]!=null){
                flags = false;
                for(j=0; j<i; j++)
                    if(division[j]!=null)
                        if(division[i].name.equals(division[j].name))
                            flags = true;
                if(!flags)
                    k_num = k_num+1;
            }
        }
        String[] a = new String[k_num];
        flag=0;
        for(i=0; i<division.length; i++){
            if(division[i]!=null){
                flags = false;
                for(j=0; j<i; j++){
                    if(division[flag]!=null&&division[j]!=null)
                        if(division[i].name.equals(division[j].name))
                            flags = true;
                }
                if(flags == false)
                {
                    a[flag] = division[i].getName();
                    flag++;
                }
            }
        }
        return a;
    }
    /**
     * A non-negative a rebuilds group with per-division or per-group counts of active records; a
     * negative a rebuilds division instead. In both cases group is then sorted by name, and the
     * other array is left untouched.
     */
    private void loadDataForMissList(int a)
    {
        if(a>=0) {
            Cursor repairCur=null,suspendCur=null,reSuspendCur=null,suspendCur2=null,divisionCur = null;
            // For a division id a > 0, repairCur counts patrolled Registration records in each
            // group under a, and reSuspendCur counts those registered on a itself. Both require a
            // downloadType other than 0 and a downloadState equal to UnderPatrol.
            if(a>0){
                // Each select returns count(dgId), dgId and dgParentId, so column 0 is the record
                // count that the loops later read with getInt(0).
                repairCur = NFCsencer.db.rawQuery(sqlString.select("count("+ DatabaseTableStringList.Registration.dgId+"),"+ DatabaseTableStringList.Registration.dgId.toString()+","+ DatabaseTableStringList.Registration.dgParentId.toString(), TableName.Registration, DatabaseTableStringList.Registration.dgParentId.toString()+"="+a+" and "+ DatabaseTableStringList.Registration.downloadType.toString()+"!=0 and downloadState ="+ DatabaseTableStringList.DownloadState.UnderPatrol.Value, DatabaseTableStringList.Registration.dgId.toString(), DatabaseTableStringList.Registration.dgId.toString()), null);
                reSuspendCur = NFCsencer.db.rawQuery(sqlString.select("count("+ DatabaseTableStringList.Registration.dgId+"),"+ DatabaseTableStringList.Registration.dgId.toString()+","+ DatabaseTableStringList.Registration.dgParentId.toString(), TableName.Registration, DatabaseTableStringList.Registration.dgId.toString()+"="+a+" and "+ DatabaseTableStringList.Registration.downloadType.toString()+"!=0 and downloadState ="+ DatabaseTableStringList.DownloadState.UnderPatrol.Value, DatabaseTableStringList.Registration.dgId.toString(), DatabaseTableStringList.Registration.dgId.toString()), null);
            }else{
                // For a = 0, every group-level record (dgId > 0 and dgParentId > 0) is counted.
                // reSuspendCur becomes an empty one-column MatrixCursor, so the later loop and
                // close need no null checks.
                repairCur = NFCsencer.db.rawQuery(sqlString.select("count("+ DatabaseTableStringList.Registration.dgId+"),"+ DatabaseTableStringList.Registration.dgId.toString()+","+ DatabaseTableStringList.Registration.dgParentId.toString(), TableName.Registration, DatabaseTableStringList.Registration.dgId.toString()+">"+a+" and "+ DatabaseTableStringList.Registration.downloadType.toString()+"!=0 and "+ DatabaseTableStringList.Registration.dgParentId.toString()+">0 and downloadState ="+ DatabaseTableStringList.DownloadState.UnderPatrol.Value, DatabaseTableStringList.Registration.dgId.toString(), DatabaseTableStringList.Registration.dgId.toString()), null);
                reSuspendCur = new MatrixCursor(new String[]{DatabaseTableStringList.Registration.dgId.toString()});
            }
            // suspendCur counts suspended records that have not been restarted (restartRecordDate
            // null, suspendRegId not -1) and are attached directly to id a. suspendCur2 counts
            // those whose parent is a, that is, records in the groups of division a.
            suspendCur = NFCsencer.db.rawQuery(sqlString.select("count("+DatabaseTableStringList.SuspendReg.dgId+"),"+ DatabaseTableStringList.SuspendReg.dgId.toString()+","+ DatabaseTableStringList.SuspendReg.dgParentId.toString(), TableName.SuspendReg, DatabaseTableStringList.SuspendReg.suspendRegId.toString()+" != -1 and "+ DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is null and "+ DatabaseTableStringList.SuspendReg.dgId.toString()+" = "+a, DatabaseTableStringList.SuspendReg.dgId.toString(), DatabaseTableStringList.SuspendReg.dgId.toString()), null);
            suspendCur2 = NFCsencer.db.rawQuery(sqlString.select("count("+DatabaseTableStringList.SuspendReg.dgId+"),"+ DatabaseTableStringList.SuspendReg.dgId.toString()+","+ DatabaseTableStringList.SuspendReg.dgParentId.toString(), TableName.SuspendReg, DatabaseTableStringList.SuspendReg.suspendRegId.toString()+" != -1 and "+ DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is null and "+ DatabaseTableStringList.SuspendReg.dgParentId.toString()+" = "+a, DatabaseTableStringList.SuspendReg.dgId.toString(), DatabaseTableStringList.SuspendReg.dgId.toString()), null);
            // The array gets one slot per row of all four cursors. For example, 3 group rows, 1
            // direct suspension, 2 suspended group rows and 1 direct registration give 7 slots.
            group = new DivisionGroupData[repairCur.getCount()+suspendCur.getCount()+reSuspendCur.getCount()+suspendCur2.getCount()];

            repairCur.moveToFirst();
            int k_num=0;
            while( !repairCur.isAfterLast()) {
                // Each row's display name comes from a separate DivisionAndGroup lookup by dgId.
                // The record count in column 0 becomes the entry's fourth constructor argument.
                divisionCur = NFCsencer.db.rawQuery(sqlString.select( DatabaseTableStringList.DivisionAndGroup.itemName.toString(),  TableName.DivisionAndGroup,  DatabaseTableStringList.DivisionAndGroup.id.toString()+"="+repairCur.getInt(repairCur.getColumnIndex(DatabaseTableStringList.Registration.dgId.toString())), null, DatabaseTableStringList.DivisionAndGroup.itemName.toString()), null);
                divisionCur.moveToFirst();
                group[k_num] = new DivisionGroupData(repairCur.getInt(repairCur.getColumnIndex(DatabaseTableStringList.Registration.dgParentId.toString())),repairCur.getInt(repairCur.getColumnIndex(DatabaseTableStringList.Registration.dgId.toString())),divisionCur.getString(0),repairCur.getInt(0));
                repairCur.moveToNext();
                divisionCur.close();
                k_num++;
            }
            repairCur.close();
            suspendCur.moveToFirst();
            int flags=0;
            // The loop runs once per row and stops early when moveToNext fails, so an empty cursor
            // adds nothing. k_num carries over from the previous loop, so entries are packed in
            // order.
            while( (flags<suspendCur.getCount())) {//未完成的抓出來，並塞入dgName
                if(suspendCur.getCount()==0){
                }else{
                    divisionCur = NFCsencer.db.rawQuery(sqlString.select( DatabaseTableStringList.DivisionAndGroup.itemName.toString()+","+DivisionAndGroup.id.toString()+","+DivisionAndGroup.parentId.toString(),  TableName.DivisionAndGroup,  DatabaseTableStringList.DivisionAndGroup.id.toString()+"="+suspendCur.getInt(suspendCur.getColumnIndex(DatabaseTableStringList.SuspendReg.dgId.toString())), null, DatabaseTableStringList.DivisionAndGroup.itemName.toString()), null);
                    divisionCur.moveToFirst();
                    // Records attached directly to a are named with the localized abnormalityNil
                    // text instead of the item name; parentId and id come from the
                    // DivisionAndGroup row.
                    group[k_num] = new DivisionGroupData(  divisionCur.getInt(divisionCur.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.parentId.toString())),  divisionCur.getInt(divisionCur.getColumnIndex(DivisionAndGroup.id.toString())),   LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value),suspendCur.getInt(0));
                    k_num++;
                }
                flags = flags+1;
                if(!suspendCur.moveToNext())
                    break;
            }
            flags=0;

            suspendCur2.moveToFirst();
            while( (flags<suspendCur2.getCount())) {//未完成的抓出來，並塞入dgName
                if(suspendCur2.getCount()==0){
                }else{
                    divisionCur = NFCsencer.db.rawQuery(sqlString.select( DatabaseTableStringList.DivisionAndGroup.itemName.toString()+","+DivisionAndGroup.id.toString()+","+DivisionAndGroup.parentId.toString(), TableName.DivisionAndGroup,  DatabaseTableStringList.DivisionAndGroup.id.toString()+"="+suspendCur2.getInt(suspendCur2.getColumnIndex(DatabaseTableStringList.SuspendReg.dgId.toString())), null, DatabaseTableStringList.DivisionAndGroup.itemName.toString()), null);
                    divisionCur.moveToFirst();
                    // Suspended records inside a group keep that group's real item name.
                    group[k_num] = new DivisionGroupData(  divisionCur.getInt(divisionCur.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.parentId.toString())),  divisionCur.getInt(divisionCur.getColumnIndex(DivisionAndGroup.id.toString())),   divisionCur.getString(0),suspendCur2.getInt(0));
                    k_num++;
                    divisionCur.close();
                }
                flags = flags+1;
                if(!suspendCur2.moveToNext())
                    break;
            }
            flags=0;

            reSuspendCur.moveToFirst();
            while( (flags<reSuspendCur.getCount())) {//未完成的抓出來，並塞入dgName
                if(reSuspendCur.getCount()==0){
                }else{
                    divisionCur = NFCsencer.db.rawQuery(sqlString.select( DatabaseTableStringList.DivisionAndGroup.itemName.toString()+","+DivisionAndGroup.id.toString()+","+DivisionAndGroup.parentId.toString(), TableName.DivisionAndGroup,  DatabaseTableStringList.DivisionAndGroup.id.toString()+"="+reSuspendCur.getInt(reSuspendCur.getColumnIndex(DatabaseTableStringList.Registration.dgId.toString())), null, DatabaseTableStringList.DivisionAndGroup.itemName.toString()), null);
                    divisionCur.moveToFirst();
                    // Direct registrations on a get the same abnormalityNil label as direct
                    // suspensions, so the name sort places both kinds next to each other.
                    group[k_num] = new DivisionGroupData(  divisionCur.getInt(divisionCur.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.parentId.toString())),  divisionCur.getInt(divisionCur.getColumnIndex(DivisionAndGroup.id.toString())),   LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value),reSuspendCur.getInt(0));
                    k_num++;
                    divisionCur.close();
                }
                flags = flags+1;
                if(!reSuspendCur.moveToNext()) {
                    break;
                }
            }
            repairCur.close();
            suspendCur.close();
            reSuspendCur.close();
            suspendCur2.close();

        }

        //部門
        else {
            // divisonCur counts patrolled records sitting directly on divisions (dgParentId < 0),
            // and groupCur counts those in groups (dgParentId > 0). Both queries return dgId and
            // dgParentId, so each row can be mapped to its division.
            Cursor divisonCur  = NFCsencer.db.rawQuery(sqlString.select("count("+ DatabaseTableStringList.Registration.dgParentId+"),"+ DatabaseTableStringList.Registration.dgId.toString()+","+ DatabaseTableStringList.Registration.dgParentId.toString(), TableName.Registration, DatabaseTableStringList.Registration.downloadType.toString()+"!=0 and downloadState ="+ DatabaseTableStringList.DownloadState.UnderPatrol.Value+" and "+ DatabaseTableStringList.Registration.dgParentId.toString()+" < 0", DatabaseTableStringList.Registration.dgId.toString(), DatabaseTableStringList.Registration.dgParentId.toString()), null);
            Cursor groupCur  = NFCsencer.db.rawQuery(sqlString.select("count("+ DatabaseTableStringList.Registration.dgParentId+"),"+ DatabaseTableStringList.Registration.dgId.toString()+","+ DatabaseTableStringList.Registration.dgParentId.toString(), TableName.Registration, DatabaseTableStringList.Registration.downloadType.toString()+"!=0 and downloadState ="+ DatabaseTableStringList.DownloadState.UnderPatrol.Value+" and "+ DatabaseTableStringList.Registration.dgParentId.toString()+" > 0", DatabaseTableStringList.Registration.dgId.toString(), DatabaseTableStringList.Registration.dgParentId.toString()), null);
            // divisionCur2 and groupCur2 do the same for SuspendReg rows that have not been
            // restarted and whose downloadType equals DownloadType.Suspend.
            Cursor divisionCur2  = NFCsencer.db.rawQuery(sqlString.select("count("+ DatabaseTableStringList.SuspendReg.dgParentId+"),"+ DatabaseTableStringList.SuspendReg.dgId.toString()+","+ DatabaseTableStringList.SuspendReg.dgParentId.toString(), TableName.SuspendReg, DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is null and "+ DatabaseTableStringList.SuspendReg.downloadType.toString()+" = "+ DownloadType.Suspend.Value+" and "+ DatabaseTableStringList.SuspendReg.dgParentId.toString()+" < 0", DatabaseTableStringList.SuspendReg.dgParentId.toString()+","+ DatabaseTableStringList.SuspendReg.dgId.toString(), DatabaseTableStringList.SuspendReg.dgParentId.toString()), null);
            Cursor groupCur2  = NFCsencer.db.rawQuery(sqlString.select("count("+ DatabaseTableStringList.SuspendReg.dgParentId+"),"+ DatabaseTableStringList.SuspendReg.dgId.toString()+","+ DatabaseTableStringList.SuspendReg.dgParentId.toString(), TableName.SuspendReg, DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is null and "+ DatabaseTableStringList.SuspendReg.downloadType.toString()+" = "+ DownloadType.Suspend.Value+" and "+ DatabaseTableStringList.SuspendReg.dgParentId.toString()+" > 0", DatabaseTableStringList.SuspendReg.dgParentId.toString(), DatabaseTableStringList.SuspendReg.dgParentId.toString()), null);
            // One slot per row of the four cursors, plus slot 0 for the root entry.
            division = new DivisionGroupData[divisonCur.getCount()+divisionCur2.getCount()+groupCur2.getCount()+groupCur.getCount()+1];
            divisonCur.moveToFirst();
            divisionCur2.moveToFirst();

            // Slot 0 is the root entry: parent -99, id 1, the localized maintainNil label and a
            // count of 0.
            division[0] = new DivisionGroupData(-99,1,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value),0);
            int k=1;
            Cursor divisionCur;
            while( !divisonCur.isAfterLast()) {
                // a group row is shown under its parent division
                if(divisonCur.getInt(divisonCur.getColumnIndex(DatabaseTableStringList.Registration.dgParentId.toString()))>0){
                    divisionCur = NFCsencer.db.rawQuery(sqlString.select( DatabaseTableStringList.DivisionAndGroup.itemName.toString()+","+DivisionAndGroup.id.toString()+","+DivisionAndGroup.parentId.toString(), TableName.DivisionAndGroup,  DatabaseTableStringList.DivisionAndGroup.id.toString()+"="+divisonCur.getInt(divisonCur.getColumnIndex(DatabaseTableStringList.Registration.dgParentId.toString()))), null);
                }else{
                    divisionCur = NFCsencer.db.rawQuery(sqlString.select( DatabaseTableStringList.DivisionAndGroup.itemName.toString()+","+DivisionAndGroup.id.toString()+","+DivisionAndGroup.parentId.toString(), TableName.DivisionAndGroup,  DatabaseTableStringList.DivisionAndGroup.id.toString()+"="+divisonCur.getInt(divisonCur.getColumnIndex(DatabaseTableStringList.Registration.dgId.toString()))), null);
                }
                divisionCur.moveToFirst();
                // When the lookup finds no row, the slot stays null but k still advances, so later
                // entries keep their positions.
                if(divisionCur.getCount()!=0){
                    division[k] = new DivisionGroupData(  divisionCur.getInt(divisionCur.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.parentId.toString())),  divisionCur.getInt(divisionCur.getColumnIndex(DivisionAndGroup.id.toString())),   divisionCur.getString(0),divisonCur.getInt(0));
                }

                k++;
                divisonCur.moveToNext();
                divisionCur.close();

            }
            groupCur.moveToFirst();
            while( !groupCur.isAfterLast()) {
                if(groupCur.getInt(groupCur.getColumnIndex(DatabaseTableStringList.Registration.dgParentId.toString()))>0){
                    divisionCur = NFCsencer.db.rawQuery(sqlString.select( DatabaseTableStringList.DivisionAndGroup.itemName.toString()+","+DivisionAndGroup.id.toString()+","+DivisionAndGroup.parentId.toString(), TableName.DivisionAndGroup,  DatabaseTableStringList.DivisionAndGroup.id.toString()+"="+groupCur.getInt(groupCur.getColumnIndex(DatabaseTableStringList.Registration.dgParentId.toString()))), null);
                }else{
                    divisionCur = NFCsencer.db.rawQuery(sqlString.select( DatabaseTableStringList.DivisionAndGroup.itemName.toString()+","+DivisionAndGroup.id.toString()+","+DivisionAndGroup.parentId.toString(), TableName.DivisionAndGroup,  DatabaseTableStringList.DivisionAndGroup.id.toString()+"="+groupCur.getInt(groupCur.getColumnIndex(DatabaseTableStringList.Registration.dgId.toString()))), null);
                }
                divisionCur.moveToFirst();
                if(divisionCur.getCount()!=0){
                    // Rows in groupCur always have dgParentId > 0, so each one stores its parent
                    // division with that group's count. Two groups of the same division therefore
                    // give two entries with one name.
                    division[k] = new DivisionGroupData(  divisionCur.getInt(divisionCur.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.parentId.toString())),  divisionCur.getInt(divisionCur.getColumnIndex(DivisionAndGroup.id.toString())),   divisionCur.getString(0),groupCur.getInt(0));
                }

                k++;
                groupCur.moveToNext();
                divisionCur.close();

            }
            divisonCur.close();
            // The suspension loops read at most as many rows as the cursor reports and stop when
            // moveToNext fails.
            if(divisionCur2.getCount()!=0) {
                divisionCur = null;
                for(int i=0; i<divisionCur2.getCount(); i++) {
                    if(divisionCur2.getInt(divisionCur2.getColumnIndex(DatabaseTableStringList.SuspendReg.dgParentId.toString()))>0){
                        divisionCur = NFCsencer.db.rawQuery(sqlString.select( DatabaseTableStringList.DivisionAndGroup.itemName.toString()+","+DivisionAndGroup.id.toString()+","+DivisionAndGroup.parentId.toString(), TableName.DivisionAndGroup,  DatabaseTableStringList.DivisionAndGroup.id.toString()+"="+divisionCur2.getInt(divisionCur2.getColumnIndex(DatabaseTableStringList.SuspendReg.dgParentId.toString())), null, DatabaseTableStringList.DivisionAndGroup.itemName.toString()), null);
                    }else{
                        divisionCur = NFCsencer.db.rawQuery(sqlString.select( DatabaseTableStringList.DivisionAndGroup.itemName.toString()+","+DivisionAndGroup.id.toString()+","+DivisionAndGroup.parentId.toString(), TableName.DivisionAndGroup,  DatabaseTableStringList.DivisionAndGroup.id.toString()+"="+divisionCur2.getInt(divisionCur2.getColumnIndex(DatabaseTableStringList.SuspendReg.dgId.toString())), null, DatabaseTableStringList.DivisionAndGroup.itemName.toString()), null);
                    }

                    divisionCur.moveToFirst();
                    division[k] = new DivisionGroupData(  divisionCur.getInt(divisionCur.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.parentId.toString())),  divisionCur.getInt(divisionCur.getColumnIndex(DivisionAndGroup.id.toString())),   divisionCur.getString(0),divisionCur2.getInt(0));

                    k++;
                    if(!divisionCur2.moveToNext())
                        break;
                }
                divisionCur.close();
            }
            groupCur2.moveToFirst();
            if(groupCur2.getCount()!=0) {
                divisionCur = null;
                for(int i=0; i<groupCur2.getCount(); i++) {
                    if(groupCur2.getInt(groupCur2.getColumnIndex(DatabaseTableStringList.SuspendReg.dgParentId.toString()))>0){
                        divisionCur = NFCsencer.db.rawQuery(sqlString.select( DatabaseTableStringList.DivisionAndGroup.itemName.toString()+","+DivisionAndGroup.id.toString()+","+DivisionAndGroup.parentId.toString(), TableName.DivisionAndGroup,  DatabaseTableStringList.DivisionAndGroup.id.toString()+"="+groupCur2.getInt(groupCur2.getColumnIndex(DatabaseTableStringList.SuspendReg.dgParentId.toString())), null, DatabaseTableStringList.DivisionAndGroup.itemName.toString()), null);
                    }else{
                        divisionCur = NFCsencer.db.rawQuery(sqlString.select( DatabaseTableStringList.DivisionAndGroup.itemName.toString()+","+DivisionAndGroup.id.toString()+","+DivisionAndGroup.parentId.toString(), TableName.DivisionAndGroup,  DatabaseTableStringList.DivisionAndGroup.id.toString()+"="+groupCur2.getInt(groupCur2.getColumnIndex(DatabaseTableStringList.SuspendReg.dgId.toString())), null, DatabaseTableStringList.DivisionAndGroup.itemName.toString()), null);
                    }

                    divisionCur.moveToFirst();
                    division[k] = new DivisionGroupData(  divisionCur.getInt(divisionCur.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.parentId.toString())),  divisionCur.getInt(divisionCur.getColumnIndex(DivisionAndGroup.id.toString())),   divisionCur.getString(0),groupCur2.getInt(0));

                    // Here the break is checked before k++, so the last row's entry is written at
                    // k without advancing it; nothing is written after this loop.
                    if(!groupCur2.moveToNext())
                        break;
                    k++;
                }
                divisionCur.close();
            }



            divisonCur.close();
            divisionCur2.close();
            groupCur.close();
            groupCur2.close();

        }
        // Bubble sort of group by String.compareTo, which is case-sensitive, so uppercase names
        // sort before lowercase ones. For example, "beta", "Alpha", "alpha" become "Alpha",
        // "alpha", "beta". It runs even when only division was rebuilt.
        if(group!=null&&group.length>0){
            boolean tmpDivision = true;
            while(tmpDivision) {
                tmpDivision = false;
                for (int i = 0; i < group.length; i++) {
                    int j = i + 1;
                    if (j < group.length) {
                        if (group[i].name.compareTo(group[j].name)> 0) {
                            DivisionGroupData test = group[j];
                            group[j] = group[i];
                            group[i] = test;
                            tmpDivision = true;
                        }
                    }

                }
            }
        }
//        group:群組
//        division :部門
    }
    /**
     * Fills division with every non-root division and group with the children of a. Each array is
     * led by an abnormalityNil placeholder at index 0, and no record counts are kept.
     */
    private void loadDataForReg(int a)//讀取群組部門
    {

        // The bounds exclude the root at -99 and all groups, whose parentId is positive, so only
        // divisions remain.
        Cursor cur = NFCsencer.db.rawQuery(sqlString.select("*", TableName.DivisionAndGroup,DatabaseTableStringList.DivisionAndGroup.parentId.toString()+"<0 and "+DatabaseTableStringList.DivisionAndGroup.parentId.toString()+">-99", null, DatabaseTableStringList.DivisionAndGroup.itemName.toString()+" COLLATE NOCASE" ), null);

        // One extra slot holds the placeholder at index 0. Rows fill from index 1 in the query's
        // case-insensitive itemName order.
        division = new DivisionGroupData[cur.getCount()+1];




        cur.moveToFirst();
        int k = 1;
        // The division placeholder has parent 0 and id 0.
        division[0] = new DivisionGroupData(0,0,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value));
        while( !cur.isAfterLast()) {
            division[k] = new DivisionGroupData(cur.getInt(cur.getColumnIndex(DivisionAndGroup.parentId.toString())),
                    cur.getInt(cur.getColumnIndex(DivisionAndGroup.id.toString())),
                    cur.getString(cur.getColumnIndex(DivisionAndGroup.itemName.toString())));
            k++;
            cur.moveToNext();
        }
        cur.close();


        //division下拉


        //群組
        Cursor cur2 = NFCsencer.db.rawQuery(sqlString.select("*", TableName.DivisionAndGroup,DivisionAndGroup.parentId.toString()+"="+a, null,
                 DatabaseTableStringList.DivisionAndGroup.itemName.toString()+" COLLATE NOCASE" ), null);


        cur2.moveToFirst();
        // Slot 0 stays null during the fill and the sort, and receives its placeholder only at the
        // end.
        group = new DivisionGroupData[cur2.getCount()+1];

        k = 0;
        while( !cur2.isAfterLast()) {
            group[k+1] = new DivisionGroupData(cur2.getInt(cur2.getColumnIndex(DivisionAndGroup.parentId.toString())),
                    cur2.getInt(cur2.getColumnIndex(DivisionAndGroup.id.toString())),
                    cur2.getString(cur2.getColumnIndex(DivisionAndGroup.itemName.toString())));
            k++;
            cur2.moveToNext();
        }
        cur2.close();
        if(group!=null&&group.length>0){
            boolean tmpDivision = true;
            while(tmpDivision) {
                tmpDivision = false;
                // Sorting starts at index 1, so the still-null slot 0 is never compared. The
                // case-sensitive compareTo can reorder the case-insensitive query order; for
                // example, "apple", "Banana" become "Banana", "apple". The placeholder set
                // afterwards at index 0 uses a as both parent and id, which is what groupGetId2
                // returns when no name matches.
                for (int i = 1; i < group.length; i++) {
                    int j = i + 1;
                    if (j < group.length) {
                        if (group[i].name.compareTo(group[j].name)> 0) {
                            DivisionGroupData test = group[j];
                            group[j] = group[i];
                            group[i] = test;
                            tmpDivision = true;
                        }
                    }

                }
            }
        }
        group[0] = new DivisionGroupData(a,a,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value));

        //群組下拉
    }

    /**
     * Loads the registration lists for parent 0, so group holds the rows whose parentId is 0, plus
     * the placeholder.
     */
    public void regLoadData() {
        loadDataForReg(0);
    }

    /**
     * Picks the first active record of the current mission type, NFCsencer.missType. These are
     * patrolled Registration rows of that downloadType, or SuspendReg rows not yet restarted when
     * the type is Suspend. Returns the record's division name through divisionGetString2.
     */
    public String getMissTypeD(){

        Cursor tmp2 ;
        if(NFCsencer.missType != DownloadType.Suspend.Value) {
            tmp2 = NFCsencer.db.rawQuery(sqlString.select("*", TableName.Registration, DatabaseTableStringList.Registration.downloadType.toString() + "=" + NFCsencer.missType + " and " + DatabaseTableStringList.Registration.downloadState.toString() + " = " + DownloadState.UnderPatrol.Value
            ), null);

        }else{

            tmp2 = NFCsencer.db.rawQuery(sqlString.select("*", TableName.SuspendReg,DatabaseTableStringList.SuspendReg.suspendRegId.toString()+" != -1 and "+ DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is null"),null);
        }


        // Only the first row of the result is read.
        tmp2.moveToFirst();


        // divisionGetString2 reloads the arrays, so when the record's parent is non-negative,
        // group afterwards holds the entries under that parent.
        String name =divisionGetString2(tmp2.getInt(tmp2.getColumnIndex(DatabaseTableStringList.Registration.dgParentId.toString())),tmp2.getInt(tmp2.getColumnIndex(DatabaseTableStringList.Registration.dgId.toString())));
        tmp2.close();
        return name;
    }
    /**
     * Chooses the same record as getMissTypeD, but groupGetString2 searches the group array
     * without reloading it. The result therefore comes from whatever the last load put there, such
     * as the state getMissTypeD leaves behind.
     */
    public String getMissTypeG(){
        Cursor tmp2 ;
        if(NFCsencer.missType != DownloadType.Suspend.Value){

            tmp2 = NFCsencer.db.rawQuery(sqlString.select("*", TableName.Registration,DatabaseTableStringList.Registration.downloadType.toString()+"="+NFCsencer.missType+" and "+ DatabaseTableStringList.Registration.downloadState.toString()+" = "+ DownloadState.UnderPatrol.Value), null);

        }else{
            tmp2 = NFCsencer.db.rawQuery(sqlString.select("*", TableName.SuspendReg,DatabaseTableStringList.SuspendReg.suspendRegId.toString()+" != -1 and "+ DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is null"),null);
        }
        tmp2.moveToFirst();

        // The argument order is dgId, then parentId, the reverse of the divisionGetString2 call in
        // getMissTypeD.
        String name =groupGetString2(tmp2.getInt(tmp2.getColumnIndex(DatabaseTableStringList.Registration.dgId.toString())),tmp2.getInt(tmp2.getColumnIndex(DatabaseTableStringList.Registration.dgParentId.toString())));
        tmp2.close();
        return name;
      }
    /**
     * Return the names set by the last loadSingalData call.
     */
    public String getSingalDivision(){
        return singalDivisionName;
    }
    public String getSingalGroup(){
        return singalGroupName;
    }

    /**
     * Resolves names for a division id and a group id. If the division id is unknown, the group id
     * is tried as a division and the group name falls back to the maintainNil label. If neither id
     * matches, both names keep their previous values.
     */
    public void loadSingalData(int divisionID,int groupID){
        Cursor borrowRef = NFCsencer.db.rawQuery(sqlString.select("*",TableName.DivisionAndGroup, DatabaseTableStringList.DivisionAndGroup.id + " = "+"'"+divisionID+"'"),null);
        borrowRef.moveToFirst();
        // When the division is found, the group name is looked up separately and replaced by the
        // localized maintainNil text if groupID has no row. For example, (3, 0) with division 3
        // present and no row 0 yields division 3's name and the maintainNil label.
        if(borrowRef.getCount()!=0){
            singalDivisionName = borrowRef.getString(borrowRef.getColumnIndex("itemName"));
            borrowRef.close();
            Cursor borrowRef2 = NFCsencer.db.rawQuery(sqlString.select("*",TableName.DivisionAndGroup, DatabaseTableStringList.DivisionAndGroup.id + " = '"+groupID+"'"),null);
            borrowRef2.moveToFirst();
            if(borrowRef2.getCount()!=0){
                singalGroupName = borrowRef2.getString(borrowRef2.getColumnIndex("itemName"));
                borrowRef2.close();
            }else{//找不到的話 給維修為單位
                singalGroupName = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value);
                borrowRef2.close();
            }
        }else{
            borrowRef.close();
            Cursor borrowRef2 = NFCsencer.db.rawQuery(sqlString.select("*",TableName.DivisionAndGroup, DatabaseTableStringList.DivisionAndGroup.id + " = '"+groupID+"'"),null);
            borrowRef2.moveToFirst();
            if(borrowRef2.getCount()!=0){
                singalDivisionName = borrowRef2.getString(borrowRef2.getColumnIndex("itemName"));
                singalGroupName = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value);
                borrowRef2.close();
            }
            else{
                borrowRef2.close();
            }
            borrowRef2.close();
        }

    }

    /**
     * Returns the parentId of the row with this id, or 0 when no row exists. The id is compared as
     * a quoted string literal.
     */
    public int getParentId(int id){
        Cursor c;
        c = NFCsencer.db.rawQuery(sqlString.select("*", TableName.DivisionAndGroup,DatabaseTableStringList.DivisionAndGroup.id + " = '"+id+"'"), null);
        c.moveToFirst();
        int parent ;
        if(c.getCount() != 0){

            parent  = c.getInt(c.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.parentId.toString()));
            c.close();
        }else{
            return 0;
        }
        return parent;

    }
    /**
     * Returns true only when DivisionAndGroup has no rows at all, root included.
     */
    public boolean  checkEmpty(){
        Cursor checkEmpty=NFCsencer.db.rawQuery(sqlString.select("*", TableName.DivisionAndGroup,""), null);
        checkEmpty.moveToFirst();
        if(checkEmpty.getCount()!=0){
            checkEmpty.close();
            return false;
        }else{
            checkEmpty.close();
            return true;
        }

    }

    /**
     * Finds or creates a top-level division by case-insensitive name and returns its id. The name
     * first passes through NFCsencer.replace and is then embedded in the SQL text.
     */
    public int checkDivisionName(String divisionName){
        String name = NFCsencer.replace(divisionName);
        Cursor c;
        // An existing row with a negative parentId (the root matches as well) returns its id at
        // once, without any insert.
        c = NFCsencer.db.rawQuery(sqlString.select("*", TableName.DivisionAndGroup, " LOWER(itemName) =LOWER(" + "'" + name + "')" + " and " + DatabaseTableStringList.DivisionAndGroup.parentId.toString() + " < 0"), null);
        c.moveToFirst();
        if(c.getCount()!=0){
            int divisionId = Integer.parseInt(c.getString(c.getColumnIndex("id")));
            c.close();
            return divisionId;
        }else {
            c.close();
        }
        // On an empty table the root row (NFCsencer.pmsAccount, parent -99, id 1) is created
        // first, so a new division never takes id 1.
        c = NFCsencer.db.rawQuery(sqlString.select("max(id)", TableName.DivisionAndGroup, ""), null);
        c.moveToFirst();
        if(c.getString(c.getColumnIndex("max(id)"))==null||c.getString(c.getColumnIndex("max(id)"))=="null"){
            insertRecord("insert into " + TableName.DivisionAndGroup.toString() + " (itemName,  parentId ,  id) values('" + NFCsencer.pmsAccount + "','-99','1')");
        }


        c.close();
        c = NFCsencer.db.rawQuery(sqlString.select("max(id)", TableName.DivisionAndGroup, ""), null);
        c.moveToFirst();

        // The abnormalityNil label maps to -99 without inserting a division, but only after the
        // root row above has been created if it was missing.
        if(name.equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value))){
            c.close();
            return -99;
        }
        String parentId2="";
        // The maximum is read again after the possible root insert, so it is normally non-null and
        // the new division gets parent -1. -99 is chosen only if the table is still empty.
        if(c.getString(c.getColumnIndex("max(id)"))==null||c.getString(c.getColumnIndex("max(id)"))=="null"){
            parentId2 = "-99";
        }else{
            parentId2 = "-1";
        }
        // The new id is max(id) + 1. With an empty table, the root takes 1 and the new division 2;
        // with max(id) 7, the new division takes 8. The same value is computed again below as the
        // return value.
        String tmp ="insert into "+TableName.DivisionAndGroup.toString()+" (itemName,  parentId ,  id) values('" + name + "','"+parentId2 +"','"+(Integer.parseInt(c.getString(c.getColumnIndex("max(id)"))==null||c.getString(c.getColumnIndex("max(id)"))=="null"?"0":c.getString(c.getColumnIndex("max(id)")))+1)+"')";

        insertRecord(tmp);

        int maxId = Integer.parseInt(c.getString(c.getColumnIndex("max(id)"))==null||c.getString(c.getColumnIndex("max(id)"))=="null"?"0":c.getString(c.getColumnIndex("max(id)")))+1;


        c.close();
        return maxId;
    }
    /**
     * Resolves a group under division d to its id and creates the group when it is missing;
     * special inputs yield fixed codes instead.
     */
    public int checkGroupName(String d, String g){
        String divisionName = NFCsencer.replace(d);
        String groupName = NFCsencer.replace(g);
        // When the group is the abnormalityNil label, the result is 1 if the division is also that
        // label and -1 otherwise; no query runs.
        if(groupName.equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value))){
            if(divisionName.equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value)))
                return 1;
            return -1;
        }else if(groupName.trim().isEmpty()){
            // A blank group name returns the parentId of the first row named d, plus 1050, with no
            // insert. For example, a division with parentId -1 gives 1049.
            Cursor c = NFCsencer.db.rawQuery(sqlString.select("*", TableName.DivisionAndGroup, " LOWER(itemName) =LOWER(" + "'" + divisionName + "')"), null);
            c.moveToFirst();

            int dgTmpID = Integer.parseInt(c.getString(c.getColumnIndex("parentId")));
            int dgID  = dgTmpID + 1050;

            return dgID;
        }

        int divisionId=0;
            // The division id comes from the first row that matches d and has a negative parentId;
            // checkDivisionName is the method that creates such rows.
            Cursor c = NFCsencer.db.rawQuery(sqlString.select("*", TableName.DivisionAndGroup, " LOWER(itemName) =LOWER(" + "'" + divisionName + "')" + " and " + DatabaseTableStringList.DivisionAndGroup.parentId.toString() + " < 0"), null);
            c.moveToFirst();

            divisionId = c.getInt(c.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.id.toString()));
            c.close();
        //如果群組有找到 則直接回傳id
        Cursor c2 ;

            // If a group of this name exists under the division, its id is returned. The second
            // query repeats the match keyed by the parentId read from the first one, and 999 is
            // returned if that query finds nothing.
            c2 = NFCsencer.db.rawQuery(sqlString.select("*", TableName.DivisionAndGroup, " LOWER(itemName) =LOWER(" + "'" + groupName + "')" + " and " + DatabaseTableStringList.DivisionAndGroup.parentId.toString() + " = " + (divisionId)), null);
        c2.moveToFirst();
        if(c2.getCount()!=0){
            String plateId = c2.getString(c2.getColumnIndex("parentId"));
            c2.close();
                c2 = NFCsencer.db.rawQuery(sqlString.select("*", TableName.DivisionAndGroup, " parentId =" + "'" + plateId + "'" + " and " + "LOWER(itemName) =LOWER(" + "'" + groupName + "')"), null);
            c2.moveToFirst();
            if(c2.getCount()!=0){
                int id =Integer.parseInt(c2.getString(c2.getColumnIndex("id")));
                c2.close();
                return id;
            }else{
                c2.close();
                return 999;
            }


        }else{

            c2.close();
        }
        // Otherwise the group is inserted under the division's id with id max(id) + 1. For
        // example, division id 3 and max(id) 10 give a new row (groupName, 3, 11) and a return
        // value of 11.
        c2 = NFCsencer.db.rawQuery(sqlString.select("max(id)", TableName.DivisionAndGroup, ""), null);
        c2.moveToFirst();
        Cursor c3 = NFCsencer.db.rawQuery(sqlString.select("id", TableName.DivisionAndGroup, " LOWER(itemName) =LOWER(" + "'" + divisionName + "')" + " and " + DatabaseTableStringList.DivisionAndGroup.parentId.toString() + " < 0"), null);
        c3.moveToFirst();
        String tmp ="insert into "+TableName.DivisionAndGroup.toString()+" (itemName,  parentId ,  id) values('" + groupName + "','"+Integer.parseInt(c3.getString(c3.getColumnIndex("id"))) +"','"+(Integer.parseInt(c2.getString(c2.getColumnIndex("max(id)")))+1)+"')";

        insertRecord(tmp);

        int maxId = Integer.parseInt(c2.getString(c2.getColumnIndex("max(id)")))+1;


        c2.close();
        return maxId;
    }

    /**
     * Compares name with the first root row (parentId -99) case-insensitively through toLowerCase;
     * returns false when no root exists.
     */
    public boolean checkIsRootName(String name){
        boolean isRoot = false;
        Cursor checkRoot = NFCsencer.db.rawQuery(sqlString.select("*", TableName.DivisionAndGroup,DatabaseTableStringList.DivisionAndGroup.parentId.toString()+" = -99"), null);
        checkRoot.moveToFirst();
        if(checkRoot.getCount() == 0){
            checkRoot.close();
            return false;
        }
        else if(checkRoot.getString(checkRoot.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.itemName.toString())).toLowerCase().equals(name.toLowerCase())){
            checkRoot.close();
            return true;
        }
        checkRoot.close();
        return isRoot;
    }

    /**
     * Returns the root row's itemName, or NFCsencer.pmsAccount when no root row exists; that is
     * also the name checkDivisionName gives a new root.
     */
    public String getRootName(){
        Cursor getPmsName = NFCsencer.db.rawQuery(sqlString.select("*", TableName.DivisionAndGroup,DatabaseTableStringList.DivisionAndGroup.parentId.toString()+" = -99"), null);
        getPmsName.moveToFirst();
        String pmsAccount;
        if(getPmsName.getCount()!=0) {
            pmsAccount =  getPmsName.getString(getPmsName.getColumnIndex("itemName"));
            getPmsName.close();
            return pmsAccount;
        }else
            return NFCsencer.pmsAccount;
    }
    /**
     * according to divisionname and groupname to rearrange
     */
    public Cursor getSortedDGListByDGName(){
        Cursor divisionCur ;
        // x lists every DivisionAndGroup row. e attaches the division name both to a division row
        // itself and to each group through its parentId, and f attaches the group name to group
        // rows only. The root sorts first, then rows sort by division name. A division's own row
        // has a NULL groupname, which SQLite orders before non-NULL values, so it comes before its
        // groups.
        divisionCur = NFCsencer.db.rawQuery("select x.dgparentid,x.dgid,e.divisionName,f.groupname from \n" +
                "                   (select parentId as dgParentId ,id as  dgId  from DivisionAndGroup   Order By dgParentId,dgId)as x\n" +
                "                    \n" +
                "                    left join \n" +
                "                     (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid or (x.dgid=e.dgid and x.dgparentid=e.dgparentid)\n" +
                "                    left join   \n" +
                "                     (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid \n" +
                "                \n" +
                "                    order by (CASE WHEN x.dgParentId=-99 THEN 1 ELSE 2 END),e.divisionName,f.groupname,x.dgid",null);
        // The cursor is returned positioned on its first row and still open; the caller must close
        // it.
        divisionCur.moveToFirst();
        return divisionCur;
    }
    
    
    
     /**
     * TableName = Registration;
     * according to divisionname and groupname to rearrange
     */
    public Cursor getSortedDGListByAllInstallRegion(){
        Cursor divisionCur ;
        // The UNION of Registration and SuspendReg yields each distinct (dgid, dgparentid,
        // installRegion) triple once, so a group used in two regions appears twice. The same joins
        // as above add the division and group names, and installRegion is an extra sort key after
        // the group name.
        divisionCur = NFCsencer.db.rawQuery("select " +                               
                "x.dgparentid,x.dgid,e.divisionName,f.groupname,x.installRegion " +
                "from " +
                "  (select  dgid, dgparentid,installRegion  from Registration  " +
                " UNION " +
                " select dgid, dgparentid,installRegion from SuspendReg  " +
                " group by dgparentid , dgid , installRegion)as x" +
                "  " +
                "left join " +
                "  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e " +
                "  on x.dgparentid=e.dgid or (x.dgid=e.dgid and x.dgparentid=e.dgparentid)" +
                "  left join   " +
                "  (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f " +
                " on x.dgid=f.dgid " +
                "  " +
                "order by (CASE WHEN x.dgParentId=-99 THEN 1 ELSE 2 END),e.divisionName,f.groupname,x.installRegion,x.dgid",null);
        // As with the previous method, the caller receives an open cursor on its first row and is
        // responsible for closing it.
        divisionCur.moveToFirst();
        return divisionCur;
    }
    
    
}
