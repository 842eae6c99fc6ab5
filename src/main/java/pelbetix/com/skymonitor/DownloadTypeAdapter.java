/*
 * Holds a name, an id and a running count that can be replaced, adjusted or reset together.
 * getName shows the count inside the label while toString returns the bare name. It also carries
 * the same crash-logging method as the download record classes.
 */
package pelbetix.com.skymonitor;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.FileWriter;

public class DownloadTypeAdapter
{
    /**
     * Both are set only through the constructor, reset or the setters.
     */
    private int  count,id;
    private String name;

    public void handleUncaughtException(Thread thread, Throwable e)
    {
        e.printStackTrace(); // not all Android versions will print the stack trace automatically

        try {
            // Logs message and stack frames to GuardWatchErrorLog.txt in append mode, sets the
            // crash preference, then exits with status 1.
            NFCsencer.checkErrorLog();
            FileWriter fstream = new FileWriter(NFCsencer.savePath+"/GuardWatchErrorLog.txt",true);
            BufferedWriter out = new BufferedWriter(fstream);

            out.write(NFCsencer.getDateTime() + "        " + e.getMessage());
            StackTraceElement[] ste = e.getStackTrace();
            for (int i = 0; i < ste.length; i++) {
                out.write("  ...  ");
                out.newLine();
                out.write(ste[i]+"  ...  ");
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

    public  DownloadTypeAdapter(String name,int id,int count){
        this.name = name;
        this.id =  id;
        this.count = count;
    }

    public  int getCounts() {
        return count;
    }

    /**
     * Adds to the current count; a negative argument lowers it, e.g. count 5 with plusCounts(-2)
     * gives 3.
     */
    public  void plusCounts(int counts) {
        this.count += counts;
    }

    /**
     * Label with the count appended, e.g. name Alarm with count 3 gives Alarm(3).
     */
    public  String getName() {
        return this.name+"("+this.count+")";
    }

    public  int getId() {
        return this.id;
    }

    public  void setCount(int count) {
        this.count = count;
    }

    public  void reset(String name,int id,int count) {
        this.name = name;
        this.id = id;
        this.count = count;

    }

    public  void setName(String name) {
        this.name = name;
    }

    public  void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the name without the count, unlike getName.
     */
    @Override
    public String toString() { return this.name;}

}
