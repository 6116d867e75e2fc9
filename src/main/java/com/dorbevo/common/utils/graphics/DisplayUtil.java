/*
 * Converts dp to whole pixels, from a context's density or from one cached at startup.
 */
package com.dorbevo.common.utils.graphics;

import android.content.Context;

public final class DisplayUtil {

    /**
     * Stays 1 until init runs, so calls made without a context before then treat dp as px.
     */
    private static float sDensity = 1f;

    private DisplayUtil() {
    }

    /** Keeps the application's density for calls that have no context. */
    public static void init(Context context) {
        sDensity = context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(Context context, float dp) {
        float density = context == null ? sDensity : context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10 dp at a density of 2.75 gives 27.5 + 0.5,
        // which becomes 28.
        return (int) (dp * density + 0.5f);
    }
}
