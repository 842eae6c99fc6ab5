package pelbetix.com.skymonitor;
import android.database.Cursor;
import java.util.Hashtable;

/**
 * Row accessors for a registration entry, plus raw queries and schema upgrades run directly on
 * NFCsencer.db.
 */
public class RegRecordRO extends TableRecord {
	
	 
	/**
	 * Column values of the current row, keyed by DatabaseTableStringList names. Every getter falls
	 * back to a default instead of failing when a key is absent.
	 */
	private Hashtable ht;

	/**
	 * Returns "0" rather than null when the key is absent, so the value can go straight to
	 * Integer.parseInt in getPatrolTypes.
	 */
	private String getdlRR() {
		if (ht.containsKey(DatabaseTableStringList.Registration.dlRR)&&ht.get(DatabaseTableStringList.Registration.dlRR)!=null) {
			try {
				return ht.get(DatabaseTableStringList.Registration.dlRR).toString();
			} catch (Exception e) {
				return "0";
			}
		}
		return "0";}
	 

	/**
	 * Same "0" fallback as getdlRR.
	 */
	private String getdlTS() {
		if (ht.containsKey(DatabaseTableStringList.Registration.dlTS)&&ht.get(DatabaseTableStringList.Registration.dlTS)!=null) {
			try {
				return ht.get(DatabaseTableStringList.Registration.dlTS).toString();
			} catch (Exception e) {
				return "0";
			}
		}
		return "0";}
	 

	/**
	 * Same "0" fallback as getdlRR.
	 */
	private String getdlER() {
		if (ht.containsKey(DatabaseTableStringList.Registration.dlER)&&ht.get(DatabaseTableStringList.Registration.dlER)!=null) {
			try {
				return ht.get(DatabaseTableStringList.Registration.dlER).toString();
			} catch (Exception e) {
				return "0";
			}
		}
		return "0";}
	 



	public int[] getPatrolTypes() {
		// 0 RI
		// 1 RR
		// 2 TS
		// 3 ER
		int[] patrolTypes=new int[]{0,0,0,0};
		// getdlRR, getdlTS and getdlER give "0" for a missing key, so parseInt sees "0". A stored
		// value that is not integer text throws NumberFormatException out of this method.
		patrolTypes[0]=Integer.parseInt(getdlRI());
		patrolTypes[1]=Integer.parseInt(getdlRR());
		patrolTypes[2]=Integer.parseInt(getdlTS());
		patrolTypes[3]=Integer.parseInt(getdlER());
		if(ht.contains(DatabaseTableStringList.Registration.lastRecordState))
		{
			if (ht.get(DatabaseTableStringListRO.Registration.lastRecordState).toString().equals("1"))
			{
				// A zero ER count is raised to 1 when the last record state reads "1". A nonzero
				// count is left as it is.
				if(patrolTypes[3]==0)
				{
					patrolTypes[3]=1;}}}
		return patrolTypes;
	}

    /**
     * Returns a one-element array, and the caller must close its cursor.
     */
    public Cursor[] getInstallRegionJobs(String dgId, String installRegion) {
        // dgId is spliced in unquoted and must be numeric text. installRegion sits inside quotes,
        // so its single quotes are doubled. A null region becomes the text "null".
        installRegion = String.valueOf(installRegion).replace("'", "''");
        // Rows come from Registration (isreg 1) and SuspendReg (isreg 0) for this group and
        // region, ordered by sn and then isreg, so a suspended row comes before the registered row
        // for the same sn. Each count falls back to '0' through ifnull when no row joins. The
        // columns are sn, dlRI, dlRR, dlTS, dlER, dlSP, isreg, suspend id, app and equipNo, and
        // reordering the select list shifts every column index.
        return new Cursor[]{NFCsencer.db.rawQuery("select a.sn,ifnull(e.dlRI,'0'), ifnull(b.dlRR,'0'),ifnull(c.dlTS,'0'),ifnull(d.dlER,'0'),ifnull(f.dlSP,'0'), a.isreg,f.id ,CASE a.isreg when 1 THEN a.app ELSE f.app END,CASE a.isreg when 1 THEN a.equipNo ELSE f.equipNo END from\n" +
                "(select sn , 1 as isreg ,-1,app,equipNo from Registration where dgid = " + dgId +
                "   and installRegion = '" + installRegion + "'  COLLATE NOCASE UNION ALL " +
                "select sn, 0 as issup ,-1 ,app,equipNo from SuspendReg where dgid = " + dgId +
                " and installRegion = '" + installRegion + "'   COLLATE NOCASE order by sn) as a\n" +
                "left join\n" +
                "(select sn,count(sn ) as dlRR,-1,app,equipNo from registration where warnedDate <date('now','+1 days') and dgid = " + dgId + " and installRegion = '" + installRegion + "' COLLATE NOCASE group by sn) as b\n" +
                "on a.sn=b.sn\n" +
                "left join\n" +
                "(select sn,count(sn ) as dlTS,-1,app,equipNo from Registration where lastRecordStateForTS=3 and dgid = " + dgId + " and installRegion = '" + installRegion + "' COLLATE NOCASE  group by sn) as c\n" +
                "on a.sn=c.sn\n" +
                "left join\n" +
                "(select sn,count(sn ) as dlER,-1,app,equipNo from Registration where lastRecordState = 1 and dgid = " + dgId + " and installRegion = '" + installRegion + "' COLLATE NOCASE  group by sn) as d\n" +
                "on a.sn=d.sn\n" +
                "left join\n" +
                "(select sn,count(sn ) as dlRI,-1,app,equipNo from Registration where ((julianday('now','1 days')-julianday( previousPatrolDate )>riPeriod)or(riPeriod is null and (julianday('now','1 days')-julianday( previousPatrolDate ))>30)or(previousPatrolDate is null and (julianday('now','1 days')-julianday( regDate ))>riPeriod)or(riPeriod is null and previousPatrolDate is null and (julianday('now','1 days')-julianday( regDate ))>30))and dgid = " + dgId + " and installRegion = '" + installRegion + "' COLLATE NOCASE  group by sn) as e\n" +
                "on a.sn=e.sn\n" +
                "left join\n" +
                "(select sn,count(sn ) as dlSP,id,app,equipNo from SuspendReg where dgid = " + dgId + " and installRegion = '" + installRegion + "'   COLLATE NOCASE group by  sn,id  order by sn) as f\n" +
                "on a.sn=f.sn\n" +
                " group by a.sn,a.isreg,f.id order by a.sn, a.isreg", null)
        };
    }

    /**
     * Records for the current NFCsencer.RFID and this sn, newest recordDate first. sn must not be
     * null, and the caller closes the cursor.
     */
    public Cursor getPrePatrollData(String sn) {
        return NFCsencer.db.rawQuery(sqlString.select(" * ", DatabaseTableStringList.TableName.Record, DatabaseTableStringList.Record.rfid.toString() + " = '" + NFCsencer.RFID + "'  and sn = '" + sn.replace("'", "''") + "'", null, "recordDate DESC"), null);
    }
    /**
     * Registration is checked before SuspendReg. When the sn is found, RFID takes the first row's
     * rfid and isIsSuspendedSn records which table matched. With no match in either table, both
     * are left unchanged. A null sn is searched as the text "null".
     */
    public  void snClicked(String sn) {
        Cursor cursor = NFCsencer.db.rawQuery(sqlString.select( " rfid ", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Record.sn.toString() + " = '" + String.valueOf(sn).replace("'", "''") + "'", null, null), null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            NFCsencer.RFID = cursor.getString(cursor.getColumnIndex("rfid"));
            NFCsencer.isIsSuspendedSn = false;
        } else {
            cursor = NFCsencer.db.rawQuery(sqlString.select( " rfid ", DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.Record.sn.toString() + " = '" + String.valueOf(sn).replace("'", "''") + "'", null, null), null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                NFCsencer.RFID = cursor.getString(cursor.getColumnIndex("rfid"));
                NFCsencer.isIsSuspendedSn = true;
            }
        }
        cursor.close();
    }
	
	
	/**
	 * Same lookup order as snClicked, but this returns the rfid, or "" when neither table has the
	 * sn, and leaves NFCsencer state alone. sn must not be null.
	 */
	public String snClicked2(String sn) {

		Cursor cursor = NFCsencer.db.rawQuery(sqlString.select(" rfid ", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Record.sn.toString() + " = '" + sn.replace("'","''") + "'", null, null), null);
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			return cursor.getString(cursor.getColumnIndex("rfid"));
		} else   {
			cursor = NFCsencer.db.rawQuery(sqlString.select(" rfid ", DatabaseTableStringList.TableName.SuspendReg, DatabaseTableStringList.Record.sn.toString() + " = '" + sn.replace("'","''") + "'", null, null), null);
			if(cursor.getCount() > 0) {
				cursor.moveToFirst();
				String rfid=cursor.getString(cursor.getColumnIndex("rfid"));
				cursor.close();
				return rfid;
			}	
		}
		cursor.close();
		return "";
	}

	/**
	 * Looks in Registration only. NFCsencer.RFID keeps its old value when the sn is not
	 * registered.
	 */
	public void snSearching(String sn) {

		Cursor cursor = NFCsencer.db.rawQuery(sqlString.select(" rfid ", DatabaseTableStringList.TableName.Registration, DatabaseTableStringList.Record.sn.toString() + " = '" + sn.replace("'","''") + "'", null, null), null);
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			NFCsencer.RFID = cursor.getString(cursor.getColumnIndex("rfid"));
		}
		 
		cursor.close();
	}

    public  void checkVersion()
    {
        try {
            // Probes for the newest column in both tables. rawQuery throws on a select of an
            // unknown column, so reaching the catch means at least one table still needs
            // migrating. If both probes pass, nothing is changed.
            Cursor c = NFCsencer.db.rawQuery(sqlString.select("bmIsEnteredBearingNo ", DatabaseTableStringList.TableName.Registration, "" ), null);
            c.close();
            c=NFCsencer.db.rawQuery(sqlString.select("bmIsEnteredBearingNo ", DatabaseTableStringList.TableName.SuspendReg, "" ), null);
            c.close();
        } catch (Exception ex) {
            String[] sqls=new String[]{"CREATE TABLE \"PreviousRecord\" ( "
                    + "`dgId` INT, " + "`dgParentId` INT, " + "`recordDate` DATETIME, " + "`sn` [NVARCHAR(50)], "
                    + "`lubricatorType` SMALLINT, " + "`abnormality` SMALLINT, " + "`maintainProperly` SMALLINT, " + "`remark` [NVARCHAR(1000)], "
                    + "`opName` [NVARCHAR(50)], `installRegion` [NVARCHAR(50)], `rfid` [NVARCHAR(30)], `app` [NVARCHAR(50)], "
                    + "`equipNo` [NVARCHAR(50)], `actSetting` SMALLINT, `balance` INT, `greaseNo` [NVARCHAR(50)], "
                    + "`lubricatorVolume` INT, `renewDate` DATETIME, `regDate` DATETIME, "
                    + "`refSetting` SMALLINT, " + "`look` SMALLINT, " + "`feel` SMALLINT, " + "`listen` SMALLINT, `recordState` SMALLINT, `installDate` DATETIME,"
                    + " `oldSn` [NVARCHAR(50)], `oldRfid` [NVARCHAR(30)], `replaceSn` [NVARCHAR(50)], `replaceRfid` [NVARCHAR(30)], "
                    + "`lubricatorTypeName` [NVARCHAR(50)], " + "`temperature` FLOAT, " + "`vibration` FLOAT, "
                    + "`servicePack` [NVARCHAR(50)], `replaceCartridge` INT, " + "`wasteGreaseState` INT, "
                    + "`temperature2` FLOAT, `vibration2` FLOAT, `vibration3` FLOAT, "
                    + "`temperature3` FLOAT )"

                ,"ALTER TABLE " + DatabaseTableStringList.TableName.Registration.toString() + " add column temperature2 float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.Registration.toString() + " add column temperature3 float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.Registration.toString() + " add column vibration2 float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.Registration.toString() + " add column vibration3 float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.Registration.toString() + " add column temperatureLimit float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.Registration.toString() + " add column temperature2Limit float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.Registration.toString() + " add column temperature3Limit float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.Registration.toString() + " add column vibrationLimit float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.Registration.toString() + " add column vibration2Limit float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.Registration.toString() + " add column vibration3Limit float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.Record.toString() + " add column temperature2 float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.Record.toString() + " add column temperature3 float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.Record.toString() + " add column vibration2 float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.Record.toString() + " add column vibration3 float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.SuspendReg.toString() + " add column temperature2 float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.SuspendReg.toString() + " add column temperature3 float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.SuspendReg.toString() + " add column vibration2 float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.SuspendReg.toString() + " add column vibration3 float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.SuspendReg.toString() + " add column temperatureLimit float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.SuspendReg.toString() + " add column temperature2Limit float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.SuspendReg.toString() + " add column temperature3Limit float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.SuspendReg.toString() + " add column vibrationLimit float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.SuspendReg.toString() + " add column vibration2Limit float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.SuspendReg.toString() + " add column vibration3Limit float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.Registration.toString() + " add column dlAll int"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.SuspendReg.toString() + " add column dlall int"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.PreviousRecord.toString() + " add column temperature2 float"
                ,"ALTER TABLE " + DatabaseTableStringList.TableName.PreviousRecord.toString() + " add column temperature3 float"
            };
            // Each statement runs on its own and its error is dropped, so a table or column that
            // already exists does not stop the rest. The CREATE TABLE for PreviousRecord comes
            // first so the two ALTERs on it at the end have a table to act on.
            for (String sql:sqls){
                try {

                    insertRecord(sql);
                } catch (Exception ex2) {
                }
            }
            // Each later step probes one column it adds and runs its ALTERs only when that probe
            // throws. Every ALTER is still guarded because part of a step may already be applied.
            try {

                Cursor c = NFCsencer.db.rawQuery(sqlString.select("recommendedLubricatorType", DatabaseTableStringList.TableName.Registration, "" ), null);
                c.close();
            } catch (Exception ex3) {
                String[] sqlsV22=new String[]{"ALTER TABLE " +  DatabaseTableStringList.TableName.Registration.toString() + " add column recommendedLubricatorType  int",
                "ALTER TABLE " +  DatabaseTableStringList.TableName.Registration.toString() + " add column initialGreaseVolume  int"
            };
                for (String sql:sqlsV22){
                    try {
                        insertRecord(sql);
                    } catch (Exception ex4) {
                    }}}

            try {

                Cursor c = NFCsencer.db.rawQuery(sqlString.select("recommendedLubricatorType", DatabaseTableStringList.TableName.SuspendReg, "" ), null);
                c.close();
            } catch (Exception ex3) {
                String[] sqlsV23=new String[]{"ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column recommendedLubricatorType  int",
                        "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column initialGreaseVolume  int"
                };
                for (String sql:sqlsV23){
                    try {
                        insertRecord(sql);
                    } catch (Exception ex4) {
                    }}}
            try {

                Cursor c = NFCsencer.db.rawQuery(sqlString.select("recommendedLubricatorType", DatabaseTableStringList.TableName.SuspendReg, "" ), null);
                c.close();
            } catch (Exception ex3) {
                String[] sqlsV23=new String[]{"ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column recommendedLubricatorType  int",
                        "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column initialGreaseVolume  int"
                };
                for (String sql:sqlsV23){
                    try {
                        insertRecord(sql);
                    } catch (Exception ex4) {
                    }}}
            try {

                Cursor c = NFCsencer.db.rawQuery(sqlString.select("speed", DatabaseTableStringList.TableName.SuspendReg, "" ), null);
                c.close();
            } catch (Exception ex24) {

                String[] sqlsV24=new String[]{
                        "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column bDiameter  int",
                        "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column bWidth  int",
                        "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column bReplenishmentType  int",
                        "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column bType  int",
                        "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column mType  int",
                        "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column mNo  int",
                        "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column speed  int",
                        "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column bInnerDiameter  int",
                        "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column otherCalTypeSelectedIndex  int",
                        "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column dutyCycle  int",
                        "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column recommendedLubricant   NVARCHAR(50)",
                        "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column secondaryLubricant   NVARCHAR(50)"
                };
                for (String sql:sqlsV24){
                    try {
                        insertRecord(sql);
                    } catch (Exception ex4) {
                    }}}
            try {

                // This step runs if either table lacks firstRecommendedLubricant.
                Cursor c = NFCsencer.db.rawQuery(sqlString.select("firstRecommendedLubricant", DatabaseTableStringList.TableName.SuspendReg, "" ), null);

                c = NFCsencer.db.rawQuery(sqlString.select("firstRecommendedLubricant", DatabaseTableStringList.TableName.Registration, "" ), null);
                c.close();
            } catch (Exception ex25) {
                String[] sqlsV25=new String[]{ "ALTER TABLE " +  DatabaseTableStringList.TableName.Registration.toString() + " add column recommendedRefSetting   int",
                "ALTER TABLE " +  DatabaseTableStringList.TableName.Registration.toString() + " add column firstRecommendedLubricant   NVARCHAR(50)",
                "ALTER TABLE " +  DatabaseTableStringList.TableName.Registration.toString() + " add column secondRecommendedLubricant    NVARCHAR(50)",
                "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column recommendedRefSetting   int",
                "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column firstRecommendedLubricant   NVARCHAR(50)",
                "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column secondRecommendedLubricant    NVARCHAR(50)"
            };
                for (String sql:sqlsV25){
                    try {
                        insertRecord(sql);
                    } catch (Exception ex4) {
                    }}}
            // Re-probes both tables after the earlier steps and adds the column to whichever table
            // still lacks it.
            try {

                Cursor c = NFCsencer.db.rawQuery(sqlString.select("bmIsEnteredBearingNo ", DatabaseTableStringList.TableName.Registration, "" ), null);
                c.close();
                c=NFCsencer.db.rawQuery(sqlString.select("bmIsEnteredBearingNo ", DatabaseTableStringList.TableName.SuspendReg, "" ), null);
                c.close();
            } catch (Exception ex26) {
                String[] sqlsV26=new String[]{ "ALTER TABLE " +  DatabaseTableStringList.TableName.Registration.toString() + " add column bmIsEnteredBearingNo  int",
                        "ALTER TABLE " +  DatabaseTableStringList.TableName.SuspendReg.toString() + " add column bmIsEnteredBearingNo  int"
                };
                for (String sql:sqlsV26){
                    try {
                        insertRecord(sql);
                    } catch (Exception ex4) {
                    }}}

        }
    }
    /**
     * A stored value that is not an Integer, or a lookup that throws, returns "" instead of
     * failing.
     */
    public String getRecommendedLubricatorType() {
        if (ht.containsKey(DatabaseTableStringList.Registration.recommendedLubricatorType)&&ht.get(DatabaseTableStringList.Registration.recommendedLubricatorType)!=null) {
            try {
                return DatabaseTableStringList.LubricatorTypeIndex.ById((Integer) ht.get(DatabaseTableStringList.Registration.recommendedLubricatorType)).Name;
            } catch (Exception e) {
                return "";
            }
        }
        return "";}

    /**
     * Round-trips through parseInt so only whole-number text comes out. "0042" becomes "42", while
     * "12.5" or a non-numeric value gives "".
     */
    public String getinitialGreaseVolume() {
        if (ht.containsKey(DatabaseTableStringList.Registration.initialGreaseVolume)&&ht.get(DatabaseTableStringList.Registration.initialGreaseVolume)!=null) {
            try {
                return "" + Integer.parseInt(ht.get(DatabaseTableStringList.Registration.initialGreaseVolume).toString());
            } catch (Exception e) {
                return "";
            }
        }
        return "";}

    /**
     * Unlike the dl getters, the default for a missing value here is "" and not "0".
     */
    public String getlastRecordState() {
        if (ht.containsKey(DatabaseTableStringList.Registration.lastRecordState)&&ht.get(DatabaseTableStringList.Registration.lastRecordState)!=null) {
            try {
                return ht.get(DatabaseTableStringList.Registration.lastRecordState).toString();
            } catch (Exception e) {
                return "";
            }
        }
        return "";}

}
