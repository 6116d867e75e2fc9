package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' {@code FullScreenContentCallback} (ad service, not rebuilt). */
public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
