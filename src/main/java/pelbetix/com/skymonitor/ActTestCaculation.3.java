package pelbetix.com.skymonitor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Screen for a relubrication interval calculation. The environment spinners combine into K, and K
 * scales the typed relube interval. The lubricator spinner sets the lubricator volume and which
 * active settings are listed.
 */
public class ActTestCaculation extends Activity {

    Spinner spnLubricatorType, spnActiveSetting;
    ImageView imgActiveSettingMessage;
    EditText edtRelubeInterval, edtRelubricatingIntervalcal, edtLubricatorVolume;
    NoDefaultSpinner spnGG,spnDOS;
    TableRow trliabilityInsurance;
    String[] activeSetting,activeSettingEX;

    //Environment setting
    Spinner spnTemperature,spnContamination,spnMoisture,spnVibration,spnShaftOrientation;

    TableRow trCaculations3 , trCaculations4;
    EditText edtK;

    /**
     * Rounds to a whole number with English symbols, so the decimal point is always '.', e.g.
     * 1234.6 becomes "1235".
     */
    DecimalFormat df2 = new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

    boolean GGPressed = false;
    boolean DOSPressed = false ;
    boolean lubricatorEditable = false;

    double K =0;

    TableRow trActiveSettingMessage;
    TextView txtSuggestActiveSetting;

    /**
     * Shows help for the calculation. With both calculation rows visible, all four sections are
     * shown together. Otherwise a single section is shown, with DOSPressed checked before
     * GGPressed and the manual text as the fallback.
     */
    private View.OnClickListener calInfoOnClick = new View.OnClickListener(){

        @Override
        public void onClick(View view) {
            AlertDialog alertDialog;
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ActTestCaculation.this);
            if (trCaculations3.isShown() && trCaculations4.isShown()){
                alertDialogBuilder = new AlertDialog.Builder(ActTestCaculation.this);
                alertDialogBuilder.setTitle(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertCalInfoTitle.Value))
                        .setMessage("●" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calMQL.Value) + "\n\n" +
                                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertCalInfo1.Value) + "\n\n" +
                                "●" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calManual.Value) + "\n\n" +
                                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertCalInfo2.Value) + "\n\n" +
                                "●" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value) + "\n\n" +
                                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertCalInfo3.Value) + "\n\n" +
                                "●" + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value) + "\n\n" +
                                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertCalInfo4.Value) + "\n\n")
                        .setPositiveButton (LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });

            }else {
                if (DOSPressed){
                    alertDialogBuilder.setTitle(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calDiameterOfShafter.Value))
                            .setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertCalInfo3.Value))
                            .setPositiveButton (LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            });
                }else {
                    if (GGPressed){
                        alertDialogBuilder.setTitle(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calGreaseGun.Value))
                                .setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertCalInfo4.Value))
                                .setPositiveButton (LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                    }
                                });
                    } else {
                        alertDialogBuilder.setTitle(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calManual.Value))
                                .setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertCalInfo2.Value))
                                        .setPositiveButton (LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {

                                            }
                                        });
                    }
                }

            }

            alertDialog = alertDialogBuilder.create();
            // Showing a dialog on a finishing activity can fail, so it is skipped then. Cancel is
            // disabled, so only the confirm button closes it.
            if(!ActTestCaculation.this.isFinishing()){
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.setCancelable(false);
                alertDialog.show();
            }

        }
    };
    /**
     * Returns to the home screen. The NFCsencer flags are reset before the start.
     * FLAG_ACTIVITY_CLEAR_TOP drops activities above an existing home instance, and finish()
     * removes this screen.
     */
    View.OnClickListener listenerBackToHome = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Runtime.getRuntime().gc();
            Intent mIntent = new Intent();
            mIntent.setClass(ActTestCaculation.this, ActHomepageRO.class);
            NFCsencer.NFCsencer_2 = true;
            NFCsencer.isAtHome = true;
            NFCsencer.RFID = "";
            mIntent.setFlags(mIntent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mIntent);
            finish();
        }
    };

    /**
     * Appends the message and stack to the error log, one frame per line, then sets the "crash"
     * preference and exits. commit() writes synchronously, so the flag is stored before
     * System.exit. If any step throws, the catch only prints it and the process is not exited
     * here.
     */
    public void handleUncaughtException(Thread thread, Throwable e)
    {
        e.printStackTrace();
        try {
            NFCsencer.checkErrorLog();
            FileWriter fwrite = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            StackTraceElement[] stack = e.getStackTrace();
            BufferedWriter out = new BufferedWriter(fwrite);
            out.write(NFCsencer.getDateTime() + "        " + e.getMessage());
            for (int i = 0; i < stack.length; i++) {
                out.write("  ...  ");
                out.newLine();
                out.write(stack[i] + "  ...  ");
            }
            out.write("  ...  ");
            out.newLine();
            out.write("  ...  ");
            out.newLine();
            out.flush();
            out.close();

            SharedPreferences.Editor mEditor = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext()).edit();
            mEditor.putBoolean("crash", true);
            mEditor.commit();
            System.exit(1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Rebuilds the active setting list when the lubricator type changes. EX150 uses
     * activeSettingEX, all other types use activeSetting, and the chosen text is kept where
     * possible.
     */
    AdapterView.OnItemSelectedListener listenerLubricator = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (spnLubricatorType
                    .getSelectedItem()
                    .toString()
                    .equals(DatabaseTableStringList.LubricatorType.EX150.Name)) {
                //EX150 uses its own list of active settings
                String tempActiveSetting = spnActiveSetting.getSelectedItem().toString();
                CustomArrayAdapter activeSettingSpinnerAdapter = new CustomArrayAdapter(
                        ActTestCaculation.this, NFCsencer.spinnerPxCheck(), activeSettingEX) {
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View v = super.getView(position, convertView, parent);

                        TextView tv = ((TextView) v);

                        tv.setGravity(Gravity.CENTER);

                        return v;
                    }
                };
                spnActiveSetting.setAdapter(activeSettingSpinnerAdapter);
                NFCsencer.setSpinnerSelectionByText(spnActiveSetting, tempActiveSetting);
            }else {
                String tempActiveSetting = spnActiveSetting.getSelectedItem().toString();
                CustomArrayAdapter activeSettingSpinnerAdapter = new CustomArrayAdapter(
                        ActTestCaculation.this, NFCsencer.spinnerPxCheck(), activeSetting) {
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View v = super.getView(position, convertView, parent);

                        TextView tv = ((TextView) v);

                        tv.setGravity(Gravity.CENTER);

                        return v;
                    }
                };
                spnActiveSetting.setAdapter(activeSettingSpinnerAdapter);
                NFCsencer.setSpinnerSelectionByText(spnActiveSetting, tempActiveSetting);

            }

            // The last entry is the custom lubricator. The volume is cleared and made editable
            // unless lubricatorEditable is already true, so an existing typed volume is kept.
            if (position == spnLubricatorType.getAdapter().getCount() - 1) {
                updateServicePackList(0);
                if (!lubricatorEditable){

                    edtLubricatorVolume.setFocusableInTouchMode(true);
                    edtLubricatorVolume.setFocusable(true);
                    edtLubricatorVolume.setBackgroundColor(Color.WHITE);
                    edtLubricatorVolume.setTextColor(Color.BLACK);
                    edtLubricatorVolume.setText("");
                }

            } else if (position == 0) {
                updateServicePackList(0);
                edtLubricatorVolume.setText("");

                lubricatorEditable = false;
                edtLubricatorVolume.setFocusable(false);
                edtLubricatorVolume.setBackgroundResource(R.drawable.word);
                edtLubricatorVolume.setTextColor(Color.parseColor("#FFFF37"));

            } else {
                // Names unknown to LubricatorTypeIndex get an editable volume and a service pack
                // list for 0. The current text is left as it is.
                if (DatabaseTableStringList.LubricatorTypeIndex.
                        ByName(spnLubricatorType.getSelectedItem().toString()) == null){
                    updateServicePackList(0);
                    lubricatorEditable = true;
                    edtLubricatorVolume.setFocusable(true);
                    edtLubricatorVolume.setFocusableInTouchMode(true);
                    edtLubricatorVolume.setBackgroundResource(0);
                    edtLubricatorVolume.setBackgroundColor(Color.WHITE);
                    edtLubricatorVolume.setTextColor(Color.BLACK);
                }
                else if (spnLubricatorType.getSelectedItem().toString().startsWith("150 ")) {
                    edtLubricatorVolume.setText("150");
                    updateServicePackList(150);
                    lubricatorEditable = false;
                    edtLubricatorVolume.setFocusable(false);
                    edtLubricatorVolume.setBackgroundResource(R.drawable.word);
                    edtLubricatorVolume.setTextColor(Color.parseColor("#FFFF37"));
                } else if(spnLubricatorType.getSelectedItem().toString().startsWith("250 ")) {
                    edtLubricatorVolume.setText("250");
                    updateServicePackList(250);
                    lubricatorEditable = false;
                    edtLubricatorVolume.setFocusable(false);
                    edtLubricatorVolume.setBackgroundResource(R.drawable.word);
                    edtLubricatorVolume.setTextColor(Color.parseColor("#FFFF37"));
                } else {
                    edtLubricatorVolume.setText("60");
                    updateServicePackList(60);
                    lubricatorEditable = false;
                    edtLubricatorVolume.setFocusable(false);
                    edtLubricatorVolume.setBackgroundResource(R.drawable.word);
                    edtLubricatorVolume.setTextColor(Color.parseColor("#FFFF37"));
                }
            }


            // The liability row and active setting message appear only for a known type other than
            // Other. Otherwise both are hidden.
            if (DatabaseTableStringList.LubricatorTypeIndex.
                    ByName(spnLubricatorType.getSelectedItem().toString())
                    != null &&
                    DatabaseTableStringList.LubricatorTypeIndex.
                            ByName(spnLubricatorType.getSelectedItem().toString())
                            != DatabaseTableStringList.LubricatorTypeIndex.Other) {
                trliabilityInsurance.setVisibility(View.VISIBLE);
                resetActSettingMessage(spnActiveSetting.getSelectedItemPosition());
            }
            else {
                trActiveSettingMessage.setVisibility(View.GONE);
                trliabilityInsurance.setVisibility(View.GONE);


            }


        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };


    /**
     * Refreshes the active setting message for the chosen position.
     */
    AdapterView.OnItemSelectedListener listenerActiveSetting = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            // In grease gun or shaft diameter mode, position 0 of that spinner means nothing
            // chosen, so the message and suggestion are hidden and nothing else runs.
            if (GGPressed){
                if (spnGG.getSelectedItemPosition() == 0){
                    trActiveSettingMessage.setVisibility(View.GONE);
                    txtSuggestActiveSetting.setVisibility(View.GONE);
                    return;
                }
            }
            if (DOSPressed){
                if (spnDOS.getSelectedItemPosition() == 0) {
                    trActiveSettingMessage.setVisibility(View.GONE);
                    txtSuggestActiveSetting.setVisibility(View.GONE);
                    return;
                }
            }
            // Positions 1 to 7 and later positions both show the message row; the image is hidden
            // in every case below.
            if (spnLubricatorType.getSelectedItemPosition() > 0 && spnLubricatorType.getSelectedItemPosition() < 8){
                imgActiveSettingMessage.setVisibility(View.GONE);
                trActiveSettingMessage.setVisibility(View.VISIBLE);
            }else if (spnLubricatorType.getSelectedItemPosition() > 0) {
                    trActiveSettingMessage.setVisibility(View.VISIBLE);
            } else {
                trActiveSettingMessage.setVisibility(View.GONE);
            }
            imgActiveSettingMessage.setVisibility(View.GONE);

            resetActSettingMessage(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Maps each environment spinner position to a factor. A position without a case leaves its
     * factor at 0.
     */
    private AdapterView.OnItemSelectedListener EnvirimentListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            DecimalFormat df = new DecimalFormat("#.#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            float temp = 0.0F;
            float con = 0.0F;
            float hum = 0.0F;
            float mal = 0.0F;
            float vib =0.0F;
            switch (spnTemperature.getSelectedItemPosition()){
                case 0:temp = 1F;
                    break;
                case 1:temp = 0.5F;
                    break;

                case 2:temp = 0.2F;
                    break;

                case 3:temp = 0.1F;
                    break;

            }
            switch (spnContamination.getSelectedItemPosition()){
                case 0:con = 1F;
                    break;
                case 1:con = 0.7F;
                    break;

                case 2:con = 0.4F;
                    break;

                case 3:con = 0.2F;
                    break;

            }
            switch (spnMoisture.getSelectedItemPosition()){
                case 0:hum = 1F;
                    break;
                case 1:hum = 0.7F;
                    break;

                case 2:hum = 0.4F;
                    break;

                case 3:hum = 0.1F;
                    break;

            }
            switch (spnVibration.getSelectedItemPosition()){
                case 0:mal = 1F;
                    break;
                case 1:mal = 0.6F;
                    break;

                case 2:mal = 0.3F;
                    break;

                case 3:mal = 0.0F;
                    break;

            }
            // Shaft orientation has only three cases; any other position leaves vib at 0 and
            // blocks the update.
            switch (spnShaftOrientation.getSelectedItemPosition()){
                case 0:vib = 1F;
                    break;
                case 1:vib = 0.5F;
                    break;

                case 2:vib = 0.3F;
                    break;

            }
            // Any factor still at 0 skips the update, so the previous K and calculated interval
            // stay on screen. Vibration position 3 sets mal to 0, so that choice never updates K.
            if (temp >0 && con > 0 && hum > 0 && mal > 0 && vib > 0){
                //K is the product of the five environment factors, shown with up to five decimals
                K = temp * con * hum * mal * vib;
                edtK.setText(NFCsencer.checkSpanishFloat("" + df.format(K)));
                // An empty or non-numeric interval throws here and is ignored, leaving the
                // calculated interval unchanged.
                try {
                    edtRelubricatingIntervalcal.setText("" + df2.format
                            (Double.parseDouble
                                    (edtRelubeInterval.getText().toString()) * K));
                } catch (Exception ex){

                }

            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    /**
     * Shows the liability text. Unlike the calculation help, this dialog keeps the default cancel
     * behaviour.
     */
    View.OnClickListener liabilityInsurance = new View.OnClickListener(){

        @Override
        public void onClick(View view) {
            new AlertDialog.Builder(ActTestCaculation.this)
                    .setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertliabilityInsurance.Value))
                    .setTitle(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value))
                    .setPositiveButton (LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                }
                            })
                    .show();


        }
    };
}
