package pelbetix.com.skymonitor;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ActCaculationMQL extends Activity
{
	EditText edtB,edtD,edtd,edtRotationSpeedcal,edtWorkingTimecal;
	Spinner spnBearingTypecal,spnLubricationDuctcal,spnActiveSetting,spnSpecification1cal,spnSpecification2cal;
	EditText edtAdjustedK,edtRelubricatingIntervalcal,edtRefSetting,edtLubricatorcal,edtFeedRateDaycal,edtFeedRateMthcal;
	RegRecord reg;

	boolean pageMotor=false;
	float n,d,K;
	/**
	 * The "#" pattern has no fraction digits, so its output parses with Integer.parseInt.
	 */
	DecimalFormat df2 = new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

	float C,F,E,A;
	int Specification1,Specification2;

	boolean adjustKChecked =false;
	int[] speedValue=new int[]{750, 1000, 1300, 1900, 1000, 1300, 1500, 1600, 1900, 2400, 2600, 3000, 3600, 1400, 1700, 1900, 2100, 2300, 2900, 3100, 3500, 4100, 1800, 1200, 900};

	private void countC()
	{
		if(!pageMotor)
		{
			// 计算润滑间隔
			if(K>0 && n>0 && d >0)
			{
				// Worked example: K=1, n=1000, d=100 gives 1.4E07/(1000*10) - 400 = 1000. A large
				// d or n can make C negative, which is shown as "None".
				C = (float) (K * (1.4E07 / (n * Math.sqrt(d)) - d*4.0F));

				Float workingtime=Float.parseFloat(edtWorkingTimecal.getText().toString().replace(",","."));
				if(C<0) {
					edtRelubricatingIntervalcal.setText("None");
					edtRefSetting.setText("");
					edtFeedRateDaycal.setText("");
					edtFeedRateMthcal.setText("");
				}
				else {
					// Scales the interval to the daily working time, e.g. C=1000 at 12 hours a day
					// shows 2000.
					edtRelubricatingIntervalcal.setText(df2.format(Math.round(C*(24f/workingtime)))+"");
					countF();
				}
			}
		}else {
			if (edtRotationSpeedcal.getText().toString().trim().isEmpty())
				edtRelubricatingIntervalcal.setText("");
			else {

				// With no working time, the factor stays 1, the same as 24 hours a day.
				float worktimetmp=1;
				if (!edtWorkingTimecal.getText().toString().trim().isEmpty())
					worktimetmp=24f/Float.parseFloat(edtWorkingTimecal.getText().toString().replace(",","."));

				int speed=Integer.parseInt(edtRotationSpeedcal.getText().toString());

				// row 0 holds indices into speedValue, row 1 the matching intervals
				if(spnSpecification1cal.getSelectedItemPosition()>0 && spnSpecification2cal.getSelectedItemPosition() > 0)
					for(int i =0; i<5; i ++)
					{
						// A column is skipped while the speed exceeds its threshold in speedValue,
						// but the last column (i == 4) is always taken. A -1 entry ends the row
						// and takes the interval of the column before it.
						if (speedOptionAndIntervalValue[Specification1][Specification2][0][i]!=-1 && i!=4 && speed >speedValue[speedOptionAndIntervalValue[Specification1][Specification2][0][i]])
							continue;
						if(speedOptionAndIntervalValue[Specification1][Specification2][0][i]==-1)
							edtRelubricatingIntervalcal.setText(df2.format(Math.round((K * worktimetmp) * speedOptionAndIntervalValue[Specification1][Specification2][1][i - 1]))+ "");
						else
							edtRelubricatingIntervalcal.setText(df2.format(Math.round(K * worktimetmp * speedOptionAndIntervalValue[Specification1][Specification2][1][i]))+ "");

						break;
					}
			}

			// 计算润滑间隔结束
			if(!edtRelubricatingIntervalcal.getText().toString().trim().isEmpty())
			{
				// "None" becomes C=0, so countF leaves the setting and feed rates unchanged.
				if(edtRelubricatingIntervalcal.getText().toString().equals("None"))
					C =0;
				else
					C=Float.parseFloat(edtRelubricatingIntervalcal.getText().toString().replace(",","."));
			}
			countF();
		}
	}

	private void countF()
	{
		// 计算润滑器周期量
		if(!edtLubricatorcal.getText().toString().trim().isEmpty())
		{
			E = Float.parseFloat(reg.getLubricatorVolume());
			if(E>0 && A >0 && C >0)
			{
				// Example: E=120, A=10, C=1440 gives floor(12*1440/24/30) = 24, which is then
				// capped at 12.
				F = (float) Math.floor(E /  A * C / 24 / 30);
				if(F>12)
					F =12;
				edtRefSetting.setText(df2.format(F));
				// A setting of 0 would divide by zero below, so the feed rates are cleared
				// instead.
				if(Integer.parseInt(df2.format(F))==0){
					edtFeedRateDaycal.setText("");
					edtFeedRateMthcal.setText("");
				}
				else {
					// Rounds to two decimals, e.g. E=120, F=4 gives 1.0 a day and 30.0 a month.
					edtFeedRateDaycal.setText(NFCsencer.checkSpanishFloat((float) Math.rint((double) (E / F / 30) * 100.0) / 100.0F) + "");
					edtFeedRateMthcal.setText(NFCsencer.checkSpanishFloat((float) Math.rint((double) (E / F) * 100.0) / 100.0F) + "");
				}
			}
		}
	}

	private boolean checkInsert() {


		if (pageMotor) {
			if(spnSpecification1cal.getSelectedItemPosition() == 0 || spnSpecification2cal.getSelectedItemPosition() == 0 ) {
				if(pageMotor) {
					if (spnSpecification1cal.getSelectedItemPosition() == 0)
						spnSpecification1cal.performClick();
					else
						spnSpecification2cal.performClick();
				}
				return false;
			}
		}
		else
		{
			if(spnBearingTypecal.getSelectedItemPosition() == 0 || spnLubricationDuctcal.getSelectedItemPosition() == 0 ) {
				if(spnBearingTypecal.getSelectedItemPosition() == 0)
					spnBearingTypecal.performClick();
				else if(spnLubricationDuctcal.getSelectedItemPosition() == 0 )
					spnLubricationDuctcal.performClick();
				return false;
			} else if (edtB.getText().toString().trim().isEmpty()) {
				edtB.requestFocus();
				return false;
			} else if (edtD.getText().toString().trim().isEmpty()) {
				edtD.requestFocus();
				return false;
			} else if (edtd.getText().toString().trim().isEmpty()) {
				edtd.requestFocus();
				return false;
			} else if (Float.parseFloat(edtd.getText().toString().replace(",",".")) >= Float.parseFloat(edtD.getText().toString().replace(",","."))) {
				edtd.setText("");
				edtd.requestFocus();
				return false;
			}
		}

		if (edtRotationSpeedcal.getText().toString().trim().isEmpty()) {
			Toast.makeText(this,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+" "+
					LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRotationSpeed.Value),Toast.LENGTH_SHORT).show();
			edtRotationSpeedcal.requestFocus();
			return false;
		}
		else if (edtWorkingTimecal.getText().toString().trim().isEmpty()) {
			edtWorkingTimecal.requestFocus();
			return false;
		}
		else if (adjustKChecked && edtAdjustedK.getText().toString().trim().isEmpty()) {
			edtAdjustedK.requestFocus();
			return false;
		}

		// Runs before the setting check, so the adjusted K is removed even when that check fails.
		if(!adjustKChecked)
			reg.removeAdjustK();

		if (edtRefSetting.getText().toString().trim().isEmpty() || Integer.parseInt(edtRefSetting.getText().toString())<1)
		{
			Toast.makeText(this,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.calRefSettingError.Value),Toast.LENGTH_SHORT).show();
			return false;
		}
		else if (spnActiveSetting.getSelectedItem().toString().trim().isEmpty()) {
			Toast.makeText(this,LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)+" "+
					LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value),Toast.LENGTH_SHORT).show();
			return false;
		}

		return true;
	}
}
