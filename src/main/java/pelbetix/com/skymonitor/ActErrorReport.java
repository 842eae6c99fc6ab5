/*
 * Collects one lubricator's error report, or a routine-inspection entry, and writes it through mr,
 * reg, srr and rsm before returning to the home or check screen. onCreate takes its working
 * records either from NFCsencer.checkNormalMissRecord and checkNormalRegRecord (routine mode) or
 * from ActHomepage.reg with a fresh MissRecord, then setupViewComponent fills the form in one of
 * three ways chosen by NFCsencer.isSuspended and isPatrolled, so reg, mr and srr must be set
 * before it runs. The Done handler checks page 1, moves to page 2, and on the next press saves: a
 * plain error report, a suspension after a confirm dialog, or a restart of a suspended unit, each
 * of them through insertSuspendDataToRecord. Back, Home and the hardware back key reset the flags
 * and carried readings that this screen shares with others through NFCsencer and ActHomepage, then
 * navigate away.
 */
package pelbetix.com.skymonitor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import android.widget.Toast;
import java.io.BufferedWriter;
import java.io.FileWriter;

/**
 * Activity for filing an error report on a monitored lubrication point. It spans two pages and
 * carries entered values across screens through static fields on NFCsencer and ActHomepage.
 *
 * Error report form for one lubricator, split over two pages. Its fields are filled from reg, mr
 * or srr according to NFCsencer's suspended and patrolled flags.
 *
 * Screen for a two-page error report covering abnormal and maintenance items, activation setting,
 * balance, service pack, lubricant number, waste grease options, three temperature and three
 * vibration readings per bearing, a remark and a record date.
 */
public class ActErrorReport extends Activity {

	ScrollView scvActErrReport;    						//內容捲軸
	RelativeLayout actErrorReportRoot;
	LinearLayout linearLayoutActErrReport;

	LinearLayout linearLayoutTemperature;				//溫度&, 振動table

	LinearLayout errorReportPage1;						//第一頁所有內容
	LinearLayout errorReportPage2; 						//第二頁所有內容

	ImageButton ibtnBackbc;							//上一頁

	ImageButton ibtnHomebc;							//首頁
	ImageButton ibtnDonebc;							//完成儲存

	ImageButton ibtnToHelpbc;						//導ㄟHelp頁面

	ImageButton ibtnAbnormalItem;					//異常項目 Help
	ImageButton ibtnMaintainItem;					//待養護項目 Help
	ImageButton ibtnActiveSettingbc;				//啟動設定 Help
	ImageButton ibtnServicepack;					//S/P Help
	ImageButton ibtnLubricantNo;					//潤滑劑No Help
	/**
	 * txtBack shows the cancel label on page 1 and the back label on page 2; imgbBack, imgbDone
	 * and onCreate switch it together with the back arrow image.
	 */
	TextView txtBack,txtTVEmpty;

	TextView txtTitlebc;        						//標題
	TextView txtDonebc;									//(完成)
	TextView txtPageMovingBlank;						//分頁時的空白

	TextView txtAbnormalItem;        					//異常項目
	TextView txtMaintainItem;    						//待養護項目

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
	TextView txtRemark;									//Remark文字
	TextView txtRecordDatebc;							//RecordDate文字
	TextView txtButtomsTopLine;							//buttom上的虛線
	TextView txtSnTopLine;								//螢幕S/N上的虛線
	TextView txtSn;										//顯示S/N
	TextView txtSnBottomLine;							//螢幕S/N下的虛線

	TextView txtTemperatureDetail;						//溫度文字
	TextView txtVibrationDetail;						//振動文字
	TextView txtVibrationLine;							//左邊振動線

	TextView txtTemperatureLeftLine;					//左邊溫度空行

	Spinner spnMaintainItem;// 保养项目,是否保养到位
	Spinner spnActiveSettingbc;// 注脂器设置
	Spinner spnServicepack;								//ServicePack
	Spinner spnLubricantNo;            					//選擇潤滑劑Lubricant No.
	Spinner spnAbnormalItem;        					//異常項目
	/**
	 * The numbered alert icons belong to the second and third temperature and vibration boxes;
	 * each text watcher makes its icon visible and clickable only while the value is above the
	 * matching limit, and a click opens the warning dialog.
	 */
	ImageView imgtxtWasteGrease,imgTemperature2Alert, imgTemperature3Alert, imgVibration2Alert, imgVibration3Alert;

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

	ImageView imgVibrationAlert;						//振動提示
	TableRow trTxtActiveSettingAndBalance,trSpnLubricantNo,trTitle3_4,trtxtWasteGrease,trTemperatureLeftLine,TrtxtBalancebcEr;

	TableRow TrActiveSettingEr;							//第一頁-啟動設定底線

	TableRow TrAbnormalItemEr;							//第一頁-異常項目底線
	TableRow TrMaintainItemEr;							//第一頁-待養護項目底線
	TableRow TrBalancebcEr;                        		//Balance底線
	TableRow TrIsReplaceLubricant;	   					//是否更換潤滑劑
	TableRow TrTVTitles;								//第一頁溫度 振動tablerow
	TableRow trTVEditTexts;								//for 溫度,振動
	TableRow TrWasteGreaseOption1;						//廢脂option1
	TableRow TrWasteGreaseOption2;						//廢脂option2
	TableRow TrWasteGreaseOption12;						//廢脂1&2
	TableRow TrWasteGreaseOption34;						//廢脂3&4
	TableRow TrWasteGreaseOption3;						//廢脂option3
	TableRow TrWasteGreaseOption4;						//廢脂option4

	TableRow TrDone;     								//底部畫面
	TableRow trServicepack;    							//Servicepack及Lubricant No.
	TableRow trtxtServicepack;							//顯示Servicepack及Lubricant No.

	TableRow trBack;            						//底部顯示"<"
	TableRow trPageMoving;            					//第一,二頁切換功能
	TableRow trActiveSettingAndBalance;            		//啟動設定和Balance
	TableRow TrtxtActiveSettingbcEr;  					//啟動設定底線
	TableRow trRemark;            						//Remark

	TableRow trLubricantNo;								//Lubricant No.Title
	TableRow TrtxtAbnormalItemEr;						//第一頁-異常項目Title
	TableRow TrtxtMaintainItemEr;						//第一頁-待養護項目Title
	TableRow trVibrationLeftLine;						//左邊振動空行2

	LinearLayout trTemperatureEdts,trVibrationEdts,trTemperatureEdtAlart,trVibrationEdtAlart;
	EditText edtTemperature2,edtTemperature3;
	EditText edtTemperature;// 温度

	EditText edtVibration;// 震动
	EditText edtVibration2;// 震动
	EditText edtVibration3;// 震动
	EditText edtServicepack;        					//選擇servicepack
	EditText edtRecordDatebc;    						//recordDate
	EditText edtEMPTYbc;    							//EMPTY
	EditText edtBalancebc;								//balance
	EditText edtLubricantNobc;        					//選擇潤滑劑Lubricant No.
	EditText edtRemark;        							//Remark

	/**
	 * Spinner entries built in setupViewComponent: abnormalItem and maintainItem begin with an
	 * empty entry at index 0, which the Done handler treats as nothing chosen, and activeSetting
	 * holds the texts "1" to "12".
	 */
	String[] activeSetting,maintainItem,abnormalItem;
	/**
	 * Three upper limits per reading, indexed 0 to 2 for the first, second and third box;
	 * setupViewComponent copies them from reg or srr, and every text watcher indexes them, so they
	 * must be assigned before any reading text is set.
	 */
	float[] vibrationLimit;
    float[] temperatureLimit;
	/**
	 * The service-pack and lubricant-number adapters are replaced by the focus listeners when a
	 * typed value is not yet in the list; onDestroy drops all four.
	 */
	ArrayAdapter<String> adptServicePack, adptLubricantNo, adptMaintainItem, adptAbnormalItem;
	/**
	 * 机台检查记录
	 */
	MissRecord mr;
	/**
	 * RFID
	 */
	RegRecord reg;
	/**
	 * srr and rsm are created anew in every onCreate; srr is loaded from storage only in the
	 * suspended branch of setupViewComponent, and is filled from reg when an active unit is
	 * suspended.
	 */
	SuspendRegRecord srr;
	/**
	 * rsm is used here only to delete reg's RFID mapping when an active unit is suspended.
	 */
	RegSnMapping rsm;



	/**
	 * Raised just before the service-pack spinner is moved onto a typed entry; while it is set, a
	 * callback for the last position stores that pack in reg instead of reopening the text box,
	 * and the next callback clears it.
	 */
	boolean skipOnceServicePack=false;
	/**
	 * Index 0 to 3 of the chosen waste-grease radio row, passed to mr.setWasteGrease when a record
	 * is saved; index 0, the first option, is the starting state.
	 */
	int selectedWasteGrease = 0;
	/**
	 * Same role as skipOnceServicePack for the lubricant-number spinner; listenerLubricantNo
	 * clears it after every callback, whichever branch ran.
	 */
	boolean skipOnceGN=false;
	/**
	 * Countdown that holds back the lubricant-number auto-fill in listenerServicePack. The test
	 * uses the value before the decrement, so with a start of 1 the first non-last selection sees
	 * 1 and skips, and every later one sees 0, -1 and so on and may fill.
	 */
	int greaseNoskipcount=1;
	/**
	 * True in routine mode when the incoming record's maintain value is RefillLubricant; the
	 * routine save then stores RefillLubricant and the full lubricator volume as the balance.
	 */
	boolean isreplaced=false;
	/**
	 * Latches the first save of a suspension or a plain error report; nothing here sets it back to
	 * false, so a second tap on Done or on the dialog's confirm button does not write those
	 * records again.
	 */
	boolean clickedOnce = false;
	/**
	 * Mirrors the replace-cartridge checkbox; insertSuspendDataToRecord stores replace type 1 when
	 * it is true and 0 when it is false.
	 */
	boolean replaceChecked=false;
	/**
	 * Raised before the replace row writes the full volume into the balance box, so the balance
	 * watcher run by that setText keeps the checkbox ticked; the watcher lowers it again on that
	 * same call.
	 */
	boolean skipBalanceCheck = false;
	/**
	 * Starts true so the first maintain-item callback after the listener is attached at the end of
	 * onCreate, which only reports the selection already made, does not tick the replace checkbox.
	 */
	boolean maintainskipOnce=true;

	/**
	 * Runs when the service-pack text box loses focus and turns the typed text into a spinner
	 * entry: an existing match is selected, otherwise the pack list is rebuilt with the text
	 * added, and either way the text box is hidden and the spinner row shown again.
	 */
	private View.OnFocusChangeListener edtServicePackListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// Leaves while the box still has focus, so the work happens once, on focus loss; the
			// clearFocus calls at the top of the Done handler trigger this before any value is
			// read.
			if (edtServicepack.isFocused() || hasFocus)
				return;

			boolean isExisted = false;
			// Linear search of the current adapter for an entry equal to the raw, untrimmed text;
			// the first equal entry is selected and the search stops.
			for(int i=0;i<spnServicepack.getAdapter().getCount();i++) {
				if (edtServicepack.getText().toString().equals(spnServicepack.getItemAtPosition(i).toString()) ){
					spnServicepack.setSelection(i);
					isExisted = true;
					break;
				}
			}
			if(!isExisted) {
				String[] list;
				// Lubricator types 0 to 4 filter the list by the type name from
				// LubricatorTypeIndex; any other type asks reg with an empty filter.
				if (reg.getLubricatorType()>=0 && reg.getLubricatorType() <=4)
					list = reg.getServicePackList(DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()).Name);
				else // unknown lubricator type, find all service packs
					list = reg.getServicePackList("");


				// replace the last entry with the typed text and append the "other" choice
				String[] tmpArray = new String[list.length + 1];
				// Worked example: a list of {A, B, C} gives a four-slot array {A, B, C, null}; the
				// next two lines turn it into {A, B, typed text, other label}, so C is overwritten
				// and the other choice stays last, where listenerServicePack looks for it.
				for (int i=0; i<list.length; i++) {
					tmpArray[i] = list[i];
				}
				tmpArray[tmpArray.length - 2] = edtServicepack.getText().toString().trim();
				tmpArray[tmpArray.length - 1]=LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
				// A new adapter replaces the old one; NFCsencer.spinnerPxCheck supplies the item
				// layout resource, as it does for every spinner on this screen.
				adptServicePack = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), tmpArray);
				spnServicepack.setAdapter(adptServicePack);
				// The flag goes up before setSelection so a callback caused by this programmatic
				// move does not reopen the text box.
				skipOnceServicePack=true;
				spnServicepack.setSelection(tmpArray.length - 2);

				// The lines after the if repeat these two calls, so the branch where a match was
				// found also ends with the text box gone and the spinner row visible.
				edtServicepack.setVisibility(View.GONE);
				trServicepack.setVisibility(View.VISIBLE);
			}
			edtServicepack.setVisibility(View.GONE);
			trServicepack.setVisibility(View.VISIBLE);
		}
	};

	/**
	 * Handles service-pack choices: the last entry opens the free-text box, any other entry is
	 * stored in reg, copied to the text box and, for certain pack names, also sets the lubricant
	 * number.
	 */
	private AdapterView.OnItemSelectedListener listenerServicePack = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// The last position is treated as the other choice; picking it swaps the spinner row
			// for the text box, gives it focus and attaches the focus listener that folds the
			// typed text back into the list.
			if(position==spnServicepack.getCount()-1){
				if (!skipOnceServicePack) {
					trServicepack.setVisibility(View.GONE);
					edtServicepack.setVisibility(View.VISIBLE);
					edtServicepack.requestFocus();
					edtServicepack.setOnFocusChangeListener(edtServicePackListener);
				}else {
					// A move onto the last entry while skipOnceServicePack is set is a
					// programmatic one, so the entry is stored in reg and the flag lowered instead
					// of opening the box.
					reg.setServicePack(spnServicepack.getSelectedItem().toString());
					skipOnceServicePack=false;
				}
			}else {
				skipOnceServicePack=false;
				// The pack is stored in reg at once and copied into edtServicepack, so the text
				// box already shows the current choice when it is opened later.
				reg.setServicePack(spnServicepack.getSelectedItem().toString());

				edtServicepack.setText(spnServicepack.getSelectedItem().toString());
				// The auto-fill runs from the second ordinary selection on; greaseNoskipcount
				// explains the count.
				if(greaseNoskipcount--<=0) {
					// Only pack names that start with "ES-" and end with "00-3A" or "00-3B" drive
					// the lubricant number.
					if ((spnServicepack.getSelectedItem().toString().startsWith("ES-"))&&
							(spnServicepack.getSelectedItem().toString().endsWith("00-3A")
									||spnServicepack.getSelectedItem().toString().endsWith("00-3B")
							)) {
						// Selecting the last lubricant entry makes listenerLubricantNo switch to
						// its text box unless skipOnceGN is set; the adapter check skips this when
						// the lubricant spinner has none, as when reg has no grease list.
						if (spnLubricantNo.getAdapter() != null)
							spnLubricantNo.setSelection(spnLubricantNo.getAdapter().getCount() - 1);
						// Worked example: "ES-60-100-3A" loses "-3A" to give "ES-60-100", then
						// "ES-" to give "60-100", then "60-" to give "100"; "ES-250-200-3B" ends
						// as "200" the same way. Each replace removes every occurrence of its
						// text, not only a prefix.
						edtLubricantNobc.setText(spnServicepack.getSelectedItem().toString().replace("-3A", "").replace("-3B", "").replace("ES-", "").replace("60-", "").replace("150-", "").replace("250-", ""));
					}
				}
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	};


	/**
	 * Runs when the lubricant-number text box loses focus and folds the typed value into the
	 * spinner, the same way edtServicePackListener does for packs but using reg's grease list.
	 */
	private View.OnFocusChangeListener edtLubricantNoListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (edtLubricantNobc.isFocused() || hasFocus)
				return;

			// Without a grease list from reg the text box stays the only input; this is the case
			// where setupViewComponent attaches this listener directly.
			if (reg.getGreaseNoData() == null)
				return;

			String[] list =reg.getGreaseNoData();

			// Blank input also returns early, so the text box stays on screen instead of being
			// swapped back for the spinner.
			if (edtLubricantNobc.getText().toString().trim().isEmpty())
				return;

			boolean listExistCustomData = false;
			// Looks for an exact, untrimmed match among the current entries; a match is selected
			// and nothing is rebuilt.
			for(int i=0;i<spnLubricantNo.getCount();i++) {
				if (spnLubricantNo.getItemAtPosition(i).toString().equals(edtLubricantNobc.getText().toString())){
					spnLubricantNo.setSelection(i);
					listExistCustomData = true;
					break;
				}
			}
			if(!listExistCustomData) {
				// Worked example: grease list {G1, G2, G3} becomes {G1, G2, typed value, other
				// label}, the typed value taking the place of the last list entry.
				String[] tmpArray2 = new String[list.length + 1];
				for (int i = 0; i < list.length; i++) {
					tmpArray2[i] = list[i];
				}
				tmpArray2[tmpArray2.length - 2] = edtLubricantNobc.getText().toString().trim();
				tmpArray2[tmpArray2.length - 1]=LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
				adptLubricantNo = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), tmpArray2);
				spnLubricantNo.setAdapter(adptLubricantNo);
				// Raised so the callback from setSelection on the typed entry is not taken as a
				// request to type again.
				skipOnceGN=true;
				spnLubricantNo.setSelection(tmpArray2.length - 2);
				edtLubricantNobc.setVisibility(View.GONE);
				// Shows the title row of the lubricant field; the lines after the if bring back
				// the spinner and its button for both branches.
				trLubricantNo.setVisibility(View.VISIBLE);
			}

			edtLubricantNobc.setVisibility(View.GONE);
			spnLubricantNo.setVisibility(View.VISIBLE);
			ibtnLubricantNo.setVisibility(View.VISIBLE);
		}
	};


	/**
	 * Keeps edtLubricantNobc in step with the spinner and opens the text box when the last entry
	 * is picked; skipOnceGN is cleared after every callback.
	 */
	private AdapterView.OnItemSelectedListener listenerLubricantNo = new AdapterView.OnItemSelectedListener() {//selectable spn  gn
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// Last position: unless a programmatic selection raised skipOnceGN, the spinner and
			// its button are hidden and the text box takes focus with its focus listener attached.
			if(position==spnLubricantNo.getCount()-1){
				if(!skipOnceGN) {
					spnLubricantNo.setVisibility(View.GONE);
					ibtnLubricantNo.setVisibility(View.GONE);
					edtLubricantNobc.setVisibility(View.VISIBLE);
					edtLubricantNobc.requestFocus();
					edtLubricantNobc.setOnFocusChangeListener(edtLubricantNoListener);
				}
			}else {
				// Any other entry is copied into the text box, whose text
				// insertSuspendDataToRecord saves as the grease number and the suspend path stores
				// in srr.
				edtLubricantNobc.setText(spnLubricantNo.getSelectedItem().toString());
			}
			skipOnceGN=false;
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	};



	/**
	 * Does nothing on selection; the abnormal item is read from the spinner position when a record
	 * is saved.
	 */
	private AdapterView.OnItemSelectedListener listenerAbnormalItem = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		}
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	};



	/**
	 * Picking the entry at position 1 ticks the replace checkbox by clicking its row, unless the
	 * box is already ticked or this is the first callback.
	 */
	private AdapterView.OnItemSelectedListener listenerMaintainItem = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Position 1 holds the refill-lubricant label from maintainItem. When the row
				// click itself calls setSelection(1), replaceChecked is already true, so the
				// callback that follows does not click again.
				if(position==1&&!replaceChecked&&!maintainskipOnce){
					TrIsReplaceLubricant.performClick();
				}
			// Lowered after the first callback, whatever position it reported.
			maintainskipOnce=false;

		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	};


	/**
	 * Home button: drops the record references, clears the scanned RFID, puts a new empty
	 * RegRecord on ActHomepage, resets NFCsencer's flags and carried readings, and starts
	 * ActHomepage before finishing.
	 */
	private View.OnClickListener imgbHome = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (mr !=null)
				mr = null;

			if (mr !=null)
				mr = null;

			if (rsm !=null)
				rsm = null;

			if (srr !=null)
				srr = null;

			// Clearing RFID and replacing ActHomepage.reg means the home screen starts without the
			// unit shown here.
			NFCsencer.RFID = "";
			if (ActHomepage.reg != null)
				ActHomepage.reg = null;

			ActHomepage.reg = new RegRecord();

			Runtime.getRuntime().gc();
			Intent intent = new Intent();
			intent.setClass(ActErrorReport.this, pelbetix.com.skymonitor.ActHomepage.class);
			NFCsencer.NFCsencer_2 = true;
			NFCsencer.isAtHome = true;
			NFCsencer.isPatrolled = false;
			NFCsencer.checkNormalRegRecord = null;
			NFCsencer.checkNormalMissRecord = null;

			// -99999 is the same number the save paths store for an empty reading, so the next
			// report starts with no carried temperature or vibration.
			NFCsencer.temperatureTemp = -99999;
			NFCsencer.vibrationTemp = -99999;
			NFCsencer.remarkTemp = "";

			// CLEAR_TOP with NEW_TASK brings an existing ActHomepage to the front and removes the
			// activities above it.
			intent.setFlags(intent.getFlags()
					| Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_NEW_TASK);

			startActivity(intent);

			finish();
		}
	};

	/**
	 * Back handling in three cases: routine mode returns to ActCheckHome, page 2 returns to page
	 * 1, and page 1 leaves the screen, carrying typed values to ActCheckHome or resetting
	 * everything for a suspended unit.
	 */
	private View.OnClickListener imgbBack = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Routine mode is marked by a non-null checkNormalMissRecord; both routine statics are
			// cleared so ActCheckHome does not find this record again.
			if (NFCsencer.checkNormalMissRecord != null) {
				NFCsencer.checkNormalRegRecord=null;
				NFCsencer.checkNormalMissRecord=null;
				Runtime.getRuntime().gc();
				Intent intent = new Intent();
				intent.setClass(ActErrorReport.this, ActCheckHome.class);
				intent.setFlags(intent.getFlags()
						| Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}else if(errorReportPage2.getVisibility()==View.VISIBLE){
				// Going back from page 2 restores the cancel arrow, the next arrow and their
				// labels, the same state setupViewComponent starts with.
				errorReportPage2.setVisibility(View.GONE);
				errorReportPage1.setVisibility(View.VISIBLE);
				ibtnBackbc.setBackgroundResource(R.drawable.go_cancel);
				ibtnDonebc.setBackgroundResource(R.drawable.go_next_light);
				txtDonebc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnNext.Value));
				txtBack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnCancel.Value));
			}else {
				Runtime.getRuntime().gc();
				Intent intent = new Intent();
				if (!NFCsencer.isSuspended) {
					intent.setClass(ActErrorReport.this, ActCheckHome.class);

					// Only the first temperature, the first vibration and the remark are carried.
					// A lone "-" is skipped because Float.parseFloat cannot read it, and a comma
					// becomes a dot first, so "36,5" is kept as 36.5.
					if (edtTemperature.getText().toString().length() > 0 && !edtTemperature.getText().toString().equals("-")) {
						NFCsencer.temperatureTemp = Float.parseFloat(edtTemperature.getText().toString().replace(",", "."));
					}

					if (edtVibration.getText().toString().length() > 0){
						NFCsencer.vibrationTemp = Float.parseFloat(edtVibration.getText().toString().replace(",", "."));
					}

					if (edtRemark.getText().toString().length() > 0){
						NFCsencer.remarkTemp = edtRemark.getText().toString();
					}
				} else {
					// A suspended unit goes home instead, with the RFID, ActHomepage.reg, the
					// carried readings and every mode flag reset.
					NFCsencer.RFID = "";
					if (ActHomepage.reg != null)
						ActHomepage.reg = null;

					ActHomepage.reg = new RegRecord();

					NFCsencer.temperatureTemp = -99999;
					NFCsencer.vibrationTemp = -99999;
					NFCsencer.remarkTemp = "";

					intent.setClass(ActErrorReport.this, pelbetix.com.skymonitor.ActHomepage.class);
					NFCsencer.isSuspended = false;

					NFCsencer.NFCsencer_2 = true;
					NFCsencer.isAtHome = true;
					NFCsencer.checkNormalMissRecord = null;
					NFCsencer.isPatrolled = false;
				}
				// Same flag pair as the other exits: the target activity comes to the front and
				// those above it are removed.
				intent.setFlags(intent.getFlags()
						| Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}

		}
	};

    /**
     * Done button for both pages and both modes. Routine mode saves at once; otherwise the first
     * valid press moves to page 2 and the next one saves by one of three paths chosen from the
     * maintain item.
     */
    private View.OnClickListener imgbDone = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Turned off while this handler works; the non-routine path turns it back on at its
            // end.
            ibtnDonebc.setClickable(false);
            // Clearing focus fires the service-pack and lubricant-number focus listeners, which
            // turn any typed custom value into the selected spinner entry before the values below
            // are read.
            edtBalancebc.clearFocus();
            edtRemark.clearFocus();
            edtLubricantNobc.clearFocus();
            edtServicepack.clearFocus();
            // Routine-inspection save: readings, waste grease, record state, replace type,
            // balance, remark and maintain item are written into mr; the abnormal item and the
            // page-1 fields are not read.
            if ( NFCsencer.checkNormalMissRecord!= null){
                // A trailing minus is stripped so the parse below does not fail; a box holding
                // only "-" becomes empty and is saved as -99999.
                if(edtTemperature.getText().toString().endsWith("-")){
                    edtTemperature.setText(edtTemperature.getText().toString().substring(0, edtTemperature.getText().toString().length() - 1));
                }
                if(edtTemperature2.getText().toString().endsWith("-")){
                    edtTemperature2.setText(edtTemperature2.getText().toString().substring(0, edtTemperature2.getText().toString().length() - 1));
                }
                if(edtTemperature3.getText().toString().endsWith("-")){
                    edtTemperature3.setText(edtTemperature3.getText().toString().substring(0, edtTemperature3.getText().toString().length() - 1));
                }
                if(edtVibration.getText().toString().endsWith("-")){
                    edtVibration.setText(edtVibration.getText().toString().substring(0, edtVibration.getText().toString().length() - 1));
                }
                if(edtVibration2.getText().toString().endsWith("-")){
                    edtVibration2.setText(edtVibration2.getText().toString().substring(0, edtVibration2.getText().toString().length() - 1));
                }
                if(edtVibration3.getText().toString().endsWith("-")){
                    edtVibration3.setText(edtVibration3.getText().toString().substring(0, edtVibration3.getText().toString().length() - 1));
                }
                // Each reading is parsed after turning a comma into a dot, and an empty box is
                // stored as -99999; "36,5" is saved as 36.5.
                mr.setTemperature(Float.parseFloat((edtTemperature.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtTemperature.getText().toString().replace(",", "."))));
                mr.setVibration(Float.parseFloat((edtVibration.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtVibration.getText().toString().replace(",", "."))));
                mr.setTemperature2(Float.parseFloat((edtTemperature2.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtTemperature2.getText().toString().replace(",", "."))));
                mr.setTemperature3(Float.parseFloat((edtTemperature3.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtTemperature3.getText().toString().replace(",", "."))));
                mr.setVibration2(Float.parseFloat((edtVibration2.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtVibration2.getText().toString().replace(",", "."))));
                mr.setVibration3(Float.parseFloat((edtVibration3.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtVibration3.getText().toString().replace(",", "."))));
                mr.setRecordDate();
                // selectedWasteGrease, set by setWasteGrease in onCreate or by a radio click, is
                // saved as the waste-grease value.
                mr.setWasteGrease(selectedWasteGrease);
                // The record state becomes Patrolled and the replace type None, whatever the
                // checkbox shows.
                mr.setRecordState(DatabaseTableStringList.RecordState.Patrolled.Value);
                mr.setReplaceCartridgeType(DatabaseTableStringList.ReplaceCartridgeType.None.Value);
                // Balance starts as reg's remaining balance and the maintain item as 9; when
                // isreplaced, both are overwritten with RefillLubricant and the full lubricator
                // volume parsed as an int.
                mr.setBalance(reg.getRemainBalance());
                mr.setRemark(edtRemark.getText().toString());
                mr.setMaintainItem(9);
                if (isreplaced){
                    mr.setMaintainItem(DatabaseTableStringList.MaintainProperlyIndex.RefillLubricant.Value);
                    mr.setBalance(Integer.parseInt(reg.getLubricatorVolume()));
                }

                // An already patrolled unit updates the stored record and a new check inserts it;
                // both paths then mark reg's download state Patrolled for the current RFID, so
                // RFID must still be set here.
                if (NFCsencer.isPatrolled){
                    mr.updateData();
                    reg.updateRecordOnlyDownloadStateByRfid(DatabaseTableStringList.DownloadState.Patrolled.Value, NFCsencer.RFID);
                }
                else{
                    mr.insertData();
                    reg.updateRecordOnlyDownloadStateByRfid(DatabaseTableStringList.DownloadState.Patrolled.Value,NFCsencer.RFID);
                }

                if (mr !=null){
                    mr = null;
                }

                if (mr !=null){
                    mr = null;
                }

                if (rsm != null)
                    rsm = null;

                if (srr != null)
                    srr = null;

                Runtime.getRuntime().gc();
                Intent intent = new Intent();
                // The not-uploaded counter and the changed flag live in the private preference
                // file named from "GuardWatch" plus the live account, under keys prefixed by
                // pmsAccount; a count of 4 becomes 5.
                SharedPreferences spf = getSharedPreferences(NFCsencer.preferenceReplace("GuardWatch"+NFCsencer.opLiveAccount),MODE_PRIVATE);
                SharedPreferences.Editor edit = spf.edit();
                edit.putInt(NFCsencer.pmsAccount+"NotUploadCount", spf.getInt(NFCsencer.pmsAccount+"NotUploadCount", 0)+1);
                edit.commit();
                // A second editor on the same file sets the changed flag; each commit writes its
                // change before the next step.
                SharedPreferences.Editor edit2 = getSharedPreferences(NFCsencer.preferenceReplace("GuardWatch"+NFCsencer.opLiveAccount),MODE_PRIVATE).edit();
                edit2.putBoolean(NFCsencer.pmsAccount+"changed",true);
                edit2.commit();
                // Leaving through ActHomepage resets every routine and suspension flag and the
                // carried readings, as the Home button does.
                intent.setClass(ActErrorReport.this, ActHomepage.class);
                NFCsencer.NFCsencer_2 = true;
                NFCsencer.isAtHome = true;
                NFCsencer.isSuspended = false;
                NFCsencer.checkNormalMissRecord = null;
                NFCsencer.checkNormalRegRecord = null;
                NFCsencer.isPatrolled = false;
                NFCsencer.temperatureTemp = -99999;
                NFCsencer.vibrationTemp = -99999;
                NFCsencer.remarkTemp = "";
                intent.setFlags(intent.getFlags()|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActErrorReport.this.startActivity(intent);
                ActErrorReport.this.finish();
            }
            else{
                // Page-1 checks in order: abnormal item chosen, maintain item chosen, balance not
                // blank, balance not above the lubricator volume. The first failure shows a toast
                // naming the field and returns.
                if (spnAbnormalItem.getSelectedItemPosition()==0) {
                    Toast.makeText(ActErrorReport.this, LanguageTextParseHandler.
                            getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1
                                    .Value)+LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnAbnormality.Value),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                else if(spnMaintainItem.getSelectedItemPosition()==0) {
                    Toast.makeText(ActErrorReport.this, LanguageTextParseHandler.
                            getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1
                                    .Value)+LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnMaintainProperly.Value),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                else if(edtBalancebc.getText().toString().trim().isEmpty()){
                    Toast.makeText(ActErrorReport.this, (LanguageTextParseHandler.
                                    getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1
                                            .Value)+LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorBalance.Value)),
                            Toast.LENGTH_SHORT).show();
                    edtBalancebc.requestFocus();
                    return;
                }
                else if (Integer.parseInt(edtBalancebc.getText().toString()) > Integer.parseInt((reg.getLubricatorVolume().isEmpty()?srr.getLubricatorVolume():reg.getLubricatorVolume()))){
                    Toast.makeText(ActErrorReport.this, (LanguageTextParseHandler.
                                    getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1
                                            .Value)+LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorBalance.Value)),
                            Toast.LENGTH_SHORT).show();
                    edtBalancebc.requestFocus();
                    return;
                }
                else{
                    // A passing first press only moves to page 2 and turns the arrows and labels
                    // into back and enter; the save happens on the next press.
                    if (errorReportPage1.getVisibility()==View.VISIBLE){
                        errorReportPage1.setVisibility(View.GONE);
                        errorReportPage2.setVisibility(View.VISIBLE);
                        ibtnBackbc.setBackgroundResource(R.drawable.go_back_light);
                        ibtnDonebc.setBackgroundResource(R.drawable.go_ok_light);
                        txtDonebc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnEnter.Value));
                        txtBack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnBack.Value));
                        return;
                    }
                    else{
                        // On page 2 the same four checks run again; here a failure shows its toast
                        // without returning, and the else-if chain ends after it.
                        if(edtBalancebc.getText().toString().trim().isEmpty()){
                            Toast.makeText(ActErrorReport.this, (LanguageTextParseHandler.
                                            getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1
                                                    .Value)+LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorBalance.Value)),
                                    Toast.LENGTH_SHORT).show();
                            edtBalancebc.requestFocus();
                        }
                        else if (Integer.parseInt(edtBalancebc.getText().toString()) > Integer.parseInt((reg.getLubricatorVolume().isEmpty()?srr.getLubricatorVolume():reg.getLubricatorVolume()))){
                            Toast.makeText(ActErrorReport.this, (LanguageTextParseHandler.
                                            getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1
                                                    .Value)+LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorBalance.Value)),
                                    Toast.LENGTH_SHORT).show();
                            edtBalancebc.requestFocus();
                        }
                        else if (spnAbnormalItem.getSelectedItemPosition()==0)
                            Toast.makeText(ActErrorReport.this, LanguageTextParseHandler.
                                    getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1
                                            .Value)+LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnAbnormality.Value),
                                    Toast.LENGTH_SHORT).show();
                        else if(spnMaintainItem.getSelectedItemPosition()==0)
                            Toast.makeText(ActErrorReport.this, LanguageTextParseHandler.
                                    getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1
                                            .Value)+LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnMaintainProperly.Value),
                                    Toast.LENGTH_SHORT).show();
                        else if(DatabaseTableStringList.MaintainProperlyIndex.ByName(DatabaseTableStringList.MaintainProperlyUsed.ById(spnMaintainItem.getSelectedItemPosition()-1).toString()).Value!= DatabaseTableStringList.MaintainProperlyIndex.Suspend.Value&&!NFCsencer.isPatrolled && mr.getMaintainItem()==DatabaseTableStringList.MaintainProperlyUsed.Suspend.Value){
                            // Restart of a suspended unit: the chosen maintain item is not
                            // Suspend, the unit is not patrolled, and mr's stored maintain item is
                            // Suspend. Spinner position p maps through MaintainProperlyUsed.ById(p
                            // - 1) and MaintainProperlyIndex.ByName; position 0 was ruled out
                            // above. reg is first rebuilt from srr's stored table and marked
                            // ErrorReport.
                            reg.loadDataFromSuspendReg(srr.getHashtable());
                            reg.setDownloadState(DatabaseTableStringList.DownloadState.ErrorReport.Value);
                            reg.setServicePack(spnServicepack.getSelectedItem().toString());
                            // mr.clearOldSn runs first, then the typed balance is stored and the
                            // six readings are re-parsed as in the routine save.
                            mr.clearOldSn();
                            mr.setBalance(Integer.parseInt(edtBalancebc.getText().toString()));
                            if(edtTemperature.getText().toString().endsWith("-")){
                                edtTemperature.setText(edtTemperature.getText().toString().substring(0, edtTemperature.getText().toString().length() - 1));
                            }
                            if(edtTemperature2.getText().toString().endsWith("-")){
                                edtTemperature2.setText(edtTemperature2.getText().toString().substring(0, edtTemperature2.getText().toString().length() - 1));
                            }
                            if(edtTemperature3.getText().toString().endsWith("-")){
                                edtTemperature3.setText(edtTemperature3.getText().toString().substring(0, edtTemperature3.getText().toString().length() - 1));
                            }
                            if(edtVibration.getText().toString().endsWith("-")){
                                edtVibration.setText(edtVibration.getText().toString().substring(0, edtVibration.getText().toString().length() - 1));
                            }
                            if(edtVibration2.getText().toString().endsWith("-")){
                                edtVibration2.setText(edtVibration2.getText().toString().substring(0, edtVibration2.getText().toString().length() - 1));
                            }
                            if(edtVibration3.getText().toString().endsWith("-")){
                                edtVibration3.setText(edtVibration3.getText().toString().substring(0, edtVibration3.getText().toString().length() - 1));
                            }
                            mr.setTemperature(Float.parseFloat((edtTemperature.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtTemperature.getText().toString().replace(",", "."))));
                            mr.setVibration(Float.parseFloat((edtVibration.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtVibration.getText().toString().replace(",", "."))));
                            mr.setTemperature2(Float.parseFloat((edtTemperature2.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtTemperature2.getText().toString().replace(",", "."))));
                            mr.setTemperature3(Float.parseFloat((edtTemperature3.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtTemperature3.getText().toString().replace(",", "."))));
                            mr.setVibration2(Float.parseFloat((edtVibration2.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtVibration2.getText().toString().replace(",", "."))));
                            mr.setVibration3(Float.parseFloat((edtVibration3.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtVibration3.getText().toString().replace(",", "."))));
                            mr.setRecordDate();
                            mr.setRecordState(DatabaseTableStringList.RecordState.ErrorReport.Value);
                            mr.setServicePack(spnServicepack.getSelectedItem().toString());
                            // mr is updated, then reg is inserted as a new row, then
                            // insertSuspendDataToRecord writes the whole form; the suspension row
                            // is deleted by RFID, so deleteRecord must run before RFID is cleared
                            // below.
                            mr.updateData();
                            // isNewData is raised before insertNew so reg is written as a new row.
                            reg.isNewData = true;
                            reg.insertNew();
                            insertSuspendDataToRecord();
                            srr.deleteRecord(NFCsencer.RFID);
                            // Only the changed flag is set here; the not-uploaded count is handled
                            // inside insertSuspendDataToRecord.
                            SharedPreferences.Editor edit2 = getSharedPreferences(NFCsencer.preferenceReplace("GuardWatch"+NFCsencer.opLiveAccount),MODE_PRIVATE).edit();
                            edit2.putBoolean(NFCsencer.pmsAccount+"changed",true);
                            edit2.commit();
                            // RFID and ActHomepage.reg are reset only after every write that reads
                            // them.
                            NFCsencer.RFID = "";
                            if (ActHomepage.reg != null)
                                ActHomepage.reg = null;
                            ActHomepage.reg = new RegRecord();

                            if (mr !=null){
                                mr = null;
                            }

                            if (mr !=null){
                                mr = null;
                            }

                            if (rsm != null)
                                rsm = null;

                            if (srr != null)
                                srr = null;

                            Runtime.getRuntime().gc();
                            Intent intent = new Intent();
                            intent.setClass(ActErrorReport.this, ActHomepage.class);
                            NFCsencer.NFCsencer_2 = true;
                            NFCsencer.isAtHome = true;
                            NFCsencer.isSuspended = false;
                            NFCsencer.checkNormalMissRecord = null;
                            NFCsencer.isPatrolled = false;
                            NFCsencer.temperatureTemp = -99999;
                            NFCsencer.vibrationTemp = -99999;
                            NFCsencer.remarkTemp = "";
                            intent.setFlags(intent.getFlags()|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            ActErrorReport.this.startActivity(intent);
                            ActErrorReport.this.finish();
                        }
                        else if(DatabaseTableStringList.MaintainProperlyIndex.ByName(DatabaseTableStringList.MaintainProperlyUsed.ById(spnMaintainItem.getSelectedItemPosition()-1).toString()).Value== DatabaseTableStringList.MaintainProperlyIndex.Suspend.Value){
                                // Suspend chosen: nothing is written until the dialog is
                                // confirmed.
                                AlertDialog.Builder builder = new AlertDialog.Builder(ActErrorReport.this);
                                // The positive button carries the cancel text and only closes the
                                // dialog; the negative button carries the confirm text and runs
                                // the suspension.
                                builder.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.erSuspendComfirm.Value))
                                        .setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phoneCancel.Value), new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                            }
                                        })
                                        .setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                if(clickedOnce==false) {
                                                    clickedOnce = true;
                                                    // The record is written first; with Suspend chosen,
                                                    // insertSuspendDataToRecord leaves reg's download
                                                    // state alone and, for an active unit, stores reg's
                                                    // SN in mr as the old SN.
                                                    insertSuspendDataToRecord();
                                                    // An active unit copies reg's table into srr; an
                                                    // already suspended one keeps the srr loaded in
                                                    // setupViewComponent.
                                                    if (!NFCsencer.isSuspended)
                                                        srr.loadDataFromReg(reg.getHashTable());
                                                    srr.setsuspendRegId(-1);
                                                    // The form's lubricant number, balance text and
                                                    // service pack and the Normal suspend type overwrite
                                                    // what srr held.
                                                    srr.setLubricantNo(edtLubricantNobc.getText().toString());
                                                    srr.setBalance(edtBalancebc.getText().toString());
                                                    srr.setSuspendAndRestartType(DatabaseTableStringList.SuspendAndRestartType.Normal.Value);
                                                    srr.setOpName();
                                                    srr.setServicePack(spnServicepack.getSelectedItem().toString());
                                                    // Insert for a newly suspended unit, update for one
                                                    // that was already suspended.
                                                    if (!NFCsencer.isSuspended) {
                                                        srr.insertData();
                                                    } else {
                                                        srr.updateData();
                                                    }
                                                    // For a newly suspended unit, reg's RFID mapping and
                                                    // then reg's own row are deleted; reg.getRfid is
                                                    // read before reg is deleted.
                                                    if (!NFCsencer.isSuspended)
                                                        rsm.deleteRecord(reg.getRfid());
                                                    if (!NFCsencer.isSuspended)
                                                        reg.deleteThis();

                                                    // As in the restart path, the changed flag is set
                                                    // and RFID reset only after the writes that use
                                                    // them.
                                                    SharedPreferences.Editor edit2 = getSharedPreferences(NFCsencer.preferenceReplace("GuardWatch" + NFCsencer.opLiveAccount), MODE_PRIVATE).edit();
                                                    edit2.putBoolean(NFCsencer.pmsAccount + "changed", true);
                                                    edit2.commit();
                                                    NFCsencer.RFID = "";
                                                    if (ActHomepage.reg != null)
                                                        ActHomepage.reg = null;
                                                    ActHomepage.reg = new RegRecord();

                                                    if (mr != null) {
                                                        mr = null;
                                                    }

                                                    if (mr != null) {
                                                        mr = null;
                                                    }

                                                    if (rsm != null)
                                                        rsm = null;

                                                    if (srr != null)
                                                        srr = null;

                                                    Runtime.getRuntime().gc();
                                                    Intent intent = new Intent();
                                                    intent.setClass(ActErrorReport.this, ActHomepage.class);
                                                    NFCsencer.NFCsencer_2 = true;
                                                    NFCsencer.isAtHome = true;
                                                    NFCsencer.temperatureTemp = -99999;
                                                    NFCsencer.checkNormalMissRecord = null;
                                                    NFCsencer.vibrationTemp = -99999;
                                                    NFCsencer.remarkTemp = "";
                                                    NFCsencer.isSuspended = false;
                                                    NFCsencer.isPatrolled = false;
                                                    intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    ActErrorReport.this.startActivity(intent);
                                                    ActErrorReport.this.finish();
                                                }
                                            }
                                    });
                                    AlertDialog alert = builder.create();
                                    alert.show();
                        }
                        else {
                            // Plain error report for any other maintain item: the record is
                            // written once, guarded by clickedOnce.
                            if(!clickedOnce) {
                                clickedOnce = true;
                                insertSuspendDataToRecord();
                                // insertSuspendDataToRecord has set reg's download state to
                                // ErrorReport in memory; this call stores that state for the
                                // current RFID.
                                reg.updateRecordOnlyDownloadStateByRfid(DatabaseTableStringList.DownloadState.ErrorReport.Value, NFCsencer.RFID);
                                SharedPreferences.Editor edit2 = getSharedPreferences(NFCsencer.preferenceReplace("GuardWatch" + NFCsencer.opLiveAccount), MODE_PRIVATE).edit();
                                edit2.putBoolean(NFCsencer.pmsAccount + "changed", true);
                                edit2.commit();
                                NFCsencer.RFID = "";
                                if (ActHomepage.reg != null)
                                    ActHomepage.reg = null;
                                ActHomepage.reg = new RegRecord();

                                if (mr != null) {
                                    mr = null;
                                }

                                if (mr != null) {
                                    mr = null;
                                }

                                if (rsm != null)
                                    rsm = null;

                                if (srr != null)
                                    srr = null;

                                Runtime.getRuntime().gc();
                                Intent intent = new Intent();
                                intent.setClass(ActErrorReport.this, ActHomepage.class);
                                NFCsencer.NFCsencer_2 = true;
                                NFCsencer.temperatureTemp = -99999;
                                NFCsencer.checkNormalMissRecord = null;
                                NFCsencer.vibrationTemp = -99999;
                                NFCsencer.remarkTemp = "";
                                NFCsencer.isAtHome = true;
                                NFCsencer.isSuspended = false;
                                NFCsencer.isPatrolled = false;
                                intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                ActErrorReport.this.startActivity(intent);
                                ActErrorReport.this.finish();
                            }
                        }
                    }
                }
                // Back to clickable after the page switch or save; the save paths have already
                // started another activity by this point.
                ibtnDonebc.setClickable(true);
            }
        }
    };


	// Keeps the remark to at most four lines by dropping the character just typed
	private TextWatcher lineLimit = new TextWatcher() {
		public void beforeTextChanged(CharSequence s, int start, int count, int after){
			
		}

		// When the remark passes four lines, one character is removed and the text set again. With
		// a collapsed caret inside the text, the character before the caret goes: "abcd" with the
		// caret at 3 becomes "abd". Otherwise, including a caret at the end, the last character
		// goes.
		public void onTextChanged(CharSequence s, int start, int before, int count){
			if (edtRemark.getLineCount() > 4) {
				String str = s . toString ();
				int cursorPosition = edtRemark.getSelectionStart ();
				String strRemark;

				if ((cursorPosition == edtRemark.getSelectionEnd ()) && (cursorPosition < str . length ()) && (cursorPosition >= 1)) {
					strRemark = str.substring(0, cursorPosition - 1) + str.substring(cursorPosition);
				} else {
					strRemark = str.substring(0, s.length() - 1);
				}

				// setText runs this watcher again, so a remark still over four lines keeps losing
				// one character per pass; afterwards the caret sits at the end.
				edtRemark.setText(strRemark);
				edtRemark . setSelection (edtRemark . getText ().length ());
			}
		}

		public void afterTextChanged(Editable s){
			
		}
	};

	/**
	 * Stores the chosen setting in srr as position + 1, so index 0 is setting 1 and index 11 is
	 * setting 12; it writes to srr in every mode.
	 */
	private AdapterView.OnItemSelectedListener listenerActiveSetting = new AdapterView.OnItemSelectedListener() {
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			srr . setActiveSetting (position + 1);
		}

		public void onNothingSelected(AdapterView<?> parent) {

		}
	};

	/**
	 * Acts as a radio group over the four option rows: the clicked row's icon shows selected, the
	 * other three are cleared, and selectedWasteGrease takes that row's index, 0 to 3.
	 */
	private View.OnClickListener wasteGreaseListener = new View.OnClickListener() {
		public void onClick(View v) {
			if (v == TrWasteGreaseOption1) {
				imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio_yes);
				selectedWasteGrease = 0;
				imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio);
			} else if (v == TrWasteGreaseOption2) {
				imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio_yes);
				selectedWasteGrease = 1;
				imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio);
			} else if (v == TrWasteGreaseOption3) {
				imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio_yes);
				selectedWasteGrease = 2;
				imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio);
			} else if (v == TrWasteGreaseOption4) {
				imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio_yes);
				selectedWasteGrease = 3;
			}
		}
	};

	/**
	 * Opened by any clickable alert icon; shows the over-limit message with a single confirm
	 * button that only closes it.
	 */
	View.OnClickListener warning = new View.OnClickListener() {
		public void onClick(View v) {
			AlertDialog.Builder builder = new AlertDialog.Builder(ActErrorReport.this);
			builder . setMessage (LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.warningOverLimit.Value))
					. setNegativeButton (LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value),
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {

				}
			});
			AlertDialog dialog = builder . create ();

			// The dialog is not shown once the activity is finishing, as when a click arrives
			// while the screen is being left.
			if (!isFinishing()) {
				dialog . show ();
			}
		}
	};

	/**
	 * Installed by onCreate as the process-wide handler: appends the message and stack to
	 * GuardWatchErrorLog.txt under NFCsencer.savePath, sets the crash flag in the default
	 * preferences, and ends the process. If any step throws, that exception is printed and the
	 * process is not ended here.
	 */
	public void handleUncaughtException(Thread thread, Throwable e) {
		e . printStackTrace();
		String timeStamp;

		try {
			NFCsencer . checkErrorLog();
			// The writer opens in append mode, so entries from earlier crashes stay in the file;
			// checkErrorLog runs first.
			FileWriter fw = new FileWriter(NFCsencer . savePath + "/GuardWatchErrorLog.txt", true);
			BufferedWriter bw = new BufferedWriter(fw);
			timeStamp = NFCsencer . getDateTime();
			// The first line holds the timestamp, eight spaces and the message. Each frame then
			// gets its own line ending with a marker, and the separator written before the next
			// frame lands on the same line; after the loop one line of separator follows.
			bw.write(timeStamp + "        " + e.getMessage());
			StackTraceElement[] arry = e . getStackTrace();

			for (int i = 0; i < arry.length; i++) {
				bw.write("  ...  ");
				bw . newLine ();
				bw.write(arry[i] + "  ...  ");
			}

			bw.write("  ...  ");
			bw . newLine ();
			bw.write("  ...  ");
			bw . newLine ();

			bw.flush();
			bw.close();

			// The flag goes to the default preferences of ActLogin's application context so it can
			// be read after the process restarts; System.exit follows the commit.
			SharedPreferences.Editor settings = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext()).edit();

			settings.putBoolean("crash", true);
			settings . commit ();
			System.exit(1);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Unbinds the drawables under the root while the view fields still point at it, then drops
	 * every view, adapter, array and record reference and asks for a collection.
	 */
	protected void onDestroy() {
		super . onDestroy ();
		NFCsencer . unbindDrawables (actErrorReportRoot);

		adptServicePack = null;
		trTitle3_4 = null;
		ibtnHomebc = null;
		txtTitlebc = null;
		ibtnToHelpbc = null;
		txtSnTopLine = null;
		txtSn = null;
		txtSnBottomLine = null;

		scvActErrReport = null;
		linearLayoutActErrReport = null;

		errorReportPage1 = null;
		TrtxtAbnormalItemEr = null;
		imgAbnormalItem = null;
		txtAbnormalItem = null;
		TrAbnormalItemEr = null;
		imgspnAbnormalItem = null;
		spnAbnormalItem = null;
		ibtnAbnormalItem = null;
		TrtxtMaintainItemEr = null;
		imgMaintainItem = null;
		txtMaintainItem = null;
		TrMaintainItemEr = null;
		imgspnMaintainItem = null;
		spnMaintainItem = null;
		ibtnMaintainItem = null;

		trTxtActiveSettingAndBalance = null;
		TrtxtBalancebcEr = null;
		imgBalancebc = null;
		txtBalancebc = null;
		TrtxtActiveSettingbcEr = null;
		imgActiveSettingbc = null;
		txtActiveSettingbc = null;
		trActiveSettingAndBalance = null;
		TrBalancebcEr = null;
		imgBalance = null;
		edtBalancebc = null;
		txtUnitMlbc = null;
		TrActiveSettingEr = null;
		imgspnActiveSetting = null;
		spnActiveSettingbc = null;
		ibtnActiveSettingbc = null;
		txtUnitMthsbc = null;

		TrIsReplaceLubricant = null;
		imgReplaceCheck = null;
		txtIsReplaceLubricant = null;

		trtxtServicepack = null;
		imgServicepack = null;
		txtServicepack = null;
		trServicepack = null;
		spnServicepack = null;
		ibtnServicepack = null;
		edtServicepack = null;

		trLubricantNo = null;
		imgLubricantNo = null;
		txtLubricantNobc = null;
		trSpnLubricantNo = null;
		spnLubricantNo = null;
		ibtnLubricantNo = null;
		edtLubricantNobc = null;
		
		errorReportPage2 = null;
		trtxtWasteGrease = null;
		imgtxtWasteGrease = null;
		txtWasteGrease = null;
		TrWasteGreaseOption12 = null;
		TrWasteGreaseOption1 = null;
		imgWasteGrease = null;
		imgWasteGreaseCheck1 = null;
		txtWasteGreaseOption1 = null;
		TrWasteGreaseOption2 = null;
		imgWasteGreaseCheck2 = null;
		txtWasteGreaseOption2 = null;
		TrWasteGreaseOption34 = null;
		TrWasteGreaseOption3 = null;
		imgWasteGreaseCheck3 = null;
		txtWasteGreaseOption3 = null;
		TrWasteGreaseOption4 = null;
		imgWasteGreaseCheck4 = null;
		txtWasteGreaseOption4 = null;

		linearLayoutTemperature = null;
		TrTVTitles = null;
		imgTemperature = null;
		txtTemperatureDetail = null;
		txtTVEmpty = null;
		imgVibration = null;
		txtVibrationDetail = null;
		trTemperatureLeftLine = null;
		txtTemperatureLeftLine = null;
		trTemperatureEdts = null;
		edtTemperature = null;
		edtTemperature2 = null;
		edtTemperature3 = null;
		trTemperatureEdtAlart = null;
		imgTemperatureAlert = null;
		imgTemperature2Alert = null;
		imgTemperature3Alert = null;
		trVibrationLeftLine = null;
		txtVibrationLine = null;
		trVibrationEdts = null;
		edtVibration = null;
		edtVibration2 = null;
		edtVibration3 = null;
		trVibrationEdtAlart = null;
		imgVibrationAlert = null;
		imgVibration2Alert = null;
		imgVibration3Alert = null;

		trRemark = null;
		imgRemark = null;
		txtRemark = null;
		edtRemark = null;

		txtRecordDatebc = null;
		edtRecordDatebc = null;
		edtEMPTYbc = null;
		txtButtomsTopLine = null;

		trPageMoving = null;
		trBack = null;
		ibtnBackbc = null;
		txtBack = null;
		txtPageMovingBlank = null;

		TrDone = null;
		ibtnDonebc = null;
		txtDonebc = null;

		trTVEditTexts = null;

		abnormalItem = null;
		maintainItem = null;
		activeSetting = null;

		adptLubricantNo = null;
		adptAbnormalItem = null;
		adptMaintainItem = null;

		// The record references are dropped after the views; nothing here saves them, since every
		// save happened in the Done paths.
		reg = null;
		mr = null;
		rsm = null;

		srr = null;

		// A collection is requested once all references are cleared, as the navigation handlers do
		// before leaving.
		Runtime . getRuntime () . gc ();
	}

	/**
	 * Chooses the working records from NFCsencer's flags, builds the form, applies scaling, and in
	 * routine mode opens directly on page 2.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super . onCreate (savedInstanceState);

		// Window features must be requested before setContentView, which fixes the order of these
		// three calls.
		getWindow().requestFeature(8);
		getActionBar().hide();
		setContentView(R.layout.acterrorreport);

		// Routine mode only: isreplaced records whether the incoming record's maintain value is
		// RefillLubricant.
		if (NFCsencer . checkNormalMissRecord != null) {
			isreplaced = (NFCsencer.checkNormalMissRecord . getMaintainInt() == DatabaseTableStringList.MaintainProperlyIndex.RefillLubricant . Value);
		}
		
		// The handler applies to every thread in the process and stays installed after this
		// activity ends.
		Thread . setDefaultUncaughtExceptionHandler (new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread thread, Throwable e) {
				handleUncaughtException (thread, e);
			}
		});

		if (rsm != null) {
			rsm = null;
		}

		// Fresh RegSnMapping and SuspendRegRecord objects for every creation; srr has no stored
		// data until the suspended branch loads it or a suspension copies reg into it.
		rsm = new RegSnMapping();

		if (srr != null) {
			srr = null;
		}

		srr = new SuspendRegRecord();

		if (NFCsencer.checkNormalMissRecord != null) {
			if (mr != null) {
				mr = null;
			}
			// Routine mode works on the very objects NFCsencer holds, so changes made here are
			// seen through those statics until they are cleared.
			mr = NFCsencer.checkNormalMissRecord;

			if (reg != null) {
				reg = null;
			}

			reg = NFCsencer.checkNormalRegRecord;
		} else {
			if ((reg != null) && (reg != ActHomepage.reg)) {
				reg = null;
			}
			// Error-report mode uses ActHomepage.reg as it is and builds a new mr for it.
			reg = ActHomepage.reg;

			if (mr != null) {
				mr = null;
			}

			mr = new MissRecord();

			// isSuspended decides where mr's data comes from: reg's table for an active unit, a
			// search of stored records for a suspended one.
			if (!NFCsencer.isSuspended) {
				mr . getMissData (reg . getHashTable ());
			} else {
				mr . searchFromRecord ();
			}
		}

		// setupViewComponent reads reg, mr and srr, so it must follow the record setup above.
		setupViewComponent();

		if (NFCsencer.checkNormalMissRecord != null) {
			txtTitlebc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.pa1TitleRoutineInspection.Value));
		} else {
			txtTitlebc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.pa1TitleErrorReport.Value));
		}

		// Scaling runs only when either factor differs from 1.0; at 1.0 the layout sizes are used
		// as given.
		if ((NFCsencer.workSpaceX != 1.0F) || (NFCsencer.workSpaceY != 1.0F)) {
			resetView();
		}

		// The stored replace type is a numeric string; when it equals ReplaceGreaseCupAndBattery
		// the checkbox is ticked and replaceChecked set.
		if (Integer.parseInt(mr.getReplaceCartridgeType()) == DatabaseTableStringList.ReplaceCartridgeType.ReplaceGreaseCupAndBattery . Value) {
			imgReplaceCheck.setBackgroundResource(R.drawable.form_checkbox_yes);
			replaceChecked = true;
		}

		// Routine mode skips page 1: page 2 is shown with back and enter arrows, the waste-grease
		// radio set from mr, and reg's replenishment type reset to None.
		if (NFCsencer . checkNormalMissRecord != null) {
			errorReportPage1.setVisibility(View.GONE);
			errorReportPage2.setVisibility(View.VISIBLE);

			ibtnBackbc . setBackgroundResource (R.drawable.go_back_light);
			ibtnDonebc . setBackgroundResource (R.drawable.go_ok_light);

			// The stored state is a numeric string turned into an enum by WasteGreaseState.ById
			// inside setWasteGrease.
			setWasteGrease(Integer . parseInt (mr . getWasteGreaseState ()));

			txtDonebc . setText (LanguageTextParseHandler.getString (LanguageTextNameList . languageTextNameList.btnEnter.Value));
			txtBack . setText (LanguageTextParseHandler.getString (LanguageTextNameList . languageTextNameList.btnBack.Value));

			reg . setReplenishmentType (DatabaseTableStringList.ReplaceCartridgeType.None . Value);
		}

		// Attached last, after every programmatic maintain selection; maintainskipOnce swallows
		// the callback that reports the current selection.
		spnMaintainItem . setOnItemSelectedListener (listenerMaintainItem);
	}

	/**
	 * Maps a stored waste-grease state to the radio rows: Unchecked to index 0, NoDischarge to 1,
	 * Dry to 2 and Wet to 3, the order of the option labels set in setupViewComponent. Any other
	 * state leaves the rows and selectedWasteGrease as they are.
	 */
	private void setWasteGrease(int wgState) {
			switch (DatabaseTableStringList.WasteGreaseState.ById(wgState)) {
			case Unchecked:
				imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio_yes);
				selectedWasteGrease = 0;
				imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio);
				break;
			case Wet:
				imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio_yes);
				selectedWasteGrease = 3;
				break;
			case NoDischarge:
				imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio_yes);
				selectedWasteGrease = 1;
				imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio);
				break;
			case Dry:
				imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio);
				imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio_yes);
				selectedWasteGrease = 2;
				imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio);
				break;
			default:
				break;
		}
	}

    /*
     * Finds the views, sets the listeners for the temperature, vibration and balance fields,
     * fills the spinners and labels, and restores the saved values.
     */
    private void setupViewComponent() {
        // Every view field is looked up here; later steps in this method, resetView and onDestroy
        // all expect these lookups to have found their views in R.layout.acterrorreport.
        actErrorReportRoot = findViewById(R.id.actErrorReportRoot);
        trTitle3_4 = findViewById(R.id.trTitle3_4);
        ibtnHomebc = findViewById(R.id.ibtnHomebc);
        txtTitlebc = findViewById(R.id.txtTitlebc);
        ibtnToHelpbc = findViewById(R.id.ibtnToHelpbc);
        txtSnTopLine = findViewById(R.id.txtSnTopLine);
        txtSn = findViewById(R.id.txtSn);
        txtSnBottomLine = findViewById(R.id.txtSnBottomLine);

        scvActErrReport = findViewById(R.id.scvActErrReport);
        linearLayoutActErrReport = findViewById(R.id.linearLayoutActErrReport);
        errorReportPage1 = findViewById(R.id.errorReportPage1);
        TrtxtAbnormalItemEr = findViewById(R.id.TrtxtAbnormalItemEr);
        imgAbnormalItem = findViewById(R.id.imgAbnormalItem);
        txtAbnormalItem = findViewById(R.id.txtAbnormalItem);
        TrAbnormalItemEr = findViewById(R.id.TrAbnormalItemEr);
        imgspnAbnormalItem = findViewById(R.id.imgspnAbnormalItem);
        spnAbnormalItem = findViewById(R.id.spnAbnormalItem);
        ibtnAbnormalItem = findViewById(R.id.ibtnAbnormalItem);

        TrtxtMaintainItemEr = findViewById(R.id.TrtxtMaintainItemEr);
        imgMaintainItem = findViewById(R.id.imgMaintainItem);
        txtMaintainItem = findViewById(R.id.txtMaintainItem);
        TrMaintainItemEr = findViewById(R.id.TrMaintainItemEr);
        imgspnMaintainItem = findViewById(R.id.imgspnMaintainItem);
        spnMaintainItem = findViewById(R.id.spnMaintainItem);
        ibtnMaintainItem = findViewById(R.id.ibtnMaintainItem);

        trTxtActiveSettingAndBalance = findViewById(R.id.trTxtActiveSettingAndBalance);
        TrtxtBalancebcEr = findViewById(R.id.TrtxtBalancebcEr);
        imgBalancebc = findViewById(R.id.imgBalancebc);
        txtBalancebc = findViewById(R.id.txtBalancebc);
        TrtxtActiveSettingbcEr = findViewById(R.id.TrtxtActiveSettingbcEr);
        imgActiveSettingbc = findViewById(R.id.imgActiveSettingbc);
        txtActiveSettingbc = findViewById(R.id.txtActiveSettingbc);
        trActiveSettingAndBalance = findViewById(R.id.trActiveSettingAndBalance);

        TrBalancebcEr = findViewById(R.id.TrBalancebcEr);
        imgBalance = findViewById(R.id.imgBalance);
        edtBalancebc = findViewById(R.id.edtBalancebc);
        txtUnitMlbc = findViewById(R.id.txtUnitMlbc);

        TrActiveSettingEr = findViewById(R.id.TrActiveSettingEr);
        imgspnActiveSetting = findViewById(R.id.imgspnActiveSetting);
        spnActiveSettingbc = findViewById(R.id.spnActiveSettingbc);
        ibtnActiveSettingbc = findViewById(R.id.ibtnActiveSettingbc);
        txtUnitMthsbc = findViewById(R.id.txtUnitMthsbc);

        TrIsReplaceLubricant = findViewById(R.id.TrIsReplaceLubricant);
        imgReplaceCheck = findViewById(R.id.imgReplaceCheck);
        txtIsReplaceLubricant = findViewById(R.id.txtIsReplaceLubricant);

        trtxtServicepack = findViewById(R.id.trtxtServicepack);
        imgServicepack = findViewById(R.id.imgServicepack);
        txtServicepack = findViewById(R.id.txtServicepack);

        trServicepack = findViewById(R.id.trServicepack);
        spnServicepack = findViewById(R.id.spnServicepack);
        ibtnServicepack = findViewById(R.id.ibtnServicepack);
        edtServicepack = findViewById(R.id.edtServicepack);
        trLubricantNo = findViewById(R.id.trLubricantNo);
        imgLubricantNo = findViewById(R.id.imgLubricantNo);
        txtLubricantNobc = findViewById(R.id.txtLubricantNobc);

        trSpnLubricantNo = findViewById(R.id.trSpnLubricantNo);
        spnLubricantNo = findViewById(R.id.spnLubricantNo);
        ibtnLubricantNo = findViewById(R.id.ibtnLubricantNo);
        edtLubricantNobc = findViewById(R.id.edtLubricantNobc);


        errorReportPage2 = findViewById(R.id.errorReportPage2);
        trtxtWasteGrease = findViewById(R.id.trtxtWasteGrease);
        imgtxtWasteGrease = findViewById(R.id.imgtxtWasteGrease);
        txtWasteGrease = findViewById(R.id.txtWasteGrease);

        TrWasteGreaseOption12 = findViewById(R.id.TrWasteGreaseOption12);

        TrWasteGreaseOption1 = findViewById(R.id.TrWasteGreaseOption1);
        imgWasteGrease = findViewById(R.id.imgWasteGrease);
        imgWasteGreaseCheck1 = findViewById(R.id.imgWasteGreaseCheck1);
        txtWasteGreaseOption1 = findViewById(R.id.txtWasteGreaseOption1);

        TrWasteGreaseOption2 = findViewById(R.id.TrWasteGreaseOption2);
        imgWasteGreaseCheck2 = findViewById(R.id.imgWasteGreaseCheck2);
        txtWasteGreaseOption2 = findViewById(R.id.txtWasteGreaseOption2);

        TrWasteGreaseOption34 = findViewById(R.id.TrWasteGreaseOption34);
        TrWasteGreaseOption3 = findViewById(R.id.TrWasteGreaseOption3);
        imgWasteGreaseCheck3 = findViewById(R.id.imgWasteGreaseCheck3);
        txtWasteGreaseOption3 = findViewById(R.id.txtWasteGreaseOption3);

        TrWasteGreaseOption4 = findViewById(R.id.TrWasteGreaseOption4);
        imgWasteGreaseCheck4 = findViewById(R.id.imgWasteGreaseCheck4);
        txtWasteGreaseOption4 = findViewById(R.id.txtWasteGreaseOption4);
        linearLayoutTemperature = findViewById(R.id.linearLayoutTemperature);
        TrTVTitles = findViewById(R.id.TrTVTitles);
        imgTemperature = findViewById(R.id.imgTemperature);
        txtTemperatureDetail = findViewById(R.id.txtTemperatureDetail);
        txtTVEmpty = findViewById(R.id.txtTVEmpty);
        imgVibration = findViewById(R.id.imgVibration);
        txtVibrationDetail = findViewById(R.id.txtVibrationDetail);

        trTemperatureLeftLine = findViewById(R.id.trTemperatureLeftLine);
        txtTemperatureLeftLine = findViewById(R.id.txtTemperatureLeftLine);

        trTemperatureEdts = findViewById(R.id.trTemperatureEdts);
        edtTemperature = findViewById(R.id.edtTemperature);
        edtTemperature2 = findViewById(R.id.edtTemperature2);
        edtTemperature3 = findViewById(R.id.edtTemperature3);

        trTemperatureEdtAlart = findViewById(R.id.trTemperatureEdtAlart);
        imgTemperatureAlert = findViewById(R.id.imgTemperatureAlert);
        imgTemperature2Alert = findViewById(R.id.imgTemperature2Alert);
        imgTemperature3Alert = findViewById(R.id.imgTemperature3Alert);


        trVibrationLeftLine = findViewById(R.id.trVibrationLeftLine);
        txtVibrationLine = findViewById(R.id.txtVibrationLine);
        trVibrationEdts = findViewById(R.id.trVibrationEdts);
        edtVibration = findViewById(R.id.edtVibration);
        edtVibration2 = findViewById(R.id.edtVibration2);
        edtVibration3 = findViewById(R.id.edtVibration3);

        trVibrationEdtAlart = findViewById(R.id.trVibrationEdtAlart);
        imgVibrationAlert = findViewById(R.id.imgVibrationAlert);
        imgVibration2Alert = findViewById(R.id.imgVibration2Alert);
        imgVibration3Alert = findViewById(R.id.imgVibration3Alert);

        trRemark = findViewById(R.id.trRemark);
        imgRemark = findViewById(R.id.imgRemark);
        txtRemark = findViewById(R.id.txtRemark);
        edtRemark = findViewById(R.id.edtRemark);
        txtRecordDatebc = findViewById(R.id.txtRecordDatebc);
        edtRecordDatebc = findViewById(R.id.edtRecordDatebc);

        edtEMPTYbc = findViewById(R.id.edtEMPTYbc);
        txtButtomsTopLine = findViewById(R.id.txtButtomsTopLine);
        trPageMoving = findViewById(R.id.trPageMoving);
        trBack = findViewById(R.id.trBack);
        ibtnBackbc = findViewById(R.id.ibtnBackbc);
        txtBack = findViewById(R.id.txtBack);
        txtPageMovingBlank = findViewById(R.id.txtPageMovingBlank);
        TrDone = findViewById(R.id.TrDone);
        ibtnDonebc = findViewById(R.id.ibtnDonebc);
        txtDonebc = findViewById(R.id.txtDonebc);

        trTVEditTexts = findViewById(R.id.trTVEditTexts);

        // All six alert icons share the warning dialog; the text watchers decide when each one is
        // visible and clickable.
        imgTemperatureAlert.setOnClickListener(warning);
        imgTemperature2Alert.setOnClickListener(warning);
        imgTemperature3Alert.setOnClickListener(warning);

        imgVibrationAlert.setOnClickListener(warning);
        imgVibration2Alert.setOnClickListener(warning);
        imgVibration3Alert.setOnClickListener(warning);


        // Tapping a reading box puts the caret at the end, where the watcher also leaves it after
        // each reformat.
        edtTemperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtTemperature.setSelection(edtTemperature.getText().length());
            }
        });
        edtTemperature2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtTemperature2.setSelection(edtTemperature2.getText().length());
            }
        });
        edtTemperature3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtTemperature3.setSelection(edtTemperature3.getText().length());
            }
        });
        edtVibration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtVibration.setSelection(edtVibration.getText().length());
            }
        });
        edtVibration2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtVibration2.setSelection(edtVibration2.getText().length());
            }
        });
        edtVibration3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtVibration3.setSelection(edtVibration3.getText().length());
            }
        });
        // Reformats the first temperature on every change and colours it against
        // temperatureLimit[0]. Each rewrite goes through setText, which runs the watcher again, so
        // every branch that rewrites returns and leaves the rest to the next pass.
        edtTemperature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String Temp   = "";
                // The box is read afresh rather than from s, and a comma is treated as the decimal
                // dot throughout the checks.
                Temp = edtTemperature.getText().toString().replace(",", ".");
                // Blank text and a lone minus are left alone so the user can start typing a
                // negative number.
                if(Temp.trim().isEmpty()){
                    return ;
                }else if(Temp.equals("-")){
                    return ;
                }else if (Temp.equals(".")){

                    // A lone dot becomes "0." through NFCsencer.checkSpanishFloat.
                    Temp = NFCsencer.checkSpanishFloat("0."+"");
                    edtTemperature.setText(Temp);
                    return ;
                }else if (Temp.startsWith(".")){
                    // A leading dot loses every dot and gains "0.": ".5" becomes "0.5" and ".5.3"
                    // becomes "0.53".
                    Temp = Temp.replace(".","");

                    Temp = NFCsencer.checkSpanishFloat("0."+Temp);
                    edtTemperature.setText(Temp);
                    return ;
                }else if (Temp.startsWith("-.")){
                    // A leading "-." turns into "-0.", so "-.7" becomes "-0.7".
                    Temp = Temp.replace("-.","");
                    Temp = NFCsencer.checkSpanishFloat("-0."+Temp);
                    edtTemperature.setText(Temp);
                    return ;
                }else {
                    // Doubled signs and dots collapse first; the scan then keeps a leading minus
                    // and the first dot after position 0 and blanks any later minus or dot.
                    Temp = Temp.replace("--", "-");
                    Temp = Temp.replace("..",".");
                    boolean dot = false;

                    char[] Chars = Temp.toCharArray();
                    // Worked example: "12-3.4.5" scans to "12 3.4 5" and, with spaces removed,
                    // "123.45"; the length fell from 8 to 6, so the cleaned text is written back.
                    for (int i = 0; i < Chars.length; i++) {
                        if (i == 0 && Chars[i] == '-') {
                            continue;
                        } else if (dot == false && i > 0 && Chars[i] == '.') {
                            dot = true;
                        } else {
                            if (i > 0 && Chars[i] == '-') {
                                Chars[i] = ' ';
                            }
                            if (dot == true && Chars[i] == '.') {
                                Chars[i] = ' ';
                            }
                        }
                    }
                    Temp = new String(Chars);
                    Temp = Temp.trim().replace(" ", "");

                    // Only a change in length triggers a rewrite; unchanged text falls through,
                    // which keeps the watcher from looping on its own output.
                    if (Temp.length() != edtTemperature.getText().toString().length()) {
                        Temp = NFCsencer.checkSpanishFloat(Temp);
                        edtTemperature.setText(Temp);
                        return ;
                    }
                }

                // A trailing dot is kept so the user can go on typing decimals; only the caret
                // moves.
                if (Temp.endsWith(".")) {
                    edtTemperature.setSelection(edtTemperature.getText().length());
                    return ;
                }
                Temp = edtTemperature.getText().toString().replace(",",".");


                // The whole part is clamped to -9999..9999 and the decimals cut to three digits,
                // so "12345.6789" becomes "9999.678"; the text is written back only when this
                // changed it. Without a dot the whole value is clamped instead, so "12345" becomes
                // "9999" and "-12345" becomes "-9999".
                String[] stringTwinNum = Temp.split("\\.");
                if (stringTwinNum.length > 1) {
                    if (Integer.parseInt(stringTwinNum[0]) > 9999) {
                        stringTwinNum[0] = "9999";
                    }
                    if (Integer.parseInt(stringTwinNum[0]) < -9999) {
                        stringTwinNum[0] = "-9999";
                    }
                    if (stringTwinNum[1].length() > 3) {
                        stringTwinNum[1] = stringTwinNum[1].substring(0, 3);
                    }
                    if (!Temp.equals(stringTwinNum[0] + "." + stringTwinNum[1]) ) {
                        Temp = stringTwinNum[0] + "." + stringTwinNum[1];
                        Temp = NFCsencer.checkSpanishFloat(Temp);
                        edtTemperature.setText(Temp);
                        return ;
                    }
                }else {
                    //限9999
                    if (Integer.parseInt(Temp) > 9999) {
                        edtTemperature.setText("9999");
                        return;
                    }
                    if (Integer.parseInt(Temp) < -9999) {
                        edtTemperature.setText("-9999");
                        return;
                    }
                }
                // Above temperatureLimit[0] the alert icon shows and becomes clickable and the
                // text turns red; at or below it, or when blank, the icon is hidden and the text
                // black. With a limit of 80, "80" stays black and "80.5" turns red.
                if (!edtTemperature.getText().toString().trim().isEmpty()) {
                    if (Float.parseFloat(
                            edtTemperature.getText().toString().trim().replace(",",".")) >
                            temperatureLimit[0]) {
                        imgTemperatureAlert.setVisibility(ImageView.VISIBLE);
                        imgTemperatureAlert.setClickable(true);
                        edtTemperature.setTextColor(Color.RED);

                    } else {
                        imgTemperatureAlert.setVisibility(ImageView.INVISIBLE);
                        imgTemperatureAlert.setClickable(false);
                        edtTemperature.setTextColor(Color.BLACK);
                    }
                }else {
                    imgTemperatureAlert.setVisibility(ImageView.INVISIBLE);
                    imgTemperatureAlert.setClickable(false);
                    edtTemperature.setTextColor(Color.BLACK);

                }
                // Caret to the end once all checks pass.
                edtTemperature.setSelection(edtTemperature.getText().length());

            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
        // Same reformatting for the second temperature, checked against temperatureLimit[1] and
        // shown through imgTemperature2Alert.
        edtTemperature2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String Temp   = "";
                Temp = edtTemperature2.getText().toString().replace(",", ".");
                if(Temp.trim().isEmpty()){
                    return ;
                }else if(Temp.equals("-")){
                    return ;
                }else if (Temp.equals(".")){

                    Temp = NFCsencer.checkSpanishFloat("0."+"");
                    edtTemperature2.setText(Temp);
                    return ;
                }else if (Temp.startsWith(".")){
                    // Worked example for this box: ".25" becomes "0.25".
                    Temp = Temp.replace(".","");

                    Temp = NFCsencer.checkSpanishFloat("0."+Temp);
                    edtTemperature2.setText(Temp);
                    return ;
                }else if (Temp.startsWith("-.")){
                    Temp = Temp.replace("-.","");
                    Temp = NFCsencer.checkSpanishFloat("-0."+Temp);
                    edtTemperature2.setText(Temp);
                    return ;
                }else {
                    Temp = Temp.replace("--", "-");
                    Temp = Temp.replace("..",".");
                    boolean dot = false;

                    // Worked example: "-4-0.1" keeps the leading minus, blanks the second one and
                    // becomes "-40.1", one character shorter, so it is written back.
                    char[] Chars = Temp.toCharArray();
                    for (int i = 0; i < Chars.length; i++) {
                        if (i == 0 && Chars[i] == '-') {
                            continue;
                        } else if (dot == false && i > 0 && Chars[i] == '.') {
                            dot = true;
                        } else {
                            if (i > 0 && Chars[i] == '-') {
                                Chars[i] = ' ';
                            }
                            if (dot == true && Chars[i] == '.') {
                                Chars[i] = ' ';
                            }
                        }
                    }
                    Temp = new String(Chars);
                    Temp = Temp.trim().replace(" ", "");

                    if (Temp.length() != edtTemperature2.getText().toString().length()) {
                        Temp = NFCsencer.checkSpanishFloat(Temp);
                        edtTemperature2.setText(Temp);
                        return ;
                    }
                }

                if (Temp.endsWith(".")) {
                    edtTemperature2.setSelection(edtTemperature2.getText().length());
                    return ;
                }
                Temp = edtTemperature2.getText().toString().replace(",",".");


                // Worked example: "-20000.5" has a whole part of -20000, which clamps to give
                // "-9999.5".
                String[] stringTwinNum = Temp.split("\\.");
                if (stringTwinNum.length > 1) {
                    if (Integer.parseInt(stringTwinNum[0]) > 9999) {
                        stringTwinNum[0] = "9999";
                    }
                    if (Integer.parseInt(stringTwinNum[0]) < -9999) {
                        stringTwinNum[0] = "-9999";
                    }
                    if (stringTwinNum[1].length() > 3) {
                        stringTwinNum[1] = stringTwinNum[1].substring(0, 3);
                    }
                    if (!Temp.equals(stringTwinNum[0] + "." + stringTwinNum[1]) ) {
                        Temp = stringTwinNum[0] + "." + stringTwinNum[1];
                        Temp = NFCsencer.checkSpanishFloat(Temp);
                        edtTemperature2.setText(Temp);
                        return ;
                    }
                }else {
                    //限9999
                    if (Integer.parseInt(Temp) > 9999) {
                        edtTemperature2.setText("9999");
                        return;
                    }
                    if (Integer.parseInt(Temp) < -9999) {
                        edtTemperature2.setText("-9999");
                        return;
                    }
                }
                // Limit index 1 pairs this box with the second threshold loaded from reg or srr.
                if (!edtTemperature2.getText().toString().trim().isEmpty()) {
                    if (Float.parseFloat(
                            edtTemperature2.getText().toString().trim().replace(",",".")) >
                            temperatureLimit[1]) {
                        imgTemperature2Alert.setVisibility(ImageView.VISIBLE);
                        imgTemperature2Alert.setClickable(true);
                        edtTemperature2.setTextColor(Color.RED);

                    } else {
                        imgTemperature2Alert.setVisibility(ImageView.INVISIBLE);
                        imgTemperature2Alert.setClickable(false);
                        edtTemperature2.setTextColor(Color.BLACK);
                    }
                }else {
                    imgTemperature2Alert.setVisibility(ImageView.INVISIBLE);
                    imgTemperature2Alert.setClickable(false);
                    edtTemperature2.setTextColor(Color.BLACK);
                }
                edtTemperature2.setSelection(edtTemperature2.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
        // Third temperature, checked against temperatureLimit[2] and shown through
        // imgTemperature3Alert.
        edtTemperature3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String Temp   = "";
                Temp = edtTemperature3.getText().toString().replace(",", ".");
                if(Temp.trim().isEmpty()){
                    return ;
                }else if(Temp.equals("-")){
                    return ;
                }else if (Temp.equals(".")){

                    Temp = NFCsencer.checkSpanishFloat("0."+"");
                    edtTemperature3.setText(Temp);
                    return ;
                }else if (Temp.startsWith(".")){
                    Temp = Temp.replace(".","");

                    Temp = NFCsencer.checkSpanishFloat("0."+Temp);
                    edtTemperature3.setText(Temp);
                    return ;
                }else if (Temp.startsWith("-.")){
                    Temp = Temp.replace("-.","");
                    Temp = NFCsencer.checkSpanishFloat("-0."+Temp);
                    edtTemperature3.setText(Temp);
                    return ;
                }else {
                    // Worked example: "7..5" collapses to "7.5" before the scan; the length drop
                    // from 4 to 3 writes it back.
                    Temp = Temp.replace("--", "-");
                    Temp = Temp.replace("..",".");
                    boolean dot = false;

                    char[] Chars = Temp.toCharArray();
                    for (int i = 0; i < Chars.length; i++) {
                        if (i == 0 && Chars[i] == '-') {
                            continue;
                        } else if (dot == false && i > 0 && Chars[i] == '.') {
                            dot = true;
                        } else {
                            if (i > 0 && Chars[i] == '-') {
                                Chars[i] = ' ';
                            }
                            if (dot == true && Chars[i] == '.') {
                                Chars[i] = ' ';
                            }
                        }
                    }
                    Temp = new String(Chars);
                    Temp = Temp.trim().replace(" ", "");

                    if (Temp.length() != edtTemperature3.getText().toString().length()) {
                        Temp = NFCsencer.checkSpanishFloat(Temp);
                        edtTemperature3.setText(Temp);
                        return ;
                    }
                }

                if (Temp.endsWith(".")) {
                    edtTemperature3.setSelection(edtTemperature3.getText().length());
                    return ;
                }
                Temp = edtTemperature3.getText().toString().replace(",",".");


                // Worked example: "3.14159" keeps its whole part and is cut to "3.141".
                String[] stringTwinNum = Temp.split("\\.");
                if (stringTwinNum.length > 1) {
                    if (Integer.parseInt(stringTwinNum[0]) > 9999) {
                        stringTwinNum[0] = "9999";
                    }
                    if (Integer.parseInt(stringTwinNum[0]) < -9999) {
                        stringTwinNum[0] = "-9999";
                    }
                    if (stringTwinNum[1].length() > 3) {
                        stringTwinNum[1] = stringTwinNum[1].substring(0, 3);
                    }
                    if (!Temp.equals(stringTwinNum[0] + "." + stringTwinNum[1]) ) {
                        Temp = stringTwinNum[0] + "." + stringTwinNum[1];
                        Temp = NFCsencer.checkSpanishFloat(Temp);
                        edtTemperature3.setText(Temp);
                        return ;
                    }
                }else {
                    //限9999
                    if (Integer.parseInt(Temp) > 9999) {
                        edtTemperature3.setText("9999");
                        return;
                    }
                    if (Integer.parseInt(Temp) < -9999) {
                        edtTemperature3.setText("-9999");
                        return;
                    }
                }
                // Limit index 2 pairs this box with the third threshold.
                if (!edtTemperature3.getText().toString().trim().isEmpty()) {
                    if (Float.parseFloat(
                            edtTemperature3.getText().toString().trim().replace(",",".")) >
                            temperatureLimit[2]) {
                        imgTemperature3Alert.setVisibility(ImageView.VISIBLE);
                        imgTemperature3Alert.setClickable(true);
                        edtTemperature3.setTextColor(Color.RED);

                    } else {
                        imgTemperature3Alert.setVisibility(ImageView.INVISIBLE);
                        imgTemperature3Alert.setClickable(false);
                        edtTemperature3.setTextColor(Color.BLACK);
                    }
                }else {
                    imgTemperature3Alert.setVisibility(ImageView.INVISIBLE);
                    imgTemperature3Alert.setClickable(false);
                    edtTemperature3.setTextColor(Color.BLACK);
                }
                edtTemperature3.setSelection(edtTemperature3.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
        // First vibration reading, with the same cleaning and clamping as the temperatures and an
        // alert against vibrationLimit[0].
        edtVibration.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String Temp   = "";
                Temp = edtVibration.getText().toString().replace(",", ".");
                if(Temp.trim().isEmpty()){
                    return ;
                }else if(Temp.equals("-")){
                    return ;
                }else if (Temp.equals(".")){

                    Temp = NFCsencer.checkSpanishFloat("0."+"");
                    edtVibration.setText(Temp);
                    return ;
                }else if (Temp.startsWith(".")){
                    Temp = Temp.replace(".","");

                    Temp = NFCsencer.checkSpanishFloat("0."+Temp);
                    edtVibration.setText(Temp);
                    return ;
                }else if (Temp.startsWith("-.")){
                    Temp = Temp.replace("-.","");
                    Temp = NFCsencer.checkSpanishFloat("-0."+Temp);
                    edtVibration.setText(Temp);
                    return ;
                }else {
                    // Worked example: "--3" collapses to "-3" by the replace, and the length
                    // change writes it back.
                    Temp = Temp.replace("--", "-");
                    Temp = Temp.replace("..",".");
                    boolean dot = false;

                    char[] Chars = Temp.toCharArray();
                    for (int i = 0; i < Chars.length; i++) {
                        if (i == 0 && Chars[i] == '-') {
                            continue;
                        } else if (dot == false && i > 0 && Chars[i] == '.') {
                            dot = true;
                        } else {
                            if (i > 0 && Chars[i] == '-') {
                                Chars[i] = ' ';
                            }
                            if (dot == true && Chars[i] == '.') {
                                Chars[i] = ' ';
                            }
                        }
                    }
                    Temp = new String(Chars);
                    Temp = Temp.trim().replace(" ", "");

                    if (Temp.length() != edtVibration.getText().toString().length()) {
                        Temp = NFCsencer.checkSpanishFloat(Temp);
                        edtVibration.setText(Temp);
                        return ;
                    }
                }

                if (Temp.endsWith(".")) {
                    edtVibration.setSelection(edtVibration.getText().length());
                    return ;
                }
                Temp = edtVibration.getText().toString().replace(",",".");


                // Worked example: "0.0005" keeps three decimals and becomes "0.000".
                String[] stringTwinNum = Temp.split("\\.");
                if (stringTwinNum.length > 1) {
                    if (Integer.parseInt(stringTwinNum[0]) > 9999) {
                        stringTwinNum[0] = "9999";
                    }
                    if (Integer.parseInt(stringTwinNum[0]) < -9999) {
                        stringTwinNum[0] = "-9999";
                    }
                    if (stringTwinNum[1].length() > 3) {
                        stringTwinNum[1] = stringTwinNum[1].substring(0, 3);
                    }
                    if (!Temp.equals(stringTwinNum[0] + "." + stringTwinNum[1]) ) {
                        Temp = stringTwinNum[0] + "." + stringTwinNum[1];
                        Temp = NFCsencer.checkSpanishFloat(Temp);
                        edtVibration.setText(Temp);
                        return ;
                    }
                }else {
                    //限9999
                    if (Integer.parseInt(Temp) > 9999) {
                        edtVibration.setText("9999");
                        return;
                    }
                    if (Integer.parseInt(Temp) < -9999) {
                        edtVibration.setText("-9999");
                        return;
                    }
                }
                // With a limit of 4.5, "4.5" stays black and "4.6" shows the alert.
                if (!edtVibration.getText().toString().trim().isEmpty()) {
                    if (Float.parseFloat(
                            edtVibration.getText().toString().trim().replace(",",".")) >
                            vibrationLimit[0]) {
                        imgVibrationAlert.setVisibility(ImageView.VISIBLE);
                        imgVibrationAlert.setClickable(true);
                        edtVibration.setTextColor(Color.RED);

                    } else {
                        imgVibrationAlert.setVisibility(ImageView.INVISIBLE);
                        imgVibrationAlert.setClickable(false);
                        edtVibration.setTextColor(Color.BLACK);
                    }
                }else {
                    imgVibrationAlert.setVisibility(ImageView.INVISIBLE);
                    imgVibrationAlert.setClickable(false);
                    edtVibration.setTextColor(Color.BLACK);
                }
                edtVibration.setSelection(edtVibration.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
        // Second vibration reading, against vibrationLimit[1] and imgVibration2Alert.
        edtVibration2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String Temp   = "";
                Temp = edtVibration2.getText().toString().replace(",", ".");
                if(Temp.trim().isEmpty()){
                    return ;
                }else if(Temp.equals("-")){
                    return ;
                }else if (Temp.equals(".")){

                    Temp = NFCsencer.checkSpanishFloat("0."+"");
                    edtVibration2.setText(Temp);
                    return ;
                }else if (Temp.startsWith(".")){
                    Temp = Temp.replace(".","");

                    Temp = NFCsencer.checkSpanishFloat("0."+Temp);
                    edtVibration2.setText(Temp);
                    return ;
                }else if (Temp.startsWith("-.")){
                    Temp = Temp.replace("-.","");
                    Temp = NFCsencer.checkSpanishFloat("-0."+Temp);
                    edtVibration2.setText(Temp);
                    return ;
                }else {
                    Temp = Temp.replace("--", "-");
                    Temp = Temp.replace("..",".");
                    boolean dot = false;

                    char[] Chars = Temp.toCharArray();
                    // Worked example: "1.2.3" keeps the first dot and blanks the second, giving
                    // "1.23".
                    for (int i = 0; i < Chars.length; i++) {
                        if (i == 0 && Chars[i] == '-') {
                            continue;
                        } else if (dot == false && i > 0 && Chars[i] == '.') {
                            dot = true;
                        } else {
                            if (i > 0 && Chars[i] == '-') {
                                Chars[i] = ' ';
                            }
                            if (dot == true && Chars[i] == '.') {
                                Chars[i] = ' ';
                            }
                        }
                    }
                    Temp = new String(Chars);
                    Temp = Temp.trim().replace(" ", "");

                    if (Temp.length() != edtVibration2.getText().toString().length()) {
                        Temp = NFCsencer.checkSpanishFloat(Temp);
                        edtVibration2.setText(Temp);
                        return ;
                    }
                }

                if (Temp.endsWith(".")) {
                    edtVibration2.setSelection(edtVibration2.getText().length());
                    return ;
                }
                Temp = edtVibration2.getText().toString().replace(",",".");


                String[] stringTwinNum = Temp.split("\\.");
                if (stringTwinNum.length > 1) {
                    if (Integer.parseInt(stringTwinNum[0]) > 9999) {
                        stringTwinNum[0] = "9999";
                    }
                    if (Integer.parseInt(stringTwinNum[0]) < -9999) {
                        stringTwinNum[0] = "-9999";
                    }
                    if (stringTwinNum[1].length() > 3) {
                        stringTwinNum[1] = stringTwinNum[1].substring(0, 3);
                    }
                    if (!Temp.equals(stringTwinNum[0] + "." + stringTwinNum[1]) ) {
                        Temp = stringTwinNum[0] + "." + stringTwinNum[1];
                        Temp = NFCsencer.checkSpanishFloat(Temp);
                        edtVibration2.setText(Temp);
                        return ;
                    }
                }else {
                    //限9999
                    if (Integer.parseInt(Temp) > 9999) {
                        // Worked example: "99999" has no dot and is replaced by "9999"; the
                        // setText runs this watcher again on the clamped value.
                        edtVibration2.setText("9999");
                        return;
                    }
                    if (Integer.parseInt(Temp) < -9999) {
                        edtVibration2.setText("-9999");
                        return;
                    }
                }
                // Limit index 1 of the vibration limits pairs with this second box.
                if (!edtVibration2.getText().toString().trim().isEmpty()) {
                    if (Float.parseFloat(
                            edtVibration2.getText().toString().trim().replace(",",".")) >
                            vibrationLimit[1]) {
                        imgVibration2Alert.setVisibility(ImageView.VISIBLE);
                        imgVibration2Alert.setClickable(true);
                        edtVibration2.setTextColor(Color.RED);

                    } else {
                        imgVibration2Alert.setVisibility(ImageView.INVISIBLE);
                        imgVibration2Alert.setClickable(false);
                        edtVibration2.setTextColor(Color.BLACK);
                    }
                }else {
                    imgVibration2Alert.setVisibility(ImageView.INVISIBLE);
                    imgVibration2Alert.setClickable(false);
                    edtVibration2.setTextColor(Color.BLACK);
                }
                edtVibration2.setSelection(edtVibration2.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
        // Third vibration reading, against vibrationLimit[2] and imgVibration3Alert.
        edtVibration3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String Temp   = "";
                Temp = edtVibration3.getText().toString().replace(",", ".");
                if(Temp.trim().isEmpty()){
                    return ;
                }else if(Temp.equals("-")){
                    return ;
                }else if (Temp.equals(".")){

                    Temp = NFCsencer.checkSpanishFloat("0."+"");
                    edtVibration3.setText(Temp);
                    return ;
                }else if (Temp.startsWith(".")){
                    Temp = Temp.replace(".","");

                    // Worked example: ".08" becomes "0.08".
                    Temp = NFCsencer.checkSpanishFloat("0."+Temp);
                    edtVibration3.setText(Temp);
                    return ;
                }else if (Temp.startsWith("-.")){
                    Temp = Temp.replace("-.","");
                    Temp = NFCsencer.checkSpanishFloat("-0."+Temp);
                    edtVibration3.setText(Temp);
                    return ;
                }else {
                    Temp = Temp.replace("--", "-");
                    Temp = Temp.replace("..",".");
                    boolean dot = false;

                    char[] Chars = Temp.toCharArray();
                    for (int i = 0; i < Chars.length; i++) {
                        if (i == 0 && Chars[i] == '-') {
                            continue;
                        } else if (dot == false && i > 0 && Chars[i] == '.') {
                            dot = true;
                        } else {
                            if (i > 0 && Chars[i] == '-') {
                                Chars[i] = ' ';
                            }
                            if (dot == true && Chars[i] == '.') {
                                Chars[i] = ' ';
                            }
                        }
                    }
                    Temp = new String(Chars);
                    Temp = Temp.trim().replace(" ", "");

                    if (Temp.length() != edtVibration3.getText().toString().length()) {
                        Temp = NFCsencer.checkSpanishFloat(Temp);
                        edtVibration3.setText(Temp);
                        return ;
                    }
                }

                if (Temp.endsWith(".")) {
                    edtVibration3.setSelection(edtVibration3.getText().length());
                    return ;
                }
                Temp = edtVibration3.getText().toString().replace(",",".");


                // Worked example: "10000.25" clamps its whole part and becomes "9999.25".
                String[] stringTwinNum = Temp.split("\\.");
                if (stringTwinNum.length > 1) {
                    if (Integer.parseInt(stringTwinNum[0]) > 9999) {
                        stringTwinNum[0] = "9999";
                    }
                    if (Integer.parseInt(stringTwinNum[0]) < -9999) {
                        stringTwinNum[0] = "-9999";
                    }
                    if (stringTwinNum[1].length() > 3) {
                        stringTwinNum[1] = stringTwinNum[1].substring(0, 3);
                    }
                    if (!Temp.equals(stringTwinNum[0] + "." + stringTwinNum[1]) ) {
                        Temp = stringTwinNum[0] + "." + stringTwinNum[1];
                        Temp = NFCsencer.checkSpanishFloat(Temp);
                        edtVibration3.setText(Temp);
                        return ;
                    }
                }else {
                    //限9999
                    if (Integer.parseInt(Temp) > 9999) {
                        edtVibration3.setText("9999");
                        return;
                    }
                    if (Integer.parseInt(Temp) < -9999) {
                        edtVibration3.setText("-9999");
                        return;
                    }
                }
                // Limit index 2 of the vibration limits pairs with this third box.
                if (!edtVibration3.getText().toString().trim().isEmpty()) {
                    if (Float.parseFloat(
                            edtVibration3.getText().toString().trim().replace(",",".")) >
                            vibrationLimit[2]) {
                        imgVibration3Alert.setVisibility(ImageView.VISIBLE);
                        imgVibration3Alert.setClickable(true);
                        edtVibration3.setTextColor(Color.RED);

                    } else {
                        imgVibration3Alert.setVisibility(ImageView.INVISIBLE);
                        imgVibration3Alert.setClickable(false);
                        edtVibration3.setTextColor(Color.BLACK);
                    }
                }else {
                    imgVibration3Alert.setVisibility(ImageView.INVISIBLE);
                    imgVibration3Alert.setClickable(false);
                    edtVibration3.setTextColor(Color.BLACK);
                }
                edtVibration3.setSelection(edtVibration3.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        // Page-1 labels: next on the forward button and cancel on the back button; imgbBack and
        // imgbDone switch them when the page changes.
        txtDonebc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnNext.Value));
        txtBack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.btnCancel.Value));
        // reg's SN is shown, or srr's when reg's is null; each branch below sets it again the same
        // way.
        txtSn.setText("S/N.  "+(reg.getSn()==null?srr.getSn():reg.getSn()));
        // The small button beside the service-pack spinner opens its drop-down.
        ibtnServicepack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spnServicepack.performClick();
            }
        });
        // Likewise for the lubricant-number spinner, which may be hidden when reg has no grease
        // list.
        ibtnLubricantNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spnLubricantNo.performClick();
            }
        });

        // The back arrow and its row share imgbBack; the done row uses imgbDone, and the done
        // arrow is given the same handler further down.
        ibtnBackbc.setOnClickListener(imgbBack);
        trBack.setOnClickListener(imgbBack);
        TrDone.setOnClickListener(imgbDone);
        // Toggles the replace-cartridge checkbox and rewrites the balance to match.
        TrIsReplaceLubricant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ticking: skipBalanceCheck is raised so the watcher run by setText keeps the
                // tick, and the balance becomes the full volume, taken from srr for a suspended
                // unit and from reg otherwise. A blank maintain choice moves to position 1, the
                // refill entry.
                if(!replaceChecked) {
                    imgReplaceCheck.setBackgroundResource(R.drawable.form_checkbox_yes);
                    replaceChecked = true;
                    skipBalanceCheck = true;
                    edtBalancebc.setText("" +
                            (NFCsencer.isSuspended ? srr.getLubricatorVolume() : reg.getLubricatorVolume()));
                    if(spnMaintainItem.getSelectedItemPosition() == 0 ){
                        spnMaintainItem.setSelection(1);
                    }
                }else{//取消更換
                    // Unticking restores the balance: reg's remaining amount at patrol, cut to an
                    // int, for an active unit; mr's saved balance for a suspended, patrolled one;
                    // srr's balance for a suspended one. The balance watcher run by that setText
                    // clears replaceChecked.
                    imgReplaceCheck.setBackgroundResource(R.drawable.form_checkbox);
                    if(!NFCsencer.isSuspended){
                        edtBalancebc.setText(""+((int) reg.getRemainWhenPartrol()));
                    }else if(NFCsencer.isPatrolled){
                        edtBalancebc.setText(mr.getBalance());
                    }else{
                        edtBalancebc.setText(srr.getBalance());
                    }
                    skipBalanceCheck = false;
                }
            }
        });
        txtIsReplaceLubricant.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnReplaceGreaseCartridge.Value));
        txtWasteGrease.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnGreaseDischarge.Value));


        // All four option rows share the radio listener.
        TrWasteGreaseOption1.setOnClickListener(wasteGreaseListener);
        TrWasteGreaseOption2.setOnClickListener(wasteGreaseListener);
        TrWasteGreaseOption3.setOnClickListener(wasteGreaseListener);
        TrWasteGreaseOption4.setOnClickListener(wasteGreaseListener);
        // Option labels in index order: unchecked, no discharge, dry or caked, fresh or wet,
        // matching setWasteGrease.
        txtWasteGreaseOption1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionUnchecked.Value));
        txtWasteGreaseOption2.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionNoDischarge.Value));
        txtWasteGreaseOption3.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionDryCaked.Value));
        txtWasteGreaseOption4.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionFreshWet.Value));
        txtServicepack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));


        // With a grease list the spinner drives the lubricant number; without one the spinner and
        // its button are hidden and the text box, with its focus listener, is the only input.
        if (reg.getGreaseNoData()!=null) {
            adptLubricantNo = new ArrayAdapter<>(
                    getBaseContext(),
                    NFCsencer.spinnerPxCheck(),
                    reg.getGreaseNoData()
            );
            spnLubricantNo.setAdapter(adptLubricantNo);
            spnLubricantNo.setOnItemSelectedListener(listenerLubricantNo);
        }else{
            spnLubricantNo.setVisibility(View.GONE);
            ibtnLubricantNo.setVisibility(View.GONE);
            edtLubricantNobc.setVisibility(View.VISIBLE);
            edtLubricantNobc.setOnFocusChangeListener(edtLubricantNoListener);
        }
        // Preselects the number kept in NFCsencer.LubricantNo when it is an exact entry; with no
        // adapter the count is 0 and nothing is selected.
        String previousLubricantNo = NFCsencer.LubricantNo;
        if(previousLubricantNo!=null) {
            if (!previousLubricantNo.isEmpty()) {
                for (int i = 0; i < spnLubricantNo.getCount(); i++) {
                    String lubricantNo =  spnLubricantNo.getItemAtPosition(i).toString();
                    if (lubricantNo.equals(previousLubricantNo)) {
                        spnLubricantNo.setSelection(i);
                        break;
                    }
                }
            }
        }
        txtTemperatureDetail.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnTemperature.Value));
        txtVibrationDetail.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnVibration.Value));
        txtAbnormalItem.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnAbnormality.Value));
        txtMaintainItem.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnMaintainProperly.Value));
        txtRemark.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRemark.Value));

        txtUnitMthsbc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMths.Value));
        txtBalancebc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnBalance.Value));
        txtActiveSettingbc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value));
        NFCsencer.textTooLong(txtBalancebc);
        NFCsencer.textTooLong(txtActiveSettingbc);
        txtUnitMlbc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));

        txtRecordDatebc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRecordDate.Value));
        ibtnHomebc.setOnClickListener(imgbHome);
        ibtnDonebc.setOnClickListener(imgbDone);

        ibtnHomebc.setOnClickListener(imgbHome);
        // Opens help for this screen: NFCsencer.toHelpPage records the caller, and this activity
        // is not finished.
        ibtnToHelpbc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Runtime.getRuntime().gc();

                Intent intent = new Intent();
                NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActErrorReport.Value;
                intent.setClass(ActErrorReport.this, ActHelp.class);
                intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActErrorReport.this.startActivity(intent);
            }
        });

        // The buttons beside the abnormal, maintain and setting spinners each open their own
        // spinner.
        ibtnAbnormalItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnAbnormalItem.performClick();
            }
        });
        ibtnMaintainItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnMaintainItem.performClick();
            }
        });
        ibtnActiveSettingbc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spnActiveSettingbc.performClick();
            }
        });
        // Index 0 is blank and means nothing chosen; the save stores position - 1, so the nil
        // entry is saved as 0 and the other entry as 7, and restoring adds 1 back.
        abnormalItem = new String[] {
                "",
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityLowLevel.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityFeedRateError.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityBlockage.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityImproperLubricant.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityMalfunction.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOverhaul.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityOther.Value)
        };
        // Index 0 is blank; positions 1 to 6 are translated through
        // MaintainProperlyUsed.ById(position - 1). Position 1 is the refill entry watched by
        // listenerMaintainItem, and the suspend label sits at position 5.
        maintainItem = new String[] {"",
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRefillLubricant.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainReviseFeedRate.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainChangeLubricantNo.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainRenewBattery.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainSuspend.Value),
                LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainOther.Value)
        };
        adptAbnormalItem = new ArrayAdapter<>(
                this,
                NFCsencer.spinnerPxCheck(),
                abnormalItem
        );
        spnAbnormalItem.setAdapter(adptAbnormalItem);
        spnAbnormalItem.setOnItemSelectedListener(listenerAbnormalItem);

        adptMaintainItem = new ArrayAdapter<>(
                this,
                NFCsencer.spinnerPxCheck(),
                maintainItem
        );
        spnMaintainItem.setAdapter(adptMaintainItem);

        // Settings 1 to 12 as text; the spinner index is the setting minus 1, so a stored setting
        // of 3 selects index 2.
        activeSetting =new String[12];
        for (int i = 0; i < 12; i++) {
            activeSetting[i]=Integer.toString(i+1);
        }
        // Centres the collapsed spinner text; the drop-down rows keep the default layout.
        ArrayAdapter adptActiveSetting = new ArrayAdapter<String>(
                ActErrorReport.this,
                NFCsencer.spinnerPxCheck(),
                activeSetting
        ) {
            // Overriding this method will allow us to align the text to the center
            @Override
            public View getView (int position, View convertView, ViewGroup parent) {
                // Cast the spinner collapsed item (non-popup item) as a text view
                TextView tv = (TextView) super.getView(position, convertView, parent);

                // Set the gravity of text to center
                tv.setGravity(Gravity.CENTER);

                // Return the view
                return tv;
            };
        };
        spnActiveSettingbc.setAdapter(adptActiveSetting);
        spnActiveSettingbc.setOnItemSelectedListener(listenerActiveSetting);

        txtLubricantNobc.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricantNo.Value));

            // The pack list is filtered by lubricator type. When reg's type is negative or 5 and
            // so is srr's type index, reg is asked with an empty filter; otherwise the filter is
            // reg's type name, or srr's type text when reg's volume is empty, or empty when srr's
            // volume is empty too.
            String[] servicePacks;
            if((reg.getLubricatorType()<0||reg.getLubricatorType()==5)&&
                    (DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()).Value<0||(DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()).Value==5))){
                servicePacks = reg.getServicePackList("");
            }else {
                String volume = reg.getLubricatorVolume().isEmpty()? (srr.getLubricatorVolume().isEmpty()? "":srr.getLubricatorType()):
                        DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()).Name;

                servicePacks = reg.getServicePackList(volume);
            }
            ArrayAdapter servicePackAdapter = new ArrayAdapter<>(
                    this,
                    NFCsencer.spinnerPxCheck(),
                    servicePacks
            );
            spnServicepack.setAdapter(servicePackAdapter);

            // Three fill-in paths: an active unit not yet patrolled starts from reg, a patrolled
            // unit reloads its saved record, and a suspended unit loads srr and mr's record.
            if (!NFCsencer.isSuspended && !NFCsencer.isPatrolled) {
                // Limits come from reg here and in the patrolled branch, from srr in the suspended
                // one.
                temperatureLimit = reg.gettemperatureLimit();
                vibrationLimit = reg.getvibrationLimit();
                txtSn.setText("S/N.  " + (reg.getSn() == null ? srr.getSn() : reg.getSn()));
                // When ActCheckHome already recorded a refill, the balance is the full volume and
                // the box is ticked; otherwise it is reg's remaining amount at patrol, cut to an
                // int. The balance watcher is not attached yet, so these setText calls do not
                // untick anything.
                if(!NFCsencer.isRefilledInActCheckHome) {
                    edtBalancebc.setText("" + ((int) reg.getRemainWhenPartrol()));
                }else{
                    edtBalancebc.setText("" + reg.getLubricatorVolume());
                    imgReplaceCheck.setBackgroundResource(R.drawable.form_checkbox_yes);
                    replaceChecked = true;
                 }
                // A remark carried by imgbBack or the back key is restored; the line limiter is
                // attached after this setText.
                edtRemark.setText(NFCsencer.remarkTemp.trim().isEmpty() ? "" : NFCsencer.remarkTemp);
                edtRemark.addTextChangedListener(lineLimit);
                edtRecordDatebc.setText(mr.getRecordDate());
                edtLubricantNobc.setText(reg.getGreaseNo());
                // A stored setting of 1 selects index 0.
                spnActiveSettingbc.setSelection(reg.getActiveSetting() - 1);
                // The pack listener is attached after the adapter; greaseNoskipcount holds back
                // the lubricant auto-fill on its first ordinary callback.
                spnServicepack.setOnItemSelectedListener(listenerServicePack);
            } else if (NFCsencer.isPatrolled) {
                // Reloads the saved record into mr so every field below can be filled from it.
                mr.searchFromRecord();
                temperatureLimit = reg.gettemperatureLimit();
                vibrationLimit = reg.getvibrationLimit();
                txtSn.setText("S/N.  " + (reg.getSn() == null ? srr.getSn() : reg.getSn()));
                // The balance is restored from the saved record as text.
                edtBalancebc.setText(mr.getBalance());
                // A carried remark takes precedence over the saved one.
                edtRemark.setText(NFCsencer.remarkTemp.trim().isEmpty() ? mr.getRemark(): NFCsencer.remarkTemp);
                edtRemark.addTextChangedListener(lineLimit);
                edtRecordDatebc.setText(mr.getRecordDate());
                spnActiveSettingbc.setSelection(mr.getActiveSetting() - 1);
                edtLubricantNobc.setText(mr.getGreaseNo());
                // Each saved reading passes through NFCsencer.checkSpanishFloat before being
                // shown; the text watchers then reformat it and set its alert icon against the
                // limits loaded just above.
                edtTemperature.setText(NFCsencer.checkSpanishFloat(mr.getTemperature()));
                edtVibration.setText(NFCsencer.checkSpanishFloat(mr.getVibration()));
                edtTemperature2.setText(NFCsencer.checkSpanishFloat(mr.getTemperature2()));
                edtTemperature3.setText(NFCsencer.checkSpanishFloat(mr.getTemperature3()));
                edtVibration2.setText(NFCsencer.checkSpanishFloat(mr.getVibration2()));
                edtVibration3.setText(NFCsencer.checkSpanishFloat(mr.getVibration3()));
                // The maintain spinner moves to the saved item + 1, except for RoutineInspection,
                // which leaves the blank entry selected.
                if (mr.getMaintainItem() != DatabaseTableStringList.MaintainProperlyIndex.RoutineInspection.Value) {
                    spnMaintainItem.setSelection(mr.getMaintainItem() + 1);
                }
                // A saved abnormal item of 0 selects position 1.
                spnAbnormalItem.setSelection(mr.getAbnormalItem() + 1);
                // The box shows ticked unless the saved replace type is "0" and no refill was
                // recorded in ActCheckHome.
                imgReplaceCheck.setBackgroundResource(mr.getReplaceCartridgeType().equals("0")&&!NFCsencer.isRefilledInActCheckHome?
                        R.drawable.form_checkbox:R.drawable.form_checkbox_yes);
                // The saved waste-grease digit "0" to "3" selects the option row of the same index
                // and sets selectedWasteGrease to match.
                if(mr.getWasteGreaseState().equals("0")){
                    imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio_yes);
                    selectedWasteGrease = 0;
                    imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio);
                }else if(mr.getWasteGreaseState().equals("1")){
                    imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio_yes);
                    selectedWasteGrease = 1;
                    imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio);
                }else if(mr.getWasteGreaseState().equals("2")){
                    imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio_yes);
                    selectedWasteGrease = 2;
                    imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio);
                }else if(mr.getWasteGreaseState().equals("3")){
                    imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio_yes);
                    selectedWasteGrease = 3;
                }
                // Restores the saved pack by exact match, starting at position 1; an empty saved
                // pack skips the search.
                String lastServicePack = mr.getServicePack();
                if(!lastServicePack.isEmpty()){
                    for(int i=1;i<spnServicepack.getAdapter().getCount();i++) {
                        String ServicePack =  spnServicepack.getItemAtPosition(i).toString();

                        if (ServicePack.equals(lastServicePack)) {
                            spnServicepack.setSelection(i);

                            break;
                        }
                    }
                }

                // Same search for the saved lubricant number in the lubricant spinner.
                String lastLubricantNo = mr.getGreaseNo();
                if(!lastLubricantNo.isEmpty()){
                    for(int i=1;i<spnLubricantNo.getCount();i++) {
                        String LubricantNo =  spnLubricantNo.getItemAtPosition(i).toString();

                        if (LubricantNo.equals(lastLubricantNo)) {
                            spnLubricantNo.setSelection(i);

                            break;
                        }
                    }
                }

                spnServicepack.setOnItemSelectedListener(listenerServicePack);
            } else {
                // srr is loaded here for the first time, so the pack list is rebuilt now that
                // srr's type and volume are known.
                srr.loadDataFromSuspendReg();
                String[] servicePacks2;
                if((reg.getLubricatorType()<0||reg.getLubricatorType()==5)&&(DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()).Value<0||(DatabaseTableStringList.LubricatorTypeIndex.ByName(srr.getLubricatorType()).Value==5))){
                    servicePacks2 = reg.getServicePackList("");
                }else {
                    String volume = reg.getLubricatorVolume().isEmpty()? (srr.getLubricatorVolume().isEmpty()? "":srr.getLubricatorType()):
                            DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()).Name;
                    servicePacks2 = reg.getServicePackList(volume);
                }
                ArrayAdapter servicePackAdapter2 = new ArrayAdapter<>(
                        this,
                        NFCsencer.spinnerPxCheck(),
                        servicePacks2
                );
                spnServicepack.setAdapter(servicePackAdapter2);

                // Limits for a suspended unit come from srr.
                temperatureLimit = srr.gettemperatureLimit();
                vibrationLimit = srr.getvibrationLimit();
                txtSn.setText("S/N.  " + (reg.getSn() == null ? srr.getSn() : reg.getSn()));
                // Balance and lubricant number come from srr; readings, remark, setting and
                // choices come from mr.
                edtBalancebc.setText(srr.getBalance());
                // The line limiter is attached before the remark is set in this branch, so a
                // restored remark over four lines is trimmed.
                edtRemark.addTextChangedListener(lineLimit);
                // The record date shown comes from mr in all three branches.
                edtRecordDatebc.setText(mr.getRecordDate());
                edtLubricantNobc.setText(srr.getLubricantNo());
                edtRemark.setText(NFCsencer.remarkTemp.trim().isEmpty() ? mr.getRemark() : NFCsencer.remarkTemp);
                edtTemperature.setText(NFCsencer.checkSpanishFloat(mr.getTemperature()));
                edtVibration.setText(NFCsencer.checkSpanishFloat(mr.getVibration()));
                edtTemperature2.setText(NFCsencer.checkSpanishFloat(mr.getTemperature2()));
                edtTemperature3.setText(NFCsencer.checkSpanishFloat(mr.getTemperature3()));
                edtVibration2.setText(NFCsencer.checkSpanishFloat(mr.getVibration2()));
                edtVibration3.setText(NFCsencer.checkSpanishFloat(mr.getVibration3()));
                spnActiveSettingbc.setSelection(mr.getActiveSetting() - 1);
                // Unlike the patrolled branch, the maintain item is restored with + 1 in every
                // case.
                spnMaintainItem.setSelection(mr.getMaintainItem() + 1);
                spnAbnormalItem.setSelection(mr.getAbnormalItem() + 1);
                if(mr.getWasteGreaseState().equals("0")){
                    imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio_yes);
                    selectedWasteGrease = 0;
                    imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio);
                }else if(mr.getWasteGreaseState().equals("1")){
                    imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio_yes);
                    selectedWasteGrease = 1;
                    imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio);
                }else if(mr.getWasteGreaseState().equals("2")){
                    imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio_yes);
                    selectedWasteGrease = 2;
                    imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio);
                }else if(mr.getWasteGreaseState().equals("3")){
                    imgWasteGreaseCheck1.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck2.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck3.setImageResource(R.drawable.form_radio);
                    imgWasteGreaseCheck4.setImageResource(R.drawable.form_radio_yes);
                    selectedWasteGrease = 3;
                }

                String lastServicePack = mr.getServicePack();
                if(!lastServicePack.isEmpty()){
                    for(int i=1;i<spnServicepack.getAdapter().getCount();i++) {
                        String ServicePack =  spnServicepack.getItemAtPosition(i).toString();

                        if (ServicePack.equals(lastServicePack)) {
                            spnServicepack.setSelection(i);

                            break;
                        }
                    }
                }

                String lastLubricantNo = mr.getGreaseNo();
                if(!lastLubricantNo.isEmpty()){
                    for(int i=1;i<spnLubricantNo.getCount();i++) {
                        String LubricantNo =  spnLubricantNo.getItemAtPosition(i).toString();

                        if (LubricantNo.equals(lastLubricantNo)) {
                            spnLubricantNo.setSelection(i);

                            break;
                        }
                    }
                }

                spnServicepack.setOnItemSelectedListener(listenerServicePack);
            }

        // Clamps the balance to 999999 and unticks the replace box on any edit not made by the
        // replace row.
        edtBalancebc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!edtBalancebc.getText().toString().trim().isEmpty()) {
                    // Worked example: "1234567" is replaced by "999999"; that setText runs the
                    // watcher again with a value inside the limit.
                    if (Integer.parseInt(edtBalancebc.getText().toString()) > 999999)
                        edtBalancebc.setText("999999");
                }
                // When skipBalanceCheck is set, this one call keeps the tick and lowers the flag;
                // otherwise the tick and replaceChecked are cleared, whatever the new value is.
                if(!skipBalanceCheck) {
                    if (!edtBalancebc.getText().toString().trim().isEmpty() &&
                            edtBalancebc.getText().toString().trim().equals(reg.getLubricatorVolume())) {
                        imgReplaceCheck.setBackgroundResource(R.drawable.form_checkbox);
                        replaceChecked = false;
                        skipBalanceCheck = false;
                    } else {
                        imgReplaceCheck.setBackgroundResource(R.drawable.form_checkbox);
                        replaceChecked = false;
                    }
                }else skipBalanceCheck = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
    }

	/**
	 * Copies the whole form into mr, sets reg's download state, and writes mr by insert or update
	 * while counting not-uploaded records. It expects the abnormal and maintain spinners past
	 * position 0 and a numeric balance, as the Done checks ensure.
	 */
	public void insertSuspendDataToRecord() {
		// id is 1 when mr's abnormality for this RFID is MissPatrol and 0 otherwise; it picks
		// update over insert for an active, unpatrolled unit.
		int id = mr.getAbnormalByRfid()==DatabaseTableStringList.AbnormalityTypeIndex.MissPatrol.Value?1:0; 
		
		mr.setRemark(edtRemark.getText().toString());

		// Trailing minus signs are stripped from all six readings, as in the routine save.
		if (edtTemperature.getText().toString()
				.endsWith("-")) {
			edtTemperature.setText(edtTemperature.getText().toString()
					.substring(0,
							edtTemperature.getText().toString().length() - 1));
		}

		if (edtTemperature2.getText().toString()
				.endsWith("-")) {
			edtTemperature2.setText(edtTemperature2.getText().toString()
					.substring(0,
							edtTemperature2.getText().toString().length() - 1));
		}

		if (edtTemperature3.getText().toString()
				.endsWith("-")) {
			edtTemperature3.setText(edtTemperature3.getText().toString()
					.substring(0,
							edtTemperature3.getText().toString().length() - 1));
		}

		if (edtVibration.getText().toString()
				.endsWith("-")) {
			edtVibration.setText(edtVibration.getText().toString()
					.substring(0,
							edtVibration.getText().toString().length() - 1));
		}
		if (edtVibration2.getText().toString()
				.endsWith("-")) {
			edtVibration2.setText(edtVibration2.getText().toString()
					.substring(0,
							edtVibration2.getText().toString().length() - 1));
		}
		if (edtVibration3.getText().toString()
				.endsWith("-")) {
			edtVibration3.setText(edtVibration3.getText().toString()
					.substring(0,
							edtVibration3.getText().toString().length() - 1));
		}

		// Empty readings are saved as -99999; commas become dots first.
		mr.setTemperature(Float.parseFloat(edtTemperature.getText()
				.toString().replace(",", ".").isEmpty() ? "-99999"
				: edtTemperature.getText().toString().replace(",", ".")));
		mr.setVibration(Float.parseFloat(edtVibration.getText().toString()
				.replace(",", ".").isEmpty() ? "-99999" : edtVibration
				.getText().toString().replace(",", ".")));

		mr.setTemperature2(Float.parseFloat(edtTemperature2.getText()
				.toString().replace(",", ".").isEmpty() ? "-99999"
				: edtTemperature2.getText().toString().replace(",", ".")));
		mr.setTemperature3(Float.parseFloat(edtTemperature3.getText()
				.toString().replace(",", ".").isEmpty() ? "-99999"
				: edtTemperature3.getText().toString().replace(",", ".")));

		mr.setVibration2(Float.parseFloat(edtVibration2.getText().toString()
				.replace(",", ".").isEmpty() ? "-99999" : edtVibration2
				.getText().toString().replace(",", ".")));
		mr.setVibration3(Float.parseFloat(edtVibration3.getText().toString()
				.replace(",", ".").isEmpty() ? "-99999" : edtVibration3
				.getText().toString().replace(",", ".")));

		// Position 3 is saved as 2; position 0 would give -1.
		mr.setAbnormalItem(spnAbnormalItem.getSelectedItemPosition() - 1);
		mr.setGreaseNo(edtLubricantNobc.getText().toString());
		mr.setOpName();
		// The balance must parse as an int; the Done checks keep it non-blank and within the
		// volume.
		mr.setBalance(Integer.parseInt(edtBalancebc.getText().toString()));

		mr.setRecordState(DatabaseTableStringList.RecordState.ErrorReport.Value);
		mr.setWasteGrease(selectedWasteGrease);

		// Spinner position to stored maintain value, through MaintainProperlyUsed.ById(position -
		// 1) and MaintainProperlyIndex.ByName.
		mr.setMaintainItem(DatabaseTableStringList.MaintainProperlyIndex
				.ByName(
						DatabaseTableStringList.MaintainProperlyUsed
								.ById(spnMaintainItem.getSelectedItemPosition() - 1)
								.toString()).Value);
		// Index 0 stores setting 1.
		mr.setActiveSetting(spnActiveSettingbc.getSelectedItemPosition() + 1);
		mr.setBalance(Integer.parseInt(edtBalancebc.getText().toString()));

		// Any choice but Suspend marks reg ErrorReport.
		if (!DatabaseTableStringList.MaintainProperlyUsed
				.ById(spnMaintainItem.getSelectedItemPosition() - 1)
				.toString()
				.equals(DatabaseTableStringList.MaintainProperlyIndex.Suspend
						.toString())) {
			reg.setDownloadState(DatabaseTableStringList.DownloadState.ErrorReport.Value);
		}

		// This later call sets the record state that is kept, using RecordType.ErrorReport's
		// value.
		mr.setRecordState(DatabaseTableStringList.RecordType.ErrorReport.Value);
		// An active unit being suspended keeps reg's SN in mr as the old SN.
		if(!NFCsencer.isSuspended){
		if (DatabaseTableStringList.MaintainProperlyIndex
				.ByName(
						DatabaseTableStringList.MaintainProperlyUsed
								.ById(spnMaintainItem.getSelectedItemPosition() - 1)
								.toString()).Value == DatabaseTableStringList.MaintainProperlyIndex.Suspend.Value)
		{
			mr.setOldSn(reg.getSn());
		}
		}
		mr.setRecordDate();
		mr.setRenewDate();
		mr.setRecordDate();
		mr.setServicePack(spnServicepack.getSelectedItem().toString());
		mr.setWasteGrease(selectedWasteGrease);
		// 1 when the replace box is ticked, otherwise 0.
		if (replaceChecked)
			mr.setReplaceCartridgeType(1);
		else
			mr.setReplaceCartridgeType(0);
		
		// Suspended or patrolled units update an existing record and raise the not-uploaded count
		// only from 0 to 1; new records are inserted, or updated when id is 1, and always add one.
		// With a count of 3, the first path leaves 3 and the second gives 4.
		if (NFCsencer.isSuspended || NFCsencer.isPatrolled) {
			SharedPreferences mySharedPreferences;
			mySharedPreferences = getSharedPreferences(
					NFCsencer.preferenceReplace("GuardWatch"
							+ NFCsencer.opLiveAccount), Activity.MODE_PRIVATE);
			SharedPreferences.Editor editor = mySharedPreferences.edit();

			if (mySharedPreferences.getInt((NFCsencer.pmsAccount)
					+ "NotUploadCount", 0) == 0) {
				editor.putInt((NFCsencer.pmsAccount) + "NotUploadCount",
						mySharedPreferences.getInt((NFCsencer.pmsAccount)
								+ "NotUploadCount", 0) + 1);
				editor.commit();
			}

			mr.updateData();
		} else {
			if(id==0)
				mr.insertData();
				else mr.updateData();

			SharedPreferences mySharedPreferences;
			mySharedPreferences = getSharedPreferences(
					NFCsencer.preferenceReplace("GuardWatch"
							+ NFCsencer.opLiveAccount), Activity.MODE_PRIVATE);

			SharedPreferences.Editor editor = mySharedPreferences.edit();

			editor.putInt((NFCsencer.pmsAccount) + "NotUploadCount",
					mySharedPreferences.getInt((NFCsencer.pmsAccount)
							+ "NotUploadCount", 0) + 1);

			editor.commit();

		}
	}

	/**
	 * Hardware back, first press only: leaves the screen as imgbBack's page-1 case does, whatever
	 * page or mode is showing, then drops the record references and consumes the key. Held repeats
	 * and other keys go to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == event.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Runtime.getRuntime().gc();
			Intent intent = new Intent();
			// An active unit returns to ActCheckHome carrying the first temperature, first
			// vibration and remark; a suspended one goes home with everything reset.
			if (!NFCsencer.isSuspended) {
				intent.setClass(ActErrorReport.this, ActCheckHome.class);

				if (edtTemperature.getText().toString().length() > 0 && !edtTemperature.getText().toString().equals("-"))
					NFCsencer.temperatureTemp = Float.parseFloat(edtTemperature
							.getText().toString().replace(",", "."));
				if (edtVibration.getText().toString().length() > 0)
					NFCsencer.vibrationTemp = Float.parseFloat(edtVibration
							.getText().toString().replace(",", "."));
				if (edtRemark.getText().toString().length() > 0)
					NFCsencer.remarkTemp = edtRemark.getText().toString();
			} else {
				NFCsencer.RFID = "";
				if(ActHomepage.reg!=null)
					ActHomepage.reg = null;
				ActHomepage.reg = new RegRecord();
				intent.setClass(ActErrorReport.this, ActHomepage.class);
				NFCsencer.isSuspended = false;
				NFCsencer.NFCsencer_2 = true;
				NFCsencer.temperatureTemp = -99999f;
				NFCsencer.checkNormalMissRecord = null;
				NFCsencer.vibrationTemp = -99999f;
				NFCsencer.remarkTemp = "";
				NFCsencer.isAtHome = true;
				NFCsencer.isPatrolled = false;
			}
			if (mr != null)
				mr = null;

			if (mr != null)
				mr = null;
			if (rsm != null)
				rsm = null;
			if (srr != null)
				srr = null;

			intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	//依螢幕比例重新設定各元件的尺寸、邊距與文字大小
	private void resetView() {
		// trTitle3_4
		RelativeLayout.LayoutParams trTitle3_4Params = (RelativeLayout.LayoutParams) trTitle3_4
				.getLayoutParams();
		// Every view is scaled from its layout size by NFCsencer.workSpaceX for widths and left
		// margins and workSpaceY for heights and top margins, and setMargins sets right and bottom
		// to 0. Each cast must match the parent layout type of that view in
		// R.layout.acterrorreport.
		trTitle3_4Params.width = (int) (trTitle3_4Params.width * NFCsencer.workSpaceX);
		trTitle3_4Params.height = (int) (trTitle3_4Params.height * NFCsencer.workSpaceY);
		trTitle3_4.setLayoutParams(trTitle3_4Params);

		// ibtnHomebc
		//圖示依X,Y較小的比例縮放
		float homeSize;
		TableRow.LayoutParams ibtnHomebcParams = (TableRow.LayoutParams) ibtnHomebc
				.getLayoutParams();

		// Icons and buttons use the smaller factor on both sides so they stay square: X 1.5 and Y
		// 1.2 give 1.2, turning a 40 by 40 icon into 48 by 48.
		if (NFCsencer.workSpaceY > NFCsencer.workSpaceX)
			homeSize = NFCsencer.workSpaceX;
		else
			homeSize = NFCsencer.workSpaceY;

		// The int cast truncates: 33 × 1.25 = 41.25 gives 41.
		ibtnHomebcParams.width = (int) (ibtnHomebcParams.width * homeSize);
		ibtnHomebcParams.height = (int) (ibtnHomebcParams.height * homeSize);

		ibtnHomebcParams.setMargins((int) (ibtnHomebcParams.leftMargin * NFCsencer.workSpaceX),
				(int) (ibtnHomebcParams.topMargin * NFCsencer.workSpaceY), 0, 0);

		ibtnHomebc.setLayoutParams(ibtnHomebcParams);

		// txtTitlebc
		TableRow.LayoutParams txtTitlebcParams = (TableRow.LayoutParams) txtTitlebc
				.getLayoutParams();
		// Text rows scale each side by its own factor: a 300 by 50 title at X 1.5, Y 1.2 becomes
		// 450 by 60.
		txtTitlebcParams.width = (int) (txtTitlebcParams.width * NFCsencer.workSpaceX);
		txtTitlebcParams.height = (int) (txtTitlebcParams.height * NFCsencer.workSpaceY);

		txtTitlebcParams.setMargins((int) (txtTitlebcParams.leftMargin * NFCsencer.workSpaceX),
				(int) (txtTitlebcParams.topMargin * NFCsencer.workSpaceY), 0, 0);

		txtTitlebc.setLayoutParams(txtTitlebcParams);

		// ibtnToHelpbc
		TableRow.LayoutParams ibtnToHelpbcParams = (TableRow.LayoutParams) ibtnToHelpbc.getLayoutParams();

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
		// The scroll area scales its top margin by workSpaceY along with its height, keeping its
		// place under the header.
		scvActErrReportParams.width = (int) (scvActErrReportParams.width * NFCsencer.workSpaceX);
		scvActErrReportParams.height = (int) (scvActErrReportParams.height * NFCsencer.workSpaceY);

		scvActErrReportParams.setMargins((int) (scvActErrReportParams.leftMargin * NFCsencer.workSpaceX),
				(int) (scvActErrReportParams.topMargin * NFCsencer.workSpaceY), 0, 0);
		scvActErrReport.setLayoutParams(scvActErrReportParams);        		//內容捲軸

		//linearLayoutActErrReport
		FrameLayout.LayoutParams linearLayoutActErrReportParams = (FrameLayout.LayoutParams) linearLayoutActErrReport.getLayoutParams();
		// Only the width of the scroll content and of both page containers is scaled; their
		// heights follow their children.
		linearLayoutActErrReportParams.width = (int) (linearLayoutActErrReportParams.width * NFCsencer.workSpaceX);
		linearLayoutActErrReport.setLayoutParams(linearLayoutActErrReportParams);

		//errorReportPage1
		LinearLayout.LayoutParams errorReportPage1Params = (LinearLayout.LayoutParams) errorReportPage1.getLayoutParams();
		errorReportPage1Params.width = (int) (errorReportPage1Params.width * NFCsencer.workSpaceX);
		errorReportPage1.setLayoutParams(errorReportPage1Params);			//第一頁所有內容

		//TrtxtAbnormalItemEr
		LinearLayout.LayoutParams TrtxtAbnormalItemErParams = (LinearLayout.LayoutParams) TrtxtAbnormalItemEr.getLayoutParams();
		TrtxtAbnormalItemErParams.width = (int) (TrtxtAbnormalItemErParams.width * NFCsencer.workSpaceX);
		TrtxtAbnormalItemEr.setLayoutParams(TrtxtAbnormalItemErParams);				//第一頁-異常項目TITLE

		//imgAbnormalItem
		TableRow.LayoutParams imgAbnormalItemParams = (TableRow.LayoutParams) imgAbnormalItem.getLayoutParams();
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
		// The maintain title row also has its margins scaled, which sets its right and bottom
		// margins to 0.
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
		// Padding is set to its current values, so only the box size changes here.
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
		// The replace row's padding on all four sides uses workSpaceX, while its top margin uses
		// workSpaceY.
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
		// Page 2 is scaled here even while hidden, so switching pages needs no further sizing.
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
		// Only the height of the reading row is scaled; its width stays as in the layout.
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
		// The first temperature and vibration boxes keep their margins; the second and third have
		// theirs scaled, so the gaps between the three grow with workSpaceX.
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
		// Alert icons take homeSize like other icons, with margins scaled by the axis factors.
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
		// The remark row scales height and margins but not width.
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
		// The page-moving bar scales its width and margins but keeps its layout height.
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
		// The back and done labels scale only their height.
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
		
		EditText []edt = {edtBalancebc,edtServicepack,edtLubricantNobc,edtTemperature,edtTemperature2,edtTemperature3,edtVibration,edtVibration2,
				edtVibration3,edtRemark,edtRecordDatebc,edtEMPTYbc};
		// Text sizes come from NFCsencer.pxToSpTxt for every label and pxToSpEdt for every input
		// box, one size within each group.
		int length = tv.length;
		for (int i = 0; i < length; i++) {
			tv[i].setTextSize(NFCsencer.pxToSpTxt());
		}
		length = edt.length;
		for (int i = 0; i < length; i++) {
			edt[i].setTextSize(NFCsencer.pxToSpEdt());
		}

		// textTooLong runs again on the setting and balance labels at the new text size;
		// setupViewComponent already ran it once at the layout size.
		NFCsencer.textTooLong(txtActiveSettingbc);
		NFCsencer.textTooLong(txtBalancebc);
	}

}
