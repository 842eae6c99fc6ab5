package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

/*
 * For register page add new machine function
 * */
public class ActReg1 extends Activity {

	//Global value
	DivisionGroupRecord dgr;
	RegRecord reg;
	RegSnMapping rsm;

	// Global variable
	String[] division;
	String[] group;
	int parentId = 0;
	int groupId = 0;
	boolean firstin = true;
	boolean otherDivision = false;
	boolean otherGroup = false;
	boolean wronggroup = false;
	boolean wrongDivision = false;
	// Linear layout
	LinearLayout linearLayoutBackPage, linearLayoutRegPage1_3_4,
			linearLayoutRegPage2_3_4;

	// ImageView
	ImageView imgPageBarPage1, imgPageBarPage2;

	// Edit Text
	EditText edtInstallRegion, edtServicepack, edtApp, edtGreaseNo,
			edtDivision, edtGroup;

	// Image button
	ImageButton ibtnGroup, ibtnDivision;

	// spinner
	Spinner spnInstallRegion, spnApp;
	NoDefaultSpinner spnGroup, spnDivision;

	// ArrayAdapter
	ArrayAdapter<String> adptDivision, adptGroup;

	/*
	 * When user choose Division
	 * */
	private AdapterView.OnItemSelectedListener listenerDivision = new AdapterView.OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			// Position 0 hides both text fields and restores the spinners. The group list is built
			// with 999 instead of a division id.
			if (position == 0) {
				ActReg1.this.setGroup(999);
				edtGroup.setVisibility(View.GONE);
				spnGroup.setVisibility(View.VISIBLE);
				ibtnGroup.setVisibility(View.VISIBLE);
				spnDivision.setVisibility(View.VISIBLE);
				ibtnDivision.setVisibility(View.VISIBLE);
				edtDivision.setVisibility(View.GONE);
				edtGroup.clearFocus();
				otherDivision = false;
			} else {
				// The last division entry is the "other" choice. Picking it swaps the spinner for
				// a free-text field. Any other entry loads that division's groups by id.
				if (spnDivision.getSelectedItemPosition() != division.length - 1) {
					edtGroup.setVisibility(View.GONE);
					spnGroup.setVisibility(View.VISIBLE);
					ibtnGroup.setVisibility(View.VISIBLE);

					parentId = dgr.divisionGetId(division[position]);
					otherDivision = false;
					setGroup(parentId);
					edtInstallRegion.setText("");
					// The selection is only reset when the spinner has an adapter with at least
					// one item.
					if (spnInstallRegion.getAdapter() != null
							&& spnInstallRegion.getAdapter().getCount() > 0) {
						spnInstallRegion.setSelection(0);
					}

					edtApp.setText("");
					if (spnApp.getAdapter() != null
							&& spnApp.getAdapter().getCount() > 0) {
						spnApp.setSelection(0);
					}

				} else {
					if (!otherDivision) {
						spnDivision.setVisibility(View.GONE);
						ibtnDivision.setVisibility(View.GONE);
						edtDivision.setVisibility(View.VISIBLE);
						edtDivision.requestFocus();

						// With a typed division, the group list shrinks to two entries, nil and
						// "other". That keeps group.length - 1 as the "other" index below.
						group = new String[] {
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value),
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value) };
						adptGroup = new ArrayAdapter<String>(
								getBaseContext(),
								NFCsencer.spinnerPxCheck(), group);
						spnGroup.setAdapter(adptGroup);

					} else {
						spnDivision.setVisibility(View.VISIBLE);
						ibtnDivision.setVisibility(View.VISIBLE);
						edtDivision.setVisibility(View.GONE);
						edtDivision.setText("");
					}

					edtGroup.setVisibility(View.VISIBLE);
					spnGroup.setVisibility(View.GONE);
					ibtnGroup.setVisibility(View.GONE);
				}
			}
			// Any division change clears install region and application, because they depend on
			// it.
			edtInstallRegion.setText("");
			if (spnInstallRegion.getAdapter() != null
					&& spnInstallRegion.getAdapter().getCount() > 0) {
				spnInstallRegion.setSelection(0);
			}

			edtApp.setText("");
			if (spnApp.getAdapter() != null
					&& spnApp.getAdapter().getCount() > 0) {
				spnApp.setSelection(0);
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
	};

	/*
	 * When user choose group
	 * */
	private AdapterView.OnItemSelectedListener listenerGroup = new AdapterView.OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			// A one-entry list has no "other" item, so its last entry must not open the text
			// field.
			if ((spnGroup.getSelectedItemPosition() == group.length - 1)
					&& (group.length != 1)) {
				if (!otherGroup) {
					spnGroup.setVisibility(View.GONE);
					ibtnGroup.setVisibility(View.GONE);
					edtGroup.setVisibility(View.VISIBLE);
					edtGroup.requestFocus();
				} else {
					otherGroup = false;
					edtGroup.setText("");
				}
			} else {
				groupId = dgr.groupGetId(position);
				otherGroup = false;
			}

			// Any group change likewise clears install region and application.
			edtInstallRegion.setText("");
			if (spnInstallRegion.getAdapter() != null
					&& spnInstallRegion.getAdapter().getCount() > 0) {
				spnInstallRegion.setSelection(0);
			}

			edtApp.setText("");
			if (spnApp.getAdapter() != null
					&& spnApp.getAdapter().getCount() > 0) {
				spnApp.setSelection(0);
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
	};

	/*
	 * Go to home page
	 * */
	private View.OnClickListener imgbHomeLis = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if(dgr != null){
				dgr = null;
			}
			if(rsm != null){
				rsm = null;
			}
			Runtime.getRuntime().gc();
			Intent intent = new Intent();
			intent.setClass(ActReg1.this, ActHomepage.class);
			// The NFCsencer flags are set before the home page starts.
			NFCsencer.NFCsencer_2 = true;
			NFCsencer.isAtHome = true;
			// CLEAR_TOP brings back an ActHomepage already on the stack and drops the activities
			// above it.
			intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}

	};
	
	/*
	 * Back to page 1
	 * */
	private View.OnClickListener imgbBackLis = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			edtInstallRegion.clearFocus();
			edtServicepack.clearFocus();
			edtApp.clearFocus();
			edtGreaseNo.clearFocus();

			// Back only acts while page 2 is showing.
			if (linearLayoutRegPage1_3_4.getVisibility() == View.GONE) {
				linearLayoutRegPage1_3_4.setVisibility(View.VISIBLE);
				linearLayoutRegPage2_3_4.setVisibility(View.GONE);
				linearLayoutBackPage.setVisibility(View.GONE);
				imgPageBarPage2.setImageResource(R.drawable.circle_hollow_light);
				imgPageBarPage1.setImageResource(R.drawable.circle_solid_light);
			}
		}
	};

	
	/*
	 * To page 2
	 * */
	private View.OnClickListener imgbNextLis = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			edtInstallRegion.clearFocus();
			edtServicepack.clearFocus();
			edtApp.clearFocus();
			edtGreaseNo.clearFocus();
			edtDivision.clearFocus();
			edtGroup.clearFocus();
			
			// page 1 click, with an install region given
			if (linearLayoutRegPage1_3_4.getVisibility() == View.VISIBLE
					&& (!edtInstallRegion.getText().toString().trim().isEmpty()
							|| spnInstallRegion.getAdapter() != null && !spnInstallRegion
									.getSelectedItem().toString().isEmpty())) {

				// A division list of one entry with an empty text field is rejected.
				if(division.length==1&&edtDivision.getText().toString().trim().isEmpty()){
					wrongDivision = true;
				}else{
					if(spnDivision.getSelectedItemPosition()==(division.length-2)){
						reg.setDivision(dgr.checkDivisionName(spnDivision.getSelectedItem().toString()));
					}
				}
				int checkDivisionName = dgr.checkDivisionName(division[spnDivision.getSelectedItemPosition()]);
				reg.setDivision(checkDivisionName);

				if (spnGroup.getSelectedItemPosition() == group.length - 2) {
					int group_id = dgr.checkGroupName(spnDivision.getSelectedItem().toString(), spnGroup.getSelectedItem().toString());
					// An id above 1000 is stored less 1050, so 1053 is saved as group 3. Only 999
					// counts as a rejected group name.
					if (group_id > 1000) {
						
						reg.setGroup(group_id-1050);
					}else if(group_id==999){//group format wrong
						edtGroup.setText("");
						Toast.makeText( ActReg1.this,
								LanguageTextParseHandler
										.getString(LanguageTextNameList
												.languageTextNameList.allPleaseFillXInformation1.Value)
										+ " "
										+ LanguageTextParseHandler
												.getString(LanguageTextNameList
														.languageTextNameList.columnGroup.Value),Toast.LENGTH_SHORT).show();
						// The last entry is relabelled "other" before the adapter is rebuilt, so
						// the list again ends with that choice.
						group[group.length-1]=LanguageTextParseHandler
								.getString(LanguageTextNameList
										.languageTextNameList.selectionOther.Value);
						adptGroup = new ArrayAdapter<String>(
								getBaseContext(),
								NFCsencer.spinnerPxCheck(), group);
						spnGroup.setAdapter(adptGroup);
						spnGroup.setSelection(0);
						wronggroup = true;	
					}
					else{
					reg.setGroup(group_id);
					
					if (spnGroup.getSelectedItemPosition() == group.length - 1&&group.length>1) {
						int pos = spnDivision.getSelectedItemPosition();
						// The divisions are reloaded and the old position is reselected. A group
						// typed just now then shows up in the rebuilt lists.
						dgr.regLoadData();
						division = dgr.getDivisionName();
						adptDivision = new ArrayAdapter<String>(
								getBaseContext(),
								NFCsencer.spinnerPxCheck(), division);
						spnDivision.setAdapter(adptDivision);
						spnDivision.setSelection(pos);
						// The stored group is reselected once for an existing record, and again
						// whenever reg already holds a group.
						if ((firstin && !reg.isNew())
								|| (reg.getGroup() != null)) {
							spnGroup.setSelection(dgr.groupGetSelection(Integer.parseInt(reg.getGroup())));
							firstin = false;
						}
					}

					}
				} else {
					// With group 0 and division 0, group 1 is stored. With group 0 under another
					// division, division becomes -1 and the division id goes into the group.
					if (spnGroup.getSelectedItemPosition() == 0) {
						if (spnDivision.getSelectedItemPosition() == 0) {
							reg.setGroup(1);
						} else {
							reg.setDivision(-1);
							reg.setGroup(checkDivisionName);
						}
					} else {
						reg.setGroup(dgr.checkGroupName(spnDivision
								.getSelectedItem().toString(), spnGroup
								.getSelectedItem().toString()));
				
					}
				}
				// The page only advances when neither flag is set. Each flag is cleared after its
				// toast, so the next click checks again.
				if(!wrongDivision&&!wronggroup){
				imgPageBarPage2
						.setImageResource(R.drawable.circle_solid_light);
				imgPageBarPage1
						.setImageResource(R.drawable.circle_hollow_light);

				linearLayoutRegPage1_3_4.setVisibility(View.GONE);
				linearLayoutRegPage2_3_4.setVisibility(View.VISIBLE);
				linearLayoutBackPage.setVisibility(View.VISIBLE);
				}if(wronggroup){
					Toast.makeText( ActReg1.this,
							LanguageTextParseHandler
									.getString(LanguageTextNameList
											.languageTextNameList.allPleaseFillXInformation1.Value)
									+ " "
									+ LanguageTextParseHandler
											.getString(LanguageTextNameList
													.languageTextNameList.columnGroup.Value),Toast.LENGTH_SHORT).show();
					
					ibtnGroup.setVisibility(View.GONE);
					edtGroup.setVisibility(View.VISIBLE);
					spnGroup.setVisibility(View.GONE);
					edtGroup.requestFocus();
					spnGroup.setSelection(group.length-1);
					wronggroup = false;
				}if(wrongDivision){
					Toast.makeText( ActReg1.this,
							LanguageTextParseHandler
									.getString(LanguageTextNameList
											.languageTextNameList.allPleaseFillXInformation1.Value)
									+ "  "
									+ LanguageTextParseHandler
											.getString(LanguageTextNameList
													.languageTextNameList.columnDivision.Value), Toast.LENGTH_SHORT).show();
					wrongDivision =false;
				}
				// This runs on every page-1 click that gets here, even when the page does not
				// advance.
				reg.setRegDate();
				// page 2 click
			} else {
				// This branch is taken whenever the test above fails. That covers page 2, and also
				// page 1 with no install region.
				Runtime.getRuntime().gc();
				Intent intent = new Intent();
				intent.setClass(ActReg1.this, ActReg2.class);
				// Page-1 fields are copied into reg before checkinsert reads them.
				setPage1Data();
				if (checkinsert()) {
					// In fast registration the record is inserted here and the user returns home.
					// Otherwise nothing is inserted yet and ActReg2 opens.
					if (NFCsencer.fastReg) {
						if(dgr != null){
							dgr = null;
						}
						if(rsm != null){
							rsm = null;
						}
						reg.insertNew();
						intent.setClass(ActReg1.this, ActHomepage.class);
						intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						finish();
					} else {
						
						if(dgr != null){
							dgr = null;
						}
						if(rsm != null){
							rsm = null;
						}
						intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						finish();
					}
				}
			}
		}
	};

}
