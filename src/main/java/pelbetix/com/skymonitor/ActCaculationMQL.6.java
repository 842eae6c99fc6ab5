package pelbetix.com.skymonitor;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Calculation screen for the K factor, the replenishing volume A and the relubricating interval C.
 * Every field watcher parses its text into a float field. An emptied field keeps the last parsed
 * value rather than resetting it to zero.
 */
public class ActCaculationMQL extends Activity {

    RegRecord reg;
    BearingDataRecord bearingDb;

    float temperature;
    float Contamination;
    float Moisture;
    float Vibration;
    float ShaftOrientation;
    float bearingType;
    float d;
    float D;
    float B;
    float LubricationDuct;
    float K;
    float n;
    float C;
    float A;
    float E;

    boolean pageMotor = false;
    boolean adjustKChecked = false;

    ImageView chbAdjusted;

    Spinner spnBearingTypecal;
    EditText edtBearingNocal;
    AutoCompleteTextView ActBearingNoAutocal;
    EditText edtd;
    EditText edtD;
    EditText edtB;
    EditText edtRotationSpeedcal;
    EditText edtRelubricatingIntervalcal;
    EditText edtWorkingTimecal;
    EditText edtReplenishingVolumecal;
    EditText edtK;
    EditText edtAdjustedK;
    EditText edtLubricatorcal;

    private Handler handler = new Handler();

    int speedValue[] = {750, 1000, 1300, 1900, 1000, 1300, 1500, 1600, 1900, 2400,
            2600, 3000, 3600, 1400, 1700, 1900, 2100, 2300, 2900, 3100, 3500, 4100, 1800, 1200,
            900};

    int Specification1;
    int Specification2;


    // set factor value by user selection
    protected void setK() {
        // No switch has a default, so an out-of-range selection keeps the factor's previous value.
        // Vibration and orientation map only 0 to 2.
        switch (reg.getBmTemperature()) {
            case 0:
                temperature = 10;
                break;
            case 1:
                temperature = 5;
                break;
            case 2:
                temperature = 2;
                break;
            case 3:
                temperature = 1;
                break;
        }
        switch (reg.getBmContamination()) {
            case 0:
                Contamination = 10;
                break;
            case 1:
                Contamination = 7;
                break;
            case 2:
                Contamination = 4;
                break;
            case 3:
                Contamination = 2;
                break;
        }
        switch (reg.getBmMoisture()) {
            case 0:
                Moisture = 10;
                break;
            case 1:
                Moisture = 7;
                break;
            case 2:
                Moisture = 4;
                break;
            case 3:
                Moisture = 1;
                break;
        }
        switch (reg.getBmVibration()) {
            case 0:
                Vibration = 10;
                break;
            case 1:
                Vibration = 6;
                break;
            case 2:
                Vibration = 3;
                break;
        }
        switch (reg.getBmOrientation()) {
            case 0:
                ShaftOrientation = 10;
                break;
            case 1:
                ShaftOrientation = 5;
                break;
            case 2:
                ShaftOrientation = 3;
                break;
        }
        DecimalFormat format=new DecimalFormat("#.#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        if (!pageMotor) {
            // K stays unchanged until every factor is positive, so a factor that is still zero
            // leaves the old K in place.
            if (temperature > 0 && Contamination > 0 && Moisture > 0 && Vibration > 0 && ShaftOrientation > 0 && bearingType > 0) {
                // Product of the factors scaled down by 100000. For example, with factors 10, 7,
                // 4, 6 and 5 and bearingType 2, the result is 16800 / 100000 = 0.168.
                K = temperature * Contamination * Moisture * Vibration * ShaftOrientation * bearingType / 100000;
                edtK.setText(NFCsencer.checkSpanishFloat("" +format.format( temperature * Contamination * Moisture * Vibration * ShaftOrientation * bearingType /100000f))  );
                countC();
            }
        } else {
            // The motor page leaves bearingType out of the product. With the same factors this
            // gives 8400 / 100000 = 0.084.
            if (temperature > 0 && Contamination > 0 && Moisture > 0 && Vibration > 0 && ShaftOrientation > 0) {
                K = temperature * Contamination * Moisture * Vibration * ShaftOrientation / 100000;
                edtK.setText(NFCsencer.checkSpanishFloat("" + format.format(temperature * Contamination * Moisture * Vibration * ShaftOrientation / 100000f)));
                countC();
            }
        }
        // The adjusted K runs after the computed K so that it overrides it. Both paths call
        // countC, so with adjustment on, countC runs twice.
        if (adjustKChecked && !edtAdjustedK.getText().toString().trim().isEmpty()) {
            K = Float.parseFloat(edtAdjustedK.getText().toString().replace(",", "."));
            countC();
        }
    }

    private void setTextChanged() {

        // Adjust K factor changed
        edtAdjustedK.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!edtAdjustedK.getText().toString().trim().isEmpty()) {
                    // The literal text "null" turns the adjustment off, clears the field and
                    // recomputes K from the factors.
                    if (edtAdjustedK.getText().toString().trim().equals("null")) {
                        chbAdjusted.setBackgroundResource(R.drawable.form_checkbox);
                        adjustKChecked = false;
                        edtAdjustedK.setText("");
                        setK();
                        countA();
                        countC();
                    }
                    String str=edtAdjustedK.getText().toString();
                    int counter  = 0;
                    for(int i = 0; i < str.length(); i ++){
                        if(str.charAt(i) == '.') {
                            counter ++;
                        }
                    }
                    // A second '.' removes the last character. Typing the extra dot at the end
                    // drops just that dot, e.g. "1.2." becomes "1.2". The setText call runs this
                    // watcher again with the shorter text.
                    if(counter>1){
                        edtAdjustedK.setText(NFCsencer.checkSpanishFloat(str.substring(0,str.length()-1)));
                    }
                    // A leading dot gets a zero prefix, so ".5" becomes "0.5" before it is parsed.
                    if(edtAdjustedK.getText().toString().charAt(0)=='.'){
                        edtAdjustedK.setText("0"+ edtAdjustedK.getText().toString());
                    }
                    K = Float.parseFloat(edtAdjustedK.getText().toString().replace(",", "."));
                }
                // This runs even when the field is empty. In that case K keeps its last value.
                countC();
            }
        });

        // The B value changed
        edtB.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (edtB.getText() != null && !edtB.getText().toString().trim().isEmpty()) {
                    B = Float.parseFloat(edtB.getText().toString().replace(",", "."));
                }
                countA();
            }
        });

        // The inner diameter of bearing changed
        edtd.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (edtd.getText() != null && !edtd.getText().toString().trim().isEmpty()) {
                    d = Float.parseFloat(edtd.getText().toString().replace(",", "."));
                }
                countC();
                handler.post(renewSuggestlubricant);
            }
        });

        // The outer diameter of bearing changed
        edtD.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (edtD.getText() != null && !edtD.getText().toString().trim().isEmpty()) {
                    D = Float.parseFloat(edtD.getText().toString().replace(",", "."));
                }
                countA();
                handler.post(renewSuggestlubricant);
            }
        });

        // The bearing No . changed
        edtBearingNocal.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty autocomplete field means the number is being typed by hand. The code
                // then clears the dimensions and offers designations. Otherwise the number came
                // from the list, and d, D and B are looked up.
                if (ActBearingNoAutocal.getText().toString().trim().isEmpty()) {
                    edtd.setText("");
                    edtD.setText("");
                    edtB.setText("");
                    spnBearingTypecal.setSelection(0);

                    String[] resultStr = bearingDb.getDesignationList(edtBearingNocal.getText().toString());
                    // Falls back to a single empty entry, so resultStr[0] below always exists.
                    if (resultStr.length < 1)
                        resultStr = new String[]{""};
                    ArrayAdapter<String> listCod = new ArrayAdapter<String>(
                            ActCaculationMQL.this, android.R.layout.simple_spinner_item,
                            resultStr);
                    listCod.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    ActBearingNoAutocal.setAdapter(listCod);
                    ActBearingNoAutocal.setThreshold(1);
                    if (resultStr[0].trim().isEmpty() || edtBearingNocal.getText().toString().trim().isEmpty())
                        ActBearingNoAutocal.dismissDropDown();
                    else ActBearingNoAutocal.showDropDown();

                } else {
                    setDdB();
                    // Clearing the autocomplete re-enters its watcher, which ignores empty text.
                    // This ends the loop between the two fields.
                    ActBearingNoAutocal.setText("");
                }
            }
        });

        // The bearing No. picked from the list
        ActBearingNoAutocal.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!ActBearingNoAutocal.getText().toString().trim().isEmpty()) {
                    // This setText triggers the bearing-number watcher while the autocomplete is
                    // still non-empty, which takes the lookup branch.
                    edtBearingNocal.setText(
                            ActBearingNoAutocal.getText().toString());
                }
            }
        });

        // the speed change
        edtRotationSpeedcal.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the speed at 100000000. The setText call re-enters this watcher with the
                // capped value.
                if (!edtRotationSpeedcal.getText().toString().trim().isEmpty() && (int)Float.parseFloat(edtRotationSpeedcal.getText().toString().replace(",", ".").trim()) > 100000000) {
                    edtRotationSpeedcal.setText("100000000");
                }
                if (pageMotor) {
                    if (!edtRotationSpeedcal.getText().toString().trim().isEmpty()) {
                        int iNowSpeed = Integer.parseInt(edtRotationSpeedcal.getText().toString());
                        // Walks up to five speed thresholds. Each entry in row 0 indexes
                        // speedValue, and row 1 holds the matching base interval. The first
                        // threshold at or above the speed selects its interval; entry value 4
                        // always stops the walk. A -1 entry ends the list and reuses the previous
                        // column's interval. If no column stops the walk, the interval text is
                        // left unchanged.
                        for (int l = 0; l < 5; l++) {
                            if (speedOptionAndIntervalValue[Specification1][Specification2][0][l] != -1 && speedOptionAndIntervalValue[Specification1][Specification2][0][l] != 4 && iNowSpeed > speedValue[speedOptionAndIntervalValue[Specification1][Specification2][0][l]]) {
                                continue;
                            } else {
                                if (speedOptionAndIntervalValue[Specification1][Specification2][0][l] == -1) {
                                    // Interval is K times the base interval, rounded. For example,
                                    // K 0.5 with a base of 2000 gives 1000.
                                    edtRelubricatingIntervalcal.setText(""
                                            + Math.round(K
                                            * speedOptionAndIntervalValue[Specification1][Specification2][1][l - 1]));
                                } else {
                                    edtRelubricatingIntervalcal.setText(""
                                            + Math.round(K
                                            * speedOptionAndIntervalValue[Specification1][Specification2][1][l]));
                                }
                                break;
                            }
                        }
                    } else {
                        edtRelubricatingIntervalcal.setText("");
                    }

                    // C is read back from the text just written, so an unchanged interval text
                    // keeps the old C.
                    if (!edtRelubricatingIntervalcal.getText().toString().trim().isEmpty()) {
                        C = Float.parseFloat(edtRelubricatingIntervalcal.getText().toString().replace(",", "."));
                    }
                    countC();
                } else {
                    if (!edtRotationSpeedcal.getText().toString().trim().isEmpty()) {
                        n = Float.parseFloat(edtRotationSpeedcal.getText().toString().replace(",", "."));
                    }
                    countC();
                }
                // Posted rather than called, so renewSuggestlubricant runs after this text-change
                // callback returns.
                handler.post(renewSuggestlubricant);
            }
        });

        // Working time changed, kept between 1 and 24
        edtWorkingTimecal.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!edtWorkingTimecal.getText().toString().trim().isEmpty()) {
                    // Clamps to 1 to 24. The setText call re-enters the watcher, which then calls
                    // countC with the clamped value.
                    if (Float.parseFloat(edtWorkingTimecal.getText().toString().replace(",", ".")) > 24) {
                        edtWorkingTimecal.setText("24");
                    } else if (Float.parseFloat(edtWorkingTimecal.getText().toString().replace(",", ".")) < 1) {
                        edtWorkingTimecal.setText("1");
                    }
                    countC();
                }
            }
        });


        // the volume of per lubricator changed
        edtLubricatorcal.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!edtLubricatorcal.getText().toString().trim().isEmpty()) {
                    // The emptiness check only gates the update. E comes from the registration
                    // record, not from this field's text.
                    E = Float.parseFloat(reg.getLubricatorVolume());
                }
                countF();
            }
        });



        // Replenishing Volume changed
        edtReplenishingVolumecal.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                countC();
            }
        });
    }


    private void setDdB() {
        String[] values = bearingDb.getDataByDesignation(edtBearingNocal.getText().toString());
        if (values != null) {
            edtd.setText(values[0]);
            edtD.setText(values[1]);
            edtB.setText(values[2]);
            // The stored type is shifted by one because spinner position 0 is the cleared state
            // set when the number is typed by hand.
            spnBearingTypecal.setSelection(Integer.parseInt(values[3]) + 1);
        }
    }

    private void setFocusChanges() {
       edtAdjustedK.setOnFocusChangeListener(new View.OnFocusChangeListener() {
           @Override
           public void onFocusChange(View v, boolean hasFocus) {
           }
       });

        edtB.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });


        edtd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        edtD.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });


        ActBearingNoAutocal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        edtRotationSpeedcal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        // Working time left empty defaults to 1
        edtWorkingTimecal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the field empty restores the minimum of 1, which the text watcher also
                // enforces.
                if (!hasFocus && edtWorkingTimecal.getText().toString().trim().isEmpty()) {
                    edtWorkingTimecal.setText("1");
                }
            }
        });
    }

    // If B or D changed, recalculate the Replenishing volume : A
    private void countA() {
        if (!pageMotor) {
            // A is computed only on the non-motor page, and only once all three inputs are
            // positive. Otherwise A and the field keep their previous values.
            if (LubricationDuct > 0 && D > 0 && B > 0) {
                A = D * B * LubricationDuct;
                // Rounds to two decimals, e.g. 12.3456 becomes 1234.56 × 100, rint gives 1235, and
                // A becomes 12.35.
                A = (float) Math.rint(A * 100.0) / 100.0f;

                edtReplenishingVolumecal.setText("" + NFCsencer.checkSpanishFloat(A));
                countF();
            }
        }
    }

}
