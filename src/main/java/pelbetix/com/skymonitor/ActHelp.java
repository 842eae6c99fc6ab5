/*
 * Hosts the help fragment for the screen whose code is in NFCsencer.toHelpPage: the ActReg3 and
 * ActTestCaculation codes get VenusFragment, and any other code gets EarthFragment. Back resets
 * the help code and the two from-flags, then finishes.
 */
package pelbetix.com.skymonitor;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import pelbetix.com.skymonitor.DatabaseTableStringList.toHelpPage;

/**
 * The help of the screen named by NFCsencer.toHelpPage: VenusFragment for the calculation screens,
 * EarthFragment for the others. Its callers stay open beneath it, so Back returns to them.
 */
public class ActHelp extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acthelp);
		// the same fixed title as the help button of ActOtherOption
		((TextView) findViewById(R.id.txtTitlehelp)).setText("Q  &  A");
		// The fragment is added only on a fresh start, because after recreation the fragment
		// manager restores the one already added, and adding again would stack a second.
		if (savedInstanceState == null)
			getSupportFragmentManager().beginTransaction().add(R.id.frmHelp,
					NFCsencer.toHelpPage == toHelpPage.ActReg3.Value || NFCsencer.toHelpPage == toHelpPage.ActTestCaculation.Value
							? new VenusFragment() : new EarthFragment()).commit();
		findViewById(R.id.ibtnBackhelp).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				NFCsencer.fromActReg3 = NFCsencer.fromActCheckHome = false;
				NFCsencer.toHelpPage = toHelpPage.None.Value;
				finish();
			}
		});
	}
}
