/*
 * Spinner that notifies its item-selected listener even when setSelection is called again with the
 * position that is already selected.
 */
package pelbetix.com.skymonitor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.Spinner;

public class NoDefaultSpinner extends Spinner {

    AdapterView.OnItemSelectedListener listener;
    /**
     * Starts at -1 so the first setSelection is never treated as a repeat.
     */
    int prevPos = -1;

    public NoDefaultSpinner(Context context) {
        super(context);
    }

    public NoDefaultSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public NoDefaultSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        // re-selecting the same item still notifies the listener
        if(position == getSelectedItemPosition() && prevPos == position && getOnItemSelectedListener() != null){
            // The listener receives null for both parent and view, and 0 as the id.
            getOnItemSelectedListener().onItemSelected(null, null, position, 0);
        }
        prevPos = position;

    }
}
