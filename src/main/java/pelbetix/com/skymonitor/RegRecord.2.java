package pelbetix.com.skymonitor;

import android.database.Cursor;
import pelbetix.com.skymonitor.DatabaseTableStringList.DownloadState;
import pelbetix.com.skymonitor.DatabaseTableStringList.DownloadType;
import pelbetix.com.skymonitor.DatabaseTableStringList.Registration;
import pelbetix.com.skymonitor.DatabaseTableStringList.SuspendReg;
import pelbetix.com.skymonitor.DatabaseTableStringList.TableName;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;

public class RegRecord extends TableRecord {
	DownloadInfoRecord dlInfo;
	private Hashtable ht;
	private DownloadTypeAdapter adptdownloadType[];
	
	
	String[] getSnArray(int downloadType, int dgId, int restoreId){ 
		Cursor cur
		, cur2;
		// Type 0 matches every other download type (!=); any other type matches exactly. dgId 0
		// applies no group filter, a negative dgId filters by restoreId, and a positive one
		// filters by dgId itself.
		if(downloadType == 0){
			if(dgId == 0){
				cur = NFCsencer.db.rawQuery(sqlString.select(Registration.sn.toString(), TableName.Registration, 
						Registration.downloadType.toString() + "!=" + downloadType + " and " + Registration.downloadState.toString() + " = " + DownloadState.UnderPatrol.Value, null, Registration.sn.toString()), null);
				cur2 = NFCsencer.db.rawQuery(sqlString.select(SuspendReg.sn.toString(), TableName.SuspendReg, 
						SuspendReg.suspendRegId.toString() + " != -1 and " + SuspendReg.restartRecordDate.toString() + " is null", null, SuspendReg.sn.toString()), null);
			}else if(dgId < 0){
				cur = NFCsencer.db.rawQuery(sqlString.select(Registration.sn.toString(), TableName.Registration, 
						Registration.downloadType.toString() + "!=" + downloadType + " And " + Registration.dgId.toString() + "=" + restoreId   + " and " + Registration.downloadState.toString() + " = " + DownloadState.UnderPatrol.Value, null, Registration.sn.toString()), null);
				cur2 = NFCsencer.db.rawQuery(sqlString.select(SuspendReg.sn.toString(), TableName.SuspendReg, 
						SuspendReg.restartRecordDate.toString() + " is null and " + SuspendReg.dgId.toString() + " = " + restoreId   , null, SuspendReg.sn.toString()), null);
			}else{
				cur = NFCsencer.db.rawQuery(sqlString.select(Registration.sn.toString(), TableName.Registration, 
						Registration.downloadType.toString() + "!=" + downloadType + " And " + Registration.dgId.toString() + "=" + dgId + " and " + Registration.downloadState.toString() + " = " + DownloadState.UnderPatrol.Value, null, Registration.sn.toString()), null);
				cur2 = NFCsencer.db.rawQuery(sqlString.select(SuspendReg.sn.toString(), TableName.SuspendReg, 
						SuspendReg.restartRecordDate.toString() + " is null and " + SuspendReg.dgId.toString() + " = " + dgId , null, SuspendReg.sn.toString()), null);
			}
		}else{
			if(dgId == 0){
				cur = NFCsencer.db.rawQuery(sqlString.select(Registration.sn.toString(), TableName.Registration, 
						Registration.downloadType.toString() + "=" + downloadType + " and " + Registration.downloadState.toString() + " = " + DownloadState.UnderPatrol.Value, null, Registration.sn.toString()), null);
				cur2 = NFCsencer.db.rawQuery(sqlString.select(SuspendReg.sn.toString(), TableName.SuspendReg, 
						SuspendReg.suspendRegId.toString() + " != -1 and " + SuspendReg.restartRecordDate.toString() + " is null", null, SuspendReg.sn.toString()), null);
			}else if(dgId < 0){
				cur = NFCsencer.db.rawQuery(sqlString.select(Registration.sn.toString(), TableName.Registration, 
						Registration.downloadType.toString() + "=" + downloadType + " And " + Registration.dgId.toString() + "=" + restoreId + " and " + Registration.downloadState.toString() + " = " + DownloadState.UnderPatrol.Value, null, Registration.sn.toString()), null);
				cur2 = NFCsencer.db.rawQuery(sqlString.select(SuspendReg.sn.toString(), TableName.SuspendReg, 
						SuspendReg.restartRecordDate.toString() + " is null and " + SuspendReg.dgId.toString() + " = " + restoreId , null, SuspendReg.sn.toString()), null);
			}else{
				cur = NFCsencer.db.rawQuery(sqlString.select(Registration.sn.toString(), TableName.Registration, 
						Registration.downloadType.toString() + "=" + downloadType + " And " + Registration.dgId.toString() + "=" + dgId + " and " + Registration.downloadState.toString() + " = " + DownloadState.UnderPatrol.Value, null, Registration.sn.toString()), null);
				cur2 = NFCsencer.db.rawQuery(sqlString.select(SuspendReg.sn.toString(), TableName.SuspendReg, 
						SuspendReg.restartRecordDate.toString() + " is null and " + SuspendReg.dgId.toString() + " = " + dgId , null, SuspendReg.sn.toString()), null);
			}
		}
		
		cur.moveToFirst();
		cur2.moveToFirst();
		cur.getCount();
		String retSn[];
 		
		// None returns registration and suspended serials together, Suspend returns only suspended
		// ones, and every other type returns only registration rows.
		switch(DownloadType.ById(downloadType)){
		case None:
			retSn = new String[cur.getCount() + cur2.getCount()];
			if(cur.getCount() != 0)
				for(int i = 0; !cur.isAfterLast(); i++, cur.moveToNext())
					retSn[i] = cur.getString(0);
			if(cur2.getCount() != 0)
				for(int i = cur.getCount(); !cur2.isAfterLast(); i++, cur2.moveToNext())
					retSn[i] = cur2.getString(0);
			cur.close();
			
			break;
		case Suspend:
			retSn = new String[cur2.getCount()];
			if(cur2.getCount() != 0)
				for(int i = 0; !cur2.isAfterLast(); i++, cur2.moveToNext())
					retSn[i] = cur2.getString(0);
			cur.close();
			break;
		default:
			retSn = new String[cur.getCount()];
			if(cur.getCount() != 0)
				for(int i = 0; !cur.isAfterLast(); i++, cur.moveToNext())
				retSn[i] = cur.getString(0);
			cur.close();
			break;
		}
		
		
		cur.close();
		cur2.close();
		return retSn;
		
	}
	
	public void newdltadpt(){
		// Slots are indexed by DownloadType.Value, so every Value set below must lie in 0..6.
		this.adptdownloadType = new DownloadTypeAdapter[7];
		this.adptdownloadType[DownloadType.None.Value] = new DownloadTypeAdapter("All", DownloadType.None.Value, 0);
		this.adptdownloadType[DownloadType.Suspend.Value] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeSuspend.Value),DownloadType.Suspend.Value, 0);
		this.adptdownloadType[DownloadType.ErrorReport.Value] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeErrorReport.Value),DownloadType.ErrorReport.Value, 0);
		this.adptdownloadType[DownloadType.TroubleShooting.Value] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeTroubleShooting.Value),DownloadType.TroubleShooting.Value, 0);
		this.adptdownloadType[DownloadType.RoutineReplacement.Value] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeRoutineReplacement.Value),DownloadType.RoutineReplacement.Value, 0);
		this.adptdownloadType[DownloadType.RoutineInspection.Value] = new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.dlTypeRoutineInspection.Value),DownloadType.RoutineInspection.Value, 0);
		this.adptdownloadType[DownloadType.AllReg.Value] = new DownloadTypeAdapter("None", DownloadType.AllReg.Value, 0);
	}
	public DownloadTypeAdapter[] getdownloadTypeAdapter(){
		return this.adptdownloadType;
	}
	public void setData(String datatype, String data){
		// The column name must match a Registration constant exactly; otherwise valueOf throws
		// IllegalArgumentException.
		this.ht.put(Registration.valueOf(datatype), data);
		
	}
	public void setData(String datatype, int data){
		this.ht.put(Registration.valueOf(datatype), data);
		
	}
	public void setData(String datatype, float data){
		this.ht.put(Registration.valueOf(datatype), data);
		
	}
	public boolean searchRfid(String rfid){
		Cursor cur;
		// Clearing first means a failed lookup leaves no fields from an earlier record.
		this.ht.clear();
		cur = NFCsencer.db.rawQuery(sqlString.select("*", TableName.Registration, 
				Registration.rfid.toString() + " = '" + String.valueOf(rfid).replace("\'","\'\'") + "'"), null);
		// Only the first matching row is loaded into the record.
		cur.moveToFirst();
		if(cur.getCount() != 0){
			for(int i = 0; cur.getColumnCount() > i; i++){
				// Null columns are skipped, so a missing key stands for a null column and the
				// getters return null for it.
				if(cur.isNull(i)){}
				else{
					switch (cur.getType(i)) {
					case Cursor.FIELD_TYPE_FLOAT:
						this.setData(cur.getColumnName(i), cur.getFloat(i));
						break;
					case Cursor.FIELD_TYPE_INTEGER:
						this.setData(cur.getColumnName(i), cur.getInt(i));
						break;
	
					case Cursor.FIELD_TYPE_NULL:
						break;
					case Cursor.FIELD_TYPE_STRING:
						this.setData(cur.getColumnName(i), cur.getString(i));
						
						break;
					default:
						// Remaining types, such as blobs, are read as strings.
						this.setData(cur.getColumnName(i), cur.getString(i));
						break;
					}
				}
			}
			cur.close();
			return true;
		}else{
			cur.close();
			return false;
		}
	}
	
	public boolean searchSn(String sn){
		Cursor cur;
		this.ht.clear();
		// Quotes are doubled as in searchRfid, and the record is filled the same way.
		cur = NFCsencer.db.rawQuery(sqlString.select("*", TableName.Registration, 
				Registration.sn + " = '" + sn.replace("\'","\'\'") + "'"), null);
		cur.moveToFirst();
		if(cur.getCount() != 0){
			for(int i = 0; cur.getColumnCount() > i; i++){
				if(cur.isNull(i)){}
				else{
					switch (cur.getType(i)) {
					case Cursor.FIELD_TYPE_FLOAT:
						this.setData(cur.getColumnName(i), cur.getFloat(i));
						break;
					case Cursor.FIELD_TYPE_INTEGER:
						this.setData(cur.getColumnName(i), cur.getInt(i));
						break;
	
					case Cursor.FIELD_TYPE_NULL:
						break;
					case Cursor.FIELD_TYPE_STRING:
						this.setData(cur.getColumnName(i), cur.getString(i));
						
						break;
					default:
						this.setData(cur.getColumnName(i), cur.getString(i));
						break;
					}
				}
			}
			cur.close();
			return true;
		}else{
			cur.close();
			return false;
		}
		
	}
	
	
	public void setDownloadState(int state){
		this.ht.put(Registration.downloadState, state);
	}
	
	public String getDownloadState(){
		// Returns null when no download state is loaded.
		return this.ht.containsKey(Registration.downloadState)? this.ht.get(Registration.downloadState).toString() : null;
	}
	
	public void setRfid(String rfid){
		// The RFID is trimmed before storing, so surrounding whitespace never reaches the record.
		this.ht.put(Registration.rfid, rfid.trim());
	}
	
	public String getRfid(){
		return this.ht.containsKey(Registration.rfid)? this.ht.get(Registration.rfid).toString() : null;
	}
	public void setDivision(int dgId){
		// The division is stored as the parent group id, and setGroup stores the group id itself.
		this.ht.put(Registration.dgParentId, dgId);
	}
	
	public String getDivision(){
		return this.ht.containsKey(Registration.dgParentId)? this.ht.get(Registration.dgParentId).toString() : null;
	}
	
	public void setGroup(int dgId){
		this.ht.put(Registration.dgId, dgId);
	}
	public String getRegDate() {
		if(this.ht.containsKey(Registration.regDate)){
				// Stored dates use "yyyy-MM-dd HH:mm:ss" and are shown in the format from dlInfo.
				// If parsing fails, the calendar keeps the current time, so today's date is
				// returned.
				SimpleDateFormat     format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				Calendar cd = Calendar.getInstance();
				try {
					cd.setTime(format.parse(this.ht.get(Registration.regDate).toString()));
				} catch (ParseException e) {
					e.printStackTrace();
				}
				SimpleDateFormat df = new SimpleDateFormat(dlInfo.getDateFormat());
				String ret = df.format(cd.getTime());
				df = new SimpleDateFormat(this.dlInfo.getDateFormat());
				df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				return ret;
		}else
		{
			// With no registration date, today's date is shown.
			Calendar cd = Calendar.getInstance();
			SimpleDateFormat df = new SimpleDateFormat(dlInfo.getDateFormat());
			return df.format(cd.getTime());
		}
			
	}
	
	public String getInstallDate() {
		if(this.ht.containsKey(Registration.installDate)){
				SimpleDateFormat     format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				Calendar cd = Calendar.getInstance();
				try {
					cd.setTime(format.parse(this.ht.get(Registration.installDate).toString()));
				} catch (ParseException e) {
					e.printStackTrace();
				}
				SimpleDateFormat df = new SimpleDateFormat(dlInfo.getDateFormat());
				String ret = df.format(cd.getTime());
				df = new SimpleDateFormat(this.dlInfo.getDateFormat());
				df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				return ret;
		}else
		{
			// An empty string, not null, means no install date.
			return "";
		}
			
	}
	
	public String getDateToday(){
		Calendar cd = Calendar.getInstance();
		SimpleDateFormat df = new SimpleDateFormat(this.dlInfo.getDateFormat());
		String ret = df.format(cd.getTime());
		
		df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Unlike getDateTodayWithoutSave, this also records now as regDate in the stored
		// "yyyy-MM-dd HH:mm:ss" form.
		this.ht.put(Registration.regDate, df.format(cd.getTime()));
		return ret;
	}
	public String getDateTodayWithoutSave(){
		Calendar cd = Calendar.getInstance();
		SimpleDateFormat df = new SimpleDateFormat(this.dlInfo.getDateFormat());
		String ret = df.format(cd.getTime());
		
		return ret;
	}
	
	public Long getPassedDate(){
		SimpleDateFormat     format = new SimpleDateFormat(this.dlInfo.getDateFormat());
		
		Date date1 = null, date2 = null;
		try {
			date1 = format.parse(getRenewDate());
			date2 = format.parse(getDateTodayWithoutSave());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Long l1 = date1.getTime(), l2 = date2.getTime();
		Long diff = l2 - l1;
		
		// Both dates go through the display format, so any time part it drops is lost. Whole days
		// are truncated toward zero, e.g. 36 hours gives 1. The result is negative when the renew
		// date is after today.
		return diff / 86400000;
		
	}
	
	public Long getPassedDateAfterEmpty(){
		SimpleDateFormat     format = new SimpleDateFormat(this.dlInfo.getDateFormat());
		
		Date date1 = null, date2 = null;
		try {
			date1 = format.parse(getDateTodayWithoutSave());
			date2 = format.parse(getETRDate());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		Long l1 = date1.getTime(), l2 = date2.getTime();
		
		// The day count is absolute, so it stays the same whether the ETR date is past or ahead.
		Long diff = (l1 > l2)? (l1 - l2) : (l2 - l1);
		
		return diff / 86400000;
		
	}
	
	public float getRemainWhenPartrol(){
		// Once the ETR date has passed, nothing is left.
		if(this.isPassedEtrDate())
			return 0;
		// A stored balance of "9999" counts as zero. Daily use is lubricator volume spread over
		// activeSetting × 30 days. For example, volume 120 and activeSetting 2 give 2 per day, so
		// balance 50 after 10 days leaves 30. The result is clamped at 0.
		int bas = Integer.parseInt(getBalance().equals("9999")?"0":getBalance());
		float cons = Float.parseFloat(getLubricatorVolume()) / (getActiveSetting() * 30);		
		float passed = this.getPassedDate() * cons;
		float ret = bas - passed;
		if(ret < 0) ret = 0;
		return ret;
	}
	/**
	 * Same figure as getRemainWhenPartrol but without the past-ETR shortcut, truncated to an int.
	 */
	public int getRemainBalance(){
		int bas = Integer.parseInt(getBalance().equals("9999")?"0":getBalance());
		float cons = Float.parseFloat(getLubricatorVolume()) / (getActiveSetting() * 30);		
		float passed = this.getPassedDate() * cons;
		float ret = bas - passed;
		if(ret < 0) ret = 0;
		return (int)ret;
	}
	
	public String getDownloadDate(){
		SimpleDateFormat     format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar cd = Calendar.getInstance();
		try {
			cd.setTime(format.parse(this.ht.get(Registration.downloadDate).toString()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		SimpleDateFormat df = new SimpleDateFormat(this.dlInfo.getDateFormat());
		return df.format(cd.getTime());
	}
	
	public String getRenewDate(){
		SimpleDateFormat     format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar cd = Calendar.getInstance();
		try {
			// Without a renew date the registration date is the starting point.
			cd.setTime(format.parse((this.ht.containsKey(Registration.renewDate))?this.ht.get(Registration.renewDate).toString():this.ht.get(Registration.regDate).toString()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		SimpleDateFormat df = new SimpleDateFormat(this.dlInfo.getDateFormat());
		return df.format(cd.getTime());
	}
	public String getWarnedDate(){
		SimpleDateFormat     format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar cd = Calendar.getInstance();
		try {
			cd.setTime(format.parse(this.ht.get(Registration.warnedDate).toString()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		SimpleDateFormat df = new SimpleDateFormat(this.dlInfo.getDateFormat());
		return df.format(cd.getTime());
	}
	public String getETRDate(){
		if(this.ht.containsKey(Registration.etrDate)){
			SimpleDateFormat     format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Calendar cd = Calendar.getInstance();
			try {
				cd.setTime(format.parse(this.ht.get(Registration.etrDate).toString()));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			
			SimpleDateFormat df = new SimpleDateFormat(this.dlInfo.getDateFormat());
			return df.format(cd.getTime());
		}else
		{
			// An empty string means no ETR date.
			return "";
		}
	}
	
	
}
