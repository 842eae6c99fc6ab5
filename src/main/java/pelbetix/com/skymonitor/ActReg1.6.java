package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * First registration screen, filled from reg and dgr. setupViewComponent reads both, so they must
 * be assigned before it runs. Division, group, region, grease number and application can each be
 * picked from a spinner or typed in.
 */
public class ActReg1 extends Activity {
	
	RegRecord reg;
	DivisionGroupRecord dgr;
	
	String[] division;
	String[] group;
	String[] lubricatorType;
	String[] installRegionList;
	
	ArrayAdapter<String> adptApp;
	ArrayAdapter<String> adptDivision;
	ArrayAdapter<String> adptGreaseNo;
	ArrayAdapter<String> adptInstallRegionList;
	ArrayAdapter<String> adptLubricatorType;
	ArrayAdapter<String> adptServicepack;
	
	ScrollView scvActReg1;
	
	/**初始化控制項目**/
	LinearLayout linearLayoutActReg1;
	
	/**顯示RFID條碼**/
	ImageButton ibtnHomer1;
	TextView txtTitler1;
	ImageButton ibtnToHelpr1;
	TextView txtRfidTop;
	TextView txtRfid;
	TextView txtRfidBottom;
	
	/**register page 1**/
	LinearLayout linearLayoutRegPage1_3_4; 
	TableRow trtxtDivisionreg1;
	ImageView imgDivision;
	TextView txtDivision;
	
	/**Division(可輸可選)**/
	TableRow trDivisionreg1;
	NoDefaultSpinner spnDivision;
	ImageButton ibtnDivision;
	EditText edtDivision;
	AutoCompleteTextView spnDivision2;
	/**Division**/
	
	/**Group(可輸可選)**/
	TableRow trtxtGroupreg1;
	ImageView imgGroup;
	TextView txtGroup;
	TableRow trGroupreg1;
	NoDefaultSpinner spnGroup;
	ImageButton ibtnGroup;
	EditText edtGroup;
	AutoCompleteTextView spnGroup2;
	/**Group**/
	
	TableRow trtxtInstallRegionreg1;
	ImageView imgInstallRegion;
	TextView txtInstallRegion;
	TableRow trInstallRegionreg1;
	ImageView imgSpnInstallRegion;
	Spinner spnInstallRegion;
	ImageButton ibtnInstallRegion;
	EditText edtInstallRegion;
	TableRow trtxtAppreg1;
	ImageView imgApp;
	TextView txtApp;
	TableRow trApp;
	Spinner spnApp;
	ImageButton ibtnApp;
	TableRow tredtAppreg1;
	ImageView imgedtApp;
	EditText edtApp;
	
	TableRow trtxtEquipNo;
	ImageView imgEquipNo;
	TextView txtEquipNo;
	TableRow tredtEquipNo;
	ImageButton ibtnEquipNo;
	EditText edtEquipNo;
	
	/**register page 2**/
	LinearLayout linearLayoutRegPage2_3_4;
	TableRow trtxtSnreg1;
	ImageView imgSn;
	TextView txtSn;
	TableRow trSnreg1;
	ImageView imgedtSn;
	EditText edtSn;
	TableRow trtxtLubricatorTypereg1;
	ImageView imgLubricatorType;
	TextView txtLubricatorType;
	TableRow trLubricatorTypereg1;
	ImageView imgspnLubricatorType;
	Spinner spnLubricatorType;
	ImageButton ibtnLubricatorType;
	EditText edtOther;
	ImageView imgedtLubricatorVolume;
	EditText edtLubricatorVolume;
	
	TableRow trBalance;
	ImageView imgBalance;
	TextView txtBalance;
	ImageView imgedtBalance;
	EditText edtBalance;
	TextView txtUnitMl;
	
	/**按鈕部分**/
	TableRow trtxtServicepack;
	ImageView imgServicepack;
	TextView txtServicepack;
	/**Service Pack(可輸可選)**/
	TableRow trServicepack;
	Spinner spnServicepack;
	ImageButton ibtnServicepack;
	EditText edtServicepack;
	/**Service Pack**/
	
	TableRow trtxtGreaseNo;
	ImageView imgGreaseNo;
	TextView txtGreaseNo;
	TableRow trGreaseNo;
	Spinner spnGreaseNo;
	ImageButton ibtnGreaseNo;
	TableRow tredtGreaseNo;
	ImageView imgedtGreaseNo;
	EditText edtGreaseNo;
	
	TableRow trRegDate;
	ImageView imgRegDate;
	TextView txtRegDate;
	EditText edtRegDate;
	/**register page end**/
	
	TextView txtEmptyreg1;
	TextView txtPageBarTop;
	TableRow trTitle3_4;
	/**register page bar**/
	TableRow trPageBar;
	ImageView imgPageBarPage1;
	ImageView imgPageBarPage2;
	ImageView imgPageBarPage3;
	ImageView imgPageBarPage4;
	ImageView imgPageBarPage5;
	ImageView imgPageBarPage6;
	ImageView imgPageBarPage7;
	ImageView imgPageBarPage8;
	
	LinearLayout linearLayoutNextPage;
	ImageView imgNextPage;
	
	LinearLayout linearLayoutBackPage;
	ImageView imgBackPage;
	/**register page bar end**/
	private void setupViewComponent() {
		/**讀取登入後的view**/
		trTitle3_4 = (TableRow) findViewById(R.id.trTitle3_4);
		// findViewById returns null unless the layout was set on this activity first. Every
		// listener and setText below depends on these lookups.
		ibtnHomer1 = (ImageButton) findViewById(R.id.ibtnHomer1);
		txtTitler1 = (TextView) findViewById(R.id.txtTitler1);
		ibtnToHelpr1 = (ImageButton) findViewById(R.id.ibtnToHelpr1);
		txtRfidTop = (TextView) findViewById(R.id.txtRfidTop);
		txtRfid = (TextView) findViewById(R.id.txtRfid);
		txtRfidBottom = (TextView) findViewById(R.id.txtRfidBottom);
		scvActReg1 = (ScrollView) findViewById(R.id.scvActReg1);
		linearLayoutActReg1 = (LinearLayout) findViewById(R.id.linearLayoutActReg1);
		/**register page 1**/
		linearLayoutRegPage1_3_4 = (LinearLayout) findViewById(R.id.linearLayoutRegPage1_3_4);
		trtxtDivisionreg1 = (TableRow) findViewById(R.id.trtxtDivisionreg1);
		imgDivision = (ImageView) findViewById(R.id.imgDivision);
		txtDivision = (TextView) findViewById(R.id.txtDivision);
		trDivisionreg1 = (TableRow) findViewById(R.id.trDivisionreg1);
		spnDivision = (NoDefaultSpinner) findViewById(R.id.spnDivision);
		ibtnDivision = (ImageButton) findViewById(R.id.ibtnDivision);
		edtDivision = (EditText) findViewById(R.id.edtDivision);
		spnDivision2 = (AutoCompleteTextView) findViewById(R.id.spnDivision2);
		
		trtxtGroupreg1 = (TableRow) findViewById(R.id.trtxtGroupreg1);
		imgGroup = (ImageView) findViewById(R.id.imgGroup);
		txtGroup = (TextView) findViewById(R.id.txtGroup);
		trGroupreg1 = (TableRow) findViewById(R.id.trGroupreg1);		
		spnGroup = (NoDefaultSpinner) findViewById(R.id.spnGroup);
		ibtnGroup = (ImageButton) findViewById(R.id.ibtnGroup);
		edtGroup = (EditText) findViewById(R.id.edtGroup);
		spnGroup2 = (AutoCompleteTextView) findViewById(R.id.spnGroup2);
		
		trtxtInstallRegionreg1 = (TableRow) findViewById(R.id.trtxtInstallRegionreg1);
		imgInstallRegion = (ImageView) findViewById(R.id.imgInstallRegion);
		txtInstallRegion = (TextView) findViewById(R.id.txtInstallRegion);
		trInstallRegionreg1 = (TableRow) findViewById(R.id.trInstallRegionreg1);
		imgSpnInstallRegion = (ImageView) findViewById(R.id.imgSpnInstallRegion);
		spnInstallRegion = (Spinner) findViewById(R.id.spnInstallRegion);
		ibtnInstallRegion = (ImageButton) findViewById(R.id.ibtnInstallRegion);
		edtInstallRegion = (EditText) findViewById(R.id.edtInstallRegion);
		trtxtAppreg1 = (TableRow) findViewById(R.id.trtxtAppreg1);
		imgApp = (ImageView) findViewById(R.id.imgApp);
		txtApp = (TextView) findViewById(R.id.txtApp);
		trApp = (TableRow) findViewById(R.id.trApp);
		spnApp = (Spinner) findViewById(R.id.spnApp);
		ibtnApp = (ImageButton) findViewById(R.id.ibtnApp);
		tredtAppreg1 = (TableRow) findViewById(R.id.tredtAppreg1);
		imgedtApp = (ImageView) findViewById(R.id.imgedtApp);
		edtApp = (EditText) findViewById(R.id.edtApp);
		
		trtxtEquipNo = (TableRow) findViewById(R.id.trtxtEquipNo);
		imgEquipNo = (ImageView) findViewById(R.id.imgEquipNo);
		txtEquipNo = (TextView) findViewById(R.id.txtEquipNo);
		tredtEquipNo = (TableRow) findViewById(R.id.tredtEquipNo);
		ibtnEquipNo = (ImageButton) findViewById(R.id.ibtnEquipNo);
		edtEquipNo = (EditText) findViewById(R.id.edtEquipNo);
		/**register page 1 end**/
		
		/**register page 2**/
		linearLayoutRegPage2_3_4 = (LinearLayout) findViewById(R.id.linearLayoutRegPage2_3_4);
		trtxtSnreg1 = (TableRow) findViewById(R.id.trtxtSnreg1);
		imgSn = (ImageView) findViewById(R.id.imgSn);
		txtSn = (TextView) findViewById(R.id.txtSn);
		trSnreg1 = (TableRow) findViewById(R.id.trSnreg1);
		imgedtSn = (ImageView) findViewById(R.id.imgedtSn);
		edtSn = (EditText) findViewById(R.id.edtSn);
		
		trtxtLubricatorTypereg1 = (TableRow) findViewById(R.id.trtxtLubricatorTypereg1);
		imgLubricatorType = (ImageView) findViewById(R.id.imgLubricatorType);
		txtLubricatorType = (TextView) findViewById(R.id.txtLubricatorType);
		trLubricatorTypereg1 = (TableRow) findViewById(R.id.trLubricatorTypereg1);
		imgspnLubricatorType = (ImageView) findViewById(R.id.imgspnLubricatorType);
		spnLubricatorType = (Spinner) findViewById(R.id.spnLubricatorType);
		ibtnLubricatorType = (ImageButton) findViewById(R.id.ibtnLubricatorType);
		edtOther = (EditText) findViewById(R.id.edtOther); //當LubricatorType=other,為使用創建editText
		imgedtLubricatorVolume = (ImageView) findViewById(R.id.imgedtLubricatorVolume);
		edtLubricatorVolume = (EditText) findViewById(R.id.edtLubricatorVolume);
			
		trBalance = (TableRow) findViewById(R.id.trBalance);
		imgBalance = (ImageView) findViewById(R.id.imgBalance);
		txtBalance = (TextView) findViewById(R.id.txtBalance);
		imgedtBalance = (ImageView) findViewById(R.id.imgedtBalance);
		edtBalance = (EditText) findViewById(R.id.edtBalance);
		txtUnitMl = (TextView) findViewById(R.id.txtUnitMl);
		
		
		trtxtServicepack = (TableRow) findViewById(R.id.trtxtServicepack);
		imgServicepack = (ImageView) findViewById(R.id.imgServicepack);
		txtServicepack = (TextView) findViewById(R.id.txtServicepack);
		trServicepack = (TableRow) findViewById(R.id.trServicepack);		
		spnServicepack = (Spinner) findViewById(R.id.spnServicepack);
		ibtnServicepack = (ImageButton) findViewById(R.id.ibtnServicepack);
		edtServicepack = (EditText) findViewById(R.id.edtServicepack);
		
		trtxtGreaseNo = (TableRow) findViewById(R.id.trtxtGreaseNo);
		imgGreaseNo = (ImageView) findViewById(R.id.imgGreaseNo);
		txtGreaseNo = (TextView) findViewById(R.id.txtGreaseNo);
		trGreaseNo = (TableRow) findViewById(R.id.trGreaseNo);
		spnGreaseNo = (Spinner) findViewById(R.id.spnGreaseNo);
		ibtnGreaseNo = (ImageButton) findViewById(R.id.ibtnGreaseNo);
		tredtGreaseNo = (TableRow) findViewById(R.id.tredtGreaseNo);
		imgedtGreaseNo = (ImageView) findViewById(R.id.imgedtGreaseNo);
		edtGreaseNo = (EditText) findViewById(R.id.edtGreaseNo);
		
		trRegDate = (TableRow) findViewById(R.id.trRegDate);
		imgRegDate = (ImageView) findViewById(R.id.imgRegDate);
		txtRegDate = (TextView) findViewById(R.id.txtRegDate);
		edtRegDate = (EditText) findViewById(R.id.edtRegDate);
		/**register page 2 end**/
		
		txtEmptyreg1 = (TextView) findViewById(R.id.txtEmptyreg1);
		txtPageBarTop = (TextView) findViewById(R.id.txtPageBarTop);
		/**register bottom page bar**/
		trPageBar = (TableRow) findViewById(R.id.trPageBar);
		imgPageBarPage1 = (ImageView) findViewById(R.id.imgPageBarPage1);
		imgPageBarPage2 = (ImageView) findViewById(R.id.imgPageBarPage2);
		imgPageBarPage3 = (ImageView) findViewById(R.id.imgPageBarPage3);
		imgPageBarPage4 = (ImageView) findViewById(R.id.imgPageBarPage4);
		imgPageBarPage5 = (ImageView) findViewById(R.id.imgPageBarPage5);
		imgPageBarPage6 = (ImageView) findViewById(R.id.imgPageBarPage6);
		imgPageBarPage7 = (ImageView) findViewById(R.id.imgPageBarPage7);
		imgPageBarPage8 = (ImageView) findViewById(R.id.imgPageBarPage8);
		
		linearLayoutNextPage = (LinearLayout) findViewById(R.id.linearLayoutNextPage);
		imgNextPage = (ImageView) findViewById(R.id.imgNextPage);
		
		linearLayoutBackPage = (LinearLayout) findViewById(R.id.linearLayoutBackPage);
		imgBackPage = (ImageView) findViewById(R.id.imgBackPage);
		/**register bottom page bar end**/
		/**讀取完畢**/
		
		/**Service Pack: 按鈕開啟下拉選單**/
		ibtnServicepack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               spnServicepack.performClick();
             }
        });
		
		/**頁碼事件**/
		linearLayoutNextPage.setOnClickListener(imgbNextLis);
		linearLayoutBackPage.setOnClickListener(imgbBackLis);
		
		/**設置spinner語系**/
		/**ServicePack**/
       	txtServicepack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));
       	
       	// The service pack list is fetched once here, so later changes to the source data are not
       	// reflected until this screen is set up again.
       	String[] servicepackList = reg.getServicePackList("");
    	// spinnerPxCheck supplies the item layout resource passed to each ArrayAdapter on this
    	// screen.
    	adptServicepack  = new ArrayAdapter<String>(ActReg1.this, NFCsencer.spinnerPxCheck(), servicepackList);
       	spnServicepack.setAdapter(adptServicepack);
		/**Home page**/
		ibtnHomer1.setOnClickListener(imgbHomeLis);
		/**to Help page**/
		ibtnToHelpr1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The help page is told which page opened it before it starts, so it must be set
				// before startActivity.
				NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActReg1.Value;
				Runtime.getRuntime().gc();
				Intent intent = new Intent();
				intent.setClass(ActReg1.this, ActHelp.class);
				// With CLEAR_TOP, an ActHelp already in the task is brought forward and the
				// activities above it are finished, instead of stacking a second copy.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				ActReg1.this.startActivity(intent);
			}
		});
		/**lubricator type: 按鈕開啟下拉選單**/
		ibtnLubricatorType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               spnLubricatorType.performClick();
             }
        });
		/**Division: 按鈕開啟下拉選單**/
		ibtnDivision.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               spnDivision.performClick();
             }
        });
		/**Group: 按鈕開啟下拉選單**/
		ibtnGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               spnGroup.performClick();
             }
        });
		/**Install Region: 按鈕開啟下拉選單**/
		ibtnInstallRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               spnInstallRegion.performClick();
             }
        });
		
		// The stored volume is shown before the type is resolved, so the Other branch below only
		// changes whether the field can be edited.
		edtLubricatorVolume.setText(reg.getLubricatorVolume());
		
		txtRfid.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRfidCode.Value)
				+ " : " + NFCsencer.RFID);
		
		txtRegDate.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRegisterDate.Value));

       	txtSn.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSerialNo.Value));
       	txtUnitMl.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
       	txtGreaseNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricantNo.Value));
       	txtBalance.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnBalance.Value));
       	txtApp.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnApplication.Value));
       	txtEquipNo.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnEquipNo.Value));
       	txtLubricatorType.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value));
       	txtDivision.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnDivision.Value));
       	txtGroup.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnGroup.Value));
       	txtInstallRegion.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnInstallRegion.Value));
       	
       	
       	txtTitler1.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.info1Title.Value));
      	/**Install Division & Group Load**/
       	dgr.regLoadData();
       	division = dgr.getDivisionName();
       	/*** 新增選項Other **/
       	String[] temp1 = division;
       	// The division array is grown by one so the localised "Other" label always sits last. For
       	// example, 3 loaded names give 4 entries, with "Other" at index 3.
       	division = new String[temp1.length + 1];
       	for(int i=0;i<temp1.length;i++){
       		division[i] = temp1[i];
       	}
       	division[division.length-1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
       	if(division != null){
       		adptDivision = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), division);
       		spnDivision.setAdapter(adptDivision);
         }
       	// The division listener is attached before the stored selection is restored below, so
       	// restoring it also fires the listener.
       	spnDivision.setOnItemSelectedListener(listenerDivision);
       	/**
       	 * group會隨著division改變
       	 */
       	spnGroup.setOnItemSelectedListener(listenerGroup);
      	/**歷史記錄division記錄與選單做不同的處理**/
       	if(reg.getDivision() != null){
       		// A negative stored division marks a record whose division is not a menu id, so its
       		// name is looked up through the group id and matched by text against the list. Zero
       		// and above map straight to a spinner position through divisionGetSelection. Both
       		// paths call Integer.parseInt, which throws NumberFormatException on a non-numeric
       		// string.
       		if(Integer.parseInt(reg.getDivision())<0){
       			for(int i=0;i<division.length;i++){
       				if(division[i].equals(dgr.divisionGetString(Integer.parseInt(reg.getGroup())))){
       					spnDivision.setSelection(i);
       					break;
       				}
       			}
       		}
       		else{
       			//設定Division顯示位置
       			spnDivision.setSelection(dgr.divisionGetSelection(Integer.parseInt(reg.getDivision())));
       		}
       	}
       	
       	/**Lubricator Type**/
       	String[] templubricatorType = {"",DatabaseTableStringList.LubricatorType.EX150.Name,
       			DatabaseTableStringList.LubricatorType.RFID150.Name,
       			DatabaseTableStringList.LubricatorType.elite150.Name,
       			DatabaseTableStringList.LubricatorType.classic150.Name,
       			DatabaseTableStringList.LubricatorType.RFID250.Name,
       			DatabaseTableStringList.LubricatorType.elite250.Name,
       			DatabaseTableStringList.LubricatorType.RFID60.Name,
       			DatabaseTableStringList.LubricatorType.Elite60.Name,
       			DatabaseTableStringList.LubricatorType.other.Name};
       	lubricatorType = templubricatorType;
       	
       	if(reg.getLubricatorType()==DatabaseTableStringList.LubricatorTypeIndex.Other.Value){
       		// For an Other record the list gains an extra slot before the "other" label, giving 11
       		// entries. The saved type name goes into index 9 (length-2), and the "other" label
       		// stays at index 10.
       		templubricatorType = new String[]{"",DatabaseTableStringList.LubricatorType.EX150.Name,
           			DatabaseTableStringList.LubricatorType.RFID150.Name,
           			DatabaseTableStringList.LubricatorType.elite150.Name,
           			DatabaseTableStringList.LubricatorType.classic150.Name,
           			DatabaseTableStringList.LubricatorType.RFID250.Name,
           			DatabaseTableStringList.LubricatorType.elite250.Name,
           			DatabaseTableStringList.LubricatorType.RFID60.Name,
           			DatabaseTableStringList.LubricatorType.Elite60.Name,
           			"",
           			DatabaseTableStringList.LubricatorType.other.Name};
           	// lubricatorType is rebound to this new array, so the write below never alters the
           	// 10-entry default list built above.
           	lubricatorType = templubricatorType;
       		lubricatorType[lubricatorType.length-2]=reg.getLubricatorTypeNames();
       		edtOther.setText(reg.getLubricatorTypeOtherName());
       		// Only getView is overridden, so the closed spinner shows its text centred while the
       		// dropdown rows keep the adapter's default layout.
       		adptLubricatorType = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), lubricatorType){
       			@Override
       			public View getView(int position, View convertView, ViewGroup parent) {  
       				View view = super.getView(position, convertView, parent); 
       					((TextView) view).setGravity(Gravity.CENTER);
       				return view;  
       			} 
       		};
           	spnLubricatorType.setAdapter(adptLubricatorType);
       		// A saved Other type leaves the volume field editable. The other branch leaves its
       		// focus settings as the layout defines them.
       		spnLubricatorType.setSelection(lubricatorType.length-2);//-2:因為Other name內容已經抓出來放右邊
			edtLubricatorVolume.setFocusable(true);
			edtLubricatorVolume.setFocusableInTouchMode(true);
       	}
       	else{
           	adptLubricatorType = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), lubricatorType){
       			@Override
       			public View getView(int position, View convertView, ViewGroup parent) {  
       				View view = super.getView(position, convertView, parent); 
       					((TextView) view).setGravity(Gravity.CENTER);
       				return view;  
       			} 
       		};
           	spnLubricatorType.setAdapter(adptLubricatorType);
           	// Position 0 is the blank entry, so a stored index is shifted by one. -1 (nothing
           	// chosen) shows the blank, and stored 0 shows position 1, EX150.
           	if(reg.getLubricatorType()==-1){
           		spnLubricatorType.setSelection(0);
           	}
           	else if(reg.getLubricatorType()<DatabaseTableStringList.LubricatorTypeIndex.Other.Value){ 
           		spnLubricatorType.setSelection(reg.getLubricatorType()+1);   //-1 & 0(default)
       		}
           	else if(reg.getLubricatorType()==DatabaseTableStringList.LubricatorTypeIndex.Other.Value){
       			spnLubricatorType.setSelection(spnLubricatorType.getAdapter().getCount()-1);
           	}
           	else{
           		spnLubricatorType.setSelection(reg.getLubricatorType());
           	}
       	}
       	spnLubricatorType.setOnItemSelectedListener(listenerLubricatorType);
       	
       	// The registration date field is filled straight from the record with no formatting.
       	edtRegDate.setText(reg.getRegDate());
       	
       	// The region list and its listener are only set when the record supplies a list.
       	if(reg.getInstallRegionList() != null){
       		installRegionList = reg.getInstallRegionList();
       		adptInstallRegionList = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), installRegionList);
       		spnInstallRegion.setAdapter(adptInstallRegionList);
       		spnInstallRegion.setOnItemSelectedListener(listenerInstallRegion);
       		if(!reg.getInstallRegion().isEmpty()){
	       		// The saved region is matched by text. When the last entry is reached without a
	       		// match, the saved region overwrites that last slot and is selected. The adapter
	       		// is rebuilt so the spinner shows the new text. The last entry is still compared
	       		// first, so an exact match there is selected unchanged. An empty saved region
	       		// leaves the spinner at its default position.
	       		for (int j = 0; j < reg.getInstallRegionList().length; j++) {
	       			if(reg.getInstallRegion().equals(installRegionList[j])){
	           			spnInstallRegion.setSelection(j);
	           			break;
	           		}
	       			// not in the list: put the saved region into the last slot
	       			if(j+1==reg.getInstallRegionList().length){
	       				installRegionList[j] = reg.getInstallRegion();
	       				adptInstallRegionList = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), installRegionList);
	       	       		spnInstallRegion.setAdapter(adptInstallRegionList);
	       	       		spnInstallRegion.setSelection(j);
		       			edtInstallRegion.setText(reg.getInstallRegion());
	       			}
	       		}
       		}
       	}
       	else{
       		spnInstallRegion.setVisibility(View.GONE);
       		ibtnInstallRegion.setVisibility(View.GONE);
       		edtInstallRegion.setVisibility(View.VISIBLE);
       		// The free-text region field is marked selected so it is the visible input in place of
       		// the spinner.
       		edtInstallRegion.setSelected(true);
       	}
       	
       	// The text field is filled from NFCsencer.LubricantNo in both layouts, so the typed value
       	// is ready whichever row is visible.
       	edtGreaseNo.setText(NFCsencer.LubricantNo);
		
		ibtnGreaseNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               spnGreaseNo.performClick();
             }
        });
		
		//spnGreaseNo
       	if(reg.getGreaseNoData() != null){
       		adptGreaseNo = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), reg.getGreaseNoData());
       		spnGreaseNo.setAdapter(adptGreaseNo);
       		spnGreaseNo.setOnItemSelectedListener(listenerGreaseNo);
       	}
       	else{
       		trGreaseNo.setVisibility(View.GONE);
       		tredtGreaseNo.setVisibility(View.VISIBLE);
       		edtGreaseNo.setOnFocusChangeListener(edtGreaseNoListener);
       	}
       	
       	// The grease number is pre-selected by exact text match. If no adapter was set above, the
       	// spinner count is 0 and nothing is selected. With no match the spinner keeps its default
       	// position.
       	if(NFCsencer.LubricantNo != null && !NFCsencer.LubricantNo.isEmpty()){
        		String grease = NFCsencer.LubricantNo;
	       		for (int j = 0; j < spnGreaseNo.getCount(); j++) {
	       			if(spnGreaseNo.getItemAtPosition(j).toString().equals(grease)){
	           			spnGreaseNo.setSelection(j);
	           			break;
	           		}
	       		}
       	}
       	
       	
       	
       	ibtnApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               spnApp.performClick();
             }
        });
       	
      	//spnApp
       	if(reg.getAppData() != null){
       		adptApp = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(), reg.getAppData());
       		spnApp.setAdapter(adptApp);
       		spnApp.setOnItemSelectedListener(listenerApp);
       	}
       	else{
       		trApp.setVisibility(View.GONE);
       		tredtAppreg1.setVisibility(View.VISIBLE);
       		edtApp.setOnFocusChangeListener(edtAppListener);
       	}
       	
       	// The saved application is matched by exact text. With no match, or when the spinner has
       	// no adapter, no selection is made.
       	if(reg.getApp() != null && !reg.getApp().isEmpty()){  
       		String app = reg.getApp();
	       	for (int j = 0; j < spnApp.getCount(); j++) {
	       		if(spnApp.getItemAtPosition(j).toString().equals(app)){
	       			spnApp.setSelection(j);
	       			break;
	       		}
	       	}
       	}
	}
	
	
}
