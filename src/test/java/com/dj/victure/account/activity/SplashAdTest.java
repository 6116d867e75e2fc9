/*
 * Robolectric tests for the splash screen's ad handling, run against the fake cloud server. Each
 * test signs in, optionally places one ad in the server's advert list, starts SplashActivity and
 * dismisses the consent dialog it shows. It then checks what is on screen, what show count was
 * recorded and which screen the splash started next. Ad state lives in the singletons
 * YRAdModConfigureManager and AppAdModManager, so clean resets both around every test.
 */
package com.dj.victure.account.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static util.Await.await;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.braderix.yradmob.base.YRAdModConfigureManager;
import com.dj.victure.R;
import com.dj.victure.admod.AppAdModManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import adshow.AdShowKt;
import cloud.CloudServerRule;

/** The splash's app-open ad: fetched config, consent, SDK, show and dismissal, then the next screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
    @Rule
    public CloudServerRule cloud = new CloudServerRule();

    /**
     * Runs before and after each test, clearing the cached config, the show records and the ad
     * manager, so no test sees another test's ads or counts.
     */
    @Before
    @After
    public void clean() {
        YRAdModConfigureManager.INSTANCE.setAdConfigureCache(null);
        YRAdModConfigureManager.INSTANCE.setAdShowRecordList(Collections.emptySet());
        AppAdModManager.INSTANCE.release();
    }

    private static SplashActivity start() {
        return Robolectric.buildActivity(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)).setup().get();
    }

    /** Runs the main looper (its clock stands still, so the 5-s fallback never fires) until done. */

    /** One ad of the given type for device type 1, due at every start. */
    private void configureAd(String id, String type) {
        // Insertion-ordered fields as the fake server returns them; count -1 and an empty
        // open_date list make the ad due at every start, as the doc comment says.
        Map<String, Object> ad = new LinkedHashMap<>();
        ad.put("ad_id", id);
        ad.put("ad_type", type);
        ad.put("open_date", new ArrayList<>());
        ad.put("count", -1);
        ad.put("start_time", 1);
        // Keyed by "1", the device type the doc comment names; the single ad replaces any earlier
        // list for that key.
        cloud.server.adverts.put("1", Collections.singletonList(ad));
    }

    private static String next(SplashActivity splash) {
        // Peeking leaves the intent in the queue, so next can be called several times in one test.
        ShadowActivity.IntentForResult started = shadowOf(splash).peekNextStartedActivityForResult();
        return started == null ? null : started.intent.getComponent().getClassName();
    }

    @Test
    public void withoutAnAdConfigTheSplashMovesOn() throws Exception {
        cloud.login("ads@example.com");
        SplashActivity splash = start();
        await(() -> next(splash) != null);
        assertEquals(FirstStartInstructionActivity.class.getName(), next(splash));
        // With no ads on the server, the fetched config is still cached, as an empty JSON array.
        assertEquals("[]", YRAdModConfigureManager.INSTANCE.getAdConfigureCache());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aDueAppOpenAdIsShownAndDismissedBeforeTheSplashMovesOn() throws Exception {
        cloud.login("ads@example.com");
        configureAd("ad-open", "open_application");

        SplashActivity splash = start();
        await(() -> ShadowDialog.getLatestDialog() != null);
        // The first dialog is the consent form; the ad appears only after it is dismissed and the
        // looper has run.
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertNotSame(consent, shown);
        assertTrue(shown.isShowing());
        // While the app-open ad is on screen, the splash has not started its next screen yet.
        assertNull(next(splash));

        shown.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FirstStartInstructionActivity.class.getName(), next(splash));
        // One show of this type is recorded for today, and only then does the splash move on.
        assertEquals(1, AdShowKt.queryAdShowCount(YRAdModConfigureManager.INSTANCE, "open_application", System.currentTimeMillis()));
    }

    @Test
    public void aLoadedNativeAdRevealsTheSplashFrameAndRecordsTheShow() throws Exception {
        cloud.login("ads@example.com");
        configureAd("ad-native", "native");

        SplashActivity splash = start();
        View frame = splash.findViewById(R.id.tvSplashAd);
        await(() -> ShadowDialog.getLatestDialog() != null);
        // The native frame stays hidden while the consent dialog is up and becomes visible once
        // the dialog is dismissed.
        assertEquals(View.GONE, frame.getVisibility());
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, frame.getVisibility());
        // Queried with an empty type, the count is 1 after the native show.
        assertEquals(1, AdShowKt.queryAdShowCount(YRAdModConfigureManager.INSTANCE, "", System.currentTimeMillis()));
        // A native ad keeps the user on the splash; no next screen is started.
        assertNull(next(splash));
    }
}
