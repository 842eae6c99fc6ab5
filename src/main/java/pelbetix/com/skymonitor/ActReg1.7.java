package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

public class ActReg1 extends Activity {
	RegRecord reg;
	RegSnMapping rsm;
	NoDefaultSpinner spnDivision;
	NoDefaultSpinner spnGroup;
	ArrayAdapter<String> adptDivision;
	ArrayAdapter<String> adptGroup;
	String[] division;
	String[] group;
	EditText edtDivision;
	EditText edtGroup;
	DivisionGroupRecord dgr;
	Spinner spnLubricatorType;
	Spinner spnServicepack;
	EditText edtLubricatorVolume;
	EditText edtGreaseNo;
	EditText edtBalance;
	EditText edtApp;
	EditText edtEquipNo;
	EditText edtSn;
	EditText edtInstallRegion;
	EditText edtOther;
	Spinner spnInstallRegion;
	String []installRegionList;
	boolean firstin=true;
	ImageButton ibtnGroup;
	ImageButton ibtnLubricatorType;
	
	boolean wronggroup=false;
	boolean wrongDivision =false;
	
	/**
	 * 更新耗材包名稱表
	 */
	private void updateServicePackList(int position) {
		// The old selection text is read before the adapter is replaced, because setAdapter drops
		// the selection.
		String temp = spnServicepack.getSelectedItem().toString();
		String[] mylist = reg.getServicePackList(spnLubricatorType.getSelectedItem().toString());
		ArrayAdapter<String> adptServicePack = new ArrayAdapter<String>(this,	NFCsencer.spinnerPxCheck(), mylist); 
		spnServicepack.setAdapter(adptServicePack);
		
		if (!temp.isEmpty()) {
			// Starts at 1, so the placeholder at position 0 is never restored. If nothing matches,
			// the spinner keeps its default selection.
			for (int i = 1; i < spnServicepack.getAdapter().getCount(); i++) {
				//如果下列選單內有該詞彙則設定為選取狀態
				if(temp.equals(spnServicepack.getItemAtPosition(i).toString())) {
					spnServicepack.setSelection(i);
					break;
				}
			}
		}
	}
	
	/**
	 * 設定人員名稱
	 */
	private void setGroup(int position ) {
		// 999 is the sentinel for a division with no people: the list holds only the placeholder
		// entry and has no trailing "other" item.
		if(position == 999) {
			group = new String[]{
					LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.abnormalityNil.Value
				)};
			adptGroup = new ArrayAdapter<String>(getBaseContext(),
					NFCsencer.spinnerPxCheck(), group);
			spnGroup.setAdapter(adptGroup);
			// && binds tighter than ||, so this runs whenever reg.getGroup() is non-null, whatever
			// firstin is.
			if (firstin&&!(reg.isNew()) || reg.getGroup()!=null) {
				firstin = false;
			}
		}
		else {
			group = dgr.getGroupNamereg(position);
			String[] temp = group;
			int groupCount = temp.length;
			// One extra slot, so the last index is always the "other" entry. setPage1Data and
			// checkinsert depend on group.length-1 being that entry.
			group = new String[groupCount+1];
			for (int i = 0; i < temp.length; i++) {
				group[i] = temp[i];
			}
			group[group.length-1] = LanguageTextParseHandler.getString(
					LanguageTextNameList.languageTextNameList.selectionOther.Value);		
			
			adptGroup = new ArrayAdapter<String>(getBaseContext(),
					NFCsencer.spinnerPxCheck(), group);
			
			spnGroup.setAdapter(adptGroup);
			// && binds tighter than ||, so any non-null group re-selects it. Integer.parseInt
			// throws NumberFormatException if the stored group is not a plain integer.
			if (firstin&&!(reg.isNew()) || reg.getGroup()!=null) {
				spnGroup.setSelection(dgr.groupGetSelection(Integer.parseInt(reg.getGroup())));
				firstin = false;
			}
	}
	}
	
	/**
	 * Checks run in order and stop at the first failure, showing a toast and moving focus to that
	 * field. The reg values come from the last setPage1Data call, while the install region and
	 * balance are read from the fields directly.
	 */
	private boolean checkinsert(){
		if (edtInstallRegion.getText().toString().trim().isEmpty()&&!spnInstallRegion.isFocusable()) {
			Toast.makeText(this, LanguageTextParseHandler.getString(
					LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+" "+LanguageTextParseHandler.getString(
							LanguageTextNameList.languageTextNameList.columnInstallRegion.Value), Toast.LENGTH_SHORT).show();
			edtInstallRegion.requestFocus();
			return false;
		}
		if(reg.getSn().isEmpty()){
			Toast.makeText(this, LanguageTextParseHandler.getString(
					LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+" "+LanguageTextParseHandler.getString(
							LanguageTextNameList.languageTextNameList.columnSerialNo.Value), Toast.LENGTH_SHORT).show();
			edtSn.requestFocus();
			return false;
		}
		if (reg.getBalance().isEmpty()) {
			Toast.makeText(this, LanguageTextParseHandler.getString(
					LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+" "+LanguageTextParseHandler.getString(
							LanguageTextNameList.languageTextNameList.columnLubricatorBalance.Value), Toast.LENGTH_SHORT).show();
			edtBalance.requestFocus();
			return false;
		}
		if (rsm.checkSn(reg.getSn())) {
			Toast.makeText(
					this,
					LanguageTextParseHandler.getString(
							LanguageTextNameList.languageTextNameList.columnSerialNo.Value)
							+LanguageTextParseHandler.getString(
									LanguageTextNameList.languageTextNameList.allTheXExists2.Value), Toast.LENGTH_SHORT).show();
			edtSn.requestFocus();
			return false;
		}
		// Position 0 is the placeholder. A name with no LubricatorTypeIndex entry needs text in
		// edtOther.
		if (spnLubricatorType.getSelectedItemPosition() == 0||((DatabaseTableStringList.LubricatorTypeIndex.ByName(
				spnLubricatorType.getSelectedItem().toString())==null)&&edtOther.getText().toString().trim().isEmpty())||
				spnLubricatorType.getSelectedItem().toString().trim().isEmpty()) {
			Toast.makeText(this, LanguageTextParseHandler.getString(
					LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+" "+LanguageTextParseHandler.getString(
							LanguageTextNameList.languageTextNameList.columnLubricatorType.Value), Toast.LENGTH_SHORT).show();
			edtBalance.setText("");
			edtOther.setVisibility(View.GONE);
			spnLubricatorType.setVisibility(View.VISIBLE);
			ibtnLubricatorType.setVisibility(View.VISIBLE);
			spnLubricatorType.setSelection(0);
			// Reopens the type list straight away so the user picks again.
			spnLubricatorType.performClick();
			return false;
		}
		// Integer.parseInt throws NumberFormatException on non-numeric text. A volume below 1 is
		// rejected.
		if (reg.getLubricatorVolume().isEmpty() || Integer.parseInt(reg.getLubricatorVolume())<1) {
			Toast.makeText(this, LanguageTextParseHandler.getString(
					LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+" "+LanguageTextParseHandler.getString(
							LanguageTextNameList.languageTextNameList.columnLubricatorVolume.Value), Toast.LENGTH_SHORT).show();
			edtLubricatorVolume.requestFocus();
			edtLubricatorVolume.setText("");
			return false;
		}
		// The balance must not exceed the volume typed in the field, for example 60 against 50
		// fails.
		if (edtBalance.getText().toString().trim().isEmpty() || Integer.parseInt(edtBalance.getText().toString())>Integer.parseInt(edtLubricatorVolume.getText().toString())) {
			Toast.makeText(this, LanguageTextParseHandler.getString(
					LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+" "+LanguageTextParseHandler.getString(
							LanguageTextNameList.languageTextNameList.columnLubricatorBalance.Value), Toast.LENGTH_SHORT).show();
			edtBalance.setText(""); 
			edtBalance.requestFocus();
			return false;
		}
		// wronggroup and wrongDivision are set in setPage1Data. Each is cleared once reported, so
		// each is shown only once.
		if (wronggroup) {
			Toast.makeText(this, LanguageTextParseHandler.getString(
					LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+" "+LanguageTextParseHandler.getString(
							LanguageTextNameList.languageTextNameList.columnGroup.Value), Toast.LENGTH_SHORT).show();
			ibtnGroup.setVisibility(View.GONE);
			edtGroup.setVisibility(View.VISIBLE);
			spnGroup.setVisibility(View.GONE);
			edtGroup.requestFocus();
			// Keeps the "other" item selected while the free-text box is shown.
			spnGroup.setSelection(group.length-1);
			wronggroup =false;
			return false;
		}
		if (wrongDivision) {
			Toast.makeText(this, LanguageTextParseHandler.getString(
					LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+"  "+LanguageTextParseHandler.getString(
							LanguageTextNameList.languageTextNameList.columnDivision.Value) , Toast.LENGTH_SHORT).show();
			wrongDivision =false;
			return false;
		}
		return true;
	}
	
	/**
	 * 將輸入的資料(進行傳出並存到資料庫的資料)設定到record內
	 */
	private void setPage1Data(){
		edtDivision.clearFocus();
		edtGroup.clearFocus();
		edtOther.clearFocus();
		NFCsencer.LubricantNo = edtGreaseNo.getText().toString();
		reg.setSn(edtSn.getText().toString());
		//設定潤滑器型號若在內部存在的類別則設定成編號 否則設定成其他　並存入該名稱
		if (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString())!=null ){
			reg.setLubricatorType(DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()).Value);
		}else {
			reg.setLubricatorType(DatabaseTableStringList.LubricatorTypeIndex.Other.Value);
			reg.setLubricatorTypeName(spnLubricatorType.getSelectedItem().toString());
		}
		//若只有暫無這一個選項而且在選單上選的是其他 則會吃不到空格的值 所以這邊要補上
		if (division.length==1&&edtDivision.getText().toString().trim().isEmpty()) {
			wrongDivision = true;
		}else if(spnDivision.getSelectedItemPosition()==division.length-1){
			 reg.setDivision(dgr.checkDivisionName(division[division.length-1]));
		}
		int temp = dgr.checkDivisionName(division[spnDivision.getSelectedItemPosition()]) ;	
		reg.setDivision(temp);
		//表示如果人員選到最後一項　那表示他選了「其他」項目　需存入資料庫
		if(spnGroup.getSelectedItemPosition() == group.length-1 ) {
			// checkGroupName codes its result: above 1000 means the person already exists and the
			// id is the value minus 1050 (1053 gives 3), 999 means the typed name was empty, and
			// anything else is the id of the newly added person.
			int tmp2 = dgr.checkGroupName(division[spnDivision.getSelectedItemPosition()],group[group.length-1]);
			//人員已經存在　設為此人員
			if(tmp2>1000) {
				
				reg.setGroup(tmp2 - 1050);
			}
			//人員輸入空字串
			else if(tmp2 == 999) {
				
				edtGroup.setText("");
				Toast.makeText(this, LanguageTextParseHandler.getString(
						LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
						+" "
						+LanguageTextParseHandler.getString(
								LanguageTextNameList.languageTextNameList.columnGroup.Value), Toast.LENGTH_SHORT).show();
				group[group.length-1] = LanguageTextParseHandler.getString(
						LanguageTextNameList.languageTextNameList.selectionOther.Value);
				adptGroup = new ArrayAdapter<String>(getBaseContext(), NFCsencer.spinnerPxCheck(),group);
				spnGroup.setAdapter(adptGroup);
				spnGroup.setSelection(0);
				wronggroup= true;
			} 
			//人員不存在但不為空 新增此人員到人員名單
			else {
				reg.setGroup(tmp2);
				int pos = spnGroup.getSelectedItemPosition();
				if (pos==group.length-1&&group.length>1) {
					// Reloads divisions so the new entry is included, then restores the previous
					// division position.
					int dpos = spnDivision.getSelectedItemPosition();
					dgr.regLoadData();
					division = dgr.getDivisionName();
					adptDivision = new ArrayAdapter<String>(getBaseContext(),
							NFCsencer.spinnerPxCheck(), division);
					spnDivision.setAdapter(adptDivision);
					spnDivision.setSelection(dpos);
					if (firstin&&!(reg.isNew()) || reg.getGroup()!=null) {
						spnGroup.setSelection(dgr.groupGetSelection(Integer.parseInt(reg.getGroup())));
						firstin = false;
					}
				}
			}
		}
		//群組選項如果為暫無 則在部門名稱存在的情況下存資料部門主管為暫無
		else if (spnGroup.getSelectedItemPosition()==0) {
			// Placeholder person: the first division maps to group 1. Otherwise division becomes
			// -1 and the division id is stored as the group.
			if (spnDivision.getSelectedItemPosition()==0) {
				reg.setGroup(1);
			}
			else{
				reg.setDivision(-1);
				reg.setGroup(temp);
			}
			
		}
		//其他情況（部門及選到現存部門）
		else {	
			reg.setGroup(dgr.checkGroupName(spnDivision.getSelectedItem().toString(), spnGroup.getSelectedItem().toString()));
		}
		if (spnServicepack.getSelectedItemPosition()!=0) {
			reg.setServicePack(spnServicepack.getSelectedItem().toString());
		}
		reg.setServicePack(spnServicepack.getSelectedItem().toString());
		reg.setLubricatorVolume(edtLubricatorVolume.getText().toString());
		reg.setGreaseNo(edtGreaseNo.getText().toString());
		reg.setBalance(edtBalance.getText().toString());
		reg.setApp(edtApp.getText().toString());
		reg.setEquipNo(edtEquipNo.getText().toString());
		// With no region list, an empty text box leaves the earlier install region value
		// unchanged.
		if (installRegionList!=null) {
			reg.setInstallRegion (spnInstallRegion.getSelectedItem().toString());
		}else if (!edtInstallRegion.getText().toString().isEmpty()) {
			reg.setInstallRegion(edtInstallRegion.getText().toString());
		}
		
	}
	
	/**
	 * 實體鍵盤監測所執行的方法
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 捕捉返回鍵
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {	
			// Repeat count 0 makes only the first press act, not key auto-repeat.
			if (dgr!=null) {
				dgr=null;
			}
			
			if (rsm!=null) {
				rsm=null;
			}
			Runtime.getRuntime().gc();
			// 設置返回鍵要幹什麼

			Intent it = new Intent();
			it.setClass(ActReg1.this, ActHomepage.class);
				// The flags are set before the home activity starts so it sees them.
				NFCsencer.NFCsencer_2 = true;
				NFCsencer.isAtHome = true;
				
			// CLEAR_TOP removes activities above an existing home instance instead of stacking a
			// new one on top.
			it.setFlags(it.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(it);

			// 結束目前的activity
			finish();

			// Consumes the key so super does not handle back as well.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
