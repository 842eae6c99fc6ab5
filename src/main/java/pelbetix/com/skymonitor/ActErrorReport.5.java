package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Spinner;

public class ActErrorReport extends Activity {
	/**
	 * 机台检查记录
	 */
	MissRecord mr;
	/**
	 * RFID
	 */
	RegRecord reg;
	SuspendRegRecord srr;

	RegSnMapping rsm;
	EditText edtLubricantNobc;// 润滑脂编号
	Spinner spnServicepack;

	Spinner spnMaintainItem;// 保养项目,是否保养到位
	EditText edtBalancebc;// 结余润滑脂量
	Spinner spnActiveSettingbc;// 注脂器设置
	EditText edtTemperature;// 温度
	EditText edtTemperature2;
	EditText edtTemperature3;

	EditText edtVibration;// 震动
	EditText edtVibration2;// 震动
	EditText edtVibration3;// 震动
	EditText edtRemark;// 设备备记事
	int selectedWasteGrease = 0;
	Spinner spnAbnormalItem;
	boolean replaceChecked = false;

	public void insertSuspendDataToRecord() {
		// 1 when this record is a MissPatrol abnormality, which means the row already exists and
		// is updated rather than inserted.
		int id = mr.getAbnormalByRfid()==DatabaseTableStringList.AbnormalityTypeIndex.MissPatrol.Value?1:0; 
		
		mr.setRemark(edtRemark.getText().toString());

		// A trailing "-" is cut off before parsing, so a lone "-" becomes empty and is stored as
		// -99999. Only one trailing dash is removed.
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

		// Empty fields are stored as the -99999 sentinel. A comma is read as a decimal point, so
		// "36,5" is stored as 36.5. Other non-numeric text makes parseFloat throw.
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

		// Spinner position 0 is stored as -1, position 1 as 0.
		mr.setAbnormalItem(spnAbnormalItem.getSelectedItemPosition() - 1);
		mr.setGreaseNo(edtLubricantNobc.getText().toString());
		mr.setOpName();
		// The balance field must hold an integer. Empty text makes parseInt throw.
		mr.setBalance(Integer.parseInt(edtBalancebc.getText().toString()));

		mr.setRecordState(DatabaseTableStringList.RecordState.ErrorReport.Value);
		mr.setWasteGrease(selectedWasteGrease);

		mr.setMaintainItem(DatabaseTableStringList.MaintainProperlyIndex
				.ByName(
						DatabaseTableStringList.MaintainProperlyUsed
								.ById(spnMaintainItem.getSelectedItemPosition() - 1)
								.toString()).Value);
		// Active setting is 1-based: position 0 is stored as 1.
		mr.setActiveSetting(spnActiveSettingbc.getSelectedItemPosition() + 1);
		mr.setBalance(Integer.parseInt(edtBalancebc.getText().toString()));

		// Every maintain item except Suspend marks the RFID record for error-report download.
		if (!DatabaseTableStringList.MaintainProperlyUsed
				.ById(spnMaintainItem.getSelectedItemPosition() - 1)
				.toString()
				.equals(DatabaseTableStringList.MaintainProperlyIndex.Suspend
						.toString())) {
			reg.setDownloadState(DatabaseTableStringList.DownloadState.ErrorReport.Value);
		}

		mr.setRecordState(DatabaseTableStringList.RecordType.ErrorReport.Value);
		// The old serial number is kept only for a Suspend item outside a suspended session.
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
		if (replaceChecked)
			mr.setReplaceCartridgeType(1);
		else
			mr.setReplaceCartridgeType(0);
		
		// Suspended or patrolled sessions always update the existing row. The pending-upload
		// counter is only raised from 0 to 1 here, never past it.
		if (NFCsencer.isSuspended || NFCsencer.isPatrolled) {
			SharedPreferences mySharedPreferences;
			// The preferences file is per opLiveAccount, and the counter key is per pmsAccount.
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
			// In this branch the counter goes up by one on every save, e.g. 3 becomes 4.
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

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press is handled. Held-key repeats go to the default handling.
		if (keyCode == event.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Runtime.getRuntime().gc();
			Intent intent = new Intent();
			if (!NFCsencer.isSuspended) {
				intent.setClass(ActErrorReport.this, ActCheckHome.class);

				// Non-empty inputs are kept in NFCsencer so the check home screen can restore
				// them.
				if (edtTemperature.getText().toString().length() > 0)
					NFCsencer.temperatureTemp = Float.parseFloat(edtTemperature
							.getText().toString().replace(",", "."));
				if (edtVibration.getText().toString().length() > 0)
					NFCsencer.vibrationTemp = Float.parseFloat(edtVibration
							.getText().toString().replace(",", "."));
				if (edtRemark.getText().toString().length() > 0)
					NFCsencer.remarkTemp = edtRemark.getText().toString();
			} else {
				// Leaving a suspended session resets the shared session state, with -99999 as the
				// "no reading" value.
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

			// CLEAR_TOP reuses the target if it is already on the stack and drops the screens
			// above it.
			intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
			// The event is consumed, so the default back behaviour never runs.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
