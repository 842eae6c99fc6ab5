package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * The steps of this screen are not separate layouts. Each step is a set of rows switched between
 * VISIBLE and GONE, and the page-bar images mark which step is current.
 */
public class ActReg3 extends Activity {
	AutoCompleteTextView ActBearingNoAutor3;
	EditText edtBearingNor3, edtRotationSpeed, edtWorktime,edtSpeedFactorNDM,edtRecommendLubricant, edtFeedRate, edtVolume, edtRelubeInterval;
	TableRow trSettingMessage,trRefSetting,trtxtActiveSetting,trCaculations1, trBearingNo, trRotationSpeed, trCaculations2, trWorktime,
	trFeedRate,trCaculations3,trCaculations4, trVolume, trRelubeInterval,trLubepoint,trCaculationsAllPage,tredtRelubeInterval,tredtVolume,trGGDOS;
	LinearLayout linerLayoutSettings,linearLayoutNextPage,linerlayoutSettingSwitch,linearLayoutBackPage, linerLayoutRecommends;
	TextView txtBearingNo, txtRotationSpeed,txtSpeedFactorNDM,txtRecommendLubricant, txtWorktime, txtFeedRate,txtUnitMlDay,txtCaculationType1,txtCaculationType2,txtCaculationType3,
	txtCaculationType4,txtLubepoint,txtCaculationTitle2,txtCaculationType,txtVolume,txtRelubeInterval,txtRefSetting,txtSettingMessage;
	ImageButton ibtnCaculationAllPageManul,ibtnCaculationAllPageDiameter,ibtnCaculationAllPageGreaseGun;
	ImageView imgSettingMessage,imgNextPage,imgPageBarPage5,imgPageBarPage6,imgPageBarPage7,imgPageBarPage8;
	/**
	 * This is static, so it is shared by every instance of this activity and outlives a single
	 * instance within the process.
	 */
	static int calculationType;
	RegRecord reg;
	TextWatcher relubeIntervalWatcher,volumeWatcher;
	boolean GGPressed=false, DOSPressed=false;
	Spinner spnGG, spnDOS;
	TextView txtCaculationWays	;

	// Back button: returns to the previous page or to the calculation type selection
	private View.OnClickListener imgbBackLis = new View.OnClickListener() {
		public void onClick(View v) {
			// This reset runs on every back press, whatever branch follows, so the NDM field never
			// keeps a locked or greyed look from a later step.
			imgNextPage.setImageResource(R.drawable.go_next);
			txtSpeedFactorNDM.setVisibility(View.GONE);
			edtSpeedFactorNDM.setVisibility(View.GONE);
			txtRecommendLubricant.setVisibility(View.GONE);
			edtRecommendLubricant.setVisibility(View.GONE);
			linerLayoutRecommends.setVisibility(View.GONE);
			// parseColor("#FFFFFF") and "#000000" give the same values as Color.WHITE and
			// Color.BLACK used below.
			edtSpeedFactorNDM.setBackgroundColor(Color.parseColor("#FFFFFF"));
			edtSpeedFactorNDM.setTextColor(Color.parseColor("#000000"));
			edtSpeedFactorNDM.setTextColor(Color.parseColor("#000000"));
			edtSpeedFactorNDM.setFocusable(true);
			edtSpeedFactorNDM.setFocusableInTouchMode(true);
			// The page shown is inferred from which rows are visible, and the tests run in this
			// order. isShown() is true only when the row and all its ancestors are visible, so the
			// type-selection rows must be really on screen before this leaves for ActReg2.
			if (trCaculations1.isShown() && trCaculations2.isShown()) {
				NFCsencer.toPage = "reg4";
				// This only asks the runtime to collect garbage. The VM may ignore it.
				Runtime.getRuntime().gc();
				Intent intent = new Intent();
				intent.setClass(ActReg3.this, ActReg2.class);
				// This runs before finish(), while this activity's views still hold what was
				// entered.
				page3Input();
				// With CLEAR_TOP, if ActReg2 is already in the task, the activities above it are
				// removed instead of a second copy being stacked.
				intent.setFlags(intent.getFlags()|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP); // clear top
				startActivity(intent);
				// This page is finished so it does not stay on the back stack behind ActReg2.
				finish();
			}
			else if(trBearingNo.getVisibility()==View.VISIBLE)
			{
				// These are separate ifs, not else-ifs, and each branch reassigns calculationType,
				// so later tests see the new value. The Manual, GreaseGun and DiameterOfShifter
				// indices must not equal a type tested further down, or one click runs two
				// branches.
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
					
					// In the indicator, page 6 is solid and 5, 7 and 8 are hollow, which marks the
					// settings step.
					imgPageBarPage5.setImageResource(R.drawable.circle_hollow_light);
					imgPageBarPage6.setImageResource(R.drawable.circle_solid_light);
					txtCaculationWays.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleSettingPeriod.Value));
					imgPageBarPage7.setImageResource(R.drawable.circle_hollow_light);
					imgPageBarPage8.setImageResource(R.drawable.circle_hollow_light);
					
					hideAndShow(View.VISIBLE);
					imgNextPage.setImageResource( R.drawable.img_go_next);
					// setOnClickListener replaces any earlier listener, so back stays bound to
					// this handler after the rebuild.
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
					// The warning text is shown in red with its icon hidden. Only the text carries
					// the alert.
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
					// The unit suffix is a fixed literal here, unlike the translated feed-rate
					// label below.
					txtUnitMlDay.setText("/day");
	
					GGPressed = false;
					DOSPressed = false;
					// addTextChangedListener appends to the view's watcher list rather than
					// replacing it, so each pass through here registers these watchers once more.
					edtVolume.addTextChangedListener(volumeWatcher);
					edtRelubeInterval.addTextChangedListener(relubeIntervalWatcher);
					// After this, calculationType holds the Manual index, not 4. The checks below
					// compare against that new value.
					calculationType = DatabaseTableStringList.calculationTypeIndex.Manual.Value;
					
					edtRelubeInterval.setFocusable(true);
					edtRelubeInterval.setFocusableInTouchMode(true);
					edtVolume.setFocusable(true);
					edtVolume.setFocusableInTouchMode(true);
					edtRotationSpeed.setFocusable(true);
					edtRotationSpeed.setFocusableInTouchMode(true);
					
					// The label reads as the feed-rate name followed by the ml unit in
					// parentheses, for example "Feed rate(ml)".
					txtFeedRate.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnFeedRate.Value)+"("+
							LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value)+")");
					// Manual mode hides rotation speed, bearing number, work time and the GG/DOS
					// spinners. Only volume, relube interval and feed rate stay visible.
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
				// The grease-gun setup shows spnGG and hides spnDOS, with GGPressed true and
				// DOSPressed false. The diameter branch does the mirror image. At most one of the
				// two flags is set after either branch.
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

					// Grease-gun mode hides volume and relube interval. Input comes through spnGG
					// instead.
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

					// Diameter mode hides volume and relube interval. Input comes through spnDOS
					// instead.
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
				edtSpeedFactorNDM.setBackgroundDrawable(null);
				edtSpeedFactorNDM.setBackgroundColor(Color.WHITE);
				edtSpeedFactorNDM.setTextColor(Color.BLACK);
				edtSpeedFactorNDM.setTextColor(Color.BLACK);
				edtSpeedFactorNDM.setFocusable(true);
				edtSpeedFactorNDM.setFocusableInTouchMode(true);
				edtSpeedFactorNDM.setFocusableInTouchMode(true);
				// hideAndShow(GONE) runs before the four type rows are shown, so those rows end up
				// visible over whatever it hid.
				hideAndShow(View.GONE);
				trCaculations1.setVisibility(View.VISIBLE);
				txtCaculationTitle2.setVisibility(View.VISIBLE);
				trCaculations2.setVisibility(View.VISIBLE);
				trCaculations3.setVisibility(View.VISIBLE);
				trCaculations4.setVisibility(View.VISIBLE);
				trSettingMessage.setVisibility(View.GONE);
				
				// Page 5 is solid and the rest hollow, which marks the type-selection step.
				imgPageBarPage5.setImageResource(R.drawable.circle_solid_light);
				imgPageBarPage6.setImageResource(R.drawable.circle_hollow_light);
				imgPageBarPage7.setImageResource(R.drawable.circle_hollow_light);
				imgPageBarPage8.setImageResource(R.drawable.circle_hollow_light);
				
				trSettingMessage.setVisibility(View.GONE);
				trCaculationsAllPage.setVisibility(View.GONE);
				linearLayoutNextPage.setVisibility(View.GONE);
				
				// The four selection rows are relabelled in a fixed order: manual, MQL, diameter,
				// grease gun.
				txtCaculationType1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calManual.Value));
				txtCaculationType2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calMQL.Value));
				txtCaculationType3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value));
				txtCaculationType4.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value));
				page3Input();
			}		
		}
	};

}
