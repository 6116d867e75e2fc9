/*
 * Converts dp to whole pixels using the system display density, rounding to nearest: 10 dp at
 * density 1.5 gives 15.
 */
package app.util2;

import android.content.res.Resources;

public class DisplayUtil2 {

    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    public static int dpToPx(int dp) {
        return (int) (dp * density + 0.5f);
    }
}
