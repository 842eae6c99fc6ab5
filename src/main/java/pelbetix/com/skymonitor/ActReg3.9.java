package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

public class ActReg3 extends Activity {
    /**
     * Static, so the value is shared by every instance of this screen and stays set after it
     * closes.
     */
    static int calculationType;//控制其他计算公式选择
    EditText edtVolume, edtRefSetting, edtBearingNor3, edtRotationSpeed, edtRelubeInterval, edtServicepack,
            edtGreaseNo, edtWorktime, edtFeedRate, edtFeedRateMth;
    AutoCompleteTextView ActBearingNoAutor3;
    TextView txtCaculationWays, txtRelubeInterval, txtRefSetting, txtVolume,
            txtRotationSpeed, txtBearingNo, txtCaculationType, txtWorktime, txtLubepoint;
    Spinner spnGG, spnDOS, spnServicepack, spnGreaseNo, spnActiveSetting;//脂号输入有下拉选项
    TableRow tredtVolume, trBearingNo, trGGDOS, trRotationSpeed, trVolume,
            tredtRelubeInterval, trRelubeInterval, trFeedRate, trRefSetting, trtxtActiveSetting,
            trWorktime, trLubepoint;
    LinearLayout linerLayoutSettings, linerlayoutSettingSwitch;
    RegRecord reg;
    BearingDataRecord bearingDb;
    /**
     * English symbols keep the decimal separator a dot whatever the device locale; "#.##" gives at
     * most two decimals, for example 2.345 becomes "2.35" and 4.0 becomes "4".
     */
    DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    boolean GGPressed = false;
    boolean DOSPressed = false;
    int otherCalTypeSelectedIndex;

    private void setOnFocusChangeListeners() {
        edtBearingNor3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        edtRefSetting.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        edtRotationSpeed.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
    }

    private void setOnTextChangeListeners() {
        volumeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While either flag is set, edits do not trigger any recalculation.
                if (!GGPressed && !DOSPressed) {
                    // Only the manual calculation type works out the setting from volume and
                    // interval.
                    if (calculationType == DatabaseTableStringList.calculationTypeIndex.Manual.Value) {
                        if (!edtVolume.getText().toString().isEmpty() || !edtRelubeInterval.getText().toString().isEmpty()) {
                            // Removes one leading zero per change. Setting the text fires the
                            // interval watcher again, so "007" ends up as "7".
                            if (!edtRelubeInterval.getText().toString().isEmpty() && edtRelubeInterval.getText().toString().charAt(0) == '0')
                                edtRelubeInterval.setText(edtRelubeInterval.getText().toString().substring(1));
                            else if (edtRelubeInterval.getText().toString().isEmpty() || edtRelubeInterval.getText().toString().trim().equals("0")) {
                                edtRefSetting.setText("");
                                edtFeedRate.setText("");
                                edtFeedRateMth.setText("");
                            }
                            // The interval is capped at 9999; any value of 10000 or more is
                            // replaced.
                            if (!edtRelubeInterval.getText().toString().isEmpty() && !edtRelubeInterval.getText().toString().equals("null") && Integer.parseInt(edtRelubeInterval.getText().toString()) >= 10000) {
                                edtRelubeInterval.setText("9999");
                            }
                            // Any character that is not a digit or a dot is dropped. The text is
                            // only rewritten when it actually changes, which stops the watcher
                            // from looping.
                            if (!replaceToNumber(edtRelubeInterval.getText().toString().trim()).equals(edtRelubeInterval.getText().toString()))
                                edtRelubeInterval.setText(replaceToNumber(edtRelubeInterval.getText().toString().trim()));
                            if (!edtVolume.getText().toString().isEmpty() && !edtRelubeInterval.getText().toString().isEmpty()) {
                                // dl is the amount used per day. For example, volume 2 every 12
                                // hours gives 2 * (24 / 12) = 4.
                                float dl = Float.parseFloat(edtVolume.getText().toString().trim().replace(",", ".")) * (24f / Float.parseFloat(edtRelubeInterval.getText().toString().replace(",", ".").trim()));
                                // The number of months one lubricator lasts, truncated toward
                                // zero. For example, 120 / 4 / 30 = 1. The lubricator volume must
                                // be integer text.
                                int dr = (int) (Integer.parseInt(reg.getLubricatorVolume()) / dl / 30f);
                                // The setting is capped at 12 months.
                                if (dr > 12) dr = 12;
                                edtRefSetting.setText((dr <= 12 ? dr : "12") + "");

                                // A zero setting would divide by zero, so the feed rate fields
                                // keep their previous text. For example, with 120 and setting 2,
                                // the rate is 120 / 60 = 2 per day and 120 / 2 = 60 per month.
                                if (dr > 0) {
                                    edtFeedRate.setText(NFCsencer.checkSpanishFloat(df.format(Integer.parseInt(reg.getLubricatorVolume()) / (30f * dr)) + ""));
                                    edtFeedRateMth.setText(NFCsencer.checkSpanishFloat(df.format(Integer.parseInt(reg.getLubricatorVolume()) / ((float) dr)) + ""));
                                }
                            }
                        }
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        edtVolume.addTextChangedListener(volumeWatcher);
        relubeIntervalWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!GGPressed && !DOSPressed) {
                    if (calculationType == DatabaseTableStringList.calculationTypeIndex.Manual.Value) {
                        if (!reg.getLubricatorVolume().trim().isEmpty() || !edtRelubeInterval.getText().toString().isEmpty()) {
                            if (!edtRelubeInterval.getText().toString().isEmpty() && edtRelubeInterval.getText().toString().charAt(0) == '0')
                                edtRelubeInterval.setText(edtRelubeInterval.getText().toString().substring(1));

                            // A volume of "0" or "0." clears the outputs, as does an empty or zero
                            // interval. The calculation below still runs for a non-empty "0"
                            // volume.
                            if (edtVolume.getText().toString().isEmpty() || edtVolume.getText().toString().equals("0") || edtVolume.getText().toString().equals("0.") || edtRelubeInterval.getText().toString().isEmpty() || edtRelubeInterval.getText().toString().trim().equals("0")) {
                                edtRefSetting.setText("");
                                edtFeedRate.setText("");
                                edtFeedRateMth.setText("");
                            }
                            if (!edtRelubeInterval.getText().toString().isEmpty() && Integer.parseInt(edtRelubeInterval.getText().toString()) >= 10000) {
                                edtRelubeInterval.setText("9999");
                            }
                            if (!replaceToNumber(edtRelubeInterval.getText().toString().trim()).equals(edtRelubeInterval.getText().toString()))
                                edtRelubeInterval.setText(replaceToNumber(edtRelubeInterval.getText().toString().trim()));
                            if (!edtVolume.getText().toString().isEmpty() && !edtRelubeInterval.getText().toString().isEmpty()) {
                                float dl = Float.parseFloat(edtVolume.getText().toString().replace(",", ".").trim()) * (24f / Float.parseFloat(edtRelubeInterval.getText().toString().replace(",", ".").trim()));
                                int dr = (int) (Integer.parseInt(reg.getLubricatorVolume()) / dl / 30f);
                                if (dr > 12) dr = 12;
                                edtRefSetting.setText((dr <= 12 ? dr : "12") + "");

                                if (dr > 0) {
                                    edtFeedRate.setText(NFCsencer.checkSpanishFloat(df.format(Integer.parseInt(reg.getLubricatorVolume()) / (30f * dr)) + ""));
                                    edtFeedRateMth.setText(NFCsencer.checkSpanishFloat(df.format(Integer.parseInt(reg.getLubricatorVolume()) / ((float) dr)) + ""));
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        edtRelubeInterval.addTextChangedListener(relubeIntervalWatcher);
        edtBearingNor3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty autocomplete field means the user is typing, so suggestions are
                // rebuilt. A filled one means a suggestion was just copied in, so its data is
                // loaded and the field is cleared.
                if (ActBearingNoAutor3.getText().toString().trim().isEmpty()) {
                    String[] designations;
                    if (edtBearingNor3.getText().toString().trim().isEmpty())
                        designations = new String[]{""};
                    else
                        designations = bearingDb.getDesignationList(edtBearingNor3.getText().toString());
                    // A single blank entry keeps the adapter non-empty and makes designations[0]
                    // safe to read.
                    if (designations.length < 1)
                        designations = new String[]{""};
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(ActReg3.this, android.R.layout.simple_spinner_item, designations);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    ActBearingNoAutor3.setAdapter(adapter);
                    ActBearingNoAutor3.setThreshold(1);
                    // The dropdown only opens when there is a real match for non-empty input.
                    if (designations[0].trim().isEmpty() || edtBearingNor3.getText().toString().trim().isEmpty()) {
                        ActBearingNoAutor3.dismissDropDown();
                    } else
                        ActBearingNoAutor3.showDropDown();

                } else {
                    bearingDb.getDataByDesignation(edtBearingNor3.getText().toString());
                    ActBearingNoAutor3.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ActBearingNoAutor3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!ActBearingNoAutor3.getText().toString().trim().isEmpty()) {
                    // This copy fires the bearing watcher, which then clears this field. Clearing
                    // it re-enters here with empty text, so the chain stops.
                    edtBearingNor3.setText(ActBearingNoAutor3.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    TextWatcher volumeWatcher, relubeIntervalWatcher;

    private void page3Input() {
        edtGreaseNo.clearFocus();
        edtServicepack.clearFocus();

        // A negative index leaves the stored value unchanged.
        if (otherCalTypeSelectedIndex >= 0) {
            reg.setOtherCalTypeSelectedIndex(otherCalTypeSelectedIndex);
        }

        reg.setCalculationType(calculationType);

        reg.setBearingNo(edtBearingNor3.getText().toString());

        reg.setRotationSpeed(edtRotationSpeed.getText().toString());

        // Empty volume or interval fields leave the record's values as they were.
        if (!edtVolume.getText().toString().equals(""))
            reg.setVolume(replaceToNumber(edtVolume.getText().toString()));
        if (!edtRelubeInterval.getText().toString().equals(""))
            reg.setInterval(replaceToNumber(edtRelubeInterval.getText().toString()));

        // The duty cycle field must hold integer text here, or parseInt throws.
        reg.setdutyCycle(Integer.parseInt(edtWorktime.getText().toString()));
        edtServicepack.clearFocus();
        edtGreaseNo.clearFocus();
        reg.setServicePack(spnServicepack.getSelectedItem().toString());
        // The spinner's grease number is used unless the "other" item is selected or nothing is
        // selected. In that case the typed text is used, or "" if it is blank.
        reg.setGreaseNo((spnGreaseNo.getSelectedItem() != null && !spnGreaseNo.getSelectedItem().toString().equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value))) ? spnGreaseNo.getSelectedItem().toString() : edtGreaseNo.getText().toString().trim().length() > 0 ? edtGreaseNo.getText().toString() : "");

        reg.setRefSetting(edtRefSetting.getText().toString());
        reg.setDownloadType(DatabaseTableStringList.DownloadType.None.Value);

        reg.setOpName();
        reg.setDownloadOp();
        reg.setDownloadDate();
        reg.setInstallDate();
        reg.setETRDate();
        reg.setWarnedDate();
        reg.setDownloadState(DatabaseTableStringList.DownloadState.NewReg.Value);
        reg.GGType = spnGG.getSelectedItemPosition();//界面输入
        reg.DOSType = spnDOS.getSelectedItemPosition();

    }

    protected boolean page3Check() {
        // Position 0 counts as no selection, so saving is refused.
        if (spnActiveSetting.getSelectedItemPosition() <= 0) {
            Toast.makeText(this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
                    +
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * @param isShow 0显示 8 隐藏
     */
    private void hideAndShow(int isShow) {
        //用于控制界面的可见性
        trBearingNo.setVisibility(isShow);//轴承号
        trRotationSpeed.setVisibility(isShow);//转速
        txtVolume.setVisibility(isShow);//润滑量
        txtRelubeInterval.setVisibility(isShow);//润滑周期
        txtCaculationType.setVisibility(isShow);//计算类型
        // The bearing and speed inputs stay hidden whatever the argument is.
        edtBearingNor3.setVisibility(View.GONE);
        txtBearingNo.setVisibility(View.GONE);//轴承标题
        edtRotationSpeed.setVisibility(View.GONE);//转速
        txtRotationSpeed.setVisibility(View.GONE);//转速标题
        ActBearingNoAutor3.setVisibility(View.GONE);//轴承号文本框

        trGGDOS.setVisibility(isShow);//DOS GG 标题
        spnGG.setVisibility(isShow);
        spnDOS.setVisibility(isShow);

        trVolume.setVisibility(isShow);
        tredtVolume.setVisibility(isShow);

        trRelubeInterval.setVisibility(isShow);
        tredtRelubeInterval.setVisibility(isShow);

        trFeedRate.setVisibility(isShow);//递送
        txtRefSetting.setVisibility(isShow);
        trRefSetting.setVisibility(isShow);
        linerLayoutSettings.setVisibility(isShow);//活塞
        trtxtActiveSetting.setVisibility(isShow);//活塞标题
        linerlayoutSettingSwitch.setVisibility(isShow);//活塞

        trWorktime.setVisibility(isShow);//duty cycle 工时文本框
        edtWorktime.setVisibility(isShow);//duty cycle 工时输入
        txtWorktime.setVisibility(isShow);//duty cycle 工时标题
        txtLubepoint.setVisibility(isShow);
        trLubepoint.setVisibility(isShow);

        // The calculation-ways label is always shown.
        txtCaculationWays.setVisibility(View.VISIBLE);
    }

    public static String replaceToNumber(String s) {
        // Only digits and dots survive, so "12 h" becomes "12" and "1,5" becomes "15", because
        // commas are removed rather than converted.
        return Pattern.compile("[^0-9.]").matcher(s).replaceAll("").trim();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of a held back key navigates back to ActReg2. CLEAR_TOP drops the
        // screens stacked above it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Runtime.getRuntime().gc();
            Intent i = new Intent();
            i.setClass(ActReg3.this, ActReg2.class);
            i.setFlags(i.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Each special character becomes a token with a different number of underscores, so the tokens
     * stay distinct. No token contains a character that a later step replaces, so the order of the
     * replacements does not matter.
     */
    private String preferenceReplace(String value) {
        String _value = NFCsencer.replace(value);
        if (_value.contains("/"))
            _value = _value.replace("/", "&&_&");
        if (_value.contains("."))
            _value = _value.replace(".", "&&__&");
        if (_value.contains(":"))
            _value = _value.replace(":", "&&___&");
        if (_value.contains("*"))
            _value = _value.replace("*", "&&____&");
        if (_value.contains("?"))
            _value = _value.replace("?", "&&_____&");
        if (_value.contains("<"))
            _value = _value.replace("<", "&&_______&");
        if (_value.contains(">"))
            _value = _value.replace(">", "&&________&");
        if (_value.contains("|"))
            _value = _value.replace("|", "&&_________&");
        return _value;
    }

}
