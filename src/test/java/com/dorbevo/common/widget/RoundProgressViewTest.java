/*
 * Draws RoundProgressView into a bitmap and reads pixels back to check where the ring and the arc
 * fall, then checks how it measures under UNSPECIFIED and AT_MOST specs.
 */
package com.dorbevo.common.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View.MeasureSpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes draw rasterize real pixels, which getPixel can then read back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundProgressViewTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own view, created with
     * no attributes.
     */
    private final RoundProgressView view = new RoundProgressView(RuntimeEnvironment.getApplication(), null);

    // mdpi: the 20 dp stroke is 20 px, so in 200x200 the ring spans radius 80..100 around (100,100).
    @Test
    public void drawsGrayRingWithBlueArcFromNineToTwelve() {
        int exactly = MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY);
        view.measure(exactly, exactly);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));

        // Pixel (36,36) lies 64 px left of and 64 px above the centre, which puts it about 90.5 px
        // out (inside 80..100) at 225°.
        assertEquals(Color.BLUE, bitmap.getPixel(36, 36));    // 225°: on the arc
        // Pixel (190,100) and pixel (100,190) both lie 90 px from the centre, inside the ring but
        // off the arc.
        assertEquals(Color.GRAY, bitmap.getPixel(190, 100));  // 0°: ring only
        assertEquals(Color.GRAY, bitmap.getPixel(100, 190));  // 90°
        assertEquals(0, bitmap.getPixel(100, 100));           // centre left empty
        // Pixel (2,2) lies about 138.6 px from the centre, beyond the outer radius of 100, so it
        // stays transparent.
        assertEquals(0, bitmap.getPixel(2, 2));               // corner outside the ring
    }

    @Test
    public void unspecifiedSizeDefaultsTo600() {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST));
        // With an UNSPECIFIED width the view reports 600. Its height comes out at 300, the AT_MOST
        // bound, rather than 600.
        assertEquals(600, view.getMeasuredWidth());
        assertEquals(300, view.getMeasuredHeight());
    }
}
