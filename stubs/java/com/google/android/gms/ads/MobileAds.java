package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' {@code MobileAds} (ad service, not rebuilt): initialising only
 * marks the SDK ready, so that ad loads can succeed.
 */
public class MobileAds {
    private static boolean initialized;

    public static void initialize(Context context, Runnable onComplete) {
        initialized = true;
        onComplete.run();
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
