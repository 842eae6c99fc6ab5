package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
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
 * Activity holding the widgets of this screen. resetView rescales them by the work space factors
 * in NFCsencer.
 */
public class ActReg3 extends Activity {

	ImageButton ibtnHomer3;
	ImageButton ibtnToHelpr3;

	EditText edtVolume;

	TextView txtRelubeInterval;
	EditText edtRelubeInterval;

	TextView txtLubepoint;
	Spinner spnLubepoint;
	ImageButton ibtnLubepoint;

	TextView txtBearingNo;
	EditText edtBearingNor3;
	AutoCompleteTextView ActBearingNoAutor3;

	EditText edtRotationSpeed;

	EditText edtWorktime;

	TextView txtRefSetting;
	EditText edtRefSetting;

	TextView txtFeedRate;
	EditText edtFeedRate;

	EditText edtFeedRateMth;

	TextView txtFeedRateMlMth;

	TextView txtActiveSetting;
	Spinner spnActiveSetting;

	EditText edtSpeedFactorNDM;

	EditText edtSuitableLubricantType;

	TextView txtRecommendLubricant;
	EditText edtRecommendLubricant;
	ImageButton ibtnedtRecommendLubricant;

	EditText edtRecommendLubricant2;

	TextView txtServicepack;
	Spinner spnServicepack;
	ImageButton ibtnServicepack;
	EditText edtServicepack;

	Spinner spnGG;
	Spinner spnDOS;
	ImageButton ibtnGGDOS;

	TextView txtGreaseNo;
	Spinner spnGreaseNo;
	EditText edtGreaseNo;

	TextView txtCaculationType;

	ImageView imgRefSettingIsSelected;
	ImageView imgSettingSwitch;
	ImageView imgRefRecommendIsSelected;
	ImageView imgRecommendSwitch;
	ImageView imgActRecommendIsSelected;
	ImageView imgActSettingIsSelected;

	ImageView imgSettingMessage;

	TextView txtPageBarTop;
	ImageView imgPageBarPage1;
	ImageView imgPageBarPage2;
	ImageView imgPageBarPage3;
	ImageView imgPageBarPage4;
	ImageView imgPageBarPage5;
	ImageView imgPageBarPage6;
	ImageView imgPageBarPage7;
	ImageView imgPageBarPage8;

	ImageButton ibtnCaculationAllPageMQL;
	ImageButton ibtnCaculationAllPageManul;
	ImageButton ibtnCaculationAllPageDiameter;
	ImageButton ibtnCaculationAllPageGreaseGun;

	TextView txtCaculationWays;
	TextView txtCaculationWaysBottom;

	TextView txtCaculationTitle2;
	ImageView imgActiveSetting;

	TextView txtCaculationType1;
	/**
	 * The four ibtnCaculationType fields are ImageView, not ImageButton, despite their prefix.
	 * Only ImageView members can be used on them.
	 */
	ImageView ibtnCaculationType1;
	ImageButton ibtnCaculationNormal_1;

	TextView txtCaculationType2;
	ImageView ibtnCaculationType2;
	ImageButton ibtnCaculationMQL_1;

	TextView txtCaculationType3;
	ImageView ibtnCaculationType3;
	ImageButton ibtnCaculationShifter_1;

	TextView txtCaculationType4;
	ImageView ibtnCaculationType4;
	ImageButton ibtnCaculationGreaseGun_1;

	ImageView imgGreaseNo;
	ImageView imgServicepack;

	TableRow trTitle3_4;
	TableRow trGGDOS;
	TableRow trRefSetting;
	TableRow tredtFeedRate;
	TableRow tredtRefSetting;
	TableRow trspnActiveSetting;
	TableRow tredtRelubeInterval;
	TableRow trtxtActiveSetting;
	TableRow tredtVolume;

	LinearLayout linerLayoutSettings;
	LinearLayout linerLayoutSettingsin;

	LinearLayout linerLayoutRecommendand;
	LinearLayout linerLayoutRecommends;

	LinearLayout linerlayoutSettingSwitch;
	LinearLayout linerlayoutRecommendSwitch;

	LinearLayout linerlayoutSuitableLubricantType;

	LinearLayout linearLayoutNextPage;
	LinearLayout linearLayoutBackPage;

	LinearLayout linerlayoutedtRecommendLubricant;

	TableRow trPageBar;

	ImageButton ibtnActiveSetting;

	TableRow trRelubeInterval;

	TableRow trBearingNo;

	LinearLayout linearLayoutScrollOut;
	TableRow trCaculationsAllPage;
	TableRow trCaculations1;
	TableRow trCaculations2;
	TableRow trCaculations3;
	TableRow trCaculations4;

	ImageView imgNextPage;
	ImageView imgBackPage;

	ScrollView scvActReg3;
	TableRow trRotationSpeed;

	TableRow trVolume;
	TableRow trWorktime;
	TableRow trFeedRate;

	LinearLayout linerlayoutRecommendLubricant;

	LinearLayout LinearLayoutActReg3in;

	TableRow trtxtGreaseNo;

	LinearLayout linerlayoutGreaseNo;

	ImageButton ibtnGreaseNo;

	TableRow trServicepack;
	TableRow trLubepoint;
	TableRow trGreaseNo;
	TableRow trSettingMessage;

	TableRow trtxtServicepack;

	TextView txtRecommendLubricant2;

	/**
	 * Labels for MyAdapter rows. Like any field initializer, this is evaluated once when the
	 * activity object is built, so a language change afterwards does not update this array.
	 */
	String[] spinnerValues = {LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info1GeneralBearing.Value),
			LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info1ElectricMotor.Value)};
	/**
	 * Icons matched to spinnerValues by index. Both arrays hold two entries, so at most two
	 * adapter rows can be drawn from them.
	 */
	int[] total_images = {R.drawable.bearing,
			R.drawable.motor};

	// Scales the widgets' sizes, margins and text sizes to the current work space.
	private void resetView() {

		// Widths and left margins are multiplied by NFCsencer.workSpaceX, and heights and top
		// margins by NFCsencer.workSpaceY. For example, with X = 1.5 and Y = 1.25 a 400 x 60 row
		// becomes 600 x 75. The (int) cast truncates, so 45 * 1.25 = 56.25 becomes 56.
		RelativeLayout.LayoutParams lp_titler3_4 = (RelativeLayout.LayoutParams) trTitle3_4.getLayoutParams();
		lp_titler3_4.width = (int) ((lp_titler3_4.width) * NFCsencer.workSpaceX);
		lp_titler3_4.height = (int) ((lp_titler3_4.height) * NFCsencer.workSpaceY);
		trTitle3_4.setLayoutParams(lp_titler3_4);

		android.widget.TableRow.LayoutParams imgHome = (TableRow.LayoutParams) ibtnHomer3.getLayoutParams();
		// Icons and buttons use the smaller of the two factors on both axes, so they keep their
		// aspect ratio and fit the tighter direction. With X = 1.5 and Y = 1.25 a 48 x 48 icon
		// becomes 60 x 60, where per-axis scaling would give a stretched 72 x 60.
		imgHome.width = (int) (imgHome.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgHome.height = (int) (imgHome.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnHomer3.setLayoutParams(imgHome);

		android.widget.TableRow.LayoutParams txtTitler3_lp = (TableRow.LayoutParams) this.txtTitler3.getLayoutParams();
		txtTitler3_lp.width = (int) ((txtTitler3_lp.width) * NFCsencer.workSpaceX);
		txtTitler3_lp.height = (int) ((txtTitler3_lp.height) * NFCsencer.workSpaceY);
		this.txtTitler3.setLayoutParams(txtTitler3_lp);

		TableRow.LayoutParams imgToHelp = (TableRow.LayoutParams) ibtnToHelpr3.getLayoutParams();
		imgToHelp.width = (int) (imgToHelp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgToHelp.height = (int) (imgToHelp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnToHelpr3.setLayoutParams(imgToHelp);

		RelativeLayout.LayoutParams lp_txtTitleBottom = (RelativeLayout.LayoutParams) txtTitleBottom.getLayoutParams();
		lp_txtTitleBottom.height = (int) ((lp_txtTitleBottom.height) * NFCsencer.workSpaceY);
		// setMargins also writes the right and bottom margins as 0, so any right or bottom margin
		// from the layout is dropped. With the factors above, left 10 and top 8 become 15 and 10.
		lp_txtTitleBottom.setMargins((int) ((lp_txtTitleBottom.leftMargin) * NFCsencer.workSpaceX), (int) ((lp_txtTitleBottom.topMargin) * NFCsencer.workSpaceY), 0, 0);
		txtTitleBottom.setLayoutParams(lp_txtTitleBottom);

		android.widget.RelativeLayout.LayoutParams lp_txtCaculationWays = (RelativeLayout.LayoutParams) txtCaculationWays.getLayoutParams();
		lp_txtCaculationWays.width = (int) ((lp_txtCaculationWays.width) * NFCsencer.workSpaceX);
		lp_txtCaculationWays.height = (int) ((lp_txtCaculationWays.height) * NFCsencer.workSpaceY);
		lp_txtCaculationWays.setMargins((int) ((lp_txtCaculationWays.leftMargin) * NFCsencer.workSpaceX), (int) ((lp_txtCaculationWays.topMargin) * NFCsencer.workSpaceY), 0, 0);
		txtCaculationWays.setLayoutParams(lp_txtCaculationWays);

		RelativeLayout.LayoutParams lp_txtCaculationWaysBottom = (RelativeLayout.LayoutParams) txtCaculationWaysBottom.getLayoutParams();
		lp_txtCaculationWaysBottom.height = (int) ((lp_txtCaculationWaysBottom.height) * NFCsencer.workSpaceY);
		lp_txtCaculationWaysBottom.setMargins((int) ((lp_txtCaculationWaysBottom.leftMargin) * NFCsencer.workSpaceX), (int) ((lp_txtCaculationWaysBottom.topMargin) * NFCsencer.workSpaceY), 0, 0);
		txtCaculationWaysBottom.setLayoutParams(lp_txtCaculationWaysBottom);

		RelativeLayout.LayoutParams lp_linearLayoutScrollOut = (RelativeLayout.LayoutParams) linearLayoutScrollOut.getLayoutParams();
		lp_linearLayoutScrollOut.width = (int) ((lp_linearLayoutScrollOut.width) * NFCsencer.workSpaceX);
		lp_linearLayoutScrollOut.height = (int) ((lp_linearLayoutScrollOut.height) * NFCsencer.workSpaceY);
		lp_linearLayoutScrollOut.setMargins((int) ((lp_linearLayoutScrollOut.leftMargin) * NFCsencer.workSpaceX), (int) ((lp_linearLayoutScrollOut.topMargin) * NFCsencer.workSpaceY), 0, 0);
		linearLayoutScrollOut.setLayoutParams(lp_linearLayoutScrollOut);

		// Only the width of this row is scaled; its height stays as inflated and follows the
		// buttons inside it.
		android.widget.LinearLayout.LayoutParams trCaculationsAllPage_lp = (LinearLayout.LayoutParams) trCaculationsAllPage.getLayoutParams();
		trCaculationsAllPage_lp.width = (int) (trCaculationsAllPage_lp.width * NFCsencer.workSpaceX);
		trCaculationsAllPage.setLayoutParams(trCaculationsAllPage_lp);

		// The four all-page buttons share the smaller factor, so they keep one common size and
		// stay square.
		android.widget.TableRow.LayoutParams ibtnCaculationAllPageMQL_lp = (TableRow.LayoutParams) ibtnCaculationAllPageMQL.getLayoutParams();
		ibtnCaculationAllPageMQL_lp.width = (int) (ibtnCaculationAllPageMQL_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationAllPageMQL_lp.height = (int) (ibtnCaculationAllPageMQL_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationAllPageMQL.setLayoutParams(ibtnCaculationAllPageMQL_lp);

		android.widget.TableRow.LayoutParams ibtnCaculationAllPageManul_lp = (TableRow.LayoutParams) ibtnCaculationAllPageManul.getLayoutParams();
		ibtnCaculationAllPageManul_lp.width = (int) (ibtnCaculationAllPageManul_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationAllPageManul_lp.height = (int) (ibtnCaculationAllPageManul_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationAllPageManul.setLayoutParams(ibtnCaculationAllPageManul_lp);

		android.widget.TableRow.LayoutParams ibtnCaculationAllPageDiameter_lp = (TableRow.LayoutParams) ibtnCaculationAllPageDiameter.getLayoutParams();
		ibtnCaculationAllPageDiameter_lp.width = (int) (ibtnCaculationAllPageDiameter_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationAllPageDiameter_lp.height = (int) (ibtnCaculationAllPageDiameter_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationAllPageDiameter.setLayoutParams(ibtnCaculationAllPageDiameter_lp);

		android.widget.TableRow.LayoutParams ibtnCaculationAllPageGreaseGun_lp = (TableRow.LayoutParams) ibtnCaculationAllPageGreaseGun.getLayoutParams();
		ibtnCaculationAllPageGreaseGun_lp.width = (int) (ibtnCaculationAllPageGreaseGun_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationAllPageGreaseGun_lp.height = (int) (ibtnCaculationAllPageGreaseGun_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationAllPageGreaseGun.setLayoutParams(ibtnCaculationAllPageGreaseGun_lp);

		// The scroll view is scaled on both axes, which bounds the visible height of everything
		// below it.
		LinearLayout.LayoutParams scvActReg3_lp = (LinearLayout.LayoutParams) scvActReg3.getLayoutParams();
		scvActReg3_lp.width = (int) (scvActReg3_lp.width * NFCsencer.workSpaceX);
		scvActReg3_lp.height = (int) (scvActReg3_lp.height * NFCsencer.workSpaceY);
		scvActReg3.setLayoutParams(scvActReg3_lp);

		FrameLayout.LayoutParams LinearLayoutActReg3in_lp = (FrameLayout.LayoutParams) LinearLayoutActReg3in.getLayoutParams();
		LinearLayoutActReg3in.setLayoutParams(LinearLayoutActReg3in_lp);


		android.widget.LinearLayout.LayoutParams txtCaculationTitle2_lp = (LinearLayout.LayoutParams) txtCaculationTitle2.getLayoutParams();
		txtCaculationTitle2_lp.width = (int) (txtCaculationTitle2_lp.width * NFCsencer.workSpaceX);
		txtCaculationTitle2_lp.height = (int) (txtCaculationTitle2_lp.height * NFCsencer.workSpaceY);
		txtCaculationTitle2.setLayoutParams(txtCaculationTitle2_lp);

		// Each calculation row scales only its width. The icon, text and button inside it scale
		// themselves: text per axis, images by the smaller factor.
		android.widget.LinearLayout.LayoutParams trCaculations2_lp = (LinearLayout.LayoutParams) trCaculations2.getLayoutParams();
		trCaculations2_lp.width = (int) (trCaculations2_lp.width * NFCsencer.workSpaceX);
		trCaculations2.setLayoutParams(trCaculations2_lp);

		TableRow.LayoutParams ibtnCaculationMQL_1_lp = (TableRow.LayoutParams) ibtnCaculationMQL_1.getLayoutParams();
		ibtnCaculationMQL_1_lp.width = (int) (ibtnCaculationMQL_1_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationMQL_1_lp.height = (int) (ibtnCaculationMQL_1_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationMQL_1.setLayoutParams(ibtnCaculationMQL_1_lp);

		TableRow.LayoutParams txtCaculationType2_lp = (TableRow.LayoutParams) txtCaculationType2.getLayoutParams();
		txtCaculationType2_lp.width = (int) (txtCaculationType2_lp.width * NFCsencer.workSpaceX);
		txtCaculationType2_lp.height = (int) (txtCaculationType2_lp.height * NFCsencer.workSpaceY);
		txtCaculationType2.setLayoutParams(txtCaculationType2_lp);

		android.widget.TableRow.LayoutParams ibtnCaculationType2_lp = (TableRow.LayoutParams) ibtnCaculationType2.getLayoutParams();
		ibtnCaculationType2_lp.width = (int) (ibtnCaculationType2_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationType2_lp.height = (int) (ibtnCaculationType2_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationType2.setLayoutParams(ibtnCaculationType2_lp);

		android.widget.LinearLayout.LayoutParams trCaculations1_lp = (LinearLayout.LayoutParams) trCaculations1.getLayoutParams();
		trCaculations1_lp.width = (int) (trCaculations1_lp.width * NFCsencer.workSpaceX);
		trCaculations1.setLayoutParams(trCaculations1_lp);

		TableRow.LayoutParams ibtnCaculationNormal_1_lp = (TableRow.LayoutParams) ibtnCaculationNormal_1.getLayoutParams();
		ibtnCaculationNormal_1_lp.width = (int) (ibtnCaculationNormal_1_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationNormal_1_lp.height = (int) (ibtnCaculationNormal_1_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationNormal_1.setLayoutParams(ibtnCaculationNormal_1_lp);

		TableRow.LayoutParams txtCaculationType1_lp = (TableRow.LayoutParams) txtCaculationType1.getLayoutParams();
		txtCaculationType1_lp.width = (int) (txtCaculationType1_lp.width * NFCsencer.workSpaceX);
		txtCaculationType1_lp.height = (int) (txtCaculationType1_lp.height * NFCsencer.workSpaceY);
		txtCaculationType1.setLayoutParams(txtCaculationType1_lp);

		android.widget.TableRow.LayoutParams ibtnCaculationType1_lp = (TableRow.LayoutParams) ibtnCaculationType1.getLayoutParams();
		ibtnCaculationType1_lp.width = (int) (ibtnCaculationType1_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationType1_lp.height = (int) (ibtnCaculationType1_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationType1.setLayoutParams(ibtnCaculationType1_lp);

		LinearLayout.LayoutParams trCaculations3_lp = (LinearLayout.LayoutParams) trCaculations3.getLayoutParams();
		trCaculations3_lp.width = (int) (trCaculations3_lp.width * NFCsencer.workSpaceX);
		trCaculations3.setLayoutParams(trCaculations3_lp);

		TableRow.LayoutParams ibtnCaculationShifter_1_lp = (TableRow.LayoutParams) ibtnCaculationShifter_1.getLayoutParams();
		ibtnCaculationShifter_1_lp.width = (int) (ibtnCaculationShifter_1_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationShifter_1_lp.height = (int) (ibtnCaculationShifter_1_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationShifter_1.setLayoutParams(ibtnCaculationShifter_1_lp);

		TableRow.LayoutParams txtCaculationType3_lp = (TableRow.LayoutParams) txtCaculationType3.getLayoutParams();
		txtCaculationType3_lp.width = (int) (txtCaculationType3_lp.width * NFCsencer.workSpaceX);
		txtCaculationType3_lp.height = (int) (txtCaculationType3_lp.height * NFCsencer.workSpaceY);
		txtCaculationType3.setLayoutParams(txtCaculationType3_lp);

		android.widget.TableRow.LayoutParams ibtnCaculationType3_lp = (TableRow.LayoutParams) ibtnCaculationType3.getLayoutParams();
		ibtnCaculationType3_lp.width = (int) (ibtnCaculationType3_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationType3_lp.height = (int) (ibtnCaculationType3_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationType3.setLayoutParams(ibtnCaculationType3_lp);

		android.widget.LinearLayout.LayoutParams trCaculations4_lp = (LinearLayout.LayoutParams) trCaculations4.getLayoutParams();
		trCaculations4_lp.width = (int) (trCaculations4_lp.width * NFCsencer.workSpaceX);
		trCaculations4.setLayoutParams(trCaculations4_lp);

		android.widget.TableRow.LayoutParams ibtnCaculationGreaseGun_1_lp = (TableRow.LayoutParams) ibtnCaculationGreaseGun_1.getLayoutParams();
		ibtnCaculationGreaseGun_1_lp.width = (int) (ibtnCaculationGreaseGun_1_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationGreaseGun_1_lp.height = (int) (ibtnCaculationGreaseGun_1_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationGreaseGun_1.setLayoutParams(ibtnCaculationGreaseGun_1_lp);

		TableRow.LayoutParams txtCaculationType4_lp = (TableRow.LayoutParams) txtCaculationType4.getLayoutParams();
		txtCaculationType4_lp.width = (int) (txtCaculationType4_lp.width * NFCsencer.workSpaceX);
		txtCaculationType4_lp.height = (int) (txtCaculationType4_lp.height * NFCsencer.workSpaceY);
		txtCaculationType4.setLayoutParams(txtCaculationType4_lp);

		android.widget.TableRow.LayoutParams ibtnCaculationType4_lp = (TableRow.LayoutParams) ibtnCaculationType4.getLayoutParams();
		ibtnCaculationType4_lp.width = (int) (ibtnCaculationType4_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationType4_lp.height = (int) (ibtnCaculationType4_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnCaculationType4.setLayoutParams(ibtnCaculationType4_lp);

		// The volume rows scale their width and margins but not their height, which is left to
		// their children.
		LinearLayout.LayoutParams trVolume_lp = (LinearLayout.LayoutParams) trVolume.getLayoutParams();
		trVolume_lp.width = (int) (trVolume_lp.width * NFCsencer.workSpaceX);
		trVolume_lp.setMargins((int) ((trVolume_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((trVolume_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		trVolume.setLayoutParams(trVolume_lp);

		LinearLayout.LayoutParams tredtVolume_lp = (LinearLayout.LayoutParams) tredtVolume.getLayoutParams();
		tredtVolume_lp.width = (int) (tredtVolume_lp.width * NFCsencer.workSpaceX);
		tredtVolume_lp.setMargins((int) ((tredtVolume_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((tredtVolume_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		tredtVolume.setLayoutParams(tredtVolume_lp);

		TableRow.LayoutParams txtVolume_lp = (TableRow.LayoutParams) txtVolume.getLayoutParams();
		txtVolume_lp.width = (int) (txtVolume_lp.width * NFCsencer.workSpaceX);
		txtVolume_lp.height = (int) (txtVolume_lp.height * NFCsencer.workSpaceY);
		txtVolume.setLayoutParams(txtVolume_lp);

		TableRow.LayoutParams edtVolume_lp = (TableRow.LayoutParams) edtVolume.getLayoutParams();
		edtVolume_lp.width = (int) (edtVolume_lp.width * NFCsencer.workSpaceX);
		edtVolume_lp.height = (int) (edtVolume_lp.height * NFCsencer.workSpaceY);
		edtVolume.setPadding(edtVolume.getPaddingLeft(), edtVolume.getPaddingTop(), edtVolume.getPaddingRight(), edtVolume.getPaddingBottom());
		edtVolume.setLayoutParams(edtVolume_lp);

		TableRow.LayoutParams txtUnitMl_lp = (TableRow.LayoutParams) txtUnitMl.getLayoutParams();
		txtUnitMl_lp.width = (int) (txtUnitMl_lp.width * NFCsencer.workSpaceX);
		txtUnitMl_lp.height = (int) (txtUnitMl_lp.height * NFCsencer.workSpaceY);
		txtUnitMl.setPadding(txtUnitMl.getPaddingLeft(), txtUnitMl.getPaddingTop(), txtUnitMl.getPaddingRight(), txtUnitMl.getPaddingBottom());
		txtUnitMl.setLayoutParams(txtUnitMl_lp);

		LinearLayout.LayoutParams trRelubeInterval_lp = (LinearLayout.LayoutParams) trRelubeInterval.getLayoutParams();
		trRelubeInterval_lp.width = (int) (trRelubeInterval_lp.width * NFCsencer.workSpaceX);
		trRelubeInterval_lp.setMargins((int) ((trRelubeInterval_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((trRelubeInterval_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		trRelubeInterval.setLayoutParams(trRelubeInterval_lp);

		LinearLayout.LayoutParams tredtRelubeInterval_lp = (LinearLayout.LayoutParams) tredtRelubeInterval.getLayoutParams();
		tredtRelubeInterval_lp.width = (int) (tredtRelubeInterval_lp.width * NFCsencer.workSpaceX);
		tredtRelubeInterval_lp.setMargins((int) ((tredtRelubeInterval_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((tredtRelubeInterval_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		tredtRelubeInterval.setLayoutParams(tredtRelubeInterval_lp);

		TableRow.LayoutParams txtRelubeInterval_lp = (TableRow.LayoutParams) txtRelubeInterval.getLayoutParams();
		txtRelubeInterval_lp.width = (int) (txtRelubeInterval_lp.width * NFCsencer.workSpaceX);
		txtRelubeInterval_lp.height = (int) (txtRelubeInterval_lp.height * NFCsencer.workSpaceY);
		txtRelubeInterval.setLayoutParams(txtRelubeInterval_lp);

		TableRow.LayoutParams edtRelubeInterval_lp = (TableRow.LayoutParams) edtRelubeInterval.getLayoutParams();
		edtRelubeInterval_lp.width = (int) (edtRelubeInterval_lp.width * NFCsencer.workSpaceX);
		edtRelubeInterval_lp.height = (int) (edtRelubeInterval_lp.height * NFCsencer.workSpaceY);
		edtRelubeInterval.setPadding(edtRelubeInterval.getPaddingLeft(), edtRelubeInterval.getPaddingTop(), edtRelubeInterval.getPaddingRight(), edtRelubeInterval.getPaddingBottom());
		edtRelubeInterval.setLayoutParams(edtRelubeInterval_lp);

		TableRow.LayoutParams txtUnitHrs_lp = (TableRow.LayoutParams) txtUnitHrs.getLayoutParams();
		txtUnitHrs_lp.width = (int) (txtUnitHrs_lp.width * NFCsencer.workSpaceX);
		txtUnitHrs_lp.height = (int) (txtUnitHrs_lp.height * NFCsencer.workSpaceY);
		txtUnitHrs.setPadding(txtUnitHrs.getPaddingLeft(), txtUnitHrs.getPaddingTop(), txtUnitHrs.getPaddingRight(), txtUnitHrs.getPaddingBottom());
		txtUnitHrs.setLayoutParams(txtUnitHrs_lp);

		LinearLayout.LayoutParams txtLubepoint_lp = (LinearLayout.LayoutParams) txtLubepoint.getLayoutParams();
		txtLubepoint_lp.width = (int) (txtLubepoint_lp.width * NFCsencer.workSpaceX);
		txtLubepoint_lp.height = (int) (txtLubepoint_lp.height * NFCsencer.workSpaceY);
		txtLubepoint_lp.setMargins((int) ((txtLubepoint_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((txtLubepoint_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		txtLubepoint.setLayoutParams(txtLubepoint_lp);

		android.widget.LinearLayout.LayoutParams trLubepoint_lp = (LinearLayout.LayoutParams) trLubepoint.getLayoutParams();
		trLubepoint_lp.width = (int) (trLubepoint_lp.width * NFCsencer.workSpaceX);
		trLubepoint.setLayoutParams(trLubepoint_lp);

		// Only the spinner width is scaled; its height stays as inflated.
		android.widget.TableRow.LayoutParams spnLubepoint_lp = (TableRow.LayoutParams) spnLubepoint.getLayoutParams();
		spnLubepoint_lp.width = (int) (spnLubepoint_lp.width * NFCsencer.workSpaceX);
		spnLubepoint.setLayoutParams(spnLubepoint_lp);

		android.widget.TableRow.LayoutParams ibtnLubepoint_lp = (TableRow.LayoutParams) ibtnLubepoint.getLayoutParams();
		ibtnLubepoint_lp.width = (int) (ibtnLubepoint_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnLubepoint_lp.height = (int) (ibtnLubepoint_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnLubepoint.setLayoutParams(ibtnLubepoint_lp);

		// This row scales height as well as width, unlike the volume and relube rows above.
		android.widget.LinearLayout.LayoutParams trBearingNo_lp = (LinearLayout.LayoutParams) trBearingNo.getLayoutParams();
		trBearingNo_lp.width = (int) (trBearingNo_lp.width * NFCsencer.workSpaceX);
		trBearingNo_lp.height = (int) (trBearingNo_lp.height * NFCsencer.workSpaceY);
		trBearingNo_lp.setMargins((int) ((trBearingNo_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((trBearingNo_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		trBearingNo.setLayoutParams(trBearingNo_lp);

		LinearLayout.LayoutParams txtBearingNo_lp = (LinearLayout.LayoutParams) txtBearingNo.getLayoutParams();
		txtBearingNo_lp.width = (int) (txtBearingNo_lp.width * NFCsencer.workSpaceX);
		txtBearingNo_lp.height = (int) (txtBearingNo_lp.height * NFCsencer.workSpaceY);
		txtBearingNo.setLayoutParams(txtBearingNo_lp);

		LinearLayout.LayoutParams edtBearingNor3_lp = (LinearLayout.LayoutParams) edtBearingNor3.getLayoutParams();
		edtBearingNor3_lp.width = (int) (edtBearingNor3_lp.width * NFCsencer.workSpaceX);
		edtBearingNor3_lp.height = (int) (edtBearingNor3_lp.height * NFCsencer.workSpaceY);
		edtBearingNor3.setLayoutParams(edtBearingNor3_lp);

		LinearLayout.LayoutParams ActBearingNoAutor3_lp = (LinearLayout.LayoutParams) ActBearingNoAutor3.getLayoutParams();
		ActBearingNoAutor3_lp.width = (int) (ActBearingNoAutor3_lp.width * NFCsencer.workSpaceX);
		ActBearingNoAutor3_lp.height = (int) (ActBearingNoAutor3_lp.height * NFCsencer.workSpaceY);
		ActBearingNoAutor3_lp.setMargins((int) ((ActBearingNoAutor3_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((ActBearingNoAutor3_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		ActBearingNoAutor3.setLayoutParams(ActBearingNoAutor3_lp);

		LinearLayout.LayoutParams trRotationSpeed_lp = (LinearLayout.LayoutParams) trRotationSpeed.getLayoutParams();
		trRotationSpeed_lp.width = (int) (trRotationSpeed_lp.width * NFCsencer.workSpaceX);
		trRotationSpeed_lp.height = (int) (trRotationSpeed_lp.height * NFCsencer.workSpaceY);
		trRotationSpeed_lp.setMargins((int) ((trRotationSpeed_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((trRotationSpeed_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		trRotationSpeed.setLayoutParams(trRotationSpeed_lp);

		LinearLayout.LayoutParams txtRotationSpeed_lp = (LinearLayout.LayoutParams) txtRotationSpeed.getLayoutParams();
		txtRotationSpeed_lp.width = (int) (txtRotationSpeed_lp.width * NFCsencer.workSpaceX);
		txtRotationSpeed_lp.height = (int) (txtRotationSpeed_lp.height * NFCsencer.workSpaceY);
		txtRotationSpeed.setLayoutParams(txtRotationSpeed_lp);

		LinearLayout.LayoutParams edtRotationSpeed_lp = (LinearLayout.LayoutParams) edtRotationSpeed.getLayoutParams();
		edtRotationSpeed_lp.width = (int) (edtRotationSpeed_lp.width * NFCsencer.workSpaceX);
		edtRotationSpeed_lp.height = (int) (edtRotationSpeed_lp.height * NFCsencer.workSpaceY);
		edtRotationSpeed.setPadding(edtRotationSpeed.getPaddingLeft(), edtRotationSpeed.getPaddingTop(), edtRotationSpeed.getPaddingRight(), edtRotationSpeed.getPaddingBottom());
		edtRotationSpeed.setLayoutParams(edtRotationSpeed_lp);

		LinearLayout.LayoutParams trWorktime_lp = (LinearLayout.LayoutParams) trWorktime.getLayoutParams();
		trWorktime_lp.width = (int) (trWorktime_lp.width * NFCsencer.workSpaceX);
		trWorktime_lp.height = (int) (trWorktime_lp.height * NFCsencer.workSpaceY);
		trWorktime_lp.setMargins((int) ((trWorktime_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((trWorktime_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		trWorktime.setLayoutParams(trWorktime_lp);

		LinearLayout.LayoutParams txtWorktime_lp = (LinearLayout.LayoutParams) txtWorktime.getLayoutParams();
		txtWorktime_lp.width = (int) (txtWorktime_lp.width * NFCsencer.workSpaceX);
		txtWorktime_lp.height = (int) (txtWorktime_lp.height * NFCsencer.workSpaceY);
		txtWorktime.setLayoutParams(txtWorktime_lp);

		LinearLayout.LayoutParams edtWorktime_lp = (LinearLayout.LayoutParams) edtWorktime.getLayoutParams();
		edtWorktime_lp.width = (int) (edtWorktime_lp.width * NFCsencer.workSpaceX);
		edtWorktime_lp.height = (int) (edtWorktime_lp.height * NFCsencer.workSpaceY);
		edtWorktime.setPadding(edtWorktime.getPaddingLeft(), edtWorktime.getPaddingTop(), edtWorktime.getPaddingRight(), edtWorktime.getPaddingBottom());
		edtWorktime.setLayoutParams(edtWorktime_lp);

		LinearLayout.LayoutParams txtCaculationType_lp = (LinearLayout.LayoutParams) txtCaculationType.getLayoutParams();
		txtCaculationType_lp.width = (int) (txtCaculationType_lp.width * NFCsencer.workSpaceX);
		txtCaculationType_lp.height = (int) (txtCaculationType_lp.height * NFCsencer.workSpaceY);
		txtCaculationType_lp.setMargins((int) ((txtCaculationType_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((txtCaculationType_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		txtCaculationType.setLayoutParams(txtCaculationType_lp);

		// Only the row width is scaled; the two spinners and the button set their own sizes just
		// below.
		android.widget.LinearLayout.LayoutParams trGGDOS_lp = (LinearLayout.LayoutParams) trGGDOS.getLayoutParams();
		trGGDOS_lp.width = (int) (trGGDOS_lp.width * NFCsencer.workSpaceX);
		trGGDOS.setLayoutParams(trGGDOS_lp);

		TableRow.LayoutParams spnGG_lp = (TableRow.LayoutParams) spnGG.getLayoutParams();
		spnGG_lp.width = (int) (spnGG_lp.width * NFCsencer.workSpaceX);
		spnGG_lp.height = (int) (spnGG_lp.height * NFCsencer.workSpaceY);
		spnGG.setLayoutParams(spnGG_lp);

		TableRow.LayoutParams spnDOS_lp = (TableRow.LayoutParams) spnDOS.getLayoutParams();
		spnDOS_lp.width = (int) (spnDOS_lp.width * NFCsencer.workSpaceX);
		spnDOS_lp.height = (int) (spnDOS_lp.height * NFCsencer.workSpaceY);
		spnDOS.setLayoutParams(spnDOS_lp);

		TableRow.LayoutParams ibtnGGDOS_lp = (TableRow.LayoutParams) ibtnGGDOS.getLayoutParams();
		ibtnGGDOS_lp.width = (int) (ibtnGGDOS_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnGGDOS_lp.height = (int) (ibtnGGDOS_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnGGDOS.setLayoutParams(ibtnGGDOS_lp);

		// The settings block scales on both axes, and so do its inner layouts below. Their
		// contents are sized independently, so nothing here derives from the parent size.
		LinearLayout.LayoutParams linerLayoutSettings_lp = (LinearLayout.LayoutParams) linerLayoutSettings.getLayoutParams();
		linerLayoutSettings_lp.width = (int) (linerLayoutSettings_lp.width * NFCsencer.workSpaceX);
		linerLayoutSettings_lp.height = (int) (linerLayoutSettings_lp.height * NFCsencer.workSpaceY);
		linerLayoutSettings_lp.setMargins((int) ((linerLayoutSettings_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((linerLayoutSettings_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		linerLayoutSettings.setLayoutParams(linerLayoutSettings_lp);

		LinearLayout.LayoutParams linerLayoutSettingsin_lp = (LinearLayout.LayoutParams) linerLayoutSettingsin.getLayoutParams();
		linerLayoutSettingsin_lp.width = (int) (linerLayoutSettingsin_lp.width * NFCsencer.workSpaceX);
		linerLayoutSettingsin_lp.height = (int) (linerLayoutSettingsin_lp.height * NFCsencer.workSpaceY);
		linerLayoutSettingsin.setLayoutParams(linerLayoutSettingsin_lp);

		LinearLayout.LayoutParams trRefSetting_lp = (LinearLayout.LayoutParams) trRefSetting.getLayoutParams();
		trRefSetting_lp.width = (int) (trRefSetting_lp.width * NFCsencer.workSpaceX);
		trRefSetting_lp.height = (int) (trRefSetting_lp.height * NFCsencer.workSpaceY);
		trRefSetting.setLayoutParams(trRefSetting_lp);

		LinearLayout.LayoutParams tredtRefSetting_lp = (LinearLayout.LayoutParams) tredtRefSetting.getLayoutParams();
		tredtRefSetting_lp.width = (int) (tredtRefSetting_lp.width * NFCsencer.workSpaceX);
		tredtRefSetting_lp.height = (int) (tredtRefSetting_lp.height * NFCsencer.workSpaceY);
		tredtRefSetting.setLayoutParams(tredtRefSetting_lp);

		TableRow.LayoutParams txtRefSetting_lp = (TableRow.LayoutParams) txtRefSetting.getLayoutParams();
		txtRefSetting_lp.width = (int) (txtRefSetting_lp.width * NFCsencer.workSpaceX);
		txtRefSetting_lp.height = (int) (txtRefSetting_lp.height * NFCsencer.workSpaceY);
		txtRefSetting_lp.setMargins((int) ((txtRefSetting_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((txtRefSetting_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		txtRefSetting.setLayoutParams(txtRefSetting_lp);

		TableRow.LayoutParams edtRefSetting_lp = (TableRow.LayoutParams) edtRefSetting.getLayoutParams();
		edtRefSetting_lp.width = (int) (edtRefSetting_lp.width * NFCsencer.workSpaceX);
		edtRefSetting_lp.height = (int) (edtRefSetting_lp.height * NFCsencer.workSpaceY);
		edtRefSetting.setLayoutParams(edtRefSetting_lp);

		TableRow.LayoutParams txtUnitM_lp = (TableRow.LayoutParams) txtUnitM.getLayoutParams();
		txtUnitM_lp.width = (int) (txtUnitM_lp.width * NFCsencer.workSpaceX);
		txtUnitM_lp.height = (int) (txtUnitM_lp.height * NFCsencer.workSpaceY);
		txtUnitM.setLayoutParams(txtUnitM_lp);

		LinearLayout.LayoutParams trFeedRate_lp = (LinearLayout.LayoutParams) trFeedRate.getLayoutParams();
		trFeedRate_lp.width = (int) (trFeedRate_lp.width * NFCsencer.workSpaceX);
		trFeedRate_lp.setMargins((int) ((trFeedRate_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((trFeedRate_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		trFeedRate.setLayoutParams(trFeedRate_lp);

		LinearLayout.LayoutParams tredtFeedRate_lp = (LinearLayout.LayoutParams) tredtFeedRate.getLayoutParams();
		tredtFeedRate_lp.width = (int) (tredtFeedRate_lp.width * NFCsencer.workSpaceX);
		tredtFeedRate_lp.setMargins((int) ((tredtFeedRate_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((tredtFeedRate_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		tredtFeedRate.setLayoutParams(tredtFeedRate_lp);

		TableRow.LayoutParams txtFeedRate_lp = (TableRow.LayoutParams) txtFeedRate.getLayoutParams();
		txtFeedRate_lp.width = (int) (txtFeedRate_lp.width * NFCsencer.workSpaceX);
		txtFeedRate_lp.height = (int) (txtFeedRate_lp.height * NFCsencer.workSpaceY);
		txtFeedRate.setLayoutParams(txtFeedRate_lp);

		TableRow.LayoutParams edtFeedRate_lp = (TableRow.LayoutParams) edtFeedRate.getLayoutParams();
		edtFeedRate_lp.width = (int) (edtFeedRate_lp.width * NFCsencer.workSpaceX);
		edtFeedRate_lp.height = (int) (edtFeedRate_lp.height * NFCsencer.workSpaceY);
		edtFeedRate.setLayoutParams(edtFeedRate_lp);

		TableRow.LayoutParams txtUnitMlDay_lp = (TableRow.LayoutParams) txtUnitMlDay.getLayoutParams();
		txtUnitMlDay_lp.width = (int) (txtUnitMlDay_lp.width * NFCsencer.workSpaceX);
		txtUnitMlDay_lp.height = (int) (txtUnitMlDay_lp.height * NFCsencer.workSpaceY);
		txtUnitMlDay.setLayoutParams(txtUnitMlDay_lp);

		TableRow.LayoutParams edtFeedRateMth_lp = (TableRow.LayoutParams) edtFeedRateMth.getLayoutParams();
		edtFeedRateMth_lp.width = (int) (edtFeedRateMth_lp.width * NFCsencer.workSpaceX);
		edtFeedRateMth_lp.height = (int) (edtFeedRateMth_lp.height * NFCsencer.workSpaceY);
		edtFeedRateMth.setLayoutParams(edtFeedRateMth_lp);

		TableRow.LayoutParams txtFeedRateMlMth_lp = (TableRow.LayoutParams) txtFeedRateMlMth.getLayoutParams();
		txtFeedRateMlMth_lp.width = (int) (txtFeedRateMlMth_lp.width * NFCsencer.workSpaceX);
		txtFeedRateMlMth_lp.height = (int) (txtFeedRateMlMth_lp.height * NFCsencer.workSpaceY);
		txtFeedRateMlMth.setLayoutParams(txtFeedRateMlMth_lp);

		LinearLayout.LayoutParams trtxtActiveSetting_lp = (LinearLayout.LayoutParams) trtxtActiveSetting.getLayoutParams();
		trtxtActiveSetting_lp.width = (int) (trtxtActiveSetting_lp.width * NFCsencer.workSpaceX);
		trtxtActiveSetting_lp.height = (int) (trtxtActiveSetting_lp.height * NFCsencer.workSpaceY);
		// The left margin here uses the smaller factor, unlike the other rows that use workSpaceX.
		// With left 20, X = 1.5 and Y = 1.25 this gives 25, not 30.
		trtxtActiveSetting_lp.setMargins((int) ((trtxtActiveSetting_lp.leftMargin) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY)), (int) ((trtxtActiveSetting_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		trtxtActiveSetting.setLayoutParams(trtxtActiveSetting_lp);

		LinearLayout.LayoutParams trspnActiveSetting_lp = (LinearLayout.LayoutParams) trspnActiveSetting.getLayoutParams();
		trspnActiveSetting_lp.width = (int) (trspnActiveSetting_lp.width * NFCsencer.workSpaceX);
		trspnActiveSetting_lp.height = (int) (trspnActiveSetting_lp.height * NFCsencer.workSpaceY);
		// Same left-margin rule as trtxtActiveSetting, so the two rows stay aligned with each
		// other.
		trspnActiveSetting_lp.setMargins((int) ((trspnActiveSetting_lp.leftMargin) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY)), (int) ((trspnActiveSetting_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		trspnActiveSetting.setLayoutParams(trspnActiveSetting_lp);

		TableRow.LayoutParams txtActiveSetting_lp = (TableRow.LayoutParams) txtActiveSetting.getLayoutParams();
		txtActiveSetting_lp.width = (int) (txtActiveSetting_lp.width * NFCsencer.workSpaceX);
		txtActiveSetting_lp.height = (int) (txtActiveSetting_lp.height * NFCsencer.workSpaceY);
		txtActiveSetting.setLayoutParams(txtActiveSetting_lp);

		// Width scales by workSpaceX but height by the smaller factor, so this image does not keep
		// its aspect ratio. A 40 x 40 image becomes 60 x 50 with the factors above.
		android.widget.TableRow.LayoutParams imgActiveSetting_lp = (TableRow.LayoutParams) imgActiveSetting.getLayoutParams();
		imgActiveSetting_lp.width = (int) (imgActiveSetting_lp.width * NFCsencer.workSpaceX);
		imgActiveSetting_lp.height = (int) ((imgActiveSetting_lp.height) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgActiveSetting.setLayoutParams(imgActiveSetting_lp);

		TableRow.LayoutParams spnActiveSetting_lp = (TableRow.LayoutParams) spnActiveSetting.getLayoutParams();
		spnActiveSetting_lp.width = (int) (spnActiveSetting_lp.width * NFCsencer.workSpaceX);
		spnActiveSetting_lp.height = (int) (spnActiveSetting_lp.height * NFCsencer.workSpaceY);
		spnActiveSetting.setLayoutParams(spnActiveSetting_lp);

		// Same mixed scaling as imgActiveSetting: width by X, height by the smaller factor.
		TableRow.LayoutParams ibtnActiveSetting_lp = (TableRow.LayoutParams) ibtnActiveSetting.getLayoutParams();
		ibtnActiveSetting_lp.width = (int) (ibtnActiveSetting_lp.width * NFCsencer.workSpaceX);
		ibtnActiveSetting_lp.height = (int) (ibtnActiveSetting_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnActiveSetting.setLayoutParams(ibtnActiveSetting_lp);

		TableRow.LayoutParams txtUnitMths_lp = (TableRow.LayoutParams) txtUnitMths.getLayoutParams();
		txtUnitMths_lp.width = (int) (txtUnitMths_lp.width * NFCsencer.workSpaceX);
		txtUnitMths_lp.height = (int) (txtUnitMths_lp.height * NFCsencer.workSpaceY);
		txtUnitMths.setLayoutParams(txtUnitMths_lp);

		android.widget.LinearLayout.LayoutParams linerlayoutSettingSwitch_lp = (LinearLayout.LayoutParams) linerlayoutSettingSwitch.getLayoutParams();
		linerlayoutSettingSwitch_lp.width = (int) (linerlayoutSettingSwitch_lp.width * NFCsencer.workSpaceX);
		linerlayoutSettingSwitch_lp.height = (int) (linerlayoutSettingSwitch_lp.height * NFCsencer.workSpaceY);
		linerlayoutSettingSwitch.setLayoutParams(linerlayoutSettingSwitch_lp);

		android.widget.LinearLayout.LayoutParams imgRefSettingIsSelected_lp = (LinearLayout.LayoutParams) imgRefSettingIsSelected.getLayoutParams();
		imgRefSettingIsSelected_lp.width = (int) ((imgRefSettingIsSelected_lp.width) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgRefSettingIsSelected_lp.height = (int) ((imgRefSettingIsSelected_lp.height) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgRefSettingIsSelected_lp.setMargins((int) ((imgRefSettingIsSelected_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((imgRefSettingIsSelected_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		imgRefSettingIsSelected.setLayoutParams(imgRefSettingIsSelected_lp);

		LinearLayout.LayoutParams imgSettingSwitch_lp = (LinearLayout.LayoutParams) imgSettingSwitch.getLayoutParams();
		imgSettingSwitch_lp.width = (int) ((imgSettingSwitch_lp.width) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgSettingSwitch_lp.height = (int) ((imgSettingSwitch_lp.height) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgSettingSwitch_lp.setMargins((int) ((imgSettingSwitch_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((imgSettingSwitch_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		imgSettingSwitch.setLayoutParams(imgSettingSwitch_lp);

		LinearLayout.LayoutParams imgActSettingIsSelected_lp = (LinearLayout.LayoutParams) imgActSettingIsSelected.getLayoutParams();
		imgActSettingIsSelected_lp.width = (int) ((imgActSettingIsSelected_lp.width) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgActSettingIsSelected_lp.height = (int) ((imgActSettingIsSelected_lp.height) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgActSettingIsSelected_lp.setMargins((int) ((imgActSettingIsSelected_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((imgActSettingIsSelected_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		imgActSettingIsSelected.setLayoutParams(imgActSettingIsSelected_lp);

		LinearLayout.LayoutParams txtSpeedFactorNDM_lp = (LinearLayout.LayoutParams) txtSpeedFactorNDM.getLayoutParams();
		txtSpeedFactorNDM_lp.width = (int) (txtSpeedFactorNDM_lp.width * NFCsencer.workSpaceX);
		txtSpeedFactorNDM_lp.height = (int) (txtSpeedFactorNDM_lp.height * NFCsencer.workSpaceY);
		txtSpeedFactorNDM.setLayoutParams(txtSpeedFactorNDM_lp);

		LinearLayout.LayoutParams edtSpeedFactorNDM_lp = (LinearLayout.LayoutParams) edtSpeedFactorNDM.getLayoutParams();
		edtSpeedFactorNDM_lp.width = (int) (edtSpeedFactorNDM_lp.width * NFCsencer.workSpaceX);
		edtSpeedFactorNDM_lp.height = (int) (edtSpeedFactorNDM_lp.height * NFCsencer.workSpaceY);
		edtSpeedFactorNDM.setPadding(edtSpeedFactorNDM.getPaddingLeft(), edtSpeedFactorNDM.getPaddingTop(), edtSpeedFactorNDM.getPaddingRight(), edtSpeedFactorNDM.getPaddingBottom());
		edtSpeedFactorNDM.setLayoutParams(edtSpeedFactorNDM_lp);

		// Only the width of this layout is scaled.
		android.widget.LinearLayout.LayoutParams linerlayoutSuitableLubricantType_lp = (LinearLayout.LayoutParams) linerlayoutSuitableLubricantType.getLayoutParams();
		linerlayoutSuitableLubricantType_lp.width = (int) (linerlayoutSuitableLubricantType_lp.width * NFCsencer.workSpaceX);
		linerlayoutSuitableLubricantType.setPadding(linerlayoutSuitableLubricantType.getPaddingLeft(), linerlayoutSuitableLubricantType.getPaddingTop(), linerlayoutSuitableLubricantType.getPaddingRight(), linerlayoutSuitableLubricantType.getPaddingBottom());
		linerlayoutSuitableLubricantType.setLayoutParams(linerlayoutSuitableLubricantType_lp);

		android.widget.LinearLayout.LayoutParams txtSuitableLubricantType_lp = (LinearLayout.LayoutParams) txtSuitableLubricantType.getLayoutParams();
		txtSuitableLubricantType_lp.width = (int) (txtSuitableLubricantType_lp.width * NFCsencer.workSpaceX);
		txtSuitableLubricantType_lp.height = (int) (txtSuitableLubricantType_lp.height * NFCsencer.workSpaceY);
		txtSuitableLubricantType.setLayoutParams(txtSuitableLubricantType_lp);

		android.widget.LinearLayout.LayoutParams edtSuitableLubricantType_lp = (LinearLayout.LayoutParams) edtSuitableLubricantType.getLayoutParams();
		edtSuitableLubricantType_lp.width = (int) (edtSuitableLubricantType_lp.width * NFCsencer.workSpaceX);
		edtSuitableLubricantType_lp.height = (int) (edtSuitableLubricantType_lp.height * NFCsencer.workSpaceY);
		edtSuitableLubricantType.setLayoutParams(edtSuitableLubricantType_lp);

		LinearLayout.LayoutParams linerLayoutRecommends_lp = (LinearLayout.LayoutParams) linerLayoutRecommends.getLayoutParams();
		linerLayoutRecommends_lp.width = (int) (linerLayoutRecommends_lp.width * NFCsencer.workSpaceX);
		linerLayoutRecommends_lp.setMargins((int) ((linerLayoutRecommends_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((linerLayoutRecommends_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		linerLayoutRecommends.setLayoutParams(linerLayoutRecommends_lp);

		// Only the width is scaled here, with no margin change, unlike linerLayoutRecommends just
		// above.
		LinearLayout.LayoutParams linerLayoutRecommendand_lp = (LinearLayout.LayoutParams) linerLayoutRecommendand.getLayoutParams();
		linerLayoutRecommendand_lp.width = (int) (linerLayoutRecommendand_lp.width * NFCsencer.workSpaceX);
		linerLayoutRecommendand.setLayoutParams(linerLayoutRecommendand_lp);

		android.widget.LinearLayout.LayoutParams linerlayoutRecommendLubricant_lp = (LinearLayout.LayoutParams) linerlayoutRecommendLubricant.getLayoutParams();
		linerlayoutRecommendLubricant_lp.width = (int) (linerlayoutRecommendLubricant_lp.width * NFCsencer.workSpaceX);
		linerlayoutRecommendLubricant_lp.height = (int) (linerlayoutRecommendLubricant_lp.height * NFCsencer.workSpaceY);
		linerlayoutRecommendLubricant.setLayoutParams(linerlayoutRecommendLubricant_lp);

		android.widget.LinearLayout.LayoutParams txtRecommendLubricant_lp = (LinearLayout.LayoutParams) txtRecommendLubricant.getLayoutParams();
		txtRecommendLubricant_lp.width = (int) (txtRecommendLubricant_lp.width * NFCsencer.workSpaceX);
		txtRecommendLubricant_lp.height = (int) (txtRecommendLubricant_lp.height * NFCsencer.workSpaceY);
		txtRecommendLubricant.setPadding(txtRecommendLubricant.getPaddingLeft(), txtRecommendLubricant.getPaddingTop(), txtRecommendLubricant.getPaddingRight(), txtRecommendLubricant.getPaddingBottom());
		txtRecommendLubricant.setLayoutParams(txtRecommendLubricant_lp);

		android.widget.LinearLayout.LayoutParams linerlayoutedtRecommendLubricant_lp = (LinearLayout.LayoutParams) linerlayoutedtRecommendLubricant.getLayoutParams();
		linerlayoutedtRecommendLubricant_lp.width = (int) (linerlayoutedtRecommendLubricant_lp.width * NFCsencer.workSpaceX);
		linerlayoutedtRecommendLubricant_lp.height = (int) (linerlayoutedtRecommendLubricant_lp.height * NFCsencer.workSpaceY);
		linerlayoutedtRecommendLubricant.setLayoutParams(linerlayoutedtRecommendLubricant_lp);

		android.widget.LinearLayout.LayoutParams edtRecommendLubricant_lp = (LinearLayout.LayoutParams) edtRecommendLubricant.getLayoutParams();
		edtRecommendLubricant_lp.width = (int) (edtRecommendLubricant_lp.width * NFCsencer.workSpaceX);
		edtRecommendLubricant_lp.height = (int) (edtRecommendLubricant_lp.height * NFCsencer.workSpaceY);
		edtRecommendLubricant.setPadding(edtRecommendLubricant.getPaddingLeft(), edtRecommendLubricant.getPaddingTop(), edtRecommendLubricant.getPaddingRight(), edtRecommendLubricant.getPaddingBottom());
		edtRecommendLubricant.setLayoutParams(edtRecommendLubricant_lp);

		LinearLayout.LayoutParams ibtnedtRecommendLubricant_lp = (LinearLayout.LayoutParams) ibtnedtRecommendLubricant.getLayoutParams();
		ibtnedtRecommendLubricant_lp.width = (int) (ibtnedtRecommendLubricant_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnedtRecommendLubricant_lp.height = (int) (ibtnedtRecommendLubricant_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnedtRecommendLubricant.setLayoutParams(ibtnedtRecommendLubricant_lp);

		android.widget.LinearLayout.LayoutParams txtRecommendLubricant2_lp = (LinearLayout.LayoutParams) txtRecommendLubricant2.getLayoutParams();
		txtRecommendLubricant2_lp.width = (int) (txtRecommendLubricant2_lp.width * NFCsencer.workSpaceX);
		txtRecommendLubricant2_lp.height = (int) (txtRecommendLubricant2_lp.height * NFCsencer.workSpaceY);
		txtRecommendLubricant2.setPadding(txtRecommendLubricant2.getPaddingLeft(), txtRecommendLubricant2.getPaddingTop(), txtRecommendLubricant2.getPaddingRight(), txtRecommendLubricant2.getPaddingBottom());
		txtRecommendLubricant2.setLayoutParams(txtRecommendLubricant2_lp);

		android.widget.LinearLayout.LayoutParams edtRecommendLubricant2_lp = (LinearLayout.LayoutParams) edtRecommendLubricant2.getLayoutParams();
		edtRecommendLubricant2_lp.width = (int) (edtRecommendLubricant2_lp.width * NFCsencer.workSpaceX);
		edtRecommendLubricant2_lp.height = (int) (edtRecommendLubricant2_lp.height * NFCsencer.workSpaceY);
		edtRecommendLubricant2.setPadding(edtRecommendLubricant2.getPaddingLeft(), edtRecommendLubricant2.getPaddingTop(), edtRecommendLubricant2.getPaddingRight(), edtRecommendLubricant2.getPaddingBottom());
		edtRecommendLubricant2.setLayoutParams(edtRecommendLubricant2_lp);

		// Despite its name, trServicepack_lp holds the params of trtxtServicepack. The params of
		// trServicepack itself are handled further down as trServicepack2_lp.
		LinearLayout.LayoutParams trServicepack_lp = (LinearLayout.LayoutParams) trtxtServicepack.getLayoutParams();
		trServicepack_lp.width = (int) (trServicepack_lp.width * NFCsencer.workSpaceX);
		trServicepack_lp.setMargins((int) ((trServicepack_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((trServicepack_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		trtxtServicepack.setLayoutParams(trServicepack_lp);

		android.widget.TableRow.LayoutParams imgServicepack_lp = (TableRow.LayoutParams) imgServicepack.getLayoutParams();
		imgServicepack_lp.width = (int) ((imgServicepack_lp.width) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgServicepack_lp.height = (int) ((imgServicepack_lp.height) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgServicepack.setLayoutParams(imgServicepack_lp);

		TableRow.LayoutParams txtServicepack_lp = (TableRow.LayoutParams) txtServicepack.getLayoutParams();
		txtServicepack_lp.width = (int) (txtServicepack_lp.width * NFCsencer.workSpaceX);
		txtServicepack_lp.height = (int) (txtServicepack_lp.height * NFCsencer.workSpaceY);
		txtServicepack.setLayoutParams(txtServicepack_lp);

		// These are the params of trServicepack proper, kept apart from the trtxtServicepack row
		// above.
		android.widget.LinearLayout.LayoutParams trServicepack2_lp = (LinearLayout.LayoutParams) trServicepack.getLayoutParams();
		trServicepack2_lp.width = (int) (trServicepack2_lp.width * NFCsencer.workSpaceX);
		trServicepack2_lp.height = (int) (trServicepack2_lp.height * NFCsencer.workSpaceY);
		trServicepack.setLayoutParams(trServicepack2_lp);

		TableRow.LayoutParams spnServicepack_lp = (TableRow.LayoutParams) spnServicepack.getLayoutParams();
		spnServicepack_lp.width = (int) (spnServicepack_lp.width * NFCsencer.workSpaceX);
		spnServicepack_lp.height = (int) (spnServicepack_lp.height * NFCsencer.workSpaceY);
		spnServicepack.setLayoutParams(spnServicepack_lp);

		android.widget.TableRow.LayoutParams ibtnServicepack_lp = (TableRow.LayoutParams) ibtnServicepack.getLayoutParams();
		ibtnServicepack_lp.width = (int) ((ibtnServicepack_lp.width) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnServicepack_lp.height = (int) ((ibtnServicepack_lp.height) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnServicepack.setLayoutParams(ibtnServicepack_lp);

		LinearLayout.LayoutParams edtServicepack_lp = (LinearLayout.LayoutParams) edtServicepack.getLayoutParams();
		edtServicepack_lp.width = (int) (edtServicepack_lp.width * NFCsencer.workSpaceX);
		edtServicepack_lp.height = (int) (edtServicepack_lp.height * NFCsencer.workSpaceY);
		edtServicepack_lp.setMargins((int) ((edtServicepack_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((edtServicepack_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		edtServicepack.setPadding(edtServicepack.getPaddingLeft(), edtServicepack.getPaddingTop(), edtServicepack.getPaddingRight(), edtServicepack.getPaddingBottom());
		edtServicepack.setLayoutParams(edtServicepack_lp);

		android.widget.LinearLayout.LayoutParams linerlayoutGreaseNo_lp = (LinearLayout.LayoutParams) linerlayoutGreaseNo.getLayoutParams();
		linerlayoutGreaseNo_lp.width = (int) (linerlayoutGreaseNo_lp.width * NFCsencer.workSpaceX);
		linerlayoutGreaseNo_lp.height = (int) (linerlayoutGreaseNo_lp.height * NFCsencer.workSpaceY);
		linerlayoutGreaseNo_lp.setMargins((int) ((linerlayoutGreaseNo_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((linerlayoutGreaseNo_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		linerlayoutGreaseNo.setLayoutParams(linerlayoutGreaseNo_lp);

		android.widget.LinearLayout.LayoutParams trtxtGreaseNo_lp = (LinearLayout.LayoutParams) trtxtGreaseNo.getLayoutParams();
		trtxtGreaseNo_lp.width = (int) (trtxtGreaseNo_lp.width * NFCsencer.workSpaceX);
		trtxtGreaseNo_lp.height = (int) (trtxtGreaseNo_lp.height * NFCsencer.workSpaceY);
		trtxtGreaseNo.setLayoutParams(trtxtGreaseNo_lp);

		android.widget.TableRow.LayoutParams imgGreaseNo_lp = (TableRow.LayoutParams) imgGreaseNo.getLayoutParams();
		imgGreaseNo_lp.width = (int) ((imgGreaseNo_lp.width) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgGreaseNo_lp.height = (int) ((imgGreaseNo_lp.height) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgGreaseNo.setLayoutParams(imgGreaseNo_lp);

		TableRow.LayoutParams txtGreaseNo_lp = (TableRow.LayoutParams) txtGreaseNo.getLayoutParams();
		txtGreaseNo_lp.width = (int) (txtGreaseNo_lp.width * NFCsencer.workSpaceX);
		txtGreaseNo_lp.height = (int) (txtGreaseNo_lp.height * NFCsencer.workSpaceY);
		txtGreaseNo.setLayoutParams(txtGreaseNo_lp);

		android.widget.LinearLayout.LayoutParams trGreaseNo_lp = (LinearLayout.LayoutParams) trGreaseNo.getLayoutParams();
		trGreaseNo_lp.width = (int) (trGreaseNo_lp.width * NFCsencer.workSpaceX);
		trGreaseNo_lp.height = (int) (trGreaseNo_lp.height * NFCsencer.workSpaceY);
		trGreaseNo.setLayoutParams(trGreaseNo_lp);

		TableRow.LayoutParams spnGreaseNo_lp = (TableRow.LayoutParams) spnGreaseNo.getLayoutParams();
		spnGreaseNo_lp.width = (int) (spnGreaseNo_lp.width * NFCsencer.workSpaceX);
		spnGreaseNo_lp.height = (int) (spnGreaseNo_lp.height * NFCsencer.workSpaceY);
		spnGreaseNo.setLayoutParams(spnGreaseNo_lp);

		android.widget.TableRow.LayoutParams ibtnGreaseNo_lp = (TableRow.LayoutParams) ibtnGreaseNo.getLayoutParams();
		ibtnGreaseNo_lp.width = (int) ((ibtnGreaseNo_lp.width) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnGreaseNo_lp.height = (int) ((ibtnGreaseNo_lp.height) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		ibtnGreaseNo.setLayoutParams(ibtnGreaseNo_lp);

		LinearLayout.LayoutParams edtGreaseNo_lp = (LinearLayout.LayoutParams) edtGreaseNo.getLayoutParams();
		edtGreaseNo_lp.width = (int) (edtGreaseNo_lp.width * NFCsencer.workSpaceX);
		edtGreaseNo_lp.height = (int) (edtGreaseNo_lp.height * NFCsencer.workSpaceY);
		edtGreaseNo_lp.setMargins((int) ((edtGreaseNo_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((edtGreaseNo_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		edtGreaseNo.setPadding(edtGreaseNo.getPaddingLeft(), edtGreaseNo.getPaddingTop(), edtGreaseNo.getPaddingRight(), edtGreaseNo.getPaddingBottom());
		edtGreaseNo.setLayoutParams(edtGreaseNo_lp);


		LinearLayout.LayoutParams linerlayoutRecommendSwitch_lp = (LinearLayout.LayoutParams) linerlayoutRecommendSwitch.getLayoutParams();
		linerlayoutRecommendSwitch_lp.width = (int) (linerlayoutRecommendSwitch_lp.width * NFCsencer.workSpaceX);
		linerlayoutRecommendSwitch_lp.height = (int) (linerlayoutRecommendSwitch_lp.height * NFCsencer.workSpaceY);
		linerlayoutRecommendSwitch.setLayoutParams(linerlayoutRecommendSwitch_lp);

		android.widget.LinearLayout.LayoutParams imgRefRecommendIsSelected_lp = (LinearLayout.LayoutParams) imgRefRecommendIsSelected.getLayoutParams();
		imgRefRecommendIsSelected_lp.width = (int) ((imgRefRecommendIsSelected_lp.width) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgRefRecommendIsSelected_lp.height = (int) ((imgRefRecommendIsSelected_lp.height) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgRefRecommendIsSelected.setLayoutParams(imgRefRecommendIsSelected_lp);

		LinearLayout.LayoutParams imgRecommendSwitch_lp = (LinearLayout.LayoutParams) imgRecommendSwitch.getLayoutParams();
		imgRecommendSwitch_lp.width = (int) ((imgRecommendSwitch_lp.width) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgRecommendSwitch_lp.height = (int) ((imgRecommendSwitch_lp.height) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgRecommendSwitch.setLayoutParams(imgRecommendSwitch_lp);

		LinearLayout.LayoutParams imgActRecommendIsSelected_lp = (LinearLayout.LayoutParams) imgActRecommendIsSelected.getLayoutParams();
		imgActRecommendIsSelected_lp.width = (int) ((imgActRecommendIsSelected_lp.width) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgActRecommendIsSelected_lp.height = (int) ((imgActRecommendIsSelected_lp.height) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgActRecommendIsSelected.setLayoutParams(imgActRecommendIsSelected_lp);

		android.widget.LinearLayout.LayoutParams trSettingMessage_lp = (LinearLayout.LayoutParams) trSettingMessage.getLayoutParams();
		trSettingMessage_lp.width = (int) (trSettingMessage_lp.width * NFCsencer.workSpaceX);
		trSettingMessage_lp.setMargins((int) ((trSettingMessage_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((trSettingMessage_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		trSettingMessage.setLayoutParams(trSettingMessage_lp);

		android.widget.TableRow.LayoutParams imgSettingMessage_lp = (TableRow.LayoutParams) imgSettingMessage.getLayoutParams();
		imgSettingMessage_lp.width = (int) ((imgSettingMessage_lp.width) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgSettingMessage_lp.height = (int) ((imgSettingMessage_lp.height) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgSettingMessage.setLayoutParams(imgSettingMessage_lp);

		TableRow.LayoutParams txtSettingMessage_lp = (TableRow.LayoutParams) txtSettingMessage.getLayoutParams();
		txtSettingMessage.setLayoutParams(txtSettingMessage_lp);

		LinearLayout.LayoutParams txtempty_lp = (LinearLayout.LayoutParams) txtempty.getLayoutParams();
		txtempty_lp.width = (int) (txtempty_lp.width * NFCsencer.workSpaceX);
		txtempty_lp.height = (int) (txtempty_lp.height * NFCsencer.workSpaceY);
		txtempty.setLayoutParams(txtempty_lp);

		// The page bar is laid out in a RelativeLayout, so its position comes only from the scaled
		// left and top margins.
		RelativeLayout.LayoutParams txtPageBarTop_lp = (RelativeLayout.LayoutParams) txtPageBarTop.getLayoutParams();
		txtPageBarTop_lp.width = (int) (txtPageBarTop_lp.width * NFCsencer.workSpaceX);
		txtPageBarTop_lp.height = (int) (txtPageBarTop_lp.height * NFCsencer.workSpaceY);
		txtPageBarTop_lp.setMargins((int) ((txtPageBarTop_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((txtPageBarTop_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		txtPageBarTop.setLayoutParams(txtPageBarTop_lp);

		RelativeLayout.LayoutParams trPageBar_lp = (RelativeLayout.LayoutParams) trPageBar.getLayoutParams();
		trPageBar_lp.width = (int) (trPageBar_lp.width * NFCsencer.workSpaceX);
		trPageBar_lp.height = (int) (trPageBar_lp.height * NFCsencer.workSpaceY);
		trPageBar_lp.setMargins((int) ((trPageBar_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((trPageBar_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		trPageBar.setLayoutParams(trPageBar_lp);

		// The eight page dots use the smaller factor so they stay round and equally sized.
		TableRow.LayoutParams imgPageBarPage1_lp = (TableRow.LayoutParams) imgPageBarPage1.getLayoutParams();
		imgPageBarPage1_lp.width = (int) (imgPageBarPage1_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage1_lp.height = (int) (imgPageBarPage1_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage1.setLayoutParams(imgPageBarPage1_lp);

		android.widget.TableRow.LayoutParams imgPageBarPage2_lp = (TableRow.LayoutParams) imgPageBarPage2.getLayoutParams();
		imgPageBarPage2_lp.width = (int) (imgPageBarPage2_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage2_lp.height = (int) (imgPageBarPage2_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage2.setLayoutParams(imgPageBarPage2_lp);

		android.widget.TableRow.LayoutParams imgPageBarPage3_lp = (TableRow.LayoutParams) imgPageBarPage3.getLayoutParams();
		imgPageBarPage3_lp.width = (int) (imgPageBarPage3_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage3_lp.height = (int) (imgPageBarPage3_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage3.setLayoutParams(imgPageBarPage3_lp);

		android.widget.TableRow.LayoutParams imgPageBarPage4_lp = (TableRow.LayoutParams) imgPageBarPage4.getLayoutParams();
		imgPageBarPage4_lp.width = (int) (imgPageBarPage4_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage4_lp.height = (int) (imgPageBarPage4_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage4.setLayoutParams(imgPageBarPage4_lp);

		android.widget.TableRow.LayoutParams imgPageBarPage5_lp = (TableRow.LayoutParams) imgPageBarPage5.getLayoutParams();
		imgPageBarPage5_lp.width = (int) (imgPageBarPage5_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage5_lp.height = (int) (imgPageBarPage5_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage5.setLayoutParams(imgPageBarPage5_lp);

		android.widget.TableRow.LayoutParams imgPageBarPage6_lp = (TableRow.LayoutParams) imgPageBarPage6.getLayoutParams();
		imgPageBarPage6_lp.width = (int) (imgPageBarPage6_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage6_lp.height = (int) (imgPageBarPage6_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage6.setLayoutParams(imgPageBarPage6_lp);

		android.widget.TableRow.LayoutParams imgPageBarPage7_lp = (TableRow.LayoutParams) imgPageBarPage7.getLayoutParams();
		imgPageBarPage7_lp.width = (int) (imgPageBarPage7_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage7_lp.height = (int) (imgPageBarPage7_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage7.setLayoutParams(imgPageBarPage7_lp);

		android.widget.TableRow.LayoutParams imgPageBarPage8_lp = (TableRow.LayoutParams) imgPageBarPage8.getLayoutParams();
		imgPageBarPage8_lp.width = (int) (imgPageBarPage8_lp.width * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage8_lp.height = (int) (imgPageBarPage8_lp.height * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgPageBarPage8.setLayoutParams(imgPageBarPage8_lp);

		// The next and back containers scale per axis, while the arrow images inside them use the
		// smaller factor. The arrows may therefore not fill a container whose X and Y factors
		// differ.
		android.widget.RelativeLayout.LayoutParams linearLayoutNextPage_lp = (RelativeLayout.LayoutParams) linearLayoutNextPage.getLayoutParams();
		linearLayoutNextPage_lp.width = (int) (linearLayoutNextPage_lp.width * NFCsencer.workSpaceX);
		linearLayoutNextPage_lp.height = (int) (linearLayoutNextPage_lp.height * NFCsencer.workSpaceY);
		linearLayoutNextPage_lp.setMargins((int) ((linearLayoutNextPage_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((linearLayoutNextPage_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		linearLayoutNextPage.setLayoutParams(linearLayoutNextPage_lp);

		LinearLayout.LayoutParams imgNextPage_lp = (LinearLayout.LayoutParams) imgNextPage.getLayoutParams();
		imgNextPage_lp.width = (int) ((imgNextPage_lp.width) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgNextPage_lp.height = (int) ((imgNextPage_lp.height) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgNextPage.setLayoutParams(imgNextPage_lp);

		android.widget.RelativeLayout.LayoutParams linearLayoutBackPage_lp = (RelativeLayout.LayoutParams) linearLayoutBackPage.getLayoutParams();
		linearLayoutBackPage_lp.width = (int) (linearLayoutBackPage_lp.width * NFCsencer.workSpaceX);
		linearLayoutBackPage_lp.height = (int) (linearLayoutBackPage_lp.height * NFCsencer.workSpaceY);
		linearLayoutBackPage_lp.setMargins((int) ((linearLayoutBackPage_lp.leftMargin) * NFCsencer.workSpaceX), (int) ((linearLayoutBackPage_lp.topMargin) * NFCsencer.workSpaceY), 0, 0);
		linearLayoutBackPage.setLayoutParams(linearLayoutBackPage_lp);

		LinearLayout.LayoutParams imgBackPage_lp = (LinearLayout.LayoutParams) imgBackPage.getLayoutParams();
		imgBackPage_lp.width = (int) ((imgBackPage_lp.width) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgBackPage_lp.height = (int) ((imgBackPage_lp.height) * ((NFCsencer.workSpaceY > NFCsencer.workSpaceX) ? NFCsencer.workSpaceX : NFCsencer.workSpaceY));
		imgBackPage.setLayoutParams(imgBackPage_lp);


		// Text sizes change only when workSpaceX is not exactly 1 (an exact float comparison). A
		// work space with X == 1 and Y != 1 keeps the layout's text sizes, even though heights
		// above were still scaled by Y.
		if (NFCsencer.workSpaceX != 1) {
			// Every label in this list gets the same size from pxToSpTxt, whatever size it had in
			// the layout. Adding a view here replaces its own text size.
			TextView textSET1[] = {
					txtTitleBottom,
					txtCaculationWays,
					txtCaculationWaysBottom,
					txtCaculationTitle2,
					txtCaculationType2,
					txtCaculationType1,
					txtCaculationType3,
					txtCaculationType4,
					txtVolume,
					txtUnitMl,
					txtRelubeInterval,
					txtUnitHrs,
					txtLubepoint,
					txtBearingNo,
					txtRotationSpeed,
					txtWorktime,
					txtCaculationType,
					txtRefSetting,
					txtUnitM,
					txtFeedRate,
					txtUnitMlDay,
					txtFeedRateMlMth,
					txtActiveSetting,
					txtUnitMths,
					txtSpeedFactorNDM,
					txtSuitableLubricantType,
					txtRecommendLubricant,
					txtRecommendLubricant2,
					txtServicepack,
					txtGreaseNo,
					txtSettingMessage,
					txtempty,
					txtPageBarTop
			};

			// Every edit field in this list gets the same size from pxToSpEdt, separate from the
			// label size.
			final EditText edtSet1[] = {
					edtVolume,
					edtRelubeInterval,
					edtBearingNor3,
					edtRotationSpeed,
					edtWorktime,
					edtRefSetting,
					edtFeedRate,
					edtFeedRateMth,
					edtSpeedFactorNDM,
					edtSuitableLubricantType,
					edtRecommendLubricant,
					edtRecommendLubricant2,
					edtServicepack,
					edtGreaseNo
			};

			// Every entry must already be bound, or setTextSize fails on a null element.
			for (int i = 0; i < textSET1.length; i++) {
				textSET1[i].setTextSize(NFCsencer.pxToSpTxt());
			}

			for (int j = 0; j < edtSet1.length; j++) {
				edtSet1[j].setTextSize(NFCsencer.pxToSpEdt());
			}

			// The title is the only text sized from its own current size times workSpaceX, so it
			// grows again on every extra call. getTextSize returns pixels while setTextSize(float)
			// takes sp, which is why the product goes through pxToSp.
			txtTitler3.setTextSize(NFCsencer.pxToSp(txtTitler3.getTextSize() * NFCsencer.workSpaceX));

			// This runs after txtActiveSetting's text size was set above, so it acts on the new
			// size.
			NFCsencer.textTooLong(txtActiveSetting);
		}


	}

	/**
	 * Inner, non-static class, because it uses the activity's getLayoutInflater and its
	 * spinnerValues and total_images.
	 */
	public class MyAdapter extends ArrayAdapter<String> {

		/**
		 * The resource id handed to super is not used to draw rows, since getView and
		 * getDropDownView are both overridden.
		 */
		public MyAdapter(Context context, int textViewResourceId,
						 String[] objects) {
			super(context, textViewResourceId, objects);
		}

		/**
		 * The open list and the closed spinner use the same row, so the selected item also shows
		 * its icon.
		 */
		@Override
		public View getDropDownView(int position, View convertView,
									ViewGroup parent) {
			return getCustomView(position, convertView, parent);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return getCustomView(position, convertView, parent);
		}

		/**
		 * Builds one row from the layout returned by NFCsencer.spinnerPxCheck3(). That layout must
		 * contain textSpn3 and imgSpn3, or label or icon is null and the calls below throw.
		 */
		public View getCustomView(int position, View convertView,
								  ViewGroup parent) {
			LayoutInflater inflater = getLayoutInflater();
			// attachToRoot is false because the parent only supplies layout params; the adapter
			// view adds the row itself.
			View row = inflater.inflate(NFCsencer.spinnerPxCheck3(), parent, false);
			TextView label = (TextView) row.findViewById(R.id.textSpn3);
			// position indexes spinnerValues and total_images directly, so the two arrays must
			// stay the same length and order.
			label.setText(spinnerValues[position]);

			ImageView icon = (ImageView) row.findViewById(R.id.imgSpn3);

			icon.setImageResource(total_images[position]);

			return row;
		}
	}
}
