package pelbetix.com.skymonitor;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ActTestCaculation2 extends Activity {
    EditText edtRotationSpeedcal;
    EditText edtRefSettingcal;

    EditText edtSuitableLubricatorType;
    EditText edtSuitableLubricatorVolume;
    EditText edtLubricatorVolume;

    EditText edtReplenishingVolumecal;
    EditText edtRelubricatingIntervalcal;
    Spinner spnSpecification1cal;
    Spinner spnSpecification2cal;
    Spinner spnWorkingTimecal;
    Spinner spnActiveSetting;
    Spinner spnLubricatorType;
    Spinner spnServicepack;
    Spinner spnGreaseNo;
    boolean pageMotor = false;
    Double refsettingTemp = 12.0;

    float D;
    float B;
    float d;
    float LubricationDuct;

    float ReplenishingVolume;
    float RelubricatingInterval;

    float n;
    float K;
    TextView txtAdjustedK;
    int Specification1, Specification2;
    TextView txtSuggestActiveSetting;
    /**
     * English symbols keep the digits and separators independent of the device locale. The pattern
     * "#" prints no decimals.
     */
    DecimalFormat df2 = new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    private Handler handler = new Handler();

    /**
     * These stay -1 until countSuitable has run.
     */
    int M60 = -1, M150 = -1, M250 = -1;

    // Rotation speeds referenced by index from speedOptionAndIntervalValue
    int[] speedValue = {750, 1000, 1300, 1900, 1000, 1300, 1500, 1600, 1900, 2400, 2600, 3000, 3600, 1400, 1700, 1900,
            2100, 2300, 2900, 3100, 3500, 4100, 1800, 1200, 900};

    //region private void countA()
    private void countA() {
        // In motor mode the replenishing volume is not derived from the dimensions.
        if (!pageMotor) {
            if (LubricationDuct > 0 && D > 0 && B > 0) {
                // Rounds to two decimals via x*100 then /100F. For D=52, B=15, duct 0.005 the
                // result is 3.9.
                ReplenishingVolume = Math.round(D * B * LubricationDuct * 10 * 10) / 100F;//取至小數點後第二位，  四捨五入x/100F
                edtReplenishingVolumecal.setText(NFCsencer.checkSpanishFloat(("" + ReplenishingVolume)));
                countF();
                if (RelubricatingInterval > 0 && ReplenishingVolume > 0) {
                    countSuitable(ReplenishingVolume, RelubricatingInterval);
                }
            }
        }
    }
    //endregion private void countA()

    //region private void countC()
    private void countC() {
        if (!pageMotor) {
            if (!edtRotationSpeedcal.getText().toString().isEmpty()) n = Float.parseFloat(edtRotationSpeedcal.getText().toString());
            if ((K > 0) && (n > 0) && (d > 0)) {
                // Interval = K * (14000000 / (n * sqrt(d)) - 4d). For K=1, n=1000, d=100:
                // 14000000/10000 - 400 = 1000. High speeds or large d drive it negative, which is
                // handled as "None" below.
                RelubricatingInterval = (float) ((K) * ((14000000 / (n * Math.sqrt(d))) - (4 * d)));
                Float workingTime = spnWorkingTimecal.getSelectedItemPosition() + 1.0F;

                if (RelubricatingInterval < 0) {
                    refsettingTemp = -1.0;
                    edtRelubricatingIntervalcal.setText("None");
                    edtRefSettingcal.setText("");
                    edtSuitableLubricatorType.setText("");
                    edtSuitableLubricatorVolume.setText("");

                    spnLubricatorType.setSelection(0);
                    spnActiveSetting.setSelection(0);
                } else {
                    // Scales to the selected working time. The value used is the spinner position
                    // plus one, so position 7 gives 1000 * 24/8 = 3000.
                    RelubricatingInterval = Math.round(RelubricatingInterval * (24.0F / workingTime));
                    edtRelubricatingIntervalcal.setText("" + (RelubricatingInterval > 99999 ? ">99999" : df2.format(RelubricatingInterval)));
                    countF();
                    if (RelubricatingInterval > 0 && ReplenishingVolume > 0) {
                        countSuitable(ReplenishingVolume, RelubricatingInterval);
                    }
                    handler.post(renewSuggestlubricant);
                }
            }
        } else {
            if (edtRotationSpeedcal.getText().toString().trim().isEmpty()) {
                edtRelubricatingIntervalcal.setText("");
            } else {
                // Here workingTime already holds the factor 24/(position+1), not the hours
                // themselves.
                float workingTime = 24.0F / (spnWorkingTimecal.getSelectedItemPosition() + 1.0F);
                int inputRPMValue = Integer.parseInt(edtRotationSpeedcal.getText().toString());

                if (spnSpecification1cal.getSelectedItemPosition() > 0 && spnSpecification2cal.getSelectedItemPosition() > 0) {
                    // Row [0] holds indexes into speedValue and row [1] the matching intervals.
                    // The first column whose speed is at least the input RPM wins. A -1 marks the
                    // end of the row and falls back to the previous column, and column 4 is taken
                    // whatever the speed.
                    for (int ti = 0; ti < 5; ti++) {
                        if (speedOptionAndIntervalValue[Specification1][Specification2][0][ti] == -1 || ti == 4
                                || (inputRPMValue <= speedValue[speedOptionAndIntervalValue[Specification1][Specification2][0][ti]])) {
                            if (speedOptionAndIntervalValue[Specification1][Specification2][0][ti] == -1) {
                                RelubricatingInterval = (K) * workingTime * speedOptionAndIntervalValue[Specification1][Specification2][1][ti - 1];
                                edtRelubricatingIntervalcal.setText("" + (RelubricatingInterval > 99999 ? ">99999" : df2.format(RelubricatingInterval)));
                            } else {
                                RelubricatingInterval = (K) * workingTime * speedOptionAndIntervalValue[Specification1][Specification2][1][ti];
                                edtRelubricatingIntervalcal.setText("" + (RelubricatingInterval > 99999 ? ">99999" : df2.format(RelubricatingInterval)));
                            }
                            break;
                        }
                    }
                }
            }
            // A "None" interval counts as zero before the suitable-type check.
            if (!(edtRelubricatingIntervalcal.getText().toString().trim().isEmpty()) && (edtRelubricatingIntervalcal.getText().toString().equals("None"))) {
                RelubricatingInterval = 0;
            }
            countSuitable(ReplenishingVolume, RelubricatingInterval);
            countF();
        }
    }
    //endregion private void countC()

    //region private void countF()
    private void countF() {
        if (!pageMotor || !(spnSpecification1cal.getSelectedItemPosition() == 0 || spnSpecification2cal.getSelectedItemPosition() == 0)) {
            if (edtLubricatorVolume.getText().length() > 0) {
                int volume = Integer.parseInt(edtLubricatorVolume.getText().toString());
                // Daily consumption is 24/interval * volume. With interval 1000 and volume 3.9
                // that is 0.0936 a day, and 60 / 0.0936 / 30 gives about 21.4, capped to 12.
                Double multiplier = (24.0 / RelubricatingInterval) * ReplenishingVolume;
                refsettingTemp = volume / multiplier / 30;
                // Result is clamped to 0..12. Values below 0.5 become 0, and values in [0.5,1)
                // become 0.5 only for EX150. Everything else is floored, so 3.7 becomes 3.
                if (refsettingTemp > 12) refsettingTemp = 12.0;
                else if (refsettingTemp < 0.5) refsettingTemp = 0.0;
                else if (refsettingTemp < 1 && spnLubricatorType.getSelectedItem().toString().equals(DatabaseTableStringList.LubricatorType.EX150.Name)) refsettingTemp = 0.5;
                else refsettingTemp = Double.valueOf(Math.floor(refsettingTemp));

                spnActiveSetting.setSelection(0);

                if (refsettingTemp > 0) {
                    txtSuggestActiveSetting.setVisibility(View.GONE);
                } else if (refsettingTemp < 0.5) {
                    txtSuggestActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
                    txtSuggestActiveSetting.setTextColor(Color.RED);
                    txtSuggestActiveSetting.setVisibility(View.VISIBLE);
                }

                if (refsettingTemp > 0) {
                    // Turns "3.0" into "3" to match the spinner text, while "0.5" is left as is.
                    NFCsencer.setSpinnerSelectionByText(spnActiveSetting, ("" + refsettingTemp).replace(".0",""));
                } else {
                    spnActiveSetting.setSelection(0);
                }
            } else {
                spnActiveSetting.setSelection(0);
            }
            resetActSettingMessage(spnActiveSetting.getSelectedItemPosition());
        } else {
            refsettingTemp = -1.0;
        }
    }
    //endregion private void countF()

    //region private void countSuitable(double Vlumelubri,double worktime)
    private void countSuitable(double Vlumelubri, double worktime) {
        if (!pageMotor || !(spnSpecification1cal.getSelectedItemPosition() == 0 || spnSpecification2cal.getSelectedItemPosition() == 0)) {
            // Vlumelubri*720/worktime is the amount used in 30 days. M60/M150/M250 are the whole
            // months each size lasts. For 3.9 and 1000 that gives 2.808 a month, so 21, 53 and 89
            // months.
            Double doubleMulti = Vlumelubri * 720.0; //24 x 30

            M60 = (int) Math.floor(60 / (doubleMulti / worktime));
            M150 = (int) Math.floor(150 / (doubleMulti / worktime));
            M250 = (int) Math.floor(250 / (doubleMulti / worktime));

            // A size that lasts no full month gets MAX_VALUE so it never wins a comparison and no
            // division by zero occurs. A lower ratio means less capacity left over per whole
            // month.
            double a = M60 == 0 ? Double.MAX_VALUE : 60 / ((double) M60);
            double b = M150 == 0 ? Double.MAX_VALUE : 150 / ((double) M150);
            double c = M250 == 0 ? Double.MAX_VALUE : 250 / ((double) M250);

            // Even the 250 size lasts under a month, so every suggestion is blanked.
            if (M250 == 0) {
                edtSuitableLubricatorType.setText("-");
                edtSuitableLubricatorVolume.setText("-");
                edtRefSettingcal.setText("-");

                NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
                spnActiveSetting.setSelection(0);
                spnServicepack.setSelection(0);
                spnGreaseNo.setSelection(0);
                refsettingTemp = 0.0;
                handler.post(renewSuggestlubricant);
            } else {
                int lubrivol = 0;
                // 60 is chosen when 150 lasts over six months, when only 250 does and 60 fits
                // better than 150, or when 60 fits best overall. 250 is chosen when it lasts six
                // months or less and fits better than 150. Otherwise 150 is chosen.
                if (M150 > 6 || (M250 > 6 && M150 <= 6 && a < b) || (a < b && a < c)) {
                    edtSuitableLubricatorType.setText(DatabaseTableStringList.LubricatorType.RFID60.Name);
                    edtSuitableLubricatorVolume.setText("60");
                    NFCsencer.setSpinnerSelectionByText(spnLubricatorType, DatabaseTableStringList.LubricatorTypeIndex.RFID60.Name);
                    lubrivol = 60;
                } else if (M250 <= 6 && !(b <= c)) {
                    edtSuitableLubricatorType.setText(DatabaseTableStringList.LubricatorType.RFID250.Name);
                    edtSuitableLubricatorVolume.setText("250");
                    NFCsencer.setSpinnerSelectionByText(spnLubricatorType, DatabaseTableStringList.LubricatorTypeIndex.RFID250.Name);
                    lubrivol = 250;
                } else {
                    edtSuitableLubricatorType.setText(DatabaseTableStringList.LubricatorType.RFID150.Name);
                    edtSuitableLubricatorVolume.setText("150");
                    NFCsencer.setSpinnerSelectionByText(spnLubricatorType, DatabaseTableStringList.LubricatorTypeIndex.RFID150.Name);
                    lubrivol = 150;
                }

                handler.post(renewSuggestlubricant);
                double avsuggestServiceVol = 0.0;
                avsuggestServiceVol = (24.0 / worktime) * Vlumelubri;

                int avsuggestVol = 0;
                // The int cast truncates. The displayed value is capped at 12.
                avsuggestVol = (int) (lubrivol / (avsuggestServiceVol) / 30);
                edtRefSettingcal.setText("" + (avsuggestVol > 12 ? 12 : avsuggestVol));
                // Without a lubricator volume refsettingTemp keeps its earlier value.
                if (edtLubricatorVolume.getText().length() < 1) return;
                int myLubricatorVolume = Integer.parseInt(edtLubricatorVolume.getText().toString());
                refsettingTemp = (double) (myLubricatorVolume / (avsuggestServiceVol) / 30);
                if (refsettingTemp > 12) refsettingTemp = 12.0;
                else if (refsettingTemp < 0.5) refsettingTemp = 0.0;
                else if (refsettingTemp < 1  && spnLubricatorType.getSelectedItem().toString().equals(DatabaseTableStringList.LubricatorType.EX150.Name))  refsettingTemp = 0.5;
                else refsettingTemp = Double.valueOf(Math.floor(refsettingTemp));

                spnActiveSetting.setSelection(0);

                if (refsettingTemp > 0) {
                    txtSuggestActiveSetting.setVisibility(View.GONE);
                } else if (refsettingTemp < 0.5) {
                    txtSuggestActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
                    txtSuggestActiveSetting.setTextColor(Color.RED);
                    txtSuggestActiveSetting.setVisibility(View.VISIBLE);
                }

                // Unlike countF, a zero setting is also selected here, as the text "0".
                NFCsencer.setSpinnerSelectionByText(spnActiveSetting, ("" + refsettingTemp).replace(".0",""));
                resetActSettingMessage(spnActiveSetting.getSelectedItemPosition());
            }
        }
    }
    //endregion private void countSuitable(double Vlumelubri,double worktime)

    //region 初始化鍵盤按下的 及 activity的保留，還原恢復
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
        {
            Runtime.getRuntime().gc();
            Intent intent = new Intent();
            if (NFCsencer.isReadOnly) {
                intent.setClass(this, ActHomepageRO.class);
            } else {
                intent.setClass(this, ActHomepageRO.class);
            }

            // Clears the current tag state before returning home.
            NFCsencer.NFCsencer_2 = true;
            NFCsencer.isAtHome = true;
            NFCsencer.RFID = "";
            intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The static NFCsencer values would be lost if the process is killed, so they are stored
        // in the bundle.
        savedInstanceState.putString("NFCsencer.DBid", NFCsencer.DBid);
        savedInstanceState.putString("NFCsencer.opLiveAccount", NFCsencer.opLiveAccount);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        ActLogin.context = this.getApplicationContext();
        // A missing view with saved state sends the user to login. finish() does not return, so
        // the restore below still runs.
        if (txtAdjustedK == null && savedInstanceState != null && savedInstanceState.containsKey("NFCsencer.DBid")) {
            NFCsencer.actionLog("txtVersinNumber3_4 is null");
            Intent intent = new Intent();
            intent.setClass(this, ActLogin.class);
            intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
        if (savedInstanceState != null) {
            super.onRestoreInstanceState(savedInstanceState);
            if (savedInstanceState.containsKey("NFCsencer.DBid")) {
                System.err.println("/////////////////////////////////////////////////////////////////////////////////////////////////");
                System.err.println(savedInstanceState.getString("NFCsencer.DBid"));
                System.err.println("/////////////////////////////////////////////////////////////////////////////////////////////////");
                NFCsencer.DBid = savedInstanceState.getString("NFCsencer.DBid");
            }
            if (savedInstanceState.containsKey("NFCsencer.opLiveAccount")) NFCsencer.opLiveAccount = savedInstanceState.getString("NFCsencer.opLiveAccount");
        }
    }
    //endregion 初始化鍵盤按下的 及 activity的保留，還原

    //region NFC相關開始
    @Override
    protected void onResume() {
        super.onResume();
        // SINGLE_TOP delivers tags to onNewIntent of this instance instead of starting a new one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        try {
            // Devices without NFC return null here. The resulting exception is caught so the
            // screen still opens.
            NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, new IntentFilter[]{new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED), new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),}, null);
        } catch (Exception e) {

        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        Tag tagFromIntent = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        NFCsencer.snClicked = false;
        // All three tag actions are processed the same way.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {
            processIntent(intent);
        } else if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
            processIntent(intent);
        } else if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            processIntent(intent);
        }
    }
    //endregion NFC相關結束
}
