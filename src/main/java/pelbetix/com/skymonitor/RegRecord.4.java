package pelbetix.com.skymonitor;
import android.database.Cursor;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Hashtable;

/**
 * Field values live in ht, keyed by the Registration column constants. The date fields are stored
 * as "yyyy-MM-dd HH:mm:ss" strings in the default time zone.
 */
public class  RegRecord extends TableRecord{

    private Hashtable ht;
	
	/**
	 * True only when today's calendar day equals the warned day, with the time of day ignored. A
	 * blank ETR date, or any failure while reading the dates, gives false.
	 */
	public boolean isOnWarnedDate() {
		if (getETRDate().trim().isEmpty()) {
			return false;
		}
		String systemTime;
		String warnedDate;
		int year1;
		int year2;
		int month1;
		int month2;
		int day1;
		int day2;
		
		try {
			Calendar c1 = Calendar.getInstance();
			SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			systemTime = sdf1.format(c1.getTime());
			
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Calendar c2 = Calendar.getInstance();
			try {
				c2.setTime(sdf2.parse(ht.get(DatabaseTableStringList.Registration.warnedDate).toString()));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			warnedDate = sdf1.format(c2.getTime());
			
			// Year, month and day are cut by position from "yyyy-MM-dd HH:mm:ss": characters 0-4,
			// 5-7 and 8-10. Both dates use the same pattern, so the slices line up.
			year1 = Integer.parseInt(systemTime.substring(0, 4));
			month1 = Integer.parseInt(systemTime.substring(5, 7));
			day1 = Integer.parseInt(systemTime.substring(8, 10));
			year2 = Integer.parseInt(warnedDate.substring(0, 4));
			month2 = Integer.parseInt(warnedDate.substring(5, 7));
			day2 = Integer.parseInt(warnedDate.substring(8, 10));
		} catch (Exception e) {	
			try {
				NFCsencer.checkErrorLog();
				// Opened in append mode, so earlier entries survive. Each stack frame is written
				// on its own line, followed by two separator lines.
				FileWriter fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
				BufferedWriter bw = new BufferedWriter(fw);
				bw.write(NFCsencer.getDateTime() + "        " + e.getMessage());
				
				StackTraceElement[] stackTraceElements = e.getStackTrace();

				for (int s = 0; s < stackTraceElements.length; s++) {
					bw.write("  ...  ");
					bw.newLine();	
					bw.write(stackTraceElements[s] + "  ...  ");
				}
				bw.write("  ...  ");
				bw.newLine();	
				bw.write("  ...  ");
				bw.newLine();				
				bw.flush();
				bw.close();
				
			} catch (Exception e1) {
				e1.printStackTrace();
			}	
			return false;
		}
				
		if (year1 == year2 && month1 == month2 && day1 == day2)
		    return true;
		else
		    return false;
	}
	

	
	public void setOpName()
	{
		ht.put((DatabaseTableStringList.Registration.opName), NFCsencer.opLiveAccount);
	}
	
	/**
	 * Copies the first downloadDate row. With no row, the field keeps its previous value.
	 */
	public void setDownloadDate()
	{
		Cursor cursor;
		String query = sqlString.select(
				DatabaseTableStringList.DownloadInfo.downloadDate.toString(), DatabaseTableStringList.TableName.DownloadInfo, null);
		cursor = NFCsencer.db.rawQuery(query, null);
		cursor.moveToFirst();
		if (cursor.getCount() != 0)
			ht.put((DatabaseTableStringList.Registration.downloadDate), cursor.getString(0));
		cursor.close();
	}
	
	public void setInstallDate() {
		Calendar c = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	    ht.put((DatabaseTableStringList.Registration.installDate), sdf.format(c.getTime()));
	}
	
	/**
	 * Days until the ETR date = 30 * active setting * balance / lubricator volume, truncated
	 * toward zero. Setting 2, balance 60 and volume 120 give 30 days. A non-numeric balance or
	 * volume throws NumberFormatException.
	 */
	public void setETRDate() {		
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, (int)(30 * getActiveSetting() 
				* (Float.parseFloat(getBalance())/Float.parseFloat(getLubricatorVolume()))));
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	    ht.put((DatabaseTableStringList.Registration.etrDate), sdf.format(c.getTime())); 
	}
	
	/**
	 * Sets the warned date 15 days before the stored ETR date. setETRDate must run first, because
	 * ht.get must find an ETR value to call toString on.
	 */
	public void setWarnedDate() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar c = Calendar.getInstance();
		try {
			c.setTime(sdf.parse(ht.get((DatabaseTableStringList.Registration.etrDate)).toString()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		c.add(Calendar.DATE, -15);
	    ht.put((DatabaseTableStringList.Registration.warnedDate), sdf.format(c.getTime())); 
	}
	

	/**
	 * Returns a blank entry, the stored regions in order, and the localized "other" choice. Two
	 * regions give a length of 4. With no stored region the list is built from this record's own
	 * region, or null when it has none.
	 */
	public String[] getInstallRegionList()
	{
		Cursor cursor;	
		String query = sqlString.select(
				DatabaseTableStringList.Registration.installRegion.toString(), 
				DatabaseTableStringList.TableName.Registration, 
				DatabaseTableStringList.Registration.installRegion.toString() + " is not null ",
				DatabaseTableStringList.Registration.installRegion.toString(),
				null);
		cursor = NFCsencer.db.rawQuery(query, null);		
		cursor.moveToFirst();
		if(cursor.getCount()==0)
		{
			if(ht.containsKey(DatabaseTableStringList.Registration.installRegion))
			{
				String temp[] = {"", ht.get((DatabaseTableStringList.Registration.installRegion)).toString(), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value)};
				cursor.close();		
				return temp;
			}
			else
			{
				cursor.close();	
				return null;
			}
		}		
		String temp[] = new String[cursor.getCount()+2];		
		temp[0] = "";
		int ix = 0;
		while(!cursor.isAfterLast())
		{ 
			// Pre-increment fills slots 1..count, leaving slot 0 as the blank entry.
			temp[++ix] = cursor.getString(0);
			cursor.moveToNext();
		}
		temp[cursor.getCount()+1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
		cursor.close();		
		return temp;
	}	
	
	public void setInstallRegion(String region)
	{
		ht.put((DatabaseTableStringList.Registration.installRegion), region);
	}
	
	public void setSelectedrecommendedLubricant(String lubricant)
	{
	    ht.put((DatabaseTableStringList.Registration.recommendedLubricant), lubricant);
	}
	/**
	 * An unset lubricant or service pack reads as an empty string, never null. The same holds for
	 * the getters below.
	 */
	public String getSelectedrecommendedLubricant()
	{
		if(ht.containsKey((DatabaseTableStringList.Registration.recommendedLubricant)))
			return ht.get((DatabaseTableStringList.Registration.recommendedLubricant)).toString();
		else
			return "";
	}
	public void setSelectedsecondaryLubricant(String lubricant)
	{
	    ht.put((DatabaseTableStringList.Registration.secondaryLubricant), lubricant);
	}
	public String getSelectedsecondaryLubricant()
	{
		if(ht.containsKey((DatabaseTableStringList.Registration.secondaryLubricant)))
			return ht.get((DatabaseTableStringList.Registration.secondaryLubricant)).toString();
		else
			return "";
	}

	public void setSuitablerecommendedLubricant(String lubricant)
	{
	    ht.put((DatabaseTableStringList.Registration.firstRecommendedLubricant), lubricant);
	}
	public String getSuitablerecommendedLubricant()
	{
		if(ht.containsKey((DatabaseTableStringList.Registration.firstRecommendedLubricant)))
			return ht.get((DatabaseTableStringList.Registration.firstRecommendedLubricant)).toString();
		else
			return "";
	}
	public void setSuitablesecondaryLubricant(String lubricant)
	{
	    ht.put((DatabaseTableStringList.Registration.secondRecommendedLubricant), lubricant);
	}
	public String getSuitablesecondaryLubricant()
	{
		if(ht.containsKey((DatabaseTableStringList.Registration.secondRecommendedLubricant)))
			return ht.get((DatabaseTableStringList.Registration.secondRecommendedLubricant)).toString();
		else
			return "";
	}		
	
	public void setServicePack(String servicePack)
	{
		ht.put(DatabaseTableStringList.Registration.servicePack, servicePack);		
	}
	public String getServicePack()
	{
		if(ht.containsKey(DatabaseTableStringList.Registration.servicePack))
			return ht.get(DatabaseTableStringList.Registration.servicePack).toString();
		else
			return "";
	}
	/**
	 * Builds the service pack choices for a spinner. Slot 0 is always blank and the localized
	 * choices end the list. Volumes 60, 150 and 250 get lists filtered to their own packs. Any
	 * other volume gets every stored pack behind a fixed block of defaults.
	 */
	public String[] getServicePackList(int lubricatorVolume)
	{
		Cursor cursor;
		String param1 = "-1000-3B";
		String param2 = "-1500-3B";
		String param3 = "-2000-3B";
		String query;

		if(lubricatorVolume != 60
				&& lubricatorVolume != 150
				&& lubricatorVolume != 250)
		{		
			String temp[];
			query = "Select servicePack from Registration where servicePack is not Null and servicePack !='' union " +
				 "Select servicePack from record where servicePack is not Null and servicePack !='' union " +
				 "Select servicePack from SuspendReg where servicePack is not Null and servicePack !=''";
			cursor = NFCsencer.db.rawQuery(query, null);
			cursor.moveToFirst();
			temp = new String[cursor.getCount() + 1];
			temp[0] = "";
			int index = 0;
			while(!cursor.isAfterLast())
			{
				if(!cursor.getString(0).trim().isEmpty())
				{
					// Stored packs that match the fixed defaults or the localized choices are
					// dropped here, because those entries are added at fixed positions below and
					// would otherwise appear twice.
					if(!cursor.getString(0).startsWith("ES-150-1000") 
							&& !cursor.getString(0).startsWith("ES-150-1500")
							&& !cursor.getString(0).startsWith("ES-150-2000") 
							&& !cursor.getString(0).startsWith("EX-150-1000")
							&& !cursor.getString(0).startsWith("EX-150-1500")
							&& !cursor.getString(0).startsWith("EX-150-2000") 
							&& !cursor.getString(0).startsWith("ES-250-1000")
							&& !cursor.getString(0).startsWith("ES-250-1500")
							&& !cursor.getString(0).startsWith("ES-250-2000") 
							&& !cursor.getString(0).startsWith("ES-60-1000")
							&& !cursor.getString(0).startsWith("ES-60-1500")
							&& !cursor.getString(0).startsWith("ES-60-2000") 
							&& !cursor.getString(0).startsWith(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value)) 
							&& !cursor.getString(0).startsWith(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value)))
					{
						temp[++index] = cursor.getString(0);
					}
					
					// Runs even for rows the filter above dropped, so a filtered 3A pack still
					// switches the defaults to 3A.
					if(cursor.getString(0).startsWith("ES-") && cursor.getString(0).endsWith("00-3A"))
					{
						param3 = param3.substring(0, param3.length()-1) + "A";
						param2 = param2.substring(0, param2.length()-1) + "A";
						param1 = param1.substring(0, param1.length()-1) + "A";
					}
					cursor.moveToNext();
				}
				else
				{
					cursor.moveToNext();
				}
			}
			String listTemp[] = new String[index + 1 + 12];
			// only the entries kept above are copied behind the fixed ones
			for(int i = 1; i <= index; i ++)
			{
				listTemp[i+12] = temp[i];
			}
			listTemp[0] = "";
			listTemp[1] = "ES-150" + param1;
			listTemp[2] = "ES-150" + param2;
			listTemp[3] = "ES-150" + param3;
			listTemp[4] = "ES-250" + param1;
			listTemp[5] = "ES-250" + param2;
			listTemp[6] = "ES-250" + param3;
			listTemp[7] = "ES-60" + param1;
			listTemp[8] = "ES-60" + param2;
			listTemp[9] = "ES-60" + param3;
			listTemp[10] = "ES-150-1000-3A";
			listTemp[11] = "ES-150-1500-3A";
			listTemp[12] = "ES-150-2000-3A";
			listTemp[listTemp.length-3] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
			listTemp[listTemp.length-2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
			listTemp[listTemp.length-1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
			if(!getServicePack().isEmpty())
			{
				int servicePackExist = 0;
				// The loop runs one past the end on purpose. servicePackExist becomes 1 only when
				// no entry equals the current service pack, and that is when it gets added.
				for(int sp = 0; sp <= listTemp.length; sp ++)
				{
					if((sp < listTemp.length) && getServicePack().equals(listTemp[sp]))
						break;
					if(sp == listTemp.length)
						servicePackExist = 1;
				}
				if(servicePackExist == 1)
				{
					// The list grows by one. The current pack goes just before the three fixed
					// choices, which move up one slot, so those choices stay the last three
					// entries.
					String listTemp1[] = new String[listTemp.length + 1];
					for(int i = 0; i < listTemp.length; i ++)
					{
						listTemp1[i] = listTemp[i];
					}			
					
					listTemp1[listTemp1.length-4] = getServicePack();
					listTemp1[listTemp1.length-3] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
					listTemp1[listTemp1.length-2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
					listTemp1[listTemp1.length-1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);			
					cursor.close();
					return listTemp1;
				}
			}		
			cursor.close();
			return listTemp;
		}		
		else
		{
			String temp[] = null;
			
			query = "Select servicePack from Registration where servicePack is not Null and servicePack !='' and " + 
						DatabaseTableStringList.Registration.lubricatorVolume + "=" + lubricatorVolume + 
					" union " +
					"Select servicePack from Record where servicePack is not Null and servicePack !='' and " + 
						DatabaseTableStringList.Record.lubricatorVolume + "=" + lubricatorVolume + 
					" union " +
					"Select servicePack from SuspendReg where servicePack is not Null and servicePack !='' and " + 
						DatabaseTableStringList.Record.lubricatorVolume + "=" + lubricatorVolume;
			cursor = NFCsencer.db.rawQuery(query, null);		
			cursor.moveToFirst();
			// With no stored pack for this volume, the list is the three 3B defaults between the
			// blank and the fixed choices, 7 entries.
			if(cursor.getCount() == 0)
			{
				temp = new String[7];
				temp[0] = "";
				temp[1] = "ES-" + lubricatorVolume + "-1000-3B";
				temp[2] = "ES-" + lubricatorVolume + "-1500-3B";
				temp[3] = "ES-" + lubricatorVolume + "-2000-3B";
				temp[4] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
				temp[5] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
				temp[6] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
			}
			else
			{
				String tempList[] = new String[cursor.getCount() + 1];		
				tempList[0] = "";
				// prefixes of service packs that belong to the other lubricator volumes
				String option1 = null;
				String option2 = null;
				String option3 = null;
				String option4 = null;
				String option5 = null;
				String option6 = null;
				int entryFlag1000 = 0;
				int entryFlag1500 = 0;
				int entryFlag2000 = 0;
				int count = 0;
				// index + count is the next free slot. Each dropped row lowers count by one, so
				// the next row reuses the dropped row's slot and kept entries stay contiguous from
				// slot 1.
				int index = 1;	
				while(!cursor.isAfterLast())
				{
					tempList[index + count] = cursor.getString(0);
					
					if(tempList[index+count].startsWith("ES-"))
					{						
						if(lubricatorVolume == 60)
						{
							option1 = "ES-250-1000";
							option2 = "ES-250-1500";
							option3 = "ES-250-2000";
							option4 = "ES-150-1000";
							option5 = "ES-150-1500";
							option6 = "ES-150-2000";
						}
						else if(lubricatorVolume == 150)
						{
							option1 = "ES-250-1000";
							option2 = "ES-250-1500";
							option3 = "ES-250-2000";
							option4 = "ES-60-1000";
							option5 = "ES-60-1500";
							option6 = "ES-60-2000";
						}
						else if(lubricatorVolume == 250)
						{
							option1 = "ES-150-1000";
							option2 = "ES-150-1500";
							option3 = "ES-150-2000";
							option4 = "ES-60-1000";
							option5 = "ES-60-1500";
							option6 = "ES-60-2000";
						}
						
						// Packs belonging to the other two standard volumes are cleared and their
						// slot is reused. moveToNext must happen before continue, or the loop
						// never advances.
						if(tempList[index+count].trim().startsWith(option1)
								|| tempList[index+count].trim().startsWith(option2)
								|| tempList[index+count].trim().startsWith(option3)
								|| tempList[index+count].trim().startsWith(option4)
								|| tempList[index+count].trim().startsWith(option5)
								|| tempList[index+count].trim().startsWith(option6))
						{
							tempList[index + count] = "";
							count = count - 1;
							cursor.moveToNext();	
							index++;
							continue;
						}						
					}
					else
					{
						// Rows that start with a localized choice are dropped, because the same
						// choices are appended at the end of the list.
						if(tempList[index+count].trim().startsWith(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value))
								|| tempList[index+count].trim().startsWith(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value)))
						{
							tempList[index + count] = "";
							count = count - 1;
							cursor.moveToNext();	
							index++;
							continue;
						}						
					}
					
					// These flags record which standard packs for this volume already exist, so
					// only the missing defaults are appended.
					if(cursor.getString(0).startsWith("ES-" + lubricatorVolume + "-1000"))
					{
						entryFlag1000 = 1;
					}  
					if(cursor.getString(0).startsWith("ES-" + lubricatorVolume + "-1500"))
					{
						entryFlag1500 = 1;
					}  
					if(cursor.getString(0).startsWith("ES-" + lubricatorVolume + "-2000"))
					{
						entryFlag2000 = 1;
					}
					// Any stored ES- pack ending in "00-3A" switches all three default suffixes
					// from 3B to 3A, so "-1000-3B" becomes "-1000-3A". Replacing only the last
					// character makes repeat matches harmless.
					if(cursor.getString(0).startsWith("ES-")&& cursor.getString(0).endsWith("00-3A"))
					{
						param1 = param1.substring(0, param1.length()-1) + "A";
						param2 = param2.substring(0, param2.length()-1) + "A";
						param3 = param3.substring(0, param3.length()-1) + "A";
					}
					cursor.moveToNext();										
					index++;
				}
				// Three fixed choices plus one default pack for each of 1000, 1500 and 2000 not
				// already stored. Each flag found removes one slot.
				int itemNum = 6;
				if(entryFlag2000 == 1)
					itemNum--;
				if(entryFlag1500 == 1)
					itemNum--;
				if(entryFlag1000 == 1)
					itemNum--;
				// Array size is kept entries plus one blank (tempList.length + count, as count is
				// zero or negative) plus itemNum. With 4 rows, 1 dropped and only the 1000 pack
				// present: 5 - 1 + 5 = 9, so slots 0..3 are kept entries, 4 and 5 the missing 1500
				// and 2000 packs, and 6..8 the three fixed choices.
				temp = new String[tempList.length + itemNum + count];				
				// kept entries go first, the missing default packs and the fixed choices follow
				for(int i = 0; i < tempList.length + count; i ++)
				{
					temp[i] = tempList[i];
				}
				if(entryFlag1000 == 0)
					temp[temp.length - itemNum--] = "ES-" + lubricatorVolume + param1;
				if(entryFlag1500 == 0)
					temp[temp.length - itemNum--] = "ES-" + lubricatorVolume + param2;
				if(entryFlag2000 == 0)
					temp[temp.length - itemNum--] = "ES-" + lubricatorVolume + param3;
				temp[temp.length - itemNum--] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
				temp[temp.length - itemNum--] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
				temp[temp.length - itemNum] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
			}		

			if(!getServicePack().isEmpty()
					&& !(getServicePack().startsWith("ES-150") && lubricatorVolume==250)
					&& !(getServicePack().startsWith("ES-250") && lubricatorVolume==150)
					&& !(getServicePack().startsWith("ES-60") && lubricatorVolume==60))
			{
				int servicePackExist = 0;
				for(int i = 0; i <= temp.length; i ++)
				{
					if((i < temp.length) && getServicePack().equals(temp[i]))
						break;
					if(i == temp.length)
						servicePackExist = 1;
				}
				if(servicePackExist == 1)
				{
					String temp1[] = new String[temp.length + 1];
					for(int i = 0; i < temp.length; i ++)
					{
						temp1[i] = temp[i];
					}			
					
					temp1[temp1.length-4] = getServicePack();
					temp1[temp1.length-3] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
					temp1[temp1.length-2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
					temp1[temp1.length-1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);		
					cursor.close();
					return temp1;
				}
			}		
			cursor.close();
			return temp;		
		}
	}


	
}
