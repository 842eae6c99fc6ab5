package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * This registration step shows either calculator rows or the full-page pane, depending on
 * calculation type and source page.
 */
public class ActReg3 extends Activity {
    ImageView imgActRecommendIsSelected; //自行設定-是否選取
    ImageView imgRefRecommendIsSelected; //建議值-是否選取
    ImageView imgRecommendSwitch; //建議值的開關
    ImageView imgPageBarPage5, imgPageBarPage6, imgPageBarPage7, imgPageBarPage8, imgSettingMessage ,imgNextPage; //頁面指示
    LinearLayout linearLayoutBackPage, linearLayoutNextPage; //換頁按鈕的容器
    ImageButton   ibtnCaculationAllPageDiameter , ibtnCaculationAllPageManul, ibtnCaculationAllPageMQL;
    ImageButton ibtnCaculationNormal_1, ibtnCaculationAllPageGreaseGun;
    ImageButton ibtnCaculationShifter_1, ibtnCaculationGreaseGun_1;
    TextView txtCaculationTitle2, txtVolume, txtRelubeInterval, txtUnitMlDay, txtRefSetting, txtSettingMessage ,txtSpeedFactorNDM,
     txtFeedRate ,txtRecommendLubricant ,txtCaculationWays,txtCaculationType;
    TableRow trCaculations1, trCaculations2, trCaculations3, trCaculations4; //計算區塊1234與全頁計算分開放容器
    TableRow trCaculationsAllPage,trRefSetting, trSettingMessage,trtxtActiveSetting,trFeedRate,trVolume,trRelubeInterval,tredtVolume,tredtRelubeInterval,trGGDOS; //計算區塊全頁計算

    EditText edtBearingNor3, edtRotationSpeed, edtWorktime;
    EditText edtVolume, edtRefSetting , edtRelubeInterval ,edtFeedRateMth;
    EditText edtFeedRate ,edtRecommendLubricant;
    EditText edtServicepack ,edtGreaseNo;
    EditText edtSpeedFactorNDM;
    Spinner spnLubepoint, spnGG; //潤滑點的spinner
    Spinner spnActiveSetting, spnGreaseNo, spnServicepack;
    LinearLayout linerLayoutRecommends,linerLayoutSettings,linerlayoutSettingSwitch; //推薦第二列-表格
    boolean recommendOn = false; //是否使用建議值
    TextWatcher volumeWatcher,relubeIntervalWatcher;
    RegRecord reg;

    /**
     * This is the lubricator volume divided by 150, and it stays 1 when no volume is stored.
     */
    float volumeToMonth = 1; //給脂器容量換算比例
    /**
     * English symbols keep '.' as the decimal separator whatever the device locale.
     */
    DecimalFormat df = new DecimalFormat("#.##",DecimalFormatSymbols.getInstance(Locale.ENGLISH)); //格式化小數點2位數

    boolean GGPressed = false;
    boolean DOSPressed = false;
    Spinner spnDOS;

    /**
     * Sent as the BearingType extra when going back.
     */
    int bearingType=0;
    boolean first=true;
    //建立螢幕
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //螢幕
        super.onCreate(savedInstanceState);
        //這行一定要放在 setContentView之前
        getWindow().requestFeature(android.view.Window.FEATURE_ACTION_BAR);
        //隱藏ActionBar
        getActionBar().hide();
        //載入佈局
        if (ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChinese.Value
                || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChineseSpecial.Value
                || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaTraditionalChinese.Value
                || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaEnglish.Value
                || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaKorean.Value
                || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaJapanese.Value)
        {
            // The listed languages use the short layout, and all others use actreg3long.
            setContentView(R.layout.actreg3);
        } else {
            setContentView(R.layout.actreg3long);
        }
        
        //AppCrash For Device
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                // This replaces the handler for every thread in the process, not just this screen.
                handleUncaughtException(thread, e);
            }
        });
        //與ActHomepage不同的舊連線要先關閉
        if (reg != null && reg != ActHomepage.reg) {
            // The old connection is closed only when it is not the shared ActHomepage record, so
            // the shared connection stays open.
            reg.clearDBConnection();
        }
        //register record
        reg = ActHomepage.reg;
        
        if (!reg.getLubricatorVolume().trim().isEmpty()) {
            // The ratio is against 150, so a 250 volume gives 250 / 150 = 1.67 and the default of
            // 1 stays when the volume is blank. The check trims but parseInt does not, so " 250"
            // or "125.5" throws NumberFormatException.
            volumeToMonth = Integer.parseInt(reg.getLubricatorVolume()) / 150f;
        }
        //bearing db
        bearingDb = new BearingDataRecord();
        //更新各個元件參照
        setupViewComponent();
        //隱藏所有區塊
        hideAndShow(View.GONE);
        //讀取計算方式
        otherCalTypeSelectedIndex = Integer.parseInt(reg.getotherCalTypeSelectedIndex());
        // Both stored values must be integer strings, or parseInt throws.
        calculationType = Integer.parseInt(reg.getCalculationType());

        //讀reg資料
        edtBearingNor3.setText( reg.getBmBearingNo()); //軸承型號
        edtRotationSpeed.setText( NFCsencer.checkSpanishFloat( reg.getSpeed())); //轉速
        edtRotationSpeed.addTextChangedListener(new TextWatcher() { //不允許大於10萬
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This re-enters the watcher once. On that pass the value is 99999, which is below
                // the limit, so it stops. Text that is not a plain integer, such as a decimal,
                // throws on parseInt.
                if (!edtRotationSpeed.getText().toString().trim().isEmpty() && Integer.parseInt( edtRotationSpeed.getText().toString()) >= 100000) {
                    edtRotationSpeed.setText("99999");
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //電動機與一般軸承使用推薦值
        if (calculationType == DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value || calculationType == DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value)
        {
            // A stored literal "null", in any case, is shown as blank.
            edtVolume.setText(reg.getrVolume().toLowerCase().equals("null") ? "" : reg.getrVolume()); //加脂量
            edtRelubeInterval.setText(reg.getrInterval()); //加脂間隔
            ibtnCaculationAllPageMQL.setBackgroundResource(R.drawable.calculate_mql_light);
            ibtnCaculationAllPageManul.setBackgroundResource(R.drawable.calculate_instructions);
            ibtnCaculationAllPageDiameter.setBackgroundResource(R.drawable.calculate_diameter);
            ibtnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.calculate_oilgun);
        }
        else
        {
            edtVolume.setText(reg.getBmVolume().toLowerCase().equals("null") ? "" : reg.getBmVolume()); //加脂量
            edtRelubeInterval.setText(reg.getBmInterval()); //加脂間隔
        }

        //參考設定
        if (reg.getRefSetting().isEmpty() || Integer.parseInt(reg.getRefSetting()) <= 12) {
            edtRefSetting.setText("" + reg.getRefSetting());

            //估算的進給率 = 給脂器最大量 ÷ (參考設定*30天)
            if (!reg.getLubricatorVolume().isEmpty() && !reg.getRefSetting().isEmpty()) {
                // The daily feed rate is volume / (refSetting * 30), e.g. 120 / (2 * 30) = 2, and
                // the line below multiplies by 30 again, giving 60. A refSetting of "0" gives
                // float Infinity rather than an exception. df uses English symbols, so the
                // separator is '.' before checkSpanishFloat.
                edtFeedRate.setText(NFCsencer.checkSpanishFloat("" + df.format(Float.parseFloat(reg.getLubricatorVolume()) / (Float.parseFloat(reg.getRefSetting()) * 30)).replace(",", ".")));
                edtFeedRateMth.setText(NFCsencer.checkSpanishFloat("" + df.format(Float.parseFloat(reg.getLubricatorVolume()) / (Float.parseFloat(reg.getRefSetting()) * 30) * 30).replace(",", ".")));
            }
        }
        else {
            // Values over 12 are shown as 12, but the feed-rate fields are not filled in this
            // case.
            edtRefSetting.setText("12"); //大於12天 改為12天
        }
        //999表示尚未設定
        if (reg.getActiveSetting() != 999) {
            // 999 marks an active setting that was never chosen, and the spinner keeps its
            // default.
            spnActiveSetting.setSelection( reg.getActiveSetting());
        }
        spnActiveSetting.setOnItemSelectedListener(listenerActiveSetting);

        //edittext的value改變 要做的事
        setOnTextChangeListeners();
        //edittext的焦點改變 要做的事
        setOnFocusChangeListeners();

        // This is the default editable style. The motor/general branch turns the field yellow and
        // non-focusable.
        edtSpeedFactorNDM.setBackgroundDrawable(null);
        edtSpeedFactorNDM.setBackgroundColor(Color.parseColor("#FFFFFF"));
        edtSpeedFactorNDM.setTextColor(Color.parseColor("#000000"));
        edtSpeedFactorNDM.setTextColor(Color.parseColor("#000000"));
        edtSpeedFactorNDM.setFocusable(true);
        edtSpeedFactorNDM.setFocusableInTouchMode(true);

        //第一頁 用計算機
        if (reg.getCalculationType().endsWith("-1"))
        {
            //隱藏ALL 打開1234
            hideAndShow(View.GONE);
            // The string was already parsed as an int above, and in an int string a '-' can only
            // lead, so this matches exactly "-1". It is tested before the other types, so -1 never
            // reaches the Manual branch.
            trCaculations1.setVisibility(View.VISIBLE); //用計算機
            txtCaculationTitle2.setVisibility(View.VISIBLE);
            trCaculations2.setVisibility(View.VISIBLE);
            trCaculations3.setVisibility(View.VISIBLE);
            trCaculations4.setVisibility(View.VISIBLE);
            trCaculationsAllPage.setVisibility(View.GONE);
            linearLayoutNextPage.setVisibility(View.GONE);
            trSettingMessage.setVisibility(View.GONE); //推薦訊息
        }
        //第一頁 無法用計算機的，選一種加脂方式
        //第二頁 計算方式+建議給油脂量與補脂間隔時間
        //GG
        else if (calculationType == DatabaseTableStringList.calculationTypeIndex.GreaseGun.Value)
        {
            GGPressed = true;
            DOSPressed = false;
            first=true;

            //隱藏ALL 打開ALL頁面 (含1234/不含沒換頁的按鈕)
            hideAndShow(View.GONE);
            trCaculationsAllPage.setVisibility(View.VISIBLE); //改成全頁的 點選計算方式
            linearLayoutNextPage.setVisibility(View.VISIBLE); //下一個按鈕

            trCaculations1.setVisibility(View.GONE);
            txtCaculationTitle2.setVisibility(View.GONE);
            trCaculations2.setVisibility(View.GONE);
            trCaculations3.setVisibility(View.GONE);
            trCaculations4.setVisibility(View.GONE);

            imgPageBarPage5.setImageResource(R.drawable.circle_hollow_light);
            imgPageBarPage6.setImageResource(R.drawable.circle_solid_light);

            ibtnCaculationAllPageMQL.setBackgroundResource(R.drawable.calculate_mql);
            ibtnCaculationAllPageManul.setBackgroundResource(R.drawable.calculate_instructions);
            ibtnCaculationAllPageDiameter.setBackgroundResource(R.drawable.calculate_diameter);
            ibtnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.calculate_oilgun_light);

            // The spinner position is the stored index plus one, so a stored -1 selects position
            // 0.
            spnGG.setSelection(otherCalTypeSelectedIndex+1);
            //印出文字
            trRefSetting.setVisibility(View.VISIBLE); //參考加脂間隔天數
            txtRefSetting.setVisibility(View.VISIBLE);
            linerLayoutSettings.setVisibility(View.VISIBLE); //參考加脂間隔
            trFeedRate.setVisibility(View.VISIBLE); //給脂器進給率
            trtxtActiveSetting.setVisibility(View.VISIBLE); //設定加脂間隔
            linerlayoutSettingSwitch.setVisibility(View.VISIBLE); //設定加脂間隔切換
            trGGDOS.setVisibility(View.VISIBLE); //GG/DOS下拉選單
            spnGG.setVisibility(View.VISIBLE); //GG下拉選單
            spnDOS.setVisibility(View.GONE);//DOS下拉選單

            //文字後顯示
            txtCaculationType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value));
            txtCaculationType.setVisibility(View.VISIBLE);
        }
        //DOS
        else if (calculationType == DatabaseTableStringList.calculationTypeIndex.DiameterOfShifter.Value)
        {
            GGPressed = false;
            DOSPressed = true;
            first=true;

            //隱藏ALL 打開ALL頁面 (含1234/不含沒換頁的按鈕)
            hideAndShow(View.GONE);
            trCaculations1.setVisibility(View.GONE);
            txtCaculationTitle2.setVisibility(View.GONE);
            trCaculations2.setVisibility(View.GONE);
            trCaculations3.setVisibility(View.GONE);
            trCaculations4.setVisibility(View.GONE);
            trCaculationsAllPage.setVisibility(View.VISIBLE); //改成全頁的 點選計算方式
            linearLayoutNextPage.setVisibility(View.VISIBLE); //下一個按鈕

            imgPageBarPage5.setImageResource(R.drawable.circle_hollow_light);
            imgPageBarPage6.setImageResource(R.drawable.circle_solid_light);

            ibtnCaculationAllPageManul.setBackgroundResource(R.drawable.calculate_instructions);
            ibtnCaculationAllPageMQL.setBackgroundResource(R.drawable.calculate_mql);
            ibtnCaculationAllPageDiameter.setBackgroundResource(R.drawable.calculate_diameter_light);
            ibtnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.calculate_oilgun);
            spnDOS.setSelection(otherCalTypeSelectedIndex+1);

            //印出文字
            trRefSetting.setVisibility(View.VISIBLE); //參考加脂間隔天數
            txtRefSetting.setVisibility(View.VISIBLE);
            linerLayoutSettings.setVisibility(View.VISIBLE); //參考加脂間隔
            trFeedRate.setVisibility(View.VISIBLE); //給脂器進給率
            trtxtActiveSetting.setVisibility(View.VISIBLE); //設定加脂間隔
            linerlayoutSettingSwitch.setVisibility(View.VISIBLE); //設定加脂間隔切換
            trGGDOS.setVisibility(View.VISIBLE); //GG/DOS下拉選單
            spnGG.setVisibility(View.GONE); //GG下拉選單
            spnDOS.setVisibility(View.VISIBLE);//DOS下拉選單

            //文字後顯示
            txtCaculationType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value));

            txtCaculationType.setVisibility(View.VISIBLE);
        }
        //Electric motor
        else if (calculationType == DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value || calculationType == DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value)
        {
            // When returning from reg5Top, the layout is left as hideAndShow set it, and the
            // reg5Top block further down sets the page indicators.
            if (NFCsencer.toPage.equals("reg5Top"))
            {
            }
            else
            {
                //電動機預設潤滑點
                if (calculationType == DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value) {
                    // Electric motors default the lubrication point to position 1. General
                    // bearings keep the current selection.
                    spnLubepoint.setSelection(1);
                }

                //隱藏ALL 打開ALL頁面 (含1234/不含沒換頁的按鈕)
                hideAndShow(View.GONE);
                trCaculations1.setVisibility(View.GONE);
                txtCaculationTitle2.setVisibility(View.GONE);
                trCaculations2.setVisibility(View.GONE);
                trCaculations3.setVisibility(View.GONE);
                trCaculations4.setVisibility(View.GONE);
                trCaculationsAllPage.setVisibility(View.VISIBLE); //改成全頁的 點選計算方式
                linearLayoutNextPage.setVisibility(View.VISIBLE); //下一個按鈕

                //顯示ndm
                txtSpeedFactorNDM.setVisibility(View.VISIBLE);
                edtSpeedFactorNDM.setVisibility(View.VISIBLE);
                edtSpeedFactorNDM.setBackgroundResource(R.drawable.word);
                edtSpeedFactorNDM.setTextColor(Color.parseColor("#FFFF37"));



                imgPageBarPage5.setImageResource(R.drawable.circle_hollow_light);
                imgPageBarPage6.setImageResource(R.drawable.circle_hollow_light);
                imgPageBarPage7.setImageResource(R.drawable.circle_hollow_light);
                imgPageBarPage7.setImageResource(R.drawable.circle_solid_light);

                txtCaculationWays.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSuitableLubricantType.Value));

                imgNextPage.setImageResource(R.drawable.go_ok);
                // Going back opens ActCaculationMQL with bearingType and clears the activities
                // above it, then finishes this one.
                linearLayoutBackPage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Runtime.getRuntime().gc();
                        Intent it = new Intent();
                        it.setClass(ActReg3.this, ActCaculationMQL.class);
                        Bundle bd = new Bundle();
                        //傳送多一個值就用多裝一個EXTRA
                        bd.putInt("BearingType", bearingType);
                        //Bundle裝進Intent
                        it.putExtras(bd);
                        //返回前一頁
                        it.setFlags(it.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(it);
                        ActReg3.this.finish();
                    }
                });

                // The NDM value is handed over once through the shared field and then cleared, so
                // a later entry does not reuse it.
                edtSpeedFactorNDM.setText(NFCsencer.NDMtemp);
                NFCsencer.NDMtemp = "";
                edtSpeedFactorNDM.setTextColor(Color.YELLOW);
                // Motor and general types show NDM as read-only yellow text, overriding the white
                // editable style set earlier.
                edtSpeedFactorNDM.setFocusable(false);

                //潤滑劑種類(該種型的字)
                txtRecommendLubricant.setVisibility(View.VISIBLE);
                edtRecommendLubricant.setVisibility(View.VISIBLE);
                linerLayoutRecommends.setVisibility(View.VISIBLE);
            }

        }
        //Manual
        else if (reg.getActiveSetting() != 999)
        {
            //隱藏ALL 打開ALL頁面 (含1234/不含沒換頁的按鈕)
            hideAndShow(View.GONE);
            // Any other type gets this layout only once an active setting exists. When the setting
            // is 999, no branch runs and the page stays as hideAndShow left it.
            trCaculationsAllPage.setVisibility(View.VISIBLE); //改成全頁的 點選計算方式
            linearLayoutNextPage.setVisibility(View.VISIBLE); //下一個按鈕
            txtUnitMlDay.setVisibility(View.VISIBLE);
            edtFeedRate.setVisibility(View.VISIBLE);

            trCaculations1.setVisibility(View.GONE);
            txtCaculationTitle2.setVisibility(View.GONE);
            trCaculations2.setVisibility(View.GONE);
            trCaculations3.setVisibility(View.GONE);
            trCaculations4.setVisibility(View.GONE);

            //第三頁
            trVolume.setVisibility(View.VISIBLE); //加脂量 第3排
            tredtVolume.setVisibility(View.VISIBLE);
            txtVolume.setVisibility(View.VISIBLE);

            trRelubeInterval.setVisibility(View.VISIBLE); //餵脂間隔 第3排
            tredtRelubeInterval.setVisibility(View.VISIBLE);
            txtRelubeInterval.setVisibility(View.VISIBLE);

            trRefSetting.setVisibility(View.VISIBLE); //參考加脂間隔天數
            txtRefSetting.setVisibility(View.VISIBLE);

            linerLayoutSettings.setVisibility(View.VISIBLE); //參考加脂間隔
            trFeedRate.setVisibility(View.VISIBLE); //給脂器進給率
            txtFeedRate.setVisibility(View.VISIBLE); //給脂器進給率
            trtxtActiveSetting.setVisibility(View.VISIBLE); //設定加脂間隔
            linerlayoutSettingSwitch.setVisibility(View.VISIBLE); //設定加脂間隔切換

            GGPressed = false;
            DOSPressed = false;

            //設定GG
            GGPressed = false;
            DOSPressed = false;

            //當數值編輯時，進行刷新
            edtVolume.addTextChangedListener(volumeWatcher);
            edtRelubeInterval.addTextChangedListener(relubeIntervalWatcher);

            // calculationType is static, so switching it to Manual here is seen by every user of
            // the field, not just this instance.
            calculationType = DatabaseTableStringList.calculationTypeIndex.Manual.Value;
            //邏輯按鈕變化
            //手動就按鈕閃
            imgPageBarPage5.setImageResource(R.drawable.circle_hollow_light);
            imgPageBarPage6.setImageResource(R.drawable.circle_solid_light);
            ibtnCaculationAllPageManul.setBackgroundResource(R.drawable.calculate_mql);
            ibtnCaculationAllPageManul.setBackgroundResource(R.drawable.calculate_instructions_light);
            ibtnCaculationAllPageDiameter.setBackgroundResource(R.drawable.calculate_diameter);
            ibtnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.calculate_oilgun);

            //給脂器進給率
            txtFeedRate.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnFeedRate.Value) +
                    "(" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value) + ")");
            txtCaculationType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calManual.Value));
            //如果已經進來了，加脂量有東西的話，就要設定value reset畫面
            if (!edtVolume.getText().toString().isEmpty()) {
                trCaculationsAllPage.setVisibility(View.VISIBLE); //改成全頁的
                linearLayoutNextPage.setVisibility(View.VISIBLE); //下一個按鈕

                trCaculations1.setVisibility(View.GONE);
                txtCaculationTitle2.setVisibility(View.GONE);
                trCaculations2.setVisibility(View.GONE);
                trCaculations3.setVisibility(View.GONE);
                trCaculations4.setVisibility(View.GONE);
                String vol = edtVolume.getText().toString();
                edtVolume.setText("1");
                // The watcher sees "1" and then the stored value, so the figures it derives end up
                // matching the stored value.
                edtVolume.setText(vol); //觸發更新
            }
        }
        // The view is rescaled only when either workspace factor differs from 1.
        if (NFCsencer.workSpaceX != 1.0f || NFCsencer.workSpaceY != 1.0f) {
            resetView();
        }

        // 註冊EditText實體物件的事件聆聽器
        edtWorktime.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false lets the default editor action run as well.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                        || (actionId == EditorInfo.IME_ACTION_NEXT)) {
                    // When volume cannot take focus, the active-setting spinner opens instead.
                    if (edtVolume.isFocusable()){
                        edtVolume.requestFocus();
                    }
                    else
                    {
                        spnActiveSetting.performClick();
                    }
                }
                return false;
            }
        });
        edtRelubeInterval.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                        || (actionId == EditorInfo.IME_ACTION_NEXT)) {
                    spnActiveSetting.performClick();
                }
                return false;
            }
        });
        //首先設定加脂量與加脂間隔
        edtVolume.setText(reg.getBmVolume().toLowerCase().equals("null") ? "" : reg.getBmVolume()); //加脂量
        // This runs for every type, together with the line above. It replaces the
        // rVolume/rInterval values loaded for motor and general types with the Bm values. In
        // Manual mode it also fires the watchers added in that branch.
        edtRelubeInterval.setText(reg.getBmInterval()); //加脂間隔

        //依來源頁面設定畫面
        if (NFCsencer.toPage.equals("regManul"))
        {
            // The click runs its listener synchronously, so the adjustments below take effect
            // after whatever it sets.
            ibtnCaculationNormal_1.performClick();

            imgPageBarPage5.setImageResource(R.drawable.circle_hollow_light);
            imgPageBarPage6.setImageResource(R.drawable.circle_solid_light);
            txtCaculationWays.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleSettingPeriod.Value));

            imgPageBarPage7.setImageResource(R.drawable.circle_hollow_light);
            imgPageBarPage8.setImageResource(R.drawable.circle_hollow_light);
            ibtnCaculationAllPageMQL.setBackgroundResource(R.drawable.calculate_mql);
            ibtnCaculationAllPageManul.setBackgroundResource(R.drawable.calculate_instructions_light);
            // The source page is cleared so that a later onCreate does not replay this setup.
            NFCsencer.toPage="";

            spnActiveSetting.setSelection(reg.ManualActiveSetting);
        }
        else if (NFCsencer.toPage.equals("regGG"))
        {
            ibtnCaculationGreaseGun_1.performClick();

            imgPageBarPage5.setImageResource(R.drawable.circle_hollow_light);
            imgPageBarPage6.setImageResource(R.drawable.circle_solid_light);
            txtCaculationWays.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleSettingPeriod.Value));

            imgPageBarPage7.setImageResource(R.drawable.circle_hollow_light);
            imgPageBarPage8.setImageResource(R.drawable.circle_hollow_light);
            ibtnCaculationAllPageMQL.setBackgroundResource(R.drawable.calculate_mql);
            spnGG.setSelection(Integer.parseInt(reg.getotherCalTypeSelectedIndex())+1);

            ibtnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.calculate_oilgun_light);
            NFCsencer.toPage="";

            spnActiveSetting.setSelection(reg.GGActiveSetting);
        }
        else if (NFCsencer.toPage.equals("regDOS"))
        {
            ibtnCaculationShifter_1.performClick();

            imgPageBarPage5.setImageResource(R.drawable.circle_hollow_light);
            imgPageBarPage6.setImageResource(R.drawable.circle_solid_light);
            txtCaculationWays.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleSettingPeriod.Value));

            imgPageBarPage7.setImageResource(R.drawable.circle_hollow_light);
            imgPageBarPage8.setImageResource(R.drawable.circle_hollow_light);
            ibtnCaculationAllPageMQL.setBackgroundResource(R.drawable.calculate_mql);
            spnDOS.setSelection(Integer.parseInt(reg.getotherCalTypeSelectedIndex())+1);
            ibtnCaculationAllPageDiameter.setBackgroundResource(R.drawable.calculate_diameter_light);
            NFCsencer.toPage="";
            spnActiveSetting.setSelection(reg.DOSActiveSetting);
        }
        else if(NFCsencer.toPage.equals("reg5Top"))
        {
            imgPageBarPage5.setImageResource(R.drawable.circle_solid_light);
            imgPageBarPage6.setImageResource(R.drawable.circle_hollow_light);
            imgPageBarPage7.setImageResource(R.drawable.circle_hollow_light);
            imgPageBarPage8.setImageResource(R.drawable.circle_hollow_light);
            trSettingMessage.setVisibility(View.GONE);
            linearLayoutNextPage.setVisibility(View.GONE);
            ibtnCaculationAllPageMQL.setBackgroundResource(R.drawable.calculate_mql);
            NFCsencer.toPage="";
        }
        else if(NFCsencer.toPage.isEmpty())
        {
            trSettingMessage.setVisibility(View.GONE); //訊息
        }

        //set GG DOS Spinner
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This runs 20 ms after onCreate posts it, so it overrides the
                // otherCalTypeSelectedIndex+1 selections made earlier. A stored type of 0 keeps
                // the earlier selection.
                if (reg.GGType != 0)
                {
                    spnGG.setSelection(reg.GGType);
                }

                if (reg.DOSType != 0)
                {
                    spnDOS.setSelection(reg.DOSType);
                }
            }
        }, 20);

        //initial GreasNo spinner
        if (reg.getGreaseNoData() != null )
        {
            String[] temp = reg.getGreaseNoData();
            // The last entry is overwritten with the current grease number, or with the "other"
            // label when that field is blank. An empty array throws at length-1.
            temp[temp.length-1] = edtGreaseNo.getText().toString().trim().isEmpty() ? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value) : edtGreaseNo.getText().toString();
            adptGreaseNo = new ArrayAdapter<String>(getBaseContext(),
                    NFCsencer.spinnerPxCheck(), temp);
            spnGreaseNo.setAdapter(adptGreaseNo);
        }

        spnGreaseNo.setOnItemSelectedListener(this.listenerGreaseNo);
        if (reg.getGreaseNo() != null && !reg.getGreaseNo().trim().isEmpty()) {
            //select whatever stored in database
            for (int i = 0; i < spnGreaseNo.getAdapter().getCount(); i++) {
                if (spnGreaseNo.getItemAtPosition(i).toString().equals(reg.getGreaseNo())) {
                    spnGreaseNo.setSelection(i);
                    break;
                }
            }
        }

        spnServicepack.setOnItemSelectedListener(this.listenerServicePack);

        //如果開始使用，判斷是否導入建議值，是就改成亮色
        if (txtSpeedFactorNDM.getVisibility() == View.VISIBLE)
        {
            //要比較注入類型
            if (!edtServicepack.getText().toString().isEmpty() && edtServicepack.getText().toString().startsWith( edtRecommendLubricant.getText().toString().replace("-3B(3A)",""))) {
                //select 推薦
                imgRefRecommendIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
                // The test above removes "-3B(3A)" from the recommended name and compares it as a
                // prefix of the service pack. An empty recommended text therefore matches any
                // non-empty service pack. The NDM row is made visible only in the motor/general
                // branch above.
                imgRecommendSwitch.setBackgroundResource(R.drawable.calculate_recommend_on);
                recommendOn = true;
                imgActRecommendIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);

                trSettingMessage.setVisibility(View.VISIBLE); //推薦訊息
                imgSettingMessage.setVisibility(View.VISIBLE);
                txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageGood.Value));
                txtSettingMessage.setTextColor(Color.YELLOW);
            }
            else
            { //select 自行設定.

                imgRefRecommendIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
                imgRecommendSwitch.setBackgroundResource(R.drawable.calculate_recommend_off);
                recommendOn = false;
                imgActRecommendIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);

                trSettingMessage.setVisibility(View.VISIBLE); //推薦訊息
                imgSettingMessage.setVisibility(View.GONE);
                txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageWarning.Value));
                txtSettingMessage.setTextColor(Color.RED);
            }
        }
        else
        {
            //第4排(ACT)這行訊息
            if (linerLayoutSettings.getVisibility() ==View.VISIBLE){
                trSettingMessage.setVisibility(View.VISIBLE);
                imgSettingMessage.setVisibility(View.GONE);
                txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
                txtSettingMessage.setTextColor(Color.RED);
            }

        }
        //隱藏鍵盤
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(ActReg3.this.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        //設定焦點
        linearLayoutBackPage.requestFocus();
        //隱藏鍵盤
        view = getCurrentFocus();
        // The keyboard is hidden again after focus moves to the back button, since that move can
        // change the focused view.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(ActReg3.this.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This is delayed 50 ms so the text is adjusted after the view has been laid out.
                NFCsencer.textAutoAdjust(txtFeedRate, 1);
            }
        }, 50);
        //隱藏鍵盤

        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    //其他計算方式的選取位置
    int otherCalTypeSelectedIndex;

    //計算type
    static int calculationType;
    BearingDataRecord bearingDb;

    ArrayAdapter<String> adptGreaseNo;
}
