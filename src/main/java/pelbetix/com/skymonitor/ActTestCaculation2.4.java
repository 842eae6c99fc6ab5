package pelbetix.com.skymonitor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Screen for the lubrication calculation. It keeps the service pack and grease number spinners,
 * their free-text fallbacks and the recommendation messages in step. In each spinner the last
 * entry means other and switches to a text box.
 */
public class ActTestCaculation2 extends Activity {
	
	
	Spinner spnLubricatorType;
	Spinner spnServicepack;
	Spinner spnGreaseNo;
	TableRow trGreaseNo;
	TableRow tredtGreaseNo;
	TableRow trServicepack;
	TableRow trServicePackMessage;
	ImageView imgServicePackMessage;
	TextView txtServicePackMessage;
	TextView txtSuggestGreaseNoSetting;
	RegRecord reg;
	CustomArrayAdapter adptServicePack;
	CustomArrayAdapter adptGreaseNo;
	EditText edtGreaseNo;
	EditText edtLubricatorVolume;
	EditText edtServicepack;
	EditText edtSuitableLubricatorVolume;
	EditText edtRecommendLubricant;
	EditText edtRecommendLubricant2;
	/**
	 * The first non-last service pack selection only decrements this from 1 to 0 and changes
	 * nothing. Every later one fills or clears the grease number.
	 */
	int greaseNoskipcount = 1;
	boolean skipOnceGN = false;
	/**
	 * Starts true so the initial selection of the last (other) entry does not open the free-text
	 * pack editor. It is set true again before each programmatic setSelection after an adapter
	 * swap.
	 */
	boolean skipOnceServicePack = true;

	private TextWatcher GreaseNoTextWacher = new TextWatcher() {
		public void afterTextChanged(Editable s) {}

		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// The recommendation is reduced to its bare grease number so it can be compared with
			// the typed one. This must match the stripping in the service pack listener.
			String recommendGreaseNo = edtRecommendLubricant.getText().toString().replace("-3B(3A)", "").replace("ES-", "").replace("150-", "").replace("250-", "").replace("60-", "");
			// Lubricator types past position 7 show no service pack image.
			if(spnLubricatorType.getSelectedItemPosition() > 7) {
				imgServicePackMessage.setVisibility(View.GONE);
			} else {
				imgServicePackMessage.setVisibility(View.VISIBLE);
			}
			if(edtGreaseNo.getText().toString().length()<1) {
				trServicePackMessage.setVisibility(View.GONE);
				txtSuggestGreaseNoSetting.setVisibility(View.GONE);

				// While the field is empty the suggestion stays hidden; only its colour and text
				// are prepared.
				if(recommendGreaseNo.equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value))) {
					txtSuggestGreaseNoSetting.setVisibility(View.GONE);
					txtSuggestGreaseNoSetting.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertRefGrease.Value)+" : "+recommendGreaseNo);
					txtSuggestGreaseNoSetting.setTextColor(Color.RED);
				} else
					txtSuggestGreaseNoSetting.setTextColor(Color.parseColor("#FFFF37"));
			} else {
				if( edtGreaseNo.getText().toString().equals(recommendGreaseNo) ){
					trServicePackMessage.setVisibility(View.VISIBLE);
					txtServicePackMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageGood.Value));
					txtServicePackMessage.setTextColor(Color.YELLOW);
					imgServicePackMessage.setBackgroundResource(R.drawable.calculate_recommend_warranty);
					txtSuggestGreaseNoSetting.setVisibility(View.GONE);
				} else {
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

	private AdapterView.OnItemSelectedListener listenerServicePack = new AdapterView.OnItemSelectedListener() {
		public void onNothingSelected(AdapterView<?> parent) {}

		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			String recommendGreaseNo = edtRecommendLubricant.getText().toString().replace("(3A)", "");
			if( edtSuitableLubricatorVolume.getText().toString().length()>0 && edtLubricatorVolume.getText().toString().length()>0) {
				recommendGreaseNo = recommendGreaseNo.replace("ES-"+edtSuitableLubricatorVolume.getText().toString(), "ES-"+edtLubricatorVolume.getText().toString());
			}
			String recommendGreaseNo2 = edtRecommendLubricant2.getText().toString().replace("(3A)", "");
			if( edtSuitableLubricatorVolume.getText().toString().length()>0 && edtLubricatorVolume.getText().toString().length()>0) {
				recommendGreaseNo2 = recommendGreaseNo2.replace("ES-"+edtSuitableLubricatorVolume.getText().toString(), "ES-"+edtLubricatorVolume.getText().toString());
			}
			// Each replace strips every occurrence, not just a prefix. For example
			// "ES-60-12-3B(3A)" becomes "ES-60-12", then "60-12", then "12".
			String recommendGreaseNo3 = edtRecommendLubricant.getText().toString().replace("-3B(3A)", "").replace("ES-", "").replace("150-", "").replace("250-", "").replace("60-", "");

			if(position > 0 && spnLubricatorType.getSelectedItemPosition() > 0)
				trServicePackMessage.setVisibility(View.VISIBLE);

			if( position == spnServicepack.getCount()-1 ){
				// A skipped pass still resets the grease number field to blank and editable below.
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
				skipOnceServicePack = false;
				edtServicepack.setText(spnServicepack.getSelectedItem().toString());
				// Post-decrement: the test reads the old value, so with a start of 1 the first
				// pass is skipped.
				if(greaseNoskipcount-- <= 0) {
					// Only ES- or EX- packs ending in 00-3A or 00-3B yield a grease number. It is
					// written into the field and locked. Any other pack clears and unlocks the
					// field.
					if(( spnServicepack.getSelectedItem().toString().startsWith("ES-") || spnServicepack.getSelectedItem().toString().startsWith("EX-") ) && ( spnServicepack.getSelectedItem().toString().endsWith("00-3A") || spnServicepack.getSelectedItem().toString().endsWith("00-3B") ) ) {
						edtGreaseNo.setText(spnServicepack.getSelectedItem().toString().replace("-3A", "").replace("-3B", "").replace("ES-", "").replace("EX-", "").replace("60-", "").replace("150-", "").replace("250-", ""));
						edtGreaseNo.setBackgroundResource(R.drawable.word);
						edtGreaseNo.setTextColor(Color.parseColor("#FFFF37"));
						edtGreaseNo.setFocusable(false);

						if(spnLubricatorType.getSelectedItemPosition() > 7)
							imgServicePackMessage.setVisibility(View.GONE);
						else
							imgServicePackMessage.setVisibility(View.VISIBLE);

						if(edtGreaseNo.getText().toString().equals(recommendGreaseNo3)) {
							txtSuggestGreaseNoSetting.setVisibility(View.GONE);
							trServicePackMessage.setVisibility(View.VISIBLE);
							txtServicePackMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageGood.Value));
							txtServicePackMessage.setTextColor(Color.YELLOW);
							imgServicePackMessage.setBackgroundResource(R.drawable.calculate_recommend_warranty);
						} else {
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
						if(recommendGreaseNo.equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value)) && !edtGreaseNo.isFocusable())
							trServicePackMessage.setVisibility(View.GONE);
					} else {
						edtGreaseNo.setTextColor(Color.BLACK);
						edtGreaseNo.setBackgroundResource(0);
						edtGreaseNo.setBackgroundColor(Color.WHITE);
						edtGreaseNo.setText("");
						edtGreaseNo.setFocusable(true);
						edtGreaseNo.setFocusableInTouchMode(true);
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

	private View.OnFocusChangeListener edtServicepackListener = new View.OnFocusChangeListener() {
		public void onFocusChange(View v, boolean hasFocus) {
			// when focus for servicepack going to lose.
			if(!edtServicepack.isFocused() && !hasFocus) {
				boolean hasSamePack = false;
				for (int i = 0; i < spnServicepack.getAdapter().getCount(); i++) {
					// Exact, case-sensitive match; when it matches, the existing list is kept.
					if (edtServicepack.getText().toString().equals(spnServicepack.getItemAtPosition(i).toString())) {
						spnServicepack.setSelection(i);
						hasSamePack = true;
						break;
					}
				}
				if(!hasSamePack) {
					String type = spnLubricatorType.getSelectedItem().toString();
					// Types whose index value is not above 0 fall back to the list for an empty
					// type.
					String[] temp_servicepack = DatabaseTableStringList.LubricatorTypeIndex.ByName(type).Value > 0 ? reg.getServicePackList(type) : reg.getServicePackList("");
					if(edtServicepack.getText().toString().trim().isEmpty()) {
						String originalServicePack = reg.getServicePack();
						if(!originalServicePack.isEmpty()) {
							// Starts at 1, so position 0 is never matched against the stored pack.
							for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++) {
								if (originalServicePack.equals(spnServicepack.getItemAtPosition(i).toString())) {
									// The text is empty in this branch, so the last entry always
									// becomes the other label.
									temp_servicepack[temp_servicepack.length - 1] = edtServicepack.getText().toString().trim().isEmpty()
											? LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value)
											: edtServicepack.getText().toString();
									adptServicePack = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(), temp_servicepack);
									spnServicepack.setAdapter(adptServicePack);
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
						// One slot longer than the source list, so the typed pack adds an entry
						// instead of replacing one.
						String[] temp_servicepack2 = new String[temp_servicepack.length+1];
						for (int i = 0; i < temp_servicepack.length; i++) temp_servicepack2[i] = temp_servicepack[i];

						// The typed pack goes in three slots from the end of the copied list, and
						// the designated-grease, self-refill and other labels follow it. For a
						// list of 6 the new array has 7 entries: index 3 holds the typed pack, 4
						// to 6 the three labels, and index 7 - 4 = 3 is selected.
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
				edtServicepack.setVisibility(View.GONE);
				trServicepack.setVisibility(View.VISIBLE);
			}
		}
	};

	private AdapterView.OnItemSelectedListener listenerGreaseNo = new AdapterView.OnItemSelectedListener() {
		public void onNothingSelected(AdapterView<?> parent) {}

		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// The last entry opens the free-text grease number row unless this selection came from
			// code.
			if(position == spnGreaseNo.getCount()-1 ){
				if(!skipOnceGN) {
					trGreaseNo.setVisibility(View.GONE);
					tredtGreaseNo.setVisibility(View.VISIBLE);
					edtGreaseNo.setOnFocusChangeListener(edtGreaseNoListener);
				}
			} else {
				if (spnGreaseNo.getSelectedItem().toString().equals(spnServicepack.getSelectedItem().toString().replace("-3A", "").replace("-3B", "").replace("ES-", "").replace("60-", "").replace("150-", "").replace("250-", ""))){
					txtServicePackMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageGood.Value));
					txtServicePackMessage.setTextColor(Color.YELLOW);
					imgServicePackMessage.setBackgroundResource(R.drawable.calculate_recommend_warranty);
				} else {
					txtServicePackMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertServicePackMessageWarning.Value));
					txtServicePackMessage.setTextColor(Color.RED);
					imgServicePackMessage.setBackgroundResource(R.drawable.cal_warning);
				}
				edtGreaseNo.setText(spnGreaseNo.getSelectedItem().toString());
			}
			// Cleared on every selection, so skipOnceGN only ever suppresses the next one.
			skipOnceGN = false;
		}
	};

	private View.OnFocusChangeListener edtGreaseNoListener = new View.OnFocusChangeListener() {
		public void onFocusChange(View v, boolean hasFocus) {
			if( !edtGreaseNo.isFocused() && !hasFocus) {
				// With no grease number data the typed value is kept only in the text box.
				if(reg.getGreaseNoData() != null) {

					int i=0;
					String[] rawData = reg.getGreaseNoData();
					// Comparison is case-insensitive and trims the typed value but not the stored
					// entries.
					while(i<rawData.length && !rawData[i].toLowerCase().equals(edtGreaseNo.getText().toString().trim().toLowerCase()))
						i++;
					if(i<rawData.length) {
						skipOnceGN = true;
						spnGreaseNo.setSelection(i);
					} else {
						// The last stored entry is overwritten by the typed value, and the other
						// label is appended after it. The last entry therefore stays the free-text
						// trigger.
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
			// Showing a dialog on a finishing activity throws, so it is skipped then.
			if (!((Activity) ActTestCaculation2.this).isFinishing()) {
				// Only the confirm button closes this dialog.
				exDialog.setCanceledOnTouchOutside(false);
				exDialog.setCancelable(false);
				exDialog.show();
			}
		}
	};
}
