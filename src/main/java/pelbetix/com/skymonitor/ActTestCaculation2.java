package pelbetix.com.skymonitor;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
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
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ActTestCaculation2 extends Activity {

    /**
     * These four have the shapes NfcAdapter.enableForegroundDispatch takes. Passing null for both
     * the filters and the tech lists there makes the activity receive every tag.
     */
    public NfcAdapter mAdapter;
    public PendingIntent mPendingIntent;
    public IntentFilter[] mFilters;
    public String[][] mTechLists;

    /**
     * chbAdjusted is an ImageView, which has no checked state of its own, so this flag carries it.
     * Keep the two in step whenever the image is toggled.
     */
    boolean chbAdjustedChecked = false;
    RelativeLayout rootLayout;
    //register
    RegRecord reg;
    BearingDataRecord bearingDb;
    //topbar
    TableRow trBack,trPageBar,trCaculationsTypeSwitch,trKValues,trCaculationsAllPage,trKeepBearingData;
    //Bar
    LinearLayout linearLayoutBackPage,linearLayoutButtons,linearLayoutSOP,linearLayoutBearingType,
            LinearLayoutLubricatorType,LinearLayoutActiveSetting,LinearLayoutServicePack,LinearLayoutLubeTypeTitle,
            LinearLayoutEnvironmentTitle,LinearLayoutSOPTitle,linerlayoutRecommendLubricant,LinearLayoutSuggestionsTitle,linerlayoutedtRecommendLubricant;
    ScrollView scvActcalculation;
    LinearLayout LinearLayoutSuitableLubricatorType,btnCaculationAllPageGreaseGun,btnCaculationAllPageManul,btnCaculationAllPageDiameter,btnCaculationAllPageMQL;
    ImageView imgPageBarPage1,imgPageBarPage2,imgLubricatorIsSelected,imgActSettingIsSelected,imgGreaseNoIsSelected,imgServicePackIsSelected;
    ImageView imgBackPage,imgKeepBearingData,imgCalInfo;
    ImageView imgd,imgd2,imgRotationSpeedcal,imgRotationSpeedcal2,imgWorkingTimecal,imgWorkingTimecal2,imgB,imgB2,imgD,imgD2;
    ImageView imgLubricationDuct,imgLubricatorType,imgActiveSetting,imgGreaseNo,imgServicepack;

    TextView txtBack, txtTitlecal,txtKValuesCenterSpace,txtPageBarTop;
    TextView txtShaftOrientation,txtGreaseNo;
    TextView txtVibration,txtTemperature,txtKeepBearingData;
    TextView txtBearingNocal,txtSpecification, txtLubricatorcal, txtLubricationDuctcal,txtRotationSpeedcal,txtSOPTitle,txtSuggestionsTitle,txtNewReg;
    TextView txtBearingTypecal,txtRefSettingcal,txtRelubricatingIntervalcal,txtReplenishingVolumecal,txtWorkingTimecal,txtK,txtB,txtD,txtAdjustedK,txtdmm,txtd,txtBmm,txtBMType,txtDmm;
    TextView txtLubricatorVolume,txtRelubricatingIntervalHrscal,txtReplenishingVolumeMlcal,txtUnitM,txtUnitMths,txtRpmcal;
    TextView txtActiveSetting,txtActiveSettingMessage,txtServicePackMessage,txtSuggestActiveSetting,txtSuggestGreaseNoSetting;
    TextView txtTitleBottom,txtServicepack,txtContamination,txtMoisture;
    TextView txtRecommendLubricant,txtRecommendServicePack,txtRecommendLubricant2;
    TextView txtEnvironmentTitle,txtHrsDay,txtbtnEmpty,txtempty2;
    TextView txtLubeTypeTitle,txtSuitableLubricatorType,txtSuitableLubricatorVolume,txtSuitableLubricantType,txtSpeedFactorNDM,txtliabilityInsurance;

    EditText edtBearingTypecal,edtBearingNocal, edtRefSettingcal, edtRelubricatingIntervalcal, edtReplenishingVolumecal;
    AutoCompleteTextView ActBearingNoAutocal;
    EditText edtRotationSpeedcal,edtK,edtB,edtD,edtAdjustedK,edtd,edtLubricatorVolume,edtSuitableLubricatorVolume,edtSuitableLubricantType,edtSuitableLubricatorType;
    EditText edtRecommendLubricant,edtSpeedFactorNDM,edtRecommendLubricant2,edtGreaseNo,edtServicepack,edtOther;

    TableRow tredtRefSettingcal,tredtRelubricatingIntervalcal,tredtReplenishingVolumecal,tredtWorkingTimecal,
            trBearingTypecal,trTxtBearingNocal,trTxtSpecificationcal,
            trLubricatorcal, trLubricationDuctcal, trRefSettingcal, trRelubricatingIntervalcal, trReplenishingVolumecal, trShaftOrientation,
            trVibration,trTemperature,trTitle3_4,trNewReg,trGreaseNo,trServicepack,trMoisture,trContamination,trAdjusted,
            trEdtBearingNocal,trSpecification1cal,tredtGreaseNo,tredtRotationSpeedcal,tredtd,tredtB,tredtD,
            trtxtShaftOrientation,trtxtVibration,trtxtTemperature,trActiveSettingMessage,trServicePackMessage,trliabilityInsurance,
            trtxtActiveSetting,trtxtGreaseNo,trtxtServicepack,trtxtD,trtxtMoisture,trtxtContamination,
            trtxtBearingTypecal,trtxtLubricatorType,trtxtLubricationDuctcal,trtxtRotationSpeedcal,trtxtWorkingTimecal,
            trtxtB,trtxtd;

    ImageView chbAdjusted;

    ImageView imgBearingNocal,imgLubricationDuctcal,imgBearingTypecal,imgServicePackMessage,
            imgActiveSettingMessage,imgSpecificationcal,imgliabilityInsurance,
            imgedtGreaseNo,imgspnBearingNocal,imgtxtActiveSetting,imgtxtContamination,imgtxtMoisture,imgtxtTemperature,
            imgspnBearingTypecal,imgspnLubricatorType,imgtxtVibration,imgtxtShaftOrientation;

    ImageButton ibtnContamination, ibtnBearingcal, ibtnBearingTypecal, ibtnLubricationDuctcal, ibtnServicepack,
                ibtnWorkingTimecal, ibtnActiveSetting, ibtnGreaseNo, ibtnMoisture, ibtnShaftOrientation, ibtnTemperature, ibtnVibration, ibtnToHelpr1,ibtnNewRegc,ibtnSpecification2cal,ibtnSpecification1cal,ibtnMotorcal,ibtnHomecal;
    ImageButton ibtnLubricatorType,ibtnCaculationAllPageGreaseGun,ibtnCaculationAllPageManul,ibtnCaculationAllPageDiameter,ibtnCaculationAllPageMQL,ibtnBackc,ibtnedtRecommendLubricant;

    //spinner
    Spinner spnBearingTypecal,spnContamination, spnLubricatorType, spnLubricationDuctcal, spnServicepack, spnActiveSetting, spnGreaseNo, spnSpecification1cal, spnSpecification2cal,
            spnMoisture, spnShaftOrientation, spnTemperature, spnVibration,spnWorkingTimecal;
    CustomArrayAdapter adptLubricatorType,adptServicePack,adptGreaseNo;
    String[] listSpecification1 = null;
    String[] listSpecification2 = null;
    String[] listBearingType;
    String[] listLubricationDuct;
    String[] lubricatorType;String[] activeSetting, activeSettingEX;String[] workingTime;
    String[] stracontamination; String[] strashaftOrientation;String[] stratemperature;String[] stravibration;String[] stramoisture;
    Bundle datasFromTest1;
    float RefSetting, RelubricatingInterval, ReplenishingVolume,LubricatorVolume,LubricationDuct;
    float selectTemperature = 1, selectContamination = 1, selectMoisture = 1, selectVibration = 1, selectShaftOrientation = 1;
    int Specification1, Specification2, caculationType;
    float K,d,B,D,n,bearingType,ShaftOrientation,temperature,Contamination,Moisture,Vibration;
    boolean pageMotor = false, lubricatorEditable=false;
    int mNo=0,greaseNoskipcount=1;
    Double refsettingTemp = Double.valueOf(12);
    /**
     * Fixed English symbols keep the decimal separator a dot whatever the device locale is. It
     * gives up to five fraction digits with half-even rounding and no forced integer digit:
     * 1.234567 gives "1.23457", 0.5 gives ".5" and 2.0 gives "2".
     */
    DecimalFormat df  = new DecimalFormat("#.#####",DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    /**
     * Rounds to a whole number half-even, so 2.5 gives "2" and 3.5 gives "4". English symbols keep
     * the digits free of locale-specific forms.
     */
    DecimalFormat df2  = new DecimalFormat("#",DecimalFormatSymbols.getInstance(Locale.ENGLISH));

    boolean skipOnceGN =false,skipOnceServicePack=true, KeepBearingDataChecked=false;

    String RecommendLubricantTemp="";

    /**
     * All four start at -1, but M150EX is a Double while the other three are int. Keep that in
     * mind when comparing or assigning between them.
     */
    int M60 = -1, M150 = -1, M250 = -1;Double M150EX = -1.0;

    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread,
     * so it is bound to the main looper. Anything posted to it runs on the UI thread and must not
     * block.
     */
    private Handler handler = new Handler();

}
