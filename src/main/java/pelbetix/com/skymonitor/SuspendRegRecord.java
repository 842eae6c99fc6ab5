/*
 * Keeps one row of the SuspendReg table in memory as a Hashtable keyed by
 * DatabaseTableStringList.SuspendReg constants. The row is filled from the database or from a
 * registration table, edited through setters, and written back with the inherited insertRecord and
 * updateRecord. Every query uses the shared static NFCsencer.db handle and reopens it from
 * NFCsencer.DH when it is null or closed; the RFID loaders read the static NFCsencer.RFID. The
 * class also runs count queries and builds sorted division and group name lists, which it caches
 * for the later index lookups in getDivisionId and getGroupId. Dates are stored as "yyyy-MM-dd
 * HH:mm:ss" and shown in the format supplied by DownloadInfoRecord.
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
 * The parent supplies insertRecord and updateRecord, both called here with the ht map and a table
 * name, and the handleUncaughtException hook that this class overrides.
 */
public class SuspendRegRecord extends TableRecord {
	/**
	 * Row id copied from the id column by loadDataFromSuspendReg, loadDataFromSuspendRegForMultiSn
	 * and searchSnForMultiSn; searchSn does not set it. updateData2 matches on this value, so it
	 * stays 0 until one of those loaders has run.
	 */
	int id = 0;
	/**
	 * Column values keyed by SuspendReg enum constants, holding an Integer or a String as read
	 * from the cursor or given to a setter. Getters turn them into text with toString, and a
	 * missing key makes each getter return its own default.
	 */
	private Hashtable ht = new Hashtable(); 
	
	DivisionGroupRecord dgr;
	/**
	 * Gives the display date format that every date conversion in this class formats to or parses
	 * from.
	 */
	DownloadInfoRecord dlInfo;
	
	/**
	 * Each instance gets its own DivisionGroupRecord and DownloadInfoRecord, so dlInfo is ready
	 * before any date method is called.
	 */
	public SuspendRegRecord(){
		
		if(dgr != null){
			dgr.clearDBConnection();
		}
		dgr = new DivisionGroupRecord();
		
		if(dlInfo != null){
			dlInfo.clearDBConnection();
		}
		dlInfo = new DownloadInfoRecord();
	
	}
	
	/**
	 * Sorted name arrays cached by getDivisionList and getGroupList. getDivisionId and getGroupId
	 * index into them, so those calls need indexes taken from the same arrays.
	 */
	String[] divisionLists,groupLists;
	
	/**
	 * Appends the message and stack frames to GuardWatchErrorLog.txt under NFCsencer.savePath,
	 * after NFCsencer.checkErrorLog runs. It then sets the "crash" flag in the default shared
	 * preferences and exits the process with status 1. If any step throws, the exception is
	 * printed and the process is not exited.
	 */
	@Override
	public void handleUncaughtException (Thread thread, Throwable e)
    {
            e.printStackTrace();
            
            
            
            try{
            	NFCsencer.checkErrorLog();
            	// The true argument opens the file in append mode, so each crash adds an entry
            	// after the earlier ones.
            	FileWriter writer = new FileWriter(NFCsencer.savePath+"/GuardWatchErrorLog.txt",true);
                BufferedWriter bw = new BufferedWriter(writer);
            	bw.write(NFCsencer.getDateTime() +"        "+e.getMessage());
            	
            	StackTraceElement[] exAry = e.getStackTrace();
            	
            	// A separator and a newline come before each frame, so the first line holds the
            	// timestamp and message and every frame gets a line of its own.
            	for(int i=0; i<exAry.length; i++){
            		bw.write("  ...  ");
            		bw.newLine();
            		bw.write(exAry[i]+"  ...  ");
            		
            	}
            
            	// Two trailing separator lines mark the end of this entry in the shared log.
            	bw.write("  ...  ");
        		bw.newLine();
        		
        		bw.write("  ...  ");
        		bw.newLine();
        		

        		bw.flush();
            	bw.close();
            	
            	SharedPreferences settings= PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
    			SharedPreferences.Editor editor = settings.edit();
    			
    			editor.putBoolean("crash",true);
    			// commit writes synchronously, so the flag is on disk before System.exit ends the
    			// process.
    			editor.commit();
            	
            	System.exit(1); // kill off the crashed app
            }catch(Exception ex){
            	ex.printStackTrace();
            }
    }
	
	/**
	 * Copies only the entries whose trimmed key names a SuspendReg column, as resolved by ByName;
	 * other keys are ignored. ht is not cleared first, so matching columns are overwritten and
	 * entries already present under other keys are kept.
	 */
	public void loadDataFromReg(Hashtable registrationRecord){
		Enumeration e = registrationRecord.keys();
		
		
		
		while(e.hasMoreElements()){
		

			Object registrationKey = e.nextElement();
			
			// A null from ByName means the key matches no SuspendReg column.
			if(DatabaseTableStringList.SuspendReg.ByName(registrationKey.toString().trim()) != null){
				ht.put(DatabaseTableStringList.SuspendReg.ByName(registrationKey.toString().trim()), registrationRecord.get(registrationKey));
			}
					
		
		}
		
		
		
		
	}
	
	/**
	 * Clears ht, then loads the first SuspendReg row whose rfid equals NFCsencer.RFID. When no row
	 * matches, it returns with ht empty and id unchanged.
	 */
	public void loadDataFromSuspendReg(){
		
		ht.clear();
		
		if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		}
		
		// The RFID is bound as a query argument, so it needs no quote escaping.
		Cursor c = NFCsencer.db.rawQuery(sqlString.select("*",DatabaseTableStringList.TableName.SuspendReg,DatabaseTableStringList.SuspendReg.rfid.toString()+" = ?"),new String[]{String.valueOf(NFCsencer.RFID)});
		
		c.moveToFirst();
		
		
		if(c.getCount() == 0){
			c.close();
			
			return;
		}
		
		for(int x=0;x<c.getColumnCount();x++){
			
			// Null columns are skipped, so their keys stay absent and the getters fall back to
			// their defaults.
			if(!c.isNull(x)){
				switch(c.getType(c.getColumnIndex(DatabaseTableStringList.SuspendReg.rfid.toString()))){
				case Cursor.FIELD_TYPE_INTEGER:
					// setData turns the column name into its enum constant and silently drops
					// names that have none.
					setData(c.getColumnName(x),c.getInt(x));
					
					break;
					
				case Cursor.FIELD_TYPE_STRING:
					setData(c.getColumnName(x),c.getString(x));
					
					
					break;
				}			
				
			}
		
		}
		
		// The loaded row must have a non-null id; if it does not, ht.get returns null and toString
		// throws.
		id = Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.id).toString());
		
		c.close();
		
		
	}
	
/**
 * Runs the same RFID query as loadDataFromSuspendReg but reads the match at position row, counting
 * from 0; for example, row 2 steps past two matches and reads the third. row must be less than the
 * number of matches.
 */
public void loadDataFromSuspendRegForMultiSn(int row){
		
		ht.clear();
		
		if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		}
		
		Cursor c = NFCsencer.db.rawQuery(sqlString.select("*",DatabaseTableStringList.TableName.SuspendReg,DatabaseTableStringList.SuspendReg.rfid.toString()+" = ?"),new String[]{String.valueOf(NFCsencer.RFID)});
		
		c.moveToFirst();
		
		// skip to the requested row
		for(int i=0;i<row;i++){
			c.moveToNext();
		}
			
		
		// The count is checked after the skip loop, so an empty result still returns before any
		// column is read.
		if(c.getCount() == 0){
			c.close();
			
			return;
		}
		
		for(int x=0;x<c.getColumnCount();x++){
			
			if(!c.isNull(x)){
				switch(c.getType(c.getColumnIndex(DatabaseTableStringList.SuspendReg.rfid.toString()))){
				case Cursor.FIELD_TYPE_INTEGER:
					setData(c.getColumnName(x),c.getInt(x));
					
					break;
					
				case Cursor.FIELD_TYPE_STRING:
					setData(c.getColumnName(x),c.getString(x));
					
					
					break;
				}			
				
			}
		
		}
		
		// Closing the cursor before parsing id is fine because the values are already in ht.
		c.close();
		
		id = Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.id).toString());
		
		
	}

	public void setsuspendRegId(int id) {
		ht.put(DatabaseTableStringList.SuspendReg.suspendRegId,id);
	}
	
	public void setBalance(String balance) {
		// Parsed to an Integer at once, so non-numeric text throws NumberFormatException here
		// rather than later in getRemainWhenPartrol.
		ht.put(DatabaseTableStringList.SuspendReg.balance,Integer.parseInt(balance));
	}
	
	public void setActiveSetting(int index) {
		ht.put(DatabaseTableStringList.SuspendReg.actSetting,index);
	}
	
	
	

	/**
	 * Inserts the whole map as a new SuspendReg row, so every key present in ht becomes a column
	 * value.
	 */
	public void insertData(){
		
		insertRecord(ht,DatabaseTableStringList.TableName.SuspendReg);
	
	}
	
	/**
	 * Enum valueOf needs an exact, case-sensitive constant name and throws
	 * IllegalArgumentException otherwise. The empty catch turns that into "ignore this column".
	 */
	public void setData(String key,String value){
		
		try{
		
			ht.put(DatabaseTableStringList.SuspendReg.valueOf(key),value);
		}catch(Exception e){
			
		}	
	}
	
	public void setData(String key,int value){
		
		try{
			ht.put(DatabaseTableStringList.SuspendReg.valueOf(key),value);
		}catch(Exception e){
			
		}
		
	}
	
	/**
	 * Loads the first row whose sn matches into a cleared ht. It returns false with ht empty when
	 * no row matches. Unlike the other loaders it leaves id untouched, so updateData2 after this
	 * call still uses the earlier id.
	 */
	public boolean searchSn(String sn){
		ht.clear();
		
		if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		}
		// Single quotes are doubled to escape them inside the SQL literal; for example, O'K
		// becomes 'O''K'.
		Cursor c = NFCsencer.db.rawQuery(sqlString.select("*",DatabaseTableStringList.TableName.SuspendReg,DatabaseTableStringList.SuspendReg.sn+" = '"+sn.replace("'", "''")+"'"),null);
		c.moveToFirst();
				
		if(c.getCount() == 0){
			c.close();
			return false;
		}
		
		for(int x=0;x<c.getColumnCount();x++){			
			if(!c.isNull(x)){
				switch(c.getType(c.getColumnIndex(DatabaseTableStringList.SuspendReg.sn.toString()))){
				case Cursor.FIELD_TYPE_INTEGER:
					setData(c.getColumnName(x),c.getInt(x));
					
					
					break;
					
				case Cursor.FIELD_TYPE_STRING:
					setData(c.getColumnName(x),c.getString(x));
					
					break;
				}			
				
			}
		
		}
		
		c.close();
		
		
		return true;
	}
	
	/**
	 * Same as searchSn, but it reads the match at position row (row 1 is the second match) and
	 * then sets id from it. Here the empty check runs before the skip, and row must be less than
	 * the number of matches.
	 */
	public boolean searchSnForMultiSn(String sn,int row){
		ht.clear();
		
		if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		}
		Cursor c = NFCsencer.db.rawQuery(sqlString.select("*",DatabaseTableStringList.TableName.SuspendReg,DatabaseTableStringList.SuspendReg.sn+" = '"+sn.replace("'", "''")+"'"),null);
		c.moveToFirst();
				
		if(c.getCount() == 0){
			c.close();
			return false;
		}
		
		for(int r=0;r<row;r++){
			c.moveToNext();
		}
		
		for(int x=0;x<c.getColumnCount();x++){			
			if(!c.isNull(x)){
				switch(c.getType(c.getColumnIndex(DatabaseTableStringList.SuspendReg.sn.toString()))){
				case Cursor.FIELD_TYPE_INTEGER:
					setData(c.getColumnName(x),c.getInt(x));
					
					
					break;
					
				case Cursor.FIELD_TYPE_STRING:
					setData(c.getColumnName(x),c.getString(x));
					
					break;
				}			
				
			}
		
		}
		
		c.close();
		
		id = Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.id).toString());
		return true;
	}
	
	/**
	 * Returns the sn values of rows in group dgId whose restartRecordDate is null, sorted by sn.
	 * It returns null, not an empty array, when there are none. dgId is an int, so concatenating
	 * it needs no quoting.
	 */
	public String[] getSnList(int dgId){
		
		if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		}
		Cursor s = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.SuspendReg.sn.toString(),DatabaseTableStringList.TableName.SuspendReg,DatabaseTableStringList.SuspendReg.dgId.toString()+"="+dgId+" and "+DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is null order by sn"),null);
		s.moveToFirst();	
		s.getCount();
		
		String[] snListAry;
		if( s.getCount() != 0){
			// The array is sized from getCount, so n never runs past its end while the cursor
			// walks to isAfterLast.
			snListAry = new String[s.getCount()];
			int n=0;
			
			while(!s.isAfterLast()){
				snListAry[n] = s.getString(0);
				s.moveToNext();
				n++;
			}
	
			s.close();
			
			return snListAry;
		}
		else{
			s.close();
			
			return null;
		}
	
	}
	
	/**
	 * Same filter as getSnList(int), narrowed to sn values that contain searchKeyword, compared
	 * case-insensitively. A blank or whitespace-only keyword takes the unfiltered branch. The
	 * keyword itself is not trimmed, so a leading space stays part of the pattern.
	 */
	public String[] getSnList(int dgId, String searchKeyword){
		
		if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		}
		
		Cursor s;
		
		// For keyword "ab", sn "AB12" gets rn 1, "XAB" gets rn 2, and "CD9" is excluded by the
		// inner WHERE.
		if(!searchKeyword.trim().isEmpty()){
			
			// prefix matches rank 1, substring matches rank 2
			s = NFCsencer.db.rawQuery("select * from (select *, case when lower(sn) like '"+searchKeyword.toLowerCase().replace("'", "''")+"%' then 1 " +
											" when lower(sn) like '%"+searchKeyword.toLowerCase().replace("'", "''")+"%' "+
											" then 2 end as rn "+
											" from SuspendReg " +
											" where lower(sn) like '"+searchKeyword.toLowerCase().replace("'", "''")+"%'" +
											" or lower(sn) like '%"+searchKeyword.toLowerCase().replace("'", "''")+"%')" +
											"as k where "+DatabaseTableStringList.SuspendReg.dgId.toString()+"="+dgId+" and "+DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is null"
								, null);
		}
		else{
			// Gives the same sn list as getSnList(int), but with every column selected.
			s = NFCsencer.db.rawQuery("select * from "+DatabaseTableStringList.TableName.SuspendReg.toString()+" where "+DatabaseTableStringList.SuspendReg.dgId.toString()+"="+dgId+" and "+DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is null order by sn"
					, null);
		}
		
		
		
		s.moveToFirst();
		
		s.getCount();
		String[] snListAry;
		if( s.getCount() != 0){
			snListAry = new String[s.getCount()];
			int n=0;
			
			while(!s.isAfterLast()){
				// sn is read by column name because the cursor carries all columns, and the
				// keyword branch also adds the rn column.
				snListAry[n] = s.getString(s.getColumnIndex(DatabaseTableStringList.SuspendReg.sn.toString()));
				
				s.moveToNext();
				n++;
			}
			
			s.close();
			
			return snListAry;
		}
		else{
			s.close();
			
			return null;
		}
		
	}
	
	/**
	 * Builds the sorted names of the top-level divisions that own rows whose restartRecordDate is
	 * null. It caches the result in divisionLists for getDivisionId and returns null when no such
	 * rows exist.
	 */
	public String[] getDivisionList(){
		
		if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		}
		Cursor s = NFCsencer.db.rawQuery(sqlString.select("*",DatabaseTableStringList.TableName.SuspendReg,DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is null",DatabaseTableStringList.SuspendReg.dgParentId.toString(),null),null);
		
		s.moveToFirst();	
		s.getCount();
		
		String[] divisionListTmp;
		if( s.getCount() != 0){
			divisionListTmp = new String[s.getCount()];
			int n=0;
			Cursor s2 = null;
			
			while(!s.isAfterLast()){
				// a negative parent id means the record sits directly under a division
				String id = 
						((Integer.parseInt(s.getString(s.getColumnIndex(DatabaseTableStringList.SuspendReg.dgParentId.toString())))<0)?
								s.getString(s.getColumnIndex(DatabaseTableStringList.SuspendReg.dgId.toString())):
								s.getString(s.getColumnIndex(DatabaseTableStringList.SuspendReg.dgParentId.toString())));									
								
				// A second query per row checks that the id names a DivisionAndGroup item with
				// parentId below zero, which is the level this list treats as a division.
				s2 = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
																			DatabaseTableStringList.TableName.DivisionAndGroup,DatabaseTableStringList.DivisionAndGroup.id.toString()+" = "+id+" and "+DatabaseTableStringList.DivisionAndGroup.parentId.toString()+"<0",null,DatabaseTableStringList.DivisionAndGroup.itemName.toString()+" COLLATE NOCASE"),null); 
				
				s2.moveToFirst();

				// Rows with no matching item are skipped, so n can end up smaller than the row
				// count.
				if(s2.getCount() > 0){
					divisionListTmp[n] = s2.getString(s2.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.itemName.toString()));

					n++;
				}
				
				s.moveToNext();
			}

			// Copying to an array of exactly n entries keeps unused null slots out of Arrays.sort,
			// which throws on null Strings.
			String[] tmp = new String[n];
			
			for(int i=0; i<tmp.length; i++){
				tmp[i] = divisionListTmp[i];
			}
			
			// The sort uses natural String order, which is case-sensitive.
			Arrays.sort(tmp);
			
			divisionLists = tmp;
	
			s.close();
			s2.close();
			
			return tmp;
		}
		else{
			s.close();
			
			return null;
		}
		
	}
	
	/**
	 * Collects the group names for rows whose restartRecordDate is null and whose dgParentId or
	 * dgId equals divisionId. A row attached directly to the division adds the localized
	 * maintainNil label. The sorted result is cached in groupLists, where getGroupId looks for
	 * that label.
	 */
	public String[] getGroupList(int divisionId){

	
		if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		}
		
		Cursor s = NFCsencer.db.rawQuery(sqlString.select("*",DatabaseTableStringList.TableName.SuspendReg,
				DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is null and ("+DatabaseTableStringList.SuspendReg.dgParentId.toString()+" = "+divisionId+
				 " or "+
				DatabaseTableStringList.SuspendReg.dgId.toString()+" = "+divisionId+")",DatabaseTableStringList.SuspendReg.dgId.toString(),null)
				,null);
		
		s.moveToFirst();
		s.getCount();
		String[] groupListAry;
	
		if( s.getCount() != 0){
			String[] divisionListTmp = new String[s.getCount()];
			int n=0;
			Cursor s2 = null;
			
			while(!s.isAfterLast()){
				
				// The DivisionAndGroup id must have parentId above zero to count as a group.
				s2 = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
																DatabaseTableStringList.TableName.DivisionAndGroup,
																DatabaseTableStringList.DivisionAndGroup.id.toString()+" = "+
																s.getString(s.getColumnIndex(DatabaseTableStringList.SuspendReg.dgId.toString()))+
																" and "+DatabaseTableStringList.DivisionAndGroup.parentId.toString()+">0",null,DatabaseTableStringList.DivisionAndGroup.itemName.toString()+" COLLATE NOCASE")
																,null);
				s2.moveToFirst();
				
				if(s2.getCount() > 0){

					divisionListTmp[n] = s2.getString(s2.getColumnIndex(DatabaseTableStringList.DivisionAndGroup.itemName.toString()));
					n++;
				}
				else{
					
					// Example: a row with dgParentId -1 and dgId 5 has no group item with id 5, so
					// it contributes the maintainNil label.
					if(Integer.parseInt(s.getString(s.getColumnIndex(DatabaseTableStringList.SuspendReg.dgParentId.toString()))) < 0){

						divisionListTmp[n] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value);
						n++;
					}
					
				}
				
				s.moveToNext();
			}
			
			// Trimmed to n for the same reason as in getDivisionList: null slots would make
			// Arrays.sort throw.
			groupListAry = new String[n];
			
			for(int i=0; i<groupListAry.length; i++){
				groupListAry[i] = divisionListTmp[i];
			}
			
			Arrays.sort(groupListAry);
			
			groupLists = groupListAry;
	
			s.close();
			s2.close();
			
			
			return groupListAry;
		}
		else{
			s.close();
			
			return null;
		}
	}
	
	/**
	 * Returns "" when no rfid has been loaded or set.
	 */
	public String getRfid(){
		if(ht.containsKey(DatabaseTableStringList.SuspendReg.rfid)){
			return ht.get(DatabaseTableStringList.SuspendReg.rfid).toString();
		}
		else{
			return "";
		}
		
	}
	
	/**
	 * Resolves the division name from the DivisionAndGroup table. When dgParentId is positive, the
	 * parent is the division. Otherwise the record itself sits under the division, and the lookup
	 * uses both parentId and dgId. It returns "" when dgParentId is absent or no item matches.
	 */
	public String getDivision(){
Cursor c = null;	
		
		if(ht.containsKey(DatabaseTableStringList.SuspendReg.dgParentId)){
			if(Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.dgParentId).toString()) > 0){
				
				if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
					NFCsencer.db = NFCsencer.DH.getReadableDatabase();
				}
				
				
				c = NFCsencer.db.rawQuery(sqlString.select("*",DatabaseTableStringList.TableName.DivisionAndGroup,DatabaseTableStringList.DivisionAndGroup.id.toString()+" = "+ht.get(DatabaseTableStringList.SuspendReg.dgParentId).toString()),null);
				
			}
			else{
				
				if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
					NFCsencer.db = NFCsencer.DH.getReadableDatabase();
				}
				
				c = NFCsencer.db.rawQuery(sqlString.select("*",DatabaseTableStringList.TableName.DivisionAndGroup,DatabaseTableStringList.DivisionAndGroup.parentId.toString()+" = "+ht.get(DatabaseTableStringList.SuspendReg.dgParentId).toString()+" and "+DatabaseTableStringList.DivisionAndGroup.id.toString()) +" = "+ht.get(DatabaseTableStringList.SuspendReg.dgId).toString(),null);
				
			}
	
			c.moveToFirst();	
			
			if( c.getCount() != 0){
				// Reads itemName by its literal column name from the DivisionAndGroup row.
				String division = c.getString(c.getColumnIndex("itemName"));
				
				c.close();
				
				return division;
			}
			else{
				
				c.close();
				
				return "";
			}
		}
		else{
			return "";
		}
		
	}

	/**
	 * Returns the group item's name when dgParentId is positive. When dgId is absent or the record
	 * hangs directly off a division, it returns the localized maintainNil label. dgParentId must
	 * be present whenever dgId is, because it is parsed without a containsKey check.
	 */
	public String getGroup(){
		
		
		Cursor c = null;		

		
		if(ht.containsKey(DatabaseTableStringList.SuspendReg.dgId)){
			
			if(Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.dgParentId).toString()) > 0){
				
				if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
					NFCsencer.db = NFCsencer.DH.getReadableDatabase();
				}
				
				
				c = NFCsencer.db.rawQuery(sqlString.select("*",DatabaseTableStringList.TableName.DivisionAndGroup,DatabaseTableStringList.DivisionAndGroup.id.toString()+" = "+ht.get(DatabaseTableStringList.SuspendReg.dgId).toString()),null);
				c.moveToFirst();
				
				String group = c.getString(c.getColumnIndex("itemName"));
				
				c.close();
				
				return group;
				
			}
			else{
				return LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value);
			}
		}
		else{
			return LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value);
		}
		
	}
	
	public String getSn(){
		if(ht.containsKey(DatabaseTableStringList.SuspendReg.sn)){
			return ht.get(DatabaseTableStringList.SuspendReg.sn).toString();
		}
		else{
			return "";
		}
		
	}
	
	/**
	 * The "0" default keeps Integer.parseInt in getRemainWhenPartrol working on a record with no
	 * balance.
	 */
	public String getBalance() {
		if(ht.containsKey(DatabaseTableStringList.SuspendReg.balance)){
			return ht.get(DatabaseTableStringList.SuspendReg.balance).toString();
		}
		else{
			return "0";
		}
	}
	
	public String getApp(){
		if(ht.containsKey(DatabaseTableStringList.SuspendReg.app)){
			return (String) ht.get(DatabaseTableStringList.SuspendReg.app);
		}
		else{
			return "";
		}
	}
	
	public String getEquipNo(){
		if(ht.containsKey(DatabaseTableStringList.SuspendReg.equipNo)){
			return (String) ht.get(DatabaseTableStringList.SuspendReg.equipNo);
		}
		else{
			return "";
		}
	}
	
	public String getGreaseNo(){
		if(ht.containsKey(DatabaseTableStringList.SuspendReg.greaseNo)){
			return (String) ht.get(DatabaseTableStringList.SuspendReg.greaseNo);
		}
		else{
			return "";
		}
	}
	
	/**
	 * The stored integer index is mapped through LubricatorTypeIndex.ById, and that entry's Name
	 * is returned.
	 */
	public String getLubricatorType(){
		if(ht.containsKey(DatabaseTableStringList.SuspendReg.lubricatorType)){
			return DatabaseTableStringList.LubricatorTypeIndex.ById(Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.lubricatorType).toString())).Name;
			
		}
		else{
			return "";
		}
	}
	
	public String getLubricatorTypeName(){
		if(ht.containsKey(DatabaseTableStringList.SuspendReg.lubricatorTypeName)){
			return (String) ht.get(DatabaseTableStringList.SuspendReg.lubricatorTypeName);
			
		}
		else{
			return "";
		}
	}
	
	public String getLubricatorVolume(){
		if(ht.containsKey(DatabaseTableStringList.SuspendReg.lubricatorVolume)){
			return ht.get(DatabaseTableStringList.SuspendReg.lubricatorVolume).toString();
			
		}
		else{
			return "";
		}
	}
	
	/**
	 * When actSetting is absent, 999 is returned; in getRemainWhenPartrol that makes the divisor
	 * (999+1)*30 = 30000 days.
	 */
	public int getActiveSetting() {
		if(ht.containsKey(DatabaseTableStringList.SuspendReg.actSetting)){
			return Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.actSetting).toString());
		}
		else{
			return 999;
		}
	}
	
	public void setLubricatorType(int index){
		ht.put(DatabaseTableStringList.SuspendReg.lubricatorType, index);
	}


	public void setLubricatorTypeName(String typeName) {
		
		ht.put(DatabaseTableStringList.SuspendReg.lubricatorTypeName, typeName);
	}
	
	public String getInstallRegion(){
		if(ht.containsKey(DatabaseTableStringList.SuspendReg.installRegion)){
			return (String) ht.get(DatabaseTableStringList.SuspendReg.installRegion);
		}
		else{
			return "";
		}
	}
	
	public void setRfid(String rfid){
		ht.put(DatabaseTableStringList.SuspendReg.rfid,rfid);
	}
	
	/**
	 * The final put stores lubricantNo under the greaseNo key, which both getLubricantNo and
	 * getGreaseNo read.
	 */
	public void setLubricantNo(String lubricantNo){
		
		if (lubricantNo.trim().isEmpty()) {
			ht.put(DatabaseTableStringList.SuspendReg.greaseNo, "null");
		} else {
			ht.put(DatabaseTableStringList.SuspendReg.greaseNo, lubricantNo);
		}
		
		ht.put(DatabaseTableStringList.SuspendReg.greaseNo, lubricantNo);
		
	}
	
public String getLubricantNo() {
		
		
		if(ht.containsKey(DatabaseTableStringList.SuspendReg.greaseNo)){
			String s = ht.get(DatabaseTableStringList.SuspendReg.greaseNo).toString();
			return s;
		}
		else{
			return "";
		}
	}
	
	public void setSuspendAndRestartType(int typeId) {
		ht.put(DatabaseTableStringList.SuspendReg.suspendAndRestartType, typeId);
	}
	
	/**
	 * Records the current operator taken from NFCsencer.opLiveAccount.
	 */
	public void setOpName() {
		ht.put(DatabaseTableStringList.SuspendReg.opName, NFCsencer.opLiveAccount);
	}
	
	/**
	 * One Calendar value feeds both formats, so the stored and returned strings describe the same
	 * moment. Once restartRecordDate is non-null and written back, the "is null" filters used by
	 * the list and count queries leave this row out.
	 */
	public String setRestartRecordDate() {
		
		Calendar c = Calendar.getInstance();
		
		SimpleDateFormat sdf = new SimpleDateFormat(dlInfo.getDateFormat());
		String formattedDate = sdf.format(c.getTime());
		
		// stored in database format, returned in display format
		sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		ht.put(DatabaseTableStringList.SuspendReg.restartRecordDate, sdf.format(c.getTime()));
		
		return formattedDate;
	
	}
	
	
	/**
	 * When NFCsencer.isRestarted is false, the row is matched by sn, using previousSn when it is
	 * set so that a changed sn still finds the old row. Example: load sn "A1", call setPreviousSn,
	 * then setSn("B2"); the WHERE clause is sn = 'A1', and that row gets sn B2. When isRestarted
	 * is true, the row is matched by rfid.
	 */
	public void updateData() {
		
		if(!NFCsencer.isRestarted)
			updateRecord(ht,DatabaseTableStringList.TableName.SuspendReg,DatabaseTableStringList.SuspendReg.sn.toString()+" = '"+((ht.get(DatabaseTableStringList.SuspendReg.previousSn) == null)?ht.get(DatabaseTableStringList.SuspendReg.sn):ht.get(DatabaseTableStringList.SuspendReg.previousSn))+"'");
		else
			updateRecord(ht,DatabaseTableStringList.TableName.SuspendReg,DatabaseTableStringList.SuspendReg.rfid.toString()+" = '"+ht.get(DatabaseTableStringList.SuspendReg.rfid)+"'");
	}
	
/**
 * Both branches match on the id field, so a loader that sets id must run first; otherwise the
 * WHERE clause is id = 0.
 */
public void updateData2() {
		if (!NFCsencer.isRestarted) {
			updateRecord(ht,DatabaseTableStringList.TableName.SuspendReg,
					DatabaseTableStringList.SuspendReg.id.toString() + " = " + id);
		} else {
			updateRecord(ht,DatabaseTableStringList.TableName.SuspendReg,
					DatabaseTableStringList.SuspendReg.id.toString() + " = " + id);
		}
	}
	
	/**
	 * Only the first call records a value, so it must run before setSn to keep the old sn that
	 * updateData matches on.
	 */
	public void setPreviousSn(){
		if(!ht.containsKey(DatabaseTableStringList.SuspendReg.previousSn)){
			ht.put(DatabaseTableStringList.SuspendReg.previousSn,ht.get(DatabaseTableStringList.SuspendReg.sn));
		}
	}
	
	public void setPreviousRfid(){
		if(!ht.containsKey(DatabaseTableStringList.SuspendReg.previousRfid)){
			// An absent rfid is recorded as "" so the key is always present after this call.
			ht.put(DatabaseTableStringList.SuspendReg.previousRfid,(ht.get(DatabaseTableStringList.SuspendReg.rfid) == null)?"":ht.get(DatabaseTableStringList.SuspendReg.rfid));
		}
	}
	
	public void setSn(String sn) {
		ht.put(DatabaseTableStringList.SuspendReg.sn, sn);
	}
	
	/**
	 * Returns 0 when suspendRegId is absent.
	 */
	public int getSuspendRegId(){
		if(ht.containsKey(DatabaseTableStringList.SuspendReg.suspendRegId)){
			return Integer.parseInt(ht.get(DatabaseTableStringList.SuspendReg.suspendRegId).toString());
		}
		else{
			return 0;
		}
	}
	
	/**
	 * Worked example: volume 120 with actSetting 3 gives 120/((3+1)*30) = 1 unit per day. With
	 * balance 100, 40 days leave 60, while 120 days give -20, which is clamped to 0. Non-numeric
	 * volume, including the stored text "null", counts as 0, so the result is just the balance.
	 */
	public float getRemainWhenPartrol(){

		// balance minus the estimated consumption since the last renewal
		float volume = 0;
		try{
			volume = Float.parseFloat(getLubricatorVolume());
		}catch(NumberFormatException e){
			volume = 0;
		}
		float value = Integer.parseInt(getBalance()) - (getPassedDate()*(volume/((getActiveSetting()+1)*30)));
		
		if(value<0){
			return 0;
		}
		else{
			return value;
		}
	}
	
	/**
	 * Both dates are parsed with the dlInfo format; getRenewDate has already formatted the renew
	 * date that way, so the round trip matches. Integer division drops partial days, so dates ten
	 * and a half days apart give 10. If either parse fails, the exception is only printed, and the
	 * following getTime call throws on the null date.
	 */
	public Long getPassedDate(){
		
		SimpleDateFormat dateFormatParser = new SimpleDateFormat(dlInfo.getDateFormat());	
		
		Date d1 = null,day2 = null;
		try {
			
			d1 = dateFormatParser.parse(getRenewDate());
			day2 = dateFormatParser.parse(getDateTodayWithoutSave());
			
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		Long day1Millisecond = Long.valueOf(d1.getTime());
		Long day2Millisecond = Long.valueOf(day2.getTime());
		
		
		
		// The operands are Long, so the subtraction cannot overflow; the divisor 86,400,000 still
		// fits in an int.
		return (day2Millisecond-day1Millisecond)/(1000*60*60*24);

	}
	
	/**
	 * Uses renewDate when present and falls back to regDate. It parses the stored "yyyy-MM-dd
	 * HH:mm:ss" text and reformats it in the display format. If neither key is present, toString
	 * throws; if parsing fails, the current time is formatted instead.
	 */
	public String getRenewDate() {

		SimpleDateFormat dateFormatParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");	
		Calendar c = Calendar.getInstance();
		
		try {
			if (ht.containsKey(DatabaseTableStringList.SuspendReg.renewDate)) {
				c.setTime(dateFormatParser.parse(ht.get(
						DatabaseTableStringList.SuspendReg.renewDate)
						.toString()));
			} else {
				c.setTime(dateFormatParser.parse(ht.get(
						DatabaseTableStringList.SuspendReg.regDate)
						.toString()));
			}
			
		} catch (ParseException e) {
			e.printStackTrace();
		}

		
		dateFormatParser = new SimpleDateFormat(dlInfo.getDateFormat());
		return dateFormatParser.format(c.getTime());
	}
	
/**
 * Gives the current time in the display format without touching ht, unlike setRestartRecordDate.
 */
public String getDateTodayWithoutSave() {
		
		Calendar c = Calendar.getInstance();

	
		SimpleDateFormat sdf = new SimpleDateFormat(dlInfo.getDateFormat());
		return sdf.format(c.getTime());
	}
	
	/**
	 * Counts rows with suspendRegId not equal to -1, a null restartRecordDate and downloadState
	 * other than 7.
	 */
	public int getDlSuspendCount(){
		
		if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		}
		
		if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		}
		Cursor s = NFCsencer.db.rawQuery(sqlString.select("*",DatabaseTableStringList.TableName.SuspendReg,DatabaseTableStringList.SuspendReg.suspendRegId.toString()+" != -1 and "+DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is null and downloadState != 7"),null);
		
		s.moveToFirst();	
		
		int dlSuspendCount = s.getCount();
		
		s.close();
		
		return dlSuspendCount;
	}
	
/**
 * Counts the rows with suspendRegId not equal to -1 that are excluded by getDlSuspendCount. For
 * rows with a non-null downloadState, the two counts add up to getAllDownloadCount.
 */
public int getDlSuspendFinishCount(){
		
		if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		}
		Cursor s = NFCsencer.db.rawQuery(sqlString.select("*",DatabaseTableStringList.TableName.SuspendReg,DatabaseTableStringList.SuspendReg.suspendRegId.toString()+" != -1 and ("+DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is not null or downloadState = 7)"),null);
		
		s.moveToFirst();	
		
		int dlSuspendCount = s.getCount();
		
		s.close();
		
		return dlSuspendCount;
	}

	/**
	 * Uses the same filter as getAllDownloadCount.
	 */
	public int getAllDlSuspendCount(){
		
		if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		}
		Cursor s = NFCsencer.db.rawQuery("select * from SuspendReg where suspendRegId != -1",null);
		
		s.moveToFirst();	
		
		int dlAllSuspendCount = s.getCount();
		
		s.close();
		
		return dlAllSuspendCount;
	}
	
	/**
	 * Counts every row in SuspendReg, with no filter.
	 */
	public int getPatrolledDlSuspendCount(){
		
		if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		}
		Cursor s = NFCsencer.db.rawQuery("select * from SuspendReg ",null);
		
		s.moveToFirst();	
		
		int dlAllSuspendCount = s.getCount();
		
		s.close();
		
		return dlAllSuspendCount;
	}
	
	/**
	 * Like getDlSuspendCount, but without the suspendRegId condition.
	 */
	public int getAllSuspendCount(){
		
		if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		}
		Cursor s = NFCsencer.db.rawQuery(sqlString.select("*",DatabaseTableStringList.TableName.SuspendReg,DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is null and downloadState != 7 "),null);
		
		s.moveToFirst();	
		
		int allSuspendCount = s.getCount();
		
		s.close();
		
		return allSuspendCount;
	}
	
	/**
	 * Returns true when at least one row has this rfid, a null restartRecordDate and downloadState
	 * other than 7. getCount alone runs the query, so no moveToFirst is needed.
	 */
	public boolean searchUnRestartRfid(String rfid){
		if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		}
	Cursor c = NFCsencer.db.rawQuery(sqlString.select("*",DatabaseTableStringList.TableName.SuspendReg,DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is  null and "+DatabaseTableStringList.SuspendReg.rfid.toString()+" = '"+String.valueOf(rfid).replace("'", "''")+"' and downloadState != 7 "),null);
		
		if(c.getCount() != 0){
			c.close();
			return true;
		}
		else{
			c.close();
			return false;
		}
	}
	
	/**
	 * Returns true for any row with this rfid, whatever its restart or download state.
	 */
	public boolean checkDlSuspendRfid(String rfid){
		if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		}
	Cursor c = NFCsencer.db.rawQuery(sqlString.select("*",DatabaseTableStringList.TableName.SuspendReg,DatabaseTableStringList.SuspendReg.rfid.toString()+" = '"+String.valueOf(rfid).replace("'", "''")+"' "),null);
		
		if(c.getCount() != 0){
			c.close();
			return true;
		}
		else{
			c.close();
			return false;
		}
	}
	
	/**
	 * Returns true only for a row with this rfid whose restartRecordDate has been set.
	 */
	public boolean searchRestartedRfid(String rfid){
		if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		}
	Cursor c = NFCsencer.db.rawQuery(sqlString.select("*",DatabaseTableStringList.TableName.SuspendReg,DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is not null and "+DatabaseTableStringList.SuspendReg.rfid.toString()+" = '"+String.valueOf(rfid).replace("'", "''")+"'"),null);
		
		if(c.getCount() != 0){
			c.close();
			return true;
		}
		else{
			c.close();
			return false;
		}
	}
	
	/**
	 * Returns null, not "", when no remark is present, unlike the other text getters.
	 */
	public String getRemark() {
		if(ht.containsKey(DatabaseTableStringList.SuspendReg.restartRemark)){
			return ht.get(DatabaseTableStringList.SuspendReg.restartRemark).toString();
		}
		else{
			return null;
		}
	}

	/**
	 * Converts the stored restartRecordDate to the display format. The key must be present, or
	 * toString throws.
	 */
	public String getRestartRecordDate() {

		SimpleDateFormat dateFormatParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");	
		Calendar c = Calendar.getInstance();
		
		try {
			c.setTime(dateFormatParser.parse(ht.get(DatabaseTableStringList.SuspendReg.restartRecordDate).toString()));
			
		} catch (ParseException e) {
			e.printStackTrace();
		}

		
		dateFormatParser = new SimpleDateFormat(dlInfo.getDateFormat());
		return dateFormatParser.format(c.getTime());
	}
	
	public void setRemark(String remark) {
		ht.put(DatabaseTableStringList.SuspendReg.restartRemark, remark);
	}
	
	/**
	 * Removes every SuspendReg row with this rfid. Unlike the queries, it does not reopen
	 * NFCsencer.db first, so the shared handle must already be open.
	 */
	public void deleteRecord(String rfid){
		NFCsencer.db.execSQL(sqlString.delete(DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.Registration.rfid+" = '"+String.valueOf(rfid).replace("'", "''")+"'"));
	}
	
	public void setDownloadState() {
		
		// Sets downloadState to the RestartReg value; the next updateData or updateData2 writes
		// it.
		ht.put(DatabaseTableStringList.SuspendReg.downloadState, DatabaseTableStringList.DownloadState.RestartReg.Value);
	}
	
	/**
	 * Returns the live map, so a caller's changes affect this record and the next insert or
	 * update.
	 */
	public Hashtable getHashtable(){
		return ht;
	}
	
	/**
	 * Same conversion as getRestartRecordDate, applied to etrDate.
	 */
	public String getEtrDate() {

		SimpleDateFormat dateFormatParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");	
		Calendar c = Calendar.getInstance();
		
		try {
			c.setTime(dateFormatParser.parse(ht.get(DatabaseTableStringList.SuspendReg.etrDate).toString()));
			
		} catch (ParseException e) {
			e.printStackTrace();
		}

		
		dateFormatParser = new SimpleDateFormat(dlInfo.getDateFormat());
		return dateFormatParser.format(c.getTime());
	}
	
	/**
	 * Returns false only when both SuspendReg and SuspendRecord have rows; an empty table on
	 * either side gives true.
	 */
	public boolean checkEmpty(){
		
		
		if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		}
		
		Cursor c = NFCsencer.db.rawQuery(sqlString.select("*",DatabaseTableStringList.TableName.SuspendReg,""),null);
		
		c.moveToFirst();
		
		if(c.getCount() != 0){
			c.close();
			
			
			if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
				NFCsencer.db = NFCsencer.DH.getReadableDatabase();
			}
			
			c = NFCsencer.db.rawQuery(sqlString.select("*",DatabaseTableStringList.TableName.SuspendRecord,""),null);
			
			c.moveToFirst();
			
			if(c.getCount() != 0){
				c.close();
				return false;
			}
		}
		
		c.close();
		
		
		return true;
	}
	
	
	/**
	 * Returns true when getDlSuspendCount finds at least one row.
	 */
	public boolean getDownloadCount() {
		
		if(getDlSuspendCount() == 0){
			return false;
		}
		else{
			return true;
		}
	}
	
	public int getAllDownloadCount() {
		
		if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		}
		Cursor s = NFCsencer.db.rawQuery(sqlString.select("*",DatabaseTableStringList.TableName.SuspendReg,DatabaseTableStringList.SuspendReg.suspendRegId.toString()+" != -1 "),null);
		
		s.moveToFirst();	
		
		int dlSuspendCount = s.getCount();
		
		s.close();
		
		return dlSuspendCount;
	}
	
	/**
	 * divisionId and groupId are inserted without quotes, so they must be numeric strings;
	 * installRegion is quote-escaped.
	 */
	public int getAllDownloadCountSingleInstallRegion(String divisionId, String groupId, String installRegion){
		
		if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		}
		Cursor s = NFCsencer.db.rawQuery(sqlString.select("*",DatabaseTableStringList.TableName.SuspendReg,DatabaseTableStringList.SuspendReg.dgParentId.toString()+"="+divisionId+" and "+DatabaseTableStringList.SuspendReg.dgId.toString()+"="+groupId+" and "+DatabaseTableStringList.SuspendReg.installRegion.toString()+"='"+String.valueOf(installRegion).replace("'", "''")+"'"),null);
		
		s.moveToFirst();	
		
		int allDownloadCount = s.getCount();
		
		s.close();
		
		return allDownloadCount;
	}
	
	/**
	 * For one region, counts rows with suspendRegId not equal to -1 and a null restartRecordDate.
	 */
	public int getUnderPatrollCountSingleInstallRegion(String divisionId, String groupId, String installRegion){
		
		if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		}
		Cursor s = NFCsencer.db.rawQuery(sqlString.select("*",DatabaseTableStringList.TableName.SuspendReg,
																DatabaseTableStringList.SuspendReg.dgParentId.toString()+"="+divisionId+" and "+
																DatabaseTableStringList.SuspendReg.dgId.toString()+"="+groupId+" and "+
																DatabaseTableStringList.SuspendReg.installRegion.toString()+"='"+String.valueOf(installRegion).replace("'", "''")+"' and "+
																DatabaseTableStringList.SuspendReg.suspendRegId.toString()+" != -1 and "+
																DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is null"),null);
		
		s.moveToFirst();	
		
		int unDerPatrolledCount = s.getCount();
		
		s.close();
		
		return unDerPatrolledCount;
	}
	
	/**
	 * For one region, counts rows with suspendRegId not equal to -1 and a set restartRecordDate,
	 * plus every row with suspendRegId = -1. For rows with a non-null suspendRegId, this and
	 * getUnderPatrollCountSingleInstallRegion together cover the region's rows.
	 */
	public int getPatrolledCountSingleInstallRegion(String divisionId, String groupId, String installRegion){
		
		if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		}
		Cursor s = NFCsencer.db.rawQuery(sqlString.select("*",DatabaseTableStringList.TableName.SuspendReg,
																DatabaseTableStringList.SuspendReg.dgParentId.toString()+"="+divisionId+" and "+
																DatabaseTableStringList.SuspendReg.dgId.toString()+"="+groupId+" and "+
																DatabaseTableStringList.SuspendReg.installRegion.toString()+"='"+String.valueOf(installRegion).replace("'", "''")+"' and ("+
																"("+DatabaseTableStringList.SuspendReg.suspendRegId.toString()+" != -1 and "+
																DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is not null)or "+
																DatabaseTableStringList.SuspendReg.suspendRegId.toString()+" = -1)"),null);
																
		s.moveToFirst();	
		
		int unDerPatrolledCount = s.getCount();												
		
		s.close();
		
		return unDerPatrolledCount;
	}
	
	/**
	 * Returns true only when more than one row shares this sn; a single match gives false.
	 */
	public boolean checkSn(String sn){
		

		if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		}
		Cursor s = NFCsencer.db.rawQuery(sqlString.select("*",DatabaseTableStringList.TableName.SuspendReg,DatabaseTableStringList.SuspendReg.sn+" = '"+sn.replace("'", "''")+"'"),null);
		
		s.moveToFirst();	
		
		if(s.getCount()>1){
			s.close();
			return true;
		}
		else{
			s.close();
			return false;
		}
		
		
	}
	
	/**
	 * Blank input stores the text "null". Anything else must parse as an int, so "1.5" throws
	 * NumberFormatException.
	 */
	public void setLubricatorVolume(String volume){
			
			if (volume.trim().isEmpty()) {
				ht.put(DatabaseTableStringList.SuspendReg.lubricatorVolume, "null");
			} else {
				ht.put(DatabaseTableStringList.SuspendReg.lubricatorVolume, Integer.parseInt(volume));
			}
		
	}

	/**
	 * Loads the first row with this sn, marks it with the DiscardSuspendRegMission download state,
	 * and writes the whole map back to every row with that sn. When no row matches, it returns
	 * without updating, leaving ht empty.
	 */
	public void dropMission(String sn) {
		ht.clear();
		
		if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		}
		
		Cursor c = NFCsencer.db.rawQuery(sqlString.select("*",DatabaseTableStringList.TableName.SuspendReg,DatabaseTableStringList.SuspendReg.sn+" = '"+sn.replace("'", "''")+"'"),null);
		
		c.moveToFirst();
		
		if(c.getCount() == 0){
			c.close();
			return;
		}
		
		for(int x=0;x<c.getColumnCount();x++){
			
			if(!c.isNull(x)){
				switch(c.getType(c.getColumnIndex(DatabaseTableStringList.SuspendReg.sn.toString()))){
				case Cursor.FIELD_TYPE_INTEGER:
					setData(c.getColumnName(x),c.getInt(x));
					
					break;
					
				case Cursor.FIELD_TYPE_STRING:
					setData(c.getColumnName(x),c.getString(x));
					
					
					break;
				}			
				
			}
		
		}
		
		c.close();
		
		ht.put(DatabaseTableStringList.SuspendReg.downloadState,DatabaseTableStringList.DownloadState.DiscardSuspendRegMission.Value);
		
		
		updateRecord(ht,DatabaseTableStringList.TableName.SuspendReg,DatabaseTableStringList.SuspendReg.sn.toString()+" = '"+sn.replace("'", "''")+"'");
	
	}
	
	/**
	 * Looks up the top-level item named divisionLists[index], so getDivisionList must have run
	 * first. An id of 1 comes back as -99; any other id is returned unchanged.
	 */
	public int getDivisionId(int index){
		if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		}
		
		Cursor c = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.DivisionAndGroup.id.toString(), 
														DatabaseTableStringList.TableName.DivisionAndGroup,
														DatabaseTableStringList.DivisionAndGroup.itemName.toString()+" = '"+divisionLists[index]+"' and "+DatabaseTableStringList.DivisionAndGroup.parentId.toString()+" < 0" )
														,null);
		
		c.moveToFirst();
		
		int r = c.getInt(0)==1?-99:c.getInt(0);

		c.close();
		
		return r;
	
	}
	
	/**
	 * When the chosen group entry is the maintainNil label, the division's own id is returned,
	 * without the 1 to -99 mapping. Otherwise the group is looked up by name under the parent id
	 * from getDivisionId(indexD). Both cached lists must come from earlier getDivisionList and
	 * getGroupList calls.
	 */
	public int getGroupId(int indexG, int indexD){
		
		if(groupLists[indexG].equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value))){
			if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
				NFCsencer.db = NFCsencer.DH.getReadableDatabase();
			}
			
			Cursor c = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.DivisionAndGroup.id.toString(), 
					DatabaseTableStringList.TableName.DivisionAndGroup,
					DatabaseTableStringList.DivisionAndGroup.itemName.toString()+" = '"+divisionLists[indexD]+"' and "+DatabaseTableStringList.DivisionAndGroup.parentId.toString()+" < 0" )
					,null);
			
			c.moveToFirst();
			
			int r = c.getInt(0);
			
			c.close();
			
			return r;
		}
		else{
			if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
				NFCsencer.db = NFCsencer.DH.getReadableDatabase();
			}
			
			Cursor c = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.DivisionAndGroup.id.toString(), 
					DatabaseTableStringList.TableName.DivisionAndGroup,
					DatabaseTableStringList.DivisionAndGroup.itemName.toString()+" = '"+groupLists[indexG]+"' and "+DatabaseTableStringList.DivisionAndGroup.parentId.toString()+" = "+ getDivisionId(indexD) )
					,null);
			
			c.moveToFirst();
			
			int r = c.getInt(0);
			
			c.close();
			
			return r;
		}
		
		
	}
	
	/**
	 * Returns {division name, group name, sn} for the row whose rfid equals NFCsencer.RFID. When
	 * dgParentId is negative, dgId is the division and the group slot holds the maintainNil label.
	 * A matching row must exist.
	 */
	public String[] searchRFID(){
		
		if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
			NFCsencer.db = NFCsencer.DH.getReadableDatabase();
		}
		
		Cursor c = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.SuspendReg.rfid.toString()+" = ?"), new String[]{String.valueOf(NFCsencer.RFID)});
		
		c.moveToFirst();
		
		String[] ss1 = new String[3];
		String[] ss2 = new String[3];
		ss1[0] = c.getString(c.getColumnIndex(DatabaseTableStringList.SuspendReg.dgParentId.toString()));
		ss1[1] = c.getString(c.getColumnIndex(DatabaseTableStringList.SuspendReg.dgId.toString()));
		ss1[2] = c.getString(c.getColumnIndex(DatabaseTableStringList.SuspendReg.sn.toString()));
		

				
		if(Integer.parseInt(ss1[0])<0){
			
			c.close();
			
			if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
				NFCsencer.db = NFCsencer.DH.getReadableDatabase();
			}
			
			Cursor c2 = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
																DatabaseTableStringList.TableName.DivisionAndGroup,
																DatabaseTableStringList.DivisionAndGroup.id.toString()+" = "+ss1[1])
																, null);
		
			c2.moveToFirst();
			
			ss2[0] = c2.getString(0);
			ss2[1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value);
			ss2[2] = ss1[2];
			
			// Assigning c2 to c lets the single close at the end release the last lookup cursor.
			c=c2;
			
		}
		else{
			
			c.close();
			
			if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
				NFCsencer.db = NFCsencer.DH.getReadableDatabase();
			}
			
			Cursor c2 = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
																DatabaseTableStringList.TableName.DivisionAndGroup,
																DatabaseTableStringList.DivisionAndGroup.id.toString()+" = "+ss1[0])
																, null);
			
			c2.moveToFirst();
			
			ss2[0] = c2.getString(0);
			
			// The first lookup cursor is closed here because c2 is reused for the group lookup.
			c2.close();
			
			if(NFCsencer.db == null || !NFCsencer.db.isOpen()){
				NFCsencer.db = NFCsencer.DH.getReadableDatabase();
			}
			
			c2 = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.DivisionAndGroup.itemName.toString(),
																DatabaseTableStringList.TableName.DivisionAndGroup,
																DatabaseTableStringList.DivisionAndGroup.id.toString()+" = "+ss1[1])
																, null);
			
			c2.moveToFirst();
			
			ss2[1] = c2.getString(0);
			ss2[2] = ss1[2];
			
			c=c2;
				
		}
		
		c.close();
		
		return ss2;
	}

	
	

	/**
	 * Blank input stores the text "null", which getServicePack then returns unchanged.
	 */
	public void setServicePack(String servicePack){
		if(servicePack.trim().isEmpty()){
			ht.put(DatabaseTableStringList.SuspendReg.servicePack,"null");
		}
		else{
			ht.put(DatabaseTableStringList.SuspendReg.servicePack, servicePack);
		}
	}

	public String getServicePack() {
		if(ht.containsKey(DatabaseTableStringList.SuspendReg.servicePack)){
			return ht.get(DatabaseTableStringList.SuspendReg.servicePack).toString();
		}
		else{
			return "";
		}
	}
	
	/**
	 * Reads limits for the row whose rfid equals NFCsencer.RFID. Each slot keeps 99999 when no row
	 * matches or when its column is null or empty.
	 */
	public float[] gettemperatureLimit(){
		
		Cursor c = NFCsencer.db.rawQuery(sqlString.select(" temperatureLimit,temperature2Limit,temperature3Limit ",DatabaseTableStringList.TableName.SuspendReg,DatabaseTableStringList.Record.rfid.toString()+" = ?",null,null),new String[]{String.valueOf(NFCsencer.RFID)});
		
		
		float result[] = {99999,99999};
		
		c.moveToFirst();
		
		if(c.getCount()==0){
			c.close();
			return result;
		}
		else{
			if(c.getString(0)!=null && c.getString(0).length()>0){
				result[0]=c.getFloat(0);
			}
			if(c.getString(1)!=null && c.getString(1).length()>0){
				result[1]=c.getFloat(1);
			}
			
			c.close();
			
			return result;
		}
	}
	
	/**
	 * Same pattern as gettemperatureLimit, with three vibration slots each defaulting to 99999.
	 */
	public float[] getvibrationLimit(){
		
		Cursor c = NFCsencer.db.rawQuery(sqlString.select(" vibrationLimit,vibration2Limit,vibration3Limit ",DatabaseTableStringList.TableName.SuspendReg,DatabaseTableStringList.Record.rfid.toString()+" = ?",null,null),new String[]{String.valueOf(NFCsencer.RFID)});
		
		
		float result[] = {99999,99999,99999}; 
		
		c.moveToFirst();
		
		if(c.getCount()==0){
			c.close();
			return result;
		}
		else{
			if(c.getString(0)!=null && c.getString(0).length()>0){
				result[0]=c.getFloat(0); 
			}
			
			if(c.getString(1)!=null && c.getString(1).length()>0){
				result[1]=c.getFloat(1);
			}
			
			if(c.getString(2)!=null && c.getString(2).length()>0){
				result[2]=c.getFloat(2);
			}
			
			c.close();
			
			return result;
		}
	
	}
	
	/**
	 * Round-trips the stored value through Float, so "25" comes back as "25.0"; unparseable or
	 * null values give "".
	 */
	public String getTemperature(){
		if(ht.containsKey(DatabaseTableStringList.SuspendReg.temperature) && ht.get(DatabaseTableStringList.SuspendReg.temperature)!=null){			
			try{
				
				return ""+Float.parseFloat(ht.get(DatabaseTableStringList.SuspendReg.temperature).toString());
				
			}catch(Exception e){
				return "";
			}
		}
		else{
			return "";
		}
	
	}

	public String getTemperature2() {

		if(ht.containsKey(DatabaseTableStringList.SuspendReg.temperature2) && ht.get(DatabaseTableStringList.SuspendReg.temperature2)!=null){
			
			try{
				return ""+Float.parseFloat(ht.get(DatabaseTableStringList.SuspendReg.temperature2).toString());
			}catch(Exception e){
				return "";
			}
		}
		else{
			return "";
		}
	}
	
	public String getTemperature3() {

		if(ht.containsKey(DatabaseTableStringList.SuspendReg.temperature3) && ht.get(DatabaseTableStringList.SuspendReg.temperature3)!=null){
			
			try{
				return ""+Float.parseFloat(ht.get(DatabaseTableStringList.SuspendReg.temperature3).toString());
			}catch(Exception e){
				return "";
			}
		}
		else{
			return "";
		}
	}
	
	public String getVibration() {
		
		if(ht.containsKey(DatabaseTableStringList.SuspendReg.vibration) && ht.get(DatabaseTableStringList.SuspendReg.vibration)!=null){
			try{
				return ""+Float.parseFloat(ht.get(DatabaseTableStringList.SuspendReg.vibration).toString());
			}catch(Exception e){
				return "";
			}
		}
		else{
			return "";
		}
		
	}
	
	public String getVibration2() {
		
		if(ht.containsKey(DatabaseTableStringList.SuspendReg.vibration2) && ht.get(DatabaseTableStringList.SuspendReg.vibration2)!=null){
			
			try{
				return ""+Float.parseFloat(ht.get(DatabaseTableStringList.SuspendReg.vibration2).toString());
			}catch(Exception e){
				return "";
			}
		}
		else{
			return "";
		}
		
	}
	
	public String getVibration3() {
		
		if(ht.containsKey(DatabaseTableStringList.SuspendReg.vibration3) && ht.get(DatabaseTableStringList.SuspendReg.vibration3)!=null){
			
			try{
				return ""+Float.parseFloat(ht.get(DatabaseTableStringList.SuspendReg.vibration3).toString());
			}catch(Exception e){
				return "";
			}
		}
		else{
			return "";
		}
		
	}
}
