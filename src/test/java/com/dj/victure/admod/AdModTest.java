/*
 * Robolectric tests for ad eligibility, the consent form, the native ad on the home screen and the
 * app-open ad shown on return to the foreground. Configs go straight into AdConfigCache, and show
 * records are written and read through AdShowKt on YRAdModConfigureManager. Because these are
 * process-wide singletons, clean resets them, together with AppAdModManager's flags, before and
 * after every test. The home tests first dismiss the consent dialog, since ads load only after it
 * closes.
 */
package com.dj.victure.admod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.braderix.yradmob.base.YRAdModConfigureManager;
import com.dj.victure.R;
import com.dj.victure.admod.api.AdModInfoModel;
import com.dj.victure.smart.home.activity.HomeActivity;
import com.dj.victure.smart.scan.activity.NoConnectWiFi;
import com.dorbevo.sdk.base.AppStateManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import adcache.AdConfigCache;
import adshow.AdShowKt;
import app.global.GlobalData;
import consent.form.ConsentFormLoader;
import consent.form.FormError;

/** Ads and consent: eligibility, the home native ad, the foreground app-open ad, the consent form. */
@RunWith(RobolectricTestRunner.class)
public class AdModTest {

    /**
     * The varargs days become a mutable list of the days of the month when the ad may open; the
     * last field is always 1L.
     */
    private static AdModInfoModel config(String id, String type, Integer count, Integer... days) {
        return new AdModInfoModel(id, type, new ArrayList<>(Arrays.asList(days)), count, 1L);
    }

    @Before
    @After
    public void clean() {
        YRAdModConfigureManager.INSTANCE.setAdConfigureCache(null);
        YRAdModConfigureManager.INSTANCE.setAdShowRecordList(Collections.emptySet());
        AppAdModManager.INSTANCE.release();
        // Also resets the flag for an app-open ad already shown, which the other files' clean does
        // not reset.
        AppAdModManager.INSTANCE.setHasShownAppOpenAd(false);
    }

    @Test
    public void eligibilityFollowsIdCapAndDays() {
        // Today's day of the month is the only open day, so the ad is due today.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        AdConfigCache.INSTANCE.save(Collections.singletonList(config("ad-open", "open_application", 2, today)));
        // Eligible for the configured type; native has no config at all and is refused.
        assertTrue(AppAdModManager.INSTANCE.isLoadAdEnable("u1", "open_application"));
        assertFalse(AppAdModManager.INSTANCE.isLoadAdEnable("u1", "native"));

        long now = System.currentTimeMillis();
        // With a cap of 2, the show from 40 days ago does not count: after it and one show today
        // the ad is still allowed, and a second show today reaches the cap.
        AdShowKt.recordAdShow(YRAdModConfigureManager.INSTANCE, "open_application", now - 86_400_000L * 40);
        AdShowKt.recordAdShow(YRAdModConfigureManager.INSTANCE, "open_application", now);
        assertTrue(AppAdModManager.INSTANCE.isLoadAdEnable("u1", "open_application"));
        AdShowKt.recordAdShow(YRAdModConfigureManager.INSTANCE, "open_application", now + 1);
        assertFalse(AppAdModManager.INSTANCE.isLoadAdEnable("u1", "open_application"));

        // today % 28 + 1 never equals today (5 gives 6, 28 gives 1, 31 gives 4), so even an
        // unlimited count is refused on a day that is not open.
        AdConfigCache.INSTANCE.save(Collections.singletonList(config("ad-open", "open_application", -1, today % 28 + 1)));
        assertFalse(AppAdModManager.INSTANCE.isLoadAdEnable("u1", "open_application"));
    }

    @Test
    public void consentFormIsShownOnceAndItsDismissalPassedOn() {
        Activity activity = Robolectric.buildActivity(NoConnectWiFi.class).setup().get();
        List<FormError> dismissed = new ArrayList<>();
        // Loading shows the form at once; the callback waits for dismissal, and ads may not be
        // requested until then.
        ConsentFormLoader.loadConsentForm(activity, dismissed::add);
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        assertTrue(dismissed.isEmpty());
        assertFalse(ConsentFormLoader.getConsentInformation(activity).canRequestAds());

        form.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing passes exactly one null error to the callback and then allows ad requests.
        assertEquals(Collections.singletonList(null), dismissed);
        assertTrue(ConsentFormLoader.getConsentInformation(activity).canRequestAds());

        // answered: dismissed at once, no form
        ConsentFormLoader.loadConsentForm(activity, dismissed::add);
        // Once answered, the callback runs straight away and no new dialog appears; the latest
        // dialog is still the old form.
        assertEquals(2, dismissed.size());
        assertSame(form, ShadowDialog.getLatestDialog());
    }

    /**
     * The home screen shows the consent dialog first; dismissing it and idling the looper lets ads
     * load.
     */
    private static ActivityController<HomeActivity> homeAfterConsent() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void homeShowsTheNativeAdWithItsCountdown() {
        // Count -1 with no open days.
        AdConfigCache.INSTANCE.save(Collections.singletonList(config("ad-native", "native", -1)));
        HomeActivity home = homeAfterConsent().get();
        View frame = home.findViewById(R.id.home_ad_frame);
        TextView close = home.findViewById(R.id.home_ad_close_btn);
        assertEquals(View.VISIBLE, frame.getVisibility());
        // The countdown starts at 5 and drops by one each simulated second; after 6 seconds in all
        // the frame is hidden.
        assertEquals("Close 5", close.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Close 4", close.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, frame.getVisibility());
    }

    @Test
    public void returningToTheForegroundShowsTheAppOpenAdExceptOnAvoidedScreens() {
        // the SDK start registers the app state tracker; a tracker left counting by another test starts at 0
        AppStateManager tracker = AppStateManager.getInstance();
        while (tracker.isInBackground()) tracker.onActivityStarted(null);
        while (!tracker.isInBackground()) tracker.onActivityStopped(null);
        // Signs in as u1 through GlobalData so eligibility has a user; the finally block clears it
        // again.
        Bundle user = new Bundle();
        user.putString("uid", "u1");
        GlobalData.getInstance().applyUserTokenBundle(user);
        try {
            // The app-open ad is unlimited and native has a count of 0.
            AdConfigCache.INSTANCE.save(Arrays.asList(config("ad-open", "open_application", -1),
                    config("ad-native", "native", 0)));
            ActivityController<HomeActivity> home = homeAfterConsent();
            Dialog consent = ShadowDialog.getLatestDialog();
            // Stopping and restarting home takes the tracked app to the background and back, which
            // shows the app-open ad and records one show.
            home.pause().stop();
            home.start().resume();
            Dialog ad = ShadowDialog.getLatestDialog();
            assertTrue(ad != consent && ad.isShowing());
            assertTrue(AppAdModManager.INSTANCE.isShowingAppOpenAd());
            assertEquals(1, AdShowKt.queryAdShowCount(YRAdModConfigureManager.INSTANCE, "open_application", System.currentTimeMillis()));
            ad.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(AppAdModManager.INSTANCE.isShowingAppOpenAd());

            // NoConnectWiFi is an avoided screen: coming back to the foreground on it shows no new
            // dialog, so the latest dialog is still the earlier ad.
            ActivityController<NoConnectWiFi> avoided = Robolectric.buildActivity(NoConnectWiFi.class).setup();
            home.pause().stop();
            avoided.pause().stop();
            avoided.start().resume();
            assertSame(ad, ShadowDialog.getLatestDialog());
            avoided.pause().stop();
        } finally {
            GlobalData.getInstance().clearAll();
        }
    }
}
