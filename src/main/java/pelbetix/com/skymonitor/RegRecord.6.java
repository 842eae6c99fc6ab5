package pelbetix.com.skymonitor;
import android.database.Cursor;
import pelbetix.com.skymonitor.DatabaseTableStringList.DownloadType;
import pelbetix.com.skymonitor.DatabaseTableStringList.Registration;
import pelbetix.com.skymonitor.DatabaseTableStringList.SuspendReg;
import pelbetix.com.skymonitor.DatabaseTableStringList.TableName;
import pelbetix.com.skymonitor.DatabaseTableStringList.dbDownloadInfo;

/**
 * Brings the local SQLite tables (Registration, SuspendReg, Record, SuspendRecord, PreviousRecord)
 * up to the column set this version expects. It adds missing columns in place rather than
 * recreating tables, so existing rows are kept. New columns start as NULL in old rows unless a
 * backfill below sets them.
 */
public class RegRecord extends TableRecord{

    /**
     * Written as the itemValue of the 'version' row in SystemInfo when the upgrade block runs.
     */
    String newestVersion="3.3.23";


    /**
     * Checks on every call whether the newest columns exist and runs the full upgrade only when a
     * probe fails. Steps depend on order: dl* columns before their backfill, and PreviousRecord
     * creation before its added columns. Apart from the SystemInfo insert, every step tolerates
     * failure so the block can run again on a database that is already partly upgraded.
     */
    public void checkVersion(){

        // All queries below go through NFCsencer.db, so it has to be open before the probes run.
        if(!NFCsencer.db.isOpen()){ NFCsencer.DH.getWritableDatabase();}

        System.out.println("RegRecord Running");

        Cursor c;

        try {

            // Probe for the newest columns. SQLiteDatabase.rawQuery compiles the statement, so
            // selecting a column a table lacks throws. Both probes succeeding means the schema is
            // taken as current and the whole catch block is skipped. The probe column therefore
            // has to be one added by the last step below; any later column added without moving
            // the probe would never be created on databases that pass this check.
            c = NFCsencer.db.rawQuery(sqlString.select( "firstRecommendedLubricant ",TableName.SuspendReg,""),null);
            c.close();

            c = NFCsencer.db.rawQuery(sqlString.select( "firstRecommendedLubricant ",TableName.Registration,""),null);

            c.close();
        }
        catch (Exception e) {

            c = NFCsencer.db.rawQuery(sqlString.select("*", TableName.SystemInfo, dbDownloadInfo.itemName.toString() + " = 'version'"), null);
            c.moveToFirst();


            String cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column otherCalTypeSelectedIndex TINYINT";

            // Each ALTER is wrapped on its own so any failure, such as the column already
            // existing, is swallowed and the next step still runs. This makes the block safe to
            // repeat on a partly upgraded database. Keeping new additions in the same wrapped form
            // preserves that.
            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column bDiameter INTEGER";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }

            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column bWidth INTEGER";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column bReplenishmentType INTEGER";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }

            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column bType INTEGER";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column bSpeed INTEGER";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column mType INTEGER";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }

            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column mNo INTEGER";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column mSpeed INTEGER";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }

            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column dutyCycle INTEGER";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }

            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column skipK TINYINT";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }

            // speed is a nullable float on Registration; rows from before this column read as
            // NULL.
            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column speed FLOAT NULL";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }

            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column bInnerDiameter INTEGER";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }

            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column adjustedK FLOAT NULL";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }



            // Record gets its own temperature and vibration columns; the same names are added to
            // Registration and SuspendReg further down.
            cmdSqlText = "ALTER TABLE "
                    + TableName.Record.toString()
                    + " add column temperature float";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.Record.toString()
                    + " add column vibration float";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column servicePack varchar(50)";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }

            cmdSqlText = "ALTER TABLE "
                    + TableName.Record.toString()
                    + " add column servicePack varchar(50)";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.SuspendReg.toString()
                    + " add column servicePack varchar(50)";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column recommendedLubricant varchar(50)";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column secondaryLubricant varchar(50)";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.SuspendReg.toString()
                    + " add column recommendedLubricant varchar(50)";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.SuspendReg.toString()
                    + " add column secondaryLubricant varchar(50)";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }

            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column temperature float";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column vibration float";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }

            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column remark varchar(1000)";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }

            cmdSqlText = "ALTER TABLE "
                    + TableName.SuspendReg.toString()
                    + " add column temperature float";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.SuspendReg.toString()
                    + " add column vibration float";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }

            cmdSqlText = "ALTER TABLE "
                    + TableName.SuspendReg.toString()
                    + " add column remark varchar(1000)";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }

            // The five dl* flags go onto both SuspendReg and Registration before the backfill
            // updates that read and set them.
            cmdSqlText = "ALTER TABLE "
                    + TableName.SuspendReg.toString()
                    + " add column dlSP int";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.SuspendReg.toString()
                    + " add column dlER int";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.SuspendReg.toString()
                    + " add column dlTS int";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.SuspendReg.toString()
                    + " add column dlRR int";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.SuspendReg.toString()
                    + " add column dlRI int";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }



            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column dlSP int";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column dlER int";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column dlTS int";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column dlRR int";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.Registration.toString()
                    + " add column dlRI int";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }

            // replaceCartridge and wasteGreaseState are added to both Record and SuspendRecord so
            // the two tables keep matching columns.
            cmdSqlText = "ALTER TABLE "
                    + TableName.Record.toString()
                    + " add column replaceCartridge int";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.SuspendRecord.toString()
                    + " add column replaceCartridge int";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.Record.toString()
                    + " add column wasteGreaseState int";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            cmdSqlText = "ALTER TABLE "
                    + TableName.SuspendRecord.toString()
                    + " add column wasteGreaseState int";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            // CREATE TABLE has no IF NOT EXISTS, so it fails on a database that already has
            // PreviousRecord. The failure is ignored and that older table keeps its old column
            // set. This is why the temperature2, temperature3, vibration2 and vibration3 columns
            // are added to PreviousRecord separately in the lists below. The column list here
            // already covers temperature, vibration, servicePack, replaceCartridge and
            // wasteGreaseState, matching what was added to Record above.
            cmdSqlText = "CREATE TABLE PreviousRecord ( dgId INT, dgParentId INT, recordDate DATETIME, sn NVARCHAR(50), lubricatorType SMALLINT, abnormality SMALLINT, maintainProperly SMALLINT, remark NVARCHAR(1000), opName NVARCHAR(50), installRegion NVARCHAR(50), rfid NVARCHAR(30), app NVARCHAR(50), equipNo NVARCHAR(50), actSetting SMALLINT, balance INT, greaseNo NVARCHAR(50), lubricatorVolume INT, renewDate DATETIME, regDate DATETIME, refSetting SMALLINT, look SMALLINT, feel SMALLINT, listen SMALLINT, recordState SMALLINT, installDate DATETIME, oldSn NVARCHAR(50), oldRfid NVARCHAR(30), replaceSn NVARCHAR(50), replaceRfid NVARCHAR(30), lubricatorTypeName NVARCHAR(50), temperature FLOAT, vibration FLOAT, servicePack NVARCHAR(50), replaceCartridge INT, wasteGreaseState INT);";

            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {

            }


            // Unlike the other statements, this insert is not wrapped. A failure here leaves
            // checkVersion before the dl* backfill and every later column addition run. The
            // version string is spliced inside single quotes, so newestVersion must not contain a
            // quote character.
            cmdSqlText = "insert into SystemInfo (itemName,itemValue) values ('version','" + newestVersion + "')";
            insertRecord(cmdSqlText);

            // Backfill for rows written before the dl* flags existed. Each downloadType maps to
            // exactly one flag set to 1 with the other four set to 0: RoutineReplacement to dlRR,
            // RoutineInspection to dlRI, ErrorReport to dlER, TroubleShooting to dlTS and Suspend
            // to dlSP. The "is null" checks on all five flags leave rows that already carry flags
            // untouched, so repeating the block changes nothing. This has to come after the dl*
            // columns are added above; otherwise the update fails and is silently ignored.
            cmdSqlText = "update " +
                    TableName.Registration.toString() + " set " +
                    Registration.dlRR.toString() + " = 1 , " +
                    Registration.dlRI.toString() + " = 0 , " +
                    Registration.dlER.toString() + " = 0 , " +
                    Registration.dlTS.toString() + " = 0 , " +
                    Registration.dlSP.toString() + " = 0 where " +
                    Registration.downloadType.toString() + " = " +
                    DownloadType.RoutineReplacement.toString() + " and " +
                    Registration.dlRR.toString() + " is null and " +
                    Registration.dlRI.toString() + " is null and " +
                    Registration.dlER.toString() + " is null and " +
                    Registration.dlTS.toString() + " is null and " +
                    Registration.dlSP.toString() + " is null ";
            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {
            }

            cmdSqlText = "update " +
                    TableName.Registration.toString() + " set " +
                    Registration.dlRR.toString() + " = 0 , " +
                    Registration.dlRI.toString() + " = 1 , " +
                    Registration.dlER.toString() + " = 0 , " +
                    Registration.dlTS.toString() + " = 0 , " +
                    Registration.dlSP.toString() + " = 0 where " +
                    Registration.downloadType.toString() + " = " +
                    DownloadType.RoutineInspection.toString() + " and " +
                    Registration.dlRR.toString() + " is null and " +
                    Registration.dlRI.toString() + " is null and " +
                    Registration.dlER.toString() + " is null and " +
                    Registration.dlTS.toString() + " is null and " +
                    Registration.dlSP.toString() + " is null ";
            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {
            }

            cmdSqlText = "update " +
                    TableName.Registration.toString() + " set " +
                    Registration.dlRR.toString() + " = 0 , " +
                    Registration.dlRI.toString() + " = 0 , " +
                    Registration.dlER.toString() + " = 1 , " +
                    Registration.dlTS.toString() + " = 0 , " +
                    Registration.dlSP.toString() + " = 0 where " +
                    Registration.downloadType.toString() + " = " +
                    DownloadType.ErrorReport.toString() + " and " +
                    Registration.dlRR.toString() + " is null and " +
                    Registration.dlRI.toString() + " is null and " +
                    Registration.dlER.toString() + " is null and " +
                    Registration.dlTS.toString() + " is null and " +
                    Registration.dlSP.toString() + " is null ";
            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {
            }

            cmdSqlText = "update " +
                    TableName.Registration.toString() + " set " +
                    Registration.dlRR.toString() + " = 0 , " +
                    Registration.dlRI.toString() + " = 0 , " +
                    Registration.dlER.toString() + " = 0 , " +
                    Registration.dlTS.toString() + " = 1 , " +
                    Registration.dlSP.toString() + " = 0 where " +
                    Registration.downloadType.toString() + " = " +
                    DownloadType.TroubleShooting.toString() + " and " +
                    Registration.dlRR.toString() + " is null and " +
                    Registration.dlRI.toString() + " is null and " +
                    Registration.dlER.toString() + " is null and " +
                    Registration.dlTS.toString() + " is null and " +
                    Registration.dlSP.toString() + " is null ";
            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {
            }

            cmdSqlText = "update " +
                    TableName.Registration.toString() + " set " +
                    Registration.dlRR.toString() + " = 0 , " +
                    Registration.dlRI.toString() + " = 0 , " +
                    Registration.dlER.toString() + " = 0 , " +
                    Registration.dlTS.toString() + " = 0 , " +
                    Registration.dlSP.toString() + " = 1 where " +
                    Registration.downloadType.toString() + " = " +
                    DownloadType.Suspend.toString() + " and " +
                    Registration.dlRR.toString() + " is null and " +
                    Registration.dlRI.toString() + " is null and " +
                    Registration.dlER.toString() + " is null and " +
                    Registration.dlTS.toString() + " is null and " +
                    Registration.dlSP.toString() + " is null ";
            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {
            }


            // SuspendReg is backfilled only for the Suspend download type, with dlSP = 1. Rows of
            // other types there keep null flags.
            cmdSqlText = "update " +
                    TableName.SuspendReg.toString() + " set " +
                    SuspendReg.dlRR.toString() + " = 0 , " +
                    SuspendReg.dlRI.toString() + " = 0 , " +
                    SuspendReg.dlER.toString() + " = 0 , " +
                    SuspendReg.dlTS.toString() + " = 0 , " +
                    SuspendReg.dlSP.toString() + " = 1 where " +
                    SuspendReg.downloadType.toString() + " = " +
                    DownloadType.Suspend.toString() + " and " +
                    SuspendReg.dlRR.toString() + " is null and " +
                    SuspendReg.dlRI.toString() + " is null and " +
                    SuspendReg.dlER.toString() + " is null and " +
                    SuspendReg.dlTS.toString() + " is null and " +
                    SuspendReg.dlSP.toString() + " is null ";
            try {
                insertRecord(cmdSqlText);

            } catch (Exception Ex) {
            }


            // Statements are listed together and each is tried alone in the loop below. A
            // duplicate column therefore only skips its own entry. SQLite column names are
            // case-insensitive, so dlall on SuspendReg names the same column as dlAll.
            String[] cmdSqlCommands = {
                    "ALTER TABLE "
                            + TableName.Registration.toString()
                            + " add column temperature2 float",
                    "ALTER TABLE "
                            + TableName.Registration.toString()
                            + " add column temperature3 float",
                    "ALTER TABLE "
                            + TableName.Registration.toString()
                            + " add column vibration2 float",
                    "ALTER TABLE "
                            + TableName.Registration.toString()
                            + " add column vibration3 float",

                    "ALTER TABLE "
                            + TableName.Registration.toString()
                            + " add column temperatureLimit float",
                    "ALTER TABLE "
                            + TableName.Registration.toString()
                            + " add column temperature2Limit float",
                    "ALTER TABLE "
                            + TableName.Registration.toString()
                            + " add column temperature3Limit float",
                    "ALTER TABLE "
                            + TableName.Registration.toString()
                            + " add column vibrationLimit float",
                    "ALTER TABLE "
                            + TableName.Registration.toString()
                            + " add column vibration2Limit float",
                    "ALTER TABLE "
                            + TableName.Registration.toString()
                            + " add column vibration3Limit float",

                    "ALTER TABLE "
                            + TableName.Record.toString()
                            + " add column temperature2 float",
                    "ALTER TABLE "
                            + TableName.Record.toString()
                            + " add column temperature3 float",
                    "ALTER TABLE "
                            + TableName.Record.toString()
                            + " add column vibration2 float",
                    "ALTER TABLE "
                            + TableName.Record.toString()
                            + " add column vibration3 float",

                    "ALTER TABLE "
                            + TableName.SuspendReg.toString()
                            + " add column temperature2 float",
                    "ALTER TABLE "
                            + TableName.SuspendReg.toString()
                            + " add column temperature3 float",
                    "ALTER TABLE "
                            + TableName.SuspendReg.toString()
                            + " add column vibration2 float",
                    "ALTER TABLE "
                            + TableName.SuspendReg.toString()
                            + " add column vibration3 float",

                    "ALTER TABLE "
                            + TableName.SuspendReg.toString()
                            + " add column temperatureLimit float",
                    "ALTER TABLE "
                            + TableName.SuspendReg.toString()
                            + " add column temperature2Limit float",
                    "ALTER TABLE "
                            + TableName.SuspendReg.toString()
                            + " add column temperature3Limit float",
                    "ALTER TABLE "
                            + TableName.SuspendReg.toString()
                            + " add column vibrationLimit float",
                    "ALTER TABLE "
                            + TableName.SuspendReg.toString()
                            + " add column vibration2Limit float",
                    "ALTER TABLE "
                            + TableName.SuspendReg.toString()
                            + " add column vibration3Limit float",


                    "ALTER TABLE " + TableName.Registration.toString() + " add column dlAll int",
                    "ALTER TABLE " + TableName.SuspendReg.toString() + " add column dlall int",

                    "ALTER TABLE "+ TableName.PreviousRecord.toString() +" add column temperature2 float",
                    "ALTER TABLE "+ TableName.PreviousRecord.toString() +" add column temperature3 float",
                    "ALTER TABLE "+ TableName.PreviousRecord.toString() +" add column vibration2 float",
                    "ALTER TABLE "+ TableName.PreviousRecord.toString() +" add column vibration3 float"
            };

            // Failures are ignored per statement, so the order within the list does not matter and
            // a partial earlier run is completed here.
            for (String s : cmdSqlCommands) {
                try {

                    insertRecord(s);
                } catch (Exception Ex2) {

                }
            }

            try {
                c = NFCsencer.db.rawQuery(sqlString.select("temperature3", TableName.PreviousRecord,""),null);
                c.close();
            }
            catch (Exception e3){
            }

            // Entries that the first list already added fail as duplicates and are ignored. Only
            // columns still missing at this point are created.
            String[] cmdSqlCommands2 = {

                    "ALTER TABLE "+ TableName.Registration.toString() +" add column temperature2 float",
                    "ALTER TABLE "+ TableName.Registration.toString() +" add column temperature3 float",
                    "ALTER TABLE "+ TableName.Registration.toString() +" add column vibration2 float",
                    "ALTER TABLE "+ TableName.Registration.toString() +" add column vibration3 float",

                    "ALTER TABLE "+ TableName.Registration.toString() +" add column temperatureLimit float",
                    "ALTER TABLE "+ TableName.Registration.toString() +" add column temperature2Limit float",
                    "ALTER TABLE "+ TableName.Registration.toString() +" add column temperature3Limit float",
                    "ALTER TABLE "+ TableName.Registration.toString() +" add column vibrationLimit float",
                    "ALTER TABLE "+ TableName.Registration.toString() +" add column vibration2Limit float",
                    "ALTER TABLE "+ TableName.Registration.toString() +" add column vibration3Limit float",

                    "ALTER TABLE "+ TableName.Record.toString() +" add column temperature2 float",
                    "ALTER TABLE "+ TableName.Record.toString() +" add column temperature3 float",
                    "ALTER TABLE "+ TableName.Record.toString() +" add column vibration2 float",
                    "ALTER TABLE "+ TableName.Record.toString() +" add column vibration3 float",

                    "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column temperature2 float",
                    "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column temperature3 float",
                    "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column vibration2 float",
                    "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column vibration3 float",

                    "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column temperatureLimit float",
                    "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column temperature2Limit float",
                    "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column temperature3Limit float",
                    "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column vibrationLimit float",
                    "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column vibration2Limit float",
                    "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column vibration3Limit float",


                    "ALTER TABLE " + TableName.Registration.toString() + " add column dlAll int",
                    "ALTER TABLE " + TableName.SuspendReg.toString() + " add column dlall int",

                    "ALTER TABLE "+ TableName.PreviousRecord.toString() +" add column temperature2 float",
                    "ALTER TABLE "+ TableName.PreviousRecord.toString() +" add column temperature3 float"

            };



            // Same per-statement handling as the first list: one failed ALTER never stops the
            // rest.
            for (String s : cmdSqlCommands2) {
                try {

                    insertRecord(s);
                } catch (Exception Ex2) {

                }
            }

            c.close();

            //初始化推薦酒噴資訊
            try {
                // The probe column stands for both columns in the pair. If
                // recommendedLubricatorType exists but initialGreaseVolume does not,
                // initialGreaseVolume is not added by this step.
                c = NFCsencer.db.rawQuery(sqlString.select("recommendedLubricatorType", TableName.Registration,""),null);
                c.close();
            }
            catch (Exception e3){

                String[] cmdSqlCommands_temp = {

                        "ALTER TABLE "+ TableName.Registration.toString() +" add column recommendedLubricatorType  int",
                        "ALTER TABLE "+ TableName.Registration.toString() +" add column initialGreaseVolume  int"

                };



                for (String s : cmdSqlCommands_temp) {
                    try {

                        insertRecord(s);
                    } catch (Exception Ex2) {

                    }
                }
            }

            // Same probe-and-pair pattern as for Registration, applied to SuspendReg; an existing
            // column makes the ALTERs fail harmlessly.
            try {
                c = NFCsencer.db.rawQuery(sqlString.select("recommendedLubricatorType", TableName.SuspendReg,""),null);
                c.close();
            }
            catch (Exception e3){

                String[] cmdSqlCommands_temp = {

                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column recommendedLubricatorType  int",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column initialGreaseVolume  int"

                };



                for (String s : cmdSqlCommands_temp) {
                    try {

                        insertRecord(s);
                    } catch (Exception Ex2) {

                    }
                }
            }

            try {
                c = NFCsencer.db.rawQuery(sqlString.select("recommendedLubricatorType", TableName.SuspendReg,""),null);
                c.close();
            }
            catch (Exception e3){

                String[] cmdSqlCommands_temp = {

                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column recommendedLubricatorType  int",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column initialGreaseVolume  int"

                };



                for (String s : cmdSqlCommands_temp) {
                    try {

                        insertRecord(s);
                    } catch (Exception Ex2) {

                    }
                }
            }


            //檢查是否有bDiameter 註冊檔能參數
            try {
                // The whole SuspendReg batch hangs on the speed column alone. A SuspendReg that
                // has speed but lacks any other column in this list does not get it added here.
                c = NFCsencer.db.rawQuery(sqlString.select("speed", TableName.SuspendReg,""),null);
                c.close();
            }
            catch (Exception e3){

                String[] cmdSqlCommands_temp = {

                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column bDiameter  int",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column bWidth  int",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column bReplenishmentType  int",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column bType  int",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column mType  int",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column mNo  int",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column speed  int",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column bInnerDiameter  int",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column otherCalTypeSelectedIndex  int",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column dutyCycle  int",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column recommendedLubricant   NVARCHAR(50)",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column secondaryLubricant   NVARCHAR(50)"
                };



                for (String s : cmdSqlCommands_temp) {
                    try {

                        insertRecord(s);
                    } catch (Exception Ex2) {

                    }
                }
            }


            // If either table lacks firstRecommendedLubricant, the first of the two queries to
            // fail jumps here. All three columns are then attempted on both tables. Ones already
            // present fail and are ignored.
            try {
                c = NFCsencer.db.rawQuery(sqlString.select("firstRecommendedLubricant", TableName.SuspendReg,""),null);
                c = NFCsencer.db.rawQuery(sqlString.select("firstRecommendedLubricant", TableName.Registration,""),null);
                c.close();
            }
            catch (Exception e3){

                String[] cmdSqlCommands_temp = {

                        "ALTER TABLE "+ TableName.Registration.toString() +" add column recommendedRefSetting   int",
                        "ALTER TABLE "+ TableName.Registration.toString() +" add column firstRecommendedLubricant   NVARCHAR(50)",
                        "ALTER TABLE "+ TableName.Registration.toString() +" add column secondRecommendedLubricant    NVARCHAR(50)",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column recommendedRefSetting   int",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column firstRecommendedLubricant   NVARCHAR(50)",
                        "ALTER TABLE "+ TableName.SuspendReg.toString() +" add column secondRecommendedLubricant    NVARCHAR(50)"

                };



                for (String s : cmdSqlCommands_temp) {
                    try {

                        insertRecord(s);
                    } catch (Exception Ex2) {

                    }
                }
            }


            c.close();
        }
    }
}
