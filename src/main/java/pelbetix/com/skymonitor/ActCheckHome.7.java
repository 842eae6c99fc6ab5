package pelbetix.com.skymonitor;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Check screen that returns to ActHomepage, ActCheckPage or ActHelp, and resets the shared
 * NFCsencer state when it goes back home.
 */
public class ActCheckHome extends Activity{
	
	//Sub-view Layout
	MissRecord ms;
	RegRecord reg;
	
	LinearLayout linearLayoutDateView, linearLayoutWarnDateCupAndArrow;
	TextView txtLubricatorTypeAndLubricant;
	ImageButton ibtnSwitch, ibtnDonec, ibtnHomec, ibtnInfoc, ibtnToHelpc, ibtnErrorReportc;
	ImageView imgVolumn_calibration;
	TableRow trDone, trErrorReport;
	
	void waith(Handler lock) {
		try {
			lock.wait(); // 當前執行緒停止
		} catch (InterruptedException e) {
			e.printStackTrace(); // 例外處理
		}
	}
	
	//Set ButtonListener
	private void setClickListener(){
		
		//Retun to HomePage
		ibtnHomec.setOnClickListener(new View.OnClickListener(){
    		// The home state is reset before startActivity so that ActHomepage reads the cleared
    		// values; temperature and vibration go back to -999.
    		public void onClick(View arg0){
    			NFCsencer.RFID = "";
    			if(ActHomepage.reg != null){
    				ActHomepage.reg = null;
    			}
    			ActHomepage.reg = new RegRecord();
    			if(ms != null){
    				ms.clearDBConnection();
                }
				Runtime.getRuntime().gc();
    			
    			Intent it = new Intent();
    			it.setClass(ActCheckHome.this, ActHomepage.class);
    			// CLEAR_TOP removes activities stacked above an existing ActHomepage instead of
    			// adding a second one on top.
    			it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    			
    			NFCsencer.NFCsencer_2 = true;
    			NFCsencer.isAtHome = true;
    			NFCsencer.isPatrolled = false;
    			NFCsencer.temperatureTemp = -999;
    			NFCsencer.checkNormalMissRecord = null;
    			NFCsencer.vibrationTemp = -999;
    			NFCsencer.remarkTemp = "";
    			startActivity(it);
    			
    			// The shared bitmap is released only after the next activity has been started,
    			// then set to null, before this screen finishes.
    			NFCsencer.bmp.recycle();
    			NFCsencer.bmp = null;
    			ActCheckHome.this.finish();
    		}
    	});
		
		//Error Report
		trErrorReport.setOnClickListener(errorlistener);
		ibtnErrorReportc.setOnClickListener(errorlistener);
		
		//Center view
		ibtnInfoc.setOnClickListener(new View.OnClickListener(){
    		// The database connection is closed before this screen finishes, because finish() ends
    		// it for good.
    		public void onClick(View arg0){
    			if(ms != null){
    				ms.clearDBConnection();
                }
				Runtime.getRuntime().gc();
    			
    			Intent it = new Intent();
    			it.setClass(ActCheckHome.this, ActCheckPage.class);
    			it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    			startActivity(it);
    			
    			NFCsencer.bmp.recycle();
    			NFCsencer.bmp = null;
    			ActCheckHome.this.finish();
    		}
    	});
		
		//Next Page
		trDone.setOnClickListener(nextpagelistener);
		ibtnDonec.setOnClickListener(nextpagelistener);
		
		//Help
		ibtnToHelpc.setOnClickListener(new View.OnClickListener(){
    		// This screen is not finished and NFCsencer.bmp is kept, so it is still there when the
    		// user comes back from help.
    		public void onClick(View arg0){
				Runtime.getRuntime().gc();
				
				Intent it = new Intent();
				it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// Both flags must be set before startActivity so that ActHelp knows which page to
				// return to.
				NFCsencer.fromActCheckHome = true;
				NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActCheckHome.Value;
				it.setClass(ActCheckHome.this, ActHelp.class);
				startActivity(it);
    		}
    	});
	}
	
	/**
	 * Only values 1 to 12 change the images; any other value leaves both backgrounds as they are.
	 */
	private void setSwitch(int swnum, boolean isDefault){
		switch(swnum){
		case 1:
			ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_1);
			// Period 1 has no calibration image, so the old one is cleared.
			imgVolumn_calibration.setBackgroundDrawable(null);
			break;
		case 2:
			ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_2);
			imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_2);
			break;
		case 3:
			ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_3);
			imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_3);
			break;
		case 4:
			ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_4);
			imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_4);
			break;
		case 5:
			ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_5);
			imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_5);
			break;
		case 6:
			ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_6);
			imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_6);
			break;
		case 7:
			ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_7);
			imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_7);
			break;
		case 8:
			ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_8);
			imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_8);
			break;
		case 9:
			ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_9);
			imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_9);
			break;
		case 10:
			ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_10);
			imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_10);
			break;
		case 11:
			ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_11);
			imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_11);
			break;
		case 12:
			ibtnSwitch.setBackgroundResource(R.drawable.ins_info_period_12);
			imgVolumn_calibration.setBackgroundResource(R.drawable.ins_info_calibration_12);
			break;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Monitor/Intercept the hardware Back button
		if((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0){
			// Back first closes the expanded warning panel; only a second press leaves the screen.
			if(linearLayoutWarnDateCupAndArrow.getVisibility() == View.VISIBLE){
				txtLubricatorTypeAndLubricant.setVisibility(View.GONE);
				linearLayoutWarnDateCupAndArrow.setVisibility(View.GONE);
				
				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayoutDateView.getLayoutParams(); // 取控件linearLayoutDateView當前的布局参數
                // Sizes are scaled by workSpaceY; for example, 0.5 gives a top margin of 775 px
                // and a height of 70 px.
                layoutParams.setMargins(layoutParams.leftMargin, (int)(1550 * NFCsencer.workSpaceY), 0, 0); // 控件的Margins設定到layoutParams
                layoutParams.height = (int)(140 * NFCsencer.workSpaceY); // 設定控件高度
                linearLayoutDateView.setLayoutParams(layoutParams); // 使設置好的layoutParams應用到控件linearLayoutDateView
			}else{
				NFCsencer.RFID = "";
				if(reg != null){
					reg = null;
				}
				ActHomepage.reg = new RegRecord();
				if(ms != null){
					ms = null;
				}
				Runtime.getRuntime().gc();
        		
				Intent it = new Intent();
    			it.setClass(ActCheckHome.this,ActHomepage.class);
    			NFCsencer.NFCsencer_2 = true;
    			NFCsencer.isAtHome = true;
    			NFCsencer.temperatureTemp = -999;
    			NFCsencer.checkNormalMissRecord = null;
    			NFCsencer.vibrationTemp = -999;
    			NFCsencer.remarkTemp = "";
    			it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    			startActivity(it);
    			
    			NFCsencer.bmp.recycle();
    			NFCsencer.bmp = null;
    			ActCheckHome.this.finish();
			}
			
			// Returning true uses up the key, so the default back action, which would finish the
			// activity, is never run.
			return true;
		}

		return super.onKeyDown(keyCode, event);
	} 
	
	//For system monitoring: used, max and remaining memory
	private long[] memoryusage(){
		Runtime info = Runtime.getRuntime();
		long used=(info.totalMemory()-info.freeMemory())/1048;
		long max=info.maxMemory()/1048;
		// Array order is used, max, remaining.
		long[] memoryuse = {used, max, max-used};
		return memoryuse;
	}
}
