/*
 * Shows DownloadTypeAdapter items in a spinner, one view per item of the given array.
 */
package pelbetix.com.skymonitor;

import android.content.Context;
import android.widget.ArrayAdapter;

/*
SpnDownloadTypeAdapter holds the download types behind ActMissList's spinner (the first commit used it but had no file for it).
*/

public class SpnDownloadTypeAdapter extends ArrayAdapter<DownloadTypeAdapter> {

	public SpnDownloadTypeAdapter(Context context, int resource, DownloadTypeAdapter[] objects)
	{
		super(context, resource, objects);
	}
}
