package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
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
 * Error report form for one lubricator, split over two pages. Its fields are filled from reg, mr
 * or srr according to NFCsencer's suspended and patrolled flags.
 */
public class ActErrorReport extends Activity {
    LinearLayout linearLayoutActErrReport;
    ScrollView scvActErrReport;
    LinearLayout errorReportPage1,errorReportPage2;
    TableRow trTitle3_4;
    TableRow TrtxtMaintainItemEr,TrtxtAbnormalItemEr, TrMaintainItemEr, TrAbnormalItemEr,
            TrBalancebcEr, TrActiveSettingEr, TrIsReplaceLubricant,TrWasteGreaseOption1,TrWasteGreaseOption2,
                TrWasteGreaseOption34,TrWasteGreaseOption3,TrWasteGreaseOption4,trServicepack,
            TrtxtBalancebcEr,TrtxtActiveSettingbcEr,trTxtActiveSettingAndBalance,trActiveSettingAndBalance,
            trtxtServicepack,trSpnLubricantNo,trLubricantNo,TrWasteGreaseOption12,TrTVTitles,
            trTemperatureLeftLine,trVibrationLeftLine,trRemark,trPageMoving,trBack,TrDone,trTVEditTexts,
            trtxtWasteGrease;
    ImageView imgMaintainItem,imgAbnormalItem,imgspnMaintainItem,imgspnAbnormalItem,imgBalancebc,imgWasteGrease,
                imgWasteGreaseCheck1,imgWasteGreaseCheck2,imgWasteGreaseCheck3,imgWasteGreaseCheck4,imgActiveSettingbc,imgspnActiveSetting,
                imgReplaceCheck,imgBalance,imgServicepack,imgLubricantNo,imgTemperature,imgVibration,
                imgVibrationAlert, imgTemperatureAlert,imgTemperature2Alert,imgTemperature3Alert,imgVibration2Alert,imgVibration3Alert,
                imgRemark,imgtxtWasteGrease;
    RelativeLayout actErrorReportRoot;
    LinearLayout linearLayoutTemperature;
    LinearLayout trTemperatureEdts,trVibrationEdts;
    LinearLayout trTemperatureEdtAlart,trVibrationEdtAlart;
    TextView txtTemperatureDetail,txtVibrationDetail,txtTVEmpty;
    TextView txtTemperatureLeftLine;
    EditText edtTemperature,edtTemperature2,edtTemperature3,edtVibration,edtVibration2,edtVibration3,edtEMPTYbc;
    RegRecord reg;
    MissRecord mr;
    SuspendRegRecord srr;
    /**
     * Thresholds read by the temperature watchers. They come from reg or srr depending on the mode
     * and are set before any saved reading is written into the fields.
     */
    float[] temperatureLimit;
    TextView txtLubricantNobc,txtServicepack,
            txtUnitMthsbc,txtIsReplaceLubricant,txtUnitMlbc,
            txtActiveSettingbc,txtBalancebc, txtRecordDatebc, txtTitlebc,txtSn,
                txtAbnormalItem,txtMaintainItem,txtSnTopLine,txtSnBottomLine, txtBack, txtDonebc;
    TextView txtRemark,txtButtomsTopLine,txtPageMovingBlank;
    EditText edtLubricantNobc,edtBalancebc, edtRecordDatebc,edtServicepack,edtRemark;
    Spinner spnLubricantNo,spnMaintainItem,spnAbnormalItem,spnActiveSettingbc,spnServicepack;
    ImageButton ibtnLubricantNo,ibtnServicepack,ibtnActiveSettingbc,ibtnMaintainItem,
                    ibtnAbnormalItem,ibtnDonebc,ibtnHomebc,ibtnToHelpbc,ibtnBackbc;
    String[] maintainItem, abnormalItem, activeSetting;
    ArrayAdapter<String> adptLubricantNo,adptAbnormalItem,adptMaintainItem;

    /*
     * Finds the views, sets the listeners for the temperature, vibration and balance fields,
     * fills the spinners and labels, and restores the saved values.
     */
    private void setupViewComponent() {
        actErrorReportRoot = findViewById(R.id.actErrorReportRoot);
        trTitle3_4 = findViewById(R.id.trTitle3_4);
        ibtnHomebc = findViewById(R.id.ibtnHomebc);
        txtTitlebc = findViewById(R.id.txtTitlebc);
        ibtnToHelpbc = findViewById(R.id.ibtnToHelpbc);
        txtSnTopLine = findViewById(R.id.txtSnTopLine);
        txtSn = findViewById(R.id.txtSn);
        txtSnBottomLine = findViewById(R.id.txtSnBottomLine);

        scvActErrReport = findViewById(R.id.scvActErrReport);
        linearLayoutActErrReport = findViewById(R.id.linearLayoutActErrReport);
        errorReportPage1 = findViewById(R.id.errorReportPage1);
        TrtxtAbnormalItemEr = findViewById(R.id.TrtxtAbnormalItemEr);
        imgAbnormalItem = findViewById(R.id.imgAbnormalItem);
        txtAbnormalItem = findViewById(R.id.txtAbnormalItem);
        TrAbnormalItemEr = findViewById(R.id.TrAbnormalItemEr);
        imgspnAbnormalItem = findViewById(R.id.imgspnAbnormalItem);
        spnAbnormalItem = findViewById(R.id.spnAbnormalItem);
        ibtnAbnormalItem = findViewById(R.id.ibtnAbnormalItem);

        TrtxtMaintainItemEr = findViewById(R.id.TrtxtMaintainItemEr);
        imgMaintainItem = findViewById(R.id.imgMaintainItem);
        txtMaintainItem = findViewById(R.id.txtMaintainItem);
        TrMaintainItemEr = findViewById(R.id.TrMaintainItemEr);
        imgspnMaintainItem = findViewById(R.id.imgspnMaintainItem);
        spnMaintainItem = findViewById(R.id.spnMaintainItem);
        ibtnMaintainItem = findViewById(R.id.ibtnMaintainItem);

        trTxtActiveSettingAndBalance = findViewById(R.id.trTxtActiveSettingAndBalance);
        TrtxtBalancebcEr = findViewById(R.id.TrtxtBalancebcEr);
        imgBalancebc = findViewById(R.id.imgBalancebc);
        txtBalancebc = findViewById(R.id.txtBalancebc);
        TrtxtActiveSettingbcEr = findViewById(R.id.TrtxtActiveSettingbcEr);
        imgActiveSettingbc = findViewById(R.id.imgActiveSettingbc);
        txtActiveSettingbc = findViewById(R.id.txtActiveSettingbc);
        trActiveSettingAndBalance = findViewById(R.id.trActiveSettingAndBalance);

        TrBalancebcEr = findViewById(R.id.TrBalancebcEr);
        imgBalance = findViewById(R.id.imgBalance);
        edtBalancebc = findViewById(R.id.edtBalancebc);
        txtUnitMlbc = findViewById(R.id.txtUnitMlbc);

        TrActiveSettingEr = findViewById(R.id.TrActiveSettingEr);
        imgspnActiveSetting = findViewById(R.id.imgspnActiveSetting);
        spnActiveSettingbc = findViewById(R.id.spnActiveSettingbc);
        ibtnActiveSettingbc = findViewById(R.id.ibtnActiveSettingbc);
        txtUnitMthsbc = findViewById(R.id.txtUnitMthsbc);

        TrIsReplaceLubricant = findViewById(R.id.TrIsReplaceLubricant);
        imgReplaceCheck = findViewById(R.id.imgReplaceCheck);
        txtIsReplaceLubricant = findViewById(R.id.txtIsReplaceLubricant);

        trtxtServicepack = findViewById(R.id.trtxtServicepack);
        imgServicepack = findViewById(R.id.imgServicepack);
        txtServicepack = findViewById(R.id.txtServicepack);

        trServicepack = findViewById(R.id.trServicepack);
        spnServicepack = findViewById(R.id.spnServicepack);
        ibtnServicepack = findViewById(R.id.ibtnServicepack);
        edtServicepack = findViewById(R.id.edtServicepack);
        trLubricantNo = findViewById(R.id.trLubricantNo);
        imgLubricantNo = findViewById(R.id.imgLubricantNo);
        txtLubricantNobc = findViewById(R.id.txtLubricantNobc);

        trSpnLubricantNo = findViewById(R.id.trSpnLubricantNo);
        spnLubricantNo = findViewById(R.id.spnLubricantNo);
        ibtnLubricantNo = findViewById(R.id.ibtnLubricantNo);
        edtLubricantNobc = findViewById(R.id.edtLubricantNobc);


        errorReportPage2 = findViewById(R.id.errorReportPage2);
        trtxtWasteGrease = findViewById(R.id.trtxtWasteGrease);
        imgtxtWasteGrease = findViewById(R.id.imgtxtWasteGrease);
        txtWasteGrease = findViewById(R.id.txtWasteGrease);

        TrWasteGreaseOption12 = findViewById(R.id.TrWasteGreaseOption12);

        TrWasteGreaseOption1 = findViewById(R.id.TrWasteGreaseOption1);
        imgWasteGrease = findViewById(R.id.imgWasteGrease);
        imgWasteGreaseCheck1 = findViewById(R.id.imgWasteGreaseCheck1);
        txtWasteGreaseOption1 = findViewById(R.id.txtWasteGreaseOption1);

        TrWasteGreaseOption2 = findViewById(R.id.TrWasteGreaseOption2);
        imgWasteGreaseCheck2 = findViewById(R.id.imgWasteGreaseCheck2);
        txtWasteGreaseOption2 = findViewById(R.id.txtWasteGreaseOption2);

        TrWasteGreaseOption34 = findViewById(R.id.TrWasteGreaseOption34);
        TrWasteGreaseOption3 = findViewById(R.id.TrWasteGreaseOption3);
        imgWasteGreaseCheck3 = findViewById(R.id.imgWasteGreaseCheck3);
        txtWasteGreaseOption3 = findViewById(R.id.txtWasteGreaseOption3);

        TrWasteGreaseOption4 = findViewById(R.id.TrWasteGreaseOption4);
        imgWasteGreaseCheck4 = findViewById(R.id.imgWasteGreaseCheck4);
        txtWasteGreaseOption4 = findViewById(R.id.txtWasteGreaseOption4);
        linearLayoutTemperature = findViewById(R.id.linearLayoutTemperature);
        TrTVTitles = findViewById(R.id.TrTVTitles);
        imgTemperature = findViewById(R.id.imgTemperature);
        txtTemperatureDetail = findViewById(R.id.txtTemperatureDetail);
        txtTVEmpty = findViewById(R.id.txtTVEmpty);
        imgVibration = findViewById(R.id.imgVibration);
        txtVibrationDetail = findViewById(R.id.txtVibrationDetail);

        trTemperatureLeftLine = findViewById(R.id.trTemperatureLeftLine);
        txtTemperatureLeftLine = findViewById(R.id.txtTemperatureLeftLine);

        trTemperatureEdts = findViewById(R.id.trTemperatureEdts);
        edtTemperature = findViewById(R.id.edtTemperature);
        edtTemperature2 = findViewById(R.id.edtTemperature2);
        edtTemperature3 = findViewById(R.id.edtTemperature3);

        trTemperatureEdtAlart = findViewById(R.id.trTemperatureEdtAlart);
        imgTemperatureAlert = findViewById(R.id.imgTemperatureAlert);
        imgTemperature2Alert = findViewById(R.id.imgTemperature2Alert);
        imgTemperature3Alert = findViewById(R.id.imgTemperature3Alert);


        trVibrationLeftLine = findViewById(R.id.trVibrationLeftLine);
        txtVibrationLine = findViewById(R.id.txtVibrationLine);
        trVibrationEdts = findViewById(R.id.trVibrationEdts);
        edtVibration = findViewById(R.id.edtVibration);
        edtVibration2 = findViewById(R.id.edtVibration2);
        edtVibration3 = findViewById(R.id.edtVibration3);

        trVibrationEdtAlart = findViewById(R.id.trVibrationEdtAlart);
        imgVibrationAlert = findViewById(R.id.imgVibrationAlert);
        imgVibration2Alert = findViewById(R.id.imgVibration2Alert);
        imgVibration3Alert = findViewById(R.id.imgVibration3Alert);

        trRemark = findViewById(R.id.trRemark);
        imgRemark = findViewById(R.id.imgRemark);
        txtRemark = findViewById(R.id.txtRemark);
        edtRemark = findViewById(R.id.edtRemark);
        txtRecordDatebc = findViewById(R.id.txtRecordDatebc);
        edtRecordDatebc = findViewById(R.id.edtRecordDatebc);

        edtEMPTYbc = findViewById(R.id.edtEMPTYbc);
        txtButtomsTopLine = findViewById(R.id.txtButtomsTopLine);
        trPageMoving = findViewById(R.id.trPageMoving);
        trBack = findViewById(R.id.trBack);
        ibtnBackbc = findViewById(R.id.ibtnBackbc);
        txtBack = findViewById(R.id.txtBack);
        txtPageMovingBlank = findViewById(R.id.txtPageMovingBlank);
        TrDone = findViewById(R.id.TrDone);
        ibtnDonebc = findViewById(R.id.ibtnDonebc);
        txtDonebc = findViewById(R.id.txtDonebc);

        trTVEditTexts = findViewById(R.id.trTVEditTexts);

        // All six warning icons share one listener. The watchers make each icon clickable only
        // while its value is over the limit.
        imgTemperatureAlert.setOnClickListener(warning);
        imgTemperature2Alert.setOnClickListener(warning);
        imgTemperature3Alert.setOnClickListener(warning);

        imgVibrationAlert.setOnClickListener(warning);
        imgVibration2Alert.setOnClickListener(warning);
        imgVibration3Alert.setOnClickListener(warning);


        edtTemperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a field moves the caret to the end, matching where the watcher leaves
                // it.
                edtTemperature.setSelection(edtTemperature.getText().length());
            }
        });
        edtTemperature2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtTemperature2.setSelection(edtTemperature2.getText().length());
            }
        });
        edtTemperature3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtTemperature3.setSelection(edtTemperature3.getText().length());
            }
        });
        edtVibration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtVibration.setSelection(edtVibration.getText().length());
            }
        });
        edtVibration2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtVibration2.setSelection(edtVibration2.getText().length());
            }
        });
        edtVibration3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtVibration3.setSelection(edtVibration3.getText().length());
            }
        });
        edtTemperature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Turns what was typed into a signed decimal with at most one dot, then clamps it
                // and flags it against the limit. Every setText below fires this watcher again. So
                // each branch that rewrites the text returns at once and leaves the remaining
                // checks to the next pass on the new text.
                String Temp   = "";
                // Commas are read as dots so both decimal marks follow the same rules. Any text
                // written back first passes through NFCsencer.checkSpanishFloat.
                Temp = edtTemperature.getText().toString().replace(",", ".");
                // An empty field or a lone minus sign is left untouched so the user can go on
                // typing a number.
                if(Temp.trim().isEmpty()){
                    return ;
                }else if(Temp.equals("-")){
                    return ;
                }else if (Temp.equals(".")){

                    // A lone dot becomes "0." so the value always has a leading digit.
                    Temp = NFCsencer.checkSpanishFloat("0."+"");
                    edtTemperature.setText(Temp);
                    return ;
                }else if (Temp.startsWith(".")){
                    // All dots are dropped before the "0." prefix is added, so ".5.2" becomes
                    // "0.52".
                    Temp = Temp.replace(".","");

                    Temp = NFCsencer.checkSpanishFloat("0."+Temp);
                    edtTemperature.setText(Temp);
                    return ;
                }else if (Temp.startsWith("-.")){
                    // The same for a negative start: "-.5" becomes "-0.5". Every "-." in the text
                    // is removed before the prefix is added.
                    Temp = Temp.replace("-.","");
                    Temp = NFCsencer.checkSpanishFloat("-0."+Temp);
                    edtTemperature.setText(Temp);
                    return ;
                }else {
                    // Doubled signs and dots are collapsed before the character scan, so "1..5"
                    // becomes "1.5".
                    Temp = Temp.replace("--", "-");
                    Temp = Temp.replace("..",".");
                    boolean dot = false;

                    char[] Chars = Temp.toCharArray();
                    // Keeps a minus only at index 0 and only the first dot after index 0; any
                    // other minus or dot is blanked and then removed. For example "-1-2.3.4"
                    // becomes "-12.34".
                    for (int i = 0; i < Chars.length; i++) {
                        if (i == 0 && Chars[i] == '-') {
                            continue;
                        } else if (dot == false && i > 0 && Chars[i] == '.') {
                            dot = true;
                        } else {
                            if (i > 0 && Chars[i] == '-') {
                                Chars[i] = ' ';
                            }
                            if (dot == true && Chars[i] == '.') {
                                Chars[i] = ' ';
                            }
                        }
                    }
                    Temp = new String(Chars);
                    Temp = Temp.trim().replace(" ", "");

                    // Swapping commas for dots keeps the length, so a shorter result means
                    // characters were dropped and the field must be rewritten.
                    if (Temp.length() != edtTemperature.getText().toString().length()) {
                        Temp = NFCsencer.checkSpanishFloat(Temp);
                        edtTemperature.setText(Temp);
                        return ;
                    }
                }

                // A trailing dot is kept as typed so the user can go on to enter decimals.
                // Stopping here also keeps split from seeing "12.", which yields a single part.
                if (Temp.endsWith(".")) {
                    edtTemperature.setSelection(edtTemperature.getText().length());
                    return ;
                }
                // Re-read from the field, since the rules above only rewrote it when a character
                // was removed.
                Temp = edtTemperature.getText().toString().replace(",",".");


                String[] stringTwinNum = Temp.split("\\.");
                if (stringTwinNum.length > 1) {
                    // With a fraction, the whole part is clamped to ±9999 and the fraction cut to
                    // three digits. For example "12345.6789" becomes "9999.678".
                    if (Integer.parseInt(stringTwinNum[0]) > 9999) {
                        stringTwinNum[0] = "9999";
                    }
                    if (Integer.parseInt(stringTwinNum[0]) < -9999) {
                        stringTwinNum[0] = "-9999";
                    }
                    if (stringTwinNum[1].length() > 3) {
                        stringTwinNum[1] = stringTwinNum[1].substring(0, 3);
                    }
                    // The text is only rewritten when clamping changed it. An unconditional
                    // setText here would re-enter this watcher without end.
                    if (!Temp.equals(stringTwinNum[0] + "." + stringTwinNum[1]) ) {
                        Temp = stringTwinNum[0] + "." + stringTwinNum[1];
                        Temp = NFCsencer.checkSpanishFloat(Temp);
                        edtTemperature.setText(Temp);
                        return ;
                    }
                }else {
                    //限9999
                    if (Integer.parseInt(Temp) > 9999) {
                        // Whole numbers past the bounds become the bound, so "12345" becomes
                        // "9999" and "-12345" becomes "-9999".
                        edtTemperature.setText("9999");
                        return;
                    }
                    if (Integer.parseInt(Temp) < -9999) {
                        edtTemperature.setText("-9999");
                        return;
                    }
                }
                // A value strictly above the limit turns the text red and shows a clickable
                // warning icon. A value equal to the limit, or an empty field, shows neither.
                // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift.
                if (!edtTemperature.getText().toString().trim().isEmpty()) {
                    if (Float.parseFloat(
                            edtTemperature.getText().toString().trim().replace(",",".")) >
                            temperatureLimit[0]) {
                        imgTemperatureAlert.setVisibility(ImageView.VISIBLE);
                        imgTemperatureAlert.setClickable(true);
                        edtTemperature.setTextColor(Color.RED);

                    } else {
                        imgTemperatureAlert.setVisibility(ImageView.INVISIBLE);
                        imgTemperatureAlert.setClickable(false);
                        edtTemperature.setTextColor(Color.BLACK);
                    }
                }else {
                    imgTemperatureAlert.setVisibility(ImageView.INVISIBLE);
                    imgTemperatureAlert.setClickable(false);
                    edtTemperature.setTextColor(Color.BLACK);

                }
                // Moves the caret to the end after each pass, so typing continues after any
                // rewrite.
                edtTemperature.setSelection(edtTemperature.getText().length());

            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
        // Same rules as the edtTemperature watcher, applied to edtTemperature2 and its own warning
        // icon.
        edtTemperature2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String Temp   = "";
                Temp = edtTemperature2.getText().toString().replace(",", ".");
                if(Temp.trim().isEmpty()){
                    return ;
                }else if(Temp.equals("-")){
                    return ;
                }else if (Temp.equals(".")){

                    Temp = NFCsencer.checkSpanishFloat("0."+"");
                    edtTemperature2.setText(Temp);
                    return ;
                }else if (Temp.startsWith(".")){
                    Temp = Temp.replace(".","");

                    Temp = NFCsencer.checkSpanishFloat("0."+Temp);
                    edtTemperature2.setText(Temp);
                    return ;
                }else if (Temp.startsWith("-.")){
                    Temp = Temp.replace("-.","");
                    Temp = NFCsencer.checkSpanishFloat("-0."+Temp);
                    edtTemperature2.setText(Temp);
                    return ;
                }else {
                    Temp = Temp.replace("--", "-");
                    Temp = Temp.replace("..",".");
                    boolean dot = false;

                    char[] Chars = Temp.toCharArray();
                    for (int i = 0; i < Chars.length; i++) {
                        if (i == 0 && Chars[i] == '-') {
                            continue;
                        } else if (dot == false && i > 0 && Chars[i] == '.') {
                            dot = true;
                        } else {
                            if (i > 0 && Chars[i] == '-') {
                                Chars[i] = ' ';
                            }
                            if (dot == true && Chars[i] == '.') {
                                Chars[i] = ' ';
                            }
                        }
                    }
                    Temp = new String(Chars);
                    Temp = Temp.trim().replace(" ", "");

                    if (Temp.length() != edtTemperature2.getText().toString().length()) {
                        Temp = NFCsencer.checkSpanishFloat(Temp);
                        edtTemperature2.setText(Temp);
                        return ;
                    }
                }

                if (Temp.endsWith(".")) {
                    edtTemperature2.setSelection(edtTemperature2.getText().length());
                    return ;
                }
                Temp = edtTemperature2.getText().toString().replace(",",".");


                String[] stringTwinNum = Temp.split("\\.");
                if (stringTwinNum.length > 1) {
                    if (Integer.parseInt(stringTwinNum[0]) > 9999) {
                        stringTwinNum[0] = "9999";
                    }
                    if (Integer.parseInt(stringTwinNum[0]) < -9999) {
                        stringTwinNum[0] = "-9999";
                    }
                    if (stringTwinNum[1].length() > 3) {
                        stringTwinNum[1] = stringTwinNum[1].substring(0, 3);
                    }
                    if (!Temp.equals(stringTwinNum[0] + "." + stringTwinNum[1]) ) {
                        Temp = stringTwinNum[0] + "." + stringTwinNum[1];
                        Temp = NFCsencer.checkSpanishFloat(Temp);
                        edtTemperature2.setText(Temp);
                        return ;
                    }
                }else {
                    //限9999
                    if (Integer.parseInt(Temp) > 9999) {
                        edtTemperature2.setText("9999");
                        return;
                    }
                    if (Integer.parseInt(Temp) < -9999) {
                        edtTemperature2.setText("-9999");
                        return;
                    }
                }
                if (!edtTemperature2.getText().toString().trim().isEmpty()) {
                    if (Float.parseFloat(
                            edtTemperature2.getText().toString().trim().replace(",",".")) >
                            temperatureLimit[1]) {
                        imgTemperature2Alert.setVisibility(ImageView.VISIBLE);
                        imgTemperature2Alert.setClickable(true);
                        edtTemperature2.setTextColor(Color.RED);

                    } else {
                        imgTemperature2Alert.setVisibility(ImageView.INVISIBLE);
                        imgTemperature2Alert.setClickable(false);
                        edtTemperature2.setTextColor(Color.BLACK);
                    }
                }else {
                    imgTemperature2Alert.setVisibility(ImageView.INVISIBLE);
                    imgTemperature2Alert.setClickable(false);
                    edtTemperature2.setTextColor(Color.BLACK);
                }
                edtTemperature2.setSelection(edtTemperature2.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
        // Same rules as the edtTemperature watcher, applied to edtTemperature3 and its own warning
        // icon.
        edtTemperature3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String Temp   = "";
                Temp = edtTemperature3.getText().toString().replace(",", ".");
                if(Temp.trim().isEmpty()){
                    return ;
                }else if(Temp.equals("-")){
                    return ;
                }else if (Temp.equals(".")){

                    Temp = NFCsencer.checkSpanishFloat("0."+"");
                    edtTemperature3.setText(Temp);
                    return ;
                }else if (Temp.startsWith(".")){
                    Temp = Temp.replace(".","");

                    Temp = NFCsencer.checkSpanishFloat("0."+Temp);
                    edtTemperature3.setText(Temp);
                    return ;
                }else if (Temp.startsWith("-.")){
                    Temp = Temp.replace("-.","");
                    Temp = NFCsencer.checkSpanishFloat("-0."+Temp);
                    edtTemperature3.setText(Temp);
                    return ;
                }else {
                    Temp = Temp.replace("--", "-");
                    Temp = Temp.replace("..",".");
                    boolean dot = false;

                    char[] Chars = Temp.toCharArray();
                    for (int i = 0; i < Chars.length; i++) {
                        if (i == 0 && Chars[i] == '-') {
                            continue;
                        } else if (dot == false && i > 0 && Chars[i] == '.') {
                            dot = true;
                        } else {
                            if (i > 0 && Chars[i] == '-') {
                                Chars[i] = ' ';
                            }
                            if (dot == true && Chars[i] == '.') {
                                Chars[i] = ' ';
                            }
                        }
                    }
                    Temp = new String(Chars);
                    Temp = Temp.trim().replace(" ", "");

                    if (Temp.length() != edtTemperature3.getText().toString().length()) {
                        Temp = NFCsencer.checkSpanishFloat(Temp);
                        edtTemperature3.setText(Temp);
                        return ;
                    }
                }

                if (Temp.endsWith(".")) {
                    edtTemperature3.setSelection(edtTemperature3.getText().length());
                    return ;
                }
                Temp = edtTemperature3.getText().toString().replace(",",".");


                String[] stringTwinNum = Temp.split("\\.");
                if (stringTwinNum.length > 1) {
                    if (Integer.parseInt(stringTwinNum[0]) > 9999) {
                        stringTwinNum[0] = "9999";
                    }
                    if (Integer.parseInt(stringTwinNum[0]) < -9999) {
                        stringTwinNum[0] = "-9999";
                    }
                    if (stringTwinNum[1].length() > 3) {
                        stringTwinNum[1] = stringTwinNum[1].substring(0, 3);
                    }
                    if (!Temp.equals(stringTwinNum[0] + "." + stringTwinNum[1]) ) {
                        Temp = stringTwinNum[0] + "." + stringTwinNum[1];
                        Temp = NFCsencer.checkSpanishFloat(Temp);
                        edtTemperature3.setText(Temp);
                        return ;
                    }
                }else {
                    //限9999
                    if (Integer.parseInt(Temp) > 9999) {
                        edtTemperature3.setText("9999");
                        return;
                    }
                    if (Integer.parseInt(Temp) < -9999) {
                        edtTemperature3.setText("-9999");
                        return;
                    }
                }
                if (!edtTemperature3.getText().toString().trim().isEmpty()) {
                    if (Float.parseFloat(
                            edtTemperature3.getText().toString().trim().replace(",",".")) >
                            temperatureLimit[1]) {
                        imgTemperature3Alert.setVisibility(ImageView.VISIBLE);
                        imgTemperature3Alert.setClickable(true);
                        edtTemperature3.setTextColor(Color.RED);

                    } else {
                        imgTemperature3Alert.setVisibility(ImageView.INVISIBLE);
                        imgTemperature3Alert.setClickable(false);
                        edtTemperature3.setTextColor(Color.BLACK);
                    }
                }else {
                    imgTemperature3Alert.setVisibility(ImageView.INVISIBLE);
                    imgTemperature3Alert.setClickable(false);
                    edtTemperature3.setTextColor(Color.BLACK);
                }
                edtTemperature3.setSelection(edtTemperature3.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
        // Same rules as the edtTemperature watcher, with vibrationLimit as the threshold and
        // imgVibrationAlert as the icon.
        edtVibration.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String Temp   = "";
                Temp = edtVibration.getText().toString().replace(",", ".");
                if(Temp.trim().isEmpty()){
                    return ;
                }else if(Temp.equals("-")){
                    return ;
                }else if (Temp.equals(".")){

                    Temp = NFCsencer.checkSpanishFloat("0."+"");
                    edtVibration.setText(Temp);
                    return ;
                }else if (Temp.startsWith(".")){
                    Temp = Temp.replace(".","");

                    Temp = NFCsencer.checkSpanishFloat("0."+Temp);
                    edtVibration.setText(Temp);
                    return ;
                }else if (Temp.startsWith("-.")){
                    Temp = Temp.replace("-.","");
                    Temp = NFCsencer.checkSpanishFloat("-0."+Temp);
                    edtVibration.setText(Temp);
                    return ;
                }else {
                    Temp = Temp.replace("--", "-");
                    Temp = Temp.replace("..",".");
                    boolean dot = false;

                    char[] Chars = Temp.toCharArray();
                    for (int i = 0; i < Chars.length; i++) {
                        if (i == 0 && Chars[i] == '-') {
                            continue;
                        } else if (dot == false && i > 0 && Chars[i] == '.') {
                            dot = true;
                        } else {
                            if (i > 0 && Chars[i] == '-') {
                                Chars[i] = ' ';
                            }
                            if (dot == true && Chars[i] == '.') {
                                Chars[i] = ' ';
                            }
                        }
                    }
                    Temp = new String(Chars);
                    Temp = Temp.trim().replace(" ", "");

                    if (Temp.length() != edtVibration.getText().toString().length()) {
                        Temp = NFCsencer.checkSpanishFloat(Temp);
                        edtVibration.setText(Temp);
                        return ;
                    }
                }

                if (Temp.endsWith(".")) {
                    edtVibration.setSelection(edtVibration.getText().length());
                    return ;
                }
                Temp = edtVibration.getText().toString().replace(",",".");


                String[] stringTwinNum = Temp.split("\\.");
                if (stringTwinNum.length > 1) {
                    if (Integer.parseInt(stringTwinNum[0]) > 9999) {
                        stringTwinNum[0] = "9999";
                    }
                    if (Integer.parseInt(stringTwinNum[0]) < -9999) {
                        stringTwinNum[0] = "-9999";
                    }
                    if (stringTwinNum[1].length() > 3) {
                        stringTwinNum[1] = stringTwinNum[1].substring(0, 3);
                    }
                    if (!Temp.equals(stringTwinNum[0] + "." + stringTwinNum[1]) ) {
                        Temp = stringTwinNum[0] + "." + stringTwinNum[1];
                        Temp = NFCsencer.checkSpanishFloat(Temp);
                        edtVibration.setText(Temp);
                        return ;
                    }
                }else {
                    //限9999
                    if (Integer.parseInt(Temp) > 9999) {
                        edtVibration.setText("9999");
                        return;
                    }
                    if (Integer.parseInt(Temp) < -9999) {
                        edtVibration.setText("-9999");
                        return;
                    }
                }
                if (!edtVibration.getText().toString().trim().isEmpty()) {
                    if (Float.parseFloat(
                            edtVibration.getText().toString().trim().replace(",",".")) >
                            vibrationLimit[0]) {
                        imgVibrationAlert.setVisibility(ImageView.VISIBLE);
                        imgVibrationAlert.setClickable(true);
                        edtVibration.setTextColor(Color.RED);

                    } else {
                        imgVibrationAlert.setVisibility(ImageView.INVISIBLE);
                        imgVibrationAlert.setClickable(false);
                        edtVibration.setTextColor(Color.BLACK);
                    }
                }else {
                    imgVibrationAlert.setVisibility(ImageView.INVISIBLE);
                    imgVibrationAlert.setClickable(false);
                    edtVibration.setTextColor(Color.BLACK);
                }
                edtVibration.setSelection(edtVibration.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
        // Same rules as the edtTemperature watcher, with vibrationLimit as the threshold and
        // imgVibration2Alert as the icon.
        edtVibration2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String Temp   = "";
                Temp = edtVibration2.getText().toString().replace(",", ".");
                if(Temp.trim().isEmpty()){
                    return ;
                }else if(Temp.equals("-")){
                    return ;
                }else if (Temp.equals(".")){

                    Temp = NFCsencer.checkSpanishFloat("0."+"");
                    edtVibration2.setText(Temp);
                    return ;
                }else if (Temp.startsWith(".")){
                    Temp = Temp.replace(".","");

                    Temp = NFCsencer.checkSpanishFloat("0."+Temp);
                    edtVibration2.setText(Temp);
                    return ;
                }else if (Temp.startsWith("-.")){
                    Temp = Temp.replace("-.","");
                    Temp = NFCsencer.checkSpanishFloat("-0."+Temp);
                    edtVibration2.setText(Temp);
                    return ;
                }else {
                    Temp = Temp.replace("--", "-");
                    Temp = Temp.replace("..",".");
                    boolean dot = false;

                    char[] Chars = Temp.toCharArray();
                    for (int i = 0; i < Chars.length; i++) {
                        if (i == 0 && Chars[i] == '-') {
                            continue;
                        } else if (dot == false && i > 0 && Chars[i] == '.') {
                            dot = true;
                        } else {
                            if (i > 0 && Chars[i] == '-') {
                                Chars[i] = ' ';
                            }
                            if (dot == true && Chars[i] == '.') {
                                Chars[i] = ' ';
                            }
                        }
                    }
                    Temp = new String(Chars);
                    Temp = Temp.trim().replace(" ", "");

                    if (Temp.length() != edtVibration2.getText().toString().length()) {
                        Temp = NFCsencer.checkSpanishFloat(Temp);
                        edtVibration2.setText(Temp);
                        return ;
                    }
                }

                if (Temp.endsWith(".")) {
                    edtVibration2.setSelection(edtVibration2.getText().length());
                    return ;
                }
                Temp = edtVibration2.getText().toString().replace(",",".");


                String[] stringTwinNum = Temp.split("\\.");
                if (stringTwinNum.length > 1) {
                    if (Integer.parseInt(stringTwinNum[0]) > 9999) {
                        stringTwinNum[0] = "9999";
                    }
                    if (Integer.parseInt(stringTwinNum[0]) < -9999) {
                        stringTwinNum[0] = "-9999";
                    }
                    if (stringTwinNum[1].length() > 3) {
                        stringTwinNum[1] = stringTwinNum[1].substring(0, 3);
                    }
                    if (!Temp.equals(stringTwinNum[0] + "." + stringTwinNum[1]) ) {
                        Temp = stringTwinNum[0] + "." + stringTwinNum[1];
                        Temp = NFCsencer.checkSpanishFloat(Temp);
                        edtVibration2.setText(Temp);
                        return ;
                    }
                }else {
                    //限9999
                    if (Integer.parseInt(Temp) > 9999) {
                        edtVibration2.setText("9999");
                        return;
                    }
                    if (Integer.parseInt(Temp) < -9999) {
                        edtVibration2.setText("-9999");
                        return;
                    }
                }
                if (!edtVibration2.getText().toString().trim().isEmpty()) {
                    if (Float.parseFloat(
                            edtVibration2.getText().toString().trim().replace(",",".")) >
                            vibrationLimit[1]) {
                        imgVibration2Alert.setVisibility(ImageView.VISIBLE);
                        imgVibration2Alert.setClickable(true);
                        edtVibration2.setTextColor(Color.RED);

                    } else {
                        imgVibration2Alert.setVisibility(ImageView.INVISIBLE);
                        imgVibration2Alert.setClickable(false);
                        edtVibration2.setTextColor(Color.BLACK);
                    }
                }else {
                    imgVibration2Alert.setVisibility(ImageView.INVISIBLE);
                    imgVibration2Alert.setClickable(false);
                    edtVibration2.setTextColor(Color.BLACK);
                }
                edtVibration2.setSelection(edtVibration2.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
        // Same rules as the edtTemperature watcher, with vibrationLimit as the threshold and
        // imgVibration3Alert as the icon.
        edtVibration3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String Temp   = "";
                Temp = edtVibration3.getText().toString().replace(",", ".");
                if(Temp.trim().isEmpty()){
                    return ;
                }else if(Temp.equals("-")){
                    return ;
                }else if (Temp.equals(".")){

                    Temp = NFCsencer.checkSpanishFloat("0."+"");
                    edtVibration3.setText(Temp);
                    return ;
                }else if (Temp.startsWith(".")){
                    Temp = Temp.replace(".","");

                    Temp = NFCsencer.checkSpanishFloat("0."+Temp);
                    edtVibration3.setText(Temp);
                    return ;
                }else if (Temp.startsWith("-.")){
                    Temp = Temp.replace("-.","");
                    Temp = NFCsencer.checkSpanishFloat("-0."+Temp);
                    edtVibration3.setText(Temp);
                    return ;
                }else {
                    Temp = Temp.replace("--", "-");
                    Temp = Temp.replace("..",".");
                    boolean dot = false;

                    char[] Chars = Temp.toCharArray();
                    for (int i = 0; i < Chars.length; i++) {
                        if (i == 0 && Chars[i] == '-') {
                            continue;
                        } else if (dot == false && i > 0 && Chars[i] == '.') {
                            dot = true;
                        } else {
                            if (i > 0 && Chars[i] == '-') {
                                Chars[i] = ' ';
                            }
                            if (dot == true && Chars[i] == '.') {
                                Chars[i] = ' ';
                            }
                        }
                    }
                    Temp = new String(Chars);
                    Temp = Temp.trim().replace(" ", "");

                    if (Temp.length() != edtVibration3.getText().toString().length()) {
                        Temp = NFCsencer.checkSpanishFloat(Temp);
                        edtVibration3.setText(Temp);
                        return ;
                    }
                }

                if (Temp.endsWith(".")) {
                    edtVibration3.setSelection(edtVibration3.getText().length());
                    return ;
                }
                Temp = edtVibration3.getText().toString().replace(",",".");


                String[] stringTwinNum = Temp.split("\\.");
                if (stringTwinNum.length > 1) {
                    if (Integer.parseInt(stringTwinNum[0]) > 9999) {
                        stringTwinNum[0] = "9999";
                    }
                    if (Integer.parseInt(stringTwinNum[0]) < -9999) {
                        stringTwinNum[0] = "-9999";
                    }
                    if (stringTwinNum[1].length() > 3) {
                        stringTwinNum[1] = stringTwinNum[1].substring(0, 3);
                    }
                    if (!Temp.equals(stringTwinNum[0] + "." + stringTwinNum[1]) ) {
                        Temp = stringTwinNum[0] + "." + stringTwinNum[1];
                        Temp = NFCsencer.checkSpanishFloat(Temp);
                        edtVibration3.setText(Temp);
                        return ;
                    }
                }else {
                    //限9999
                    if (Integer.parseInt(Temp) > 9999) {
                        edtVibration3.setText("9999");
                        return;
                    }
                    if (Integer.parseInt(Temp) < -9999) {
                        edtVibration3.setText("-9999");
                        return;
                    }
                }
                if (!edtVibration3.getText().toString().trim().isEmpty()) {
                    if (Float.parseFloat(
                            edtVibration3.getText().toString().trim().replace(",",".")) >
                            vibrationLimit[2]) {
                        imgVibration3Alert.setVisibility(ImageView.VISIBLE);
                        imgVibration3Alert.setClickable(true);
                        edtVibration3.setTextColor(Color.RED);

                    } else {
                        imgVibration3Alert.setVisibility(ImageView.INVISIBLE);
                        imgVibration3Alert.setClickable(false);
                        edtVibration3.setTextColor(Color.BLACK);
                    }
                }else {
                    imgVibration3Alert.setVisibility(ImageView.INVISIBLE);
                    imgVibration3Alert.setClickable(false);
                    edtVibration3.setTextColor(Color.BLACK);
                }
                edtVibration3.setSelection(edtVibration3.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        txtDonebc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnNext.Value));
        txtBack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnCancel.Value));
        // The serial number falls back to srr's when reg has none.
        txtSn.setText("S/N.  "+(reg.getSn()==null?srr.getSn():reg.getSn()));
        // Each small arrow button opens its spinner's list through performClick.
        ibtnServicepack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spnServicepack.performClick();
            }
        });
        ibtnLubricantNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spnLubricantNo.performClick();
            }
        });

        // Back responds to both the button and its whole row.
        ibtnBackbc.setOnClickListener(imgbBack);
        trBack.setOnClickListener(imgbBack);
        TrDone.setOnClickListener(imgbDone);
        // Toggles cartridge replacement. skipBalanceCheck must be set before the balance is
        // written; otherwise the balance watcher would uncheck the box the moment it is checked.
        TrIsReplaceLubricant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!replaceChecked) {
                    imgReplaceCheck.setBackgroundResource(R.drawable.form_checkbox_yes);
                    replaceChecked = true;
                    skipBalanceCheck = true;
                    // A replaced cartridge starts full, so the balance becomes the lubricator
                    // volume of the active record: srr's when suspended, reg's otherwise.
                    edtBalancebc.setText("" +
                            (NFCsencer.isSuspended ? srr.getLubricatorVolume() : reg.getLubricatorVolume()));
                    // Position 0 is the blank entry. When nothing is chosen yet, position 1, the
                    // refill entry, is picked.
                    if(spnMaintainItem.getSelectedItemPosition() == 0 ){
                        spnMaintainItem.setSelection(1);
                    }
                }else{//取消更換
                    // Unchecking restores the balance kept for the current mode. replaceChecked is
                    // not reset in this branch. The balance write below runs the balance watcher
                    // with skipBalanceCheck false, and that watcher clears it.
                    imgReplaceCheck.setBackgroundResource(R.drawable.form_checkbox);
                    if(!NFCsencer.isSuspended){
                        // The cast truncates, so a remain of 12.7 shows as "12".
                        edtBalancebc.setText(""+((int) reg.getRemainWhenPartrol()));
                    }else if(NFCsencer.isPatrolled){
                        edtBalancebc.setText(mr.getBalance());
                    }else{
                        edtBalancebc.setText(srr.getBalance());
                    }
                    skipBalanceCheck = false;
                }
            }
        });
        txtIsReplaceLubricant.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnReplaceGreaseCartridge.Value));
        txtWasteGrease.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnGreaseDischarge.Value));


        // All four waste grease rows share one listener, which decides the choice from the row
        // clicked.
        TrWasteGreaseOption1.setOnClickListener(wasteGreaseListener);
        TrWasteGreaseOption2.setOnClickListener(wasteGreaseListener);
        TrWasteGreaseOption3.setOnClickListener(wasteGreaseListener);
        TrWasteGreaseOption4.setOnClickListener(wasteGreaseListener);
        txtWasteGreaseOption1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionUnchecked.Value));
        txtWasteGreaseOption2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionNoDischarge.Value));
        txtWasteGreaseOption3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDryCaked.Value));
        txtWasteGreaseOption4.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionFreshWet.Value));
        txtServicepack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));


        // Lubricant numbers use the spinner when reg supplies a list. Otherwise the spinner and
        // its button are hidden and a free-text field is shown.
        if (reg.getGreaseNoData()!=null) {
            adptLubricantNo = new ArrayAdapter<>(
                    getBaseContext(),
                    NFCsencer.spinnerPxCheck(),
                    reg.getGreaseNoData()
            );
            spnLubricantNo.setAdapter(adptLubricantNo);
            spnLubricantNo.setOnItemSelectedListener(listenerLubricantNo);
        }else{
            spnLubricantNo.setVisibility(View.GONE);
            ibtnLubricantNo.setVisibility(View.GONE);
            edtLubricantNobc.setVisibility(View.VISIBLE);
            edtLubricantNobc.setOnFocusChangeListener(edtLubricantNoListener);
        }
        // Restores the last chosen lubricant number by exact text match. A null or empty value, or
        // no match, leaves the spinner's default. With no adapter set, the count is 0 and nothing
        // is selected.
        String previousLubricantNo = NFCsencer.LubricantNo;
        if(previousLubricantNo!=null) {
            if (!previousLubricantNo.isEmpty()) {
                for (int i = 0; i < spnLubricantNo.getCount(); i++) {
                    String lubricantNo =  spnLubricantNo.getItemAtPosition(i).toString();
                    if (lubricantNo.equals(previousLubricantNo)) {
                        spnLubricantNo.setSelection(i);
                        break;
                    }
                }
            }
        }
        txtTemperatureDetail.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperature.Value));
        txtVibrationDetail.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnVibration.Value));
        txtAbnormalItem.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnAbnormality.Value));
        txtMaintainItem.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnMaintainProperly.Value));
        txtRemark.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRemark.Value));

        txtUnitMthsbc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMths.Value));
        txtBalancebc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnBalance.Value));
        txtActiveSettingbc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value));
        NFCsencer.textTooLong(txtBalancebc);
        NFCsencer.textTooLong(txtActiveSettingbc);
        txtUnitMlbc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));

        txtRecordDatebc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRecordDate.Value));
        ibtnHomebc.setOnClickListener(imgbHome);
        ibtnDonebc.setOnClickListener(imgbDone);

        ibtnHomebc.setOnClickListener(imgbHome);
        ibtnToHelpbc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Runtime.getRuntime().gc();

                Intent intent = new Intent();
                // Records this page as the one the help screen was opened from.
                NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActErrorReport.Value;
                intent.setClass(ActErrorReport.this, ActHelp.class);
                // CLEAR_TOP drops any activities above an existing help screen in the task instead
                // of stacking a new one on them.
                intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActErrorReport.this.startActivity(intent);
            }
        });

        ibtnAbnormalItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnAbnormalItem.performClick();
            }
        });
        ibtnMaintainItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnMaintainItem.performClick();
            }
        });
        ibtnActiveSettingbc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnActiveSettingbc.performClick();
            }
        });
        // Position 0 is blank for "not chosen", and stored abnormality index i maps to position i
        // + 1. This order must therefore match the stored indices; for example, a stored 0 selects
        // abnormalityNil.
        abnormalItem = new String[] {
                "",
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityLowLevel.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityFeedRateError.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityBlockage.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityImproperLubricant.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityMalfunction.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOverhaul.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOther.Value)
        };
        // Same layout as the abnormality list: blank at 0 and stored index i at position i + 1.
        // For example, a stored 0 selects maintainRefillLubricant.
        maintainItem = new String[] {"",
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRefillLubricant.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainReviseFeedRate.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainChangeLubricantNo.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRenewBattery.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainSuspend.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainOther.Value)
        };
        adptAbnormalItem = new ArrayAdapter<>(
                this,
                NFCsencer.spinnerPxCheck(),
                abnormalItem
        );
        spnAbnormalItem.setAdapter(adptAbnormalItem);
        spnAbnormalItem.setOnItemSelectedListener(listenerAbnormalItem);

        adptMaintainItem = new ArrayAdapter<>(
                this,
                NFCsencer.spinnerPxCheck(),
                maintainItem
        );
        spnMaintainItem.setAdapter(adptMaintainItem);

        // Active settings run from 1 to 12, and setting v sits at position v - 1; for example, 3
        // is at position 2.
        activeSetting =new String[12];
        for (int i = 0; i < 12; i++) {
            activeSetting[i]=Integer.toString(i+1);
        }
        // Only the collapsed spinner view is centered; the drop-down rows keep the default
        // alignment.
        ArrayAdapter adptActiveSetting = new ArrayAdapter<String>(
                ActErrorReport.this,
                NFCsencer.spinnerPxCheck(),
                activeSetting
        ) {
            // Overriding this method will allow us to align the text to the center
            @Override
            public View getView (int position, View convertView, ViewGroup parent) {
                // Cast the spinner collapsed item (non-popup item) as a text view
                TextView tv = (TextView) super.getView(position, convertView, parent);

                // Set the gravity of text to center
                tv.setGravity(Gravity.CENTER);

                // Return the view
                return tv;
            };
        };
        spnActiveSettingbc.setAdapter(adptActiveSetting);
        spnActiveSettingbc.setOnItemSelectedListener(listenerActiveSetting);

        txtLubricantNobc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricantNo.Value));

            String[] servicePacks;
            // The unfiltered service pack list is used when reg's lubricator type and srr's type
            // index are each negative or 5. Otherwise the list is filtered by the key built below.
            if((reg.getLubricatorType()<0||reg.getLubricatorType()==5)&&
                    (DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()).Value<0||(DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()).Value==5))){
                servicePacks = reg.getServicePackList("");
            }else {
                // The key is reg's type name when reg has a volume. Failing that, it is srr's type
                // string when srr has a volume, and otherwise empty.
                String volume = reg.getLubricatorVolume().isEmpty()? (srr.getLubricatorVolume().isEmpty()? "":srr.getLubricatorType()):
                        DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()).Name;

                servicePacks = reg.getServicePackList(volume);
            }
            ArrayAdapter servicePackAdapter = new ArrayAdapter<>(
                    this,
                    NFCsencer.spinnerPxCheck(),
                    servicePacks
            );
            spnServicepack.setAdapter(servicePackAdapter);

            // There are three modes: a new report (neither suspended nor patrolled), a patrolled
            // record and a suspended one. Each fills the form from its own source. The limits come
            // from reg in the first two modes and from srr in the last.
            if (!NFCsencer.isSuspended && !NFCsencer.isPatrolled) {
                temperatureLimit = reg.gettemperatureLimit();
                vibrationLimit = reg.getvibrationLimit();
                txtSn.setText("S/N.  " + (reg.getSn() == null ? srr.getSn() : reg.getSn()));
                // After a refill on the home check, the balance starts at the full volume and the
                // replace box starts checked.
                if(!NFCsencer.isRefilledInActCheckHome) {
                    edtBalancebc.setText("" + ((int) reg.getRemainWhenPartrol()));
                }else{
                    edtBalancebc.setText("" + reg.getLubricatorVolume());
                    imgReplaceCheck.setBackgroundResource(R.drawable.form_checkbox_yes);
                    replaceChecked = true;
                 }
                // A remark kept in NFCsencer.remarkTemp wins over any stored one. Only whitespace
                // counts as none.
                edtRemark.setText(NFCsencer.remarkTemp.trim().isEmpty() ? "" : NFCsencer.remarkTemp);
                edtRemark.addTextChangedListener(lineLimit);
                edtRecordDatebc.setText(mr.getRecordDate());
                edtLubricantNobc.setText(reg.getGreaseNo());
                // The stored active setting is turned into a position by subtracting 1.
                spnActiveSettingbc.setSelection(reg.getActiveSetting() - 1);
                spnServicepack.setOnItemSelectedListener(listenerServicePack);
            } else if (NFCsencer.isPatrolled) {
                // Loads the record before any of its getters are read below.
                mr.searchFromRecord();
                // The limits must be set before the temperature and vibration fields are filled
                // below. Each write runs that field's watcher, which compares against them.
                temperatureLimit = reg.gettemperatureLimit();
                vibrationLimit = reg.getvibrationLimit();
                txtSn.setText("S/N.  " + (reg.getSn() == null ? srr.getSn() : reg.getSn()));
                edtBalancebc.setText(mr.getBalance());
                edtRemark.setText(NFCsencer.remarkTemp.trim().isEmpty() ? mr.getRemark(): NFCsencer.remarkTemp);
                edtRemark.addTextChangedListener(lineLimit);
                edtRecordDatebc.setText(mr.getRecordDate());
                spnActiveSettingbc.setSelection(mr.getActiveSetting() - 1);
                edtLubricantNobc.setText(mr.getGreaseNo());
                edtTemperature.setText(NFCsencer.checkSpanishFloat(mr.getTemperature()));
                edtVibration.setText(NFCsencer.checkSpanishFloat(mr.getVibration()));
                edtTemperature2.setText(NFCsencer.checkSpanishFloat(mr.getTemperature2()));
                edtTemperature3.setText(NFCsencer.checkSpanishFloat(mr.getTemperature3()));
                edtVibration2.setText(NFCsencer.checkSpanishFloat(mr.getVibration2()));
                edtVibration3.setText(NFCsencer.checkSpanishFloat(mr.getVibration3()));
                // A stored RoutineInspection value leaves the maintain spinner at its blank
                // position.
                if (mr.getMaintainItem() != DatabaseTableStringList.MaintainProperlyIndex.RoutineInspection.Value) {
                    spnMaintainItem.setSelection(mr.getMaintainItem() + 1);
                }
                spnAbnormalItem.setSelection(mr.getAbnormalItem() + 1);
                // The box is drawn checked unless the stored replace type is "0" and no refill
                // happened on the home check.
                imgReplaceCheck.setBackgroundResource(mr.getReplaceCartridgeType().equals("0")&&!NFCsencer.isRefilledInActCheckHome?
                        R.drawable.form_checkbox:R.drawable.form_checkbox_yes);
                // Waste grease states "0" to "3" select radios 1 to 4 and set selectedWasteGrease
                // to 0 to 3. Any other value leaves the radios and selectedWasteGrease unchanged.
                if(mr.getWasteGreaseState().equals("0")){
                    imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio_yes);
                    selectedWasteGrease = 0;
                    imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio);
                }else if(mr.getWasteGreaseState().equals("1")){
                    imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio_yes);
                    selectedWasteGrease = 1;
                    imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio);
                }else if(mr.getWasteGreaseState().equals("2")){
                    imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio_yes);
                    selectedWasteGrease = 2;
                    imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio);
                }else if(mr.getWasteGreaseState().equals("3")){
                    imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio_yes);
                    selectedWasteGrease = 3;
                }
                // Matches the stored service pack by text from position 1 on. Position 0 is never
                // restored, and an empty value leaves the default selection.
                String lastServicePack = mr.getServicePack();
                if(!lastServicePack.isEmpty()){
                    for(int i=1;i<spnServicepack.getAdapter().getCount();i++) {
                        String ServicePack =  spnServicepack.getItemAtPosition(i).toString();

                        if (ServicePack.equals(lastServicePack)) {
                            spnServicepack.setSelection(i);

                            break;
                        }
                    }
                }

                String lastLubricantNo = mr.getGreaseNo();
                if(!lastLubricantNo.isEmpty()){
                    for(int i=1;i<spnLubricantNo.getAdapter().getCount();i++) {
                        String LubricantNo =  spnLubricantNo.getItemAtPosition(i).toString();

                        if (LubricantNo.equals(lastLubricantNo)) {
                            spnLubricantNo.setSelection(i);

                            break;
                        }
                    }
                }

                spnServicepack.setOnItemSelectedListener(listenerServicePack);
            } else {
                // The suspended record is loaded first. The service pack adapter is then rebuilt
                // from it, replacing the one built above from srr before it was loaded.
                srr.loadDataFromSuspendReg();
                String[] servicePacks2;
                if((reg.getLubricatorType()<0||reg.getLubricatorType()==5)&&(DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()).Value<0||(DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()).Value==5))){
                    servicePacks2 = reg.getServicePackList("");
                }else {
                    String volume = reg.getLubricatorVolume().isEmpty()? (srr.getLubricatorVolume().isEmpty()? "":srr.getLubricatorType()):
                            DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()).Name;
                    servicePacks2 = reg.getServicePackList(volume);
                }
                ArrayAdapter servicePackAdapter2 = new ArrayAdapter<>(
                        this,
                        NFCsencer.spinnerPxCheck(),
                        servicePacks2
                );
                spnServicepack.setAdapter(servicePackAdapter2);

                // Limits come from srr here. They are set before the fields below are written, for
                // the same reason as in the patrolled branch.
                temperatureLimit = srr.gettemperatureLimit();
                vibrationLimit = srr.getvibrationLimit();
                txtSn.setText("S/N.  " + (reg.getSn() == null ? srr.getSn() : reg.getSn()));
                edtBalancebc.setText(srr.getBalance());
                edtRemark.addTextChangedListener(lineLimit);
                edtRecordDatebc.setText(mr.getRecordDate());
                edtLubricantNobc.setText(srr.getLubricantNo());
                edtRemark.setText(NFCsencer.remarkTemp.trim().isEmpty() ? mr.getRemark() : NFCsencer.remarkTemp);
                edtTemperature.setText(NFCsencer.checkSpanishFloat(mr.getTemperature()));
                edtVibration.setText(NFCsencer.checkSpanishFloat(mr.getVibration()));
                edtTemperature2.setText(NFCsencer.checkSpanishFloat(mr.getTemperature2()));
                edtTemperature3.setText(NFCsencer.checkSpanishFloat(mr.getTemperature3()));
                edtVibration2.setText(NFCsencer.checkSpanishFloat(mr.getVibration2()));
                edtVibration3.setText(NFCsencer.checkSpanishFloat(mr.getVibration3()));
                spnActiveSettingbc.setSelection(mr.getActiveSetting() - 1);
                // In this branch every stored maintain item is mapped to position i + 1, with no
                // RoutineInspection case.
                spnMaintainItem.setSelection(mr.getMaintainItem() + 1);
                spnAbnormalItem.setSelection(mr.getAbnormalItem() + 1);
                if(mr.getWasteGreaseState().equals("0")){
                    imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio_yes);
                    selectedWasteGrease = 0;
                    imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio);
                }else if(mr.getWasteGreaseState().equals("1")){
                    imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio_yes);
                    selectedWasteGrease = 1;
                    imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio);
                }else if(mr.getWasteGreaseState().equals("2")){
                    imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio_yes);
                    selectedWasteGrease = 2;
                    imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio);
                }else if(mr.getWasteGreaseState().equals("3")){
                    imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio_yes);
                    selectedWasteGrease = 3;
                }

                String lastServicePack = mr.getServicePack();
                if(!lastServicePack.isEmpty()){
                    for(int i=1;i<spnServicepack.getAdapter().getCount();i++) {
                        String ServicePack =  spnServicepack.getItemAtPosition(i).toString();

                        if (ServicePack.equals(lastServicePack)) {
                            spnServicepack.setSelection(i);

                            break;
                        }
                    }
                }

                String lastLubricantNo = mr.getGreaseNo();
                if(!lastLubricantNo.isEmpty()){
                    for(int i=1;i<spnLubricantNo.getAdapter().getCount();i++) {
                        String LubricantNo =  spnLubricantNo.getItemAtPosition(i).toString();

                        if (LubricantNo.equals(lastLubricantNo)) {
                            spnLubricantNo.setSelection(i);

                            break;
                        }
                    }
                }

                spnServicepack.setOnItemSelectedListener(listenerServicePack);
            }

        // This watcher is added only after every saved balance was written above. Restoring a
        // value therefore does not uncheck the replace box.
        edtBalancebc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The balance is capped at 999999, and the setText re-enters this watcher with the
                // capped text.
                if(!edtBalancebc.getText().toString().trim().isEmpty()) {
                    if (Integer.parseInt(edtBalancebc.getText().toString()) > 999999)
                        edtBalancebc.setText("999999");
                }
                // Any balance edit unchecks the replace box. The replace toggle sets
                // skipBalanceCheck just before its own balance write. That one pass leaves the box
                // checked and resets the flag.
                if(!skipBalanceCheck) {
                    if (!edtBalancebc.getText().toString().trim().isEmpty() &&
                            edtBalancebc.getText().toString().trim().equals(reg.getLubricatorVolume())) {
                        imgReplaceCheck.setBackgroundResource(R.drawable.form_checkbox);
                        replaceChecked = false;
                        skipBalanceCheck = false;
                    } else {
                        imgReplaceCheck.setBackgroundResource(R.drawable.form_checkbox);
                        replaceChecked = false;
                    }
                }else skipBalanceCheck = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
    }


}
