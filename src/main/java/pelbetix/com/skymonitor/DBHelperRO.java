/*
 * Builds the same kind of shared-storage SQLite file as DBHelper, with the same path scheme and
 * version 1, but with a wider schema. Every table declares id as its primary key, each table the
 * two helpers share gains columns, and Operator and OpDgMapping are added while DownloadInfo and
 * RegSnMapping are absent. onCreate issues plain CREATE TABLE statements, each wrapped so that a
 * failure does not stop the rest. onUpgrade logs, drops Registration and reruns onCreate, where
 * the seven tables still present fail to be created again and only Registration comes back.
 * Because both helpers report version 1, a file first created by one of them keeps that helper's
 * schema when opened through the other, since onCreate runs only on a file without a version.
 */
package pelbetix.com.skymonitor;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.FileWriter;

public class DBHelperRO extends SQLiteOpenHelper {

    private static final String _TableName = "Registration";
    private static final int _DBVersion = 1; // Version should be change if there is new modification on table structure

    /**
     * Follows the same crash path as DBHelper's handler: it appends the message and stack frames
     * to GuardWatchErrorLog.txt, commits the crash flag, then exits with status 1. The thread
     * argument is not read.
     */
    public void handleUncaughtException(Thread thread, Throwable e) {
        // Append the exception and its stack trace to the error log, flag the crash and exit
        e.printStackTrace();
        FileWriter fw;

        try {
            NFCsencer.checkErrorLog();
            fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);

            BufferedWriter out = new BufferedWriter(fw);
            // A throwable without a message is logged as the timestamp followed by the word null.
            out.write(NFCsencer.getDateTime() + "        " + e.getMessage());

            StackTraceElement[] fullTrace = e.getStackTrace();

            // Each frame ends up on its own line followed by two separators, because the loop
            // writes a separator before every line break.
            for (int i = 0; i < fullTrace.length; i++) {
                out.write("  ...  ");
                out.newLine();
                out.write(fullTrace[i] + "  ...  ");
            }

            out.write("  ...  ");
            out.newLine();
            out.write("  ...  ");
            out.newLine();

            out.flush();
            out.close();

            // commit() rather than apply() writes the flag synchronously, so it is stored before
            // the process exits two steps later. The context is taken from ActLogin, not from this
            // helper.
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean("crash", true);
            editor.commit();

            // Reached only when nothing above threw; status 1 ends the whole process.
            System.exit(1);
        }
        catch(Exception ex){
            // Any exception from logging or from reading the preferences ends here. The flag stays
            // unset, no exit happens and the method returns to its caller.
            ex.printStackTrace();
        }
    }

    /**
     * With the same app and dbName as a DBHelper, this resolves to the same file. For example, app
     * A and dbName B both give <Downloads>/Guardwatch/A/B.db. The version passed to the superclass
     * is _DBVersion whatever the argument holds.
     */
    public DBHelperRO(Context context,String app, String dbName, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Guardwatch/" + app + "/" + dbName + ".db", factory, _DBVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each table is created on its own; a failure (e.g. table already exists) is ignored

        String sql;

        // There is no IF NOT EXISTS here, so on a database that already has SystemInfo this
        // statement throws and the catch below discards the error. In SQLite, INT PRIMARY KEY,
        // unlike INTEGER PRIMARY KEY, is not an alias for the rowid, so id is never assigned
        // automatically: each insert must supply a distinct, non-null id.
        try {
            sql = "CREATE TABLE [SystemInfo](\n" +
                    "    [id] INT PRIMARY KEY NOT NULL, \n" +
                    "    [itemName] NVARCHAR(20), \n" +
                    "    [itemValue] NVARCHAR(100), \n" +
                    "    [remark] NVARCHAR(255));\n" +
                    "";

            db.execSQL(sql);
        }
        catch(Exception ex){

        }

        try {
            // SuspendReg carries every Registration column in the same order and with the same
            // types, plus previousSn, previousRfid, restartRemark, restartRecordDate and
            // suspendAndRestartType. Square brackets and double quotes both quote identifiers in
            // SQLite, so [sn] names the column sn. Declared types such as double and text give
            // REAL and TEXT affinity; downloadMethod and recordDevice are declared double here but
            // INT in the record tables below.
            sql = "CREATE TABLE [SuspendReg](\n" +
                    "    [id] INT PRIMARY KEY NOT NULL, \n" +
                    "    [dgId] INT, \n" +
                    "    [dgParentId] INT, \n" +
                    "    [installRegion] NVARCHAR(50), \n" +
                    "    [sn] NVARCHAR(50), \n" +
                    "    [regDate] DATETIME, \n" +
                    "    [installDate] DATETIME, \n" +
                    "    [app] NVARCHAR(50), \n" +
                    "    [equipNo] NVARCHAR(50), \n" +
                    "    [greaseNo] NVARCHAR(50), \n" +
                    "    [rfid] NVARCHAR(30), \n" +
                    "    [actSetting] INT, \n" +
                    "    [renewDate] DATETIME, \n" +
                    "    [etrDate] DATETIME, \n" +
                    "    [opName] NVARCHAR(50), \n" +
                    "    [lubricatorType] INT, \n" +
                    "    [lubricatorVolume] INT, \n" +
                    "    [calculationType] INT, \n" +
                    "    [rVolume] double, \n" +
                    "    [rInterval] INT, \n" +
                    "    [refSetting] INT, \n" +
                    "    [bDiameter] INT, \n" +
                    "    [bWidth] INT, \n" +
                    "    [bReplenishmentType] INT, \n" +
                    "    [bType] INT, \n" +
                    "    [bSpeed] INT, \n" +
                    "    [mType] INT, \n" +
                    "    [mNo] INT, \n" +
                    "    [mSpeed] INT, \n" +
                    "    [bmVolume] NVARCHAR(10), \n" +
                    "    [bmInterval] NVARCHAR(10), \n" +
                    "    [bmSpeed] NVARCHAR(10), \n" +
                    "    [bmBearingNo] NVARCHAR(50), \n" +
                    "    [bmTemperature] INT, \n" +
                    "    [bmContamination] INT, \n" +
                    "    [bmMoisture] INT, \n" +
                    "    [bmVibration] INT, \n" +
                    "    [bmOrientation] INT, \n" +
                    "    [balance] INT, \n" +
                    "    [prewarningDay] INT, \n" +
                    "    [warnedDate] DATETIME, \n" +
                    "    [downloadState] INT, \n" +
                    "    [downloadType] INT, \n" +
                    "    [regType] INT, \n" +
                    "    [downloadOp] NVARCHAR(50), \n" +
                    "    [downloadDate] DATETIME, \n" +
                    "    [previousPatrolDate] DATETIME, \n" +
                    "    [lastRecordState] INT, \n" +
                    "    [dlSP] INT, \n" +
                    "    [dlER] INT, \n" +
                    "    [dlTS] INT, \n" +
                    "    [dlRR] INT, \n" +
                    "    [dlRI] INT, \n" +
                    "    [reinstallDate] DATETIME, \n" +
                    "    [previousSn] NVARCHAR(50), \n" +
                    "    [previousRfid] NVARCHAR(30), \n" +
                    "    [restartRemark] text, \n" +
                    "    [restartRecordDate] DATETIME, \n" +
                    "    [suspendAndRestartType] INT, \n" +
                    "    [lubricatorTypeName] NVARCHAR(50), \n" +
                    "    [dutyCycle] INT, \n" +
                    "    [skipK] INT, \n" +
                    "    [lastModifiedField] NVARCHAR(50), \n" +
                    "    [riPeriod] INT, \n" +
                    "    [speed] double, \n" +
                    "    [bInnerDiameter] INT, \n" +
                    "    [adjustedK] double, \n" +
                    "    [downloadMethod] double, \n" +
                    "    [otherCalTypeSelectedIndex] INT, \n" +
                    "    [recordDevice] double, \n" +
                    "    [recommendedLubricant] NVARCHAR(50), \n" +
                    "    [secondaryLubricant] NVARCHAR(50), \n" +
                    "    [servicePack] NVARCHAR(50), \n" +
                    "    [temperature] double, \n" +
                    "    [vibration] double, \n" +
                    "    [remark] text, \n" +
                    "    [tempDlType] INT, \n" +
                    "    [dlAll] INT, \n" +
                    "    [temperature2] double, \n" +
                    "    [temperature3] double, \n" +
                    "    [temperatureLimit] double, \n" +
                    "    [temperature2Limit] double, \n" +
                    "    [temperature3Limit] double, \n" +
                    "    [vibration2] double, \n" +
                    "    [vibration3] double, \n" +
                    "    [vibrationLimit] double, \n" +
                    "    [vibration2Limit] double, \n" +
                    "    [vibration3Limit] double, \n" +
                    "    [lastRecordStateForTS] INT);\n" +
                    "";

            // The empty catch takes any failure, not only an existing table. If this statement
            // fails for another reason, SuspendReg is simply absent afterwards and nothing is
            // logged.
            db.execSQL(sql);
        }
        catch(Exception ex){

        }

        try {
            // The table name is double-quoted instead of bracketed, which SQLite treats the same
            // way. With no NOT NULL, SQLite lets a non-INTEGER primary key hold NULL, so here and
            // in Record rows without an id are accepted and several of them may coexist; two rows
            // with the same non-null id are rejected.
            sql = "CREATE TABLE \"SuspendRecord\"(\n" +
                    "    [id] INT PRIMARY KEY, \n" +
                    "    [dgId] INT, \n" +
                    "    [dgParentId] INT, \n" +
                    "    [recordDate] DATETIME, \n" +
                    "    [sn] VARCHAR(50), \n" +
                    "    [lubricatorType] INT, \n" +
                    "    [abnormality] INT, \n" +
                    "    [maintainProperly] INT, \n" +
                    "    [remark] text, \n" +
                    "    [opName] VARCHAR(50), \n" +
                    "    [installRegion] VARCHAR(50), \n" +
                    "    [rfid] VARCHAR(30), \n" +
                    "    [app] VARCHAR(50), \n" +
                    "    [equipNo] VARCHAR(50), \n" +
                    "    [actSetting] INT, \n" +
                    "    [balance] INT, \n" +
                    "    [greaseNo] VARCHAR(50), \n" +
                    "    [lubricatorVolume] INT, \n" +
                    "    [renewDate] DATETIME, \n" +
                    "    [regDate] DATETIME, \n" +
                    "    [installDate] DATETIME, \n" +
                    "    [refSetting] INT, \n" +
                    "    [look] INT, \n" +
                    "    [feel] INT, \n" +
                    "    [listen] INT, \n" +
                    "    [recordState] INT, \n" +
                    "    [oldSn] VARCHAR(50), \n" +
                    "    [oldRfid] VARCHAR(30), \n" +
                    "    [replaceSn] VARCHAR(50), \n" +
                    "    [replaceRfid] VARCHAR(30), \n" +
                    "    [downloadDate] DATETIME, \n" +
                    "    [suspendRegId] INT, \n" +
                    "    [lubricatorTypeName] VARCHAR(50), \n" +
                    "    [recordDevice] INT, \n" +
                    "    [temperature] double, \n" +
                    "    [vibration] double, \n" +
                    "    [servicePack] VARCHAR(50), \n" +
                    "    [replaceCartridge] INT, \n" +
                    "    [wasteGreaseState] INT, \n" +
                    "    [temperature2] double, \n" +
                    "    [vibration2] double, \n" +
                    "    [vibration3] double);\n" +
                    "";

            db.execSQL(sql);
        }
        catch(Exception ex){

        }

        try {
            // This Registration layout differs from DBHelper's: sn and rfid may be null, while id
            // is required and unique, and dozens of columns exist only here. Code that can open a
            // file created by either helper cannot assume the other helper's columns are present.
            sql = "CREATE TABLE [Registration](\n" +
                    "    [id] INT PRIMARY KEY NOT NULL, \n" +
                    "    [dgId] INT, \n" +
                    "    [dgParentId] INT, \n" +
                    "    [installRegion] NVARCHAR(50), \n" +
                    "    [sn] NVARCHAR(50), \n" +
                    "    [regDate] DATETIME, \n" +
                    "    [installDate] DATETIME, \n" +
                    "    [app] NVARCHAR(50), \n" +
                    "    [equipNo] NVARCHAR(50), \n" +
                    "    [greaseNo] NVARCHAR(50), \n" +
                    "    [rfid] NVARCHAR(30), \n" +
                    "    [actSetting] INT, \n" +
                    "    [renewDate] DATETIME, \n" +
                    "    [etrDate] DATETIME, \n" +
                    "    [opName] NVARCHAR(50), \n" +
                    "    [lubricatorType] INT, \n" +
                    "    [lubricatorVolume] INT, \n" +
                    "    [calculationType] INT, \n" +
                    "    [rVolume] double, \n" +
                    "    [rInterval] INT, \n" +
                    "    [refSetting] INT, \n" +
                    "    [bDiameter] INT, \n" +
                    "    [bWidth] INT, \n" +
                    "    [bReplenishmentType] INT, \n" +
                    "    [bType] INT, \n" +
                    "    [bSpeed] INT, \n" +
                    "    [mType] INT, \n" +
                    "    [mNo] INT, \n" +
                    "    [mSpeed] INT, \n" +
                    "    [bmVolume] NVARCHAR(10), \n" +
                    "    [bmInterval] NVARCHAR(10), \n" +
                    "    [bmSpeed] NVARCHAR(10), \n" +
                    "    [bmBearingNo] NVARCHAR(50), \n" +
                    "    [bmTemperature] INT, \n" +
                    "    [bmContamination] INT, \n" +
                    "    [bmMoisture] INT, \n" +
                    "    [bmVibration] INT, \n" +
                    "    [bmOrientation] INT, \n" +
                    "    [balance] INT, \n" +
                    "    [prewarningDay] INT, \n" +
                    "    [warnedDate] DATETIME, \n" +
                    "    [downloadState] INT, \n" +
                    "    [downloadType] INT, \n" +
                    "    [regType] INT, \n" +
                    "    [downloadOp] NVARCHAR(50), \n" +
                    "    [downloadDate] DATETIME, \n" +
                    "    [previousPatrolDate] DATETIME, \n" +
                    "    [lastRecordState] INT, \n" +
                    "    [dlSP] INT, \n" +
                    "    [dlER] INT, \n" +
                    "    [dlTS] INT, \n" +
                    "    [dlRR] INT, \n" +
                    "    [dlRI] INT, \n" +
                    "    [reinstallDate] DATETIME, \n" +
                    "    [lubricatorTypeName] NVARCHAR(50), \n" +
                    "    [dutyCycle] INT, \n" +
                    "    [skipK] INT, \n" +
                    "    [lastModifiedField] NVARCHAR(50), \n" +
                    "    [riPeriod] INT, \n" +
                    "    [speed] double, \n" +
                    "    [bInnerDiameter] INT, \n" +
                    "    [adjustedK] double, \n" +
                    "    [downloadMethod] double, \n" +
                    "    [otherCalTypeSelectedIndex] INT, \n" +
                    "    [recordDevice] double, \n" +
                    "    [recommendedLubricant] NVARCHAR(50), \n" +
                    "    [secondaryLubricant] NVARCHAR(50), \n" +
                    "    [servicePack] NVARCHAR(50), \n" +
                    "    [temperature] double, \n" +
                    "    [vibration] double, \n" +
                    "    [remark] text, \n" +
                    "    [tempDlType] INT, \n" +
                    "    [dlAll] INT, \n" +
                    "    [temperature2] double, \n" +
                    "    [temperature3] double, \n" +
                    "    [temperatureLimit] double, \n" +
                    "    [temperature2Limit] double, \n" +
                    "    [temperature3Limit] double, \n" +
                    "    [vibration2] double, \n" +
                    "    [vibration3] double, \n" +
                    "    [vibrationLimit] double, \n" +
                    "    [vibration2Limit] double, \n" +
                    "    [vibration3Limit] double, \n" +
                    "    [lastRecordStateForTS] INT);\n" +
                    "";

            // When onUpgrade reruns onCreate, this is the one statement expected to succeed,
            // because Registration was dropped just before.
            db.execSQL(sql);
        }
        catch(Exception ex){

        }

        try {
            // Record matches SuspendRecord column for column except that only SuspendRecord has
            // suspendRegId and only Record has temperature3. Unlike DBHelper's SuspendRecord, the
            // flag column is named maintainProperly in both tables.
            sql = "CREATE TABLE \"Record\"(\n" +
                    "    [id] INT PRIMARY KEY, \n" +
                    "    [dgId] INT, \n" +
                    "    [dgParentId] INT, \n" +
                    "    [recordDate] DATETIME, \n" +
                    "    [sn] VARCHAR(50), \n" +
                    "    [lubricatorType] INT, \n" +
                    "    [abnormality] INT, \n" +
                    "    [maintainProperly] INT, \n" +
                    "    [remark] text, \n" +
                    "    [opName] VARCHAR(50), \n" +
                    "    [installRegion] VARCHAR(50), \n" +
                    "    [rfid] VARCHAR(30), \n" +
                    "    [app] VARCHAR(50), \n" +
                    "    [equipNo] VARCHAR(50), \n" +
                    "    [actSetting] INT, \n" +
                    "    [balance] INT, \n" +
                    "    [greaseNo] VARCHAR(50), \n" +
                    "    [lubricatorVolume] INT, \n" +
                    "    [renewDate] DATETIME, \n" +
                    "    [regDate] DATETIME, \n" +
                    "    [installDate] DATETIME, \n" +
                    "    [refSetting] INT, \n" +
                    "    [look] INT, \n" +
                    "    [feel] INT, \n" +
                    "    [listen] INT, \n" +
                    "    [recordState] INT, \n" +
                    "    [oldSn] VARCHAR(50), \n" +
                    "    [oldRfid] VARCHAR(30), \n" +
                    "    [replaceSn] VARCHAR(50), \n" +
                    "    [replaceRfid] VARCHAR(30), \n" +
                    "    [downloadDate] DATETIME, \n" +
                    "    [lubricatorTypeName] VARCHAR(50), \n" +
                    "    [recordDevice] INT, \n" +
                    "    [temperature] double, \n" +
                    "    [vibration] double, \n" +
                    "    [servicePack] VARCHAR(50), \n" +
                    "    [replaceCartridge] INT, \n" +
                    "    [wasteGreaseState] INT, \n" +
                    "    [temperature2] double, \n" +
                    "    [temperature3] double, \n" +
                    "    [vibration2] double, \n" +
                    "    [vibration3] double);\n" +
                    "";

            db.execSQL(sql);
        }
        catch(Exception ex){

        }

        try {
            // operatorPicture is declared blob, so its bytes are stored without conversion. As in
            // the other INT PRIMARY KEY NOT NULL tables, id is required and unique.
            sql = "CREATE TABLE [Operator](\n" +
                    "    [id] INT PRIMARY KEY NOT NULL, \n" +
                    "    [operatorName] NVARCHAR(50), \n" +
                    "    [operatorMobile] NVARCHAR(50), \n" +
                    "    [operatorPicture] blob, \n" +
                    "    [opPosition] NVARCHAR(50), \n" +
                    "    [opTel] NVARCHAR(50), \n" +
                    "    [opEmail] NVARCHAR(255), \n" +
                    "    [opRemark] NVARCHAR(255), \n" +
                    "    [liveTeamId] INT, \n" +
                    "    [liveInvitationState] INT);\n" +
                    "";

            db.execSQL(sql);
        }
        catch(Exception ex){

        }

        try {
            // Only id is constrained. Nothing in the schema ties opMappingId or dgMappingId to
            // rows of Operator or DivisionAndGroup, and the same pair may be stored under
            // different ids.
            sql = "CREATE TABLE [OpDgMapping](\n" +
                    "    [id] INT PRIMARY KEY NOT NULL, \n" +
                    "    [opMappingId] INT, \n" +
                    "    [dgMappingId] INT);\n" +
                    "";

            db.execSQL(sql);
        }
        catch(Exception ex){

        }

        try {
            // Keeps DBHelper's itemName, parentId and displayIndex columns and adds the u-prefixed
            // ones. parentId is a plain INT with no reference constraint, so a row's parent need
            // not exist.
            sql = "CREATE TABLE [DivisionAndGroup](\n" +
                    "    [id] INT PRIMARY KEY NOT NULL, \n" +
                    "    [itemName] NVARCHAR(50), \n" +
                    "    [parentId] INT, \n" +
                    "    [displayIndex] INT, \n" +
                    "    [uAddr] NVARCHAR(255), \n" +
                    "    [uTel] NVARCHAR(50), \n" +
                    "    [uFax] NVARCHAR(50), \n" +
                    "    [uEmail] NVARCHAR(255), \n" +
                    "    [uWebsite] NVARCHAR(255), \n" +
                    "    [uContact] NVARCHAR(50), \n" +
                    "    [uPosition] NVARCHAR(50), \n" +
                    "    [uRemark] NVARCHAR(255));";

            db.execSQL(sql);
        }
        catch(Exception ex){

        }
    }

    /**
     * Runs when the stored version is below _DBVersion. As in DBHelper, a log entry is appended
     * first and then Registration is dropped and rebuilt.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        FileWriter fw;

        try {
            NFCsencer.checkErrorLog();
            fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);

            BufferedWriter out = new BufferedWriter(fw);

            // The entry names DBHelperRO, so upgrades through the two helpers can be told apart in
            // the shared log file.
            out.write(NFCsencer.getDateTime() + "        DBHelperRO.onUpgrade() \n SQL = DROP TABLE Registration");

            out.write("  ...  ");
            out.newLine();
            out.write("  ...  ");
            out.newLine();

            out.flush();
            out.close();

            // The DROP below runs whether or not the log entry was written.
        }
        catch(Exception ex){
            ex.printStackTrace();
        }

        // Only Registration is dropped, and onCreate then recreates it. Without IF EXISTS this
        // throws if the table is absent.
        String sql = "DROP TABLE Registration";
        db.execSQL(sql);
        // The rebuild depends on the swallowed exceptions: the seven other CREATE TABLE statements
        // throw because their tables remain, so only Registration is created again, empty, and its
        // earlier rows are gone.
        onCreate(db);
    }
}
