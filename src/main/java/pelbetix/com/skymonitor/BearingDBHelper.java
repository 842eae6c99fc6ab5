/*
 * Opens an SQLCipher-encrypted database file in the public Downloads folder. On construction, if
 * the file is missing, it is copied from a raw resource and the file with the older name is
 * deleted. Otherwise checkVersion reads a version row from the system table and recopies the
 * resource when the code's constant is higher. A failed copy deletes both files and retries once
 * through a nested construction guarded by a static flag.
 */
package pelbetix.com.skymonitor;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.OutputStream;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Opens the encrypted bearing database, copying it from the raw resources when it is missing or outdated.
 */
public class BearingDBHelper extends SQLiteOpenHelper {
    /**
     * Passed to the superclass and compared with the 'version' row's itemValue in checkVersion.
     * The constructor's version argument is not used for either.
     */
    private static final int _DBVersion =11;

    //Database name
    static final String DB_NAME = "bearingsdatac.db";
    /**
     * Deleted after a successful copy of the newer file, and also when a copy fails.
     */
    static final String DB_NAME_OLD = "bearingsdata.db";
    static final String DB_KEY = "DB_KEY_PLACEHOLDER";
    /**
     * Resolved once, when the class loads.
     */
    public static final String DB_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/";

    //Table Name
    private static final String _TableName = "bearinglist";

    // Set while the constructor repeats a failed copy.
    private static boolean copyRetrying = false;




    /**
     * Appends the message and each stack frame to GuardWatchErrorLog.txt under NFCsencer.savePath
     * and sets the crash flag; logging errors are only printed.
     */
    public void handleUncaughtException(Thread thread, Throwable e) {


        e.printStackTrace(); // not all Android versions will print the stack trace automatically

        try {
            NFCsencer.checkErrorLog();
            FileWriter fw = new FileWriter(NFCsencer.savePath + "/"+"GuardWatchErrorLog.txt",true);
            BufferedWriter bufferWritter = new BufferedWriter(fw);
            bufferWritter.write(NFCsencer.getDateTime() + "        " + e.getMessage());
            StackTraceElement[] trace = e.getStackTrace(); //trace are instances of Stack Trace Element ,it gives the exact error which occurred in the code.
            for(int i=0;i<trace.length;i++){
                bufferWritter.write("  ...  ");
                bufferWritter.newLine();
                bufferWritter.write(trace[i]+"  ...  ");
            }
            bufferWritter.write("  ...  ");
            bufferWritter.newLine();
            bufferWritter.write("  ...  ");
            bufferWritter.newLine();
            bufferWritter.flush();



            bufferWritter.close();
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            SharedPreferences.Editor editor = sp.edit();

            editor.putBoolean("crash", true);

            editor.commit();
        }
        catch(Exception e2){
            e2.printStackTrace();
        }
    }
    public BearingDBHelper(Context context, SQLiteDatabase.CursorFactory factory,
                           int version) {
        super(context, DB_PATH + DB_NAME, factory, _DBVersion);
        // SQLCipher's native libraries must be loaded before any database is opened, including the
        // one opened by checkVersion.
        SQLiteDatabase.loadLibs(ActLogin.getAppContext());
        if (!(new File(DB_PATH + DB_NAME).exists())) {
            File file = new File(DB_PATH);
            if (!file.exists()) {
                // mkdir creates only the last folder in the path, so it fails if a parent is
                // missing.
                file.mkdir();
            }


            try {
                InputStream myInput = ActLogin.getAppContext().getResources().openRawResource(R.raw.bearingsdata);

                OutputStream myOutput = new FileOutputStream(DB_PATH + DB_NAME);
                // transfer bytes from the inputfile to the outputfile
                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at end of stream, so the resource is copied in chunks of up to
                // 1024 bytes until it is exhausted.
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }

                //Close the streams
                myOutput.flush();
                myOutput.close();
                myInput.close();

                File newFile = new File(DB_PATH + DB_NAME_OLD);
                if(newFile.exists()){
                    newFile.delete();
                }

            } catch (Exception e) {
                // On a failed copy both files are removed. Constructing a new helper repeats the
                // whole copy once.
                File newFile = new File(DB_PATH + DB_NAME_OLD);
                if(newFile.exists()){
                    newFile.delete();
                }
                File newFile2 = new File(DB_PATH + DB_NAME);
                if(newFile2.exists()){
                    newFile2.delete();
                }
                // The nested constructor runs with the flag set, so a second failure does not
                // construct again. The finally block clears the flag even if the nested call
                // throws. Only the nested copy matters; the helper object itself is dropped.
                if (!copyRetrying) {
                    copyRetrying = true;
                    try {
                        BearingDBHelper DBHelper = new BearingDBHelper(context, factory, version);
                    } finally {
                        copyRetrying = false;
                    }
                }
                e.printStackTrace();
            }
        } else checkVersion();


    }

    /**
     * Creates or opens "1" + DB_NAME with the given key, attaches the plain database, and copies
     * three tables into it with create-as-select.
     */
    private void encrypt(String filename, String newFileName, String cryptkey) {
        try {
            final String cryptkey_s = cryptkey;
            SQLiteDatabase.loadLibs(ActLogin.getAppContext());
            File hm = new File(DB_PATH + "1" + DB_NAME);
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(DB_PATH + "1" + DB_NAME, cryptkey_s, null);
            String inputFileName = DB_PATH + DB_NAME;
            // An empty key attaches the source as an unencrypted database.
            db.execSQL("attach '" + inputFileName + "' as sourceLib key '';");
            try {
                // Each table copy has its own try, so one failing copy does not stop the others.
                db.execSQL("create table android_metadata as " + "select * from sourceLib.android_metadata");
            } catch (Exception e) {
                //table may already exist
            }
            try {
                db.execSQL("create table bearinglist as " + "select * from sourceLib.bearinglist");
            } catch (Exception e) {
                //table may already exist
            }
            try {
                db.execSQL("create table system as " + "select * from sourceLib.system");
            } catch (Exception e) {
                //table may already exist
            }
            db.execSQL("detach database 'sourceLib'");

            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {


    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs when the file's stored schema version is below _DBVersion. Without IF EXISTS, the
        // drop throws if the table is absent.
        db.execSQL("DROP TABLE " + _TableName);
    }
    /**
     * Opens the file with DB_KEY and reads the 'version' row of the system table as an int. If the
     * stored value is 10 and _DBVersion is 11, the resource is copied over the file; if it is 11,
     * nothing changes.
     */
    public void checkVersion(){
        SQLiteDatabase.loadLibs(ActLogin.getAppContext());
        SQLiteDatabase Version = getReadableDatabase(DB_KEY);

        Cursor cursorV = Version.rawQuery("select * from system where itemName = 'version'", null);

        cursorV.moveToFirst();
        // A missing row or a non-numeric value throws here, and the exception reaches the
        // constructor's caller.
        int V1 = Integer.parseInt(cursorV.getString(cursorV.getColumnIndex("itemValue")));
        if (_DBVersion > V1) {

            try {
                InputStream myInput = ActLogin.getAppContext().getResources().openRawResource(R.raw.bearingsdata);

                OutputStream myOutput = new FileOutputStream(DB_PATH + DB_NAME);
                // transfer bytes from the inputfile to the outputfile
                byte[] buffer = new byte[1024];
                int length;
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }

                //Close the streams
                myOutput.flush();
                myOutput.close();
                myInput.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursorV.close();
            }
        }
        cursorV.close();
        Version.close();
    }


}
