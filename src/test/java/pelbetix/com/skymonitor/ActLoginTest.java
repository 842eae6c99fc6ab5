/*
 * Drives ActLogin and the screens it opens through Robolectric against the SoapServer that
 * AppTestBase starts. It checks which home each account kind reaches, refusals, offline checks,
 * password changes, PMS downloads and the badge alarm. Most tests go through logIn. It restarts
 * the activity as after a logout, waits out the version check, types the credentials and clicks
 * login. It then returns the next started activity's intent, or null when a dialog ended the
 * attempt. Dialogs are read as ShadowAlertDialog's latest one, so tests reset it before an action
 * whose dialog they inspect. Several tests stop the server and serve altered copies of the sample
 * data made by serverData.
 */
package pelbetix.com.skymonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import pelbetix.com.skymonitor.LanguageTextNameList.languageTextNameList;

/** The jobs that begin at the launcher ActLogin, against the stand-in server. */
public class ActLoginTest extends AppTestBase {
	/**
	 * The activity from the latest start(); showing-related waits and okOnItsThread read it, so
	 * each start replaces the one earlier checks looked at.
	 */
	ActLogin login;

	/**
	 * Runs ActLogin with the launcher's MAIN intent through create, start and resume; the caller
	 * must still wait for the work that the start sets off on other threads.
	 */
	ActLogin start() {
		login = Robolectric.buildActivity(ActLogin.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
		return login;
	}

	/**
	 * A ClassCastException fails the test if the id names a view that is not an EditText.
	 */
	void type(ActLogin act, int id, String text) {
		((EditText) act.findViewById(id)).setText(text);
	}

	/** Logs in through the login button, as after a logout; answers the save-password question when it comes. */
	Intent logIn(String account, String pass) throws Exception {
		// Marks the coming start as one after a logout, the case where the form is filled and the
		// login button clicked by hand.
		NFCsencer.justLogOut = true;
		start();
		waitForWorkers();	// the version check that each start makes
		// Clears the recorded dialogs so the wait below sees only dialogs this attempt shows.
		ShadowAlertDialog.reset();
		while (shadowOf(app).getNextStartedActivity() != null);
		type(login, R.id.edtOpLiveAccountl, account);
		type(login, R.id.edtOpLivePassl, pass);
		login.findViewById(R.id.ibtnLoginl).performClick();
		// Stops at the first outcome: the activity finishing on success, the save-password
		// question, or one of three error messages; none within waitFor's limit fails the test.
		waitFor(() -> login.isFinishing() || showing(languageTextNameList.savePass)
				|| showing(languageTextNameList.phoneAccountOrPasswordIncorrect)
				|| showing(languageTextNameList.serverError)
				|| showing(languageTextNameList.phoneNoConnectionToLiveServer));
		// Answering yes saves the password, which the offline check in
		// withServerDownTheSavedPasswordIsCheckedLocally then relies on.
		if (showing(languageTextNameList.savePass))
			click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		// the withdrawn missions are dropped on a thread of their own
		waitForWorkers();
		// Null when no activity was started, as after any of the error dialogs.
		return shadowOf(app).getNextStartedActivity();
	}

	/**
	 * Idles the main looper before the click so the dialog is laid out, and after it so work the
	 * listener posts runs before the caller goes on.
	 */
	static void click(AlertDialog dialog, int button) {
		shadowOf(Looper.getMainLooper()).idle();
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps OK on the result dialog on the request's thread that shows it; the login links take taps again. */
	void okOnItsThread() throws Exception {
		AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
		Button ok = result.getButton(AlertDialog.BUTTON_POSITIVE);
		// Posting to the button's own handler makes the click run on the looper of the thread that
		// showed the dialog, not on the test thread.
		ok.post(ok::performClick);
		// The dialog closed and both links clickable again mark the end of the request's handling.
		waitFor(() -> !result.isShowing() && login.findViewById(R.id.ibtnForgotPW).isClickable()
				&& login.findViewById(R.id.txtChangePW).isClickable());
	}

	/** Typed passwords show as dots. */
	static void assertMasked(View screen, int... fields) {
		// Each field must use PasswordTransformationMethod; an id not found in the screen fails
		// with a NullPointerException instead.
		for (int field : fields)
			assertTrue(((EditText) screen.findViewById(field)).getTransformationMethod() instanceof PasswordTransformationMethod);
	}

	static boolean showing(languageTextNameList text) {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// True only when the latest dialog is open and its message equals the current language's
		// text for the key's Value, as LanguageTextParseHandler gives it.
		return d != null && d.isShowing() && shadowOf(d).getMessage() != null
				&& LanguageTextParseHandler.getString(text.Value).equals(shadowOf(d).getMessage().toString());
	}

	static String home(Intent started) {
		// A null intent throws here, so passing in a failed login's result fails the test.
		return started.getComponent().getClassName();
	}

	@Test
	public void loginReachesTheHomeOfItsAccountKind() throws Exception {
		// The first login also checks that the account is saved to preferences; the second, by
		// e-mail, must land on ActHomepageRO and set isReadOnly.
		assertEquals(ActHomepage.class.getName(), home(logIn("op1", "pass1")));
		assertEquals("op1", app.getSharedPreferences("GuardWatch", 0).getString("opLiveAccount", ""));
		assertEquals(ActHomepageRO.class.getName(), home(logIn("ro@example.com", "ropass")));
		assertTrue(NFCsencer.isReadOnly);
	}

	@Test
	public void wrongPasswordIsRefused() throws Exception {
		assertNull(logIn("op1", "nope"));
		assertTrue(showing(languageTextNameList.phoneAccountOrPasswordIncorrect));
		// op3's password is right, but its expiry yields the server-error message rather than the
		// wrong-password one.
		assertNull(logIn("op3", "pass3"));	// expired
		assertTrue(showing(languageTextNameList.serverError));
	}

	@Test
	public void withServerDownTheSavedPasswordIsCheckedLocally() throws Exception {
		// This login saves pass1; once the server stops, only that saved pair is accepted, and any
		// other password gets the no-connection message instead of a refusal.
		logIn("op1", "pass1");
		server.stop();
		assertEquals(ActHomepage.class.getName(), home(logIn("op1", "pass1")));
		assertNull(logIn("op1", "other"));
		assertTrue(showing(languageTextNameList.phoneNoConnectionToLiveServer));
	}

	@Test
	public void readOnlyAccountGoneFromTheServerLosesItsLocalData() throws Exception {
		ActHomepageRO home = Robolectric.buildActivity(ActHomepageRO.class, logIn("ro@example.com", "ropass")).setup().get();
		ShadowAlertDialog.reset();
		// Downloads the list's first PMS so a database file exists in the account's folder before
		// the server forgets the account.
		home.ibtnDownload_3_4.performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		// home.reg set marks the end of the download.
		waitFor(() -> home.reg != null);
		Path folder = Paths.get(NFCsencer.savePath, "ro@example.com");
		assertTrue(Files.exists(folder.resolve("PMS1.db")));
		server.stop();	// the account no longer exists on a server that knows nothing of it
		// The new server takes the same port, so the old one was stopped on the line above first.
		serve(emptyServerData());
		assertNull(logIn("ro@example.com", "ropass"));
		assertFalse(Files.exists(folder));
		assertFalse(app.getSharedPreferences("GuardWatch", 0).getString("opLiveAccountList", "").contains("ro@example.com"));
	}

	@Test
	public void versionBelowTheServersLowestShowsTheUpdateDialog() throws Exception {
		start();
		server.stop();
		// The second start meets data with one value swapped and must show the too-old message
		// instead of the login form.
		serve(serverData("(74)", "(75)"));
		start();
		waitFor(() -> showing(languageTextNameList.versionTooOld));
	}

	@Test
	public void savedCredentialsLogInOnceTheVersionIsAccepted() throws Exception {
		logIn("op1", "pass1");
		// pmsAccount is set by hand, so the next start finds the account, password and PMS all
		// saved and logs in with no clicks.
		app.getSharedPreferences("GuardWatch", 0).edit().putString("pmsAccount", "PMS1").commit();
		start();
		waitFor(() -> login.isFinishing());
		assertEquals(ActHomepage.class.getName(), home(shadowOf(app).getNextStartedActivity()));
	}

	/**
	 * SMALL_SCREEN makes assertFits check the form at the scaled 720x1280 size.
	 */
	@Test
	@Config(qualifiers = SMALL_SCREEN)
	public void firstLoginFillsTheFormAndSavesTheNewPassword() throws Exception {
		Intent first = logIn("op2", "pass2");
		assertEquals(ActFirstLogin.class.getName(), home(first));
		ActFirstLogin form = Robolectric.buildActivity(ActFirstLogin.class, first).setup().get();
		// The e-mail field filled from the server marks the end of the form's load.
		waitFor(() -> "op2@example.com".equals(((EditText) form.findViewById(R.id.edtEmail)).getText().toString()));
		assertFits(form);
		assertMasked(form.getWindow().getDecorView(), R.id.edtNewPass, R.id.edtconfirmNewPass);
		((EditText) form.findViewById(R.id.edtNewPass)).setText("newpass2");
		((EditText) form.findViewById(R.id.edtconfirmNewPass)).setText("newpass2");
		form.findViewById(R.id.ibtnDonefl).performClick();
		waitFor(() -> form.isFinishing());
		// LoginRO marks every account read-only, and ActFirstLogin picks the home by that flag
		assertEquals(ActHomepageRO.class.getName(), home(shadowOf(form).getNextStartedActivity()));
		// The new password is now the one the server takes, and op2 reaches the operator home.
		assertEquals(ActHomepage.class.getName(), home(logIn("op2", "newpass2")));
	}

	@Test
	public void forgottenPasswordIsAskedFor() throws Exception {
		start().findViewById(R.id.ibtnForgotPW).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) ask.findViewById(R.id.edtEmailalf)).setText("op1@example.com");
		// The dialog's negative button sends the request; the success message comes from the
		// request's thread, so okOnItsThread answers it there.
		click(ask, AlertDialog.BUTTON_NEGATIVE);
		waitFor(() -> showing(languageTextNameList.getNewPassOk));
		okOnItsThread();
	}

	@Test
	@Config(qualifiers = SMALL_SCREEN)
	public void changedPasswordWorksAtTheNextLogin() throws Exception {
		logIn("op1", "pass1");	// the account in use, its password saved
		// Set again because start() alone does not set it, and the form must show instead of the
		// saved credentials logging in.
		NFCsencer.justLogOut = true;
		assertFits(start());
		assertMasked(login.getWindow().getDecorView(), R.id.edtOpLivePassl);
		login.findViewById(R.id.txtChangePW).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertMasked(ask.getWindow().getDecorView(), R.id.edtOldpassalC, R.id.edtNewpassalC, R.id.edtConfirmNewpassalC);
		((EditText) ask.findViewById(R.id.edtOpLiveAccountalC)).setText("op1");
		((EditText) ask.findViewById(R.id.edtOldpassalC)).setText("pass1");
		((EditText) ask.findViewById(R.id.edtNewpassalC)).setText("pass9");
		((EditText) ask.findViewById(R.id.edtConfirmNewpassalC)).setText("pass9");
		// Sends the change with the account, old password and the new one twice.
		click(ask, AlertDialog.BUTTON_NEGATIVE);
		waitFor(() -> showing(languageTextNameList.updatePassOk));
		okOnItsThread();
		// the saved credentials log in with the new password
		app.getSharedPreferences("GuardWatch", 0).edit().putString("pmsAccount", "PMS1").commit();
		start();
		waitFor(() -> login.isFinishing());
		// The old password now fails, proving the server took the change.
		assertNull(logIn("op1", "pass1"));
		assertEquals(ActHomepage.class.getName(), home(logIn("op1", "pass9")));
	}

	/** Logs op1 in and downloads PMS1 through the home's download button and the server's PMS list. */
	ActHomepage homeWithPms1() throws Exception {
		ActHomepage home = Robolectric.buildActivity(ActHomepage.class, logIn("op1", "pass1")).setup().get();
		ShadowAlertDialog.reset();
		home.findViewById(R.id.ibtnDownload_3_4).performClick();
		// The PMS list is an AlertDialog that follows the ProgressDialog as the latest dialog, so
		// the wait ends when it appears.
		waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		// The download's loading dialog closing marks the database as written.
		waitFor(() -> !home.loading.isShowing());
		return home;
	}

	static int rows(String pms, String sql) {
		// Opens op1's file for the named PMS read-only; the finally closes it even when the query
		// throws, and the query must return a single number.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(NFCsencer.savePath + "op1/" + pms + ".db", null, SQLiteDatabase.OPEN_READONLY);
		try {
			return (int) DatabaseUtils.longForQuery(db, sql, null);
		} finally {
			db.close();
		}
	}

	@Test
	public void withdrawnMissionsLeaveTheirOwnPmssDatabase() throws Exception {
		server.stop();
		// Replacing the first INSERT's opening adds a Quitted row for op1 in PMS2 with two tags
		// ahead of the existing rows: "INSERT INTO Quitted VALUES (" becomes the new row, then ",
		// (" and the original first row.
		serve(serverData("INSERT INTO Quitted VALUES (",
				"INSERT INTO Quitted VALUES ('op1', 'PMS2', 'PMS2', '', '0AE5D4C3B2A104,01E5D4C3B2A104'), ("));
		ActHomepage home = homeWithPms1();
		// PMS2 downloaded too, from the PMS list, and chosen
		ShadowAlertDialog.reset();
		shadowOf(home).clickMenuItem(R.id.action_pmslist);
		waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		waitFor(() -> !home.loading.isShowing());
		// Adds two counts, one tag in Registration and suspend record 9, so 2 before the login
		// means both are there and 0 after means both are gone.
		String withdrawn = "select (select count(*) from Registration where rfid = '08E5D4C3B2A104')"
				+ " + (select count(*) from SuspendReg where suspendRegId = 9)";
		String pms2Tag = "select count(*) from Registration where rfid = '0AE5D4C3B2A104'";
		assertEquals(2, rows("PMS1", withdrawn));
		assertEquals(1, rows("PMS2", pms2Tag));
		// others counts every PMS1 tag, so the later check shows exactly one row left PMS1.
		int others = rows("PMS1", "select count(*) from Registration");
		logIn("op1", "pass1");
		assertEquals(0, rows("PMS1", withdrawn));
		// PMS2's tags leave PMS2 only
		assertEquals(others - 1, rows("PMS1", "select count(*) from Registration"));
		assertEquals(0, rows("PMS2", pms2Tag));
		// the chosen PMS's database open again
		try (Cursor c = NFCsencer.db.rawQuery("select itemName from DivisionAndGroup where parentId = -99", null)) {
			assertTrue(c.moveToFirst());
			assertEquals("PMS2", c.getString(0));
		}
	}

	@Test
	public void alarmBadgesThePmssUpdatedSinceTheirDownload() throws Exception {
		homeWithPms1();
		// Exactly one alarm is scheduled once a PMS is downloaded.
		assertEquals(1, shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().size());
		// a launcher that takes badges
		ResolveInfo launcher = new ResolveInfo();
		launcher.activityInfo = new ActivityInfo();
		launcher.activityInfo.packageName = launcher.activityInfo.name = "a.launcher";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), launcher);
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("android.intent.action.BADGE_COUNT_UPDATE"), launcher);

		// Calls the receiver directly with a title extra of SkyMonitorAlarm instead of waiting for
		// the scheduled alarm.
		new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class).putExtra("title", "SkyMonitorAlarm"));
		// PMS1's date is the one kept at its download; PMS2 was never downloaded
		waitFor(() -> badge() == 1);
	}

	int badge() {
		// Reads the first badge broadcast sent; -1 means none was sent or it lacked badge_count.
		for (Intent i : shadowOf(app).getBroadcastIntents())
			if ("android.intent.action.BADGE_COUNT_UPDATE".equals(i.getAction()))
				return i.getIntExtra("badge_count", -1);
		return -1;
	}

	/** The sample data with one value changed, in a folder of its own. */
	static Path serverData(String from, String to) throws Exception {
		// Each call makes a new temporary folder, copies the schema and writes data.sql with every
		// occurrence of from replaced by to; a from that never occurs leaves the data unchanged
		// without an error.
		Path dir = Files.createTempDirectory("standin");
		Files.copy(Paths.get("stubs/server/schema.sql"), dir.resolve("schema.sql"));
		Files.writeString(dir.resolve("data.sql"), Files.readString(Paths.get("stubs/server/data.sql")).replace(from, to));
		return dir;
	}

	static Path emptyServerData() throws Exception {
		return serverData("'ro@example.com', 'ropass'", "'gone@example.com', 'ropass'");
	}
}
