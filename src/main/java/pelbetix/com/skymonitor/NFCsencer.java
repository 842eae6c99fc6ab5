/*
 * Serves both as a short-lived NFC reader screen and as a set of static helpers. When the activity
 * is started by an NFC discovery intent, it opens the account database into static fields, stores
 * the scanned tag's ID as hex in RFID, and finishes. The static helpers keep size-capped error and
 * action logs under the Downloads Guardwatch folder, rotate database backups across three slots,
 * escape strings, and scale text and spinner layouts to the screen. Most state sits in static
 * fields that are shared by the whole process, so backupDB relies on db having been opened by
 * onCreate first.
 */
package pelbetix.com.skymonitor;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NFCsencer extends Activity
{
    protected static String DBid;
    static Bitmap bitmap,bitmapResized;
    static SQLiteDatabase db;
    static DBHelper DH;
    static DBHelperRO DHro;
    public static int toHelpPage=0;
    static boolean isNoDlErp;
    static boolean isAtHome=true;
    protected static RegRecord checkNormalRegRecord;
    protected static RegRecordRO checkNormalRegRecordRO;
    protected static MissRecord checkNormalMissRecord;
    static int missType=DatabaseTableStringList.DownloadType.None.Value;


    static boolean NFCsencer_2=true,isLogined=false;
    static String pmsAccount;
    static  boolean justLogOut,isSuspended,isRestarted,isPatrolled;
    static String opLiveAccount = "";
    static String opLivePass =  "";
    static String opLiveAccountTempForSwitch =  "";
    static String opLivePassTempForSwitch =  "";
    static String[] pmsList=null;
    static String[] pmsdisplayName=null;
    protected static boolean fromActReg3=false;
    protected static boolean fromActCheckHome=false;
    protected static String[] opAcountId=null;
    public static boolean online=true;
    /**
     * Computed once when the class loads; the log files and database backups all build their paths
     * from this folder.
     */
    static String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/Guardwatch/";
    public static String LubricantNo="";
    public static boolean fastReg=false;
    public static float temperatureTemp=-9999,vibrationTemp=-9999;
    public static String remarkTemp="";
    public static boolean toSelectCaculationtypeHome=false;
    public static int dbIsInsertWait=0;
    public static String testCalType="";
    public static String toPage="";
    protected static String NDMtemp="";
    public static Object[] currentInstallRegionInfo=null;
    protected static Object currentPMSNameForSettingInstallregion="";
    public static boolean isReadOnly=false,downloadError=false,downloadFinished=false;
    public static boolean isIsSuspendedSn=false;
    public static boolean homeAlive=false;
    public static String currentSn="";
    public static String rootName="";
    public static boolean snClicked=false;

    protected static String selectedPatrolDate="";
    protected static boolean ReadOnly=false;
    public static int cicleCount=0;
    static boolean dbRecoverd = false,dropping=false,isRefilledInActCheckHome=false,isRefilledInActErrorReport=false;
    static boolean homeCloseAllTab=false;
    static BitmapDrawable HomeIcon;
    static float workSpaceX;
    static float workSpaceY;
    static  boolean Juststarted = true;
    static Bitmap bmp;
    static  boolean  refreshing  = false;

    /**
     * Holds the hex ID of the last tag read by processIntent, or stays empty until a tag is read.
     */
    static String RFID = "";
    /**
     * Lookup table indexed by a 4-bit value (0 to 15) to get its hex digit.
     */
    final static String HEXES = "0123456789ABCDEF";

    /**
     * Trims the error log first, then appends a timestamp, the message and each stack frame on its
     * own line. It then clears the "crash" preference and ends the process with status 1. If any
     * step throws before System.exit, the exception is only printed and the process is not ended
     * here.
     */
    public void handleUncaughtException (Thread thread, Throwable e)
    {
        e.printStackTrace();

        try {
            // Runs before the append so the file exists and stays under its size cap.
            checkErrorLog();
            FileWriter fWriter;
            String getedPaths=savePath+"/GuardWatchErrorLog.txt";
            fWriter = new FileWriter(getedPaths, true);

            BufferedWriter bWriter = new BufferedWriter(fWriter);
            StackTraceElement[] cont = e.getStackTrace();
            String errorMessage = e.getMessage();
            bWriter.write( NFCsencer.getDateTime()+"        "+ errorMessage);
            for(int i = 0; i < cont.length; i++ ){
                bWriter.write("  ...  ");
                bWriter.newLine();
                bWriter.write(cont[i]  + "  ...  ");
            }
            bWriter.write("  ...  ");
            bWriter.newLine();
            bWriter.write("  ...  ");
            bWriter.newLine();
            bWriter.flush();
            bWriter.close();

            // Runs only after the log is flushed and closed, so the preference change is the last
            // step before the exit.
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("crash",false);
            editor.commit();

            System.exit(1); // kill off the crashed app
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Creates the action log or shrinks it once per start of this screen.
        checkActionLog();
        setContentView(R.layout.forgetpass);

        // Both helpers use the account and DBid held in the static fields, so those must be set
        // before this activity starts.
        DH = new DBHelper(ActLogin.getAppContext(), NFCsencer.opLiveAccount, NFCsencer.DBid, null, 0);
        DHro = new DBHelperRO(ActLogin.getAppContext(), NFCsencer.opLiveAccount, NFCsencer.DBid, null, 0);
        if (DH==null)
        {
            DH = new DBHelper(ActLogin.getAppContext(), NFCsencer.opLiveAccount, NFCsencer.DBid, null, 0);
        }
        // Stored in the static db field, which backupDB queries later.
        db = DH.getReadableDatabase();

        // Kept in the static bmp field so other code can use the decoded image without decoding it
        // again.
        NFCsencer.bmp = BitmapFactory.decodeResource(ActLogin.getAppContext().getResources(), R.drawable.ins_info_valume_1000x4600);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // All three NFC discovery actions are handled the same way; for any other action the
        // activity stays open and does nothing.
        if ("android.nfc.action.NDEF_DISCOVERED".equals(getIntent().getAction()))
        {
            processIntent(getIntent());
        }
        else if ("android.nfc.action.TAG_DISCOVERED".equals(getIntent().getAction()))
        {
            processIntent(getIntent());
        }
        else if ("android.nfc.action.TECH_DISCOVERED".equals(getIntent().getAction()))
        {
            processIntent(getIntent());
        }

    }

    void processIntent(Intent intent)
    {
        // When NFCsencer_2 is false, the tag is ignored but the activity still finishes.
        if (NFCsencer_2)
        {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            byte[] bytes = tag.getId();
            // For example, ID bytes {0x04, 0xA1} become "A104", because getHex writes the bytes in
            // reverse order.
            RFID = getHex(( bytes ));
        }
        finish();
    }

    /**
     * Converts bytes to a string of hexadecimal characters, last byte first.
     */
    public static String getHex(byte[] raw)
    {
        String rs = "";
        if (raw == null)
            return rs;
        final StringBuilder hex = new StringBuilder(2 * raw.length);
        for (int i = raw.length-1; i >= 0 ; i--)
        {
            byte b = raw[i];
            // The high nibble comes first; for 0xA1, (0xA1 & 0xF0) >> 4 = 10 gives 'A' and 0xA1 &
            // 0x0F = 1 gives '1'. The mask also drops the sign extension of negative bytes.
            hex.append(HEXES.charAt((b & 0xF0) >> 4)).append(HEXES.charAt((b & 0x0F)));
        }
        return hex.toString();
    }

    /**
     * Doubles every backslash and every single quote, for example "it's" becomes "it''s" and "a\b"
     * becomes "a\\b". Null is returned as null.
     */
    public static String replace(String s)
    {
        if (s==null)return s;
        String append = s;
        int j= append.indexOf("\"");
        for ( j= append.indexOf("\\");
              j != -1;
              j = append.indexOf("\\", j+2) )
        {
            append = append.substring(0,j)+"\\\\"+append.substring(j+1);
        }
        for ( j= append.indexOf("'");
              j != -1;
              j = append.indexOf("'", j+2) )
        {
            append = append.substring(0,j)+"''"+append.substring(j+1);
        }
        return append;
    }

    /**
     * Runs replace first, then swaps each of the characters / . : * ? < > | for its own token. The
     * tokens differ only in how many underscores they hold. No token contains any of the replaced
     * characters, so a later step never changes an earlier token.
     */
    public static String preferenceReplace(String s){
        String a=replace(s);
        if (a.contains("/")){
            a=a.replace("/","&&_&");
        }
        if (a.contains(".")){
            a=a.replace(".","&&__&");
        }
        if (a.contains(":")){
            a=a.replace(":","&&___&");
        }
        if (a.contains("*")){
            a=a.replace("*","&&____&");
        }
        if (a.contains("?")){
            a=a.replace("?","&&_____&");
        }
        if (a.contains("<")){
            a=a.replace("<","&&_______&");
        }
        if (a.contains(">")){
            a=a.replace(">","&&________&");
        }
        if (a.contains("|")){
            a=a.replace("|","&&_________&");
        }
        return a;
    }

    /**
     * Formats the current time, for example "2020/03/05 02:07:09"; "hh" is the 12-hour clock hour.
     */
    public static String getDateTime(){
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy/MM/dd hh:mm:ss");
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * Creates the error log if it is missing. Otherwise it reads the whole file into one string
     * and, if that string is longer than 100000 characters, rewrites the file with only its second
     * half. For example, 120000 characters are cut down to the last 60000. Line breaks are not
     * kept in the rewritten text.
     */
    public static void checkErrorLog()
    {
        FileReader cReader;
        BufferedReader cBuffer;
        String line;
        String getedPaths=savePath+"/GuardWatchErrorLog.txt";
        File file = new File(getedPaths);
        if (file.exists()){
            try{
                cReader = new FileReader(savePath+"/GuardWatchErrorLog.txt");
                cBuffer = new BufferedReader(cReader);
                String line2="";
                while((line = cBuffer.readLine()) != null) //尚有下一行
                    line2+=line;
                cBuffer.close();
                cReader.close();
                if (line2.length()>100000){
                    line2=line2.substring(line2.length()/2,line2.length());
                    //rewrite
                    FileWriter fWriter;
                    fWriter = new FileWriter(savePath+"/GuardWatchErrorLog.txt", false);
                    BufferedWriter bWriter = new BufferedWriter(fWriter);
                    bWriter.write(line2);
                    bWriter.flush();
                    bWriter.close();
                }
            }
            catch(FileNotFoundException e){
                e.printStackTrace();
            }
            catch(IOException e)
            {
                e.printStackTrace();
            }
        }else{
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the ActivityManager to restart this app's package.
     */
    private void exits(){
        ActivityManager am = (ActivityManager) ActLogin.getAppContext().getSystemService(ACTIVITY_SERVICE);
        am.restartPackage(ActLogin.getAppContext().getPackageName());
    }

    /**
     * exits is an instance method, so a throwaway instance is created only to call it.
     */
    public static void exitall(){
        (new NFCsencer()).exits();
    }

    /**
     * Converts pixels to scaled pixels by dividing by scaledDensity, for example 30 px at a
     * density of 2.0 gives 15 sp.
     */
    public static float pxToSp(float px) {
        final float mScale=ActLogin.getAppContext().getResources().getDisplayMetrics().scaledDensity;
        return px / mScale;
    }

    /**
     * Creates the action log if it is missing. A file of at most 200000 bytes is left alone. Above
     * 250000 bytes the file is replaced by an empty one, so the read that follows finds nothing to
     * trim. Otherwise the text, with its line breaks removed, is cut to its second half when it is
     * longer than 180000 characters. For example, 220000 characters of plain ASCII become the last
     * 110000.
     */
    public static  void checkActionLog()
    {
        FileReader cReader;
        BufferedReader cBuffer;
        String line;
        String getedPaths=savePath+"/GuardWatchActionLog.txt";
        File file = new File(getedPaths);
        if (file.exists()){
            if (file.length()>200000){

                // Deleting and recreating the file resets an oversized log without reading it.
                if (file.length()>250000){
                    file.delete();
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                try{
                    cReader = new FileReader(savePath+"/GuardWatchActionLog.txt");
                    cBuffer = new BufferedReader(cReader);
                    String line2="";
                    while((line = cBuffer.readLine()) != null) //尚有下一行
                        line2+=line;
                    cBuffer.close();
                    cReader.close();
                    if (line2.length()>180000){
                        line2=line2.substring(line2.length()/2,line2.length());
                        //rewrite
                        FileWriter fWriter;
                        fWriter = new FileWriter(savePath+"/GuardWatchActionLog.txt", false);
                        BufferedWriter bWriter = new BufferedWriter(fWriter);
                        bWriter.write(line2);
                        bWriter.flush();
                        bWriter.close();
                    }
                }
                catch(FileNotFoundException e){
                    e.printStackTrace();
                }
                catch(IOException e)
                {
                    e.printStackTrace();
                }

            }
        }else{
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the file in append mode for each call and writes the timestamp, a blank line, the
     * message and spacing lines. Any exception is printed and otherwise ignored.
     */
    public static void actionLog(String logString){
        try {
            String getedPaths=savePath+"/GuardWatchActionLog.txt";
            FileWriter fWriter  = new FileWriter(getedPaths  , true);

            BufferedWriter bWriter = new BufferedWriter(fWriter);

            bWriter.write(NFCsencer.getDateTime());
            bWriter.newLine();
            bWriter.newLine();

            bWriter.write(logString);
            bWriter.newLine();
            bWriter.newLine();
            bWriter.newLine();


            bWriter.flush();
            bWriter.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses an edit-field text size from workSpaceX×50 px, with a floor of 30 px. For example,
     * workSpaceX 0.7 gives 35, which is under 40, so 40 px is used. At 1.0 it gives 50 px, which
     * is then converted to sp.
     */
    public  static float pxToSpEdt(){
        if (NFCsencer.workSpaceX*50<30){
            return NFCsencer.pxToSp(30);
        }else if (NFCsencer.workSpaceX*50<40){
            return NFCsencer.pxToSp(40);
        }else{
            return NFCsencer.pxToSp(NFCsencer.workSpaceX*50);
        }
    }

    /**
     * Works like pxToSpEdt with floors of 25 and 35 px, but above the thresholds it uses
     * workSpaceX×45. For example, workSpaceX 1.0 gives 45 px.
     */
    public  static float pxToSpTxt(){
        if (NFCsencer.workSpaceX*50<30){
            return NFCsencer.pxToSp(25);
        }else if (NFCsencer.workSpaceX*50<40){
            return NFCsencer.pxToSp(35);
        }else{
            return NFCsencer.pxToSp(NFCsencer.workSpaceX*45);
        }
    }

    /**
     * Picks one of three spinner item layouts by workSpaceX×50, using the thresholds 35 and 45.
     * For example, 0.8 gives 40 and selects the 40px layout.
     */
    public static int spinnerPxCheck3(){
        if (NFCsencer.workSpaceX*50<35){
            return R.layout.spinner_item3_30px;
        }else if (NFCsencer.workSpaceX*50<45){
            return R.layout.spinner_item3_40px;
        }else{
            return R.layout.spinner_item3_50px;
        }
    }

    public static int spinnerPxCheck(){
        return R.layout.spinner_item_autotextsize_multilines;
    }

    /**
     * Recursively detaches background callbacks and removes all child views
     * of the specified View to try and free up memory.
     */
    public static void unbindDrawables(View view) {
        // A null view is ignored, and any exception during the walk is swallowed.
        if(view==null) return;
        try {
            if (view.getBackground() != null) {
                view.getBackground().setCallback(null);
            }
            if (view instanceof ViewGroup) {
                // Children are processed before removeAllViews, because after it runs
                // getChildCount returns zero and the subtree would not be visited.
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    unbindDrawables(((ViewGroup) view).getChildAt(i));
                }
                ((ViewGroup) view).removeAllViews();
            }

        }catch (Exception e){}
    }

    /**
     * For Spanish, every dot becomes a comma, for example "3.5" becomes "3,5". Other languages get
     * the text back unchanged.
     */
    public static String checkSpanishFloat(String inputTxt){
        if (ActLogin.languageSelect==LanguageTextNameList.LanguageNameList.pdaSpanish.Value){
            inputTxt=inputTxt.replace(".",",");
        }
        return inputTxt;
    }

    public static String checkSpanishFloat(Float inputFloat){
        // Float.toString always uses a dot, for example 3.5f gives "3.5", so the same swap
        // applies.
        String inputTxt=inputFloat.toString();
        if (ActLogin.languageSelect==LanguageTextNameList.LanguageNameList.pdaSpanish.Value){
            inputTxt=inputTxt.replace(".",",");
        }
        return inputTxt;
    }

    /**
     * Lowers the text size by 1 sp per step while the drawn text is wider than the fixed layout
     * width. A layout width of zero or less, such as match_parent or wrap_content, stops the loop
     * at once.
     */
    public static void textTooLong(TextView tv){
        //長度超過欄位長度 進行縮小
        do{
            Rect bounds = new Rect();
            Paint textPaint = tv.getPaint();
            textPaint.getTextBounds(tv.getText().toString(), 0, tv.getText().toString().length(), bounds );
            int height = bounds.height();
            int width = bounds.width();
            if(width>tv.getLayoutParams().width&&tv.getLayoutParams().width>0){
                // getTextSize returns pixels, so it is converted to sp before 1 is subtracted,
                // because setTextSize reads its argument as sp.
                tv.setTextSize(NFCsencer.pxToSp(tv.getTextSize()) - 1);
            }else{
                break;
            }
        }while(true);
    }

    /**
     * Shrinks the text by 10% per step until it fits 90% of the available width, or until it fits
     * within lines rows and the measured height times lines is no more than the view height. For
     * example, with a width of 200 and 2 lines, text 400 px wide is over 360 and is shrunk.
     */
    public static void textAutoAdjust(TextView tv,int lines){

        int hihgValue = tv.getWidth() - (tv.getPaddingLeft());
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        tv.measure(w, w);
        // Before layout the width is zero, so the width measured with no limit is used instead.
        if(hihgValue<=0){hihgValue=tv.getMeasuredWidth();}
        do{
            if(tv.getPaint().measureText(tv.getText().toString())>hihgValue*0.9){

                if ((tv.getPaint().measureText(tv.getText().toString())>hihgValue*0.9*lines)||tv.getMeasuredHeight()*lines>tv.getHeight()){
                    tv.setTextSize(NFCsencer.pxToSp(tv.getTextSize()) * 0.9f);
                }else{
                    break;
                }
            }else{
                break;
            }

            w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            // A new measurement is needed after each size change so the height check uses the
            // current size.
            tv.measure(w, w);

        }while(true);

    }

    /**
     * Works like textAutoAdjust against the width minus both paddings. It returns true when the
     * text is too wide and the size is already under 15 sp, or when the next 10% step would drop
     * under 15 sp while the text is still more than 20 px over. It returns false once the text
     * fits on one line or in the given number of lines.
     */
    public static boolean textAutoAdjustWithLimitSize(TextView tv,int lines){

        int hihgValue = tv.getWidth() - (tv.getPaddingLeft());
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        tv.measure(w, w);
        if(hihgValue<=0){hihgValue=tv.getMeasuredWidth();}
        do{
            //計算字型超過顯示寬度
            if(tv.getPaint().measureText(tv.getText().toString())>hihgValue-(tv.getPaddingLeft())-(tv.getPaddingRight())){
                if (NFCsencer.pxToSp(tv.getTextSize())<15){
                    return true;
                }
                //假定為多行 計算字型超過顯示寬度*幾行 則需縮小字型
                if ((tv.getPaint().measureText(tv.getText().toString())>(hihgValue-(tv.getPaddingLeft())-(tv.getPaddingRight()))*lines)||tv.getMeasuredHeight()*lines>tv.getHeight()){
                    tv.setTextSize(NFCsencer.pxToSp(tv.getTextSize()) * 0.9f);
                    w = View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED);
                    tv.measure(w, w);
                    if(NFCsencer.pxToSp(tv.getTextSize())*0.9f<15&&tv.getPaint().measureText(tv.getText().toString())>hihgValue-(tv.getPaddingLeft())-(tv.getPaddingRight())-20){
                        return true;
                    }
                }else{
                    //不用多行模式
                    break;
                }
            }else{
                //在顯示長度內
                break;
            }

        }while(true);
        return false;
    }

    /**
     * Shrinks the text by 10% while the measured height is more than the height available per line
     * and the text width is also more than that value.
     */
    public static void textAutoAdjustbyHight(TextView tv){

        int hihgValue = tv.getHeight() ;
        // getLineCount is 0 before layout; Math.max keeps the divisor at least 1.
        int lines = Math.max(1, tv.getLineCount());
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        tv.measure(w, w);
        if(hihgValue<=0){hihgValue=tv.getMeasuredHeight();}
        do{
            // hihgValue/lines is integer division, for example 100/3 gives 33.
            if(tv.getMeasuredHeight()>hihgValue/lines){
                if (tv.getPaint().measureText(tv.getText().toString())>hihgValue/lines){
                    tv.setTextSize(NFCsencer.pxToSp(tv.getTextSize()) * 0.9f);
                }else{
                    break;
                }
            }else{
                break;
            }

            w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            tv.measure(w, w);

        }while(true);

    }

    /**
     * Returns at once without a DBid. Otherwise it either offers to restore the most recent
     * backup, when DivisionAndGroup is empty and the "crash" preference is set, or copies the live
     * database file into the next backup slot. The files live in
     * Downloads/Guardwatch/<account>/<DBid>[A|B|C].db.
     */
    public static void backupDB(){

        if(DBid==null) return;

        File inputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/Guardwatch/" +NFCsencer.opLiveAccount+"/"+NFCsencer.DBid+".db");
        FileInputStream fis;
        BufferedInputStream bis;
        FileOutputStream fos;
        BufferedOutputStream bos;
        // Relies on the static db that onCreate opened.
        Cursor c=db.rawQuery("select * from DivisionAndGroup",null);

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
        boolean crash=sp.getBoolean("crash",false);
        if (c.getCount()==0&&crash){
            c.close();
            AlertDialog.Builder builder = new AlertDialog.Builder(ActLogin.getAppContext());
            builder.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRecoverDB.Value))
                    .setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener(){

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());

                            // The slot named here is the most recently written backup, so that is
                            // the copy restored over the live file.
                            String lastCopied=sp.getString("lastCopied"+DBid," ");

                            File inputFileRecoverDB = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/Guardwatch/" +NFCsencer.opLiveAccount+"/"+NFCsencer.DBid+lastCopied+".db");
                            try
                            {
                                FileInputStream fisRecoverDB = new FileInputStream(inputFileRecoverDB);
                                BufferedInputStream bisRecoverDB = new BufferedInputStream(fisRecoverDB);
                                FileOutputStream fosRecoverDB = new FileOutputStream(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/Guardwatch/" +NFCsencer.opLiveAccount+"/"+NFCsencer.DBid+".db");
                                BufferedOutputStream bosRecoverDB = new BufferedOutputStream(fosRecoverDB);
                                byte[] buf=new byte[1000];
                                int len;
                                while((len = bisRecoverDB.read(buf))!=-1)
                                {
                                    bosRecoverDB.write(buf, 0, len);
                                }

                                bisRecoverDB.close();
                                bosRecoverDB.close();
                                // The flag is set whether the copy succeeds or fails, and only a
                                // failed copy also clears "crash".
                                dbRecoverd=true;

                            }
                            catch (IOException e)
                            {
                                dbRecoverd=true;
                                sp.edit().putBoolean("crash",false).apply();
                                e.printStackTrace();
                            }
                        }});
            AlertDialog  dialog=builder.create();
            // The dialog is built on the application context rather than an activity, so it is
            // given the system alert window type to be shown.
            dialog.getWindow().setType(android.view.WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            // When the restore prompt is shown, no new backup is taken in this call.
            return;
        }else{
            c.close();
        }

        String lastCopied=sp.getString("lastCopied"+DBid," ");

        // rotate the backup copy between the A, B and C slots
        String fileNameTail="";
        // The default " " trims to empty, so the first backup goes to slot A. After that the order
        // is A, B, C and back to A. Any value that is not blank, A or C is treated as B and moves
        // on to C.
        if (lastCopied.trim().isEmpty()||lastCopied.equals("C")){
            lastCopied="A";
            fileNameTail="A";
        }else if(lastCopied.equals("A")){
            lastCopied="B";
            fileNameTail="B";
        }else{
            lastCopied="C";
            fileNameTail="C";
        }

        try
        {
            fis = new FileInputStream(inputFile);
            bis = new BufferedInputStream(fis);
            fos = new FileOutputStream(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+"/Guardwatch/" +NFCsencer.opLiveAccount+"/"+NFCsencer.DBid+fileNameTail+".db");
            bos = new BufferedOutputStream(fos);
            SharedPreferences.Editor editor=sp.edit();
            // The new slot is saved before the copy starts, so it is still recorded if the copy
            // later fails.
            editor.putString("lastCopied"+DBid,lastCopied);
            editor.commit();
            byte[] buf=new byte[1000];
            int len;
            // Copies in 1000-byte chunks until read returns -1.
            while((len = bis.read(buf))!=-1)
            {
                bos.write(buf, 0, len);
            }

            bis.close();
            bos.close();

        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Every non-EditText view in the tree, including the containers, gets a listener that hides
     * the keyboard. EditText is left out so touching a field does not close its own keyboard.
     */
    public static void setupUI(View view,final Activity activity) {

        // Set up touch listener for non-text view to hide keyboard.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(activity);
                    // Returning false lets the touch continue to the view's normal handling.
                    return false;
                }
            });
        }

        //If a layout cotainer, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView, activity);
            }
        }
    }

    /**
     * With no focused view, getCurrentFocus is null and the exception is swallowed, so nothing
     * happens.
     */
    public static void hideSoftKeyboard(Activity activity) {
        try{
            InputMethodManager inputMethodManager =
                    (InputMethodManager) (activity).getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(), 0);
        }catch (Exception e){
        }
    }

    /**
     * Selects the first item whose text equals value with ".0" removed, for example "5.0" matches
     * "5". If nothing matches, the selection stays as it was.
     */
    public static void setActiveSettingByValue(Spinner spinner,String value){
        int spinnertotalVolume = spinner.getAdapter().getCount();
        String auto_value="";
        for (int j = 0; j < spinnertotalVolume; j++)
        {
            auto_value=spinner.getItemAtPosition(j).toString();
            if (auto_value.equals(value.replace(".0", "")))
            {
                spinner.setSelection(j);
                break ;
            }
        }
    }

    /**
     * Like setActiveSettingByValue, but with an exact text match.
     */
    public static void setSpinnerSelectionByText(Spinner spinner,String value){
        int spinnertotalVolume = spinner.getAdapter().getCount();
        String auto_value="";
        for (int j = 0; j < spinnertotalVolume; j++)
        {
            auto_value=spinner.getItemAtPosition(j).toString();
            if (auto_value.equals(value))
            {
                spinner.setSelection(j);
                break ;
            }
        }
    }
}
