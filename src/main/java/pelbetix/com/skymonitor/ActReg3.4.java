package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

public class ActReg3 extends Activity {
    TextWatcher relubeIntervalWatcher;
    TextWatcher volumeWatcher;
    RegRecord reg;
    EditText edtBearingNor3;
    AutoCompleteTextView ActBearingNoAutor3;
    EditText edtRotationSpeed;
    EditText edtWorktime;
    Spinner spnActiveSetting;
    EditText edtVolume;
    EditText edtRelubeInterval;
    EditText edtRefSetting;
    EditText edtFeedRate;
    EditText edtFeedRateMth;
    EditText edtSpeedFactorNDM;
    EditText edtRecommendLubricant;
    TableRow trBearingNo;
    TableRow trRotationSpeed;
    TableRow trWorktime;
    TableRow trVolume;
    TableRow tredtVolume;
    TableRow trRelubeInterval;
    TableRow tredtRelubeInterval;
    TableRow trRefSetting;
    TableRow trFeedRate;
    TableRow trLubepoint;
    TableRow trGGDOS;
    TableRow trtxtActiveSetting;
    TableRow trSettingMessage;
    TableRow trCaculationsAllPage;
    TextView txtBearingNo;
    TextView txtRotationSpeed;
    TextView txtWorktime;
    TextView txtVolume;
    TextView txtRelubeInterval;
    TextView txtRefSetting;
    TextView txtFeedRate;
    TextView txtUnitMlDay;
    TextView txtSpeedFactorNDM;
    TextView txtRecommendLubricant;
    TextView txtCaculationType;
    TextView txtLubepoint;
    ImageView imgNextPage;
    ImageView imgPageBarPage5;
    ImageView imgPageBarPage6;
    ImageView imgPageBarPage7;
    ImageView imgPageBarPage8;
    ImageView imgSettingMessage;
    TextView txtSettingMessage;
    LinearLayout linerLayoutSettings;
    LinearLayout linerLayoutRecommends;
    LinearLayout linerlayoutSettingSwitch;
    TextView txtCaculationWays;
    /**
     * Static, so the value is shared by every instance and outlives finish(). NormalType reads it
     * before overwriting it, and the save path branches on it.
     */
    static int calculationType;
    boolean GGPressed = false;
    boolean DOSPressed = false;
    int bearingType = 0;

    ImageButton ibtnCaculationAllPageManul;
    ImageButton ibtnCaculationAllPageDiameter;
    ImageButton ibtnCaculationAllPageGreaseGun;
    LinearLayout linearLayoutNextPage;
    LinearLayout linearLayoutBackPage;
    TextView txtCaculationTitle2;
    TableRow trCaculations1;
    TableRow trCaculations2;
    TableRow trCaculations3;
    TableRow trCaculations4;


    /**
     * Switches the page to manual entry. It shows the volume, interval, reference-setting and
     * feed-rate rows, hides the bearing, speed, worktime and recommendation rows, and marks page
     * indicator 6 as current.
     */
    private View.OnClickListener NormalType = new View.OnClickListener() {
        public void onClick(View v) {
            linerlayoutSettingSwitch.setVisibility(View.VISIBLE);
            trCaculationsAllPage.setVisibility(View.VISIBLE);
            linearLayoutNextPage.setVisibility(View.VISIBLE);
            trSettingMessage.setVisibility(View.VISIBLE);
            ibtnCaculationAllPageManul.setBackgroundResource(R.drawable.calculate_instructions_light);
            ibtnCaculationAllPageDiameter.setBackgroundResource(R.drawable.calculate_diameter);
            ibtnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.calculate_oilgun);

            GGPressed = false;
            DOSPressed = false;

            imgPageBarPage5.setImageResource(R.drawable.circle_hollow_light);
            imgPageBarPage6.setImageResource(R.drawable.circle_solid_light);
            txtCaculationWays.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleSettingPeriod.Value));
            imgPageBarPage7.setImageResource(R.drawable.circle_hollow_light);
            imgPageBarPage8.setImageResource(R.drawable.circle_hollow_light);
            hideAndShow(View.VISIBLE);
            imgNextPage.setImageResource(R.drawable.img_go_next);
            linearLayoutBackPage.setOnClickListener(imgbBackLis);

            // Restores the white background, black text and editability of the speed-factor field,
            // so it is editable when a later step shows it again.
            edtSpeedFactorNDM.setBackgroundColor(Color.WHITE);
            edtSpeedFactorNDM.setTextColor(Color.BLACK);
            edtSpeedFactorNDM.setFocusable(true);
            edtSpeedFactorNDM.setFocusableInTouchMode(true);
            edtSpeedFactorNDM.setClickable(true);

            txtUnitMlDay.setVisibility(View.VISIBLE);
            edtFeedRate.setVisibility(View.VISIBLE);

            trCaculations1.setVisibility(View.GONE);
            txtCaculationTitle2.setVisibility(View.GONE);
            trCaculations2.setVisibility(View.GONE);
            trCaculations3.setVisibility(View.GONE);
            trCaculations4.setVisibility(View.GONE);

            trSettingMessage.setVisibility(View.VISIBLE);
            imgSettingMessage.setVisibility(View.GONE);
            txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
            txtSettingMessage.setTextColor(Color.RED);
            // Without both a volume and an interval there is nothing to derive from, so the
            // derived reference setting and feed-rate fields are emptied.
            if (edtVolume.getText().toString().isEmpty() || edtRelubeInterval.getText().toString().isEmpty()) {
                edtRefSetting.setText("");
                edtFeedRate.setText("");
                edtFeedRateMth.setText("");
            }
            // Reads the previous type before line 175 sets it to Manual. This block only runs when
            // coming from another calculation type.
            if (calculationType != DatabaseTableStringList.calculationTypeIndex.Manual.Value) {
                // Captured before clearing, because the field is emptied on the next line and
                // refilled from this copy.
                final String manualVolumn = edtVolume.getText().toString();
                edtVolume.setText("");
                // The Runnable runs on the main thread after this onClick returns, so it runs
                // after the watchers are attached and calculationType is set to Manual. Restoring
                // the text then goes through volumeWatcher. The stored manual active setting is
                // applied after the volume is back.
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        edtVolume.setText(manualVolumn);
                        spnActiveSetting.setSelection(reg.ManualActiveSetting);
                    }
                }, 10);
            }
            trVolume.setVisibility(View.VISIBLE);
            tredtVolume.setVisibility(View.VISIBLE);
            txtVolume.setVisibility(View.VISIBLE);

            trRelubeInterval.setVisibility(View.VISIBLE);
            tredtRelubeInterval.setVisibility(View.VISIBLE);
            txtRelubeInterval.setVisibility(View.VISIBLE);

            trRefSetting.setVisibility(View.VISIBLE);
            txtRefSetting.setVisibility(View.VISIBLE);

            linerLayoutSettings.setVisibility(View.VISIBLE);
            trFeedRate.setVisibility(View.VISIBLE);
            txtFeedRate.setVisibility(View.VISIBLE);
            trtxtActiveSetting.setVisibility(View.VISIBLE);
            linerlayoutSettingSwitch.setVisibility(View.VISIBLE);

            GGPressed = false;
            DOSPressed = false;
            txtUnitMlDay.setText("/day");

            GGPressed = false;
            DOSPressed = false;
            edtVolume.addTextChangedListener(volumeWatcher);
            edtRelubeInterval.addTextChangedListener(relubeIntervalWatcher);
            // Must stay after the check at 138, or the restore block would never run.
            calculationType = DatabaseTableStringList.calculationTypeIndex.Manual.Value;
            edtRelubeInterval.setFocusable(true);
            edtRelubeInterval.setFocusableInTouchMode(true);
            edtVolume.setFocusable(true);
            edtVolume.setFocusableInTouchMode(true);
            edtRotationSpeed.setFocusable(true);
            edtRotationSpeed.setFocusableInTouchMode(true);

            txtFeedRate.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnFeedRate.Value) + "(" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value) + ")");
            edtRotationSpeed.setVisibility(View.GONE);
            txtRotationSpeed.setVisibility(View.GONE);
            trRotationSpeed.setVisibility(View.GONE);
            ActBearingNoAutor3.setVisibility(View.GONE);
            edtBearingNor3.setVisibility(View.GONE);
            txtBearingNo.setVisibility(View.GONE);
            trBearingNo.setVisibility(View.GONE);
            trWorktime.setVisibility(View.GONE);
            edtWorktime.setVisibility(View.GONE);
            txtWorktime.setVisibility(View.GONE);
            txtCaculationType.setVisibility(View.GONE);
            txtLubepoint.setVisibility(View.GONE);
            trLubepoint.setVisibility(View.GONE);
            trGGDOS.setVisibility(View.GONE);
            txtSpeedFactorNDM.setVisibility(View.GONE);
            edtSpeedFactorNDM.setVisibility(View.GONE);
            txtRecommendLubricant.setVisibility(View.GONE);
            edtRecommendLubricant.setVisibility(View.GONE);
            linerLayoutRecommends.setVisibility(View.GONE);
            trFeedRate.setVisibility(View.VISIBLE);
            // Moves focus to the back-page control and off the volume field.
            linearLayoutBackPage.requestFocus();
            edtVolume.clearFocus();
        }
    };

    /**
     * Created during field initialisation, so it is bound to the looper of the thread building the
     * activity, normally the main thread.
     */
    private Handler handler = new Handler();

    /**
     * Saves the current inputs with page3Input before switching to the MQL screen, and passes
     * bearingType along in the extras. This activity finishes, so returning does not land back
     * here.
     */
    private View.OnClickListener MQLType = new View.OnClickListener() {
        public void onClick(View v) {
            page3Input();
            System.gc();
            Intent intent = new Intent();
            intent.setClass(ActReg3.this, ActCaculationMQL.class);
            Bundle bundle = new Bundle();
            bundle.putInt("BearingType", bearingType);
            intent.putExtras(bundle);
            intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    };

    /**
     * Either steps through the input pages or saves. Saving happens once the bearing row is
     * visible, the recommendation is shown, or calculation row 2 is visible without row 1.
     */
    private View.OnClickListener imgbDone = new View.OnClickListener() {
        public void onClick(View v) {
            if (trBearingNo.getVisibility() != View.VISIBLE
                    && !txtRecommendLubricant.isShown() && !(trCaculations2.isShown() && !trCaculations1.isShown())) {
                // A selection at position 0 or below counts as no active setting chosen. The page
                // does not advance until one is picked.
                if (spnActiveSetting.getSelectedItemPosition() <= 0) {
                    Toast.makeText(
                            ActReg3.this,
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
                                    + LanguageTextParseHandler
                                    .getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value),
                            Toast.LENGTH_SHORT
                    ).show();
                } else if (linerLayoutSettings.getVisibility() == View.VISIBLE) {
                    // From the settings page, moves to the bearing, rotation-speed and worktime
                    // page and marks indicator 7 as current.
                    hideAndShow(View.GONE);
                    trBearingNo.setVisibility(View.VISIBLE);
                    edtBearingNor3.setVisibility(View.VISIBLE);
                    txtBearingNo.setVisibility(View.VISIBLE);
                    ActBearingNoAutor3.setVisibility(View.VISIBLE);
                    trRotationSpeed.setVisibility(View.VISIBLE);
                    edtRotationSpeed.setVisibility(View.VISIBLE);
                    txtRotationSpeed.setVisibility(View.VISIBLE);
                    trWorktime.setVisibility(View.VISIBLE);
                    edtWorktime.setVisibility(View.VISIBLE);
                    txtWorktime.setVisibility(View.VISIBLE);
                    txtCaculationWays.setText(
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleSettingPeriod.Value)
                    );

                    imgPageBarPage5.setImageResource(R.drawable.circle_hollow_light);
                    imgPageBarPage6.setImageResource(R.drawable.circle_hollow_light);
                    imgPageBarPage7.setImageResource(R.drawable.circle_solid_light);
                    imgPageBarPage8.setImageResource(R.drawable.circle_hollow_light);

                    trSettingMessage.setVisibility(View.GONE);

                    imgNextPage.setImageResource(R.drawable.go_ok);
                } else if (txtBearingNo.getVisibility() == View.VISIBLE) {
                    hideAndShow(View.GONE);
                    imgPageBarPage5.setImageResource(R.drawable.circle_hollow_light);
                    imgPageBarPage6.setImageResource(R.drawable.circle_hollow_light);
                    imgPageBarPage7.setImageResource(R.drawable.circle_hollow_light);
                    imgPageBarPage7.setImageResource(R.drawable.circle_solid_light);

                    txtCaculationWays.setText(
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSuitableLubricantType.Value)
                    );

                    txtSpeedFactorNDM.setVisibility(View.VISIBLE);
                    edtSpeedFactorNDM.setVisibility(View.VISIBLE);
                    txtRecommendLubricant.setVisibility(View.VISIBLE);
                    edtRecommendLubricant.setVisibility(View.VISIBLE);
                    linerLayoutRecommends.setVisibility(View.VISIBLE);
                    imgNextPage.setImageResource(R.drawable.go_ok);

                    trSettingMessage.setVisibility(View.VISIBLE);
                    imgSettingMessage.setVisibility(View.GONE);
                    txtSettingMessage.setText(
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value)
                    );
                    txtSettingMessage.setTextColor(Color.RED);
                }
            } else {
                System.gc();
                Intent intent = new Intent();
                intent.setClass(ActReg3.this, ActHomepage.class);

                // These flags are set before page3Check, so they change even when the check fails
                // and the screen stays open.
                NFCsencer.NFCsencer_2 = true;
                NFCsencer.isAtHome = true;
                page3Input();
                if (page3Check()) {
                    // Types above 1 drop the stored DdB and MQL data. Otherwise only the other
                    // calculation types' selected index is cleared.
                    if (calculationType > 1) {
                        reg.removeDdB();
                        reg.removeMQL();
                        if (calculationType == DatabaseTableStringList.calculationTypeIndex.Manual.Value) {
                            // An empty field leaves the record's stored volume or interval
                            // unchanged instead of writing a parsed empty value.
                            if (!edtVolume.getText().toString().equals("")) {
                                reg.setVolume(replaceToNumber(edtVolume.getText().toString()));
                            }
                            if (!edtRelubeInterval.getText().toString().equals("")) {
                                reg.setInterval(replaceToNumber(edtRelubeInterval.getText().toString()));
                            }
                        }
                    } else {
                        reg.removeOtherCalTypeSelectedIndex();
                    }
                    // isNewData is read after this call.
                    reg.insertNew();
                    //使用SharedPreferences
                    SharedPreferences sharePre = getSharedPreferences(
                            preferenceReplace(
                                    "GuardWatch"
                                            + NFCsencer.opLiveAccount
                            ),
                            Activity.MODE_PRIVATE
                    );
                    // A new record always adds one to the pending-upload count, e.g. 2 becomes 3.
                    // An edited record only raises the count from 0 to 1, so edits never stack
                    // above one pending upload.
                    if (reg.isNewData) {
                        SharedPreferences.Editor editor = sharePre.edit();
                        // The file name comes from opLiveAccount through preferenceReplace, and
                        // the keys are prefixed with pmsAccount. Both must match wherever the
                        // count is read or cleared.
                        editor.putInt(
                                NFCsencer.pmsAccount + "NotUploadCount",
                                sharePre.getInt(
                                        NFCsencer.pmsAccount + "NotUploadCount",
                                        0
                                ) + 1
                        );
                        // commit writes synchronously, so the count is stored before the home
                        // screen starts.
                        editor.commit();
                    } else {
                        if (sharePre.getInt(NFCsencer.pmsAccount + "NotUploadCount", 0) == 0) {
                            SharedPreferences.Editor editor = sharePre.edit();
                            editor.putInt(
                                    NFCsencer.pmsAccount + "NotUploadCount",
                                    sharePre.getInt(
                                            NFCsencer.pmsAccount + "NotUploadCount",
                                            0
                                    ) + 1
                            );
                            editor.commit();
                        }
                    }


                    // Set on every successful save, whether the record is new or edited.
                    SharedPreferences.Editor editor = sharePre.edit();
                    editor.putBoolean(NFCsencer.pmsAccount + "changed", true);
                    editor.commit();

                    // CLEAR_TOP with finish() drops the registration screens between here and the
                    // home screen.
                    intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    ActReg3.this.finish();
                }
            }
        }
    };

}
