package pelbetix.com.skymonitor;
import android.database.Cursor;
import java.util.Hashtable;

/**
 * Read-side record over Registration, SuspendReg and DivisionAndGroup. Every list method returns
 * rows of dgParentId, dgId, installRegion, sn, division name and group name, in that column order,
 * or null when nothing matches.
 */
public class RegRecordRO extends TableRecord {
    private Hashtable ht;

    /**
     * Inspection due list for one division and group. A unit is due when the days since
     * previousPatrolDate exceed riPeriod, counted from tomorrow. regDate stands in when there is
     * no patrol yet, and 30 days when riPeriod is null. Example: patrolled 30 days ago with no
     * riPeriod gives 31 > 30, so it is due; 29 days ago gives 30, so it is not.
     */
    public String[][] getworkRoutineInspectionList(String dgParentId, String dgId) {
		final int columnCount=6;
		Cursor cursor;
		Cursor idsListCursor;
		String[] whereArgs = null;
		//取出根结点别名
		String sql="select itemname from DivisionAndGroup where  id=1";
		// Unlike the no-argument lists, this overload does not check the row count, so a missing
		// id=1 row makes getString throw instead of returning null.
		cursor = NFCsencer.db.rawQuery(sql, whereArgs);
		cursor.moveToFirst();
		String rootName=cursor.getString(0);
		// The root name is also published to NFCsencer.rootName as a side effect of every list
		// call.
		NFCsencer.rootName =rootName;


		// Join e supplies the division name from rows with a negative parent, and join f supplies
		// the group name from rows with a positive parent. Either one can miss and yield null,
		// which the loop later replaces.
		sql  = "select x.dgparentid,x.dgid,x.installregion,x.sn,e.divisionName,f.groupname from  " +
				"(select dgParentId , dgId ,installRegion,sn from Registration where ((julianday('now','1 days')-julianday( previousPatrolDate )>riPeriod)" +
				"or(riPeriod is null and (julianday('now','1 days')-julianday( previousPatrolDate ))>30)" +
				"or(previousPatrolDate is null and (julianday('now','1 days')-julianday( regDate ))>riPeriod)" +
				"or(riPeriod is null and previousPatrolDate is null and (julianday('now','1 days')-julianday( regDate ))>30)) and dgparentid = ?" +
				" and dgid = ? COLLATE NOCASE Order By dgParentId,dgId,installRegion,sn)as x\n" +
				" left join  (select id as dgid,parentId as dgparentid,itemName as divisionname from divisionandgroup where dgparentid<0)as e   on x.dgparentid=e.dgid  \n" +
				"left join    (select id as dgid,parentId as dgparentid,itemName as groupname from divisionandgroup where dgparentid>0)as f  on x.dgid=f.dgid \n" +
				" order by e.divisionName,f.groupname,x.installregion,x.sn";
		// COLLATE NOCASE binds only to the dgid comparison right before it, not to the dgparentid
		// one.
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
 				// A null dgparentid would throw here, so every listed row must have one.
 				if (idsList[index][0].equals("-99"))
				{
					//若为未分配
					idsList[index][4]=rootName;
					idsList[index][5]=rootName;

				}
				else
				{
					// Units under parent -1 hang from top-level items, which join f never matches.
					// The group name is fetched directly by dgId and the division name is blanked.
					if (idsList[index][0].equals("-1"))
					{
						idsList[index][4]="";//由于左连接，该值为空
						// If no item has this id, getString on the empty cursor throws.
						sql = "select itemName  from divisionandgroup where parentid = -1 and id = "+idsList[index][1];
						cursor = NFCsencer.db.rawQuery(sql, null);
						cursor.moveToFirst();
						idsList[index][5]=cursor.getString(0);
						cursor.close();

					}

				}

				// This runs after the branch above, so the blank division name set for parent -1
				// stays blank and only join misses become the root name.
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
     * Replacement list across all groups: units whose warnedDate is before tomorrow's date,
     * meaning warned today or earlier. Units with a null warnedDate never match.
     */
    public String[][] getworkRoutineReplacementList() {
        final int columnCount = 6;
        Cursor cursor;
        Cursor idsListCursor;
        String[] whereArgs = null;
        //取出根结点别名
        String sql = "select itemname from DivisionAndGroup where  id=1";
        cursor = NFCsencer.db.rawQuery(sql, whereArgs);
        // An empty hierarchy returns null before any Registration query runs.
        if (cursor.getCount() < 1) {
            return null;
        }
        cursor.moveToFirst();
        String rootName = cursor.getString(0);
        NFCsencer.rootName = rootName;

        // The OR in join e also matches a unit attached directly to a division, where its own dgId
        // and parent equal that item's. The CASE puts unassigned units (parent -99) first.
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
     * Filtered replacement list for one division and group. It applies the same warnedDate rule,
     * without the -99-first ordering.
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
     * Error report list: units whose lastRecordState is 1. Any exception is swallowed and also
     * gives null, so callers cannot tell a failure from an empty result.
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
			return null;
		}
	}

    /**
     * Filtered error report list. Unlike the unfiltered overload, it lets exceptions propagate.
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
     * Suspended units come from SuspendReg rather than Registration, and exceptions give null.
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

    public String[][] getworkSuspendList(String dgParentId, String dgId) {
		// Nine columns: the usual six, then regDate, rfid and id at indexes 6 to 8 for this
		// overload only.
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


		// This is the only list that also selects regDate, rfid and id.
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
     * Counts units in one region of a division and group whose downloadType is anything other than
     * None.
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

		cursor = NFCsencer.db.rawQuery(sql, new String[]{dgParentId, dgId});
		int index = cursor.getCount();
		cursor.close();
		return index;
	}

	/**
	 * -99999 marks no reading. It is stored as the string "null", which getTemperature later reads
	 * back as an empty string.
	 */
	public void setTemperature(float temperature) {
		if(temperature == - 99999)
		ht.put( DatabaseTableStringList.Registration.temperature,"null" );
		else
			ht.put( DatabaseTableStringList.Registration.temperature,temperature );
	}

	/**
	 * -99999 marks no reading here as well, stored as the string "null".
	 */
	public void setVibration(float vibration) {
		if(vibration == - 99999)
		ht.put( DatabaseTableStringList.Registration.vibration,"null" );
		else
			ht.put( DatabaseTableStringList.Registration.vibration,vibration );
	}

    /**
     * Returns an empty string when the key is absent or the stored value does not parse as a
     * float, including the "null" marker. Example: 36.5f is returned as "36.5".
     */
    public String  getTemperature() {
        String temperature="";
        if (ht.containsKey(DatabaseTableStringList.Registration.temperature ) &&
                ht.get(DatabaseTableStringList.Registration.temperature ) != null)
            try {
                // Parsing again normalises both Float and String values to Float's text form.
                temperature = ""+Float.parseFloat(ht.get(DatabaseTableStringList.Registration.temperature)
                        .toString());
            } catch (Exception ex) {
            }
        return temperature;
    }
    /**
     * Same rules as getTemperature: missing or unparsable values give an empty string.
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

	public void setRemark(String remark) {
		// Hashtable rejects null values, so setRemark(null) throws NullPointerException.
		ht.put( DatabaseTableStringList.Registration.remark,remark );
	}

	/**
	 * A missing remark reads as an empty string, never null.
	 */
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
	 * A missing dlRI reads as "0". The value is otherwise returned as stored, without parsing.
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
}
