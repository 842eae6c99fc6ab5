package pelbetix.com.skymonitor;

/**
 * Shrinks txtErrorReport's text until it fits within 282 * workSpaceX pixels.
 */
class ErrorTextShrinker implements Runnable{
    final ActRestartSuspendedData2RO activity;

    ErrorTextShrinker(final ActRestartSuspendedData2RO activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        while(true){
            // For example, a 450px width at scaledDensity 2 gives 450/9/2 − 0.5 = 24.5sp.
            if(activity.txtErrorReport.getPaint().measureText(activity.txtErrorReport.getText().toString()) > 282 * NFCsencer.workSpaceX)
                activity.txtErrorReport.setTextSize(activity.txtErrorReport.getPaint().measureText(activity.txtErrorReport.getText().toString())/9/activity.getResources().getDisplayMetrics().scaledDensity - (float)0.5);
            else
                break;
        }
    }
}
