/*
 * Shows the welcome layout with the action bar hidden; the action-bar feature is requested before
 * setContentView because Android rejects feature requests after content is set.
 */
package pelbetix.com.skymonitor;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public class ActWelcome extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getActionBar().hide();
        setContentView(R.layout.actwelcome);
    }


}
