package pelbetix.com.skymonitor;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Calculation screen with two pages, bearing and electric motor, that share one layout. Switching
 * pages shows or hides rows rather than changing screens, so values in shared fields carry over
 * unless a page switch clears them.
 */
public class ActTestCaculation2 extends Activity {


    ScrollView scvActcalculation;


    // type
    TableRow trtxtBearingTypecal;
    TableRow trBearingTypecal;

    ImageView imgBearingTypecal;
    ImageView imgD;
    ImageView imgB;
    ImageView imgd;
    ImageView imgLubricationDuctcal;
    ImageView chbAdjusted;

    EditText edtD;
    EditText edtd;
    EditText edtB;
    EditText edtLubricatorVolume;
    Spinner spnLubricatorType;
    EditText edtRefSettingcal;
    EditText edtSuitableLubricatorType;
    EditText edtSuitableLubricatorVolume;
    EditText edtRecommendLubricant, edtRecommendLubricant2, edtGreaseNo;
    EditText edtK;
    EditText edtAdjustedK;
    EditText edtRelubricatingIntervalcal;
    EditText edtReplenishingVolumecal;

    float LubricatorVolume;
    float d, B;
    float RefSetting;
    float RelubricatingInterval;
    float K;
    float ReplenishingVolume;

    ImageButton ibtnBearingTypecal;


    /**
     * True means K is read from edtAdjustedK; false means K comes from setK().
     */
    boolean chbAdjustedChecked = false;


    ImageButton ibtnLubricationDuctcal;

    // bearing
    TableRow trTxtBearingNocal,  trEdtBearingNocal;

    ImageButton ibtnBearingcal;
    Spinner spnSpecification1cal;
    Spinner spnSpecification2cal;
    TableRow trTxtSpecificationcal;
    ImageButton ibtnSpecification1cal;
    ImageButton ibtnSpecification2cal;
    AutoCompleteTextView ActBearingNoAutocal;

    TableRow trtxtD;
    TableRow tredtD;
    TableRow trtxtd;
    TableRow tredtd;
    TableRow trtxtB;
    TableRow tredtB;
    TableRow trtxtLubricationDuctcal, trLubricationDuctcal;

    TextView txtdmm, txtDmm, txtBmm, txtUnitMths, txtLubricatorVolume;
    TextView txtBMType;

    // motor
    ImageButton ibtnMotorcal;

    Spinner spnServicepack;
    Spinner spnActiveSetting;
    EditText edtSpeedFactorNDM;

    EditText edtRotationSpeedcal;

    /**
     * Created with the activity, so posted runnables run on the UI thread after the current
     * callback returns.
     */
    private Handler handler = new Handler();
    /**
     * Tracks the page currently shown, so a repeated tap on the same page button skips its reset
     * block.
     */
    boolean pageMotor = false;


    TableRow trServicePackMessage;
    TableRow trActiveSettingMessage;
    BearingDataRecord bearingDb;


    View.OnClickListener changePageToBearing = new View.OnClickListener() {
        public void onClick(View v) {

            // The reset runs only when coming from the motor page. The two watchers are removed
            // first so that clearing the fields below does not fire them.
            if (pageMotor) {
                edtLubricatorVolume.removeTextChangedListener(edtLubricatorcalw);
                edtReplenishingVolumecal.removeTextChangedListener(edtReplenishingVolumew);
                edtRefSettingcal.setText("");
                spnLubricatorType.setSelection(0);
                edtSuitableLubricatorType.setText("");
                edtSuitableLubricatorVolume.setText("");
                edtK.setText(""); // K
                edtRelubricatingIntervalcal.setText("");
                edtReplenishingVolumecal.setText("");
                edtRecommendLubricant.setText("");
                edtRecommendLubricant2.setText("");


                imgBearingTypecal.setVisibility(View.VISIBLE); // type
                imgD.setVisibility(View.VISIBLE);
                imgB.setVisibility(View.VISIBLE);
                imgd.setVisibility(View.VISIBLE);
                imgLubricationDuctcal.setVisibility(View.VISIBLE);
                trTxtBearingNocal.setVisibility(View.VISIBLE); // bearing
                ActBearingNoAutocal.setVisibility(View.VISIBLE);
                trEdtBearingNocal.setVisibility(View.VISIBLE);
                trtxtBearingTypecal.setVisibility(View.VISIBLE);
                trBearingTypecal.setVisibility(View.VISIBLE);
                ibtnBearingTypecal.setVisibility(View.VISIBLE);
                trtxtD.setVisibility(View.VISIBLE);
                edtD.setVisibility(View.VISIBLE);
                trtxtd.setVisibility(View.VISIBLE);
                edtd.setVisibility(View.VISIBLE);
                trtxtB.setVisibility(View.VISIBLE);
                edtB.setVisibility(View.VISIBLE);
                tredtB.setVisibility(View.VISIBLE);
                tredtD.setVisibility(View.VISIBLE);
                tredtd.setVisibility(View.VISIBLE);
                trtxtLubricationDuctcal.setVisibility(View.VISIBLE);
                trLubricationDuctcal.setVisibility(View.VISIBLE);
                ibtnLubricationDuctcal.setVisibility(View.VISIBLE);
                txtdmm.setVisibility(View.VISIBLE);
                txtDmm.setVisibility(View.VISIBLE);
                txtBmm.setVisibility(View.VISIBLE);
                setTextChanged();


                trTxtSpecificationcal.setVisibility(View.GONE); // motor
                spnSpecification1cal.setVisibility(View.GONE);
                ibtnSpecification1cal.setVisibility(View.GONE);
                spnSpecification2cal.setVisibility(View.GONE);
                ibtnSpecification2cal.setVisibility(View.GONE);

                ibtnBearingcal.setBackgroundResource(R.drawable.calculate_bearing_select);
                ibtnMotorcal.setBackgroundResource(R.drawable.calculate_motor);
                txtBMType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info1GeneralBearing.Value));

                scvActcalculation.scrollTo(0, 0);


                edtRecommendLubricant.setText("");
                edtRecommendLubricant2.setText("");

                spnServicepack.setSelection(0);
                edtGreaseNo.setText("");
                spnActiveSetting.setSelection(0);

                trServicePackMessage.setVisibility(View.GONE);
                trActiveSettingMessage.setVisibility(View.GONE);

                txtUnitMths.setVisibility(View.VISIBLE);
                txtLubricatorVolume.setVisibility(View.VISIBLE);
            }

            // Set before the K and countA steps below, which depend on the current page.
            pageMotor = false;

            if (!chbAdjustedChecked) {
                setK();
            } else {
                // Commas are turned into dots so either decimal separator parses. An empty
                // adjusted field falls back to the "1.0" default.
                K = Float.parseFloat(edtAdjustedK.getText().toString().replace(",", ".").trim().isEmpty() ? NFCsencer.checkSpanishFloat("1.0") : edtAdjustedK.getText().toString().replace(",", "."));
            }
            if (!pageMotor) {
                countA();
            }

            countC();

            // Mean diameter times speed. For example, 100 and 50 at 1000 give (150 * 1000) / 2.0 =
            // 75000. The sum is symmetric, so which field feeds which local variable does not
            // change the result. The value is cleared unless all three inputs are filled.
            if((!edtD.getText().toString().trim().isEmpty()) && (!edtd.getText().toString().trim().isEmpty()) && (!edtRotationSpeedcal.getText().toString().trim().isEmpty())) {
                int d = Integer.parseInt(edtD.getText().toString().trim());
                int D = Integer.parseInt(edtd.getText().toString().trim());
                int SpeedFactorNDM = (int) Math.round((D + d) * Integer.parseInt(edtRotationSpeedcal.getText().toString().trim()) / 2.0);
                edtSpeedFactorNDM.setText("" + SpeedFactorNDM);
            } else {
                edtSpeedFactorNDM.setText("");
            }
        }
    };


    View.OnClickListener changePageToMotor = new View.OnClickListener() {
        public void onClick(View v) {

            if (!pageMotor) {
                trTxtBearingNocal.setVisibility(View.GONE);
                ActBearingNoAutocal.setVisibility(View.GONE);
                trEdtBearingNocal.setVisibility(View.GONE);
                trtxtBearingTypecal.setVisibility(View.GONE);
                trBearingTypecal.setVisibility(View.GONE);
                ibtnBearingTypecal.setVisibility(View.GONE);


                imgBearingTypecal.setVisibility(View.GONE); // type
                imgD.setVisibility(View.GONE);
                imgB.setVisibility(View.GONE);
                imgd.setVisibility(View.GONE);
                imgLubricationDuctcal.setVisibility(View.GONE);

                trtxtD.setVisibility(View.GONE);
                edtD.setVisibility(View.GONE);
                trtxtd.setVisibility(View.GONE);
                edtd.setVisibility(View.GONE);
                trtxtB.setVisibility(View.GONE);
                edtB.setVisibility(View.GONE);
                tredtB.setVisibility(View.GONE);
                tredtD.setVisibility(View.GONE);
                tredtd.setVisibility(View.GONE);
                trtxtLubricationDuctcal.setVisibility(View.GONE);
                trLubricationDuctcal.setVisibility(View.GONE);
                ibtnLubricationDuctcal.setVisibility(View.GONE);
                txtdmm.setVisibility(View.GONE);
                txtDmm.setVisibility(View.GONE);
                txtBmm.setVisibility(View.GONE);
                // Entering the motor page fixes these bearing-page values at 1. Returning to the
                // bearing page does not restore them here.
                RelubricatingInterval = RefSetting = LubricatorVolume = 1;
                trTxtSpecificationcal.setVisibility(View.VISIBLE); // motor
                spnSpecification1cal.setVisibility(View.VISIBLE);
                ibtnSpecification1cal.setVisibility(View.VISIBLE);
                spnSpecification2cal.setVisibility(View.VISIBLE);
                ibtnSpecification2cal.setVisibility(View.VISIBLE);
                ibtnBearingcal.setBackgroundResource(R.drawable.calculate_bearing);
                ibtnMotorcal.setBackgroundResource(R.drawable.calculate_motor_select);
                txtBMType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info1ElectricMotor.Value));
                scvActcalculation.scrollTo(0, 0);
                edtRecommendLubricant.setText("");
                edtRecommendLubricant2.setText("");

                spnServicepack.setSelection(0);
                edtGreaseNo.setText("");
                spnActiveSetting.setSelection(0);

                trServicePackMessage.setVisibility(View.GONE);
                trActiveSettingMessage.setVisibility(View.GONE);

                txtLubricatorVolume.setVisibility(View.VISIBLE);

            }

            // Set before the branch below, so the motor table lookup runs even on a repeated tap.
            pageMotor = true;

            if (!chbAdjustedChecked) {
                setK();
            } else {
                K = Float.parseFloat(edtAdjustedK.getText().toString().replace(",", ".").trim().isEmpty() ? NFCsencer.checkSpanishFloat("1.0") : edtAdjustedK.getText().toString().replace(",", "."));
            }

            if (!pageMotor) {
                countA();
            } else {
                // Spinner position 0 means nothing is selected, so it becomes -1, matches no case,
                // and leaves the field unchanged. Specifications 0 and 2 share row 0, 1 and 3
                // share row 1, and 4 to 8 map to rows 2 to 6. The column is the spec2 position
                // minus 1, clamped to 0 when spec2 is unselected.
                switch (spnSpecification1cal.getSelectedItemPosition() - 1) {
                    case 0:
                    case 2:
                        edtReplenishingVolumecal.setText("" + volumeValue[0][(spnSpecification2cal.getSelectedItemPosition() - 1) >= 0 ? (spnSpecification2cal.getSelectedItemPosition() - 1) : 0] + "");
                        break;
                    case 1:
                    case 3:
                        edtReplenishingVolumecal.setText("" + volumeValue[1][(spnSpecification2cal.getSelectedItemPosition() - 1) >= 0 ? (spnSpecification2cal.getSelectedItemPosition() - 1) : 0] + "");
                        break;
                    case 4:
                        edtReplenishingVolumecal.setText("" + volumeValue[2][(spnSpecification2cal.getSelectedItemPosition() - 1) >= 0 ? (spnSpecification2cal.getSelectedItemPosition() - 1) : 0] + "");
                        break;
                    case 5:
                        edtReplenishingVolumecal.setText("" + volumeValue[3][(spnSpecification2cal.getSelectedItemPosition() - 1) >= 0 ? (spnSpecification2cal.getSelectedItemPosition() - 1) : 0] + "");
                        break;
                    case 6:
                        edtReplenishingVolumecal.setText("" + volumeValue[4][(spnSpecification2cal.getSelectedItemPosition() - 1) >= 0 ? (spnSpecification2cal.getSelectedItemPosition() - 1) : 0] + "");
                        break;
                    case 7:
                        edtReplenishingVolumecal.setText("" + volumeValue[5][(spnSpecification2cal.getSelectedItemPosition() - 1) >= 0 ? (spnSpecification2cal.getSelectedItemPosition() - 1) : 0] + "");
                        break;
                    case 8:
                        edtReplenishingVolumecal.setText("" + volumeValue[6][(spnSpecification2cal.getSelectedItemPosition() - 1) >= 0 ? (spnSpecification2cal.getSelectedItemPosition() - 1) : 0] + "");
                        break;

                }

                // An empty field keeps the previous ReplenishingVolume.
                if (!edtReplenishingVolumecal.getText().toString().trim().isEmpty()) {
                    ReplenishingVolume = Float.parseFloat(edtReplenishingVolumecal.getText().toString().replace(",", ".").trim());

                }
            }

            countC();
            // Either spinner at position 0 counts as no selection, so the speed factor is cleared.
            if ((spnSpecification1cal.getSelectedItemPosition() == 0 || spnSpecification2cal.getSelectedItemPosition() == 0)) {
                edtSpeedFactorNDM.setText("");
            } else {
                // Drops "XX" from spec1 and appends the last two characters of spec2. For example,
                // "62XX" with an item ending in "05" gives "6205".
                String designation = spnSpecification1cal.getSelectedItem().toString().replace("XX", "") + spnSpecification2cal.getSelectedItem().toString().substring(spnSpecification2cal.getSelectedItem().toString().length() - 2);
                String[] data = bearingDb.getDataByDesignationLike(designation);


                // No database match, or no speed entered, clears the field. data[0] is read as D
                // and data[1] as d.
                if (data != null && (!edtRotationSpeedcal.getText().toString().trim().isEmpty())) {
                    int d = Integer.parseInt(data[1]);
                    int D = Integer.parseInt(data[0]);
                    int SpeedFactorNDM = (int) (Math.round((D + d) * Integer.parseInt(edtRotationSpeedcal.getText().toString().trim()) / 2.0));
                    edtSpeedFactorNDM.setText("" + SpeedFactorNDM);
                } else {
                    edtSpeedFactorNDM.setText("");
                }
            }
        }
    };


    /**
     * Every setText inside this watcher fires it again. Each rewriting branch returns and leaves
     * the remaining work to that nested call.
     */
    TextWatcher edtAdjustedKw = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int count, int after) {

            if (!edtAdjustedK.getText().toString().trim().isEmpty()) {
                // Typing the literal "null" leaves adjusted mode: the box is unchecked, the field
                // is cleared, and K is recomputed by setK().
                if (edtAdjustedK.getText().toString().trim().equals("null")) {
                    chbAdjusted.setBackgroundResource(R.drawable.form_checkbox);
                    chbAdjustedChecked = false;
                    edtAdjustedK.setText("");
                    setK();
                    countA();
                    countC();
                }
                String adjustvalue = edtAdjustedK.getText().toString().replace(",", ".");

                if (adjustvalue.trim().isEmpty()) {
                    return;
                } else if (adjustvalue.equals(".")) {
                    edtAdjustedK.setText(NFCsencer.checkSpanishFloat("0."));
                    return;
                } else if (adjustvalue.startsWith(".")) {
                    edtAdjustedK.setText(NFCsencer.checkSpanishFloat("0." + adjustvalue.replace(".", "")));
                    return;
                }


                // Collapses doubled signs and dots before the single-point pass.
                adjustvalue = adjustvalue.replace("--", "-");
                adjustvalue = adjustvalue.replace("..", ".");
                char c[] = adjustvalue.toCharArray();
                // keep only the first decimal point after the leading character
                int truePoint = 0;
                // Index 0 is never a dot here, because the leading-dot cases returned above. For
                // example, "1.2.3" becomes "1.23".
                for (int i = 0; i < c.length; i++) {
                    if (truePoint == 0 && i > 0 && c[i] == '.') {
                        truePoint = 1;
                    } else if (truePoint != 0 && c[i] == '.') {
                        c[i] = ' ';
                    }
                }
                adjustvalue = new String(c).trim().replace(" ", "");

                // Replacing commas keeps the length the same, so only removed characters cause a
                // rewrite. The nested call then parses the cleaned text.
                if (adjustvalue.length() != edtAdjustedK.getText().toString().length()) {
                    edtAdjustedK.setText(NFCsencer.checkSpanishFloat(adjustvalue));
                    return;
                }


                // A trailing dot leaves K unchanged until a digit follows.
                if (adjustvalue.endsWith(".")) {
                    edtAdjustedK.setSelection(edtAdjustedK.getText().length());
                    return;
                } else {
                    K = Float.parseFloat(adjustvalue);
                }

            }
            // Also runs when the field is empty, using the current K.
            countC();
            // setText moves the cursor back to the start, so it is placed at the end after each
            // edit.
            edtAdjustedK.setSelection(edtAdjustedK.getText().length());
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void afterTextChanged(Editable s) {
        }
    };

    TextWatcher edtBw = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int count, int after) {
            // An empty field keeps the last B.
            if (!edtB.getText().toString().trim().isEmpty()) {
                B = Float.parseFloat(edtB.getText().toString());
            }

            countA();
            // Posted so the suggestion refresh runs after this callback finishes.
            handler.post(renewSuggestlubricant);
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void afterTextChanged(Editable s) {
        }
    };


    TextWatcher edtdw = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int count, int after) {
            // An empty field keeps the last d. This watcher runs countC, not countA.
            if (!edtd.getText().toString().trim().isEmpty()) {
                d = Float.parseFloat(edtd.getText().toString());
            }

            countC();
            handler.post(renewSuggestlubricant);

        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void afterTextChanged(Editable s) {
        }
    };


}
