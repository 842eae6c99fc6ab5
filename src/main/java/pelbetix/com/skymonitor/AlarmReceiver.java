/*
 * Runs a self-renewing one-shot alarm. Each delivery carrying the alarm title cancels the alarm
 * recorded in preferences, starts a background check, schedules the next alarm ten seconds ahead
 * and stores its time so the next delivery can cancel it. The background check sends a SOAP
 * request with stored read-only credentials and splits the reply into three parallel arrays kept
 * in instance fields. It then counts entries whose saved update date does not match the server's
 * and shows that count as the launcher badge. Errors are appended to a log file on external
 * storage, and the crash path also sets a "crash" flag in the default shared preferences.
 */
package pelbetix.com.skymonitor;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.MarshalBase64;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import static android.content.ContentValues.TAG;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Set from a string resource at the start of onReceive, before Notify starts the worker thread
     * that reads it.
     */
    private String URL;
    private String NAMESPACE = "http://service.example";
    /**
     * Parallel arrays filled by the worker thread from one reply: index i in each of the three
     * refers to the same reply entry.
     */
    String[] pmslist = null;
    String[] lastUpdateDate = null;
    String[] opAcountId = null;
    /**
     * Static so it outlives receiver instances. It is captured only while null, so later receives
     * do not record the handler installed below as the one to chain to.
     */
    private static Thread.UncaughtExceptionHandler previousHandler;
    /**
     * Appends the message and every stack frame to GuardWatchErrorLog.txt under
     * NFCsencer.savePath, then records a crash flag. Any failure while logging is only printed.
     */
    public void handleUncaughtException(Thread thread, Throwable e) {

        e.printStackTrace(); // not all Android versions will print the stack trace automatically

        try {
            NFCsencer.checkErrorLog();
            // Opened in append mode, so earlier entries stay in the file.
            FileWriter fw = new FileWriter(NFCsencer.savePath + "/" + "GuardWatchErrorLog.txt", true);
            BufferedWriter bufferWritter = new BufferedWriter(fw);
            bufferWritter.write(NFCsencer.getDateTime() + "        " + e.getMessage());
            StackTraceElement[] trace = e.getStackTrace(); //trace are instances of Stack Trace Element ,it gives the exact error which occurred in the code.
            for (int i = 0; i < trace.length; i++) {
                bufferWritter.write("...  ");
                bufferWritter.newLine();
                bufferWritter.write(trace[i] + "...  ");
            }
            bufferWritter.write("...  ");
            bufferWritter.newLine();
            bufferWritter.write("...  ");
            bufferWritter.newLine();
            bufferWritter.flush();

            bufferWritter.close();
            // The flag goes into the default preferences of the login screen's application
            // context, not the receiver's context.
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            SharedPreferences.Editor editor = sp.edit();

            editor.putBoolean("crash", true);

            editor.commit();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        if (previousHandler == null) {
            previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        }
        // Reinstalled on every receive and applies to all threads of the process, including the
        // worker started by Notify.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {


            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                handleUncaughtException(thread, e);
                // Passing the error on lets the handler that was in place before do its usual
                // crash handling; if there was none, the process is killed directly.
                if (previousHandler != null) {
                    previousHandler.uncaughtException(thread, e);
                } else {
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(10);
                }
            }
        });

        Bundle bundle = intent.getExtras();
        URL = context.getResources().getString(R.string.URL);
        //read shared preference to cancel the pending alarm
        try {
            // With no stored time, the default is now, so the cancel below targets an alarm at the
            // current second.
            SharedPreferences sp = context.getSharedPreferences("SkyMonitor", 0);
            Long BeginTime = sp.getLong("AlarmTimeInMillis", Calendar.getInstance().getTimeInMillis());
            Calendar TimeReset = Calendar.getInstance();
            TimeReset.setTimeInMillis(BeginTime);
            // Cancelling needs the same category string that add_alarm built, so the stored time
            // is turned back into a Calendar first.
            AlarmReceiver.cancel_alarm(context, TimeReset);
        } catch (Exception e) {
            writeLog("Error On Remove Alarm");
        }


        // add_alarm always sets this title. For example, a delivery at 12:00:05 schedules the next
        // one at 12:00:15.
        if (bundle.get("title").equals("SkyMonitorAlarm")) {
            Notify(context);
            Calendar Time = Calendar.getInstance();
            Time.add(Calendar.SECOND, 10);
            AlarmReceiver.add_alarm(context, Time);

            //Apply alarm backup to preference
            try {
                SharedPreferences sp = context.getSharedPreferences("SkyMonitor", 0);
                SharedPreferences.Editor editor = sp.edit();
                // Stored so the next onReceive can rebuild the identical intent and cancel it
                // before scheduling again.
                editor.putLong("AlarmTimeInMillis", Time.getTimeInMillis());
                editor.commit();
            } catch (Exception e) {
                writeLog("Error On Backup AlarmTime");
            }

        }

    }

    /**
     * Reads three credentials from the "GuardWatch" preferences and does the network work on a new
     * thread, because Android does not allow network calls on the main thread. The thread only
     * reads the fields filled in onReceive and writes the three arrays.
     */
    private void Notify(final Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        Context AppContext = ActLogin.getAppContext();
        final SharedPreferences sp = context.getSharedPreferences("GuardWatch", 0);
        try {
            final String opLiveAccount = sp.getString("opLiveAccount", "");
            final String opLivePass = sp.getString("opLivePass", "");
            final String pmsAccount = sp.getString("pmsAccount", "");

            // Without all three values there is nothing to query, so no thread starts and the
            // badge is left as it is.
            if (opLiveAccount.isEmpty() || opLivePass.isEmpty() || pmsAccount.isEmpty()) return;

            Thread t1 = new Thread(new Runnable() {
                public void run() {

                    try {
                        // A Looper is needed for the Toast shown below on this thread. If
                        // preparing fails, the error is logged and the thread continues.
                        Looper.prepare(); //For Preparing Message Pool for the child Thread

                    } catch (final Exception ex1) {
                        writeLog(context,ex1);

                    }


                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                    MarshalBase64 marshal = new MarshalBase64();
                    marshal.register(envelope);
                    envelope.encodingStyle = SoapSerializationEnvelope.ENC;
                    HttpTransportSE transportt = new HttpTransportSE(URL);
                    // The request names the server method and carries the read-only account and
                    // password as properties.
                    SoapObject soapReq = new SoapObject(NAMESPACE, "gwReadOnlyGetPmsList");

                    SoapSerializationEnvelope envelope2 = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                    MarshalBase64 marshalBase64 = new MarshalBase64();
                    marshalBase64.register(envelope2);
                    envelope2.encodingStyle = SoapSerializationEnvelope.ENC;
                    soapReq.addProperty("roAccount", opLiveAccount);
                    soapReq.addProperty("roPw", opLivePass);
                    envelope2.bodyOut = soapReq;
                    HttpTransportSE transport2 = new HttpTransportSE(URL);
                    try {

                        // A null SOAP action is sent. A failed call is logged, and execution
                        // continues to the response read below.
                        transport2.call(null, envelope2);

                    } catch (IOException e) {
                        try {
                            writeLog(context,e);
                        } catch (final Exception ex) {
                            ex.printStackTrace();
                            return;
                        }
                    } catch (Exception e) {
                        try {
                            writeLog(context,e);
                        } catch (final Exception ex) {
                            ex.printStackTrace();
                            return;
                        }
                    }

                    try {
                        String resultString = envelope2.getResponse().toString();

                        Toast.makeText(context, "result2 = " + resultString, Toast.LENGTH_SHORT).show();
                        // An error or expired-account reply ends the worker without changing the
                        // badge.
                        if (resultString.equals(DatabaseTableStringList.returnState.error.toString()) || resultString.equals(DatabaseTableStringList.returnState.accountExpired.toString())) {
                            return;
                        }
                        // Entries are separated by "&&;;&" and fields by "&&,,&". For example,
                        // "a&&,,&d1&&,,&7&&;;&b&&,,&d2&&,,&8" gives pmslist {a,b}, lastUpdateDate
                        // {d1,d2} and opAcountId {7,8}.
                        String[] pmsListTemp = resultString.split("&&;;&");
                        pmslist = new String[pmsListTemp.length];
                        lastUpdateDate = new String[pmsListTemp.length];
                        opAcountId = new String[pmsListTemp.length];
                        for (int i = 0; i < pmsListTemp.length; i++) {
                            // An entry with fewer than three fields throws out of this loop to the
                            // outer catch, so no badge count is applied.
                            String[] tempStr = pmsListTemp[i].split("&&,,&");
                                pmslist[i] = tempStr[0];
                                lastUpdateDate[i] = tempStr[1];
                                opAcountId[i] = tempStr[2];
                        }


                        for (int x = 0; x < 1000; x++) {

                        }
                        // count the entries whose stored update date differs from the server's
                        int badgeCount = 0;
                        for (int i = 0; i < opAcountId.length; i++) {
                                try {

                                    // The path is built from NFCsencer fields, not from index i,
                                    // so every entry is checked against the same local .db file.
                                    File newFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + "Guardwatch/" + NFCsencer.opLiveAccount + "/" + NFCsencer.DBid + ".db");
                                    if (newFile.exists()) {
                                        long length1 = newFile.length();
                                    }



                                    String dateStr = lastUpdateDate[i];

                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                Calendar cal = Calendar.getInstance();

                                try {


                                    // If the date cannot be parsed, the error is printed and the
                                    // loop goes on with this entry.
                                    cal.setTime(simpleDateFormat.parse(dateStr));

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");


                                // When NFCsencer.DBid is null the path ends in "null.db"; such
                                // entries are skipped and never counted.
                                if (newFile.getAbsolutePath().endsWith("null.db")) continue ;

                                    // An entry is up to date when the value stored under
                                    // "account,pmsName" starts with the server date and the local
                                    // file is over 90120 bytes. Any other entry adds one, so three
                                    // entries with one match give a badge of 2.
                                    if (sp.getString(opLiveAccount + "," + pmslist[i], "").startsWith(dateStr) && newFile.length() > 90120) {

                                        if (!NFCsencer.Juststarted)

                                        {

                                        }
                                    } else {

                                    badgeCount++;
                                }


                        } catch (Exception e) {
                                    // An exception for one entry is logged and the loop moves on
                                    // to the next entry.
                                    writeLog(context,e);
                        }
                        }
                        // Applied once, after all entries are checked.
                        ShortcutBadger.applyCount(context, badgeCount);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });

            try {
                t1.start();



            } catch (Exception e) {
                writeLog(context,e);
            }





        } catch (Exception ex) {
            writeLog(context,ex);
        }
    }
    /**
     * Appends the message to Downloads/Guardwatch/GuardWatchErrorLog.txt and sets the crash flag.
     * If the Guardwatch folder is absent, createNewFile throws and nothing is written, because
     * every exception here is swallowed.
     */
    private void writeLog(Context context,Exception e){
        try {

            File newFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Guardwatch/" + "/GuardWatchErrorLog.txt");
            if (!newFile.exists()) {
                newFile.createNewFile();
            }
            FileWriter fw = new FileWriter(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Guardwatch/" + "/GuardWatchErrorLog.txt", true);
            BufferedWriter bufferWritter = new BufferedWriter(fw);
            // "hh" is the 12-hour clock field, so morning and evening times of the same hour look
            // alike in the log.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss.SSS");
            bufferWritter.write(sdf.format(new Date()) + "        " + e.getMessage());
            StackTraceElement[] trace = e.getStackTrace(); //trace are instances of Stack Trace Element ,it gives the exact error which occurred in the code.
            // The null test comes first so contains is never called on a null message. Messages
            // with this one connection failure are logged without their stack frames.
            if(e.getMessage() == null || !e.getMessage().contains("Failed to connect to /203.0.113.10:80")) {
                for (int i = 0; i < trace.length; i++) {
                    bufferWritter.write("...  ");
                    bufferWritter.newLine();
                    bufferWritter.write(trace[i] + "...  ");
                }
            }
            bufferWritter.write("...  ");
            bufferWritter.newLine();
            bufferWritter.write("...  ");
            bufferWritter.newLine();
            bufferWritter.flush();

            bufferWritter.close();
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            SharedPreferences.Editor editor = sp.edit();

            editor.putBoolean("crash", true);

            editor.commit();
            e.printStackTrace();
        } catch (Exception e1) {
        }
    }
    /**
     * Same file as the exception variant, but it writes only the text and does not set the crash
     * flag.
     */
    private void writeLog(String text){
        try {

            File newFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Guardwatch/" + "/GuardWatchErrorLog.txt");
            if (!newFile.exists()) {
                newFile.createNewFile();
            }
            FileWriter fw = new FileWriter(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Guardwatch/" + "/GuardWatchErrorLog.txt", true);
            BufferedWriter bufferWritter = new BufferedWriter(fw);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss.SSS");
            bufferWritter.write(sdf.format(new Date()) + "        " + text);

            bufferWritter.write("...  ");
            bufferWritter.newLine();
            bufferWritter.write("...  ");
            bufferWritter.newLine();
            bufferWritter.flush();

            bufferWritter.close();
        } catch (Exception e1) {
        }
    }
    /**
     * Schedules a one-shot RTC_WAKEUP alarm at Time. The category encodes the zero-based month,
     * day, hour, minute and second, so 5 March 14:07:09 gives "ID.2.5-14.7.9". Intent matching
     * compares categories, so cancel_alarm must rebuild the same string.
     */
    public static void add_alarm(Context context, Calendar Time) {
        //one time alarm   not everyday
        String s = "alarm add time: " + String.valueOf(Time.get(Calendar.MONTH)) + "." + String.valueOf(Time.get(Calendar.DAY_OF_MONTH)) + " " + String.valueOf(Time.get(Calendar.HOUR_OF_DAY)) + ":" + Time.get(Calendar.MINUTE) + ":" + Time.get(Calendar.SECOND);

        Log.d(TAG, s);
        Intent intent = new Intent(context, AlarmReceiver.class);

        //identify the alarm by date and time

        intent.addCategory("ID."
                        + String.valueOf(Time.get(Calendar.MONTH)) + "."
                        + String.valueOf(Time.get(Calendar.DAY_OF_MONTH)) + "-"
                        + String.valueOf(Time.get(Calendar.HOUR_OF_DAY)) + "."
                        + String.valueOf(Time.get(Calendar.MINUTE)) + "."
                        + String.valueOf(Time.get(Calendar.SECOND))
        );
        String alarm_time = "Alarmtime "
                + String.valueOf(Time.get(Calendar.HOUR_OF_DAY)) + ":"
                + String.valueOf(Time.get(Calendar.MINUTE)) + ":"
                + String.valueOf(Time.get(Calendar.SECOND));

        intent.putExtra("title", "SkyMonitorAlarm");
        intent.putExtra("time", alarm_time);

        // Request code 1 with FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its
        // extras.
        PendingIntent pi = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Cancelling first drops any pending alarm with an equal intent before the new time is
        // set.
        alarm.cancel(pi);
        alarm.set(AlarmManager.RTC_WAKEUP, Time.getTimeInMillis(), pi);

        return;
    }

    /**
     * Rebuilds the intent exactly as add_alarm does for the same Time and cancels the matching
     * PendingIntent. If nothing matches, cancel has no effect.
     */
    public static void cancel_alarm(Context context, Calendar Time) {

        String s = "alarm cancel time: " + String.valueOf(Time.get(Calendar.MONTH)) + "." + String.valueOf(Time.get(Calendar.DAY_OF_MONTH)) + " " + String.valueOf(Time.get(Calendar.HOUR_OF_DAY)) + ":" + Time.get(Calendar.MINUTE) + ":" + Time.get(Calendar.SECOND);
        Log.d(TAG, s);


        Intent intent = new Intent(context, AlarmReceiver.class);

        intent.addCategory("ID."
                        + String.valueOf(Time.get(Calendar.MONTH)) + "."
                        + String.valueOf(Time.get(Calendar.DAY_OF_MONTH)) + "-"
                        + String.valueOf(Time.get(Calendar.HOUR_OF_DAY)) + "."
                        + String.valueOf(Time.get(Calendar.MINUTE)) + "."
                        + String.valueOf(Time.get(Calendar.SECOND))
        );
        String alarm_time = "Alarmtime "
                + String.valueOf(Time.get(Calendar.HOUR_OF_DAY)) + ":"
                + String.valueOf(Time.get(Calendar.MINUTE)) + ":"
                + String.valueOf(Time.get(Calendar.SECOND));

        // Extras do not take part in intent matching; only the component and category decide which
        // alarm is cancelled.
        intent.putExtra("title", "SkyMonitorAlarm");
        intent.putExtra("time", alarm_time);

        PendingIntent pi = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarm.cancel(pi);

        return;
    }
    // 新增shotcut
    private void shortcutAdd(String title, int iconResId, Context c, Bitmap b) {
        // Broadcasts the launcher install-shortcut request, labelled title with bitmap b as its
        // icon, that opens ActLogin with action "4".
        Intent shortcutIntent = new Intent(c, ActLogin.class);
        shortcutIntent.setAction(String.valueOf(4L));

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        Bitmap icon_plane = BitmapFactory.decodeResource(c.getResources(), R.drawable.gw_logo,options);

        Bitmap icon = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888 /* 建立一個空的 Bitmap */);

        Paint pmsNumbPaint = new Paint();
        pmsNumbPaint.setColor(0xFF808080);
        pmsNumbPaint.setTextAlign(Paint.Align.CENTER);
        pmsNumbPaint.setTextSize(50);
        // Create the container intent
        Intent intent = new Intent();
        // Add the shortcut intent
        intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        // Set shortcut name
        intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);

        // Set shortcut icon
        intent.putExtra(Intent.EXTRA_SHORTCUT_ICON, b);
        intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        c.sendBroadcast(intent);
    }



    // 刪除shotcut
    private void shortcutDel(String title, Context c) {
        // Uses the same target intent and name as shortcutAdd so the uninstall request refers to
        // the same shortcut.
        Intent shortcutIntent = new Intent(c, ActLogin.class);
        shortcutIntent.setAction(String.valueOf(4L));

        Intent intent = new Intent();
        intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);
        intent.setAction("com.android.launcher.action.UNINSTALL_SHORTCUT");
        c.sendBroadcast(intent);
    }
}
