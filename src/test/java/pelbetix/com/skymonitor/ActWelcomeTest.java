/*
 * Builds ActWelcome through Robolectric and checks that its layout is inflated, its action bar
 * hidden and its layout's resource id unchanged.
 */
package pelbetix.com.skymonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chain from res/ through aapt to a running activity. */
@RunWith(RobolectricTestRunner.class)
public class ActWelcomeTest {

	@Test
	public void startsWithItsLayoutAndPinnedIds() {
		ActWelcome act = Robolectric.buildActivity(ActWelcome.class).setup().get();
		ViewGroup content = act.findViewById(android.R.id.content);
		// A child under android.R.id.content shows that setContentView ran during setup.
		assertNotNull(content.getChildAt(0));
		assertFalse(act.getActionBar().isShowing());
		// the first commit's R gave actwelcome this id; public.xml keeps it
		assertEquals(0x7f08001c, R.layout.actwelcome);
	}
}
