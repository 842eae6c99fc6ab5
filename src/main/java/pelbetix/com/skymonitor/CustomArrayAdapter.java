/*
 * Feeds a string array to a drop-down list whose rows may wrap onto several lines instead of being
 * held to one.
 */
package pelbetix.com.skymonitor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class CustomArrayAdapter extends ArrayAdapter<String> {

    public CustomArrayAdapter(Context context, int resource, String[] objects) {
        super(context, resource, objects);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        final TextView finalItem = (TextView) super.getView(position, convertView, parent);

        // setSingleLine(false) runs later from the view's message queue, after this method has
        // returned the row.
        finalItem.post(new Runnable() {
            @Override
            public void run() {
                finalItem.setSingleLine(false);
            }
        });

        return finalItem;
    }
}
