package pelbetix.com.skymonitor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ClipDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ActCheckHome extends Activity
{
    ImageView imgCup3_4;
    ImageView imgCup;
    ImageView imgCup_empty3_4;
    ImageView imgMachine3_4;
    RelativeLayout relativeLayoutCup;
    RelativeLayout relativeLayoutWarnDateCup;
    ImageView imgCupWarnedToEmpty;
    ImageView imgCupFullToWarned;
    ImageView imgReplaceButton;

    VolumeMaskView imgVolumn_Balance;
    TextView txtBalances;
    TextView txtLubricatorOtherName;
    TextView txtDate1,txtDate2,txtDate3;

    TextView txtPlaceArrowToDate1Empty;
    TextView txtWarnDateRestDay;
    TextView txtWarnDateTodayMargin;
    ImageView imgWarnDateRestArrow;
    TextView txtWarnDateToday;
    ImageView imgWarnDateCupFull;
    ImageView imgWarnDateCupEmpty;
    ImageView imgPlaceArrowToDate3;

    ImageView imgDateCupEmpty;

    LinearLayout linearLayoutWarnDateArrowAndRestDate;

    RegRecord reg;

    /**
     * This sets up the screen for the "other" lubricator type from reg: the artwork chosen by
     * grease number, fill levels, balance text and the date row. It needs reg and all view fields
     * assigned first, and it must run on the UI thread because it changes views.
     */
    private void setLubricatorOther(){
        imgMachine3_4.setVisibility(View.GONE);

        // The int cast drops the fraction, so 12.9 is shown as "12".
        txtBalances.setText((int)reg.getRemainWhenPartrol()+"");

        LinearLayout.LayoutParams layoutParamsRelativeLayoutCup=(LinearLayout.LayoutParams)relativeLayoutCup.getLayoutParams();
        RelativeLayout.LayoutParams layoutParamsImgCup3_4=(RelativeLayout.LayoutParams)imgCup3_4.getLayoutParams();
        RelativeLayout.LayoutParams layoutParamsImgCupEmpty3_4=(RelativeLayout.LayoutParams)imgCup_empty3_4.getLayoutParams();

        String greaseNo=reg.getGreaseNo();
        // A null greaseNo falls through to the default artwork. "1000" must match exactly, but any
        // number ending in "4600" takes this branch.
        if (greaseNo!=null && (greaseNo.equals("1000") || greaseNo.endsWith("4600"))){
            imgCup3_4.setBackgroundResource(R.drawable.grease_other_full_red);
            NFCsencer.bmp=BitmapFactory.decodeResource(this.getBaseContext().getResources(),R.drawable.ins_info_valume_1000x4600);
            // Each branch scales the bitmap to a square of 508 times the smaller of workSpaceX and
            // workSpaceY, truncated to int. For example, workSpaceX 0.5 and workSpaceY 0.6 give
            // 254 by 254. The decoded bitmap goes into the static NFCsencer.bmp and replaces
            // whatever it held before.
            imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp, (int)(508*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY)), (int)(508*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY)), false));

            imgReplaceButton.setBackgroundResource(R.drawable.replace_02);
            imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1000x4600_half);
        } else if (greaseNo!=null && (greaseNo.equals("1500"))){
            imgCup3_4.setBackgroundResource(R.drawable.grease_other_full_blue);
            NFCsencer.bmp=BitmapFactory.decodeResource(this.getBaseContext().getResources(),R.drawable.ins_info_valume_2218);
            imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp, (int)(508*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY)), (int)(508*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY)), false));

            imgReplaceButton.setBackgroundResource(R.drawable.replace_04);
            imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_2218_half);

        }
        else{
            imgCup3_4.setBackgroundResource(R.drawable.grease_other_full);
            NFCsencer.bmp=BitmapFactory.decodeResource(this.getBaseContext().getResources(),R.drawable.ins_info_valume_1200x2000);
            imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp, (int)(508*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY)), (int)(508*(NFCsencer.workSpaceY>NFCsencer.workSpaceX?NFCsencer.workSpaceX:NFCsencer.workSpaceY)), false));

            imgReplaceButton.setBackgroundResource(R.drawable.replace_05);
            imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1200x2000_half);
        }
        // This passes the current size as both the new and old size, so the view's size handling
        // runs again after the bitmap swap without changing the layout.
        imgVolumn_Balance.onSizeChanged(imgVolumn_Balance.getWidth(),imgVolumn_Balance.getHeight(),imgVolumn_Balance.getWidth(),imgVolumn_Balance.getHeight());

        txtLubricatorOtherName.setText(reg.getLubricatorTypeOtherName());
        txtLubricatorOtherName.setVisibility(View.VISIBLE);
        imgCup_empty3_4.setImageResource(R.drawable.other_empty);

        // These sizes are fixed pixel values. The empty overlay is 81 px shorter than the cup. The
        // casts above need relativeLayoutCup inside a LinearLayout and both cup images inside a
        // RelativeLayout, otherwise they throw ClassCastException.
        layoutParamsRelativeLayoutCup.height=820;  layoutParamsRelativeLayoutCup.width=498;
        layoutParamsImgCup3_4.height=820;  layoutParamsImgCup3_4.width=498;
        layoutParamsImgCupEmpty3_4.height=739;  layoutParamsImgCupEmpty3_4.width=498;
        relativeLayoutCup.setLayoutParams(layoutParamsRelativeLayoutCup);
        imgCup3_4.setLayoutParams(layoutParamsImgCup3_4);
        imgCup_empty3_4.setLayoutParams(layoutParamsImgCupEmpty3_4);

        ((ClipDrawable) imgCup.getDrawable()).setLevel((int)((1-reg.getRemainWhenPartrol() / Integer.parseInt(reg.getLubricatorVolume()))*10000f));
        ((ClipDrawable) imgCup_empty3_4.getDrawable()).setLevel( ((int)((1-reg.getRemainWhenPartrol() / Integer.parseInt(reg.getLubricatorVolume()))*6300f)+3700));
        ((ClipDrawable) imgWarnDateCupEmpty.getDrawable()).setLevel( ((int)((1-reg.getRemainWhenPartrol() / Integer.parseInt(reg.getLubricatorVolume()))*10000f)));

        // This is the percent left, remain / volume * 100. For example, 300 left of 1200 gives 25.
        // The clip levels above use the used fraction instead: 0.75 gives imgCup level 7500 and
        // the empty overlay 0.75*6300+3700 = 8425, so that overlay's level never drops below 3700.
        // parseInt throws NumberFormatException if the volume string is null or not numeric.
        imgVolumn_Balance.setVolume(reg.getRemainWhenPartrol()/ Integer.parseInt(reg.getLubricatorVolume())*100f);

        setSwitch(reg.getActiveSetting(),false);

        // There are three layouts: before the warned date, on or after it while the ETR date is
        // still ahead, and the empty state once the ETR date has passed.
        if (!reg.isPassedEtrDate()) {
            linearLayoutWarnDateArrowAndRestDate.setVisibility(View.VISIBLE);
            txtDate3.setVisibility(View.GONE);
            imgPlaceArrowToDate3.setVisibility(View.GONE);
            imgDateCupEmpty.setVisibility(View.GONE);
            // This shows the days from today to the ETR date.
            txtWarnDateRestDay.setText(reg.DateCompare(reg.getDateTodayWithoutSave(),reg.getETRDate())+"");
            if (!reg.isPassedWarnedDate()) {
                txtDate1.setText(reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getWarnedDate()) + "");
                txtDate2.setText(reg.DateCompare(reg.getWarnedDate(), reg.getETRDate()) + "");
                txtDate3.setText(reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()) + "");
                imgWarnDateRestArrow.setBackgroundResource(R.drawable.ins_info_date_arrow_top_half);
                LinearLayout.LayoutParams layoutParamsImgWarnDateRestArrow=(LinearLayout.LayoutParams)imgWarnDateRestArrow.getLayoutParams();
                // 454*1.08 = 490.32, which truncates to 490. The arrow and the text under it get
                // the same width so they stay aligned.
                layoutParamsImgWarnDateRestArrow.width=(int)(454*1.08);
                imgWarnDateRestArrow.setLayoutParams(layoutParamsImgWarnDateRestArrow);
                LinearLayout.LayoutParams layoutParamsTxtWarnDateRestDay=(LinearLayout.LayoutParams)txtWarnDateRestDay.getLayoutParams();
                layoutParamsTxtWarnDateRestDay.width=(int)(454*1.08);
                txtWarnDateRestDay.setLayoutParams(layoutParamsTxtWarnDateRestDay);
                LinearLayout.LayoutParams layoutParamsTxtWarnedDate=(LinearLayout.LayoutParams)txtDate2.getLayoutParams();
                layoutParamsTxtWarnedDate.width=355;
                txtDate2.setLayoutParams(layoutParamsTxtWarnedDate);
                LinearLayout.LayoutParams layoutParamsTxtPlaceArrowToDateWarned=(LinearLayout.LayoutParams)txtPlaceArrowToDate1Empty.getLayoutParams();
                // 68*1.04 = 70.72, which truncates to 70.
                layoutParamsTxtPlaceArrowToDateWarned.width=(int)(68*1.04);
                txtPlaceArrowToDate1Empty.setLayoutParams(layoutParamsTxtPlaceArrowToDateWarned);
                LinearLayout.LayoutParams layoutParamsTxtWarnDateTodayMargin=(LinearLayout.LayoutParams)txtWarnDateTodayMargin.getLayoutParams();
                layoutParamsTxtWarnDateTodayMargin.width=744;
                txtWarnDateTodayMargin.setLayoutParams(layoutParamsTxtWarnDateTodayMargin);
                LinearLayout.LayoutParams layoutParamsTxtWarnDateToday=(LinearLayout.LayoutParams)txtWarnDateToday.getLayoutParams();
                // The width scales with workSpaceX. For example, 0.5 gives 405.
                layoutParamsTxtWarnDateToday.width=(int)(NFCsencer.workSpaceX*810f);
                txtWarnDateToday.setLayoutParams(layoutParamsTxtWarnDateToday);
                imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_half);
            }else {
                // This branch runs only once the warned date counts as passed. Being on the warned
                // date is checked first, so it wins when both hold.
                if (reg.isOnWarnedDate()){
                    imgWarnDateRestArrow.setBackgroundDrawable(null);
                    txtWarnDateRestDay.setVisibility(View.GONE);
                    imgWarnDateRestArrow.setVisibility(View.GONE);
                    // With the warned marker gone, txtDate2 and txtDate3 both show the days left
                    // to the ETR date.
                    txtDate2.setText(reg.DateCompare(reg.getDateTodayWithoutSave(),reg.getETRDate())+"");
                    txtDate3.setText(reg.DateCompare(reg.getDateTodayWithoutSave(),reg.getETRDate())+"");
                    LinearLayout.LayoutParams layoutParamsLinearLayoutWarnDateArrowAndRestDate=(LinearLayout.LayoutParams)linearLayoutWarnDateArrowAndRestDate.getLayoutParams();
                    layoutParamsLinearLayoutWarnDateArrowAndRestDate.width=(int)(NFCsencer.workSpaceX*286f);
                    linearLayoutWarnDateArrowAndRestDate.setLayoutParams(layoutParamsLinearLayoutWarnDateArrowAndRestDate);
                    txtDate1.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutParamsTxtWarnedDate=(LinearLayout.LayoutParams)txtDate2.getLayoutParams();
                    layoutParamsTxtWarnedDate.width=350;
                    txtDate2.setLayoutParams(layoutParamsTxtWarnedDate);
                    LinearLayout.LayoutParams layoutParamsTxtWarnDateTodayMargin=(LinearLayout.LayoutParams)txtWarnDateTodayMargin.getLayoutParams();
                    layoutParamsTxtWarnDateTodayMargin.width=596;
                    txtWarnDateTodayMargin.setLayoutParams(layoutParamsTxtWarnDateTodayMargin);
                    LinearLayout.LayoutParams layoutParamsTxtWarnDateToday=(LinearLayout.LayoutParams)txtWarnDateToday.getLayoutParams();
                    layoutParamsTxtWarnDateToday.width=(int)(NFCsencer.workSpaceX*550f);
                    txtWarnDateToday.setLayoutParams(layoutParamsTxtWarnDateToday);
                    imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
                }
                else if (reg.isPassedWarnedDate()) {
                    imgWarnDateRestArrow.setBackgroundDrawable(null);
                    txtDate2.setText(reg.DateCompare(reg.getDateTodayWithoutSave(),reg.getETRDate())+"");
                    txtDate3.setText(reg.DateCompare(reg.getDateTodayWithoutSave(),reg.getETRDate())+"");
                    txtWarnDateRestDay.setVisibility(View.GONE);
                    imgWarnDateRestArrow.setVisibility(View.GONE);
                    txtDate1.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutParamsLinearLayoutWarnDateArrowAndRestDate=(LinearLayout.LayoutParams)linearLayoutWarnDateArrowAndRestDate.getLayoutParams();
                    layoutParamsLinearLayoutWarnDateArrowAndRestDate.width=(int)(NFCsencer.workSpaceX*110f);
                    linearLayoutWarnDateArrowAndRestDate.setLayoutParams(layoutParamsLinearLayoutWarnDateArrowAndRestDate);
                    LinearLayout.LayoutParams layoutParamsTxtWarnDateToday=(LinearLayout.LayoutParams)txtWarnDateToday.getLayoutParams();
                    layoutParamsTxtWarnDateToday.width=(int)(NFCsencer.workSpaceX*400f);
                    txtWarnDateToday.setLayoutParams(layoutParamsTxtWarnDateToday);
                    LinearLayout.LayoutParams layoutParamsTxtPlaceArrowToDateWarned=(LinearLayout.LayoutParams)txtPlaceArrowToDate1Empty.getLayoutParams();
                    layoutParamsTxtPlaceArrowToDateWarned.width=(int)(NFCsencer.workSpaceX*35f);
                    txtPlaceArrowToDate1Empty.setLayoutParams(layoutParamsTxtPlaceArrowToDateWarned);
                    LinearLayout.LayoutParams layoutParamsTxtWarnDateTodayMargin=(LinearLayout.LayoutParams)txtWarnDateTodayMargin.getLayoutParams();
                    layoutParamsTxtWarnDateTodayMargin.width=345;
                    txtWarnDateTodayMargin.setLayoutParams(layoutParamsTxtWarnDateTodayMargin);
                    imgCupWarnedToEmpty.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_half);
                    imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
                }
            }
        } else {//empty
            // This overrides the percent set above, so it must stay after that call or an empty
            // cup would show a leftover balance.
            imgVolumn_Balance.setVolume(0.0);
            linearLayoutWarnDateArrowAndRestDate.setVisibility(View.GONE);
            relativeLayoutWarnDateCup.setVisibility(View.GONE);
            txtDate3.setVisibility(View.VISIBLE);
            // The "-" prefix marks the days counted since the cup ran empty.
            txtDate3.setText( "-"+reg.getPassedDateAfterEmpty());
            imgPlaceArrowToDate3.setVisibility(View.VISIBLE);
            imgDateCupEmpty.setVisibility(View.VISIBLE);
            txtDate1.setVisibility(View.GONE);
            txtDate2.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParamsTxtPlaceArrowToDateWarned=(LinearLayout.LayoutParams)txtPlaceArrowToDate1Empty.getLayoutParams();
            layoutParamsTxtPlaceArrowToDateWarned.width=(int)(25);
            txtPlaceArrowToDate1Empty.setLayoutParams(layoutParamsTxtPlaceArrowToDateWarned);
            LinearLayout.LayoutParams layoutParamsTxtWarnDateTodayMargin=(LinearLayout.LayoutParams)txtWarnDateTodayMargin.getLayoutParams();
            // A zero width collapses the margin, so the today label sits at the start.
            layoutParamsTxtWarnDateTodayMargin.width=0;
            txtWarnDateTodayMargin.setLayoutParams(layoutParamsTxtWarnDateTodayMargin);
            imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
            imgCupWarnedToEmpty.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
        }
    }
}
