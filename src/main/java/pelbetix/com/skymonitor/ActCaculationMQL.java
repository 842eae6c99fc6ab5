package pelbetix.com.skymonitor;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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

/**
 * Calculation screen. It keeps the active lubrication setting in step with the reference, and it
 * feeds bearing type and the specification choices into the replenishing volume A.
 *
 * Lubrication calculator with a bearing page and a motor page. Adjusted-K and active-setting
 * values are kept separately for each page in reg and swapped on page change.
 *
 * Calculation screen with two modes, bearing and electric motor. The motor mode hides the bearing
 * size inputs and reads the replenishing volume from the two specification spinners instead.
 *
 * Calculation screen with a general bearing page and an electric motor page, chosen by pageMotor.
 * Every exit except help and home writes the form back into reg before starting ActReg3.
 *
 * Calculation screen for the K factor, the replenishing volume A and the relubricating interval C.
 * Every field watcher parses its text into a float field. An emptied field keeps the last parsed
 * value rather than resetting it to zero.
 *
 * Activity whose fields hold the views of a calculation screen. resetView resizes them from the
 * NFCsencer scale factors, and onKeyDown routes the back key to the on-screen back button.
 */
public class ActCaculationMQL extends Activity {

	/**
	 * Indexed by the first threshold scan in renewSuggestlubricant. Index 0 means the speed factor
	 * exceeded the first column of its viscositymain row, and index 3 means it exceeded none, so
	 * entry 3 is the fallback. onCreate hides the views that show this text, but the text is still
	 * written on every run.
	 */
	private String[] suitableLubricantType = {"-", "High Performance", "Multi-Purpose", "Heavy Duty"};
	/**
	 * Four rows selected by reg.getBmTemperature() (0 to 3), each with three thresholds in falling
	 * order. The scan takes the first column the speed factor is strictly greater than. Example on
	 * row 0 with a speed factor of 400000: 400000 > 625169 fails, 400000 > 309106 holds, so the
	 * index is 1.
	 */
	private double[][] viscositymain = {
			{ 625169.0, 309106.0, 225061.0 },
			{ 1197181.0, 636916.0, 430985.0 },
			{ 2136116.0, 1208837.0, 769002.0 },
			{ 3588531.0, 2139848.0, 1291871.0 } };
	/**
	 * Read with the same index as suitableLubricantType. Index 0 is routed to the localized
	 * contact text before this array is read, so only entries 1 to 3 end up inside a built
	 * designation.
	 */
	private String[] recommandedLubricantmain = { "Please Contact Acme Supply", "1000", "1500", "2000" };
	/**
	 * Five entries that pair with the five columns of viscositysecond. Index 5 (no threshold
	 * exceeded) shows "-" and index 0 shows the contact text, so only entries 1 to 4 are used in a
	 * designation.
	 */
	private String[] recommandedLubricantsecond = { "Please Contact Acme Supply", "1500", "1000", "2000", "1500" };
    /**
     * Created while the activity object is constructed on the main thread, so it is bound to the
     * main looper. Runnables posted to it run on the UI thread and may touch views directly.
     */
    private Handler handler = new Handler();


	/**
	 * Several of these fields are both display and storage. countC and countF write results into
	 * the interval, reference-setting and feed-rate fields, and every exit copies those texts into
	 * reg, so the text, not the float behind it, is what leaves the screen.
	 */
	EditText edtBearingNocal, edtRotationSpeedcal, edtReplenishingVolumecal,
			edtRelubricatingIntervalcal, edtFeedRateDaycal, edtWorkingTimecal,
			edtServicepack, edtRefSetting, edtActtingLubricant, edtSpeedFactorNDM,
			edtD, edtd, edtB, edtAdjustedK, edtSuitableLubricantType,
			edtRecommendLubricant, edtRecommendLubricant2, edtFeedRateMthcal, edtK, edtLubricatorcal;
    /**
     * Acts as the suggestion list for edtBearingNocal. When an entry is picked, its watcher copies
     * the text into edtBearingNocal. That field's watcher then sees this view non-empty, fills d,
     * D, B and the type through setDdB, and clears this view again.
     */
    AutoCompleteTextView ActBearingNoAutocal;
	TextView txtDmm, txtdmm, txtBmm, txtHrsDay, txtKValuesCenterSpace, txtLubricationDuctcal,
			txtSuitableLubricantType, txtRecommendLubricant, txtRecommendLubricant2,
			txtFeedRateMlMthcal, txtFeedRateMldaycal,
			txtReplenishingVolumeMlcal, txtRelubricatingIntervalHrscal,
			txtFeedRatecal,
			txtReplenishingVolumecal, txtLubricatorcal, txtLubricatorMlcal,
			txtRelubricatingIntervalcal, txtWorkingTimecal, txtempty2, txtempty3, txtempty4,
			txtempty5, txtCaculationWaysBottom, txtCaculationWayscal, txtScrollViewTop,
			txtTitleBottom, txtPageBarTop, txtTitlecal, txtRefSettingName, txtSpecification,
			txtSettingMessage, txtCurrentSetting, txtActSettingName, txtActtingLubricant,
			txtD, txtd, txtB, txtK, txtAdjustedK, txtRotationSpeedcal,
			txtRpmcal, txtServicepack, txtSpeedFactorNDM, txtActUnitM, txtBMType,
			txtBearingNocal, txtBearingTypecal, txtrefUnitM, txtRecommendeds;
	ImageButton ibtnRecommendeds, ibtnLubricationDuctcal, ibtnSpecification2cal,
			ibtnSpecification1cal, ibtnBearingcal, ibtnBearingTypecal, ibtnMotorcal,
			ibtnServicepack, ibtnActiveSetting, ibtnOption3_4, ibtnToHome3_4,
			ibtnCaculationAllPageDiameter, ibtnCaculationAllPageGreaseGun,
			ibtnCaculationAllPageManul, ibtnCaculationAllPageMQL;

	ImageView imgPageBarPage8, imgPageBarPage7, imgPageBarPage6, imgPageBarPage5, imgPageBarPage4,
			imgPageBarPage3, imgPageBarPage2, imgPageBarPage1, imgBackPage, imgNextPage;

	Spinner spnBearingTypecal, spnLubricatorcal, spnLubricationDuctcal,
			spnSpecification2cal, spnSpecification1cal, spnActiveSetting, spnServicepack;

	ImageView imgB, imgd, imgD, imgBearingTypecal, imgspnBearingNocal, imgspnBearingTypecal,
			imgWorkingTimecal, imgRotationSpeedcal, imgBearingNocal, imgLubricationDuctcal,
			imgSettingMessage, imgSettingSwitch, imgRefSettingIsSelected, imgActSetting,
			imgActSettingIsSelected, imgLubricationDuct, chbAdjusted;

	LinearLayout LLSettings, LLSettingsout, LLRecommend;

	TableRow trAdjusted, trBearingTypecal, trCaculationsAllPage, trCaculationsTypeSwitch, trEdtBearingNocal,
			trFeedRateDaycal, trKValues, trLubricationDuctcal, trLubricatorcal, trPageBar, trRecommendeds,
			trRelubricatingIntervalcal, trReplenishingVolumecal, trServicepack, trSettingMessage, trSettingsName,
			trSettingsValues, trSpecification1cal, trTitle3_4, trTxtBearingNocal, tredtB, tredtD,
			tredtFeedRateDaycal, tredtLubricatorcal, tredtRelubricatingIntervalcal, tredtReplenishingVolumecal,
			tredtRotationSpeedcal, tredtSettingsName, tredtWorkingTimecal, tredtd, trspnSettingsValues, trtxtB,
			trtxtBearingTypecal, trtxtD, trtxtLubricationDuctcal, trtxtRotationSpeedcal, trtxtWorkingTimecal,
			trtxtd;

	/**
	 * Both formats use English symbols, so '.' is the decimal separator whatever the device
	 * locale. df2 has the pattern "#" and no grouping. The code only passes it values that are
	 * already whole (rounded or floored), so it prints plain integers that Integer.parseInt in
	 * refListener and checkInsert can read back.
	 */
	DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
	DecimalFormat df2 = new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

	ScrollView scvActcalculation;
	LinearLayout linearLayoutActcalculation, linearLayoutNextPage, linearLayoutBackPage, linerlayoutSettingSwitch;
	BearingDataRecord bearingDb;
	RegRecord reg;
	String[] listBearingType, listLubricator, listLubricationDuct;

	/**
	 * Row indices into speedOptionAndIntervalValue, set only by the specification listeners.
	 * Specification1 ranges over 0 to 5 and Specification2 over 0 to 14. Until a motor
	 * specification is chosen both stay 0, so the lookups read the first row.
	 */
	int Specification1, Specification2;
    /**
     * Post-decremented in listenerServicePack. With the start value 1, the first non-last
     * service-pack selection tests 1 <= 0 and skips rewriting edtActtingLubricant. Every later one
     * tests 0 or below and may rewrite it, so the grease number loaded from reg in onCreate
     * survives the first selection event.
     */
    int greaseNoskipcount = 1;
	/**
	 * setK fills these from reg's indices. They stay 0 until a matching case runs, and setK needs
	 * every one of them above 0 before it computes K. bearingType is set only by
	 * listenerBearingType; position 0 gives 0 there and blocks the bearing-page K.
	 */
	float bearingType, n, temperature, Vibration, Moisture, K, d, D, B, Contamination,
			ShaftOrientation;
    /**
     * LubricationDuct is the factor countA multiplies into A. A 0.0 value, from any duct position
     * past 1, makes countA leave A and the replenishing field unchanged.
     */
    float A,C,E,F,LubricationDuct;

	/**
	 * listSpecification2 is rebuilt by listenerSpecification1 each time a non-blank type is
	 * chosen. Its length (12 or 15 entries after the blank) bounds the Specification2 index.
	 */
	String[] listSpecification1 = null;
	String[] listSpecification2 = null;

	/**
	 * Mirrors the chbAdjusted image, which has no checked state of its own. setK, checkInsert and
	 * every exit read this flag to decide whether edtAdjustedK overrides the computed K.
	 */
	boolean adjustKChecked = false;

    /**
     * Tracks which picture the setting switch shows. switchListener reads it to decide the toggle
     * direction, and refListener and listenerActiveSetting set it from their comparison.
     */
    boolean activeSettingOn = false;

    /**
     * Set just before code selects an entry in spnServicepack. If that selection is the last
     * entry, listenerServicePack records it and clears the flag instead of opening the free-text
     * field. A selection at any other position leaves the flag set.
     */
    boolean skipOnceServicePack = false;
    //參數
    boolean pageMotor = false;//false: Bearing page; true: Motor page

	/**
	 * Replaced by a new adapter whenever edtServicepackListener rebuilds the service-pack list;
	 * the initial one comes from setupViewComponent.
	 */
	ArrayAdapter<String> adptServicePack;

	/**
	 * The starting Intent's extras. onCreate reads the int "BearingType" from them, and the value
	 * 1 forces the motor page.
	 */
	Bundle datasFromReg3;

	// Computes the speed factor n*dm and the suggested lubricants from it
	private Runnable renewSuggestlubricant = new Runnable() {
		// Posted after changes to the speed, D, d or the specification spinners, so it runs after
		// the current listener finishes. Both branches compute the speed factor as (a + b) × speed
		// / 2 in int arithmetic, so the halving truncates. For D 100, d 50 and speed 1000 that
		// gives 150 × 1000 / 2 = 75000. Results hold only while (a + b) × speed fits in an int,
		// about 2.1 billion.
		public void run() {
			// The motor branch needs both specification spinners past their blank first entry. The
			// bearing branch below needs D, d and speed text instead. When its inputs are missing,
			// a branch writes nothing and earlier results stay on screen.
			if (pageMotor) {
				if (spnSpecification1cal.getSelectedItemPosition() > 0 && spnSpecification2cal.getSelectedItemPosition() > 0
						&& spnSpecification2cal.getSelectedItem() != null) {
					// The lookup key is the type text with every "XX" removed, followed by the
					// last two characters of the specification-2 text. That second text must
					// therefore have at least two characters.
					String designationString = spnSpecification1cal.getSelectedItem().toString().replace("XX", "")
							+ spnSpecification2cal.getSelectedItem().toString().substring(spnSpecification2cal
									.getSelectedItem().toString().length() - 2, spnSpecification2cal.getSelectedItem().toString().length());
					// A null result, or an empty speed field, leaves every output field as it was.
					// result[0] and result[1] are added in the same place where the bearing branch
					// adds D and d.
					String[] result = bearingDb.getDataByDesignationLike(designationString);
					if (result != null && !edtRotationSpeedcal.getText().toString().trim().isEmpty()) {
						int speedfactornm = (Integer.parseInt(result[0]) + Integer.parseInt(result[1]))
								* Integer.parseInt(edtRotationSpeedcal.getText().toString().trim()) / 2;
						edtSpeedFactorNDM.setText("" + speedfactornm);
						// Position in the lubricator spinner. 0 is the blank entry, and later
						// positions follow listLubricator order, so 4 and 5 are the two 250-size
						// entries and 6 onward are the Other entry and the rest.
						int choosedLubTypeIndex = spnLubricatorcal.getSelectedItemPosition();

						// first threshold the speed factor exceeds, or 3 if none
						int typeLubTypeIndex = 3;
						// Continuing the example of 75000 with reg.getBmTemperature() 0: 75000
						// exceeds none of 625169, 309106 or 225061, so typeLubTypeIndex stays 3
						// and the type text is the last entry.
						for (int i = 0; i < 3; i++) {
							if (speedfactornm > viscositymain[reg.getBmTemperature()][i]) {
								typeLubTypeIndex = i;
								break;
							}
						}
						edtSuitableLubricantType.setText(suitableLubricantType[typeLubTypeIndex]);

						// Lubricator positions 6 and above (Other and the entries after it) show
						// "-" in both recommendation fields regardless of the speed factor.
						if (choosedLubTypeIndex < 6) {
							// A blank lubricator choice, or a speed factor above the first
							// threshold, shows the localized contact text instead of a built
							// designation.
							if (choosedLubTypeIndex == 0 || typeLubTypeIndex == 0) {
								edtRecommendLubricant.setText(LanguageTextParseHandler.getString(
										LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value));
							} else {
								String str = "ES-";
								// Positions 4 and 5 get 250 and positions 1 to 3 get 150. Example:
								// lubricator position 2 with typeLubTypeIndex 3 builds
								// "ES-150-2000-3B(3A)".
								if (choosedLubTypeIndex > 3) {
									str = str + "250";
								} else {
									str = str + "150";
								}
								str = str + "-" + recommandedLubricantmain[typeLubTypeIndex] + "-3B(3A)";
								edtRecommendLubricant.setText(str);
							}
						} else {
							edtRecommendLubricant.setText("-");
						}

						// The second scan uses viscositysecond's five thresholds and falls back to
						// 5 when none is exceeded. For 75000 on row 0 it fails 381612, 309106,
						// 225061 and 137380 but exceeds 61058, so the index is 4 and the table
						// entry is "1500".
						typeLubTypeIndex = 5;
						for (int i = 0; i < 5; i++) {
							if (speedfactornm > viscositysecond[reg.getBmTemperature()][i]) {
								typeLubTypeIndex = i;
								break;
							}
						}
						if (choosedLubTypeIndex < 6) {
							// "-" is tested before the contact rule, so a speed factor below every
							// threshold shows "-" even with a blank lubricator.
							if (typeLubTypeIndex == 5) {
								edtRecommendLubricant2.setText("-");
							} else if (choosedLubTypeIndex == 0 || typeLubTypeIndex == 0) {
								edtRecommendLubricant2.setText(LanguageTextParseHandler.getString(
										LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value));
							} else {
								String str = "ES-";
								int thickenerValue = 250;
								// Gives the same 150 and 250 split as the first designation,
								// expressed through thickenerValue: positions 1 to 3 give 150 and
								// 4 or 5 give 250.
								if (choosedLubTypeIndex <= 3) {
									thickenerValue = 150;
								}
								str = str + thickenerValue + "-" + recommandedLubricantsecond[typeLubTypeIndex] + "-3B(3A)";
								edtRecommendLubricant2.setText(str);
							}
						} else {
							edtRecommendLubricant2.setText("-");
						}
					}
				}
			} else {
				// The bearing branch reads D and d straight from their fields rather than from the
				// D and d floats, so it follows the current text even when the watchers kept an
				// older value for an emptied field.
				if (!edtD.getText().toString().trim().isEmpty() && !edtd.getText().toString().trim().isEmpty()
						&& !edtRotationSpeedcal.getText().toString().trim().isEmpty()) {
					// Integer.parseInt rejects decimal text such as "47.5", and that failure lands
					// in the catch below. The motor branch above has no such guard around its
					// parsing.
					try {
						int speedfactornm = (Integer.parseInt(edtD.getText().toString().trim())
								+ Integer.parseInt(edtd.getText().toString().trim()))
								* Integer.parseInt(edtRotationSpeedcal.getText().toString().trim()) / 2;
						edtSpeedFactorNDM.setText("" + speedfactornm);
						int choosedLubTypeIndex = spnLubricatorcal.getSelectedItemPosition();

						// first threshold the speed factor exceeds, or 3 if none
						int typeLubTypeIndex = 3;
						for (int i = 0; i < 3; i++) {
							if (speedfactornm > viscositymain[reg.getBmTemperature()][i]) {
								typeLubTypeIndex = i;
								break;
							}
						}
						edtSuitableLubricantType.setText(suitableLubricantType[typeLubTypeIndex]);

						if (choosedLubTypeIndex < 6) {
							if (choosedLubTypeIndex == 0 || typeLubTypeIndex == 0) {
								edtRecommendLubricant.setText(LanguageTextParseHandler.getString(
										LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value));
							} else {
								String str = "ES-";
								if (choosedLubTypeIndex > 3) {
									str = str + "250";
								} else {
									str = str + "150";
								}
								str = str + "-" + recommandedLubricantmain[typeLubTypeIndex] + "-3B(3A)";
								edtRecommendLubricant.setText(str);
							}
						} else {
							edtRecommendLubricant.setText("-");
						}

						typeLubTypeIndex = 5;
						for (int i = 0; i < 5; i++) {
							if (speedfactornm > viscositysecond[reg.getBmTemperature()][i]) {
								typeLubTypeIndex = i;
								break;
							}
						}
						if (choosedLubTypeIndex < 6) {
							if (typeLubTypeIndex == 5) {
								edtRecommendLubricant2.setText("-");
							} else if (choosedLubTypeIndex == 0 || typeLubTypeIndex == 0) {
								edtRecommendLubricant2.setText(LanguageTextParseHandler.getString(
										LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value));
							} else {
								String str = "ES-";
								int thickenerValue = 250;
								if (choosedLubTypeIndex <= 3) {
									thickenerValue = 150;
								}
								str = str + thickenerValue + "-" + recommandedLubricantsecond[typeLubTypeIndex] + "-3B(3A)";
								edtRecommendLubricant2.setText(str);
							}
						} else {
							edtRecommendLubricant2.setText("-");
						}
					} catch (Exception e) {
						// Only the speed factor, type and first recommendation are cleared;
						// edtRecommendLubricant2 keeps its previous text.
						edtSpeedFactorNDM.setText("");
						edtSuitableLubricantType.setText("");
						edtRecommendLubricant.setText("");
					}
				}
			}
		}
	};
	// Re-posts itself every 500 ms while the activity runs
	private Runnable updateTimer = new Runnable() {
		@Override
		public void run() {
			// Re-posting from inside run keeps one pending copy in the queue at a time. The chain
			// ends only when onDestroy removes it.
			handler.postDelayed(this, 500);
		}
	};

	@Override
	protected void onDestroy() {
		// Removing the pending updateTimer post ends its self-rescheduling chain together with the
		// activity.
		handler.removeCallbacks(updateTimer);
		super.onDestroy();
	}

	/**
	 * The forward exit. Unlike the other exits it goes through checkInsert first, so it parses
	 * fields without length guards and leaves nothing in reg when validation fails.
	 */
	private View.OnClickListener listenerDone = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// If the service-pack edit field has focus, clearing it fires edtServicepackListener
			// synchronously. That turns typed text into a spinner entry before
			// spnServicepack.getSelectedItem() is read further down.
			edtServicepack.clearFocus();
			// On success checkInsert has ensured non-empty speed and working time, and on the
			// bearing page non-empty B, D and d, which the parseInt calls below rely on.
			if (checkInsert()) {
				reg.setBearingNo(edtBearingNocal.getText().toString());
				reg.setRotationSpeed(edtRotationSpeedcal.getText().toString());
				// Decimal commas are turned into points so later parsing with Float.parseFloat
				// accepts volumes typed or formatted with a comma.
				reg.setrVolume(edtReplenishingVolumecal.getText().toString().replace(",", "."));
				reg.setrInterval(edtRelubricatingIntervalcal.getText().toString());
				reg.setFeedRate(edtFeedRateDaycal.getText().toString());
				reg.setRefSetting(edtRefSetting.getText().toString());
				reg.setGreaseNo(edtActtingLubricant.getText().toString());
				// Position 0 is the blank entry. It leaves reg's previous active setting instead
				// of storing 0, although checkInsert already rejects a blank selection.
				if (spnActiveSetting.getSelectedItemPosition() > 0) {
					reg.setActiveSetting(spnActiveSetting.getSelectedItemPosition());
				}

				if (pageMotor) {
					// The minus 1 undoes the blank first entry, so reg holds 0-based type and
					// number indices. checkInsert has already rejected blank spinners on this
					// page.
					reg.setmType(spnSpecification1cal.getSelectedItemPosition() - 1);
					reg.setmNo(spnSpecification2cal.getSelectedItemPosition() - 1);
					reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value);
				} else {
					reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value);

					reg.setDiameter(Integer.parseInt(edtD.getText().toString()));
					reg.setWidth(Integer.parseInt(edtB.getText().toString()));
					reg.setInnerDiameter(Integer.parseInt(edtd.getText().toString()));
					reg.setReplenishmentType(spnLubricationDuctcal.getSelectedItemPosition());
					reg.setbType(spnBearingTypecal.getSelectedItemPosition() - 1);
				}
				reg.setOtherCalTypeSelectedIndex(0);

				// Each page keeps its own adjusted-K and active setting in reg so that the
				// page-switch listeners and the next onCreate can restore them. LastMQL tells
				// onCreate which page's active setting to select.
				if (pageMotor) {
					reg.ElectricMotorAdjustKChecked = adjustKChecked;
					reg.LastMQL = DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value;
					reg.ElectricMotorAdjustK = edtAdjustedK.getText().toString();

					reg.ElectricMotorSelection1 = spnSpecification1cal.getSelectedItemPosition();
					reg.ElectricMotorSelection2 = spnSpecification2cal.getSelectedItemPosition();
					reg.ElectricMotorActiveSetting = spnActiveSetting.getSelectedItemPosition();
				} else {
					reg.GeneralBearingAdjustKChecked = adjustKChecked;
					reg.LastMQL = DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value;
					reg.GeneralBearingAdjustK = edtAdjustedK.getText().toString();

					reg.GeneralBearingActiveSetting = spnActiveSetting.getSelectedItemPosition();
				}
				// Speed is stored both as text by setRotationSpeed above and as an int here.
				reg.setspeed(Integer.parseInt(edtRotationSpeedcal.getText().toString()));
				if (adjustKChecked) {
					reg.setadjustedK(Float.parseFloat(edtAdjustedK.getText().toString().replace(",", ".")));
				}
				reg.setdutyCycle(Integer.parseInt(edtWorkingTimecal.getText().toString()));
				reg.setServicePack(spnServicepack.getSelectedItem().toString());
				// The speed-factor text goes into a static field of NFCsencer, where it outlives
				// this activity instance.
				NFCsencer.NDMtemp = edtSpeedFactorNDM.getText().toString();

				// Only a request to the runtime; the collector may ignore it.
				Runtime.getRuntime().gc();
				Intent it3 = new Intent();
				it3.setClass(ActCaculationMQL.this, ActReg3.class);
				// With CLEAR_TOP, an ActReg3 already in the task brings it forward and removes the
				// activities above it. The finish call then drops this screen as well.
				it3.setFlags(it3.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(it3);
				finish();
			}
		}
	};

    /**返回參考磨潤設定*/
    private TextWatcher refListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A good state needs non-empty reference text, a non-blank active entry, and an active
            // value not above the reference. With reference 5, active 3 or 5 gives the yellow good
            // message and 7 gives the red warning. The reference text is written by countF through
            // df2, so it parses as an int.
            if(!edtRefSetting.getText().toString().trim().isEmpty() && (!spnActiveSetting.getSelectedItem().toString().isEmpty() && Integer.parseInt(spnActiveSetting.getSelectedItem().toString()) <= Integer.parseInt(edtRefSetting.getText().toString()))) {
                imgRefSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
                imgSettingSwitch.setBackgroundResource(R.drawable.calculate_recommend_on);
                // The switch picture and activeSettingOn are set together so that switchListener
                // toggles from the state shown.
                activeSettingOn = true;
                imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
                trSettingMessage.setVisibility(View.VISIBLE);
                imgSettingMessage.setVisibility(View.VISIBLE);
                txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageGood.Value));
                txtSettingMessage.setTextColor(Color.YELLOW);
            } else {
                imgRefSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
                imgSettingSwitch.setBackgroundResource(R.drawable.calculate_recommend_off);
                activeSettingOn = false;
                imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
                trSettingMessage.setVisibility(View.VISIBLE);
                imgSettingMessage.setVisibility(View.GONE);
                txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
                txtSettingMessage.setTextColor(Color.RED);
            }
        }
        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    /**切換磨潤設定開關*/
    private View.OnClickListener switchListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no reference setting the switch click does nothing.
            if(!edtRefSetting.getText().toString().trim().isEmpty()) {
                if (activeSettingOn) {
                    imgRefSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
                    imgSettingSwitch.setBackgroundResource(R.drawable.calculate_recommend_off);
                    activeSettingOn = false;
                    imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
                    // Turning the switch off selects the blank entry. The spinner also reports
                    // this change to listenerActiveSetting, which applies its own rule to the
                    // message.
                    spnActiveSetting.setSelection(0);
                    txtSettingMessage.setText("");
                } else {
                    imgRefSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
                    imgSettingSwitch.setBackgroundResource(R.drawable.calculate_recommend_on);
                    activeSettingOn = true;
                    imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
                    txtSettingMessage.setText("");
                    // Spinner entry y holds the text of y, so selecting the reference value as a
                    // position shows that same number. Example: reference "5" selects position 5,
                    // showing "5". countF caps the reference at 12, the last position of the
                    // 13-entry adapter.
                    if(!edtRefSetting.getText().toString().isEmpty())
                    spnActiveSetting.setSelection(Integer.parseInt(edtRefSetting.getText().toString()));

                }
                // This check needs exact equality, while refListener and listenerActiveSetting
                // accept any active value not above the reference.
                if (spnActiveSetting.getSelectedItem().toString().equals(edtRefSetting.getText().toString()) && !spnActiveSetting.getSelectedItem().toString().isEmpty()) {
                    trSettingMessage.setVisibility(View.VISIBLE);
                    imgSettingMessage.setVisibility(View.VISIBLE);
                    txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageGood.Value));
                    txtSettingMessage.setTextColor(Color.YELLOW);
                } else {
                    trSettingMessage.setVisibility(View.VISIBLE);
                    imgSettingMessage.setVisibility(View.GONE);
                    txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
                    txtSettingMessage.setTextColor(Color.RED);
                }
            }
        }
    };

    /**選擇裝置/潤劑型號*/
    private View.OnFocusChangeListener edtServicepackListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Runs only on focus loss. The listener is attached once the user has chosen the last,
            // free-text entry in listenerServicePack.
            if (!edtServicepack.isFocused() && !hasFocus) {
                boolean hasTheItem = false;
                // The match is exact and case-sensitive; the first matching position is selected
                // and the rebuild below is skipped.
                for ( int i = 0; i < spnServicepack.getAdapter().getCount(); i++ ){

                    if ( edtServicepack.getText().toString().equals(spnServicepack.getItemAtPosition(i).toString()) ) {
                        spnServicepack.setSelection(i); hasTheItem = true;
                        break;
                    }

                }
                if (!hasTheItem) {
                    String RegServicePack = "";
                    String[] items = null;
                    // Lubricator types 0 to 4 fetch the list for their type name; any other stored
                    // type, Other included, fetches the list for "".
                    if (reg.getLubricatorType()>=0 && reg.getLubricatorType()<5) {
                        items = reg.getServicePackList( DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()).Name );
                    } else {
                        items = reg.getServicePackList( "" );
                    }

                    // An emptied field falls back to reg's stored service pack. When that pack is
                    // found at position 1 or later in the current adapter, the list is rebuilt and
                    // that position is reselected.
                    if(edtServicepack.getText().toString().trim().isEmpty()){
                        RegServicePack = reg.getServicePack();
                        if(!RegServicePack.isEmpty()) {
                            for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++) {
                                if (RegServicePack.equals(spnServicepack.getItemAtPosition(i).toString())) {
                                    // The text is empty on this path, so the ternary always puts
                                    // the localized Other label into the last slot.
                                    items[items.length - 1] = edtServicepack.getText().toString().trim().isEmpty() ? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value) : edtServicepack.getText().toString();
                                    adptServicePack = new ArrayAdapter<>(getBaseContext(), NFCsencer.spinnerPxCheck(), items);
                                    spnServicepack.setAdapter(adptServicePack);
                                    // The skip flag is set before the selection, so if it lands on
                                    // the last entry, listenerServicePack records it instead of
                                    // reopening the edit field.
                                    skipOnceServicePack = true; spnServicepack.setSelection(i);
                                    break;
                                }
                            }
                        }else{
                            // With nothing stored in reg, the last slot again gets the Other label
                            // and the blank position 0 is selected.
                            items[items.length - 1] = edtServicepack.getText().toString().trim().isEmpty() ? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value) : edtServicepack.getText().toString();
                            adptServicePack = new ArrayAdapter<>(getBaseContext(), NFCsencer.spinnerPxCheck(), items);
                            spnServicepack.setAdapter(adptServicePack);
                            skipOnceServicePack = true; spnServicepack.setSelection(0);
                        }
                    }else {
                        // Typed text that matches no entry is inserted before a fresh Other label.
                        // Example: a fetched list p0, p1, p2, p3 becomes p0, p1, p2, typed, Other,
                        // and position 3 (newItems.length - 2) selects the typed text. The fetched
                        // last entry is overwritten by the typed text.
                        String[] newItems = new String[items.length + 1];
                        for (int i = 0; i < items.length; i++) {
                            newItems[i] = items[i];
                        }
                        newItems[items.length - 1] = edtServicepack.getText().toString().trim();
                        newItems[items.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);

                        adptServicePack = new ArrayAdapter<>(getBaseContext(), NFCsencer.spinnerPxCheck(), newItems);
                        spnServicepack.setAdapter(adptServicePack);
                        skipOnceServicePack = true; spnServicepack.setSelection(newItems.length-2);

                        edtServicepack.setVisibility(View.GONE);
                        trServicepack.setVisibility(View.VISIBLE);
                    }
                }
                // Every focus loss ends free-text mode, whichever branch ran, by hiding the edit
                // field and showing the spinner row again.
                edtServicepack.setVisibility(View.GONE);
                trServicepack.setVisibility(View.VISIBLE);
            }
        }
    };
    private AdapterView.OnItemSelectedListener listenerServicePack = new AdapterView.OnItemSelectedListener(){
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The last entry acts as the trigger for free text: it swaps the spinner row for
            // edtServicepack, focuses it and attaches the focus listener that later folds the text
            // back into the list.
            if(position==spnServicepack.getCount()-1) {
                if (!skipOnceServicePack){
                    trServicepack.setVisibility(View.GONE);
                    edtServicepack.setVisibility(View.VISIBLE);

                    edtServicepack.requestFocus();
                    edtServicepack.setOnFocusChangeListener(edtServicepackListener);

                }else{
                    // A code-driven selection of the last entry is only recorded, and the flag is
                    // cleared so the next user choice of that entry opens the edit field again.
                    reg.setServicePack(spnServicepack.getSelectedItem().toString());
                    skipOnceServicePack = false;
                }
            }else{
                reg.setServicePack(spnServicepack.getSelectedItem().toString());
                // Keeps the edit field equal to the selection, so a later focus loss finds an
                // exact match instead of inserting a duplicate entry.
                edtServicepack.setText(spnServicepack.getSelectedItem().toString());
                if(greaseNoskipcount--<=0){
                    // Only designations starting with "ES-" and ending in "00-3A" or "00-3B" fill
                    // the grease number, by stripping known parts. Example: "ES-150-1000-3B"
                    // becomes "ES-150-1000", then "150-1000", then "1000". "ES-250-1500-3A" ends
                    // as "1500" the same way.
                    if(spnServicepack.getSelectedItem().toString().startsWith("ES-")&&(spnServicepack.getSelectedItem().toString().endsWith("00-3A")||spnServicepack.getSelectedItem().toString().endsWith("00-3B"))) {
                        edtActtingLubricant.setText(spnServicepack.getSelectedItem().toString().replace("-3A", "").replace("-3B", "").replace("ES-", "").replace("60-", "").replace("150-", "").replace("250-", ""));
                    }
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
    };
    AdapterView.OnItemSelectedListener listenerBearingType = new AdapterView.OnItemSelectedListener(){
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            // Maps positions 1 to 5 of the bearing-type list to 10, 7, 5, 1 and 1. The blank
            // position 0 gives 0, which stops setK from computing a bearing-page K.
            if ( spnBearingTypecal.getSelectedItemPosition() == 1 ) {
                bearingType = 10;
            } else if ( spnBearingTypecal.getSelectedItemPosition() == 2 ) {
                bearingType = 7;
            } else if ( spnBearingTypecal.getSelectedItemPosition() == 3 ) {
                bearingType = 5;
            } else if ( spnBearingTypecal.getSelectedItemPosition() == 4 ) {
                bearingType = 1;
            } else if ( spnBearingTypecal.getSelectedItemPosition() == 5 ) {
                bearingType = 1;

            } else {
                bearingType = 0;
            }
            // setK recomputes K and, when all factors are set, countC, so a type change updates
            // the interval at once.
            setK();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    AdapterView.OnItemSelectedListener listenerSpecification1 = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The blank type leaves the specification-2 list and Specification1 unchanged; only
            // the suggestion run below is posted.
            if(spnSpecification1cal.getSelectedItemPosition()!=0) {
                // Types 1 to 4 get twelve entries after the blank and types 5 to 8 get fifteen.
                // Row indices 12 to 14 of volumeValue rows 0 and 1, and the all -1 rows of the
                // first two table blocks, lie beyond what the shorter list can select.
                if (spnSpecification1cal.getSelectedItemPosition() < 5) {
                    listSpecification2 = new String[]{"", LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo1RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo2RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo3RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo4RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo5RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo6RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo7RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo8RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo9RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo10RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo11RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo12RB.Value)};
                }else if(spnSpecification1cal.getSelectedItemPosition()>=5){
                    listSpecification2 = new String[]{"", LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo1RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo2RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo3RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo4RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo5RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo6RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo7RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo8RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo9RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo10RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo11RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo12RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo13RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo14RB.Value),
                            LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calENo15RB.Value)};
                }
                // Positions 1 and 3 use block 0, positions 2 and 4 block 1, and positions 5 to 8
                // blocks 2 to 5 (position - 3). Example: position 6 gives Specification1 3.
                if (position == 1 || position == 3) {
                    Specification1 = 0;

                } else if (position == 2 || position == 4) {
                    Specification1 = 1;

                } else {
                    Specification1 = position - 3;

                }
                // A new adapter resets the specification-2 selection. The listener is attached
                // again and reg.getmNo() is selected so a restored choice survives the list
                // rebuild.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(ActCaculationMQL.this, NFCsencer.spinnerPxCheck(), listSpecification2);
                spnSpecification2cal.setAdapter(adapter);
                spnSpecification2cal.setOnItemSelectedListener(listenerSpecification2);
                spnSpecification2cal.setSelection(reg.getmNo());
            }
            // Posted even for the blank type, so the suggestion fields follow the current choice
            // after this listener returns.
            handler.post(renewSuggestlubricant);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    AdapterView.OnItemSelectedListener listenerSpecification2 = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The blank entry leaves Specification2, A and the replenishing field unchanged.
            if (position != 0) {
                Specification2 = position - 1;
                // The switch key is the type index after the blank. Types 0 and 2 read row 0, 1
                // and 3 read row 1, and 4 to 7 read rows 2 to 5. Example: type position 2 with
                // specification position 3 reads volumeValue[1][2] = 100.
                switch (spnSpecification1cal.getSelectedItemPosition()-1) {
                    case 0:
                        edtReplenishingVolumecal.setText("" + (volumeValue[0][Specification2]));
                        break;
                    case 1:
                        edtReplenishingVolumecal.setText("" + (volumeValue[1][Specification2]));
                        break;
                    case 2:
                        edtReplenishingVolumecal.setText("" + (volumeValue[0][Specification2]));
                        break;
                    case 3:
                        edtReplenishingVolumecal.setText("" + (volumeValue[1][Specification2]));
                        break;
                    case 4:
                        edtReplenishingVolumecal.setText("" + (volumeValue[2][Specification2]));
                        break;
                    case 5:
                        edtReplenishingVolumecal.setText("" + (volumeValue[3][Specification2]));
                        break;
                    case 6:
                        edtReplenishingVolumecal.setText("" + (volumeValue[4][Specification2]));
                        break;
                    case 7:
                        edtReplenishingVolumecal.setText("" + (volumeValue[5][Specification2]));
                        break;
                    case 8:
                        edtReplenishingVolumecal.setText("" + (volumeValue[6][Specification2]));
                        break;
                }
                // The field was just filled from an int table, so Integer.parseInt reads it. When
                // the switch matched no case, the field keeps its previous text and that text is
                // parsed instead.
                if (!edtReplenishingVolumecal.getText().toString().trim().isEmpty()
                )
                    A = Integer.parseInt(edtReplenishingVolumecal.getText().toString());

                // countF uses the new A with the current C. C itself is recomputed only by countC,
                // not here.
                countF();
            }
            handler.post(renewSuggestlubricant);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    //依注油管路選擇設定係數
    AdapterView.OnItemSelectedListener listenerLubricationDuct = new AdapterView.OnItemSelectedListener()
    {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The duct list has no blank entry: position 0 gives 0.005 and position 1 gives 0.002.
            // Any other position gives 0.0, which makes countA skip its update.
            if (spnLubricationDuctcal.getSelectedItemPosition() == 0)
            {
                LubricationDuct = 0.005f;
            }
            else if (spnLubricationDuctcal.getSelectedItemPosition() == 1)
            {
                LubricationDuct = 0.002f;
            }
            else
            {
                LubricationDuct = 0.0f;
            }
            // With D 100 and B 30, position 0 gives A = 100 × 30 × 0.005 = 15.0, and countA then
            // calls countF.
            countA();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
    };

    //依注油器型號填入容量
    AdapterView.OnItemSelectedListener listenerLubricator = new AdapterView.OnItemSelectedListener()
    {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            //第一項為空白選項
            int lubricatorIndex = position - 1;
            // The blank first entry gives -1, which empties the volume text. Every branch keeps
            // the field unfocusable, so the text comes from code only.
            if (lubricatorIndex == -1)
            {
                edtLubricatorcal.setFocusable(false);
                edtLubricatorcal.setText("");
                edtLubricatorcal.setBackgroundColor(Color.rgb(221, 221, 221));
            }
            else if (lubricatorIndex < DatabaseTableStringList.LubricatorTypeIndex.Elite250.Value)
            {
                // Indices below the LubricatorTypeIndex constant used as the 250 boundary show
                // "150", and indices from there up to the Other constant show "250". The text
                // change runs the edtLubricatorcal watcher, which reads E from reg rather than
                // from this text.
                edtLubricatorcal.setFocusable(false);
                edtLubricatorcal.setText("150");
                edtLubricatorcal.setBackgroundColor(Color.rgb(221, 221, 221));
            }
            else if (lubricatorIndex < DatabaseTableStringList.LubricatorTypeIndex.Other.Value)
            {
                edtLubricatorcal.setFocusable(false);
                edtLubricatorcal.setText("250");
                edtLubricatorcal.setBackgroundColor(Color.rgb(221, 221, 221));
            }
            else
            {
                // Other and later types keep whatever text the field holds; the empty-check branch
                // sets an empty field to empty again.
                edtLubricatorcal.setFocusable(false);
                if (edtLubricatorcal.getText().toString().trim().isEmpty())
                {
                    edtLubricatorcal.setText("");
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
    };

    //切換到軸承頁面
    View.OnClickListener changePageToBearing = new View.OnClickListener()
    {
        @Override
        public void onClick(View v) {
            // Visibility changes only when the click comes from the motor page; the state saves
            // and restores below run on every click.
            if (pageMotor)
            {
                //顯示軸承頁面的輸入元件
                trtxtBearingTypecal.setVisibility(View.VISIBLE);
                imgD.setVisibility(View.VISIBLE);
                imgB.setVisibility(View.VISIBLE);
                imgd.setVisibility(View.VISIBLE);
                trtxtLubricationDuctcal.setVisibility(View.VISIBLE);
                trTxtBearingNocal.setVisibility(View.VISIBLE);
                ActBearingNoAutocal.setVisibility(View.VISIBLE);
                trEdtBearingNocal.setVisibility(View.VISIBLE);
                trtxtBearingTypecal.setVisibility(View.VISIBLE);
                trBearingTypecal.setVisibility(View.VISIBLE);
                trtxtD.setVisibility(View.VISIBLE);
                trtxtd.setVisibility(View.VISIBLE);
                trtxtB.setVisibility(View.VISIBLE);
                tredtD.setVisibility(View.VISIBLE);
                tredtd.setVisibility(View.VISIBLE);
                tredtB.setVisibility(View.VISIBLE);
                trtxtLubricationDuctcal.setVisibility(View.VISIBLE);
                trLubricationDuctcal.setVisibility(View.VISIBLE);
                ibtnLubricationDuctcal.setVisibility(View.VISIBLE);
                txtdmm.setVisibility(View.VISIBLE);
                txtDmm.setVisibility(View.VISIBLE);
                txtBmm.setVisibility(View.VISIBLE);
                //隱藏電機頁面的輸入元件
                txtSpecification.setVisibility(View.GONE);
                spnSpecification1cal.setVisibility(View.GONE);
                ibtnSpecification1cal.setVisibility(View.GONE);
                spnSpecification2cal.setVisibility(View.GONE);
                ibtnSpecification2cal.setVisibility(View.GONE);
                ibtnBearingcal.setBackgroundResource(R.drawable.calculate_bearing_select);
                ibtnMotorcal.setBackgroundResource(R.drawable.calculate_motor);
                txtBMType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info1GeneralBearing.Value));
            }
            // pageMotor is cleared before the restore so that setK, countA and countC below use
            // the bearing formulas.
            pageMotor = false;
            //保存電機頁面的設定
            reg.ElectricMotorAdjustKChecked = adjustKChecked;
            // These saves run on every click, whatever page was showing before.
            reg.ElectricMotorAdjustK = edtAdjustedK.getText().toString();
            reg.ElectricMotorActiveSetting = spnActiveSetting.getSelectedItemPosition();
            reg.ElectricMotorSelection1 = spnSpecification1cal.getSelectedItemPosition();
            reg.ElectricMotorSelection2 = spnSpecification2cal.getSelectedItemPosition();
            //還原軸承頁面的設定
            spnActiveSetting.setSelection(reg.GeneralBearingActiveSetting);
            // Restores the bearing page's checkbox state. Setting the adjusted text before setK
            // lets setK take K from it; the unchecked path empties the field so setK falls back to
            // the computed K.
            if (reg.GeneralBearingAdjustKChecked)
            {
                chbAdjusted.setBackgroundResource(R.drawable.form_checkbox_yes);
                adjustKChecked = true;
                edtAdjustedK.setFocusable(true);
                edtAdjustedK.setFocusableInTouchMode(true);
                edtAdjustedK.setText(reg.GeneralBearingAdjustK);
                setK();
                edtAdjustedK.setBackgroundColor(Color.WHITE);
                edtAdjustedK.setTextColor(Color.BLACK);
            }
            else
            {
                chbAdjusted.setBackgroundResource(R.drawable.form_checkbox);
                adjustKChecked = false;
                // A background color of 0 is fully transparent, the same value the checkbox
                // handler sets through Color.TRANSPARENT.
                edtAdjustedK.setBackgroundColor(0);
                edtAdjustedK.setText("");
                edtAdjustedK.setFocusable(false);
                setK();
            }
            // pageMotor is false at this point, so countA always runs and refreshes A from D, B
            // and the duct factor before countC recomputes the interval.
            if (!pageMotor)
            {
                countA();
            }
            countC();
        }
    };

    //切換到電機頁面
    View.OnClickListener changePageToMotor = new View.OnClickListener()
    {
        @Override
        public void onClick(View v) {
            // Hides every bearing-only input when coming from the bearing page; the saves and
            // restores below run on every click.
            if (!pageMotor)
            {
                //隱藏軸承頁面的輸入元件
                trTxtBearingNocal.setVisibility(View.GONE);
                ActBearingNoAutocal.setVisibility(View.GONE);
                trEdtBearingNocal.setVisibility(View.GONE);
                trtxtBearingTypecal.setVisibility(View.GONE);
                trBearingTypecal.setVisibility(View.GONE);
                trBearingTypecal.setVisibility(View.GONE);
                trtxtBearingTypecal.setVisibility(View.GONE);
                imgD.setVisibility(View.GONE);
                imgB.setVisibility(View.GONE);
                imgd.setVisibility(View.GONE);
                trtxtLubricationDuctcal.setVisibility(View.GONE);
                trtxtD.setVisibility(View.GONE);
                tredtD.setVisibility(View.GONE);
                trtxtd.setVisibility(View.GONE);
                tredtd.setVisibility(View.GONE);
                trtxtB.setVisibility(View.GONE);
                tredtB.setVisibility(View.GONE);
                trtxtLubricationDuctcal.setVisibility(View.GONE);
                trLubricationDuctcal.setVisibility(View.GONE);
                ibtnLubricationDuctcal.setVisibility(View.GONE);
                txtdmm.setVisibility(View.GONE);
                txtDmm.setVisibility(View.GONE);
                txtBmm.setVisibility(View.GONE);
                // C, E and F are set to 1 before the lookups and countC below recompute them from
                // the motor tables.
                C = 1.0f;
                E = 1.0f;
                F = 1.0f;
                //顯示電機頁面的輸入元件
                txtSpecification.setVisibility(View.VISIBLE);
                spnSpecification1cal.setVisibility(View.VISIBLE);
                ibtnSpecification1cal.setVisibility(View.VISIBLE);
                spnSpecification2cal.setVisibility(View.VISIBLE);
                ibtnSpecification2cal.setVisibility(View.VISIBLE);
                ibtnBearingcal.setBackgroundResource(R.drawable.calculate_bearing);
                ibtnMotorcal.setBackgroundResource(R.drawable.calculate_motor_select);
                txtBMType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info1ElectricMotor.Value));
            }
            // pageMotor is set before setK and countC run, so K leaves out bearingType and the
            // interval comes from the speed table.
            pageMotor = true;
            //保存軸承頁面的設定
            reg.GeneralBearingAdjustKChecked = adjustKChecked;
            // Stores the bearing page's checkbox, adjusted text and active position so
            // changePageToBearing and onCreate can bring them back.
            reg.GeneralBearingAdjustK = edtAdjustedK.getText().toString();
            reg.GeneralBearingActiveSetting = spnActiveSetting.getSelectedItemPosition();
            //還原電機頁面的設定
            spnActiveSetting.setSelection(reg.ElectricMotorActiveSetting);
            // Restores the motor page's checkbox state in the same order as the bearing page: text
            // first, then setK.
            if (reg.ElectricMotorAdjustKChecked)
            {
                chbAdjusted.setBackgroundResource(R.drawable.form_checkbox_yes);
                adjustKChecked = true;
                edtAdjustedK.setFocusable(true);
                edtAdjustedK.setFocusableInTouchMode(true);
                edtAdjustedK.setText(reg.ElectricMotorAdjustK);
                setK();
                edtAdjustedK.setBackgroundColor(Color.WHITE);
                edtAdjustedK.setTextColor(Color.BLACK);
            }
            else
            {
                chbAdjusted.setBackgroundResource(R.drawable.form_checkbox);
                adjustKChecked = false;
                edtAdjustedK.setBackgroundColor(0);
                edtAdjustedK.setText("");
                edtAdjustedK.setFocusable(false);
                setK();
            }
            if (!pageMotor)
            {
                countA();
            }
            else
            {
                //依電機規格查表取得補充油量
                switch (spnSpecification2cal.getSelectedItemPosition() > 0 ? spnSpecification1cal.getSelectedItemPosition() - 1 : -1)
                {
                    // The key is the type index after the blank, or -1 when specification 2 is
                    // blank, so no table row is read. Types 0 and 2 share row 0, 1 and 3 share row
                    // 1, and 4 to 7 map to rows 2 to 5. Example: type position 5 with
                    // specification position 13 reads volumeValue[2][12] = 400.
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
                    default:
                        break;
                }
                if (!edtReplenishingVolumecal.getText().toString().trim().isEmpty())
                {
                    // A is taken from the field text here, so it also covers a field left over
                    // from before when no case matched.
                    A = Float.parseFloat(edtReplenishingVolumecal.getText().toString().replace(",", ".").trim());
                }
            }
            // countC fills the interval from the motor table; setK then sets K and calls countC
            // again with that K.
            countC();
            setK();
        }
    };

    //比較實際設定與建議設定
    private AdapterView.OnItemSelectedListener listenerActiveSetting = new AdapterView.OnItemSelectedListener()
    {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Every position, the blank one included, is stored in reg at once, while the exits
            // store only positions above 0.
            reg.setActiveSetting(position);
            // Same rule as refListener: the good state needs both values present and the active
            // value not above the reference. A blank entry or empty reference gives the warning.
            if (!spnActiveSetting.getSelectedItem().toString().isEmpty()
                    && !edtRefSetting.getText().toString().isEmpty()
                    && Integer.parseInt(spnActiveSetting.getSelectedItem().toString()) <= Integer.parseInt(edtRefSetting.getText().toString()))
            {
                imgRefSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
                imgSettingSwitch.setBackgroundResource(R.drawable.calculate_recommend_on);
                activeSettingOn = true;
                imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
                trSettingMessage.setVisibility(View.VISIBLE);
                imgSettingMessage.setVisibility(View.VISIBLE);
                txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageGood.Value));
                txtSettingMessage.setTextColor(Color.YELLOW);
            }
            else
            {
                imgRefSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
                imgSettingSwitch.setBackgroundResource(R.drawable.calculate_recommend_off);
                activeSettingOn = false;
                imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
                trSettingMessage.setVisibility(View.VISIBLE);
                imgSettingMessage.setVisibility(View.GONE);
                txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
                txtSettingMessage.setTextColor(Color.RED);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
    };

    //電機補充油量對照表
    int[][] volumeValue = {{40,50,60,80,100,120,160,180,200,250,300,350,-1,-1,-1},
            {50,80,100,120,160,240,360,450,500,600,700,800,-1,-1,-1},
            {40,50,60,80,100,120,160,180,200,250,300,350,400,450,500},
            {50,80,100,120,160,240,360,450,500,600,700,800,900,950,1000},
            {40,50,60,80,100,120,160,180,200,250,300,350,400,450,500},
            {50,80,100,120,160,240,360,450,500,600,700,800,900,950,1000}};

	/**
	 * Appends the message and one line per stack frame to GuardWatchErrorLog.txt under
	 * NFCsencer.savePath, sets the "crash" preference and ends the process. Any failure while
	 * writing is printed and swallowed, and then the process is not ended here.
	 */
	public void handleUncaughtException(Thread thread,Throwable e)
	{
		e.printStackTrace();

		try{
			NFCsencer.checkErrorLog();
			// FileWriter in append mode keeps earlier entries of the log.
			FileWriter ErrorLogFW = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
			BufferedWriter ErrorLogBW = new BufferedWriter(ErrorLogFW);
			ErrorLogBW.write(NFCsencer.getDateTime()+ "        " + e.getMessage());
			StackTraceElement[] traces = e.getStackTrace();
			// Each frame is preceded by a line break, so every frame starts a new line after the
			// timestamped message.
			for (int i = 0; i < traces.length; i++) {
				ErrorLogBW.write("  ...  ");
				ErrorLogBW.newLine();
				ErrorLogBW.write(traces[i] + "  ...  ");
			}
			ErrorLogBW.write("  ...  ");
			ErrorLogBW.newLine();
			ErrorLogBW.write("  ...  ");
			ErrorLogBW.newLine();
			ErrorLogBW.flush();
			ErrorLogBW.close();
			// commit writes synchronously, so the crash flag is stored before System.exit below.
			SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean("crash", true);
			editor.commit();
			// Reached only when every write above succeeded; a failure jumps to the catch and the
			// process keeps running.
			System.exit(1);
		}catch(Exception ee){
			ee.printStackTrace();
		}
	}

	/**
	 * Indexed as [Specification1][Specification2][row][column]. Row 0 holds indices into
	 * speedValue and row 1 the matching intervals, and -1 marks unused columns. Example block 0,
	 * entry 0: indices 3, 11, 12 and 21 give speeds 1900, 3000, 3600 and 4100 with intervals 3000,
	 * 2000, 1000 and 500. A speed of 2500 passes 1900 and stops at 3000, giving 2000.
	 */
	int[][][][] speedOptionAndIntervalValue = {
			{
			      {{3,11,12,21,-1},{3000,2000,1000,500,-1}},
			      {{3,11,12,21,-1},{3000,2000,1000,500,-1}},
			      {{2,8,11,12,21},{3000,2000,1500,720,300}},
			      {{2,8,11,12,21},{3000,2000,1000,500,300}},
			      {{2,8,11,12,21},{3000,2000,1000,500,300}},
			      {{1,5,8,10,19},{3000,2000,1500,720,300}},
			      {{1,5,8,9,18},{3000,2000,1000,500,300}},
			      {{1,5,7,16,-1},{3000,1500,720,300,-1}},
			      {{1,5,7,16,-1},{3000,1500,720,300,-1}},
			      {{1,5,7,16,-1},{3000,1500,720,300,-1}},
			      {{0,4,5,6,15},{3000,2000,1000,500,300}},
			      {{0,4,5,6,15},{3000,2000,1000,500,300}},
			      {{-1,-1,-1,-1,-1},{-1,-1,-1,-1,-1}},
			      {{-1,-1,-1,-1,-1},{-1,-1,-1,-1,-1}},
			      {{-1,-1,-1,-1,-1},{-1,-1,-1,-1,-1}}
			},
			{
			      {{3,11,12,21,-1},{3000,2000,1000,500,-1}},
			      {{3,11,12,21,-1},{3000,2000,1000,500,-1}},
			      {{2,8,11,12,21},{3000,2000,1500,720,300}},
			      {{2,8,11,12,21},{3000,2000,1000,500,300}},
			      {{2,8,11,12,21},{3000,2000,1000,500,300}},
			      {{1,5,8,10,19},{3000,2000,1500,720,300}},
			      {{1,5,8,9,18},{3000,2000,1000,500,300}},
			      {{1,5,7,16,-1},{3000,1500,720,300,-1}},
			      {{1,5,7,16,-1},{3000,1500,720,300,-1}},
			      {{1,5,7,16,-1},{3000,1500,720,300,-1}},
			      {{0,4,5,6,15},{3000,2000,1000,500,300}},
			      {{0,4,5,6,15},{3000,2000,1000,500,300}},
			      {{-1,-1,-1,-1,-1},{-1,-1,-1,-1,-1}},
			      {{-1,-1,-1,-1,-1},{-1,-1,-1,-1,-1}},
			      {{-1,-1,-1,-1,-1},{-1,-1,-1,-1,-1}}
			},
			{
			      {{2,8,11,12,21},{3000,2000,1500,1000,500}},
			      {{2,8,11,12,21},{3000,2000,1500,1000,500}},
			      {{2,8,11,12,21},{3000,2000,1000,500,300}},
			      {{1,5,8,11,20},{3000,2000,1500,720,300}},
			      {{1,5,8,11,20},{3000,2000,1000,500,300}},
			      {{1,5,8,11,20},{3000,2000,1000,500,300}},
			      {{1,5,22,17,-1},{3000,1500,720,300,-1}},
			      {{1,5,22,17,-1},{3000,1500,720,300,-1}},
			      {{0,4,5,22,17},{3000,2000,1000,500,300}},
			      {{0,4,5,22,17},{3000,2000,1000,500,300}},
			      {{1,5,6,15,-1},{2000,1000,500,300,-1}},
			      {{0,4,23,14,-1},{2000,1000,500,300,-1}},
			      {{0,4,23,14,-1},{2000,1000,500,300,-1}},
			      {{0,24,13,-1,-1},{1000,500,300,-1,-1}},
			      {{0,24,13,-1,-1},{1000,500,300,-1,-1}}
			},
			{
			      {{2,8,11,12,21},{3000,2000,1500,1000,500}},
			      {{2,8,11,12,21},{3000,2000,1500,1000,500}},
			      {{2,8,11,12,21},{3000,2000,1000,500,300}},
			      {{1,5,8,11,20},{3000,2000,1500,720,300}},
			      {{1,5,8,11,20},{3000,2000,1000,500,300}},
			      {{1,5,8,11,20},{3000,2000,1000,500,300}},
			      {{1,5,22,17,-1},{3000,1500,720,300,-1}},
			      {{1,5,22,17,-1},{3000,1500,720,300,-1}},
			      {{0,4,5,22,17},{3000,2000,1000,500,300}},
			      {{0,4,5,22,17},{3000,2000,1000,500,300}},
			      {{1,5,6,15,-1},{2000,1000,500,300,-1}},
			      {{0,4,23,14,-1},{2000,1000,500,300,-1}},
			      {{0,4,23,14,-1},{2000,1000,500,300,-1}},
			      {{0,24,13,-1,-1},{1000,500,300,-1,-1}},
			      {{0,24,13,-1,-1},{1000,500,300,-1,-1}}
			},
			{
			      {{2,8,11,12,21},{3000,2000,1500,1000,500}},
			      {{2,8,11,12,21},{3000,2000,1500,1000,500}},
			      {{2,8,11,20,-1},{2500,1800,1300,800,-1}},
			      {{1,5,22,17,-1},{2000,1500,1000,500,-1}},
			      {{1,5,22,-1,-1},{1000,500,300,-1,-1}},
			      {{1,5,22,-1,-1},{1000,500,300,-1,-1}},
			      {{0,4,23,-1,-1},{1000,500,300,-1,-1}},
			      {{0,4,23,-1,-1},{1000,500,300,-1,-1}},
			      {{0,4,23,-1,-1},{1000,500,300,-1,-1}},
			      {{0,24,-1,-1,-1},{500,300,-1,-1,-1}},
			      {{0,24,-1,-1,-1},{500,300,-1,-1,-1}},
			      {{0,24,-1,-1,-1},{500,300,-1,-1,-1}},
			      {{0,24,-1,-1,-1},{500,300,-1,-1,-1}},
			      {{0,-1,-1,-1,-1},{300,-1,-1,-1,-1}},
			      {{0,-1,-1,-1,-1},{300,-1,-1,-1,-1}}
			},
			{
			      {{2,8,11,12,21},{3000,2000,1500,1000,500}},
			      {{2,8,11,12,21},{3000,2000,1500,1000,500}},
			      {{2,8,11,20,-1},{2500,1800,1300,800,-1}},
			      {{1,5,22,17,-1},{2000,1500,1000,500,-1}},
			      {{1,5,22,-1,-1},{1000,500,300,-1,-1}},
			      {{1,5,22,-1,-1},{1000,500,300,-1,-1}},
			      {{0,4,5,-1,-1},{1000,500,300,-1,-1}},
			      {{0,4,5,-1,-1},{1000,500,300,-1,-1}},
			      {{0,4,5,-1,-1},{1000,500,300,-1,-1}},
			      {{0,4,-1,-1,-1},{500,300,-1,-1,-1}},
			      {{0,4,-1,-1,-1},{500,300,-1,-1,-1}},
			      {{0,4,-1,-1,-1},{500,300,-1,-1,-1}},
			      {{0,4,-1,-1,-1},{500,300,-1,-1,-1}},
			      {{0,-1,-1,-1,-1},{300,-1,-1,-1,-1}},
			      {{0,-1,-1,-1,-1},{300,-1,-1,-1,-1}}
			}
	};

	/**
	 * Twenty-five speeds addressed only through row 0 of speedOptionAndIntervalValue. The list is
	 * not sorted as a whole, but each row of indices picks speeds in ascending order, which the
	 * first-match scans need.
	 */
	int[] speedValue = {
			750,1000,1300,1900,
			1000,1300,1500,1600,
			1900,2400,2600,3000,
			3600,1400,1700,1900,
			2100,2300,2900,3100,
			3500,4100,1800,1200,
			900
	};
	/**
	 * Same 4-by-3 shape as viscositymain; the first two columns match it and the third column
	 * holds smaller values.
	 */
	private double[][] viscositymainOld = {
			{625169.0, 309106.0, 137380.0},
			{1.197181E06, 636916.0, 283074.0},
			{2.136116E06, 1.208837E06, 537261.0},
			{3.588531E06, 2.139848E06, 951044.0}
	};
	/**
	 * Second threshold table for renewSuggestlubricant: four rows by reg.getBmTemperature(), five
	 * thresholds in falling order per row.
	 */
	private double[][] viscositysecond = {
			{381612.0, 309106.0, 225061.0, 137380.0, 61058.0},
			{786316.0, 636916.0, 430985.0, 283074.0, 125811.0},
			{1.492391E06, 1.208837E06, 769002.0, 537261.0, 238783.0},
			{2.641788E06, 2.139848E06, 1.291871E06, 951044.0, 422686.0}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters: the layout and views come first, then stored values from reg, then the
		// motor-page setup. Listeners attached before a stored value is set react to it, and those
		// attached after do not.
		super.onCreate(savedInstanceState);

		// requestWindowFeature has to run before setContentView; the action bar is then hidden at
		// once.
		requestWindowFeature(Window.FEATURE_ACTION_BAR);
		getActionBar().hide();
		datasFromReg3=getIntent().getExtras();
		// Six listed languages use the regular layout; every other language gets the long layout.
		// Both must define the same view ids, since setupViewComponent looks them all up.
		if(ActLogin.languageSelect==LanguageTextNameList.LanguageNameList.pdaSimplifiedChinese.Value
				||ActLogin.languageSelect==LanguageTextNameList.LanguageNameList.pdaSimplifiedChineseSpecial.Value
				||ActLogin.languageSelect==LanguageTextNameList.LanguageNameList.pdaTraditionalChinese.Value
				||ActLogin.languageSelect==LanguageTextNameList.LanguageNameList.pdaEnglish.Value
				||ActLogin.languageSelect==LanguageTextNameList.LanguageNameList.pdaKorean.Value
				||ActLogin.languageSelect==LanguageTextNameList.LanguageNameList.pdaJapanese.Value){
			setContentView(R.layout.actcalculationmql);
		}else{
			setContentView(R.layout.actcalculationmqllong);
		}

		// A freshly created instance still has reg null here, so the connection is cleared only
		// when reg was already set to an object other than the shared record.
		if(reg!=null) if(reg!=ActHomepage.reg) reg.clearDBConnection();
		reg=ActHomepage.reg;
		bearingDb = new BearingDataRecord();

		// Must run before any line below reads a view field, since it assigns them all from the
		// chosen layout.
		setupViewComponent();
		txtSuitableLubricantType.setVisibility(View.GONE);
		edtSuitableLubricantType.setVisibility(View.GONE);
		// Any stored active setting except the value 999 is selected first. When LastMQL names a
		// page, that page's own saved setting replaces it.
		if(reg.getActiveSetting()!=999) spnActiveSetting.setSelection(reg.getActiveSetting());
		if(reg.LastMQL== DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value) spnActiveSetting.setSelection(reg.ElectricMotorActiveSetting);
		if(reg.LastMQL== DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value) spnActiveSetting.setSelection(reg.GeneralBearingActiveSetting);
		// Attached after the restoring selections, but the spinner still reports the selection it
		// holds, so reg gets the restored position again.
		spnActiveSetting.setOnItemSelectedListener(listenerActiveSetting);
		edtActtingLubricant.setText(reg.getGreaseNo());
		spnLubricationDuctcal.setSelection(reg.getReplenishmentType());
		// resetView multiplies the current layout values, so it must run at most once per inflated
		// layout; here it runs only when a scale factor differs from 1.
		if(NFCsencer.workSpaceX!=1||NFCsencer.workSpaceY!=1)resetView();

		// Bearing-page values are computed first, before the motor check below decides the page.
		countA();
		countC();
		// Any one of three signals opens the motor page: the stored calculation type, the extra
		// "BearingType" equal to 1, or LastMQL. Bundle.getInt returns 0 for a missing key, so a
		// missing extra does not force it.
		if(reg.getCalculationType().equals(""+DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value) ||
				(datasFromReg3.getInt("BearingType")==1)||
				reg.LastMQL==DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value){
			txtBMType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info1ElectricMotor.Value));
			trTxtBearingNocal.setVisibility(View.GONE);
			ActBearingNoAutocal.setVisibility(View.GONE);
			trEdtBearingNocal.setVisibility(View.GONE);
			trtxtBearingTypecal.setVisibility(View.GONE);
			trBearingTypecal.setVisibility(View.GONE);
			trBearingTypecal.setVisibility(View.GONE);
			trtxtBearingTypecal.setVisibility(View.GONE);
			imgD.setVisibility(View.GONE);
			imgB.setVisibility(View.GONE);
			imgd.setVisibility(View.GONE);
			trtxtLubricationDuctcal.setVisibility(View.GONE);
			trtxtD.setVisibility(View.GONE);
			tredtD.setVisibility(View.GONE);
			trtxtd.setVisibility(View.GONE);
			tredtd.setVisibility(View.GONE);
			trtxtB.setVisibility(View.GONE);
			tredtB.setVisibility(View.GONE);
			trtxtLubricationDuctcal.setVisibility(View.GONE);
			trLubricationDuctcal.setVisibility(View.GONE);
			ibtnLubricationDuctcal.setVisibility(View.GONE);
			txtdmm.setVisibility(View.GONE);
			txtDmm.setVisibility(View.GONE);
			txtBmm.setVisibility(View.GONE);
			// C, E and F start at 1 for the motor page, as in changePageToMotor, until countC and
			// countF replace them.
			C=E=F=1;
			txtSpecification.setVisibility(View.VISIBLE);
			spnSpecification1cal.setVisibility(View.VISIBLE);
			ibtnSpecification1cal.setVisibility(View.VISIBLE);
			// The specification selections are restored before pageMotor is set, so
			// listenerSpecification1 rebuilds the second list when it reports them.
			spnSpecification1cal.setSelection(reg.getmType());
			spnSpecification2cal.setVisibility(View.VISIBLE);
			ibtnSpecification2cal.setVisibility(View.VISIBLE);
			spnSpecification2cal.setSelection(reg.getmNo());
			ibtnBearingcal.setBackgroundResource(R.drawable.calculate_bearing);
			ibtnMotorcal.setBackgroundResource(R.drawable.calculate_motor_select);
			pageMotor=true;
			// Without the adjusted flag, K comes from the factors through setK. With it, K comes
			// from the adjusted text, and an empty text counts as 1.0.
			if(!adjustKChecked) setK();
			else{
				K=Float.parseFloat(edtAdjustedK.getText().toString().replace(",",".").trim().isEmpty()?"1.0":edtAdjustedK.getText().toString().replace(",",".").trim());
				countA();
				countC();
			}
			switch (spnSpecification2cal.getSelectedItemPosition() > 0 ? spnSpecification1cal.getSelectedItemPosition()-1 : -1){
				case 0:
				case 2:
					edtReplenishingVolumecal.setText(""+ volumeValue[0][spnSpecification2cal.getSelectedItemPosition()-1]);
					break;
				case 1:
				case 3:
					edtReplenishingVolumecal.setText(""+ volumeValue[1][spnSpecification2cal.getSelectedItemPosition()-1]);
					break;
				case 4:
					edtReplenishingVolumecal.setText(""+ volumeValue[2][spnSpecification2cal.getSelectedItemPosition()-1]);
					break;
				case 5:
					edtReplenishingVolumecal.setText(""+ volumeValue[3][spnSpecification2cal.getSelectedItemPosition()-1]);
					break;
				case 6:
					edtReplenishingVolumecal.setText(""+ volumeValue[4][spnSpecification2cal.getSelectedItemPosition()-1]);
					break;
				case 7:
					edtReplenishingVolumecal.setText(""+ volumeValue[5][spnSpecification2cal.getSelectedItemPosition()-1]);
					break;
				case 8:
					edtReplenishingVolumecal.setText(""+ volumeValue[6][spnSpecification2cal.getSelectedItemPosition()-1]);
					break;
				default:
					break;
			}
			// A is re-read from the replenishing field, so it also holds when the lookup above
			// matched no case.
			if(!edtReplenishingVolumecal.getText().toString().trim().isEmpty())
				A=Float.parseFloat(edtReplenishingVolumecal.getText().toString().replace(",",".").trim());
			countC();
		}
		// Restores the stored service pack by searching from position 1, skipping the blank entry.
		// This runs before listenerServicePack is attached.
		String servicePack = reg.getServicePack();
		if(!servicePack.isEmpty())for(int i=1;i<spnServicepack.getAdapter().getCount();i++){
			if(servicePack.equals(spnServicepack.getItemAtPosition(i).toString())){
				spnServicepack.setSelection(i);
				break;
			}
		}
		// Runs for both pages so K reflects the page decided above and any adjusted value restored
		// in setupViewComponent.
		setK();
		handler.post(updateTimer);
		// Attached after the restoring selection. The spinner still reports its current selection
		// once, which greaseNoskipcount absorbs without touching edtActtingLubricant.
		spnServicepack.setOnItemSelectedListener(listenerServicePack);
		// The opening message needs exact equality of active and reference settings, while the
		// change listeners accept any active value not above the reference.
		if(!spnActiveSetting.getSelectedItem().toString().equals(edtRefSetting.getText().toString()) || spnActiveSetting.getSelectedItem().toString().isEmpty()){
			trSettingMessage.setVisibility(View.VISIBLE);
			imgSettingMessage.setVisibility(View.GONE);
			txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
			txtSettingMessage.setTextColor(Color.RED);
		}else{
			trSettingMessage.setVisibility(View.VISIBLE);
			imgSettingMessage.setVisibility(View.VISIBLE);
			txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageGood.Value));
			txtSettingMessage.setTextColor(Color.YELLOW);
		}
		// Posted 50 ms later so it runs after onCreate returns and the text view has been laid
		// out.
		new Handler().postDelayed(new Runnable() {
			@Override public void run() { NFCsencer.textAutoAdjust(txtFeedRatecal,1);}}, 50);

	}
	
	/**
	 * Looks up every view by id, wires the buttons, exits and spinner adapters, sets all localized
	 * labels, and loads stored values from reg. setTextChanged is called in the middle, so values
	 * set before it do not trigger the watchers and values set after it do.
	 */
	private void setupViewComponent() {

		trTitle3_4 = (TableRow) findViewById(R.id.trTitle3_4);
		ibtnToHome3_4 = (ImageButton) findViewById(R.id.ibtnToHome3_4);
		txtTitlecal = (TextView) findViewById(R.id.txtTitlecal);
		ibtnOption3_4 = (ImageButton) findViewById(R.id.ibtnOption3_4);
		txtTitleBottom = (TextView) findViewById(R.id.txtTitleBottom);

		txtCaculationWayscal = (TextView) findViewById(R.id.txtCaculationWayscal);
		txtCaculationWaysBottom = (TextView) findViewById(R.id.txtCaculationWaysBottom);
		trCaculationsAllPage = (TableRow) findViewById(R.id.trCaculationsAllPage);
		ibtnCaculationAllPageMQL = (ImageButton) findViewById(R.id.ibtnCaculationAllPageMQL);
		ibtnCaculationAllPageManul = (ImageButton) findViewById(R.id.ibtnCaculationAllPageManul);
		ibtnCaculationAllPageDiameter = (ImageButton) findViewById(R.id.ibtnCaculationAllPageDiameter);
		ibtnCaculationAllPageGreaseGun = (ImageButton) findViewById(R.id.ibtnCaculationAllPageGreaseGun);
		trCaculationsTypeSwitch = (TableRow) findViewById(R.id.trCaculationsTypeSwitch);
		ibtnBearingcal = (ImageButton) findViewById(R.id.ibtnBearingcal);
		txtBMType = (TextView) findViewById(R.id.txtBMType);
		ibtnMotorcal = (ImageButton) findViewById(R.id.ibtnMotorcal);
		txtScrollViewTop = (TextView) findViewById(R.id.txtScrollViewTop);
		scvActcalculation = (ScrollView) findViewById(R.id.scvActcalculation);
		linearLayoutActcalculation = (LinearLayout) findViewById(R.id.linearLayoutActcalculation);

		txtSpecification = (TextView) findViewById(R.id.txtSpecification);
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
		trtxtBearingTypecal = (TableRow) findViewById(R.id.trtxtBearingTypecal);
		imgBearingTypecal = (ImageView) findViewById(R.id.imgBearingTypecal);
		txtBearingTypecal = (TextView) findViewById(R.id.txtBearingTypecal);
		trBearingTypecal = (TableRow) findViewById(R.id.trBearingTypecal);
		imgspnBearingTypecal = (ImageView) findViewById(R.id.imgspnBearingTypecal);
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
		edtWorkingTimecal = (EditText) findViewById(R.id.edtWorkingTimecal);
		txtHrsDay = (TextView) findViewById(R.id.txtHrsDay);

		trAdjusted = (TableRow) findViewById(R.id.trAdjusted);
		
		txtK = (TextView) findViewById(R.id.txtK);
		chbAdjusted=(ImageView) findViewById(R.id.chbAdjusted);
		txtAdjustedK = (TextView) findViewById(R.id.txtAdjustedK);
		 

		trKValues = (TableRow) findViewById(R.id.trKValues);
		edtK = (EditText) findViewById(R.id.edtK);
		txtKValuesCenterSpace = (TextView) findViewById(R.id.txtKValuesCenterSpace);
		edtAdjustedK = (EditText) findViewById(R.id.edtAdjustedK);

		trReplenishingVolumecal = (TableRow) findViewById(R.id.trReplenishingVolumecal);
		txtReplenishingVolumecal = (TextView) findViewById(R.id.txtReplenishingVolumecal);
		edtReplenishingVolumecal = (EditText) findViewById(R.id.edtReplenishingVolumecal);
		txtReplenishingVolumeMlcal = (TextView) findViewById(R.id.txtReplenishingVolumeMlcal);
		trRelubricatingIntervalcal = (TableRow) findViewById(R.id.trRelubricatingIntervalcal);
		txtRelubricatingIntervalcal = (TextView) findViewById(R.id.txtRelubricatingIntervalcal);
		edtRelubricatingIntervalcal = (EditText) findViewById(R.id.edtRelubricatingIntervalcal);
		txtRelubricatingIntervalHrscal = (TextView) findViewById(R.id.txtRelubricatingIntervalHrscal);
		trLubricatorcal = (TableRow) findViewById(R.id.trLubricatorcal);
		txtLubricatorcal = (TextView) findViewById(R.id.txtLubricatorcal);
		spnLubricatorcal = (Spinner) findViewById(R.id.spnLubricatorcal);
		edtLubricatorcal = (EditText) findViewById(R.id.edtLubricatorcal);
		txtLubricatorMlcal = (TextView) findViewById(R.id.txtLubricatorMlcal);

		LLSettingsout = (LinearLayout) findViewById(R.id.LLSettingsout);
		LLSettings = (LinearLayout) findViewById(R.id.LLSettings);
		trSettingsName = (TableRow) findViewById(R.id.trSettingsName);
		txtRefSettingName = (TextView) findViewById(R.id.txtRefSettingName);
		edtRefSetting = (EditText) findViewById(R.id.edtRefSetting);
		txtrefUnitM = (TextView) findViewById(R.id.txtrefUnitM);
		trFeedRateDaycal = (TableRow) findViewById(R.id.trFeedRateDaycal);
		txtFeedRatecal = (TextView) findViewById(R.id.txtFeedRatecal);
		edtFeedRateDaycal = (EditText) findViewById(R.id.edtFeedRateDaycal);
		txtFeedRateMldaycal = (TextView) findViewById(R.id.txtFeedRateMldaycal);
		edtFeedRateMthcal = (EditText) findViewById(R.id.edtFeedRateMthcal);
		txtFeedRateMlMthcal = (TextView) findViewById(R.id.txtFeedRateMlMthcal);
		trSettingsValues = (TableRow) findViewById(R.id.trSettingsValues);
		imgActSetting = (ImageView) findViewById(R.id.imgActSetting);
		txtActSettingName = (TextView) findViewById(R.id.txtActSettingName);
		spnActiveSetting = (Spinner) findViewById(R.id.spnActiveSetting);
		ibtnActiveSetting = (ImageButton) findViewById(R.id.ibtnActiveSetting);
		txtActUnitM = (TextView) findViewById(R.id.txtActUnitM);
		linerlayoutSettingSwitch = (LinearLayout) findViewById(R.id.linerlayoutSettingSwitch);
		imgRefSettingIsSelected = (ImageView) findViewById(R.id.imgRefSettingIsSelected);
		imgSettingSwitch = (ImageView) findViewById(R.id.imgSettingSwitch);
		imgActSettingIsSelected = (ImageView) findViewById(R.id.imgActSettingIsSelected);

		trSettingMessage = (TableRow) findViewById(R.id.trSettingMessage1);
		imgSettingMessage = (ImageView) findViewById(R.id.imgSettingMessage);
		txtSettingMessage = (TextView) findViewById(R.id.txtSettingMessage);
		
		LLRecommend = (LinearLayout) findViewById(R.id.LLRecommend);
		trRecommendeds = (TableRow) findViewById(R.id.trRecommendeds);
		txtRecommendeds = (TextView) findViewById(R.id.txtRecommendeds);
		ibtnRecommendeds = (ImageButton)findViewById(R.id.ibtnRecommendeds);
		txtempty5 = (TextView) findViewById(R.id.txtempty5);

		txtSpeedFactorNDM = (TextView) findViewById(R.id.txtSpeedFactorNDM);
		edtSpeedFactorNDM = (EditText) findViewById(R.id.edtSpeedFactorNDM);

		txtSuitableLubricantType =(TextView)findViewById(R.id.txtSuitableLubricantType);
		edtSuitableLubricantType=(EditText)findViewById(R.id.edtSuitableLubricantType);

		txtRecommendLubricant=(TextView)findViewById(R.id.txtRecommendLubricant);
		edtRecommendLubricant=(EditText)findViewById(R.id.edtRecommendLubricant);

		txtempty4 = (TextView) findViewById(R.id.txtempty4);

		txtRecommendLubricant2=(TextView)findViewById(R.id.txtRecommendLubricant2);
		edtRecommendLubricant2=(EditText)findViewById(R.id.edtRecommendLubricant2);
		txtempty3 = (TextView) findViewById(R.id.txtempty3);

		txtCurrentSetting = (TextView) findViewById(R.id.txtCurrentSetting);
		txtServicepack = (TextView) findViewById(R.id.txtServicepack);

		trServicepack = (TableRow) findViewById(R.id.trServicepack);
		spnServicepack = (Spinner) findViewById(R.id.spnServicepack);
		ibtnServicepack = (ImageButton) findViewById(R.id.ibtnServicepack);
		edtServicepack = (EditText) findViewById(R.id.edtServicepack);

		txtActtingLubricant = (TextView) findViewById(R.id.txtActtingLubricant);
		edtActtingLubricant = (EditText) findViewById(R.id.edtActtingLubricant);
		

		txtempty2 = (TextView) findViewById(R.id.txtempty2);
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

		imgNextPage = (ImageView) findViewById(R.id.imgNextPage);
		imgBackPage = (ImageView) findViewById(R.id.imgBackPage);
		linearLayoutNextPage = (LinearLayout) findViewById(R.id.linearLayoutNextPage);
		linearLayoutBackPage = (LinearLayout) findViewById(R.id.linearLayoutBackPage);
		trspnSettingsValues = (TableRow) findViewById(R.id.trspnSettingsValues);
		tredtFeedRateDaycal = (TableRow) findViewById(R.id.tredtFeedRateDaycal);
		tredtSettingsName = (TableRow) findViewById(R.id.tredtSettingsName);
		tredtLubricatorcal = (TableRow) findViewById(R.id.tredtLubricatorcal);
		tredtRelubricatingIntervalcal = (TableRow) findViewById(R.id.tredtRelubricatingIntervalcal);
		tredtReplenishingVolumecal = (TableRow) findViewById(R.id.tredtReplenishingVolumecal);
		tredtWorkingTimecal = (TableRow) findViewById(R.id.tredtWorkingTimecal);
		tredtRotationSpeedcal = (TableRow) findViewById(R.id.tredtRotationSpeedcal);
		tredtB = (TableRow) findViewById(R.id.tredtB);
		tredtd = (TableRow) findViewById(R.id.tredtd);
		tredtD = (TableRow) findViewById(R.id.tredtD);

		txtrefUnitM.setText(LanguageTextParseHandler
				.getString(LanguageTextNameList.languageTextNameList.unitM.Value));
		txtActUnitM.setText(LanguageTextParseHandler
				.getString(LanguageTextNameList.languageTextNameList.unitM.Value));

		// The arrow buttons next to spinners only open the spinner's dropdown through
		// performClick.
		ibtnServicepack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				spnServicepack.performClick();
			}
		});

		// Opens help without writing reg or calling finish, so this screen stays on the back stack
		// and keeps its current inputs.
		ibtnOption3_4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				NFCsencer.fromActReg3 = true;
				NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActReg3.Value;
				Intent intent = new Intent();
				intent.setClass(ActCaculationMQL.this, ActHelp.class);
				startActivity(intent);

			}
		});

		// Goes home without saving the form into reg and without validation, then closes this
		// screen.
		ibtnToHome3_4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Runtime.getRuntime().gc();
				Intent intent = new Intent();
				intent.setClass(ActCaculationMQL.this, ActHomepage.class);
				intent.setFlags(intent.getFlags()
						| Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				ActCaculationMQL.this.startActivity(intent);
				NFCsencer.NFCsencer_2 = true;
				NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActReg3.Value;
				NFCsencer.isAtHome = true;
				finish();

			}
		});

		ibtnCaculationAllPageGreaseGun
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Sets the destination tag for ActReg3. This exit and the diameter and
						// manual exits skip checkInsert and guard each parse with a length check,
						// so a partly filled form can still be saved and left.
						NFCsencer.toPage = "regGG";
						// bearing no

						reg.setBearingNo(edtBearingNocal.getText().toString());
						reg.setRotationSpeed(edtRotationSpeedcal.getText()
								.toString());
						reg.setrVolume(edtReplenishingVolumecal.getText()
								.toString().replace(",", "."));
						reg.setrInterval(edtRelubricatingIntervalcal.getText()
								.toString());
						reg.setFeedRate(edtFeedRateDaycal.getText().toString());
						reg.setRefSetting(edtRefSetting.getText().toString());
						reg.setGreaseNo(edtActtingLubricant.getText().toString());

						if (spnActiveSetting.getSelectedItemPosition() > 0)
							reg.setActiveSetting(spnActiveSetting
									.getSelectedItemPosition());
						if (pageMotor == true) {
							reg.setmType(spnSpecification1cal
									.getSelectedItemPosition() - 1);
							reg.setmNo(spnSpecification2cal
									.getSelectedItemPosition() - 1);
							reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value);
						} else {
							reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value);

							// Empty size fields leave reg's previous diameter, width and inner
							// diameter in place instead of failing.
							if (edtD.getText().toString().length() > 0) {
								reg.setDiameter(Integer.parseInt(edtD.getText()
										.toString()));
							}
							if (edtB.getText().toString().length() > 0) {
								reg.setWidth(Integer.parseInt(edtB.getText()
										.toString()));
							}
							if (edtd.getText().toString().length() > 0) {
								reg.setInnerDiameter(Integer.parseInt(edtd
										.getText().toString()));
							}
							reg.setReplenishmentType(spnLubricationDuctcal
									.getSelectedItemPosition());
							reg.setbType((spnBearingTypecal
									.getSelectedItemPosition() - 1));
						}
						reg.setOtherCalTypeSelectedIndex(0);
						if(pageMotor){
							reg.ElectricMotorAdjustKChecked=adjustKChecked;
							reg.LastMQL=DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value;
							reg.ElectricMotorAdjustK=edtAdjustedK.getText().toString();
							reg.ElectricMotorSelection1=spnSpecification1cal.getSelectedItemPosition();
							reg.ElectricMotorSelection2=spnSpecification2cal.getSelectedItemPosition();
							reg.ElectricMotorActiveSetting=spnActiveSetting.getSelectedItemPosition();
						}else{
							reg.GeneralBearingAdjustKChecked=adjustKChecked;
							reg.LastMQL=DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value;
							reg.GeneralBearingAdjustK=edtAdjustedK.getText().toString();
							reg.GeneralBearingActiveSetting=spnActiveSetting.getSelectedItemPosition();
						}
						// The duct position is stored again after the page branch, so reg receives
						// it on the motor page too.
						reg.setReplenishmentType(spnLubricationDuctcal
								.getSelectedItemPosition());

						if (edtRotationSpeedcal.getText().toString().length() > 0) {
							reg.setspeed(Integer.parseInt(edtRotationSpeedcal
									.getText().toString()));
						}
						// The adjusted K is stored only when the box is checked and the field has
						// text; otherwise reg keeps its previous adjusted value.
						if (adjustKChecked){
							if(edtAdjustedK.getText().toString().length() > 0)
							reg.setadjustedK(Float.parseFloat(edtAdjustedK
									.getText().toString().replace(",", ".")));
						}
						if (edtWorkingTimecal.getText().toString().length() > 0) {
							reg.setdutyCycle(Integer.parseInt(edtWorkingTimecal
									.getText().toString()));
						}
						reg.setServicePack(spnServicepack.getSelectedItem()
								.toString());

						NFCsencer.NDMtemp = edtSpeedFactorNDM.getText().toString();

						Intent intent = new Intent();
						Runtime.getRuntime().gc();
						intent.setClass(ActCaculationMQL.this, ActReg3.class);
						intent.setFlags(intent.getFlags()
								| Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						// Both flags are static in NFCsencer; the back button and the done button
						// leave them unchanged.
						NFCsencer.NFCsencer_2 = true;
						NFCsencer.isAtHome = true;
						finish();

					}
				});

		// diameter

		ibtnCaculationAllPageDiameter
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Same save sequence as the grease-gun exit, differing only in the
						// destination tag and the order in which the duct position and page state
						// are stored.
						NFCsencer.toPage = "regDOS";
						// bearing no
						reg.setBearingNo(edtBearingNocal.getText().toString());
						reg.setRotationSpeed(edtRotationSpeedcal.getText()
								.toString());
						reg.setrVolume(edtReplenishingVolumecal.getText()
								.toString().replace(",", "."));
						reg.setrInterval(edtRelubricatingIntervalcal.getText()
								.toString());
						reg.setFeedRate(edtFeedRateDaycal.getText().toString());
						reg.setRefSetting(edtRefSetting.getText().toString());
						reg.setGreaseNo(edtActtingLubricant.getText().toString());

						if (spnActiveSetting.getSelectedItemPosition() > 0)
							reg.setActiveSetting(spnActiveSetting
									.getSelectedItemPosition());
						if (pageMotor == true) {
							reg.setmType(spnSpecification1cal
									.getSelectedItemPosition() - 1);
							reg.setmNo(spnSpecification2cal
									.getSelectedItemPosition() - 1);
							reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value);
						} else {
							reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value);

							if (edtD.getText().toString().length() > 0) {
								reg.setDiameter(Integer.parseInt(edtD.getText()
										.toString()));
							}
							if (edtB.getText().toString().length() > 0) {
								reg.setWidth(Integer.parseInt(edtB.getText()
										.toString()));
							}
							if (edtd.getText().toString().length() > 0) {
								reg.setInnerDiameter(Integer.parseInt(edtd
										.getText().toString()));
							}
							reg.setReplenishmentType(spnLubricationDuctcal
									.getSelectedItemPosition());

							reg.setbType((spnBearingTypecal
									.getSelectedItemPosition() - 1));
						}
						reg.setOtherCalTypeSelectedIndex(0);
						reg.setReplenishmentType(spnLubricationDuctcal
								.getSelectedItemPosition());
						
						if(pageMotor){
							reg.ElectricMotorAdjustKChecked=adjustKChecked;
							reg.LastMQL=DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value;
							reg.ElectricMotorAdjustK=edtAdjustedK.getText().toString();
							reg.ElectricMotorSelection1=spnSpecification1cal.getSelectedItemPosition();
							reg.ElectricMotorSelection2=spnSpecification2cal.getSelectedItemPosition();
							reg.ElectricMotorActiveSetting=spnActiveSetting.getSelectedItemPosition();
						}else{
							reg.GeneralBearingAdjustKChecked=adjustKChecked;
							reg.LastMQL=DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value;
							reg.GeneralBearingAdjustK=edtAdjustedK.getText().toString();
							reg.GeneralBearingActiveSetting=spnActiveSetting.getSelectedItemPosition();
						}
						 
						if (edtRotationSpeedcal.getText().toString().length() > 0) {
							reg.setspeed(Integer.parseInt(edtRotationSpeedcal
									.getText().toString()));
						}
						if (adjustKChecked){
							if(edtAdjustedK.getText().toString().length() > 0)
							reg.setadjustedK(Float.parseFloat(edtAdjustedK
									.getText().toString().replace(",", ".")));
						}
						if (edtWorkingTimecal.getText().toString().length() > 0) {
							reg.setdutyCycle(Integer.parseInt(edtWorkingTimecal
									.getText().toString()));
						}
						reg.setServicePack(spnServicepack.getSelectedItem()
								.toString());

						NFCsencer.NDMtemp = edtSpeedFactorNDM.getText().toString();

						Intent intent = new Intent();
						Runtime.getRuntime().gc();
						intent.setClass(ActCaculationMQL.this, ActReg3.class);
						intent.setFlags(intent.getFlags()
								| Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						NFCsencer.NFCsencer_2 = true;
						NFCsencer.isAtHome = true;
						finish();

					}
				});

		// manul

		ibtnCaculationAllPageManul
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Same save sequence as the diameter exit with the manual destination tag.
						NFCsencer.toPage = "regManul";

						// bearing no

						reg.setBearingNo(edtBearingNocal.getText().toString());
						reg.setRotationSpeed(edtRotationSpeedcal.getText()
								.toString());
						reg.setrVolume(edtReplenishingVolumecal.getText()
								.toString().replace(",", "."));
						reg.setrInterval(edtRelubricatingIntervalcal.getText()
								.toString());
						reg.setFeedRate(edtFeedRateDaycal.getText().toString());
						reg.setRefSetting(edtRefSetting.getText().toString());
						reg.setGreaseNo(edtActtingLubricant.getText().toString());

						if (spnActiveSetting.getSelectedItemPosition() > 0)
							reg.setActiveSetting(spnActiveSetting
									.getSelectedItemPosition());
						if (pageMotor == true) {
							reg.setmType(spnSpecification1cal
									.getSelectedItemPosition() - 1);
							reg.setmNo(spnSpecification2cal
									.getSelectedItemPosition() - 1);
							reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value);
						} else {
							reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value);

							if (edtD.getText().toString().length() > 0) {
								reg.setDiameter(Integer.parseInt(edtD.getText()
										.toString()));
							}
							if (edtB.getText().toString().length() > 0) {
								reg.setWidth(Integer.parseInt(edtB.getText()
										.toString()));
							}
							if (edtd.getText().toString().length() > 0) {
								reg.setInnerDiameter(Integer.parseInt(edtd
										.getText().toString()));
							}
							reg.setReplenishmentType(spnLubricationDuctcal
									.getSelectedItemPosition());
							reg.setbType((spnBearingTypecal
									.getSelectedItemPosition() - 1));
						}
						reg.setOtherCalTypeSelectedIndex(0);
						reg.setReplenishmentType(spnLubricationDuctcal
								.getSelectedItemPosition());
						
						if(pageMotor){
							reg.ElectricMotorAdjustKChecked=adjustKChecked;
							reg.LastMQL=DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value;
							reg.ElectricMotorAdjustK=edtAdjustedK.getText().toString();
							reg.ElectricMotorSelection1=spnSpecification1cal.getSelectedItemPosition();
							reg.ElectricMotorSelection2=spnSpecification2cal.getSelectedItemPosition();
							reg.ElectricMotorActiveSetting=spnActiveSetting.getSelectedItemPosition();
						}else{
							reg.GeneralBearingAdjustKChecked=adjustKChecked;
							reg.LastMQL=DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value;
							reg.GeneralBearingAdjustK=edtAdjustedK.getText().toString();
							reg.GeneralBearingActiveSetting=spnActiveSetting.getSelectedItemPosition();
						}
						
											
						if (edtRotationSpeedcal.getText().toString().length() > 0) {
							reg.setspeed(Integer.parseInt(edtRotationSpeedcal
									.getText().toString()));
						}
						if (adjustKChecked){
							if(edtAdjustedK.getText().toString().length() > 0)
							reg.setadjustedK(Float.parseFloat(edtAdjustedK
									.getText().toString().replace(",", ".")));
						}
						if (edtWorkingTimecal.getText().toString().length() > 0) {
							reg.setdutyCycle(Integer.parseInt(edtWorkingTimecal
									.getText().toString()));
						}
						reg.setServicePack(spnServicepack.getSelectedItem()
								.toString());

						NFCsencer.NDMtemp = edtSpeedFactorNDM.getText().toString();

						Intent intent = new Intent();
						Runtime.getRuntime().gc();
						intent.setClass(ActCaculationMQL.this, ActReg3.class);
						intent.setFlags(intent.getFlags()
								| Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						NFCsencer.NFCsencer_2 = true;
						NFCsencer.isAtHome = true;
						finish();

					}
				});

		imgSettingSwitch.setOnClickListener(switchListener);

		txtBMType
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.info1GeneralBearing.Value));
		linearLayoutNextPage.setOnClickListener(listenerDone);
		// bottomBar
		linearLayoutBackPage.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The back exit sets its own tag, clears focus like the done button so typed
				// service-pack text is folded into the list, and saves without checkInsert.
				NFCsencer.toPage = "reg5Top";
				edtServicepack.clearFocus();

				reg.setBearingNo(edtBearingNocal.getText().toString());
				reg.setRotationSpeed(edtRotationSpeedcal.getText().toString());
				reg.setrVolume(edtReplenishingVolumecal.getText().toString().replace(",", "."));
				reg.setrInterval(edtRelubricatingIntervalcal.getText().toString());
				reg.setFeedRate(edtFeedRateDaycal.getText().toString());
				reg.setRefSetting(edtRefSetting.getText().toString());
				reg.setGreaseNo(edtActtingLubricant.getText().toString());

				if (spnActiveSetting.getSelectedItemPosition() > 0)
					reg.setActiveSetting(spnActiveSetting
							.getSelectedItemPosition());
				if (pageMotor == true) {
					reg.setmType(spnSpecification1cal
							.getSelectedItemPosition() - 1);
					reg.setmNo(spnSpecification2cal.getSelectedItemPosition() - 1);
					reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value);
				} else {
					reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value);

					if (edtD.getText().toString().length() > 0) {
						reg.setDiameter(Integer.parseInt(edtD.getText()
								.toString()));
					}
					if (edtB.getText().toString().length() > 0) {
						reg.setWidth(Integer.parseInt(edtB.getText().toString()));
					}
					if (edtd.getText().toString().length() > 0) {
						reg.setInnerDiameter(Integer
								.parseInt(edtd.getText().toString()));
					}
					reg.setReplenishmentType(spnLubricationDuctcal
							.getSelectedItemPosition());
					reg.setbType((spnBearingTypecal.getSelectedItemPosition() - 1));
				}

				if (edtRotationSpeedcal.getText().toString().length() > 0) {
					reg.setspeed(Integer.parseInt(edtRotationSpeedcal.getText()
							.toString()));
				}
				if (adjustKChecked){
					if(edtAdjustedK.getText().toString().length() > 0)
					reg.setadjustedK(Float.parseFloat(edtAdjustedK
							.getText().toString().replace(",", ".")));
				}
				if (edtWorkingTimecal.getText().toString().length() > 0) {
					reg.setdutyCycle(Integer.parseInt(edtWorkingTimecal.getText()
							.toString()));
				}
				reg.setServicePack(spnServicepack.getSelectedItem().toString());

				NFCsencer.NDMtemp = edtSpeedFactorNDM.getText().toString();
				// Page state is stored after the other fields here, unlike the other exits, but
				// all of it is set before the activity starts.
				if(pageMotor){
					reg.ElectricMotorAdjustKChecked=adjustKChecked;
					reg.LastMQL=DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value;
					reg.ElectricMotorAdjustK=edtAdjustedK.getText().toString();
					reg.ElectricMotorSelection1=spnSpecification1cal.getSelectedItemPosition();
					reg.ElectricMotorSelection2=spnSpecification2cal.getSelectedItemPosition();
					reg.ElectricMotorActiveSetting=spnActiveSetting.getSelectedItemPosition();
				}else{
					reg.GeneralBearingAdjustKChecked=adjustKChecked;
					reg.LastMQL=DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value;
					reg.GeneralBearingAdjustK=edtAdjustedK.getText().toString();
					reg.GeneralBearingActiveSetting=spnActiveSetting.getSelectedItemPosition();
				}
				Intent intent = new Intent();
				Runtime.getRuntime().gc();
				intent.setClass(ActCaculationMQL.this, ActReg3.class);
				intent.setFlags(intent.getFlags()
						| Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}
		});

		txtServicepack
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));

		// The service-pack choices depend on the stored lubricator type's name. Rebuilds in
		// edtServicepackListener fetch the list again the same way for types 0 to 4.
		String[] servicePackList = reg.getServicePackList(DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()).Name);
		adptServicePack = new ArrayAdapter<String>(this,NFCsencer.spinnerPxCheck(), servicePackList);
		spnServicepack.setAdapter(adptServicePack);

		txtTitlecal
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.info1Title.Value));

		// Attached here so every later write of the reference setting by countC and countF
		// re-evaluates the switch and the message.
		edtRefSetting.addTextChangedListener(refListener);

		// active setting choices: blank, then 1 to 12
		String[] str = new String[13];
		// Entry 0 is blank and entries 1 to 12 are the numbers themselves, so a position equals
		// the setting it shows.
		str[0] = "";
		for (int y = 1; y < str.length; y++)
			str[y] = Integer.toString(y);
		// Only the closed spinner view is centered; getDropDownView is not overridden, so the open
		// list uses the default alignment.
		ArrayAdapter<String> adpt = new ArrayAdapter<String>(ActCaculationMQL.this, NFCsencer.spinnerPxCheck(), str){

			@Override
			public View getView(int pos, View cv, ViewGroup vg) {
				View v = super.getView(pos, cv, vg);
				((TextView) v).setGravity(Gravity.CENTER);
				return v;
			}
			};
		spnActiveSetting.setAdapter(adpt);

		ibtnActiveSetting.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				spnActiveSetting.performClick();

			}
		});

		txtFeedRateMlMthcal.setText("/M");
		txtFeedRateMldaycal.setText("/day");
		
		// The info dialog can be closed only with its button, since touches outside and the back
		// key are disabled.
		ibtnRecommendeds.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AlertDialog.Builder db = new AlertDialog.Builder(
						ActCaculationMQL.this);
				db.setMessage(
						LanguageTextParseHandler
								.getString(LanguageTextNameList.languageTextNameList.alertRecommendInfo.Value)
								+ "\n\n"
								+ LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.alertRecommendInfo2.Value))
						.setNegativeButton(
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value),
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
									}
								});

				AlertDialog ad = db.create();
				ad.setCanceledOnTouchOutside(false);
				ad.setCancelable(false);
				ad.show();
			}
		});
		
		txtSpeedFactorNDM.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSpeedFactorNDm.Value));
		txtSuitableLubricantType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSuitableLubricantType.Value)); 
		txtRecommendLubricant.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRecommenedLubricant.Value)); 
		txtRecommendLubricant2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRecommenedLubricant2.Value)); 
		
		txtCaculationWayscal
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calCalculationTitle.Value));

		txtCaculationWayscal.setVisibility(View.VISIBLE);
		txtSpecification
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calSpecificationGB.Value));
		txtBearingNocal
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnBearingNo.Value));
		txtBearingTypecal
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calBBearingType.Value));
		txtD.setText(LanguageTextParseHandler
				.getString(LanguageTextNameList.languageTextNameList.calBDiameter.Value));
		txtd.setText(LanguageTextParseHandler
				.getString(LanguageTextNameList.languageTextNameList.calBInnerDiameter.Value));
		txtB.setText(LanguageTextParseHandler
				.getString(LanguageTextNameList.languageTextNameList.calBWidth.Value));
		txtLubricationDuctcal
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calBLubricationDuct.Value));
		txtRotationSpeedcal
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnRotationSpeed.Value));
		txtRpmcal
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.unitRpm.Value));
		txtWorkingTimecal
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnWorkingTime.Value));
		txtHrsDay
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.unitHrsDay.Value));
		txtReplenishingVolumecal
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnReplenishVolume.Value));
		txtReplenishingVolumeMlcal
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
		txtRelubricatingIntervalcal
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnRelubeInterval.Value));
		txtRelubricatingIntervalHrscal
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.unitHrs.Value));
		txtLubricatorcal
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value));

		txtRefSettingName
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnRefSetting.Value));
		txtActSettingName
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value));

		txtRecommendeds
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnRecommendedLubricant.Value));
		txtActtingLubricant
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnlubricatorsetting.Value));
		txtFeedRatecal
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnFeedRate.Value)
						+ "("
						+ LanguageTextParseHandler
								.getString(LanguageTextNameList.languageTextNameList.unitMl.Value)
						+ ")");
		txtDmm.setText(LanguageTextParseHandler
				.getString(LanguageTextNameList.languageTextNameList.unitMM.Value));
		txtdmm.setText(LanguageTextParseHandler
				.getString(LanguageTextNameList.languageTextNameList.unitMM.Value));
		txtBmm.setText(LanguageTextParseHandler
				.getString(LanguageTextNameList.languageTextNameList.unitMM.Value));
 
		txtK.setText("K");
		txtAdjustedK.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calAdjustedK.Value));

		// The lubricator spinner only shows the stored type and the volume field stays
		// unfocusable; both are changed from code only.
		spnLubricatorcal.setClickable(false);
		edtLubricatorcal.setFocusable(false);

		ibtnLubricationDuctcal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				spnLubricationDuctcal.performClick();

			}
		});
		ibtnBearingTypecal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				spnBearingTypecal.performClick();

			}
		});

		ibtnBearingcal.setOnClickListener(changePageToBearing);

		ibtnMotorcal.setOnClickListener(changePageToMotor);
		setK();
		// Checking fills an empty adjusted field with "1", so K becomes 1 at once through setK.
		// Unchecking empties the field, so setK falls back to the computed K. Both paths finish
		// with countA and countC.
		chbAdjusted.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (adjustKChecked==false) {
					chbAdjusted.setBackgroundResource(R.drawable.form_checkbox_yes);
					adjustKChecked=true;
					edtAdjustedK.setFocusable(true);
					edtAdjustedK.setFocusableInTouchMode(true);
					if(edtAdjustedK.getText().toString().trim().isEmpty())
					edtAdjustedK.setText("1");
					setK();
					edtAdjustedK.setBackgroundColor(Color.WHITE);
					edtAdjustedK.setTextColor(Color.BLACK);
				} else {
					chbAdjusted.setBackgroundResource(R.drawable.form_checkbox);
					adjustKChecked=false;
					 
					edtAdjustedK.setBackgroundColor(Color.TRANSPARENT);
					edtAdjustedK.setText("");
					edtAdjustedK.setFocusable(false);
					
					setK();
					 
				}
				countA();
				countC();
			}
		});
		// bearingType
		listBearingType = new String[] {
				"",
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calBType1RB.Value),
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calBType2RB.Value),
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calBType3RB.Value),
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calBType4RB.Value),
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calBType5RB.Value) };
		// A blank plus five types. The positions match listenerBearingType's mapping, and setDdB
		// adds 1 to a stored type index to reach them.
		ArrayAdapter<String> adBearingType = new ArrayAdapter<String>(this, NFCsencer.spinnerPxCheck(), listBearingType);
		spnBearingTypecal.setAdapter(adBearingType);

		spnBearingTypecal.setOnItemSelectedListener(listenerBearingType);

		listLubricationDuct = new String[] {
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calBRepenishRB1.Value),
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calBRepenishRB2.Value) };

		// Specification 1
		listSpecification1 = new String[] {
				"",
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calEType1RB.Value),
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calEType2RB.Value),
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calEType3RB.Value),
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calEType4RB.Value),
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calEType5RB.Value),
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calEType6RB.Value),
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calEType7RB.Value),
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calEType8RB.Value) };
		// A blank plus eight motor types; listenerSpecification1 maps positions 1 to 8 onto
		// Specification1 blocks 0 to 5.
		ArrayAdapter<String> adSpecification1 = new ArrayAdapter<String>(this, NFCsencer.spinnerPxCheck(), listSpecification1);
		spnSpecification1cal.setAdapter(adSpecification1);
		spnSpecification1cal.setOnItemSelectedListener(listenerSpecification1);

		listLubricationDuct = new String[] {
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calBRepenishRB1.Value),
				LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.calBRepenishRB2.Value) };
		// The duct list has no blank, so position 0 is a real choice. checkInsert therefore tests
		// this spinner against INVALID_POSITION rather than 0.
		ArrayAdapter<String> adlubr = new ArrayAdapter<String>(this, NFCsencer.spinnerPxCheck(), listLubricationDuct);
		spnLubricationDuctcal.setAdapter(adlubr);

		spnLubricationDuctcal.setOnItemSelectedListener(listenerLubricationDuct);

		// lubricatorType
		listLubricator = new String[] { "",
				DatabaseTableStringList.LubricatorType.classic150.Name,
				DatabaseTableStringList.LubricatorType.elite150.Name,
				DatabaseTableStringList.LubricatorType.RFID150.Name,
				DatabaseTableStringList.LubricatorType.elite250.Name,
				DatabaseTableStringList.LubricatorType.RFID250.Name,
				reg.getLubricatorTypeOtherName().trim().isEmpty()?DatabaseTableStringList.LubricatorType.other.Name:reg.getLubricatorTypeOtherName(),
				DatabaseTableStringList.LubricatorType.Elite60.Name,
				DatabaseTableStringList.LubricatorType.RFID60.Name,
				DatabaseTableStringList.LubricatorType.EX150.Name
						};

		// The types follow LubricatorTypeIndex; the Other entry is the user's own other name when
		// one is stored, otherwise the default other label. The blank first entry shifts every
		// type up by one position.
		ArrayAdapter<String> adpLubricatorType = new ArrayAdapter<String>(this, NFCsencer.spinnerPxCheck(), listLubricator);
		spnLubricatorcal.setAdapter(adpLubricatorType);

		// Attached after the adapter, so the selection made later from reg reaches
		// listenerLubricator and sets the volume text.
		spnLubricatorcal.setOnItemSelectedListener(listenerLubricator);
		// Loaded before setTextChanged attaches the watchers, so neither the clamp nor countC runs
		// for this stored value.
		edtWorkingTimecal.setText(reg.getdutyCycle());

		if (!reg.getBmBearingNo().isEmpty())
			edtBearingNocal.setText(reg.getBmBearingNo());

		// n is set directly because the speed watcher is not attached yet.
		if (!reg.getSpeed().isEmpty()) {
			edtRotationSpeedcal.setText(reg.getSpeed());
			n = Float.parseFloat(reg.getSpeed());
		}
		
		// From here on, setting text on the watched fields runs the watchers and recomputes A, C,
		// K and the suggestions.
		setTextChanged();
		setFocusChanges();
		
		// Fills d, D, B and the type from the bearing table for a stored designation; the next
		// block may replace them with reg's own values.
		if(!edtBearingNocal.getText().toString().trim().isEmpty())
	    {
			setDdB();
	    }

		if (!edtBearingNocal.getText().toString().trim().isEmpty()){
 			
				 // reg's sizes win when the designation is not in the bearing table or an inner
				 // diameter is stored. Setting them runs the d, D and B watchers and their
				 // recalculations.
				 if(!bearingDb.searchByName(edtBearingNocal.getText()
							.toString())||!reg.getInnerDiameter().isEmpty()){
					edtd.setText(reg.getInnerDiameter());
					edtD.setText(reg.getDiameter());
					edtB.setText(reg.getWidth());
					spnBearingTypecal.setSelection(reg.getbType());
				}
 		}

		// The +1 skips the blank first entry, so a stored type of 0 selects position 1.
		spnLubricatorcal.setSelection(reg.getLubricatorType() + 1);
		
		// The stored Other type 5 shows the user's own name; every other type shows its
		// LubricatorTypeIndex name.
		edtLubricatorcal.setText(reg.getLubricatorType()==5?reg.getLubricatorTypeOtherName():DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()).Name);
		 
		// Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the volume text is 9 sp.
		edtLubricatorcal.setTextSize(2, 9f);

		ibtnSpecification1cal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				spnSpecification1cal.performClick();

			}
		});
		ibtnSpecification2cal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				spnSpecification2cal.performClick();
			}
		});
		
		// The speed is set again now that the watchers exist, so n, C and the suggestions are
		// recomputed. A trailing ".0" is removed so integer parsing accepts it, for example
		// "1500.0" becomes "1500".
		edtRotationSpeedcal.setText(reg.getSpeed().endsWith(".0")?(reg.getSpeed().replace(".0", "")):reg.getSpeed());
		spnLubricationDuctcal.setSelection(reg.getReplenishmentType());

		// A stored adjusted K other than null or the text "null" checks the box and fills the
		// field. The field's watcher then sets K, and setK applies it.
		if(reg.getAdjustedK()!=null&&!reg.getAdjustedK().trim().equals("null")){
			chbAdjusted.setBackgroundResource(R.drawable.form_checkbox_yes);
			adjustKChecked=true;
			edtAdjustedK.setText(NFCsencer
					.checkSpanishFloat(reg.getAdjustedK()));
		edtAdjustedK.setBackgroundColor(Color.WHITE);
		edtAdjustedK.setTextColor(Color.BLACK);
		edtAdjustedK.setFocusable(true);
		edtAdjustedK.setFocusableInTouchMode(true);
		setK();
		}
		
		// recall history
		spnSpecification1cal.setSelection(reg.getmType());
		// listenerSpecification1 later replaces this spinner's adapter and selects reg.getmNo()
		// again, after the listener reports the type restored just above.
		spnSpecification2cal.setSelection(reg.getmNo());

	}


    // set factor value by user selection
    protected void setK() {
        // Each switch turns a reg index into a factor. A value with no case leaves the previous
        // factor, which is 0 until the first match. Example with indices 1, 1, 2, 0 and 1 and
        // bearing type position 2: 5 × 7 × 4 × 10 × 5 × 7 = 49000, and the bearing-page K is 0.49.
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
        // Vibration has only three cases, so index 3 or above keeps the previous vibration factor.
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
        // Up to five decimals with English symbols; checkSpanishFloat then adjusts the separator
        // for display.
        DecimalFormat format=new DecimalFormat("#.#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        if (!pageMotor) {
            // The bearing-page K needs every factor above 0, bearingType included. Otherwise K and
            // edtK keep their previous values and countC is not called from here.
            if (temperature > 0 && Contamination > 0 && Moisture > 0 && Vibration > 0 && ShaftOrientation > 0 && bearingType > 0) {
                K = temperature * Contamination * Moisture * Vibration * ShaftOrientation * bearingType / 100000;
                edtK.setText(NFCsencer.checkSpanishFloat("" +format.format( temperature * Contamination * Moisture * Vibration * ShaftOrientation * bearingType /100000f))  );
                countC();
            }
        } else {
            if (temperature > 0 && Contamination > 0 && Moisture > 0 && Vibration > 0 && ShaftOrientation > 0) {
                // The motor page leaves out bearingType; with the example factors K is 7000 /
                // 100000 = 0.07.
                K = temperature * Contamination * Moisture * Vibration * ShaftOrientation / 100000;
                edtK.setText(NFCsencer.checkSpanishFloat("" + format.format(temperature * Contamination * Moisture * Vibration * ShaftOrientation / 100000f)));
                countC();
            }
        }
        // A checked, non-empty adjusted field overrides the computed K, even when the computed
        // branch above was skipped.
        if (adjustKChecked && !edtAdjustedK.getText().toString().trim().isEmpty()) {
            K = Float.parseFloat(edtAdjustedK.getText().toString().replace(",", "."));
            countC();
        }
    }

    /**
     * Attaches all field watchers. Each one parses its field into a float and calls the
     * recalculation that depends on it, so the order in which fields are filled later decides
     * which watchers fire.
     */
    private void setTextChanged() {

        // Adjust K factor changed
        edtAdjustedK.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!edtAdjustedK.getText().toString().trim().isEmpty()) {
                    // The text "null" turns the adjustment off and empties the field, then
                    // recomputes K, A and C, and returns.
                    if (edtAdjustedK.getText().toString().trim().equals("null")) {
                        chbAdjusted.setBackgroundResource(R.drawable.form_checkbox);
                        adjustKChecked = false;
                        edtAdjustedK.setText("");
                        setK();
                        countA();
                        countC();
                        return;
                    }
                    String str=edtAdjustedK.getText().toString();
                    int counter  = 0;
                    for(int i = 0; i < str.length(); i ++){
                        if(str.charAt(i) == '.') {
                            counter ++;
                        }
                    }
                    // A second '.' drops the last character, for example "1.2." becomes "1.2". The
                    // setText call re-enters this watcher with the shortened text before the rest
                    // of this call runs.
                    if(counter>1){
                        edtAdjustedK.setText(NFCsencer.checkSpanishFloat(str.substring(0,str.length()-1)));
                    }
                    // A leading '.' gets a 0 in front, so ".5" becomes "0.5" and parses as 0.5.
                    if(edtAdjustedK.getText().toString().charAt(0)=='.'){
                        edtAdjustedK.setText("0"+ edtAdjustedK.getText().toString());
                    }
                    // Commas become points before parsing. Only '.' is counted above, so text with
                    // more than one comma is passed to parseFloat unchanged.
                    K = Float.parseFloat(edtAdjustedK.getText().toString().replace(",", "."));
                }
                // Runs even when the field is empty, in which case K keeps its last value.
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
                // An emptied field keeps the previous B. countA then runs with it, and does
                // nothing until D and the duct factor are also positive.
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
                // d feeds both the interval formula and the speed factor, so it triggers countC
                // and a suggestion run.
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
                // D feeds A and the speed factor, so it triggers countA and a suggestion run.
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
                // Typing leaves ActBearingNoAutocal empty: the sizes and type are cleared and the
                // suggestion list is rebuilt. When the text was copied from a picked suggestion,
                // the sizes are loaded instead and the suggestion view is cleared.
                if (ActBearingNoAutocal.getText().toString().trim().isEmpty()) {
                    edtd.setText("");
                    edtD.setText("");
                    edtB.setText("");
                    spnBearingTypecal.setSelection(0);

                    String[] resultStr = bearingDb.getDesignationList(edtBearingNocal.getText().toString());
                    // An empty result becomes a single "" entry, so resultStr[0] below is defined
                    // and the dropdown is dismissed.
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
                    // setDdB fills the sizes from the table. Clearing the suggestion view then
                    // fires its watcher with empty text, which does nothing.
                    setDdB();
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
                // Only a non-empty pick is copied, so clearing this view in the watcher above does
                // not empty edtBearingNocal.
                if (!ActBearingNoAutocal.getText().toString().trim().isEmpty()) {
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
                // Speeds above 100000000 are replaced by that value; the setText call re-enters
                // this watcher with the clamped text.
                if (!edtRotationSpeedcal.getText().toString().trim().isEmpty() && (int)Float.parseFloat(edtRotationSpeedcal.getText().toString().replace(",", ".").trim()) > 100000000) {
                    edtRotationSpeedcal.setText("100000000");
                }
                if (pageMotor) {
                    if (!edtRotationSpeedcal.getText().toString().trim().isEmpty()) {
                        // The motor lookup scans the table row for the current specifications.
                        // When both specification spinners are set, countC below rewrites the
                        // interval with the working-time factor included.
                        int iNowSpeed = Integer.parseInt(edtRotationSpeedcal.getText().toString());
                        for (int l = 0; l < 5; l++) {
                            // A column is skipped while its speed-index entry is not -1, not equal
                            // to 4, and the speed is above speedValue at that entry. An entry of
                            // -1 or 4 stops the scan at that column.
                            if (speedOptionAndIntervalValue[Specification1][Specification2][0][l] != -1 && speedOptionAndIntervalValue[Specification1][Specification2][0][l] != 4 && iNowSpeed > speedValue[speedOptionAndIntervalValue[Specification1][Specification2][0][l]]) {
                                continue;
                            } else {
                                // A -1 column uses the previous column's interval, so speeds
                                // beyond the last listed speed get the last interval.
                                if (speedOptionAndIntervalValue[Specification1][Specification2][0][l] == -1) {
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

                    if (!edtRelubricatingIntervalcal.getText().toString().trim().isEmpty()) {
                        // C is parsed from the field text, which may be empty; countC then
                        // recomputes it.
                        C = Float.parseFloat(edtRelubricatingIntervalcal.getText().toString().replace(",", "."));
                    }
                    countC();
                } else {
                    if (!edtRotationSpeedcal.getText().toString().trim().isEmpty()) {
                        // An emptied speed keeps the previous n, so countC still has a speed to
                        // use.
                        n = Float.parseFloat(edtRotationSpeedcal.getText().toString().replace(",", "."));
                    }
                    countC();
                }
                // Posted last so the suggestion run reads the speed after any clamp above.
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
                // Hours above 24 become "24" and below 1 become "1", for example "30" gives "24"
                // and "0.5" gives "1". The setText calls re-enter this watcher with the clamped
                // text.
                if (!edtWorkingTimecal.getText().toString().trim().isEmpty()) {
                    if (Float.parseFloat(edtWorkingTimecal.getText().toString().replace(",", ".")) > 24) {
                        edtWorkingTimecal.setText("24");
                    } else if (Float.parseFloat(edtWorkingTimecal.getText().toString().replace(",", ".")) < 1) {
                        edtWorkingTimecal.setText("1");
                    }
                    // Runs only when the field has text, since countC scales the interval by 24
                    // over the hours.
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
                // The text only gates the update: E comes from reg.getLubricatorVolume(), not from
                // the displayed 150 or 250.
                if (!edtLubricatorcal.getText().toString().trim().isEmpty()) {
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
                // A is not read back from this field; it changes only in countA and the motor
                // lookups. So this only refreshes C and, through countC, the feed rates.
                countC();
            }
        });
    }


    /**
     * Expects the table row as inner diameter, outer diameter, width and 0-based type index. A
     * null result, for an unknown designation, changes nothing.
     */
    private void setDdB() {
        String[] values = bearingDb.getDataByDesignation(edtBearingNocal.getText().toString());
        if (values != null) {
            edtd.setText(values[0]);
            edtD.setText(values[1]);
            edtB.setText(values[2]);
            // The +1 skips the blank first entry of the bearing-type list.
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
                // An empty working time gets "1" when focus leaves. The change runs the clamp
                // watcher, and through it countC.
                if (!hasFocus && edtWorkingTimecal.getText().toString().trim().isEmpty()) {
                    edtWorkingTimecal.setText("1");
                }
            }
        });
    }

    // If B or D changed, recalculate the Replenishing volume : A
    private void countA() {
        // Only the bearing page computes A; the motor page takes A from volumeValue.
        if (!pageMotor) {
            if (LubricationDuct > 0 && D > 0 && B > 0) {
                A = D * B * LubricationDuct;
                // A is rounded to two decimals. Example: D 47, B 14 and factor 0.002 give 1.316,
                // then rint(131.6) = 132, then 1.32.
                A = (float) Math.rint(A * 100.0) / 100.0f;

                // Writing the field runs its watcher, which calls countC; countF then runs once
                // more below.
                edtReplenishingVolumecal.setText("" + NFCsencer.checkSpanishFloat(A));
                countF();
            }
        }
    }

	private void countC()
	{
		// The bearing branch runs only with K, n and d all above 0; otherwise every output keeps
		// its previous text.
		if(!pageMotor)
		{
			// 计算润滑间隔
			if(K>0 && n>0 && d >0)
			{
				// Example with K 0.49, n 1000 and d 50: 1.4E07 / (1000 × 7.0711) = 1979.9, minus 4
				// × 50 gives 1779.9, times 0.49 gives about 872.15. C keeps this value without the
				// working-time factor.
				C = (float) (K * (1.4E07 / (n * Math.sqrt(d)) - d*4.0F));

				// With no working time, a full day of 24 hours is counted, as on the motor page.
				Float workingtime=24f;
				// With 8 hours the displayed interval is 872.15 × 24 / 8 = 2616.45, which rounds
				// to 2616, while C stays 872.15 for countF.
				if (!edtWorkingTimecal.getText().toString().trim().isEmpty())
					workingtime=Float.parseFloat(edtWorkingTimecal.getText().toString().replace(",","."));
				// A negative C shows "None" and empties the reference setting and both feed rates,
				// whose watchers then update the switch and message.
				if(C<0) {
					edtRelubricatingIntervalcal.setText("None");
					edtRefSetting.setText("");
					edtFeedRateDaycal.setText("");
					edtFeedRateMthcal.setText("");
				}
				else {
					edtRelubricatingIntervalcal.setText(df2.format(Math.round(C*(24f/workingtime)))+"");
					countF();
				}
			}
		}else {
			if (edtRotationSpeedcal.getText().toString().trim().isEmpty())
				edtRelubricatingIntervalcal.setText("");
			else {

				// The factor is 24 over the working hours, for example 12 hours gives 2, and it is
				// 1 when the field is empty.
				float worktimetmp=1;
				if (!edtWorkingTimecal.getText().toString().trim().isEmpty())
					worktimetmp=24f/Float.parseFloat(edtWorkingTimecal.getText().toString().replace(",","."));

				// Integer.parseInt needs whole-number speed text, which onCreate ensures by
				// stripping a trailing ".0".
				int speed=Integer.parseInt(edtRotationSpeedcal.getText().toString());

				// row 0 holds indices into speedValue, row 1 the matching intervals
				if(spnSpecification1cal.getSelectedItemPosition()>0 && spnSpecification2cal.getSelectedItemPosition() > 0)
					for(int i =0; i<5; i ++)
					{
						// Unlike the speed watcher, this scan stops at column index 4 whatever its
						// entry. Example: blocks 0 and 0, speed 2500, K 0.07 and factor 2 give
						// 0.07 × 2 × 2000 = 280.
						if (speedOptionAndIntervalValue[Specification1][Specification2][0][i]!=-1 && i!=4 && speed >speedValue[speedOptionAndIntervalValue[Specification1][Specification2][0][i]])
							continue;
						// A -1 column uses the interval of the column before it, as in the speed
						// watcher.
						if(speedOptionAndIntervalValue[Specification1][Specification2][0][i]==-1)
							edtRelubricatingIntervalcal.setText(df2.format(Math.round((K * worktimetmp) * speedOptionAndIntervalValue[Specification1][Specification2][1][i - 1]))+ "");
						else
							edtRelubricatingIntervalcal.setText(df2.format(Math.round(K * worktimetmp * speedOptionAndIntervalValue[Specification1][Specification2][1][i]))+ "");

						break;
					}
			}

			// 计算润滑间隔结束
			if(!edtRelubricatingIntervalcal.getText().toString().trim().isEmpty())
			{
				// "None" is read as 0, which makes countF skip its update.
				if(edtRelubricatingIntervalcal.getText().toString().equals("None"))
					C =0;
				else
					C=Float.parseFloat(edtRelubricatingIntervalcal.getText().toString().replace(",","."));
			}
			// countF runs on the motor page whether or not the field changed.
			countF();
		}
	}

	private void countF()
	{
		// 计算润滑器周期量
		if(!edtLubricatorcal.getText().toString().trim().isEmpty())
		{
			// E comes from reg's stored volume each time, so a lubricator change shows up here
			// only once reg holds the new volume.
			E = Float.parseFloat(reg.getLubricatorVolume());
			if(E>0 && A >0 && C >0)
			{
				// Example: E 150, A 15 and C 500 give floor(150 / 15 × 500 / 24 / 30) =
				// floor(6.94) = 6. With C 872.15 the result is floor(12.11) = 12.
				F = (float) Math.floor(E /  A * C / 24 / 30);
				// The cap keeps the reference setting within the active-setting spinner's 12
				// numbered entries.
				if(F>12)
					F =12;
				edtRefSetting.setText(df2.format(F));
				// A zero reference empties both feed rates instead of dividing by F.
				if(Integer.parseInt(df2.format(F))==0){
					edtFeedRateDaycal.setText("");
					edtFeedRateMthcal.setText("");
				}
				else {
					// Example with E 150 and F 12: 150 / 12 / 30 = 0.4167, then rint(41.67) = 42,
					// so 0.42 per day, and 150 / 12 = 12.5 per month.
					edtFeedRateDaycal.setText(NFCsencer.checkSpanishFloat((float) Math.rint((double) (E / F / 30) * 100.0) / 100.0F) + "");
					edtFeedRateMthcal.setText(NFCsencer.checkSpanishFloat((float) Math.rint((double) (E / F) * 100.0) / 100.0F) + "");
				}
			}
		}
	}

	/**
	 * Checks run in a fixed order and the first failure stops the rest. Most failures open or
	 * focus the offending input, some only show a toast, and some show nothing beyond the focus
	 * move.
	 */
	private boolean checkInsert() {


		if (pageMotor) {
			// A blank specification opens that spinner, the type first, then the number.
			if(spnSpecification1cal.getSelectedItemPosition() == 0 || spnSpecification2cal.getSelectedItemPosition() == 0 ) {
				if(pageMotor) {
					if (spnSpecification1cal.getSelectedItemPosition() == 0)
						spnSpecification1cal.performClick();
					else
						spnSpecification2cal.performClick();
				}
				return false;
			}
		}
		else
		{
			// A blank bearing type opens its spinner. The duct spinner is tested only against
			// INVALID_POSITION, because its position 0 is a valid choice.
			if(spnBearingTypecal.getSelectedItemPosition() == 0 || spnLubricationDuctcal.getSelectedItemPosition() == AdapterView.INVALID_POSITION ) {
				if(spnBearingTypecal.getSelectedItemPosition() == 0)
					spnBearingTypecal.performClick();
				else if(spnLubricationDuctcal.getSelectedItemPosition() == AdapterView.INVALID_POSITION )
					spnLubricationDuctcal.performClick();
				return false;
			} else if (edtB.getText().toString().trim().isEmpty()) {
				edtB.requestFocus();
				return false;
			} else if (edtD.getText().toString().trim().isEmpty()) {
				edtD.requestFocus();
				return false;
			} else if (edtd.getText().toString().trim().isEmpty()) {
				edtd.requestFocus();
				return false;
			} else if (Float.parseFloat(edtd.getText().toString().replace(",",".")) >= Float.parseFloat(edtD.getText().toString().replace(",","."))) {
				edtd.setText("");
				edtd.requestFocus();
				return false;
			}
		}

		// Speed, working time and adjusted K are checked for both pages after the page-specific
		// checks.
		if (edtRotationSpeedcal.getText().toString().trim().isEmpty()) {
			Toast.makeText(this,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+" "+
					LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRotationSpeed.Value),Toast.LENGTH_SHORT).show();
			edtRotationSpeedcal.requestFocus();
			return false;
		}
		else if (edtWorkingTimecal.getText().toString().trim().isEmpty()) {
			edtWorkingTimecal.requestFocus();
			return false;
		}
		else if (adjustKChecked && edtAdjustedK.getText().toString().trim().isEmpty()) {
			edtAdjustedK.requestFocus();
			return false;
		}

		// Runs before the last checks, so reg loses its stored adjusted K even if validation then
		// fails.
		if(!adjustKChecked)
			reg.removeAdjustK();

		// A reference below 1, which countF writes as "0", or an empty one from a negative
		// interval, blocks the forward exit.
		if (edtRefSetting.getText().toString().trim().isEmpty() || Integer.parseInt(edtRefSetting.getText().toString())<1)
		{
			Toast.makeText(this,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calRefSettingError.Value),Toast.LENGTH_SHORT).show();
			return false;
		}
		else if (spnActiveSetting.getSelectedItem().toString().trim().isEmpty()) {
			// A blank active setting blocks the exit even when the reference is valid.
			Toast.makeText(this,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+" "+
					LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value),Toast.LENGTH_SHORT).show();
			return false;
		}

		return true;
	}

    //按屏幕比例缩放各控件的尺寸、边距和字体
    private void resetView() {
        // Multiplies each view's current layout values by NFCsencer's scale factors: widths and
        // heights mostly by workSpaceX and top margins by workSpaceY. Calling it again would scale
        // the already scaled values.
        RelativeLayout.LayoutParams lp100 = (RelativeLayout.LayoutParams) trTitle3_4.getLayoutParams();
        lp100.width = (int) (lp100.width * NFCsencer.workSpaceX);
        lp100.height = (int) (lp100.height * NFCsencer.workSpaceX);
        trTitle3_4.setLayoutParams(lp100);
        TableRow.LayoutParams lp101 = (TableRow.LayoutParams) ibtnToHome3_4.getLayoutParams();
        lp101.width = (int) (lp101.width * NFCsencer.workSpaceX);
        lp101.height = (int) (lp101.height * NFCsencer.workSpaceX);
        ibtnToHome3_4.setLayoutParams(lp101);
        TableRow.LayoutParams lp102 = (TableRow.LayoutParams) txtTitlecal.getLayoutParams();
        lp102.width = (int) (lp102.width * NFCsencer.workSpaceX);
        lp102.height = (int) (lp102.height * NFCsencer.workSpaceX);
        txtTitlecal.setLayoutParams(lp102);
        TableRow.LayoutParams lp103 = (TableRow.LayoutParams) ibtnOption3_4.getLayoutParams();
        lp103.width = (int) (lp103.width * NFCsencer.workSpaceX);
        lp103.height = (int) (lp103.height * NFCsencer.workSpaceX);
        ibtnOption3_4.setLayoutParams(lp103);

        //选择0:标题底行------------------------------
        RelativeLayout.LayoutParams lp0 = (RelativeLayout.LayoutParams) txtTitleBottom.getLayoutParams();
        lp0.height = (int) (lp0.height * NFCsencer.workSpaceX);
        // setMargins replaces all four margins, so right and bottom margins become 0 wherever this
        // pattern is used.
        lp0.setMargins((int) (lp0.leftMargin * NFCsencer.workSpaceX), (int) (lp0.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtTitleBottom.setLayoutParams(lp0);


        //选择1:公式选择和空间控制------------------------------
        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) txtCaculationWayscal.getLayoutParams();
        lp1.width = (int) (lp1.width * NFCsencer.workSpaceX);
        lp1.height = (int) (lp1.height * NFCsencer.workSpaceX);
        lp1.setMargins((int) (lp1.leftMargin * NFCsencer.workSpaceX), (int) (lp1.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtCaculationWayscal.setLayoutParams(lp1);
        RelativeLayout.LayoutParams lp5 = (RelativeLayout.LayoutParams) txtCaculationWaysBottom.getLayoutParams();
        lp5.height = (int) (lp5.height * NFCsencer.workSpaceX);
        lp5.setMargins((int) (lp5.leftMargin * NFCsencer.workSpaceX), (int) (lp5.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtCaculationWaysBottom.setLayoutParams(lp5);
        RelativeLayout.LayoutParams lp6 = (RelativeLayout.LayoutParams) trCaculationsAllPage.getLayoutParams();
        lp6.width = (int) (lp6.width * NFCsencer.workSpaceX);
        lp6.setMargins((int) (lp6.leftMargin * NFCsencer.workSpaceX), (int) (lp6.topMargin * NFCsencer.workSpaceY), 0, 0);
        trCaculationsAllPage.setLayoutParams(lp6);
        // Sizes are read from the params at call time, so values the layout gives as match_parent
        // or wrap_content (negative constants) get multiplied too.
        TableRow.LayoutParams lpt = (TableRow.LayoutParams) ibtnCaculationAllPageMQL.getLayoutParams();
        lpt.width = (int) (lpt.width * NFCsencer.workSpaceX);
        lpt.height = (int) (lpt.height * NFCsencer.workSpaceX);
        ibtnCaculationAllPageMQL.setLayoutParams(lpt);
        TableRow.LayoutParams lpt1 = (TableRow.LayoutParams) ibtnCaculationAllPageManul.getLayoutParams();
        lpt1.width = (int) (lpt1.width * NFCsencer.workSpaceX);
        lpt1.height = (int) (lpt1.height * NFCsencer.workSpaceX);
        ibtnCaculationAllPageManul.setLayoutParams(lpt1);
        TableRow.LayoutParams lpt2 = (TableRow.LayoutParams) ibtnCaculationAllPageDiameter.getLayoutParams();
        lpt2.width = (int) (lpt2.width * NFCsencer.workSpaceX);
        lpt2.height = (int) (lpt2.height * NFCsencer.workSpaceX);
        ibtnCaculationAllPageDiameter.setLayoutParams(lpt2);
        TableRow.LayoutParams lpt3 = (TableRow.LayoutParams) ibtnCaculationAllPageGreaseGun.getLayoutParams();
        lpt3.width = (int) (lpt3.width * NFCsencer.workSpaceX);
        lpt3.height = (int) (lpt3.height * NFCsencer.workSpaceX);
        ibtnCaculationAllPageGreaseGun.setLayoutParams(lpt3);
        RelativeLayout.LayoutParams lp7 = (RelativeLayout.LayoutParams) trCaculationsTypeSwitch.getLayoutParams();
        lp7.width = (int) (lp7.width * NFCsencer.workSpaceX);
        lp7.height = (int) (lp7.height * NFCsencer.workSpaceX);
        lp7.setMargins((int) (lp7.leftMargin * NFCsencer.workSpaceX), (int) (lp7.topMargin * NFCsencer.workSpaceY), 0, 0);
        trCaculationsTypeSwitch.setLayoutParams(lp7);

        TableRow.LayoutParams lp15 = (TableRow.LayoutParams) ibtnBearingcal.getLayoutParams();
        lp15.width = (int) (lp15.width * NFCsencer.workSpaceX);
        lp15.height = (int) (lp15.height * NFCsencer.workSpaceX);
        ibtnBearingcal.setLayoutParams(lp15);
        TableRow.LayoutParams lp16 = (TableRow.LayoutParams) txtBMType.getLayoutParams();
        lp16.width = (int) (lp16.width * NFCsencer.workSpaceX);
        lp16.height = (int) (lp16.height * NFCsencer.workSpaceX);
        txtBMType.setLayoutParams(lp16);
        TableRow.LayoutParams lp17 = (TableRow.LayoutParams) ibtnMotorcal.getLayoutParams();
        lp17.width = (int) (lp17.width * NFCsencer.workSpaceX);
        lp17.height = (int) (lp17.height * NFCsencer.workSpaceX);
        ibtnMotorcal.setLayoutParams(lp17);
        RelativeLayout.LayoutParams lp18 = (RelativeLayout.LayoutParams) txtScrollViewTop.getLayoutParams();
        lp18.width = (int) (lp18.width * NFCsencer.workSpaceX);
        lp18.height = (int) (lp18.height * NFCsencer.workSpaceX);
        lp18.setMargins((int) (lp18.leftMargin * NFCsencer.workSpaceX), (int) (lp18.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtScrollViewTop.setLayoutParams(lp18);
        RelativeLayout.LayoutParams lpa = (RelativeLayout.LayoutParams) scvActcalculation.getLayoutParams();
        lpa.width = (int) (lpa.width * NFCsencer.workSpaceX);
        // The scroll view's height scales with workSpaceY, unlike most heights here, so the
        // scrolling area follows the vertical scale.
        lpa.height = (int) (lpa.height * NFCsencer.workSpaceY);
        lpa.setMargins((int) (lpa.leftMargin * NFCsencer.workSpaceX), (int) (lpa.topMargin * NFCsencer.workSpaceY), 0, 0);
        scvActcalculation.setLayoutParams(lpa);
        FrameLayout.LayoutParams lpa1 = (FrameLayout.LayoutParams) linearLayoutActcalculation.getLayoutParams();
        // Only the height of the scroll content is scaled; its width is left to the layout.
        lpa1.height = (int) (lpa1.height * NFCsencer.workSpaceX);
        linearLayoutActcalculation.setLayoutParams(lpa1);
        LinearLayout.LayoutParams lp8 = (LinearLayout.LayoutParams) txtSpecification.getLayoutParams();
        lp8.width = (int) (lp8.width * NFCsencer.workSpaceX);
        lp8.height = (int) (lp8.height * NFCsencer.workSpaceX);
        lp8.setMargins((int) (lp8.leftMargin * NFCsencer.workSpaceX), (int) (lp8.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtSpecification.setLayoutParams(lp8);
        LinearLayout.LayoutParams lp9 = (LinearLayout.LayoutParams) trSpecification1cal.getLayoutParams();
        lp9.width = (int) (lp9.width * NFCsencer.workSpaceX);
        lp9.setMargins((int) (lp9.leftMargin * NFCsencer.workSpaceX), (int) (lp9.topMargin * NFCsencer.workSpaceY), 0, 0);
        trSpecification1cal.setLayoutParams(lp9);
        TableRow.LayoutParams lp11 = (TableRow.LayoutParams) spnSpecification1cal.getLayoutParams();
        lp11.width = (int) (lp11.width * NFCsencer.workSpaceX);
        lp11.height = (int) (lp11.height * NFCsencer.workSpaceX);
        spnSpecification1cal.setLayoutParams(lp11);
        TableRow.LayoutParams lp12 = (TableRow.LayoutParams) ibtnSpecification1cal.getLayoutParams();
        lp12.width = (int) (lp12.width * NFCsencer.workSpaceX);
        lp12.height = (int) (lp12.height * NFCsencer.workSpaceX);
        ibtnSpecification1cal.setLayoutParams(lp12);
        TableRow.LayoutParams lp13 = (TableRow.LayoutParams) spnSpecification2cal.getLayoutParams();
        lp13.width = (int) (lp13.width * NFCsencer.workSpaceX);
        lp13.height = (int) (lp13.height * NFCsencer.workSpaceX);
        lp13.setMargins((int) (lp13.leftMargin * NFCsencer.workSpaceX), (int) (lp13.topMargin * NFCsencer.workSpaceY), 0, 0);
        spnSpecification2cal.setLayoutParams(lp13);
        TableRow.LayoutParams lp12a = (TableRow.LayoutParams) ibtnSpecification2cal.getLayoutParams();
        lp12a.width = (int) (lp12a.width * NFCsencer.workSpaceX);
        lp12a.height = (int) (lp12a.height * NFCsencer.workSpaceX);
        ibtnSpecification2cal.setLayoutParams(lp12a);


        LinearLayout.LayoutParams lp3 = (LinearLayout.LayoutParams) trTxtBearingNocal.getLayoutParams();
        lp3.width = (int) (lp3.width * NFCsencer.workSpaceX);
        lp3.setMargins((int) (lp3.leftMargin * NFCsencer.workSpaceX), (int) (lp3.topMargin * NFCsencer.workSpaceY), 0, 0);
        trTxtBearingNocal.setLayoutParams(lp3);
        TableRow.LayoutParams lp11a = (TableRow.LayoutParams) imgBearingNocal.getLayoutParams();
        lp11a.width = (int) (lp11a.width * NFCsencer.workSpaceX);
        lp11a.height = (int) (lp11a.height * NFCsencer.workSpaceX);
        imgBearingNocal.setLayoutParams(lp11a);
        TableRow.LayoutParams lp12b = (TableRow.LayoutParams) txtBearingNocal.getLayoutParams();
        lp12b.width = (int) (lp12b.width * NFCsencer.workSpaceX);
        lp12b.height = (int) (lp12b.height * NFCsencer.workSpaceX);
        txtBearingNocal.setLayoutParams(lp12b);
        LinearLayout.LayoutParams lp3a = (LinearLayout.LayoutParams) trEdtBearingNocal.getLayoutParams();
        lp3a.width = (int) (lp3a.width * NFCsencer.workSpaceX);
        lp3a.setMargins((int) (lp3a.leftMargin * NFCsencer.workSpaceX), (int) (lp3a.topMargin * NFCsencer.workSpaceY), 0, 0);
        trEdtBearingNocal.setLayoutParams(lp3a);
        TableRow.LayoutParams lp12c = (TableRow.LayoutParams) imgspnBearingNocal.getLayoutParams();
        lp12c.width = (int) (lp12c.width * NFCsencer.workSpaceX);
        lp12c.height = (int) (lp12c.height * NFCsencer.workSpaceX);
        imgspnBearingNocal.setLayoutParams(lp12c);
        TableRow.LayoutParams tvp2c = (TableRow.LayoutParams) edtBearingNocal.getLayoutParams();
        tvp2c.width = (int) (tvp2c.width * NFCsencer.workSpaceX);
        tvp2c.height = (int) (tvp2c.height * NFCsencer.workSpaceX);
        edtBearingNocal.setPadding(edtBearingNocal.getPaddingLeft(), edtBearingNocal.getPaddingTop(), edtBearingNocal.getPaddingRight(), edtBearingNocal.getPaddingBottom());
        edtBearingNocal.setLayoutParams(tvp2c);
        LinearLayout.LayoutParams lp3b = (LinearLayout.LayoutParams) ActBearingNoAutocal.getLayoutParams();
        lp3b.width = (int) (lp3b.width * NFCsencer.workSpaceX);
        lp3b.height = (int) (lp3b.height * NFCsencer.workSpaceX);
        lp3b.setMargins((int) (lp3b.leftMargin * NFCsencer.workSpaceX), (int) (lp3b.topMargin * NFCsencer.workSpaceY), 0, 0);
        ActBearingNoAutocal.setLayoutParams(lp3b);
        LinearLayout.LayoutParams lp3c = (LinearLayout.LayoutParams) trtxtBearingTypecal.getLayoutParams();
        lp3c.width = (int) (lp3c.width * NFCsencer.workSpaceX);
        lp3c.setMargins((int) (lp3c.leftMargin * NFCsencer.workSpaceX), (int) (lp3c.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtBearingTypecal.setLayoutParams(lp3c);
        TableRow.LayoutParams lp12e = (TableRow.LayoutParams) imgBearingTypecal.getLayoutParams();
        lp12e.width = (int) (lp12e.width * NFCsencer.workSpaceX);
        lp12e.height = (int) (lp12e.height * NFCsencer.workSpaceX);
        imgBearingTypecal.setLayoutParams(lp12e);
        TableRow.LayoutParams lp12f = (TableRow.LayoutParams) txtBearingTypecal.getLayoutParams();
        lp12f.width = (int) (lp12f.width * NFCsencer.workSpaceX);
        lp12f.height = (int) (lp12f.height * NFCsencer.workSpaceX);
        txtBearingTypecal.setLayoutParams(lp12f);
        LinearLayout.LayoutParams lp3d = (LinearLayout.LayoutParams) trBearingTypecal.getLayoutParams();
        lp3d.width = (int) (lp3d.width * NFCsencer.workSpaceX);
        lp3d.setMargins((int) (lp3d.leftMargin * NFCsencer.workSpaceX), (int) (lp3d.topMargin * NFCsencer.workSpaceY), 0, 0);
        trBearingTypecal.setLayoutParams(lp3d);
        TableRow.LayoutParams lp12g = (TableRow.LayoutParams) imgspnBearingTypecal.getLayoutParams();
        lp12g.width = (int) (lp12g.width * NFCsencer.workSpaceX);
        lp12g.height = (int) (lp12g.height * NFCsencer.workSpaceX);
        imgspnBearingTypecal.setLayoutParams(lp12g);
        TableRow.LayoutParams lp12ga = (TableRow.LayoutParams) spnBearingTypecal.getLayoutParams();
        lp12ga.width = (int) (lp12ga.width * NFCsencer.workSpaceX);
        lp12ga.height = (int) (lp12ga.height * NFCsencer.workSpaceX);
        spnBearingTypecal.setLayoutParams(lp12ga);
        TableRow.LayoutParams lp12h = (TableRow.LayoutParams) ibtnBearingTypecal.getLayoutParams();
        lp12h.width = (int) (lp12h.width * NFCsencer.workSpaceX);
        lp12h.height = (int) (lp12h.height * NFCsencer.workSpaceX);
        ibtnBearingTypecal.setLayoutParams(lp12h);

        LinearLayout.LayoutParams lp3e = (LinearLayout.LayoutParams) trtxtD.getLayoutParams();
        lp3e.width = (int) (lp3e.width * NFCsencer.workSpaceX);
        lp3e.setMargins((int) (lp3e.leftMargin * NFCsencer.workSpaceX), (int) (lp3e.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtD.setLayoutParams(lp3e);
        LinearLayout.LayoutParams lp31e = (LinearLayout.LayoutParams) tredtD.getLayoutParams();
        lp31e.width = (int) (lp31e.width * NFCsencer.workSpaceX);
        lp31e.setMargins((int) (lp31e.leftMargin * NFCsencer.workSpaceX), (int) (lp31e.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtD.setLayoutParams(lp31e);
        TableRow.LayoutParams lp13f = (TableRow.LayoutParams) imgD.getLayoutParams();
        lp13f.width = (int) (lp13f.width * NFCsencer.workSpaceX);
        lp13f.height = (int) (lp13f.height * NFCsencer.workSpaceX);
        imgD.setLayoutParams(lp13f);
        TableRow.LayoutParams lp13g = (TableRow.LayoutParams) txtD.getLayoutParams();
        lp13g.width = (int) (lp13g.width * NFCsencer.workSpaceX);
        lp13g.height = (int) (lp13g.height * NFCsencer.workSpaceX);
        txtD.setLayoutParams(lp13g);
        TableRow.LayoutParams lp13h = (TableRow.LayoutParams) edtD.getLayoutParams();
        lp13h.width = (int) (lp13h.width * NFCsencer.workSpaceX);
        lp13h.height = (int) (lp13h.height * NFCsencer.workSpaceX);
        edtD.setPadding(edtD.getPaddingLeft(), edtD.getPaddingTop(), edtD.getPaddingRight(), edtD.getPaddingBottom());
        edtD.setLayoutParams(lp13h);
        TableRow.LayoutParams lp13i = (TableRow.LayoutParams) txtDmm.getLayoutParams();
        lp13i.width = (int) (lp13i.width * NFCsencer.workSpaceX);
        lp13i.height = (int) (lp13i.height * NFCsencer.workSpaceX);
        txtDmm.setLayoutParams(lp13i);
        LinearLayout.LayoutParams lp3e1 = (LinearLayout.LayoutParams) trtxtd.getLayoutParams();
        lp3e1.width = (int) (lp3e1.width * NFCsencer.workSpaceX);
        lp3e1.setMargins((int) (lp3e1.leftMargin * NFCsencer.workSpaceX), (int) (lp3e1.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtd.setLayoutParams(lp3e1);
        LinearLayout.LayoutParams lp31e1 = (LinearLayout.LayoutParams) tredtd.getLayoutParams();
        lp31e1.width = (int) (lp31e1.width * NFCsencer.workSpaceX);
        lp31e1.setMargins((int) (lp31e1.leftMargin * NFCsencer.workSpaceX), (int) (lp31e1.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtd.setLayoutParams(lp31e1);
        TableRow.LayoutParams lp13f1 = (TableRow.LayoutParams) imgd.getLayoutParams();
        lp13f1.width = (int) (lp13f1.width * NFCsencer.workSpaceX);
        lp13f1.height = (int) (lp13f1.height * NFCsencer.workSpaceX);
        imgd.setLayoutParams(lp13f1);
        TableRow.LayoutParams lp13g1 = (TableRow.LayoutParams) txtd.getLayoutParams();
        lp13g1.width = (int) (lp13g1.width * NFCsencer.workSpaceX);
        lp13g1.height = (int) (lp13g1.height * NFCsencer.workSpaceX);
        txtd.setLayoutParams(lp13g1);
        TableRow.LayoutParams lp13h1 = (TableRow.LayoutParams) edtd.getLayoutParams();
        lp13h1.width = (int) (lp13h1.width * NFCsencer.workSpaceX);
        lp13h1.height = (int) (lp13h1.height * NFCsencer.workSpaceX);
        edtd.setPadding(edtd.getPaddingLeft(), edtd.getPaddingTop(), edtd.getPaddingRight(), edtd.getPaddingBottom());
        edtd.setLayoutParams(lp13h1);
        TableRow.LayoutParams lp13i1 = (TableRow.LayoutParams) txtdmm.getLayoutParams();
        lp13i1.width = (int) (lp13i1.width * NFCsencer.workSpaceX);
        lp13i1.height = (int) (lp13i1.height * NFCsencer.workSpaceX);
        txtdmm.setLayoutParams(lp13i1);
        LinearLayout.LayoutParams lp3e2 = (LinearLayout.LayoutParams) trtxtB.getLayoutParams();
        lp3e2.width = (int) (lp3e2.width * NFCsencer.workSpaceX);
        lp3e2.setMargins((int) (lp3e2.leftMargin * NFCsencer.workSpaceX), (int) (lp3e2.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtB.setLayoutParams(lp3e2);
        LinearLayout.LayoutParams lp31e2 = (LinearLayout.LayoutParams) tredtB.getLayoutParams();
        lp31e2.width = (int) (lp31e2.width * NFCsencer.workSpaceX);
        lp31e2.setMargins((int) (lp31e2.leftMargin * NFCsencer.workSpaceX), (int) (lp31e2.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtB.setLayoutParams(lp31e2);
        TableRow.LayoutParams lp13f2 = (TableRow.LayoutParams) imgB.getLayoutParams();
        lp13f2.width = (int) (lp13f2.width * NFCsencer.workSpaceX);
        lp13f2.height = (int) (lp13f2.height * NFCsencer.workSpaceX);
        imgB.setLayoutParams(lp13f2);
        TableRow.LayoutParams lp13g2 = (TableRow.LayoutParams) txtB.getLayoutParams();
        lp13g2.width = (int) (lp13g2.width * NFCsencer.workSpaceX);
        lp13g2.height = (int) (lp13g2.height * NFCsencer.workSpaceX);
        txtB.setLayoutParams(lp13g2);
        TableRow.LayoutParams lp13h2 = (TableRow.LayoutParams) edtB.getLayoutParams();
        lp13h2.width = (int) (lp13h2.width * NFCsencer.workSpaceX);
        lp13h2.height = (int) (lp13h2.height * NFCsencer.workSpaceX);
        edtB.setPadding(edtB.getPaddingLeft(), edtB.getPaddingTop(), edtB.getPaddingRight(), edtB.getPaddingBottom());
        edtB.setLayoutParams(lp13h2);
        TableRow.LayoutParams lp13i2 = (TableRow.LayoutParams) txtBmm.getLayoutParams();
        lp13i2.width = (int) (lp13i2.width * NFCsencer.workSpaceX);
        lp13i2.height = (int) (lp13i2.height * NFCsencer.workSpaceX);
        txtBmm.setLayoutParams(lp13i2);

        LinearLayout.LayoutParams lp4 = (LinearLayout.LayoutParams) trtxtLubricationDuctcal.getLayoutParams();
        lp4.width = (int) (lp4.width * NFCsencer.workSpaceX);
        lp4.setMargins((int) (lp4.leftMargin * NFCsencer.workSpaceX), (int) (lp4.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtLubricationDuctcal.setLayoutParams(lp4);
        TableRow.LayoutParams lp12cc = (TableRow.LayoutParams) imgLubricationDuctcal.getLayoutParams();
        lp12cc.width = (int) (lp12cc.width * NFCsencer.workSpaceX);
        lp12cc.height = (int) (lp12cc.height * NFCsencer.workSpaceX);
        imgLubricationDuctcal.setLayoutParams(lp12cc);
        TableRow.LayoutParams lp13gg = (TableRow.LayoutParams) txtLubricationDuctcal.getLayoutParams();
        lp13gg.width = (int) (lp13gg.width * NFCsencer.workSpaceX);
        lp13gg.height = (int) (lp13gg.height * NFCsencer.workSpaceX);
        txtLubricationDuctcal.setLayoutParams(lp13gg);
        LinearLayout.LayoutParams lp4a = (LinearLayout.LayoutParams) trLubricationDuctcal.getLayoutParams();
        lp4a.width = (int) (lp4a.width * NFCsencer.workSpaceX);
        lp4a.setMargins((int) (lp4a.leftMargin * NFCsencer.workSpaceX), (int) (lp4a.topMargin * NFCsencer.workSpaceY), 0, 0);
        trLubricationDuctcal.setLayoutParams(lp4a);
        TableRow.LayoutParams lp11aa = (TableRow.LayoutParams) imgLubricationDuct.getLayoutParams();
        lp11aa.width = (int) (lp11aa.width * NFCsencer.workSpaceX);
        lp11aa.height = (int) (lp11aa.height * NFCsencer.workSpaceX);
        imgLubricationDuct.setLayoutParams(lp11aa);
        TableRow.LayoutParams lp12aa = (TableRow.LayoutParams) spnLubricationDuctcal.getLayoutParams();
        lp12aa.width = (int) (lp12aa.width * NFCsencer.workSpaceX);
        lp12aa.height = (int) (lp12aa.height * NFCsencer.workSpaceX);
        spnLubricationDuctcal.setLayoutParams(lp12aa);
        TableRow.LayoutParams lp12ab = (TableRow.LayoutParams) ibtnLubricationDuctcal.getLayoutParams();
        lp12ab.width = (int) (lp12ab.width * NFCsencer.workSpaceX);
        lp12ab.height = (int) (lp12ab.height * NFCsencer.workSpaceX);
        ibtnLubricationDuctcal.setLayoutParams(lp12ab);

        LinearLayout.LayoutParams lp4b = (LinearLayout.LayoutParams) trtxtRotationSpeedcal.getLayoutParams();
        lp4b.width = (int) (lp4b.width * NFCsencer.workSpaceX);
        lp4b.setMargins((int) (lp4b.leftMargin * NFCsencer.workSpaceX), (int) (lp4b.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtRotationSpeedcal.setLayoutParams(lp4b);
        LinearLayout.LayoutParams lp41b = (LinearLayout.LayoutParams) tredtRotationSpeedcal.getLayoutParams();
        lp41b.width = (int) (lp41b.width * NFCsencer.workSpaceX);
        lp41b.setMargins((int) (lp41b.leftMargin * NFCsencer.workSpaceX), (int) (lp41b.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtRotationSpeedcal.setLayoutParams(lp41b);
        TableRow.LayoutParams lp13bb = (TableRow.LayoutParams) imgRotationSpeedcal.getLayoutParams();
        lp13bb.width = (int) (lp13bb.width * NFCsencer.workSpaceX);
        lp13bb.height = (int) (lp13bb.height * NFCsencer.workSpaceX);
        imgRotationSpeedcal.setLayoutParams(lp13bb);
        TableRow.LayoutParams lp13b = (TableRow.LayoutParams) txtRotationSpeedcal.getLayoutParams();
        lp13b.width = (int) (lp13b.width * NFCsencer.workSpaceX);
        lp13b.height = (int) (lp13b.height * NFCsencer.workSpaceX);
        txtRotationSpeedcal.setLayoutParams(lp13b);
        TableRow.LayoutParams tvp2b = (TableRow.LayoutParams) edtRotationSpeedcal.getLayoutParams();
        tvp2b.width = (int) (tvp2b.width * NFCsencer.workSpaceX);
        tvp2b.height = (int) (tvp2b.height * NFCsencer.workSpaceX);
        edtRotationSpeedcal.setLayoutParams(tvp2b);
        TableRow.LayoutParams lp12bc = (TableRow.LayoutParams) txtRpmcal.getLayoutParams();
        lp12bc.width = (int) (lp12bc.width * NFCsencer.workSpaceX);
        lp12bc.height = (int) (lp12bc.height * NFCsencer.workSpaceX);
        txtRpmcal.setLayoutParams(lp12bc);

        LinearLayout.LayoutParams lp4c = (LinearLayout.LayoutParams) trtxtWorkingTimecal.getLayoutParams();
        lp4c.width = (int) (lp4c.width * NFCsencer.workSpaceX);
        lp4c.setMargins((int) (lp4c.leftMargin * NFCsencer.workSpaceX), (int) (lp4c.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtWorkingTimecal.setLayoutParams(lp4c);
        LinearLayout.LayoutParams lp4d = (LinearLayout.LayoutParams) tredtWorkingTimecal.getLayoutParams();
        lp4d.width = (int) (lp4d.width * NFCsencer.workSpaceX);
        lp4d.setMargins((int) (lp4d.leftMargin * NFCsencer.workSpaceX), (int) (lp4d.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtWorkingTimecal.setLayoutParams(lp4d);
        TableRow.LayoutParams lp13cc = (TableRow.LayoutParams) imgWorkingTimecal.getLayoutParams();
        lp13cc.width = (int) (lp13cc.width * NFCsencer.workSpaceX);
        lp13cc.height = (int) (lp13cc.height * NFCsencer.workSpaceX);
        imgWorkingTimecal.setLayoutParams(lp13cc);
        TableRow.LayoutParams lp13c = (TableRow.LayoutParams) txtWorkingTimecal.getLayoutParams();
        lp13c.width = (int) (lp13c.width * NFCsencer.workSpaceX);
        lp13c.height = (int) (lp13c.height * NFCsencer.workSpaceX);
        txtWorkingTimecal.setLayoutParams(lp13c);
        TableRow.LayoutParams tvp2d = (TableRow.LayoutParams) edtWorkingTimecal.getLayoutParams();
        tvp2d.width = (int) (tvp2d.width * NFCsencer.workSpaceX);
        tvp2d.height = (int) (tvp2d.height * NFCsencer.workSpaceX);
        edtWorkingTimecal.setPadding(edtWorkingTimecal.getPaddingLeft(), edtWorkingTimecal.getPaddingTop(), edtWorkingTimecal.getPaddingRight(), edtWorkingTimecal.getPaddingBottom());
        edtWorkingTimecal.setLayoutParams(tvp2d);
        TableRow.LayoutParams tvp12c = (TableRow.LayoutParams) txtHrsDay.getLayoutParams();
        tvp12c.width = (int) (tvp12c.width * NFCsencer.workSpaceX);
        tvp12c.height = (int) (tvp12c.height * NFCsencer.workSpaceX);
        txtHrsDay.setLayoutParams(tvp12c);

        LinearLayout.LayoutParams tvp9 = (LinearLayout.LayoutParams) trAdjusted.getLayoutParams();
        tvp9.width = (int) (tvp9.width * NFCsencer.workSpaceX);
        tvp9.setMargins((int) (tvp9.leftMargin * NFCsencer.workSpaceX), (int) (tvp9.topMargin * NFCsencer.workSpaceY), 0, 0);
        trAdjusted.setLayoutParams(tvp9);
        TableRow.LayoutParams tvp12d = (TableRow.LayoutParams) txtK.getLayoutParams();
        tvp12d.width = (int) (tvp12d.width * NFCsencer.workSpaceX);
        tvp12d.height = (int) (tvp12d.height * NFCsencer.workSpaceX);
        txtK.setLayoutParams(tvp12d);
        TableRow.LayoutParams lp14r = (TableRow.LayoutParams) chbAdjusted.getLayoutParams();
        lp14r.width = (int) (lp14r.width * NFCsencer.workSpaceX);
        lp14r.height = (int) (lp14r.height * NFCsencer.workSpaceX);
        chbAdjusted.setLayoutParams(lp14r);
        LinearLayout.LayoutParams tvp12f = (LinearLayout.LayoutParams) txtAdjustedK.getLayoutParams();
        tvp12f.width = (int) (tvp12f.width * NFCsencer.workSpaceX);
        tvp12f.height = (int) (tvp12f.height * NFCsencer.workSpaceX);
        tvp12f.setMargins((int) (tvp12f.leftMargin * NFCsencer.workSpaceX), (int) (tvp12f.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtAdjustedK.setLayoutParams(tvp12f);
        LinearLayout.LayoutParams lp4a1 = (LinearLayout.LayoutParams) trKValues.getLayoutParams();
        lp4a1.width = (int) (lp4a1.width * NFCsencer.workSpaceX);
        lp4a1.setMargins((int) (lp4a1.leftMargin * NFCsencer.workSpaceX), (int) (lp4a1.topMargin * NFCsencer.workSpaceY), 0, 0);
        trKValues.setLayoutParams(lp4a1);
        TableRow.LayoutParams tvp2c1 = (TableRow.LayoutParams) edtK.getLayoutParams();
        tvp2c1.width = (int) (tvp2c1.width * NFCsencer.workSpaceX);
        tvp2c1.height = (int) (tvp2c1.height * NFCsencer.workSpaceX);
        edtK.setPadding(edtK.getPaddingLeft(), edtK.getPaddingTop(), edtK.getPaddingRight(), edtK.getPaddingBottom());
        edtK.setLayoutParams(tvp2c1);
        TableRow.LayoutParams tvp1e = (TableRow.LayoutParams) txtKValuesCenterSpace.getLayoutParams();
        tvp1e.width = (int) (tvp1e.width * NFCsencer.workSpaceX);
        tvp1e.height = (int) (tvp1e.height * NFCsencer.workSpaceX);
        txtKValuesCenterSpace.setLayoutParams(tvp1e);
        TableRow.LayoutParams lp1e = (TableRow.LayoutParams) edtAdjustedK.getLayoutParams();
        lp1e.width = (int) (lp1e.width * NFCsencer.workSpaceX);
        lp1e.height = (int) (lp1e.height * NFCsencer.workSpaceX);
        edtAdjustedK.setLayoutParams(lp1e);

        LinearLayout.LayoutParams lp4e = (LinearLayout.LayoutParams) trReplenishingVolumecal.getLayoutParams();
        lp4e.width = (int) (lp4e.width * NFCsencer.workSpaceX);
        lp4e.setMargins((int) (lp4e.leftMargin * NFCsencer.workSpaceX), (int) (lp4e.topMargin * NFCsencer.workSpaceY), 0, 0);
        trReplenishingVolumecal.setLayoutParams(lp4e);
        LinearLayout.LayoutParams lp4f = (LinearLayout.LayoutParams) tredtReplenishingVolumecal.getLayoutParams();
        lp4f.width = (int) (lp4f.width * NFCsencer.workSpaceX);
        lp4f.setMargins((int) (lp4f.leftMargin * NFCsencer.workSpaceX), (int) (lp4f.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtReplenishingVolumecal.setLayoutParams(lp4f);
        TableRow.LayoutParams lp13d = (TableRow.LayoutParams) txtReplenishingVolumecal.getLayoutParams();
        lp13d.width = (int) (lp13d.width * NFCsencer.workSpaceX);
        lp13d.height = (int) (lp13d.height * NFCsencer.workSpaceX);
        txtReplenishingVolumecal.setLayoutParams(lp13d);
        TableRow.LayoutParams lpt6 = (TableRow.LayoutParams) edtReplenishingVolumecal.getLayoutParams();
        lpt6.width = (int) (lpt6.width * NFCsencer.workSpaceX);
        lpt6.height = (int) (lpt6.height * NFCsencer.workSpaceX);
        edtReplenishingVolumecal.setLayoutParams(lpt6);
        TableRow.LayoutParams lpte6 = (TableRow.LayoutParams) txtReplenishingVolumeMlcal.getLayoutParams();
        lpte6.width = (int) (lpte6.width * NFCsencer.workSpaceX);
        lpte6.height = (int) (lpte6.height * NFCsencer.workSpaceX);
        txtReplenishingVolumeMlcal.setPadding(txtReplenishingVolumeMlcal.getPaddingLeft(), txtReplenishingVolumeMlcal.getPaddingTop(), txtReplenishingVolumeMlcal.getPaddingRight(), txtReplenishingVolumeMlcal.getPaddingBottom());
        txtReplenishingVolumeMlcal.setLayoutParams(lpte6);

        LinearLayout.LayoutParams lp5e = (LinearLayout.LayoutParams) trRelubricatingIntervalcal.getLayoutParams();
        lp5e.width = (int) (lp5e.width * NFCsencer.workSpaceX);
        lp5e.setMargins((int) (lp5e.leftMargin * NFCsencer.workSpaceX), (int) (lp5e.topMargin * NFCsencer.workSpaceY), 0, 0);
        trRelubricatingIntervalcal.setLayoutParams(lp5e);
        LinearLayout.LayoutParams lp5f = (LinearLayout.LayoutParams) tredtRelubricatingIntervalcal.getLayoutParams();
        lp5f.width = (int) (lp5f.width * NFCsencer.workSpaceX);
        lp5f.setMargins((int) (lp5f.leftMargin * NFCsencer.workSpaceX), (int) (lp5f.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtRelubricatingIntervalcal.setLayoutParams(lp5f);
        TableRow.LayoutParams lp13e = (TableRow.LayoutParams) txtRelubricatingIntervalcal.getLayoutParams();
        lp13e.width = (int) (lp13e.width * NFCsencer.workSpaceX);
        lp13e.height = (int) (lp13e.height * NFCsencer.workSpaceX);
        txtRelubricatingIntervalcal.setLayoutParams(lp13e);
        TableRow.LayoutParams lpt3a = (TableRow.LayoutParams) edtRelubricatingIntervalcal.getLayoutParams();
        lpt3a.width = (int) (lpt3a.width * NFCsencer.workSpaceX);
        lpt3a.height = (int) (lpt3a.height * NFCsencer.workSpaceX);
        edtRelubricatingIntervalcal.setLayoutParams(lpt3a);
        TableRow.LayoutParams lpte3 = (TableRow.LayoutParams) txtRelubricatingIntervalHrscal.getLayoutParams();
        lpte3.width = (int) (lpte3.width * NFCsencer.workSpaceX);
        lpte3.height = (int) (lpte3.height * NFCsencer.workSpaceX);
        txtRelubricatingIntervalHrscal.setPadding(txtRelubricatingIntervalHrscal.getPaddingLeft(), txtRelubricatingIntervalHrscal.getPaddingTop(), txtRelubricatingIntervalHrscal.getPaddingRight(), txtRelubricatingIntervalHrscal.getPaddingBottom());
        txtRelubricatingIntervalHrscal.setLayoutParams(lpte3);
        LinearLayout.LayoutParams lp4g = (LinearLayout.LayoutParams) trLubricatorcal.getLayoutParams();
        lp4g.width = (int) (lp4g.width * NFCsencer.workSpaceX);
        lp4g.height = (int) (lp4g.height * NFCsencer.workSpaceX);
        lp4g.setMargins((int) (lp4g.leftMargin * NFCsencer.workSpaceX), (int) (lp4g.topMargin * NFCsencer.workSpaceY), 0, 0);
        trLubricatorcal.setLayoutParams(lp4g);

        LinearLayout.LayoutParams lp4h = (LinearLayout.LayoutParams) tredtLubricatorcal.getLayoutParams();
        lp4h.width = (int) (lp4h.width * NFCsencer.workSpaceX);
        lp4h.height = (int) (lp4h.height * NFCsencer.workSpaceX);
        lp4h.setMargins((int) (lp4h.leftMargin * NFCsencer.workSpaceX), (int) (lp4h.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtLubricatorcal.setLayoutParams(lp4h);
        TableRow.LayoutParams lp13g3 = (TableRow.LayoutParams) txtLubricatorcal.getLayoutParams();
        lp13g3.width = (int) (lp13g3.width * NFCsencer.workSpaceX);
        lp13g3.height = (int) (lp13g3.height * NFCsencer.workSpaceX);
        lp13g3.setMargins((int) (lp13g3.leftMargin * NFCsencer.workSpaceX), (int) (lp13g3.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtLubricatorcal.setLayoutParams(lp13g3);
        TableRow.LayoutParams lp12dd = (TableRow.LayoutParams) spnLubricatorcal.getLayoutParams();
        lp12dd.width = (int) (lp12dd.width * NFCsencer.workSpaceX);
        lp12dd.height = (int) (lp12dd.height * NFCsencer.workSpaceX);
        spnLubricatorcal.setLayoutParams(lp12dd);
        TableRow.LayoutParams lpt5 = (TableRow.LayoutParams) edtLubricatorcal.getLayoutParams();
        lpt5.width = (int) (lpt5.width * NFCsencer.workSpaceX);
        lpt5.height = (int) (lpt5.height * NFCsencer.workSpaceX);
        edtLubricatorcal.setLayoutParams(lpt5);
        TableRow.LayoutParams lpte5 = (TableRow.LayoutParams) txtLubricatorMlcal.getLayoutParams();
        lpte5.width = (int) (lpte5.width * NFCsencer.workSpaceX);
        lpte5.height = (int) (lpte5.height * NFCsencer.workSpaceX);
        txtLubricatorMlcal.setLayoutParams(lpte5);
        LinearLayout.LayoutParams lp4i = (LinearLayout.LayoutParams) LLSettingsout.getLayoutParams();
        lp4i.width = (int) (lp4i.width * NFCsencer.workSpaceX);
        lp4i.height = (int) (lp4i.height * NFCsencer.workSpaceX);
        lp4i.setMargins((int) (lp4i.leftMargin * NFCsencer.workSpaceX), (int) (lp4i.topMargin * NFCsencer.workSpaceY), 0, 0);
        LLSettingsout.setLayoutParams(lp4i);
        LinearLayout.LayoutParams lp4j = (LinearLayout.LayoutParams) LLSettings.getLayoutParams();
        lp4j.width = (int) (lp4j.width * NFCsencer.workSpaceX);
        lp4j.height = (int) (lp4j.height * NFCsencer.workSpaceX);
        LLSettings.setLayoutParams(lp4j);
        LinearLayout.LayoutParams lp4k = (LinearLayout.LayoutParams) trSettingsName.getLayoutParams();
        lp4k.width = (int) (lp4k.width * NFCsencer.workSpaceX);
        // Only the left padding is scaled, and the other three paddings of this row are set to 0.
        trSettingsName.setPadding((int) (trSettingsName.getPaddingLeft() * NFCsencer.workSpaceX), 0, 0, 0);
        trSettingsName.setLayoutParams(lp4k);
        LinearLayout.LayoutParams lp4l = (LinearLayout.LayoutParams) tredtSettingsName.getLayoutParams();
        lp4l.width = (int) (lp4l.width * NFCsencer.workSpaceX);
        tredtSettingsName.setPadding((int) (tredtSettingsName.getPaddingLeft() * NFCsencer.workSpaceX), 0, 0, 0);
        tredtSettingsName.setLayoutParams(lp4l);
        TableRow.LayoutParams lp13g4 = (TableRow.LayoutParams) txtRefSettingName.getLayoutParams();
        lp13g4.width = (int) (lp13g4.width * NFCsencer.workSpaceX);
        lp13g4.height = (int) (lp13g4.height * NFCsencer.workSpaceX);
        txtRefSettingName.setLayoutParams(lp13g4);
        TableRow.LayoutParams lpt4 = (TableRow.LayoutParams) edtRefSetting.getLayoutParams();
        // The reference field and both "M" unit labels scale their widths by workSpaceY instead of
        // workSpaceX.
        lpt4.width = (int) (lpt4.width * NFCsencer.workSpaceY);
        lpt4.height = (int) (lpt4.height * NFCsencer.workSpaceX);
        edtRefSetting.setLayoutParams(lpt4);
        TableRow.LayoutParams lpt4p = (TableRow.LayoutParams) txtrefUnitM.getLayoutParams();
        lpt4p.width = (int) (lpt4p.width * NFCsencer.workSpaceY);
        lpt4p.height = (int) (lpt4p.height * NFCsencer.workSpaceX);
        txtrefUnitM.setLayoutParams(lpt4p);
        LinearLayout.LayoutParams lp4m = (LinearLayout.LayoutParams) trFeedRateDaycal.getLayoutParams();
        lp4m.width = (int) (lp4m.width * NFCsencer.workSpaceX);
        lp4m.setMargins((int) (lp4m.leftMargin * NFCsencer.workSpaceX), (int) (lp4m.topMargin * NFCsencer.workSpaceY), 0, 0);
        trFeedRateDaycal.setPadding((int) (trFeedRateDaycal.getPaddingLeft() * NFCsencer.workSpaceX), 0, 0, 0);
        trFeedRateDaycal.setLayoutParams(lp4m);
        LinearLayout.LayoutParams lp5m = (LinearLayout.LayoutParams) tredtFeedRateDaycal.getLayoutParams();
        lp5m.width = (int) (lp5m.width * NFCsencer.workSpaceX);
        lp5m.setMargins((int) (lp5m.leftMargin * NFCsencer.workSpaceX), (int) (lp5m.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtFeedRateDaycal.setPadding((int) (tredtFeedRateDaycal.getPaddingLeft() * NFCsencer.workSpaceX), 0, 0, 0);
        tredtFeedRateDaycal.setLayoutParams(lp5m);
        TableRow.LayoutParams lp13g5 = (TableRow.LayoutParams) txtFeedRatecal.getLayoutParams();
        lp13g5.width = (int) (lp13g5.width * NFCsencer.workSpaceX);
        lp13g5.height = (int) (lp13g5.height * NFCsencer.workSpaceX);
        txtFeedRatecal.setLayoutParams(lp13g5);
        TableRow.LayoutParams lpt6m = (TableRow.LayoutParams) edtFeedRateDaycal.getLayoutParams();
        lpt6m.width = (int) (lpt6m.width * NFCsencer.workSpaceX);
        lpt6m.height = (int) (lpt6m.height * NFCsencer.workSpaceX);
        edtFeedRateDaycal.setLayoutParams(lpt6m);
        TableRow.LayoutParams lpte7 = (TableRow.LayoutParams) txtFeedRateMldaycal.getLayoutParams();
        lpte7.width = (int) (lpte7.width * NFCsencer.workSpaceX);
        lpte7.height = (int) (lpte7.height * NFCsencer.workSpaceX);
        txtFeedRateMldaycal.setLayoutParams(lpte7);
        TableRow.LayoutParams lpt7 = (TableRow.LayoutParams) edtFeedRateMthcal.getLayoutParams();
        lpt7.width = (int) (lpt7.width * NFCsencer.workSpaceX);
        lpt7.height = (int) (lpt7.height * NFCsencer.workSpaceX);
        edtFeedRateMthcal.setLayoutParams(lpt7);
        TableRow.LayoutParams lpte8 = (TableRow.LayoutParams) txtFeedRateMlMthcal.getLayoutParams();
        lpte8.width = (int) (lpte8.width * NFCsencer.workSpaceX);
        lpte8.height = (int) (lpte8.height * NFCsencer.workSpaceX);
        txtFeedRateMlMthcal.setLayoutParams(lpte8);
        LinearLayout.LayoutParams lp4n = (LinearLayout.LayoutParams) trSettingsValues.getLayoutParams();
        lp4n.width = (int) (lp4n.width * NFCsencer.workSpaceX);
        lp4n.height = (int) (lp4n.height * NFCsencer.workSpaceX);
        lp4n.setMargins((int) (lp4n.leftMargin * NFCsencer.workSpaceX), (int) (lp4n.topMargin * NFCsencer.workSpaceY), 0, 0);
        trSettingsValues.setLayoutParams(lp4n);
        LinearLayout.LayoutParams lp4o = (LinearLayout.LayoutParams) trspnSettingsValues.getLayoutParams();
        lp4o.width = (int) (lp4o.width * NFCsencer.workSpaceX);
        lp4o.height = (int) (lp4o.height * NFCsencer.workSpaceX);
        lp4o.setMargins((int) (lp4o.leftMargin * NFCsencer.workSpaceX), (int) (lp4o.topMargin * NFCsencer.workSpaceY), 0, 0);
        trspnSettingsValues.setLayoutParams(lp4o);
        TableRow.LayoutParams lp13g6 = (TableRow.LayoutParams) imgActSetting.getLayoutParams();
        lp13g6.width = (int) (lp13g6.width * NFCsencer.workSpaceX);
        lp13g6.height = (int) (lp13g6.height * NFCsencer.workSpaceX);
        imgActSetting.setLayoutParams(lp13g6);
        TableRow.LayoutParams lpt7a = (TableRow.LayoutParams) txtActSettingName.getLayoutParams();
        lpt7a.width = (int) (lpt7a.width * NFCsencer.workSpaceX);
        lpt7a.height = (int) (lpt7a.height * NFCsencer.workSpaceX);
        txtActSettingName.setLayoutParams(lpt7a);
        TableRow.LayoutParams lpt7b = (TableRow.LayoutParams) spnActiveSetting.getLayoutParams();
        lpt7b.width = (int) (lpt7b.width * NFCsencer.workSpaceX);
        lpt7b.height = (int) (lpt7b.height * NFCsencer.workSpaceX);
        spnActiveSetting.setLayoutParams(lpt7b);
        TableRow.LayoutParams lp12dd1 = (TableRow.LayoutParams) ibtnActiveSetting.getLayoutParams();
        lp12dd1.width = (int) (lp12dd1.width * NFCsencer.workSpaceX);
        lp12dd1.height = (int) (lp12dd1.height * NFCsencer.workSpaceX);
        ibtnActiveSetting.setLayoutParams(lp12dd1);
        TableRow.LayoutParams lpte9 = (TableRow.LayoutParams) txtActUnitM.getLayoutParams();
        lpte9.width = (int) (lpte9.width * NFCsencer.workSpaceY);
        lpte9.height = (int) (lpte9.height * NFCsencer.workSpaceX);
        txtActUnitM.setLayoutParams(lpte9);
        LinearLayout.LayoutParams lp12dd1a = (LinearLayout.LayoutParams) linerlayoutSettingSwitch.getLayoutParams();
        lp12dd1a.width = (int) (lp12dd1a.width * NFCsencer.workSpaceX);
        lp12dd1a.height = (int) (lp12dd1a.height * NFCsencer.workSpaceX);
        linerlayoutSettingSwitch.setLayoutParams(lp12dd1a);
        LinearLayout.LayoutParams lp12dd2 = (LinearLayout.LayoutParams) imgRefSettingIsSelected.getLayoutParams();
        lp12dd2.width = (int) (lp12dd2.width * NFCsencer.workSpaceX);
        lp12dd2.height = (int) (lp12dd2.height * NFCsencer.workSpaceX);
        lp12dd2.setMargins((int) (lp12dd2.leftMargin * NFCsencer.workSpaceX), (int) (lp12dd2.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgRefSettingIsSelected.setLayoutParams(lp12dd2);
        LinearLayout.LayoutParams lp12dd2a = (LinearLayout.LayoutParams) imgSettingSwitch.getLayoutParams();
        lp12dd2a.width = (int) (lp12dd2a.width * NFCsencer.workSpaceX);
        lp12dd2a.height = (int) (lp12dd2a.height * NFCsencer.workSpaceX);
        lp12dd2a.setMargins((int) (lp12dd2a.leftMargin * NFCsencer.workSpaceX), (int) (lp12dd2a.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgSettingSwitch.setLayoutParams(lp12dd2a);
        LinearLayout.LayoutParams lp12dd3 = (LinearLayout.LayoutParams) imgActSettingIsSelected.getLayoutParams();
        lp12dd3.width = (int) (lp12dd3.width * NFCsencer.workSpaceX);
        lp12dd3.height = (int) (lp12dd3.height * NFCsencer.workSpaceX);
        lp12dd3.setMargins((int) (lp12dd3.leftMargin * NFCsencer.workSpaceX), (int) (lp12dd3.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgActSettingIsSelected.setLayoutParams(lp12dd3);
        LinearLayout.LayoutParams lp12dd4 = (LinearLayout.LayoutParams) trSettingMessage.getLayoutParams();
        lp12dd4.width = (int) (lp12dd4.width * NFCsencer.workSpaceX);
        lp12dd4.setMargins((int) (lp12dd4.leftMargin * NFCsencer.workSpaceX), (int) (lp12dd4.topMargin * NFCsencer.workSpaceY), 0, 0);
        // The message row scales its left padding and keeps its other paddings.
        trSettingMessage.setPadding((int) (trSettingMessage.getPaddingLeft() * NFCsencer.workSpaceX), trSettingMessage.getPaddingTop(), trSettingMessage.getPaddingRight(), trSettingMessage.getPaddingBottom());
        trSettingMessage.setLayoutParams(lp12dd4);
        TableRow.LayoutParams lp12dd5 = (TableRow.LayoutParams) imgSettingMessage.getLayoutParams();
        lp12dd5.width = (int) (lp12dd5.width * NFCsencer.workSpaceX);
        lp12dd5.height = (int) (lp12dd5.height * NFCsencer.workSpaceX);
        imgSettingMessage.setLayoutParams(lp12dd5);
        TableRow.LayoutParams lp12dd6 = (TableRow.LayoutParams) txtSettingMessage.getLayoutParams();
        txtSettingMessage.setLayoutParams(lp12dd6);

        LinearLayout.LayoutParams lp14j = (LinearLayout.LayoutParams) LLRecommend.getLayoutParams();
        lp14j.width = (int) (lp14j.width * NFCsencer.workSpaceX);
        lp14j.height = (int) (lp14j.height * NFCsencer.workSpaceX);
        LLRecommend.setLayoutParams(lp14j);
        LinearLayout.LayoutParams lp14jj = (LinearLayout.LayoutParams) trRecommendeds.getLayoutParams();
        lp14jj.width = (int) (lp14jj.width * NFCsencer.workSpaceX);
        lp14jj.height = (int) (lp14jj.height * NFCsencer.workSpaceX);
        trRecommendeds.setLayoutParams(lp14jj);
        TableRow.LayoutParams lp14jj1 = (TableRow.LayoutParams) txtRecommendeds.getLayoutParams();
        lp14jj1.width = (int) (lp14jj1.width * NFCsencer.workSpaceX);
        lp14jj1.height = (int) (lp14jj1.height * NFCsencer.workSpaceX);
        txtRecommendeds.setLayoutParams(lp14jj1);
        TableRow.LayoutParams lp14jj1a = (TableRow.LayoutParams) ibtnRecommendeds.getLayoutParams();
        lp14jj1a.width = (int) (lp14jj1a.width * NFCsencer.workSpaceX);
        lp14jj1a.height = (int) (lp14jj1a.height * NFCsencer.workSpaceX);
        ibtnRecommendeds.setLayoutParams(lp14jj1a);
        LinearLayout.LayoutParams lp14jj2 = (LinearLayout.LayoutParams) txtempty5.getLayoutParams();
        lp14jj2.width = (int) (lp14jj2.width * NFCsencer.workSpaceX);
        lp14jj2.height = (int) (lp14jj2.height * NFCsencer.workSpaceX);
        txtempty5.setLayoutParams(lp14jj2);
        LinearLayout.LayoutParams lp14jj3 = (LinearLayout.LayoutParams) txtSpeedFactorNDM.getLayoutParams();
        lp14jj3.width = (int) (lp14jj3.width * NFCsencer.workSpaceX);
        lp14jj3.height = (int) (lp14jj3.height * NFCsencer.workSpaceX);
        txtSpeedFactorNDM.setLayoutParams(lp14jj3);
        LinearLayout.LayoutParams lpt5a = (LinearLayout.LayoutParams) edtSpeedFactorNDM.getLayoutParams();
        lpt5a.width = (int) (lpt5a.width * NFCsencer.workSpaceX);
        lpt5a.height = (int) (lpt5a.height * NFCsencer.workSpaceX);
        edtSpeedFactorNDM.setPadding(edtSpeedFactorNDM.getPaddingLeft(), edtSpeedFactorNDM.getPaddingTop(), edtSpeedFactorNDM.getPaddingRight(), edtSpeedFactorNDM.getPaddingBottom());
        edtSpeedFactorNDM.setLayoutParams(lpt5a);
        LinearLayout.LayoutParams lp14jj4 = (LinearLayout.LayoutParams) txtSuitableLubricantType.getLayoutParams();
        lp14jj4.width = (int) (lp14jj4.width * NFCsencer.workSpaceX);
        lp14jj4.height = (int) (lp14jj4.height * NFCsencer.workSpaceX);
        txtSuitableLubricantType.setLayoutParams(lp14jj4);
        LinearLayout.LayoutParams lpt5b = (LinearLayout.LayoutParams) edtSuitableLubricantType.getLayoutParams();
        lpt5b.width = (int) (lpt5b.width * NFCsencer.workSpaceX);
        lpt5b.height = (int) (lpt5b.height * NFCsencer.workSpaceX);
        edtSuitableLubricantType.setPadding(edtSuitableLubricantType.getPaddingLeft(), edtSuitableLubricantType.getPaddingTop(), edtSuitableLubricantType.getPaddingRight(), edtSuitableLubricantType.getPaddingBottom());
        edtSuitableLubricantType.setLayoutParams(lpt5b);
        LinearLayout.LayoutParams lp14jj5 = (LinearLayout.LayoutParams) txtRecommendLubricant.getLayoutParams();
        lp14jj5.width = (int) (lp14jj5.width * NFCsencer.workSpaceX);
        lp14jj5.height = (int) (lp14jj5.height * NFCsencer.workSpaceX);
        txtRecommendLubricant.setLayoutParams(lp14jj5);
        LinearLayout.LayoutParams lpt5c = (LinearLayout.LayoutParams) edtRecommendLubricant.getLayoutParams();
        lpt5c.width = (int) (lpt5c.width * NFCsencer.workSpaceX);
        lpt5c.height = (int) (lpt5c.height * NFCsencer.workSpaceX);
        edtRecommendLubricant.setPadding(edtRecommendLubricant.getPaddingLeft(), edtRecommendLubricant.getPaddingTop(), edtRecommendLubricant.getPaddingRight(), edtRecommendLubricant.getPaddingBottom());
        edtRecommendLubricant.setLayoutParams(lpt5c);
        LinearLayout.LayoutParams lp14jj6 = (LinearLayout.LayoutParams) txtempty4.getLayoutParams();
        lp14jj6.width = (int) (lp14jj6.width * NFCsencer.workSpaceX);
        lp14jj6.height = (int) (lp14jj6.height * NFCsencer.workSpaceX);
        txtempty4.setLayoutParams(lp14jj6);
        LinearLayout.LayoutParams lp14jj61 = (LinearLayout.LayoutParams) txtRecommendLubricant2.getLayoutParams();
        lp14jj61.width = (int) (lp14jj61.width * NFCsencer.workSpaceX);
        lp14jj61.height = (int) (lp14jj61.height * NFCsencer.workSpaceX);
        txtRecommendLubricant2.setLayoutParams(lp14jj61);
        LinearLayout.LayoutParams lpt5d = (LinearLayout.LayoutParams) edtRecommendLubricant2.getLayoutParams();
        lpt5d.width = (int) (lpt5d.width * NFCsencer.workSpaceX);
        lpt5d.height = (int) (lpt5d.height * NFCsencer.workSpaceX);
        edtRecommendLubricant2.setPadding(edtRecommendLubricant2.getPaddingLeft(), edtRecommendLubricant2.getPaddingTop(), edtRecommendLubricant2.getPaddingRight(), edtRecommendLubricant2.getPaddingBottom());
        edtRecommendLubricant2.setLayoutParams(lpt5d);
        LinearLayout.LayoutParams lp14jj7 = (LinearLayout.LayoutParams) txtempty3.getLayoutParams();
        lp14jj7.width = (int) (lp14jj7.width * NFCsencer.workSpaceX);
        lp14jj7.height = (int) (lp14jj7.height * NFCsencer.workSpaceX);
        txtempty3.setLayoutParams(lp14jj7);
        LinearLayout.LayoutParams lp14jj3a = (LinearLayout.LayoutParams) txtCurrentSetting.getLayoutParams();
        lp14jj3a.width = (int) (lp14jj3a.width * NFCsencer.workSpaceX);
        lp14jj3a.height = (int) (lp14jj3a.height * NFCsencer.workSpaceX);
        txtCurrentSetting.setLayoutParams(lp14jj3a);
        LinearLayout.LayoutParams lp14jj4a = (LinearLayout.LayoutParams) txtServicepack.getLayoutParams();
        lp14jj4a.width = (int) (lp14jj4a.width * NFCsencer.workSpaceX);
        lp14jj4a.height = (int) (lp14jj4a.height * NFCsencer.workSpaceX);
        txtServicepack.setLayoutParams(lp14jj4a);
        LinearLayout.LayoutParams lp14jj4b = (LinearLayout.LayoutParams) trServicepack.getLayoutParams();
        lp14jj4b.width = (int) (lp14jj4b.width * NFCsencer.workSpaceX);
        lp14jj4b.height = (int) (lp14jj4b.height * NFCsencer.workSpaceX);
        trServicepack.setLayoutParams(lp14jj4b);
        TableRow.LayoutParams spnSpeedFactornClp4c = (TableRow.LayoutParams) spnServicepack.getLayoutParams();
        spnSpeedFactornClp4c.width = (int) (spnSpeedFactornClp4c.width * NFCsencer.workSpaceX);
        spnSpeedFactornClp4c.height = (int) (spnSpeedFactornClp4c.height * NFCsencer.workSpaceX);
        spnServicepack.setLayoutParams(spnSpeedFactornClp4c);
        TableRow.LayoutParams ibtnSpeedFactorcClp4c = (TableRow.LayoutParams) ibtnServicepack.getLayoutParams();
        ibtnSpeedFactorcClp4c.width = (int) (ibtnSpeedFactorcClp4c.width * NFCsencer.workSpaceX);
        ibtnSpeedFactorcClp4c.height = (int) (ibtnSpeedFactorcClp4c.height * NFCsencer.workSpaceX);
        ibtnServicepack.setLayoutParams(ibtnSpeedFactorcClp4c);
        LinearLayout.LayoutParams lpt6dp4c = (LinearLayout.LayoutParams) edtServicepack.getLayoutParams();
        lpt6dp4c.width = (int) (lpt6dp4c.width * NFCsencer.workSpaceX);
        lpt6dp4c.height = (int) (lpt6dp4c.height * NFCsencer.workSpaceX);
        edtServicepack.setPadding(edtServicepack.getPaddingLeft(), edtServicepack.getPaddingTop(), edtServicepack.getPaddingRight(), edtServicepack.getPaddingBottom());
        edtServicepack.setLayoutParams(lpt6dp4c);
        LinearLayout.LayoutParams lp14jj4aClp4c = (LinearLayout.LayoutParams) txtActtingLubricant.getLayoutParams();
        lp14jj4aClp4c.width = (int) (lp14jj4aClp4c.width * NFCsencer.workSpaceX);
        lp14jj4aClp4c.height = (int) (lp14jj4aClp4c.height * NFCsencer.workSpaceX);
        txtActtingLubricant.setLayoutParams(lp14jj4aClp4c);
        LinearLayout.LayoutParams lpt7dpClp4c = (LinearLayout.LayoutParams) edtActtingLubricant.getLayoutParams();
        lpt7dpClp4c.width = (int) (lpt7dpClp4c.width * NFCsencer.workSpaceX);
        lpt7dpClp4c.height = (int) (lpt7dpClp4c.height * NFCsencer.workSpaceX);
        edtActtingLubricant.setPadding(edtActtingLubricant.getPaddingLeft(), edtActtingLubricant.getPaddingTop(), edtActtingLubricant.getPaddingRight(), edtActtingLubricant.getPaddingBottom());
        edtActtingLubricant.setLayoutParams(lpt7dpClp4c);
        LinearLayout.LayoutParams lp14jj8 = (LinearLayout.LayoutParams) txtempty2.getLayoutParams();
        lp14jj8.width = (int) (lp14jj8.width * NFCsencer.workSpaceX);
        lp14jj8.height = (int) (lp14jj8.height * NFCsencer.workSpaceX);
        txtempty2.setLayoutParams(lp14jj8);
        RelativeLayout.LayoutParams lp1s = (RelativeLayout.LayoutParams) txtPageBarTop.getLayoutParams();
        lp1s.width = (int) (lp1s.width * NFCsencer.workSpaceX);
        lp1s.height = (int) (lp1s.height * NFCsencer.workSpaceX);
        lp1s.setMargins((int) (lp1s.leftMargin * NFCsencer.workSpaceX), (int) (lp1s.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtPageBarTop.setLayoutParams(lp1s);

        RelativeLayout.LayoutParams lp2a = (RelativeLayout.LayoutParams) trPageBar.getLayoutParams();
        lp2a.width = (int) (lp2a.width * NFCsencer.workSpaceX);
        lp2a.height = (int) (lp2a.height * NFCsencer.workSpaceX);
        lp2a.setMargins((int) (lp2a.leftMargin * NFCsencer.workSpaceX), (int) (lp2a.topMargin * NFCsencer.workSpaceY), 0, 0);
        trPageBar.setLayoutParams(lp2a);
        TableRow.LayoutParams lp123a = (TableRow.LayoutParams) imgPageBarPage1.getLayoutParams();
        lp123a.width = (int) (lp123a.width * NFCsencer.workSpaceX);
        lp123a.height = (int) (lp123a.height * NFCsencer.workSpaceX);
        imgPageBarPage1.setLayoutParams(lp123a);
        TableRow.LayoutParams lp124a = (TableRow.LayoutParams) imgPageBarPage2.getLayoutParams();
        lp124a.width = (int) (lp124a.width * NFCsencer.workSpaceX);
        lp124a.height = (int) (lp124a.height * NFCsencer.workSpaceX);
        imgPageBarPage2.setLayoutParams(lp124a);
        TableRow.LayoutParams lp125a = (TableRow.LayoutParams) imgPageBarPage3.getLayoutParams();
        lp125a.width = (int) (lp125a.width * NFCsencer.workSpaceX);
        lp125a.height = (int) (lp125a.height * NFCsencer.workSpaceX);
        imgPageBarPage3.setLayoutParams(lp125a);
        TableRow.LayoutParams lp126a = (TableRow.LayoutParams) imgPageBarPage4.getLayoutParams();
        lp126a.width = (int) (lp126a.width * NFCsencer.workSpaceX);
        lp126a.height = (int) (lp126a.height * NFCsencer.workSpaceX);
        imgPageBarPage4.setLayoutParams(lp126a);
        TableRow.LayoutParams lp127a = (TableRow.LayoutParams) imgPageBarPage5.getLayoutParams();
        lp127a.width = (int) (lp127a.width * NFCsencer.workSpaceX);
        lp127a.height = (int) (lp127a.height * NFCsencer.workSpaceX);
        imgPageBarPage5.setLayoutParams(lp127a);
        TableRow.LayoutParams lp128a = (TableRow.LayoutParams) imgPageBarPage6.getLayoutParams();
        lp128a.width = (int) (lp128a.width * NFCsencer.workSpaceX);
        lp128a.height = (int) (lp128a.height * NFCsencer.workSpaceX);
        imgPageBarPage6.setLayoutParams(lp128a);
        TableRow.LayoutParams lp129a = (TableRow.LayoutParams) imgPageBarPage7.getLayoutParams();
        lp129a.width = (int) (lp129a.width * NFCsencer.workSpaceX);
        lp129a.height = (int) (lp129a.height * NFCsencer.workSpaceX);
        imgPageBarPage7.setLayoutParams(lp129a);
        TableRow.LayoutParams lp130a = (TableRow.LayoutParams) imgPageBarPage8.getLayoutParams();
        lp130a.width = (int) (lp130a.width * NFCsencer.workSpaceX);
        lp130a.height = (int) (lp130a.height * NFCsencer.workSpaceX);
        imgPageBarPage8.setLayoutParams(lp130a);
        RelativeLayout.LayoutParams lp13a = (RelativeLayout.LayoutParams) linearLayoutNextPage.getLayoutParams();
        lp13a.width = (int) (lp13a.width * NFCsencer.workSpaceX);
        lp13a.height = (int) (lp13a.height * NFCsencer.workSpaceX);
        lp13a.setMargins((int) (lp13a.leftMargin * NFCsencer.workSpaceX), (int) (lp13a.topMargin * NFCsencer.workSpaceY), 0, 0);
        linearLayoutNextPage.setLayoutParams(lp13a);
        LinearLayout.LayoutParams lp13aa = (LinearLayout.LayoutParams) imgNextPage.getLayoutParams();
        lp13aa.width = (int) (lp13aa.width * NFCsencer.workSpaceX);
        lp13aa.height = (int) (lp13aa.height * NFCsencer.workSpaceX);
        lp13aa.setMargins((int) (lp13aa.leftMargin * NFCsencer.workSpaceX), (int) (lp13aa.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgNextPage.setLayoutParams(lp13aa);
        RelativeLayout.LayoutParams lp13ba = (RelativeLayout.LayoutParams) linearLayoutBackPage.getLayoutParams();
        lp13ba.width = (int) (lp13ba.width * NFCsencer.workSpaceX);
        lp13ba.height = (int) (lp13ba.height * NFCsencer.workSpaceX);
        lp13ba.setMargins((int) (lp13ba.leftMargin * NFCsencer.workSpaceX), (int) (lp13ba.topMargin * NFCsencer.workSpaceY), 0, 0);
        linearLayoutBackPage.setLayoutParams(lp13ba);
        LinearLayout.LayoutParams lp13bd = (LinearLayout.LayoutParams) imgBackPage.getLayoutParams();
        lp13bd.width = (int) (lp13bd.width * NFCsencer.workSpaceX);
        lp13bd.height = (int) (lp13bd.height * NFCsencer.workSpaceX);
        lp13bd.setMargins((int) (lp13bd.leftMargin * NFCsencer.workSpaceX), (int) (lp13bd.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgBackPage.setLayoutParams(lp13bd);

        // Every text view listed gets the same text size from NFCsencer.pxToSpTxt and is then
        // passed to NFCsencer.textTooLong.
        TextView[] TextViewAll = {
                txtTitleBottom,
                txtCaculationWayscal,
                txtCaculationWaysBottom,
                txtBMType,
                txtScrollViewTop,
                txtSpecification,
                txtBearingNocal,
                txtBearingTypecal,
                txtD,
                txtDmm,
                txtd,
                txtdmm,
                txtB,
                txtBmm,
                txtLubricationDuctcal,
                txtRotationSpeedcal,
                txtRpmcal,
                txtWorkingTimecal,
                txtHrsDay,
                txtK,
                txtAdjustedK,
                txtKValuesCenterSpace,
                txtReplenishingVolumecal,
                txtReplenishingVolumeMlcal,
                txtRelubricatingIntervalcal,
                txtRelubricatingIntervalHrscal,
                txtLubricatorcal,
                txtLubricatorMlcal,
                txtRefSettingName,
                txtFeedRatecal,
                txtrefUnitM,
                txtActUnitM,
                txtActSettingName,
                txtSettingMessage,
                txtRecommendeds,
                txtempty5,
                txtSpeedFactorNDM,
                txtSuitableLubricantType,
                txtRecommendLubricant,
                txtempty4,
                txtRecommendLubricant2,
                txtempty3,
                txtCurrentSetting,
                txtServicepack,
                txtActtingLubricant,
                txtempty2,
                txtPageBarTop};
        // Every edit field listed gets NFCsencer.pxToSpEdt's size; the feed-rate fields are set
        // separately below.
        EditText[] EditTextAll1 = {
                edtBearingNocal,
                edtD,
                edtd,
                edtB,
                edtRotationSpeedcal,
                edtWorkingTimecal,
                edtK,
                edtAdjustedK,
                edtReplenishingVolumecal,
                edtRelubricatingIntervalcal,
                edtLubricatorcal,
                edtRefSetting,
                edtSpeedFactorNDM,
                edtSuitableLubricantType,

                edtRecommendLubricant,
                edtRecommendLubricant2,
                edtServicepack,
                edtActtingLubricant
        };
        //字体控制------------------------------------------------
        for (int i = 0; i < TextViewAll.length; i++) {
            TextViewAll[i].setTextSize(NFCsencer.pxToSpTxt());//调整字体大小
            NFCsencer.textTooLong(TextViewAll[i]);
        }

        for (int i = 0; i < EditTextAll1.length; i++) {
            EditTextAll1[i].setTextSize(NFCsencer.pxToSpEdt());//调整字体大小
        }

        // The title scales its own current pixel size by workSpaceX before converting to sp.
        txtTitlecal.setTextSize(NFCsencer.pxToSp(txtTitlecal.getTextSize() * NFCsencer.workSpaceX));
        // Both feed-rate values and their unit labels are 0.2 sp smaller than the other fields and
        // labels.
        edtFeedRateDaycal.setTextSize(NFCsencer.pxToSpEdt() - 0.2F);
        edtFeedRateMthcal.setTextSize(NFCsencer.pxToSpEdt() - 0.2F);
        txtFeedRateMldaycal.setTextSize(NFCsencer.pxToSpTxt() - 0.2F);
        txtFeedRateMlMthcal.setTextSize(NFCsencer.pxToSpTxt() - 0.2F);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // A held back key with a repeat count above 0 falls through to default and reaches
                // super.onKeyDown.
                if (event.getRepeatCount() == 0) {
                    // performClick calls whatever click listener linearLayoutBackPage carries, so
                    // changes to page-back behaviour belong in that listener. The event is consumed
                    // even when no listener is attached; in that case the back key does nothing on
                    // this screen.
                    linearLayoutBackPage.performClick();
                    return true;
                }
            // Every other key, and a repeated back key, goes to the standard Activity handling.
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
