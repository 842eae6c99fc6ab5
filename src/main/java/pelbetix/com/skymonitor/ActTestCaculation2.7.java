package pelbetix.com.skymonitor;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.tech.NfcA;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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

/**
 * Second calculation step. It fills its fields from the step-one extras, then from the saved
 * RegRecord, and finishes the lubricator and grease spinners over several delayed passes.
 */
@SuppressWarnings("deprecation")
public class ActTestCaculation2 extends Activity {
	LinearLayout linearLayoutBackPage;
	TextView txtBMType, txtdmm, txtDmm, txtBmm, txtSuitableLubricantType, txtRecommendLubricant;
	RelativeLayout rootLayout;
	TableRow trtxtBearingTypecal, trBearingTypecal;
	ImageButton ibtnBearingTypecal, ibtnSpecification1cal, ibtnSpecification2cal, ibtnLubricationDuctcal,
			ibtnBearingcal, ibtnMotorcal, ibtnServicepack, ibtnGreaseNo;
	ImageView imgBearingTypecal, imgD, imgB, imgd, imgLubricationDuctcal, imgCalInfo;
	Spinner spnBearingTypecal, spnSpecification1cal, spnSpecification2cal, spnLubricationDuctcal, spnWorkingTimecal,
			spnLubricatorType, spnActiveSetting, spnServicepack, spnGreaseNo, spnTemperature, spnMoisture,
			spnContamination, spnShaftOrientation, spnVibration;
	EditText edtLubricatorVolume, edtGreaseNo, edtReplenishingVolumecal, edtRotationSpeedcal, edtBearingNocal,
			edtRelubricatingIntervalcal, edtRefSettingcal, edtSuitableLubricantType, edtSuitableLubricatorType,
			edtSuitableLubricatorVolume, edtD, edtd, edtB, edtOther, edtServicepack;
	AutoCompleteTextView ActBearingNoAutocal;
	TableRow trTxtBearingNocal, trEdtBearingNocal, trLubricationDuctcal, trtxtLubricationDuctcal, trTxtSpecificationcal,
			tredtB, tredtD, tredtd, trtxtB, trtxtD, trtxtd;
	ScrollView scvActcalculation;
	Bundle datasFromTest1;
	float D, d, B, LubricationDuct;
	float ReplenishingVolume, RelubricatingInterval, LubricatorVolume, RefSetting;
	int Specification1;
	String[] listSpecification2 = null, lubricatorType;
	RegRecord reg;
	boolean pageMotor = false;
	CustomArrayAdapter adptServicePack, adptLubricatorType;

	/**
	 * caculationType of -1 means no calculation has been saved yet. mNo from the extras is stored
	 * one-based, like the spinner positions.
	 */
	int caculationType, mNo = 0;
	Double refsettingTemp = 12.0;
	/**
	 * A value of -1 means not yet known. The reference setting lookup runs only when M60, M150 and
	 * M250 are all zero or above.
	 */
	int M60 = -1, M150 = -1, M250 = -1;
	Double M150EX = -1.0;
	/**
	 * Created with the activity, so every runnable posted here runs on the UI thread.
	 */
	private Handler handler = new Handler();
	BearingDataRecord bearingDb;
	/**
	 * Slot 0 of both arrays is replaced in onCreate with localized text. The other slots stay as
	 * plain number strings.
	 */
	private String[] recommandedLubricantmain = new String[] { "Please Contact Lubrifex", "1000", "1500", "2000" };
	private String[] recommandedLubricantsecond = new String[] { "Please Contact Lubrifex", "1500", "1000", "2000",
			"1500" };

	public NfcAdapter mAdapter; // NFC Adapter
	public PendingIntent mPendingIntent; // Pending Intent
	public IntentFilter[] mFilters; // intent 필터
	public String[][] mTechLists; // 테그 리스트

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or the window feature request fails. The action bar it
		// adds is hidden right away.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		getActionBar().hide();
		// Only these languages use the compact layout. Every other language gets the long-text
		// layout.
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

		onRestoreInstanceState(savedInstanceState);
		datasFromTest1 = getIntent().getExtras();
		bearingDb = new BearingDataRecord();
		reg = new RegRecord();

		if (reg == null)
			reg = new RegRecord();

		// This runs after the field initializers, so the localized text replaces the fixed
		// placeholder in slot 0.
		recommandedLubricantmain[0] = LanguageTextParseHandler
				.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value);
		recommandedLubricantsecond[0] = LanguageTextParseHandler
				.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value);

		setupViewComponent();
		// nfc
		try {
			// An exception anywhere in this block is swallowed. The NFC field it happened in and
			// every later one stay null, so users of these fields must check for null.
			mAdapter = ((NfcManager) getSystemService(Context.NFC_SERVICE)).getDefaultAdapter();

			// SINGLE_TOP sends a discovered tag to this running instance instead of stacking a new
			// copy of the activity.
			mPendingIntent = PendingIntent.getActivity(this, 0,
					new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

			mFilters = new IntentFilter[] { new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED) };

			// Only tags exposing the NfcA technology match the tech-discovered filter.
			mTechLists = new String[][] { new String[] { NfcA.class.getName() } };
		} catch (Exception e) {
		}
		// nfc
		txtSuitableLubricantType.setVisibility(View.GONE);
		edtSuitableLubricantType.setVisibility(View.GONE);
		// 1단계 탭값을 가져옴.
		if (datasFromTest1 != null && !datasFromTest1.isEmpty()) {

			if (datasFromTest1.containsKey("LubricatorVolume")) {
				edtLubricatorVolume.setText(datasFromTest1.getString("LubricatorVolume"));
			}
			if (datasFromTest1.containsKey("RotationSpeed")) {
				edtRotationSpeedcal.setText(datasFromTest1.getString("RotationSpeed"));
			}
			if (datasFromTest1.containsKey("LubricatorType")) {
				NFCsencer.setSpinnerSelectionByText(spnLubricatorType, DatabaseTableStringList.LubricatorTypeIndex
						.ById(datasFromTest1.getInt("LubricatorType")).Name);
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
				if (datasFromTest1.getInt("CalculationType") == DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value) {
					if (datasFromTest1.containsKey("mType")) {
						// The extras carry zero-based indexes. Spinner position 0 is an empty
						// slot, hence the +1. The same applies to bType.
						spnSpecification1cal.setSelection(datasFromTest1.getInt("mType") + 1);
					}
					if (datasFromTest1.containsKey("mNo")) {
						mNo = datasFromTest1.getInt("mNo") + 1;
					}
				} else if (datasFromTest1.getInt("CalculationType") == DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value) {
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
						// ReplenishmentType is used as a raw position with no offset, unlike mType
						// and bType.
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
			if (view != null) {
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
			// Moves focus to a non-editable layout so no text field grabs focus and reopens the
			// keyboard.
			linearLayoutBackPage.requestFocus();
		}
		if (NFCsencer.workSpaceX != 1 || NFCsencer.workSpaceY != 1) {
			resetView();
		}
		// The calculation type is stored as a string. Anything that is not an integer throws
		// NumberFormatException here.
		caculationType = Integer.parseInt(reg.getCalculationType());
		if (caculationType == -1) {// 처음 들어온경우
			spnSpecification1cal.setOnItemSelectedListener(listenerSpecification1);
			spnSpecification2cal.setOnItemSelectedListener(listenerSpecification2);
		} else {
			if (caculationType == DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value) {
				spnSpecification1cal.setOnItemSelectedListener(listenerSpecification1);
				spnSpecification2cal.setOnItemSelectedListener(listenerSpecification2);
				edtBearingNocal.setText(reg.getBmBearingNo());
				edtd.setText(reg.getInnerDiameter());
				edtD.setText(reg.getDiameter().toString());
				edtB.setText(reg.getWidth().toString());
				spnBearingTypecal.setSelection(reg.getbType());
				// Drops a trailing ".0" so whole speeds show as integers, e.g. "1500.0" becomes
				// "1500". replace removes every ".0" in the string, not only the last one.
				edtRotationSpeedcal.setText((reg.getSpeed().endsWith(".0")) ? reg.getSpeed().replace(".0", "")
						: reg.getSpeed());

				spnLubricationDuctcal.setSelection(reg.getReplenishmentType());
				// Duct position 0 gives 0.005 and position 1 gives 0.002. Any other position sets
				// the factor to 0.
				if (spnLubricationDuctcal.getSelectedItemPosition() == 0) {
					LubricationDuct = 0.005f;
				} else if (spnLubricationDuctcal.getSelectedItemPosition() == 1) {
					LubricationDuct = 0.002f;
				} else
					LubricationDuct = 0;
				// parseInt needs plain integer text. A stored value such as "35.0" or an empty
				// field throws NumberFormatException.
				D = Integer.parseInt(edtD.getText().toString().trim());
				d = Integer.parseInt(edtd.getText().toString().trim());
				B = Integer.parseInt(edtB.getText().toString().trim());
				// The duty cycle is stored one-based and the spinner is zero-based, e.g. "3"
				// selects position 2.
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
				// The record stores the spinner position itself, including the empty slot at 0, so
				// no offset is applied.
				spnSpecification1cal.setSelection(reg.getmType());
				// mType 0 means no motor type was chosen. The second list is built only for a real
				// type.
				if (!(reg.getmType() == 0)) {
					// Types 1 to 4 offer 12 entries and type 5 upward offers 15. Each list has an
					// empty entry at position 0.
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
					// Specification1 ends up equal to the volumeValue row the switch below picks.
					// For example, types 1 and 3 map to row 0, 2 and 4 to row 1, 5 to row 2, and 9
					// to row 6.
					if (reg.getmType() == 1 || reg.getmType() == 3) {
						Specification1 = 0;
					} else if (reg.getmType() == 2 || reg.getmType() == 4) {
						Specification1 = 1;
					} else
						Specification1 = reg.getmType() - 3;
					// Only the closed spinner view gets the scaled text size and centering.
					// Dropdown rows keep the adapter defaults.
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
					spnSpecification1cal.setOnItemSelectedListener(listenerSpecification1);
					spnSpecification2cal.setOnItemSelectedListener(listenerSpecification2);
				}
				spnSpecification2cal.setSelection(reg.getmNo());
				// The row comes from the type position minus the empty slot. The column comes from
				// the second spinner position minus 1, so a matched case needs that position to be
				// at least 1. Positions outside the cases leave the volume text as it was.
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
				ReplenishingVolume = Float.parseFloat(edtReplenishingVolumecal.getText().toString());
			} else {
				spnSpecification1cal.setOnItemSelectedListener(listenerSpecification1);
			}
			// 999 marks a condition that was never set. The spinner then keeps its default
			// selection.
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
		countA();
		countC();

		// The suitable-lubricator calculation needs both numbers and an interval other than the
		// text "None". Otherwise every suggestion shows "-" and the reference setting is 0.
		if (edtReplenishingVolumecal.getText().length() > 0
				&& edtRelubricatingIntervalcal.getText().length() > 0
				&& !edtRelubricatingIntervalcal.getText().toString().equals("None")) {
			countSuitable(Double.parseDouble(edtReplenishingVolumecal.getText().toString()),  Double.parseDouble(edtRelubricatingIntervalcal.getText().toString()));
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

		handler.post(renewSuggestlubricant);

		// A chain of 300 ms steps. The lubricator adapter is set at about 300 ms, the service pack
		// at about 600 ms, and the grease number and active setting at about 900 ms. Each step
		// reads spinner contents that the step before it filled.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// For the Other type, the empty slot before the final entry takes the stored
				// custom name and is selected. The volume field becomes editable for manual entry.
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
					lubricatorType[lubricatorType.length - 2] = reg.getLubricatorTypeNames();

					edtOther.setText(reg.getLubricatorTypeOtherName());
					adptLubricatorType = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(),
							lubricatorType);

					spnLubricatorType.setAdapter(adptLubricatorType);
					spnLubricatorType.setSelection(lubricatorType.length - 2);
					edtLubricatorVolume.setFocusable(true);
					edtLubricatorVolume.setFocusableInTouchMode(true);
					edtLubricatorVolume.setText(reg.getLubricatorVolume());

				} else {

					adptLubricatorType = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(),
							lubricatorType);

					spnLubricatorType.setAdapter(adptLubricatorType);
					if (reg.getLubricatorType() == -1) {
						spnLubricatorType.setSelection(0);
					} else if (reg.getLubricatorType() == DatabaseTableStringList.LubricatorTypeIndex.Other.Value) {
						spnLubricatorType.setSelection(spnLubricatorType.getAdapter().getCount() - 1);
					} else {
						NFCsencer.setSpinnerSelectionByText(spnLubricatorType,
								DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()).Name);
					}
				}

				handler.postDelayed(new Runnable() {

					@Override
					public void run() {

						// Motor listeners are attached only after the restored selections are in
						// place. Attaching them earlier would let those programmatic selections
						// fire the listeners and overwrite the restored values.
						if (caculationType == DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value) {
							spnSpecification1cal.setOnItemSelectedListener(listenerSpecification1);
							spnSpecification2cal.setOnItemSelectedListener(listenerSpecification2);
						}
						edtGreaseNo.setText(reg.getGreaseNo());
						String[] serviceList = reg.getServicePackList("");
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

						handler.postDelayed(new Runnable() {

							@Override
							public void run() {

								String gno = reg.getGreaseNo();
								// Matches by exact item text. If nothing matches, the grease
								// spinner keeps its current selection.
								if (gno != null && !gno.isEmpty()) {
									for (int i = 0; i < spnGreaseNo.getCount(); i++) {
										if (spnGreaseNo.getItemAtPosition(i).toString().equals(gno)) {
											spnGreaseNo.setSelection(i);
											break;
										}
									}

								}
								String lvolume = edtLubricatorVolume.getText().toString();
								// Only the texts "60", "150" and "250" change the reference
								// setting, and only once all three M values are known. A
								// one-character volume is never considered.
								if (lvolume != null && lvolume.length() > 1 && M60 > -1 && M150 > -1 && M250 > -1) {
									if (lvolume.equals("60")) {
										// Adding 0.0 widens the int to double so it can box into
										// the Double field.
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
									// Capped at 12, e.g. M250 = 15 gives 12.0.
									if (refsettingTemp > 12) {
										refsettingTemp = 12.0;
									}

								}
								if (reg.getActiveSetting() != 999) {
									// The stored setting is a number, so "6.0" is matched as "6"
									// against the spinner texts.
									NFCsencer.setSpinnerSelectionByText(spnActiveSetting,
											("" + reg.getActiveSetting()).replace(".0", ""));
								}
								// Runs on every pass, including when no active setting was stored,
								// so the message always follows the current position.
								resetActSettingMessage(spnActiveSetting.getSelectedItemPosition());

							}
						}, 300);
					}
				}, 300);
			}
		}, 300);

		setTextChanged();
		setFocusChanges();

		spnBearingTypecal.setOnItemSelectedListener(listenerBearingType);
		imgCalInfo.setOnClickListener(calInfoOnClick);
		ibtnBearingcal.setOnClickListener(changePageToBearing);
		ibtnMotorcal.setOnClickListener(changePageToMotor);
		// adjust text size
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				NFCsencer.textAutoAdjust(txtRecommendLubricant, 1);
			}
		}, 50);
		// Keeps the keyboard closed when the screen opens, even if an edit field holds focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		NFCsencer.setupUI(findViewById(R.id.rootLayout), this);
	}


}
