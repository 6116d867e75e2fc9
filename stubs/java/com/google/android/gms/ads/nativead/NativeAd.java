package com.google.android.gms.ads.nativead;

/**
 * Stand-in for Google Mobile Ads' {@code NativeAd} (ad service, not rebuilt): a placeholder ad with
 * no content, handed to the listener of an {@code AdLoader} load.
 */
public class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
