package pelbetix.com.skymonitor;
import android.database.Cursor;

/**
 * Read-only queries over Registration, SuspendReg, Record and DivisionAndGroup that return rows as
 * String arrays. Each query first stores the name of DivisionAndGroup id 1 in NFCsencer.rootName,
 * and most return null when nothing matches.
 */
public class RegRecordRO extends TableRecord{

    /**
     * Work-list counts per install region for one division/group pair. Returns null if node id 1
     * or any matching row is missing.
     */
    public  String[][] getworkListForSingleDG(int rootDGPID, int rootDGID)   // 获取指定部门与组的作业表
    {
        Cursor cursor2 = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1" , null);
        if(cursor2.getCount()<1){
            return null;
        }
        cursor2.moveToFirst();
        NFCsencer.rootName = cursor2.getString(0);
        // The union gives one row per (dgid, dgparentid, installregion) found in either table, so
        // a region with only suspended rows still appears, with no allcount. refillcount counts
        // rows whose warnedDate is before tomorrow's date, that is today or earlier.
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
        if (cursor.getCount() > 0) {
            // Each row is [installregion, allcount, refillcount, suspendcount]. A count with no
            // matching left-join row comes back null and becomes "0".
            workListResult = new String[cursor.getCount()][4];
            cursor.moveToFirst();
            for (int i = 0; i < workListResult.length; i++) {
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
     * Completion counts per group and region from Record, with suspended counts added in. Returns
     * null when both queries are empty.
     */
    public String[][] getworkDoneList(){            //作业表作业完成计算
        // Columns: 0 dgParentId, 1 dgId, 2 installRegion, 3 recordState, 4 count, 5 group name, 6
        // division name. Only states 0 and 1 are grouped, so one region can yield two rows, one
        // per state.
        Cursor cursor = NFCsencer.db.rawQuery("select dgParentId , dgId ,installRegion, recordState,count(recordState), R.[itemName] as groupName , d.[itemName] as divisionName from (select * from Record inner join DivisionAndGroup on Record.dgId =   DivisionAndGroup.id) as R inner join DivisionAndGroup as d on R.dgParentId = d.id where recordState=0 or recordState=1 group by dgId,installRegion,recordState order by divisionName,groupName,installRegion,recordState",null);
        // Suspended registrations that were restarted (restartRecordDate set and dlSP > 0),
        // counted per group and region. Column 3 is the literal 0 and column 4 holds the count.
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



                // For state 0 the count goes to [3]. For state 1, [3] is "0" and the count goes to
                // [4].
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

                    // Matching uses the division name (column 6) and group name (column 5) only,
                    // not the install region.
                    if(cursor2.getString(6).compareTo(cursor.getString(6))==0 && cursor2.getString(5).compareTo(cursor.getString(5))==0){
                        workDoneList[i][3] = String.valueOf(Integer.parseInt(workDoneList[i][3])+Integer.parseInt(cursor2.getString(3)));
                    }
                    cursor2.moveToNext();

                }
                // Rewind so the next Record row scans every suspended row again.
                cursor2.moveToFirst();
                if(workDoneList[i][4]==null){
                    workDoneList[i][4]="0";
                }
                cursor.moveToNext();

            }
            cursor.close();
            cursor2.close();

            // Only columns 0–4 are returned, so the name columns used for matching are dropped.
            // count always equals the number of Record rows.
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
            workDoneList = new String[cursor2.getCount()][5];
            cursor2.moveToFirst();
            for (int i = 0; i < workDoneList.length; i++) {
                workDoneList[i][0] = cursor2.getString(0);
                workDoneList[i][1] = cursor2.getString(1);
                workDoneList[i][2] = cursor2.getString(2);
                workDoneList[i][3] = cursor2.getString(4);
                // A freshly allocated row's [4] is always null here, so it is always "0".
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
     * Every registration with its division and group names.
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

        // Rows with dgParentId -99 sort first. The join on e also picks up the node's own row when
        // that node has a negative parent.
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

                    // Expects the node to exist. On an empty cursor, getString throws.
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
     * Registrations for one division/group pair. There is no count check on node id 1, so the
     * method requires that row to exist, or getString throws.
     */
    public  String[][] getworkSnAllList (String dgParentId , String dgId)   // 指定部门与组的全部资料
    {

        Cursor cursor2 = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1" , null);
        cursor2.moveToFirst();
        String itemname = cursor2.getString(0);
        NFCsencer.rootName = itemname;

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
                // A name still null, for example when no division or group row matched, falls back
                // to the root name.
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
     * Registrations whose lastRecordStateForTS is 3, ordered like getworkSnAllList().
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
     * Registrations for one division/group pair whose lastRecordStateForTS is 3. Like the
     * two-argument getworkSnAllList, it requires node id 1 to exist.
     */
    public  String[][] getworkTroubleShootingList ( String dgParentId , String dgId )   // 指定部门与组的故障排除资料
    {

        Cursor cursor2 = NFCsencer.db.rawQuery("select itemname from DivisionAndGroup where  id=1" , null);
        cursor2.moveToFirst();
        String itemname = cursor2.getString(0);
        NFCsencer.rootName = itemname;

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
     * Registrations whose routine patrol is due, with the same name handling and ordering as
     * getworkSnAllList().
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

        // A row is due when more than riPeriod days have passed since previousPatrolDate, or since
        // regDate if it was never patrolled. Days are counted from tomorrow (julianday('now','1
        // days'), UTC). For a date-only patrol value 29 days back and riPeriod 30, this gives
        // about 30.x, so the row is listed about a day before the period runs out.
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


}
