package pelbetix.com.skymonitor;

import android.app.Activity;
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
 * Activity for the lubrication calculation page. The fields hold the page's views. resetView
 * rescales their layout parameters, margins and text sizes, using NFCsencer.workSpaceX for
 * horizontal values and NFCsencer.workSpaceY for vertical ones.
 */
public class ActTestCaculation extends Activity {

    /**
     * The view fields are package-private and are never null-checked where they are used. Every
     * one that resetView touches has to be bound to its view before that method runs, or the first
     * access throws NullPointerException.
     */
    AutoCompleteTextView ActBearingNoAutor3;

    LinearLayout LinearLayoutActiveSetting;

    LinearLayout LinearLayoutEnvironmentTitle;

    LinearLayout LinearLayoutLubeTypeTitle;

    LinearLayout LinearLayoutLubricatorType;

    LinearLayout LinearLayoutManualSettings;

    LinearLayout LinearLayoutRelubeSettingTitle;

    LinearLayout LinearLayoutSOPTitle;

    LinearLayout LinearLayoutServicePack;

    LinearLayout LinearLayoutSuggestionsTitle;

    LinearLayout LinearLayoutSuitableLubricatorType;

    LinearLayout LinearLayoutedtRotationSpeed;

    LinearLayout btnCaculationAllPageDiameter;

    LinearLayout btnCaculationAllPageGreaseGun;

    LinearLayout btnCaculationAllPageMQL;

    LinearLayout btnCaculationAllPageManul;

    EditText edtBearingNor3;

    EditText edtFirstLubeVolume;

    EditText edtGreaseNo;

    EditText edtK;

    EditText edtLubricatorVolume;

    EditText edtOther;

    EditText edtRefSetting;

    EditText edtRelubeInterval;

    EditText edtRelubricatingIntervalcal;

    EditText edtReplenishingVolumecal;

    EditText edtRotationSpeed;

    EditText edtServicepack;

    EditText edtSuitableLubricatorType;

    EditText edtSuitableLubricatorVolume;

    EditText edtVolume;

    EditText edtWorktime;

    ImageButton ibtnActiveSetting;

    ImageButton ibtnBackc;

    ImageButton ibtnCaculationAllPageDiameter;

    ImageButton ibtnCaculationAllPageGreaseGun;

    ImageButton ibtnCaculationAllPageMQL;

    ImageButton ibtnCaculationAllPageManul;

    ImageButton ibtnCaculationGreaseGun_1;

    ImageButton ibtnCaculationMQL_1;

    ImageButton ibtnCaculationNormal_1;

    ImageButton ibtnCaculationShifter_1;

    ImageView ibtnCaculationType1;

    ImageView ibtnCaculationType2;

    ImageView ibtnCaculationType3;

    ImageView ibtnCaculationType4;

    ImageButton ibtnContamination;

    ImageButton ibtnGGDOS;

    ImageButton ibtnGreaseNo;

    ImageButton ibtnHomer3;

    ImageButton ibtnLubricatorType;

    ImageButton ibtnMoisture;

    ImageButton ibtnNewRegc;

    ImageButton ibtnServicepack;

    ImageButton ibtnShaftOrientation;

    ImageButton ibtnTemperature;

    ImageButton ibtnToHelpr3;

    ImageButton ibtnVibration;

    ImageView imgActSettingIsSelected;

    ImageView imgActiveSetting;

    ImageView imgActiveSettingMessage;

    ImageView imgBackPage;

    ImageView imgCalInfo;

    ImageView imgGreaseNo;

    ImageView imgLubricatorIsSelected;

    ImageView imgLubricatorType;

    ImageView imgPageBarPage1;

    ImageView imgPageBarPage2;

    ImageView imgServicePackMessage;

    ImageView imgServicepack;

    ImageView imgedtGreaseNo;

    ImageView imgliabilityInsurance;

    ImageView imgspnLubricatorType;

    ImageView imgtxtActiveSetting;

    ImageView imgtxtContamination;

    ImageView imgtxtMoisture;

    ImageView imgtxtRelubeInterval;

    ImageView imgtxtShaftOrientation;

    ImageView imgtxtTemperature;

    ImageView imgtxtVibration;

    ImageView imgtxtVolume;

    LinearLayout linearLayoutBackPage;

    LinearLayout linearLayoutButtons;

    LinearLayout linearLayoutSOP;

    ScrollView scvActReg3;

    Spinner spnActiveSetting;

    Spinner spnContamination;

    /**
     * spnDOS and spnGG are declared as NoDefaultSpinner rather than Spinner. resetView still casts
     * their params to TableRow.LayoutParams, and the params type comes from the parent, so both
     * have to stay inside a TableRow.
     */
    NoDefaultSpinner spnDOS;

    NoDefaultSpinner spnGG;

    Spinner spnGreaseNo;

    Spinner spnLubricatorType;

    Spinner spnMoisture;

    Spinner spnServicepack;

    Spinner spnShaftOrientation;

    Spinner spnTemperature;

    Spinner spnVibration;

    TableRow trActiveSettingMessage;

    TableRow trBack;

    TableRow trCaculations1;

    TableRow trCaculations2;

    TableRow trCaculations3;

    TableRow trCaculations4;

    TableRow trCaculationsAllPage;

    TableRow trContamination;

    TableRow trFirstLubeVolume;

    TableRow trGGDOS;

    TableRow trGreaseNo;

    TableRow trK;

    TableRow trLubricatorTypereg1;

    TableRow trMoisture;

    TableRow trNewReg;

    TableRow trPageBar;

    TableRow trRefSetting;

    TableRow trRelubeInterval;

    TableRow trRelubricatingIntervalcal;

    TableRow trReplenishingVolumecal;

    TableRow trServicePackMessage;

    /**
     * Scales the page in place, starting from whatever sizes the views hold now. Each step reads
     * the params object, multiplies it and writes it back, so a second call multiplies again: with
     * workSpaceX 1.5 a 100 px width becomes 150, then 225. Call it once per inflated layout. Width
     * and height are ints, so each "*=" truncates: 100 × 1.333 gives 133. The constants
     * MATCH_PARENT (-1) and WRAP_CONTENT (-2) are multiplied too (-1 × 2.0 = -2), so sizes scaled
     * here are expected to be fixed pixel values.
     */
    private void resetView() {
        // top of page
        RelativeLayout.LayoutParams temprlp = (RelativeLayout.LayoutParams) trTitle3_4
                .getLayoutParams();
        // The title row scales width and height independently, so its aspect ratio follows the
        // screen's rather than the layout's.
        temprlp.width *= NFCsencer.workSpaceX;
        temprlp.height *= NFCsencer.workSpaceY;
        // Writing the params back with setLayoutParams is what makes the view request a new
        // layout. Changing fields on the object from getLayoutParams alone does not re-measure it.
        trTitle3_4.setLayoutParams(temprlp);

        TableRow.LayoutParams temptarp;
        temptarp = (TableRow.LayoutParams) ibtnHomer3.getLayoutParams();
        // Square buttons use the smaller of the two factors on both axes, so they stay square and
        // fit in either direction. With workSpaceX 1.5 and workSpaceY 2.0, a 64×64 button becomes
        // 96×96.
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnHomer3.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtTitler3.getLayoutParams();
        // Text titles take each axis' own factor, unlike the icon buttons on either side of them.
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtTitler3.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) ibtnToHelpr3.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnToHelpr3.setLayoutParams(temptarp);

        // txtTitleBottom
        temprlp = (RelativeLayout.LayoutParams) txtTitleBottom
                .getLayoutParams();
        // Only the height of this view is scaled; its width stays as laid out.
        temprlp.height *= NFCsencer.workSpaceY;
        // setMargins replaces all four margins, so the zeros here drop any right and bottom margin
        // from the layout. Left follows workSpaceX and top follows workSpaceY. The (int) cast
        // truncates, e.g. a 15 px top margin at 1.5 becomes 22.
        temprlp.setMargins((int) (temprlp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprlp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtTitleBottom.setLayoutParams(temprlp);

        // part1
        temprlp = (RelativeLayout.LayoutParams) trCaculationsAllPage
                .getLayoutParams();
        // The tab row's width and margins scale. Its height comes from the four tab containers
        // scaled below.
        temprlp.width *= NFCsencer.workSpaceX;
        temprlp.setMargins((int) (temprlp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprlp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trCaculationsAllPage.setLayoutParams(temprlp);

        temptarp = (TableRow.LayoutParams) btnCaculationAllPageMQL
                .getLayoutParams();
        // The tab containers get only a new height, using the smaller factor. Their widths are
        // left as laid out.
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        btnCaculationAllPageMQL.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) btnCaculationAllPageManul
                .getLayoutParams();
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        btnCaculationAllPageManul.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) btnCaculationAllPageDiameter
                .getLayoutParams();
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        btnCaculationAllPageDiameter.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) btnCaculationAllPageGreaseGun
                .getLayoutParams();
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        btnCaculationAllPageGreaseGun.setLayoutParams(temptarp);

        LinearLayout.LayoutParams temprp;
        // The tab icons sit in LinearLayout containers, hence LinearLayout.LayoutParams here. The
        // cast must match the parent's params type, or it throws ClassCastException.
        temprp = (LinearLayout.LayoutParams) ibtnCaculationAllPageMQL
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temprp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnCaculationAllPageMQL.setLayoutParams(temprp);

        temprp = (LinearLayout.LayoutParams) ibtnCaculationAllPageManul
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temprp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnCaculationAllPageManul.setLayoutParams(temprp);

        temprp = (LinearLayout.LayoutParams) ibtnCaculationAllPageDiameter
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temprp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnCaculationAllPageDiameter.setLayoutParams(temprp);

        temprp = (LinearLayout.LayoutParams) ibtnCaculationAllPageGreaseGun
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temprp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnCaculationAllPageGreaseGun.setLayoutParams(temprp);

        // txtNowCaculationType
        temprlp = (RelativeLayout.LayoutParams) txtNowCaculationType
                .getLayoutParams();
        // Here the right margin is kept and scaled by workSpaceX; only the bottom margin is
        // dropped.
        temprlp.setMargins((int) (temprlp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprlp.topMargin * NFCsencer.workSpaceY),
                (int) (temprlp.rightMargin * NFCsencer.workSpaceX), 0);
        txtNowCaculationType.setLayoutParams(temprlp);
        // txtNowCaculationTypeLine
        temprlp = (RelativeLayout.LayoutParams) txtNowCaculationTypeLine
                .getLayoutParams();
        temprlp.height *= NFCsencer.workSpaceY;
        temprlp.setMargins((int) (temprlp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprlp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtNowCaculationTypeLine.setLayoutParams(temprlp);

        // imgCalInfo keeps and scales its left, top and right margins. The next two steps scale
        // both its width and height by workSpaceX, so its aspect ratio is kept whatever workSpaceY
        // is.
        temprlp = (RelativeLayout.LayoutParams) imgCalInfo.getLayoutParams();
        temprlp.setMargins((int) (temprlp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprlp.topMargin * NFCsencer.workSpaceY),
                (int) (temprlp.rightMargin * NFCsencer.workSpaceX), 0);
        temprlp.width *= NFCsencer.workSpaceX;
        temprlp.height *= NFCsencer.workSpaceX;
        imgCalInfo.setLayoutParams(temprlp);

        temprlp = (RelativeLayout.LayoutParams) scvActReg3.getLayoutParams();
        temprlp.width *= NFCsencer.workSpaceX;
        temprlp.height *= NFCsencer.workSpaceX;
        temprlp.setMargins((int) (temprlp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprlp.topMargin * NFCsencer.workSpaceY), 0, 0);
        scvActReg3.setLayoutParams(temprlp);

        // txtNowCaculationTypeLine2
        temprp = (LinearLayout.LayoutParams) txtNowCaculationTypeLine2
                .getLayoutParams();
        // Only the margins of this divider scale; its size stays as laid out.
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtNowCaculationTypeLine2.setLayoutParams(temprp);

        // caluration type area
        temprp = (LinearLayout.LayoutParams) txtCaculationWaystcal1
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        txtCaculationWaystcal1.setLayoutParams(temprp);

        // trCaculations2
        temprp = (LinearLayout.LayoutParams) trCaculations2.getLayoutParams();
        // For each calculation-type row, the width and the left, top and right margins scale. The
        // row's height comes from the icon and label inside it.
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY),
                (int) (temprp.rightMargin * NFCsencer.workSpaceX), 0);
        trCaculations2.setLayoutParams(temprp);

        // Row icons use the smaller factor on both axes, as the title buttons do.
        temptarp = (TableRow.LayoutParams) ibtnCaculationMQL_1
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnCaculationMQL_1.setLayoutParams(temptarp);

        // The row label scales per axis, so on a screen with unequal factors it can change aspect
        // while its icons do not.
        temptarp = (TableRow.LayoutParams) txtCaculationType2.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtCaculationType2.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) ibtnCaculationType2
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnCaculationType2.setLayoutParams(temptarp);

        temprp = (LinearLayout.LayoutParams) trCaculations1.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY),
                (int) (temprp.rightMargin * NFCsencer.workSpaceX), 0);
        trCaculations1.setLayoutParams(temprp);
        // ibtnCaculationNormal_1
        // txtCaculationType1
        // trCaculations3
        // ibtnCaculationShifter_1
        // txtCaculationType3
        // ibtnCaculationType3
        // trCaculations4
        // ibtnCaculationGreaseGun_1
        // txtCaculationType4
        // ibtnCaculationType4
        temptarp = (TableRow.LayoutParams) ibtnCaculationNormal_1
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnCaculationNormal_1.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtCaculationType1.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtCaculationType1.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) ibtnCaculationType1
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnCaculationType1.setLayoutParams(temptarp);

        // Rows 3 and 4 repeat the steps of rows 1 and 2: row width and margins, icons by the
        // smaller factor, label by each axis' own factor.
        temprp = (LinearLayout.LayoutParams) trCaculations3.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY),
                (int) (temprp.rightMargin * NFCsencer.workSpaceX), 0);
        trCaculations3.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) ibtnCaculationShifter_1
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnCaculationShifter_1.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtCaculationType3.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtCaculationType3.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) ibtnCaculationType3
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnCaculationType3.setLayoutParams(temptarp);

        temprp = (LinearLayout.LayoutParams) trCaculations4.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY),
                (int) (temprp.rightMargin * NFCsencer.workSpaceX), 0);
        trCaculations4.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) ibtnCaculationGreaseGun_1
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnCaculationGreaseGun_1.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtCaculationType4.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtCaculationType4.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) ibtnCaculationType4
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnCaculationType4.setLayoutParams(temptarp);
        // txtEmptytcal4
        temprp = (LinearLayout.LayoutParams) txtEmptytcal4.getLayoutParams();
        // The spacer scales on both axes so the gap below the calculation rows grows with the
        // screen.
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        txtEmptytcal4.setLayoutParams(temprp);

        // part 2
        // LinearLayoutRelubeSettingTitle
        temprp = (LinearLayout.LayoutParams) LinearLayoutRelubeSettingTitle
                .getLayoutParams();
        // Only the width of the relube title container scales. Its margins stay as laid out, while
        // the title text inside gets scaled margins.
        temprp.width *= NFCsencer.workSpaceX;
        LinearLayoutRelubeSettingTitle.setLayoutParams(temprp);

        // txtRelubeSettingTitle
        temprp = (LinearLayout.LayoutParams) txtRelubeSettingTitle
                .getLayoutParams();
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtRelubeSettingTitle.setLayoutParams(temprp);

        // trFirstLubeVolume
        // tredtFirstLubeVolume
        // txtFirstLubeVolume
        // edtFirstLubeVolume
        // txtFirstLubeUnitMl
        temprp = (LinearLayout.LayoutParams) trFirstLubeVolume
                .getLayoutParams();
        // Both this row and tredtFirstLubeVolume below get their own left and top margins scaled,
        // each from its own laid-out value.
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trFirstLubeVolume.setLayoutParams(temprp);

        temprp = (LinearLayout.LayoutParams) tredtFirstLubeVolume
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtFirstLubeVolume.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) txtFirstLubeVolume.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtFirstLubeVolume.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) edtFirstLubeVolume
                .getLayoutParams();
        // Edit fields scale per axis: width by workSpaceX, height by workSpaceY.
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        // setPadding is given the view's current padding, so the padding stays at its laid-out
        // pixel values and does not follow the scale factors. The same holds wherever this pattern
        // appears below.
        edtFirstLubeVolume.setPadding(edtFirstLubeVolume.getPaddingLeft(),
                edtFirstLubeVolume.getPaddingTop(),
                edtFirstLubeVolume.getPaddingRight(),
                edtFirstLubeVolume.getPaddingBottom());
        edtFirstLubeVolume.setLayoutParams(temptarp);

        // the unit's top margin is taken from the enclosing row's scaled margin
        temptarp = (TableRow.LayoutParams) txtFirstLubeUnitMl
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        temptarp.setMargins((int) (temptarp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtFirstLubeUnitMl.setLayoutParams(temptarp);
        // trVolume
        // tredtVolume
        // imgtxtVolume
        // txtVolume
        // edtVolume
        // txtUnitMl
        temprp = (LinearLayout.LayoutParams) trVolume.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trVolume.setLayoutParams(temprp);

        temprp = (LinearLayout.LayoutParams) tredtVolume.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtVolume.setLayoutParams(temprp);

        // imgtxtVolume scales per axis, like a text view, not by the smaller factor the section
        // icons use, so its aspect ratio can change.
        temptarp = (TableRow.LayoutParams) imgtxtVolume.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        imgtxtVolume.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtVolume.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtVolume.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) edtVolume.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        edtVolume.setPadding(edtVolume.getPaddingLeft(),
                edtVolume.getPaddingTop(), edtVolume.getPaddingRight(),
                edtVolume.getPaddingBottom());
        edtVolume.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtUnitMl.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        // As with txtFirstLubeUnitMl, the top margin is read from temprp, which here still holds
        // tredtVolume's params after that block scaled them. Moving or reordering the tredtVolume
        // block changes this unit's offset.
        temptarp.setMargins((int) (temptarp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtUnitMl.setLayoutParams(temptarp);
        // trRelubeInterval
        // tredtRelubeInterval
        // imgtxtRelubeInterval
        // txtRelubeInterval
        // edtRelubeInterval
        // txtUnitHrs
        temprp = (LinearLayout.LayoutParams) trRelubeInterval.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trRelubeInterval.setLayoutParams(temprp);

        temprp = (LinearLayout.LayoutParams) tredtRelubeInterval
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtRelubeInterval.setLayoutParams(temprp);

        // Scaled per axis like imgtxtVolume, not by the smaller factor.
        temptarp = (TableRow.LayoutParams) imgtxtRelubeInterval
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        imgtxtRelubeInterval.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtRelubeInterval.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtRelubeInterval.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) edtRelubeInterval.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        edtRelubeInterval.setPadding(edtRelubeInterval.getPaddingLeft(),
                edtRelubeInterval.getPaddingTop(),
                edtRelubeInterval.getPaddingRight(),
                edtRelubeInterval.getPaddingBottom());
        edtRelubeInterval.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtUnitHrs.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        // The top margin is read from tredtRelubeInterval's params, still held in temprp, so this
        // block must stay after that one.
        temptarp.setMargins((int) (temptarp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtUnitHrs.setLayoutParams(temptarp);
        // LinearLayoutLubricatorType
        // trtxtLubricatorType
        // imgLubricatorType
        // txtLubricatorType
        // trLubricatorTypereg1
        // imgspnLubricatorType
        // spnLubricatorType
        // ibtnLubricatorType
        // txtLubricatorVolume
        // edtOther
        // imgLubricatorIsSelected
        // edtLubricatorVolume

        temprp = (LinearLayout.LayoutParams) LinearLayoutLubricatorType
                .getLayoutParams();
        // Only the margins of the lubricator container scale; its width and height stay as laid
        // out.
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutLubricatorType.setLayoutParams(temprp);

        temprp = (LinearLayout.LayoutParams) trtxtLubricatorType
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtLubricatorType.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) imgLubricatorType.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgLubricatorType.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtLubricatorType.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtLubricatorType.setLayoutParams(temptarp);

        // Selection rows scale only their width. Their height follows the spinner and buttons
        // inside.
        temprp = (LinearLayout.LayoutParams) trLubricatorTypereg1
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        trLubricatorTypereg1.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) imgspnLubricatorType
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgspnLubricatorType.setLayoutParams(temptarp);

        // Spinners scale only their width; their height stays as laid out.
        temptarp = (TableRow.LayoutParams) spnLubricatorType.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        spnLubricatorType.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) ibtnLubricatorType.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnLubricatorType.setLayoutParams(temptarp);

        // txtLubricatorVolume is sized like an icon, with the smaller factor on both axes, rather
        // than per axis like the other text views.
        temptarp = (TableRow.LayoutParams) txtLubricatorVolume
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        txtLubricatorVolume.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) edtOther.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        edtOther.setPadding(edtOther.getPaddingLeft(),
                edtOther.getPaddingTop(), edtOther.getPaddingRight(),
                edtOther.getPaddingBottom());
        edtOther.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) imgLubricatorIsSelected
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgLubricatorIsSelected.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) edtLubricatorVolume
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        // Unlike the other edit fields in this section, edtLubricatorVolume keeps and scales its
        // own left and top margins.
        temptarp.setMargins((int) (temptarp.leftMargin * NFCsencer.workSpaceX),
                (int) (temptarp.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtLubricatorVolume.setPadding(edtLubricatorVolume.getPaddingLeft(),
                edtLubricatorVolume.getPaddingTop(),
                edtLubricatorVolume.getPaddingRight(),
                edtLubricatorVolume.getPaddingBottom());
        edtLubricatorVolume.setLayoutParams(temptarp);

        // txtCaculationType
        // TableRow trGGDOS
        // NoDefaultSpinner spnGG
        // NoDefaultSpinner spnDOS
        temprp = (LinearLayout.LayoutParams) txtCaculationType.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        // The calculation-type label is sized on both axes and gets scaled left and top margins;
        // right and bottom are dropped.
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtCaculationType.setLayoutParams(temprp);

        // The GG/DOS row scales only its width. Its two spinners below scale only their widths
        // too.
        temprp = (LinearLayout.LayoutParams) trGGDOS.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        trGGDOS.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) spnGG.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        spnGG.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) spnDOS.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        spnDOS.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) ibtnGGDOS.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnGGDOS.setLayoutParams(temptarp);

        temprp = (LinearLayout.LayoutParams) LinearLayoutManualSettings
                .getLayoutParams();
        // LinearLayoutManualSettings is written back unchanged, so neither its size nor its
        // margins scale.
        LinearLayoutManualSettings.setLayoutParams(temprp);
        // LinearLayout LinearLayoutEnvironmentTitle
        // TextView txtEnvironmentTitle
        temprp = (LinearLayout.LayoutParams) LinearLayoutEnvironmentTitle
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        // The environment title container gets scaled width and margins. The title text inside
        // keeps its right margin as well, scaled by workSpaceY.
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutEnvironmentTitle.setLayoutParams(temprp);

        temprp = (LinearLayout.LayoutParams) txtEnvironmentTitle
                .getLayoutParams();
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY),
                (int) (temprp.rightMargin * NFCsencer.workSpaceY), 0);
        txtEnvironmentTitle.setLayoutParams(temprp);

        // trtxtTemperature
        // imgtxtTemperature
        // txtTemperature
        // trTemperature
        // spnTemperature
        // ibtnTemperature
        temprp = (LinearLayout.LayoutParams) trtxtTemperature.getLayoutParams();
        // The five environment entries (temperature, contamination, moisture, vibration, shaft
        // orientation) all follow one sequence. First, a label row with scaled width and margins,
        // an icon by the smaller factor and a label scaled per axis. Then a selection row with
        // scaled width, a spinner whose width alone scales, and a button by the smaller factor.
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtTemperature.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) imgtxtTemperature.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgtxtTemperature.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtTemperature.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        // The label's padding is passed back unchanged, so it stays in laid-out pixels while the
        // label box grows.
        txtTemperature.setPadding(txtTemperature.getPaddingLeft(),
                txtTemperature.getPaddingTop(),
                txtTemperature.getPaddingRight(),
                txtTemperature.getPaddingBottom());
        txtTemperature.setLayoutParams(temptarp);

        temprp = (LinearLayout.LayoutParams) trTemperature.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        trTemperature.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) spnTemperature.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        spnTemperature.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) ibtnTemperature.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnTemperature.setLayoutParams(temptarp);

        // trtxtContamination
        // imgtxtContamination
        // txtContamination
        // trContamination
        // spnContamination
        // ibtnContamination
        // trtxtMoisture
        // imgtxtMoisture
        // txtMoisture
        // trMoisture
        // spnMoisture
        // ibtnMoisture
        // trtxtVibration
        // imgtxtVibration
        // txtVibration
        // trVibration
        // spnVibration
        // ibtnVibration
        // trtxtShaftOrientation
        // imgtxtShaftOrientation
        // txtShaftOrientation
        // trShaftOrientation
        // spnShaftOrientation
        // ibtnShaftOrientation
        temprp = (LinearLayout.LayoutParams) trtxtContamination
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtContamination.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) imgtxtContamination
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgtxtContamination.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtContamination.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtContamination.setPadding(txtContamination.getPaddingLeft(),
                txtContamination.getPaddingTop(),
                txtContamination.getPaddingRight(),
                txtContamination.getPaddingBottom());
        txtContamination.setLayoutParams(temptarp);

        temprp = (LinearLayout.LayoutParams) trContamination.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        trContamination.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) spnContamination.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        spnContamination.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) ibtnContamination.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnContamination.setLayoutParams(temptarp);

        temprp = (LinearLayout.LayoutParams) trtxtMoisture.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtMoisture.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) imgtxtMoisture.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgtxtMoisture.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtMoisture.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtMoisture.setPadding(txtMoisture.getPaddingLeft(),
                txtMoisture.getPaddingTop(), txtMoisture.getPaddingRight(),
                txtMoisture.getPaddingBottom());
        txtMoisture.setLayoutParams(temptarp);

        temprp = (LinearLayout.LayoutParams) trMoisture.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        trMoisture.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) spnMoisture.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        spnMoisture.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) ibtnMoisture.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnMoisture.setLayoutParams(temptarp);

        temprp = (LinearLayout.LayoutParams) trtxtVibration.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtVibration.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) imgtxtVibration.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgtxtVibration.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtVibration.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtVibration.setPadding(txtVibration.getPaddingLeft(),
                txtVibration.getPaddingTop(), txtVibration.getPaddingRight(),
                txtVibration.getPaddingBottom());
        txtVibration.setLayoutParams(temptarp);

        temprp = (LinearLayout.LayoutParams) trVibration.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        trVibration.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) spnVibration.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        spnVibration.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) ibtnVibration.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnVibration.setLayoutParams(temptarp);

        temprp = (LinearLayout.LayoutParams) trtxtShaftOrientation
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtShaftOrientation.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) imgtxtShaftOrientation
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgtxtShaftOrientation.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtShaftOrientation.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtShaftOrientation.setPadding(txtShaftOrientation.getPaddingLeft(),
                txtShaftOrientation.getPaddingTop(),
                txtShaftOrientation.getPaddingRight(),
                txtShaftOrientation.getPaddingBottom());
        txtShaftOrientation.setLayoutParams(temptarp);

        temprp = (LinearLayout.LayoutParams) trShaftOrientation.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        trShaftOrientation.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) spnShaftOrientation.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        spnShaftOrientation.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) ibtnShaftOrientation.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnShaftOrientation.setLayoutParams(temptarp);

        // TableRow trK
        // TextView txtK
        // EditText edtK
        temprp = (LinearLayout.LayoutParams) trK.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trK.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) txtK.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtK.setLayoutParams(temptarp);

        // edtK uses the smaller factor on both axes, as the icons do, instead of per axis like the
        // other edit fields.
        temptarp = (TableRow.LayoutParams) edtK.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        edtK.setLayoutParams(temptarp);
        // trRefSetting
        // tredtRefSetting
        // txtRefSetting
        // edtRefSetting
        // txtUnitM
        temprp = (LinearLayout.LayoutParams) trRefSetting.getLayoutParams();
        // The reference-setting rows also scale their height, unlike most rows on this page, whose
        // height follows their content.
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trRefSetting.setLayoutParams(temprp);

        temprp = (LinearLayout.LayoutParams) tredtRefSetting.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtRefSetting.setLayoutParams(temprp);

        temptarp = (TableRow.LayoutParams) txtRefSetting.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        // txtRefSetting keeps and scales its own left and top margins. Its offset inside the row
        // is added on top of the row's scaled margins.
        temptarp.setMargins((int) (temptarp.leftMargin * NFCsencer.workSpaceX),
                (int) (temptarp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtRefSetting.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) edtRefSetting.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        edtRefSetting.setLayoutParams(temptarp);

        temptarp = (TableRow.LayoutParams) txtUnitM.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtUnitM.setLayoutParams(temptarp);

        // LinearLayoutLubeTypeTitle
        temprp = (LinearLayout.LayoutParams) LinearLayoutLubeTypeTitle
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        // The bottom margin is kept here and scaled by workSpaceY; the right margin is dropped.
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0,
                (int) (temprp.bottomMargin * NFCsencer.workSpaceY));
        LinearLayoutLubeTypeTitle.setLayoutParams(temprp);

        // LinearLayoutSOPTitle
        temprp = (LinearLayout.LayoutParams) LinearLayoutSOPTitle
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutSOPTitle.setLayoutParams(temprp);
        // LinearLayout linearLayoutSOP
        temprp = (LinearLayout.LayoutParams) linearLayoutSOP.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        linearLayoutSOP.setLayoutParams(temprp);
        // TableRow trReplenishingVolumecal
        temprp = (LinearLayout.LayoutParams) trReplenishingVolumecal
                .getLayoutParams();
        // The two result rows below follow the same steps: outer and inner row widths with left
        // and top margins, then label, result field and unit, each scaled per axis.
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trReplenishingVolumecal.setLayoutParams(temprp);
        // tredtReplenishingVolumecal
        temprp = (LinearLayout.LayoutParams) tredtReplenishingVolumecal
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtReplenishingVolumecal.setLayoutParams(temprp);
        // txtReplenishingVolumecal
        temptarp = (TableRow.LayoutParams) txtReplenishingVolumecal
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtReplenishingVolumecal.setLayoutParams(temptarp);
        // edtReplenishingVolumecal
        temptarp = (TableRow.LayoutParams) edtReplenishingVolumecal
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        edtReplenishingVolumecal.setLayoutParams(temptarp);
        // txtReplenishingVolumeMlcal
        temptarp = (TableRow.LayoutParams) txtReplenishingVolumeMlcal
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        // Padding is passed back unchanged and stays in laid-out pixels.
        txtReplenishingVolumeMlcal.setPadding(
                txtReplenishingVolumeMlcal.getPaddingLeft(),
                txtReplenishingVolumeMlcal.getPaddingTop(),
                txtReplenishingVolumeMlcal.getPaddingRight(),
                txtReplenishingVolumeMlcal.getPaddingBottom());
        txtReplenishingVolumeMlcal.setLayoutParams(temptarp);

        // TableRow trRelubricatingIntervalcal
        temprp = (LinearLayout.LayoutParams) trRelubricatingIntervalcal
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        // The bottom margin is kept and scaled, so the space after the interval result grows with
        // workSpaceY.
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0,
                (int) (temprp.bottomMargin * NFCsencer.workSpaceY));
        trRelubricatingIntervalcal.setLayoutParams(temprp);
        // tredtRelubricatingIntervalcal
        temprp = (LinearLayout.LayoutParams) tredtRelubricatingIntervalcal
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        tredtRelubricatingIntervalcal.setLayoutParams(temprp);
        // TextView txtRelubricatingIntervalcal
        temptarp = (TableRow.LayoutParams) txtRelubricatingIntervalcal
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtRelubricatingIntervalcal.setLayoutParams(temptarp);
        // EditText edtRelubricatingIntervalcal
        temptarp = (TableRow.LayoutParams) edtRelubricatingIntervalcal
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        edtRelubricatingIntervalcal.setLayoutParams(temptarp);
        // TextView txtRelubricatingIntervalHrscal
        temptarp = (TableRow.LayoutParams) txtRelubricatingIntervalHrscal
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;

        txtRelubricatingIntervalHrscal.setPadding(
                txtRelubricatingIntervalHrscal.getPaddingLeft(),
                txtRelubricatingIntervalHrscal.getPaddingTop(),
                txtRelubricatingIntervalHrscal.getPaddingRight(),
                txtRelubricatingIntervalHrscal.getPaddingBottom());
        txtRelubricatingIntervalHrscal.setLayoutParams(temptarp);

        // LinearLayout LinearLayoutSuitableLubricatorType
        temprp = (LinearLayout.LayoutParams) LinearLayoutSuitableLubricatorType
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        // Only the left padding scales. Top and right padding become 0, and the bottom padding
        // keeps its laid-out pixel value.
        LinearLayoutSuitableLubricatorType.setPadding(
                (int) (LinearLayoutSuitableLubricatorType.getPaddingLeft() * NFCsencer.workSpaceX),
                0, 0,
                LinearLayoutSuitableLubricatorType.getPaddingBottom());
        LinearLayoutSuitableLubricatorType.setLayoutParams(temprp);

        // LinearLayoutSuggestionsTitle
        temprp = (LinearLayout.LayoutParams) LinearLayoutSuggestionsTitle
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutSuggestionsTitle.setLayoutParams(temprp);

        temprp = (LinearLayout.LayoutParams) txtSuggestionsTitle
                .getLayoutParams();
        // Left and top margins follow their own axis. The right margin is kept and multiplied by
        // workSpaceY; the bottom margin is dropped.
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY),
                (int) (temprp.rightMargin * NFCsencer.workSpaceY), 0);
        txtSuggestionsTitle.setLayoutParams(temprp);

        // TextView txtSuitableLubricatorType
        temprp = (LinearLayout.LayoutParams) txtSuitableLubricatorType
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtSuitableLubricatorType.setLayoutParams(temprp);

        // EditText edtSuitableLubricatorType
        temprp = (LinearLayout.LayoutParams) edtSuitableLubricatorType
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        // edtSuitableLubricatorType scales its size only; its margins stay as laid out.
        edtSuitableLubricatorType.setLayoutParams(temprp);

        // EditText edtSuitableLubricatorVolume
        temprp = (LinearLayout.LayoutParams) edtSuitableLubricatorVolume
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtSuitableLubricatorVolume.setLayoutParams(temprp);

        // TextView txtSuitableLubricatorVolume
        temprp = (LinearLayout.LayoutParams) txtSuitableLubricatorVolume
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        txtSuitableLubricatorVolume.setLayoutParams(temprp);
        // LinearLayoutActiveSetting
        temprp = (LinearLayout.LayoutParams) LinearLayoutActiveSetting
                .getLayoutParams();
        // LinearLayoutActiveSetting is written back with its own padding and unchanged params, so
        // its size and margins do not scale.
        LinearLayoutActiveSetting.setPadding(
                LinearLayoutActiveSetting.getPaddingLeft(),
                LinearLayoutActiveSetting.getPaddingTop(),
                LinearLayoutActiveSetting.getPaddingRight(),
                LinearLayoutActiveSetting.getPaddingBottom());
        LinearLayoutActiveSetting.setLayoutParams(temprp);
        
        temprp = (LinearLayout.LayoutParams) trtxtActiveSetting.getLayoutParams();
        // This label row scales only its width.
        temprp.width *= NFCsencer.workSpaceX;
        trtxtActiveSetting.setLayoutParams(temprp);
        
        // ImageView imgtxtActiveSetting
        temptarp = (TableRow.LayoutParams) imgtxtActiveSetting
                .getLayoutParams();
        // Width scales by workSpaceX and height by the smaller factor. With 1.5 and 2.0 a 40×40
        // image becomes 60×60; with 2.0 and 1.5 it becomes 80×60.
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgtxtActiveSetting.setLayoutParams(temptarp);

        // TextView txtActiveSetting
        temptarp = (TableRow.LayoutParams) txtActiveSetting.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        // txtActiveSetting scales only its width. Its text size is set at the end of the method.
        txtActiveSetting.setLayoutParams(temptarp);

        // ImageView imgActiveSetting;
        temptarp = (TableRow.LayoutParams) imgActiveSetting.getLayoutParams();
        // Sized like imgtxtActiveSetting: width by workSpaceX, height by the smaller factor.
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgActiveSetting.setLayoutParams(temptarp);

        // Spinner spnActiveSetting;
        temptarp = (TableRow.LayoutParams) spnActiveSetting.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        spnActiveSetting.setLayoutParams(temptarp);

        // ImageButton ibtnActiveSetting;
        temptarp = (TableRow.LayoutParams) ibtnActiveSetting.getLayoutParams();
        // This button takes the same mixed sizing, so it is square only when workSpaceX is the
        // smaller factor.
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnActiveSetting.setLayoutParams(temptarp);

        // txtUnitMths
        temptarp = (TableRow.LayoutParams) txtUnitMths.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        // All four margins are kept here. Left scales by workSpaceX; top, right and bottom all
        // scale by workSpaceY.
        temptarp.setMargins(
                (int) (temptarp.leftMargin * NFCsencer.workSpaceX),
                (int) (temptarp.topMargin * NFCsencer.workSpaceY),
                (int) (temptarp.rightMargin * NFCsencer.workSpaceY),
                (int) (temptarp.bottomMargin * NFCsencer.workSpaceY));
        txtUnitMths.setLayoutParams(temptarp);

        // imgActSettingIsSelected
        temptarp = (TableRow.LayoutParams) imgActSettingIsSelected
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        temptarp.setMargins(
                (int) (temptarp.leftMargin * NFCsencer.workSpaceX),
                (int) (temptarp.topMargin * NFCsencer.workSpaceY),
                (int) (temptarp.rightMargin * NFCsencer.workSpaceY),
                (int) (temptarp.bottomMargin * NFCsencer.workSpaceY));
        imgActSettingIsSelected.setLayoutParams(temptarp);

        // txtSuggestActiveSetting
        temprp = (LinearLayout.LayoutParams) txtSuggestActiveSetting
                .getLayoutParams();
        // Margins only: the suggestion text keeps its laid-out size, and its font is left alone
        // because it is not in the text-size lists below.
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY),
                (int) (temprp.rightMargin * NFCsencer.workSpaceY),
                (int) (temprp.bottomMargin * NFCsencer.workSpaceY));
        txtSuggestActiveSetting.setLayoutParams(temprp);

        // TableRow trActiveSettingMessage
        temprp = (LinearLayout.LayoutParams) trActiveSettingMessage
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        // The message row keeps all four margins. Left scales by workSpaceX, the others by
        // workSpaceY.
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY),
                (int) (temprp.rightMargin * NFCsencer.workSpaceY),
                (int) (temprp.bottomMargin * NFCsencer.workSpaceY));
        trActiveSettingMessage.setLayoutParams(temprp);

        // ImageView imgActiveSettingMessage
        temptarp = (TableRow.LayoutParams) imgActiveSettingMessage
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgActiveSettingMessage.setLayoutParams(temptarp);

        // txtActiveSettingMessage
        temptarp = (TableRow.LayoutParams) txtActiveSettingMessage
                .getLayoutParams();
        // The message text's params are written back unchanged. Only its text size changes, in the
        // list at the end of the method.
        txtActiveSettingMessage.setLayoutParams(temptarp);

        // LinearLayoutServicePack
        temprp = (LinearLayout.LayoutParams) LinearLayoutServicePack
                .getLayoutParams();
        // Only the container's margins scale. Its padding is passed back unchanged and its size
        // stays as laid out.
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        LinearLayoutServicePack.setPadding(
                LinearLayoutServicePack.getPaddingLeft(),
                LinearLayoutServicePack.getPaddingTop(),
                LinearLayoutServicePack.getPaddingRight(),
                LinearLayoutServicePack.getPaddingBottom());
        LinearLayoutServicePack.setLayoutParams(temprp);
        // trtxtServicepack
        temprp = (LinearLayout.LayoutParams) trtxtServicepack.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtServicepack.setLayoutParams(temprp);

        // ImageView imgServicepack
        temptarp = (TableRow.LayoutParams) imgServicepack.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgServicepack.setLayoutParams(temptarp);

        // TextView txtServicepack
        temptarp = (TableRow.LayoutParams) txtServicepack.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtServicepack.setLayoutParams(temptarp);

        // trServicepack
        temprp = (LinearLayout.LayoutParams) trServicepack.getLayoutParams();
        // The service-pack selection row also scales its height, unlike the other selection rows.
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        trServicepack.setLayoutParams(temprp);

        // Spinner spnServicepack
        temptarp = (TableRow.LayoutParams) spnServicepack.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        spnServicepack.setLayoutParams(temptarp);

        // ImageButton ibtnServicepack
        temptarp = (TableRow.LayoutParams) ibtnServicepack.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnServicepack.setLayoutParams(temptarp);

        // EditText edtServicepack
        temprp = (LinearLayout.LayoutParams) edtServicepack.getLayoutParams();
        // edtServicepack sits in a LinearLayout, so it uses LinearLayout.LayoutParams, unlike the
        // edit fields inside table rows.
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtServicepack.setPadding(edtServicepack.getPaddingLeft(),
                edtServicepack.getPaddingTop(),
                edtServicepack.getPaddingRight(),
                edtServicepack.getPaddingBottom());
        edtServicepack.setLayoutParams(temprp);

        // trtxtGreaseNo
        temprp = (LinearLayout.LayoutParams) trtxtGreaseNo.getLayoutParams();
        // The grease label row scales its height too, so its contents get a taller row when
        // workSpaceY is larger.
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtGreaseNo.setLayoutParams(temprp);
        // ImageView imgGreaseNo
        temptarp = (TableRow.LayoutParams) imgGreaseNo.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgGreaseNo.setLayoutParams(temptarp);

        // TextView txtGreaseNo
        temptarp = (TableRow.LayoutParams) txtGreaseNo.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        txtGreaseNo.setPadding(txtGreaseNo.getPaddingLeft(),
                txtGreaseNo.getPaddingTop(), txtGreaseNo.getPaddingRight(),
                txtGreaseNo.getPaddingBottom());
        txtGreaseNo.setLayoutParams(temptarp);

        // TableRow trGreaseNo
        temprp = (LinearLayout.LayoutParams) trGreaseNo.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        // As with trServicepack, the grease selection row scales both width and height.
        trGreaseNo.setLayoutParams(temprp);

        // Spinner spnGreaseNo
        temptarp = (TableRow.LayoutParams) spnGreaseNo.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        spnGreaseNo.setLayoutParams(temptarp);

        // ImageButton ibtnGreaseNo
        temptarp = (TableRow.LayoutParams) ibtnGreaseNo.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnGreaseNo.setLayoutParams(temptarp);

        // tredtGreaseNo
        temprp = (LinearLayout.LayoutParams) tredtGreaseNo.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        // The grease entry row scales on both axes; the icon and field inside it are scaled
        // separately below.
        tredtGreaseNo.setLayoutParams(temprp);

        // ImageView imgedtGreaseNo
        temptarp = (TableRow.LayoutParams) imgedtGreaseNo.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgedtGreaseNo.setLayoutParams(temptarp);

        // EditText edtGreaseNo
        temptarp = (TableRow.LayoutParams) edtGreaseNo.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceX;
        temptarp.height *= NFCsencer.workSpaceY;
        edtGreaseNo.setPadding(edtGreaseNo.getPaddingLeft(),
                edtGreaseNo.getPaddingTop(), edtGreaseNo.getPaddingRight(),
                edtGreaseNo.getPaddingBottom());
        edtGreaseNo.setLayoutParams(temptarp);

        // TableRow trServicePackMessage
        temprp = (LinearLayout.LayoutParams) trServicePackMessage
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        // Left scales by workSpaceX; top, right and bottom by workSpaceY.
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY),
                (int) (temprp.rightMargin * NFCsencer.workSpaceY),
                (int) (temprp.bottomMargin * NFCsencer.workSpaceY));
        trServicePackMessage.setLayoutParams(temprp);
        // ImageView imgServicePackMessage
        temptarp = (TableRow.LayoutParams) imgServicePackMessage
                .getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgServicePackMessage.setLayoutParams(temptarp);
        // TextView txtServicePackMessage
        temptarp = (TableRow.LayoutParams) txtServicePackMessage
                .getLayoutParams();
        // The message text's params are written back unchanged; it gets only the shared text size
        // later.
        txtServicePackMessage.setLayoutParams(temptarp);

        // trliabilityInsurance
        temprp = (LinearLayout.LayoutParams) trliabilityInsurance
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        // The right margin is dropped; left, top and bottom margins scale.
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY),
                0,
                (int) (temprp.bottomMargin * NFCsencer.workSpaceY));
        trliabilityInsurance.setLayoutParams(temprp);
        // ImageView imgliabilityInsurance
        temprp = (LinearLayout.LayoutParams) imgliabilityInsurance
                .getLayoutParams();
        // This image uses LinearLayout.LayoutParams and scales per axis, so its aspect ratio
        // follows the screen.
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        imgliabilityInsurance.setLayoutParams(temprp);
        // txtliabilityInsurance
        temptarp = (TableRow.LayoutParams) txtliabilityInsurance
                .getLayoutParams();
        // txtliabilityInsurance keeps its laid-out size. Only the left, top and bottom margins
        // scale, and the right margin becomes 0.
        temptarp.setMargins((int) (temptarp.leftMargin * NFCsencer.workSpaceX),
                (int) (temptarp.topMargin * NFCsencer.workSpaceY),
                0,
                (int) (temptarp.bottomMargin * NFCsencer.workSpaceY));
        txtliabilityInsurance.setLayoutParams(temptarp);

        // TextView txtBearingNo
        temprp = (LinearLayout.LayoutParams) txtBearingNo.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtBearingNo.setLayoutParams(temprp);
        // edtBearingNor3
        temprp = (LinearLayout.LayoutParams) edtBearingNor3.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtBearingNor3.setPadding(edtBearingNor3.getPaddingLeft(),
                edtBearingNor3.getPaddingTop(),
                edtBearingNor3.getPaddingRight(),
                edtBearingNor3.getPaddingBottom());
        edtBearingNor3.setLayoutParams(temprp);
        // ActBearingNoAutor3
        temprp = (LinearLayout.LayoutParams) ActBearingNoAutor3
                .getLayoutParams();
        // ActBearingNoAutor3 is in neither text-size list below. Its box scales but its font does
        // not.
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        ActBearingNoAutor3.setLayoutParams(temprp);

        // TextView txtRotationSpeed
        temprp = (LinearLayout.LayoutParams) txtRotationSpeed
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtRotationSpeed.setLayoutParams(temprp);
        // LinearLayout LinearLayoutedtRotationSpeed
        temprp = (LinearLayout.LayoutParams) LinearLayoutedtRotationSpeed
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        // The rotation-speed container scales only its width. The field and unit inside carry
        // their own scaled margins.
        LinearLayoutedtRotationSpeed.setLayoutParams(temprp);
        // EditText edtRotationSpeed
        temprp = (LinearLayout.LayoutParams) edtRotationSpeed.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtRotationSpeed.setPadding(edtRotationSpeed.getPaddingLeft(),
                edtRotationSpeed.getPaddingTop(),
                edtRotationSpeed.getPaddingRight(),
                edtRotationSpeed.getPaddingBottom());
        edtRotationSpeed.setLayoutParams(temprp);
        // txtRotationSpeedUnit
        temprp = (LinearLayout.LayoutParams) txtRotationSpeedUnit
                .getLayoutParams();
        // The unit label scales its height only; its width stays as laid out.
        temprp.height *= NFCsencer.workSpaceY;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtRotationSpeedUnit.setLayoutParams(temprp);

        // txtWorktime
        temprp = (LinearLayout.LayoutParams) txtWorktime.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        // txtWorktime scales its size but keeps its margins as laid out.
        txtWorktime.setLayoutParams(temprp);

        // edtWorktime
        temprp = (LinearLayout.LayoutParams) edtWorktime.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.height *= NFCsencer.workSpaceY;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        edtWorktime.setPadding(edtWorktime.getPaddingLeft(),
                edtWorktime.getPaddingTop(), edtWorktime.getPaddingRight(),
                edtWorktime.getPaddingBottom());
        edtWorktime.setLayoutParams(temprp);

        // LinearLayout linearLayoutButtons
        temprp = (LinearLayout.LayoutParams) linearLayoutButtons
                .getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        temprp.setMargins((int) (temprp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0, 0);
        linearLayoutButtons.setLayoutParams(temprp);

        // TableRow trBack
        temprp = (LinearLayout.LayoutParams) trBack.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        // The back row scales only its width; the button inside uses the smaller factor.
        trBack.setLayoutParams(temprp);

        // ImageButton ibtnBackc
        temptarp = (TableRow.LayoutParams) ibtnBackc.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnBackc.setLayoutParams(temptarp);

        // TextView txtBack
        temptarp = (TableRow.LayoutParams) txtBack.getLayoutParams();
        // txtBack's params are written back unchanged; only its text size changes at the end.
        txtBack.setLayoutParams(temptarp);

        // txtbtnEmpty
        temprp = (LinearLayout.LayoutParams) txtbtnEmpty.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        // The spacer's left and right margins are forced to 0; top and bottom scale by workSpaceY.
        temprp.setMargins(0,
                (int) (temprp.topMargin * NFCsencer.workSpaceY), 0,
                (int) (temprp.bottomMargin * NFCsencer.workSpaceY));
        txtbtnEmpty.setLayoutParams(temprp);
        // TableRow trNewReg
        temprp = (LinearLayout.LayoutParams) trNewReg.getLayoutParams();
        temprp.width *= NFCsencer.workSpaceX;
        // Top and bottom padding become 0. Left and right padding keep their laid-out pixel
        // values.
        trNewReg.setPadding(trNewReg.getPaddingLeft(), 0,
                trNewReg.getPaddingRight(), 0);
        trNewReg.setLayoutParams(temprp);
        // ImageButton ibtnNewRegc
        temptarp = (TableRow.LayoutParams) ibtnNewRegc.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        ibtnNewRegc.setLayoutParams(temptarp);

        // TextView txtNewReg
        temptarp = (TableRow.LayoutParams) txtNewReg.getLayoutParams();
        // txtNewReg's params are written back unchanged; its text size is set in the list below.
        txtNewReg.setLayoutParams(temptarp);

        // first line
        // txtPageBarTop
        temprlp = (RelativeLayout.LayoutParams) txtPageBarTop.getLayoutParams();
        // The page bar and back-page views sit in a RelativeLayout, so their params are cast to
        // RelativeLayout.LayoutParams.
        temprlp.width *= NFCsencer.workSpaceX;
        temprlp.height *= NFCsencer.workSpaceY;
        temprlp.setMargins((int) (temprlp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprlp.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtPageBarTop.setLayoutParams(temprlp);

        // TableRow trPageBar
        temprlp = (RelativeLayout.LayoutParams) trPageBar.getLayoutParams();
        temprlp.width *= NFCsencer.workSpaceX;
        temprlp.height *= NFCsencer.workSpaceY;
        temprlp.setMargins(((int) (temprlp.leftMargin * NFCsencer.workSpaceX)),
                ((int) (temprlp.topMargin * NFCsencer.workSpaceY)), 0, 0);
        trPageBar.setLayoutParams(temprlp);

        // ImageView imgPageBarPage1
        temptarp = (TableRow.LayoutParams) imgPageBarPage1.getLayoutParams();
        // Page indicator dots use the smaller factor on both axes so they stay round or square.
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgPageBarPage1.setLayoutParams(temptarp);

        // ImageView imgPageBarPage2
        temptarp = (TableRow.LayoutParams) imgPageBarPage2.getLayoutParams();
        temptarp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temptarp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgPageBarPage2.setLayoutParams(temptarp);

        // backpage
        temprlp = (RelativeLayout.LayoutParams) linearLayoutBackPage
                .getLayoutParams();
        temprlp.width *= NFCsencer.workSpaceX;
        temprlp.height *= NFCsencer.workSpaceY;
        temprlp.setMargins((int) (temprlp.leftMargin * NFCsencer.workSpaceX),
                (int) (temprlp.topMargin * NFCsencer.workSpaceY), 0, 0);
        linearLayoutBackPage.setLayoutParams(temprlp);

        // ImageView imgBackPage
        temprp = (LinearLayout.LayoutParams) imgBackPage.getLayoutParams();
        // imgBackPage sits in linearLayoutBackPage, so it uses LinearLayout.LayoutParams. It is
        // sized by the smaller factor, and its padding is passed back unchanged.
        temprp.width *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        temprp.height *= NFCsencer.workSpaceY > NFCsencer.workSpaceX ? NFCsencer.workSpaceX
                : NFCsencer.workSpaceY;
        imgBackPage.setPadding(imgBackPage.getPaddingLeft(),
                imgBackPage.getPaddingTop(), imgBackPage.getPaddingRight(),
                imgBackPage.getPaddingBottom());
        imgBackPage.setLayoutParams(temprp);

        // Text sizes are rewritten only when workSpaceX is not exactly 1. The test ignores
        // workSpaceY, so a screen whose horizontal factor is exactly 1 keeps the layout's text
        // sizes even if workSpaceY differs.
        if (NFCsencer.workSpaceX != 1) {
            // Every text view listed here gets the same size from NFCsencer.pxToSpTxt(), so
            // differences in text size set in the layout are not kept. Each entry is dereferenced
            // in the loop, so any unbound field throws NullPointerException.
            TextView alltvs[] = new TextView[] { txtTitleBottom, 
                    txtCaculationWaystcal1, txtCaculationType2,
                    txtCaculationType1, txtCaculationType3, txtCaculationType4,
                    txtNowCaculationType, txtEmptytcal4, txtVolume, txtUnitMl,
                    txtRelubeInterval, txtUnitHrs, txtLubricatorType,
                    txtCaculationType, txtRefSetting, txtUnitM, txtBearingNo,
                    txtRotationSpeed, txtWorktime, txtServicepack,
                    txtGreaseNo, txtActiveSetting, txtUnitMths,
                    txtliabilityInsurance, txtLubricatorVolume, 
                    txtLubeTypeTitle, txtTemperature, txtContamination,
                    txtMoisture, txtVibration, txtShaftOrientation,
                    txtEnvironmentTitle, txtSOPTitle,
                    txtSuitableLubricatorVolume, txtSuggestionsTitle,
                    txtSuitableLubricatorType, txtReplenishingVolumecal,
                    txtReplenishingVolumeMlcal, txtRelubricatingIntervalcal,
                    txtRelubricatingIntervalHrscal, txtRelubeSettingTitle,
                    txtFirstLubeVolume, txtFirstLubeUnitMl,
                    txtRotationSpeedUnit, txtNewReg,txtBack, txtK, txtActiveSettingMessage, txtServicePackMessage};
            // All edit fields listed get the single size NFCsencer.pxToSpEdt().
            EditText alledts[] = new EditText[] { edtVolume,
                    edtRelubeInterval, edtOther,
                    edtLubricatorVolume, edtRefSetting, edtBearingNor3,
                    edtRotationSpeed, edtWorktime, edtGreaseNo, edtFirstLubeVolume,
                    edtK, edtSuitableLubricatorVolume, edtRelubricatingIntervalcal,
                    edtReplenishingVolumecal, edtSuitableLubricatorType, edtServicepack};
            for (int i = 0; i < alltvs.length; i++) {
                // setTextSize(float) reads its argument as scaled pixels (sp), so the helper's
                // result is used as an sp value.
                alltvs[i].setTextSize(NFCsencer.pxToSpTxt());
            }

            for (int i = 0; i < alledts.length; i++) {
                alledts[i].setTextSize(NFCsencer.pxToSpEdt());
            }

            // The title is the only text scaled from its current size. getTextSize() returns
            // pixels, e.g. 40 px × 1.5 = 60 px, which pxToSp turns into the sp value setTextSize
            // expects. Because it starts from the current size, a second call scales it again.
            txtTitler3.setTextSize(NFCsencer.pxToSp(txtTitler3.getTextSize()
                    * NFCsencer.workSpaceX));
        }
    }
}
