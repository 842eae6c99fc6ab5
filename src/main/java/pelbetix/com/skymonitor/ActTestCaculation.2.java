package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Calculation-type screen with two pages. Page one lists the four types. Page two holds the inputs
 * for the chosen type. Back returns from page two to page one, and from page one to the home
 * screen.
 */
public class ActTestCaculation extends Activity {
	Bundle datasFromTest2;
	ImageView imgPageBarPage1, imgPageBarPage2;
	TextView txtCaculationType, txtCaculationType1, txtCaculationType2,
			txtCaculationType3, txtCaculationType4, txtNowCaculationType,
			txtNowCaculationTypeLine, txtWorktime;
	ImageView imgCalInfo;
	EditText edtRelubeInterval, edtVolume, edtWorktime, edtRotationSpeed,
			edtGreaseNo;
	TableRow trCaculations1, trCaculations2, trCaculations3, trCaculations4,
			trCaculationsAllPage, trGGDOS;
	LinearLayout linearLayoutBackPage, btnCaculationAllPageManul,
			btnCaculationAllPageDiameter, btnCaculationAllPageGreaseGun;
	NoDefaultSpinner spnGG, spnDOS;
	Spinner spnLubricatorType, spnGreaseNo;
	/**
	 * Static, so the chosen type is shared by every instance of this activity and outlives any one
	 * of them.
	 */
	static int calculationType;
	boolean GGPressed = false, DOSPressed = false, NormalPress = true;
	LinearLayout LinearLayoutManualSettings;
	int otherCalTypeSelectedIndex;
	TextWatcher relubeIntervalWatcher;
	TextWatcher volumeWatcher;
	/**
	 * When true, the next selection of the last grease entry neither focuses edtGreaseNo nor
	 * attaches its focus listener. It is cleared after every selection.
	 */
	boolean skipOnceGN = false;
	/**
	 * Spinners report a selection once when first laid out. Until first is cleared, the GG and DOS
	 * listeners act only if their own Pressed flag is set.
	 */
	boolean first = true;

	private AdapterView.OnItemSelectedListener listenerGreaseNo = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			// The last entry is the free-text choice, so the user types into edtGreaseNo. Any
			// other entry copies its label into the field.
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

	private AdapterView.OnItemSelectedListener listenerGG = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			// The first flag is cleared only in listenerDOS. Until then this branch runs only
			// while GGPressed is set.
			if(!first || GGPressed){
				edtRotationSpeed.setFocusable(true);
				edtRotationSpeed.setFocusableInTouchMode(true);
				edtWorktime.setFocusable(true);
				edtWorktime.setFocusableInTouchMode(true);
				// The manual watchers come off before the fields are cleared below, so clearing
				// them does not run the manual recalculation.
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
				// Volume and relube interval are read-only in this mode and greyed to show it.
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
				// Remembers which row of the spinner was chosen for the non-manual type.
				otherCalTypeSelectedIndex = pos;
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
	};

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
				calculationType = DatabaseTableStringList.calculationTypeIndex.DiameterOfShifter.Value;
				// The manual settings block is hidden only for this type. listenerGG leaves it to
				// GGType.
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
				countSuitable(false, true, pos);
				edtVolume.setText("");
				edtRelubeInterval.setText("");
			}
			// On the first callback the position is not stored, and first is flipped so later
			// callbacks of both spinners pass their guard.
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

	int M60 = 0, M150 = 0, M250 = 0;

	private View.OnClickListener imgbToHelp = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			NFCsencer.fromActReg3 = true;
			NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActTestCaculation.Value;

			Runtime.getRuntime().gc();
			Intent intent = new Intent();
			intent.setClass(ActTestCaculation.this, ActHelp.class);
			// CLEAR_TOP drops any activities above an existing ActHelp, so help does not stack on
			// repeated taps.
			intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
	};

	private View.OnClickListener imgbBackLis = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// Disabled at once so a second tap cannot start navigation twice. It is enabled again
			// only on the page-two branch.
			linearLayoutBackPage.setClickable(false);
			getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

			// Rows 3 and 4 are visible only on page one, so this case leaves the screen.
			if (trCaculations3.isShown() && trCaculations4.isShown()) {
				if (datasFromTest2 != null && !datasFromTest2.isEmpty()) {
					datasFromTest2.clear();
				}
				Runtime.getRuntime().gc();
				Intent intent = new Intent();
				intent.setClass(ActTestCaculation.this, ActHomepageRO.class);
				// Resets the shared NFCsencer state before going home, so the home screen starts
				// without a selected tag.
				NFCsencer.NFCsencer_2 = true;
				NFCsencer.isAtHome = true;
				NFCsencer.RFID = "";

				intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				ActTestCaculation.this.finish();

			} else {

				txtNowCaculationType
						.setText(LanguageTextParseHandler
								.getString(LanguageTextNameList.languageTextNameList.columnSelectCaculationType.Value));
				linearLayoutBackPage.setClickable(true);
				imgPageBarPage2
						.setImageResource(R.drawable.circle_hollow_light);
				imgPageBarPage1.setImageResource(R.drawable.circle_solid_light);
				// 8 equals View.GONE. The later calls with 0 equal View.VISIBLE.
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
	 * Manual type. Volume and relube interval become editable, and their watcher drives the
	 * calculation.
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
			// Resets the lubricator type to its first entry whenever this type is chosen.
			spnLubricatorType.setSelection(0);
			GGPressed=false;
			DOSPressed= false;
			// Both fields get relubeIntervalWatcher. Each click adds it again, and the GG and DOS
			// listeners remove one registration per field.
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
			
			// The calculation runs only when both fields hold text, and that text must parse as a
			// double.
			if(edtVolume.getText().toString().length() > 0 && edtRelubeInterval.getText().toString().length() > 0)
				countSuitable(Double.parseDouble(edtVolume.getText().toString()), Double.parseDouble(edtRelubeInterval.getText().toString()));
			// Hides the keyboard only when some view has focus.
			if (getCurrentFocus() != null) {
				((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE))
						.hideSoftInputFromWindow(edtVolume.getWindowToken(), 0);
			}
		}
	};

	/**
	 * This type has its own activity. page3Input is called before datasFromTest2 is attached as
	 * extras, and this screen is finished.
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
			// putExtras copies the bundle's entries into the intent at this point.
			intent.putExtras(datasFromTest2);

			intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			ActTestCaculation.this.finish();
		}
	};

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
			// DOSPressed is set before any setSelection, so listenerDOS's guard lets the resulting
			// callback through even while first is still set.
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
			LinearLayoutManualSettings.setVisibility(View.GONE);
			txtCaculationType
					.setText(LanguageTextParseHandler
							.getString(LanguageTextNameList.languageTextNameList.columnDiameterSize.Value));
			spnGG.setVisibility(View.GONE);
			spnDOS.setVisibility(View.VISIBLE);
			// The spinner ends on its first entry whatever the earlier setSelection(2) chose.
			spnDOS.setSelection(0);
			spnLubricatorType.setSelection(0);
			
			txtWorktime.setVisibility(View.GONE);
			edtWorktime.setVisibility(View.GONE);
		}
	};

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

			// GGPressed is set before the spinner selections, for the same reason as in DOSType.
			GGPressed = true;
			DOSPressed = false;
			hideAndShow(0);
			trGGDOS.setVisibility(View.VISIBLE);
			txtCaculationType.setVisibility(View.VISIBLE);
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
			// The spinner ends on its first entry, after the earlier setSelection(2).
			spnGG.setSelection(0);
			spnLubricatorType.setSelection(0);
			
			txtWorktime.setVisibility(View.GONE);
			edtWorktime.setVisibility(View.GONE);
		}
	};

}
