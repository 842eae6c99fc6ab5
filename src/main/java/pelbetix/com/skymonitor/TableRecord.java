/*
 * Builds SQLite UPDATE and INSERT statements from a Hashtable of column names to values and runs
 * them on NFCsencer.db, passing each non-ALTER statement to NFCsencer.actionLog first. String
 * values are wrapped in single quotes with embedded quotes doubled, the text "null" goes through
 * NFCsencer.replace, and other objects are written with toString. Before inserting into the
 * Record, Registration or SuspendReg tables, insertRecord looks for an existing row with the same
 * rfid and sn. Inserts are throttled by a pending-insert counter shared in NFCsencer. Failures are
 * appended to GuardWatchErrorLog.txt under NFCsencer.savePath.
 */
package pelbetix.com.skymonitor;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

/*
TableRecord 是一个輔助類
使用DatabaseTableStringList.java裏的TableName實現對資料庫的編輯
							insertRecord()		對DB做新增
							updateRecord()		對DB做更新
*/

public class TableRecord {

	// =================================底下的是各種insert,update,set要用到的函式=================================
	// 將異常的狀況記錄在檔案裡
	public void handleUncaughtException(Thread thread, Throwable e) {
		    e.printStackTrace();

		    BufferedWriter bufferedOutputStream = null;
		    FileWriter fOut = null;
		    // Appends to the shared error log a timestamped message line, then one line per stack
		    // frame, then two separator lines.
		    String filename = NFCsencer.savePath +"/"+ "GuardWatchErrorLog.txt";
		   try {
			   NFCsencer.checkErrorLog();

		    fOut = new FileWriter(filename,true);
		    bufferedOutputStream = new BufferedWriter(fOut);
		    bufferedOutputStream.write(NFCsencer.getDateTime()+"        "+e.getMessage());
		    StackTraceElement[] strex = e.getStackTrace();
	        for (int i = 0; i < strex.length; i++) {
	        	bufferedOutputStream.write("  ...  ");
	        	bufferedOutputStream.newLine();
	        	bufferedOutputStream.write(strex[i]+"  ...  ");
	        }
	        bufferedOutputStream.write("  ...  ");
	        bufferedOutputStream.newLine();
	        bufferedOutputStream.write("  ...  ");
		    bufferedOutputStream.newLine();
		    bufferedOutputStream.flush();
		    bufferedOutputStream.close();

		    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
		    SharedPreferences.Editor editor = prefs.edit();
		    // commit() writes synchronously, so the crash flag is stored before System.exit ends
		    // the process.
		    editor.putBoolean("crash", true);
		    editor.commit();
		    

		    // stop immediately
		    System.exit(1);
		   } catch (Exception w) {
			    // If writing the log or the preference fails, the exception is only printed and
			    // the process keeps running.
			    w.printStackTrace();
		   }
	}
	
	//新增單引號於字串，回傳此字串
	public String stringData(String data)
	{
		// Example: stringData("abc") returns 'abc'. Quotes inside data are not doubled here,
		// unlike in updateRecord and insertRecord.
		return "'" + data + "'";
	}
	
		
  	/**
	 *	變更資料
	 */
	public void updateRecord(Hashtable fieldAndData, DatabaseTableStringList.TableName tableName, String conditions)
	{
		// Collects "column=value," fragments for every entry. Hashtable enumeration order is
		// unspecified, so the column order in the SET clause can vary.
		Enumeration enums = fieldAndData.keys();
		String SQL = "";
		String field = "";
		Object key = null;
		
		while(enums.hasMoreElements())
		{
			key = enums.nextElement();
			
			// Columns whose name contains "date" and whose value is the quoted empty string '' are
			// left out, so such a column keeps its stored value.
			if(key.toString().toLowerCase().contains("date") && fieldAndData.get(key).toString().trim().equals("''")){
				continue;
			}
			
			 if(fieldAndData.get(key) instanceof String)
			 {        
				 if(fieldAndData.get(key).toString().equals("null"))
				 {
					 // The text "null" is passed through NFCsencer.replace and written without
					 // surrounding quotes.
					 field += (key.toString().trim() + "= " + NFCsencer.replace(fieldAndData.get(key).toString()) + " ,");
					 
				 } else {
					 // Example: key name with value O'Neil becomes name='O''Neil',.
					 field += (key.toString().trim() + "='" + fieldAndData.get(key).toString().replace("'","''")+ "',");
					
				 }
			 }
			 else
			 {
				 // Non-String values are written as their toString, e.g. key count with Integer 3
				 // gives count=3,.
				 field += (key.toString().trim() + "=" + fieldAndData.get(key).toString()+ ",");
				
			 }
		}
		
		if(field.length()>0)
		{
			conditions.replaceAll(" and "," COLLATE NOCASE and ");
			conditions.replaceAll(" or "," COLLATE NOCASE or ");
			// The whole condition gets COLLATE NOCASE appended, e.g. rfid = 'ab' becomes rfid =
			// 'ab' COLLATE NOCASE.
			conditions = conditions + " COLLATE NOCASE";
			SQL = "UPDATE " + " " + tableName.toString() + " SET ";
			// substring drops the trailing comma left by the loop.
			SQL += field.substring(0,field.length()-1);
			SQL += " where ";
			SQL += conditions + ";";
		}
		if(!SQL.startsWith("ALTER TABLE")) NFCsencer.actionLog(SQL);
		NFCsencer.db.execSQL(SQL);
	}
			
//	本系統使用
	/**
	 * 由 class 傳入Hashtable參數，建立insert指令，資料表為DatabaseTableStringList.TableName.XXXX
	 */
	public void insertRecord(Hashtable fieldAndData, DatabaseTableStringList.TableName tableName)
	{
		// Builds two parallel comma lists of columns and values. Blank values and date-like
		// columns holding '' are skipped, so those columns get the table's default.
		Enumeration enums = fieldAndData.keys();
		String SQL = "";
		String field = "";
		String value = "";
		Object key = null;
		
		while(enums.hasMoreElements())
		{
			key = enums.nextElement();
			
			if(fieldAndData.get(key) instanceof String)
			{
				if (!fieldAndData.get(key).toString().trim().equals("")&&!(key.toString().toLowerCase().contains("date") && fieldAndData.get(key).toString().trim().equals("''")))
				{
					field += (key.toString().trim() + ",");
				
					
					 if(fieldAndData.get(key).toString().equals("null"))
					 {
						 value += (" " + NFCsencer.replace(fieldAndData.get(key).toString()) + " ,");
					
					 } else {
						 value += ("'" + fieldAndData.get(key).toString().replace("'","''")+ "',");
						
					 }
				}
				
			}
			else
			{
				if (!fieldAndData.get(key).toString().trim().equals("")&&!(key.toString().toLowerCase().contains("date") && fieldAndData.get(key).toString().trim().equals("''")))
				{
				field += (key.toString() + ",");
				value += (fieldAndData.get(key).toString() + ",");
				}
			}
		}
		 
		if(field.length()>0)
		{
			// Example: {rfid=A1, sn=Integer 7} yields insert into Record (rfid,sn) values
			// ('A1',7); with the columns in enumeration order.
			SQL = "insert into " + tableName.toString() + " (";
			SQL += field.substring(0,field.length()-1) + ") values (";
			SQL += value.substring(0,value.length()-1) + ");";
		}
		
		//測試
		FileWriter fw;
		try {
			// Writes the statement to Guardwatch/System.txt in the public Downloads directory.
			// Without append mode the file holds only the latest statement, and an I/O failure
			// here is printed and does not stop the insert.
			fw = new FileWriter(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS)+ "/Guardwatch/System.txt" );
		
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(SQL);
			bw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// 依等待中的寫入數量做忙碌等待延遲
		NFCsencer.dbIsInsertWait++;
		// The delay grows with the counter. With two inserts pending, the empty loop runs 40000
		// times. The counter is decremented at the end of the method.
		int i=NFCsencer.dbIsInsertWait * 20000;
		for(int p = 0;p<i;p++);
		
		//寫入資料前以rfid與sn判斷資料是否已存在，避免資料重複存入。
		String SNConditionTemp = "";
		// For the three tables keyed by rfid and sn, builds a WHERE condition from those two
		// values with quotes doubled. Other tables keep an empty condition.
		if(tableName == DatabaseTableStringList.TableName.Record)
		{
			if(fieldAndData.containsKey(DatabaseTableStringList.Record.rfid)&&fieldAndData.containsKey(DatabaseTableStringList.Record.sn))
			{
			 SNConditionTemp =" rfid = '"+fieldAndData.get(DatabaseTableStringList.Record.rfid).toString().replace("'", "''")+"' and sn = '"+fieldAndData.get(DatabaseTableStringList.Record.sn).toString().replace("'", "''")+"'";
			}
		} else if (tableName == DatabaseTableStringList.TableName.Registration)
		{
			if(fieldAndData.containsKey(DatabaseTableStringList.Registration.rfid)&&fieldAndData.containsKey(DatabaseTableStringList.Registration.sn))
			{
				SNConditionTemp =" rfid = '"+fieldAndData.get(DatabaseTableStringList.Registration.rfid).toString().replace("'", "''")+"' and sn = '"+fieldAndData.get(DatabaseTableStringList.Registration.sn).toString().replace("'", "''")+"'";
			}
		} else if (tableName == DatabaseTableStringList.TableName.SuspendReg)
		{
			if(fieldAndData.containsKey(DatabaseTableStringList.SuspendReg.rfid)&&fieldAndData.containsKey(DatabaseTableStringList.SuspendReg.sn))
			{
			 SNConditionTemp =" rfid = '"+fieldAndData.get(DatabaseTableStringList.SuspendReg.rfid).toString().replace("'", "''")+"' and sn = '"+fieldAndData.get(DatabaseTableStringList.SuspendReg.sn).toString().replace("'", "''")+"'";
			}
		}
		Cursor c=NFCsencer.db.rawQuery(sqlString.select("*", tableName, SNConditionTemp),null);
		c.moveToFirst();
		

	
	        // The insert runs only when the lookup found no row, so a repeat call with the same
	        // rfid and sn is dropped without notice.
	        if(c.isAfterLast()){
	        	if(!SQL.startsWith("ALTER TABLE")) NFCsencer.actionLog(SQL);
				NFCsencer.db.execSQL(SQL);
	        } 
		    c.close(); 
		    NFCsencer.dbIsInsertWait--;
	}

	//執行單一SQL指令，忽略重複欄位的ALTER TABLE錯誤，其餘錯誤記錄於檔案
	public void insertRecord(String SQLString)
	{
		// ALTER TABLE statements are executed but not passed to actionLog.
		if(!SQLString.startsWith("ALTER TABLE")) NFCsencer.actionLog(SQLString);
		try
		{
			NFCsencer.db.execSQL(SQLString);
			
		} catch (Exception e) {
			try {
				e.printStackTrace();
				// Errors from adding a column that already exists, or from compiling an ALTER
				// TABLE, are swallowed, so such a statement can be issued again without an error
				// log entry.
				if(!e.getMessage().contains("duplicate column name")&&!e.getMessage().contains(" while compiling: ALTER TABLE"))
				{
					System.out.println(SQLString);
				   BufferedWriter bufferedOutputStream = null;
				   FileWriter fOut = null;
				   String filename = NFCsencer.savePath +"/"+ "GuardWatchErrorLog.txt";
				  
				    NFCsencer.checkErrorLog();

				    // Uses the same log layout as handleUncaughtException, but the process keeps
				    // running.
				    fOut = new FileWriter(filename,true);
				    bufferedOutputStream = new BufferedWriter(fOut);
				    bufferedOutputStream.write(NFCsencer.getDateTime()+"        "+e.getMessage());
				    StackTraceElement[] strex = e.getStackTrace();
			        for (int i = 0; i < strex.length; i++) {
			        	bufferedOutputStream.write("  ...  ");
			        	bufferedOutputStream.newLine();
			        	bufferedOutputStream.write(strex[i]+"  ...  ");
			        }
			        bufferedOutputStream.write("  ...  ");
			        bufferedOutputStream.newLine();
			        bufferedOutputStream.write("  ...  ");
				    bufferedOutputStream.newLine();
				    bufferedOutputStream.flush();
				    bufferedOutputStream.close();

				}}catch (Exception w) {
			        w.printStackTrace();
			      }
		}
	}

	/**
	 * Flag set by rfidIsNew and read back by isNew. It starts false, and nothing else in this
	 * class changes it.
	 */
	boolean isNewData;
	public void rfidIsNew(boolean inData)
	{
		isNewData = inData;
	}
	public boolean isNew()
	{
			if (isNewData)
			{
				return true;
			}else{
				return false;
			}
	}
	public void clearDBConnection(){};
	/**
	 * Builds the SELECT that insertRecord uses for its duplicate check.
	 */
	SQLStrings sqlString= new SQLStrings();
}
