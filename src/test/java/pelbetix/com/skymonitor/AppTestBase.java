/*
 * Base for the app's Robolectric tests. Before each test it grants storage permissions and starts
 * a SoapServer on R.string.URL's port over the sample data. It also points NFCsencer.savePath at
 * the test's own storage and resets the app's static fields. After each test it ends the loopers
 * of the app's threads and stops the server. Subclasses swap data by stopping server and calling
 * serve. waitFor and waitForWorkers poll while idling the main looper, so work that worker threads
 * post back runs during the wait.
 */
package pelbetix.com.skymonitor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.SoapServer;

/**
 * Starts the stand-in server where R.string.URL points, with fresh sample data, and gives each
 * test the app's static state as a new start of the app has it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	/** A 720x1280 phone: each screen's resetView scales the layouts' 1080x1920 pixel sizes by 2/3. */
	protected static final String SMALL_SCREEN = "w360dp-h640dp-xhdpi";

	/**
	 * Replaced by each serve call; stopServer stops only the latest one.
	 */
	protected SoapServer server;
	protected Application app;

	@Before
	public void startServerAndResetState() throws Exception {
		app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_EXTERNAL_STORAGE);
		serve(Paths.get("stubs/server"));
		// each test has its own external storage; the app's static paths follow it
		NFCsencer.savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/Guardwatch/";
		new File(NFCsencer.savePath).mkdirs();
		ActLogin.context = app;
		ActLogin.languageSelect = LanguageTextNameList.LanguageNameList.pdaTraditionalChinese.Value;
		NFCsencer.opLiveAccount = NFCsencer.opLivePass = NFCsencer.RFID = "";
		NFCsencer.pmsAccount = NFCsencer.DBid = null;
		NFCsencer.db = null;
		NFCsencer.DH = null;
		NFCsencer.DHro = null;
		ActHomepage.reg = null;
		// justLogOut starts false; logIn sets it true itself.
		NFCsencer.isReadOnly = NFCsencer.justLogOut = NFCsencer.isLogined = false;
		NFCsencer.isAtHome = NFCsencer.NFCsencer_2 = NFCsencer.Juststarted = true;
		NFCsencer.downloadError = NFCsencer.downloadFinished = false;
	}

	/** Starts the stand-in server where R.string.URL points, on the data of folder data. */
	protected void serve(Path data) throws Exception {
		// Only the port of the configured URL is taken; the previous server must already be
		// stopped, as the tests do before calling this.
		server = SoapServer.start(Uri.parse(app.getString(R.string.URL)).getPort(), data);
	}

	@After
	public void stopServer() throws Exception {
		// the password dialogs' threads loop on for the result dialog's messages; they end with the
		// test, before its display goes, or a late frame would fail on a thread the app's
		// uncaught-exception handler ends the process for: quit each, then wait for its thread
		for (Looper looper : ShadowLooper.getAllLoopers())
			if (looper != Looper.getMainLooper()) {
				looper.quit();
				// Waits at most 10 seconds per thread and goes on even if the thread still runs.
				looper.getThread().join(10000);
			}
		server.stop();
	}

	/** Each shown view of the screen with an id of the app's has a size and stands inside the screen's width. */
	protected static void assertFits(Activity act) {
		// Idles first so the layout passes have run and the views have their sizes.
		shadowOf(Looper.getMainLooper()).idle();
		View root = act.getWindow().getDecorView();
		assertFits(root, root.getWidth());
	}

	private static void assertFits(View v, int width) {
		// Hidden or gone views are skipped with all their children.
		if (v.getVisibility() != View.VISIBLE)
			return;
		// AdapterView children are left out; other groups are walked down to their leaves.
		if (v instanceof ViewGroup && !(v instanceof AdapterView)) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				assertFits(((ViewGroup) v).getChildAt(i), width);
		} else if ((v.getId() >>> 24) == 0x7f) {
			int[] at = new int[2];
			v.getLocationOnScreen(at);
			// The message names the view, its size and its left edge, so a failure shows which
			// view overflowed.
			assertTrue(v.getResources().getResourceEntryName(v.getId()) + " " + v.getWidth() + "x" + v.getHeight() + " at " + at[0],
					v.getWidth() > 0 && v.getHeight() > 0 && at[0] >= 0 && at[0] + v.getWidth() <= width);
		}
	}

	/** Runs the main looper until the app's worker threads have ended (those waiting in a Looper aside). */
	protected static void waitForWorkers() throws InterruptedException {
		// A thread counts as a worker while its stack holds a frame of a pelbetix. class and no
		// Looper loop frame; the test thread is left out, and threads parked in a loop count as
		// idle.
		waitFor(() -> Thread.getAllStackTraces().entrySet().stream().noneMatch(t -> t.getKey() != Thread.currentThread()
				&& Arrays.stream(t.getValue()).anyMatch(f -> f.getClassName().startsWith("pelbetix."))
				&& Arrays.stream(t.getValue()).noneMatch(f -> f.getClassName().equals("android.os.Looper") && f.getMethodName().contains("loop"))));
	}

	/** Runs the main looper until cond holds, while the app's worker threads talk to the server. */
	protected static void waitFor(BooleanSupplier cond) throws InterruptedException {
		// 500 rounds of 20 ms sleep give about ten seconds, plus the time spent idling.
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (cond.getAsBoolean())
				return;
			Thread.sleep(20);
		}
		// Checks cond once more, so a condition that turned true during the last sleep still
		// passes.
		assertTrue("timed out", cond.getAsBoolean());
	}
}
