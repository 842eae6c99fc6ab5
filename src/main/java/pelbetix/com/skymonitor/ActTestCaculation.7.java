package pelbetix.com.skymonitor;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Keeps the active-setting spinner in step with the volume, relube interval, K and lubricator
 * volume fields. Each watcher recomputes on every keystroke.
 */
public class ActTestCaculation extends Activity {
    AutoCompleteTextView ActBearingNoAutor3;
    EditText edtBearingNor3, edtVolume, edtRelubeInterval, edtK, edtRelubricatingIntervalcal, edtReplenishingVolumecal, edtRefSetting, edtSuitableLubricatorVolume, edtLubricatorVolume;
    TextView txtSuggestActiveSetting;
    TextWatcher volumeWatcher, relubeIntervalWatcher;
    TableRow trActiveSettingMessage;
    /**
     * Pattern "#" keeps no fraction digits and rounds half-even, so 7 * 1.5 = 10.5 prints as "10".
     * English symbols stop the device locale from changing the output.
     */
    DecimalFormat df2 = new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    BearingDataRecord bearingDb;
    String[] bearingData;
    Spinner spnActiveSetting, spnLubricatorType;
    NoDefaultSpinner spnGG, spnDOS;
    /**
     * When either flag is set, the watchers use the presets and skip the volume and interval
     * formula.
     */
    boolean GGPressed = false;
    boolean DOSPressed = false;
    Double refsettingTemp = 0.0;
    /**
     * Static, so the calculation type is shared by every instance of this activity.
     */
    static int calculationType;
    double K = 0.0;
    /**
     * Preset settings for lubricator volumes 60, 150 and 250. Until they are assigned, every
     * preset yields 0.
     */
    int M60 = 0;
    int M150 = 0;
    int M250 = 0;

    /**
     * Wires the text watchers. Several of them call setText on watched fields, so the handlers
     * re-enter one another, and each rewrite is guarded by a check so the re-entry ends.
     */
    private void setOnTextChangeListeners() {
        volumeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int RefSetting = 0;
                // Parse failures are swallowed so the rest of the handler still runs. These parses
                // do not map ',' to '.', so "1,5" skips countSuitable here.
                try {
                    if (!(edtVolume.getText().toString().trim().isEmpty()) && !(edtRelubeInterval.getText().toString().trim().isEmpty())) {
                        double RVol = Double.parseDouble(edtVolume.getText().toString());
                        double relubefreq = Double.parseDouble(edtRelubeInterval.getText().toString());
                        countSuitable(RVol, relubefreq);
                    }
                } catch (Exception e) {
                }
                if (GGPressed || DOSPressed) {
                    if (edtSuitableLubricatorVolume.getText().length() > 0) {
                        int yourSpinnerValue;
                        if (edtLubricatorVolume.getText().length() > 0) {
                            // These parses sit outside the try. Text that is not a whole number
                            // throws a NumberFormatException out of onTextChanged.
                            yourSpinnerValue = Integer.parseInt(edtLubricatorVolume.getText().toString());
                        } else {
                            yourSpinnerValue = Integer.parseInt(edtSuitableLubricatorVolume.getText().toString());
                        }
                        // Position 0 is set first, so it stays selected unless
                        // setSpinnerSelectionByText selects another entry.
                        spnActiveSetting.setSelection(0);
                        // Only the exact volumes 60, 150 and 250 map to a preset. Any other volume
                        // leaves RefSetting at 0 in this watcher.
                        if (yourSpinnerValue == 60) {
                            RefSetting = M60;
                        } else if (yourSpinnerValue == 150) {
                            RefSetting = M150;

                        } else if (yourSpinnerValue == 250) {
                            RefSetting = M250;
                        }
                        refsettingTemp = (double) RefSetting;
                        // The active setting never exceeds 12.
                        refsettingTemp = refsettingTemp > 12 ? 12 : refsettingTemp.doubleValue();
                        txtSuggestActiveSetting.setVisibility(View.GONE);
                        NFCsencer.setSpinnerSelectionByText(spnActiveSetting, (refsettingTemp + "").replace(".0", ""));
                    }

                } else if (calculationType == DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value || calculationType == DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value) {
                    // For ElectricMotor and GeneralBearing the volume and interval fields are
                    // greyed out and made non-focusable, and nothing is computed.
                    edtVolume.setBackgroundColor(Color.rgb(221, 221, 221));
                    edtRelubeInterval.setBackgroundColor(Color.rgb(221, 221, 221));
                    edtVolume.setFocusable(false);
                    edtRelubeInterval.setFocusable(false);
                } else {
                    // Runs when either field has text. The full calculation below still needs
                    // volume, interval and lubricator volume together.
                    if (!edtVolume.getText().toString().isEmpty() || !edtRelubeInterval.getText().toString().isEmpty()) {

                        edtReplenishingVolumecal.setText(edtVolume.getText().toString());
                        if (edtRelubeInterval.getText().length() > 0) {
                            // Example: interval 12 with K 1.5 shows "18".
                            edtRelubricatingIntervalcal.setText("" + df2.format(Double.parseDouble(edtRelubeInterval.getText().toString()) * K));
                        } else {
                            edtRelubricatingIntervalcal.setText("");
                        }
                        // Strips one leading '0'. The setText re-enters this watcher, so "007"
                        // becomes "07" and then "7", and "0.5" becomes ".5". A lone "0" becomes
                        // empty, which keeps 24f / interval below away from zero.
                        if (!edtRelubeInterval.getText().toString().isEmpty() && edtRelubeInterval.getText().toString().charAt(0) == '0') {
                            edtRelubeInterval.setText(edtRelubeInterval.getText().toString().substring(1));
                        }

                        edtRelubeInterval.setFocusable(true);
                        edtRelubeInterval.setFocusableInTouchMode(true);

                        // The field is rewritten only when the cleaned text differs. Because
                        // setText re-enters the watchers, this check is what ends the loop once
                        // the text is stable.
                        if (!replaceToNumber(edtRelubeInterval.getText().toString().trim()).equals(edtRelubeInterval.getText().toString())) {
                            edtRelubeInterval.setText(replaceToNumber(edtRelubeInterval.getText().toString().trim()));
                        }
                        if (!(edtLubricatorVolume.getText().toString().trim().isEmpty()) && !(edtRelubeInterval.getText().toString().trim().isEmpty()) && !(edtVolume.getText().toString().trim().isEmpty())) {
                            float NewVolume = Float.parseFloat(edtVolume.getText().toString().replace(",", ".").trim());
                            float NewRelubeInterval = Float.parseFloat(edtRelubeInterval.getText().toString().replace(",", ".").trim());

                            // First pass, without K: interval 24 and volume 2 give 24/24 * 2 = 2.
                            // A lubricator volume of 150 then gives 150 / 2 / 30 = 2.5, which the
                            // rules below floor to 2.
                            NewRelubeInterval = 24f / NewRelubeInterval;
                            float tempRefSetting = NewRelubeInterval * NewVolume;
                            spnActiveSetting.setSelection(0);
                            float LubricatorVolume = Integer.parseInt(edtLubricatorVolume.getText().toString().isEmpty() ? "150" : edtLubricatorVolume.getText().toString());
                            refsettingTemp = (double) (LubricatorVolume / tempRefSetting / 30f);
                            // Rounding rules for the setting: above 12 caps at 12, below 0.5 gives
                            // 0. With an EX150 lubricator, 0.5 up to 1 gives 0.5. Anything else is
                            // floored, so 0.7 on another type becomes 0.
                            if (refsettingTemp > 12) {
                                refsettingTemp = 12.0;
                            } else if (refsettingTemp < 0.5) {
                                refsettingTemp = 0.0;
                            } else if (refsettingTemp < 1 && spnLubricatorType.getSelectedItem().toString().equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {
                                refsettingTemp = 0.5;
                            } else {
                                refsettingTemp = Math.floor(refsettingTemp);
                            }

                            txtSuggestActiveSetting.setVisibility(View.GONE);
                            // The spinner is matched by text, so 2.0 is shown as "2", 12.0 as "12"
                            // and 0.5 stays "0.5". The spinner's entries must use the same
                            // spelling.
                            NFCsencer.setSpinnerSelectionByText(spnActiveSetting, (refsettingTemp + "").replace(".0", ""));
                            NewVolume = Float.parseFloat(edtVolume.getText().toString().replace(",", ".").trim());
                            NewRelubeInterval = Float.parseFloat(edtRelubeInterval.getText().toString().replace(",", ".").trim());
                            // Second pass, now scaled by K: volume * 24 / (interval * K). With
                            // volume 2, interval 12 and K 2 this gives 2 * 24 / 24 = 2. While K is
                            // 0 the divisor is 0, the result is Infinity, and the settings below
                            // come out as 0.
                            NewRelubeInterval = (float) (NewVolume * (24.0 / (NewRelubeInterval * K)));
                            if (edtSuitableLubricatorVolume.getText().length() > 0) {
                                // The same divisor is applied to the suitable volume. The result
                                // is capped at 12 and truncated by the int cast, so 4.9 is written
                                // as "4".
                                tempRefSetting = (Integer.parseInt(edtSuitableLubricatorVolume.getText().toString()) / NewRelubeInterval / 30f);
                                tempRefSetting = (tempRefSetting > 12) ? 12 : tempRefSetting;
                                edtRefSetting.setText("" + (int) tempRefSetting);
                            }
                            // Line 104 already requires a non-empty lubricator volume, so this
                            // block runs whenever that one does. Its K-scaled result replaces the
                            // selection made just above.
                            if (edtLubricatorVolume.getText().length() > 0) {
                                spnActiveSetting.setSelection(0);
                                refsettingTemp = (double) (Integer.parseInt(edtLubricatorVolume.getText().toString()) / NewRelubeInterval / 30f);
                                if (refsettingTemp > 12) {
                                    refsettingTemp = 12.0;
                                } else if (refsettingTemp < 0.5) {
                                    refsettingTemp = 0.0;
                                } else if (refsettingTemp < 1 && spnLubricatorType.getSelectedItem().toString().equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {
                                    refsettingTemp = 0.5;
                                } else {
                                    refsettingTemp = Math.floor(refsettingTemp);
                                }

                                NFCsencer.setSpinnerSelectionByText(spnActiveSetting, (refsettingTemp + "").replace(".0", ""));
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
                int RefSetting = 0;
                // K changes only while edtK has text. Clearing the field keeps the last value. The
                // parse is outside the try, so text such as "." or "-" throws from the watcher.
                if (edtK.getText().length() > 0) {
                    K = Double.parseDouble(edtK.getText().toString());
                }
                try {
                    if (!(edtVolume.getText().toString().trim().isEmpty()) && !(edtRelubeInterval.getText().toString().trim().isEmpty())) {
                        double RVol = Double.parseDouble(edtVolume.getText().toString());
                        double relubefreq = Double.parseDouble(edtRelubeInterval.getText().toString());
                        countSuitable(RVol, relubefreq);
                    }
                } catch (Exception e) {
                }
                if (GGPressed || DOSPressed) {
                    if (edtSuitableLubricatorVolume.getText().length() > 0) {
                        if (edtLubricatorVolume.getText().length() > 0) {
                            int yourSpinnerValue = Integer.parseInt(edtLubricatorVolume.getText().toString());
                            spnActiveSetting.setSelection(0);
                            if (yourSpinnerValue == 60) {
                                RefSetting = M60;
                            } else if (yourSpinnerValue == 150) {
                                RefSetting = M150;

                            } else if (yourSpinnerValue == 250) {
                                RefSetting = M250;
                            } else {
                                // scale the 250 setting by the ratio of chosen to suitable volume
                                RefSetting = (int) (M250 * (Double.parseDouble(edtLubricatorVolume.getText().toString()) / Double.parseDouble(edtSuitableLubricatorVolume.getText().toString())));
                            }
                            // Example for the scaled case: with M250 = 6, chosen 125 and suitable
                            // 250, (int)(6 * 0.5) gives 3. The int cast truncates.
                            refsettingTemp = (double) RefSetting;
                            refsettingTemp = refsettingTemp > 12 ? 12 : refsettingTemp.doubleValue();
                            txtSuggestActiveSetting.setVisibility(View.GONE);
                            NFCsencer.setSpinnerSelectionByText(spnActiveSetting, (refsettingTemp + "").replace(".0", ""));
                        } else {
                            refsettingTemp = 0.0;
                            NFCsencer.setSpinnerSelectionByText(spnActiveSetting, (refsettingTemp + "").replace(".0", ""));
                        }
                    }

                } else if (calculationType == DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value || calculationType == DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value) {
                    edtVolume.setBackgroundColor(Color.rgb(221, 221, 221));
                    edtRelubeInterval.setBackgroundColor(Color.rgb(221, 221, 221));
                    edtVolume.setFocusable(false);
                    edtRelubeInterval.setFocusable(false);
                } else {
                    if (!edtVolume.getText().toString().isEmpty() || !edtRelubeInterval.getText().toString().isEmpty()) {

                        edtReplenishingVolumecal.setText(edtVolume.getText().toString());
                        if (edtRelubeInterval.getText().length() > 0) {
                            edtRelubricatingIntervalcal.setText("" + df2.format(Double.parseDouble(edtRelubeInterval.getText().toString()) * K));
                        } else {
                            edtRelubricatingIntervalcal.setText("");
                        }
                        if (!edtRelubeInterval.getText().toString().isEmpty() && edtRelubeInterval.getText().toString().charAt(0) == '0') {
                            edtRelubeInterval.setText(edtRelubeInterval.getText().toString().substring(1));
                        }

                        // Re-enables editing that the ElectricMotor and GeneralBearing branch
                        // turns off.
                        edtRelubeInterval.setFocusable(true);
                        edtRelubeInterval.setFocusableInTouchMode(true);

                        if (!replaceToNumber(edtRelubeInterval.getText().toString().trim()).equals(edtRelubeInterval.getText().toString())) {
                            edtRelubeInterval.setText(replaceToNumber(edtRelubeInterval.getText().toString().trim()));
                        }
                        if (!(edtLubricatorVolume.getText().toString().trim().isEmpty()) && !(edtRelubeInterval.getText().toString().trim().isEmpty()) && !(edtVolume.getText().toString().trim().isEmpty())) {
                            float NewVolume = Float.parseFloat(edtVolume.getText().toString().replace(",", ".").trim());
                            float NewRelubeInterval = Float.parseFloat(edtRelubeInterval.getText().toString().replace(",", ".").trim());

                            NewRelubeInterval = 24f / NewRelubeInterval;
                            float tempRefSetting = NewRelubeInterval * NewVolume;
                            spnActiveSetting.setSelection(0);
                            float LubricatorVolume = Integer.parseInt(edtLubricatorVolume.getText().toString().isEmpty() ? "150" : edtLubricatorVolume.getText().toString());
                            refsettingTemp = (double) (LubricatorVolume / tempRefSetting / 30f);
                            if (refsettingTemp > 12) {
                                refsettingTemp = 12.0;
                            } else if (refsettingTemp < 0.5) {
                                refsettingTemp = 0.0;
                            } else if (refsettingTemp < 1 && spnLubricatorType.getSelectedItem().toString().equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {
                                refsettingTemp = 0.5;
                            } else {
                                refsettingTemp = Math.floor(refsettingTemp);
                            }

                            txtSuggestActiveSetting.setVisibility(View.GONE);
                            NFCsencer.setSpinnerSelectionByText(spnActiveSetting, (refsettingTemp + "").replace(".0", ""));
                            NewVolume = Float.parseFloat(edtVolume.getText().toString().replace(",", ".").trim());
                            NewRelubeInterval = Float.parseFloat(edtRelubeInterval.getText().toString().replace(",", ".").trim());
                            NewRelubeInterval = (float) (NewVolume * (24.0 / (NewRelubeInterval * K)));
                            if (edtSuitableLubricatorVolume.getText().length() > 0) {
                                tempRefSetting = (Integer.parseInt(edtSuitableLubricatorVolume.getText().toString()) / NewRelubeInterval / 30f);
                                tempRefSetting = (tempRefSetting > 12) ? 12 : tempRefSetting;
                                edtRefSetting.setText("" + (int) tempRefSetting);
                            }
                            if (edtLubricatorVolume.getText().length() > 0) {
                                spnActiveSetting.setSelection(0);
                                refsettingTemp = (double) (Integer.parseInt(edtLubricatorVolume.getText().toString()) / NewRelubeInterval / 30f);
                                if (refsettingTemp > 12) {
                                    refsettingTemp = 12.0;
                                } else if (refsettingTemp < 0.5) {
                                    refsettingTemp = 0.0;
                                } else if (refsettingTemp < 1 && spnLubricatorType.getSelectedItem().toString().equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {
                                    refsettingTemp = 0.5;
                                } else {
                                    refsettingTemp = Math.floor(refsettingTemp);
                                }

                                NFCsencer.setSpinnerSelectionByText(spnActiveSetting, (refsettingTemp + "").replace(".0", ""));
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
        edtLubricatorVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int RefSetting = 0;
                if (GGPressed || DOSPressed) {
                    // With the active mode's spinner still at position 0, the setting and both
                    // messages are reset and nothing is computed.
                    if ((GGPressed && spnGG.getSelectedItemPosition() == 0) || (DOSPressed && spnDOS.getSelectedItemPosition() == 0)) {
                        spnActiveSetting.setSelection(0);
                        trActiveSettingMessage.setVisibility(View.GONE);
                        txtSuggestActiveSetting.setVisibility(View.GONE);
                        return;
                    }
                    int LubricatorVolume = 0;
                    // On a parse failure the volume stays 0. No preset then matches and the
                    // setting becomes 0.
                    try {
                        LubricatorVolume = Integer.parseInt(edtLubricatorVolume.getText().toString());
                    } catch (Exception ignored) {
                    }
                    if (edtSuitableLubricatorVolume.getText().length() > 0) {
                        if (edtLubricatorVolume.getText().length() > 0) {
                            spnActiveSetting.setSelection(0);
                            // Lubricator type positions 1 to 7 use the 60/150/250 presets.
                            // Position 0 and positions from 8 up go through countSuitable instead.
                            if (spnLubricatorType.getSelectedItemPosition() < 8 && spnLubricatorType.getSelectedItemPosition() > 0) {
                                if (LubricatorVolume == 60) {
                                    RefSetting = M60;
                                } else if (LubricatorVolume == 150) {
                                    RefSetting = M150;

                                } else if (LubricatorVolume == 250) {
                                    RefSetting = M250;
                                }
                                refsettingTemp = (double) RefSetting;
                                refsettingTemp = refsettingTemp > 12 ? 12 : refsettingTemp.doubleValue();
                                NFCsencer.setSpinnerSelectionByText(spnActiveSetting, (refsettingTemp + "").replace(".0", ""));
                            } else {
                                refsettingTemp = (double) countSuitable(GGPressed, DOSPressed, edtLubricatorVolume.getText().toString());
                                refsettingTemp = refsettingTemp > 12 ? 12 : refsettingTemp.doubleValue();
                                txtSuggestActiveSetting.setVisibility(View.GONE);
                                NFCsencer.setSpinnerSelectionByText(spnActiveSetting, (refsettingTemp + "").replace(".0", ""));
                            }
                        } else {
                            refsettingTemp = 0.0;
                            NFCsencer.setSpinnerSelectionByText(spnActiveSetting, (refsettingTemp + "").replace(".0", ""));
                        }
                    }
                } else if (calculationType == DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value || calculationType == DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value) {
                    edtVolume.setBackgroundColor(Color.rgb(221, 221, 221));
                    edtRelubeInterval.setBackgroundColor(Color.rgb(221, 221, 221));
                    edtVolume.setFocusable(false);
                    edtRelubeInterval.setFocusable(false);
                } else {
                    if (!edtVolume.getText().toString().isEmpty() || !edtRelubeInterval.getText().toString().isEmpty()) {

                        edtReplenishingVolumecal.setText(edtVolume.getText().toString());
                        if (edtRelubeInterval.getText().length() > 0) {
                            edtRelubricatingIntervalcal.setText("" + df2.format(Double.parseDouble(edtRelubeInterval.getText().toString()) * K));
                        } else {
                            edtRelubricatingIntervalcal.setText("");
                        }
                        if (!edtRelubeInterval.getText().toString().isEmpty() && edtRelubeInterval.getText().toString().charAt(0) == '0') {
                            edtRelubeInterval.setText(edtRelubeInterval.getText().toString().substring(1));
                        }

                        edtRelubeInterval.setFocusable(true);
                        edtRelubeInterval.setFocusableInTouchMode(true);

                        if (!replaceToNumber(edtRelubeInterval.getText().toString().trim()).equals(edtRelubeInterval.getText().toString())) {
                            edtRelubeInterval.setText(replaceToNumber(edtRelubeInterval.getText().toString().trim()));
                        }
                        if (!(edtLubricatorVolume.getText().toString().trim().isEmpty()) && !(edtRelubeInterval.getText().toString().trim().isEmpty()) && !(edtVolume.getText().toString().trim().isEmpty())) {
                            float NewVolume = Float.parseFloat(edtVolume.getText().toString().replace(",", ".").trim());
                            float NewRelubeInterval = Float.parseFloat(edtRelubeInterval.getText().toString().replace(",", ".").trim());

                            spnActiveSetting.setSelection(0);
                            // This watcher uses only the K-scaled formula. With volume 2, interval
                            // 12, K 2 and lubricator 150: 2 * 24 / 24 = 2, then 150 / 2 / 30 =
                            // 2.5, floored to 2.
                            float tempRefSetting = (float) (NewVolume * (24.0 / (NewRelubeInterval * K)));
                            float LubricatorVolume = Integer.parseInt(edtLubricatorVolume.getText().toString().isEmpty() ? "150" : edtLubricatorVolume.getText().toString());

                            refsettingTemp = (double) (LubricatorVolume / tempRefSetting / 30f);
                            if (refsettingTemp > 12) {
                                refsettingTemp = 12.0;
                            } else if (refsettingTemp < 0.5) {
                                refsettingTemp = 0.0;
                            } else if (refsettingTemp < 1 && spnLubricatorType.getSelectedItem().toString().equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {
                                refsettingTemp = 0.5;
                            } else {
                                refsettingTemp = Math.floor(refsettingTemp);
                            }

                            txtSuggestActiveSetting.setVisibility(View.GONE);
                            NFCsencer.setSpinnerSelectionByText(spnActiveSetting, (refsettingTemp + "").replace(".0", ""));
                            if (edtSuitableLubricatorVolume.getText().length() > 0) {
                                // throws if the suitable volume is not a whole number
                                Integer.parseInt(edtSuitableLubricatorVolume.getText().toString());
                                // This writes the rounded setting as text, such as "2.0" or "0.5".
                                // The other watchers write an integer derived from the suitable
                                // volume instead.
                                edtRefSetting.setText("" + refsettingTemp);
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Editing K reuses the relube-interval watcher, so a new K recomputes every derived field.
        // The volume watcher never reads edtK and uses whatever K was last parsed.
        edtK.addTextChangedListener(relubeIntervalWatcher);

        edtBearingNor3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (ActBearingNoAutor3.getText().toString().trim().isEmpty()) {
                    String[] s2;

                    if(edtBearingNor3.getText().toString().trim().isEmpty()){
                        s2 = new String[]{""};
                    }
                    else {
                        s2 = bearingDb.getDesignationList(edtBearingNor3.getText().toString());
                    }
                    // A single empty entry keeps s2[0] valid below and gives the adapter one item
                    // when no designation matches.
                    if (s2.length < 1)
                        s2 = new String[]{""};
                    CustomArrayAdapter adapter = new CustomArrayAdapter(ActTestCaculation.this, android.R.layout.simple_spinner_item, s2);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    ActBearingNoAutor3.setAdapter(adapter);
                    // Suggestions appear after one typed character.
                    ActBearingNoAutor3.setThreshold(1);
                    if (!s2[0].trim().isEmpty() && !edtBearingNor3.getText().toString().trim().isEmpty()) {
                        ActBearingNoAutor3.showDropDown();
                    } else {
                        ActBearingNoAutor3.dismissDropDown();
                    }
                } else {
                    // A non-empty auto-complete means a designation was just picked. Its data is
                    // loaded, and the auto-complete is cleared so the next keystroke filters
                    // again.
                    bearingData = bearingDb.getDataByDesignation(edtBearingNor3.getText().toString());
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
                // Copying the pick into edtBearingNor3 fires that field's watcher with this text
                // still set. That watcher loads the data and clears this field, which re-enters
                // here with empty text and stops.
                if (!ActBearingNoAutor3.getText().toString().trim().isEmpty()) {
                    edtBearingNor3.setText(ActBearingNoAutor3.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
}
