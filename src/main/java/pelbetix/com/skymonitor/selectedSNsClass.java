/*
 * Keeps the selected serial numbers as rows of six Objects: division index, group index, install
 * address, SN name, suspended flag and SN index. It also renders them as text grouped by division,
 * group and install region. addSNs and deleteSNs rebuild the array and raise snsListChanging while
 * they run, which isSnsListChanging reports. searchSNs matches on all six fields.
 * allSelectedSnToString walks the division/group cursor from DivisionGroupRecord and gathers the
 * rows whose first three fields match each cursor row.
 */
package pelbetix.com.skymonitor;

import android.database.Cursor;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.PriorityQueue;

//// 管理選取DG SN的class

class selectedSNsClass {
	
	public void addSNs(int divisionindex, int groupindex, String InstallAddress, String SnName, boolean isSuspend, int snIndex)
	{
		snsListChanging = true;
		// A missing array, an empty one, or a single row whose first cell is null all count as
		// empty and are replaced by a one-row array.
		if(SNs == null || SNs.length < 1 || (SNs.length == 1 && SNs[0][0] == null)) {
			SNs = new Object[][]{{divisionindex,  groupindex,  InstallAddress,  SnName,  isSuspend,  snIndex}};
		}else {
			Object[][] temp = { { divisionindex , groupindex,  InstallAddress,  SnName,  isSuspend,  snIndex } };
			// Grows the array by one and appends. There is no duplicate check, so the same
			// selection can be stored twice.
			SNs = Arrays.copyOf(SNs, SNs.length + 1);
			SNs[SNs.length - 1] = temp[0];
		}
		snsListChanging = false;
	}
	public void deleteSNs(int divisionindex, int groupindex, String InstallAddress, String SnName, boolean isSuspend, int snIndex)
	{
		snsListChanging = true;
		for(int i = 0 ; SNs != null && i < SNs.length; i++) {
			// Rows are compared on all six fields. The casts expect the Integer and Boolean cells
			// that addSNs stores.
			if((int)SNs[i][0]== divisionindex&& (int)SNs[i][1] == groupindex&& SNs[i][2].equals(InstallAddress)&& SNs[i][3].equals( SnName)&&(boolean)SNs[i][4] == isSuspend&& (int)SNs[i][5] ==snIndex) {
				SNs[i] = null;
					
					
					
				 // Nulls the matched row, then copies the other rows into a new array one row
				 // shorter. The break means only the first matching row is removed.
				 Object[][] result = SNs.clone();
                 int idx = 0;
                 SNs=(Object[][]) Array.newInstance(Object.class, new int[]{result.length - 1, 6});
                 //addElement to values
                 for (int j = 0; j < result.length; j++) {
                     if (result[j] != null) {
                         SNs[idx++] = result[j];
                     }
                 }
				
				break;
			}
				
		
		}
		
		snsListChanging = false;
	}
	
	public boolean isSnsListChanging () {
		return snsListChanging;
	}
	
	public int getSelectedCount() {
		return SNs == null ? 0 : SNs.length;
	}
	public boolean searchSNs(int divisionindex, int groupindex, String InstallAddress, String SnName, boolean isSuspend, int snIndex)
	{
		// Uses the same emptiness rule as addSNs.
		if(SNs == null || SNs.length < 1 || (SNs.length == 1 && SNs[0][0] == null)) {
			return false;
		}else {
		
			for(int i = 0 ; i < SNs.length; i++) {
				if ((int)SNs[i][0]== divisionindex&& (int)SNs[i][1] == groupindex&& SNs[i][2].equals(InstallAddress)&& SNs[i][3].equals( SnName)&&(boolean)SNs[i][4] == isSuspend&& (int)SNs[i][5] ==snIndex) {
					return true;
				}
			}
		}
		return false;
	}

	Object[][] SNs ;
	boolean snsListChanging = false;
	public String allSelectedSnToString() {
		 DivisionGroupRecord DGtb = new DivisionGroupRecord();
    	  Cursor DGcursor = DGtb.getSortedDGListByAllInstallRegion();
    	  DGcursor.moveToFirst();
    	  String resultString = "";
    	  int divisionidx= 0;
    	  int groupidx= 0;
    	  String installRegion= "";
    	  String divisionname= "";
			String groupname= "";
    	  String optiText = "";
          String suspendTag = LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.titleSuspended.Value);
          PriorityQueue<String>  snNameList ;
          PriorityQueue<String>  suS ;
          List<Object> list ;
          
          while(!DGcursor.isAfterLast())
          {
        	  // Cursor columns used: 0 division index, 1 group index, 2 division name, 3 group
        	  // name, 4 install region.
        	  divisionidx= DGcursor.getInt(0);
        	  groupidx= DGcursor.getInt(1);
        	  installRegion= DGcursor.getString(4);
        	  optiText= "";
        	  snNameList= new PriorityQueue<String>();
        	  suS= new PriorityQueue<String>();
        	  
        	  for(int i=0; this.SNs != null && i < this.SNs.length; i++)
        	  {
        		  // Only division, group and install region are compared. Suspended rows get the
        		  // localized suspended tag and are listed after the others.
        		  if ((int)SNs[i][0]== divisionidx&& (int)SNs[i][1] == groupidx&& SNs[i][2].equals(installRegion)){
        			  if((boolean)SNs[i][4])
        			  {
        				  suS.add("SN." + this.SNs[i][3] + "(" + suspendTag + ")");
        			  }else{
        				  snNameList.add("SN." + this.SNs[i][3]);
        			  }
        		
        		  
        	  } 
        	  
        	  } 
        	  list = new ArrayList<Object>(Arrays.asList(snNameList.toArray()));
         	  list.addAll(Arrays.asList(suS.toArray()));
         	  String[] a = Arrays.copyOf(list.toArray(), list.toArray().length, String[].class);
         	  
          		if(a.length>0){
          			StringBuilder sb = new StringBuilder();
              		for(String s : a) {
              			sb.append(s).append(" 、 ");
              		}
              		// Each name is followed by " 、 ". Deleting at length-2 removes the last 、, so
              		// "SN.A 、 SN.B 、 " becomes "SN.A 、 SN.B  " with two trailing spaces.
              		sb.deleteCharAt(sb.length()-2);
              		optiText =sb.toString();
              		divisionname = DGcursor.getString(2);	
					groupname = DGcursor.getString(3);
					// A null group name, or the text "null", prints as empty.
					if (groupname == null || groupname.equals("null")) {
						groupname = "";
					}
              		// Only cursor rows with at least one selected SN produce a block. Each block
              		// has division, group and region lines, then the SN list, then a blank line.
              		resultString+= (LanguageTextParseHandler
								.getString(LanguageTextNameListRO.languageTextNameList.columnDivision.Value)
								+ " : "
								+ divisionname + "\n"
								+ LanguageTextParseHandler
										.getString(LanguageTextNameListRO.languageTextNameList.columnGroup.Value)
								+ " : " + groupname + "\n"
								+ LanguageTextParseHandler
										.getString(LanguageTextNameListRO.languageTextNameList.columnInstallRegion.Value)
								+" : " + DGcursor.getString(4) + "\n"
                                      + optiText 
                                      + "\n\n");
            	 
          		}
          
              DGcursor.moveToNext();
              
          }
          return resultString;
	}
}
