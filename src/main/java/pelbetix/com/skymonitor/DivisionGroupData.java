/*
 * Holds one division or group node: parent id, id and name, plus either a count or an sn,
 * depending on the constructor used. The field a constructor skips keeps its default, 0 for count
 * and null for sn. The getters only return the fields. handleUncaughtException repeats the
 * crash-logging routine of DatabaseTableStringListRO.
 */
package pelbetix.com.skymonitor;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.FileWriter;

public class DivisionGroupData {
    int parentId;
    int id;
    String name;
    int count;
    String sn;

    /**
     * Same log format and failure path as in DatabaseTableStringListRO. An exception while writing
     * or saving the flag is only printed, and exit is skipped.
     */
    public void handleUncaughtException(Thread thread, Throwable e) {
        e.printStackTrace();

        try {
            // Append the error and its stack trace to the local error log, flag the crash and exit
            NFCsencer.checkErrorLog();
            FileWriter fWriter = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            BufferedWriter bfWriter = new BufferedWriter(fWriter);
            bfWriter.write(NFCsencer.getDateTime() + "        " + e.getMessage());
            StackTraceElement[] s = e.getStackTrace();
            for (int i = 0; i < s.length; i++) {
                bfWriter.write("  ...  ");
                bfWriter.newLine();
                bfWriter.write(s[i] + "  ...  ");
            }
            bfWriter.write("  ...  ");
            bfWriter.newLine();
            bfWriter.write("  ...  ");
            bfWriter.newLine();

            bfWriter.flush();
            bfWriter.close();

            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            SharedPreferences.Editor edt = pref.edit();
            edt.putBoolean("crash", true);
            edt.commit();

            System.exit(1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public DivisionGroupData(int parentId, int id, String name, int count) {
        this.parentId = parentId;
        this.id = id;
        this.name = name;
        this.count = count;
    }

    /**
     * count stays 0 and sn stays null.
     */
    public DivisionGroupData(int parentId, int id, String name) {
        this.parentId = parentId;
        this.id = id;
        this.name = name;
    }

    /**
     * count stays 0 here, so getCount cannot tell this node apart from one built with a real count
     * of zero.
     */
    public DivisionGroupData(int parentId, int id, String name, String sn) {
        this.parentId = parentId;
        this.id = id;
        this.name = name;
        this.sn = sn;
    }


    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public int getParentId() {
        return parentId;
    }

    public int getCount() {
        return count;
    }

    public String getSn() {
        return sn;
    }
}
