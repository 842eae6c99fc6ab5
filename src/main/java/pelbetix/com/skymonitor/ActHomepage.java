/*
 * Runs the home of a patrol account. onCreate wires the buttons, arms the first alarm, opens the
 * database named by NFCsencer.pmsAccount and fills the counts through refresh. While the screen is
 * resumed, updateTimer polls every 500 ms for a scanned tag and hands it to ActMissList. Downloads
 * run on a worker thread in two steps: getPmsList fetches the account's PMS list over SOAP and
 * keepPmsList stores it in the preferences, then downloadPms fetches one PMS and reopens the
 * database. The downloaded handler reports back on the main thread, and the static helpers, shared
 * with ActHomepageRO, all work on the shared state in NFCsencer.
 */
package pelbetix.com.skymonitor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.MarshalBase64;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import pelbetix.com.skymonitor.DatabaseTableStringList.DownloadState;
import pelbetix.com.skymonitor.DatabaseTableStringList.DownloadType;
import pelbetix.com.skymonitor.DatabaseTableStringList.returnState;
import pelbetix.com.skymonitor.LanguageTextNameList.languageTextNameList;

/**
 * Home of the patrol accounts (no "@"): the chosen PMS, its download, the work counts that open
 * the miss list, the dispatch of a scanned tag, the serial search and the ways to the other screens.
 */
public class ActHomepage extends Activity {

	private static final String NAMESPACE = "http://soapservice.example";
	/**
	 * Shared with ActCheckPage and ActHomepageRO, and replaced by refresh, so it reads the
	 * database that was current at that moment.
	 */
	static RegRecord reg;
	static String RFID;

	// the work counts and the download type each one lists in ActMissList
	private static final int[] WORK_VIEWS = { R.id.txtWorkCountAll3_4, R.id.txtWorkCountRoutineInspection3_4,
			R.id.txtWorkCountReFill3_4, R.id.txtWorkCountTroubleShooting3_4, R.id.txtWorkCountErrorReport3_4,
			R.id.txtWorkCountSuspend3_4 };
	/**
	 * WORK_TYPES and WORK_TITLES run in step with WORK_VIEWS: index i of each array belongs to the
	 * same count view.
	 */
	private static final int[] WORK_TYPES = { DownloadType.None.Value, DownloadType.RoutineInspection.Value,
			DownloadType.RoutineReplacement.Value, DownloadType.TroubleShooting.Value, DownloadType.ErrorReport.Value,
			DownloadType.Suspend.Value };
	private static final languageTextNameList[] WORK_TITLES = { languageTextNameList.titlePatrolAll,
			languageTextNameList.dlTypeRoutineInspection, languageTextNameList.dlTypeRoutineReplacement,
			languageTextNameList.dlTypeTroubleShooting, languageTextNameList.dlTypeErrorReport,
			languageTextNameList.dlTypeSuspend };
	/**
	 * Filled by refresh in the same order; the click listeners read it to decide whether a count
	 * opens the list.
	 */
	int[] workCounts = new int[WORK_VIEWS.length];
	AutoCompleteTextView ActSnSearching;
	ProgressDialog loading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acthomepage);
		loading = new ProgressDialog(this);
		ActSnSearching = (AutoCompleteTextView) findViewById(R.id.ActSnSearching);
		// The index is copied into a final local because the anonymous listener can capture only
		// final values.
		for (int i = 0; i < WORK_VIEWS.length; i++) {
			final int work = i;
			findViewById(WORK_VIEWS[i]).setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// ActMissList needs a lubricator of a single type to show
					if (work == 0 || workCounts[work] > 0)
						openMissList(WORK_TYPES[work]);
				}
			});
		}
		findViewById(R.id.imgSnSearching).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				searchSn();
			}
		});
		findViewById(R.id.ibtnDownload_3_4).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				download(NFCsencer.pmsAccount);
			}
		});
		findViewById(R.id.ibtnOption3_4).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(ActHomepage.this, ActOtherOption.class));
			}
		});
		findViewById(R.id.imgHelp).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.None.Value;
				startActivity(new Intent(ActHomepage.this, ActHelp.class));
			}
		});
		findViewById(R.id.ibtnToSuspendIcon3_4).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				NFCsencer.isAtHome = NFCsencer.NFCsencer_2 = false;
				leave(new Intent(ActHomepage.this, ActRestartSuspendedData.class));
			}
		});
		armFirstAlarm(this);
		// a tag read before the home opened is not a new scan
		NFCsencer.RFID = "";
		// the chosen PMS names its database
		NFCsencer.DBid = NFCsencer.pmsAccount;
		// Without a chosen PMS there is no database to open, and refresh then returns without
		// touching the counts.
		if (NFCsencer.DBid != null)
			openDatabase();
		refresh();
	}

	@Override
	protected void onResume() {
		super.onResume();
		NFCsencer.isAtHome = NFCsencer.NFCsencer_2 = true;
		// Removing before posting keeps at most one pending run of the poller.
		handler.removeCallbacks(updateTimer);
		handler.postDelayed(updateTimer, 500);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops the poll while the home is hidden, so a tag read on another screen is not
		// dispatched from here.
		handler.removeCallbacks(updateTimer);
	}

	private Handler handler = new Handler();
	// A scanned tag is dispatched by ActMissList's own poller (ActMissList.whenRfidGet).
	private Runnable updateTimer = new Runnable() {
		public void run() {
			// Keeps polling while there is no tag, the home is not active, or there is no
			// database; once all three hold, it stops rescheduling and leaves for the miss list of
			// all types.
			if (NFCsencer.RFID.trim().isEmpty() || !NFCsencer.isAtHome || NFCsencer.DBid == null)
				handler.postDelayed(this, 500);
			else
				openMissList(DownloadType.None.Value);
		}
	};

	private void openMissList(int missType) {
		// Without a database the miss list has nothing to read, so taps on the counts do nothing.
		if (NFCsencer.DBid == null)
			return;
		NFCsencer.missType = missType;
		leave(new Intent(this, ActMissList.class));
	}

	private void leave(Intent intent) {
		startActivity(intent);
		finish();
	}

	private void refresh() {
		if (NFCsencer.DBid == null)
			return;
		// a new record reads the download info of the database as it is now; a database of an
		// older schema is brought up to date first
		reg = new RegRecord();
		reg.checkVersion();
		int patrolled = reg.getPatrolledCount();
		// The All count is the patrolled records plus those still under patrol, shown below as
		// "patrolled / total": 3 patrolled and 7 under patrol show "3 / 10".
		workCounts[0] = patrolled + reg.getUnderPatrollCount();
		workCounts[1] = reg.getUnderPatrollRoutineInspectionCount();
		workCounts[2] = reg.getUnderPatrollReFillCount();
		workCounts[3] = reg.getUnderPatrollTroubleShootingCount();
		workCounts[4] = reg.getUnderPatrollErrorReportCount();
		// The suspended count comes from SuspendRegRecord, not from the patrol record.
		workCounts[5] = new SuspendRegRecord().getDlSuspendCount();
		for (int i = 0; i < WORK_VIEWS.length; i++)
			((TextView) findViewById(WORK_VIEWS[i])).setText(LanguageTextParseHandler.getString(WORK_TITLES[i].Value) + "  "
					+ (i == 0 ? patrolled + " / " : "") + workCounts[i]);
		// The search suggestions are the serials getSnArray returns for the arguments 0, 0, 0.
		ActSnSearching.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, reg.getSnArray(0, 0, 0)));
	}

	private void searchSn() {
		String sn = ActSnSearching.getText().toString().trim();
		// The DBid check comes first, so reg, which refresh creates only when a database exists,
		// is not used when no PMS was chosen.
		if (NFCsencer.DBid == null || !reg.searchSn(sn)) {
			Toast.makeText(this, LanguageTextParseHandler.getString(languageTextNameList.msgInvalidSN.Value), Toast.LENGTH_SHORT).show();
			return;
		}
		// ActCheckHome looks the serial up when no tag was read
		NFCsencer.RFID = "";
		NFCsencer.isAtHome = NFCsencer.NFCsencer_2 = false;
		// The download state is kept as text, so the Patrolled value is turned into a string
		// before comparing.
		NFCsencer.isPatrolled = reg.getDownloadState().equals("" + DownloadState.Patrolled.Value);
		leave(new Intent(this, ActCheckHome.class).putExtra("sn", sn));
	}

	// pms null: the account's PMS list is offered first
	private void download(final String pms) {
		loading.show();
		// The SOAP calls run off the main thread, and the result goes back through the downloaded
		// handler as msg.obj: null for a server error or a failed download, the PMS name when it
		// downloaded, or the list itself when no PMS was given.
		new Thread(new Runnable() {
			public void run() {
				Message msg = new Message();
				String[][] list = getPmsList();
				msg.obj = list;
				if (list != null && pms != null) {
					msg.obj = null;
					for (String[] p : list)
						if (p[0].equals(pms) && downloadPms(p[0], p[1]))
							msg.obj = pms;
				}
				downloaded.sendMessage(msg);
			}
		}).start();
	}

	/**
	 * Created on the main thread, so handleMessage runs there and may touch the views and the
	 * dialog.
	 */
	Handler downloaded = new Handler() {
		public void handleMessage(Message msg) {
			loading.dismiss();
			if (msg.obj == null) {
				Toast.makeText(ActHomepage.this, LanguageTextParseHandler.getString(languageTextNameList.serverError.Value), Toast.LENGTH_SHORT).show();
			} else if (msg.obj instanceof String) {
				refresh();
			} else {
				final String[][] list = (String[][]) msg.obj;
				String[] names = new String[list.length];
				for (int i = 0; i < list.length; i++)
					names[i] = list[i][0];
				// Picking an entry starts download again with that name, so the second pass
				// downloads it and refreshes.
				new AlertDialog.Builder(ActHomepage.this).setItems(names, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						download(list[which][0]);
					}
				}).show();
			}
		}
	};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.acthomepage, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_pmslist) {
			download(null);
		} else if (item.getItemId() == R.id.action_refresh) {
			refresh();
		} else if (item.getItemId() == R.id.action_logout) {
			// Logging out marks the logout and clears the stack, so Back cannot return to the
			// home.
			NFCsencer.justLogOut = true;
			NFCsencer.isLogined = false;
			leave(new Intent(this, ActLogin.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
		}
		return true;
	}

	/**
	 * The arguments come in name, value pairs, so their count must be even: envelope("m", "a",
	 * "1", "b", "2") adds a=1 and b=2 to method m.
	 */
	private static SoapSerializationEnvelope envelope(String method, String... nameValues) {
		SoapObject rpc = new SoapObject(NAMESPACE, method);
		for (int i = 0; i < nameValues.length; i += 2)
			rpc.addProperty(nameValues[i], nameValues[i + 1]);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		// Registering MarshalBase64 lets the envelope carry base64 byte arrays.
		new MarshalBase64().register(envelope);
		envelope.encodingStyle = SoapSerializationEnvelope.ENC;
		envelope.bodyOut = rpc;
		return envelope;
	}

	/** {pms name, last update, op account id} per PMS of the account, null when refused or offline. */
	static String[][] getPmsList() {
		try {
			SoapSerializationEnvelope envelope = envelope("gwReadOnlyGetPmsList", "roAccount", NFCsencer.opLiveAccount, "roPw", NFCsencer.opLivePass);
			new HttpTransportSE(ActLogin.URL).call(null, envelope);
			String result = envelope.getResponse().toString();
			// The server answers with the text of a returnState for a refused login or an expired
			// account, and both mean no list.
			if (result.equals(returnState.error.toString()) || result.equals(returnState.accountExpired.toString()))
				return null;
			// Records are split on "&&;;&" and fields on "&&,,&"; a record with fewer than three
			// fields throws inside the try, so the whole list comes back null.
			String[] records = result.split("&&;;&");
			String[][] list = new String[records.length][];
			for (int i = 0; i < records.length; i++) {
				String[] fields = records[i].split("&&,,&");
				list[i] = new String[] { fields[0], fields[1], fields[2] };
			}
			// Only a list read without error is kept.
			keepPmsList(list);
			return list;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	// the account's PMS list, kept at its place in opLiveAccountList, where ActLogin removes it with the account
	private static void keepPmsList(String[][] list) {
		String[] names = new String[list.length], ids = new String[list.length];
		for (int i = 0; i < list.length; i++) {
			names[i] = list[i][0];
			ids[i] = list[i][2];
		}
		NFCsencer.pmsList = NFCsencer.pmsdisplayName = names;
		NFCsencer.opAcountId = ids;
		SharedPreferences settings = ActLogin.getAppContext().getSharedPreferences("GuardWatch", 0);
		// The stored account list and the three stored lists share positions: entry i of each
		// belongs to account i.
		List<String> accounts = Arrays.asList(settings.getString("opLiveAccountList", "").split("&&,,&"));
		int place = accounts.indexOf(NFCsencer.opLiveAccount);
		if (place < 0)
			return;
		String[] keys = { "opLivePmsList", "opLivePmsdisplayName", "opAcountId" };
		String[][] values = { names, names, ids };
		SharedPreferences.Editor editor = settings.edit();
		for (int k = 0; k < keys.length; k++) {
			// an account whose list was never read stands as "null"
			String[] entries = Arrays.copyOf(settings.getString(keys[k], "").split("&&;;&"), accounts.size());
			entries[place] = TextUtils.join("&&,,&", values[k]);
			editor.putString(keys[k], TextUtils.join("&&;;&", entries));
		}
		// commit writes synchronously; both callers of getPmsList run it on a worker thread.
		editor.commit();
	}

	/** Makes pms the chosen PMS and downloads its database; true when it arrived. */
	static boolean downloadPms(String pms, String lastUpdate) {
		SharedPreferences settings = ActLogin.getAppContext().getSharedPreferences("GuardWatch", 0);
		// The choice is saved before the download, so it stays even when the download fails.
		settings.edit().putString("pmsAccount", pms).commit();
		NFCsencer.pmsAccount = NFCsencer.DBid = pms;
		// the download closes these handles first
		openDatabase();
		// The flag is raised before the call, so the result is false unless the flag is cleared
		// during the call.
		NFCsencer.downloadError = true;
		try {
			new CustomHttpTransportSE(ActLogin.URL).call(null, envelope("gwDownloadPmsData", "opLiveAccount", NFCsencer.opLiveAccount,
					"opLivePass", NFCsencer.opLivePass, "pmsAccount", pms));
		} catch (Exception e) {
			e.printStackTrace();
			NFCsencer.downloadError = true;
		}
		// Reopened after the call so the helpers see the file as the download left it.
		openDatabase();
		if (!NFCsencer.downloadError)
			settings.edit().putString(NFCsencer.opLiveAccount + "," + pms, lastUpdate).commit();
		return !NFCsencer.downloadError;
	}

	/** The first alarm of AlarmReceiver's badge cycle, once a start; the alarm re-arms itself from then on. */
	static void armFirstAlarm(Context context) {
		// Juststarted is cleared at once, so a later home screen of the same process does not arm
		// a second first alarm.
		if (NFCsencer.Juststarted) {
			NFCsencer.Juststarted = false;
			Calendar time = Calendar.getInstance();
			// The first alarm fires 10 seconds from now.
			time.add(Calendar.SECOND, 10);
			AlarmReceiver.add_alarm(context, time);
		}
	}

	// (re)opens the helpers on the database file of NFCsencer.DBid
	static void openDatabase() {
		// Closing the old handle first keeps a single open writable database across PMS changes.
		if (NFCsencer.db != null)
			NFCsencer.db.close();
		// Both helpers are built from the account and DBid, so DBid must be set before this call.
		NFCsencer.DH = new DBHelper(ActLogin.getAppContext(), NFCsencer.opLiveAccount, NFCsencer.DBid, null, 0);
		NFCsencer.DHro = new DBHelperRO(ActLogin.getAppContext(), NFCsencer.opLiveAccount, NFCsencer.DBid, null, 0);
		NFCsencer.db = NFCsencer.DH.getWritableDatabase();
	}
}
