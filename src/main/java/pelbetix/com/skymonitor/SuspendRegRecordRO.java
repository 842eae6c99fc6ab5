/*
 * Keeps one SuspendReg row in the Hashtable ht, keyed by DatabaseTableStringList.SuspendReg
 * constants, and moves it between that map and the SQLite table. Loaders clear ht and copy one
 * cursor row's non-null columns, getters read ht with fixed defaults, setters put values, and
 * insertData, updateData, updateData2 and dropMission write ht through the inherited insertRecord
 * and updateRecord. Other methods query SuspendReg, SuspendRecord, Record and DivisionAndGroup
 * directly for counts, SN lists and names. Most queries first reopen the shared static
 * NFCsencer.db from NFCsencer.DHro when it is null or closed, and several filter on the shared
 * NFCsencer.RFID.
 */
package pelbetix.com.skymonitor;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Extends TableRecord, whose insertRecord and updateRecord are used to write the contents of ht
 * back to the SuspendReg table.
 */
public class SuspendRegRecordRO extends TableRecord {
    /**
     * Row id used by updateData2 as its WHERE key; set only by searchSnForMultiSn and the two
     * multi-SN loaders that take a row index or a date, and otherwise left at 0.
     */
    int id = 0;
    /**
     * Values are Integer or String objects; setServicePack and setLubricatorVolume store the
     * literal text "null" for blank input, and many getters treat that text like a missing key.
     */
    private Hashtable ht = new Hashtable();
    DivisionGroupRecord dgr;
    /**
     * Supplies the display date pattern through getDateFormat(); getRegDate creates it on demand,
     * while the other date methods read it directly and depend on it existing.
     */
    DownloadInfoRecordRO dlInfo;

    /**
     * Appends the exception message and its stack frames to GuardWatchErrorLog.txt under
     * NFCsencer.savePath, sets a "crash" flag in shared preferences, and then ends the process
     * with exit status 1.
     */
    @Override
    public void handleUncaughtException(Thread thread, Throwable ex){
        ex.printStackTrace();
        try {
            NFCsencer.checkErrorLog();
            // Opening the FileWriter in append mode keeps the entries of earlier crashes; each
            // entry starts with NFCsencer.getDateTime() followed by the message.
            FileWriter fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            BufferedWriter bw = new BufferedWriter(fw);
            bw.write(NFCsencer.getDateTime() + "        " + ex.getMessage());
            StackTraceElement[] stacks = ex.getStackTrace();
            // A line break is written before each frame, so every stack frame lands on its own
            // line after the message line.
            for (int i = 0; i < stacks.length; i++) {
                bw.write("  ...  ");
                bw.newLine();
                bw.write(stacks[i] + "  ...  ");
            }
            bw.write("  ...  ");
            bw.newLine();
            bw.write("  ...  ");
            bw.newLine();
            bw.flush();
            bw.close();

            // used for recording if app ever crashed
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("crash", true);
            // commit() stores the flag synchronously before returning, which matters because
            // System.exit on the next line ends the process; if any step in the try block throws,
            // the catch only prints the error and the process keeps running.
            editor.commit();
            System.exit(1);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies entries from another record's table into ht. ht is not cleared first, so entries
     * whose keys are absent from regData stay, and entries with matching keys are overwritten.
     */
    public void loadDataFromReg(Hashtable regData) {
        Enumeration e = regData.keys();
        while (e.hasMoreElements()) {
            // 逐項填入資料
            Object key;
            key = e.nextElement();
            // ByName returns null for a name with no constant, and that key is dropped; the key is
            // trimmed first, so "sn " resolves the same way as "sn".
            if (DatabaseTableStringList.SuspendReg.ByName(key.toString().trim()) == null) {
                // 無法辨識的欄位略過
            } else {
                ht.put(DatabaseTableStringList.SuspendReg.ByName(key.toString()
                        .trim()), regData.get(key));
            }
        }
    }

    //尋找 SuspendReg - 停運潤滑紀錄
    public void loadDataFromSuspendReg(String id) {
        // Loads the row whose id equals the argument, after clearing ht so no value from an
        // earlier record survives. With no such row, ht stays empty and every getter returns its
        // default. The field id is not updated here.
        ht.clear(); // 整筆資料是都空值
        if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
        }
        Cursor c = NFCsencer.db.rawQuery(sqlString.select("*",
                DatabaseTableStringList.TableName.SuspendReg, " id = \""
                        + String.valueOf(id).replace("\"","\"\"") + "\""), null);
        // On an empty cursor moveToFirst just returns false, so the count test that follows is
        // what stops the method before any column is read.
        c.moveToFirst();
        if (c.getCount() == 0) {
            c.close();
            return;
        }
        // setData silently ignores column names that have no SuspendReg constant, so extra table
        // columns do not reach ht.
        for (int i = 0; c.getColumnCount() > i; i++) {
            if (c.isNull(i)){
                continue;
            }
            switch (c.getType(i)) {
                case Cursor.FIELD_TYPE_FLOAT:
                    // Float columns are kept as text, so a stored 2.5 enters ht as "2.5".
                    setData(c.getColumnName(i), c.getString(i));
                    break;
                case Cursor.FIELD_TYPE_INTEGER:
                    // Integer columns enter ht as Integer; getters that call toString and parseInt
                    // read them back, for example 3 becomes "3" and then 3 again.
                    setData(c.getColumnName(i), c.getInt(i));
                    break;
                case Cursor.FIELD_TYPE_NULL:
                    break;
                case Cursor.FIELD_TYPE_STRING:
                    setData(c.getColumnName(i), c.getString(i));
                    break;
            }
        }
        c.close();
    }

    //尋找 SuspendReg - 停運潤滑紀錄，用來多重SN
    public void loadDataFromSuspendRegForMultiSn(int rowIndex, String sn) {
        // Clears ht and loads one row that matches both the scanned tag in NFCsencer.RFID and the
        // given sn, then caches its id. Single quotes in both values are doubled for the SQL
        // literals.
        ht.clear(); // 整筆資料是都空值
        if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
        }
        Cursor c = NFCsencer.db.rawQuery(sqlString.select("*",
                DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.SuspendReg.rfid.toString()+" = '"+String.valueOf(NFCsencer.RFID).replace("'","''")+"' and sn = '" + sn.replace("'","''") +"' "), null);
        c.moveToFirst();
        // Steps rowIndex rows past the first match, so rowIndex 0 reads the first matching row and
        // 2 reads the third.
        for (int j=0;j<rowIndex;j++) {
            c.moveToNext();
        }
        if (c.getCount() == 0) {
            c.close();
            return;
        }
        for (int i = 0; c.getColumnCount() > i; i++) {
            if (c.isNull(i)){
                continue;
            }
            switch (c.getType(i)) {
                case Cursor.FIELD_TYPE_FLOAT:
                    setData(c.getColumnName(i), c.getString(i));
                    break;
                case Cursor.FIELD_TYPE_INTEGER:
                    setData(c.getColumnName(i), c.getInt(i));
                    break;
                case Cursor.FIELD_TYPE_NULL:
                    break;
                case Cursor.FIELD_TYPE_STRING:
                    setData(c.getColumnName(i), c.getString(i));
                    break;
            }
        }
        c.close();
        // Caching the loaded id lets updateData2 write back to exactly this row when several rows
        // share the SN; the parse expects the row to carry a non-null id.
        id = Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.id).toString());
    }

    //尋找 SuspendReg - 停運潤滑紀錄，用來多重SN
    public void loadDataFromSuspendRegForMultiSn(int rowIndex, String sn, String date) {
        // Loads the first row whose sn and regDate both equal the arguments as strings, so date
        // must use the same stored text form as the column; the row id is then cached for
        // updateData2.
        ht.clear(); // 整筆資料是都空值
        if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
        }
        Cursor c = NFCsencer.db.rawQuery(sqlString.select("*",
                DatabaseTableStringList.TableName.SuspendReg, " sn = '" + sn.replace("'","''") + "' and regDate = '"+String.valueOf(date).replace("'","''")+"'"), null);
        c.moveToFirst();
        if (c.getCount() == 0) {
            c.close();
            return;
        }
        for (int i = 0; c.getColumnCount() > i; i++) {
            if (c.isNull(i)){
                continue;
            }
            switch (c.getType(i)) {
                case Cursor.FIELD_TYPE_FLOAT:
                    setData(c.getColumnName(i), c.getString(i));
                    break;
                case Cursor.FIELD_TYPE_INTEGER:
                    setData(c.getColumnName(i), c.getInt(i));
                    break;
                case Cursor.FIELD_TYPE_NULL:
                    break;
                case Cursor.FIELD_TYPE_STRING:
                    setData(c.getColumnName(i), c.getString(i));
                    break;
            }
        }
        c.close();
        id = Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.id).toString());
    }

    //尋找 SuspendReg - 停運潤滑紀錄，用來多重SN
    public void loadDataFromSuspendRegForMultiSn(String id) {
        // Unlike loadDataFromSuspendReg, this reads every non-null column with getString, so an
        // INTEGER 3 enters ht as "3", and columns holding an empty string are skipped, leaving
        // their getters on the defaults. The field id is not changed.
        ht.clear(); // 整筆資料是都空值
        if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
        }
        Cursor c = NFCsencer.db.rawQuery(sqlString.select("*",
                DatabaseTableStringList.TableName.SuspendReg, " id = \""
                        + String.valueOf(id).replace("\"","\"\"") + "\""), null);
        c.moveToFirst();
        if (c.getCount() == 0) {
            c.close();
            return;
        }
        for (int i = 0; c.getColumnCount() > i; i++) {
            // The isNull test must come first: getString on a NULL column returns null, and
            // calling isEmpty on it would throw; the || short-circuits before that happens.
            if (c.isNull(i)||c.getString(i).isEmpty()){
                continue;
            }
            setData(c.getColumnName(i), c.getString(i));
        }
        c.close();
    }

    public void setsuspendRegId(int suspendRegId) {
        // Stored as an Integer; getSuspendRegId parses it back through toString.
        ht.put(DatabaseTableStringList.SuspendReg.suspendRegId, suspendRegId);
    }

    public void setBalance(String balance) {
        // Parses the text before storing it, so "120" becomes 120 and getBalance returns "120";
        // blank or non-integer text throws NumberFormatException.
        ht.put(DatabaseTableStringList.SuspendReg.balance, Integer.parseInt(balance));
    }

    public void setActiveSetting(int activeSetting) {
        // Stores the saved code; getActiveSetting converts it to the shown value through
        // ActiveSetting.BySavedValue.
        ht.put(DatabaseTableStringList.SuspendReg.actSetting, activeSetting);
    }

    public void insertData() {
        // Writes the entries currently in ht as a new SuspendReg row through the inherited
        // insertRecord, so ht must be filled by loaders or setters first.
        insertRecord(ht, DatabaseTableStringList.TableName.SuspendReg);
    }

    public void setData(String key, String value) {
        // valueOf matches the column name case-sensitively against the SuspendReg constants and
        // throws when none matches; the empty catch is what lets the loaders skip unknown columns.
        try{
            ht.put(DatabaseTableStringList.SuspendReg.valueOf(key), value);
        }catch(Exception e){}
    }

    public void setData(String key, int value) {
        // Same lookup as the String overload, storing the value as an Integer.
        try{
            ht.put(DatabaseTableStringList.SuspendReg.valueOf(key), value);
        }catch(Exception e){}
    }

    public boolean searchSn(String sn) {
        // Clears ht and loads the first row whose sn matches. Returns true when one is found, and
        // false with ht left empty otherwise. The field id is not updated, so updateData2 still
        // uses the id from an earlier load.
        ht.clear(); // 整筆資料是都空值
        if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
        }
        DatabaseTableStringList.TableName tableName = DatabaseTableStringList.TableName.SuspendReg;
        String condition = DatabaseTableStringList.SuspendReg.sn
                + " = '" + sn.replace("'","''") + "'";
        Cursor c = NFCsencer.db
                .rawQuery(sqlString.select("*", tableName, condition), null);
        c.moveToFirst();
        if (c.getCount() == 0) {
            c.close();
            return false;
        }
        for (int i = 0; c.getColumnCount() > i; i++) {
            if (c.isNull(i)) {
                continue;
            }
            switch (c.getType(c.getColumnIndex("sn"))) {
                case Cursor.FIELD_TYPE_FLOAT:
                    break;
                case Cursor.FIELD_TYPE_INTEGER:
                    setData(c.getColumnName(i), c.getInt(i));
                    break;
                case Cursor.FIELD_TYPE_NULL:
                    break;
                case Cursor.FIELD_TYPE_STRING:
                    setData(c.getColumnName(i), c.getString(i));
                    break;
            }
        }
        c.close();
        return true;
    }

    public boolean searchSnForMultiSn(String sn, int index) {
        // Loads the row at position index (counting from 0) among those with this SN and caches
        // its id; index 1 loads the second match. Returns false with ht empty when no row has the
        // SN.
        ht.clear(); // 整筆資料是都空值
        if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
        }
        DatabaseTableStringList.TableName tableName = DatabaseTableStringList.TableName.SuspendReg;
        String condition = DatabaseTableStringList.SuspendReg.sn
                + " = '" + sn.replace("'","''") + "'";
        Cursor c = NFCsencer.db
                .rawQuery(sqlString.select("*", tableName, condition), null);
        c.moveToFirst();
        for (int j=0;j<index;j++) {
            c.moveToNext();
        }
        if (c.getCount() == 0) {
            c.close();
            return false;
        }
        for (int i = 0; c.getColumnCount() > i; i++) {
            if (c.isNull(i)) {
                continue;
            }
            switch (c.getType(c.getColumnIndex("sn"))) {
                case Cursor.FIELD_TYPE_FLOAT:
                    break;
                case Cursor.FIELD_TYPE_INTEGER:
                    setData(c.getColumnName(i), c.getInt(i));
                    break;
                case Cursor.FIELD_TYPE_NULL:
                    break;
                case Cursor.FIELD_TYPE_STRING:
                    setData(c.getColumnName(i), c.getString(i));
                    break;
            }
        }
        c.close();
        id = Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.id).toString());
        return true;
    }

    public String[] getSnList(int dgId) {
        // Lists the SNs of rows in group dgId that have no restartRecordDate, ordered by sn.
        // Returns null rather than an empty array when none match; unrestarted rows B and A give
        // {"A", "B"}.
        if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
        }
        Cursor c = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.SuspendReg.sn.toString(),
                DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.SuspendReg.dgId.toString() + "=" + dgId +" and "+
                        DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is null order by sn"), null);
        c.moveToFirst();
        String [] snList ;
        int i = 0;
        if (c.getCount()==0){
            c.close();
            return null;
        }
        // The array is sized to the row count, and the loop fills one slot per row, from the first
        // row until isAfterLast.
        snList = new String [c.getCount()];
        while (!c.isAfterLast()) {
            snList[i] = c.getString(0);
            c.moveToNext();
            i++;
        }
        c.close();
        return snList;
    }

    public String[] getSnList(int dgId, String condition) {
        // With a blank condition this returns the same unrestarted SNs of dgId ordered by sn.
        // Otherwise it keeps rows whose lower-cased sn starts with or contains the lower-cased
        // condition. Returns null when nothing matches.
        if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
        }
        Cursor c;
        if (!condition.trim().isEmpty()) {
            // The subquery tags each match with rn 1 when sn starts with the condition and 2 when
            // it only contains it. For condition "ab", "AB12" gets rn 1 and "XAB" gets rn 2; the
            // outer query then applies the dgId and restartRecordDate filters.
            String sql = "select * from (select *, " +
                    "case when lower(sn) like '"+condition.toLowerCase().replace("'","''")+"%' then 1 " +
                    "when lower(sn) like '%"+condition.toLowerCase().replace("'","''")+"%'  then 2 end as rn " +
                    "from SuspendReg where lower(sn) like '"+condition.toLowerCase().replace("'","''")+"%' or lower(sn) like '%"+condition.toLowerCase().replace("'","''")+"%')as k where " + DatabaseTableStringList.SuspendReg.dgId.toString() + "=" + dgId +" and "+
                    DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is null";
            c = NFCsencer.db.rawQuery(sql,null);
        } else {
            c = NFCsencer.db.rawQuery("select * from "+DatabaseTableStringList.TableName.SuspendReg.toString()+" where " + DatabaseTableStringList.SuspendReg.dgId.toString() + "=" + dgId +" and "+
                    DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is null order by sn", null);
        }

        c.moveToFirst();
        String [] snList ;
        if (c.getCount()==0){
            c.close();
            return null;
        }
        snList = new String [c.getCount()];
        int i = 0;
        while (!c.isAfterLast()) {
            // sn is read by name because select * plus the added rn column does not put sn at
            // index 0.
            snList[i] = c.getString(c.getColumnIndex(DatabaseTableStringList.SuspendReg.sn.toString()));
            c.moveToNext();
            i++;
        }
        c.close();
        return snList;
    }

    /**
     * Caches filled by getDivisionList and getGroupList. getDivisionId(int) and getGroupId(int,
     * int) index them by position, so those list methods must run first and the positions must
     * come from their sorted results.
     */
    String[] divisionLists, groupLists;
    /**
     * Builds the sorted list of division names used by the SuspendReg rows and caches it in
     * divisionLists. Each name is the itemName of the DivisionAndGroup row with the chosen id and
     * a negative parentId. Returns null when the query yields no rows.
     */
    public String[] getDivisionList(){
        if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
        }
        Cursor c = NFCsencer.db.rawQuery(sqlString.select("*",
                DatabaseTableStringList.TableName.SuspendReg, "", DatabaseTableStringList.SuspendReg.dgParentId.toString(), null), null);
        c.moveToFirst();
        int count = c.getCount();
        int i = 0;
        if (c.getCount()==0){
            c.close();
            return null;
        }
        String lists [] = new String [c.getCount()];
        Cursor itemNameCursor = null;
        while (!c.isAfterLast()) {
            String condition;
            // The division id is dgId when dgParentId is negative and dgParentId otherwise. A row
            // with -1 and 5 looks up division 5, and a row with 3 and 8 looks up division 3;
            // dgParentId must be numeric text or parseInt throws.
            if(Integer.parseInt(c.getString(c.getColumnIndex(DatabaseTableStringList.SuspendReg.dgParentId.toString())))< 0)
            {
                condition=c.getString(c.getColumnIndex(DatabaseTableStringList.SuspendReg.dgId.toString()));
            }
            else{
                condition=c.getString(c.getColumnIndex(DatabaseTableStringList.SuspendReg.dgParentId.toString()));
            }
            itemNameCursor = NFCsencer.db.rawQuery(sqlString.select( DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
                    DatabaseTableStringList.TableName.DivisionAndGroup,
                    DatabaseTableStringList.DivisionAndGroup.id.toString() + " = "+condition+
                            " and "+DatabaseTableStringList.DivisionAndGroup.parentId.toString() + "<0",null,
                    DatabaseTableStringList.DivisionAndGroup.itemName.toString() + " COLLATE NOCASE"), null);
            itemNameCursor.moveToFirst();
            // A row whose id has no matching division adds nothing, so i can end below the row
            // count.
            if (itemNameCursor.getCount()>0) {
                lists[i] = itemNameCursor.getString(itemNameCursor.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.itemName.toString()));
                i++;
            }
            c.moveToNext();
        }

        // Only the first i slots are copied because the unfilled tail of lists is null, and
        // Arrays.sort on a String array throws NullPointerException on null elements.
        String lists_1[] = new String [i];
        for (int k = 0; k < lists_1.length; k++) {
            lists_1 [k]  = lists[k];
        }
        Arrays.sort(lists_1);
        // The cached array is the sorted one that is returned, so a position picked from the
        // returned list maps straight into divisionLists.
        divisionLists = lists_1;
        c.close();
        itemNameCursor.close();
        return lists_1;
    }

    /**
     * Builds the sorted group names of division divisionId from the SuspendReg rows whose
     * dgParentId or dgId equals it, and caches them in groupLists. Returns null when no rows
     * match.
     */
    public String[] getGroupList(int divisionId){
        if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
        }
        Cursor c = NFCsencer.db.rawQuery(sqlString.select("*",
                DatabaseTableStringList.TableName.SuspendReg, " ("+DatabaseTableStringList.SuspendReg.dgParentId.toString() + " = "+ divisionId+" or "
                        +DatabaseTableStringList.SuspendReg.dgId.toString() + " = "+divisionId+")",DatabaseTableStringList.SuspendReg.dgId.toString(), null), null);
        c.moveToFirst();
        int count = c.getCount();
        int i = 0;
        if (c.getCount()==0){
            c.close();
            return null;
        }
        String lists [] = new String [c.getCount()];
        Cursor itemNameCursor = null;
        while (!c.isAfterLast()) {
            itemNameCursor = NFCsencer.db.rawQuery(sqlString.select( DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
                    DatabaseTableStringList.TableName.DivisionAndGroup,
                    DatabaseTableStringList.DivisionAndGroup.id.toString() + " = "+c.getString(c.getColumnIndex(DatabaseTableStringList.SuspendReg.dgId.toString()))+
                            " and "+DatabaseTableStringList.DivisionAndGroup.parentId.toString() + ">0",null,
                    DatabaseTableStringList.DivisionAndGroup.itemName.toString() + " COLLATE NOCASE"), null);
            itemNameCursor.moveToFirst();
            // A row adds the itemName of the DivisionAndGroup row with id dgId and a positive
            // parentId. When no such group exists and the row's dgParentId is negative, it adds
            // the localized maintainNil text instead.
            if (itemNameCursor.getCount()>0) {
                lists[i] = itemNameCursor.getString(itemNameCursor.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.itemName.toString()));
                i++;
            } else if (Integer.parseInt(c.getString(c.getColumnIndex(DatabaseTableStringList.SuspendReg.dgParentId.toString())))< 0){
                lists[i] = LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.maintainNil.Value);
                i++;
            }
            c.moveToNext();
        }

        // Same trimming as in getDivisionList, for the same null-element reason before sorting.
        String lists_1[] = new String [i];
        for (int k = 0; k < lists_1.length; k++) {
            lists_1 [k]  = lists[k];
        }
        Arrays.sort(lists_1);
        groupLists = lists_1;
        c.close();
        itemNameCursor.close();
        return groupLists;
    }

    public String getRfid() {
        // Like most getters here, returns the stored value as text, or a fixed default when ht has
        // no entry for the column.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.rfid))
            return ht.get(DatabaseTableStringList.SuspendReg.rfid).toString();
        else
            return "";
    }

    public String getDivision() {
        // Returns the division name of the loaded row, or "" when ht lacks dgParentId or no
        // DivisionAndGroup row matches. A positive dgParentId is used as the division id, so 3
        // returns the itemName of row 3. Otherwise the query combines dgParentId and dgId.
        // itemName is read by column name.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.dgParentId))
            if(Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.dgParentId).toString())>0){
                if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
                    NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
                }
                Cursor c = NFCsencer.db.rawQuery(sqlString.select("*",
                        DatabaseTableStringList.TableName.DivisionAndGroup,   DatabaseTableStringList.DivisionAndGroup.id.toString() + " = "+
                                ht.get(DatabaseTableStringList.SuspendReg.dgParentId).toString()), null);
                c.moveToFirst();
                if (c.getCount() == 0) {
                    c.close();
                    return "";
                }else {
                    String division = c.getString(c.getColumnIndex("itemName"));
                    c.close();
                    return division;
                }

            }else {
                if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
                    NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
                }
                Cursor c = NFCsencer.db.rawQuery(sqlString.select("*",
                        DatabaseTableStringList.TableName.DivisionAndGroup,   DatabaseTableStringList.DivisionAndGroup.parentId.toString() + " = "+
                                ht.get(DatabaseTableStringList.SuspendReg.dgParentId).toString()+" and "
                                +DatabaseTableStringList.DivisionAndGroup.id.toString()) + " = "+
                                ht.get(DatabaseTableStringList.SuspendReg.dgId).toString(), null);
                c.moveToFirst();
                if (c.getCount() == 0) {
                    c.close();
                    return "";
                }else {
                    String division = c.getString(c.getColumnIndex("itemName"));
                    c.close();
                    return division;
                }
            }

        else
            return "";
    }

    public String getGroup() {
        // Returns a group name only when dgId is present and dgParentId is above 0, looking up the
        // DivisionAndGroup row whose id is dgId. Otherwise, or when no such row exists, it returns
        // the localized maintainNil text. The check parses dgParentId, so that entry is expected
        // whenever dgId is present.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.dgId)&&Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.dgParentId).toString()) > 0) {
            if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
                NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
            }
            Cursor c = NFCsencer.db.rawQuery(sqlString.select("*",
                    DatabaseTableStringList.TableName.DivisionAndGroup,   DatabaseTableStringList.DivisionAndGroup.id.toString() + " = "+
                            ht.get(DatabaseTableStringList.SuspendReg.dgId).toString()), null);
            if (c.getCount() < 1) return LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.maintainNil.Value);
            c.moveToFirst();
            String group= c.getString(c.getColumnIndex("itemName"));
            c.close();
            return group;
        } else {
            return LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.maintainNil.Value);
        }
    }

    public String getSn() {
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.sn))
            return ht.get(DatabaseTableStringList.SuspendReg.sn).toString();
        else
            return "";
    }

    public String getBalance() {
        // Defaults to "0" rather than "", so getRemainWhenPartrol can parse it with
        // Integer.parseInt when no balance is loaded.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.balance))
            return ht.get(DatabaseTableStringList.SuspendReg.balance).toString();
        else
            return "0";
    }

    public String getApp() {
        // The cast expects app to be held as a String, as do the casts in getEquipNo and
        // getGreaseNo; an Integer entry would throw ClassCastException.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.app))
            return (String) ht.get(DatabaseTableStringList.SuspendReg.app);
        else
            return "";
    }

    public String getEquipNo() {
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.equipNo))
            return (String) ht.get(DatabaseTableStringList.SuspendReg.equipNo);
        else
            return "";
    }

    public String getGreaseNo() {
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.greaseNo))
            return (String) ht.get(DatabaseTableStringList.SuspendReg.greaseNo);
        else
            return "";
    }

    public String getLubricatorType() {
        // Converts the stored type id to its display Name through LubricatorTypeIndex.ById; the
        // entry must be an Integer or integer text.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.lubricatorType))
            return DatabaseTableStringList.LubricatorTypeIndex.ById(Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.lubricatorType).toString())).Name;
        else
            return "";
    }

    public String getRegDate() {
        // Converts regDate from its "yyyy-MM-dd HH:mm:ss" storage form to dlInfo's display format.
        // A missing key returns the current time in that format rather than "". If parsing fails,
        // the exception is printed and the calendar keeps the current time.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.regDate)) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            try {
                calendar.setTime(formatter.parse(ht.get(DatabaseTableStringList.SuspendReg.regDate).toString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // In the shown code this is the only place that creates dlInfo; the other date methods
            // read it directly.
            if (dlInfo == null) {
                dlInfo = new DownloadInfoRecordRO();
            }
            String regDate = new SimpleDateFormat(dlInfo.getDateFormat()).format(calendar.getTime());
            new SimpleDateFormat(dlInfo.getDateFormat());
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return regDate;
        }
        if (dlInfo == null) {
            dlInfo = new DownloadInfoRecordRO();
        }
        Calendar calendar = Calendar.getInstance();
        return new SimpleDateFormat(dlInfo.getDateFormat()).format(calendar.getTime());
    }

    public String getInstallDate() {
        // Same storage-to-display conversion as getRegDate for installDate, but it returns "" when
        // the key is missing and does not create dlInfo, so dlInfo must already exist, for example
        // from an earlier getRegDate call.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.installDate)) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            try {
                calendar.setTime(formatter.parse(ht.get(DatabaseTableStringList.SuspendReg.installDate).toString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String installDate = new SimpleDateFormat(dlInfo.getDateFormat()).format(calendar.getTime());
            new SimpleDateFormat(dlInfo.getDateFormat());
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return installDate;
        }
        return "";
    }

    public String getLubricatorTypeOtherName() {
        // Reads the same lubricatorTypeName entry as getLubricatorTypeName, so both return
        // identical results.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.lubricatorTypeName))
            return (String) ht.get(DatabaseTableStringList.SuspendReg.lubricatorTypeName);
        else
            return "";
    }

    public String getLubricatorTypeName() {
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.lubricatorTypeName))
            return (String) ht.get(DatabaseTableStringList.SuspendReg.lubricatorTypeName);
        else
            return "";
    }

    public String getLubricatorVolume() {
        // Defaults to "0", so the Float.parseFloat in getRemainWhenPartrol succeeds when no volume
        // is loaded.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.lubricatorVolume))
            return ht.get(DatabaseTableStringList.SuspendReg.lubricatorVolume).toString();
        else
            return "0";
    }

    public String getActiveSetting() {
        // Maps the saved code to ActiveSetting's ShownValue and strips ".0", so a shown value
        // printing as "6.0" returns "6". A missing entry returns "999", which getRemainWhenPartrol
        // then parses as a number.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.actSetting))
            return (DatabaseTableStringList.ActiveSetting.BySavedValue(Integer.parseInt
                    (ht.get(DatabaseTableStringList.SuspendReg.actSetting).toString())).ShownValue+"").replace(".0","");
        else
            return "999";
    }

    public void setLubricatorType(int lubricatorType) {
        // Stores the numeric id that getLubricatorType maps back to a Name.
        ht.put(DatabaseTableStringList.SuspendReg.lubricatorType, lubricatorType);
    }

    public void setLubricatorTypeName(String lubricatorTypeName) {
        ht.put(DatabaseTableStringList.SuspendReg.lubricatorTypeName, lubricatorTypeName);
    }

    public String getInstallRegion() {
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.installRegion))
            return (String) ht.get(DatabaseTableStringList.SuspendReg.installRegion);
        else
            return "";
    }

    public void setRfid(String rfid) {
        ht.put(DatabaseTableStringList.SuspendReg.rfid, rfid);
    }

    public void setLubricantNo(String lubricantNo) {
        if (lubricantNo.trim().isEmpty()) {
            ht.put(DatabaseTableStringList.SuspendReg.greaseNo, "null");
        } else {
            ht.put(DatabaseTableStringList.SuspendReg.greaseNo, lubricantNo);
        }
        ht.put(DatabaseTableStringList.SuspendReg.greaseNo, lubricantNo);
    }

    public String getLubricantNo() {
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.greaseNo))
            return ht.get(DatabaseTableStringList.SuspendReg.greaseNo).toString();
        else
            return "";
    }

    public void setSuspendAndRestartType(int type) {
        ht.put(DatabaseTableStringList.SuspendReg.suspendAndRestartType, type);
    }

    public void setOpName() {
        // Copies the operator held in NFCsencer.opLiveAccount at call time into ht; a later change
        // to that field does not reach this record unless setOpName runs again.
        ht.put(DatabaseTableStringList.SuspendReg.opName, NFCsencer.opLiveAccount);
    }

    // 以標準格式保存復運日期，回傳顯示用格式
    public String setRestartRecordDate() {
        // The stored and the returned strings come from one Calendar, so they describe the same
        // moment. ht gets the storage pattern that the date getters parse, and the caller gets
        // dlInfo's display form, which needs dlInfo to exist.
        Calendar calendar = Calendar.getInstance();
        String restartRecordDate = new SimpleDateFormat(dlInfo.getDateFormat()).format(calendar.getTime());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ht.put(DatabaseTableStringList.SuspendReg.restartRecordDate, formatter.format(calendar.getTime()));
        return restartRecordDate;
    }

    public void updateData() {
        // When NFCsencer.isRestarted is false, the WHERE clause matches sn, using previousSn when
        // one was recorded so a row whose SN was edited is still found. When it is true, the
        // clause matches the loaded rfid instead. For example, loaded sn "A", then setPreviousSn()
        // and setSn("B"), updates the row where sn = 'A'.
        if (!NFCsencer.isRestarted) {
            // 有 previousSn 時以舊 SN 作為更新條件
            Object sn = ht.get(DatabaseTableStringList.SuspendReg.previousSn) == null
                    ? ht.get(DatabaseTableStringList.SuspendReg.sn)
                    : ht.get(DatabaseTableStringList.SuspendReg.previousSn);
            updateRecord(ht, DatabaseTableStringList.TableName.SuspendReg,
                    DatabaseTableStringList.SuspendReg.sn.toString() + " = '" + String.valueOf(sn).replace("'","''") + "'");
        } else {
            updateRecord(ht, DatabaseTableStringList.TableName.SuspendReg,
                    DatabaseTableStringList.SuspendReg.rfid.toString() + " = '" + String.valueOf(ht.get(DatabaseTableStringList.SuspendReg.rfid)).replace("'","''") + "'");
        }
    }

    public void updateData2() {
        // Both branches update the row whose id equals the field id, so the result does not depend
        // on NFCsencer.isRestarted. id stays 0 unless a loader that assigns it, such as
        // searchSnForMultiSn, ran first.
        if (!NFCsencer.isRestarted) {
            updateRecord(ht, DatabaseTableStringList.TableName.SuspendReg,
                    DatabaseTableStringList.SuspendReg.id.toString() + " = " + id);
        } else {
            updateRecord(ht, DatabaseTableStringList.TableName.SuspendReg,
                    DatabaseTableStringList.SuspendReg.id.toString() + " = " + id);
        }
    }

    public void setPreviousSn() {
        // Only the first call records a value, so calling it before setSn keeps the original SN
        // for updateData. It expects sn in ht, because Hashtable.put throws on a null value.
        if (!ht.containsKey(DatabaseTableStringList.SuspendReg.previousSn))
            ht.put(DatabaseTableStringList.SuspendReg.previousSn, ht.get(DatabaseTableStringList.SuspendReg.sn));
    }

    public void setPreviousRfid() {
        // Keeps only the first value, like setPreviousSn. A missing rfid is stored as "" because
        // Hashtable.put throws NullPointerException on a null value.
        if (!ht.containsKey(DatabaseTableStringList.SuspendReg.previousRfid))
            ht.put(DatabaseTableStringList.SuspendReg.previousRfid,
                    ht.get(DatabaseTableStringList.SuspendReg.rfid) == null ? "" : ht.get(DatabaseTableStringList.SuspendReg.rfid));
    }

    public void setSn(String sn) {
        ht.put(DatabaseTableStringList.SuspendReg.sn, sn);
    }

    // 停運潤滑ID
    public int getSuspendRegId()
    {
        // Parsed through toString, so both Integer and String entries work; returns 0 when nothing
        // is loaded.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.suspendRegId))
            return Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.suspendRegId).toString());
        else
            return 0;
    }


    // 暂停润滑中 剩余润滑量 = balance - 过期天数 * 每天润滑用量
    public float getRemainWhenPartrol()
    {
        // Daily use is volume / (activeSetting × 30). With balance 120, volume 60 and a shown
        // activeSetting of 2, daily use is 60 / 60 = 1, so 10 days passed gives 120 − 10 = 110.
        float remainBalance= Integer.parseInt(getBalance())-getPassedDate()*(Float.parseFloat(getLubricatorVolume())/(Float.parseFloat(getActiveSetting())*30));
        // A negative remainder is clamped to 0, so in the example above 150 days passed gives 0
        // instead of −30.
        if (remainBalance < 0)
            return 0;
        else
            return  remainBalance;
    }


    // 计算上次日期和 今天日期 的差（天）
    public  Long getPassedDate()
    {
        // Returns the number of days from the renew date (or regDate) to today. Both dates are
        // first formatted with dlInfo's pattern and parsed back with it, so only the fields that
        // pattern keeps take part; with a date-only pattern, a renewal three days ago gives 3.
        SimpleDateFormat df = new SimpleDateFormat(dlInfo.getDateFormat());
        Date Date = null;
        Date Date1 = null;
        try {
            Date=df.parse(getRenewDate());
            Date1=df.parse(getDateTodayWithoutSave());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Date轉long 計算 (86400000=60*60*24*1000)
        Long d1 = Date.getTime();
        Long d2 = Date1.getTime();
        // Integer division truncates toward zero, so a gap of 2.9 days counts as 2, and a renew
        // date in the future gives a negative count.
        Long day_day = (d2 - d1) / (1000 * 60 * 60 * 24);
        return Long.valueOf(day_day);
    }


    // 抓取renewDate 值（没有值 就抓 regDate）
    public String getRenewDate() {
        // Falls back to regDate only when renewDate is absent; on a parse failure the calendar
        // keeps the current time. The result uses dlInfo's pattern, which getPassedDate parses
        // with the same pattern.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        try {
            if (ht.containsKey(DatabaseTableStringList.SuspendReg.renewDate))
                calendar.setTime(formatter.parse(ht.get(DatabaseTableStringList.SuspendReg.renewDate).toString()));
            else
                calendar.setTime(formatter.parse(ht.get(DatabaseTableStringList.SuspendReg.regDate).toString()));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat formatter1 = new SimpleDateFormat(dlInfo.getDateFormat());
        return formatter1.format(calendar.getTime());
    }

    // 抓取今天日期（不保存）
    public String getDateTodayWithoutSave() {
        // Uses dlInfo's pattern so getPassedDate can parse the result back with the same pattern
        // it uses for the renew date.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat(dlInfo.getDateFormat());
        return formatter.format(c.getTime());

    }

    public int getDlSuspendCount() {
        // Counts every row in SuspendReg, whatever its state; getDownloadCount turns this count
        // into a boolean.
        if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
        }
        if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
        }
        Cursor c = NFCsencer.db.rawQuery(sqlString.select("*",DatabaseTableStringList.TableName.SuspendReg,""), null);
        c.moveToFirst();
        int count = c.getCount();
        c.close();
        return count;
    }

    public int getDlSuspendFinishCount() {
        // Counts rows whose suspendRegId is not -1 and that either have a restartRecordDate or
        // have downloadState 7. SQL comparisons with NULL are not true, so a row with a NULL
        // suspendRegId is not counted.
        if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
        }

        Cursor c = NFCsencer.db.rawQuery(sqlString.select("*",DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.SuspendReg.suspendRegId.toString()+" != -1 and ("+DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is not null or downloadState = 7)"), null);
        c.moveToFirst();
        int count = c.getCount();
        c.close();
        return count;
    }

    public int getAllDlSuspendCount() {
        // Counts rows whose suspendRegId is not -1, the same filter that getAllDownloadCount uses.
        if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
        }
        Cursor c = NFCsencer.db.rawQuery("select * from SuspendReg where suspendRegId != -1", null);
        c.moveToFirst();
        int count = c.getCount();
        c.close();
        return count;
    }

    public int getPatrolledDlSuspendCount() {
        // Counts every row in SuspendReg, giving the same result as getDlSuspendCount.
        if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
        }
        Cursor c = NFCsencer.db.rawQuery("select * from SuspendReg ", null);
        c.moveToFirst();
        int count = c.getCount();
        c.close();
        return count;
    }

    // 待維護+逾期未維護的總和，不包含已維護的
    public int getAllSuspendCount() {
        // A row whose downloadState is NULL fails the != test in SQL and is left out of this
        // count, as is any row with a restartRecordDate.
        if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
        }
        Cursor c = NFCsencer.db.rawQuery(sqlString.select("*",DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is null and downloadState != 7"), null);
        c.moveToFirst();
        int count = c.getCount();
        c.close();
        return count;
    }

    public boolean searchUnRestartRfid(String rfid) {
        // Returns true when any row carries this rfid. restartRecordDate is not part of the
        // condition, so restarted rows match too.
        if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
        }
        DatabaseTableStringList.TableName tableName=DatabaseTableStringList.TableName.SuspendReg;
        String condition=DatabaseTableStringList.SuspendReg.rfid.toString()+" = '"+String.valueOf(rfid).replace("'","''")+"'";
        Cursor c = NFCsencer.db.rawQuery(sqlString.select("*",tableName,condition), null);
        if (c.getCount() == 0) {
            c.close();
            return false;
        } else {
            c.close();
            return true;
        }
    }

    //尋找 停運rfid
    public boolean checkDlSuspendRfid(String rfid) {
        // Runs the same rfid-only query as searchUnRestartRfid and returns the same result.
        if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
        }
        DatabaseTableStringList.TableName tableName=DatabaseTableStringList.TableName.SuspendReg;
        String condition=DatabaseTableStringList.SuspendReg.rfid.toString()+" = '"+String.valueOf(rfid).replace("'","''")+"'";
        Cursor c = NFCsencer.db.rawQuery(sqlString.select("*",tableName,condition), null);
        if (c.getCount() == 0) {
            c.close();
            return false;
        } else {
            c.close();
            return true;
        }
    }

    //尋找 是否有已復運紀錄
    public boolean searchRestartedRfid(String rfid) {
        // Unlike the two rfid checks before it, a row matches here only when it has this rfid and
        // a non-null restartRecordDate.
        if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
        }
        DatabaseTableStringList.TableName tableName=DatabaseTableStringList.TableName.SuspendReg;
        String condition=DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is not null and "+DatabaseTableStringList.SuspendReg.rfid.toString()+" = '"+String.valueOf(rfid).replace("'","''")+"'";
        Cursor c = NFCsencer.db.rawQuery(sqlString.select("*",tableName,condition), null);
        if (c.getCount() == 0) {
            c.close();
            return false;
        } else {
            c.close();
            return true;
        }
    }

    //取得保養備註
    public String getRemark() {
        // Returns null, not "", when no remark is loaded, so callers need a null check before
        // using the value.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.restartRemark))
            return ht.get(DatabaseTableStringList.SuspendReg.restartRemark).toString();
        else
            return null;
    }

    //設置保養備註
    public void setRemark(String remark) {
        // A null remark would make Hashtable.put throw NullPointerException.
        ht.put(DatabaseTableStringList.SuspendReg.restartRemark, remark);
    }

    //復運日期
    public String getRestartRecordDate() {
        // Converts the stored restartRecordDate to dlInfo's display format. It expects the key to
        // be present, because toString on a missing entry throws, and it expects dlInfo to exist.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(formatter.parse(ht.get(DatabaseTableStringList.SuspendReg.restartRecordDate).toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat formatter1 = new SimpleDateFormat(dlInfo.getDateFormat());
        return formatter1.format(calendar.getTime());
    }

    //刪除資料表資料
    public void deleteRecord(String rfid){
        // Deletes every SuspendReg row with this rfid through execSQL, taking the column name from
        // Registration.rfid. NFCsencer.db is used without the reopen check, so it must already be
        // open.
        String sql = sqlString.delete(DatabaseTableStringList.TableName.SuspendReg,
                DatabaseTableStringList.Registration.rfid.toString() + " = '" + String.valueOf(rfid).replace("'","''")+"'");
        NFCsencer.db.execSQL(sql);
    }

    // 設置為已維護 RestartReg
    public void setDownloadState(){
        // Only changes ht; the state reaches the table when insertData or updateData later writes
        // ht.
        ht.put(DatabaseTableStringList.SuspendReg.downloadState, DatabaseTableStringList.DownloadState.RestartReg.Value);
    }

    public Hashtable getHashtable()
    {
        return ht;
    }

    //get 等待日期
    public String getEtrDate() {
        // Same conversion as getRestartRecordDate for etrDate, with the same need for a present
        // key and an existing dlInfo.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(formatter.parse(ht.get(DatabaseTableStringList.SuspendReg.etrDate).toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat formatter1 = new SimpleDateFormat(dlInfo.getDateFormat());
        return formatter1.format(calendar.getTime());
    }

    // suspendReg 或 suspendRecord 是空的時回傳 true
    public boolean checkEmpty()
    {
        // Returns true as soon as SuspendReg turns out to be empty. Otherwise it returns true when
        // SuspendRecord is empty, and false only when both tables have rows.
        if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
        }
        Cursor c = NFCsencer.db.rawQuery(sqlString.select("*",DatabaseTableStringList.TableName.SuspendReg,""), null);
        c.moveToFirst();
        if (c.getCount() == 0) {
            c.close();
        }
        else
        {
            c.close();
            if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
                NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
            }
            c = NFCsencer.db.rawQuery(sqlString.select("*",DatabaseTableStringList.TableName.SuspendRecord,""), null);
            c.moveToFirst();
            if (c.getCount() == 0) {
                c.close();
            }
            else
            {
                c.close();
                return false;
            }
        }
        return true;
    }

    public boolean getDownloadCount(){
        // True when SuspendReg holds at least one row of any state.
        return getDlSuspendCount() != 0;
    }

    public int getAllDownloadCount(){
        // Counts rows whose suspendRegId is not -1.
        if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
        }
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg,DatabaseTableStringList.SuspendReg.suspendRegId.toString()+" != -1"), null);
        cursor.moveToFirst();
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
    public int getAllDownloadCountSingleInstallRegion(String parentId,String groupId, String areaId){
        // Counts the rows of one parent, group and installRegion. parentId and groupId are
        // inserted unquoted, so they must be numeric text, while areaId is quoted with single
        // quotes doubled.
        if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
        }
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg,DatabaseTableStringList.SuspendReg.dgParentId.toString() +"="+parentId +
                " and "+DatabaseTableStringList.SuspendReg.dgId.toString()+"="+groupId+" and "+DatabaseTableStringList.SuspendReg.installRegion.toString()+"='"+String.valueOf(areaId).replace("'","''")+"'"), null);
        cursor.moveToFirst();
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
    // 未巡檢
    public int getUnderPatrollCountSingleInstallRegion(String parentId,String groupId, String areaId){
        // Keeps the rows of the region whose suspendRegId is not -1 and whose restartRecordDate is
        // null.
        if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
        }
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg,DatabaseTableStringList.SuspendReg.dgParentId.toString() +"="+parentId+" and "
                +DatabaseTableStringList.SuspendReg.dgId.toString()+"="+groupId+" and "+DatabaseTableStringList.SuspendReg.installRegion.toString()+"='"+String.valueOf(areaId).replace("'","''")+"' and "+
                DatabaseTableStringList.SuspendReg.suspendRegId.toString()+" != -1 and "+DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is null" ), null);
        cursor.moveToFirst();
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
    // 已巡檢數
    public int getPatrolledCountSingleInstallRegion(String parentId,String groupId, String areaId){
        // Matches rows that have a restartRecordDate and a suspendRegId other than -1, plus every
        // row with suspendRegId -1. In one region with rows (5, no date), (6, date) and (-1, no
        // date), this returns 2, the unpatrolled count returns 1, and
        // getAllDownloadCountSingleInstallRegion returns 3.
        if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
        }
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg,DatabaseTableStringList.SuspendReg.dgParentId.toString() +"="+parentId+" and "
                +DatabaseTableStringList.SuspendReg.dgId.toString()+"="+groupId+" and "+DatabaseTableStringList.SuspendReg.installRegion.toString()+"='"+String.valueOf(areaId).replace("'","''")+"' and ("+"("+
                DatabaseTableStringList.SuspendReg.suspendRegId.toString()+" != -1 and "+DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is not null)"+"or "+
                "("+DatabaseTableStringList.SuspendReg.suspendRegId.toString()+" = -1"+"))"), null);
        cursor.moveToFirst();
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    // 檢查重複SN，多於一筆為重複
    public boolean checkSn(String sn) {
        // Returns false for zero or exactly one matching row, and true from two rows upward.
        if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
        }
        DatabaseTableStringList.TableName tableName = DatabaseTableStringList.TableName.SuspendReg;
        String condition = DatabaseTableStringList.SuspendReg.sn
                + " = '" + sn.replace("'","''") + "'";
        Cursor cursor = NFCsencer.db
                .rawQuery(sqlString.select("*", tableName, condition), null);
        cursor.moveToFirst();
        if (cursor.getCount() > 1) {
            cursor.close();
            return true;
        } else {
            cursor.close();
            return false;
        }
    }
    //設置潤滑劑容量
    public void setLubricatorVolume(String lubricatorVolumeText) {
        // Blank text stores the literal string "null". Otherwise the text must be an integer:
        // "250" stores 250, while "2.5" throws NumberFormatException.
        if (lubricatorVolumeText.trim().isEmpty()) {
            ht.put(DatabaseTableStringList.SuspendReg.lubricatorVolume, "null");
        }else {
            ht.put(DatabaseTableStringList.SuspendReg.lubricatorVolume, Integer.parseInt(lubricatorVolumeText));
        }
    }
    //讀取SuspendReg 紀錄並標記為放棄任務
    public void dropMission(String sn) {
        // Loads the first row with this SN into ht, sets downloadState to
        // DiscardSuspendRegMission, and updates the rows whose sn matches from ht. When no row has
        // the SN, ht is left empty and nothing is written.
        ht.clear(); // 整筆資料是都空值
        if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
        }
        Cursor c = NFCsencer.db.rawQuery(sqlString.select("*",
                DatabaseTableStringList.TableName.SuspendReg, " sn = '" + sn.replace("'","''") + "'"), null);
        c.moveToFirst();
        if (c.getCount() == 0) {
            c.close();
            return;
        }
        for (int i = 0; c.getColumnCount() > i; i++) {
            if (c.isNull(i)) {
                continue;
            }
            switch (c.getType(c.getColumnIndex("sn"))) {
                case Cursor.FIELD_TYPE_FLOAT:
                    break;
                case Cursor.FIELD_TYPE_INTEGER:
                    setData(c.getColumnName(i), c.getInt(i));
                    break;
                case Cursor.FIELD_TYPE_NULL:
                    break;
                case Cursor.FIELD_TYPE_STRING:
                    setData(c.getColumnName(i), c.getString(i));
                    break;
            }
        }
        c.close();
        // Set after loading, so it overrides the downloadState that came from the row.
        ht.put(DatabaseTableStringList.SuspendReg.downloadState, DatabaseTableStringList.DownloadState.DiscardSuspendRegMission.Value);

        updateRecord(ht,DatabaseTableStringList.TableName.SuspendReg,DatabaseTableStringList.SuspendReg.sn.toString()+" = '" + sn.replace("'","''")+"'");
    }

    //找出停運指定地區DivisionId
    public int getDivisionId(int currentSelectedPosition){
        // Looks up the id of the division named divisionLists[currentSelectedPosition], a
        // DivisionAndGroup row with a negative parentId. getDivisionList must have run, and the
        // name is expected to exist because the first row is read directly.
        if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
        }
        Cursor c = NFCsencer.db.rawQuery(sqlString.select(
                DatabaseTableStringList.DivisionAndGroup.id.toString(),
                DatabaseTableStringList.TableName.DivisionAndGroup,
                DatabaseTableStringList.DivisionAndGroup.itemName.toString() +
                        " = '" + divisionLists[currentSelectedPosition].replace("'","''")+
                        "' and " + DatabaseTableStringList.DivisionAndGroup.parentId.toString() +" < 0"), null);
        c.moveToFirst();
        // A found id of 1 is returned as -99; any other id, such as 5, is returned unchanged.
        int id=c.getInt(0)==1?-99:c.getInt(0);
        c.close();
        return id;
    }
    //找出指定地區dgId
    public int getGroupId(int selectedGroupId, int selectedDivisionId){
        // When the selected group entry is the maintainNil text, returns the selected division's
        // own id straight from DivisionAndGroup. Otherwise it looks up the group by name under the
        // parent id returned by getDivisionId(int). Both lookups index the cached groupLists and
        // divisionLists.
        if (groupLists[selectedGroupId].equals(LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.maintainNil.Value))){
            if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
                NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
            }
            Cursor c = NFCsencer.db.rawQuery(sqlString.select(
                    DatabaseTableStringList.DivisionAndGroup.id.toString(),
                    DatabaseTableStringList.TableName.DivisionAndGroup,
                    DatabaseTableStringList.DivisionAndGroup.itemName.toString() +
                            " = '" + divisionLists[selectedDivisionId].replace("'","''") +
                            "' and " + DatabaseTableStringList.DivisionAndGroup.parentId.toString() +" < 0"), null);
            c.moveToFirst();
            int id=c.getInt(0);
            c.close();
            return id;
        }else {
            if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
                NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
            }
            Cursor c = NFCsencer.db.rawQuery(sqlString.select(
                    DatabaseTableStringList.DivisionAndGroup.id.toString(),
                    DatabaseTableStringList.TableName.DivisionAndGroup,
                    DatabaseTableStringList.DivisionAndGroup.itemName.toString() + " = '" + groupLists[selectedGroupId].replace("'","''") + "' and " +
                            DatabaseTableStringList.DivisionAndGroup.parentId.toString() + " = " + getDivisionId(selectedDivisionId)), null);
            c.moveToFirst();
            int id=c.getInt(0);
            c.close();
            return id;
        }
    }
    //用div+group
    public int getDivisionId() {
        // Returns the loaded row's dgParentId, or 0 when none is loaded; unlike the overload that
        // takes a position, it runs no query.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.dgParentId)){
            return Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.dgParentId).toString());
        } else {
            return 0;
        }
    }
    //用div+group
    public int getGroupId() {
        // Returns the loaded row's dgId, or 0 when none is loaded.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.dgId)){
            return Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.dgId).toString());
        } else {
            return 0;
        }
    }

    //搜尋停運紀錄的地區、群組名稱、SN 與 id
    public String[] searchRFID() {

        // Reads the first SuspendReg row whose rfid equals NFCsencer.RFID, so a matching row is
        // expected. The result array holds the division name, the group name, the sn and the id,
        // in that order.
        String suspendRegRecord[]=new String[4];
        if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
            NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
        }
        Cursor c = NFCsencer.db.rawQuery(sqlString.select("*",
                DatabaseTableStringList.TableName.SuspendReg,DatabaseTableStringList.SuspendReg.rfid.toString()+" = '"+String.valueOf(NFCsencer.RFID).replace("'","''")+"'"), null);
        c.moveToFirst();
        String [] locationId=new String[4];
        locationId[0]=c.getString(c.getColumnIndex(DatabaseTableStringList.SuspendReg.dgParentId.toString()));
        locationId[1]=c.getString(c.getColumnIndex(DatabaseTableStringList.SuspendReg.dgId.toString()));
        locationId[2]=c.getString(c.getColumnIndex(DatabaseTableStringList.SuspendReg.sn.toString()));
        locationId[3]=c.getString(c.getColumnIndex(DatabaseTableStringList.SuspendReg.id.toString()));
        // With a negative dgParentId, slot 0 is named from the DivisionAndGroup row with id dgId
        // and slot 1 holds the maintainNil text. Otherwise slot 0 is named from dgParentId and
        // slot 1 from dgId.
        if(Integer.parseInt(locationId[0])<0){
            Cursor d;
            c.close();
            if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
                NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
            }
            d = NFCsencer.db.rawQuery(sqlString.select( DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
                    DatabaseTableStringList.TableName.DivisionAndGroup,
                    DatabaseTableStringList.DivisionAndGroup.id.toString() + " = "+locationId[1]), null);
            d.moveToFirst();
            suspendRegRecord[0]=d.getString(0);
            suspendRegRecord[1]=LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.maintainNil.Value);
            suspendRegRecord[2]=locationId[2];
            d.close();
        }else {
            Cursor d1 ,d2;
            c.close();
            if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
                NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
            }
            d1 = NFCsencer.db.rawQuery(sqlString.select( DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
                    DatabaseTableStringList.TableName.DivisionAndGroup,
                    DatabaseTableStringList.DivisionAndGroup.id.toString() + " = "+locationId[0]), null);
            d1.moveToFirst();
            suspendRegRecord[0]=d1.getString(0);
            d1.close();

            if (NFCsencer.db == null || !NFCsencer.db.isOpen()) {
                NFCsencer.db = NFCsencer.DHro.getReadableDatabase();
            }
            d2 = NFCsencer.db.rawQuery(sqlString.select( DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
                    DatabaseTableStringList.TableName.DivisionAndGroup,
                    DatabaseTableStringList.DivisionAndGroup.id.toString() + " = "+locationId[1]), null);
            d2.moveToFirst();
            suspendRegRecord[1]=d2.getString(0);
            suspendRegRecord[2]=locationId[2];
            d2.close();
        }
        // Slot 3 carries the row id as text in both branches.
        suspendRegRecord[3]=locationId[3];
        return suspendRegRecord;
    }

    public void setServicePack(String str){

        if (str.trim().isEmpty() ) {
            ht.put(DatabaseTableStringList.SuspendReg.servicePack, "null");
        } else {
            ht.put(DatabaseTableStringList.SuspendReg.servicePack, str);
        }
    }

    public String getServicePack() {
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.servicePack)) {
            return ht.get(DatabaseTableStringList.SuspendReg.servicePack).toString();
        } else
            return "";
    }

    public void setIsKeepBearingData(boolean b){
        // Stores true as 1 and false as 0; getIsKeepBearingData returns the same number.
        if (b) {
            ht.put(DatabaseTableStringList.SuspendReg.bmIsEnteredBearingNo, 1);
        } else {
            ht.put(DatabaseTableStringList.SuspendReg.bmIsEnteredBearingNo, 0);
        }
    }

    public int getIsKeepBearingData() {
        // Returns 0 when the flag is missing or stored as the text "null".
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.bmIsEnteredBearingNo)&&
                !ht.get(DatabaseTableStringList.SuspendReg.bmIsEnteredBearingNo).toString().equals("null")
        )
            return Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.bmIsEnteredBearingNo).toString());
        else
            return 0;
    }

    public CharSequence getDiameter() {
        // Returns "" when bDiameter is missing or stored as "null"; getWidth applies the same rule
        // to bWidth.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.bDiameter )&&
                !ht.get(DatabaseTableStringList.SuspendReg.bDiameter ).toString().equals("null")
        )
            return ht.get(DatabaseTableStringList.SuspendReg.bDiameter).toString();
        else
            return "";
    }


    public CharSequence getWidth() {
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.bWidth)&&
                !ht.get(DatabaseTableStringList.SuspendReg.bWidth).toString().equals("null")
        )
            return ht.get(DatabaseTableStringList.SuspendReg.bWidth).toString();
        else
            return "";
    }
    //get 轉速
    public String getSpeed(){
        // Returns "" when speed is missing or stored as the text "null".
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.speed)&&
                !ht.get(DatabaseTableStringList.SuspendReg.speed).toString().equals("null")&&
                !ht.get(DatabaseTableStringList.SuspendReg.speed).toString().equals("null")
        )
            return  ht.get(DatabaseTableStringList.SuspendReg.speed).toString();

        else
            return "";
    }

    public int getBmTemperature() {
        // Returns 999 when bmTemperature is missing; a present entry must be an Integer or integer
        // text, since parseInt throws otherwise.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.bmTemperature))
            return Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.bmTemperature).toString());
        else
            return 999;
    }

    public int getBmContamination() {
        // Same rule as getBmTemperature: 999 when missing, and parseInt on a present value.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.bmContamination))
            return Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.bmContamination).toString());
        else
            return 999;
    }

    public int getBmMoisture() {
        // Same rule as getBmTemperature: 999 when missing, and parseInt on a present value.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.bmMoisture))
            return Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.bmMoisture).toString());
        else
            return 999;
    }

    public int getBmVibration() {
        // Same rule as getBmTemperature: 999 when missing, and parseInt on a present value.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.bmVibration))
            return Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.bmVibration).toString());
        else
            return 999;
    }

    public int getBmOrientation() {
        // Same rule as getBmTemperature: 999 when missing, and parseInt on a present value.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.bmOrientation))
            return Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.bmOrientation).toString());
        else
            return 999;
    }

    //get 轴承類型
    public int getbType(){
        // The stored value is shifted up by one, so a stored 0 returns 1 and a stored 2 returns 3,
        // while a missing or "null" entry returns 0.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.bType)&&
                !ht.get(DatabaseTableStringList.SuspendReg.bType).toString().equals("null")
        )
            return  Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.bType).toString())+1;
        else
            return 0;
    }
    //get 馬達類型
    public int getmType(){
        // Same +1 shift as getbType: a stored 0 returns 1, and a missing or "null" entry returns
        // 0.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.mType)&&
                !ht.get(DatabaseTableStringList.SuspendReg.mType).toString().equals("null")
        )
            return  Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.mType).toString())+1;
        else
            return 0;
    }
    //get 軸承馬達-減速機馬達
    public int getmNo(){
        // Same +1 shift as getbType: a stored 0 returns 1, and a missing or "null" entry returns
        // 0.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.mNo)&&
                !ht.get(DatabaseTableStringList.SuspendReg.mNo).toString().equals("null")
        )
            return  Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.mNo).toString())+1;
        else
            return 0;
    }
    //get 潤滑劑指定方法
    public int getReplenishmentType(){
        // Same +1 shift as getbType: a stored 0 returns 1, and a missing or "null" entry returns
        // 0.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.bReplenishmentType)&&
                !ht.get(DatabaseTableStringList.SuspendReg.bReplenishmentType).toString().equals("null")
        )
            return Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.bReplenishmentType).toString())+1;
        else
            return 0;
    }
    //get 潤滑參考
    public String getCalculationType(){
        // Returns "-1" only when calculationType is missing; stored text, including "null", is
        // returned as is.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.calculationType))
            return ht.get(DatabaseTableStringList.SuspendReg.calculationType).toString();
        else
            return "-1";
    }
    //get 軸承編號
    public String getBmBearingNo(){
        // The cast expects bmBearingNo to be held as a String.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.bmBearingNo))
            return (String) ht.get(DatabaseTableStringList.SuspendReg.bmBearingNo);
        else
            return "";
    }
    //get 軸承內徑
    public String getInnerDiameter(){
        // Returns "" when bInnerDiameter is missing or stored as "null".
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.bInnerDiameter)&&
                !ht.get(DatabaseTableStringList.SuspendReg.bInnerDiameter).toString().equals("null")
        )
            return ht.get(DatabaseTableStringList.SuspendReg.bInnerDiameter).toString();
        else
            return "";
    }
    //get 運轉時間比率
    public String getdutyCycle(){
        // Returns "24" when dutyCycle is missing.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.dutyCycle))
            return ht.get(DatabaseTableStringList.SuspendReg.dutyCycle).toString();
        else
            return "24";
    }
    // recommendedLubricant
    public void setSelectedrecommendedLubricant(String s){
        // These lubricant setters store the text as given, without the blank-to-"null" rule of
        // setServicePack; a null argument would make Hashtable.put throw.
        ht.put(DatabaseTableStringList.SuspendReg.recommendedLubricant,s);
    }
    public String getSelectedrecommendedLubricant(){
        // The getters of these lubricant fields return "" when the key is missing.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.recommendedLubricant))
            return ht.get(DatabaseTableStringList.SuspendReg.recommendedLubricant).toString();
        else
            return "";
    }
    // secondaryLubricant
    public void setSelectedsecondaryLubricant(String s){
        ht.put(DatabaseTableStringList.SuspendReg.secondaryLubricant,s);
    }
    public String getSelectedsecondaryLubricant(){
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.secondaryLubricant))
            return ht.get(DatabaseTableStringList.SuspendReg.secondaryLubricant).toString();
        else
            return "";
    }
    // 建議潤滑劑
    public void setSuitablerecommendedLubricant(String s){
        ht.put(DatabaseTableStringList.SuspendReg.firstRecommendedLubricant,s);
    }


    public String getSuitablerecommendedLubricant(){
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.firstRecommendedLubricant))
            return ht.get(DatabaseTableStringList.SuspendReg.firstRecommendedLubricant).toString();
        else
            return "";
    }
    // secondRecommendedLubricant
    public void setSuitablesecondaryLubricant(String s){
        ht.put(DatabaseTableStringList.SuspendReg.secondRecommendedLubricant,s);
    }
    public String getSuitablesecondaryLubricant(){
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.secondRecommendedLubricant))
            return ht.get(DatabaseTableStringList.SuspendReg.secondRecommendedLubricant).toString();
        else
            return "";
    }


    //設置refSetting
    public void setSelectedRefSetting(String setting) {
        // Blank text is ignored, which leaves any earlier refSetting in ht unchanged.
        if(!setting.trim().isEmpty()){
            ht.put(DatabaseTableStringList.SuspendReg.refSetting, setting);
        }
    }

    //得到refSetting
    public String getSelectedRefSetting() {
        // Returns "" when refSetting is missing, is "null" or is blank; otherwise it returns the
        // shown value with ".0" stripped, as getActiveSetting does.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.refSetting)&&
                !ht.get(DatabaseTableStringList.SuspendReg.refSetting).toString().equals("null")&&
                !ht.get(DatabaseTableStringList.SuspendReg.refSetting).toString().trim().isEmpty()){
            // A stored "0" is returned directly instead of being mapped through
            // ActiveSetting.BySavedValue.
            if(ht.get(DatabaseTableStringList.SuspendReg.refSetting).toString().equals("0"))  return "0";
            else
                return (DatabaseTableStringList.ActiveSetting.BySavedValue(Integer.parseInt
                        (ht.get(DatabaseTableStringList.SuspendReg.refSetting).toString())).ShownValue+"").replace(".0","");
        }

        else
            return "";
    }

    //設置推薦建議運轉時間
    public void setRecommendRefSetting(String setting) {
        // Blank text is ignored, as in setSelectedRefSetting.
        if(!setting.trim().isEmpty())
        ht.put(DatabaseTableStringList.SuspendReg.recommendedRefSetting, setting);
    }

    //得到推薦建議運轉時間
    public String getRecommendRefSetting() {
        // Returns "" when the key is missing or its value parses to 0; otherwise it returns the
        // mapped shown value with ".0" stripped. A present entry must parse as an integer.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.recommendedRefSetting)&&
                Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.recommendedRefSetting).toString())!=0)
            return (DatabaseTableStringList.ActiveSetting.BySavedValue(Integer.parseInt
                    (ht.get(DatabaseTableStringList.SuspendReg.recommendedRefSetting).toString())).ShownValue+"").replace(".0","");


        else
            return "";
    }

    //得到 調整K值
    public String getAdjustedK() {
        // Returns null when adjustedK is missing, is "null" or is negative: "-1" gives null, while
        // "0.8" and "0" are returned as they are.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.adjustedK)&&
                !ht.get(DatabaseTableStringList.SuspendReg.adjustedK).toString().equals("null")&&
                !(Float.parseFloat(ht.get(DatabaseTableStringList.SuspendReg.adjustedK).toString())<0.0F)
                )
            return ht.get(DatabaseTableStringList.SuspendReg.adjustedK).toString();
        else
            return null;
    }

    //取得潤滑劑時間
    public String getBmInterval() {
        // Only a missing key gives ""; a stored "null" text is returned unchanged.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.bmInterval)) {

            return ht.get(DatabaseTableStringList.SuspendReg.bmInterval).toString();

        } else
            return "";
    }

    //取得潤滑劑劑量
    public String getBmVolume() {
        // Returns "" when bmVolume is missing or stored as "null".
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.bmVolume)&&
                !ht.get(DatabaseTableStringList.SuspendReg.bmVolume).toString().equals("null")
        )
            return ht.get(DatabaseTableStringList.SuspendReg.bmVolume).toString();
        else
            return "";
    }

    //取得推薦建議潤滑劑劑量
    public String getrVolume() {
        // Only a missing key gives ""; stored text, including "null", is returned unchanged.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.rVolume)){
            return ht.get(DatabaseTableStringList.SuspendReg.rVolume).toString();
        }
        else
            return "";
    }

    //取得推薦建議潤滑間隔
    public String getrInterval() {
        // The "null" check is case-insensitive here, so "NULL" also yields "".
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.rInterval)&&
                ! ht.get(DatabaseTableStringList.SuspendReg.rInterval).toString().toLowerCase().equals("null")
        ){
            return ht.get(DatabaseTableStringList.SuspendReg.rInterval).toString();
        }
        else
            return "";
    }

    public String getotherCalTypeSelectedIndex() {
        // Both a missing key and the stored text "null" give "-1"; any other stored value is
        // returned as text.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.otherCalTypeSelectedIndex)){
            if( ht.get(DatabaseTableStringList.SuspendReg.otherCalTypeSelectedIndex).toString().equals("null"))
                return"-1"; //沒有選中
            else
            return ht.get(DatabaseTableStringList.SuspendReg.otherCalTypeSelectedIndex).toString();
        }
        else
            return "-1"; //沒有選中
    }

    // 如果MIN/MAX 值為空 回傳 99999
    public  float [] gettemperatureLimit()
    {

        // Reads the first SuspendReg row whose rfid column (named through Record.rfid) equals
        // NFCsencer.RFID; NFCsencer.db is used without the reopen check. A NULL or empty column
        // keeps 99999, so temperatureLimit 80 with an empty temperature2Limit gives {80, 99999}.
        Cursor c = NFCsencer.db.rawQuery(sqlString.select(" temperatureLimit,temperature2Limit ",
                DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.Record.rfid.toString() + " = '" + String.valueOf(NFCsencer.RFID).replace("'","''") + "'",null,null), null);
        float [] returnLimit=new float [] {99999,99999};
        c.moveToFirst();
        if (c.getCount() == 0) {
            c.close();
            return returnLimit;
        }
        if ( c.getString(0)!=null && c.getString(0).length()>0) {
            returnLimit[0]=c.getFloat(0);
        }
        if ( c.getString(1)!=null && c.getString(1).length()>0) {
            returnLimit[1]=c.getFloat(1);
        }

        c.close();
        return returnLimit;

    }

    // 如果MIN/MAX 值為空 回傳 99999
    public  float [] getvibrationLimit()
    {

        // Same rules as gettemperatureLimit for the three vibration limits; with no matching row,
        // all three stay 99999.
        Cursor c = NFCsencer.db.rawQuery(sqlString.select(" vibrationLimit,vibration2Limit,vibration3Limit ",
                DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.Record.rfid.toString() + " = '" + String.valueOf(NFCsencer.RFID).replace("'","''") + "'",null,null), null);
        float [] returnLimit=new float [] {99999,99999,99999};
        c.moveToFirst();
        if (c.getCount() == 0) {
            c.close();
            return returnLimit;
        }
        if ( c.getString(0)!=null && c.getString(0).length()>0) {
            returnLimit[0]=c.getFloat(0);
        }
        if ( c.getString(1)!=null && c.getString(1).length()>0) {
            returnLimit[1]=c.getFloat(1);
        }
        if ( c.getString(2)!=null && c.getString(2).length()>0) {
            returnLimit[2]=c.getFloat(2);
        }

        c.close();
        return returnLimit;

    }


    // Suspend 溫度1，如果沒有溫度，回傳空字串
    public String getTemperature() {
        // Normalizes the stored value through Float.parseFloat, so "25" becomes "25.0"; a
        // non-numeric entry such as "null" gives "". The next four getters follow the same rule
        // for their columns.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.temperature)) {
            if ( ht.get(DatabaseTableStringList.SuspendReg.temperature)!=null )
            {
                try {
                    float f = Float.parseFloat(ht.get(DatabaseTableStringList.SuspendReg.temperature).toString());

                    return ("" + f);
                }catch(Exception e)
                {return "";}}
            else
                return "";
        }else
                return  "";
    }

    // Suspend 溫度2，如果沒有溫度，回傳空字串
    public String getTemperature2() {
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.temperature2)) {

            if( ht.get(DatabaseTableStringList.SuspendReg.temperature2)!=null)
            {try{
                float f = Float.parseFloat(ht.get(DatabaseTableStringList.SuspendReg.temperature2).toString());

                return (""+ f);
            }catch(Exception e)
            {    return "";
            } }
            else return "";
        }else
            return  "";
    }

    // Suspend 振動1，如果沒有振動，回傳空字串
    public String getVibration() {
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.vibration)){
            if(ht.get(DatabaseTableStringList.SuspendReg.vibration)!=null)
            {
                try{
                    float f = Float.parseFloat(ht.get(DatabaseTableStringList.SuspendReg.vibration).toString());

                    return ("" + f);
                }catch(Exception e)
                {    return "";}
            }
            else  return "";
        }else
            return  "";
    }

    // Suspend 振動2，如果沒有振動，回傳空字串
    public String getVibration2() {
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.vibration2)){

            if(ht.get(DatabaseTableStringList.SuspendReg.vibration2)!=null){
                try{
                    float f = Float.parseFloat(ht.get(DatabaseTableStringList.SuspendReg.vibration2).toString());

                    return (""+ f);}catch(Exception e)
                {    return "";}}
            else return "";
        }else
            return  "";
    }

    // Suspend 振動3，如果沒有振動，回傳空字串
    public String getVibration3() {
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.vibration3)){
            if (ht.get(DatabaseTableStringList.SuspendReg.vibration3)!=null) {
                try{
                    float f = Float.parseFloat(ht.get(DatabaseTableStringList.SuspendReg.vibration3).toString());

                    return (""+ f);
                }catch(Exception e)
                {    return "";}
            }
            else
                return "";
        }else
            return  "";
    }

    // get the rfid of the clicked sn from the SuspendReg table
    public void snClicked(String clickedSn){
        // Sets NFCsencer.RFID to the rfid of the first row with this SN and sets
        // NFCsencer.isIsSuspendedSn to true; when no row matches, both are left unchanged.
        // searchRFID, the limit getters and the rfid-based multi-SN loader read that RFID
        // afterwards.
        Cursor cursor= NFCsencer.db.rawQuery(sqlString.select(" rfid "
                , DatabaseTableStringList.TableName.SuspendReg,DatabaseTableStringList.Record.sn.toString()+" = \""+String.valueOf(clickedSn).replace("\"","\"\"")+"\"",null,null), null);
        if (cursor.getCount()>0) {
            cursor.moveToFirst();
            NFCsencer.RFID = cursor.getString(cursor.getColumnIndex("rfid"));
            NFCsencer.isIsSuspendedSn =true;
        }
        cursor.close();
    }

    // 顯示停運的歷史，抓取 record 資料
    public Cursor getPrePatrollData(String sn,String regDate)
    {
        // Returns an open cursor over the Record rows with this sn and regDate, newest recordDate
        // first; the caller owns the cursor and must close it.
        return  NFCsencer.db.rawQuery(sqlString.select(" * ", DatabaseTableStringList.TableName.Record,
                " sn = '"+sn.replace("'","''")+"' and regDate = \""+ String.valueOf(regDate).replace("\"","\"\"")+"\"",null,"recordDate DESC"),null);

    }

    // 顯示停運的歷史，抓取 suspended record 資料
    public Cursor getPrePatrollData(String suspendRegId)
    {
        // Returns an open cursor over the SuspendRecord rows for this suspendRegId, newest
        // recordDate first; the caller must close it.
        return  NFCsencer.db.rawQuery(sqlString.select(" * ", DatabaseTableStringList.TableName.SuspendRecord,
                " suspendRegId  = \""+ String.valueOf(suspendRegId).replace("\"","\"\"") +"\" ",null,"recordDate DESC"),null);

    }

    //得到recommendedLubricatorType
    public String getRecommendedLubricatorType() {
        // Maps the stored type id to its Name; a non-numeric entry or a failed lookup is caught
        // and gives "".
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.recommendedLubricatorType)&&
                ht.get(DatabaseTableStringList.SuspendReg.recommendedLubricatorType)!=null
                )
        { try
        {
            return (DatabaseTableStringList.LubricatorTypeIndex.ById(Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.recommendedLubricatorType).toString())).Name);
        }catch(Exception e)
        {    return "";}
        }
        else
            return "";
    }

    //得到 initialGreaseVolume
    public String getinitialGreaseVolume() {
        // Returns the stored volume as text, or "" when the key is missing.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.initialGreaseVolume)&&
                ht.get(DatabaseTableStringList.SuspendReg.initialGreaseVolume)!=null
                )
        { try
        {
            return (ht.get(DatabaseTableStringList.SuspendReg.initialGreaseVolume).toString());
        }catch(Exception e)
        {    return "";}
        }
        else
            return "";
    }

    //暂停巡查
    public int getsuspendId() {
        // Returns the id held in ht, or 0 when it is missing. This can differ from the field id,
        // which only some loaders set.
        if (ht.containsKey(DatabaseTableStringList.SuspendReg.id))
            return Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.id).toString());
        else
            return 0;
    }




}
