/*
 * Turns bearing, lubricator and environment inputs into a suggested lubricator size and active
 * setting, and hands the MQL case to ActTestCaculation2 through a Bundle that page3Input builds.
 * onCreate binds the views in setupViewComponent, restores values from the launch extras and from
 * reg, and attaches the text watchers. It then posts three chained 300 ms runnables that rebuild
 * the lubricator, service pack and grease number spinners. The spinner listeners and watchers
 * share K, M60, M150, M250, refsettingTemp and the GGPressed, DOSPressed and NormalPress flags.
 * The countSuitable overloads select spinner entries, which fire further listeners, and
 * resetActSettingMessage compares the chosen setting with refsettingTemp.
 */
package pelbetix.com.skymonitor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import pelbetix.com.skymonitor.DatabaseTableStringList.LubricatorType;
import pelbetix.com.skymonitor.DatabaseTableStringList.LubricatorTypeIndex;
import pelbetix.com.skymonitor.DatabaseTableStringList.calculationTypeIndex;
import pelbetix.com.skymonitor.LanguageTextNameList.languageTextNameList;

/**
 * Calculation-type screen with two pages. Page one lists the four types. Page two holds the inputs
 * for the chosen type. Back returns from page two to page one, and from page one to the home
 * screen.
 *
 * Screen for a relubrication interval calculation. The environment spinners combine into K, and K
 * scales the typed relube interval. The lubricator spinner sets the lubricator volume and which
 * active settings are listed.
 *
 * This screen collects the lubrication calculation inputs for the manual, grease gun and diameter
 * modes. It fills them from the launch extras and from the stored RegRecord.
 *
 * Screen for a trial lubrication calculation. setupViewComponent binds every view, fills the
 * captions from LanguageTextParseHandler and wires the spinners, picker buttons and navigation.
 *
 * Screen that computes a suggested lubricator size and reference setting from grease-gun or
 * diameter input, and checks the chosen active setting against it.
 *
 * Keeps the active-setting spinner in step with the volume, relube interval, K and lubricator
 * volume fields. Each watcher recomputes on every keystroke.
 *
 * Activity for the lubrication calculation page. The fields hold the page's views. resetView
 * rescales their layout parameters, margins and text sizes, using NFCsencer.workSpaceX for
 * horizontal values and NFCsencer.workSpaceY for vertical ones.
 */
public class ActTestCaculation extends Activity {
	/**
	 * Current mode as a calculationTypeIndex value. Because it is static, it outlives this
	 * instance and is shared with any other instance. onCreate writes it from the extras and then,
	 * unconditionally, from reg.getCalculationType(), where -1 means no stored type. The mode
	 * listeners and NormalType overwrite it later, and page3Input sends it on to the next screen.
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
	/**
	 * Active-setting captions: an empty entry at position 0, then "1" to "12". activeSettingEX,
	 * built alongside it in setupViewComponent, inserts "0.5" after the empty entry, so every
	 * later position is shifted by one. For that reason listenerLubricator switches lists only for
	 * EX150 and reselects by text, not by position.
	 */
	String[] activeSetting;
    String[] activeSettingEX;
    CustomArrayAdapter adptGreaseNo;
    CustomArrayAdapter adptLubricatorType;
    CustomArrayAdapter adptServicePack;
    /**
     * Filled from bearingDb.getDataByDesignation in the bearing-number watcher when the
     * autocomplete field still holds the pick that was just copied into edtBearingNor3.
     */
    String[] bearingData;
    /**
     * Bearing lookup object created in onCreate. Its getDesignationList supplies the autocomplete
     * suggestions each time the bearing number text changes.
     */
    BearingDataRecord bearingDb;
    LinearLayout btnCaculationAllPageDiameter;
    LinearLayout btnCaculationAllPageGreaseGun;
    LinearLayout btnCaculationAllPageMQL;
    LinearLayout btnCaculationAllPageManul;
    /**
     * Extras of the launching Intent, possibly null. onCreate copies known keys from it into the
     * views. page3Input fills it, creating a new Bundle when it is null, and MQLType passes it to
     * ActTestCaculation2. The back arrow empties it before going home.
     */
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

	// top
	ImageButton ibtnHomer3;// home
    ImageButton ibtnLubricatorType;
    ImageButton ibtnMoisture;
    ImageButton ibtnNewRegc;
    ImageButton ibtnServicepack;
    ImageButton ibtnShaftOrientation;
    ImageButton ibtnTemperature;
	ImageButton ibtnToHelpr3;// help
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
    /**
     * Lubricator captions. setupViewComponent builds ten entries, with the blank at 0 and Other
     * last at 9. The first onCreate runnable may replace them with an eleven-entry copy that holds
     * a stored name just before Other. page3Input compares the selected position with length - 1,
     * so it follows whichever array was given to the spinner.
     */
    String[] lubricatorType;
    /**
     * NFC objects built in onCreate. The tech list limits dispatch to NfcA tags. onResume builds
     * its own pending intent and filters and passes no tech list, so these fields are not what it
     * uses.
     */
    public NfcAdapter mAdapter;
    public IntentFilter[] mFilters;
    public PendingIntent mPendingIntent;
    public String[][] mTechLists;
    View.OnFocusChangeListener ofcl;
    /**
     * Row last picked in the grease-gun or diameter spinner. page3Input stores it as a string, and
     * onCreate parses it back from the extras.
     */
    int otherCalTypeSelectedIndex;

	/**
	 * Source of the stored calculation type, lubricator, active setting, service pack and grease
	 * number. It is created in onCreate before setupViewComponent runs, which matters because
	 * setupViewComponent already reads pack and grease lists from it.
	 */
	RegRecord reg;
    /**
     * Built in setOnTextChangeListeners and attached to edtRelubeInterval and edtK. NormalType
     * also attaches it to edtVolume. The grease-gun and diameter listeners remove it from both the
     * volume and interval fields before they clear those fields.
     */
    TextWatcher relubeIntervalWatcher;
    RelativeLayout rootLayout;
	ScrollView scvActReg3;// ScrollView
    Spinner spnActiveSetting;
    Spinner spnContamination;

    /**
     * Feed-rate and shaft-diameter pickers. The mode handlers show one and hide the other, and
     * ibtnGGDOS opens whichever is visible. Their selected position minus 1 is the row used in the
     * countSuitable tables.
     */
    NoDefaultSpinner spnDOS;
    NoDefaultSpinner spnGG;
    Spinner spnGreaseNo;
	Spinner spnLubricatorType;// spnLubricatorType
    Spinner spnMoisture;
    Spinner spnServicepack;
    Spinner spnShaftOrientation;
    Spinner spnTemperature;
    Spinner spnVibration;
    /**
     * Captions for the environment spinners: four entries each for temperature, contamination and
     * moisture, and three each for vibration and shaft orientation. EnvirimentListener maps each
     * position to a factor.
     */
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
    /**
     * Attached to edtVolume in setOnTextChangeListeners. The grease-gun and diameter listeners
     * remove it so that clearing and locking the volume does not run the manual formulas.
     */
    TextWatcher volumeWatcher;
	/**
	 * Set in onCreate to the passed LubricatorVolume divided by 150, so 150 gives 1, 250 gives
	 * about 1.67 and 60 gives 0.4. It stays 1 when no volume is passed.
	 */
	float volumeToMonth = 1f;
    /**
     * df keeps at most two decimals and df2 keeps none. Both use English symbols, so a dot is the
     * decimal mark on any locale. onCreate switches both to HALF_UP, so df2 turns 12.5 into 13
     * rather than the default half-even 12.
     */
    DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    DecimalFormat df2 = new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    /**
     * Mode flags: GGPressed for grease gun, DOSPressed for shaft diameter and NormalPress for
     * manual. The watchers and resetActSettingMessage test them in that order, so when more than
     * one is true the earlier one wins.
     */
    boolean GGPressed = false;
    boolean DOSPressed = false;
    boolean NormalPress = true;
	/**
	 * Raised just before code selects an entry in spnGreaseNo, so that listenerGreaseNo does not
	 * take a programmatic landing on the last entry as the user asking to type. The listener
	 * clears it after every event.
	 */
	boolean skipOnceGN = false;
    /**
     * Starts true so the first event of spnServicepack that lands on its last entry keeps the
     * spinner row instead of opening the text field. It is raised again before each programmatic
     * selection of a rebuilt list.
     */
    boolean skipOnceServicePack = true;
    float selectTemperature = 1.0F;
    float selectContamination = 1.0F;
    float selectMoisture = 1.0F;
    float selectVibration = 1.0F;
    float selectShaftOrientation = 1.0F;
    /**
     * Counted down by listenerServicePack. Its start value of 1 makes the first selection of a
     * real pack skip the grease number logic, leaving edtGreaseNo as restored. Later selections
     * derive or unlock the grease number.
     */
    int greaseNoskipcount = 1;

    /**
     * Reference active setting derived by the countSuitable overloads and the watchers, capped at
     * 12. resetActSettingMessage compares the selected setting against it, and values under 0.5
     * count as too little lubricant. It is a boxed Double, hence the doubleValue calls in the
     * watchers.
     */
    Double refsettingTemp = 0D;
	/**
	 * True until listenerDOS first fires. While it is true, the grease-gun listener runs only when
	 * GGPressed is set and the diameter listener only when DOSPressed is set. listenerGG never
	 * clears it.
	 */
	boolean first = true;
    /**
     * True once an unknown lubricator name has opened the volume field for typing.
     * listenerLubricator checks it so that picking the last entry does not wipe a volume already
     * being typed.
     */
    boolean lubricatorEditable = false;
    /**
     * Environment factor: the product of five factors set by EnvirimentListener, or re-read from
     * edtK by relubeIntervalWatcher. It starts at 0 and keeps that value until one of those has
     * run.
     */
    double K = 0.0;
    /**
     * Placeholder grease-gun captions. setupViewComponent replaces the whole array with localized
     * strings before it reaches the spinner. The empty first entry stays at position 0, which
     * every listener treats as no choice.
     */
    private String[] GGList = {"", "Every 1 ~ 2 days    5 ~ 8 strokes", "Every 3 ~ 4 days    5 ~ 8 strokes",
            "Weekly                     5 ~ 8 strokes", "Weekly                     8 ~12 strokes",
            "Two weeks              8 ~12 strokes", "Monthly                   8 ~12 strokes",
            "Monthly                   5 ~ 8 strokes", "Two month             5 ~ 8 strokes"};
    /**
     * Placeholder diameter captions, also replaced in setupViewComponent. There only the first and
     * last ranges are localized and the five middle ranges stay literal.
     */
    private String[] DOSList = {"", "over 100mm", "86mm ~ 100mm", "73mm ~ 85mm", "63mm ~ 72mm", "51mm ~ 62mm",
            "38mm ~ 50mm", "under 38mm"};
    /**
     * Handler on the main thread. It runs the delayed runnables of onCreate and setupViewComponent
     * on the UI thread, where they may touch views.
     */
    Handler handler = new Handler();

    // When the grease number field loses focus, select the typed grease number in the spinner,
    // or put it in place of the last entry and append "Other" after it.
    private View.OnFocusChangeListener edtGreaseNoListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // Acts only once the field has really lost focus and a grease number list exists. With
            // a null list, setupViewComponent never gave spnGreaseNo an adapter.
            if (!edtGreaseNo.isFocused() && !hasFocus && reg.getGreaseNoData() != null) {
                String[] greaseNoData = reg.getGreaseNoData();
                int index;
                // Case-insensitive linear search for the trimmed text. The empty loop body leaves
                // index at the match, or at the list length when there is none.
                for (index = 0; index < greaseNoData.length && !greaseNoData[index].toLowerCase()
                        .equals(edtGreaseNo.getText().toString().trim().toLowerCase()); index++) {
                }
                if (index >= greaseNoData.length) {
                    // The copy has one more slot. The typed value overwrites the previous last
                    // entry and the localized Other caption fills the new slot, so for [A, B,
                    // Other], typing C gives [A, B, C, Other].
                    String[] items = new String[greaseNoData.length + 1];
                    for (int i = 0; i < greaseNoData.length; i++) {
                        items[i] = greaseNoData[i];
                    }
                    items[greaseNoData.length - 1] = edtGreaseNo.getText().toString().trim();
                    items[greaseNoData.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                    // The grown list replaces the adapter. skipOnceGN is raised before the
                    // selection so listenerGreaseNo does not send focus back to the field;
                    // items.length - 2 is the typed value's position.
                    adptGreaseNo = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), items);
                    spnGreaseNo.setAdapter(adptGreaseNo);
                    skipOnceGN = true;
                    spnGreaseNo.setSelection(items.length - 2);
                } else {
                    // The text matched an entry, which is selected under the same skip flag.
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
            // The last entry stands for a free-text pack name.
            if (position == spnServicepack.getCount() - 1) {
                // A genuine choice of the last entry hides the spinner row, shows an empty
                // edtServicepack with focus and attaches edtServicepackListener to resolve the
                // typed name. A programmatic one only clears the skip flag.
                if (!skipOnceServicePack) {
                    trServicepack.setVisibility(View.GONE);
                    edtServicepack.setVisibility(View.VISIBLE);
                    edtServicepack.requestFocus();
                    edtServicepack.setText("");
                    edtServicepack.setOnFocusChangeListener(edtServicepackListener);
                } else {
                    skipOnceServicePack = false;
                }
                // Either way a free-text pack gives no grease number to derive, so edtGreaseNo is
                // cleared and unlocked and the red warning row is shown.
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
                // A real pack ends the skip and is echoed into edtServicepack. greaseNoskipcount
                // is tested before it is decremented, so the first such event, at 1, only counts
                // down to 0, and from then on the grease logic below runs.
                skipOnceServicePack = false;
                edtServicepack.setText(spnServicepack.getSelectedItem().toString());
                if (greaseNoskipcount-- <= 0) {
                    // && binds before ||, so this is true when the name starts with neither ES-
                    // nor EX-, or ends with neither 00-3A nor 00-3B. Only names with one of those
                    // prefixes and one of those suffixes reach the else branch, where the grease
                    // number is derived.
                    if (!spnServicepack.getSelectedItem().toString().startsWith("ES-")
                            && !spnServicepack.getSelectedItem().toString().startsWith("EX-")
                            || !spnServicepack.getSelectedItem().toString().endsWith("00-3A")
                            && !spnServicepack.getSelectedItem().toString().endsWith("00-3B")) {
                        // Position 0 is the blank pack: the grease number is unlocked and cleared
                        // with no warning. Any other pack without the expected name shape also
                        // unlocks the field but shows the red warning.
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
                        // The grease number is what remains after stripping the listed prefixes
                        // and suffixes, so EX-250-100-3B becomes 100. It is not written while the
                        // lubricator other-name field is visible.
                        if (edtOther.getVisibility() != View.VISIBLE) {
                            edtGreaseNo.setText(spnServicepack.getSelectedItem()
                                    .toString().replace("-3A", "").replace("-3B", "").replace("ES-", "")
                                    .replace("EX-", "").replace("60-", "").replace("150-", "").replace("250-", ""));
                        }
                        // A derived grease number is locked: the warning row is hidden, the field
                        // gets the word background and a fixed text colour, and it cannot take
                        // focus.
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
            // Runs only when focus has actually left the field.
            if (!edtServicepack.isFocused() && !hasFocus) {
                int position = 0;
                boolean found;
                // Looks for an exact, case-sensitive match of the typed text among the spinner
                // entries. A match is selected and the search stops.
                while (true) {
                    if (position >= spnServicepack.getAdapter().getCount()) {
                        found = false;
                        break;
                    }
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
                    // Lubricator positions 1 to 5 pass their name to reg.getServicePackList. Any
                    // other position, including blank, Other and the 60-volume rows, asks for the
                    // list with an empty name.
                    if (spnLubricatorType.getSelectedItemPosition() > 0
                            && spnLubricatorType.getSelectedItemPosition() < 6) {
                        servicePackList = reg.getServicePackList(spnLubricatorType.getSelectedItem().toString());
                    } else {
                        servicePackList = reg.getServicePackList("");
                    }
                    // Empty text restores the stored pack: if reg has one that appears from
                    // position 1 on, the fresh list is installed with Other as its last entry and
                    // that position is reselected. With no stored pack, the list is installed and
                    // the blank position 0 is selected.
                    if (edtServicepack.getText().toString().trim().isEmpty()) {
                        String servicePack = reg.getServicePack();
                        if (!servicePack.isEmpty()) {
                            for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++) {
                                if (servicePack.equals(spnServicepack.getItemAtPosition(i).toString())) {
                                    servicePackList[servicePackList.length - 1] = edtServicepack.getText()
                                            .toString().trim().isEmpty()
                                            ? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value)
                                            : edtServicepack.getText().toString();
                                    adptServicePack = new CustomArrayAdapter(getBaseContext(),
                                            NFCsencer.spinnerPxCheck(), servicePackList);
                                    spnServicepack.setAdapter(adptServicePack);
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
                        // Unknown non-empty text is treated like an unknown grease number: a copy
                        // one slot longer gets the typed name in place of its last entry and Other
                        // after it, and the typed name is selected under the skip flag.
                        String[] items = new String[servicePackList.length + 1];
                        for (int i = 0; i < servicePackList.length; i++) {
                            items[i] = servicePackList[i];
                        }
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
                // Whatever happened above, the text field is hidden again and the spinner row is
                // shown.
                edtServicepack.setVisibility(View.GONE);
                trServicepack.setVisibility(View.VISIBLE);
            }
        }
    };

	/**
	 * Choosing the last entry (Other) moves focus to edtGreaseNo and attaches edtGreaseNoListener,
	 * unless skipOnceGN marks the event as programmatic. Any other entry is copied into
	 * edtGreaseNo. The flag is cleared after every event, so it covers exactly one selection.
	 */
	private AdapterView.OnItemSelectedListener listenerGreaseNo = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			if (pos == spnGreaseNo.getCount() - 1) {
				if(!skipOnceGN){
					edtGreaseNo.requestFocus();
					edtGreaseNo.setOnFocusChangeListener(edtGreaseNoListener);
				}
			} else {
				edtGreaseNo.setText(spnGreaseNo.getSelectedItem().toString());
			}
			skipOnceGN = false;
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	};

	/**
	 * Handles a feed-rate row. It unlocks rotation speed and working time, removes the manual
	 * watchers, sets calculationType to GreaseGun and lets countSuitable pick the lubricator from
	 * the row, then sets the mode flags. Because countSuitable runs first, the
	 * resetActSettingMessage call inside it still sees the flags as they were.
	 */
	private AdapterView.OnItemSelectedListener listenerGG = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			if(!first || GGPressed){
				edtRotationSpeed.setFocusable(true);
				edtRotationSpeed.setFocusableInTouchMode(true);
				edtWorktime.setFocusable(true);
				edtWorktime.setFocusableInTouchMode(true);
				// The manual watchers are removed before the volume and interval fields are
				// cleared below, so the clearing does not run the manual formulas.
				edtVolume.removeTextChangedListener(volumeWatcher);
				edtRelubeInterval.removeTextChangedListener(relubeIntervalWatcher);
				calculationType = DatabaseTableStringList.calculationTypeIndex.GreaseGun.Value;
				countSuitable(true, false, pos);
				
				GGPressed = true;
				DOSPressed = false;
				NormalPress = false;
				
				edtVolume.addTextChangedListener(new TextWatcher() {
					@Override
					public void onTextChanged(CharSequence s, int start, int before,
							int count) {
					}
					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {
					}
					@Override
					public void afterTextChanged(final Editable s) {
						
					}
				});
				// Volume and interval are greyed, locked and then cleared. In this mode the result
				// comes from the row table in countSuitable, not from typed values.
				edtVolume.setFocusable(false);
				edtVolume.setBackgroundColor(Color.rgb(221, 221, 221));
				
				edtRelubeInterval.addTextChangedListener(new TextWatcher() {
					@Override
					public void onTextChanged(CharSequence s, int start, int before,
							int count) {
					}
					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {
					}
					@Override
					public void afterTextChanged(final Editable s) {
					}
				});
				edtRelubeInterval.setFocusable(false);
				edtRelubeInterval.setBackgroundColor(Color.rgb(221, 221, 221));
				edtVolume.setText("");
				edtRelubeInterval.setText("");
				// The row is stored for page3Input.
				otherCalTypeSelectedIndex = pos;
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
	};

	/**
	 * Handles a diameter row. It works like listenerGG, but it also hides the manual settings,
	 * sets the flags before calling countSuitable, and is the only listener that clears first.
	 */
	private AdapterView.OnItemSelectedListener listenerDOS = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			if(!first || DOSPressed){
				edtRotationSpeed.setFocusable(true);
				edtRotationSpeed.setFocusableInTouchMode(true);
				edtWorktime.setFocusable(true);
				edtWorktime.setFocusableInTouchMode(true);
				
				edtVolume.removeTextChangedListener(volumeWatcher);
				edtRelubeInterval.removeTextChangedListener(relubeIntervalWatcher);
				// calculationType becomes DiameterOfShifter before countSuitable runs further
				// down.
				calculationType = DatabaseTableStringList.calculationTypeIndex.DiameterOfShifter.Value;
				LinearLayoutManualSettings.setVisibility(View.GONE);
				DOSPressed = true;
				GGPressed = false;
				NormalPress = false;
				edtVolume.addTextChangedListener(new TextWatcher() {
					@Override
					public void onTextChanged(CharSequence s, int start, int before,
							int count) {
					}
					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {
					}

					@Override
					public void afterTextChanged(final Editable s) {
						
					}
				});
				
				edtVolume.setFocusable(false);
				edtVolume.setBackgroundColor(Color.rgb(221, 221, 221));
				
				edtRelubeInterval.addTextChangedListener(new TextWatcher() {
					@Override
					public void onTextChanged(CharSequence s, int start, int before,
							int count) {
					}
					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {
					}
					@Override
					public void afterTextChanged(final Editable s) {
							
					}
				});
				edtRelubeInterval.setFocusable(false);
				edtRelubeInterval.setBackgroundColor(Color.rgb(221, 221, 221));
				// countSuitable runs after DOSPressed is set, so the message it refreshes is
				// already the diameter one.
				countSuitable(false, true, pos);
				edtVolume.setText("");
				edtRelubeInterval.setText("");
			}
			// The first event only turns first from true to false, without storing the row. From
			// then on the row is stored, and listenerGG is no longer gated on GGPressed.
			if(!first){
				otherCalTypeSelectedIndex = pos;
			}
			else{
				first = !first;
			}
			if (calculationType != DatabaseTableStringList.calculationTypeIndex.Manual.Value) {

			}

		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
	};

	/**
	 * Reference settings for the 150, 250 and 60 volumes, set from the row tables in
	 * countSuitable(boolean, boolean, int). The watchers read them when the chosen lubricator
	 * volume is exactly 60, 150 or 250.
	 */
	int M150 = 0, M250 = 0;
    int M60 = 0;

	/**
	 * Opens ActHelp after recording in NFCsencer that it came from this screen and which help page
	 * to show. This screen stays open underneath.
	 */
	private View.OnClickListener imgbToHelp = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			NFCsencer.fromActReg3 = true;
			NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActTestCaculation.Value;

			Runtime.getRuntime().gc();
			Intent intent = new Intent();
			intent.setClass(ActTestCaculation.this, ActHelp.class);
			intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
	};

	/**
	 * Back arrow. If type rows 3 and 4 are on screen, this is page one and it goes home. Otherwise
	 * it rebuilds page one in place.
	 */
	private View.OnClickListener imgbBackLis = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// Further clicks are blocked during the switch. Only the page-two branch unblocks
			// them, because the other branch finishes the activity.
			linearLayoutBackPage.setClickable(false);
			getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

			if (trCaculations3.isShown() && trCaculations4.isShown()) {
				// The extras are emptied before leaving, so nothing from them survives in this
				// Bundle.
				if (datasFromTest2 != null && !datasFromTest2.isEmpty()) {
					datasFromTest2.clear();
				}
				Runtime.getRuntime().gc();
				Intent intent = new Intent();
				intent.setClass(ActTestCaculation.this, ActHomepageRO.class);
				// These NFCsencer values mark the return to home and reset the stored RFID.
				// listenerBackToHome and onKeyDown set the same three.
				NFCsencer.NFCsencer_2 = true;
				NFCsencer.isAtHome = true;
				NFCsencer.RFID = "";

				intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				ActTestCaculation.this.finish();

			} else {

				// Page-two branch: swaps the page dots, hides the inputs with hideAndShow(8),
				// where 8 is View.GONE, and shows the four type rows again. Resetting the captions
				// drops the reference setting that onCreate may have added to the MQL caption.
				txtNowCaculationType
						.setText(LanguageTextParseHandler
								.getString(LanguageTextNameList.languageTextNameList.columnSelectCaculationType.Value));
				linearLayoutBackPage.setClickable(true);
				imgPageBarPage2
						.setImageResource(R.drawable.circle_hollow_light);
				imgPageBarPage1.setImageResource(R.drawable.circle_solid_light);
				hideAndShow(8);
				trCaculations1.setVisibility(View.VISIBLE);
				trCaculations2.setVisibility(View.VISIBLE);
				trCaculations3.setVisibility(View.VISIBLE);
				trCaculations4.setVisibility(View.VISIBLE);
				txtNowCaculationType
						.setText(LanguageTextParseHandler
								.getString(LanguageTextNameList.languageTextNameList.columnSelectCaculationType.Value));
				txtNowCaculationTypeLine
				.setVisibility(View.GONE);

				trCaculationsAllPage.setVisibility(View.GONE);
				
				txtCaculationType1
						.setText(LanguageTextParseHandler
								.getString(LanguageTextNameList.languageTextNameList.calManual.Value));
				txtCaculationType2
						.setText(LanguageTextParseHandler
								.getString(LanguageTextNameList.languageTextNameList.calMQL.Value));
				txtCaculationType3
						.setText(LanguageTextParseHandler
								.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value));
				txtCaculationType4
						.setText(LanguageTextParseHandler
								.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value));
			}
		}
	};

	/**
	 * Manual mode on page two: shows the manual settings, hides the feed-rate or diameter row and
	 * the working time, sets NormalPress and calculationType to Manual, and unlocks volume,
	 * interval and rotation speed.
	 */
	private View.OnClickListener NormalType = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			
			imgPageBarPage2.setImageResource(R.drawable.circle_solid_light);
			imgPageBarPage1.setImageResource(R.drawable.circle_hollow_light);

			txtNowCaculationType
					.setText(LanguageTextParseHandler
							.getString(LanguageTextNameList.languageTextNameList.calManual.Value));

			trCaculationsAllPage.setVisibility(View.VISIBLE);
			btnCaculationAllPageManul
					.setBackgroundResource(R.drawable.whiteframegray363636);
			btnCaculationAllPageDiameter
					.setBackgroundResource(R.drawable.whiteframegray282543);
			btnCaculationAllPageGreaseGun
					.setBackgroundResource(R.drawable.whiteframegray282543);
			GGPressed = false;
			DOSPressed = false;
			hideAndShow(0);
			trGGDOS.setVisibility(View.GONE);
			txtCaculationType.setVisibility(View.GONE);
			trCaculations1.setVisibility(View.GONE);
			trCaculations2.setVisibility(View.GONE);
			trCaculations3.setVisibility(View.GONE);
			trCaculations4.setVisibility(View.GONE);
			txtNowCaculationType.setVisibility(View.VISIBLE);
	        txtNowCaculationTypeLine.setVisibility(View.VISIBLE);
			imgCalInfo.setVisibility(View.VISIBLE);
			edtWorktime.setFocusable(true);
			edtWorktime.setFocusableInTouchMode(true);
			LinearLayoutManualSettings.setVisibility(View.VISIBLE);
			GGPressed = false;
			DOSPressed = false;
			NormalPress = true;
			// Selecting lubricator row 0 fires listenerLubricator, which clears and locks the
			// lubricator volume.
			spnLubricatorType.setSelection(0);
			GGPressed=false;
			DOSPressed= false;
			// relubeIntervalWatcher goes on both fields. Its manual branch matches
			// volumeWatcher's, and it also re-reads K from edtK first.
			edtVolume.addTextChangedListener(relubeIntervalWatcher);
			edtRelubeInterval.addTextChangedListener(relubeIntervalWatcher);
			calculationType = DatabaseTableStringList.calculationTypeIndex.Manual.Value;
			edtRelubeInterval.setFocusable(true);
			edtRelubeInterval.setFocusableInTouchMode(true);
			edtVolume.setFocusable(true);
			edtVolume.setFocusableInTouchMode(true);
			edtRotationSpeed.setFocusable(true);
			edtRotationSpeed.setFocusableInTouchMode(true);
			
			txtWorktime.setVisibility(View.GONE);
			edtWorktime.setVisibility(View.GONE);
			
			// When both fields already hold text, the suitable lubricator is computed at once from
			// them.
			if(edtVolume.getText().toString().length() > 0 && edtRelubeInterval.getText().toString().length() > 0)
				countSuitable(Double.parseDouble(edtVolume.getText().toString()), Double.parseDouble(edtRelubeInterval.getText().toString()));
			// The keyboard is hidden only while some view has focus.
			if (getCurrentFocus() != null) {
				((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE))
						.hideSoftInputFromWindow(edtVolume.getWindowToken(), 0);
			}
		}
	};

	/**
	 * MQL has no page here. Interval and volume are cleared first, so page3Input passes them as
	 * empty strings. ActTestCaculation2 is then started with the Bundle and this screen finishes;
	 * page3Input guarantees the Bundle is not null.
	 */
	private View.OnClickListener MQLType = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			GGPressed=false;
			DOSPressed= false;
			edtRelubeInterval.setText("");
			edtVolume.setText("");
			page3Input();
			Runtime.getRuntime().gc();
			Intent intent = new Intent();
			intent.setClass(ActTestCaculation.this, ActTestCaculation2.class);
			intent.putExtras(datasFromTest2);

			intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			ActTestCaculation.this.finish();
		}
	};

	/**
	 * Diameter mode on page two. DOSPressed is set before the spinner calls so that listenerDOS,
	 * gated on it, handles them. The last selection here is row 0, which makes countSuitable reset
	 * the lubricator to its blank row.
	 */
	private View.OnClickListener DOSType = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			
			imgPageBarPage2.setImageResource(R.drawable.circle_solid_light);
			imgPageBarPage1.setImageResource(R.drawable.circle_hollow_light);
			trCaculationsAllPage.setVisibility(View.VISIBLE);
			txtNowCaculationType
					.setText(LanguageTextParseHandler
							.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value));

			btnCaculationAllPageManul
					.setBackgroundResource(R.drawable.whiteframegray282543);
			btnCaculationAllPageDiameter
					.setBackgroundResource(R.drawable.whiteframegray363636);
			btnCaculationAllPageGreaseGun
					.setBackgroundResource(R.drawable.whiteframegray282543);

			GGPressed = false;
			DOSPressed = true;
			spnDOS.setSelection(2);
			hideAndShow(0);
			trGGDOS.setVisibility(View.VISIBLE);
			txtCaculationType.setVisibility(View.VISIBLE);
			trCaculations1.setVisibility(View.GONE);
			trCaculations2.setVisibility(View.GONE);
			trCaculations3.setVisibility(View.GONE);
			trCaculations4.setVisibility(View.GONE);
			txtNowCaculationType.setVisibility(View.VISIBLE);
	        txtNowCaculationTypeLine.setVisibility(View.VISIBLE);
			imgCalInfo.setVisibility(View.VISIBLE);
			// Manual settings and working time stay hidden in diameter mode; only the diameter
			// spinner is shown.
			LinearLayoutManualSettings.setVisibility(View.GONE);
			txtCaculationType
					.setText(LanguageTextParseHandler
							.getString(LanguageTextNameList.languageTextNameList.columnDiameterSize.Value));
			spnGG.setVisibility(View.GONE);
			spnDOS.setVisibility(View.VISIBLE);
			spnDOS.setSelection(0);
			spnLubricatorType.setSelection(0);
			
			txtWorktime.setVisibility(View.GONE);
			edtWorktime.setVisibility(View.GONE);
		}
	};

	/**
	 * Grease-gun mode on page two, the mirror of DOSType with spnGG and the feed-rate caption. It
	 * ends with row 0, which resets the lubricator.
	 */
	private View.OnClickListener GGType = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			imgPageBarPage2.setImageResource(R.drawable.circle_solid_light);
			imgPageBarPage1.setImageResource(R.drawable.circle_hollow_light);
			trCaculationsAllPage.setVisibility(View.VISIBLE);
			txtNowCaculationType.setText(LanguageTextParseHandler
					.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value));
			
			btnCaculationAllPageManul
					.setBackgroundResource(R.drawable.whiteframegray282543);
			btnCaculationAllPageDiameter
					.setBackgroundResource(R.drawable.whiteframegray282543);
			btnCaculationAllPageGreaseGun
					.setBackgroundResource(R.drawable.whiteframegray363636);

			GGPressed = true;
			DOSPressed = false;
			hideAndShow(0);
			trGGDOS.setVisibility(View.VISIBLE);
			txtCaculationType.setVisibility(View.VISIBLE);
			// The selections of row 2 and row 0 both go through listenerGG, because GGPressed is
			// already true.
			spnGG.setSelection(2);
			trCaculations1.setVisibility(View.GONE);
			trCaculations2.setVisibility(View.GONE);
			trCaculations3.setVisibility(View.GONE);
			trCaculations4.setVisibility(View.GONE);
			txtNowCaculationType.setVisibility(View.VISIBLE);
			txtNowCaculationTypeLine.setVisibility(View.VISIBLE);
			imgCalInfo.setVisibility(View.VISIBLE);
			LinearLayoutManualSettings.setVisibility(View.GONE);
			txtCaculationType
					.setText(LanguageTextParseHandler
							.getString(LanguageTextNameList.languageTextNameList.columnFeedRate.Value));
			spnGG.setVisibility(View.VISIBLE);
			spnDOS.setVisibility(View.GONE);
			spnGG.setSelection(0);
			spnLubricatorType.setSelection(0);
			
			txtWorktime.setVisibility(View.GONE);
			edtWorktime.setVisibility(View.GONE);
		}
	};

    /**
     * On page one, with type rows 3 and 4 shown, the dialog lists all four types with their
     * explanations. On page two it shows only the current mode, chosen by DOSPressed, then
     * GGPressed, with manual as the fallback. The dialog cannot be cancelled and is not shown
     * while the activity is finishing.
     */
    private View.OnClickListener calInfoOnClick = new View.OnClickListener(){

        @Override
        public void onClick(View view) {
            AlertDialog alertDialog;
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ActTestCaculation.this);
            if (trCaculations3.isShown() && trCaculations4.isShown()){
                alertDialogBuilder = new AlertDialog.Builder(ActTestCaculation.this);
                alertDialogBuilder.setTitle(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertCalInfoTitle.Value))
                        .setMessage("●" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calMQL.Value) + "\n\n" +
                                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertCalInfo1.Value) + "\n\n" +
                                "●" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calManual.Value) + "\n\n" +
                                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertCalInfo2.Value) + "\n\n" +
                                "●" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value) + "\n\n" +
                                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertCalInfo3.Value) + "\n\n" +
                                "●" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value) + "\n\n" +
                                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertCalInfo4.Value) + "\n\n")
                        .setPositiveButton (LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });

            }else {
                if (DOSPressed){
                    alertDialogBuilder.setTitle(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value))
                            .setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertCalInfo3.Value))
                            .setPositiveButton (LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });
                }else {
                    if (GGPressed){
                        alertDialogBuilder.setTitle(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value))
                                .setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertCalInfo4.Value))
                                .setPositiveButton (LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                    }
                                });
                    } else {
                        alertDialogBuilder.setTitle(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calManual.Value))
                                .setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertCalInfo2.Value))
                                        .setPositiveButton (LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {

                                            }
                                        });
                    }
                }

            }

            alertDialog = alertDialogBuilder.create();
            if(!ActTestCaculation.this.isFinishing()){
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setCancelable(false);
                alertDialog.show();
            }

        }
    };
    /**
     * Attached to trBack. It starts ActHomepageRO with NEW_TASK and CLEAR_TOP, sets the same
     * NFCsencer values as the back arrow, and finishes.
     */
    View.OnClickListener listenerBackToHome = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Runtime.getRuntime().gc();
            Intent mIntent = new Intent();
            mIntent.setClass(ActTestCaculation.this, ActHomepageRO.class);
            NFCsencer.NFCsencer_2 = true;
            NFCsencer.isAtHome = true;
            NFCsencer.RFID = "";
            mIntent.setFlags(mIntent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mIntent);
            finish();
        }
    };

    /**
     * Appends the exception message and stack frames, prefixed by NFCsencer.getDateTime(), to
     * GuardWatchErrorLog.txt under NFCsencer.savePath. It then sets the crash flag in the default
     * shared preferences and exits with status 1. If anything in the try fails, it only prints the
     * stack trace and the process is not exited.
     */
    public void handleUncaughtException(Thread thread, Throwable e)
    {
        e.printStackTrace();
        try {
            NFCsencer.checkErrorLog();
            FileWriter fwrite = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            StackTraceElement[] stack = e.getStackTrace();
            BufferedWriter out = new BufferedWriter(fwrite);
            // Each frame follows a separator and a newline, so every frame starts on its own line
            // after the message.
            out.write(NFCsencer.getDateTime() + "        " + e.getMessage());
            for (int i = 0; i < stack.length; i++) {
                out.write("  ...  ");
                out.newLine();
                out.write(stack[i] + "  ...  ");
            }
            out.write("  ...  ");
            out.newLine();
            out.write("  ...  ");
            out.newLine();
            out.flush();
            out.close();

            // commit writes synchronously, so the crash flag is stored before System.exit ends the
            // process.
            SharedPreferences.Editor mEditor = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext()).edit();
            mEditor.putBoolean("crash", true);
            mEditor.commit();
            System.exit(1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * First swaps the active-setting list for EX150 and keeps the chosen text. Next it sets or
     * unlocks the lubricator volume and refreshes the service pack list. Last it shows or hides
     * the liability and message rows.
     */
    AdapterView.OnItemSelectedListener listenerLubricator = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Only the EX150 name gets the list that includes 0.5.
            // NFCsencer.setSpinnerSelectionByText reselects the previous choice by its text after
            // the adapter changes.
            if (spnLubricatorType
                    .getSelectedItem()
                    .toString()
                    .equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {
                //EX150 uses its own list of active settings
                String tempActiveSetting = spnActiveSetting.getSelectedItem().toString();
                CustomArrayAdapter activeSettingSpinnerAdapter = new CustomArrayAdapter(
                        ActTestCaculation.this, NFCsencer.spinnerPxCheck(), activeSettingEX) {
                    // getView formats only the closed spinner, so only the shown value is centred;
                    // the dropdown rows keep the adapter's layout.
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View v = super.getView(position, convertView, parent);

                        TextView tv = ((TextView) v);

                        tv.setGravity(Gravity.CENTER);

                        return v;
                    }
                };
                spnActiveSetting.setAdapter(activeSettingSpinnerAdapter);
                NFCsencer.setSpinnerSelectionByText(spnActiveSetting, tempActiveSetting);
            }else {
                String tempActiveSetting = spnActiveSetting.getSelectedItem().toString();
                CustomArrayAdapter activeSettingSpinnerAdapter = new CustomArrayAdapter(
                        ActTestCaculation.this, NFCsencer.spinnerPxCheck(), activeSetting) {
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View v = super.getView(position, convertView, parent);

                        TextView tv = ((TextView) v);

                        tv.setGravity(Gravity.CENTER);

                        return v;
                    }
                };
                spnActiveSetting.setAdapter(activeSettingSpinnerAdapter);
                NFCsencer.setSpinnerSelectionByText(spnActiveSetting, tempActiveSetting);

            }

            // Last entry (Other): the pack list is reloaded for the selected name. Unless the
            // volume is already editable, it is opened for typing and cleared.
            if (position == spnLubricatorType.getAdapter().getCount() - 1) {
                updateServicePackList(0);
                if (!lubricatorEditable){

                    edtLubricatorVolume.setFocusableInTouchMode(true);
                    edtLubricatorVolume.setFocusable(true);
                    edtLubricatorVolume.setBackgroundColor(Color.WHITE);
                    edtLubricatorVolume.setTextColor(Color.BLACK);
                    edtLubricatorVolume.setText("");
                }

            } else if (position == 0) {
                // Row 0: the volume is cleared and locked.
                updateServicePackList(0);
                edtLubricatorVolume.setText("");

                lubricatorEditable = false;
                edtLubricatorVolume.setFocusable(false);
                edtLubricatorVolume.setBackgroundResource(R.drawable.word);
                edtLubricatorVolume.setTextColor(Color.parseColor("#FFFF37"));

            } else {
                // A name that LubricatorTypeIndex.ByName does not know unlocks the volume. Known
                // names beginning "150 " or "250 " lock it to that number, and every other known
                // name locks it to 60, so a name beginning "250 " sets 250.
                if (DatabaseTableStringList.LubricatorTypeIndex.
                        ByName(spnLubricatorType.getSelectedItem().toString()) == null){
                    updateServicePackList(0);
                    lubricatorEditable = true;
                    edtLubricatorVolume.setFocusable(true);
                    edtLubricatorVolume.setFocusableInTouchMode(true);
                    edtLubricatorVolume.setBackgroundResource(0);
                    edtLubricatorVolume.setBackgroundColor(Color.WHITE);
                    edtLubricatorVolume.setTextColor(Color.BLACK);
                }
                else if (spnLubricatorType.getSelectedItem().toString().startsWith("150 ")) {
                    // updateServicePackList rebuilds the packs for the name now selected and keeps
                    // the old pack when present.
                    edtLubricatorVolume.setText("150");
                    updateServicePackList(150);
                    lubricatorEditable = false;
                    edtLubricatorVolume.setFocusable(false);
                    edtLubricatorVolume.setBackgroundResource(R.drawable.word);
                    edtLubricatorVolume.setTextColor(Color.parseColor("#FFFF37"));
                } else if(spnLubricatorType.getSelectedItem().toString().startsWith("250 ")) {
                    edtLubricatorVolume.setText("250");
                    updateServicePackList(250);
                    lubricatorEditable = false;
                    edtLubricatorVolume.setFocusable(false);
                    edtLubricatorVolume.setBackgroundResource(R.drawable.word);
                    edtLubricatorVolume.setTextColor(Color.parseColor("#FFFF37"));
                } else {
                    edtLubricatorVolume.setText("60");
                    updateServicePackList(60);
                    lubricatorEditable = false;
                    edtLubricatorVolume.setFocusable(false);
                    edtLubricatorVolume.setBackgroundResource(R.drawable.word);
                    edtLubricatorVolume.setTextColor(Color.parseColor("#FFFF37"));
                }
            }


            // Known types other than Other show the liability row and refresh the active-setting
            // message. Unknown names and Other hide the liability and message rows.
            if (DatabaseTableStringList.LubricatorTypeIndex.
                    ByName(spnLubricatorType.getSelectedItem().toString())
                    != null &&
                    DatabaseTableStringList.LubricatorTypeIndex.
                            ByName(spnLubricatorType.getSelectedItem().toString())
                            != DatabaseTableStringList.LubricatorTypeIndex.Other) {
                trliabilityInsurance.setVisibility(View.VISIBLE);
                resetActSettingMessage(spnActiveSetting.getSelectedItemPosition());
            }
            else {
                trActiveSettingMessage.setVisibility(View.GONE);
                trliabilityInsurance.setVisibility(View.GONE);


            }


        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };


    /**
     * In grease-gun or diameter mode with no row chosen (position 0), the message and suggestion
     * are hidden and nothing else happens. Otherwise the message row is shown whenever a
     * lubricator is chosen and hidden for row 0, and resetActSettingMessage writes its text.
     */
    AdapterView.OnItemSelectedListener listenerActiveSetting = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            if (GGPressed){
                if (spnGG.getSelectedItemPosition() == 0){
                    trActiveSettingMessage.setVisibility(View.GONE);
                    txtSuggestActiveSetting.setVisibility(View.GONE);
                    return;
                }
            }
            if (DOSPressed){
                if (spnDOS.getSelectedItemPosition() == 0) {
                    trActiveSettingMessage.setVisibility(View.GONE);
                    txtSuggestActiveSetting.setVisibility(View.GONE);
                    return;
                }
            }
            // Lubricator rows 1 to 7 and rows past 7 both show the message row. The image is
            // hidden a few lines down in every case, and resetActSettingMessage may show it again.
            if (spnLubricatorType.getSelectedItemPosition() > 0 && spnLubricatorType.getSelectedItemPosition() < 8){
                imgActiveSettingMessage.setVisibility(View.GONE);
                trActiveSettingMessage.setVisibility(View.VISIBLE);
            }else if (spnLubricatorType.getSelectedItemPosition() > 0) {
                    trActiveSettingMessage.setVisibility(View.VISIBLE);
            } else {
                trActiveSettingMessage.setVisibility(View.GONE);
            }
            imgActiveSettingMessage.setVisibility(View.GONE);

            resetActSettingMessage(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Shared by all five environment spinners. Whichever one fires, the listener reads the current
     * position of all five, so any change recomputes the whole product.
     */
    private AdapterView.OnItemSelectedListener EnvirimentListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // This local df, with five decimals, hides the two-decimal field df inside this
            // method.
            DecimalFormat df = new DecimalFormat("#.#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            float temp = 0.0F;
            float con = 0.0F;
            float hum = 0.0F;
            float mal = 0.0F;
            float vib =0.0F;
            // Factors by position: temperature 1, 0.5, 0.2, 0.1; contamination 1, 0.7, 0.4, 0.2;
            // moisture 1, 0.7, 0.4, 0.1; vibration 1, 0.6, 0.3, 0; shaft orientation 1, 0.5, 0.3.
            // Any other position leaves that factor at 0.
            switch (spnTemperature.getSelectedItemPosition()){
                case 0:temp = 1F;
                    break;
                case 1:temp = 0.5F;
                    break;

                case 2:temp = 0.2F;
                    break;

                case 3:temp = 0.1F;
                    break;

            }
            switch (spnContamination.getSelectedItemPosition()){
                case 0:con = 1F;
                    break;
                case 1:con = 0.7F;
                    break;

                case 2:con = 0.4F;
                    break;

                case 3:con = 0.2F;
                    break;

            }
            switch (spnMoisture.getSelectedItemPosition()){
                case 0:hum = 1F;
                    break;
                case 1:hum = 0.7F;
                    break;

                case 2:hum = 0.4F;
                    break;

                case 3:hum = 0.1F;
                    break;

            }
            switch (spnVibration.getSelectedItemPosition()){
                case 0:mal = 1F;
                    break;
                case 1:mal = 0.6F;
                    break;

                case 2:mal = 0.3F;
                    break;

                case 3:mal = 0.0F;
                    break;

            }
            switch (spnShaftOrientation.getSelectedItemPosition()){
                case 0:vib = 1F;
                    break;
                case 1:vib = 0.5F;
                    break;

                case 2:vib = 0.3F;
                    break;

            }
            // K and the result are updated only when all five factors are positive, so a zero
            // factor keeps the previous K. Example: temperature 0.5, contamination 0.7 and the
            // rest 1 give K 0.35, and an interval of 1000 gives 350 through df2. Writing edtK also
            // fires relubeIntervalWatcher.
            if (temp >0 && con > 0 && hum > 0 && mal > 0 && vib > 0){
                //K is the product of the five environment factors, shown with up to five decimals
                K = temp * con * hum * mal * vib;
                edtK.setText(NFCsencer.checkSpanishFloat("" + df.format(K)));
                // Empty or non-numeric interval text makes parseDouble throw, and the empty catch
                // leaves the result field unchanged.
                try {
                    edtRelubricatingIntervalcal.setText("" + df2.format
                            (Double.parseDouble
                                    (edtRelubeInterval.getText().toString()) * K));
                } catch (Exception ex){

                }

            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    /**
     * Shows the liability title and text in a dialog whose only button just closes it.
     */
    View.OnClickListener liabilityInsurance = new View.OnClickListener(){

        @Override
        public void onClick(View view) {
            new AlertDialog.Builder(ActTestCaculation.this)
                    .setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertliabilityInsurance.Value))
                    .setTitle(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value))
                    .setPositiveButton (LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            })
                    .show();


        }
    };
	
	/**
	 * Builds the screen in a fixed order: layout, saved state, reg, views, NFC objects, values
	 * from the extras, page rebuilt from the stored type, watchers, scaling, an optional row
	 * click, and then the delayed spinner restores.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // The action bar feature must be requested before setContentView; it is then hidden at
        // once.
        this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		this.getActionBar().hide();
		// These six languages use acttestcalculation and every other language uses
		// acttestcalculationlong.
		if(ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChinese.Value
			||ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChineseSpecial.Value
			||ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaTraditionalChinese.Value
			||ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaEnglish.Value
			||ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaKorean.Value
			||ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaJapanese.Value)
		{
			this.setContentView(R.layout.acttestcalculation);
		}
		else
		{
			this.setContentView(R.layout.acttestcalculationlong);
		}
		// Called before any view field is bound, so txtBearingNo is still null. A saved state
		// containing NFCsencer.DBid therefore sends the user to ActLogin and finishes.
		onRestoreInstanceState(savedInstanceState);
		reg = new RegRecord();
		if(reg == null)
			reg = new RegRecord();
		
		bearingDb = new BearingDataRecord();
		Intent intent = getIntent();
		datasFromTest2 = intent.getExtras();

        // Both formatters switch to HALF_UP before any watcher can format a value.
        df.setRoundingMode(RoundingMode.HALF_UP);
        df2.setRoundingMode(RoundingMode.HALF_UP);
        setupViewComponent();
        // NFC setup sits in a try with an empty catch, so a device without NFC leaves these fields
        // unset. FLAG_ACTIVITY_SINGLE_TOP makes tag intents reach this instance through
        // onNewIntent.
        try {
            NfcManager nfcManager = (NfcManager) getSystemService(Context.NFC_SERVICE);
            mAdapter = nfcManager.getDefaultAdapter();

            mPendingIntent = PendingIntent
                    .getActivity(this, 0, new Intent(this, getClass())
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

            mFilters = new IntentFilter[]{new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),};

            mTechLists = new String[][]{
                    new String[]{
                            NfcA.class.getName()
                    }
            };
        }
        catch(Exception e)
        {
        }
        // With extras, the keyboard stays hidden and each known key is copied into its view. The
        // watchers are not attached yet, so these writes recalculate nothing.
        if(datasFromTest2 != null && !datasFromTest2.isEmpty())
        {
        	this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        	// LubricatorVolume is parsed as an integer, so it must be digits only.
        	if(datasFromTest2.containsKey("LubricatorVolume"))
        		volumeToMonth = Integer.parseInt(datasFromTest2.getString("LubricatorVolume")) / 150f;
        	if(datasFromTest2.containsKey("otherCalTypeSelectedIndex"))
                otherCalTypeSelectedIndex = Integer.parseInt(datasFromTest2.getString("otherCalTypeSelectedIndex"));
        	// This value does not last: a few lines down calculationType is overwritten from reg.
        	if(datasFromTest2.containsKey("CalculationType"))
        		calculationType = datasFromTest2.getInt("CalculationType");
        	if(datasFromTest2.containsKey("BearingNo"))
    		{
        		edtBearingNor3.setText(datasFromTest2.getString("BearingNo"));
    		}
        	if(datasFromTest2.containsKey("RotationSpeed"))
        		edtRotationSpeed.setText(datasFromTest2.getString("RotationSpeed"));
        	
        	// The stored LubricatorType number is turned into a name with LubricatorTypeIndex.ById
        	// and selected by text. When the number is 6, the passed volume is restored as well.
        	if(datasFromTest2.containsKey("LubricatorType"))
     		{
        		NFCsencer.setSpinnerSelectionByText(spnLubricatorType, LubricatorTypeIndex.ById(datasFromTest2.getInt("LubricatorType")).Name);
        		if(datasFromTest2.getInt("LubricatorType") == 6 &&
        			datasFromTest2.containsKey("LubricatorVolume"))
        			edtLubricatorVolume.setText(datasFromTest2.getString("LubricatorVolume"));
     		}
        	
        	if(datasFromTest2.containsKey("Volume"))
    		{
        		edtVolume.setText(datasFromTest2.getString("Volume"));
    		}
        	
        	if(datasFromTest2.containsKey("Interval"))
    		{
        		edtRelubeInterval.setText(datasFromTest2.getString("Interval"));
    		}
        	// A passed RefSetting fills edtRefSetting and is appended to the MQL caption as
        	// "caption : value unit".
        	if(datasFromTest2.containsKey("RefSetting"))
    		{
        		edtRefSetting.setText(""+datasFromTest2.getString("RefSetting"));
        		txtCaculationType2.setText(LanguageTextParseHandler.getString(languageTextNameList.calMQL.Value)+"\n"+txtRefSetting.getText().toString()+" : " + datasFromTest2.getString("RefSetting") + "   "+txtUnitM.getText().toString());	
    		}
			// Only the MQL row stays among the type rows. Volume and interval are greyed and
			// locked.
			trCaculations1.setVisibility(View.GONE);
			trCaculations3.setVisibility(View.GONE);
			trCaculations4.setVisibility(View.GONE);
			
			txtNowCaculationType.setVisibility(View.VISIBLE);
			txtNowCaculationTypeLine.setVisibility(View.VISIBLE);
			imgCalInfo.setVisibility(View.VISIBLE);
			
			edtVolume.setFocusable(false);
			edtVolume.setBackgroundColor(Color.rgb(221, 221, 221));
			edtRelubeInterval.setFocusable(false);
			edtRelubeInterval.setBackgroundColor(Color.rgb(221, 221, 221));
        }
        else
        {
        	// Without extras, the input sections start hidden (8 is View.GONE), leaving only the
        	// type rows.
        	hideAndShow(8);
		}
        
        // Integer.parseInt needs reg.getCalculationType() to be a number string. A stored Manual,
        // GreaseGun or DiameterOfShifter rebuilds that page two here, and -1 leaves page one.
        calculationType = Integer.parseInt(reg.getCalculationType());
        if(calculationType != -1)
        {
	        // Manual: second page dot on, Manual button highlighted, type rows hidden, manual
	        // settings shown.
	        if(calculationType == calculationTypeIndex.Manual.Value)
			{
				imgPageBarPage2.setImageResource(R.drawable.circle_solid_light);
				imgPageBarPage1.setImageResource(R.drawable.circle_hollow_light);
				
				txtNowCaculationType.setText(LanguageTextParseHandler.getString(languageTextNameList.calManual.Value));
				trCaculationsAllPage.setVisibility(View.VISIBLE);
				
				btnCaculationAllPageManul.setBackgroundResource(R.drawable.whiteframegray363636);
				btnCaculationAllPageDiameter.setBackgroundResource(R.drawable.whiteframegray282543);
				btnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.whiteframegray282543);
	
				trCaculations1.setVisibility(View.GONE);
				trCaculations2.setVisibility(View.GONE);
				trCaculations3.setVisibility(View.GONE);
				trCaculations4.setVisibility(View.GONE);
	
				txtNowCaculationType.setVisibility(View.VISIBLE);
				txtNowCaculationTypeLine.setVisibility(View.VISIBLE);
				imgCalInfo.setVisibility(View.VISIBLE);
				
				LinearLayoutManualSettings.setVisibility(View.VISIBLE);
				LinearLayoutSettingsAll.setVisibility(View.VISIBLE);
			}
			else if(calculationType == calculationTypeIndex.GreaseGun.Value)
			{
				// Grease gun: the flag and visibility are set directly instead of calling GGType,
				// so no feed-rate row is selected by this code.
				GGPressed=true;
				imgPageBarPage2.setImageResource(R.drawable.circle_solid_light);
				imgPageBarPage1.setImageResource(R.drawable.circle_hollow_light);
				
				txtCaculationType.setText(LanguageTextParseHandler.getString(languageTextNameList.columnFeedRate.Value)) ;
				txtNowCaculationType.setText(LanguageTextParseHandler.getString(languageTextNameList.calGreaseGun.Value));
				trCaculationsAllPage.setVisibility(View.VISIBLE);
				ibtnGGDOS.setVisibility(View.VISIBLE);
				btnCaculationAllPageManul.setBackgroundResource(R.drawable.whiteframegray282543);
				btnCaculationAllPageDiameter.setBackgroundResource(R.drawable.whiteframegray282543);
				btnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.whiteframegray363636);
	
				trGGDOS.setVisibility(View.VISIBLE);
				txtCaculationType.setVisibility(View.VISIBLE);
				
				trCaculations1.setVisibility(View.GONE);
				trCaculations2.setVisibility(View.GONE);
				trCaculations3.setVisibility(View.GONE);
				trCaculations4.setVisibility(View.GONE);
	
				txtNowCaculationType.setVisibility(View.VISIBLE);
				txtNowCaculationTypeLine.setVisibility(View.VISIBLE);
				imgCalInfo.setVisibility(View.VISIBLE);
				
				spnGG.setVisibility(View.VISIBLE);
				spnDOS.setVisibility(View.GONE);
				
				LinearLayoutManualSettings.setVisibility(View.GONE);
				LinearLayoutSettingsAll.setVisibility(View.VISIBLE);
			}
			else  if(calculationType == calculationTypeIndex.DiameterOfShifter.Value)
			{
				// Diameter: built the same way as grease gun, with spnDOS shown and spnGG hidden.
				DOSPressed = true;
				txtNowCaculationType.setText(LanguageTextParseHandler.getString(languageTextNameList.calDiameterOfShafter.Value));
				imgPageBarPage2.setImageResource(R.drawable.circle_solid_light);
				imgPageBarPage1.setImageResource(R.drawable.circle_hollow_light);
				
				txtCaculationType.setText(LanguageTextParseHandler.getString(languageTextNameList.columnDiameterSize.Value)); 
				ibtnGGDOS.setVisibility(View.VISIBLE);
				trCaculationsAllPage.setVisibility(View.VISIBLE);
				
				
				btnCaculationAllPageManul.setBackgroundResource(R.drawable.whiteframegray282543);
				btnCaculationAllPageDiameter.setBackgroundResource(R.drawable.whiteframegray363636);
				btnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.whiteframegray282543);
				
				
	
				spnGG.setVisibility(View.GONE);
				spnDOS.setVisibility(View.VISIBLE);
				
				trGGDOS.setVisibility(View.VISIBLE);
				txtCaculationType.setVisibility(View.VISIBLE);
				
				trCaculations1.setVisibility(View.GONE);
				trCaculations2.setVisibility(View.GONE);
				trCaculations3.setVisibility(View.GONE);
				trCaculations4.setVisibility(View.GONE);
	
				txtNowCaculationType.setVisibility(View.VISIBLE);
				txtNowCaculationTypeLine.setVisibility(View.VISIBLE);
				imgCalInfo.setVisibility(View.VISIBLE);
				
				LinearLayoutManualSettings.setVisibility(View.GONE);
				LinearLayoutSettingsAll.setVisibility(View.VISIBLE);
			}
        }

        // Watchers and focus listeners are attached only now, after the extras have been written
        // into the fields.
        setOnTextChangeListeners();
        setOnFocusChangeListeners();
        
        // resetView multiplies sizes in place, so it runs once and only when either workspace
        // factor is not 1.
        if(NFCsencer.workSpaceX != 1.0f || NFCsencer.workSpaceY != 1.0f)
        {
        	resetView();
        }
        
        // With no stored type, NFCsencer.testCalType is compared with the localized captions, and
        // a match opens that type by clicking its row.
        if(calculationType == -1)
		{
			if(NFCsencer.testCalType.equals(LanguageTextParseHandler.getString(languageTextNameList.calDiameterOfShafter.Value)) || calculationType == calculationTypeIndex.DiameterOfShifter.Value)
				trCaculations3.performClick();
			
			if(NFCsencer.testCalType.equals(LanguageTextParseHandler.getString(languageTextNameList.calGreaseGun.Value)) || calculationType == calculationTypeIndex.GreaseGun.Value)
				trCaculations4.performClick();
			
			if(NFCsencer.testCalType.equals(LanguageTextParseHandler.getString(languageTextNameList.calManual.Value)) || calculationType == calculationTypeIndex.Manual.Value)
				trCaculations1.performClick();
		}
        
		// Three chained runnables, each posted 300 ms after the previous one runs. The first
		// restores the lubricator and active setting, the second the packs, grease text and picker
		// buttons, and the third the grease number selection.
		handler.postDelayed(new Runnable(){
		    public void run(){
		    	// A stored Other lubricator gets the setupViewComponent list plus one slot before
		    	// Other, holding reg.getLubricatorTypeNames(), which is selected. The other-name
		    	// text and the editable volume are restored with it.
		    	if(reg.getLubricatorType()==LubricatorTypeIndex.Other.Value)
				{
		    		lubricatorType = new String[] {"",
		    				LubricatorType.EX150.Name,
		    				LubricatorType.RFID150.Name,
		    				LubricatorType.elite150.Name,
		    				LubricatorType.classic150.Name,
		    				LubricatorType.RFID250.Name,
		    				LubricatorType.elite250.Name,
		    				LubricatorType.RFID60.Name,
		    				LubricatorType.Elite60.Name,
		    				"", LubricatorType.other.Name
		    				};
					lubricatorType[lubricatorType.length-2]=reg.getLubricatorTypeNames();
					edtOther.setText(reg.getLubricatorTypeOtherName());
					adptLubricatorType = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(),lubricatorType);
					spnLubricatorType.setAdapter(adptLubricatorType);
					spnLubricatorType.setSelection(lubricatorType.length-2);
					edtLubricatorVolume.setFocusable(true);
					edtLubricatorVolume.setFocusableInTouchMode(true);
					edtLubricatorVolume.setText(reg.getLubricatorVolume());
				}
		    	else
				{
		    		// Otherwise the existing list is attached again: -1 selects the blank row and
		    		// other ids are selected by name.
		    		adptLubricatorType = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(),lubricatorType);
					spnLubricatorType.setAdapter(adptLubricatorType);
					if(reg.getLubricatorType()==-1)
					{
						spnLubricatorType.setSelection(0);
					}
					else if(reg.getLubricatorType()==LubricatorTypeIndex.Other.Value)
					{
						spnLubricatorType.setSelection(spnLubricatorType.getAdapter().getCount()-1);
					}
					else
					{
						NFCsencer.setSpinnerSelectionByText(spnLubricatorType, LubricatorTypeIndex.ById(reg.getLubricatorType()).Name);
					}
				}

				// Stored settings below 15 are selected by text with ".0" removed, so 3.0 becomes
				// "3" and 10.0 becomes "10", while 0.5 stays "0.5".
				if(reg.getActiveSetting() < 15)
				{
					NFCsencer.setSpinnerSelectionByText(spnActiveSetting,(""+reg.getActiveSetting()).replace(".0","") );
				}
				
				handler.postDelayed(new Runnable() {
					public void run(){
						// The grease text is restored, both picker buttons are bound again to open
						// their spinners, and the pack adapter is rebuilt with the full list.
						edtGreaseNo.setText(reg.getGreaseNo());
						final String[] Servicepacks=reg.getServicePackList("");
						ibtnServicepack.setOnClickListener(new View.OnClickListener() 
						{
							@Override
							public void onClick(View v) 
							{
								spnServicepack.performClick();
								edtServicepack.requestFocus();
							}
						});
						
						ibtnGreaseNo.setOnClickListener(new View.OnClickListener() 
						{
							@Override
							public void onClick(View v) 
							{
								spnGreaseNo.performClick();
								edtGreaseNo.requestFocus();
							}
						});
						adptServicePack = new CustomArrayAdapter(ActTestCaculation.this, NFCsencer.spinnerPxCheck(),Servicepacks);
						spnServicepack.setAdapter(adptServicePack);
						// A stored pack is matched exactly from position 1 on, so the blank entry
						// at 0 is never matched.
						String servicePackName=reg.getServicePack();
						if(!servicePackName.isEmpty())
						{
							for(int j=1;j<spnServicepack.getAdapter().getCount();j++)
							{
								if(servicePackName.equals(spnServicepack.getItemAtPosition(j).toString()))
								{
									spnServicepack.setSelection(j);
									break;
								}
							}
						}
						// After another 300 ms the stored grease number is selected by exact text,
						// if the spinner holds it.
						handler.postDelayed(new Runnable() {
							public void run(){
								String greaseNo=reg.getGreaseNo();
								if(greaseNo!=null &&! greaseNo.isEmpty())
								{
									for (int i = 0; i < spnGreaseNo.getCount(); i++)
									{
										if(spnGreaseNo.getItemAtPosition(i).toString().equals(greaseNo))
										{
											spnGreaseNo.setSelection(i);
											break;
										}
									}
								}
							}
						}, 300);
					}
				},300);
			}
		}, 300);
		// Focus moves to the back-page layout so no text field keeps it, and the keyboard is
		// hidden if a view still has focus.
		linearLayoutBackPage.requestFocus();
		
		View currentFocus = getCurrentFocus();
        if (currentFocus != null) 
        {
        	InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
		}
        // ADJUST_UNSPECIFIED is 0, so only the always-hidden keyboard state is set.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN|WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN|WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED); 
        // Called last, once every view exists.
        NFCsencer.setupUI(findViewById(R.id.rootLayout), ActTestCaculation.this);
    }

    /**
     * Binds every view by id, then sets captions, adapters and listeners. It reads reg, so reg
     * must already exist. The lubricator, pack and grease adapters set here are later replaced by
     * the onCreate runnables.
     */
    private void setupViewComponent() {
		rootLayout=(RelativeLayout)findViewById(R.id.rootLayout);
		trTitle3_4 = (TableRow) findViewById(R.id.trTitle3_4);//Layout
    	ibtnHomer3 = (ImageButton)findViewById(R.id.ibtnHomer3);
		txtTitler3 = (TextView)findViewById(R.id.txtTitler3);
		ibtnToHelpr3 = (ImageButton)findViewById(R.id.ibtnToHelpr3);
		txtTitleBottom = (TextView)findViewById(R.id.txtTitleBottom);
		//Reg3
		trCaculationsAllPage= (TableRow) findViewById(R.id.trCaculationsAllPage);//Layout
		ibtnCaculationAllPageMQL=(ImageButton)findViewById(R.id.ibtnCaculationAllPageMQL);
		ibtnCaculationAllPageManul=(ImageButton)findViewById(R.id.ibtnCaculationAllPageManul);
		ibtnCaculationAllPageDiameter=(ImageButton)findViewById(R.id.ibtnCaculationAllPageDiameter);
		ibtnCaculationAllPageGreaseGun=(ImageButton)findViewById(R.id.ibtnCaculationAllPageGreaseGun);
		btnCaculationAllPageMQL=(LinearLayout)findViewById(R.id.btnCaculationAllPageMQL);
		btnCaculationAllPageManul=(LinearLayout)findViewById(R.id.btnCaculationAllPageManul);
		btnCaculationAllPageDiameter=(LinearLayout)findViewById(R.id.btnCaculationAllPageDiameter);
		btnCaculationAllPageGreaseGun=(LinearLayout)findViewById(R.id.btnCaculationAllPageGreaseGun);
		scvActReg3 = (ScrollView) findViewById(R.id.scvActReg3);//ScrollView
		txtNowCaculationTypeLine2=(TextView) findViewById(R.id.txtNowCaculationTypeLine2);
		txtCaculationWaystcal1=(TextView)findViewById(R.id.txtCaculationWaystcal1);
    	trCaculations2 = (TableRow) findViewById(R.id.trCaculations2);//Layout
		ibtnCaculationMQL_1= (ImageButton)findViewById(R.id.ibtnCaculationMQL_1);
    	txtCaculationType2 = (TextView)findViewById(R.id.txtCaculationType2); 
    	ibtnCaculationType2=(ImageView)findViewById(R.id.ibtnCaculationType2);
    	trCaculations1 = (TableRow) findViewById(R.id.trCaculations1);//Layout
		ibtnCaculationNormal_1= (ImageButton)findViewById(R.id.ibtnCaculationNormal_1);
    	txtCaculationType1 = (TextView)findViewById(R.id.txtCaculationType1);
    	ibtnCaculationType1=(ImageView)findViewById(R.id.ibtnCaculationType1);
    	trCaculations3 = (TableRow) findViewById(R.id.trCaculations3);//Layout
		ibtnCaculationShifter_1= (ImageButton)findViewById(R.id.ibtnCaculationShifter_1);
    	txtCaculationType3 = (TextView)findViewById(R.id.txtCaculationType3);
    	ibtnCaculationType3=(ImageView)findViewById(R.id.ibtnCaculationType3);
    	trCaculations4 = (TableRow) findViewById(R.id.trCaculations4);//Layout
		ibtnCaculationGreaseGun_1= (ImageButton)findViewById(R.id.ibtnCaculationGreaseGun_1);
    	txtCaculationType4 = (TextView)findViewById(R.id.txtCaculationType4);
    	ibtnCaculationType4=(ImageView)findViewById(R.id.ibtnCaculationType4);
		txtNowCaculationType=(TextView) findViewById(R.id.txtNowCaculationType);
		txtNowCaculationTypeLine=(TextView) findViewById(R.id.txtNowCaculationTypeLine);
		imgCalInfo= (ImageView)findViewById(R.id.imgCalInfo);
		txtEmptytcal4=(TextView)findViewById(R.id.txtEmptytcal4);
		//Relube
		LinearLayoutRelubeSettingTitle = (LinearLayout) findViewById(R.id.LinearLayoutRelubeSettingTitle);
		txtRelubeSettingTitle=(TextView)findViewById(R.id.txtRelubeSettingTitle);
    	trFirstLubeVolume = (TableRow) findViewById(R.id.trFirstLubeVolume);
		txtFirstLubeVolume= (TextView) findViewById(R.id.txtFirstLubeVolume);
		edtFirstLubeVolume= (EditText)findViewById(R.id.edtFirstLubeVolume);
		txtFirstLubeUnitMl= (TextView) findViewById(R.id.txtFirstLubeUnitMl);
		tredtFirstLubeVolume = (TableRow) findViewById(R.id.tredtFirstLubeVolume);
    	trVolume = (TableRow) findViewById(R.id.trVolume);
		imgtxtVolume= (ImageView) findViewById(R.id.imgtxtVolume);
		txtVolume= (TextView) findViewById(R.id.txtVolume);
		edtVolume= (EditText)findViewById(R.id.edtVolume);
		txtUnitMl= (TextView) findViewById(R.id.txtUnitMl);
		trRelubeInterval = (TableRow) findViewById(R.id.trRelubeInterval);
		imgtxtRelubeInterval= (ImageView) findViewById(R.id.imgtxtRelubeInterval);
		txtRelubeInterval= (TextView) findViewById(R.id.txtRelubeInterval);
		edtRelubeInterval= (EditText)findViewById(R.id.edtRelubeInterval);
		txtUnitHrs= (TextView) findViewById(R.id.txtUnitHrs);
		//Lubricator
		LinearLayoutLubricatorType = (LinearLayout) findViewById(R.id.LinearLayoutLubricatorType);
		trtxtLubricatorType =(TableRow)findViewById(R.id.trtxtLubricatorType); 				
		imgLubricatorType =(ImageView)findViewById(R.id.imgLubricatorType);
		txtLubricatorType =(TextView)findViewById(R.id.txtLubricatorType);
		trLubricatorTypereg1 = (TableRow) findViewById(R.id.trLubricatorTypereg1);
		imgspnLubricatorType=(ImageView)findViewById(R.id.imgspnLubricatorType);
		spnLubricatorType=(Spinner) findViewById(R.id.spnLubricatorType);// spnLubricatorType
		ibtnLubricatorType =(ImageButton) findViewById(R.id.ibtnLubricatorType);
		edtOther =(EditText)findViewById(R.id.edtOther);
		edtLubricatorVolume =(EditText)findViewById(R.id.edtLubricatorVolume);
		txtLubricatorVolume =(TextView)findViewById(R.id.txtLubricatorVolume);
		imgLubricatorIsSelected =(ImageView)findViewById(R.id.imgLubricatorIsSelected);
		txtCaculationType = (TextView)findViewById(R.id.txtCaculationType);
		trGGDOS = (TableRow) findViewById(R.id.trGGDOS);//Layout
		spnGG=(NoDefaultSpinner)findViewById(R.id.spnGG);
		spnDOS=(NoDefaultSpinner)findViewById(R.id.spnDOS);
		ibtnGGDOS= (ImageButton) findViewById(R.id.ibtnGGDOS);
		//Environment
		LinearLayoutManualSettings=(LinearLayout) findViewById(R.id.LinearLayoutManualSettings);
		LinearLayoutEnvironmentTitle = (LinearLayout) findViewById(R.id.LinearLayoutEnvironmentTitle);
		txtEnvironmentTitle= (TextView) findViewById(R.id.txtEnvironmentTitle);
		trtxtTemperature =(TableRow)findViewById(R.id.trtxtTemperature); 
		imgtxtTemperature =(ImageView)findViewById(R.id.imgtxtTemperature);
		txtTemperature= (TextView) findViewById(R.id.txtTemperature);
		trTemperature = (TableRow) findViewById(R.id.trTemperature);
		spnTemperature= (Spinner)findViewById(R.id.spnTemperature);
		ibtnTemperature= (ImageButton) findViewById(R.id.ibtnTemperature);
		trtxtContamination =(TableRow)findViewById(R.id.trtxtContamination); 
		imgtxtContamination =(ImageView)findViewById(R.id.imgtxtContamination);
		txtContamination= (TextView) findViewById(R.id.txtContamination);
		trContamination = (TableRow) findViewById(R.id.trContamination);
		spnContamination= (Spinner)findViewById(R.id.spnContamination);
		ibtnContamination= (ImageButton) findViewById(R.id.ibtnContamination);
		trtxtMoisture =(TableRow)findViewById(R.id.trtxtMoisture); 
		imgtxtMoisture =(ImageView)findViewById(R.id.imgtxtMoisture);
		txtMoisture= (TextView) findViewById(R.id.txtMoisture);
		trMoisture = (TableRow) findViewById(R.id.trMoisture);
		spnMoisture= (Spinner)findViewById(R.id.spnMoisture);
		ibtnMoisture= (ImageButton) findViewById(R.id.ibtnMoisture);
		trtxtVibration =(TableRow)findViewById(R.id.trtxtVibration); 
		imgtxtVibration =(ImageView)findViewById(R.id.imgtxtVibration);
		txtVibration= (TextView) findViewById(R.id.txtVibration);
		trVibration = (TableRow) findViewById(R.id.trVibration);
		spnVibration= (Spinner)findViewById(R.id.spnVibration);
		ibtnVibration= (ImageButton) findViewById(R.id.ibtnVibration);
		trtxtShaftOrientation =(TableRow)findViewById(R.id.trtxtShaftOrientation); 
		imgtxtShaftOrientation =(ImageView)findViewById(R.id.imgtxtShaftOrientation);
		txtShaftOrientation= (TextView) findViewById(R.id.txtShaftOrientation);
		trShaftOrientation = (TableRow) findViewById(R.id.trShaftOrientation);
		spnShaftOrientation= (Spinner)findViewById(R.id.spnShaftOrientation);
		ibtnShaftOrientation= (ImageButton) findViewById(R.id.ibtnShaftOrientation);		 
		//K
		trK=(TableRow)findViewById(R.id.trK);
		txtK=(TextView)findViewById(R.id.txtK);
		edtK=(EditText)findViewById(R.id.edtK);
		trRefSetting=(TableRow)findViewById(R.id.trRefSetting);
		txtRefSetting=(TextView)findViewById(R.id.txtRefSetting);
		edtRefSetting=(EditText)findViewById(R.id.edtRefSetting);
		txtUnitM=(TextView) findViewById(R.id.txtUnitM);
		//SOP
		LinearLayoutSettingsAll=(LinearLayout) findViewById(R.id.LinearLayoutSettingsAll);
		LinearLayoutSOPTitle=(LinearLayout)findViewById(R.id.LinearLayoutSOPTitle);
		txtSOPTitle=(TextView)findViewById(R.id.txtSOPTitle);
		linearLayoutSOP=(LinearLayout)findViewById(R.id.linearLayoutSOP);
		trReplenishingVolumecal=(TableRow)findViewById(R.id.trReplenishingVolumecal);
		txtReplenishingVolumecal=(TextView)findViewById(R.id.txtReplenishingVolumecal);
		edtReplenishingVolumecal=(EditText)findViewById(R.id.edtReplenishingVolumecal);
		txtReplenishingVolumeMlcal=(TextView) findViewById(R.id.txtReplenishingVolumeMlcal);
		trRelubricatingIntervalcal=(TableRow)findViewById(R.id.trRelubricatingIntervalcal);
		tredtReplenishingVolumecal=(TableRow)findViewById(R.id.tredtReplenishingVolumecal);
		tredtRelubricatingIntervalcal=(TableRow)findViewById(R.id.tredtRelubricatingIntervalcal);
		txtRelubricatingIntervalcal=(TextView)findViewById(R.id.txtRelubricatingIntervalcal);
		edtRelubricatingIntervalcal=(EditText)findViewById(R.id.edtRelubricatingIntervalcal);
		txtRelubricatingIntervalHrscal=(TextView) findViewById(R.id.txtRelubricatingIntervalHrscal);
		//SuitableLubrication
		LinearLayoutSuggestionsTitle=(LinearLayout)findViewById(R.id.LinearLayoutSuggestionsTitle);
		txtSuggestionsTitle=(TextView)findViewById(R.id.txtSuggestionsTitle);
		txtSuitableLubricatorType = (TextView)findViewById(R.id.txtSuitableLubricatorType);
		edtSuitableLubricatorType =(EditText)findViewById(R.id.edtSuitableLubricatorType);
		edtSuitableLubricatorVolume =(EditText)findViewById(R.id.edtSuitableLubricatorVolume);
		txtSuitableLubricatorVolume =(TextView)findViewById(R.id.txtSuitableLubricatorVolume);
		LinearLayoutSuggestionsTitle = (LinearLayout) findViewById(R.id.LinearLayoutSuggestionsTitle);
		LinearLayoutSuitableLubricatorType = (LinearLayout) findViewById(R.id.LinearLayoutSuitableLubricatorType);
		// Bearing No
		txtBearingNo=(TextView)findViewById(R.id.txtBearingNo);
		edtBearingNor3=(EditText)findViewById(R.id.edtBearingNor3);
		ActBearingNoAutor3=(AutoCompleteTextView)findViewById(R.id.ActBearingNoAutor3);
		// Rotation speed
		txtRotationSpeed=(TextView) findViewById(R.id.txtRotationSpeed);
		LinearLayoutedtRotationSpeed = (LinearLayout) findViewById(R.id.LinearLayoutedtRotationSpeed);
		edtRotationSpeed=(EditText)findViewById(R.id.edtRotationSpeed);
		txtRotationSpeedUnit=(TextView) findViewById(R.id.txtRotationSpeedUnit);
		txtWorktime=(TextView) findViewById(R.id.txtWorktime);
		edtWorktime=(EditText)findViewById(R.id.edtWorktime);
		// Table rows
		tredtVolume=(TableRow) findViewById(R.id.tredtVolume);
		tredtRelubeInterval=(TableRow) findViewById(R.id.tredtRelubeInterval);
		tredtRefSetting=(TableRow) findViewById(R.id.tredtRefSetting);
		// Active setting
		LinearLayoutActiveSetting = (LinearLayout) findViewById(R.id.LinearLayoutActiveSetting);
		LinearLayoutLubeTypeTitle = (LinearLayout) findViewById(R.id.LinearLayoutLubeTypeTitle);
		txtLubeTypeTitle = (TextView) findViewById(R.id.txtLubeTypeTitle);
		trtxtActiveSetting=(TableRow) findViewById(R.id.trtxtActiveSetting);
		txtActiveSetting=(TextView) findViewById(R.id.txtActiveSetting);
		imgtxtActiveSetting=(ImageView) findViewById(R.id.imgtxtActiveSetting);
		imgActiveSetting=(ImageView) findViewById(R.id.imgActiveSetting);
		spnActiveSetting=(Spinner) findViewById(R.id.spnActiveSetting);
		ibtnActiveSetting=(ImageButton) findViewById(R.id.ibtnActiveSetting);
		txtUnitMths=(TextView) findViewById(R.id.txtUnitMths);
		imgActSettingIsSelected=(ImageView) findViewById(R.id.imgActSettingIsSelected);
		txtSuggestActiveSetting= (TextView) findViewById(R.id.txtSuggestActiveSetting);
		trActiveSettingMessage=(TableRow) findViewById(R.id.trActiveSettingMessage);
		imgActiveSettingMessage=(ImageView) findViewById(R.id.imgActiveSettingMessage);
		txtActiveSettingMessage=(TextView) findViewById(R.id.txtActiveSettingMessage);
		//ServicePack
		LinearLayoutServicePack = (LinearLayout) findViewById(R.id.LinearLayoutServicePack);
		trtxtServicepack=(TableRow) findViewById(R.id.trtxtServicepack);
		imgServicepack=(ImageView) findViewById(R.id.imgServicepack);
		txtServicepack=(TextView) findViewById(R.id.txtServicepack);
		trServicepack =(TableRow)findViewById(R.id.trServicepack);
		spnServicepack=(Spinner)findViewById(R.id.spnServicepack);
		ibtnServicepack=(ImageButton)findViewById(R.id.ibtnServicepack);
		edtServicepack=(EditText)findViewById(R.id.edtServicepack);
		//GreaseNo
		trtxtGreaseNo=(TableRow) findViewById(R.id.trtxtGreaseNo);
		imgGreaseNo=(ImageView) findViewById(R.id.imgGreaseNo);
		txtGreaseNo=(TextView) findViewById(R.id.txtGreaseNo);
		trGreaseNo=(TableRow) findViewById(R.id.trGreaseNo);
		spnGreaseNo=(Spinner)findViewById(R.id.spnGreaseNo);
		ibtnGreaseNo=(ImageButton)findViewById(R.id.ibtnGreaseNo);
		tredtGreaseNo=(TableRow) findViewById(R.id.tredtGreaseNo);
		imgedtGreaseNo=(ImageView) findViewById(R.id.imgedtGreaseNo);
		edtGreaseNo=(EditText)findViewById(R.id.edtGreaseNo);
		trServicePackMessage=(TableRow)findViewById(R.id.trServicePackMessage);
		imgServicePackMessage=(ImageView)findViewById(R.id.imgServicePackMessage);
		txtServicePackMessage=(TextView)findViewById(R.id.txtServicePackMessage);
		// Back home, new register
		linearLayoutButtons=(LinearLayout)findViewById(R.id.linearLayoutButtons);
		trBack=(TableRow) findViewById(R.id.trBack);
		txtBack=(TextView)findViewById(R.id.txtBack);
		ibtnBackc=(ImageButton) findViewById(R.id.ibtnBackc);
		txtbtnEmpty=(TextView)findViewById(R.id.txtbtnEmpty);
		// New register
		trNewReg = (TableRow) findViewById(R.id.trNewReg);
		txtNewReg = (TextView) findViewById(R.id.txtNewReg);
		ibtnNewRegc = (ImageButton) findViewById(R.id.ibtnNewRegc);
		// Liability insurance
		trliabilityInsurance=(TableRow)findViewById(R.id.trliabilityInsurance);
		imgliabilityInsurance=(ImageView)findViewById(R.id.imgliabilityInsurance);
		txtliabilityInsurance=(TextView)findViewById(R.id.txtliabilityInsurance);
		// Page bar and back page
		trPageBar=(TableRow)findViewById(R.id.trPageBar);
		imgPageBarPage1=(ImageView)findViewById(R.id.imgPageBarPage1);
		imgPageBarPage2=(ImageView)findViewById(R.id.imgPageBarPage2);
		txtPageBarTop=(TextView)findViewById(R.id.txtPageBarTop);
		linearLayoutBackPage=(LinearLayout)findViewById(R.id.linearLayoutBackPage);
		imgBackPage=(ImageView)findViewById(R.id.imgBackPage);

		rootLayout.setBackgroundColor(Color.parseColor("#282543"));

		txtNowCaculationType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSelectCaculationType.Value));
		txtSOPTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleLubeWorkSOP.Value));
		txtLubeTypeTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleSelectLubeType.Value));
		txtEnvironmentTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleEnvironmentSetting.Value));
		txtRelubeSettingTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleManulRecommend.Value));
		txtSuggestionsTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleRecommendLubeType.Value));
		txtFirstLubeVolume.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnInitialGreaseVolume.Value));
		txtRelubeInterval.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRelubeTimeDistance.Value));
		txtVolume.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRelubeGreaseVolume.Value));
		txtSuitableLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSuitableLubricatorType.Value));
		txtGreaseNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricantNo.Value));
		txtActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value));
		// Active setting months 1..12; the EX list also offers 0.5
		activeSetting = new String[13];
		activeSetting[0]="";
		// Positions 1 to 12 hold "1" to "12".
		for(int index = 1; index < 13; ++index){
			activeSetting[index]= Integer.toString(index);
		}	
		// The EX list is one entry longer: "0.5" sits at position 1 and "1" to "12" at positions 2
		// to 13.
		activeSettingEX = new String[14];
		activeSettingEX[0]="";
		activeSettingEX[1]="0.5";
		for(int index = 1; index < 13; ++index){
			activeSettingEX[index+1]= Integer.toString(index);
		}
		// Center the spinner text.
		CustomArrayAdapter ActiveSettingCal = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), activeSetting){
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {

				View v = super.getView(position, convertView, parent);
				((TextView) v).setGravity(Gravity.CENTER);
				return v;
			}
		};
		spnActiveSetting.setAdapter(ActiveSettingCal);
		ibtnActiveSetting.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				spnActiveSetting.performClick();
			}
		});
		// All five environment spinners share EnvirimentListener.
		spnTemperature.setOnItemSelectedListener(EnvirimentListener);
		spnVibration.setOnItemSelectedListener(EnvirimentListener);
		spnMoisture.setOnItemSelectedListener(EnvirimentListener);
		spnContamination.setOnItemSelectedListener(EnvirimentListener);
		spnShaftOrientation.setOnItemSelectedListener(EnvirimentListener);
		// Liability insurance
		txtliabilityInsurance.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value));
		// The info icon opens a non-cancellable dialog with recommendation text. Its insurance
		// link opens a second dialog with the liability text.
		imgliabilityInsurance.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LayoutInflater factory = LayoutInflater.from(ActTestCaculation.this);
				final View showAlertDialog = factory.inflate(R.layout.dialogwithbottoninside, null);
				AlertDialog.Builder builder = new AlertDialog.Builder(ActTestCaculation.this);
				builder.setView(showAlertDialog);
				final TextView txtInsurance = (TextView) showAlertDialog.findViewById(R.id.txtInsurance);
				TextView txtConfir = (TextView) showAlertDialog.findViewById(R.id.txtConfir);
				TextView txtMessage = (TextView) showAlertDialog.findViewById(R.id.txtMessage);
				txtConfir.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value));
				txtMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRecommendInfo.Value)+ "\n\n" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRecommendInfo2.Value));
				// The insurance link is hidden unless lubricator rows 1 to 7 are chosen, so blank,
				// Elite60 at row 8 and the last rows hide it.
				if(spnLubricatorType.getSelectedItemPosition()<=0||spnLubricatorType.getSelectedItemPosition()>=8){
					txtInsurance.setVisibility(View.GONE);
				}
				txtInsurance.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value));
				txtInsurance.setBackgroundColor(Color.parseColor("#4DBDE7"));
				txtInsurance.setTextColor(Color.parseColor("#FFFFFF"));

				final AlertDialog loginDialog = builder.setCancelable(false).create();
				txtConfir.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						loginDialog.dismiss();
					}
				});
				txtInsurance.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						AlertDialog.Builder builder = new AlertDialog.Builder(ActTestCaculation.this);
						builder.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertliabilityInsurance.Value)).setTitle(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value)).setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value),new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
							}
						});
						AlertDialog errmsg = builder.create();
						errmsg.setCanceledOnTouchOutside(false);
						errmsg.setCancelable(false);
						errmsg.show();
					}
				});
				loginDialog.setOnShowListener(new DialogInterface.OnShowListener() {
					@Override
					public void onShow(DialogInterface dialog) {
						Button btnCancel = loginDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
						Button btnConfirm = loginDialog.getButton(DialogInterface.BUTTON_POSITIVE);
						btnConfirm.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								loginDialog.dismiss();
							}
						});
					}
				});
				loginDialog.setCancelable(false);
				loginDialog.show();
			}
		});
		txtServicepack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));
		// The first pack adapter holds the full list (empty lubricator name). listenerLubricator
		// and the onCreate runnable replace it later.
		String[] ServiceList = reg.getServicePackList("");
		ibtnServicepack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				spnServicepack.performClick();
				edtServicepack.requestFocus();
			}
		});
		adptServicePack=new CustomArrayAdapter(this,NFCsencer.spinnerPxCheck(),ServiceList);
		spnServicepack.setAdapter(adptServicePack);
		spnServicepack.setOnItemSelectedListener(listenerServicePack);
		//Text Grease No
		if(reg.getGreaseNoData()!=null) {
			adptGreaseNo=new CustomArrayAdapter(getBaseContext(),NFCsencer.spinnerPxCheck(),reg.getGreaseNoData());
			spnGreaseNo.setAdapter(adptGreaseNo);
			spnGreaseNo.setOnItemSelectedListener(listenerGreaseNo);
		}else{
			edtGreaseNo.setOnFocusChangeListener(edtGreaseNoListener);
		}
		txtTemperature.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature.Value));
		txtContamination.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination.Value));
		txtMoisture.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture.Value));
		txtVibration.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration.Value));
		txtShaftOrientation.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation.Value));
		ibtnTemperature.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				spnTemperature.performClick();
			}
		});
		ibtnContamination.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				spnContamination.performClick();
			}
		});
		ibtnMoisture.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				spnMoisture.performClick();
			}
		});
		ibtnVibration.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				spnVibration.performClick();
			}
		});
		ibtnShaftOrientation.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				spnShaftOrientation.performClick();
			}
		});
		stratemperature = new String[]{
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature1.Value)
				,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature2.Value)
				,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature3.Value)
				,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature4.Value)
		};
		stracontamination = new String[]{
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination1.Value)
				,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination2.Value)
				,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination3.Value)
				,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination4.Value)
		};
		stramoisture = new String[]{
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture1.Value)
				,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture2.Value)
				,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture3.Value)
				,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture4.Value)
		};
		stravibration = new String[]{
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration1.Value)
				,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration2.Value)
				,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration3.Value)
		};
		strashaftOrientation = new String[]{
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation1.Value)
				,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation2.Value)
				,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation3.Value)
		};
		CustomArrayAdapter Temperatur = new CustomArrayAdapter(this,NFCsencer.spinnerPxCheck(),stratemperature);
		spnTemperature.setAdapter(Temperatur);
		CustomArrayAdapter Contamination = new CustomArrayAdapter(this,NFCsencer.spinnerPxCheck(),stracontamination);
		spnContamination.setAdapter(Contamination);
		CustomArrayAdapter Moisture = new CustomArrayAdapter(this,NFCsencer.spinnerPxCheck(),stramoisture);
		spnMoisture.setAdapter(Moisture);
		CustomArrayAdapter Vibration = new CustomArrayAdapter(this,NFCsencer.spinnerPxCheck(),stravibration);
		spnVibration.setAdapter(Vibration);
		CustomArrayAdapter ShaftOrientation = new CustomArrayAdapter(this,NFCsencer.spinnerPxCheck(),strashaftOrientation);
		spnShaftOrientation.setAdapter(ShaftOrientation);
		txtK.setText("K");
		txtReplenishingVolumecal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnReplenishVolume.Value));
		txtReplenishingVolumeMlcal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
		txtRelubricatingIntervalcal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRelubeInterval.Value));
		txtRelubricatingIntervalHrscal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitHrs.Value));
		txtNewReg.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNewRegistration.Value));
		txtBack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.bntBackToHome.Value));
		// trBack, the back-to-home row, uses listenerBackToHome; the new-registration row is
		// hidden.
		trBack.setOnClickListener(listenerBackToHome);
		trNewReg.setVisibility(View.GONE);
		// Pad the empty cell to the line count of the taller button caption.
		handler.postDelayed(new Runnable() {
			public void run() {
				// After 500 ms the line counts are known. h becomes the larger count, and one " \n
				// " is added per line, so two lines give "  \n  \n ".
				int h=0;
				TextView txtNumempty;
				String strbrempty;
				if(txtNewReg.getLineCount()>txtBack.getLineCount())
					txtNumempty=txtNewReg;
				else
					txtNumempty=txtBack;
				for(int i = 0; i<txtNumempty.getLineCount(); i++)
					h=h+1;
				strbrempty=" ";
				for(int i = 0; i<h; i++)
					strbrempty=strbrempty+" \n ";
				txtbtnEmpty.setText(strbrempty);
			}
		}, 500);
		// Opens whichever of spnGG and spnDOS is visible.
		ibtnGGDOS.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(spnGG.getVisibility()== view.VISIBLE)
					spnGG.performClick();
				else if(spnDOS.getVisibility()== view.VISIBLE)
					spnDOS.performClick();
			}
		});
		// The four page-two buttons and their icons share the handlers of the page-one rows.
		ibtnCaculationAllPageMQL.setOnClickListener(MQLType);
		ibtnCaculationAllPageManul.setOnClickListener(NormalType);
		ibtnCaculationAllPageDiameter.setOnClickListener(DOSType);
		ibtnCaculationAllPageGreaseGun.setOnClickListener(GGType);
		btnCaculationAllPageMQL.setOnClickListener(MQLType);
		btnCaculationAllPageManul.setOnClickListener(NormalType);
		btnCaculationAllPageDiameter.setOnClickListener(DOSType);
		btnCaculationAllPageGreaseGun.setOnClickListener(GGType);
		imgCalInfo.setOnClickListener(calInfoOnClick);
		//Lubricator
		txtLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value));
		spnLubricatorType.setClickable(true);
		ibtnLubricatorType.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				spnLubricatorType.performClick();
			}
		});
		// Ten entries: blank at 0, eight known names at 1 to 8, Other at 9. Rows 1 to 7 are what
		// listenerActiveSetting, the watchers and the info dialog treat as known sizes.
		lubricatorType = new String[]{"", DatabaseTableStringList.LubricatorType.EX150.Name,
				DatabaseTableStringList.LubricatorType.RFID150.Name,
				DatabaseTableStringList.LubricatorType.elite150.Name,
				DatabaseTableStringList.LubricatorType.classic150.Name,
				DatabaseTableStringList.LubricatorType.RFID250.Name,
				DatabaseTableStringList.LubricatorType.elite250.Name,
				DatabaseTableStringList.LubricatorType.RFID60.Name, DatabaseTableStringList.LubricatorType.Elite60.Name,
				DatabaseTableStringList.LubricatorType.other.Name};
		adptLubricatorType=new CustomArrayAdapter(this,NFCsencer.spinnerPxCheck(),lubricatorType);
		spnLubricatorType.setAdapter(adptLubricatorType);
		spnLubricatorType.setOnItemSelectedListener(listenerLubricator);
		spnActiveSetting.setOnItemSelectedListener(listenerActiveSetting);
		txtTitler3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.testCaculationTitle.Value));
		txtCaculationWaystcal1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calCalculationTitle.Value));
		txtCaculationWaystcal1.setVisibility(View.GONE);
		txtRotationSpeedUnit.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitRpm.Value));
		txtFirstLubeUnitMl.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
		txtWorktime.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnWorkingTime.Value));
		// Working time starts at 24, the top of the clamp range below.
		edtWorktime.setText("24");
		//GG DOS
		GGList = new String[]{"",
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun0.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun1.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun2.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun3.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun4.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun5.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun6.Value),
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionGreaseGun7.Value)};
		CustomArrayAdapter GreaseGun = new CustomArrayAdapter(this,NFCsencer.spinnerPxCheck(),GGList);
		spnGG.setAdapter(GreaseGun);
		spnGG.setOnItemSelectedListener(listenerGG);
		// Eight entries: a blank and seven diameter ranges, giving rows 0 to 6 in countSuitable.
		DOSList = new String[]{"",
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calShaftOver100mm.Value),
				"86mm ~ 100mm", "73mm ~ 85mm", "63mm ~ 72mm", "51mm ~ 62mm", "38mm ~ 50mm",
				LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calShaftUnder38mm.Value)};
		CustomArrayAdapter Diameter = new CustomArrayAdapter(this,NFCsencer.spinnerPxCheck(),DOSList);
		spnDOS.setAdapter(Diameter);
		spnDOS.setOnItemSelectedListener(listenerDOS);
		txtBearingNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnBearingNo.Value));
		txtRotationSpeed.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRotationSpeed.Value));
		txtUnitMl.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
		txtUnitHrs.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitHrs.Value));
		txtRefSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRefSetting.Value));
		txtUnitM.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitM.Value));
		// The back-page layout runs imgbBackLis, which goes home from page one and back to page
		// one from page two.
		linearLayoutBackPage.setOnClickListener(imgbBackLis);
		ibtnToHelpr3.setOnClickListener(imgbToHelp);
		// Working time is kept between 1 and 24 hours.
		edtWorktime.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Clamps while the user types: "30" becomes "24" and "0" becomes "1". setText runs
				// this watcher again with the clamped text, which is then in range.
				if(!edtWorktime.getText().toString().trim().isEmpty()){
					if(Integer.parseInt(edtWorktime.getText().toString())>24)
						edtWorktime.setText("24");
					else if(Integer.parseInt(edtWorktime.getText().toString())<1)
						edtWorktime.setText("1");
				}
			}
			@Override
			public void afterTextChanged(Editable editable) {
			}
			@Override
			public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
			}
		});
		edtWorktime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Leaving the field empty sets it to 1.
				if(!hasFocus&&edtWorktime.getText().toString().trim().isEmpty())
					edtWorktime.setText("1");
			}
		});
		txtCaculationType1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calManual.Value));
		txtCaculationType2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calMQL.Value));
		txtCaculationType3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value));
		txtCaculationType4.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value));
		// Every type row and its icon share one handler.
		ibtnCaculationGreaseGun_1.setOnClickListener(GGType);trCaculations4.setOnClickListener(GGType);
		ibtnCaculationMQL_1.setOnClickListener(MQLType);trCaculations2.setOnClickListener(MQLType);
		ibtnCaculationShifter_1.setOnClickListener(DOSType);trCaculations3.setOnClickListener(DOSType);
		trCaculations1.setOnClickListener(NormalType);ibtnCaculationNormal_1.setOnClickListener(NormalType);
		// Home button: back to the home page
		ibtnHomer3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Runtime.getRuntime().gc();
				Intent HomeIntent = new Intent();
				if(NFCsencer.isReadOnly==false)
					HomeIntent.setClass(ActTestCaculation.this,ActHomepageRO.class);
				else
					HomeIntent.setClass(ActTestCaculation.this,ActHomepageRO.class);
				// This home route sets NFCsencer_2 and isAtHome but leaves NFCsencer.RFID
				// unchanged.
				HomeIntent.setFlags(HomeIntent.getFlags() |Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(HomeIntent);
				NFCsencer.NFCsencer_2=true;NFCsencer.isAtHome=true;
				finish();
			}
		});
    }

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

    // Picks the suitable lubricator size and reference setting for the selected row.
    private void countSuitable(boolean isGG, boolean isDOS, int refsetting) {
        // Only one of these three results is given a value below, and the reference setting is
        // their sum.
        int result_60 = 0, result_250 = 0, result_150 = 0;

        // Row 0 is the blank entry. It clears the lubricator and returns, leaving M60, M150 and
        // M250 as they were.
        if (refsetting == 0) {
            spnLubricatorType.setSelection(0);
            return;
        }
        // The grease-gun and diameter tables hold the same values for rows 0 to 6; only grease gun
        // has row 7 (M60 4, M150 12, M250 12). Any other row zeroes all three, clears
        // edtRefSetting and resets the lubricator.
        if (isGG) {
            switch (refsetting - 1) {
                case 0:
                    M60 = 0;
                    M150 = 1;
                    M250 = 2;
                    break;
                case 1:
                    M60 = 0;
                    M150 = 2;
                    M250 = 4;
                    break;
                case 2:
                    M60 = 1;
                    M150 = 3;
                    M250 = 6;
                    break;
                case 3:
                    M60 = 1;
                    M150 = 4;
                    M250 = 6;
                    break;
                case 4:
                    M60 = 2;
                    M150 = 6;
                    M250 = 10;
                    break;
                case 5:
                    M60 = 3;
                    M150 = 8;
                    M250 = 12;
                    break;
                case 6:
                    M60 = 4;
                    M150 = 10;
                    M250 = 12;
                    break;
                case 7:
                    M60 = 4;
                    M150 = 12;
                    M250 = 12;
                    break;
                default:
                    M60 = 0;
                    M150 = 0;
                    M250 = 0;
                    edtRefSetting.setText("");
                    spnLubricatorType.setSelection(0);
                    break;
            }
        } else if (isDOS) {
            // The diameter table stops at row 6, so diameter position 8 would fall to the default.
            switch (refsetting - 1) {
                case 0:
                    M60 = 0;
                    M150 = 1;
                    M250 = 2;
                    break;
                case 1:
                    M60 = 0;
                    M150 = 2;
                    M250 = 4;
                    break;
                case 2:
                    M60 = 1;
                    M150 = 3;
                    M250 = 6;
                    break;
                case 3:
                    M60 = 1;
                    M150 = 4;
                    M250 = 6;
                    break;
                case 4:
                    M60 = 2;
                    M150 = 6;
                    M250 = 10;
                    break;
                case 5:
                    M60 = 3;
                    M150 = 8;
                    M250 = 12;
                    break;
                case 6:
                    M60 = 4;
                    M150 = 10;
                    M250 = 12;
                    break;
                default:
                    M60 = 0;
                    M150 = 0;
                    M250 = 0;
                    edtRefSetting.setText("");
                    spnLubricatorType.setSelection(0);
                    break;

            }
        }
        // A 60 volume is chosen when M60 is at least 3 or M150 is over 6, then 150 when M150 is at
        // least 1 or M250 is over 6, else 250 when M250 is positive. Row 5 (M60 3, M150 8, M250
        // 12) gives 60 with result 3; row 1 (M150 2) gives 150 with result 2.
        if (M60 >= 3 || M150 > 6) {
            result_60 = M60;
            edtSuitableLubricatorType.setText(DatabaseTableStringList.LubricatorType.RFID60.Name);
            edtSuitableLubricatorVolume.setText("60");
            NFCsencer.setSpinnerSelectionByText(spnLubricatorType, DatabaseTableStringList.LubricatorType.RFID60.Name);
        } else if (M150 >= 1 || M250 > 6) {
            result_150 = M150;
            edtSuitableLubricatorType.setText(DatabaseTableStringList.LubricatorType.RFID150.Name);
            edtSuitableLubricatorVolume.setText("150");
            NFCsencer.setSpinnerSelectionByText(spnLubricatorType, DatabaseTableStringList.LubricatorType.RFID150.Name);
        } else if (M250 > 0) {
            result_250 = M250;
            edtSuitableLubricatorType.setText(DatabaseTableStringList.LubricatorType.RFID250.Name);
            edtSuitableLubricatorVolume.setText("250");
            NFCsencer.setSpinnerSelectionByText(spnLubricatorType, DatabaseTableStringList.LubricatorType.RFID250.Name);
        } else {
            edtSuitableLubricatorType.setText("");
            edtSuitableLubricatorVolume.setText("");
        }
        // When no result is set, the lubricator, active setting and suggestion are cleared.
        if (result_60 == 0 && result_150 == 0 && result_250 == 0) {
            spnLubricatorType.setSelection(0);
            spnActiveSetting.setSelection(0);
            edtSuitableLubricatorType.setText("");
            edtSuitableLubricatorVolume.setText("");
        }

        // The reference setting is capped at 12
        if (result_60 > 12)
            result_60 = 12;
        else if (result_150 > 12)
            result_150 = 12;
        else if (result_250 > 12)
            result_250 = 12;
        // Only one result is non-zero, so the sum is that result. It is shown as the reference
        // setting and kept in refsettingTemp.
        edtRefSetting.setText(result_60 + (result_150 + result_250) + "");
        refsettingTemp = (double) (result_60 + (result_150 + result_250)) + 0D;

        // The active setting is preselected only when the suggested volume text equals the
        // lubricator volume text, with ".0" removed so 3.0 selects "3".
        if (edtSuitableLubricatorVolume.getText().toString().equals(edtLubricatorVolume.getText().toString())) {
            NFCsencer.setSpinnerSelectionByText(spnActiveSetting, (refsettingTemp + "").replace(".0", ""));
        }
        // Refreshes the message for whatever position the active-setting spinner now holds.
        resetActSettingMessage(spnActiveSetting.getSelectedItemPosition());
    }

    // Reference setting for the given lubricator volume; 0 (grease gun) or -1 (diameter) when nothing is selected.
    private int countSuitable(boolean isGG, boolean isDOS, String name) {
        // Only one of result_150 and result_250 is returned, picked by the volume.
        int result = 0;
        double m150, m250;
        int result_250 = 0, result_150 = 0;

        // m150 and m250 say how many 150 or 250 volumes the given volume holds. Each row
        // multiplies them by the same factors as the M tables and truncates. Volume 120 at
        // grease-gun row 4 gives m150 0.8, times 6 is 4.8, result 4.
        m150 = Integer.parseInt(name) / 150.0;
        m250 = Integer.parseInt(name) / 250.0;
        if (isGG) {
            int position = spnGG.getSelectedItemPosition();
            if (position == 0) {
                spnLubricatorType.setSelection(0);
                return 0;
            }

            switch (position - 1) {
                case 0:
                    result_150 = (int) (m150 * 1);
                    result_250 = (int) (m250 * 2);
                    break;
                case 1:
                    result_150 = (int) (m150 * 2);
                    result_250 = (int) (m250 * 4);
                    break;
                case 2:
                    result_150 = (int) (m150 * 3);
                    result_250 = (int) (m250 * 6);
                    break;
                case 3:
                    result_150 = (int) (m150 * 4);
                    result_250 = (int) (m250 * 6);
                    break;
                case 4:
                    result_150 = (int) (m150 * 6);
                    result_250 = (int) (m250 * 10);
                    break;
                case 5:
                    result_150 = (int) (m150 * 8);
                    result_250 = (int) (m250 * 12);
                    break;
                case 6:
                    result_150 = (int) (m150 * 10);
                    result_250 = (int) (m250 * 12);
                    break;
                case 7:
                    result_150 = (int) (m150 * 12);
                    result_250 = (int) (m250 * 12);
                    break;
                default:
                    break;
            }
        } else if (isDOS) {
            // Position 0 clears the lubricator, as in the grease-gun branch.
            int position = spnDOS.getSelectedItemPosition();
            if (position == 0) {
                spnLubricatorType.setSelection(0);
                return -1;
            }

            switch (position - 1) {
                case 0:
                    result_150 = (int) (m150 * 1);
                    result_250 = (int) (m250 * 2);
                    break;
                case 1:
                    result_150 = (int) (m150 * 2);
                    result_250 = (int) (m250 * 4);
                    break;
                case 2:
                    result_150 = (int) (m150 * 3);
                    result_250 = (int) (m250 * 6);
                    break;
                case 3:
                    result_150 = (int) (m150 * 4);
                    result_250 = (int) (m250 * 6);
                    break;
                case 4:
                    result_150 = (int) (m150 * 6);
                    result_250 = (int) (m250 * 10);
                    break;
                case 5:
                    result_150 = (int) (m150 * 8);
                    result_250 = (int) (m250 * 12);
                    break;
                case 6:
                    result_150 = (int) (m150 * 10);
                    result_250 = (int) (m250 * 12);
                    break;

                default:
                    break;
            }
        }

        // Volumes under 250 use the 150-based result, and 250 or more the 250-based one.
        if (Integer.parseInt(name) < 250) {
            result = result_150;
        } else {
            result = result_250;
        }

        return result;
    }

    /**
     * Returns false at the first missing input, after a short toast naming it, and true when
     * everything is present. Clearing focus first lets the focus listeners of the other-name, pack
     * and grease fields apply their typed text.
     */
    private boolean checkInsert() {

        edtOther.clearFocus();
        edtServicepack.clearFocus();
        edtGreaseNo.clearFocus();

        // Only manual mode requires volume and interval.
        if (calculationType == DatabaseTableStringList.calculationTypeIndex.Manual.Value) {
            if (edtVolume.getText().length() < 1) {
                Toast.makeText(this,
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
                                + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnVolume.Value),
                        Toast.LENGTH_SHORT).show();
                edtVolume.requestFocus();
                return false;
            }
            if (edtRelubeInterval.getText().length() < 1) {
                Toast.makeText(this,
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
                                + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRelubeInterval.Value),
                        Toast.LENGTH_SHORT).show();
                edtRelubeInterval.requestFocus();
                return false;
            }
        }
        // Every mode needs a non-blank active setting, then a lubricator. Row 0, an unknown name
        // with empty other-name text, or a blank name fails; the spinner is then reset to row 0
        // and opened.
        if (spnActiveSetting.getSelectedItemPosition() <= 0) {
            Toast.makeText(this,
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
                            + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value),
                    Toast.LENGTH_SHORT).show();
            return false;
        } else if ((spnLubricatorType.getSelectedItemPosition() == 0)
                || (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) == null
                && edtOther.getText().toString().trim().isEmpty())
                || spnLubricatorType.getSelectedItem().toString().trim().isEmpty()) {
            Toast.makeText(this,
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
                            + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value),
                    Toast.LENGTH_SHORT).show();
            edtOther.setVisibility(View.GONE);
            spnLubricatorType.setVisibility(View.VISIBLE);
            ibtnLubricatorType.setVisibility(View.VISIBLE);
            spnLubricatorType.setSelection(0);
            spnLubricatorType.performClick();
            edtOther.requestFocus();
            return false;
        } else if (edtLubricatorVolume.getText().length() < 1) {
            Toast.makeText(this,
                    LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
                            + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorVolume.Value),
                    Toast.LENGTH_SHORT).show();
            edtLubricatorVolume.requestFocus();
            edtLubricatorVolume.setText("");
            return false;
        }

        return true;
    }

    /**
     * Rebuilds the pack spinner for the current lubricator name and keeps the previous pack when
     * the new list contains it.
     */
    private void updateServicePackList(int testLubricatorType) {
        // The current pack is read before the adapter is replaced, because a new adapter resets
        // the selection.
        String serv = spnServicepack.getSelectedItem().toString();
        String[] split = reg.getServicePackList(spnLubricatorType.getSelectedItem()
                .toString());
        CustomArrayAdapter cmrAdapter = new CustomArrayAdapter(this,
                NFCsencer.spinnerPxCheck(), split);
        spnServicepack.setAdapter(cmrAdapter);
        NFCsencer.setSpinnerSelectionByText(spnServicepack, serv);

        // Restore the previously selected service pack in the new list
        if (!serv.isEmpty()) {

            // Starting at 1 skips the blank entry.
            for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++) {

                if (serv.equals(spnServicepack.getItemAtPosition(i)
                        .toString())) {
                    spnServicepack.setSelection(i);
                    break;
                }

            }
        }
    }


    /**
     * Position 0 shows the red warning and returns. A setting above the reference, or any setting
     * while the reference is under 0.5 and a volume is typed, shows the warning and suggestion and
     * returns. Settings equal to or below the reference reach the mode message at the end.
     */
    private void resetActSettingMessage(int activeSetting) {

        // The parameter decides only the position-0 case. The value compared is parsed from the
        // spinner's selected text, so "0.5" compares as 0.5.
        String str = spnActiveSetting.getSelectedItem().toString();
        String activeSettingData = str;

        // With a reference of 4: choosing 6 warns and suggests 4, choosing 3 suggests 4 without
        // the warning, and choosing 4 hides the suggestion.
        if (activeSetting == 0) {
            txtActiveSettingMessage
                    .setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
            txtActiveSettingMessage.setTextColor(Color.RED);
            imgActiveSettingMessage
                    .setBackgroundResource(R.drawable.cal_warning);
            imgActiveSettingMessage.setVisibility(View.VISIBLE);
            return;

        } else if ((Float.parseFloat(activeSettingData) > refsettingTemp)
                || (refsettingTemp < 0.5 && edtLubricatorVolume.getText().length() > 0)) {
            // The red warning marks the chosen setting as above the reference.
            txtActiveSettingMessage
                    .setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
            txtActiveSettingMessage.setTextColor(Color.RED);
            imgActiveSettingMessage.setVisibility(View.VISIBLE);
            imgActiveSettingMessage
                    .setBackgroundResource(R.drawable.cal_warning);
            imgActSettingIsSelected
                    .setBackgroundResource(R.drawable.calculate_recommend_dark);

            // A reference under 0.5 replaces the suggestion with the not-enough text in red.
            if (refsettingTemp < 0.5) {
                txtSuggestActiveSetting
                        .setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
                txtSuggestActiveSetting.setTextColor(Color.RED);
            } else {
                // The suggestion prints the reference without ".0", so 4.0 shows as "4".
                txtSuggestActiveSetting.setText(
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value)
                                + " : "
                                + ((refsettingTemp + "").replace(".0", "")));
                txtSuggestActiveSetting.setTextColor(Color
                        .parseColor("#FFFF37"));
            }

            txtSuggestActiveSetting.setVisibility(View.VISIBLE);
            return;
        } else if (Float.parseFloat(activeSettingData) < refsettingTemp) {
            // Below the reference: the suggestion is shown, but the warning is not.
            if (refsettingTemp < 0.5) {
                txtSuggestActiveSetting
                        .setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
                txtSuggestActiveSetting.setTextColor(Color.RED);
            } else {
                txtSuggestActiveSetting.setText(
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value)
                                + " : "
                                + ((refsettingTemp + "").replace(".0", "")));
                txtSuggestActiveSetting.setTextColor(Color
                        .parseColor("#FFFF37"));
            }
            txtSuggestActiveSetting.setVisibility(View.VISIBLE);

        } else {
            // Equal to the reference: no suggestion.
            txtSuggestActiveSetting.setVisibility(View.GONE);
        }

        // The mode message is picked in the order grease gun, diameter, manual and shown in yellow
        // with the recommend icons. The message image ends hidden.
        if (GGPressed) {
            txtActiveSettingMessage
                    .setText(LanguageTextParseHandler.getString(
                            LanguageTextNameList.languageTextNameList.alertCalActiveSettingGreaseGun.Value));
        } else if (DOSPressed) {
            txtActiveSettingMessage
                    .setText(LanguageTextParseHandler.getString(
                            LanguageTextNameList.languageTextNameList.alertCalActiveSettingDiameter.Value));

        } else if (NormalPress) {
            txtActiveSettingMessage
                    .setText(LanguageTextParseHandler.getString(
                            LanguageTextNameList.languageTextNameList.alertCalActiveSettingManual.Value));
        }

        txtActiveSettingMessage.setTextColor(Color.YELLOW);
        imgActiveSettingMessage
                .setBackgroundResource(R.drawable.calculate_recommend_warranty);
        imgActSettingIsSelected
                .setBackgroundResource(R.drawable.calculate_recommend_light);
        imgActiveSettingMessage.setVisibility(View.GONE);
    }

    /**
     * Builds and attaches the watchers. The three calculation watchers share one shape: run
     * countSuitable(volume, interval) when both are filled, then map the lubricator volume to M60,
     * M150 or M250 in grease-gun or diameter mode, lock the fields for ElectricMotor or
     * GeneralBearing, or otherwise run the manual formulas.
     */
    private void setOnTextChangeListeners() {
        volumeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int RefSetting = 0;
                try {
                    // Both fields filled: the suitable lubricator is chosen from them. Any parse
                    // failure is caught and ignored.
                    if (!(edtVolume.getText().toString().trim().isEmpty()) && !(edtRelubeInterval.getText().toString().trim().isEmpty())) {
                        double RVol = Double.parseDouble(edtVolume.getText().toString());
                        double relubefreq = Double.parseDouble(edtRelubeInterval.getText().toString());
                        countSuitable(RVol, relubefreq);
                    }
                } catch (Exception e) {
                }
                // Once a suitable volume exists, the typed lubricator volume, or the suitable one
                // when it is empty, selects M60, M150 or M250. Other volumes leave RefSetting at
                // 0. The value is capped at 12 and selected after resetting the spinner to row 0.
                if (GGPressed || DOSPressed) {
                    if (edtSuitableLubricatorVolume.getText().length() > 0) {
                        int yourSpinnerValue;
                        if (edtLubricatorVolume.getText().length() > 0) {
                            yourSpinnerValue = Integer.parseInt(edtLubricatorVolume.getText().toString());
                        } else {
                            yourSpinnerValue = Integer.parseInt(edtSuitableLubricatorVolume.getText().toString());
                        }
                        spnActiveSetting.setSelection(0);
                        if (yourSpinnerValue == 60) {
                            RefSetting = M60;
                        } else if (yourSpinnerValue == 150) {
                            RefSetting = M150;

                        } else if (yourSpinnerValue == 250) {
                            RefSetting = M250;
                        }
                        refsettingTemp = (double) RefSetting;
                        refsettingTemp = refsettingTemp > 12 ? 12 : refsettingTemp.doubleValue();
                        txtSuggestActiveSetting.setVisibility(View.GONE);
                        NFCsencer.setSpinnerSelectionByText(spnActiveSetting, (refsettingTemp + "").replace(".0", ""));
                    }

                } else if (calculationType == DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value || calculationType == DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value) {
                    // ElectricMotor and GeneralBearing modes grey and lock volume and interval.
                    edtVolume.setBackgroundColor(Color.rgb(221, 221, 221));
                    edtRelubeInterval.setBackgroundColor(Color.rgb(221, 221, 221));
                    edtVolume.setFocusable(false);
                    edtRelubeInterval.setFocusable(false);
                } else {
                    // Manual branch: the volume is copied to the replenishing field, and interval
                    // × K is shown rounded by df2, so 1000 with K 0.35 shows 350.
                    if (!edtVolume.getText().toString().isEmpty() || !edtRelubeInterval.getText().toString().isEmpty()) {

                        edtReplenishingVolumecal.setText(edtVolume.getText().toString());
                        if (edtRelubeInterval.getText().length() > 0) {
                            edtRelubricatingIntervalcal.setText("" + df2.format(Double.parseDouble(edtRelubeInterval.getText().toString()) * K));
                        } else {
                            edtRelubricatingIntervalcal.setText("");
                        }
                        // Removes a single leading zero, so "012" becomes "12". The setText runs
                        // this watcher again with the new text.
                        if (!edtRelubeInterval.getText().toString().isEmpty() && edtRelubeInterval.getText().toString().charAt(0) == '0') {
                            edtRelubeInterval.setText(edtRelubeInterval.getText().toString().substring(1));
                        }

                        edtRelubeInterval.setFocusable(true);
                        edtRelubeInterval.setFocusableInTouchMode(true);

                        // replaceToNumber keeps only digits and dots, so "12h" becomes "12".
                        if (!replaceToNumber(edtRelubeInterval.getText().toString().trim()).equals(edtRelubeInterval.getText().toString())) {
                            edtRelubeInterval.setText(replaceToNumber(edtRelubeInterval.getText().toString().trim()));
                        }
                        // First estimate: LubricatorVolume ÷ (Volume × 24 ÷ Interval) ÷ 30. For
                        // volume 2, interval 24 and lubricator 150 this is 150 ÷ 2 ÷ 30 = 2.5,
                        // floored to 2.
                        if (!(edtLubricatorVolume.getText().toString().trim().isEmpty()) && !(edtRelubeInterval.getText().toString().trim().isEmpty()) && !(edtVolume.getText().toString().trim().isEmpty())) {
                            float NewVolume = Float.parseFloat(edtVolume.getText().toString().replace(",", ".").trim());
                            float NewRelubeInterval = Float.parseFloat(edtRelubeInterval.getText().toString().replace(",", ".").trim());

                            NewRelubeInterval = 24f / NewRelubeInterval;
                            float tempRefSetting = NewRelubeInterval * NewVolume;
                            spnActiveSetting.setSelection(0);
                            float LubricatorVolume = Integer.parseInt(edtLubricatorVolume.getText().toString().isEmpty() ? "150" : edtLubricatorVolume.getText().toString());
                            refsettingTemp = (double) (LubricatorVolume / tempRefSetting / 30f);
                            // Values over 12 become 12, under 0.5 become 0, under 1 become 0.5 for
                            // EX150, and everything else is floored.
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
                            // The second pass also divides the interval by K. With K 0.5 the
                            // example gives 2 × 24 ÷ 12 = 4, so 150 ÷ 4 ÷ 30 = 1.25, and 1
                            // replaces the first estimate.
                            NewVolume = Float.parseFloat(edtVolume.getText().toString().replace(",", ".").trim());
                            NewRelubeInterval = Float.parseFloat(edtRelubeInterval.getText().toString().replace(",", ".").trim());
                            NewRelubeInterval = (float) (NewVolume * (24.0 / (NewRelubeInterval * K)));
                            if (edtSuitableLubricatorVolume.getText().length() > 0) {
                                // edtRefSetting gets the same formula for the suitable volume,
                                // truncated and capped at 12.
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
        // Only edtVolume gets volumeWatcher.
        edtVolume.addTextChangedListener(volumeWatcher);

        relubeIntervalWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int RefSetting = 0;
                // K is re-read from edtK first, so a changed K field feeds the formulas below.
                if (edtK.getText().length() > 0) {
                    K = Double.parseDouble(edtK.getText().toString());
                }
                // The same pre-step as volumeWatcher: pick the suitable lubricator when both
                // fields are filled.
                try {
                    if (!(edtVolume.getText().toString().trim().isEmpty()) && !(edtRelubeInterval.getText().toString().trim().isEmpty())) {
                        double RVol = Double.parseDouble(edtVolume.getText().toString());
                        double relubefreq = Double.parseDouble(edtRelubeInterval.getText().toString());
                        countSuitable(RVol, relubefreq);
                    }
                } catch (Exception e) {
                }
                // Unlike volumeWatcher, this needs a typed lubricator volume. Volumes other than
                // 60, 150 or 250 scale M250 by typed ÷ suitable and truncate, so M250 12 with 200
                // typed and 250 suitable gives 9.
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
                            refsettingTemp = (double) RefSetting;
                            refsettingTemp = refsettingTemp > 12 ? 12 : refsettingTemp.doubleValue();
                            txtSuggestActiveSetting.setVisibility(View.GONE);
                            NFCsencer.setSpinnerSelectionByText(spnActiveSetting, (refsettingTemp + "").replace(".0", ""));
                        } else {
                            // With no lubricator volume, the reference becomes 0 and "0" is
                            // selected by text.
                            refsettingTemp = 0.0;
                            NFCsencer.setSpinnerSelectionByText(spnActiveSetting, (refsettingTemp + "").replace(".0", ""));
                        }
                    }

                } else if (calculationType == DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value || calculationType == DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value) {
                    // The same field lock as in volumeWatcher.
                    edtVolume.setBackgroundColor(Color.rgb(221, 221, 221));
                    edtRelubeInterval.setBackgroundColor(Color.rgb(221, 221, 221));
                    edtVolume.setFocusable(false);
                    edtRelubeInterval.setFocusable(false);
                } else {
                    // The manual branch repeats volumeWatcher's formulas step by step.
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
        // edtRelubeInterval runs this watcher; edtK gets it further down.
        edtRelubeInterval.addTextChangedListener(relubeIntervalWatcher);
        edtLubricatorVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int RefSetting = 0;
                // Grease-gun or diameter mode with no row: the active setting is cleared and the
                // message and suggestion hidden.
                if (GGPressed || DOSPressed) {
                    if ((GGPressed && spnGG.getSelectedItemPosition() == 0) || (DOSPressed && spnDOS.getSelectedItemPosition() == 0)) {
                        spnActiveSetting.setSelection(0);
                        trActiveSettingMessage.setVisibility(View.GONE);
                        txtSuggestActiveSetting.setVisibility(View.GONE);
                        return;
                    }
                    // Non-numeric volume text leaves LubricatorVolume at 0.
                    int LubricatorVolume = 0;
                    try {
                        LubricatorVolume = Integer.parseInt(edtLubricatorVolume.getText().toString());
                    } catch (Exception ignored) {
                    }
                    // Nothing changes until a suitable volume has been suggested.
                    if (edtSuitableLubricatorVolume.getText().length() > 0) {
                        if (edtLubricatorVolume.getText().length() > 0) {
                            spnActiveSetting.setSelection(0);
                            // Rows 1 to 7 map 60, 150 or 250 to the stored M values. Other rows
                            // compute the reference from the typed volume with
                            // countSuitable(boolean, boolean, String).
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
                    // In the manual branch, K is applied in one step: LubricatorVolume ÷ (Volume ×
                    // 24 ÷ (Interval × K)) ÷ 30. Volume 2, interval 24, K 0.5 and lubricator 60
                    // give 0.5, kept as 0.5 for EX150 and floored to 0 otherwise.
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
        // A change to K, typed or written by EnvirimentListener, reruns the manual formulas with
        // the new K.
        edtK.addTextChangedListener(relubeIntervalWatcher);

        // While the autocomplete is empty, each change fetches designations for the text and shows
        // them in its dropdown. When the autocomplete holds text, a pick has just been copied
        // over: its data is loaded into bearingData and the autocomplete is cleared.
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
                    // An empty text or empty result becomes a one-blank list, which closes the
                    // dropdown below.
                    if (s2.length < 1)
                        s2 = new String[]{""};
                    CustomArrayAdapter adapter = new CustomArrayAdapter(ActTestCaculation.this, android.R.layout.simple_spinner_item, s2);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    ActBearingNoAutor3.setAdapter(adapter);
                    ActBearingNoAutor3.setThreshold(1);
                    // The dropdown opens only when there is a real first suggestion and real text.
                    if (!s2[0].trim().isEmpty() && !edtBearingNor3.getText().toString().trim().isEmpty()) {
                        ActBearingNoAutor3.showDropDown();
                    } else {
                        ActBearingNoAutor3.dismissDropDown();
                    }
                } else {
                    // Clearing the autocomplete fires its watcher with empty text, which does
                    // nothing, so the two watchers do not loop.
                    bearingData = bearingDb.getDataByDesignation(edtBearingNor3.getText().toString());
                    ActBearingNoAutor3.setText("");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Copies a non-empty pick into edtBearingNor3, whose watcher then takes its else branch.
        ActBearingNoAutor3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!ActBearingNoAutor3.getText().toString().trim().isEmpty()) {
                    edtBearingNor3.setText(ActBearingNoAutor3.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Writes the inputs into datasFromTest2 under the keys onCreate reads back, creating the
     * Bundle when it is absent. dutyCycle carries the working time.
     */
    private void page3Input()
    {
        if (ActTestCaculation.this.datasFromTest2 == null) {
            ActTestCaculation.this.datasFromTest2 = new Bundle();
        }
        ActTestCaculation.this.datasFromTest2.putString("otherCalTypeSelectedIndex", String.valueOf(ActTestCaculation.this.otherCalTypeSelectedIndex));
        ActTestCaculation.this.datasFromTest2.putInt("CalculationType", ActTestCaculation.calculationType);
        // The spinner position is stored under LubricatorType. A volume is stored only for the
        // last row, Other, where the user may have typed it.
        ActTestCaculation.this.datasFromTest2.putInt("LubricatorType", ActTestCaculation.this.spnLubricatorType.getSelectedItemPosition());
        if (ActTestCaculation.this.spnLubricatorType.getSelectedItemPosition() == ActTestCaculation.this.lubricatorType.length - 1) {
            ActTestCaculation.this.datasFromTest2.putString("LubricatorVolume", ActTestCaculation.this.edtLubricatorVolume.getText().toString());
        }
        ActTestCaculation.this.datasFromTest2.putString("BearingNo", ActTestCaculation.this.edtBearingNor3.getText().toString());
        ActTestCaculation.this.datasFromTest2.putString("RotationSpeed", ActTestCaculation.this.edtRotationSpeed.getText().toString());
        // Volume and interval keep only digits and dots.
        ActTestCaculation.this.datasFromTest2.putString("Volume", replaceToNumber(ActTestCaculation.this.edtVolume.getText().toString()));
        ActTestCaculation.this.datasFromTest2.putString("Interval", replaceToNumber(ActTestCaculation.this.edtRelubeInterval.getText().toString()));
        ActTestCaculation.this.datasFromTest2.putString("dutyCycle", ActTestCaculation.this.edtWorktime.getText().toString());
        ActTestCaculation.this.datasFromTest2.putString("RefSetting", ActTestCaculation.this.edtRefSetting.getText().toString());
    }

    /**
     * Removes every character that is not a digit or a dot, so "12 hrs" becomes "12" and "1.5ml"
     * becomes "1.5".
     */
    public static String replaceToNumber(String data)
    {
        String regex = "[^0-9.]";
        Pattern pattern = Pattern.compile(regex);
        Matcher mat = pattern.matcher(data);
        return mat.replaceAll("").trim();
    }

    /**
     * Chooses a lubricator from volume rs and interval v. With rs 2, v 24 and K 1: T = 60, so c60
     * 1, c150 2, c250 4 and L60 60, L150 75, L250 62.5. L60 is below both others, so 60 is chosen,
     * with reference 60 ÷ 2 ÷ 30 = 1.
     */
    private void countSuitable(double rs, double v)
    {
        // T grows with the volume and shrinks with K and the interval.
        double T = 720 * rs / (K * v);

        // Each c is how many whole T fit into that size.
        Double c60 = Math.floor(60 / T);
        Double c150 = Math.floor(150 / T);
        Double c250 = Math.floor(250 / T);

        // Each L is the size per whole T, or infinite when none fits, so a size with a count of 0
        // never wins a comparison.
        double L60 = c60 == 0 ? Double.MAX_VALUE : (60 / c60);
        double L150 = c150 == 0 ? Double.MAX_VALUE : (150 / c150);
        double L250 = c250 == 0 ? Double.MAX_VALUE : (250 / c250);
        int selectLubricatorIndex = 0;

        // A c250 of 0 means not even one T fits into 250. Lubricator, active setting, pack and
        // grease are reset to their blank rows and the suggestion is cleared; the steps below
        // still run with a size of 0.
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
            // 60 is chosen when c150 is over 6, when c250 is over 6 with L60 below L150, or when
            // L60 is below both L150 and L250.
            edtSuitableLubricatorType.setText(DatabaseTableStringList.LubricatorType.RFID60.Name);
            edtSuitableLubricatorVolume.setText("60");
            selectLubricatorIndex = 60;
            NFCsencer.setSpinnerSelectionByText(spnLubricatorType, DatabaseTableStringList.LubricatorTypeIndex.RFID60.Name);
        }
        else if ((c250 > 6) || (L150 <= L250))
        {
            // 150 is chosen when c250 is over 6 or L150 is not above L250.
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

        // v4 = Volume × 24 ÷ (Interval × K). The chosen size ÷ v4 ÷ 30 is truncated and capped at
        // 12 into edtRefSetting.
        float v3 = Float.parseFloat(edtVolume.getText().toString().replace(",", ".").trim());
        float l = Float.parseFloat(edtRelubeInterval.getText().toString().replace(",", ".").trim());
        float v4 = (float)(v3 * (double)(24 / (l * K))); //grease
        int i = (int)((float)selectLubricatorIndex / v4 / 30.0F);
        int v5 = (i > 12) ? 12 : i;
        edtRefSetting.setText(v5 + "");

        // A typed lubricator volume replaces the size and is clamped like the watchers: over 12 to
        // 12, under 0.5 to 0, under 1 to 0.5 for EX150, else floored.
        if (edtLubricatorVolume.getText().length() > 0)
        {
            selectLubricatorIndex = Integer.parseInt(edtLubricatorVolume.getText().toString());
            spnActiveSetting.setSelection(0);
            refsettingTemp = (double)(selectLubricatorIndex / v4 / 30);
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
            NFCsencer.setSpinnerSelectionByText(spnActiveSetting, ("" + refsettingTemp).replace(".0", ""));
        }
    }

    // Back key to quit activity
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Auto-repeated back presses are ignored. With the MQL row hidden, which is page two, the
        // press goes to trBack and returns false; otherwise the screen goes home itself and
        // returns true. Both paths open ActHomepageRO and finish.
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
            NFCsencer.NFCsencer_2 = true;
            NFCsencer.isAtHome = true;
            NFCsencer.RFID = "";
            gotoActHomepageRO.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            ActTestCaculation.this.startActivity(gotoActHomepageRO);
            finish();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sets one visibility value (0 for VISIBLE, 8 for GONE) on the page-two sections, both mode
     * spinners with their button and caption, and the working time. txtCaculationWaystcal1 is
     * always set to GONE.
     */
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
        txtCaculationWaystcal1.setVisibility(View.GONE);
    }

    /**
     * Multiplies the current layout values in place, so each call compounds the scaling; it must
     * run once per inflated layout.
     */
    private void resetView() {
        // top of page
        RelativeLayout.LayoutParams temprlp = (RelativeLayout.LayoutParams) trTitle3_4
                .getLayoutParams();
        // width and height are ints, so *= truncates the product: 101 × 1.5 gives 151.
        temprlp.width *= NFCsencer.workSpaceX;
        temprlp.height *= NFCsencer.workSpaceY;
        trTitle3_4.setLayoutParams(temprlp);

        TableRow.LayoutParams temptarp;
        // Square icons use the smaller factor for both sides, so they keep their shape: with X 1.5
        // and Y 1.2 both sides grow by 1.2.
        temptarp = (TableRow.LayoutParams) ibtnHomer3.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnHomer3.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtTitler3.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtTitler3.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) ibtnToHelpr3.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnToHelpr3.setLayoutParams(temptarp);

        // txtTitleBottom
        temprlp = (RelativeLayout.LayoutParams) txtTitleBottom
                .getLayoutParams();
        temprlp.height *= NFCsencer.workSpaceY;
        // The right and bottom margins are written as 0, replacing any the layout had.
        temprlp.setMargins((int) (temprlp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprlp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtTitleBottom.setLayoutParams(temprlp);

        // part1
        temprlp = (RelativeLayout.LayoutParams) trCaculationsAllPage
                .getLayoutParams();
        // The page-two button row scales its width by X; each button below scales only its height,
        // by the smaller factor.
        temprlp.width *= NFCsencer.workSpaceX;
        temprlp.setMargins((int) (temprlp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprlp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trCaculationsAllPage.setLayoutParams(temprlp);

        temptarp = (TableRow.LayoutParams) btnCaculationAllPageMQL
                .getLayoutParams();
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        btnCaculationAllPageMQL.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) btnCaculationAllPageManul
                .getLayoutParams();
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        btnCaculationAllPageManul.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) btnCaculationAllPageDiameter
                .getLayoutParams();
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        btnCaculationAllPageDiameter.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) btnCaculationAllPageGreaseGun
                .getLayoutParams();
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        btnCaculationAllPageGreaseGun.setLayoutParams(temptarp);

        LinearLayout.LayoutParams temprp;
        temprp = (LinearLayout.LayoutParams) ibtnCaculationAllPageMQL
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temprp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnCaculationAllPageMQL.setLayoutParams(temprp);

        temprp = (LinearLayout.LayoutParams) ibtnCaculationAllPageManul
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temprp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnCaculationAllPageManul.setLayoutParams(temprp);

        temprp = (LinearLayout.LayoutParams) ibtnCaculationAllPageDiameter
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temprp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnCaculationAllPageDiameter.setLayoutParams(temprp);

        temprp = (LinearLayout.LayoutParams) ibtnCaculationAllPageGreaseGun
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temprp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnCaculationAllPageGreaseGun.setLayoutParams(temprp);

        // txtNowCaculationType
        temprlp = (RelativeLayout.LayoutParams) txtNowCaculationType
                .getLayoutParams();
        temprlp.setMargins((int) (temprlp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprlp.topMargin * NFCsencer.workSpaceY),
                (int) (temprlp.rightMargin * NFCsencer.workSpaceX), 0);
        txtNowCaculationType.setLayoutParams(temprlp);
        // txtNowCaculationTypeLine
        temprlp = (RelativeLayout.LayoutParams) txtNowCaculationTypeLine
                .getLayoutParams();
        temprlp.height *= NFCsencer.workSpaceY;
        temprlp.setMargins((int) (temprlp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprlp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtNowCaculationTypeLine.setLayoutParams(temprlp);

        // imgCalInfo scales both width and height by X.
        temprlp = (RelativeLayout.LayoutParams) imgCalInfo.getLayoutParams();
        temprlp.setMargins((int) (temprlp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprlp.topMargin * NFCsencer.workSpaceY),
                (int) (temprlp.rightMargin * NFCsencer.workSpaceX), 0);
        temprlp.width *= NFCsencer.workSpaceX;
        temprlp.height *= NFCsencer.workSpaceX;
        imgCalInfo.setLayoutParams(temprlp);

        // The scroll view also scales its height by X rather than Y.
        temprlp = (RelativeLayout.LayoutParams) scvActReg3.getLayoutParams();
        temprlp.width *= NFCsencer.workSpaceX;
        temprlp.height *= NFCsencer.workSpaceX;
        temprlp.setMargins((int) (temprlp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprlp.topMargin * NFCsencer.workSpaceY), 0, 0);
        scvActReg3.setLayoutParams(temprlp);

        // txtNowCaculationTypeLine2
        temprp = (LinearLayout.LayoutParams) txtNowCaculationTypeLine2
                .getLayoutParams();
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtNowCaculationTypeLine2.setLayoutParams(temprp);

        // caluration type area
        temprp = (LinearLayout.LayoutParams) txtCaculationWaystcal1
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        txtCaculationWaystcal1.setLayoutParams(temprp);

        // trCaculations2
        temprp = (LinearLayout.LayoutParams) trCaculations2.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY),
                (int) (temprp.rightMargin * NFCsencer.workSpaceX), 0);
        trCaculations2.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) ibtnCaculationMQL_1
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnCaculationMQL_1.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtCaculationType2.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtCaculationType2.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) ibtnCaculationType2
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnCaculationType2.setLayoutParams(temptarp);

        temprp = (LinearLayout.LayoutParams) trCaculations1.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY),
                (int) (temprp.rightMargin * NFCsencer.workSpaceX), 0);
        trCaculations1.setLayoutParams(temprp);
        // ibtnCaculationNormal_1
        // txtCaculationType1
        // trCaculations3
        // ibtnCaculationShifter_1
        // txtCaculationType3
        // ibtnCaculationType3
        // trCaculations4
        // ibtnCaculationGreaseGun_1
        // txtCaculationType4
        // ibtnCaculationType4
        temptarp = (TableRow.LayoutParams) ibtnCaculationNormal_1
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnCaculationNormal_1.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtCaculationType1.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtCaculationType1.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) ibtnCaculationType1
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnCaculationType1.setLayoutParams(temptarp);

        temprp = (LinearLayout.LayoutParams) trCaculations3.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY),
                (int) (temprp.rightMargin * NFCsencer.workSpaceX), 0);
        trCaculations3.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) ibtnCaculationShifter_1
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnCaculationShifter_1.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtCaculationType3.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtCaculationType3.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) ibtnCaculationType3
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnCaculationType3.setLayoutParams(temptarp);

        temprp = (LinearLayout.LayoutParams) trCaculations4.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY),
                (int) (temprp.rightMargin * NFCsencer.workSpaceX), 0);
        trCaculations4.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) ibtnCaculationGreaseGun_1
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnCaculationGreaseGun_1.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtCaculationType4.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtCaculationType4.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) ibtnCaculationType4
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnCaculationType4.setLayoutParams(temptarp);
        // txtEmptytcal4
        temprp = (LinearLayout.LayoutParams) txtEmptytcal4.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        txtEmptytcal4.setLayoutParams(temprp);

        // part 2
        // LinearLayoutRelubeSettingTitle
        temprp = (LinearLayout.LayoutParams) LinearLayoutRelubeSettingTitle
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        LinearLayoutRelubeSettingTitle.setLayoutParams(temprp);

        // txtRelubeSettingTitle
        temprp = (LinearLayout.LayoutParams) txtRelubeSettingTitle
                .getLayoutParams();
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtRelubeSettingTitle.setLayoutParams(temprp);

        // trFirstLubeVolume
        // tredtFirstLubeVolume
        // txtFirstLubeVolume
        // edtFirstLubeVolume
        // txtFirstLubeUnitMl
        temprp = (LinearLayout.LayoutParams) trFirstLubeVolume
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trFirstLubeVolume.setLayoutParams(temprp);

        temprp = (LinearLayout.LayoutParams) tredtFirstLubeVolume
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtFirstLubeVolume.setLayoutParams(temprp);

        // Text rows scale width by X and height by Y.
        temptarp = (TableRow.LayoutParams) txtFirstLubeVolume.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtFirstLubeVolume.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) edtFirstLubeVolume
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        edtFirstLubeVolume.setPadding(edtFirstLubeVolume.getPaddingLeft(),
                edtFirstLubeVolume.getPaddingTop(),
                edtFirstLubeVolume.getPaddingRight(),
                edtFirstLubeVolume.getPaddingBottom());
        edtFirstLubeVolume.setLayoutParams(temptarp);

        // the unit's top margin is taken from the enclosing row's scaled margin
        temptarp = (TableRow.LayoutParams) txtFirstLubeUnitMl
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        temptarp.setMargins((int) (temptarp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtFirstLubeUnitMl.setLayoutParams(temptarp);
        // trVolume
        // tredtVolume
        // imgtxtVolume
        // txtVolume
        // edtVolume
        // txtUnitMl
        temprp = (LinearLayout.LayoutParams) trVolume.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trVolume.setLayoutParams(temprp);

        temprp = (LinearLayout.LayoutParams) tredtVolume.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtVolume.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) imgtxtVolume.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        imgtxtVolume.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtVolume.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtVolume.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) edtVolume.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        edtVolume.setPadding(edtVolume.getPaddingLeft(),
                edtVolume.getPaddingTop(), edtVolume.getPaddingRight(),
                edtVolume.getPaddingBottom());
        edtVolume.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtUnitMl.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        temptarp.setMargins((int) (temptarp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtUnitMl.setLayoutParams(temptarp);
        // trRelubeInterval
        // tredtRelubeInterval
        // imgtxtRelubeInterval
        // txtRelubeInterval
        // edtRelubeInterval
        // txtUnitHrs
        temprp = (LinearLayout.LayoutParams) trRelubeInterval.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trRelubeInterval.setLayoutParams(temprp);

        temprp = (LinearLayout.LayoutParams) tredtRelubeInterval
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtRelubeInterval.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) imgtxtRelubeInterval
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        imgtxtRelubeInterval.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtRelubeInterval.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtRelubeInterval.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) edtRelubeInterval.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        edtRelubeInterval.setPadding(edtRelubeInterval.getPaddingLeft(),
                edtRelubeInterval.getPaddingTop(),
                edtRelubeInterval.getPaddingRight(),
                edtRelubeInterval.getPaddingBottom());
        edtRelubeInterval.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtUnitHrs.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        temptarp.setMargins((int) (temptarp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtUnitHrs.setLayoutParams(temptarp);
        // LinearLayoutLubricatorType
        // trtxtLubricatorType
        // imgLubricatorType
        // txtLubricatorType
        // trLubricatorTypereg1
        // imgspnLubricatorType
        // spnLubricatorType
        // ibtnLubricatorType
        // txtLubricatorVolume
        // edtOther
        // imgLubricatorIsSelected
        // edtLubricatorVolume

        temprp = (LinearLayout.LayoutParams) LinearLayoutLubricatorType
                .getLayoutParams();
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutLubricatorType.setLayoutParams(temprp);

        temprp = (LinearLayout.LayoutParams) trtxtLubricatorType
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtLubricatorType.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) imgLubricatorType.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgLubricatorType.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtLubricatorType.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtLubricatorType.setLayoutParams(temptarp);

        temprp = (LinearLayout.LayoutParams) trLubricatorTypereg1
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        trLubricatorTypereg1.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) imgspnLubricatorType
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgspnLubricatorType.setLayoutParams(temptarp);

        // Spinners scale only their width.
        temptarp = (TableRow.LayoutParams) spnLubricatorType.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        spnLubricatorType.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) ibtnLubricatorType.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnLubricatorType.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtLubricatorVolume
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        txtLubricatorVolume.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) edtOther.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        edtOther.setPadding(edtOther.getPaddingLeft(),
                edtOther.getPaddingTop(), edtOther.getPaddingRight(),
                edtOther.getPaddingBottom());
        edtOther.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) imgLubricatorIsSelected
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgLubricatorIsSelected.setLayoutParams(temptarp);

        // The volume field also scales its own margins.
        temptarp = (TableRow.LayoutParams) edtLubricatorVolume
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        temptarp.setMargins((int) (temptarp.leftMargin * NFCsencer.workSpaceX),
                (int) (temptarp.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtLubricatorVolume.setPadding(edtLubricatorVolume.getPaddingLeft(),
                edtLubricatorVolume.getPaddingTop(),
                edtLubricatorVolume.getPaddingRight(),
                edtLubricatorVolume.getPaddingBottom());
        edtLubricatorVolume.setLayoutParams(temptarp);

        // txtCaculationType
        // TableRow trGGDOS
        // NoDefaultSpinner spnGG
        // NoDefaultSpinner spnDOS
        temprp = (LinearLayout.LayoutParams) txtCaculationType.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtCaculationType.setLayoutParams(temprp);

        temprp = (LinearLayout.LayoutParams) trGGDOS.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        trGGDOS.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) spnGG.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        spnGG.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) spnDOS.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        spnDOS.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) ibtnGGDOS.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnGGDOS.setLayoutParams(temptarp);

        temprp = (LinearLayout.LayoutParams) LinearLayoutManualSettings
                .getLayoutParams();
        LinearLayoutManualSettings.setLayoutParams(temprp);
        // LinearLayout LinearLayoutEnvironmentTitle
        // TextView txtEnvironmentTitle
        temprp = (LinearLayout.LayoutParams) LinearLayoutEnvironmentTitle
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutEnvironmentTitle.setLayoutParams(temprp);

        temprp = (LinearLayout.LayoutParams) txtEnvironmentTitle
                .getLayoutParams();
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY),
                (int) (temprp.rightMargin * NFCsencer.workSpaceY), 0);
        txtEnvironmentTitle.setLayoutParams(temprp);

        // trtxtTemperature
        // imgtxtTemperature
        // txtTemperature
        // trTemperature
        // spnTemperature
        // ibtnTemperature
        temprp = (LinearLayout.LayoutParams) trtxtTemperature.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtTemperature.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) imgtxtTemperature.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgtxtTemperature.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtTemperature.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtTemperature.setPadding(txtTemperature.getPaddingLeft(),
                txtTemperature.getPaddingTop(),
                txtTemperature.getPaddingRight(),
                txtTemperature.getPaddingBottom());
        txtTemperature.setLayoutParams(temptarp);

        temprp = (LinearLayout.LayoutParams) trTemperature.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        trTemperature.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) spnTemperature.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        spnTemperature.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) ibtnTemperature.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnTemperature.setLayoutParams(temptarp);

        // trtxtContamination
        // imgtxtContamination
        // txtContamination
        // trContamination
        // spnContamination
        // ibtnContamination
        // trtxtMoisture
        // imgtxtMoisture
        // txtMoisture
        // trMoisture
        // spnMoisture
        // ibtnMoisture
        // trtxtVibration
        // imgtxtVibration
        // txtVibration
        // trVibration
        // spnVibration
        // ibtnVibration
        // trtxtShaftOrientation
        // imgtxtShaftOrientation
        // txtShaftOrientation
        // trShaftOrientation
        // spnShaftOrientation
        // ibtnShaftOrientation
        temprp = (LinearLayout.LayoutParams) trtxtContamination
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtContamination.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) imgtxtContamination
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgtxtContamination.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtContamination.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtContamination.setPadding(txtContamination.getPaddingLeft(),
                txtContamination.getPaddingTop(),
                txtContamination.getPaddingRight(),
                txtContamination.getPaddingBottom());
        txtContamination.setLayoutParams(temptarp);

        temprp = (LinearLayout.LayoutParams) trContamination.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        trContamination.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) spnContamination.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        spnContamination.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) ibtnContamination.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnContamination.setLayoutParams(temptarp);

        temprp = (LinearLayout.LayoutParams) trtxtMoisture.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtMoisture.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) imgtxtMoisture.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgtxtMoisture.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtMoisture.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtMoisture.setPadding(txtMoisture.getPaddingLeft(),
                txtMoisture.getPaddingTop(), txtMoisture.getPaddingRight(),
                txtMoisture.getPaddingBottom());
        txtMoisture.setLayoutParams(temptarp);

        temprp = (LinearLayout.LayoutParams) trMoisture.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        trMoisture.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) spnMoisture.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        spnMoisture.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) ibtnMoisture.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnMoisture.setLayoutParams(temptarp);

        temprp = (LinearLayout.LayoutParams) trtxtVibration.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtVibration.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) imgtxtVibration.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgtxtVibration.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtVibration.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtVibration.setPadding(txtVibration.getPaddingLeft(),
                txtVibration.getPaddingTop(), txtVibration.getPaddingRight(),
                txtVibration.getPaddingBottom());
        txtVibration.setLayoutParams(temptarp);

        temprp = (LinearLayout.LayoutParams) trVibration.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        trVibration.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) spnVibration.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        spnVibration.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) ibtnVibration.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnVibration.setLayoutParams(temptarp);

        temprp = (LinearLayout.LayoutParams) trtxtShaftOrientation
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtShaftOrientation.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) imgtxtShaftOrientation
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgtxtShaftOrientation.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtShaftOrientation.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtShaftOrientation.setPadding(txtShaftOrientation.getPaddingLeft(),
                txtShaftOrientation.getPaddingTop(),
                txtShaftOrientation.getPaddingRight(),
                txtShaftOrientation.getPaddingBottom());
        txtShaftOrientation.setLayoutParams(temptarp);

        temprp = (LinearLayout.LayoutParams) trShaftOrientation.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        trShaftOrientation.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) spnShaftOrientation.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        spnShaftOrientation.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) ibtnShaftOrientation.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnShaftOrientation.setLayoutParams(temptarp);

        // TableRow trK
        // TextView txtK
        // EditText edtK
        temprp = (LinearLayout.LayoutParams) trK.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trK.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) txtK.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtK.setLayoutParams(temptarp);

        // edtK scales like the square icons, by the smaller factor.
        temptarp = (TableRow.LayoutParams) edtK.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        edtK.setLayoutParams(temptarp);
        // trRefSetting
        // tredtRefSetting
        // txtRefSetting
        // edtRefSetting
        // txtUnitM
        temprp = (LinearLayout.LayoutParams) trRefSetting.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trRefSetting.setLayoutParams(temprp);

        temprp = (LinearLayout.LayoutParams) tredtRefSetting.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtRefSetting.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) txtRefSetting.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        temptarp.setMargins((int) (temptarp.leftMargin * NFCsencer.workSpaceX),
                (int) (temptarp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtRefSetting.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) edtRefSetting.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        edtRefSetting.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtUnitM.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtUnitM.setLayoutParams(temptarp);

        // LinearLayoutLubeTypeTitle
        temprp = (LinearLayout.LayoutParams) LinearLayoutLubeTypeTitle
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0,
                (int) (temprp.bottomMargin * NFCsencer.workSpaceY));
        LinearLayoutLubeTypeTitle.setLayoutParams(temprp);

        // LinearLayoutSOPTitle
        temprp = (LinearLayout.LayoutParams) LinearLayoutSOPTitle
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutSOPTitle.setLayoutParams(temprp);
        // LinearLayout linearLayoutSOP
        temprp = (LinearLayout.LayoutParams) linearLayoutSOP.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        linearLayoutSOP.setLayoutParams(temprp);
        // TableRow trReplenishingVolumecal
        temprp = (LinearLayout.LayoutParams) trReplenishingVolumecal
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trReplenishingVolumecal.setLayoutParams(temprp);
        // tredtReplenishingVolumecal
        temprp = (LinearLayout.LayoutParams) tredtReplenishingVolumecal
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtReplenishingVolumecal.setLayoutParams(temprp);
        // txtReplenishingVolumecal
        temptarp = (TableRow.LayoutParams) txtReplenishingVolumecal
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtReplenishingVolumecal.setLayoutParams(temptarp);
        // edtReplenishingVolumecal
        temptarp = (TableRow.LayoutParams) edtReplenishingVolumecal
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        edtReplenishingVolumecal.setLayoutParams(temptarp);
        // txtReplenishingVolumeMlcal
        temptarp = (TableRow.LayoutParams) txtReplenishingVolumeMlcal
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtReplenishingVolumeMlcal.setPadding(
                txtReplenishingVolumeMlcal.getPaddingLeft(),
                txtReplenishingVolumeMlcal.getPaddingTop(),
                txtReplenishingVolumeMlcal.getPaddingRight(),
                txtReplenishingVolumeMlcal.getPaddingBottom());
        txtReplenishingVolumeMlcal.setLayoutParams(temptarp);

        // TableRow trRelubricatingIntervalcal
        temprp = (LinearLayout.LayoutParams) trRelubricatingIntervalcal
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0,
                (int) (temprp.bottomMargin * NFCsencer.workSpaceY));
        trRelubricatingIntervalcal.setLayoutParams(temprp);
        // tredtRelubricatingIntervalcal
        temprp = (LinearLayout.LayoutParams) tredtRelubricatingIntervalcal
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtRelubricatingIntervalcal.setLayoutParams(temprp);
        // TextView txtRelubricatingIntervalcal
        temptarp = (TableRow.LayoutParams) txtRelubricatingIntervalcal
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtRelubricatingIntervalcal.setLayoutParams(temptarp);
        // EditText edtRelubricatingIntervalcal
        temptarp = (TableRow.LayoutParams) edtRelubricatingIntervalcal
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        edtRelubricatingIntervalcal.setLayoutParams(temptarp);
        // TextView txtRelubricatingIntervalHrscal
        temptarp = (TableRow.LayoutParams) txtRelubricatingIntervalHrscal
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;

        txtRelubricatingIntervalHrscal.setPadding(
                txtRelubricatingIntervalHrscal.getPaddingLeft(),
                txtRelubricatingIntervalHrscal.getPaddingTop(),
                txtRelubricatingIntervalHrscal.getPaddingRight(),
                txtRelubricatingIntervalHrscal.getPaddingBottom());
        txtRelubricatingIntervalHrscal.setLayoutParams(temptarp);

        // LinearLayout LinearLayoutSuitableLubricatorType
        temprp = (LinearLayout.LayoutParams) LinearLayoutSuitableLubricatorType
                .getLayoutParams();
        // Left padding scales by X, top and right become 0, and bottom stays.
        temprp.width *= NFCsencer.workSpaceX;
        LinearLayoutSuitableLubricatorType.setPadding(
                (int) (LinearLayoutSuitableLubricatorType.getPaddingLeft() * NFCsencer.workSpaceX),
                0, 0,
                LinearLayoutSuitableLubricatorType.getPaddingBottom());
        LinearLayoutSuitableLubricatorType.setLayoutParams(temprp);

        // LinearLayoutSuggestionsTitle
        temprp = (LinearLayout.LayoutParams) LinearLayoutSuggestionsTitle
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutSuggestionsTitle.setLayoutParams(temprp);

        temprp = (LinearLayout.LayoutParams) txtSuggestionsTitle
                .getLayoutParams();
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY),
                (int) (temprp.rightMargin * NFCsencer.workSpaceY), 0);
        txtSuggestionsTitle.setLayoutParams(temprp);

        // TextView txtSuitableLubricatorType
        temprp = (LinearLayout.LayoutParams) txtSuitableLubricatorType
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtSuitableLubricatorType.setLayoutParams(temprp);

        // EditText edtSuitableLubricatorType
        temprp = (LinearLayout.LayoutParams) edtSuitableLubricatorType
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        edtSuitableLubricatorType.setLayoutParams(temprp);

        // EditText edtSuitableLubricatorVolume
        temprp = (LinearLayout.LayoutParams) edtSuitableLubricatorVolume
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtSuitableLubricatorVolume.setLayoutParams(temprp);

        // TextView txtSuitableLubricatorVolume
        temprp = (LinearLayout.LayoutParams) txtSuitableLubricatorVolume
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        txtSuitableLubricatorVolume.setLayoutParams(temprp);
        // LinearLayoutActiveSetting
        temprp = (LinearLayout.LayoutParams) LinearLayoutActiveSetting
                .getLayoutParams();
        LinearLayoutActiveSetting.setPadding(
                LinearLayoutActiveSetting.getPaddingLeft(),
                LinearLayoutActiveSetting.getPaddingTop(),
                LinearLayoutActiveSetting.getPaddingRight(),
                LinearLayoutActiveSetting.getPaddingBottom());
        LinearLayoutActiveSetting.setLayoutParams(temprp);
        
        temprp = (LinearLayout.LayoutParams) trtxtActiveSetting.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        trtxtActiveSetting.setLayoutParams(temprp);
        
        // ImageView imgtxtActiveSetting
        temptarp = (TableRow.LayoutParams) imgtxtActiveSetting
                .getLayoutParams();
        // The active-setting icons scale their width by X but their height by the smaller factor.
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgtxtActiveSetting.setLayoutParams(temptarp);

        // TextView txtActiveSetting
        temptarp = (TableRow.LayoutParams) txtActiveSetting.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        txtActiveSetting.setLayoutParams(temptarp);

        // ImageView imgActiveSetting;
        temptarp = (TableRow.LayoutParams) imgActiveSetting.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgActiveSetting.setLayoutParams(temptarp);

        // Spinner spnActiveSetting;
        temptarp = (TableRow.LayoutParams) spnActiveSetting.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        spnActiveSetting.setLayoutParams(temptarp);

        // ImageButton ibtnActiveSetting;
        temptarp = (TableRow.LayoutParams) ibtnActiveSetting.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnActiveSetting.setLayoutParams(temptarp);

        // txtUnitMths
        temptarp = (TableRow.LayoutParams) txtUnitMths.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        temptarp.setMargins(
                (int) (temptarp.leftMargin * NFCsencer.workSpaceX),
                (int) (temptarp.topMargin * NFCsencer.workSpaceY),
                (int) (temptarp.rightMargin * NFCsencer.workSpaceY),
                (int) (temptarp.bottomMargin * NFCsencer.workSpaceY));
        txtUnitMths.setLayoutParams(temptarp);

        // imgActSettingIsSelected
        temptarp = (TableRow.LayoutParams) imgActSettingIsSelected
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        temptarp.setMargins(
                (int) (temptarp.leftMargin * NFCsencer.workSpaceX),
                (int) (temptarp.topMargin * NFCsencer.workSpaceY),
                (int) (temptarp.rightMargin * NFCsencer.workSpaceY),
                (int) (temptarp.bottomMargin * NFCsencer.workSpaceY));
        imgActSettingIsSelected.setLayoutParams(temptarp);

        // txtSuggestActiveSetting
        temprp = (LinearLayout.LayoutParams) txtSuggestActiveSetting
                .getLayoutParams();
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY),
                (int) (temprp.rightMargin * NFCsencer.workSpaceY),
                (int) (temprp.bottomMargin * NFCsencer.workSpaceY));
        txtSuggestActiveSetting.setLayoutParams(temprp);

        // TableRow trActiveSettingMessage
        temprp = (LinearLayout.LayoutParams) trActiveSettingMessage
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY),
                (int) (temprp.rightMargin * NFCsencer.workSpaceY),
                (int) (temprp.bottomMargin * NFCsencer.workSpaceY));
        trActiveSettingMessage.setLayoutParams(temprp);

        // ImageView imgActiveSettingMessage
        temptarp = (TableRow.LayoutParams) imgActiveSettingMessage
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgActiveSettingMessage.setLayoutParams(temptarp);

        // txtActiveSettingMessage
        temptarp = (TableRow.LayoutParams) txtActiveSettingMessage
                .getLayoutParams();
        txtActiveSettingMessage.setLayoutParams(temptarp);

        // LinearLayoutServicePack
        temprp = (LinearLayout.LayoutParams) LinearLayoutServicePack
                .getLayoutParams();
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutServicePack.setPadding(
                LinearLayoutServicePack.getPaddingLeft(),
                LinearLayoutServicePack.getPaddingTop(),
                LinearLayoutServicePack.getPaddingRight(),
                LinearLayoutServicePack.getPaddingBottom());
        LinearLayoutServicePack.setLayoutParams(temprp);
        // trtxtServicepack
        temprp = (LinearLayout.LayoutParams) trtxtServicepack.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtServicepack.setLayoutParams(temprp);

        // ImageView imgServicepack
        temptarp = (TableRow.LayoutParams) imgServicepack.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgServicepack.setLayoutParams(temptarp);

        // TextView txtServicepack
        temptarp = (TableRow.LayoutParams) txtServicepack.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtServicepack.setLayoutParams(temptarp);

        // trServicepack
        temprp = (LinearLayout.LayoutParams) trServicepack.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        trServicepack.setLayoutParams(temprp);

        // Spinner spnServicepack
        temptarp = (TableRow.LayoutParams) spnServicepack.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        spnServicepack.setLayoutParams(temptarp);

        // ImageButton ibtnServicepack
        temptarp = (TableRow.LayoutParams) ibtnServicepack.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnServicepack.setLayoutParams(temptarp);

        // EditText edtServicepack
        temprp = (LinearLayout.LayoutParams) edtServicepack.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtServicepack.setPadding(edtServicepack.getPaddingLeft(),
                edtServicepack.getPaddingTop(),
                edtServicepack.getPaddingRight(),
                edtServicepack.getPaddingBottom());
        edtServicepack.setLayoutParams(temprp);

        // trtxtGreaseNo
        temprp = (LinearLayout.LayoutParams) trtxtGreaseNo.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtGreaseNo.setLayoutParams(temprp);
        // ImageView imgGreaseNo
        temptarp = (TableRow.LayoutParams) imgGreaseNo.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgGreaseNo.setLayoutParams(temptarp);

        // TextView txtGreaseNo
        temptarp = (TableRow.LayoutParams) txtGreaseNo.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtGreaseNo.setPadding(txtGreaseNo.getPaddingLeft(),
                txtGreaseNo.getPaddingTop(), txtGreaseNo.getPaddingRight(),
                txtGreaseNo.getPaddingBottom());
        txtGreaseNo.setLayoutParams(temptarp);

        // TableRow trGreaseNo
        temprp = (LinearLayout.LayoutParams) trGreaseNo.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        trGreaseNo.setLayoutParams(temprp);

        // Spinner spnGreaseNo
        temptarp = (TableRow.LayoutParams) spnGreaseNo.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        spnGreaseNo.setLayoutParams(temptarp);

        // ImageButton ibtnGreaseNo
        temptarp = (TableRow.LayoutParams) ibtnGreaseNo.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnGreaseNo.setLayoutParams(temptarp);

        // tredtGreaseNo
        temprp = (LinearLayout.LayoutParams) tredtGreaseNo.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        tredtGreaseNo.setLayoutParams(temprp);

        // ImageView imgedtGreaseNo
        temptarp = (TableRow.LayoutParams) imgedtGreaseNo.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgedtGreaseNo.setLayoutParams(temptarp);

        // EditText edtGreaseNo
        temptarp = (TableRow.LayoutParams) edtGreaseNo.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        edtGreaseNo.setPadding(edtGreaseNo.getPaddingLeft(),
                edtGreaseNo.getPaddingTop(), edtGreaseNo.getPaddingRight(),
                edtGreaseNo.getPaddingBottom());
        edtGreaseNo.setLayoutParams(temptarp);

        // TableRow trServicePackMessage
        temprp = (LinearLayout.LayoutParams) trServicePackMessage
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY),
                (int) (temprp.rightMargin * NFCsencer.workSpaceY),
                (int) (temprp.bottomMargin * NFCsencer.workSpaceY));
        trServicePackMessage.setLayoutParams(temprp);
        // ImageView imgServicePackMessage
        temptarp = (TableRow.LayoutParams) imgServicePackMessage
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgServicePackMessage.setLayoutParams(temptarp);
        // TextView txtServicePackMessage
        temptarp = (TableRow.LayoutParams) txtServicePackMessage
                .getLayoutParams();
        txtServicePackMessage.setLayoutParams(temptarp);

        // trliabilityInsurance
        temprp = (LinearLayout.LayoutParams) trliabilityInsurance
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY),
                0,
                (int) (temprp.bottomMargin * NFCsencer.workSpaceY));
        trliabilityInsurance.setLayoutParams(temprp);
        // ImageView imgliabilityInsurance
        temprp = (LinearLayout.LayoutParams) imgliabilityInsurance
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgliabilityInsurance.setLayoutParams(temprp);
        // txtliabilityInsurance
        temptarp = (TableRow.LayoutParams) txtliabilityInsurance
                .getLayoutParams();
        temptarp.setMargins((int) (temptarp.leftMargin * NFCsencer.workSpaceX),
                (int) (temptarp.topMargin * NFCsencer.workSpaceY),
                0,
                (int) (temptarp.bottomMargin * NFCsencer.workSpaceY));
        txtliabilityInsurance.setLayoutParams(temptarp);

        // TextView txtBearingNo
        temprp = (LinearLayout.LayoutParams) txtBearingNo.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtBearingNo.setLayoutParams(temprp);
        // edtBearingNor3
        temprp = (LinearLayout.LayoutParams) edtBearingNor3.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtBearingNor3.setPadding(edtBearingNor3.getPaddingLeft(),
                edtBearingNor3.getPaddingTop(),
                edtBearingNor3.getPaddingRight(),
                edtBearingNor3.getPaddingBottom());
        edtBearingNor3.setLayoutParams(temprp);
        // ActBearingNoAutor3
        temprp = (LinearLayout.LayoutParams) ActBearingNoAutor3
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        ActBearingNoAutor3.setLayoutParams(temprp);

        // TextView txtRotationSpeed
        temprp = (LinearLayout.LayoutParams) txtRotationSpeed
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtRotationSpeed.setLayoutParams(temprp);
        // LinearLayout LinearLayoutedtRotationSpeed
        temprp = (LinearLayout.LayoutParams) LinearLayoutedtRotationSpeed
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        LinearLayoutedtRotationSpeed.setLayoutParams(temprp);
        // EditText edtRotationSpeed
        temprp = (LinearLayout.LayoutParams) edtRotationSpeed.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtRotationSpeed.setPadding(edtRotationSpeed.getPaddingLeft(),
                edtRotationSpeed.getPaddingTop(),
                edtRotationSpeed.getPaddingRight(),
                edtRotationSpeed.getPaddingBottom());
        edtRotationSpeed.setLayoutParams(temprp);
        // txtRotationSpeedUnit
        temprp = (LinearLayout.LayoutParams) txtRotationSpeedUnit
                .getLayoutParams();
        temprp.height *= NFCsencer.workSpaceY;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtRotationSpeedUnit.setLayoutParams(temprp);

        // txtWorktime
        temprp = (LinearLayout.LayoutParams) txtWorktime.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        txtWorktime.setLayoutParams(temprp);

        // edtWorktime
        temprp = (LinearLayout.LayoutParams) edtWorktime.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtWorktime.setPadding(edtWorktime.getPaddingLeft(),
                edtWorktime.getPaddingTop(), edtWorktime.getPaddingRight(),
                edtWorktime.getPaddingBottom());
        edtWorktime.setLayoutParams(temprp);

        // LinearLayout linearLayoutButtons
        temprp = (LinearLayout.LayoutParams) linearLayoutButtons
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        linearLayoutButtons.setLayoutParams(temprp);

        // TableRow trBack
        temprp = (LinearLayout.LayoutParams) trBack.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        trBack.setLayoutParams(temprp);

        // ImageButton ibtnBackc
        temptarp = (TableRow.LayoutParams) ibtnBackc.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnBackc.setLayoutParams(temptarp);

        // TextView txtBack
        temptarp = (TableRow.LayoutParams) txtBack.getLayoutParams();
        txtBack.setLayoutParams(temptarp);

        // txtbtnEmpty
        temprp = (LinearLayout.LayoutParams) txtbtnEmpty.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        // The empty cell loses its side margins; only the top and bottom margins scale, by Y.
        temprp.setMargins(0,
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0,
                (int) (temprp.bottomMargin * NFCsencer.workSpaceY));
        txtbtnEmpty.setLayoutParams(temprp);
        // TableRow trNewReg
        temprp = (LinearLayout.LayoutParams) trNewReg.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        // The new-registration row loses its top and bottom padding.
        trNewReg.setPadding(trNewReg.getPaddingLeft(), 0,
                trNewReg.getPaddingRight(), 0);
        trNewReg.setLayoutParams(temprp);
        // ImageButton ibtnNewRegc
        temptarp = (TableRow.LayoutParams) ibtnNewRegc.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnNewRegc.setLayoutParams(temptarp);

        // TextView txtNewReg
        temptarp = (TableRow.LayoutParams) txtNewReg.getLayoutParams();
        txtNewReg.setLayoutParams(temptarp);

        // first line
        // txtPageBarTop
        temprlp = (RelativeLayout.LayoutParams) txtPageBarTop.getLayoutParams();
        temprlp.width *= NFCsencer.workSpaceX;
        temprlp.height *= NFCsencer.workSpaceY;
        temprlp.setMargins((int) (temprlp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprlp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtPageBarTop.setLayoutParams(temprlp);

        // TableRow trPageBar
        temprlp = (RelativeLayout.LayoutParams) trPageBar.getLayoutParams();
        temprlp.width *= NFCsencer.workSpaceX;
        temprlp.height *= NFCsencer.workSpaceY;
        temprlp.setMargins(((int) (temprlp.leftMargin * NFCsencer.workSpaceX)),
                ((int) (temprlp.topMargin * NFCsencer.workSpaceY)), 0, 0);
        trPageBar.setLayoutParams(temprlp);

        // ImageView imgPageBarPage1
        temptarp = (TableRow.LayoutParams) imgPageBarPage1.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgPageBarPage1.setLayoutParams(temptarp);

        // ImageView imgPageBarPage2
        temptarp = (TableRow.LayoutParams) imgPageBarPage2.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgPageBarPage2.setLayoutParams(temptarp);

        // backpage
        temprlp = (RelativeLayout.LayoutParams) linearLayoutBackPage
                .getLayoutParams();
        temprlp.width *= NFCsencer.workSpaceX;
        temprlp.height *= NFCsencer.workSpaceY;
        temprlp.setMargins((int) (temprlp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprlp.topMargin * NFCsencer.workSpaceY), 0, 0);
        linearLayoutBackPage.setLayoutParams(temprlp);

        // ImageView imgBackPage
        temprp = (LinearLayout.LayoutParams) imgBackPage.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temprp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgBackPage.setPadding(imgBackPage.getPaddingLeft(),
                imgBackPage.getPaddingTop(), imgBackPage.getPaddingRight(),
                imgBackPage.getPaddingBottom());
        imgBackPage.setLayoutParams(temprp);

        // Text sizes change only when the horizontal factor is not 1. Labels use
        // NFCsencer.pxToSpTxt(), fields use NFCsencer.pxToSpEdt(), and the title uses its own
        // pixel size times X converted by NFCsencer.pxToSp.
        if (NFCsencer.workSpaceX != 1) {
            TextView alltvs[] = new TextView[] { txtTitleBottom, 
                    txtCaculationWaystcal1, txtCaculationType2,
                    txtCaculationType1, txtCaculationType3, txtCaculationType4,
                    txtNowCaculationType, txtEmptytcal4, txtVolume, txtUnitMl,
                    txtRelubeInterval, txtUnitHrs, txtLubricatorType,
                    txtCaculationType, txtRefSetting, txtUnitM, txtBearingNo,
                    txtRotationSpeed, txtWorktime, txtServicepack,
                    txtGreaseNo, txtActiveSetting, txtUnitMths,
                    txtliabilityInsurance, txtLubricatorVolume, 
                    txtLubeTypeTitle, txtTemperature, txtContamination,
                    txtMoisture, txtVibration, txtShaftOrientation,
                    txtEnvironmentTitle, txtSOPTitle,
                    txtSuitableLubricatorVolume, txtSuggestionsTitle,
                    txtSuitableLubricatorType, txtReplenishingVolumecal,
                    txtReplenishingVolumeMlcal, txtRelubricatingIntervalcal,
                    txtRelubricatingIntervalHrscal, txtRelubeSettingTitle,
                    txtFirstLubeVolume, txtFirstLubeUnitMl,
                    txtRotationSpeedUnit, txtNewReg,txtBack, txtK, txtActiveSettingMessage, txtServicePackMessage};
            EditText alledts[] = new EditText[] { edtVolume,
                    edtRelubeInterval, edtOther,
                    edtLubricatorVolume, edtRefSetting, edtBearingNor3,
                    edtRotationSpeed, edtWorktime, edtGreaseNo, edtFirstLubeVolume,
                    edtK, edtSuitableLubricatorVolume, edtRelubricatingIntervalcal,
                    edtReplenishingVolumecal, edtSuitableLubricatorType, edtServicepack};
            for (int i = 0; i < alltvs.length; i++) {
                alltvs[i].setTextSize(NFCsencer.pxToSpTxt());
            }

            for (int i = 0; i < alledts.length; i++) {
                alledts[i].setTextSize(NFCsencer.pxToSpEdt());
            }

            txtTitler3.setTextSize(NFCsencer.pxToSp(txtTitler3.getTextSize()
                    * NFCsencer.workSpaceX));
        }
    }

    /**
     * Saves the static NFCsencer.DBid and opLiveAccount so onRestoreInstanceState can put them
     * back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("NFCsencer.DBid", NFCsencer.DBid);
        outState.putString("NFCsencer.opLiveAccount", NFCsencer.opLiveAccount);
    }

    /**
     * Runs from onCreate before any view is bound, and again from the framework after onStart when
     * a state was saved. The null txtBearingNo test is true only in the first call.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

        // ActLogin.context is refreshed on every call.
        ActLogin.context = getApplicationContext();

        if (txtBearingNo == null) {
            if (savedInstanceState != null && savedInstanceState.containsKey("NFCsencer.DBid")) {
                NFCsencer.actionLog("txtVersinNumber3_4 is null");

                Intent mainMenuIntent = new Intent();
                mainMenuIntent.setClass(this,
                        ActLogin.class);
                mainMenuIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainMenuIntent);
                finish();
            }
        }
        // The stored values are copied back into NFCsencer whenever a saved state exists.
        if (savedInstanceState != null) {
            super.onRestoreInstanceState(savedInstanceState);
            if (savedInstanceState.containsKey("NFCsencer.DBid")) {
                System.err
                        .println("/////////////////////////////////////////////////////////////////////////////////////////////////");
                System.err.println(savedInstanceState
                        .getString("NFCsencer.DBid"));
                System.err
                        .println("/////////////////////////////////////////////////////////////////////////////////////////////////");
                NFCsencer.DBid = savedInstanceState.getString("NFCsencer.DBid");
            }
            if (savedInstanceState.containsKey("NFCsencer.opLiveAccount")) {
                NFCsencer.opLiveAccount = savedInstanceState.getString("NFCsencer.opLiveAccount");

            }
        }
    }
    /**
     * Turns on NFC foreground dispatch for tag and tech discoveries with no tech list, so tags
     * reach onNewIntent while this screen is in front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        PendingIntent pi = PendingIntent.getActivity(this, 0, new Intent(
                this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

        // On a device without NFC, getDefaultAdapter returns null and the empty catch absorbs the
        // failure.
        try {
            NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
            adapter.enableForegroundDispatch(this, pi, new IntentFilter[] {
                    new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED),
                    new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED) }, null);
        } catch (Exception e) {
        }
    }

    @Override
    public void onNewIntent(Intent something) {
        Tag tag = something.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // NFCsencer.snClicked is cleared for every new intent, whether or not it carries an NFC
        // action.
        NFCsencer.snClicked = false;
        if (NfcAdapter.ACTION_NDEF_DISCOVERED
                .equals(something.getAction())) {
            processIntent(something);

        } else if (NfcAdapter.ACTION_TAG_DISCOVERED
                .equals(something.getAction())) {
            processIntent(something);
        } else if (NfcAdapter.ACTION_TECH_DISCOVERED
                .equals(something.getAction())) {

            processIntent(something);
        }
    }
    void processIntent(Intent intent) {


    }
}
