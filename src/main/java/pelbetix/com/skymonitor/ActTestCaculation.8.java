package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ActTestCaculation extends Activity {

    // Intent
    static int calculationType;
    int otherCalTypeSelectedIndex;

    // UI
    ImageButton ibtnGGDOS;
    TextView txtCaculationType;
    TextView txtWorktime;
    TextView txtCaculationWaystcal1;

    EditText edtBearingNor3;
    EditText edtWorktime;
    EditText edtRotationSpeed;
    EditText edtVolume;
    EditText edtRelubeInterval;
    EditText edtSuitableLubricatorType;
    EditText edtSuitableLubricatorVolume;
    EditText edtLubricatorVolume;
    EditText edtRefSetting;

    // UI
    TableRow trCaculations2;
    TableRow trBack;

    // Spinner
    Spinner spnActiveSetting;
    Spinner spnGreaseNo;
    Spinner spnLubricatorType;
    Spinner spnServicepack;
    NoDefaultSpinner spnDOS;
    NoDefaultSpinner spnGG;

    // LinearLayout
    LinearLayout LinearLayoutManualSettings;
    LinearLayout LinearLayoutSettingsAll;

    // String
    String[] lubricatorType;

    // Double
    Double refsettingTemp = 0d;
    double K = 0d;

    // Bundle
    Bundle datasFromTest2;

    private void page3Input()
    {
        // Reusing an existing bundle keeps its other keys; the keys below are overwritten.
        if (ActTestCaculation.this.datasFromTest2 == null) {
            ActTestCaculation.this.datasFromTest2 = new Bundle();
        }
        ActTestCaculation.this.datasFromTest2.putInt("OtherCalTypeSelectedIndex", ActTestCaculation.this.otherCalTypeSelectedIndex);
        ActTestCaculation.this.datasFromTest2.putInt("CalculationType", ActTestCaculation.calculationType);
        ActTestCaculation.this.datasFromTest2.putInt("LubricatorType", ActTestCaculation.this.spnLubricatorType.getSelectedItemPosition());
        // The manual volume is stored only when the last lubricator type is selected.
        if (ActTestCaculation.this.spnLubricatorType.getSelectedItemPosition() == ActTestCaculation.this.lubricatorType.length - 1) {
            ActTestCaculation.this.datasFromTest2.putString("LubricatorVolume", ActTestCaculation.this.edtLubricatorVolume.getText().toString());
        }
        ActTestCaculation.this.datasFromTest2.putString("BearingNo", ActTestCaculation.this.edtBearingNor3.getText().toString());
        ActTestCaculation.this.datasFromTest2.putString("RotationSpeed", ActTestCaculation.this.edtRotationSpeed.getText().toString());
        // Everything except digits and dots is stripped, so "250 g" becomes "250" and a comma is
        // dropped rather than converted.
        ActTestCaculation.this.datasFromTest2.putString("Volume", replaceToNumber(ActTestCaculation.this.edtVolume.getText().toString()));
        ActTestCaculation.this.datasFromTest2.putString("Interval", replaceToNumber(ActTestCaculation.this.edtRelubeInterval.getText().toString()));
        ActTestCaculation.this.datasFromTest2.putString("dutyCycle", ActTestCaculation.this.edtWorktime.getText().toString());
        ActTestCaculation.this.datasFromTest2.putString("RefSetting", ActTestCaculation.this.edtRefSetting.getText().toString());
    }

    public static String replaceToNumber(String data)
    {
        String regex = "[^0-9.]";
        Pattern pattern = Pattern.compile(regex);
        Matcher mat = pattern.matcher(data);
        return mat.replaceAll("").trim();
    }

    private void countSuitable(double rs, double v)
    {
        // T scales with rs and inversely with K and v. If K is still 0, T becomes infinite, every
        // count below floors to 0 and the first branch is taken.
        double T = 720 * rs / (K * v);

        // Whole multiples of T that fit in each size. With T = 20, c60 = 3, c150 = 7 and c250 =
        // 12.
        Double c60 = Math.floor(60 / T);
        Double c150 = Math.floor(150 / T);
        Double c250 = Math.floor(250 / T);

        // MAX_VALUE keeps a size that fits no multiple from ever winning an L comparison. For T =
        // 20, L60 = 20, L150 ≈ 21.4 and L250 ≈ 20.8, and c150 > 6 picks the 60 size.
        double L60 = c60 == 0 ? Double.MAX_VALUE : (60 / c60);
        double L150 = c150 == 0 ? Double.MAX_VALUE : (150 / c150);
        double L250 = c250 == 0 ? Double.MAX_VALUE : (250 / c250);
        int selectLubricatorIndex = 0;

        if (c250 == 0)
        {
            edtSuitableLubricatorType.setText("-");
            edtSuitableLubricatorVolume.setText("-");
            NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
            spnActiveSetting.setSelection(0);
            spnServicepack.setSelection(0);
            spnGreaseNo.setSelection(0);

            refsettingTemp = 0d;
            edtSuitableLubricatorType.setText("");
            edtSuitableLubricatorVolume.setText("");
        }
        else if ((c150 > 6) || ((c250 > 6) && (c150 <= 6) && (L60 < L150)) || ((L60 < L150) && (L60 < L250)))
        {
            edtSuitableLubricatorType.setText(DatabaseTableStringList.LubricatorType.RFID60.Name);
            edtSuitableLubricatorVolume.setText("60");
            selectLubricatorIndex = 60;
            NFCsencer.setSpinnerSelectionByText(spnLubricatorType, DatabaseTableStringList.LubricatorTypeIndex.RFID60.Name);
        }
        else if ((c250 > 6) || (L150 <= L250))
        {
            edtSuitableLubricatorType.setText(DatabaseTableStringList.LubricatorType.RFID150.Name);
            edtSuitableLubricatorVolume.setText("150");
            selectLubricatorIndex = 150;
            NFCsencer.setSpinnerSelectionByText(spnLubricatorType, DatabaseTableStringList.LubricatorTypeIndex.RFID150.Name);
        }
        else
        {
            edtSuitableLubricatorType.setText(DatabaseTableStringList.LubricatorType.RFID250.Name);
            edtSuitableLubricatorVolume.setText("250");
            selectLubricatorIndex = 250;
            NFCsencer.setSpinnerSelectionByText(spnLubricatorType, DatabaseTableStringList.LubricatorTypeIndex.RFID250.Name);
        }

        // A decimal comma is turned into a dot before parsing. Empty or non-numeric text throws
        // NumberFormatException. This also runs after the c250 == 0 branch, where
        // selectLubricatorIndex is still 0, so the setting shown is 0.
        float v3 = Float.parseFloat(edtVolume.getText().toString().replace(",", ".").trim());
        float l = Float.parseFloat(edtRelubeInterval.getText().toString().replace(",", ".").trim());
        float v4 = (float)(v3 * (double)(24 / (l * K))); //grease
        // The cast truncates toward zero, so 150 / 2.5 / 30 gives 5.
        int i = (int)((float)selectLubricatorIndex / v4 / 30.0F);
        int v5 = (i > 12) ? 12 : i;
        edtRefSetting.setText(v5 + "");

        if (edtLubricatorVolume.getText().length() > 0)
        {
            // A manually entered volume replaces the chosen size; it must be a whole number or
            // parseInt throws.
            selectLubricatorIndex = Integer.parseInt(edtLubricatorVolume.getText().toString());
            spnActiveSetting.setSelection(0);
            refsettingTemp = (double)(selectLubricatorIndex / v4 / 30);
            // The bands are checked in order, so the EX150 half step applies only to values from
            // 0.5 up to below 1.
            if (refsettingTemp > 12)
            {
                refsettingTemp = (double)12;
            }
            else if (refsettingTemp < 0.5d)
            {
                refsettingTemp = (double)0;
            }
            else if ((refsettingTemp < 1.0) && (spnLubricatorType.getSelectedItem().toString().equals(DatabaseTableStringList.LubricatorType.EX150.Name)))
            {
                refsettingTemp = (double)0.5;
            }
            else
            {
                refsettingTemp = Math.floor(refsettingTemp);
            }
            // The value is always a whole number or 0.5, so dropping ".0" turns "12.0" into "12"
            // to match the spinner text.
            NFCsencer.setSpinnerSelectionByText(spnActiveSetting, ("" + refsettingTemp).replace(".0", ""));
        }
    }

    // Back key to quit activity
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 means a held Back key acts only once.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Back key pressed
            if(trCaculations2.getVisibility() == View.GONE) {
                trBack.performClick();
                return false;
            }
            // Exit
            System.gc();
            Intent gotoActHomepageRO = new Intent();
            gotoActHomepageRO.setClass(ActTestCaculation.this, ActHomepageRO.class);
            // The NFC state is reset before going home.
            NFCsencer.NFCsencer_2 = true;
            NFCsencer.isAtHome = true;
            NFCsencer.RFID = "";
            // CLEAR_TOP drops activities above an existing homepage instead of stacking a new one.
            gotoActHomepageRO.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            ActTestCaculation.this.startActivity(gotoActHomepageRO);
            finish();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void hideAndShow(int value)
    {
        LinearLayoutManualSettings.setVisibility(value);
        LinearLayoutSettingsAll.setVisibility(value);
        spnGG.setVisibility(value);
        spnDOS.setVisibility(value);
        ibtnGGDOS.setVisibility(value);
        txtCaculationType.setVisibility(value);
        txtWorktime.setVisibility(value);
        edtWorktime.setVisibility(value);
        // This text always stays hidden, whatever value is passed.
        txtCaculationWaystcal1.setVisibility(View.GONE);
    }
}
