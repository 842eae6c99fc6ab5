package pelbetix.com.skymonitor;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.tech.NfcA;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import pelbetix.com.skymonitor.DatabaseTableStringList.LubricatorType;
import pelbetix.com.skymonitor.DatabaseTableStringList.LubricatorTypeIndex;
import pelbetix.com.skymonitor.DatabaseTableStringList.calculationTypeIndex;
import pelbetix.com.skymonitor.LanguageTextNameList.languageTextNameList;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * This screen collects the lubrication calculation inputs for the manual, grease gun and diameter
 * modes. It fills them from the launch extras and from the stored RegRecord.
 */
public class ActTestCaculation extends Activity
{
	String[] lubricatorType;
	
	
	RelativeLayout rootLayout;

	RegRecord reg;
	BearingDataRecord bearingDb;
	Bundle datasFromTest2;
	
	public NfcAdapter mAdapter;
    public PendingIntent mPendingIntent;
    public IntentFilter[] mFilters;
    public String[][] mTechLists;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so this call
        // must stay ahead of both layout choices below.
        this.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		this.getActionBar().hide();
		// The listed languages use the standard layout. All others get the long variant.
		if(ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChinese.Value
			||ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChineseSpecial.Value
			||ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaTraditionalChinese.Value
			||ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaEnglish.Value
			||ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaKorean.Value
			||ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaJapanese.Value)
		{
			this.setContentView(R.layout.acttestcalculation);
		}
		else
		{
			this.setContentView(R.layout.acttestcalculationlong);
		}
		onRestoreInstanceState(savedInstanceState);
		reg = new RegRecord();
		if(reg == null)
			reg = new RegRecord();
		
		bearingDb = new BearingDataRecord();
		Intent intent = getIntent();
		datasFromTest2 = intent.getExtras();

        // The field initializers ran before onCreate, so the formats already exist. HALF_UP with
        // English symbols always gives a '.' separator. For example, 2.125 formats as "2.13" with
        // df and 2.5 formats as "3" with df2. "#.##" also drops trailing zeros, so 2.10 formats as
        // "2.1".
        df.setRoundingMode(RoundingMode.HALF_UP);
        df2.setRoundingMode(RoundingMode.HALF_UP);
        setupViewComponent();
        // Any exception here is swallowed, so mAdapter, mPendingIntent, mFilters and mTechLists
        // may be left null or only partly set. Code that uses them must allow for that, including
        // a device without NFC, where getDefaultAdapter returns null.
        try {
            NfcManager nfcManager = (NfcManager) getSystemService(Context.NFC_SERVICE);
            mAdapter = nfcManager.getDefaultAdapter();

            mPendingIntent = PendingIntent
                    .getActivity(this, 0, new Intent(this, getClass())
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

            mFilters = new IntentFilter[]{new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),};

            // Only tags that expose NfcA match this tech list.
            mTechLists = new String[][]{
                    new String[]{
                            NfcA.class.getName()
                    }
            };
        }
        catch(Exception e)
        {
        }
        // Extras mean the values come from the previous screen. The keyboard and the calculation
        // rows are hidden, and volume and interval become read-only and are greyed out.
        if(datasFromTest2 != null && !datasFromTest2.isEmpty())
        {
        	this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        	// The extra must parse as an integer, or parseInt throws and onCreate fails. For
        	// example, "250" gives 250 / 150 = 1.667 and "150" gives 1.0. Without the extra, the
        	// field keeps its default of 1.
        	if(datasFromTest2.containsKey("LubricatorVolume"))
        		volumeToMonth = Integer.parseInt(datasFromTest2.getString("LubricatorVolume")) / 150f;
        	// The same rule applies here: the string must be an integer, or parseInt throws.
        	if(datasFromTest2.containsKey("otherCalTypeSelectedIndex"))
                otherCalTypeSelectedIndex = Integer.parseInt(datasFromTest2.getString("otherCalTypeSelectedIndex"));
        	if(datasFromTest2.containsKey("CalculationType"))
        		calculationType = datasFromTest2.getInt("CalculationType");
        	if(datasFromTest2.containsKey("BearingNo"))
    		{
        		edtBearingNor3.setText(datasFromTest2.getString("BearingNo"));
    		}
        	if(datasFromTest2.containsKey("RotationSpeed"))
        		edtRotationSpeed.setText(datasFromTest2.getString("RotationSpeed"));
        	
        	if(datasFromTest2.containsKey("LubricatorType"))
     		{
        		NFCsencer.setSpinnerSelectionByText(spnLubricatorType, LubricatorTypeIndex.ById(datasFromTest2.getInt("LubricatorType")).Name);
        		// The volume field is filled from the extras only when the type id is exactly 6
        		// and a volume was passed.
        		if(datasFromTest2.getInt("LubricatorType") == 6 &&
        			datasFromTest2.containsKey("LubricatorVolume"))
        			edtLubricatorVolume.setText(datasFromTest2.getString("LubricatorVolume"));
     		}
        	
        	if(datasFromTest2.containsKey("Volume"))
    		{
        		edtVolume.setText(datasFromTest2.getString("Volume"));
    		}
        	
        	if(datasFromTest2.containsKey("Interval"))
    		{
        		edtRelubeInterval.setText(datasFromTest2.getString("Interval"));
    		}
        	if(datasFromTest2.containsKey("RefSetting"))
    		{
        		edtRefSetting.setText(""+datasFromTest2.getString("RefSetting"));
        		// This reads the label texts of txtRefSetting and txtUnitM, so it relies on
        		// setupViewComponent having run first.
        		txtCaculationType2.setText(LanguageTextParseHandler.getString(languageTextNameList.calMQL.Value)+"\n"+txtRefSetting.getText().toString()+" : " + datasFromTest2.getString("RefSetting") + "   "+txtUnitM.getText().toString());	
    		}
			trCaculations1.setVisibility(View.GONE);
			trCaculations3.setVisibility(View.GONE);
			trCaculations4.setVisibility(View.GONE);
			
			txtNowCaculationType.setVisibility(View.VISIBLE);
			txtNowCaculationTypeLine.setVisibility(View.VISIBLE);
			imgCalInfo.setVisibility(View.VISIBLE);
			
			edtVolume.setFocusable(false);
			edtVolume.setBackgroundColor(Color.rgb(221, 221, 221));
			edtRelubeInterval.setFocusable(false);
			edtRelubeInterval.setBackgroundColor(Color.rgb(221, 221, 221));
        }
        else
        {
        	hideAndShow(8);
		}
        
        // This overwrites any CalculationType taken from the extras above, so the stored RegRecord
        // value always wins. A value of -1 means nothing is stored, and the type is then chosen
        // further down from NFCsencer.testCalType.
        calculationType = Integer.parseInt(reg.getCalculationType());
        if(calculationType != -1)
        {
	        if(calculationType == calculationTypeIndex.Manual.Value)
			{
				imgPageBarPage2.setImageResource(R.drawable.circle_solid_light);
				imgPageBarPage1.setImageResource(R.drawable.circle_hollow_light);
				
				txtNowCaculationType.setText(LanguageTextParseHandler.getString(languageTextNameList.calManual.Value));
				trCaculationsAllPage.setVisibility(View.VISIBLE);
				
				btnCaculationAllPageManul.setBackgroundResource(R.drawable.whiteframegray363636);
				btnCaculationAllPageDiameter.setBackgroundResource(R.drawable.whiteframegray282543);
				btnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.whiteframegray282543);
	
				trCaculations1.setVisibility(View.GONE);
				trCaculations2.setVisibility(View.GONE);
				trCaculations3.setVisibility(View.GONE);
				trCaculations4.setVisibility(View.GONE);
	
				txtNowCaculationType.setVisibility(View.VISIBLE);
				txtNowCaculationTypeLine.setVisibility(View.VISIBLE);
				imgCalInfo.setVisibility(View.VISIBLE);
				
				LinearLayoutManualSettings.setVisibility(View.VISIBLE);
				LinearLayoutSettingsAll.setVisibility(View.VISIBLE);
			}
			else if(calculationType == calculationTypeIndex.GreaseGun.Value)
			{
				GGPressed=true;
				imgPageBarPage2.setImageResource(R.drawable.circle_solid_light);
				imgPageBarPage1.setImageResource(R.drawable.circle_hollow_light);
				
				txtCaculationType.setText(LanguageTextParseHandler.getString(languageTextNameList.columnFeedRate.Value)) ;
				txtNowCaculationType.setText(LanguageTextParseHandler.getString(languageTextNameList.calGreaseGun.Value));
				trCaculationsAllPage.setVisibility(View.VISIBLE);
				ibtnGGDOS.setVisibility(View.VISIBLE);
				btnCaculationAllPageManul.setBackgroundResource(R.drawable.whiteframegray282543);
				btnCaculationAllPageDiameter.setBackgroundResource(R.drawable.whiteframegray282543);
				btnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.whiteframegray363636);
	
				trGGDOS.setVisibility(View.VISIBLE);
				txtCaculationType.setVisibility(View.VISIBLE);
				
				trCaculations1.setVisibility(View.GONE);
				trCaculations2.setVisibility(View.GONE);
				trCaculations3.setVisibility(View.GONE);
				trCaculations4.setVisibility(View.GONE);
	
				txtNowCaculationType.setVisibility(View.VISIBLE);
				txtNowCaculationTypeLine.setVisibility(View.VISIBLE);
				imgCalInfo.setVisibility(View.VISIBLE);
				
				spnGG.setVisibility(View.VISIBLE);
				spnDOS.setVisibility(View.GONE);
				
				LinearLayoutManualSettings.setVisibility(View.GONE);
				LinearLayoutSettingsAll.setVisibility(View.VISIBLE);
			}
			else  if(calculationType == calculationTypeIndex.DiameterOfShifter.Value)
			{
				DOSPressed = true;
				txtNowCaculationType.setText(LanguageTextParseHandler.getString(languageTextNameList.calDiameterOfShafter.Value));
				imgPageBarPage2.setImageResource(R.drawable.circle_solid_light);
				imgPageBarPage1.setImageResource(R.drawable.circle_hollow_light);
				
				txtCaculationType.setText(LanguageTextParseHandler.getString(languageTextNameList.columnDiameterSize.Value)); 
				ibtnGGDOS.setVisibility(View.VISIBLE);
				trCaculationsAllPage.setVisibility(View.VISIBLE);
				
				
				btnCaculationAllPageManul.setBackgroundResource(R.drawable.whiteframegray282543);
				btnCaculationAllPageDiameter.setBackgroundResource(R.drawable.whiteframegray363636);
				btnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.whiteframegray282543);
				
				
	
				spnGG.setVisibility(View.GONE);
				spnDOS.setVisibility(View.VISIBLE);
				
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
				LinearLayoutSettingsAll.setVisibility(View.VISIBLE);
			}
        }

        setOnTextChangeListeners();
        setOnFocusChangeListeners();
        
        // The view is reset only when either workspace scale differs from 1.0.
        if(NFCsencer.workSpaceX != 1.0f || NFCsencer.workSpaceY != 1.0f)
        {
        	resetView();
        }
        
        // Only these checks choose the type when none is stored. They are tried in this order:
        // diameter, grease gun, manual. Each match fires the click handler of its row.
        if(calculationType == -1)
		{
			if(NFCsencer.testCalType.equals(LanguageTextParseHandler.getString(languageTextNameList.calDiameterOfShafter.Value)) || calculationType == calculationTypeIndex.DiameterOfShifter.Value)
				trCaculations3.performClick();
			
			if(NFCsencer.testCalType.equals(LanguageTextParseHandler.getString(languageTextNameList.calGreaseGun.Value)) || calculationType == calculationTypeIndex.GreaseGun.Value)
				trCaculations4.performClick();
			
			if(NFCsencer.testCalType.equals(LanguageTextParseHandler.getString(languageTextNameList.calManual.Value)) || calculationType == calculationTypeIndex.Manual.Value)
				trCaculations1.performClick();
		}
        
		// The handler was created on the main thread, so these runnables run on the UI thread. The
		// nested posts run at about 300, 600 and 900 ms, so the grease number is selected only
		// after the service pack adapter has been set.
		handler.postDelayed(new Runnable(){
		    public void run(){
		    	if(reg.getLubricatorType()==LubricatorTypeIndex.Other.Value)
				{
		    		// The array holds 11 entries. Index 9, which is length-2 and starts empty, is
		    		// filled with the stored custom names and selected. The other entry stays
		    		// last, at index 10.
		    		lubricatorType = new String[] {"",
		    				LubricatorType.EX150.Name,
		    				LubricatorType.RFID150.Name,
		    				LubricatorType.elite150.Name,
		    				LubricatorType.classic150.Name,
		    				LubricatorType.RFID250.Name,
		    				LubricatorType.elite250.Name,
		    				LubricatorType.RFID60.Name,
		    				LubricatorType.Elite60.Name,
		    				"", LubricatorType.other.Name
		    				};
					lubricatorType[lubricatorType.length-2]=reg.getLubricatorTypeNames();
					edtOther.setText(reg.getLubricatorTypeOtherName());
					adptLubricatorType = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(),lubricatorType);
					spnLubricatorType.setAdapter(adptLubricatorType);
					spnLubricatorType.setSelection(lubricatorType.length-2);
					edtLubricatorVolume.setFocusable(true);
					edtLubricatorVolume.setFocusableInTouchMode(true);
					edtLubricatorVolume.setText(reg.getLubricatorVolume());
				}
		    	else
				{
		    		adptLubricatorType = new CustomArrayAdapter(getBaseContext(), NFCsencer.spinnerPxCheck(),lubricatorType);
					spnLubricatorType.setAdapter(adptLubricatorType);
					if(reg.getLubricatorType()==-1)
					{
						spnLubricatorType.setSelection(0);
					}
					else if(reg.getLubricatorType()==LubricatorTypeIndex.Other.Value)
					{
						spnLubricatorType.setSelection(spnLubricatorType.getAdapter().getCount()-1);
					}
					else
					{
						NFCsencer.setSpinnerSelectionByText(spnLubricatorType, LubricatorTypeIndex.ById(reg.getLubricatorType()).Name);
					}
				}

				// Only settings below 15 are selected. The ".0" is removed so that a value such as
				// 6.0 matches the spinner text "6".
				if(reg.getActiveSetting() < 15)
				{
					NFCsencer.setSpinnerSelectionByText(spnActiveSetting,(""+reg.getActiveSetting()).replace(".0","") );
				}
				
				handler.postDelayed(new Runnable() {
					public void run(){
						edtGreaseNo.setText(reg.getGreaseNo());
						final String[] Servicepacks=reg.getServicePackList("");
						ibtnServicepack.setOnClickListener(new View.OnClickListener() 
						{
							@Override
							public void onClick(View v) 
							{
								spnServicepack.performClick();
								edtServicepack.requestFocus();
							}
						});
						
						ibtnGreaseNo.setOnClickListener(new View.OnClickListener() 
						{
							@Override
							public void onClick(View v) 
							{
								spnGreaseNo.performClick();
								edtGreaseNo.requestFocus();
							}
						});
						adptServicePack = new CustomArrayAdapter(ActTestCaculation.this, NFCsencer.spinnerPxCheck(),Servicepacks);
						spnServicepack.setAdapter(adptServicePack);
						String servicePackName=reg.getServicePack();
						if(!servicePackName.isEmpty())
						{
							// Position 0 is never compared. If no name matches, the spinner keeps
							// its current selection.
							for(int j=1;j<spnServicepack.getAdapter().getCount();j++)
							{
								if(servicePackName.equals(spnServicepack.getItemAtPosition(j).toString()))
								{
									spnServicepack.setSelection(j);
									break;
								}
							}
						}
						handler.postDelayed(new Runnable() {
							public void run(){
								String greaseNo=reg.getGreaseNo();
								// A null or empty grease number leaves the spinner untouched.
								// Otherwise the first matching position is selected.
								if(greaseNo!=null &&! greaseNo.isEmpty())
								{
									for (int i = 0; i < spnGreaseNo.getCount(); i++)
									{
										if(spnGreaseNo.getItemAtPosition(i).toString().equals(greaseNo))
										{
											spnGreaseNo.setSelection(i);
											break;
										}
									}
								}
							}
						}, 300);
					}
				},300);
			}
		}, 300);
		// Focus is moved to a non-editable layout so that no field holds it on start, and then any
		// keyboard still open is closed.
		linearLayoutBackPage.requestFocus();
		
		View currentFocus = getCurrentFocus();
        if (currentFocus != null) 
        {
        	InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
		}
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN|WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN|WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED); 
        NFCsencer.setupUI(findViewById(R.id.rootLayout), ActTestCaculation.this);
    }
	/**
	 * This is static, so the value is shared by every instance of this screen in the process and
	 * outlives a recreated activity.
	 */
	static int calculationType;
	/**
	 * This default of 1 applies whenever no LubricatorVolume extra is given.
	 */
	float volumeToMonth = 1f;
	DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
	DecimalFormat df2 = new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
	int otherCalTypeSelectedIndex; 
	TextView txtRefSetting,txtUnitM;
	EditText edtRefSetting;
	
	LinearLayout btnCaculationAllPageManul;LinearLayout btnCaculationAllPageDiameter;LinearLayout btnCaculationAllPageGreaseGun;
	boolean GGPressed = false;boolean DOSPressed = false;
	
	CustomArrayAdapter adptLubricatorType;
	
	CustomArrayAdapter adptServicePack;
	Handler handler=new Handler();
	
	EditText edtLubricatorVolume;
	Spinner spnLubricatorType;
	LinearLayout LinearLayoutManualSettings;
	LinearLayout LinearLayoutSettingsAll;
	TextView txtCaculationType2;
	NoDefaultSpinner spnGG;
	NoDefaultSpinner spnDOS;
	ImageButton ibtnGGDOS;

	EditText edtBearingNor3;
	EditText edtGreaseNo;
	EditText edtOther;
	EditText edtRelubeInterval;
	EditText edtRotationSpeed;
	EditText edtServicepack;
	EditText edtVolume;
	ImageButton ibtnGreaseNo;
	ImageButton ibtnServicepack;
	ImageView imgCalInfo;
	ImageView imgPageBarPage1;
	ImageView imgPageBarPage2;
	LinearLayout linearLayoutBackPage;
	Spinner spnActiveSetting;
	Spinner spnGreaseNo;
	Spinner spnServicepack;
	TableRow trCaculations1;
	TableRow trCaculations2;
	TableRow trCaculations3;
	TableRow trCaculations4;
	TableRow trCaculationsAllPage;
	TableRow trGGDOS;
	TextView txtCaculationType;
	TextView txtNowCaculationType;
	TextView txtNowCaculationTypeLine;
}
