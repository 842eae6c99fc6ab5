package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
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

public class ActCaculationMQL extends Activity {
	private String[] suitableLubricantType = { "-", "High Performance", "Multi-Purpose", "Heavy Duty" };
	/**
	 * Rows are picked by reg.getBmTemperature() and must stay within 0..3. Each row holds three
	 * speed-factor thresholds in falling order, so the first one exceeded marks the highest band.
	 */
	private double[][] viscositymain = {
			{ 625169.0, 309106.0, 225061.0 },
			{ 1197181.0, 636916.0, 430985.0 },
			{ 2136116.0, 1208837.0, 769002.0 },
			{ 3588531.0, 2139848.0, 1291871.0 } };
	/**
	 * Index-aligned with suitableLubricantType. Band 0 shows the localized contact text before
	 * this array is read.
	 */
	private String[] recommandedLubricantmain = { "Please Contact Acme Supply", "1000", "1500", "2000" };
	/**
	 * Indexed by the band found against viscositysecond's five thresholds. Band 5, where no
	 * threshold is exceeded, prints "-" and never reaches this array.
	 */
	private String[] recommandedLubricantsecond = { "Please Contact Acme Supply", "1500", "1000", "2000", "1500" };
	private Handler handler = new Handler();


	EditText edtBearingNocal, edtRotationSpeedcal, edtReplenishingVolumecal,
			edtRelubricatingIntervalcal, edtFeedRateDaycal, edtWorkingTimecal,
			edtServicepack, edtRefSetting, edtActtingLubricant, edtSpeedFactorNDM,
			edtD, edtd, edtB, edtAdjustedK, edtSuitableLubricantType,
			edtRecommendLubricant, edtRecommendLubricant2, edtFeedRateMthcal, edtK, edtLubricatorcal;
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
	 * The English symbols force '.' as the decimal separator on any device locale. df keeps up to
	 * two decimals (3.456 -> "3.46"), and df2 rounds to a whole number.
	 */
	DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
	DecimalFormat df2 = new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

	ScrollView scvActcalculation;
	LinearLayout linearLayoutActcalculation, linearLayoutNextPage, linearLayoutBackPage, linerlayoutSettingSwitch;
	BearingDataRecord bearingDb;
	RegRecord reg;
	String[] listBearingType, listLubricator, listLubricationDuct;

	int Specification1, Specification2, greaseNoskipcount = 1;
	float bearingType, n, temperature, Vibration, Moisture, K, d, D, B, Contamination,
			ShaftOrientation, E, F, A, C, LubricationDuct;

	String[] listSpecification1 = null;
	String[] listSpecification2 = null;

	boolean skipOnceServicePack = false, pageMotor = false, adjustKChecked = false, activeSettingOn = false;

	ArrayAdapter<String> adptServicePack;

	Bundle datasFromReg3;

	// Computes the speed factor n*dm and the suggested lubricants from it
	private Runnable renewSuggestlubricant = new Runnable() {
		public void run() {
			if (pageMotor) {
				// Position 0 of both spinners is a placeholder, so a real selection is needed on
				// each.
				if (spnSpecification1cal.getSelectedItemPosition() > 0 && spnSpecification2cal.getSelectedItemPosition() > 0
						&& spnSpecification2cal.getSelectedItem() != null) {
					// The spec-1 text with "XX" removed plus the last two characters of the spec-2
					// text. The spec-2 text must be at least two characters long.
					String designationString = spnSpecification1cal.getSelectedItem().toString().replace("XX", "")
							+ spnSpecification2cal.getSelectedItem().toString().substring(spnSpecification2cal
									.getSelectedItem().toString().length() - 2, spnSpecification2cal.getSelectedItem().toString().length());
					String[] result = bearingDb.getDataByDesignationLike(designationString);
					if (result != null && !edtRotationSpeedcal.getText().toString().trim().isEmpty()) {
						// The first two result entries play the role of D and d. The speed factor
						// is (sum * speed) / 2 in int arithmetic, truncated only at the end.
						int speedfactornm = (Integer.parseInt(result[0]) + Integer.parseInt(result[1]))
								* Integer.parseInt(edtRotationSpeedcal.getText().toString().trim()) / 2;
						edtSpeedFactorNDM.setText("" + speedfactornm);
						int choosedLubTypeIndex = spnLubricatorcal.getSelectedItemPosition();

						// first threshold the speed factor exceeds, or 3 if none
						int typeLubTypeIndex = 3;
						for (int i = 0; i < 3; i++) {
							// Example with row 0 and a speed factor of 400000: that value does not
							// exceed 625169 but does exceed 309106, so the band is 1. This gives
							// "High Performance" and "1000".
							if (speedfactornm > viscositymain[reg.getBmTemperature()][i]) {
								typeLubTypeIndex = i;
								break;
							}
						}
						edtSuitableLubricantType.setText(suitableLubricantType[typeLubTypeIndex]);

						// Lubricator positions 0..5 get a recommendation, and higher positions get
						// "-".
						if (choosedLubTypeIndex < 6) {
							if (choosedLubTypeIndex == 0 || typeLubTypeIndex == 0) {
								edtRecommendLubricant.setText(LanguageTextParseHandler.getString(
										LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value));
							} else {
								String str = "ES-";
								// Positions 1..3 map to 150 and 4..5 to 250. This must match the
								// split used for the second recommendation.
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

						// The second table has five thresholds per row. Exceeding none of them
						// gives "-", whereas the main table gives its last band in that case.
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
					}
				}
			} else {
				// If any of D, d or speed is blank, nothing is recomputed and the previous outputs
				// stay on screen.
				if (!edtD.getText().toString().trim().isEmpty() && !edtd.getText().toString().trim().isEmpty()
						&& !edtRotationSpeedcal.getText().toString().trim().isEmpty()) {
					try {
						// Same formula as the motor branch. Example: D=100, d=50, speed=1500 gives
						// 150*1500/2 = 112500.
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
						edtSpeedFactorNDM.setText("");
						edtSuitableLubricantType.setText("");
						edtRecommendLubricant.setText("");
					}
				}
			}
		}
	};

	// Re-posts itself every 500 ms
	private Runnable updateTimer = new Runnable() {
		@Override
		public void run() {
			handler.postDelayed(this, 500);
		}
	};

	private View.OnClickListener listenerDone = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			edtServicepack.clearFocus();
			if (checkInsert()) {
				reg.setBearingNo(edtBearingNocal.getText().toString());
				reg.setRotationSpeed(edtRotationSpeedcal.getText().toString());
				// Commas typed as decimal separators are turned into dots so the stored text
				// parses as a number.
				reg.setrVolume(edtReplenishingVolumecal.getText().toString().replace(",", "."));
				reg.setrInterval(edtRelubricatingIntervalcal.getText().toString());
				reg.setFeedRate(edtFeedRateDaycal.getText().toString());
				reg.setRefSetting(edtRefSetting.getText().toString());
				reg.setGreaseNo(edtActtingLubricant.getText().toString());
				// Position 0 is the placeholder, so reg keeps its earlier active setting.
				if (spnActiveSetting.getSelectedItemPosition() > 0) {
					reg.setActiveSetting(spnActiveSetting.getSelectedItemPosition());
				}

				if (pageMotor) {
					// Stored indices are spinner positions minus one, because of the placeholder
					// at position 0.
					reg.setmType(spnSpecification1cal.getSelectedItemPosition() - 1);
					reg.setmNo(spnSpecification2cal.getSelectedItemPosition() - 1);
					reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value);
				} else {
					reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value);

					// These parse without a catch, so checkInsert must have accepted integer text
					// in D, B and d.
					reg.setDiameter(Integer.parseInt(edtD.getText().toString()));
					reg.setWidth(Integer.parseInt(edtB.getText().toString()));
					reg.setInnerDiameter(Integer.parseInt(edtd.getText().toString()));
					reg.setReplenishmentType(spnLubricationDuctcal.getSelectedItemPosition());
					reg.setbType(spnBearingTypecal.getSelectedItemPosition() - 1);
				}
				reg.setOtherCalTypeSelectedIndex(0);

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
				reg.setspeed(Integer.parseInt(edtRotationSpeedcal.getText().toString()));
				// When unchecked, reg keeps whatever adjusted K it already had.
				if (adjustKChecked) {
					reg.setadjustedK(Float.parseFloat(edtAdjustedK.getText().toString().replace(",", ".")));
				}
				reg.setdutyCycle(Integer.parseInt(edtWorkingTimecal.getText().toString()));
				reg.setServicePack(spnServicepack.getSelectedItem().toString());
				// This hands the next screen the last computed speed factor as text, which may be
				// empty if nothing was computed.
				NFCsencer.NDMtemp = edtSpeedFactorNDM.getText().toString();

				Runtime.getRuntime().gc();
				Intent it3 = new Intent();
				it3.setClass(ActCaculationMQL.this, ActReg3.class);
				// CLEAR_TOP removes any activities above an existing ActReg3 instance. finish()
				// then drops this screen as well.
				it3.setFlags(it3.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(it3);
				finish();
			}
		}
	};
}
