package pelbetix.com.skymonitor;
import android.database.Cursor;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Hashtable;

/**
 * Holds one Registration row in ht, keyed by Registration enum constants. searchRfid or searchSn
 * fills it, and the getters read it.
 */
public class RegRecordRO extends TableRecord {
    /**
     * Values are Integer, Float or String depending on the column's SQLite type, so getters use
     * toString rather than casting.
     */
    private Hashtable ht;
    DownloadInfoRecordRO dlInfo;
    private DownloadTypeAdapter[] adptdownloadType;
    /**
     * Returns the serial numbers for the given download type and group. When dglId is 0 there is
     * no group filter.
     */
    String[] getSnArray(int downloadType, int dglId, int dgid){
        Cursor cRSR;
        Cursor cursorSn;
        String[] snNoList;
        // A downloadType of 0 selects registrations whose downloadType differs from 0; any other
        // value selects that exact type. Only rows in the UnderPatrol download state are included
        // in either case.
        if(downloadType==0){
            if (dglId==0) {
                cursorSn= NFCsencer.db.rawQuery(
                        sqlString.select(DatabaseTableStringList.Registration.sn.toString(),
                                DatabaseTableStringList.TableName.Registration,
                                DatabaseTableStringList.Registration.downloadType.toString() + "!=" + downloadType + " and " +
                                        DatabaseTableStringList.Registration.downloadState.toString() + " = " + DatabaseTableStringList.DownloadState.UnderPatrol.Value,
                                null,
                                DatabaseTableStringList.Registration.sn.toString())
                        , null);

                cRSR=NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.SuspendReg.sn.toString(),DatabaseTableStringList.TableName.SuspendReg,
                        DatabaseTableStringList.SuspendReg.suspendRegId.toString() + " != -1 and " + DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null", null,
                        DatabaseTableStringList.SuspendReg.sn.toString())
                        , null);
            }else{
                // A negative dglId filters by dgid instead. Both group-filtered SuspendReg queries
                // drop the suspendRegId != -1 condition used when dglId is 0.
                if(dglId<0){
                    cursorSn= NFCsencer.db.rawQuery(
                            sqlString.select(DatabaseTableStringList.Registration.sn.toString(),
                                    DatabaseTableStringList.TableName.Registration,
                                    DatabaseTableStringList.Registration.downloadType.toString() + "!=" +downloadType +
                                            " And " + DatabaseTableStringList.Registration.dgId.toString()+"="+dgid +
                                            " and " + DatabaseTableStringList.Registration.downloadState.toString() + " = " +
                                            DatabaseTableStringList.DownloadState.UnderPatrol.Value, null,
                                    DatabaseTableStringList.Registration.sn.toString())
                            , null);
                    cRSR=NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.SuspendReg.sn.toString(),DatabaseTableStringList.TableName.SuspendReg,
                            DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is null and "+DatabaseTableStringList.SuspendReg.dgId.toString()+" = "+dgid,null,
                            DatabaseTableStringList.SuspendReg.sn.toString())
                            , null);
                }else {
                    cursorSn= NFCsencer.db.rawQuery(
                            sqlString.select(DatabaseTableStringList.Registration.sn.toString(),
                                    DatabaseTableStringList.TableName.Registration,
                                    DatabaseTableStringList.Registration.downloadType.toString() + "!=" + downloadType +
                                            " And " + DatabaseTableStringList.Registration.dgId.toString() + "=" + dglId +
                                            " and " + DatabaseTableStringList.Registration.downloadState.toString() + " = " +
                                            DatabaseTableStringList.DownloadState.UnderPatrol.Value, null,
                                    DatabaseTableStringList.Registration.sn.toString())
                            , null);

                    cRSR = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.SuspendReg.sn.toString(), DatabaseTableStringList.TableName.SuspendReg,
                            DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null and " + DatabaseTableStringList.SuspendReg.dgId.toString() + " = " + dglId, null,
                            DatabaseTableStringList.SuspendReg.sn.toString())
                            , null);
                }

            }

        }else {
            if (dglId == 0) {
                cursorSn= NFCsencer.db.rawQuery(
                        sqlString.select(DatabaseTableStringList.Registration.sn.toString(),
                                DatabaseTableStringList.TableName.Registration,
                                DatabaseTableStringList.Registration.downloadType.toString() + "=" + downloadType + " and " +
                                        DatabaseTableStringList.Registration.downloadState.toString() + " = " + DatabaseTableStringList.DownloadState.UnderPatrol.Value,
                                null,
                                DatabaseTableStringList.Registration.sn.toString())
                        , null);
                cRSR = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.SuspendReg.sn.toString(), DatabaseTableStringList.TableName.SuspendReg,
                        DatabaseTableStringList.SuspendReg.suspendRegId.toString() + " != -1 and " + DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null", null,
                        DatabaseTableStringList.SuspendReg.sn.toString())
                        , null);



            } else {
                if(dglId<0){
                    cursorSn= NFCsencer.db.rawQuery(
                            sqlString.select(DatabaseTableStringList.Registration.sn.toString(),
                                    DatabaseTableStringList.TableName.Registration,
                                    DatabaseTableStringList.Registration.downloadType.toString() + "=" +downloadType +
                                            " And " + DatabaseTableStringList.Registration.dgId.toString()+"="+dgid +
                                            " and " + DatabaseTableStringList.Registration.downloadState.toString() + " = " +
                                            DatabaseTableStringList.DownloadState.UnderPatrol.Value, null,
                                    DatabaseTableStringList.Registration.sn.toString())
                            , null);
                    cRSR=NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.SuspendReg.sn.toString(),DatabaseTableStringList.TableName.SuspendReg,
                            DatabaseTableStringList.SuspendReg.restartRecordDate.toString()+" is null and "+DatabaseTableStringList.SuspendReg.dgId.toString()+" = "+dgid,null,
                            DatabaseTableStringList.SuspendReg.sn.toString())
                            , null);

                }else {
                    cursorSn= NFCsencer.db.rawQuery(
                            sqlString.select(DatabaseTableStringList.Registration.sn.toString(),
                                    DatabaseTableStringList.TableName.Registration,
                                    DatabaseTableStringList.Registration.downloadType.toString() + "=" + downloadType +
                                            " And " + DatabaseTableStringList.Registration.dgId.toString() + "=" + dglId +
                                            " and " + DatabaseTableStringList.Registration.downloadState.toString() + " = " +
                                            DatabaseTableStringList.DownloadState.UnderPatrol.Value, null,
                                    DatabaseTableStringList.Registration.sn.toString())
                            , null);

                    cRSR = NFCsencer.db.rawQuery(sqlString.select(DatabaseTableStringList.SuspendReg.sn.toString(), DatabaseTableStringList.TableName.SuspendReg,
                            DatabaseTableStringList.SuspendReg.restartRecordDate.toString() + " is null and " + DatabaseTableStringList.SuspendReg.dgId.toString() + " = " + dglId, null,
                            DatabaseTableStringList.SuspendReg.sn.toString())
                            , null);
                }

            }
        }

        // Both cursors must be on their first row before the isAfterLast loops below. On an empty
        // cursor this returns false, and the count checks skip the loops.
        cursorSn.moveToFirst();
        cRSR.moveToFirst();
        int snCount = cursorSn.getCount();
        // The SuspendReg query runs for every type, but its rows are used only by Suspend and
        // None.
        switch (DatabaseTableStringList.DownloadType.ById(downloadType)){

            case Suspend:
                snNoList = new String[cRSR.getCount()];
                if(cRSR.getCount()!=0){
                    int i=0;
                    while (!cRSR.isAfterLast()) {
                        snNoList[i] = cRSR.getString(0);
                        cRSR.moveToNext();
                        i++;
                    }
                }
                cursorSn.close();
                break;

            case None:
                // None returns registration serials followed by suspended serials, without
                // removing duplicates. With 3 and 2 rows, the array has length 5 and the suspended
                // serials sit at indexes 3 and 4.
                snNoList = new String[cursorSn.getCount() + cRSR.getCount()];
                if (cursorSn.getCount() != 0) {
                    int i = 0;
                    while (!cursorSn.isAfterLast()) {
                        snNoList[i] = cursorSn.getString(0);
                        cursorSn.moveToNext();
                        i++;
                    }
                }
                if (cRSR.getCount() != 0) {
                    // Starts after the last registration serial so the suspended serials do not
                    // overwrite them.
                    int i = cursorSn.getCount();
                    while (!cRSR.isAfterLast()) {
                        snNoList[i] = cRSR.getString(0);
                        cRSR.moveToNext();
                        i++;
                    }
                }
                cursorSn.close();
                break;

            default:
                snNoList = new String[cursorSn.getCount()];
                if (cursorSn.getCount() != 0) {
                    int i = 0;
                    while (!cursorSn.isAfterLast()) {
                        snNoList[i] = cursorSn.getString(0);
                        cursorSn.moveToNext();
                        i++;
                    }
                }
                cursorSn.close();
                break;
        }
        cursorSn.close();
        cRSR.close();
        return snNoList;
    }
    /**
     * The array is indexed by each type's Value, so every DownloadType Value used here must be
     * distinct and lie in 0..6.
     */
    public void newdltadpt(){

        //新增Adapter
        adptdownloadType =  new DownloadTypeAdapter[7];
        // The labels for None and AllReg are literal strings and are not read from the language
        // text like the others.
        adptdownloadType[DatabaseTableStringList.DownloadType.None.Value]= new DownloadTypeAdapter("All", DatabaseTableStringList.DownloadType.None.Value,0);
        adptdownloadType[DatabaseTableStringList.DownloadType.Suspend.Value]= new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.dlTypeSuspend.Value), DatabaseTableStringList.DownloadType.Suspend.Value,0);
        adptdownloadType[DatabaseTableStringList.DownloadType.ErrorReport.Value]= new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.dlTypeErrorReport.Value), DatabaseTableStringList.DownloadType.ErrorReport.Value,0);
        adptdownloadType[DatabaseTableStringList.DownloadType.TroubleShooting.Value]= new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.dlTypeTroubleShooting.Value),DatabaseTableStringList.DownloadType.TroubleShooting.Value,0);
        adptdownloadType[DatabaseTableStringList.DownloadType.RoutineReplacement.Value]= new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.dlTypeRoutineReplacement.Value), DatabaseTableStringList.DownloadType.RoutineReplacement.Value,0);
        adptdownloadType[DatabaseTableStringList.DownloadType.RoutineInspection.Value]= new DownloadTypeAdapter(LanguageTextParseHandler.getString(LanguageTextNameListRO.languageTextNameList.dlTypeRoutineInspection.Value), DatabaseTableStringList.DownloadType.RoutineInspection.Value,0);
        adptdownloadType[DatabaseTableStringList.DownloadType.AllReg.Value]= new DownloadTypeAdapter("None",DatabaseTableStringList.DownloadType.AllReg.Value,0);

    }
    public DownloadTypeAdapter[] getdownloadTypeAdapter() {
        return adptdownloadType;
    }
    /**
     * valueOf throws IllegalArgumentException for any name that is not a Registration constant, so
     * every column selected by searchRfid and searchSn needs a matching constant.
     */
    public void setData(String key, String value) {
        ht.put(DatabaseTableStringList.Registration.valueOf(key),value);
    }
    public void setData(String key, int value) {
        ht.put(DatabaseTableStringList.Registration.valueOf(key),value);
    }
    public void setData(String key, float value) {
        ht.put(DatabaseTableStringList.Registration.valueOf(key),value);
    }

    /**
     * Loads the registration with this exact rfid into ht and returns false when none exists or
     * the query fails. The counts are matched case-insensitively, while the row itself needs an
     * exact match.
     */
    public boolean searchRfid(String rfid) {
        ht.clear();
        // Columns are copied into ht in cursor order under their names, so the computed dlRI,
        // dlRR, dlTS, dlER and dlSP at the end overwrite the stored columns of the same name from
        // a.*. Each count subquery has no GROUP BY and always returns one row. When nothing
        // matches, that row's rfid is null, the join fails, and ifnull gives the string '0'
        // instead of an integer. dlRI counts rows whose days since previousPatrolDate (or regDate
        // when that is null), plus one day, exceed riPeriod (30 when riPeriod is null). For
        // example, with riPeriod null and a patrol 31 days ago, about 32 > 30 counts.
        String sql=
        "select a.*,ifnull(e.dlRI,'0') as dlRI, ifnull(b.dlRR,'0') as dlRR,ifnull(c.dlTS,'0') as dlTS,ifnull(d.dlER,'0') as dlER, '0' as dlSP  from\n" +
        "(select id,dgId,dgParentId,installRegion,sn,regDate,installDate,app,equipNo,greaseNo,rfid,actSetting,renewDate,etrDate,opName,lubricatorType,lubricatorVolume,calculationType,rVolume,rInterval,refSetting,bDiameter,bWidth,bReplenishmentType,bType,bSpeed,mType,mNo,mSpeed,bmVolume,bmInterval,bmSpeed,bmBearingNo,bmTemperature,bmContamination,bmMoisture,bmVibration,bmOrientation,balance,prewarningDay,warnedDate,downloadState,downloadType,regType,downloadOp,downloadDate,previousPatrolDate,lastRecordState,dlSP,dlER,dlTS,dlRR,dlRI,reinstallDate,lubricatorTypeName,dutyCycle,skipK,lastModifiedField,riPeriod,speed,bInnerDiameter,adjustedK,downloadMethod,otherCalTypeSelectedIndex,recordDevice,recommendedLubricant,secondaryLubricant,servicePack,temperature,vibration,remark,tempDlType,dlAll,temperature2,temperature3,temperatureLimit,temperature2Limit,temperature3Limit,vibration2,vibration3,vibrationLimit,vibration2Limit,vibration3Limit,lastRecordStateForTS "
        +",recommendedLubricatorType,initialGreaseVolume,recommendedRefSetting,firstRecommendedLubricant,secondRecommendedLubricant,bmIsEnteredBearingNo from registration where rfid = ? ) as a\n" +
        "left join\n" +
        "(select rfid,count(rfid ) as dlRR from registration where warnedDate <date('now','+1 days') and rfid = ? COLLATE NOCASE ) as b\n" +
        "on a.rfid=b.rfid\n" +
        "left join\n" +
        "(select rfid,count(rfid ) as dlTS from Registration where lastRecordStateForTS=3 and rfid = ? COLLATE NOCASE  ) as c\n" +
        "on a.rfid=c.rfid\n" +
        "left join\n" +
        "(select rfid,count(rfid ) as dlER from Registration where lastRecordState = 1 and rfid = ? COLLATE NOCASE  ) as d\n" +
        "on a.rfid=d.rfid\n" +
        "left join\n" +
        "(select rfid,count(rfid ) as dlRI from Registration where ((julianday('now','1 days')-julianday( previousPatrolDate )>riPeriod)or(riPeriod is null and (julianday('now','1 days')-julianday( previousPatrolDate ))>30)or(previousPatrolDate is null and (julianday('now','1 days')-julianday( regDate ))>riPeriod)or(riPeriod is null and previousPatrolDate is null and (julianday('now','1 days')-julianday( regDate ))>30))and rfid = ? COLLATE NOCASE  ) as e\n" +
        "on a.rfid=e.rfid;";
        Cursor cursor;
        try{
            // The five bound arguments fill the five '?' placeholders in order, one per subquery,
            // so adding a subquery means adding an argument here.
            cursor = NFCsencer.db.rawQuery( sql, new String[]{rfid, rfid, rfid, rfid, rfid});
        }catch (Exception ex){
            // ht has already been cleared, so a failed query leaves the record empty as well as
            // returning false.
            return false;
        }
        // Only the first row is read, so if several registrations share this rfid the rest are
        // ignored.
        cursor.moveToFirst();
        if (cursor.getCount()==0) {
            cursor.close();
            return false;
        }
        int i=0;
        while(cursor.getColumnCount()>i) {
            // Null columns are skipped rather than stored, because Hashtable rejects null values;
            // the getters then see the key as absent and return null.
            if (!cursor.isNull(i)) {
                switch (cursor.getType(i)) {
                    case Cursor.FIELD_TYPE_INTEGER:
                        setData(cursor.getColumnName(i), cursor.getInt(i));
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        setData(cursor.getColumnName(i), cursor.getFloat(i));
                        break;
                    case Cursor.FIELD_TYPE_STRING:
                        setData(cursor.getColumnName(i), cursor.getString(i));
                        break;
                    // BLOB values fall through to getString.
                    default:
                        setData(cursor.getColumnName(i), cursor.getString(i));
                        break;


                }
            }
            i++;
        }
        cursor.close();
        return true;
    }

    /**
     * Same query as searchRfid, keyed by sn. Single quotes are doubled so the serial stays inside
     * its SQL string literal, and a null sn throws.
     */
    public boolean searchSn(String sn){
        ht.clear();

        String sql=
        "select a.*,ifnull(e.dlRI,'0') as dlRI, ifnull(b.dlRR,'0') as dlRR,ifnull(c.dlTS,'0') as dlTS,ifnull(d.dlER,'0') as dlER, '0' as dlSP  from\n"+
        "(select id,dgId,dgParentId,installRegion,sn,regDate,installDate,app,equipNo,greaseNo,rfid,actSetting,renewDate,etrDate,opName,lubricatorType,lubricatorVolume,calculationType,rVolume,rInterval,refSetting,bDiameter,bWidth,bReplenishmentType,bType,bSpeed,mType,mNo,mSpeed,bmVolume,bmInterval,bmSpeed,bmBearingNo,bmTemperature,bmContamination,bmMoisture,bmVibration,bmOrientation,balance,prewarningDay,warnedDate,downloadState,downloadType,regType,downloadOp,downloadDate,previousPatrolDate,lastRecordState,dlSP,dlER,dlTS,dlRR,dlRI,reinstallDate,lubricatorTypeName,dutyCycle,skipK,lastModifiedField,riPeriod,speed,bInnerDiameter,adjustedK,downloadMethod,otherCalTypeSelectedIndex,recordDevice,recommendedLubricant,secondaryLubricant,servicePack,temperature,vibration,remark,tempDlType,dlAll,temperature2,temperature3,temperatureLimit,temperature2Limit,temperature3Limit,vibration2,vibration3,vibrationLimit,vibration2Limit,vibration3Limit,lastRecordStateForTS"+
        ",recommendedLubricatorType,initialGreaseVolume,recommendedRefSetting,firstRecommendedLubricant,secondRecommendedLubricant,bmIsEnteredBearingNo from registration where sn = '"+ sn.replace("'","''") +"' ) as a\n"+
        "left join\n"+
        "(select sn,count(sn ) as dlRR from registration where warnedDate <date('now','+1 days') and sn = '"+ sn.replace("'","''") +"' COLLATE NOCASE ) as b\n"+
        "on a.sn=b.sn\n"+
        "left join\n"+
        "(select sn,count(sn ) as dlTS from Registration where lastRecordStateForTS=3 and sn = '"+ sn.replace("'","''") +"' COLLATE NOCASE  ) as c\n"+
        "on a.sn=c.sn\n"+
        "left join\n"+
        "(select sn,count(sn ) as dlER from Registration where lastRecordState = 1 and sn = '"+ sn.replace("'","''") +"' COLLATE NOCASE  ) as d\n"+
        "on a.sn=d.sn\n"+
        "left join\n"+
        "(select sn,count(sn ) as dlRI from Registration where ((julianday('now','1 days')-julianday( previousPatrolDate )>riPeriod)or(riPeriod is null and (julianday('now','1 days')-julianday( previousPatrolDate ))>30)or(previousPatrolDate is null and (julianday('now','1 days')-julianday( regDate ))>riPeriod)or(riPeriod is null and previousPatrolDate is null and (julianday('now','1 days')-julianday( regDate ))>30))and sn = '"+ sn.replace("'","''") +"' COLLATE NOCASE  ) as e\n"+
        "on a.sn=e.sn;";
        Cursor cursor = NFCsencer.db.rawQuery( sql, null);

        cursor.moveToFirst();
        if (cursor.getCount()==0) {
            cursor.close();
            return false;
        }

        int i=0;
        while(cursor.getColumnCount()>i) {
            if (!cursor.isNull(i)) {
                switch (cursor.getType(i)) {
                    case Cursor.FIELD_TYPE_INTEGER:
                        setData(cursor.getColumnName(i), cursor.getInt(i));
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        setData(cursor.getColumnName(i), cursor.getFloat(i));
                        break;
                    case Cursor.FIELD_TYPE_STRING:
                        setData(cursor.getColumnName(i), cursor.getString(i));
                        break;
                    default:
                        setData(cursor.getColumnName(i), cursor.getString(i));
                        break;
                }
            }
            i++;
        }
        cursor.close();
        return true;
    }
    /**
     * Stored as Integer, while searchRfid or searchSn may store a String '0' or a number, so
     * compare getDownloadState as text.
     */
    public void setDownloadState(int value){
        ht.put(DatabaseTableStringList.Registration.downloadState,value);
    }
    public String getDownloadState(){
        if(ht.containsKey(DatabaseTableStringList.Registration.downloadState)){
            return ht.get(DatabaseTableStringList.Registration.downloadState).toString();
        }
        return null;
    }
    public void setRfid(String value){
        // Trimmed before storing, and a null value throws.
        ht.put(DatabaseTableStringList.Registration.rfid,value.trim());
    }
    public String getRfid(){
        if(ht.containsKey(DatabaseTableStringList.Registration.rfid)){
            return ht.get(DatabaseTableStringList.Registration.rfid).toString();
        }
        return null;
    }


    /**
     * Returns dgParentId as text.
     */
    public String getDivision(){
        if(ht.containsKey(DatabaseTableStringList.Registration.dgParentId)){
            String sString=ht.get(DatabaseTableStringList.Registration.dgParentId).toString();
            return sString;
        }
        return null;
    }



    /**
     * The stored value must be in "yyyy-MM-dd HH:mm:ss" form. If parsing fails, calDate keeps the
     * current time and today's date is returned in dlInfo's format.
     */
    public String getRegDate(){
        if(ht.containsKey(DatabaseTableStringList.Registration.regDate)){
            Calendar calDate = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                calDate.setTime(sdf.parse(ht.get(DatabaseTableStringList.Registration.regDate).toString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat sdf1 = new SimpleDateFormat(dlInfo.getDateFormat());
            String sString = sdf1.format(calDate.getTime());
            SimpleDateFormat sdf2 = new SimpleDateFormat(dlInfo.getDateFormat());
            SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return sString;
        }
        // When regDate is absent, today's date is returned instead of null.
        Calendar calDate = Calendar.getInstance();
        SimpleDateFormat sdf1 = new SimpleDateFormat(dlInfo.getDateFormat());
        String sString = sdf1.format(calDate.getTime());
        return sString;

    }
    public String getInstallDate(){
        if(ht.containsKey(DatabaseTableStringList.Registration.installDate)){
            Calendar calDate = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                calDate.setTime(sdf.parse(ht.get(DatabaseTableStringList.Registration.installDate).toString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat sdf1 = new SimpleDateFormat(dlInfo.getDateFormat());
            String sString = sdf1.format(calDate.getTime());
            SimpleDateFormat sdf2 = new SimpleDateFormat(dlInfo.getDateFormat());
            SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return sString;
        }
        // Unlike getRegDate, a missing installDate gives an empty string.
        return "";

    }
    /**
     * Formats the current date with dlInfo's pattern without writing it into ht.
     */
    public String getDateTodayWithoutSave(){
        Calendar calDate=Calendar.getInstance();
        SimpleDateFormat sdf1 = new SimpleDateFormat(dlInfo.getDateFormat());
        String sString = sdf1.format(calDate.getTime());
        return sString;
    }

}
