package pelbetix.com.skymonitor;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Activity whose views are resized from layout sizes by the factors NFCsencer.workSpaceX and
 * NFCsencer.workSpaceY in resetView. Every view field used there must be bound before resetView
 * runs. A null field throws NullPointerException at its getLayoutParams call, and the views before
 * it stay already scaled.
 */
public class ActCheckHome extends Activity {
	/**
	 * Buttons that get icon-style scaling in resetView: width and height both multiplied by the
	 * smaller of the two workspace factors, so they stay square or keep their drawn proportions.
	 */
	ImageButton ibtnHomec, ibtnToHelpc, ibtnSwitch, ibtnSwitchMiddleSpace,
			ibtnInfoc, ibtnDonec, ibtnErrorReportc, ibtnSNInfo;
	/**
	 * The cup image and the calibration overlay use the same smaller-factor scaling as the other
	 * volume images. Their size ratios to each other therefore survive any screen shape.
	 */
	ImageView imgCup, imgVolumn_calibration;
	/**
	 * Its layout params are read as RelativeLayout.LayoutParams in resetView, so this view must
	 * sit directly inside a RelativeLayout.
	 */
	VolumeMaskView imgVolumn_Balance;
	ImageView imgVolumn_bottom;
	ImageView imgReplaceButton;
	ImageView imgMachine3_4, imgCup3_4, imgCup_empty3_4;

	/**
	 * Cup icons along the date line. All six are scaled by the same smaller factor, so the
	 * sequence keeps its shape when the screen aspect differs from the reference.
	 */
	ImageView imgCupFull, imgCupWarned, imgCupEnd, imgCupFullToWarned, imgCupWarnedToEmpty, imgCupEmpty;
	ImageView imgPlaceArrow, imgPlaceArrowToDate3, imgDateCupEmpty;
	ImageView imgReplaceArrow;
	ImageView imgLubricatorType;
	TableRow trDone;

	/**
	 * Every field in this list also appears in the editTexts array of resetView. Adding a new
	 * input here without adding it there leaves its text size unscaled on narrow screens.
	 */
	EditText edtPrePatrollDate, edtPrePatrollAbnormal,
			edtPrePatrollMaintain, edtPrePatrollTemperature, edtPrePatrollVibration,
			edtPrePatrollTemperature2, edtPrePatrollVibration2,
			edtPrePatrollTemperature3, edtPrePatrollVibration3, edtPrePatrollRemark,
			edtPatrollingSn, edtPatrollingLubricatorType, edtPatrollingLubricatorType2,
			edtPatrollingRegDate, edtPatrollingDivision, edtPatrollingGroup, edtPatrollingInstallDate,
			edtPatrollingInstallRegion, edtPatrollingApp, edtPatrollingEquipmentNo, edtPatrollingActiveSetting,
			edtPatrollingServicePack, edtPatrollingLubricantNo;
	/**
	 * Small icons in front of each input row. Both sides are scaled by the smaller workspace
	 * factor so they are not stretched.
	 */
	ImageView imgedtPrePatrollDate, imgedtPrePatrollAbnormal,
			imgedtPrePatrollMaintain, imgedtPrePatrollTemperature, imgedtPrePatrollVibration,
			imgedtPrePatrollTemperature2, imgedtPrePatrollVibration2,
			imgedtPrePatrollTemperature3, imgedtPrePatrollVibration3, imgedtPrePatrollRemark,
			imgedtPatrollingSn, imgedtPatrollingLubricatorType, imgedtPatrollingRegDate, imgedtPatrollingDivision,
			imgedtPatrollingGroup, imgedtPatrollingInstallDate, imgedtPatrollingInstallRegion, imgedtPatrollingApp,
			imgedtPatrollingEquipmentNo, imgedtPatrollingActiveSetting, imgedtPatrollingServicePack, imgedtPatrollingLubricantNo;

	/**
	 * Icons in front of each label row. They are scaled the same way as the input-row icons.
	 */
	ImageView imgtxtPrePatrollDate, imgtxtAbnormal, imgtxtPrePatrollMaintain,
			imgtxtPrePatrollTemperature, imgtxtPrePatrollVibration,
			imgtxtPrePatrollTemperature2, imgtxtPrePatrollVibration2, imgtxtPrePatrollVibration3,
			imgtxtPrePatrollRemark, imgtxtPatrollingSn, imgtxtPatrollingLubricatorType, imgtxtPatrollingRegDate, imgtxtPatrollingDivision,
			imgtxtPatrollingGroup, imgtxtPatrollingInstallDate, imgtxtPatrollingInstallRegion, imgtxtPatrollingApp,
			imgtxtPatrollingEquipmentNo, imgtxtPatrollingActiveSetting, imgtxtPatrollingServicePack, imgtxtPatrollingLubricantNo;

	/**
	 * Container of the pre-patrol rows. Its layout params are fetched and set back unchanged in
	 * resetView.
	 */
	LinearLayout LinearLayoutPrePatrollData;

	/**
	 * Section title icons. They are scaled by the smaller factor like the other icons.
	 */
	ImageView imgtxtPrePatrollStateTitle, imgtxtPatrollingStateTitle;
	ImageView  imgCloseWindow;

	/**
	 * The four status icons in the download-types row. They are separated by the
	 * txtEmpty0xDownloadTypes spacers, which scale by X and Y separately.
	 */
	ImageView imgIsPatrol, imgIsReplace, imgIsTrouble, imgIsError;

	/**
	 * Full and empty cup images inside relativeLayoutWarnDateCup. Both use the smaller factor so
	 * one can be drawn over the other at the same size.
	 */
	ImageView imgWarnDateCupFull, imgWarnDateCupEmpty;
	ImageView imgChangeWarnDate, imgWarnDateRestArrow, imgDateViewShow;

	// Scales sizes, margins and text sizes of the views to the screen's workspace factors.
	private void resetView() {
        // Rules for the whole method. Each block reads the view's current params, multiplies them,
        // and writes them back, so a second call scales everything again. For example, a 64 px
        // icon at factor 0.75 becomes 48 px and then 36 px. Call it once per inflated layout.
        // Sizes must be fixed pixel values from the layout. MATCH_PARENT (-1) and WRAP_CONTENT
        // (-2) are negative constants, and multiplying one by a factor below 1 truncates to 0. The
        // (int) cast truncates toward zero: 45 × 0.75 = 33.75 gives 33, so rounding loss is at
        // most one pixel per value. Each cast must match the parent layout type, or a
        // ClassCastException is thrown. RelativeLayout.LayoutParams is for children of a
        // RelativeLayout. LinearLayout.LayoutParams is for children of a LinearLayout.
        // TableRow.LayoutParams is for children of a TableRow.
        RelativeLayout.LayoutParams layoutParams;

        // Top title row. Width follows the horizontal factor and height the vertical one, so this
        // bar may change its aspect ratio on purpose.
        layoutParams = (RelativeLayout.LayoutParams)trTitle3_4.getLayoutParams();
        // With workSpaceX = 0.75, a 480 px wide bar becomes 360 px.
        layoutParams.width = (int)(layoutParams.width*NFCsencer.workSpaceX);
        layoutParams.height = (int)(layoutParams.height*NFCsencer.workSpaceY);
        trTitle3_4.setLayoutParams(layoutParams);

        // Shared by every block whose view sits in a TableRow. It is reassigned from each view
        // before use, so values never carry over from the previous view.
        TableRow.LayoutParams trparams;

        // Icon rule used throughout. Both sides are multiplied by min(workSpaceX, workSpaceY),
        // written as the conditional below. When the two factors are equal the conditional picks
        // workSpaceY, which is the same value.
        trparams = (TableRow.LayoutParams) ibtnHomec.getLayoutParams();
        // Worked example: workSpaceX = 0.75 and workSpaceY = 0.9 give factor 0.75, so a 64×64 home
        // icon becomes 48×48 and stays square. Scaling width by X and height by Y instead would
        // give 48×57.
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        // Margins follow the axis they lie on: the left margin by X, the top margin by Y.
        // setMargins also overwrites the right and bottom margins with 0, so any right or bottom
        // margin from the layout is dropped here.
        trparams.setMargins((int)(trparams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(trparams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        // The object was changed in place. Setting it back is what requests a new layout, so
        // without this call the new sizes may not be applied.
        ibtnHomec.setLayoutParams(trparams);

        // Title text box. It takes X and Y separately because text boxes may stretch, unlike
        // icons.
        trparams = (TableRow.LayoutParams) txtTitlec.getLayoutParams();
        trparams.width=(int)(trparams.width*(NFCsencer.workSpaceX));
        trparams.height=(int)(trparams.height*(NFCsencer.workSpaceY));
        trparams.setMargins((int)(trparams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(trparams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        txtTitlec.setLayoutParams(trparams);

        // Help button. It uses the same icon rule and margin rule as the home button.
        trparams = (TableRow.LayoutParams) ibtnToHelpc.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.setMargins((int)(trparams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(trparams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        ibtnToHelpc.setLayoutParams(trparams);

        // Text under the title. Its right and bottom margins are reset to 0 by setMargins.
        layoutParams = (RelativeLayout.LayoutParams)txtTitleBottom.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*(NFCsencer.workSpaceX));
        layoutParams.height=(int)(layoutParams.height*(NFCsencer.workSpaceY));
        layoutParams.setMargins((int)(layoutParams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(layoutParams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        txtTitleBottom.setLayoutParams(layoutParams);

        // Container of the four status icons and their spacers. The container stretches with X and
        // Y while the icons inside keep their shape.
        layoutParams = (RelativeLayout.LayoutParams)trdownloadTypes.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*(NFCsencer.workSpaceX));
        layoutParams.height=(int)(layoutParams.height*(NFCsencer.workSpaceY));
        layoutParams.setMargins((int)(layoutParams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(layoutParams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        trdownloadTypes.setLayoutParams(layoutParams);

        // Status icon. It uses the smaller factor; the spacer that follows absorbs the remaining
        // width difference.
        trparams = (TableRow.LayoutParams) imgIsPatrol.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgIsPatrol.setLayoutParams(trparams);

        // Spacer between status icons. It scales with X so the gaps widen or narrow with the
        // screen while the icons stay square. At X = 1.2 and Y = 0.9, a 40 px gap becomes 48 px
        // while a 64 px icon becomes 57 px.
        trparams = (TableRow.LayoutParams) txtEmpty01DownloadTypes.getLayoutParams();
        trparams.width=(int)(trparams.width*(NFCsencer.workSpaceX));
        trparams.height=(int)(trparams.height*(NFCsencer.workSpaceY));
        txtEmpty01DownloadTypes.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) imgIsReplace.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgIsReplace.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtEmpty02DownloadTypes.getLayoutParams();
        trparams.width=(int)(trparams.width*(NFCsencer.workSpaceX));
        trparams.height=(int)(trparams.height*(NFCsencer.workSpaceY));
        txtEmpty02DownloadTypes.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) imgIsTrouble.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgIsTrouble.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtEmpty03DownloadTypes.getLayoutParams();
        trparams.width=(int)(trparams.width*(NFCsencer.workSpaceX));
        trparams.height=(int)(trparams.height*(NFCsencer.workSpaceY));
        txtEmpty03DownloadTypes.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) imgIsError.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgIsError.setLayoutParams(trparams);

        // Spacer under the status row. It is a RelativeLayout child, so it uses the relative
        // params.
        layoutParams = (RelativeLayout.LayoutParams)txtEmpty03DownloadTypesBottom.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*(NFCsencer.workSpaceX));
        layoutParams.height=(int)(layoutParams.height*(NFCsencer.workSpaceY));
        layoutParams.setMargins((int)(layoutParams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(layoutParams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        txtEmpty03DownloadTypesBottom.setLayoutParams(layoutParams);

        // Height is left as in the layout, so this container must not rely on a fixed height that
        // should shrink. Only width and margins are scaled.
        layoutParams = (RelativeLayout.LayoutParams)linearLayoutSettingAndSN.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*(NFCsencer.workSpaceX));
        layoutParams.setMargins((int)(layoutParams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(layoutParams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        linearLayoutSettingAndSN.setLayoutParams(layoutParams);

        // Shared by every block whose view sits in a LinearLayout. A TableRow child's params are
        // TableRow.LayoutParams, which extends LinearLayout.LayoutParams, so both kinds of cast
        // appear below.
        LinearLayout.LayoutParams llp;
        // Settings row inside linearLayoutSettingAndSN.
        llp = (LinearLayout.LayoutParams) trSetting.getLayoutParams();
        llp.width = (int)(llp.width*NFCsencer.workSpaceX);
        llp.height = (int)(llp.height*NFCsencer.workSpaceY);
        trSetting.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) txtActiveSettings.getLayoutParams();
        trparams.width=(int)(trparams.width*(NFCsencer.workSpaceX));
        trparams.height=(int)(trparams.height*(NFCsencer.workSpaceY));
        txtActiveSettings.setLayoutParams(trparams);

        // Switch button. It uses the icon rule; its margins follow X and Y separately.
        trparams = (TableRow.LayoutParams) ibtnSwitch.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.setMargins((int)(trparams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(trparams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        ibtnSwitch.setLayoutParams(trparams);

        // Serial number row. Unlike most rows, its right margin is scaled by X instead of being
        // zeroed, and its height is left as in the layout.
        llp = (LinearLayout.LayoutParams) trSn.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                (int)(llp.rightMargin*NFCsencer.workSpaceX), 0);
        trSn.setLayoutParams(llp);

        // Serial number text. Left and right margins both follow X, so the text keeps its
        // horizontal inset proportional to the width.
        trparams = (TableRow.LayoutParams) txtSns.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.setMargins((int)(trparams.leftMargin*NFCsencer.workSpaceX),
                (int)(trparams.topMargin*NFCsencer.workSpaceY),
                (int)(trparams.rightMargin*NFCsencer.workSpaceX), 0);
        txtSns.setLayoutParams(trparams);

        // Serial number info button. Only its size is scaled; its margins are kept from the
        // layout.
        trparams = (TableRow.LayoutParams) ibtnSNInfo.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        ibtnSNInfo.setLayoutParams(trparams);

        // Block holding the machine image and the volume display.
        layoutParams = (RelativeLayout.LayoutParams)linearLayoutMachineAndVolumn.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*(NFCsencer.workSpaceX));
        layoutParams.height=(int)(layoutParams.height*(NFCsencer.workSpaceY));
        layoutParams.setMargins((int)(layoutParams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(layoutParams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        linearLayoutMachineAndVolumn.setLayoutParams(layoutParams);

        // Machine column. It stretches with X and Y.
        llp = (LinearLayout.LayoutParams) linearLayoutMachine.getLayoutParams();
        llp.width=(int)(llp.width*(NFCsencer.workSpaceX));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        linearLayoutMachine.setLayoutParams(llp);

        // Machine image. It uses the smaller factor so the drawing is not distorted.
        llp = (LinearLayout.LayoutParams) imgMachine3_4.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgMachine3_4.setLayoutParams(llp);

        // Cup container. It stretches with X and Y while the three cup images inside keep the
        // smaller factor. Any extra space stays around the images, not inside them.
        llp = (LinearLayout.LayoutParams) relativeLayoutCup.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        relativeLayoutCup.setLayoutParams(llp);

        // The three cup images share one factor, so their relative sizes and any overlap set in
        // the layout stay proportional.
        layoutParams = (RelativeLayout.LayoutParams)imgCup3_4.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        layoutParams.height=(int)(layoutParams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgCup3_4.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams)imgCup_empty3_4.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        layoutParams.height=(int)(layoutParams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgCup_empty3_4.setLayoutParams(layoutParams);

        // Cup image. It uses the same factor as imgCup3_4 and imgCup_empty3_4 above.
        layoutParams = (RelativeLayout.LayoutParams)imgCup.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        layoutParams.height=(int)(layoutParams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgCup.setLayoutParams(layoutParams);

        // Volume column. It stretches with X and Y.
        llp = (LinearLayout.LayoutParams) linearLayoutVolumn.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        linearLayoutVolumn.setLayoutParams(llp);

        // Replace button row. It stretches with X and Y; the button image inside keeps the smaller
        // factor.
        llp = (LinearLayout.LayoutParams) trReplaceButton.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        trReplaceButton.setLayoutParams(llp);

        // Replace button image.
        trparams = (TableRow.LayoutParams) imgReplaceButton.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgReplaceButton.setLayoutParams(trparams);

        // Replace arrow row.
        llp = (LinearLayout.LayoutParams) trReplaceArrow.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        trReplaceArrow.setLayoutParams(llp);

        // Replace arrow image.
        trparams = (TableRow.LayoutParams) imgReplaceArrow.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgReplaceArrow.setLayoutParams(trparams);


        // Unlike the other containers, this one uses the smaller factor on both sides. It keeps
        // the same aspect as the volume images it holds, so they fill it the same way on every
        // screen.
        llp = (LinearLayout.LayoutParams) relativeLayoutVolumn.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        relativeLayoutVolumn.setLayoutParams(llp);

        // Volume images in this container share the smaller factor, so bottom, balance mask and
        // calibration marks stay stacked at matching sizes.
        layoutParams = (RelativeLayout.LayoutParams)imgVolumn_bottom.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        layoutParams.height=(int)(layoutParams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgVolumn_bottom.setLayoutParams(layoutParams);

        // Balance mask. Its size must match imgVolumn_bottom for the two to line up, and both use
        // the same factor here.
        layoutParams = (RelativeLayout.LayoutParams)imgVolumn_Balance.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        layoutParams.height=(int)(layoutParams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgVolumn_Balance.setLayoutParams(layoutParams);

        // Calibration marks over the volume images.
        layoutParams = (RelativeLayout.LayoutParams)imgVolumn_calibration.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        layoutParams.height=(int)(layoutParams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgVolumn_calibration.setLayoutParams(layoutParams);

        // Balance text. Width takes the smaller factor like the images around it, while height
        // follows Y. The right margin follows X rather than being zeroed.
        layoutParams = (RelativeLayout.LayoutParams)txtBalances.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        layoutParams.height=(int)(layoutParams.height*(NFCsencer.workSpaceY));
        layoutParams.setMargins((int)(layoutParams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(layoutParams.topMargin*(NFCsencer.workSpaceY)),
                (int)(layoutParams.rightMargin*(NFCsencer.workSpaceX)), 0);
        txtBalances.setLayoutParams(layoutParams);

        // Percent text next to the balance.
        layoutParams = (RelativeLayout.LayoutParams)txtBalancePercent.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*(NFCsencer.workSpaceX));
        layoutParams.height=(int)(layoutParams.height*(NFCsencer.workSpaceY));
        layoutParams.setMargins((int)(layoutParams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(layoutParams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        txtBalancePercent.setLayoutParams(layoutParams);

        // Millilitre text. Its width follows the smaller factor like txtBalances, so the two stay
        // the same relative width.
        layoutParams = (RelativeLayout.LayoutParams)txtBalancesML.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        layoutParams.height=(int)(layoutParams.height*(NFCsencer.workSpaceY));
        layoutParams.setMargins((int)(layoutParams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(layoutParams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        txtBalancesML.setLayoutParams(layoutParams);

        // Alternate lubricator name text.
        layoutParams = (RelativeLayout.LayoutParams)txtLubricatorOtherName.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*(NFCsencer.workSpaceX));
        layoutParams.height=(int)(layoutParams.height*(NFCsencer.workSpaceY));
        layoutParams.setMargins((int)(layoutParams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(layoutParams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        txtLubricatorOtherName.setLayoutParams(layoutParams);

        // Date view block.
        layoutParams = (RelativeLayout.LayoutParams)linearLayoutDateView.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*(NFCsencer.workSpaceX));
        layoutParams.height=(int)(layoutParams.height*(NFCsencer.workSpaceY));
        layoutParams.setMargins((int)(layoutParams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(layoutParams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        linearLayoutDateView.setLayoutParams(layoutParams);

        // Text of the date view.
        llp = (LinearLayout.LayoutParams) txtDateViewShow.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        txtDateViewShow.setLayoutParams(llp);

        // Tap area around the date view. It is scaled with X and Y so the touch region grows and
        // shrinks with the text it covers.
        llp = (LinearLayout.LayoutParams) linearLayoutDateViewShowClickArea.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        linearLayoutDateViewShowClickArea.setLayoutParams(llp);

        // Date view image. It is scaled by X and Y separately, unlike the other icons.
        llp = (LinearLayout.LayoutParams) imgDateViewShow.getLayoutParams();
        llp.width=(int)(llp.width*(NFCsencer.workSpaceX));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        imgDateViewShow.setLayoutParams(llp);

        // Row with lubricator type and lubricant.
        llp = (LinearLayout.LayoutParams) trLubricatorTypeAndLubricant.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        trLubricatorTypeAndLubricant.setLayoutParams(llp);

        // Only the right padding is scaled, by X. Left, top and bottom padding keep their layout
        // values.
        trparams = (TableRow.LayoutParams) txtLubricatorTypeAndLubricant.getLayoutParams();
        trparams.width=(int)(trparams.width*(NFCsencer.workSpaceX));
        trparams.height=(int)(trparams.height*(NFCsencer.workSpaceY));
        // With workSpaceX = 0.8, a right padding of 50 px becomes 40 px.
        txtLubricatorTypeAndLubricant.setPadding(
                txtLubricatorTypeAndLubricant.getPaddingLeft(),
                txtLubricatorTypeAndLubricant.getPaddingTop(),
                (int)(txtLubricatorTypeAndLubricant.getPaddingRight()*NFCsencer.workSpaceX),
                txtLubricatorTypeAndLubricant.getPaddingBottom());
        txtLubricatorTypeAndLubricant.setLayoutParams(trparams);

        // Icon for changing the warning date.
        trparams = (TableRow.LayoutParams) imgChangeWarnDate.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgChangeWarnDate.setLayoutParams(trparams);

        // Block holding the warning-date cup and arrow.
        llp = (LinearLayout.LayoutParams) linearLayoutWarnDateCupAndArrow.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        linearLayoutWarnDateCupAndArrow.setLayoutParams(llp);

        // Container of the "today" warning text.
        llp = (LinearLayout.LayoutParams) linearLayouttxtWarnDateToday.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        linearLayouttxtWarnDateToday.setLayoutParams(llp);

        // Width is left as in the layout; height follows Y. Of the margins, left and top are
        // scaled and right and bottom are set to 0.
        llp = (LinearLayout.LayoutParams) txtWarnDateToday.getLayoutParams();
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        txtWarnDateToday.setLayoutParams(llp);

        // Spacer after the "today" text. It scales with X and Y.
        llp = (LinearLayout.LayoutParams) txtWarnDateTodayMargin.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        txtWarnDateTodayMargin.setLayoutParams(llp);

        // Only the margins are scaled here; width and height keep their layout values.
        llp = (LinearLayout.LayoutParams) linearLayoutWarnDateCup.getLayoutParams();
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        linearLayoutWarnDateCup.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) relativeLayoutWarnDateCup.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*NFCsencer.workSpaceX);
        relativeLayoutWarnDateCup.setLayoutParams(llp);

        // Full and empty warning-date cups share the smaller factor, so the two images stay the
        // same size.
        layoutParams = (RelativeLayout.LayoutParams)imgWarnDateCupFull.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        layoutParams.height=(int)(layoutParams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgWarnDateCupFull.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams)imgWarnDateCupEmpty.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        layoutParams.height=(int)(layoutParams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgWarnDateCupEmpty.setLayoutParams(layoutParams);

        llp = (LinearLayout.LayoutParams) linearLayoutWarnDateArrowAndRestDate.getLayoutParams();
        linearLayoutWarnDateArrowAndRestDate.setLayoutParams(llp);

        // Remaining-days text. Width takes the smaller factor and height takes Y.
        llp = (LinearLayout.LayoutParams) txtWarnDateRestDay.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        txtWarnDateRestDay.setLayoutParams(llp);

        // Arrow next to the remaining days.
        llp = (LinearLayout.LayoutParams) imgWarnDateRestArrow.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgWarnDateRestArrow.setLayoutParams(llp);

        // Spacer in the empty-date block. Width takes the smaller factor and height takes Y.
        llp = (LinearLayout.LayoutParams) linearLayoutEmpty.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        linearLayoutEmpty.setLayoutParams(llp);

        // Empty-date block.
        llp = (LinearLayout.LayoutParams) linearLayoutEmptyDate.getLayoutParams();
        llp.width=(int)(llp.width*(NFCsencer.workSpaceX));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        linearLayoutEmptyDate.setLayoutParams(llp);

        // Third date label. Width takes the smaller factor, matching the arrow and cup images next
        // to it.
        llp = (LinearLayout.LayoutParams) txtDate3.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        txtDate3.setLayoutParams(llp);

        // Arrow toward the third date.
        llp = (LinearLayout.LayoutParams) imgPlaceArrowToDate3.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgPlaceArrowToDate3.setLayoutParams(llp);

        // Empty cup next to the third date.
        llp = (LinearLayout.LayoutParams) imgDateCupEmpty.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgDateCupEmpty.setLayoutParams(llp);

        // Row with the placement arrow and day labels.
        llp = (LinearLayout.LayoutParams) linearLayoutPlaceAndDays.getLayoutParams();
        llp.width=(int)(llp.width*(NFCsencer.workSpaceX));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        llp.setMargins((int)(llp.leftMargin*(NFCsencer.workSpaceX)),
                (int)(llp.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        linearLayoutPlaceAndDays.setLayoutParams(llp);

        // Placement arrow.
        llp = (LinearLayout.LayoutParams) imgPlaceArrow.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgPlaceArrow.setLayoutParams(llp);

        // Spacer between the placement arrow and the first date. Width takes the smaller factor
        // like the arrow, so the first date keeps its horizontal position relative to the arrow.
        llp = (LinearLayout.LayoutParams) txtPlaceArrowToDate1Empty.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        txtPlaceArrowToDate1Empty.setLayoutParams(llp);

        // Both date labels take the smaller factor for width, like the cup icons they sit with.
        llp = (LinearLayout.LayoutParams) txtDate1.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        txtDate1.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) txtDate2.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        txtDate2.setLayoutParams(llp);

        // The date line container stretches by X, but the six cup icons inside shrink by the
        // smaller factor. At X = 1.2 and Y = 0.9, the line grows by 20% while the icons shrink by
        // 10%, so free space is left in the line.
        llp = (LinearLayout.LayoutParams) linearLayoutDateLine.getLayoutParams();
        llp.width=(int)(llp.width*(NFCsencer.workSpaceX));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        llp.setMargins((int)(llp.leftMargin*(NFCsencer.workSpaceX)),
                (int)(llp.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        linearLayoutDateLine.setLayoutParams(llp);

        // Cup icons in timeline order: full, full-to-warned, warned, warned-to-empty, empty, end.
        // All six use one factor so the transitions line up end to end.
        llp = (LinearLayout.LayoutParams) imgCupFull.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgCupFull.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) imgCupFullToWarned.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgCupFullToWarned.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) imgCupWarned.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgCupWarned.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) imgCupWarnedToEmpty.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgCupWarnedToEmpty.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) imgCupEmpty.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgCupEmpty.setLayoutParams(llp);

        // Last icon of the date line.
        llp = (LinearLayout.LayoutParams) imgCupEnd.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgCupEnd.setLayoutParams(llp);

        // Day count row. It stretches with X and Y.
        llp = (LinearLayout.LayoutParams) linearLayoutDays.getLayoutParams();
        llp.width=(int)(llp.width*(NFCsencer.workSpaceX));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        linearLayoutDays.setLayoutParams(llp);

        // Day labels. Width takes the same smaller factor as the cup icons, so each label keeps
        // its width ratio to the icons. Height takes Y.
        llp = (LinearLayout.LayoutParams) txtDaysFull.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        txtDaysFull.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) txtDaysWarned.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        txtDaysWarned.setLayoutParams(llp);

        llp = (LinearLayout.LayoutParams) txtDaysEmpty.getLayoutParams();
        llp.width=(int)(llp.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        txtDaysEmpty.setLayoutParams(llp);

        // Last replacement balance text.
        llp = (LinearLayout.LayoutParams) txtLastReplaceBalance.getLayoutParams();
        llp.width=(int)(llp.width*(NFCsencer.workSpaceX));
        llp.height=(int)(llp.height*(NFCsencer.workSpaceY));
        // The right margin here uses the smaller factor instead of X. With X = 1.2 and Y = 0.9, a
        // 20 px right margin becomes 18 px, not 24 px.
        llp.setMargins((int)(llp.leftMargin*(NFCsencer.workSpaceX)),
                (int)(llp.topMargin*(NFCsencer.workSpaceY)),
                (int)(llp.rightMargin*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY)), 0);
        txtLastReplaceBalance.setLayoutParams(llp);

        // Bottom button block.
        layoutParams = (RelativeLayout.LayoutParams)linearLayoutButtons.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*(NFCsencer.workSpaceX));
        layoutParams.height=(int)(layoutParams.height*(NFCsencer.workSpaceY));
        layoutParams.setMargins((int)(layoutParams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(layoutParams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        linearLayoutButtons.setLayoutParams(layoutParams);

        // Error report row. It stretches with X and Y.
        llp = (LinearLayout.LayoutParams) trErrorReport.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        trErrorReport.setLayoutParams(llp);

        // Error report button.
        trparams = (TableRow.LayoutParams) ibtnErrorReportc.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        ibtnErrorReportc.setLayoutParams(trparams);

        // Only the height is scaled, and by the smaller factor so it matches the button beside it.
        // Width stays as in the layout.
        trparams = (TableRow.LayoutParams) txtErrorReport.getLayoutParams();
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        txtErrorReport.setLayoutParams(trparams);

        // Spacer between the two button rows.
        llp = (LinearLayout.LayoutParams) txtbtnEmpty.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        txtbtnEmpty.setLayoutParams(llp);

        // Done row. It stretches with X and Y.
        llp = (LinearLayout.LayoutParams) trDone.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        trDone.setLayoutParams(llp);

        // Done button.
        trparams = (TableRow.LayoutParams) ibtnDonec.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        ibtnDonec.setLayoutParams(trparams);

        // Height uses the smaller factor to match the done button; width stays as in the layout.
        trparams = (TableRow.LayoutParams) txtDone.getLayoutParams();
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        txtDone.setLayoutParams(trparams);

        // Info button. It uses the icon rule for size; its margins follow X and Y separately.
        layoutParams = (RelativeLayout.LayoutParams)ibtnInfoc.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        layoutParams.height=(int)(layoutParams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        layoutParams.setMargins((int)(layoutParams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(layoutParams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        ibtnInfoc.setLayoutParams(layoutParams);

        // Lubricator type image. It uses the icon rule for size; its margins follow X and Y
        // separately.
        layoutParams = (RelativeLayout.LayoutParams)imgLubricatorType.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        layoutParams.height=(int)(layoutParams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        layoutParams.setMargins((int)(layoutParams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(layoutParams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        imgLubricatorType.setLayoutParams(layoutParams);

        // Width stays as in the layout; only height and margins are scaled.
        layoutParams = (RelativeLayout.LayoutParams)trActiveSetting.getLayoutParams();
        layoutParams.height=(int)(layoutParams.height*(NFCsencer.workSpaceY));
        layoutParams.setMargins((int)(layoutParams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(layoutParams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        trActiveSetting.setLayoutParams(layoutParams);

        // Spacer after the switch button. It is scaled like an icon so it stays the same shape as
        // the switch.
        trparams = (TableRow.LayoutParams) ibtnSwitchMiddleSpace.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        ibtnSwitchMiddleSpace.setLayoutParams(trparams);

        // Pre-patrol state panel.
        layoutParams = (RelativeLayout.LayoutParams)linearLayoutPrePatrollState.getLayoutParams();
        layoutParams.width=(int)(layoutParams.width*(NFCsencer.workSpaceX));
        layoutParams.height=(int)(layoutParams.height*(NFCsencer.workSpaceY));
        layoutParams.setMargins((int)(layoutParams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(layoutParams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        linearLayoutPrePatrollState.setLayoutParams(layoutParams);

        // Scroll view of the pre-patrol panel. Its size follows X and Y; content inside may be
        // taller than this and scroll.
        llp = (LinearLayout.LayoutParams) scvPrePatrollState.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        scvPrePatrollState.setLayoutParams(llp);

        // Title row. Only the width is scaled; height comes from its content.
        llp = (LinearLayout.LayoutParams) trtxtPrePatrollStateTitle.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        trtxtPrePatrollStateTitle.setLayoutParams(llp);

        // Title icon.
        trparams = (TableRow.LayoutParams) imgtxtPrePatrollStateTitle.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPrePatrollStateTitle.setLayoutParams(trparams);

        // Title text. Size and left/top margins are scaled; right and bottom margins become 0.
        trparams = (TableRow.LayoutParams) txtPrePatrollStateTitle.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        trparams.setMargins((int)(trparams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(trparams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        txtPrePatrollStateTitle.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) LinearLayoutPrePatrollData.getLayoutParams();
        LinearLayoutPrePatrollData.setLayoutParams(llp);

        // Each data entry below follows the same steps. The label row takes width and left/top
        // margins. The label icon takes the smaller factor. The label text takes X and Y. The
        // input row takes width only. The input icon takes the smaller factor. The input field
        // takes X and Y. Input rows keep their layout height so they wrap their field.
        llp = (LinearLayout.LayoutParams) trtxtPrePatrollDate.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPrePatrollDate.setLayoutParams(llp);

        // Label icon of the pre-patrol date row.
        trparams = (TableRow.LayoutParams) imgtxtPrePatrollDate.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPrePatrollDate.setLayoutParams(trparams);

        // Label text of the pre-patrol date row.
        trparams = (TableRow.LayoutParams) txtPrePatrollDate.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPrePatrollDate.setLayoutParams(trparams);

        // Input row of the pre-patrol date; its margins are not scaled.
        llp = (LinearLayout.LayoutParams) tredtPrePatrollDate.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPrePatrollDate.setLayoutParams(llp);

        // Input icon of the pre-patrol date row.
        trparams = (TableRow.LayoutParams) imgedtPrePatrollDate.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPrePatrollDate.setLayoutParams(trparams);

        // Input field of the pre-patrol date. Padding is written back with its current values, so
        // it keeps the layout padding.
        trparams = (TableRow.LayoutParams) edtPrePatrollDate.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPrePatrollDate.setPadding(edtPrePatrollDate.getPaddingLeft(),
                edtPrePatrollDate.getPaddingTop(),
                edtPrePatrollDate.getPaddingRight(),
                edtPrePatrollDate.getPaddingBottom());
        edtPrePatrollDate.setLayoutParams(trparams);

        // Abnormal entry. It follows the label-row and input-row steps described for the date
        // entry.
        llp = (LinearLayout.LayoutParams) trtxtPrePatrollAbnormal.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPrePatrollAbnormal.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtAbnormal.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtAbnormal.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPrePatrollAbnormal.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPrePatrollAbnormal.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPrePatrollAbnormal.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPrePatrollAbnormal.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPrePatrollAbnormal.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPrePatrollAbnormal.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPrePatrollAbnormal.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPrePatrollAbnormal.setPadding(edtPrePatrollAbnormal.getPaddingLeft(),
                edtPrePatrollAbnormal.getPaddingTop(),
                edtPrePatrollAbnormal.getPaddingRight(),
                edtPrePatrollAbnormal.getPaddingBottom());
        edtPrePatrollAbnormal.setLayoutParams(trparams);

        // Maintenance entry. It follows the same steps as the date entry.
        llp = (LinearLayout.LayoutParams) trtxtPrePatrollMaintain.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPrePatrollMaintain.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPrePatrollMaintain.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPrePatrollMaintain.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPrePatrollMaintain.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPrePatrollMaintain.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPrePatrollMaintain.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPrePatrollMaintain.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPrePatrollMaintain.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPrePatrollMaintain.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPrePatrollMaintain.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPrePatrollMaintain.setPadding(edtPrePatrollMaintain.getPaddingLeft(),
                edtPrePatrollMaintain.getPaddingTop(),
                edtPrePatrollMaintain.getPaddingRight(),
                edtPrePatrollMaintain.getPaddingBottom());
        edtPrePatrollMaintain.setLayoutParams(trparams);

        // First temperature entry. It follows the same steps as the date entry.
        llp = (LinearLayout.LayoutParams) trtxtPrePatrollTemperature.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPrePatrollTemperature.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPrePatrollTemperature.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPrePatrollTemperature.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPrePatrollTemperature.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPrePatrollTemperature.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPrePatrollTemperature.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPrePatrollTemperature.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPrePatrollTemperature.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPrePatrollTemperature.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPrePatrollTemperature.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPrePatrollTemperature.setPadding(edtPrePatrollTemperature.getPaddingLeft(),
                edtPrePatrollTemperature.getPaddingTop(),
                edtPrePatrollTemperature.getPaddingRight(),
                edtPrePatrollTemperature.getPaddingBottom());
        edtPrePatrollTemperature.setLayoutParams(trparams);

        // Second temperature entry. It follows the same steps as the date entry.
        llp = (LinearLayout.LayoutParams) trtxtPrePatrollTemperature2.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPrePatrollTemperature2.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPrePatrollTemperature2.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPrePatrollTemperature2.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPrePatrollTemperature2.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPrePatrollTemperature2.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPrePatrollTemperature2.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPrePatrollTemperature2.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPrePatrollTemperature2.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPrePatrollTemperature2.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPrePatrollTemperature2.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPrePatrollTemperature2.setPadding(edtPrePatrollTemperature2.getPaddingLeft(),
                edtPrePatrollTemperature2.getPaddingTop(),
                edtPrePatrollTemperature2.getPaddingRight(),
                edtPrePatrollTemperature2.getPaddingBottom());
        edtPrePatrollTemperature2.setLayoutParams(trparams);

        // Third temperature input row. The row takes width only; the icon and field follow the
        // same rules as the other input rows.
        llp = (LinearLayout.LayoutParams) tredtPrePatrollTemperature3.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPrePatrollTemperature3.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPrePatrollTemperature3.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPrePatrollTemperature3.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPrePatrollTemperature3.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPrePatrollTemperature3.setPadding(edtPrePatrollTemperature3.getPaddingLeft(),
                edtPrePatrollTemperature3.getPaddingTop(),
                edtPrePatrollTemperature3.getPaddingRight(),
                edtPrePatrollTemperature3.getPaddingBottom());
        edtPrePatrollTemperature3.setLayoutParams(trparams);

        // First vibration entry. It follows the same steps as the date entry.
        llp = (LinearLayout.LayoutParams) trtxtPrePatrollVibration.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPrePatrollVibration.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPrePatrollVibration.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPrePatrollVibration.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPrePatrollVibration.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPrePatrollVibration.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPrePatrollVibration.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPrePatrollVibration.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPrePatrollVibration.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPrePatrollVibration.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPrePatrollVibration.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);

        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPrePatrollVibration.setPadding(edtPrePatrollVibration.getPaddingLeft(),
                edtPrePatrollVibration.getPaddingTop(),
                edtPrePatrollVibration.getPaddingRight(),
                edtPrePatrollVibration.getPaddingBottom());
        edtPrePatrollVibration.setLayoutParams(trparams);

        // Second vibration entry. It follows the same steps as the date entry.
        llp = (LinearLayout.LayoutParams) trtxtPrePatrollVibration2.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPrePatrollVibration2.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPrePatrollVibration2.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPrePatrollVibration2.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPrePatrollVibration2.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPrePatrollVibration2.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPrePatrollVibration2.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPrePatrollVibration2.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPrePatrollVibration2.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPrePatrollVibration2.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPrePatrollVibration2.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPrePatrollVibration2.setPadding(edtPrePatrollVibration2.getPaddingLeft(),
                edtPrePatrollVibration2.getPaddingTop(),
                edtPrePatrollVibration2.getPaddingRight(),
                edtPrePatrollVibration2.getPaddingBottom());
        edtPrePatrollVibration2.setLayoutParams(trparams);

        // Third vibration entry. It follows the same steps as the date entry.
        llp = (LinearLayout.LayoutParams) trtxtPrePatrollVibration3.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPrePatrollVibration3.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPrePatrollVibration3.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPrePatrollVibration3.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPrePatrollVibration3.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPrePatrollVibration3.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPrePatrollVibration3.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPrePatrollVibration3.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPrePatrollVibration3.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPrePatrollVibration3.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPrePatrollVibration3.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPrePatrollVibration3.setPadding(edtPrePatrollVibration3.getPaddingLeft(),
                edtPrePatrollVibration3.getPaddingTop(),
                edtPrePatrollVibration3.getPaddingRight(),
                edtPrePatrollVibration3.getPaddingBottom());
        edtPrePatrollVibration3.setLayoutParams(trparams);

        // Remark entry. Its input field differs from the other entries; see below.
        llp = (LinearLayout.LayoutParams) trtxtPrePatrollRemark.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPrePatrollRemark.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPrePatrollRemark.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPrePatrollRemark.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPrePatrollRemark.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPrePatrollRemark.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPrePatrollRemark.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPrePatrollRemark.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPrePatrollRemark.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPrePatrollRemark.setLayoutParams(trparams);

        // Width follows X like the other fields.
        trparams = (TableRow.LayoutParams) edtPrePatrollRemark.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        // Height is set to WRAP_CONTENT instead of scaled, so the remark field grows with its
        // lines of text rather than being held at a fixed height.
        trparams.height=TableRow.LayoutParams.WRAP_CONTENT;
        edtPrePatrollRemark.setPadding(edtPrePatrollRemark.getPaddingLeft(),
                edtPrePatrollRemark.getPaddingTop(),
                edtPrePatrollRemark.getPaddingRight(),
                edtPrePatrollRemark.getPaddingBottom());
        edtPrePatrollRemark.setLayoutParams(trparams);

        // Patrolling state title row. Its text gets the same margin treatment as the pre-patrol
        // title.
        llp = (LinearLayout.LayoutParams) trtxtPatrollingStateTitle.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPatrollingStateTitle.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPatrollingStateTitle.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPatrollingStateTitle.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPatrollingStateTitle.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        trparams.setMargins((int)(trparams.leftMargin*(NFCsencer.workSpaceX)),
                (int)(trparams.topMargin*(NFCsencer.workSpaceY)),
                0, 0);
        txtPatrollingStateTitle.setLayoutParams(trparams);

        // Serial number entry. It follows the same steps as the date entry.
        llp = (LinearLayout.LayoutParams) trtxtPatrollingSn.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPatrollingSn.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPatrollingSn.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPatrollingSn.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPatrollingSn.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPatrollingSn.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPatrollingSn.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPatrollingSn.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPatrollingSn.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPatrollingSn.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPatrollingSn.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPatrollingSn.setPadding(edtPatrollingSn.getPaddingLeft(),
                edtPatrollingSn.getPaddingTop(),
                edtPatrollingSn.getPaddingRight(),
                edtPatrollingSn.getPaddingBottom());
        edtPatrollingSn.setLayoutParams(trparams);

        // Lubricator type entry. Its input field and a second field get extra margin and padding
        // scaling; see below.
        llp = (LinearLayout.LayoutParams) trtxtPatrollingLubricatorType.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPatrollingLubricatorType.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPatrollingLubricatorType.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPatrollingLubricatorType.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPatrollingLubricatorType.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPatrollingLubricatorType.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPatrollingLubricatorType.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPatrollingLubricatorType.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPatrollingLubricatorType.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPatrollingLubricatorType.setLayoutParams(trparams);

        // Size follows X and Y like the other input fields.
        trparams = (TableRow.LayoutParams) edtPatrollingLubricatorType.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        // Left and right margins follow X and the top margin follows Y, so the gap to
        // edtPatrollingLubricatorType2 stays proportional to the width.
        trparams.setMargins((int)(trparams.leftMargin*NFCsencer.workSpaceX),
                (int)(trparams.topMargin*NFCsencer.workSpaceY),
                (int)(trparams.rightMargin*NFCsencer.workSpaceX), 0);
        // Left and right padding follow X; top and bottom keep their layout values. With X = 0.8,
        // a 10 px side padding becomes 8 px.
        edtPatrollingLubricatorType.setPadding(
                (int)(edtPatrollingLubricatorType.getPaddingLeft()*NFCsencer.workSpaceX),
                edtPatrollingLubricatorType.getPaddingTop(),
                (int)(edtPatrollingLubricatorType.getPaddingRight()*NFCsencer.workSpaceX),
                edtPatrollingLubricatorType.getPaddingBottom());
        edtPatrollingLubricatorType.setLayoutParams(trparams);
        // Second lubricator type field. It is scaled with X and Y like the first.
        trparams = (TableRow.LayoutParams) edtPatrollingLubricatorType2.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        // Only the left margin is kept, scaled by X; top, right and bottom margins are set to 0.
        trparams.setMargins((int)(trparams.leftMargin*NFCsencer.workSpaceX),
                0, 0, 0);
        edtPatrollingLubricatorType2.setLayoutParams(trparams);

        // Registration date entry. It follows the same steps as the date entry.
        llp = (LinearLayout.LayoutParams) trtxtPatrollingRegDate.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPatrollingRegDate.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPatrollingRegDate.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPatrollingRegDate.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPatrollingRegDate.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPatrollingRegDate.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPatrollingRegDate.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPatrollingRegDate.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPatrollingRegDate.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPatrollingRegDate.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPatrollingRegDate.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPatrollingRegDate.setPadding(edtPatrollingRegDate.getPaddingLeft(),
                edtPatrollingRegDate.getPaddingTop(),
                edtPatrollingRegDate.getPaddingRight(),
                edtPatrollingRegDate.getPaddingBottom());
        edtPatrollingRegDate.setLayoutParams(trparams);

        // Division entry. It follows the same steps as the date entry.
        llp = (LinearLayout.LayoutParams) trtxtPatrollingDivision.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPatrollingDivision.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPatrollingDivision.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPatrollingDivision.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPatrollingDivision.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPatrollingDivision.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPatrollingDivision.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPatrollingDivision.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPatrollingDivision.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPatrollingDivision.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPatrollingDivision.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPatrollingDivision.setPadding(edtPatrollingDivision.getPaddingLeft(),
        edtPatrollingDivision.getPaddingTop(),
                edtPatrollingDivision.getPaddingRight(),
        edtPatrollingDivision.getPaddingBottom());
        edtPatrollingDivision.setLayoutParams(trparams);

        // Group entry. It follows the same steps as the date entry.
        llp = (LinearLayout.LayoutParams) trtxtPatrollingGroup.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPatrollingGroup.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPatrollingGroup.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPatrollingGroup.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPatrollingGroup.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPatrollingGroup.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPatrollingGroup.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPatrollingGroup.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPatrollingGroup.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPatrollingGroup.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPatrollingGroup.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPatrollingGroup.setPadding(edtPatrollingGroup.getPaddingLeft(),
                edtPatrollingGroup.getPaddingTop(),
                edtPatrollingGroup.getPaddingRight(),
                edtPatrollingGroup.getPaddingBottom());
        edtPatrollingGroup.setLayoutParams(trparams);

        // Install date entry. It follows the same steps as the date entry.
        llp = (LinearLayout.LayoutParams) trtxtPatrollingInstallDate.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPatrollingInstallDate.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPatrollingInstallDate.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPatrollingInstallDate.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPatrollingInstallDate.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPatrollingInstallDate.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPatrollingInstallDate.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPatrollingInstallDate.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPatrollingInstallDate.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPatrollingInstallDate.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPatrollingInstallDate.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPatrollingInstallDate.setPadding(edtPatrollingInstallDate.getPaddingLeft(),
                edtPatrollingInstallDate.getPaddingTop(),
                edtPatrollingInstallDate.getPaddingRight(),
                edtPatrollingInstallDate.getPaddingBottom());
        edtPatrollingInstallDate.setLayoutParams(trparams);

        // Install region entry. It follows the same steps as the date entry.
        llp = (LinearLayout.LayoutParams) trtxtPatrollingInstallRegion.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPatrollingInstallRegion.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPatrollingInstallRegion.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPatrollingInstallRegion.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPatrollingInstallRegion.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPatrollingInstallRegion.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPatrollingInstallRegion.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPatrollingInstallRegion.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPatrollingInstallRegion.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPatrollingInstallRegion.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPatrollingInstallRegion.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPatrollingInstallRegion.setPadding(edtPatrollingInstallRegion.getPaddingLeft(),
                edtPatrollingInstallRegion.getPaddingTop(),
                edtPatrollingInstallRegion.getPaddingRight(),
                edtPatrollingInstallRegion.getPaddingBottom());
        edtPatrollingInstallRegion.setLayoutParams(trparams);

        // Application entry. It follows the same steps as the date entry.
        llp = (LinearLayout.LayoutParams) trtxtPatrollingApp.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPatrollingApp.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPatrollingApp.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPatrollingApp.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPatrollingApp.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPatrollingApp.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPatrollingApp.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPatrollingApp.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPatrollingApp.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPatrollingApp.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPatrollingApp.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPatrollingApp.setPadding(edtPatrollingApp.getPaddingLeft(),
                edtPatrollingApp.getPaddingTop(),
                edtPatrollingApp.getPaddingRight(),
                edtPatrollingApp.getPaddingBottom());
        edtPatrollingApp.setLayoutParams(trparams);

        // Equipment number entry. It follows the same steps as the date entry.
        llp = (LinearLayout.LayoutParams) trtxtPatrollingEquipmentNo.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPatrollingEquipmentNo.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPatrollingEquipmentNo.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPatrollingEquipmentNo.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPatrollingEquipmentNo.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPatrollingEquipmentNo.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPatrollingEquipmentNo.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPatrollingEquipmentNo.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPatrollingEquipmentNo.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPatrollingEquipmentNo.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPatrollingEquipmentNo.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPatrollingEquipmentNo.setPadding(edtPatrollingEquipmentNo.getPaddingLeft(),
                edtPatrollingEquipmentNo.getPaddingTop(),
                edtPatrollingEquipmentNo.getPaddingRight(),
                edtPatrollingEquipmentNo.getPaddingBottom());
        edtPatrollingEquipmentNo.setLayoutParams(trparams);

        // Active setting entry. It follows the same steps as the date entry.
        llp = (LinearLayout.LayoutParams) trtxtPatrollingActiveSetting.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPatrollingActiveSetting.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPatrollingActiveSetting.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPatrollingActiveSetting.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPatrollingActiveSetting.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPatrollingActiveSetting.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPatrollingActiveSetting.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPatrollingActiveSetting.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPatrollingActiveSetting.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPatrollingActiveSetting.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPatrollingActiveSetting.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPatrollingActiveSetting.setPadding(edtPatrollingActiveSetting.getPaddingLeft(),
                edtPatrollingActiveSetting.getPaddingTop(),
                edtPatrollingActiveSetting.getPaddingRight(),
                edtPatrollingActiveSetting.getPaddingBottom());
        edtPatrollingActiveSetting.setLayoutParams(trparams);

        // Service pack entry. It follows the same steps as the date entry.
        llp = (LinearLayout.LayoutParams) trtxtPatrollingServicePack.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPatrollingServicePack.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPatrollingServicePack.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPatrollingServicePack.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPatrollingServicePack.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPatrollingServicePack.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPatrollingServicePack.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPatrollingServicePack.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPatrollingServicePack.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPatrollingServicePack.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPatrollingServicePack.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPatrollingServicePack.setPadding(edtPatrollingServicePack.getPaddingLeft(),
                edtPatrollingServicePack.getPaddingTop(),
                edtPatrollingServicePack.getPaddingRight(),
                edtPatrollingServicePack.getPaddingBottom());
        edtPatrollingServicePack.setLayoutParams(trparams);

        // Lubricant number entry. It follows the same steps as the date entry.
        llp = (LinearLayout.LayoutParams) trtxtPatrollingLubricantNo.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.setMargins((int)(llp.leftMargin*NFCsencer.workSpaceX),
                (int)(llp.topMargin*NFCsencer.workSpaceY),
                0, 0);
        trtxtPatrollingLubricantNo.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgtxtPatrollingLubricantNo.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgtxtPatrollingLubricantNo.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) txtPatrollingLubricantNo.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtPatrollingLubricantNo.setLayoutParams(trparams);

        llp = (LinearLayout.LayoutParams) tredtPatrollingLubricantNo.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        tredtPatrollingLubricantNo.setLayoutParams(llp);

        trparams = (TableRow.LayoutParams) imgedtPatrollingLubricantNo.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgedtPatrollingLubricantNo.setLayoutParams(trparams);

        trparams = (TableRow.LayoutParams) edtPatrollingLubricantNo.getLayoutParams();
        trparams.width=(int)(trparams.width*NFCsencer.workSpaceX);
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        edtPatrollingLubricantNo.setPadding(edtPatrollingLubricantNo.getPaddingLeft(),
                edtPatrollingLubricantNo.getPaddingTop(),
                edtPatrollingLubricantNo.getPaddingRight(),
                edtPatrollingLubricantNo.getPaddingBottom());
        edtPatrollingLubricantNo.setLayoutParams(trparams);

        // Close window row. Size follows X and Y; left and top margins are scaled and right and
        // bottom become 0.
        llp = (LinearLayout.LayoutParams) trCloseWindow.getLayoutParams();
        llp.width=(int)(llp.width*NFCsencer.workSpaceX);
        llp.height=(int)(llp.height*NFCsencer.workSpaceY);
        llp.setMargins((int)(llp.leftMargin*(NFCsencer.workSpaceX)),
                (int)(llp.topMargin*(NFCsencer.workSpaceY)), 0, 0);
        trCloseWindow.setLayoutParams(llp);

        // Close window icon.
        trparams = (TableRow.LayoutParams) imgCloseWindow.getLayoutParams();
        trparams.width=(int)(trparams.width*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        trparams.height=(int)(trparams.height*((NFCsencer.workSpaceY>NFCsencer.workSpaceX)?NFCsencer.workSpaceX:NFCsencer.workSpaceY));
        imgCloseWindow.setLayoutParams(trparams);

        // Only height is scaled, by Y. This differs from txtDone and txtErrorReport, which use the
        // smaller factor.
        trparams = (TableRow.LayoutParams) txtCloseWindow.getLayoutParams();
        trparams.height=(int)(trparams.height*NFCsencer.workSpaceY);
        txtCloseWindow.setLayoutParams(trparams);

        // On screens narrower than the reference layout, shrink the text sizes as well.
        if (NFCsencer.workSpaceX < 1) {
            // Label texts that receive the size from NFCsencer.pxToSpTxt(). txtBalances is left
            // out because it gets a larger size after the loops.
            TextView textViews[] = {
                    txtTitlec, txtTitleBottom,
                    txtEmpty01DownloadTypes, txtEmpty02DownloadTypes,
                    txtEmpty03DownloadTypes,
                    txtActiveSettings, txtSns,
                    txtBalancePercent, txtBalancesML,
                    txtLubricatorOtherName, txtDateViewShow,
                    txtLubricatorTypeAndLubricant,
                    txtWarnDateToday, txtWarnDateTodayMargin, txtWarnDateRestDay, txtDate3,
                    txtPlaceArrowToDate1Empty,
                    txtDate1, txtDate2, txtDaysFull, txtDaysWarned, txtDaysEmpty, txtLastReplaceBalance, txtbtnEmpty,
                    txtPrePatrollStateTitle,
                    txtPrePatrollDate,
                    txtPrePatrollAbnormal,
                    txtPrePatrollMaintain,
                    txtPrePatrollTemperature,
                    txtPrePatrollTemperature2,
                    txtPrePatrollVibration,
                    txtPrePatrollVibration2,
                    txtPrePatrollVibration3,
                    txtPrePatrollRemark,
                    txtPatrollingStateTitle,
                    txtPatrollingSn,
                    txtPatrollingLubricatorType,
                    txtPatrollingRegDate,
                    txtPatrollingDivision,
                    txtPatrollingGroup,
                    txtPatrollingInstallDate,
                    txtPatrollingInstallRegion,
                    txtPatrollingApp,
                    txtPatrollingEquipmentNo,
                    txtPatrollingActiveSetting,
                    txtPatrollingServicePack,
                    txtPatrollingLubricantNo,
                    txtCloseWindow,
 					txtDone,
 					txtErrorReport
            };
            // Input fields that receive the size from NFCsencer.pxToSpEdt(). A null entry in
            // either array throws NullPointerException inside the loop. Views earlier in the array
            // would already be resized.
            EditText editTexts[] = {
                    edtPrePatrollDate,
                    edtPrePatrollAbnormal,
                    edtPrePatrollMaintain,
                    edtPrePatrollTemperature,
                    edtPrePatrollTemperature2,
                    edtPrePatrollTemperature3,
                    edtPrePatrollVibration,
                    edtPrePatrollVibration2,
                    edtPrePatrollVibration3,
                    edtPrePatrollRemark,
                    edtPatrollingSn,
                    edtPatrollingLubricatorType,
                    edtPatrollingLubricatorType2,
                    edtPatrollingRegDate,
                    edtPatrollingDivision,
                    edtPatrollingGroup,
                    edtPatrollingInstallDate,
                    edtPatrollingInstallRegion,
                    edtPatrollingApp,
                    edtPatrollingEquipmentNo,
                    edtPatrollingActiveSetting,
                    edtPatrollingServicePack,
                    edtPatrollingLubricantNo

            };

            // TextView.setTextSize(float) reads its argument in sp, so the value from pxToSpTxt()
            // is applied as scaled pixels. Every listed label gets the same size.
            for (int i = 0; i < textViews.length; i++) {
                textViews[i].setTextSize(NFCsencer.pxToSpTxt());
            }
            // Input fields get their own size from pxToSpEdt(), so input text can differ from
            // label text.
            for (int i = 0; i < editTexts.length; i++) {
                editTexts[i].setTextSize(NFCsencer.pxToSpEdt());
            }
            // The balance reading stays 10 sp above the label size; if pxToSpTxt() returns 12, the
            // balance is shown at 22 sp. Because txtBalances is not in textViews, the loop above
            // cannot overwrite this value.
            txtBalances.setTextSize(NFCsencer.pxToSpTxt() + 10);
        }

    }
}
