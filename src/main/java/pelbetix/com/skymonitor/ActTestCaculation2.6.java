package pelbetix.com.skymonitor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import java.io.BufferedWriter;
import java.io.FileWriter;

public class ActTestCaculation2 extends Activity {
	EditText edtd, edtD, edtB, edtRotationSpeedcal, edtBearingNocal, edtLubricatorVolume, edtRelubricatingIntervalcal;
	Spinner spnBearingTypecal;
	ImageView imgKeepBearingData;
	AutoCompleteTextView ActBearingNoAutocal;
	boolean pageMotor=false,KeepBearingDataChecked=false;
	
	float D, n, K, LubricatorVolume,RelubricatingInterval;

	
	int Specification1, Specification2;
	BearingDataRecord bearingDb;
	
	/**
	 * Created with the activity, so posted runnables run on that thread's queue.
	 */
	private Handler handler = new Handler();
	/**
	 * Six rows of fifteen volumes; -1 marks a column with no volume in that row.
	 */
	int[][] volumeValue = 
		{
		{ 40, 50, 60, 80, 100, 120, 160, 180, 200, 250,  300,  350,  -1,   -1,	-1},
		{ 50, 80,100, 120, 160, 240, 360,  450,  500,  600,  700,  800,  -1,   -1,	-1},
		{ 40, 50, 60, 80, 100, 120, 160, 180, 200, 250,  300,  350,  400,  450,	500},
		{ 50, 80,100, 120, 160, 240, 360,  450,  500,  600,  700,  800,  900,  950,	1000},
		{ 40, 50, 60, 80, 100, 120, 160, 180, 200, 250,  300,  350,  400,  450,	500},
		{ 50, 80,100, 120, 160, 240, 360,  450,  500,  600,  700,  800,  900,  950,	1000},
		};
	

	/**
	 * [Specification1][Specification2] picks a row. Its [0] holds up to five speed codes that
	 * index speedValue, and its [1] holds the base interval for the code at the same position. -1
	 * pads unused slots.
	 */
	int[][][][] speedOptionAndIntervalValue = {
			{
				{ { 3, 11, 12, 21, -1}, {3000, 2000, 1000, 500, -1} }, 				
				{ { 3, 11, 12, 21, -1}, {3000, 2000, 1000, 500, -1} },
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1500, 720, 300} },
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1000, 500, 300} },
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1000, 500, 300} },
				{ { 1, 5, 8, 10, 19}, {3000, 2000, 1500, 720, 300} },
				{ { 1, 5, 8, 9, 18}, {3000, 2000, 1000, 500, 300} },
				{ { 1, 5, 7, 16, -1}, {3000, 1500, 720, 300, -1} },
				{ { 1, 5, 7, 16, -1}, {3000, 1500, 720, 300, -1} },
				{ { 1, 5, 7, 16, -1}, {3000, 1500, 720, 300, -1} },
				{ { 0, 4, 5, 6, 15}, {3000, 2000, 1000, 500, 300} },
				{ { 0, 4, 5, 6, 15}, {3000, 2000, 1000, 500, 300} },
				{ {-1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1} },
				{ {-1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1} },
				{ {-1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1} }
				}, 
			{
				{ { 3, 11, 12, 21, -1}, {3000, 2000, 1000, 500, -1} }, 				
				{ { 3, 11, 12, 21, -1}, {3000, 2000, 1000, 500, -1} },
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1500, 720, 300} },
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1000, 500, 300} },
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1000, 500, 300} },
				{ { 1, 5, 8, 10, 19}, {3000, 2000, 1500, 720, 300} },
				{ { 1, 5, 8, 9, 18}, {3000, 2000, 1000, 500, 300} },
				{ { 1, 5, 7, 16, -1}, {3000, 1500, 720, 300, -1} },
				{ { 1, 5, 7, 16, -1}, {3000, 1500, 720, 300, -1} },
				{ { 1, 5, 7, 16, -1}, {3000, 1500, 720, 300, -1} },
				{ { 0, 4, 5, 6, 15}, {3000, 2000, 1000, 500, 300} },
				{ { 0, 4, 5, 6, 15}, {3000, 2000, 1000, 500, 300} },
				{ {-1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1} },
				{ {-1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1} },
				{ {-1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1} }
				}, 
			{
				
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500} }, 		
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500} },
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1000, 500, 300} },
				{ { 1, 5, 8, 11, 20}, {3000, 2000, 1500, 720, 300} },
				{ { 1, 5, 8, 11, 20}, {3000, 2000, 1000, 500, 300} },
				{ { 1, 5, 8, 11, 20}, {3000, 2000, 1000, 500, 300} },
				{ { 1, 5, 22, 17, -1}, {3000, 1500, 720, 300, -1} },
				{ { 1, 5, 22, 17, -1}, {3000, 1500, 720, 300, -1} },
				{ { 0, 4, 5, 22, 17}, {3000, 2000, 1000, 500, 300} },
				{ { 0, 4, 5, 22, 17}, {3000, 2000, 1000, 500, 300} },
				{ { 1, 5, 6, 15, -1}, {2000, 1000, 500, 300, -1} },
				{ { 0, 4, 23, 14, -1}, {2000, 1000, 500, 300, -1} },
				{ { 0, 4, 23, 14, -1}, {2000, 1000, 500, 300, -1} },
				{ { 0, 24, 13, -1, -1}, {1000, 500, 300, -1, -1} },
				{ { 0, 24, 13, -1, -1}, {1000, 500, 300, -1, -1} }
				}, 
			{
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500} },
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500} },
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1000, 500, 300} },
				{ { 1, 5, 8, 11, 20}, {3000, 2000, 1500, 720, 300} },
				{ { 1, 5, 8, 11, 20}, {3000, 2000, 1000, 500, 300} },
				{ { 1, 5, 8, 11, 20}, {3000, 2000, 1000, 500, 300} },
				{ { 1, 5, 22, 17, -1}, {3000, 1500, 720, 300, -1} },
				{ { 1, 5, 22, 17, -1}, {3000, 1500, 720, 300, -1} },
				{ { 0, 4, 5, 22, 17}, {3000, 2000, 1000, 500, 300} },
				{ { 0, 4, 5, 22, 17}, {3000, 2000, 1000, 500, 300} },
				{ { 1, 5, 6, 15, -1}, {2000, 1000, 500, 300, -1} },
				{ { 0, 4, 23, 14, -1}, {2000, 1000, 500, 300, -1} },
				{ { 0, 4, 23, 14, -1}, {2000, 1000, 500, 300, -1} },
				{ { 0, 24, 13, -1, -1}, {1000, 500, 300, -1, -1} },
				{ { 0, 24, 13, -1, -1}, {1000, 500, 300, -1, -1} }
				}, 
			{
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500} },
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500} },
				{ { 2, 8, 11, 20, -1}, {2500, 1800, 1300, 800, -1} },
				{ { 1, 5, 22, 17, -1}, {2000, 1500, 1000, 500, -1} },
				{ { 1, 5, 22, -1, -1}, {1000, 500, 300, -1, -1} },
				{ { 1, 5, 22, -1, -1}, {1000, 500, 300, -1, -1} },
				{ { 0, 4, 23, -1, -1}, {1000, 500, 300, -1, -1} },
				{ { 0, 4, 23, -1, -1}, {1000, 500, 300, -1, -1} },
				{ { 0, 4, 23, -1, -1}, {1000, 500, 300, -1, -1} },
				{ { 0, 24, -1, -1, -1}, {500, 300, -1, -1, -1} },
				{ { 0, 24, -1, -1, -1}, {500, 300, -1, -1, -1} },
				{ { 0, 24, -1, -1, -1}, {500, 300, -1, -1, -1} },
				{ { 0, 24, -1, -1, -1}, {500, 300, -1, -1, -1} },
				{ { 0, -1, -1, -1, -1}, {300, -1, -1, -1, -1} },
				{ { 0, -1, -1, -1, -1}, {300, -1, -1, -1, -1} }
				}, 
			{
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500} },
				{ { 2, 8, 11, 12, 21}, {3000, 2000, 1500, 1000, 500} },
				{ { 2, 8, 11, 20, -1}, {2500, 1800, 1300, 800, -1} },
				{ { 1, 5, 22, 17, -1}, {2000, 1500, 1000, 500, -1} },
				{ { 1, 5, 22, -1, -1}, {1000, 500, 300, -1, -1} },
				{ { 1, 5, 22, -1, -1}, {1000, 500, 300, -1, -1} },
				{ { 0, 4, 5, -1, -1}, {1000, 500, 300, -1, -1} },
				{ { 0, 4, 5, -1, -1}, {1000, 500, 300, -1, -1} },
				{ { 0, 4, 5, -1, -1}, {1000, 500, 300, -1, -1} },
				{ { 0, 4, -1, -1, -1}, {500, 300, -1, -1, -1} },
				{ { 0, 4, -1, -1, -1}, {500, 300, -1, -1, -1} },
				{ { 0, 4, -1, -1, -1}, {500, 300, -1, -1, -1} },
				{ { 0, 4, -1, -1, -1}, {500, 300, -1, -1, -1} },
				{ { 0, -1, -1, -1, -1}, {300, -1, -1, -1, -1} },
				{ { 0, -1, -1, -1, -1}, {300, -1, -1, -1, -1} }
				} 
	};

	/**
	 * The codes in speedOptionAndIntervalValue index this array, and they run up to 24, so the
	 * entries must keep their order and count.
	 */
	int speedValue[] = { 750,1000,1300,1900,1000,1300,1500,1600,1900,2400,2600,3000,3600,1400,1700,1900,2100,2300,2900,3100,3500,4100,1800,1200,900 };
	private String[] suitableLubricantType = {"-","High Performance","Multi-Purpose","Heavy Duty"};
	
	private double[][] viscositymainOld = {
			{ 625169, 309106,  137380},
			{1197181, 636916,  283074},
			{2136116, 1208837, 537261},
			{3588531, 2139848, 951044}
	};

	private double[][] viscositymain = {
			{ 625169, 309106,  225061},
			{1197181, 636916,  430985},
			{2136116, 1208837, 769002},
			{3588531, 2139848, 1291871}
	};
	
	private double[][] viscositysecond = {
			{ 381612, 309106,  225061, 137380, 61058},
			{786316, 636916,  430985, 283074, 125811},
			{1492391, 1208837, 769002, 537261, 238783},
			{2641788, 2139848, 1291871, 951044, 422686}
	};

	private String[] recommandedLubricantmain = {"Please Contact Examplecorp", "1000", "1500", "2000"};
	
	private String[] recommandedLubricantsecond = {"Please Contact Examplecorp", "1500", "1000", "2000", "1500"};
	
	
	
	TextWatcher edtDw = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before,int count) {
			// An empty field leaves D at its last value; countA and the refresh still run.
			if (!edtD.getText().toString().trim().isEmpty())
			{
				D=Float.parseFloat(edtD.getText().toString());

			}
			countA();
			handler.post(renewSuggestlubricant);
		}

		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
	};
	
	TextWatcher edtBearingNow =new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before,int count) {
			// An empty autocomplete means the bearing number was typed. The size fields are
			// cleared unless keep is on, and matching designations are offered.
			if(ActBearingNoAutocal.getText().toString().trim().isEmpty())
			{	if(!KeepBearingDataChecked){
					edtd.setText("");
					edtD.setText("");
					edtB.setText("");
					spnBearingTypecal.setSelection(0);
				}
					
					String[] m_arrBearingNo = bearingDb.getDesignationList(edtBearingNocal.getText().toString());
					// A single blank entry is used when nothing matches, so the adapter is never
					// empty and m_arrBearingNo[0] always exists.
					String[] hint = new String[]{""};    
					if(m_arrBearingNo.length<1){
						m_arrBearingNo = hint;
					}
					CustomArrayAdapter adapter = new CustomArrayAdapter(ActTestCaculation2.this, android.R.layout.simple_spinner_item, m_arrBearingNo); 	
					adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); 	
					ActBearingNoAutocal.setAdapter(adapter);						
					ActBearingNoAutocal.setThreshold(1);
					// The list drops down only when there is a real match, a typed number and keep
					// is off.
					if(m_arrBearingNo[0].trim().isEmpty()||edtBearingNocal.getText().toString().trim().isEmpty()||KeepBearingDataChecked){
						ActBearingNoAutocal.dismissDropDown();
					}else{
						ActBearingNoAutocal.showDropDown();
					}
					setDdB();
			
			}else{
				// A designation was picked: setDdB runs first, then the autocomplete is emptied.
				setDdB();
				ActBearingNoAutocal.setText("");
			}
		}
		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
	};
	
	TextWatcher ActBearingNoAutocalw =new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// Empty text, such as after the field is cleared, writes nothing back to the bearing
			// number.
			if (!ActBearingNoAutocal.getText().toString().trim().isEmpty()) {
				// Clicks the keep image while keep is on, before the picked number is written.
				if(KeepBearingDataChecked){
					imgKeepBearingData.performClick();
				}
				edtBearingNocal.setText(ActBearingNoAutocal.getText().toString());
			}
		}
		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
	};
	
	TextWatcher edtRotationSpeedw = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before,int count) {
			if (!edtRotationSpeedcal.getText().toString().trim().isEmpty()) {
				// Caps the entered speed at 100000000 before it is used.
				if (Integer.parseInt(edtRotationSpeedcal.getText().toString().trim()) > 100000000) {
					edtRotationSpeedcal.setText("100000000");
				}
			}
			// On the motor page the speed picks an interval from the table. Otherwise it only sets
			// n.
			if(pageMotor){
				if (!edtRotationSpeedcal.getText().toString().trim().isEmpty()){
					int	roundValue =Integer.parseInt(edtRotationSpeedcal.getText().toString());
					
					// take the interval of the first speed band that is unused, open-ended or not exceeded
					for (int i = 0; i < 5; i++) {
						
						// Worked example for row [0][0]: codes 3, 11, 12 and 21 give limits 1900,
						// 3000, 3600 and 4100. A speed of 2500 lands in the second band, giving
						// 2000 * K, while 5000 reaches the -1 and takes the last band, 500 * K.
						if(speedOptionAndIntervalValue[Specification1][Specification2][0][i]==-1)
						{
							// A -1 code ends the row, so a speed above every listed limit takes
							// the interval of the band before it.
							RelubricatingInterval=K*speedOptionAndIntervalValue[Specification1][Specification2][1][i-1];
							// Intervals over 99999 are shown as the text ">99999" rather than the
							// number.
							edtRelubricatingIntervalcal.setText("" + (RelubricatingInterval > 99999 ? ">99999" : RelubricatingInterval));
							break;
						}
						else if(speedOptionAndIntervalValue[Specification1][Specification2][0][i]==4){
							// Code 4 takes its own interval whatever the speed.
							RelubricatingInterval=K*speedOptionAndIntervalValue[Specification1][Specification2][1][i];
							edtRelubricatingIntervalcal.setText("" + (RelubricatingInterval > 99999 ? ">99999" : RelubricatingInterval));
							break;
						}
						else if(roundValue<=speedValue[speedOptionAndIntervalValue[Specification1][Specification2][0][i]])
						{
							// The first limit at or above the speed wins. If a full row of five
							// limits is exceeded, nothing is written and the interval field keeps
							// its old text.
							RelubricatingInterval=K*speedOptionAndIntervalValue[Specification1][Specification2][1][i];
							edtRelubricatingIntervalcal.setText("" + (RelubricatingInterval > 99999 ? ">99999" : RelubricatingInterval));
							break;
						}
					}
				}else{
					edtRelubricatingIntervalcal.setText("");
				}
				if(edtRelubricatingIntervalcal.getText().toString().trim().isEmpty())
					;
				countC();
			}
			else{
				// An empty field leaves n at its last value, and countC still runs.
				if (!edtRotationSpeedcal.getText().toString().trim().isEmpty()) {
					// Accepts a decimal comma by turning it into a point before parsing.
					n=Float.parseFloat(edtRotationSpeedcal.getText().toString().replace(",", "."));
				}
				countC();
			}
			// Posted rather than called, so the suggestion refresh runs after this callback
			// returns.
			handler.post(renewSuggestlubricant);

			edtRotationSpeedcal.requestFocus();	
		}

		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
	};

	
	/**
	 * Any working-time selection recomputes through countC.
	 */
	AdapterView.OnItemSelectedListener spnWorkingTimeListener= new AdapterView.OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			countC();
			
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			
		}
	};
	
	

	TextWatcher edtLubricatorcalw=new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// An empty field leaves LubricatorVolume at its last value, and countF still runs.
			if (!edtLubricatorVolume.getText().toString().trim().isEmpty()) {
				LubricatorVolume=Float.parseFloat(edtLubricatorVolume.getText().toString().replace(",", "."));
			}
			countF();
		}
		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
	};
	
	TextWatcher edtReplenishingVolumew = new TextWatcher() 
	{		
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		countC();
		}

	
		@Override
		public void afterTextChanged(Editable s) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}
	};
	
	
	private AdapterView.OnItemSelectedListener reCount=new AdapterView.OnItemSelectedListener(){
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
			// K is set before the refresh is posted, and the refresh runs only after this callback
			// returns.
			setK(); 
			handler.post(renewSuggestlubricant); 	
		}
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}	
	};
	
	/**
	 * Shows the liability notice; the confirm button only closes the dialog.
	 */
	View.OnClickListener liabilityInsurance = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			new AlertDialog.Builder(ActTestCaculation2.this)
				.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.alertliabilityInsurance.Value))
				.setTitle(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.titleliabilityInsurance.Value))
				.setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value),
						new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				})
				.show();
		}
	};
	
	/**
	 * Appends the error and its stack trace to the log file, sets the "crash" preference and ends
	 * the process.
	 */
	public void handleUncaughtException(Thread thread, Throwable ex) {
		ex.printStackTrace();
        try {
        	NFCsencer.checkErrorLog();
            // Opened in append mode, so earlier log entries are kept.
            FileWriter fw = new FileWriter(NFCsencer.savePath+"/GuardWatchErrorLog.txt", true);
            BufferedWriter bw = new BufferedWriter(fw);
            bw.write(NFCsencer.getDateTime()+"        "+ex.getMessage());
            StackTraceElement[] ste = ex.getStackTrace();
            // Each stack frame goes on its own line, after a "  ...  " marker.
            for(int i1=0;i1<ste.length;i1++)
            { 
            	bw.write("  ...  ");  
        		bw.newLine();
        		bw.write(ste[i1]+"  ...  ");
            } 
            bw.write("  ...  ");  
    		bw.newLine();
    		bw.write("  ...  ");  
    		bw.newLine();
            bw.flush();
            bw.close();
      		SharedPreferences prfs = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
      		SharedPreferences.Editor editorPrfs = prfs.edit();
      		editorPrfs.putBoolean("crash", true);
      		// commit writes synchronously, so the crash flag is stored before System.exit ends the
      		// process, which an asynchronous apply could miss.
      		editorPrfs.commit();
            System.exit(1);
        } catch (Exception e) {
        	// If writing the log fails, the crash flag is not set and the process is not exited
        	// here.
        	e.printStackTrace();
        }
	}



	}
