package pelbetix.com.skymonitor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Activity that binds the calculation-type rows, lubricant recommendation, service pack and grease
 * number choices to the record held in reg. The view fields below are filled only by
 * setupViewComponent.
 */
public class ActReg3 extends Activity
{
	/**
	 * Static, so one value is shared by every instance of this activity. The GG/DOS button reads
	 * it to decide which spinner to open.
	 */
	static int calculationType;

	Spinner spnLubepoint, spnGG, spnDOS, spnActiveSetting, spnGreaseNo,spnServicepack;

	TextView txtLubepoint, txtActiveSetting, txtGreaseNo,
			txtCaculationType, txtCaculationWays,
			txtCaculationWaysBottom, txtCaculationType1, txtCaculationType2,
			txtCaculationType3, txtCaculationType4,
			txtBearingNo, txtFeedRate, txtFeedRateMlMth,
			txtCaculationTitle2, txtPageBarTop;

	TableRow trTitle3_4, trLubepoint, trRotationSpeed, tredtVolume,
			tredtRelubeInterval, trGGDOS, trBearingNo, tredtRefSetting,
			 trWorktime, trtxtActiveSetting,
			 trCaculations1,
			trCaculations2, trCaculations3, trCaculations4, trVolume,
			trPageBar, trSettingMessage, trServicepack,trtxtServicepack,
			trRefSetting, trCaculationsAllPage, trFeedRate, tredtFeedRate;

	ImageButton ibtnHomer3, ibtnToHelpr3, ibtnLubepoint,
			ibtnedtRecommendLubricant, ibtnGGDOS, ibtnCaculationGreaseGun_1,
			ibtnCaculationNormal_1, ibtnCaculationMQL_1,
			ibtnCaculationShifter_1,
			ibtnCaculationAllPageDiameter, ibtnCaculationAllPageGreaseGun,
			ibtnCaculationAllPageMQL, ibtnCaculationAllPageManul, ibtnActiveSetting,ibtnServicepack;

	AutoCompleteTextView ActBearingNoAutor3;
	EditText edtBearingNor3;

	EditText edtRotationSpeed, edtWorktime, edtVolume,
			edtRelubeInterval, edtRecommendLubricant, edtRecommendLubricant2,
			edtRefSetting, edtFeedRateMth, edtFeedRate, edtSpeedFactorNDM,
			edtSuitableLubricantType,edtServicepack,edtGreaseNo;

	LinearLayout linearLayoutScrollOut, LinearLayoutActReg3in,
			linerLayoutSettingsin, linerLayoutSettings,
			linerlayoutRecommendSwitch, linerlayoutSettingSwitch,
			linearLayoutNextPage, linearLayoutBackPage,
			linerlayoutRecommendLubricant, linerlayoutedtRecommendLubricant,
			linerLayoutRecommendand, linerLayoutRecommends,linerlayoutGreaseNo,
			linerlayoutSuitableLubricantType;

	ArrayAdapter<String> adptServicepack;
	ArrayAdapter<String> adptGreaseNo;

	ImageView imgRefSettingIsSelected, imgGreaseNo,
			imgActRecommendIsSelected, imgRefRecommendIsSelected,
			 imgServicepack, imgActSettingIsSelected;

	ImageView imgSettingSwitch, imgRecommendSwitch, imgPageBarPage1,
			imgPageBarPage2, imgPageBarPage3, imgPageBarPage4,
			imgPageBarPage5, imgPageBarPage6, imgPageBarPage7,
			imgPageBarPage8, imgSettingMessage, imgNextPage, imgBackPage;

	ImageView imgActiveSetting;

	ImageView ibtnCaculationType3, ibtnCaculationType2, ibtnCaculationType1,
			ibtnCaculationType4;

	ScrollView scvActReg3;

	RegRecord reg;
	
	ImageButton  ibtnGreaseNo;
	
	TableRow trRelubeInterval,trGreaseNo,trtxtGreaseNo;
	
	TableRow trspnActiveSetting;

	/**
	 * Thirteen entries: position 0 is blank and positions 1 to 12 hold "1" to "12". A selected
	 * position therefore equals its numeric value.
	 */
	private String[] activeSetting;


	/**
	 * Looks up every view and wires its listeners and texts. It must run after the content view
	 * with these ids is set, and after reg is assigned, because reg is dereferenced throughout.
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

		linearLayoutNextPage.setOnClickListener(imgbDone);
		linearLayoutBackPage.setOnClickListener(imgbBackLis);

		txtServicepack.setText(LanguageTextParseHandler.getString(
				LanguageTextNameList.languageTextNameList.columnServicePack.Value));

		String[] sArrayServicepack;

		// True for any type of 0 or more except 5. A negative type, such as -1, or type 5 falls to
		// the list for an empty type name.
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

		// The adapter must be set before the search below, because getItemAtPosition reads from
		// it.
		spnServicepack.setAdapter(adptServicepack);
		
		// With no stored service pack the spinner keeps its default position 0.
		if (!reg.getServicePack().isEmpty())
		{

			// The search starts at 1, so position 0 is never matched. A stored value that is not
			// found also leaves the selection at 0.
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
		
		if (reg.getGreaseNoData() != null)
		{
			// The last entry of sArrayGN is never compared or copied; the loop stops one short.
			// When the current grease number is not among the others, that last slot is replaced
			// by the current number plus the "other" text. Example: {"G1","G2","G3","X"} with
			// current "G9" gives {"G1","G2","G3","G9",other}, and "G9" at position 3 is selected.
			String[] sArrayGN = reg.getGreaseNoData();
			// one slot more, for the current grease number and "other"
			String[] sArrayNew = new String[sArrayGN.length + 1];
			boolean addOtherCheckIsOK = true;
			int iAddnumber = 0;

			for (int i = 0; i < sArrayGN.length - 1; i++)
			{
				// The current grease number is taken from edtGreaseNo as it reads at this point.
				// An empty field is compared, and possibly inserted, as an empty string.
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
				// On a match the original array is shown unchanged and the matched index is
				// selected.
				sArrayNew = null;
			}

			adptGreaseNo = new ArrayAdapter<String>(getBaseContext(),
					NFCsencer.spinnerPxCheck(),  (sArrayNew != null) ? sArrayNew
					: sArrayGN);

			spnGreaseNo.setAdapter(adptGreaseNo);
			// Cleared after the adapter is set and before setSelection below, so the selection
			// made here runs with it false.
			skipOnceGN = false;

			// This reuses the service pack variable to hold the grease-number position. In the
			// appended case it points at the current number, which is one before the "other"
			// entry.
			iserviceSelected = (sArrayNew != null) ? sArrayNew.length - 2
					: iAddnumber;

			spnGreaseNo.setSelection(iserviceSelected);

		}

		ibtnedtRecommendLubricant.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View arg0)
			{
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

				// Both calls make the confirm button the only way to close the message.
				dialog.setCanceledOnTouchOutside(false);

				dialog.setCancelable(false);

				dialog.show();

				// The message view exists only once show() has built the dialog, so the text size
				// can be changed only after show().
				TextView messageText = (TextView) dialog
						.findViewById(android.R.id.message);
				messageText.setTextSize(NFCsencer.pxToSpTxt());
			}

		});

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

				// A "good" result needs three things. The text must be non-empty. It must start
				// with either recommended lubricant after removing "-3B(3A)". It must end in "-3A"
				// or "-3B". Example: recommended "ABC-3B(3A)" gives prefix "ABC", so "ABC-3A"
				// passes and "ABC-2A" does not. An empty recommended field turns into the prefix
				// "", which every string starts with.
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
					// recommendOn mirrors the switch image. Both branches set it, so it always
					// reflects the last service pack text.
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
					// The message row is shown in both branches; only the icon is hidden for the
					// warning.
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

				// Blank text does not post anything, so clearing the field leaves the last
				// suggestion in place.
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

		edtRefSetting.addTextChangedListener(refListener);

		txtTitler3.setText(LanguageTextParseHandler
				.getString(LanguageTextNameList.languageTextNameList.info1Title.Value));
		// A stored volume equal to "null" in any letter case is shown as an empty field.
		edtVolume
				.setText(reg.getBmVolume().toLowerCase().equals("null") ? ""
						: reg.getBmVolume());

		edtRelubeInterval.setText(reg.getBmInterval());

		txtWorktime
				.setText(LanguageTextParseHandler
						.getString(LanguageTextNameList.languageTextNameList.columnWorkingTime.Value));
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

		// Each calculation type has one listener, attached to its button, its row and the matching
		// all-page button. A click on any of the three has the same effect.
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

		// spinnerPxCheck3 is used here, while the other spinners use spinnerPxCheck.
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

		activeSetting = new String[13];
		activeSetting[0] = "";
		// Position i holds the string of i, from "1" to "12".
		for (int i = 1; i < 13; i++)
		{
			activeSetting[i] = Integer.toString(i);
		}

		ArrayAdapter<String> adptActiveSetting = new ArrayAdapter<String>(
				this,NFCsencer.spinnerPxCheck(), activeSetting)
		{

			// Only the closed spinner view is centred. getDropDownView is not overridden, so the
			// drop-down list keeps the layout's own gravity. The cast requires the item layout to
			// be a single TextView.
			@Override
			public View getView(int position, View convertView, ViewGroup parent)
			{
				View getView = super.getView(position, convertView, parent);
				((TextView) getView).setGravity(Gravity.CENTER);
				return getView;

			}
		};

		spnActiveSetting.setAdapter(adptActiveSetting);
		// The image buttons beside each spinner open its drop-down through performClick, so the
		// spinner's own listener handles the choice.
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

				if (!edtWorktime.getText().toString().trim().isEmpty())
				{
					// Clamps typed values into 1 to 24, for example "30" becomes "24" and "0"
					// becomes "1". setText here fires this watcher again, and the second pass
					// stops because the new value is already in range. Blank text is left alone
					// while typing.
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
						// Leaving the field blank sets it to "1". Together with the clamp above,
						// the field holds 1 to 24 once it loses focus.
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
				// Only the GreaseGun and DiameterOfShifter types have a spinner here. For any
				// other calculationType the click does nothing.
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
	
}
