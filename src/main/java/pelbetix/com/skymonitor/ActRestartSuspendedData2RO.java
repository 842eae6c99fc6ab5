/*
 * Shows the stored data of one suspended lubricator as a column of "label : value" rows and never
 * writes to the database. onCreate hides the action bar, wires the home and help buttons, reads
 * the serial and record index from the intent, and loads that record through SuspendRegRecordRO.
 * It then adds one row per field through add and fills the error report from the patrol data tied
 * to the record's suspend id. The Back key returns to the suspended list instead of the screen
 * below.
 */
package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import pelbetix.com.skymonitor.LanguageTextNameList.languageTextNameList;

/**
 * Read-only twin of ActRestartSuspendedData2: shows the suspended lubricator of the extras "sn"
 * and "repeated" (which of the suspended records of that serial), read through
 * SuspendRegRecordRO, and writes nothing. txtErrorReport holds the abnormality of its last
 * suspend record.
 */
public class ActRestartSuspendedData2RO extends Activity {
	ImageButton ibtnHomere2, ibtnToHelpre2;
	TextView txtTitlesp2, txtErrorReport;
	LinearLayout linenerlayoutRestart2;
	/**
	 * Filled once in onCreate; every row and the error report read from this one record.
	 */
	SuspendRegRecordRO srr;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestFeature must come before setContentView, or Android refuses it; getActionBar is
		// non-null only because the bar was requested here.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		getActionBar().hide();
		setContentView(R.layout.actrestartsuspendeddata2ro);
		// The handler is process-wide, so crashes on any thread, not just this screen's, go to
		// TableRecord.handleUncaughtException from here on.
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> new TableRecord().handleUncaughtException(thread, e));
		ibtnHomere2 = findViewById(R.id.ibtnHomere2);
		ibtnToHelpre2 = findViewById(R.id.ibtnToHelpre2);
		txtTitlesp2 = findViewById(R.id.txtTitlesp2);
		txtErrorReport = findViewById(R.id.txtErrorReport);
		linenerlayoutRestart2 = findViewById(R.id.linenerlayoutRestart2);
		// the home stays under this screen
		ibtnHomere2.setOnClickListener(v -> finish());
		ibtnToHelpre2.setOnClickListener(v -> {
			NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActRestartSuspendedData2.Value;
			startActivity(new Intent(this, ActHelp.class));
		});
		// On any workspace scale other than 1 by 1, the root layout is rescaled before the rows
		// are added to it.
		if (NFCsencer.workSpaceX != 1 || NFCsencer.workSpaceY != 1)
			ActHomepageRO.resetView(findViewById(R.id.rootLayout));
		txtTitlesp2.setText(ActHomepageRO.t(languageTextNameList.titleSuspended));

		// The caller must pass the extras: with none, bundle is null and onCreate fails; a missing
		// "repeated" reads as 0.
		Bundle bundle = getIntent().getExtras();
		srr = new SuspendRegRecordRO();
		srr.searchSnForMultiSn(bundle.getString("sn"), bundle.getInt("repeated"));
		add(languageTextNameList.columnRfidCode, srr.getRfid());
		add(languageTextNameList.columnSerialNo, srr.getSn());
		// as in ActRestartSuspendedDataRO, the Other type shows its own name
		add(languageTextNameList.columnLubricatorType, (srr.getLubricatorType().equals(DatabaseTableStringList.LubricatorTypeIndex.Other.Name) ? srr.getLubricatorTypeName()
				: srr.getLubricatorType()) + "  (" + srr.getLubricatorVolume() + ActHomepageRO.t(languageTextNameList.unitMl) + ")");
		add(languageTextNameList.columnActiveSetting, srr.getActiveSetting() + " " + ActHomepageRO.t(languageTextNameList.unitMths));
		add(languageTextNameList.columnBalance, srr.getBalance() + " " + ActHomepageRO.t(languageTextNameList.unitMl));
		add(languageTextNameList.columnServicePack, srr.getServicePack());
		add(languageTextNameList.columnLubricantNo, srr.getLubricantNo());
		add(languageTextNameList.columnRemark, srr.getRemark());
		// The suspend id picks the patrol rows of this suspension; lastError reads the abnormality
		// from them, and the cursor is closed at once because nothing reads it later.
		Cursor c = srr.getPrePatrollData(String.valueOf(srr.getsuspendId()));
		txtErrorReport.setText(ActCheckHomeRO.lastError(c));
		c.close();
		// Posted so the shrinker runs after the text is set and laid out, when measuring its width
		// gives the real size.
		txtErrorReport.post(new ErrorTextShrinker(this));
	}

	/**
	 * Appends one row in the current language; a null value shows as nothing after " : ", e.g. a
	 * missing remark gives "Remark : ".
	 */
	void add(languageTextNameList key, Object value) {
		ActHomepageRO.row(linenerlayoutRestart2, ActHomepageRO.t(key) + " : " + (value == null ? "" : value));
	}

	/**
	 * Back returns to the suspended list, as ActRestartSuspendedData2 does.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press is handled, so a held key does not start the list several times;
		// returning true stops the default Back from also finishing onto the screen below.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			startActivity(new Intent(this, ActRestartSuspendedDataRO.class));
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
