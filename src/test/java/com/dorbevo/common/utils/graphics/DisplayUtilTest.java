/*
 * Checks dp-to-pixel conversion at xhdpi, both with a context and through the density that init
 * keeps for later null-context calls.
 */
package com.dorbevo.common.utils.graphics;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import app.util2.DisplayUtil2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The xhdpi qualifier gives a density of 2.0 to every test in the class, so 10 dp becomes 20 px.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class DisplayUtilTest {

    @Test
    public void tenDpAtDensityTwoIsTwentyPx() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(20, DisplayUtil.dpToPx(context, 10f));
        // DisplayUtil2 takes no context and still gives the same 20 px.
        assertEquals(20, DisplayUtil2.dpToPx(10));
    }

    @Test
    public void withoutContextUsesDensityKeptByInit() {
        // init has to run before any null-context call, because without a context dpToPx uses the
        // density stored here.
        DisplayUtil.init(RuntimeEnvironment.getApplication());
        assertEquals(20, DisplayUtil.dpToPx(null, 10f));
        assertEquals(21, DisplayUtil.dpToPx(null, 10.3f)); // 20.6 rounds to nearest
    }
}
