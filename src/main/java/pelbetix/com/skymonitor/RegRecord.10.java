package pelbetix.com.skymonitor;
import android.database.Cursor;
import java.util.Hashtable;

public class RegRecord extends TableRecord {

    private Hashtable ht;

    /**
     * Parsing and re-printing normalizes the stored value, so "3" comes back as "3.0". A missing,
     * null or unparseable value gives "".
     */
    public String getVibration2(){
        if(ht.containsKey(DatabaseTableStringList.Registration.vibration2) && ht.get(DatabaseTableStringList.Registration.vibration2)!=null){
            try{
                return "" + Float.parseFloat(ht.get(DatabaseTableStringList.Registration.vibration2).toString());
            }catch (Exception pe){
                return "";
            }
        }else
            return "";
    }

    public String getVibration3(){
        if(ht.containsKey(DatabaseTableStringList.Registration.vibration3) && ht.get(DatabaseTableStringList.Registration.vibration3)!=null){
            try{
                return "" + Float.parseFloat(ht.get(DatabaseTableStringList.Registration.vibration3).toString());
            }catch (Exception pe){
                return "";
            }
        }else
            return "";
    }

    public void setRemark(String remark) {
        ht.put(DatabaseTableStringList.Registration.remark, remark);
    }

    public String getRemark(){
        if(ht.containsKey(DatabaseTableStringList.Registration.remark) && ht.get(DatabaseTableStringList.Registration.remark)!=null){
            try{
                return ht.get(DatabaseTableStringList.Registration.remark).toString();
            }catch (Exception pe){
                return "";
            }
        }else
            return "";
    }

    /**
     * Returns the four download flags dlRI, dlRR, dlTS and dlER for the current RFID, in that
     * order. Only the first matching row is read, and all four stay 0 when no row matches.
     */
    public int[] getPatrolTypes(){
        int[] types = {0,0,0,0};
        String qry = sqlString.select(DatabaseTableStringList.Registration.dlRI.toString()+" , "+DatabaseTableStringList.Registration.dlRR.toString()+" , "+DatabaseTableStringList.Registration.dlTS.toString()+" , "+DatabaseTableStringList.Registration.dlER.toString() ,
                DatabaseTableStringList.TableName.Registration,DatabaseTableStringList.Registration.rfid.toString()+" = '"+ String.valueOf(NFCsencer.RFID).replace("'","''")+"'", null, null);
        Cursor cur = NFCsencer.db.rawQuery(qry,null);
        if (cur.getCount()>0){
            cur.moveToFirst();
            types[0] = cur.getInt(0);
            types[1] = cur.getInt(1);
            types[2] = cur.getInt(2);
            types[3] = cur.getInt(3);
            cur.close();
            return types;
        }else{
            cur.close();
            return types;
        }

    }

    /**
     * Returns three open cursors: remaining jobs, local records with their restarted suspensions,
     * and restarted suspensions with dlSP above zero. The caller owns and must close all three.
     */
    public Cursor[] getInstallRegionJobs(String dgId , String installRegion){
        // quotes doubled for the SQL literals below
        String safeRegion = String.valueOf(installRegion).replace("'","''");
        String dgIdArg = String.valueOf(dgId);
        String qry = sqlString.select(DatabaseTableStringList.Registration.sn+" , "+DatabaseTableStringList.Registration.dlRI+" , "+DatabaseTableStringList.Registration.dlRR+" , "+DatabaseTableStringList.Registration.dlTS+" , "+DatabaseTableStringList.Registration.dlER+" , "+DatabaseTableStringList.Registration.dlSP,
                DatabaseTableStringList.TableName.Registration,DatabaseTableStringList.Registration.dgId+" = ? and "+DatabaseTableStringList.Registration.downloadState+" =4 "+" and "+DatabaseTableStringList.Registration.installRegion+" = '"+safeRegion+"' ", null, null);

        String qry2 = sqlString.select(DatabaseTableStringList.Registration.sn + " , "+DatabaseTableStringList.Registration.dlRI+" , "+DatabaseTableStringList.Registration.dlRR+" , "+DatabaseTableStringList.Registration.dlTS+" , "+DatabaseTableStringList.Registration.dlER+" , "+DatabaseTableStringList.Registration.dlSP,
                DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.Registration.dgId+" = ? and "+
                DatabaseTableStringList.Registration.installRegion+" = '"+safeRegion+"' and "+DatabaseTableStringList.SuspendReg.restartRecordDate+" is null and "+DatabaseTableStringList.SuspendReg.suspendRegId+" != -1", null, null);


        // UNION ALL keeps rows that appear in both tables. The trailing order by sorts the
        // combined result, so both selects must keep the same six columns in the same order.
        qry = qry + " UNION ALL "+qry2+" order by "+DatabaseTableStringList.Registration.sn;

        // local records of the region, joined with their restarted suspended registrations
        String qry3 = "select a.sn,a.recordState,a.replaceCartridge,a.maintainProperly,b.sn from " +
                "(select sn , recordState , replaceCartridge , maintainProperly from Record where dgId = ? and  installRegion = '"+ safeRegion +"' and (recordState = 0 or recordState = 1)   COLLATE NOCASE ) as a " +
                "left join (select sn from SuspendReg where dgId = ? and  installRegion = '"+ safeRegion +"' and (restartRecordDate is not null  and dlSP <1 )   COLLATE NOCASE ) as b on a.sn = b.sn Order By a.sn";
        // Each half of the union has one placeholder, so dgId is bound twice. The first binds the
        // Registration half and the second binds the SuspendReg half.
        Cursor RemJobCur = NFCsencer.db.rawQuery(qry,new String[]{dgIdArg, dgIdArg});

        // qry3 also holds two placeholders, one per subquery, so it gets the same pair of
        // arguments.
        Cursor PreCur = NFCsencer.db.rawQuery(qry3,new String[]{dgIdArg, dgIdArg});

        String qry4 = sqlString.select(DatabaseTableStringList.SuspendReg.sn.toString(), DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.SuspendReg.dgId+" = ? and  "
                + DatabaseTableStringList.SuspendReg.installRegion +" = '"+safeRegion+"' and ("
                +DatabaseTableStringList.SuspendReg.restartRecordDate+" is not null  and "+DatabaseTableStringList.SuspendReg.dlSP+" >0 )  ",null,  DatabaseTableStringList.Registration.sn.toString());
        Cursor SuspendCur = NFCsencer.db.rawQuery(qry4,new String[]{dgIdArg});

        return new Cursor[]{RemJobCur, PreCur, SuspendCur};
    }

    /**
     * The returned cursor stays open; the caller must close it.
     */
    public Cursor getPrePatrollData(){
        String query = sqlString.select(" * ", DatabaseTableStringList.TableName.PreviousRecord, DatabaseTableStringList.Record.rfid +" = '"+ String.valueOf(NFCsencer.RFID).replace("'","''") +"'", null, null);
        Cursor cur = NFCsencer.db.rawQuery(query, null);
        return cur;
    }

    /**
     * 99999 stands for a limit that was never set. It is kept for a missing row and for any null
     * or empty column.
     */
    public float[] gettemperatureLimit() {
        String query = sqlString.select(" temperatureLimit,temperature2Limit ,temperature3Limit ", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Record.rfid + " = '" + String.valueOf(NFCsencer.RFID).replace("'","''") + "'", null, null);
        Cursor cur = NFCsencer.db.rawQuery(query, null);
        float [] limit={99999,99999,99999};
        // The cursor is positioned before getCount is checked, so the reads below start on the
        // first row.
        cur.moveToFirst();
        if(cur.getCount()==0) return limit;
        if(cur.getString(0)!=null&&cur.getString(0).length()>0) limit[0]=cur.getFloat(0);
        if(cur.getString(1)!=null&&cur.getString(1).length()>0) limit[1]=cur.getFloat(1);
        if(cur.getString(2)!=null&&cur.getString(2).length()>0) limit[2]=cur.getFloat(2);
        cur.close();
        return limit;
    }

    /**
     * Same rule as the temperature limits: 99999 is kept for a missing row and for any null or
     * empty column.
     */
    public float[] getvibrationLimit() {
        String query = sqlString.select(" vibrationLimit,vibration2Limit,vibration3Limit ", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Record.rfid + " = '" + String.valueOf(NFCsencer.RFID).replace("'","''") + "'", null, null);
        Cursor cur = NFCsencer.db.rawQuery(query, null);
        float [] limit={99999,99999,99999};
        cur.moveToFirst();
        if(cur.getCount()==0) return limit;
        if(cur.getString(0)!=null&&cur.getString(0).length()>0) limit[0]=cur.getFloat(0);
        if(cur.getString(1)!=null&&cur.getString(1).length()>0) limit[1]=cur.getFloat(1);
        if(cur.getString(2)!=null&&cur.getString(2).length()>0) limit[2]=cur.getFloat(2);
        cur.close();
        return limit;
    }

    /**
     * sn must not be null. The record's cached fields are cleared even when no row is found.
     */
    public String searchRFIDBySn(String sn) {
        ht.clear();
        String SQLCmd = sqlString.select("rfid",DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Registration.sn + " = '"+sn.replace("'","''")+"'");
        Cursor cur = NFCsencer.db.rawQuery(SQLCmd,null);
        cur.moveToFirst();
        if(cur.getCount()!=0) {
            cur.moveToFirst();
            String rfid = cur.getString(0);
            cur.close();
            return rfid;
        }else{
            cur.close();
            // An empty string means no registration has this sn.
            return "";
        }
    }

}
