/*
 * Opens and lays out a SQLite database file kept under the shared Downloads folder, one file for
 * each app and dbName pair passed to the constructor. SQLiteOpenHelper calls onCreate when the
 * file has no schema version yet. It calls onUpgrade when the stored version is below _DBVersion;
 * onUpgrade drops Registration and calls onCreate again, and the CREATE TABLE IF NOT EXISTS
 * statements there then rebuild only that table. handleUncaughtException stands apart from the
 * schema work: it appends a crash report to the error log kept through NFCsencer, sets a crash
 * flag in the default preferences and ends the process.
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

public class DBHelper extends SQLiteOpenHelper {

    private static final String _TableName = "Registration";
    private static final int _DBVersion = 1; // Version should be change if there is new modification on table structure

    /**
     * Takes the arguments of a thread's uncaught-exception handler, but only e is read. The order
     * matters: the log is written and closed first, then the crash flag is committed, and only
     * then does System.exit(1) stop the process, so each earlier step has finished before the
     * exit.
     */
    public void handleUncaughtException(Thread thread, Throwable e) {
        // Append the exception and its stack trace to the error log, flag the crash and exit
        e.printStackTrace();
        FileWriter fw;

        try {
            // NFCsencer.checkErrorLog() runs before the FileWriter is opened. The writer opens
            // GuardWatchErrorLog.txt in NFCsencer.savePath in append mode (second argument true),
            // so earlier reports stay in the file.
            NFCsencer.checkErrorLog();
            fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);

            BufferedWriter out = new BufferedWriter(fw);
            // If the throwable has no message, string concatenation writes the word null after the
            // timestamp and the eight spaces.
            out.write(NFCsencer.getDateTime() + "        " + e.getMessage());

            StackTraceElement[] fullTrace = e.getStackTrace();

            // The loop writes a separator before each line break and another after each frame. For
            // a trace of two frames the entry has four lines: the timestamp and message, frame 0
            // with two separators, frame 1 with two separators, and a line holding only a
            // separator.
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

            // The preferences come from ActLogin's application context, not from the context this
            // helper was built with. commit() writes synchronously and returns only after the
            // write, so the crash flag is stored before the exit below.
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean("crash", true);
            editor.commit();

            // Reached only if no step above threw. Exit status 1 ends the whole process, not just
            // the current thread.
            System.exit(1);
        }
        catch(Exception ex){
            // Any exception while opening or writing the log, or while reading the preferences,
            // lands here. In that case the flag is not set, the process keeps running and the
            // method returns normally.
            ex.printStackTrace();
        }
    }
    /**
     * The name handed to SQLiteOpenHelper is an absolute path. For example, app "A" and dbName "B"
     * give <Downloads>/Guardwatch/A/B.db, so the file sits in shared storage rather than the app's
     * own database folder. The schema version given to the superclass is _DBVersion whatever the
     * caller passes, so only raising that constant leads to onUpgrade.
     */
    public DBHelper(Context context,String app, String dbName, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Guardwatch/" + app + "/" + dbName + ".db", factory, _DBVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // All eight statements use IF NOT EXISTS, so running onCreate on a database that already
        // has some of these tables creates only the missing ones and leaves existing rows alone;
        // onUpgrade depends on this. SQLite maps the declared types to affinities (NVARCHAR to
        // TEXT, INT, SMALLINT and TINYINT to INTEGER, FLOAT to REAL) and does not enforce the
        // lengths in parentheses.
        String sql = "CREATE TABLE IF NOT EXISTS DivisionAndGroup("
                + "  itemName NVARCHAR(50),"
                + "  parentId INT,"
                + "  displayIndex INT,"
                + "  id int NOT NULL"
                + ");";
        db.execSQL(sql);

        sql = "CREATE TABLE IF NOT EXISTS DownloadInfo("
                + "  opName NVARCHAR(50),"
                + "  downloadDate DATETIME,"
                + "  dateFormat NVARCHAR(30)"
                + ");";
        db.execSQL(sql);

        // No table in this schema declares a primary key or unique column, so the schema never
        // rejects duplicate rows.
        sql = "CREATE TABLE IF NOT EXISTS Record("
                + "  dgId INT,"
                + "  dgParentId INT,"
                + "  recordDate DATETIME,"
                + "  sn NVARCHAR(50),"
                + "  lubricatorType SMALLINT,"
                + "  abnormality SMALLINT,"
                + "  maintainProperly SMALLINT,"
                + "  remark NVARCHAR(1000),"
                + "  opName NVARCHAR(50),"
                + "  installRegion NVARCHAR(50),"
                + "  rfid NVARCHAR(30),"
                + "  app NVARCHAR(50),"
                + "  equipNo NVARCHAR(50),"
                + "  actSetting SMALLINT,"
                + "  balance INT,"
                + "  greaseNo NVARCHAR(50),"
                + "  lubricatorVolume INT,"
                + "  renewDate DATETIME,"
                + "  regDate DATETIME,"
                + "  refSetting SMALLINT,"
                + "  look SMALLINT,"
                + "  feel SMALLINT,"
                + "  listen SMALLINT,"
                + "  recordState SMALLINT,"
                + "  installDate DATETIME,"
                + "  oldSn NVARCHAR(50),"
                + "  oldRfid NVARCHAR(30),"
                + "  replaceSn NVARCHAR(50),"
                + "  replaceRfid NVARCHAR(30),"
                + "  lubricatorTypeName NVARCHAR(50),"
                + " temperature float,"
                + " vibration float"
                + ");";
        db.execSQL(sql);

        // Inserts into Registration fail with a constraint error when sn or rfid is null; every
        // other column here accepts null. This is the table onUpgrade drops, so its rows do not
        // survive a version change.
        sql = "CREATE TABLE IF NOT EXISTS Registration("
                + "dgId INT, "
                + "dgParentId INT, "
                + "installRegion NVARCHAR(50), "
                + "sn NVARCHAR(50) NOT NULL, "
                + "regDate DATETIME, "
                + "app NVARCHAR(50), "
                + "equipNo NVARCHAR(50), "
                + "greaseNo NVARCHAR(50), "
                + "rfid NVARCHAR(30) NOT NULL, "
                + "actSetting SMALLINT, "
                + "renewDate DATETIME, "
                + "etrDate DATETIME, "
                + "opName NVARCHAR(50), "
                + "lubricatorType SMALLINT, "
                + "lubricatorVolume INT, "
                + "calculationType SMALLINT, "
                + "rVolume FLOAT, "
                + "rInterval FLOAT, "
                + "refSetting SMALLINT, "
                + "balance INT, "
                + "downloadState SMALLINT, "
                + "downloadOp NVARCHAR(50), "
                + "downloadDate DATETIME, "
                + "previousPatrolDate DATETIME, "
                + "bmVolume NVARCHAR(10), "
                + "bmInterval NVARCHAR(10), "
                + "bmSpeed NVARCHAR(10), "
                + "bmBearingNo NVARCHAR(50), "
                + "bmTemperature TINYINT, "
                + "bmContamination TINYINT, "
                + "bmMoisture TINYINT, "
                + "bmVibration TINYINT, "
                + "bmOrientation TINYINT, "
                + "installDate DATETIME, "
                + "regType TINYINT, "
                + "downloadType TINYINT, "
                + "warnedDate DATETIME, "
                + "lubricatorTypeName NVARCHAR(50), "
                + "lastModifiedField NVARCHAR(50),"
                + "otherCalTypeSelectedIndex TINYINT,"
                + "bDiameter INTEGER,"
                + "bWidth INTEGER,"
                + "bReplenishmentType INTEGER,"
                + "bType INTEGER, "
                + "bSpeed INTEGER,"
                + "mType INTEGER, "
                + "mNo INTEGER, "
                + "mSpeed INTEGER, "
                + "dutyCycle INTEGER,"
                + "skipK TINYINT, "
                + "speed FLOAT NULL, "
                + "bInnerDiameter INTEGER, "
                + "adjustedK FLOAT NULL"
                + ");";

        db.execSQL(sql);

        // Only sn is required here; rfid may be null.
        sql = "CREATE TABLE IF NOT EXISTS RegSnMapping("
                + "  rfid NVARCHAR(30),"
                + "  sn NVARCHAR(50) NOT NULL,"
                + "  regType TINYINT"
                + ");";
        db.execSQL(sql);

        // Column names here do not all match Record: the flag column is spelled maitainProperly,
        // and temperature and vibration are absent, while oldRfid and suspendRegId appear. A copy
        // between the two tables cannot rely on identical column lists.
        sql = "CREATE TABLE IF NOT EXISTS SuspendRecord("
                + "  dgId INT,"
                + "  dgParentId INT,"
                + "  recordDate DATETIME,"
                + "  sn NVARCHAR(50),"
                + "  lubricatorType SMALLINT,"
                + "  abnormality SMALLINT,"
                + "  maitainProperly SMALLINT,"
                + "  remark NVARCHAR(1000),"
                + "  opName NVARCHAR(50),"
                + "  installRegion NVARCHAR(50),"
                + "  rfid NVARCHAR(30),"
                + "  app NVARCHAR(50),"
                + "  equipNo NVARCHAR(50),"
                + "  actSetting SMALLINT,"
                + "  balance INT,"
                + "  greaseNo NVARCHAR(50),"
                + "  lubricatorVolume INT,"
                + "  renewDate DATETIME,"
                + "  regDate DATETIME,"
                + "  refSetting SMALLINT,"
                + "  look SMALLINT,"
                + "  feel SMALLINT,"
                + "  listen SMALLINT,"
                + "  recordState SMALLINT,"
                + "  installDate DATETIME,"
                + "  oldSn NVARCHAR(50),"
                + "  replaceSn NVARCHAR(50),"
                + "  replaceRfid NVARCHAR(30),"
                + "  oldRfid NVARCHAR(30),"
                + "  suspendRegId INT,"
                + "  lubricatorTypeName NVARCHAR(50)"
                + ");";
        db.execSQL(sql);

        // SuspendReg is the only one of the three registration and record tables with a required
        // id; as everywhere in this schema, that id is not declared unique.
        sql = "CREATE TABLE IF NOT EXISTS SuspendReg("
                + "  dgId INT,"
                + "  dgParentId INT,"
                + "  installRegion NVARCHAR(50),"
                + "  sn NVARCHAR(50),"
                + "  regDate DATETIME,"
                + "  app NVARCHAR(50),"
                + "  equipNo NVARCHAR(50),"
                + "  greaseNo NVARCHAR(50),"
                + "  rfid NVARCHAR(30),"
                + "  actSetting SMALLINT,"
                + "  renewDate DATETIME,"
                + "  etrDate DATETIME,"
                + "  opName NVARCHAR(50),"
                + "  lubricatorType SMALLINT,"
                + "  lubricatorVolume INT,"
                + "  calculationType SMALLINT,"
                + "  rVolume FLOAT,"
                + "  rInterval FLOAT,"
                + "  refSetting SMALLINT,"
                + "  balance INT,"
                + "  downloadState SMALLINT,"
                + "  downloadOp NVARCHAR(50),"
                + "  downloadDate DATETIME,"
                + "  bmVolume NVARCHAR(10),"
                + "  bmInterval NVARCHAR(10),"
                + "  bmSpeed NVARCHAR(10),"
                + "  bmBearingNo NVARCHAR(30),"
                + "  bmTemperature TINYINT,"
                + "  bmContamination TINYINT,"
                + "  bmMoisture TINYINT,"
                + "  bmVibration TINYINT,"
                + "  bmOrientation TINYINT,"
                + "  installDate DATETIME,"
                + "  regType TINYINT,"
                + "  downloadType TINYINT,"
                + "  warnedDate DATETIME,"
                + "  previousPatrolDate DATETIME,"
                + "  suspendRegId INT,"
                + "  restartRemark NVARCHAR(1000),"
                + "  restartRecordDate DATETIME,"
                + "  previousSn NVARCHAR(50),"
                + "  previousRfid NVARCHAR(30),"
                + "  id INT NOT NULL,"
                + "  suspendAndRestartType INT,"
                + "  lubricatorTypeName NVARCHAR(50),"
                + "  lastModifiedField NVARCHAR(50)"
                + ");";
        db.execSQL(sql);

        sql = "CREATE TABLE IF NOT EXISTS SystemInfo("
                + "  itemName NVARCHAR(20),"
                + "  itemValue NVARCHAR(100),"
                + "  remark NVARCHAR(255)"
                + ");";
        db.execSQL(sql);

    }

    /**
     * SQLiteOpenHelper calls this when the file's stored version is lower than _DBVersion, before
     * handing the database to the caller. A log entry is appended first, then the destructive step
     * follows.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        FileWriter fw;

        try {
            NFCsencer.checkErrorLog();
            fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);

            BufferedWriter out = new BufferedWriter(fw);

            // The embedded \n breaks the entry, so the SQL text appears on the line after the
            // timestamp.
            out.write(NFCsencer.getDateTime() + "        DBHelper.onUpgrade() \n SQL = DROP TABLE Registration");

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

        // Only Registration is dropped, and onCreate then recreates it. Without IF EXISTS the
        // statement throws if the table is already absent.
        String sql = "DROP TABLE Registration";
        db.execSQL(sql);
        // Because onCreate uses IF NOT EXISTS, this call recreates an empty Registration table and
        // leaves the other seven tables and their rows as they were.
        onCreate(db);
    }

}
