/*
 * Shows a text summary of one lubricator and routes to the next screen. onCreate takes the shared
 * record in ActHomepage.reg and reloads it from the tag when NFCsencer.RFID is set. It then writes
 * one "title : value" line per field through line. Every route except help goes through leave,
 * which clears the screens above the target and finishes this page; help is started on top, so
 * Back returns here.
 */
package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import pelbetix.com.skymonitor.LanguageTextNameList.languageTextNameList;

/**
 * Detail page of the lubricator that ActCheckHome showed, reloaded from NFCsencer.RFID, or kept in
 * ActHomepage.reg when it was found by its serial.
 */
public class ActCheckPage extends Activity {

	RegRecord reg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.actcheckpage);
		// ActHomepage.reg must hold a record before this page opens; with no tag it is used as
		// ActHomepage's serial search left it.
		reg = ActHomepage.reg;
		if (!NFCsencer.RFID.isEmpty())
			reg.searchRfid(NFCsencer.RFID);
		((TextView) findViewById(R.id.txtTitlecp)).setText(LanguageTextParseHandler.getString(languageTextNameList.titlePatrolAll.Value));
		((TextView) findViewById(R.id.txtDetailcp)).setText(line(languageTextNameList.columnSerialNo, reg.getSn())
				+ line(languageTextNameList.columnRfidCode, reg.getRfid())
				+ line(languageTextNameList.columnInstallRegion, reg.getInstallRegion())
				+ line(languageTextNameList.columnApplication, reg.getApp())
				+ line(languageTextNameList.columnEquipNo, reg.getEquipNo())
				+ line(languageTextNameList.columnLubricantNo, reg.getGreaseNo())
				+ line(languageTextNameList.columnLubricatorVolume, reg.getLubricatorVolume())
				+ line(languageTextNameList.columnBalance, reg.getBalance())
				+ line(languageTextNameList.columnActiveSetting, reg.getActiveSetting() + " "
						+ LanguageTextParseHandler.getString(languageTextNameList.unitMths.Value))
				+ line(languageTextNameList.columnEtrDate, reg.getETRDate()));
		// Back and Next share this listener, and both return to ActCheckHome with the current
		// serial.
		View.OnClickListener back = new View.OnClickListener() {
			public void onClick(View v) {
				// ActCheckHome looks the serial up when no tag was read
				leave(new Intent(ActCheckPage.this, ActCheckHome.class).putExtra("sn", reg.getSn()));
			}
		};
		findViewById(R.id.ibtnBackcp).setOnClickListener(back);
		findViewById(R.id.ibtnNextcp).setOnClickListener(back);
		findViewById(R.id.ibtnErrorReportcp).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				NFCsencer.isRefilledInActCheckHome = false;
				leave(new Intent(ActCheckPage.this, ActErrorReport.class));
			}
		});
		findViewById(R.id.ibtnHomecp).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Going home drops the tag and replaces the shared record, so the next scan or
				// search starts from a fresh RegRecord; isAtHome set true lets the home's poller
				// accept a new tag.
				NFCsencer.RFID = "";
				ActHomepage.reg = new RegRecord();
				NFCsencer.NFCsencer_2 = NFCsencer.isAtHome = true;
				NFCsencer.isPatrolled = false;
				leave(new Intent(ActCheckPage.this, ActHomepage.class));
			}
		});
		findViewById(R.id.ibtnToHelpcp).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActCheckPage.Value;
				startActivity(new Intent(ActCheckPage.this, ActHelp.class));
			}
		});
	}

	private static String line(languageTextNameList title, String value) {
		// Each line is the looked-up title text, " : ", the value and a newline, so the lines
		// stack in one TextView.
		return LanguageTextParseHandler.getString(title.Value) + " : " + value + "\n";
	}

	private void leave(Intent intent) {
		// CLEAR_TOP removes the screens above an existing instance of the target, and finish also
		// removes this page in case it is not among them.
		startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
		finish();
	}
}
