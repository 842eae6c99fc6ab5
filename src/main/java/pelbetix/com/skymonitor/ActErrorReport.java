package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
 * Activity for filing an error report on a monitored lubrication point. It spans two pages and
 * carries entered values across screens through static fields on NFCsencer and ActHomepage.
 */
public class ActErrorReport extends Activity {
	ScrollView scvActErrReport;
	RelativeLayout actErrorReportRoot;
	LinearLayout linearLayoutActErrReport,errorReportPage1,errorReportPage2,linearLayoutTemperature;
	ImageButton ibtnBackbc,ibtnDonebc,ibtnHomebc,ibtnToHelpbc,ibtnMaintainItem,ibtnLubricantNo,ibtnServicepack,
			ibtnAbnormalItem,ibtnActiveSettingbc;
	TextView txtDonebc,txtBack,txtActiveSettingbc,txtTitlebc,txtTVEmpty,txtMaintainItem,txtLubricantNobc,txtRecordDatebc,
			txtRemark,txtIsReplaceLubricant,txtWasteGrease,txtWasteGreaseOption1,txtWasteGreaseOption2,txtWasteGreaseOption3,txtWasteGreaseOption4,
			txtAbnormalItem,txtUnitMthsbc,txtUnitMlbc,txtPageMovingBlank, txtServicepack, txtBalancebc;
	TextView txtTemperatureLeftLine,txtTemperatureDetail,txtVibrationLine,txtVibrationDetail,txtSn,txtSnTopLine,txtSnBottomLine,txtButtomsTopLine;
	Spinner spnActiveSettingbc, spnMaintainItem, spnLubricantNo, spnServicepack, spnAbnormalItem;
	ImageView imgBalancebc, imgActiveSettingbc, imgLubricantNo, imgMaintainItem,
			imgWasteGreaseCheck1, imgWasteGreaseCheck2, imgWasteGreaseCheck3,imgWasteGreaseCheck4,imgBalance,
			imgRemark, imgAbnormalItem,imgReplaceCheck,imgtxtWasteGrease,imgVibrationAlert,imgTemperatureAlert,
			imgTemperature2Alert, imgTemperature3Alert, imgVibration2Alert, imgVibration3Alert, imgWasteGrease, imgVibration, imgTemperature,imgspnMaintainItem,
			imgspnActiveSetting,imgspnAbnormalItem, imgServicepack;
	TableRow TrDone,trBack,TrIsReplaceLubricant,TrTVTitles,trTVEditTexts,trPageMoving,trActiveSettingAndBalance,trLubricantNo,trServicepack,
			TrWasteGreaseOption1,TrWasteGreaseOption2,TrWasteGreaseOption3,TrWasteGreaseOption4,TrActiveSettingEr,TrBalancebcEr,TrMaintainItemEr,
			trTxtActiveSettingAndBalance,trSpnLubricantNo,trTitle3_4,trRemark,TrAbnormalItemEr,TrtxtAbnormalItemEr,
			trVibrationLeftLine,trtxtWasteGrease,trTemperatureLeftLine,TrWasteGreaseOption12,TrWasteGreaseOption34,
			TrtxtActiveSettingbcEr,TrtxtBalancebcEr,TrtxtMaintainItemEr, trtxtServicepack;

	LinearLayout trTemperatureEdts,trVibrationEdts,trTemperatureEdtAlart,trVibrationEdtAlart;
	EditText edtTemperature, edtVibration, edtRecordDatebc, edtLubricantNobc, edtBalancebc,edtEMPTYbc,
			edtRemark,edtTemperature2,edtTemperature3,
			edtVibration2,edtVibration3, edtServicepack;

	String[] activeSetting,maintainItem,abnormalItem;
	float[] temperatureLimit, vibrationLimit;
	ArrayAdapter<String> adptServicePack, adptLubricantNo, adptMaintainItem, adptAbnormalItem;

	MissRecord mr;
	RegRecord reg;
	SuspendRegRecord srr;
	RegSnMapping rsm;



	/**
	 * Each spinner flag below marks the next selection as coming from code rather than the user,
	 * so the listener does not re-open the free-text box.
	 */
	boolean skipOnceServicePack=false;
	int selectedWasteGrease = 0;
	boolean skipOnceGN=false;
	int greaseNoskipcount=1;
	boolean isreplaced=false;
	boolean clickedOnce = false;
	boolean replaceChecked=false;
	boolean skipBalanceCheck = false;
	boolean maintainskipOnce=true;

	private View.OnFocusChangeListener edtServicePackListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			// The lookup runs only once the box has lost focus, so a half-typed value never
			// rebuilds the list.
			if (edtServicepack.isFocused() || hasFocus)
				return;

			boolean isExisted = false;
			for(int i=0;i<spnServicepack.getAdapter().getCount();i++) {
				if (edtServicepack.getText().toString().equals(spnServicepack.getItemAtPosition(i).toString()) ){
					spnServicepack.setSelection(i);
					isExisted = true;
					break;
				}
			}
			if(!isExisted) {
				String[] list;
				// Only types 0 to 4 map to a LubricatorTypeIndex entry. Any other value falls back
				// to an empty filter.
				if (reg.getLubricatorType()>=0 && reg.getLubricatorType() <=4)
					list = reg.getServicePackList(DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()).Name);
				else // unknown lubricator type, find all service packs
					list = reg.getServicePackList("");


				// replace the last entry with the typed text and append the "other" choice
				String[] tmpArray = new String[list.length + 1];
				for (int i=0; i<list.length; i++) {
					tmpArray[i] = list[i];
				}
				// The new entry sits just before "other", so the user's text is shown as a normal
				// choice.
				tmpArray[tmpArray.length - 2] = edtServicepack.getText().toString().trim();
				tmpArray[tmpArray.length - 1]=LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
				adptServicePack = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), tmpArray);
				spnServicepack.setAdapter(adptServicePack);
				// This is set before setSelection, so a later landing on the "other" slot stores
				// the value instead of reopening the text box.
				skipOnceServicePack=true;
				spnServicepack.setSelection(tmpArray.length - 2);

				edtServicepack.setVisibility(View.GONE);
				trServicepack.setVisibility(View.VISIBLE);
			}
			edtServicepack.setVisibility(View.GONE);
			trServicepack.setVisibility(View.VISIBLE);
		}
	};

	private AdapterView.OnItemSelectedListener listenerServicePack = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// The last entry is always the "other" choice appended above.
			if(position==spnServicepack.getCount()-1){
				if (!skipOnceServicePack) {
					trServicepack.setVisibility(View.GONE);
					edtServicepack.setVisibility(View.VISIBLE);
					edtServicepack.requestFocus();
					edtServicepack.setOnFocusChangeListener(edtServicePackListener);
				}else {
					reg.setServicePack(spnServicepack.getSelectedItem().toString());
					skipOnceServicePack=false;
				}
			}else {
				skipOnceServicePack=false;
				reg.setServicePack(spnServicepack.getSelectedItem().toString());

				edtServicepack.setText(spnServicepack.getSelectedItem().toString());
				// The count starts at 1, so the first non-"other" selection is skipped. On that
				// call 1<=0 is false and the count drops to 0. Every later selection fills in the
				// lubricant number (0<=0, then -1<=0, and so on).
				if(greaseNoskipcount--<=0) {
					if ((spnServicepack.getSelectedItem().toString().startsWith("ES-"))&&
							(spnServicepack.getSelectedItem().toString().endsWith("00-3A")
									||spnServicepack.getSelectedItem().toString().endsWith("00-3B")
							)) {
						// This moves the lubricant spinner to its last entry, the "other" slot, so
						// the derived number shows in the text box. An example: "ES-250-300-3A"
						// becomes "300".
						if (spnLubricantNo.getAdapter() != null)
							spnLubricantNo.setSelection(spnLubricantNo.getAdapter().getCount() - 1);
						// The replacements run in this order. "ES-60-500-3B" loses "-3B", then
						// "ES-", then "60-", which leaves "500".
						edtLubricantNobc.setText(spnServicepack.getSelectedItem().toString().replace("-3A", "").replace("-3B", "").replace("ES-", "").replace("60-", "").replace("150-", "").replace("250-", ""));
					}
				}
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	};


	private View.OnFocusChangeListener edtLubricantNoListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (edtLubricantNobc.isFocused() || hasFocus)
				return;

			// Without grease number data there is no list to rebuild, so the text box stays as it
			// is.
			if (reg.getGreaseNoData() == null)
				return;

			String[] list =reg.getGreaseNoData();

			// Blank input keeps the spinner unchanged instead of adding an empty entry.
			if (edtLubricantNobc.getText().toString().trim().isEmpty())
				return;

			boolean listExistCustomData = false;
			for(int i=0;i<spnLubricantNo.getCount();i++) {
				if (spnLubricantNo.getItemAtPosition(i).toString().equals(edtLubricantNobc.getText().toString())){
					spnLubricantNo.setSelection(i);
					listExistCustomData = true;
					break;
				}
			}
			if(!listExistCustomData) {
				String[] tmpArray2 = new String[list.length + 1];
				for (int i = 0; i < list.length; i++) {
					tmpArray2[i] = list[i];
				}
				tmpArray2[tmpArray2.length - 2] = edtLubricantNobc.getText().toString().trim();
				tmpArray2[tmpArray2.length - 1]=LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
				adptLubricantNo = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), tmpArray2);
				spnLubricantNo.setAdapter(adptLubricantNo);
				skipOnceGN=true;
				spnLubricantNo.setSelection(tmpArray2.length - 2);
				edtLubricantNobc.setVisibility(View.GONE);
				trLubricantNo.setVisibility(View.VISIBLE);
			}

			edtLubricantNobc.setVisibility(View.GONE);
			spnLubricantNo.setVisibility(View.VISIBLE);
			ibtnLubricantNo.setVisibility(View.VISIBLE);
		}
	};


	private AdapterView.OnItemSelectedListener listenerLubricantNo = new AdapterView.OnItemSelectedListener() {//selectable spn  gn
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			if(position==spnLubricantNo.getCount()-1){
				if(!skipOnceGN) {
					spnLubricantNo.setVisibility(View.GONE);
					ibtnLubricantNo.setVisibility(View.GONE);
					edtLubricantNobc.setVisibility(View.VISIBLE);
					edtLubricantNobc.requestFocus();
					edtLubricantNobc.setOnFocusChangeListener(edtLubricantNoListener);
				}
			}else {
				edtLubricantNobc.setText(spnLubricantNo.getSelectedItem().toString());
			}
			// The flag is cleared on every selection, so it suppresses at most one.
			skipOnceGN=false;
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	};



	private AdapterView.OnItemSelectedListener listenerAbnormalItem = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		}
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	};



	private AdapterView.OnItemSelectedListener listenerMaintainItem = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Position 1 fires the replace-lubricant row's click handler, but only when it is
				// not already checked. maintainskipOnce starts true, so the initial automatic
				// selection never triggers it.
				if(position==1&&!replaceChecked&&!maintainskipOnce){
					TrIsReplaceLubricant.performClick();
				}
			maintainskipOnce=false;

		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	};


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

			// This clears all carried-over report state before returning home.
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

			// -99999 marks "no value entered". The back handler overwrites it only when the field
			// is non-empty.
			NFCsencer.temperatureTemp = -99999;
			NFCsencer.vibrationTemp = -99999;
			NFCsencer.remarkTemp = "";

			// CLEAR_TOP drops any activities above the target, so returning does not stack
			// screens.
			intent.setFlags(intent.getFlags()
					| Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_NEW_TASK);

			startActivity(intent);

			finish();
		}
	};

	private View.OnClickListener imgbBack = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// A report opened from a missed-record check always returns to ActCheckHome,
			// discarding the check records.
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

					if (edtTemperature.getText().toString().length() > 0) {
						// A decimal comma is accepted, so "1,5" is stored as 1.5. Text that still
						// isn't a number makes parseFloat throw.
						NFCsencer.temperatureTemp = Float.parseFloat(edtTemperature.getText().toString().replace(",", "."));
					}

					if (edtVibration.getText().toString().length() > 0){
						NFCsencer.vibrationTemp = Float.parseFloat(edtVibration.getText().toString().replace(",", "."));
					}

					if (edtRemark.getText().toString().length() > 0){
						NFCsencer.remarkTemp = edtRemark.getText().toString();
					}
				} else {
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
				intent.setFlags(intent.getFlags()
						| Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
			}

		}
	};

}
