/*
 * Drives the app's screens end to end under Robolectric. home() sets the static fields and
 * preferences the login leaves behind and builds ActHomepage, and homeWithPms1() adds a PMS
 * download on top of that. Each test then clicks, types and selects its way through the screens,
 * using next() to build every screen from the intent the previous one started. A tag read by
 * scan() reaches the screens only when poll() advances the main looper. Static fields of NFCsencer
 * and ActHomepage carry state from screen to screen, and results are read back from op1's PMS1
 * database, toasts, preferences and shown text.
 */
package pelbetix.com.skymonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.AbsSpinner;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The home of patrol accounts with PMS1 downloaded from the stand-in server, and the jobs started
 * there.
 */
public class ActHomepageTest extends AppTestBase {

	/**
	 * Installed for every test (robolectric.properties): ActMissList's spinner listeners select in
	 * each other, which ends only because a device reports a selection at the next layout.
	 * AbsSpinner as on a device: a new selection reaches its listener at the next layout, not at once. */
	@Implements(AbsSpinner.class)
	public static class DeviceSpinner extends ShadowAbsSpinner {
		/**
		 * The real spinner behind this shadow, injected by Robolectric so its own code can be
		 * called from here.
		 */
		@RealObject
		AbsSpinner spinner;

		/**
		 * Overrides the shadow's setSelection so that AbsSpinner's own code runs. The listener is
		 * then told at the next layout, which the tests reach by idling the looper in select() or
		 * poll().
		 */
		@Implementation
		protected void setSelection(int position) {
			// Calls through the Direct reflector, because calling spinner.setSelection here would
			// come back into this shadow method and recurse.
			reflector(Real.class, spinner).setSelection(position);
		}

		/**
		 * A reflector view of AbsSpinner. Direct makes the call skip any installed shadow and run
		 * the class's own method.
		 */
		@ForType(AbsSpinner.class)
		interface Real {
			@Direct
			void setSelection(int position);
		}
	}

	/** The home as ActLogin leaves it after logging op1 in. */
	protected ActHomepage home() {
		// Launches the login as the launcher would, so its setup runs before the home is built.
		// The login activity itself is not kept.
		Robolectric.buildActivity(ActLogin.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
		// Static fields outlive a test's activities, so the registration, NFCsencer's record check
		// and its three flags are cleared here. Otherwise one test's state would leak into the
		// next.
		ActHomepage.reg = null;
		NFCsencer.checkNormalMissRecord = null;
		NFCsencer.isPatrolled = NFCsencer.isSuspended = NFCsencer.isRestarted = false;
		// op1's credentials are set in both places the screens read them from: NFCsencer's static
		// fields and the GuardWatch preferences.
		NFCsencer.opLiveAccount = "op1";
		NFCsencer.opLivePass = "pass1";
		app.getSharedPreferences("GuardWatch", 0).edit().putString("opLiveAccount", "op1").putString("opLivePass", "pass1").commit();
		// The account's folder under savePath, where the download writes op1/PMS1.db (read back by
		// query).
		new File(NFCsencer.savePath + "op1").mkdirs();
		// setup() runs create, start, resume and the first layout, so the returned home is already
		// shown.
		return Robolectric.buildActivity(ActHomepage.class).setup().get();
	}

	/** The home with PMS1 downloaded through its download button and the server's PMS list. */
	protected ActHomepage homeWithPms1() throws Exception {
		ActHomepage home = home();
		// Starts the download. A progress dialog stays up while the PMS list is fetched.
		home.findViewById(R.id.ibtnDownload_3_4).performClick();
		// Waits until the latest dialog is no longer the progress dialog, that is, until the PMS
		// list has replaced it.
		waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		// Picks the list's first item; the tests that follow expect this to be PMS1.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		// The download itself runs behind home.loading, and the home is ready once that closes.
		waitFor(() -> !home.loading.isShowing());
		return home;
	}

	/** Runs the main looper's next half second, when the screens' tag pollers look again. */
	protected static void poll() {
		// Idles for 600 ms rather than 500, so that a poller due after half a second has surely
		// run, along with anything it posts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
	}

	/** Builds the screen that from started last, which must be a cls. */
	protected static <T extends Activity> T next(Activity from, Class<T> cls) {
		// Drains every started intent and keeps the last one, so screens started earlier are not
		// mistaken for the newest.
		Intent intent = null;
		for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null;)
			intent = i;
		// If nothing was started, intent stays null and this line throws instead of reaching the
		// comparison.
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		// Builds the screen from that very intent, so its extras reach it as they would on a
		// device.
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** A tag read by NFCsencer at home, handed on by the miss list's poller. */
	protected static ActMissList scan(ActHomepage home, String rfid) {
		// Two hex digits make one byte, so a 14-digit tag string gives 7 bytes.
		byte[] id = new byte[rfid.length() / 2];
		// For example, "0102" becomes the bytes {0x02, 0x01}. Read back last byte first, they give
		// "0102" again, which the RFID check below confirms.
		for (int i = 0; i < id.length; i++)	// NFCsencer writes the last byte first
			id[id.length - 1 - i] = (byte) Integer.parseInt(rfid.substring(2 * i, 2 * i + 2), 16);
		// A mock tag carrying only the id, with no technologies or extras, is enough for NFCsencer
		// to set RFID.
		Intent tag = new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, Tag.createMockTag(id, new int[0], new Bundle[0], 0));
		// NFCsencer finishes as soon as it has read the tag, leaving the result in its static RFID
		// field.
		assertTrue(Robolectric.buildActivity(NFCsencer.class, tag).setup().get().isFinishing());
		assertEquals(rfid, NFCsencer.RFID);
		// The first poll lets the home's poller see the tag and open the miss list.
		poll();
		ActMissList list = next(home, ActMissList.class);
		// The second poll lets the miss list's own poller act on the tag. The caller then finds
		// the screen it started by calling next() on the returned list.
		poll();
		return list;
	}

	/**
	 * Presses the negative button of the latest dialog, which on the screens reached here is the
	 * choice that goes ahead, then runs whatever that posts.
	 */
	protected static void confirm() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Selecting alone does not notify the listener (see DeviceSpinner). Idling lets the layout
	 * run, so the listener sees the choice.
	 */
	protected static void select(Activity act, int spinner, int position) {
		((Spinner) act.findViewById(spinner)).setSelection(position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * A plain setText: text watchers run at once, but nothing they post is run until the looper
	 * idles.
	 */
	protected static void type(Activity act, int edit, String text) {
		((EditText) act.findViewById(edit)).setText(text);
	}

	protected static String text(Activity act, int view) {
		return ((TextView) act.findViewById(view)).getText().toString();
	}

	/** The first column of the first row in op1's PMS1 database. */
	protected String query(String sql) {
		// Opens the database read-only for each call, so every query sees what the screens have
		// committed so far. The cursor closes before the database does.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(NFCsencer.savePath + "op1/PMS1.db", null, SQLiteDatabase.OPEN_READONLY);
		try (Cursor c = db.rawQuery(sql, null)) {
			// Returns null when no row matches; the suspend test relies on this to show that a
			// registration was removed.
			return c.moveToFirst() ? c.getString(0) : null;
		} finally {
			db.close();
		}
	}

	@Test
	public void downloadsTheChosenPmsCountsItsWorkAndArmsTheAlarm() throws Exception {
		// Set before the home is built, so it is already in force at the home's first setup.
		NFCsencer.Juststarted = true;
		ActHomepage home = homeWithPms1();
		assertTrue(new File(NFCsencer.savePath + "op1/PMS1.db").length() > 28000);
		assertEquals("PMS1", NFCsencer.DBid);
		assertEquals("PMS1", app.getSharedPreferences("GuardWatch", 0).getString("pmsAccount", ""));
		// The server's date for the PMS is stored under the key made of account and PMS, here
		// op1,PMS1.
		assertEquals("2024-05-01 08:30", app.getSharedPreferences("GuardWatch", 0).getString("op1,PMS1", ""));
		// nothing patrolled of LUB-1002, 1003 and 1008; LUB-1006 and 1009 suspended
		assertTrue(text(home, R.id.txtWorkCountAll3_4).endsWith("0 / 3"));
		assertTrue(text(home, R.id.txtWorkCountRoutineInspection3_4).endsWith(" 1"));
		assertTrue(text(home, R.id.txtWorkCountSuspend3_4).endsWith(" 2"));
		// After the download, an alarm is scheduled with the AlarmManager.
		assertNotNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
	}

	@Test
	public void refusedDownloadsKeepNoServerDate() throws Exception {
		ActHomepage home = home();
		// A wrong password makes the server refuse the download, which the home shows as the
		// serverError toast.
		NFCsencer.opLivePass = "wrong";
		home.findViewById(R.id.ibtnDownload_3_4).performClick();
		waitFor(() -> !home.loading.isShowing());
		assertEquals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.serverError.Value), ShadowToast.getTextOfLatestToast());
		// a PMS of another account
		NFCsencer.opLivePass = "pass1";
		// Called directly: downloadPms returns false for a PMS the account cannot get, and stores
		// no date under op1,PMS9.
		assertFalse(ActHomepage.downloadPms("PMS9", "2024-05-01 08:30"));
		assertEquals("", app.getSharedPreferences("GuardWatch", 0).getString("op1,PMS9", ""));
	}

	@Test
	public void registersANewTag() throws Exception {
		// A tag with no registration in PMS1 leads from the miss list to ActReg1.
		ActReg1 reg1 = next(scan(homeWithPms1(), "0FE5D4C3B2A104"), ActReg1.class);
		select(reg1, R.id.spnInstallRegion, 1);	// the PMS has install locations: one is picked
		reg1.findViewById(R.id.linearLayoutNextPage).performClick();
		type(reg1, R.id.edtSn, "LUB-9001");
		select(reg1, R.id.spnLubricatorType, 8);	// 150 EX, a 150 ml type
		type(reg1, R.id.edtBalance, "150");
		reg1.findViewById(R.id.linearLayoutNextPage).performClick();
		ActReg2 reg2 = next(reg1, ActReg2.class);
		// ActReg2 takes two clicks: the first turns its page, and the second moves on to ActReg3.
		reg2.findViewById(R.id.linearLayoutNextPage).performClick();
		reg2.findViewById(R.id.linearLayoutNextPage).performClick();
		ActReg3 reg3 = next(reg2, ActReg3.class);
		reg3.findViewById(R.id.ibtnCaculationNormal_1).performClick();
		// Idles 50 ms so that what the click posted has run before the active setting is chosen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		select(reg3, R.id.spnActiveSetting, 3);
		reg3.findViewById(R.id.linearLayoutNextPage).performClick();
		reg3.findViewById(R.id.linearLayoutNextPage).performClick();
		// Finishing the registration writes the row and returns to the home.
		next(reg3, ActHomepage.class);
		// The columns are joined with spaces into one string, so a single assertion checks them
		// all; a new row carries downloadState 1.
		assertEquals("LUB-9001 1 8 150 Area A1", query("SELECT sn || ' ' || downloadState || ' ' || lubricatorType || ' ' || lubricatorVolume || ' ' || installRegion FROM Registration WHERE rfid = '0FE5D4C3B2A104'"));
	}

	@Test
	public void revisesADownloadedRegistration() throws Exception {
		// LUB-1004, downloaded as registered: a 150 Elite at Workshop for the Gearbox, balance 145
		ActMissList list = scan(homeWithPms1(), "04E5D4C3B2A104");
		// For a tag that is already registered, a dialog asks first; confirming it opens ActReg1
		// filled with that registration.
		confirm();
		ActReg1 reg1 = next(list, ActReg1.class);
		// The poll lets the restored selections reach the spinners' listeners before they are
		// read.
		poll();
		assertEquals("150 Elite Workshop Gearbox", ((Spinner) reg1.findViewById(R.id.spnLubricatorType)).getSelectedItem() + " "
				+ ((Spinner) reg1.findViewById(R.id.spnInstallRegion)).getSelectedItem() + " " + ((Spinner) reg1.findViewById(R.id.spnApp)).getSelectedItem());
		reg1.findViewById(R.id.linearLayoutNextPage).performClick();
		poll();	// page 2 laid out: its type drop-down reports the restored type
		assertTrue(reg1.findViewById(R.id.linearLayoutRegPage2_3_4).isShown());
		// the serial of another tag is refused, the tag's own is not
		type(reg1, R.id.edtSn, "LUB-1001");
		reg1.findViewById(R.id.linearLayoutNextPage).performClick();
		assertEquals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSerialNo.Value)
				+ LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allTheXExists2.Value), ShadowToast.getTextOfLatestToast());
		// The tag's own serial passes the check, so this click moves on to ActReg2.
		type(reg1, R.id.edtSn, "LUB-1004");
		reg1.findViewById(R.id.linearLayoutNextPage).performClick();
		ActReg2 reg2 = next(reg1, ActReg2.class);
		reg2.findViewById(R.id.linearLayoutNextPage).performClick();
		reg2.findViewById(R.id.linearLayoutNextPage).performClick();
		ActReg3 reg3 = next(reg2, ActReg3.class);
		reg3.findViewById(R.id.linearLayoutNextPage).performClick();
		reg3.findViewById(R.id.linearLayoutNextPage).performClick();
		next(reg3, ActHomepage.class);
		// The balance of 145 and the install region and application come back unchanged from the
		// download.
		assertEquals("LUB-1004 1 145 Workshop Gearbox", query("SELECT sn || ' ' || lubricatorType || ' ' || balance || ' ' || installRegion || ' ' || app FROM Registration WHERE rfid = '04E5D4C3B2A104'"));
	}

	@Test
	@Config(qualifiers = SMALL_SCREEN)
	public void registersANewTagThroughTheBearingCalculator() throws Exception {
		ActReg1 reg1 = next(scan(homeWithPms1(), "0FE5D4C3B2A104"), ActReg1.class);
		assertFits(reg1);
		select(reg1, R.id.spnInstallRegion, 1);	// the PMS has install locations: one is picked
		reg1.findViewById(R.id.linearLayoutNextPage).performClick();
		assertFits(reg1);
		type(reg1, R.id.edtSn, "LUB-9002");
		select(reg1, R.id.spnLubricatorType, 3);
		type(reg1, R.id.edtBalance, "150");
		reg1.findViewById(R.id.linearLayoutNextPage).performClick();
		ActReg2 reg2 = next(reg1, ActReg2.class);
		assertFits(reg2);
		reg2.findViewById(R.id.linearLayoutNextPage).performClick();
		assertFits(reg2);
		reg2.findViewById(R.id.linearLayoutNextPage).performClick();
		ActReg3 reg3 = next(reg2, ActReg3.class);
		assertFits(reg3);
		reg3.findViewById(R.id.ibtnCaculationMQL_1).performClick();
		ActCaculationMQL calc = next(reg3, ActCaculationMQL.class);
		assertFits(calc);
		// The calculator opens on the type picked in ActReg1 at position 3, which shows here as
		// 150 RFID.
		assertEquals("150 RFID", ((Spinner) calc.findViewById(R.id.spnLubricatorcal)).getSelectedItem());
		// the motor page left with one specification picked, and opened again
		calc.findViewById(R.id.ibtnMotorcal).performClick();
		select(calc, R.id.spnSpecification1cal, 1);
		calc.findViewById(R.id.ibtnBearingcal).performClick();
		calc.findViewById(R.id.ibtnMotorcal).performClick();
		calc.findViewById(R.id.ibtnBearingcal).performClick();
		// a bearing typed, then picked from the designations the bearing database offers
		type(calc, R.id.edtBearingNocal, "6205");
		AutoCompleteTextView bearings = calc.findViewById(R.id.ActBearingNoAutocal);
		// Sets the text to the adapter's first suggestion, as picking it from the drop-down would
		// leave it.
		bearings.setText((String) bearings.getAdapter().getItem(0));
		select(calc, R.id.spnLubricationDuctcal, 1);
		// a speed typed while the working time is cleared counts a full day, then 24 h is typed back
		type(calc, R.id.edtWorkingTimecal, "");
		type(calc, R.id.edtRotationSpeedcal, "1500");
		type(calc, R.id.edtWorkingTimecal, "24");
		select(calc, R.id.spnActiveSetting, 3);
		calc.findViewById(R.id.linearLayoutNextPage).performClick();
		reg3 = next(calc, ActReg3.class);
		// n*dm = (25 + 52) / 2 * 1500
		assertEquals("57750", text(reg3, R.id.edtSpeedFactorNDM));
		reg3.findViewById(R.id.linearLayoutNextPage).performClick();
		next(reg3, ActHomepage.class);
		// volume 52 * 15 * 0.002 ml, interval K 10 * (1.4E7 / (1500 * 5) - 4 * 25) h
		assertEquals("LUB-9002 1 0 1.56 17667 25 52 15", query("SELECT sn || ' ' || downloadState || ' ' || calculationType || ' ' || rVolume"
				+ " || ' ' || rInterval || ' ' || bInnerDiameter || ' ' || bDiameter || ' ' || bWidth FROM Registration WHERE rfid = '0FE5D4C3B2A104'"));
	}

	@Test
	@Config(qualifiers = SMALL_SCREEN)
	public void patrolsATag() throws Exception {
		ActCheckHome check = next(scan(homeWithPms1(), "02E5D4C3B2A104"), ActCheckHome.class);
		assertFits(check);
		// Done leads on to ActErrorReport, whose own Done then returns home with no fault
		// reported.
		check.findViewById(R.id.ibtnDonec).performClick();
		ActErrorReport report = next(check, ActErrorReport.class);
		assertFits(report);
		report.findViewById(R.id.ibtnDonebc).performClick();
		next(report, ActHomepage.class);
		// A plain patrol records recordState 0 and sets the registration's downloadState to 0.
		assertEquals("0", query("SELECT recordState FROM Record WHERE rfid = '02E5D4C3B2A104'"));
		assertEquals("0", query("SELECT downloadState FROM Registration WHERE rfid = '02E5D4C3B2A104'"));
	}

	@Test
	public void reportsAnErrorAndSuspends() throws Exception {
		ActCheckHome check = next(scan(homeWithPms1(), "03E5D4C3B2A104"), ActCheckHome.class);
		check.findViewById(R.id.ibtnErrorReportc).performClick();
		ActErrorReport report = next(check, ActErrorReport.class);
		// left with a temperature begun, and opened again
		type(report, R.id.edtTemperature, "-");
		// Back from the report returns to ActCheckHome, with the begun temperature left in the
		// report.
		report.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		check = next(report, ActCheckHome.class);
		check.findViewById(R.id.ibtnErrorReportc).performClick();
		report = next(check, ActErrorReport.class);
		select(report, R.id.spnAbnormalItem, 1);
		select(report, R.id.spnMaintainItem, 5);
		type(report, R.id.edtBalancebc, "100");
		report.findViewById(R.id.ibtnDonebc).performClick();
		// Two Done clicks followed by the confirming dialog save the report and suspend the
		// lubricator.
		report.findViewById(R.id.ibtnDonebc).performClick();
		confirm();
		next(report, ActHomepage.class);
		// The suspended lubricator's row moves from Registration to SuspendReg, and its record
		// carries recordState 1.
		assertEquals("LUB-1003", query("SELECT sn FROM SuspendReg WHERE rfid = '03E5D4C3B2A104'"));
		assertNull(query("SELECT sn FROM Registration WHERE rfid = '03E5D4C3B2A104'"));
		assertEquals("1", query("SELECT recordState FROM Record WHERE rfid = '03E5D4C3B2A104'"));
	}

	@Test
	@Config(qualifiers = SMALL_SCREEN)
	public void reportsOnATagWithoutDownloadedRegistration() throws Exception {
		// A tag with no downloaded registration goes to ActNoDlErrorReport instead of the check
		// screen.
		ActNoDlErrorReport report = next(scan(homeWithPms1(), "07E5D4C3B2A104"), ActNoDlErrorReport.class);
		assertFits(report);
		type(report, R.id.edtBalanceerr, "100");
		select(report, R.id.spnActiveSettingerr, 3);
		select(report, R.id.spnAbnormalItemerr, 1);
		select(report, R.id.spnMaintainItemerr, 1);
		report.findViewById(R.id.trDone).performClick();
		report.findViewById(R.id.trDone).performClick();
		next(report, ActHomepage.class);
		// A report from that screen is recorded with recordState 2.
		assertEquals("LUB-1007 2", query("SELECT sn || ' ' || recordState FROM Record WHERE rfid = '07E5D4C3B2A104'"));
	}

	@Test
	@Config(qualifiers = SMALL_SCREEN)
	public void restartsASuspendedLubricator() throws Exception {
		ActHomepage home = homeWithPms1();
		home.findViewById(R.id.ibtnToSuspendIcon3_4).performClick();
		ActRestartSuspendedData pick = next(home, ActRestartSuspendedData.class);
		assertFits(pick);
		type(pick, R.id.edtSnre, "LUB-1006");
		AutoCompleteTextView sns = pick.findViewById(R.id.spnSnre);
		// Calls the drop-down's item listener directly for position 0 with null views, standing
		// for a pick of the first match.
		sns.getOnItemClickListener().onItemClick(null, null, 0, 0);
		pick.findViewById(R.id.linearLayoutNextPage).performClick();
		ActRestartSuspendedData2 restart = next(pick, ActRestartSuspendedData2.class);
		// Puts the restart's tag straight into NFCsencer's static field, as a scan would, without
		// building NFCsencer.
		NFCsencer.RFID = "0FE5D4C3B2A104";
		poll();
		// The restart screen keeps the suspended lubricator's type, 150 Elite.
		assertEquals("150 Elite", ((Spinner) restart.findViewById(R.id.spnLubricatorTypere2)).getSelectedItem());
		assertFits(restart);
		type(restart, R.id.edtSnre2, "LUB-9006");
		restart.findViewById(R.id.linearLayoutNextPage).performClick();
		restart.findViewById(R.id.linearLayoutNextPage).performClick();
		confirm();
		// the restart's tag is no new scan for the home
		ActHomepage back = next(restart, ActHomepage.class);
		poll();
		assertNull(shadowOf(back).getNextStartedActivity());
		// A set restartRecordDate marks the row as restarted, now under the new serial and the new
		// tag.
		assertEquals("LUB-9006 1", query("SELECT sn || ' ' || lubricatorType FROM SuspendReg WHERE rfid = '0FE5D4C3B2A104' AND restartRecordDate IS NOT NULL"));
	}

	@Test
	@Config(qualifiers = SMALL_SCREEN)
	public void opensTheMissListOfAWorkCount() throws Exception {
		ActHomepage home = homeWithPms1();
		// Clicking a work count opens the miss list on the lubricators it counts; for routine
		// inspection that is LUB-1002 in Area A1.
		home.findViewById(R.id.txtWorkCountRoutineInspection3_4).performClick();
		ActMissList list = next(home, ActMissList.class);
		assertFits(list);
		assertEquals("LUB-1002", ((Spinner) list.findViewById(R.id.spnSnm)).getSelectedItem());
		assertEquals("Area A1", text(list, R.id.edtInstallRegionm));
	}

	@Test
	@Config(qualifiers = SMALL_SCREEN)
	public void opensTheOptions() throws Exception {
		ActHomepage home = homeWithPms1();
		home.findViewById(R.id.ibtnOption3_4).performClick();
		ActOtherOption options = next(home, ActOtherOption.class);
		assertFits(options);
		options.findViewById(R.id.imgMQL).performClick();
		assertFits(next(options, ActTestCaculation.class));
		options.findViewById(R.id.imgGrease).performClick();
		ActGreaseCount count = next(options, ActGreaseCount.class);
		assertFits(count);
		assertEquals("LUB-1003 is due", "1", count.volumn150Count[1].getText().toString());
		// Position 60 of the date drop-down reaches further ahead, so the count grows from 1 to 4.
		select(count, R.id.spnDateoo, 60);
		assertEquals("LUB-1002, 1005 and 1008 due by then too", "4", count.volumn150Count[1].getText().toString());
		options.findViewById(R.id.imgHelp).performClick();
		ActHelp help = next(options, ActHelp.class);
		// The help screen opens on EarthFragment, and its back button finishes it.
		assertTrue(help.getSupportFragmentManager().findFragmentById(R.id.frmHelp) instanceof EarthFragment);
		help.findViewById(R.id.ibtnBackhelp).performClick();
		assertTrue(help.isFinishing());
	}

	@Test
	public void showsTheCheckPage() throws Exception {
		ActCheckHome check = next(scan(homeWithPms1(), "02E5D4C3B2A104"), ActCheckHome.class);
		// The info button opens ActCheckPage, whose detail text names the scanned lubricator.
		check.findViewById(R.id.ibtnInfoc).performClick();
		ActCheckPage page = next(check, ActCheckPage.class);
		assertTrue(text(page, R.id.txtDetailcp).contains("LUB-1002"));
		page.findViewById(R.id.ibtnToHelpcp).performClick();
		next(page, ActHelp.class);
		// Back from the check page rebuilds ActCheckHome for the same serial.
		page.findViewById(R.id.ibtnBackcp).performClick();
		assertEquals("LUB-1002", text(next(page, ActCheckHome.class), R.id.txtSns));
	}

	@Test
	public void searchesASerialNumber() throws Exception {
		ActHomepage home = homeWithPms1();
		type(home, R.id.ActSnSearching, "LUB-9999");
		home.findViewById(R.id.imgSnSearching).performClick();
		// An unknown serial starts no screen; a known one opens ActCheckHome on it.
		assertNull(shadowOf(home).getNextStartedActivity());
		type(home, R.id.ActSnSearching, "LUB-1003");
		home.findViewById(R.id.imgSnSearching).performClick();
		assertEquals("LUB-1003", text(next(home, ActCheckHome.class), R.id.txtSns));
	}

	@Test
	public void logsOut() throws Exception {
		ActHomepage home = home();
		// Logging out from the menu returns to ActLogin.
		shadowOf(home).clickMenuItem(R.id.action_logout);
		ActLogin login = next(home, ActLogin.class);
		waitForWorkers();	// its version check logs no one in again
		// The login stays open instead of finishing into a home.
		assertFalse(login.isFinishing());
	}
}
