package pelbetix.com.skymonitor;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ActReg3 extends Activity 
{
	RegRecord reg;
	
	LinearLayout LinearLayoutActReg3in;
	ScrollView scvActReg3;
	TextView txtTitler3;
	
	boolean activeSettingOn = false;
	boolean recommendOn = false;
	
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
	ImageView imgRecommendSwitch;
	ImageButton ibtnedtRecommendLubricant;
	TextView txtRecommendLubricant;
	EditText edtRecommendLubricant;
	ImageView imgRefRecommendIsSelected;
	
	TextView txtRecommendLubricant2;
	EditText edtRecommendLubricant2;
	
	TableRow trspnActiveSetting;
	Spinner spnActiveSetting;
	TableRow trtxtActiveSetting;
	TextView txtActiveSetting;
	
	ImageView imgActSettingIsSelected;
	ImageView imgActRecommendIsSelected;
	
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
	
	int otherCalTypeSelectedIndex;
	
	BearingDataRecord           bearingDb;
	
	//由 SpeedFactorNDM 定出 SuitableLubricantType
	EditText edtSpeedFactorNDM;
	TextView txtSpeedFactorNDM;
	
	/**
	 * Indexed by flag 0..3. "-" appears when the speed factor exceeds the first threshold.
	 */
	private String suitableLubricantType[] = {"-", "High Performance", "Multi-Purpose", "Heavy Duty"};
	
	/**
	 * Rows are indexed by reg.getBmTemperature() and must stay 0..3. Columns are thresholds
	 * checked left to right. With row 0 and NDM 250000, the first value exceeded is 225061 at
	 * column 2, giving "Multi-Purpose" and "1500". 700000 exceeds column 0 and gives the contact
	 * text. 200000 exceeds none and gives "Heavy Duty" and "2000".
	 */
	private double viscositymain[][] = {//溫度和速度係數
		 							    /*1000,1500,2000*/
		 							    /*0*/  {625169,309106,225061},
		 							    /*1*/  {1197181,636916,430985},
		 							    /*2*/  {2136116,1208837,769002},
		 							    /*3*/  {3588531,2139848,1291871}
	
 								       };
	
	/**
	 * Indexed by the same flag as viscositymain. Index 0 is never built into a name, since flag 0
	 * shows the localized contact text.
	 */
	private String recommandedLubricantmain[] = {"Please Contact Pelbetix", "1000", "1500", "2000"};// Grease #
	
	/**
	 * Indexed by the flag from the five-column table. Only 1..4 are built into names.
	 */
	private String recommandedLubricantsecond[] = {"Please Contact Pelbetix", "1500", "2000", "1000", "1500"};// Grease #
	
	private String activeSetting[];
	
	/**
	 * Static, so the value is shared by all instances.
	 */
	static int calculationType = 0;
	
	private Handler handler = new Handler();
	
	View.OnFocusChangeListener ofcl;
	
	/**
	 * English symbols keep "." as decimal separator whatever the device locale, with at most two
	 * decimals.
	 */
	DecimalFormat df = new DecimalFormat("#.##",DecimalFormatSymbols.getInstance(Locale.ENGLISH));
	
	/**
	 * Prints whole numbers only, using DecimalFormat's default half-even rounding.
	 */
	DecimalFormat df2 = new DecimalFormat("#",DecimalFormatSymbols.getInstance(Locale.ENGLISH));
	
	boolean                 GGPressed=false;
	boolean                 DOSPressed=false;
	
	int bearingType=0;//所選 Bearing Type索引
	
	TextWatcher volumeWatcher;
	TextWatcher relubeIntervalWatcher;
	
	float volumeToMonth = (float) 1;
	
	boolean first=true;
	
	String ServicepackTemp="";
	
	String LubricantSpec="";
	
	/**
	 * The empty first entry keeps index 0 for no choice, so real choices start at 1.
	 */
	private String GGList[] = {"",
			"Every 1 ~ 2 days    5 ~ 8 strokes", "Every 3 ~ 4 days    5 ~ 8 strokes", "Weekly                     5 ~ 8 strokes", "Weekly                     8 ~12 strokes", "Two weeks              8 ~12 strokes", "Monthly                   8 ~12 strokes", "Monthly                   5 ~ 8 strokes", "Two month             5 ~ 8 strokes"
	};
	private String DOSList[] = {"",
			"over 100mm", "86mm ~ 100mm", "73mm ~ 85mm", "63mm ~ 72mm", "51mm ~ 62mm", "38mm ~ 50mm", "under 38mm"
	};
	
	/**
	 * Evaluated when the activity object is constructed, before onCreate. total_images must stay
	 * parallel to this array.
	 */
	String[] spinnerValues = {LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info1GeneralBearing.Value), LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info1ElectricMotor.Value)};
	int[] total_images = {R.drawable.bearing, R.drawable.motor};

	boolean skipOnceGN = false;
	/**
	 * Starts true, so the first time the last item is selected it is only stored in reg and manual
	 * entry does not open.
	 */
	boolean skipOnceServicePack = true;

	/**
	 * The post-decrement runs on every non-last selection. Starting at 1, the first such selection
	 * never fills the grease number and later ones can.
	 */
	int greaseNoskipcount = 1;

	String servicePackTemp = "";
	String lubricatorSpecTemp = "";

	/**
	 * Recomputes the suitable lubricant type and both recommendations from edtSpeedFactorNDM and
	 * reg's temperature row and lubricator type.
	 */
	private Runnable renewSuggestlubricant = new Runnable()
	{
		@Override
		public void run()
		{
			int flag, speedFactorNDM;

			// An empty speed factor or the Other lubricator type clears both recommendations,
			// turns the recommend toggle off and shows the red warning.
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
				// Only reached with non-empty text. parseInt still throws NumberFormatException on
				// text that is not a whole int, such as "12.5".
				speedFactorNDM = Integer.parseInt(edtSpeedFactorNDM.getText().toString().trim());
				int zInt = reg.getLubricatorType();
				// 判定Suitable Lubricant Type.
				for(flag = 0; flag < 3; flag++)
				{
					if(speedFactorNDM > viscositymain[reg.getBmTemperature()][flag])
					{
						break;
					}
				}
				edtSuitableLubricantType.setText(suitableLubricantType[flag]);
				// Every lubricator type except 5 gets a first recommendation. The size part is
				// "150" below 3, "60" above 5 and "250" for 3 and 4. Example: type 2 with flag 1
				// gives "ES-150-1000-3B(3A)".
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
					if(speedFactorNDM > viscositysecond[reg.getBmTemperature()][flag])
					{
						break;
					}
				}
				// The loop leaves flag at 5 when no threshold is exceeded. Type 5 is not excluded
				// here and takes the "250" size.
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

	private AdapterView.OnItemSelectedListener listenerServicePack = new AdapterView.OnItemSelectedListener()
	{
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
		{
			// The last item switches to manual input of the service pack
			if (position == spnServicepack.getCount() - 1) {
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
				// A pack matches when its name, with the -3B(3A), -3A or -3B ending stripped,
				// starts either recommendation. So "ES-150-1000-3B" matches "ES-150-1000-3B(3A)".
				// A mismatch shows a red warning, a match a yellow note with icon.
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
				// From here on, choosing the last item opens manual entry.
				skipOnceServicePack = false;
				reg.setServicePack(spnServicepack.getSelectedItem().toString());
				edtServicepack.setText(spnServicepack.getSelectedItem().toString());
				// Fill in the grease number from an ES service pack name
				if (greaseNoskipcount-- <= 0
						&& spnServicepack.getSelectedItem().toString().startsWith("ES-")
						&& (spnServicepack.getSelectedItem().toString().endsWith("00-3A")
						|| spnServicepack.getSelectedItem().toString().endsWith("00-3B")
						|| spnServicepack.getSelectedItem().toString().endsWith("00-3B(3A)"))) {
					if (spnGreaseNo.getAdapter() != null) {
						// The grease spinner's last item is taken as manual entry. Without an
						// adapter, the row is hidden and the text field shown instead.
						spnGreaseNo.setSelection(spnGreaseNo.getAdapter().getCount() - 1);
						// "-3B(3A)" must be removed before "-3B" so no "(3A)" is left, and "ES-"
						// before the size prefixes. Example: "ES-250-1500-3B(3A)" becomes
						// "ES-250-1500", then "250-1500", then "1500".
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
}
