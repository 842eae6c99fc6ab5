package pelbetix.com.skymonitor;

import android.app.Activity;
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
 * Screen for a two-page error report covering abnormal and maintenance items, activation setting,
 * balance, service pack, lubricant number, waste grease options, three temperature and three
 * vibration readings per bearing, a remark and a record date.
 */
public class ActErrorReport extends Activity {

	ImageButton ibtnBackbc;							//上一頁
	TextView txtBack;

	ImageButton ibtnHomebc;							//首頁
	ImageButton ibtnDonebc;							//完成儲存

	ImageButton ibtnToHelpbc;						//導ㄟHelp頁面

	ImageButton ibtnAbnormalItem;					//異常項目 Help
	ImageButton ibtnMaintainItem;					//待養護項目 Help
	ImageButton ibtnActiveSettingbc;				//啟動設定 Help
	ImageButton ibtnServicepack;					//S/P Help
	ImageButton ibtnLubricantNo;					//潤滑劑No Help

	TextView txtTitlebc;        						//標題
	TextView txtDonebc;									//(完成)
	TextView txtButtomsTopLine;							//buttom上的虛線
	TextView txtPageMovingBlank;						//分頁時的空白
	TextView txtSnTopLine;								//螢幕S/N上的虛線
	TextView txtSn;										//顯示S/N
	TextView txtSnBottomLine;							//螢幕S/N下的虛線

	TextView txtAbnormalItem;        					//異常項目
	TextView txtMaintainItem;    						//待養護項目
	Spinner spnServicepack;								//ServicePack
	Spinner spnLubricantNo;            					//選擇潤滑劑Lubricant No.
	Spinner spnActiveSettingbc;    						//啟動設定
	Spinner spnMaintainItem;								//待養護項目
	Spinner spnAbnormalItem;        					//異常項目
	EditText edtServicepack;        					//選擇servicepack
	EditText edtRecordDatebc;    						//recordDate
	EditText edtEMPTYbc;    							//EMPTY
	EditText edtBalancebc;								//balance
	EditText edtLubricantNobc;        					//選擇潤滑劑Lubricant No.
	EditText edtRemark;        							//Remark

	ImageView imgAbnormalItem;							//異常項目前圖
	ImageView imgMaintainItem;							//待養護項目前圖
	ImageView imgServicepack;							//ServicePack前圖
	ImageView imgLubricantNo;							//潤滑劑No.前圖

	ImageView imgReplaceCheck;							//是否更換潤滑劑
	ImageView imgWasteGrease;							//幾次廢脂前圖
	ImageView imgWasteGreaseCheck1;						//幾次廢脂1
	ImageView imgWasteGreaseCheck2;						//幾次廢脂2
	ImageView imgWasteGreaseCheck3;						//幾次廢脂3
	ImageView imgWasteGreaseCheck4;						//幾次廢脂4
	ImageView imgtxtWasteGrease;

	ImageView imgRemark;								//Remark前圖
	ImageView imgspnActiveSetting;						//啟動設定前圖
	ImageView imgspnMaintainItem;						//待養護項目前圖
	ImageView imgspnAbnormalItem;						//異常項目前圖
	ImageView imgBalancebc;								//balance前圖
	ImageView imgBalance;								//balance前圖
	ImageView imgActiveSettingbc;						//啟動設定前圖
	ImageView imgTemperature;							//Temperature前圖
	ImageView imgVibration;								//振動前圖

	ImageView imgTemperatureAlert;						//溫度提示
	ImageView imgTemperature2Alert;
	ImageView imgTemperature3Alert;

	ImageView imgVibrationAlert;						//振動提示
	ImageView imgVibration2Alert;
	ImageView imgVibration3Alert;

	TextView txtLubricantNobc;        					//選擇潤滑劑文字
	TextView txtActiveSettingbc;    					//啟動設定文字
	TextView txtUnitMlbc;        						//單位mL文字
	TextView txtUnitMthsbc;    							//單位months文字
	TextView txtBalancebc;        						//balance文字
	TextView txtIsReplaceLubricant;						//是否更換潤滑劑(文字)
	TextView txtServicepack;							//ServicePack(文字)
	TextView txtWasteGrease;							//幾次廢脂(文字)
	TextView txtWasteGreaseOption1;						//廢脂選項1
	TextView txtWasteGreaseOption2;						//廢脂選項2
	TextView txtWasteGreaseOption3;						//廢脂選項3
	TextView txtWasteGreaseOption4;						//廢脂選項4

	TextView txtTemperatureDetail;						//溫度文字
	TextView txtTVEmpty;
	TextView txtVibrationDetail;						//振動文字
	TextView txtRemark;									//Remark文字
	TextView txtRecordDatebc;							//RecordDate文字
	TextView txtVibrationLine;							//左邊振動線

	//軸承(Bearing)-溫度(Temperature)數值EditText
	EditText edtTemperature;
	EditText edtTemperature2;
	EditText edtTemperature3;

	//軸承(Bearing)-振動(Vibration)數值EditText
	EditText edtVibration;
	EditText edtVibration2;
	EditText edtVibration3;

	LinearLayout linearLayoutTemperature;				//溫度&, 振動table
	LinearLayout linearLayoutActErrReport;

	ScrollView scvActErrReport;    						//內容捲軸

	TableRow TrActiveSettingEr;							//第一頁-啟動設定底線

	TableRow TrAbnormalItemEr;							//第一頁-異常項目底線
	TableRow TrMaintainItemEr;							//第一頁-待養護項目底線
	TableRow TrBalancebcEr;                        		//Balance底線
	TableRow TrtxtBalancebcEr;
	TableRow TrIsReplaceLubricant;	   					//是否更換潤滑劑
	TableRow TrTVTitles;								//第一頁溫度 振動tablerow
	TableRow trTVEditTexts;								//for 溫度,振動
	TableRow TrWasteGreaseOption1;						//廢脂option1
	TableRow TrWasteGreaseOption2;						//廢脂option2
	TableRow TrWasteGreaseOption12;						//廢脂1&2
	TableRow TrWasteGreaseOption34;						//廢脂3&4
	TableRow TrWasteGreaseOption3;						//廢脂option3
	TableRow TrWasteGreaseOption4;						//廢脂option4
	TableRow trtxtWasteGrease;

	TableRow TrDone;     								//底部畫面
	TableRow trServicepack;    							//Servicepack及Lubricant No.
	TableRow trtxtServicepack;							//顯示Servicepack及Lubricant No.

	TableRow trBack;            						//底部顯示"<"
	TableRow trPageMoving;            					//第一,二頁切換功能
	TableRow trTitle3_4;
	TableRow trActiveSettingAndBalance;            		//啟動設定和Balance
	TableRow trTxtActiveSettingAndBalance;
	TableRow TrtxtActiveSettingbcEr;  					//啟動設定底線
	TableRow trRemark;            						//Remark

	TableRow trLubricantNo;								//Lubricant No.Title
	TableRow TrtxtAbnormalItemEr;						//第一頁-異常項目Title
	TableRow TrtxtMaintainItemEr;						//第一頁-待養護項目Title
	TableRow trSpnLubricantNo;

	LinearLayout errorReportPage1;						//第一頁所有內容
	LinearLayout errorReportPage2; 						//第二頁所有內容

	LinearLayout trVibrationEdts;
	LinearLayout trTemperatureEdtAlart;
	LinearLayout trVibrationEdtAlart;

	LinearLayout trTemperatureEdts;

	TableRow trTemperatureLeftLine;
	TableRow trVibrationLeftLine;						//左邊振動空行2

	TextView txtTemperatureLeftLine;					//左邊溫度空行

	//依螢幕比例重新設定各元件的尺寸、邊距與文字大小
	private void resetView() {
		// trTitle3_4
		RelativeLayout.LayoutParams trTitle3_4Params = (RelativeLayout.LayoutParams) trTitle3_4
				.getLayoutParams();
		// Every size here is the value already in the view's LayoutParams multiplied by a screen
		// ratio. Widths use NFCsencer.workSpaceX and heights use workSpaceY.
		trTitle3_4Params.width = (int) (trTitle3_4Params.width * NFCsencer.workSpaceX);
		trTitle3_4Params.height = (int) (trTitle3_4Params.height * NFCsencer.workSpaceY);
		trTitle3_4.setLayoutParams(trTitle3_4Params);

		// ibtnHomebc
		//圖示依X,Y較小的比例縮放
		float homeSize;
		TableRow.LayoutParams ibtnHomebcParams = (TableRow.LayoutParams) ibtnHomebc
				.getLayoutParams();

		// Icons use the smaller of the two ratios for both sides, so they keep their proportions
		// and never outgrow the narrower screen dimension. With X 1.5 and Y 1.2 this gives 1.2, so
		// a 40 × 40 icon becomes 48 × 48 rather than 60 × 48. When the ratios are equal, either
		// branch gives the same value.
		if (NFCsencer.workSpaceY > NFCsencer.workSpaceX)
			homeSize = NFCsencer.workSpaceX;
		else
			homeSize = NFCsencer.workSpaceY;

		// Only the icon's size uses homeSize. Its left and top margins below still scale by X and
		// Y separately, so the offset can stretch differently from the icon.
		ibtnHomebcParams.width = (int) (ibtnHomebcParams.width * homeSize);
		ibtnHomebcParams.height = (int) (ibtnHomebcParams.height * homeSize);

		// setMargins replaces all four margins. Left and top are scaled, while right and bottom
		// become 0 whatever the layout set. The same holds for every setMargins call in this
		// method.
		ibtnHomebcParams.setMargins((int) (ibtnHomebcParams.leftMargin * NFCsencer.workSpaceX),
				(int) (ibtnHomebcParams.topMargin * NFCsencer.workSpaceY), 0, 0);

		ibtnHomebc.setLayoutParams(ibtnHomebcParams);

		// txtTitlebc
		TableRow.LayoutParams txtTitlebcParams = (TableRow.LayoutParams) txtTitlebc
				.getLayoutParams();
		// Text views, spinners and edit boxes scale width and height independently, so their shape
		// follows the screen's aspect, unlike the icons.
		txtTitlebcParams.width = (int) (txtTitlebcParams.width * NFCsencer.workSpaceX);
		txtTitlebcParams.height = (int) (txtTitlebcParams.height * NFCsencer.workSpaceY);

		txtTitlebcParams.setMargins((int) (txtTitlebcParams.leftMargin * NFCsencer.workSpaceX),
				(int) (txtTitlebcParams.topMargin * NFCsencer.workSpaceY), 0, 0);

		txtTitlebc.setLayoutParams(txtTitlebcParams);

		// ibtnToHelpbc
		TableRow.LayoutParams ibtnToHelpbcParams = (TableRow.LayoutParams) ibtnToHelpbc.getLayoutParams();

		// The help button shares homeSize with the home button, so both header icons grow by the
		// same amount.
		ibtnToHelpbcParams.width = (int) (ibtnToHelpbcParams.width * homeSize);
		ibtnToHelpbcParams.height = (int) (ibtnToHelpbcParams.height * homeSize);

		ibtnToHelpbcParams.setMargins((int) (ibtnToHelpbcParams.leftMargin * NFCsencer.workSpaceX),
				(int) (ibtnToHelpbcParams.topMargin * NFCsencer.workSpaceY), 0, 0);

		ibtnToHelpbc.setLayoutParams(ibtnToHelpbcParams);        		//導ㄟHelp頁面

		// txtSnTopLine
		RelativeLayout.LayoutParams txtSnTopLineParams = (RelativeLayout.LayoutParams) txtSnTopLine.getLayoutParams();
		txtSnTopLineParams.width = (int) (txtSnTopLineParams.width * NFCsencer.workSpaceX);
		txtSnTopLineParams.height = (int) (txtSnTopLineParams.height * NFCsencer.workSpaceY);

		txtSnTopLineParams.setMargins((int) (txtSnTopLineParams.leftMargin * NFCsencer.workSpaceX),
				(int) (txtSnTopLineParams.topMargin * NFCsencer.workSpaceY), 0, 0);

		txtSnTopLine.setLayoutParams(txtSnTopLineParams);				//	螢幕S/N上的虛線

		// txtSn
		RelativeLayout.LayoutParams txtSnParams = (RelativeLayout.LayoutParams) txtSn.getLayoutParams();
		txtSnParams.width = (int) (txtSnParams.width * NFCsencer.workSpaceX);
		txtSnParams.height = (int) (txtSnParams.height * NFCsencer.workSpaceY);
		txtSnParams.setMargins((int) (txtSnParams.leftMargin * NFCsencer.workSpaceX),
				(int) (txtSnParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		txtSn.setLayoutParams(txtSnParams);        		//顯示S/N

		// txtSnBottomLine
		RelativeLayout.LayoutParams txtSn_BottomLineParams = (RelativeLayout.LayoutParams) txtSnBottomLine.getLayoutParams();
		txtSn_BottomLineParams.width = (int) (txtSn_BottomLineParams.width * NFCsencer.workSpaceX);
		txtSn_BottomLineParams.height = (int) (txtSn_BottomLineParams.height * NFCsencer.workSpaceY);

		txtSn_BottomLineParams.setMargins((int) (txtSn_BottomLineParams.leftMargin * NFCsencer.workSpaceX),
				(int) (txtSn_BottomLineParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		txtSnBottomLine.setLayoutParams(txtSn_BottomLineParams);				//螢幕S/N下的虛線

		//scvActErrReport
		RelativeLayout.LayoutParams scvActErrReportParams = (RelativeLayout.LayoutParams) scvActErrReport.getLayoutParams();
		scvActErrReportParams.width = (int) (scvActErrReportParams.width * NFCsencer.workSpaceX);
		scvActErrReportParams.height = (int) (scvActErrReportParams.height * NFCsencer.workSpaceY);

		scvActErrReportParams.setMargins((int) (scvActErrReportParams.leftMargin * NFCsencer.workSpaceX),
				(int) (scvActErrReportParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		scvActErrReport.setLayoutParams(scvActErrReportParams);        		//內容捲軸

		//linearLayoutActErrReport
		FrameLayout.LayoutParams linearLayoutActErrReportParams = (FrameLayout.LayoutParams) linearLayoutActErrReport.getLayoutParams();
		// ScrollView is a FrameLayout, so its child carries FrameLayout.LayoutParams. Every cast
		// in this method follows the parent's type in the layout and throws ClassCastException if
		// a view is moved under a different kind of parent.
		linearLayoutActErrReportParams.width = (int) (linearLayoutActErrReportParams.width * NFCsencer.workSpaceX);
		linearLayoutActErrReport.setLayoutParams(linearLayoutActErrReportParams);

		//errorReportPage1
		LinearLayout.LayoutParams errorReportPage1Params = (LinearLayout.LayoutParams) errorReportPage1.getLayoutParams();
		// Both pages scale width only; their height comes from their rows.
		errorReportPage1Params.width = (int) (errorReportPage1Params.width * NFCsencer.workSpaceX);
		errorReportPage1.setLayoutParams(errorReportPage1Params);			//第一頁所有內容

		//TrtxtAbnormalItemEr
		LinearLayout.LayoutParams TrtxtAbnormalItemErParams = (LinearLayout.LayoutParams) TrtxtAbnormalItemEr.getLayoutParams();
		TrtxtAbnormalItemErParams.width = (int) (TrtxtAbnormalItemErParams.width * NFCsencer.workSpaceX);
		TrtxtAbnormalItemEr.setLayoutParams(TrtxtAbnormalItemErParams);				//第一頁-異常項目TITLE

		//imgAbnormalItem
		TableRow.LayoutParams imgAbnormalItemParams = (TableRow.LayoutParams) imgAbnormalItem.getLayoutParams();
		// The small images before each label use homeSize like the header buttons, while the label
		// and spinner beside them stretch by X and Y separately.
		imgAbnormalItemParams.width = (int) (imgAbnormalItemParams.width * homeSize);
		imgAbnormalItemParams.height = (int) (imgAbnormalItemParams.height * homeSize);
		imgAbnormalItem.setLayoutParams(imgAbnormalItemParams);        	//異常項目前圖

		//txtAbnormalItem
		TableRow.LayoutParams txtAbnormalItemParams = (TableRow.LayoutParams) txtAbnormalItem.getLayoutParams();
		txtAbnormalItemParams.width = (int) (txtAbnormalItemParams.width * NFCsencer.workSpaceX);
		txtAbnormalItemParams.height = (int) (txtAbnormalItemParams.height * NFCsencer.workSpaceY);		//異常項目
		txtAbnormalItem.setLayoutParams(txtAbnormalItemParams);

		//TrAbnormalItemEr
		LinearLayout.LayoutParams TrAbnormalItemErParams = (LinearLayout.LayoutParams) TrAbnormalItemEr.getLayoutParams();
		TrAbnormalItemErParams.width = (int) (TrAbnormalItemErParams.width * NFCsencer.workSpaceX);
		TrAbnormalItemEr.setLayoutParams(TrAbnormalItemErParams);					//第一頁-異常項目底線

		//imgspnAbnormalItem
		TableRow.LayoutParams imgspnAbnormalItemParams = (TableRow.LayoutParams) imgspnAbnormalItem.getLayoutParams();
		imgspnAbnormalItemParams.width = (int) (imgspnAbnormalItemParams.width * homeSize);
		imgspnAbnormalItemParams.height = (int) (imgspnAbnormalItemParams.height * homeSize);
		imgspnAbnormalItem.setLayoutParams(imgspnAbnormalItemParams);

		//spnAbnormalItem
		TableRow.LayoutParams spnAbnormalItemParams = (TableRow.LayoutParams) spnAbnormalItem.getLayoutParams();
		spnAbnormalItemParams.width = (int) (spnAbnormalItemParams.width * NFCsencer.workSpaceX);
		spnAbnormalItemParams.height = (int) (spnAbnormalItemParams.height * NFCsencer.workSpaceY);
		spnAbnormalItem.setLayoutParams(spnAbnormalItemParams);        		//異常項目

		//ibtnAbnormalItem
		TableRow.LayoutParams ibtnAbnormalItemParams = (TableRow.LayoutParams) ibtnAbnormalItem.getLayoutParams();
		ibtnAbnormalItemParams.width = (int) (ibtnAbnormalItemParams.width * homeSize);
		ibtnAbnormalItemParams.height = (int) (ibtnAbnormalItemParams.height * homeSize);
		ibtnAbnormalItem.setLayoutParams(ibtnAbnormalItemParams);        	//異常項目 Help

		//TrtxtMaintainItemEr
		LinearLayout.LayoutParams TrtxtMaintainItemErParams = (LinearLayout.LayoutParams) TrtxtMaintainItemEr.getLayoutParams();
		TrtxtMaintainItemErParams.width = (int) (TrtxtMaintainItemErParams.width * NFCsencer.workSpaceX);
		// This title row also gets scaled left and top margins, unlike the abnormal item title row
		// above, which keeps its layout margins.
		TrtxtMaintainItemErParams.setMargins((int)(TrtxtMaintainItemErParams.leftMargin*NFCsencer.workSpaceX),(int)(TrtxtMaintainItemErParams.topMargin*NFCsencer.workSpaceY),0,0);
		TrtxtMaintainItemEr.setLayoutParams(TrtxtMaintainItemErParams);        	//第一頁-待養護項目Title

		//imgMaintainItem
		TableRow.LayoutParams imgMaintainItemParams = (TableRow.LayoutParams) imgMaintainItem.getLayoutParams();
		imgMaintainItemParams.width = (int) (imgMaintainItemParams.width * homeSize);
		imgMaintainItemParams.height = (int) (imgMaintainItemParams.height * homeSize);
		imgMaintainItem.setLayoutParams(imgMaintainItemParams);        	//待養護項目前圖

		//txtMaintainItem
		TableRow.LayoutParams txtMaintainItemParams = (TableRow.LayoutParams) txtMaintainItem.getLayoutParams();
		txtMaintainItemParams.width = (int) (txtMaintainItemParams.width * NFCsencer.workSpaceX);
		txtMaintainItemParams.height = (int) (txtMaintainItemParams.height * NFCsencer.workSpaceY);		//待養護項目
		txtMaintainItem.setLayoutParams(txtMaintainItemParams);
		
		//TrMaintainItemEr
		LinearLayout.LayoutParams TrMaintainItemErParams = (LinearLayout.LayoutParams) TrMaintainItemEr.getLayoutParams();
		TrMaintainItemErParams.width = (int) (TrMaintainItemErParams.width * NFCsencer.workSpaceX);
		TrMaintainItemEr.setLayoutParams(TrMaintainItemErParams);				//第一頁-待養護項目底線

		//imgspnMaintainItem
		TableRow.LayoutParams imgspnMaintainItemParams = (TableRow.LayoutParams) imgspnMaintainItem.getLayoutParams();
		imgspnMaintainItemParams.width = (int) (imgspnMaintainItemParams.width * homeSize);
		imgspnMaintainItemParams.height = (int) (imgspnMaintainItemParams.height * homeSize);
		imgspnMaintainItem.setLayoutParams(imgspnMaintainItemParams);
		
		//spnMaintainItem
		TableRow.LayoutParams spnMaintainItemParams = (TableRow.LayoutParams) spnMaintainItem.getLayoutParams();
		spnMaintainItemParams.width = (int) (spnMaintainItemParams.width * NFCsencer.workSpaceX);
		spnMaintainItemParams.height = (int) (spnMaintainItemParams.height * NFCsencer.workSpaceY);
		spnMaintainItem.setLayoutParams(spnMaintainItemParams);        		//待養護項目

		//ibtnMaintainItem
		TableRow.LayoutParams ibtnMaintainItemParams = (TableRow.LayoutParams) ibtnMaintainItem.getLayoutParams();
		ibtnMaintainItemParams.width = (int) (ibtnMaintainItemParams.width * homeSize);
		ibtnMaintainItemParams.height = (int) (ibtnMaintainItemParams.height * homeSize);
		ibtnMaintainItem.setLayoutParams(ibtnMaintainItemParams);        	//待養護項目 Help

		//trTxtActiveSettingAndBalance
		LinearLayout.LayoutParams trTxtActiveSettingAndBalanceParams = (LinearLayout.LayoutParams) trTxtActiveSettingAndBalance.getLayoutParams();
		trTxtActiveSettingAndBalanceParams.width = (int) (trTxtActiveSettingAndBalanceParams.width * NFCsencer.workSpaceX);

		trTxtActiveSettingAndBalanceParams.setMargins((int) (trTxtActiveSettingAndBalanceParams.leftMargin * NFCsencer.workSpaceX),
				(int) (trTxtActiveSettingAndBalanceParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		trTxtActiveSettingAndBalance.setLayoutParams(trTxtActiveSettingAndBalanceParams);

		//TrtxtBalancebcEr
		TableRow.LayoutParams TrtxtBalancebcErParams = (TableRow.LayoutParams) TrtxtBalancebcEr.getLayoutParams();
		TrtxtBalancebcErParams.width = (int) (TrtxtBalancebcErParams.width * NFCsencer.workSpaceX);
		TrtxtBalancebcEr.setLayoutParams(TrtxtBalancebcErParams);
		
		//imgBalancebc				
		TableRow.LayoutParams imgBalancebcParams = (TableRow.LayoutParams) imgBalancebc.getLayoutParams();
		imgBalancebcParams.width = (int) (imgBalancebcParams.width * homeSize);
		imgBalancebcParams.height = (int) (imgBalancebcParams.height * homeSize);
		imgBalancebc.setLayoutParams(imgBalancebcParams);        					//balance前圖
		//txtBalancebc
		TableRow.LayoutParams txtBalancebcParams = (TableRow.LayoutParams) txtBalancebc.getLayoutParams();
		txtBalancebcParams.width = (int) (txtBalancebcParams.width * NFCsencer.workSpaceX);
		txtBalancebcParams.height = (int) (txtBalancebcParams.height * NFCsencer.workSpaceY);
		txtBalancebc.setLayoutParams(txtBalancebcParams);        		//Balance
		
		//TrtxtActiveSettingbcEr
		TableRow.LayoutParams TrtxtActiveSettingbcErParams = (TableRow.LayoutParams) TrtxtActiveSettingbcEr.getLayoutParams();
		TrtxtActiveSettingbcErParams.width = (int) (TrtxtActiveSettingbcErParams.width * NFCsencer.workSpaceX);
		TrtxtActiveSettingbcEr.setLayoutParams(TrtxtActiveSettingbcErParams);
		//imgActiveSettingbc
		TableRow.LayoutParams imgActiveSettingbcParams = (TableRow.LayoutParams) imgActiveSettingbc.getLayoutParams();
		imgActiveSettingbcParams.width = (int) (imgActiveSettingbcParams.width * homeSize);
		imgActiveSettingbcParams.height = (int) (imgActiveSettingbcParams.height * homeSize);
		imgActiveSettingbc.setLayoutParams(imgActiveSettingbcParams);          	//啟動設定前圖
		//txtActiveSettingbc
		TableRow.LayoutParams txtActiveSettingbcParams = (TableRow.LayoutParams) txtActiveSettingbc.getLayoutParams();
		txtActiveSettingbcParams.width = (int) (txtActiveSettingbcParams.width * NFCsencer.workSpaceX);
		txtActiveSettingbcParams.height = (int) (txtActiveSettingbcParams.height * NFCsencer.workSpaceY);		//啟動設定
		txtActiveSettingbc.setLayoutParams(txtActiveSettingbcParams);
		
		//trActiveSettingAndBalance				
		LinearLayout.LayoutParams trActiveSettingAndBalanceParams = (LinearLayout.LayoutParams) trActiveSettingAndBalance.getLayoutParams();
		trActiveSettingAndBalanceParams.width = (int) (trActiveSettingAndBalanceParams.width * NFCsencer.workSpaceX);
		trActiveSettingAndBalance.setLayoutParams(trActiveSettingAndBalanceParams);

		//TrBalancebcEr		
		TableRow.LayoutParams TrBalancebcErParams = (TableRow.LayoutParams) TrBalancebcEr.getLayoutParams();
		TrBalancebcErParams.width = (int) (TrBalancebcErParams.width * NFCsencer.workSpaceX);
		TrBalancebcErParams.height = (int) (TrBalancebcErParams.height * NFCsencer.workSpaceY);
		TrBalancebcEr.setLayoutParams(TrBalancebcErParams);
		
		//imgBalance
		TableRow.LayoutParams imgBalanceParams = (TableRow.LayoutParams) imgBalance.getLayoutParams();
		imgBalanceParams.width = (int) (imgBalanceParams.width * homeSize);
		imgBalanceParams.height = (int) (imgBalanceParams.height * homeSize);
		imgBalance.setLayoutParams(imgBalanceParams);        					//balance前圖
		
		//edtBalancebc
		TableRow.LayoutParams edtBalancebcParams = (TableRow.LayoutParams) edtBalancebc.getLayoutParams();
		edtBalancebcParams.width = (int) (edtBalancebcParams.width * NFCsencer.workSpaceX);
		edtBalancebcParams.height = (int) (edtBalancebcParams.height * NFCsencer.workSpaceY);
		edtBalancebc.setPadding(edtBalancebc.getPaddingLeft(),
				edtBalancebc.getPaddingTop(), edtBalancebc.getPaddingRight(),
				edtBalancebc.getPaddingBottom());
		edtBalancebc.setLayoutParams(edtBalancebcParams);

		//txtUnitMlbc
		TableRow.LayoutParams txtUnitMlbcParams = (TableRow.LayoutParams) txtUnitMlbc.getLayoutParams();
		txtUnitMlbcParams.width = (int) (txtUnitMlbcParams.width * NFCsencer.workSpaceX);
		txtUnitMlbcParams.height = (int) (txtUnitMlbcParams.height * NFCsencer.workSpaceY);
		txtUnitMlbc.setLayoutParams(txtUnitMlbcParams);        		//單位mL
		
		
		//******************  TrActiveSettingErParams  ******************
		TableRow.LayoutParams TrActiveSettingErParams = (TableRow.LayoutParams) TrActiveSettingEr.getLayoutParams();
		TrActiveSettingErParams.width = (int) (TrActiveSettingErParams.width * NFCsencer.workSpaceX);
		TrActiveSettingEr.setLayoutParams(TrActiveSettingErParams);        		//啟動設定底線

		//imgspnActiveSetting
		TableRow.LayoutParams imgspnActiveSettingParams = (TableRow.LayoutParams) imgspnActiveSetting.getLayoutParams();
		imgspnActiveSettingParams.width = (int) (imgspnActiveSettingParams.width * homeSize);
		imgspnActiveSettingParams.height = (int) (imgspnActiveSettingParams.height * homeSize);
		imgspnActiveSetting.setLayoutParams(imgspnActiveSettingParams);
		
		//spnActiveSettingbc
		TableRow.LayoutParams spnActiveSettingbcParams = (TableRow.LayoutParams) spnActiveSettingbc.getLayoutParams();
		spnActiveSettingbcParams.width = (int) (spnActiveSettingbcParams.width * NFCsencer.workSpaceX);
		spnActiveSettingbcParams.height = (int) (spnActiveSettingbcParams.height * NFCsencer.workSpaceY);
		spnActiveSettingbc.setLayoutParams(spnActiveSettingbcParams);        		//啟動設定

		//ibtnActiveSettingbc
		TableRow.LayoutParams ibtnActiveSettingbcParams = (TableRow.LayoutParams) ibtnActiveSettingbc.getLayoutParams();
		ibtnActiveSettingbcParams.width = (int) (ibtnActiveSettingbcParams.width * homeSize);
		ibtnActiveSettingbcParams.height = (int) (ibtnActiveSettingbcParams.height * homeSize);
		ibtnActiveSettingbc.setLayoutParams(ibtnActiveSettingbcParams);        //啟動設定 Help
		
		//txtUnitMthsbc
		TableRow.LayoutParams txtUnitMthsbcParams = (TableRow.LayoutParams) txtUnitMthsbc.getLayoutParams();
		txtUnitMthsbcParams.width = (int) (txtUnitMthsbcParams.width * NFCsencer.workSpaceX);
		txtUnitMthsbcParams.height = (int) (txtUnitMthsbcParams.height * NFCsencer.workSpaceY);
		txtUnitMthsbc.setLayoutParams(txtUnitMthsbcParams);        		//單位months
		
		//******************  TrIsReplaceLubricantParams  ******************
		LinearLayout.LayoutParams TrIsReplaceLubricantParams = (LinearLayout.LayoutParams) TrIsReplaceLubricant.getLayoutParams();
		TrIsReplaceLubricantParams.width = (int) (TrIsReplaceLubricantParams.width * NFCsencer.workSpaceX);
		TrIsReplaceLubricantParams.setMargins((int) (TrIsReplaceLubricantParams.leftMargin * NFCsencer.workSpaceX),
				(int) (TrIsReplaceLubricantParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		// Padding on all four sides is scaled by workSpaceX, including top and bottom, while the
		// margins above scale top by workSpaceY. With X 1.5 and Y 1.2, a 10 px top padding becomes
		// 15 while a 10 px top margin becomes 12.
		TrIsReplaceLubricant.setPadding((int) (TrIsReplaceLubricant.getPaddingLeft() * NFCsencer.workSpaceX),
				(int) (TrIsReplaceLubricant.getPaddingTop() *NFCsencer.workSpaceX),
				(int) (TrIsReplaceLubricant.getPaddingRight() * NFCsencer.workSpaceX),
				(int) (TrIsReplaceLubricant.getPaddingBottom() * NFCsencer.workSpaceX));
		TrIsReplaceLubricant.setLayoutParams(TrIsReplaceLubricantParams);	   	//是否更換潤滑劑

		//imgReplaceCheck
		TableRow.LayoutParams imgReplaceCheckParams = (TableRow.LayoutParams) imgReplaceCheck.getLayoutParams();
		imgReplaceCheckParams.width = (int) (imgReplaceCheckParams.width * homeSize);
		imgReplaceCheckParams.height = (int) (imgReplaceCheckParams.height * homeSize);
		imgReplaceCheck.setLayoutParams(imgReplaceCheckParams);        	//是否更換潤滑劑前圖

		//txtIsReplaceLubricant
		TableRow.LayoutParams txtIsReplaceLubricantParams = (TableRow.LayoutParams) txtIsReplaceLubricant.getLayoutParams();
		txtIsReplaceLubricantParams.width = (int) (txtIsReplaceLubricantParams.width * NFCsencer.workSpaceX);
		txtIsReplaceLubricantParams.height = (int) (txtIsReplaceLubricantParams.height * NFCsencer.workSpaceY);		//是否更換潤滑劑
		txtIsReplaceLubricantParams.setMargins((int) (txtIsReplaceLubricantParams.leftMargin * NFCsencer.workSpaceX),
				(int) (txtIsReplaceLubricantParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		txtIsReplaceLubricant.setLayoutParams(txtIsReplaceLubricantParams);	//是否更換潤滑劑(文字)

		//******************  trtxtServicepack  ******************			//顯示Servicepack及Lubricant No.
		LinearLayout.LayoutParams trtxtServicepackParams = (LinearLayout.LayoutParams) trtxtServicepack.getLayoutParams();
		trtxtServicepackParams.width = (int) (trtxtServicepackParams.width * NFCsencer.workSpaceX);
		trtxtServicepackParams.height = (int) (trtxtServicepackParams.height * NFCsencer.workSpaceY);
		trtxtServicepackParams.setMargins((int) (trtxtServicepackParams.leftMargin * NFCsencer.workSpaceX),
				(int) (trtxtServicepackParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		trtxtServicepack.setLayoutParams(trtxtServicepackParams);

		//imgServicepack
		TableRow.LayoutParams imgServicepackParams = (TableRow.LayoutParams) imgServicepack.getLayoutParams();
		imgServicepackParams.width = (int) (imgServicepackParams.width * homeSize);
		imgServicepackParams.height = (int) (imgServicepackParams.height * homeSize);
		imgServicepack.setLayoutParams(imgServicepackParams);        	//ServicePack前圖

		//txtServicepack
		TableRow.LayoutParams txtServicepackParams = (TableRow.LayoutParams) txtServicepack.getLayoutParams();
		txtServicepackParams.width = (int) (txtServicepackParams.width * NFCsencer.workSpaceX);
		txtServicepackParams.height = (int) (txtServicepackParams.height * NFCsencer.workSpaceY);		//Servicepack
		txtServicepack.setLayoutParams(txtServicepackParams);

		//******************  trServicepackParams  ******************
		LinearLayout.LayoutParams trServicepackParams = (LinearLayout.LayoutParams) trServicepack.getLayoutParams();
		trServicepackParams.width = (int) (trServicepackParams.width * NFCsencer.workSpaceX);
		trServicepackParams.height = (int) (trServicepackParams.height * NFCsencer.workSpaceY);
		trServicepack.setLayoutParams(trServicepackParams);			//Servicepack及Lubricant No.
		
		//spnServicepack
		TableRow.LayoutParams spnServicepackParams = (TableRow.LayoutParams) spnServicepack.getLayoutParams();
		spnServicepackParams.width = (int) (spnServicepackParams.width * NFCsencer.workSpaceX);
		spnServicepackParams.height = (int) (spnServicepackParams.height * NFCsencer.workSpaceY);
		spnServicepack.setLayoutParams(spnServicepackParams);        		//選擇servicepack

		//ibtnServicepack
		TableRow.LayoutParams ibtnServicepackParams = (TableRow.LayoutParams) ibtnServicepack.getLayoutParams();
		ibtnServicepackParams.width = (int) (ibtnServicepackParams.width * homeSize);
		ibtnServicepackParams.height = (int) (ibtnServicepackParams.height * homeSize);
		ibtnServicepack.setLayoutParams(ibtnServicepackParams);        	//S/P Help

		//edtServicepack				
		LinearLayout.LayoutParams edtServicepackParams = (LinearLayout.LayoutParams) edtServicepack.getLayoutParams();
		// TableRow.LayoutParams extends LinearLayout.LayoutParams, so this cast to the wider type
		// also holds if the parent is a TableRow. The narrower cast used elsewhere would fail
		// under a plain LinearLayout.
		edtServicepackParams.width = (int) (edtServicepackParams.width * NFCsencer.workSpaceX);
		edtServicepackParams.height = (int) (edtServicepackParams.height * NFCsencer.workSpaceY);		//Servicepack
		edtServicepackParams.setMargins((int) (edtServicepackParams.leftMargin * NFCsencer.workSpaceX),
				(int) (edtServicepackParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		edtServicepack.setPadding(edtServicepack.getPaddingLeft(),
				edtServicepack.getPaddingTop(), edtServicepack.getPaddingRight(),
				edtServicepack.getPaddingBottom());
		edtServicepack.setLayoutParams(edtServicepackParams);

		//***********************  trLubricantNo  ***********************
		LinearLayout.LayoutParams trLubricantNoParams = (LinearLayout.LayoutParams) trLubricantNo.getLayoutParams();
		trLubricantNoParams.width = (int) (trLubricantNoParams.width * NFCsencer.workSpaceX);
		trLubricantNoParams.height = (int) (trLubricantNoParams.height * NFCsencer.workSpaceY);

		trLubricantNoParams.setMargins((int) (trLubricantNoParams.leftMargin * NFCsencer.workSpaceX),
				(int) (trLubricantNoParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		trLubricantNo.setLayoutParams(trLubricantNoParams);			//Lubricant No.Title

		//imgLubricantNo
		TableRow.LayoutParams imgLubricantNoParams = (TableRow.LayoutParams) imgLubricantNo.getLayoutParams();
		imgLubricantNoParams.width = (int) (imgLubricantNoParams.width * homeSize);
		imgLubricantNoParams.height = (int) (imgLubricantNoParams.height * homeSize);
		imgLubricantNo.setLayoutParams(imgLubricantNoParams);        	//潤滑劑Lubricant No.前圖

		
		//txtLubricantNobc
		TableRow.LayoutParams txtLubricantNobcParams = (TableRow.LayoutParams) txtLubricantNobc.getLayoutParams();
		txtLubricantNobcParams.width = (int) (txtLubricantNobcParams.width * NFCsencer.workSpaceX);
		txtLubricantNobcParams.height = (int) (txtLubricantNobcParams.height * NFCsencer.workSpaceY);		//Lubricant No.
		txtLubricantNobc.setLayoutParams(txtLubricantNobcParams);        		//選擇潤滑劑Lubricant No.文字
		
		
		//***********************  trSpnLubricantNo  ***********************
		LinearLayout.LayoutParams trSpnLubricantNoParams = (LinearLayout.LayoutParams) trSpnLubricantNo.getLayoutParams();
		trSpnLubricantNoParams.width = (int) (trSpnLubricantNoParams.width * NFCsencer.workSpaceX);
		trSpnLubricantNoParams.height = (int) (trSpnLubricantNoParams.height * NFCsencer.workSpaceY);
		trSpnLubricantNo.setLayoutParams(trSpnLubricantNoParams);

		//***********************  spnLubricantNo  ***********************
		TableRow.LayoutParams spnLubricantNoParams = (TableRow.LayoutParams) spnLubricantNo.getLayoutParams();
		spnLubricantNoParams.width = (int) (spnLubricantNoParams.width * NFCsencer.workSpaceX);
		spnLubricantNoParams.height = (int) (spnLubricantNoParams.height * NFCsencer.workSpaceY);
		spnLubricantNo.setLayoutParams(spnLubricantNoParams);        		//選擇潤滑劑Lubricant No.
		
		//*********************** ibtnLubricantNo ***********************
		TableRow.LayoutParams ibtnLubricantNoParams = (TableRow.LayoutParams) ibtnLubricantNo.getLayoutParams();
		ibtnLubricantNoParams.width = (int) (ibtnLubricantNoParams.width * homeSize);
		ibtnLubricantNoParams.height = (int) (ibtnLubricantNoParams.height * homeSize);
		ibtnLubricantNo.setLayoutParams(ibtnLubricantNoParams);      		//潤滑劑No Help

		//edtLubricantNobc
		TableRow.LayoutParams edtLubricantNobcParams = (TableRow.LayoutParams) edtLubricantNobc.getLayoutParams();
		edtLubricantNobcParams.width = (int) (edtLubricantNobcParams.width * NFCsencer.workSpaceX);
		edtLubricantNobcParams.height = (int) (edtLubricantNobcParams.height * NFCsencer.workSpaceY);// Lubricant No.
		edtLubricantNobc.setPadding(edtLubricantNobc.getPaddingLeft(),
				edtLubricantNobc.getPaddingTop(), edtLubricantNobc.getPaddingRight(),
				edtLubricantNobc.getPaddingBottom());

		edtLubricantNobc.setLayoutParams(edtLubricantNobcParams);

		//*********************** errorReportPage2 ***********************
		LinearLayout.LayoutParams errorReportPage2Params = (LinearLayout.LayoutParams) errorReportPage2.getLayoutParams();
		errorReportPage2Params.width = (int) (errorReportPage2Params.width * NFCsencer.workSpaceX);
		errorReportPage2.setLayoutParams(errorReportPage2Params);				//第二頁所有內容

		//*********************** trtxtWasteGrease ***********************
		LinearLayout.LayoutParams trtxtWasteGreaseParams = (LinearLayout.LayoutParams) trtxtWasteGrease.getLayoutParams();
		trtxtWasteGreaseParams.width = (int) (trtxtWasteGreaseParams.width * NFCsencer.workSpaceX);
		trtxtWasteGreaseParams.height = (int) (trtxtWasteGreaseParams.height * NFCsencer.workSpaceY);
		trtxtWasteGrease.setLayoutParams(trtxtWasteGreaseParams);

		//imgtxtWasteGrease
		TableRow.LayoutParams imgtxtWasteGreaseParams = (TableRow.LayoutParams) imgtxtWasteGrease.getLayoutParams();
		imgtxtWasteGreaseParams.width = (int) (imgtxtWasteGreaseParams.width * homeSize);
		imgtxtWasteGreaseParams.height = (int) (imgtxtWasteGreaseParams.height * homeSize);
		imgtxtWasteGrease.setLayoutParams(imgtxtWasteGreaseParams);

		//txtWasteGrease
		TableRow.LayoutParams txtWasteGreaseParams = (TableRow.LayoutParams) txtWasteGrease.getLayoutParams();
		txtWasteGreaseParams.width = (int) (txtWasteGreaseParams.width * NFCsencer.workSpaceX);
		txtWasteGreaseParams.height = (int) (txtWasteGreaseParams.height * NFCsencer.workSpaceY);		//幾次廢脂
		txtWasteGrease.setLayoutParams(txtWasteGreaseParams);        		//幾次廢脂(文字)

		//***********************  TrWasteGreaseOption12  ***********************
		LinearLayout.LayoutParams TrWasteGreaseOption12Params = (LinearLayout.LayoutParams) TrWasteGreaseOption12.getLayoutParams();
		TrWasteGreaseOption12Params.width = (int) (TrWasteGreaseOption12Params.width * NFCsencer.workSpaceX);
		TrWasteGreaseOption12.setLayoutParams(TrWasteGreaseOption12Params);				//廢脂option 1&2

		//***********************  TrWasteGreaseOption1  ***********************
		TableRow.LayoutParams TrWasteGreaseOption1Params = (TableRow.LayoutParams) TrWasteGreaseOption1.getLayoutParams();
		// The cast requires this row's parent to be a TableRow. Only the width of the row is
		// scaled, and its icon and text are sized separately below.
		TrWasteGreaseOption1Params.width = (int) (TrWasteGreaseOption1Params.width * NFCsencer.workSpaceX);

		TrWasteGreaseOption1.setLayoutParams(TrWasteGreaseOption1Params);

		//imgWasteGrease
		TableRow.LayoutParams imgWasteGreaseParams = (TableRow.LayoutParams) imgWasteGrease.getLayoutParams();
		imgWasteGreaseParams.width = (int) (imgWasteGreaseParams.width * homeSize);
		imgWasteGreaseParams.height = (int) (imgWasteGreaseParams.height * homeSize);

		imgWasteGrease.setLayoutParams(imgWasteGreaseParams);        		//幾次廢脂前圖

		//imgWasteGreaseCheck1
		TableRow.LayoutParams imgWasteGreaseCheck1Params = (TableRow.LayoutParams) imgWasteGreaseCheck1.getLayoutParams();
		imgWasteGreaseCheck1Params.width = (int) (imgWasteGreaseCheck1Params.width * homeSize);
		imgWasteGreaseCheck1Params.height = (int) (imgWasteGreaseCheck1Params.height * homeSize);

		imgWasteGreaseCheck1.setLayoutParams(imgWasteGreaseCheck1Params);        		//幾次廢脂1
		
		
		//txtWasteGreaseOption1
		TableRow.LayoutParams txtWasteGreaseOption1Params = (TableRow.LayoutParams) txtWasteGreaseOption1.getLayoutParams();
		txtWasteGreaseOption1Params.width = (int) (txtWasteGreaseOption1Params.width * NFCsencer.workSpaceX);
		txtWasteGreaseOption1Params.height = (int) (txtWasteGreaseOption1Params.height * NFCsencer.workSpaceY);	//廢脂1
		txtWasteGreaseOption1.setLayoutParams(txtWasteGreaseOption1Params);
		
		//***********************  TrWasteGreaseOption2  ***********************
		TableRow.LayoutParams TrWasteGreaseOption2Params = (TableRow.LayoutParams) TrWasteGreaseOption2.getLayoutParams();
		TrWasteGreaseOption2Params.width = (int) (TrWasteGreaseOption2Params.width * NFCsencer.workSpaceX);
		TrWasteGreaseOption2.setLayoutParams(TrWasteGreaseOption2Params);

		//imgWasteGreaseCheck2
		TableRow.LayoutParams imgWasteGreaseCheck2Params = (TableRow.LayoutParams) imgWasteGreaseCheck2.getLayoutParams();
		imgWasteGreaseCheck2Params.width = (int) (imgWasteGreaseCheck2Params.width * homeSize);
		imgWasteGreaseCheck2Params.height = (int) (imgWasteGreaseCheck2Params.height * homeSize);
		imgWasteGreaseCheck2.setLayoutParams(imgWasteGreaseCheck2Params);

		//txtWasteGreaseOption2
		TableRow.LayoutParams txtWasteGreaseOption2Params = (TableRow.LayoutParams) txtWasteGreaseOption2.getLayoutParams();
		txtWasteGreaseOption2Params.width = (int) (txtWasteGreaseOption2Params.width * NFCsencer.workSpaceX);
		txtWasteGreaseOption2Params.height = (int) (txtWasteGreaseOption2Params.height * NFCsencer.workSpaceY);	//廢脂2
		txtWasteGreaseOption2.setLayoutParams(txtWasteGreaseOption2Params);

		
		//***********************  TrWasteGreaseOption34  ***********************
		LinearLayout.LayoutParams TrWasteGreaseOption34Params = (LinearLayout.LayoutParams) TrWasteGreaseOption34.getLayoutParams();
		TrWasteGreaseOption34Params.width = (int) (TrWasteGreaseOption34Params.width * NFCsencer.workSpaceX);
		TrWasteGreaseOption34.setLayoutParams(TrWasteGreaseOption34Params);				//廢脂option 3&4

		//***********************  TrWasteGreaseOption3  ***********************
		TableRow.LayoutParams TrWasteGreaseOption3Params = (TableRow.LayoutParams) TrWasteGreaseOption3.getLayoutParams();
		TrWasteGreaseOption3Params.width = (int) (TrWasteGreaseOption3Params.width * NFCsencer.workSpaceX);

		TrWasteGreaseOption3.setLayoutParams(TrWasteGreaseOption3Params);

		//imgWasteGreaseCheck3
		TableRow.LayoutParams imgWasteGreaseCheck3Params = (TableRow.LayoutParams) imgWasteGreaseCheck3.getLayoutParams();
		imgWasteGreaseCheck3Params.width = (int) (imgWasteGreaseCheck3Params.width * homeSize);
		imgWasteGreaseCheck3Params.height = (int) (imgWasteGreaseCheck3Params.height * homeSize);
		imgWasteGreaseCheck3.setLayoutParams(imgWasteGreaseCheck3Params);

		//txtWasteGreaseOption3
		TableRow.LayoutParams txtWasteGreaseOption3Params = (TableRow.LayoutParams) txtWasteGreaseOption3.getLayoutParams();
		txtWasteGreaseOption3Params.width = (int) (txtWasteGreaseOption3Params.width * NFCsencer.workSpaceX);
		txtWasteGreaseOption3Params.height = (int) (txtWasteGreaseOption3Params.height * NFCsencer.workSpaceY);	//廢脂3
		txtWasteGreaseOption3.setLayoutParams(txtWasteGreaseOption3Params);

		//***********************  TrWasteGreaseOption4  ***********************		
		TableRow.LayoutParams TrWasteGreaseOption4Params = (TableRow.LayoutParams) TrWasteGreaseOption4.getLayoutParams();
		TrWasteGreaseOption4Params.width = (int) (TrWasteGreaseOption4Params.width * NFCsencer.workSpaceX);
		TrWasteGreaseOption4.setLayoutParams(TrWasteGreaseOption4Params);
		
		//imgWasteGreaseCheck4
		TableRow.LayoutParams imgWasteGreaseCheck4Params = (TableRow.LayoutParams) imgWasteGreaseCheck4.getLayoutParams();
		imgWasteGreaseCheck4Params.width = (int) (imgWasteGreaseCheck4Params.width * homeSize);
		imgWasteGreaseCheck4Params.height = (int) (imgWasteGreaseCheck4Params.height * homeSize);
		imgWasteGreaseCheck4.setLayoutParams(imgWasteGreaseCheck4Params);
		
		
		//txtWasteGreaseOption4
		TableRow.LayoutParams txtWasteGreaseOption4Params = (TableRow.LayoutParams) txtWasteGreaseOption4.getLayoutParams();
		txtWasteGreaseOption4Params.width = (int) (txtWasteGreaseOption4Params.width * NFCsencer.workSpaceX);
		txtWasteGreaseOption4Params.height = (int) (txtWasteGreaseOption4Params.height * NFCsencer.workSpaceY);	//廢脂4
		txtWasteGreaseOption4.setLayoutParams(txtWasteGreaseOption4Params);

		//*********************** linearLayoutTemperature ***********************
		LinearLayout.LayoutParams linearLayoutTemperatureParams = (LinearLayout.LayoutParams) linearLayoutTemperature.getLayoutParams();
		linearLayoutTemperatureParams.width = (int) (linearLayoutTemperatureParams.width * NFCsencer.workSpaceX);
		linearLayoutTemperature.setLayoutParams(linearLayoutTemperatureParams);			//溫度&, 振動table

		//*********************** TrTVTitles ***********************
		LinearLayout.LayoutParams TrTVTitlesParams = (LinearLayout.LayoutParams) TrTVTitles.getLayoutParams();
		TrTVTitlesParams.width = (int) (TrTVTitlesParams.width * NFCsencer.workSpaceX);
		TrTVTitlesParams.height = (int) (TrTVTitlesParams.height * NFCsencer.workSpaceY);

		TrTVTitlesParams.setMargins((int) (TrTVTitlesParams.leftMargin * NFCsencer.workSpaceX),
				(int) (TrTVTitlesParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		TrTVTitles.setLayoutParams(TrTVTitlesParams);		//第一頁溫度 振動tablerow


		//*********************** imgTemperature ***********************
		TableRow.LayoutParams imgTemperatureParams = (TableRow.LayoutParams) imgTemperature.getLayoutParams();
		imgTemperatureParams.width = (int) (imgTemperatureParams.width * homeSize);
		imgTemperatureParams.height = (int) (imgTemperatureParams.height * homeSize);
		imgTemperature.setPadding(imgTemperature.getPaddingLeft(),
				imgTemperature.getPaddingTop(), imgTemperature.getPaddingRight(),
				imgTemperature.getPaddingBottom());

		imgTemperature.setLayoutParams(imgTemperatureParams);		//第一頁溫度圖

		
		//*********************** txtTemperatureDetail ***********************
		TableRow.LayoutParams txtTemperatureDetailParams = (TableRow.LayoutParams) txtTemperatureDetail.getLayoutParams();
		txtTemperatureDetailParams.width = (int) (txtTemperatureDetailParams.width * NFCsencer.workSpaceX);
		txtTemperatureDetailParams.height = (int) (txtTemperatureDetailParams.height * NFCsencer.workSpaceY);		//溫度

		txtTemperatureDetail.setPadding(txtTemperatureDetail.getPaddingLeft(),
				txtTemperatureDetail.getPaddingTop(), txtTemperatureDetail.getPaddingRight(),
				txtTemperatureDetail.getPaddingBottom());

		txtTemperatureDetail.setLayoutParams(txtTemperatureDetailParams);

		
		//***********************  txtTVEmpty  ***********************
		TableRow.LayoutParams edtTVEmptyParams = (TableRow.LayoutParams) txtTVEmpty.getLayoutParams();
		edtTVEmptyParams.width = (int) (edtTVEmptyParams.width * NFCsencer.workSpaceX);
		edtTVEmptyParams.height = (int) (edtTVEmptyParams.height * NFCsencer.workSpaceY);

		txtTVEmpty.setPadding(txtTVEmpty.getPaddingLeft(),
				txtTVEmpty.getPaddingTop(), txtTVEmpty.getPaddingRight(),
				txtTVEmpty.getPaddingBottom());

		txtTVEmpty.setLayoutParams(edtTVEmptyParams);
		
		
		//*********************** imgVibration ***********************
		TableRow.LayoutParams imgVibrationParams = (TableRow.LayoutParams) imgVibration.getLayoutParams();
		imgVibrationParams.width = (int) (imgVibrationParams.width * homeSize);
		imgVibrationParams.height = (int) (imgVibrationParams.height * homeSize);
		imgVibration.setLayoutParams(imgVibrationParams);
		
		//txtVibrationDetail
		TableRow.LayoutParams txtVibrationDetailParams = (TableRow.LayoutParams) txtVibrationDetail.getLayoutParams();
		txtVibrationDetailParams.width = (int) (txtVibrationDetailParams.width * NFCsencer.workSpaceX);
		txtVibrationDetailParams.height = (int) (txtVibrationDetailParams.height * NFCsencer.workSpaceY);	//振動
		txtVibrationDetail.setLayoutParams(txtVibrationDetailParams);	//顯示振動文字

		
		//trTVEditTexts
		LinearLayout.LayoutParams trTVEditTextsParam = (LinearLayout.LayoutParams) trTVEditTexts.getLayoutParams();
		// Only the height of this row is scaled. Its width stays as laid out, and the temperature
		// and vibration boxes inside are sized one by one below.
		trTVEditTextsParam.height=(int)(trTVEditTextsParam.height*NFCsencer.workSpaceY);	//edt輸入框TABLAROW
		trTVEditTexts.setLayoutParams(trTVEditTextsParam);	//設定尺吋


		//*********************** trTemperatureLeftLine ***********************
		LinearLayout.LayoutParams trTemperatureLeftLineParams = (LinearLayout.LayoutParams) trTemperatureLeftLine.getLayoutParams();
		trTemperatureLeftLineParams.width = (int) (trTemperatureLeftLineParams.width * NFCsencer.workSpaceX);
		trTemperatureLeftLine.setLayoutParams(trTemperatureLeftLineParams);
		
		//txtTemperatureLeftLine
		TableRow.LayoutParams txtTemperatureLeftLineParams = (TableRow.LayoutParams) txtTemperatureLeftLine.getLayoutParams();
		txtTemperatureLeftLineParams.width = (int) (txtTemperatureLeftLineParams.width * NFCsencer.workSpaceX);
		txtTemperatureLeftLineParams.height = (int) (txtTemperatureLeftLineParams.height * NFCsencer.workSpaceY);
		txtTemperatureLeftLine.setLayoutParams(txtTemperatureLeftLineParams);

		//*********************** trTemperatureEdts ***********************
		LinearLayout.LayoutParams trTemperatureEdtsParams = (LinearLayout.LayoutParams) trTemperatureEdts.getLayoutParams();
		trTemperatureEdtsParams.width = (int) (trTemperatureEdtsParams.width * NFCsencer.workSpaceX);
		trTemperatureEdtsParams.height = (int) (trTemperatureEdtsParams.height * NFCsencer.workSpaceY);
		trTemperatureEdts.setLayoutParams(trTemperatureEdtsParams);

		//edtTemperature
		LinearLayout.LayoutParams edtTemperatureParams = (LinearLayout.LayoutParams) edtTemperature.getLayoutParams();
		edtTemperatureParams.width = (int) (edtTemperatureParams.width * NFCsencer.workSpaceX);
		edtTemperatureParams.height = (int) (edtTemperatureParams.height * NFCsencer.workSpaceY);
		edtTemperature.setPadding(edtTemperature.getPaddingLeft(),
				edtTemperature.getPaddingTop(), edtTemperature.getPaddingRight(),
				edtTemperature.getPaddingBottom());

		edtTemperature.setLayoutParams(edtTemperatureParams);

		//edtTemperature2
		LinearLayout.LayoutParams edtTemperature2Params = (LinearLayout.LayoutParams) edtTemperature2.getLayoutParams();
		edtTemperature2Params.width = (int) (edtTemperature2Params.width * NFCsencer.workSpaceX);
		edtTemperature2Params.height = (int) (edtTemperature2Params.height * NFCsencer.workSpaceY);
		// The second and third temperature boxes also scale their left and top margins. The first
		// box keeps its layout margins, so only the gaps between boxes grow with the screen.
		edtTemperature2Params.setMargins((int) (edtTemperature2Params.leftMargin * NFCsencer.workSpaceX),
				(int) (edtTemperature2Params.topMargin * NFCsencer.workSpaceY), 0, 0);
		edtTemperature2.setPadding(edtTemperature2.getPaddingLeft(),
				edtTemperature2.getPaddingTop(), edtTemperature2.getPaddingRight(),
				edtTemperature2.getPaddingBottom());

		edtTemperature2.setLayoutParams(edtTemperature2Params);
		
		//edtTemperature3
		LinearLayout.LayoutParams edtTemperature3Params = (LinearLayout.LayoutParams) edtTemperature3.getLayoutParams();
		edtTemperature3Params.width = (int) (edtTemperature3Params.width * NFCsencer.workSpaceX);
		edtTemperature3Params.height = (int) (edtTemperature3Params.height * NFCsencer.workSpaceY);
		edtTemperature3Params.setMargins((int) (edtTemperature3Params.leftMargin * NFCsencer.workSpaceX),
				(int) (edtTemperature3Params.topMargin * NFCsencer.workSpaceY), 0, 0);
		edtTemperature3.setPadding(edtTemperature3.getPaddingLeft(),
				edtTemperature3.getPaddingTop(), edtTemperature3.getPaddingRight(),
				edtTemperature3.getPaddingBottom());

		edtTemperature3.setLayoutParams(edtTemperature3Params);

		//*********************** trTemperatureEdtAlart ***********************
		LinearLayout.LayoutParams trTemperatureEdtAlartParams = (LinearLayout.LayoutParams) trTemperatureEdtAlart.getLayoutParams();
		trTemperatureEdtAlartParams.width = (int) (trTemperatureEdtAlartParams.width * NFCsencer.workSpaceX);
		trTemperatureEdtAlartParams.height = (int) (trTemperatureEdtAlartParams.height * NFCsencer.workSpaceY);
		trTemperatureEdtAlart.setLayoutParams(trTemperatureEdtAlartParams);

		
		//imgTemperatureAlert
		LinearLayout.LayoutParams imgTemperatureAlertParams = (LinearLayout.LayoutParams) imgTemperatureAlert.getLayoutParams();
		// Alert icons take homeSize for their size but X and Y for their margins, so their spacing
		// can grow faster along one axis than the icon does.
		imgTemperatureAlertParams.width = (int) (imgTemperatureAlertParams.width * homeSize);
		imgTemperatureAlertParams.height = (int) (imgTemperatureAlertParams.height * homeSize);
		imgTemperatureAlertParams.setMargins((int) (imgTemperatureAlertParams.leftMargin * NFCsencer.workSpaceX),
				(int) (imgTemperatureAlertParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		imgTemperatureAlert.setLayoutParams(imgTemperatureAlertParams);
		
		//imgTemperature2Alert
		LinearLayout.LayoutParams imgTemperature2AlertParams = (LinearLayout.LayoutParams) imgTemperature2Alert.getLayoutParams();
		imgTemperature2AlertParams.width = (int) (imgTemperature2AlertParams.width * homeSize);
		imgTemperature2AlertParams.height = (int) (imgTemperature2AlertParams.height * homeSize);
		imgTemperature2AlertParams.setMargins((int) (imgTemperature2AlertParams.leftMargin * NFCsencer.workSpaceX),
				(int) (imgTemperature2AlertParams.topMargin  * NFCsencer.workSpaceY), 0, 0);
		imgTemperature2Alert.setLayoutParams(imgTemperature2AlertParams);
		
		//imgTemperature3Alert
		LinearLayout.LayoutParams imgTemperature3AlertParams = (LinearLayout.LayoutParams) imgTemperature3Alert.getLayoutParams();
		imgTemperature3AlertParams.width = (int) (imgTemperature3AlertParams.width * homeSize);
		imgTemperature3AlertParams.height = (int) (imgTemperature3AlertParams.height * homeSize);
		imgTemperature3AlertParams.setMargins((int) (imgTemperature3AlertParams.leftMargin * NFCsencer.workSpaceX),
				(int) (imgTemperature3AlertParams.topMargin  * NFCsencer.workSpaceY), 0, 0);
		imgTemperature3Alert.setLayoutParams(imgTemperature3AlertParams);

		//************************************ trVibrationLeftLine *****************************************
		LinearLayout.LayoutParams trVibrationLeftLineParams = (LinearLayout.LayoutParams) trVibrationLeftLine.getLayoutParams();
		trVibrationLeftLineParams.width = (int) (trVibrationLeftLineParams.width * NFCsencer.workSpaceX);

		trVibrationLeftLineParams.setMargins((int) (trVibrationLeftLineParams.leftMargin * NFCsencer.workSpaceX),
				(int) (trVibrationLeftLineParams.topMargin * NFCsencer.workSpaceY), 0, 0);

		trVibrationLeftLine.setLayoutParams(trVibrationLeftLineParams);

		//txtVibrationLine
		TableRow.LayoutParams txtVibrationLineParams = (TableRow.LayoutParams) txtVibrationLine.getLayoutParams();
		txtVibrationLineParams.width = (int) (txtVibrationLineParams.width * NFCsencer.workSpaceX);
		txtVibrationLineParams.height = (int) (txtVibrationLineParams.height * NFCsencer.workSpaceY);
		txtVibrationLine.setLayoutParams(txtVibrationLineParams);

		
		//*********************** trVibrationEdts ***********************
		LinearLayout.LayoutParams trVibrationEdtsParams = (LinearLayout.LayoutParams) trVibrationEdts.getLayoutParams();
		trVibrationEdtsParams.width = (int) (trVibrationEdtsParams.width * NFCsencer.workSpaceX);
		trVibrationEdtsParams.height = (int) (trVibrationEdtsParams.height * NFCsencer.workSpaceY);
		trVibrationEdts.setLayoutParams(trVibrationEdtsParams);

		//edtVibration
		LinearLayout.LayoutParams edtVibrationParams = (LinearLayout.LayoutParams) edtVibration.getLayoutParams();
		edtVibrationParams.width = (int) (edtVibrationParams.width * NFCsencer.workSpaceX);
		edtVibrationParams.height = (int) (edtVibrationParams.height * NFCsencer.workSpaceY);
		edtVibration.setPadding(edtVibration.getPaddingLeft(),
				edtVibration.getPaddingTop(), edtVibration.getPaddingRight(),
				edtVibration.getPaddingBottom());
		edtVibration.setLayoutParams(edtVibrationParams);
		
		//edtVibration2
		LinearLayout.LayoutParams edtVibration2Params = (LinearLayout.LayoutParams) edtVibration2.getLayoutParams();
		// As with the temperature boxes, only the second and third vibration boxes scale their
		// margins.
		edtVibration2Params.width = (int) (edtVibration2Params.width * NFCsencer.workSpaceX);
		edtVibration2Params.height = (int) (edtVibration2Params.height * NFCsencer.workSpaceY);
		edtVibration2Params.setMargins((int) (edtVibration2Params.leftMargin * NFCsencer.workSpaceX),
				(int) (edtVibration2Params.topMargin * NFCsencer.workSpaceY), 0, 0);
		edtVibration2.setPadding(edtVibration2.getPaddingLeft(),
				edtVibration2.getPaddingTop(), edtVibration2.getPaddingRight(),
				edtVibration2.getPaddingBottom());
		edtVibration2.setLayoutParams(edtVibration2Params);
		
		//edtVibration3
		LinearLayout.LayoutParams edtVibration3Params = (LinearLayout.LayoutParams) edtVibration3.getLayoutParams();
		edtVibration3Params.width = (int) (edtVibration3Params.width * NFCsencer.workSpaceX);
		edtVibration3Params.height = (int) (edtVibration3Params.height * NFCsencer.workSpaceY);
		edtVibration3Params.setMargins((int) (edtVibration3Params.leftMargin * NFCsencer.workSpaceX),
				(int) (edtVibration3Params.topMargin * NFCsencer.workSpaceY), 0, 0);
		edtVibration3.setPadding(edtVibration3.getPaddingLeft(),
				edtVibration3.getPaddingTop(), edtVibration3.getPaddingRight(),
				edtVibration3.getPaddingBottom());
		edtVibration3.setLayoutParams(edtVibration3Params);

		//*********************** trVibrationEdtAlart ***********************
		LinearLayout.LayoutParams trVibrationEdtAlartParams = (LinearLayout.LayoutParams) trVibrationEdtAlart.getLayoutParams();
		trVibrationEdtAlartParams.width = (int) (trVibrationEdtAlartParams.width * NFCsencer.workSpaceX);
		trVibrationEdtAlartParams.height = (int) (trVibrationEdtAlartParams.height * NFCsencer.workSpaceY);
		trVibrationEdtAlart.setLayoutParams(trVibrationEdtAlartParams);


		//imgVibrationAlert
		LinearLayout.LayoutParams imgVibrationAlertParams = (LinearLayout.LayoutParams) imgVibrationAlert.getLayoutParams();
		imgVibrationAlertParams.width = (int) (imgVibrationAlertParams.width * homeSize);
		imgVibrationAlertParams.height = (int) (imgVibrationAlertParams.height * homeSize);
		imgVibrationAlertParams.setMargins((int) (imgVibrationAlertParams.leftMargin * NFCsencer.workSpaceX),
				(int) (imgVibrationAlertParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		imgVibrationAlert.setLayoutParams(imgVibrationAlertParams);
				
		//imgVibration2Alert
		LinearLayout.LayoutParams imgVibration2AlertParams = (LinearLayout.LayoutParams) imgVibration2Alert.getLayoutParams();
		imgVibration2AlertParams.width = (int) (imgVibration2AlertParams.width * homeSize);
		imgVibration2AlertParams.height = (int) (imgVibration2AlertParams.height * homeSize);
		imgVibration2AlertParams.setMargins((int) (imgVibration2AlertParams.leftMargin * NFCsencer.workSpaceX),
				(int) (imgVibration2AlertParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		imgVibration2Alert.setLayoutParams(imgVibration2AlertParams);
				
		//imgVibration3Alert
		LinearLayout.LayoutParams imgVibration3AlertParams = (LinearLayout.LayoutParams) imgVibration3Alert.getLayoutParams();
		imgVibration3AlertParams.width = (int) (imgVibration3AlertParams.width * homeSize);
		imgVibration3AlertParams.height = (int) (imgVibration3AlertParams.height * homeSize);
		imgVibration3AlertParams.setMargins((int) (imgVibration3AlertParams.leftMargin * NFCsencer.workSpaceX),
				(int) (imgVibration3AlertParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		imgVibration3Alert.setLayoutParams(imgVibration3AlertParams);

		//*********************** trRemarkParams ***********************
		LinearLayout.LayoutParams trRemarkParams = (LinearLayout.LayoutParams) trRemark.getLayoutParams();
		// Only the height and margins of the Remark row are scaled. Its width stays as laid out.
		trRemarkParams.height = (int) (trRemarkParams.height * NFCsencer.workSpaceY);
		trRemarkParams.setMargins((int) (trRemarkParams.leftMargin * NFCsencer.workSpaceX),
				(int) (trRemarkParams.topMargin * NFCsencer.workSpaceY), 0, 0);

		trRemark.setLayoutParams(trRemarkParams);				//Remark

		
		//***********************  imgRemark  ***********************
		TableRow.LayoutParams imgRemarkParams = (TableRow.LayoutParams) imgRemark.getLayoutParams();
		imgRemarkParams.width = (int) (imgRemarkParams.width * homeSize);
		imgRemarkParams.height = (int) (imgRemarkParams.height * homeSize);
		imgRemark.setLayoutParams(imgRemarkParams);        		//Remark前圖

		
		//***********************  txtRemark  ***********************
		TableRow.LayoutParams txtRemarkParams = (TableRow.LayoutParams) txtRemark.getLayoutParams();
		txtRemarkParams.width = (int) (txtRemarkParams.width * NFCsencer.workSpaceX);
		txtRemarkParams.height = (int) (txtRemarkParams.height * NFCsencer.workSpaceY);

		txtRemark.setPadding(txtRemark.getPaddingLeft(),
				txtRemark.getPaddingTop(), txtRemark.getPaddingRight(),
				txtRemark.getPaddingBottom());

		txtRemark.setLayoutParams(txtRemarkParams);

		
		//***********************  edtRemark  ***********************
		LinearLayout.LayoutParams edtRemarkParams = (LinearLayout.LayoutParams) edtRemark.getLayoutParams();
		edtRemarkParams.width = (int) (edtRemarkParams.width * NFCsencer.workSpaceX);
		edtRemarkParams.height = (int) (edtRemarkParams.height * NFCsencer.workSpaceY);
		edtRemark.setPadding(edtRemark.getPaddingLeft(),
				edtRemark.getPaddingTop(), edtRemark.getPaddingRight(),
				edtRemark.getPaddingBottom());

		edtRemark.setLayoutParams(edtRemarkParams);      				//Remark

		//*********************** txtRecordDatebc ***********************
		LinearLayout.LayoutParams txtRecordDatebcParams = (LinearLayout.LayoutParams) txtRecordDatebc.getLayoutParams();
		txtRecordDatebcParams.width = (int) (txtRecordDatebcParams.width * NFCsencer.workSpaceX);
		txtRecordDatebcParams.height = (int) (txtRecordDatebcParams.height * NFCsencer.workSpaceY);
		txtRecordDatebc.setLayoutParams(txtRecordDatebcParams);				//RecordDate

		//*********************** edtRecordDatebc ***********************
		LinearLayout.LayoutParams edtRecordDatebcParams = (LinearLayout.LayoutParams) edtRecordDatebc.getLayoutParams();
		edtRecordDatebcParams.width = (int) (edtRecordDatebcParams.width * NFCsencer.workSpaceX);
		edtRecordDatebcParams.height = (int) (edtRecordDatebcParams.height * NFCsencer.workSpaceY);
		edtRecordDatebc.setPadding(edtRecordDatebc.getPaddingLeft(),
				edtRecordDatebc.getPaddingTop(), edtRecordDatebc.getPaddingRight(),
				edtRecordDatebc.getPaddingBottom());

		edtRecordDatebc.setLayoutParams(edtRecordDatebcParams);        		//RecordDate

		//*********************** edtEMPTYbc ***********************
		LinearLayout.LayoutParams edtEMPTYbcParams = (LinearLayout.LayoutParams) edtEMPTYbc.getLayoutParams();
		edtEMPTYbcParams.width = (int) (edtEMPTYbcParams.width * NFCsencer.workSpaceX);
		edtEMPTYbcParams.height = (int) (edtEMPTYbcParams.height * NFCsencer.workSpaceY);
		edtEMPTYbc.setPadding(edtEMPTYbc.getPaddingLeft(),
				edtEMPTYbc.getPaddingTop(), edtEMPTYbc.getPaddingRight(),
				edtEMPTYbc.getPaddingBottom());

		edtEMPTYbc.setLayoutParams(edtEMPTYbcParams);        		//EMPTY

		
		//txtButtomsTopLine
		RelativeLayout.LayoutParams txtButtomsTopLineParams = (RelativeLayout.LayoutParams) txtButtomsTopLine.getLayoutParams();
		txtButtomsTopLineParams.width = (int) (txtButtomsTopLineParams.width * NFCsencer.workSpaceX);
		txtButtomsTopLineParams.height = (int) (txtButtomsTopLineParams.height * NFCsencer.workSpaceY);

		txtButtomsTopLineParams.setMargins((int) (txtButtomsTopLineParams.leftMargin * NFCsencer.workSpaceX),
				(int) (txtButtomsTopLineParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		txtButtomsTopLine.setLayoutParams(txtButtomsTopLineParams);        		//buttom上的虛線

		
		//trPageMoving
		RelativeLayout.LayoutParams trPageMovingParams = (RelativeLayout.LayoutParams) trPageMoving.getLayoutParams();
		// Only the width and margins of the page switching row are scaled. Its height is left to
		// the layout.
		trPageMovingParams.width = (int) (trPageMovingParams.width * NFCsencer.workSpaceX);

		trPageMovingParams.setMargins((int) (trPageMovingParams.leftMargin * NFCsencer.workSpaceX),
				(int) (trPageMovingParams.topMargin * NFCsencer.workSpaceY), 0, 0);

		trPageMoving.setLayoutParams(trPageMovingParams);        		//第一,二頁切換功能
		
		
//*************************************** trBack ***************************************  
		TableRow.LayoutParams trBackParams = (TableRow.LayoutParams ) trBack.getLayoutParams();
		trBackParams.width = (int)(trBackParams.width*NFCsencer.workSpaceX);
		trBackParams.height = (int)(trBackParams.height*NFCsencer.workSpaceY);
		trBack.setLayoutParams(trBackParams);		//底部顯示"<"

		
		//ibtnBackbc
		TableRow.LayoutParams ibtnBackbcParams = (TableRow.LayoutParams)ibtnBackbc.getLayoutParams();
		ibtnBackbcParams.width = (int)(ibtnBackbcParams.width*homeSize);
		ibtnBackbcParams.height = (int)(ibtnBackbcParams.height*homeSize);
		ibtnBackbc.setLayoutParams(ibtnBackbcParams);						//上一頁

		
		//txtBack
		TableRow.LayoutParams txtBackParams = (TableRow.LayoutParams)txtBack.getLayoutParams();
		// Only the height of the "<" text is scaled. Its width stays as laid out, and the same
		// holds for txtDonebc below.
		txtBackParams.height = (int)(txtBackParams.height*NFCsencer.workSpaceY);
		txtBack.setLayoutParams(txtBackParams);

		//txtPageMovingBlank
		TableRow.LayoutParams txtPageMovingBlankParams = (TableRow.LayoutParams ) txtPageMovingBlank.getLayoutParams();
		txtPageMovingBlankParams.width = (int)(txtPageMovingBlankParams.width*NFCsencer.workSpaceX);
		txtPageMovingBlankParams.height = (int)(txtPageMovingBlankParams.height*NFCsencer.workSpaceY);
		txtPageMovingBlank.setLayoutParams(txtPageMovingBlankParams);		//分頁時的空白

		//TrDone
		TableRow.LayoutParams TrDoneParams = (TableRow.LayoutParams ) TrDone.getLayoutParams();
		TrDoneParams.width = (int)(TrDoneParams.width*NFCsencer.workSpaceX);
		TrDoneParams.height = (int)(TrDoneParams.height*NFCsencer.workSpaceY);
		TrDone.setLayoutParams(TrDoneParams);

		
		//ibtnDonebc
		TableRow.LayoutParams ibtnDonebcParams = (TableRow.LayoutParams)ibtnDonebc.getLayoutParams();
		ibtnDonebcParams.width = (int)(ibtnDonebcParams.width*homeSize);
		ibtnDonebcParams.height = (int)(ibtnDonebcParams.height*homeSize);
		ibtnDonebc.setLayoutParams(ibtnDonebcParams);						//完成儲存

		
		//txtDonebc
		TableRow.LayoutParams txtDonebcParams = (TableRow.LayoutParams)txtDonebc.getLayoutParams();
		txtDonebcParams.height = (int)(txtDonebcParams.height*NFCsencer.workSpaceY);
		txtDonebc.setLayoutParams(txtDonebcParams);


		//設定文字格式大小
		TextView []tv = {txtTitlebc,txtSnTopLine,txtSn,txtSnBottomLine,txtAbnormalItem,txtMaintainItem,txtBalancebc,txtActiveSettingbc,txtUnitMlbc,
				txtUnitMthsbc,txtIsReplaceLubricant,txtServicepack,txtLubricantNobc,txtWasteGrease,txtWasteGreaseOption1,txtWasteGreaseOption2,
				txtWasteGreaseOption3,txtWasteGreaseOption4,txtTemperatureDetail,txtTVEmpty,txtVibrationDetail,
				txtTemperatureLeftLine,txtVibrationLine,txtRemark,txtRecordDatebc,txtButtomsTopLine,
				txtBack,txtPageMovingBlank,txtDonebc};
		
		// EditText extends TextView, so these two separate arrays are what keeps the edit boxes on
		// pxToSpEdt(). An EditText added to tv would still compile but get the label size instead.
		EditText []edt = {edtBalancebc,edtServicepack,edtLubricantNobc,edtTemperature,edtTemperature2,edtTemperature3,edtVibration,edtVibration2,
				edtVibration3,edtRemark,edtRecordDatebc,edtEMPTYbc};
		// setTextSize(float) reads its argument as sp. Every label gets the same pxToSpTxt() value
		// and every edit box the same pxToSpEdt() value, whatever their role.
		int length = tv.length;
		for (int i = 0; i < length; i++) {
			tv[i].setTextSize(NFCsencer.pxToSpTxt());
		}
		length = edt.length;
		for (int i = 0; i < length; i++) {
			edt[i].setTextSize(NFCsencer.pxToSpEdt());
		}

		// Both labels are already in tv, so these calls come after the loop and work on the final
		// text size. If textTooLong adjusts the size, calling it before the loop would let
		// setTextSize overwrite that change.
		NFCsencer.textTooLong(txtActiveSettingbc);
		NFCsencer.textTooLong(txtBalancebc);
	}

}
