package pelbetix.com.skymonitor;
import android.database.Cursor;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Hashtable;

/**
 * Registration row whose field values live in ht, keyed by DatabaseTableStringList.Registration
 * constants; getters turn a missing key into an empty string or zero.
 */
public class RegRecordRO extends TableRecord{
    private Hashtable ht;
    /**
     * True when today's calendar day is on or after the warned day; time of day is ignored, so the
     * warned day itself already counts as passed.
     */
    public boolean isPassedWarnedDate() {
        boolean ispassed = false;
        // With no ETR date there is nothing to warn about, so the answer is false without reading
        // warnedDate.
        if(getETRDate().trim().isEmpty())
            return ispassed;
        int year;
        int month;
        int day;
        int warnedYear;
        int warnedMonth;
        int waredDay;
        try {
            Calendar c = Calendar.getInstance();

            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String formattedDate = df.format(c.getTime());

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar wc;
            wc = Calendar.getInstance();
            try {
                // If warnedDate does not parse, wc keeps the current time and the comparison below
                // sees today against today, which counts as passed.
                java.util.Date date = sdf.parse(ht.get(DatabaseTableStringList.Registration.warnedDate).toString());
                wc.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat wdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String wFormattedDate = wdf.format(wc.getTime());

            // Offsets follow the "yyyy-MM-dd HH:mm:ss" pattern: year at 0..3, month at 5..6 and
            // day at 8..9.
            year = Integer.parseInt(formattedDate.substring(0, 4));
            month = Integer.parseInt(formattedDate.substring(5, 7));
            day = Integer.parseInt(formattedDate.substring(8, 10));
            warnedYear = Integer.parseInt(wFormattedDate.substring(0, 4));
            warnedMonth = Integer.parseInt(wFormattedDate.substring(5, 7));
            waredDay = Integer.parseInt(wFormattedDate.substring(8, 10));
        }
        //write exception into error log
        catch (Exception ex) {
            try {
                NFCsencer.checkErrorLog();
                // If file does not exists, then create it
                FileWriter fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
                BufferedWriter bw = new BufferedWriter(fw);
                bw.write(NFCsencer.getDateTime() + "        " + ex.getMessage());
                StackTraceElement[] elements = ex.getStackTrace();
                for (int j = 0; j < elements.length; j++) {
                    bw.write("  ...  ");
                    bw.newLine();
                    bw.write(elements[j] + "  ...  ");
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
            return ispassed;
        }

        //compare system time with warn time
        if(year>warnedYear)
            return true;
        else if(year<warnedYear)
            return false;
        else {
            if(month>warnedMonth)
                return true;
            else if (month<warnedMonth)
                return false;
            else if(day>=waredDay)
                return true;
            else
                return false;
        }

    }

    /**
     * True only when today and the warned date fall on the same calendar day; an empty ETR date or
     * any failure gives false.
     */
    public boolean isOnWarnedDate() {
        boolean ispassed = false;
        if(getETRDate().trim().isEmpty())
            return ispassed;
        int year;
        int month;
        int day;
        int warnedYear;
        int warnedMonth;
        int waredDay;
        try {
            Calendar c = Calendar.getInstance();

            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String formattedDate = df.format(c.getTime());

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar wc;
            wc = Calendar.getInstance();
            try {
                java.util.Date date = sdf.parse(ht.get(DatabaseTableStringList.Registration.warnedDate).toString());
                wc.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat wdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String wFormattedDate = wdf.format(wc.getTime());

            year = Integer.parseInt(formattedDate.substring(0, 4));
            month = Integer.parseInt(formattedDate.substring(5, 7));
            day = Integer.parseInt(formattedDate.substring(8, 10));
            warnedYear = Integer.parseInt(wFormattedDate.substring(0, 4));
            warnedMonth = Integer.parseInt(wFormattedDate.substring(5, 7));
            waredDay = Integer.parseInt(wFormattedDate.substring(8, 10));
        }
        //write exception into error log
        catch (Exception ex) {
            try {
                NFCsencer.checkErrorLog();
                // If file does not exists, then create it
                FileWriter fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
                BufferedWriter bw = new BufferedWriter(fw);
                bw.write(NFCsencer.getDateTime() + "        " + ex.getMessage());
                StackTraceElement[] elements = ex.getStackTrace();
                for (int j = 0; j < elements.length; j++) {
                    bw.write("  ...  ");
                    bw.newLine();
                    bw.write(elements[j] + "  ...  ");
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
            return ispassed;
        }

        //compare system time with warn time
        if(year==warnedYear&&month==warnedMonth&&day==waredDay)
            return true;
        else
            return false;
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
     * Builds the service pack choices: a blank first entry, known packs, any missing standard
     * packs, and the localized "other" entry last.
     */
    public String [] getServicePackList(int lubricatorVolume)
    {
        String [] data;
        // Any volume other than 60, 150 or 250 lists packs for every volume.
        if(lubricatorVolume==0||(lubricatorVolume!=60&&lubricatorVolume!=150&&lubricatorVolume!=250)) {
            // UNION drops duplicates across the three tables, and null or empty packs are filtered
            // out.
            Cursor c = NFCsencer.db.rawQuery("Select servicePack from Registration where servicePack is not Null and servicePack !='' union Select servicePack from record where servicePack is not Null and servicePack !='' union Select servicePack from SuspendReg where servicePack is not Null and servicePack !=''", null);
            c.moveToFirst();
            // One slot per row plus the blank entry at index 0; it is later cut down to the blank
            // and custom packs.
            data = new String[c.getCount() + 1];
            data[0] = "";
            int has150_1000 = 0, has150_1500 = 0, has150_2000 = 0;
            int has250_1000 = 0, has250_1500 = 0, has250_2000 = 0;
            int has60_1000 = 0, has60_1500 = 0, has60_2000 = 0;
            String tmp150_2000 = "-2000-3B";
            String tmp250_2000 = "-2000-3B";
            String tmp60_2000 = "-2000-3B";
            String tmp150_1500 = "-1500-3B";
            String tmp250_1500 = "-1500-3B";
            String tmp60_1500 = "-1500-3B";
            String tmp150_1000 = "-1000-3B";
            String tmp250_1000 = "-1000-3B";
            String tmp60_1000 = "-1000-3B";
            int customCount = 0;
            while (!c.isAfterLast()) {
                if (c.getString(0).trim().isEmpty()) {
                    c.moveToNext();
                } else {
                    // Standard packs only set a flag here; they are added again later in a fixed
                    // order.
                    if (c.getString(0).startsWith("ES-150-1000"))
                        has150_1000 = 1;
                    else if (c.getString(0).startsWith("ES-150-1500"))
                        has150_1500 = 1;
                    else if (c.getString(0).startsWith("ES-150-2000"))
                        has150_2000 = 1;
                    else if (c.getString(0).startsWith("ES-250-1000"))
                        has250_1000 = 1;
                    else if (c.getString(0).startsWith("ES-250-1500"))
                        has250_1500 = 1;
                    else if (c.getString(0).startsWith("ES-250-2000"))
                        has250_2000 = 1;
                    else if (c.getString(0).startsWith("ES-60-1000"))
                        has60_1000 = 1;
                    else if (c.getString(0).startsWith("ES-60-1500"))
                        has60_1500 = 1;
                    else if (c.getString(0).startsWith("ES-60-2000"))
                        has60_2000 = 1;
                    else {
                        // packs outside the standard list are kept one after another behind the blank entry
                        customCount++;
                        data[customCount] = c.getString(0);
                    }
                    // Once any stored pack starting with "ES-" ends in "00-3A", every default pack
                    // added below uses the 3A suffix instead of 3B.
                    if (c.getString(0).startsWith("ES-") && c.getString(0).endsWith("00-3A")) {
                        tmp150_1000 = tmp150_1000.substring(0, tmp150_1000.length() - 1);
                        tmp150_1000 += "A";
                        tmp150_1500 = tmp150_1500.substring(0, tmp150_1500.length() - 1);
                        tmp150_1500 += "A";
                        tmp150_2000 = tmp150_2000.substring(0, tmp150_2000.length() - 1);
                        tmp150_2000 += "A";
                    }
                    if (c.getString(0).startsWith("ES-") && c.getString(0).endsWith("00-3A")) {
                        tmp250_1000 = tmp250_1000.substring(0, tmp250_1000.length() - 1);
                        tmp250_1000 += "A";
                        tmp250_1500 = tmp250_1500.substring(0, tmp250_1500.length() - 1);
                        tmp250_1500 += "A";
                        tmp250_2000 = tmp250_2000.substring(0, tmp250_2000.length() - 1);
                        tmp250_2000 += "A";
                    }
                    if (c.getString(0).startsWith("ES-") && c.getString(0).endsWith("00-3A")) {
                        tmp60_1000 = tmp60_1000.substring(0, tmp60_1000.length() - 1);
                        tmp60_1000 += "A";
                        tmp60_1500 = tmp60_1500.substring(0, tmp60_1500.length() - 1);
                        tmp60_1500 += "A";
                        tmp60_2000 = tmp60_2000.substring(0, tmp60_2000.length() - 1);
                        tmp60_2000 += "A";
                    }
                    c.moveToNext();
                }
            }

            // Nine standard packs plus one slot for "other"; each standard pack already present
            // frees one slot.
            int tmp_count = 10;
            if (has150_2000 != 0)
                tmp_count = 9;
            if (has150_1500 != 0)
                tmp_count--;
            if (has150_1000 != 0)
                tmp_count--;
            if (has250_2000 != 0)
                tmp_count--;
            if (has250_1500 != 0)
                tmp_count--;
            if (has250_1000 != 0)
                tmp_count--;
            if (has60_2000 != 0)
                tmp_count--;
            if (has60_1500 != 0)
                tmp_count--;
            if (has60_1000 != 0)
                tmp_count--;

            String[] tmpData = new String[data.length + tmp_count];
            // Counts the blank entry, so customCount becomes the number of leading slots to keep.
            customCount++;
            String[] listData = new String[customCount + tmp_count];
            for (int i = 0; i < customCount; i++) {
                listData[i] = data[i];
            }
            data = listData;
            // data.length - tmp_count is the next free slot; shrinking tmp_count after each fill
            // leaves exactly one slot, the last, for "other". With only the blank entry and one
            // custom pack and no standard packs, the length is 12 and the first default lands at
            // index 2.
            if (has150_1000 == 0) {
                data[data.length - tmp_count] = "ES-150" + tmp150_1000;
                tmp_count--;
            }
            if (has150_1500 == 0) {
                data[data.length - tmp_count] = "ES-150" + tmp150_1500;
                tmp_count--;
            }
            if (has150_2000 == 0) {
                data[data.length - tmp_count] = "ES-150" + tmp150_2000;
                tmp_count--;
            }
            if (has250_1000 == 0) {
                data[data.length - tmp_count] = "ES-250" + tmp250_1000;
                tmp_count--;
            }
            if (has250_1500 == 0) {
                data[data.length - tmp_count] = "ES-250" + tmp250_1500;
                tmp_count--;
            }
            if (has250_2000 == 0) {
                data[data.length - tmp_count] = "ES-250" + tmp250_2000;
                tmp_count--;
            }
            if (has60_1000 == 0) {
                data[data.length - tmp_count] = "ES-60" + tmp60_1000;
                tmp_count--;
            }
            if (has60_1500 == 0) {
                data[data.length - tmp_count] = "ES-60" + tmp60_1500;
                tmp_count--;
            }
            if (has60_2000 == 0) {
                data[data.length - tmp_count] = "ES-60" + tmp60_2000;
                tmp_count--;
            }
            data[data.length - tmp_count] = LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.selectionOther.Value);

            // A current pack that is not in the list is inserted just before "other" so it stays
            // selectable.
            if(!getServicePack().isEmpty())
            {
                // The extra pass at i == data.length is reached only when no entry matched.
                for(int i = 0; i<=data.length; i++) {
                    if (i < data.length && getServicePack().equals(data[i]))
                        break;
                    else if (i == data.length) {
                        String[] rData = new String[data.length + 1];
                        for (int x = 0; x < data.length; x++) {
                            rData[x] = data[x];
                        }
                        rData[rData.length - 2] = getServicePack();
                        rData[rData.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.selectionOther.Value);
                        data = rData;
                        break;
                    }
                }

            }

            c.close();
            return data;
        }
        else
        {
            // Only packs stored with this volume are listed.
            Cursor c = NFCsencer.db.rawQuery("Select servicePack from Registration where servicePack is not Null and servicePack !='' and " +
                    DatabaseTableStringList.Registration.lubricatorVolume.toString() + "=" +lubricatorVolume +
                    " union Select servicePack from Record where servicePack is not Null and servicePack !='' and " +
                    DatabaseTableStringList.Record.lubricatorVolume.toString() + "=" +lubricatorVolume +
                    " union Select servicePack from SuspendReg where servicePack is not Null and " +
                    DatabaseTableStringList.Record.lubricatorVolume.toString() + "=" +lubricatorVolume, null);
            c.moveToFirst();

            if(c.getCount()==0)
            {
                // Nothing stored for this volume: the blank entry, the three 3B defaults and
                // "other".
                data = new String[]{"", "ES-"+lubricatorVolume+"-1000-3B", "ES-"+lubricatorVolume+"-1500-3B","ES-"+lubricatorVolume+"-2000-3B", LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.selectionOther.Value)};
            }
            else
            {
                // Every stored pack is kept in query order after the blank entry; standard ones
                // are also flagged.
                data = new String[c.getCount() + 1];
                data[0]="";
                int tmp1 = 0, tmp2 = 0, tmp3 = 0;
                String tmp_1 = "-2000-3B";
                String tmp_2 = "-1500-3B";
                String tmp_3 = "-1000-3B";
                int recNo=1;
                while(!c.isAfterLast())
                {
                    data[recNo]=c.getString(0);

                    if(c.getString(0).startsWith("ES-"+lubricatorVolume+"-1000"))
                        tmp1=1;
                    if(c.getString(0).startsWith("ES-"+lubricatorVolume+"-1500"))
                        tmp2=1;
                    if(c.getString(0).startsWith("ES-"+lubricatorVolume+"-2000"))
                        tmp3=1;
                    if(c.getString(0).startsWith("ES-")&&c.getString(0).endsWith("00-3A"))
                    {
                        tmp_1 = tmp_1.substring(0,tmp_1.length()-1);
                        tmp_1 +="A";
                        tmp_2 = tmp_2.substring(0,tmp_2.length()-1);
                        tmp_2 +="A";
                        tmp_3 = tmp_3.substring(0,tmp_3.length()-1);
                        tmp_3 +="A";
                    }
                    c.moveToNext();
                    recNo++;
                }

                // Three standard packs plus "other"; each one already stored frees a slot.
                int tmp_count = 4;
                if(tmp3!=0)
                    tmp_count = 3;
                if(tmp2!=0)
                    tmp_count--;
                if(tmp1!=0)
                    tmp_count--;

                String[] tmpData = new String[data.length +tmp_count];
                for(int i = 0; i<data.length; i++)
                {
                    tmpData[i] = data[i];
                }
                data = tmpData;
                // tmp_3 holds the 1000 suffix and tmp_1 the 2000 suffix, so defaults are added in
                // 1000, 1500, 2000 order.
                if(tmp1==0) {
                    data[data.length-tmp_count] = "ES-"+lubricatorVolume+tmp_3;
                    tmp_count--;
                }
                if(tmp2==0) {
                    data[data.length-tmp_count] = "ES-"+lubricatorVolume+tmp_2;
                    tmp_count--;
                }
                if(tmp3==0) {
                    data[data.length-tmp_count] = "ES-"+lubricatorVolume+tmp_1;
                    tmp_count--;
                }
                data[data.length-tmp_count] = LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.selectionOther.Value);
            }

            if(!getServicePack().isEmpty())
            {
                // The current pack is added only when its prefix and the volume fall outside the
                // three pairs tested here.
                if(!getServicePack().startsWith("ES-150")||lubricatorVolume != 250) {
                    if (!getServicePack().startsWith("ES-250") || lubricatorVolume != 150) {
                        if (!getServicePack().startsWith("ES-60") || lubricatorVolume != 60) {
                            for (int i = 0; i <= data.length; i++) {
                                if (i < data.length && getServicePack().equals(data[i]))
                                    break;
                                else if (i == data.length) {
                                    String[] rData = new String[data.length + 1];
                                    for (int x = 0; x < data.length; x++) {
                                        rData[x] = data[x];
                                    }
                                    rData[rData.length - 2] = getServicePack();
                                    rData[rData.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.selectionOther.Value);
                                    data = rData;
                                    break;
                                }
                            }
                        }

                    }
                }

            }
            c.close();

            return data;
        }
    }


    /**
     * True when the Registration query returns no rows.
     */
    public boolean checkEmpty()
    {
        Cursor c = NFCsencer.db.rawQuery(sqlString.select("*", DatabaseTableStringList.TableName.Registration, ""), null);
        c.moveToFirst();
        if(c.getCount()==0) {
            c.close();
            return true;
        }
        else
        {
            c.close();
            return false;
        }
    }

    public void setDiameter(int diameter)
    {
        ht.put(DatabaseTableStringList.Registration.bDiameter, diameter);
    }
    public void setWidth(int width)
    {
        ht.put(DatabaseTableStringList.Registration.bWidth, width);
    }
    /**
     * The value can be stored as the text "null", which is reported as empty like a missing key.
     */
    public String getSpeed() {
        if(ht.containsKey(DatabaseTableStringList.Registration.speed)&&!ht.get(DatabaseTableStringList.Registration.speed).toString().equals("null")&&!ht.get(DatabaseTableStringList.Registration.speed).toString().equals("null"))
            return ht.get(DatabaseTableStringList.Registration.speed).toString();
        else
            return "";
    }
    public CharSequence getDiameter() {
        if(ht.containsKey(DatabaseTableStringList.Registration.bDiameter)&&!ht.get(DatabaseTableStringList.Registration.bDiameter).toString().equals("null"))
            return ht.get(DatabaseTableStringList.Registration.bDiameter).toString();
        else
            return "";
    }
    public CharSequence getWidth() {
        if(ht.containsKey(DatabaseTableStringList.Registration.bWidth)&&!ht.get(DatabaseTableStringList.Registration.bWidth).toString().equals("null"))
            return ht.get(DatabaseTableStringList.Registration.bWidth).toString();
        else
            return "";
    }
    /**
     * Stored as 1 or 0; the getter reads a missing or "null" value as 0.
     */
    public void setIsKeepBearingData(boolean isKeep) {
        if(isKeep)
            ht.put(DatabaseTableStringList.Registration.bmIsEnteredBearingNo, 1);
        else
            ht.put(DatabaseTableStringList.Registration.bmIsEnteredBearingNo, 0);
    }

    public int getIsKeepBearingData() {
        if(ht.containsKey(DatabaseTableStringList.Registration.bmIsEnteredBearingNo)&&!ht.get(DatabaseTableStringList.Registration.bmIsEnteredBearingNo).toString().equals("null"))
            return Integer.parseInt(ht.get(DatabaseTableStringList.Registration.bmIsEnteredBearingNo).toString());
        else
            return 0;
    }

    /**
     * Grease number choices: blank, each distinct stored greaseNo, then "other". Returns null when
     * nothing is stored and this record has no grease number.
     */
    public String[] getGreaseNoData() {
        String [] data = null;

        Cursor c;
        // The != '' test also drops NULL rows, since a comparison with NULL is never true in SQL;
        // GROUP BY removes duplicates across the two tables.
        c = NFCsencer.db.rawQuery("select greaseNo from (select greaseNo from Registration where greaseNo !='' union all select greaseNo from Record where greaseNo !='' ) group by greaseNo", null);

        if(c.getCount() > 0) {
            c.moveToFirst();
            // Two extra slots: the blank entry at index 0 and "other" at the end.
            data = new String[c.getCount()+2];
            data[0] = "";
            int tmpIndex = 1;
            while(true)
            {
                data[tmpIndex] = c.getString(0);
                tmpIndex++;
                if(!c.moveToNext())
                    break;
            }
            data[data.length-1]= LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.selectionOther.Value);
        }
        String curGreaseNo = getGreaseNo();
        // A current grease number that is not listed is inserted just before "other".
        if(curGreaseNo!=null&&!curGreaseNo.isEmpty()&&data!=null&&data.length>0)
        {
            for(int i=0; i<data.length; i++)
            {
                if(data[i]==null)
                    data[i]="";
                if(data[i].equals(curGreaseNo))
                    break;
                if(i==(data.length-1))
                {
                    String[] tmpData = new String[data.length+1];
                    for(int j = 0; j<data.length; j++)
                    {
                        tmpData[j] = data[j];
                    }
                    tmpData[tmpData.length-1] = LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.selectionOther.Value);
                    tmpData[tmpData.length-2]= curGreaseNo;
                    data = tmpData;
                    break;
                }
            }
        }
        else if(curGreaseNo!=null&&!curGreaseNo.isEmpty()&&data==null)
        {
            // With no stored grease numbers the list has no blank entry and starts with the
            // current value.
            data=new String[]{curGreaseNo, LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.selectionOther.Value)};
        }

        if(data!=null&&data[0]==null)
            data[0]="";
        c.close();
        return data;
    }

    /**
     * Unlike the other getters, the text "null" is returned as it is.
     */
    public String getrVolume() {
        if(ht.containsKey(DatabaseTableStringList.Registration.rVolume))
            return ht.get(DatabaseTableStringList.Registration.rVolume).toString();
        else
            return "";
    }
    public String getrInterval() {
        // The "null" check here ignores case.
        if(ht.containsKey(DatabaseTableStringList.Registration.rInterval)&&!ht.get(DatabaseTableStringList.Registration.rInterval).toString().toLowerCase().equals("null"))
            return ht.get(DatabaseTableStringList.Registration.rInterval).toString();
        else
            return "";
    }


    /**
     * Counts distinct greaseNo values across both tables; NULL and empty values each form their
     * own group and are counted too.
     */
    public int getRefillGreaseTypeCount(String greaseNo) {
        int ret;
        Cursor c;
        c = NFCsencer.db.rawQuery("select greaseNo from (select greaseNo from Registration  union all select greaseNo from Record ) group by greaseNo", null);

        ret = c.getCount();
        c.close();
        return  ret;
    }
}
