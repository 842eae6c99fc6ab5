/*
 * Supplies the download date and display format for the account, taking the date from the
 * roLastUploadTime column of the SystemInfo table instead of from DownloadInfo. dlInfo is never
 * assigned in this class, which is why getDateFormat checks it for null and then uses yyyy/MM/dd.
 * checkEmpty still reads DownloadInfo, while checkFileLastModifiedDate always reports the file as
 * unchanged.
 */
package pelbetix.com.skymonitor;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Hashtable;

import pelbetix.com.skymonitor.DatabaseTableStringList.DownloadInfo;
import pelbetix.com.skymonitor.DatabaseTableStringList.TableName;

public class DownloadInfoRecordRO extends TableRecord {
    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Guardwatch/" + NFCsencer.opLiveAccount + "/" + NFCsencer.pmsAccount + ".db");
    Calendar c1;
    Hashtable dlInfo;

    // 捕捉APP當機事件並存入error log
    public void handleUncaughtException(Thread thread, Throwable e) {
        e.printStackTrace(); // not all Android versions will print the stack trace automatically

        // Appends the message and each stack frame to GuardWatchErrorLog.txt, sets the crash
        // preference and exits with status 1; a failure while logging is only printed.
        try {
            NFCsencer.checkErrorLog();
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
            editor.commit();

            System.exit(1); // kill off the crashed app
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void setData(String key, String value) {
        dlInfo.put(DownloadInfo.valueOf(key), value);
    }

    public void setData(String key, int value) {
        dlInfo.put(DownloadInfo.valueOf(key), value);

    }

    public String getDateFormat() {
        // A missing key, a null value or the stored text "null" all count as unset and give the
        // default pattern.
        if (this.dlInfo != null && this.dlInfo.containsKey(DownloadInfo.dateFormat) && this.dlInfo.get(DownloadInfo.dateFormat) != null && !this.dlInfo.get(DownloadInfo.dateFormat).toString().equals("null"))
            return this.dlInfo.get(DownloadInfo.dateFormat).toString();
        else
            return "yyyy/MM/dd";
    }

    public String getDownloadDate() {
        // the download date is read from the SystemInfo table
        Cursor c = null;
        String dlDate = "";
        try {
            // Only the first SystemInfo row is used; an empty table or any query error yields an
            // empty string.
            c = NFCsencer.db.rawQuery(sqlString.select("roLastUploadTime", TableName.SystemInfo, ""), null);
            if (c.getCount() > 0) {
                c.moveToFirst();
                dlDate = c.getString(c.getColumnIndex("roLastUploadTime"));
                c.close();
            } else {
                c.close();
                return "";
            }
        } catch (Exception e) {
            return "";
        }
        SimpleDateFormat sdfLocal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Calendar calDownload = Calendar.getInstance();
        try {
            // A null or badly formed roLastUploadTime makes parsing throw, and the current time is
            // formatted instead.
            calDownload.setTime(sdfLocal.parse(dlDate));
        } catch (Exception e) {

            e.printStackTrace();
        }

        return new SimpleDateFormat(this.getDateFormat()).format(calDownload.getTime());
    }


    /**
     * True when DownloadInfo has no rows, independent of the SystemInfo date source.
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

    /**
     * Always true, so callers never see a modified-file signal from this class.
     */
    public boolean checkFileLastModifiedDate() {
        return true;
    }
}
