package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.ClipDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Screen for one lubricator, found by scanned RFID or serial number. Shows its registration,
 * remaining balance, patrol-type icons and the previous patrol record.
 */
public class ActCheckHome extends Activity {

    LinearLayout LinearLayoutPrePatrollData  ;

    RelativeLayout rootLayoutcheckhome;

    ImageButton ibtnSNInfo;
    TextView txtSns;
    TextView txtActiveSettings;
    VolumeMaskView imgVolumn_Balance;
    TextView txtBalances;
    TextView txtBalancePercent;

    ImageView imgReplaceButton;
    ImageView imgReplaceArrow;
    ImageView imgCup;
    ImageView imgCup_empty3_4;
    ImageView imgWarnDateCupEmpty;

    EditText edtPatrollingSn;
    EditText edtPatrollingLubricatorType;
    EditText edtPatrollingLubricatorType2;
    EditText edtPatrollingRegDate;
    EditText edtPatrollingDivision;
    EditText edtPatrollingGroup;
    EditText edtPatrollingInstallDate;
    EditText edtPatrollingInstallRegion;
    EditText edtPatrollingApp;
    EditText edtPatrollingEquipmentNo;
    EditText edtPatrollingLubricantNo;
    EditText edtPatrollingServicePack;
    EditText edtPatrollingActiveSetting;

    EditText edtPrePatrollTemperature;
    EditText edtPrePatrollTemperature2;
    EditText edtPrePatrollTemperature3;
    EditText edtPrePatrollVibration;
    EditText edtPrePatrollVibration2;
    EditText edtPrePatrollVibration3;
    EditText edtPrePatrollDate;
    EditText edtPrePatrollAbnormal;
    EditText edtPrePatrollMaintain;
    EditText edtPrePatrollRemark;

    ImageView imgIsPatrol;
    ImageView imgIsReplace;
    ImageView imgIsTrouble;
    ImageView imgIsError;
    ImageView imgtxtPrePatrollStateTitle;

    LinearLayout linearLayoutPrePatrollState;
    TableRow trtxtPrePatrollStateTitle;
    TableRow trActiveSetting;

    TableRow trCloseWindow;

    MissRecord ms;
    RegRecord reg;

    boolean isReplaced = false;

    float temperature = -999;

    float vibration = -999;

    String remark = "";

    /**
     * Appends the message and every stack frame to GuardWatchErrorLog.txt under
     * NFCsencer.savePath, sets the "crash" preference, then exits with status 1. If any step
     * before System.exit throws, the catch only prints and the process is not exited here.
     */
    public void handleUncaughtException(Thread thread, Throwable e) {

        e.printStackTrace();

        try {
            NFCsencer.checkErrorLog();
            FileWriter mFileWriter = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            BufferedWriter mBufferedWriter = new BufferedWriter(mFileWriter);

            mBufferedWriter.write(NFCsencer.getDateTime()+"        "+e.getMessage());

            StackTraceElement[] stackTraceElements=e.getStackTrace();
            for(int k=0;k<stackTraceElements.length;k++)
            {
                mBufferedWriter.write("  ...  ");
                mBufferedWriter.newLine();
                mBufferedWriter.write(stackTraceElements[k]+"  ...  ");
            }
            mBufferedWriter.write("  ...  ");
            mBufferedWriter.newLine();
            mBufferedWriter.write("  ...  ");
            mBufferedWriter.newLine();

            mBufferedWriter.flush();
            mBufferedWriter.close();

            SharedPreferences sp= PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            SharedPreferences.Editor editor=sp.edit();
            editor.putBoolean("crash",true);
            // commit() writes synchronously, so the crash flag is on disk before System.exit ends
            // the process; apply() could lose it.
            editor.commit();

            System.exit(1);

        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getActionBar().hide();
        setContentView(R.layout.actcheckhome);

        // The handler is process-wide and covers every thread. Each creation of this activity
        // installs a new one in place of the old.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

            @Override
            public void uncaughtException(Thread t, Throwable e) {
                handleUncaughtException(t, e);
            }
        });

        if(reg!= null && reg!=ActHomepage.reg)
        {
            reg=null;
        }

        // Uses the RegRecord held by ActHomepage, or a new empty one if it has none.
        reg= ActHomepage.reg;

        if(reg == null )
        {
            reg= new RegRecord();
        }

        // No scanned RFID: look the record up by the serial number passed in the intent
        if (NFCsencer.RFID.isEmpty())
        {
            // Without a scanned RFID, the intent must carry an "sn" extra.
            Bundle bundle = this.getIntent().getExtras();
            String sn = bundle.getString("sn");
            reg.searchSn(sn);
        }
        else
        {
            reg.searchRfid(NFCsencer.RFID);
        }



        /**********************************************************************************************************************
         *                                    Start of Layout Code
         **********************************************************************************************************************/

        setupViewComponent();

        txtSns.setText(reg.getSn());
        txtActiveSettings.setText(reg.getActiveSetting()+"  Mths");

        // Once the ETR date has passed, the balance shows as 0 whatever remainder is stored.
        if(!reg.isPassedEtrDate())
        {
            txtBalances.setText(""+reg.getRemainBalance());
            // Cast to float before dividing so the ratio is not integer division, then truncate to
            // a whole percent: remaining 90 with volume "120" shows 75%. The volume string must
            // parse as an int.
            int percent=(int)(((float)reg.getRemainBalance())/Integer.parseInt(reg.getLubricatorVolume())*100);
            txtBalancePercent.setText(""+percent+"%");
        }
        else
        {
            txtBalances.setText("0");
            txtBalancePercent.setText("0%");
        }

        NFCsencer.NFCsencer_2=false;

        NFCsencer.isAtHome=false;

        if(reg.getLubricatorType()==DatabaseTableStringList.LubricatorTypeIndex.Other.Value) {
            setLubricatorOther();

        }
        else{
            setLubricatorNormal();
        }

        // Entries 0..3 drive the patrol, replace, trouble and error icons; any count above 0 shows
        // the colored version.
        int[] pT=reg.getPatrolTypes();

        if(pT[0]>0){imgIsPatrol.setImageResource(R.drawable.gw_inspection_color);}
        else{imgIsPatrol.setImageResource(R.drawable.gw_inspection_dark);}
        if(pT[1]>0){imgIsReplace.setImageResource(R.drawable.gw_replacement_color);}
        else{imgIsReplace.setImageResource(R.drawable.gw_replacement_dark);}
        if(pT[2]>0){imgIsTrouble.setImageResource(R.drawable.gw_troubleshooting_color);}
        else{imgIsTrouble.setImageResource(R.drawable.gw_troubleshooting_dark);}
        if(pT[3]>0){imgIsError.setImageResource(R.drawable.gw_reporter_error_color);}
        else{imgIsError.setImageResource(R.drawable.gw_reporter_error_dark);}


        if(NFCsencer.isPatrolled)
        {
            if(ms!=null){ms=null;}

            ms=new MissRecord();
            ms.searchFromRecord();

            // -999 marks "no value entered". A value still held in NFCsencer from the current
            // patrol wins over the saved MissRecord. A non-numeric saved string throws
            // NumberFormatException.
            if(NFCsencer.temperatureTemp!=-999){temperature=NFCsencer.temperatureTemp;}
            else if(!ms.getTemperature().trim().isEmpty()){temperature=Float.parseFloat(ms.getTemperature());}

            if(NFCsencer.vibrationTemp!=-999){vibration=NFCsencer.vibrationTemp;}
            else if(!ms.getVibration().trim().isEmpty()){vibration=Float.parseFloat(ms.getVibration());}

            if(!NFCsencer.remarkTemp.trim().isEmpty()){remark=NFCsencer.remarkTemp;}
            else if(ms.getRemark()!=null){remark=ms.getRemark();}

            // Shows the cup as freshly filled when the saved patrol refilled lubricant or replaced
            // cup and battery, and its record state is 0. The replace-cartridge type must be a
            // numeric string.
            if((ms.getMaintainItem()== DatabaseTableStringList.MaintainProperlyUsed.RefillLubricant.Value
                    || Integer.parseInt(ms.getReplaceCartridgeType())== DatabaseTableStringList.ReplaceCartridgeType.ReplaceGreaseCupAndBattery.Value)
                    && ms.getRcordState()==0)
            {
                // Level 0 of a ClipDrawable clips it away completely, hiding the empty and warning
                // overlays so only the full gauge shows.
                isReplaced=true;
                imgReplaceButton.setOnClickListener(notfillup);
                ((ClipDrawable)imgCup.getDrawable()).setLevel(0);
                ((ClipDrawable)imgCup_empty3_4.getDrawable()).setLevel(0);
                ((ClipDrawable)imgWarnDateCupEmpty.getDrawable()).setLevel(0);
                imgVolumn_Balance.setVolume(100.0);
                txtBalances.setText(reg.getLubricatorVolume());
                txtBalancePercent.setText("100%");
                imgReplaceButton.setBackgroundResource(R.drawable.replace_11);
            }
        }

        // A refill already made in this screen forces the same full-cup display, even without a
        // patrol record.
        if(NFCsencer.isRefilledInActCheckHome)
        {
            isReplaced=true;
            imgReplaceButton.setOnClickListener(notfillup);
            ((ClipDrawable)imgCup.getDrawable()).setLevel(0);
            ((ClipDrawable)imgCup_empty3_4.getDrawable()).setLevel(0);
            ((ClipDrawable)imgWarnDateCupEmpty.getDrawable()).setLevel(0);
            imgVolumn_Balance.setVolume(100.0);
            txtBalances.setText(reg.getLubricatorVolume());
            txtBalancePercent.setText("100%");
            imgReplaceButton.setBackgroundResource(R.drawable.replace_11);
        }

        // Fades from opaque to transparent over 500 ms and back, repeating without end, so one
        // full blink takes 1 s.
        Animation activeAnim = new AlphaAnimation(1.0f,0.0f);;
        activeAnim.setDuration(500);
        activeAnim.setInterpolator(new LinearInterpolator());
        activeAnim.setRepeatCount(Animation.INFINITE);
        activeAnim.setRepeatMode(Animation.REVERSE);

        trActiveSetting.setAnimation(activeAnim);

        // The replace button and its arrow appear only once the warned date has passed.
        if(!reg.isPassedWarnedDate())
        {
            imgReplaceButton.setVisibility(View.GONE);
            imgReplaceArrow.setVisibility(View.GONE);
        }

        DownloadInfoRecord dif=new DownloadInfoRecord();
        // df1 reads timestamps as stored in the database; df formats them for display using the
        // downloaded date format.
        SimpleDateFormat df1=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat df=new SimpleDateFormat(dif.getDateFormat());
        Calendar dateCal=Calendar.getInstance();


        // Only the first row is read, as the previous patrol record.
        Cursor c=reg.getPrePatrollData();

        if(c.getCount()>0)
        {

            // These arrays are indexed directly by the stored abnormality and maintainProperly
            // integers, so their order must match those index values. Abnormality spans 0..8 and
            // maintain spans 0..12; a stored value outside that range throws
            // ArrayIndexOutOfBoundsException.
            String[] abnormaltyTlt={LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityLowLevel.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityFeedRateError.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityBlockage.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityImproperLubricant.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityMalfunction.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOverhaul.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOther.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityMissPatrol.Value)};

            String[] maintainTlt={LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRefillLubricant.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainReviseFeedRate.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainChangeLubricantNo.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRenewBattery.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainOther.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainSuspend.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRenewTag.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRestart.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRoutineInspection.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNewRegistration.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainReviseRegistration.Value),
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainConflictRegistration.Value)};


            String temp="";

            c.moveToFirst();

            // With no record date, the date field stays empty and the state icon is left
            // untouched. If parsing fails, dateCal keeps the current time, so today's date is
            // shown.
            if(c.getString(c.getColumnIndex(DatabaseTableStringList.Record.recordDate.toString()))!=null)
            {
                try {
                    dateCal.setTime(df1.parse(c.getString(c.getColumnIndex(DatabaseTableStringList.Record.recordDate.toString()))));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // A missed patrol takes priority; the maintenance kind picks the icon only
                // otherwise.
                if(DatabaseTableStringList.AbnormalityTypeIndex.MissPatrol.Value ==c.getInt(c.getColumnIndex(DatabaseTableStringList.Record.abnormality.toString())))
                {
                    imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_misspatrol_color);
                }
                else
                {
                    // There is no default branch, so a maintenance value not listed leaves the
                    // title background unchanged.
                    switch (DatabaseTableStringList.MaintainProperlyIndex.ById(c.getInt(c.getColumnIndex(DatabaseTableStringList.Record.maintainProperly.toString())))) {
                        case Nil:
                        case Other:
                        case ReviseFeedRate:
                        case ChangeLubricantNo:
                        case RenewBattery:
                        case RenewTag:
                            imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_reporter_error_color);
                            break;
                        case RoutineInspection:
                        case NewRegistration:
                            imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_inspection_color);
                            break;
                        case ReviseRegistration:
                        case ConflictRegistration:
                            imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_troubleshooting_color);
                            break;
                        case Suspend:
                            imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_suspend_color);
                            break;
                        case Restart:
                            imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_restart_color);
                            break;
                        case RefillLubricant:
                            imgtxtPrePatrollStateTitle.setBackgroundResource(R.drawable.gw_replacement_color);
                            break;
                    }
                }
                temp=df.format(dateCal.getTime());

            }
            edtPrePatrollDate.setText(temp);

            temp=abnormaltyTlt[c.getInt(c.getColumnIndex(DatabaseTableStringList.Record.abnormality.toString()))];
            edtPrePatrollAbnormal.setText(temp);

            temp=maintainTlt[c.getInt(c.getColumnIndex(DatabaseTableStringList.Record.maintainProperly.toString()))];
            edtPrePatrollMaintain.setText(temp);

            edtPrePatrollRemark.setText(c.getString(c.getColumnIndex(DatabaseTableStringList.Record.remark.toString())));
            edtPrePatrollTemperature.setText(c.getString(c.getColumnIndex(DatabaseTableStringList.Record.temperature.toString())));
            edtPrePatrollTemperature2.setText(c.getString(c.getColumnIndex(DatabaseTableStringList.Record.temperature2.toString())));
            edtPrePatrollTemperature3.setText(c.getString(c.getColumnIndex(DatabaseTableStringList.Record.temperature3.toString())));
            edtPrePatrollVibration.setText(c.getString(c.getColumnIndex(DatabaseTableStringList.Record.vibration.toString())));
            edtPrePatrollVibration2.setText(c.getString(c.getColumnIndex(DatabaseTableStringList.Record.vibration2.toString())));
            edtPrePatrollVibration3.setText(c.getString(c.getColumnIndex(DatabaseTableStringList.Record.vibration3.toString())));

            LinearLayoutPrePatrollData.setVisibility(View.VISIBLE);

            trtxtPrePatrollStateTitle.setVisibility(View.VISIBLE);

            // Any nonzero abnormality, missed patrol included, switches the info button to the
            // last-error image.
            if (c.getInt(c.getColumnIndex(DatabaseTableStringList.Record.abnormality.toString())) != 0) {
                ibtnSNInfo.setBackgroundResource(R.drawable.inspection_info_lasterror);
            }
            else{ibtnSNInfo.setBackgroundResource(R.drawable.inspection_info_normal);}
        }

        edtPatrollingSn.setText(reg.getSn());

        String s;
        // Type 5 shows the free-text name from the registration; every other type shows its enum
        // name.
        if(reg.getLubricatorType()== 5){
            s=reg.getLubricatorTypeOtherName();
        }else{
            s=DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()).Name;
        }

        edtPatrollingLubricatorType.setText(s);

        edtPatrollingLubricatorType2.setText(reg.getLubricatorVolume());

        edtPatrollingRegDate.setText(reg.getRegDate());

        // division and group names come back joined by "aabbccd"
        String[] g=reg.getdivisionAndGroupName(reg.getDivision(),reg.getGroup()).split("aabbccd");

        // split always yields at least one element, so g[0] exists. The group stays blank when the
        // separator is absent.
        edtPatrollingDivision.setText(g[0]);

        if(g.length>1) {
            edtPatrollingGroup.setText(g[1]);
        }
        else{edtPatrollingGroup.setText("");}

        if (c.getCount()>0 && c.getString(c.getColumnIndex(DatabaseTableStringList.Record.installDate.toString()))!=null)
        {
            try {
                dateCal.setTime(df1.parse(c.getString(c.getColumnIndex(DatabaseTableStringList.Record.installDate.toString()))));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            df.format(dateCal.getTime());
        }

        edtPatrollingInstallDate.setText(reg.getInstallDate());
        edtPatrollingInstallRegion.setText(reg.getInstallRegion());
        edtPatrollingApp.setText(reg.getApp());
        edtPatrollingEquipmentNo.setText(reg.getEquipNo());
        edtPatrollingLubricantNo.setText(reg.getGreaseNo());
        edtPatrollingServicePack.setText(reg.getServicePack());
        edtPatrollingActiveSetting.setText(""+reg.getActiveSetting());

        trCloseWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                linearLayoutPrePatrollState.setVisibility(View.GONE);
            }
        });

        // Rescale the views only when either workspace factor differs from 1.0.
        if(NFCsencer.workSpaceX!=1.0f || NFCsencer.workSpaceY!=1.0f)
        {
            resetView();
        }

        // Close the cursor only after the install-date check above, which still reads from it.
        c.close();
        dif.clearDBConnection();

        NFCsencer.setupUI(findViewById(R.id.rootLayoutcheckhome),this);

        /**********************************************************************************************************************
         *                                    End of Layout Code
         **********************************************************************************************************************/
    }


}
