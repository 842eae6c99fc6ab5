/*
 * Works out a relubrication plan for a bearing or an electric motor and suggests a lubricator, a
 * monthly active setting, a lubricant and a service pack. Edits and spinner picks reach the
 * calculation through text watchers and item listeners. setK builds the K factor, countA the
 * replenishing volume and countC the interval. countF and countSuitable then derive
 * refsettingTemp, M60, M150 and M250 and post renewSuggestlubricant, which fills the
 * recommendation fields and preselects a service pack. Every step reads and writes shared fields
 * (K, d, D, B, n, ReplenishingVolume, RelubricatingInterval, refsettingTemp, pageMotor), so a
 * result depends on whichever listener last stored them. onCreate must run setupViewComponent
 * before any view is touched, and it finishes restoring the saved record in three chained posts,
 * each 300 ms after the previous one.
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
import android.view.View.OnClickListener;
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
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

/**
 * Screen that turns bearing size and speed into a speed factor, then picks a lubricant type,
 * recommended lubricant and service pack from fixed threshold tables.
 *
 * Item-selection listeners and the back-to-home click listener of the calculation screen.
 * They recalculate lubrication values and update the warning messages.
 *
 * Screen for the lubrication calculation. It keeps the service pack and grease number spinners,
 * their free-text fallbacks and the recommendation messages in step. In each spinner the last
 * entry means other and switches to a text box.
 *
 * Calculation screen with two pages, bearing and electric motor, that share one layout. Switching
 * pages shows or hides rows rather than changing screens, so values in shared fields carry over
 * unless a page switch clears them.
 *
 * Second calculation step. It fills its fields from the step-one extras, then from the saved
 * RegRecord, and finishes the lubricator and grease spinners over several delayed passes.
 *
 * Second calculation screen, covering bearing data, environment factors, K values, lubricator,
 * active setting, service pack and grease number. Several fields used in setupViewComponent are
 * declared elsewhere in the class.
 *
 * Screen that holds the calculation form views; resetView rescales their layout sizes, margins,
 * some paddings and text sizes by NFCsencer.workSpaceX and NFCsencer.workSpaceY.
 */
@SuppressWarnings("deprecation")
public class ActTestCaculation2 extends Activity {

    /**
     * These NFC objects are built in onCreate, but onResume builds its own pending intent and
     * filter list when it turns on foreground dispatch, so changing these fields alone does not
     * change which tags reach onNewIntent.
     */
    public NfcAdapter mAdapter;
	public PendingIntent mPendingIntent; // Pending Intent
	public IntentFilter[] mFilters; // intent 필터
	public String[][] mTechLists; // 테그 리스트

    /**
     * True while the adjusted-K box is ticked. While it is set, setK and both page switches take K
     * from the typed adjusted value instead of the product of the factor spinners, and unticking
     * clears the typed value and recomputes K from the factors.
     */
    boolean chbAdjustedChecked = false;
    RelativeLayout rootLayout;
    /**
     * Saved registration record. onCreate reads from it the calculation type, sizes, speed, duty
     * cycle, environment picks, lubricator, service pack and grease number, and the service pack
     * and grease number spinner lists are built from its data.
     */
    RegRecord reg;
    /**
     * Bearing lookup used three ways: a designation list for the autocomplete box, sizes by exact
     * designation in setDdB, and sizes by partial designation when the motor page builds a name
     * from its two specification spinners.
     */
    BearingDataRecord bearingDb;
    //topbar
    TableRow trBack,trPageBar,trCaculationsTypeSwitch,trKValues,trCaculationsAllPage,trKeepBearingData;
    //Bar
    LinearLayout linearLayoutBackPage,linearLayoutButtons,linearLayoutSOP,linearLayoutBearingType,
            LinearLayoutLubricatorType,LinearLayoutActiveSetting,LinearLayoutServicePack,LinearLayoutLubeTypeTitle,
            LinearLayoutEnvironmentTitle,LinearLayoutSOPTitle,linerlayoutRecommendLubricant,LinearLayoutSuggestionsTitle,linerlayoutedtRecommendLubricant;
    ScrollView scvActcalculation;
    LinearLayout LinearLayoutSuitableLubricatorType,btnCaculationAllPageGreaseGun,btnCaculationAllPageManul,btnCaculationAllPageDiameter,btnCaculationAllPageMQL;
    ImageView imgPageBarPage1,imgPageBarPage2,imgLubricatorIsSelected,imgActSettingIsSelected,imgGreaseNoIsSelected,imgServicePackIsSelected;
    ImageView imgBackPage,imgKeepBearingData,imgCalInfo;
    ImageView imgd,imgd2,imgRotationSpeedcal,imgRotationSpeedcal2,imgWorkingTimecal,imgWorkingTimecal2,imgB,imgB2,imgD,imgD2;
    ImageView imgLubricationDuct,imgLubricatorType,imgActiveSetting,imgGreaseNo,imgServicepack;

    TextView txtBack, txtTitlecal,txtKValuesCenterSpace,txtPageBarTop;
    TextView txtShaftOrientation,txtGreaseNo;
    TextView txtVibration,txtTemperature,txtKeepBearingData;
    TextView txtBearingNocal,txtSpecification, txtLubricatorcal, txtLubricationDuctcal,txtRotationSpeedcal,txtSOPTitle,txtSuggestionsTitle,txtNewReg;
    TextView txtBearingTypecal,txtRefSettingcal,txtRelubricatingIntervalcal,txtReplenishingVolumecal,txtWorkingTimecal,txtK,txtB,txtD,txtAdjustedK,txtdmm,txtd,txtBmm,txtBMType,txtDmm;
    TextView txtLubricatorVolume,txtRelubricatingIntervalHrscal,txtReplenishingVolumeMlcal,txtUnitM,txtUnitMths,txtRpmcal;
    TextView txtActiveSetting,txtActiveSettingMessage,txtServicePackMessage,txtSuggestActiveSetting,txtSuggestGreaseNoSetting;
    TextView txtTitleBottom,txtServicepack,txtContamination,txtMoisture;
    TextView txtRecommendLubricant,txtRecommendServicePack,txtRecommendLubricant2;
    TextView txtEnvironmentTitle,txtHrsDay,txtbtnEmpty,txtempty2;
    TextView txtLubeTypeTitle,txtSuitableLubricatorType,txtSuitableLubricatorVolume,txtSuitableLubricantType,txtSpeedFactorNDM,txtliabilityInsurance;

    EditText edtBearingTypecal,edtBearingNocal, edtRefSettingcal, edtRelubricatingIntervalcal, edtReplenishingVolumecal;
    AutoCompleteTextView ActBearingNoAutocal;
    EditText edtRotationSpeedcal,edtK,edtB,edtD,edtAdjustedK,edtd,edtLubricatorVolume,edtSuitableLubricatorVolume,edtSuitableLubricantType,edtSuitableLubricatorType;
    EditText edtRecommendLubricant,edtSpeedFactorNDM,edtRecommendLubricant2,edtGreaseNo,edtServicepack,edtOther;

    TableRow tredtRefSettingcal,tredtRelubricatingIntervalcal,tredtReplenishingVolumecal,tredtWorkingTimecal,
            trBearingTypecal,trTxtBearingNocal,trTxtSpecificationcal,
            trLubricatorcal, trLubricationDuctcal, trRefSettingcal, trRelubricatingIntervalcal, trReplenishingVolumecal, trShaftOrientation,
            trVibration,trTemperature,trTitle3_4,trNewReg,trGreaseNo,trServicepack,trMoisture,trContamination,trAdjusted,
            trEdtBearingNocal,trSpecification1cal,tredtGreaseNo,tredtRotationSpeedcal,tredtd,tredtB,tredtD,
            trtxtShaftOrientation,trtxtVibration,trtxtTemperature,trActiveSettingMessage,trServicePackMessage,trliabilityInsurance,
            trtxtActiveSetting,trtxtGreaseNo,trtxtServicepack,trtxtD,trtxtMoisture,trtxtContamination,
            trtxtBearingTypecal,trtxtLubricatorType,trtxtLubricationDuctcal,trtxtRotationSpeedcal,trtxtWorkingTimecal,
            trtxtB,trtxtd;

    ImageView chbAdjusted;

    ImageView imgBearingNocal,imgLubricationDuctcal,imgBearingTypecal,imgServicePackMessage,
            imgActiveSettingMessage,imgSpecificationcal,imgliabilityInsurance,
            imgedtGreaseNo,imgspnBearingNocal,imgtxtActiveSetting,imgtxtContamination,imgtxtMoisture,imgtxtTemperature,
            imgspnBearingTypecal,imgspnLubricatorType,imgtxtVibration,imgtxtShaftOrientation;

    ImageButton ibtnContamination, ibtnBearingcal, ibtnBearingTypecal, ibtnLubricationDuctcal, ibtnServicepack,
                ibtnWorkingTimecal, ibtnActiveSetting, ibtnGreaseNo, ibtnMoisture, ibtnShaftOrientation, ibtnTemperature, ibtnVibration, ibtnToHelpr1,ibtnNewRegc,ibtnSpecification2cal,ibtnSpecification1cal,ibtnMotorcal,ibtnHomecal;
    ImageButton ibtnLubricatorType,ibtnCaculationAllPageGreaseGun,ibtnCaculationAllPageManul,ibtnCaculationAllPageDiameter,ibtnCaculationAllPageMQL,ibtnBackc,ibtnedtRecommendLubricant;

    //spinner
    Spinner spnBearingTypecal,spnContamination, spnLubricatorType, spnLubricationDuctcal, spnServicepack, spnActiveSetting, spnGreaseNo, spnSpecification1cal, spnSpecification2cal,
            spnMoisture, spnShaftOrientation, spnTemperature, spnVibration,spnWorkingTimecal;
    /**
     * Rebuilt whenever a typed service pack or grease number has to become a new spinner entry, so
     * the adapter a listener sees may differ from the one set up in setupViewComponent.
     */
    CustomArrayAdapter adptServicePack,adptGreaseNo;
    CustomArrayAdapter adptLubricatorType;
    /**
     * The second list depends on the first: first-spinner positions 1 to 4 give a blank plus 12
     * entries, positions 5 and up give a blank plus 15, matching the usable columns of volumeValue
     * and speedOptionAndIntervalValue.
     */
    String[] listSpecification1 = null;
    String[] listSpecification2 = null;
    String[] listBearingType;
    String[] listLubricationDuct;
    String[] lubricatorType;String[] activeSettingEX;
    String[] activeSetting;String[] workingTime;
    String[] stracontamination; String[] strashaftOrientation;String[] stratemperature;String[] stravibration;String[] stramoisture;
    /**
     * Extras from the first calculation step, or null when the screen opens without them; onCreate
     * copies only the keys that are present.
     */
    Bundle datasFromTest1;
    /**
     * Working values shared by countA, countC, countF and countSuitable. The motor page sets
     * RelubricatingInterval, RefSetting and LubricatorVolume to 1 on entry so that no later
     * division starts from zero.
     */
    float RefSetting, RelubricatingInterval, ReplenishingVolume,LubricatorVolume,LubricationDuct;
    float selectTemperature = 1, selectContamination = 1, selectMoisture = 1, selectVibration = 1, selectShaftOrientation = 1;
    int Specification1, Specification2;
    /**
     * K is the combined correction factor; d, D and B hold the bearing sizes as typed and n the
     * rotation speed. bearingType and the five environment values are the multipliers setK takes
     * from the spinners; a bearingType of 0 stops setK from updating K on the bearing page.
     */
    float K,d,B,D,n,bearingType,ShaftOrientation,temperature,Contamination,Moisture,Vibration;

    /**
     * Set when the lubricator volume box has been made editable for a lubricator name outside the
     * known types, so picking the last (other) entry afterwards does not clear what was typed.
     */
    boolean lubricatorEditable = false;
    /**
     * Which page is showing: false for the bearing page, true for the motor page. Nearly every
     * calculation branches on it, and the page-switch listeners compare it with the target page
     * before hiding or clearing rows.
     */
    boolean pageMotor = false;
	/**
	 * Counts down once per service pack selection that is not the last entry. Starting at 1, the
	 * first such selection finds 1 <= 0 false and leaves the grease number alone; from the second
	 * on, the test passes and the grease number follows the pack.
	 */
	int greaseNoskipcount = 1;

	/**
	 * caculationType is the saved record's calculation type, read once in onCreate. mNo is a
	 * pending second-specification position from the extras: listenerSpecification1 applies it
	 * once and then resets it to 0.
	 */
	int caculationType, mNo = 0;
    /**
     * Suggested monthly active setting. countF and countSuitable keep it between 0 and 12, where 0
     * means too little lubricant; -1 marks a negative interval or a motor page without both
     * specifications. It starts at 12 and onCreate sets it to 0 when no interval is available.
     */
    Double refsettingTemp = 12.0;
    /**
     * Formats with a dot separator whatever the device locale and at most five decimals, so the
     * formatted K can be parsed straight back with Float.parseFloat.
     */
    DecimalFormat df  = new DecimalFormat("#.#####",DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    /**
     * Whole-number format for the interval shown on screen; the value itself is already rounded on
     * the bearing page.
     */
    DecimalFormat df2  = new DecimalFormat("#",DecimalFormatSymbols.getInstance(Locale.ENGLISH));

    /**
     * skipOnceGN stops the grease number spinner from reopening the text box when a listener
     * selects an entry itself. KeepBearingDataChecked keeps typed sizes when the bearing number is
     * cleared.
     */
    boolean skipOnceGN =false,KeepBearingDataChecked=false;
	/**
	 * Starts true so the first time the last service pack entry is selected, during setup, the
	 * text box stays hidden; any later selection sets it back to false.
	 */
	boolean skipOnceServicePack = true;

    /**
     * Holds the recommendation text that was current when renewSuggestlubricant last preselected a
     * matching service pack.
     */
    String RecommendLubricantTemp="";

    /**
     * Whole months that one 60, 150 or 250 ml lubricator lasts, set by countSuitable. They stay -1
     * until the first calculation, and the last onCreate pass uses them only when all three are
     * set. M150EX is the value used instead of M150 for the EX150 type.
     */
    int M60 = -1, M150 = -1, M250 = -1;Double M150EX = -1.0;

    /**
     * Main-thread handler. renewSuggestlubricant is posted on it, so the recommendation runs after
     * the current listener returns rather than inside it, and several posts from one chain of
     * edits each run in turn.
     */
    private Handler handler = new Handler();

	/**
	 * Indexed by the row that renewSuggestlubricant finds in viscositymain: rows 0 to 3, with "-"
	 * at row 0.
	 */
	private String[] suitableLubricantType = { "-", "High Performance",
			"Multi-Purpose", "Heavy Duty", };
	/**
	 * One row per temperature spinner position (0 to 3), with three falling thresholds.
	 * renewSuggestlubricant takes the first column that the speed factor exceeds as the lubricant
	 * row; if none is exceeded, the row is 3.
	 */
	private double[/* Temperature */][/* Lubricant Type */] viscositymain = {
			{ 625169, 309106, 225061 }, { 1197181, 636916, 430985 },
			{ 2136116, 1208837, 769002 }, { 3588531, 2139848, 1291871 } };
	/**
	 * Grease numbers matched to viscositymain rows. Entry 0 is replaced in onCreate by the
	 * localized contact text, and the code tests for that text to tell when no pack can be
	 * suggested.
	 */
	private String[] recommandedLubricantmain = { "Please Contact Pelbetix",
			"1000", "1500", "2000" };
	/**
	 * Second recommendation, one entry per viscositysecond column (0 to 4). Entry 0 is also
	 * replaced by the localized contact text in onCreate.
	 */
	private String[] recommandedLubricantsecond = { "Please Contact Pelbetix",
			"1500", "1000", "2000", "1500" };

	/**
	 * Recomputes the speed factor and both lubricant recommendations from the current page's
	 * inputs, then picks the service pack whose name starts the main recommendation. It is always
	 * posted rather than called, so it reads spinner and text state after the triggering listener
	 * has finished.
	 */
	private Runnable renewSuggestlubricant = new Runnable() {
		@Override
		public void run() {

			// The motor page needs both specification spinners past their blank entry; otherwise
			// nothing is recalculated and only the service pack matching below runs.
			if (pageMotor) {
				if (spnSpecification1cal.getSelectedItemPosition() > 0
						&& spnSpecification2cal.getSelectedItemPosition() > 0) {
					// Builds a partial designation from the two spinner texts: the first without
					// "XX" plus the last two characters of the second, so texts "PXX" and "Q12"
					// give "P12".
					String name = "";
					name += spnSpecification1cal.getSelectedItem().toString()
							.replace("XX", "");
					name += spnSpecification2cal
							.getSelectedItem()
							.toString()
							.substring(
									spnSpecification2cal.getSelectedItem()
											.toString().length() - 2);
					// A null result, meaning no bearing matched, leaves every recommendation field
					// as it was.
					String[] nameData = bearingDb.getDataByDesignationLike(name);
					// The speed factor is the mean of the first two looked-up values times the
					// typed rpm, rounded. The integer product is formed before the division by
					// 2.0.
					int speedFactorNDM = 0;
					if (nameData != null
							&& !edtRotationSpeedcal.getText().toString().trim()
									.isEmpty()) {
						speedFactorNDM = (int) Math.round((Integer.parseInt(nameData[0]) + Integer.parseInt(nameData[1])) * Integer.parseInt(edtRotationSpeedcal.getText().toString().trim()) / 2.0);
						edtSpeedFactorNDM.setText(speedFactorNDM + "");
						spnLubricatorType.getSelectedItemPosition();
						// The suitable lubricator text selects the output form: longer than one
						// character (a type name rather than "-" or empty) gives the full pack
						// form "ES-volume-grease-3B(3A)", otherwise only the bare grease number.
						String beforeText = edtSuitableLubricatorType.getText()
								.toString();
						// rowIndex defaults to 3 when no threshold is exceeded; recmmandSelectType
						// defaults to 5, which the code below treats as no second recommendation.
						int rowIndex = 3, recmmandSelectType = 5;// 0 ~ 3
						// first threshold that the speed factor exceeds
						for (int i = 0; i < 3; i++) {
							// Example: temperature position 0 and factor 260000 are not above
							// 625169 or 309106 but are above 225061, so rowIndex is 2:
							// "Multi-Purpose" with grease "1500".
							if (speedFactorNDM > viscositymain[spnTemperature
									.getSelectedItemPosition()][i]) {
								rowIndex = i;
								break;
							}
						}

						// suitableLubricantType has four entries, so rowIndex must stay within 0
						// to 3; the loop only sets 0 to 2 and the default is 3.
						edtSuitableLubricantType.setText(suitableLubricantType[rowIndex]);
						// With a suitable type, row 0 shows only the contact text and clears the
						// grease number, because no pack can be named for it.
						if (beforeText.length() > 1) {
							if (rowIndex == 0) {
								edtRecommendLubricant.setText(recommandedLubricantmain[rowIndex]);

								txtRecommendServicePack.setText( LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));
								edtGreaseNo.setText("");
							} else {
								// Example: suitable volume 150 and row 2 give
								// "ES-150-1500-3B(3A)". The service pack matching at the end of
								// the runnable depends on this exact prefix form.
								edtRecommendLubricant.setText("ES-"+ edtSuitableLubricatorVolume.getText().toString()+ "-"+ recommandedLubricantmain[rowIndex]+ "-3B(3A)");
								txtRecommendServicePack.setText(LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));
							}
						} else {
							// Without a suitable type, the label becomes the lubricant number, the
							// service pack falls back to its blank entry, and the grease box gets
							// the bare grease number (empty for row 0).
							txtRecommendServicePack.setText(LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.columnLubricantNo.Value));
							spnServicepack.setSelection(0);

							edtRecommendLubricant.setText(recommandedLubricantmain[rowIndex]);
							if (rowIndex > 0) {
								edtGreaseNo.setText(recommandedLubricantmain[rowIndex]);
							} else {
								edtGreaseNo.setText("");
							}

						}

						// Same search over the five viscositysecond columns. With factor 260000 at
						// temperature 0, 381612 and 309106 are not exceeded but 225061 is, so the
						// second recommendation is entry 2, "1000".
						for (int i = 0; i < 5; i++) {
							if (speedFactorNDM > viscositysecond[spnTemperature.getSelectedItemPosition()][i]) {
								recmmandSelectType = i;
								break;
							}
						}

						// With a suitable type, no match shows "-". Column 0 shows the contact
						// text only when the main recommendation is not itself a pack. Other
						// columns use the same pack form as the main one.
						if (beforeText.length() > 1) {
							if (recmmandSelectType == 5) {
								edtRecommendLubricant2.setText("-");
							} else if (recmmandSelectType == 0) {
								if (edtRecommendLubricant.getText().toString().startsWith("ES-")) {
									edtRecommendLubricant2.setText("-");
								} else {
									edtRecommendLubricant2.setText(recommandedLubricantsecond[recmmandSelectType]);
								}
							} else {

								edtRecommendLubricant2.setText("ES-"
										+ edtSuitableLubricatorVolume.getText().toString()
										+ "-"
										+ recommandedLubricantsecond[recmmandSelectType]
										+ "-3B(3A)");
							}
						} else {
							// Without a suitable type, the second box shows the bare table entry,
							// or "-" when no threshold was exceeded.
							if (recmmandSelectType == 5) {
								edtRecommendLubricant2.setText("-");
							} else {
								edtRecommendLubricant2.setText(recommandedLubricantsecond[recmmandSelectType]);
							}
						}

						// The text size is reset after a 5 ms delay, so it runs after the new text
						// is in place; textAutoAdjust is then given both boxes.
						new Handler().postDelayed(new Runnable() {
							public void run() {
								edtRecommendLubricant.setTextSize(NFCsencer.pxToSpEdt());
								edtRecommendLubricant2.setTextSize(NFCsencer.pxToSpEdt());
								NFCsencer.textAutoAdjust(edtRecommendLubricant2,1);
								NFCsencer.textAutoAdjust(edtRecommendLubricant,1);
							}
						}, 5);

					}
				}
			} else {
				// The bearing page needs D, d and the speed all filled; with any of them empty,
				// the recommendation boxes keep their old text.
				if (!edtD.getText().toString().trim().isEmpty()
						&& !edtd.getText().toString().trim().isEmpty()
						&& !edtRotationSpeedcal.getText().toString().trim()
								.isEmpty()) {
					// A value that does not parse as an integer, such as a decimal size, ends in
					// the catch block, which blanks the speed factor, lubricant type and main
					// recommendation.
					try {
						int nED = Integer.parseInt(edtD.getText().toString()
								.trim());
						int ned = Integer.parseInt(edtd.getText().toString()
								.trim());
						int nRPM = Integer.parseInt(edtRotationSpeedcal
								.getText().toString().trim());
						// Example: D 100, d 50 and 1500 rpm give (150 × 1500) / 2.0 = 112500.
						int speedFactorNDM = (int) Math.round((nED + ned) * nRPM / 2.0);
						edtSpeedFactorNDM.setText(speedFactorNDM + "");
						// Everything below repeats the motor branch on the bearing page's inputs,
						// so a change to the recommendation rules has to be made in both branches.
						String beforeText = edtSuitableLubricatorType.getText()
								.toString();
						spnLubricatorType.getSelectedItemPosition();
						int rowIndex = 3, recmmandSelectType = 5;// 0 ~ 3
						// first threshold that the speed factor exceeds
						for (int i = 0; i < 3; i++) {
							if (speedFactorNDM > viscositymain[spnTemperature
									.getSelectedItemPosition()][i]) {
								rowIndex = i;
								break;
							}
						}

						edtSuitableLubricantType
								.setText(suitableLubricantType[rowIndex]);

						// Same split as the motor branch: a real suitable type gives the pack form
						// for rows 1 to 3 and the contact text for row 0.
						if (beforeText.length() > 1) {
							if (rowIndex == 0) {
								edtRecommendLubricant
										.setText(recommandedLubricantmain[rowIndex]);

								txtRecommendServicePack
										.setText(LanguageTextParseHandler
												.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));
								edtGreaseNo.setText("");
							} else {
								edtRecommendLubricant
										.setText("ES-"
												+ edtSuitableLubricatorVolume.getText().toString()
												+ "-"
												+ recommandedLubricantmain[rowIndex]
												+ "-3B(3A)");

								txtRecommendServicePack
										.setText(LanguageTextParseHandler
												.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));
							}
						} else {
							// No suitable type: the label switches to lubricant number and the
							// service pack goes back to its blank entry before the bare grease
							// number is shown.
							txtRecommendServicePack
									.setText(LanguageTextParseHandler
											.getString(LanguageTextNameList.languageTextNameList.columnLubricantNo.Value));
							spnServicepack.setSelection(0);

							edtRecommendLubricant
									.setText(recommandedLubricantmain[rowIndex]);
							if (rowIndex > 0) {
								edtGreaseNo.setText(recommandedLubricantmain[rowIndex]);
							} else {
								edtGreaseNo.setText("");
							}

						}

						// Second recommendation, searched over the viscositysecond row for the
						// current temperature position, as in the motor branch.
						for (int i = 0; i < 5; i++) {
							if (speedFactorNDM > viscositysecond[spnTemperature
									.getSelectedItemPosition()][i]) {
								recmmandSelectType = i;
								break;
							}
						}

						// Same formatting rules for the second recommendation as in the motor
						// branch.
						if (beforeText.length() > 1) {
							if (recmmandSelectType == 5) {
								edtRecommendLubricant2.setText("-");
							} else if (recmmandSelectType == 0) {
								if (edtRecommendLubricant.getText().toString()
										.startsWith("ES-")) {
									edtRecommendLubricant2.setText("-");
								} else {
									edtRecommendLubricant2
											.setText(recommandedLubricantsecond[recmmandSelectType]);
								}
							} else {

								edtRecommendLubricant2
										.setText("ES-"
												+ edtSuitableLubricatorVolume.getText().toString()
												+ "-"
												+ recommandedLubricantsecond[recmmandSelectType]
												+ "-3B(3A)");
							}
						} else {
							if (recmmandSelectType == 5) {
								edtRecommendLubricant2.setText("-");
							} else {
								edtRecommendLubricant2
										.setText(recommandedLubricantsecond[recmmandSelectType]);
							}
						}

						// The same delayed resizing as in the motor branch, run 5 ms later.
						new Handler().postDelayed(new Runnable() {
							public void run() {
								edtRecommendLubricant.setTextSize(NFCsencer.pxToSpEdt());
								edtRecommendLubricant2.setTextSize(NFCsencer.pxToSpEdt());
								NFCsencer.textAutoAdjust(edtRecommendLubricant2,1);
								NFCsencer.textAutoAdjust(edtRecommendLubricant,1);
							}
						}, 5);

					} catch (Exception ex) {
						// Parsing failed, so the derived fields are cleared rather than left
						// showing values from older inputs; the second recommendation box is not
						// cleared here.
						edtSpeedFactorNDM.setText("");
						edtSuitableLubricantType.setText("");
						edtRecommendLubricant.setText("");
					}

				}

			}
			// Runs on both pages, and also when nothing above changed. A main recommendation
			// longer than one character that is not the contact text is matched against the
			// service pack entries; the contact text resets the pack to its blank entry.
			if (edtRecommendLubricant.getText().length() > 1
					&& !edtRecommendLubricant
							.getText()
							.toString()
							.equals(LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value))) {
				// Picks the first entry that is a prefix of the recommendation and longer than one
				// character. "ES-150-1500-3B" matches "ES-150-1500-3B(3A)", while a blank or
				// one-letter entry can never match.
				for (int i = 0; i < spnServicepack.getAdapter().getCount(); i++) {
					if (edtRecommendLubricant.getText().toString()
							.startsWith(spnServicepack.getItemAtPosition(i).toString())
							&& spnServicepack.getItemAtPosition(i).toString().length() > 1) {
						// Stored before setSelection, so the value is in place before the
						// selection listener runs for the new position.
						RecommendLubricantTemp = edtRecommendLubricant
								.getText().toString();
						spnServicepack.setSelection(i);
						break;
					}
				}
			} else if (edtRecommendLubricant
					.getText()
					.toString()
					.equals(LanguageTextParseHandler
							.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value))) {
				// The contact text means no pack applies, so the blank entry is selected.
				spnServicepack.setSelection(0);
			}

		}
	};
	/**
	 * Toggles keeping bearing data: the checkbox picture is switched from the old state before the
	 * flag flips. The image, its label and the whole row share this listener, although
	 * setupViewComponent hides the row.
	 */
	View.OnClickListener listenerKeepBearingData = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			// The picture is chosen from the state before the toggle, so ticked shows the empty
			// box and unticked shows the filled box.
			if (KeepBearingDataChecked == true) {
				imgKeepBearingData.setBackgroundResource(R.drawable.form_btn_checkbox_w_0);
			} else {
				imgKeepBearingData.setBackgroundResource(R.drawable.form_btn_checkbox_w_1);
			}
			KeepBearingDataChecked = !KeepBearingDataChecked;
		}
	};
	/**
	 * Maps the bearing type position to the factor setK multiplies in: 1 → 10, 2 → 7, 3 → 5, 4 and
	 * 5 → 1, and the blank entry → 0, which keeps setK from changing K until a type is chosen.
	 */
	AdapterView.OnItemSelectedListener listenerBearingType = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View v, int position,
				long id) {
			if (spnBearingTypecal.getSelectedItemPosition() == 1) {
				bearingType = 10f;
			} else if (spnBearingTypecal.getSelectedItemPosition() == 2) {
				bearingType = 7f;
			} else if (spnBearingTypecal.getSelectedItemPosition() == 3) {
				bearingType = 5f;
			} else if (spnBearingTypecal.getSelectedItemPosition() == 4) {
				bearingType = 1f;
			} else if (spnBearingTypecal.getSelectedItemPosition() == 5) {
				bearingType = 1f;
			} else {
				bearingType = 0f;
			}
			// The text box over the spinner mirrors the chosen name; its clicks open the spinner.
			edtBearingTypecal.setText(spnBearingTypecal.getSelectedItem().toString());
			// setK runs countC when K changes, so a type change updates the interval straight
			// away.
			setK();
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	};
	/**
	 * Rebuilds the second specification list to fit the first choice, works out the Specification1
	 * row for the lookup tables, and restores a pending second position carried in from step one.
	 */
	AdapterView.OnItemSelectedListener listenerSpecification1 = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1,
				int position, long id) {
			// Position 0 is the blank entry: the second list is left alone and only the
			// recommendation is refreshed.
			if (spnSpecification1cal.getSelectedItemPosition() != 0) {
				if (spnSpecification1cal.getSelectedItemPosition() < 5) {
					// Positions 1 to 4 get 12 second entries, the width of the first two
					// speedOptionAndIntervalValue blocks that hold real bands.
					listSpecification2 = new String[] { "",
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.calENo1RB.Value),
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.calENo2RB.Value),
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.calENo3RB.Value),
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.calENo4RB.Value),
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.calENo5RB.Value),
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.calENo6RB.Value),
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.calENo7RB.Value),
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.calENo8RB.Value),
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.calENo9RB.Value),
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.calENo10RB.Value),
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.calENo11RB.Value),
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.calENo12RB.Value) };
				} else if (spnSpecification1cal.getSelectedItemPosition() >= 5) {
					// Positions 5 and up get 15 second entries, matching the three extra columns
					// in the later volumeValue rows.
					listSpecification2 = new String[] { "",
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.calENo1RB.Value),
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.calENo2RB.Value),
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.calENo3RB.Value),
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.calENo4RB.Value),
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.calENo5RB.Value),
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.calENo6RB.Value),
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.calENo7RB.Value),
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.calENo8RB.Value),
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.calENo9RB.Value),
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.calENo10RB.Value),
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.calENo11RB.Value),
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.calENo12RB.Value),
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.calENo13RB.Value),
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.calENo14RB.Value),
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.calENo15RB.Value) };
				}

				// Folds the eight first positions into six table rows: 1 and 3 → 0, 2 and 4 → 1,
				// and 5 to 8 → position - 3, which is 2 to 5. Both speedOptionAndIntervalValue and
				// the motor countC index by this value.
				if (position == 1 || position == 3) {
					Specification1 = 0;
				} else if (position == 2 || position == 4) {
					Specification1 = 1;
				} else {
					Specification1 = position - 3;
				}
				// A fresh adapter each time, because the list length changes with the first
				// choice. Setting the adapter drops the earlier second selection.
				CustomArrayAdapter adapter2 = new CustomArrayAdapter(
						ActTestCaculation2.this, NFCsencer.spinnerPxCheck(),
						listSpecification2) {
					@Override
					public View getView(int position, View convertView,
							ViewGroup parent) {
						View v = super.getView(position, convertView, parent);
						TextView tv = (TextView) v;
						tv.setTextSize(NFCsencer.pxToSpTxt());
						tv.setGravity(Gravity.CENTER);
						return v;
					}

				};

				spnSpecification2cal.setAdapter(adapter2);
				// The listener is attached again after the adapter is replaced.
				spnSpecification2cal
						.setOnItemSelectedListener(listenerSpecification2);

				// mNo is used once: step one's value, plus one for the blank entry, is selected if
				// it fits the new list and then cleared; otherwise the blank entry is selected.
				if (mNo <= listSpecification2.length - 1) {
					spnSpecification2cal.setSelection(mNo);
					mNo = 0;
				} else {
					spnSpecification2cal.setSelection(0);
				}
			}
			// Posted on every call, including the blank first entry, so the recommendation always
			// reflects the latest spinner state.
			handler.post(renewSuggestlubricant);
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	};

    /**
     * Turns the second specification into a column index, looks up the replenishing volume for the
     * first choice's row, and reruns the interval and suitability steps.
     */
    AdapterView.OnItemSelectedListener listenerSpecification2 = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                                   int position, long id) {

            // Position 0 is the blank entry; it only refreshes the recommendation and keeps the
            // previous Specification2.
            if (position != 0) {
                // The column is the position minus the blank entry: position 3 → column 2, so
                // first choice 1 with second position 3 reads volumeValue[0][2] = 60.
                Specification2 = position - 1;

                // Maps the first choice to a volumeValue row: positions 1 and 3 → row 0, 2 and 4 →
                // row 1, then positions 5 to 8 → rows 2 to 5. A blank first choice hits the
                // default case and leaves the volume unchanged.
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

                // The stored volume only changes when the box holds text, so an empty box keeps
                // the previous ReplenishingVolume.
                if (!edtReplenishingVolumecal.getText().toString().trim().isEmpty()) {
                    ReplenishingVolume = Integer.parseInt(edtReplenishingVolumecal.getText().toString());
                }

                // countF reads ReplenishingVolume and RelubricatingInterval directly, so the
                // volume has to be stored first.
                countF();

                // Both values have to be positive, because countSuitable divides by the interval
                // and by the monthly use.
                if (RelubricatingInterval > 0 && ReplenishingVolume > 0) {

                    countSuitable(ReplenishingVolume, RelubricatingInterval);

                }

                handler.post(renewSuggestlubricant);

            } else {
                handler.post(renewSuggestlubricant);
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parentView) {
        }

    };
    /**
     * Sets the lubrication-duct factor (position 0 → 0.005, position 1 → 0.002, anything else → 0)
     * and reruns the volume and interval. countA skips its work while the factor is 0.
     */
    AdapterView.OnItemSelectedListener listenerLubricationDuct = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                                   int position, long id) {

            // Example with countA: D 100, B 20 and position 0 give 100 × 20 × 0.005 = 10 ml;
            // position 1 gives 4 ml.
            if (spnLubricationDuctcal.getSelectedItemPosition() == 0) {
                LubricationDuct = 5 / 1000f;
            } else if (spnLubricationDuctcal.getSelectedItemPosition() == 1) {
                LubricationDuct = 2 / 1000f;
            } else {
                LubricationDuct = 0;
            }

            // countA is called before countC, so countC's suitability check sees the new volume.
            countA();
            countC();

        }

        @Override
        public void onNothingSelected(AdapterView<?> parentView) {
        }

    };
    /**
     * Reacts to the lubricator type: swaps the active-setting list, decides whether the volume box
     * is fixed or editable, rebuilds the service pack list for the volume, and updates the
     * active-setting and service-pack message rows.
     */
    AdapterView.OnItemSelectedListener listenerLubricator = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                                   int position, long id) {
            // The picture goes dark when a suitable type has been computed and the chosen entry is
            // a different one.
            if (edtSuitableLubricatorType.getText().length() > 1 &&
                    !edtSuitableLubricatorType.getText().toString().equals(spnLubricatorType.getItemAtPosition(position)
                            .toString())) {
                imgLubricatorIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
            } else {
                imgLubricatorIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
            }
            // The EX150 type gets the list with an extra "0.5" step; every other type gets blank
            // plus 1 to 12. The old choice is kept by text, so "0.5" is lost when leaving EX150.
            if (spnLubricatorType.getSelectedItem().toString()
                    .equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {

                // The current text is read before the adapter is replaced, because setAdapter
                // resets the spinner's selection.
                String str = spnActiveSetting.getSelectedItem().toString();
                CustomArrayAdapter adapter = null;
                adapter = new CustomArrayAdapter(ActTestCaculation2.this,
                        NFCsencer.spinnerPxCheck(), activeSettingEX) {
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
            // The last entry is the other type: the pack list is rebuilt without a volume and the
            // volume box becomes editable. A volume typed for an earlier unknown type is kept.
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
                // The blank entry clears and locks the volume box, so countF sees no volume.
                updateServicePackList(0);

                edtLubricatorVolume
                        .setText("");
                lubricatorEditable = false;
                edtLubricatorVolume.setFocusable(false);
                edtLubricatorVolume
                        .setBackgroundResource(R.drawable.word);
                edtLubricatorVolume.setTextColor(Color.parseColor("#FFFF37"));
            } else {
                // A name unknown to LubricatorTypeIndex, such as a restored custom name, gets an
                // editable volume and the flag that protects it.
                if (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) == null) {
                    updateServicePackList(0);

                    lubricatorEditable = true;
                    edtLubricatorVolume.setFocusable(true);
                    edtLubricatorVolume.setFocusableInTouchMode(true);

                    edtLubricatorVolume.setBackgroundResource(0);
                    edtLubricatorVolume.setBackgroundColor(Color.WHITE);
                    edtLubricatorVolume.setTextColor(Color.BLACK);
                } else {
                    // Known types set a fixed volume from the text prefix: "150 " → 150, "250 " →
                    // 250, anything else → 60. Setting the text runs edtLubricatorcalw, so countF
                    // reruns with the new volume.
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

            // Unknown and Other types hide the setting, pack and insurance rows, because the
            // checks below compare against the fixed volume suggestions.
            if (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) == null ||
                    DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) == (DatabaseTableStringList.LubricatorTypeIndex.Other)) {
                trActiveSettingMessage.setVisibility(View.GONE);
                trServicePackMessage.setVisibility(View.GONE);
                trliabilityInsurance.setVisibility(View.GONE);
            } else {
                trliabilityInsurance.setVisibility(View.VISIBLE);
                // Blank active setting: warning text and dark picture. A chosen value above
                // refsettingTemp is also a warning; for example, setting 8 against a suggested 6
                // shows the warning row.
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
                    // The setting text is parsed as a number; the only non-numeric entry, the
                    // blank one, is handled in the branch above.
                    if (Float
                            .parseFloat(spnActiveSetting.getSelectedItem().toString()) > refsettingTemp) {

                        // The warning row is shown only for a known type that is not Other,
                        // repeating the check made at the top of this block.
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

                // The recommendation is restated for the chosen volume so it can be compared with
                // pack names. "ES-150-1000-3B(3A)" with suitable volume 150 and chosen volume 250
                // becomes "ES-250-1000-3B"; with either volume box empty, the comparison string is
                // empty.
                String strESRecommend = edtRecommendLubricant.getText().toString().replace("(3A)", "");
                String strESRecommendReplace = edtSuitableLubricatorVolume.getText().toString().length() > 0 && edtLubricatorVolume.getText().toString().length() > 0 ?
                        strESRecommend.replace("ES-" + edtSuitableLubricatorVolume.getText().toString(), "ES-" + edtLubricatorVolume.getText().toString()) : "";

                String strESRecommend2 = edtRecommendLubricant2.getText().toString().replace("(3A)", "");
                String strESRecommendReplace2 = edtSuitableLubricatorVolume.getText().toString().length() > 0 && edtLubricatorVolume.getText().toString().length() > 0 ?
                        strESRecommend2.replace("ES-" + edtSuitableLubricatorVolume.getText().toString(), "ES-" + edtLubricatorVolume.getText().toString()) : "";

                // The blank entry, or an entry that is only spaces, counts as no pack chosen.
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
                    // Reached when a pack is chosen, the recommendation is in pack form, and the
                    // chosen pack matches neither restated recommendation; the row is shown only
                    // for known, non-Other types.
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
                    // Anything else counts as acceptable: a chosen pack that matches one restated
                    // recommendation, or a recommendation that is not in pack form.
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
    /**
     * The active-setting message depends only on the current setting and refsettingTemp, so the
     * listener hands the position straight to resetActSettingMessage.
     */
    AdapterView.OnItemSelectedListener listenerActiveSetting = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                                   int position, long id) {

            resetActSettingMessage(spnActiveSetting
                    .getSelectedItemPosition());

        }

        @Override
        public void onNothingSelected(AdapterView<?> parentView) {
        }

    };

    /**
     * Returns to the home screen through the same flags and state resets as the hardware back key.
     */
    View.OnClickListener listenerBackToHome = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // A garbage collection is requested before the new screen starts.
            Runtime.getRuntime().gc();

            final Intent intent = new Intent();
            intent.setClass(ActTestCaculation2.this, ActHomepageRO.class);

            // These flags are set before the home screen starts so it sees them on creation. RFID
            // is emptied as well.
            NFCsencer.NFCsencer_2 = true;
            NFCsencer.isAtHome = true;
            NFCsencer.RFID = "";
            // CLEAR_TOP removes screens above the home screen if it is already in the task, and
            // finish() closes this one.
            intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    };

	/**
	 * Compares a typed or set grease number with the grease number inside the main recommendation
	 * and shows the matching or warning pack message plus the reference grease hint.
	 */
	private TextWatcher GreaseNoTextWacher = new TextWatcher() {
		public void afterTextChanged(Editable s) {}

		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

		// Runs on every change to the box, including changes made in code by the pack listener and
		// the recommendation runnable.
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Strips the pack form to the bare grease number. "ES-150-1500-3B(3A)" loses
			// "-3B(3A)", then "ES-", then "150-", leaving "1500"; a recommendation that is already
			// a bare number is unchanged.
			String recommendGreaseNo = edtRecommendLubricant.getText().toString().replace("-3B(3A)", "").replace("ES-", "").replace("150-", "").replace("250-", "").replace("60-", "");
			// Lubricator positions beyond 7 hide the pack message picture.
			if(spnLubricatorType.getSelectedItemPosition() > 7) {
				imgServicePackMessage.setVisibility(View.GONE);
			} else {
				imgServicePackMessage.setVisibility(View.VISIBLE);
			}
			// An empty box hides the message and the hint. The hint's colour is still set: red for
			// the contact text, yellow otherwise.
			if(edtGreaseNo.getText().toString().length()<1) {
				trServicePackMessage.setVisibility(View.GONE);
				txtSuggestGreaseNoSetting.setVisibility(View.GONE);

				if(recommendGreaseNo.equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value))) {
					txtSuggestGreaseNoSetting.setVisibility(View.GONE);
					txtSuggestGreaseNoSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefGrease.Value)+" : "+recommendGreaseNo);
					txtSuggestGreaseNoSetting.setTextColor(Color.RED);
				} else
					txtSuggestGreaseNoSetting.setTextColor(Color.parseColor("#FFFF37"));
			} else {
				// A match shows the good message and hides the reference hint.
				if( edtGreaseNo.getText().toString().equals(recommendGreaseNo) ){
					trServicePackMessage.setVisibility(View.VISIBLE);
					txtServicePackMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageGood.Value));
					txtServicePackMessage.setTextColor(Color.YELLOW);
					imgServicePackMessage.setBackgroundResource(R.drawable.calculate_recommend_warranty);
					txtSuggestGreaseNoSetting.setVisibility(View.GONE);
				} else {
					// A mismatch shows the hint with the expected grease, in red when only the
					// contact text is available, plus the warning message.
					txtSuggestGreaseNoSetting.setVisibility(View.VISIBLE);
					txtSuggestGreaseNoSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefGrease.Value)+" : "+recommendGreaseNo);
					if(recommendGreaseNo.equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value)))
						txtSuggestGreaseNoSetting.setTextColor(Color.RED);
					else
						txtSuggestGreaseNoSetting.setTextColor(Color.parseColor("#FFFF37"));

					trServicePackMessage.setVisibility(View.VISIBLE);
					txtServicePackMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageWarning.Value));
					txtServicePackMessage.setTextColor(Color.RED);
					imgServicePackMessage.setBackgroundResource(R.drawable.cal_warning);
					imgServicePackMessage.setVisibility(View.VISIBLE);
				}
			}
		}
	};

	/**
	 * Handles a service pack choice: the last entry opens a free-text box, and a choice ending in
	 * a known grease form fills the grease number and checks it against the recommendation.
	 */
	private AdapterView.OnItemSelectedListener listenerServicePack = new AdapterView.OnItemSelectedListener() {
		public void onNothingSelected(AdapterView<?> parent) {}

		// recommendGreaseNo and recommendGreaseNo2 restate both recommendations for the chosen
		// volume without "(3A)"; recommendGreaseNo3 is the bare grease number from the main
		// recommendation.
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			String recommendGreaseNo = edtRecommendLubricant.getText().toString().replace("(3A)", "");
			if( edtSuitableLubricatorVolume.getText().toString().length()>0 && edtLubricatorVolume.getText().toString().length()>0) {
				recommendGreaseNo = recommendGreaseNo.replace("ES-"+edtSuitableLubricatorVolume.getText().toString(), "ES-"+edtLubricatorVolume.getText().toString());
			}
			String recommendGreaseNo2 = edtRecommendLubricant2.getText().toString().replace("(3A)", "");
			if( edtSuitableLubricatorVolume.getText().toString().length()>0 && edtLubricatorVolume.getText().toString().length()>0) {
				recommendGreaseNo2 = recommendGreaseNo2.replace("ES-"+edtSuitableLubricatorVolume.getText().toString(), "ES-"+edtLubricatorVolume.getText().toString());
			}
			String recommendGreaseNo3 = edtRecommendLubricant.getText().toString().replace("-3B(3A)", "").replace("ES-", "").replace("150-", "").replace("250-", "").replace("60-", "");

			// A real pack with a lubricator type chosen shows the message row; the branches below
			// may hide it again.
			if(position > 0 && spnLubricatorType.getSelectedItemPosition() > 0)
				trServicePackMessage.setVisibility(View.VISIBLE);

			// Last entry means other: the spinner row is swapped for the text box unless this
			// selection came from code (skip flag set). The grease box is cleared and made
			// editable either way.
			if( position == spnServicepack.getCount()-1 ){
				// The skip flag is consumed here, so only the first selection of the last entry
				// after a rebuild is silent.
				if(!skipOnceServicePack) {
					trServicepack.setVisibility(View.GONE);
					edtServicepack.setVisibility(View.VISIBLE);
					edtServicepack.requestFocus();
					edtServicepack.setText("");
					edtServicepack.setOnFocusChangeListener(edtServicepackListener);
				} else
					skipOnceServicePack = false;
				edtGreaseNo.setTextColor(Color.BLACK);
				edtGreaseNo.setBackgroundResource(0);
				edtGreaseNo.setBackgroundColor(Color.WHITE);
				edtGreaseNo.setText("");
				edtGreaseNo.setFocusable(true);
				edtGreaseNo.setFocusableInTouchMode(true);
			} else {
				// Any other entry clears the skip flag and copies the pack name into the hidden
				// text box, keeping the two in step.
				skipOnceServicePack = false;
				edtServicepack.setText(spnServicepack.getSelectedItem().toString());
				// Post-decrement: the first non-last selection, made during setup, only uses up
				// the count; later ones update the grease number.
				if(greaseNoskipcount-- <= 0) {
					// Only ES- or EX- packs whose names end in "00-3A" or "00-3B" contain a grease
					// number that can be stripped out; any other pack makes the grease box
					// editable and empty.
					if(( spnServicepack.getSelectedItem().toString().startsWith("ES-") || spnServicepack.getSelectedItem().toString().startsWith("EX-") ) && ( spnServicepack.getSelectedItem().toString().endsWith("00-3A") || spnServicepack.getSelectedItem().toString().endsWith("00-3B") ) ) {
						// "EX-150-1000-3A" loses "-3A", then "EX-", then "150-", leaving "1000",
						// which is put in a locked, highlighted grease box.
						edtGreaseNo.setText(spnServicepack.getSelectedItem().toString().replace("-3A", "").replace("-3B", "").replace("ES-", "").replace("EX-", "").replace("60-", "").replace("150-", "").replace("250-", ""));
						edtGreaseNo.setBackgroundResource(R.drawable.word);
						edtGreaseNo.setTextColor(Color.parseColor("#FFFF37"));
						edtGreaseNo.setFocusable(false);

						// Same picture rule as the grease watcher: lubricator positions beyond 7
						// hide it.
						if(spnLubricatorType.getSelectedItemPosition() > 7)
							imgServicePackMessage.setVisibility(View.GONE);
						else
							imgServicePackMessage.setVisibility(View.VISIBLE);

						// The derived grease number is compared with the bare grease number in the
						// main recommendation.
						if(edtGreaseNo.getText().toString().equals(recommendGreaseNo3)) {
							txtSuggestGreaseNoSetting.setVisibility(View.GONE);
							trServicePackMessage.setVisibility(View.VISIBLE);
							txtServicePackMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageGood.Value));
							txtServicePackMessage.setTextColor(Color.YELLOW);
							imgServicePackMessage.setBackgroundResource(R.drawable.calculate_recommend_warranty);
						} else {
							// The grease number differs from the recommendation, so the reference
							// hint and the warning message are shown.
							txtSuggestGreaseNoSetting.setVisibility(View.VISIBLE);
							txtSuggestGreaseNoSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefGrease.Value)+" : "+recommendGreaseNo3);
							if(recommendGreaseNo3.equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value)))
								txtSuggestGreaseNoSetting.setTextColor(Color.RED);
							else
								txtSuggestGreaseNoSetting.setTextColor(Color.parseColor("#FFFF37"));
							txtServicePackMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageWarning.Value));
							txtServicePackMessage.setTextColor(Color.RED);
							imgServicePackMessage.setBackgroundResource(R.drawable.cal_warning);
							imgServicePackMessage.setVisibility(View.VISIBLE);
						}
						// With only the contact text as a recommendation and a locked grease box,
						// there is nothing to compare, so the row is hidden.
						if(recommendGreaseNo.equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value)) && !edtGreaseNo.isFocusable())
							trServicePackMessage.setVisibility(View.GONE);
					} else {
						// For other packs the user types the grease number; the contact-text case
						// hides the row but leaves the warning text set for later.
						edtGreaseNo.setTextColor(Color.BLACK);
						edtGreaseNo.setBackgroundResource(0);
						edtGreaseNo.setBackgroundColor(Color.WHITE);
						edtGreaseNo.setText("");
						edtGreaseNo.setFocusable(true);
						edtGreaseNo.setFocusableInTouchMode(true);
						// No recommendation to compare against: the row is hidden, but its
						// contents are set to the warning so it is ready if shown later.
						if(recommendGreaseNo.equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value))) {
							trServicePackMessage.setVisibility(View.GONE);
							txtServicePackMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageWarning.Value));
							txtServicePackMessage.setTextColor(Color.RED);
							imgServicePackMessage.setBackgroundResource(R.drawable.cal_warning);
							imgServicePackMessage.setVisibility(View.VISIBLE);
						}
					}
				}
			}
		}
	};

	/**
	 * When the typed service pack box loses focus, selects the matching entry or rebuilds the list
	 * with the typed text, then swaps the spinner row back in.
	 */
	private View.OnFocusChangeListener edtServicepackListener = new View.OnFocusChangeListener() {
		public void onFocusChange(View v, boolean hasFocus) {
			// when focus for servicepack going to lose.
			if(!edtServicepack.isFocused() && !hasFocus) {
				// Exact, case-sensitive match against every current entry.
				boolean hasSamePack = false;
				for (int i = 0; i < spnServicepack.getAdapter().getCount(); i++) {
					if (edtServicepack.getText().toString().equals(spnServicepack.getItemAtPosition(i).toString())) {
						spnServicepack.setSelection(i);
						hasSamePack = true;
						break;
					}
				}
				// No match: the list is rebuilt from the record, for the chosen known type or, for
				// an unknown type, with an empty type name.
				if(!hasSamePack) {
					String type = spnLubricatorType.getSelectedItem().toString();
					String[] temp_servicepack = DatabaseTableStringList.LubricatorTypeIndex.ByName(type) != null && DatabaseTableStringList.LubricatorTypeIndex.ByName(type).Value > 0 ? reg.getServicePackList(type) : reg.getServicePackList("");
					// Empty text: the saved pack from the record is restored if it is one of the
					// entries after the blank one; otherwise the blank entry is selected.
					if(edtServicepack.getText().toString().trim().isEmpty()) {
						String originalServicePack = reg.getServicePack();
						if(!originalServicePack.isEmpty()) {
							for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++) {
								if (originalServicePack.equals(spnServicepack.getItemAtPosition(i).toString())) {
									// The text is known to be empty here, so the last slot always
									// gets the localized Other label.
									temp_servicepack[temp_servicepack.length - 1] = edtServicepack.getText().toString().trim().isEmpty()
											? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value)
											: edtServicepack.getText().toString();
									adptServicePack = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), temp_servicepack);
									spnServicepack.setAdapter(adptServicePack);
									// Set before setSelection so the selection listener does not
									// reopen the text box.
									skipOnceServicePack = true;
									spnServicepack.setSelection(i);
									break;
								}
							}
						} else {
							temp_servicepack[temp_servicepack.length - 1] = edtServicepack.getText().toString().trim().isEmpty()
									? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value)
									: edtServicepack.getText().toString();
							adptServicePack = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), temp_servicepack);
							spnServicepack.setAdapter(adptServicePack);
							skipOnceServicePack = true;
							spnServicepack.setSelection(0);
						}
					} else {
						// Typed text goes into a list one longer: with 6 entries, 0 to 2 are
						// copied, 3 is the typed text, 4 the designated-grease label, 5 the
						// self-refill label and 6 Other, and position 7 - 4 = 3, the typed text,
						// is selected.
						String[] temp_servicepack2 = new String[temp_servicepack.length+1];
						for (int i = 0; i < temp_servicepack.length; i++) temp_servicepack2[i] = temp_servicepack[i];

						temp_servicepack2[temp_servicepack.length - 3] = edtServicepack.getText().toString().trim();
						temp_servicepack2[temp_servicepack.length - 2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDeviceDesignatedGrease.Value);
						temp_servicepack2[temp_servicepack.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionSelfRefill.Value);
						temp_servicepack2[temp_servicepack.length ] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);

						adptServicePack = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), temp_servicepack2);
						spnServicepack.setAdapter(adptServicePack);
						skipOnceServicePack = true;
						spnServicepack.setSelection(temp_servicepack2.length - 4);
						edtServicepack.setVisibility(View.GONE);
						trServicepack.setVisibility(View.VISIBLE);
					}
				}
				// The spinner row comes back on every path once focus leaves the box.
				edtServicepack.setVisibility(View.GONE);
				trServicepack.setVisibility(View.VISIBLE);
			}
		}
	};

	/**
	 * Grease number spinner: the last entry opens the text box; any other entry is copied into the
	 * box and checked against the chosen service pack.
	 */
	private AdapterView.OnItemSelectedListener listenerGreaseNo = new AdapterView.OnItemSelectedListener() {
		public void onNothingSelected(AdapterView<?> parent) {}

		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// A selection made in code (skip flag set) does not switch to the text box.
			if(position == spnGreaseNo.getCount()-1 ){
				if(!skipOnceGN) {
					trGreaseNo.setVisibility(View.GONE);
					tredtGreaseNo.setVisibility(View.VISIBLE);
					edtGreaseNo.setOnFocusChangeListener(edtGreaseNoListener);
				}
			} else {
				// The chosen grease is compared with the service pack name stripped the same way
				// the pack listener strips it, for example "ES-150-1000-3B" → "1000".
				if (spnGreaseNo.getSelectedItem().toString().equals(spnServicepack.getSelectedItem().toString().replace("-3A", "").replace("-3B", "").replace("ES-", "").replace("EX-", "").replace("60-", "").replace("150-", "").replace("250-", ""))){
					txtServicePackMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageGood.Value));
					txtServicePackMessage.setTextColor(Color.YELLOW);
					imgServicePackMessage.setBackgroundResource(R.drawable.calculate_recommend_warranty);
				} else {
					txtServicePackMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageWarning.Value));
					txtServicePackMessage.setTextColor(Color.RED);
					imgServicePackMessage.setBackgroundResource(R.drawable.cal_warning);
				}
				// Setting the text runs GreaseNoTextWacher, which redoes the comparison against
				// the recommendation.
				edtGreaseNo.setText(spnGreaseNo.getSelectedItem().toString());
			}
			// The skip flag is cleared after every selection, so it suppresses exactly one.
			skipOnceGN = false;
		}
	};

	/**
	 * When the grease box loses focus, selects the matching spinner entry or adds the typed value
	 * to a rebuilt list.
	 */
	private View.OnFocusChangeListener edtGreaseNoListener = new View.OnFocusChangeListener() {
		public void onFocusChange(View v, boolean hasFocus) {
			if( !edtGreaseNo.isFocused() && !hasFocus) {
				// Without grease data from the record there is no spinner list to match against,
				// so nothing happens.
				if(reg.getGreaseNoData() != null) {

					int i=0;
					String[] rawData = reg.getGreaseNoData();
					// The match ignores case and surrounding spaces in the typed text.
					while(i<rawData.length && !rawData[i].toLowerCase().equals(edtGreaseNo.getText().toString().trim().toLowerCase()))
						i++;
					// Found: selected with the skip flag set so the text box is not reopened.
					if(i<rawData.length) {
						skipOnceGN = true;
						spnGreaseNo.setSelection(i);
					} else {
						// Not found: the list grows by one, the typed text takes the
						// second-to-last slot and Other the last. With 5 entries, slot 4 becomes
						// the typed value, slot 5 Other, and slot 4 is selected.
						String[] temp_GN = new String[rawData.length+1];
						for (i = 0; i < rawData.length; i++) temp_GN[i] = rawData[i];
						temp_GN[temp_GN.length - 2] = edtGreaseNo.getText().toString().trim();
						temp_GN[temp_GN.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
						adptGreaseNo = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), temp_GN);
						spnGreaseNo.setAdapter(adptGreaseNo);
						skipOnceGN = true;
						spnGreaseNo.setSelection(temp_GN.length - 2);
					}
				}
			}
		}
	};

	/**
	 * Shows the calculation info message in a dialog that can only be closed with its confirm
	 * button.
	 */
	private View.OnClickListener calInfoOnClick = new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			AlertDialog.Builder dialog = new AlertDialog.Builder(ActTestCaculation2.this);

			String btnText = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calMQL.Value);
			String msg = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertCalInfo1.Value) + "\n\n";

			dialog.setTitle(btnText)
					.setMessage(msg)
					.setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
						}

					});
			final AlertDialog exDialog = dialog.create();
			// The dialog is only shown while the activity is not finishing, since showing it
			// during teardown would fail.
			if (!((Activity) ActTestCaculation2.this).isFinishing()) {
				exDialog.setCanceledOnTouchOutside(false);
				exDialog.setCancelable(false);
				exDialog.show();
			}
		}
	};


    /**
     * Switches to the bearing page: on leaving the motor page it clears the derived fields and
     * shows the bearing rows, then recomputes K, volume, interval and speed factor.
     */
    View.OnClickListener changePageToBearing = new View.OnClickListener() {
        public void onClick(View v) {

            // Only a real switch clears fields; pressing the button while already on the bearing
            // page just recalculates.
            if (pageMotor) {
                // The two watchers are removed before the volume fields are cleared so that
                // clearing does not run countF or countC with half-reset state; setTextChanged
                // below adds them back.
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
                // Adds every input watcher again, including the two removed above.
                setTextChanged();


                // Motor-only rows are hidden after the bearing rows are shown.
                trTxtSpecificationcal.setVisibility(View.GONE); // motor
                spnSpecification1cal.setVisibility(View.GONE);
                ibtnSpecification1cal.setVisibility(View.GONE);
                spnSpecification2cal.setVisibility(View.GONE);
                ibtnSpecification2cal.setVisibility(View.GONE);

                ibtnBearingcal.setBackgroundResource(R.drawable.calculate_bearing_select);
                ibtnMotorcal.setBackgroundResource(R.drawable.calculate_motor);
                txtBMType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info1GeneralBearing.Value));

                // Scrolls to the top so the newly shown rows are in view.
                scvActcalculation.scrollTo(0, 0);


                edtRecommendLubricant.setText("");
                edtRecommendLubricant2.setText("");

                // Pack, grease number and active setting are reset so choices from the motor page
                // do not carry over.
                spnServicepack.setSelection(0);
                edtGreaseNo.setText("");
                spnActiveSetting.setSelection(0);

                trServicePackMessage.setVisibility(View.GONE);
                trActiveSettingMessage.setVisibility(View.GONE);

                txtUnitMths.setVisibility(View.VISIBLE);
                txtLubricatorVolume.setVisibility(View.VISIBLE);
            }

            // Set before setK so setK includes the bearing type factor.
            pageMotor = false;

            if (!chbAdjustedChecked) {
                setK();
            } else {
                // An empty adjusted box counts as 1.0; commas become dots before parsing.
                K = Float.parseFloat(edtAdjustedK.getText().toString().replace(",", ".").trim().isEmpty() ? NFCsencer.checkSpanishFloat("1.0") : edtAdjustedK.getText().toString().replace(",", "."));
            }
            // pageMotor was just set to false, so countA always runs here.
            if (!pageMotor) {
                countA();
            }

            countC();

            // The displayed speed factor is rebuilt from the two diameters and the speed, (sum ×
            // rpm) / 2 rounded, or cleared when one of them is missing.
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


    /**
     * Switches to the motor page: on a real switch it hides the bearing rows and clears choices,
     * then recomputes K, the replenishing volume from the specification tables, the interval and
     * the speed factor.
     */
    View.OnClickListener changePageToMotor = new View.OnClickListener() {
        public void onClick(View v) {

            // Only a switch from the bearing page hides rows and clears fields.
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
                // Set to 1 so that countF and countSuitable never divide by zero before the motor
                // values are computed.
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

            // Set before setK so setK leaves the bearing type factor out.
            pageMotor = true;

            if (!chbAdjustedChecked) {
                setK();
            } else {
                K = Float.parseFloat(edtAdjustedK.getText().toString().replace(",", ".").trim().isEmpty() ? NFCsencer.checkSpanishFloat("1.0") : edtAdjustedK.getText().toString().replace(",", "."));
            }

            // pageMotor is true here, so the else branch always runs.
            if (!pageMotor) {
                countA();
            } else {
                // Same row mapping as listenerSpecification2. A blank second choice uses column 0
                // instead of -1, so a blank second spinner still shows the first column's volume.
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

                // Parsed with commas turned into dots.
                if (!edtReplenishingVolumecal.getText().toString().trim().isEmpty()) {
                    ReplenishingVolume = Float.parseFloat(edtReplenishingVolumecal.getText().toString().replace(",", ".").trim());

                }
            }

            // The interval is computed before the speed factor; countC also reruns the suitability
            // step.
            countC();
            // Either specification blank means there is no designation to look up, so the factor
            // is cleared.
            if ((spnSpecification1cal.getSelectedItemPosition() == 0 || spnSpecification2cal.getSelectedItemPosition() == 0)) {
                edtSpeedFactorNDM.setText("");
            } else {
                String designation = spnSpecification1cal.getSelectedItem().toString().replace("XX", "") + spnSpecification2cal.getSelectedItem().toString().substring(spnSpecification2cal.getSelectedItem().toString().length() - 2);
                String[] data = bearingDb.getDataByDesignationLike(designation);


                // Uses the first two looked-up values and the rpm: (D + d) × rpm / 2, rounded.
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
     * Cleans up the typed adjusted K and applies it: leading dots get a zero, doubled signs and
     * dots are collapsed, only the first dot is kept, and K updates once the text is a complete
     * number.
     */
    TextWatcher edtAdjustedKw = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int count, int after) {

            // Every setText below runs this watcher again on the cleaned text, which is why each
            // cleanup step returns straight after setting the text.
            if (!edtAdjustedK.getText().toString().trim().isEmpty()) {
                // The literal text "null" unticks the box, clears it and goes back to the computed
                // K.
                if (edtAdjustedK.getText().toString().trim().equals("null")) {
                    chbAdjusted.setBackgroundResource(R.drawable.form_checkbox);
                    chbAdjustedChecked = false;
                    edtAdjustedK.setText("");
                    setK();
                    countA();
                    countC();
                }
                // Commas count as decimal points for the checks below.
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


                // Doubled signs and dots are collapsed first: "1..5" becomes "1.5".
                adjustvalue = adjustvalue.replace("--", "-");
                adjustvalue = adjustvalue.replace("..", ".");
                // Example: "1.2.3" keeps the dot at index 1 and blanks the one at index 3, giving
                // "1.23". A dot at index 0 is never kept, but the checks above already rule one
                // out.
                char c[] = adjustvalue.toCharArray();
                // keep only the first decimal point after the leading character
                int truePoint = 0;
                for (int i = 0; i < c.length; i++) {
                    if (truePoint == 0 && i > 0 && c[i] == '.') {
                        truePoint = 1;
                    } else if (truePoint != 0 && c[i] == '.') {
                        c[i] = ' ';
                    }
                }
                adjustvalue = new String(c).trim().replace(" ", "");

                // Any cleanup changed the length, so the cleaned text is written back and handled
                // by the next run of this watcher.
                if (adjustvalue.length() != edtAdjustedK.getText().toString().length()) {
                    edtAdjustedK.setText(NFCsencer.checkSpanishFloat(adjustvalue));
                    return;
                }


                // A trailing dot is still being typed, so K is not parsed yet; only the cursor is
                // moved to the end.
                if (adjustvalue.endsWith(".")) {
                    edtAdjustedK.setSelection(edtAdjustedK.getText().length());
                    return;
                } else {
                    K = Float.parseFloat(adjustvalue);
                }

            }
            // Runs for an empty box too, recomputing the interval with whatever K is current.
            countC();
            // Keeps the cursor at the end after any rewrite.
            edtAdjustedK.setSelection(edtAdjustedK.getText().length());
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Stores the width and recomputes the replenishing volume, which depends on D and B; an empty
     * box keeps the previous width.
     */
    TextWatcher edtBw = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int count, int after) {
            if (!edtB.getText().toString().trim().isEmpty()) {
                B = Float.parseFloat(edtB.getText().toString());
            }

            // countA may go on to run countF and countSuitable, and the recommendation is
            // refreshed after that.
            countA();
            handler.post(renewSuggestlubricant);
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void afterTextChanged(Editable s) {
        }
    };


    /**
     * Stores d and recomputes the interval, since the interval formula uses d but the volume
     * formula does not.
     */
    TextWatcher edtdw = new TextWatcher() {
        public void onTextChanged(CharSequence s, int start, int count, int after) {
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

	/**
	 * Replenishing volume per motor choice: the row comes from the first specification (positions
	 * 1 and 3 → 0, 2 and 4 → 1, 5 to 8 → 2 to 5) and the column from the second position minus
	 * one. -1 marks columns the shorter second list cannot reach.
	 */
	int[][] volumeValue = 
		{
		{ 40, 50, 60, 80, 100, 120, 160, 180, 200, 250,  300,  350,  -1,   -1,	-1},
		{ 50, 80,100, 120, 160, 240, 360,  450,  500,  600,  700,  800,  -1,   -1,	-1},
		{ 40, 50, 60, 80, 100, 120, 160, 180, 200, 250,  300,  350,  400,  450,	500},
		{ 50, 80,100, 120, 160, 240, 360,  450,  500,  600,  700,  800,  900,  950,	1000},
		{ 40, 50, 60, 80, 100, 120, 160, 180, 200, 250,  300,  350,  400,  450,	500},
		{ 50, 80,100, 120, 160, 240, 360,  450,  500,  600,  700,  800,  900,  950,	1000},
		};
	

	/**
	 * Speed bands per [Specification1 0-5][Specification2 0-14]: index [0] holds positions in
	 * speedValue, index [1] the base interval for each band, and -1 ends the bands. Rows 12 to 14
	 * of the first two blocks are all -1; positions 1 to 4 of the first spinner get the shorter
	 * second list, so those rows are not reached.
	 */
	int[][][][] speedOptionAndIntervalValue = {
			{
				{ { 3, 11, 12, 21, -1}, {3000, 2000, 1000, 500, -1} }, 				
				{ { 3, 11, 12, 21, -1}, {3000, 2000, 1000, 500, -1} },
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1500, 720, 300} },
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1000, 500, 300} },
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1000, 500, 300} },
				{ { 1, 5, 8, 10, 19}, {3000, 2000, 1500, 720, 300} },
				{ { 1, 5, 8, 9, 18}, {3000, 2000, 1000, 500, 300} },
				{ { 1, 5, 7, 16, -1}, {3000, 1500, 720, 300, -1} },
				{ { 1, 5, 7, 16, -1}, {3000, 1500, 720, 300, -1} },
				{ { 1, 5, 7, 16, -1}, {3000, 1500, 720, 300, -1} },
				{ { 0, 4, 5, 6, 15}, {3000, 2000, 1000, 500, 300} },
				{ { 0, 4, 5, 6, 15}, {3000, 2000, 1000, 500, 300} },
				{ {-1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1} },
				{ {-1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1} },
				{ {-1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1} }
				}, 
			{
				{ { 3, 11, 12, 21, -1}, {3000, 2000, 1000, 500, -1} }, 				
				{ { 3, 11, 12, 21, -1}, {3000, 2000, 1000, 500, -1} },
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1500, 720, 300} },
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1000, 500, 300} },
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1000, 500, 300} },
				{ { 1, 5, 8, 10, 19}, {3000, 2000, 1500, 720, 300} },
				{ { 1, 5, 8, 9, 18}, {3000, 2000, 1000, 500, 300} },
				{ { 1, 5, 7, 16, -1}, {3000, 1500, 720, 300, -1} },
				{ { 1, 5, 7, 16, -1}, {3000, 1500, 720, 300, -1} },
				{ { 1, 5, 7, 16, -1}, {3000, 1500, 720, 300, -1} },
				{ { 0, 4, 5, 6, 15}, {3000, 2000, 1000, 500, 300} },
				{ { 0, 4, 5, 6, 15}, {3000, 2000, 1000, 500, 300} },
				{ {-1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1} },
				{ {-1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1} },
				{ {-1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1} }
				}, 
			{
				
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500} }, 		
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500} },
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1000, 500, 300} },
				{ { 1, 5, 8, 11, 20}, {3000, 2000, 1500, 720, 300} },
				{ { 1, 5, 8, 11, 20}, {3000, 2000, 1000, 500, 300} },
				{ { 1, 5, 8, 11, 20}, {3000, 2000, 1000, 500, 300} },
				{ { 1, 5, 22, 17, -1}, {3000, 1500, 720, 300, -1} },
				{ { 1, 5, 22, 17, -1}, {3000, 1500, 720, 300, -1} },
				{ { 0, 4, 5, 22, 17}, {3000, 2000, 1000, 500, 300} },
				{ { 0, 4, 5, 22, 17}, {3000, 2000, 1000, 500, 300} },
				{ { 1, 5, 6, 15, -1}, {2000, 1000, 500, 300, -1} },
				{ { 0, 4, 23, 14, -1}, {2000, 1000, 500, 300, -1} },
				{ { 0, 4, 23, 14, -1}, {2000, 1000, 500, 300, -1} },
				{ { 0, 24, 13, -1, -1}, {1000, 500, 300, -1, -1} },
				{ { 0, 24, 13, -1, -1}, {1000, 500, 300, -1, -1} }
				}, 
			{
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500} },
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500} },
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1000, 500, 300} },
				{ { 1, 5, 8, 11, 20}, {3000, 2000, 1500, 720, 300} },
				{ { 1, 5, 8, 11, 20}, {3000, 2000, 1000, 500, 300} },
				{ { 1, 5, 8, 11, 20}, {3000, 2000, 1000, 500, 300} },
				{ { 1, 5, 22, 17, -1}, {3000, 1500, 720, 300, -1} },
				{ { 1, 5, 22, 17, -1}, {3000, 1500, 720, 300, -1} },
				{ { 0, 4, 5, 22, 17}, {3000, 2000, 1000, 500, 300} },
				{ { 0, 4, 5, 22, 17}, {3000, 2000, 1000, 500, 300} },
				{ { 1, 5, 6, 15, -1}, {2000, 1000, 500, 300, -1} },
				{ { 0, 4, 23, 14, -1}, {2000, 1000, 500, 300, -1} },
				{ { 0, 4, 23, 14, -1}, {2000, 1000, 500, 300, -1} },
				{ { 0, 24, 13, -1, -1}, {1000, 500, 300, -1, -1} },
				{ { 0, 24, 13, -1, -1}, {1000, 500, 300, -1, -1} }
				}, 
			{
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500} },
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500} },
				{ { 2, 8, 11, 20, -1}, {2500, 1800, 1300, 800, -1} },
				{ { 1, 5, 22, 17, -1}, {2000, 1500, 1000, 500, -1} },
				{ { 1, 5, 22, -1, -1}, {1000, 500, 300, -1, -1} },
				{ { 1, 5, 22, -1, -1}, {1000, 500, 300, -1, -1} },
				{ { 0, 4, 23, -1, -1}, {1000, 500, 300, -1, -1} },
				{ { 0, 4, 23, -1, -1}, {1000, 500, 300, -1, -1} },
				{ { 0, 4, 23, -1, -1}, {1000, 500, 300, -1, -1} },
				{ { 0, 24, -1, -1, -1}, {500, 300, -1, -1, -1} },
				{ { 0, 24, -1, -1, -1}, {500, 300, -1, -1, -1} },
				{ { 0, 24, -1, -1, -1}, {500, 300, -1, -1, -1} },
				{ { 0, 24, -1, -1, -1}, {500, 300, -1, -1, -1} },
				{ { 0, -1, -1, -1, -1}, {300, -1, -1, -1, -1} },
				{ { 0, -1, -1, -1, -1}, {300, -1, -1, -1, -1} }
				}, 
			{
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500} },
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500} },
				{ { 2, 8, 11, 20, -1}, {2500, 1800, 1300, 800, -1} },
				{ { 1, 5, 22, 17, -1}, {2000, 1500, 1000, 500, -1} },
				{ { 1, 5, 22, -1, -1}, {1000, 500, 300, -1, -1} },
				{ { 1, 5, 22, -1, -1}, {1000, 500, 300, -1, -1} },
				{ { 0, 4, 5, -1, -1}, {1000, 500, 300, -1, -1} },
				{ { 0, 4, 5, -1, -1}, {1000, 500, 300, -1, -1} },
				{ { 0, 4, 5, -1, -1}, {1000, 500, 300, -1, -1} },
				{ { 0, 4, -1, -1, -1}, {500, 300, -1, -1, -1} },
				{ { 0, 4, -1, -1, -1}, {500, 300, -1, -1, -1} },
				{ { 0, 4, -1, -1, -1}, {500, 300, -1, -1, -1} },
				{ { 0, 4, -1, -1, -1}, {500, 300, -1, -1, -1} },
				{ { 0, -1, -1, -1, -1}, {300, -1, -1, -1, -1} },
				{ { 0, -1, -1, -1, -1}, {300, -1, -1, -1, -1} }
				} 
	};

	/**
	 * Upper rpm limits referred to by position from the first half of each
	 * speedOptionAndIntervalValue band pair: position 3 → 1900, 11 → 3000, 21 → 4100.
	 */
	int speedValue[] = { 750,1000,1300,1900,1000,1300,1500,1600,1900,2400,2600,3000,3600,1400,1700,1900,2100,2300,2900,3100,3500,4100,1800,1200,900 };
	
	private double[][] viscositymainOld = {
			{ 625169, 309106,  137380},
			{1197181, 636916,  283074},
			{2136116, 1208837, 537261},
			{3588531, 2139848, 951044}
	};
	
	/**
	 * Thresholds for the second recommendation: one row per temperature position and five falling
	 * columns, each matching an entry of recommandedLubricantsecond.
	 */
	private double[][] viscositysecond = {
			{ 381612, 309106,  225061, 137380, 61058},
			{786316, 636916,  430985, 283074, 125811},
			{1492391, 1208837, 769002, 537261, 238783},
			{2641788, 2139848, 1291871, 951044, 422686}
	};
	
	
	
	/**
	 * Stores the outer diameter and recomputes the volume, which uses D and B.
	 */
	TextWatcher edtDw = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before,int count) {
			// An empty box keeps the previous D rather than setting it to zero.
			if (!edtD.getText().toString().trim().isEmpty())
			{
				D=Float.parseFloat(edtD.getText().toString());

			}
			countA();
			handler.post(renewSuggestlubricant);
		}

		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
	};
	
	/**
	 * Reacts to the bearing number box. When the autocomplete box is empty, it clears the sizes
	 * (unless keep is ticked), offers matching designations and fills sizes from an exact match.
	 * When the autocomplete box has text, it fills the sizes and clears that box.
	 */
	TextWatcher edtBearingNow =new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before,int count) {
			// An empty autocomplete box means the text came from typing straight into this box
			// rather than from a pick.
			if(ActBearingNoAutocal.getText().toString().trim().isEmpty())
			{	if(!KeepBearingDataChecked){
					// Clearing the sizes runs their watchers, so volume and interval are
					// recomputed from the cleared state.
					edtd.setText("");
					edtD.setText("");
					edtB.setText("");
					spnBearingTypecal.setSelection(0);
				}
					
					// Designations matching the typed text feed the autocomplete list; an empty
					// result becomes a single blank entry so the adapter is never empty.
					String[] m_arrBearingNo = bearingDb.getDesignationList(edtBearingNocal.getText().toString());
					String[] hint = new String[]{""};    
					if(m_arrBearingNo.length<1){
						m_arrBearingNo = hint;
					}
					CustomArrayAdapter adapter = new CustomArrayAdapter(ActTestCaculation2.this, android.R.layout.simple_spinner_item, m_arrBearingNo); 	
					adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); 	
					ActBearingNoAutocal.setAdapter(adapter);						
					// Suggestions start after one character.
					ActBearingNoAutocal.setThreshold(1);
					// The dropdown stays closed for no match, an empty box, or while keep is
					// ticked.
					if(m_arrBearingNo[0].trim().isEmpty()||edtBearingNocal.getText().toString().trim().isEmpty()||KeepBearingDataChecked){
						ActBearingNoAutocal.dismissDropDown();
					}else{
						ActBearingNoAutocal.showDropDown();
					}
					// setDdB fills the sizes only on an exact designation match and only while
					// keep is not ticked.
					setDdB();
			
			}else{
				// The text came from the autocomplete box (see ActBearingNoAutocalw); sizes are
				// filled first and then the autocomplete box is emptied, so this watcher does not
				// loop.
				setDdB();
				ActBearingNoAutocal.setText("");
			}
		}
		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
	};
	
	/**
	 * A pick or edit in the autocomplete box is copied into the bearing number box, which runs
	 * edtBearingNow and fills the sizes.
	 */
	TextWatcher ActBearingNoAutocalw =new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			if (!ActBearingNoAutocal.getText().toString().trim().isEmpty()) {
				// Keep is unticked through its click listener, so the picture and flag both change
				// and the new bearing's sizes replace the kept ones.
				if(KeepBearingDataChecked){
					imgKeepBearingData.performClick();
				}
				edtBearingNocal.setText(ActBearingNoAutocal.getText().toString());
			}
		}
		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
	};
	
	/**
	 * Caps the speed, then on the motor page finds the interval band for the rpm; on the bearing
	 * page it stores n. Either way it reruns countC and refreshes the recommendation.
	 */
	TextWatcher edtRotationSpeedw = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before,int count) {
			if (!edtRotationSpeedcal.getText().toString().trim().isEmpty()) {
				// Anything above 100000000 is rewritten to 100000000, which runs this watcher
				// again with the capped value. Integer.parseInt throws on text too long for an
				// int.
				if (Integer.parseInt(edtRotationSpeedcal.getText().toString().trim()) > 100000000) {
					edtRotationSpeedcal.setText("100000000");
				}
			}
			// The motor page needs a band lookup, which the bearing page does not.
			if(pageMotor){
				if (!edtRotationSpeedcal.getText().toString().trim().isEmpty()){
					// Only digits are expected on this page, because the text is parsed as an int.
					int	roundValue =Integer.parseInt(edtRotationSpeedcal.getText().toString());
					
					// take the interval of the first speed band that is unused, open-ended or not exceeded
					for (int i = 0; i < 5; i++) {
						
						// Walks the bands in order. A -1 ends them and takes the previous band's
						// interval, so rpm above every limit gets the last interval. Example:
						// first-spinner row 0, column 0 at 5000 rpm passes limits 1900, 3000, 3600
						// and 4100 and meets -1 at band 4, giving K × 500.
						if(speedOptionAndIntervalValue[Specification1][Specification2][0][i]==-1)
						{
							RelubricatingInterval=K*speedOptionAndIntervalValue[Specification1][Specification2][1][i-1];
							edtRelubricatingIntervalcal.setText("" + (RelubricatingInterval > 99999 ? ">99999" : RelubricatingInterval));
							break;
						}
						else if(speedOptionAndIntervalValue[Specification1][Specification2][0][i]==4){
							RelubricatingInterval=K*speedOptionAndIntervalValue[Specification1][Specification2][1][i];
							edtRelubricatingIntervalcal.setText("" + (RelubricatingInterval > 99999 ? ">99999" : RelubricatingInterval));
							break;
						}
						else if(roundValue<=speedValue[speedOptionAndIntervalValue[Specification1][Specification2][0][i]])
						{
							// Otherwise the first band whose limit is at least the rpm is used:
							// 2500 rpm against limits 1900, then 3000 stops at band 1, giving K ×
							// 2000.
							RelubricatingInterval=K*speedOptionAndIntervalValue[Specification1][Specification2][1][i];
							edtRelubricatingIntervalcal.setText("" + (RelubricatingInterval > 99999 ? ">99999" : RelubricatingInterval));
							break;
						}
					}
				}else{
					// An empty speed clears the interval.
					edtRelubricatingIntervalcal.setText("");
				}
				if(edtRelubricatingIntervalcal.getText().toString().trim().isEmpty())
					;
				// countC recomputes the motor interval with the working-time scaling, replacing
				// the unscaled value set above.
				countC();
			}
			else{
				// On the bearing page, commas are turned into dots before the speed is stored.
				if (!edtRotationSpeedcal.getText().toString().trim().isEmpty()) {
					n=Float.parseFloat(edtRotationSpeedcal.getText().toString().replace(",", "."));
				}
				countC();
			}
			handler.post(renewSuggestlubricant);

			// Keeps focus in the speed box, since the recalculation above sets text in other
			// boxes.
			edtRotationSpeedcal.requestFocus();	
		}

		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
	};
    /**
     * The working time only scales the interval, so a change reruns countC alone.
     */
    AdapterView.OnItemSelectedListener spnWorkingTimeListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            countC();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
	
	

	/**
	 * Stores the lubricator volume and reruns countF, which turns it into a suggested active
	 * setting; an empty box keeps the previous value.
	 */
	TextWatcher edtLubricatorcalw=new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			if (!edtLubricatorVolume.getText().toString().trim().isEmpty()) {
				LubricatorVolume=Float.parseFloat(edtLubricatorVolume.getText().toString().replace(",", "."));
			}
			countF();
		}
		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
	};
	
	/**
	 * The replenishing volume box is only read by other code, so a change just reruns the interval
	 * and suitability.
	 */
	TextWatcher edtReplenishingVolumew = new TextWatcher() 
	{		
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		countC();
		}

	
		@Override
		public void afterTextChanged(Editable s) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}
	};
	
	
	/**
	 * Shared by the five environment spinners: any change rebuilds K and refreshes the
	 * recommendation, and the temperature spinner also chooses the threshold row.
	 */
	private AdapterView.OnItemSelectedListener reCount=new AdapterView.OnItemSelectedListener(){
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
			setK(); 
			handler.post(renewSuggestlubricant); 	
		}
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}	
	};
	
	View.OnClickListener liabilityInsurance = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			new AlertDialog.Builder(ActTestCaculation2.this)
				.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertliabilityInsurance.Value))
				.setTitle(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value))
				.setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value),
						new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				})
				.show();
		}
	};
	
	/**
	 * Writes the exception and its stack to an error log file, records a crash flag in the default
	 * preferences and ends the process. If writing fails, the stack is only printed and the
	 * process keeps running.
	 */
	public void handleUncaughtException(Thread thread, Throwable ex) {
		ex.printStackTrace();
        try {
        	NFCsencer.checkErrorLog();
            // The log file is opened in append mode, so earlier entries are kept.
            FileWriter fw = new FileWriter(NFCsencer.savePath+"/GuardWatchErrorLog.txt", true);
            BufferedWriter bw = new BufferedWriter(fw);
            // The date and message come first, then each stack frame on its own line.
            bw.write(NFCsencer.getDateTime()+"        "+ex.getMessage());
            StackTraceElement[] ste = ex.getStackTrace();
            for(int i1=0;i1<ste.length;i1++)
            { 
            	bw.write("  ...  ");  
        		bw.newLine();
        		bw.write(ste[i1]+"  ...  ");
            } 
            bw.write("  ...  ");  
    		bw.newLine();
    		bw.write("  ...  ");  
    		bw.newLine();
            bw.flush();
            bw.close();
      		// commit() writes the flag synchronously, so it is saved before System.exit ends the
      		// process.
      		SharedPreferences prfs = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
      		SharedPreferences.Editor editorPrfs = prfs.edit();
      		editorPrfs.putBoolean("crash", true);
      		editorPrfs.commit();
            System.exit(1);
        } catch (Exception e) {
        	e.printStackTrace();
        }
	}

	/**
	 * Builds the screen, fills it from the step-one extras and then from the saved record, runs
	 * the first calculation, and restores the lubricator, service pack, grease number and active
	 * setting over three delayed passes.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The action bar feature is requested before setContentView, as the platform requires, and
		// then hidden.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		getActionBar().hide();
		// Six languages get the standard layout; all others get the long layout. Both must have
		// every view id that setupViewComponent looks up.
		if (ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChinese.Value
				|| ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChineseSpecial.Value
				|| ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaTraditionalChinese.Value
				|| ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaEnglish.Value
				|| ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaKorean.Value
				|| ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaJapanese.Value) {

			setContentView(R.layout.acttestcalculation2);
		} else {
			setContentView(R.layout.acttestcalculation2long);
		}

		// Called by hand before any view is bound, so txtAdjustedK is still null here. A saved
		// state that holds a database id therefore sends the user to the login screen.
		onRestoreInstanceState(savedInstanceState);
		datasFromTest1 = getIntent().getExtras();
		// Each screen opening creates new lookup and record objects.
		bearingDb = new BearingDataRecord();
		reg = new RegRecord();

		if (reg == null)
			reg = new RegRecord();

		// The first entry of both recommendation tables becomes the localized contact text, which
		// later code compares against.
		recommandedLubricantmain[0] = LanguageTextParseHandler
				.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value);
		recommandedLubricantsecond[0] = LanguageTextParseHandler
				.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value);

		// Must run before anything below reads or sets a view field.
		setupViewComponent();
		// nfc
		try {
			// Any failure here, such as a device without NFC, is ignored and the screen works
			// without it.
			mAdapter = ((NfcManager) getSystemService(Context.NFC_SERVICE)).getDefaultAdapter();

			mPendingIntent = PendingIntent.getActivity(this, 0,
					new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

			mFilters = new IntentFilter[] { new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED) };

			mTechLists = new String[][] { new String[] { NfcA.class.getName() } };
		} catch (Exception e) {
		}
		// nfc
		txtSuitableLubricantType.setVisibility(View.GONE);
		edtSuitableLubricantType.setVisibility(View.GONE);
		// 1단계 탭값을 가져옴.
		if (datasFromTest1 != null && !datasFromTest1.isEmpty()) {

			// Each extra is applied only if present. Setting text runs the watchers attached in
			// setupViewComponent; the size and speed watchers are only attached later by
			// setTextChanged.
			if (datasFromTest1.containsKey("LubricatorVolume")) {
				edtLubricatorVolume.setText(datasFromTest1.getString("LubricatorVolume"));
			}
			if (datasFromTest1.containsKey("RotationSpeed")) {
				edtRotationSpeedcal.setText(datasFromTest1.getString("RotationSpeed"));
			}
			if (datasFromTest1.containsKey("LubricatorType")) {
				NFCsencer.setSpinnerSelectionByText(spnLubricatorType, DatabaseTableStringList.LubricatorTypeIndex
						.ById(datasFromTest1.getInt("LubricatorType")).Name);
				// Lubricator type id 6 sets the volume again after the type is selected.
				if (datasFromTest1.getInt("LubricatorType") == 6) {
					if (datasFromTest1.containsKey("LubricatorVolume")) {
						edtLubricatorVolume.setText(datasFromTest1.getString("LubricatorVolume"));
					}
				}
			}
			if (datasFromTest1.containsKey("RefSetting")) {
				edtRefSettingcal.setText("" + datasFromTest1.getString("RefSetting"));
			}
			if (datasFromTest1.containsKey("CalculationType")) {
				// The motor type choice is shifted by one for the blank entry, and mNo is kept for
				// listenerSpecification1 to apply.
				if (datasFromTest1.getInt("CalculationType") == DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value) {
					if (datasFromTest1.containsKey("mType")) {
						spnSpecification1cal.setSelection(datasFromTest1.getInt("mType") + 1);
					}
					if (datasFromTest1.containsKey("mNo")) {
						mNo = datasFromTest1.getInt("mNo") + 1;
					}
				} else if (datasFromTest1.getInt("CalculationType") == DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value) {
					// The bearing type position is shifted by one for the blank entry; the duct
					// position is used as sent.
					pageMotor = false;
					if (datasFromTest1.containsKey("Diameter")) {
						edtD.setText("" + datasFromTest1.getInt("Diameter"));
					}
					if (datasFromTest1.containsKey("Width")) {
						edtB.setText("" + datasFromTest1.getInt("Width"));
					}
					if (datasFromTest1.containsKey("InnerDiameter")) {
						edtd.setText("" + datasFromTest1.getInt("InnerDiameter"));
					}
					if (datasFromTest1.containsKey("ReplenishmentType")) {
						spnLubricationDuctcal.setSelection(datasFromTest1.getInt("ReplenishmentType"));
					}
					if (datasFromTest1.containsKey("bType")) {
						spnBearingTypecal.setSelection(datasFromTest1.getInt("bType") + 1);
					}

				}
			}
			if (datasFromTest1.containsKey("BearingNo")) {
				ActBearingNoAutocal.setText(datasFromTest1.getString("BearingNo"));
			}

			// 포커스 (키보드)를 없앰
			View view = this.getCurrentFocus();
			// The keyboard is hidden and focus moved to the back-page link, so the first edit box
			// does not take focus.
			if (view != null) {
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
			linearLayoutBackPage.requestFocus();
		}
		// Layout scaling runs only when the screen differs from the design size in either
		// direction.
		if (NFCsencer.workSpaceX != 1 || NFCsencer.workSpaceY != 1) {
			resetView();
		}
		// The record stores the type as text; parseInt fails if it is not a number.
		caculationType = Integer.parseInt(reg.getCalculationType());
		if (caculationType == -1) {// 처음 들어온경우
			// The specification listeners are attached here, after the extras above, so the mType
			// and mNo picks are handled together in listenerSpecification1.
			spnSpecification1cal.setOnItemSelectedListener(listenerSpecification1);
			spnSpecification2cal.setOnItemSelectedListener(listenerSpecification2);
		} else {
			// Saved bearing data: the fields are filled and the duct factor and sizes are also
			// stored directly, because the size watchers are not attached yet.
			if (caculationType == DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value) {
				spnSpecification1cal.setOnItemSelectedListener(listenerSpecification1);
				spnSpecification2cal.setOnItemSelectedListener(listenerSpecification2);
				edtBearingNocal.setText(reg.getBmBearingNo());
				edtd.setText(reg.getInnerDiameter());
				edtD.setText(reg.getDiameter().toString());
				edtB.setText(reg.getWidth().toString());
				spnBearingTypecal.setSelection(reg.getbType());
				// A trailing ".0" is stripped, so "1500.0" shows as "1500". replace removes every
				// ".0", not only the last one.
				edtRotationSpeedcal.setText((reg.getSpeed().endsWith(".0")) ? reg.getSpeed().replace(".0", "")
						: reg.getSpeed());

				// Same duct factors as listenerLubricationDuct: 0.005 for position 0, 0.002 for
				// position 1.
				spnLubricationDuctcal.setSelection(reg.getReplenishmentType());
				if (spnLubricationDuctcal.getSelectedItemPosition() == 0) {
					LubricationDuct = 0.005f;
				} else if (spnLubricationDuctcal.getSelectedItemPosition() == 1) {
					LubricationDuct = 0.002f;
				} else
					LubricationDuct = 0;
				D = Integer.parseInt(edtD.getText().toString().trim());
				d = Integer.parseInt(edtd.getText().toString().trim());
				B = Integer.parseInt(edtB.getText().toString().trim());
				// The duty cycle is stored in hours, and the spinner position is hours minus one.
				spnWorkingTimecal.setSelection(Integer.parseInt(reg.getdutyCycle()) - 1);
			} else if (caculationType == DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value) {
				trTxtBearingNocal.setVisibility(View.GONE);
				ActBearingNoAutocal.setVisibility(View.GONE);
				trEdtBearingNocal.setVisibility(View.GONE);
				trtxtBearingTypecal.setVisibility(View.GONE);
				trBearingTypecal.setVisibility(View.GONE);
				ibtnBearingTypecal.setVisibility(View.GONE);
				imgBearingTypecal.setVisibility(View.GONE);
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
				// Nonzero starting values, as on a page switch.
				RelubricatingInterval = 1;
				LubricatorVolume = 1;
				RefSetting = 1;
				trTxtSpecificationcal.setVisibility(View.VISIBLE);
				spnSpecification1cal.setVisibility(View.VISIBLE);
				ibtnSpecification1cal.setVisibility(View.VISIBLE);
				spnSpecification2cal.setVisibility(View.VISIBLE);
				ibtnSpecification2cal.setVisibility(View.VISIBLE);
				ibtnBearingcal.setBackgroundResource(R.drawable.calculate_bearing);
				ibtnMotorcal.setBackgroundResource(R.drawable.calculate_motor_select);
				edtRotationSpeedcal.setText((reg.getSpeed().endsWith(".0")) ? reg.getSpeed().replace(".0", "")
						: reg.getSpeed());
				spnWorkingTimecal.setSelection(Integer.parseInt(reg.getdutyCycle()) - 1);
				txtBMType.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.info1ElectricMotor.Value));
				scvActcalculation.scrollTo(0, 0);
				pageMotor = true;
				// mType is used directly as a position, because the first list starts with a blank
				// entry.
				spnSpecification1cal.setSelection(reg.getmType());
				if (!(reg.getmType() == 0)) {
					if (reg.getmType() < 5) {
						listSpecification2 = new String[] { "",
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.calENo1RB.Value),
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.calENo2RB.Value),
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.calENo3RB.Value),
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.calENo4RB.Value),
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.calENo5RB.Value),
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.calENo6RB.Value),
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.calENo7RB.Value),
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.calENo8RB.Value),
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.calENo9RB.Value),
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.calENo10RB.Value),
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.calENo11RB.Value),
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.calENo12RB.Value) };
					} else if (reg.getmType() >= 5) {
						listSpecification2 = new String[] { "",
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.calENo1RB.Value),
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.calENo2RB.Value),
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.calENo3RB.Value),
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.calENo4RB.Value),
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.calENo5RB.Value),
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.calENo6RB.Value),
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.calENo7RB.Value),
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.calENo8RB.Value),
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.calENo9RB.Value),
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.calENo10RB.Value),
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.calENo11RB.Value),
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.calENo12RB.Value),
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.calENo13RB.Value),
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.calENo14RB.Value),
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.calENo15RB.Value) };
					}
					// Same row folding as listenerSpecification1: positions 1 and 3 → 0, 2 and 4 →
					// 1, 5 and up → position - 3.
					if (reg.getmType() == 1 || reg.getmType() == 3) {
						Specification1 = 0;
					} else if (reg.getmType() == 2 || reg.getmType() == 4) {
						Specification1 = 1;
					} else
						Specification1 = reg.getmType() - 3;
					CustomArrayAdapter adapter = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(),
							listSpecification2) {
						@Override
						public View getView(int position, View convertView, ViewGroup parent) {
							View v = super.getView(position, convertView, parent);
							TextView tv = (TextView) v;
							tv.setTextSize(NFCsencer.pxToSpTxt());
							tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
							return v;
						}
					};
					spnSpecification2cal.setAdapter(adapter);
				} else {
					// A blank saved motor type falls back to the listeners, as on a first visit.
					spnSpecification1cal.setOnItemSelectedListener(listenerSpecification1);
					spnSpecification2cal.setOnItemSelectedListener(listenerSpecification2);
				}
				// mNo is used as a position, with the blank entry at 0.
				spnSpecification2cal.setSelection(reg.getmNo());
				// The same row mapping as listenerSpecification2, but without a guard against a
				// blank second choice.
				switch (spnSpecification1cal.getSelectedItemPosition() - 1) {
				case 0:
				case 2:
					edtReplenishingVolumecal.setText("" + volumeValue[0][spnSpecification2cal.getSelectedItemPosition() - 1]);
					break;
				case 1:
				case 3:
					edtReplenishingVolumecal.setText("" + volumeValue[1][spnSpecification2cal.getSelectedItemPosition() - 1]);
					break;
				case 4:
					edtReplenishingVolumecal.setText("" + volumeValue[2][spnSpecification2cal.getSelectedItemPosition() - 1]);
					break;
				case 5:
					edtReplenishingVolumecal.setText("" + volumeValue[3][spnSpecification2cal.getSelectedItemPosition() - 1]);
					break;
				case 6:
					edtReplenishingVolumecal.setText("" + volumeValue[4][spnSpecification2cal.getSelectedItemPosition() - 1]);
					break;
				case 7:
					edtReplenishingVolumecal.setText("" + volumeValue[5][spnSpecification2cal.getSelectedItemPosition() - 1]);
					break;
				case 8:
					edtReplenishingVolumecal.setText("" + volumeValue[6][spnSpecification2cal.getSelectedItemPosition() - 1]);
					break;
				}
				// Parsed here because no volume watcher or listener runs during this restore.
				ReplenishingVolume = Float.parseFloat(edtReplenishingVolumecal.getText().toString());
			} else {
				spnSpecification1cal.setOnItemSelectedListener(listenerSpecification1);
			}
			// 999 marks an environment choice that was never saved, so the spinner keeps its
			// default.
			if (reg.getBmTemperature() != 999) {
				spnTemperature.setSelection(reg.getBmTemperature());
			}
			if (reg.getBmMoisture() != 999) {
				spnMoisture.setSelection(reg.getBmMoisture());
			}
			if (reg.getBmContamination() != 999) {
				spnContamination.setSelection(reg.getBmContamination());
			}
			if (reg.getBmOrientation() != 999) {
				spnShaftOrientation.setSelection(reg.getBmOrientation());
			}
			if (reg.getBmVibration() != 999) {
				spnVibration.setSelection(reg.getBmVibration());
			}
		}
		// First calculation once every field is filled.
		countA();
		countC();

		// With a volume and a usable interval, suitability runs at once; ">99999" takes the stored
		// interval instead of the text. Otherwise every suggestion is reset and refsettingTemp is
		// set to 0.
		if (edtReplenishingVolumecal.getText().length() > 0
				&& edtRelubricatingIntervalcal.getText().length() > 0
				&& !edtRelubricatingIntervalcal.getText().toString().equals("None")) {
			countSuitable(Double.parseDouble(edtReplenishingVolumecal.getText().toString()),  edtRelubricatingIntervalcal.getText().toString().startsWith(">") ? RelubricatingInterval : Double.parseDouble(edtRelubricatingIntervalcal.getText().toString()));
		} else {
			edtSuitableLubricatorType.setText("-");
			edtSuitableLubricatorVolume.setText("-");
			edtRefSettingcal.setText("-");
			spnLubricatorType.setSelection(0);
			spnActiveSetting.setSelection(0);
			spnServicepack.setSelection(0);
			spnGreaseNo.setSelection(0);
			refsettingTemp = 0.0;
			handler.post(renewSuggestlubricant);
		}

		// Posted in both cases, so the recommendation always runs at least once after setup.
		handler.post(renewSuggestlubricant);

		// First pass: restores the lubricator type. An Other record gets a list with its saved
		// name in the second-to-last slot and the volume it saved; other records select by saved
		// id.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				if (reg.getLubricatorType() == DatabaseTableStringList.LubricatorTypeIndex.Other.Value) {
					lubricatorType = new String[] { "", DatabaseTableStringList.LubricatorType.EX150.Name,
							DatabaseTableStringList.LubricatorType.RFID150.Name,
							DatabaseTableStringList.LubricatorType.elite150.Name,
							DatabaseTableStringList.LubricatorType.classic150.Name,
							DatabaseTableStringList.LubricatorType.RFID250.Name,
							DatabaseTableStringList.LubricatorType.elite250.Name,
							DatabaseTableStringList.LubricatorType.RFID60.Name,
							DatabaseTableStringList.LubricatorType.Elite60.Name, "",
							DatabaseTableStringList.LubricatorType.other.Name };
					// The saved custom name fills the empty slot before Other, at index 9 of 11.
					lubricatorType[lubricatorType.length - 2] = reg.getLubricatorTypeNames();

					edtOther.setText(reg.getLubricatorTypeOtherName());
					adptLubricatorType = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(),
							lubricatorType);

					spnLubricatorType.setAdapter(adptLubricatorType);
					spnLubricatorType.setSelection(lubricatorType.length - 2);
					// The volume box is made editable for the custom name before its value is
					// restored.
					edtLubricatorVolume.setFocusable(true);
					edtLubricatorVolume.setFocusableInTouchMode(true);
					edtLubricatorVolume.setText(reg.getLubricatorVolume());

				} else {

					adptLubricatorType = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(),
							lubricatorType);

					spnLubricatorType.setAdapter(adptLubricatorType);
					// -1 means no lubricator was saved.
					if (reg.getLubricatorType() == -1) {
						spnLubricatorType.setSelection(0);
					} else if (reg.getLubricatorType() == DatabaseTableStringList.LubricatorTypeIndex.Other.Value) {
						spnLubricatorType.setSelection(spnLubricatorType.getAdapter().getCount() - 1);
					} else {
						NFCsencer.setSpinnerSelectionByText(spnLubricatorType,
								DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()).Name);
					}
				}

				// Second pass: attaches the motor listeners now that the restore is done, restores
				// the grease number and rebuilds the service pack list with the saved pack
				// selected by name.
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {

						if (caculationType == DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value) {
							spnSpecification1cal.setOnItemSelectedListener(listenerSpecification1);
							spnSpecification2cal.setOnItemSelectedListener(listenerSpecification2);
						}
						edtGreaseNo.setText(reg.getGreaseNo());
						// The full pack list, not one filtered by lubricator type.
						String[] serviceList = reg.getServicePackList("");
						// Click handlers are set again with the same behaviour as in
						// setupViewComponent.
						ibtnServicepack.setOnClickListener(new View.OnClickListener() {

							public void onClick(View v) {
								spnServicepack.performClick();
								edtServicepack.requestFocus();

							}
						});
						ibtnGreaseNo.setOnClickListener(new View.OnClickListener() {

							public void onClick(View v) {
								spnGreaseNo.performClick();
								edtGreaseNo.requestFocus();

							}
						});
						adptServicePack = new CustomArrayAdapter(ActTestCaculation2.this, NFCsencer.spinnerPxCheck(),
								serviceList);
						spnServicepack.setAdapter(adptServicePack);
						String serviePackname = reg.getServicePack();
						NFCsencer.setSpinnerSelectionByText(spnServicepack, serviePackname);

						// Third pass: selects the saved grease number, rebuilds refsettingTemp
						// from the months one lubricator lasts, and restores the saved active
						// setting with its message.
						handler.postDelayed(new Runnable() {

							@Override
							public void run() {

								String gno = reg.getGreaseNo();
								// Exact match only; a grease number missing from the list leaves
								// the spinner as it is.
								if (gno != null && !gno.isEmpty()) {
									for (int i = 0; i < spnGreaseNo.getCount(); i++) {
										if (spnGreaseNo.getItemAtPosition(i).toString().equals(gno)) {
											spnGreaseNo.setSelection(i);
											break;
										}
									}

								}
								String lvolume = edtLubricatorVolume.getText().toString();
								// Only runs after countSuitable has set all three month counts.
								// The volume chooses which count becomes the suggestion, capped at
								// 12.
								if (lvolume != null && lvolume.length() > 1 && M60 > -1 && M150 > -1 && M250 > -1) {
									if (lvolume.equals("60")) {
										refsettingTemp = 0.0 + M60;
									} else if (lvolume.equals("150")) {
										if (spnLubricatorType.getSelectedItem().toString()
												.equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {
											refsettingTemp = M150EX;
										} else {
											refsettingTemp = 0.0 + M150;
										}
									} else if (lvolume.equals("250")) {
										refsettingTemp = 0.0 + M250;
									}
									if (refsettingTemp > 12) {
										refsettingTemp = 12.0;
									}

								}
								// 999 marks no saved setting. "8.0" is matched as "8".
								if (reg.getActiveSetting() != 999) {
									NFCsencer.setSpinnerSelectionByText(spnActiveSetting,
											("" + reg.getActiveSetting()).replace(".0", ""));
								}
								// The message is refreshed after the restore, against the
								// refsettingTemp just computed.
								resetActSettingMessage(spnActiveSetting.getSelectedItemPosition());

							}
						}, 300);
					}
				}, 300);
			}
		}, 300);

		// The input watchers are attached after every restore step above, so the restore itself
		// does not run them.
		setTextChanged();
		setFocusChanges();

		// These listeners are attached after the restore for the same reason.
		spnBearingTypecal.setOnItemSelectedListener(listenerBearingType);
		imgCalInfo.setOnClickListener(calInfoOnClick);
		ibtnBearingcal.setOnClickListener(changePageToBearing);
		ibtnMotorcal.setOnClickListener(changePageToMotor);
		// adjust text size
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// Runs 50 ms later, once the label has text to fit.
				NFCsencer.textAutoAdjust(txtRecommendLubricant, 1);
			}
		}, 50);
		// The keyboard stays hidden when the screen opens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		NFCsencer.setupUI(findViewById(R.id.rootLayout), this);
	}


    /**
     * Binds every view, sets localized labels, builds spinner lists and adapters, and attaches
     * most click and selection listeners. Size, speed and volume watchers are attached separately
     * in setTextChanged.
     */
    private void setupViewComponent() {
        // insert root
        rootLayout = (RelativeLayout) findViewById(R.id.rootLayout);

        //Button Home
        trTitle3_4 = (TableRow) findViewById(R.id.trTitle3_4);
        ibtnHomecal = (ImageButton) findViewById(R.id.ibtnHomecal);
        txtTitlecal = (TextView) findViewById(R.id.txtTitlecal);
        //Button help
        ibtnToHelpr1 = (ImageButton) findViewById(R.id.ibtnToHelpr1);
        //TextView help
        txtTitleBottom = (TextView) findViewById(R.id.txtTitleBottom);

        //Buttons calculation page 0
        trCaculationsAllPage = (TableRow) findViewById(R.id.trCaculationsAllPage);
        ibtnCaculationAllPageMQL = (ImageButton) findViewById(R.id.ibtnCaculationAllPageMQL);
        ibtnCaculationAllPageManul = (ImageButton) findViewById(R.id.ibtnCaculationAllPageManul);
        ibtnCaculationAllPageDiameter = (ImageButton) findViewById(R.id.ibtnCaculationAllPageDiameter);
        ibtnCaculationAllPageGreaseGun = (ImageButton) findViewById(R.id.ibtnCaculationAllPageGreaseGun);
        btnCaculationAllPageMQL = (LinearLayout) findViewById(R.id.btnCaculationAllPageMQL);
        btnCaculationAllPageManul = (LinearLayout) findViewById(R.id.btnCaculationAllPageManul);
        btnCaculationAllPageDiameter = (LinearLayout) findViewById(R.id.btnCaculationAllPageDiameter);
        btnCaculationAllPageGreaseGun = (LinearLayout) findViewById(R.id.btnCaculationAllPageGreaseGun);

        //Buttons calculation page 1
        trCaculationsTypeSwitch = (TableRow) findViewById(R.id.trCaculationsTypeSwitch);
        ibtnBearingcal = (ImageButton) findViewById(R.id.ibtnBearingcal);
        txtBMType = (TextView) findViewById(R.id.txtBMType);
        ibtnMotorcal = (ImageButton) findViewById(R.id.ibtnMotorcal);

        imgCalInfo = (ImageView) findViewById(R.id.imgCalInfo);
        //Layout
        scvActcalculation = (ScrollView) findViewById(R.id.scvActcalculation);
        trTxtSpecificationcal = (TableRow) findViewById(R.id.trTxtSpecificationcal);
        txtSpecification = (TextView) findViewById(R.id.txtSpecification);
        imgSpecificationcal = (ImageView) findViewById(R.id.imgSpecificationcal);
        trSpecification1cal = (TableRow) findViewById(R.id.trSpecification1cal);
        spnSpecification1cal = (Spinner) findViewById(R.id.spnSpecification1cal);
        ibtnSpecification1cal = (ImageButton) findViewById(R.id.ibtnSpecification1cal);
        spnSpecification2cal = (Spinner) findViewById(R.id.spnSpecification2cal);
        ibtnSpecification2cal = (ImageButton) findViewById(R.id.ibtnSpecification2cal);

        trTxtBearingNocal = (TableRow) findViewById(R.id.trTxtBearingNocal);
        imgBearingNocal = (ImageView) findViewById(R.id.imgBearingNocal);
        txtBearingNocal = (TextView) findViewById(R.id.txtBearingNocal);
        trEdtBearingNocal = (TableRow) findViewById(R.id.trEdtBearingNocal);
        imgspnBearingNocal = (ImageView) findViewById(R.id.imgspnBearingNocal);
        edtBearingNocal = (EditText) findViewById(R.id.edtBearingNocal);
        ActBearingNoAutocal = (AutoCompleteTextView) findViewById(R.id.ActBearingNoAutocal);
        //set Keep Bearing Data
        trKeepBearingData = (TableRow) findViewById(R.id.trKeepBearingData);
        imgKeepBearingData = (ImageView) findViewById(R.id.imgKeepBearingData);
        txtKeepBearingData = (TextView) findViewById(R.id.txtKeepBearingData);

        trtxtBearingTypecal = (TableRow) findViewById(R.id.trtxtBearingTypecal);
        imgBearingTypecal = (ImageView) findViewById(R.id.imgBearingTypecal);
        txtBearingTypecal = (TextView) findViewById(R.id.txtBearingTypecal);
        trBearingTypecal = (TableRow) findViewById(R.id.trBearingTypecal);
        imgspnBearingTypecal = (ImageView) findViewById(R.id.imgspnBearingTypecal);
        linearLayoutBearingType = (LinearLayout) findViewById(R.id.linearLayoutBearingType);
        edtBearingTypecal = (EditText) findViewById(R.id.edtBearingTypecal);
        spnBearingTypecal = (Spinner) findViewById(R.id.spnBearingTypecal);
        ibtnBearingTypecal = (ImageButton) findViewById(R.id.ibtnBearingTypecal);

        trtxtD = (TableRow) findViewById(R.id.trtxtD);
        imgD = (ImageView) findViewById(R.id.imgD);
        txtD = (TextView) findViewById(R.id.txtD);
        edtD = (EditText) findViewById(R.id.edtD);
        txtDmm = (TextView) findViewById(R.id.txtDmm);

        trtxtd = (TableRow) findViewById(R.id.trtxtd);
        imgd = (ImageView) findViewById(R.id.imgd);
        txtd = (TextView) findViewById(R.id.txtd);
        edtd = (EditText) findViewById(R.id.edtd);
        txtdmm = (TextView) findViewById(R.id.txtdmm);

        trtxtB = (TableRow) findViewById(R.id.trtxtB);
        imgB = (ImageView) findViewById(R.id.imgB);
        txtB = (TextView) findViewById(R.id.txtB);
        edtB = (EditText) findViewById(R.id.edtB);
        txtBmm = (TextView) findViewById(R.id.txtBmm);

        trtxtLubricationDuctcal = (TableRow) findViewById(R.id.trtxtLubricationDuctcal);
        imgLubricationDuctcal = (ImageView) findViewById(R.id.imgLubricationDuctcal);
        txtLubricationDuctcal = (TextView) findViewById(R.id.txtLubricationDuctcal);
        trLubricationDuctcal = (TableRow) findViewById(R.id.trLubricationDuctcal);
        imgLubricationDuct = (ImageView) findViewById(R.id.imgLubricationDuct);
        spnLubricationDuctcal = (Spinner) findViewById(R.id.spnLubricationDuctcal);
        ibtnLubricationDuctcal = (ImageButton) findViewById(R.id.ibtnLubricationDuctcal);

        trtxtRotationSpeedcal = (TableRow) findViewById(R.id.trtxtRotationSpeedcal);
        imgRotationSpeedcal = (ImageView) findViewById(R.id.imgRotationSpeedcal);
        txtRotationSpeedcal = (TextView) findViewById(R.id.txtRotationSpeedcal);
        edtRotationSpeedcal = (EditText) findViewById(R.id.edtRotationSpeedcal);
        txtRpmcal = (TextView) findViewById(R.id.txtRpmcal);

        trtxtWorkingTimecal = (TableRow) findViewById(R.id.trtxtWorkingTimecal);
        imgWorkingTimecal = (ImageView) findViewById(R.id.imgWorkingTimecal);
        txtWorkingTimecal = (TextView) findViewById(R.id.txtWorkingTimecal);
        spnWorkingTimecal = (Spinner) findViewById(R.id.spnWorkingTimecal);
        ibtnWorkingTimecal = (ImageButton) findViewById(R.id.ibtnWorkingTimecal);
        txtHrsDay = (TextView) findViewById(R.id.txtHrsDay);

        LinearLayoutEnvironmentTitle = (LinearLayout) findViewById(R.id.LinearLayoutEnvironmentTitle);
        txtEnvironmentTitle = (TextView) findViewById(R.id.txtEnvironmentTitle);
        trtxtTemperature = (TableRow) findViewById(R.id.trtxtTemperature);
        imgtxtTemperature = (ImageView) findViewById(R.id.imgtxtTemperature);
        txtTemperature = (TextView) findViewById(R.id.txtTemperature);
        trTemperature = (TableRow) findViewById(R.id.trTemperature);
        spnTemperature = (Spinner) findViewById(R.id.spnTemperature);
        ibtnTemperature = (ImageButton) findViewById(R.id.ibtnTemperature);

        trtxtContamination = (TableRow) findViewById(R.id.trtxtContamination);
        imgtxtContamination = (ImageView) findViewById(R.id.imgtxtContamination);
        txtContamination = (TextView) findViewById(R.id.txtContamination);
        trContamination = (TableRow) findViewById(R.id.trContamination);
        spnContamination = (Spinner) findViewById(R.id.spnContamination);
        ibtnContamination = (ImageButton) findViewById(R.id.ibtnContamination);

        trtxtMoisture = (TableRow) findViewById(R.id.trtxtMoisture);
        imgtxtMoisture = (ImageView) findViewById(R.id.imgtxtMoisture);
        txtMoisture = (TextView) findViewById(R.id.txtMoisture);
        trMoisture = (TableRow) findViewById(R.id.trMoisture);
        spnMoisture = (Spinner) findViewById(R.id.spnMoisture);
        ibtnMoisture = (ImageButton) findViewById(R.id.ibtnMoisture);

        trtxtVibration = (TableRow) findViewById(R.id.trtxtVibration);
        imgtxtVibration = (ImageView) findViewById(R.id.imgtxtVibration);
        txtVibration = (TextView) findViewById(R.id.txtVibration);
        trVibration = (TableRow) findViewById(R.id.trVibration);
        spnVibration = (Spinner) findViewById(R.id.spnVibration);
        ibtnVibration = (ImageButton) findViewById(R.id.ibtnVibration);

        trtxtShaftOrientation = (TableRow) findViewById(R.id.trtxtShaftOrientation);
        imgtxtShaftOrientation = (ImageView) findViewById(R.id.imgtxtShaftOrientation);
        txtShaftOrientation = (TextView) findViewById(R.id.txtShaftOrientation);
        trShaftOrientation = (TableRow) findViewById(R.id.trShaftOrientation);
        spnShaftOrientation = (Spinner) findViewById(R.id.spnShaftOrientation);
        ibtnShaftOrientation = (ImageButton) findViewById(R.id.ibtnShaftOrientation);

        LinearLayoutSOPTitle = (LinearLayout) findViewById(R.id.LinearLayoutSOPTitle);
        txtSOPTitle = (TextView) findViewById(R.id.txtSOPTitle);
        LinearLayoutLubeTypeTitle = (LinearLayout) findViewById(R.id.LinearLayoutLubeTypeTitle);
        txtLubeTypeTitle = (TextView) findViewById(R.id.txtLubeTypeTitle);
        linearLayoutSOP = (LinearLayout) findViewById(R.id.linearLayoutSOP);
        trReplenishingVolumecal = (TableRow) findViewById(R.id.trReplenishingVolumecal);
        txtReplenishingVolumecal = (TextView) findViewById(R.id.txtReplenishingVolumecal);
        edtReplenishingVolumecal = (EditText) findViewById(R.id.edtReplenishingVolumecal);
        txtReplenishingVolumeMlcal = (TextView) findViewById(R.id.txtReplenishingVolumeMlcal);

        trRelubricatingIntervalcal = (TableRow) findViewById(R.id.trRelubricatingIntervalcal);
        txtRelubricatingIntervalcal = (TextView) findViewById(R.id.txtRelubricatingIntervalcal);
        edtRelubricatingIntervalcal = (EditText) findViewById(R.id.edtRelubricatingIntervalcal);
        txtRelubricatingIntervalHrscal = (TextView) findViewById(R.id.txtRelubricatingIntervalHrscal);

        LinearLayoutSuggestionsTitle = (LinearLayout) findViewById(R.id.LinearLayoutSuggestionsTitle);
        txtSuggestionsTitle = (TextView) findViewById(R.id.txtSuggestionsTitle);

        txtSuitableLubricatorType = (TextView) findViewById(R.id.txtSuitableLubricatorType);
        edtSuitableLubricatorType = (EditText) findViewById(R.id.edtSuitableLubricatorType);
        edtSuitableLubricatorVolume = (EditText) findViewById(R.id.edtSuitableLubricatorVolume);
        txtSuitableLubricatorVolume = (TextView) findViewById(R.id.txtSuitableLubricatorVolume);

        LinearLayoutSuitableLubricatorType = (LinearLayout) findViewById(R.id.LinearLayoutSuitableLubricatorType);

        LinearLayoutLubricatorType = (LinearLayout) findViewById(R.id.LinearLayoutLubricatorType);
        trtxtLubricatorType = (TableRow) findViewById(R.id.trtxtLubricatorType);
        imgLubricatorType = (ImageView) findViewById(R.id.imgLubricatorType);
        txtLubricatorcal = (TextView) findViewById(R.id.txtLubricatorcal);

        trLubricatorcal = (TableRow) findViewById(R.id.trLubricatorcal);
        imgspnLubricatorType = (ImageView) findViewById(R.id.imgspnLubricatorType);
        // The lubricator spinner and volume box use layout ids ending in "cal", unlike their field
        // names.
        spnLubricatorType = (Spinner) findViewById(R.id.spnLubricatorcal);
        edtOther = (EditText) findViewById(R.id.edtOther);
        ibtnLubricatorType = (ImageButton) findViewById(R.id.ibtnLubricatorcal);
        txtLubricatorVolume = (TextView) findViewById(R.id.txtLubricatorVolume);
        edtLubricatorVolume = (EditText) findViewById(R.id.edtLubricatorcal);

        imgLubricatorIsSelected = (ImageView) findViewById(R.id.imgLubricatorIsSelected);

        trRefSettingcal = (TableRow) findViewById(R.id.trRefSettingcal);
        txtRefSettingcal = (TextView) findViewById(R.id.txtRefSettingcal);
        edtRefSettingcal = (EditText) findViewById(R.id.edtRefSettingcal);
        txtUnitM = (TextView) findViewById(R.id.txtUnitM);

        trAdjusted = (TableRow) findViewById(R.id.trAdjusted);
        txtK = (TextView) findViewById(R.id.txtK);
        chbAdjusted = (ImageView) findViewById(R.id.chbAdjusted);
        txtAdjustedK = (TextView) findViewById(R.id.txtAdjustedK);
        trKValues = (TableRow) findViewById(R.id.trKValues);
        edtK = (EditText) findViewById(R.id.edtK);
        txtKValuesCenterSpace = (TextView) findViewById(R.id.txtKValuesCenterSpace);
        edtAdjustedK = (EditText) findViewById(R.id.edtAdjustedK);

        txtSpeedFactorNDM = (TextView) findViewById(R.id.txtSpeedFactorNDM);
        edtSpeedFactorNDM = (EditText) findViewById(R.id.edtSpeedFactorNDM);

        txtSuitableLubricantType = (TextView) findViewById(R.id.txtSuitableLubricantType);
        edtSuitableLubricantType = (EditText) findViewById(R.id.edtSuitableLubricantType);


        //extra
        linerlayoutRecommendLubricant = (LinearLayout) findViewById(R.id.linerlayoutRecommendLubricant);
        txtRecommendLubricant = (TextView) findViewById(R.id.txtRecommendLubricant);
        linerlayoutedtRecommendLubricant = (LinearLayout) findViewById(R.id.linerlayoutedtRecommendLubricant);
        edtRecommendLubricant = (EditText) findViewById(R.id.edtRecommendLubricant);
        ibtnedtRecommendLubricant = (ImageButton) findViewById(R.id.ibtnedtRecommendLubricant);
        txtRecommendLubricant2 = (TextView) findViewById(R.id.txtRecommendLubricant2);
        txtRecommendServicePack = (TextView) findViewById(R.id.txtRecommendServicePack);
        edtRecommendLubricant2 = (EditText) findViewById(R.id.edtRecommendLubricant2);
        txtempty2 = (TextView) findViewById(R.id.txtempty2);

        //update fields
        tredtD = (TableRow) findViewById(R.id.tredtD);
        imgD2 = (ImageView) findViewById(R.id.imgD2);
        tredtd = (TableRow) findViewById(R.id.tredtd);
        imgd2 = (ImageView) findViewById(R.id.imgd2);
        tredtB = (TableRow) findViewById(R.id.tredtB);
        imgB2 = (ImageView) findViewById(R.id.imgB2);
        tredtRotationSpeedcal = (TableRow) findViewById(R.id.tredtRotationSpeedcal);
        imgRotationSpeedcal2 = (ImageView) findViewById(R.id.imgRotationSpeedcal2);
        tredtWorkingTimecal = (TableRow) findViewById(R.id.tredtWorkingTimecal);
        imgWorkingTimecal2 = (ImageView) findViewById(R.id.imgWorkingTimecal2);
        tredtReplenishingVolumecal = (TableRow) findViewById(R.id.tredtReplenishingVolumecal);
        tredtRelubricatingIntervalcal = (TableRow) findViewById(R.id.tredtRelubricatingIntervalcal);
        tredtRefSettingcal = (TableRow) findViewById(R.id.tredtRefSettingcal);


        //Layout button
        linearLayoutButtons = (LinearLayout) findViewById(R.id.linearLayoutButtons);

        trBack = (TableRow) findViewById(R.id.trBack);
        txtBack = (TextView) findViewById(R.id.txtBack);
        ibtnBackc = (ImageButton) findViewById(R.id.ibtnBackc);
        txtbtnEmpty = (TextView) findViewById(R.id.txtbtnEmpty);
        trNewReg = (TableRow) findViewById(R.id.trNewReg);
        txtNewReg = (TextView) findViewById(R.id.txtNewReg);
        ibtnNewRegc = (ImageButton) findViewById(R.id.ibtnNewRegc);

        //extra fields
        LinearLayoutActiveSetting = (LinearLayout) findViewById(R.id.LinearLayoutActiveSetting);
        trtxtActiveSetting = (TableRow) findViewById(R.id.trtxtActiveSetting);
        txtActiveSetting = (TextView) findViewById(R.id.txtActiveSetting);
        imgtxtActiveSetting = (ImageView) findViewById(R.id.imgtxtActiveSetting);

        imgActiveSetting = (ImageView) findViewById(R.id.imgActiveSetting);
        spnActiveSetting = (Spinner) findViewById(R.id.spnActiveSetting);
        ibtnActiveSetting = (ImageButton) findViewById(R.id.ibtnActiveSetting);

        txtUnitMths = (TextView) findViewById(R.id.txtUnitMths);
        imgActSettingIsSelected = (ImageView) findViewById(R.id.imgActSettingIsSelected);
        txtSuggestActiveSetting = (TextView) findViewById(R.id.txtSuggestActiveSetting);

        trActiveSettingMessage = (TableRow) findViewById(R.id.trActiveSettingMessage);
        imgActiveSettingMessage = (ImageView) findViewById(R.id.imgActiveSettingMessage);

        txtActiveSettingMessage = (TextView) findViewById(R.id.txtActiveSettingMessage);
        //Service pack fill
        LinearLayoutServicePack = (LinearLayout) findViewById(R.id.LinearLayoutServicePack);
        trtxtServicepack = (TableRow) findViewById(R.id.trtxtServicepack);
        imgServicepack = (ImageView) findViewById(R.id.imgServicepack);
        txtServicepack = (TextView) findViewById(R.id.txtServicepack);
        trServicepack = (TableRow) findViewById(R.id.trServicepack);
        spnServicepack = (Spinner) findViewById(R.id.spnServicepack);
        ibtnServicepack = (ImageButton) findViewById(R.id.ibtnServicepack);
        edtServicepack = (EditText) findViewById(R.id.edtServicepack);

        imgServicePackIsSelected = (ImageView) findViewById(R.id.imgServicePackIsSelected);
        //extra suggestions/requirements for service pack
        trServicePackMessage = (TableRow) findViewById(R.id.trServicePackMessage);
        imgServicePackMessage = (ImageView) findViewById(R.id.imgServicePackMessage);
        txtServicePackMessage = (TextView) findViewById(R.id.txtServicePackMessage);

        //Grease No fill
        trtxtGreaseNo = (TableRow) findViewById(R.id.trtxtGreaseNo);
        imgGreaseNo = (ImageView) findViewById(R.id.imgGreaseNo);
        txtGreaseNo = (TextView) findViewById(R.id.txtGreaseNo);
        trGreaseNo = (TableRow) findViewById(R.id.trGreaseNo);
        spnGreaseNo = (Spinner) findViewById(R.id.spnGreaseNo);
        ibtnGreaseNo = (ImageButton) findViewById(R.id.ibtnGreaseNo);

        tredtGreaseNo = (TableRow) findViewById(R.id.tredtGreaseNo);
        imgedtGreaseNo = (ImageView) findViewById(R.id.imgedtGreaseNo);
        edtGreaseNo = (EditText) findViewById(R.id.edtGreaseNo);
        imgGreaseNoIsSelected = (ImageView) findViewById(R.id.imgGreaseNoIsSelected);
        //extra suggestions/requirements for Grease No
        txtSuggestGreaseNoSetting = (TextView) findViewById(R.id.txtSuggestGreaseNoSetting);
        trliabilityInsurance = (TableRow) findViewById(R.id.trliabilityInsurance);
        imgliabilityInsurance = (ImageView) findViewById(R.id.imgliabilityInsurance);
        txtliabilityInsurance = (TextView) findViewById(R.id.txtliabilityInsurance);
        txtPageBarTop = (TextView) findViewById(R.id.txtPageBarTop);
        trPageBar = (TableRow) findViewById(R.id.trPageBar);
        imgPageBarPage1 = (ImageView) findViewById(R.id.imgPageBarPage1);
        imgPageBarPage2 = (ImageView) findViewById(R.id.imgPageBarPage2);
        linearLayoutBackPage = (LinearLayout) findViewById(R.id.linearLayoutBackPage);
        imgBackPage = (ImageView) findViewById(R.id.imgBackPage);


        txtGreaseNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricantNo.Value));
        txtActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value));

        txtSOPTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleLubeWorkSOP.Value));
        txtLubeTypeTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleSelectLubeType.Value));
        txtEnvironmentTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleEnvironmentSetting.Value));
        txtSuggestionsTitle.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleRecommendLubeType.Value));
        txtSuitableLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSuitableLubricatorType.Value));

        // insert event
        imgKeepBearingData.setOnClickListener(listenerKeepBearingData);
        txtKeepBearingData.setOnClickListener(listenerKeepBearingData);
        trKeepBearingData.setOnClickListener(listenerKeepBearingData);
        // The keep-bearing-data row is wired up but hidden.
        trKeepBearingData.setVisibility(View.GONE);

        //active setting choices: blank, then 1 to 12
        activeSetting = new String[13];
        activeSetting[0] = "";
        for (int loopAS = 1; loopAS < 13; loopAS++) {
            activeSetting[loopAS] = Integer.toString(loopAS);
        }
        // EX150 list: blank, "0.5", then 1 to 12, 14 entries in all.
        activeSettingEX = new String[14];
        activeSettingEX[0] = "";
        activeSettingEX[1] = "0.5";
        for (int loopAS = 1; loopAS < 13; loopAS++) {
            activeSettingEX[loopAS + 1] = Integer.toString(loopAS);
        }
        CustomArrayAdapter adptActiveSetting = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), activeSetting) {
            @Override
            public View getView(int i, View convertView, ViewGroup p) {
                View v = super.getView(i, convertView, p);
                ((TextView) v).setGravity(Gravity.CENTER);
                return v;
            }
        };
        // Starts with the plain 1-to-12 list; listenerLubricator swaps in the EX150 list when that
        // type is chosen.
        spnActiveSetting.setAdapter(adptActiveSetting);
        ibtnActiveSetting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnActiveSetting.performClick();
            }
        });
        spnActiveSetting.setOnItemSelectedListener(listenerActiveSetting);

        //insurance
        txtliabilityInsurance.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value));
        // Opens a custom dialog with the recommendation notes. The insurance link is shown only
        // when lubricator positions 1 to 7 are chosen, and it opens a second dialog with the
        // insurance text.
        imgliabilityInsurance.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                View layout = LayoutInflater.from(ActTestCaculation2.this).inflate(R.layout.dialogwithbottoninside, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(ActTestCaculation2.this);
                builder.setView(layout);
                TextView txtInsurance = (TextView) layout.findViewById(R.id.txtInsurance);
                TextView txtConfir = (TextView) layout.findViewById(R.id.txtConfir);
                TextView txtMessage = (TextView) layout.findViewById(R.id.txtMessage);
                txtConfir.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value));
                txtMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRecommendInfo.Value) + "\n\n" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRecommendInfo2.Value));
                // Positions 1 to 7 keep the insurance link visible; every other position hides it.
                if (spnLubricatorType.getSelectedItemPosition() > 0 && spnLubricatorType.getSelectedItemPosition() < 8) {
                } else {
                    txtInsurance.setVisibility(View.GONE);
                }
                txtInsurance.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value));
                txtInsurance.setBackgroundColor(Color.parseColor("#4DBDE7"));
                txtInsurance.setTextColor(Color.WHITE);


                // The dialog cannot be cancelled; the confirm text view closes it.
                final AlertDialog dlg = builder.setCancelable(false).create();
                txtConfir.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        dlg.dismiss();
                    }
                });
                txtInsurance.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {


                        AlertDialog.Builder builder = new AlertDialog.Builder(ActTestCaculation2.this);
                        builder.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertliabilityInsurance.Value)).setTitle(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value)).setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

                        AlertDialog dialog2 = builder.create();
                        dialog2.setCanceledOnTouchOutside(false);
                        dialog2.setCancelable(false);
                        dialog2.show();
                    }
                });

                dlg.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        Button b = dlg.getButton(AlertDialog.BUTTON_NEGATIVE);
                        Button c = dlg.getButton(AlertDialog.BUTTON_POSITIVE);
                        c.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dlg.dismiss();
                            }
                        });
                    }
                });

                dlg.setCancelable(false);
                dlg.show();
            }
        });

        // Read-only mode only changes the background colour.
        if (NFCsencer.isReadOnly == true) {
            rootLayout.setBackgroundColor(Color.parseColor("#282543"));
        }

        txtUnitM.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitM.Value));

        // The help screen is told, through NFCsencer flags, which page it was opened from.
        ibtnToHelpr1.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                NFCsencer.fromActReg3 = true;
                NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActReg3.Value;
                Intent intent = new Intent();
                intent.setClass(ActTestCaculation2.this, ActHelp.class);
                startActivity(intent);
            }
        });
        //event
        OnClickListener listenercalculations = new OnClickListener() {
            // Each of the three calculation buttons stores its calculation type in the record and
            // opens the first step with the same flags used to go home.
            public void onClick(View v) {
                NFCsencer.testCalType = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value);

                Runtime.getRuntime().gc();
                reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.GreaseGun.Value);
                Intent intent = new Intent();
                intent.setClass(ActTestCaculation2.this, ActTestCaculation.class);
                intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                NFCsencer.NFCsencer_2 = true;
                NFCsencer.isAtHome = true;
                finish();
            }
        };
        ibtnCaculationAllPageGreaseGun.setOnClickListener(listenercalculations);
        btnCaculationAllPageGreaseGun.setOnClickListener(listenercalculations);

        OnClickListener listenercalculations2 = new OnClickListener() {
            public void onClick(View v) {
                NFCsencer.testCalType = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value);
                reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.DiameterOfShifter.Value);

                Runtime.getRuntime().gc();
                Intent intent = new Intent();
                intent.setClass(ActTestCaculation2.this, ActTestCaculation.class);
                intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                NFCsencer.NFCsencer_2 = true;
                NFCsencer.isAtHome = true;
                finish();
            }
        };
        ibtnCaculationAllPageDiameter.setOnClickListener(listenercalculations2);
        btnCaculationAllPageDiameter.setOnClickListener(listenercalculations2);

        OnClickListener listenercalculations0 = new OnClickListener() {
            public void onClick(View v) {
                NFCsencer.toPage = "testManul";
                NFCsencer.testCalType = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calManual.Value);
                reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.Manual.Value);

                Runtime.getRuntime().gc();
                Intent intent = new Intent();
                intent.setClass(ActTestCaculation2.this, ActTestCaculation.class);
                intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                NFCsencer.NFCsencer_2 = true;
                NFCsencer.isAtHome = true;
                finish();
            }
        };
        ibtnCaculationAllPageManul.setOnClickListener(listenercalculations0);
        btnCaculationAllPageManul.setOnClickListener(listenercalculations0);
        txtServicepack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));
        // Initial pack list for no particular lubricator type; later steps rebuild it for the
        // chosen type.
        String[] servicPackList = reg.getServicePackList("");

        ibtnServicepack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnServicepack.performClick();
                edtServicepack.requestFocus();
            }
        });

        ibtnGreaseNo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnGreaseNo.performClick();
                edtGreaseNo.requestFocus();
            }
        });

        adptServicePack = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), servicPackList);
        spnServicepack.setAdapter(adptServicePack);
        // Attached after the adapter is set, so it handles the initial selection too, which
        // greaseNoskipcount and skipOnceServicePack absorb.
        spnServicepack.setOnItemSelectedListener(listenerServicePack);

        // With grease data the spinner handles choices; without it, the text box's focus listener
        // is attached, and it does nothing while the data is absent.
        if (reg.getGreaseNoData() != null) {
            adptGreaseNo = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), reg.getGreaseNoData());
            spnGreaseNo.setAdapter(adptGreaseNo);
            spnGreaseNo.setOnItemSelectedListener(listenerGreaseNo);
        } else {
            edtGreaseNo.setOnFocusChangeListener(edtGreaseNoListener);
        }
        // This watcher stays attached for the whole life of the screen.
        edtGreaseNo.addTextChangedListener(GreaseNoTextWacher);

        //Caculations
        txtBMType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info1GeneralBearing.Value));
        txtTitlecal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.testCaculationTitle.Value));
        txtSpeedFactorNDM.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSpeedFactorNDm.Value));
        txtSuitableLubricantType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSuitableLubricantType.Value));
        txtRecommendLubricant.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRecommenedLubricantshort.Value));
        txtRecommendLubricant2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRecommenedLubricant2short.Value));
        txtRecommendServicePack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));
        txtSpecification.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnBearingNo.Value));
        txtBearingNocal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnBearingNo.Value));
        txtKeepBearingData.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnKeepBearingData.Value));
        txtBearingTypecal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBBearingType.Value));
        txtD.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBDiameter.Value));
        txtd.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBInnerDiameter.Value));
        txtB.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBWidth.Value));
        txtLubricationDuctcal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBLubricationDuct.Value));
        txtRotationSpeedcal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRotationSpeed.Value));
        txtRpmcal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitRpm.Value));
        txtWorkingTimecal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnWorkingTime.Value));
        txtHrsDay.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitHrs.Value));
        txtReplenishingVolumecal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnReplenishVolume.Value));
        txtReplenishingVolumeMlcal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
        txtRelubricatingIntervalcal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRelubeInterval.Value));
        txtRelubricatingIntervalHrscal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitHrs.Value));
        txtLubricatorcal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value));
        txtRefSettingcal.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRefSetting.Value));
        txtDmm.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMM.Value));
        txtdmm.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMM.Value));
        txtBmm.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMM.Value));
        txtK.setText("K");
        txtAdjustedK.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calAdjustedK.Value));

        // Hours per day, 1 to 24; the position is hours minus one.
        workingTime = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"
                , "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24"};

        CustomArrayAdapter adptworkingTime = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), workingTime) {
            @Override
            public View getView(int i, View convertView, ViewGroup p) {
                View v = super.getView(i, convertView, p);
                ((TextView) v).setGravity(Gravity.CENTER);
                return v;
            }
        };

        spnWorkingTimecal.setAdapter(adptworkingTime);
        ibtnWorkingTimecal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnWorkingTimecal.performClick();
            }
        });

        txtNewReg.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNewRegistration.Value));
        txtBack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.bntBackToHome.Value));
        trBack.setOnClickListener(listenerBackToHome);
        // The new-registration row is hidden.
        trNewReg.setVisibility(View.GONE);

        // pad the spacer text to the line count of the taller button label
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String empty = " ";
                // After 500 ms, when line counts are known, the spacer gets one line per line of
                // the taller of the two button labels.
                int lineNumberTxbtn = txtNewReg.getLineCount() > txtBack.getLineCount() ? txtNewReg.getLineCount() : txtBack.getLineCount();
                for (int i = 0; i < lineNumberTxbtn; i++) {
                    empty = empty + " \n ";
                }
                txtbtnEmpty.setText(empty);
            }
        }, 500);

        // Defaults to 24 hours, so countC scales the interval by 24 / 24 = 1.
        spnWorkingTimecal.setSelection(23);

        ibtnedtRecommendLubricant.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ActTestCaculation2.this);
                builder.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRecommendInfo.Value) + "\n\n" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRecommendInfo2.Value)).setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
                // The message text size is set after show(), because the message view exists only
                // then.
                TextView textView = (TextView) dialog.findViewById(android.R.id.message);
                textView.setTextSize(NFCsencer.pxToSpTxt());
            }
        });

        // The volume box starts locked; listenerLubricator unlocks it for other or unknown types.
        spnLubricatorType.setClickable(true);
        //make the lubricator volume field non-focusable
        edtLubricatorVolume.setFocusable(false);

        ibtnLubricationDuctcal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnLubricationDuctcal.performClick();
            }
        });

        ibtnBearingTypecal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnBearingTypecal.performClick();
            }
        });
        // The type text box opens the spinner, like its image button.
        edtBearingTypecal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnBearingTypecal.performClick();
            }
        });


        // Goes back to the first calculation step, closing this screen.
        linearLayoutBackPage.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Runtime.getRuntime().gc();
                Intent intent = new Intent();
                intent.setClass(ActTestCaculation2.this, ActTestCaculation.class);
                intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

        // The home button is disabled at once so a double tap cannot start the home screen twice.
        ibtnHomecal.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                //disable the home button
                ibtnHomecal.setClickable(false);

                //GC
                Runtime.getRuntime().gc();

                Intent intent = new Intent();
                if (!NFCsencer.isReadOnly) {
                    intent.setClass(ActTestCaculation2.this, ActHomepageRO.class);
                } else {
                    intent.setClass(ActTestCaculation2.this, ActHomepageRO.class);
                }
                intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                NFCsencer.NFCsencer_2 = true;
                NFCsencer.isAtHome = true;

                finish();
            }
        });

        ibtnLubricatorType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnLubricatorType.performClick();
            }
        });

        // The five environment labels; their value lists below come from the same language
        // strings.
        txtTemperature.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature.Value));
        txtContamination.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination.Value));
        txtMoisture.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture.Value));
        txtVibration.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration.Value));
        txtShaftOrientation.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation.Value));

        ibtnTemperature.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnTemperature.performClick();
            }
        });

        ibtnContamination.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnContamination.performClick();
            }
        });

        ibtnMoisture.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnMoisture.performClick();
            }
        });

        ibtnVibration.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnVibration.performClick();
            }
        });

        ibtnShaftOrientation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnShaftOrientation.performClick();
            }
        });

        // Four temperature choices (setK maps them to 1, 0.5, 0.2, 0.1), matching the four rows of
        // the threshold tables.
        stratemperature = new String[]{LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature1.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature2.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature3.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Temperature4.Value)};

        stracontamination = new String[]{LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination1.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination2.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination3.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Contamination4.Value)};

        stramoisture = new String[]{LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture1.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture2.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture3.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Moisture4.Value)};

        // Vibration and shaft orientation have three choices each; setK only handles positions 0
        // to 2 for them.
        stravibration = new String[]{LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration1.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration2.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2Vibration3.Value)};

        strashaftOrientation = new String[]{LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation1.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation2.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info2ShaftOrientation3.Value)};

        CustomArrayAdapter adptTemperature;
        adptTemperature = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), stratemperature);
        spnTemperature.setAdapter(adptTemperature);

        CustomArrayAdapter adptContamination;
        adptContamination = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), stracontamination);
        spnContamination.setAdapter(adptContamination);

        CustomArrayAdapter adptMoisture;
        adptMoisture = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), stramoisture);
        spnMoisture.setAdapter(adptMoisture);

        CustomArrayAdapter adptVibration;
        adptVibration = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), stravibration);
        spnVibration.setAdapter(adptVibration);

        CustomArrayAdapter adptShaftOrientation;
        adptShaftOrientation = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), strashaftOrientation);
        spnShaftOrientation.setAdapter(adptShaftOrientation);

        // One listener for all five: any change rebuilds K and refreshes the recommendation.
        spnTemperature.setOnItemSelectedListener(reCount);
        spnContamination.setOnItemSelectedListener(reCount);
        spnMoisture.setOnItemSelectedListener(reCount);
        spnVibration.setOnItemSelectedListener(reCount);
        spnShaftOrientation.setOnItemSelectedListener(reCount);

        // Builds K from the default picks. bearingType is still 0, so on the bearing page K is
        // only set once a type is chosen.
        setK();

        // Ticking unlocks the adjusted box and fills it with "1" if empty; unticking clears and
        // locks it. setK then applies the right K, and the volume and interval are recomputed.
        chbAdjusted.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!chbAdjustedChecked) {
                    chbAdjusted.setBackgroundResource(R.drawable.form_checkbox_yes);
                    chbAdjustedChecked = true;
                    edtAdjustedK.setFocusable(true);
                    edtAdjustedK.setFocusableInTouchMode(true);
                    edtAdjustedK.setBackgroundColor(Color.WHITE);
                    edtAdjustedK.setTextColor(Color.BLACK);

                    // The "1" goes through edtAdjustedKw (once setTextChanged has attached it),
                    // which stores K = 1.
                    if (edtAdjustedK.getText().toString().trim().isEmpty()) {
                        edtAdjustedK.setText("1");
                    }
                    setK();
                } else {
                    chbAdjusted.setBackgroundResource(R.drawable.form_checkbox);
                    chbAdjustedChecked = false;
                    edtAdjustedK.setBackgroundColor(Color.TRANSPARENT);
                    edtAdjustedK.setTextColor(Color.YELLOW);
                    edtAdjustedK.setText("");
                    edtAdjustedK.setFocusable(false);
                    setK();
                }
                countA();
                countC();
            }
        });


        //BackpageCalc
        listBearingType = new String[6];
        // Blank plus five bearing types; listenerBearingType turns positions 1 to 5 into the type
        // factor.
        listBearingType[0] = "";
        listBearingType[1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBType1RB.Value);
        listBearingType[2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBType2RB.Value);
        listBearingType[3] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBType3RB.Value);
        listBearingType[4] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBType4RB.Value);
        listBearingType[5] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBType5RB.Value);
        CustomArrayAdapter adptBearingType = new CustomArrayAdapter(this, R.layout.spinner_item_autotextsize_multilines, listBearingType);
        spnBearingTypecal.setAdapter(adptBearingType);

        listLubricationDuct = new String[2];
        listLubricationDuct[0] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBRepenishRB1.Value);
        listLubricationDuct[1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBRepenishRB2.Value);

        //specificationFor 1 edtFill1
        listSpecification1 = new String[9];
        // Blank plus eight motor types; the position drives both the second list and the table row
        // mapping.
        listSpecification1[0] = "";
        listSpecification1[1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType1RB.Value);
        listSpecification1[2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType2RB.Value);
        listSpecification1[3] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType3RB.Value);
        listSpecification1[4] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType4RB.Value);
        listSpecification1[5] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType5RB.Value);
        listSpecification1[6] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType6RB.Value);
        listSpecification1[7] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType7RB.Value);
        listSpecification1[8] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calEType8RB.Value);

        CustomArrayAdapter adptSpecification1 = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), listSpecification1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTextSize(NFCsencer.pxToSpTxt());
                tv.setGravity(Gravity.CENTER);
                return view;
            }
        };
        spnSpecification1cal.setAdapter(adptSpecification1);

        //end spn
        listLubricationDuct = new String[2];
        listLubricationDuct[0] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBRepenishRB1.Value);
        listLubricationDuct[1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calBRepenishRB2.Value);

        // Reaches into the spinner's private popup by reflection to limit the duct dropdown height
        // to 500 px scaled by the vertical factor. Any failure leaves the default height.
        try {
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);

            // Get private mPopup member variable and try cast to ListPopupWindow
            ListPopupWindow popupWindow = (ListPopupWindow) popup.get(spnLubricationDuctcal);

            // Set popupWindow height to 500px scaled by the workspace factor
            popupWindow.setHeight((int) (500 * NFCsencer.workSpaceY));
        } catch (Exception e) {
            // silently fail...
        }
        CustomArrayAdapter adptLubricationDuct = new CustomArrayAdapter(this, R.layout.spinner_item_autotextsize_multilines, listLubricationDuct);
        spnLubricationDuctcal.setAdapter(adptLubricationDuct);
        spnLubricationDuctcal.setOnItemSelectedListener(listenerLubricationDuct);

        // Blank, eight known types, then other at position 9. Positions 1 to 7 count as warranted
        // types elsewhere, and the last position is other.
        lubricatorType = new String[10];
        lubricatorType[0] = "";
        lubricatorType[1] = DatabaseTableStringList.LubricatorType.EX150.Name;
        lubricatorType[2] = DatabaseTableStringList.LubricatorType.RFID150.Name;
        lubricatorType[3] = DatabaseTableStringList.LubricatorType.elite150.Name;
        lubricatorType[4] = DatabaseTableStringList.LubricatorType.classic150.Name;
        lubricatorType[5] = DatabaseTableStringList.LubricatorType.RFID250.Name;
        lubricatorType[6] = DatabaseTableStringList.LubricatorType.elite250.Name;
        lubricatorType[7] = DatabaseTableStringList.LubricatorType.RFID60.Name;
        lubricatorType[8] = DatabaseTableStringList.LubricatorType.Elite60.Name;
        lubricatorType[9] = DatabaseTableStringList.LubricatorType.other.Name;
        adptLubricatorType = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), lubricatorType) {
            @Override
            public View getView(int i, View convertView, ViewGroup p) {
                View v = super.getView(i, convertView, p);
                ((TextView) v).setGravity(Gravity.CENTER);
                return v;
            }
        };
        spnLubricatorType.setAdapter(adptLubricatorType);
        spnLubricatorType.setOnItemSelectedListener(listenerLubricator);

        // A bearing number already present fills the sizes, unless keep is ticked.
        if ((!edtBearingNocal.getText().toString().trim().isEmpty()) && (!KeepBearingDataChecked)) {
            setDdB();
        }


        ibtnSpecification1cal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnSpecification1cal.performClick();
            }
        });
        ibtnSpecification2cal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                spnSpecification2cal.performClick();
            }
        });
    }

    /**
     * Turns the five environment picks into factors and multiplies them, together with the bearing
     * type factor on the bearing page, into K rounded to five decimals. An adjusted K replaces it
     * when ticked. Each change of K reruns countC.
     */
    protected void setK() {
        // Out-of-range positions keep the previous factor, since the switches have no default
        // branch.
        switch (spnTemperature.getSelectedItemPosition()) {
            case 0:
                temperature = (float) 1;
                break;
            case 1:

                temperature = (float) 0.5;
                break;
            case 2:

                temperature = (float) 0.2;
                break;
            case 3:

                temperature = (float) 0.1;
                break;
        }
        switch (spnContamination.getSelectedItemPosition()) {
            case 0:
                Contamination = (float) 1;
                break;
            case 1:
                Contamination = (float) (0.7);
                break;
            case 2:

                Contamination = (float) 0.4;
                break;
            case 3:

                Contamination = (float) 0.2;
                break;
        }
        switch (spnMoisture.getSelectedItemPosition()) {
            case 0:
                Moisture = (float) 1;
                break;
            case 1:
                Moisture = 0.7f;
                break;
            case 2:
                Moisture = 0.4f;
                break;
            case 3:
                Moisture = (float) 0.1;
                break;
        }
        switch (spnVibration.getSelectedItemPosition()) {
            case 0:
                Vibration = (float) 1;
                break;
            case 1:
                Vibration = 0.6f;
                break;
            case 2:
                Vibration = (float) 0.3;
                break;
        }
        switch (spnShaftOrientation.getSelectedItemPosition()) {
            case 0:
                ShaftOrientation = (float) 1;
                break;
            case 1:
                ShaftOrientation = (float) 0.5;
                break;
            case 2:
                ShaftOrientation = (float) 0.3;
                break;

        }


        // The bearing page includes bearingType, so K stays unchanged until a bearing type is
        // chosen.
        if (!pageMotor) {


            if (temperature > 0 && Contamination > 0 && Moisture > 0 && Vibration > 0 && ShaftOrientation > 0 && bearingType > 0) {
                // Example: temperature position 1 (0.5), contamination position 1 (0.7), the rest
                // at position 0 (1) and bearing type 10 give K = 0.5 × 0.7 × 10 = 3.5.
                K = Float.parseFloat(df.format(temperature * Contamination * Moisture * Vibration * ShaftOrientation * bearingType));
                edtK.setText(NFCsencer.checkSpanishFloat(df.format(temperature * Contamination * Moisture * Vibration * ShaftOrientation * bearingType)));
                countC();

            }

        } else {
            // The motor page leaves out the bearing type factor.
            if (temperature > 0 && Contamination > 0 && Moisture > 0 && Vibration > 0 && ShaftOrientation > 0) {
                K = Float.parseFloat(df.format(temperature * Contamination * Moisture * Vibration * ShaftOrientation));
                edtK.setText(NFCsencer.checkSpanishFloat(df.format(temperature * Contamination * Moisture * Vibration * ShaftOrientation)));
                countC();

            }

        }


        // A ticked box with a value overrides the computed K; commas count as decimal points.
        if (chbAdjustedChecked && !edtAdjustedK.getText().toString().trim().isEmpty()) {
            K = Float.parseFloat(edtAdjustedK.getText().toString().replace(",", "."));
            countC();
        }
    }

    /**
     * Shows whether the chosen active setting fits the suggested refsettingTemp, with red warnings
     * and a reference hint. type is the setting's spinner position, where 0 means blank. Unknown
     * lubricator types use the "other" good text and keep the picture hidden.
     */
    private void resetActSettingMessage(int type) {
        // The spinner text is parsed below whenever type is not 0, so every non-blank entry has to
        // be numeric.
        String actSetting = spnActiveSetting.getSelectedItem().toString();
        if (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) == null) {
            // selected lubricator type is not a known type
            if (spnLubricatorType.getSelectedItemPosition() == spnLubricatorType.getAdapter().getCount() - 1 && edtLubricatorVolume.getText().length() < 1) {
                // The other entry with no volume typed has nothing to compare, so both message
                // rows are hidden.
                trActiveSettingMessage.setVisibility(View.GONE);
                txtSuggestActiveSetting.setVisibility(View.GONE);
            } else {
                imgActiveSettingMessage.setVisibility(View.GONE);
                // Blank setting: warning, plus a reference hint when refsettingTemp is a usable
                // 1-to-12-style value above 0 and below 13.
                if (type == 0) {
                    txtActiveSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
                    txtActiveSettingMessage.setTextColor(Color.RED);
                    imgActiveSettingMessage.setBackgroundResource(R.drawable.cal_warning);
                    imgActiveSettingMessage.setVisibility(View.VISIBLE);
                    if (refsettingTemp > 0 && refsettingTemp < 13) {
                        txtSuggestActiveSetting.setVisibility(View.VISIBLE);
                        txtSuggestActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value) + (" : " + refsettingTemp).replace(".0", ""));
                        txtSuggestActiveSetting.setTextColor(Color.parseColor("#FFFF37"));

                    }

                } else if (Float.parseFloat(actSetting) > refsettingTemp) {
                    // Setting above the suggestion: warning and dark picture. A suggestion below
                    // 0.5 shows the not-enough-lubricant hint in red instead of a number.
                    trActiveSettingMessage.setVisibility(View.VISIBLE);
                    txtActiveSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
                    txtActiveSettingMessage.setTextColor(Color.RED);
                    imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
                    imgActiveSettingMessage.setVisibility(View.VISIBLE);
                    if (refsettingTemp < 0.5) {
                        txtSuggestActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
                        txtSuggestActiveSetting.setTextColor(Color.RED);
                    } else {
                        txtSuggestActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value) + (" : " + refsettingTemp).replace(".0", ""));
                        txtSuggestActiveSetting.setTextColor(Color.parseColor("#FFFF37"));
                    }
                    txtSuggestActiveSetting.setVisibility(View.VISIBLE);
                    if (type == 0)
                        trActiveSettingMessage.setVisibility(View.GONE);
                } else {
                    // At or below the suggestion counts as fine; a hint with the reference value
                    // is shown only when the setting is strictly lower.
                    if (Float.parseFloat(actSetting) < refsettingTemp) {

                        if (refsettingTemp < 0.5) {
                            txtSuggestActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
                            txtSuggestActiveSetting.setTextColor(Color.RED);
                        } else {
                            txtSuggestActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value) + (" : " + refsettingTemp).replace(".0", ""));
                            txtSuggestActiveSetting.setTextColor(Color.parseColor("#FFFF37"));
                        }
                        txtSuggestActiveSetting.setVisibility(View.VISIBLE);
                    } else {
                        txtSuggestActiveSetting.setVisibility(View.GONE);
                    }

                    trActiveSettingMessage.setVisibility(View.VISIBLE);
                    txtActiveSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageGoodOther.Value));
                    txtActiveSettingMessage.setTextColor(Color.YELLOW);
                    imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
                    // The picture is shown only for known, non-Other types.
                    if (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) != null && DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) != DatabaseTableStringList.LubricatorTypeIndex.Other) {
                        imgActiveSettingMessage.setVisibility(View.VISIBLE);
                    } else {
                        imgActiveSettingMessage.setVisibility(View.GONE);
                    }

                }
            }
        } else {
            // Known types get the same three cases with the standard good text and the warranty
            // picture.
            if (type == 0) {
                txtActiveSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
                txtActiveSettingMessage.setTextColor(Color.RED);
                imgActiveSettingMessage.setBackgroundResource(R.drawable.cal_warning);
                imgActiveSettingMessage.setVisibility(View.VISIBLE);
                if (refsettingTemp > 0 && refsettingTemp < 13) {
                    txtSuggestActiveSetting.setVisibility(View.VISIBLE);
                    txtSuggestActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value) + (" : " + refsettingTemp).replace(".0", ""));
                    txtSuggestActiveSetting.setTextColor(Color.parseColor("#FFFF37"));

                }

            } else if (Float.parseFloat(actSetting) > refsettingTemp) {
                // The warning row is shown only for known, non-Other types.
                if (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) != null && DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) != DatabaseTableStringList.LubricatorTypeIndex.Other) {
                    trActiveSettingMessage.setVisibility(View.VISIBLE);
                }
                txtActiveSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
                txtActiveSettingMessage.setTextColor(Color.RED);
                imgActiveSettingMessage.setVisibility(View.VISIBLE);
                imgActiveSettingMessage.setBackgroundResource(R.drawable.cal_warning);
                imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
                if (refsettingTemp < 0.5) {
                    txtSuggestActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
                    txtSuggestActiveSetting.setTextColor(Color.RED);
                } else {
                    txtSuggestActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value) + (" : " + refsettingTemp).replace(".0", ""));
                    txtSuggestActiveSetting.setTextColor(Color.parseColor("#FFFF37"));
                }
                txtSuggestActiveSetting.setVisibility(View.VISIBLE);
            } else {
                if (Float.parseFloat(actSetting) < refsettingTemp) {

                    if (refsettingTemp < 0.5) {
                        txtSuggestActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
                        txtSuggestActiveSetting.setTextColor(Color.RED);
                    } else {
                        txtSuggestActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefSetting.Value) + (" : " + refsettingTemp).replace(".0", ""));
                        txtSuggestActiveSetting.setTextColor(Color.parseColor("#FFFF37"));
                    }
                    txtSuggestActiveSetting.setVisibility(View.VISIBLE);
                } else {
                    txtSuggestActiveSetting.setVisibility(View.GONE);
                }

                trActiveSettingMessage.setVisibility(View.VISIBLE);
                txtActiveSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageGood.Value));
                txtActiveSettingMessage.setTextColor(Color.YELLOW);
                imgActiveSettingMessage.setBackgroundResource(R.drawable.calculate_recommend_warranty);
                imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
            }

        }

    }


    /**
     * Rebuilds the service pack list for the chosen lubricator and volume, adding the recommended
     * pack restated for that volume if it is missing, and selects it by text.
     */
    private void updateServicePackList(int suitableVolume) {

        // The suitable volume from countSuitable is compared with the volume being set.
        String lubricatorVolume = edtSuitableLubricatorVolume.getText().toString();
        String newRecommend = "";
        // Same volume: the recommendation is used as it stands, minus "(3A)". A different non-zero
        // volume swaps the "ES-volume" prefix: "ES-150-1000-3B(3A)" for 250 becomes
        // "ES-250-1000-3B". Volume 0 and the contact text leave it empty.
        if (lubricatorVolume.equals(suitableVolume + "") && !edtRecommendLubricant.getText().toString().equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value))) {
            newRecommend = edtRecommendLubricant.getText().toString().replace("(3A)", "");
        } else if (suitableVolume != 0 && edtSuitableLubricatorVolume.getText().toString().length() >= 1 && !edtRecommendLubricant.getText().toString().equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value))) {
            newRecommend = edtRecommendLubricant.getText().toString().replace("(3A)", "").replace("ES-" + edtSuitableLubricatorVolume.getText().toString(), "ES-" + suitableVolume);
        }
        // The base list comes from the record for the chosen type name.
        String[] regServicePackList = reg.getServicePackList(spnLubricatorType.getSelectedItem().toString());
        // EX150 packs use the EX prefix and the 3A ending: "ES-150-1000-3B" becomes
        // "EX-150-1000-3A".
        if (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) == DatabaseTableStringList.LubricatorTypeIndex.EX150) {
            newRecommend = newRecommend.replaceFirst("ES-150", "EX-150").replace("00-3B", "00-3A");
        } else if (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) == null) {

            // Unknown types get no recommended entry.
            newRecommend = "";
        }
        if (!Arrays.asList(regServicePackList).contains(newRecommend)) {
            // The new entry goes just before the last one: [a, b, c, last] becomes [a, b, c, new,
            // last], so the last entry (other) stays last.
            String[] newServicePackList = new String[regServicePackList.length + 1];

            for (int j = 0; j < regServicePackList.length; j++) {
                newServicePackList[j] = regServicePackList[j];
                // insert the recommendation before the last entry
                if (j == regServicePackList.length - 1) {
                    newServicePackList[j + 1] = regServicePackList[j];
                    newServicePackList[j] = newRecommend;
                }
            }
            regServicePackList = newServicePackList;
        }
        CustomArrayAdapter spnAdapter = new CustomArrayAdapter(this, NFCsencer.spinnerPxCheck(), regServicePackList);
        spnServicepack.setAdapter(spnAdapter);
        // Selecting by text runs listenerServicePack when the position changes.
        NFCsencer.setSpinnerSelectionByText(spnServicepack, newRecommend);

    }

    /**
     * Checks that the current page has every required input. It opens or focuses the first missing
     * one and returns false, or returns true when all are present.
     */
    private boolean checkInsert() {
        // Clearing focus on the custom name box first lets any focus-loss handling finish before
        // the checks.
        edtOther.clearFocus();
        // The motor page needs both specifications, and whichever is blank is opened.
        if (pageMotor) {
            if (spnSpecification1cal.getSelectedItemPosition() == 0 || spnSpecification2cal.getSelectedItemPosition() == 0) {
                if (pageMotor) {
                    if (spnSpecification1cal.getSelectedItemPosition() == 0) {
                        spnSpecification1cal.performClick();
                    } else {
                        spnSpecification2cal.performClick();
                    }
                }
                return false;
            }
        } else {
            // The bearing page needs a type, B, D and d, checked in that order.
            if (spnBearingTypecal.getSelectedItemPosition() == 0) {
                spnBearingTypecal.performClick();
                return false;
            }
            if (edtB.getText().toString().trim().isEmpty()) {
                edtB.requestFocus();
                return false;
            } else if (edtD.getText().toString().trim().isEmpty()) {
                edtD.requestFocus();
                return false;
            } else if (edtd.getText().toString().trim().isEmpty()) {
                edtd.requestFocus();
                return false;
            }
            // The inner diameter must be smaller than the outer one; otherwise it is cleared and
            // focused.
            if (Float.parseFloat(edtd.getText().toString().replace(",", ".")) >= Float.parseFloat(edtD.getText().toString().replace(",", "."))) {
                edtd.setText("");
                edtd.requestFocus();
                return false;
            }
        }
        // Both pages then need a speed, a lubricator type, a volume and an active setting, and a
        // short toast names the missing one.
        if (edtRotationSpeedcal.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRotationSpeed.Value), Toast.LENGTH_SHORT).show();
            edtRotationSpeedcal.requestFocus();
            return false;
        }
        if (spnLubricatorType.getSelectedItemPosition() == 0) {
            Toast.makeText(this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value), Toast.LENGTH_SHORT).show();
            return false;
        }
        // For the other type the volume box is focused; for the rest the type spinner is opened,
        // since their volume comes from the type.
        if (edtLubricatorVolume.getText().toString().length() == 0) {
            Toast.makeText(this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value), Toast.LENGTH_SHORT).show();
            if (spnLubricatorType.getSelectedItemPosition() == spnLubricatorType.getAdapter().getCount() - 1)
                edtLubricatorVolume.requestFocus();
            else
                spnLubricatorType.performClick();
            return false;
        }
        if (spnActiveSetting.getSelectedItemPosition() == 0) {
            Toast.makeText(this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Attaches the input watchers. Every call adds them again, which the page switch relies on
     * after removing two of them.
     */
    private void setTextChanged() {
        edtAdjustedK.addTextChangedListener(edtAdjustedKw);


        edtB.addTextChangedListener(edtBw);

        edtd.addTextChangedListener(edtdw);
        edtD.addTextChangedListener(edtDw);

        edtBearingNocal.addTextChangedListener(edtBearingNow);

        ActBearingNoAutocal.addTextChangedListener(ActBearingNoAutocalw);
        edtRotationSpeedcal.addTextChangedListener(edtRotationSpeedw);

        spnWorkingTimecal.setOnItemSelectedListener(spnWorkingTimeListener);

        // The lubricator volume and replenishing volume watchers are the two that
        // changePageToBearing removes first.
        edtLubricatorVolume.addTextChangedListener(edtLubricatorcalw);
        edtReplenishingVolumecal.addTextChangedListener(edtReplenishingVolumew);

    }

    /**
     * Fills d, D, B and the bearing type from an exact designation match, unless keep is ticked.
     * No match leaves the fields as they are.
     */
    private void setDdB() {
        String[] ddb = bearingDb.getDataByDesignation(edtBearingNocal.getText().toString());
        if (ddb != null && !KeepBearingDataChecked) {
            edtd.setText(ddb[0]);
            edtD.setText(ddb[1]);
            edtB.setText(ddb[2]);
            // The stored type is zero-based, and the spinner adds one for its blank entry.
            spnBearingTypecal.setSelection(Integer.parseInt(ddb[3]) + 1);

        }


    }

    //region private void countA()
    private void countA() {
        // Bearing page only: replenishing volume = D × B × duct factor, rounded to two decimals,
        // then the active setting and suitability are updated.
        if (!pageMotor) {
            // All three must be positive, so a blank size or the third duct option leaves the last
            // volume in place.
            if (LubricationDuct > 0 && D > 0 && B > 0) {
                // Example: D 100, B 20 and factor 0.005 give 10; × 100 = 1000 rounds to 1000; /
                // 100 = 10.0 ml.
                ReplenishingVolume = Math.round(D * B * LubricationDuct * 10 * 10) / 100F;//取至小數點後第二位，  四捨五入x/100F
                edtReplenishingVolumecal.setText(NFCsencer.checkSpanishFloat(("" + ReplenishingVolume)));
                // countF runs first so the setting suggestion uses the new volume, then
                // countSuitable runs if the interval is known.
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
        // Works out the relubrication interval. On the bearing page it uses the formula below; on
        // the motor page it uses the speed bands. Either way it then updates the setting
        // suggestion and suitability.
        if (!pageMotor) {
            // The speed is read again here, so a call from any listener uses the current text.
            if (!edtRotationSpeedcal.getText().toString().isEmpty()) n = Float.parseFloat(edtRotationSpeedcal.getText().toString());
            // K, speed and d must all be positive, so before a bearing type is chosen (K not yet
            // set) nothing is computed.
            if ((K > 0) && (n > 0) && (d > 0)) {
                // Interval = K × (14000000 / (n × √d) − 4d). Example: K 10, n 1500, d 50: √50 ≈
                // 7.071, 14000000 / 10606.6 ≈ 1319.9, minus 200 = 1119.9, times 10 ≈ 11199.
                RelubricatingInterval = (float) ((K) * ((14000000 / (n * Math.sqrt(d))) - (4 * d)));
                // Position 23 means 24 hours.
                Float workingTime = spnWorkingTimecal.getSelectedItemPosition() + 1.0F;

                // A negative interval (high speed and a large d) shows "None", clears the
                // suggestions and resets the lubricator and setting spinners; refsettingTemp
                // becomes -1.
                if (RelubricatingInterval < 0) {
                    refsettingTemp = -1.0;
                    edtRelubricatingIntervalcal.setText("None");
                    edtRefSettingcal.setText("");
                    edtSuitableLubricatorType.setText("");
                    edtSuitableLubricatorVolume.setText("");

                    spnLubricatorType.setSelection(0);
                    spnActiveSetting.setSelection(0);
                } else {
                    // Scaled to running hours and rounded: 11199.3 at 12 h/day becomes 22399, and
                    // at 24 h it stays 11199.
                    RelubricatingInterval = Math.round(RelubricatingInterval * (24.0F / workingTime));
                    // Values above 99999 are shown as ">99999", while the exact value stays in the
                    // field for later steps.
                    edtRelubricatingIntervalcal.setText("" + (RelubricatingInterval > 99999 ? ">99999" : df2.format(RelubricatingInterval)));
                    // countF and countSuitable both read the new RelubricatingInterval.
                    countF();
                    if (RelubricatingInterval > 0 && ReplenishingVolume > 0) {
                        countSuitable(ReplenishingVolume, RelubricatingInterval);
                    }
                    handler.post(renewSuggestlubricant);
                }
            }
        } else {
            // Motor page: an empty speed clears the interval but still runs the suitability step
            // below.
            if (edtRotationSpeedcal.getText().toString().trim().isEmpty()) {
                edtRelubricatingIntervalcal.setText("");
            } else {
                // This factor is 24 / hours, so at 8 h/day each band interval is tripled.
                float workingTime = 24.0F / (spnWorkingTimecal.getSelectedItemPosition() + 1.0F);
                int inputRPMValue = Integer.parseInt(edtRotationSpeedcal.getText().toString());

                // Both specifications are needed to index the band table.
                if (spnSpecification1cal.getSelectedItemPosition() > 0 && spnSpecification2cal.getSelectedItemPosition() > 0) {
                    // The -1 test comes first, so speedValue is never indexed with -1. Band 4 is
                    // taken without comparing the rpm, and -1 takes the previous band's interval.
                    for (int ti = 0; ti < 5; ti++) {
                        if (speedOptionAndIntervalValue[Specification1][Specification2][0][ti] == -1 || ti == 4
                                || (inputRPMValue <= speedValue[speedOptionAndIntervalValue[Specification1][Specification2][0][ti]])) {
                            // Example: row 0, column 0 at 2500 rpm stops at band 1 (limit 3000),
                            // giving K × 24/hours × 2000; at 24 h with K 1 that is 2000.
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
            // "None" from an earlier bearing calculation counts as a zero interval.
            if (!(edtRelubricatingIntervalcal.getText().toString().trim().isEmpty()) && (edtRelubricatingIntervalcal.getText().toString().equals("None"))) {
                RelubricatingInterval = 0;
            }
            // Runs on the motor page even with missing inputs; countSuitable checks the
            // specifications itself.
            countSuitable(ReplenishingVolume, RelubricatingInterval);
            countF();
        }
    }
    //endregion private void countC()

    //region private void countF()
    private void countF() {
        // Turns the lubricator volume into a suggested monthly active setting: volume ÷ (24 /
        // interval × replenishing volume) ÷ 30. It then selects that setting and refreshes its
        // message. On the motor page both specifications are needed; otherwise it sets -1.
        if (!pageMotor || !(spnSpecification1cal.getSelectedItemPosition() == 0 || spnSpecification2cal.getSelectedItemPosition() == 0)) {
            // With no volume typed, the setting is reset to blank and only the message is
            // refreshed.
            if (edtLubricatorVolume.getText().length() > 0) {
                int volume = Integer.parseInt(edtLubricatorVolume.getText().toString());
                // Daily use in ml: 24 hours divided by the interval, times the amount per
                // relubrication.
                Double multiplier = (24.0 / RelubricatingInterval) * ReplenishingVolume;
                // Example: interval 300 h and 10 ml give 0.8 ml a day; 150 / 0.8 = 187.5, and / 30
                // = 6.25.
                refsettingTemp = volume / multiplier / 30;
                // Capped at 12 and set to 0 below 0.5. EX150 keeps 0.5 for values from 0.5 to 1,
                // and anything else is floored, so 6.25 becomes 6.
                if (refsettingTemp > 12) refsettingTemp = 12.0;
                else if (refsettingTemp < 0.5) refsettingTemp = 0.0;
                else if (refsettingTemp < 1 && spnLubricatorType.getSelectedItem().toString().equals(DatabaseTableStringList.LubricatorType.EX150.Name)) refsettingTemp = 0.5;
                else refsettingTemp = Double.valueOf(Math.floor(refsettingTemp));

                // The blank entry is selected first, so the selection below always counts as a
                // change and runs the listener.
                spnActiveSetting.setSelection(0);

                // A positive suggestion hides the hint; 0 shows the red not-enough-lubricant text.
                if (refsettingTemp > 0) {
                    txtSuggestActiveSetting.setVisibility(View.GONE);
                } else if (refsettingTemp < 0.5) {
                    txtSuggestActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
                    txtSuggestActiveSetting.setTextColor(Color.RED);
                    txtSuggestActiveSetting.setVisibility(View.VISIBLE);
                }

                // "6.0" is matched as "6". 0 leaves the blank entry selected.
                if (refsettingTemp > 0) {
                    NFCsencer.setSpinnerSelectionByText(spnActiveSetting, ("" + refsettingTemp).replace(".0",""));
                } else {
                    spnActiveSetting.setSelection(0);
                }
            } else {
                spnActiveSetting.setSelection(0);
            }
            resetActSettingMessage(spnActiveSetting.getSelectedItemPosition());
        } else {
            // The motor page without both specifications has no suggestion.
            refsettingTemp = -1.0;
        }
    }
    //endregion private void countF()

    //region private void countSuitable(double Vlumelubri,double worktime)
    private void countSuitable(double Vlumelubri, double worktime) {
        // Picks the lubricator size (60, 150 or 250 ml) that best fits the monthly use, shows it,
        // selects that type, then sets the reference setting and the suggested active setting for
        // the volume actually chosen.
        if (!pageMotor || !(spnSpecification1cal.getSelectedItemPosition() == 0 || spnSpecification2cal.getSelectedItemPosition() == 0)) {
            // Monthly use = amount per relubrication × 720 hours ÷ interval.
            Double doubleMulti = Vlumelubri * 720.0; //24 x 30

            // Months each size lasts, floored. Example: 10 ml every 300 h is 24 ml a month, so M60
            // = 2, M150 = 6, M250 = 10.
            M60 = (int) Math.floor(60 / (doubleMulti / worktime));
            M150 = (int) Math.floor(150 / (doubleMulti / worktime));
            M250 = (int) Math.floor(250 / (doubleMulti / worktime));

            // ml per whole month for each size; a size that lasts under a month gets the largest
            // double so it is never the smallest.
            double a = M60 == 0 ? Double.MAX_VALUE : 60 / ((double) M60);
            double b = M150 == 0 ? Double.MAX_VALUE : 150 / ((double) M150);
            double c = M250 == 0 ? Double.MAX_VALUE : 250 / ((double) M250);

            // If even 250 ml lasts under a month, there is no suitable size: the suggestions are
            // cleared and the spinners reset.
            if (M250 == 0) {
                edtSuitableLubricatorType.setText("-");
                edtSuitableLubricatorVolume.setText("-");
                edtRefSettingcal.setText("-");

                // Selects the blank type by text, which runs listenerLubricator and clears the
                // volume.
                NFCsencer.setSpinnerSelectionByText(spnLubricatorType, "");
                spnActiveSetting.setSelection(0);
                spnServicepack.setSelection(0);
                spnGreaseNo.setSelection(0);
                refsettingTemp = 0.0;
                handler.post(renewSuggestlubricant);
            } else {
                int lubrivol = 0;
                // 60 ml wins when 150 would last more than six months, or when 250 lasts more than
                // six and 60 spreads thinner than 150, or when 60 has the lowest ml per month.
                // Example: interval 2000 h uses 3.6 ml a month, so M150 = 41 and 60 ml is picked.
                if (M150 > 6 || (M250 > 6 && M150 <= 6 && a < b) || (a < b && a < c)) {
                    edtSuitableLubricatorType.setText(DatabaseTableStringList.LubricatorType.RFID60.Name);
                    edtSuitableLubricatorVolume.setText("60");
                    NFCsencer.setSpinnerSelectionByText(spnLubricatorType, DatabaseTableStringList.LubricatorTypeIndex.RFID60.Name);
                    lubrivol = 60;
                } else if (M250 <= 6 && !(b <= c)) {
                    // 250 ml wins when it lasts six months or less and has fewer ml per month than
                    // 150. Example: interval 90 h uses 80 ml a month, so M150 = 1 and M250 = 3, b
                    // = 150 > c ≈ 83, and 250 is picked.
                    edtSuitableLubricatorType.setText(DatabaseTableStringList.LubricatorType.RFID250.Name);
                    edtSuitableLubricatorVolume.setText("250");
                    NFCsencer.setSpinnerSelectionByText(spnLubricatorType, DatabaseTableStringList.LubricatorTypeIndex.RFID250.Name);
                    lubrivol = 250;
                } else {
                    // Otherwise 150 ml. In the 300 h example, a = 30, b = 25 and c = 25, and M250
                    // = 10 rules out 250.
                    edtSuitableLubricatorType.setText(DatabaseTableStringList.LubricatorType.RFID150.Name);
                    edtSuitableLubricatorVolume.setText("150");
                    NFCsencer.setSpinnerSelectionByText(spnLubricatorType, DatabaseTableStringList.LubricatorTypeIndex.RFID150.Name);
                    lubrivol = 150;
                }

                // Posted after the type text is set, so the recommendation uses the new suitable
                // type.
                handler.post(renewSuggestlubricant);
                double avsuggestServiceVol = 0.0;
                // Daily use in ml, as in countF.
                avsuggestServiceVol = (24.0 / worktime) * Vlumelubri;

                int avsuggestVol = 0;
                // Reference setting for the suggested size, truncated and capped at 12: 150 ml at
                // 0.8 ml a day gives (int) 6.25 = 6.
                avsuggestVol = (int) (lubrivol / (avsuggestServiceVol) / 30);
                edtRefSettingcal.setText("" + (avsuggestVol > 12 ? 12 : avsuggestVol));
                // Without a lubricator volume no active setting can be suggested, so the method
                // stops after the reference.
                if (edtLubricatorVolume.getText().length() < 1) return;
                int myLubricatorVolume = Integer.parseInt(edtLubricatorVolume.getText().toString());
                // Same rules as countF, but for the volume in the lubricator box, which may differ
                // from the suggested size.
                refsettingTemp = (double) (myLubricatorVolume / (avsuggestServiceVol) / 30);
                if (refsettingTemp > 12) refsettingTemp = 12.0;
                else if (refsettingTemp < 0.5) refsettingTemp = 0.0;
                else if (refsettingTemp < 1  && spnLubricatorType.getSelectedItem().toString().equals(DatabaseTableStringList.LubricatorType.EX150.Name))  refsettingTemp = 0.5;
                else refsettingTemp = Double.valueOf(Math.floor(refsettingTemp));

                // The blank entry is selected first so the text-based selection below always
                // counts as a change.
                spnActiveSetting.setSelection(0);

                if (refsettingTemp > 0) {
                    txtSuggestActiveSetting.setVisibility(View.GONE);
                } else if (refsettingTemp < 0.5) {
                    txtSuggestActiveSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertNotEnoughToLube.Value));
                    txtSuggestActiveSetting.setTextColor(Color.RED);
                    txtSuggestActiveSetting.setVisibility(View.VISIBLE);
                }

                // A suggestion of 0 matches the text "0", which is not in either list, so the
                // setting stays blank.
                NFCsencer.setSpinnerSelectionByText(spnActiveSetting, ("" + refsettingTemp).replace(".0",""));
                resetActSettingMessage(spnActiveSetting.getSelectedItemPosition());
            }
        }
    }
    //endregion private void countSuitable(double Vlumelubri,double worktime)

    //region 初始化鍵盤按下的 及 activity的保留，還原恢復
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the home screen with the same resets as the home row. A held key (repeat
        // count above 0) is passed on without action.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
        {
            Runtime.getRuntime().gc();
            Intent intent = new Intent();
            if (NFCsencer.isReadOnly) {
                intent.setClass(this, ActHomepageRO.class);
            } else {
                intent.setClass(this, ActHomepageRO.class);
            }

            // These flags are set before the home screen starts.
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
        // Only the database id and account are saved, so onRestoreInstanceState can put them back
        // into NFCsencer.
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString("NFCsencer.DBid", NFCsencer.DBid);
        savedInstanceState.putString("NFCsencer.opLiveAccount", NFCsencer.opLiveAccount);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Also called from onCreate before any view is bound, where a saved database id sends the
        // user back to login.
        ActLogin.context = this.getApplicationContext();
        // txtAdjustedK is null only before setupViewComponent, that is, during the call from
        // onCreate.
        if (txtAdjustedK == null && savedInstanceState != null && savedInstanceState.containsKey("NFCsencer.DBid")) {
            NFCsencer.actionLog("txtVersinNumber3_4 is null");
            Intent intent = new Intent();
            intent.setClass(this, ActLogin.class);
            intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
        // The platform calls this after onStart with the same bundle, which copies the values back
        // again.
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
        // Foreground dispatch sends tag and tech discoveries to this screen while it is in front.
        // Any failure, such as no NFC adapter, is ignored.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        try {
            NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, new IntentFilter[]{new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED), new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),}, null);
        } catch (Exception e) {

        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Any of the three NFC actions goes to processIntent, and snClicked is reset first.
        // Intents with other actions are ignored.
        Tag tagFromIntent = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        NFCsencer.snClicked = false;
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {
            processIntent(intent);
        } else if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
            processIntent(intent);
        } else if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            processIntent(intent);
        }
    }
    //endregion NFC相關結束

	// Scales the views laid out for the design size to the current screen; square elements use the smaller factor.
	private void resetView() {
		// Scales each view's layout sizes and margins. Full-width rows use workSpaceX for width
		// and workSpaceY for height. Icons and square buttons use the smaller of the two factors
		// on both sides so they stay square.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) trTitle3_4.getLayoutParams();
		layoutParams.width = (int) (layoutParams.width * NFCsencer.workSpaceX);
		layoutParams.height = (int) (layoutParams.height * NFCsencer.workSpaceY);
		trTitle3_4.setLayoutParams(layoutParams);
		// Icons use the smaller factor: with X 1.5 and Y 1.2, a 40 × 40 button becomes 48 × 48.
		TableRow.LayoutParams layoutParams1 = (TableRow.LayoutParams) ibtnHomecal.getLayoutParams();
		layoutParams1.width = (int) (layoutParams1.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams1.height = (int) (layoutParams1.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnHomecal.setLayoutParams(layoutParams1);
		TableRow.LayoutParams layoutParams2 = (TableRow.LayoutParams) this.txtTitlecal.getLayoutParams();
		layoutParams2.width = (int) (layoutParams2.width * NFCsencer.workSpaceX);
		layoutParams2.height = (int) (layoutParams2.height * NFCsencer.workSpaceY);
		this.txtTitlecal.setLayoutParams(layoutParams2);
		TableRow.LayoutParams layoutParams3 = (TableRow.LayoutParams) ibtnToHelpr1.getLayoutParams();
		layoutParams3.width = (int) (layoutParams3.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams3.height = (int) (layoutParams3.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnToHelpr1.setLayoutParams(layoutParams3);
		RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) txtTitleBottom.getLayoutParams();
		layoutParams4.height = (int) (layoutParams4.height * NFCsencer.workSpaceY);
		int titleBottomLeft = (int) (layoutParams4.leftMargin * NFCsencer.workSpaceX);
		int titleBottomTop = (int) (layoutParams4.topMargin * NFCsencer.workSpaceY);
		int textIndex = 0;
		// setMargins(left, top, 0, 0) scales the left and top margins and sets the right and
		// bottom ones to zero, whatever the layout gave them; this is used throughout the method.
		layoutParams4.setMargins(titleBottomLeft, titleBottomTop, 0, 0);
		txtTitleBottom.setLayoutParams(layoutParams4);
		RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) trCaculationsAllPage.getLayoutParams();
		layoutParams5.width = (int) (layoutParams5.width * NFCsencer.workSpaceX);
		layoutParams5.setMargins((int) (layoutParams5.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams5.topMargin * NFCsencer.workSpaceY), 0, 0);
		trCaculationsAllPage.setLayoutParams(layoutParams5);
		TableRow.LayoutParams layoutParams6 = (TableRow.LayoutParams) btnCaculationAllPageMQL.getLayoutParams();
		layoutParams6.height = (int) (layoutParams6.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		btnCaculationAllPageMQL.setLayoutParams(layoutParams6);
		TableRow.LayoutParams layoutParams7 = (TableRow.LayoutParams) btnCaculationAllPageManul.getLayoutParams();
		layoutParams7.height = (int) (layoutParams7.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		btnCaculationAllPageManul.setLayoutParams(layoutParams7);
		TableRow.LayoutParams layoutParams8 = (TableRow.LayoutParams) btnCaculationAllPageDiameter.getLayoutParams();
		layoutParams8.height = (int) (layoutParams8.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		btnCaculationAllPageDiameter.setLayoutParams(layoutParams8);
		TableRow.LayoutParams layoutParams9 = (TableRow.LayoutParams) btnCaculationAllPageGreaseGun.getLayoutParams();
		layoutParams9.height = (int) (layoutParams9.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		btnCaculationAllPageGreaseGun.setLayoutParams(layoutParams9);
		LinearLayout.LayoutParams layoutParams10 = (LinearLayout.LayoutParams) ibtnCaculationAllPageMQL.getLayoutParams();
		layoutParams10.width = (int) (layoutParams10.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams10.height = (int) (layoutParams10.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationAllPageMQL.setLayoutParams(layoutParams10);
		LinearLayout.LayoutParams layoutParams11 = (LinearLayout.LayoutParams) ibtnCaculationAllPageManul.getLayoutParams();
		layoutParams11.width = (int) (layoutParams11.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams11.height = (int) (layoutParams11.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationAllPageManul.setLayoutParams(layoutParams11);
		LinearLayout.LayoutParams layoutParams12 = (LinearLayout.LayoutParams) ibtnCaculationAllPageDiameter.getLayoutParams();
		layoutParams12.width = (int) (layoutParams12.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams12.height = (int) (layoutParams12.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationAllPageDiameter.setLayoutParams(layoutParams12);
		LinearLayout.LayoutParams layoutParams13 = (LinearLayout.LayoutParams) ibtnCaculationAllPageGreaseGun.getLayoutParams();
		layoutParams13.width = (int) (layoutParams13.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams13.height = (int) (layoutParams13.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationAllPageGreaseGun.setLayoutParams(layoutParams13);
		RelativeLayout.LayoutParams layoutParams14 = (RelativeLayout.LayoutParams) trCaculationsTypeSwitch.getLayoutParams();
		layoutParams14.width = (int) (layoutParams14.width * NFCsencer.workSpaceX);
		layoutParams14.height = (int) (layoutParams14.height * NFCsencer.workSpaceY);
		layoutParams14.setMargins((int) (layoutParams14.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams14.topMargin * NFCsencer.workSpaceY), 0, 0);
		trCaculationsTypeSwitch.setLayoutParams(layoutParams14);
		TableRow.LayoutParams layoutParams15 = (TableRow.LayoutParams) ibtnBearingcal.getLayoutParams();
		layoutParams15.width = (int) (layoutParams15.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams15.height = (int) (layoutParams15.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnBearingcal.setLayoutParams(layoutParams15);
		TableRow.LayoutParams layoutParams16 = (TableRow.LayoutParams) txtBMType.getLayoutParams();
		layoutParams16.width = (int) (layoutParams16.width * NFCsencer.workSpaceX);
		layoutParams16.height = (int) (layoutParams16.height * NFCsencer.workSpaceY);
		txtBMType.setLayoutParams(layoutParams16);
		TableRow.LayoutParams layoutParams17 = (TableRow.LayoutParams) ibtnMotorcal.getLayoutParams();
		layoutParams17.width = (int) (layoutParams17.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams17.height = (int) (layoutParams17.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnMotorcal.setLayoutParams(layoutParams17);
		TableRow.LayoutParams layoutParams18 = (TableRow.LayoutParams) imgCalInfo.getLayoutParams();
		layoutParams18.width = (int) (layoutParams18.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams18.height = (int) (layoutParams18.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgCalInfo.setLayoutParams(layoutParams18);
		RelativeLayout.LayoutParams layoutParams19 = (RelativeLayout.LayoutParams) scvActcalculation.getLayoutParams();
		layoutParams19.height = (int) (layoutParams19.height * NFCsencer.workSpaceY);
		layoutParams19.setMargins((int) (layoutParams19.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams19.topMargin * NFCsencer.workSpaceY), 0, 0);
		scvActcalculation.setLayoutParams(layoutParams19);
		TableRow.LayoutParams layoutParams20 = (TableRow.LayoutParams) this.txtSpecification.getLayoutParams();
		layoutParams20.width = (int) (layoutParams20.width * NFCsencer.workSpaceX);
		layoutParams20.height = (int) (layoutParams20.height * NFCsencer.workSpaceY);
		layoutParams20.setMargins((int) (layoutParams20.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams20.topMargin * NFCsencer.workSpaceY), 0, 0);
		// This label's paddings are all scaled by workSpaceX, vertical ones included.
		TextView txtSpecification = this.txtSpecification;
		txtSpecification.setPadding((int) (txtSpecification.getPaddingLeft() * NFCsencer.workSpaceX),
				(int) (this.txtSpecification.getPaddingTop() * NFCsencer.workSpaceX),
				(int) (this.txtSpecification.getPaddingRight() * NFCsencer.workSpaceX),
				(int) (this.txtSpecification.getPaddingBottom() * NFCsencer.workSpaceX));
		this.txtSpecification.setLayoutParams(layoutParams20);
		LinearLayout.LayoutParams layoutParams21 = (LinearLayout.LayoutParams) trSpecification1cal.getLayoutParams();
		layoutParams21.width = (int) (layoutParams21.width * NFCsencer.workSpaceX);
		layoutParams21.setMargins((int) (layoutParams21.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams21.topMargin * NFCsencer.workSpaceY), 0, 0);
		trSpecification1cal.setLayoutParams(layoutParams21);
		TableRow.LayoutParams layoutParams22 = (TableRow.LayoutParams) spnSpecification1cal.getLayoutParams();
		layoutParams22.width = (int) (layoutParams22.width * NFCsencer.workSpaceX);
		spnSpecification1cal.setLayoutParams(layoutParams22);
		TableRow.LayoutParams layoutParams23 = (TableRow.LayoutParams) ibtnSpecification1cal.getLayoutParams();
		layoutParams23.width = (int) (layoutParams23.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams23.height = (int) (layoutParams23.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnSpecification1cal.setLayoutParams(layoutParams23);
		TableRow.LayoutParams layoutParams24 = (TableRow.LayoutParams) spnSpecification2cal.getLayoutParams();
		layoutParams24.width = (int) (layoutParams24.width * NFCsencer.workSpaceX);
		layoutParams24.setMargins((int) (layoutParams24.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams24.topMargin * NFCsencer.workSpaceY), 0, 0);
		spnSpecification2cal.setLayoutParams(layoutParams24);
		TableRow.LayoutParams layoutParams25 = (TableRow.LayoutParams) ibtnSpecification2cal.getLayoutParams();
		layoutParams25.width = (int) (layoutParams25.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams25.height = (int) (layoutParams25.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnSpecification2cal.setLayoutParams(layoutParams25);
		LinearLayout.LayoutParams layoutParams26 = (LinearLayout.LayoutParams) trTxtBearingNocal.getLayoutParams();
		layoutParams26.width = (int) (layoutParams26.width * NFCsencer.workSpaceX);
		layoutParams26.setMargins((int) (layoutParams26.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams26.topMargin * NFCsencer.workSpaceY), 0, 0);
		trTxtBearingNocal.setLayoutParams(layoutParams26);
		TableRow.LayoutParams layoutParams27 = (TableRow.LayoutParams) imgBearingNocal.getLayoutParams();
		layoutParams27.width = (int) (layoutParams27.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams27.height = (int) (layoutParams27.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgBearingNocal.setLayoutParams(layoutParams27);
		TableRow.LayoutParams layoutParams28 = (TableRow.LayoutParams) txtBearingNocal.getLayoutParams();
		layoutParams28.width = (int) (layoutParams28.width * NFCsencer.workSpaceX);
		layoutParams28.height = (int) (layoutParams28.height * NFCsencer.workSpaceY);
		txtBearingNocal.setLayoutParams(layoutParams28);
		LinearLayout.LayoutParams layoutParams29 = (LinearLayout.LayoutParams) trEdtBearingNocal.getLayoutParams();
		layoutParams29.width = (int) (layoutParams29.width * NFCsencer.workSpaceX);
		layoutParams29.setMargins((int) (layoutParams29.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams29.topMargin * NFCsencer.workSpaceY), 0, 0);
		trEdtBearingNocal.setLayoutParams(layoutParams29);
		TableRow.LayoutParams layoutParams30 = (TableRow.LayoutParams) imgspnBearingNocal.getLayoutParams();
		layoutParams30.width = (int) (layoutParams30.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams30.height = (int) (layoutParams30.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgspnBearingNocal.setLayoutParams(layoutParams30);
		TableRow.LayoutParams layoutParams31 = (TableRow.LayoutParams) this.edtBearingNocal.getLayoutParams();
		layoutParams31.width = (int) (layoutParams31.width * NFCsencer.workSpaceX);
		EditText edtBearingNocal = this.edtBearingNocal;
		edtBearingNocal.setPadding(edtBearingNocal.getPaddingLeft(), this.edtBearingNocal.getPaddingTop(),
				this.edtBearingNocal.getPaddingRight(), this.edtBearingNocal.getPaddingBottom());
		this.edtBearingNocal.setLayoutParams(layoutParams31);
		LinearLayout.LayoutParams layoutParams32 = (LinearLayout.LayoutParams) ActBearingNoAutocal.getLayoutParams();
		layoutParams32.width = (int) (layoutParams32.width * NFCsencer.workSpaceX);
		layoutParams32.height = (int) (layoutParams32.height * NFCsencer.workSpaceY);
		layoutParams32.setMargins((int) (layoutParams32.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams32.topMargin * NFCsencer.workSpaceY), 0, 0);
		ActBearingNoAutocal.setLayoutParams(layoutParams32);
		LinearLayout.LayoutParams layoutParams33 = (LinearLayout.LayoutParams) trKeepBearingData.getLayoutParams();
		layoutParams33.width = (int) (layoutParams33.width * NFCsencer.workSpaceX);
		layoutParams33.setMargins((int) (layoutParams33.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams33.topMargin * NFCsencer.workSpaceY), 0, 0);
		trKeepBearingData.setLayoutParams(layoutParams33);
		TableRow.LayoutParams layoutParams34 = (TableRow.LayoutParams) imgKeepBearingData.getLayoutParams();
		layoutParams34.width = (int) (layoutParams34.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams34.height = (int) (layoutParams34.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgKeepBearingData.setLayoutParams(layoutParams34);
		// The height here is scaled by workSpaceX.
		TableRow.LayoutParams layoutParams35 = (TableRow.LayoutParams) txtKeepBearingData.getLayoutParams();
		layoutParams35.width = (int) (layoutParams35.width * NFCsencer.workSpaceX);
		layoutParams35.height = (int) (layoutParams35.height * NFCsencer.workSpaceX);
		txtKeepBearingData.setLayoutParams(layoutParams35);
		LinearLayout.LayoutParams layoutParams36 = (LinearLayout.LayoutParams) trtxtBearingTypecal.getLayoutParams();
		layoutParams36.width = (int) (layoutParams36.width * NFCsencer.workSpaceX);
		layoutParams36.setMargins((int) (layoutParams36.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams36.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtBearingTypecal.setLayoutParams(layoutParams36);
		TableRow.LayoutParams layoutParams37 = (TableRow.LayoutParams) imgBearingTypecal.getLayoutParams();
		layoutParams37.width = (int) (layoutParams37.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams37.height = (int) (layoutParams37.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgBearingTypecal.setLayoutParams(layoutParams37);
		TableRow.LayoutParams layoutParams38 = (TableRow.LayoutParams) txtBearingTypecal.getLayoutParams();
		layoutParams38.width = (int) (layoutParams38.width * NFCsencer.workSpaceX);
		layoutParams38.height = (int) (layoutParams38.height * NFCsencer.workSpaceY);
		txtBearingTypecal.setLayoutParams(layoutParams38);
		LinearLayout.LayoutParams layoutParams39 = (LinearLayout.LayoutParams) trBearingTypecal.getLayoutParams();
		layoutParams39.width = (int) (layoutParams39.width * NFCsencer.workSpaceX);
		layoutParams39.setMargins((int) (layoutParams39.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams39.topMargin * NFCsencer.workSpaceY), 0, 0);
		trBearingTypecal.setLayoutParams(layoutParams39);
		TableRow.LayoutParams layoutParams40 = (TableRow.LayoutParams) imgspnBearingTypecal.getLayoutParams();
		layoutParams40.width = (int) (layoutParams40.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams40.height = (int) (layoutParams40.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgspnBearingTypecal.setLayoutParams(layoutParams40);
		TableRow.LayoutParams layoutParams41 = (TableRow.LayoutParams) linearLayoutBearingType.getLayoutParams();
		layoutParams41.width = (int) (layoutParams41.width * NFCsencer.workSpaceX);
		linearLayoutBearingType.setLayoutParams(layoutParams41);
		LinearLayout.LayoutParams layoutParams42 = (LinearLayout.LayoutParams) edtBearingTypecal.getLayoutParams();
		edtBearingTypecal.setLayoutParams(layoutParams42);
		LinearLayout.LayoutParams layoutParams43 = (LinearLayout.LayoutParams) spnBearingTypecal.getLayoutParams();
		layoutParams43.width = (int) (layoutParams43.width * NFCsencer.workSpaceX);
		spnBearingTypecal.setLayoutParams(layoutParams43);
		TableRow.LayoutParams layoutParams44 = (TableRow.LayoutParams) ibtnBearingTypecal.getLayoutParams();
		layoutParams44.width = (int) (layoutParams44.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams44.height = (int) (layoutParams44.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnBearingTypecal.setLayoutParams(layoutParams44);
		LinearLayout.LayoutParams layoutParams45 = (LinearLayout.LayoutParams) trtxtD.getLayoutParams();
		layoutParams45.width = (int) (layoutParams45.width * NFCsencer.workSpaceX);
		layoutParams45.setMargins((int) (layoutParams45.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams45.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtD.setLayoutParams(layoutParams45);
		TableRow.LayoutParams layoutParams46 = (TableRow.LayoutParams) imgD.getLayoutParams();
		layoutParams46.width = (int) (layoutParams46.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams46.height = (int) (layoutParams46.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgD.setLayoutParams(layoutParams46);
		LinearLayout.LayoutParams layoutParams47 = (LinearLayout.LayoutParams) tredtD.getLayoutParams();
		layoutParams47.width = (int) (layoutParams47.width * NFCsencer.workSpaceX);
		layoutParams47.setMargins((int) (layoutParams47.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams47.topMargin * NFCsencer.workSpaceY), 0, 0);
		tredtD.setLayoutParams(layoutParams47);
		TableRow.LayoutParams layoutParams48 = (TableRow.LayoutParams) imgD2.getLayoutParams();
		layoutParams48.width = (int) (layoutParams48.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams48.height = (int) (layoutParams48.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgD2.setLayoutParams(layoutParams48);
		TableRow.LayoutParams layoutParams49 = (TableRow.LayoutParams) txtD.getLayoutParams();
		layoutParams49.width = (int) (layoutParams49.width * NFCsencer.workSpaceX);
		layoutParams49.height = (int) (layoutParams49.height * NFCsencer.workSpaceY);
		txtD.setLayoutParams(layoutParams49);
		TableRow.LayoutParams layoutParams50 = (TableRow.LayoutParams) this.edtD.getLayoutParams();
		layoutParams50.width = (int) (layoutParams50.width * NFCsencer.workSpaceX);
		layoutParams50.height = (int) (layoutParams50.height * NFCsencer.workSpaceY);
		EditText edtD = this.edtD;
		edtD.setPadding(edtD.getPaddingLeft(), this.edtD.getPaddingTop(), this.edtD.getPaddingRight(),
				this.edtD.getPaddingBottom());
		this.edtD.setLayoutParams(layoutParams50);
		TableRow.LayoutParams layoutParams51 = (TableRow.LayoutParams) txtDmm.getLayoutParams();
		layoutParams51.width = (int) (layoutParams51.width * NFCsencer.workSpaceX);
		layoutParams51.height = (int) (layoutParams51.height * NFCsencer.workSpaceY);
		txtDmm.setLayoutParams(layoutParams51);
		LinearLayout.LayoutParams layoutParams52 = (LinearLayout.LayoutParams) trtxtd.getLayoutParams();
		layoutParams52.width = (int) (layoutParams52.width * NFCsencer.workSpaceX);
		layoutParams52.setMargins((int) (layoutParams52.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams52.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtd.setLayoutParams(layoutParams52);
		TableRow.LayoutParams layoutParams53 = (TableRow.LayoutParams) imgd.getLayoutParams();
		layoutParams53.width = (int) (layoutParams53.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams53.height = (int) (layoutParams53.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgd.setLayoutParams(layoutParams53);
		LinearLayout.LayoutParams layoutParams54 = (LinearLayout.LayoutParams) tredtd.getLayoutParams();
		layoutParams54.width = (int) (layoutParams54.width * NFCsencer.workSpaceX);
		layoutParams54.setMargins((int) (layoutParams54.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams54.topMargin * NFCsencer.workSpaceY), 0, 0);
		tredtd.setLayoutParams(layoutParams54);
		TableRow.LayoutParams layoutParams55 = (TableRow.LayoutParams) imgd2.getLayoutParams();
		layoutParams55.width = (int) (layoutParams55.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams55.height = (int) (layoutParams55.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgd2.setLayoutParams(layoutParams55);
		TableRow.LayoutParams layoutParams56 = (TableRow.LayoutParams) txtd.getLayoutParams();
		layoutParams56.width = (int) (layoutParams56.width * NFCsencer.workSpaceX);
		layoutParams56.height = (int) (layoutParams56.height * NFCsencer.workSpaceY);
		txtd.setLayoutParams(layoutParams56);
		TableRow.LayoutParams layoutParams57 = (TableRow.LayoutParams) this.edtd.getLayoutParams();
		layoutParams57.width = (int) (layoutParams57.width * NFCsencer.workSpaceX);
		layoutParams57.height = (int) (layoutParams57.height * NFCsencer.workSpaceY);
		EditText edtd = this.edtd;
		edtd.setPadding(edtd.getPaddingLeft(), this.edtd.getPaddingTop(), this.edtd.getPaddingRight(),
				this.edtd.getPaddingBottom());
		this.edtd.setLayoutParams(layoutParams57);
		TableRow.LayoutParams layoutParams58 = (TableRow.LayoutParams) txtdmm.getLayoutParams();
		layoutParams58.width = (int) (layoutParams58.width * NFCsencer.workSpaceX);
		layoutParams58.height = (int) (layoutParams58.height * NFCsencer.workSpaceY);
		txtdmm.setLayoutParams(layoutParams58);
		LinearLayout.LayoutParams layoutParams59 = (LinearLayout.LayoutParams) trtxtB.getLayoutParams();
		layoutParams59.width = (int) (layoutParams59.width * NFCsencer.workSpaceX);
		layoutParams59.setMargins((int) (layoutParams59.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams59.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtB.setLayoutParams(layoutParams59);
		TableRow.LayoutParams layoutParams60 = (TableRow.LayoutParams) imgB.getLayoutParams();
		layoutParams60.width = (int) (layoutParams60.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams60.height = (int) (layoutParams60.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgB.setLayoutParams(layoutParams60);
		LinearLayout.LayoutParams layoutParams61 = (LinearLayout.LayoutParams) tredtB.getLayoutParams();
		layoutParams61.width = (int) (layoutParams61.width * NFCsencer.workSpaceX);
		layoutParams61.setMargins((int) (layoutParams61.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams61.topMargin * NFCsencer.workSpaceY), 0, 0);
		tredtB.setLayoutParams(layoutParams61);
		TableRow.LayoutParams layoutParams62 = (TableRow.LayoutParams) imgB2.getLayoutParams();
		layoutParams62.width = (int) (layoutParams62.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams62.height = (int) (layoutParams62.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgB2.setLayoutParams(layoutParams62);
		TableRow.LayoutParams layoutParams63 = (TableRow.LayoutParams) txtB.getLayoutParams();
		layoutParams63.width = (int) (layoutParams63.width * NFCsencer.workSpaceX);
		layoutParams63.height = (int) (layoutParams63.height * NFCsencer.workSpaceY);
		txtB.setLayoutParams(layoutParams63);
		TableRow.LayoutParams layoutParams64 = (TableRow.LayoutParams) this.edtB.getLayoutParams();
		layoutParams64.width = (int) (layoutParams64.width * NFCsencer.workSpaceX);
		layoutParams64.height = (int) (layoutParams64.height * NFCsencer.workSpaceY);
		EditText edtB = this.edtB;
		edtB.setPadding(edtB.getPaddingLeft(), this.edtB.getPaddingTop(), this.edtB.getPaddingRight(),
				this.edtB.getPaddingBottom());
		this.edtB.setLayoutParams(layoutParams64);
		TableRow.LayoutParams layoutParams65 = (TableRow.LayoutParams) txtBmm.getLayoutParams();
		layoutParams65.width = (int) (layoutParams65.width * NFCsencer.workSpaceX);
		layoutParams65.height = (int) (layoutParams65.height * NFCsencer.workSpaceY);
		txtBmm.setLayoutParams(layoutParams65);
		LinearLayout.LayoutParams layoutParams66 = (LinearLayout.LayoutParams) trtxtLubricationDuctcal.getLayoutParams();
		layoutParams66.width = (int) (layoutParams66.width * NFCsencer.workSpaceX);
		layoutParams66.setMargins((int) (layoutParams66.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams66.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtLubricationDuctcal.setLayoutParams(layoutParams66);
		TableRow.LayoutParams layoutParams67 = (TableRow.LayoutParams) imgLubricationDuctcal.getLayoutParams();
		layoutParams67.width = (int) (layoutParams67.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams67.height = (int) (layoutParams67.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgLubricationDuctcal.setLayoutParams(layoutParams67);
		TableRow.LayoutParams layoutParams68 = (TableRow.LayoutParams) txtLubricationDuctcal.getLayoutParams();
		layoutParams68.width = (int) (layoutParams68.width * NFCsencer.workSpaceX);
		layoutParams68.height = (int) (layoutParams68.height * NFCsencer.workSpaceY);
		txtLubricationDuctcal.setLayoutParams(layoutParams68);
		LinearLayout.LayoutParams layoutParams69 = (LinearLayout.LayoutParams) trLubricationDuctcal.getLayoutParams();
		layoutParams69.width = (int) (layoutParams69.width * NFCsencer.workSpaceX);
		layoutParams69.setMargins((int) (layoutParams69.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams69.topMargin * NFCsencer.workSpaceY), 0, 0);
		trLubricationDuctcal.setLayoutParams(layoutParams69);
		TableRow.LayoutParams layoutParams70 = (TableRow.LayoutParams) imgLubricationDuct.getLayoutParams();
		layoutParams70.width = (int) (layoutParams70.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams70.height = (int) (layoutParams70.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgLubricationDuct.setLayoutParams(layoutParams70);
		TableRow.LayoutParams layoutParams71 = (TableRow.LayoutParams) spnLubricationDuctcal.getLayoutParams();
		layoutParams71.width = (int) (layoutParams71.width * NFCsencer.workSpaceX);
		spnLubricationDuctcal.setLayoutParams(layoutParams71);
		TableRow.LayoutParams layoutParams72 = (TableRow.LayoutParams) ibtnLubricationDuctcal.getLayoutParams();
		layoutParams72.width = (int) (layoutParams72.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams72.height = (int) (layoutParams72.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnLubricationDuctcal.setLayoutParams(layoutParams72);
		LinearLayout.LayoutParams layoutParams73 = (LinearLayout.LayoutParams) trtxtRotationSpeedcal.getLayoutParams();
		layoutParams73.width = (int) (layoutParams73.width * NFCsencer.workSpaceX);
		layoutParams73.setMargins((int) (layoutParams73.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams73.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtRotationSpeedcal.setLayoutParams(layoutParams73);
		TableRow.LayoutParams layoutParams74 = (TableRow.LayoutParams) imgRotationSpeedcal.getLayoutParams();
		layoutParams74.width = (int) (layoutParams74.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams74.height = (int) (layoutParams74.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgRotationSpeedcal.setLayoutParams(layoutParams74);
		LinearLayout.LayoutParams layoutParams75 = (LinearLayout.LayoutParams) tredtRotationSpeedcal.getLayoutParams();
		layoutParams75.width = (int) (layoutParams75.width * NFCsencer.workSpaceX);
		layoutParams75.setMargins((int) (layoutParams75.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams75.topMargin * NFCsencer.workSpaceY), 0, 0);
		tredtRotationSpeedcal.setLayoutParams(layoutParams75);
		TableRow.LayoutParams layoutParams76 = (TableRow.LayoutParams) imgRotationSpeedcal2.getLayoutParams();
		layoutParams76.width = (int) (layoutParams76.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams76.height = (int) (layoutParams76.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgRotationSpeedcal2.setLayoutParams(layoutParams76);
		TableRow.LayoutParams layoutParams77 = (TableRow.LayoutParams) txtRotationSpeedcal.getLayoutParams();
		layoutParams77.width = (int) (layoutParams77.width * NFCsencer.workSpaceX);
		layoutParams77.height = (int) (layoutParams77.height * NFCsencer.workSpaceY);
		txtRotationSpeedcal.setLayoutParams(layoutParams77);
		TableRow.LayoutParams layoutParams78 = (TableRow.LayoutParams) this.edtRotationSpeedcal.getLayoutParams();
		layoutParams78.width = (int) (layoutParams78.width * NFCsencer.workSpaceX);
		layoutParams78.height = (int) (layoutParams78.height * NFCsencer.workSpaceY);
		EditText edtRotationSpeedcal = this.edtRotationSpeedcal;
		edtRotationSpeedcal.setPadding(edtRotationSpeedcal.getPaddingLeft(), this.edtRotationSpeedcal.getPaddingTop(),
				this.edtRotationSpeedcal.getPaddingRight(), this.edtRotationSpeedcal.getPaddingBottom());
		this.edtRotationSpeedcal.setLayoutParams(layoutParams78);
		TableRow.LayoutParams layoutParams79 = (TableRow.LayoutParams) txtRpmcal.getLayoutParams();
		layoutParams79.width = (int) (layoutParams79.width * NFCsencer.workSpaceX);
		layoutParams79.height = (int) (layoutParams79.height * NFCsencer.workSpaceY);
		txtRpmcal.setLayoutParams(layoutParams79);
		LinearLayout.LayoutParams layoutParams80 = (LinearLayout.LayoutParams) trtxtWorkingTimecal.getLayoutParams();
		layoutParams80.width = (int) (layoutParams80.width * NFCsencer.workSpaceX);
		layoutParams80.setMargins((int) (layoutParams80.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams80.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtWorkingTimecal.setLayoutParams(layoutParams80);
		TableRow.LayoutParams layoutParams81 = (TableRow.LayoutParams) imgWorkingTimecal.getLayoutParams();
		layoutParams81.width = (int) (layoutParams81.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams81.height = (int) (layoutParams81.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgWorkingTimecal.setLayoutParams(layoutParams81);
		LinearLayout.LayoutParams layoutParams82 = (LinearLayout.LayoutParams) tredtWorkingTimecal.getLayoutParams();
		layoutParams82.width = (int) (layoutParams82.width * NFCsencer.workSpaceX);
		layoutParams82.setMargins((int) (layoutParams82.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams82.topMargin * NFCsencer.workSpaceY), 0, 0);
		tredtWorkingTimecal.setLayoutParams(layoutParams82);
		TableRow.LayoutParams layoutParams83 = (TableRow.LayoutParams) imgWorkingTimecal2.getLayoutParams();
		layoutParams83.width = (int) (layoutParams83.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams83.height = (int) (layoutParams83.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgWorkingTimecal2.setLayoutParams(layoutParams83);
		TableRow.LayoutParams layoutParams84 = (TableRow.LayoutParams) txtWorkingTimecal.getLayoutParams();
		layoutParams84.width = (int) (layoutParams84.width * NFCsencer.workSpaceX);
		layoutParams84.height = (int) (layoutParams84.height * NFCsencer.workSpaceY);
		txtWorkingTimecal.setLayoutParams(layoutParams84);
		TableRow.LayoutParams layoutParams85 = (TableRow.LayoutParams) this.spnWorkingTimecal.getLayoutParams();
		layoutParams85.width = (int) (layoutParams85.width * NFCsencer.workSpaceX);
		layoutParams85.height = (int) (layoutParams85.height * NFCsencer.workSpaceY);
		Spinner spnWorkingTimecal = this.spnWorkingTimecal;
		spnWorkingTimecal.setPadding(spnWorkingTimecal.getPaddingLeft(), this.spnWorkingTimecal.getPaddingTop(),
				this.spnWorkingTimecal.getPaddingRight(), this.spnWorkingTimecal.getPaddingBottom());
		this.spnWorkingTimecal.setLayoutParams(layoutParams85);
		TableRow.LayoutParams layoutParams86 = (TableRow.LayoutParams) this.ibtnWorkingTimecal.getLayoutParams();
		layoutParams86.width = (int) (layoutParams86.width * NFCsencer.workSpaceX);
		layoutParams86.height = (int) (layoutParams86.height * NFCsencer.workSpaceY);
		ImageButton ibtnWorkingTimecal = this.ibtnWorkingTimecal;
		ibtnWorkingTimecal.setPadding(ibtnWorkingTimecal.getPaddingLeft(), this.ibtnWorkingTimecal.getPaddingTop(),
				this.ibtnWorkingTimecal.getPaddingRight(), this.ibtnWorkingTimecal.getPaddingBottom());
		this.ibtnWorkingTimecal.setLayoutParams(layoutParams86);
		TableRow.LayoutParams layoutParams87 = (TableRow.LayoutParams) txtHrsDay.getLayoutParams();
		layoutParams87.width = (int) (layoutParams87.width * NFCsencer.workSpaceX);
		layoutParams87.height = (int) (layoutParams87.height * NFCsencer.workSpaceY);
		txtHrsDay.setLayoutParams(layoutParams87);
		LinearLayout.LayoutParams layoutParams88 = (LinearLayout.LayoutParams) LinearLayoutEnvironmentTitle.getLayoutParams();
		layoutParams88.width = (int) (layoutParams88.width * NFCsencer.workSpaceX);
		layoutParams88.setMargins((int) (layoutParams88.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams88.topMargin * NFCsencer.workSpaceY), 0, 0);
		LinearLayoutEnvironmentTitle.setLayoutParams(layoutParams88);
		LinearLayout.LayoutParams layoutParams89 = (LinearLayout.LayoutParams) txtEnvironmentTitle.getLayoutParams();
		// Title text margins keep their right margin but scale it by workSpaceY.
		layoutParams89.setMargins((int) (layoutParams89.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams89.topMargin * NFCsencer.workSpaceY),
				(int) (layoutParams89.rightMargin * NFCsencer.workSpaceY), 0);
		txtEnvironmentTitle.setLayoutParams(layoutParams89);
		LinearLayout.LayoutParams layoutParams90 = (LinearLayout.LayoutParams) trtxtTemperature.getLayoutParams();
		layoutParams90.width = (int) (layoutParams90.width * NFCsencer.workSpaceX);
		layoutParams90.setMargins((int) (layoutParams90.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams90.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtTemperature.setLayoutParams(layoutParams90);
		TableRow.LayoutParams layoutParams91 = (TableRow.LayoutParams) imgtxtTemperature.getLayoutParams();
		layoutParams91.width = (int) (layoutParams91.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams91.height = (int) (layoutParams91.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgtxtTemperature.setLayoutParams(layoutParams91);
		TableRow.LayoutParams layoutParams92 = (TableRow.LayoutParams) this.txtTemperature.getLayoutParams();
		layoutParams92.width = (int) (layoutParams92.width * NFCsencer.workSpaceX);
		layoutParams92.height = (int) (layoutParams92.height * NFCsencer.workSpaceY);
		TextView txtTemperature = this.txtTemperature;
		txtTemperature.setPadding(txtTemperature.getPaddingLeft(), this.txtTemperature.getPaddingTop(),
				this.txtTemperature.getPaddingRight(), this.txtTemperature.getPaddingBottom());
		this.txtTemperature.setLayoutParams(layoutParams92);
		LinearLayout.LayoutParams layoutParams93 = (LinearLayout.LayoutParams) trTemperature.getLayoutParams();
		layoutParams93.width = (int) (layoutParams93.width * NFCsencer.workSpaceX);
		trTemperature.setLayoutParams(layoutParams93);
		TableRow.LayoutParams layoutParams94 = (TableRow.LayoutParams) spnTemperature.getLayoutParams();
		layoutParams94.width = (int) (layoutParams94.width * NFCsencer.workSpaceX);
		spnTemperature.setLayoutParams(layoutParams94);
		TableRow.LayoutParams layoutParams95 = (TableRow.LayoutParams) ibtnTemperature.getLayoutParams();
		layoutParams95.width = (int) (layoutParams95.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams95.height = (int) (layoutParams95.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnTemperature.setLayoutParams(layoutParams95);
		LinearLayout.LayoutParams layoutParams96 = (LinearLayout.LayoutParams) trtxtContamination.getLayoutParams();
		layoutParams96.width = (int) (layoutParams96.width * NFCsencer.workSpaceX);
		layoutParams96.setMargins((int) (layoutParams96.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams96.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtContamination.setLayoutParams(layoutParams96);
		TableRow.LayoutParams layoutParams97 = (TableRow.LayoutParams) imgtxtContamination.getLayoutParams();
		layoutParams97.width = (int) (layoutParams97.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams97.height = (int) (layoutParams97.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgtxtContamination.setLayoutParams(layoutParams97);
		TableRow.LayoutParams layoutParams98 = (TableRow.LayoutParams) this.txtContamination.getLayoutParams();
		layoutParams98.width = (int) (layoutParams98.width * NFCsencer.workSpaceX);
		layoutParams98.height = (int) (layoutParams98.height * NFCsencer.workSpaceY);
		TextView txtContamination = this.txtContamination;
		txtContamination.setPadding(txtContamination.getPaddingLeft(), this.txtContamination.getPaddingTop(),
				this.txtContamination.getPaddingRight(), this.txtContamination.getPaddingBottom());
		this.txtContamination.setLayoutParams(layoutParams98);
		LinearLayout.LayoutParams layoutParams99 = (LinearLayout.LayoutParams) trContamination.getLayoutParams();
		layoutParams99.width = (int) (layoutParams99.width * NFCsencer.workSpaceX);
		trContamination.setLayoutParams(layoutParams99);
		TableRow.LayoutParams layoutParams100 = (TableRow.LayoutParams) spnContamination.getLayoutParams();
		layoutParams100.width = (int) (layoutParams100.width * NFCsencer.workSpaceX);
		spnContamination.setLayoutParams(layoutParams100);
		TableRow.LayoutParams layoutParams101 = (TableRow.LayoutParams) ibtnContamination.getLayoutParams();
		layoutParams101.width = (int) (layoutParams101.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams101.height = (int) (layoutParams101.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnContamination.setLayoutParams(layoutParams101);
		LinearLayout.LayoutParams layoutParams102 = (LinearLayout.LayoutParams) trtxtMoisture.getLayoutParams();
		layoutParams102.width = (int) (layoutParams102.width * NFCsencer.workSpaceX);
		layoutParams102.setMargins((int) (layoutParams102.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams102.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtMoisture.setLayoutParams(layoutParams102);
		TableRow.LayoutParams layoutParams103 = (TableRow.LayoutParams) imgtxtMoisture.getLayoutParams();
		layoutParams103.width = (int) (layoutParams103.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams103.height = (int) (layoutParams103.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgtxtMoisture.setLayoutParams(layoutParams103);
		TableRow.LayoutParams layoutParams104 = (TableRow.LayoutParams) this.txtMoisture.getLayoutParams();
		layoutParams104.width = (int) (layoutParams104.width * NFCsencer.workSpaceX);
		layoutParams104.height = (int) (layoutParams104.height * NFCsencer.workSpaceY);
		TextView txtMoisture = this.txtMoisture;
		txtMoisture.setPadding(txtMoisture.getPaddingLeft(), this.txtMoisture.getPaddingTop(),
				this.txtMoisture.getPaddingRight(), this.txtMoisture.getPaddingBottom());
		this.txtMoisture.setLayoutParams(layoutParams104);
		LinearLayout.LayoutParams layoutParams105 = (LinearLayout.LayoutParams) trMoisture.getLayoutParams();
		layoutParams105.width = (int) (layoutParams105.width * NFCsencer.workSpaceX);
		trMoisture.setLayoutParams(layoutParams105);
		TableRow.LayoutParams layoutParams106 = (TableRow.LayoutParams) spnMoisture.getLayoutParams();
		layoutParams106.width = (int) (layoutParams106.width * NFCsencer.workSpaceX);
		spnMoisture.setLayoutParams(layoutParams106);
		TableRow.LayoutParams layoutParams107 = (TableRow.LayoutParams) ibtnMoisture.getLayoutParams();
		layoutParams107.width = (int) (layoutParams107.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams107.height = (int) (layoutParams107.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnMoisture.setLayoutParams(layoutParams107);
		LinearLayout.LayoutParams layoutParams108 = (LinearLayout.LayoutParams) trtxtVibration.getLayoutParams();
		layoutParams108.width = (int) (layoutParams108.width * NFCsencer.workSpaceX);
		layoutParams108.setMargins((int) (layoutParams108.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams108.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtVibration.setLayoutParams(layoutParams108);
		TableRow.LayoutParams layoutParams109 = (TableRow.LayoutParams) imgtxtVibration.getLayoutParams();
		layoutParams109.width = (int) (layoutParams109.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams109.height = (int) (layoutParams109.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgtxtVibration.setLayoutParams(layoutParams109);
		TableRow.LayoutParams layoutParams110 = (TableRow.LayoutParams) this.txtVibration.getLayoutParams();
		layoutParams110.width = (int) (layoutParams110.width * NFCsencer.workSpaceX);
		layoutParams110.height = (int) (layoutParams110.height * NFCsencer.workSpaceY);
		TextView txtVibration = this.txtVibration;
		txtVibration.setPadding(txtVibration.getPaddingLeft(), this.txtVibration.getPaddingTop(),
				this.txtVibration.getPaddingRight(), this.txtVibration.getPaddingBottom());
		this.txtVibration.setLayoutParams(layoutParams110);
		LinearLayout.LayoutParams layoutParams111 = (LinearLayout.LayoutParams) trVibration.getLayoutParams();
		layoutParams111.width = (int) (layoutParams111.width * NFCsencer.workSpaceX);
		trVibration.setLayoutParams(layoutParams111);
		TableRow.LayoutParams layoutParams112 = (TableRow.LayoutParams) spnVibration.getLayoutParams();
		layoutParams112.width = (int) (layoutParams112.width * NFCsencer.workSpaceX);
		spnVibration.setLayoutParams(layoutParams112);
		TableRow.LayoutParams layoutParams113 = (TableRow.LayoutParams) ibtnVibration.getLayoutParams();
		layoutParams113.width = (int) (layoutParams113.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams113.height = (int) (layoutParams113.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnVibration.setLayoutParams(layoutParams113);
		LinearLayout.LayoutParams layoutParams114 = (LinearLayout.LayoutParams) trtxtShaftOrientation.getLayoutParams();
		layoutParams114.width = (int) (layoutParams114.width * NFCsencer.workSpaceX);
		layoutParams114.setMargins((int) (layoutParams114.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams114.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtShaftOrientation.setLayoutParams(layoutParams114);
		TableRow.LayoutParams layoutParams115 = (TableRow.LayoutParams) imgtxtShaftOrientation.getLayoutParams();
		layoutParams115.width = (int) (layoutParams115.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams115.height = (int) (layoutParams115.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgtxtShaftOrientation.setLayoutParams(layoutParams115);
		TableRow.LayoutParams layoutParams116 = (TableRow.LayoutParams) this.txtShaftOrientation.getLayoutParams();
		layoutParams116.width = (int) (layoutParams116.width * NFCsencer.workSpaceX);
		layoutParams116.height = (int) (layoutParams116.height * NFCsencer.workSpaceY);
		TextView txtShaftOrientation = this.txtShaftOrientation;
		txtShaftOrientation.setPadding(txtShaftOrientation.getPaddingLeft(), this.txtShaftOrientation.getPaddingTop(),
				this.txtShaftOrientation.getPaddingRight(), this.txtShaftOrientation.getPaddingBottom());
		this.txtShaftOrientation.setLayoutParams(layoutParams116);
		LinearLayout.LayoutParams layoutParams117 = (LinearLayout.LayoutParams) trShaftOrientation.getLayoutParams();
		layoutParams117.width = (int) (layoutParams117.width * NFCsencer.workSpaceX);
		trShaftOrientation.setLayoutParams(layoutParams117);
		TableRow.LayoutParams layoutParams118 = (TableRow.LayoutParams) spnShaftOrientation.getLayoutParams();
		layoutParams118.width = (int) (layoutParams118.width * NFCsencer.workSpaceX);
		spnShaftOrientation.setLayoutParams(layoutParams118);
		TableRow.LayoutParams layoutParams119 = (TableRow.LayoutParams) ibtnShaftOrientation.getLayoutParams();
		layoutParams119.width = (int) (layoutParams119.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams119.height = (int) (layoutParams119.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnShaftOrientation.setLayoutParams(layoutParams119);
		LinearLayout.LayoutParams layoutParams120 = (LinearLayout.LayoutParams) linearLayoutSOP.getLayoutParams();
		layoutParams120.width = (int) (layoutParams120.width * NFCsencer.workSpaceX);
		layoutParams120.setMargins((int) (layoutParams120.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams120.topMargin * NFCsencer.workSpaceY), 0, 0);
		linearLayoutSOP.setLayoutParams(layoutParams120);
		LinearLayout.LayoutParams layoutParams121 = (LinearLayout.LayoutParams) trReplenishingVolumecal.getLayoutParams();
		layoutParams121.width = (int) (layoutParams121.width * NFCsencer.workSpaceX);
		layoutParams121.setMargins((int) (layoutParams121.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams121.topMargin * NFCsencer.workSpaceY), 0, 0);
		trReplenishingVolumecal.setLayoutParams(layoutParams121);
		LinearLayout.LayoutParams layoutParams122 = (LinearLayout.LayoutParams) tredtReplenishingVolumecal.getLayoutParams();
		layoutParams122.width = (int) (layoutParams122.width * NFCsencer.workSpaceX);
		layoutParams122.setMargins((int) (layoutParams122.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams122.topMargin * NFCsencer.workSpaceY), 0, 0);
		tredtReplenishingVolumecal.setLayoutParams(layoutParams122);
		TableRow.LayoutParams layoutParams123 = (TableRow.LayoutParams) txtReplenishingVolumecal.getLayoutParams();
		layoutParams123.width = (int) (layoutParams123.width * NFCsencer.workSpaceX);
		layoutParams123.height = (int) (layoutParams123.height * NFCsencer.workSpaceY);
		txtReplenishingVolumecal.setLayoutParams(layoutParams123);
		TableRow.LayoutParams layoutParams124 = (TableRow.LayoutParams) edtReplenishingVolumecal.getLayoutParams();
		layoutParams124.width = (int) (layoutParams124.width * NFCsencer.workSpaceX);
		layoutParams124.height = (int) (layoutParams124.height * NFCsencer.workSpaceY);
		edtReplenishingVolumecal.setLayoutParams(layoutParams124);
		TableRow.LayoutParams layoutParams125 = (TableRow.LayoutParams) this.txtReplenishingVolumeMlcal.getLayoutParams();
		layoutParams125.width = (int) (layoutParams125.width * NFCsencer.workSpaceX);
		layoutParams125.height = (int) (layoutParams125.height * NFCsencer.workSpaceY);
		TextView txtReplenishingVolumeMlcal = this.txtReplenishingVolumeMlcal;
		txtReplenishingVolumeMlcal.setPadding(txtReplenishingVolumeMlcal.getPaddingLeft(),
				this.txtReplenishingVolumeMlcal.getPaddingTop(), this.txtReplenishingVolumeMlcal.getPaddingRight(),
				this.txtReplenishingVolumeMlcal.getPaddingBottom());
		this.txtReplenishingVolumeMlcal.setLayoutParams(layoutParams125);
		LinearLayout.LayoutParams layoutParams126 = (LinearLayout.LayoutParams) trRelubricatingIntervalcal.getLayoutParams();
		layoutParams126.width = (int) (layoutParams126.width * NFCsencer.workSpaceX);
		layoutParams126.setMargins((int) (layoutParams126.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams126.topMargin * NFCsencer.workSpaceY), 0,
				(int) (layoutParams126.bottomMargin * NFCsencer.workSpaceY));
		trRelubricatingIntervalcal.setLayoutParams(layoutParams126);
		LinearLayout.LayoutParams layoutParams127 = (LinearLayout.LayoutParams) tredtRelubricatingIntervalcal.getLayoutParams();
		layoutParams127.width = (int) (layoutParams127.width * NFCsencer.workSpaceX);
		layoutParams127.setMargins((int) (layoutParams127.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams127.topMargin * NFCsencer.workSpaceY), 0, 0);
		tredtRelubricatingIntervalcal.setLayoutParams(layoutParams127);
		TableRow.LayoutParams layoutParams128 = (TableRow.LayoutParams) txtRelubricatingIntervalcal.getLayoutParams();
		layoutParams128.width = (int) (layoutParams128.width * NFCsencer.workSpaceX);
		layoutParams128.height = (int) (layoutParams128.height * NFCsencer.workSpaceY);
		txtRelubricatingIntervalcal.setLayoutParams(layoutParams128);
		TableRow.LayoutParams layoutParams129 = (TableRow.LayoutParams) edtRelubricatingIntervalcal.getLayoutParams();
		layoutParams129.width = (int) (layoutParams129.width * NFCsencer.workSpaceX);
		layoutParams129.height = (int) (layoutParams129.height * NFCsencer.workSpaceY);
		edtRelubricatingIntervalcal.setLayoutParams(layoutParams129);
		TableRow.LayoutParams layoutParams130 = (TableRow.LayoutParams) this.txtRelubricatingIntervalHrscal.getLayoutParams();
		layoutParams130.width = (int) (layoutParams130.width * NFCsencer.workSpaceX);
		layoutParams130.height = (int) (layoutParams130.height * NFCsencer.workSpaceY);
		TextView txtRelubricatingIntervalHrscal = this.txtRelubricatingIntervalHrscal;
		txtRelubricatingIntervalHrscal.setPadding(txtRelubricatingIntervalHrscal.getPaddingLeft(),
				this.txtRelubricatingIntervalHrscal.getPaddingTop(),
				this.txtRelubricatingIntervalHrscal.getPaddingRight(),
				this.txtRelubricatingIntervalHrscal.getPaddingBottom());
		this.txtRelubricatingIntervalHrscal.setLayoutParams(layoutParams130);
		LinearLayout.LayoutParams layoutParams131 = (LinearLayout.LayoutParams) LinearLayoutSuggestionsTitle.getLayoutParams();
		layoutParams131.width = (int) (layoutParams131.width * NFCsencer.workSpaceX);
		layoutParams131.setMargins((int) (layoutParams131.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams131.topMargin * NFCsencer.workSpaceY), 0, 0);
		LinearLayoutSuggestionsTitle.setLayoutParams(layoutParams131);
		LinearLayout.LayoutParams layoutParams132 = (LinearLayout.LayoutParams) txtSuggestionsTitle.getLayoutParams();
		layoutParams132.setMargins((int) (layoutParams132.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams132.topMargin * NFCsencer.workSpaceY),
				(int) (layoutParams132.rightMargin * NFCsencer.workSpaceY), 0);
		txtSuggestionsTitle.setLayoutParams(layoutParams132);
		LinearLayout.LayoutParams layoutParams133 = (LinearLayout.LayoutParams) LinearLayoutSOPTitle.getLayoutParams();
		layoutParams133.width = (int) (layoutParams133.width * NFCsencer.workSpaceX);
		layoutParams133.setMargins((int) (layoutParams133.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams133.topMargin * NFCsencer.workSpaceY), 0, 0);
		LinearLayoutSOPTitle.setLayoutParams(layoutParams133);
		LinearLayout.LayoutParams layoutParams134 = (LinearLayout.LayoutParams) txtSOPTitle.getLayoutParams();
		layoutParams134.setMargins((int) (layoutParams134.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams134.topMargin * NFCsencer.workSpaceY),
				(int) (layoutParams134.rightMargin * NFCsencer.workSpaceY), 0);
		txtSOPTitle.setLayoutParams(layoutParams134);
		LinearLayout.LayoutParams layoutParams135 = (LinearLayout.LayoutParams) LinearLayoutLubeTypeTitle.getLayoutParams();
		layoutParams135.width = (int) (layoutParams135.width * NFCsencer.workSpaceX);
		layoutParams135.setMargins((int) (layoutParams135.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams135.topMargin * NFCsencer.workSpaceY), 0, 0);
		LinearLayoutLubeTypeTitle.setLayoutParams(layoutParams135);
		LinearLayout.LayoutParams layoutParams136 = (LinearLayout.LayoutParams) txtLubeTypeTitle.getLayoutParams();
		layoutParams136.setMargins((int) (layoutParams136.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams136.topMargin * NFCsencer.workSpaceY),
				(int) (layoutParams136.rightMargin * NFCsencer.workSpaceY), 0);
		txtLubeTypeTitle.setLayoutParams(layoutParams136);
		LinearLayout.LayoutParams layoutParams137 = (LinearLayout.LayoutParams) LinearLayoutSuitableLubricatorType.getLayoutParams();
		layoutParams137.width = (int) (layoutParams137.width * NFCsencer.workSpaceX);
		LinearLayout layout = LinearLayoutSuitableLubricatorType;
		// Only the left padding is scaled; the top and right paddings are set to zero.
		layout.setPadding((int) (layout.getPaddingLeft() * NFCsencer.workSpaceX), 0, 0,
				LinearLayoutSuitableLubricatorType.getPaddingBottom());
		LinearLayoutSuitableLubricatorType.setLayoutParams(layoutParams137);
		LinearLayout.LayoutParams layoutParams138 = (LinearLayout.LayoutParams) txtSuitableLubricatorType.getLayoutParams();
		layoutParams138.width = (int) (layoutParams138.width * NFCsencer.workSpaceX);
		layoutParams138.height = (int) (layoutParams138.height * NFCsencer.workSpaceY);
		layoutParams138.setMargins((int) (layoutParams138.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams138.topMargin * NFCsencer.workSpaceY), 0, 0);
		txtSuitableLubricatorType.setLayoutParams(layoutParams138);
		LinearLayout.LayoutParams layoutParams139 = (LinearLayout.LayoutParams) edtSuitableLubricatorType.getLayoutParams();
		layoutParams139.width = (int) (layoutParams139.width * NFCsencer.workSpaceX);
		layoutParams139.height = (int) (layoutParams139.height * NFCsencer.workSpaceY);
		edtSuitableLubricatorType.setLayoutParams(layoutParams139);
		LinearLayout.LayoutParams layoutParams140 = (LinearLayout.LayoutParams) edtSuitableLubricatorVolume.getLayoutParams();
		layoutParams140.width = (int) (layoutParams140.width * NFCsencer.workSpaceX);
		layoutParams140.height = (int) (layoutParams140.height * NFCsencer.workSpaceY);
		layoutParams140.setMargins((int) (layoutParams140.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams140.topMargin * NFCsencer.workSpaceY), 0, 0);
		edtSuitableLubricatorVolume.setLayoutParams(layoutParams140);
		LinearLayout.LayoutParams layoutParams141 = (LinearLayout.LayoutParams) txtSuitableLubricatorVolume.getLayoutParams();
		layoutParams141.width = (int) (layoutParams141.width * NFCsencer.workSpaceX);
		layoutParams141.height = (int) (layoutParams141.height * NFCsencer.workSpaceY);
		txtSuitableLubricatorVolume.setLayoutParams(layoutParams141);
		LinearLayout.LayoutParams layoutParams142 = (LinearLayout.LayoutParams) LinearLayoutLubricatorType.getLayoutParams();
		layoutParams142.setMargins((int) (layoutParams142.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams142.topMargin * NFCsencer.workSpaceY), 0, 0);
		LinearLayout layout1 = LinearLayoutLubricatorType;
		layout1.setPadding(layout1.getPaddingLeft(), LinearLayoutLubricatorType.getPaddingTop(),
				LinearLayoutLubricatorType.getPaddingRight(), LinearLayoutLubricatorType.getPaddingBottom());
		LinearLayoutLubricatorType.setLayoutParams(layoutParams142);
		LinearLayout.LayoutParams layoutParams143 = (LinearLayout.LayoutParams) trtxtLubricatorType.getLayoutParams();
		layoutParams143.width = (int) (layoutParams143.width * NFCsencer.workSpaceX);
		layoutParams143.setMargins((int) (layoutParams143.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams143.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtLubricatorType.setLayoutParams(layoutParams143);
		TableRow.LayoutParams layoutParams144 = (TableRow.LayoutParams) imgLubricatorType.getLayoutParams();
		layoutParams144.width = (int) (layoutParams144.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams144.height = (int) (layoutParams144.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgLubricatorType.setLayoutParams(layoutParams144);
		TableRow.LayoutParams layoutParams145 = (TableRow.LayoutParams) txtLubricatorcal.getLayoutParams();
		layoutParams145.width = (int) (layoutParams145.width * NFCsencer.workSpaceX);
		layoutParams145.height = (int) (layoutParams145.height * NFCsencer.workSpaceY);
		txtLubricatorcal.setLayoutParams(layoutParams145);
		LinearLayout.LayoutParams layoutParams146 = (LinearLayout.LayoutParams) trLubricatorcal.getLayoutParams();
		layoutParams146.width = (int) (layoutParams146.width * NFCsencer.workSpaceX);
		// The left margin is zeroed, and the right and bottom margins are scaled by workSpaceY.
		layoutParams146.setMargins(0, (int) (layoutParams146.topMargin * NFCsencer.workSpaceY),
				(int) (layoutParams146.rightMargin * NFCsencer.workSpaceY),
				(int) (layoutParams146.bottomMargin * NFCsencer.workSpaceY));
		trLubricatorcal.setLayoutParams(layoutParams146);
		TableRow.LayoutParams layoutParams147 = (TableRow.LayoutParams) imgspnLubricatorType.getLayoutParams();
		layoutParams147.width = (int) (layoutParams147.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams147.height = (int) (layoutParams147.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgspnLubricatorType.setLayoutParams(layoutParams147);
		TableRow.LayoutParams layoutParams148 = (TableRow.LayoutParams) spnLubricatorType.getLayoutParams();
		layoutParams148.width = (int) (layoutParams148.width * NFCsencer.workSpaceX);
		spnLubricatorType.setLayoutParams(layoutParams148);
		TableRow.LayoutParams layoutParams149 = (TableRow.LayoutParams) this.edtOther.getLayoutParams();
		layoutParams149.width = (int) (layoutParams149.width * NFCsencer.workSpaceX);
		layoutParams149.height = (int) (layoutParams149.height * NFCsencer.workSpaceY);
		EditText edtOther = this.edtOther;
		edtOther.setPadding(edtOther.getPaddingLeft(), this.edtOther.getPaddingTop(), this.edtOther.getPaddingRight(),
				this.edtOther.getPaddingBottom());
		this.edtOther.setLayoutParams(layoutParams149);
		TableRow.LayoutParams layoutParams150 = (TableRow.LayoutParams) imgLubricatorIsSelected.getLayoutParams();
		layoutParams150.width = (int) (layoutParams150.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams150.height = (int) (layoutParams150.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgLubricatorIsSelected.setLayoutParams(layoutParams150);
		TableRow.LayoutParams layoutParams151 = (TableRow.LayoutParams) ibtnLubricatorType.getLayoutParams();
		layoutParams151.width = (int) (layoutParams151.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams151.height = (int) (layoutParams151.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnLubricatorType.setLayoutParams(layoutParams151);
		TableRow.LayoutParams layoutParams152 = (TableRow.LayoutParams) txtLubricatorVolume.getLayoutParams();
		layoutParams152.width = (int) (layoutParams152.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams152.height = (int) (layoutParams152.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		txtLubricatorVolume.setLayoutParams(layoutParams152);
		TableRow.LayoutParams layoutParams153 = (TableRow.LayoutParams) this.edtLubricatorVolume.getLayoutParams();
		layoutParams153.width = (int) (layoutParams153.width * NFCsencer.workSpaceX);
		layoutParams153.height = (int) (layoutParams153.height * NFCsencer.workSpaceY);
		layoutParams153.setMargins((int) (layoutParams153.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams153.topMargin * NFCsencer.workSpaceY), 0, 0);
		EditText edtLubricatorVolume = this.edtLubricatorVolume;
		edtLubricatorVolume.setPadding(edtLubricatorVolume.getPaddingLeft(), this.edtLubricatorVolume.getPaddingTop(),
				this.edtLubricatorVolume.getPaddingRight(), this.edtLubricatorVolume.getPaddingBottom());
		this.edtLubricatorVolume.setLayoutParams(layoutParams153);
		LinearLayout.LayoutParams layoutParams154 = (LinearLayout.LayoutParams) this.trRefSettingcal.getLayoutParams();
		layoutParams154.width = (int) (layoutParams154.width * NFCsencer.workSpaceX);
		layoutParams154.height = (int) (layoutParams154.height * NFCsencer.workSpaceY);
		layoutParams154.setMargins((int) (layoutParams154.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams154.topMargin * NFCsencer.workSpaceY), 0, 0);
		TableRow trRefSettingcal = this.trRefSettingcal;
		// Both reference-setting rows scale all four paddings by workSpaceX.
		trRefSettingcal.setPadding((int) (trRefSettingcal.getPaddingLeft() * NFCsencer.workSpaceX),
				(int) (this.trRefSettingcal.getPaddingTop() * NFCsencer.workSpaceX),
				(int) (this.trRefSettingcal.getPaddingRight() * NFCsencer.workSpaceX),
				(int) (this.trRefSettingcal.getPaddingBottom() * NFCsencer.workSpaceX));
		this.trRefSettingcal.setLayoutParams(layoutParams154);
		LinearLayout.LayoutParams layoutParams155 = (LinearLayout.LayoutParams) this.tredtRefSettingcal.getLayoutParams();
		layoutParams155.width = (int) (layoutParams155.width * NFCsencer.workSpaceX);
		layoutParams155.setMargins((int) (layoutParams155.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams155.topMargin * NFCsencer.workSpaceY), 0, 0);
		TableRow tredtRefSettingcal = this.tredtRefSettingcal;
		tredtRefSettingcal.setPadding((int) (tredtRefSettingcal.getPaddingLeft() * NFCsencer.workSpaceX),
				(int) (this.tredtRefSettingcal.getPaddingTop() * NFCsencer.workSpaceX),
				(int) (this.tredtRefSettingcal.getPaddingRight() * NFCsencer.workSpaceX),
				(int) (this.tredtRefSettingcal.getPaddingBottom() * NFCsencer.workSpaceX));
		this.tredtRefSettingcal.setLayoutParams(layoutParams155);
		TableRow.LayoutParams layoutParams156 = (TableRow.LayoutParams) txtRefSettingcal.getLayoutParams();
		layoutParams156.width = (int) (layoutParams156.width * NFCsencer.workSpaceX);
		layoutParams156.height = (int) (layoutParams156.height * NFCsencer.workSpaceY);
		txtRefSettingcal.setLayoutParams(layoutParams156);
		TableRow.LayoutParams layoutParams157 = (TableRow.LayoutParams) edtRefSettingcal.getLayoutParams();
		layoutParams157.width = (int) (layoutParams157.width * NFCsencer.workSpaceX);
		layoutParams157.height = (int) (layoutParams157.height * NFCsencer.workSpaceY);
		edtRefSettingcal.setLayoutParams(layoutParams157);
		TableRow.LayoutParams layoutParams158 = (TableRow.LayoutParams) txtUnitM.getLayoutParams();
		layoutParams158.width = (int) (layoutParams158.width * NFCsencer.workSpaceX);
		layoutParams158.height = (int) (layoutParams158.height * NFCsencer.workSpaceY);
		txtUnitM.setLayoutParams(layoutParams158);
		LinearLayout.LayoutParams layoutParams159 = (LinearLayout.LayoutParams) trAdjusted.getLayoutParams();
		layoutParams159.width = (int) (layoutParams159.width * NFCsencer.workSpaceX);
		layoutParams159.setMargins((int) (layoutParams159.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams159.topMargin * NFCsencer.workSpaceY), 0, 0);
		trAdjusted.setLayoutParams(layoutParams159);
		TableRow.LayoutParams layoutParams160 = (TableRow.LayoutParams) txtK.getLayoutParams();
		layoutParams160.width = (int) (layoutParams160.width * NFCsencer.workSpaceX);
		layoutParams160.height = (int) (layoutParams160.height * NFCsencer.workSpaceY);
		txtK.setLayoutParams(layoutParams160);
		TableRow.LayoutParams layoutParams161 = (TableRow.LayoutParams) chbAdjusted.getLayoutParams();
		layoutParams161.width = (int) (layoutParams161.width * NFCsencer.workSpaceX);
		layoutParams161.height = (int) (layoutParams161.height * NFCsencer.workSpaceY);
		chbAdjusted.setLayoutParams(layoutParams161);
		LinearLayout.LayoutParams layoutParams162 = (LinearLayout.LayoutParams) txtAdjustedK.getLayoutParams();
		layoutParams162.width = (int) (layoutParams162.width * NFCsencer.workSpaceX);
		layoutParams162.height = (int) (layoutParams162.height * NFCsencer.workSpaceY);
		layoutParams162.setMargins((int) (layoutParams162.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams162.topMargin * NFCsencer.workSpaceY), 0, 0);
		txtAdjustedK.setLayoutParams(layoutParams162);
		LinearLayout.LayoutParams layoutParams163 = (LinearLayout.LayoutParams) trKValues.getLayoutParams();
		layoutParams163.width = (int) (layoutParams163.width * NFCsencer.workSpaceX);
		layoutParams163.setMargins((int) (layoutParams163.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams163.topMargin * NFCsencer.workSpaceY), 0, 0);
		trKValues.setLayoutParams(layoutParams163);
		TableRow.LayoutParams layoutParams164 = (TableRow.LayoutParams) this.edtK.getLayoutParams();
		layoutParams164.width = (int) (layoutParams164.width * NFCsencer.workSpaceX);
		layoutParams164.height = (int) (layoutParams164.height * NFCsencer.workSpaceY);
		EditText edtK = this.edtK;
		edtK.setPadding(edtK.getPaddingLeft(), this.edtK.getPaddingTop(), this.edtK.getPaddingRight(),
				this.edtK.getPaddingBottom());
		this.edtK.setLayoutParams(layoutParams164);
		TableRow.LayoutParams layoutParams165 = (TableRow.LayoutParams) txtKValuesCenterSpace.getLayoutParams();
		layoutParams165.width = (int) (layoutParams165.width * NFCsencer.workSpaceX);
		layoutParams165.height = (int) (layoutParams165.height * NFCsencer.workSpaceY);
		txtKValuesCenterSpace.setLayoutParams(layoutParams165);
		TableRow.LayoutParams layoutParams166 = (TableRow.LayoutParams) edtAdjustedK.getLayoutParams();
		layoutParams166.width = (int) (layoutParams166.width * NFCsencer.workSpaceX);
		layoutParams166.height = (int) (layoutParams166.height * NFCsencer.workSpaceY);
		edtAdjustedK.setLayoutParams(layoutParams166);
		LinearLayout.LayoutParams layoutParams167 = (LinearLayout.LayoutParams) txtSpeedFactorNDM.getLayoutParams();
		layoutParams167.width = (int) (layoutParams167.width * NFCsencer.workSpaceX);
		layoutParams167.height = (int) (layoutParams167.height * NFCsencer.workSpaceY);
		layoutParams167.setMargins((int) (layoutParams167.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams167.topMargin * NFCsencer.workSpaceY), 0, 0);
		txtSpeedFactorNDM.setLayoutParams(layoutParams167);
		LinearLayout.LayoutParams layoutParams168 = (LinearLayout.LayoutParams) edtSpeedFactorNDM.getLayoutParams();
		layoutParams168.width = (int) (layoutParams168.width * NFCsencer.workSpaceX);
		layoutParams168.height = (int) (layoutParams168.height * NFCsencer.workSpaceY);
		layoutParams168.setMargins((int) (layoutParams168.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams168.topMargin * NFCsencer.workSpaceY), 0, 0);
		edtSpeedFactorNDM.setLayoutParams(layoutParams168);
		LinearLayout.LayoutParams layoutParams169 = (LinearLayout.LayoutParams) txtSuitableLubricantType.getLayoutParams();
		layoutParams169.width = (int) (layoutParams169.width * NFCsencer.workSpaceX);
		layoutParams169.height = (int) (layoutParams169.height * NFCsencer.workSpaceY);
		layoutParams169.setMargins((int) (layoutParams169.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams169.topMargin * NFCsencer.workSpaceY), 0, 0);
		txtSuitableLubricantType.setLayoutParams(layoutParams169);
		LinearLayout.LayoutParams layoutParams170 = (LinearLayout.LayoutParams) this.edtSuitableLubricantType.getLayoutParams();
		layoutParams170.width = (int) (layoutParams170.width * NFCsencer.workSpaceX);
		layoutParams170.height = (int) (layoutParams170.height * NFCsencer.workSpaceY);
		EditText edtSuitableLubricantType = this.edtSuitableLubricantType;
		edtSuitableLubricantType.setPadding(edtSuitableLubricantType.getPaddingLeft(),
				this.edtSuitableLubricantType.getPaddingTop(), this.edtSuitableLubricantType.getPaddingRight(),
				this.edtSuitableLubricantType.getPaddingBottom());
		this.edtSuitableLubricantType.setLayoutParams(layoutParams170);
		LinearLayout.LayoutParams layoutParams171 = (LinearLayout.LayoutParams) this.linerlayoutRecommendLubricant.getLayoutParams();
		layoutParams171.width = (int) (layoutParams171.width * NFCsencer.workSpaceX);
		layoutParams171.setMargins((int) (layoutParams171.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams171.topMargin * NFCsencer.workSpaceY), 0, 0);
		LinearLayout linerlayoutRecommendLubricant = this.linerlayoutRecommendLubricant;
		linerlayoutRecommendLubricant.setPadding(linerlayoutRecommendLubricant.getPaddingLeft(),
				this.linerlayoutRecommendLubricant.getPaddingTop(),
				this.linerlayoutRecommendLubricant.getPaddingRight(),
				this.linerlayoutRecommendLubricant.getPaddingBottom());
		this.linerlayoutRecommendLubricant.setLayoutParams(layoutParams171);
		LinearLayout.LayoutParams layoutParams172 = (LinearLayout.LayoutParams) edtRecommendLubricant.getLayoutParams();
		layoutParams172.width = (int) (layoutParams172.width * NFCsencer.workSpaceX);
		layoutParams172.height = (int) (layoutParams172.height * NFCsencer.workSpaceY);
		edtRecommendLubricant.setLayoutParams(layoutParams172);
		LinearLayout.LayoutParams layoutParams173 = (LinearLayout.LayoutParams) linerlayoutedtRecommendLubricant.getLayoutParams();
		layoutParams173.width = (int) (layoutParams173.width * NFCsencer.workSpaceX);
		layoutParams173.height = (int) (layoutParams173.height * NFCsencer.workSpaceY);
		linerlayoutedtRecommendLubricant.setLayoutParams(layoutParams173);
		LinearLayout.LayoutParams layoutParams174 = (LinearLayout.LayoutParams) txtRecommendLubricant.getLayoutParams();
		layoutParams174.width = (int) (layoutParams174.width * NFCsencer.workSpaceX);
		layoutParams174.height = (int) (layoutParams174.height * NFCsencer.workSpaceY);
		txtRecommendLubricant.setLayoutParams(layoutParams174);
		LinearLayout.LayoutParams layoutParams175 = (LinearLayout.LayoutParams) ibtnedtRecommendLubricant.getLayoutParams();
		layoutParams175.width = (int) (layoutParams175.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams175.height = (int) (layoutParams175.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnedtRecommendLubricant.setLayoutParams(layoutParams175);
		LinearLayout.LayoutParams layoutParams176 = (LinearLayout.LayoutParams) txtRecommendLubricant2.getLayoutParams();
		layoutParams176.width = (int) (layoutParams176.width * NFCsencer.workSpaceX);
		layoutParams176.height = (int) (layoutParams176.height * NFCsencer.workSpaceY);
		txtRecommendLubricant2.setLayoutParams(layoutParams176);
		LinearLayout.LayoutParams layoutParams177 = (LinearLayout.LayoutParams) txtRecommendServicePack.getLayoutParams();
		layoutParams177.width = (int) (layoutParams177.width * NFCsencer.workSpaceX);
		layoutParams177.height = (int) (layoutParams177.height * NFCsencer.workSpaceY);
		txtRecommendServicePack.setLayoutParams(layoutParams177);
		LinearLayout.LayoutParams layoutParams178 = (LinearLayout.LayoutParams) edtRecommendLubricant2.getLayoutParams();
		layoutParams178.width = (int) (layoutParams178.width * NFCsencer.workSpaceX);
		layoutParams178.height = (int) (layoutParams178.height * NFCsencer.workSpaceY);
		// Only the top margin is kept and scaled; the other three margins are set to zero.
		layoutParams178.setMargins(0, (int) (layoutParams178.topMargin * NFCsencer.workSpaceY), 0, 0);
		edtRecommendLubricant2.setLayoutParams(layoutParams178);
		LinearLayout.LayoutParams layoutParams179 = (LinearLayout.LayoutParams) LinearLayoutActiveSetting.getLayoutParams();
		LinearLayout layout2 = LinearLayoutActiveSetting;
		layout2.setPadding(layout2.getPaddingLeft(), LinearLayoutActiveSetting.getPaddingTop(),
				LinearLayoutActiveSetting.getPaddingRight(), LinearLayoutActiveSetting.getPaddingBottom());
		LinearLayoutActiveSetting.setLayoutParams(layoutParams179);
		LinearLayout.LayoutParams layoutParams180 = (LinearLayout.LayoutParams) trtxtActiveSetting.getLayoutParams();
		layoutParams180.width = (int) (layoutParams180.width * NFCsencer.workSpaceX);
		trtxtActiveSetting.setLayoutParams(layoutParams180);
		// The active-setting icons use workSpaceX for width and the smaller factor for height, so
		// they can stretch sideways.
		TableRow.LayoutParams layoutParams181 = (TableRow.LayoutParams) imgtxtActiveSetting.getLayoutParams();
		layoutParams181.width = (int) (layoutParams181.width * NFCsencer.workSpaceX);
		layoutParams181.height = (int) (layoutParams181.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgtxtActiveSetting.setLayoutParams(layoutParams181);
		TableRow.LayoutParams layoutParams182 = (TableRow.LayoutParams) txtActiveSetting.getLayoutParams();
		layoutParams182.width = (int) (layoutParams182.width * NFCsencer.workSpaceX);
		txtActiveSetting.setLayoutParams(layoutParams182);
		TableRow.LayoutParams layoutParams183 = (TableRow.LayoutParams) imgActiveSetting.getLayoutParams();
		layoutParams183.width = (int) (layoutParams183.width * NFCsencer.workSpaceX);
		layoutParams183.height = (int) (layoutParams183.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgActiveSetting.setLayoutParams(layoutParams183);
		TableRow.LayoutParams layoutParams184 = (TableRow.LayoutParams) spnActiveSetting.getLayoutParams();
		layoutParams184.width = (int) (layoutParams184.width * NFCsencer.workSpaceX);
		spnActiveSetting.setLayoutParams(layoutParams184);
		TableRow.LayoutParams layoutParams185 = (TableRow.LayoutParams) ibtnActiveSetting.getLayoutParams();
		layoutParams185.width = (int) (layoutParams185.width * NFCsencer.workSpaceX);
		layoutParams185.height = (int) (layoutParams185.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnActiveSetting.setLayoutParams(layoutParams185);
		TableRow.LayoutParams layoutParams186 = (TableRow.LayoutParams) txtUnitMths.getLayoutParams();
		layoutParams186.width = (int) (layoutParams186.width * NFCsencer.workSpaceX);
		layoutParams186.height = (int) (layoutParams186.height * NFCsencer.workSpaceY);
		txtUnitMths.setLayoutParams(layoutParams186);
		TableRow.LayoutParams layoutParams187 = (TableRow.LayoutParams) imgActSettingIsSelected.getLayoutParams();
		layoutParams187.width = (int) (layoutParams187.width * NFCsencer.workSpaceX);
		layoutParams187.height = (int) (layoutParams187.height * NFCsencer.workSpaceY);
		imgActSettingIsSelected.setLayoutParams(layoutParams187);
		LinearLayout.LayoutParams layoutParams188 = (LinearLayout.LayoutParams) txtSuggestActiveSetting.getLayoutParams();
		layoutParams188.setMargins((int) (layoutParams188.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams188.topMargin * NFCsencer.workSpaceY),
				(int) (layoutParams188.rightMargin * NFCsencer.workSpaceY),
				(int) (layoutParams188.bottomMargin * NFCsencer.workSpaceY));
		txtSuggestActiveSetting.setLayoutParams(layoutParams188);
		LinearLayout.LayoutParams layoutParams189 = (LinearLayout.LayoutParams) trActiveSettingMessage.getLayoutParams();
		layoutParams189.width = (int) (layoutParams189.width * NFCsencer.workSpaceX);
		layoutParams189.setMargins((int) (layoutParams189.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams189.topMargin * NFCsencer.workSpaceY),
				(int) (layoutParams189.rightMargin * NFCsencer.workSpaceY),
				(int) (layoutParams189.bottomMargin * NFCsencer.workSpaceY));
		trActiveSettingMessage.setLayoutParams(layoutParams189);
		TableRow.LayoutParams layoutParams190 = (TableRow.LayoutParams) imgActiveSettingMessage.getLayoutParams();
		layoutParams190.width = (int) (layoutParams190.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams190.height = (int) (layoutParams190.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgActiveSettingMessage.setLayoutParams(layoutParams190);
		TableRow.LayoutParams layoutParams191 = (TableRow.LayoutParams) txtActiveSettingMessage.getLayoutParams();
		layoutParams191.width = (int) (layoutParams191.width * NFCsencer.workSpaceX);
		txtActiveSettingMessage.setLayoutParams(layoutParams191);
		LinearLayout.LayoutParams layoutParams192 = (LinearLayout.LayoutParams) LinearLayoutServicePack.getLayoutParams();
		layoutParams192.setMargins((int) (layoutParams192.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams192.topMargin * NFCsencer.workSpaceY), 0, 0);
		LinearLayout layout3 = LinearLayoutServicePack;
		layout3.setPadding(layout3.getPaddingLeft(), LinearLayoutServicePack.getPaddingTop(),
				LinearLayoutServicePack.getPaddingRight(), LinearLayoutServicePack.getPaddingBottom());
		LinearLayoutServicePack.setLayoutParams(layoutParams192);
		LinearLayout.LayoutParams layoutParams193 = (LinearLayout.LayoutParams) trtxtServicepack.getLayoutParams();
		layoutParams193.width = (int) (layoutParams193.width * NFCsencer.workSpaceX);
		layoutParams193.setMargins((int) (layoutParams193.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams193.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtServicepack.setLayoutParams(layoutParams193);
		TableRow.LayoutParams layoutParams194 = (TableRow.LayoutParams) imgServicepack.getLayoutParams();
		layoutParams194.width = (int) (layoutParams194.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams194.height = (int) (layoutParams194.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgServicepack.setLayoutParams(layoutParams194);
		TableRow.LayoutParams layoutParams195 = (TableRow.LayoutParams) txtServicepack.getLayoutParams();
		layoutParams195.width = (int) (layoutParams195.width * NFCsencer.workSpaceX);
		layoutParams195.height = (int) (layoutParams195.height * NFCsencer.workSpaceY);
		txtServicepack.setLayoutParams(layoutParams195);
		LinearLayout.LayoutParams layoutParams196 = (LinearLayout.LayoutParams) trServicepack.getLayoutParams();
		layoutParams196.width = (int) (layoutParams196.width * NFCsencer.workSpaceX);
		layoutParams196.height = (int) (layoutParams196.height * NFCsencer.workSpaceY);
		trServicepack.setLayoutParams(layoutParams196);
		TableRow.LayoutParams layoutParams197 = (TableRow.LayoutParams) spnServicepack.getLayoutParams();
		layoutParams197.width = (int) (layoutParams197.width * NFCsencer.workSpaceX);
		spnServicepack.setLayoutParams(layoutParams197);
		TableRow.LayoutParams layoutParams198 = (TableRow.LayoutParams) ibtnServicepack.getLayoutParams();
		layoutParams198.width = (int) (layoutParams198.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams198.height = (int) (layoutParams198.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnServicepack.setLayoutParams(layoutParams198);
		LinearLayout.LayoutParams layoutParams199 = (LinearLayout.LayoutParams) this.edtServicepack.getLayoutParams();
		layoutParams199.width = (int) (layoutParams199.width * NFCsencer.workSpaceX);
		layoutParams199.height = (int) (layoutParams199.height * NFCsencer.workSpaceY);
		layoutParams199.setMargins((int) (layoutParams199.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams199.topMargin * NFCsencer.workSpaceY), 0, 0);
		EditText edtServicepack = this.edtServicepack;
		edtServicepack.setPadding(edtServicepack.getPaddingLeft(), this.edtServicepack.getPaddingTop(),
				this.edtServicepack.getPaddingRight(), this.edtServicepack.getPaddingBottom());
		this.edtServicepack.setLayoutParams(layoutParams199);
		LinearLayout.LayoutParams layoutParams200 = (LinearLayout.LayoutParams) this.imgServicePackIsSelected.getLayoutParams();
		layoutParams200.width = (int) (layoutParams200.width * NFCsencer.workSpaceX);
		layoutParams200.height = (int) (layoutParams200.height * NFCsencer.workSpaceY);
		layoutParams200.setMargins((int) (layoutParams200.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams200.topMargin * NFCsencer.workSpaceY), 0, 0);
		ImageView imgServicePackIsSelected = this.imgServicePackIsSelected;
		imgServicePackIsSelected.setPadding(imgServicePackIsSelected.getPaddingLeft(),
				this.imgServicePackIsSelected.getPaddingTop(), this.imgServicePackIsSelected.getPaddingRight(),
				this.imgServicePackIsSelected.getPaddingBottom());
		this.imgServicePackIsSelected.setLayoutParams(layoutParams200);
		LinearLayout.LayoutParams layoutParams201 = (LinearLayout.LayoutParams) trServicePackMessage.getLayoutParams();
		layoutParams201.width = (int) (layoutParams201.width * NFCsencer.workSpaceX);
		layoutParams201.setMargins((int) (layoutParams201.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams201.topMargin * NFCsencer.workSpaceY),
				(int) (layoutParams201.rightMargin * NFCsencer.workSpaceY),
				(int) (layoutParams201.bottomMargin * NFCsencer.workSpaceY));
		trServicePackMessage.setLayoutParams(layoutParams201);
		TableRow.LayoutParams layoutParams202 = (TableRow.LayoutParams) imgServicePackMessage.getLayoutParams();
		layoutParams202.width = (int) (layoutParams202.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams202.height = (int) (layoutParams202.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgServicePackMessage.setLayoutParams(layoutParams202);
		TableRow.LayoutParams layoutParams203 = (TableRow.LayoutParams) txtServicePackMessage.getLayoutParams();
		layoutParams203.width = (int) (layoutParams203.width * NFCsencer.workSpaceX);
		txtServicePackMessage.setLayoutParams(layoutParams203);
		LinearLayout.LayoutParams layoutParams204 = (LinearLayout.LayoutParams) trtxtGreaseNo.getLayoutParams();
		layoutParams204.width = (int) (layoutParams204.width * NFCsencer.workSpaceX);
		layoutParams204.height = (int) (layoutParams204.height * NFCsencer.workSpaceY);
		layoutParams204.setMargins((int) (layoutParams204.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams204.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtGreaseNo.setLayoutParams(layoutParams204);
		TableRow.LayoutParams layoutParams205 = (TableRow.LayoutParams) imgGreaseNo.getLayoutParams();
		layoutParams205.width = (int) (layoutParams205.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams205.height = (int) (layoutParams205.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgGreaseNo.setLayoutParams(layoutParams205);
		TableRow.LayoutParams layoutParams206 = (TableRow.LayoutParams) this.txtGreaseNo.getLayoutParams();
		layoutParams206.width = (int) (layoutParams206.width * NFCsencer.workSpaceX);
		layoutParams206.height = (int) (layoutParams206.height * NFCsencer.workSpaceY);
		TextView txtGreaseNo = this.txtGreaseNo;
		txtGreaseNo.setPadding(txtGreaseNo.getPaddingLeft(), this.txtGreaseNo.getPaddingTop(),
				this.txtGreaseNo.getPaddingRight(), this.txtGreaseNo.getPaddingBottom());
		this.txtGreaseNo.setLayoutParams(layoutParams206);
		LinearLayout.LayoutParams layoutParams207 = (LinearLayout.LayoutParams) trGreaseNo.getLayoutParams();
		layoutParams207.width = (int) (layoutParams207.width * NFCsencer.workSpaceX);
		layoutParams207.height = (int) (layoutParams207.height * NFCsencer.workSpaceY);
		trGreaseNo.setLayoutParams(layoutParams207);
		TableRow.LayoutParams layoutParams208 = (TableRow.LayoutParams) spnGreaseNo.getLayoutParams();
		layoutParams208.width = (int) (layoutParams208.width * NFCsencer.workSpaceX);
		spnGreaseNo.setLayoutParams(layoutParams208);
		TableRow.LayoutParams layoutParams209 = (TableRow.LayoutParams) ibtnGreaseNo.getLayoutParams();
		layoutParams209.width = (int) (layoutParams209.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams209.height = (int) (layoutParams209.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnGreaseNo.setLayoutParams(layoutParams209);
		LinearLayout.LayoutParams layoutParams210 = (LinearLayout.LayoutParams) tredtGreaseNo.getLayoutParams();
		layoutParams210.width = (int) (layoutParams210.width * NFCsencer.workSpaceX);
		layoutParams210.height = (int) (layoutParams210.height * NFCsencer.workSpaceY);
		tredtGreaseNo.setLayoutParams(layoutParams210);
		TableRow.LayoutParams layoutParams211 = (TableRow.LayoutParams) imgedtGreaseNo.getLayoutParams();
		layoutParams211.width = (int) (layoutParams211.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams211.height = (int) (layoutParams211.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgedtGreaseNo.setLayoutParams(layoutParams211);
		TableRow.LayoutParams layoutParams212 = (TableRow.LayoutParams) this.edtGreaseNo.getLayoutParams();
		layoutParams212.width = (int) (layoutParams212.width * NFCsencer.workSpaceX);
		layoutParams212.height = (int) (layoutParams212.height * NFCsencer.workSpaceY);
		EditText edtGreaseNo = this.edtGreaseNo;
		edtGreaseNo.setPadding(edtGreaseNo.getPaddingLeft(), this.edtGreaseNo.getPaddingTop(),
				this.edtGreaseNo.getPaddingRight(), this.edtGreaseNo.getPaddingBottom());
		this.edtGreaseNo.setLayoutParams(layoutParams212);
		LinearLayout.LayoutParams layoutParams213 = (LinearLayout.LayoutParams) this.imgGreaseNoIsSelected.getLayoutParams();
		layoutParams213.width = (int) (layoutParams213.width * NFCsencer.workSpaceX);
		layoutParams213.height = (int) (layoutParams213.height * NFCsencer.workSpaceY);
		layoutParams213.setMargins((int) (layoutParams213.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams213.topMargin * NFCsencer.workSpaceY), 0, 0);
		ImageView imgGreaseNoIsSelected = this.imgGreaseNoIsSelected;
		imgGreaseNoIsSelected.setPadding(imgGreaseNoIsSelected.getPaddingLeft(),
				this.imgGreaseNoIsSelected.getPaddingTop(), this.imgGreaseNoIsSelected.getPaddingRight(),
				this.imgGreaseNoIsSelected.getPaddingBottom());
		this.imgGreaseNoIsSelected.setLayoutParams(layoutParams213);
		LinearLayout.LayoutParams layoutParams214 = (LinearLayout.LayoutParams) txtSuggestGreaseNoSetting.getLayoutParams();
		layoutParams214.setMargins((int) (layoutParams214.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams214.topMargin * NFCsencer.workSpaceY), 0, 0);
		txtSuggestGreaseNoSetting.setLayoutParams(layoutParams214);
		LinearLayout.LayoutParams layoutParams215 = (LinearLayout.LayoutParams) trliabilityInsurance.getLayoutParams();
		layoutParams215.width = (int) (layoutParams215.width * NFCsencer.workSpaceX);
		layoutParams215.setMargins((int) (layoutParams215.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams215.topMargin * NFCsencer.workSpaceY), 0,
				(int) (layoutParams215.bottomMargin * NFCsencer.workSpaceY));
		trliabilityInsurance.setLayoutParams(layoutParams215);
		LinearLayout.LayoutParams layoutParams216 = (LinearLayout.LayoutParams) imgliabilityInsurance.getLayoutParams();
		layoutParams216.width = (int) (layoutParams216.width * NFCsencer.workSpaceX);
		layoutParams216.height = (int) (layoutParams216.height * NFCsencer.workSpaceY);
		layoutParams216.setMargins((int) (layoutParams216.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams216.topMargin * NFCsencer.workSpaceY), 0, 0);
		imgliabilityInsurance.setLayoutParams(layoutParams216);
		TableRow.LayoutParams layoutParams217 = (TableRow.LayoutParams) txtliabilityInsurance.getLayoutParams();
		layoutParams217.setMargins((int) (layoutParams217.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams217.topMargin * NFCsencer.workSpaceY), 0,
				(int) (layoutParams217.bottomMargin * NFCsencer.workSpaceY));
		txtliabilityInsurance.setLayoutParams(layoutParams217);
		LinearLayout.LayoutParams layoutParams218 = (LinearLayout.LayoutParams) linearLayoutButtons.getLayoutParams();
		layoutParams218.width = (int) (layoutParams218.width * NFCsencer.workSpaceX);
		layoutParams218.setMargins((int) (layoutParams218.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams218.topMargin * NFCsencer.workSpaceY), 0, 0);
		linearLayoutButtons.setLayoutParams(layoutParams218);
		LinearLayout.LayoutParams layoutParams219 = (LinearLayout.LayoutParams) trBack.getLayoutParams();
		layoutParams219.width = (int) (layoutParams219.width * NFCsencer.workSpaceX);
		trBack.setLayoutParams(layoutParams219);
		TableRow.LayoutParams layoutParams220 = (TableRow.LayoutParams) ibtnBackc.getLayoutParams();
		layoutParams220.width = (int) (layoutParams220.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams220.height = (int) (layoutParams220.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnBackc.setLayoutParams(layoutParams220);
		TableRow.LayoutParams layoutParams221 = (TableRow.LayoutParams) txtBack.getLayoutParams();
		txtBack.setLayoutParams(layoutParams221);
		LinearLayout.LayoutParams layoutParams222 = (LinearLayout.LayoutParams) txtbtnEmpty.getLayoutParams();
		layoutParams222.width = (int) (layoutParams222.width * NFCsencer.workSpaceX);
		layoutParams222.setMargins(0, (int) (layoutParams222.topMargin * NFCsencer.workSpaceY), 0,
				(int) (layoutParams222.bottomMargin * NFCsencer.workSpaceY));
		txtbtnEmpty.setLayoutParams(layoutParams222);
		LinearLayout.LayoutParams layoutParams223 = (LinearLayout.LayoutParams) this.trNewReg.getLayoutParams();
		layoutParams223.width = (int) (layoutParams223.width * NFCsencer.workSpaceX);
		TableRow trNewReg = this.trNewReg;
		trNewReg.setPadding(trNewReg.getPaddingLeft(), 0, this.trNewReg.getPaddingRight(), 0);
		this.trNewReg.setLayoutParams(layoutParams223);
		TableRow.LayoutParams layoutParams224 = (TableRow.LayoutParams) ibtnNewRegc.getLayoutParams();
		layoutParams224.width = (int) (layoutParams224.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams224.height = (int) (layoutParams224.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnNewRegc.setLayoutParams(layoutParams224);
		TableRow.LayoutParams layoutParams225 = (TableRow.LayoutParams) txtNewReg.getLayoutParams();
		txtNewReg.setLayoutParams(layoutParams225);
		LinearLayout.LayoutParams layoutParams226 = (LinearLayout.LayoutParams) txtempty2.getLayoutParams();
		layoutParams226.width = (int) (layoutParams226.width * NFCsencer.workSpaceX);
		layoutParams226.height = (int) (layoutParams226.height * NFCsencer.workSpaceY);
		txtempty2.setLayoutParams(layoutParams226);
		RelativeLayout.LayoutParams layoutParams227 = (RelativeLayout.LayoutParams) txtPageBarTop.getLayoutParams();
		layoutParams227.width = (int) (layoutParams227.width * NFCsencer.workSpaceX);
		layoutParams227.height = (int) (layoutParams227.height * NFCsencer.workSpaceY);
		layoutParams227.setMargins((int) (layoutParams227.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams227.topMargin * NFCsencer.workSpaceY), 0, 0);
		txtPageBarTop.setLayoutParams(layoutParams227);
		RelativeLayout.LayoutParams layoutParams228 = (RelativeLayout.LayoutParams) trPageBar.getLayoutParams();
		layoutParams228.width = (int) (layoutParams228.width * NFCsencer.workSpaceX);
		layoutParams228.height = (int) (layoutParams228.height * NFCsencer.workSpaceY);
		layoutParams228.setMargins((int) (layoutParams228.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams228.topMargin * NFCsencer.workSpaceY), 0, 0);
		trPageBar.setLayoutParams(layoutParams228);
		TableRow.LayoutParams layoutParams229 = (TableRow.LayoutParams) imgPageBarPage1.getLayoutParams();
		layoutParams229.width = (int) (layoutParams229.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams229.height = (int) (layoutParams229.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage1.setLayoutParams(layoutParams229);
		TableRow.LayoutParams layoutParams230 = (TableRow.LayoutParams) imgPageBarPage2.getLayoutParams();
		layoutParams230.width = (int) (layoutParams230.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams230.height = (int) (layoutParams230.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage2.setLayoutParams(layoutParams230);
		RelativeLayout.LayoutParams layoutParams231 = (RelativeLayout.LayoutParams) linearLayoutBackPage.getLayoutParams();
		layoutParams231.width = (int) (layoutParams231.width * NFCsencer.workSpaceX);
		layoutParams231.height = (int) (layoutParams231.height * NFCsencer.workSpaceY);
		layoutParams231.setMargins((int) (layoutParams231.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams231.topMargin * NFCsencer.workSpaceY), 0, 0);
		linearLayoutBackPage.setLayoutParams(layoutParams231);
		LinearLayout.LayoutParams layoutParams232 = (LinearLayout.LayoutParams) this.imgBackPage.getLayoutParams();
		layoutParams232.width = (int) (layoutParams232.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams232.height = (int) (layoutParams232.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ImageView imgBackPage = this.imgBackPage;
		imgBackPage.setPadding(imgBackPage.getPaddingLeft(), this.imgBackPage.getPaddingTop(),
				this.imgBackPage.getPaddingRight(), this.imgBackPage.getPaddingBottom());
		this.imgBackPage.setLayoutParams(layoutParams232);
		// Text sizes are only rescaled when the screen differs from the design width.
		if (NFCsencer.workSpaceX != 1.0F) {
			// Labels and edit boxes get the sizes returned by NFCsencer.pxToSpTxt and
			// NFCsencer.pxToSpEdt; each label is also passed to NFCsencer.textTooLong.
			TextView[] views = {txtTitleBottom, txtBMType, txtSuitableLubricatorType, this.txtSpecification,
					txtBearingNocal, txtKeepBearingData, txtBearingTypecal, txtD, txtDmm, txtd, txtdmm, txtB, txtBmm,
					txtLubricationDuctcal, txtRotationSpeedcal, txtRpmcal, txtWorkingTimecal, txtHrsDay,
					this.txtTemperature, this.txtContamination, this.txtMoisture, this.txtVibration,
					this.txtShaftOrientation, txtReplenishingVolumecal, this.txtReplenishingVolumeMlcal,
					txtRelubricatingIntervalcal, this.txtRelubricatingIntervalHrscal, txtLubricatorcal,
					txtRefSettingcal, txtK, txtAdjustedK, txtKValuesCenterSpace, txtSpeedFactorNDM,
					txtSuitableLubricantType, txtRecommendLubricant, txtRecommendLubricant2, txtRecommendServicePack,
					txtempty2, txtUnitM, txtliabilityInsurance, txtNewReg, txtBack, txtEnvironmentTitle, txtSOPTitle,
					txtSuitableLubricatorVolume, txtSuggestionsTitle, txtServicepack, this.txtGreaseNo,
					txtActiveSetting, txtLubricatorVolume, txtUnitMths, txtActiveSettingMessage, txtServicePackMessage,
					txtLubeTypeTitle};
			EditText[] texts = {this.edtBearingNocal, this.edtD, this.edtd, this.edtB, this.edtRotationSpeedcal,
					edtReplenishingVolumecal, edtRelubricatingIntervalcal, this.edtLubricatorVolume, edtRefSettingcal,
					this.edtK, edtAdjustedK, edtSpeedFactorNDM, this.edtSuitableLubricantType, edtRecommendLubricant,
					edtRecommendLubricant2, this.edtServicepack, this.edtGreaseNo, this.edtOther,
					edtSuitableLubricatorVolume, edtSuitableLubricatorType};
			for (TextView view : views) {
				view.setTextSize(NFCsencer.pxToSpTxt());
				NFCsencer.textTooLong(view);
			}
			// textIndex was declared at the top of the method and is still 0 here, so the loop
			// covers every edit box.
			int length = texts.length;
			for (; textIndex < length; textIndex++) {
				texts[textIndex].setTextSize(NFCsencer.pxToSpEdt());
			}
			TextView txtTitlecal = this.txtTitlecal;
			// The title is scaled from its current pixel size by workSpaceX, then converted with
			// NFCsencer.pxToSp.
			txtTitlecal.setTextSize(NFCsencer.pxToSp(txtTitlecal.getTextSize() * NFCsencer.workSpaceX));
		}
	}

	private void setFocusChanges() {}

	void processIntent(Intent intent) {}

}
