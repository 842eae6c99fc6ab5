package pelbetix.com.skymonitor;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Activity whose fields hold the views of a calculation screen. resetView resizes them from the
 * NFCsencer scale factors, and onKeyDown routes the back key to the on-screen back button.
 */
public class ActCaculationMQL extends Activity {
    /**
     * Every view field used in resetView must be assigned before it runs. Each one is dereferenced
     * without a null check.
     */
    AutoCompleteTextView ActBearingNoAutocal;
    LinearLayout LLRecommend, LLSettings, LLSettingsout, linearLayoutActcalculation, linearLayoutBackPage, linearLayoutNextPage, linerlayoutSettingSwitch;
    ImageView chbAdjusted, imgActSetting, imgActSettingIsSelected, imgB, imgBackPage, imgBearingNocal, imgBearingTypecal, imgD;
    ImageView imgLubricationDuct, imgLubricationDuctcal, imgNextPage, imgPageBarPage1, imgPageBarPage2, imgPageBarPage3, imgPageBarPage4;
    ImageView imgPageBarPage5, imgPageBarPage6, imgPageBarPage7, imgPageBarPage8, imgRefSettingIsSelected, imgRotationSpeedcal;
    ImageView imgSettingMessage, imgSettingSwitch, imgWorkingTimecal, imgd, imgspnBearingNocal, imgspnBearingTypecal;
    EditText edtActtingLubricant, edtAdjustedK, edtB, edtBearingNocal, edtD, edtFeedRateDaycal, edtFeedRateMthcal, edtK, edtLubricatorcal;
    EditText edtRecommendLubricant, edtRecommendLubricant2, edtRefSetting, edtRelubricatingIntervalcal, edtReplenishingVolumecal;
    EditText edtRotationSpeedcal, edtServicepack, edtSpeedFactorNDM, edtSuitableLubricantType, edtWorkingTimecal, edtd;
    ImageButton ibtnActiveSetting, ibtnBearingTypecal, ibtnBearingcal, ibtnCaculationAllPageDiameter, ibtnCaculationAllPageGreaseGun;
    ImageButton ibtnCaculationAllPageMQL, ibtnCaculationAllPageManul, ibtnLubricationDuctcal, ibtnMotorcal, ibtnOption3_4;
    ImageButton ibtnRecommendeds, ibtnServicepack, ibtnSpecification1cal, ibtnSpecification2cal, ibtnToHome3_4;
    ScrollView scvActcalculation;
    Spinner spnActiveSetting, spnBearingTypecal, spnLubricationDuctcal, spnLubricatorcal, spnServicepack, spnSpecification1cal, spnSpecification2cal;
    TableRow trAdjusted, trBearingTypecal, trCaculationsAllPage, trCaculationsTypeSwitch, trEdtBearingNocal, trFeedRateDaycal, trKValues;
    TableRow trLubricationDuctcal, trLubricatorcal, trPageBar, trRecommendeds, trRelubricatingIntervalcal, trReplenishingVolumecal;
    TableRow trServicepack, trSettingMessage, trSettingsName, trSettingsValues, trSpecification1cal, trTitle3_4, trTxtBearingNocal;
    TableRow tredtB, tredtD, tredtFeedRateDaycal, tredtLubricatorcal, tredtRelubricatingIntervalcal, tredtReplenishingVolumecal;
    TableRow tredtRotationSpeedcal, tredtSettingsName, tredtWorkingTimecal, tredtd, trspnSettingsValues, trtxtB, trtxtBearingTypecal;
    TableRow trtxtD, trtxtLubricationDuctcal, trtxtRotationSpeedcal, trtxtWorkingTimecal, trtxtd;
    TextView txtActSettingName, txtActUnitM, txtActtingLubricant, txtAdjustedK, txtB, txtBMType, txtBearingNocal, txtBearingTypecal, txtBmm;

    //按屏幕比例缩放各控件的尺寸、边距和字体
    private void resetView() {
        // Every block in this method multiplies the size already held in the view's layout params,
        // so it must run exactly once per inflated layout. A second call scales again: a 100 px
        // width becomes 150 and then 225 with workSpaceX at 1.5. Widths, heights and left margins
        // use NFCsencer.workSpaceX, and top margins use workSpaceY. Heights follow X so each view
        // keeps its width-to-height ratio.
        RelativeLayout.LayoutParams lp100 = (RelativeLayout.LayoutParams) trTitle3_4.getLayoutParams();
        // Scaled sizes must be fixed sizes in the layout. MATCH_PARENT (-1) and WRAP_CONTENT (-2)
        // are multiplied like any other number. With a factor of 0.8, -1 becomes (int) -0.8 = 0,
        // which collapses the view, and -2 becomes (int) -1.6 = -1, which turns wrap-content into
        // match-parent. With 1.5, -2 becomes -3, which is neither. The int cast truncates toward
        // zero, so 45 * 1.5 = 67.5 gives 67.
        lp100.width = (int) (lp100.width * NFCsencer.workSpaceX);
        lp100.height = (int) (lp100.height * NFCsencer.workSpaceX);
        trTitle3_4.setLayoutParams(lp100);
        // Each cast names the LayoutParams class of the view's parent in the layout file. Moving a
        // view under a different parent type there makes the cast throw ClassCastException here.
        TableRow.LayoutParams lp101 = (TableRow.LayoutParams) ibtnToHome3_4.getLayoutParams();
        lp101.width = (int) (lp101.width * NFCsencer.workSpaceX);
        lp101.height = (int) (lp101.height * NFCsencer.workSpaceX);
        ibtnToHome3_4.setLayoutParams(lp101);
        TableRow.LayoutParams lp102 = (TableRow.LayoutParams) txtTitlecal.getLayoutParams();
        lp102.width = (int) (lp102.width * NFCsencer.workSpaceX);
        lp102.height = (int) (lp102.height * NFCsencer.workSpaceX);
        txtTitlecal.setLayoutParams(lp102);
        TableRow.LayoutParams lp103 = (TableRow.LayoutParams) ibtnOption3_4.getLayoutParams();
        lp103.width = (int) (lp103.width * NFCsencer.workSpaceX);
        lp103.height = (int) (lp103.height * NFCsencer.workSpaceX);
        ibtnOption3_4.setLayoutParams(lp103);

        //选择0:标题底行------------------------------
        RelativeLayout.LayoutParams lp0 = (RelativeLayout.LayoutParams) txtTitleBottom.getLayoutParams();
        // Only the height is scaled; the width stays as given in the layout.
        lp0.height = (int) (lp0.height * NFCsencer.workSpaceX);
        // setMargins replaces all four margins, so any right or bottom margin from the layout is
        // dropped to 0 rather than scaled. Example: left 20 and top 30, with X at 1.5 and Y at
        // 1.25, become 30 and 37, with right and bottom 0.
        lp0.setMargins((int) (lp0.leftMargin * NFCsencer.workSpaceX), (int) (lp0.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtTitleBottom.setLayoutParams(lp0);


        //选择1:公式选择和空间控制------------------------------
        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) txtCaculationWayscal.getLayoutParams();
        lp1.width = (int) (lp1.width * NFCsencer.workSpaceX);
        lp1.height = (int) (lp1.height * NFCsencer.workSpaceX);
        lp1.setMargins((int) (lp1.leftMargin * NFCsencer.workSpaceX), (int) (lp1.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtCaculationWayscal.setLayoutParams(lp1);
        RelativeLayout.LayoutParams lp5 = (RelativeLayout.LayoutParams) txtCaculationWaysBottom.getLayoutParams();
        lp5.height = (int) (lp5.height * NFCsencer.workSpaceX);
        lp5.setMargins((int) (lp5.leftMargin * NFCsencer.workSpaceX), (int) (lp5.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtCaculationWaysBottom.setLayoutParams(lp5);
        RelativeLayout.LayoutParams lp6 = (RelativeLayout.LayoutParams) trCaculationsAllPage.getLayoutParams();
        // The row gets its width and position scaled but keeps its layout height. The four buttons
        // inside are scaled one by one below.
        lp6.width = (int) (lp6.width * NFCsencer.workSpaceX);
        lp6.setMargins((int) (lp6.leftMargin * NFCsencer.workSpaceX), (int) (lp6.topMargin * NFCsencer.workSpaceY), 0, 0);
        trCaculationsAllPage.setLayoutParams(lp6);
        TableRow.LayoutParams lpt = (TableRow.LayoutParams) ibtnCaculationAllPageMQL.getLayoutParams();
        lpt.width = (int) (lpt.width * NFCsencer.workSpaceX);
        lpt.height = (int) (lpt.height * NFCsencer.workSpaceX);
        ibtnCaculationAllPageMQL.setLayoutParams(lpt);
        TableRow.LayoutParams lpt1 = (TableRow.LayoutParams) ibtnCaculationAllPageManul.getLayoutParams();
        lpt1.width = (int) (lpt1.width * NFCsencer.workSpaceX);
        lpt1.height = (int) (lpt1.height * NFCsencer.workSpaceX);
        ibtnCaculationAllPageManul.setLayoutParams(lpt1);
        TableRow.LayoutParams lpt2 = (TableRow.LayoutParams) ibtnCaculationAllPageDiameter.getLayoutParams();
        lpt2.width = (int) (lpt2.width * NFCsencer.workSpaceX);
        lpt2.height = (int) (lpt2.height * NFCsencer.workSpaceX);
        ibtnCaculationAllPageDiameter.setLayoutParams(lpt2);
        TableRow.LayoutParams lpt3 = (TableRow.LayoutParams) ibtnCaculationAllPageGreaseGun.getLayoutParams();
        lpt3.width = (int) (lpt3.width * NFCsencer.workSpaceX);
        lpt3.height = (int) (lpt3.height * NFCsencer.workSpaceX);
        ibtnCaculationAllPageGreaseGun.setLayoutParams(lpt3);
        // Unlike trCaculationsAllPage above, this row also has its height scaled.
        RelativeLayout.LayoutParams lp7 = (RelativeLayout.LayoutParams) trCaculationsTypeSwitch.getLayoutParams();
        lp7.width = (int) (lp7.width * NFCsencer.workSpaceX);
        lp7.height = (int) (lp7.height * NFCsencer.workSpaceX);
        lp7.setMargins((int) (lp7.leftMargin * NFCsencer.workSpaceX), (int) (lp7.topMargin * NFCsencer.workSpaceY), 0, 0);
        trCaculationsTypeSwitch.setLayoutParams(lp7);

        // The bearing and motor buttons and the label between them are scaled on both axes so the
        // row keeps its shape.
        TableRow.LayoutParams lp15 = (TableRow.LayoutParams) ibtnBearingcal.getLayoutParams();
        lp15.width = (int) (lp15.width * NFCsencer.workSpaceX);
        lp15.height = (int) (lp15.height * NFCsencer.workSpaceX);
        ibtnBearingcal.setLayoutParams(lp15);
        TableRow.LayoutParams lp16 = (TableRow.LayoutParams) txtBMType.getLayoutParams();
        lp16.width = (int) (lp16.width * NFCsencer.workSpaceX);
        lp16.height = (int) (lp16.height * NFCsencer.workSpaceX);
        txtBMType.setLayoutParams(lp16);
        TableRow.LayoutParams lp17 = (TableRow.LayoutParams) ibtnMotorcal.getLayoutParams();
        lp17.width = (int) (lp17.width * NFCsencer.workSpaceX);
        lp17.height = (int) (lp17.height * NFCsencer.workSpaceX);
        ibtnMotorcal.setLayoutParams(lp17);
        RelativeLayout.LayoutParams lp18 = (RelativeLayout.LayoutParams) txtScrollViewTop.getLayoutParams();
        lp18.width = (int) (lp18.width * NFCsencer.workSpaceX);
        lp18.height = (int) (lp18.height * NFCsencer.workSpaceX);
        lp18.setMargins((int) (lp18.leftMargin * NFCsencer.workSpaceX), (int) (lp18.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtScrollViewTop.setLayoutParams(lp18);
        // Width and left margin follow workSpaceX and top margin follows workSpaceY, as elsewhere;
        // only the height differs.
        RelativeLayout.LayoutParams lpa = (RelativeLayout.LayoutParams) scvActcalculation.getLayoutParams();
        lpa.width = (int) (lpa.width * NFCsencer.workSpaceX);
        // The scroll view is the one view here whose height follows workSpaceY, so the visible
        // scroll area tracks the screen height. Its content below grows with workSpaceX, and any
        // difference between the two is taken up by scrolling.
        lpa.height = (int) (lpa.height * NFCsencer.workSpaceY);
        lpa.setMargins((int) (lpa.leftMargin * NFCsencer.workSpaceX), (int) (lpa.topMargin * NFCsencer.workSpaceY), 0, 0);
        scvActcalculation.setLayoutParams(lpa);
        // The scroll view's only child carries FrameLayout params because ScrollView is a
        // FrameLayout. Only its height is scaled; its width stays as given in the layout.
        FrameLayout.LayoutParams lpa1 = (FrameLayout.LayoutParams) linearLayoutActcalculation.getLayoutParams();
        lpa1.height = (int) (lpa1.height * NFCsencer.workSpaceX);
        linearLayoutActcalculation.setLayoutParams(lpa1);
        LinearLayout.LayoutParams lp8 = (LinearLayout.LayoutParams) txtSpecification.getLayoutParams();
        lp8.width = (int) (lp8.width * NFCsencer.workSpaceX);
        lp8.height = (int) (lp8.height * NFCsencer.workSpaceX);
        lp8.setMargins((int) (lp8.leftMargin * NFCsencer.workSpaceX), (int) (lp8.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtSpecification.setLayoutParams(lp8);
        LinearLayout.LayoutParams lp9 = (LinearLayout.LayoutParams) trSpecification1cal.getLayoutParams();
        lp9.width = (int) (lp9.width * NFCsencer.workSpaceX);
        lp9.setMargins((int) (lp9.leftMargin * NFCsencer.workSpaceX), (int) (lp9.topMargin * NFCsencer.workSpaceY), 0, 0);
        trSpecification1cal.setLayoutParams(lp9);
        TableRow.LayoutParams lp11 = (TableRow.LayoutParams) spnSpecification1cal.getLayoutParams();
        lp11.width = (int) (lp11.width * NFCsencer.workSpaceX);
        lp11.height = (int) (lp11.height * NFCsencer.workSpaceX);
        spnSpecification1cal.setLayoutParams(lp11);
        TableRow.LayoutParams lp12 = (TableRow.LayoutParams) ibtnSpecification1cal.getLayoutParams();
        lp12.width = (int) (lp12.width * NFCsencer.workSpaceX);
        lp12.height = (int) (lp12.height * NFCsencer.workSpaceX);
        ibtnSpecification1cal.setLayoutParams(lp12);
        TableRow.LayoutParams lp13 = (TableRow.LayoutParams) spnSpecification2cal.getLayoutParams();
        lp13.width = (int) (lp13.width * NFCsencer.workSpaceX);
        lp13.height = (int) (lp13.height * NFCsencer.workSpaceX);
        // This spinner is a TableRow child whose offsets are scaled, so its gap from the preceding
        // views keeps its proportion.
        lp13.setMargins((int) (lp13.leftMargin * NFCsencer.workSpaceX), (int) (lp13.topMargin * NFCsencer.workSpaceY), 0, 0);
        spnSpecification2cal.setLayoutParams(lp13);
        TableRow.LayoutParams lp12a = (TableRow.LayoutParams) ibtnSpecification2cal.getLayoutParams();
        lp12a.width = (int) (lp12a.width * NFCsencer.workSpaceX);
        lp12a.height = (int) (lp12a.height * NFCsencer.workSpaceX);
        ibtnSpecification2cal.setLayoutParams(lp12a);


        // Rows in the scroll content get width and margins scaled but keep their layout height, so
        // each row's height comes from its scaled children.
        LinearLayout.LayoutParams lp3 = (LinearLayout.LayoutParams) trTxtBearingNocal.getLayoutParams();
        lp3.width = (int) (lp3.width * NFCsencer.workSpaceX);
        lp3.setMargins((int) (lp3.leftMargin * NFCsencer.workSpaceX), (int) (lp3.topMargin * NFCsencer.workSpaceY), 0, 0);
        trTxtBearingNocal.setLayoutParams(lp3);
        TableRow.LayoutParams lp11a = (TableRow.LayoutParams) imgBearingNocal.getLayoutParams();
        lp11a.width = (int) (lp11a.width * NFCsencer.workSpaceX);
        lp11a.height = (int) (lp11a.height * NFCsencer.workSpaceX);
        imgBearingNocal.setLayoutParams(lp11a);
        TableRow.LayoutParams lp12b = (TableRow.LayoutParams) txtBearingNocal.getLayoutParams();
        lp12b.width = (int) (lp12b.width * NFCsencer.workSpaceX);
        lp12b.height = (int) (lp12b.height * NFCsencer.workSpaceX);
        txtBearingNocal.setLayoutParams(lp12b);
        LinearLayout.LayoutParams lp3a = (LinearLayout.LayoutParams) trEdtBearingNocal.getLayoutParams();
        lp3a.width = (int) (lp3a.width * NFCsencer.workSpaceX);
        lp3a.setMargins((int) (lp3a.leftMargin * NFCsencer.workSpaceX), (int) (lp3a.topMargin * NFCsencer.workSpaceY), 0, 0);
        trEdtBearingNocal.setLayoutParams(lp3a);
        TableRow.LayoutParams lp12c = (TableRow.LayoutParams) imgspnBearingNocal.getLayoutParams();
        lp12c.width = (int) (lp12c.width * NFCsencer.workSpaceX);
        lp12c.height = (int) (lp12c.height * NFCsencer.workSpaceX);
        imgspnBearingNocal.setLayoutParams(lp12c);
        TableRow.LayoutParams tvp2c = (TableRow.LayoutParams) edtBearingNocal.getLayoutParams();
        tvp2c.width = (int) (tvp2c.width * NFCsencer.workSpaceX);
        tvp2c.height = (int) (tvp2c.height * NFCsencer.workSpaceX);
        edtBearingNocal.setPadding(edtBearingNocal.getPaddingLeft(), edtBearingNocal.getPaddingTop(), edtBearingNocal.getPaddingRight(), edtBearingNocal.getPaddingBottom());
        edtBearingNocal.setLayoutParams(tvp2c);
        // This field sits directly in a LinearLayout, unlike the other bearing-number views, which
        // sit in TableRows; its cast differs accordingly.
        LinearLayout.LayoutParams lp3b = (LinearLayout.LayoutParams) ActBearingNoAutocal.getLayoutParams();
        lp3b.width = (int) (lp3b.width * NFCsencer.workSpaceX);
        lp3b.height = (int) (lp3b.height * NFCsencer.workSpaceX);
        lp3b.setMargins((int) (lp3b.leftMargin * NFCsencer.workSpaceX), (int) (lp3b.topMargin * NFCsencer.workSpaceY), 0, 0);
        ActBearingNoAutocal.setLayoutParams(lp3b);
        LinearLayout.LayoutParams lp3c = (LinearLayout.LayoutParams) trtxtBearingTypecal.getLayoutParams();
        lp3c.width = (int) (lp3c.width * NFCsencer.workSpaceX);
        lp3c.setMargins((int) (lp3c.leftMargin * NFCsencer.workSpaceX), (int) (lp3c.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtBearingTypecal.setLayoutParams(lp3c);
        TableRow.LayoutParams lp12e = (TableRow.LayoutParams) imgBearingTypecal.getLayoutParams();
        lp12e.width = (int) (lp12e.width * NFCsencer.workSpaceX);
        lp12e.height = (int) (lp12e.height * NFCsencer.workSpaceX);
        imgBearingTypecal.setLayoutParams(lp12e);
        TableRow.LayoutParams lp12f = (TableRow.LayoutParams) txtBearingTypecal.getLayoutParams();
        lp12f.width = (int) (lp12f.width * NFCsencer.workSpaceX);
        lp12f.height = (int) (lp12f.height * NFCsencer.workSpaceX);
        txtBearingTypecal.setLayoutParams(lp12f);
        LinearLayout.LayoutParams lp3d = (LinearLayout.LayoutParams) trBearingTypecal.getLayoutParams();
        lp3d.width = (int) (lp3d.width * NFCsencer.workSpaceX);
        lp3d.setMargins((int) (lp3d.leftMargin * NFCsencer.workSpaceX), (int) (lp3d.topMargin * NFCsencer.workSpaceY), 0, 0);
        trBearingTypecal.setLayoutParams(lp3d);
        TableRow.LayoutParams lp12g = (TableRow.LayoutParams) imgspnBearingTypecal.getLayoutParams();
        lp12g.width = (int) (lp12g.width * NFCsencer.workSpaceX);
        lp12g.height = (int) (lp12g.height * NFCsencer.workSpaceX);
        imgspnBearingTypecal.setLayoutParams(lp12g);
        TableRow.LayoutParams lp12ga = (TableRow.LayoutParams) spnBearingTypecal.getLayoutParams();
        lp12ga.width = (int) (lp12ga.width * NFCsencer.workSpaceX);
        lp12ga.height = (int) (lp12ga.height * NFCsencer.workSpaceX);
        spnBearingTypecal.setLayoutParams(lp12ga);
        TableRow.LayoutParams lp12h = (TableRow.LayoutParams) ibtnBearingTypecal.getLayoutParams();
        lp12h.width = (int) (lp12h.width * NFCsencer.workSpaceX);
        lp12h.height = (int) (lp12h.height * NFCsencer.workSpaceX);
        ibtnBearingTypecal.setLayoutParams(lp12h);

        LinearLayout.LayoutParams lp3e = (LinearLayout.LayoutParams) trtxtD.getLayoutParams();
        lp3e.width = (int) (lp3e.width * NFCsencer.workSpaceX);
        lp3e.setMargins((int) (lp3e.leftMargin * NFCsencer.workSpaceX), (int) (lp3e.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtD.setLayoutParams(lp3e);
        LinearLayout.LayoutParams lp31e = (LinearLayout.LayoutParams) tredtD.getLayoutParams();
        lp31e.width = (int) (lp31e.width * NFCsencer.workSpaceX);
        lp31e.setMargins((int) (lp31e.leftMargin * NFCsencer.workSpaceX), (int) (lp31e.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtD.setLayoutParams(lp31e);
        TableRow.LayoutParams lp13f = (TableRow.LayoutParams) imgD.getLayoutParams();
        lp13f.width = (int) (lp13f.width * NFCsencer.workSpaceX);
        lp13f.height = (int) (lp13f.height * NFCsencer.workSpaceX);
        imgD.setLayoutParams(lp13f);
        TableRow.LayoutParams lp13g = (TableRow.LayoutParams) txtD.getLayoutParams();
        lp13g.width = (int) (lp13g.width * NFCsencer.workSpaceX);
        lp13g.height = (int) (lp13g.height * NFCsencer.workSpaceX);
        txtD.setLayoutParams(lp13g);
        TableRow.LayoutParams lp13h = (TableRow.LayoutParams) edtD.getLayoutParams();
        lp13h.width = (int) (lp13h.width * NFCsencer.workSpaceX);
        lp13h.height = (int) (lp13h.height * NFCsencer.workSpaceX);
        edtD.setPadding(edtD.getPaddingLeft(), edtD.getPaddingTop(), edtD.getPaddingRight(), edtD.getPaddingBottom());
        edtD.setLayoutParams(lp13h);
        TableRow.LayoutParams lp13i = (TableRow.LayoutParams) txtDmm.getLayoutParams();
        lp13i.width = (int) (lp13i.width * NFCsencer.workSpaceX);
        lp13i.height = (int) (lp13i.height * NFCsencer.workSpaceX);
        txtDmm.setLayoutParams(lp13i);
        LinearLayout.LayoutParams lp3e1 = (LinearLayout.LayoutParams) trtxtd.getLayoutParams();
        lp3e1.width = (int) (lp3e1.width * NFCsencer.workSpaceX);
        lp3e1.setMargins((int) (lp3e1.leftMargin * NFCsencer.workSpaceX), (int) (lp3e1.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtd.setLayoutParams(lp3e1);
        LinearLayout.LayoutParams lp31e1 = (LinearLayout.LayoutParams) tredtd.getLayoutParams();
        lp31e1.width = (int) (lp31e1.width * NFCsencer.workSpaceX);
        lp31e1.setMargins((int) (lp31e1.leftMargin * NFCsencer.workSpaceX), (int) (lp31e1.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtd.setLayoutParams(lp31e1);
        TableRow.LayoutParams lp13f1 = (TableRow.LayoutParams) imgd.getLayoutParams();
        lp13f1.width = (int) (lp13f1.width * NFCsencer.workSpaceX);
        lp13f1.height = (int) (lp13f1.height * NFCsencer.workSpaceX);
        imgd.setLayoutParams(lp13f1);
        TableRow.LayoutParams lp13g1 = (TableRow.LayoutParams) txtd.getLayoutParams();
        lp13g1.width = (int) (lp13g1.width * NFCsencer.workSpaceX);
        lp13g1.height = (int) (lp13g1.height * NFCsencer.workSpaceX);
        txtd.setLayoutParams(lp13g1);
        TableRow.LayoutParams lp13h1 = (TableRow.LayoutParams) edtd.getLayoutParams();
        lp13h1.width = (int) (lp13h1.width * NFCsencer.workSpaceX);
        lp13h1.height = (int) (lp13h1.height * NFCsencer.workSpaceX);
        edtd.setPadding(edtd.getPaddingLeft(), edtd.getPaddingTop(), edtd.getPaddingRight(), edtd.getPaddingBottom());
        edtd.setLayoutParams(lp13h1);
        TableRow.LayoutParams lp13i1 = (TableRow.LayoutParams) txtdmm.getLayoutParams();
        lp13i1.width = (int) (lp13i1.width * NFCsencer.workSpaceX);
        lp13i1.height = (int) (lp13i1.height * NFCsencer.workSpaceX);
        txtdmm.setLayoutParams(lp13i1);
        LinearLayout.LayoutParams lp3e2 = (LinearLayout.LayoutParams) trtxtB.getLayoutParams();
        lp3e2.width = (int) (lp3e2.width * NFCsencer.workSpaceX);
        lp3e2.setMargins((int) (lp3e2.leftMargin * NFCsencer.workSpaceX), (int) (lp3e2.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtB.setLayoutParams(lp3e2);
        LinearLayout.LayoutParams lp31e2 = (LinearLayout.LayoutParams) tredtB.getLayoutParams();
        lp31e2.width = (int) (lp31e2.width * NFCsencer.workSpaceX);
        lp31e2.setMargins((int) (lp31e2.leftMargin * NFCsencer.workSpaceX), (int) (lp31e2.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtB.setLayoutParams(lp31e2);
        TableRow.LayoutParams lp13f2 = (TableRow.LayoutParams) imgB.getLayoutParams();
        lp13f2.width = (int) (lp13f2.width * NFCsencer.workSpaceX);
        lp13f2.height = (int) (lp13f2.height * NFCsencer.workSpaceX);
        imgB.setLayoutParams(lp13f2);
        TableRow.LayoutParams lp13g2 = (TableRow.LayoutParams) txtB.getLayoutParams();
        lp13g2.width = (int) (lp13g2.width * NFCsencer.workSpaceX);
        lp13g2.height = (int) (lp13g2.height * NFCsencer.workSpaceX);
        txtB.setLayoutParams(lp13g2);
        TableRow.LayoutParams lp13h2 = (TableRow.LayoutParams) edtB.getLayoutParams();
        lp13h2.width = (int) (lp13h2.width * NFCsencer.workSpaceX);
        lp13h2.height = (int) (lp13h2.height * NFCsencer.workSpaceX);
        edtB.setPadding(edtB.getPaddingLeft(), edtB.getPaddingTop(), edtB.getPaddingRight(), edtB.getPaddingBottom());
        edtB.setLayoutParams(lp13h2);
        TableRow.LayoutParams lp13i2 = (TableRow.LayoutParams) txtBmm.getLayoutParams();
        lp13i2.width = (int) (lp13i2.width * NFCsencer.workSpaceX);
        lp13i2.height = (int) (lp13i2.height * NFCsencer.workSpaceX);
        txtBmm.setLayoutParams(lp13i2);

        LinearLayout.LayoutParams lp4 = (LinearLayout.LayoutParams) trtxtLubricationDuctcal.getLayoutParams();
        lp4.width = (int) (lp4.width * NFCsencer.workSpaceX);
        lp4.setMargins((int) (lp4.leftMargin * NFCsencer.workSpaceX), (int) (lp4.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtLubricationDuctcal.setLayoutParams(lp4);
        TableRow.LayoutParams lp12cc = (TableRow.LayoutParams) imgLubricationDuctcal.getLayoutParams();
        lp12cc.width = (int) (lp12cc.width * NFCsencer.workSpaceX);
        lp12cc.height = (int) (lp12cc.height * NFCsencer.workSpaceX);
        imgLubricationDuctcal.setLayoutParams(lp12cc);
        TableRow.LayoutParams lp13gg = (TableRow.LayoutParams) txtLubricationDuctcal.getLayoutParams();
        lp13gg.width = (int) (lp13gg.width * NFCsencer.workSpaceX);
        lp13gg.height = (int) (lp13gg.height * NFCsencer.workSpaceX);
        txtLubricationDuctcal.setLayoutParams(lp13gg);
        LinearLayout.LayoutParams lp4a = (LinearLayout.LayoutParams) trLubricationDuctcal.getLayoutParams();
        lp4a.width = (int) (lp4a.width * NFCsencer.workSpaceX);
        lp4a.setMargins((int) (lp4a.leftMargin * NFCsencer.workSpaceX), (int) (lp4a.topMargin * NFCsencer.workSpaceY), 0, 0);
        trLubricationDuctcal.setLayoutParams(lp4a);
        TableRow.LayoutParams lp11aa = (TableRow.LayoutParams) imgLubricationDuct.getLayoutParams();
        lp11aa.width = (int) (lp11aa.width * NFCsencer.workSpaceX);
        lp11aa.height = (int) (lp11aa.height * NFCsencer.workSpaceX);
        imgLubricationDuct.setLayoutParams(lp11aa);
        TableRow.LayoutParams lp12aa = (TableRow.LayoutParams) spnLubricationDuctcal.getLayoutParams();
        lp12aa.width = (int) (lp12aa.width * NFCsencer.workSpaceX);
        lp12aa.height = (int) (lp12aa.height * NFCsencer.workSpaceX);
        spnLubricationDuctcal.setLayoutParams(lp12aa);
        TableRow.LayoutParams lp12ab = (TableRow.LayoutParams) ibtnLubricationDuctcal.getLayoutParams();
        lp12ab.width = (int) (lp12ab.width * NFCsencer.workSpaceX);
        lp12ab.height = (int) (lp12ab.height * NFCsencer.workSpaceX);
        ibtnLubricationDuctcal.setLayoutParams(lp12ab);

        LinearLayout.LayoutParams lp4b = (LinearLayout.LayoutParams) trtxtRotationSpeedcal.getLayoutParams();
        lp4b.width = (int) (lp4b.width * NFCsencer.workSpaceX);
        lp4b.setMargins((int) (lp4b.leftMargin * NFCsencer.workSpaceX), (int) (lp4b.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtRotationSpeedcal.setLayoutParams(lp4b);
        LinearLayout.LayoutParams lp41b = (LinearLayout.LayoutParams) tredtRotationSpeedcal.getLayoutParams();
        lp41b.width = (int) (lp41b.width * NFCsencer.workSpaceX);
        lp41b.setMargins((int) (lp41b.leftMargin * NFCsencer.workSpaceX), (int) (lp41b.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtRotationSpeedcal.setLayoutParams(lp41b);
        TableRow.LayoutParams lp13bb = (TableRow.LayoutParams) imgRotationSpeedcal.getLayoutParams();
        lp13bb.width = (int) (lp13bb.width * NFCsencer.workSpaceX);
        lp13bb.height = (int) (lp13bb.height * NFCsencer.workSpaceX);
        imgRotationSpeedcal.setLayoutParams(lp13bb);
        TableRow.LayoutParams lp13b = (TableRow.LayoutParams) txtRotationSpeedcal.getLayoutParams();
        lp13b.width = (int) (lp13b.width * NFCsencer.workSpaceX);
        lp13b.height = (int) (lp13b.height * NFCsencer.workSpaceX);
        txtRotationSpeedcal.setLayoutParams(lp13b);
        TableRow.LayoutParams tvp2b = (TableRow.LayoutParams) edtRotationSpeedcal.getLayoutParams();
        tvp2b.width = (int) (tvp2b.width * NFCsencer.workSpaceX);
        tvp2b.height = (int) (tvp2b.height * NFCsencer.workSpaceX);
        edtRotationSpeedcal.setLayoutParams(tvp2b);
        TableRow.LayoutParams lp12bc = (TableRow.LayoutParams) txtRpmcal.getLayoutParams();
        lp12bc.width = (int) (lp12bc.width * NFCsencer.workSpaceX);
        lp12bc.height = (int) (lp12bc.height * NFCsencer.workSpaceX);
        txtRpmcal.setLayoutParams(lp12bc);

        LinearLayout.LayoutParams lp4c = (LinearLayout.LayoutParams) trtxtWorkingTimecal.getLayoutParams();
        lp4c.width = (int) (lp4c.width * NFCsencer.workSpaceX);
        lp4c.setMargins((int) (lp4c.leftMargin * NFCsencer.workSpaceX), (int) (lp4c.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtWorkingTimecal.setLayoutParams(lp4c);
        LinearLayout.LayoutParams lp4d = (LinearLayout.LayoutParams) tredtWorkingTimecal.getLayoutParams();
        lp4d.width = (int) (lp4d.width * NFCsencer.workSpaceX);
        lp4d.setMargins((int) (lp4d.leftMargin * NFCsencer.workSpaceX), (int) (lp4d.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtWorkingTimecal.setLayoutParams(lp4d);
        TableRow.LayoutParams lp13cc = (TableRow.LayoutParams) imgWorkingTimecal.getLayoutParams();
        lp13cc.width = (int) (lp13cc.width * NFCsencer.workSpaceX);
        lp13cc.height = (int) (lp13cc.height * NFCsencer.workSpaceX);
        imgWorkingTimecal.setLayoutParams(lp13cc);
        TableRow.LayoutParams lp13c = (TableRow.LayoutParams) txtWorkingTimecal.getLayoutParams();
        lp13c.width = (int) (lp13c.width * NFCsencer.workSpaceX);
        lp13c.height = (int) (lp13c.height * NFCsencer.workSpaceX);
        txtWorkingTimecal.setLayoutParams(lp13c);
        TableRow.LayoutParams tvp2d = (TableRow.LayoutParams) edtWorkingTimecal.getLayoutParams();
        tvp2d.width = (int) (tvp2d.width * NFCsencer.workSpaceX);
        tvp2d.height = (int) (tvp2d.height * NFCsencer.workSpaceX);
        edtWorkingTimecal.setPadding(edtWorkingTimecal.getPaddingLeft(), edtWorkingTimecal.getPaddingTop(), edtWorkingTimecal.getPaddingRight(), edtWorkingTimecal.getPaddingBottom());
        edtWorkingTimecal.setLayoutParams(tvp2d);
        TableRow.LayoutParams tvp12c = (TableRow.LayoutParams) txtHrsDay.getLayoutParams();
        tvp12c.width = (int) (tvp12c.width * NFCsencer.workSpaceX);
        tvp12c.height = (int) (tvp12c.height * NFCsencer.workSpaceX);
        txtHrsDay.setLayoutParams(tvp12c);

        LinearLayout.LayoutParams tvp9 = (LinearLayout.LayoutParams) trAdjusted.getLayoutParams();
        tvp9.width = (int) (tvp9.width * NFCsencer.workSpaceX);
        tvp9.setMargins((int) (tvp9.leftMargin * NFCsencer.workSpaceX), (int) (tvp9.topMargin * NFCsencer.workSpaceY), 0, 0);
        trAdjusted.setLayoutParams(tvp9);
        TableRow.LayoutParams tvp12d = (TableRow.LayoutParams) txtK.getLayoutParams();
        tvp12d.width = (int) (tvp12d.width * NFCsencer.workSpaceX);
        tvp12d.height = (int) (tvp12d.height * NFCsencer.workSpaceX);
        txtK.setLayoutParams(tvp12d);
        TableRow.LayoutParams lp14r = (TableRow.LayoutParams) chbAdjusted.getLayoutParams();
        lp14r.width = (int) (lp14r.width * NFCsencer.workSpaceX);
        lp14r.height = (int) (lp14r.height * NFCsencer.workSpaceX);
        chbAdjusted.setLayoutParams(lp14r);
        LinearLayout.LayoutParams tvp12f = (LinearLayout.LayoutParams) txtAdjustedK.getLayoutParams();
        tvp12f.width = (int) (tvp12f.width * NFCsencer.workSpaceX);
        tvp12f.height = (int) (tvp12f.height * NFCsencer.workSpaceX);
        tvp12f.setMargins((int) (tvp12f.leftMargin * NFCsencer.workSpaceX), (int) (tvp12f.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtAdjustedK.setLayoutParams(tvp12f);
        LinearLayout.LayoutParams lp4a1 = (LinearLayout.LayoutParams) trKValues.getLayoutParams();
        lp4a1.width = (int) (lp4a1.width * NFCsencer.workSpaceX);
        lp4a1.setMargins((int) (lp4a1.leftMargin * NFCsencer.workSpaceX), (int) (lp4a1.topMargin * NFCsencer.workSpaceY), 0, 0);
        trKValues.setLayoutParams(lp4a1);
        TableRow.LayoutParams tvp2c1 = (TableRow.LayoutParams) edtK.getLayoutParams();
        tvp2c1.width = (int) (tvp2c1.width * NFCsencer.workSpaceX);
        tvp2c1.height = (int) (tvp2c1.height * NFCsencer.workSpaceX);
        edtK.setPadding(edtK.getPaddingLeft(), edtK.getPaddingTop(), edtK.getPaddingRight(), edtK.getPaddingBottom());
        edtK.setLayoutParams(tvp2c1);
        TableRow.LayoutParams tvp1e = (TableRow.LayoutParams) txtKValuesCenterSpace.getLayoutParams();
        tvp1e.width = (int) (tvp1e.width * NFCsencer.workSpaceX);
        tvp1e.height = (int) (tvp1e.height * NFCsencer.workSpaceX);
        txtKValuesCenterSpace.setLayoutParams(tvp1e);
        TableRow.LayoutParams lp1e = (TableRow.LayoutParams) edtAdjustedK.getLayoutParams();
        lp1e.width = (int) (lp1e.width * NFCsencer.workSpaceX);
        lp1e.height = (int) (lp1e.height * NFCsencer.workSpaceX);
        edtAdjustedK.setLayoutParams(lp1e);

        LinearLayout.LayoutParams lp4e = (LinearLayout.LayoutParams) trReplenishingVolumecal.getLayoutParams();
        lp4e.width = (int) (lp4e.width * NFCsencer.workSpaceX);
        lp4e.setMargins((int) (lp4e.leftMargin * NFCsencer.workSpaceX), (int) (lp4e.topMargin * NFCsencer.workSpaceY), 0, 0);
        trReplenishingVolumecal.setLayoutParams(lp4e);
        LinearLayout.LayoutParams lp4f = (LinearLayout.LayoutParams) tredtReplenishingVolumecal.getLayoutParams();
        lp4f.width = (int) (lp4f.width * NFCsencer.workSpaceX);
        lp4f.setMargins((int) (lp4f.leftMargin * NFCsencer.workSpaceX), (int) (lp4f.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtReplenishingVolumecal.setLayoutParams(lp4f);
        TableRow.LayoutParams lp13d = (TableRow.LayoutParams) txtReplenishingVolumecal.getLayoutParams();
        lp13d.width = (int) (lp13d.width * NFCsencer.workSpaceX);
        lp13d.height = (int) (lp13d.height * NFCsencer.workSpaceX);
        txtReplenishingVolumecal.setLayoutParams(lp13d);
        TableRow.LayoutParams lpt6 = (TableRow.LayoutParams) edtReplenishingVolumecal.getLayoutParams();
        lpt6.width = (int) (lpt6.width * NFCsencer.workSpaceX);
        lpt6.height = (int) (lpt6.height * NFCsencer.workSpaceX);
        edtReplenishingVolumecal.setLayoutParams(lpt6);
        TableRow.LayoutParams lpte6 = (TableRow.LayoutParams) txtReplenishingVolumeMlcal.getLayoutParams();
        lpte6.width = (int) (lpte6.width * NFCsencer.workSpaceX);
        lpte6.height = (int) (lpte6.height * NFCsencer.workSpaceX);
        txtReplenishingVolumeMlcal.setPadding(txtReplenishingVolumeMlcal.getPaddingLeft(), txtReplenishingVolumeMlcal.getPaddingTop(), txtReplenishingVolumeMlcal.getPaddingRight(), txtReplenishingVolumeMlcal.getPaddingBottom());
        txtReplenishingVolumeMlcal.setLayoutParams(lpte6);

        LinearLayout.LayoutParams lp5e = (LinearLayout.LayoutParams) trRelubricatingIntervalcal.getLayoutParams();
        lp5e.width = (int) (lp5e.width * NFCsencer.workSpaceX);
        lp5e.setMargins((int) (lp5e.leftMargin * NFCsencer.workSpaceX), (int) (lp5e.topMargin * NFCsencer.workSpaceY), 0, 0);
        trRelubricatingIntervalcal.setLayoutParams(lp5e);
        LinearLayout.LayoutParams lp5f = (LinearLayout.LayoutParams) tredtRelubricatingIntervalcal.getLayoutParams();
        lp5f.width = (int) (lp5f.width * NFCsencer.workSpaceX);
        lp5f.setMargins((int) (lp5f.leftMargin * NFCsencer.workSpaceX), (int) (lp5f.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtRelubricatingIntervalcal.setLayoutParams(lp5f);
        TableRow.LayoutParams lp13e = (TableRow.LayoutParams) txtRelubricatingIntervalcal.getLayoutParams();
        lp13e.width = (int) (lp13e.width * NFCsencer.workSpaceX);
        lp13e.height = (int) (lp13e.height * NFCsencer.workSpaceX);
        txtRelubricatingIntervalcal.setLayoutParams(lp13e);
        TableRow.LayoutParams lpt3a = (TableRow.LayoutParams) edtRelubricatingIntervalcal.getLayoutParams();
        lpt3a.width = (int) (lpt3a.width * NFCsencer.workSpaceX);
        lpt3a.height = (int) (lpt3a.height * NFCsencer.workSpaceX);
        edtRelubricatingIntervalcal.setLayoutParams(lpt3a);
        TableRow.LayoutParams lpte3 = (TableRow.LayoutParams) txtRelubricatingIntervalHrscal.getLayoutParams();
        lpte3.width = (int) (lpte3.width * NFCsencer.workSpaceX);
        lpte3.height = (int) (lpte3.height * NFCsencer.workSpaceX);
        txtRelubricatingIntervalHrscal.setPadding(txtRelubricatingIntervalHrscal.getPaddingLeft(), txtRelubricatingIntervalHrscal.getPaddingTop(), txtRelubricatingIntervalHrscal.getPaddingRight(), txtRelubricatingIntervalHrscal.getPaddingBottom());
        txtRelubricatingIntervalHrscal.setLayoutParams(lpte3);
        // Unlike most rows in the scroll content, trLubricatorcal and tredtLubricatorcal also get
        // their height scaled.
        LinearLayout.LayoutParams lp4g = (LinearLayout.LayoutParams) trLubricatorcal.getLayoutParams();
        lp4g.width = (int) (lp4g.width * NFCsencer.workSpaceX);
        lp4g.height = (int) (lp4g.height * NFCsencer.workSpaceX);
        lp4g.setMargins((int) (lp4g.leftMargin * NFCsencer.workSpaceX), (int) (lp4g.topMargin * NFCsencer.workSpaceY), 0, 0);
        trLubricatorcal.setLayoutParams(lp4g);

        LinearLayout.LayoutParams lp4h = (LinearLayout.LayoutParams) tredtLubricatorcal.getLayoutParams();
        lp4h.width = (int) (lp4h.width * NFCsencer.workSpaceX);
        lp4h.height = (int) (lp4h.height * NFCsencer.workSpaceX);
        lp4h.setMargins((int) (lp4h.leftMargin * NFCsencer.workSpaceX), (int) (lp4h.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtLubricatorcal.setLayoutParams(lp4h);
        TableRow.LayoutParams lp13g3 = (TableRow.LayoutParams) txtLubricatorcal.getLayoutParams();
        lp13g3.width = (int) (lp13g3.width * NFCsencer.workSpaceX);
        lp13g3.height = (int) (lp13g3.height * NFCsencer.workSpaceX);
        // Like spnSpecification2cal, this TableRow child also has its left and top margins scaled.
        lp13g3.setMargins((int) (lp13g3.leftMargin * NFCsencer.workSpaceX), (int) (lp13g3.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtLubricatorcal.setLayoutParams(lp13g3);
        TableRow.LayoutParams lp12dd = (TableRow.LayoutParams) spnLubricatorcal.getLayoutParams();
        lp12dd.width = (int) (lp12dd.width * NFCsencer.workSpaceX);
        lp12dd.height = (int) (lp12dd.height * NFCsencer.workSpaceX);
        spnLubricatorcal.setLayoutParams(lp12dd);
        TableRow.LayoutParams lpt5 = (TableRow.LayoutParams) edtLubricatorcal.getLayoutParams();
        lpt5.width = (int) (lpt5.width * NFCsencer.workSpaceX);
        lpt5.height = (int) (lpt5.height * NFCsencer.workSpaceX);
        edtLubricatorcal.setLayoutParams(lpt5);
        TableRow.LayoutParams lpte5 = (TableRow.LayoutParams) txtLubricatorMlcal.getLayoutParams();
        lpte5.width = (int) (lpte5.width * NFCsencer.workSpaceX);
        lpte5.height = (int) (lpte5.height * NFCsencer.workSpaceX);
        txtLubricatorMlcal.setLayoutParams(lpte5);
        // Settings block: both the outer and inner containers get width and height scaled. Only
        // the outer one is repositioned by margin.
        LinearLayout.LayoutParams lp4i = (LinearLayout.LayoutParams) LLSettingsout.getLayoutParams();
        lp4i.width = (int) (lp4i.width * NFCsencer.workSpaceX);
        lp4i.height = (int) (lp4i.height * NFCsencer.workSpaceX);
        lp4i.setMargins((int) (lp4i.leftMargin * NFCsencer.workSpaceX), (int) (lp4i.topMargin * NFCsencer.workSpaceY), 0, 0);
        LLSettingsout.setLayoutParams(lp4i);
        LinearLayout.LayoutParams lp4j = (LinearLayout.LayoutParams) LLSettings.getLayoutParams();
        lp4j.width = (int) (lp4j.width * NFCsencer.workSpaceX);
        lp4j.height = (int) (lp4j.height * NFCsencer.workSpaceX);
        LLSettings.setLayoutParams(lp4j);
        LinearLayout.LayoutParams lp4k = (LinearLayout.LayoutParams) trSettingsName.getLayoutParams();
        lp4k.width = (int) (lp4k.width * NFCsencer.workSpaceX);
        // Padding is rebuilt with the left side scaled and the top, right and bottom set to 0,
        // whatever the layout declared.
        trSettingsName.setPadding((int) (trSettingsName.getPaddingLeft() * NFCsencer.workSpaceX), 0, 0, 0);
        trSettingsName.setLayoutParams(lp4k);
        LinearLayout.LayoutParams lp4l = (LinearLayout.LayoutParams) tredtSettingsName.getLayoutParams();
        lp4l.width = (int) (lp4l.width * NFCsencer.workSpaceX);
        tredtSettingsName.setPadding((int) (tredtSettingsName.getPaddingLeft() * NFCsencer.workSpaceX), 0, 0, 0);
        tredtSettingsName.setLayoutParams(lp4l);
        TableRow.LayoutParams lp13g4 = (TableRow.LayoutParams) txtRefSettingName.getLayoutParams();
        lp13g4.width = (int) (lp13g4.width * NFCsencer.workSpaceX);
        lp13g4.height = (int) (lp13g4.height * NFCsencer.workSpaceX);
        txtRefSettingName.setLayoutParams(lp13g4);
        TableRow.LayoutParams lpt4 = (TableRow.LayoutParams) edtRefSetting.getLayoutParams();
        // This width is multiplied by workSpaceY, not workSpaceX, and so are the widths of
        // txtrefUnitM and txtActUnitM; their heights still use X. The shape of these three views
        // therefore changes with the ratio of the two factors. Example: 80 x 40 with X at 1.5 and
        // Y at 1.25 becomes 100 x 60.
        lpt4.width = (int) (lpt4.width * NFCsencer.workSpaceY);
        lpt4.height = (int) (lpt4.height * NFCsencer.workSpaceX);
        edtRefSetting.setLayoutParams(lpt4);
        TableRow.LayoutParams lpt4p = (TableRow.LayoutParams) txtrefUnitM.getLayoutParams();
        // Width by workSpaceY and height by workSpaceX, the same pairing as edtRefSetting above.
        lpt4p.width = (int) (lpt4p.width * NFCsencer.workSpaceY);
        lpt4p.height = (int) (lpt4p.height * NFCsencer.workSpaceX);
        txtrefUnitM.setLayoutParams(lpt4p);
        LinearLayout.LayoutParams lp4m = (LinearLayout.LayoutParams) trFeedRateDaycal.getLayoutParams();
        lp4m.width = (int) (lp4m.width * NFCsencer.workSpaceX);
        lp4m.setMargins((int) (lp4m.leftMargin * NFCsencer.workSpaceX), (int) (lp4m.topMargin * NFCsencer.workSpaceY), 0, 0);
        // Same padding rule as the settings-name rows: left side scaled, the other three sides
        // zeroed.
        trFeedRateDaycal.setPadding((int) (trFeedRateDaycal.getPaddingLeft() * NFCsencer.workSpaceX), 0, 0, 0);
        trFeedRateDaycal.setLayoutParams(lp4m);
        LinearLayout.LayoutParams lp5m = (LinearLayout.LayoutParams) tredtFeedRateDaycal.getLayoutParams();
        lp5m.width = (int) (lp5m.width * NFCsencer.workSpaceX);
        lp5m.setMargins((int) (lp5m.leftMargin * NFCsencer.workSpaceX), (int) (lp5m.topMargin * NFCsencer.workSpaceY), 0, 0);
        // Left padding scaled, other sides zeroed, matching trFeedRateDaycal.
        tredtFeedRateDaycal.setPadding((int) (tredtFeedRateDaycal.getPaddingLeft() * NFCsencer.workSpaceX), 0, 0, 0);
        tredtFeedRateDaycal.setLayoutParams(lp5m);
        TableRow.LayoutParams lp13g5 = (TableRow.LayoutParams) txtFeedRatecal.getLayoutParams();
        lp13g5.width = (int) (lp13g5.width * NFCsencer.workSpaceX);
        lp13g5.height = (int) (lp13g5.height * NFCsencer.workSpaceX);
        txtFeedRatecal.setLayoutParams(lp13g5);
        TableRow.LayoutParams lpt6m = (TableRow.LayoutParams) edtFeedRateDaycal.getLayoutParams();
        lpt6m.width = (int) (lpt6m.width * NFCsencer.workSpaceX);
        lpt6m.height = (int) (lpt6m.height * NFCsencer.workSpaceX);
        edtFeedRateDaycal.setLayoutParams(lpt6m);
        TableRow.LayoutParams lpte7 = (TableRow.LayoutParams) txtFeedRateMldaycal.getLayoutParams();
        lpte7.width = (int) (lpte7.width * NFCsencer.workSpaceX);
        lpte7.height = (int) (lpte7.height * NFCsencer.workSpaceX);
        txtFeedRateMldaycal.setLayoutParams(lpte7);
        TableRow.LayoutParams lpt7 = (TableRow.LayoutParams) edtFeedRateMthcal.getLayoutParams();
        lpt7.width = (int) (lpt7.width * NFCsencer.workSpaceX);
        lpt7.height = (int) (lpt7.height * NFCsencer.workSpaceX);
        edtFeedRateMthcal.setLayoutParams(lpt7);
        TableRow.LayoutParams lpte8 = (TableRow.LayoutParams) txtFeedRateMlMthcal.getLayoutParams();
        lpte8.width = (int) (lpte8.width * NFCsencer.workSpaceX);
        lpte8.height = (int) (lpte8.height * NFCsencer.workSpaceX);
        txtFeedRateMlMthcal.setLayoutParams(lpte8);
        LinearLayout.LayoutParams lp4n = (LinearLayout.LayoutParams) trSettingsValues.getLayoutParams();
        lp4n.width = (int) (lp4n.width * NFCsencer.workSpaceX);
        lp4n.height = (int) (lp4n.height * NFCsencer.workSpaceX);
        lp4n.setMargins((int) (lp4n.leftMargin * NFCsencer.workSpaceX), (int) (lp4n.topMargin * NFCsencer.workSpaceY), 0, 0);
        trSettingsValues.setLayoutParams(lp4n);
        LinearLayout.LayoutParams lp4o = (LinearLayout.LayoutParams) trspnSettingsValues.getLayoutParams();
        lp4o.width = (int) (lp4o.width * NFCsencer.workSpaceX);
        lp4o.height = (int) (lp4o.height * NFCsencer.workSpaceX);
        lp4o.setMargins((int) (lp4o.leftMargin * NFCsencer.workSpaceX), (int) (lp4o.topMargin * NFCsencer.workSpaceY), 0, 0);
        trspnSettingsValues.setLayoutParams(lp4o);
        TableRow.LayoutParams lp13g6 = (TableRow.LayoutParams) imgActSetting.getLayoutParams();
        lp13g6.width = (int) (lp13g6.width * NFCsencer.workSpaceX);
        lp13g6.height = (int) (lp13g6.height * NFCsencer.workSpaceX);
        imgActSetting.setLayoutParams(lp13g6);
        TableRow.LayoutParams lpt7a = (TableRow.LayoutParams) txtActSettingName.getLayoutParams();
        lpt7a.width = (int) (lpt7a.width * NFCsencer.workSpaceX);
        lpt7a.height = (int) (lpt7a.height * NFCsencer.workSpaceX);
        txtActSettingName.setLayoutParams(lpt7a);
        TableRow.LayoutParams lpt7b = (TableRow.LayoutParams) spnActiveSetting.getLayoutParams();
        lpt7b.width = (int) (lpt7b.width * NFCsencer.workSpaceX);
        lpt7b.height = (int) (lpt7b.height * NFCsencer.workSpaceX);
        spnActiveSetting.setLayoutParams(lpt7b);
        TableRow.LayoutParams lp12dd1 = (TableRow.LayoutParams) ibtnActiveSetting.getLayoutParams();
        lp12dd1.width = (int) (lp12dd1.width * NFCsencer.workSpaceX);
        lp12dd1.height = (int) (lp12dd1.height * NFCsencer.workSpaceX);
        ibtnActiveSetting.setLayoutParams(lp12dd1);
        TableRow.LayoutParams lpte9 = (TableRow.LayoutParams) txtActUnitM.getLayoutParams();
        // Width by workSpaceY and height by workSpaceX, matching txtrefUnitM in the reference
        // setting row.
        lpte9.width = (int) (lpte9.width * NFCsencer.workSpaceY);
        lpte9.height = (int) (lpte9.height * NFCsencer.workSpaceX);
        txtActUnitM.setLayoutParams(lpte9);
        // The switch container and the three icons inside it are scaled on both axes. The icons
        // also have their margins scaled so the gaps between them keep their proportion.
        LinearLayout.LayoutParams lp12dd1a = (LinearLayout.LayoutParams) linerlayoutSettingSwitch.getLayoutParams();
        lp12dd1a.width = (int) (lp12dd1a.width * NFCsencer.workSpaceX);
        lp12dd1a.height = (int) (lp12dd1a.height * NFCsencer.workSpaceX);
        linerlayoutSettingSwitch.setLayoutParams(lp12dd1a);
        LinearLayout.LayoutParams lp12dd2 = (LinearLayout.LayoutParams) imgRefSettingIsSelected.getLayoutParams();
        lp12dd2.width = (int) (lp12dd2.width * NFCsencer.workSpaceX);
        lp12dd2.height = (int) (lp12dd2.height * NFCsencer.workSpaceX);
        lp12dd2.setMargins((int) (lp12dd2.leftMargin * NFCsencer.workSpaceX), (int) (lp12dd2.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgRefSettingIsSelected.setLayoutParams(lp12dd2);
        LinearLayout.LayoutParams lp12dd2a = (LinearLayout.LayoutParams) imgSettingSwitch.getLayoutParams();
        lp12dd2a.width = (int) (lp12dd2a.width * NFCsencer.workSpaceX);
        lp12dd2a.height = (int) (lp12dd2a.height * NFCsencer.workSpaceX);
        lp12dd2a.setMargins((int) (lp12dd2a.leftMargin * NFCsencer.workSpaceX), (int) (lp12dd2a.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgSettingSwitch.setLayoutParams(lp12dd2a);
        LinearLayout.LayoutParams lp12dd3 = (LinearLayout.LayoutParams) imgActSettingIsSelected.getLayoutParams();
        lp12dd3.width = (int) (lp12dd3.width * NFCsencer.workSpaceX);
        lp12dd3.height = (int) (lp12dd3.height * NFCsencer.workSpaceX);
        lp12dd3.setMargins((int) (lp12dd3.leftMargin * NFCsencer.workSpaceX), (int) (lp12dd3.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgActSettingIsSelected.setLayoutParams(lp12dd3);
        LinearLayout.LayoutParams lp12dd4 = (LinearLayout.LayoutParams) trSettingMessage.getLayoutParams();
        lp12dd4.width = (int) (lp12dd4.width * NFCsencer.workSpaceX);
        lp12dd4.setMargins((int) (lp12dd4.leftMargin * NFCsencer.workSpaceX), (int) (lp12dd4.topMargin * NFCsencer.workSpaceY), 0, 0);
        // Only the left padding is scaled here; top, right and bottom padding keep their layout
        // values, unlike the setting rows above.
        trSettingMessage.setPadding((int) (trSettingMessage.getPaddingLeft() * NFCsencer.workSpaceX), trSettingMessage.getPaddingTop(), trSettingMessage.getPaddingRight(), trSettingMessage.getPaddingBottom());
        trSettingMessage.setLayoutParams(lp12dd4);
        TableRow.LayoutParams lp12dd5 = (TableRow.LayoutParams) imgSettingMessage.getLayoutParams();
        lp12dd5.width = (int) (lp12dd5.width * NFCsencer.workSpaceX);
        lp12dd5.height = (int) (lp12dd5.height * NFCsencer.workSpaceX);
        imgSettingMessage.setLayoutParams(lp12dd5);
        TableRow.LayoutParams lp12dd6 = (TableRow.LayoutParams) txtSettingMessage.getLayoutParams();
        txtSettingMessage.setLayoutParams(lp12dd6);

        // Recommendation block: every child is a LinearLayout child scaled on both axes, except
        // spnServicepack and ibtnServicepack, which sit in trServicepack.
        LinearLayout.LayoutParams lp14j = (LinearLayout.LayoutParams) LLRecommend.getLayoutParams();
        lp14j.width = (int) (lp14j.width * NFCsencer.workSpaceX);
        lp14j.height = (int) (lp14j.height * NFCsencer.workSpaceX);
        LLRecommend.setLayoutParams(lp14j);
        LinearLayout.LayoutParams lp14jj = (LinearLayout.LayoutParams) trRecommendeds.getLayoutParams();
        lp14jj.width = (int) (lp14jj.width * NFCsencer.workSpaceX);
        lp14jj.height = (int) (lp14jj.height * NFCsencer.workSpaceX);
        trRecommendeds.setLayoutParams(lp14jj);
        TableRow.LayoutParams lp14jj1 = (TableRow.LayoutParams) txtRecommendeds.getLayoutParams();
        lp14jj1.width = (int) (lp14jj1.width * NFCsencer.workSpaceX);
        lp14jj1.height = (int) (lp14jj1.height * NFCsencer.workSpaceX);
        txtRecommendeds.setLayoutParams(lp14jj1);
        TableRow.LayoutParams lp14jj1a = (TableRow.LayoutParams) ibtnRecommendeds.getLayoutParams();
        lp14jj1a.width = (int) (lp14jj1a.width * NFCsencer.workSpaceX);
        lp14jj1a.height = (int) (lp14jj1a.height * NFCsencer.workSpaceX);
        ibtnRecommendeds.setLayoutParams(lp14jj1a);
        LinearLayout.LayoutParams lp14jj2 = (LinearLayout.LayoutParams) txtempty5.getLayoutParams();
        lp14jj2.width = (int) (lp14jj2.width * NFCsencer.workSpaceX);
        lp14jj2.height = (int) (lp14jj2.height * NFCsencer.workSpaceX);
        txtempty5.setLayoutParams(lp14jj2);
        LinearLayout.LayoutParams lp14jj3 = (LinearLayout.LayoutParams) txtSpeedFactorNDM.getLayoutParams();
        lp14jj3.width = (int) (lp14jj3.width * NFCsencer.workSpaceX);
        lp14jj3.height = (int) (lp14jj3.height * NFCsencer.workSpaceX);
        txtSpeedFactorNDM.setLayoutParams(lp14jj3);
        LinearLayout.LayoutParams lpt5a = (LinearLayout.LayoutParams) edtSpeedFactorNDM.getLayoutParams();
        lpt5a.width = (int) (lpt5a.width * NFCsencer.workSpaceX);
        lpt5a.height = (int) (lpt5a.height * NFCsencer.workSpaceX);
        edtSpeedFactorNDM.setPadding(edtSpeedFactorNDM.getPaddingLeft(), edtSpeedFactorNDM.getPaddingTop(), edtSpeedFactorNDM.getPaddingRight(), edtSpeedFactorNDM.getPaddingBottom());
        edtSpeedFactorNDM.setLayoutParams(lpt5a);
        LinearLayout.LayoutParams lp14jj4 = (LinearLayout.LayoutParams) txtSuitableLubricantType.getLayoutParams();
        lp14jj4.width = (int) (lp14jj4.width * NFCsencer.workSpaceX);
        lp14jj4.height = (int) (lp14jj4.height * NFCsencer.workSpaceX);
        txtSuitableLubricantType.setLayoutParams(lp14jj4);
        LinearLayout.LayoutParams lpt5b = (LinearLayout.LayoutParams) edtSuitableLubricantType.getLayoutParams();
        lpt5b.width = (int) (lpt5b.width * NFCsencer.workSpaceX);
        lpt5b.height = (int) (lpt5b.height * NFCsencer.workSpaceX);
        edtSuitableLubricantType.setPadding(edtSuitableLubricantType.getPaddingLeft(), edtSuitableLubricantType.getPaddingTop(), edtSuitableLubricantType.getPaddingRight(), edtSuitableLubricantType.getPaddingBottom());
        edtSuitableLubricantType.setLayoutParams(lpt5b);
        LinearLayout.LayoutParams lp14jj5 = (LinearLayout.LayoutParams) txtRecommendLubricant.getLayoutParams();
        lp14jj5.width = (int) (lp14jj5.width * NFCsencer.workSpaceX);
        lp14jj5.height = (int) (lp14jj5.height * NFCsencer.workSpaceX);
        txtRecommendLubricant.setLayoutParams(lp14jj5);
        LinearLayout.LayoutParams lpt5c = (LinearLayout.LayoutParams) edtRecommendLubricant.getLayoutParams();
        lpt5c.width = (int) (lpt5c.width * NFCsencer.workSpaceX);
        lpt5c.height = (int) (lpt5c.height * NFCsencer.workSpaceX);
        edtRecommendLubricant.setPadding(edtRecommendLubricant.getPaddingLeft(), edtRecommendLubricant.getPaddingTop(), edtRecommendLubricant.getPaddingRight(), edtRecommendLubricant.getPaddingBottom());
        edtRecommendLubricant.setLayoutParams(lpt5c);
        LinearLayout.LayoutParams lp14jj6 = (LinearLayout.LayoutParams) txtempty4.getLayoutParams();
        lp14jj6.width = (int) (lp14jj6.width * NFCsencer.workSpaceX);
        lp14jj6.height = (int) (lp14jj6.height * NFCsencer.workSpaceX);
        txtempty4.setLayoutParams(lp14jj6);
        LinearLayout.LayoutParams lp14jj61 = (LinearLayout.LayoutParams) txtRecommendLubricant2.getLayoutParams();
        lp14jj61.width = (int) (lp14jj61.width * NFCsencer.workSpaceX);
        lp14jj61.height = (int) (lp14jj61.height * NFCsencer.workSpaceX);
        txtRecommendLubricant2.setLayoutParams(lp14jj61);
        LinearLayout.LayoutParams lpt5d = (LinearLayout.LayoutParams) edtRecommendLubricant2.getLayoutParams();
        lpt5d.width = (int) (lpt5d.width * NFCsencer.workSpaceX);
        lpt5d.height = (int) (lpt5d.height * NFCsencer.workSpaceX);
        edtRecommendLubricant2.setPadding(edtRecommendLubricant2.getPaddingLeft(), edtRecommendLubricant2.getPaddingTop(), edtRecommendLubricant2.getPaddingRight(), edtRecommendLubricant2.getPaddingBottom());
        edtRecommendLubricant2.setLayoutParams(lpt5d);
        LinearLayout.LayoutParams lp14jj7 = (LinearLayout.LayoutParams) txtempty3.getLayoutParams();
        lp14jj7.width = (int) (lp14jj7.width * NFCsencer.workSpaceX);
        lp14jj7.height = (int) (lp14jj7.height * NFCsencer.workSpaceX);
        txtempty3.setLayoutParams(lp14jj7);
        LinearLayout.LayoutParams lp14jj3a = (LinearLayout.LayoutParams) txtCurrentSetting.getLayoutParams();
        lp14jj3a.width = (int) (lp14jj3a.width * NFCsencer.workSpaceX);
        lp14jj3a.height = (int) (lp14jj3a.height * NFCsencer.workSpaceX);
        txtCurrentSetting.setLayoutParams(lp14jj3a);
        LinearLayout.LayoutParams lp14jj4a = (LinearLayout.LayoutParams) txtServicepack.getLayoutParams();
        lp14jj4a.width = (int) (lp14jj4a.width * NFCsencer.workSpaceX);
        lp14jj4a.height = (int) (lp14jj4a.height * NFCsencer.workSpaceX);
        txtServicepack.setLayoutParams(lp14jj4a);
        LinearLayout.LayoutParams lp14jj4b = (LinearLayout.LayoutParams) trServicepack.getLayoutParams();
        lp14jj4b.width = (int) (lp14jj4b.width * NFCsencer.workSpaceX);
        lp14jj4b.height = (int) (lp14jj4b.height * NFCsencer.workSpaceX);
        trServicepack.setLayoutParams(lp14jj4b);
        TableRow.LayoutParams spnSpeedFactornClp4c = (TableRow.LayoutParams) spnServicepack.getLayoutParams();
        spnSpeedFactornClp4c.width = (int) (spnSpeedFactornClp4c.width * NFCsencer.workSpaceX);
        spnSpeedFactornClp4c.height = (int) (spnSpeedFactornClp4c.height * NFCsencer.workSpaceX);
        spnServicepack.setLayoutParams(spnSpeedFactornClp4c);
        TableRow.LayoutParams ibtnSpeedFactorcClp4c = (TableRow.LayoutParams) ibtnServicepack.getLayoutParams();
        ibtnSpeedFactorcClp4c.width = (int) (ibtnSpeedFactorcClp4c.width * NFCsencer.workSpaceX);
        ibtnSpeedFactorcClp4c.height = (int) (ibtnSpeedFactorcClp4c.height * NFCsencer.workSpaceX);
        ibtnServicepack.setLayoutParams(ibtnSpeedFactorcClp4c);
        LinearLayout.LayoutParams lpt6dp4c = (LinearLayout.LayoutParams) edtServicepack.getLayoutParams();
        lpt6dp4c.width = (int) (lpt6dp4c.width * NFCsencer.workSpaceX);
        lpt6dp4c.height = (int) (lpt6dp4c.height * NFCsencer.workSpaceX);
        edtServicepack.setPadding(edtServicepack.getPaddingLeft(), edtServicepack.getPaddingTop(), edtServicepack.getPaddingRight(), edtServicepack.getPaddingBottom());
        edtServicepack.setLayoutParams(lpt6dp4c);
        LinearLayout.LayoutParams lp14jj4aClp4c = (LinearLayout.LayoutParams) txtActtingLubricant.getLayoutParams();
        lp14jj4aClp4c.width = (int) (lp14jj4aClp4c.width * NFCsencer.workSpaceX);
        lp14jj4aClp4c.height = (int) (lp14jj4aClp4c.height * NFCsencer.workSpaceX);
        txtActtingLubricant.setLayoutParams(lp14jj4aClp4c);
        LinearLayout.LayoutParams lpt7dpClp4c = (LinearLayout.LayoutParams) edtActtingLubricant.getLayoutParams();
        lpt7dpClp4c.width = (int) (lpt7dpClp4c.width * NFCsencer.workSpaceX);
        lpt7dpClp4c.height = (int) (lpt7dpClp4c.height * NFCsencer.workSpaceX);
        edtActtingLubricant.setPadding(edtActtingLubricant.getPaddingLeft(), edtActtingLubricant.getPaddingTop(), edtActtingLubricant.getPaddingRight(), edtActtingLubricant.getPaddingBottom());
        edtActtingLubricant.setLayoutParams(lpt7dpClp4c);
        LinearLayout.LayoutParams lp14jj8 = (LinearLayout.LayoutParams) txtempty2.getLayoutParams();
        lp14jj8.width = (int) (lp14jj8.width * NFCsencer.workSpaceX);
        lp14jj8.height = (int) (lp14jj8.height * NFCsencer.workSpaceX);
        txtempty2.setLayoutParams(lp14jj8);
        // Page-bar area: its spacer, the indicator row and the next and back containers are
        // positioned by scaled margins inside the RelativeLayout.
        RelativeLayout.LayoutParams lp1s = (RelativeLayout.LayoutParams) txtPageBarTop.getLayoutParams();
        lp1s.width = (int) (lp1s.width * NFCsencer.workSpaceX);
        lp1s.height = (int) (lp1s.height * NFCsencer.workSpaceX);
        lp1s.setMargins((int) (lp1s.leftMargin * NFCsencer.workSpaceX), (int) (lp1s.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtPageBarTop.setLayoutParams(lp1s);

        RelativeLayout.LayoutParams lp2a = (RelativeLayout.LayoutParams) trPageBar.getLayoutParams();
        lp2a.width = (int) (lp2a.width * NFCsencer.workSpaceX);
        lp2a.height = (int) (lp2a.height * NFCsencer.workSpaceX);
        lp2a.setMargins((int) (lp2a.leftMargin * NFCsencer.workSpaceX), (int) (lp2a.topMargin * NFCsencer.workSpaceY), 0, 0);
        trPageBar.setLayoutParams(lp2a);
        // The eight page indicators are scaled one by one. An indicator added to the layout needs
        // its own block here or it keeps its unscaled size.
        TableRow.LayoutParams lp123a = (TableRow.LayoutParams) imgPageBarPage1.getLayoutParams();
        lp123a.width = (int) (lp123a.width * NFCsencer.workSpaceX);
        lp123a.height = (int) (lp123a.height * NFCsencer.workSpaceX);
        imgPageBarPage1.setLayoutParams(lp123a);
        TableRow.LayoutParams lp124a = (TableRow.LayoutParams) imgPageBarPage2.getLayoutParams();
        lp124a.width = (int) (lp124a.width * NFCsencer.workSpaceX);
        lp124a.height = (int) (lp124a.height * NFCsencer.workSpaceX);
        imgPageBarPage2.setLayoutParams(lp124a);
        TableRow.LayoutParams lp125a = (TableRow.LayoutParams) imgPageBarPage3.getLayoutParams();
        lp125a.width = (int) (lp125a.width * NFCsencer.workSpaceX);
        lp125a.height = (int) (lp125a.height * NFCsencer.workSpaceX);
        imgPageBarPage3.setLayoutParams(lp125a);
        TableRow.LayoutParams lp126a = (TableRow.LayoutParams) imgPageBarPage4.getLayoutParams();
        lp126a.width = (int) (lp126a.width * NFCsencer.workSpaceX);
        lp126a.height = (int) (lp126a.height * NFCsencer.workSpaceX);
        imgPageBarPage4.setLayoutParams(lp126a);
        TableRow.LayoutParams lp127a = (TableRow.LayoutParams) imgPageBarPage5.getLayoutParams();
        lp127a.width = (int) (lp127a.width * NFCsencer.workSpaceX);
        lp127a.height = (int) (lp127a.height * NFCsencer.workSpaceX);
        imgPageBarPage5.setLayoutParams(lp127a);
        TableRow.LayoutParams lp128a = (TableRow.LayoutParams) imgPageBarPage6.getLayoutParams();
        lp128a.width = (int) (lp128a.width * NFCsencer.workSpaceX);
        lp128a.height = (int) (lp128a.height * NFCsencer.workSpaceX);
        imgPageBarPage6.setLayoutParams(lp128a);
        TableRow.LayoutParams lp129a = (TableRow.LayoutParams) imgPageBarPage7.getLayoutParams();
        lp129a.width = (int) (lp129a.width * NFCsencer.workSpaceX);
        lp129a.height = (int) (lp129a.height * NFCsencer.workSpaceX);
        imgPageBarPage7.setLayoutParams(lp129a);
        TableRow.LayoutParams lp130a = (TableRow.LayoutParams) imgPageBarPage8.getLayoutParams();
        lp130a.width = (int) (lp130a.width * NFCsencer.workSpaceX);
        lp130a.height = (int) (lp130a.height * NFCsencer.workSpaceX);
        imgPageBarPage8.setLayoutParams(lp130a);
        // The next and back containers sit in the RelativeLayout, while their icons are
        // LinearLayout children. Both container and icon get margins scaled, so the icon's offset
        // inside the container keeps its proportion.
        RelativeLayout.LayoutParams lp13a = (RelativeLayout.LayoutParams) linearLayoutNextPage.getLayoutParams();
        lp13a.width = (int) (lp13a.width * NFCsencer.workSpaceX);
        lp13a.height = (int) (lp13a.height * NFCsencer.workSpaceX);
        lp13a.setMargins((int) (lp13a.leftMargin * NFCsencer.workSpaceX), (int) (lp13a.topMargin * NFCsencer.workSpaceY), 0, 0);
        linearLayoutNextPage.setLayoutParams(lp13a);
        LinearLayout.LayoutParams lp13aa = (LinearLayout.LayoutParams) imgNextPage.getLayoutParams();
        lp13aa.width = (int) (lp13aa.width * NFCsencer.workSpaceX);
        lp13aa.height = (int) (lp13aa.height * NFCsencer.workSpaceX);
        lp13aa.setMargins((int) (lp13aa.leftMargin * NFCsencer.workSpaceX), (int) (lp13aa.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgNextPage.setLayoutParams(lp13aa);
        RelativeLayout.LayoutParams lp13ba = (RelativeLayout.LayoutParams) linearLayoutBackPage.getLayoutParams();
        lp13ba.width = (int) (lp13ba.width * NFCsencer.workSpaceX);
        lp13ba.height = (int) (lp13ba.height * NFCsencer.workSpaceX);
        lp13ba.setMargins((int) (lp13ba.leftMargin * NFCsencer.workSpaceX), (int) (lp13ba.topMargin * NFCsencer.workSpaceY), 0, 0);
        linearLayoutBackPage.setLayoutParams(lp13ba);
        LinearLayout.LayoutParams lp13bd = (LinearLayout.LayoutParams) imgBackPage.getLayoutParams();
        lp13bd.width = (int) (lp13bd.width * NFCsencer.workSpaceX);
        lp13bd.height = (int) (lp13bd.height * NFCsencer.workSpaceX);
        lp13bd.setMargins((int) (lp13bd.leftMargin * NFCsencer.workSpaceX), (int) (lp13bd.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgBackPage.setLayoutParams(lp13bd);

        // Every view listed gets the shared label text size. Each entry must already be bound,
        // because a null element makes the loop throw NullPointerException at that index and
        // leaves later views unsized. txtTitlecal and the two feed-rate unit labels are not
        // listed; they are sized after the loops.
        TextView[] TextViewAll = {
                txtTitleBottom,
                txtCaculationWayscal,
                txtCaculationWaysBottom,
                txtBMType,
                txtScrollViewTop,
                txtSpecification,
                txtBearingNocal,
                txtBearingTypecal,
                txtD,
                txtDmm,
                txtd,
                txtdmm,
                txtB,
                txtBmm,
                txtLubricationDuctcal,
                txtRotationSpeedcal,
                txtRpmcal,
                txtWorkingTimecal,
                txtHrsDay,
                txtK,
                txtAdjustedK,
                txtKValuesCenterSpace,
                txtReplenishingVolumecal,
                txtReplenishingVolumeMlcal,
                txtRelubricatingIntervalcal,
                txtRelubricatingIntervalHrscal,
                txtLubricatorcal,
                txtLubricatorMlcal,
                txtRefSettingName,
                txtFeedRatecal,
                txtrefUnitM,
                txtActUnitM,
                txtActSettingName,
                txtSettingMessage,
                txtRecommendeds,
                txtempty5,
                txtSpeedFactorNDM,
                txtSuitableLubricantType,
                txtRecommendLubricant,
                txtempty4,
                txtRecommendLubricant2,
                txtempty3,
                txtCurrentSetting,
                txtServicepack,
                txtActtingLubricant,
                txtempty2,
                txtPageBarTop};
        // Input fields get the shared input text size. They are not passed to textTooLong.
        // edtFeedRateDaycal and edtFeedRateMthcal are not listed; they are sized after the loops.
        EditText[] EditTextAll1 = {
                edtBearingNocal,
                edtD,
                edtd,
                edtB,
                edtRotationSpeedcal,
                edtWorkingTimecal,
                edtK,
                edtAdjustedK,
                edtReplenishingVolumecal,
                edtRelubricatingIntervalcal,
                edtLubricatorcal,
                edtRefSetting,
                edtSpeedFactorNDM,
                edtSuitableLubricantType,

                edtRecommendLubricant,
                edtRecommendLubricant2,
                edtServicepack,
                edtActtingLubricant
        };
        //字体控制------------------------------------------------
        for (int i = 0; i < TextViewAll.length; i++) {
            // setTextSize(float) reads its argument as sp, so pxToSpTxt must return an sp value. A
            // raw pixel count here would be enlarged again by the screen density.
            TextViewAll[i].setTextSize(NFCsencer.pxToSpTxt());//调整字体大小
            // Runs after setTextSize, so it receives each view with its new text size and with the
            // layout params scaled earlier in this method.
            NFCsencer.textTooLong(TextViewAll[i]);
        }

        for (int i = 0; i < EditTextAll1.length; i++) {
            EditTextAll1[i].setTextSize(NFCsencer.pxToSpEdt());//调整字体大小
        }

        // getTextSize returns pixels, so the title's own size is scaled by workSpaceX and
        // converted through pxToSp before setTextSize reads it as sp. Because this starts from the
        // current size, a second run enlarges the title again.
        txtTitlecal.setTextSize(NFCsencer.pxToSp(txtTitlecal.getTextSize() * NFCsencer.workSpaceX));
        // The feed-rate fields and their unit labels are set 0.2 sp below the shared sizes. These
        // lines run after the loops, so they would still win if those views were ever added to the
        // arrays.
        edtFeedRateDaycal.setTextSize(NFCsencer.pxToSpEdt() - 0.2F);
        edtFeedRateMthcal.setTextSize(NFCsencer.pxToSpEdt() - 0.2F);
        // The feed-rate unit labels do not go through textTooLong, unlike the labels in the array.
        txtFeedRateMldaycal.setTextSize(NFCsencer.pxToSpTxt() - 0.2F);
        txtFeedRateMlMthcal.setTextSize(NFCsencer.pxToSpTxt() - 0.2F);
    }

    /**
     * Intercepts the hardware back key so it runs the same handler as the on-screen back button.
     * Returning true consumes the event, so the Activity's default back handling, which would
     * finish the screen, does not run for a handled press.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only the first event of a press is handled here. While the key is held, the
                // system repeats the event with a growing repeat count. Those events have no
                // return inside this case and fall through into default, so a held key clicks the
                // back button once and the repeats go to the superclass.
                if (event.getRepeatCount() == 0) {
                    // performClick calls whatever click listener imgBackPage carries, so changes
                    // to page-back behaviour belong in that listener. The event is consumed even
                    // when no listener is attached; in that case the back key does nothing on this
                    // screen.
                    imgBackPage.performClick();
                    return true;
                }
            // Reached by every other key, and also by back-key repeats falling through from the
            // case above.
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
