package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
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
 * Screen that holds the calculation form views; resetView rescales their layout sizes, margins,
 * some paddings and text sizes by NFCsencer.workSpaceX and NFCsencer.workSpaceY.
 */
public class ActTestCaculation2 extends Activity {
	AutoCompleteTextView ActBearingNoAutocal;
	LinearLayout LinearLayoutActiveSetting;
	LinearLayout LinearLayoutEnvironmentTitle;
	LinearLayout LinearLayoutLubeTypeTitle;
	LinearLayout LinearLayoutLubricatorType;
	LinearLayout LinearLayoutSOPTitle;
	LinearLayout LinearLayoutServicePack;
	LinearLayout LinearLayoutSuggestionsTitle;
	LinearLayout LinearLayoutSuitableLubricatorType;
	LinearLayout btnCaculationAllPageDiameter;
	LinearLayout btnCaculationAllPageGreaseGun;
	LinearLayout btnCaculationAllPageMQL;
	LinearLayout btnCaculationAllPageManul;
	ImageView chbAdjusted;
	EditText edtAdjustedK;
	EditText edtB;
	EditText edtBearingNocal;
	EditText edtBearingTypecal;
	EditText edtD;
	EditText edtGreaseNo;
	EditText edtK;
	EditText edtLubricatorVolume;
	EditText edtOther;
	EditText edtRecommendLubricant;
	EditText edtRecommendLubricant2;
	EditText edtRefSettingcal;
	EditText edtRelubricatingIntervalcal;
	EditText edtReplenishingVolumecal;
	EditText edtRotationSpeedcal;
	EditText edtServicepack;
	EditText edtSpeedFactorNDM;
	EditText edtSuitableLubricantType;
	EditText edtSuitableLubricatorType;
	EditText edtSuitableLubricatorVolume;
	EditText edtd;
	ImageButton ibtnActiveSetting;
	ImageButton ibtnBackc;
	ImageButton ibtnBearingTypecal;
	ImageButton ibtnBearingcal;
	ImageButton ibtnCaculationAllPageDiameter;
	ImageButton ibtnCaculationAllPageGreaseGun;
	ImageButton ibtnCaculationAllPageMQL;
	ImageButton ibtnCaculationAllPageManul;
	ImageButton ibtnContamination;
	ImageButton ibtnGreaseNo;
	ImageButton ibtnHomecal;
	ImageButton ibtnLubricationDuctcal;
	ImageButton ibtnLubricatorType;
	ImageButton ibtnMoisture;
	ImageButton ibtnMotorcal;
	ImageButton ibtnNewRegc;
	ImageButton ibtnServicepack;
	ImageButton ibtnShaftOrientation;
	ImageButton ibtnSpecification1cal;
	ImageButton ibtnSpecification2cal;
	ImageButton ibtnTemperature;
	ImageButton ibtnToHelpr1;
	ImageButton ibtnVibration;
	ImageButton ibtnWorkingTimecal;
	ImageButton ibtnedtRecommendLubricant;
	ImageView imgActSettingIsSelected;
	ImageView imgActiveSetting;
	ImageView imgActiveSettingMessage;
	ImageView imgB;
	ImageView imgB2;
	ImageView imgBackPage;
	ImageView imgBearingNocal;
	ImageView imgBearingTypecal;
	ImageView imgCalInfo;
	ImageView imgD;
	ImageView imgD2;
	ImageView imgGreaseNo;
	ImageView imgGreaseNoIsSelected;
	ImageView imgKeepBearingData;
	ImageView imgLubricationDuct;
	ImageView imgLubricationDuctcal;
	ImageView imgLubricatorIsSelected;
	ImageView imgLubricatorType;
	ImageView imgPageBarPage1;
	ImageView imgPageBarPage2;
	ImageView imgRotationSpeedcal;
	ImageView imgRotationSpeedcal2;
	ImageView imgServicePackIsSelected;
	ImageView imgServicePackMessage;
	ImageView imgServicepack;
	ImageView imgWorkingTimecal;
	ImageView imgWorkingTimecal2;
	ImageView imgd;
	ImageView imgd2;
	ImageView imgedtGreaseNo;
	ImageView imgliabilityInsurance;
	ImageView imgspnBearingNocal;
	ImageView imgspnBearingTypecal;
	ImageView imgspnLubricatorType;
	ImageView imgtxtActiveSetting;
	ImageView imgtxtContamination;
	ImageView imgtxtMoisture;
	ImageView imgtxtShaftOrientation;
	ImageView imgtxtTemperature;
	ImageView imgtxtVibration;
	LinearLayout linearLayoutBackPage;
	LinearLayout linearLayoutBearingType;
	LinearLayout linearLayoutButtons;
	LinearLayout linearLayoutSOP;
	LinearLayout linerlayoutRecommendLubricant;
	LinearLayout linerlayoutedtRecommendLubricant;
	ScrollView scvActcalculation;
	Spinner spnActiveSetting;
	Spinner spnBearingTypecal;
	Spinner spnContamination;
	Spinner spnGreaseNo;
	Spinner spnLubricationDuctcal;
	Spinner spnLubricatorType;
	Spinner spnMoisture;
	Spinner spnServicepack;
	Spinner spnShaftOrientation;

	// Scales the views laid out for the design size to the current screen; square elements use the smaller factor.
	private void resetView() {
		// Every view field used below must be bound before this runs, or its getLayoutParams call
		// throws NullPointerException. The method multiplies whatever values are currently set, so
		// a second call compounds the scale: 100 px at 1.5 becomes 150, then 225.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) trTitle3_4.getLayoutParams();
		// The (int) cast truncates toward zero. For example, 45 px at a factor of 0.75 gives
		// 33.75, which becomes 33, not 34.
		layoutParams.width = (int) (layoutParams.width * NFCsencer.workSpaceX);
		layoutParams.height = (int) (layoutParams.height * NFCsencer.workSpaceY);
		// Changing the fields of the params object does not trigger a relayout; passing it back
		// through setLayoutParams does.
		trTitle3_4.setLayoutParams(layoutParams);
		TableRow.LayoutParams layoutParams1 = (TableRow.LayoutParams) ibtnHomecal.getLayoutParams();
		// Square elements use the smaller of the two factors, so both sides scale alike and the
		// icon keeps its shape. With workSpaceX 1.5 and workSpaceY 1.2, a 60 x 60 button becomes
		// 72 x 72 rather than 90 x 72.
		layoutParams1.width = (int) (layoutParams1.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams1.height = (int) (layoutParams1.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnHomecal.setLayoutParams(layoutParams1);
		TableRow.LayoutParams layoutParams2 = (TableRow.LayoutParams) this.txtTitlecal.getLayoutParams();
		layoutParams2.width = (int) (layoutParams2.width * NFCsencer.workSpaceX);
		layoutParams2.height = (int) (layoutParams2.height * NFCsencer.workSpaceY);
		this.txtTitlecal.setLayoutParams(layoutParams2);
		TableRow.LayoutParams layoutParams3 = (TableRow.LayoutParams) ibtnToHelpr1.getLayoutParams();
		layoutParams3.width = (int) (layoutParams3.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams3.height = (int) (layoutParams3.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnToHelpr1.setLayoutParams(layoutParams3);
		// Only the height and margins of the bottom title are scaled; its width stays as laid out.
		RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) txtTitleBottom.getLayoutParams();
		layoutParams4.height = (int) (layoutParams4.height * NFCsencer.workSpaceY);
		// Left margins follow the horizontal factor and top margins the vertical one. For example,
		// a 20 px left margin at 1.5 becomes 30, and a 10 px top margin at 1.2 becomes 12.
		int titleBottomLeft = (int) (layoutParams4.leftMargin * NFCsencer.workSpaceX);
		int titleBottomTop = (int) (layoutParams4.topMargin * NFCsencer.workSpaceY);
		// This is the loop index for the EditText text sizes near the end of the method. Nothing
		// in between changes it, so it is still 0 when that loop starts.
		int textIndex = 0;
		// setMargins replaces all four margins, so the right and bottom margins from the layout
		// are dropped to 0 here. The same applies to every setMargins call below that passes 0.
		layoutParams4.setMargins(titleBottomLeft, titleBottomTop, 0, 0);
		txtTitleBottom.setLayoutParams(layoutParams4);
		RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) trCaculationsAllPage.getLayoutParams();
		layoutParams5.width = (int) (layoutParams5.width * NFCsencer.workSpaceX);
		layoutParams5.setMargins((int) (layoutParams5.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams5.topMargin * NFCsencer.workSpaceY), 0, 0);
		trCaculationsAllPage.setLayoutParams(layoutParams5);
		// The four page buttons scale only in height, by the smaller factor. Their widths stay as
		// laid out.
		TableRow.LayoutParams layoutParams6 = (TableRow.LayoutParams) btnCaculationAllPageMQL.getLayoutParams();
		layoutParams6.height = (int) (layoutParams6.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		btnCaculationAllPageMQL.setLayoutParams(layoutParams6);
		TableRow.LayoutParams layoutParams7 = (TableRow.LayoutParams) btnCaculationAllPageManul.getLayoutParams();
		layoutParams7.height = (int) (layoutParams7.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		btnCaculationAllPageManul.setLayoutParams(layoutParams7);
		TableRow.LayoutParams layoutParams8 = (TableRow.LayoutParams) btnCaculationAllPageDiameter.getLayoutParams();
		layoutParams8.height = (int) (layoutParams8.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		btnCaculationAllPageDiameter.setLayoutParams(layoutParams8);
		TableRow.LayoutParams layoutParams9 = (TableRow.LayoutParams) btnCaculationAllPageGreaseGun.getLayoutParams();
		layoutParams9.height = (int) (layoutParams9.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		btnCaculationAllPageGreaseGun.setLayoutParams(layoutParams9);
		// The icons inside the page buttons are children of LinearLayouts, so they take
		// LinearLayout.LayoutParams, unlike the buttons themselves, which sit in a TableRow.
		LinearLayout.LayoutParams layoutParams10 = (LinearLayout.LayoutParams) ibtnCaculationAllPageMQL.getLayoutParams();
		layoutParams10.width = (int) (layoutParams10.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams10.height = (int) (layoutParams10.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationAllPageMQL.setLayoutParams(layoutParams10);
		LinearLayout.LayoutParams layoutParams11 = (LinearLayout.LayoutParams) ibtnCaculationAllPageManul.getLayoutParams();
		layoutParams11.width = (int) (layoutParams11.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams11.height = (int) (layoutParams11.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationAllPageManul.setLayoutParams(layoutParams11);
		LinearLayout.LayoutParams layoutParams12 = (LinearLayout.LayoutParams) ibtnCaculationAllPageDiameter.getLayoutParams();
		layoutParams12.width = (int) (layoutParams12.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams12.height = (int) (layoutParams12.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationAllPageDiameter.setLayoutParams(layoutParams12);
		LinearLayout.LayoutParams layoutParams13 = (LinearLayout.LayoutParams) ibtnCaculationAllPageGreaseGun.getLayoutParams();
		layoutParams13.width = (int) (layoutParams13.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams13.height = (int) (layoutParams13.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationAllPageGreaseGun.setLayoutParams(layoutParams13);
		// The type switch row scales in both directions and is positioned by margins inside the
		// RelativeLayout root.
		RelativeLayout.LayoutParams layoutParams14 = (RelativeLayout.LayoutParams) trCaculationsTypeSwitch.getLayoutParams();
		layoutParams14.width = (int) (layoutParams14.width * NFCsencer.workSpaceX);
		layoutParams14.height = (int) (layoutParams14.height * NFCsencer.workSpaceY);
		layoutParams14.setMargins((int) (layoutParams14.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams14.topMargin * NFCsencer.workSpaceY), 0, 0);
		trCaculationsTypeSwitch.setLayoutParams(layoutParams14);
		TableRow.LayoutParams layoutParams15 = (TableRow.LayoutParams) ibtnBearingcal.getLayoutParams();
		layoutParams15.width = (int) (layoutParams15.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams15.height = (int) (layoutParams15.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnBearingcal.setLayoutParams(layoutParams15);
		TableRow.LayoutParams layoutParams16 = (TableRow.LayoutParams) txtBMType.getLayoutParams();
		layoutParams16.width = (int) (layoutParams16.width * NFCsencer.workSpaceX);
		layoutParams16.height = (int) (layoutParams16.height * NFCsencer.workSpaceY);
		txtBMType.setLayoutParams(layoutParams16);
		TableRow.LayoutParams layoutParams17 = (TableRow.LayoutParams) ibtnMotorcal.getLayoutParams();
		layoutParams17.width = (int) (layoutParams17.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams17.height = (int) (layoutParams17.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnMotorcal.setLayoutParams(layoutParams17);
		TableRow.LayoutParams layoutParams18 = (TableRow.LayoutParams) imgCalInfo.getLayoutParams();
		layoutParams18.width = (int) (layoutParams18.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams18.height = (int) (layoutParams18.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgCalInfo.setLayoutParams(layoutParams18);
		// The scroll view scales only its height and margins; its width stays as laid out.
		RelativeLayout.LayoutParams layoutParams19 = (RelativeLayout.LayoutParams) scvActcalculation.getLayoutParams();
		layoutParams19.height = (int) (layoutParams19.height * NFCsencer.workSpaceY);
		layoutParams19.setMargins((int) (layoutParams19.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams19.topMargin * NFCsencer.workSpaceY), 0, 0);
		scvActcalculation.setLayoutParams(layoutParams19);
		TableRow.LayoutParams layoutParams20 = (TableRow.LayoutParams) this.txtSpecification.getLayoutParams();
		layoutParams20.width = (int) (layoutParams20.width * NFCsencer.workSpaceX);
		layoutParams20.height = (int) (layoutParams20.height * NFCsencer.workSpaceY);
		layoutParams20.setMargins((int) (layoutParams20.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams20.topMargin * NFCsencer.workSpaceY), 0, 0);
		// This local shares the field's name but holds the same view, so txtSpecification and
		// this.txtSpecification below refer to one object. The same pattern repeats for later
		// local aliases.
		TextView txtSpecification = this.txtSpecification;
		// All four paddings, including top and bottom, are scaled by workSpaceX, so vertical
		// padding follows the width factor rather than the height factor.
		txtSpecification.setPadding((int) (txtSpecification.getPaddingLeft() * NFCsencer.workSpaceX),
				(int) (this.txtSpecification.getPaddingTop() * NFCsencer.workSpaceX),
				(int) (this.txtSpecification.getPaddingRight() * NFCsencer.workSpaceX),
				(int) (this.txtSpecification.getPaddingBottom() * NFCsencer.workSpaceX));
		this.txtSpecification.setLayoutParams(layoutParams20);
		// Rows are cast to LinearLayout.LayoutParams. This holds both for a LinearLayout parent
		// and for a TableLayout parent, because TableLayout.LayoutParams extends
		// LinearLayout.LayoutParams.
		LinearLayout.LayoutParams layoutParams21 = (LinearLayout.LayoutParams) trSpecification1cal.getLayoutParams();
		layoutParams21.width = (int) (layoutParams21.width * NFCsencer.workSpaceX);
		layoutParams21.setMargins((int) (layoutParams21.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams21.topMargin * NFCsencer.workSpaceY), 0, 0);
		trSpecification1cal.setLayoutParams(layoutParams21);
		// Spinners scale only their width; their height stays as laid out.
		TableRow.LayoutParams layoutParams22 = (TableRow.LayoutParams) spnSpecification1cal.getLayoutParams();
		layoutParams22.width = (int) (layoutParams22.width * NFCsencer.workSpaceX);
		spnSpecification1cal.setLayoutParams(layoutParams22);
		TableRow.LayoutParams layoutParams23 = (TableRow.LayoutParams) ibtnSpecification1cal.getLayoutParams();
		layoutParams23.width = (int) (layoutParams23.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams23.height = (int) (layoutParams23.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnSpecification1cal.setLayoutParams(layoutParams23);
		TableRow.LayoutParams layoutParams24 = (TableRow.LayoutParams) spnSpecification2cal.getLayoutParams();
		// Unlike the first spinner, this one also has its left and top margins rescaled, and its
		// right and bottom margins zeroed.
		layoutParams24.width = (int) (layoutParams24.width * NFCsencer.workSpaceX);
		layoutParams24.setMargins((int) (layoutParams24.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams24.topMargin * NFCsencer.workSpaceY), 0, 0);
		spnSpecification2cal.setLayoutParams(layoutParams24);
		TableRow.LayoutParams layoutParams25 = (TableRow.LayoutParams) ibtnSpecification2cal.getLayoutParams();
		layoutParams25.width = (int) (layoutParams25.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams25.height = (int) (layoutParams25.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnSpecification2cal.setLayoutParams(layoutParams25);
		LinearLayout.LayoutParams layoutParams26 = (LinearLayout.LayoutParams) trTxtBearingNocal.getLayoutParams();
		layoutParams26.width = (int) (layoutParams26.width * NFCsencer.workSpaceX);
		layoutParams26.setMargins((int) (layoutParams26.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams26.topMargin * NFCsencer.workSpaceY), 0, 0);
		trTxtBearingNocal.setLayoutParams(layoutParams26);
		TableRow.LayoutParams layoutParams27 = (TableRow.LayoutParams) imgBearingNocal.getLayoutParams();
		layoutParams27.width = (int) (layoutParams27.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams27.height = (int) (layoutParams27.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgBearingNocal.setLayoutParams(layoutParams27);
		TableRow.LayoutParams layoutParams28 = (TableRow.LayoutParams) txtBearingNocal.getLayoutParams();
		layoutParams28.width = (int) (layoutParams28.width * NFCsencer.workSpaceX);
		layoutParams28.height = (int) (layoutParams28.height * NFCsencer.workSpaceY);
		txtBearingNocal.setLayoutParams(layoutParams28);
		LinearLayout.LayoutParams layoutParams29 = (LinearLayout.LayoutParams) trEdtBearingNocal.getLayoutParams();
		layoutParams29.width = (int) (layoutParams29.width * NFCsencer.workSpaceX);
		layoutParams29.setMargins((int) (layoutParams29.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams29.topMargin * NFCsencer.workSpaceY), 0, 0);
		trEdtBearingNocal.setLayoutParams(layoutParams29);
		TableRow.LayoutParams layoutParams30 = (TableRow.LayoutParams) imgspnBearingNocal.getLayoutParams();
		layoutParams30.width = (int) (layoutParams30.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams30.height = (int) (layoutParams30.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgspnBearingNocal.setLayoutParams(layoutParams30);
		// Input fields inside rows scale their width, and in most rows their height as well. Here
		// only the width is scaled.
		TableRow.LayoutParams layoutParams31 = (TableRow.LayoutParams) this.edtBearingNocal.getLayoutParams();
		layoutParams31.width = (int) (layoutParams31.width * NFCsencer.workSpaceX);
		EditText edtBearingNocal = this.edtBearingNocal;
		// setPadding is called with the view's current paddings, so the padding values stay as
		// they are.
		edtBearingNocal.setPadding(edtBearingNocal.getPaddingLeft(), this.edtBearingNocal.getPaddingTop(),
				this.edtBearingNocal.getPaddingRight(), this.edtBearingNocal.getPaddingBottom());
		this.edtBearingNocal.setLayoutParams(layoutParams31);
		// The autocomplete field sits directly in a LinearLayout and takes its own scaled size and
		// margins.
		LinearLayout.LayoutParams layoutParams32 = (LinearLayout.LayoutParams) ActBearingNoAutocal.getLayoutParams();
		layoutParams32.width = (int) (layoutParams32.width * NFCsencer.workSpaceX);
		layoutParams32.height = (int) (layoutParams32.height * NFCsencer.workSpaceY);
		layoutParams32.setMargins((int) (layoutParams32.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams32.topMargin * NFCsencer.workSpaceY), 0, 0);
		ActBearingNoAutocal.setLayoutParams(layoutParams32);
		// The keep-data row follows the same pattern as the input rows: row width and margins
		// first, then the icon by the smaller factor, then the label.
		LinearLayout.LayoutParams layoutParams33 = (LinearLayout.LayoutParams) trKeepBearingData.getLayoutParams();
		layoutParams33.width = (int) (layoutParams33.width * NFCsencer.workSpaceX);
		layoutParams33.setMargins((int) (layoutParams33.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams33.topMargin * NFCsencer.workSpaceY), 0, 0);
		trKeepBearingData.setLayoutParams(layoutParams33);
		TableRow.LayoutParams layoutParams34 = (TableRow.LayoutParams) imgKeepBearingData.getLayoutParams();
		layoutParams34.width = (int) (layoutParams34.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams34.height = (int) (layoutParams34.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgKeepBearingData.setLayoutParams(layoutParams34);
		TableRow.LayoutParams layoutParams35 = (TableRow.LayoutParams) txtKeepBearingData.getLayoutParams();
		layoutParams35.width = (int) (layoutParams35.width * NFCsencer.workSpaceX);
		// The label's height uses workSpaceX here, not workSpaceY, so it tracks the width factor.
		layoutParams35.height = (int) (layoutParams35.height * NFCsencer.workSpaceX);
		txtKeepBearingData.setLayoutParams(layoutParams35);
		LinearLayout.LayoutParams layoutParams36 = (LinearLayout.LayoutParams) trtxtBearingTypecal.getLayoutParams();
		layoutParams36.width = (int) (layoutParams36.width * NFCsencer.workSpaceX);
		layoutParams36.setMargins((int) (layoutParams36.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams36.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtBearingTypecal.setLayoutParams(layoutParams36);
		TableRow.LayoutParams layoutParams37 = (TableRow.LayoutParams) imgBearingTypecal.getLayoutParams();
		layoutParams37.width = (int) (layoutParams37.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams37.height = (int) (layoutParams37.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgBearingTypecal.setLayoutParams(layoutParams37);
		TableRow.LayoutParams layoutParams38 = (TableRow.LayoutParams) txtBearingTypecal.getLayoutParams();
		layoutParams38.width = (int) (layoutParams38.width * NFCsencer.workSpaceX);
		layoutParams38.height = (int) (layoutParams38.height * NFCsencer.workSpaceY);
		txtBearingTypecal.setLayoutParams(layoutParams38);
		LinearLayout.LayoutParams layoutParams39 = (LinearLayout.LayoutParams) trBearingTypecal.getLayoutParams();
		layoutParams39.width = (int) (layoutParams39.width * NFCsencer.workSpaceX);
		layoutParams39.setMargins((int) (layoutParams39.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams39.topMargin * NFCsencer.workSpaceY), 0, 0);
		trBearingTypecal.setLayoutParams(layoutParams39);
		TableRow.LayoutParams layoutParams40 = (TableRow.LayoutParams) imgspnBearingTypecal.getLayoutParams();
		layoutParams40.width = (int) (layoutParams40.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams40.height = (int) (layoutParams40.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgspnBearingTypecal.setLayoutParams(layoutParams40);
		// linearLayoutBearingType is itself a child of a TableRow, so it takes
		// TableRow.LayoutParams. Its own children, the edit field and the spinner below, take
		// LinearLayout.LayoutParams.
		TableRow.LayoutParams layoutParams41 = (TableRow.LayoutParams) linearLayoutBearingType.getLayoutParams();
		layoutParams41.width = (int) (layoutParams41.width * NFCsencer.workSpaceX);
		linearLayoutBearingType.setLayoutParams(layoutParams41);
		// The bearing type edit field keeps its layout size. Only its container above and the
		// spinner next to it change width.
		LinearLayout.LayoutParams layoutParams42 = (LinearLayout.LayoutParams) edtBearingTypecal.getLayoutParams();
		edtBearingTypecal.setLayoutParams(layoutParams42);
		LinearLayout.LayoutParams layoutParams43 = (LinearLayout.LayoutParams) spnBearingTypecal.getLayoutParams();
		layoutParams43.width = (int) (layoutParams43.width * NFCsencer.workSpaceX);
		spnBearingTypecal.setLayoutParams(layoutParams43);
		TableRow.LayoutParams layoutParams44 = (TableRow.LayoutParams) ibtnBearingTypecal.getLayoutParams();
		layoutParams44.width = (int) (layoutParams44.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams44.height = (int) (layoutParams44.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnBearingTypecal.setLayoutParams(layoutParams44);
		// Each numeric input below repeats the same structure: a title row with icon and label,
		// then an input row with icon, EditText and unit label. Each row scales its width and
		// left/top margins and zeroes its right and bottom margins.
		LinearLayout.LayoutParams layoutParams45 = (LinearLayout.LayoutParams) trtxtD.getLayoutParams();
		layoutParams45.width = (int) (layoutParams45.width * NFCsencer.workSpaceX);
		layoutParams45.setMargins((int) (layoutParams45.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams45.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtD.setLayoutParams(layoutParams45);
		TableRow.LayoutParams layoutParams46 = (TableRow.LayoutParams) imgD.getLayoutParams();
		layoutParams46.width = (int) (layoutParams46.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams46.height = (int) (layoutParams46.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgD.setLayoutParams(layoutParams46);
		LinearLayout.LayoutParams layoutParams47 = (LinearLayout.LayoutParams) tredtD.getLayoutParams();
		layoutParams47.width = (int) (layoutParams47.width * NFCsencer.workSpaceX);
		layoutParams47.setMargins((int) (layoutParams47.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams47.topMargin * NFCsencer.workSpaceY), 0, 0);
		tredtD.setLayoutParams(layoutParams47);
		TableRow.LayoutParams layoutParams48 = (TableRow.LayoutParams) imgD2.getLayoutParams();
		layoutParams48.width = (int) (layoutParams48.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams48.height = (int) (layoutParams48.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgD2.setLayoutParams(layoutParams48);
		TableRow.LayoutParams layoutParams49 = (TableRow.LayoutParams) txtD.getLayoutParams();
		layoutParams49.width = (int) (layoutParams49.width * NFCsencer.workSpaceX);
		layoutParams49.height = (int) (layoutParams49.height * NFCsencer.workSpaceY);
		txtD.setLayoutParams(layoutParams49);
		// The D input scales in both directions, so its text area grows with the row height.
		TableRow.LayoutParams layoutParams50 = (TableRow.LayoutParams) this.edtD.getLayoutParams();
		layoutParams50.width = (int) (layoutParams50.width * NFCsencer.workSpaceX);
		layoutParams50.height = (int) (layoutParams50.height * NFCsencer.workSpaceY);
		EditText edtD = this.edtD;
		edtD.setPadding(edtD.getPaddingLeft(), this.edtD.getPaddingTop(), this.edtD.getPaddingRight(),
				this.edtD.getPaddingBottom());
		this.edtD.setLayoutParams(layoutParams50);
		// The unit labels (mm, rpm, hrs) are sized with the separate X and Y factors, like the
		// other labels.
		TableRow.LayoutParams layoutParams51 = (TableRow.LayoutParams) txtDmm.getLayoutParams();
		layoutParams51.width = (int) (layoutParams51.width * NFCsencer.workSpaceX);
		layoutParams51.height = (int) (layoutParams51.height * NFCsencer.workSpaceY);
		txtDmm.setLayoutParams(layoutParams51);
		LinearLayout.LayoutParams layoutParams52 = (LinearLayout.LayoutParams) trtxtd.getLayoutParams();
		layoutParams52.width = (int) (layoutParams52.width * NFCsencer.workSpaceX);
		layoutParams52.setMargins((int) (layoutParams52.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams52.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtd.setLayoutParams(layoutParams52);
		TableRow.LayoutParams layoutParams53 = (TableRow.LayoutParams) imgd.getLayoutParams();
		layoutParams53.width = (int) (layoutParams53.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams53.height = (int) (layoutParams53.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgd.setLayoutParams(layoutParams53);
		LinearLayout.LayoutParams layoutParams54 = (LinearLayout.LayoutParams) tredtd.getLayoutParams();
		layoutParams54.width = (int) (layoutParams54.width * NFCsencer.workSpaceX);
		layoutParams54.setMargins((int) (layoutParams54.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams54.topMargin * NFCsencer.workSpaceY), 0, 0);
		tredtd.setLayoutParams(layoutParams54);
		TableRow.LayoutParams layoutParams55 = (TableRow.LayoutParams) imgd2.getLayoutParams();
		layoutParams55.width = (int) (layoutParams55.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams55.height = (int) (layoutParams55.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgd2.setLayoutParams(layoutParams55);
		TableRow.LayoutParams layoutParams56 = (TableRow.LayoutParams) txtd.getLayoutParams();
		layoutParams56.width = (int) (layoutParams56.width * NFCsencer.workSpaceX);
		layoutParams56.height = (int) (layoutParams56.height * NFCsencer.workSpaceY);
		txtd.setLayoutParams(layoutParams56);
		TableRow.LayoutParams layoutParams57 = (TableRow.LayoutParams) this.edtd.getLayoutParams();
		layoutParams57.width = (int) (layoutParams57.width * NFCsencer.workSpaceX);
		layoutParams57.height = (int) (layoutParams57.height * NFCsencer.workSpaceY);
		EditText edtd = this.edtd;
		edtd.setPadding(edtd.getPaddingLeft(), this.edtd.getPaddingTop(), this.edtd.getPaddingRight(),
				this.edtd.getPaddingBottom());
		this.edtd.setLayoutParams(layoutParams57);
		TableRow.LayoutParams layoutParams58 = (TableRow.LayoutParams) txtdmm.getLayoutParams();
		layoutParams58.width = (int) (layoutParams58.width * NFCsencer.workSpaceX);
		layoutParams58.height = (int) (layoutParams58.height * NFCsencer.workSpaceY);
		txtdmm.setLayoutParams(layoutParams58);
		LinearLayout.LayoutParams layoutParams59 = (LinearLayout.LayoutParams) trtxtB.getLayoutParams();
		layoutParams59.width = (int) (layoutParams59.width * NFCsencer.workSpaceX);
		layoutParams59.setMargins((int) (layoutParams59.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams59.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtB.setLayoutParams(layoutParams59);
		TableRow.LayoutParams layoutParams60 = (TableRow.LayoutParams) imgB.getLayoutParams();
		layoutParams60.width = (int) (layoutParams60.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams60.height = (int) (layoutParams60.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgB.setLayoutParams(layoutParams60);
		LinearLayout.LayoutParams layoutParams61 = (LinearLayout.LayoutParams) tredtB.getLayoutParams();
		layoutParams61.width = (int) (layoutParams61.width * NFCsencer.workSpaceX);
		layoutParams61.setMargins((int) (layoutParams61.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams61.topMargin * NFCsencer.workSpaceY), 0, 0);
		tredtB.setLayoutParams(layoutParams61);
		TableRow.LayoutParams layoutParams62 = (TableRow.LayoutParams) imgB2.getLayoutParams();
		layoutParams62.width = (int) (layoutParams62.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams62.height = (int) (layoutParams62.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgB2.setLayoutParams(layoutParams62);
		TableRow.LayoutParams layoutParams63 = (TableRow.LayoutParams) txtB.getLayoutParams();
		layoutParams63.width = (int) (layoutParams63.width * NFCsencer.workSpaceX);
		layoutParams63.height = (int) (layoutParams63.height * NFCsencer.workSpaceY);
		txtB.setLayoutParams(layoutParams63);
		TableRow.LayoutParams layoutParams64 = (TableRow.LayoutParams) this.edtB.getLayoutParams();
		layoutParams64.width = (int) (layoutParams64.width * NFCsencer.workSpaceX);
		layoutParams64.height = (int) (layoutParams64.height * NFCsencer.workSpaceY);
		EditText edtB = this.edtB;
		edtB.setPadding(edtB.getPaddingLeft(), this.edtB.getPaddingTop(), this.edtB.getPaddingRight(),
				this.edtB.getPaddingBottom());
		this.edtB.setLayoutParams(layoutParams64);
		TableRow.LayoutParams layoutParams65 = (TableRow.LayoutParams) txtBmm.getLayoutParams();
		layoutParams65.width = (int) (layoutParams65.width * NFCsencer.workSpaceX);
		layoutParams65.height = (int) (layoutParams65.height * NFCsencer.workSpaceY);
		txtBmm.setLayoutParams(layoutParams65);
		LinearLayout.LayoutParams layoutParams66 = (LinearLayout.LayoutParams) trtxtLubricationDuctcal.getLayoutParams();
		layoutParams66.width = (int) (layoutParams66.width * NFCsencer.workSpaceX);
		layoutParams66.setMargins((int) (layoutParams66.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams66.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtLubricationDuctcal.setLayoutParams(layoutParams66);
		TableRow.LayoutParams layoutParams67 = (TableRow.LayoutParams) imgLubricationDuctcal.getLayoutParams();
		layoutParams67.width = (int) (layoutParams67.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams67.height = (int) (layoutParams67.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgLubricationDuctcal.setLayoutParams(layoutParams67);
		TableRow.LayoutParams layoutParams68 = (TableRow.LayoutParams) txtLubricationDuctcal.getLayoutParams();
		layoutParams68.width = (int) (layoutParams68.width * NFCsencer.workSpaceX);
		layoutParams68.height = (int) (layoutParams68.height * NFCsencer.workSpaceY);
		txtLubricationDuctcal.setLayoutParams(layoutParams68);
		LinearLayout.LayoutParams layoutParams69 = (LinearLayout.LayoutParams) trLubricationDuctcal.getLayoutParams();
		layoutParams69.width = (int) (layoutParams69.width * NFCsencer.workSpaceX);
		layoutParams69.setMargins((int) (layoutParams69.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams69.topMargin * NFCsencer.workSpaceY), 0, 0);
		trLubricationDuctcal.setLayoutParams(layoutParams69);
		TableRow.LayoutParams layoutParams70 = (TableRow.LayoutParams) imgLubricationDuct.getLayoutParams();
		layoutParams70.width = (int) (layoutParams70.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams70.height = (int) (layoutParams70.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgLubricationDuct.setLayoutParams(layoutParams70);
		TableRow.LayoutParams layoutParams71 = (TableRow.LayoutParams) spnLubricationDuctcal.getLayoutParams();
		layoutParams71.width = (int) (layoutParams71.width * NFCsencer.workSpaceX);
		spnLubricationDuctcal.setLayoutParams(layoutParams71);
		TableRow.LayoutParams layoutParams72 = (TableRow.LayoutParams) ibtnLubricationDuctcal.getLayoutParams();
		layoutParams72.width = (int) (layoutParams72.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams72.height = (int) (layoutParams72.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnLubricationDuctcal.setLayoutParams(layoutParams72);
		LinearLayout.LayoutParams layoutParams73 = (LinearLayout.LayoutParams) trtxtRotationSpeedcal.getLayoutParams();
		layoutParams73.width = (int) (layoutParams73.width * NFCsencer.workSpaceX);
		layoutParams73.setMargins((int) (layoutParams73.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams73.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtRotationSpeedcal.setLayoutParams(layoutParams73);
		TableRow.LayoutParams layoutParams74 = (TableRow.LayoutParams) imgRotationSpeedcal.getLayoutParams();
		layoutParams74.width = (int) (layoutParams74.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams74.height = (int) (layoutParams74.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgRotationSpeedcal.setLayoutParams(layoutParams74);
		LinearLayout.LayoutParams layoutParams75 = (LinearLayout.LayoutParams) tredtRotationSpeedcal.getLayoutParams();
		layoutParams75.width = (int) (layoutParams75.width * NFCsencer.workSpaceX);
		layoutParams75.setMargins((int) (layoutParams75.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams75.topMargin * NFCsencer.workSpaceY), 0, 0);
		tredtRotationSpeedcal.setLayoutParams(layoutParams75);
		TableRow.LayoutParams layoutParams76 = (TableRow.LayoutParams) imgRotationSpeedcal2.getLayoutParams();
		layoutParams76.width = (int) (layoutParams76.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams76.height = (int) (layoutParams76.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgRotationSpeedcal2.setLayoutParams(layoutParams76);
		TableRow.LayoutParams layoutParams77 = (TableRow.LayoutParams) txtRotationSpeedcal.getLayoutParams();
		layoutParams77.width = (int) (layoutParams77.width * NFCsencer.workSpaceX);
		layoutParams77.height = (int) (layoutParams77.height * NFCsencer.workSpaceY);
		txtRotationSpeedcal.setLayoutParams(layoutParams77);
		TableRow.LayoutParams layoutParams78 = (TableRow.LayoutParams) this.edtRotationSpeedcal.getLayoutParams();
		layoutParams78.width = (int) (layoutParams78.width * NFCsencer.workSpaceX);
		layoutParams78.height = (int) (layoutParams78.height * NFCsencer.workSpaceY);
		EditText edtRotationSpeedcal = this.edtRotationSpeedcal;
		edtRotationSpeedcal.setPadding(edtRotationSpeedcal.getPaddingLeft(), this.edtRotationSpeedcal.getPaddingTop(),
				this.edtRotationSpeedcal.getPaddingRight(), this.edtRotationSpeedcal.getPaddingBottom());
		this.edtRotationSpeedcal.setLayoutParams(layoutParams78);
		TableRow.LayoutParams layoutParams79 = (TableRow.LayoutParams) txtRpmcal.getLayoutParams();
		layoutParams79.width = (int) (layoutParams79.width * NFCsencer.workSpaceX);
		layoutParams79.height = (int) (layoutParams79.height * NFCsencer.workSpaceY);
		txtRpmcal.setLayoutParams(layoutParams79);
		LinearLayout.LayoutParams layoutParams80 = (LinearLayout.LayoutParams) trtxtWorkingTimecal.getLayoutParams();
		layoutParams80.width = (int) (layoutParams80.width * NFCsencer.workSpaceX);
		layoutParams80.setMargins((int) (layoutParams80.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams80.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtWorkingTimecal.setLayoutParams(layoutParams80);
		TableRow.LayoutParams layoutParams81 = (TableRow.LayoutParams) imgWorkingTimecal.getLayoutParams();
		layoutParams81.width = (int) (layoutParams81.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams81.height = (int) (layoutParams81.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgWorkingTimecal.setLayoutParams(layoutParams81);
		LinearLayout.LayoutParams layoutParams82 = (LinearLayout.LayoutParams) tredtWorkingTimecal.getLayoutParams();
		layoutParams82.width = (int) (layoutParams82.width * NFCsencer.workSpaceX);
		layoutParams82.setMargins((int) (layoutParams82.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams82.topMargin * NFCsencer.workSpaceY), 0, 0);
		tredtWorkingTimecal.setLayoutParams(layoutParams82);
		TableRow.LayoutParams layoutParams83 = (TableRow.LayoutParams) imgWorkingTimecal2.getLayoutParams();
		layoutParams83.width = (int) (layoutParams83.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams83.height = (int) (layoutParams83.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgWorkingTimecal2.setLayoutParams(layoutParams83);
		TableRow.LayoutParams layoutParams84 = (TableRow.LayoutParams) txtWorkingTimecal.getLayoutParams();
		layoutParams84.width = (int) (layoutParams84.width * NFCsencer.workSpaceX);
		layoutParams84.height = (int) (layoutParams84.height * NFCsencer.workSpaceY);
		txtWorkingTimecal.setLayoutParams(layoutParams84);
		// The working time spinner scales in both directions, unlike most spinners on this screen,
		// which scale only their width.
		TableRow.LayoutParams layoutParams85 = (TableRow.LayoutParams) this.spnWorkingTimecal.getLayoutParams();
		layoutParams85.width = (int) (layoutParams85.width * NFCsencer.workSpaceX);
		layoutParams85.height = (int) (layoutParams85.height * NFCsencer.workSpaceY);
		Spinner spnWorkingTimecal = this.spnWorkingTimecal;
		spnWorkingTimecal.setPadding(spnWorkingTimecal.getPaddingLeft(), this.spnWorkingTimecal.getPaddingTop(),
				this.spnWorkingTimecal.getPaddingRight(), this.spnWorkingTimecal.getPaddingBottom());
		this.spnWorkingTimecal.setLayoutParams(layoutParams85);
		// This image button scales its width by workSpaceX and its height by workSpaceY, not by
		// the smaller factor. Its shape therefore follows the screen's aspect ratio.
		TableRow.LayoutParams layoutParams86 = (TableRow.LayoutParams) this.ibtnWorkingTimecal.getLayoutParams();
		layoutParams86.width = (int) (layoutParams86.width * NFCsencer.workSpaceX);
		layoutParams86.height = (int) (layoutParams86.height * NFCsencer.workSpaceY);
		ImageButton ibtnWorkingTimecal = this.ibtnWorkingTimecal;
		ibtnWorkingTimecal.setPadding(ibtnWorkingTimecal.getPaddingLeft(), this.ibtnWorkingTimecal.getPaddingTop(),
				this.ibtnWorkingTimecal.getPaddingRight(), this.ibtnWorkingTimecal.getPaddingBottom());
		this.ibtnWorkingTimecal.setLayoutParams(layoutParams86);
		TableRow.LayoutParams layoutParams87 = (TableRow.LayoutParams) txtHrsDay.getLayoutParams();
		layoutParams87.width = (int) (layoutParams87.width * NFCsencer.workSpaceX);
		layoutParams87.height = (int) (layoutParams87.height * NFCsencer.workSpaceY);
		txtHrsDay.setLayoutParams(layoutParams87);
		// The section title containers (Environment, Suggestions, SOP, Lube Type) scale their
		// width and left/top margins.
		LinearLayout.LayoutParams layoutParams88 = (LinearLayout.LayoutParams) LinearLayoutEnvironmentTitle.getLayoutParams();
		layoutParams88.width = (int) (layoutParams88.width * NFCsencer.workSpaceX);
		layoutParams88.setMargins((int) (layoutParams88.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams88.topMargin * NFCsencer.workSpaceY), 0, 0);
		LinearLayoutEnvironmentTitle.setLayoutParams(layoutParams88);
		LinearLayout.LayoutParams layoutParams89 = (LinearLayout.LayoutParams) txtEnvironmentTitle.getLayoutParams();
		// The title text keeps its width and height. It rescales its left, top and right margins,
		// and its bottom margin becomes 0.
		layoutParams89.setMargins((int) (layoutParams89.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams89.topMargin * NFCsencer.workSpaceY),
				(int) (layoutParams89.rightMargin * NFCsencer.workSpaceY), 0);
		txtEnvironmentTitle.setLayoutParams(layoutParams89);
		LinearLayout.LayoutParams layoutParams90 = (LinearLayout.LayoutParams) trtxtTemperature.getLayoutParams();
		layoutParams90.width = (int) (layoutParams90.width * NFCsencer.workSpaceX);
		layoutParams90.setMargins((int) (layoutParams90.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams90.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtTemperature.setLayoutParams(layoutParams90);
		TableRow.LayoutParams layoutParams91 = (TableRow.LayoutParams) imgtxtTemperature.getLayoutParams();
		layoutParams91.width = (int) (layoutParams91.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams91.height = (int) (layoutParams91.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgtxtTemperature.setLayoutParams(layoutParams91);
		TableRow.LayoutParams layoutParams92 = (TableRow.LayoutParams) this.txtTemperature.getLayoutParams();
		layoutParams92.width = (int) (layoutParams92.width * NFCsencer.workSpaceX);
		layoutParams92.height = (int) (layoutParams92.height * NFCsencer.workSpaceY);
		TextView txtTemperature = this.txtTemperature;
		txtTemperature.setPadding(txtTemperature.getPaddingLeft(), this.txtTemperature.getPaddingTop(),
				this.txtTemperature.getPaddingRight(), this.txtTemperature.getPaddingBottom());
		this.txtTemperature.setLayoutParams(layoutParams92);
		// This row scales only its width. Its margins are not rewritten, so they stay at their
		// layout values.
		LinearLayout.LayoutParams layoutParams93 = (LinearLayout.LayoutParams) trTemperature.getLayoutParams();
		layoutParams93.width = (int) (layoutParams93.width * NFCsencer.workSpaceX);
		trTemperature.setLayoutParams(layoutParams93);
		TableRow.LayoutParams layoutParams94 = (TableRow.LayoutParams) spnTemperature.getLayoutParams();
		layoutParams94.width = (int) (layoutParams94.width * NFCsencer.workSpaceX);
		spnTemperature.setLayoutParams(layoutParams94);
		TableRow.LayoutParams layoutParams95 = (TableRow.LayoutParams) ibtnTemperature.getLayoutParams();
		layoutParams95.width = (int) (layoutParams95.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams95.height = (int) (layoutParams95.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnTemperature.setLayoutParams(layoutParams95);
		LinearLayout.LayoutParams layoutParams96 = (LinearLayout.LayoutParams) trtxtContamination.getLayoutParams();
		layoutParams96.width = (int) (layoutParams96.width * NFCsencer.workSpaceX);
		layoutParams96.setMargins((int) (layoutParams96.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams96.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtContamination.setLayoutParams(layoutParams96);
		TableRow.LayoutParams layoutParams97 = (TableRow.LayoutParams) imgtxtContamination.getLayoutParams();
		layoutParams97.width = (int) (layoutParams97.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams97.height = (int) (layoutParams97.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgtxtContamination.setLayoutParams(layoutParams97);
		TableRow.LayoutParams layoutParams98 = (TableRow.LayoutParams) this.txtContamination.getLayoutParams();
		layoutParams98.width = (int) (layoutParams98.width * NFCsencer.workSpaceX);
		layoutParams98.height = (int) (layoutParams98.height * NFCsencer.workSpaceY);
		TextView txtContamination = this.txtContamination;
		txtContamination.setPadding(txtContamination.getPaddingLeft(), this.txtContamination.getPaddingTop(),
				this.txtContamination.getPaddingRight(), this.txtContamination.getPaddingBottom());
		this.txtContamination.setLayoutParams(layoutParams98);
		LinearLayout.LayoutParams layoutParams99 = (LinearLayout.LayoutParams) trContamination.getLayoutParams();
		layoutParams99.width = (int) (layoutParams99.width * NFCsencer.workSpaceX);
		trContamination.setLayoutParams(layoutParams99);
		TableRow.LayoutParams layoutParams100 = (TableRow.LayoutParams) spnContamination.getLayoutParams();
		layoutParams100.width = (int) (layoutParams100.width * NFCsencer.workSpaceX);
		spnContamination.setLayoutParams(layoutParams100);
		TableRow.LayoutParams layoutParams101 = (TableRow.LayoutParams) ibtnContamination.getLayoutParams();
		layoutParams101.width = (int) (layoutParams101.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams101.height = (int) (layoutParams101.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnContamination.setLayoutParams(layoutParams101);
		LinearLayout.LayoutParams layoutParams102 = (LinearLayout.LayoutParams) trtxtMoisture.getLayoutParams();
		layoutParams102.width = (int) (layoutParams102.width * NFCsencer.workSpaceX);
		layoutParams102.setMargins((int) (layoutParams102.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams102.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtMoisture.setLayoutParams(layoutParams102);
		TableRow.LayoutParams layoutParams103 = (TableRow.LayoutParams) imgtxtMoisture.getLayoutParams();
		layoutParams103.width = (int) (layoutParams103.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams103.height = (int) (layoutParams103.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgtxtMoisture.setLayoutParams(layoutParams103);
		TableRow.LayoutParams layoutParams104 = (TableRow.LayoutParams) this.txtMoisture.getLayoutParams();
		layoutParams104.width = (int) (layoutParams104.width * NFCsencer.workSpaceX);
		layoutParams104.height = (int) (layoutParams104.height * NFCsencer.workSpaceY);
		TextView txtMoisture = this.txtMoisture;
		txtMoisture.setPadding(txtMoisture.getPaddingLeft(), this.txtMoisture.getPaddingTop(),
				this.txtMoisture.getPaddingRight(), this.txtMoisture.getPaddingBottom());
		this.txtMoisture.setLayoutParams(layoutParams104);
		LinearLayout.LayoutParams layoutParams105 = (LinearLayout.LayoutParams) trMoisture.getLayoutParams();
		layoutParams105.width = (int) (layoutParams105.width * NFCsencer.workSpaceX);
		trMoisture.setLayoutParams(layoutParams105);
		TableRow.LayoutParams layoutParams106 = (TableRow.LayoutParams) spnMoisture.getLayoutParams();
		layoutParams106.width = (int) (layoutParams106.width * NFCsencer.workSpaceX);
		spnMoisture.setLayoutParams(layoutParams106);
		TableRow.LayoutParams layoutParams107 = (TableRow.LayoutParams) ibtnMoisture.getLayoutParams();
		layoutParams107.width = (int) (layoutParams107.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams107.height = (int) (layoutParams107.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnMoisture.setLayoutParams(layoutParams107);
		LinearLayout.LayoutParams layoutParams108 = (LinearLayout.LayoutParams) trtxtVibration.getLayoutParams();
		layoutParams108.width = (int) (layoutParams108.width * NFCsencer.workSpaceX);
		layoutParams108.setMargins((int) (layoutParams108.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams108.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtVibration.setLayoutParams(layoutParams108);
		TableRow.LayoutParams layoutParams109 = (TableRow.LayoutParams) imgtxtVibration.getLayoutParams();
		layoutParams109.width = (int) (layoutParams109.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams109.height = (int) (layoutParams109.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgtxtVibration.setLayoutParams(layoutParams109);
		TableRow.LayoutParams layoutParams110 = (TableRow.LayoutParams) this.txtVibration.getLayoutParams();
		layoutParams110.width = (int) (layoutParams110.width * NFCsencer.workSpaceX);
		layoutParams110.height = (int) (layoutParams110.height * NFCsencer.workSpaceY);
		TextView txtVibration = this.txtVibration;
		txtVibration.setPadding(txtVibration.getPaddingLeft(), this.txtVibration.getPaddingTop(),
				this.txtVibration.getPaddingRight(), this.txtVibration.getPaddingBottom());
		this.txtVibration.setLayoutParams(layoutParams110);
		LinearLayout.LayoutParams layoutParams111 = (LinearLayout.LayoutParams) trVibration.getLayoutParams();
		layoutParams111.width = (int) (layoutParams111.width * NFCsencer.workSpaceX);
		trVibration.setLayoutParams(layoutParams111);
		TableRow.LayoutParams layoutParams112 = (TableRow.LayoutParams) spnVibration.getLayoutParams();
		layoutParams112.width = (int) (layoutParams112.width * NFCsencer.workSpaceX);
		spnVibration.setLayoutParams(layoutParams112);
		TableRow.LayoutParams layoutParams113 = (TableRow.LayoutParams) ibtnVibration.getLayoutParams();
		layoutParams113.width = (int) (layoutParams113.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams113.height = (int) (layoutParams113.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnVibration.setLayoutParams(layoutParams113);
		LinearLayout.LayoutParams layoutParams114 = (LinearLayout.LayoutParams) trtxtShaftOrientation.getLayoutParams();
		layoutParams114.width = (int) (layoutParams114.width * NFCsencer.workSpaceX);
		layoutParams114.setMargins((int) (layoutParams114.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams114.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtShaftOrientation.setLayoutParams(layoutParams114);
		TableRow.LayoutParams layoutParams115 = (TableRow.LayoutParams) imgtxtShaftOrientation.getLayoutParams();
		layoutParams115.width = (int) (layoutParams115.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams115.height = (int) (layoutParams115.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgtxtShaftOrientation.setLayoutParams(layoutParams115);
		TableRow.LayoutParams layoutParams116 = (TableRow.LayoutParams) this.txtShaftOrientation.getLayoutParams();
		layoutParams116.width = (int) (layoutParams116.width * NFCsencer.workSpaceX);
		layoutParams116.height = (int) (layoutParams116.height * NFCsencer.workSpaceY);
		TextView txtShaftOrientation = this.txtShaftOrientation;
		txtShaftOrientation.setPadding(txtShaftOrientation.getPaddingLeft(), this.txtShaftOrientation.getPaddingTop(),
				this.txtShaftOrientation.getPaddingRight(), this.txtShaftOrientation.getPaddingBottom());
		this.txtShaftOrientation.setLayoutParams(layoutParams116);
		LinearLayout.LayoutParams layoutParams117 = (LinearLayout.LayoutParams) trShaftOrientation.getLayoutParams();
		layoutParams117.width = (int) (layoutParams117.width * NFCsencer.workSpaceX);
		trShaftOrientation.setLayoutParams(layoutParams117);
		TableRow.LayoutParams layoutParams118 = (TableRow.LayoutParams) spnShaftOrientation.getLayoutParams();
		layoutParams118.width = (int) (layoutParams118.width * NFCsencer.workSpaceX);
		spnShaftOrientation.setLayoutParams(layoutParams118);
		TableRow.LayoutParams layoutParams119 = (TableRow.LayoutParams) ibtnShaftOrientation.getLayoutParams();
		layoutParams119.width = (int) (layoutParams119.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams119.height = (int) (layoutParams119.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnShaftOrientation.setLayoutParams(layoutParams119);
		// The SOP block scales as one container, and the two result rows below it scale
		// separately.
		LinearLayout.LayoutParams layoutParams120 = (LinearLayout.LayoutParams) linearLayoutSOP.getLayoutParams();
		layoutParams120.width = (int) (layoutParams120.width * NFCsencer.workSpaceX);
		layoutParams120.setMargins((int) (layoutParams120.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams120.topMargin * NFCsencer.workSpaceY), 0, 0);
		linearLayoutSOP.setLayoutParams(layoutParams120);
		LinearLayout.LayoutParams layoutParams121 = (LinearLayout.LayoutParams) trReplenishingVolumecal.getLayoutParams();
		layoutParams121.width = (int) (layoutParams121.width * NFCsencer.workSpaceX);
		layoutParams121.setMargins((int) (layoutParams121.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams121.topMargin * NFCsencer.workSpaceY), 0, 0);
		trReplenishingVolumecal.setLayoutParams(layoutParams121);
		LinearLayout.LayoutParams layoutParams122 = (LinearLayout.LayoutParams) tredtReplenishingVolumecal.getLayoutParams();
		layoutParams122.width = (int) (layoutParams122.width * NFCsencer.workSpaceX);
		layoutParams122.setMargins((int) (layoutParams122.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams122.topMargin * NFCsencer.workSpaceY), 0, 0);
		tredtReplenishingVolumecal.setLayoutParams(layoutParams122);
		TableRow.LayoutParams layoutParams123 = (TableRow.LayoutParams) txtReplenishingVolumecal.getLayoutParams();
		layoutParams123.width = (int) (layoutParams123.width * NFCsencer.workSpaceX);
		layoutParams123.height = (int) (layoutParams123.height * NFCsencer.workSpaceY);
		txtReplenishingVolumecal.setLayoutParams(layoutParams123);
		TableRow.LayoutParams layoutParams124 = (TableRow.LayoutParams) edtReplenishingVolumecal.getLayoutParams();
		layoutParams124.width = (int) (layoutParams124.width * NFCsencer.workSpaceX);
		layoutParams124.height = (int) (layoutParams124.height * NFCsencer.workSpaceY);
		edtReplenishingVolumecal.setLayoutParams(layoutParams124);
		TableRow.LayoutParams layoutParams125 = (TableRow.LayoutParams) this.txtReplenishingVolumeMlcal.getLayoutParams();
		layoutParams125.width = (int) (layoutParams125.width * NFCsencer.workSpaceX);
		layoutParams125.height = (int) (layoutParams125.height * NFCsencer.workSpaceY);
		TextView txtReplenishingVolumeMlcal = this.txtReplenishingVolumeMlcal;
		txtReplenishingVolumeMlcal.setPadding(txtReplenishingVolumeMlcal.getPaddingLeft(),
				this.txtReplenishingVolumeMlcal.getPaddingTop(), this.txtReplenishingVolumeMlcal.getPaddingRight(),
				this.txtReplenishingVolumeMlcal.getPaddingBottom());
		this.txtReplenishingVolumeMlcal.setLayoutParams(layoutParams125);
		LinearLayout.LayoutParams layoutParams126 = (LinearLayout.LayoutParams) trRelubricatingIntervalcal.getLayoutParams();
		layoutParams126.width = (int) (layoutParams126.width * NFCsencer.workSpaceX);
		// Unlike most rows, this one keeps its bottom margin, scaled, instead of zeroing it.
		layoutParams126.setMargins((int) (layoutParams126.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams126.topMargin * NFCsencer.workSpaceY), 0,
				(int) (layoutParams126.bottomMargin * NFCsencer.workSpaceY));
		trRelubricatingIntervalcal.setLayoutParams(layoutParams126);
		LinearLayout.LayoutParams layoutParams127 = (LinearLayout.LayoutParams) tredtRelubricatingIntervalcal.getLayoutParams();
		layoutParams127.width = (int) (layoutParams127.width * NFCsencer.workSpaceX);
		layoutParams127.setMargins((int) (layoutParams127.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams127.topMargin * NFCsencer.workSpaceY), 0, 0);
		tredtRelubricatingIntervalcal.setLayoutParams(layoutParams127);
		TableRow.LayoutParams layoutParams128 = (TableRow.LayoutParams) txtRelubricatingIntervalcal.getLayoutParams();
		layoutParams128.width = (int) (layoutParams128.width * NFCsencer.workSpaceX);
		layoutParams128.height = (int) (layoutParams128.height * NFCsencer.workSpaceY);
		txtRelubricatingIntervalcal.setLayoutParams(layoutParams128);
		TableRow.LayoutParams layoutParams129 = (TableRow.LayoutParams) edtRelubricatingIntervalcal.getLayoutParams();
		layoutParams129.width = (int) (layoutParams129.width * NFCsencer.workSpaceX);
		layoutParams129.height = (int) (layoutParams129.height * NFCsencer.workSpaceY);
		edtRelubricatingIntervalcal.setLayoutParams(layoutParams129);
		TableRow.LayoutParams layoutParams130 = (TableRow.LayoutParams) this.txtRelubricatingIntervalHrscal.getLayoutParams();
		layoutParams130.width = (int) (layoutParams130.width * NFCsencer.workSpaceX);
		layoutParams130.height = (int) (layoutParams130.height * NFCsencer.workSpaceY);
		TextView txtRelubricatingIntervalHrscal = this.txtRelubricatingIntervalHrscal;
		txtRelubricatingIntervalHrscal.setPadding(txtRelubricatingIntervalHrscal.getPaddingLeft(),
				this.txtRelubricatingIntervalHrscal.getPaddingTop(),
				this.txtRelubricatingIntervalHrscal.getPaddingRight(),
				this.txtRelubricatingIntervalHrscal.getPaddingBottom());
		this.txtRelubricatingIntervalHrscal.setLayoutParams(layoutParams130);
		LinearLayout.LayoutParams layoutParams131 = (LinearLayout.LayoutParams) LinearLayoutSuggestionsTitle.getLayoutParams();
		layoutParams131.width = (int) (layoutParams131.width * NFCsencer.workSpaceX);
		layoutParams131.setMargins((int) (layoutParams131.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams131.topMargin * NFCsencer.workSpaceY), 0, 0);
		LinearLayoutSuggestionsTitle.setLayoutParams(layoutParams131);
		LinearLayout.LayoutParams layoutParams132 = (LinearLayout.LayoutParams) txtSuggestionsTitle.getLayoutParams();
		layoutParams132.setMargins((int) (layoutParams132.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams132.topMargin * NFCsencer.workSpaceY),
				(int) (layoutParams132.rightMargin * NFCsencer.workSpaceY), 0);
		txtSuggestionsTitle.setLayoutParams(layoutParams132);
		LinearLayout.LayoutParams layoutParams133 = (LinearLayout.LayoutParams) LinearLayoutSOPTitle.getLayoutParams();
		layoutParams133.width = (int) (layoutParams133.width * NFCsencer.workSpaceX);
		layoutParams133.setMargins((int) (layoutParams133.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams133.topMargin * NFCsencer.workSpaceY), 0, 0);
		LinearLayoutSOPTitle.setLayoutParams(layoutParams133);
		LinearLayout.LayoutParams layoutParams134 = (LinearLayout.LayoutParams) txtSOPTitle.getLayoutParams();
		layoutParams134.setMargins((int) (layoutParams134.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams134.topMargin * NFCsencer.workSpaceY),
				(int) (layoutParams134.rightMargin * NFCsencer.workSpaceY), 0);
		txtSOPTitle.setLayoutParams(layoutParams134);
		LinearLayout.LayoutParams layoutParams135 = (LinearLayout.LayoutParams) LinearLayoutLubeTypeTitle.getLayoutParams();
		layoutParams135.width = (int) (layoutParams135.width * NFCsencer.workSpaceX);
		layoutParams135.setMargins((int) (layoutParams135.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams135.topMargin * NFCsencer.workSpaceY), 0, 0);
		LinearLayoutLubeTypeTitle.setLayoutParams(layoutParams135);
		LinearLayout.LayoutParams layoutParams136 = (LinearLayout.LayoutParams) txtLubeTypeTitle.getLayoutParams();
		layoutParams136.setMargins((int) (layoutParams136.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams136.topMargin * NFCsencer.workSpaceY),
				(int) (layoutParams136.rightMargin * NFCsencer.workSpaceY), 0);
		txtLubeTypeTitle.setLayoutParams(layoutParams136);
		LinearLayout.LayoutParams layoutParams137 = (LinearLayout.LayoutParams) LinearLayoutSuitableLubricatorType.getLayoutParams();
		layoutParams137.width = (int) (layoutParams137.width * NFCsencer.workSpaceX);
		// Top and right padding are forced to 0 and the left padding is scaled. The bottom padding
		// is read back unchanged.
		LinearLayout layout = LinearLayoutSuitableLubricatorType;
		layout.setPadding((int) (layout.getPaddingLeft() * NFCsencer.workSpaceX), 0, 0,
				LinearLayoutSuitableLubricatorType.getPaddingBottom());
		LinearLayoutSuitableLubricatorType.setLayoutParams(layoutParams137);
		LinearLayout.LayoutParams layoutParams138 = (LinearLayout.LayoutParams) txtSuitableLubricatorType.getLayoutParams();
		layoutParams138.width = (int) (layoutParams138.width * NFCsencer.workSpaceX);
		layoutParams138.height = (int) (layoutParams138.height * NFCsencer.workSpaceY);
		layoutParams138.setMargins((int) (layoutParams138.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams138.topMargin * NFCsencer.workSpaceY), 0, 0);
		txtSuitableLubricatorType.setLayoutParams(layoutParams138);
		LinearLayout.LayoutParams layoutParams139 = (LinearLayout.LayoutParams) edtSuitableLubricatorType.getLayoutParams();
		layoutParams139.width = (int) (layoutParams139.width * NFCsencer.workSpaceX);
		layoutParams139.height = (int) (layoutParams139.height * NFCsencer.workSpaceY);
		edtSuitableLubricatorType.setLayoutParams(layoutParams139);
		LinearLayout.LayoutParams layoutParams140 = (LinearLayout.LayoutParams) edtSuitableLubricatorVolume.getLayoutParams();
		layoutParams140.width = (int) (layoutParams140.width * NFCsencer.workSpaceX);
		layoutParams140.height = (int) (layoutParams140.height * NFCsencer.workSpaceY);
		layoutParams140.setMargins((int) (layoutParams140.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams140.topMargin * NFCsencer.workSpaceY), 0, 0);
		edtSuitableLubricatorVolume.setLayoutParams(layoutParams140);
		LinearLayout.LayoutParams layoutParams141 = (LinearLayout.LayoutParams) txtSuitableLubricatorVolume.getLayoutParams();
		layoutParams141.width = (int) (layoutParams141.width * NFCsencer.workSpaceX);
		layoutParams141.height = (int) (layoutParams141.height * NFCsencer.workSpaceY);
		txtSuitableLubricatorVolume.setLayoutParams(layoutParams141);
		// Only the margins of this container are scaled; its width and height keep their layout
		// values.
		LinearLayout.LayoutParams layoutParams142 = (LinearLayout.LayoutParams) LinearLayoutLubricatorType.getLayoutParams();
		layoutParams142.setMargins((int) (layoutParams142.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams142.topMargin * NFCsencer.workSpaceY), 0, 0);
		LinearLayout layout1 = LinearLayoutLubricatorType;
		layout1.setPadding(layout1.getPaddingLeft(), LinearLayoutLubricatorType.getPaddingTop(),
				LinearLayoutLubricatorType.getPaddingRight(), LinearLayoutLubricatorType.getPaddingBottom());
		LinearLayoutLubricatorType.setLayoutParams(layoutParams142);
		LinearLayout.LayoutParams layoutParams143 = (LinearLayout.LayoutParams) trtxtLubricatorType.getLayoutParams();
		layoutParams143.width = (int) (layoutParams143.width * NFCsencer.workSpaceX);
		layoutParams143.setMargins((int) (layoutParams143.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams143.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtLubricatorType.setLayoutParams(layoutParams143);
		TableRow.LayoutParams layoutParams144 = (TableRow.LayoutParams) imgLubricatorType.getLayoutParams();
		layoutParams144.width = (int) (layoutParams144.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams144.height = (int) (layoutParams144.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgLubricatorType.setLayoutParams(layoutParams144);
		TableRow.LayoutParams layoutParams145 = (TableRow.LayoutParams) txtLubricatorcal.getLayoutParams();
		layoutParams145.width = (int) (layoutParams145.width * NFCsencer.workSpaceX);
		layoutParams145.height = (int) (layoutParams145.height * NFCsencer.workSpaceY);
		txtLubricatorcal.setLayoutParams(layoutParams145);
		LinearLayout.LayoutParams layoutParams146 = (LinearLayout.LayoutParams) trLubricatorcal.getLayoutParams();
		layoutParams146.width = (int) (layoutParams146.width * NFCsencer.workSpaceX);
		// The left margin is forced to 0, while the top, right and bottom margins are kept and
		// scaled.
		layoutParams146.setMargins(0, (int) (layoutParams146.topMargin * NFCsencer.workSpaceY),
				(int) (layoutParams146.rightMargin * NFCsencer.workSpaceY),
				(int) (layoutParams146.bottomMargin * NFCsencer.workSpaceY));
		trLubricatorcal.setLayoutParams(layoutParams146);
		TableRow.LayoutParams layoutParams147 = (TableRow.LayoutParams) imgspnLubricatorType.getLayoutParams();
		layoutParams147.width = (int) (layoutParams147.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams147.height = (int) (layoutParams147.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgspnLubricatorType.setLayoutParams(layoutParams147);
		TableRow.LayoutParams layoutParams148 = (TableRow.LayoutParams) spnLubricatorType.getLayoutParams();
		layoutParams148.width = (int) (layoutParams148.width * NFCsencer.workSpaceX);
		spnLubricatorType.setLayoutParams(layoutParams148);
		TableRow.LayoutParams layoutParams149 = (TableRow.LayoutParams) this.edtOther.getLayoutParams();
		layoutParams149.width = (int) (layoutParams149.width * NFCsencer.workSpaceX);
		layoutParams149.height = (int) (layoutParams149.height * NFCsencer.workSpaceY);
		EditText edtOther = this.edtOther;
		edtOther.setPadding(edtOther.getPaddingLeft(), this.edtOther.getPaddingTop(), this.edtOther.getPaddingRight(),
				this.edtOther.getPaddingBottom());
		this.edtOther.setLayoutParams(layoutParams149);
		TableRow.LayoutParams layoutParams150 = (TableRow.LayoutParams) imgLubricatorIsSelected.getLayoutParams();
		layoutParams150.width = (int) (layoutParams150.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams150.height = (int) (layoutParams150.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgLubricatorIsSelected.setLayoutParams(layoutParams150);
		TableRow.LayoutParams layoutParams151 = (TableRow.LayoutParams) ibtnLubricatorType.getLayoutParams();
		layoutParams151.width = (int) (layoutParams151.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams151.height = (int) (layoutParams151.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnLubricatorType.setLayoutParams(layoutParams151);
		// This label is scaled by the smaller factor in both directions, like the icons, not by
		// the separate X and Y factors.
		TableRow.LayoutParams layoutParams152 = (TableRow.LayoutParams) txtLubricatorVolume.getLayoutParams();
		layoutParams152.width = (int) (layoutParams152.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams152.height = (int) (layoutParams152.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		txtLubricatorVolume.setLayoutParams(layoutParams152);
		TableRow.LayoutParams layoutParams153 = (TableRow.LayoutParams) this.edtLubricatorVolume.getLayoutParams();
		layoutParams153.width = (int) (layoutParams153.width * NFCsencer.workSpaceX);
		layoutParams153.height = (int) (layoutParams153.height * NFCsencer.workSpaceY);
		layoutParams153.setMargins((int) (layoutParams153.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams153.topMargin * NFCsencer.workSpaceY), 0, 0);
		EditText edtLubricatorVolume = this.edtLubricatorVolume;
		edtLubricatorVolume.setPadding(edtLubricatorVolume.getPaddingLeft(), this.edtLubricatorVolume.getPaddingTop(),
				this.edtLubricatorVolume.getPaddingRight(), this.edtLubricatorVolume.getPaddingBottom());
		this.edtLubricatorVolume.setLayoutParams(layoutParams153);
		// This row also scales its height. All four of its paddings use workSpaceX, as do those of
		// the row below.
		LinearLayout.LayoutParams layoutParams154 = (LinearLayout.LayoutParams) this.trRefSettingcal.getLayoutParams();
		layoutParams154.width = (int) (layoutParams154.width * NFCsencer.workSpaceX);
		layoutParams154.height = (int) (layoutParams154.height * NFCsencer.workSpaceY);
		layoutParams154.setMargins((int) (layoutParams154.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams154.topMargin * NFCsencer.workSpaceY), 0, 0);
		TableRow trRefSettingcal = this.trRefSettingcal;
		trRefSettingcal.setPadding((int) (trRefSettingcal.getPaddingLeft() * NFCsencer.workSpaceX),
				(int) (this.trRefSettingcal.getPaddingTop() * NFCsencer.workSpaceX),
				(int) (this.trRefSettingcal.getPaddingRight() * NFCsencer.workSpaceX),
				(int) (this.trRefSettingcal.getPaddingBottom() * NFCsencer.workSpaceX));
		this.trRefSettingcal.setLayoutParams(layoutParams154);
		LinearLayout.LayoutParams layoutParams155 = (LinearLayout.LayoutParams) this.tredtRefSettingcal.getLayoutParams();
		layoutParams155.width = (int) (layoutParams155.width * NFCsencer.workSpaceX);
		layoutParams155.setMargins((int) (layoutParams155.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams155.topMargin * NFCsencer.workSpaceY), 0, 0);
		TableRow tredtRefSettingcal = this.tredtRefSettingcal;
		tredtRefSettingcal.setPadding((int) (tredtRefSettingcal.getPaddingLeft() * NFCsencer.workSpaceX),
				(int) (this.tredtRefSettingcal.getPaddingTop() * NFCsencer.workSpaceX),
				(int) (this.tredtRefSettingcal.getPaddingRight() * NFCsencer.workSpaceX),
				(int) (this.tredtRefSettingcal.getPaddingBottom() * NFCsencer.workSpaceX));
		this.tredtRefSettingcal.setLayoutParams(layoutParams155);
		TableRow.LayoutParams layoutParams156 = (TableRow.LayoutParams) txtRefSettingcal.getLayoutParams();
		layoutParams156.width = (int) (layoutParams156.width * NFCsencer.workSpaceX);
		layoutParams156.height = (int) (layoutParams156.height * NFCsencer.workSpaceY);
		txtRefSettingcal.setLayoutParams(layoutParams156);
		TableRow.LayoutParams layoutParams157 = (TableRow.LayoutParams) edtRefSettingcal.getLayoutParams();
		layoutParams157.width = (int) (layoutParams157.width * NFCsencer.workSpaceX);
		layoutParams157.height = (int) (layoutParams157.height * NFCsencer.workSpaceY);
		edtRefSettingcal.setLayoutParams(layoutParams157);
		TableRow.LayoutParams layoutParams158 = (TableRow.LayoutParams) txtUnitM.getLayoutParams();
		layoutParams158.width = (int) (layoutParams158.width * NFCsencer.workSpaceX);
		layoutParams158.height = (int) (layoutParams158.height * NFCsencer.workSpaceY);
		txtUnitM.setLayoutParams(layoutParams158);
		LinearLayout.LayoutParams layoutParams159 = (LinearLayout.LayoutParams) trAdjusted.getLayoutParams();
		layoutParams159.width = (int) (layoutParams159.width * NFCsencer.workSpaceX);
		layoutParams159.setMargins((int) (layoutParams159.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams159.topMargin * NFCsencer.workSpaceY), 0, 0);
		trAdjusted.setLayoutParams(layoutParams159);
		TableRow.LayoutParams layoutParams160 = (TableRow.LayoutParams) txtK.getLayoutParams();
		layoutParams160.width = (int) (layoutParams160.width * NFCsencer.workSpaceX);
		layoutParams160.height = (int) (layoutParams160.height * NFCsencer.workSpaceY);
		txtK.setLayoutParams(layoutParams160);
		// The check image scales its width by workSpaceX and its height by workSpaceY, so its
		// shape follows the screen's aspect ratio rather than staying square.
		TableRow.LayoutParams layoutParams161 = (TableRow.LayoutParams) chbAdjusted.getLayoutParams();
		layoutParams161.width = (int) (layoutParams161.width * NFCsencer.workSpaceX);
		layoutParams161.height = (int) (layoutParams161.height * NFCsencer.workSpaceY);
		chbAdjusted.setLayoutParams(layoutParams161);
		LinearLayout.LayoutParams layoutParams162 = (LinearLayout.LayoutParams) txtAdjustedK.getLayoutParams();
		layoutParams162.width = (int) (layoutParams162.width * NFCsencer.workSpaceX);
		layoutParams162.height = (int) (layoutParams162.height * NFCsencer.workSpaceY);
		layoutParams162.setMargins((int) (layoutParams162.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams162.topMargin * NFCsencer.workSpaceY), 0, 0);
		txtAdjustedK.setLayoutParams(layoutParams162);
		LinearLayout.LayoutParams layoutParams163 = (LinearLayout.LayoutParams) trKValues.getLayoutParams();
		layoutParams163.width = (int) (layoutParams163.width * NFCsencer.workSpaceX);
		layoutParams163.setMargins((int) (layoutParams163.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams163.topMargin * NFCsencer.workSpaceY), 0, 0);
		trKValues.setLayoutParams(layoutParams163);
		TableRow.LayoutParams layoutParams164 = (TableRow.LayoutParams) this.edtK.getLayoutParams();
		layoutParams164.width = (int) (layoutParams164.width * NFCsencer.workSpaceX);
		layoutParams164.height = (int) (layoutParams164.height * NFCsencer.workSpaceY);
		EditText edtK = this.edtK;
		edtK.setPadding(edtK.getPaddingLeft(), this.edtK.getPaddingTop(), this.edtK.getPaddingRight(),
				this.edtK.getPaddingBottom());
		this.edtK.setLayoutParams(layoutParams164);
		TableRow.LayoutParams layoutParams165 = (TableRow.LayoutParams) txtKValuesCenterSpace.getLayoutParams();
		layoutParams165.width = (int) (layoutParams165.width * NFCsencer.workSpaceX);
		layoutParams165.height = (int) (layoutParams165.height * NFCsencer.workSpaceY);
		txtKValuesCenterSpace.setLayoutParams(layoutParams165);
		TableRow.LayoutParams layoutParams166 = (TableRow.LayoutParams) edtAdjustedK.getLayoutParams();
		layoutParams166.width = (int) (layoutParams166.width * NFCsencer.workSpaceX);
		layoutParams166.height = (int) (layoutParams166.height * NFCsencer.workSpaceY);
		edtAdjustedK.setLayoutParams(layoutParams166);
		LinearLayout.LayoutParams layoutParams167 = (LinearLayout.LayoutParams) txtSpeedFactorNDM.getLayoutParams();
		layoutParams167.width = (int) (layoutParams167.width * NFCsencer.workSpaceX);
		layoutParams167.height = (int) (layoutParams167.height * NFCsencer.workSpaceY);
		layoutParams167.setMargins((int) (layoutParams167.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams167.topMargin * NFCsencer.workSpaceY), 0, 0);
		txtSpeedFactorNDM.setLayoutParams(layoutParams167);
		LinearLayout.LayoutParams layoutParams168 = (LinearLayout.LayoutParams) edtSpeedFactorNDM.getLayoutParams();
		layoutParams168.width = (int) (layoutParams168.width * NFCsencer.workSpaceX);
		layoutParams168.height = (int) (layoutParams168.height * NFCsencer.workSpaceY);
		layoutParams168.setMargins((int) (layoutParams168.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams168.topMargin * NFCsencer.workSpaceY), 0, 0);
		edtSpeedFactorNDM.setLayoutParams(layoutParams168);
		LinearLayout.LayoutParams layoutParams169 = (LinearLayout.LayoutParams) txtSuitableLubricantType.getLayoutParams();
		layoutParams169.width = (int) (layoutParams169.width * NFCsencer.workSpaceX);
		layoutParams169.height = (int) (layoutParams169.height * NFCsencer.workSpaceY);
		layoutParams169.setMargins((int) (layoutParams169.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams169.topMargin * NFCsencer.workSpaceY), 0, 0);
		txtSuitableLubricantType.setLayoutParams(layoutParams169);
		LinearLayout.LayoutParams layoutParams170 = (LinearLayout.LayoutParams) this.edtSuitableLubricantType.getLayoutParams();
		layoutParams170.width = (int) (layoutParams170.width * NFCsencer.workSpaceX);
		layoutParams170.height = (int) (layoutParams170.height * NFCsencer.workSpaceY);
		EditText edtSuitableLubricantType = this.edtSuitableLubricantType;
		edtSuitableLubricantType.setPadding(edtSuitableLubricantType.getPaddingLeft(),
				this.edtSuitableLubricantType.getPaddingTop(), this.edtSuitableLubricantType.getPaddingRight(),
				this.edtSuitableLubricantType.getPaddingBottom());
		this.edtSuitableLubricantType.setLayoutParams(layoutParams170);
		// The recommend block scales its width and margins. The text fields and button inside it
		// are scaled individually below.
		LinearLayout.LayoutParams layoutParams171 = (LinearLayout.LayoutParams) this.linerlayoutRecommendLubricant.getLayoutParams();
		layoutParams171.width = (int) (layoutParams171.width * NFCsencer.workSpaceX);
		layoutParams171.setMargins((int) (layoutParams171.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams171.topMargin * NFCsencer.workSpaceY), 0, 0);
		LinearLayout linerlayoutRecommendLubricant = this.linerlayoutRecommendLubricant;
		linerlayoutRecommendLubricant.setPadding(linerlayoutRecommendLubricant.getPaddingLeft(),
				this.linerlayoutRecommendLubricant.getPaddingTop(),
				this.linerlayoutRecommendLubricant.getPaddingRight(),
				this.linerlayoutRecommendLubricant.getPaddingBottom());
		this.linerlayoutRecommendLubricant.setLayoutParams(layoutParams171);
		LinearLayout.LayoutParams layoutParams172 = (LinearLayout.LayoutParams) edtRecommendLubricant.getLayoutParams();
		layoutParams172.width = (int) (layoutParams172.width * NFCsencer.workSpaceX);
		layoutParams172.height = (int) (layoutParams172.height * NFCsencer.workSpaceY);
		edtRecommendLubricant.setLayoutParams(layoutParams172);
		LinearLayout.LayoutParams layoutParams173 = (LinearLayout.LayoutParams) linerlayoutedtRecommendLubricant.getLayoutParams();
		layoutParams173.width = (int) (layoutParams173.width * NFCsencer.workSpaceX);
		layoutParams173.height = (int) (layoutParams173.height * NFCsencer.workSpaceY);
		linerlayoutedtRecommendLubricant.setLayoutParams(layoutParams173);
		LinearLayout.LayoutParams layoutParams174 = (LinearLayout.LayoutParams) txtRecommendLubricant.getLayoutParams();
		layoutParams174.width = (int) (layoutParams174.width * NFCsencer.workSpaceX);
		layoutParams174.height = (int) (layoutParams174.height * NFCsencer.workSpaceY);
		txtRecommendLubricant.setLayoutParams(layoutParams174);
		// The button inside the recommend block sits in a LinearLayout, so it takes
		// LinearLayout.LayoutParams, while still using the smaller-factor rule for square
		// elements.
		LinearLayout.LayoutParams layoutParams175 = (LinearLayout.LayoutParams) ibtnedtRecommendLubricant.getLayoutParams();
		layoutParams175.width = (int) (layoutParams175.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams175.height = (int) (layoutParams175.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnedtRecommendLubricant.setLayoutParams(layoutParams175);
		LinearLayout.LayoutParams layoutParams176 = (LinearLayout.LayoutParams) txtRecommendLubricant2.getLayoutParams();
		layoutParams176.width = (int) (layoutParams176.width * NFCsencer.workSpaceX);
		layoutParams176.height = (int) (layoutParams176.height * NFCsencer.workSpaceY);
		txtRecommendLubricant2.setLayoutParams(layoutParams176);
		LinearLayout.LayoutParams layoutParams177 = (LinearLayout.LayoutParams) txtRecommendServicePack.getLayoutParams();
		layoutParams177.width = (int) (layoutParams177.width * NFCsencer.workSpaceX);
		layoutParams177.height = (int) (layoutParams177.height * NFCsencer.workSpaceY);
		txtRecommendServicePack.setLayoutParams(layoutParams177);
		LinearLayout.LayoutParams layoutParams178 = (LinearLayout.LayoutParams) edtRecommendLubricant2.getLayoutParams();
		layoutParams178.width = (int) (layoutParams178.width * NFCsencer.workSpaceX);
		layoutParams178.height = (int) (layoutParams178.height * NFCsencer.workSpaceY);
		// The left margin is forced to 0; only the top margin is rescaled.
		layoutParams178.setMargins(0, (int) (layoutParams178.topMargin * NFCsencer.workSpaceY), 0, 0);
		edtRecommendLubricant2.setLayoutParams(layoutParams178);
		// Neither the size nor the margins of this container are scaled. Only its children below
		// change.
		LinearLayout.LayoutParams layoutParams179 = (LinearLayout.LayoutParams) LinearLayoutActiveSetting.getLayoutParams();
		LinearLayout layout2 = LinearLayoutActiveSetting;
		layout2.setPadding(layout2.getPaddingLeft(), LinearLayoutActiveSetting.getPaddingTop(),
				LinearLayoutActiveSetting.getPaddingRight(), LinearLayoutActiveSetting.getPaddingBottom());
		LinearLayoutActiveSetting.setLayoutParams(layoutParams179);
		LinearLayout.LayoutParams layoutParams180 = (LinearLayout.LayoutParams) trtxtActiveSetting.getLayoutParams();
		layoutParams180.width = (int) (layoutParams180.width * NFCsencer.workSpaceX);
		trtxtActiveSetting.setLayoutParams(layoutParams180);
		// Width follows workSpaceX, but height takes the smaller factor. The aspect ratio is
		// therefore kept only while workSpaceX is not greater than workSpaceY.
		TableRow.LayoutParams layoutParams181 = (TableRow.LayoutParams) imgtxtActiveSetting.getLayoutParams();
		layoutParams181.width = (int) (layoutParams181.width * NFCsencer.workSpaceX);
		layoutParams181.height = (int) (layoutParams181.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgtxtActiveSetting.setLayoutParams(layoutParams181);
		// Only the width of the label is scaled; its height stays as laid out.
		TableRow.LayoutParams layoutParams182 = (TableRow.LayoutParams) txtActiveSetting.getLayoutParams();
		layoutParams182.width = (int) (layoutParams182.width * NFCsencer.workSpaceX);
		txtActiveSetting.setLayoutParams(layoutParams182);
		TableRow.LayoutParams layoutParams183 = (TableRow.LayoutParams) imgActiveSetting.getLayoutParams();
		layoutParams183.width = (int) (layoutParams183.width * NFCsencer.workSpaceX);
		layoutParams183.height = (int) (layoutParams183.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgActiveSetting.setLayoutParams(layoutParams183);
		TableRow.LayoutParams layoutParams184 = (TableRow.LayoutParams) spnActiveSetting.getLayoutParams();
		layoutParams184.width = (int) (layoutParams184.width * NFCsencer.workSpaceX);
		spnActiveSetting.setLayoutParams(layoutParams184);
		TableRow.LayoutParams layoutParams185 = (TableRow.LayoutParams) ibtnActiveSetting.getLayoutParams();
		// This button uses the same mixed rule as the icon above: workSpaceX for width, the
		// smaller factor for height.
		layoutParams185.width = (int) (layoutParams185.width * NFCsencer.workSpaceX);
		layoutParams185.height = (int) (layoutParams185.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnActiveSetting.setLayoutParams(layoutParams185);
		TableRow.LayoutParams layoutParams186 = (TableRow.LayoutParams) txtUnitMths.getLayoutParams();
		layoutParams186.width = (int) (layoutParams186.width * NFCsencer.workSpaceX);
		layoutParams186.height = (int) (layoutParams186.height * NFCsencer.workSpaceY);
		txtUnitMths.setLayoutParams(layoutParams186);
		// The selection marker scales its width and height by the separate factors, not by the
		// smaller one.
		TableRow.LayoutParams layoutParams187 = (TableRow.LayoutParams) imgActSettingIsSelected.getLayoutParams();
		layoutParams187.width = (int) (layoutParams187.width * NFCsencer.workSpaceX);
		layoutParams187.height = (int) (layoutParams187.height * NFCsencer.workSpaceY);
		imgActSettingIsSelected.setLayoutParams(layoutParams187);
		LinearLayout.LayoutParams layoutParams188 = (LinearLayout.LayoutParams) txtSuggestActiveSetting.getLayoutParams();
		// All four margins are rescaled here, with left following X and the rest following Y.
		layoutParams188.setMargins((int) (layoutParams188.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams188.topMargin * NFCsencer.workSpaceY),
				(int) (layoutParams188.rightMargin * NFCsencer.workSpaceY),
				(int) (layoutParams188.bottomMargin * NFCsencer.workSpaceY));
		txtSuggestActiveSetting.setLayoutParams(layoutParams188);
		LinearLayout.LayoutParams layoutParams189 = (LinearLayout.LayoutParams) trActiveSettingMessage.getLayoutParams();
		layoutParams189.width = (int) (layoutParams189.width * NFCsencer.workSpaceX);
		layoutParams189.setMargins((int) (layoutParams189.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams189.topMargin * NFCsencer.workSpaceY),
				(int) (layoutParams189.rightMargin * NFCsencer.workSpaceY),
				(int) (layoutParams189.bottomMargin * NFCsencer.workSpaceY));
		trActiveSettingMessage.setLayoutParams(layoutParams189);
		TableRow.LayoutParams layoutParams190 = (TableRow.LayoutParams) imgActiveSettingMessage.getLayoutParams();
		layoutParams190.width = (int) (layoutParams190.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams190.height = (int) (layoutParams190.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgActiveSettingMessage.setLayoutParams(layoutParams190);
		TableRow.LayoutParams layoutParams191 = (TableRow.LayoutParams) txtActiveSettingMessage.getLayoutParams();
		layoutParams191.width = (int) (layoutParams191.width * NFCsencer.workSpaceX);
		txtActiveSettingMessage.setLayoutParams(layoutParams191);
		// Only the margins of the service pack container are scaled; its size stays as laid out.
		LinearLayout.LayoutParams layoutParams192 = (LinearLayout.LayoutParams) LinearLayoutServicePack.getLayoutParams();
		layoutParams192.setMargins((int) (layoutParams192.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams192.topMargin * NFCsencer.workSpaceY), 0, 0);
		LinearLayout layout3 = LinearLayoutServicePack;
		layout3.setPadding(layout3.getPaddingLeft(), LinearLayoutServicePack.getPaddingTop(),
				LinearLayoutServicePack.getPaddingRight(), LinearLayoutServicePack.getPaddingBottom());
		LinearLayoutServicePack.setLayoutParams(layoutParams192);
		LinearLayout.LayoutParams layoutParams193 = (LinearLayout.LayoutParams) trtxtServicepack.getLayoutParams();
		layoutParams193.width = (int) (layoutParams193.width * NFCsencer.workSpaceX);
		layoutParams193.setMargins((int) (layoutParams193.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams193.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtServicepack.setLayoutParams(layoutParams193);
		TableRow.LayoutParams layoutParams194 = (TableRow.LayoutParams) imgServicepack.getLayoutParams();
		layoutParams194.width = (int) (layoutParams194.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams194.height = (int) (layoutParams194.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgServicepack.setLayoutParams(layoutParams194);
		TableRow.LayoutParams layoutParams195 = (TableRow.LayoutParams) txtServicepack.getLayoutParams();
		layoutParams195.width = (int) (layoutParams195.width * NFCsencer.workSpaceX);
		layoutParams195.height = (int) (layoutParams195.height * NFCsencer.workSpaceY);
		txtServicepack.setLayoutParams(layoutParams195);
		// The service pack row scales its height as well as its width, unlike most spinner rows.
		LinearLayout.LayoutParams layoutParams196 = (LinearLayout.LayoutParams) trServicepack.getLayoutParams();
		layoutParams196.width = (int) (layoutParams196.width * NFCsencer.workSpaceX);
		layoutParams196.height = (int) (layoutParams196.height * NFCsencer.workSpaceY);
		trServicepack.setLayoutParams(layoutParams196);
		TableRow.LayoutParams layoutParams197 = (TableRow.LayoutParams) spnServicepack.getLayoutParams();
		layoutParams197.width = (int) (layoutParams197.width * NFCsencer.workSpaceX);
		spnServicepack.setLayoutParams(layoutParams197);
		TableRow.LayoutParams layoutParams198 = (TableRow.LayoutParams) ibtnServicepack.getLayoutParams();
		layoutParams198.width = (int) (layoutParams198.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams198.height = (int) (layoutParams198.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnServicepack.setLayoutParams(layoutParams198);
		LinearLayout.LayoutParams layoutParams199 = (LinearLayout.LayoutParams) this.edtServicepack.getLayoutParams();
		layoutParams199.width = (int) (layoutParams199.width * NFCsencer.workSpaceX);
		layoutParams199.height = (int) (layoutParams199.height * NFCsencer.workSpaceY);
		layoutParams199.setMargins((int) (layoutParams199.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams199.topMargin * NFCsencer.workSpaceY), 0, 0);
		EditText edtServicepack = this.edtServicepack;
		edtServicepack.setPadding(edtServicepack.getPaddingLeft(), this.edtServicepack.getPaddingTop(),
				this.edtServicepack.getPaddingRight(), this.edtServicepack.getPaddingBottom());
		this.edtServicepack.setLayoutParams(layoutParams199);
		// The selection marker is a direct child of a LinearLayout and is sized by the separate X
		// and Y factors, plus margins.
		LinearLayout.LayoutParams layoutParams200 = (LinearLayout.LayoutParams) this.imgServicePackIsSelected.getLayoutParams();
		layoutParams200.width = (int) (layoutParams200.width * NFCsencer.workSpaceX);
		layoutParams200.height = (int) (layoutParams200.height * NFCsencer.workSpaceY);
		layoutParams200.setMargins((int) (layoutParams200.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams200.topMargin * NFCsencer.workSpaceY), 0, 0);
		ImageView imgServicePackIsSelected = this.imgServicePackIsSelected;
		imgServicePackIsSelected.setPadding(imgServicePackIsSelected.getPaddingLeft(),
				this.imgServicePackIsSelected.getPaddingTop(), this.imgServicePackIsSelected.getPaddingRight(),
				this.imgServicePackIsSelected.getPaddingBottom());
		this.imgServicePackIsSelected.setLayoutParams(layoutParams200);
		LinearLayout.LayoutParams layoutParams201 = (LinearLayout.LayoutParams) trServicePackMessage.getLayoutParams();
		layoutParams201.width = (int) (layoutParams201.width * NFCsencer.workSpaceX);
		layoutParams201.setMargins((int) (layoutParams201.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams201.topMargin * NFCsencer.workSpaceY),
				(int) (layoutParams201.rightMargin * NFCsencer.workSpaceY),
				(int) (layoutParams201.bottomMargin * NFCsencer.workSpaceY));
		trServicePackMessage.setLayoutParams(layoutParams201);
		TableRow.LayoutParams layoutParams202 = (TableRow.LayoutParams) imgServicePackMessage.getLayoutParams();
		layoutParams202.width = (int) (layoutParams202.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams202.height = (int) (layoutParams202.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgServicePackMessage.setLayoutParams(layoutParams202);
		TableRow.LayoutParams layoutParams203 = (TableRow.LayoutParams) txtServicePackMessage.getLayoutParams();
		layoutParams203.width = (int) (layoutParams203.width * NFCsencer.workSpaceX);
		txtServicePackMessage.setLayoutParams(layoutParams203);
		// The grease number title row scales its height too, and so do the spinner row and the
		// edit row below it.
		LinearLayout.LayoutParams layoutParams204 = (LinearLayout.LayoutParams) trtxtGreaseNo.getLayoutParams();
		layoutParams204.width = (int) (layoutParams204.width * NFCsencer.workSpaceX);
		layoutParams204.height = (int) (layoutParams204.height * NFCsencer.workSpaceY);
		layoutParams204.setMargins((int) (layoutParams204.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams204.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtGreaseNo.setLayoutParams(layoutParams204);
		TableRow.LayoutParams layoutParams205 = (TableRow.LayoutParams) imgGreaseNo.getLayoutParams();
		layoutParams205.width = (int) (layoutParams205.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams205.height = (int) (layoutParams205.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgGreaseNo.setLayoutParams(layoutParams205);
		TableRow.LayoutParams layoutParams206 = (TableRow.LayoutParams) this.txtGreaseNo.getLayoutParams();
		layoutParams206.width = (int) (layoutParams206.width * NFCsencer.workSpaceX);
		layoutParams206.height = (int) (layoutParams206.height * NFCsencer.workSpaceY);
		TextView txtGreaseNo = this.txtGreaseNo;
		txtGreaseNo.setPadding(txtGreaseNo.getPaddingLeft(), this.txtGreaseNo.getPaddingTop(),
				this.txtGreaseNo.getPaddingRight(), this.txtGreaseNo.getPaddingBottom());
		this.txtGreaseNo.setLayoutParams(layoutParams206);
		LinearLayout.LayoutParams layoutParams207 = (LinearLayout.LayoutParams) trGreaseNo.getLayoutParams();
		layoutParams207.width = (int) (layoutParams207.width * NFCsencer.workSpaceX);
		layoutParams207.height = (int) (layoutParams207.height * NFCsencer.workSpaceY);
		trGreaseNo.setLayoutParams(layoutParams207);
		TableRow.LayoutParams layoutParams208 = (TableRow.LayoutParams) spnGreaseNo.getLayoutParams();
		layoutParams208.width = (int) (layoutParams208.width * NFCsencer.workSpaceX);
		spnGreaseNo.setLayoutParams(layoutParams208);
		TableRow.LayoutParams layoutParams209 = (TableRow.LayoutParams) ibtnGreaseNo.getLayoutParams();
		layoutParams209.width = (int) (layoutParams209.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams209.height = (int) (layoutParams209.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnGreaseNo.setLayoutParams(layoutParams209);
		LinearLayout.LayoutParams layoutParams210 = (LinearLayout.LayoutParams) tredtGreaseNo.getLayoutParams();
		layoutParams210.width = (int) (layoutParams210.width * NFCsencer.workSpaceX);
		layoutParams210.height = (int) (layoutParams210.height * NFCsencer.workSpaceY);
		tredtGreaseNo.setLayoutParams(layoutParams210);
		TableRow.LayoutParams layoutParams211 = (TableRow.LayoutParams) imgedtGreaseNo.getLayoutParams();
		layoutParams211.width = (int) (layoutParams211.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams211.height = (int) (layoutParams211.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgedtGreaseNo.setLayoutParams(layoutParams211);
		TableRow.LayoutParams layoutParams212 = (TableRow.LayoutParams) this.edtGreaseNo.getLayoutParams();
		layoutParams212.width = (int) (layoutParams212.width * NFCsencer.workSpaceX);
		layoutParams212.height = (int) (layoutParams212.height * NFCsencer.workSpaceY);
		EditText edtGreaseNo = this.edtGreaseNo;
		edtGreaseNo.setPadding(edtGreaseNo.getPaddingLeft(), this.edtGreaseNo.getPaddingTop(),
				this.edtGreaseNo.getPaddingRight(), this.edtGreaseNo.getPaddingBottom());
		this.edtGreaseNo.setLayoutParams(layoutParams212);
		LinearLayout.LayoutParams layoutParams213 = (LinearLayout.LayoutParams) this.imgGreaseNoIsSelected.getLayoutParams();
		layoutParams213.width = (int) (layoutParams213.width * NFCsencer.workSpaceX);
		layoutParams213.height = (int) (layoutParams213.height * NFCsencer.workSpaceY);
		layoutParams213.setMargins((int) (layoutParams213.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams213.topMargin * NFCsencer.workSpaceY), 0, 0);
		ImageView imgGreaseNoIsSelected = this.imgGreaseNoIsSelected;
		imgGreaseNoIsSelected.setPadding(imgGreaseNoIsSelected.getPaddingLeft(),
				this.imgGreaseNoIsSelected.getPaddingTop(), this.imgGreaseNoIsSelected.getPaddingRight(),
				this.imgGreaseNoIsSelected.getPaddingBottom());
		this.imgGreaseNoIsSelected.setLayoutParams(layoutParams213);
		// The suggestion text keeps its size; only its left and top margins are rescaled.
		LinearLayout.LayoutParams layoutParams214 = (LinearLayout.LayoutParams) txtSuggestGreaseNoSetting.getLayoutParams();
		layoutParams214.setMargins((int) (layoutParams214.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams214.topMargin * NFCsencer.workSpaceY), 0, 0);
		txtSuggestGreaseNoSetting.setLayoutParams(layoutParams214);
		// The liability row keeps and scales its bottom margin, and so does its text below. Both
		// zero only the right margin.
		LinearLayout.LayoutParams layoutParams215 = (LinearLayout.LayoutParams) trliabilityInsurance.getLayoutParams();
		layoutParams215.width = (int) (layoutParams215.width * NFCsencer.workSpaceX);
		layoutParams215.setMargins((int) (layoutParams215.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams215.topMargin * NFCsencer.workSpaceY), 0,
				(int) (layoutParams215.bottomMargin * NFCsencer.workSpaceY));
		trliabilityInsurance.setLayoutParams(layoutParams215);
		LinearLayout.LayoutParams layoutParams216 = (LinearLayout.LayoutParams) imgliabilityInsurance.getLayoutParams();
		layoutParams216.width = (int) (layoutParams216.width * NFCsencer.workSpaceX);
		layoutParams216.height = (int) (layoutParams216.height * NFCsencer.workSpaceY);
		layoutParams216.setMargins((int) (layoutParams216.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams216.topMargin * NFCsencer.workSpaceY), 0, 0);
		imgliabilityInsurance.setLayoutParams(layoutParams216);
		// The liability text keeps its layout width and height; only its margins change.
		TableRow.LayoutParams layoutParams217 = (TableRow.LayoutParams) txtliabilityInsurance.getLayoutParams();
		layoutParams217.setMargins((int) (layoutParams217.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams217.topMargin * NFCsencer.workSpaceY), 0,
				(int) (layoutParams217.bottomMargin * NFCsencer.workSpaceY));
		txtliabilityInsurance.setLayoutParams(layoutParams217);
		LinearLayout.LayoutParams layoutParams218 = (LinearLayout.LayoutParams) linearLayoutButtons.getLayoutParams();
		layoutParams218.width = (int) (layoutParams218.width * NFCsencer.workSpaceX);
		layoutParams218.setMargins((int) (layoutParams218.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams218.topMargin * NFCsencer.workSpaceY), 0, 0);
		linearLayoutButtons.setLayoutParams(layoutParams218);
		// The Back row scales only its width. Its label below keeps its layout size, and only the
		// arrow button uses the smaller factor.
		LinearLayout.LayoutParams layoutParams219 = (LinearLayout.LayoutParams) trBack.getLayoutParams();
		layoutParams219.width = (int) (layoutParams219.width * NFCsencer.workSpaceX);
		trBack.setLayoutParams(layoutParams219);
		TableRow.LayoutParams layoutParams220 = (TableRow.LayoutParams) ibtnBackc.getLayoutParams();
		layoutParams220.width = (int) (layoutParams220.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams220.height = (int) (layoutParams220.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnBackc.setLayoutParams(layoutParams220);
		TableRow.LayoutParams layoutParams221 = (TableRow.LayoutParams) txtBack.getLayoutParams();
		txtBack.setLayoutParams(layoutParams221);
		// The spacer between the buttons has its left and right margins zeroed and its top and
		// bottom margins scaled.
		LinearLayout.LayoutParams layoutParams222 = (LinearLayout.LayoutParams) txtbtnEmpty.getLayoutParams();
		layoutParams222.width = (int) (layoutParams222.width * NFCsencer.workSpaceX);
		layoutParams222.setMargins(0, (int) (layoutParams222.topMargin * NFCsencer.workSpaceY), 0,
				(int) (layoutParams222.bottomMargin * NFCsencer.workSpaceY));
		txtbtnEmpty.setLayoutParams(layoutParams222);
		LinearLayout.LayoutParams layoutParams223 = (LinearLayout.LayoutParams) this.trNewReg.getLayoutParams();
		layoutParams223.width = (int) (layoutParams223.width * NFCsencer.workSpaceX);
		TableRow trNewReg = this.trNewReg;
		// Vertical padding of the New row is forced to 0, and the horizontal padding keeps its
		// unscaled layout values.
		trNewReg.setPadding(trNewReg.getPaddingLeft(), 0, this.trNewReg.getPaddingRight(), 0);
		this.trNewReg.setLayoutParams(layoutParams223);
		TableRow.LayoutParams layoutParams224 = (TableRow.LayoutParams) ibtnNewRegc.getLayoutParams();
		layoutParams224.width = (int) (layoutParams224.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams224.height = (int) (layoutParams224.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnNewRegc.setLayoutParams(layoutParams224);
		TableRow.LayoutParams layoutParams225 = (TableRow.LayoutParams) txtNewReg.getLayoutParams();
		txtNewReg.setLayoutParams(layoutParams225);
		// The trailing spacer scales in both directions, so the gap at the end of the form follows
		// the screen height.
		LinearLayout.LayoutParams layoutParams226 = (LinearLayout.LayoutParams) txtempty2.getLayoutParams();
		layoutParams226.width = (int) (layoutParams226.width * NFCsencer.workSpaceX);
		layoutParams226.height = (int) (layoutParams226.height * NFCsencer.workSpaceY);
		txtempty2.setLayoutParams(layoutParams226);
		// The page bar and the back-page area are positioned by margins inside the RelativeLayout
		// root. Their left and top margins are scaled like the other elements.
		RelativeLayout.LayoutParams layoutParams227 = (RelativeLayout.LayoutParams) txtPageBarTop.getLayoutParams();
		layoutParams227.width = (int) (layoutParams227.width * NFCsencer.workSpaceX);
		layoutParams227.height = (int) (layoutParams227.height * NFCsencer.workSpaceY);
		layoutParams227.setMargins((int) (layoutParams227.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams227.topMargin * NFCsencer.workSpaceY), 0, 0);
		txtPageBarTop.setLayoutParams(layoutParams227);
		RelativeLayout.LayoutParams layoutParams228 = (RelativeLayout.LayoutParams) trPageBar.getLayoutParams();
		layoutParams228.width = (int) (layoutParams228.width * NFCsencer.workSpaceX);
		layoutParams228.height = (int) (layoutParams228.height * NFCsencer.workSpaceY);
		layoutParams228.setMargins((int) (layoutParams228.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams228.topMargin * NFCsencer.workSpaceY), 0, 0);
		trPageBar.setLayoutParams(layoutParams228);
		TableRow.LayoutParams layoutParams229 = (TableRow.LayoutParams) imgPageBarPage1.getLayoutParams();
		layoutParams229.width = (int) (layoutParams229.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams229.height = (int) (layoutParams229.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage1.setLayoutParams(layoutParams229);
		TableRow.LayoutParams layoutParams230 = (TableRow.LayoutParams) imgPageBarPage2.getLayoutParams();
		layoutParams230.width = (int) (layoutParams230.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams230.height = (int) (layoutParams230.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage2.setLayoutParams(layoutParams230);
		RelativeLayout.LayoutParams layoutParams231 = (RelativeLayout.LayoutParams) linearLayoutBackPage.getLayoutParams();
		layoutParams231.width = (int) (layoutParams231.width * NFCsencer.workSpaceX);
		layoutParams231.height = (int) (layoutParams231.height * NFCsencer.workSpaceY);
		layoutParams231.setMargins((int) (layoutParams231.leftMargin * NFCsencer.workSpaceX),
				(int) (layoutParams231.topMargin * NFCsencer.workSpaceY), 0, 0);
		linearLayoutBackPage.setLayoutParams(layoutParams231);
		// The back-page image is a child of a LinearLayout and uses the smaller factor, so it
		// stays square.
		LinearLayout.LayoutParams layoutParams232 = (LinearLayout.LayoutParams) this.imgBackPage.getLayoutParams();
		layoutParams232.width = (int) (layoutParams232.width
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		layoutParams232.height = (int) (layoutParams232.height
				* (NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ImageView imgBackPage = this.imgBackPage;
		imgBackPage.setPadding(imgBackPage.getPaddingLeft(), this.imgBackPage.getPaddingTop(),
				this.imgBackPage.getPaddingRight(), this.imgBackPage.getPaddingBottom());
		this.imgBackPage.setLayoutParams(layoutParams232);
		// Text sizes are only rescaled when the screen differs from the design width.
		if (NFCsencer.workSpaceX != 1.0F) {
			// Every label here gets the same size from pxToSpTxt, whatever size it had in the
			// layout. A label left out of this list keeps its layout text size. txtTitlecal is not
			// in the list; it is handled separately below.
			TextView[] views = {txtTitleBottom, txtBMType, txtSuitableLubricatorType, this.txtSpecification,
					txtBearingNocal, txtKeepBearingData, txtBearingTypecal, txtD, txtDmm, txtd, txtdmm, txtB, txtBmm,
					txtLubricationDuctcal, txtRotationSpeedcal, txtRpmcal, txtWorkingTimecal, txtHrsDay,
					this.txtTemperature, this.txtContamination, this.txtMoisture, this.txtVibration,
					this.txtShaftOrientation, txtReplenishingVolumecal, this.txtReplenishingVolumeMlcal,
					txtRelubricatingIntervalcal, this.txtRelubricatingIntervalHrscal, txtLubricatorcal,
					txtRefSettingcal, txtK, txtAdjustedK, txtKValuesCenterSpace, txtSpeedFactorNDM,
					txtSuitableLubricantType, txtRecommendLubricant, txtRecommendLubricant2, txtRecommendServicePack,
					txtempty2, txtUnitM, txtliabilityInsurance, txtNewReg, txtBack, txtEnvironmentTitle, txtSOPTitle,
					txtSuitableLubricatorVolume, txtSuggestionsTitle, txtServicepack, this.txtGreaseNo,
					txtActiveSetting, txtLubricatorVolume, txtUnitMths, txtActiveSettingMessage, txtServicePackMessage,
					txtLubeTypeTitle};
			// EditTexts get their own common size from pxToSpEdt, and they are not passed to
			// textTooLong.
			EditText[] texts = {this.edtBearingNocal, this.edtD, this.edtd, this.edtB, this.edtRotationSpeedcal,
					edtReplenishingVolumecal, edtRelubricatingIntervalcal, this.edtLubricatorVolume, edtRefSettingcal,
					this.edtK, edtAdjustedK, edtSpeedFactorNDM, this.edtSuitableLubricantType, edtRecommendLubricant,
					edtRecommendLubricant2, this.edtServicepack, this.edtGreaseNo, this.edtOther,
					edtSuitableLubricatorVolume, edtSuitableLubricatorType};
			for (TextView view : views) {
				// TextView.setTextSize(float) takes its value in sp units.
				view.setTextSize(NFCsencer.pxToSpTxt());
				// This call comes after setTextSize, so it sees each label at its new size.
				NFCsencer.textTooLong(view);
			}
			int length = texts.length;
			// This loop relies on textIndex, which is still 0 from the start of the method.
			for (; textIndex < length; textIndex++) {
				texts[textIndex].setTextSize(NFCsencer.pxToSpEdt());
			}
			TextView txtTitlecal = this.txtTitlecal;
			// getTextSize returns pixels, so the title scales from its own current size instead of
			// a shared value. For example, 30 px at workSpaceX 1.5 gives 45 px, which pxToSp then
			// converts. A second call would scale an already scaled title again.
			txtTitlecal.setTextSize(NFCsencer.pxToSp(txtTitlecal.getTextSize() * NFCsencer.workSpaceX));
		}
	}

	private void setFocusChanges() {}

	void processIntent(Intent intent) {}
}
