package pelbetix.com.skymonitor;

class ActCheckHomeRO$67 implements Runnable
{
	final ActCheckHomeRO this$0;

	ActCheckHomeRO$67(final ActCheckHomeRO actCheckHomeRO2) {
		this.this$0 = actCheckHomeRO2;
	}
	
	@Override
	public void run() {
		// shrink the error report text until it fits the available width
		while (this.this$0.txtErrorReport.getPaint().measureText(this.this$0
				.txtErrorReport.getText().toString()) > NFCsencer.workSpaceX * 282.0f) {
			// New sp size is the current text size in px / scaledDensity - 0.5; e.g. 30 px at
			// scaledDensity 2 gives 14.5 sp.
			this.this$0.txtErrorReport.setTextSize(this.this$0.txtErrorReport
					.getTextSize() /
					this.this$0.getResources().getDisplayMetrics().scaledDensity - 0.5f);
		}
	}
}
