/*
 * Runs the login screen: it scales the layout to the device, picks the interface language, refills
 * saved credentials and, once storage permission is granted, asks the server whether this app
 * version may run. Network work happens on plain threads that build SOAP requests against URL and
 * report back by posting to Handler fields, which show dialogs and switch screens on the main
 * thread. A passing version check leads to an NFC check and, when credentials are stored, to an
 * automatic read-only login. A successful login reaches insertToLocalData, which records the
 * account in the GuardWatch preferences and opens the homepage. Accounts, encrypted passwords and
 * saved passwords are kept there as parallel lists joined with the separator &&,,&, so entries
 * that belong together share one index, while session values such as account, password, database
 * id and the online flag live in static NFCsencer fields that every step reads and writes.
 */
package pelbetix.com.skymonitor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.ConnectException;
import java.util.Locale;
import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.MarshalBase64;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

import pelbetix.com.skymonitor.DatabaseTableStringList.DownloadType;
import pelbetix.com.skymonitor.DatabaseTableStringList.Record;
import pelbetix.com.skymonitor.DatabaseTableStringList.RecordState;
import pelbetix.com.skymonitor.DatabaseTableStringList.SuspendReg;
import pelbetix.com.skymonitor.DatabaseTableStringList.TableName;
import pelbetix.com.skymonitor.DatabaseTableStringList.languageShortList;
import pelbetix.com.skymonitor.DatabaseTableStringList.returnState;
import pelbetix.com.skymonitor.LanguageTextNameList.LanguageNameList;
import pelbetix.com.skymonitor.LanguageTextNameList.languageTextNameList;

/**
 * The Handler fields are created with the activity instance on the main thread, so worker threads
 * post empty messages to them whenever a result needs a dialog, an activity start or view access.
 */
public class ActLogin extends Activity {

	/**
	 * Namespace given to every SoapObject built here; the server methods are named by the second
	 * constructor argument at each call site.
	 */
	private String NAMESPACE = "http://soapservice.example";
	EditText edtOpLiveAccountl;
	EditText edtOpLivePassl;
	TextView txtLoginl;
	TextView txtForgotPW;
	TextView txtChangePW;
	ImageView ibtnLoginlogo;
	ImageView ibtnLoginMap;
	ImageView imgForgotPW;
	ImageView imgChangePW;
	ImageView imgLiquid;
	ImageView imgOpLivePass;
	ImageView imgOpLiveAccount;
	/**
	 * Suggestion list for the account field. A picked suggestion is copied into edtOpLiveAccountl,
	 * and that field's watcher then empties this view again, so it only ever holds text for a
	 * moment.
	 */
	AutoCompleteTextView ActOpLiveAccountl;
	SystemCfg cfg;
	/**
	 * Shared progress dialog: LoginRO and Login show it, and most worker-thread outcomes dismiss
	 * it. On a successful login it stays up until onDestroy dismisses it.
	 */
	ProgressDialog loading;
	/**
	 * Read from R.string.URL in onCreate, before any thread is started; every HttpTransportSE here
	 * is built with it.
	 */
	static String URL;
	/**
	 * These four NFC fields are filled in onCreate inside a try block, so any failure there leaves
	 * them null. The pending intent reopens this same activity instance rather than a new one.
	 */
	public NfcAdapter mAdapter;
	public PendingIntent mPendingIntent;
	public IntentFilter[] mFilters;
	public String[][] mTechLists;
	/**
	 * Application context shared statically; onCreate and onRestoreInstanceState set it, and
	 * checkNfc and the permission-denied path read it.
	 */
	static Context context;
	/**
	 * Starting language until getSystemLenguage picks one. Being static, the choice survives this
	 * activity being recreated within the same process.
	 */
	static int languageSelect = LanguageNameList.pdaTraditionalChinese.Value;

	/**
	 * Appends the failure to GuardWatchErrorLog.txt under NFCsencer.savePath, sets a crash flag in
	 * the default preferences and ends the process. If any step throws, the catch only prints the
	 * trace and the process keeps running.
	 */
	public void handleUncaughtException(Thread thread, Throwable e) {
		e.printStackTrace();

		try {
			NFCsencer.checkErrorLog();

			FileWriter file = new FileWriter(NFCsencer.savePath
					+ "/GuardWatchErrorLog.txt", true);
			BufferedWriter writer = new BufferedWriter(file);
			// The first line holds the time and the message; after it, each stack frame is written
			// on a new line, preceded by a separator.
			writer.write(NFCsencer.getDateTime() + "        " + e.getMessage());

			StackTraceElement[] st = e.getStackTrace();

			for (int i = 0; i < st.length; i++) {
				writer.write("  ...  ");
				writer.newLine();
				writer.write(st[i] + "  ...  ");
			}
			writer.write("  ...  ");
			writer.newLine();
			writer.write("  ...  ");
			writer.newLine();

			writer.flush();
			writer.close();
			// commit writes synchronously, so the crash flag is on disk before System.exit ends
			// the process with status 1.
			SharedPreferences.Editor ed = PreferenceManager
					.getDefaultSharedPreferences(getAppContext()).edit();

			ed.putBoolean("crash", true);
			ed.commit();
			System.exit(1);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static Context getAppContext() {
		return context;
	}

	/**
	 * Posted by Login and LoginRO on an ok reply, and by checkAtLocal on an offline match.
	 * insertToLocalData must run on the main thread because it shows dialogs and starts
	 * activities.
	 */
	Handler loginOk = new Handler() {
		public void handleMessage(Message msg) {
			insertToLocalData();
		}
	};
	/**
	 * First-login path: opens ActFirstLogin instead of a homepage and sets the same session flags
	 * as the normal success path. The account is not added to the local lists here, because
	 * insertToLocalData is never reached.
	 */
	Handler firstLogin = new Handler() {
		public void handleMessage(Message msg) {
			Runtime.getRuntime().gc();
			Intent a = new Intent();
			a.setClass(ActLogin.this, ActFirstLogin.class);
			a.setFlags(a.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(a);

			NFCsencer.NFCsencer_2 = true;
			NFCsencer.isAtHome = true;
			NFCsencer.isLogined = true;
			NFCsencer.isRestarted = false;

			ActLogin.this.finish();
		}
	};
	/**
	 * Posted by checkVersion only when the server accepts this version code. It creates the
	 * Downloads and Downloads/Guardwatch folders that the per-account folders are later made
	 * inside.
	 */
	Handler ok = new Handler() {
		public void handleMessage(Message msg) {

			File dir = new File(Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
					+ "/");

			if (!dir.exists()) {
				dir.mkdirs();
			}

			File dir2 = new File(Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS) + "/Guardwatch/");

			if (!dir2.exists()) {
				dir2.mkdirs();
			}

			// checkNfc also returns true when the device has no NFC adapter, so automatic login
			// still runs on such devices; it returns false only when NFC is off or the check
			// fails.
			if (checkNfc()) {
				// Automatic login runs only with both stored credentials non-blank and no logout
				// just made. Otherwise the justLogOut flag is consumed, so the next start logs in
				// again.
				if (!(NFCsencer.opLiveAccount.trim().isEmpty())
						&& !(NFCsencer.opLivePass.trim().isEmpty())
						&& !NFCsencer.justLogOut) {

					LoginRO();
				} else {
					NFCsencer.justLogOut = false;
				}
			}

		}

	};
	/**
	 * Shown when the server rejects the version code. The dialog cannot be cancelled and its only
	 * button opens the market page and finishes this activity, so an outdated install cannot
	 * continue to login.
	 */
	Handler openweb = new Handler() {
		public void handleMessage(Message msg) {
			final AlertDialog.Builder builder = new AlertDialog.Builder(
					ActLogin.this);
			builder.setMessage(
					LanguageTextParseHandler
							.getString(languageTextNameList.versionTooOld.Value))
					.setNegativeButton(
							LanguageTextParseHandler
									.getString(languageTextNameList.allMsgCaptionComfirm.Value),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									Runtime.getRuntime().gc();
									// The market URI names this app's own package, so the store
									// app opens on its details page.
									Intent a = new Intent(
											Intent.ACTION_VIEW,
											Uri.parse("market://details?id=pelbetix.com.skymonitor"));
									a.setFlags(a.getFlags()
											| Intent.FLAG_ACTIVITY_NEW_TASK
											| Intent.FLAG_ACTIVITY_CLEAR_TOP);

									startActivity(a);
									ActLogin.this.finish();
								}
							});

			builder.setCancelable(false);
			final AlertDialog dialog = builder.create();

			// Showing a dialog on an activity that is already finishing would attach it to a
			// window that is going away, so that case is skipped.
			if (!ActLogin.this.isFinishing()) {
				dialog.show();
			}

		}

	};
	/**
	 * The no-connection dialog appears only if NFCsencer.online is still true when the message is
	 * handled, and it then clears the flag. Repeated failures therefore show one dialog, and a
	 * caller that clears the flag before posting shows none.
	 */
	Handler error = new Handler() {
		public void handleMessage(Message msg) {
			final AlertDialog.Builder builder = new AlertDialog.Builder(
					ActLogin.this);
			builder.setMessage(
					LanguageTextParseHandler
							.getString(languageTextNameList.phoneNoConnectionToLiveServer.Value))
					.setNegativeButton(
							LanguageTextParseHandler
									.getString(languageTextNameList.allMsgCaptionComfirm.Value),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {

								}
							});

			final AlertDialog dialog = builder.create();
			if (!ActLogin.this.isFinishing() && NFCsencer.online) {
				dialog.show();
				NFCsencer.online = false;
			}

		}
	};
	/**
	 * Posted when a login reply is a number other than ok, firstLogin or accountDoesNotExist.
	 */
	Handler serverError = new Handler() {
		public void handleMessage(Message msg) {
			final AlertDialog.Builder builder = new AlertDialog.Builder(
					ActLogin.this);
			builder.setMessage(
					LanguageTextParseHandler
							.getString(languageTextNameList.serverError.Value))
					.setNegativeButton(
							LanguageTextParseHandler
									.getString(languageTextNameList.allMsgCaptionComfirm.Value),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {

								}
							});

			final AlertDialog dialog = builder.create();
			if (!ActLogin.this.isFinishing()) {
				dialog.show();
			}

		}
	};
	/**
	 * Posted on an accountDoesNotExist reply; after the message it removes the matching stored
	 * entry from the local lists.
	 */
	Handler faildLogin = new Handler() {
		public void handleMessage(Message msg) {
			final AlertDialog.Builder builder = new AlertDialog.Builder(
					ActLogin.this);
			builder.setMessage(
					LanguageTextParseHandler
							.getString(languageTextNameList.phoneAccountOrPasswordIncorrect.Value))
					.setNegativeButton(
							LanguageTextParseHandler
									.getString(languageTextNameList.allMsgCaptionComfirm.Value),
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {

								}
							});

			final AlertDialog dialog = builder.create();
			if (!ActLogin.this.isFinishing()) {
				dialog.show();
			}
			
			// Runs as soon as the dialog is shown, not when its button is pressed, so the stored
			// entry is gone even if the user never confirms.
			deleteThisUserAndUpdateLocalList();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// When the launcher starts the app while its task already has activities, this extra login
		// screen is closed, which brings back the screen already open instead of stacking a second
		// one.
		if (!isTaskRoot()
				&& getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
				&& getIntent().getAction() != null
				&& getIntent().getAction().equals(Intent.ACTION_MAIN)) {

			finish();
			return;
		}
		setContentView(R.layout.actlogin);

		// Called by hand before setupViewComponent, while edtOpLiveAccountl is still null; that is
		// what lets its restart branch run when the bundle holds a saved DBid.
		onRestoreInstanceState(savedInstanceState);

		// Must be set before checkNfc or the permission path use the static context.
		context = getApplicationContext();

		// Raw display size in pixels, used for the scale factors just below.
		int mWidthPixels = getWindow().getWindowManager().getDefaultDisplay()
				.getWidth();
		int mHeightPixels = getWindow().getWindowManager().getDefaultDisplay()
				.getHeight();
		NFCsencer.checkActionLog();
		// The layout is designed for a 1080 by 1920 screen; a 720 by 1280 screen gives about 0.667
		// for both factors, and every margin, width, height and icon size is multiplied by them.
		NFCsencer.workSpaceX = ((float) mWidthPixels) / 1080.0F;
		NFCsencer.workSpaceY = ((float) mHeightPixels) / 1920.0F;
		try {
			// localChecked.txt marks that first-run setup has happened; while it is missing, the
			// folders and the marker are created. Any failure here, such as storage not yet being
			// writable, is swallowed and onCreate goes on.
			File file2 = new File(NFCsencer.savePath);
			File file3 = new File(
					Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
							+ "/Guardwatch/localChecked.txt");
			if (!file3.exists()) {
				if (!file2.exists()) {
					file2.mkdirs();
				}
				file3.createNewFile();
				getSharedPreferences("GuardWatch", 0).edit().clear();
			}
		} catch (Exception e) {
		}

		// URL must be set before checkVersion or a login starts a request thread.
		URL = getResources().getString(R.string.URL);
		cfg = new SystemCfg();
		// Loads the text table for the default language first, so getString calls work before
		// getSystemLenguage picks the final language.
		LanguageTextParseHandler.startParseHandler(languageSelect);

		setupViewComponent();
		// getDefaultAdapter can give null on devices without NFC; any exception in this block only
		// leaves the NFC fields unset.
		try {
			NfcManager manager = (NfcManager) getSystemService(Context.NFC_SERVICE);
			mAdapter = manager.getDefaultAdapter();
			// FLAG_ACTIVITY_SINGLE_TOP makes a tag intent come back to this instance through
			// onNewIntent instead of creating another login screen.
			mPendingIntent = PendingIntent.getActivity(this, 0, new Intent(
					this, getClass())
					.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
			// Matches tech-discovered intents, and the tech list narrows them to NfcA tags.
			IntentFilter ndef = new IntentFilter(
					NfcAdapter.ACTION_TECH_DISCOVERED);

			mFilters = new IntentFilter[] { ndef };
			mTechLists = new String[][] { new String[] { NfcA.class.getName() } };
		} catch (Exception e) {

		}
		// cfg was created just above, so getSystemLenguage takes its branch for an existing
		// config.
		getSystemLenguage();

		// Views are resized only when the screen differs from the 1080 by 1920 reference in either
		// direction.
		if (NFCsencer.workSpaceX != 1 || NFCsencer.workSpaceY != 1) {
			resetView();
		}

		// check preferences
		{
			// Saved credentials are restored only when account, password and pmsAccount are all
			// stored and the user did not just log out. Setting the account text fires the account
			// watcher registered below only if it is added first; here it runs before the watcher
			// exists.
			SharedPreferences settings = getSharedPreferences("GuardWatch", 0);

			String saveAccount = settings.getString("opLiveAccount", "");
			String savePass = settings.getString("opLivePass", "");
			String pms = settings.getString("pmsAccount", "");
			if (!(saveAccount.isEmpty()) && !(savePass.isEmpty())
					&& !(pms.isEmpty()) && !NFCsencer.justLogOut) {
				NFCsencer.opLiveAccount = saveAccount;
				edtOpLiveAccountl.setText(saveAccount);
				NFCsencer.opLivePass = savePass;
				edtOpLivePassl.setText(savePass);
				NFCsencer.pmsAccount = pms;
			}

		}

		// Account watcher: while the suggestion view is empty, it rebuilds suggestions from
		// opLiveAccountList by case-insensitive substring match; while the suggestion view holds a
		// picked value, it clears that view instead.
		edtOpLiveAccountl.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (ActOpLiveAccountl.getText().toString().trim().isEmpty()) {

					String[] listAll;
					// A blank field gives a single empty suggestion, which later causes the
					// dropdown to be dismissed rather than shown.
					if (edtOpLiveAccountl.getText().toString().trim()
							.isEmpty()) {
						String[] empty = { "" };
						listAll = empty;

					} else {
						SharedPreferences settings = getSharedPreferences(
								"GuardWatch", 0);
						String accountListString = settings.getString(
								"opLiveAccountList", "");
						// Stored lists start with the separator, so "&&,,&guard1&&,,&Guard2"
						// splits into "", "guard1" and "Guard2"; typing "gu" then matches both
						// names, while the empty first entry never matches non-empty input.
						String[] accountList = accountListString
								.split("&&,,&");

						// The array is sized to the whole list (at least 1), so it can hold every
						// possible match; trim then copies only the count1 filled slots.
						String[] currentAccunt = new String[accountList.length - 1 > 0 ? accountList.length
								: 1];
						int count1 = 0;
						for (int i = 0; i < accountList.length; i++) {

							if (accountList[i].toLowerCase().indexOf(
									edtOpLiveAccountl.getText().toString()
											.toLowerCase()) >= 0) {
								currentAccunt[count1] = accountList[i];

								count1++;
							}
						}

						String[] trim = new String[count1];

						for (int i = 0; i < count1; i++)
							trim[i] = currentAccunt[i];

						listAll = trim;
					}

					// No matches leaves a zero-length array, which is replaced by one empty entry
					// so that listAll[0] can be read below.
					if (listAll.length < 1) {
						String[] empty = { "" };
						listAll = empty;

					}

					ArrayAdapter<String> adapter = new ArrayAdapter<String>(
							ActLogin.this,
							android.R.layout.simple_spinner_item, listAll);
					adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					ActOpLiveAccountl.setAdapter(adapter);
					ActOpLiveAccountl.setThreshold(1);
					// A threshold of 1 lets one typed character trigger filtering. The list is
					// shown only when the first match is non-blank and the field has text.
					if ((listAll[0].trim().isEmpty())
							|| edtOpLiveAccountl.getText().toString().trim()
									.isEmpty()) {
						ActOpLiveAccountl.dismissDropDown();
					} else {

						if (!ActLogin.this.isFinishing()) {
							ActOpLiveAccountl.showDropDown();
						}
					}
				} else {

					SharedPreferences settings = getSharedPreferences(
							"GuardWatch", 0);
					String accountList = settings.getString(
							"opLiveAccountList", "");
					String[] eOpLiveAccountList = accountList
							.split("&&,,&");

					String psw = settings.getString("savedPass", "");
					String[] pswlist = psw.split("&&,,&");
					for (int i = 0; i < eOpLiveAccountList.length; i++) {
						if (i < eOpLiveAccountList.length
								&& i < pswlist.length
								&& eOpLiveAccountList[i]
										.equals(edtOpLiveAccountl.getText()
												.toString())) {

							break;
						}
					}
					// Clearing the suggestion view fires its own watcher, which ignores blank
					// text, so the two watchers do not keep triggering each other.
					ActOpLiveAccountl.setText("");
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// Copies a picked suggestion into the account field; the blank check stops the copy when
		// the other watcher clears this view.
		ActOpLiveAccountl.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!ActOpLiveAccountl.getText().toString().trim().isEmpty()) {
					edtOpLiveAccountl.setText(ActOpLiveAccountl.getText()
							.toString());
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// The menu icon is scaled from a 134 by 124 design size; at a factor of 0.667 it becomes
		// 89 by 82 pixels, since the casts drop fractions. The result is kept in NFCsencer fields.
		NFCsencer.bitmap = ((BitmapDrawable) getResources().getDrawable(
				R.drawable.btn_menu_light)).getBitmap();
		NFCsencer.bitmapResized = Bitmap.createScaledBitmap(NFCsencer.bitmap,
				(int) (134f * NFCsencer.workSpaceX),
				(int) (124f * NFCsencer.workSpaceY), false);
		NFCsencer.HomeIcon = new BitmapDrawable(getResources(),
				NFCsencer.bitmapResized);
		// The root layout and this activity are handed to NFCsencer.setupUI.
		NFCsencer.setupUI(findViewById(R.id.rootLayout), ActLogin.this);

		// From API 23 storage permission is granted at run time, so the version check waits for
		// onRequestPermissionsResult when it is not yet held.
		if (Build.VERSION.SDK_INT >= 23) {
			// 檢查是否有預期的權限
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat
						.requestPermissions(
								ActLogin.this,
								new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
								0);
			} else {
				checkVersion();
			}

		} else {
			checkVersion();
		}
	}

	/**
	 * Only one permission request is made in this class, so the request code is not checked; only
	 * the first result is read.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// When granted, the folders that creation in onCreate may have failed to make are made
		// now, and then the version check starts.
		if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			// Granted
			try {
				File dir = new File(
						Environment.getExternalStoragePublicDirectory(
								Environment.DIRECTORY_DOWNLOADS)
								.getAbsolutePath() + "/");

				if (!dir.exists()) {
					dir.mkdirs();
				}

				File dir2 = new File(
						Environment.getExternalStoragePublicDirectory(
								Environment.DIRECTORY_DOWNLOADS)
								+ "/Guardwatch/");

				if (!dir2.exists()) {
					dir2.mkdirs();
				}
			} catch (Exception exception) {
				exception.printStackTrace();

			}
			checkVersion();
		} else {
			// When refused, the app's settings page is opened and the process exits, so the app
			// does not run without storage access.
			Intent intent = new Intent();
			intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			Uri uri = Uri.fromParts("package", getPackageName(), null);
			intent.setData(uri);
			ActLogin.context.startActivity(intent);
			System.exit(1);
		}
	}

	/**
	 * Returns true when NFC is usable or absent, and false after a toast when it is off or cannot
	 * be queried. Only the disabled case opens the NFC settings screen.
	 */
	private boolean checkNfc() {

		try {
			NfcManager manager = (NfcManager) ActLogin.context
					.getSystemService(Context.NFC_SERVICE);
			NfcAdapter adapter = manager.getDefaultAdapter();
			// A null adapter means no NFC hardware, and login is still allowed.
			if (adapter == null) {
				return true;
			}
			if (!adapter.isEnabled()) {
				Toast.makeText(
						getApplicationContext(),
						LanguageTextParseHandler
								.getString(languageTextNameList.nfcNotActived.Value),
						Toast.LENGTH_LONG).show();
				startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
				return false;
			}
		} catch (Exception e) {
			Toast.makeText(
					getApplicationContext(),
					LanguageTextParseHandler
							.getString(languageTextNameList.nfcNotActived.Value),
					Toast.LENGTH_LONG).show();
			return false;
		}

		return true;

	}

	/**
	 * Binds every view field and wires the login, forgot-password and change-password actions. It
	 * must run before resetView or any code that reads these fields.
	 */
	private void setupViewComponent() {

		// Created once with the dialog style and reused for every login attempt.
		loading = new ProgressDialog(ActLogin.this, R.style.dialog);
		edtOpLiveAccountl = (EditText) findViewById(R.id.edtOpLiveAccountl);
		edtOpLivePassl = (EditText) findViewById(R.id.edtOpLivePassl);
		txtLoginl = (TextView) findViewById(R.id.ibtnLoginl);
		txtForgotPW = (TextView) findViewById(R.id.ibtnForgotPW);
		ActOpLiveAccountl = (AutoCompleteTextView) findViewById(R.id.ActOpLiveAccountl);
		txtChangePW = (TextView) findViewById(R.id.txtChangePW);
		txtChangePW.setClickable(true);
		imgForgotPW = (ImageView) findViewById(R.id.imgForgotPW);
		imgChangePW = (ImageView) findViewById(R.id.imgChangePW);
		imgLiquid = (ImageView) findViewById(R.id.imgLiquid);
		imgOpLivePass = (ImageView) findViewById(R.id.imgOpLivePass);
		imgOpLiveAccount = (ImageView) findViewById(R.id.imgOpLiveAccount);
		ibtnLoginlogo = (ImageView) findViewById(R.id.ibtnLoginlogo);
		ibtnLoginMap = (ImageView) findViewById(R.id.ibtnLoginMap);

		txtLoginl.setText("Login");
		// Login button: does nothing while either field is blank; otherwise it stores the trimmed
		// values in NFCsencer, creates the download folders and starts the read-only login.
		txtLoginl.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (edtOpLiveAccountl.getText().toString().trim().isEmpty()
						|| edtOpLivePassl.getText().toString().trim().isEmpty()) {

				} else {
					// The trimmed values are what the server receives, but insertToLocalData and
					// checkAtLocal encrypt the field text itself, untrimmed.
					NFCsencer.opLiveAccount = edtOpLiveAccountl.getText()
							.toString().trim();
					NFCsencer.opLivePass = edtOpLivePassl.getText().toString()
							.trim();
					if (!(NFCsencer.opLiveAccount.trim().isEmpty())
							&& !(NFCsencer.opLivePass.trim().isEmpty())) {
						File dir = new File(
								Environment
										.getExternalStoragePublicDirectory(
												Environment.DIRECTORY_DOWNLOADS)
										.getAbsolutePath() + "/");

						if (!dir.exists()) {
							dir.mkdirs();
						}

						File dir2 = new File(
								Environment
										.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
										+ "/Guardwatch/");

						if (!dir2.exists()) {
							dir2.mkdirs();
						}

						LoginRO();
					}
				}
			}
		});
		txtForgotPW.setText("Forgot your Password ? ");

		// Forgot password: both links stay disabled until the cancel button or a result dialog
		// calls linksClickable, so only one password dialog is open at a time.
		txtForgotPW.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				txtForgotPW.setClickable(false);
				txtChangePW.setClickable(false);
				final LayoutInflater inflater = LayoutInflater
						.from(ActLogin.this);
				final View subView = inflater.inflate(R.layout.forgetpass, null);

				final AlertDialog.Builder builder = new AlertDialog.Builder(
						ActLogin.this);
				builder.setTitle("Get a new password");
				builder.setView(subView);
				final EditText Emailalf = (EditText) subView
						.findViewById(R.id.edtEmailalf);

				// Dialog fields use the same scaling as resetView: left and top margins and height
				// are multiplied, and the right and bottom margins are set to 0.
				LayoutParams editDialogLEmailalf = (LayoutParams) Emailalf
						.getLayoutParams();
				editDialogLEmailalf.setMargins(
						(int) (editDialogLEmailalf.leftMargin * NFCsencer.workSpaceX),
						(int) (editDialogLEmailalf.topMargin * NFCsencer.workSpaceY),
						0, 0);
				editDialogLEmailalf.height = (int) (editDialogLEmailalf.height * NFCsencer.workSpaceY);
				Emailalf.setLayoutParams(editDialogLEmailalf);

				// The positive button is labelled cancel and the negative button is labelled
				// confirm; the request runs only from the negative one.
				AlertDialog dialog = builder
						.setPositiveButton(
								LanguageTextParseHandler
										.getString(languageTextNameList.phoneCancel.Value),
								new DialogInterface.OnClickListener() {

									public void onClick(DialogInterface dialog,
											int which) {
										txtForgotPW.setClickable(true);
										txtChangePW.setClickable(true);
									}
								})
						.setNegativeButton(
								LanguageTextParseHandler
										.getString(languageTextNameList.allMsgCaptionComfirm.Value),
								new DialogInterface.OnClickListener() {

									public void onClick(DialogInterface dialog,
											int which) {
										// The request runs on a new thread. Looper.prepare gives
										// that thread a looper, so the result dialogs built on it
										// can be shown, and Looper.loop keeps it running to serve
										// their button callbacks; this is why those callbacks post
										// back through linksClickable.
										Thread g = new Thread(new Runnable() {

											public void run() {

												SoapObject rpc = new SoapObject(
														NAMESPACE,
														"gwReadOnlyForgetPassWord");

												SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
														SoapEnvelope.VER11);
												new MarshalBase64()
														.register(soapEnvelope);
												soapEnvelope.encodingStyle = "http://schemas.xmlsoap.org/soap/encoding/";

												// The same text entered in the dialog is sent as
												// both the account and the e-mail.
												rpc.addProperty("opLiveAccount",Emailalf.getText().toString());
												rpc.addProperty("opEmail",Emailalf.getText().toString());

												soapEnvelope.bodyOut = rpc;
												HttpTransportSE mtht = new HttpTransportSE(
														URL);
												try {
													Looper.prepare();
													mtht.call(null,soapEnvelope);
													Message msg = new Message();
													msg.obj = soapEnvelope.getResponse().toString();

													// The reply is a number compared with the
													// returnState values; a reply matching none of them
													// shows nothing, and the links stay disabled.
													if (Integer.parseInt(msg.obj.toString()) == returnState.ok.Value) {
														final AlertDialog.Builder builder = new AlertDialog.Builder(
																ActLogin.this);
														builder.setMessage(
																LanguageTextParseHandler
																		.getString(languageTextNameList.getNewPassOk.Value))
																.setPositiveButton(
																		LanguageTextParseHandler
																				.getString(languageTextNameList.allMsgCaptionComfirm.Value),
																		new DialogInterface.OnClickListener() {
																			@Override
																			public void onClick(
																					DialogInterface dialog,
																					int which) {
																				linksClickable();
																			}
																		});

														// A result dialog cannot be cancelled, so its OK
														// button, which re-enables the links, is the only
														// way out.
														final AlertDialog dialog = builder
																.create();
														dialog.setCancelable(false);
														dialog.show();
													}

													else if (Integer
															.parseInt(msg.obj
																	.toString()) == returnState.error.Value) {
														final AlertDialog.Builder builder = new AlertDialog.Builder(
																ActLogin.this);
														builder.setMessage(
																LanguageTextParseHandler
																		.getString(languageTextNameList.error.Value))
																.setPositiveButton(
																		LanguageTextParseHandler
																				.getString(languageTextNameList.allMsgCaptionComfirm.Value),
																		new DialogInterface.OnClickListener() {
																			@Override
																			public void onClick(
																					DialogInterface dialog,
																					int which) {
																				linksClickable();
																			}
																		});

														final AlertDialog dialog = builder
																.create();
														dialog.setCancelable(false);
														dialog.show();
													}

													else if (Integer
															.parseInt(msg.obj
																	.toString()) == returnState.accountDoesNotExist.Value) {

														final AlertDialog.Builder builder = new AlertDialog.Builder(
																ActLogin.this);
														builder.setMessage(
																LanguageTextParseHandler
																		.getString(languageTextNameList.getNewPassFailed.Value))
																.setPositiveButton(
																		LanguageTextParseHandler
																				.getString(languageTextNameList.allMsgCaptionComfirm.Value),
																		new DialogInterface.OnClickListener() {
																			@Override
																			public void onClick(
																					DialogInterface dialog,
																					int which) {
																				linksClickable();
																			}
																		});

														final AlertDialog dialog = builder
																.create();
														dialog.setCancelable(false);
														dialog.show();

													}

													// Reached only after a successful request; when the
													// call throws, the thread ends after its catch block
													// without looping.
													Looper.loop();
												} catch (SoapFault e) {
													{
														loading.dismiss();
														e.printStackTrace();
													}
												} catch (ConnectException ce) {
													// Connection failures mark the session offline and
													// post the no-connection dialog; because online is
													// cleared first, that handler shows nothing when it
													// runs.
													NFCsencer.online = false;
													loading.dismiss();
													error.sendMessage(new Message());

												} catch (IOException ie) {
													NFCsencer.online = false;
													loading.dismiss();
													error.sendMessage(new Message());
													ie.printStackTrace();
												} catch (XmlPullParserException xe) {
													loading.dismiss();
													xe.printStackTrace();
												}

											}

										});
										g.start();

									}
								}).create();
				dialog.setCancelable(false);
				dialog.show();
			}
		});
		// Change password: opens a four-field dialog whose confirm button validates the input
		// before starting the request thread t.
		txtChangePW.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Both links are disabled until cancel or a result dialog's OK re-enables them.
				txtForgotPW.setClickable(false);
				txtChangePW.setClickable(false);
				final LayoutInflater inflater = LayoutInflater
						.from(ActLogin.this);
				final View subView = inflater
						.inflate(R.layout.changepass, null);

				AlertDialog.Builder builder = new AlertDialog.Builder(
						ActLogin.this);

				builder.setTitle("Renew your password");
				builder.setView(subView);

				final EditText OpLiveAccount = (EditText) subView
						.findViewById(R.id.edtOpLiveAccountalC);
				final EditText Oldpass = (EditText) subView
						.findViewById(R.id.edtOldpassalC);
				final EditText Newpass = (EditText) subView
						.findViewById(R.id.edtNewpassalC);
				final EditText NewpassC = (EditText) subView
						.findViewById(R.id.edtConfirmNewpassalC);

				// Each of the four fields is scaled the same way: left and top margins and height
				// by the screen factors, with the right and bottom margins set to 0.
				LayoutParams editDialogAlchangeOpLiveAccount = (LayoutParams) OpLiveAccount
						.getLayoutParams();
				editDialogAlchangeOpLiveAccount.setMargins(
						(int) (editDialogAlchangeOpLiveAccount.leftMargin * NFCsencer.workSpaceX),
						(int) (editDialogAlchangeOpLiveAccount.topMargin * NFCsencer.workSpaceY),
						0, 0);
				editDialogAlchangeOpLiveAccount.height = (int) (editDialogAlchangeOpLiveAccount.height * NFCsencer.workSpaceY);
				OpLiveAccount
						.setLayoutParams(editDialogAlchangeOpLiveAccount);

				LayoutParams editDialogAlchangeOldpass = (LayoutParams) Oldpass
						.getLayoutParams();
				editDialogAlchangeOldpass.setMargins(
						(int) (editDialogAlchangeOldpass.leftMargin * NFCsencer.workSpaceX),
						(int) (editDialogAlchangeOldpass.topMargin * NFCsencer.workSpaceY),
						0, 0);
				editDialogAlchangeOldpass.height = (int) (editDialogAlchangeOldpass.height * NFCsencer.workSpaceY);
				Oldpass.setLayoutParams(editDialogAlchangeOldpass);

				LayoutParams editDialogAlchangeNewpass = (LayoutParams) Newpass
						.getLayoutParams();
				editDialogAlchangeNewpass.setMargins(
						(int) (editDialogAlchangeNewpass.leftMargin * NFCsencer.workSpaceX),
						(int) (editDialogAlchangeNewpass.topMargin * NFCsencer.workSpaceY),
						0, 0);
				editDialogAlchangeNewpass.height = (int) (editDialogAlchangeNewpass.height * NFCsencer.workSpaceY);
				Newpass.setLayoutParams(editDialogAlchangeNewpass);

				LayoutParams editDialogAlchangeConfirmNewpass = (LayoutParams) NewpassC
						.getLayoutParams();
				editDialogAlchangeConfirmNewpass.setMargins(
						(int) (editDialogAlchangeConfirmNewpass.leftMargin * NFCsencer.workSpaceX),
						(int) (editDialogAlchangeConfirmNewpass.topMargin * NFCsencer.workSpaceY),
						0, 0);
				editDialogAlchangeConfirmNewpass.height = (int) (editDialogAlchangeConfirmNewpass.height * NFCsencer.workSpaceY);
				NewpassC.setLayoutParams(editDialogAlchangeConfirmNewpass);

				// The thread is created here but started only by the confirm button after
				// validation; a Thread can be started once, and the dialog closes right after, so
				// one dialog sends at most one request.
				final Thread t = new Thread(new Runnable() {

					public void run() {

						// Prepares a looper first so the result dialogs built later on this thread
						// can be shown; Looper.loop at the end then serves their callbacks.
						Looper.prepare();

						SoapObject rpc = new SoapObject(NAMESPACE,
								"gwReadOnlyChangePassword");

						SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
								SoapEnvelope.VER11);
						new MarshalBase64().register(soapEnvelope);
						soapEnvelope.encodingStyle = "http://schemas.xmlsoap.org/soap/encoding/";

						// Sends the account, the old password and the new password; the confirm
						// field is only checked locally.
						rpc.addProperty("opLiveAccount", OpLiveAccount.getText()
								.toString());
						rpc.addProperty("opLivePass", Oldpass.getText()
								.toString());
						rpc.addProperty("newPass", Newpass.getText().toString());

						soapEnvelope.bodyOut = rpc;
						HttpTransportSE mtht = new HttpTransportSE(URL);
						try {
							mtht.call(null, soapEnvelope);
							Message msg = new Message();
							msg.obj = soapEnvelope.getResponse().toString();

							// On ok, the stored credentials are updated only when the user presses
							// OK on the result dialog.
							if (Integer.parseInt(msg.obj.toString()) == returnState.ok.Value) {
								final AlertDialog.Builder builder = new AlertDialog.Builder(
										ActLogin.this);
								builder.setMessage(
										LanguageTextParseHandler
												.getString(languageTextNameList.updatePassOk.Value))
										.setPositiveButton(
												LanguageTextParseHandler
														.getString(languageTextNameList.allMsgCaptionComfirm.Value),
												new DialogInterface.OnClickListener() {
													@Override
													public void onClick(
															DialogInterface dialog,
															int which) {
														linksClickable();
														// The account list and the encrypted password list
														// share indices, so the account's index found below
														// is where its password entry is written.
														SharedPreferences settings = getSharedPreferences(
																"GuardWatch",
																MODE_PRIVATE);
														String accountListString = settings
																.getString(
																		"opLiveAccountList",
																		"");
														String[] accountList = accountListString
																.split("&&,,&");

														String[] eOpLivePassList = settings
																.getString(
																		"opLivePassList",
																		"")
																.split("&&,,&");
														// The session password changes only when the changed
														// account is the one currently logged in;
														// opLiveAccount and opLivePass are stored again
														// either way.
														if (OpLiveAccount.getText().toString()
																.equals(NFCsencer.opLiveAccount)) {
															NFCsencer.opLivePass = Newpass.getText().toString();
														}
														Editor editorAccount = settings
																.edit();
														editorAccount
																.putString(
																		"opLiveAccount",
																		NFCsencer.opLiveAccount);
														editorAccount
																.putString(
																		"opLivePass",
																		NFCsencer.opLivePass);
														editorAccount.commit();
														
														
														// place ends equal to the list length when the
														// account is not stored; for "&&,,&a" the list is ""
														// and "a", so a new account gets index 2.
														int place = 0;
														for (place = 0; place < accountList.length; place++) {
															if (OpLiveAccount
																	.getText()
																	.toString()
																	.equals(accountList[place])) {
																break;

															}
														}
														// A new account is appended to both lists with a
														// leading separator, which keeps the two lists
														// aligned.
														if (place == accountList.length) {
															String eSetAccountList = settings
																	.getString(
																			"opLiveAccountList",
																			"")
																	+ "&&,,&"
																	+ OpLiveAccount
																			.getText()
																			.toString();
															String eSetPassList = settings
																	.getString(
																			"opLivePassList",
																			"")
																	+ "&&,,&"
																	+ encrypt(Newpass
																			.getText()
																			.toString());
															Editor editor = settings
																	.edit();
															editor.putString(
																	"opLiveAccountList",
																	eSetAccountList);
															editor.putString(
																	"opLivePassList",
																	eSetPassList);
															editor.putString(
																	"opLiveAccount",
																	NFCsencer.opLiveAccount);
															editor.putString(
																	"opLivePass",
																	NFCsencer.opLivePass);
															editor.commit();
														} else {

															// Replaces the entry at the account's index and
															// rejoins every entry with a trailing separator;
															// String.split drops trailing empty strings, so the
															// trailing separator adds no entry. The last commit
															// in the loop stores the full list.
															eOpLivePassList[place] = encrypt(Newpass
																	.getText()
																	.toString());
															int i = 0;
															StringBuilder sb = new StringBuilder();
															for (i = 0; i < eOpLivePassList.length; i++) {
																sb.append(eOpLivePassList[i]);
																sb.append("&&,,&");

																Editor editor = settings
																		.edit();
																editor.putString(
																		"opLivePassList",
																		sb.toString());
																editor.commit();

															}
														}
													}
												});

								final AlertDialog dialog = builder.create();
								dialog.show();
							}

							else if (Integer.parseInt(msg.obj.toString()) == returnState.error.Value) {
								// A server error or an unknown account shows its message, and OK
								// only re-enables the links.
								final AlertDialog.Builder builder = new AlertDialog.Builder(
										ActLogin.this);
								builder.setMessage(
										LanguageTextParseHandler
												.getString(languageTextNameList.error.Value))
										.setPositiveButton(
												LanguageTextParseHandler
														.getString(languageTextNameList.allMsgCaptionComfirm.Value),
												new DialogInterface.OnClickListener() {
													@Override
													public void onClick(
															DialogInterface dialog,
															int which) {
														linksClickable();
													}
												});

								final AlertDialog dialog = builder.create();
								dialog.show();
							}

							else if (Integer.parseInt(msg.obj.toString()) == returnState.accountDoesNotExist.Value) {

								final AlertDialog.Builder builder = new AlertDialog.Builder(
										ActLogin.this);
								builder.setMessage(
										LanguageTextParseHandler
												.getString(languageTextNameList.updatePassFailed.Value))
										.setPositiveButton(
												LanguageTextParseHandler
														.getString(languageTextNameList.allMsgCaptionComfirm.Value),
												new DialogInterface.OnClickListener() {
													@Override
													public void onClick(
															DialogInterface dialog,
															int which) {
														linksClickable();
													}
												});

								final AlertDialog dialog = builder.create();
								dialog.show();
							}

						} catch (SoapFault e) {
							{
								loading.dismiss();
								e.printStackTrace();
							}
						} catch (ConnectException ce) {
							NFCsencer.online = false;
							loading.dismiss();
							error.sendMessage(new Message());
						} catch (IOException ie) {
							NFCsencer.online = false;
							loading.dismiss();
							error.sendMessage(new Message());
						} catch (XmlPullParserException xe) {
							loading.dismiss();
							xe.printStackTrace();
						}
						// Runs after every outcome, including the catch blocks, so the thread
						// keeps serving the callbacks of any dialog built on it.
						Looper.loop();

					}

				});

				// Both buttons get null listeners at build time; the real handlers are attached
				// once the dialog is showing, as the comment below explains.
				final AlertDialog dialog = builder
				.setPositiveButton(
						LanguageTextParseHandler.getString(languageTextNameList.phoneCancel.Value),
						null)
						.setNegativeButton(
								LanguageTextParseHandler.getString(languageTextNameList.allMsgCaptionComfirm.Value),
								null).setCancelable(false).create();

				// buttons are wired here so a failed validation keeps the dialog open
				dialog.setOnShowListener(new DialogInterface.OnShowListener() {

					@Override
					public void onShow(DialogInterface dialogIn) {
						// The negative button carries the confirm label and the positive button
						// carries the cancel label, so button runs validation and button2 cancels.
						Button button = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
						Button button2 = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
						// Cancel re-enables both links before dismissing, since no result dialog
						// will do it.
						button2.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View view) {
								txtForgotPW.setClickable(true);
								txtChangePW.setClickable(true);
								dialog.dismiss();

							}
						});
						button.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View view) {
								// Validation needs the new password to equal its confirmation, and
								// the account and old password to be non-blank; only then is the
								// request started.
								if (Newpass.getText().toString()
										.equals(NewpassC.getText().toString())
										&& !OpLiveAccount.getText().toString().trim().isEmpty()
										&& !Oldpass.getText().toString().trim().isEmpty()) {

									t.start();

									dialog.dismiss();
								} else {
									// Hints go to the first check that fails, in this order: blank
									// new password, blank confirmation, mismatch (which also
									// clears the confirmation), blank account, blank old password.
									if (Newpass.getText().toString().trim()
											.isEmpty()) {
										Newpass.requestFocus();
										Newpass.setHint("Please enter your New Password here");
									} else if (NewpassC.getText().toString()
											.trim().isEmpty()) {
										NewpassC.requestFocus();
										NewpassC.setHint("Please confirm your Account ID here");
									} else if (!Newpass.getText().toString().equals(NewpassC.getText().toString())) {
										NewpassC.setText("");
										NewpassC.setHint("It is different from \"New password\"");
										NewpassC.requestFocus();
									} else if (OpLiveAccount.getText().toString().trim().isEmpty()) {
										OpLiveAccount.requestFocus();
										OpLiveAccount.setHint("Please enter your Account ID here");
									} else if (Oldpass.getText().toString()
											.trim().isEmpty()) {
										OpLiveAccount.requestFocus();
										OpLiveAccount.setHint("Please enter your Password here");
									}

									// show on a dialog that is already showing keeps it open, so
									// the user can correct the fields.
									dialog.setCancelable(false);
									dialog.show();
								}
							}
						});
					}
				});

				dialog.setCancelable(false);
				dialog.show();
			}
		});

	}

	/**
	 * Full-account login: shows progress, sends gwCheckUser with the session credentials and posts
	 * the outcome to a handler. On a network failure it also tries the cached credentials through
	 * checkAtLocal.
	 */
	protected void Login() {
		try {
			loading.show();

		} catch (Exception e) {
			e.printStackTrace();
		}

		// The SOAP call runs off the main thread; all UI work from it goes through the handlers.
		Thread g = new Thread(new Runnable() {

			public void run() {

				SoapObject rpc = new SoapObject(NAMESPACE, "gwCheckUser");

				SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
						SoapEnvelope.VER11);
				new MarshalBase64().register(soapEnvelope);
				soapEnvelope.encodingStyle = "http://schemas.xmlsoap.org/soap/encoding/";

				rpc.addProperty("opLiveAccount", NFCsencer.opLiveAccount);
				rpc.addProperty("opLivePass", NFCsencer.opLivePass);

				soapEnvelope.bodyOut = rpc;
				HttpTransportSE mtht = new HttpTransportSE(URL);
				try {
					mtht.call(null, soapEnvelope);
					Message msg = new Message();
					msg.obj = soapEnvelope.getResponse().toString();

					// On ok, the progress dialog is left showing; insertToLocalData then finishes
					// this activity and onDestroy dismisses it.
					if (Integer.parseInt(msg.obj.toString()) == returnState.ok.Value) {
						

						// Credentials are stored in the GuardWatch preferences before the handler
						// runs, so the later save in insertToLocalData writes the same values.
						SharedPreferences settings = getSharedPreferences("GuardWatch", 0);
						Editor editor = settings.edit();
						editor.putString("opLiveAccount", NFCsencer.opLiveAccount);
						editor.putString("opLivePass", NFCsencer.opLivePass);
						editor.commit();
						NFCsencer.online = true;
						loginOk.sendMessage(new Message());
					}

					else if (Integer.parseInt(msg.obj.toString()) == returnState.firstLogin.Value) {
						
						SharedPreferences settings = getSharedPreferences("GuardWatch", 0);
						Editor editor = settings.edit();
						editor.putString("opLiveAccount", NFCsencer.opLiveAccount);
						editor.putString("opLivePass", NFCsencer.opLivePass);
						// On first login, progress is dismissed before switching to ActFirstLogin.
						loading.dismiss();
						editor.commit();
						NFCsencer.online = true;
						firstLogin.sendMessage(new Message());
					}

					else if (Integer.parseInt(msg.obj.toString()) == returnState.accountDoesNotExist.Value) {
						// Both rejection paths set online to true so that a later no-connection
						// dialog can still appear.
						loading.dismiss();
						NFCsencer.online = true;
						faildLogin.sendMessage(new Message());
					} else {
						loading.dismiss();
						NFCsencer.online = true;
						serverError.sendMessage(new Message());
					}
				} catch (SoapFault e) {
					{
						loading.dismiss();
						e.printStackTrace();
					}
				} catch (ConnectException ce) {
					// checkAtLocal only posts to handlers, so it can run on this worker thread.
					checkAtLocal();
					NFCsencer.online = false;
					loading.dismiss();
					error.sendMessage(new Message());
				} catch (IOException ie) {
					checkAtLocal();
					NFCsencer.online = false;
					loading.dismiss();
					error.sendMessage(new Message());
				} catch (XmlPullParserException xe) {
					loading.dismiss();
					xe.printStackTrace();
				}

			}

		});
		g.start();

		// The logout flag is cleared as soon as the thread starts, not when the reply arrives.
		if (NFCsencer.justLogOut) {
			NFCsencer.justLogOut = false;
		}

	}

	/**
	 * Read-only login: like Login but sends gwCheckUserRO, stores credentials in the separate
	 * GuardWatchRO preferences, makes a per-account folder and sets NFCsencer.isReadOnly.
	 */
	protected void LoginRO() {

		// Set first because the error handler shows its dialog only while online is true, and this
		// method's catch blocks do not clear it.
		NFCsencer.online = true;
		
		try {
			loading.show();

		} catch (Exception e) {
			e.printStackTrace();
		}

		Thread g = new Thread(new Runnable() {

			public void run() {

				SoapObject rpc = new SoapObject(NAMESPACE, "gwCheckUserRO");

				SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
						SoapEnvelope.VER11);
				new MarshalBase64().register(soapEnvelope);
				soapEnvelope.encodingStyle = "http://schemas.xmlsoap.org/soap/encoding/";

				rpc.addProperty("opLiveAccount", NFCsencer.opLiveAccount);
				rpc.addProperty("opLivePass", NFCsencer.opLivePass);

				soapEnvelope.bodyOut = rpc;
				HttpTransportSE mtht = new HttpTransportSE(URL);
				try {
					mtht.call(null, soapEnvelope);
					Message msg = new Message();
					msg.obj = soapEnvelope.getResponse().toString();

					if (Integer.parseInt(msg.obj.toString()) == returnState.ok.Value) {
						SharedPreferences settings = getSharedPreferences(
								"GuardWatchRO", 0);
						Editor editor = settings.edit();
						editor.putString("opLiveAccount",NFCsencer.opLiveAccount);
						editor.putString("opLivePass", NFCsencer.opLivePass);
						editor.commit();
						NFCsencer.online = true;
						// The success message is posted before the account folder is made and
						// isReadOnly is set; these lines keep running on the worker thread while
						// the handler waits for the main thread.
						loginOk.sendMessage(new Message());
						
						// Each account gets its own folder named after the account under
						// Downloads/Guardwatch; dropQuittedMission looks for its database files
						// there.
						File createDir = new File(
								Environment
										.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
										+ "/Guardwatch/"
										+ NFCsencer.opLiveAccount + "/");
						if (!createDir.exists()) {
							// mkdir creates only the last level, so it needs Downloads/Guardwatch
							// to exist; that folder is made by the ok handler or by the login
							// button.
							createDir.mkdir();
						}
						NFCsencer.isReadOnly = true;
					}

					else if (Integer.parseInt(msg.obj.toString()) == returnState.firstLogin.Value) {
						SharedPreferences settings = getSharedPreferences(
								"GuardWatchRO", 0);
						Editor editor = settings.edit();
						editor.putString("opLiveAccount", NFCsencer.opLiveAccount);
						editor.putString("opLivePass", NFCsencer.opLivePass);
						loading.dismiss();
						editor.commit();
						NFCsencer.online = true;
						NFCsencer.isReadOnly = true;
						firstLogin.sendMessage(new Message());
						File createDir = new File(
								Environment
										.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
										+ "/Guardwatch/"
										+ NFCsencer.opLiveAccount + "/");
						if (!createDir.exists()) {
							createDir.mkdir();
							// mkdirs also creates any parents that are missing.
							createDir.mkdirs();

						}
					}

					else if (Integer.parseInt(msg.obj.toString()) == returnState.accountDoesNotExist.Value) {
						loading.dismiss();
						NFCsencer.online = true;
						faildLogin.sendMessage(new Message());
					} else {
						loading.dismiss();
						NFCsencer.online = true;
						serverError.sendMessage(new Message());
					}
				} catch (SoapFault e) {
					{
						loading.dismiss();
						e.printStackTrace();
					}
				} catch (ConnectException ce) {
					// Offline, the typed credentials are compared with the cached lists;
					// checkAtLocal posts loginOk or error, and a second error message follows
					// here.
					checkAtLocal();
					loading.dismiss();
					error.sendMessage(new Message());
				} catch (IOException ie) {
					checkAtLocal();
					loading.dismiss();
					error.sendMessage(new Message());
				} catch (XmlPullParserException xe) {
					loading.dismiss();
					xe.printStackTrace();
				}

			}

		});
		g.start();

		if (NFCsencer.justLogOut) {
			NFCsencer.justLogOut = false;
		}

	}

	/**
	 * Chooses languageSelect and reloads the text table for it. A stored config language wins;
	 * otherwise the device locale is used, and any unsupported language falls back to English.
	 */
	private void getSystemLenguage() {
		if (cfg == null) {
			String deviceLenguage = "";
			// A language reported as null or as the text "null" is treated as English.
			if (Locale.getDefault().getLanguage() != null
					&& !Locale.getDefault().getLanguage().equals("null")) {
				deviceLenguage = Locale.getDefault().getLanguage();
			} else {
				deviceLenguage = languageShortList.English.Value;
			}
			// ById returns null for codes that have no entry in languageShortList, and such codes
			// get English.
			if (languageShortList.ById(deviceLenguage) == null) {

				languageSelect = LanguageNameList.pdaEnglish.Value;
				changeLanguage();

			} else {
				switch (languageShortList.ById(deviceLenguage)) {

				case Deutsch:
					languageSelect = LanguageNameList.pdaDeutch.Value;
					changeLanguage();
					break;
				case English:
					languageSelect = LanguageNameList.pdaEnglish.Value;
					changeLanguage();
					break;
				case Japanese:
					languageSelect = LanguageNameList.pdaJapanese.Value;
					changeLanguage();
					break;
				case Korean:
					languageSelect = LanguageNameList.pdaKorean.Value;
					changeLanguage();
					break;
				case Portuguese:
					languageSelect = LanguageNameList.pdaPortuguese.Value;
					changeLanguage();
					break;
				case Spanish:
					languageSelect = LanguageNameList.pdaSpanish.Value;
					changeLanguage();
					break;
				case French:
					languageSelect = LanguageNameList.pdaFrench.Value;
					changeLanguage();
					break;
				case Chinese:
					// Chinese is split by country: when the device country equals the
					// SimplifiedChinese code, simplified text is used; any other country gets
					// traditional text.
					if (languageShortList.SimplifiedChinese.Value
							.equals(Locale.getDefault().getCountry()))
						languageSelect = LanguageNameList.pdaSimplifiedChinese.Value;
					else
						languageSelect = LanguageNameList.pdaTraditionalChinese.Value;
					changeLanguage();
					break;
				default:
					languageSelect = LanguageNameList.pdaEnglish.Value;
					changeLanguage();
					break;
				}
			}

			// The chosen language is written back to the config so the next start reads it from
			// there.
			this.cfg.changeLanguage(languageSelect);

		} else {

			// A stored language is mapped directly; it can already name the simplified or
			// traditional variant, so no country check is needed.
			if (!cfg.getLanguage().isEmpty()) {
				switch (languageShortList.ById(cfg.getLanguage())) {

				case Deutsch:
					languageSelect = LanguageNameList.pdaDeutch.Value;
					changeLanguage();
					break;
				case English:
					languageSelect = LanguageNameList.pdaEnglish.Value;
					changeLanguage();
					break;
				case Japanese:
					languageSelect = LanguageNameList.pdaJapanese.Value;
					changeLanguage();
					break;
				case Korean:
					languageSelect = LanguageNameList.pdaKorean.Value;
					changeLanguage();
					break;
				case Portuguese:
					languageSelect = LanguageNameList.pdaPortuguese.Value;
					changeLanguage();
					break;
				case Spanish:
					languageSelect = LanguageNameList.pdaSpanish.Value;
					changeLanguage();
					break;
				case French:
					languageSelect = LanguageNameList.pdaFrench.Value;
					changeLanguage();
					break;
				case Chinese:
					languageSelect = LanguageNameList.pdaTraditionalChinese.Value;
					changeLanguage();
					break;
				case SimplifiedChinese:
					languageSelect = LanguageNameList.pdaSimplifiedChinese.Value;
					changeLanguage();
					break;
				case TraditionalChinese:
					languageSelect = LanguageNameList.pdaTraditionalChinese.Value;
					changeLanguage();
					break;
				default:
					languageSelect = LanguageNameList.pdaEnglish.Value;
					changeLanguage();
					break;

				}

				this.cfg.changeLanguage(languageSelect);

			} else {
				// With no stored language, the device locale is mapped exactly as in the branch
				// for a missing config, and the result is then stored.
				String deviceLenguage = "";
				if (Locale.getDefault().getLanguage() != null
						&& !Locale.getDefault().getLanguage().equals("null")) {
					deviceLenguage = Locale.getDefault().getLanguage();
				} else {
					deviceLenguage = languageShortList.English.Value;
				}
				if (languageShortList.ById(deviceLenguage) == null) {
					languageSelect = LanguageNameList.pdaEnglish.Value;
					changeLanguage();
				} else {
					switch (languageShortList.ById(deviceLenguage)) {

					case Deutsch:
						languageSelect = LanguageNameList.pdaDeutch.Value;
						changeLanguage();
						break;
					case English:
						languageSelect = LanguageNameList.pdaEnglish.Value;
						changeLanguage();
						break;
					case Japanese:
						languageSelect = LanguageNameList.pdaJapanese.Value;
						changeLanguage();
						break;
					case Korean:
						languageSelect = LanguageNameList.pdaKorean.Value;
						changeLanguage();
						break;
					case Portuguese:
						languageSelect = LanguageNameList.pdaPortuguese.Value;
						changeLanguage();
						break;
					case Spanish:
						languageSelect = LanguageNameList.pdaSpanish.Value;
						changeLanguage();
						break;
					case French:
						languageSelect = LanguageNameList.pdaFrench.Value;
						changeLanguage();
						break;
					case Chinese:
						if (languageShortList.SimplifiedChinese.Value
								.equals(Locale.getDefault().getCountry()))
							languageSelect = LanguageNameList.pdaSimplifiedChinese.Value;
						else
							languageSelect = LanguageNameList.pdaTraditionalChinese.Value;
						changeLanguage();
						break;
					default:
						languageSelect = LanguageNameList.pdaEnglish.Value;
						changeLanguage();
						break;
					}
				}
				this.cfg.changeLanguage(languageSelect);
			}

		}

	}

	/**
	 * Reloads the text table; every LanguageTextParseHandler.getString call after this returns
	 * text in the chosen language.
	 */
	private void changeLanguage() {

		LanguageTextParseHandler.startParseHandler(languageSelect);

	}

	/**
	 * Sends this build's versionCode to the server. An ok reply posts ok, which leads to automatic
	 * login; an error reply posts openweb; any other number does nothing.
	 */
	private void checkVersion() {
		PackageInfo pInfo;
		try {
			pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			// Declared final so the request thread can read it.
			final int versionNumber = pInfo.versionCode;
			Thread g = new Thread(new Runnable() {

				public void run() {

					SoapObject rpc = new SoapObject(NAMESPACE, "checkVersion");

					SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
							SoapEnvelope.VER11);
					new MarshalBase64().register(soapEnvelope);
					soapEnvelope.encodingStyle = "http://schemas.xmlsoap.org/soap/encoding/";

					rpc.addProperty("versionCode", versionNumber);

					soapEnvelope.bodyOut = rpc;
					HttpTransportSE mtht = new HttpTransportSE(URL);
					try {
						mtht.call(null, soapEnvelope);
						Message msg = new Message();
						msg.obj = soapEnvelope.getResponse().toString();

						if (Integer.parseInt(msg.obj.toString()) == returnState.ok.Value) {

							ok.sendMessage(new Message());

						}

						else if (Integer.parseInt(msg.obj.toString()) == returnState.error.Value) {

							openweb.sendMessage(new Message());

						}
					} catch (SoapFault e) {
						{
							loading.dismiss();
							e.printStackTrace();
						}
					} catch (ConnectException ce) {
						// A failed connection posts the no-connection dialog; automatic login then
						// never starts, because only the ok reply leads to it.
						loading.dismiss();
						error.sendMessage(new Message());
					} catch (IOException ie) {
						loading.dismiss();
						error.sendMessage(new Message());
					} catch (XmlPullParserException xe) {
						loading.dismiss();
						xe.printStackTrace();
					}

				}

			});
			g.start();

		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	/** Makes the password links clickable again, on the main thread that owns them (the result dialogs' OK runs on the request's thread). */
	private void linksClickable() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				txtForgotPW.setClickable(true);
				txtChangePW.setClickable(true);
			}
		});
	}

	/**
	 * Key for encrypt, whose characters are used in turn. Changing it would make every stored
	 * password entry stop matching.
	 */
	private final String strEncry = "nsluhhjfsewhfhgybvclcsy";

	/**
	 * Offline login: looks for an index where the account equals the session account and the
	 * stored encrypted password equals the encrypted text of the password field. A match posts
	 * loginOk; otherwise it posts the no-connection dialog.
	 */
	private void checkAtLocal() {
		int place;
		SharedPreferences settings = getSharedPreferences("GuardWatch", 0);
		String accountListString = settings.getString("opLiveAccountList", "");
		String passListString = settings.getString("opLivePassList", "");

		// The account and password lists are split with the same separator and read at the same
		// index, because they are always written together.
		String[] accountList = accountListString.split("&&,,&");
		String[] passList = passListString.split("&&,,&");

		for (place = 0; place < accountList.length; place++) {
			// The password field text is used rather than NFCsencer.opLivePass; after an automatic
			// login the field holds the saved password, so the two are the same.
			if (NFCsencer.opLiveAccount.equals(accountList[place])
					&& encrypt(edtOpLivePassl.getText().toString()).equals(
							passList[place])) {
				loginOk.sendMessage(new Message());

				break;

			}
		}
		// place reaches the list length only when the loop found no match.
		if (place == accountList.length) {
			error.sendMessage(new Message());
		}
	}

	/**
	 * Runs on the main thread after a successful login. It stores the session credentials, then
	 * adds the account to the lists or updates its password, and finally either opens the homepage
	 * or first asks whether to save the password.
	 */
	private void insertToLocalData() {
		int place = 0;

		SharedPreferences settings = getSharedPreferences("GuardWatch", 0);
		String accountListString = settings.getString("opLiveAccountList", "");
		String passListString = settings.getString("opLivePassList", "");
		String savedPassListString = settings.getString("savedPass", "");

		String[] accountList = accountListString.split("&&,,&");
		String[] passList = passListString.split("&&,,&");
		String[] savedPassList = savedPassListString.split("&&,,&");
		// The current account and password are committed before the list is searched, so they are
		// stored even if a later step fails.
		Editor editorAccount = settings.edit();
		editorAccount.putString("opLiveAccount", NFCsencer.opLiveAccount);
		editorAccount.putString("opLivePass", NFCsencer.opLivePass);
		editorAccount.commit();

		// After this loop, place is either the account's index or the list length, which is the
		// index the account gets once it is appended.
		for (place = 0; place < accountList.length; place++) {
			if (NFCsencer.opLiveAccount.equals(accountList[place])) {
				break;

			}
		}
		// For a new account both lists are appended with a leading separator; an empty list
		// becomes "&&,,&guard1", which splits into "" and "guard1", so the account lands at index
		// 1, the same as place.
		if (place == accountList.length) {
			String eSetAccountList = settings.getString("opLiveAccountList",
					"") + "&&,,&" + NFCsencer.opLiveAccount;
			String eSetPassList = settings.getString("opLivePassList", "")
					+ "&&,,&" + encrypt(edtOpLivePassl.getText().toString());
			Editor editor = settings.edit();
			editor.putString("opLiveAccountList", eSetAccountList);
			editor.putString("opLivePassList", eSetPassList);
			editor.putString("opLiveAccount", NFCsencer.opLiveAccount);
			editor.putString("opLivePass", NFCsencer.opLivePass);
			editor.commit();
		} else {

			// For a known account only its password entry changes, and the list is rejoined with
			// trailing separators, which split drops again.
			passList[place] = encrypt(edtOpLivePassl.getText().toString());
			int i = 0;
			StringBuilder sb = new StringBuilder();
			for (i = 0; i < passList.length; i++) {
				sb.append(passList[i]);
				sb.append("&&,,&");

				Editor editor = settings.edit();
				editor.putString("opLivePassList", sb.toString());
				editor.commit();

			}
		}
		// The lists are read again after the writes, so savedPassList is compared with the updated
		// account count.
		accountListString = settings.getString("opLiveAccountList", "");
		passListString = settings.getString("opLivePassList", "");
		savedPassListString = settings.getString("savedPass", "");

		accountList = accountListString.split("&&,,&");
		passList = passListString.split("&&,,&");
		savedPassList = savedPassListString.split("&&,,&");

		// When savedPass has an entry for every account and a non-blank one at place, the password
		// was saved before; it is refreshed and the prompt is skipped. With accounts "", "a", "b"
		// and savedPass "&&,,&X&&,,&Y", a login as b refreshes Y.
		if (savedPassList.length >= accountList.length
				&& !savedPassList[place].trim().isEmpty()) {
			savedPassList[place] = encrypt(edtOpLivePassl.getText().toString());
			int i = 0;
			StringBuilder sb = new StringBuilder();
			for (i = 0; i < savedPassList.length; i++) {
				sb.append(savedPassList[i]);
				sb.append("&&,,&");

			}
			Editor editor = settings.edit();
			editor.putString("savedPass", sb.toString());
			editor.commit();

			// Accounts without "@" start the quit-mission cleanup and open ActHomepage; accounts
			// containing "@" open ActHomepageRO with no cleanup.
			if (!NFCsencer.opLiveAccount.contains("@")) {
				dropQuittedMission();
			}

			Runtime.getRuntime().gc();
			Intent a = new Intent();
			// NEW_TASK with CLEAR_TOP opens the homepage and this screen finishes just after, so
			// back does not return to the login.
			if (!NFCsencer.opLiveAccount.contains("@")) {
				a.setClass(ActLogin.this, ActHomepage.class);
			} else {
				a.setClass(ActLogin.this, ActHomepageRO.class);
			}
			a.setFlags(a.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			NFCsencer.online = true;
			startActivity(a);

			NFCsencer.NFCsencer_2 = true;
			NFCsencer.isAtHome = true;
			NFCsencer.isLogined = true;
			NFCsencer.isRestarted = false;
			ActLogin.this.finish();
		} else {

			// The saved-password list is padded to the account count so place can be indexed. The
			// new slots are null, and StringBuilder.append writes them as the text "null" when the
			// list is joined.
			if (savedPassList.length < accountList.length) {
				String[] tempSavedPass = new String[accountList.length];
				for (int ii = 0; ii < savedPassList.length; ii++) {
					tempSavedPass[ii] = savedPassList[ii];
				}
				savedPassList = tempSavedPass;

			}

			AlertDialog.Builder alertDialog = new AlertDialog.Builder(
					ActLogin.this);

			// Final copies are needed for the dialog listeners to read the array and the index.
			final String[] opSavedPass2 = savedPassList;
			final int place2 = place;

			alertDialog
					.setMessage(
							LanguageTextParseHandler
									.getString(languageTextNameList.savePass.Value))
					.setPositiveButton(
							LanguageTextParseHandler
									.getString(languageTextNameList.allMsgCaptionComfirm.Value),
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {

									// Confirm stores the encrypted password at the account's
									// index; cancel leaves savedPass unchanged, so the question
									// comes back at the next login.
									opSavedPass2[place2] = encrypt(edtOpLivePassl
											.getText().toString());

									StringBuilder sb1 = new StringBuilder();
									int i = 0;
									for (i = 0; i < opSavedPass2.length; i++) {
										sb1.append(opSavedPass2[i]);
										sb1.append("&&,,&");

									}
									Editor editor = settings.edit();
									editor.putString("savedPass",
											sb1.toString());
									editor.commit();

									if (!NFCsencer.opLiveAccount
											.contains("@")) {
										dropQuittedMission();
									}

									Runtime.getRuntime().gc();
									Intent a = new Intent();
									if (!NFCsencer.opLiveAccount
											.contains("@")) {
										a.setClass(ActLogin.this,
												ActHomepage.class);
									} else {
										a.setClass(ActLogin.this,
												ActHomepageRO.class);
									}
									a.setFlags(a.getFlags()
											| Intent.FLAG_ACTIVITY_NEW_TASK
											| Intent.FLAG_ACTIVITY_CLEAR_TOP);

									NFCsencer.NFCsencer_2 = true;
									NFCsencer.isAtHome = true;
									NFCsencer.isLogined = true;
									NFCsencer.isRestarted = false;
									NFCsencer.online = true;
									startActivity(a);

									ActLogin.this.finish();
								}
							})
					.setNegativeButton(
							LanguageTextParseHandler
									.getString(languageTextNameList.phoneCancel.Value),
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									if (!NFCsencer.opLiveAccount.contains("@")) {
										dropQuittedMission();
									}

									Runtime.getRuntime().gc();
									Intent a = new Intent();
									if (!NFCsencer.opLiveAccount.contains("@")) {
										a.setClass(ActLogin.this,
												ActHomepage.class);
									} else {
										a.setClass(ActLogin.this,
												ActHomepageRO.class);
									}
									a.setFlags(a.getFlags()
											| Intent.FLAG_ACTIVITY_NEW_TASK
											| Intent.FLAG_ACTIVITY_CLEAR_TOP);
									NFCsencer.NFCsencer_2 = true;
									NFCsencer.isAtHome = true;
									NFCsencer.isLogined = true;
									NFCsencer.isRestarted = false;
									NFCsencer.online = true;
									startActivity(a);

									ActLogin.this.finish();
								}
							});

			final AlertDialog dialog = alertDialog.create();
			if (!ActLogin.this.isFinishing()) {
				dialog.show();
			}

		}

	}

	// shifts each char by the key char, then hex-encodes the low bytes
	private String encrypt(String word) {

		// Each character of the word is raised by a key character and only the low byte of the sum
		// is kept. With a key character of code 50, 'A' (65) becomes 115, written as "73". The
		// output is always twice as long as the input, and an empty word gives an empty string.
		char[] encryption = strEncry.toCharArray();
		char[] wordChar = word.toCharArray();
		int indexEncry = 0;
		for (int i = 0; i < word.length(); i++) {
			// The key index wraps to 0 at the key length, so the key repeats for words longer than
			// the key.
			if (indexEncry >= encryption.length)
				indexEncry = 0;
			wordChar[i] += encryption[indexEncry++];
		}
		// The cast to byte keeps only the low 8 bits of each shifted character, so any higher bits
		// are dropped.
		byte[] wordByte = new byte[wordChar.length];
		for (int i = 0; i < wordByte.length; i++) {
			wordByte[i] = (byte) wordChar[i];

		}

		final char[] hexArray = "0123456789ABCDEF".toCharArray();
		char[] hexChars = new char[wordByte.length * 2];
		for (int j = 0; j < wordByte.length; j++) {
			// Masking with 0xFF makes the byte unsigned before splitting it into its high and low
			// hex digits.
			int v = wordByte[j] & 0xFF;
			hexChars[j * 2] = hexArray[v >>> 4];
			hexChars[j * 2 + 1] = hexArray[v & 0x0F];
		}
		return new String(hexChars);
	}

	// doubles single quotes so the value stays inside an SQL string literal
	private String escapeSql(String value) {
		// For example, O'Neil becomes O''Neil.
		return value.replace("'", "''");
	}

	/**
	 * Background cleanup after a normal-account login: checks the version again, then fetches the
	 * quit missions for the account and deletes their rows from each mission database. It then
	 * restores the session database selection.
	 */
	private void dropQuittedMission() {

		Thread g = new Thread(new Runnable() {

			public void run() {

				try {

					// The version check is repeated; only an ok reply continues, an error reply
					// shows the update dialog, and any other reply ends the thread.
					int versionCode = getPackageManager().getPackageInfo(
							getPackageName(), 0).versionCode;

					SoapObject rpc = new SoapObject(NAMESPACE, "checkVersion");

					SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
							SoapEnvelope.VER11);
					new MarshalBase64().register(soapEnvelope);
					soapEnvelope.encodingStyle = "http://schemas.xmlsoap.org/soap/encoding/";

					rpc.addProperty("versionCode", versionCode);

					soapEnvelope.bodyOut = rpc;
					HttpTransportSE mtht = new HttpTransportSE(URL);

					mtht.call(null, soapEnvelope);
					Message msg = new Message();
					msg.obj = soapEnvelope.getResponse().toString();
					if (Integer.parseInt(msg.obj.toString()) == returnState.ok.Value) {

					} else if (Integer.parseInt(msg.obj.toString()) == returnState.error.Value) {
						openweb.sendMessage(new Message());
						return;
					} else {
						return;
					}
					// The session pmsAccount and DBid are kept here because the loop points them
					// at each mission in turn.
					String saveEeCrusNumConra = NFCsencer.pmsAccount;
					String saveDBid = NFCsencer.DBid;
					// Second request on a new envelope and transport; its failures are handled by
					// the inner catch blocks, which only dismiss progress.
					rpc = new SoapObject(NAMESPACE, "gwGetquitedMission");
					soapEnvelope = new SoapSerializationEnvelope(
							SoapEnvelope.VER11);
					new MarshalBase64().register(soapEnvelope);
					soapEnvelope.encodingStyle = "http://schemas.xmlsoap.org/soap/encoding/";

					rpc.addProperty("opLiveAccount", NFCsencer.opLiveAccount);
					rpc.addProperty("opLivePass", NFCsencer.opLivePass);

					soapEnvelope.bodyOut = rpc;
					mtht = new HttpTransportSE(URL);
					try {
						mtht.call(null, soapEnvelope);
						msg = new Message();
						msg.obj = soapEnvelope.getResponse().toString();

						// These two replies mean there is nothing to drop.
						if (msg.obj.toString().trim()
								.equals(returnState.accountDoesNotExist
										.toString())
								|| msg.obj.toString().trim()
										.equals(returnState.error.toString())) {

						} else {

							// Records are separated by &&;;& and fields by &&,,&. The fields are
							// pms account, database id, either "ALL" or a download date, and then
							// the ids to remove.
							String[] queryResult = msg.obj.toString()
									.split("&&;;&");

							for (int i = 0; i < queryResult.length; i++) {
								String[] afterSplit = queryResult[i]
										.split("&&,,&");

								// Later fields may still hold comma lists, so the first comma in
								// each becomes a separator, and ",S" or ",s" becomes a separator
								// before "S". For example, "ALL,S12,s13" becomes the fields "ALL",
								// "S12" and "S13".
								if (afterSplit.length > 1) {
									queryResult[i] = afterSplit[0] + "&&,,&"
											+ afterSplit[1];

									for (int ii = 2; ii < afterSplit.length; ii++) {
										queryResult[i] += "&&,,&"
												+ afterSplit[ii].replaceFirst(
														",", "&&,,&");
									}

									queryResult[i] = queryResult[i].replaceAll(
											",S", "&&,,&S");
									queryResult[i] = queryResult[i].replaceAll(
											",s", "&&,,&S");
									afterSplit = queryResult[i].split("&&,,&");
								}

								// A database file named after the pms account is renamed to the
								// database id, so openDatabase below finds it under that name.
								File drop = new File(
										Environment
												.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
												+ "/Guardwatch/"
												+ NFCsencer.opLiveAccount
												+ "/"
												+ afterSplit[0] + ".db");
								if (drop.exists()) {
									drop.renameTo(new File(
											Environment
													.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
													+ "/Guardwatch/"
													+ NFCsencer.opLiveAccount
													+ "/"
													+ afterSplit[1]
													+ ".db"));
								}
								// The statics are switched to this record so that openDatabase and
								// the record classes work on its database; they are restored after
								// the loop.
								NFCsencer.pmsAccount = afterSplit[0];
								NFCsencer.DBid = afterSplit[1];
								ActHomepage.openDatabase();

								RegRecord db = new RegRecord();
								SuspendRegRecord db2 = new SuspendRegRecord();
								// "ALL" clears every suspend registration except id -1 and every
								// registration whose downloadType is not None.
								if (afterSplit[2].equals("ALL")) {

									db2.insertRecord("delete from "
											+ TableName.SuspendReg.toString()
											+ " where suspendRegId != -1");

									db.insertRecord("delete from "
											+ TableName.Registration.toString()
											+ " where  downloadType != "
											+ DownloadType.None.Value);

								} else {

									String Edelete = "";
									String Ddelete = "";
									// entries starting with S are suspend ids, the rest are tag ids
									for (int ii = 3; ii < afterSplit.length; ii++) {
										// Ids that do not start with S or s are tag ids and are
										// collected quoted and lowercased; suspend ids lose their
										// S and are collected bare. For "t1" and "S5" this gives
										// "'t1'," and "5,".
										if (afterSplit[ii].charAt(0) != 'S'
												&& afterSplit[ii].charAt(0) != 's') {
											Ddelete += ("'"
													+ escapeSql(afterSplit[ii]) + "',").toLowerCase();
										}
										else {
											Edelete += (escapeSql(afterSplit[ii].replaceAll(
															"S", "")) + ",").toLowerCase();
										}
									}
									// A non-empty date field limits the deletes to rows with that
									// downloadDate, with slashes turned into hyphens to match the
									// stored format.
									if (!afterSplit[2].isEmpty()) {

										if (!Edelete.trim().isEmpty()) {
											// The trailing comma is dropped and the commas become
											// "','", so "5,6," turns into the list ('5','6').
											String selectTag = new StringBuilder(
													Edelete)
													.deleteCharAt(
															Edelete.length() - 1)
													.toString();
											db2.insertRecord("delete from "
													+ TableName.SuspendReg
															.toString()
													+ " where lower("
													+ SuspendReg.suspendRegId
															.toString() + ") in ('"
													+ selectTag.replaceAll(",",
															"','")
													+ "') and "
													+ "downloadDate = '"
													+ escapeSql(afterSplit[2]
															.replaceAll("/", "-"))
													+ "'");
										}

										if (!Ddelete.trim().isEmpty()) {
											// The trailing comma is dropped from the quoted tag
											// list before it is used in both statements below.
											String selectTagD = new StringBuilder(
													Ddelete).deleteCharAt(
													Ddelete.length() - 1)
													.toString().toLowerCase();

											db.insertRecord("delete from "
													+ TableName.Registration
															.toString()
													+ " where lower(rfid) in ("
													+ selectTagD.replaceAll(
															",", "','")
													+ ") and "
													+ "downloadDate = '"
													+ escapeSql(afterSplit[2]
															.replaceAll("/", "-"))
													+ "'");
											// Records for the removed tags are marked
											// NoRegErrorReport, but in this dated branch only
											// those that were Patrolled or ErrorReport.
											db.insertRecord("update  "
													+ TableName.Record
															.toString()
													+ " set "
													+ Record.recordState
															.toString()
													+ " = "
													+ RecordState.NoRegErrorReport.Value
													+ " where lower(rfid) in ("
													+ selectTagD.replaceAll(
															",", "','")
													+ ")"
													+ " and ("
													+ Record.recordState
															.toString()
													+ " = "
													+ RecordState.Patrolled.Value
													+ "  or "
													+ Record.recordState
															.toString()
													+ " = "
													+ RecordState.ErrorReport.Value
													+ ")");
										}

									} else {
										// Without a date, the same deletes cover rows of any
										// download date, and the record update below has no state
										// condition.
										if (!Edelete.trim().isEmpty()) {
											String selectTag = new StringBuilder(
													Edelete)
													.deleteCharAt(
															Edelete.length() - 1)
													.toString().toLowerCase();
											db2.insertRecord("delete from "
													+ TableName.SuspendReg
															.toString()
													+ " where lower("
													+ SuspendReg.suspendRegId
															.toString() + ") in ('"
													+ selectTag.replaceAll(",",
															"','") + "') ");
										}

										if (!Ddelete.trim().isEmpty()) {
											String selectTagD = new StringBuilder(
													Ddelete).deleteCharAt(
													Ddelete.length() - 1)
													.toString().toLowerCase();
											db.insertRecord("delete from "
													+ TableName.Registration
															.toString()
													+ " where lower(rfid) in ("
													+ selectTagD.replaceAll(
															",", "','") + ") ");
											db.insertRecord("update  "
													+ TableName.Record
															.toString()
													+ " set "
													+ Record.recordState
															.toString()
													+ " = "
													+ RecordState.NoRegErrorReport.Value
													+ " where lower(rfid) in ("
													+ selectTagD.replaceAll(
															",", "','") + ") ");
										}
									}
								}
								// Both record helpers close their connections after each mission,
								// before the statics move to the next one.
								db.clearDBConnection();
								db2.clearDBConnection();
							}

							// The session's own pms account and database are restored, and the
							// database is reopened only if there was one; the dropping flag is
							// then cleared.
							NFCsencer.pmsAccount = saveEeCrusNumConra;
							NFCsencer.DBid = saveDBid;
							if (saveDBid != null)
								ActHomepage.openDatabase();
							NFCsencer.dropping = false;
						}

					} catch (SoapFault e) {
						{
							loading.dismiss();
							e.printStackTrace();
						}
					}

					catch (ConnectException ce) {
						// Network failures on the mission request only dismiss progress; no dialog
						// is posted from here.
						loading.dismiss();
					} catch (IOException ie) {
						loading.dismiss();
					} catch (XmlPullParserException xe) {
						loading.dismiss();
						xe.printStackTrace();
					}
				} catch (SoapFault e) {
					loading.dismiss();
					e.printStackTrace();
				} catch (ConnectException ce) {
					loading.dismiss();
					error.sendMessage(new Message());
				} catch (IOException ie) {
					loading.dismiss();
					error.sendMessage(new Message());
				} catch (XmlPullParserException xe) {
					loading.dismiss();
					xe.printStackTrace();
				} catch (Exception e) {
					loading.dismiss();
					e.printStackTrace();
				}

			}

		});
		g.start();

	}
	
	/**
	 * Called after a rejected login. For an "@" account whose typed name and session password
	 * match a stored entry, it deletes that account's folder and preference keys, blanks its slot
	 * in five lists and rewrites every list without empty entries.
	 */
	private void deleteThisUserAndUpdateLocalList(){
		SharedPreferences settings = getSharedPreferences("GuardWatch",
				MODE_PRIVATE);


		String[] accountList = settings
				.getString("opLiveAccountList",
						"").split("&&,,&");

		String[] eOpLivePassList = settings
				.getString("opLivePassList", "")
				.split("&&,,&");
		
		// The pms, display-name and account-id lists use the separator &&;;&, unlike the account
		// and password lists, but they are indexed with the same place.
		String[] opLivePmsList = settings
				.getString("opLivePmsList", "")
				.split("&&;;&");
		String[] opLivePmsdisplayNameList = settings
				.getString("opLivePmsdisplayName", "")
				.split("&&;;&");
		String[] opAcountId = settings
				.getString("opAcountId", "").split("&&;;&");

		

		// A match needs an "@" in the typed account, the typed account equal to the session
		// account, and the encrypted session password equal to the stored entry.
		int place = 0;
		for (place = 0; place < accountList.length; place++) {
			if (edtOpLiveAccountl.getText().toString().contains("@")
					&& NFCsencer.opLiveAccount
							.equals(edtOpLiveAccountl
									.getText().toString())
					&& encrypt(NFCsencer.opLivePass).equals(
							eOpLivePassList[place])) {

				// The account folder under Downloads/Guardwatch is emptied one level deep and then
				// removed.
				File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+"/Guardwatch/"+
		        		 NFCsencer.opLiveAccount );
	            // File.list returns null when the folder does not exist, and then no files are
	            // deleted.
	            String[] children = file .list();
	            if (children != null)
	            {
	                for (int i1 = 0; i1 < children.length; i1++)
	                {
	                    new File(file.getPath(), children[i1]).delete();
	                }
	            }
	            if(file.exists())
	            	file.delete();
				
				
				
				SharedPreferences settings3 = getSharedPreferences("GuardWatch",
						MODE_PRIVATE);
				Editor edit2 = settings3.edit();
				// Keys stored for this account begin with the account name and a comma; all of
				// them are removed through one editor and committed once.
				Map<String, ?> allEntries2 = settings3.getAll();
				for (Map.Entry<String, ?> entry2 : allEntries2
						.entrySet()) {
					if (!NFCsencer.opLiveAccount
							.trim().isEmpty())
						if (entry2
								.getKey()
								.startsWith(
										NFCsencer.opLiveAccount
												+ ",")) {
							edit2.remove(entry2
									.getKey());
						}
				}
				edit2.commit();

				// Entries are blanked rather than removed so the indices stay aligned while the
				// loop runs; the rebuild below drops them.
				accountList[place] = "";
				eOpLivePassList[place] = "";
				opLivePmsList[place] = "";
				opLivePmsdisplayNameList[place] = "";
				opAcountId[place] = "";
				break;
			}
		}	
		
		StringBuilder sb = new StringBuilder();
		StringBuilder sb2 = new StringBuilder();
		StringBuilder sb3 = new StringBuilder();
		StringBuilder sb4 = new StringBuilder();
		StringBuilder sb5 = new StringBuilder();

		// Rebuilding skips empty entries and the text "null", and it writes no leading separator;
		// accounts "", "a", "b" with a removed become "b&&,,&", which splits into "b" alone.
		for (int i = 0; i < opLivePmsList.length; i++) {
			if (!(opLivePmsList[i].isEmpty())&&!opLivePmsList[i].equals("null")) {
				sb.append(opLivePmsList[i]);
				sb.append("&&;;&");
			}

		}
		for (int i = 0; i < opLivePmsdisplayNameList.length; i++) {
			if (!(opLivePmsdisplayNameList[i].isEmpty())&&!opLivePmsdisplayNameList[i].equals("null")) {
				sb2.append(opLivePmsdisplayNameList[i]);
				sb2.append("&&;;&");
			}
		}

		for (int i = 0; i < opAcountId.length; i++) {
			if (!(opAcountId[i].isEmpty())&&!opAcountId[i].equals("null")) {
				sb3.append(opAcountId[i]);
				sb3.append("&&;;&");
			}
		}
		
		for (int i = 0; i < accountList.length; i++) {
			if (!(accountList[i].isEmpty())&&!accountList[i].equals("null")) {
				sb4.append(accountList[i]);
				sb4.append("&&,,&");
			}
		}
		for (int i = 0; i < eOpLivePassList.length; i++) {
			if (!(eOpLivePassList[i].isEmpty())&&!eOpLivePassList[i].equals("null")) {
				sb5.append(eOpLivePassList[i]);
				sb5.append("&&,,&");
			}
		}

		// All five lists are written through one editor, so they are committed together.
		Editor editorAccount2 = settings.edit();
		editorAccount2
				.putString("opLivePmsList", sb.toString());
		editorAccount2.putString("opLivePmsdisplayName",sb2.toString());
		editorAccount2.putString("opAcountId", sb3.toString());
		editorAccount2.putString("opLiveAccountList",sb4.toString());
		editorAccount2.putString("opLivePassList", sb5.toString());
		editorAccount2.commit();

		settings = getSharedPreferences("GuardWatch",
				MODE_PRIVATE);
		String string = settings.getString(
				"opLiveAccountList", "");

		accountList = string.split("&&,,&");

	}

	/**
	 * Saves the session database id and account, which onRestoreInstanceState writes back into
	 * NFCsencer.
	 */
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		// The key names double as markers: a bundle that holds NFCsencer.DBid triggers the restart
		// check when this activity is recreated.
		savedInstanceState.putString("NFCsencer.DBid", NFCsencer.DBid);
		savedInstanceState.putString("NFCsencer.opLiveAccount",
				NFCsencer.opLiveAccount);
	}

	/**
	 * Runs twice on recreation: once from onCreate before the views are bound, and once from the
	 * system after onStart.
	 */
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		context = getApplicationContext();
		// The null view field shows that this is the early call from onCreate; with saved state
		// present, a fresh login screen is started and this one is finished.
		if (edtOpLiveAccountl == null && savedInstanceState != null
				&& savedInstanceState.containsKey("NFCsencer.DBid")) {
			NFCsencer.actionLog("txtVersinNumber3_4 is null");
			Intent a = new Intent();
			a.setClass(ActLogin.this, ActLogin.class);
			a.setFlags(a.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(a);

			// finish does not return early, so onCreate keeps running on this instance after the
			// new one has been started.
			finish(); // call this to finish the current activity
		}
		if (savedInstanceState != null) {
			// Lets the framework restore view state before the saved statics are copied back.
			super.onRestoreInstanceState(savedInstanceState);
			if (savedInstanceState.containsKey("NFCsencer.DBid")) {

				System.err
						.println("/////////////////////////////////////////////////////////////////////////////////////////////////");
				System.err.println(savedInstanceState
						.getString("NFCsencer.DBid"));
				System.err
						.println("/////////////////////////////////////////////////////////////////////////////////////////////////");

				NFCsencer.DBid = savedInstanceState.getString("NFCsencer.DBid");
			}
			if (savedInstanceState.containsKey("NFCsencer.opLiveAccount")) {
				NFCsencer.opLiveAccount = savedInstanceState
						.getString("NFCsencer.opLiveAccount");
			}
		}
	}

	/**
	 * The progress dialog is dismissed so it does not outlive its window. The exception is ignored
	 * because loading is null when onCreate finished early for a launcher restart.
	 */
	@Override
	protected void onDestroy() {
		try {
			loading.dismiss();
		} catch (Exception ex) {
		}
		super.onDestroy();
	}
	/**
	 * Intents delivered to this existing instance arrive here, such as those from the SINGLE_TOP
	 * pending intent; the three NFC discovery actions all go to processIntent.
	 */
	@Override
	public void onNewIntent(Intent intent) {
		Tag n = (Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
		// snClicked is reset for every new intent, whatever its action.
		NFCsencer.snClicked = false;
		if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {

			processIntent(intent);

		} else if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {

			processIntent(intent);

		} else if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {

			processIntent(intent);

		}
	}

	/**
	 * Scales each login view by the screen factors: left and top margins and height use the
	 * vertical or horizontal factor as named, width uses the horizontal one, and the right and
	 * bottom margins are set to 0. A left margin of 60 at a factor of 0.667 becomes 40.
	 */
	private void resetView() {
		LayoutParams loginLogo = (LayoutParams) ibtnLoginlogo
				.getLayoutParams();
		loginLogo.setMargins((int) (loginLogo.leftMargin * NFCsencer.workSpaceX),
				(int) (loginLogo.topMargin * NFCsencer.workSpaceY), 0, 0);
		loginLogo.height = (int) (loginLogo.height * NFCsencer.workSpaceY);
		loginLogo.width = (int) (loginLogo.width * NFCsencer.workSpaceX);
		ibtnLoginlogo.setLayoutParams(loginLogo);

		LayoutParams loginMap = (LayoutParams) ibtnLoginMap.getLayoutParams();
		loginMap.setMargins((int) (loginMap.leftMargin * NFCsencer.workSpaceX),
				(int) (loginMap.topMargin * NFCsencer.workSpaceY), 0, 0);
		loginMap.height = (int) (loginMap.height * NFCsencer.workSpaceY);
		loginMap.width = (int) (loginMap.width * NFCsencer.workSpaceX);
		ibtnLoginMap.setLayoutParams(loginMap);

		LayoutParams accountIcon = (LayoutParams) imgOpLiveAccount
				.getLayoutParams();
		accountIcon.setMargins((int) (accountIcon.leftMargin * NFCsencer.workSpaceX),
				(int) (accountIcon.topMargin * NFCsencer.workSpaceY), 0, 0);
		accountIcon.height = (int) (accountIcon.height * NFCsencer.workSpaceY);
		accountIcon.width = (int) (accountIcon.width * NFCsencer.workSpaceX);
		imgOpLiveAccount.setLayoutParams(accountIcon);

		LayoutParams accountEdit = (LayoutParams) edtOpLiveAccountl
				.getLayoutParams();
		accountEdit.setMargins((int) (accountEdit.leftMargin * NFCsencer.workSpaceX),
				(int) (accountEdit.topMargin * NFCsencer.workSpaceY), 0, 0);
		accountEdit.height = (int) (accountEdit.height * NFCsencer.workSpaceY);
		accountEdit.width = (int) (accountEdit.width * NFCsencer.workSpaceX);
		edtOpLiveAccountl.setLayoutParams(accountEdit);

		LayoutParams accountAuto = (LayoutParams) ActOpLiveAccountl
				.getLayoutParams();
		accountAuto.setMargins((int) (accountAuto.leftMargin * NFCsencer.workSpaceX),
				(int) (accountAuto.topMargin * NFCsencer.workSpaceY), 0, 0);
		accountAuto.height = (int) (accountAuto.height * NFCsencer.workSpaceY);
		accountAuto.width = (int) (accountAuto.width * NFCsencer.workSpaceX);
		ActOpLiveAccountl.setLayoutParams(accountAuto);

		LayoutParams passIcon = (LayoutParams) imgOpLivePass.getLayoutParams();
		passIcon.setMargins((int) (passIcon.leftMargin * NFCsencer.workSpaceX),
				(int) (passIcon.topMargin * NFCsencer.workSpaceY), 0, 0);
		passIcon.height = (int) (passIcon.height * NFCsencer.workSpaceY);
		passIcon.width = (int) (passIcon.width * NFCsencer.workSpaceX);
		imgOpLivePass.setLayoutParams(passIcon);

		LayoutParams passEdit = (LayoutParams) edtOpLivePassl.getLayoutParams();
		passEdit.setMargins((int) (passEdit.leftMargin * NFCsencer.workSpaceX),
				(int) (passEdit.topMargin * NFCsencer.workSpaceY), 0, 0);
		passEdit.height = (int) (passEdit.height * NFCsencer.workSpaceY);
		passEdit.width = (int) (passEdit.width * NFCsencer.workSpaceX);
		edtOpLivePassl.setLayoutParams(passEdit);

		LayoutParams loginText = (LayoutParams) txtLoginl.getLayoutParams();
		loginText.setMargins((int) (loginText.leftMargin * NFCsencer.workSpaceX),
				(int) (loginText.topMargin * NFCsencer.workSpaceY), 0, 0);
		loginText.height = (int) (loginText.height * NFCsencer.workSpaceY);
		loginText.width = (int) (loginText.width * NFCsencer.workSpaceX);
		txtLoginl.setLayoutParams(loginText);

		LayoutParams liquid = (LayoutParams) imgLiquid.getLayoutParams();
		liquid.setMargins((int) (liquid.leftMargin * NFCsencer.workSpaceX),
				(int) (liquid.topMargin * NFCsencer.workSpaceY), 0, 0);
		liquid.height = (int) (liquid.height * NFCsencer.workSpaceY);
		liquid.width = (int) (liquid.width * NFCsencer.workSpaceX);
		imgLiquid.setLayoutParams(liquid);

		LayoutParams forgotIcon = (LayoutParams) imgForgotPW.getLayoutParams();
		forgotIcon.setMargins((int) (forgotIcon.leftMargin * NFCsencer.workSpaceX),
				(int) (forgotIcon.topMargin * NFCsencer.workSpaceY), 0, 0);
		forgotIcon.height = (int) (forgotIcon.height * NFCsencer.workSpaceY);
		forgotIcon.width = (int) (forgotIcon.width * NFCsencer.workSpaceX);
		imgForgotPW.setLayoutParams(forgotIcon);

		LayoutParams forgotText = (LayoutParams) txtForgotPW.getLayoutParams();
		forgotText.setMargins((int) (forgotText.leftMargin * NFCsencer.workSpaceX),
				(int) (forgotText.topMargin * NFCsencer.workSpaceY), 0, 0);
		forgotText.height = (int) (forgotText.height * NFCsencer.workSpaceY);
		forgotText.width = (int) (forgotText.width * NFCsencer.workSpaceX);
		txtForgotPW.setLayoutParams(forgotText);

		LayoutParams changeIcon = (LayoutParams) imgChangePW.getLayoutParams();
		changeIcon.setMargins((int) (changeIcon.leftMargin * NFCsencer.workSpaceX),
				(int) (changeIcon.topMargin * NFCsencer.workSpaceY), 0, 0);
		changeIcon.height = (int) (changeIcon.height * NFCsencer.workSpaceY);
		changeIcon.width = (int) (changeIcon.width * NFCsencer.workSpaceX);
		imgChangePW.setLayoutParams(changeIcon);

		LayoutParams changeText = (LayoutParams) txtChangePW.getLayoutParams();
		changeText.setMargins((int) (changeText.leftMargin * NFCsencer.workSpaceX),
				(int) (changeText.topMargin * NFCsencer.workSpaceY), 0, 0);
		changeText.height = (int) (changeText.height * NFCsencer.workSpaceY);
		changeText.width = (int) (changeText.width * NFCsencer.workSpaceX);
		txtChangePW.setLayoutParams(changeText);

		// Text sizes come from NFCsencer's pixel-to-sp helpers and change only when the horizontal
		// factor differs from 1.
		if (NFCsencer.workSpaceX != 1) {
			edtOpLiveAccountl.setTextSize(NFCsencer.pxToSpEdt());
			edtOpLivePassl.setTextSize(NFCsencer.pxToSpEdt());
			txtLoginl.setTextSize(NFCsencer.pxToSpTxt());
			txtForgotPW.setTextSize(NFCsencer.pxToSpTxt());
			edtOpLiveAccountl.setTextSize(NFCsencer.pxToSpEdt());
			ActOpLiveAccountl.setTextSize(NFCsencer.pxToSpEdt());
			edtOpLivePassl.setTextSize(NFCsencer.pxToSpEdt());
			txtChangePW.setTextSize(NFCsencer.pxToSpTxt());
		}
	}

	void processIntent(Intent intent) {
	}
}
