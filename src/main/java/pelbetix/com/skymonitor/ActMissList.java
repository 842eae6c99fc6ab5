/*
 * Shows a lookup screen where chained spinners narrow division, group, type and serial number, and
 * the fields below show the matching stored record. Meanwhile a main-thread Handler polls the
 * shared NFCsencer.RFID every 500 ms. onCreate builds the record stores before setupViewComponent,
 * which reads them to fill the first spinner. Each spinner's listener rebuilds the next spinner's
 * adapter, ending in the serial listener that fills the fields. When a tag value appears,
 * whenRfidGet checks the stores in a fixed order and then opens another activity, shows a
 * non-cancelable dialog, or resumes polling.
 */
package pelbetix.com.skymonitor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.BufferedWriter;
import java.io.FileWriter;

/**
 * Every query below goes through the record-store fields held by this activity instance, so they
 * must exist before any spinner listener or the polling runnable fires.
 */
public class ActMissList extends Activity {
    boolean first = true;
    /**
     * While true, every group selection tries to preselect the download type whose id equals
     * NFCsencer.missType.
     */
    boolean in = true;

    int[] downloadType;
    /**
     * Serial numbers backing spnSn. listenerSn indexes this array with the spinner position, so it
     * must always be replaced together with adptSn, as listenerDownloadType does.
     */
    String[] sn;
    ArrayAdapter<String> adptSn;
    /**
     * Typed list of download types whose positions must line up with the plain string adapter that
     * spnDownloadType actually shows. listenerDownloadType and listenerGroup read ids from here by
     * spinner position, so setDownloadType builds both from the same getDownloadType call
     * arguments.
     */
    SpnDownloadTypeAdapter adptDownloadType;

    /**
     * Also stored into ActHomepage.reg in onCreate, so the homepage and this screen work on the
     * same object. The rfid, new flag and download state set in newRfid are visible through both
     * references.
     */
    RegRecord regRecordMissListOnly;
    /**
     * Source of suspended records. whenRfidGet queries it by tag, and listenerSn queries it by
     * serial plus duplicate index when the serial is missing from regRecordMissListOnly.
     */
    SuspendRegRecord srr;
    MissRecord mr;
    /**
     * Queried only by tag in whenRfidGet, where a hit routes to ActNoDlErrorReport.
     */
    RegSnMapping rsm;
    /**
     * Appends the failure to GuardWatchErrorLog.txt under NFCsencer.savePath and then ends the
     * process with exit status 1. The exit call sits inside the try, so when opening or writing
     * the log throws, the catch only prints that second exception and the process is not ended
     * from here.
     */
    public void handleUncaughtException (Thread thread, Throwable e)
    {
        e.printStackTrace(); // not all Android versions will
        // print the stack trace automatically


        try {
            NFCsencer.checkErrorLog();
            // The true argument opens the file in append mode, so entries from earlier crashes are
            // kept and each new one is added at the end.
            FileWriter fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            BufferedWriter bw = new BufferedWriter(fw);

            // The entry starts with the time from NFCsencer.getDateTime, eight spaces and the
            // exception message; a null message is written as the text null by string
            // concatenation.
            bw.write(NFCsencer.getDateTime() + "        " + e.getMessage());
            StackTraceElement[] str = e.getStackTrace();
            // Each frame is preceded by a separator and a line break, so every frame lands on its
            // own line with the next separator trailing it. With two frames the output is: message
            // and separator; newline; frame one plus two separators; newline; frame two plus a
            // separator.
            for (int i =0 ; i < str.length ;i ++) {
                bw.write("  ...  ");
                bw.newLine();
                bw.write(str[i] + "  ...  ");
            }
            // Two more separator-and-newline pairs close the entry, so consecutive crash reports
            // stay apart in the appended file.
            bw.write("  ...  ");
            bw.newLine();
            bw.write("  ...  ");
            bw.newLine();
            //记得要flush
            bw.flush();
            //记得关闭
            bw.close();

            //上面写入错误日志

            // following line kills the app
            System.exit(1);


        } catch (Exception eh) {
            eh.printStackTrace();
        }

    }
    /**
     * Sets up the window, installs the crash handler, creates the record stores, wires the views,
     * applies scaling and starts RFID polling, in that order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must be called before setContentView, because Android throws
        // AndroidRuntimeException if a window feature is requested after content is added. The
        // action bar is requested only so it can be hidden on the next line.
        this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        this.getActionBar().hide();
        setContentView(R.layout.actmisslist);
        // Thread.setDefaultUncaughtExceptionHandler is process-wide, so an uncaught exception on
        // any thread, not only on this screen, is logged through this instance and ends the app.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler()
        {
            @Override
            public void uncaughtException(Thread thread, Throwable e)
            {
                handleUncaughtException (thread, e);
            }
        });


        // Each store is closed if present and then replaced with a new object. dgr and
        // regRecordMissListOnly must be set before setupViewComponent below, which queries both.
        if(regRecordMissListOnly != null)
        {
            regRecordMissListOnly.clearDBConnection();
        }
        // The chained assignment makes the static ActHomepage.reg and this field refer to one new
        // RegRecord.
        regRecordMissListOnly = ActHomepage.reg = new RegRecord();
        if(dgr != null)
        {
            dgr.clearDBConnection();
        }
        dgr = new DivisionGroupRecord();
        if(srr != null)
        {
            srr.clearDBConnection();
        }
        srr = new SuspendRegRecord();
        if(mr != null)
        {
            mr.clearDBConnection();
        }
        mr = new MissRecord();
        if(rsm != null)
        {
            rsm.clearDBConnection();
        }
        rsm = new RegSnMapping();
        // Must follow store creation, because setupViewComponent fills the division spinner from
        // dgr and reads the division of regRecordMissListOnly.
        setupViewComponent();

        // Scaling runs only when either workspace factor differs from 1.0, so at factors of
        // exactly 1.0 the layout values stay untouched.
        if(NFCsencer.workSpaceX != 1.0f || NFCsencer.workSpaceY != 1.0f)
        {
            resetView();
        }
        // Removing first guarantees a single pending poll. The first check of NFCsencer.RFID
        // happens 500 ms after creation.
        handler2.removeCallbacks(updateTimer2);
        handler2.postDelayed(updateTimer2, 500);

    }

    /**
     * Division and group lookups: name lists for the first two spinners, name-to-id conversion in
     * their listeners, and the division and group names used to realign them in
     * listenerDownloadType.
     */
    DivisionGroupRecord dgr;
    /**
     * Division names without the first entry that getDivisionName returns; spinner positions index
     * directly into this array.
     */
    String[] division;
    String[] group;
    /**
     * Id of the selected division, set by listenerDivision and passed on to every type and serial
     * lookup.
     */
    int parentId;
    /**
     * Id of the selected group, set by listenerGroup; it starts at 0. setGroup passes it to
     * getGroupName and, when a division has no groups, to setDownloadType, so the previous value
     * carries into the new division.
     */
    int groupId;

    ImageButton ibtnHome;
    TextView txtTitle;
    ImageButton ibtnToHelpmil;
    /**
     * Binds every view, sets captions through LanguageTextParseHandler, hooks the image buttons to
     * their spinners, loads the division list and attaches the first two selection listeners. The
     * chain of spinner updates starts from here.
     */
    private void setupViewComponent()
    {
        txtDivision=(TextView)findViewById(R.id.txtDivisionm);
        // Captions are looked up by entries of LanguageTextNameList, so each label's text comes
        // from LanguageTextParseHandler at creation time.
        txtDivision.setText(LanguageTextParseHandler.getString
                (LanguageTextNameList.languageTextNameList.columnDivision.Value));
        spnDivision=(Spinner)findViewById(R.id.spnDivisionm);
        txtGroup=(TextView)findViewById(R.id.txtGroupm);
        txtGroup.setText(LanguageTextParseHandler.getString
                (LanguageTextNameList.languageTextNameList.columnGroup.Value));
        spnGroup=(Spinner)findViewById(R.id.spnGroupm);
        txtDownloadType=(TextView)findViewById(R.id.txtDownloadTypem);
        txtDownloadType.setText(LanguageTextParseHandler.getString
                (LanguageTextNameList.languageTextNameList.missType.Value));
        spnDownloadType=(Spinner)findViewById(R.id.spnDownloadTypem);
        txtSn=(TextView)findViewById(R.id.txtSnm);
        txtSn.setText(LanguageTextParseHandler.getString
                (LanguageTextNameList.languageTextNameList.columnSerialNo.Value));
        spnSn=(Spinner)findViewById(R.id.spnSnm);
        txtInstallRegion=(TextView)findViewById(R.id.txtInstallRegionm);
        txtInstallRegion.setText(LanguageTextParseHandler.getString
                (LanguageTextNameList.languageTextNameList.columnInstallRegion.Value));
        edtInstallRegion=(EditText)findViewById(R.id.edtInstallRegionm);
        txtApp=(TextView)findViewById(R.id.txtAppm);
        txtApp.setText(LanguageTextParseHandler.getString
                (LanguageTextNameList.languageTextNameList.columnApplication.Value));
        edtApp=(EditText)findViewById(R.id.edtAppm);
        txtEquipNo=(TextView)findViewById(R.id.txtEquipNom);
        txtEquipNo.setText(LanguageTextParseHandler.getString
                (LanguageTextNameList.languageTextNameList.columnEquipNo.Value));
        edtEquipNo=(EditText)findViewById(R.id.edtEquipNom);
        txtLubricatorType=(TextView)findViewById(R.id.txtLubricatorTypem);
        txtLubricatorType.setText(LanguageTextParseHandler.getString
                (LanguageTextNameList.languageTextNameList.columnLubricatorType.Value));
        edtLubricatorType=(EditText)findViewById(R.id.edtLubricatorTypem);
        edtLubricatorVolume=(EditText)findViewById(R.id.edtLubricatorVolumem);
        txtUnitMl=(TextView)findViewById(R.id.txtUnitMlm);
        txtUnitMl.setText(LanguageTextParseHandler.getString
                (LanguageTextNameList.languageTextNameList.unitMl.Value));
        txtGreaseNo=(TextView)findViewById(R.id.txtGreaseNom);
        txtGreaseNo.setText(LanguageTextParseHandler.getString
                (LanguageTextNameList.languageTextNameList.columnLubricantNo.Value));
        edtGreaseNo=(EditText)findViewById(R.id.edtGreaseNom);
        edtBalance=(EditText)findViewById(R.id.edtBalancem);
        txtBalanceUnitMl = (TextView)findViewById(R.id.txtBalanceUnitMlm);
        txtBalanceUnitMl.setText(LanguageTextParseHandler.getString
                (LanguageTextNameList.languageTextNameList.unitMl.Value));
        txtActiveSetting=(TextView)findViewById(R.id.txtActiveSettingm);
        txtActiveSetting.setText(LanguageTextParseHandler.getString
                (LanguageTextNameList.languageTextNameList.columnActiveSetting.Value));
        edtActiveSetting=(EditText)findViewById(R.id.edtActiveSettingm);
        txtUnitMths=(TextView)findViewById(R.id.txtUnitMthsm);
        txtUnitMths.setText(LanguageTextParseHandler.getString
                (LanguageTextNameList.languageTextNameList.unitMths.Value));
        txtEmptyDate=(TextView)findViewById(R.id.txtEmptyDatem);
        txtEmptyDate.setText(LanguageTextParseHandler.getString
                (LanguageTextNameList.languageTextNameList.columnEtrDate.Value));
        edtEmptyDate=(EditText)findViewById(R.id.edtEmptyDatem);
        ibtnMissPatrol=(ImageButton)findViewById(R.id.ibtnMissPatrolmil);
        ibtnHome=(ImageButton)findViewById(R.id.ibtnHomem);
        ibtnHome.setOnClickListener(imgbHomeLis);
        txtTitle = (TextView)findViewById(R.id.txtTitlemil);
        txtTitle.setText(LanguageTextParseHandler.getString
                (LanguageTextNameList.languageTextNameList.missTitle.Value));
        ibtnDivision = (ImageButton)findViewById(R.id.ibtnDivisionm);
        ibtnGroup = (ImageButton)findViewById(R.id.ibtnGroupm);
        ibtnDownloadType = (ImageButton)findViewById(R.id.ibtnDownloadTypem);
        ibtnSn = (ImageButton)findViewById(R.id.ibtnSnm);
        trDivisionm = (TableRow)findViewById(R.id.trDivisionm);
        trGroupm = (TableRow)findViewById(R.id.trGroupm);
        trDownloadTypem = (TableRow)findViewById(R.id.trDownloadTypem);
        trSnm = (TableRow)findViewById(R.id.trSnm);
        trLubricatorTypem = (TableRow)findViewById(R.id.trLubricatorTypem);
        trGreaseNom = (TableRow)findViewById(R.id.trGreaseNom);
        trActiveSettingm  = (TableRow)findViewById(R.id.trActiveSettingm);
        ibtnToHelpmil = (ImageButton)findViewById(R.id.ibtnToHelpmil);
        // The help button records this screen in NFCsencer.toHelpPage before opening ActHelp, so
        // the value is already in place when the help activity starts.
        ibtnToHelpmil.setOnClickListener(new ImageButton.OnClickListener()
        {
            public void onClick(View v)
            {
                Intent intent = new Intent();
                NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActMissList.Value;
                intent.setClass(ActMissList.this,ActHelp.class);
                startActivity(intent);
            }
        });
        ibtnBackmil = (ImageButton) findViewById(R.id.ibtnBackmil);
        ibtnNextmil = (ImageButton) findViewById(R.id.ibtnNextmil);
        scvActMissList = (ScrollView) findViewById(R.id.scvActMissList);
        // The arrow buttons beside each spinner open its dropdown through performClick, so tapping
        // either the button or the spinner shows the same list.
        ibtnDivision.setOnClickListener(new ImageButton.OnClickListener()
        {
            public void onClick(View v)
            {
                spnDivision.performClick();
            }
        });
        ibtnGroup.setOnClickListener(new ImageButton.OnClickListener()
        {
            public void onClick(View v)
            {
                spnGroup.performClick();
            }
        });
        ibtnDownloadType.setOnClickListener(new ImageButton.OnClickListener()
        {
            public void onClick(View v)
            {
                spnDownloadType.performClick();
            }
        });
        ibtnSn.setOnClickListener(new ImageButton.OnClickListener()
        {
            public void onClick(View v)
            {
                spnSn.performClick();
            }
        });

        // 去掉第一个部门项
        division = dgr.getDivisionName();
        // Drops the first name from the list by moving every element one index down: {A, B, C}
        // becomes {B, C}. getDivisionName must return at least one entry; with zero entries the
        // new array size is -1 and NegativeArraySizeException is thrown.
        String[] tempString = division;
        division = new String[tempString.length - 1];
        int sp = 1;
        for(int px = sp; px < tempString.length; px++)
        {
            division[px - sp] = tempString[px];
        }
        if (division != null)
        {
            adptDivision = new ArrayAdapter<String>(this, NFCsencer.spinnerPxCheck(),
                    division);
            spnDivision.setAdapter(adptDivision);
        }

        // Android calls onItemSelected for a spinner's initial selection once it is laid out.
        // Attaching listenerDivision here is therefore enough to start the division, group, type
        // and serial cascade without a user tap.
        spnDivision.setOnItemSelectedListener(listenerDivision);
        spnGroup.setOnItemSelectedListener(listenerGroup);
        // When the shared record already names a division, its text is parsed as an integer id,
        // and the position returned by divisionGetSelection is selected. A non-numeric value
        // throws NumberFormatException.
        if(regRecordMissListOnly.getDivision() != null)
        {
            spnDivision.setSelection(dgr.divisionGetSelection(
                    Integer.parseInt(regRecordMissListOnly.getDivision())));
        }

    }
    /**
     * Replaces the group list for the given division id, passing the current groupId as a second
     * argument. A new adapter makes the spinner fire listenerGroup for its first item, which
     * rebuilds the type list. An empty list produces no selection event, so setDownloadType is
     * called directly to keep the type spinner in step with the division.
     */
    private void setGroup(int id)
    {
        group = dgr.getGroupName(id, groupId);
        adptGroup = new ArrayAdapter<String>(this,NFCsencer.spinnerPxCheck(),
                group);
        spnGroup.setAdapter(adptGroup);
        if(group.length < 1)
        {
            setDownloadType(groupId);
        }
    }


    ArrayAdapter<String> adptDivision;
    ArrayAdapter<String> adptGroup;
    TableRow trDivisionm,trGroupm,trDownloadTypem,trSnm,trLubricatorTypem,trGreaseNom,trActiveSettingm;
    Spinner spnDivision,spnGroup,spnDownloadType,spnSn;
    EditText edtInstallRegion,edtApp,edtEquipNo,edtLubricatorType,edtLubricatorVolume,
                        edtGreaseNo,edtBalance,edtEmptyDate,edtActiveSetting;
    TextView txtDivision,txtGroup,txtDownloadType,txtSn,txtInstallRegion,txtApp,txtEquipNo,
                txtLubricatorType,txtUnitMl,txtGreaseNo,txtActiveSetting,txtUnitMths,txtEmptyDate,
                        txtBalanceUnitMl;
    ImageButton ibtnMissPatrol, ibtnBackmil, ibtnNextmil;
    ScrollView scvActMissList;
    ImageButton ibtnDivision, ibtnGroup, ibtnDownloadType,ibtnSn;
    String[] lubricatorType;
    /**
     * Builds both type adapters from getDownloadType for the given group id and the current
     * parentId. adptDownloadType keeps the typed entries for id lookups, while the string adapter
     * from getDownloadType2 is what the spinner shows. Setting the adapter triggers
     * listenerDownloadType for the first item.
     */
    protected void setDownloadType(int pId)
    {
        adptDownloadType = new SpnDownloadTypeAdapter(this, NFCsencer.spinnerPxCheck(),
                regRecordMissListOnly.getDownloadType(pId,parentId));

        ArrayAdapter<String> adptSpn = new ArrayAdapter<String>(this, NFCsencer.spinnerPxCheck(),
                regRecordMissListOnly.getDownloadType2(regRecordMissListOnly.getDownloadType(pId,parentId)));
        spnDownloadType.setAdapter(adptSpn);
        spnDownloadType.setOnItemSelectedListener(listenerDownloadType);
    }
    /**
     * Created on the main thread, so this Handler's callbacks run on the UI thread and may touch
     * views and show dialogs directly.
     */
    private Handler handler2 = new Handler();
    /**
     * Polls the shared NFCsencer.RFID. A blank or whitespace-only value reschedules the check 500
     * ms later; any other value is handed once to whenRfidGet and polling stops. The dialog cancel
     * buttons restart it by posting this runnable again.
     */
    private Runnable updateTimer2=new Runnable()
    {
        public void run()
        {
            if (NFCsencer.RFID.trim().isEmpty())
            {
                handler2.postDelayed(this, 500); // 0.5秒後
            }
            else
            {
                whenRfidGet(NFCsencer.RFID);
                // Drops any other queued copy, so no second poll fires while the tag is being
                // routed.
                handler2.removeCallbacks(updateTimer2);
            }
        }
    };
    /**
     * Routes a read tag. The registration store is checked first, then unrestarted suspended
     * records, then restarted suspended records, and finally the mapping store. The first match
     * decides the next screen, and a tag found nowhere starts a new registration.
     */
    public void whenRfidGet(String rfid)
    {
        // The tag is routed only while both NFCsencer_2 and isAtHome are true; in every other case
        // the screen closes without opening anything.
        if(!NFCsencer.NFCsencer_2)
        {
            finish();
        }
        else if(!NFCsencer.isAtHome)
        {
            finish();
        }
        else if (NFCsencer.isAtHome)
        {

            if (regRecordMissListOnly.searchRfid(rfid))
            {//如果建档案或已巡检完成或拆除中的资料搜得到，表示已经建档，跳问窗确定是否要修改
                // getDownloadState is read from the same object right after searchRfid, so this
                // check depends on that call having run first.
                if (regRecordMissListOnly.getDownloadState() != null)//从regRecord搜得到rfid
                {
                    oldRfid();
                }
                else//downloadState为空，跳新建档窗
                {//正常情况不可能会跑到这
                    newRfid(rfid);
                }

            }
            else
            {//regRecord搜不到rfid才会跑进来
                if (srr.searchUnRestartRfid(rfid))
                {//搜suspendRegRecord的rfid，如果有宕机资料，问警卫要不要编辑（跳去resume page），不然就可以跳新建窗
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    // Both dialogs share the same message and the register-new button and differ
                    // only in the negative button. That button opens ActErrorReport when
                    // checkDlSuspendRfid is false and ActRestartSuspendedData when it is true.
                    if (!srr.checkDlSuspendRfid(rfid))
                    {//如果有宕机的话，跳问窗
                        builder.setMessage(
                                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.reviseSpTitle1.Value)
                                        +"\n"
                                        +LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.reviseSpTitle2.Value))
                                .setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.reviseSpRegisterNewPatrolPoint.Value),
                                        new DialogInterface.OnClickListener()
                                        {
                                            public void onClick(DialogInterface dialog, int id)
                                            {
                                                // Passes the shared NFCsencer.RFID as it stands at
                                                // click time rather than the rfid argument; polling
                                                // is stopped while the dialog is up, so the polling
                                                // runnable does not change it meanwhile.
                                                newRfid(NFCsencer.RFID);
                                            }
                                        })
                                .setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.reviseSpReviseErrorReportBTN.Value),
                                        new DialogInterface.OnClickListener()
                                        {
                                            public void onClick(DialogInterface dialog, int id)
                                            {
                                                Intent intent = new Intent();
                                                intent.setClass(ActMissList.this, ActErrorReport.class);
                                                startActivity(intent);
                                                // The chained assignment clears both home flags, so
                                                // a later whenRfidGet on this instance would only
                                                // finish the screen. isSuspended is left true in
                                                // shared NFCsencer state.
                                                NFCsencer.isAtHome = NFCsencer.NFCsencer_2 = false;
                                                NFCsencer.isSuspended = true;
                                                finish();
                                            }
                                        });
                    }
                    else
                    {//原有重设宕机资料
                        builder.setMessage(
                                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.reviseSpTitle1.Value)
                                        +"\n"
                                        +LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.reviseSpTitle2.Value))
                                .setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.reviseSpRegisterNewPatrolPoint.Value),
                                        new DialogInterface.OnClickListener()
                                        {
                                            public void onClick(DialogInterface dialog, int id)
                                            {
                                                newRfid(NFCsencer.RFID);
                                            }
                                        })
                                .setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRestart.Value),
                                        new DialogInterface.OnClickListener()
                                        {
                                            public void onClick(DialogInterface dialog, int id)
                                            {
                                                Intent intent = new Intent();
                                                intent.setClass(ActMissList.this, ActRestartSuspendedData.class);
                                                startActivity(intent);
                                                NFCsencer.isAtHome = NFCsencer.NFCsencer_2 = false;
                                                NFCsencer.isSuspended = true;
                                                finish();
                                            }
                                        });
                    }
                    AlertDialog alert = builder.create();
                    // Showing a dialog on a finishing activity can throw
                    // WindowManager.BadTokenException, so the dialog is skipped then. It cannot be
                    // dismissed by an outside tap or Back, so the user must choose a button, which
                    // either navigates away or resumes polling.
                    if (!isFinishing())
                    {
                        alert.setCanceledOnTouchOutside(false);
                        alert.setCancelable(false);
                        alert.show();
                    }
                }
                else if(srr.searchRestartedRfid(rfid))
                {//搜已重启的宕机资料，问警卫要不要编辑
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.hmAlreadyPatrolReviseOrNot.Value))
                            .setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phoneCancel.Value),
                                    new DialogInterface.OnClickListener()
                                    {
                                        public void onClick(DialogInterface dialog, int id)
                                        {
                                            // Cancel resumes polling and clears the tag. The post
                                            // runs 500 ms later on this same thread, so RFID is
                                            // already empty by then and the same value is not
                                            // routed again until a tag is read anew.
                                            handler2.postDelayed(updateTimer2, 500);
                                            NFCsencer.RFID = "";
                                        }
                                    })
                            .setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value),
                                    new DialogInterface.OnClickListener()
                                    {
                                        public void onClick(DialogInterface dialog, int id)
                                        {
                                            Intent intent = new Intent();
                                            intent.setClass(ActMissList.this, ActRestartSuspendedData2.class);
                                            startActivity(intent);
                                            NFCsencer.isAtHome = NFCsencer.NFCsencer_2 = false;
                                            // The restarted-record route sets isRestarted instead
                                            // of isSuspended before closing.
                                            NFCsencer.isRestarted = true;
                                            finish();
                                        }
                                    });
                    AlertDialog alert = builder.create();
                    if (!isFinishing())
                    {
                        alert.setCanceledOnTouchOutside(false);
                        alert.setCancelable(false);
                        alert.show();

                    }
                }
                else
                {
                    // There are three outcomes. If mr.searchNoDownloadErrorReport() and
                    // rsm.searchRfid(rfid) are both true, the user is asked first and
                    // ActNoDlErrorReport opens with isNoDlErp false. A mapping hit alone opens it
                    // at once with isNoDlErp true. No mapping hit starts a new registration.
                    // rsm.searchRfid is evaluated again in the else-if whenever the combined test
                    // fails.
                    if(mr.searchNoDownloadErrorReport() && rsm.searchRfid(rfid))
                    {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.hmAlreadyPatrolReviseOrNot.Value))
                                .setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phoneCancel.Value),
                                        new DialogInterface.OnClickListener()
                                        {
                                            public void onClick(DialogInterface dialog, int id)
                                            {
                                                handler2.postDelayed(updateTimer2, 500);
                                                NFCsencer.RFID = "";
                                            }
                                        })
                                .setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value),
                                        new DialogInterface.OnClickListener()
                                        {
                                            public void onClick(DialogInterface dialog, int id)
                                            {
                                                Intent intent = new Intent();
                                                intent.setClass(ActMissList.this, ActNoDlErrorReport.class);
                                                startActivity(intent);
                                                NFCsencer.isAtHome = NFCsencer.NFCsencer_2 = false;
                                                // isNoDlErp false marks the route chosen through
                                                // this dialog, as opposed to the direct route below,
                                                // which sets it true.
                                                NFCsencer.isNoDlErp = false;
                                                finish();
                                            }
                                        });
                        AlertDialog alert = builder.create();
                        if (!isFinishing())
                        {
                            alert.setCanceledOnTouchOutside(false);
                            alert.setCancelable(false);
                            alert.show();
                        }
                    }
                    else if(rsm.searchRfid(rfid))
                    {
                        Intent intent = new Intent();
                        intent.setClass(this, ActNoDlErrorReport.class);
                        startActivity(intent);
                        NFCsencer.isAtHome = NFCsencer.NFCsencer_2 = false;
                        NFCsencer.isNoDlErp = true;
                        finish();
                    }
                    else
                    {//最后到rfid从来没出现过地话跳去新建档页面
                        newRfid(rfid);
                    }
                }
            }
        }
        else
        {
            finish();
        }
    }
    /**
     * Marks the shared record as new, stores the tag and the NewReg state on it, clears both home
     * flags and opens ActReg1. The record is updated before startActivity, so the values are
     * already set on the object that ActHomepage.reg also refers to.
     */
    private void newRfid(String rfid)
    {
        Intent intent = new Intent();
        intent.setClass(this, ActReg1.class);
        regRecordMissListOnly.rfidIsNew(true);
        regRecordMissListOnly.setRfid(rfid);
        regRecordMissListOnly.setDownloadState(
                DatabaseTableStringList.DownloadState.NewReg.Value);
        NFCsencer.isAtHome = NFCsencer.NFCsencer_2 = false;
        startActivity(intent);
        finish();
    }
    /**
     * Handles a tag already in the registration store by its download state, parsed from text to
     * an integer and mapped through DownloadState.ById. A non-numeric state throws
     * NumberFormatException, and a null from ById makes the switch throw NullPointerException. A
     * state with no matching case label does nothing, which leaves polling stopped.
     */
    private void oldRfid()
    {
        regRecordMissListOnly.rfidIsNew(false);
        switch(DatabaseTableStringList.DownloadState.ById(
                Integer.parseInt(regRecordMissListOnly.getDownloadState())))
        {
            // Patrolled: the user is asked first. Confirming opens ActCheckHome with isPatrolled
            // true; cancelling restores both home flags and resumes polling.
            case Patrolled:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.hmAlreadyPatrolReviseOrNot.Value))
                        .setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phoneCancel.Value),
                                new DialogInterface.OnClickListener()
                                {
                                    public void onClick(DialogInterface dialog, int id)
                                    {
                                        handler2.postDelayed(updateTimer2, 500);
                                        NFCsencer.RFID = "";
                                        // Both flags are set true because whenRfidGet finishes the
                                        // screen unless both are true when the next tag arrives.
                                        NFCsencer.isAtHome = NFCsencer.NFCsencer_2 = true;
                                    }
                                })
                        .setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value),
                                new DialogInterface.OnClickListener()
                                {
                                    public void onClick(DialogInterface dialog, int id)
                                    {
                                        Intent intent = new Intent();
                                        intent.setClass(ActMissList.this, ActCheckHome.class);
                                        startActivity(intent);
                                        NFCsencer.isAtHome = NFCsencer.NFCsencer_2 = false;
                                        NFCsencer.isPatrolled = true;
                                        finish();
                                    }
                                });
                AlertDialog alert = builder.create();
                if (!isFinishing())
                {
                    alert.setCanceledOnTouchOutside(false);
                    alert.setCancelable(false);
                    alert.show();
                }
                break;
            // UnderPatrol: opens ActCheckHome at once with isSuspended and isPatrolled both
            // cleared, unlike the Patrolled route, which sets isPatrolled.
            case UnderPatrol:
                Intent intent = new Intent();
                intent.setClass(this, ActCheckHome.class);
                startActivity(intent);
                NFCsencer.isAtHome = NFCsencer.NFCsencer_2 = false;
                NFCsencer.isSuspended = NFCsencer.isPatrolled = false;
                finish();
                break;
            case RestartReg://取消检查.
                // Only clears the home flags and closes this screen; no activity is started, and
                // NoRegErrorReport below does the same.
                NFCsencer.isAtHome = NFCsencer.NFCsencer_2 = false;
                finish();
                break;
            // NewReg: confirming opens ActReg1 without touching the record's rfid or state here;
            // rfidIsNew(false) was already applied above.
            case NewReg:
                // builder and alert were declared in the Patrolled case and share the switch
                // block's scope, so later cases reuse the variables after assigning fresh objects.
                builder = new AlertDialog.Builder(this);
                builder.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.hmAlreadyRegReviseOrNot.Value))
                        .setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phoneCancel.Value),
                                new DialogInterface.OnClickListener()
                                {
                                    public void onClick(DialogInterface dialog, int id)
                                    {
                                        handler2.postDelayed(updateTimer2, 500);
                                        NFCsencer.RFID = "";
                                        NFCsencer.isAtHome = NFCsencer.NFCsencer_2 = true;
                                    }
                                })
                        .setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value),
                                new DialogInterface.OnClickListener()
                                {
                                    public void onClick(DialogInterface dialog, int id)
                                    {
                                        Intent intent = new Intent();
                                        intent.setClass(ActMissList.this, ActReg1.class);
                                        startActivity(intent);
                                        NFCsencer.isAtHome = NFCsencer.NFCsencer_2 = false;
                                        finish();
                                    }
                                });
                alert = builder.create();
                if (!isFinishing())
                {
                    alert.setCanceledOnTouchOutside(false);
                    alert.setCancelable(false);
                    alert.show();
                }
                break;
            // ErrorReport: confirming opens ActErrorReport with isPatrolled true, and cancel
            // behaves as in the other dialogs.
            case ErrorReport:
                builder = new AlertDialog.Builder(this);
                builder.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.hmAlreadyPatrolReviseOrNot.Value))
                        .setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phoneCancel.Value),
                                new DialogInterface.OnClickListener()
                                {
                                    public void onClick(DialogInterface dialog, int id)
                                    {
                                        handler2.postDelayed(updateTimer2, 500);
                                        NFCsencer.RFID = "";
                                        NFCsencer.isAtHome = NFCsencer.NFCsencer_2 = true;
                                    }
                                })
                        .setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value),
                                new DialogInterface.OnClickListener()
                                {
                                    public void onClick(DialogInterface dialog, int id)
                                    {
                                        Intent intent = new Intent();
                                        intent.setClass(ActMissList.this, ActErrorReport.class);
                                        startActivity(intent);
                                        NFCsencer.isAtHome = NFCsencer.NFCsencer_2 = false;
                                        NFCsencer.isPatrolled = true;
                                        finish();
                                    }
                                });
                alert = builder.create();
                if (!isFinishing())
                {
                    alert.setCanceledOnTouchOutside(false);
                    alert.setCancelable(false);
                    alert.show();
                }
                break;
            case NoRegErrorReport:
                NFCsencer.isAtHome = NFCsencer.NFCsencer_2 = false;
                finish();
                break;
        }
    }
    /**
     * Returns to ActHomepage with both home flags set true. Polling is stopped first, so the
     * runnable cannot fire on the finished screen.
     */
    private View.OnClickListener imgbHomeLis = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            Intent intent = new Intent();
            intent.setClass(ActMissList.this, ActHomepage.class);
            NFCsencer.isAtHome = NFCsencer.NFCsencer_2 =true;
            handler2.removeCallbacks(updateTimer2);
            startActivity(intent);
            finish();
        }
    };

    /**
     * A first Back press (repeat count 0) acts like the home button and returns true, so the
     * default Back handling does not also run. Repeated key events from a held key go to the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
        {

            Intent intent = new Intent();
            intent.setClass(this, ActHomepage.class);
            NFCsencer.isAtHome = NFCsencer.NFCsencer_2 =true;
            handler2.removeCallbacks(updateTimer2);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Multiplies each view's left and top margins and its size by NFCsencer.workSpaceX and
     * workSpaceY, then reapplies the params; right and bottom margins are set to 0. The int cast
     * truncates: with workSpaceX 0.75, a width of 33 gives 24.75 and becomes 24. Sizes are
     * expected to be fixed pixel values, since negative constants such as MATCH_PARENT (-1) are
     * multiplied too.
     */
    private void resetView()
    {
        RelativeLayout.LayoutParams rl;
        LinearLayout.LayoutParams ll;
        TableRow.LayoutParams tl;
        // Each view's params are cast to its parent's LayoutParams class, so every view must sit
        // directly in the parent type cast here; a different parent throws ClassCastException.
        rl = (RelativeLayout.LayoutParams)txtTitle.getLayoutParams();
        rl.setMargins((int)((float)rl.leftMargin * NFCsencer.workSpaceX),
                (int)((float)rl.topMargin * NFCsencer.workSpaceY), 0, 0);
        rl.height = (int)((float)rl.height * NFCsencer.workSpaceY);
        rl.width = (int)((float)rl.width * NFCsencer.workSpaceX);
        txtTitle.setLayoutParams(rl);
        rl = (RelativeLayout.LayoutParams)ibtnHome.getLayoutParams();
        rl.setMargins((int)((float)rl.leftMargin * NFCsencer.workSpaceX),
                (int)((float)rl.topMargin * NFCsencer.workSpaceY), 0, 0);
        rl.height = (int)((float)rl.height * NFCsencer.workSpaceY);
        rl.width = (int)((float)rl.width * NFCsencer.workSpaceX);
        ibtnHome.setLayoutParams(rl);
        rl = (RelativeLayout.LayoutParams)ibtnMissPatrol.getLayoutParams();
        rl.setMargins((int)((float)rl.leftMargin * NFCsencer.workSpaceX),
                (int)((float)rl.topMargin * NFCsencer.workSpaceY), 0, 0);
        rl.height = (int)((float)rl.height * NFCsencer.workSpaceY);
        rl.width = (int)((float)rl.width * NFCsencer.workSpaceX);
        ibtnMissPatrol.setLayoutParams(rl);
        rl = (RelativeLayout.LayoutParams)ibtnToHelpmil.getLayoutParams();
        rl.setMargins((int)((float)rl.leftMargin * NFCsencer.workSpaceX),
                (int)((float)rl.topMargin * NFCsencer.workSpaceY), 0, 0);
        rl.height = (int)((float)rl.height * NFCsencer.workSpaceY);
        rl.width = (int)((float)rl.width * NFCsencer.workSpaceX);
        ibtnToHelpmil.setLayoutParams(rl);
        rl = (RelativeLayout.LayoutParams)ibtnBackmil.getLayoutParams();
        rl.setMargins((int)((float)rl.leftMargin * NFCsencer.workSpaceX),
                (int)((float)rl.topMargin * NFCsencer.workSpaceY), 0, 0);
        rl.height = (int)((float)rl.height * NFCsencer.workSpaceY);
        rl.width = (int)((float)rl.width * NFCsencer.workSpaceX);
        ibtnBackmil.setLayoutParams(rl);
        rl = (RelativeLayout.LayoutParams)ibtnNextmil.getLayoutParams();
        rl.setMargins((int)((float)rl.leftMargin * NFCsencer.workSpaceX),
                (int)((float)rl.topMargin * NFCsencer.workSpaceY), 0, 0);
        rl.height = (int)((float)rl.height * NFCsencer.workSpaceY);
        rl.width = (int)((float)rl.width * NFCsencer.workSpaceX);
        ibtnNextmil.setLayoutParams(rl);
        rl = (RelativeLayout.LayoutParams)scvActMissList.getLayoutParams();
        rl.setMargins((int)((float)rl.leftMargin * NFCsencer.workSpaceX),
                (int)((float)rl.topMargin * NFCsencer.workSpaceY), 0, 0);
        // The scroll view and the table rows below get WRAP_CONTENT height instead of a scaled
        // one, so their height follows their scaled children.
        rl.height = (int)RelativeLayout.LayoutParams.WRAP_CONTENT;
        rl.width = (int)((float)rl.width * NFCsencer.workSpaceX);
        scvActMissList.setLayoutParams(rl);
        ll = (LinearLayout.LayoutParams)trDivisionm.getLayoutParams();
        ll.setMargins((int)((float)ll.leftMargin * NFCsencer.workSpaceX),
                (int)((float)ll.topMargin * NFCsencer.workSpaceY), 0, 0);
        ll.height = (int)LinearLayout.LayoutParams.WRAP_CONTENT;
        ll.width = (int)((float)ll.width * NFCsencer.workSpaceX);
        trDivisionm.setLayoutParams(ll);
        ll = (LinearLayout.LayoutParams)trGroupm.getLayoutParams();
        ll.setMargins((int)((float)ll.leftMargin * NFCsencer.workSpaceX),
                (int)((float)ll.topMargin * NFCsencer.workSpaceY), 0, 0);
        ll.height = (int)LinearLayout.LayoutParams.WRAP_CONTENT;
        ll.width = (int)((float)ll.width * NFCsencer.workSpaceX);
        trGroupm.setLayoutParams(ll);
        ll = (LinearLayout.LayoutParams)trDownloadTypem.getLayoutParams();
        ll.setMargins((int)((float)ll.leftMargin * NFCsencer.workSpaceX),
                (int)((float)ll.topMargin * NFCsencer.workSpaceY), 0, 0);
        ll.height = (int)LinearLayout.LayoutParams.WRAP_CONTENT;
        ll.width = (int)((float)ll.width * NFCsencer.workSpaceX);
        trDownloadTypem.setLayoutParams(ll);
        ll = (LinearLayout.LayoutParams)trSnm.getLayoutParams();
        ll.setMargins((int)((float)ll.leftMargin * NFCsencer.workSpaceX),
                (int)((float)ll.topMargin * NFCsencer.workSpaceY), 0, 0);
        ll.height = (int)LinearLayout.LayoutParams.WRAP_CONTENT;
        ll.width = (int)((float)ll.width * NFCsencer.workSpaceX);
        trSnm.setLayoutParams(ll);
        ll = (LinearLayout.LayoutParams)trLubricatorTypem.getLayoutParams();
        ll.setMargins((int)((float)ll.leftMargin * NFCsencer.workSpaceX),
                (int)((float)ll.topMargin * NFCsencer.workSpaceY), 0, 0);
        ll.height = (int)LinearLayout.LayoutParams.WRAP_CONTENT;
        ll.width = (int)((float)ll.width * NFCsencer.workSpaceX);
        trLubricatorTypem.setLayoutParams(ll);
        ll = (LinearLayout.LayoutParams)trGreaseNom.getLayoutParams();
        ll.setMargins((int)((float)ll.leftMargin * NFCsencer.workSpaceX),
                (int)((float)ll.topMargin * NFCsencer.workSpaceY), 0, 0);
        ll.height = (int)LinearLayout.LayoutParams.WRAP_CONTENT;
        ll.width = (int)((float)ll.width * NFCsencer.workSpaceX);
        trGreaseNom.setLayoutParams(ll);
        ll = (LinearLayout.LayoutParams)trActiveSettingm.getLayoutParams();
        ll.setMargins((int)((float)ll.leftMargin * NFCsencer.workSpaceX),
                (int)((float)ll.topMargin * NFCsencer.workSpaceY), 0, 0);
        ll.height = (int)LinearLayout.LayoutParams.WRAP_CONTENT;
        ll.width = (int)((float)ll.width * NFCsencer.workSpaceX);
        trActiveSettingm.setLayoutParams(ll);
        ll = (LinearLayout.LayoutParams)txtDivision.getLayoutParams();
        ll.setMargins((int)((float)ll.leftMargin * NFCsencer.workSpaceX),
                (int)((float)ll.topMargin * NFCsencer.workSpaceY), 0, 0);
        ll.height = (int)((float)ll.height * NFCsencer.workSpaceY);
        ll.width = (int)((float)ll.width * NFCsencer.workSpaceX);
        txtDivision.setLayoutParams(ll);
        ll = (LinearLayout.LayoutParams)txtGroup.getLayoutParams();
        ll.setMargins((int)((float)ll.leftMargin * NFCsencer.workSpaceX),
                (int)((float)ll.topMargin * NFCsencer.workSpaceY), 0, 0);
        ll.height = (int)((float)ll.height * NFCsencer.workSpaceY);
        ll.width = (int)((float)ll.width * NFCsencer.workSpaceX);
        txtGroup.setLayoutParams(ll);
        ll = (LinearLayout.LayoutParams)txtDownloadType.getLayoutParams();
        ll.setMargins((int)((float)ll.leftMargin * NFCsencer.workSpaceX),
                (int)((float)ll.topMargin * NFCsencer.workSpaceY), 0, 0);
        ll.height = (int)((float)ll.height * NFCsencer.workSpaceY);
        ll.width = (int)((float)ll.width * NFCsencer.workSpaceX);
        txtDownloadType.setLayoutParams(ll);
        ll = (LinearLayout.LayoutParams)txtSn.getLayoutParams();
        ll.setMargins((int)((float)ll.leftMargin * NFCsencer.workSpaceX),
                (int)((float)ll.topMargin * NFCsencer.workSpaceY), 0, 0);
        ll.height = (int)((float)ll.height * NFCsencer.workSpaceY);
        ll.width = (int)((float)ll.width * NFCsencer.workSpaceX);
        txtSn.setLayoutParams(ll);
        ll = (LinearLayout.LayoutParams)txtInstallRegion.getLayoutParams();
        ll.setMargins((int)((float)ll.leftMargin * NFCsencer.workSpaceX),
                (int)((float)ll.topMargin * NFCsencer.workSpaceY), 0, 0);
        ll.height = (int)((float)ll.height * NFCsencer.workSpaceY);
        ll.width = (int)((float)ll.width * NFCsencer.workSpaceX);
        txtInstallRegion.setLayoutParams(ll);
        ll = (LinearLayout.LayoutParams)edtInstallRegion.getLayoutParams();
        ll.setMargins((int)((float)ll.leftMargin * NFCsencer.workSpaceX),
                (int)((float)ll.topMargin * NFCsencer.workSpaceY), 0, 0);
        ll.height = (int)((float)ll.height * NFCsencer.workSpaceY);
        ll.width = (int)((float)ll.width * NFCsencer.workSpaceX);
        edtInstallRegion.setLayoutParams(ll);
        ll = (LinearLayout.LayoutParams)txtApp.getLayoutParams();
        ll.setMargins((int)((float)ll.leftMargin * NFCsencer.workSpaceX),
                (int)((float)ll.topMargin * NFCsencer.workSpaceY), 0, 0);
        ll.height = (int)((float)ll.height * NFCsencer.workSpaceY);
        ll.width = (int)((float)ll.width * NFCsencer.workSpaceX);
        txtApp.setLayoutParams(ll);
        ll = (LinearLayout.LayoutParams)edtApp.getLayoutParams();
        ll.setMargins((int)((float)ll.leftMargin * NFCsencer.workSpaceX),
                (int)((float)ll.topMargin * NFCsencer.workSpaceY), 0, 0);
        ll.height = (int)((float)ll.height * NFCsencer.workSpaceY);
        ll.width = (int)((float)ll.width * NFCsencer.workSpaceX);
        edtApp.setLayoutParams(ll);
        ll = (LinearLayout.LayoutParams)txtEquipNo.getLayoutParams();
        ll.setMargins((int)((float)ll.leftMargin * NFCsencer.workSpaceX),
                (int)((float)ll.topMargin * NFCsencer.workSpaceY), 0, 0);
        ll.height = (int)((float)ll.height * NFCsencer.workSpaceY);
        ll.width = (int)((float)ll.width * NFCsencer.workSpaceX);
        txtEquipNo.setLayoutParams(ll);
        ll = (LinearLayout.LayoutParams)edtEquipNo.getLayoutParams();
        ll.setMargins((int)((float)ll.leftMargin * NFCsencer.workSpaceX),
                (int)((float)ll.topMargin * NFCsencer.workSpaceY), 0, 0);
        ll.height = (int)((float)ll.height * NFCsencer.workSpaceY);
        ll.width = (int)((float)ll.width * NFCsencer.workSpaceX);
        edtEquipNo.setLayoutParams(ll);
        ll = (LinearLayout.LayoutParams)txtLubricatorType.getLayoutParams();
        ll.setMargins((int)((float)ll.leftMargin * NFCsencer.workSpaceX),
                (int)((float)ll.topMargin * NFCsencer.workSpaceY), 0, 0);
        ll.height = (int)((float)ll.height * NFCsencer.workSpaceY);
        ll.width = (int)((float)ll.width * NFCsencer.workSpaceX);
        txtLubricatorType.setLayoutParams(ll);
        ll = (LinearLayout.LayoutParams)txtGreaseNo.getLayoutParams();
        ll.setMargins((int)((float)ll.leftMargin * NFCsencer.workSpaceX),
                (int)((float)ll.topMargin * NFCsencer.workSpaceY), 0, 0);
        ll.height = (int)((float)ll.height * NFCsencer.workSpaceY);
        ll.width = (int)((float)ll.width * NFCsencer.workSpaceX);
        txtGreaseNo.setLayoutParams(ll);
        ll = (LinearLayout.LayoutParams)txtActiveSetting.getLayoutParams();
        ll.setMargins((int)((float)ll.leftMargin * NFCsencer.workSpaceX),
                (int)((float)ll.topMargin * NFCsencer.workSpaceY), 0, 0);
        ll.height = (int)((float)ll.height * NFCsencer.workSpaceY);
        ll.width = (int)((float)ll.width * NFCsencer.workSpaceX);
        txtActiveSetting.setLayoutParams(ll);
        ll = (LinearLayout.LayoutParams)txtEmptyDate.getLayoutParams();
        ll.setMargins((int)((float)ll.leftMargin * NFCsencer.workSpaceX),
                (int)((float)ll.topMargin * NFCsencer.workSpaceY), 0, 0);
        ll.height = (int)((float)ll.height * NFCsencer.workSpaceY);
        ll.width = (int)((float)ll.width * NFCsencer.workSpaceX);
        txtEmptyDate.setLayoutParams(ll);
        ll = (LinearLayout.LayoutParams)edtEmptyDate.getLayoutParams();
        ll.setMargins((int)((float)ll.leftMargin * NFCsencer.workSpaceX),
                (int)((float)ll.topMargin * NFCsencer.workSpaceY), 0, 0);
        ll.height = (int)((float)ll.height * NFCsencer.workSpaceY);
        ll.width = (int)((float)ll.width * NFCsencer.workSpaceX);
        edtEmptyDate.setLayoutParams(ll);
        // Views inside table rows only have their height and width scaled; their margins stay as
        // the layout set them.
        tl = (TableRow.LayoutParams)spnDivision.getLayoutParams();
        tl.height = (int)((float)tl.height * NFCsencer.workSpaceY);
        tl.width = (int)((float)tl.width * NFCsencer.workSpaceX);
        spnDivision.setLayoutParams(tl);
        tl = (TableRow.LayoutParams)spnGroup.getLayoutParams();
        tl.height = (int)((float)tl.height * NFCsencer.workSpaceY);
        tl.width = (int)((float)tl.width * NFCsencer.workSpaceX);
        spnGroup.setLayoutParams(tl);
        tl = (TableRow.LayoutParams)ibtnDivision.getLayoutParams();
        tl.height = (int)((float)tl.height * NFCsencer.workSpaceY);
        tl.width = (int)((float)tl.width * NFCsencer.workSpaceX);
        ibtnDivision.setLayoutParams(tl);
        tl = (TableRow.LayoutParams)ibtnGroup.getLayoutParams();
        tl.height = (int)((float)tl.height * NFCsencer.workSpaceY);
        tl.width = (int)((float)tl.width * NFCsencer.workSpaceX);
        ibtnGroup.setLayoutParams(tl);
        tl = (TableRow.LayoutParams)spnDownloadType.getLayoutParams();
        tl.height = (int)((float)tl.height * NFCsencer.workSpaceY);
        tl.width = (int)((float)tl.width * NFCsencer.workSpaceX);
        spnDownloadType.setLayoutParams(tl);
        tl = (TableRow.LayoutParams)ibtnDownloadType.getLayoutParams();
        tl.height = (int)((float)tl.height * NFCsencer.workSpaceY);
        tl.width = (int)((float)tl.width * NFCsencer.workSpaceX);
        ibtnDownloadType.setLayoutParams(tl);
        tl = (TableRow.LayoutParams)spnSn.getLayoutParams();
        tl.height = (int)((float)tl.height * NFCsencer.workSpaceY);
        tl.width = (int)((float)tl.width * NFCsencer.workSpaceX);
        spnSn.setLayoutParams(tl);
        tl = (TableRow.LayoutParams)ibtnSn.getLayoutParams();
        tl.height = (int)((float)tl.height * NFCsencer.workSpaceY);
        tl.width = (int)((float)tl.width * NFCsencer.workSpaceX);
        ibtnSn.setLayoutParams(tl);
        tl = (TableRow.LayoutParams)edtLubricatorType.getLayoutParams();
        tl.height = (int)((float)tl.height * NFCsencer.workSpaceY);
        tl.width = (int)((float)tl.width * NFCsencer.workSpaceX);
        edtLubricatorType.setLayoutParams(tl);
        tl = (TableRow.LayoutParams)edtLubricatorVolume.getLayoutParams();
        tl.height = (int)((float)tl.height * NFCsencer.workSpaceY);
        tl.width = (int)((float)tl.width * NFCsencer.workSpaceX);
        edtLubricatorVolume.setLayoutParams(tl);
        tl = (TableRow.LayoutParams)txtUnitMl.getLayoutParams();
        tl.height = (int)((float)tl.height * NFCsencer.workSpaceY);
        tl.width = (int)((float)tl.width * NFCsencer.workSpaceX);
        txtUnitMl.setLayoutParams(tl);
        tl = (TableRow.LayoutParams)edtGreaseNo.getLayoutParams();
        tl.height = (int)((float)tl.height * NFCsencer.workSpaceY);
        tl.width = (int)((float)tl.width * NFCsencer.workSpaceX);
        edtGreaseNo.setLayoutParams(tl);
        tl = (TableRow.LayoutParams)edtBalance.getLayoutParams();
        tl.height = (int)((float)tl.height * NFCsencer.workSpaceY);
        tl.width = (int)((float)tl.width * NFCsencer.workSpaceX);
        edtBalance.setLayoutParams(tl);
        tl = (TableRow.LayoutParams)txtBalanceUnitMl.getLayoutParams();
        tl.height = (int)((float)tl.height * NFCsencer.workSpaceY);
        tl.width = (int)((float)tl.width * NFCsencer.workSpaceX);
        txtBalanceUnitMl.setLayoutParams(tl);
        tl = (TableRow.LayoutParams)edtActiveSetting.getLayoutParams();
        tl.height = (int)((float)tl.height * NFCsencer.workSpaceY);
        tl.width = (int)((float)tl.width * NFCsencer.workSpaceX);
        edtActiveSetting.setLayoutParams(tl);
        tl = (TableRow.LayoutParams)txtUnitMths.getLayoutParams();
        tl.height = (int)((float)tl.height * NFCsencer.workSpaceY);
        tl.width = (int)((float)tl.width * NFCsencer.workSpaceX);
        txtUnitMths.setLayoutParams(tl);

        // Text sizes change only when the horizontal factor differs from 1.0. A change in
        // workSpaceY alone rescales boxes but keeps font sizes.
        if(NFCsencer.workSpaceX != 1.0f)
        {
            TextView[] tempTextView = {txtDivision, txtGroup, txtDownloadType, txtSn, txtInstallRegion, txtApp,
                txtEquipNo, txtLubricatorType, txtUnitMl, txtGreaseNo, txtBalanceUnitMl, txtActiveSetting,
                txtUnitMths, txtEmptyDate};
            EditText[] tempEditText = {edtEmptyDate, edtInstallRegion, edtApp, edtEquipNo, edtLubricatorType,
                edtLubricatorVolume, edtGreaseNo, edtBalance, edtActiveSetting};
            for(int px = 0; px < tempTextView.length; px++)
            {
                // setTextSize with a single float uses scaled-pixel units, so the value from
                // NFCsencer.pxToSpTxt is taken as sp. Labels and edit fields get separate sizes
                // from pxToSpTxt and pxToSpEdt.
                tempTextView[px].setTextSize(NFCsencer.pxToSpTxt());
            }
            for(int px = 0; px < tempEditText.length; px++)
            {
                tempEditText[px].setTextSize(NFCsencer.pxToSpEdt());
            }
            // The title is sized relative to its current size: getTextSize returns pixels, which
            // are multiplied by workSpaceX and passed through NFCsencer.pxToSp before being set as
            // sp.
            txtTitle.setTextSize(NFCsencer.pxToSp(txtTitle.getTextSize() * NFCsencer.workSpaceX));
        }
    }
    /**
     * Converts the chosen division name to its id through divisionGetId and reloads the groups.
     * The position indexes division directly, which holds because adptDivision was built from that
     * same array.
     */
    private AdapterView.OnItemSelectedListener listenerDivision = new AdapterView.OnItemSelectedListener()
    {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
        {
            parentId = dgr.divisionGetId(division[position]);
            setGroup(parentId);
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent){}
    };
    /**
     * Stores the group id and rebuilds the type list. While in is true, it then selects the type
     * whose id equals NFCsencer.missType and resets missType to 0, so this preselection succeeds
     * only once. For ids [1, 3, 5] and missType 3, position 1 is selected. With no match, missType
     * stays unchanged and the new adapter's first entry remains selected.
     */
    private AdapterView.OnItemSelectedListener listenerGroup = new AdapterView.OnItemSelectedListener()
    {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
        {
            groupId = dgr.groupGetId2(group[position]);
            setDownloadType(groupId);
            if(in)
            {
                for(int px = 0; px < adptDownloadType.getCount(); px++)
                {
                    DownloadTypeAdapter d = adptDownloadType.getItem(px);
                    if(d.getId() == NFCsencer.missType)
                    {
                        spnDownloadType.setSelection(px);
                        NFCsencer.missType = 0;
                        break;
                    }
                }
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent){}
    };
    /**
     * Loads the serial numbers for the chosen type, group and division and rebuilds spnSn. While
     * NFCsencer.missType is not DownloadType.None, it first moves the division and group spinners
     * to the names from getMissTypeD and getMissTypeG. A name with no match leaves that spinner
     * where it was.
     */
    private AdapterView.OnItemSelectedListener listenerDownloadType = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The typed entry is read from adptDownloadType at the position of the displayed
            // string adapter, which relies on both lists having the same order.
            DownloadTypeAdapter d = adptDownloadType.getItem(position);
            if(NFCsencer.missType != DatabaseTableStringList.DownloadType.None.Value)
            {
                String missTypeD = dgr.getMissTypeD();
                String missTypeG = dgr.getMissTypeG();
                for(int px = 0; px < division.length; px++)
                {
                    if(missTypeD.equals(division[px]))
                    {
                        spnDivision.setSelection(px);
                        break;
                    }
                }
                for(int px = 0; px < group.length; px++)
                {
                    if(missTypeG.equals(group[px]))
                    {
                        spnGroup.setSelection(px);
                        break;
                    }
                }
            }
            regRecordMissListOnly.getSnArray(d.getId(), groupId, parentId);
            // The array and the adapter come from the same result, so listenerSn can index sn with
            // the spinner position.
            sn = regRecordMissListOnly.getSnArray(d.getId(), groupId, parentId);
            adptSn = new ArrayAdapter<String>(ActMissList.this, NFCsencer.spinnerPxCheck(),
                    sn);
            spnSn.setAdapter(adptSn);
            spnSn.setOnItemSelectedListener(listenerSn);
        }
        @Override
        public void onNothingSelected (AdapterView<?> arg0) {

        }

    };
    /**
     * Fills the detail fields for the chosen serial. If regRecordMissListOnly finds the serial,
     * its values are shown; otherwise the matching suspended record from srr is shown.
     */
    private AdapterView.OnItemSelectedListener listenerSn = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                                   int position, long id) {
            if(regRecordMissListOnly.searchSn(sn[position]))
            {
                regRecordMissListOnly.searchSn(sn[position]);
                // Concatenating with an empty string always passes a String, so setText cannot
                // pick its resource-id overload.
                edtActiveSetting.setText("" + regRecordMissListOnly.getActiveSetting());
                edtApp.setText(regRecordMissListOnly.getApp());
                // The remaining amount is truncated to an int and turned into a String, so 12.7
                // shows as 12. Passing the bare int to setText would select setText(int), which
                // expects a resource id.
                edtBalance.setText(String.valueOf((int)regRecordMissListOnly.getRemainWhenPartrol()));
                edtEquipNo.setText(regRecordMissListOnly.getEquipNo());
                edtGreaseNo.setText(regRecordMissListOnly.getGreaseNo());
                edtInstallRegion.setText(regRecordMissListOnly.getInstallRegion());
                // Any type other than Other shows the name from LubricatorTypeIndex.ById; Other
                // shows the free-text name stored with the record.
                if (regRecordMissListOnly.getLubricatorType()
                        != DatabaseTableStringList.LubricatorTypeIndex.Other.Value)
                {
                    edtLubricatorType.setText(
                            DatabaseTableStringList.LubricatorTypeIndex.ById(
                                    regRecordMissListOnly.getLubricatorType()).Name
                    );
                }
                else
                {
                    edtLubricatorType.setText(regRecordMissListOnly.getLubricatorTypeOtherName());
                }
                edtLubricatorVolume.setText(regRecordMissListOnly.getLubricatorVolume());
                edtEmptyDate.setText(regRecordMissListOnly.getETRDate());
            }
            else
            {
                // 同一序号在前面出现的次数，用来找对应的宕机资料
                int tempcount = 0;
                // Counts how many earlier positions hold the same serial, so duplicate serials map
                // to separate suspended records. For sn = [A, B, A, A] at position 3 the count is
                // 2, and searchSnForMultiSn receives A and 2.
                for(int px = 0; px < position; px++)
                {
                    if(sn[px].equals(sn[position]))
                    {
                        tempcount++;
                    }
                }
                srr.searchSnForMultiSn(sn[position],tempcount);
                edtActiveSetting.setText("" + srr.getActiveSetting());
                edtApp.setText(srr.getApp());
                edtBalance.setText(String.valueOf((int)srr.getRemainWhenPartrol()));
                edtEquipNo.setText(srr.getEquipNo());
                edtGreaseNo.setText(srr.getGreaseNo());
                edtInstallRegion.setText(srr.getInstallRegion());
                // A non-blank stored type text is shown as is; a blank one falls back to
                // getLubricatorTypeName.
                if(!srr.getLubricatorType().trim().isEmpty())
                {
                    edtLubricatorType.setText(srr.getLubricatorType());
                }
                else
                {
                    edtLubricatorType.setText(srr.getLubricatorTypeName());
                }
                edtLubricatorVolume.setText(srr.getLubricatorVolume());
                edtEmptyDate.setText(srr.getEtrDate());
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

    };
}
