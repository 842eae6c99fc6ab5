/*
 * Reduces the text size of ActCheckHomeRO's error report until the text fits one scaled width.
 */
package pelbetix.com.skymonitor;

class CheckHomeErrorTextShrinker implements Runnable
{
	final ActCheckHomeRO activity;

	CheckHomeErrorTextShrinker(final ActCheckHomeRO activity) {
		this.activity = activity;
	}
	
	/**
	 * Each pass sets a smaller size, and measureText then uses the new size; the limit is 282
	 * scaled by workSpaceX.
	 */
	@Override
	public void run() {
		// shrink the error report text until it fits the available width
		while (this.activity.txtErrorReport.getPaint().measureText(this.activity
				.txtErrorReport.getText().toString()) > NFCsencer.workSpaceX * 282.0f) {
			// New sp size is the current text size in px / scaledDensity - 0.5; e.g. 30 px at
			// scaledDensity 2 gives 14.5 sp.
			this.activity.txtErrorReport.setTextSize(this.activity.txtErrorReport
					.getTextSize() /
					this.activity.getResources().getDisplayMetrics().scaledDensity - 0.5f);
		}
	}
}
