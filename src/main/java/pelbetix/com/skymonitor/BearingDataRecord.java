/*
 * Answers bearing lookups from the bearinglist table of an SQLCipher database that is opened once
 * per instance. Every query matches Designation ignoring case by lowercasing both the column and
 * the input, and every method closes its cursor before returning. Results come back in three
 * forms: a ranked suggestion list, four truncated dimensions for an exact match, or the raw fields
 * of the first prefix match, with null when nothing matches.
 */
package pelbetix.com.skymonitor;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.FileWriter;

import net.sqlcipher.database.SQLiteDatabase;

public class BearingDataRecord {
    BearingDBHelper DH = new BearingDBHelper(ActLogin.getAppContext(), null, 0);
    /**
     * Opened with a fixed passphrase when the object is built, from a helper made with ActLogin's
     * application context, and kept for the object's lifetime.
     */
    SQLiteDatabase db = DH.getReadableDatabase("acctg852psp");
    SQLStrings sqlString = new SQLStrings();
    boolean isNewData;

    public String stringData(String Words) {

        // For example 6204 becomes '6204'.
        Words = "'" + Words + "'";
        return Words;
    }

    //app crash exception handling
    public void handleUncaughtException(Thread thread, Throwable e) {
        e.printStackTrace();
        // Appends the time, the message and each stack frame on its own line to
        // GuardWatchErrorLog.txt under NFCsencer.savePath, then stores "crash" with the
        // synchronous commit. System.exit runs only if all of that succeeded; otherwise the error
        // is printed.
        try {
            NFCsencer.checkErrorLog();
            try {
                FileWriter fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
                BufferedWriter bw = new BufferedWriter(fw);
                bw.write(NFCsencer.getDateTime() + "        " + e.getMessage());
                StackTraceElement[] ste = e.getStackTrace();

                int i = 0;
                while (i < ste.length) {

                    bw.write("  ...  ");
                    bw.newLine();

                    bw.write(ste[i] + "  ...  ");
                    i++;
                }
                bw.write("  ...  ");
                bw.newLine();
                bw.write("  ...  ");
                bw.newLine();


                bw.flush();
                bw.close();
                SharedPreferences.Editor editor_crash_log = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext()).edit();
                editor_crash_log.putBoolean("crash", true);
                editor_crash_log.commit();

                System.exit(1);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
    //end of exception handling

    public String[] getDesignationList(String des) {

        Cursor cursor = null;
        String desigList[] = new String[1];

        String prefix = des.toLowerCase() + "%";
        String contains = "%" + des.toLowerCase() + "%";
        // A designation starting with des gets rn 1 and one containing it elsewhere gets rn 2, and
        // rows sort by rn then name: for "62", 6204 is listed before 1620.
        cursor = db.rawQuery("select * from (select *, case when lower(Designation) like ? then 1  when lower(Designation) like ?  then 2 end as rn  from bearinglist where lower(Designation) like ? or lower(Designation) like ?)as k order by rn, Designation", new String[]{prefix, contains, prefix, contains});

        cursor.moveToFirst();

        // With no match, a one-element array holding "" comes back, so the result is never empty.
        if (cursor.getCount() > 0)
            desigList = new String[cursor.getCount()];
        else
            desigList = new String[cursor.getCount() + 1];

        if (cursor.getCount() > 0) {
            desigList[0] = cursor.getString(cursor.getColumnIndex("Designation"));

            int i = 1;
            while (cursor.moveToNext()) {
                desigList[i] = cursor.getString(cursor.getColumnIndex("Designation"));
                i++;
            }
        } else {
            desigList[0] = "";
        }
        cursor.close();
        return desigList;
    }

    public String[] getDataByDesignation(String desig) {
        String result[] = new String[4];

        Cursor cursor = db.rawQuery("select * from bearinglist where lower(Designation) = ?", new String[]{desig.toLowerCase()});
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {

            // Only the first matching row is read; each value is parsed as a float and truncated,
            // so a stored 25.4 is returned as "25".
            result[0] = "" + (int)Float.parseFloat(cursor.getString(cursor.getColumnIndex("_d")));
            result[1] = "" + (int)Float.parseFloat(cursor.getString(cursor.getColumnIndex("D")));
            result[2] = "" + (int)Float.parseFloat(cursor.getString(cursor.getColumnIndex("B")));
            result[3] = "" + (int)Float.parseFloat(cursor.getString(cursor.getColumnIndex("bearingType")));
            cursor.close();
            return result;
        } else {
            cursor.close();

            return null;
        }

    }

    public String[] getDataByDesignationLike(String desig) {
        String result[] = new String[4];

        Cursor cursor = db.rawQuery("select * from bearinglist where lower(Designation) like ? order by Designation", new String[]{desig.toLowerCase() + "%"});
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {

            // Values are returned as stored, from the first row in Designation order; a NULL
            // column becomes the text "null" through the concatenation.
            result[0] = "" + cursor.getString(cursor.getColumnIndex("_d"));
            result[1] = "" + cursor.getString(cursor.getColumnIndex("D"));
            result[2] = "" + cursor.getString(cursor.getColumnIndex("B"));
            result[3] = "" + cursor.getString(cursor.getColumnIndex("bearingType"));
            cursor.close();
            return result;
        } else {
            cursor.close();

            return null;
        }

    }

    public boolean searchByName(String name) {
        // True when any row's designation equals name, ignoring case.
        Cursor cursor = db.rawQuery("select * from bearinglist where lower(Designation) = ?", new String[]{name.toLowerCase()});
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {
            cursor.close();
            return true;
        } else {
            cursor.close();
            return false;
        }
    }
}
