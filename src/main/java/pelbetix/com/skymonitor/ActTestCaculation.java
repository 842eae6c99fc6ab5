package pelbetix.com.skymonitor;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ActTestCaculation extends Activity {
    /**
     * Static, so the value is shared by every instance of this activity and outlives any one of
     * them.
     */
    static int calculationType;
    AutoCompleteTextView ActBearingNoAutor3;
    LinearLayout LinearLayoutActiveSetting;
    LinearLayout LinearLayoutEnvironmentTitle;
    LinearLayout LinearLayoutLubeTypeTitle;
    LinearLayout LinearLayoutLubricatorType;
    LinearLayout LinearLayoutManualSettings;
    LinearLayout LinearLayoutRelubeSettingTitle;
    LinearLayout LinearLayoutSOPTitle;
    LinearLayout LinearLayoutServicePack;
    LinearLayout LinearLayoutSettingsAll;
    LinearLayout LinearLayoutSuggestionsTitle;
    LinearLayout LinearLayoutSuitableLubricatorType;
    LinearLayout LinearLayoutedtRotationSpeed;
    String[] activeSetting;
    String[] activeSettingEX;
    CustomArrayAdapter adptGreaseNo;
    CustomArrayAdapter adptLubricatorType;
    CustomArrayAdapter adptServicePack;
    String[] bearingData;
    BearingDataRecord bearingDb;
    LinearLayout btnCaculationAllPageDiameter;
    LinearLayout btnCaculationAllPageGreaseGun;
    LinearLayout btnCaculationAllPageMQL;
    LinearLayout btnCaculationAllPageManul;
    Bundle datasFromTest2;
    EditText edtBearingNor3;
    EditText edtFirstLubeVolume;
    EditText edtGreaseNo;
    EditText edtK;
    EditText edtLubricatorVolume;
    EditText edtOther;
    EditText edtRefSetting;
    EditText edtRelubeInterval;
    EditText edtRelubricatingIntervalcal;
    EditText edtReplenishingVolumecal;
    EditText edtRotationSpeed;
    EditText edtServicepack;
    EditText edtSuitableLubricatorType;
    EditText edtSuitableLubricatorVolume;
    EditText edtVolume;
    EditText edtWorktime;
    ImageButton ibtnActiveSetting;
    ImageButton ibtnBackc;
    ImageButton ibtnCaculationAllPageDiameter;
    ImageButton ibtnCaculationAllPageGreaseGun;
    ImageButton ibtnCaculationAllPageMQL;
    ImageButton ibtnCaculationAllPageManul;
    ImageButton ibtnCaculationGreaseGun_1;
    ImageButton ibtnCaculationMQL_1;
    ImageButton ibtnCaculationNormal_1;
    ImageButton ibtnCaculationShifter_1;
    ImageView ibtnCaculationType1;
    ImageView ibtnCaculationType2;
    ImageView ibtnCaculationType3;
    ImageView ibtnCaculationType4;
    ImageButton ibtnContamination;
    ImageButton ibtnGGDOS;
    ImageButton ibtnGreaseNo;
    ImageButton ibtnHomer3;
    ImageButton ibtnLubricatorType;
    ImageButton ibtnMoisture;
    ImageButton ibtnNewRegc;
    ImageButton ibtnServicepack;
    ImageButton ibtnShaftOrientation;
    ImageButton ibtnTemperature;
    ImageButton ibtnToHelpr3;
    ImageButton ibtnVibration;
    ImageView imgActSettingIsSelected;
    ImageView imgActiveSetting;
    ImageView imgActiveSettingMessage;
    ImageView imgBackPage;
    ImageView imgCalInfo;
    ImageView imgGreaseNo;
    ImageView imgLubricatorIsSelected;
    ImageView imgLubricatorType;
    ImageView imgPageBarPage1;
    ImageView imgPageBarPage2;
    ImageView imgServicePackMessage;
    ImageView imgServicepack;
    ImageView imgedtGreaseNo;
    ImageView imgliabilityInsurance;
    ImageView imgspnLubricatorType;
    ImageView imgtxtActiveSetting;
    ImageView imgtxtContamination;
    ImageView imgtxtMoisture;
    ImageView imgtxtRelubeInterval;
    ImageView imgtxtShaftOrientation;
    ImageView imgtxtTemperature;
    ImageView imgtxtVibration;
    ImageView imgtxtVolume;
    LinearLayout linearLayoutBackPage;
    LinearLayout linearLayoutButtons;
    LinearLayout linearLayoutSOP;
    String[] lubricatorType;
    public NfcAdapter mAdapter;
    public IntentFilter[] mFilters;
    public PendingIntent mPendingIntent;
    public String[][] mTechLists;
    View.OnFocusChangeListener ofcl;
    int otherCalTypeSelectedIndex;
    RegRecord reg;
    TextWatcher relubeIntervalWatcher;
    RelativeLayout rootLayout;
    ScrollView scvActReg3;
    Spinner spnActiveSetting;
    Spinner spnContamination;
    NoDefaultSpinner spnDOS;
    NoDefaultSpinner spnGG;
    Spinner spnGreaseNo;
    Spinner spnLubricatorType;
    Spinner spnMoisture;
    Spinner spnServicepack;
    Spinner spnShaftOrientation;
    Spinner spnTemperature;
    Spinner spnVibration;
    String[] stracontamination;
    String[] stramoisture;
    String[] strashaftOrientation;
    String[] stratemperature;
    String[] stravibration;
    TableRow trActiveSettingMessage;
    TableRow trBack;
    TableRow trCaculations1;
    TableRow trCaculations2;
    TableRow trCaculations3;
    TableRow trCaculations4;
    TableRow trCaculationsAllPage;
    TableRow trContamination;
    TableRow trFirstLubeVolume;
    TableRow trGGDOS;
    TableRow trGreaseNo;
    TableRow trK;
    TableRow trLubricatorTypereg1;
    TableRow trMoisture;
    TableRow trNewReg;
    TableRow trPageBar;
    TableRow trRefSetting;
    TableRow trRelubeInterval;
    TableRow trRelubricatingIntervalcal;
    TableRow trReplenishingVolumecal;
    TableRow trServicePackMessage;
    TableRow trServicepack;
    TableRow trShaftOrientation;
    TableRow trTemperature;
    TableRow trTitle3_4;
    TableRow trVibration;
    TableRow trVolume;
    TableRow tredtFirstLubeVolume;
    TableRow tredtGreaseNo;
    TableRow tredtRefSetting;
    TableRow tredtRelubeInterval;
    TableRow tredtRelubricatingIntervalcal;
    TableRow tredtReplenishingVolumecal;
    TableRow tredtVolume;
    TableRow trliabilityInsurance;
    TableRow trtxtActiveSetting;
    TableRow trtxtContamination;
    TableRow trtxtGreaseNo;
    TableRow trtxtLubricatorType;
    TableRow trtxtMoisture;
    TableRow trtxtServicepack;
    TableRow trtxtShaftOrientation;
    TableRow trtxtTemperature;
    TableRow trtxtVibration;
    TextView txtActiveSetting;
    TextView txtActiveSettingMessage;
    TextView txtBack;
    TextView txtBearingNo;
    TextView txtCaculationType;
    TextView txtCaculationType1;
    TextView txtCaculationType2;
    TextView txtCaculationType3;
    TextView txtCaculationType4;
    TextView txtCaculationWaystcal1;
    TextView txtContamination;
    TextView txtEmptytcal4;
    TextView txtEnvironmentTitle;
    TextView txtFirstLubeUnitMl;
    TextView txtFirstLubeVolume;
    TextView txtGreaseNo;
    TextView txtK;
    TextView txtLubeTypeTitle;
    TextView txtLubricatorType;
    TextView txtLubricatorVolume;
    TextView txtMoisture;
    TextView txtNewReg;
    TextView txtNowCaculationType;
    TextView txtNowCaculationTypeLine;
    TextView txtNowCaculationTypeLine2;
    TextView txtPageBarTop;
    TextView txtRefSetting;
    TextView txtRelubeInterval;
    TextView txtRelubeSettingTitle;
    TextView txtRelubricatingIntervalHrscal;
    TextView txtRelubricatingIntervalcal;
    TextView txtReplenishingVolumeMlcal;
    TextView txtReplenishingVolumecal;
    TextView txtRotationSpeed;
    TextView txtRotationSpeedUnit;
    TextView txtSOPTitle;
    TextView txtServicePackMessage;
    TextView txtServicepack;
    TextView txtShaftOrientation;
    TextView txtSuggestActiveSetting;
    TextView txtSuggestionsTitle;
    TextView txtSuitableLubricatorType;
    TextView txtSuitableLubricatorVolume;
    TextView txtTemperature;
    TextView txtTitleBottom;
    TextView txtTitler3;
    TextView txtUnitHrs;
    TextView txtUnitM;
    TextView txtUnitMl;
    TextView txtUnitMths;
    TextView txtVibration;
    TextView txtVolume;
    TextView txtWorktime;
    TextView txtbtnEmpty;
    TextView txtliabilityInsurance;
    TextWatcher volumeWatcher;
    float volumeToMonth = 1.0F;
    /**
     * ENGLISH symbols keep '.' as the decimal separator on every device locale. "#.##" keeps at
     * most two decimals: 3.14159 gives "3.14" and 2.0 gives "2".
     */
    DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    /**
     * Rounds to a whole number with DecimalFormat's default HALF_EVEN: 2.5 gives "2" and 3.5 gives
     * "4".
     */
    DecimalFormat df2 = new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    boolean GGPressed = false;
    boolean DOSPressed = false;
    boolean NormalPress = true;
    boolean skipOnceGN = false;
    boolean skipOnceServicePack = true;
    float selectTemperature = 1.0F;
    float selectContamination = 1.0F;
    float selectMoisture = 1.0F;
    float selectVibration = 1.0F;
    float selectShaftOrientation = 1.0F;
    int greaseNoskipcount = 1;
    Double refsettingTemp = 0.0;
    boolean first = true;
    boolean lubricatorEditable = false;
    double K = 0.0;
    /**
     * Index 0 is an empty entry, so real intervals start at index 1.
     */
    private String[] GGList = {"", "Every 1 ~ 2 days    5 ~ 8 strokes", "Every 3 ~ 4 days    5 ~ 8 strokes",
            "Weekly                     5 ~ 8 strokes", "Weekly                     8 ~12 strokes",
            "Two weeks              8 ~12 strokes", "Monthly                   8 ~12 strokes",
            "Monthly                   5 ~ 8 strokes", "Two month             5 ~ 8 strokes"};
    /**
     * Index 0 is empty. The ranges run from the largest diameter down to the smallest.
     */
    private String[] DOSList = {"", "over 100mm", "86mm ~ 100mm", "73mm ~ 85mm", "63mm ~ 72mm", "51mm ~ 62mm",
            "38mm ~ 50mm", "under 38mm"};
    /**
     * Created during construction on the main thread, so it posts to the main looper.
     */
    Handler handler = new Handler();

    // When the grease number field loses focus, select the typed grease number in the spinner,
    // or put it in place of the last entry and append "Other" after it.
    private View.OnFocusChangeListener edtGreaseNoListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // The list is only updated after focus has left the field, and only when reg has
            // grease number data.
            if (!edtGreaseNo.isFocused() && !hasFocus && reg.getGreaseNoData() != null) {
                String[] greaseNoData = reg.getGreaseNoData();
                int index;
                // Empty loop body: index stops at the first match, or at greaseNoData.length when
                // nothing matches. Only the typed text is trimmed, and case is ignored on both
                // sides.
                for (index = 0; index < greaseNoData.length && !greaseNoData[index].toLowerCase()
                        .equals(edtGreaseNo.getText().toString().trim().toLowerCase()); index++) {
                }
                if (index >= greaseNoData.length) {
                    String[] items = new String[greaseNoData.length + 1];
                    for (int i = 0; i < greaseNoData.length; i++) {
                        items[i] = greaseNoData[i];
                    }
                    // Overwrites the last copied slot, which was "Other", with the typed text and
                    // puts "Other" in the new last slot. For example, {"A","B","Other"} becomes
                    // {"A","B","typed","Other"}.
                    items[greaseNoData.length - 1] = edtGreaseNo.getText().toString().trim();
                    items[greaseNoData.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                    adptGreaseNo = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), items);
                    spnGreaseNo.setAdapter(adptGreaseNo);
                    // Set before setSelection so the flag is already true when the resulting
                    // selection callback runs.
                    skipOnceGN = true;
                    // items.length - 2 is the slot holding the typed grease number.
                    spnGreaseNo.setSelection(items.length - 2);
                } else {
                    skipOnceGN = true;
                    spnGreaseNo.setSelection(index);
                }
            }
        }
    };

    // Picking the last entry ("Other") switches to free text input; picking a known
    // service pack fills in and locks the grease number derived from its name.
    private AdapterView.OnItemSelectedListener listenerServicePack = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (position == spnServicepack.getCount() - 1) {
                // skipOnceServicePack is a one-shot guard: it starts true, so the first "Other"
                // selection does not open the free text field. Any selection clears it.
                if (!skipOnceServicePack) {
                    trServicepack.setVisibility(View.GONE);
                    edtServicepack.setVisibility(View.VISIBLE);
                    edtServicepack.requestFocus();
                    edtServicepack.setText("");
                    edtServicepack.setOnFocusChangeListener(edtServicepackListener);
                } else {
                    skipOnceServicePack = false;
                }
                // Runs whether or not the free text switch was skipped. The grease number is
                // always unlocked, cleared and flagged with the warning when "Other" is chosen.
                edtGreaseNo.setFocusable(true);
                edtGreaseNo.setFocusableInTouchMode(true);
                edtGreaseNo.setBackgroundResource(0);
                edtGreaseNo.setText("");
                edtGreaseNo.setBackgroundColor(Color.WHITE);
                edtGreaseNo.setTextColor(Color.BLACK);
                trServicePackMessage.setVisibility(View.VISIBLE);
                imgServicePackMessage.setVisibility(View.VISIBLE);
                imgServicePackMessage.setBackgroundResource(R.drawable.cal_warning);
                txtServicePackMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageWarning.Value));
                txtServicePackMessage.setTextColor(Color.RED);
            } else {
                skipOnceServicePack = false;
                // Keeps the text field in step with the spinner, so the exact match in
                // edtServicepackListener finds the current pack.
                edtServicepack.setText(spnServicepack.getSelectedItem().toString());
                // Post-decrement starting from 1: the first non-"Other" selection sees 1 and only
                // counts down. Every later one sees 0, -1 and so on, and runs the grease number
                // logic.
                if (greaseNoskipcount-- <= 0) {
                    // && binds tighter than ||, so the name only counts as matching when it starts
                    // with "ES-" or "EX-" and also ends with "00-3A" or "00-3B". Only that case
                    // derives and locks the grease number; every other name ends in the first
                    // branch.
                    if (!spnServicepack.getSelectedItem().toString().startsWith("ES-")
                            && !spnServicepack.getSelectedItem().toString().startsWith("EX-")
                            || !spnServicepack.getSelectedItem().toString().endsWith("00-3A")
                            && !spnServicepack.getSelectedItem().toString().endsWith("00-3B")) {
                        // Position 0 clears the grease number without the warning row. Any other
                        // pack that does not match the naming rule also shows the warning.
                        if (spnServicepack.getSelectedItemPosition() == 0) {
                            edtGreaseNo.setFocusable(true);
                            edtGreaseNo.setFocusableInTouchMode(true);
                            edtGreaseNo.setBackgroundResource(0);
                            edtGreaseNo.setText("");
                            edtGreaseNo.setBackgroundColor(Color.WHITE);
                            edtGreaseNo.setTextColor(Color.BLACK);
                        } else {
                            edtGreaseNo.setFocusable(true);
                            edtGreaseNo.setFocusableInTouchMode(true);
                            edtGreaseNo.setBackgroundResource(0);
                            edtGreaseNo.setText("");
                            edtGreaseNo.setBackgroundColor(Color.WHITE);
                            edtGreaseNo.setTextColor(Color.BLACK);
                            trServicePackMessage.setVisibility(View.VISIBLE);
                            imgServicePackMessage.setVisibility(View.VISIBLE);
                            imgServicePackMessage.setBackgroundResource(R.drawable.cal_warning);
                            txtServicePackMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageWarning.Value));
                            txtServicePackMessage.setTextColor(Color.RED);
                        }
                    } else {
                        // The derived grease number is only written while edtOther is hidden. The
                        // field is locked and the warning hidden either way.
                        if (edtOther.getVisibility() != View.VISIBLE) {
                            // Strips the suffixes, prefixes and size parts from the name. For
                            // example, "ES-150-200-3B" becomes "ES-150-200", then "150-200", then
                            // "200". replace() removes every occurrence, not only a leading one.
                            edtGreaseNo.setText(spnServicepack.getSelectedItem()
                                    .toString().replace("-3A", "").replace("-3B", "").replace("ES-", "")
                                    .replace("EX-", "").replace("60-", "").replace("150-", "").replace("250-", ""));
                        }
                        trServicePackMessage.setVisibility(View.GONE);
                        edtGreaseNo.setBackgroundResource(R.drawable.word);
                        edtGreaseNo.setTextColor(Color.parseColor("#FFFF37"));
                        edtGreaseNo.setFocusable(false);
                    }
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
    };

    // When the free text service pack field loses focus, select the matching spinner entry
    // or add the typed service pack to the spinner list.
    private View.OnFocusChangeListener edtServicepackListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (!edtServicepack.isFocused() && !hasFocus) {
                int position = 0;
                boolean found;
                while (true) {
                    if (position >= spnServicepack.getAdapter().getCount()) {
                        found = false;
                        break;
                    }
                    // Unlike the grease number search, this match is exact: case-sensitive and
                    // untrimmed.
                    if (edtServicepack.getText().toString()
                            .equals(spnServicepack.getItemAtPosition(position).toString())) {
                        spnServicepack.setSelection(position);
                        found = true;
                        break;
                    }
                    position++;
                }
                if (!found) {
                    String[] servicePackList;
                    // Only lubricator positions 1 to 5 pass the selected type name. Position 0 and
                    // any later position ask for the list with "".
                    if (spnLubricatorType.getSelectedItemPosition() > 0
                            && spnLubricatorType.getSelectedItemPosition() < 6) {
                        servicePackList = reg.getServicePackList(spnLubricatorType.getSelectedItem().toString());
                    } else {
                        servicePackList = reg.getServicePackList("");
                    }
                    // Empty text falls back to the pack stored in reg, or to position 0 when none
                    // is stored.
                    if (edtServicepack.getText().toString().trim().isEmpty()) {
                        String servicePack = reg.getServicePack();
                        if (!servicePack.isEmpty()) {
                            // Starts at 1, so position 0 is never matched. The index i comes from
                            // the current adapter and is reused on the rebuilt list, so both lists
                            // must order their entries alike. If the stored pack is not found, the
                            // spinner is left as it is.
                            for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++) {
                                if (servicePack.equals(spnServicepack.getItemAtPosition(i).toString())) {
                                    // The text is empty in this branch, so the ternary always
                                    // yields "Other".
                                    servicePackList[servicePackList.length - 1] = edtServicepack.getText()
                                            .toString().trim().isEmpty()
                                            ? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value)
                                            : edtServicepack.getText().toString();
                                    adptServicePack = new CustomArrayAdapter(getBaseContext(),
                                            NFCsencer.spinnerPxCheck(), servicePackList);
                                    spnServicepack.setAdapter(adptServicePack);
                                    // Set before setSelection, so the "Other" entry that follows
                                    // does not reopen the free text field.
                                    skipOnceServicePack = true;
                                    spnServicepack.setSelection(i);
                                    break;
                                }
                            }
                        } else {
                            servicePackList[servicePackList.length - 1] = edtServicepack.getText()
                                    .toString().trim().isEmpty()
                                    ? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value)
                                    : edtServicepack.getText().toString();
                            adptServicePack = new CustomArrayAdapter(getBaseContext(),
                                    NFCsencer.spinnerPxCheck(), servicePackList);
                            spnServicepack.setAdapter(adptServicePack);
                            skipOnceServicePack = true;
                            spnServicepack.setSelection(0);
                        }
                    } else {
                        String[] items = new String[servicePackList.length + 1];
                        for (int i = 0; i < servicePackList.length; i++) {
                            items[i] = servicePackList[i];
                        }
                        // Same layout as the grease number list: the typed pack replaces the old
                        // last entry, "Other" is appended after it, and items.length - 2 selects
                        // the typed pack.
                        items[servicePackList.length - 1] = edtServicepack.getText().toString().trim();
                        items[servicePackList.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                        adptServicePack = new CustomArrayAdapter(getBaseContext(),
                                NFCsencer.spinnerPxCheck(), items);
                        spnServicepack.setAdapter(adptServicePack);
                        skipOnceServicePack = true;
                        spnServicepack.setSelection(items.length - 2);
                        edtServicepack.setVisibility(View.GONE);
                        trServicepack.setVisibility(View.VISIBLE);
                    }
                }
                edtServicepack.setVisibility(View.GONE);
                trServicepack.setVisibility(View.VISIBLE);
            }
        }
    };
}
