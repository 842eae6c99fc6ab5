/*
 * Keeps the download-information row of the local database in memory and tracks the modification
 * time of the account's .db file under the public Downloads folder. The constructor copies the
 * first DownloadInfo row into a Hashtable keyed by DownloadInfo constants, or inserts a new row
 * stamped with the current time when the table is empty. getDateFormat and getDownloadDate read
 * only from that Hashtable and fall back to defaults when it holds nothing.
 * checkFileLastModifiedDate compares the file's current timestamp with the one captured at
 * construction and remembers each new one, so a change is reported once.
 */
package pelbetix.com.skymonitor;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;

import pelbetix.com.skymonitor.DatabaseTableStringList.DownloadInfo;
import pelbetix.com.skymonitor.DatabaseTableStringList.TableName;

public class DownloadInfoRecord extends TableRecord {

    /**
     * The path is built from NFCsencer.opLiveAccount and NFCsencer.pmsAccount as they are when the
     * object is created.
     */
    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Guardwatch/" + NFCsencer.opLiveAccount + "/" + NFCsencer.pmsAccount + ".db");
    /**
     * Last known modification time of file; only the constructor and checkFileLastModifiedDate set
     * it.
     */
    Calendar c1;
    /**
     * Values of the first DownloadInfo row, keyed by DownloadInfo constant, holding String or
     * Integer objects.
     */
    Hashtable dlInfo;

    // 捕捉APP當機事件並存入error log
    public void handleUncaughtException(Thread thread, Throwable e) {
        e.printStackTrace(); // not all Android versions will print the stack trace automatically

        // Appends the message and every stack frame to GuardWatchErrorLog.txt, sets the crash
        // preference and ends the process with status 1; if any step throws, the exception is only
        // printed and the process keeps running.
        try {
            NFCsencer.checkErrorLog();
            // The second argument opens the log in append mode, so earlier entries are kept.
            FileWriter fstream = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            BufferedWriter out = new BufferedWriter(fstream);

            out.write(NFCsencer.getDateTime() + "        " + e.getMessage());
            StackTraceElement[] ste = e.getStackTrace();
            for (int i = 0; i < ste.length; i++) {
                out.write("  ...  ");
                out.newLine();
                out.write(ste[i] + "  ...  ");
            }
            out.write("  ...  ");
            out.newLine();
            out.write("  ...  ");
            out.newLine();

            out.flush();
            out.close();

            // save the crash flag into preferences
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext()).edit();
            editor.putBoolean("crash", true);
            // commit writes synchronously, so the flag is stored before System.exit ends the
            // process.
            editor.commit();

            System.exit(1); // kill off the crashed app
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public DownloadInfoRecord() {
        // Reset file by now file
        file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Guardwatch/" + NFCsencer.opLiveAccount + "/" + NFCsencer.pmsAccount + ".db");
        c1 = Calendar.getInstance();
        // File.lastModified returns 0 for a missing file, so c1 then starts at the epoch.
        c1.setTime(new Date(file.lastModified()));
        dlInfo = new Hashtable();
        try {
            Cursor c = NFCsencer.db.rawQuery(sqlString.select("*", TableName.DownloadInfo, ""), null);
            c.moveToFirst();
            // Only the first row is read; each non-null column is stored under the DownloadInfo
            // constant whose name equals the column name.
            if (c.getCount() != 0) {
                for (int x = 0; c.getColumnCount() > x; x++) {
                    if (!c.isNull(x)) {
                        // The branch is chosen by the storage type of the opName column, and that
                        // one choice decides whether every column is read with getString or
                        // getInt; other types are skipped.
                        switch (c.getType(c.getColumnIndex(DownloadInfo.opName.toString())))
                        {
                            case Cursor.FIELD_TYPE_STRING:
                                setData(c.getColumnName(x), c.getString(x));
                                break;
                            case Cursor.FIELD_TYPE_INTEGER:
                                setData(c.getColumnName(x), c.getInt(x));
                                break;
                            default:
                                break;
                        }
                    }
                }

                c.close();
            } else {
                // On an empty table a row is inserted and dlInfo stays empty, so the getters
                // return their defaults until a new record is built.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                Date date = new Date();
                String dummy = dateFormat.format(date);
                // Single quotes in the account are doubled for the SQL literal, e.g. a'b becomes
                // a''b; the date is written in the yyyy-MM-dd HH:mm:ss form that getDownloadDate
                // parses.
                dummy = "insert into " + TableName.DownloadInfo.toString() + " (" + DownloadInfo.opName.toString() + "," + DownloadInfo.downloadDate.toString() + "," + DownloadInfo.dateFormat.toString() + ") values " + "('" + NFCsencer.opLiveAccount.replace("'", "''") + "','" + dateFormat.format(date) + "',"
                        + "'yyyy/MM/dd')";
                NFCsencer.db.execSQL(dummy);
                c.close();
            }
        } catch (Exception e) {
        }
        ;

    }

    /**
     * DownloadInfo.valueOf throws IllegalArgumentException when key is not the name of a constant.
     */
    public void setData(String key, String value) {
        dlInfo.put(DownloadInfo.valueOf(key), value);
    }

    public void setData(String key, int value) {
        dlInfo.put(DownloadInfo.valueOf(key), value);

    }

    /**
     * Uses yyyy/MM/dd when the loaded row had no dateFormat value.
     */
    public String getDateFormat() {
        if (this.dlInfo.containsKey(DownloadInfo.dateFormat))
            return this.dlInfo.get(DownloadInfo.dateFormat).toString();
        else
            return "yyyy/MM/dd";
    }

    /**
     * Parses the stored value as yyyy-MM-dd HH:mm:ss and re-renders it with getDateFormat, so the
     * default pattern drops the time part; if parsing fails the calendar keeps the current time
     * and today's date is returned.
     */
    public String getDownloadDate() {
        if (this.dlInfo.containsKey(DownloadInfo.downloadDate)) {
            SimpleDateFormat sdfLocal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar calDownload = Calendar.getInstance();
            try {
                calDownload.setTime(sdfLocal.parse(this.dlInfo.get(DownloadInfo.downloadDate).toString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return new SimpleDateFormat(this.getDateFormat()).format(calDownload.getTime());
        } else
            return "";
    }

    /**
     * Returns true while the file's timestamp equals c1; on a change it stores the new time and
     * returns false, so the next call returns true unless the file changes again.
     */
    public boolean checkFileLastModifiedDate() {
        Date lastModified = new Date(file.lastModified());
        Calendar c2 = Calendar.getInstance();
        c2.setTime(lastModified);

        Calendar c1_new = Calendar.getInstance();
        c1_new.setTime(c2.getTime());

        if (c1.equals(c1_new)) {
            return true;
        } else {
            c1.setTime(c1_new.getTime());
            return false;
        }
    }

    /**
     * Queries the table directly rather than dlInfo, so rows inserted after construction count
     * too.
     */
    public boolean checkEmpty() {
        Cursor c = NFCsencer.db.rawQuery(sqlString.select("*", TableName.DownloadInfo, ""), null);
        c.moveToFirst();
        if (c.getCount() != 0) {
            c.close();
            return false;
        } else {
            c.close();
            return true;
        }
    }

}
