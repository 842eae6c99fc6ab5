package pelbetix.com.skymonitor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class ActErrorReport extends Activity{
    ImageButton ibtnDonebc, ibtnBackbc;
    EditText edtTemperature2;
    EditText edtTemperature3;
    EditText edtVibration;
    EditText edtVibration2;
    EditText edtVibration3;
    EditText edtTemperature, edtRemark, edtLubricantNobc, edtServicepack, edtBalancebc;
    Spinner spnServicepack, spnMaintainItem, spnAbnormalItem;
    TextView txtBack,txtDonebc;
    LinearLayout errorReportPage1, errorReportPage2;
    MissRecord mr;
    RegRecord reg;
    RegSnMapping rsm;
    SuspendRegRecord srr;
    int selectedWasteGrease = 0;
    boolean isreplaced = false;
    boolean clickedOnce=false;
    private View.OnClickListener imgbDone = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Blocks repeated taps while saving. The normal-patrol path never re-enables the
            // button, because it finishes the activity.
            ibtnDonebc.setClickable(false);
            edtBalancebc.clearFocus();
            edtRemark.clearFocus();
            edtLubricantNobc.clearFocus();
            edtServicepack.clearFocus();
            // A non-null checkNormalMissRecord means a normal patrol, which is saved at once.
            // Otherwise this is the two-page error report, which is validated before anything is
            // written.
            if ( NFCsencer.checkNormalMissRecord!= null){
                // A trailing minus would make parseFloat throw. Stripping it turns "12-" into "12"
                // and a lone "-" into an empty field, which is then stored as -99999.
                if(edtTemperature.getText().toString().endsWith("-")){
                    edtTemperature.setText(edtTemperature.getText().toString().substring(0, edtTemperature.getText().toString().length() - 1));
                }
                if(edtTemperature2.getText().toString().endsWith("-")){
                    edtTemperature2.setText(edtTemperature2.getText().toString().substring(0, edtTemperature2.getText().toString().length() - 1));
                }
                if(edtTemperature3.getText().toString().endsWith("-")){
                    edtTemperature3.setText(edtTemperature3.getText().toString().substring(0, edtTemperature3.getText().toString().length() - 1));
                }
                if(edtVibration.getText().toString().endsWith("-")){
                    edtVibration.setText(edtVibration.getText().toString().substring(0, edtVibration.getText().toString().length() - 1));
                }
                if(edtVibration2.getText().toString().endsWith("-")){
                    edtVibration2.setText(edtVibration2.getText().toString().substring(0, edtVibration2.getText().toString().length() - 1));
                }
                if(edtVibration3.getText().toString().endsWith("-")){
                    edtVibration3.setText(edtVibration3.getText().toString().substring(0, edtVibration3.getText().toString().length() - 1));
                }
                // Commas become dots so a decimal comma parses, turning "36,5" into 36.5. An empty
                // field is stored as -99999, the same value the NFCsencer temp fields are reset to
                // below, to mark that no reading was taken. Any other non-numeric text still
                // throws NumberFormatException.
                mr.setTemperature(Float.parseFloat((edtTemperature.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtTemperature.getText().toString().replace(",", "."))));
                mr.setVibration(Float.parseFloat((edtVibration.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtVibration.getText().toString().replace(",", "."))));
                mr.setTemperature2(Float.parseFloat((edtTemperature2.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtTemperature2.getText().toString().replace(",", "."))));
                mr.setTemperature3(Float.parseFloat((edtTemperature3.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtTemperature3.getText().toString().replace(",", "."))));
                mr.setVibration2(Float.parseFloat((edtVibration2.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtVibration2.getText().toString().replace(",", "."))));
                mr.setVibration3(Float.parseFloat((edtVibration3.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtVibration3.getText().toString().replace(",", "."))));
                mr.setRecordDate();
                mr.setWasteGrease(selectedWasteGrease);
                mr.setRecordState(DatabaseTableStringList.RecordState.Patrolled.Value);
                mr.setReplaceCartridgeType(DatabaseTableStringList.ReplaceCartridgeType.None.Value);
                mr.setBalance(reg.getRemainBalance());
                mr.setRemark(edtRemark.getText().toString());
                // Default maintain item, replaced below when the cartridge was refilled.
                mr.setMaintainItem(9);
                if (isreplaced){
                    mr.setMaintainItem(DatabaseTableStringList.MaintainProperlyIndex.RefillLubricant.Value);
                    // After a refill the balance is the full lubricator volume. An empty volume
                    // string makes parseInt throw.
                    mr.setBalance(Integer.parseInt(reg.getLubricatorVolume()));
                }

                // A tag that was already patrolled updates its record instead of inserting a
                // second one. Either way the registration is marked Patrolled.
                if (NFCsencer.isPatrolled){
                    mr.updateData();
                    reg.updateRecordOnlyDownloadStateByRfid(DatabaseTableStringList.DownloadState.Patrolled.Value, NFCsencer.RFID);
                }
                else{
                    mr.insertData();
                    reg.updateRecordOnlyDownloadStateByRfid(DatabaseTableStringList.DownloadState.Patrolled.Value,NFCsencer.RFID);
                }

                if (mr !=null){
                    mr = null;
                }

                if (mr !=null){
                    mr = null;
                }

                if (rsm != null)
                    rsm = null;

                if (srr != null)
                    srr = null;

                Runtime.getRuntime().gc();
                Intent intent = new Intent();
                SharedPreferences spf = getSharedPreferences(NFCsencer.preferenceReplace("GuardWatch"+NFCsencer.opLiveAccount),MODE_PRIVATE);
                SharedPreferences.Editor edit = spf.edit();
                // Counts saved records that are not yet uploaded, starting from 0 when the key is
                // absent. Keys are prefixed with pmsAccount and the file is named per
                // opLiveAccount. commit() writes synchronously, so the count is stored before the
                // homepage starts.
                edit.putInt(NFCsencer.pmsAccount+"NotUploadCount", spf.getInt(NFCsencer.pmsAccount+"NotUploadCount", 0)+1);
                edit.commit();
                SharedPreferences.Editor edit2 = getSharedPreferences(NFCsencer.preferenceReplace("GuardWatch"+NFCsencer.opLiveAccount),MODE_PRIVATE).edit();
                // Marks that local data changed for this account. Every save path sets this same
                // flag.
                edit2.putBoolean(NFCsencer.pmsAccount+"changed",true);
                edit2.commit();
                intent.setClass(ActErrorReport.this, ActHomepage.class);
                // Shared NFCsencer state is reset so the next scan starts with no pending record,
                // temperature or vibration reading, or remark.
                NFCsencer.NFCsencer_2 = true;
                NFCsencer.isAtHome = true;
                NFCsencer.isSuspended = false;
                NFCsencer.checkNormalMissRecord = null;
                NFCsencer.checkNormalRegRecord = null;
                NFCsencer.isPatrolled = false;
                NFCsencer.temperatureTemp = -99999;
                NFCsencer.vibrationTemp = -99999;
                NFCsencer.remarkTemp = "";
                // CLEAR_TOP together with finish() returns to the homepage and drops the
                // activities above it, rather than stacking a new one.
                intent.setFlags(intent.getFlags()|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActErrorReport.this.startActivity(intent);
                ActErrorReport.this.finish();
            }
            else{
                // Position 0 of each spinner is the unselected placeholder.
                if (spnAbnormalItem.getSelectedItemPosition()==0) {
                    Toast.makeText(ActErrorReport.this, LanguageTextParseHandler.
                            getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1
                                    .Value)+LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnAbnormality.Value),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                else if(spnMaintainItem.getSelectedItemPosition()==0) {
                    Toast.makeText(ActErrorReport.this, LanguageTextParseHandler.
                            getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1
                                    .Value)+LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnMaintainProperly.Value),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                else if(edtBalancebc.getText().toString().trim().isEmpty()){
                    Toast.makeText(ActErrorReport.this, (LanguageTextParseHandler.
                                    getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1
                                            .Value)+LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorBalance.Value)),
                            Toast.LENGTH_SHORT).show();
                    edtBalancebc.requestFocus();
                    return;
                }
                else if (Integer.parseInt(edtBalancebc.getText().toString()) > Integer.parseInt((reg.getLubricatorVolume().isEmpty()?srr.getLubricatorVolume():reg.getLubricatorVolume()))){
                    Toast.makeText(ActErrorReport.this, (LanguageTextParseHandler.
                                    getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1
                                            .Value)+LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorBalance.Value)),
                            Toast.LENGTH_SHORT).show();
                    edtBalancebc.requestFocus();
                    return;
                }
                else{
                    // The first valid tap only switches to page two. Saving happens on a later
                    // tap, after the checks below pass again.
                    if (errorReportPage1.getVisibility()==View.VISIBLE){
                        errorReportPage1.setVisibility(View.GONE);
                        errorReportPage2.setVisibility(View.VISIBLE);
                        ibtnBackbc.setBackgroundResource(R.drawable.go_back_light);
                        ibtnDonebc.setBackgroundResource(R.drawable.go_ok_light);
                        txtDonebc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnEnter.Value));
                        txtBack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnBack.Value));
                        return;
                    }
                    else{
                        // The page-one checks run again before anything is saved, with the balance
                        // checked first this time.
                        if(edtBalancebc.getText().toString().trim().isEmpty()){
                            Toast.makeText(ActErrorReport.this, (LanguageTextParseHandler.
                                            getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1
                                                    .Value)+LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorBalance.Value)),
                                    Toast.LENGTH_SHORT).show();
                            edtBalancebc.requestFocus();
                        }
                        else if (Integer.parseInt(edtBalancebc.getText().toString()) > Integer.parseInt((reg.getLubricatorVolume().isEmpty()?srr.getLubricatorVolume():reg.getLubricatorVolume()))){
                            Toast.makeText(ActErrorReport.this, (LanguageTextParseHandler.
                                            getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1
                                                    .Value)+LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorBalance.Value)),
                                    Toast.LENGTH_SHORT).show();
                            edtBalancebc.requestFocus();
                        }
                        else if (spnAbnormalItem.getSelectedItemPosition()==0)
                            Toast.makeText(ActErrorReport.this, LanguageTextParseHandler.
                                    getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1
                                            .Value)+LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnAbnormality.Value),
                                    Toast.LENGTH_SHORT).show();
                        else if(spnMaintainItem.getSelectedItemPosition()==0)
                            Toast.makeText(ActErrorReport.this, LanguageTextParseHandler.
                                    getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1
                                            .Value)+LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnMaintainProperly.Value),
                                    Toast.LENGTH_SHORT).show();
                        else if(DatabaseTableStringList.MaintainProperlyIndex.ByName(DatabaseTableStringList.MaintainProperlyUsed.ById(spnMaintainItem.getSelectedItemPosition()-1).toString()).Value!= DatabaseTableStringList.MaintainProperlyIndex.Suspend.Value&&!NFCsencer.isPatrolled && mr.getMaintainItem()==DatabaseTableStringList.MaintainProperlyUsed.Suspend.Value){
                            reg.loadDataFromSuspendReg(srr.getHashtable());
                            reg.setDownloadState(DatabaseTableStringList.DownloadState.ErrorReport.Value);
                            reg.setServicePack(spnServicepack.getSelectedItem().toString());
                            mr.clearOldSn();
                            // The restarted record takes the balance that was typed in, which was
                            // already checked against the volume above.
                            mr.setBalance(Integer.parseInt(edtBalancebc.getText().toString()));
                            if(edtTemperature.getText().toString().endsWith("-")){
                                edtTemperature.setText(edtTemperature.getText().toString().substring(0, edtTemperature.getText().toString().length() - 1));
                            }
                            if(edtTemperature2.getText().toString().endsWith("-")){
                                edtTemperature2.setText(edtTemperature2.getText().toString().substring(0, edtTemperature2.getText().toString().length() - 1));
                            }
                            if(edtTemperature3.getText().toString().endsWith("-")){
                                edtTemperature3.setText(edtTemperature3.getText().toString().substring(0, edtTemperature3.getText().toString().length() - 1));
                            }
                            if(edtVibration.getText().toString().endsWith("-")){
                                edtVibration.setText(edtVibration.getText().toString().substring(0, edtVibration.getText().toString().length() - 1));
                            }
                            if(edtVibration2.getText().toString().endsWith("-")){
                                edtVibration2.setText(edtVibration2.getText().toString().substring(0, edtVibration2.getText().toString().length() - 1));
                            }
                            if(edtVibration3.getText().toString().endsWith("-")){
                                edtVibration3.setText(edtVibration3.getText().toString().substring(0, edtVibration3.getText().toString().length() - 1));
                            }
                            mr.setTemperature(Float.parseFloat((edtTemperature.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtTemperature.getText().toString().replace(",", "."))));
                            mr.setVibration(Float.parseFloat((edtVibration.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtVibration.getText().toString().replace(",", "."))));
                            mr.setTemperature2(Float.parseFloat((edtTemperature2.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtTemperature2.getText().toString().replace(",", "."))));
                            mr.setTemperature3(Float.parseFloat((edtTemperature3.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtTemperature3.getText().toString().replace(",", "."))));
                            mr.setVibration2(Float.parseFloat((edtVibration2.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtVibration2.getText().toString().replace(",", "."))));
                            mr.setVibration3(Float.parseFloat((edtVibration3.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtVibration3.getText().toString().replace(",", "."))));
                            mr.setRecordDate();
                            mr.setRecordState(DatabaseTableStringList.RecordState.ErrorReport.Value);
                            mr.setServicePack(spnServicepack.getSelectedItem().toString());
                            mr.updateData();
                            reg.isNewData = true;
                            // isNewData is set before insertNew, and loadDataFromSuspendReg ran
                            // earlier, so the inserted row carries the suspend data.
                            reg.insertNew();
                            insertSuspendDataToRecord();
                            // The suspend row is deleted only after reg and the records were built
                            // from it. NFCsencer.RFID must still hold the tag at this point,
                            // because it is cleared right after.
                            srr.deleteRecord(NFCsencer.RFID);
                            SharedPreferences.Editor edit2 = getSharedPreferences(NFCsencer.preferenceReplace("GuardWatch"+NFCsencer.opLiveAccount),MODE_PRIVATE).edit();
                            edit2.putBoolean(NFCsencer.pmsAccount+"changed",true);
                            edit2.commit();
                            // Cleared only after the suspend row was deleted using it.
                            NFCsencer.RFID = "";
                            if (ActHomepage.reg != null)
                                ActHomepage.reg = null;
                            // The homepage gets an empty RegRecord so it no longer holds the
                            // previous tag's registration.
                            ActHomepage.reg = new RegRecord();

                            if (mr !=null){
                                mr = null;
                            }

                            if (mr !=null){
                                mr = null;
                            }

                            if (rsm != null)
                                rsm = null;

                            if (srr != null)
                                srr = null;

                            Runtime.getRuntime().gc();
                            Intent intent = new Intent();
                            intent.setClass(ActErrorReport.this, ActHomepage.class);
                            NFCsencer.NFCsencer_2 = true;
                            NFCsencer.isAtHome = true;
                            NFCsencer.isSuspended = false;
                            NFCsencer.checkNormalMissRecord = null;
                            NFCsencer.isPatrolled = false;
                            NFCsencer.temperatureTemp = -99999;
                            NFCsencer.vibrationTemp = -99999;
                            NFCsencer.remarkTemp = "";
                            intent.setFlags(intent.getFlags()|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            ActErrorReport.this.startActivity(intent);
                            ActErrorReport.this.finish();
                        }
                        else if(DatabaseTableStringList.MaintainProperlyIndex.ByName(DatabaseTableStringList.MaintainProperlyUsed.ById(spnMaintainItem.getSelectedItemPosition()-1).toString()).Value== DatabaseTableStringList.MaintainProperlyIndex.Suspend.Value){
                                AlertDialog.Builder builder = new AlertDialog.Builder(ActErrorReport.this);
                                builder.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.erSuspendComfirm.Value))
                                        .setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phoneCancel.Value), new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                            }
                                        })
                                        .setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // The dialog returns at once and the Done button is
                                                // re-enabled further down, so this flag is what
                                                // stops a second confirm from writing the suspend
                                                // twice. It is never reset here, because the
                                                // activity finishes after one save.
                                                if(clickedOnce==false) {
                                                    clickedOnce = true;
                                                    insertSuspendDataToRecord();
                                                    // A tag that is not yet suspended gets a new suspend
                                                    // row copied from its registration. A tag that is
                                                    // already suspended has its existing row updated
                                                    // instead. The id -1 is set before either write.
                                                    if (!NFCsencer.isSuspended)
                                                        srr.loadDataFromReg(reg.getHashTable());
                                                    srr.setsuspendRegId(-1);
                                                    srr.setLubricantNo(edtLubricantNobc.getText().toString());
                                                    srr.setBalance(edtBalancebc.getText().toString());
                                                    srr.setSuspendAndRestartType(DatabaseTableStringList.SuspendAndRestartType.Normal.Value);
                                                    srr.setOpName();
                                                    srr.setServicePack(spnServicepack.getSelectedItem().toString());
                                                    if (!NFCsencer.isSuspended) {
                                                        srr.insertData();
                                                    } else {
                                                        srr.updateData();
                                                    }
                                                    // reg's RFID is read for the mapping delete before
                                                    // reg.deleteThis() removes the registration. Both
                                                    // deletes run only for a tag that was not yet
                                                    // suspended.
                                                    if (!NFCsencer.isSuspended)
                                                        rsm.deleteRecord(reg.getRfid());
                                                    if (!NFCsencer.isSuspended)
                                                        reg.deleteThis();

                                                    SharedPreferences.Editor edit2 = getSharedPreferences(NFCsencer.preferenceReplace("GuardWatch" + NFCsencer.opLiveAccount), MODE_PRIVATE).edit();
                                                    edit2.putBoolean(NFCsencer.pmsAccount + "changed", true);
                                                    edit2.commit();
                                                    NFCsencer.RFID = "";
                                                    if (ActHomepage.reg != null)
                                                        ActHomepage.reg = null;
                                                    ActHomepage.reg = new RegRecord();

                                                    if (mr != null) {
                                                        mr = null;
                                                    }

                                                    if (mr != null) {
                                                        mr = null;
                                                    }

                                                    if (rsm != null)
                                                        rsm = null;

                                                    if (srr != null)
                                                        srr = null;

                                                    Runtime.getRuntime().gc();
                                                    Intent intent = new Intent();
                                                    intent.setClass(ActErrorReport.this, ActHomepage.class);
                                                    NFCsencer.NFCsencer_2 = true;
                                                    NFCsencer.isAtHome = true;
                                                    NFCsencer.temperatureTemp = -99999;
                                                    NFCsencer.checkNormalMissRecord = null;
                                                    NFCsencer.vibrationTemp = -99999;
                                                    NFCsencer.remarkTemp = "";
                                                    NFCsencer.isSuspended = false;
                                                    NFCsencer.isPatrolled = false;
                                                    intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    ActErrorReport.this.startActivity(intent);
                                                    ActErrorReport.this.finish();
                                                }
                                            }
                                    });
                                    AlertDialog alert = builder.create();
                                    alert.show();
                        }
                        else {
                            // Plain error report. It uses the same once-only guard as the suspend
                            // dialog, then marks the registration ErrorReport by RFID before that
                            // RFID is cleared.
                            if(!clickedOnce) {
                                clickedOnce = true;
                                insertSuspendDataToRecord();
                                reg.updateRecordOnlyDownloadStateByRfid(DatabaseTableStringList.DownloadState.ErrorReport.Value, NFCsencer.RFID);
                                SharedPreferences.Editor edit2 = getSharedPreferences(NFCsencer.preferenceReplace("GuardWatch" + NFCsencer.opLiveAccount), MODE_PRIVATE).edit();
                                edit2.putBoolean(NFCsencer.pmsAccount + "changed", true);
                                edit2.commit();
                                NFCsencer.RFID = "";
                                if (ActHomepage.reg != null)
                                    ActHomepage.reg = null;
                                ActHomepage.reg = new RegRecord();

                                if (mr != null) {
                                    mr = null;
                                }

                                if (mr != null) {
                                    mr = null;
                                }

                                if (rsm != null)
                                    rsm = null;

                                if (srr != null)
                                    srr = null;

                                Runtime.getRuntime().gc();
                                Intent intent = new Intent();
                                intent.setClass(ActErrorReport.this, ActHomepage.class);
                                NFCsencer.NFCsencer_2 = true;
                                NFCsencer.temperatureTemp = -99999;
                                NFCsencer.checkNormalMissRecord = null;
                                NFCsencer.vibrationTemp = -99999;
                                NFCsencer.remarkTemp = "";
                                NFCsencer.isAtHome = true;
                                NFCsencer.isSuspended = false;
                                NFCsencer.isPatrolled = false;
                                intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                ActErrorReport.this.startActivity(intent);
                                ActErrorReport.this.finish();
                            }
                        }
                    }
                }
                // Reached after a page-two check fails or after the suspend dialog is shown, so
                // the user can tap again.
                ibtnDonebc.setClickable(true);
            }
        }
    };

}
