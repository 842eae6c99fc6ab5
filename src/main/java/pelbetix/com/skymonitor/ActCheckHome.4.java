package pelbetix.com.skymonitor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ClipDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ActCheckHome extends Activity {

	LinearLayout linearLayoutWarnDateArrowAndRestDate;
	RelativeLayout relativeLayoutWarnDateCup;
	TextView txtPlaceArrowToDate1Empty,txtWarnDateTodayMargin,txtWarnDateRestDay;
	TextView txtDate1,txtDate2,txtDate3,txtWarnDateToday;
	ImageView imgDateCupEmpty,imgPlaceArrowToDate3,imgWarnDateCupEmpty,imgWarnDateCupFull,imgWarnDateRestArrow;
	ImageView imgCup,imgCup3_4,imgCup_empty3_4,imgMachine3_4,imgCupFullToWarned,imgCupWarnedToEmpty,imgReplaceButton;
	VolumeMaskView imgVolumn_Balance;
	ImageView imgLubricatorType;
	RegRecord reg;
	
	// 设置Lubricator的Start Check点后的显示
	private void setLubricatorNormal() {
		
		// Draws the check screen from reg, which must be set first. A type missing from this
		// switch leaves imgMachine3_4 unchanged, and a null from ById would throw
		// NullPointerException here.
		switch (DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()))
		{
			case Classic150:
				imgMachine3_4.setBackgroundResource(R.drawable.drive_150_classic);
				break;
			case Elite250:
				imgMachine3_4.setBackgroundResource(R.drawable.drive_250_elit);
				break;
			case RFID250:
				imgMachine3_4.setBackgroundResource(R.drawable.drive_250_rfid);
				break;
			case Elite150:
				imgMachine3_4.setBackgroundResource(R.drawable.drive_150_elit);
				break;
			case RFID150:
				imgMachine3_4.setBackgroundResource(R.drawable.drive_150_rfid);
				break;
			case Elite60:
				imgMachine3_4.setBackgroundResource(R.drawable.drive_60_elit);
				break;
			case RFID60:
				imgMachine3_4.setBackgroundResource(R.drawable.drive_60_rfid);
				break;
		}
		// Only volumes 250, 150 and 60 set the cup, replace-button and warn-cup images. Any other
		// number leaves them as they were, and a non-numeric string throws.
		if(Integer.parseInt(reg.getLubricatorVolume())   ==250){
			String thisNo=reg.getGreaseNo();
			
			// Grease "1000" or any number ending in "4600" shares one image set, and "1500" has
			// its own. Null, empty or any other value falls to the 1200x2000 set.
			if(thisNo != null && !thisNo.isEmpty() && (thisNo.equals("1000")||thisNo.endsWith("4600"))){
				imgCup3_4.setBackgroundResource(R.drawable.grease_250_1000x4600);
				NFCsencer.bmp = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.ins_info_valume_1000x4600);
				// The bitmap is square, with a side of 508 times the smaller of workSpaceX and
				// workSpaceY, so it follows the shorter screen axis. NFCsencer.bmp is static and
				// is replaced on every call.
				imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508),(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508), false));
				imgReplaceButton.setBackgroundResource(R.drawable.replace_02);
				imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1000x4600_half);
			}
			else if(thisNo != null &&thisNo.equals("1500")){
				imgCup3_4.setBackgroundResource(R.drawable.grease_250_2218);
				NFCsencer.bmp = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.ins_info_valume_2218);
				imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508),(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508), false));
				imgReplaceButton.setBackgroundResource(R.drawable.replace_04);
				imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_2218_half);
			}
			else{
				imgCup3_4.setBackgroundResource(R.drawable.grease_250_1200x2000);
				NFCsencer.bmp = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.ins_info_valume_1200x2000);
				imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508),(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508), false));
				imgReplaceButton.setBackgroundResource(R.drawable.replace_05);
				imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1200x2000_half);
			}
			

			// Re-runs onSizeChanged with the view's current size, since setBitmap causes no real
			// size change. Before the first layout pass, getWidth and getHeight are 0.
			imgVolumn_Balance.onSizeChanged(imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight(), imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight());
			imgCup_empty3_4.setImageResource(R.drawable.main250empty);
		}else if(Integer.parseInt(reg.getLubricatorVolume()) ==150){
			String thisNo=reg.getGreaseNo();
			if(thisNo != null && (thisNo.equals("1000") || thisNo.endsWith("4600"))){
				imgCup3_4.setBackgroundResource(R.drawable.grease_150_1000x4600);
				NFCsencer.bmp = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.ins_info_valume_1000x4600);
				imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508),(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508), false));
				imgReplaceButton.setBackgroundResource(R.drawable.replace_02);
				imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1000x4600_half);
			}else if(thisNo != null && thisNo.equals("1500")){
				imgCup3_4.setBackgroundResource(R.drawable.grease_150_2218);
				NFCsencer.bmp = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.ins_info_valume_2218);
				imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508),(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508), false));
				imgReplaceButton.setBackgroundResource(R.drawable.replace_04);
				imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_2218_half);
			}else{
				imgCup3_4.setBackgroundResource(R.drawable.grease_150_1200x2000);
				NFCsencer.bmp = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.ins_info_valume_1200x2000);
				imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508),(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508), false));
				imgReplaceButton.setBackgroundResource(R.drawable.replace_05);
				imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1200x2000_half);
			}
			imgVolumn_Balance.onSizeChanged(imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight(), imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight());
			// EX150 uses a different empty-cup image from the other 150 types.
			if(DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType())== DatabaseTableStringList.LubricatorTypeIndex.EX150)
				imgCup_empty3_4.setImageResource(R.drawable.main150exempty);
			else
				imgCup_empty3_4.setImageResource(R.drawable.main150empty);
		}else if(Integer.parseInt(reg.getLubricatorVolume())==60){
			String thisNo=reg.getGreaseNo();
			if(thisNo !=null && (thisNo.equals("1000") || thisNo.endsWith("4600"))){
				imgCup3_4.setBackgroundResource(R.drawable.grease_60_1000x4600);
				NFCsencer.bmp = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.ins_info_valume_1000x4600);
				imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508),(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508), false));
				imgReplaceButton.setBackgroundResource(R.drawable.replace_02);
				imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1000x4600_half);
			}else if(thisNo != null && thisNo.equals("1500")){
				imgCup3_4.setBackgroundResource(R.drawable.grease_60_2218);
				NFCsencer.bmp = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.ins_info_valume_2218);
				imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508),(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508), false));
				imgReplaceButton.setBackgroundResource(R.drawable.replace_04);
				imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_2218_half);
			}else{
				imgCup3_4.setBackgroundResource(R.drawable.grease_60_1200x2000);
				NFCsencer.bmp = BitmapFactory.decodeResource(getBaseContext().getResources(), R.drawable.ins_info_valume_1200x2000);
				imgVolumn_Balance.setBitmap(Bitmap.createScaledBitmap(NFCsencer.bmp,(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508),(int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*508:NFCsencer.workSpaceX*508), false));
				imgReplaceButton.setBackgroundResource(R.drawable.replace_05);
				imgWarnDateCupFull.setBackgroundResource(R.drawable.ins_info_1200x2000_half);
			}
			
			imgVolumn_Balance.onSizeChanged(imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight(), imgVolumn_Balance.getWidth(), imgVolumn_Balance.getHeight());
			imgCup_empty3_4.setImageResource(R.drawable.main60empty);
		}
		
		 switch (DatabaseTableStringList.LubricatorTypeIndex.ById(reg.getLubricatorType()))
			{
				case Classic150:
					imgLubricatorType.setImageResource(R.drawable.cfy);
					// Only Classic150 passes true to setSwitch. Types that fall to default keep
					// whatever imgLubricatorType showed before.
					setSwitch(reg.getActiveSetting(),true);
					break;
				case Elite150:
					imgLubricatorType.setImageResource(R.drawable.efyg);
					setSwitch(reg.getActiveSetting(),false);
					break;
				case RFID150:
					imgLubricatorType.setImageResource(R.drawable.rfyg);
					setSwitch(reg.getActiveSetting(),false);
					break;
				case Elite250:
					imgLubricatorType.setImageResource(R.drawable.etfg);
					setSwitch(reg.getActiveSetting(),false);
					break;
				case RFID250:
					imgLubricatorType.setImageResource(R.drawable.rtfg);
					setSwitch(reg.getActiveSetting(),false);
					break;
				default:
					setSwitch(reg.getActiveSetting(),false);
					break;
			}

			// 设置内部灌的图片水位
			ClipDrawable d = (ClipDrawable) imgCup.getDrawable();
			
			// The three states are exclusive, checked in order: past the ETR date, before the
			// warned date, then on or past it. Each branch sets visibility and widths for its own
			// layout.
			if(reg.isPassedEtrDate()){// Machine Empty-----------------------------------------------------------

				d.setLevel(10000);
				d = (ClipDrawable) imgCup_empty3_4.getDrawable();
				// The empty-cup image takes 8000 for a spent machine, not 10000, matching the
				// upper end of its own scale used below.
				d.setLevel(8000);
				// Warn Date Cup
				d = (ClipDrawable) imgWarnDateCupEmpty.getDrawable();
				d.setLevel(10000);
				// A spent machine shows zero balance and hides the warn-date cup row.
				imgVolumn_Balance.setVolume(0);
							
				linearLayoutWarnDateArrowAndRestDate.setVisibility(View.GONE);
				relativeLayoutWarnDateCup.setVisibility(View.GONE);

				
				// Date下面的图片显示
				txtDate3.setVisibility(View.VISIBLE);
				// The minus sign shows the days since the machine ran empty as a negative count.
				txtDate3.setText("-"+reg.getPassedDateAfterEmpty());
				
				//Date1 与 Date2 Cup Start 的上排图片显示、消失
				imgPlaceArrowToDate3.setVisibility(View.VISIBLE);
				imgDateCupEmpty.setVisibility(View.VISIBLE);
				txtDate1.setVisibility(View.GONE);
				txtDate2.setVisibility(View.GONE);
				
				// 将没消失的图片填平对齐
				LinearLayout.LayoutParams lp11 = (LinearLayout.LayoutParams) txtPlaceArrowToDate1Empty.getLayoutParams();
				// Widths here are raw pixels, unlike the widths scaled by workSpaceX or workSpaceY
				// further down. Every view resized this way must sit in a LinearLayout, or the
				// cast throws ClassCastException.
				lp11.width = 25;
				txtPlaceArrowToDate1Empty.setLayoutParams(lp11);
				
				lp11 = (LinearLayout.LayoutParams) txtWarnDateTodayMargin.getLayoutParams();
				lp11.width = 0;
				txtWarnDateTodayMargin.setLayoutParams(lp11);
				
				imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
				imgCupWarnedToEmpty.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
			}else{// Machine Not Empty-----------------------------------------------------------
				// This is the used fraction (1 - remain/volume) on ClipDrawable's 0..10000 level
				// scale. Remain equal to volume gives 0, and remain 0 gives 10000.
				// Integer.parseInt throws NumberFormatException on a non-numeric volume, and a
				// volume of 0 makes the divisor zero.
				d.setLevel((int)((1-reg.getRemainWhenPartrol()/Integer.parseInt(reg.getLubricatorVolume()))*10000));
				d = (ClipDrawable) imgCup_empty3_4.getDrawable();
				// The type is compared by raw Value here, not through ById as above.
				if(((reg.getLubricatorType())==DatabaseTableStringList.LubricatorTypeIndex.Elite60.Value) || (reg.getLubricatorType() == DatabaseTableStringList.LubricatorTypeIndex.RFID60.Value)){
					// For Elite60 and RFID60 the empty-cup image maps the used fraction into
					// 620..4820: a full cup gives 620 and an empty one gives 4200+620 = 4820. It
					// never spans the whole 0..10000 range, so keep both offsets in step with that
					// artwork.
					int tmp1 = (int)((1-reg.getRemainWhenPartrol()/Integer.parseInt(reg.getLubricatorVolume()))*4200)+620;			
					d.setLevel(tmp1);
				}else{
					// Other types map into 750..6900: full gives 750, and empty gives
					// (8000-1850)+750 = 6900.
					int tmp1 = (int)((1-reg.getRemainWhenPartrol()/Integer.parseInt(reg.getLubricatorVolume()))*(8000-1850))+750;	
					d.setLevel(tmp1);
				}
				
				// Warn Date Cup
				d = (ClipDrawable) imgWarnDateCupEmpty.getDrawable();
				d.setLevel((int)((1-reg.getRemainWhenPartrol()/Integer.parseInt(reg.getLubricatorVolume()))*10000));
				// The balance view takes remain/volume as a percentage, 0..100.
				imgVolumn_Balance.setVolume(reg.getRemainWhenPartrol()/Integer.parseInt(reg.getLubricatorVolume())*100.0f);
				linearLayoutWarnDateArrowAndRestDate.setVisibility(View.VISIBLE);
				
				// Date下面的图片隐藏
				txtDate3.setVisibility(View.GONE);
				imgPlaceArrowToDate3.setVisibility(View.GONE);
				imgDateCupEmpty.setVisibility(View.GONE);
				
				// Shows the days from today to the ETR date.
				txtWarnDateRestDay.setText(""+reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));
				if(!reg.isPassedWarnedDate()){	// Before Warned Date
					
					//Warned Date Cup Start 设置图片宽度，使他们更加显示细节
					//Date1 设置日子
					txtDate1.setText(""+reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getWarnedDate()));
					// Date2 设置日子
					txtDate2.setText(""+reg.DateCompare(reg.getWarnedDate(), reg.getETRDate()));
					//  Date Then辅助Date1 AND Date2 显示日子
					txtDate3.setText(""+reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));
					//  Warn Date Cup下面Date的细节调整
					imgWarnDateRestArrow.setBackgroundResource(R.drawable.ins_info_date_arrow_top_half);// 设置View背景
					LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imgWarnDateRestArrow.getLayoutParams();	// 调整View的宽度
					// The arrow and the rest-day text get the same width (490) so the text stays
					// centred under the arrow.
					lp.width = 490;
					imgWarnDateRestArrow.setLayoutParams(lp);
					
					lp = (LinearLayout.LayoutParams) txtWarnDateRestDay.getLayoutParams();	// 设置View宽度
					lp.width = 490;
					txtWarnDateRestDay.setLayoutParams(lp);
					
					lp = (LinearLayout.LayoutParams) txtDate2.getLayoutParams();	// 调整View宽度
					lp.width = 355;
					txtDate2.setLayoutParams(lp);
					
					// 调整自适应Date1 与 Date2 Cup Start 的上排图片隐藏后的宽度
					lp = (LinearLayout.LayoutParams) txtPlaceArrowToDate1Empty.getLayoutParams();
					lp.width = 70;
					txtPlaceArrowToDate1Empty.setLayoutParams(lp);
					//  Warn Date Cup的上下截止Date辅助图片空出位置
					lp = (LinearLayout.LayoutParams) txtWarnDateTodayMargin.getLayoutParams();
					lp.width = 744;
					txtWarnDateTodayMargin.setLayoutParams(lp);
					// 设置Today Date的宽度适配屏幕
					lp = (LinearLayout.LayoutParams) txtWarnDateToday.getLayoutParams();
					// The width is 810 times the smaller workspace factor, like the bitmap side
					// above.
					lp.width = (int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*810:NFCsencer.workSpaceX*810);
					txtWarnDateToday.setLayoutParams(lp);
					
					imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_half);
				}else{
					// isOnWarnedDate is tested before the passed case, so the warned day itself
					// gets the narrower "on" layout.
					if(reg.isOnWarnedDate()){// On Warned Date
						// Clears the background before hiding the view, so no stale arrow stays
						// behind if it is shown again.
						imgWarnDateRestArrow.setBackgroundDrawable(null);
						txtWarnDateRestDay.setVisibility(View.GONE);
						imgWarnDateRestArrow.setVisibility(View.GONE);
						
						//Warned Date Cup Start 设置图片宽度，使他们更加显示细节
						//Date2 设置日子		
						txtDate2.setText(""+reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));
						
						//  Date Then辅助Date1 AND Date2 显示日子
						txtDate3.setText(""+reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));
							
						LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) linearLayoutWarnDateArrowAndRestDate.getLayoutParams();	// 调整View的宽度
						lp.width = 286;
						linearLayoutWarnDateArrowAndRestDate.setLayoutParams(lp);
						
						txtDate1.setVisibility(View.GONE);

						lp = (LinearLayout.LayoutParams) txtDate2.getLayoutParams();	// 调整View宽度
						lp.width = 350;
						txtDate2.setLayoutParams(lp);
						
						lp = (LinearLayout.LayoutParams) txtWarnDateTodayMargin.getLayoutParams();
						lp.width = 596;
						txtWarnDateTodayMargin.setLayoutParams(lp);
						// 设置Today Date 宽度适配屏幕
						lp = (LinearLayout.LayoutParams) txtWarnDateToday.getLayoutParams();
						lp.width = (int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*550:NFCsencer.workSpaceX*550);
						txtWarnDateToday.setLayoutParams(lp);
						imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
					}else if(reg.isPassedWarnedDate()){	// Passed Warned Date
						imgWarnDateRestArrow.setBackgroundDrawable(null);
						txtDate2.setText(""+reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));
						//  Date Then辅助Date1 Date2 AND Date3 显示日子
						txtDate3.setText(""+reg.DateCompare(reg.getDateTodayWithoutSave(), reg.getETRDate()));
						
						txtWarnDateRestDay.setVisibility(View.GONE);
						imgWarnDateRestArrow.setVisibility(View.GONE);
						txtDate1.setVisibility(View.GONE);
						
						LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) linearLayoutWarnDateArrowAndRestDate.getLayoutParams();	// 调整View的宽度
						// In the passed-warned layout, the arrow row and today's label scale with
						// the screen, while the margins stay in raw pixels.
						lp.width = (int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*110:NFCsencer.workSpaceX*110);
						linearLayoutWarnDateArrowAndRestDate.setLayoutParams(lp);
						
						lp = (LinearLayout.LayoutParams) txtWarnDateToday.getLayoutParams();	// 调整View的宽度
						lp.width = (int)(NFCsencer.workSpaceX>NFCsencer.workSpaceY?NFCsencer.workSpaceY*400:NFCsencer.workSpaceX*400);
						txtWarnDateToday.setLayoutParams(lp);
						
						// 调整自适应Date1 与 Date2 Cup Start 的上排图片隐藏后的宽度
						lp = (LinearLayout.LayoutParams) txtPlaceArrowToDate1Empty.getLayoutParams();
						lp.width = 35;
						txtPlaceArrowToDate1Empty.setLayoutParams(lp);
						
						lp = (LinearLayout.LayoutParams) txtWarnDateTodayMargin.getLayoutParams();
						lp.width = 345;
						txtWarnDateTodayMargin.setLayoutParams(lp);
						
						imgCupWarnedToEmpty.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_half);
						imgCupFullToWarned.setBackgroundResource(R.drawable.ins_info_date_arrow_bottom_none);
					}
					
				}
		}
	}

	
}
