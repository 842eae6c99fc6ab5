/*
 * Runs the home of a read-only account. onCreate wires seven list tabs, the download, search and
 * navigation buttons, and loads the saved PMS when its database file is in the Downloads folder.
 * The download button fetches the PMS list on a worker thread; choosePms offers it and downloads
 * the choice on another worker, and handler posts every result back to the main thread. loadPms
 * builds the division spinner and the search suggestions from a fresh RegRecordRO, and showList
 * redraws the list for the current tab and spinner entry, marking the serials held in selectedSNs.
 * A tap toggles a serial and redraws, while openSn looks a serial up and opens its detail screen.
 */
package pelbetix.com.skymonitor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import pelbetix.com.skymonitor.LanguageTextNameList.languageTextNameList;

/**
 * Home of the read-only accounts (accounts with "@"). It downloads the chosen PMS's database as
 * ActHomepage does, shows the work lists of RegRecordRO for all or for one division or group, keeps
 * the serials picked in them in selectedSNsClass, and opens a searched serial, the suspended list,
 * the test calculator, the options and the help. It writes no patrol data.
 */
public class ActHomepageRO extends Activity {
	ImageButton ibtnExit, ibtnDownload_3_4, ibtnToSuspendIcon3_4, ibtnTestCaculationro, ibtnOtherOptionro, ibtnToHelpro;
	TextView txtTitleBottom, txtSelectedSns3_4;
	AutoCompleteTextView edtSnSearching;
	ImageView imgSnSearching;
	Spinner spnDivisionGroup3_4;
	/**
	 * One tab per work list, in the order of listType.
	 */
	ImageView[] tabs;
	LinearLayout linearLayoutDivisionGroupList3_4;
	RegRecordRO reg;
	/**
	 * Replaced by loadPms, so serials picked in one PMS never carry into another.
	 */
	selectedSNsClass selectedSNs = new selectedSNsClass();
	/**
	 * Rows {itemName, parentId, id} of getdivisionAndGroupList: the spinner's entry i + 1 is row i.
	 */
	String[][] dgList;
	/**
	 * 0 all, 1 done, 2 trouble shooting, 3 routine inspection, 4 routine replacement, 5 error report,
	 * 6 suspended.
	 */
	int listType;
	/**
	 * Created on the main thread; the worker threads post their results through it.
	 */
	Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		getActionBar().hide();
		setContentView(R.layout.acthomepagero);
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> new TableRecord().handleUncaughtException(thread, e));
		ibtnExit = findViewById(R.id.ibtnExit);
		ibtnDownload_3_4 = findViewById(R.id.ibtnDownload_3_4);
		ibtnToSuspendIcon3_4 = findViewById(R.id.ibtnToSuspendIcon3_4);
		ibtnTestCaculationro = findViewById(R.id.ibtnTestCaculationro);
		ibtnOtherOptionro = findViewById(R.id.ibtnOtherOptionro);
		ibtnToHelpro = findViewById(R.id.ibtnToHelpro);
		txtTitleBottom = findViewById(R.id.txtTitleBottom);
		txtSelectedSns3_4 = findViewById(R.id.txtSelectedSns3_4);
		edtSnSearching = findViewById(R.id.edtSnSearching);
		imgSnSearching = findViewById(R.id.imgSnSearching);
		spnDivisionGroup3_4 = findViewById(R.id.spnDivisionGroup3_4);
		linearLayoutDivisionGroupList3_4 = findViewById(R.id.linearLayoutDivisionGroupList3_4);
		tabs = new ImageView[] { findViewById(R.id.imgPatrollListCountAll3_4), findViewById(R.id.imgWorkCountAll3_4),
				findViewById(R.id.imgPatrollListCountTroubleShooting3_4), findViewById(R.id.imgPatrollListCountRoutineInspection3_4),
				findViewById(R.id.imgWorkCountReFill3_4), findViewById(R.id.imgPatrollListCountErrorReport3_4),
				findViewById(R.id.imgPatrollListCountSuspend3_4) };
		for (int i = 0; i < tabs.length; i++) {
			final int type = i;
			// Each tab sets listType to its position in tabs and redraws, leaving the spinner's
			// entry as it was.
			tabs[i].setOnClickListener(v -> {
				listType = type;
				showList();
			});
		}
		// the PMS list and the download talk to the server on worker threads
		ibtnDownload_3_4.setOnClickListener(v -> new Thread(() -> {
			final String[][] pms = ActHomepage.getPmsList();
			handler.post(() -> choosePms(pms));
		}).start());
		ibtnToSuspendIcon3_4.setOnClickListener(v -> startActivity(new Intent(this, ActRestartSuspendedDataRO.class)));
		ibtnTestCaculationro.setOnClickListener(v -> startActivity(new Intent(this, ActTestCaculation.class)));
		ibtnOtherOptionro.setOnClickListener(v -> startActivity(new Intent(this, ActOtherOption.class)));
		ibtnToHelpro.setOnClickListener(v -> {
			NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.None.Value;
			startActivity(new Intent(this, ActHelp.class));
		});
		ibtnExit.setOnClickListener(v -> {
			NFCsencer.justLogOut = true;
			NFCsencer.isLogined = false;
			startActivity(new Intent(this, ActLogin.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
			finish();
		});
		imgSnSearching.setOnClickListener(v -> openSn(edtSnSearching.getText().toString().trim(), true));
		edtSnSearching.setOnItemClickListener((parent, view, position, id) -> openSn(edtSnSearching.getAdapter().getItem(position).toString(), false));
		spnDivisionGroup3_4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				showList();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		ActHomepage.armFirstAlarm(this);
		if (NFCsencer.workSpaceX != 1 || NFCsencer.workSpaceY != 1)
			resetView(findViewById(R.id.rootLayout));
		// the PMS downloaded before (this session, or the one of the saved login) shows at once
		if (NFCsencer.DBid == null)
			NFCsencer.DBid = NFCsencer.pmsAccount;
		// The database file is DBid plus ".db" in the account's folder under Guardwatch in
		// Downloads; when it is missing, showList with no record only dims the tabs and clears the
		// list.
		if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Guardwatch/" + NFCsencer.opLiveAccount + "/" + NFCsencer.DBid + ".db").exists()) {
			// on that file, not on one a helper of another account or PMS left open
			ActHomepage.openDatabase();
			loadPms();
		} else
			showList();
		NFCsencer.setupUI(findViewById(R.id.rootLayout), this);
	}

	/**
	 * Offers the PMS list; the chosen PMS is downloaded on a worker thread and then shown.
	 */
	void choosePms(final String[][] pms) {
		if (pms == null) {
			Toast.makeText(this, t(languageTextNameList.error), Toast.LENGTH_SHORT).show();
			return;
		}
		String[] items = new String[pms.length];
		for (int i = 0; i < pms.length; i++)
			items[i] = pms[i][0] + "  " + pms[i][1];
		new AlertDialog.Builder(this).setItems(items, (dialog, which) -> new Thread(() -> {
			// downloadPms blocks and stays on this worker; only the posted block touches the
			// views.
			final boolean arrived = ActHomepage.downloadPms(pms[which][0], pms[which][1]);
			handler.post(() -> {
				if (arrived)
					loadPms();
				else
					Toast.makeText(this, t(languageTextNameList.serverError), Toast.LENGTH_SHORT).show();
			});
		}).start()).show();
	}

	/**
	 * Shows the PMS of NFCsencer.DBid: its name and data date, its divisions and groups, the serials
	 * the search offers, and the work list.
	 */
	void loadPms() {
		reg = new RegRecordRO();
		// the options and the cartridge count read the PMS through the home's record
		ActHomepage.reg = new RegRecord();
		reg.checkVersion();
		selectedSNs = new selectedSNsClass();
		// The bottom title shows the PMS name and the date of its downloaded data.
		txtTitleBottom.setText(NFCsencer.DBid + "  " + new DownloadInfoRecordRO().getDownloadDate());
		dgList = reg.getdivisionAndGroupList();
		// groups without their division leave null rows at the end
		int n = 0;
		// Counts the rows before the first null, so only those become spinner entries.
		while (n < dgList.length && dgList[n] != null)
			n++;
		String[] names = new String[n + 1];
		names[0] = t(languageTextNameList.columnTotal);
		for (int i = 0; i < n; i++)
			names[i + 1] = (Integer.parseInt(dgList[i][1]) < 0 ? "" : "    ") + dgList[i][0];
		spnDivisionGroup3_4.setAdapter(new ArrayAdapter<>(this, NFCsencer.spinnerPxCheck(), names));
		ArrayList<String> sns = new ArrayList<>();
		// The suggestions are the serials in column 3 of the all list and of the suspended list; a
		// null list is skipped.
		for (String[][] list : new String[][][] { reg.getworkSnAllList(), reg.getworkSuspendList() })
			for (int i = 0; list != null && i < list.length; i++)
				sns.add(list[i][3]);
		edtSnSearching.setAdapter(new ArrayAdapter<>(this, NFCsencer.spinnerPxCheck(), sns));
		showList();
	}

	/**
	 * Lists the work list of listType for the spinner's division or group: a line per install
	 * region, then its serials, which a tap picks or drops; the picked serials follow the list.
	 */
	void showList() {
		for (int i = 0; i < tabs.length; i++)
			tabs[i].setAlpha(i == listType ? 1f : 0.4f);
		linearLayoutDivisionGroupList3_4.removeAllViews();
		// The picked serials are printed even when no record is loaded.
		txtSelectedSns3_4.setText(selectedSNs.SNs == null ? "" : selectedSNs.allSelectedSnToString());
		if (reg == null)
			return;
		int dg = spnDivisionGroup3_4.getSelectedItemPosition();
		// Entry 0 is the total and leaves p and g null, which selects the unfiltered queries;
		// entry k uses the parent id and id of dgList row k - 1.
		final String p = dg > 0 ? dgList[dg - 1][1] : null, g = dg > 0 ? dgList[dg - 1][2] : null;
		String[][] rows;
		switch (listType) {
			case 1:
				// The done list has no filtered query, so its rows are filtered by p and g in the
				// loop below.
				rows = reg.getworkDoneList();
				break;
			case 2:
				rows = p == null ? reg.getworkTroubleShootingList() : reg.getworkTroubleShootingList(p, g);
				break;
			case 3:
				rows = p == null ? reg.getworkRoutineInspectionList() : reg.getworkRoutineInspectionList(p, g);
				break;
			case 4:
				rows = p == null ? reg.getworkRoutineReplacementList() : reg.getworkRoutineReplacementList(p, g);
				break;
			case 5:
				rows = p == null ? reg.getworkErrorReportList() : reg.getworkErrorReportList(p, g);
				break;
			case 6:
				rows = p == null ? reg.getworkSuspendList() : reg.getworkSuspendList(p, g);
				break;
			default:
				rows = p == null ? reg.getworkSnAllList() : reg.getworkSnAllList(p, g);
		}
		String header = "";
		for (int i = 0; rows != null && i < rows.length; i++) {
			final String[] r = rows[i];
			if (listType == 1) {
				// the done counts {dgParentId, dgId, installRegion, done, error} come for all groups
				if (p == null || (p.equals(r[0]) && g.equals(r[1]))) {
					// Each kept row gives two lines: the division and group names with the install
					// region, then the done and error counts.
					row(linearLayoutDivisionGroupList3_4, reg.getdivisionAndGroupName(r[0], r[1]).replace("aabbccd", " / ") + " / " + r[2]);
					row(linearLayoutDivisionGroupList3_4, "    " + t(languageTextNameList.titlePatrolAll) + " : " + r[3] + "    " + t(languageTextNameList.dlTypeErrorReport) + " : " + r[4]);
				}
				continue;
			}
			// A header line is written only when the region text changes, so neighbouring rows of
			// one region share it, while rows of a region that are not next to each other each get
			// their own header.
			String region = (TextUtils.isEmpty(r[4]) ? "" : r[4] + " / ") + r[5] + " / " + r[2];
			if (!region.equals(header))
				row(linearLayoutDivisionGroupList3_4, header = region);
			final boolean suspended = listType == 6;
			// The ids must be integer text; a serial's key in selectedSNs is its parent id, id,
			// region, serial, the suspended flag and 0.
			final int parentId = Integer.parseInt(r[0]), id = Integer.parseInt(r[1]);
			TextView sn = row(linearLayoutDivisionGroupList3_4, "    SN." + r[3] + (suspended ? " (" + t(languageTextNameList.titleSuspended) + ")" : ""));
			sn.setBackgroundColor(selectedSNs.searchSNs(parentId, id, r[2], r[3], suspended, 0) ? Color.LTGRAY : Color.TRANSPARENT);
			// A tap toggles the serial's pick and redraws the whole list, which also updates the
			// picked text and the gray backgrounds.
			sn.setOnClickListener(v -> {
				if (selectedSNs.searchSNs(parentId, id, r[2], r[3], suspended, 0))
					selectedSNs.deleteSNs(parentId, id, r[2], r[3], suspended, 0);
				else
					selectedSNs.addSNs(parentId, id, r[2], r[3], suspended, 0);
				showList();
			});
		}
	}

	/**
	 * Opens a serial of the search: a typed one through snSearching (registered serials only), a
	 * suggested one through snClicked, which also finds the suspended ones.
	 */
	void openSn(String sn, boolean typed) {
		// RFID is cleared so only the lookup can set it; a lookup that leaves it empty, or no
		// record being loaded, counts as an invalid serial.
		NFCsencer.RFID = "";
		NFCsencer.isIsSuspendedSn = false;
		if (reg != null && typed)
			reg.snSearching(sn);
		else if (reg != null)
			reg.snClicked(sn);
		if (TextUtils.isEmpty(NFCsencer.RFID)) {
			Toast.makeText(this, t(languageTextNameList.msgInvalidSN), Toast.LENGTH_SHORT).show();
			return;
		}
		// A suspended serial opens its restart screen, and any other serial opens the read-only
		// detail screen.
		startActivity(new Intent(this, NFCsencer.isIsSuspendedSn ? ActRestartSuspendedData2RO.class : ActCheckHomeRO.class)
				.putExtra("sn", sn).putExtra("repeated", 0));
	}

	static String t(languageTextNameList key) {
		return LanguageTextParseHandler.getString(key.Value);
	}

	/**
	 * Adds a line of text to l.
	 */
	static TextView row(LinearLayout l, String text) {
		TextView line = new TextView(l.getContext());
		line.setText(text);
		// A new row is resized only when the width factor is not 1.
		if (NFCsencer.workSpaceX != 1)
			resetView(line);
		l.addView(line);
		return line;
	}

	/**
	 * Sizes the texts of v and its children for the screen, as the other screens' resetView do.
	 */
	static void resetView(View v) {
		if (v instanceof TextView)
			((TextView) v).setTextSize(v instanceof EditText ? NFCsencer.pxToSpEdt() : NFCsencer.pxToSpTxt());
		else if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				resetView(((ViewGroup) v).getChildAt(i));
	}
}
