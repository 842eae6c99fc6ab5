package pelbetix.com.skymonitor;

import android.app.Activity;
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
 * Registration page screen whose fields hold its widgets. resetView multiplies the values already
 * stored in their layout params, so every field it touches must be bound before the call. A null
 * field throws NullPointerException at its step. A second call would scale the already scaled
 * values again: a factor of 1.5 applied twice gives 2.25.
 */
public class ActReg1 extends Activity {

	/**
	 * Outer scroll container. resetView rescales its size and its left and top margins.
	 */
	ScrollView scvActReg1;
	/**
	 * The first two of these have their width scaled in resetView. linearLayoutRegPage2_3_4 keeps
	 * its layout values.
	 */
	LinearLayout linearLayoutActReg1, linearLayoutRegPage1_3_4, linearLayoutRegPage2_3_4;

	// Title
	TableRow trTitle3_4, trPageBar;
	/**
	 * Home and help buttons in the title row. They scale by the smaller of the two work-space
	 * factors so they stay square.
	 */
	ImageButton ibtnHomer1, ibtnToHelpr1;
	/**
	 * txtRfidTop and txtRfidBottom have only their height and margins scaled. txtRfid has its
	 * width scaled as well. All four get their text size reset when X is not 1.0f.
	 */
	TextView txtRfidTop, txtRfid, txtRfidBottom, txtTitler1;

	// Registration fields
	TableRow trtxtDivisionreg1, trDivisionreg1, trtxtGroupreg1, trGroupreg1, trtxtInstallRegionreg1, trInstallRegionreg1, trtxtAppreg1, trApp, tredtAppreg1;
	TableRow trtxtSnreg1, trSnreg1, trtxtLubricatorTypereg1, trLubricatorTypereg1, trBalance, trtxtServicepack, trServicepack, trtxtGreaseNo, trGreaseNo, tredtGreaseNo, trRegDate;
	ImageView imgDivision, imgGroup, imgInstallRegion, imgSpnInstallRegion, imgApp, imgEquipNo, imgSn, imgLubricatorType, imgspnLubricatorType, imgedtLubricatorVolume, imgBalance;
	ImageView imgServicepack, imgGreaseNo, imgedtGreaseNo, imgRegDate;
	ImageView imgedtApp, imgedtBalance, imgedtSn, imgPageBarPage1, imgPageBarPage2, imgPageBarPage3, imgPageBarPage4, imgPageBarPage5, imgPageBarPage6, imgPageBarPage7, imgPageBarPage8;
	/**
	 * Every label declared here is in the shared text-size list of resetView.
	 */
	TextView txtDivision, txtGroup, txtInstallRegion, txtApp, txtEmptyreg1, txtSn, txtLubricatorType, txtUnitMl, txtBalance, txtServicepack, txtGreaseNo, txtRegDate, txtPageBarTop;
	/**
	 * Spinners are sized by the separate X and Y factors, so their aspect ratio follows the work
	 * space.
	 */
	Spinner spnInstallRegion, spnApp, spnServicepack, spnLubricatorType, spnGreaseNo;
	/**
	 * These are sized the same way as the plain spinners; their parent is a TableRow.
	 */
	NoDefaultSpinner spnDivision, spnGroup;
	ImageButton ibtnDivision, ibtnGroup, ibtnInstallRegion, ibtnApp, ibtnLubricatorType, ibtnServicepack, ibtnGreaseNo;
	/**
	 * Every edit field declared here, edtOther and edtLubricatorVolume included, is in the
	 * edit-text size list of resetView.
	 */
	EditText edtApp, edtDivision, edtGroup, edtInstallRegion, edtLubricatorVolume, edtOther, edtSn, edtBalance, edtServicepack, edtGreaseNo, edtRegDate;
	/**
	 * These are declared as AutoCompleteTextView. Their parent is a LinearLayout, so they take
	 * LinearLayout params.
	 */
	AutoCompleteTextView spnDivision2, spnGroup2;

	// Next page and back page
	LinearLayout linearLayoutBackPage, linearLayoutNextPage;
	/**
	 * These images sit inside the page link layouts. Their parent is a LinearLayout and they use
	 * the smaller factor.
	 */
	ImageView imgNextPage, imgBackPage;

	// Equip No
	TableRow trtxtEquipNo, tredtEquipNo;
	ImageButton ibtnEquipNo;
	TextView txtEquipNo;
	/**
	 * edtEquipNo is also in the edit-text size list of resetView.
	 */
	EditText edtEquipNo;

	/**
	 * Rescales the sizes, margins and text sizes of the widgets to the current
	 * work-space scale; icons and buttons use the smaller of the two scales.
	 */
	private void resetView() {
		// title
		RelativeLayout.LayoutParams trTitle3_4_LayoutParams = (RelativeLayout.LayoutParams) trTitle3_4.getLayoutParams();
		// Each step reads the size the inflated layout gave, multiplies it by the work-space
		// factor and writes it back. The (int) cast truncates toward zero, so 100 px at a factor
		// of 1.333 gives 133, not 134. The sizes must be fixed pixel values. MATCH_PARENT is -1
		// and WRAP_CONTENT is -2, so at a factor of 0.8 a -1 width truncates to 0, and a -2 width
		// becomes -1, which reads as MATCH_PARENT.
		trTitle3_4_LayoutParams.width = (int) (trTitle3_4_LayoutParams.width * NFCsencer.workSpaceX);
		trTitle3_4_LayoutParams.height = (int) (trTitle3_4_LayoutParams.height * NFCsencer.workSpaceY);
		// Writing the params back makes the view request a new layout pass. Editing the fields of
		// the params object alone does not.
		trTitle3_4.setLayoutParams(trTitle3_4_LayoutParams);

		// Each cast names the LayoutParams class of the widget's parent. If the parent in the
		// layout changes type, the cast throws ClassCastException.
		TableRow.LayoutParams ibtnHomer1_LayoutParams = (TableRow.LayoutParams) ibtnHomer1.getLayoutParams();
		// Square widgets use the smaller of the two factors so they stay square and fit in both
		// directions. With X 1.5 and Y 1.2 the factor is 1.2, and a 48 px button becomes 57 px,
		// since 57.6 is truncated.
		float ibtnscale = NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
		ibtnHomer1_LayoutParams.width = (int) (ibtnHomer1_LayoutParams.width * ibtnscale);
		ibtnHomer1_LayoutParams.height = (int) (ibtnHomer1_LayoutParams.height * ibtnscale);
		ibtnHomer1.setLayoutParams(ibtnHomer1_LayoutParams);

		TableRow.LayoutParams txtTitler1_LayoutParams = (TableRow.LayoutParams) txtTitler1.getLayoutParams();
		txtTitler1_LayoutParams.width = (int) (txtTitler1_LayoutParams.width * NFCsencer.workSpaceX);
		txtTitler1_LayoutParams.height = (int) (txtTitler1_LayoutParams.height * NFCsencer.workSpaceY);
		txtTitler1.setLayoutParams(txtTitler1_LayoutParams);

		TableRow.LayoutParams ibtnToHelpr1_LayoutParams = (TableRow.LayoutParams) ibtnToHelpr1.getLayoutParams();
		// This is the same smaller-factor rule as ibtnscale, computed again from the same static
		// values.
		float ibtnscale2 = NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
		ibtnToHelpr1_LayoutParams.width = (int) (ibtnToHelpr1_LayoutParams.width * ibtnscale2);
		ibtnToHelpr1_LayoutParams.height = (int) (ibtnToHelpr1_LayoutParams.height * ibtnscale2);
		ibtnToHelpr1.setLayoutParams(ibtnToHelpr1_LayoutParams);

		RelativeLayout.LayoutParams txtRfidTop_LayoutParams = (RelativeLayout.LayoutParams) txtRfidTop.getLayoutParams();
		// Only the height is scaled here; the width keeps its layout value. The same applies to
		// txtRfidBottom below.
		txtRfidTop_LayoutParams.height = (int) (txtRfidTop_LayoutParams.height * NFCsencer.workSpaceY);
		// left and top are scratch values reused by every margin step below. Each is assigned
		// again before it is used, so no value carries over from one widget to the next.
		int left = (int) (txtRfidTop_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		int top = (int) (txtRfidTop_LayoutParams.topMargin * NFCsencer.workSpaceY);
		// setMargins writes the right and bottom margins as 0, so only the left and top margins
		// from the layout survive this step.
		txtRfidTop_LayoutParams.setMargins(left, top, 0, 0);
		txtRfidTop.setLayoutParams(txtRfidTop_LayoutParams);

		RelativeLayout.LayoutParams txtRfid_LayoutParams = (RelativeLayout.LayoutParams) txtRfid.getLayoutParams();
		txtRfid_LayoutParams.width = (int) (txtRfid_LayoutParams.width * NFCsencer.workSpaceX);
		txtRfid_LayoutParams.height = (int) (txtRfid_LayoutParams.height * NFCsencer.workSpaceY);
		left = (int) (txtRfid_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (txtRfid_LayoutParams.topMargin * NFCsencer.workSpaceY);
		txtRfid_LayoutParams.setMargins(left, top, 0, 0);
		txtRfid.setLayoutParams(txtRfid_LayoutParams);

		RelativeLayout.LayoutParams txtRfidBottom_LayoutParams = (RelativeLayout.LayoutParams) txtRfidBottom.getLayoutParams();
		txtRfidBottom_LayoutParams.height = (int) (txtRfidBottom_LayoutParams.height * NFCsencer.workSpaceY);
		left = (int) (txtRfidBottom_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (txtRfidBottom_LayoutParams.topMargin * NFCsencer.workSpaceY);
		txtRfidBottom_LayoutParams.setMargins(left, top, 0, 0);
		txtRfidBottom.setLayoutParams(txtRfidBottom_LayoutParams);

		// The scroll container gets its width, height and left and top margins scaled from the
		// same factors as the title rows.
		RelativeLayout.LayoutParams scvActReg1_LayoutParams = (RelativeLayout.LayoutParams) scvActReg1.getLayoutParams();
		scvActReg1_LayoutParams.width = (int) (scvActReg1_LayoutParams.width * NFCsencer.workSpaceX);
		scvActReg1_LayoutParams.height = (int) (scvActReg1_LayoutParams.height * NFCsencer.workSpaceY);
		left = (int) (scvActReg1_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (scvActReg1_LayoutParams.topMargin * NFCsencer.workSpaceY);
		scvActReg1_LayoutParams.setMargins(left, top, 0, 0);
		scvActReg1.setLayoutParams(scvActReg1_LayoutParams);

		// The ScrollView's child carries FrameLayout params because ScrollView extends
		// FrameLayout. Only its width is scaled; its height keeps its layout value.
		FrameLayout.LayoutParams linearLayoutActReg1_LayoutParams = (FrameLayout.LayoutParams) linearLayoutActReg1.getLayoutParams();
		linearLayoutActReg1_LayoutParams.width = (int) (linearLayoutActReg1_LayoutParams.width * NFCsencer.workSpaceX);
		linearLayoutActReg1.setLayoutParams(linearLayoutActReg1_LayoutParams);

		LinearLayout.LayoutParams linearLayoutRegPage1_3_4_LayoutParams = (LinearLayout.LayoutParams) linearLayoutRegPage1_3_4.getLayoutParams();
		linearLayoutRegPage1_3_4_LayoutParams.width = (int) (linearLayoutRegPage1_3_4_LayoutParams.width * NFCsencer.workSpaceX);
		linearLayoutRegPage1_3_4.setLayoutParams(linearLayoutRegPage1_3_4_LayoutParams);

		LinearLayout.LayoutParams trtxtDivisionreg1_LayoutParams = (LinearLayout.LayoutParams) trtxtDivisionreg1.getLayoutParams();
		trtxtDivisionreg1_LayoutParams.width = (int) (trtxtDivisionreg1_LayoutParams.width * NFCsencer.workSpaceX);
		trtxtDivisionreg1_LayoutParams.height = (int) (trtxtDivisionreg1_LayoutParams.height * NFCsencer.workSpaceY);
		left = (int) (trtxtDivisionreg1_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (trtxtDivisionreg1_LayoutParams.topMargin * NFCsencer.workSpaceY);
		trtxtDivisionreg1_LayoutParams.setMargins(left, top, 0, 0);
		trtxtDivisionreg1.setLayoutParams(trtxtDivisionreg1_LayoutParams);

		TableRow.LayoutParams imgDivision_LayoutParams = (TableRow.LayoutParams) imgDivision.getLayoutParams();
		// imgscale is the smaller factor again. It is used for every icon, image button and
		// page-bar image below.
		float imgscale = NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY;
		imgDivision_LayoutParams.width = (int) (imgDivision_LayoutParams.width * imgscale);
		imgDivision_LayoutParams.height = (int) (imgDivision_LayoutParams.height * imgscale);
		imgDivision.setLayoutParams(imgDivision_LayoutParams);

		TableRow.LayoutParams txtDivision_LayoutParams = (TableRow.LayoutParams) txtDivision.getLayoutParams();
		txtDivision_LayoutParams.width = (int) (txtDivision_LayoutParams.width * NFCsencer.workSpaceX);
		txtDivision_LayoutParams.height = (int) (txtDivision_LayoutParams.height * NFCsencer.workSpaceY);
		// Padding is passed back with its current values, so padding keeps its layout size and
		// only the width and height change.
		txtDivision.setPadding(txtDivision.getPaddingLeft(), txtDivision.getPaddingTop(), txtDivision.getPaddingRight(), txtDivision.getPaddingBottom());
		txtDivision.setLayoutParams(txtDivision_LayoutParams);

		LinearLayout.LayoutParams trDivisionreg1_LayoutParams = (LinearLayout.LayoutParams) trDivisionreg1.getLayoutParams();
		trDivisionreg1_LayoutParams.width = (int) (trDivisionreg1_LayoutParams.width * NFCsencer.workSpaceX);
		trDivisionreg1_LayoutParams.height = (int) (trDivisionreg1_LayoutParams.height * NFCsencer.workSpaceY);
		trDivisionreg1.setLayoutParams(trDivisionreg1_LayoutParams);

		// spnDivision sits in a TableRow while spnDivision2 sits in a LinearLayout, so the two
		// take different params classes.
		TableRow.LayoutParams spnDivision_LayoutParams = (TableRow.LayoutParams) spnDivision.getLayoutParams();
		spnDivision_LayoutParams.width = (int) (spnDivision_LayoutParams.width * NFCsencer.workSpaceX);
		spnDivision_LayoutParams.height = (int) (spnDivision_LayoutParams.height * NFCsencer.workSpaceY);
		spnDivision.setLayoutParams(spnDivision_LayoutParams);

		TableRow.LayoutParams ibtnDivision_LayoutParams = (TableRow.LayoutParams) ibtnDivision.getLayoutParams();
		// Image buttons use imgscale like the icons, so a button and its icon in the same row grow
		// by the same factor.
		ibtnDivision_LayoutParams.width = (int) (ibtnDivision_LayoutParams.width * imgscale);
		ibtnDivision_LayoutParams.height = (int) (ibtnDivision_LayoutParams.height * imgscale);
		ibtnDivision.setLayoutParams(ibtnDivision_LayoutParams);

		TableRow.LayoutParams edtDivision_LayoutParams = (TableRow.LayoutParams) edtDivision.getLayoutParams();
		edtDivision_LayoutParams.width = (int) (edtDivision_LayoutParams.width * NFCsencer.workSpaceX);
		edtDivision_LayoutParams.height = (int) (edtDivision_LayoutParams.height * NFCsencer.workSpaceY);
		edtDivision.setPadding(edtDivision.getPaddingLeft(), edtDivision.getPaddingTop(), edtDivision.getPaddingRight(), edtDivision.getPaddingBottom());
		edtDivision.setLayoutParams(edtDivision_LayoutParams);

		// spnDivision2 scales by X and Y separately even though its parent differs from the one
		// holding spnDivision.
		LinearLayout.LayoutParams spnDivision2_LayoutParams = (LinearLayout.LayoutParams) spnDivision2.getLayoutParams();
		spnDivision2_LayoutParams.width = (int) (spnDivision2_LayoutParams.width * NFCsencer.workSpaceX);
		spnDivision2_LayoutParams.height = (int) (spnDivision2_LayoutParams.height * NFCsencer.workSpaceY);
		spnDivision2.setLayoutParams(spnDivision2_LayoutParams);

		LinearLayout.LayoutParams trtxtGroupreg1_LayoutParams = (LinearLayout.LayoutParams) trtxtGroupreg1.getLayoutParams();
		trtxtGroupreg1_LayoutParams.width = (int) (trtxtGroupreg1_LayoutParams.width * NFCsencer.workSpaceX);
		trtxtGroupreg1_LayoutParams.height = (int) (trtxtGroupreg1_LayoutParams.height * NFCsencer.workSpaceY);
		left = (int) (trtxtGroupreg1_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (trtxtGroupreg1_LayoutParams.topMargin * NFCsencer.workSpaceY);
		trtxtGroupreg1_LayoutParams.setMargins(left, top, 0, 0);
		trtxtGroupreg1.setLayoutParams(trtxtGroupreg1_LayoutParams);

		TableRow.LayoutParams imgGroup_LayoutParams = (TableRow.LayoutParams) imgGroup.getLayoutParams();
		imgGroup_LayoutParams.width = (int) (imgGroup_LayoutParams.width * imgscale);
		imgGroup_LayoutParams.height = (int) (imgGroup_LayoutParams.height * imgscale);
		imgGroup.setLayoutParams(imgGroup_LayoutParams);

		TableRow.LayoutParams txtGroup_LayoutParams = (TableRow.LayoutParams) txtGroup.getLayoutParams();
		txtGroup_LayoutParams.width = (int) (txtGroup_LayoutParams.width * NFCsencer.workSpaceX);
		txtGroup_LayoutParams.height = (int) (txtGroup_LayoutParams.height * NFCsencer.workSpaceY);
		txtGroup.setLayoutParams(txtGroup_LayoutParams);

		LinearLayout.LayoutParams trGroupreg1_LayoutParams = (LinearLayout.LayoutParams) trGroupreg1.getLayoutParams();
		trGroupreg1_LayoutParams.width = (int) (trGroupreg1_LayoutParams.width * NFCsencer.workSpaceX);
		// Only the width of this row is scaled; its height stays as the layout gives it. The same
		// applies to the other rows that scale width alone.
		trGroupreg1.setLayoutParams(trGroupreg1_LayoutParams);

		TableRow.LayoutParams spnGroup_LayoutParams = (TableRow.LayoutParams) spnGroup.getLayoutParams();
		spnGroup_LayoutParams.width = (int) (spnGroup_LayoutParams.width * NFCsencer.workSpaceX);
		spnGroup_LayoutParams.height = (int) (spnGroup_LayoutParams.height * NFCsencer.workSpaceY);
		spnGroup.setLayoutParams(spnGroup_LayoutParams);

		TableRow.LayoutParams ibtnGroup_LayoutParams = (TableRow.LayoutParams) ibtnGroup.getLayoutParams();
		ibtnGroup_LayoutParams.width = (int) (ibtnGroup_LayoutParams.width * imgscale);
		ibtnGroup_LayoutParams.height = (int) (ibtnGroup_LayoutParams.height * imgscale);
		ibtnGroup.setLayoutParams(ibtnGroup_LayoutParams);

		TableRow.LayoutParams edtGroup_LayoutParams = (TableRow.LayoutParams) edtGroup.getLayoutParams();
		edtGroup_LayoutParams.width = (int) (edtGroup_LayoutParams.width * NFCsencer.workSpaceX);
		edtGroup_LayoutParams.height = (int) (edtGroup_LayoutParams.height * NFCsencer.workSpaceY);
		edtGroup.setPadding(edtGroup.getPaddingLeft(), edtGroup.getPaddingTop(), edtGroup.getPaddingRight(), edtGroup.getPaddingBottom());
		edtGroup.setLayoutParams(edtGroup_LayoutParams);

		LinearLayout.LayoutParams spnGroup2_LayoutParams = (LinearLayout.LayoutParams) spnGroup2.getLayoutParams();
		spnGroup2_LayoutParams.width = (int) (spnGroup2_LayoutParams.width * NFCsencer.workSpaceX);
		spnGroup2_LayoutParams.height = (int) (spnGroup2_LayoutParams.height * NFCsencer.workSpaceY);
		spnGroup2.setLayoutParams(spnGroup2_LayoutParams);

		LinearLayout.LayoutParams trtxtInstallRegionreg1_LayoutParams = (LinearLayout.LayoutParams) trtxtInstallRegionreg1.getLayoutParams();
		trtxtInstallRegionreg1_LayoutParams.width = (int) (trtxtInstallRegionreg1_LayoutParams.width * NFCsencer.workSpaceX);
		// This row scales its width and left and top margins, while its height stays as laid out.
		left = (int) (trtxtInstallRegionreg1_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (trtxtInstallRegionreg1_LayoutParams.topMargin * NFCsencer.workSpaceY);
		trtxtInstallRegionreg1_LayoutParams.setMargins(left, top, 0, 0);
		trtxtInstallRegionreg1.setLayoutParams(trtxtInstallRegionreg1_LayoutParams);

		TableRow.LayoutParams imgInstallRegion_LayoutParams = (TableRow.LayoutParams) imgInstallRegion.getLayoutParams();
		imgInstallRegion_LayoutParams.width = (int) (imgInstallRegion_LayoutParams.width * imgscale);
		imgInstallRegion_LayoutParams.height = (int) (imgInstallRegion_LayoutParams.height * imgscale);
		imgInstallRegion.setLayoutParams(imgInstallRegion_LayoutParams);

		TableRow.LayoutParams txtInstallRegion_LayoutParams = (TableRow.LayoutParams) txtInstallRegion.getLayoutParams();
		txtInstallRegion_LayoutParams.width = (int) (txtInstallRegion_LayoutParams.width * NFCsencer.workSpaceX);
		txtInstallRegion_LayoutParams.height = (int) (txtInstallRegion_LayoutParams.height * NFCsencer.workSpaceY);
		txtInstallRegion.setPadding(txtInstallRegion.getPaddingLeft(), txtInstallRegion.getPaddingTop(), txtInstallRegion.getPaddingRight(), txtInstallRegion.getPaddingBottom());
		txtInstallRegion.setLayoutParams(txtInstallRegion_LayoutParams);

		LinearLayout.LayoutParams trInstallRegionreg1_LayoutParams = (LinearLayout.LayoutParams) trInstallRegionreg1.getLayoutParams();
		trInstallRegionreg1_LayoutParams.width = (int) (trInstallRegionreg1_LayoutParams.width * NFCsencer.workSpaceX);
		trInstallRegionreg1.setLayoutParams(trInstallRegionreg1_LayoutParams);

		TableRow.LayoutParams imgSpnInstallRegion_LayoutParams = (TableRow.LayoutParams) imgSpnInstallRegion.getLayoutParams();
		imgSpnInstallRegion_LayoutParams.width = (int) (imgSpnInstallRegion_LayoutParams.width * imgscale);
		imgSpnInstallRegion_LayoutParams.height = (int) (imgSpnInstallRegion_LayoutParams.height * imgscale);
		imgSpnInstallRegion.setLayoutParams(imgSpnInstallRegion_LayoutParams);

		TableRow.LayoutParams spnInstallRegion_LayoutParams = (TableRow.LayoutParams) spnInstallRegion.getLayoutParams();
		spnInstallRegion_LayoutParams.width = (int) (spnInstallRegion_LayoutParams.width * NFCsencer.workSpaceX);
		spnInstallRegion_LayoutParams.height = (int) (spnInstallRegion_LayoutParams.height * NFCsencer.workSpaceY);
		spnInstallRegion.setLayoutParams(spnInstallRegion_LayoutParams);

		TableRow.LayoutParams ibtnInstallRegion_LayoutParams = (TableRow.LayoutParams) ibtnInstallRegion.getLayoutParams();
		ibtnInstallRegion_LayoutParams.width = (int) (ibtnInstallRegion_LayoutParams.width * imgscale);
		ibtnInstallRegion_LayoutParams.height = (int) (ibtnInstallRegion_LayoutParams.height * imgscale);
		ibtnInstallRegion.setLayoutParams(ibtnInstallRegion_LayoutParams);

		TableRow.LayoutParams edtInstallRegion_LayoutParams = (TableRow.LayoutParams) edtInstallRegion.getLayoutParams();
		edtInstallRegion_LayoutParams.width = (int) (edtInstallRegion_LayoutParams.width * NFCsencer.workSpaceX);
		edtInstallRegion_LayoutParams.height = (int) (edtInstallRegion_LayoutParams.height * NFCsencer.workSpaceY);
		edtInstallRegion.setPadding(edtInstallRegion.getPaddingLeft(), edtInstallRegion.getPaddingTop(), edtInstallRegion.getPaddingRight(), edtInstallRegion.getPaddingBottom());
		edtInstallRegion.setLayoutParams(edtInstallRegion_LayoutParams);

		LinearLayout.LayoutParams trtxtAppreg1_LayoutParams = (LinearLayout.LayoutParams) trtxtAppreg1.getLayoutParams();
		trtxtAppreg1_LayoutParams.width = (int) (trtxtAppreg1_LayoutParams.width * NFCsencer.workSpaceX);
		left = (int) (trtxtAppreg1_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (trtxtAppreg1_LayoutParams.topMargin * NFCsencer.workSpaceY);
		trtxtAppreg1_LayoutParams.setMargins(left, top, 0, 0);
		trtxtAppreg1.setLayoutParams(trtxtAppreg1_LayoutParams);

		TableRow.LayoutParams imgApp_LayoutParams = (TableRow.LayoutParams) imgApp.getLayoutParams();
		imgApp_LayoutParams.width = (int) (imgApp_LayoutParams.width * imgscale);
		imgApp_LayoutParams.height = (int) (imgApp_LayoutParams.height * imgscale);
		imgApp.setLayoutParams(imgApp_LayoutParams);

		TableRow.LayoutParams txtApp_LayoutParams = (TableRow.LayoutParams) txtApp.getLayoutParams();
		txtApp_LayoutParams.width = (int) (txtApp_LayoutParams.width * NFCsencer.workSpaceX);
		txtApp_LayoutParams.height = (int) (txtApp_LayoutParams.height * NFCsencer.workSpaceY);
		txtApp.setPadding(txtApp.getPaddingLeft(), txtApp.getPaddingTop(), txtApp.getPaddingRight(), txtApp.getPaddingBottom());
		txtApp.setLayoutParams(txtApp_LayoutParams);

		LinearLayout.LayoutParams trApp_LayoutParams = (LinearLayout.LayoutParams) trApp.getLayoutParams();
		trApp_LayoutParams.width = (int) (trApp_LayoutParams.width * NFCsencer.workSpaceX);
		trApp_LayoutParams.height = (int) (trApp_LayoutParams.height * NFCsencer.workSpaceY);
		trApp.setLayoutParams(trApp_LayoutParams);

		TableRow.LayoutParams spnApp_LayoutParams = (TableRow.LayoutParams) spnApp.getLayoutParams();
		spnApp_LayoutParams.width = (int) (spnApp_LayoutParams.width * NFCsencer.workSpaceX);
		spnApp_LayoutParams.height = (int) (spnApp_LayoutParams.height * NFCsencer.workSpaceY);
		spnApp.setLayoutParams(spnApp_LayoutParams);

		TableRow.LayoutParams ibtnApp_LayoutParams = (TableRow.LayoutParams) ibtnApp.getLayoutParams();
		ibtnApp_LayoutParams.width = (int) (ibtnApp_LayoutParams.width * imgscale);
		ibtnApp_LayoutParams.height = (int) (ibtnApp_LayoutParams.height * imgscale);
		ibtnApp.setLayoutParams(ibtnApp_LayoutParams);

		LinearLayout.LayoutParams tredtAppreg1_LayoutParams = (LinearLayout.LayoutParams) tredtAppreg1.getLayoutParams();
		tredtAppreg1_LayoutParams.width = (int) (tredtAppreg1_LayoutParams.width * NFCsencer.workSpaceX);
		tredtAppreg1.setLayoutParams(tredtAppreg1_LayoutParams);

		TableRow.LayoutParams imgedtApp_LayoutParams = (TableRow.LayoutParams) imgedtApp.getLayoutParams();
		imgedtApp_LayoutParams.width = (int) (imgedtApp_LayoutParams.width * imgscale);
		imgedtApp_LayoutParams.height = (int) (imgedtApp_LayoutParams.height * imgscale);
		imgedtApp.setLayoutParams(imgedtApp_LayoutParams);

		TableRow.LayoutParams edtApp_LayoutParams = (TableRow.LayoutParams) edtApp.getLayoutParams();
		edtApp_LayoutParams.width = (int) (edtApp_LayoutParams.width * NFCsencer.workSpaceX);
		edtApp_LayoutParams.height = (int) (edtApp_LayoutParams.height * NFCsencer.workSpaceY);
		edtApp.setPadding(edtApp.getPaddingLeft(), edtApp.getPaddingTop(), edtApp.getPaddingRight(), edtApp.getPaddingBottom());
		edtApp.setLayoutParams(edtApp_LayoutParams);

		LinearLayout.LayoutParams trtxtEquipNo_LayoutParams = (LinearLayout.LayoutParams) trtxtEquipNo.getLayoutParams();
		trtxtEquipNo_LayoutParams.width = (int) (trtxtEquipNo_LayoutParams.width * NFCsencer.workSpaceX);
		left = (int) (trtxtEquipNo_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (trtxtEquipNo_LayoutParams.topMargin * NFCsencer.workSpaceY);
		trtxtEquipNo_LayoutParams.setMargins(left, top, 0, 0);
		trtxtEquipNo.setLayoutParams(trtxtEquipNo_LayoutParams);

		TableRow.LayoutParams imgEquipNo_LayoutParams = (TableRow.LayoutParams) imgEquipNo.getLayoutParams();
		imgEquipNo_LayoutParams.width = (int) (imgEquipNo_LayoutParams.width * imgscale);
		imgEquipNo_LayoutParams.height = (int) (imgEquipNo_LayoutParams.height * imgscale);
		imgEquipNo.setLayoutParams(imgEquipNo_LayoutParams);

		TableRow.LayoutParams txtEquipNo_LayoutParams = (TableRow.LayoutParams) txtEquipNo.getLayoutParams();
		txtEquipNo_LayoutParams.width = (int) (txtEquipNo_LayoutParams.width * NFCsencer.workSpaceX);
		txtEquipNo_LayoutParams.height = (int) (txtEquipNo_LayoutParams.height * NFCsencer.workSpaceY);
		txtEquipNo.setLayoutParams(txtEquipNo_LayoutParams);

		LinearLayout.LayoutParams tredtEquipNo_LayoutParams = (LinearLayout.LayoutParams) tredtEquipNo.getLayoutParams();
		tredtEquipNo_LayoutParams.width = (int) (tredtEquipNo_LayoutParams.width * NFCsencer.workSpaceX);
		tredtEquipNo.setLayoutParams(tredtEquipNo_LayoutParams);

		TableRow.LayoutParams ibtnEquipNo_LayoutParams = (TableRow.LayoutParams) ibtnEquipNo.getLayoutParams();
		ibtnEquipNo_LayoutParams.width = (int) (ibtnEquipNo_LayoutParams.width * imgscale);
		ibtnEquipNo_LayoutParams.height = (int) (ibtnEquipNo_LayoutParams.height * imgscale);
		ibtnEquipNo.setLayoutParams(ibtnEquipNo_LayoutParams);

		TableRow.LayoutParams edtEquipNo_LayoutParams = (TableRow.LayoutParams) edtEquipNo.getLayoutParams();
		edtEquipNo_LayoutParams.width = (int) (edtEquipNo_LayoutParams.width * NFCsencer.workSpaceX);
		edtEquipNo_LayoutParams.height = (int) (edtEquipNo_LayoutParams.height * NFCsencer.workSpaceY);
		edtEquipNo.setPadding(edtEquipNo.getPaddingLeft(), edtEquipNo.getPaddingTop(), edtEquipNo.getPaddingRight(), edtEquipNo.getPaddingBottom());
		edtEquipNo.setLayoutParams(edtEquipNo_LayoutParams);

		LinearLayout.LayoutParams linearLayoutRegPage2_3_4_LayoutParams = (LinearLayout.LayoutParams) linearLayoutRegPage2_3_4.getLayoutParams();
		// This block's params are set back without any change, so its size and margins keep their
		// layout values. The first page block above, by contrast, has its width scaled.
		linearLayoutRegPage2_3_4.setLayoutParams(linearLayoutRegPage2_3_4_LayoutParams);

		LinearLayout.LayoutParams trtxtSnreg1_LayoutParams = (LinearLayout.LayoutParams) trtxtSnreg1.getLayoutParams();
		trtxtSnreg1_LayoutParams.width = (int) (trtxtSnreg1_LayoutParams.width * NFCsencer.workSpaceX);
		trtxtSnreg1.setLayoutParams(trtxtSnreg1_LayoutParams);

		TableRow.LayoutParams imgSn_LayoutParams = (TableRow.LayoutParams) imgSn.getLayoutParams();
		imgSn_LayoutParams.width = (int) (imgSn_LayoutParams.width * imgscale);
		imgSn_LayoutParams.height = (int) (imgSn_LayoutParams.height * imgscale);
		imgSn.setLayoutParams(imgSn_LayoutParams);

		TableRow.LayoutParams txtSn_LayoutParams = (TableRow.LayoutParams) txtSn.getLayoutParams();
		txtSn_LayoutParams.width = (int) (txtSn_LayoutParams.width * NFCsencer.workSpaceX);
		txtSn_LayoutParams.height = (int) (txtSn_LayoutParams.height * NFCsencer.workSpaceY);
		txtSn.setPadding(txtSn.getPaddingLeft(), txtSn.getPaddingTop(), txtSn.getPaddingRight(), txtSn.getPaddingBottom());
		txtSn.setLayoutParams(txtSn_LayoutParams);

		LinearLayout.LayoutParams trSnreg1_LayoutParams = (LinearLayout.LayoutParams) trSnreg1.getLayoutParams();
		trSnreg1_LayoutParams.width = (int) (trSnreg1_LayoutParams.width * NFCsencer.workSpaceX);
		trSnreg1.setLayoutParams(trSnreg1_LayoutParams);

		TableRow.LayoutParams imgedtSn_LayoutParams = (TableRow.LayoutParams) imgedtSn.getLayoutParams();
		imgedtSn_LayoutParams.width = (int) (imgedtSn_LayoutParams.width * imgscale);
		imgedtSn_LayoutParams.height = (int) (imgedtSn_LayoutParams.height * imgscale);
		imgedtSn.setLayoutParams(imgedtSn_LayoutParams);

		TableRow.LayoutParams edtSn_LayoutParams = (TableRow.LayoutParams) edtSn.getLayoutParams();
		edtSn_LayoutParams.width = (int) (edtSn_LayoutParams.width * NFCsencer.workSpaceX);
		edtSn_LayoutParams.height = (int) (edtSn_LayoutParams.height * NFCsencer.workSpaceY);
		edtSn.setPadding(edtSn.getPaddingLeft(), edtSn.getPaddingTop(), edtSn.getPaddingRight(), edtSn.getPaddingBottom());
		edtSn.setLayoutParams(edtSn_LayoutParams);

		LinearLayout.LayoutParams trtxtLubricatorTypereg1_LayoutParams = (LinearLayout.LayoutParams) trtxtLubricatorTypereg1.getLayoutParams();
		trtxtLubricatorTypereg1_LayoutParams.width = (int) (trtxtLubricatorTypereg1_LayoutParams.width * NFCsencer.workSpaceX);
		left = (int) (trtxtLubricatorTypereg1_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (trtxtLubricatorTypereg1_LayoutParams.topMargin * NFCsencer.workSpaceY);
		trtxtLubricatorTypereg1_LayoutParams.setMargins(left, top, 0, 0);
		trtxtLubricatorTypereg1.setLayoutParams(trtxtLubricatorTypereg1_LayoutParams);

		TableRow.LayoutParams imgLubricatorType_LayoutParams = (TableRow.LayoutParams) imgLubricatorType.getLayoutParams();
		imgLubricatorType_LayoutParams.width = (int) (imgLubricatorType_LayoutParams.width * imgscale);
		imgLubricatorType_LayoutParams.height = (int) (imgLubricatorType_LayoutParams.height * imgscale);
		imgLubricatorType.setLayoutParams(imgLubricatorType_LayoutParams);

		TableRow.LayoutParams txtLubricatorType_LayoutParams = (TableRow.LayoutParams) txtLubricatorType.getLayoutParams();
		txtLubricatorType_LayoutParams.width = (int) (txtLubricatorType_LayoutParams.width * NFCsencer.workSpaceX);
		txtLubricatorType_LayoutParams.height = (int) (txtLubricatorType_LayoutParams.height * NFCsencer.workSpaceY);
		txtLubricatorType.setLayoutParams(txtLubricatorType_LayoutParams);

		LinearLayout.LayoutParams trLubricatorTypereg1_LayoutParams = (LinearLayout.LayoutParams) trLubricatorTypereg1.getLayoutParams();
		trLubricatorTypereg1_LayoutParams.width = (int) (trLubricatorTypereg1_LayoutParams.width * NFCsencer.workSpaceX);
		trLubricatorTypereg1.setLayoutParams(trLubricatorTypereg1_LayoutParams);

		TableRow.LayoutParams imgspnLubricatorType_LayoutParams = (TableRow.LayoutParams) imgspnLubricatorType.getLayoutParams();
		imgspnLubricatorType_LayoutParams.width = (int) (imgspnLubricatorType_LayoutParams.width * imgscale);
		imgspnLubricatorType_LayoutParams.height = (int) (imgspnLubricatorType_LayoutParams.height * imgscale);
		imgspnLubricatorType.setLayoutParams(imgspnLubricatorType_LayoutParams);

		TableRow.LayoutParams spnLubricatorType_LayoutParams = (TableRow.LayoutParams) spnLubricatorType.getLayoutParams();
		spnLubricatorType_LayoutParams.width = (int) (spnLubricatorType_LayoutParams.width * NFCsencer.workSpaceX);
		spnLubricatorType_LayoutParams.height = (int) (spnLubricatorType_LayoutParams.height * NFCsencer.workSpaceY);
		spnLubricatorType.setLayoutParams(spnLubricatorType_LayoutParams);

		TableRow.LayoutParams ibtnLubricatorType_LayoutParams = (TableRow.LayoutParams) ibtnLubricatorType.getLayoutParams();
		ibtnLubricatorType_LayoutParams.width = (int) (ibtnLubricatorType_LayoutParams.width * imgscale);
		ibtnLubricatorType_LayoutParams.height = (int) (ibtnLubricatorType_LayoutParams.height * imgscale);
		ibtnLubricatorType.setLayoutParams(ibtnLubricatorType_LayoutParams);

		// edtOther uses the separate X and Y factors, and its padding keeps its layout values.
		TableRow.LayoutParams edtOther_LayoutParams = (TableRow.LayoutParams) edtOther.getLayoutParams();
		edtOther_LayoutParams.width = (int) (edtOther_LayoutParams.width * NFCsencer.workSpaceX);
		edtOther_LayoutParams.height = (int) (edtOther_LayoutParams.height * NFCsencer.workSpaceY);
		edtOther.setPadding(edtOther.getPaddingLeft(), edtOther.getPaddingTop(), edtOther.getPaddingRight(), edtOther.getPaddingBottom());
		edtOther.setLayoutParams(edtOther_LayoutParams);

		// The local name drops "edt", but it holds the params of imgedtLubricatorVolume.
		TableRow.LayoutParams imgLubricatorVolume_LayoutParams = (TableRow.LayoutParams) imgedtLubricatorVolume.getLayoutParams();
		imgLubricatorVolume_LayoutParams.width = (int) (imgLubricatorVolume_LayoutParams.width * imgscale);
		imgLubricatorVolume_LayoutParams.height = (int) (imgLubricatorVolume_LayoutParams.height * imgscale);
		imgedtLubricatorVolume.setLayoutParams(imgLubricatorVolume_LayoutParams);

		TableRow.LayoutParams edtLubricatorVolume_LayoutParams = (TableRow.LayoutParams) edtLubricatorVolume.getLayoutParams();
		edtLubricatorVolume_LayoutParams.width = (int) (edtLubricatorVolume_LayoutParams.width * NFCsencer.workSpaceX);
		edtLubricatorVolume_LayoutParams.height = (int) (edtLubricatorVolume_LayoutParams.height * NFCsencer.workSpaceY);
		edtLubricatorVolume.setPadding(edtLubricatorVolume.getPaddingLeft(), edtLubricatorVolume.getPaddingTop(), edtLubricatorVolume.getPaddingRight(), edtLubricatorVolume.getPaddingBottom());
		edtLubricatorVolume.setLayoutParams(edtLubricatorVolume_LayoutParams);

		LinearLayout.LayoutParams trBalance_LayoutParams = (LinearLayout.LayoutParams) trBalance.getLayoutParams();
		trBalance_LayoutParams.width = (int) (trBalance_LayoutParams.width * NFCsencer.workSpaceX);
		trBalance_LayoutParams.height = (int) (trBalance_LayoutParams.height * NFCsencer.workSpaceY);
		left = (int) (trBalance_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (trBalance_LayoutParams.topMargin * NFCsencer.workSpaceY);
		trBalance_LayoutParams.setMargins(left, top, 0, 0);
		trBalance.setLayoutParams(trBalance_LayoutParams);

		TableRow.LayoutParams imgBalance_LayoutParams = (TableRow.LayoutParams) imgBalance.getLayoutParams();
		imgBalance_LayoutParams.width = (int) (imgBalance_LayoutParams.width * imgscale);
		imgBalance_LayoutParams.height = (int) (imgBalance_LayoutParams.height * imgscale);
		imgBalance.setLayoutParams(imgBalance_LayoutParams);

		TableRow.LayoutParams txtBalance_LayoutParams = (TableRow.LayoutParams) txtBalance.getLayoutParams();
		txtBalance_LayoutParams.width = (int) (txtBalance_LayoutParams.width * NFCsencer.workSpaceX);
		txtBalance_LayoutParams.height = (int) (txtBalance_LayoutParams.height * NFCsencer.workSpaceY);
		txtBalance.setLayoutParams(txtBalance_LayoutParams);

		TableRow.LayoutParams imgedtBalance_LayoutParams = (TableRow.LayoutParams) imgedtBalance.getLayoutParams();
		imgedtBalance_LayoutParams.width = (int) (imgedtBalance_LayoutParams.width * imgscale);
		imgedtBalance_LayoutParams.height = (int) (imgedtBalance_LayoutParams.height * imgscale);
		imgedtBalance.setLayoutParams(imgedtBalance_LayoutParams);

		TableRow.LayoutParams edtBalance_LayoutParams = (TableRow.LayoutParams) edtBalance.getLayoutParams();
		edtBalance_LayoutParams.width = (int) (edtBalance_LayoutParams.width * NFCsencer.workSpaceX);
		edtBalance_LayoutParams.height = (int) (edtBalance_LayoutParams.height * NFCsencer.workSpaceY);
		edtBalance.setPadding(edtBalance.getPaddingLeft(), edtBalance.getPaddingTop(), edtBalance.getPaddingRight(), edtBalance.getPaddingBottom());
		edtBalance.setLayoutParams(edtBalance_LayoutParams);

		// txtUnit_LayoutParams belongs to txtUnitMl.
		TableRow.LayoutParams txtUnit_LayoutParams = (TableRow.LayoutParams) txtUnitMl.getLayoutParams();
		txtUnit_LayoutParams.width = (int) (txtUnit_LayoutParams.width * NFCsencer.workSpaceX);
		txtUnit_LayoutParams.height = (int) (txtUnit_LayoutParams.height * NFCsencer.workSpaceY);
		txtUnitMl.setLayoutParams(txtUnit_LayoutParams);

		LinearLayout.LayoutParams trtxtServicepack_LayoutParams = (LinearLayout.LayoutParams) trtxtServicepack.getLayoutParams();
		trtxtServicepack_LayoutParams.width = (int) (trtxtServicepack_LayoutParams.width * NFCsencer.workSpaceX);
		left = (int) (trtxtServicepack_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (trtxtServicepack_LayoutParams.topMargin * NFCsencer.workSpaceY);
		trtxtServicepack_LayoutParams.setMargins(left, top, 0, 0);
		trtxtServicepack.setLayoutParams(trtxtServicepack_LayoutParams);

		TableRow.LayoutParams imgServicepack_LayoutParams = (TableRow.LayoutParams) imgServicepack.getLayoutParams();
		imgServicepack_LayoutParams.width = (int) (imgServicepack_LayoutParams.width * imgscale);
		imgServicepack_LayoutParams.height = (int) (imgServicepack_LayoutParams.height * imgscale);
		imgServicepack.setLayoutParams(imgServicepack_LayoutParams);

		TableRow.LayoutParams txtServicepack_LayoutParams = (TableRow.LayoutParams) txtServicepack.getLayoutParams();
		txtServicepack_LayoutParams.width = (int) (txtServicepack_LayoutParams.width * NFCsencer.workSpaceX);
		txtServicepack_LayoutParams.height = (int) (txtServicepack_LayoutParams.height * NFCsencer.workSpaceY);
		txtServicepack.setLayoutParams(txtServicepack_LayoutParams);

		LinearLayout.LayoutParams trServicepack_LayoutParams = (LinearLayout.LayoutParams) trServicepack.getLayoutParams();
		trServicepack_LayoutParams.width = (int) (trServicepack_LayoutParams.width * NFCsencer.workSpaceX);
		trServicepack_LayoutParams.height = (int) (trServicepack_LayoutParams.height * NFCsencer.workSpaceY);
		trServicepack.setLayoutParams(trServicepack_LayoutParams);

		TableRow.LayoutParams spnServicepack_LayoutParams = (TableRow.LayoutParams) spnServicepack.getLayoutParams();
		spnServicepack_LayoutParams.width = (int) (spnServicepack_LayoutParams.width * NFCsencer.workSpaceX);
		spnServicepack_LayoutParams.height = (int) (spnServicepack_LayoutParams.height * NFCsencer.workSpaceY);
		spnServicepack.setLayoutParams(spnServicepack_LayoutParams);

		TableRow.LayoutParams ibtnServicepack_LayoutParams = (TableRow.LayoutParams) ibtnServicepack.getLayoutParams();
		ibtnServicepack_LayoutParams.width = (int) (ibtnServicepack_LayoutParams.width * imgscale);
		ibtnServicepack_LayoutParams.height = (int) (ibtnServicepack_LayoutParams.height * imgscale);
		ibtnServicepack.setLayoutParams(ibtnServicepack_LayoutParams);

		// Unlike the edit fields in TableRows, edtServicepack's parent is a LinearLayout. Its left
		// and top margins are scaled as well as its size.
		LinearLayout.LayoutParams edtServicepack_LayoutParams = (LinearLayout.LayoutParams) edtServicepack.getLayoutParams();
		edtServicepack_LayoutParams.width = (int) (edtServicepack_LayoutParams.width * NFCsencer.workSpaceX);
		edtServicepack_LayoutParams.height = (int) (edtServicepack_LayoutParams.height * NFCsencer.workSpaceY);
		left = (int) (edtServicepack_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (edtServicepack_LayoutParams.topMargin * NFCsencer.workSpaceY);
		edtServicepack_LayoutParams.setMargins(left, top, 0, 0);
		edtServicepack.setPadding(edtServicepack.getPaddingLeft(), edtServicepack.getPaddingTop(), edtServicepack.getPaddingRight(), edtServicepack.getPaddingBottom());
		edtServicepack.setLayoutParams(edtServicepack_LayoutParams);

		LinearLayout.LayoutParams trtxtGreaseNo_LayoutParams = (LinearLayout.LayoutParams) trtxtGreaseNo.getLayoutParams();
		trtxtGreaseNo_LayoutParams.width = (int) (trtxtGreaseNo_LayoutParams.width * NFCsencer.workSpaceX);
		trtxtGreaseNo_LayoutParams.height = (int) (trtxtGreaseNo_LayoutParams.height * NFCsencer.workSpaceY);
		left = (int) (trtxtGreaseNo_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (trtxtGreaseNo_LayoutParams.topMargin * NFCsencer.workSpaceY);
		trtxtGreaseNo_LayoutParams.setMargins(left, top, 0, 0);
		trtxtGreaseNo.setLayoutParams(trtxtGreaseNo_LayoutParams);

		TableRow.LayoutParams imgGreaseNo_LayoutParams = (TableRow.LayoutParams) imgGreaseNo.getLayoutParams();
		imgGreaseNo_LayoutParams.width = (int) (imgGreaseNo_LayoutParams.width * imgscale);
		imgGreaseNo_LayoutParams.height = (int) (imgGreaseNo_LayoutParams.height * imgscale);
		imgGreaseNo.setLayoutParams(imgGreaseNo_LayoutParams);

		TableRow.LayoutParams txtGreaseNo_LayoutParams = (TableRow.LayoutParams) txtGreaseNo.getLayoutParams();
		txtGreaseNo_LayoutParams.width = (int) (txtGreaseNo_LayoutParams.width * NFCsencer.workSpaceX);
		txtGreaseNo_LayoutParams.height = (int) (txtGreaseNo_LayoutParams.height * NFCsencer.workSpaceY);
		txtGreaseNo.setPadding(txtGreaseNo.getPaddingLeft(), txtGreaseNo.getPaddingTop(), txtGreaseNo.getPaddingRight(), txtGreaseNo.getPaddingBottom());
		txtGreaseNo.setLayoutParams(txtGreaseNo_LayoutParams);

		LinearLayout.LayoutParams trGreaseNo_LayoutParams = (LinearLayout.LayoutParams) trGreaseNo.getLayoutParams();
		trGreaseNo_LayoutParams.width = (int) (trGreaseNo_LayoutParams.width * NFCsencer.workSpaceX);
		trGreaseNo_LayoutParams.height = (int) (trGreaseNo_LayoutParams.height * NFCsencer.workSpaceY);
		trGreaseNo.setLayoutParams(trGreaseNo_LayoutParams);

		TableRow.LayoutParams spnGreaseNo_LayoutParams = (TableRow.LayoutParams) spnGreaseNo.getLayoutParams();
		spnGreaseNo_LayoutParams.width = (int) (spnGreaseNo_LayoutParams.width * NFCsencer.workSpaceX);
		spnGreaseNo_LayoutParams.height = (int) (spnGreaseNo_LayoutParams.height * NFCsencer.workSpaceY);
		spnGreaseNo.setLayoutParams(spnGreaseNo_LayoutParams);

		TableRow.LayoutParams ibtnGreaseNo_LayoutParams = (TableRow.LayoutParams) ibtnGreaseNo.getLayoutParams();
		ibtnGreaseNo_LayoutParams.width = (int) (ibtnGreaseNo_LayoutParams.width * imgscale);
		ibtnGreaseNo_LayoutParams.height = (int) (ibtnGreaseNo_LayoutParams.height * imgscale);
		ibtnGreaseNo.setLayoutParams(ibtnGreaseNo_LayoutParams);

		LinearLayout.LayoutParams tredtGreaseNo_LayoutParams = (LinearLayout.LayoutParams) tredtGreaseNo.getLayoutParams();
		tredtGreaseNo_LayoutParams.width = (int) (tredtGreaseNo_LayoutParams.width * NFCsencer.workSpaceX);
		tredtGreaseNo_LayoutParams.height = (int) (tredtGreaseNo_LayoutParams.height * NFCsencer.workSpaceY);
		tredtGreaseNo.setLayoutParams(tredtGreaseNo_LayoutParams);

		TableRow.LayoutParams imgedtGreaseNo_LayoutParams = (TableRow.LayoutParams) imgedtGreaseNo.getLayoutParams();
		imgedtGreaseNo_LayoutParams.width = (int) (imgedtGreaseNo_LayoutParams.width * imgscale);
		imgedtGreaseNo_LayoutParams.height = (int) (imgedtGreaseNo_LayoutParams.height * imgscale);
		imgedtGreaseNo.setLayoutParams(imgedtGreaseNo_LayoutParams);

		TableRow.LayoutParams edtGreaseNo_LayoutParams = (TableRow.LayoutParams) edtGreaseNo.getLayoutParams();
		edtGreaseNo_LayoutParams.width = (int) (edtGreaseNo_LayoutParams.width * NFCsencer.workSpaceX);
		edtGreaseNo_LayoutParams.height = (int) (edtGreaseNo_LayoutParams.height * NFCsencer.workSpaceY);
		edtGreaseNo.setPadding(edtGreaseNo.getPaddingLeft(), edtGreaseNo.getPaddingTop(), edtGreaseNo.getPaddingRight(), edtGreaseNo.getPaddingBottom());
		edtGreaseNo.setLayoutParams(edtGreaseNo_LayoutParams);

		LinearLayout.LayoutParams trRegDate_LayoutParams = (LinearLayout.LayoutParams) trRegDate.getLayoutParams();
		trRegDate_LayoutParams.width = (int) (trRegDate_LayoutParams.width * NFCsencer.workSpaceX);
		trRegDate_LayoutParams.height = (int) (trRegDate_LayoutParams.height * NFCsencer.workSpaceY);
		left = (int) (trRegDate_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (trRegDate_LayoutParams.topMargin * NFCsencer.workSpaceY);
		trRegDate_LayoutParams.setMargins(left, top, 0, 0);
		trRegDate.setLayoutParams(trRegDate_LayoutParams);

		TableRow.LayoutParams imgRegDate_LayoutParams = (TableRow.LayoutParams) imgRegDate.getLayoutParams();
		imgRegDate_LayoutParams.width = (int) (imgRegDate_LayoutParams.width * imgscale);
		imgRegDate_LayoutParams.height = (int) (imgRegDate_LayoutParams.height * imgscale);
		imgRegDate.setLayoutParams(imgRegDate_LayoutParams);

		TableRow.LayoutParams txtRegDate_LayoutParams = (TableRow.LayoutParams) txtRegDate.getLayoutParams();
		txtRegDate_LayoutParams.width = (int) (txtRegDate_LayoutParams.width * NFCsencer.workSpaceX);
		txtRegDate_LayoutParams.height = (int) (txtRegDate_LayoutParams.height * NFCsencer.workSpaceY);
		// Inside its TableRow, txtRegDate also has its left and top margins scaled. edtRegDate
		// below does the same.
		left = (int) (txtRegDate_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (txtRegDate_LayoutParams.topMargin * NFCsencer.workSpaceY);
		txtRegDate_LayoutParams.setMargins(left, top, 0, 0);
		txtRegDate.setLayoutParams(txtRegDate_LayoutParams);

		TableRow.LayoutParams edtRegDate_LayoutParams = (TableRow.LayoutParams) edtRegDate.getLayoutParams();
		edtRegDate_LayoutParams.width = (int) (edtRegDate_LayoutParams.width * NFCsencer.workSpaceX);
		edtRegDate_LayoutParams.height = (int) (edtRegDate_LayoutParams.height * NFCsencer.workSpaceY);
		left = (int) (edtRegDate_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (edtRegDate_LayoutParams.topMargin * NFCsencer.workSpaceY);
		edtRegDate_LayoutParams.setMargins(left, top, 0, 0);
		edtRegDate.setPadding(edtRegDate.getPaddingLeft(), edtRegDate.getPaddingTop(), edtRegDate.getPaddingRight(), edtRegDate.getPaddingBottom());
		edtRegDate.setLayoutParams(edtRegDate_LayoutParams);

		// txtEmppty_LayoutParams holds the params of txtEmptyreg1, whose parent is a LinearLayout.
		LinearLayout.LayoutParams txtEmppty_LayoutParams = (LinearLayout.LayoutParams) txtEmptyreg1.getLayoutParams();
		txtEmppty_LayoutParams.width = (int) (txtEmppty_LayoutParams.width * NFCsencer.workSpaceX);
		txtEmppty_LayoutParams.height = (int) (txtEmppty_LayoutParams.height * NFCsencer.workSpaceY);
		txtEmptyreg1.setLayoutParams(txtEmppty_LayoutParams);

		RelativeLayout.LayoutParams txtPageBarTop_LayoutParams = (RelativeLayout.LayoutParams) txtPageBarTop.getLayoutParams();
		txtPageBarTop_LayoutParams.width = (int) (txtPageBarTop_LayoutParams.width * NFCsencer.workSpaceX);
		txtPageBarTop_LayoutParams.height = (int) (txtPageBarTop_LayoutParams.height * NFCsencer.workSpaceY);
		left = (int) (txtPageBarTop_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (txtPageBarTop_LayoutParams.topMargin * NFCsencer.workSpaceY);
		txtPageBarTop_LayoutParams.setMargins(left, top, 0, 0);
		txtPageBarTop.setLayoutParams(txtPageBarTop_LayoutParams);

		RelativeLayout.LayoutParams trPageBar_LayoutParams = (RelativeLayout.LayoutParams) trPageBar.getLayoutParams();
		trPageBar_LayoutParams.width = (int) (trPageBar_LayoutParams.width * NFCsencer.workSpaceX);
		trPageBar_LayoutParams.height = (int) (trPageBar_LayoutParams.height * NFCsencer.workSpaceY);
		left = (int) (trPageBar_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (trPageBar_LayoutParams.topMargin * NFCsencer.workSpaceY);
		trPageBar_LayoutParams.setMargins(left, top, 0, 0);
		trPageBar.setLayoutParams(trPageBar_LayoutParams);

		// The eight page-bar images all use imgscale, so each indicator keeps its aspect ratio.
		TableRow.LayoutParams imgPageBarPage1_LayoutParams = (TableRow.LayoutParams) imgPageBarPage1.getLayoutParams();
		imgPageBarPage1_LayoutParams.width = (int) (imgPageBarPage1_LayoutParams.width * imgscale);
		imgPageBarPage1_LayoutParams.height = (int) (imgPageBarPage1_LayoutParams.height * imgscale);
		imgPageBarPage1.setLayoutParams(imgPageBarPage1_LayoutParams);

		TableRow.LayoutParams imgPageBarPage2_LayoutParams = (TableRow.LayoutParams) imgPageBarPage2.getLayoutParams();
		imgPageBarPage2_LayoutParams.width = (int) (imgPageBarPage2_LayoutParams.width * imgscale);
		imgPageBarPage2_LayoutParams.height = (int) (imgPageBarPage2_LayoutParams.height * imgscale);
		imgPageBarPage2.setLayoutParams(imgPageBarPage2_LayoutParams);

		TableRow.LayoutParams imgPageBarPage3_LayoutParams = (TableRow.LayoutParams) imgPageBarPage3.getLayoutParams();
		imgPageBarPage3_LayoutParams.width = (int) (imgPageBarPage3_LayoutParams.width * imgscale);
		imgPageBarPage3_LayoutParams.height = (int) (imgPageBarPage3_LayoutParams.height * imgscale);
		imgPageBarPage3.setLayoutParams(imgPageBarPage3_LayoutParams);

		TableRow.LayoutParams imgPageBarPage4_LayoutParams = (TableRow.LayoutParams) imgPageBarPage4.getLayoutParams();
		imgPageBarPage4_LayoutParams.width = (int) (imgPageBarPage4_LayoutParams.width * imgscale);
		imgPageBarPage4_LayoutParams.height = (int) (imgPageBarPage4_LayoutParams.height * imgscale);
		imgPageBarPage4.setLayoutParams(imgPageBarPage4_LayoutParams);

		TableRow.LayoutParams imgPageBarPage5_LayoutParams = (TableRow.LayoutParams) imgPageBarPage5.getLayoutParams();
		imgPageBarPage5_LayoutParams.width = (int) (imgPageBarPage5_LayoutParams.width * imgscale);
		imgPageBarPage5_LayoutParams.height = (int) (imgPageBarPage5_LayoutParams.height * imgscale);
		imgPageBarPage5.setLayoutParams(imgPageBarPage5_LayoutParams);

		TableRow.LayoutParams imgPageBarPage6_LayoutParams = (TableRow.LayoutParams) imgPageBarPage6.getLayoutParams();
		imgPageBarPage6_LayoutParams.width = (int) (imgPageBarPage6_LayoutParams.width * imgscale);
		imgPageBarPage6_LayoutParams.height = (int) (imgPageBarPage6_LayoutParams.height * imgscale);
		imgPageBarPage6.setLayoutParams(imgPageBarPage6_LayoutParams);

		TableRow.LayoutParams imgPageBarPage7_LayoutParams = (TableRow.LayoutParams) imgPageBarPage7.getLayoutParams();
		imgPageBarPage7_LayoutParams.width = (int) (imgPageBarPage7_LayoutParams.width * imgscale);
		imgPageBarPage7_LayoutParams.height = (int) (imgPageBarPage7_LayoutParams.height * imgscale);
		imgPageBarPage7.setLayoutParams(imgPageBarPage7_LayoutParams);

		TableRow.LayoutParams imgPageBarPage8_LayoutParams = (TableRow.LayoutParams) imgPageBarPage8.getLayoutParams();
		imgPageBarPage8_LayoutParams.width = (int) (imgPageBarPage8_LayoutParams.width * imgscale);
		imgPageBarPage8_LayoutParams.height = (int) (imgPageBarPage8_LayoutParams.height * imgscale);
		imgPageBarPage8.setLayoutParams(imgPageBarPage8_LayoutParams);

		RelativeLayout.LayoutParams linearLayoutNextPage_LayoutParams = (RelativeLayout.LayoutParams) linearLayoutNextPage.getLayoutParams();
		linearLayoutNextPage_LayoutParams.width = (int) (linearLayoutNextPage_LayoutParams.width * NFCsencer.workSpaceX);
		linearLayoutNextPage_LayoutParams.height = (int) (linearLayoutNextPage_LayoutParams.height * NFCsencer.workSpaceY);
		left = (int) (linearLayoutNextPage_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (linearLayoutNextPage_LayoutParams.topMargin * NFCsencer.workSpaceY);
		linearLayoutNextPage_LayoutParams.setMargins(left, top, 0, 0);
		linearLayoutNextPage.setLayoutParams(linearLayoutNextPage_LayoutParams);

		// The page arrow images sit in LinearLayouts and use imgscale, not the separate X and Y
		// factors used for their containers.
		LinearLayout.LayoutParams imgNextPage_LayoutParams = (LinearLayout.LayoutParams) imgNextPage.getLayoutParams();
		imgNextPage_LayoutParams.width = (int) (imgNextPage_LayoutParams.width * imgscale);
		imgNextPage_LayoutParams.height = (int) (imgNextPage_LayoutParams.height * imgscale);
		imgNextPage.setPadding(imgNextPage.getPaddingLeft(), imgNextPage.getPaddingTop(), imgNextPage.getPaddingRight(), imgNextPage.getPaddingBottom());
		imgNextPage.setLayoutParams(imgNextPage_LayoutParams);

		RelativeLayout.LayoutParams linearLayoutBackPage_LayoutParams = (RelativeLayout.LayoutParams) linearLayoutBackPage.getLayoutParams();
		linearLayoutBackPage_LayoutParams.width = (int) (linearLayoutBackPage_LayoutParams.width * NFCsencer.workSpaceX);
		linearLayoutBackPage_LayoutParams.height = (int) (linearLayoutBackPage_LayoutParams.height * NFCsencer.workSpaceY);
		left = (int) (linearLayoutBackPage_LayoutParams.leftMargin * NFCsencer.workSpaceX);
		top = (int) (linearLayoutBackPage_LayoutParams.topMargin * NFCsencer.workSpaceY);
		linearLayoutBackPage_LayoutParams.setMargins(left, top, 0, 0);
		linearLayoutBackPage.setLayoutParams(linearLayoutBackPage_LayoutParams);

		LinearLayout.LayoutParams imgBackPage_LayoutParams = (LinearLayout.LayoutParams) imgBackPage.getLayoutParams();
		imgBackPage_LayoutParams.width = (int) (imgBackPage_LayoutParams.width * imgscale);
		imgBackPage_LayoutParams.height = (int) (imgBackPage_LayoutParams.height * imgscale);
		imgBackPage.setPadding(imgBackPage.getPaddingLeft(), imgBackPage.getPaddingTop(), imgBackPage.getPaddingRight(), imgBackPage.getPaddingBottom());
		imgBackPage.setLayoutParams(imgBackPage_LayoutParams);

		// text sizes only change when the horizontal scale differs from the default
		if (NFCsencer.workSpaceX != 1.0f) {
			// Every label in this list gets the same value from pxToSpTxt, whatever its own layout
			// size. A label added to the screen only gets the shared size if it is added here.
			TextView[] txts = { txtRfidTop, txtRfid, txtRfidBottom, txtDivision, txtGroup, txtInstallRegion, txtApp, txtEquipNo, txtSn, txtLubricatorType, txtBalance, txtUnitMl, txtServicepack, txtGreaseNo, txtRegDate, txtEmptyreg1, txtPageBarTop };
			for (int i = 0; i < txts.length; i++) {
				// setTextSize(float) takes its value in scaled pixels (sp).
				txts[i].setTextSize(NFCsencer.pxToSpTxt());
			}

			// The edit fields share their own size from pxToSpEdt. txtTitler1 is in neither list
			// and is handled on its own below.
			EditText edtSps[] = { edtDivision, edtGroup, edtInstallRegion, edtApp, edtEquipNo, edtSn, edtOther, edtLubricatorVolume, edtBalance, edtServicepack, edtGreaseNo, edtRegDate };
			for (int i = 0; i < edtSps.length; i++) {
				edtSps[i].setTextSize(NFCsencer.pxToSpEdt());
			}

			// getTextSize returns pixels, so the title keeps its own size scaled by X instead of
			// taking the shared label size. For example, 30 px at X 1.5 becomes 45 px before being
			// passed to pxToSp.
			txtTitler1.setTextSize(NFCsencer.pxToSp(txtTitler1.getTextSize() * NFCsencer.workSpaceX));
		}
	}

}
