/*
 * Gives a Drawable that paints nothing and reports no fixed alpha or colour filter.
 */
package pelbetix.com.skymonitor;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/*
SectorDrawable is the type of ActCheckHome.mDrawable (the first commit used it but had no file for it).
Nothing draws it yet, so it draws nothing.
*/

public class SectorDrawable extends Drawable {

	@Override
	public void draw(Canvas canvas) {}

	@Override
	public void setAlpha(int alpha) {}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {}

	@Override
	public int getOpacity()
	{
		// TRANSLUCENT states that pixels behind may show through, which holds for a drawable that
		// draws nothing.
		return PixelFormat.TRANSLUCENT;
	}
}
