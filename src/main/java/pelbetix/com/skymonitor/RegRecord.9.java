package pelbetix.com.skymonitor;
import android.database.Cursor;
import java.util.Hashtable;

/**
 * Query helpers over Registration, SuspendReg, Record and DivisionAndGroup. The setters and
 * getters at the end keep field values in ht, keyed by Registration column names.
 */
public class RegRecord extends TableRecord {

	private Hashtable ht;
	
	// Lists each division (negative parentId) followed by the groups that belong to it.
	public String[][] getdivisionAndGroupList(){
		// Rows are sorted by parentId first. When parentId is stored as a number, the
		// negative-parent divisions therefore come before their groups. That order matters because
		// the inner scan below only looks from the division's own row onward.
		Cursor cursor = NFCsencer.db.rawQuery(TableRecord.sqlString.select(
				  DatabaseTableStringList.DivisionAndGroup.itemName.toString()
            +" , "+DatabaseTableStringList.DivisionAndGroup.parentId.toString()
            +" , "+DatabaseTableStringList.DivisionAndGroup.id.toString()
				,DatabaseTableStringList.TableName.DivisionAndGroup,null,
            null,DatabaseTableStringList.DivisionAndGroup.parentId.toString()
            +","+DatabaseTableStringList.DivisionAndGroup.itemName.toString()
            +","+DatabaseTableStringList.DivisionAndGroup.id.toString()),null);
		// Column order for both arrays is itemName, parentId, id.
		String[][] allDivGroupList=new String[cursor.getCount()][3];
		// This array has one slot per row. Rows that are neither a division nor a group of one
		// leave the slots past k2 null, so readers stop at the first null entry.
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
			// parseInt throws NumberFormatException if parentId is null or not numeric.
			if(Integer.parseInt(allDivGroupList[i][1])<0){
				divGroupList[k2++]=allDivGroupList[i];
				for(int j=i;j<allDivGroupList.length;j++){
					// A group matches when its parentId text equals the division's id text. The
					// row is shared by reference, not copied.
					if(allDivGroupList[j][1].equals(allDivGroupList[i][2])){
						divGroupList[k2++]=allDivGroupList[j];
					}		
				}
			}		
		}	
		return divGroupList;
	}
	
	
	
	
	public String[][] getworkUndoneList(){
		 // Union of three sources, all grouped by group and install region. The first is suspended
		 // registrations in downloadState 4 that have not been restarted and have dlSP > 0. The
		 // second is registrations whose parent is a DivisionAndGroup row. The third is
		 // registrations with a negative dgParentId, joined on rows that share that parentId.
		 // UNION drops identical rows before the count. Result columns are dgParentId, dgId,
		 // installRegion, count, divisionName, groupName.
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
		 // Routine-replacement (dlRR > 0) counts per group and install region. Each one is matched
		 // to a row of the main query to fill column 4.
		 Cursor cursor1 = NFCsencer.db.rawQuery("select dgParentId , dgId ,installRegion,count(installRegion) , d.[itemName] as divisionName, R.[itemName] as groupName from "
			+ "(select * from Registration inner join DivisionAndGroup on Registration.dgId =  "
			+ " DivisionAndGroup.id) as R inner join DivisionAndGroup as d on R.dgParentId = d.id where downloadState=4 and dlRR > 0 group by dgId,installRegion order by divisionName,groupName,installRegion"
			 ,null);
		 String[][] workUndoneListd=null;
		 if(cursor.getCount()>0){
	            // Output layout: [0] dgParentId, [1] dgId, [2] installRegion, [3] undone count,
	            // [4] replacement count ("0" when unmatched), [5] divisionName, [6] groupName.
	            workUndoneListd = new String[cursor.getCount()][0 + 7];
	            cursor.moveToFirst();
	            cursor1.moveToFirst();
	            int n = 0;
	            for(int i=0;i<workUndoneListd.length;i++){
	            	// A row with a null dgParentId leaves slot i all null. It is counted in n and
	            	// removed by the compaction below.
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
	        		while (!cursor1.isAfterLast()) 
	        		{
	        			// The match uses installRegion, divisionName and groupName. compareTo
	        			// throws if any of these values is null. When several rows match, the last
	        			// one wins.
	        			if (cursor1.getString(2).compareTo(cursor.getString(2)) == 0&& cursor1.getString(4).compareTo(cursor.getString(4)) == 0&& cursor1.getString(5).compareTo(cursor.getString(5)) == 0) 
	        			{
	        				workUndoneListd[i][4] = cursor1.getString(3);
	        			}
	        			cursor1.moveToNext();
	        		}
	        		
	        		// cursor1 is rewound so the next main row scans it from the start. The cost
	        		// grows as the product of the two row counts.
	        		cursor1.moveToFirst();
	        		if(workUndoneListd[i][4]==null)
	        		{
	        			workUndoneListd[i][4]="0";
	        		}
	        		cursor.moveToNext();
	            }
	            }
	            if(n>0)
	            {
	            	// Shrinks the array by the n skipped slots, keeping row order. For example, 5
	            	// rows with 1 skipped give 4. The rows are moved by reference.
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
			 // An empty result gives null, not an empty array.
			 return null;
		 }
		
	}
	
	 public String[][] getworkDoneList() {
         // The query has one row per group, region and recordState, limited to states 0 and 1.
         // Result columns are dgParentId, dgId, installRegion, recordState, count, groupName,
         // divisionName.
         Cursor cursor = NFCsencer.db.rawQuery("select dgParentId , dgId ,installRegion, recordState,count(recordState), R.[itemName] as groupName , d.[itemName] as divisionName from "
         		+ "(select * from Record inner join DivisionAndGroup on Record.dgId =  "
         		+ " DivisionAndGroup.id) as R inner join DivisionAndGroup as d on R.dgParentId = d.id where recordState=0 or recordState=1 group by dgId,installRegion,recordState order by divisionName,groupName,installRegion,recordState" ,null);
         // Suspended registrations that have been restarted and have dlSP > 0. Column 3 is the
         // literal 0 and column 4 is the count.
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
                 // A recordState 0 row puts its count in column 3.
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
                     // A recordState 1 row puts its count in column 4 and "0" in column 3. A group
                     // and region with both states therefore yields two rows, not one merged row.
                     workDoneList1[i][3] = "0";
                     workDoneList1[i][4] = cursor.getString(4);
                 }
                 
                 while (!cursor1.isAfterLast()) {
                     if (cursor1.getString(6).compareTo(cursor.getString(6)) == 0
                     		&& cursor1.getString(5).compareTo(cursor.getString(5)) == 0) {
                         workDoneList1[i][3] = ""
                                 + (Integer.parseInt(workDoneList1[i][3]) + Integer
                                         .parseInt(cursor1.getString(3)));
                    
                 }
                     cursor1.moveToNext();
                 }
                 cursor1.moveToFirst();
                 // Column 4 is never left null for callers.
                 if (workDoneList1[i][4] == null)
                     workDoneList1[i][4] = "0";
                 cursor.moveToNext();
                 
             }
             cursor.close();
             cursor1.close();
             // n always equals the row count here. The copy keeps only the ids, region and the two
             // counts, and drops the names.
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
        	 // Fallback when Record has no matching rows. It lists the restarted suspended rows
        	 // with their count in column 3. Column 4 starts null in a new array, so it is always
        	 // set to "0".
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
        	 // Neither query has rows.
        	 return null;
         }
         
    }
	 
	 
	 
	
	/**
	 * Registrations in downloadState 4 with dlTS > 0. Each row holds dgParentId, dgId,
	 * installRegion and sn, and the fifth column stays null. Returns null when there are no rows.
	 */
	public String[][] getworkTroubleShootingList(){
		Cursor cursor = NFCsencer.db.rawQuery(TableRecord.sqlString.select(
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
	 * Same shape as the list above, filtered on dlRI > 0.
	 */
	public String[][] getworkRoutineInspectionList(){
		Cursor cursor = NFCsencer.db.rawQuery(TableRecord.sqlString.select(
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
	 * Same shape, filtered on dlRR > 0.
	 */
	public String[][] getworkRoutineReplacementList(){
		Cursor cursor = NFCsencer.db.rawQuery(TableRecord.sqlString.select(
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
	 * Same shape, filtered on dlER > 0.
	 */
	public String[][] getworkErrorReportList(){
		Cursor cursor = NFCsencer.db.rawQuery(TableRecord.sqlString.select(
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
	 * Suspended registrations not yet restarted, meaning restartRecordDate is null. Same
	 * four-column shape, with null when empty.
	 */
	public String[][] getworkSuspendList() {
        Cursor cursor = NFCsencer.db
                .rawQuery(TableRecord.sqlString.select(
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

    public int getworkAllDownloadCount() {
        // Counts Registration rows whose downloadType is not None. Only the row count is used.
        Cursor cursor = NFCsencer.db.rawQuery(TableRecord.sqlString.select(
                  "sn"
        	                           ,DatabaseTableStringList.TableName.Registration
        	      , DatabaseTableStringList.Registration.downloadType.toString()+"!="+DatabaseTableStringList.DownloadType.None.Value
        	      ,null,null),null);
        // Adds the suspended count from SuspendRegRecord. Its connection is released once the
        // count is read.
        SuspendRegRecord susp = new SuspendRegRecord();
        int workAllDownloadCount = cursor.getCount()+susp.getPatrolledDlSuspendCount();
        cursor.close();
        susp.clearDBConnection();
        return workAllDownloadCount;
    }

    public int getworkAllDownloadCountSingleInstallRegion(String dgParentId,
            String dgId, String installRegion) {
        // The three values are bound to the ? placeholders in the order dgParentId, dgId,
        // installRegion, so they are never spliced into the SQL text.
        Cursor cursor = NFCsencer.db.rawQuery(TableRecord.sqlString.select(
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

    /**
     * Troubleshooting registrations under patrol for one division and group. Each row holds
     * installRegion, dgParentId, dgId and sn. The two arguments bind to the placeholders in order.
     */
    public String[][] getworkCountByDivisionAndGroupTroubleShooting(
            String dgParentId, String dgId) {
        Cursor cursor = NFCsencer.db
                .rawQuery(TableRecord.sqlString.select(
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
                                + " order by "
                                + DatabaseTableStringList.Registration.dgParentId
                                        .toString()
                                + " order by "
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
		
		// An exact float comparison is used. -99999 is exactly representable as a float, so the
		// sentinel matches only when that value is passed. The sentinel is stored as the string
		// "null", not as a Java null.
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
	 * Returns the stored value reformatted as a float. For example, 25 becomes "25.0". It returns
	 * "" when the key is absent, the value is null, or the text does not parse, which covers the
	 * "null" sentinel.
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
}
