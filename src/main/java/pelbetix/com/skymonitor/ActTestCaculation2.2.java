package pelbetix.com.skymonitor;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Screen that turns bearing size and speed into a speed factor, then picks a lubricant type,
 * recommended lubricant and service pack from fixed threshold tables.
 */
public class ActTestCaculation2 extends Activity {

	Spinner spnBearingTypecal, spnSpecification1cal, spnSpecification2cal,
			spnTemperature, spnLubricatorType, spnServicepack;

	EditText edtD, edtd, edtRotationSpeedcal, edtBearingTypecal,
			edtSpeedFactorNDM, edtSuitableLubricantType, edtGreaseNo,
			edtSuitableLubricatorVolume, edtSuitableLubricatorType,
			edtRecommendLubricant, edtRecommendLubricant2;

	TextView txtRecommendServicePack;

	String[] listSpecification2 = null;
	float bearingType, d;
	boolean pageMotor = false;
	int Specification1, mNo = 0;
	String RecommendLubricantTemp = "";
	private Handler handler = new Handler();

	/**
	 * Indexed by rowIndex: 0 means no threshold was low enough, and 3 means none was exceeded.
	 */
	private String[] suitableLubricantType = { "-", "High Performance",
			"Multi-Purpose", "Heavy Duty", };
	/**
	 * Row is the spnTemperature position (0 to 3) and the columns fall from left to right, so the
	 * first value the speed factor exceeds gives the column. A temperature position above 3 would
	 * index past the rows.
	 */
	private double[/* Temperature */][/* Lubricant Type */] viscositymain = {
			{ 625169, 309106, 225061 }, { 1197181, 636916, 430985 },
			{ 2136116, 1208837, 769002 }, { 3588531, 2139848, 1291871 } };
	/**
	 * Shares rowIndex with suitableLubricantType, so entry 0 goes with "-".
	 */
	private String[] recommandedLubricantmain = { "Please Contact Pelbetix",
			"1000", "1500", "2000" };
	/**
	 * Indexed by recmmandSelectType 0 to 4. The value 5 means no threshold was exceeded and shows
	 * "-" instead.
	 */
	private String[] recommandedLubricantsecond = { "Please Contact Pelbetix",
			"1500", "1000", "2000", "1500" };
	BearingDataRecord bearingDb;

	/**
	 * Recomputes every derived field from the current inputs. It reads pageMotor to choose between
	 * a bearing lookup by designation and typed-in D and d values.
	 */
	private Runnable renewSuggestlubricant = new Runnable() {
		@Override
		public void run() {

			if (pageMotor) {
				// Position 0 is the blank entry. An empty Specification2 item would make the
				// substring below start at -2 and throw.
				if (spnSpecification1cal.getSelectedItemPosition() > 0
						&& spnSpecification2cal.getSelectedItemPosition() > 0) {
					String name = "";
					// Designation is Specification1 without "XX", plus the last two characters of
					// the Specification2 item.
					name += spnSpecification1cal.getSelectedItem().toString()
							.replace("XX", "");
					name += spnSpecification2cal
							.getSelectedItem()
							.toString()
							.substring(
									spnSpecification2cal.getSelectedItem()
											.toString().length() - 2);
					String[] nameData = bearingDb.getDataByDesignationLike(name);
					int speedFactorNDM = 0;
					if (nameData != null
							&& !edtRotationSpeedcal.getText().toString().trim()
									.isEmpty()) {
						// The first two lookup fields stand in for D and d in the same formula the
						// manual branch uses.
						speedFactorNDM = (int) Math.round((Integer.parseInt(nameData[0]) + Integer.parseInt(nameData[1])) * Integer.parseInt(edtRotationSpeedcal.getText().toString().trim()) / 2.0);
						edtSpeedFactorNDM.setText(speedFactorNDM + "");
						spnLubricatorType.getSelectedItemPosition();
						String beforeText = edtSuitableLubricatorType.getText()
								.toString();
						int rowIndex = 3, recmmandSelectType = 5;// 0 ~ 3
						// first threshold that the speed factor exceeds
						for (int i = 0; i < 3; i++) {
							// E.g. temperature position 0 and a factor of 400000: it is not above
							// 625169 but is above 309106, so rowIndex is 1 ("High Performance").
							if (speedFactorNDM > viscositymain[spnTemperature
									.getSelectedItemPosition()][i]) {
								rowIndex = i;
								break;
							}
						}

						edtSuitableLubricantType.setText(suitableLubricantType[rowIndex]);
						// A lubricator type longer than one character builds the full
						// "ES-volume-grease-3B(3A)" code. Otherwise only the grease number is
						// shown, and the label and service pack are reset.
						if (beforeText.length() > 1) {
							if (rowIndex == 0) {
								edtRecommendLubricant.setText(recommandedLubricantmain[rowIndex]);

								txtRecommendServicePack.setText( LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));
								edtGreaseNo.setText("");
							} else {
								edtRecommendLubricant.setText("ES-"+ edtSuitableLubricatorVolume.getText().toString()+ "-"+ recommandedLubricantmain[rowIndex]+ "-3B(3A)");
								txtRecommendServicePack.setText(LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));
							}
						} else {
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

						// Same first-exceeded search over five columns for the second
						// recommendation. If nothing is exceeded it stays at 5.
						for (int i = 0; i < 5; i++) {
							if (speedFactorNDM > viscositysecond[spnTemperature.getSelectedItemPosition()][i]) {
								recmmandSelectType = i;
								break;
							}
						}

						if (beforeText.length() > 1) {
							if (recmmandSelectType == 5) {
								edtRecommendLubricant2.setText("-");
							} else if (recmmandSelectType == 0) {
								// With column 0 the second line shows "-" whenever the first
								// recommendation is already an ES- code.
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
							if (recmmandSelectType == 5) {
								edtRecommendLubricant2.setText("-");
							} else {
								edtRecommendLubricant2.setText(recommandedLubricantsecond[recmmandSelectType]);
							}
						}

						// Deferred by 5 ms so that resizing and auto-fit run after both
						// recommendation texts have been set in this pass.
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
				if (!edtD.getText().toString().trim().isEmpty()
						&& !edtd.getText().toString().trim().isEmpty()
						&& !edtRotationSpeedcal.getText().toString().trim()
								.isEmpty()) {
					try {
						// A non-numeric entry throws here, and the catch below clears the outputs.
						int nED = Integer.parseInt(edtD.getText().toString()
								.trim());
						int ned = Integer.parseInt(edtd.getText().toString()
								.trim());
						int nRPM = Integer.parseInt(edtRotationSpeedcal
								.getText().toString().trim());
						// E.g. D=100, d=50, 1500 rpm: (100+50)*1500/2.0 = 112500.
						int speedFactorNDM = (int) Math.round((nED + ned) * nRPM / 2.0);
						edtSpeedFactorNDM.setText(speedFactorNDM + "");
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

						for (int i = 0; i < 5; i++) {
							if (speedFactorNDM > viscositysecond[spnTemperature
									.getSelectedItemPosition()][i]) {
								recmmandSelectType = i;
								break;
							}
						}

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

						new Handler().postDelayed(new Runnable() {
							public void run() {
								edtRecommendLubricant.setTextSize(NFCsencer.pxToSpEdt());
								edtRecommendLubricant2.setTextSize(NFCsencer.pxToSpEdt());
								NFCsencer.textAutoAdjust(edtRecommendLubricant2,1);
								NFCsencer.textAutoAdjust(edtRecommendLubricant,1);
							}
						}, 5);

					} catch (Exception ex) {
						// Only these three fields are cleared. The lubricant type, grease number
						// and second recommendation keep their earlier values.
						edtSpeedFactorNDM.setText("");
						edtSuitableLubricantType.setText("");
						edtRecommendLubricant.setText("");
					}

				}

			}
			// Selects the first service pack whose text is a prefix of the recommendation. Items
			// of one character or fewer are skipped, because the blank placeholder would prefix
			// every string.
			if (edtRecommendLubricant.getText().length() > 1
					&& !edtRecommendLubricant
							.getText()
							.toString()
							.equals(LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value))) {
				for (int i = 0; i < spnServicepack.getAdapter().getCount(); i++) {
					if (edtRecommendLubricant.getText().toString()
							.startsWith(spnServicepack.getItemAtPosition(i).toString())
							&& spnServicepack.getItemAtPosition(i).toString().length() > 1) {
						// Stored before setSelection, so the value is already in place when the
						// service pack selection is handled.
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
				spnServicepack.setSelection(0);
			}

		}
	};
	boolean KeepBearingDataChecked = false;
	ImageView imgKeepBearingData;
	View.OnClickListener listenerKeepBearingData = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			// The drawable is chosen from the state before the toggle; the flag flips afterwards.
			if (KeepBearingDataChecked == true) {
				imgKeepBearingData.setBackgroundResource(R.drawable.form_btn_checkbox_w_0);
			} else {
				imgKeepBearingData.setBackgroundResource(R.drawable.form_btn_checkbox_w_1);
			}
			KeepBearingDataChecked = !KeepBearingDataChecked;
		}
	};
	AdapterView.OnItemSelectedListener listenerBearingType = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View v, int position,
				long id) {
			// Positions 1 to 5 map to factors 10, 7, 5, 1, 1. Position 0 and anything beyond give
			// 0.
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
			edtBearingTypecal.setText(spnBearingTypecal.getSelectedItem().toString());
			// bearingType is assigned before setK() is called.
			setK();
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	};
	AdapterView.OnItemSelectedListener listenerSpecification1 = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1,
				int position, long id) {
			// Position 0 leaves the Specification2 list as it was, but the refresh below is still
			// posted.
			if (spnSpecification1cal.getSelectedItemPosition() != 0) {
				// Positions 1 to 4 offer 12 options and later positions offer 15. Index 0 is
				// always the blank entry.
				if (spnSpecification1cal.getSelectedItemPosition() < 5) {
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

				// 1 and 3 map to 0, and 2 and 4 map to 1. From 5 on the value is position minus 3,
				// e.g. 5 gives 2 and 6 gives 3.
				if (position == 1 || position == 3) {
					Specification1 = 0;
				} else if (position == 2 || position == 4) {
					Specification1 = 1;
				} else {
					Specification1 = position - 3;
				}
				CustomArrayAdapter adapter2 = new CustomArrayAdapter(
						ActTestCaculation2.this, NFCsencer.spinnerPxCheck(),
						listSpecification2) {
					@Override
					public View getView(int position, View convertView,
							ViewGroup parent) {
						View v = super.getView(position, convertView, parent);
						// Assumes the superclass item view is a TextView.
						TextView tv = (TextView) v;
						tv.setTextSize(NFCsencer.pxToSpTxt());
						tv.setGravity(Gravity.CENTER);
						return v;
					}

				};

				// A new adapter is built on every Specification1 change, which drops the previous
				// Specification2 choice.
				spnSpecification2cal.setAdapter(adapter2);
				spnSpecification2cal
						.setOnItemSelectedListener(listenerSpecification2);

				// A pending mNo is applied once and then cleared. If it is out of range for the
				// new list, the selection falls back to 0 and mNo is kept.
				if (mNo <= listSpecification2.length - 1) {
					spnSpecification2cal.setSelection(mNo);
					mNo = 0;
				} else {
					spnSpecification2cal.setSelection(0);
				}
			}
			// Posted rather than run directly, so the refresh happens after this callback returns
			// and the new Specification2 selection is in place.
			handler.post(renewSuggestlubricant);
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	};


}
