package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

// Item-selection listeners and the back-to-home click listener of the calculation screen.
// They recalculate lubrication values and update the warning messages.
public class ActTestCaculation2 extends Activity {

    EditText edtLubricatorVolume;
    EditText edtRecommendLubricant;
    EditText edtRecommendLubricant2;
    EditText edtSuitableLubricatorType;
    EditText edtSuitableLubricatorVolume;

    EditText edtReplenishingVolumecal;

    ImageView imgActSettingIsSelected;
    ImageView imgActiveSettingMessage;
    ImageView imgLubricatorIsSelected;
    ImageView imgServicePackIsSelected;
    ImageView imgServicePackMessage;

    Spinner spnActiveSetting;
    Spinner spnLubricatorType;
    Spinner spnServicepack;
    Spinner spnLubricationDuctcal;
    Spinner spnSpecification1cal;

    TableRow trActiveSettingMessage;
    TableRow trliabilityInsurance;
    TableRow trServicePackMessage;

    TextView txtActiveSettingMessage;
    TextView txtServicePackMessage;

    // 全域變數////
    String[] activeSetting;
    String[] activeSettingEX;

    /**
     * This flag records whether the volume field is currently user-editable. It stops a
     * reselection of the last entry from wiping typed input.
     */
    boolean lubricatorEditable = false;

    int Specification2;
    float ReplenishingVolume;
    float RelubricatingInterval;
    float LubricationDuct;

    /**
     * This is the threshold the active setting is compared against. Values equal to it still count
     * as good.
     */
    Double refsettingTemp = 12.0;


    private Handler handler = new Handler();
    AdapterView.OnItemSelectedListener listenerSpecification2 = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                                   int position, long id) {

            if (position != 0) {
                // Position 0 is a placeholder, so spinner item n selects column n-1 of
                // volumeValue. The specification-1 spinner is offset the same way. Cases 0 and 2
                // share row 0, cases 1 and 3 share row 1, and cases 4 to 8 map to rows 2 to 6. Any
                // other value, including its placeholder, leaves the previous text unchanged.
                Specification2 = position - 1;

                switch (spnSpecification1cal.getSelectedItemPosition() - 1) {
                    case 0:
                    case 2:
                        edtReplenishingVolumecal.setText(volumeValue[0][Specification2] + "");
                        break;
                    case 1:
                    case 3:
                        edtReplenishingVolumecal.setText(volumeValue[1][Specification2] + "");
                        break;
                    case 4:
                        edtReplenishingVolumecal.setText(volumeValue[2][Specification2] + "");
                        break;
                    case 5:
                        edtReplenishingVolumecal.setText(volumeValue[3][Specification2] + "");
                        break;
                    case 6:
                        edtReplenishingVolumecal.setText(volumeValue[4][Specification2] + "");
                        break;
                    case 7:
                        edtReplenishingVolumecal.setText(volumeValue[5][Specification2] + "");
                        break;
                    case 8:
                        edtReplenishingVolumecal.setText(volumeValue[6][Specification2] + "");
                        break;
                    default:
                        break;
                }

                // If the field is blank, ReplenishingVolume keeps its previous value instead of
                // being reset.
                if (!edtReplenishingVolumecal.getText().toString().trim().isEmpty()) {
                    ReplenishingVolume = Integer.parseInt(edtReplenishingVolumecal.getText().toString());
                }

                countF();

                // countF runs first. countSuitable runs only when both the interval and the volume
                // are positive, so zero or unset inputs never reach it.
                if (RelubricatingInterval > 0 && ReplenishingVolume > 0) {

                    countSuitable(ReplenishingVolume, RelubricatingInterval);

                }

                // The refresh is posted rather than called, so it runs after this callback
                // returns. It is posted even for the placeholder position.
                handler.post(renewSuggestlubricant);

            } else {
                handler.post(renewSuggestlubricant);
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parentView) {
        }

    };
    AdapterView.OnItemSelectedListener listenerLubricationDuct = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                                   int position, long id) {

            if (spnLubricationDuctcal.getSelectedItemPosition() == 0) {
                // The division must be by 1000f. Integer 5 / 1000 would give 0. Position 0 gives
                // 0.005, position 1 gives 0.002, and any other position gives 0.
                LubricationDuct = 5 / 1000f;
            } else if (spnLubricationDuctcal.getSelectedItemPosition() == 1) {
                LubricationDuct = 2 / 1000f;
            } else {
                LubricationDuct = 0;
            }

            countA();
            countC();

        }

        @Override
        public void onNothingSelected(AdapterView<?> parentView) {
        }

    };
    AdapterView.OnItemSelectedListener listenerLubricator = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                                   int position, long id) {
            // The marker is dark only when a suitable type is shown (longer than one character)
            // and differs from the chosen item. When no suggestion is shown, it stays light.
            if (edtSuitableLubricatorType.getText().length() > 1 &&
                    !edtSuitableLubricatorType.getText().toString().equals(spnLubricatorType.getItemAtPosition(position)
                            .toString())) {
                imgLubricatorIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
            } else {
                imgLubricatorIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
            }
            // Only EX150 uses the activeSettingEX list. Every other type uses activeSetting.
            if (spnLubricatorType.getSelectedItem().toString()
                    .equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {

                // The current text is read before the adapter is replaced, because a new adapter
                // resets the selection. It is then restored by text in the new list.
                String str = spnActiveSetting.getSelectedItem().toString();
                CustomArrayAdapter adapter = null;
                adapter = new CustomArrayAdapter(ActTestCaculation2.this,
                        NFCsencer.spinnerPxCheck(), activeSettingEX) {
                    // Centers each item. The cast assumes the adapter's item view is a TextView.
                    @Override
                    public View getView(int position, View convertView,
                                        ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        tv.setGravity(Gravity.CENTER);
                        return view;
                    }
                };
                spnActiveSetting.setAdapter(adapter);
                NFCsencer.setSpinnerSelectionByText(spnActiveSetting, str);

            } else {

                String str = spnActiveSetting.getSelectedItem().toString();
                CustomArrayAdapter adapter = null;
                adapter = new CustomArrayAdapter(ActTestCaculation2.this,
                        NFCsencer.spinnerPxCheck(), activeSetting) {
                    @Override
                    public View getView(int position, View convertView,
                                        ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);
                        TextView tv = (TextView) view;
                        tv.setGravity(Gravity.CENTER);
                        return view;
                    }
                };
                spnActiveSetting.setAdapter(adapter);
                NFCsencer.setSpinnerSelectionByText(spnActiveSetting, str);

            }
            // The last entry is a free-entry type. The volume field is cleared and unlocked only
            // when it is not already editable, so a typed value survives reselecting it.
            if (position == spnLubricatorType.getAdapter().getCount() - 1) {
                updateServicePackList(0);

                if (!lubricatorEditable) {
                    edtLubricatorVolume.setFocusableInTouchMode(true);
                    edtLubricatorVolume.setFocusable(true);
                    edtLubricatorVolume.setBackgroundColor(Color.WHITE);
                    edtLubricatorVolume.setTextColor(Color.BLACK);
                    edtLubricatorVolume.setText("");
                }

            } else if (position == 0) {
                updateServicePackList(0);

                edtLubricatorVolume
                        .setText("");
                lubricatorEditable = false;
                edtLubricatorVolume.setFocusable(false);
                edtLubricatorVolume
                        .setBackgroundResource(R.drawable.word);
                edtLubricatorVolume.setTextColor(Color.parseColor("#FFFF37"));
            } else {
                // A name that ByName does not recognise is treated as a custom lubricator with an
                // editable volume and no service packs.
                if (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) == null) {
                    updateServicePackList(0);

                    lubricatorEditable = true;
                    edtLubricatorVolume.setFocusable(true);
                    edtLubricatorVolume.setFocusableInTouchMode(true);

                    edtLubricatorVolume.setBackgroundResource(0);
                    edtLubricatorVolume.setBackgroundColor(Color.WHITE);
                    edtLubricatorVolume.setTextColor(Color.BLACK);
                } else {
                    // The prefix includes the trailing space, so only a leading "150" token
                    // matches. Anything recognised that is neither 150 nor 250 falls through to
                    // 60.
                    if (spnLubricatorType
                            .getSelectedItem().toString().startsWith("150 ")) {
                        imgActiveSettingMessage.setVisibility(View.VISIBLE);

                        edtLubricatorVolume.setText("150");
                        updateServicePackList(150);       // Auto Set 150mL
                        lubricatorEditable = false;
                        edtLubricatorVolume.setFocusable(false);
                        edtLubricatorVolume
                                .setBackgroundResource(R.drawable.word);
                        edtLubricatorVolume.setTextColor(Color.parseColor("#FFFF37"));
                    } else if (spnLubricatorType
                            .getSelectedItem().toString().startsWith("250 ")) {
                        imgActiveSettingMessage.setVisibility(View.VISIBLE);

                        edtLubricatorVolume.setText("250");
                        updateServicePackList(250);       // Auto Set 250mL
                        lubricatorEditable = false;
                        edtLubricatorVolume.setFocusable(false);
                        edtLubricatorVolume
                                .setBackgroundResource(R.drawable.word);
                        edtLubricatorVolume.setTextColor(Color.parseColor("#FFFF37"));
                    } else {
                        imgActiveSettingMessage.setVisibility(View.VISIBLE);

                        edtLubricatorVolume.setText("60");
                        updateServicePackList(60);  // Auto Set 60mL
                        lubricatorEditable = false;
                        edtLubricatorVolume.setFocusable(false);
                        edtLubricatorVolume
                                .setBackgroundResource(R.drawable.word);
                        edtLubricatorVolume.setTextColor(Color.parseColor("#FFFF37"));
                    }
                }
            }

            // A null or Other type hides all three message rows, and no warning state is computed.
            if (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) == null ||
                    DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) == (DatabaseTableStringList.LubricatorTypeIndex.Other)) {
                trActiveSettingMessage.setVisibility(View.GONE);
                trServicePackMessage.setVisibility(View.GONE);
                trliabilityInsurance.setVisibility(View.GONE);
            } else {
                trliabilityInsurance.setVisibility(View.VISIBLE);
                if (spnActiveSetting
                        .getSelectedItemPosition() == 0) { //尚未挑選設定
                    txtActiveSettingMessage
                            .setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
                    txtActiveSettingMessage
                            .setTextColor(Color.RED);
                    imgActiveSettingMessage
                            .setBackgroundResource(R.drawable.cal_warning);
                    imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
                } else {
                    // Every item after the placeholder must parse as a number. Otherwise
                    // parseFloat throws. A value strictly above refsettingTemp warns, so "12"
                    // counts as good and "13" warns.
                    if (Float
                            .parseFloat(spnActiveSetting.getSelectedItem().toString()) > refsettingTemp) {

                        if (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) != null &&
                                DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) != (DatabaseTableStringList.LubricatorTypeIndex.Other)) {
                            trActiveSettingMessage.setVisibility(View.VISIBLE);
                        }

                        txtActiveSettingMessage
                                .setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
                        txtActiveSettingMessage
                                .setTextColor(Color.RED);
                        imgActiveSettingMessage
                                .setBackgroundResource(R.drawable.cal_warning);
                        imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
                    } else {
                        txtActiveSettingMessage
                                .setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageGood.Value));
                        txtActiveSettingMessage.setTextColor(Color.YELLOW);
                        imgActiveSettingMessage
                                .setBackgroundResource(R.drawable.calculate_recommend_warranty);
                        imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
                    }
                }

                // "(3A)" is stripped, then ES-<suitable volume> becomes ES-<chosen volume>. For
                // example, with a suitable volume of 120 and a chosen volume of 150, "ES-120..."
                // becomes "ES-150...". The result is empty when either volume field is empty.
                String strESRecommend = edtRecommendLubricant.getText().toString().replace("(3A)", "");
                String strESRecommendReplace = edtSuitableLubricatorVolume.getText().toString().length() > 0 && edtLubricatorVolume.getText().toString().length() > 0 ?
                        strESRecommend.replace("ES-" + edtSuitableLubricatorVolume.getText().toString(), "ES-" + edtLubricatorVolume.getText().toString()) : "";

                String strESRecommend2 = edtRecommendLubricant2.getText().toString().replace("(3A)", "");
                String strESRecommendReplace2 = edtSuitableLubricatorVolume.getText().toString().length() > 0 && edtLubricatorVolume.getText().toString().length() > 0 ?
                        strESRecommend2.replace("ES-" + edtSuitableLubricatorVolume.getText().toString(), "ES-" + edtLubricatorVolume.getText().toString()) : "";

                // The placeholder or a blank service pack always warns.
                if (spnServicepack
                        .getSelectedItemPosition() == 0
                        || spnServicepack.getSelectedItem().toString()
                        .trim().isEmpty()) {
                    txtServicePackMessage
                            .setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageWarning.Value));
                    txtServicePackMessage.setTextColor(Color.RED);
                    imgServicePackMessage
                            .setBackgroundResource(R.drawable.cal_warning);
                    imgServicePackMessage
                            .setVisibility(View.VISIBLE);
                    imgServicePackIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
                } else if (spnServicepack
                        .getSelectedItem().toString().length() > 0 &&
                        !spnServicepack
                                .getSelectedItem().toString().equals(strESRecommendReplace) &&
                        !spnServicepack
                                .getSelectedItem().toString().equals(strESRecommendReplace2) &&
                        edtRecommendLubricant.getText().toString().startsWith("ES-")) {
                    if (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) != null &&
                            DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) != (DatabaseTableStringList.LubricatorTypeIndex.Other)) {
                        trServicePackMessage.setVisibility(View.VISIBLE);
                    }

                    txtServicePackMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageWarning.Value));
                    txtServicePackMessage.setTextColor(Color.RED);
                    imgServicePackMessage
                            .setBackgroundResource(R.drawable.cal_warning);
                    imgServicePackMessage
                            .setVisibility(View.VISIBLE);
                    imgServicePackIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
                } else {
                    txtServicePackMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageGood.Value));
                    txtServicePackMessage.setTextColor(Color.YELLOW);
                    imgServicePackMessage
                            .setBackgroundResource(R.drawable.calculate_recommend_warranty);
                    imgServicePackIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parentView) {
        }

    };
    AdapterView.OnItemSelectedListener listenerActiveSetting = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                                   int position, long id) {

            // The message state follows the current position, including the placeholder position
            // 0.
            resetActSettingMessage(spnActiveSetting
                    .getSelectedItemPosition());

        }

        @Override
        public void onNothingSelected(AdapterView<?> parentView) {
        }

    };

    View.OnClickListener listenerBackToHome = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // This only requests a collection. The runtime may ignore it.
            Runtime.getRuntime().gc();

            final Intent intent = new Intent();
            intent.setClass(ActTestCaculation2.this, ActHomepageRO.class);

            // These static flags are set before the home screen starts, so it sees them on
            // creation. RFID is emptied so no previous tag carries over.
            NFCsencer.NFCsencer_2 = true;
            NFCsencer.isAtHome = true;
            NFCsencer.RFID = "";
            // CLEAR_TOP removes any activities above an existing home instance. finish() then
            // closes this screen so Back does not return to it.
            intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    };
}
