package pelbetix.com.skymonitor;
import android.database.Cursor;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;

// Lubricator registration and download info
public class RegRecord extends TableRecord {
	private Hashtable ht;

	DownloadInfoRecord dlInfo;
	
	/**
	 * Builds the choices for the service pack picker: an empty first entry, the built-in packs,
	 * the stored packs, then three localized choices at the end. The current service pack is added
	 * before those three when it is missing.
	 */
	public String[] getServicePackList(String lubricatorName){
		// Grease Type: ES, EX
		String type = "ES-";
		String volume1, volume2, volume3;
		String temp[] = null;
		Cursor cur_sp;
		
		// A type name that is unknown, negative or has Value 5 gets every stored pack from all
		// three tables, with no filter on type or volume.
		if (DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName) == null
				|| DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Value < 0
				|| DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Value == 5){
			// unknown lubricator type, show all service pack
			cur_sp = NFCsencer.db.rawQuery(
					"Select servicePack from Registration where servicePack is not Null and servicePack !='' union "
							+ "Select servicePack from record where servicePack is not Null and servicePack !='' union "
							+ "Select servicePack from SuspendReg where servicePack is not Null and servicePack !=''", null);
			
			cur_sp.moveToFirst();
			temp = new String[cur_sp.getCount() + 1];
			temp[0] = "";
			String temp2 = "-3B";
			
			int count = 0;
			while(!cur_sp.isAfterLast()){
				// The query drops empty strings but not whitespace-only ones, so those rows are
				// skipped here.
				if( cur_sp.getString(0).trim().length() == 0 ){
					cur_sp.moveToNext();
					continue;
				}
				
				String s = cur_sp.getString(0);
				// Packs that start with a built-in name or with one of the localized choices are
				// left out, because the list adds those itself.
				if( s.startsWith(DatabaseTableStringList.ServicePack.ES_150_1000.Name)
					|| s.startsWith(DatabaseTableStringList.ServicePack.ES_150_1500.Name)
					|| s.startsWith(DatabaseTableStringList.ServicePack.ES_150_2000.Name)
					|| s.startsWith(DatabaseTableStringList.ServicePack.EX_150_1000.Name)
					|| s.startsWith(DatabaseTableStringList.ServicePack.EX_150_1500.Name)
					|| s.startsWith(DatabaseTableStringList.ServicePack.EX_150_2000.Name)
					|| s.startsWith(DatabaseTableStringList.ServicePack.ES_250_1000.Name)
					|| s.startsWith(DatabaseTableStringList.ServicePack.ES_250_1500.Name)
					|| s.startsWith(DatabaseTableStringList.ServicePack.ES_250_2000.Name)
					|| s.startsWith(DatabaseTableStringList.ServicePack.ES_60_1000.Name)
					|| s.startsWith(DatabaseTableStringList.ServicePack.ES_60_1500.Name)
					|| s.startsWith(DatabaseTableStringList.ServicePack.ES_60_2000.Name)
					|| s.startsWith(LanguageTextParseHandler.getString(LanguageTextNameList
									.languageTextNameList.selectionDeviceDesignatedGrease.Value))
					|| s.startsWith(LanguageTextParseHandler.getString(LanguageTextNameList
									.languageTextNameList.selectionSelfRefill.Value))){
					
				}else{
					temp[++count] = cur_sp.getString(0);
				}
				
				// One stored ES pack ending in "00-3A" switches every built-in ES entry below from
				// "-3B" to "-3A". EX entries always use "-3A".
				if( s.startsWith(type) && cur_sp.getString(0).endsWith("00-3A") ) temp2 = "-3A";
				
				cur_sp.moveToNext();
			}
			// Join the non-empty service packs with "&&;;&", then split them again and sort
			StringBuilder sb = new StringBuilder();
			for(int i=0; i<temp.length; i++){
				if( temp[i] == null || temp[i].trim().length() == 0 ) continue;
				sb.append(temp[i]); sb.append("&&;;&");
			}
			String temp_sp_string = sb.toString();
			// 5 is the length of the "&&;;&" separator, so this removes the trailing one.
			if(temp_sp_string.length() > 5) temp_sp_string = temp_sp_string.substring(0, temp_sp_string.length()-5);
			String temp_sp_sorted[] = temp_sp_string.split("&&;;&");
			Arrays.sort(temp_sp_sorted);
			String[] temp_sp_sorted_add_etc;
			// Slot 0 is empty, 1..12 hold the built-ins, stored packs start at 13 and the last 3
			// are localized. With count=2 the length is 18: stored packs at 13-14 and localized
			// choices at 15-17.
			temp_sp_sorted_add_etc = new String[count + 1 + 15];
			// If no stored pack is kept, split gives one empty string at index 13. The localized
			// entry written at length-3 (also 13) overwrites it.
			for(int i=0; i<temp_sp_sorted.length; i++) temp_sp_sorted_add_etc[13+i] = temp_sp_sorted[i];
			
			// add the built-in service pack list
			temp_sp_sorted_add_etc[0] = "";
			temp_sp_sorted_add_etc[1] = DatabaseTableStringList.ServicePack.ES_150_1000.Name + temp2;
			temp_sp_sorted_add_etc[2] = DatabaseTableStringList.ServicePack.ES_150_1500.Name + temp2;
			temp_sp_sorted_add_etc[3] = DatabaseTableStringList.ServicePack.ES_150_2000.Name + temp2;
			temp_sp_sorted_add_etc[4] = DatabaseTableStringList.ServicePack.ES_250_1000.Name + temp2;
			temp_sp_sorted_add_etc[5] = DatabaseTableStringList.ServicePack.ES_250_1500.Name + temp2;
			temp_sp_sorted_add_etc[6] = DatabaseTableStringList.ServicePack.ES_250_2000.Name + temp2;
			temp_sp_sorted_add_etc[7] = DatabaseTableStringList.ServicePack.ES_60_1000.Name + temp2;
			temp_sp_sorted_add_etc[8] = DatabaseTableStringList.ServicePack.ES_60_1500.Name + temp2;
			temp_sp_sorted_add_etc[9] = DatabaseTableStringList.ServicePack.ES_60_2000.Name + temp2;
			temp_sp_sorted_add_etc[10] = DatabaseTableStringList.ServicePack.EX_150_1000.Name + "-3A";
			temp_sp_sorted_add_etc[11] = DatabaseTableStringList.ServicePack.EX_150_1500.Name + "-3A";
			temp_sp_sorted_add_etc[12] = DatabaseTableStringList.ServicePack.EX_150_2000.Name + "-3A";
			temp_sp_sorted_add_etc[temp_sp_sorted_add_etc.length-3] = LanguageTextParseHandler
					.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
			temp_sp_sorted_add_etc[temp_sp_sorted_add_etc.length-2] = LanguageTextParseHandler
					.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
			temp_sp_sorted_add_etc[temp_sp_sorted_add_etc.length-1] = LanguageTextParseHandler
					.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);

			
			
			// Add the current service pack in the list
			String[] temp_add_sp = temp_sp_sorted_add_etc;
			if ( getServicePack().isEmpty() == false ) {
				int i=0;
				for(; i< temp_add_sp.length; i++) {
					if (i < temp_add_sp.length && getServicePack().equals(temp_add_sp[i])){
						break; 
					}
				}
				
				// The copy is one element longer. Slot length-4 then takes the current pack, and
				// the three localized choices are written again after it.
				if ( i == temp_add_sp.length) {
					// Service pack not found
					temp_add_sp = new String[temp_sp_sorted_add_etc.length + 1];
					i=0;
					for (; i<temp_sp_sorted_add_etc.length; i++)
						temp_add_sp[i] = temp_sp_sorted_add_etc[i];
					
					temp_add_sp[temp_add_sp.length-4] = getServicePack();
					temp_add_sp[temp_add_sp.length-3] = LanguageTextParseHandler
							.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
					temp_add_sp[temp_add_sp.length-2] = LanguageTextParseHandler
							.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
					temp_add_sp[temp_add_sp.length-1] = LanguageTextParseHandler
							.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
				}
			}

			
			
			cur_sp.close();
			return temp_add_sp;
		}
		
		// EX150 looks only at its own type, and its built-ins end in "-3A".
		if (DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Value == DatabaseTableStringList.LubricatorTypeIndex.EX150.Value) {
			cur_sp = NFCsencer.db.rawQuery(
								"Select servicePack from Registration where servicePack is not Null and servicePack !=''"
										+ " and "
										+ DatabaseTableStringList.Registration.lubricatorType.toString() + "="
										+ DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Value
								+" union "
								+ "Select servicePack from Record where servicePack is not Null and servicePack !=''"
										+ " and "
										+ DatabaseTableStringList.Registration.lubricatorType.toString() + "="
										+ DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Value
								+" union "
								+ "Select servicePack from SuspendReg where servicePack is not Null and servicePack !=''"
										+ " and "
										+ DatabaseTableStringList.Registration.lubricatorType.toString() + "="
										+ DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Value
								, null);
			
			type = "EX-";
			
			volume1 = "-1000-3A";
			volume2 = "-1500-3A";
			volume3 = "-2000-3A";
		} else {
			
			
			// Every other type matches on volume and excludes EX150. Built-ins default to "-3B".
			cur_sp = NFCsencer.db.rawQuery("Select servicePack from Registration where servicePack is not Null and servicePack !=''"
												+ " and "
												+ DatabaseTableStringList.Registration.lubricatorVolume.toString() + "="
												+ DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Volume + " and " 
												+ DatabaseTableStringList.Registration.lubricatorType.toString() + "!="
												+ DatabaseTableStringList.LubricatorTypeIndex.EX150.Value
										+ " union "
										+ "Select servicePack from Record where servicePack is not Null and servicePack !=''"
												+ " and "
												+ DatabaseTableStringList.Record.lubricatorVolume.toString() + "="
												+ DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Volume + " and " 
												+ DatabaseTableStringList.Registration.lubricatorType.toString() + "!="
												+ DatabaseTableStringList.LubricatorTypeIndex.EX150.Value
										+ " union "
										+ "Select servicePack from SuspendReg where servicePack is not Null and servicePack !=''"
												+ " and "
												+ DatabaseTableStringList.Record.lubricatorVolume.toString() + "="
												+ DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Volume + " and " 
												+ DatabaseTableStringList.Registration.lubricatorType.toString() + "!="
												+ DatabaseTableStringList.LubricatorTypeIndex.EX150.Value
										, null);
			volume1 = "-1000-3B";
			volume2 = "-1500-3B";
			volume3 = "-2000-3B";
		}
		
		cur_sp.moveToFirst();
		if( cur_sp.getCount() == 0 ){
			// With no stored packs there are 7 entries: "", three built-ins such as
			// "ES-150-1000-3B" when Volume is 150, and three localized choices at 4-6.
			temp = new String[7];
			temp[0] = "";
			for (int i = 1; i <= 3; i++ ){
				if ( i == 1 )
					temp[i] = type + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Volume + volume1;
				else if ( i == 2 )
					temp[i] = type + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Volume + volume2;
				else if ( i == 3 )
					temp[i] = type + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Volume + volume3;
			}
			temp[temp.length-3] = LanguageTextParseHandler
					.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
			temp[temp.length-2] = LanguageTextParseHandler
					.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
			temp[temp.length-1] = LanguageTextParseHandler
					.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
		}
		else{
			// Collect the stored service packs that are not this type's built-in ones
			int i=0;
			// Each skipped row lowers offset, so i+offset packs the kept rows at the front of
			// ServicePackTemp with no gaps.
			int offset=0; // minus the number of built-in entries skipped
			String[] ServicePackTemp = new String[cur_sp.getCount()];
			while(!cur_sp.isAfterLast()) {
				String s = cur_sp.getString(0);
				// Rows that start with type plus Volume have the same prefix as this type's
				// built-ins and are dropped.
				if( s.startsWith(type + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Volume )  ){
					offset--;
				}
				else{
					ServicePackTemp[i+offset] = cur_sp.getString(0); 
				}
				
				if (s.startsWith(type + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Volume + "-1000") ) {			
				}
				else if ( s.startsWith(type + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Volume + "-1500") ) {			
				}
				else if ( s.startsWith(type + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Volume + "-2000") ) {			
				}
				
				// One matching row ending in "00-3A" changes all three volume suffixes from B to
				// A.
				if( s.startsWith(type) && cur_sp.getString(0).endsWith("00-3A") ){
					volume1 = volume1.substring(0, volume1.length()-1) + "A";
					volume2 = volume2.substring(0, volume2.length()-1) + "A";
					volume3 = volume3.substring(0, volume3.length()-1) + "A";
				}
				
				cur_sp.moveToNext();
				i++;
			}
			// The kept count is getCount()+offset. The stored packs fill slots 4 onward, between
			// the three built-ins and the three localized choices.
			temp = new String[ServicePackTemp.length + offset + 7];
			
			for (int j=0; j < temp.length - 7 ; j++ ){
				temp[j+4] = ServicePackTemp[j];                
			}
			
			temp[0] = "";
			temp[1] = type + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Volume + volume1;
			temp[2] = type + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Volume + volume2;
			temp[3] = type + DatabaseTableStringList.LubricatorTypeIndex.ByName(lubricatorName).Volume + volume3;
			temp[temp.length-3] = LanguageTextParseHandler
					.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
			temp[temp.length-2] = LanguageTextParseHandler
					.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
			temp[temp.length-1] = LanguageTextParseHandler
					.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
		}//if cur_sp not empty
	
		
		// Add the current service pack in the list
		String[] temp_add_sp = temp;
		// The current pack is added only when it does not start like a known built-in pack.
		if ( getServicePack().isEmpty() == false
				&& DatabaseTableStringList.ServicePack.ByStartWith(getServicePack()) == null ) {
			int i=0;
			for(; i< temp.length; i++) {
				if (i < temp.length && getServicePack().equals(temp[i])){
					break; 
				}
			}
			
			if ( i == temp.length) {
				// Service pack not found
				temp_add_sp = new String[temp.length + 1];
				i=0;
				for (; i<temp.length; i++)
					temp_add_sp[i] = temp[i];
				
				temp_add_sp[temp_add_sp.length-4] = getServicePack();
				temp_add_sp[temp_add_sp.length-3] = LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
				temp_add_sp[temp_add_sp.length-2] = LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
				temp_add_sp[temp_add_sp.length-1] = LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
			}
		}

		cur_sp.close();
		return temp_add_sp;
	}
	
	public void setDownloadType(int p) {
		ht.put(DatabaseTableStringList.Registration.downloadType, p);
	}
	
	/**
	 * Takes opName from the first DownloadInfo row. If the table is empty, the value in ht is left
	 * unchanged.
	 */
	public void setDownloadOp() {
		Cursor cur = NFCsencer.db.rawQuery(sqlString.select( DatabaseTableStringList.DownloadInfo.opName.toString()
				, DatabaseTableStringList.TableName.DownloadInfo, null), null);
		cur.moveToFirst();
		if(cur.getCount() != 0)
			ht.put(DatabaseTableStringList.Registration.downloadOp, cur.getString(0));
		
		cur.close();
	}
	
	
	/**
	 * Returns true only when Registration has no rows.
	 */
	public boolean checkEmpty() {
		Cursor cur = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.Registration , ""), null);
		cur.moveToFirst();
		if(cur.getCount() == 0) {
			cur.close();
			return true; 
		}
		else {
			cur.close();
			return false; 
		}
	}
	
	/**
	 * Returns true if Registration or SuspendReg has any row with downloadType equal to p.
	 */
	public boolean getDownloadTypeCount( int p ) {
		Cursor cur = NFCsencer.db.rawQuery(
				sqlString.select("*", DatabaseTableStringList.TableName.Registration ,
						DatabaseTableStringList.Registration.downloadType.toString() + " = " + p)
				, null);
		cur.moveToFirst();
		if(cur.getCount() == 0) {
			cur.close();
			cur = NFCsencer.db.rawQuery(
					sqlString.select("*", DatabaseTableStringList.TableName.SuspendReg ,
							DatabaseTableStringList.Registration.downloadType.toString() + " = " + p)
					, null);
			cur.moveToFirst();
			if(cur.getCount() == 0) {
				cur.close();
				return false; 
			}
		}
		
		cur.close();
		return true;
	}
	
	
	/**
	 * Gives the volume expected between the warned date and the ETR date, using the date format
	 * from dlInfo.
	 */
	public float getWarnedDateVolume() {
		SimpleDateFormat formatter = new SimpleDateFormat(dlInfo.getDateFormat());
		Date ETRDate = null;
		Date WarnedDate = null;
		
		try {
			ETRDate = formatter.parse(getETRDate());
			WarnedDate = formatter.parse(getWarnedDate());
		} catch (ParseException ex) {
			ex.printStackTrace();
		}
	    
	    Long dateTimeLongValue = ETRDate.getTime();
	    Long warnedDateTimeLongValue = WarnedDate.getTime();
	    
	    // Get time diff in days between ETRDate and warned date
	    Long timeDiff = Long.valueOf(
	    		Long.valueOf(dateTimeLongValue - warnedDateTimeLongValue)
	    		/
	    		(1000 * 60 * 60 * 24) );
	    
	    // The daily rate is lubricatorVolume / (activeSetting * 30). For example, 150 and 3 give
	    // about 1.667 per day, so 6 days give 10. The day count is cut to whole days by integer
	    // division.
	    float volumePerDay;
	    
	    // get volume per day
	    volumePerDay = (float) 
	    (Float.parseFloat(getLubricatorVolume()) / (getActiveSetting() * 30));
	    
	    // Get volume 
	    float volume = timeDiff * volumePerDay;
	    
	    // A warned date later than the ETR date gives a negative day count, which is clamped to 0.
	    if(volume < 0) volume = 0;
	    
	    
		return volume; 
	}
	
}
