/*
 * Collects replacement data for a suspended registration record, held in srr, over pages two and
 * three of a three-dot page bar. Page two holds the new RFID tag, serial number, lubricator type,
 * volume and active-setting months. Page three holds balance, service pack, lubricant number,
 * remark and record date. onCreate picks the record source from NFCsencer.isRestarted, and
 * setupViewComponent then fills the views from it. NFC foreground dispatch writes each tag's hex
 * id into the shared NFCsencer.RFID, and a 500 ms handler loop copies it into the RFID field and
 * checks it for duplicates while page two shows. Spinner listeners keep volume, balance,
 * service-pack list and lubricant number matched to the chosen type and pack, using one-shot flags
 * to skip a single callback, and the next button validates, switches pages, confirms, saves and
 * returns home.
 */
package pelbetix.com.skymonitor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedWriter;
import java.io.FileWriter;

/**
 * The screen is a single activity whose two pages are sibling layouts, linenerlayoutRestart2 and
 * linenerlayoutRestart3, shown one at a time. The next and back handlers toggle their visibility
 * together with the page-bar dots and the NFCsencer.NFCsencer_2 flag, so tag reads are only taken
 * while page two is in front.
 */
public class ActRestartSuspendedData2 extends Activity {


    /**
     * Every view reference is looked up in setupViewComponent, except the three shining views,
     * which onCreate may fetch early to hide them. resetView reads and rewrites their layout
     * params, so it must not run before setupViewComponent has assigned them.
     */
    TableRow trTitle3_4, trSpnActiveSettingre2, trActiveSettingre2, trtxtActiveSettingre2
            , trBalancere2, tredtBalancere2, trtxtLubricatorTypere2, trLubricatorTypere2, trRecordDatere2;
    ImageButton ibtnHomere2, ibtnToSuspendIcon3_4, ibtnToHelpre2, ibtnSn;
    TextView txtTitlesp2, txtTitleBottom;
    ScrollView scvActRestart2;
    LinearLayout linearLayoutActRestart2, linenerlayoutRestart2, linearLayoutTitle, linearLayoutNextPage, linenerlayoutRestart3, linearLayoutBackPage;
    ImageView shining, imgRecordDatere2;
    TextView txtshining, txtRecordDatere2;
    TableRow trshining, trtxtRfidCodere2, tredtRfidCodere2, trtxtSnre2, tredtSnre2, trtxtServicepack, trServicepack, trtxtLubricantNore2, tredtLubricantNore2, tredtRemarkre2, trtxtRemarkre2, trPageBar;
    ImageView imgRfidCodere2, imgedtRfidCodere2, imgSnre2, imgedtSnre2, imgLubricatorTypere2, imgspnLubricatorTypere2, imgLubricatorVolumere2, imgActiveSettingre2, imgspnActiveSettingre2, imgBalancere2, imgedtBalancere2, imgtxtServicepack, imgspnServicepack, imgedtLubricantNore2, imgtxtLubricantNore2, imgedtRemarkre2, imgtxtRemarkre2;
    TextView txtRfidCodere2, txtSnre2, txtLubricatorTypere2, txtActiveSettingre2, txtUnitMlre2, txtUnitMthsre2, txtBalancere2, txtServicepack, txtLubricantNore2, txtRemarkre2, txtPageBarTop;
    EditText edtRfidCodere2, edtSnre2, edtLubricatorVolumere2, edtBalancere2, edtServicepack, edtLubricantNore2, edtRemarkre2, edtRecordDatere2, edtOtherre2;
    Spinner spnSn, spnLubricatorTypere2, spnServicepack, spnActiveSettingre2;
    ImageButton ibtnServicepack, ibtnActiveSettingre2, ibtnLubricatorTypere2;
    /**
     * Filled in setupViewComponent with the twelve strings "1" to "12". Spinner position p stands
     * for a setting of p + 1 months, so a stored setting of 6 is shown at position 5 and saved
     * back as 5 + 1.
     */
    String activeSetting[];
    /**
     * Current entries of the lubricator-type spinner. The fixed list has nine names, the last
     * being the "other" entry. When a custom name is known, the array is rebuilt one longer: the
     * custom name takes the next-to-last slot and the localized "Other" selection text becomes the
     * last.
     */
    String lubricatorType[];
    /**
     * Starts as one blank entry; onCreate may replace it with a blank plus a suggested serial
     * number. Index 0 stays blank, so the spinner shows nothing until the user picks the
     * suggestion.
     */
    String suggestSnList[] = {""};
    /**
     * One-shot flag set before a programmatic service-pack change. The next non-last selection
     * callback then only clears it, so it does not derive a lubricant number from the pack name.
     */
    boolean skipOnceServicePack = false;
    /**
     * Set true just before the initial lubricator-type selection. The first type callback then
     * keeps the balance loaded from the record instead of writing the type's default volume into
     * it, and clears the flag.
     */
    boolean first = false;
    /**
     * The "Other" type entry only swaps the spinner for the free-text field while this is true.
     * Each fixed-type branch of listenerLubricatorType sets it true, and the focus-loss handler of
     * edtOtherre2 sets it false again.
     */
    boolean lubricatorEditable = false;
    /**
     * Lets checkRFID copy the record's serial number into the serial field once per accepted tag.
     * It is reset to true whenever a duplicate RFID is rejected, so the next accepted tag fills
     * the serial field again.
     */
    boolean firstTag = true;
    /**
     * Restores the record's saved service pack at most once after a lubricator-type change. After
     * the first successful match it is cleared, and later type changes leave the service-pack
     * choice to the user.
     */
    boolean spfirst = true;
    /**
     * srr is the record being edited and receives the save. rsm and reg are queried for existing
     * RFID codes and serial numbers, and reg also supplies the service-pack lists for a lubricator
     * type.
     */
    SuspendRegRecord srr;
    RegSnMapping rsm;
    RegRecord reg;
    /**
     * Flips on every timer tick to alternate the two RFID images, so each image is shown for 500
     * ms.
     */
    boolean change;
    ArrayAdapter<String> adptServicePack;
    ArrayAdapter<String> adptLubricatorType;
    ImageView imgNextPage, imgPageBarPage1, imgPageBarPage2, imgPageBarPage3, imgBackPage;
    /**
     * Created with the activity on the UI thread, so updateTimer runs there and may touch views
     * directly.
     */
    private Handler handler = new Handler();
    /**
     * True once setupViewComponent has started updateTimer, so onResume can post it again.
     */
    private boolean timerActive = false;
    /**
     * Each tick does two jobs. It pulls the latest tag id from the shared NFCsencer.RFID into the
     * form, and it makes the RFID prompt image blink.
     */
    private Runnable updateTimer = new Runnable() {
        public void run() {
            if (linenerlayoutRestart2.getVisibility() == View.VISIBLE) {
                // Runs only while page two is visible, because NFCsencer_2 is false on page three
                // and no new id is captured there. checkRFID then either rejects the id as a
                // duplicate, clearing both the field and NFCsencer.RFID, or may fill in the serial
                // number.
                edtRfidCodere2.setText(NFCsencer.RFID);
                checkRFID();
            }
            // With change starting false, the first tick shows rfid_light01 and the next shows
            // rfid01, and so on in turn.
            if (change) {
                shining.setImageDrawable(getResources().getDrawable(R.drawable.rfid01));
                change = change ^ true;
            } else {
                shining.setImageDrawable(getResources().getDrawable(R.drawable.rfid_light01));
                change = change ^ true;
            }
            // The runnable reposts itself, so it runs until handler.removeCallbacks(updateTimer)
            // is called. onPause removes it and onResume posts it again.
            handler.postDelayed(this, 500);
        }
    };

    /**
     * Installed as the default handler in onCreate. It appends the failure to
     * GuardWatchErrorLog.txt under NFCsencer.savePath, records a crash flag in the default shared
     * preferences, then ends the process with status 1.
     */
    public void handleUncaughtException(Thread thread, Throwable e) {
        e.printStackTrace();
        FileWriter fwt;
        BufferedWriter bwt;
        try {
            // Called before the file is opened, so any preparation NFCsencer.checkErrorLog does on
            // the log is finished before this entry is appended.
            NFCsencer.checkErrorLog();
            // The true argument opens the file in append mode, so earlier crash entries are kept.
            fwt = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            bwt = new BufferedWriter(fwt);
            bwt.write(NFCsencer.getDateTime() + "        " + e.getMessage());
            StackTraceElement[] stackTrace = e.getStackTrace();
            // Writes the date and message first. Each stack frame then follows a "  ...  " marker
            // and a line break, so every frame starts on its own line, and two more marker lines
            // close the entry.
            for (int lineCount = 0; lineCount < stackTrace.length; lineCount++) {
                bwt.write("  ...  ");
                bwt.newLine();
                StackTraceElement stackTraceElement = stackTrace[lineCount];
                bwt.write(stackTraceElement + "  ...  ");
            }
            bwt.write("  ...  ");
            bwt.newLine();
            bwt.write("  ...  ");
            bwt.newLine();
            bwt.flush();
            bwt.close();

            // commit writes the flag synchronously, so it is stored before System.exit ends the
            // process, which apply would not guarantee.
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext()).edit();
            edit.putBoolean("crash", true);
            edit.commit();

            System.exit(1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action-bar feature must be requested before setContentView and is then hidden at
        // once.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getActionBar().hide();
        // Chooses the layout by language. For the two Simplified Chinese variants, Traditional
        // Chinese, English, Korean and Japanese it uses actrestartsuspendeddata2, and for any
        // other language the "long" layout.
        if (ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChinese.Value || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChineseSpecial.Value || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaTraditionalChinese.Value
                || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaEnglish.Value || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaKorean.Value || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaJapanese.Value) {
            setContentView(R.layout.actrestartsuspendeddata2);
        } else {
            setContentView(R.layout.actrestartsuspendeddata2long);
        }
        // Replaces the process-wide default handler, so an uncaught exception on any thread goes
        // to handleUncaughtException.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            public void uncaughtException(Thread thread, Throwable e) {
                handleUncaughtException(thread, e);
            }
        });

        // Turns tag capture on in processIntent and marks that the homepage is not in front.
        NFCsencer.NFCsencer_2 = true;
        NFCsencer.isAtHome = false;
        Bundle bundle = getIntent().getExtras();
        // Closes the previous connection before a fresh RegSnMapping replaces it. reg at 155 and
        // srr at 158 and 161 follow the same pattern.
        if (rsm != null) rsm.clearDBConnection();
        rsm = new RegSnMapping();
        // A serial number passed in the extras is offered as a suggestion only when it is
        // non-empty and rsm.searchSn does not find it. For example, an extra "sn" of "A1" that is
        // not yet mapped gives the list {"", "A1"}.
        if (bundle != null && bundle.containsKey("sn") && !bundle.getString("sn").isEmpty() && !rsm.searchSn(bundle.getString("sn"))) {
            suggestSnList = new String[]{"", bundle.getString("sn")};
        }
        if (reg != null) reg.clearDBConnection();
        reg = new RegRecord();
        // When not restarted, the record object shared as ActRestartSuspendedData.restartList is
        // edited in place. Otherwise a new SuspendRegRecord is loaded, with the multi-serial
        // loader when the "repeated" extra is positive.
        if (!NFCsencer.isRestarted) {
            if (srr != null) srr.clearDBConnection();
            srr = ActRestartSuspendedData.restartList;
        } else {
            if (srr != null) srr.clearDBConnection();
            srr = new SuspendRegRecord();
            if (bundle != null && bundle.containsKey("repeated") && bundle.getInt("repeated") > 0) {
                srr.loadDataFromSuspendRegForMultiSn(bundle.getInt("repeated"));
            } else {
                // For a single restarted record the blinking RFID prompt and its text are hidden
                // before setupViewComponent runs. In this path setupViewComponent does not start
                // the timer that would animate them.
                trshining = (TableRow) findViewById(R.id.trshining);
                shining = (ImageView) findViewById(R.id.shining);
                txtshining = (TextView) findViewById(R.id.txtshining);
                txtshining.setVisibility(View.GONE);
                shining.setVisibility(View.GONE);
                srr.loadDataFromSuspendReg();
            }
        }
        // Must run before the next line, which reads the lubricator-type spinner's selected item
        // that setupViewComponent sets.
        setupViewComponent();
        // Rebuilds the service-pack list for the chosen type and selects the saved pack. The
        // search starts at index 1, so an entry equal to the saved pack at index 0 is not selected
        // this way.
        String[] strArray = reg.getServicePackList(spnLubricatorTypere2.getSelectedItem().toString());
        adptServicePack = new ArrayAdapter<>(ActRestartSuspendedData2.this, NFCsencer.spinnerPxCheck(), strArray);
        spnServicepack.setAdapter(adptServicePack);
        String sp = srr.getServicePack();
        if (!sp.isEmpty()) {
            for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++) {
                if (sp.equals(spnServicepack.getItemAtPosition(i).toString())) {
                    spnServicepack.setSelection(i);
                    break;
                }
            }
        }
        // The service-pack listener is attached only after this initial selection has been made.
        spnServicepack.setOnItemSelectedListener(listenerServicePack);
        // Scaling only happens when at least one work-space factor differs from 1, so a screen at
        // the base size keeps the layout as inflated.
        if (NFCsencer.workSpaceX != 1 || NFCsencer.workSpaceY != 1) {
            resetView();
        }
        // Writes the record's balance and lubricant number again after setupViewComponent. When
        // not restarted, a value replaced during setup is put back to the stored one.
        if (!NFCsencer.isRestarted) edtBalancere2.setText(srr.getBalance());
        edtLubricantNore2.setText(srr.getLubricantNo());

    }

    /**
     * Binds every view, fills labels from LanguageTextParseHandler, and wires spinners and
     * buttons. It then loads the record into the form through one of two paths chosen by
     * NFCsencer.isRestarted; only the not-restarted path starts the RFID timer.
     */
    private void setupViewComponent() {
        trTitle3_4 = (TableRow) findViewById(R.id.trTitle3_4);
        ibtnHomere2 = (ImageButton) findViewById(R.id.ibtnHomere2);
        linearLayoutTitle = (LinearLayout) findViewById(R.id.linearLayoutTitle);
        ibtnToSuspendIcon3_4 = (ImageButton) findViewById(R.id.ibtnToSuspendIcon3_4);
        txtTitlesp2 = (TextView) findViewById(R.id.txtTitlesp2);
        ibtnToHelpre2 = (ImageButton) findViewById(R.id.ibtnToHelpre2);
        txtTitleBottom = (TextView) findViewById(R.id.txtTitleBottom);
        scvActRestart2 = (ScrollView) findViewById(R.id.scvActRestart2);
        linearLayoutActRestart2 = (LinearLayout) findViewById(R.id.linearLayoutActRestart2);
        linenerlayoutRestart2 = (LinearLayout) findViewById(R.id.linenerlayoutRestart2);
        shining = (ImageView) findViewById(R.id.shining);
        txtshining = (TextView) findViewById(R.id.txtshining);
        trshining = (TableRow) findViewById(R.id.trshining);
        trtxtRfidCodere2 = (TableRow) findViewById(R.id.trtxtRfidCodere2);
        imgRfidCodere2 = (ImageView) findViewById(R.id.imgRfidCodere2);
        txtRfidCodere2 = (TextView) findViewById(R.id.txtRfidCodere2);
        tredtRfidCodere2 = (TableRow) findViewById(R.id.tredtRfidCodere2);
        imgedtRfidCodere2 = (ImageView) findViewById(R.id.imgedtRfidCodere2);
        edtRfidCodere2 = (EditText) findViewById(R.id.edtRfidCodere2);
        trtxtSnre2 = (TableRow) findViewById(R.id.trtxtSnre2);
        imgSnre2 = (ImageView) findViewById(R.id.imgSnre2);
        txtSnre2 = (TextView) findViewById(R.id.txtSnre2);
        tredtSnre2 = (TableRow) findViewById(R.id.tredtSnre2);
        imgedtSnre2 = (ImageView) findViewById(R.id.imgedtSnre2);
        edtSnre2 = (EditText) findViewById(R.id.edtSnre2);
        ibtnSn = (ImageButton) findViewById(R.id.ibtnSn);
        spnSn = (Spinner) findViewById(R.id.spnSn);
        trtxtLubricatorTypere2 = (TableRow) findViewById(R.id.trtxtLubricatorTypere2);
        imgLubricatorTypere2 = (ImageView) findViewById(R.id.imgLubricatorTypere2);
        txtLubricatorTypere2 = (TextView) findViewById(R.id.txtLubricatorTypere2);
        trLubricatorTypere2 = (TableRow) findViewById(R.id.trLubricatorTypere2);
        imgspnLubricatorTypere2 = (ImageView) findViewById(R.id.imgspnLubricatorTypere2);
        spnLubricatorTypere2 = (Spinner) findViewById(R.id.spnLubricatorTypere2);
        ibtnLubricatorTypere2 = (ImageButton) findViewById(R.id.ibtnLubricatorTypere2);
        edtOtherre2 = (EditText) findViewById(R.id.edtOtherre2);
        edtLubricatorVolumere2 = (EditText) findViewById(R.id.edtLubricatorVolumere2);
        txtUnitMlre2 = (TextView) findViewById(R.id.txtUnitMlre2);
        trtxtActiveSettingre2 = (TableRow) findViewById(R.id.trtxtActiveSettingre2);
        trActiveSettingre2 = (TableRow) findViewById(R.id.trActiveSettingre2);
        imgActiveSettingre2 = (ImageView) findViewById(R.id.imgActiveSettingre2);
        txtActiveSettingre2 = (TextView) findViewById(R.id.txtActiveSettingre2);
        trSpnActiveSettingre2 = (TableRow) findViewById(R.id.trSpnActiveSettingre2);
        imgspnActiveSettingre2 = (ImageView) findViewById(R.id.imgspnActiveSettingre2);
        spnActiveSettingre2 = (Spinner) findViewById(R.id.spnActiveSettingre2);
        ibtnActiveSettingre2 = (ImageButton) findViewById(R.id.ibtnActiveSettingre2);
        txtUnitMthsre2 = (TextView) findViewById(R.id.txtUnitMthsre2);
        linenerlayoutRestart3 = (LinearLayout) findViewById(R.id.linenerlayoutRestart3);
        trBalancere2 = (TableRow) findViewById(R.id.trBalancere2);
        imgBalancere2 = (ImageView) findViewById(R.id.imgBalancere2);
        txtBalancere2 = (TextView) findViewById(R.id.txtBalancere2);
        tredtBalancere2 = (TableRow) findViewById(R.id.tredtBalancere2);
        imgedtBalancere2 = (ImageView) findViewById(R.id.imgedtBalancere2);
        edtBalancere2 = (EditText) findViewById(R.id.edtBalancere2);
        trtxtServicepack = (TableRow) findViewById(R.id.trtxtServicepack);
        imgtxtServicepack = (ImageView) findViewById(R.id.imgtxtServicepack);
        txtServicepack = (TextView) findViewById(R.id.txtServicepack);
        trServicepack = (TableRow) findViewById(R.id.trServicepack);
        imgspnServicepack = (ImageView) findViewById(R.id.imgspnServicepack);
        spnServicepack = (Spinner) findViewById(R.id.spnServicepack);
        ibtnServicepack = (ImageButton) findViewById(R.id.ibtnServicepack);
        edtServicepack = (EditText) findViewById(R.id.edtServicepack);
        trtxtLubricantNore2 = (TableRow) findViewById(R.id.trtxtLubricantNore2);
        imgtxtLubricantNore2 = (ImageView) findViewById(R.id.imgtxtLubricantNore2);
        txtLubricantNore2 = (TextView) findViewById(R.id.txtLubricantNore2);
        tredtLubricantNore2 = (TableRow) findViewById(R.id.tredtLubricantNore2);
        imgedtLubricantNore2 = (ImageView) findViewById(R.id.imgedtLubricantNore2);
        edtLubricantNore2 = (EditText) findViewById(R.id.edtLubricantNore2);
        trtxtRemarkre2 = (TableRow) findViewById(R.id.trtxtRemarkre2);
        imgtxtRemarkre2 = (ImageView) findViewById(R.id.imgtxtRemarkre2);
        txtRemarkre2 = (TextView) findViewById(R.id.txtRemarkre2);
        tredtRemarkre2 = (TableRow) findViewById(R.id.tredtRemarkre2);
        imgedtRemarkre2 = (ImageView) findViewById(R.id.imgedtRemarkre2);
        edtRemarkre2 = (EditText) findViewById(R.id.edtRemarkre2);
        trRecordDatere2 = (TableRow) findViewById(R.id.trRecordDatere2);
        imgRecordDatere2 = (ImageView) findViewById(R.id.imgRecordDatere2);
        txtRecordDatere2 = (TextView) findViewById(R.id.txtRecordDatere2);
        edtRecordDatere2 = (EditText) findViewById(R.id.edtRecordDatere2);
        txtPageBarTop = (TextView) findViewById(R.id.txtPageBarTop);
        trPageBar = (TableRow) findViewById(R.id.trPageBar);
        imgPageBarPage1 = (ImageView) findViewById(R.id.imgPageBarPage1);
        imgPageBarPage2 = (ImageView) findViewById(R.id.imgPageBarPage2);
        imgPageBarPage3 = (ImageView) findViewById(R.id.imgPageBarPage3);
        linearLayoutNextPage = (LinearLayout) findViewById(R.id.linearLayoutNextPage);
        imgNextPage = (ImageView) findViewById(R.id.imgNextPage);
        linearLayoutBackPage = (LinearLayout) findViewById(R.id.linearLayoutBackPage);
        imgBackPage = (ImageView) findViewById(R.id.imgBackPage);
        imgLubricatorVolumere2 = (ImageView) findViewById(R.id.imgLubricatorVolumere2);
        // The next and back areas drive paging and leaving; both handlers are defined below as
        // listenerIbtnDone and listenerIbtnBack.
        linearLayoutNextPage.setOnClickListener(listenerIbtnDone);
        linearLayoutBackPage.setOnClickListener(listenerIbtnBack);
        ibtnSn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnSn.performClick();
            }
        });
        ibtnServicepack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnServicepack.performClick();
            }
        });
        // The serial suggestion spinner uses suggestSnList as prepared in onCreate, normally just
        // the blank entry.
        ArrayAdapter snAdt = new ArrayAdapter<String>(ActRestartSuspendedData2.this, NFCsencer.spinnerPxCheck(), suggestSnList);
        spnSn.setAdapter((ArrayAdapter<String>) snAdt);
        spnSn.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Copies the chosen suggestion into the serial field and jumps back to the blank
                // entry. Picking the item that is already selected raises no new selection event,
                // so without the reset the same suggestion could not be applied a second time.
                if (position > 0) {
                    edtSnre2.setText(spnSn.getItemAtPosition(position).toString());
                    spnSn.setSelection(0);
                }
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        txtRfidCodere2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRfidCode.Value));
        txtSnre2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSerialNo.Value));
        txtServicepack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));
        txtLubricantNore2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricantNo.Value));
        srr.setPreviousRfid();
        srr.setPreviousSn();
        txtActiveSettingre2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value));
        // Builds the twelve active-setting entries; with i from 0 to 11 the entries are "1" to
        // "12".
        activeSetting = new String[12];
        for (int i = 0; i < 12; i++) {
            activeSetting[i] = Integer.toString(i + 1);
        }
        // Centers the closed-spinner text only for the six languages that also use the short
        // layout in onCreate; other languages keep the adapter's default gravity.
        ArrayAdapter<String> adptActiveSetting = new ArrayAdapter<String>(ActRestartSuspendedData2.this, NFCsencer.spinnerPxCheck(), activeSetting) {
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);

                if (ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChinese.Value || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChineseSpecial.Value || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaTraditionalChinese.Value || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaEnglish.Value || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaKorean.Value || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaJapanese.Value) {
                    ((TextView) view).setGravity(Gravity.CENTER);
                }

                return view;
            }
        };
        spnActiveSettingre2.setAdapter(adptActiveSetting);
        spnActiveSettingre2.setOnItemSelectedListener(listenerActiveSetting);
        ibtnActiveSettingre2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                spnActiveSettingre2.performClick();
            }
        });
        txtUnitMthsre2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMths.Value));
        txtLubricatorTypere2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value));
        ibtnLubricatorTypere2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnLubricatorTypere2.performClick();
            }
        });
        txtUnitMlre2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
        spnLubricatorTypere2.setOnItemSelectedListener(listenerLubricatorType);
        txtBalancere2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnBalance.Value));
        txtRecordDatere2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRecordDate.Value));
        // The record date field shows the string returned by srr.setRestartRecordDate. The
        // restarted path later overwrites it with srr.getRestartRecordDate.
        edtRecordDatere2.setText(srr.setRestartRecordDate());
        txtRemarkre2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRemark.Value));
        ibtnHomere2.setOnClickListener(listenerIbtnHome);
        // Not-restarted path: the RFID starts from ActHomepage.RFID, and the timer is started so
        // later tag reads replace it. first is set before any type selection so the first type
        // callback keeps the stored balance.
        if (!NFCsencer.isRestarted) {
            first = true;
            spnActiveSettingre2.setSelection(srr.getActiveSetting() - 1);
            edtRfidCodere2.setText(ActHomepage.RFID);
            edtLubricantNore2.setText(srr.getLubricantNo());
            System.currentTimeMillis();
            // Removing before posting keeps a single chain of ticks, since each tick reposts
            // itself. timerActive then lets onResume restart it after a pause.
            handler.removeCallbacks(updateTimer);
            handler.postDelayed(updateTimer, 500);
            timerActive = true;
            lubricatorType = new String[]{DatabaseTableStringList.LubricatorType.classic150.Name, DatabaseTableStringList.LubricatorType.elite150.Name, DatabaseTableStringList.LubricatorType.RFID150.Name, DatabaseTableStringList.LubricatorType.elite250.Name
                    , DatabaseTableStringList.LubricatorType.RFID250.Name, DatabaseTableStringList.LubricatorType.Elite60.Name
                    , DatabaseTableStringList.LubricatorType.RFID60.Name, DatabaseTableStringList.LubricatorType.EX150.Name
                    , DatabaseTableStringList.LubricatorType.other.Name};
            // For a record of type Other, the nine-name list is copied into a ten-slot array. The
            // custom name overwrites slot 8, where "other" was copied, and the localized "Other"
            // text goes into slot 9; the count-2 selection below then lands on the custom name at
            // index 8.
            if (srr.getLubricatorType().equals("" + DatabaseTableStringList.LubricatorTypeIndex.Other.Name)) {
                String[] strnew = new String[lubricatorType.length + 1];
                edtOtherre2.setText(srr.getLubricatorTypeName());
                for (int i = 0; i < lubricatorType.length; i++) {
                    strnew[i] = lubricatorType[i];
                }
                strnew[lubricatorType.length - 1] = edtOtherre2.getText().toString().trim();
                strnew[lubricatorType.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                lubricatorType = strnew;
            }
            // Shrinks the item text when workSpaceX is below 1. For example, a factor of 0.5 gives
            // pxToSpTxt() minus 2, and every item also gets a 5 px left padding.
            ArrayAdapter<String> adptLubricatorType = new ArrayAdapter<String>(ActRestartSuspendedData2.this, NFCsencer.spinnerPxCheck(), lubricatorType) {
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    if (NFCsencer.workSpaceX < 1) {
                        TextView v = (TextView) view;
                        v.setTextSize(NFCsencer.pxToSpTxt() - 4 * NFCsencer.workSpaceX);
                    }
                    ((TextView) view).setPadding(5, 0, 0, 0);
                    return view;
                }
            };
            spnLubricatorTypere2.setAdapter(adptLubricatorType);
            // Maps the stored type to a position. Empty selects 0, an index below Other is used as
            // the position, Other selects count-2 (the custom name), and an index above Other is
            // shifted down by one because the list holds one entry fewer at that point.
            if (srr.getLubricatorType().isEmpty()) {
                spnLubricatorTypere2.setSelection(0);
            } else if (DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()).Value < DatabaseTableStringList.LubricatorTypeIndex.Other.Value) {
                spnLubricatorTypere2.setSelection(DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()).Value);
            } else if (DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()).Value == DatabaseTableStringList.LubricatorTypeIndex.Other.Value) {
                spnLubricatorTypere2.setSelection(spnLubricatorTypere2.getAdapter().getCount() - 2);
            } else {
                spnLubricatorTypere2.setSelection(DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()).Value - 1);
            }
            // Depends on the selection just made, because reg returns the service packs for the
            // selected type's name.
            String[] strArray = reg.getServicePackList(spnLubricatorTypere2.getSelectedItem().toString());
            adptServicePack = new ArrayAdapter<>(ActRestartSuspendedData2.this, NFCsencer.spinnerPxCheck(), strArray);
            spnServicepack.setAdapter(adptServicePack);
            String sp = srr.getServicePack();
            if (!sp.isEmpty() && spnServicepack.getAdapter() != null) {
                for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++) {
                    if (sp.equals(spnServicepack.getItemAtPosition(i).toString())) {
                        spnServicepack.setSelection(i);
                        break;
                    }
                }
            }
            edtBalancere2.setText(srr.getBalance());
        } else {
            // Restarted path: the form is filled entirely from the freshly loaded record,
            // including RFID, serial, volume, remark and record date.
            spnActiveSettingre2.setSelection(srr.getActiveSetting() - 1);
            // When the stored type is not Other, the ninth entry is the stored custom name, or the
            // "other" name if that is empty. For Other, the custom name is added before "other",
            // making ten entries.
            if (!srr.getLubricatorType().equals(DatabaseTableStringList.LubricatorTypeIndex.Other.Name)) {
                lubricatorType = new String[]{DatabaseTableStringList.LubricatorType.classic150.Name, DatabaseTableStringList.LubricatorType.elite150.Name, DatabaseTableStringList.LubricatorType.RFID150.Name, DatabaseTableStringList.LubricatorType.elite250.Name
                        , DatabaseTableStringList.LubricatorType.RFID250.Name, DatabaseTableStringList.LubricatorType.Elite60.Name
                        , DatabaseTableStringList.LubricatorType.RFID60.Name, DatabaseTableStringList.LubricatorType.EX150.Name
                        , srr.getLubricatorTypeName().isEmpty() ? DatabaseTableStringList.LubricatorType.other.Name : srr.getLubricatorTypeName()};
            } else {
                lubricatorType = new String[]{DatabaseTableStringList.LubricatorType.classic150.Name, DatabaseTableStringList.LubricatorType.elite150.Name, DatabaseTableStringList.LubricatorType.RFID150.Name, DatabaseTableStringList.LubricatorType.elite250.Name
                        , DatabaseTableStringList.LubricatorType.RFID250.Name, DatabaseTableStringList.LubricatorType.Elite60.Name
                        , DatabaseTableStringList.LubricatorType.RFID60.Name, DatabaseTableStringList.LubricatorType.EX150.Name
                        , srr.getLubricatorTypeName(), DatabaseTableStringList.LubricatorType.other.Name};
            }
            adptLubricatorType = new ArrayAdapter<String>(ActRestartSuspendedData2.this, NFCsencer.spinnerPxCheck(), lubricatorType) {
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    if (NFCsencer.workSpaceX < 1) {
                        TextView v = (TextView) view;
                        v.setTextSize(NFCsencer.pxToSpTxt() - 4 * NFCsencer.workSpaceX);
                    }
                    ((TextView) view).setPadding(5, 0, 0, 0);
                    return view;
                }
            };
            spnLubricatorTypere2.setAdapter(adptLubricatorType);
            // Same mapping as in the other path, using the array length. For Other with ten
            // entries this selects length-2, which is 8, the stored name; an index above Other
            // selects index-1; any other index is used directly; an empty type selects 0.
            spnLubricatorTypere2
                    .setSelection(!srr.getLubricatorType().isEmpty() ? DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()).Value == DatabaseTableStringList.LubricatorTypeIndex.Other.Value ? lubricatorType.length - 2
                            : DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()).Value > DatabaseTableStringList.LubricatorTypeIndex.Other.Value ? DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()).Value - 1
                            : DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()).Value : 0);
            edtOtherre2.setText(srr.getLubricatorTypeName());
            edtBalancere2.setText(srr.getBalance());
            // Set after the selection call so the listener's first callback, which comes later,
            // keeps the balance just written.
            first = true;
            String[] strArray = reg.getServicePackList(spnLubricatorTypere2.getSelectedItem().toString());
            adptServicePack = new ArrayAdapter<>(ActRestartSuspendedData2.this, NFCsencer.spinnerPxCheck(), strArray);
            spnServicepack.setAdapter(adptServicePack);

            edtLubricantNore2.setText(srr.getLubricantNo());
            edtLubricatorVolumere2.setText(srr.getLubricatorVolume());
            edtRecordDatere2.setText(srr.getRestartRecordDate());
            edtRemarkre2.setText(srr.getRemark());

            edtRfidCodere2.setText(srr.getRfid());
            edtSnre2.setText(srr.getSn());
            String sp = srr.getServicePack();
            if (!sp.isEmpty()) {
                for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++) {
                    if (sp.equals(spnServicepack.getItemAtPosition(i).toString())) {
                        spnServicepack.setSelection(i);
                        break;
                    }
                }
            }
            if (srr.getRfid().isEmpty()) {
                edtSnre2.setText(srr.getSn());
            }
        }

        txtTitlesp2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.sp1Title.Value));
        // Records this screen in NFCsencer.toHelpPage before opening ActHelp, so the help screen
        // has a way to tell which screen it was opened from. This activity stays open.
        ibtnToHelpre2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Runtime.getRuntime().gc();
                Intent i = new Intent();
                NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActRestartSuspendedData2.Value;
                i.setClass(ActRestartSuspendedData2.this, ActHelp.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }

        });
        // The prompt under the blinking image asks for a new RFID tag.
        txtshining.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseReadNewRfidTag.Value));
    }

    /**
     * Rebuilds the service-pack spinner from reg for the currently selected lubricator type and
     * reselects the record's saved pack when it is found from index 1 on. The int argument does
     * not affect the result.
     */
    private void updateServicePackList(int i) {
        String[] strArray = reg.getServicePackList(spnLubricatorTypere2.getSelectedItem().toString());
        adptServicePack = new ArrayAdapter<>(ActRestartSuspendedData2.this, NFCsencer.spinnerPxCheck(), strArray);
        spnServicepack.setAdapter(adptServicePack);

        String sp = srr.getServicePack();
        if (!sp.isEmpty()) {
            for (int k = 1; k < spnServicepack.getAdapter().getCount(); k++) {
                if (sp.equals(spnServicepack.getItemAtPosition(k).toString())) {
                    spnServicepack.setSelection(k);
                    break;
                }
            }
        }
    }

    /**
     * Runs when the free-text service-pack field loses focus. It turns the typed text back into a
     * spinner selection, adding the text as a new entry when it is not already listed, then hides
     * the field and shows the spinner row again.
     */
    private View.OnFocusChangeListener edtServicePackListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Acts only when focus has really left the field. This covers checkData's clearFocus
            // as well as the user tapping elsewhere.
            if (!edtServicepack.isFocused() && !hasFocus) {
                boolean onlySp = false;
                // An exact, case-sensitive match against any current entry, including index 0,
                // just selects that entry and skips the rebuild.
                for (int i = 0; i < spnServicepack.getAdapter().getCount(); i++) {
                    if (edtServicepack.getText().toString().equals(spnServicepack.getItemAtPosition(i).toString())) {
                        onlySp = true;
                        spnServicepack.setSelection(i);
                        break;
                    }
                }
                if (!onlySp) {
                    // A fresh list from reg is used as the base, so a custom entry added earlier
                    // is dropped before the new text is applied.
                    String[] strArraySource = reg.getServicePackList(spnLubricatorTypere2.getSelectedItem().toString());
                    // Empty text keeps the list length. Its last slot is reset to the localized
                    // "Other" text, and the selection becomes reg's service pack if that pack is
                    // listed, or otherwise index 0.
                    if (edtServicepack.getText().toString().trim().isEmpty()) {
                        String fromProcessRecord = reg.getServicePack();
                        if (!fromProcessRecord.isEmpty()) {
                            for (int j = 1; j < spnServicepack.getAdapter().getCount(); j++) {
                                if (fromProcessRecord.equals(spnServicepack.getItemAtPosition(j).toString())) {
                                    strArraySource[strArraySource.length - 1] =
                                            edtServicepack.getText().toString().trim().isEmpty() ? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value) : edtServicepack.getText().toString();
                                    adptServicePack = new ArrayAdapter<>(getBaseContext(), NFCsencer.spinnerPxCheck(), strArraySource);
                                    spnServicepack.setAdapter(adptServicePack);
                                    // The setSelection that follows would otherwise let
                                    // listenerServicePack derive a lubricant number from the
                                    // restored pack name.
                                    skipOnceServicePack = true;
                                    spnServicepack.setSelection(j);
                                    break;
                                }
                            }
                        } else {
                            strArraySource[strArraySource.length - 1] =
                                    edtServicepack.getText().toString().trim().isEmpty() ? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value) : edtServicepack.getText().toString();
                            adptServicePack = new ArrayAdapter<>(getBaseContext(), NFCsencer.spinnerPxCheck(), strArraySource);
                            spnServicepack.setAdapter(adptServicePack);
                            skipOnceServicePack = true;
                            spnServicepack.setSelection(0);
                        }
                    } else {
                        // Non-empty unmatched text grows the list by one. For a source of five
                        // entries, slots 0 to 3 keep their packs, slot 4 becomes the typed text,
                        // slot 5 the "Other" text, and length-2, which is 4, is selected.
                        String[] strArrayNew = new String[strArraySource.length + 1];
                        for (int i = 0; i < strArraySource.length; i++) {
                            strArrayNew[i] = strArraySource[i];
                        }
                        strArrayNew[strArraySource.length - 1] = edtServicepack.getText().toString().trim();
                        strArrayNew[strArraySource.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                        adptServicePack = new ArrayAdapter<>(getBaseContext(), NFCsencer.spinnerPxCheck(), strArrayNew);
                        spnServicepack.setAdapter(adptServicePack);

                        skipOnceServicePack = true;
                        spnServicepack.setSelection(strArrayNew.length - 2);
                        edtServicepack.setVisibility(View.GONE);
                        trServicepack.setVisibility(View.VISIBLE);
                    }
                }

                edtServicepack.setVisibility(View.GONE);
                trServicepack.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Keeps the service-pack choice, the hidden text field and the lubricant number in step. The
     * last entry is the free-text "Other" choice.
     */
    private OnItemSelectedListener listenerServicePack = new OnItemSelectedListener() {

        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            // Picking the last entry on page three swaps the spinner row for the text field,
            // focuses it and attaches edtServicePackListener. On page two the selection is ignored
            // apart from clearing the skip flag.
            if (position == spnServicepack.getCount() - 1) {
                if (linenerlayoutRestart3.getVisibility() == View.VISIBLE) {
                    trServicepack.setVisibility(View.GONE);
                    edtServicepack.setVisibility(View.VISIBLE);
                    edtServicepack.requestFocus();

                    edtServicepack.setOnFocusChangeListener(edtServicePackListener);
                } else skipOnceServicePack = false;
            } else {
                // The text field mirrors the chosen pack, so edtServicePackListener can match it
                // again later.
                edtServicepack.setText(spnServicepack.getSelectedItem().toString());
                if (skipOnceServicePack) {
                    skipOnceServicePack = false;
                } else {
                    // For a pack name of the form ES-…00-3A or ES-…00-3B, the lubricant number is
                    // derived by deleting fixed pieces. For example, "ES-60-100-3A" loses "-3A",
                    // then "ES-", then "60-", leaving "100".
                    if (spnServicepack.getSelectedItem().toString().startsWith("ES-") && (spnServicepack.getSelectedItem().toString().endsWith("00-3A") || spnServicepack.getSelectedItem().toString().endsWith("00-3B"))) {
                        edtLubricantNore2.setText(spnServicepack.getSelectedItem().toString().replace("-3A", "").replace("-3B", "").replace("ES-", "")
                                .replace("60-", "").replace("150-", "").replace("250-", ""));
                    }
                }
            }
        }

        public void onNothingSelected(AdapterView<?> arg0) {
        }
    };

    /**
     * On page three this returns to page two and re-enables tag capture. On page two it leaves the
     * screen.
     */
    private View.OnClickListener listenerIbtnBack = new View.OnClickListener() {
        public void onClick(View v) {
            if (linenerlayoutRestart3.getVisibility() == View.VISIBLE) {
                linenerlayoutRestart2.setVisibility(View.VISIBLE);
                linenerlayoutRestart3.setVisibility(View.GONE);
                imgNextPage.setImageResource(R.drawable.img_go_next);
                imgPageBarPage2.setBackgroundResource(R.drawable.circle_solid_light);
                imgPageBarPage3.setBackgroundResource(R.drawable.circle_hollow_light);
                NFCsencer.NFCsencer_2 = true;
            } else {
                // Leaving stops the timer and clears the shared NFCsencer.RFID, so a stale tag id
                // is not carried to the next screen.
                handler.removeCallbacks(updateTimer);
                Runtime.getRuntime().gc();
                Intent i = new Intent();
                NFCsencer.RFID = "";
                // Goes back to ActRestartSuspendedData when not restarted and to the homepage when
                // restarted. isRestarted is then reset to false for whichever screen opens next.
                if (!NFCsencer.isRestarted) {
                    i.setClass(ActRestartSuspendedData2.this, ActRestartSuspendedData.class);
                } else {
                    NFCsencer.NFCsencer_2 = true;
                    NFCsencer.isAtHome = true;
                    i.setClass(ActRestartSuspendedData2.this, ActHomepage.class);
                }
                if (srr != null) srr.clearDBConnection();
                if (rsm != null) rsm.clearDBConnection();
                NFCsencer.isRestarted = false;
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                finish();
            }

        }
    };

    /**
     * Stops the timer, closes the srr and rsm connections and opens the homepage, leaving
     * NFCsencer.RFID as it is.
     */
    private View.OnClickListener listenerIbtnHome = new View.OnClickListener() {
        public void onClick(View v) {
            handler.removeCallbacks(updateTimer);
            if (srr != null) srr.clearDBConnection();
            if (rsm != null) rsm.clearDBConnection();
            Runtime.getRuntime().gc();
            Intent i = new Intent();

            i.setClass(ActRestartSuspendedData2.this, ActHomepage.class);
            NFCsencer.NFCsencer_2 = true;
            NFCsencer.isAtHome = true;
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();

        }
    };

    /**
     * On page two it validates the page and moves to page three. On page three it runs checkData
     * and asks for confirmation before saving.
     */
    private View.OnClickListener listenerIbtnDone = new View.OnClickListener() {
        public void onClick(View v) {
            // Clearing focus fires edtOtherre2's focus handler first, so a custom type typed into
            // the text field is turned into a spinner entry before the checks below read the
            // selection.
            edtOtherre2.clearFocus();
            if (edtRfidCodere2.getText().toString().trim().isEmpty()) {
                Toast.makeText(
                        ActRestartSuspendedData2.this,
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseReadNewRfidTag.Value)
                        , Toast.LENGTH_SHORT).show();
                return;
            } else if (edtSnre2.getText().toString().trim().isEmpty()) {
                Toast.makeText(
                        ActRestartSuspendedData2.this,
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSerialNo.Value)
                        , Toast.LENGTH_SHORT).show();
                edtSnre2.requestFocus();
                return;
            } else if (edtLubricatorVolumere2.getText().toString().trim().isEmpty()) {
                Toast.makeText(
                        ActRestartSuspendedData2.this,
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorVolume.Value)
                        , Toast.LENGTH_SHORT).show();
                edtLubricatorVolumere2.requestFocus();
                return;
            } else if ((srr.searchRestartedRfid(edtRfidCodere2.getText().toString()) && !NFCsencer.isRestarted) || rsm.searchRfid(edtRfidCodere2.getText().toString()) || reg.searchRfid(edtRfidCodere2.getText().toString())) {
                Toast.makeText(
                        ActRestartSuspendedData2.this,
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allTheXExists1.Value) + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRfidCode.Value) + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allTheXExists2.Value)
                        , Toast.LENGTH_SHORT).show();
                NFCsencer.RFID = "";
                edtRfidCodere2.setText("");

                return;
            } else if (srr.checkSn(edtSnre2.getText().toString()) || rsm.searchSn(edtSnre2.getText().toString()) || reg.checkSn(edtSnre2.getText().toString())) {
                Toast.makeText(
                        ActRestartSuspendedData2.this,
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allTheXExists1.Value) + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSerialNo.Value) + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allTheXExists2.Value)
                        , Toast.LENGTH_SHORT).show();
                edtSnre2.setText("");
                edtSnre2.requestFocus();
                return;
            } else if (spnLubricatorTypere2.getSelectedItemPosition() == spnLubricatorTypere2.getAdapter().getCount() - 1 && edtOtherre2.getText().toString().trim().isEmpty()) {
                Toast.makeText(
                        ActRestartSuspendedData2.this,
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value)
                        , Toast.LENGTH_SHORT).show();
                edtOtherre2.requestFocus();
                return;
            } else if (linenerlayoutRestart2.getVisibility() == View.VISIBLE) {
                skipOnceServicePack = true;
                linenerlayoutRestart2.setVisibility(View.GONE);
                linenerlayoutRestart3.setVisibility(View.VISIBLE);
                imgNextPage.setImageResource(R.drawable.go_ok_light);
                imgPageBarPage2.setBackgroundResource(R.drawable.circle_hollow_light);
                imgPageBarPage3.setBackgroundResource(R.drawable.circle_solid_light);
                NFCsencer.NFCsencer_2 = false;
                NFCsencer.isAtHome = false;
                return;
            }
            if (checkData()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ActRestartSuspendedData2.this);
                // The positive button carries the "cancel" text and does nothing. The negative
                // button carries the "confirm" text and performs the save.
                builder.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.sp2ReplaceComfirm.Value)).setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phoneCancel.Value),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Copies every form value into srr. The active setting is
                                        // stored as spinner position plus 1.
                                        srr.setRfid(edtRfidCodere2.getText().toString());
                                        srr.setSn(edtSnre2.getText().toString());
                                        srr.setActiveSetting(spnActiveSettingre2.getSelectedItemPosition() + 1);
                                        srr.setBalance(edtBalancere2.getText().toString());
                                        srr.setLubricatorVolume(edtLubricatorVolumere2.getText().toString());
                                        srr.setLubricantNo(edtLubricantNore2.getText().toString());

                                        // A selected name that LubricatorTypeIndex.ByName does not
                                        // know, such as a custom entry, is stored as the Other
                                        // index, and its text is saved as the type name.
                                        srr.setLubricatorType((DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorTypere2.getSelectedItem().toString()) == null ? DatabaseTableStringList.LubricatorTypeIndex.Other : DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorTypere2.getSelectedItem().toString())).Value);
                                        if (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorTypere2.getSelectedItem().toString()) == null) {
                                            srr.setLubricatorTypeName(edtOtherre2.getText().toString());
                                        }
                                        srr.setRemark(edtRemarkre2.getText().toString());
                                        srr.setDownloadState();
                                        srr.setServicePack(spnServicepack.getSelectedItem().toString());
                                        // A suspend-reg id of -1 marks the record as suspended and
                                        // restarted in one step before updateData2 runs.
                                        if (srr.getSuspendRegId() == -1) {
                                            srr.setSuspendAndRestartType(DatabaseTableStringList.SuspendAndRestartType.SuspendAndRestartSimultaneously.Value);
                                        }
                                        srr.updateData2();

                                        int notUploadedSuspendRegRecord;
                                        // The counter and the changed flag live in a per-account
                                        // preference file named from "GuardWatch" plus
                                        // NFCsencer.opLiveAccount, with the name passed through
                                        // preferenceReplace twice.
                                        SharedPreferences preference = getSharedPreferences(NFCsencer.preferenceReplace(NFCsencer.preferenceReplace("GuardWatch" + NFCsencer.opLiveAccount)), Context.MODE_PRIVATE);
                                        // When not restarted the not-uploaded count always goes
                                        // up, for example from 3 to 4. When restarted it only goes
                                        // from 0 to 1, and a count of 3 stays 3.
                                        if (!NFCsencer.isRestarted) {
                                            Editor edit = preference.edit();
                                            notUploadedSuspendRegRecord = preference.getInt(NFCsencer.pmsAccount + "NotUploadCount", 0);
                                            notUploadedSuspendRegRecord++;
                                            edit.putInt(NFCsencer.pmsAccount + "NotUploadCount", notUploadedSuspendRegRecord);
                                            edit.commit();
                                        } else {
                                            notUploadedSuspendRegRecord = preference.getInt(NFCsencer.pmsAccount + "NotUploadCount", 0);
                                            if (notUploadedSuspendRegRecord == 0) {
                                                Editor edit = preference.edit();
                                                notUploadedSuspendRegRecord = preference.getInt(NFCsencer.pmsAccount + "NotUploadCount", 0);
                                                notUploadedSuspendRegRecord++;
                                                edit.putInt(NFCsencer.pmsAccount + "NotUploadCount", notUploadedSuspendRegRecord);
                                                edit.commit();
                                            }
                                        }
                                        // Marks the account's data as changed, independently of
                                        // the counter.
                                        Editor edit = preference.edit();
                                        edit.putBoolean(NFCsencer.pmsAccount + "changed", true);
                                        edit.commit();

                                        // Stops the timer and closes the srr and rsm connections
                                        // before opening the homepage and finishing, so nothing
                                        // keeps polling after this screen closes.
                                        handler.removeCallbacks(updateTimer);

                                        if (srr != null) srr.clearDBConnection();
                                        if (rsm != null) rsm.clearDBConnection();
                                        Runtime.getRuntime().gc();
                                        Intent i = new Intent();
                                        i.setClass(ActRestartSuspendedData2.this, ActHomepage.class);
                                        NFCsencer.NFCsencer_2 = true;
                                        NFCsencer.isAtHome = true;
                                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(i);
                                        finish();
                                    }
                                });
                builder.create().show();
            }
        }

        // Full check before saving, run on page three. It repeats the RFID, serial and duplicate
        // checks of the page-two step and adds the balance checks.
        private boolean checkData() {
            // Clearing focus makes edtServicePackListener commit any typed service pack into the
            // spinner before the save reads its selection.
            edtServicepack.clearFocus();
            if (edtRfidCodere2.getText().toString().trim().isEmpty()) {
                Toast.makeText(
                        ActRestartSuspendedData2.this,
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseReadNewRfidTag.Value)
                        , Toast.LENGTH_SHORT).show();
                return false;
            } else if (edtSnre2.getText().toString().trim().isEmpty()) {
                Toast.makeText(
                        ActRestartSuspendedData2.this,
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSerialNo.Value)
                        , Toast.LENGTH_SHORT).show();
                edtSnre2.requestFocus();
                return false;
            } else if (edtBalancere2.getText().toString().trim().isEmpty()) {
                Toast.makeText(
                        ActRestartSuspendedData2.this,
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnBalance.Value)
                        , Toast.LENGTH_SHORT).show();
                edtBalancere2.requestFocus();
                return false;
            } else if (!edtLubricatorVolumere2.getText().toString().isEmpty() && Integer.parseInt(edtBalancere2.getText().toString()) > Integer.parseInt(edtLubricatorVolumere2.getText().toString())) {
                Toast.makeText(
                        ActRestartSuspendedData2.this,
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnBalance.Value) + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMustBePositiveInteger.Value)
                        , Toast.LENGTH_SHORT).show();
                edtBalancere2.requestFocus();
                return false;
            } else if ((srr.searchRestartedRfid(edtRfidCodere2.getText().toString()) && !NFCsencer.isRestarted) || rsm.searchRfid(edtRfidCodere2.getText().toString()) || reg.searchRfid(edtRfidCodere2.getText().toString())) {
                Toast.makeText(
                        ActRestartSuspendedData2.this,
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allTheXExists1.Value) + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRfidCode.Value) + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allTheXExists2.Value)
                        , Toast.LENGTH_SHORT).show();
                NFCsencer.RFID = "";
                edtRfidCodere2.setText("");
                return false;
            } else if (srr.checkSn(edtSnre2.getText().toString()) || rsm.searchSn(edtSnre2.getText().toString()) || reg.checkSn(edtSnre2.getText().toString())) {
                Toast.makeText(
                        ActRestartSuspendedData2.this,
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allTheXExists1.Value) + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSerialNo.Value) + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allTheXExists2.Value)
                        , Toast.LENGTH_SHORT).show();
                edtSnre2.setText("");
                edtSnre2.requestFocus();
                return false;
            }
            return true;
        }
    };

    /**
     * Writes each new active setting straight into srr as position + 1. The save writes it again
     * from the spinner.
     */
    private OnItemSelectedListener listenerActiveSetting = new OnItemSelectedListener() {

        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            srr.setActiveSetting(position + 1);
        }

        public void onNothingSelected(AdapterView<?> arg0) {

        }

    };
    /**
     * Reacts to a lubricator-type choice. A fixed type sets its volume, locks the volume field and
     * rebuilds the service-pack list. The last "Other" entry may open the free-text type field,
     * and a custom entry keeps the volume editable.
     */
    private OnItemSelectedListener listenerLubricatorType = new OnItemSelectedListener() {

        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {

            // first is cleared here, so later fixed-type picks write their default balance.
            if (position == spnLubricatorTypere2.getAdapter().getCount() - 1) {
                first = false;
                updateServicePackList(0);
                if (lubricatorEditable) {
                    spnLubricatorTypere2.setVisibility(View.GONE);
                    ibtnLubricatorTypere2.setVisibility(View.GONE);
                    edtOtherre2.setVisibility(View.VISIBLE);
                    edtOtherre2.setSelected(true);
                    edtLubricatorVolumere2.setFocusable(true);
                    edtLubricatorVolumere2.setFocusableInTouchMode(true);
                    edtLubricatorVolumere2.setBackgroundColor(Color.WHITE);
                    edtLubricatorVolumere2.setTextColor(Color.BLACK);

                    // On focus loss the spinner comes back. A non-empty name is selected if
                    // already listed, or added as a new entry; an empty name falls back to
                    // Classic150 with the volume locked again.
                    edtOtherre2.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (!hasFocus) {
                                spnLubricatorTypere2.setVisibility(View.VISIBLE);
                                ibtnLubricatorTypere2.setVisibility(View.VISIBLE);
                                edtOtherre2.setVisibility(View.GONE);

                                lubricatorEditable = false;
                                if (!edtOtherre2.getText().toString().trim().isEmpty()) {
                                    String[] strArraySource = new String[lubricatorType.length + 1];
                                    for (int i = 0; i < lubricatorType.length; i++) {
                                        strArraySource[i] = lubricatorType[i];
                                    }
                                    int j = 0;
                                    // Matching ignores case, so typing "elite150" selects an
                                    // existing entry with that name rather than adding a copy.
                                    for (; j < lubricatorType.length; j++) {
                                        if (lubricatorType[j].toLowerCase().equals(edtOtherre2.getText().toString().trim().toLowerCase())) {
                                            break;
                                        }
                                    }
                                    // No match was found: the list grows by one with the typed
                                    // name next to last, and that new entry at length-2 is
                                    // selected.
                                    if (j >= lubricatorType.length) {
                                        for (int i = 0; i < lubricatorType.length; i++) {
                                            strArraySource[i] = lubricatorType[i];
                                        }
                                        strArraySource[lubricatorType.length - 1] = edtOtherre2.getText().toString().trim();
                                        strArraySource[lubricatorType.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                                        lubricatorType = strArraySource;
                                        adptLubricatorType = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), lubricatorType) {
                                            public View getView(int position, View convertView, ViewGroup parent) {
                                                View view = super.getView(position, convertView, parent);
                                                if (NFCsencer.workSpaceX < 1) {
                                                    TextView v = (TextView) view;
                                                    v.setTextSize(NFCsencer.pxToSpTxt() - 4 * NFCsencer.workSpaceX);
                                                }
                                                ((TextView) view).setPadding(5, 0, 0, 0);
                                                return view;
                                            }
                                        };
                                        spnLubricatorTypere2.setAdapter(adptLubricatorType);

                                        spnLubricatorTypere2.setAdapter(adptLubricatorType);

                                        edtLubricatorVolumere2.setFocusableInTouchMode(true);
                                        edtLubricatorVolumere2.setFocusable(true);
                                        edtLubricatorVolumere2.setBackgroundColor(Color.WHITE);
                                        edtLubricatorVolumere2.setTextColor(Color.BLACK);
                                        edtLubricatorVolumere2.setText(reg.getLubricatorVolume());
                                        spnLubricatorTypere2.setSelection(lubricatorType.length - 2);
                                        ibtnLubricatorTypere2.setVisibility(View.VISIBLE);
                                        lubricatorEditable = false;
                                    } else {
                                        spnLubricatorTypere2.setSelection(j);
                                    }
                                    // Either branch ends with an empty, editable volume field for
                                    // the custom or re-selected type.
                                    edtLubricatorVolumere2.setText("");
                                    edtLubricatorVolumere2.setFocusableInTouchMode(true);
                                    edtLubricatorVolumere2.setFocusable(true);
                                    edtLubricatorVolumere2.setBackgroundColor(Color.WHITE);
                                    edtLubricatorVolumere2.setTextColor(Color.BLACK);
                                } else {
                                    spnLubricatorTypere2.setSelection(DatabaseTableStringList.LubricatorTypeIndex.Classic150.Value);
                                    edtLubricatorVolumere2.setFocusable(false);
                                    edtLubricatorVolumere2.setBackgroundResource(R.drawable.word);
                                    edtLubricatorVolumere2.setTextColor(Color.parseColor("#ffff00"));
                                    lubricatorEditable = true;
                                }
                            }
                            // Runs on every focus change of the field. When the selected name is
                            // not a known LubricatorTypeIndex name, the volume field is emptied.
                            if (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorTypere2.getSelectedItem().toString()) == null) edtLubricatorVolumere2.setText("");
                        }
                    });

                }
            } else if (position < DatabaseTableStringList.LubricatorTypeIndex.Elite250.Value || position == DatabaseTableStringList.LubricatorTypeIndex.EX150.Value - 1) {
                if (!first) {
                    edtBalancere2.setText("150");
                } else {
                    first = first ^ true;
                }
                updateServicePackList(150);
                edtLubricatorVolumere2.setText("150");
                lubricatorEditable = true;
                edtLubricatorVolumere2.setFocusable(false);
                edtLubricatorVolumere2.setBackgroundResource(R.drawable.word);
                edtLubricatorVolumere2.setTextColor(Color.parseColor("#ffff00"));

                // Once first has been consumed, the record's saved service pack is reselected in
                // the new list. A successful match clears spfirst so this happens a single time.
                if (!first && spfirst) {
                    String spdefault = srr.getServicePack();
                    if (!spdefault.isEmpty()) {
                        for (int k = 1; k < spnServicepack.getAdapter().getCount(); k++) {
                            if (spdefault.equals(spnServicepack.getItemAtPosition(k).toString())) {
                                spnServicepack.setSelection(k);
                                spfirst = false;
                                break;
                            }
                        }
                    }
                }
            } else if (position < DatabaseTableStringList.LubricatorTypeIndex.Other.Value) {
                if (!first) {
                    edtBalancere2.setText("250");
                } else {
                    first = first ^ true;
                }
                updateServicePackList(250);
                edtLubricatorVolumere2.setText("250");

                lubricatorEditable = true;
                edtLubricatorVolumere2.setFocusable(false);
                edtLubricatorVolumere2.setBackgroundResource(R.drawable.word);
                edtLubricatorVolumere2.setTextColor(Color.parseColor("#ffff00"));

                if (!first && spfirst) {
                    String spdefault = srr.getServicePack();
                    if (!spdefault.isEmpty()) {
                        for (int k = 1; k < spnServicepack.getAdapter().getCount(); k++) {
                            if (spdefault.equals(spnServicepack.getItemAtPosition(k).toString())) {
                                spnServicepack.setSelection(k);
                                spfirst = false;
                                break;
                            }
                        }
                    }
                }
            } else if (!DatabaseTableStringList.LubricatorTypeIndex.Elite60.Name.equals(spnLubricatorTypere2.getSelectedItem().toString()) && !DatabaseTableStringList.LubricatorTypeIndex.RFID60.Name.equals(spnLubricatorTypere2.getSelectedItem().toString())) {
                if (!first) {
                    edtBalancere2.setText(edtBalancere2.getText().toString());
                } else {
                    first = first ^ true;
                }
                updateServicePackList(0);
                // Other
                edtLubricatorVolumere2.setFocusableInTouchMode(true);
                lubricatorEditable = true;
                edtLubricatorVolumere2.setFocusable(true);
                edtLubricatorVolumere2.setBackgroundColor(Color.WHITE);
                edtLubricatorVolumere2.setTextColor(Color.BLACK);

                if (!first && spfirst) {
                    String spdefault = srr.getServicePack();
                    if (!spdefault.isEmpty()) {
                        for (int k = 1; k < spnServicepack.getAdapter().getCount(); k++) {
                            if (spdefault.equals(spnServicepack.getItemAtPosition(k).toString())) {
                                spnServicepack.setSelection(k);
                                spfirst = false;
                                break;
                            }
                        }
                    }
                }
            } else {
                if (!first) {
                    edtBalancere2.setText("60");
                } else {
                    first = first ^ true;
                }
                updateServicePackList(60);
                // Elite60 RFID60
                edtLubricatorVolumere2.setText("60");
                lubricatorEditable = true;
                edtLubricatorVolumere2.setFocusable(false);
                edtLubricatorVolumere2.setBackgroundResource(R.drawable.word);
                edtLubricatorVolumere2.setTextColor(Color.parseColor("#ffff00"));

                if (!first && spfirst) {
                    String spdefault = srr.getServicePack();
                    if (!spdefault.isEmpty()) {
                        for (int k = 1; k < spnServicepack.getAdapter().getCount(); k++) {
                            if (spdefault.equals(spnServicepack.getItemAtPosition(k).toString())) {
                                spnServicepack.setSelection(k);
                                spfirst = false;
                                break;
                            }
                        }
                    }
                }
            }

        }

        public void onNothingSelected(AdapterView<?> arg0) {

        }

    };

    /**
     * The first press of the hardware back key, not key repeats, always returns to
     * ActRestartSuspendedData, whatever isRestarted is. It also turns tag capture off and clears
     * the shared RFID.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            Runtime.getRuntime().gc();
            Intent i = new Intent();
            handler.removeCallbacks(updateTimer);

            if (srr != null) srr.clearDBConnection();
            if (rsm != null) rsm.clearDBConnection();
            i.setClass(ActRestartSuspendedData2.this, ActRestartSuspendedData.class);
            NFCsencer.NFCsencer_2 = false;
            NFCsencer.isAtHome = false;
            NFCsencer.RFID = "";
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Called from each timer tick. It rejects an RFID that already exists, or fills the serial
     * number from the record once when the tag matches it.
     */
    private void checkRFID() {
        if ((srr.searchRestartedRfid(edtRfidCodere2.getText().toString()) && !NFCsencer.isRestarted) || rsm.searchRfid(edtRfidCodere2.getText().toString()) || reg.searchRfid(edtRfidCodere2.getText().toString())) {
            Toast.makeText(
                    ActRestartSuspendedData2.this,
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allTheXExists1.Value) + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRfidCode.Value) + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allTheXExists2.Value)
                    , Toast.LENGTH_SHORT).show();
            NFCsencer.RFID = "";
            edtRfidCodere2.setText("");
            firstTag = true;
        } else {
            // The serial number is copied only when the record has no RFID or its RFID equals the
            // tag just read, and only on the first such tick after firstTag was set.
            if (srr.getRfid().isEmpty() || srr.getRfid().equals(NFCsencer.RFID)) {
                if (firstTag) {
                    edtSnre2.setText(srr.getSn());
                    firstTag = false;
                }
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Tag discoveries are delivered back to this running activity through onNewIntent, because
        // of SINGLE_TOP.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        NfcAdapter nfcAdapter = null;
        // With null filters and tech lists the activity receives every tag while in front. On a
        // device without NFC getDefaultAdapter returns null, and the resulting exception is
        // swallowed, so the screen works without tag reads.
        try {
            nfcAdapter = NfcAdapter.getDefaultAdapter(this);
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        } catch (Exception e) {
        }
        // Restarts the polling loop that onPause stopped, but only after setupViewComponent has
        // started it once, so the restarted path stays without a timer.
        if (timerActive) {
            handler.removeCallbacks(updateTimer);
            handler.postDelayed(updateTimer, 500);
        }
    }

    @Override
    protected void onPause() {
        // Stopping the loop here means no ticks run while the screen is hidden.
        handler.removeCallbacks(updateTimer);
        super.onPause();
    }

    /**
     * NDEF, tag and tech discoveries are all handled the same way by processIntent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {
            processIntent(intent);

        } else if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
            processIntent(intent);

        } else if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            processIntent(intent);

        }

    }

    /**
     * Stores the tag id as hex in the shared NFCsencer.RFID only while NFCsencer_2 is true. The
     * timer later picks it up into the form.
     */
    void processIntent(Intent intent) {
        if (NFCsencer.NFCsencer_2) {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            NFCsencer.RFID = NFCsencer.getHex(tag.getId());
        }
    }

    /**
     * Scales the inflated layout by NFCsencer.workSpaceX for widths and horizontal margins and by
     * workSpaceY for heights and top margins. Each compound assignment casts the product back to
     * int, so with a fractional factor, for example 57 × 0.9 = 51.3, the result is 51.
     */
    private void resetView() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) trTitle3_4.getLayoutParams();
        lp.width *= NFCsencer.workSpaceX;
        lp.height *= NFCsencer.workSpaceY;
        trTitle3_4.setLayoutParams(lp);

        TableRow.LayoutParams lpImageButton = (TableRow.LayoutParams) ibtnHomere2.getLayoutParams();
        // Icons use the smaller of the two factors for both sides, so they keep their proportions.
        // With X 0.8 and Y 1.2 a 100 × 100 button becomes 80 × 80.
        lpImageButton.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        lpImageButton.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        ibtnHomere2.setLayoutParams(lpImageButton);

        TableRow.LayoutParams lpLinearLayoutTitle = (TableRow.LayoutParams) linearLayoutTitle.getLayoutParams();
        lpLinearLayoutTitle.width *= NFCsencer.workSpaceX;
        lpLinearLayoutTitle.height *= NFCsencer.workSpaceY;
        linearLayoutTitle.setLayoutParams(lpLinearLayoutTitle);

        LinearLayout.LayoutParams lpButton34 = (LinearLayout.LayoutParams) ibtnToSuspendIcon3_4.getLayoutParams();
        lpButton34.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        lpButton34.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        // Left and top margins are scaled, while right and bottom margins are set to 0.
        lpButton34.setMargins((int) (lpButton34.leftMargin * NFCsencer.workSpaceX), (int) (lpButton34.topMargin * NFCsencer.workSpaceY), 0, 0);
        ibtnToSuspendIcon3_4.setLayoutParams(lpButton34);

        LinearLayout.LayoutParams lptxtTitlesp2 = (LinearLayout.LayoutParams) txtTitlesp2.getLayoutParams();
        lptxtTitlesp2.height *= NFCsencer.workSpaceY;
        lptxtTitlesp2.setMargins((int) (lptxtTitlesp2.leftMargin * NFCsencer.workSpaceX), (int) (lptxtTitlesp2.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtTitlesp2.setLayoutParams(lptxtTitlesp2);

        TableRow.LayoutParams lpbtnToSuspend3_4 = (TableRow.LayoutParams) ibtnToHelpre2.getLayoutParams();
        lpbtnToSuspend3_4.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        lpbtnToSuspend3_4.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        ibtnToHelpre2.setLayoutParams(lpbtnToSuspend3_4);

        RelativeLayout.LayoutParams lpTxtTitleBottom = (RelativeLayout.LayoutParams) txtTitleBottom.getLayoutParams();
        lpTxtTitleBottom.height *= NFCsencer.workSpaceY;
        lpTxtTitleBottom.setMargins((int) (lpTxtTitleBottom.leftMargin * NFCsencer.workSpaceX), (int) (lpTxtTitleBottom.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtTitleBottom.setLayoutParams(lpTxtTitleBottom);

        RelativeLayout.LayoutParams lpScrollViewReg3 = (RelativeLayout.LayoutParams) scvActRestart2.getLayoutParams();
        lpScrollViewReg3.width *= NFCsencer.workSpaceX;
        lpScrollViewReg3.height *= NFCsencer.workSpaceY;
        lpScrollViewReg3.setMargins((int) (lpScrollViewReg3.leftMargin * NFCsencer.workSpaceX), (int) (lpScrollViewReg3.topMargin * NFCsencer.workSpaceY), 0, 0);
        scvActRestart2.setLayoutParams(lpScrollViewReg3);

        // Only the width of the scroll content is scaled; its height keeps the inflated value.
        FrameLayout.LayoutParams lplinearLayoutRestart2 = (FrameLayout.LayoutParams) linearLayoutActRestart2.getLayoutParams();
        lplinearLayoutRestart2.width *= NFCsencer.workSpaceX;
        linearLayoutActRestart2.setLayoutParams(lplinearLayoutRestart2);

        LinearLayout.LayoutParams lplinenerlayoutRestart2 = (LinearLayout.LayoutParams) linenerlayoutRestart2.getLayoutParams();
        lplinenerlayoutRestart2.width *= NFCsencer.workSpaceX;
        lplinenerlayoutRestart2.setMargins((int) (lplinenerlayoutRestart2.leftMargin * NFCsencer.workSpaceX), (int) (lplinenerlayoutRestart2.topMargin * NFCsencer.workSpaceY), 0, 0);
        linenerlayoutRestart2.setLayoutParams(lplinenerlayoutRestart2);

        LinearLayout.LayoutParams lpshining = (LinearLayout.LayoutParams) shining.getLayoutParams();
        lpshining.width *= NFCsencer.workSpaceX;
        lpshining.height *= NFCsencer.workSpaceY;
        shining.setLayoutParams(lpshining);

        LinearLayout.LayoutParams lptxtshining = (LinearLayout.LayoutParams) txtshining.getLayoutParams();
        lptxtshining.width *= NFCsencer.workSpaceX;
        lptxtshining.height *= NFCsencer.workSpaceY;
        txtshining.setLayoutParams(lptxtshining);

        LinearLayout.LayoutParams lptrshining = (LinearLayout.LayoutParams) trshining.getLayoutParams();
        lptrshining.width *= NFCsencer.workSpaceX;
        trshining.setLayoutParams(lptrshining);

        // RFID Code
        LinearLayout.LayoutParams lptrtxtRfidCodere2 = (LinearLayout.LayoutParams) trtxtRfidCodere2.getLayoutParams();
        lptrtxtRfidCodere2.width *= NFCsencer.workSpaceX;
        lptrtxtRfidCodere2.setMargins((int) (lptrtxtRfidCodere2.leftMargin * NFCsencer.workSpaceX), (int) (lptrtxtRfidCodere2.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtRfidCodere2.setLayoutParams(lptrtxtRfidCodere2);

        TableRow.LayoutParams lpimgRfidCode = (TableRow.LayoutParams) imgRfidCodere2.getLayoutParams();
        lpimgRfidCode.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        lpimgRfidCode.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        imgRfidCodere2.setLayoutParams(lpimgRfidCode);

        TableRow.LayoutParams lpAutoSizetxtRfidCodere2 = (TableRow.LayoutParams) txtRfidCodere2.getLayoutParams();
        lpAutoSizetxtRfidCodere2.width *= NFCsencer.workSpaceX;
        lpAutoSizetxtRfidCodere2.height *= NFCsencer.workSpaceY;
        txtRfidCodere2.setPadding(txtRfidCodere2.getPaddingLeft(),
                txtRfidCodere2.getPaddingTop(),
                txtRfidCodere2.getPaddingRight(),
                txtRfidCodere2.getPaddingBottom());
        txtRfidCodere2.setLayoutParams(lpAutoSizetxtRfidCodere2);

        LinearLayout.LayoutParams lptredtRfidCode = (LinearLayout.LayoutParams) tredtRfidCodere2.getLayoutParams();
        lptredtRfidCode.width *= NFCsencer.workSpaceX;
        tredtRfidCodere2.setLayoutParams(lptredtRfidCode);

        TableRow.LayoutParams lpimgedtRfidCode = (TableRow.LayoutParams) imgedtRfidCodere2.getLayoutParams();
        lpimgedtRfidCode.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        lpimgedtRfidCode.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        imgedtRfidCodere2.setLayoutParams(lpimgedtRfidCode);

        TableRow.LayoutParams lpedtRfidCode = (TableRow.LayoutParams) edtRfidCodere2.getLayoutParams();
        lpedtRfidCode.width *= NFCsencer.workSpaceX;
        lpedtRfidCode.height *= NFCsencer.workSpaceY;
        edtRfidCodere2.setLayoutParams(lpedtRfidCode);

        // Sn
        LinearLayout.LayoutParams lptrtxtSnre2 = (LinearLayout.LayoutParams) trtxtSnre2.getLayoutParams();
        lptrtxtSnre2.width *= NFCsencer.workSpaceX;
        lptrtxtSnre2.setMargins((int) (lptrtxtSnre2.leftMargin * NFCsencer.workSpaceX), (int) (lptrtxtSnre2.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtSnre2.setLayoutParams(lptrtxtSnre2);

        TableRow.LayoutParams lpimgSn = (TableRow.LayoutParams) imgSnre2.getLayoutParams();
        lpimgSn.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        lpimgSn.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        imgSnre2.setLayoutParams(lpimgSn);

        TableRow.LayoutParams lpAutoSizetxtSnre2 = (TableRow.LayoutParams) txtSnre2.getLayoutParams();
        lpAutoSizetxtSnre2.width *= NFCsencer.workSpaceX;
        lpAutoSizetxtSnre2.height *= NFCsencer.workSpaceY;
        txtSnre2.setPadding(txtSnre2.getPaddingLeft(),
                txtSnre2.getPaddingTop(),
                txtSnre2.getPaddingRight(),
                txtSnre2.getPaddingBottom());
        txtSnre2.setLayoutParams(lpAutoSizetxtSnre2);

        LinearLayout.LayoutParams lptredtSn = (LinearLayout.LayoutParams) tredtSnre2.getLayoutParams();
        lptredtSn.width *= NFCsencer.workSpaceX;
        tredtSnre2.setLayoutParams(lptredtSn);

        TableRow.LayoutParams lpimgedtSn = (TableRow.LayoutParams) imgedtSnre2.getLayoutParams();
        lpimgedtSn.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        lpimgedtSn.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        imgedtSnre2.setLayoutParams(lpimgedtSn);

        TableRow.LayoutParams lpedtSn = (TableRow.LayoutParams) edtSnre2.getLayoutParams();
        lpedtSn.width *= NFCsencer.workSpaceX;
        lpedtSn.height *= NFCsencer.workSpaceY;
        edtSnre2.setPadding(edtSnre2.getPaddingLeft(),
                edtSnre2.getPaddingTop(),
                edtSnre2.getPaddingRight(),
                edtSnre2.getPaddingBottom());
        edtSnre2.setLayoutParams(lpedtSn);

        TableRow.LayoutParams lpsn = (TableRow.LayoutParams) ibtnSn.getLayoutParams();
        lpsn.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        lpsn.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        ibtnSn.setLayoutParams(lpsn);

        LinearLayout.LayoutParams lpSn = (LinearLayout.LayoutParams) spnSn.getLayoutParams();
        lpSn.width *= NFCsencer.workSpaceX;
        lpSn.setMargins((int) (lpSn.leftMargin * NFCsencer.workSpaceX), (int) (lpSn.topMargin * NFCsencer.workSpaceY), 0, 0);
        spnSn.setLayoutParams(lpSn);

        // Lubricator Type
        LinearLayout.LayoutParams lptrtxtLubricatorTypere2 = (LinearLayout.LayoutParams) trtxtLubricatorTypere2.getLayoutParams();
        lptrtxtLubricatorTypere2.width *= NFCsencer.workSpaceX;
        lptrtxtLubricatorTypere2.setMargins((int) (lptrtxtLubricatorTypere2.leftMargin * NFCsencer.workSpaceX), (int) (lptrtxtLubricatorTypere2.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtLubricatorTypere2.setLayoutParams(lptrtxtLubricatorTypere2);

        TableRow.LayoutParams lpimgLubricatorTypere2 = (TableRow.LayoutParams) imgLubricatorTypere2.getLayoutParams();
        lpimgLubricatorTypere2.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        lpimgLubricatorTypere2.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        imgLubricatorTypere2.setLayoutParams(lpimgLubricatorTypere2);

        TableRow.LayoutParams lpAutoSizetxtLubricatorTypere2 = (TableRow.LayoutParams) txtLubricatorTypere2.getLayoutParams();
        lpAutoSizetxtLubricatorTypere2.width *= NFCsencer.workSpaceX;
        lpAutoSizetxtLubricatorTypere2.height *= NFCsencer.workSpaceY;
        txtLubricatorTypere2.setLayoutParams(lpAutoSizetxtLubricatorTypere2);

        LinearLayout.LayoutParams lptredtLubricatorTypere2 = (LinearLayout.LayoutParams) trLubricatorTypere2.getLayoutParams();
        lptredtLubricatorTypere2.width *= NFCsencer.workSpaceX;
        trLubricatorTypere2.setLayoutParams(lptredtLubricatorTypere2);

        TableRow.LayoutParams lpimgLubricatorType = (TableRow.LayoutParams) imgspnLubricatorTypere2
                .getLayoutParams();
        lpimgLubricatorType.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        lpimgLubricatorType.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        imgspnLubricatorTypere2.setLayoutParams(lpimgLubricatorType);

        TableRow.LayoutParams lpimgLubricatorVolume = (TableRow.LayoutParams) imgLubricatorVolumere2.getLayoutParams();
        TableRow.LayoutParams lpswLubricatorType = (TableRow.LayoutParams) spnLubricatorTypere2.getLayoutParams();
        TableRow.LayoutParams lpibtnLubricatorType = (TableRow.LayoutParams) ibtnLubricatorTypere2.getLayoutParams();
        TableRow.LayoutParams lpOther = (TableRow.LayoutParams) edtOtherre2.getLayoutParams();
        TableRow.LayoutParams lpedtLubricatorVolume = (TableRow.LayoutParams) edtLubricatorVolumere2.getLayoutParams();
        TableRow.LayoutParams lpunitMl = (TableRow.LayoutParams) txtUnitMlre2.getLayoutParams();

        lpimgLubricatorVolume.width *= NFCsencer.workSpaceX;
        lpimgLubricatorVolume.height *= NFCsencer.workSpaceY;
        imgLubricatorVolumere2.setPadding(
                imgLubricatorVolumere2.getPaddingLeft(),
                imgLubricatorVolumere2.getPaddingTop(),
                imgLubricatorVolumere2.getPaddingRight(),
                imgLubricatorVolumere2.getPaddingBottom());
        imgLubricatorVolumere2.setLayoutParams(lpimgLubricatorVolume);
        lpswLubricatorType.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        spnLubricatorTypere2.setLayoutParams(lpswLubricatorType);
        lpibtnLubricatorType.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        ibtnLubricatorTypere2.setLayoutParams(lpibtnLubricatorType);
        lpOther.width *= NFCsencer.workSpaceX;
        lpOther.height *= NFCsencer.workSpaceY;
        edtOtherre2.setPadding(edtOtherre2.getPaddingLeft(),
                edtOtherre2.getPaddingTop(),
                edtOtherre2.getPaddingRight(),
                edtOtherre2.getPaddingBottom());
        edtOtherre2.setLayoutParams(lpOther);
        lpedtLubricatorVolume.width *= NFCsencer.workSpaceX;
        lpedtLubricatorVolume.height *= NFCsencer.workSpaceY;
        edtLubricatorVolumere2.setLayoutParams(lpedtLubricatorVolume);
        lpunitMl.width *= NFCsencer.workSpaceX;
        lpunitMl.height *= NFCsencer.workSpaceY;
        txtUnitMlre2.setLayoutParams(lpunitMl);

        // Active Setting
        LinearLayout.LayoutParams lptrtxtActiveSettingre2 = (LinearLayout.LayoutParams) trtxtActiveSettingre2.getLayoutParams();
        lptrtxtActiveSettingre2.width *= NFCsencer.workSpaceX;
        lptrtxtActiveSettingre2.setMargins((int) (lptrtxtActiveSettingre2.leftMargin * NFCsencer.workSpaceX), (int) (lptrtxtActiveSettingre2.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtActiveSettingre2.setLayoutParams(lptrtxtActiveSettingre2);

        LinearLayout.LayoutParams lptrActiveSettingre2 = (LinearLayout.LayoutParams) trActiveSettingre2.getLayoutParams();
        lptrActiveSettingre2.width *= NFCsencer.workSpaceX;
        trActiveSettingre2.setLayoutParams(lptrActiveSettingre2);

        TableRow.LayoutParams lpimgActiveSettingre2 = (TableRow.LayoutParams) imgActiveSettingre2.getLayoutParams();
        lpimgActiveSettingre2.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        lpimgActiveSettingre2.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        imgActiveSettingre2.setLayoutParams(lpimgActiveSettingre2);

        TableRow.LayoutParams lpAutoSizetxtActiveSettingre2 = (TableRow.LayoutParams) txtActiveSettingre2.getLayoutParams();
        lpAutoSizetxtActiveSettingre2.width *= NFCsencer.workSpaceX;
        lpAutoSizetxtActiveSettingre2.height *= NFCsencer.workSpaceY;
        txtActiveSettingre2.setLayoutParams(lpAutoSizetxtActiveSettingre2);

        LinearLayout.LayoutParams lptrSpnActiveSetting = (LinearLayout.LayoutParams) trSpnActiveSettingre2
                .getLayoutParams();
        lptrSpnActiveSetting.width *= NFCsencer.workSpaceX;
        trSpnActiveSettingre2.setLayoutParams(lptrSpnActiveSetting);

        TableRow.LayoutParams lpimgspnActiveSettingre2 = (TableRow.LayoutParams) imgspnActiveSettingre2.getLayoutParams();
        lpimgspnActiveSettingre2.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        lpimgspnActiveSettingre2.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        imgspnActiveSettingre2.setLayoutParams(lpimgspnActiveSettingre2);

        TableRow.LayoutParams lpspnActiveSetting = (TableRow.LayoutParams) spnActiveSettingre2.getLayoutParams();
        lpspnActiveSetting.width *= NFCsencer.workSpaceX;
        lpspnActiveSetting.height *= NFCsencer.workSpaceY;
        spnActiveSettingre2.setLayoutParams(lpspnActiveSetting);

        TableRow.LayoutParams lpibtnActiveSettingre2 = (TableRow.LayoutParams) ibtnActiveSettingre2.getLayoutParams();
        lpibtnActiveSettingre2.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        lpibtnActiveSettingre2.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        ibtnActiveSettingre2.setLayoutParams(lpibtnActiveSettingre2);

        TableRow.LayoutParams lpUnitMthsre2 = (TableRow.LayoutParams) txtUnitMthsre2.getLayoutParams();
        lpUnitMthsre2.width *= NFCsencer.workSpaceX;
        lpUnitMthsre2.height *= NFCsencer.workSpaceY;
        txtUnitMthsre2.setLayoutParams(lpUnitMthsre2);

        // Balance and servicepack
        LinearLayout.LayoutParams lplinenerlayoutRestart3 = (LinearLayout.LayoutParams) linenerlayoutRestart3.getLayoutParams();
        lplinenerlayoutRestart3.width *= NFCsencer.workSpaceX;
        linenerlayoutRestart3.setLayoutParams(lplinenerlayoutRestart3);

        LinearLayout.LayoutParams lptrtxtServicepack = (LinearLayout.LayoutParams) trtxtServicepack.getLayoutParams();
        lptrtxtServicepack.width *= NFCsencer.workSpaceX;
        lptrtxtServicepack.setMargins((int) (lptrtxtServicepack.leftMargin * NFCsencer.workSpaceX), (int) (lptrtxtServicepack.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtServicepack.setLayoutParams(lptrtxtServicepack);

        // Balance
        LinearLayout.LayoutParams lptrBalance = (LinearLayout.LayoutParams) trBalancere2.getLayoutParams();
        lptrBalance.width *= NFCsencer.workSpaceX;
        lptrBalance.setMargins((int) (lptrBalance.leftMargin * NFCsencer.workSpaceX), (int) (lptrBalance.topMargin * NFCsencer.workSpaceY), 0, 0);
        trBalancere2.setLayoutParams(lptrBalance);

        TableRow.LayoutParams lpimgBalancere2 = (TableRow.LayoutParams) imgBalancere2.getLayoutParams();
        lpimgBalancere2.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        lpimgBalancere2.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        imgBalancere2.setLayoutParams(lpimgBalancere2);

        TableRow.LayoutParams lpAutoSizetxtBalancere2 = (TableRow.LayoutParams) txtBalancere2.getLayoutParams();
        lpAutoSizetxtBalancere2.width *= NFCsencer.workSpaceX;
        lpAutoSizetxtBalancere2.height *= NFCsencer.workSpaceY;
        txtBalancere2.setLayoutParams(lpAutoSizetxtBalancere2);

        LinearLayout.LayoutParams lptredtBalancere2 = (LinearLayout.LayoutParams) tredtBalancere2.getLayoutParams();
        lptredtBalancere2.width *= NFCsencer.workSpaceX;
        lptredtBalancere2.setMargins((int) (lptredtBalancere2.leftMargin * NFCsencer.workSpaceX), (int) (lptredtBalancere2.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtBalancere2.setLayoutParams(lptredtBalancere2);

        TableRow.LayoutParams lpimgedtBalance = (TableRow.LayoutParams) imgedtBalancere2.getLayoutParams();
        lpimgedtBalance.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        lpimgedtBalance.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        imgedtBalancere2.setLayoutParams(lpimgedtBalance);

        TableRow.LayoutParams lpBalance = (TableRow.LayoutParams) edtBalancere2.getLayoutParams();
        lpBalance.width *= NFCsencer.workSpaceX;
        lpBalance.height *= NFCsencer.workSpaceY;
        edtBalancere2.setPadding(edtBalancere2.getPaddingLeft(),
                edtBalancere2.getPaddingTop(),
                edtBalancere2.getPaddingRight(),
                edtBalancere2.getPaddingBottom());
        edtBalancere2.setLayoutParams(lpBalance);

        // Servicepack
        LinearLayout.LayoutParams lptrServicepack = (LinearLayout.LayoutParams) trServicepack.getLayoutParams();
        lptrServicepack.width *= NFCsencer.workSpaceX;
        lptrServicepack.height *= NFCsencer.workSpaceY;
        trServicepack.setLayoutParams(lptrServicepack);

        TableRow.LayoutParams lpimgServicepack = (TableRow.LayoutParams) imgtxtServicepack.getLayoutParams();
        lpimgServicepack.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        lpimgServicepack.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        imgtxtServicepack.setLayoutParams(lpimgServicepack);

        TableRow.LayoutParams lpAutoSizetxtServicepack = (TableRow.LayoutParams) txtServicepack.getLayoutParams();
        lpAutoSizetxtServicepack.width *= NFCsencer.workSpaceX;
        lpAutoSizetxtServicepack.height *= NFCsencer.workSpaceY;
        txtServicepack.setLayoutParams(lpAutoSizetxtServicepack);

        TableRow.LayoutParams lpimgspnServicepack = (TableRow.LayoutParams) imgspnServicepack.getLayoutParams();
        lpimgspnServicepack.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        lpimgspnServicepack.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        imgspnServicepack.setLayoutParams(lpimgspnServicepack);

        TableRow.LayoutParams lpswServicepack = (TableRow.LayoutParams) spnServicepack.getLayoutParams();
        lpswServicepack.width *= NFCsencer.workSpaceX;
        lpswServicepack.height *= NFCsencer.workSpaceY;
        spnServicepack.setLayoutParams(lpswServicepack);

        TableRow.LayoutParams lpibtnServicepack = (TableRow.LayoutParams) ibtnServicepack.getLayoutParams();
        lpibtnServicepack.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        lpibtnServicepack.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        ibtnServicepack.setLayoutParams(lpibtnServicepack);

        LinearLayout.LayoutParams lpedtServicepack = (LinearLayout.LayoutParams) edtServicepack.getLayoutParams();
        lpedtServicepack.width *= NFCsencer.workSpaceX;
        lpedtServicepack.height *= NFCsencer.workSpaceY;
        lpedtServicepack.setMargins((int) (lpedtServicepack.leftMargin * NFCsencer.workSpaceX), (int) (lpedtServicepack.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtServicepack.setPadding(edtServicepack.getPaddingLeft(),
                edtServicepack.getPaddingTop(),
                edtServicepack.getPaddingRight(),
                edtServicepack.getPaddingBottom());
        edtServicepack.setLayoutParams(lpedtServicepack);

        // LubricantNo
        LinearLayout.LayoutParams lptrtxtLubricantNore2 = (LinearLayout.LayoutParams) trtxtLubricantNore2.getLayoutParams();
        lptrtxtLubricantNore2.width *= NFCsencer.workSpaceX;
        lptrtxtLubricantNore2.setMargins((int) (lptrtxtLubricantNore2.leftMargin * NFCsencer.workSpaceX), (int) (lptrtxtLubricantNore2.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtLubricantNore2.setLayoutParams(lptrtxtLubricantNore2);

        TableRow.LayoutParams lpimgLubricantNore2 = (TableRow.LayoutParams) imgtxtLubricantNore2.getLayoutParams();
        lpimgLubricantNore2.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        lpimgLubricantNore2.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        imgtxtLubricantNore2.setLayoutParams(lpimgLubricantNore2);

        TableRow.LayoutParams lpAutoSizetxtLubricantNo = (TableRow.LayoutParams) txtLubricantNore2.getLayoutParams();
        lpAutoSizetxtLubricantNo.width *= NFCsencer.workSpaceX;
        lpAutoSizetxtLubricantNo.height *= NFCsencer.workSpaceY;
        txtLubricantNore2.setPadding(txtLubricantNore2.getPaddingLeft(),
                txtLubricantNore2.getPaddingTop(),
                txtLubricantNore2.getPaddingRight(),
                txtLubricantNore2.getPaddingBottom());
        txtLubricantNore2.setLayoutParams(lpAutoSizetxtLubricantNo);

        LinearLayout.LayoutParams lptredtLubricantNore2 = (LinearLayout.LayoutParams) tredtLubricantNore2.getLayoutParams();
        lptredtLubricantNore2.width *= NFCsencer.workSpaceX;
        tredtLubricantNore2.setLayoutParams(lptredtLubricantNore2);

        TableRow.LayoutParams lpimgedtLubricantNo = (TableRow.LayoutParams) imgedtLubricantNore2.getLayoutParams();
        lpimgedtLubricantNo.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        lpimgedtLubricantNo.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        imgedtLubricantNore2.setLayoutParams(lpimgedtLubricantNo);

        TableRow.LayoutParams lpedtLubricantNo = (TableRow.LayoutParams) edtLubricantNore2.getLayoutParams();
        lpedtLubricantNo.width *= NFCsencer.workSpaceX;
        lpedtLubricantNo.height *= NFCsencer.workSpaceY;
        edtLubricantNore2.setPadding(edtLubricantNore2.getPaddingLeft(),
                edtLubricantNore2.getPaddingTop(),
                edtLubricantNore2.getPaddingRight(),
                edtLubricantNore2.getPaddingBottom());
        edtLubricantNore2.setLayoutParams(lpedtLubricantNo);

        // Remark
        LinearLayout.LayoutParams lptrtxtRemarkre2 = (LinearLayout.LayoutParams) trtxtRemarkre2.getLayoutParams();
        // This row scales only its height and margins; its width is left as inflated.
        lptrtxtRemarkre2.height *= NFCsencer.workSpaceY;
        lptrtxtRemarkre2.setMargins((int) (lptrtxtRemarkre2.leftMargin * NFCsencer.workSpaceX), (int) (lptrtxtRemarkre2.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtRemarkre2.setLayoutParams(lptrtxtRemarkre2);

        TableRow.LayoutParams lpimgRemark = (TableRow.LayoutParams) imgtxtRemarkre2.getLayoutParams();
        lpimgRemark.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        lpimgRemark.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        imgtxtRemarkre2.setLayoutParams(lpimgRemark);

        TableRow.LayoutParams lpAutoSizetxtRemarkre2 = (TableRow.LayoutParams) txtRemarkre2.getLayoutParams();
        lpAutoSizetxtRemarkre2.width *= NFCsencer.workSpaceX;
        lpAutoSizetxtRemarkre2.height *= NFCsencer.workSpaceY;
        txtRemarkre2.setPadding(txtRemarkre2.getPaddingLeft(),
                txtRemarkre2.getPaddingTop(),
                txtRemarkre2.getPaddingRight(),
                txtRemarkre2.getPaddingBottom());
        txtRemarkre2.setLayoutParams(lpAutoSizetxtRemarkre2);

        LinearLayout.LayoutParams lptredtRemarkre2 = (LinearLayout.LayoutParams) tredtRemarkre2.getLayoutParams();
        tredtRemarkre2.setLayoutParams(lptredtRemarkre2);

        TableRow.LayoutParams lpimgedtRemark = (TableRow.LayoutParams) imgedtRemarkre2.getLayoutParams();
        lpimgedtRemark.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        lpimgedtRemark.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        imgedtRemarkre2.setLayoutParams(lpimgedtRemark);

        TableRow.LayoutParams lpedtRemark = (TableRow.LayoutParams) edtRemarkre2.getLayoutParams();
        lpedtRemark.width *= NFCsencer.workSpaceX;
        lpedtRemark.height *= NFCsencer.workSpaceY;
        edtRemarkre2.setPadding(edtRemarkre2.getPaddingLeft(),
                edtRemarkre2.getPaddingTop(),
                edtRemarkre2.getPaddingRight(),
                edtRemarkre2.getPaddingBottom());
        edtRemarkre2.setLayoutParams(lpedtRemark);

        // Record date
        LinearLayout.LayoutParams lptrRecordDate = (LinearLayout.LayoutParams) trRecordDatere2.getLayoutParams();
        lptrRecordDate.width *= NFCsencer.workSpaceX;
        lptrRecordDate.height *= NFCsencer.workSpaceY;
        lptrRecordDate.setMargins((int) (lptrRecordDate.leftMargin * NFCsencer.workSpaceX), (int) (lptrRecordDate.topMargin * NFCsencer.workSpaceY), 0, 0);
        trRecordDatere2.setLayoutParams(lptrRecordDate);

        TableRow.LayoutParams lpimgRecordDate = (TableRow.LayoutParams) imgRecordDatere2.getLayoutParams();
        lpimgRecordDate.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        lpimgRecordDate.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        imgRecordDatere2.setLayoutParams(lpimgRecordDate);

        TableRow.LayoutParams lpAutoSizetxtRecordDate = (TableRow.LayoutParams) txtRecordDatere2.getLayoutParams();
        lpAutoSizetxtRecordDate.width *= NFCsencer.workSpaceX;
        lpAutoSizetxtRecordDate.height *= NFCsencer.workSpaceY;
        txtRecordDatere2.setLayoutParams(lpAutoSizetxtRecordDate);

        TableRow.LayoutParams lpedtRecordDate = (TableRow.LayoutParams) edtRecordDatere2.getLayoutParams();
        lpedtRecordDate.width *= NFCsencer.workSpaceX;
        lpedtRecordDate.height *= NFCsencer.workSpaceY;
        edtRecordDatere2.setLayoutParams(lpedtRecordDate);

        RelativeLayout.LayoutParams lptxtPageBarTop = (RelativeLayout.LayoutParams) txtPageBarTop.getLayoutParams();
        lptxtPageBarTop.width *= NFCsencer.workSpaceX;
        lptxtPageBarTop.height *= NFCsencer.workSpaceY;
        lptxtPageBarTop.setMargins((int) (lptxtPageBarTop.leftMargin * NFCsencer.workSpaceX), (int) (lptxtPageBarTop.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtPageBarTop.setLayoutParams(lptxtPageBarTop);

        RelativeLayout.LayoutParams lpTrPageBar = (RelativeLayout.LayoutParams) trPageBar.getLayoutParams();
        lpTrPageBar.width *= NFCsencer.workSpaceX;
        lpTrPageBar.height *= NFCsencer.workSpaceY;
        lpTrPageBar.setMargins((int) (lpTrPageBar.leftMargin * NFCsencer.workSpaceX), (int) (lpTrPageBar.topMargin * NFCsencer.workSpaceY), 0, 0);
        trPageBar.setLayoutParams(lpTrPageBar);

        TableRow.LayoutParams lpImgPageBarTop1 = (TableRow.LayoutParams) imgPageBarPage1.getLayoutParams();
        lpImgPageBarTop1.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        lpImgPageBarTop1.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        imgPageBarPage1.setLayoutParams(lpImgPageBarTop1);

        TableRow.LayoutParams lpImgPageBarTop2 = (TableRow.LayoutParams) imgPageBarPage2.getLayoutParams();
        lpImgPageBarTop2.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        lpImgPageBarTop2.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        imgPageBarPage2.setLayoutParams(lpImgPageBarTop2);

        TableRow.LayoutParams lpImgPageBarTop3 = (TableRow.LayoutParams) imgPageBarPage3.getLayoutParams();
        lpImgPageBarTop3.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        lpImgPageBarTop3.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        imgPageBarPage3.setLayoutParams(lpImgPageBarTop3);

        RelativeLayout.LayoutParams lpNextPageBtn = (RelativeLayout.LayoutParams) linearLayoutNextPage.getLayoutParams();
        lpNextPageBtn.width *= NFCsencer.workSpaceX;
        lpNextPageBtn.height *= NFCsencer.workSpaceY;
        lpNextPageBtn.setMargins((int) (lpNextPageBtn.leftMargin * NFCsencer.workSpaceX), (int) (lpNextPageBtn.topMargin * NFCsencer.workSpaceY), 0, 0);
        linearLayoutNextPage.setLayoutParams(lpNextPageBtn);

        LinearLayout.LayoutParams lpNextPageIcon = (LinearLayout.LayoutParams) imgNextPage.getLayoutParams();
        lpNextPageIcon.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        lpNextPageIcon.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        imgNextPage.setLayoutParams(lpNextPageIcon);

        RelativeLayout.LayoutParams lpBackPageBtn = (RelativeLayout.LayoutParams) linearLayoutBackPage.getLayoutParams();
        lpBackPageBtn.width *= NFCsencer.workSpaceX;
        lpBackPageBtn.height *= NFCsencer.workSpaceY;
        lpBackPageBtn.setMargins((int) (lpBackPageBtn.leftMargin * NFCsencer.workSpaceX), (int) (lpBackPageBtn.topMargin * NFCsencer.workSpaceY), 0, 0);
        linearLayoutBackPage.setLayoutParams(lpBackPageBtn);

        LinearLayout.LayoutParams lpBackPageIcon = (LinearLayout.LayoutParams) imgBackPage.getLayoutParams();
        lpBackPageIcon.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        lpBackPageIcon.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
        imgBackPage.setLayoutParams(lpBackPageIcon);

        // Text sizes change only when the horizontal factor differs from 1. Labels use pxToSpTxt
        // and edit fields use pxToSpEdt, each a single size.
        if (NFCsencer.workSpaceX != 1) {
            TextView[] txtView = {
                    txtTitleBottom,
                    txtshining,
                    txtRfidCodere2,
                    txtSnre2,
                    txtLubricatorTypere2,
                    txtUnitMlre2,
                    txtActiveSettingre2,
                    txtUnitMthsre2,
                    txtBalancere2,
                    txtServicepack,
                    txtLubricantNore2,
                    txtRemarkre2,
                    txtRecordDatere2,
                    txtPageBarTop
            };
            EditText[] edtView = {
                    edtRfidCodere2,
                    edtSnre2,
                    edtOtherre2,
                    edtLubricatorVolumere2,
                    edtBalancere2,
                    edtServicepack,
                    edtLubricantNore2,
                    edtRemarkre2,
                    edtRecordDatere2
            };
            for (int i = 0; i < txtView.length; i++) {
                txtView[i].setTextSize(NFCsencer.pxToSpTxt());
            }
            for (int i = 0; i < edtView.length; i++) {
                edtView[i].setTextSize(NFCsencer.pxToSpEdt());
            }
            // The title scales its current text size, in pixels, by workSpaceX before
            // NFCsencer.pxToSp converts it.
            txtTitlesp2.setTextSize(NFCsencer.pxToSp(txtTitlesp2.getTextSize() * NFCsencer.workSpaceX));
        }

    }

}
