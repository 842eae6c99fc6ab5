package pelbetix.com.skymonitor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Third registration page. It picks the active and reference settings for the calculation type,
 * derives feed rates from the lubricator volume, and edits the service pack.
 *
 * The steps of this screen are not separate layouts. Each step is a set of rows switched between
 * VISIBLE and GONE, and the page-bar images mark which step is current.
 *
 * Screen that derives feed rates from a reference setting and lets the user toggle recommended
 * setting and lubricant values on and off. The toggles, tick images and message row are kept in
 * step by the listeners below.
 *
 * This registration step shows either calculator rows or the full-page pane, depending on
 * calculation type and source page.
 *
 * Activity that binds the calculation-type rows, lubricant recommendation, service pack and grease
 * number choices to the record held in reg. The view fields below are filled only by
 * setupViewComponent.
 *
 * Activity holding the widgets of this screen. resetView rescales them by the work space factors
 * in NFCsencer.
 */
public class ActReg3 extends Activity 
{
	/**
	 * Record being registered. onCreate points it at ActHomepage.reg before setupViewComponent
	 * runs, and that order matters because setupViewComponent already reads the lubricator type,
	 * the service pack list, the grease number list and the bearing values from it. Every listener
	 * below reads or writes this one object; the selection listeners store some values straight
	 * away, and page3Input is where the remaining fields on the screen are copied back.
	 */
	RegRecord reg;
	
	LinearLayout LinearLayoutActReg3in;
	ScrollView scvActReg3;
	TextView txtTitler3;
	
	/**
	 * Set only by SettingswitchListener when the reference toggle is switched on; that listener
	 * reads it to decide whether the next tap switches off (selecting the blank active setting) or
	 * on (selecting the position equal to the reference number). refListener, the else path of
	 * listenerActiveSetting and the switch-off path all reset it to false, so it only stays true
	 * until the reference or active values next change.
	 */
	boolean activeSettingOn = false;
    /**
     * Shared by both toggle rows. The active-setting comparisons, refListener, RecommendListener,
     * renewSuggestlubricant and the service pack watcher all write it, and RecommendswitchListener
     * reads it to choose between restoring the saved service pack and grease number (true) and
     * applying the recommendation (false). Because several listeners write it, its value is
     * whatever the last one to run decided.
     */
    boolean recommendOn = false; //是否使用建議值
	
	TableRow trTitle3_4;
	
	TableRow trBearingNo;
	
	TextView txtBearingNo;
	EditText edtBearingNor3;
	AutoCompleteTextView ActBearingNoAutor3;
	ImageButton ibtnHomer3;
	ImageButton ibtnToHelpr3;
	
	TableRow trPageBar;
	TextView txtPageBarTop;
	ImageView imgPageBarPage1; 
	ImageView imgPageBarPage2; 
	ImageView imgPageBarPage3; 
	ImageView imgPageBarPage4; 
	ImageView imgPageBarPage5; 
	ImageView imgPageBarPage6; 
	ImageView imgPageBarPage7; 
	ImageView imgPageBarPage8; 
	
	ImageView imgBackPage;
	LinearLayout linearLayoutBackPage;
	ImageView imgNextPage;
	LinearLayout linearLayoutNextPage;
	
	TableRow trCaculations1;
	ImageView ibtnCaculationType1;
	TextView txtCaculationType1;
	ImageButton ibtnCaculationShifter_1;
	
	TableRow trCaculations2;
	ImageView ibtnCaculationType2;
	TextView txtCaculationType2;
	ImageButton ibtnCaculationNormal_1;
	
	TableRow trCaculations3;
	ImageView ibtnCaculationType3;
	TextView txtCaculationType3;
	ImageButton ibtnCaculationGreaseGun_1;
	
	TableRow trCaculations4;
	ImageView ibtnCaculationType4;
	TextView txtCaculationType4;
	ImageButton ibtnCaculationMQL_1;
	
	/**
	 * Row of type buttons used on every step after the chooser; the four chooser rows
	 * trCaculations1 to trCaculations4 and this row are shown alternately, and imgbBackLis tells
	 * the chooser step apart by checking whether the first two chooser rows are on screen.
	 */
	TableRow trCaculationsAllPage;
	LinearLayout linearLayoutScrollOut;
	TextView txtCaculationType;
    TextView txtempty;
	TextView txtTitleBottom;
	ImageButton ibtnCaculationAllPageManul;
	ImageButton ibtnCaculationAllPageDiameter;
	ImageButton ibtnCaculationAllPageGreaseGun;
	ImageButton ibtnCaculationAllPageMQL;
	
	TextView txtCaculationWays;
	ImageView imgActiveSetting;
	
	TextView txtCaculationTitle2;
	
	TableRow trGreaseNo;
	TableRow trtxtGreaseNo;
	TextView txtGreaseNo;
	EditText edtGreaseNo;
	LinearLayout linerlayoutGreaseNo;
	ImageButton ibtnGreaseNo;
	Spinner spnGreaseNo;
	ImageView imgGreaseNo;
	/**
	 * Replaced three times over a visit: setupViewComponent builds it, onCreate rebuilds it from
	 * reg's grease list with the current text in the last slot, and edtGreaseNoListener rebuilds
	 * it whenever a typed grease number is committed.
	 */
	ArrayAdapter<String> adptGreaseNo;
	
	TableRow trGGDOS;
	Spinner spnGG;
	Spinner spnDOS;
	
	TableRow trServicepack;
	TableRow trtxtServicepack;
	TextView txtServicepack;
	EditText edtServicepack;
	LinearLayout linerlayoutSettingSwitch;
	ImageView imgSettingSwitch;
	ImageButton ibtnServicepack;
	Spinner spnServicepack;
	ImageView imgServicepack;
	/**
	 * Two service pack adapter fields exist: edtServicepackListener assigns adptServicePack when
	 * the rebuilt list keeps its length and adptServicepack when it grows by one, and
	 * setupViewComponent uses adptServicepack for the first list.
	 */
	ArrayAdapter<String> adptServicePack;
	ArrayAdapter<String> adptServicepack;
	
	TableRow trRotationSpeed;
	TextView txtRotationSpeed;
	EditText edtRotationSpeed;
	
	TableRow trLubepoint;
	TextView txtLubepoint;
	Spinner spnLubepoint;
	
	TableRow trRefSetting;
	TableRow tredtRefSetting;
	TextView txtRefSetting;
	EditText edtRefSetting;
	LinearLayout linerlayoutRecommendLubricant;
	LinearLayout linerlayoutRecommendSwitch;
    ImageView imgRecommendSwitch; //建議值的開關
	ImageButton ibtnedtRecommendLubricant;
	TextView txtRecommendLubricant;
	EditText edtRecommendLubricant;
    ImageView imgRefRecommendIsSelected; //建議值-是否選取
	
	TextView txtRecommendLubricant2;
	EditText edtRecommendLubricant2;
	
	TableRow trspnActiveSetting;
	Spinner spnActiveSetting;
	TableRow trtxtActiveSetting;
	TextView txtActiveSetting;
	
	/**
	 * Tick beside the active setting. In listenerActiveSetting, refListener and
	 * SettingswitchListener it always gets the opposite image to imgRefSettingIsSelected: light
	 * when the active setting stands alone, dark when the reference toggle is on.
	 */
	ImageView imgActSettingIsSelected;
    ImageView imgActRecommendIsSelected; //自行設定-是否選取
	
	/**
	 * Shared message row. Red text carries the warnings and yellow text with the image carries the
	 * good message; many listeners rewrite it, so the text on screen comes from whichever listener
	 * ran last.
	 */
	TableRow trSettingMessage;
	ImageView imgSettingMessage;
	TextView txtSettingMessage;
	
	TableRow trRelubeInterval;
	TableRow tredtRelubeInterval;
	TextView txtRelubeInterval;
	EditText edtRelubeInterval;
	TextView txtUnitMths;
	
	TableRow trWorktime;
	TextView txtWorktime;
	LinearLayout linerlayoutSuitableLubricantType;
	EditText edtWorktime;
	TextView txtUnitHrs;
	EditText edtSuitableLubricantType;
	TextView txtSuitableLubricantType;
	
	TableRow trVolume;
	TableRow tredtVolume;
	TextView txtVolume;
	EditText edtVolume;
	TextView txtUnitMl;
	
	TableRow trFeedRate;
	TableRow tredtFeedRate;
	TextView txtFeedRate;
	EditText edtFeedRate;
	EditText edtFeedRateMth;
	TextView txtFeedRateMlMth;
	TextView txtUnitM;
	TextView txtUnitMlDay;
	
	TextView txtCaculationWaysBottom;
	LinearLayout linerLayoutRecommendand;
	LinearLayout linerLayoutRecommends;
	
	LinearLayout linerLayoutSettings;
	
	LinearLayout linerLayoutSettingsin;
	
	LinearLayout linerlayoutedtRecommendLubricant;
	ImageButton ibtnLubepoint;
	
	ImageButton ibtnGGDOS;
	
	ImageButton ibtnActiveSetting;
	
	/**
	 * Position of the grease gun or shaft diameter spinner minus one, so the blank first entry
	 * maps to -1. page3Input stores it only when it is 0 or more, and onCreate adds one back when
	 * it restores spnGG or spnDOS. Example: choosing position 3 stores 2, and a later visit
	 * reselects position 3.
	 */
	int otherCalTypeSelectedIndex;
	
	/**
	 * Used by the bearing number watchers: getDesignationList feeds the autocomplete list while
	 * the user types, and getDataByDesignation runs once a suggestion has been picked.
	 */
	BearingDataRecord           bearingDb;
	
	//由 SpeedFactorNDM 定出 SuitableLubricantType
	EditText edtSpeedFactorNDM;
	TextView txtSpeedFactorNDM;
	
	/**
	 * Indexed by the column found in renewSuggestlubricant's first loop: 0 when the speed factor
	 * exceeds the first threshold of the temperature row, 3 when it exceeds none of the three.
	 * Entry 0 is a dash.
	 */
	private String suitableLubricantType[] = {"-", "High Performance", "Multi-Purpose", "Heavy Duty"};
	
	/**
	 * Thresholds for the suitable type and the first recommendation. The row is chosen by
	 * reg.getBmTemperature(), so that value must be 0 to 3; each row falls from left to right, and
	 * renewSuggestlubricant takes the first column the speed factor exceeds.
	 */
	private double viscositymain[][] = {//溫度和速度係數
		 							    /*1000,1500,2000*/
		 							    /*0*/  {625169,309106,225061},
		 							    /*1*/  {1197181,636916,430985},
		 							    /*2*/  {2136116,1208837,769002},
		 							    /*3*/  {3588531,2139848,1291871}
	
 								       };
	
	/**
	 * Middle part of the first recommended name, indexed by the same column as
	 * suitableLubricantType. Entry 0 holds a contact text that the name builder does not use,
	 * because column 0 shows the localized contact text in place of a name.
	 */
	private String recommandedLubricantmain[] = {"Please Contact Pelbetix", "1000", "1500", "2000"};// Grease #
	
	/**
	 * Same role for the second recommendation, with five entries matching the five columns of
	 * viscositysecond. A speed factor that exceeds none of the five leaves the loop index at 5,
	 * which renewSuggestlubricant shows as a dash rather than reading past the end of this array.
	 */
	private String recommandedLubricantsecond[] = {"Please Contact Pelbetix", "1500", "2000", "1000", "1500"};// Grease #

	/**
	 * Filled by setupViewComponent with a blank entry followed by the texts 1 to 12, so a spinner
	 * position equals the number it shows. SettingswitchListener relies on that when it selects
	 * the position given by the reference setting, and listenerActiveSetting parses the selected
	 * text as that number.
	 */
	private String[] activeSetting;
    /**
     * Current calculation type. onCreate parses it from reg, the type buttons and listenerDOS
     * overwrite it, and the volume watchers, listenerActiveSetting, the back button and page3Input
     * branch on it. Being static, the value stays on the class between instances until the next
     * onCreate parses it again.
     */
    static int calculationType;

    /**
     * Handler created on the thread that constructs the activity; it runs the short delayed
     * restores in NormalType, GGType and DOSType and the posted renewSuggestlubricant after speed
     * factor edits.
     */
    private Handler handler = new Handler();
	
	View.OnFocusChangeListener ofcl;
    /**
     * Formats rates with at most two decimals and English symbols whatever the device locale, e.g.
     * 2.456 gives 2.46 and 4.0 gives 4; the result then goes through NFCsencer.checkSpanishFloat
     * before it is shown.
     */
    DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
	
	DecimalFormat df2 = new DecimalFormat("#",DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    /**
     * GGPressed and DOSPressed mark the grease gun and shaft diameter views. While either is true
     * the volume and interval watchers skip their manual calculation, so edits there cannot
     * overwrite a reference setting chosen from a spinner; each type button sets the pair for its
     * own type.
     */
    boolean GGPressed = false;
	boolean                 DOSPressed=false;

    /**
     * Position chosen in spnLubepoint (0 for the general bearing label, 1 for the electric motor
     * label, per spinnerValues). MQLType and the onCreate back listener pass it to
     * ActCaculationMQL under the key BearingType.
     */
    int bearingType=0;
	
	/**
	 * Created in setOnTextChangeListeners and kept in fields so that NormalType and imgbBackLis
	 * can register these same watcher objects on the manual fields again.
	 */
	TextWatcher volumeWatcher;
	TextWatcher relubeIntervalWatcher;

    /**
     * onCreate sets it to the stored lubricator volume divided by 150, and it stays 1 when no
     * volume is stored. listenerGG and listenerDOS multiply their base number of months by it and
     * truncate. Example: a volume of 300 gives 2.0, so a base of 3 becomes 6.
     */
    float volumeToMonth = 1; //給脂器容量換算比例
	
	boolean first=true;
	
	String ServicepackTemp="";
	
	/**
	 * Snapshot taken when RecommendswitchListener switches the recommendation on: the suitable
	 * lubricant type text when that field is visible, otherwise the lubrication point spinner's
	 * text.
	 */
	String LubricantSpec="";
	
	/**
	 * Grease gun schedules. Position 0 is blank and positions 1 to 8 feed listenerGG's mapping to
	 * a base number of months; position 0 maps to 0, which refListener turns into an empty
	 * reference.
	 */
	private String GGList[] = {"",
			"Every 1 ~ 2 days    5 ~ 8 strokes", "Every 3 ~ 4 days    5 ~ 8 strokes", "Weekly                     5 ~ 8 strokes", "Weekly                     8 ~12 strokes", "Two weeks              8 ~12 strokes", "Monthly                   8 ~12 strokes", "Monthly                   5 ~ 8 strokes", "Two month             5 ~ 8 strokes"
	};
	/**
	 * Shaft diameter ranges. Position 0 is blank and positions 1 to 7 feed listenerDOS's mapping
	 * to a base number of months.
	 */
	private String DOSList[] = {"",
			"over 100mm", "86mm ~ 100mm", "73mm ~ 85mm", "63mm ~ 72mm", "51mm ~ 62mm", "38mm ~ 50mm", "under 38mm"
	};

	/**
	 * Labels for spnLubepoint, drawn by MyAdapter. Index 0 is the general bearing text and index 1
	 * the electric motor text, matching total_images and the position 1 that onCreate selects for
	 * electric motors. The array is built when the activity object is constructed, so it holds the
	 * language texts current at that moment.
	 */
	String[] spinnerValues = {LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info1GeneralBearing.Value),
			LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info1ElectricMotor.Value)};
	/**
	 * Icons drawn beside spinnerValues at the same index; MyAdapter reads both arrays with one
	 * position, so they must keep the same length and order.
	 */
	int[] total_images = {R.drawable.bearing,
			R.drawable.motor};
    /**
     * listenerGreaseNo resets it to false at the end of every call, so at most one selection of
     * the last entry is passed over before the text box opens again.
     */
    boolean skipOnceGN = false; //skip opening the manual grease number input once
	/**
	 * Starts true so that the first selection of the last service pack entry stores that entry in
	 * reg instead of hiding the spinner row and opening the text box. Any call of
	 * listenerServicePack leaves it false, and edtServicepackListener raises it again before
	 * reselecting a restored position.
	 */
	boolean skipOnceServicePack = true;

	/**
	 * Countdown tested with a post-decrement in listenerServicePack: the first selection of an
	 * entry other than the last sees 1 and skips deriving a grease number (leaving 0), and every
	 * later selection sees 0 or less and may derive it. So the first selection after the adapter
	 * is set does not overwrite the grease number.
	 */
	int greaseNoskipcount = 1;
	/**
	 * Service pack and grease number as they were just before RecommendswitchListener applied the
	 * recommendation; the switch-off path reads them back. Both stay empty until the first
	 * switch-on.
	 */
	String servicePackTemp = "";
	String lubricatorSpecTemp = "";

	/**
	 * Recomputes the suitable lubricant type and both recommended names from the speed factor and
	 * reg's temperature row. It is posted from the speed factor watcher, so it runs after that
	 * text change callback has returned; writing edtRecommendLubricant here fires
	 * RecommendListener, which then updates the recommendation toggle and the message.
	 */
	private Runnable renewSuggestlubricant = new Runnable()
	{
		@Override
		public void run()
		{
			int flag, speedFactorNDM;

			// With no speed factor, or with the lubricator type marked Other, no lookup is done:
			// both names become a dash, the recommendation toggle is forced off and the red
			// setting warning is shown.
			if (edtSpeedFactorNDM.getText().toString().trim().isEmpty() ||
				reg.getLubricatorType() == DatabaseTableStringList.LubricatorTypeIndex.Other.Value) {
				edtRecommendLubricant.setText("-");
				edtRecommendLubricant2.setText("-");
				String temp = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value);
				imgRefRecommendIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
				imgRecommendSwitch.setBackgroundResource(R.drawable.calculate_recommend_off);
				recommendOn = false;
				imgActRecommendIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
				trSettingMessage.setVisibility(android.view.View.VISIBLE);
				imgSettingMessage.setVisibility(android.view.View.GONE);
				txtSettingMessage.setText(temp);
				txtSettingMessage.setTextColor(Color.RED);
			} else {
				// Integer.parseInt throws on text that is not a whole number, so the speed factor
				// field must hold an integer by the time this runs.
				speedFactorNDM = Integer.parseInt(edtSpeedFactorNDM.getText().toString().trim());
				int zInt = reg.getLubricatorType();
				// 判定Suitable Lubricant Type.
				for(flag = 0; flag < 3; flag++)
				{
					// Each temperature row falls from left to right, so flag ends at the first
					// threshold the speed factor exceeds, or at 3 if it exceeds none. Example with
					// row 0 (625169, 309106, 225061): a speed factor of 400000 is not above
					// 625169, is above 309106, and stops the loop at flag 1.
					if(speedFactorNDM > viscositymain[reg.getBmTemperature()][flag])
					{
						break;
					}
				}
				// flag is 0 to 3 here, one per entry of suitableLubricantType; in the example
				// above flag 1 shows the second entry.
				edtSuitableLubricantType.setText(suitableLubricantType[flag]);
				// True for every lubricator type except 5, which shows a dash. The middle part
				// depends on the type: below 3 gives 150, above 5 gives 60, and 3 or 4 give 250.
				// Example: type 1 with flag 1 yields ES-150-1000-3B(3A), while flag 0 shows the
				// localized contact text.
				if (zInt < 5 || zInt > 5) {
					if (flag == 0) {
						edtRecommendLubricant.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value));
					} else {
						edtRecommendLubricant.setText("ES-" +  ((zInt < 3)?"150":((zInt > 5)?"60":"250")) + "-" + recommandedLubricantmain[flag] + "-3B(3A)");
					}
				} else {
					edtRecommendLubricant.setText("-");
				}
				// 判定recommendand Lubricant.
				for(flag = 0; flag < 5; flag++)
				{
					// Second lookup over the five columns of viscositysecond for the same
					// temperature row. Example with row 0 and a speed factor of 200000: it is not
					// above 381612, 309106 or 225061 but is above 137380, so flag is 3 and the
					// name uses recommandedLubricantsecond[3], giving ES-150-1000-3B(3A) for type
					// 1.
					if(speedFactorNDM > viscositysecond[reg.getBmTemperature()][flag])
					{
						break;
					}
				}
				// flag reaches 5 only when the speed factor exceeds none of the five thresholds,
				// and a dash is shown then.
				if(flag == 5)
				{
					edtRecommendLubricant2.setText("-");
				}
				else {
					if (flag == 0) {
						edtRecommendLubricant2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value));
					} else {
						edtRecommendLubricant2.setText("ES-" + ((zInt < 3) ? "150" : ((zInt > 5) ? "60" : "250")) + "-" +
								recommandedLubricantsecond[flag] + "-3B(3A)");
					}
				}
			}
		}
	};

	/**
	 * Reacts to a service pack choice. The last entry switches to free text input; any other entry
	 * is stored in reg, compared with both recommendations for the message row and, after the
	 * first such call, may also fill in the grease number derived from its name.
	 */
	private AdapterView.OnItemSelectedListener listenerServicePack = new AdapterView.OnItemSelectedListener()
	{
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
		{
			// The last item switches to manual input of the service pack
			if (position == spnServicepack.getCount() - 1) {
				// While skipOnceServicePack is still true, a last-entry selection only stores the
				// entry, so filling the spinner does not hide the row and grab focus. Otherwise
				// the text box takes over and edtServicepackListener is attached so the typed text
				// is folded back into the list when focus leaves.
				if (!skipOnceServicePack) {
					trServicepack.setVisibility(android.view.View.GONE);
					edtServicepack.setVisibility(android.view.View.VISIBLE);
					edtServicepack.requestFocus();
					edtServicepack.setOnFocusChangeListener(edtServicepackListener);
				} else {
					reg.setServicePack(spnServicepack.getSelectedItem().toString());
					skipOnceServicePack = false;
				}
			} else {
				String selected = spnServicepack.getSelectedItem().toString();
				// Both recommendation texts are compared with the selected name after its -3B(3A),
				// -3A or -3B suffix is removed. Example: ES-150-1000-3A becomes ES-150-1000, which
				// ES-150-1000-3B(3A) starts with, so the yellow good message and its image show;
				// if neither recommendation starts with it, the red warning shows.
				if (!edtRecommendLubricant.getText().toString().startsWith(selected.replace("-3B(3A)", "").replace("-3A", "").replace("-3B", "")) &&
					!edtRecommendLubricant2.getText().toString().startsWith(selected.replace("-3B(3A)", "").replace("-3A", "").replace("-3B", ""))) {
					trSettingMessage.setVisibility(android.view.View.VISIBLE);
					imgSettingMessage.setVisibility(android.view.View.GONE);
					txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageWarning.Value));
					txtSettingMessage.setTextColor(Color.RED);
				} else {
					trSettingMessage.setVisibility(android.view.View.VISIBLE);
					imgSettingMessage.setVisibility(android.view.View.VISIBLE);
					txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageGood.Value));
					txtSettingMessage.setTextColor(Color.YELLOW);
				}
				// The chosen name is written to reg and also to the hidden text box, so
				// edtServicepack's own watcher re-evaluates the recommendation toggle for it.
				skipOnceServicePack = false;
				reg.setServicePack(spnServicepack.getSelectedItem().toString());
				edtServicepack.setText(spnServicepack.getSelectedItem().toString());
				// Fill in the grease number from an ES service pack name
				if (greaseNoskipcount-- <= 0
						&& spnServicepack.getSelectedItem().toString().startsWith("ES-")
						&& (spnServicepack.getSelectedItem().toString().endsWith("00-3A")
						|| spnServicepack.getSelectedItem().toString().endsWith("00-3B")
						|| spnServicepack.getSelectedItem().toString().endsWith("00-3B(3A)"))) {
					// With an adapter, the grease spinner moves to its last entry and the derived
					// number goes into the text box; that selection reaches listenerGreaseNo,
					// which opens the text box unless skipOnceGN is set. Without an adapter the
					// text box is shown directly in place of the spinner row.
					if (spnGreaseNo.getAdapter() != null) {
						spnGreaseNo.setSelection(spnGreaseNo.getAdapter().getCount() - 1);
						edtGreaseNo.setText(spnServicepack.getSelectedItem().toString()
								.replace("-3B(3A)", "").replace("-3A", "").replace("-3B", "").replace("ES-", "")
								.replace("60-", "").replace("150-", "").replace("250-", ""));
					} else {
						trGreaseNo.setVisibility(android.view.View.GONE);
						edtGreaseNo.setVisibility(android.view.View.VISIBLE);
						edtGreaseNo.setText(spnServicepack.getSelectedItem().toString()
								.replace("-3B(3A)", "").replace("-3A", "").replace("-3B", "").replace("ES-", "")
								.replace("60-", "").replace("150-", "").replace("250-", ""));
					}
				}
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent)
		{
		}
	};

    ImageView              imgRefSettingIsSelected;


    /**
     * Folds text typed for the service pack back into the spinner when the text box loses focus.
     * An exact match simply selects that entry; otherwise a fresh list is fetched from reg for the
     * current lubricator type and rebuilt around the typed text, or around the stored pack when
     * the box was left empty.
     */
    private android.view.View.OnFocusChangeListener edtServicepackListener =
            new android.view.View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Both checks must report that focus is gone; while the box still holds focus
                    // the listener does nothing.
                    if (edtServicepack.isFocused() == false && hasFocus == false) {
                        boolean servicepackMatchesSomeone = false;
                        for (int i = 0; i < spnServicepack.getAdapter().getCount(); i++) {
                            if (edtServicepack.getText().toString()
                                    .equals(spnServicepack.getItemAtPosition(i).toString())) {
                                spnServicepack.setSelection(i);
                                servicepackMatchesSomeone = true;
                                break;
                            }
                        }

                        if (!servicepackMatchesSomeone) {
                            String[] t;
                            // A lubricator type of 0 or more other than 5 looks the list up by
                            // that type's name; any other value uses the list for an empty name,
                            // the same rule setupViewComponent applies.
                            if ((reg.getLubricatorType() + 1) > 0
                                    && reg.getLubricatorType() != 5) {
                                t = reg.getServicePackList(
                                        DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()).Name);
                            } else
                                t = reg.getServicePackList("");

                            // Empty text: the stored pack is looked for from position 1 on, and
                            // when found the list's last slot is relabelled with the Other text
                            // and that position is reselected. skipOnceServicePack is raised first
                            // so that, should the restored position be the last one,
                            // listenerServicePack only stores it instead of reopening the text
                            // box.
                            if (edtServicepack.getText().toString().trim().isEmpty()) {
                                String oldSP = reg.getServicePack();
                                if (!oldSP.isEmpty()) {
                                    // i = 1: start from the second item
                                    for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++) {
                                        if (oldSP.equals(spnServicepack.getItemAtPosition(i).toString())) {
                                            t[t.length - 1] =
                                                    (edtServicepack.getText().toString().trim()
                                                            .isEmpty() ? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value)
                                                            : edtServicepack.getText().toString());

                                            adptServicePack =
                                                    new ArrayAdapter<String>(getBaseContext(),
                                                            NFCsencer.spinnerPxCheck(), t);
                                            spnServicepack.setAdapter(adptServicePack);
                                            skipOnceServicePack = true;
                                            spnServicepack.setSelection(i);
                                            break;
                                        }
                                    }
                                } else {
                                    // No stored pack either: the last slot gets the Other text and
                                    // the first entry is selected.
                                    t[t.length - 1] =
                                            (edtServicepack.getText().toString().trim().isEmpty() ? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value)
                                                    : edtServicepack.getText().toString());

                                    adptServicePack =
                                            new ArrayAdapter<String>(getBaseContext(),
                                                    NFCsencer.spinnerPxCheck(), t);
                                    spnServicepack.setAdapter(adptServicePack);
                                    skipOnceServicePack = false;
                                    spnServicepack.setSelection(0);
                                }
                            } else {
                                // Non-empty text that matches no entry: the list grows by one, the
                                // typed text overwrites the slot that held the fetched list's last
                                // entry, and the Other text is appended. Example: A, B, Other
                                // becomes A, B, typed, Other, and s.length - 2 selects the typed
                                // entry at index 2.
                                String[] s = new String[t.length + 1];

                                for (int i = 0; i < t.length; i++) {
                                    s[i] = t[i];
                                }

                                s[t.length - 1] = edtServicepack.getText().toString().trim();

                                s[t.length] =
                                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);


                                adptServicepack =
                                        new ArrayAdapter<String>(getBaseContext(),
                                                NFCsencer.spinnerPxCheck(), s);

                                spnServicepack.setAdapter(adptServicepack);
                                // Cleared so that a later pick of the appended Other entry opens
                                // the text box again.
                                skipOnceServicePack = false;
                                spnServicepack.setSelection(s.length - 2);

                                edtServicepack.setVisibility(View.GONE);

                                trServicepack.setVisibility(TableRow.VISIBLE);
                            }
                        }

                        // Whichever path ran above, the text box is hidden and the spinner row is
                        // shown again.
                        edtServicepack.setVisibility(View.GONE);

                        trServicepack.setVisibility(TableRow.VISIBLE);
                    }
                }
            };

    /**
     * Returns to ActHomepage without calling page3Input; values that listeners have already
     * written into reg stay there, but the rest of the screen is not copied. The NFCsencer flags
     * record that the home screen is active before this activity finishes.
     */
    private View.OnClickListener imgbHomeLis = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            Runtime.getRuntime().gc();
            Intent toHome = new Intent();
            toHome.setClass(ActReg3.this, ActHomepage.class);
            // CLEAR_TOP with NEW_TASK brings an existing home activity to the front and removes
            // the activities above it in that task.
            toHome.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(toHome);
            NFCsencer.NFCsencer_2 = true;
            NFCsencer.isAtHome = true;
            finish();
        }

    };

    /**
     * Stores the chosen position in reg and compares the active setting with the reference to set
     * the toggle images. The blank entry at position 0 fails the empty check first, which also
     * keeps Integer.parseInt from seeing an empty string. Example: reference 6 and choice 4 give 4
     * <= 6, so the reference tick lights and recommendOn becomes true; choosing 8 switches it off.
     */
    private android.widget.AdapterView.OnItemSelectedListener listenerActiveSetting =
            new android.widget.AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    reg.setActiveSetting(position);
                    // both settings are needed for the comparison
                    if (!spnActiveSetting.getSelectedItem().toString().isEmpty()
                            && !edtRefSetting.getText().toString().isEmpty()
                            && Integer.parseInt(spnActiveSetting.getSelectedItem().toString()) <= Integer
                                    .parseInt(edtRefSetting.getText().toString())) {
                        imgRefSettingIsSelected
                                .setBackgroundResource(R.drawable.calculate_recommend_light);

                        imgSettingSwitch
                                .setBackgroundResource(R.drawable.calculate_recommend_on);
                        recommendOn = true;

                        imgActSettingIsSelected
                                .setBackgroundResource(R.drawable.calculate_recommend_dark);

                        txtSettingMessage
                                .setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));

                        txtSettingMessage.setTextColor(Color.RED);

                        trSettingMessage.setVisibility(android.widget.TableRow.VISIBLE);

                    } else {
                        imgRefSettingIsSelected
                                .setBackgroundResource(R.drawable.calculate_recommend_dark);

                        imgSettingSwitch
                                .setBackgroundResource(R.drawable.calculate_recommend_off);
                        recommendOn = false;
                        activeSettingOn = false;

                        imgActSettingIsSelected
                                .setBackgroundResource(R.drawable.calculate_recommend_light);

                        trSettingMessage.setVisibility(android.widget.TableRow.VISIBLE);

                        imgSettingMessage.setVisibility(View.GONE);

                        txtSettingMessage
                                .setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));

                        txtSettingMessage.setTextColor(Color.RED);
                    }
                    // The position is also kept per calculation type, so NormalType, GGType and
                    // DOSType can reselect what was chosen for that type when the user switches
                    // back to it.
                    if (calculationType == DatabaseTableStringList.calculationTypeIndex.Manual.Value) {
                        reg.ManualActiveSetting = spnActiveSetting.getSelectedItemPosition();
                    } else if (calculationType == DatabaseTableStringList.calculationTypeIndex.GreaseGun.Value) {
                        reg.GGActiveSetting = spnActiveSetting.getSelectedItemPosition();
                    }

                    if (calculationType == DatabaseTableStringList.calculationTypeIndex.DiameterOfShifter.Value) {
                        reg.DOSActiveSetting = spnActiveSetting.getSelectedItemPosition();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }

            };

    /**
     * Only records the position; nothing else on this screen reacts to a lubrication point change
     * until it is forwarded to the MQL screen.
     */
    private android.widget.AdapterView.OnItemSelectedListener listenerLubepoint =
            new android.widget.AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    bearingType = position;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            };

    /**
     * Turns a grease gun schedule position into the reference setting by scaling a base number of
     * months with volumeToMonth and truncating to int. Positions 0 to 4 use the position itself; 5
     * to 8 use 6, 8, 10 and 12. Example: volumeToMonth 2.0 and position 3 give 6, while position 8
     * gives 24, which the cap below lowers to 12.
     */
    private android.widget.AdapterView.OnItemSelectedListener listenerGG =
            new android.widget.AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The rates are cleared first; setting the reference text below fires
                    // refListener, which recomputes them when reg holds a lubricator volume.
                    edtFeedRate.setText("");
                    edtFeedRateMth.setText("");
                    switch(position){
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            // Position 0 writes 0, which refListener immediately replaces with an
                            // empty string.
                            edtRefSetting.setText("" + (int)(( 0 + position )*volumeToMonth));
                            break;
                        case 5:
                            edtRefSetting.setText("" + (int)(( 1 + position )*volumeToMonth));
                            break;
                        case 6:
                            edtRefSetting.setText("" + (int)(( 2 + position )*volumeToMonth));
                            break;
                        case 7:
                            edtRefSetting.setText("" + (int)(( 3 + position )*volumeToMonth));
                            break;
                        case 8:
                            edtRefSetting.setText("" + (int)(( 4 + position )*volumeToMonth));
                            break;
                        case 9:
                            break;
                        case 10:
                            break;
                    }
                    // Caps the reference at 12, the largest value the active setting spinner
                    // offers.
                    if(edtRefSetting.getText().toString().length()>0 && Integer.parseInt(edtRefSetting.getText().toString()) > 12 )
                        edtRefSetting.setText("12");

                    otherCalTypeSelectedIndex = position - 1;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            };

    /**
     * Same month mapping as listenerGG for shaft diameter positions 1 to 7, but it also sets
     * calculationType so page3Input saves the shaft diameter type, and it computes the rates
     * itself from reg's lubricator volume with two-decimal rounding.
     */
    private android.widget.AdapterView.OnItemSelectedListener listenerDOS =
            new android.widget.AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    calculationType = DatabaseTableStringList.calculationTypeIndex.DiameterOfShifter.Value; // for
                                                                                                            // save

                    switch(position){
                        // Position 0 continues into the next case and writes 0, which refListener
                        // turns into an empty string.
                        case 0:
                            edtRefSetting.setText("");
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            edtRefSetting.setText("" + (int)(( 0 + position )*volumeToMonth));
                            break;
                        case 5:
                            edtRefSetting.setText("" + (int)(( 1 + position )*volumeToMonth));
                            break;
                        case 6:
                            edtRefSetting.setText("" + (int)(( 2 + position )*volumeToMonth));
                            break;
                        case 7:
                            edtRefSetting.setText("" + (int)(( 3 + position )*volumeToMonth));
                            break;
                    }
                    if(edtRefSetting.getText().toString().length()>0 && Integer.parseInt(edtRefSetting.getText().toString()) > 12 )
                        edtRefSetting.setText("12");

                    // feed rate per day = volume / reference setting / 30 days, rounded to two decimals
                    if(edtRefSetting.getText().toString().length()>0 && !reg.getLubricatorVolume().isEmpty() ) {
                        float vol=Float.parseFloat(reg.getLubricatorVolume());
                        // The reference text has commas turned into dots before parsing, and a
                        // reference of zero clears both rates instead of dividing by it.
                        float calOutput=Float.parseFloat(edtRefSetting.getText().toString().replace(",", "."));
                        if (calOutput!=0) {
                            // d is the daily rate times 100, so Math.round(d) / 100 keeps two
                            // decimals, and Math.round(d) * 30 / 100 gives the monthly rate from
                            // the same rounded value. Example: volume 100 and reference 3 give d =
                            // 111.11, so 1.11 per day and 33.3 per month.
                            float d=(vol/calOutput/30*100);
                            edtFeedRate.setText(NFCsencer.checkSpanishFloat("" + Math.round(d) / 100.0f));
                            edtFeedRateMth.setText(NFCsencer.checkSpanishFloat("" + Math.round(d) * 30.0f / 100.0f));
                        } else {
                            edtFeedRate.setText("");
                            edtFeedRateMth.setText("");
                        }
                    }

                    otherCalTypeSelectedIndex = position - 1;

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            };

    /**
     * Opens ActHelp after telling NFCsencer that help was reached from this screen and which help
     * page to show. Unlike the home button it does not finish this activity.
     */
    private View.OnClickListener imgbToHelp = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            NFCsencer.fromActReg3 = true;
            NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActReg3.Value;
            Runtime.getRuntime().gc();
            Intent toHelp = new Intent();
            toHelp.setClass(ActReg3.this, ActHelp.class);
            toHelp.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(toHelp);

        }

    };

	// Back button: returns to the previous page or to the calculation type selection
	private View.OnClickListener imgbBackLis = new View.OnClickListener() {
		// Moves one step back according to which rows are showing: from the type chooser it saves
		// with page3Input and returns to ActReg2; from the bearing step it rebuilds the
		// setting-period step for the type in calculationType; from any other step it returns to
		// the type chooser.
		public void onClick(View v) {
			imgNextPage.setImageResource(R.drawable.go_next);
			txtSpeedFactorNDM.setVisibility(View.GONE);
			edtSpeedFactorNDM.setVisibility(View.GONE);
			txtRecommendLubricant.setVisibility(View.GONE);
			edtRecommendLubricant.setVisibility(View.GONE);
			linerLayoutRecommends.setVisibility(View.GONE);
			// The speed factor field's colours and focusability are reset first, undoing the
			// read-only yellow style that the electric motor path of onCreate applies.
			edtSpeedFactorNDM.setBackgroundColor(Color.parseColor("#FFFFFF"));
			edtSpeedFactorNDM.setTextColor(Color.parseColor("#000000"));
			edtSpeedFactorNDM.setTextColor(Color.parseColor("#000000"));
			edtSpeedFactorNDM.setFocusable(true);
			edtSpeedFactorNDM.setFocusableInTouchMode(true);
			// Both chooser rows on screen identify the type chooser step. NFCsencer.toPage is set
			// to reg4 before leaving, and page3Input runs before ActReg2 is started so the record
			// holds this screen's values.
			if (trCaculations1.isShown() && trCaculations2.isShown()) {
				NFCsencer.toPage = "reg4";
				Runtime.getRuntime().gc();
				Intent intent = new Intent();
				intent.setClass(ActReg3.this, ActReg2.class);
				page3Input();
				intent.setFlags(intent.getFlags()|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP); // clear top
				startActivity(intent);
				finish();
			}
			else if(trBearingNo.getVisibility()==View.VISIBLE)
			{
				// Reached from the bearing step, which imgbDone opens from the setting-period
				// step; the branch matching calculationType rebuilds that step. 4 restores the
				// manual rows and sets calculationType to Manual, 3 the grease gun rows and 2 the
				// shaft diameter rows. The three tests are separate ifs, each mirroring the layout
				// of NormalType, GGType or DOSType.
				if(calculationType==4)
				{
					linerlayoutSettingSwitch.setVisibility(View.VISIBLE);
					trCaculationsAllPage.setVisibility(View.VISIBLE);
					linearLayoutNextPage.setVisibility(View.VISIBLE);
					trSettingMessage.setVisibility(View.VISIBLE);
					ibtnCaculationAllPageManul.setBackgroundResource(R.drawable.calculate_instructions_light);
					ibtnCaculationAllPageDiameter.setBackgroundResource(R.drawable.calculate_diameter);
					ibtnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.calculate_oilgun);
					
					GGPressed = false;
					DOSPressed = false;
					
					imgPageBarPage5.setImageResource(R.drawable.circle_hollow_light);
					imgPageBarPage6.setImageResource(R.drawable.circle_solid_light);
					txtCaculationWays.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleSettingPeriod.Value));
					imgPageBarPage7.setImageResource(R.drawable.circle_hollow_light);
					imgPageBarPage8.setImageResource(R.drawable.circle_hollow_light);
					
					hideAndShow(View.VISIBLE);
					imgNextPage.setImageResource( R.drawable.img_go_next);
					// Reinstalls this listener on the back button, replacing the one that returns
					// to ActCaculationMQL, which onCreate sets for the electric motor and general
					// bearing types.
					linearLayoutBackPage.setOnClickListener(imgbBackLis);
					
					edtSpeedFactorNDM.setBackgroundColor(Color.WHITE);
					edtSpeedFactorNDM.setTextColor(Color.BLACK);
					edtSpeedFactorNDM.setFocusable(true);
					edtSpeedFactorNDM.setFocusableInTouchMode(true);	
					edtSpeedFactorNDM.setClickable(true);	
					
					txtUnitMlDay.setVisibility(View.VISIBLE);
					edtFeedRate.setVisibility(View.VISIBLE);
					
					trCaculations1.setVisibility(View.GONE);
					txtCaculationTitle2.setVisibility(View.GONE);
					trCaculations2.setVisibility(View.GONE);
					trCaculations3.setVisibility(View.GONE);
					trCaculations4.setVisibility(View.GONE);
					trSettingMessage.setVisibility(View.VISIBLE);
					imgSettingMessage.setVisibility(View.GONE);
					txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
					txtSettingMessage.setTextColor(Color.RED);

					trVolume.setVisibility(View.VISIBLE);
					tredtVolume.setVisibility(View.VISIBLE);
					txtVolume.setVisibility(View.VISIBLE);
					trRelubeInterval.setVisibility(View.VISIBLE);
					tredtRelubeInterval.setVisibility(View.VISIBLE);
					txtRelubeInterval.setVisibility(View.VISIBLE);	
					trRefSetting.setVisibility(View.VISIBLE);
					txtRefSetting.setVisibility(View.VISIBLE);
					linerLayoutSettings.setVisibility(View.VISIBLE);
					trFeedRate.setVisibility(View.VISIBLE);
					txtFeedRate.setVisibility(View.VISIBLE);
	
					
					trtxtActiveSetting.setVisibility(View.VISIBLE);	
					linerlayoutSettingSwitch.setVisibility(View.VISIBLE);
	
					GGPressed = false;
					DOSPressed = false;
					txtUnitMlDay.setText("/day");
	
					GGPressed = false;
					DOSPressed = false;
					edtVolume.addTextChangedListener(volumeWatcher);
					edtRelubeInterval.addTextChangedListener(relubeIntervalWatcher);
					// Set after the watchers are attached; they compute only while calculationType
					// is Manual and both pressed flags are false, which holds from here on.
					calculationType = DatabaseTableStringList.calculationTypeIndex.Manual.Value;
					
					edtRelubeInterval.setFocusable(true);
					edtRelubeInterval.setFocusableInTouchMode(true);
					edtVolume.setFocusable(true);
					edtVolume.setFocusableInTouchMode(true);
					edtRotationSpeed.setFocusable(true);
					edtRotationSpeed.setFocusableInTouchMode(true);
					
					txtFeedRate.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnFeedRate.Value)+"("+
							LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value)+")");
					edtRotationSpeed.setVisibility(View.GONE);
					txtRotationSpeed.setVisibility(View.GONE);
					trRotationSpeed.setVisibility(View.GONE);
					ActBearingNoAutor3.setVisibility(View.GONE);
					edtBearingNor3.setVisibility(View.GONE);
					txtBearingNo.setVisibility(View.GONE);
					trBearingNo.setVisibility(View.GONE);				
					trWorktime.setVisibility(View.GONE);
					edtWorktime.setVisibility(View.GONE);
					txtWorktime.setVisibility(View.GONE);
					txtCaculationType.setVisibility(View.GONE);
					txtLubepoint.setVisibility(View.GONE);
					trLubepoint.setVisibility(View.GONE);
					trGGDOS.setVisibility(View.GONE);
					txtSpeedFactorNDM.setVisibility(View.GONE);
					edtSpeedFactorNDM.setVisibility(View.GONE);
					txtRecommendLubricant.setVisibility(View.GONE);
					edtRecommendLubricant.setVisibility(View.GONE);
					linerLayoutRecommends.setVisibility(View.GONE);
					trFeedRate.setVisibility(View.VISIBLE);
					linearLayoutBackPage.requestFocus();
				}
				// Grease gun rebuild: the volume and interval rows stay hidden and spnGG is shown,
				// because the reference comes from listenerGG instead of the manual fields.
				if(calculationType==3)
				{
					linerlayoutSettingSwitch.setVisibility(View.VISIBLE);
					trCaculationsAllPage.setVisibility(View.VISIBLE);
					linearLayoutNextPage.setVisibility(View.VISIBLE);
					trSettingMessage.setVisibility(View.VISIBLE);
					ibtnCaculationAllPageManul.setBackgroundResource(R.drawable.calculate_instructions);
					ibtnCaculationAllPageDiameter.setBackgroundResource(R.drawable.calculate_diameter);
					ibtnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.calculate_oilgun_light);

					imgNextPage.setImageResource( R.drawable.img_go_next);
					linearLayoutBackPage.setOnClickListener(imgbBackLis);
					
					edtSpeedFactorNDM.setBackgroundColor(Color.WHITE);
					edtSpeedFactorNDM.setTextColor(Color.BLACK);
					edtSpeedFactorNDM.setFocusable(true);
					edtSpeedFactorNDM.setFocusableInTouchMode(true);	
					edtSpeedFactorNDM.setClickable(true);	
					
					imgPageBarPage5.setImageResource(R.drawable.circle_hollow_light);
					imgPageBarPage6.setImageResource(R.drawable.circle_solid_light);
					txtCaculationWays.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleSettingPeriod.Value));
					imgPageBarPage7.setImageResource(R.drawable.circle_hollow_light);
					imgPageBarPage8.setImageResource(R.drawable.circle_hollow_light);
					
					GGPressed = true;
					DOSPressed = false;
					calculationType = DatabaseTableStringList.calculationTypeIndex.GreaseGun.Value;
					
					trCaculations1.setVisibility(View.GONE);
					txtCaculationTitle2.setVisibility(View.GONE);
					trCaculations2.setVisibility(View.GONE);
					trCaculations3.setVisibility(View.GONE);
					trCaculations4.setVisibility(View.GONE);
					trSettingMessage.setVisibility(View.VISIBLE);
					imgSettingMessage.setVisibility(View.GONE);
					txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
					txtSettingMessage.setTextColor(Color.RED);

					trVolume.setVisibility(View.GONE);
					tredtVolume.setVisibility(View.GONE);
					txtVolume.setVisibility(View.GONE);
					trRelubeInterval.setVisibility(View.GONE);
					tredtRelubeInterval.setVisibility(View.GONE);
					txtRelubeInterval.setVisibility(View.GONE);	
					trRefSetting.setVisibility(View.VISIBLE);
					txtRefSetting.setVisibility(View.VISIBLE);
					linerLayoutSettings.setVisibility(View.VISIBLE);
					
					trtxtActiveSetting.setVisibility(View.VISIBLE);	
					linerlayoutSettingSwitch.setVisibility(View.VISIBLE);	

					trGGDOS.setVisibility(View.VISIBLE);
					spnGG.setVisibility(View.VISIBLE);
					spnDOS.setVisibility(View.GONE);
					txtCaculationType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value));
					txtCaculationType.setVisibility(View.VISIBLE);
					edtRotationSpeed.setVisibility(View.GONE);
					txtRotationSpeed.setVisibility(View.GONE);
					trRotationSpeed.setVisibility(View.GONE);
					ActBearingNoAutor3.setVisibility(View.GONE);
					edtBearingNor3.setVisibility(View.GONE);
					txtBearingNo.setVisibility(View.GONE);
					trBearingNo.setVisibility(View.GONE);
					trWorktime.setVisibility(View.GONE);
					edtWorktime.setVisibility(View.GONE);
					txtWorktime.setVisibility(View.GONE);

					txtSpeedFactorNDM.setVisibility(View.GONE);
					edtSpeedFactorNDM.setVisibility(View.GONE);
					txtRecommendLubricant.setVisibility(View.GONE);
					edtRecommendLubricant.setVisibility(View.GONE);
					linerLayoutRecommends.setVisibility(View.GONE);
					trFeedRate.setVisibility(View.VISIBLE);
				}
				// Shaft diameter rebuild: as for the grease gun, but spnDOS is shown in place of
				// spnGG and the shaft diameter label is used.
				if(calculationType==2)
				{
					linerlayoutSettingSwitch.setVisibility(View.VISIBLE);
					trCaculationsAllPage.setVisibility(View.VISIBLE);
					linearLayoutNextPage.setVisibility(View.VISIBLE);
					trSettingMessage.setVisibility(View.VISIBLE);
					ibtnCaculationAllPageManul.setBackgroundResource(R.drawable.calculate_instructions);
					ibtnCaculationAllPageDiameter.setBackgroundResource(R.drawable.calculate_diameter_light);
					ibtnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.calculate_oilgun);
					
					imgPageBarPage5.setImageResource(R.drawable.circle_hollow_light);
					imgPageBarPage6.setImageResource(R.drawable.circle_solid_light);
					txtCaculationWays.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleSettingPeriod.Value));
					imgPageBarPage7.setImageResource(R.drawable.circle_hollow_light);
					imgPageBarPage8.setImageResource(R.drawable.circle_hollow_light);
					
					imgNextPage.setImageResource( R.drawable.img_go_next);
					linearLayoutBackPage.setOnClickListener(imgbBackLis);
					
					edtSpeedFactorNDM.setBackgroundColor(Color.WHITE);
					edtSpeedFactorNDM.setTextColor(Color.BLACK);
					edtSpeedFactorNDM.setFocusable(true);
					edtSpeedFactorNDM.setFocusableInTouchMode(true);	
					edtSpeedFactorNDM.setClickable(true);	
					
					
					GGPressed = false;
					DOSPressed = true;
					calculationType = DatabaseTableStringList.calculationTypeIndex.DiameterOfShifter.Value;
					
					trCaculations1.setVisibility(View.GONE);
					txtCaculationTitle2.setVisibility(View.GONE);
					trCaculations2.setVisibility(View.GONE);
					trCaculations3.setVisibility(View.GONE);
					trCaculations4.setVisibility(View.GONE);
					trSettingMessage.setVisibility(View.VISIBLE);
					imgSettingMessage.setVisibility(View.GONE);
					txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
					txtSettingMessage.setTextColor(Color.RED);

					trVolume.setVisibility(View.GONE);
					tredtVolume.setVisibility(View.GONE);
					txtVolume.setVisibility(View.GONE);
					trRelubeInterval.setVisibility(View.GONE);
					tredtRelubeInterval.setVisibility(View.GONE);
					txtRelubeInterval.setVisibility(View.GONE);	
					trRefSetting.setVisibility(View.VISIBLE);
					txtRefSetting.setVisibility(View.VISIBLE);
					linerLayoutSettings.setVisibility(View.VISIBLE);
					
					trtxtActiveSetting.setVisibility(View.VISIBLE);	
					linerlayoutSettingSwitch.setVisibility(View.VISIBLE);	

					trGGDOS.setVisibility(View.VISIBLE);
					spnGG.setVisibility(View.GONE);
					spnDOS.setVisibility(View.VISIBLE);
					txtCaculationType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value));
					txtCaculationType.setVisibility(View.VISIBLE);
					edtRotationSpeed.setVisibility(View.GONE);
					txtRotationSpeed.setVisibility(View.GONE);
					trRotationSpeed.setVisibility(View.GONE);
					ActBearingNoAutor3.setVisibility(View.GONE);
					edtBearingNor3.setVisibility(View.GONE);
					txtBearingNo.setVisibility(View.GONE);
					trBearingNo.setVisibility(View.GONE);
					trWorktime.setVisibility(View.GONE);
					edtWorktime.setVisibility(View.GONE);
					txtWorktime.setVisibility(View.GONE);
							
					trFeedRate.setVisibility(View.VISIBLE);
					txtSpeedFactorNDM.setVisibility(View.GONE);
					edtSpeedFactorNDM.setVisibility(View.GONE);
					txtRecommendLubricant.setVisibility(View.GONE);
					edtRecommendLubricant.setVisibility(View.GONE);
					linerLayoutRecommends.setVisibility(View.GONE);
				}	
			}
			else
			{
				// Any other step goes back to the type chooser: the grouped rows are hidden, the
				// four chooser rows shown, the first page dot lit, the next button hidden, and
				// page3Input saves what was entered so far.
				edtSpeedFactorNDM.setBackgroundDrawable(null);
				edtSpeedFactorNDM.setBackgroundColor(Color.WHITE);
				edtSpeedFactorNDM.setTextColor(Color.BLACK);
				edtSpeedFactorNDM.setTextColor(Color.BLACK);
				edtSpeedFactorNDM.setFocusable(true);
				edtSpeedFactorNDM.setFocusableInTouchMode(true);
				edtSpeedFactorNDM.setFocusableInTouchMode(true);
				hideAndShow(View.GONE);
				trCaculations1.setVisibility(View.VISIBLE);
				txtCaculationTitle2.setVisibility(View.VISIBLE);
				trCaculations2.setVisibility(View.VISIBLE);
				trCaculations3.setVisibility(View.VISIBLE);
				trCaculations4.setVisibility(View.VISIBLE);
				trSettingMessage.setVisibility(View.GONE);
				
				imgPageBarPage5.setImageResource(R.drawable.circle_solid_light);
				imgPageBarPage6.setImageResource(R.drawable.circle_hollow_light);
				imgPageBarPage7.setImageResource(R.drawable.circle_hollow_light);
				imgPageBarPage8.setImageResource(R.drawable.circle_hollow_light);
				
				trSettingMessage.setVisibility(View.GONE);
				trCaculationsAllPage.setVisibility(View.GONE);
				linearLayoutNextPage.setVisibility(View.GONE);
				
				txtCaculationType1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calManual.Value));
				txtCaculationType2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calMQL.Value));
				txtCaculationType3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value));
				txtCaculationType4.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value));
				page3Input();
			}		
		}
	};


    /**
     * Switches the page to the manual calculation, where the reference setting is derived from the
     * grease volume and relube interval fields. It serves both manual buttons and is also reached
     * from onCreate through performClick when NFCsencer.toPage is regManul.
     */
    private View.OnClickListener NormalType = new View.OnClickListener() {
        public void onClick(View v) {
            linerlayoutSettingSwitch.setVisibility(View.VISIBLE);
            trCaculationsAllPage.setVisibility(View.VISIBLE);
            linearLayoutNextPage.setVisibility(View.VISIBLE);
            trSettingMessage.setVisibility(View.VISIBLE);
            ibtnCaculationAllPageManul.setBackgroundResource(R.drawable.calculate_instructions_light);
            ibtnCaculationAllPageDiameter.setBackgroundResource(R.drawable.calculate_diameter);
            ibtnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.calculate_oilgun);

            GGPressed = false;
            DOSPressed = false;

            imgPageBarPage5.setImageResource(R.drawable.circle_hollow_light);
            imgPageBarPage6.setImageResource(R.drawable.circle_solid_light);
            txtCaculationWays.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleSettingPeriod.Value));
            imgPageBarPage7.setImageResource(R.drawable.circle_hollow_light);
            imgPageBarPage8.setImageResource(R.drawable.circle_hollow_light);
            hideAndShow(View.VISIBLE);
            imgNextPage.setImageResource(R.drawable.img_go_next);
            linearLayoutBackPage.setOnClickListener(imgbBackLis);

            edtSpeedFactorNDM.setBackgroundColor(Color.WHITE);
            edtSpeedFactorNDM.setTextColor(Color.BLACK);
            edtSpeedFactorNDM.setFocusable(true);
            edtSpeedFactorNDM.setFocusableInTouchMode(true);
            edtSpeedFactorNDM.setClickable(true);

            txtUnitMlDay.setVisibility(View.VISIBLE);
            edtFeedRate.setVisibility(View.VISIBLE);

            trCaculations1.setVisibility(View.GONE);
            txtCaculationTitle2.setVisibility(View.GONE);
            trCaculations2.setVisibility(View.GONE);
            trCaculations3.setVisibility(View.GONE);
            trCaculations4.setVisibility(View.GONE);

            trSettingMessage.setVisibility(View.VISIBLE);
            imgSettingMessage.setVisibility(View.GONE);
            txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
            txtSettingMessage.setTextColor(Color.RED);
            // Without both inputs no reference or rate can be derived, so values left from another
            // type are cleared.
            if (edtVolume.getText().toString().isEmpty() || edtRelubeInterval.getText().toString().isEmpty()) {
                edtRefSetting.setText("");
                edtFeedRate.setText("");
                edtFeedRateMth.setText("");
            }
            // Coming from another type, the volume text is emptied and restored 10 ms later.
            // calculationType only becomes Manual further down in this handler, so the watchers
            // ignore the clearing and then recompute from the restored text; the manual active
            // setting stored per type is reselected in the same delayed step.
            if (calculationType != DatabaseTableStringList.calculationTypeIndex.Manual.Value) {
                final String manualVolumn = edtVolume.getText().toString();
                edtVolume.setText("");
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        edtVolume.setText(manualVolumn);
                        spnActiveSetting.setSelection(reg.ManualActiveSetting);
                    }
                }, 10);
            }
            trVolume.setVisibility(View.VISIBLE);
            tredtVolume.setVisibility(View.VISIBLE);
            txtVolume.setVisibility(View.VISIBLE);

            trRelubeInterval.setVisibility(View.VISIBLE);
            tredtRelubeInterval.setVisibility(View.VISIBLE);
            txtRelubeInterval.setVisibility(View.VISIBLE);

            trRefSetting.setVisibility(View.VISIBLE);
            txtRefSetting.setVisibility(View.VISIBLE);

            linerLayoutSettings.setVisibility(View.VISIBLE);
            trFeedRate.setVisibility(View.VISIBLE);
            txtFeedRate.setVisibility(View.VISIBLE);
            trtxtActiveSetting.setVisibility(View.VISIBLE);
            linerlayoutSettingSwitch.setVisibility(View.VISIBLE);

            GGPressed = false;
            DOSPressed = false;
            txtUnitMlDay.setText("/day");

            GGPressed = false;
            DOSPressed = false;
            edtVolume.addTextChangedListener(volumeWatcher);
            edtRelubeInterval.addTextChangedListener(relubeIntervalWatcher);
            calculationType = DatabaseTableStringList.calculationTypeIndex.Manual.Value;
            edtRelubeInterval.setFocusable(true);
            edtRelubeInterval.setFocusableInTouchMode(true);
            edtVolume.setFocusable(true);
            edtVolume.setFocusableInTouchMode(true);
            edtRotationSpeed.setFocusable(true);
            edtRotationSpeed.setFocusableInTouchMode(true);

            txtFeedRate.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnFeedRate.Value) + "(" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value) + ")");
            edtRotationSpeed.setVisibility(View.GONE);
            txtRotationSpeed.setVisibility(View.GONE);
            trRotationSpeed.setVisibility(View.GONE);
            ActBearingNoAutor3.setVisibility(View.GONE);
            edtBearingNor3.setVisibility(View.GONE);
            txtBearingNo.setVisibility(View.GONE);
            trBearingNo.setVisibility(View.GONE);
            trWorktime.setVisibility(View.GONE);
            edtWorktime.setVisibility(View.GONE);
            txtWorktime.setVisibility(View.GONE);
            txtCaculationType.setVisibility(View.GONE);
            txtLubepoint.setVisibility(View.GONE);
            trLubepoint.setVisibility(View.GONE);
            trGGDOS.setVisibility(View.GONE);
            txtSpeedFactorNDM.setVisibility(View.GONE);
            edtSpeedFactorNDM.setVisibility(View.GONE);
            txtRecommendLubricant.setVisibility(View.GONE);
            edtRecommendLubricant.setVisibility(View.GONE);
            linerLayoutRecommends.setVisibility(View.GONE);
            trFeedRate.setVisibility(View.VISIBLE);
            // Focus moves to the back button and away from the volume field, so no edit field
            // keeps focus after the switch.
            linearLayoutBackPage.requestFocus();
            edtVolume.clearFocus();
        }
    };

    /**
     * Saves the screen into reg, then hands over to ActCaculationMQL with the chosen lubrication
     * point under BearingType and finishes this activity.
     */
    private View.OnClickListener MQLType = new View.OnClickListener() {
        public void onClick(View v) {
            page3Input();
            System.gc();
            Intent intent = new Intent();
            intent.setClass(ActReg3.this, ActCaculationMQL.class);
            Bundle bundle = new Bundle();
            bundle.putInt("BearingType", bearingType);
            intent.putExtras(bundle);
            intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    };

    /**
     * Next and OK button. Before the last step it advances: from the setting-period step to the
     * bearing step, and from a step where txtBearingNo shows to the lubricant step. Otherwise it
     * saves the record and returns home.
     */
    private View.OnClickListener imgbDone = new View.OnClickListener() {
        public void onClick(View v) {
            // Advancing applies while the bearing number row is not VISIBLE, the recommendation
            // label is not on screen, and the second chooser row does not show without the first;
            // the bearing step, the lubricant step and that chooser case all go to the save
            // branch.
            if (trBearingNo.getVisibility() != View.VISIBLE
                    && !txtRecommendLubricant.isShown() && !(trCaculations2.isShown() && !trCaculations1.isShown())) {
                // An active setting must be picked before leaving a step; position 0 is the blank
                // entry, so it counts as not chosen.
                if (spnActiveSetting.getSelectedItemPosition() <= 0) {
                    Toast.makeText(
                            ActReg3.this,
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
                                    + LanguageTextParseHandler
                                    .getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value),
                            Toast.LENGTH_SHORT
                    ).show();
                } else if (linerLayoutSettings.getVisibility() == View.VISIBLE) {
                    // Setting-period step to bearing step: the grouped rows are hidden and the
                    // bearing number, rotation speed and working time rows shown, hideAndShow
                    // having hidden the inner fields. The third page dot is lit, the message row
                    // is hidden and the button shows OK.
                    hideAndShow(View.GONE);
                    trBearingNo.setVisibility(View.VISIBLE);
                    edtBearingNor3.setVisibility(View.VISIBLE);
                    txtBearingNo.setVisibility(View.VISIBLE);
                    ActBearingNoAutor3.setVisibility(View.VISIBLE);
                    trRotationSpeed.setVisibility(View.VISIBLE);
                    edtRotationSpeed.setVisibility(View.VISIBLE);
                    txtRotationSpeed.setVisibility(View.VISIBLE);
                    trWorktime.setVisibility(View.VISIBLE);
                    edtWorktime.setVisibility(View.VISIBLE);
                    txtWorktime.setVisibility(View.VISIBLE);
                    txtCaculationWays.setText(
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleSettingPeriod.Value)
                    );

                    imgPageBarPage5.setImageResource(R.drawable.circle_hollow_light);
                    imgPageBarPage6.setImageResource(R.drawable.circle_hollow_light);
                    imgPageBarPage7.setImageResource(R.drawable.circle_solid_light);
                    imgPageBarPage8.setImageResource(R.drawable.circle_hollow_light);

                    trSettingMessage.setVisibility(View.GONE);

                    imgNextPage.setImageResource(R.drawable.go_ok);
                } else if (txtBearingNo.getVisibility() == View.VISIBLE) {
                    // Step to the lubricant recommendation: page dot 7 is lit, the speed factor
                    // and recommendation widgets are shown and the red setting warning is put
                    // back.
                    hideAndShow(View.GONE);
                    imgPageBarPage5.setImageResource(R.drawable.circle_hollow_light);
                    imgPageBarPage6.setImageResource(R.drawable.circle_hollow_light);
                    imgPageBarPage7.setImageResource(R.drawable.circle_hollow_light);
                    imgPageBarPage7.setImageResource(R.drawable.circle_solid_light);

                    txtCaculationWays.setText(
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSuitableLubricantType.Value)
                    );

                    txtSpeedFactorNDM.setVisibility(View.VISIBLE);
                    edtSpeedFactorNDM.setVisibility(View.VISIBLE);
                    txtRecommendLubricant.setVisibility(View.VISIBLE);
                    edtRecommendLubricant.setVisibility(View.VISIBLE);
                    linerLayoutRecommends.setVisibility(View.VISIBLE);
                    imgNextPage.setImageResource(R.drawable.go_ok);

                    trSettingMessage.setVisibility(View.VISIBLE);
                    imgSettingMessage.setVisibility(View.GONE);
                    txtSettingMessage.setText(
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value)
                    );
                    txtSettingMessage.setTextColor(Color.RED);
                }
            } else {
                // Final step: the screen is copied into reg, and the save goes ahead only if
                // page3Check passes, which again requires an active setting.
                System.gc();
                Intent intent = new Intent();
                intent.setClass(ActReg3.this, ActHomepage.class);

                NFCsencer.NFCsencer_2 = true;
                NFCsencer.isAtHome = true;
                page3Input();
                if (page3Check()) {
                    // Types above 1 call removeDdB and removeMQL on reg, and manual stores the
                    // volume and interval again with every character other than digits and dots
                    // removed. Types 1 and below call removeOtherCalTypeSelectedIndex instead.
                    if (calculationType > 1) {
                        reg.removeDdB();
                        reg.removeMQL();
                        if (calculationType == DatabaseTableStringList.calculationTypeIndex.Manual.Value) {
                            if (!edtVolume.getText().toString().equals("")) {
                                reg.setVolume(replaceToNumber(edtVolume.getText().toString()));
                            }
                            if (!edtRelubeInterval.getText().toString().equals("")) {
                                reg.setInterval(replaceToNumber(edtRelubeInterval.getText().toString()));
                            }
                        }
                    } else {
                        reg.removeOtherCalTypeSelectedIndex();
                    }
                    // insertNew writes the record. The preferences below live in a file named from
                    // GuardWatch plus the live account, passed through preferenceReplace, and
                    // their keys start with NFCsencer.pmsAccount.
                    reg.insertNew();
                    //使用SharedPreferences
                    SharedPreferences sharePre = getSharedPreferences(
                            preferenceReplace(
                                    "GuardWatch"
                                            + NFCsencer.opLiveAccount
                            ),
                            Activity.MODE_PRIVATE
                    );
                    // A new record always adds one to the account's not-uploaded count, e.g. 3
                    // becomes 4; an edited existing record only raises a count of 0 to 1 and
                    // leaves any other count alone.
                    if (reg.isNewData) {
                        SharedPreferences.Editor editor = sharePre.edit();
                        editor.putInt(
                                NFCsencer.pmsAccount + "NotUploadCount",
                                sharePre.getInt(
                                        NFCsencer.pmsAccount + "NotUploadCount",
                                        0
                                ) + 1
                        );
                        editor.commit();
                    } else {
                        if (sharePre.getInt(NFCsencer.pmsAccount + "NotUploadCount", 0) == 0) {
                            SharedPreferences.Editor editor = sharePre.edit();
                            editor.putInt(
                                    NFCsencer.pmsAccount + "NotUploadCount",
                                    sharePre.getInt(
                                            NFCsencer.pmsAccount + "NotUploadCount",
                                            0
                                    ) + 1
                            );
                            editor.commit();
                        }
                    }


                    // The changed flag is set for the account on every save that gets this far,
                    // before the home screen is started.
                    SharedPreferences.Editor editor = sharePre.edit();
                    editor.putBoolean(NFCsencer.pmsAccount + "changed", true);
                    editor.commit();

                    intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    ActReg3.this.finish();
                }
            }
        }
    };
	
	/**
	 * Keeps the rates and the reference toggle in step with the reference text. Empty text clears
	 * both rates; the text 0 is itself cleared, and that nested setText runs this method again
	 * with empty text before the outer call continues.
	 */
	private TextWatcher refListener = new TextWatcher()
	{
		public void onTextChanged(CharSequence s, int start, int before,
								  int count)
		{
			if(edtRefSetting.getText().toString().trim().isEmpty()){
				edtFeedRate.setText("");
				edtFeedRateMth.setText("");
			}else if(edtRefSetting.getText().toString().trim().equals("0")){
				edtRefSetting.setText("");
				edtFeedRate.setText("");
				edtFeedRateMth.setText("");
			}else if(!edtRefSetting.getText().toString().trim().equals("0") && !reg.getLubricatorVolume().trim().isEmpty())
			{
				// Only reached for non-empty text other than "0" with a stored volume, and the text
				// must parse as a float. Daily rate = volume / (setting * 30). With volume 120 and setting 2 that
				// is 120 / 60 = 2.
				edtFeedRate.setText(NFCsencer.checkSpanishFloat(""+df.format (Float.parseFloat(reg.getLubricatorVolume())/(Float.parseFloat(edtRefSetting.getText().toString())*30))));
				// The monthly figure is the daily value times 30 before formatting, which is the
				// volume divided by the setting: 120 and 2 give 60.
				edtFeedRateMth.setText(
						NFCsencer.checkSpanishFloat(""+df.format (Float.parseFloat(reg.getLubricatorVolume())/(Float.parseFloat(edtRefSetting.getText().toString())*30)*30).replace(",", "."))); 
			}

			// The reference tick follows whether the reference text equals the active setting
			// spinner's text exactly, e.g. 6 and 6; a blank reference always takes the else
			// branch.
			if(!edtRefSetting.getText().toString().trim().isEmpty() && edtRefSetting.getText().toString().equals(spnActiveSetting.getSelectedItem().toString())) 
			{
				imgRefSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
				imgSettingSwitch.setBackgroundResource(R.drawable.calculate_recommend_on);
				recommendOn = true;
				activeSettingOn = false;
				imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
				
				trSettingMessage.setVisibility(View.VISIBLE);
				txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
				txtSettingMessage.setTextColor(Color.RED);
			}else
			{
				imgRefSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
				imgSettingSwitch.setBackgroundResource(R.drawable.calculate_recommend_off);
				
				recommendOn = false;
				
				activeSettingOn = false;
				
				imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
				trSettingMessage.setVisibility(View.VISIBLE);
				
				imgSettingMessage.setVisibility(View.GONE);
				txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
				txtSettingMessage.setTextColor(Color.RED);
			}
			
			// Shows the low-volume warning only if the field still reads 0 after the clearing
			// above has run.
			if(edtRefSetting.getText().toString().trim().equals("0"))
			{
				txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.warningVolumeTooLow.Value));
			}
			
		}
		
		public void afterTextChanged(Editable s)
		{
		}
		
		public void beforeTextChanged(CharSequence s, int start, int count,
									  int after)
		{
		}
	};
	
	/**
	 * Runs when the first recommendation text changes. It lights the recommendation toggle only
	 * when the text is a real name (not empty, not the contact text) and equals the current grease
	 * number, taken from the spinner while its row is VISIBLE and has a selection, otherwise from
	 * the text box.
	 */
	private TextWatcher RecommendListener = new TextWatcher()
	{
		public void onTextChanged(CharSequence s, int start, int before,
								  int count)
		{
			if(!edtRecommendLubricant.getText().toString().trim().isEmpty() && 
					!edtRecommendLubricant.getText().toString().equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value)) &&
					edtRecommendLubricant.getText().toString().equals(((trGreaseNo.getVisibility()==View.VISIBLE&&spnGreaseNo.getSelectedItem()!=null)? spnGreaseNo.getSelectedItem() : edtGreaseNo.getText()).toString())) 
			{
				imgRefRecommendIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
				imgRecommendSwitch.setBackgroundResource(R.drawable.calculate_recommend_on);
				recommendOn = true;
				imgActRecommendIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
				trSettingMessage.setVisibility(View.VISIBLE);
				imgSettingMessage.setVisibility(View.VISIBLE);
				txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageGood.Value));
				txtSettingMessage.setTextColor(Color.YELLOW);
				
			}else
			{
				// On a mismatch the grease number text box is closed and its spinner row shown
				// again, the toggle is switched off and the red service pack warning is shown.
				edtGreaseNo.clearFocus();
				edtGreaseNo.setVisibility(View.GONE);
				trGreaseNo.setVisibility(View.VISIBLE);
				imgRefRecommendIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
				imgRecommendSwitch.setBackgroundResource(R.drawable.calculate_recommend_off);
				
				recommendOn = false;
				
				imgActRecommendIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
				trSettingMessage.setVisibility(View.VISIBLE);
				imgSettingMessage.setVisibility(View.GONE);
				txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageWarning.Value));
				txtSettingMessage.setTextColor(Color.RED);
			}
		}
		
		public void afterTextChanged(Editable s)
		{
		}
		
		public void beforeTextChanged(CharSequence s, int start, int count,
									  int after)
		{
		}
	};
	
	/**
	 * Tap handler for the reference toggle; it does nothing while the reference is empty or 0.
	 * Switching on selects the active setting equal to the reference, e.g. reference 6 selects
	 * position 6 showing 6; switching off selects the blank entry. When the position changes,
	 * listenerActiveSetting then sets the images and recommendOn from its own comparison.
	 */
	private View.OnClickListener SettingswitchListener  = new View.OnClickListener()
	{
		
		@Override
		public void onClick(View v) {

			if(!edtRefSetting.getText().toString().trim().isEmpty() && !edtRefSetting.getText().toString().trim().equals("0") ) {
				if (activeSettingOn) {
					imgRefSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
					imgSettingSwitch.setBackgroundResource(R.drawable.calculate_recommend_off);

					recommendOn = false;

					activeSettingOn = false;

					imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
					txtSettingMessage.setText("");
					if (!edtRefSetting.getText().toString().isEmpty())
						spnActiveSetting.setSelection(0);
				} else {
					imgRefSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
					imgSettingSwitch.setBackgroundResource(R.drawable.calculate_recommend_on);

					recommendOn = true;

					activeSettingOn = true;

					imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
					// Integer.parseInt requires the reference to be a whole number here; position
					// n holds the text n in activeSetting, so the spinner shows the same number as
					// the reference.
					spnActiveSetting.setSelection(edtRefSetting.getText().toString().trim().isEmpty() ? 0 : Integer.parseInt(edtRefSetting.getText().toString()));

					txtSettingMessage.setText("");
				}
				// The red warning set here overrides the empty text set in either branch above.
				trSettingMessage.setVisibility(View.VISIBLE);
				imgSettingMessage.setVisibility(View.GONE);
				txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
				txtSettingMessage.setTextColor(Color.RED);
			}
		}
	};
	
	/**
	 * Tap handler for the recommendation toggle, active only while the first recommendation is a
	 * real name. Switching off restores the service pack and grease number saved at switch-on.
	 * Switching on saves the current values into servicePackTemp, lubricatorSpecTemp and
	 * LubricantSpec, then selects the first service pack whose name starts with the recommendation
	 * or, failing that, types the recommendation into the text boxes.
	 */
	private View.OnClickListener RecommendswitchListener  = new View.OnClickListener()
	{

		@Override
		public void onClick(View v) {

			if(!edtRecommendLubricant.getText().toString().trim().isEmpty() && !edtRecommendLubricant.getText().toString().equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value)) && !edtRecommendLubricant.getText().toString().trim().equals("-"))
			{
				if(recommendOn){
					// A saved pack found in the list is selected; one absent from it is put back
					// in the text box, which then takes focus so edtServicepackListener folds it
					// into the list when focus leaves. With nothing saved, the current spinner
					// choice is copied into the text box.
					if(servicePackTemp!=null && !servicePackTemp.trim().isEmpty()) {
						boolean check = false;
						for (int j = 0; j < spnServicepack.getAdapter().getCount(); j++) {
							if (servicePackTemp.equals(spnServicepack.getItemAtPosition(j).toString())) {
								spnServicepack.setSelection(j);
								check = true;
								break;
							}
						}

						if (check) {
							trServicepack.setVisibility(View.VISIBLE);
							edtServicepack.setVisibility(View.GONE);
						} else {
							trServicepack.setVisibility(View.GONE);
							edtServicepack.setVisibility(View.VISIBLE);
							edtServicepack.setText(servicePackTemp);
							edtServicepack.setFocusableInTouchMode(true);
							edtServicepack.requestFocus();
						}

					}else{
						edtServicepack.setText(spnServicepack.getSelectedItem().toString());
					}

					Handler handler = new Handler();
					// The grease number is restored 200 ms later, after the selection above has
					// had its callback; listenerServicePack may derive a grease number from the
					// pack name, and this puts the saved value back over it before the text box is
					// hidden again.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							if(lubricatorSpecTemp!=null && !lubricatorSpecTemp.trim().isEmpty()) {
								trGreaseNo.setVisibility(View.GONE);
								edtGreaseNo.setVisibility(View.VISIBLE);
								edtGreaseNo.setText(lubricatorSpecTemp);
								edtGreaseNo.clearFocus();

								trGreaseNo.setVisibility(View.VISIBLE);
								edtGreaseNo.setVisibility(View.GONE);
							}
						}
					}, 200);

					edtServicepack.clearFocus();

					imgRefRecommendIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
					imgRecommendSwitch.setBackgroundResource(R.drawable.calculate_recommend_off);

					recommendOn = false;

					imgActRecommendIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);

					// Message after switching off: good only if the pack text starts with either
					// recommendation without its -3B(3A) suffix and ends in -3A or -3B, e.g.
					// ES-150-1000-3A against ES-150-1000-3B(3A); any other text gets the red
					// warning.
					if(!edtServicepack.getText().toString().isEmpty() &&
							(edtServicepack.getText().toString().startsWith(edtRecommendLubricant.getText().toString().replace("-3B(3A)","")) ||
									edtServicepack.getText().toString().startsWith(edtRecommendLubricant2.getText().toString().replace("-3B(3A)","")) ) && (edtServicepack.getText().toString().endsWith("-3A")||edtServicepack.getText().toString().endsWith("-3B"))) {
						trSettingMessage.setVisibility(View.VISIBLE);
						imgSettingMessage.setVisibility(View.VISIBLE);
						txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageGood.Value));
						txtSettingMessage.setTextColor(Color.YELLOW);
					}else{

						trSettingMessage.setVisibility(View.VISIBLE);
						imgSettingMessage.setVisibility(View.GONE);
						txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageWarning.Value));
						txtSettingMessage.setTextColor(Color.RED);
					}

				}else
				{
					// Each value is read from whichever widget is visible, text box or spinner, so
					// the snapshot matches what the screen showed before the recommendation was
					// applied.
					if(edtSuitableLubricantType.getVisibility()==View.VISIBLE)
						LubricantSpec = edtSuitableLubricantType.getText().toString();
					else
						LubricantSpec = spnLubepoint.getSelectedItem().toString();

					if(edtServicepack.getVisibility()==View.VISIBLE)
						servicePackTemp = edtServicepack.getText().toString();
					else
						servicePackTemp = spnServicepack.getSelectedItem().toString();

					if(edtGreaseNo.getVisibility()==View.VISIBLE)
						lubricatorSpecTemp = edtGreaseNo.getText().toString();
					else
						lubricatorSpecTemp = spnGreaseNo.getSelectedItem().toString();

					edtServicepack.clearFocus();

					edtGreaseNo.clearFocus();
					edtServicepack.clearFocus();
					trGreaseNo.setVisibility(View.VISIBLE);
					edtGreaseNo.setVisibility(View.GONE);
					trServicepack.setVisibility(View.VISIBLE);
					edtServicepack.setVisibility(View.GONE);
					// Looks for the first pack starting with the recommendation minus -3B(3A),
					// e.g. ES-250-1500 for ES-250-1500-3B(3A). Without a match the full
					// recommendation goes into the service pack box and the stripped number, here
					// 1500, into the grease number box.
					if(!edtRecommendLubricant.getText().toString().trim().isEmpty() && !edtRecommendLubricant.getText().toString().trim().equals("-")){
						boolean check = false;
						for(int j=0;j<spnServicepack.getAdapter().getCount();j++)
						{
							if(spnServicepack.getItemAtPosition(j).toString().startsWith(edtRecommendLubricant.getText().toString().replace("-3B(3A)","")))
							{
								spnServicepack.setSelection(j);
								check = true;
								break;
							}
						}

						if(!check)
						{
							trServicepack.setVisibility(View.GONE);
							edtServicepack.setVisibility(View.VISIBLE);
							edtServicepack.setFocusableInTouchMode(true);
							edtServicepack.requestFocus();
							edtServicepack.setText(edtRecommendLubricant.getText().toString());
							trGreaseNo.setVisibility(View.GONE);
							edtGreaseNo.setVisibility(View.VISIBLE);
							edtGreaseNo.setText(edtRecommendLubricant.getText().toString().replace("-3B(3A)","").replace("-3A", "").replace("-3B", "").replace("ES-", "").replace("60-","").replace("150-","").replace("250-",""));
						}
					}

					imgRefRecommendIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
					imgRecommendSwitch.setBackgroundResource(R.drawable.calculate_recommend_on);

					recommendOn = true;


					imgActRecommendIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
					// The warranty image becomes the message icon and the message reads good,
					// whichever of the paths above was taken.
					imgSettingMessage.setBackgroundResource(R.drawable.calculate_recommend_warranty);
					imgActRecommendIsSelected.setClickable(false);
					txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageGood.Value));
					txtSettingMessage.setTextColor(Color.YELLOW);

					imgSettingMessage.setVisibility(View.VISIBLE);

				}
			}else
			{

				imgRefRecommendIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
				imgRecommendSwitch.setBackgroundResource(R.drawable.calculate_recommend_off);

				recommendOn = false;

				imgActRecommendIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
			}
		}
	};

    /**
     * Installed by onCreate as the default handler for uncaught exceptions. It appends the message
     * and every stack frame to GuardWatchErrorLog.txt under NFCsencer.savePath, sets crash to true
     * in the default preferences and ends the process with status 1. If writing fails, the
     * exception is printed and the method returns without exiting.
     */
    public void handleUncaughtException(Thread thread, Throwable e) {
        e.printStackTrace();

        try {
            NFCsencer.checkErrorLog();

            // The second FileWriter argument opens the file in append mode, so earlier entries
            // stay in the log.
            FileWriter fileWriter =
                    new FileWriter(NFCsencer.savePath+"/GuardWatchErrorLog.txt",true);
            BufferedWriter out = new BufferedWriter(fileWriter);
            out.write(NFCsencer.getDateTime()+"        "+e.getMessage());
            StackTraceElement[] arr=e.getStackTrace();

            // Each frame is preceded by a separator and a line break, so after the dated header
            // each frame sits on its own line.
            for(int i=0;i<arr.length;i++)
            {
                out.write("  ...  ");
                out.newLine();
                out.write(arr[i]+"  ...  ");

            }

            out.write("  ...  ");
            out.newLine();
            out.write("  ...  ");
            out.newLine();
            out.flush();
            out.close();
            // The crash flag goes into the default preferences of the context returned by
            // ActLogin.getAppContext(), and commit writes it synchronously before the process
            // exits.
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());

            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("crash", true);
            editor.commit();
            System.exit(1); // kill off the crashed app

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Switches the page to the shaft diameter calculation, where the reference comes from spnDOS
     * through listenerDOS instead of from the volume and interval fields.
     */
    private View.OnClickListener DOSType = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            // A spinner does not report a reselection of its current position, so when arriving
            // from another type the position is reset to 0 and the saved one reselected 10 ms
            // later. That makes listenerDOS recompute the reference and rates; a saved 0 clears
            // them, and the active setting stored for this type is reselected too.
            if(calculationType!= DatabaseTableStringList.calculationTypeIndex.DiameterOfShifter.Value) {
                final int DOSselection = spnDOS.getSelectedItemPosition();
                spnDOS.setSelection(0);

                // reset the selection, then restore it shortly after
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run(){
                        spnDOS.setSelection(DOSselection);
                        if (DOSselection == 0) {
                            edtRefSetting.setText("");
                            edtFeedRateMth.setText("");
                            edtFeedRate.setText("");
                        }
                        spnActiveSetting.setSelection(reg.DOSActiveSetting);
                    }
                }, 10);
            }
            linerlayoutSettingSwitch.setVisibility(View.VISIBLE);
            trCaculationsAllPage.setVisibility(View.VISIBLE);
            linearLayoutNextPage.setVisibility(View.VISIBLE);
            trSettingMessage.setVisibility(View.VISIBLE);

            //			image set
            ibtnCaculationAllPageManul.setBackgroundResource(R.drawable.calculate_instructions);//manual
            ibtnCaculationAllPageDiameter.setBackgroundResource(R.drawable.calculate_diameter_light);//Diameter of Shifter
            ibtnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.calculate_oilgun);//Grease Gun
            imgPageBarPage5.setImageResource(R.drawable.circle_hollow_light);//1st one
            imgPageBarPage6.setImageResource(R.drawable.circle_solid_light);//2nd one
            txtCaculationWays.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleSettingPeriod.Value));
            imgPageBarPage7.setImageResource(R.drawable.circle_hollow_light);//3rd one
            imgPageBarPage8.setImageResource(R.drawable.circle_hollow_light);//4th one
            imgNextPage.setImageResource(R.drawable.img_go_next); //go to next page

			//			add click event to link to back calculation page
            linearLayoutBackPage.setOnClickListener(imgbBackLis);

			//			reset editTextField color
            edtSpeedFactorNDM.setBackgroundColor(Color.WHITE);
            edtSpeedFactorNDM.setTextColor(Color.BLACK);
            edtSpeedFactorNDM.setFocusable(true);
            edtSpeedFactorNDM.setFocusableInTouchMode(true);
            edtSpeedFactorNDM.setClickable(true);

            //show text field according to requirement
            GGPressed=false;
            DOSPressed = true;
            // calculationType is switched before the delayed runnable runs, so
            // listenerActiveSetting then stores the reselected value under the shaft diameter
            // type.
            calculationType= DatabaseTableStringList.calculationTypeIndex.DiameterOfShifter.Value;
            trCaculations1.setVisibility(View.GONE);
            txtCaculationTitle2.setVisibility(View.GONE);
            trCaculations2.setVisibility(View.GONE);
            trCaculations3.setVisibility(View.GONE);
            trCaculations4.setVisibility(View.GONE);

            trSettingMessage.setVisibility(View.VISIBLE);
            imgSettingMessage.setVisibility(View.GONE);
            txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
            txtSettingMessage.setTextColor(Color.RED);

            // The volume and interval rows are hidden because this type takes its reference from
            // the spinner.
            trVolume.setVisibility(View.GONE);
            tredtVolume.setVisibility(View.GONE);
            txtVolume.setVisibility(View.GONE);

            trRelubeInterval.setVisibility(View.GONE);
            tredtRelubeInterval.setVisibility(View.GONE);
            txtRelubeInterval.setVisibility(View.GONE);

            trRefSetting.setVisibility(View.VISIBLE);
            txtRefSetting.setVisibility(View.VISIBLE);

            linerLayoutSettings.setVisibility(View.VISIBLE);
            trtxtActiveSetting.setVisibility(View.VISIBLE);
            linerlayoutSettingSwitch.setVisibility(View.VISIBLE);

            trGGDOS.setVisibility(View.VISIBLE);
            spnGG.setVisibility(View.GONE);
            spnDOS.setVisibility(View.VISIBLE);

            txtCaculationType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value));
            txtCaculationType.setVisibility(View.VISIBLE);

            edtRotationSpeed.setVisibility(View.GONE);
            txtRotationSpeed.setVisibility(View.GONE);
            trRotationSpeed.setVisibility(View.GONE);

            ActBearingNoAutor3.setVisibility(View.GONE);
            edtBearingNor3.setVisibility(View.GONE);
            txtBearingNo.setVisibility(View.GONE);
            trBearingNo.setVisibility(View.GONE);

            trWorktime.setVisibility(View.GONE);
            edtWorktime.setVisibility(View.GONE);
            txtWorktime.setVisibility(View.GONE);

            trFeedRate.setVisibility(View.VISIBLE);
            txtSpeedFactorNDM.setVisibility(View.GONE);
            edtSpeedFactorNDM.setVisibility(View.GONE);

            txtRecommendLubricant.setVisibility(View.GONE);
            edtRecommendLubricant.setVisibility(View.GONE);
            linerLayoutRecommends.setVisibility(View.GONE);
        }
    };

    //add onclick btn to grease gun option
    private View.OnClickListener GGType = new View.OnClickListener() {
        // Grease gun counterpart of DOSType: the same reset of spnGG to 0 and reselection after 10
        // ms when coming from another type, so listenerGG recomputes the reference, and the same
        // layout with spnGG shown instead of spnDOS.
        public void onClick(View v) {
            if(calculationType!=DatabaseTableStringList.calculationTypeIndex.GreaseGun.Value) {
                final int GGselection = spnGG.getSelectedItemPosition();
                spnGG.setSelection(0);

                // reset the selection, then restore it shortly after
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        spnGG.setSelection(GGselection);
                        if (GGselection == 0) {
                            edtRefSetting.setText("");
                            edtFeedRateMth.setText("");
                            edtFeedRate.setText("");
                        }
                        spnActiveSetting.setSelection(reg.GGActiveSetting);
                    }
                },10);
            }
            linerlayoutSettingSwitch.setVisibility(View.VISIBLE);
            trCaculationsAllPage.setVisibility(View.VISIBLE);
            linearLayoutNextPage.setVisibility(View.VISIBLE);
            trSettingMessage.setVisibility(View.VISIBLE);

            //			image set
            ibtnCaculationAllPageManul.setBackgroundResource( R.drawable.calculate_instructions);//manual
            ibtnCaculationAllPageDiameter.setBackgroundResource(R.drawable.calculate_diameter);//Diameter of Shifter
            ibtnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.calculate_oilgun_light);//Grease Gun
            imgNextPage.setImageResource(R.drawable.img_go_next); //go to next page

			//			add click event to link to back calculation page
            linearLayoutBackPage.setOnClickListener(imgbBackLis);

			//			reset editTextField color
            edtSpeedFactorNDM.setBackgroundColor(Color.WHITE);
            edtSpeedFactorNDM.setTextColor(Color.BLACK);
            edtSpeedFactorNDM.setFocusable(true);
            edtSpeedFactorNDM.setFocusableInTouchMode(true);
            edtSpeedFactorNDM.setClickable(true);

            imgPageBarPage5.setImageResource(R.drawable.circle_hollow_light);//1st one
            imgPageBarPage6.setImageResource(R.drawable.circle_solid_light);//2nd one
            txtCaculationWays.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleSettingPeriod.Value));
            imgPageBarPage7.setImageResource(R.drawable.circle_hollow_light);//3rd one
            imgPageBarPage8.setImageResource(R.drawable.circle_hollow_light);//4th one

            // GGPressed keeps the manual watchers idle while the grease gun view is active.
            GGPressed = true;
            DOSPressed = false;
            calculationType= DatabaseTableStringList.calculationTypeIndex.GreaseGun.Value;
            trCaculations1.setVisibility(View.GONE);
            txtCaculationTitle2.setVisibility(View.GONE);
            trCaculations2.setVisibility(View.GONE);
            trCaculations3.setVisibility(View.GONE);
            trCaculations4.setVisibility(View.GONE);

            trSettingMessage.setVisibility(View.VISIBLE);
            imgSettingMessage.setVisibility(View.GONE);
            txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
            txtSettingMessage.setTextColor(Color.RED);

            trVolume.setVisibility(View.GONE);
            tredtVolume.setVisibility(View.GONE);
            txtVolume.setVisibility(View.GONE);

            trRelubeInterval.setVisibility(View.GONE);
            tredtRelubeInterval.setVisibility(View.GONE);
            txtRelubeInterval.setVisibility(View.GONE);

            trRefSetting.setVisibility(View.VISIBLE);
            txtRefSetting.setVisibility(View.VISIBLE);

            linerLayoutSettings.setVisibility(View.VISIBLE);
            trtxtActiveSetting.setVisibility(View.VISIBLE);
            linerlayoutSettingSwitch.setVisibility(View.VISIBLE);

            trGGDOS.setVisibility(View.VISIBLE);
            spnGG.setVisibility(View.VISIBLE);
            spnDOS.setVisibility(View.GONE);

            txtCaculationType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value));
            txtCaculationType.setVisibility(View.VISIBLE);

            edtRotationSpeed.setVisibility(View.GONE);
            txtRotationSpeed.setVisibility(View.GONE);
            trRotationSpeed.setVisibility(View.GONE);

            ActBearingNoAutor3.setVisibility(View.GONE);
            edtBearingNor3.setVisibility(View.GONE);
            txtBearingNo.setVisibility(View.GONE);
            trBearingNo.setVisibility(View.GONE);

            trWorktime.setVisibility(View.GONE);
            edtWorktime.setVisibility(View.GONE);
            txtWorktime.setVisibility(View.GONE);

            txtSpeedFactorNDM.setVisibility(View.GONE);
            edtSpeedFactorNDM.setVisibility(View.GONE);

            txtRecommendLubricant.setVisibility(View.GONE);
            edtRecommendLubricant.setVisibility(View.GONE);
            linerLayoutRecommends.setVisibility(View.GONE);

            trFeedRate.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Declared here and assigned in the instance initializer below, which runs while the activity
     * object is constructed, so the field is set before onCreate registers it on spnGreaseNo.
     */
    private AdapterView.OnItemSelectedListener listenerGreaseNo;
    {
        // The last entry opens the grease number text box, with edtGreaseNoListener attached to
        // fold the typed value back in, unless skipOnceGN is set. Any other entry is copied into
        // the text box so that page3Input and RecommendListener can read it. skipOnceGN is cleared
        // after every call.
        listenerGreaseNo = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position == (spnGreaseNo.getCount()-1)) {
                    if(!skipOnceGN) {
                        trGreaseNo.setVisibility(View.GONE);
                        edtGreaseNo.setVisibility(View.VISIBLE);
                        edtGreaseNo.requestFocus();
                        edtGreaseNo.setOnFocusChangeListener(edtGreaseNoListener);
                    }
                }
                else
                    edtGreaseNo.setText(spnGreaseNo.getSelectedItem().toString());

                skipOnceGN = false;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //Do nothing
            }
        };
    }

    /**
     * When the grease number box loses focus, the spinner list is rebuilt from
     * reg.getGreaseNoData() around the typed value. A match keeps the original list and selects
     * the match; otherwise the list grows by one. Example: A, B, Other with C typed gives A, B, C,
     * Other and selects index 2; typing B selects index 1 of the original list.
     */
    private View.OnFocusChangeListener edtGreaseNoListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if(!edtGreaseNo.isFocused()&&!hasFocus&&reg.getGreaseNoData()!=null) {

                String[] items = reg.getGreaseNoData();
                String[] updatedItems = new String[items.length + 1];
                boolean isCopied = true;
                int upIndex =0;
                // The last entry of reg's list is not copied; without a match its index receives
                // the typed value and a new final slot receives the Other text.
                for(upIndex=0;upIndex<items.length-1;upIndex++) {
                    if (items[upIndex].equals(edtGreaseNo.getText().toString())) {
                        isCopied= false;
                        break;
                    }
                    updatedItems[upIndex] = items[upIndex];
                }
                if (isCopied) {
                    updatedItems[updatedItems.length - 2] = edtGreaseNo.getText().toString();
                    updatedItems[updatedItems.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                }

                adptGreaseNo = new ArrayAdapter<>(getBaseContext(), NFCsencer.spinnerPxCheck(),
                        isCopied?updatedItems:items);
                spnGreaseNo.setAdapter(adptGreaseNo);
                skipOnceGN= false;
                // With blank text the new adapter is kept, but no entry is selected explicitly and
                // the text box stays open.
                if (!edtGreaseNo.getText().toString().trim().isEmpty()) {
                    spnGreaseNo.setSelection(isCopied?updatedItems.length-2:upIndex);
                    edtGreaseNo.setVisibility(View.GONE);
                    trGreaseNo.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    private double[][] viscositymainOld =  {{625169,309106,137380},{1197181,636916,283074},
            {2136116,1208837,537261},{3588531,2139848,951044}};
    /**
     * Thresholds for the second recommendation: four temperature rows of five falling values each,
     * read left to right by renewSuggestlubricant's second loop.
     */
    private double[][] viscositysecond= {{381612,309106,225061,137380,61058},{786316,636916,430985,283074,125811},
            {1492391,1208837,769002,537261,238783},{2641788,2139848,1291871,951044,422686}};

    //建立螢幕
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //螢幕
        super.onCreate(savedInstanceState);
        //這行一定要放在 setContentView之前
        getWindow().requestFeature(android.view.Window.FEATURE_ACTION_BAR);
        //隱藏ActionBar
        getActionBar().hide();
        //載入佈局
        if (ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChinese.Value
                || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChineseSpecial.Value
                || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaTraditionalChinese.Value
                || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaEnglish.Value
                || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaKorean.Value
                || ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaJapanese.Value)
        {
            // Six languages use the standard layout; every other language loads the long variant
            // of the same screen.
            setContentView(R.layout.actreg3);
        } else {
            setContentView(R.layout.actreg3long);
        }
        
        //AppCrash For Device
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                // Every uncaught exception on any thread is routed to handleUncaughtException,
                // which logs it and ends the process.
                handleUncaughtException(thread, e);
            }
        });
        //與ActHomepage不同的舊連線要先關閉
        if (reg != null && reg != ActHomepage.reg) {
            reg.clearDBConnection();
        }
        //register record
        reg = ActHomepage.reg;
        
        if (!reg.getLubricatorVolume().trim().isEmpty()) {
            // Integer.parseInt means the stored lubricator volume must be a whole number here.
            volumeToMonth = Integer.parseInt(reg.getLubricatorVolume()) / 150f;
        }
        //bearing db
        bearingDb = new BearingDataRecord();
        //更新各個元件參照
        setupViewComponent();
        //隱藏所有區塊
        hideAndShow(View.GONE);
        //讀取計算方式
        otherCalTypeSelectedIndex = Integer.parseInt(reg.getotherCalTypeSelectedIndex());
        // calculationType is parsed from the same string that the later endsWith check reads, so a
        // stored -1 leads to the chooser step.
        calculationType = Integer.parseInt(reg.getCalculationType());

        //讀reg資料
        edtBearingNor3.setText( reg.getBmBearingNo()); //軸承型號
        edtRotationSpeed.setText( NFCsencer.checkSpanishFloat( reg.getSpeed())); //轉速
        edtRotationSpeed.addTextChangedListener(new TextWatcher() { //不允許大於10萬
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Values of 100000 or more become 99999; that setText fires this watcher again
                // with a value under the limit, which ends the chain.
                if (!edtRotationSpeed.getText().toString().trim().isEmpty() && Integer.parseInt( edtRotationSpeed.getText().toString()) >= 100000) {
                    edtRotationSpeed.setText("99999");
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //電動機與一般軸承使用推薦值
        if (calculationType == DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value || calculationType == DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value)
        {
            // Electric motor and general bearing records take volume and interval from the
            // recommended fields; all others from the bearing fields. A stored literal null string
            // is shown as empty.
            edtVolume.setText(reg.getrVolume().toLowerCase().equals("null") ? "" : reg.getrVolume()); //加脂量
            edtRelubeInterval.setText(reg.getrInterval()); //加脂間隔
            ibtnCaculationAllPageMQL.setBackgroundResource(R.drawable.calculate_mql_light);
            ibtnCaculationAllPageManul.setBackgroundResource(R.drawable.calculate_instructions);
            ibtnCaculationAllPageDiameter.setBackgroundResource(R.drawable.calculate_diameter);
            ibtnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.calculate_oilgun);
        }
        else
        {
            edtVolume.setText(reg.getBmVolume().toLowerCase().equals("null") ? "" : reg.getBmVolume()); //加脂量
            edtRelubeInterval.setText(reg.getBmInterval()); //加脂間隔
        }

        //參考設定
        if (reg.getRefSetting().isEmpty() || Integer.parseInt(reg.getRefSetting()) <= 12) {
            // A reference of 12 or less is shown and, with a lubricator volume, the rates become
            // volume / (reference * 30) per day and that times 30 per month; e.g. 240 and 4 give 2
            // and 60. refListener, attached by setupViewComponent, also reacts to this setText.
            edtRefSetting.setText("" + reg.getRefSetting());

            //估算的進給率 = 給脂器最大量 ÷ (參考設定*30天)
            if (!reg.getLubricatorVolume().isEmpty() && !reg.getRefSetting().isEmpty()) {
                edtFeedRate.setText(NFCsencer.checkSpanishFloat("" + df.format(Float.parseFloat(reg.getLubricatorVolume()) / (Float.parseFloat(reg.getRefSetting()) * 30)).replace(",", ".")));
                edtFeedRateMth.setText(NFCsencer.checkSpanishFloat("" + df.format(Float.parseFloat(reg.getLubricatorVolume()) / (Float.parseFloat(reg.getRefSetting()) * 30) * 30).replace(",", ".")));
            }
        }
        else {
            // refListener reacts to this text as well, so with a lubricator volume the rates for
            // 12 are computed there.
            edtRefSetting.setText("12"); //大於12天 改為12天
        }
        //999表示尚未設定
        if (reg.getActiveSetting() != 999) {
            spnActiveSetting.setSelection( reg.getActiveSetting());
        }
        spnActiveSetting.setOnItemSelectedListener(listenerActiveSetting);

        //edittext的value改變 要做的事
        setOnTextChangeListeners();
        //edittext的焦點改變 要做的事
        setOnFocusChangeListeners();

        // The speed factor field starts white, black and editable; the electric motor path below
        // restyles it and makes it read-only.
        edtSpeedFactorNDM.setBackgroundDrawable(null);
        edtSpeedFactorNDM.setBackgroundColor(Color.parseColor("#FFFFFF"));
        edtSpeedFactorNDM.setTextColor(Color.parseColor("#000000"));
        edtSpeedFactorNDM.setTextColor(Color.parseColor("#000000"));
        edtSpeedFactorNDM.setFocusable(true);
        edtSpeedFactorNDM.setFocusableInTouchMode(true);

        //第一頁 用計算機
        if (reg.getCalculationType().endsWith("-1"))
        {
            //隱藏ALL 打開1234
            hideAndShow(View.GONE);
            // The first visit: only the chooser rows show, with no next button and no message row.
            trCaculations1.setVisibility(View.VISIBLE); //用計算機
            txtCaculationTitle2.setVisibility(View.VISIBLE);
            trCaculations2.setVisibility(View.VISIBLE);
            trCaculations3.setVisibility(View.VISIBLE);
            trCaculations4.setVisibility(View.VISIBLE);
            trCaculationsAllPage.setVisibility(View.GONE);
            linearLayoutNextPage.setVisibility(View.GONE);
            trSettingMessage.setVisibility(View.GONE); //推薦訊息
        }
        //第一頁 無法用計算機的，選一種加脂方式
        //第二頁 計算方式+建議給油脂量與補脂間隔時間
        //GG
        else if (calculationType == DatabaseTableStringList.calculationTypeIndex.GreaseGun.Value)
        {
            // Grease gun record: the page opens directly on the setting-period step with spnGG
            // restored from the stored index.
            GGPressed = true;
            DOSPressed = false;
            first=true;

            //隱藏ALL 打開ALL頁面 (含1234/不含沒換頁的按鈕)
            hideAndShow(View.GONE);
            trCaculationsAllPage.setVisibility(View.VISIBLE); //改成全頁的 點選計算方式
            linearLayoutNextPage.setVisibility(View.VISIBLE); //下一個按鈕

            trCaculations1.setVisibility(View.GONE);
            txtCaculationTitle2.setVisibility(View.GONE);
            trCaculations2.setVisibility(View.GONE);
            trCaculations3.setVisibility(View.GONE);
            trCaculations4.setVisibility(View.GONE);

            imgPageBarPage5.setImageResource(R.drawable.circle_hollow_light);
            imgPageBarPage6.setImageResource(R.drawable.circle_solid_light);

            ibtnCaculationAllPageMQL.setBackgroundResource(R.drawable.calculate_mql);
            ibtnCaculationAllPageManul.setBackgroundResource(R.drawable.calculate_instructions);
            ibtnCaculationAllPageDiameter.setBackgroundResource(R.drawable.calculate_diameter);
            ibtnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.calculate_oilgun_light);

            // The stored index plus one undoes the minus one that listenerGG applied when it was
            // saved.
            spnGG.setSelection(otherCalTypeSelectedIndex+1);
            //印出文字
            trRefSetting.setVisibility(View.VISIBLE); //參考加脂間隔天數
            txtRefSetting.setVisibility(View.VISIBLE);
            linerLayoutSettings.setVisibility(View.VISIBLE); //參考加脂間隔
            trFeedRate.setVisibility(View.VISIBLE); //給脂器進給率
            trtxtActiveSetting.setVisibility(View.VISIBLE); //設定加脂間隔
            linerlayoutSettingSwitch.setVisibility(View.VISIBLE); //設定加脂間隔切換
            trGGDOS.setVisibility(View.VISIBLE); //GG/DOS下拉選單
            spnGG.setVisibility(View.VISIBLE); //GG下拉選單
            spnDOS.setVisibility(View.GONE);//DOS下拉選單

            //文字後顯示
            txtCaculationType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value));
            txtCaculationType.setVisibility(View.VISIBLE);
        }
        //DOS
        else if (calculationType == DatabaseTableStringList.calculationTypeIndex.DiameterOfShifter.Value)
        {
            // Shaft diameter record: the same setting-period layout with spnDOS in place of spnGG.
            GGPressed = false;
            DOSPressed = true;
            first=true;

            //隱藏ALL 打開ALL頁面 (含1234/不含沒換頁的按鈕)
            hideAndShow(View.GONE);
            trCaculations1.setVisibility(View.GONE);
            txtCaculationTitle2.setVisibility(View.GONE);
            trCaculations2.setVisibility(View.GONE);
            trCaculations3.setVisibility(View.GONE);
            trCaculations4.setVisibility(View.GONE);
            trCaculationsAllPage.setVisibility(View.VISIBLE); //改成全頁的 點選計算方式
            linearLayoutNextPage.setVisibility(View.VISIBLE); //下一個按鈕

            imgPageBarPage5.setImageResource(R.drawable.circle_hollow_light);
            imgPageBarPage6.setImageResource(R.drawable.circle_solid_light);

            ibtnCaculationAllPageManul.setBackgroundResource(R.drawable.calculate_instructions);
            ibtnCaculationAllPageMQL.setBackgroundResource(R.drawable.calculate_mql);
            ibtnCaculationAllPageDiameter.setBackgroundResource(R.drawable.calculate_diameter_light);
            ibtnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.calculate_oilgun);
            spnDOS.setSelection(otherCalTypeSelectedIndex+1);

            //印出文字
            trRefSetting.setVisibility(View.VISIBLE); //參考加脂間隔天數
            txtRefSetting.setVisibility(View.VISIBLE);
            linerLayoutSettings.setVisibility(View.VISIBLE); //參考加脂間隔
            trFeedRate.setVisibility(View.VISIBLE); //給脂器進給率
            trtxtActiveSetting.setVisibility(View.VISIBLE); //設定加脂間隔
            linerlayoutSettingSwitch.setVisibility(View.VISIBLE); //設定加脂間隔切換
            trGGDOS.setVisibility(View.VISIBLE); //GG/DOS下拉選單
            spnGG.setVisibility(View.GONE); //GG下拉選單
            spnDOS.setVisibility(View.VISIBLE);//DOS下拉選單

            //文字後顯示
            txtCaculationType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value));

            txtCaculationType.setVisibility(View.VISIBLE);
        }
        //Electric motor
        else if (calculationType == DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value || calculationType == DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value)
        {
            // With toPage reg5Top this block leaves the layout unchanged; the source-page branch
            // further down sets it instead.
            if (NFCsencer.toPage.equals("reg5Top"))
            {
            }
            else
            {
                //電動機預設潤滑點
                if (calculationType == DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value) {
                    // Electric motors preselect position 1 of the lubrication point list, the
                    // motor entry.
                    spnLubepoint.setSelection(1);
                }

                //隱藏ALL 打開ALL頁面 (含1234/不含沒換頁的按鈕)
                hideAndShow(View.GONE);
                trCaculations1.setVisibility(View.GONE);
                txtCaculationTitle2.setVisibility(View.GONE);
                trCaculations2.setVisibility(View.GONE);
                trCaculations3.setVisibility(View.GONE);
                trCaculations4.setVisibility(View.GONE);
                trCaculationsAllPage.setVisibility(View.VISIBLE); //改成全頁的 點選計算方式
                linearLayoutNextPage.setVisibility(View.VISIBLE); //下一個按鈕

                //顯示ndm
                txtSpeedFactorNDM.setVisibility(View.VISIBLE);
                edtSpeedFactorNDM.setVisibility(View.VISIBLE);
                // Yellow text on the word background marks the speed factor as the read-only value
                // taken from NFCsencer.NDMtemp below.
                edtSpeedFactorNDM.setBackgroundResource(R.drawable.word);
                edtSpeedFactorNDM.setTextColor(Color.parseColor("#FFFF37"));



                imgPageBarPage5.setImageResource(R.drawable.circle_hollow_light);
                imgPageBarPage6.setImageResource(R.drawable.circle_hollow_light);
                imgPageBarPage7.setImageResource(R.drawable.circle_hollow_light);
                imgPageBarPage7.setImageResource(R.drawable.circle_solid_light);

                txtCaculationWays.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSuitableLubricantType.Value));

                imgNextPage.setImageResource(R.drawable.go_ok);
                // Back from this step goes to ActCaculationMQL instead of the previous step,
                // carrying bearingType; the type buttons reinstall imgbBackLis when pressed.
                linearLayoutBackPage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Runtime.getRuntime().gc();
                        Intent it = new Intent();
                        it.setClass(ActReg3.this, ActCaculationMQL.class);
                        Bundle bd = new Bundle();
                        //傳送多一個值就用多裝一個EXTRA
                        bd.putInt("BearingType", bearingType);
                        //Bundle裝進Intent
                        it.putExtras(bd);
                        //返回前一頁
                        it.setFlags(it.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(it);
                        ActReg3.this.finish();
                    }
                });

                // NDMtemp is cleared once read. A non-empty speed factor makes its watcher post
                // renewSuggestlubricant, which fills the recommendations shown just below.
                edtSpeedFactorNDM.setText(NFCsencer.NDMtemp);
                NFCsencer.NDMtemp = "";
                edtSpeedFactorNDM.setTextColor(Color.YELLOW);
                edtSpeedFactorNDM.setFocusable(false);

                //潤滑劑種類(該種型的字)
                txtRecommendLubricant.setVisibility(View.VISIBLE);
                edtRecommendLubricant.setVisibility(View.VISIBLE);
                linerLayoutRecommends.setVisibility(View.VISIBLE);
            }

        }
        //Manual
        else if (reg.getActiveSetting() != 999)
        {
            //隱藏ALL 打開ALL頁面 (含1234/不含沒換頁的按鈕)
            hideAndShow(View.GONE);
            // Manual with an active setting already stored: the setting-period step opens directly
            // with the volume and interval rows.
            trCaculationsAllPage.setVisibility(View.VISIBLE); //改成全頁的 點選計算方式
            linearLayoutNextPage.setVisibility(View.VISIBLE); //下一個按鈕
            txtUnitMlDay.setVisibility(View.VISIBLE);
            edtFeedRate.setVisibility(View.VISIBLE);

            trCaculations1.setVisibility(View.GONE);
            txtCaculationTitle2.setVisibility(View.GONE);
            trCaculations2.setVisibility(View.GONE);
            trCaculations3.setVisibility(View.GONE);
            trCaculations4.setVisibility(View.GONE);

            //第三頁
            trVolume.setVisibility(View.VISIBLE); //加脂量 第3排
            tredtVolume.setVisibility(View.VISIBLE);
            txtVolume.setVisibility(View.VISIBLE);

            trRelubeInterval.setVisibility(View.VISIBLE); //餵脂間隔 第3排
            tredtRelubeInterval.setVisibility(View.VISIBLE);
            txtRelubeInterval.setVisibility(View.VISIBLE);

            trRefSetting.setVisibility(View.VISIBLE); //參考加脂間隔天數
            txtRefSetting.setVisibility(View.VISIBLE);

            linerLayoutSettings.setVisibility(View.VISIBLE); //參考加脂間隔
            trFeedRate.setVisibility(View.VISIBLE); //給脂器進給率
            txtFeedRate.setVisibility(View.VISIBLE); //給脂器進給率
            trtxtActiveSetting.setVisibility(View.VISIBLE); //設定加脂間隔
            linerlayoutSettingSwitch.setVisibility(View.VISIBLE); //設定加脂間隔切換

            GGPressed = false;
            DOSPressed = false;

            //設定GG
            GGPressed = false;
            DOSPressed = false;

            //當數值編輯時，進行刷新
            edtVolume.addTextChangedListener(volumeWatcher);
            edtRelubeInterval.addTextChangedListener(relubeIntervalWatcher);

            // Forced to Manual because this branch is reached for every stored type not matched
            // above that has an active setting.
            calculationType = DatabaseTableStringList.calculationTypeIndex.Manual.Value;
            //邏輯按鈕變化
            //手動就按鈕閃
            imgPageBarPage5.setImageResource(R.drawable.circle_hollow_light);
            imgPageBarPage6.setImageResource(R.drawable.circle_solid_light);
            ibtnCaculationAllPageManul.setBackgroundResource(R.drawable.calculate_mql);
            // The second call overrides the first, so the manual button ends up with its
            // highlighted image.
            ibtnCaculationAllPageManul.setBackgroundResource(R.drawable.calculate_instructions_light);
            ibtnCaculationAllPageDiameter.setBackgroundResource(R.drawable.calculate_diameter);
            ibtnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.calculate_oilgun);

            //給脂器進給率
            txtFeedRate.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnFeedRate.Value) +
                    "(" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value) + ")");
            txtCaculationType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calManual.Value));
            //如果已經進來了，加脂量有東西的話，就要設定value reset畫面
            if (!edtVolume.getText().toString().isEmpty()) {
                trCaculationsAllPage.setVisibility(View.VISIBLE); //改成全頁的
                linearLayoutNextPage.setVisibility(View.VISIBLE); //下一個按鈕

                trCaculations1.setVisibility(View.GONE);
                txtCaculationTitle2.setVisibility(View.GONE);
                trCaculations2.setVisibility(View.GONE);
                trCaculations3.setVisibility(View.GONE);
                trCaculations4.setVisibility(View.GONE);
                // Writing another value and then the original fires the manual watchers twice, so
                // the reference and rates are recomputed from the restored volume.
                String vol = edtVolume.getText().toString();
                edtVolume.setText("1");
                edtVolume.setText(vol); //觸發更新
            }
        }
        // resetView runs only when the work space factor differs from 1 on either axis.
        if (NFCsencer.workSpaceX != 1.0f || NFCsencer.workSpaceY != 1.0f) {
            resetView();
        }

        // 註冊EditText實體物件的事件聆聽器
        edtWorktime.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter or Next on working time moves to the volume field when it can take focus,
                // otherwise opens the active setting list; returning false leaves the event
                // unconsumed, so the default editor action still runs.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                        || (actionId == EditorInfo.IME_ACTION_NEXT)) {
                    if (edtVolume.isFocusable()){
                        edtVolume.requestFocus();
                    }
                    else
                    {
                        spnActiveSetting.performClick();
                    }
                }
                return false;
            }
        });
        edtRelubeInterval.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter or Next on the relube interval opens the active setting list; the event is
                // not consumed.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                        || (actionId == EditorInfo.IME_ACTION_NEXT)) {
                    spnActiveSetting.performClick();
                }
                return false;
            }
        });
        //首先設定加脂量與加脂間隔
        edtVolume.setText(reg.getBmVolume().toLowerCase().equals("null") ? "" : reg.getBmVolume()); //加脂量
        // With the volume line above, this writes reg's bearing volume and interval after the type
        // branches, whatever the type; the text changes reach the manual watchers, which compute
        // only for the manual type.
        edtRelubeInterval.setText(reg.getBmInterval()); //加脂間隔

        //依來源頁面設定畫面
        if (NFCsencer.toPage.equals("regManul"))
        {
            // toPage names the type to open when arriving from another page. Each branch clicks
            // the matching chooser button, restores that type's spinner and active setting, then
            // clears toPage so a later onCreate does not repeat it.
            ibtnCaculationNormal_1.performClick();

            imgPageBarPage5.setImageResource(R.drawable.circle_hollow_light);
            imgPageBarPage6.setImageResource(R.drawable.circle_solid_light);
            txtCaculationWays.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleSettingPeriod.Value));

            imgPageBarPage7.setImageResource(R.drawable.circle_hollow_light);
            imgPageBarPage8.setImageResource(R.drawable.circle_hollow_light);
            ibtnCaculationAllPageMQL.setBackgroundResource(R.drawable.calculate_mql);
            ibtnCaculationAllPageManul.setBackgroundResource(R.drawable.calculate_instructions_light);
            NFCsencer.toPage="";

            // Restores the manual active setting after the performClick above has rebuilt the
            // manual layout.
            spnActiveSetting.setSelection(reg.ManualActiveSetting);
        }
        else if (NFCsencer.toPage.equals("regGG"))
        {
            ibtnCaculationGreaseGun_1.performClick();

            imgPageBarPage5.setImageResource(R.drawable.circle_hollow_light);
            imgPageBarPage6.setImageResource(R.drawable.circle_solid_light);
            txtCaculationWays.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleSettingPeriod.Value));

            imgPageBarPage7.setImageResource(R.drawable.circle_hollow_light);
            imgPageBarPage8.setImageResource(R.drawable.circle_hollow_light);
            ibtnCaculationAllPageMQL.setBackgroundResource(R.drawable.calculate_mql);
            // Restores the stored grease gun index plus one; the shaft diameter branch does the
            // same for spnDOS.
            spnGG.setSelection(Integer.parseInt(reg.getotherCalTypeSelectedIndex())+1);

            ibtnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.calculate_oilgun_light);
            NFCsencer.toPage="";

            spnActiveSetting.setSelection(reg.GGActiveSetting);
        }
        else if (NFCsencer.toPage.equals("regDOS"))
        {
            ibtnCaculationShifter_1.performClick();

            imgPageBarPage5.setImageResource(R.drawable.circle_hollow_light);
            imgPageBarPage6.setImageResource(R.drawable.circle_solid_light);
            txtCaculationWays.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleSettingPeriod.Value));

            imgPageBarPage7.setImageResource(R.drawable.circle_hollow_light);
            imgPageBarPage8.setImageResource(R.drawable.circle_hollow_light);
            ibtnCaculationAllPageMQL.setBackgroundResource(R.drawable.calculate_mql);
            spnDOS.setSelection(Integer.parseInt(reg.getotherCalTypeSelectedIndex())+1);
            ibtnCaculationAllPageDiameter.setBackgroundResource(R.drawable.calculate_diameter_light);
            NFCsencer.toPage="";
            spnActiveSetting.setSelection(reg.DOSActiveSetting);
        }
        else if(NFCsencer.toPage.equals("reg5Top"))
        {
            // reg5Top reopens with the first page dot lit, no next button and no message row.
            imgPageBarPage5.setImageResource(R.drawable.circle_solid_light);
            imgPageBarPage6.setImageResource(R.drawable.circle_hollow_light);
            imgPageBarPage7.setImageResource(R.drawable.circle_hollow_light);
            imgPageBarPage8.setImageResource(R.drawable.circle_hollow_light);
            trSettingMessage.setVisibility(View.GONE);
            linearLayoutNextPage.setVisibility(View.GONE);
            ibtnCaculationAllPageMQL.setBackgroundResource(R.drawable.calculate_mql);
            NFCsencer.toPage="";
        }
        else if(NFCsencer.toPage.isEmpty())
        {
            trSettingMessage.setVisibility(View.GONE); //訊息
        }

        //set GG DOS Spinner
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stored spinner positions are restored 20 ms later, after the branches above; a
                // stored 0 leaves the spinner alone. These selections reach listenerGG and
                // listenerDOS, which recompute the reference.
                if (reg.GGType != 0)
                {
                    spnGG.setSelection(reg.GGType);
                }

                if (reg.DOSType != 0)
                {
                    spnDOS.setSelection(reg.DOSType);
                }
            }
        }, 20);

        //initial GreasNo spinner
        if (reg.getGreaseNoData() != null )
        {
            // reg's grease list has its last slot replaced by the current grease text, or by the
            // Other text when that is blank, before it becomes the adapter; this replaces the
            // adapter setupViewComponent built.
            String[] temp = reg.getGreaseNoData();
            temp[temp.length-1] = edtGreaseNo.getText().toString().trim().isEmpty() ? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value) : edtGreaseNo.getText().toString();
            adptGreaseNo = new ArrayAdapter<String>(getBaseContext(),
                    NFCsencer.spinnerPxCheck(), temp);
            spnGreaseNo.setAdapter(adptGreaseNo);
        }

        spnGreaseNo.setOnItemSelectedListener(this.listenerGreaseNo);
        // With a stored grease number, the first entry equal to it is selected.
        if (reg.getGreaseNo() != null && !reg.getGreaseNo().trim().isEmpty()) {
            //select whatever stored in database
            for (int i = 0; i < spnGreaseNo.getAdapter().getCount(); i++) {
                if (spnGreaseNo.getItemAtPosition(i).toString().equals(reg.getGreaseNo())) {
                    spnGreaseNo.setSelection(i);
                    break;
                }
            }
        }

        spnServicepack.setOnItemSelectedListener(this.listenerServicePack);

        //如果開始使用，判斷是否導入建議值，是就改成亮色
        if (txtSpeedFactorNDM.getVisibility() == View.VISIBLE)
        {
            //要比較注入類型
            if (!edtServicepack.getText().toString().isEmpty() && edtServicepack.getText().toString().startsWith( edtRecommendLubricant.getText().toString().replace("-3B(3A)",""))) {
                //select 推薦
                imgRefRecommendIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
                // On the lubricant step the toggle starts on when the service pack text starts
                // with the first recommendation without its -3B(3A) suffix, and off with the red
                // warning otherwise.
                imgRecommendSwitch.setBackgroundResource(R.drawable.calculate_recommend_on);
                recommendOn = true;
                imgActRecommendIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);

                trSettingMessage.setVisibility(View.VISIBLE); //推薦訊息
                imgSettingMessage.setVisibility(View.VISIBLE);
                txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageGood.Value));
                txtSettingMessage.setTextColor(Color.YELLOW);
            }
            else
            { //select 自行設定.

                imgRefRecommendIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
                imgRecommendSwitch.setBackgroundResource(R.drawable.calculate_recommend_off);
                recommendOn = false;
                imgActRecommendIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);

                trSettingMessage.setVisibility(View.VISIBLE); //推薦訊息
                imgSettingMessage.setVisibility(View.GONE);
                txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageWarning.Value));
                txtSettingMessage.setTextColor(Color.RED);
            }
        }
        else
        {
            //第4排(ACT)這行訊息
            if (linerLayoutSettings.getVisibility() ==View.VISIBLE){
                // Off the lubricant step, the red setting warning shows whenever the settings
                // block is visible.
                trSettingMessage.setVisibility(View.VISIBLE);
                imgSettingMessage.setVisibility(View.GONE);
                txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
                txtSettingMessage.setTextColor(Color.RED);
            }

        }
        //隱藏鍵盤
        View view = getCurrentFocus();
        // The keyboard is hidden before and after focus moves to the back button, and the window
        // is then set to keep it hidden.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(ActReg3.this.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        //設定焦點
        linearLayoutBackPage.requestFocus();
        //隱藏鍵盤
        view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(ActReg3.this.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }


        // NFCsencer.textAutoAdjust is applied to the feed rate label 50 ms after onCreate finishes
        // this work.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                NFCsencer.textAutoAdjust(txtFeedRate, 1);
            }
        }, 50);
        //隱藏鍵盤

        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }


	/**
	 * Binds every view field, fills the spinner adapters and attaches the click and text
	 * listeners. It must run after reg is set, because it reads the service pack list, the grease
	 * list and the bearing values from it, and before onCreate touches any view field.
	 */
	private void setupViewComponent()
	{
		trTitle3_4 = (TableRow) findViewById(R.id.trTitle3_4);
		ibtnHomer3 = (ImageButton) findViewById(R.id.ibtnHomer3);
		txtTitler3 = (TextView) findViewById(R.id.txtTitler3);

		ibtnToHelpr3 = (ImageButton) findViewById(R.id.ibtnToHelpr3);
		txtTitleBottom = (TextView) findViewById(R.id.txtTitleBottom);

		txtCaculationWays = (TextView) findViewById(R.id.txtCaculationWays);
		txtCaculationWaysBottom = (TextView) findViewById(R.id.txtCaculationWaysBottom);

		linearLayoutScrollOut = (LinearLayout) findViewById(R.id.linearLayoutScrollOut);

		trCaculationsAllPage = (TableRow) findViewById(R.id.trCaculationsAllPage);
		ibtnCaculationAllPageMQL = (ImageButton) findViewById(R.id.ibtnCaculationAllPageMQL);
		ibtnCaculationAllPageManul = (ImageButton) findViewById(R.id.ibtnCaculationAllPageManul);
		ibtnCaculationAllPageDiameter = (ImageButton) findViewById(R.id.ibtnCaculationAllPageDiameter);
		ibtnCaculationAllPageGreaseGun = (ImageButton) findViewById(R.id.ibtnCaculationAllPageGreaseGun);
		scvActReg3 = (ScrollView) findViewById(R.id.scvActReg3);
		LinearLayoutActReg3in = (LinearLayout) findViewById(R.id.LinearLayoutActReg3in);

		txtCaculationTitle2 = (TextView) findViewById(R.id.txtCaculationTitle2);
		trCaculations2 = (TableRow) findViewById(R.id.trCaculations2);
		ibtnCaculationMQL_1 = (ImageButton) findViewById(R.id.ibtnCaculationMQL_1);
		txtCaculationType2 = (TextView) findViewById(R.id.txtCaculationType2);
		ibtnCaculationType2 = (ImageView) findViewById(R.id.ibtnCaculationType2);

		trCaculations1 = (TableRow) findViewById(R.id.trCaculations1);
		ibtnCaculationNormal_1 = (ImageButton) findViewById(R.id.ibtnCaculationNormal_1);
		txtCaculationType1 = (TextView) findViewById(R.id.txtCaculationType1);
		ibtnCaculationType1 = (ImageView) findViewById(R.id.ibtnCaculationType1);

		trCaculations3 = (TableRow) findViewById(R.id.trCaculations3);
		ibtnCaculationShifter_1 = (ImageButton) findViewById(R.id.ibtnCaculationShifter_1);
		txtCaculationType3 = (TextView) findViewById(R.id.txtCaculationType3);
		ibtnCaculationType3 = (ImageView) findViewById(R.id.ibtnCaculationType3);

		trCaculations4 = (TableRow) findViewById(R.id.trCaculations4);
		ibtnCaculationGreaseGun_1 = (ImageButton) findViewById(R.id.ibtnCaculationGreaseGun_1);
		txtCaculationType4 = (TextView) findViewById(R.id.txtCaculationType4);
		ibtnCaculationType4 = (ImageView) findViewById(R.id.ibtnCaculationType4);

		trVolume = (TableRow) findViewById(R.id.trVolume);
		txtVolume = (TextView) findViewById(R.id.txtVolume);
		edtVolume = (EditText) findViewById(R.id.edtVolume);
		txtUnitMl = (TextView) findViewById(R.id.txtUnitMl);

		trRelubeInterval = (TableRow) findViewById(R.id.trRelubeInterval);
		txtRelubeInterval = (TextView) findViewById(R.id.txtRelubeInterval);
		edtRelubeInterval = (EditText) findViewById(R.id.edtRelubeInterval);
		txtUnitHrs = (TextView) findViewById(R.id.txtUnitHrs);

		txtLubepoint = (TextView) findViewById(R.id.txtLubepoint);
		trLubepoint = (TableRow) findViewById(R.id.trLubepoint);
		spnLubepoint = (Spinner) findViewById(R.id.spnLubepoint);
		ibtnLubepoint = (ImageButton) findViewById(R.id.ibtnLubepoint);

		trBearingNo = (TableRow) findViewById(R.id.trBearingNo);
		txtBearingNo = (TextView) findViewById(R.id.txtBearingNo);
		edtBearingNor3 = (EditText) findViewById(R.id.edtBearingNor3);
		ActBearingNoAutor3 = (AutoCompleteTextView) findViewById(R.id.ActBearingNoAutor3);

		trRotationSpeed = (TableRow) findViewById(R.id.trRotationSpeed);
		txtRotationSpeed = (TextView) findViewById(R.id.txtRotationSpeed);
		edtRotationSpeed = (EditText) findViewById(R.id.edtRotationSpeed);

		trWorktime = (TableRow) findViewById(R.id.trWorktime);
		txtWorktime = (TextView) findViewById(R.id.txtWorktime);
		edtWorktime = (EditText) findViewById(R.id.edtWorktime);

		txtCaculationType = (TextView) findViewById(R.id.txtCaculationType);

		trGGDOS = (TableRow) findViewById(R.id.trGGDOS);
		spnGG = (Spinner) findViewById(R.id.spnGG);
		spnDOS = (Spinner) findViewById(R.id.spnDOS);
		ibtnGGDOS = (ImageButton) findViewById(R.id.ibtnGGDOS);

		linerLayoutSettings = (LinearLayout) findViewById(R.id.linerLayoutSettings);
		linerLayoutSettingsin = (LinearLayout) findViewById(R.id.linerLayoutSettingsin);

		trRefSetting = (TableRow) findViewById(R.id.trRefSetting);
		txtRefSetting = (TextView) findViewById(R.id.txtRefSetting);
		edtRefSetting = (EditText) findViewById(R.id.edtRefSetting);
		txtUnitM = (TextView) findViewById(R.id.txtUnitM);

		trFeedRate = (TableRow) findViewById(R.id.trFeedRate);
		txtFeedRate = (TextView) findViewById(R.id.txtFeedRate);
		edtFeedRate = (EditText) findViewById(R.id.edtFeedRate);
		txtUnitMlDay = (TextView) findViewById(R.id.txtUnitMlDay);
		edtFeedRateMth = (EditText) findViewById(R.id.edtFeedRateMth);
		txtFeedRateMlMth = (TextView) findViewById(R.id.txtFeedRateMlMth);

		trtxtActiveSetting = (TableRow) findViewById(R.id.trtxtActiveSetting);
		txtActiveSetting = (TextView) findViewById(R.id.txtActiveSetting);
		imgActiveSetting = (ImageView) findViewById(R.id.imgActiveSetting);
		spnActiveSetting = (Spinner) findViewById(R.id.spnActiveSetting);
		ibtnActiveSetting = (ImageButton) findViewById(R.id.ibtnActiveSetting);
		txtUnitMths = (TextView) findViewById(R.id.txtUnitMths);

		linerlayoutSettingSwitch = (LinearLayout) findViewById(R.id.linerlayoutSettingSwitch);
		imgRefSettingIsSelected = (ImageView) findViewById(R.id.imgRefSettingIsSelected);
		imgSettingSwitch = (ImageView) findViewById(R.id.imgSettingSwitch);
		imgActSettingIsSelected = (ImageView) findViewById(R.id.imgActSettingIsSelected);

		txtSpeedFactorNDM = (TextView) findViewById(R.id.txtSpeedFactorNDM);
		edtSpeedFactorNDM = (EditText) findViewById(R.id.edtSpeedFactorNDM);

		linerlayoutSuitableLubricantType = (LinearLayout) findViewById(R.id.linerlayoutSuitableLubricantType);
		txtSuitableLubricantType = (TextView) findViewById(R.id.txtSuitableLubricantType);
		edtSuitableLubricantType = (EditText) findViewById(R.id.edtSuitableLubricantType);

		linerLayoutRecommends = (LinearLayout) findViewById(R.id.linerLayoutRecommends);
		linerLayoutRecommendand = (LinearLayout) findViewById(R.id.linerLayoutRecommendand);
		linerlayoutRecommendLubricant = (LinearLayout) findViewById(R.id.linerlayoutRecommendLubricant);
		txtRecommendLubricant = (TextView) findViewById(R.id.txtRecommendLubricant);
		linerlayoutedtRecommendLubricant = (LinearLayout) findViewById(R.id.linerlayoutedtRecommendLubricant);
		edtRecommendLubricant = (EditText) findViewById(R.id.edtRecommendLubricant);
		
		ibtnedtRecommendLubricant = (ImageButton) findViewById(R.id.ibtnedtRecommendLubricant);
		
		txtRecommendLubricant2 = (TextView) findViewById(R.id.txtRecommendLubricant2);
		edtRecommendLubricant2 = (EditText) findViewById(R.id.edtRecommendLubricant2);

		trtxtServicepack = (TableRow) findViewById(R.id.trtxtServicepack);
		imgServicepack = (ImageView) findViewById(R.id.imgServicepack);
		txtServicepack = (TextView) findViewById(R.id.txtServicepack);
		trServicepack = (TableRow) findViewById(R.id.trServicepack);
		spnServicepack = (Spinner) findViewById(R.id.spnServicepack);
		ibtnServicepack = (ImageButton) findViewById(R.id.ibtnServicepack);
		edtServicepack = (EditText) findViewById(R.id.edtServicepack);

		linerlayoutGreaseNo = (LinearLayout) findViewById(R.id.linerlayoutGreaseNo);

		trtxtGreaseNo = (TableRow) findViewById(R.id.trtxtGreaseNo);

		imgGreaseNo = (ImageView) findViewById(R.id.imgGreaseNo);
		txtGreaseNo = (TextView) findViewById(R.id.txtGreaseNo);
		
		trGreaseNo = (TableRow) findViewById(R.id.trGreaseNo);

		spnGreaseNo = (Spinner) findViewById(R.id.spnGreaseNo);
		ibtnGreaseNo = (ImageButton) findViewById(R.id.ibtnGreaseNo);
		edtGreaseNo = (EditText) findViewById(R.id.edtGreaseNo);

		linerlayoutRecommendSwitch = (LinearLayout) findViewById(R.id.linerlayoutRecommendSwitch);
		imgRefRecommendIsSelected = (ImageView) findViewById(R.id.imgRefRecommendIsSelected);
		imgRecommendSwitch = (ImageView) findViewById(R.id.imgRecommendSwitch);
		imgActRecommendIsSelected = (ImageView) findViewById(R.id.imgActRecommendIsSelected);

		trSettingMessage = (TableRow) findViewById(R.id.trSettingMessage);
		imgSettingMessage = (ImageView) findViewById(R.id.imgSettingMessage);
		txtSettingMessage = (TextView) findViewById(R.id.txtSettingMessage);
		txtempty = (TextView) findViewById(R.id.txtempty);

		txtPageBarTop = (TextView) findViewById(R.id.txtPageBarTop);
		trPageBar = (TableRow) findViewById(R.id.trPageBar);
		imgPageBarPage1 = (ImageView) findViewById(R.id.imgPageBarPage1);
		imgPageBarPage2 = (ImageView) findViewById(R.id.imgPageBarPage2);
		imgPageBarPage3 = (ImageView) findViewById(R.id.imgPageBarPage3);
		imgPageBarPage4 = (ImageView) findViewById(R.id.imgPageBarPage4);
		imgPageBarPage5 = (ImageView) findViewById(R.id.imgPageBarPage5);
		imgPageBarPage6 = (ImageView) findViewById(R.id.imgPageBarPage6);
		imgPageBarPage7 = (ImageView) findViewById(R.id.imgPageBarPage7);
		imgPageBarPage8 = (ImageView) findViewById(R.id.imgPageBarPage8);

		linearLayoutNextPage = (LinearLayout) findViewById(R.id.linearLayoutNextPage);
		imgNextPage = (ImageView) findViewById(R.id.imgNextPage);
		linearLayoutBackPage = (LinearLayout) findViewById(R.id.linearLayoutBackPage);
		imgBackPage = (ImageView) findViewById(R.id.imgBackPage);

		tredtVolume = (TableRow) findViewById(R.id.tredtVolume);
		tredtRelubeInterval = (TableRow) findViewById(R.id.tredtRelubeInterval);
		tredtRefSetting = (TableRow) findViewById(R.id.tredtRefSetting);
		tredtFeedRate = (TableRow) findViewById(R.id.tredtFeedRate);
		
		trspnActiveSetting =  (TableRow) findViewById(R.id.trspnActiveSetting);

		ibtnServicepack.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				spnServicepack.performClick();
			}

		});

		// Next and back start with imgbDone and imgbBackLis; onCreate may swap the back listener
		// on the electric motor and general bearing step.
		linearLayoutNextPage.setOnClickListener(imgbDone);
		linearLayoutBackPage.setOnClickListener(imgbBackLis);

		txtServicepack.setText(LanguageTextParseHandler.getString(
				LanguageTextNameList.languageTextNameList.columnServicePack.Value));

		String[] sArrayServicepack;

		// Lubricator types 0 and up other than 5 get the service pack list for that type's name;
		// any other value gets the list for an empty name.
		if (reg.getLubricatorType() + 1 > 0
				&& reg.getLubricatorType() != 5)
		{
			sArrayServicepack = reg
					.getServicePackList(DatabaseTableStringList.LubricatorTypeIndex.ById(
							reg.getLubricatorType()).Name);
		}
		else
		{
			sArrayServicepack = reg.getServicePackList(""); // in case do not
															// have
															// lubricatortype
		}

		int iserviceSelected = 0;
		adptServicepack = new ArrayAdapter<String>(this,NFCsencer.spinnerPxCheck(), sArrayServicepack);

		spnServicepack.setAdapter(adptServicepack);
		
		// A stored pack is matched from position 1 on, and the first equal entry is selected;
		// without a match the spinner stays at position 0.
		if (!reg.getServicePack().isEmpty())
		{

			for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++)
			{
				if (reg.getServicePack().equals(
						spnServicepack.getItemAtPosition(i).toString()))
				{
					spnServicepack.setSelection(i);
					break;
				}
			}
		}
		
		// Built as in edtGreaseNoListener: a copy without reg's last entry, then the current
		// grease text and the Other text. Example: reg's list A, B, Other with grease text C gives
		// A, B, C, Other and selects index 2.
		if (reg.getGreaseNoData() != null)
		{
			String[] sArrayGN = reg.getGreaseNoData();
			// one slot more, for the current grease number and "other"
			String[] sArrayNew = new String[sArrayGN.length + 1];
			boolean addOtherCheckIsOK = true;
			int iAddnumber = 0;

			for (int i = 0; i < sArrayGN.length - 1; i++)
			{
				if (sArrayGN[i].equals(edtGreaseNo.getText().toString()))
				{
					addOtherCheckIsOK = false;
					iAddnumber = i;// index of the found grease number
					break;
				}
				else
				{
					sArrayNew[i] = sArrayGN[i];
				}
			}

			if (addOtherCheckIsOK)
			{
				sArrayNew[sArrayNew.length - 2] = edtGreaseNo.getText().toString();
				sArrayNew[sArrayNew.length - 1] = LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
			}
			else
			// the current grease number is already in the list
			{
				// A match drops the partial copy, so reg's list is used as it is and iAddnumber
				// selects the matching entry.
				sArrayNew = null;
			}

			adptGreaseNo = new ArrayAdapter<String>(getBaseContext(),
					NFCsencer.spinnerPxCheck(),  (sArrayNew != null) ? sArrayNew
					: sArrayGN);

			spnGreaseNo.setAdapter(adptGreaseNo);
			skipOnceGN = false;

			iserviceSelected = (sArrayNew != null) ? sArrayNew.length - 2
					: iAddnumber;

			spnGreaseNo.setSelection(iserviceSelected);

		}

		ibtnedtRecommendLubricant.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
				// Information dialog for the recommendation; it can only be closed with its
				// button, since cancelling by touch outside and by back are both turned off.
				AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
						ActReg3.this);

				dialogBuilder.setMessage(
						LanguageTextParseHandler
								.getString(LanguageTextNameList.languageTextNameList.alertRecommendInfo.Value)
								+ "\n\n"
								+ LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.alertRecommendInfo2.Value))

						.setNegativeButton(
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value),
								new DialogInterface.OnClickListener()
								{
									public void onClick(DialogInterface dialog,
											int id)
									{
										// do nothing
									}
								});

				AlertDialog dialog = dialogBuilder.create();

				dialog.setCanceledOnTouchOutside(false);

				dialog.setCancelable(false);

				dialog.show();

				// The message view is looked up from the shown dialog, so its text size is set
				// only after show().
				TextView messageText = (TextView) dialog
						.findViewById(android.R.id.message);
				messageText.setTextSize(NFCsencer.pxToSpTxt());
			}

		});

		// Both toggle images are tap targets; the tick images beside them get no listener here and
		// only change appearance.
		imgRecommendSwitch.setOnClickListener(RecommendswitchListener);
		imgSettingSwitch.setOnClickListener(SettingswitchListener);

		ibtnCaculationAllPageGreaseGun.setOnClickListener(GGType);
		ibtnCaculationAllPageDiameter.setOnClickListener(DOSType);
		ibtnCaculationAllPageManul.setOnClickListener(NormalType);
		ibtnCaculationAllPageMQL.setOnClickListener(MQLType);

		txtGreaseNo.setText(LanguageTextParseHandler
				.getString(LanguageTextNameList.languageTextNameList.columnLubricantNo.Value));

		txtFeedRateMlMth.setText("/M");
		txtCaculationTitle2.setText(LanguageTextParseHandler
				.getString(LanguageTextNameList.languageTextNameList.calCalculationTitle.Value));

		ibtnGreaseNo.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				spnGreaseNo.performClick();
			}

		});

		edtServicepack.addTextChangedListener(new TextWatcher()
		{
			// see if the warning tag should be visable
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count)
			{

				// Lights the recommendation toggle when the pack text starts with either
				// recommendation without -3B(3A) and ends in -3A or -3B, e.g. ES-150-1000-3A;
				// anything else gets the toggle off and the red warning.
				if (!edtServicepack.getText().toString().isEmpty()
						&& (edtServicepack
								.getText()
								.toString()
								.startsWith(
										edtRecommendLubricant.getText()
												.toString()
												.replace("-3B(3A)", ""))
								|| edtServicepack
										.getText()
										.toString()
										.startsWith(
												edtRecommendLubricant2
														.getText()
														.toString()
														.replace("-3B(3A)", "")))
						&& (edtServicepack.getText().toString().endsWith("-3A") || edtServicepack
								.getText().toString().endsWith("-3B")))
				{
					imgRefRecommendIsSelected
							.setBackgroundResource(R.drawable.calculate_recommend_light);
					imgRecommendSwitch
							.setBackgroundResource(R.drawable.calculate_recommend_on);
					recommendOn = true;
					imgActRecommendIsSelected
							.setBackgroundResource(R.drawable.calculate_recommend_dark);
					trSettingMessage.setVisibility(TableRow.VISIBLE);
					imgSettingMessage.setVisibility(ImageView.VISIBLE);
					txtSettingMessage
							.setText(LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageGood.Value));
					txtSettingMessage.setTextColor(Color.YELLOW);
				}
				else
				{
					imgRefRecommendIsSelected
							.setBackgroundResource(R.drawable.calculate_recommend_dark);
					imgRecommendSwitch
							.setBackgroundResource(R.drawable.calculate_recommend_off);
					recommendOn = false;
					imgActRecommendIsSelected
							.setBackgroundResource(R.drawable.calculate_recommend_light);
					trSettingMessage.setVisibility(TableRow.VISIBLE);
					imgSettingMessage.setVisibility(ImageView.GONE);
					txtSettingMessage.setText(LanguageTextParseHandler
							.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageWarning.Value));
					txtSettingMessage.setTextColor(Color.RED);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}

		});

		edtRecommendLubricant.addTextChangedListener(RecommendListener);

		txtSpeedFactorNDM
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnSpeedFactorNDm.Value));
		txtSuitableLubricantType
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnSuitableLubricantType.Value));

		txtRecommendLubricant
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnRecommenedLubricant.Value));
		txtRecommendLubricant2
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnRecommenedLubricant2.Value));

		edtSpeedFactorNDM.addTextChangedListener(new TextWatcher()
		{

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count)
			{

				// Non-empty text posts renewSuggestlubricant instead of calling it, so it runs
				// after this callback; empty text leaves the last recommendations in place.
				if (!edtSpeedFactorNDM.getText().toString().trim().isEmpty())
				{
					handler.post(renewSuggestlubricant);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}

		});

		// refListener recomputes the rates whenever the reference text changes, including changes
		// made by listenerGG and listenerDOS.
		edtRefSetting.addTextChangedListener(refListener);

		txtTitler3.setText(LanguageTextParseHandler
				.getString(LanguageTextNameList.languageTextNameList.info1Title.Value));
		// Volume, interval and working time get their first values here; onCreate writes volume
		// and interval again later.
		edtVolume
				.setText(reg.getBmVolume().toLowerCase().equals("null") ? ""
						: reg.getBmVolume());

		edtRelubeInterval.setText(reg.getBmInterval());

		txtWorktime
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnWorkingTime.Value));
		// Set before the clamping watcher below is attached, so the stored working time is shown
		// as it is.
		edtWorktime.setText(reg.getdutyCycle());
		txtCaculationType1.setText(LanguageTextParseHandler
				.getString(LanguageTextNameList.languageTextNameList.calManual.Value));
		txtCaculationType2.setText(LanguageTextParseHandler
				.getString(LanguageTextNameList.languageTextNameList.calMQL.Value));
		txtCaculationType3
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value));
		txtCaculationType4.setText(LanguageTextParseHandler
				.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value));

		// Each chooser row and its button share one listener, so tapping anywhere on the row acts
		// like the button.
		ibtnCaculationGreaseGun_1.setOnClickListener(GGType);
		trCaculations4.setOnClickListener(GGType);

		ibtnCaculationMQL_1.setOnClickListener(MQLType);
		trCaculations2.setOnClickListener(MQLType);

		ibtnCaculationShifter_1.setOnClickListener(DOSType);
		trCaculations3.setOnClickListener(DOSType);

		ibtnCaculationNormal_1.setOnClickListener(NormalType);
		trCaculations1.setOnClickListener(NormalType);
		
		txtCaculationWays
		.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleSettingPeriod.Value));
		txtCaculationWays.setVisibility(TextView.VISIBLE);
		
		txtLubepoint
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.info3Lubepoint.Value));

		// MyAdapter shows spinnerValues with their icons for the lubrication point.
		MyAdapter myAdapter = new MyAdapter(ActReg3.this,
				NFCsencer.spinnerPxCheck3(), spinnerValues);

		spnLubepoint.setAdapter(myAdapter);
		ibtnLubepoint.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				spnLubepoint.performClick();
			}

		});
		spnLubepoint.setOnItemSelectedListener(listenerLubepoint);

		ArrayAdapter aaGG = new ArrayAdapter(this,NFCsencer.spinnerPxCheck(), GGList);
		spnGG.setAdapter(aaGG);
		spnGG.setOnItemSelectedListener(listenerGG);

		ArrayAdapter aaDOS = new ArrayAdapter(this,NFCsencer.spinnerPxCheck(), DOSList);
		spnDOS.setAdapter(aaDOS);
		spnDOS.setOnItemSelectedListener(listenerDOS);

		// Thirteen entries: a blank at position 0, then 1 to 12, the range the reference setting
		// is capped to.
		activeSetting = new String[13];
		activeSetting[0] = "";
		for (int i = 1; i < 13; i++)
		{
			activeSetting[i] = Integer.toString(i);
		}

		// Centres the text of the closed spinner only; the drop-down rows keep the default layout
		// because getDropDownView is not overridden.
		ArrayAdapter<String> adptActiveSetting = new ArrayAdapter<String>(
				this,NFCsencer.spinnerPxCheck(), activeSetting)
		{

			@Override
			public View getView(int position, View convertView, ViewGroup parent)
			{
				View getView = super.getView(position, convertView, parent);
				((TextView) getView).setGravity(Gravity.CENTER);
				return getView;

			}
		};

		spnActiveSetting.setAdapter(adptActiveSetting);
		ibtnActiveSetting.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				spnActiveSetting.performClick();
			}

		});

		txtBearingNo
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnBearingNo.Value));
		txtRotationSpeed
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnRotationSpeed.Value));
		txtVolume
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnVolume.Value));
		txtUnitMl
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
		txtRelubeInterval
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnRelubeInterval.Value));
		txtUnitHrs
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.unitHrs.Value));

		txtFeedRate
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnFeedRate.Value)
						+ "("
						+ LanguageTextParseHandler
								.getString(LanguageTextNameList.languageTextNameList.unitMl.Value)
						+ ")");
		txtUnitMlDay.setText("/day");
		txtRefSetting
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnRefSetting.Value));
		txtUnitM.setText(LanguageTextParseHandler
				.getString(LanguageTextNameList.languageTextNameList.unitM.Value));
		txtActiveSetting
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value));
		NFCsencer.textTooLong(txtActiveSetting);
		txtUnitMths
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.unitM.Value));

		ibtnHomer3.setOnClickListener(imgbHomeLis);
		ibtnToHelpr3.setOnClickListener(imgbToHelp);

		edtWorktime.addTextChangedListener(new TextWatcher()
		{

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count)
			{

				// Working time is clamped to 1 through 24 as typed; each replacement fires this
				// watcher again with an in-range value. Example: 30 becomes 24 and 0 becomes 1.
				if (!edtWorktime.getText().toString().trim().isEmpty())
				{
					if (Integer.parseInt(edtWorktime.getText().toString()) > 24)
					{
						edtWorktime.setText("24");
					}
					else if (Integer.parseInt(edtWorktime.getText().toString()) < 1)
					{
						edtWorktime.setText("1");
					}
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}

		});

		edtWorktime
				.setOnFocusChangeListener(new View.OnFocusChangeListener()
				{

					@Override
					public void onFocusChange(View v, boolean hasFocus)
					{
						// Leaving the field empty puts 1 back; page3Input parses this text with
						// Integer.parseInt, which throws on an empty string.
						if (!hasFocus)
						{
							if (edtWorktime.getText().toString().trim()
									.isEmpty())
							{
								edtWorktime.setText("1");
							}
						}
					}
				});

		ibtnGGDOS.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// The shared arrow button opens the spinner of the current type and does nothing
				// for any other type.
				if (calculationType == DatabaseTableStringList.calculationTypeIndex.GreaseGun.Value)
				{
					spnGG.performClick();
				}
				else if (calculationType == DatabaseTableStringList.calculationTypeIndex.DiameterOfShifter.Value)
				{
					spnDOS.performClick();

				}
			}

		});

	}

    /**
     * Attaches focus listeners that do nothing to the bearing number, reference and rotation speed
     * fields, replacing any set on them before.
     */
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

    /**
     * Builds the two manual watchers, registers them on the volume and interval fields, and adds
     * the bearing number autocomplete watchers.
     */
    private void setOnTextChangeListeners() {
        volumeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the manual view computes: both pressed flags must be clear and
                // calculationType must be Manual.
                if (!GGPressed && !DOSPressed) {
                    if (calculationType == DatabaseTableStringList.calculationTypeIndex.Manual.Value) {
                        if (!edtVolume.getText().toString().isEmpty() || !edtRelubeInterval.getText().toString().isEmpty()) {
                            // A leading 0 in the interval is removed by rewriting the field, which
                            // fires the interval watcher; an empty or 0 interval clears the
                            // reference and rates.
                            if (!edtRelubeInterval.getText().toString().isEmpty() && edtRelubeInterval.getText().toString().charAt(0) == '0')
                                edtRelubeInterval.setText(edtRelubeInterval.getText().toString().substring(1));
                            else if (edtRelubeInterval.getText().toString().isEmpty() || edtRelubeInterval.getText().toString().trim().equals("0")) {
                                edtRefSetting.setText("");
                                edtFeedRate.setText("");
                                edtFeedRateMth.setText("");
                            }
                            // Intervals of 10000 or more become 9999, and replaceToNumber strips
                            // any character other than digits and dots.
                            if (!edtRelubeInterval.getText().toString().isEmpty() && !edtRelubeInterval.getText().toString().equals("null") && Integer.parseInt(edtRelubeInterval.getText().toString()) >= 10000) {
                                edtRelubeInterval.setText("9999");
                            }
                            if (!replaceToNumber(edtRelubeInterval.getText().toString().trim()).equals(edtRelubeInterval.getText().toString()))
                                edtRelubeInterval.setText(replaceToNumber(edtRelubeInterval.getText().toString().trim()));
                            if (!edtVolume.getText().toString().isEmpty() && !edtRelubeInterval.getText().toString().isEmpty()) {
                                // dl is the volume scaled to 24 hours of interval, and dr the
                                // whole number of 30-day periods the lubricator volume lasts at
                                // that rate, capped at 12. Example: volume 2, interval 48 and
                                // lubricator 120 give dl = 1 and dr = 4, then 1 per day and 30 per
                                // month.
                                float dl = Float.parseFloat(edtVolume.getText().toString().trim().replace(",", ".")) * (24f / Float.parseFloat(edtRelubeInterval.getText().toString().replace(",", ".").trim()));
                                int dr = (int) (Integer.parseInt(reg.getLubricatorVolume()) / dl / 30f);
                                if (dr > 12) dr = 12;
                                edtRefSetting.setText((dr <= 12 ? dr : "12") + "");

                                // With dr of 0 the rates are not rewritten here; the reference
                                // reads 0, which refListener clears to empty along with the rates.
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
        // Same computation as volumeWatcher, but it also clears the results when the volume is
        // empty, 0 or 0., and it proceeds when reg holds a lubricator volume even if the interval
        // is empty.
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

                            // Any missing or zero input clears the reference and both rates before
                            // the limits below are applied.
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
        // While the autocomplete box is empty, typing looks up matching designations and shows
        // them; once the box holds a picked value, the data for the typed designation is loaded
        // and the box is cleared.
        edtBearingNor3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (ActBearingNoAutor3.getText().toString().trim().isEmpty()) {
                    String[] designations;
                    if (edtBearingNor3.getText().toString().trim().isEmpty())
                        designations = new String[]{""};
                    else
                        designations = bearingDb.getDesignationList(edtBearingNor3.getText().toString());
                    // A lookup that returns no rows becomes one blank entry, so the index below
                    // always exists.
                    if (designations.length < 1)
                        designations = new String[]{""};
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(ActReg3.this, android.R.layout.simple_spinner_item, designations);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    ActBearingNoAutor3.setAdapter(adapter);
                    ActBearingNoAutor3.setThreshold(1);
                    // The drop-down is hidden when nothing matches or the field is empty, and
                    // shown otherwise.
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
        // A pick in the autocomplete box is copied into the bearing number field. That text change
        // takes the other watcher's else branch, which loads the data and clears this box, and the
        // resulting empty text stops here.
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
     * Copies the screen into reg. Clearing focus from the service pack and grease number boxes
     * first runs their focus listeners, which fold typed values into the spinners read below.
     */
    private void page3Input() {
        edtGreaseNo.clearFocus();
        edtServicepack.clearFocus();

        // A negative index, from the blank spinner entry, leaves the stored one unchanged.
        if (otherCalTypeSelectedIndex >= 0) {
            reg.setOtherCalTypeSelectedIndex(otherCalTypeSelectedIndex);
        }

        // Stores the type currently held, which the type buttons or listenerDOS may have changed
        // since onCreate read it.
        reg.setCalculationType(calculationType);

        reg.setBearingNo(edtBearingNor3.getText().toString());

        reg.setRotationSpeed(edtRotationSpeed.getText().toString());

        if (!edtVolume.getText().toString().equals(""))
            reg.setVolume(replaceToNumber(edtVolume.getText().toString()));
        if (!edtRelubeInterval.getText().toString().equals(""))
            reg.setInterval(replaceToNumber(edtRelubeInterval.getText().toString()));

        // The working time must hold an integer; its watcher and focus listener keep it between 1
        // and 24 and refill it with 1 when left empty.
        reg.setdutyCycle(Integer.parseInt(edtWorktime.getText().toString()));
        edtServicepack.clearFocus();
        edtGreaseNo.clearFocus();
        // The service pack is taken from the spinner; the focus listener above has already moved a
        // typed value into it.
        reg.setServicePack(spnServicepack.getSelectedItem().toString());
        // Grease number: the spinner choice unless it is empty or the Other text, then the text
        // box if it holds anything, else an empty string.
        reg.setGreaseNo((spnGreaseNo.getSelectedItem() != null && !spnGreaseNo.getSelectedItem().toString().equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value))) ? spnGreaseNo.getSelectedItem().toString() : edtGreaseNo.getText().toString().trim().length() > 0 ? edtGreaseNo.getText().toString() : "");

        reg.setRefSetting(edtRefSetting.getText().toString());
        reg.setDownloadType(DatabaseTableStringList.DownloadType.None.Value);

        // reg stamps the operator and date fields, and the download state marks the record as a
        // new registration.
        reg.setOpName();
        reg.setDownloadOp();
        reg.setDownloadDate();
        reg.setInstallDate();
        reg.setETRDate();
        reg.setWarnedDate();
        reg.setDownloadState(DatabaseTableStringList.DownloadState.NewReg.Value);
        // Spinner positions are stored as they are, 0 included; onCreate reselects them only when
        // they are not 0.
        reg.GGType = spnGG.getSelectedItemPosition();//界面输入
        reg.DOSType = spnDOS.getSelectedItemPosition();

    }

    /**
     * Only checks that an active setting is chosen, showing the localized please-fill message
     * otherwise.
     */
    protected boolean page3Check() {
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
        // The bearing number and rotation speed inputs and their labels are always hidden here,
        // even when isShow is VISIBLE, so callers that want them show them afterwards, as imgbDone
        // does for the bearing step.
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

        // The step title stays visible in every case.
        txtCaculationWays.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps only digits and dots, e.g. 12.5 ml gives 12.5 and text with no digits gives an empty
     * string.
     */
    public static String replaceToNumber(String s) {
        return Pattern.compile("[^0-9.]").matcher(s).replaceAll("").trim();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key, ignoring auto-repeats, goes straight to ActReg2 without calling page3Input
        // and consumes the event; other keys get the default handling.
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
     * Turns an account string into a preference file name: after NFCsencer.replace, each of / . :
     * * ? < > | becomes a token of && and underscores ending in &. Example: a/b.c becomes
     * a&&_&b&&__&c.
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

	// Scales the widgets' sizes, margins and text sizes to the current work space.
	private void resetView() {

		// Scales each view's layout params by the NFCsencer work space factors and applies them
		// back. Widths use workSpaceX and heights workSpaceY; icons use the smaller factor on both
		// axes so they keep their shape. Example: factors 0.8 and 1.2 turn a 100 by 100 icon into
		// 80 by 80 and a 200 by 50 box into 160 by 60.
		RelativeLayout.LayoutParams lp_titler3_4 = (RelativeLayout.LayoutParams) trTitle3_4.getLayoutParams();
		lp_titler3_4.width = (int) ((lp_titler3_4.width) * NFCsencer.workSpaceX);
		lp_titler3_4.height = (int) ((lp_titler3_4.height) * NFCsencer.workSpaceY);
		trTitle3_4.setLayoutParams(lp_titler3_4);

		// Each cast must match the layout type of the view's parent in the XML, or it throws
		// ClassCastException.
		android.widget.TableRow.LayoutParams imgHome = (TableRow.LayoutParams) ibtnHomer3.getLayoutParams();
		imgHome.width = (int) (imgHome.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgHome.height = (int) (imgHome.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnHomer3.setLayoutParams(imgHome);

		// Text views take both factors, so a 300 by 40 title becomes 240 by 48 with factors 0.8
		// and 1.2.
		android.widget.TableRow.LayoutParams txtTitler3_lp = (TableRow.LayoutParams) this.txtTitler3.getLayoutParams();
		txtTitler3_lp.width = (int) ((txtTitler3_lp.width) * NFCsencer.workSpaceX);
		txtTitler3_lp.height = (int) ((txtTitler3_lp.height) * NFCsencer.workSpaceY);
		this.txtTitler3.setLayoutParams(txtTitler3_lp);

		TableRow.LayoutParams imgToHelp = (TableRow.LayoutParams) ibtnToHelpr3.getLayoutParams();
		imgToHelp.width = (int) (imgToHelp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgToHelp.height = (int) (imgToHelp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnToHelpr3.setLayoutParams(imgToHelp);

		RelativeLayout.LayoutParams lp_txtTitleBottom = (RelativeLayout.LayoutParams) txtTitleBottom.getLayoutParams();
		lp_txtTitleBottom.height = (int) ((lp_txtTitleBottom.height) * NFCsencer.workSpaceY);
		// Left and top margins are scaled, and setMargins resets right and bottom to 0; a left
		// margin of 20 and top of 10 become 16 and 12 with 0.8 and 1.2.
		lp_txtTitleBottom.setMargins((int) ((lp_txtTitleBottom.leftMargin) * NFCsencer.workSpaceX), (int) ((lp_txtTitleBottom.topMargin) * NFCsencer.workSpaceY), 0, 0);
		txtTitleBottom.setLayoutParams(lp_txtTitleBottom);

		android.widget.RelativeLayout.LayoutParams lp_txtCaculationWays = (RelativeLayout.LayoutParams) txtCaculationWays.getLayoutParams();
		lp_txtCaculationWays.width = (int) ((lp_txtCaculationWays.width) * NFCsencer.workSpaceX);
		lp_txtCaculationWays.height = (int) ((lp_txtCaculationWays.height) * NFCsencer.workSpaceY);
		lp_txtCaculationWays.setMargins((int) ((lp_txtCaculationWays.leftMargin) * NFCsencer.workSpaceX), (int) ((lp_txtCaculationWays.topMargin) * NFCsencer.workSpaceY), 0, 0);
		txtCaculationWays.setLayoutParams(lp_txtCaculationWays);

		RelativeLayout.LayoutParams lp_txtCaculationWaysBottom = (RelativeLayout.LayoutParams) txtCaculationWaysBottom.getLayoutParams();
		lp_txtCaculationWaysBottom.height = (int) ((lp_txtCaculationWaysBottom.height) * NFCsencer.workSpaceY);
		lp_txtCaculationWaysBottom.setMargins((int) ((lp_txtCaculationWaysBottom.leftMargin) * NFCsencer.workSpaceX), (int) ((lp_txtCaculationWaysBottom.topMargin) * NFCsencer.workSpaceY), 0, 0);
		txtCaculationWaysBottom.setLayoutParams(lp_txtCaculationWaysBottom);

		RelativeLayout.LayoutParams lp_linearLayoutScrollOut = (RelativeLayout.LayoutParams) linearLayoutScrollOut.getLayoutParams();
		lp_linearLayoutScrollOut.width = (int) ((lp_linearLayoutScrollOut.width) * NFCsencer.workSpaceX);
		lp_linearLayoutScrollOut.height = (int) ((lp_linearLayoutScrollOut.height) * NFCsencer.workSpaceY);
		lp_linearLayoutScrollOut.setMargins((int) ((lp_linearLayoutScrollOut.leftMargin) * NFCsencer.workSpaceX), (int) ((lp_linearLayoutScrollOut.topMargin) * NFCsencer.workSpaceY), 0, 0);
		linearLayoutScrollOut.setLayoutParams(lp_linearLayoutScrollOut);

		// Rows scaled by width only keep their height from the XML.
		android.widget.LinearLayout.LayoutParams trCaculationsAllPage_lp = (LinearLayout.LayoutParams) trCaculationsAllPage.getLayoutParams();
		trCaculationsAllPage_lp.width = (int) (trCaculationsAllPage_lp.width * NFCsencer.workSpaceX);
		trCaculationsAllPage.setLayoutParams(trCaculationsAllPage_lp);

		android.widget.TableRow.LayoutParams ibtnCaculationAllPageMQL_lp = (TableRow.LayoutParams) ibtnCaculationAllPageMQL.getLayoutParams();
		ibtnCaculationAllPageMQL_lp.width = (int) (ibtnCaculationAllPageMQL_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationAllPageMQL_lp.height = (int) (ibtnCaculationAllPageMQL_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationAllPageMQL.setLayoutParams(ibtnCaculationAllPageMQL_lp);

		android.widget.TableRow.LayoutParams ibtnCaculationAllPageManul_lp = (TableRow.LayoutParams) ibtnCaculationAllPageManul.getLayoutParams();
		ibtnCaculationAllPageManul_lp.width = (int) (ibtnCaculationAllPageManul_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationAllPageManul_lp.height = (int) (ibtnCaculationAllPageManul_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationAllPageManul.setLayoutParams(ibtnCaculationAllPageManul_lp);

		android.widget.TableRow.LayoutParams ibtnCaculationAllPageDiameter_lp = (TableRow.LayoutParams) ibtnCaculationAllPageDiameter.getLayoutParams();
		ibtnCaculationAllPageDiameter_lp.width = (int) (ibtnCaculationAllPageDiameter_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationAllPageDiameter_lp.height = (int) (ibtnCaculationAllPageDiameter_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationAllPageDiameter.setLayoutParams(ibtnCaculationAllPageDiameter_lp);

		android.widget.TableRow.LayoutParams ibtnCaculationAllPageGreaseGun_lp = (TableRow.LayoutParams) ibtnCaculationAllPageGreaseGun.getLayoutParams();
		ibtnCaculationAllPageGreaseGun_lp.width = (int) (ibtnCaculationAllPageGreaseGun_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationAllPageGreaseGun_lp.height = (int) (ibtnCaculationAllPageGreaseGun_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationAllPageGreaseGun.setLayoutParams(ibtnCaculationAllPageGreaseGun_lp);

		// The scroll view scales on both axes, so its visible area follows the work space.
		LinearLayout.LayoutParams scvActReg3_lp = (LinearLayout.LayoutParams) scvActReg3.getLayoutParams();
		scvActReg3_lp.width = (int) (scvActReg3_lp.width * NFCsencer.workSpaceX);
		scvActReg3_lp.height = (int) (scvActReg3_lp.height * NFCsencer.workSpaceY);
		scvActReg3.setLayoutParams(scvActReg3_lp);

		// The inner layout's params are applied back unchanged.
		FrameLayout.LayoutParams LinearLayoutActReg3in_lp = (FrameLayout.LayoutParams) LinearLayoutActReg3in.getLayoutParams();
		LinearLayoutActReg3in.setLayoutParams(LinearLayoutActReg3in_lp);


		android.widget.LinearLayout.LayoutParams txtCaculationTitle2_lp = (LinearLayout.LayoutParams) txtCaculationTitle2.getLayoutParams();
		txtCaculationTitle2_lp.width = (int) (txtCaculationTitle2_lp.width * NFCsencer.workSpaceX);
		txtCaculationTitle2_lp.height = (int) (txtCaculationTitle2_lp.height * NFCsencer.workSpaceY);
		txtCaculationTitle2.setLayoutParams(txtCaculationTitle2_lp);

		android.widget.LinearLayout.LayoutParams trCaculations2_lp = (LinearLayout.LayoutParams) trCaculations2.getLayoutParams();
		trCaculations2_lp.width = (int) (trCaculations2_lp.width * NFCsencer.workSpaceX);
		trCaculations2.setLayoutParams(trCaculations2_lp);

		TableRow.LayoutParams ibtnCaculationMQL_1_lp = (TableRow.LayoutParams) ibtnCaculationMQL_1.getLayoutParams();
		ibtnCaculationMQL_1_lp.width = (int) (ibtnCaculationMQL_1_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationMQL_1_lp.height = (int) (ibtnCaculationMQL_1_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationMQL_1.setLayoutParams(ibtnCaculationMQL_1_lp);

		TableRow.LayoutParams txtCaculationType2_lp = (TableRow.LayoutParams) txtCaculationType2.getLayoutParams();
		txtCaculationType2_lp.width = (int) (txtCaculationType2_lp.width * NFCsencer.workSpaceX);
		txtCaculationType2_lp.height = (int) (txtCaculationType2_lp.height * NFCsencer.workSpaceY);
		txtCaculationType2.setLayoutParams(txtCaculationType2_lp);

		android.widget.TableRow.LayoutParams ibtnCaculationType2_lp = (TableRow.LayoutParams) ibtnCaculationType2.getLayoutParams();
		ibtnCaculationType2_lp.width = (int) (ibtnCaculationType2_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationType2_lp.height = (int) (ibtnCaculationType2_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationType2.setLayoutParams(ibtnCaculationType2_lp);

		android.widget.LinearLayout.LayoutParams trCaculations1_lp = (LinearLayout.LayoutParams) trCaculations1.getLayoutParams();
		trCaculations1_lp.width = (int) (trCaculations1_lp.width * NFCsencer.workSpaceX);
		trCaculations1.setLayoutParams(trCaculations1_lp);

		TableRow.LayoutParams ibtnCaculationNormal_1_lp = (TableRow.LayoutParams) ibtnCaculationNormal_1.getLayoutParams();
		ibtnCaculationNormal_1_lp.width = (int) (ibtnCaculationNormal_1_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationNormal_1_lp.height = (int) (ibtnCaculationNormal_1_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationNormal_1.setLayoutParams(ibtnCaculationNormal_1_lp);

		TableRow.LayoutParams txtCaculationType1_lp = (TableRow.LayoutParams) txtCaculationType1.getLayoutParams();
		txtCaculationType1_lp.width = (int) (txtCaculationType1_lp.width * NFCsencer.workSpaceX);
		txtCaculationType1_lp.height = (int) (txtCaculationType1_lp.height * NFCsencer.workSpaceY);
		txtCaculationType1.setLayoutParams(txtCaculationType1_lp);

		android.widget.TableRow.LayoutParams ibtnCaculationType1_lp = (TableRow.LayoutParams) ibtnCaculationType1.getLayoutParams();
		ibtnCaculationType1_lp.width = (int) (ibtnCaculationType1_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationType1_lp.height = (int) (ibtnCaculationType1_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationType1.setLayoutParams(ibtnCaculationType1_lp);

		LinearLayout.LayoutParams trCaculations3_lp = (LinearLayout.LayoutParams) trCaculations3.getLayoutParams();
		trCaculations3_lp.width = (int) (trCaculations3_lp.width * NFCsencer.workSpaceX);
		trCaculations3.setLayoutParams(trCaculations3_lp);

		TableRow.LayoutParams ibtnCaculationShifter_1_lp = (TableRow.LayoutParams) ibtnCaculationShifter_1.getLayoutParams();
		ibtnCaculationShifter_1_lp.width = (int) (ibtnCaculationShifter_1_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationShifter_1_lp.height = (int) (ibtnCaculationShifter_1_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationShifter_1.setLayoutParams(ibtnCaculationShifter_1_lp);

		TableRow.LayoutParams txtCaculationType3_lp = (TableRow.LayoutParams) txtCaculationType3.getLayoutParams();
		txtCaculationType3_lp.width = (int) (txtCaculationType3_lp.width * NFCsencer.workSpaceX);
		txtCaculationType3_lp.height = (int) (txtCaculationType3_lp.height * NFCsencer.workSpaceY);
		txtCaculationType3.setLayoutParams(txtCaculationType3_lp);

		android.widget.TableRow.LayoutParams ibtnCaculationType3_lp = (TableRow.LayoutParams) ibtnCaculationType3.getLayoutParams();
		ibtnCaculationType3_lp.width = (int) (ibtnCaculationType3_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationType3_lp.height = (int) (ibtnCaculationType3_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationType3.setLayoutParams(ibtnCaculationType3_lp);

		android.widget.LinearLayout.LayoutParams trCaculations4_lp = (LinearLayout.LayoutParams) trCaculations4.getLayoutParams();
		trCaculations4_lp.width = (int) (trCaculations4_lp.width * NFCsencer.workSpaceX);
		trCaculations4.setLayoutParams(trCaculations4_lp);

		android.widget.TableRow.LayoutParams ibtnCaculationGreaseGun_1_lp = (TableRow.LayoutParams) ibtnCaculationGreaseGun_1.getLayoutParams();
		ibtnCaculationGreaseGun_1_lp.width = (int) (ibtnCaculationGreaseGun_1_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationGreaseGun_1_lp.height = (int) (ibtnCaculationGreaseGun_1_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationGreaseGun_1.setLayoutParams(ibtnCaculationGreaseGun_1_lp);

		TableRow.LayoutParams txtCaculationType4_lp = (TableRow.LayoutParams) txtCaculationType4.getLayoutParams();
		txtCaculationType4_lp.width = (int) (txtCaculationType4_lp.width * NFCsencer.workSpaceX);
		txtCaculationType4_lp.height = (int) (txtCaculationType4_lp.height * NFCsencer.workSpaceY);
		txtCaculationType4.setLayoutParams(txtCaculationType4_lp);

		android.widget.TableRow.LayoutParams ibtnCaculationType4_lp = (TableRow.LayoutParams) ibtnCaculationType4.getLayoutParams();
		ibtnCaculationType4_lp.width = (int) (ibtnCaculationType4_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationType4_lp.height = (int) (ibtnCaculationType4_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationType4.setLayoutParams(ibtnCaculationType4_lp);

		// Row widths and left and top margins are scaled, so rows keep their position relative to
		// the scaled screen.
		LinearLayout.LayoutParams trVolume_lp = (LinearLayout.LayoutParams) trVolume.getLayoutParams();
		trVolume_lp.width = (int) (trVolume_lp.width * NFCsencer.workSpaceX);
		trVolume_lp.setMargins((int) ((trVolume_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((trVolume_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		trVolume.setLayoutParams(trVolume_lp);

		LinearLayout.LayoutParams tredtVolume_lp = (LinearLayout.LayoutParams) tredtVolume.getLayoutParams();
		tredtVolume_lp.width = (int) (tredtVolume_lp.width * NFCsencer.workSpaceX);
		tredtVolume_lp.setMargins((int) ((tredtVolume_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((tredtVolume_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		tredtVolume.setLayoutParams(tredtVolume_lp);

		TableRow.LayoutParams txtVolume_lp = (TableRow.LayoutParams) txtVolume.getLayoutParams();
		txtVolume_lp.width = (int) (txtVolume_lp.width * NFCsencer.workSpaceX);
		txtVolume_lp.height = (int) (txtVolume_lp.height * NFCsencer.workSpaceY);
		txtVolume.setLayoutParams(txtVolume_lp);

		TableRow.LayoutParams edtVolume_lp = (TableRow.LayoutParams) edtVolume.getLayoutParams();
		edtVolume_lp.width = (int) (edtVolume_lp.width * NFCsencer.workSpaceX);
		edtVolume_lp.height = (int) (edtVolume_lp.height * NFCsencer.workSpaceY);
		// setPadding with the field's own values leaves its padding unscaled.
		edtVolume.setPadding(edtVolume.getPaddingLeft(), edtVolume.getPaddingTop(), edtVolume.getPaddingRight(), edtVolume.getPaddingBottom());
		edtVolume.setLayoutParams(edtVolume_lp);

		TableRow.LayoutParams txtUnitMl_lp = (TableRow.LayoutParams) txtUnitMl.getLayoutParams();
		txtUnitMl_lp.width = (int) (txtUnitMl_lp.width * NFCsencer.workSpaceX);
		txtUnitMl_lp.height = (int) (txtUnitMl_lp.height * NFCsencer.workSpaceY);
		txtUnitMl.setPadding(txtUnitMl.getPaddingLeft(), txtUnitMl.getPaddingTop(), txtUnitMl.getPaddingRight(), txtUnitMl.getPaddingBottom());
		txtUnitMl.setLayoutParams(txtUnitMl_lp);

		LinearLayout.LayoutParams trRelubeInterval_lp = (LinearLayout.LayoutParams) trRelubeInterval.getLayoutParams();
		trRelubeInterval_lp.width = (int) (trRelubeInterval_lp.width * NFCsencer.workSpaceX);
		trRelubeInterval_lp.setMargins((int) ((trRelubeInterval_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((trRelubeInterval_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		trRelubeInterval.setLayoutParams(trRelubeInterval_lp);

		LinearLayout.LayoutParams tredtRelubeInterval_lp = (LinearLayout.LayoutParams) tredtRelubeInterval.getLayoutParams();
		tredtRelubeInterval_lp.width = (int) (tredtRelubeInterval_lp.width * NFCsencer.workSpaceX);
		tredtRelubeInterval_lp.setMargins((int) ((tredtRelubeInterval_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((tredtRelubeInterval_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		tredtRelubeInterval.setLayoutParams(tredtRelubeInterval_lp);

		TableRow.LayoutParams txtRelubeInterval_lp = (TableRow.LayoutParams) txtRelubeInterval.getLayoutParams();
		txtRelubeInterval_lp.width = (int) (txtRelubeInterval_lp.width * NFCsencer.workSpaceX);
		txtRelubeInterval_lp.height = (int) (txtRelubeInterval_lp.height * NFCsencer.workSpaceY);
		txtRelubeInterval.setLayoutParams(txtRelubeInterval_lp);

		TableRow.LayoutParams edtRelubeInterval_lp = (TableRow.LayoutParams) edtRelubeInterval.getLayoutParams();
		edtRelubeInterval_lp.width = (int) (edtRelubeInterval_lp.width * NFCsencer.workSpaceX);
		edtRelubeInterval_lp.height = (int) (edtRelubeInterval_lp.height * NFCsencer.workSpaceY);
		edtRelubeInterval.setPadding(edtRelubeInterval.getPaddingLeft(), edtRelubeInterval.getPaddingTop(), edtRelubeInterval.getPaddingRight(), edtRelubeInterval.getPaddingBottom());
		edtRelubeInterval.setLayoutParams(edtRelubeInterval_lp);

		TableRow.LayoutParams txtUnitHrs_lp = (TableRow.LayoutParams) txtUnitHrs.getLayoutParams();
		txtUnitHrs_lp.width = (int) (txtUnitHrs_lp.width * NFCsencer.workSpaceX);
		txtUnitHrs_lp.height = (int) (txtUnitHrs_lp.height * NFCsencer.workSpaceY);
		txtUnitHrs.setPadding(txtUnitHrs.getPaddingLeft(), txtUnitHrs.getPaddingTop(), txtUnitHrs.getPaddingRight(), txtUnitHrs.getPaddingBottom());
		txtUnitHrs.setLayoutParams(txtUnitHrs_lp);

		LinearLayout.LayoutParams txtLubepoint_lp = (LinearLayout.LayoutParams) txtLubepoint.getLayoutParams();
		txtLubepoint_lp.width = (int) (txtLubepoint_lp.width * NFCsencer.workSpaceX);
		txtLubepoint_lp.height = (int) (txtLubepoint_lp.height * NFCsencer.workSpaceY);
		txtLubepoint_lp.setMargins((int) ((txtLubepoint_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((txtLubepoint_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		txtLubepoint.setLayoutParams(txtLubepoint_lp);

		android.widget.LinearLayout.LayoutParams trLubepoint_lp = (LinearLayout.LayoutParams) trLubepoint.getLayoutParams();
		trLubepoint_lp.width = (int) (trLubepoint_lp.width * NFCsencer.workSpaceX);
		trLubepoint.setLayoutParams(trLubepoint_lp);

		// The spinner's width follows workSpaceX while its height stays as laid out.
		android.widget.TableRow.LayoutParams spnLubepoint_lp = (TableRow.LayoutParams) spnLubepoint.getLayoutParams();
		spnLubepoint_lp.width = (int) (spnLubepoint_lp.width * NFCsencer.workSpaceX);
		spnLubepoint.setLayoutParams(spnLubepoint_lp);

		android.widget.TableRow.LayoutParams ibtnLubepoint_lp = (TableRow.LayoutParams) ibtnLubepoint.getLayoutParams();
		ibtnLubepoint_lp.width = (int) (ibtnLubepoint_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnLubepoint_lp.height = (int) (ibtnLubepoint_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnLubepoint.setLayoutParams(ibtnLubepoint_lp);

		android.widget.LinearLayout.LayoutParams trBearingNo_lp = (LinearLayout.LayoutParams) trBearingNo.getLayoutParams();
		trBearingNo_lp.width = (int) (trBearingNo_lp.width * NFCsencer.workSpaceX);
		trBearingNo_lp.height = (int) (trBearingNo_lp.height * NFCsencer.workSpaceY);
		trBearingNo_lp.setMargins((int) ((trBearingNo_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((trBearingNo_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		trBearingNo.setLayoutParams(trBearingNo_lp);

		LinearLayout.LayoutParams txtBearingNo_lp = (LinearLayout.LayoutParams) txtBearingNo.getLayoutParams();
		txtBearingNo_lp.width = (int) (txtBearingNo_lp.width * NFCsencer.workSpaceX);
		txtBearingNo_lp.height = (int) (txtBearingNo_lp.height * NFCsencer.workSpaceY);
		txtBearingNo.setLayoutParams(txtBearingNo_lp);

		LinearLayout.LayoutParams edtBearingNor3_lp = (LinearLayout.LayoutParams) edtBearingNor3.getLayoutParams();
		edtBearingNor3_lp.width = (int) (edtBearingNor3_lp.width * NFCsencer.workSpaceX);
		edtBearingNor3_lp.height = (int) (edtBearingNor3_lp.height * NFCsencer.workSpaceY);
		edtBearingNor3.setLayoutParams(edtBearingNor3_lp);

		LinearLayout.LayoutParams ActBearingNoAutor3_lp = (LinearLayout.LayoutParams) ActBearingNoAutor3.getLayoutParams();
		ActBearingNoAutor3_lp.width = (int) (ActBearingNoAutor3_lp.width * NFCsencer.workSpaceX);
		ActBearingNoAutor3_lp.height = (int) (ActBearingNoAutor3_lp.height * NFCsencer.workSpaceY);
		ActBearingNoAutor3_lp.setMargins((int) ((ActBearingNoAutor3_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((ActBearingNoAutor3_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		ActBearingNoAutor3.setLayoutParams(ActBearingNoAutor3_lp);

		LinearLayout.LayoutParams trRotationSpeed_lp = (LinearLayout.LayoutParams) trRotationSpeed.getLayoutParams();
		trRotationSpeed_lp.width = (int) (trRotationSpeed_lp.width * NFCsencer.workSpaceX);
		trRotationSpeed_lp.height = (int) (trRotationSpeed_lp.height * NFCsencer.workSpaceY);
		trRotationSpeed_lp.setMargins((int) ((trRotationSpeed_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((trRotationSpeed_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		trRotationSpeed.setLayoutParams(trRotationSpeed_lp);

		LinearLayout.LayoutParams txtRotationSpeed_lp = (LinearLayout.LayoutParams) txtRotationSpeed.getLayoutParams();
		txtRotationSpeed_lp.width = (int) (txtRotationSpeed_lp.width * NFCsencer.workSpaceX);
		txtRotationSpeed_lp.height = (int) (txtRotationSpeed_lp.height * NFCsencer.workSpaceY);
		txtRotationSpeed.setLayoutParams(txtRotationSpeed_lp);

		LinearLayout.LayoutParams edtRotationSpeed_lp = (LinearLayout.LayoutParams) edtRotationSpeed.getLayoutParams();
		edtRotationSpeed_lp.width = (int) (edtRotationSpeed_lp.width * NFCsencer.workSpaceX);
		edtRotationSpeed_lp.height = (int) (edtRotationSpeed_lp.height * NFCsencer.workSpaceY);
		edtRotationSpeed.setPadding(edtRotationSpeed.getPaddingLeft(), edtRotationSpeed.getPaddingTop(), edtRotationSpeed.getPaddingRight(), edtRotationSpeed.getPaddingBottom());
		edtRotationSpeed.setLayoutParams(edtRotationSpeed_lp);

		LinearLayout.LayoutParams trWorktime_lp = (LinearLayout.LayoutParams) trWorktime.getLayoutParams();
		trWorktime_lp.width = (int) (trWorktime_lp.width * NFCsencer.workSpaceX);
		trWorktime_lp.height = (int) (trWorktime_lp.height * NFCsencer.workSpaceY);
		trWorktime_lp.setMargins((int) ((trWorktime_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((trWorktime_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		trWorktime.setLayoutParams(trWorktime_lp);

		LinearLayout.LayoutParams txtWorktime_lp = (LinearLayout.LayoutParams) txtWorktime.getLayoutParams();
		txtWorktime_lp.width = (int) (txtWorktime_lp.width * NFCsencer.workSpaceX);
		txtWorktime_lp.height = (int) (txtWorktime_lp.height * NFCsencer.workSpaceY);
		txtWorktime.setLayoutParams(txtWorktime_lp);

		LinearLayout.LayoutParams edtWorktime_lp = (LinearLayout.LayoutParams) edtWorktime.getLayoutParams();
		edtWorktime_lp.width = (int) (edtWorktime_lp.width * NFCsencer.workSpaceX);
		edtWorktime_lp.height = (int) (edtWorktime_lp.height * NFCsencer.workSpaceY);
		edtWorktime.setPadding(edtWorktime.getPaddingLeft(), edtWorktime.getPaddingTop(), edtWorktime.getPaddingRight(), edtWorktime.getPaddingBottom());
		edtWorktime.setLayoutParams(edtWorktime_lp);

		LinearLayout.LayoutParams txtCaculationType_lp = (LinearLayout.LayoutParams) txtCaculationType.getLayoutParams();
		txtCaculationType_lp.width = (int) (txtCaculationType_lp.width * NFCsencer.workSpaceX);
		txtCaculationType_lp.height = (int) (txtCaculationType_lp.height * NFCsencer.workSpaceY);
		txtCaculationType_lp.setMargins((int) ((txtCaculationType_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((txtCaculationType_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		txtCaculationType.setLayoutParams(txtCaculationType_lp);

		android.widget.LinearLayout.LayoutParams trGGDOS_lp = (LinearLayout.LayoutParams) trGGDOS.getLayoutParams();
		trGGDOS_lp.width = (int) (trGGDOS_lp.width * NFCsencer.workSpaceX);
		trGGDOS.setLayoutParams(trGGDOS_lp);

		TableRow.LayoutParams spnGG_lp = (TableRow.LayoutParams) spnGG.getLayoutParams();
		spnGG_lp.width = (int) (spnGG_lp.width * NFCsencer.workSpaceX);
		spnGG_lp.height = (int) (spnGG_lp.height * NFCsencer.workSpaceY);
		spnGG.setLayoutParams(spnGG_lp);

		TableRow.LayoutParams spnDOS_lp = (TableRow.LayoutParams) spnDOS.getLayoutParams();
		spnDOS_lp.width = (int) (spnDOS_lp.width * NFCsencer.workSpaceX);
		spnDOS_lp.height = (int) (spnDOS_lp.height * NFCsencer.workSpaceY);
		spnDOS.setLayoutParams(spnDOS_lp);

		TableRow.LayoutParams ibtnGGDOS_lp = (TableRow.LayoutParams) ibtnGGDOS.getLayoutParams();
		ibtnGGDOS_lp.width = (int) (ibtnGGDOS_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnGGDOS_lp.height = (int) (ibtnGGDOS_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnGGDOS.setLayoutParams(ibtnGGDOS_lp);

		LinearLayout.LayoutParams linerLayoutSettings_lp = (LinearLayout.LayoutParams) linerLayoutSettings.getLayoutParams();
		linerLayoutSettings_lp.width = (int) (linerLayoutSettings_lp.width * NFCsencer.workSpaceX);
		linerLayoutSettings_lp.height = (int) (linerLayoutSettings_lp.height * NFCsencer.workSpaceY);
		linerLayoutSettings_lp.setMargins((int) ((linerLayoutSettings_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((linerLayoutSettings_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		linerLayoutSettings.setLayoutParams(linerLayoutSettings_lp);

		LinearLayout.LayoutParams linerLayoutSettingsin_lp = (LinearLayout.LayoutParams) linerLayoutSettingsin.getLayoutParams();
		linerLayoutSettingsin_lp.width = (int) (linerLayoutSettingsin_lp.width * NFCsencer.workSpaceX);
		linerLayoutSettingsin_lp.height = (int) (linerLayoutSettingsin_lp.height * NFCsencer.workSpaceY);
		linerLayoutSettingsin.setLayoutParams(linerLayoutSettingsin_lp);

		LinearLayout.LayoutParams trRefSetting_lp = (LinearLayout.LayoutParams) trRefSetting.getLayoutParams();
		trRefSetting_lp.width = (int) (trRefSetting_lp.width * NFCsencer.workSpaceX);
		trRefSetting_lp.height = (int) (trRefSetting_lp.height * NFCsencer.workSpaceY);
		trRefSetting.setLayoutParams(trRefSetting_lp);

		LinearLayout.LayoutParams tredtRefSetting_lp = (LinearLayout.LayoutParams) tredtRefSetting.getLayoutParams();
		tredtRefSetting_lp.width = (int) (tredtRefSetting_lp.width * NFCsencer.workSpaceX);
		tredtRefSetting_lp.height = (int) (tredtRefSetting_lp.height * NFCsencer.workSpaceY);
		tredtRefSetting.setLayoutParams(tredtRefSetting_lp);

		TableRow.LayoutParams txtRefSetting_lp = (TableRow.LayoutParams) txtRefSetting.getLayoutParams();
		txtRefSetting_lp.width = (int) (txtRefSetting_lp.width * NFCsencer.workSpaceX);
		txtRefSetting_lp.height = (int) (txtRefSetting_lp.height * NFCsencer.workSpaceY);
		txtRefSetting_lp.setMargins((int) ((txtRefSetting_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((txtRefSetting_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		txtRefSetting.setLayoutParams(txtRefSetting_lp);

		TableRow.LayoutParams edtRefSetting_lp = (TableRow.LayoutParams) edtRefSetting.getLayoutParams();
		edtRefSetting_lp.width = (int) (edtRefSetting_lp.width * NFCsencer.workSpaceX);
		edtRefSetting_lp.height = (int) (edtRefSetting_lp.height * NFCsencer.workSpaceY);
		edtRefSetting.setLayoutParams(edtRefSetting_lp);

		TableRow.LayoutParams txtUnitM_lp = (TableRow.LayoutParams) txtUnitM.getLayoutParams();
		txtUnitM_lp.width = (int) (txtUnitM_lp.width * NFCsencer.workSpaceX);
		txtUnitM_lp.height = (int) (txtUnitM_lp.height * NFCsencer.workSpaceY);
		txtUnitM.setLayoutParams(txtUnitM_lp);

		LinearLayout.LayoutParams trFeedRate_lp = (LinearLayout.LayoutParams) trFeedRate.getLayoutParams();
		trFeedRate_lp.width = (int) (trFeedRate_lp.width * NFCsencer.workSpaceX);
		trFeedRate_lp.setMargins((int) ((trFeedRate_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((trFeedRate_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		trFeedRate.setLayoutParams(trFeedRate_lp);

		LinearLayout.LayoutParams tredtFeedRate_lp = (LinearLayout.LayoutParams) tredtFeedRate.getLayoutParams();
		tredtFeedRate_lp.width = (int) (tredtFeedRate_lp.width * NFCsencer.workSpaceX);
		tredtFeedRate_lp.setMargins((int) ((tredtFeedRate_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((tredtFeedRate_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		tredtFeedRate.setLayoutParams(tredtFeedRate_lp);

		TableRow.LayoutParams txtFeedRate_lp = (TableRow.LayoutParams) txtFeedRate.getLayoutParams();
		txtFeedRate_lp.width = (int) (txtFeedRate_lp.width * NFCsencer.workSpaceX);
		txtFeedRate_lp.height = (int) (txtFeedRate_lp.height * NFCsencer.workSpaceY);
		txtFeedRate.setLayoutParams(txtFeedRate_lp);

		TableRow.LayoutParams edtFeedRate_lp = (TableRow.LayoutParams) edtFeedRate.getLayoutParams();
		edtFeedRate_lp.width = (int) (edtFeedRate_lp.width * NFCsencer.workSpaceX);
		edtFeedRate_lp.height = (int) (edtFeedRate_lp.height * NFCsencer.workSpaceY);
		edtFeedRate.setLayoutParams(edtFeedRate_lp);

		TableRow.LayoutParams txtUnitMlDay_lp = (TableRow.LayoutParams) txtUnitMlDay.getLayoutParams();
		txtUnitMlDay_lp.width = (int) (txtUnitMlDay_lp.width * NFCsencer.workSpaceX);
		txtUnitMlDay_lp.height = (int) (txtUnitMlDay_lp.height * NFCsencer.workSpaceY);
		txtUnitMlDay.setLayoutParams(txtUnitMlDay_lp);

		TableRow.LayoutParams edtFeedRateMth_lp = (TableRow.LayoutParams) edtFeedRateMth.getLayoutParams();
		edtFeedRateMth_lp.width = (int) (edtFeedRateMth_lp.width * NFCsencer.workSpaceX);
		edtFeedRateMth_lp.height = (int) (edtFeedRateMth_lp.height * NFCsencer.workSpaceY);
		edtFeedRateMth.setLayoutParams(edtFeedRateMth_lp);

		TableRow.LayoutParams txtFeedRateMlMth_lp = (TableRow.LayoutParams) txtFeedRateMlMth.getLayoutParams();
		txtFeedRateMlMth_lp.width = (int) (txtFeedRateMlMth_lp.width * NFCsencer.workSpaceX);
		txtFeedRateMlMth_lp.height = (int) (txtFeedRateMlMth_lp.height * NFCsencer.workSpaceY);
		txtFeedRateMlMth.setLayoutParams(txtFeedRateMlMth_lp);

		LinearLayout.LayoutParams trtxtActiveSetting_lp = (LinearLayout.LayoutParams) trtxtActiveSetting.getLayoutParams();
		trtxtActiveSetting_lp.width = (int) (trtxtActiveSetting_lp.width * NFCsencer.workSpaceX);
		trtxtActiveSetting_lp.height = (int) (trtxtActiveSetting_lp.height * NFCsencer.workSpaceY);
		// This row's left margin uses the smaller factor, unlike most margins here, which scale by
		// workSpaceX.
		trtxtActiveSetting_lp.setMargins((int) ((trtxtActiveSetting_lp.leftMargin) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY)), (int) ((trtxtActiveSetting_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		trtxtActiveSetting.setLayoutParams(trtxtActiveSetting_lp);

		LinearLayout.LayoutParams trspnActiveSetting_lp = (LinearLayout.LayoutParams) trspnActiveSetting.getLayoutParams();
		trspnActiveSetting_lp.width = (int) (trspnActiveSetting_lp.width * NFCsencer.workSpaceX);
		trspnActiveSetting_lp.height = (int) (trspnActiveSetting_lp.height * NFCsencer.workSpaceY);
		trspnActiveSetting_lp.setMargins((int) ((trspnActiveSetting_lp.leftMargin) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY)), (int) ((trspnActiveSetting_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		trspnActiveSetting.setLayoutParams(trspnActiveSetting_lp);

		TableRow.LayoutParams txtActiveSetting_lp = (TableRow.LayoutParams) txtActiveSetting.getLayoutParams();
		txtActiveSetting_lp.width = (int) (txtActiveSetting_lp.width * NFCsencer.workSpaceX);
		txtActiveSetting_lp.height = (int) (txtActiveSetting_lp.height * NFCsencer.workSpaceY);
		txtActiveSetting.setLayoutParams(txtActiveSetting_lp);

		// Width follows workSpaceX while height uses the smaller factor.
		android.widget.TableRow.LayoutParams imgActiveSetting_lp = (TableRow.LayoutParams) imgActiveSetting.getLayoutParams();
		imgActiveSetting_lp.width = (int) (imgActiveSetting_lp.width * NFCsencer.workSpaceX);
		imgActiveSetting_lp.height = (int) ((imgActiveSetting_lp.height) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgActiveSetting.setLayoutParams(imgActiveSetting_lp);

		TableRow.LayoutParams spnActiveSetting_lp = (TableRow.LayoutParams) spnActiveSetting.getLayoutParams();
		spnActiveSetting_lp.width = (int) (spnActiveSetting_lp.width * NFCsencer.workSpaceX);
		spnActiveSetting_lp.height = (int) (spnActiveSetting_lp.height * NFCsencer.workSpaceY);
		spnActiveSetting.setLayoutParams(spnActiveSetting_lp);

		TableRow.LayoutParams ibtnActiveSetting_lp = (TableRow.LayoutParams) ibtnActiveSetting.getLayoutParams();
		ibtnActiveSetting_lp.width = (int) (ibtnActiveSetting_lp.width * NFCsencer.workSpaceX);
		ibtnActiveSetting_lp.height = (int) (ibtnActiveSetting_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnActiveSetting.setLayoutParams(ibtnActiveSetting_lp);

		TableRow.LayoutParams txtUnitMths_lp = (TableRow.LayoutParams) txtUnitMths.getLayoutParams();
		txtUnitMths_lp.width = (int) (txtUnitMths_lp.width * NFCsencer.workSpaceX);
		txtUnitMths_lp.height = (int) (txtUnitMths_lp.height * NFCsencer.workSpaceY);
		txtUnitMths.setLayoutParams(txtUnitMths_lp);

		android.widget.LinearLayout.LayoutParams linerlayoutSettingSwitch_lp = (LinearLayout.LayoutParams) linerlayoutSettingSwitch.getLayoutParams();
		linerlayoutSettingSwitch_lp.width = (int) (linerlayoutSettingSwitch_lp.width * NFCsencer.workSpaceX);
		linerlayoutSettingSwitch_lp.height = (int) (linerlayoutSettingSwitch_lp.height * NFCsencer.workSpaceY);
		linerlayoutSettingSwitch.setLayoutParams(linerlayoutSettingSwitch_lp);

		android.widget.LinearLayout.LayoutParams imgRefSettingIsSelected_lp = (LinearLayout.LayoutParams) imgRefSettingIsSelected.getLayoutParams();
		imgRefSettingIsSelected_lp.width = (int) ((imgRefSettingIsSelected_lp.width) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgRefSettingIsSelected_lp.height = (int) ((imgRefSettingIsSelected_lp.height) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgRefSettingIsSelected_lp.setMargins((int) ((imgRefSettingIsSelected_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((imgRefSettingIsSelected_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		imgRefSettingIsSelected.setLayoutParams(imgRefSettingIsSelected_lp);

		LinearLayout.LayoutParams imgSettingSwitch_lp = (LinearLayout.LayoutParams) imgSettingSwitch.getLayoutParams();
		imgSettingSwitch_lp.width = (int) ((imgSettingSwitch_lp.width) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgSettingSwitch_lp.height = (int) ((imgSettingSwitch_lp.height) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgSettingSwitch_lp.setMargins((int) ((imgSettingSwitch_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((imgSettingSwitch_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		imgSettingSwitch.setLayoutParams(imgSettingSwitch_lp);

		LinearLayout.LayoutParams imgActSettingIsSelected_lp = (LinearLayout.LayoutParams) imgActSettingIsSelected.getLayoutParams();
		imgActSettingIsSelected_lp.width = (int) ((imgActSettingIsSelected_lp.width) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgActSettingIsSelected_lp.height = (int) ((imgActSettingIsSelected_lp.height) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgActSettingIsSelected_lp.setMargins((int) ((imgActSettingIsSelected_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((imgActSettingIsSelected_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		imgActSettingIsSelected.setLayoutParams(imgActSettingIsSelected_lp);

		LinearLayout.LayoutParams txtSpeedFactorNDM_lp = (LinearLayout.LayoutParams) txtSpeedFactorNDM.getLayoutParams();
		txtSpeedFactorNDM_lp.width = (int) (txtSpeedFactorNDM_lp.width * NFCsencer.workSpaceX);
		txtSpeedFactorNDM_lp.height = (int) (txtSpeedFactorNDM_lp.height * NFCsencer.workSpaceY);
		txtSpeedFactorNDM.setLayoutParams(txtSpeedFactorNDM_lp);

		LinearLayout.LayoutParams edtSpeedFactorNDM_lp = (LinearLayout.LayoutParams) edtSpeedFactorNDM.getLayoutParams();
		edtSpeedFactorNDM_lp.width = (int) (edtSpeedFactorNDM_lp.width * NFCsencer.workSpaceX);
		edtSpeedFactorNDM_lp.height = (int) (edtSpeedFactorNDM_lp.height * NFCsencer.workSpaceY);
		edtSpeedFactorNDM.setPadding(edtSpeedFactorNDM.getPaddingLeft(), edtSpeedFactorNDM.getPaddingTop(), edtSpeedFactorNDM.getPaddingRight(), edtSpeedFactorNDM.getPaddingBottom());
		edtSpeedFactorNDM.setLayoutParams(edtSpeedFactorNDM_lp);

		android.widget.LinearLayout.LayoutParams linerlayoutSuitableLubricantType_lp = (LinearLayout.LayoutParams) linerlayoutSuitableLubricantType.getLayoutParams();
		linerlayoutSuitableLubricantType_lp.width = (int) (linerlayoutSuitableLubricantType_lp.width * NFCsencer.workSpaceX);
		linerlayoutSuitableLubricantType.setPadding(linerlayoutSuitableLubricantType.getPaddingLeft(), linerlayoutSuitableLubricantType.getPaddingTop(), linerlayoutSuitableLubricantType.getPaddingRight(), linerlayoutSuitableLubricantType.getPaddingBottom());
		linerlayoutSuitableLubricantType.setLayoutParams(linerlayoutSuitableLubricantType_lp);

		android.widget.LinearLayout.LayoutParams txtSuitableLubricantType_lp = (LinearLayout.LayoutParams) txtSuitableLubricantType.getLayoutParams();
		txtSuitableLubricantType_lp.width = (int) (txtSuitableLubricantType_lp.width * NFCsencer.workSpaceX);
		txtSuitableLubricantType_lp.height = (int) (txtSuitableLubricantType_lp.height * NFCsencer.workSpaceY);
		txtSuitableLubricantType.setLayoutParams(txtSuitableLubricantType_lp);

		android.widget.LinearLayout.LayoutParams edtSuitableLubricantType_lp = (LinearLayout.LayoutParams) edtSuitableLubricantType.getLayoutParams();
		edtSuitableLubricantType_lp.width = (int) (edtSuitableLubricantType_lp.width * NFCsencer.workSpaceX);
		edtSuitableLubricantType_lp.height = (int) (edtSuitableLubricantType_lp.height * NFCsencer.workSpaceY);
		edtSuitableLubricantType.setLayoutParams(edtSuitableLubricantType_lp);

		LinearLayout.LayoutParams linerLayoutRecommends_lp = (LinearLayout.LayoutParams) linerLayoutRecommends.getLayoutParams();
		linerLayoutRecommends_lp.width = (int) (linerLayoutRecommends_lp.width * NFCsencer.workSpaceX);
		linerLayoutRecommends_lp.setMargins((int) ((linerLayoutRecommends_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((linerLayoutRecommends_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		linerLayoutRecommends.setLayoutParams(linerLayoutRecommends_lp);

		LinearLayout.LayoutParams linerLayoutRecommendand_lp = (LinearLayout.LayoutParams) linerLayoutRecommendand.getLayoutParams();
		linerLayoutRecommendand_lp.width = (int) (linerLayoutRecommendand_lp.width * NFCsencer.workSpaceX);
		linerLayoutRecommendand.setLayoutParams(linerLayoutRecommendand_lp);

		android.widget.LinearLayout.LayoutParams linerlayoutRecommendLubricant_lp = (LinearLayout.LayoutParams) linerlayoutRecommendLubricant.getLayoutParams();
		linerlayoutRecommendLubricant_lp.width = (int) (linerlayoutRecommendLubricant_lp.width * NFCsencer.workSpaceX);
		linerlayoutRecommendLubricant_lp.height = (int) (linerlayoutRecommendLubricant_lp.height * NFCsencer.workSpaceY);
		linerlayoutRecommendLubricant.setLayoutParams(linerlayoutRecommendLubricant_lp);

		android.widget.LinearLayout.LayoutParams txtRecommendLubricant_lp = (LinearLayout.LayoutParams) txtRecommendLubricant.getLayoutParams();
		txtRecommendLubricant_lp.width = (int) (txtRecommendLubricant_lp.width * NFCsencer.workSpaceX);
		txtRecommendLubricant_lp.height = (int) (txtRecommendLubricant_lp.height * NFCsencer.workSpaceY);
		txtRecommendLubricant.setPadding(txtRecommendLubricant.getPaddingLeft(), txtRecommendLubricant.getPaddingTop(), txtRecommendLubricant.getPaddingRight(), txtRecommendLubricant.getPaddingBottom());
		txtRecommendLubricant.setLayoutParams(txtRecommendLubricant_lp);

		android.widget.LinearLayout.LayoutParams linerlayoutedtRecommendLubricant_lp = (LinearLayout.LayoutParams) linerlayoutedtRecommendLubricant.getLayoutParams();
		linerlayoutedtRecommendLubricant_lp.width = (int) (linerlayoutedtRecommendLubricant_lp.width * NFCsencer.workSpaceX);
		linerlayoutedtRecommendLubricant_lp.height = (int) (linerlayoutedtRecommendLubricant_lp.height * NFCsencer.workSpaceY);
		linerlayoutedtRecommendLubricant.setLayoutParams(linerlayoutedtRecommendLubricant_lp);

		android.widget.LinearLayout.LayoutParams edtRecommendLubricant_lp = (LinearLayout.LayoutParams) edtRecommendLubricant.getLayoutParams();
		edtRecommendLubricant_lp.width = (int) (edtRecommendLubricant_lp.width * NFCsencer.workSpaceX);
		edtRecommendLubricant_lp.height = (int) (edtRecommendLubricant_lp.height * NFCsencer.workSpaceY);
		edtRecommendLubricant.setPadding(edtRecommendLubricant.getPaddingLeft(), edtRecommendLubricant.getPaddingTop(), edtRecommendLubricant.getPaddingRight(), edtRecommendLubricant.getPaddingBottom());
		edtRecommendLubricant.setLayoutParams(edtRecommendLubricant_lp);

		LinearLayout.LayoutParams ibtnedtRecommendLubricant_lp = (LinearLayout.LayoutParams) ibtnedtRecommendLubricant.getLayoutParams();
		ibtnedtRecommendLubricant_lp.width = (int) (ibtnedtRecommendLubricant_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnedtRecommendLubricant_lp.height = (int) (ibtnedtRecommendLubricant_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnedtRecommendLubricant.setLayoutParams(ibtnedtRecommendLubricant_lp);

		android.widget.LinearLayout.LayoutParams txtRecommendLubricant2_lp = (LinearLayout.LayoutParams) txtRecommendLubricant2.getLayoutParams();
		txtRecommendLubricant2_lp.width = (int) (txtRecommendLubricant2_lp.width * NFCsencer.workSpaceX);
		txtRecommendLubricant2_lp.height = (int) (txtRecommendLubricant2_lp.height * NFCsencer.workSpaceY);
		txtRecommendLubricant2.setPadding(txtRecommendLubricant2.getPaddingLeft(), txtRecommendLubricant2.getPaddingTop(), txtRecommendLubricant2.getPaddingRight(), txtRecommendLubricant2.getPaddingBottom());
		txtRecommendLubricant2.setLayoutParams(txtRecommendLubricant2_lp);

		android.widget.LinearLayout.LayoutParams edtRecommendLubricant2_lp = (LinearLayout.LayoutParams) edtRecommendLubricant2.getLayoutParams();
		edtRecommendLubricant2_lp.width = (int) (edtRecommendLubricant2_lp.width * NFCsencer.workSpaceX);
		edtRecommendLubricant2_lp.height = (int) (edtRecommendLubricant2_lp.height * NFCsencer.workSpaceY);
		edtRecommendLubricant2.setPadding(edtRecommendLubricant2.getPaddingLeft(), edtRecommendLubricant2.getPaddingTop(), edtRecommendLubricant2.getPaddingRight(), edtRecommendLubricant2.getPaddingBottom());
		edtRecommendLubricant2.setLayoutParams(edtRecommendLubricant2_lp);

		// The params read here belong to trtxtServicepack; trServicepack itself is scaled further
		// down.
		LinearLayout.LayoutParams trServicepack_lp = (LinearLayout.LayoutParams) trtxtServicepack.getLayoutParams();
		trServicepack_lp.width = (int) (trServicepack_lp.width * NFCsencer.workSpaceX);
		trServicepack_lp.setMargins((int) ((trServicepack_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((trServicepack_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		trtxtServicepack.setLayoutParams(trServicepack_lp);

		android.widget.TableRow.LayoutParams imgServicepack_lp = (TableRow.LayoutParams) imgServicepack.getLayoutParams();
		imgServicepack_lp.width = (int) ((imgServicepack_lp.width) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgServicepack_lp.height = (int) ((imgServicepack_lp.height) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgServicepack.setLayoutParams(imgServicepack_lp);

		TableRow.LayoutParams txtServicepack_lp = (TableRow.LayoutParams) txtServicepack.getLayoutParams();
		txtServicepack_lp.width = (int) (txtServicepack_lp.width * NFCsencer.workSpaceX);
		txtServicepack_lp.height = (int) (txtServicepack_lp.height * NFCsencer.workSpaceY);
		txtServicepack.setLayoutParams(txtServicepack_lp);

		android.widget.LinearLayout.LayoutParams trServicepack2_lp = (LinearLayout.LayoutParams) trServicepack.getLayoutParams();
		trServicepack2_lp.width = (int) (trServicepack2_lp.width * NFCsencer.workSpaceX);
		trServicepack2_lp.height = (int) (trServicepack2_lp.height * NFCsencer.workSpaceY);
		trServicepack.setLayoutParams(trServicepack2_lp);

		TableRow.LayoutParams spnServicepack_lp = (TableRow.LayoutParams) spnServicepack.getLayoutParams();
		spnServicepack_lp.width = (int) (spnServicepack_lp.width * NFCsencer.workSpaceX);
		spnServicepack_lp.height = (int) (spnServicepack_lp.height * NFCsencer.workSpaceY);
		spnServicepack.setLayoutParams(spnServicepack_lp);

		android.widget.TableRow.LayoutParams ibtnServicepack_lp = (TableRow.LayoutParams) ibtnServicepack.getLayoutParams();
		ibtnServicepack_lp.width = (int) ((ibtnServicepack_lp.width) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnServicepack_lp.height = (int) ((ibtnServicepack_lp.height) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnServicepack.setLayoutParams(ibtnServicepack_lp);

		LinearLayout.LayoutParams edtServicepack_lp = (LinearLayout.LayoutParams) edtServicepack.getLayoutParams();
		edtServicepack_lp.width = (int) (edtServicepack_lp.width * NFCsencer.workSpaceX);
		edtServicepack_lp.height = (int) (edtServicepack_lp.height * NFCsencer.workSpaceY);
		edtServicepack_lp.setMargins((int) ((edtServicepack_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((edtServicepack_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		edtServicepack.setPadding(edtServicepack.getPaddingLeft(), edtServicepack.getPaddingTop(), edtServicepack.getPaddingRight(), edtServicepack.getPaddingBottom());
		edtServicepack.setLayoutParams(edtServicepack_lp);

		android.widget.LinearLayout.LayoutParams linerlayoutGreaseNo_lp = (LinearLayout.LayoutParams) linerlayoutGreaseNo.getLayoutParams();
		linerlayoutGreaseNo_lp.width = (int) (linerlayoutGreaseNo_lp.width * NFCsencer.workSpaceX);
		linerlayoutGreaseNo_lp.height = (int) (linerlayoutGreaseNo_lp.height * NFCsencer.workSpaceY);
		linerlayoutGreaseNo_lp.setMargins((int) ((linerlayoutGreaseNo_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((linerlayoutGreaseNo_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		linerlayoutGreaseNo.setLayoutParams(linerlayoutGreaseNo_lp);

		android.widget.LinearLayout.LayoutParams trtxtGreaseNo_lp = (LinearLayout.LayoutParams) trtxtGreaseNo.getLayoutParams();
		trtxtGreaseNo_lp.width = (int) (trtxtGreaseNo_lp.width * NFCsencer.workSpaceX);
		trtxtGreaseNo_lp.height = (int) (trtxtGreaseNo_lp.height * NFCsencer.workSpaceY);
		trtxtGreaseNo.setLayoutParams(trtxtGreaseNo_lp);

		android.widget.TableRow.LayoutParams imgGreaseNo_lp = (TableRow.LayoutParams) imgGreaseNo.getLayoutParams();
		imgGreaseNo_lp.width = (int) ((imgGreaseNo_lp.width) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgGreaseNo_lp.height = (int) ((imgGreaseNo_lp.height) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgGreaseNo.setLayoutParams(imgGreaseNo_lp);

		TableRow.LayoutParams txtGreaseNo_lp = (TableRow.LayoutParams) txtGreaseNo.getLayoutParams();
		txtGreaseNo_lp.width = (int) (txtGreaseNo_lp.width * NFCsencer.workSpaceX);
		txtGreaseNo_lp.height = (int) (txtGreaseNo_lp.height * NFCsencer.workSpaceY);
		txtGreaseNo.setLayoutParams(txtGreaseNo_lp);

		android.widget.LinearLayout.LayoutParams trGreaseNo_lp = (LinearLayout.LayoutParams) trGreaseNo.getLayoutParams();
		trGreaseNo_lp.width = (int) (trGreaseNo_lp.width * NFCsencer.workSpaceX);
		trGreaseNo_lp.height = (int) (trGreaseNo_lp.height * NFCsencer.workSpaceY);
		trGreaseNo.setLayoutParams(trGreaseNo_lp);

		TableRow.LayoutParams spnGreaseNo_lp = (TableRow.LayoutParams) spnGreaseNo.getLayoutParams();
		spnGreaseNo_lp.width = (int) (spnGreaseNo_lp.width * NFCsencer.workSpaceX);
		spnGreaseNo_lp.height = (int) (spnGreaseNo_lp.height * NFCsencer.workSpaceY);
		spnGreaseNo.setLayoutParams(spnGreaseNo_lp);

		android.widget.TableRow.LayoutParams ibtnGreaseNo_lp = (TableRow.LayoutParams) ibtnGreaseNo.getLayoutParams();
		ibtnGreaseNo_lp.width = (int) ((ibtnGreaseNo_lp.width) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnGreaseNo_lp.height = (int) ((ibtnGreaseNo_lp.height) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnGreaseNo.setLayoutParams(ibtnGreaseNo_lp);

		LinearLayout.LayoutParams edtGreaseNo_lp = (LinearLayout.LayoutParams) edtGreaseNo.getLayoutParams();
		edtGreaseNo_lp.width = (int) (edtGreaseNo_lp.width * NFCsencer.workSpaceX);
		edtGreaseNo_lp.height = (int) (edtGreaseNo_lp.height * NFCsencer.workSpaceY);
		edtGreaseNo_lp.setMargins((int) ((edtGreaseNo_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((edtGreaseNo_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		edtGreaseNo.setPadding(edtGreaseNo.getPaddingLeft(), edtGreaseNo.getPaddingTop(), edtGreaseNo.getPaddingRight(), edtGreaseNo.getPaddingBottom());
		edtGreaseNo.setLayoutParams(edtGreaseNo_lp);


		LinearLayout.LayoutParams linerlayoutRecommendSwitch_lp = (LinearLayout.LayoutParams) linerlayoutRecommendSwitch.getLayoutParams();
		linerlayoutRecommendSwitch_lp.width = (int) (linerlayoutRecommendSwitch_lp.width * NFCsencer.workSpaceX);
		linerlayoutRecommendSwitch_lp.height = (int) (linerlayoutRecommendSwitch_lp.height * NFCsencer.workSpaceY);
		linerlayoutRecommendSwitch.setLayoutParams(linerlayoutRecommendSwitch_lp);

		android.widget.LinearLayout.LayoutParams imgRefRecommendIsSelected_lp = (LinearLayout.LayoutParams) imgRefRecommendIsSelected.getLayoutParams();
		imgRefRecommendIsSelected_lp.width = (int) ((imgRefRecommendIsSelected_lp.width) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgRefRecommendIsSelected_lp.height = (int) ((imgRefRecommendIsSelected_lp.height) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgRefRecommendIsSelected.setLayoutParams(imgRefRecommendIsSelected_lp);

		LinearLayout.LayoutParams imgRecommendSwitch_lp = (LinearLayout.LayoutParams) imgRecommendSwitch.getLayoutParams();
		imgRecommendSwitch_lp.width = (int) ((imgRecommendSwitch_lp.width) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgRecommendSwitch_lp.height = (int) ((imgRecommendSwitch_lp.height) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgRecommendSwitch.setLayoutParams(imgRecommendSwitch_lp);

		LinearLayout.LayoutParams imgActRecommendIsSelected_lp = (LinearLayout.LayoutParams) imgActRecommendIsSelected.getLayoutParams();
		imgActRecommendIsSelected_lp.width = (int) ((imgActRecommendIsSelected_lp.width) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgActRecommendIsSelected_lp.height = (int) ((imgActRecommendIsSelected_lp.height) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgActRecommendIsSelected.setLayoutParams(imgActRecommendIsSelected_lp);

		android.widget.LinearLayout.LayoutParams trSettingMessage_lp = (LinearLayout.LayoutParams) trSettingMessage.getLayoutParams();
		trSettingMessage_lp.width = (int) (trSettingMessage_lp.width * NFCsencer.workSpaceX);
		trSettingMessage_lp.setMargins((int) ((trSettingMessage_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((trSettingMessage_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		trSettingMessage.setLayoutParams(trSettingMessage_lp);

		android.widget.TableRow.LayoutParams imgSettingMessage_lp = (TableRow.LayoutParams) imgSettingMessage.getLayoutParams();
		imgSettingMessage_lp.width = (int) ((imgSettingMessage_lp.width) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgSettingMessage_lp.height = (int) ((imgSettingMessage_lp.height) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgSettingMessage.setLayoutParams(imgSettingMessage_lp);

		// The message's params are set back unchanged, so it keeps its XML size.
		TableRow.LayoutParams txtSettingMessage_lp = (TableRow.LayoutParams) txtSettingMessage.getLayoutParams();
		txtSettingMessage.setLayoutParams(txtSettingMessage_lp);

		LinearLayout.LayoutParams txtempty_lp = (LinearLayout.LayoutParams) txtempty.getLayoutParams();
		txtempty_lp.width = (int) (txtempty_lp.width * NFCsencer.workSpaceX);
		txtempty_lp.height = (int) (txtempty_lp.height * NFCsencer.workSpaceY);
		txtempty.setLayoutParams(txtempty_lp);

		RelativeLayout.LayoutParams txtPageBarTop_lp = (RelativeLayout.LayoutParams) txtPageBarTop.getLayoutParams();
		txtPageBarTop_lp.width = (int) (txtPageBarTop_lp.width * NFCsencer.workSpaceX);
		txtPageBarTop_lp.height = (int) (txtPageBarTop_lp.height * NFCsencer.workSpaceY);
		txtPageBarTop_lp.setMargins((int) ((txtPageBarTop_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((txtPageBarTop_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		txtPageBarTop.setLayoutParams(txtPageBarTop_lp);

		RelativeLayout.LayoutParams trPageBar_lp = (RelativeLayout.LayoutParams) trPageBar.getLayoutParams();
		trPageBar_lp.width = (int) (trPageBar_lp.width * NFCsencer.workSpaceX);
		trPageBar_lp.height = (int) (trPageBar_lp.height * NFCsencer.workSpaceY);
		trPageBar_lp.setMargins((int) ((trPageBar_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((trPageBar_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		trPageBar.setLayoutParams(trPageBar_lp);

		TableRow.LayoutParams imgPageBarPage1_lp = (TableRow.LayoutParams) imgPageBarPage1.getLayoutParams();
		imgPageBarPage1_lp.width = (int) (imgPageBarPage1_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage1_lp.height = (int) (imgPageBarPage1_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage1.setLayoutParams(imgPageBarPage1_lp);

		android.widget.TableRow.LayoutParams imgPageBarPage2_lp = (TableRow.LayoutParams) imgPageBarPage2.getLayoutParams();
		imgPageBarPage2_lp.width = (int) (imgPageBarPage2_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage2_lp.height = (int) (imgPageBarPage2_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage2.setLayoutParams(imgPageBarPage2_lp);

		android.widget.TableRow.LayoutParams imgPageBarPage3_lp = (TableRow.LayoutParams) imgPageBarPage3.getLayoutParams();
		imgPageBarPage3_lp.width = (int) (imgPageBarPage3_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage3_lp.height = (int) (imgPageBarPage3_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage3.setLayoutParams(imgPageBarPage3_lp);

		android.widget.TableRow.LayoutParams imgPageBarPage4_lp = (TableRow.LayoutParams) imgPageBarPage4.getLayoutParams();
		imgPageBarPage4_lp.width = (int) (imgPageBarPage4_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage4_lp.height = (int) (imgPageBarPage4_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage4.setLayoutParams(imgPageBarPage4_lp);

		android.widget.TableRow.LayoutParams imgPageBarPage5_lp = (TableRow.LayoutParams) imgPageBarPage5.getLayoutParams();
		imgPageBarPage5_lp.width = (int) (imgPageBarPage5_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage5_lp.height = (int) (imgPageBarPage5_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage5.setLayoutParams(imgPageBarPage5_lp);

		android.widget.TableRow.LayoutParams imgPageBarPage6_lp = (TableRow.LayoutParams) imgPageBarPage6.getLayoutParams();
		imgPageBarPage6_lp.width = (int) (imgPageBarPage6_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage6_lp.height = (int) (imgPageBarPage6_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage6.setLayoutParams(imgPageBarPage6_lp);

		android.widget.TableRow.LayoutParams imgPageBarPage7_lp = (TableRow.LayoutParams) imgPageBarPage7.getLayoutParams();
		imgPageBarPage7_lp.width = (int) (imgPageBarPage7_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage7_lp.height = (int) (imgPageBarPage7_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage7.setLayoutParams(imgPageBarPage7_lp);

		android.widget.TableRow.LayoutParams imgPageBarPage8_lp = (TableRow.LayoutParams) imgPageBarPage8.getLayoutParams();
		imgPageBarPage8_lp.width = (int) (imgPageBarPage8_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage8_lp.height = (int) (imgPageBarPage8_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage8.setLayoutParams(imgPageBarPage8_lp);

		// The next and back buttons scale both size and left and top margins, so they stay in the
		// same relative place.
		android.widget.RelativeLayout.LayoutParams linearLayoutNextPage_lp = (RelativeLayout.LayoutParams) linearLayoutNextPage.getLayoutParams();
		linearLayoutNextPage_lp.width = (int) (linearLayoutNextPage_lp.width * NFCsencer.workSpaceX);
		linearLayoutNextPage_lp.height = (int) (linearLayoutNextPage_lp.height * NFCsencer.workSpaceY);
		linearLayoutNextPage_lp.setMargins((int) ((linearLayoutNextPage_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((linearLayoutNextPage_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		linearLayoutNextPage.setLayoutParams(linearLayoutNextPage_lp);

		LinearLayout.LayoutParams imgNextPage_lp = (LinearLayout.LayoutParams) imgNextPage.getLayoutParams();
		imgNextPage_lp.width = (int) ((imgNextPage_lp.width) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgNextPage_lp.height = (int) ((imgNextPage_lp.height) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgNextPage.setLayoutParams(imgNextPage_lp);

		android.widget.RelativeLayout.LayoutParams linearLayoutBackPage_lp = (RelativeLayout.LayoutParams) linearLayoutBackPage.getLayoutParams();
		linearLayoutBackPage_lp.width = (int) (linearLayoutBackPage_lp.width * NFCsencer.workSpaceX);
		linearLayoutBackPage_lp.height = (int) (linearLayoutBackPage_lp.height * NFCsencer.workSpaceY);
		linearLayoutBackPage_lp.setMargins((int) ((linearLayoutBackPage_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((linearLayoutBackPage_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		linearLayoutBackPage.setLayoutParams(linearLayoutBackPage_lp);

		LinearLayout.LayoutParams imgBackPage_lp = (LinearLayout.LayoutParams) imgBackPage.getLayoutParams();
		imgBackPage_lp.width = (int) ((imgBackPage_lp.width) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgBackPage_lp.height = (int) ((imgBackPage_lp.height) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgBackPage.setLayoutParams(imgBackPage_lp);


		// Text sizes change only when workSpaceX is not 1; a change in workSpaceY alone scales
		// layouts but leaves text sizes.
		if (NFCsencer.workSpaceX != 1) {
			TextView textSET1[] = {
					txtTitleBottom,
					txtCaculationWays,
					txtCaculationWaysBottom,
					txtCaculationTitle2,
					txtCaculationType2,
					txtCaculationType1,
					txtCaculationType3,
					txtCaculationType4,
					txtVolume,
					txtUnitMl,
					txtRelubeInterval,
					txtUnitHrs,
					txtLubepoint,
					txtBearingNo,
					txtRotationSpeed,
					txtWorktime,
					txtCaculationType,
					txtRefSetting,
					txtUnitM,
					txtFeedRate,
					txtUnitMlDay,
					txtFeedRateMlMth,
					txtActiveSetting,
					txtUnitMths,
					txtSpeedFactorNDM,
					txtSuitableLubricantType,
					txtRecommendLubricant,
					txtRecommendLubricant2,
					txtServicepack,
					txtGreaseNo,
					txtSettingMessage,
					txtempty,
					txtPageBarTop
			};

			final EditText edtSet1[] = {
					edtVolume,
					edtRelubeInterval,
					edtBearingNor3,
					edtRotationSpeed,
					edtWorktime,
					edtRefSetting,
					edtFeedRate,
					edtFeedRateMth,
					edtSpeedFactorNDM,
					edtSuitableLubricantType,
					edtRecommendLubricant,
					edtRecommendLubricant2,
					edtServicepack,
					edtGreaseNo
			};

			// Labels take NFCsencer.pxToSpTxt and edit fields pxToSpEdt, one fixed size per group
			// rather than each view's own size.
			for (int i = 0; i < textSET1.length; i++) {
				textSET1[i].setTextSize(NFCsencer.pxToSpTxt());
			}

			for (int j = 0; j < edtSet1.length; j++) {
				edtSet1[j].setTextSize(NFCsencer.pxToSpEdt());
			}

			// The title instead scales its own current size by workSpaceX.
			txtTitler3.setTextSize(NFCsencer.pxToSp(txtTitler3.getTextSize() * NFCsencer.workSpaceX));

			// textTooLong runs again on the active setting label after its new text size.
			NFCsencer.textTooLong(txtActiveSetting);
		}


	}

	/**
	 * Spinner adapter for the lubrication point that draws both the closed view and each drop-down
	 * row from one custom layout with a label and an icon.
	 */
	public class MyAdapter extends ArrayAdapter<String> {

		public MyAdapter(Context context, int textViewResourceId,
						 String[] objects) {
			super(context, textViewResourceId, objects);
		}

		@Override
		public View getDropDownView(int position, View convertView,
									ViewGroup parent) {
			return getCustomView(position, convertView, parent);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return getCustomView(position, convertView, parent);
		}

		/**
		 * Inflates a fresh row from NFCsencer.spinnerPxCheck3() on every call, then fills the
		 * label from spinnerValues and the icon from total_images at the same position, so
		 * position must be 0 or 1.
		 */
		public View getCustomView(int position, View convertView,
								  ViewGroup parent) {
			// getLayoutInflater is the enclosing activity's, reachable because MyAdapter is an
			// inner class.
			LayoutInflater inflater = getLayoutInflater();
			View row = inflater.inflate(NFCsencer.spinnerPxCheck3(), parent, false);
			TextView label = (TextView) row.findViewById(R.id.textSpn3);
			label.setText(spinnerValues[position]);

			ImageView icon = (ImageView) row.findViewById(R.id.imgSpn3);

			icon.setImageResource(total_images[position]);

			return row;
		}
	}
}
