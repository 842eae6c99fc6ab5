package pelbetix.com.skymonitor;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Screen that derives feed rates from a reference setting and lets the user toggle recommended
 * setting and lubricant values on and off. The toggles, tick images and message row are kept in
 * step by the listeners below.
 */
public class ActReg3 extends Activity
{

	EditText edtRefSetting;
	EditText edtRecommendLubricant;
	Spinner spnActiveSetting;
	
	ImageView imgRecommendSwitch;
	ImageView imgSettingSwitch;
	EditText edtRecommendLubricant2;
	boolean activeSettingOn = false;
	boolean recommendOn = false;
	
	ImageView imgRefRecommendIsSelected;
	ImageView imgRefSettingIsSelected;
	
	ImageView imgActRecommendIsSelected;
	ImageView imgActSettingIsSelected;
	EditText edtServicepack;
	Spinner spnServicepack;
	Spinner spnLubepoint;
	EditText edtFeedRate;
	EditText edtFeedRateMth;
	EditText edtGreaseNo;
	EditText edtSuitableLubricantType;
	String LubricantSpec = "";
	
	/**
	 * English symbols keep the decimal separator a dot whatever the device locale. "#.##" gives at
	 * most two decimals, so 2.345 becomes "2.35".
	 */
	DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
	
	RegRecord reg ;
	/**
	 * Both hold the user's own service pack and grease choices while the recommendation is
	 * applied. They stay empty until the recommend switch is first turned on.
	 */
	String servicePackTemp = "";
	String lubricatorSpecTemp = "";
	Spinner spnGreaseNo;
	
	ImageView imgSettingMessage;
	TextView txtSettingMessage;
	
	TableRow trGreaseNo;
	TableRow trServicepack;
	TableRow trSettingMessage;
	
	/**
	 * Recomputes feed rates whenever the reference setting changes, and marks whether it equals
	 * the active setting chosen in the spinner.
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
				// setText re-enters this watcher, which then takes the empty branch, so "0" is
				// never kept as a setting.
				edtRefSetting.setText("");
				edtFeedRate.setText("");
				edtFeedRateMth.setText("");
			}else if(!edtRefSetting.getText().toString().trim().equals("0"))
			{
				// Only reached for non-empty text other than "0", and the text must parse as a
				// float. Daily rate = volume / (setting * 30). With volume 120 and setting 2 that
				// is 120 / 60 = 2.
				edtFeedRate.setText(NFCsencer.checkSpanishFloat(""+df.format (Float.parseFloat(reg.getLubricatorVolume())/(Float.parseFloat(edtRefSetting.getText().toString())*30))));
				// Monthly rate is the daily rate times 30: 2 * 30 = 60.
				edtFeedRateMth.setText(
						NFCsencer.checkSpanishFloat(""+df.format (Float.parseFloat(reg.getLubricatorVolume())/(Float.parseFloat(edtRefSetting.getText().toString())*30)*30).replace(",", "."))); 
			}

			// Compares the untrimmed text with the spinner's item string, so " 2" does not count
			// as matching "2".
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
	 * Marks the recommendation as chosen when its text equals the current grease number. That is
	 * the spinner item if its row is visible and has a selection, otherwise the free-text field.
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
				// On a mismatch the grease field always goes back to spinner mode.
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
	
	private View.OnClickListener SettingswitchListener  = new View.OnClickListener()
	{
		
		@Override
		public void onClick(View v) {

			// The switch does nothing unless a non-zero reference setting exists.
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
					// The reference setting is used directly as the spinner position, so it must
					// parse as an int.
					spnActiveSetting.setSelection(edtRefSetting.getText().toString().trim().isEmpty() ? 0 : Integer.parseInt(edtRefSetting.getText().toString()));

					txtSettingMessage.setText("");
				}
				// Both branches end up showing the setting warning, replacing the "" set above.
				trSettingMessage.setVisibility(View.VISIBLE);
				imgSettingMessage.setVisibility(View.GONE);
				txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
				txtSettingMessage.setTextColor(Color.RED);
			}
		}
	};
	
	private View.OnClickListener RecommendswitchListener  = new View.OnClickListener()
	{

		@Override
		public void onClick(View v) {

			// Acts only on a real recommendation: not empty, not the contact text and not "-".
			if(!edtRecommendLubricant.getText().toString().trim().isEmpty() && !edtRecommendLubricant.getText().toString().equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnPleaseContactPelbetix.Value)) && !edtRecommendLubricant.getText().toString().trim().equals("-"))
			{
				if(recommendOn){
					// Switching off restores the values saved when the switch was turned on. An
					// exact list match reselects the spinner item; otherwise the saved text goes
					// into the free-text field.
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
						// Nothing was saved, so the current spinner choice is copied into the text
						// field.
						edtServicepack.setText(spnServicepack.getSelectedItem().toString());
					}

					// The grease number is restored 200 ms later, on the main thread, and the row
					// is left in spinner mode.
					Handler handler = new Handler();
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

					// "Good" needs the service pack to start with either recommendation, with
					// "-3B(3A)" removed, and to end in -3A or -3B. For example, a recommendation
					// of "X-3B(3A)" accepts "X-3A".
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
					// Switching on first saves the current choices so a later switch-off can put
					// them back.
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
					if(!edtRecommendLubricant.getText().toString().trim().isEmpty() && !edtRecommendLubricant.getText().toString().trim().equals("-")){
						boolean check = false;
						for(int j=0;j<spnServicepack.getAdapter().getCount();j++)
						{
							// Prefix match: the first item that starts with the recommendation,
							// minus "-3B(3A)", is selected.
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
							// The grease number is the recommendation with its suffixes and
							// prefixes stripped. Each replace removes every occurrence, so
							// "ES-60-X-3B(3A)" becomes "X".
							edtGreaseNo.setText(edtRecommendLubricant.getText().toString().replace("-3B(3A)","").replace("-3A", "").replace("-3B", "").replace("ES-", "").replace("60-","").replace("150-","").replace("250-",""));
						}
					}

					imgRefRecommendIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
					imgRecommendSwitch.setBackgroundResource(R.drawable.calculate_recommend_on);

					recommendOn = true;


					imgActRecommendIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
					imgSettingMessage.setBackgroundResource(R.drawable.calculate_recommend_warranty);
					// Nothing in this class makes this image clickable again.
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
}
