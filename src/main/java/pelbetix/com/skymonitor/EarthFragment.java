/*
 * Shows the layout R.layout.third as this fragment's view.
 */
package pelbetix.com.skymonitor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class EarthFragment extends Fragment{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // With a null root, the XML root's layout parameters are not resolved against the
        // container.
        View rootView = inflater.inflate(R.layout.third, null);
        return rootView;
    }


}
