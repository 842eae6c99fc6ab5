/*
 * MissRecord gathers the column values of one row of the Record table in a Hashtable and then
 * writes that map with the inherited insertRecord or updateRecord. Values reach the map from
 * registration data through getMissData, from the individual setters, or from the stored row whose
 * rfid equals NFCsencer.RFID through searchFromRecord. Both searchFromRecord and
 * searchNoDownloadErrorReport clear the map first, so they must run before any setters whose
 * values should be kept. Getters read the map back with type-specific defaults, and several
 * methods instead query NFCsencer.db directly for the current RFID. The class also supplies a
 * crash handler that logs the exception and ends the process.
 */
package pelbetix.com.skymonitor;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.preference.PreferenceManager;

import pelbetix.com.skymonitor.DatabaseTableStringList.DownloadInfo;
import pelbetix.com.skymonitor.DatabaseTableStringList.Record;
import pelbetix.com.skymonitor.DatabaseTableStringList.Registration;
import pelbetix.com.skymonitor.DatabaseTableStringList.TableName;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Hashtable;

public class MissRecord extends TableRecord{
	/**
	 * Maps column keys to values. Record constants are the usual keys, but setGreaseNo and
	 * setBalance also store Registration keys, so keys of both enum types can sit side by side.
	 */
	private Hashtable ht = new Hashtable();
	/**
	 * Lists the Registration columns that getMissData copies into the map, in this order.
	 */
	private Registration[] columeName;
	/**
	 * Supplies the display date format that getRecordDate uses. Each MissRecord creates its own
	 * instance.
	 */
	DownloadInfoRecord dlInfo;

	/**
	 * Appends the exception message and each stack frame to GuardWatchErrorLog.txt under
	 * NFCsencer.savePath, separating frames with "  ...  " markers and line breaks. It then sets
	 * the "crash" preference with a synchronous commit so the flag is saved before System.exit(1).
	 * If any step throws, the catch only prints that stack trace, and the process is not exited
	 * here.
	 */
	@Override
	public void handleUncaughtException(Thread thread, Throwable ex) 
	{
		ex.printStackTrace();
		try {
			NFCsencer.checkErrorLog();
			FileWriter error = new FileWriter( NFCsencer.savePath + "/GuardWatchErrorLog.txt",true);
			BufferedWriter errorbw = new BufferedWriter(error);
			errorbw.write(NFCsencer.getDateTime() + "        " +ex.getMessage()) ;
			StackTraceElement [] trace = ex.getStackTrace();
			for(int i = 0 ;i < trace.length ;i++)
			{
				errorbw.write("  ...  ");
				errorbw.newLine();
				errorbw.write(trace [i].toString() + "  ...  ");
			}
			errorbw.write("  ...  ");
			errorbw.newLine();
			errorbw.write("  ...  ");
			errorbw.newLine();
			errorbw.flush();
			errorbw.close();
			SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("crash", true);
			editor.commit();
			System.exit(1);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public MissRecord() {
		if (dlInfo != null){
			dlInfo.clearDBConnection();
		}
		dlInfo= new DownloadInfoRecord();
		columeName = new Registration[] { Registration.dgId, Registration.dgParentId, Registration.sn, Registration.lubricatorType,
				Registration.opName ,Registration.installRegion ,Registration.rfid , Registration.app ,Registration.equipNo ,Registration.actSetting,
				Registration.balance,Registration.greaseNo,Registration.lubricatorVolume,
				Registration.renewDate,Registration.regDate,Registration.refSetting,Registration.installDate,Registration.lubricatorTypeName,Registration.servicePack};
	}

	/**
	 * Copies each listed Registration column that regdata contains into the map, keyed by the
	 * Record constant of the same name through Record.ByName. Columns missing from regdata leave
	 * any existing map entry unchanged, and keys in regdata that are not in columeName are
	 * ignored.
	 */
	public void getMissData(Hashtable regdata) {
		for (int i = 0; i < columeName.length; i++)
		{
			if(regdata.containsKey(columeName[i])){
				ht.put(Record.ByName(columeName[i].toString()),regdata.get(columeName[i]));
			}
		}
	}
	/**
	 * Inserts whatever the map holds at this moment as a new Record row, so every setter or search
	 * must run before this call.
	 */
	public void insertData(){
		insertRecord(ht, TableName.Record);
	}

	// 設定回報紀錄
	public void setListen(int listen) {
		ht.put(Record.listen, listen);
	}
	public void setLook(int look) {
		ht.put(Record.look, look);
	}

	public void setFeel(int feel) {
		ht.put(Record.feel, feel);
	}

	public void setRemark(String remark) {
		ht.put(Record.remark, remark);
	}

	public void setAbnormalItem(int abnormalItem) {
		ht.put(Record.abnormality, abnormalItem);
	}

	public void setMaintainItem(int maintainItem) {
		ht.put(Record.maintainProperly, maintainItem);
	}

	public void setActiveSetting(int activesetting) {
		ht.put(Record.actSetting,
				activesetting);
	}

	/**
	 * Stores the current time as a "yyyy-MM-dd HH:mm:ss" string. setRenewDate later copies this
	 * exact value.
	 */
	public void setRecordDate() {
		Calendar now = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		ht.put(Record.recordDate,
				sdf.format(now.getTime()));
	}

	/**
	 * If a record date is stored, it is parsed from "yyyy-MM-dd HH:mm:ss" and reformatted with
	 * dlInfo's format. A parse failure only prints the error, so the Calendar keeps the current
	 * time. If no date is stored, the current time is both returned in display format and saved in
	 * storage format, which lets a following setRenewDate succeed.
	 */
	public String getRecordDate() {
		if (ht.containsKey(Record.recordDate)) {
			SimpleDateFormat DG = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			Calendar RecordDate = Calendar.getInstance();
			try {
				RecordDate.setTime(DG.parse(ht.get(Record.recordDate)
						.toString()));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return new SimpleDateFormat(dlInfo.getDateFormat())
					.format(RecordDate.getTime());
		} else {
			Calendar now = Calendar.getInstance();
			String date = new SimpleDateFormat(dlInfo.getDateFormat())
					.format(now.getTime());
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			ht.put(Record.recordDate, sdf.format(now.getTime()));
			return date;
		}
	}




	public void setSn(String sn) {
		ht.put(Record.sn, sn);
	}

	/**
	 * Works whether the value is an Integer from a setter or from searchFromRecord, or a numeric
	 * String from getMissData, because it parses toString(). A missing key returns 0, and a
	 * non-numeric value throws NumberFormatException.
	 */
	public int getLook() {
		if (ht.containsKey(Record.look)) {
			return Integer.parseInt(ht.get(Record.look).toString());
		} else {
			return 0;
		}
	}

	public int getFeel() {
		if (ht.containsKey(Record.feel)) {
			return Integer.parseInt(ht.get(Record.feel).toString());
		} else {
			return 0;
		}
	}

	public int getListen() {
		if (ht.containsKey(Record.listen)) {
			return Integer.parseInt(ht.get(Record.listen).toString());
		} else {
			return 0;
		}
	}

	/**
	 * Writes both the Record and the Registration key. getGreaseNo reads only the Record key.
	 */
	public void setGreaseNo(String greaseNo) {
		ht.put(Record.greaseNo, greaseNo);
		ht.put(Registration.greaseNo, greaseNo);
	}

	public void setBalance(int balance) {
		ht.put(Record.balance, balance);
		ht.put(Registration.balance, balance);
	}

	public void setRfid(String rfid)
	{
		ht.put(Record.rfid, rfid);
	}
	/**
	 * Requires that a record date is already in the map. Otherwise ht.get returns null, and
	 * Hashtable.put rejects a null value with a NullPointerException.
	 */
	public void setRenewDate(){
		ht.put(Record.renewDate, ht.get(Record.recordDate));
	}

	public void setRecordState(int recordState) {
		ht.put(Record.recordState, recordState);
	}

	public void setOldSn(String oldsn) {
		ht.put(Record.oldSn, oldsn);
	}

	/**
	 * Reads opName from the first DownloadInfo row, so at least one row must exist. It then
	 * removes any Registration.opName entry so that only the Record key carries the name.
	 * getOpName is the variant that returns "" when the table is empty.
	 */
	public void setOpName()
	{

		Cursor rs2 = NFCsencer.db.rawQuery(sqlString.select(DownloadInfo.opName.toString(), TableName.DownloadInfo, null), null);
		rs2.moveToFirst();
		if (ht.containsKey(Registration.opName)) {
			ht.remove(Registration.opName);
		}
		ht.put(Record.opName, rs2.getString(0));
		rs2.close();
	}

	/**
	 * The field string is turned into a key with Record.valueOf, so it must match a Record
	 * constant name. searchFromRecord relies on this by passing the raw database column names.
	 */
	public void setData(String field,String data)
	{
		ht.put(Record.valueOf(field),data);
	}
	public void setData(String field,int data)
	{
		ht.put(Record.valueOf(field),data);
	}
	public void setData(String field,float data)
	{
		ht.put(Record.valueOf(field),data);
	}

	/**
	 * Clears the map, then loads the first row whose rfid matches NFCsencer.RFID. Null columns are
	 * skipped, so their getters fall back to their defaults. Integer and float columns keep their
	 * numeric types, while blob and any other column types are read as strings. When no row
	 * matches, the map stays empty.
	 */
	public void searchFromRecord()//透過rfid查詢回報紀錄
	{
		ht.clear();
		// Binds the RFID as a query parameter instead of joining it into the SQL text.
		Cursor rs2 = NFCsencer.db.rawQuery(sqlString.select("*", TableName.Record, Record.rfid.toString() +" = ?" ), new String[] { String.valueOf(NFCsencer.RFID) });
		rs2.moveToFirst();
		int count = rs2.getCount();
		if(count!=0)
		{
			for(int i=0;rs2.getColumnCount()>i;i++)
			{
				if(!rs2.isNull(i))
				{
					switch(rs2.getType(i)){
					case Cursor.FIELD_TYPE_FLOAT:
						setData(rs2.getColumnName(i),rs2.getFloat(i));
						break;
					case Cursor.FIELD_TYPE_INTEGER:
						setData(rs2.getColumnName(i),rs2.getInt(i));
						break;
					case Cursor.FIELD_TYPE_STRING:
						setData(rs2.getColumnName(i),rs2.getString(i));
						break;
					case Cursor.FIELD_TYPE_BLOB:
						setData(rs2.getColumnName(i),rs2.getString(i));
						break;
					default:
						setData(rs2.getColumnName(i),rs2.getString(i));
					};
				}
			}
			rs2.close();
		}
		else
		{
			rs2.close();
		}
	}

	/**
	 * Updates every Record row whose rfid equals the current NFCsencer.RFID. The value is inlined
	 * as a quoted literal through DatabaseUtils.sqlEscapeString rather than bound.
	 */
	public void updateData()
	{
		updateRecord(ht,TableName.Record, Record.rfid.toString() + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(NFCsencer.RFID)) );
	}

	/**
	 * Has no presence check, so actSetting must already be in the map; otherwise ht.get returns
	 * null and toString() throws.
	 */
	public int getActiveSetting() {
		return Integer.parseInt(ht.get(Record.actSetting).toString());
	}

	/**
	 * A stored 0 or 9 both return 9. Any other stored id goes through MaintainProperlyIndex.ById
	 * to a name, then through MaintainProperlyUsed.ByName to that entry's Value. A missing key
	 * returns 0.
	 */
	public int getMaintainItem() {
		if (ht.containsKey(Record.maintainProperly)) {
			if (Integer.parseInt(ht.get(Record.maintainProperly)
					.toString()) == 9
					|| Integer.parseInt(ht.get(Record.maintainProperly)
					.toString()) == 0) {
				return 9;
			} else {
				return DatabaseTableStringList.MaintainProperlyUsed
						.ByName(
								DatabaseTableStringList.MaintainProperlyIndex
										.ById(Integer.parseInt(ht
												.get(Record.maintainProperly)
												.toString())).toString()).Value;
			}
		}
		return 0;
	}

	/**
	 * Returns the stored maintainProperly code as it is, without the mapping that getMaintainItem
	 * applies.
	 */
	public int getMaintainInt()
	{
		if (ht.containsKey(Record.maintainProperly)) {
			return Integer.parseInt(ht.get(Record.maintainProperly)
					.toString());
		}
		return 0;
	}

	/**
	 * Converts the stored abnormality id to the Value of the matching AbnormalityTypeIndex entry,
	 * and returns 0 when the key is missing.
	 */
	public int getAbnormalItem() {
		if (ht.containsKey(Record.abnormality)) {
			return DatabaseTableStringList.AbnormalityTypeIndex
					.ById(Integer.parseInt(ht.get(Record.abnormality)
							.toString())).Value;
		}
		return 0;
	}

	public String getRemark() {
		if (ht.containsKey(Record.remark)) {
			return ht.get(Record.remark).toString();
		} else {
			return null;
		}
	}

	/**
	 * Returns true when at least one Record row exists for the current RFID. It also empties the
	 * map as a side effect, even though it loads nothing into it.
	 */
	public boolean searchNoDownloadErrorReport() {
		ht.clear();
		Cursor rs2 = NFCsencer.db
				.rawQuery(sqlString.select("*", TableName.Record,
						Record.rfid.toString() + " = ?"), new String[] { String.valueOf(NFCsencer.RFID) });

		rs2.moveToFirst();
		int count = rs2.getCount();
		if (count != 0) {
			rs2.close();
			return true;
		} else {
			rs2.close();
			return false;
		}
	}

	public String getBalance() {
		if (ht.containsKey(Record.balance)) {
			return ht.get(Record.balance).toString();
		}
		return "";
	}

	public String getGreaseNo() {
		if (ht.containsKey(Record.greaseNo)) {
			return ht.get(Record.greaseNo).toString();
		}
		return "";
	}

	/**
	 * Returns the live map rather than a copy, so a caller's changes are what insertData and
	 * updateData will write.
	 */
	public Hashtable getHashtable() {
		return ht;
	}


	/**
	 * Reloads the row through searchFromRecord, discarding unsaved map values, then reads
	 * maintainProperly. If no row exists or the column is null, the key is absent and toString()
	 * throws.
	 */
	public int getcheckMaintainItem() {
		searchFromRecord();
		return Integer.parseInt(ht.get(Record.maintainProperly).toString());
	}

	/**
	 * Reads opName from DownloadInfo like setOpName, but returns "" for an empty table and leaves
	 * the map untouched.
	 */
	public CharSequence getOpName() {
		Cursor rs2 = NFCsencer.db.rawQuery(sqlString.select( DownloadInfo.opName.toString(),TableName.DownloadInfo , null), null);
		rs2.moveToFirst();
		if(rs2.getCount()!=0)
		{
			String opName = rs2.getString(0);
			rs2.close();
			return opName;
		}
		else
		{
			rs2.close();
			return "";
		}
	}

	/**
	 * Afterwards, the map handed to insertData or updateData no longer contains an oldSn entry.
	 */
	public void clearOldSn() {
		ht.remove(Record.oldSn);
	}

	public int getRcordState() {
		if (ht.containsKey(Record.recordState)) {
			return Integer.parseInt(ht.get(Record.recordState).toString());
		}
		return 0;
	}

	/**
	 * Reads abnormality directly from the first matching database row, not from the map, and
	 * returns 999 when no row matches.
	 */
	public int getAbnormalByRfid() {
		Cursor rs2 = NFCsencer.db
				.rawQuery(
						sqlString.select("*", TableName.Record,
								Record.rfid.toString() + " = ?"), new String[] { String.valueOf(NFCsencer.RFID) });
		rs2.moveToFirst();
		if (rs2.getCount() < 1) {
			rs2.close();
			return 999;
		}
		int ans = rs2.getInt(rs2.getColumnIndex(Record.abnormality.toString()));
		rs2.close();
		return ans;
	}

	/**
	 * The sentinel -99999.0F is stored as the four-letter string "null", since a Hashtable cannot
	 * hold a Java null. getTemperature then fails to parse it and returns "".
	 */
	public void setTemperature(float temperature) {
		if (temperature==-99999.0F){//如果沒有設定限值
			ht.put(Record.temperature, "null");//紀錄溫度就帶空值
		}
		else{
			ht.put(Record.temperature, temperature);
		}
	}
	public void setTemperature2(float temperature) {
		if (temperature==-99999.0F){//如果沒有設定限值
			ht.put(Record.temperature2, "null");//紀錄溫度就帶空值
		}
		else{
			ht.put(Record.temperature2, temperature);
		}
	}
	public void setTemperature3(float temperature) {
		if (temperature==-99999.0F){//如果沒有設定限值
			ht.put(Record.temperature3, "null");//紀錄溫度就帶空值
		}
		else{
			ht.put(Record.temperature3, temperature);
		}
	}

	/**
	 * Follows the same sentinel rule as setTemperature. setVibration2 and setVibration3 below also
	 * follow it.
	 */
	public void setVibration(float vibration) {
		if (vibration==-99999.0F){//如果沒有設定限值
			ht.put(Record.vibration, "null");//紀錄振動就帶空值
		}
		else{
			ht.put(Record.vibration, vibration);
		}
	}
	public void setVibration2(float vibration) {
		if (vibration==-99999.0F){//如果沒有設定限值
			ht.put(Record.vibration2, "null");//紀錄振動就帶空值
		}
		else{
			ht.put(Record.vibration2, vibration);
		}
	}
	public void setVibration3(float vibration) {
		if (vibration==-99999.0F){//如果沒有設定限值
			ht.put(Record.vibration3, "null");//紀錄振動就帶空值
		}
		else{
			ht.put(Record.vibration3, vibration);
		}
	}
	/**
	 * Returns the value in Float.toString form, so an integer 25 loaded from the database comes
	 * back as "25.0". A missing key, the "null" marker string or any other non-numeric value gives
	 * "".
	 */
	public String getTemperature() {
		if (ht.containsKey(Record.temperature)&&ht.get(Record.temperature)!=null) {
			try
			{
				return Float.parseFloat(ht.get(Record.temperature).toString())+"";
			}
			catch (Exception ex)
			{
				return "";
			}
		} else {
			return "";
		}
	}
	public String getVibration() {
		if (ht.containsKey(Record.vibration)&&ht.get(Record.vibration)!=null) {
			try
			{
				return Float.parseFloat(ht.get(Record.vibration).toString())+"";
			}
			catch (Exception ex)
			{
				return "";
			}
		} else {
			return "";
		}
	}


	public void setServicePack(String servicePack) {
		ht.put(Record.servicePack, servicePack);
	}

	public String getServicePack(){
		if (ht.containsKey(Record.servicePack)) {
			return ht.get(Record.servicePack).toString();
		} else {
			return "";
		}
	}
	/**
	 * Builds the choices for a service pack selector. The UNION query returns the distinct
	 * non-null servicePack values from both Registration and record. With lubricationMass 0, two
	 * stored packs A and B give "", A, B and the "other" label, and an empty database gives just
	 * "" and "other".
	 */
	public  String[] getServicePackList(int lubricationMass){
		String[] tempArray = null,tempArray2 = null;
		if (lubricationMass==0){
			Cursor sql = NFCsencer.db.rawQuery("Select servicePack from Registration where servicePack is not Null union Select servicePack from record where servicePack is not Null",null);
			sql.moveToFirst();
			if (sql.getCount()==0){//沒有任何紀錄
				tempArray = new String[2];
				tempArray[0]="";
				tempArray[1]= LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
			}else{//有紀錄
				tempArray = new String[sql.getCount()+2];
				tempArray[0]="";
				int tempCount=1;
				while (!sql.isAfterLast()){
					tempArray[tempCount] =sql.getString(0) ;
					sql.moveToNext();
					tempCount ++;
				}
				tempArray[tempArray.length-1]=LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
			}
			if(getServicePack().isEmpty()==false){//如果目前有服務包
				// The loop runs to i == length inclusive, and reaching that index means the
				// current pack was not found. The array is then grown by one: the slot that held
				// "other" becomes the current pack and "other" is appended, so current pack C
				// turns "", A, B, other into "", A, B, C, other.
				for (int i=0;i<=tempArray.length;i++){
					if (i>=tempArray.length){
						tempArray2 = new String[tempArray.length+1];

						for (int j=0;j<tempArray.length;j++){
							tempArray2[j]=tempArray[j];
						}
						tempArray2[tempArray2.length-2]=getServicePack();
						tempArray2[tempArray2.length-1]=LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
						tempArray=tempArray2;
						break;
					}
					else if(getServicePack().equals(tempArray[i])){
						break;
					}
				}
			}

			sql.close();
		}else {
			// For a nonzero mass, three generated names follow the leading "", for example
			// "ES-5-1000-3B(3A)" for mass 5, and stored packs start at index 4. A stored pack
			// equal to a generated name is not removed, so it can appear twice.
			Cursor sql = NFCsencer.db.rawQuery("Select servicePack from Registration where servicePack is not Null union Select servicePack from record where servicePack is not Null",null);
			sql.moveToFirst();
			if (sql.getCount()==0){//沒有任何紀錄
				tempArray = new String[5];
				tempArray[0]="";
				tempArray[1]= "ES-"+lubricationMass+"-1000-3B("+"3A)";
				tempArray[2]= "ES-"+lubricationMass+"-1500-3B("+"3A)";
				tempArray[3]= "ES-"+lubricationMass+"-2000-3B("+"3A)";
				tempArray[4]=LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
			}else{//有紀錄
				tempArray = new String[sql.getCount()+5];
				tempArray[0]="";
				tempArray[1]= "ES-"+lubricationMass+"-1000-3B("+"3A)";
				tempArray[2]= "ES-"+lubricationMass+"-1500-3B("+"3A)";
				tempArray[3]= "ES-"+lubricationMass+"-2000-3B("+"3A)";
				int tempCount=4;
				while (!sql.isAfterLast()){
					tempArray[tempCount] =sql.getString(0) ;
					sql.moveToNext();
					tempCount ++;
				}
				tempArray[tempArray.length-1]=LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
			}

			if(getServicePack().isEmpty()==false){//如果目前有服務包
				for (int i=0;i<=tempArray.length;i++){
					if (i>=tempArray.length){
						tempArray2 = new String[tempArray.length+1];

						for (int j=0;j<tempArray.length;j++){
							tempArray2[j]=tempArray[j];
						}
						tempArray2[tempArray2.length-2]=getServicePack();
						tempArray2[tempArray2.length-1]=LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);

						// Closes the cursor here because this path returns before the close at the
						// end of the branch.
						sql.close();
						return tempArray2;
					}
					else if(getServicePack().equals(tempArray[i])){
						break;
					}
				}
			}
			sql.close();
		}
		return tempArray;
	}
	public void setWasteGrease(int wasteState) {
		ht.put(Record.wasteGreaseState, wasteState);
	}
	/**
	 * Returns the state as a string and reports "0" when none has been set.
	 */
	public String getWasteGreaseState() {
		if (ht.containsKey(Record.wasteGreaseState)) {
			return ht.get(Record.wasteGreaseState).toString();
		} else {
			return "0";
		}
	}
	public void setReplaceCartridgeType(int type) {
		ht.put(Record.replaceCartridge, type);
	}
	public String getReplaceCartridgeType() {
		if (ht.containsKey(Record.replaceCartridge)) {
			return ht.get(Record.replaceCartridge).toString();
		} else {
			return "0";
		}
	}

	/**
	 * Reads the first matching row and starts from 99999, meaning no limit set, for each column. A
	 * value replaces 99999 only when its column is non-null and non-empty, and when no row
	 * matches, both limits stay at 99999.
	 */
	public int[]  gettemperatureLimit() {
		Cursor cursor = NFCsencer.db.rawQuery(sqlString.select(" temperatureLimit,temperatureLimit2 ", TableName.Record,
				Record.rfid.toString() +" = ?",null,null), new String[] { String.valueOf(NFCsencer.RFID) });
		int[] outputInt={99999,99999};//99999代表未設定限值
		cursor.moveToFirst();
		if( cursor.getCount() == 0 ) {
			cursor.close();
			return outputInt;
		}
		else{
			if (cursor.getString(0)!=null && cursor.getString(0).length()>0 ){
				outputInt[0]=cursor.getInt(0);
			}
			if (cursor.getString(1)!=null && cursor.getString(1).length()>0 ){
				outputInt[1]=cursor.getInt(1);
			}
			cursor.close();
			return outputInt;
		}
	}
	/**
	 * Applies the same rule as gettemperatureLimit to three vibration limit columns.
	 */
	public int[]  getvibrationLimit() {
		Cursor cursor = NFCsencer.db.rawQuery(sqlString.select(" vibrationLimit,vibrationLimit2,vibrationLimit3 ", TableName.Record,
				Record.rfid.toString() +" = ?",null,null), new String[] { String.valueOf(NFCsencer.RFID) });
		int[] outputInt={99999,99999,99999};//99999代表未設定限值
		cursor.moveToFirst();
		if( cursor.getCount() == 0 ) {
			cursor.close();
			return outputInt;
		}
		else{
			if (cursor.getString(0)!=null && cursor.getString(0).length()>0 ){
				outputInt[0]=cursor.getInt(0);
			}
			if (cursor.getString(1)!=null && cursor.getString(1).length()>0 ){
				outputInt[1]=cursor.getInt(1);
			}
			if (cursor.getString(2)!=null && cursor.getString(2).length()>0 ){
				outputInt[2]=cursor.getInt(2);
			}
			cursor.close();
			return outputInt;
		}
	}
	/**
	 * Parses the value the same way as getTemperature, and getTemperature3 and the getVibration2
	 * and getVibration3 getters below match it. The "null" marker string from the matching setter
	 * therefore returns "".
	 */
	public String getTemperature2() {
		if (ht.containsKey(Record.temperature2)&&ht.get(Record.temperature2)!=null) {
			try
			{
				return Float.parseFloat(ht.get(Record.temperature2).toString())+"";
			}
			catch (Exception ex)
			{
				return "";
			}
		} else {
			return "";
		}
	}
	public String getTemperature3() {
		if (ht.containsKey(Record.temperature3)&&ht.get(Record.temperature3)!=null) {
			try
			{
				return Float.parseFloat(ht.get(Record.temperature3).toString())+"";
			}
			catch (Exception ex)
			{
				return "";
			}
		} else {
			return "";
		}
	}
	public String getVibration2() {
		if (ht.containsKey(Record.vibration2)&&ht.get(Record.vibration2)!=null) {
			try
			{
				return Float.parseFloat(ht.get(Record.vibration2).toString())+"";
			}
			catch (Exception ex)
			{
				return "";
			}
		} else {
			return "";
		}
	}
	public String getVibration3() {
		if (ht.containsKey(Record.vibration3)&&ht.get(Record.vibration3)!=null) {
			try
			{
				return Float.parseFloat(ht.get(Record.vibration3).toString())+"";
			}
			catch (Exception ex)
			{
				return "";
			}
		} else {
			return "";
		}
	}





}
