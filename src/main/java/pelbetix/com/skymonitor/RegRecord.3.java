package pelbetix.com.skymonitor;

import android.database.Cursor;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;

public class RegRecord extends TableRecord{
	private Hashtable ht;
	DownloadInfoRecord dlInfo;
	
	/**
	 * Uses device local time in a fixed format that does not depend on the download-info date
	 * format.
	 */
	public void setRegDate()
	{
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar c=Calendar.getInstance();
		ht.put(DatabaseTableStringList.Registration.regDate, sdf.format(c.getTime()));
	}
		
	/**
	 * Builds short display dates: the four-digit year is removed from the renew, warned and ETR
	 * dates when it matches today's year, and always removed from today's date. The year position
	 * comes from the "yyyy" offset in the download-info format, so every date must be at least
	 * that offset plus four characters long. For example, with "dd/MM/yyyy" the offset is 6, and
	 * "05/03/2024" in 2024 becomes "05/03/" and then "05/03".
	 */
	public String[] getDates()
	{
		String rDate=this.getRenewDate();
		String wDate=this.getWarnedDate();
		String eDate=this.getETRDate();
		String tDate=this.getDateTodayWithoutSave();
		int i=dlInfo.getDateFormat().indexOf("yyyy");
		if (rDate.substring(i, i+4).equals(tDate.substring(i, i+4)))
			rDate=rDate.replace(rDate.substring(i, i+4), "");
		if (wDate.substring(i, i+4).equals(tDate.substring(i, i+4)))
			wDate=wDate.replace(wDate.substring(i, i+4), "");
		if (eDate.substring(i, i+4).equals(tDate.substring(i, i+4)))
			eDate=eDate.replace(eDate.substring(i, i+4), "");
		tDate=tDate.replace(tDate.substring(i, i+4), "");
		// Only one separator is dropped from each end, which is the one left next to a year
		// removed from the start or the end.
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

		// Order is renew, warned, ETR, today, and callers index into the array by this position.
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

	/**
	 * Unlike the other text setters, this stores blank input (trimmed) instead of ignoring it.
	 */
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
	
	/**
	 * Blank input is ignored and leaves any earlier value in place.
	 */
	public void setGreaseNo(String g){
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
	 * Stored as an Integer, so non-numeric text throws NumberFormatException.
	 */
	public void setBalance(String a){
		if (!a.trim().isEmpty())
			ht.put(DatabaseTableStringList.Registration.balance, Integer.parseInt(a));
	}

	/**
	 * "9999" is returned when no balance was ever set.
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
	 * A stored name wins. Otherwise the name is derived from the type id, which is -1 when unset,
	 * and any id outside the listed cases gives "".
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
	
	/**
	 * 999 means the value was never entered. The same applies to the other bm getters and to
	 * getActiveSetting.
	 */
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
	 * Blank input is stored as the literal text "null" rather than left unset. setVolume and
	 * setInterval do the same.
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
	 * Turns the stored "null" marker back into "".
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
	
	/**
	 * Returns a stored "null" marker unchanged.
	 */
	public String getBmInterval(){
		if (ht.containsKey(DatabaseTableStringList.Registration.bmInterval)){
			return ht.get(DatabaseTableStringList.Registration.bmInterval).toString();
		}else {
			return "";
		}
	}
	
	/**
	 * The "null" marker is matched without regard to case here.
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
	 * A stored "null" or a blank value gives "", and "0" is passed through. Any other value is a
	 * saved integer that is mapped to its ActiveSetting shown value, so a shown value printed as
	 * 3.0 comes back as "3".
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
	 * Inserts when no row has this rfid, otherwise updates that row. The rfid entry must be
	 * present or the lookup throws.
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
	 * For a new record, any matching row is a duplicate. For a saved record its own row is always
	 * counted, so only more than one match is a duplicate. The rfid entry must be set.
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
	 * Same duplicate rule as checkRfid, applied to the serial number. Apostrophes are doubled
	 * because the value is written into the SQL text.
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
	 * Reports whether any row has this serial, without the isNew exception for the record's own
	 * row.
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
	 * Returns the live table, so changes made by the caller alter this record.
	 */
	public Hashtable getHashTable()
	{
		return ht;
	}
	
	/**
	 * Deletes by the static NFCsencer.RFID, not by this record's own rfid entry.
	 */
	public void deleteThis()
	{
		NFCsencer.db.execSQL(sqlString.delete(DatabaseTableStringList.TableName.Registration, 
				DatabaseTableStringList.Registration.rfid.toString()+" = '"+String.valueOf(NFCsencer.RFID).replace("'", "''")+"'"));
	}
	
	/**
	 * Keys are matched by their trimmed name against Registration. Names that do not match are
	 * skipped, and matching entries overwrite current values.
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
	 * A blank ETR date, or one that does not parse in the download-info format, gives false. The
	 * ETR date is passed when it falls in an earlier year, or on or before today's day of the year
	 * within the same year. For example, ETR 31 Dec 2023 checked on 1 Jan 2024 counts as passed.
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
		// This guard checks the ETR date, not the warned date.
		if (this.getETRDate().trim().isEmpty()) return false;
		try{//a missing warned date ends in the catch below
		
		Calendar calendar=Calendar.getInstance();
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String systemDate = dateformat.format(calendar.getTime());
        
        dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar cData=Calendar.getInstance();
		// If the warned date cannot be parsed, cData keeps the current time, so the comparison
		// below sees today and returns true.
		try {
			cData.setTime(dateformat.parse(ht.get(DatabaseTableStringList.Registration.warnedDate).toString()));
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
        String dateStored=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cData.getTime());
        int sysYear=Integer.parseInt(systemDate.substring(0, 4));
        int sysMonth=Integer.parseInt(systemDate.substring(5,7));
        int sysDay=Integer.parseInt(systemDate.substring(8, 10));
        
        int dataYear=Integer.parseInt(dateStored.substring(0, 4));
        int dataMonth=Integer.parseInt(dateStored.substring(5, 7));
        int dataDay=Integer.parseInt(dateStored.substring(8, 10));
        
        // Compares by year, then month, then day, ignoring the time of day. A warned date of
        // 2024-03-10 15:00 counts as passed at 09:00 the same day.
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
			// Appends the timestamp, the message and one line per stack frame to the error log
			// under savePath. A failure while logging is only printed, and the method still
			// returns false.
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
	
}
