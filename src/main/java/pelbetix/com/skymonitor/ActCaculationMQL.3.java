package pelbetix.com.skymonitor;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Lubrication calculator with a bearing page and a motor page. Adjusted-K and active-setting
 * values are kept separately for each page in reg and swapped on page change.
 */
public class ActCaculationMQL extends Activity
{
    //設置物件參數
    AutoCompleteTextView ActBearingNoAutocal;
    EditText edtLubricatorcal,edtReplenishingVolumecal;
    Spinner spnLubricationDuctcal,spnSpecification1cal,spnSpecification2cal;
    ImageView imgd,imgD,imgB,chbAdjusted;
    ImageButton ibtnBearingcal,ibtnMotorcal;
    ImageButton ibtnSpecification1cal,ibtnSpecification2cal,ibtnLubricationDuctcal;
    TextView txtdmm,txtDmm,txtBmm,txtSpecification,txtBMType;
    EditText edtAdjustedK,edtRefSetting;
    TableRow trBearingTypecal,trtxtD,trtxtd,trtxtB,tredtD,tredtd,tredtB,trtxtBearingTypecal,trTxtBearingNocal,trEdtBearingNocal,trLubricationDuctcal,trtxtLubricationDuctcal;
    TableRow trSettingMessage;
    //參數
    boolean pageMotor = false;//false: Bearing page; true: Motor page
    boolean adjustKChecked = false;
    /**
     * A is the replenishing volume used in the calculation. LubricationDuct is the duct
     * coefficient chosen by the duct spinner.
     */
    float A,C,E,F,LubricationDuct;
    /**
     * True when the active setting is at or below the reference setting.
     */
    boolean activeSettingOn = false;
    //歷史資料紀錄
    RegRecord reg;
    //設置影像
    ImageView imgRefSettingIsSelected,imgActSettingIsSelected,imgSettingSwitch,imgSettingMessage;
    TextView txtSettingMessage;
    Spinner spnActiveSetting;

    //依注油管路選擇設定係數
    AdapterView.OnItemSelectedListener listenerLubricationDuct = new AdapterView.OnItemSelectedListener()
    {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Duct position 0 gives 0.005 and position 1 gives 0.002. Any other position gives 0.
            // A is recomputed after every change.
            if (spnLubricationDuctcal.getSelectedItemPosition() == 0)
            {
                LubricationDuct = 0.005f;
            }
            else if (spnLubricationDuctcal.getSelectedItemPosition() == 1)
            {
                LubricationDuct = 0.002f;
            }
            else
            {
                LubricationDuct = 0.0f;
            }
            countA();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
    };

    //依注油器型號填入容量
    AdapterView.OnItemSelectedListener listenerLubricator = new AdapterView.OnItemSelectedListener()
    {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            //第一項為空白選項
            int lubricatorIndex = position - 1;
            // Position 0 is the blank item, giving index -1 and an empty grey field. Indices below
            // Elite250 fill in 150, and indices from Elite250 up to Other fill in 250. In every
            // branch the field stays non-focusable.
            if (lubricatorIndex == -1)
            {
                edtLubricatorcal.setFocusable(false);
                edtLubricatorcal.setText("");
                edtLubricatorcal.setBackgroundColor(Color.rgb(221, 221, 221));
            }
            else if (lubricatorIndex < DatabaseTableStringList.LubricatorTypeIndex.Elite250.Value)
            {
                edtLubricatorcal.setFocusable(false);
                edtLubricatorcal.setText("150");
                edtLubricatorcal.setBackgroundColor(Color.rgb(221, 221, 221));
            }
            else if (lubricatorIndex < DatabaseTableStringList.LubricatorTypeIndex.Other.Value)
            {
                edtLubricatorcal.setFocusable(false);
                edtLubricatorcal.setText("250");
                edtLubricatorcal.setBackgroundColor(Color.rgb(221, 221, 221));
            }
            else
            {
                edtLubricatorcal.setFocusable(false);
                // For Other and later entries, text already in the field is kept.
                if (edtLubricatorcal.getText().toString().trim().isEmpty())
                {
                    edtLubricatorcal.setText("");
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
    };

    //切換到軸承頁面
    View.OnClickListener changePageToBearing = new View.OnClickListener()
    {
        @Override
        public void onClick(View v) {
            // Layout is swapped only when coming from the motor page. The state handling below
            // runs on every click.
            if (pageMotor)
            {
                //顯示軸承頁面的輸入元件
                trtxtBearingTypecal.setVisibility(View.VISIBLE);
                imgD.setVisibility(View.VISIBLE);
                imgB.setVisibility(View.VISIBLE);
                imgd.setVisibility(View.VISIBLE);
                trtxtLubricationDuctcal.setVisibility(View.VISIBLE);
                trTxtBearingNocal.setVisibility(View.VISIBLE);
                ActBearingNoAutocal.setVisibility(View.VISIBLE);
                trEdtBearingNocal.setVisibility(View.VISIBLE);
                trtxtBearingTypecal.setVisibility(View.VISIBLE);
                trBearingTypecal.setVisibility(View.VISIBLE);
                trtxtD.setVisibility(View.VISIBLE);
                trtxtd.setVisibility(View.VISIBLE);
                trtxtB.setVisibility(View.VISIBLE);
                tredtD.setVisibility(View.VISIBLE);
                tredtd.setVisibility(View.VISIBLE);
                tredtB.setVisibility(View.VISIBLE);
                trtxtLubricationDuctcal.setVisibility(View.VISIBLE);
                trLubricationDuctcal.setVisibility(View.VISIBLE);
                ibtnLubricationDuctcal.setVisibility(View.VISIBLE);
                txtdmm.setVisibility(View.VISIBLE);
                txtDmm.setVisibility(View.VISIBLE);
                txtBmm.setVisibility(View.VISIBLE);
                //隱藏電機頁面的輸入元件
                txtSpecification.setVisibility(View.GONE);
                spnSpecification1cal.setVisibility(View.GONE);
                ibtnSpecification1cal.setVisibility(View.GONE);
                spnSpecification2cal.setVisibility(View.GONE);
                ibtnSpecification2cal.setVisibility(View.GONE);
                ibtnBearingcal.setBackgroundResource(R.drawable.calculate_bearing_select);
                ibtnMotorcal.setBackgroundResource(R.drawable.calculate_motor);
                txtBMType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info1GeneralBearing.Value));
            }
            // pageMotor is false from here on, so the check before countA always passes.
            pageMotor = false;
            //保存電機頁面的設定
            reg.ElectricMotorAdjustKChecked = adjustKChecked;
            reg.ElectricMotorAdjustK = edtAdjustedK.getText().toString();
            reg.ElectricMotorActiveSetting = spnActiveSetting.getSelectedItemPosition();
            reg.ElectricMotorSelection1 = spnSpecification1cal.getSelectedItemPosition();
            reg.ElectricMotorSelection2 = spnSpecification2cal.getSelectedItemPosition();
            //還原軸承頁面的設定
            spnActiveSetting.setSelection(reg.GeneralBearingActiveSetting);
            if (reg.GeneralBearingAdjustKChecked)
            {
                chbAdjusted.setBackgroundResource(R.drawable.form_checkbox_yes);
                adjustKChecked = true;
                edtAdjustedK.setFocusable(true);
                edtAdjustedK.setFocusableInTouchMode(true);
                edtAdjustedK.setText(reg.GeneralBearingAdjustK);
                // setK runs after the restored K text is in the field.
                setK();
                edtAdjustedK.setBackgroundColor(Color.WHITE);
                edtAdjustedK.setTextColor(Color.BLACK);
            }
            else
            {
                chbAdjusted.setBackgroundResource(R.drawable.form_checkbox);
                adjustKChecked = false;
                // A background color of 0 is fully transparent.
                edtAdjustedK.setBackgroundColor(0);
                edtAdjustedK.setText("");
                edtAdjustedK.setFocusable(false);
                setK();
            }
            if (!pageMotor)
            {
                countA();
            }
            countC();
        }
    };

    //切換到電機頁面
    View.OnClickListener changePageToMotor = new View.OnClickListener()
    {
        @Override
        public void onClick(View v) {
            // Layout is swapped only when coming from the bearing page.
            if (!pageMotor)
            {
                //隱藏軸承頁面的輸入元件
                trTxtBearingNocal.setVisibility(View.GONE);
                ActBearingNoAutocal.setVisibility(View.GONE);
                trEdtBearingNocal.setVisibility(View.GONE);
                trtxtBearingTypecal.setVisibility(View.GONE);
                trBearingTypecal.setVisibility(View.GONE);
                trBearingTypecal.setVisibility(View.GONE);
                trtxtBearingTypecal.setVisibility(View.GONE);
                imgD.setVisibility(View.GONE);
                imgB.setVisibility(View.GONE);
                imgd.setVisibility(View.GONE);
                trtxtLubricationDuctcal.setVisibility(View.GONE);
                trtxtD.setVisibility(View.GONE);
                tredtD.setVisibility(View.GONE);
                trtxtd.setVisibility(View.GONE);
                tredtd.setVisibility(View.GONE);
                trtxtB.setVisibility(View.GONE);
                tredtB.setVisibility(View.GONE);
                trtxtLubricationDuctcal.setVisibility(View.GONE);
                trLubricationDuctcal.setVisibility(View.GONE);
                ibtnLubricationDuctcal.setVisibility(View.GONE);
                txtdmm.setVisibility(View.GONE);
                txtDmm.setVisibility(View.GONE);
                txtBmm.setVisibility(View.GONE);
                // C, E and F are set to 1.0 only on an actual switch from the bearing page.
                C = 1.0f;
                E = 1.0f;
                F = 1.0f;
                //顯示電機頁面的輸入元件
                txtSpecification.setVisibility(View.VISIBLE);
                spnSpecification1cal.setVisibility(View.VISIBLE);
                ibtnSpecification1cal.setVisibility(View.VISIBLE);
                spnSpecification2cal.setVisibility(View.VISIBLE);
                ibtnSpecification2cal.setVisibility(View.VISIBLE);
                ibtnBearingcal.setBackgroundResource(R.drawable.calculate_bearing);
                ibtnMotorcal.setBackgroundResource(R.drawable.calculate_motor_select);
                txtBMType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info1ElectricMotor.Value));
            }
            // pageMotor is true from here on, so the else branch with the table lookup is always
            // taken.
            pageMotor = true;
            //保存軸承頁面的設定
            reg.GeneralBearingAdjustKChecked = adjustKChecked;
            reg.GeneralBearingAdjustK = edtAdjustedK.getText().toString();
            reg.GeneralBearingActiveSetting = spnActiveSetting.getSelectedItemPosition();
            //還原電機頁面的設定
            spnActiveSetting.setSelection(reg.ElectricMotorActiveSetting);
            if (reg.ElectricMotorAdjustKChecked)
            {
                chbAdjusted.setBackgroundResource(R.drawable.form_checkbox_yes);
                adjustKChecked = true;
                edtAdjustedK.setFocusable(true);
                edtAdjustedK.setFocusableInTouchMode(true);
                edtAdjustedK.setText(reg.ElectricMotorAdjustK);
                setK();
                edtAdjustedK.setBackgroundColor(Color.WHITE);
                edtAdjustedK.setTextColor(Color.BLACK);
            }
            else
            {
                chbAdjusted.setBackgroundResource(R.drawable.form_checkbox);
                adjustKChecked = false;
                edtAdjustedK.setBackgroundColor(0);
                edtAdjustedK.setText("");
                edtAdjustedK.setFocusable(false);
                setK();
            }
            if (!pageMotor)
            {
                countA();
            }
            else
            {
                //依電機規格查表取得補充油量
                switch (spnSpecification1cal.getSelectedItemPosition() - 1)
                {
                    case 0:
                    case 2:
                        // Specification 1 uses a blank first item, so its position minus 1 picks
                        // the case. Positions 1 and 3 share row 0, and 2 and 4 share row 1.
                        // Specification 2 is offset the same way: for example, position 3 in
                        // spinner 1 and position 4 in spinner 2 give volumeValue[0][3], which is
                        // 80. With position 0 in spinner 1 the default branch runs and the volume
                        // text is left unchanged.
                        edtReplenishingVolumecal.setText("" + volumeValue[0][spnSpecification2cal.getSelectedItemPosition() - 1]);
                        break;
                    case 1:
                    case 3:
                        edtReplenishingVolumecal.setText("" + volumeValue[1][spnSpecification2cal.getSelectedItemPosition() - 1]);
                        break;
                    case 4:
                        edtReplenishingVolumecal.setText("" + volumeValue[2][spnSpecification2cal.getSelectedItemPosition() - 1]);
                        break;
                    case 5:
                        edtReplenishingVolumecal.setText("" + volumeValue[3][spnSpecification2cal.getSelectedItemPosition() - 1]);
                        break;
                    case 6:
                        edtReplenishingVolumecal.setText("" + volumeValue[4][spnSpecification2cal.getSelectedItemPosition() - 1]);
                        break;
                    case 7:
                        edtReplenishingVolumecal.setText("" + volumeValue[5][spnSpecification2cal.getSelectedItemPosition() - 1]);
                        break;
                    case 8:
                        edtReplenishingVolumecal.setText("" + volumeValue[6][spnSpecification2cal.getSelectedItemPosition() - 1]);
                        break;
                    default:
                        break;
                }
                if (!edtReplenishingVolumecal.getText().toString().trim().isEmpty())
                {
                    // Commas become dots so decimal-comma input parses. If the field is empty, A
                    // keeps its previous value.
                    A = Float.parseFloat(edtReplenishingVolumecal.getText().toString().replace(",", ".").trim());
                }
            }
            countC();
            setK();
        }
    };

    //比較實際設定與建議設定
    private AdapterView.OnItemSelectedListener listenerActiveSetting = new AdapterView.OnItemSelectedListener()
    {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The selected position is stored in reg before the comparison below, whatever its
            // result.
            reg.setActiveSetting(position);
            // Both strings are checked for emptiness before Integer.parseInt, which throws
            // NumberFormatException on text that is not a whole number. An active setting at or
            // below the reference counts as good. A higher setting, or an empty value on either
            // side, shows the red warning.
            if (!spnActiveSetting.getSelectedItem().toString().isEmpty()
                    && !edtRefSetting.getText().toString().isEmpty()
                    && Integer.parseInt(spnActiveSetting.getSelectedItem().toString()) <= Integer.parseInt(edtRefSetting.getText().toString()))
            {
                imgRefSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
                imgSettingSwitch.setBackgroundResource(R.drawable.calculate_recommend_on);
                activeSettingOn = true;
                imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
                trSettingMessage.setVisibility(View.VISIBLE);
                imgSettingMessage.setVisibility(View.VISIBLE);
                txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageGood.Value));
                txtSettingMessage.setTextColor(Color.YELLOW);
            }
            else
            {
                imgRefSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_dark);
                imgSettingSwitch.setBackgroundResource(R.drawable.calculate_recommend_off);
                activeSettingOn = false;
                imgActSettingIsSelected.setBackgroundResource(R.drawable.calculate_recommend_light);
                trSettingMessage.setVisibility(View.VISIBLE);
                imgSettingMessage.setVisibility(View.GONE);
                txtSettingMessage.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertSettingMessageWarning.Value));
                txtSettingMessage.setTextColor(Color.RED);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
    };

    //電機補充油量對照表
    int[][] volumeValue = {{40,50,60,80,100,120,160,180,200,250,300,350,-1,-1,-1},
            {50,80,100,120,160,240,360,450,500,600,700,800,-1,-1,-1},
            {40,50,60,80,100,120,160,180,200,250,300,350,400,450,500},
            {50,80,100,120,160,240,360,450,500,600,700,800,900,950,1000},
            {40,50,60,80,100,120,160,180,200,250,300,350,400,450,500},
            {50,80,100,120,160,240,360,450,500,600,700,800,900,950,1000}};
}//Activity class
