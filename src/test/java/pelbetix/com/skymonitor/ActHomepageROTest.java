/*
 * Runs the read-only home in Robolectric with PMS1 downloaded, then works its tabs, search and
 * buttons and follows each screen it starts. homeWithPms1 takes a dump of every row before each
 * test, and nothingWritten compares a second dump after it. Any screen that writes to the database
 * fails the test even when its own asserts pass. The static helpers read list views as text lines,
 * pick spinner items by label and build the next started screen from its intent.
 */
package pelbetix.com.skymonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import pelbetix.com.skymonitor.LanguageTextNameList.languageTextNameList;

/**
 * The home of read-only accounts with PMS1 downloaded through its own control, and the screens it
 * opens; after each test PMS1's database is as the download left it.
 */
public class ActHomepageROTest extends AppTestBase {
	/**
	 * The home built in homeWithPms1; tests read its views directly.
	 */
	ActHomepageRO home;
	/**
	 * Baseline dump that nothingWritten compares against.
	 */
	String downloaded;

	/** The home as ActLogin leaves it after logging ro@example.com in, then PMS1 chosen from its PMS list. */
	@Before
	public void homeWithPms1() throws Exception {
		// ActLogin is set up first through its launcher intent, as at an app start, before its
		// login state is overwritten by hand below.
		Robolectric.buildActivity(ActLogin.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
		NFCsencer.opLiveAccount = "ro@example.com";
		NFCsencer.opLivePass = "ropass";
		// A chained assignment sets both flags, so the home runs as a logged-in read-only account.
		NFCsencer.isReadOnly = NFCsencer.isLogined = true;
		// dump opens PMS1.db inside this account folder, so the folder must exist before the
		// download writes there.
		new File(NFCsencer.savePath + "ro@example.com").mkdirs();
		home = Robolectric.buildActivity(ActHomepageRO.class).setup().get();
		home.ibtnDownload_3_4.performClick();
		// The download button answers with a list of PMS; item 0 is clicked once the dialog
		// exists, and reg becomes non-null when the chosen PMS has loaded.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		waitFor(() -> home.reg != null);
		downloaded = dump();
	}

	@After
	public void nothingWritten() {
		// Runs after every test, so writes made by any screen it opened surface here.
		assertEquals(downloaded, dump());
	}

	/** Every row of PMS1's database. */
	static String dump() {
		// Opened OPEN_READONLY so the check itself cannot change the file; tables come sorted by
		// name, so two dumps list them in the same order.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(NFCsencer.savePath + "ro@example.com/PMS1.db", null, SQLiteDatabase.OPEN_READONLY);
		StringBuilder rows = new StringBuilder();
		// Every row of every table is appended as DatabaseUtils prints it; equal text means equal
		// rows in the same order.
		try (Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' ORDER BY name", null)) {
			while (tables.moveToNext())
				try (Cursor c = db.rawQuery("SELECT * FROM " + tables.getString(0), null)) {
					while (c.moveToNext())
						rows.append(DatabaseUtils.dumpCurrentRowToString(c));
				}
		} finally {
			// Closed in finally, so a failing query still releases the file.
			db.close();
		}
		return rows.toString();
	}

	static <T extends Activity> T next(Activity from, Class<T> cls) {
		// Only the next started intent is taken; the screen is built from that same intent, so its
		// extras reach onCreate.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** The lines of a screen's list, one a line. */
	static String lines(ViewGroup list) {
		StringBuilder s = new StringBuilder();
		// Each child is cast to TextView, so the list must hold only text rows.
		for (int i = 0; i < list.getChildCount(); i++)
			s.append(((TextView) list.getChildAt(i)).getText()).append('\n');
		return s.toString();
	}

	static String t(languageTextNameList key) {
		// Expected texts come from the loaded language table rather than fixed words, so the tests
		// hold in any language.
		return LanguageTextParseHandler.getString(key.Value);
	}

	/** The serials the home's list shows after a tap on tab. */
	String serials(int tab) {
		home.tabs[tab].performClick();
		// Example: lines "Production / Line A / Area A1", "  SN.LUB-1001" and "  SN.LUB-1002" give
		// "LUB-1001 LUB-1002". Lines not starting with a space are headers and are dropped,
		// leading spaces and "SN." are cut, and the rest are joined by spaces.
		return lines(home.linearLayoutDivisionGroupList3_4).replaceAll("(?m)^[^ ].*\n|^ +SN\\.", "").trim().replace('\n', ' ');
	}

	static void select(Spinner spinner, String item) {
		// There is no break, so when several items match, the last one is selected; with none, the
		// selection stays as it was.
		for (int i = 0; i < spinner.getCount(); i++)
			if (spinner.getItemAtPosition(i).toString().trim().equals(item))
				spinner.setSelection(i);
		// Idling runs the main looper's pending work, so the spinner's listener has acted before
		// the caller reads the screen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showsTheWorkListsByDivisionAndGroup() {
		// The bottom title joins the PMS name and its date with two spaces.
		assertEquals("PMS1  2024/05/01", home.txtTitleBottom.getText().toString());
		// Tab 0 lists every serial to work; the following tabs show subsets of it, and tab 1 is
		// empty for this data.
		assertEquals("LUB-1001 LUB-1002 LUB-1003 LUB-1004 LUB-1005 LUB-1008", serials(0));
		assertTrue(lines(home.linearLayoutDivisionGroupList3_4).startsWith("Production / Line A / Area A1\n"));
		assertEquals("", serials(1));
		assertEquals("LUB-1008", serials(2));
		assertEquals("LUB-1002 LUB-1003 LUB-1008", serials(3));
		assertEquals("LUB-1003", serials(4));
		assertEquals("LUB-1005", serials(5));
		// Tab 6 lists the suspended serials, each followed by the localised suspended title in
		// brackets, so the expected text is built from the same title.
		String suspended = " (" + t(languageTextNameList.titleSuspended) + ")";
		assertEquals("LUB-1009" + suspended + " LUB-1006" + suspended, serials(6));
		// Choosing a group narrows every tab: only LUB-1009 of the two suspended serials, and
		// LUB-1001 and 1002 of tab 0, are in Line A.
		select(home.spnDivisionGroup3_4, "Line A");
		assertEquals("LUB-1009" + suspended, serials(6));
		assertEquals("LUB-1001 LUB-1002", serials(0));
		// A division name works in the same spinner; Utilities holds only LUB-1004.
		select(home.spnDivisionGroup3_4, "Utilities");
		assertEquals("LUB-1004", serials(0));
	}

	@Test
	public void aRefusedPmsListIsReported() throws Exception {
		// With a password the server no longer accepts, the second download fails and the
		// localised error text appears as a toast; the test waits because the answer arrives
		// later.
		NFCsencer.opLivePass = "changed elsewhere";
		home.ibtnDownload_3_4.performClick();
		waitFor(() -> t(languageTextNameList.error).equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void keepsTheSerialsPickedInTheLists() {
		home.tabs[0].performClick();
		// In tab 0, child 0 is the Area A1 header and child 2 the row after LUB-1001, so this
		// picks LUB-1002; the picked text lists division, group and region above the serial.
		home.linearLayoutDivisionGroupList3_4.getChildAt(2).performClick();
		assertEquals("LUB-1002 is picked", t(languageTextNameList.columnDivision) + " : Production\n" + t(languageTextNameList.columnGroup)
				+ " : Line A\n" + t(languageTextNameList.columnInstallRegion) + " : Area A1\nSN.LUB-1002  \n\n", home.txtSelectedSns3_4.getText().toString());
		// In tab 3, LUB-1002 is the first row under its header, child 1; tapping a picked serial
		// again, even from another tab, unpicks it.
		home.tabs[3].performClick();
		home.linearLayoutDivisionGroupList3_4.getChildAt(1).performClick();
		assertEquals("SN.LUB-1002 dropped from the inspection list", "", home.txtSelectedSns3_4.getText().toString());
	}

	@Test
	public void snSearchOpensTheLubricatorReadOnly() {
		// An unknown serial starts no screen and shows msgInvalidSN.
		home.edtSnSearching.setText("LUB-9999");
		home.imgSnSearching.performClick();
		assertNull(shadowOf(home).getNextStartedActivity());
		assertEquals(t(languageTextNameList.msgInvalidSN), ShadowToast.getTextOfLatestToast());
		home.edtSnSearching.setText("LUB-1002");
		home.imgSnSearching.performClick();
		ActCheckHomeRO check = next(home, ActCheckHomeRO.class);
		// A known serial sets the shared RFID to its tag before ActCheckHomeRO opens on it.
		assertEquals("02E5D4C3B2A104", NFCsencer.RFID);
		String shown = lines(check.linearLayoutPatrollingData);
		// Each expected line must appear whole, newline included, so a longer value with the same
		// start does not match.
		for (String line : new String[] { t(languageTextNameList.columnSerialNo) + " : LUB-1002", t(languageTextNameList.columnDivision) + " : Production",
				t(languageTextNameList.columnGroup) + " : Line A", t(languageTextNameList.columnApplication) + " : Fan bearing",
				t(languageTextNameList.columnEquipNo) + " : F-102", t(languageTextNameList.columnLubricatorType) + " : 150 Elite  (150ml)" })
			assertTrue(shown, shown.contains(line + "\n"));
		// getCreatedFromResId shows which drawable the screen chose: the inspection image in
		// colour and the error image dark, for a lubricator whose report is abnormalityNil.
		assertEquals(R.drawable.gw_inspection_color, shadowOf(check.imgIsPatrol.getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.gw_reporter_error_dark, shadowOf(check.imgIsError.getDrawable()).getCreatedFromResId());
		assertEquals(t(languageTextNameList.abnormalityNil), check.txtErrorReport.getText().toString());
		// Home finishes only this screen, leaving the home under it.
		check.ibtnHomec.performClick();
		assertTrue(check.isFinishing());
	}

	@Test
	public void aSuggestedSuspendedSerialOpensItsSuspendedData() {
		// Finds LUB-1006's position among the search box's suggestions; the item listener is then
		// called with that position and null views, as a tap on it.
		int position = 0;
		while (!home.edtSnSearching.getAdapter().getItem(position).equals("LUB-1006"))
			position++;
		home.edtSnSearching.getOnItemClickListener().onItemClick(null, null, position, 0);
		// A suspended serial opens the suspended data screen, not the check screen, and sets
		// isIsSuspendedSn.
		ActRestartSuspendedData2RO suspended = next(home, ActRestartSuspendedData2RO.class);
		assertTrue(NFCsencer.isIsSuspendedSn);
		assertTrue(lines(suspended.linenerlayoutRestart2).contains(t(languageTextNameList.columnSerialNo) + " : LUB-1006\n"));
	}

	@Test
	@Config(qualifiers = SMALL_SCREEN)
	public void suspendedListOpensTheSuspendedDataReadOnly() {
		home.ibtnToSuspendIcon3_4.performClick();
		ActRestartSuspendedDataRO list = next(home, ActRestartSuspendedDataRO.class);
		assertFits(list);
		// The division and group filters narrow the list to Production and Line B, where LUB-1006
		// is.
		select(list.spnDivisionre, "Production");
		select(list.spnGroupre, "Line B");
		// a pick from the drop-down: the text completes, then the listener runs
		list.spnSnre.setText("LUB-1006", false);
		list.spnSnre.getOnItemClickListener().onItemClick(null, null, 0, 0);
		// Next page opens ActRestartSuspendedData2RO for the picked serial; its rows are then
		// checked line by line.
		list.linearLayoutNextPage.performClick();
		ActRestartSuspendedData2RO suspended = next(list, ActRestartSuspendedData2RO.class);
		String shown = lines(suspended.linenerlayoutRestart2);
		for (String line : new String[] { t(languageTextNameList.columnRfidCode) + " : 06E5D4C3B2A104", t(languageTextNameList.columnSerialNo) + " : LUB-1006",
				t(languageTextNameList.columnBalance) + " : 80 " + t(languageTextNameList.unitMl), t(languageTextNameList.columnServicePack) + " : ES-150-1000",
				t(languageTextNameList.columnActiveSetting) + " : 3 " + t(languageTextNameList.unitMths) })
			assertTrue(shown, shown.contains(line + "\n"));
		assertEquals(t(languageTextNameList.titleSuspended), suspended.txtTitlesp2.getText().toString());
		// With no abnormality in the last suspend record, the report shows abnormalityNil.
		assertEquals(t(languageTextNameList.abnormalityNil), suspended.txtErrorReport.getText().toString());
	}

	@Test
	@Config(qualifiers = SMALL_SCREEN)
	public void opensTheOptionsAndTheHelpAndLogsOut() throws Exception {
		assertFits(home);
		home.ibtnOtherOptionro.performClick();
		ActOtherOption options = next(home, ActOtherOption.class);
		// the cartridge count reads the PMS the read-only home shows
		options.findViewById(R.id.imgGrease).performClick();
		ActGreaseCount count = next(options, ActGreaseCount.class);
		// Entry 1 of the oil types shows EP2 for PMS1's data.
		assertEquals("EP2", count.oilTypeName[1].getText().toString());
		// Help is only checked to have been started; it is not built.
		home.ibtnToHelpro.performClick();
		assertEquals(ActHelp.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		home.ibtnExit.performClick();
		ActLogin login = next(home, ActLogin.class);
		waitForWorkers();	// its version check logs no one in again
		assertTrue(home.isFinishing() && !login.isFinishing());
	}

	@Test
	@Config(qualifiers = SMALL_SCREEN)
	public void testCalculatorReturnsHome() {
		home.ibtnTestCaculationro.performClick();
		ActTestCaculation calculator = next(home, ActTestCaculation.class);
		// The second calculation row opens ActTestCaculation2.
		calculator.trCaculations2.performClick();
		ActTestCaculation2 calculator2 = next(calculator, ActTestCaculation2.class);
		assertFits(calculator2);
		// n*dm = (100 + 60) / 2 * 3450, six digits on one line
		calculator2.edtD.setText("100");
		calculator2.edtd.setText("60");
		calculator2.edtRotationSpeedcal.setText("3450");
		shadowOf(Looper.getMainLooper()).idle();
		// After idling, the watchers have computed (100 + 60) / 2 = 80, times 3450 = 276000, and
		// the small screen must keep it on one line.
		assertEquals("276000", calculator2.edtSpeedFactorNDM.getText().toString());
		assertEquals(1, calculator2.edtSpeedFactorNDM.getLineCount());
		calculator2.ibtnHomecal.performClick();
		// Home from the calculator starts a new ActHomepageRO; it must show the same PMS title and
		// as many rows as the first home, so the downloaded state carries over.
		ActHomepageRO back = next(calculator2, ActHomepageRO.class);
		assertEquals("PMS1  2024/05/01", back.txtTitleBottom.getText().toString());
		assertEquals(home.linearLayoutDivisionGroupList3_4.getChildCount(), back.linearLayoutDivisionGroupList3_4.getChildCount());
	}
}
