/*
 * The load callback runs before load returns, whereas Google Mobile Ads answers only after a
 * network request for the ad.
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

/**
 * Stand-in for Google Mobile Ads' {@code AppOpenAd} (ad service, not rebuilt): serves no real ad.
 * A load succeeds when the SDK was initialised and an ad unit id is given, else it fails; showing
 * opens a plain full-screen placeholder dialog, and closing it dismisses the ad.
 */
public class AppOpenAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private Dialog dialog;

    private AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        if (!MobileAds.isInitialized()) {
            loadCallback.onAdFailedToLoad(new LoadAdError(1, "MobileAds not initialized"));
        } else if (adUnitId == null || adUnitId.isEmpty()) {
            loadCallback.onAdFailedToLoad(new LoadAdError(2, "no ad unit id"));
        } else {
            loadCallback.onAdLoaded(new AppOpenAd(adUnitId));
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(3, "activity is gone"));
            return;
        }
        TextView content = new TextView(activity);
        content.setText("Ad " + adUnitId);
        content.setGravity(Gravity.CENTER);
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(content);
        content.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        dialog.show();
        if (callback != null) callback.onAdShowedFullScreenContent();
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
