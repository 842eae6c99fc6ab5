/*
 * Shrinks the error report text in half-sp steps until its measured pixel width fits within 282
 * scaled by NFCsencer.workSpaceX.
 */
package pelbetix.com.skymonitor;

class ErrorTextShrinker implements Runnable{
    final ActRestartSuspendedData2RO activity;

    ErrorTextShrinker(final ActRestartSuspendedData2RO activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        // Exits only once the text fits; each pass remeasures at the reduced size.
        while(true){
            // For example, a 48px text size at scaledDensity 2 gives 48/2 − 0.5 = 23.5sp.
            if(activity.txtErrorReport.getPaint().measureText(activity.txtErrorReport.getText().toString()) > 282 * NFCsencer.workSpaceX)
                activity.txtErrorReport.setTextSize(activity.txtErrorReport.getTextSize()/activity.getResources().getDisplayMetrics().scaledDensity - (float)0.5);
            else
                break;
        }
    }
}
