package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.BufferedWriter;
import java.io.FileWriter;

public class ActReg3 extends Activity {

	/**
	 * Static, so the current type is shared by every instance of this activity for the life of the
	 * process.
	 */
	static int calculationType;

	RegRecord reg;
	TextView txtRefSetting,txtRelubeInterval,txtRotationSpeed,txtVolume,txtBearingNo,txtSpeedFactorNDM,
			txtRecommendLubricant,txtCaculationType, txtCaculationTitle2, txtCaculationWays,txtWorktime,
			txtSettingMessage;
	EditText edtWorktime, edtSpeedFactorNDM, edtFeedRateMth, edtFeedRate,
        	edtBearingNor3, edtRotationSpeed, edtRecommendLubricant, edtGreaseNo,edtRefSetting;

	TableRow trFeedRate, trRotationSpeed,trRelubeInterval,tredtRelubeInterval,
        	trVolume,tredtVolume,trtxtActiveSetting, trRefSetting, trBearingNo, trGreaseNo,
			trWorktime, trGGDOS, trSettingMessage;

	LinearLayout linerLayoutSettings, linerlayoutSettingSwitch, linearLayoutNextPage,
			linearLayoutBackPage;

	TableRow trCaculationsAllPage;
	TableRow trCaculations1, trCaculations2, trCaculations3, trCaculations4;

	ImageButton ibtnCaculationAllPageManul,ibtnCaculationAllPageDiameter,
			ibtnCaculationAllPageGreaseGun;

	ImageView imgPageBarPage5,imgPageBarPage6,imgPageBarPage7,imgPageBarPage8,
			imgNextPage, imgSettingMessage;

	LinearLayout linerLayoutRecommends;
	/**
	 * Position 0 is the "-" placeholder.
	 */
	private String[] suitableLubricantType= {"-","High Performance","Multi-Purpose","Heavy Duty"};
	AutoCompleteTextView  ActBearingNoAutor3;
	ArrayAdapter<String>  adptGreaseNo;
	Spinner spnGreaseNo, spnDOS, spnGG, spnActiveSetting;

    /**
     * Created with no Looper argument during construction, so posted runnables run on the thread
     * that built the activity.
     */
    private Handler handler = new Handler();
    /**
     * Set by DOSType and GGType so that at most one of the two is true after either runs.
     */
    boolean GGPressed = false;
    boolean DOSPressed = false;
    boolean skipOnceGN = false; //skip opening the manual grease number input once

    /**
     * Appends the message and each stack frame to the error log, records a crash flag, then ends
     * the process. If any step throws, the exception is only printed and System.exit is not
     * reached.
     */
    public void handleUncaughtException(Thread thread, Throwable e) {
        e.printStackTrace();

        try {
            NFCsencer.checkErrorLog();

            // Opened in append mode, so earlier log entries are kept.
            FileWriter fileWriter =
                    new FileWriter(NFCsencer.savePath+"/GuardWatchErrorLog.txt",true);
            BufferedWriter out = new BufferedWriter(fileWriter);
            out.write(NFCsencer.getDateTime()+"        "+e.getMessage());
            StackTraceElement[] arr=e.getStackTrace();

            // Each frame starts on a new line, giving one frame per line in the log.
            for(int i=0;i<arr.length;i++)
            {
                out.write("  ...  ");
                out.newLine();
                out.write(arr[i]+"  ...  ");

            }

            out.write("  ...  ");
            out.newLine();
            out.write("  ...  ");
            out.newLine();
            out.flush();
            out.close();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());

            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("crash", true);
            // commit writes synchronously, so the flag is stored before System.exit below; apply
            // writes asynchronously and could be lost.
            editor.commit();
            System.exit(1); // kill off the crashed app

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Switches the page to Diameter of Shifter mode: only the DOS spinner, reference setting and
     * feed rate rows stay visible.
     */
    private View.OnClickListener DOSType = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            // Only a switch from another type resets the spinner; pressing the same button again
            // keeps its selection.
            if(calculationType!= DatabaseTableStringList.calculationTypeIndex.DiameterOfShifter.Value) {
                final int DOSselection = spnDOS.getSelectedItemPosition();
                // The position is captured before the reset, because afterwards the spinner
                // reports 0.
                spnDOS.setSelection(0);

                // reset the selection, then restore it shortly after
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run(){
                        spnDOS.setSelection(DOSselection);
                        if (DOSselection == 0) {
                            edtRefSetting.setText("");
                            edtFeedRateMth.setText("");
                            edtFeedRate.setText("");
                        }
                        // Reads reg about 10 ms later, so reg must be set by then.
                        spnActiveSetting.setSelection(reg.DOSActiveSetting);
                    }
                }, 10);
            }
            linerlayoutSettingSwitch.setVisibility(View.VISIBLE);
            trCaculationsAllPage.setVisibility(View.VISIBLE);
            linearLayoutNextPage.setVisibility(View.VISIBLE);
            trSettingMessage.setVisibility(View.VISIBLE);

            //			image set
            ibtnCaculationAllPageManul.setBackgroundResource(R.drawable.calculate_instructions);//manual
            ibtnCaculationAllPageDiameter.setBackgroundResource(R.drawable.calculate_diameter_light);//Diameter of Shifter
            ibtnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.calculate_oilgun);//Grease Gun
            imgPageBarPage5.setImageResource(R.drawable.circle_hollow_light);//1st one
            imgPageBarPage6.setImageResource(R.drawable.circle_solid_light);//2nd one
            txtCaculationWays.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleSettingPeriod.Value));
            imgPageBarPage7.setImageResource(R.drawable.circle_hollow_light);//3rd one
            imgPageBarPage8.setImageResource(R.drawable.circle_hollow_light);//4th one
            imgNextPage.setImageResource(R.drawable.img_go_next); //go to next page

			//			add click event to link to back calculation page
            linearLayoutBackPage.setOnClickListener(imgbBackLis);

			//			reset editTextField color
            edtSpeedFactorNDM.setBackgroundColor(Color.WHITE);
            edtSpeedFactorNDM.setTextColor(Color.BLACK);
            edtSpeedFactorNDM.setFocusable(true);
            edtSpeedFactorNDM.setFocusableInTouchMode(true);
            edtSpeedFactorNDM.setClickable(true);

            //show text field according to requirement
            GGPressed=false;
            DOSPressed = true;
            // Set after the check above, so that check sees the previous type.
            calculationType= DatabaseTableStringList.calculationTypeIndex.DiameterOfShifter.Value;
            trCaculations1.setVisibility(View.GONE);
            txtCaculationTitle2.setVisibility(View.GONE);
            trCaculations2.setVisibility(View.GONE);
            trCaculations3.setVisibility(View.GONE);
            trCaculations4.setVisibility(View.GONE);

            trSettingMessage.setVisibility(View.VISIBLE);
            imgSettingMessage.setVisibility(View.GONE);
            txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
            txtSettingMessage.setTextColor(Color.RED);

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
    };

    //add onclick btn to grease gun option
    private View.OnClickListener GGType = new View.OnClickListener() {
        public void onClick(View v) {
            if(calculationType!=DatabaseTableStringList.calculationTypeIndex.GreaseGun.Value) {
                final int GGselection = spnGG.getSelectedItemPosition();
                spnGG.setSelection(0);

                // reset the selection, then restore it shortly after
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        spnGG.setSelection(GGselection);
                        if (GGselection == 0) {
                            edtRefSetting.setText("");
                            edtFeedRateMth.setText("");
                            edtFeedRate.setText("");
                        }
                        spnActiveSetting.setSelection(reg.GGActiveSetting);
                    }
                },10);
            }
            linerlayoutSettingSwitch.setVisibility(View.VISIBLE);
            trCaculationsAllPage.setVisibility(View.VISIBLE);
            linearLayoutNextPage.setVisibility(View.VISIBLE);
            trSettingMessage.setVisibility(View.VISIBLE);

            //			image set
            ibtnCaculationAllPageManul.setBackgroundResource( R.drawable.calculate_instructions);//manual
            ibtnCaculationAllPageDiameter.setBackgroundResource(R.drawable.calculate_diameter);//Diameter of Shifter
            ibtnCaculationAllPageGreaseGun.setBackgroundResource(R.drawable.calculate_oilgun_light);//Grease Gun
            imgNextPage.setImageResource(R.drawable.img_go_next); //go to next page

			//			add click event to link to back calculation page
            linearLayoutBackPage.setOnClickListener(imgbBackLis);

			//			reset editTextField color
            edtSpeedFactorNDM.setBackgroundColor(Color.WHITE);
            edtSpeedFactorNDM.setTextColor(Color.BLACK);
            edtSpeedFactorNDM.setFocusable(true);
            edtSpeedFactorNDM.setFocusableInTouchMode(true);
            edtSpeedFactorNDM.setClickable(true);

            imgPageBarPage5.setImageResource(R.drawable.circle_hollow_light);//1st one
            imgPageBarPage6.setImageResource(R.drawable.circle_solid_light);//2nd one
            txtCaculationWays.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleSettingPeriod.Value));
            imgPageBarPage7.setImageResource(R.drawable.circle_hollow_light);//3rd one
            imgPageBarPage8.setImageResource(R.drawable.circle_hollow_light);//4th one

            GGPressed = true;
            DOSPressed = false;
            calculationType= DatabaseTableStringList.calculationTypeIndex.GreaseGun.Value;
            trCaculations1.setVisibility(View.GONE);
            txtCaculationTitle2.setVisibility(View.GONE);
            trCaculations2.setVisibility(View.GONE);
            trCaculations3.setVisibility(View.GONE);
            trCaculations4.setVisibility(View.GONE);

            trSettingMessage.setVisibility(View.VISIBLE);
            imgSettingMessage.setVisibility(View.GONE);
            txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
            txtSettingMessage.setTextColor(Color.RED);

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
    };

    private AdapterView.OnItemSelectedListener listenerGreaseNo;
    {
        listenerGreaseNo = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The last spinner position is the "other" entry, which swaps the spinner row for
                // the manual text field. skipOnceGN suppresses this for one callback only, since
                // it is cleared after every selection.
                if(position == (spnGreaseNo.getCount()-1)) {
                    if(!skipOnceGN) {
                        trGreaseNo.setVisibility(View.GONE);
                        edtGreaseNo.setVisibility(View.VISIBLE);
                        edtGreaseNo.requestFocus();
                        edtGreaseNo.setOnFocusChangeListener(edtGreaseNoListener);
                    }
                }
                else
                    edtGreaseNo.setText(spnGreaseNo.getSelectedItem().toString());

                skipOnceGN = false;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //Do nothing
            }
        };
    }

    private View.OnFocusChangeListener edtGreaseNoListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Acts only once focus has really left the field and grease data exists; otherwise
            // focus changes are ignored.
            if(!edtGreaseNo.isFocused()&&!hasFocus&&reg.getGreaseNoData()!=null) {

                String[] items = reg.getGreaseNoData();
                String[] updatedItems = new String[items.length + 1];
                boolean isCopied = true;
                int upIndex =0;
                // The loop stops before the last item, the "other" entry, and copies the rest. If
                // the typed text matches an item it breaks, leaving upIndex at that match. With
                // items {"A","B","Other"}, typing "C" yields {"A","B","C","Other"}, and typing "B"
                // keeps items and selects position 1.
                for(upIndex=0;upIndex<items.length-1;upIndex++) {
                    if (items[upIndex].equals(edtGreaseNo.getText().toString())) {
                        isCopied= false;
                        break;
                    }
                    updatedItems[upIndex] = items[upIndex];
                }
                if (isCopied) {
                    // The typed value takes the slot the "other" entry used to hold, and that
                    // entry moves to the new last slot, so it stays last for listenerGreaseNo.
                    updatedItems[updatedItems.length - 2] = edtGreaseNo.getText().toString();
                    updatedItems[updatedItems.length - 1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                }

                adptGreaseNo = new ArrayAdapter<>(getBaseContext(), NFCsencer.spinnerPxCheck(),
                        isCopied?updatedItems:items);
                spnGreaseNo.setAdapter(adptGreaseNo);
                // Cleared before setSelection so the selection callback this may trigger is not
                // suppressed.
                skipOnceGN= false;
                if (!edtGreaseNo.getText().toString().trim().isEmpty()) {
                    // A new entry sits at length-2, just before "other", so selecting it copies
                    // the text instead of reopening manual input.
                    spnGreaseNo.setSelection(isCopied?updatedItems.length-2:upIndex);
                    edtGreaseNo.setVisibility(View.GONE);
                    trGreaseNo.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    private String[] recommandedLubricantmain= {"Please Contact Northmark","1000","1500","2000"};
    private String[] recommandedLubricantsecond= {"Please Contact Northmark","1500","2000","1000","1500"};

    private double[][] viscositymainOld =  {{625169,309106,137380},{1197181,636916,283074},
            {2136116,1208837,537261},{3588531,2139848,951044}};
    /**
     * Differs from viscositymainOld only in the last column of each row.
     */
    private double[][] viscositymain = {{625169,309106,225061},{1197181,636916,430985},
            {2136116,1208837,769002},{3588531,2139848,1291871}};
    /**
     * Its five columns match the five entries of recommandedLubricantsecond.
     */
    private double[][] viscositysecond= {{381612,309106,225061,137380,61058},{786316,636916,430985,283074,125811},
            {1492391,1208837,769002,537261,238783},{2641788,2139848,1291871,951044,422686}};
}
