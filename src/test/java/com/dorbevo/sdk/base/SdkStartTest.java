/*
 * Checks what application start-up has done before any test runs: the app id from the manifest, an
 * open database, event tracking on, and Schedulers.io() running on the LimitCoreIO pool. It also
 * checks that a gap-time broadcast makes the SDK re-read the server clock. The second test shifts
 * server time 600 s through CloudServerRule's admin endpoint, then polls until GlobalData marks
 * the gap valid.
 */
package com.dorbevo.sdk.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dorbevo.sdk.api.network.base.core.NetConfigure;
import com.dorbevo.sdk.db.base.core.DbManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.global.GlobalData;
import app.tracking.EventTracker;
import cloud.CloudServerRule;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import rx.Observable;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {
    @Rule
    public CloudServerRule cloud = new CloudServerRule();

    // DorbevoApplication has started the SDK: manifest app id, database, event tracking, the IO pool
    @Test
    public void applicationStartsTheSdk() {
        assertEquals("victure-local", NetConfigure.getInstance().getAppId());
        assertNotNull(DbManager.getInstance().getDaoSession());
        assertTrue(EventTracker.getInstance().isTrackingEnabled());
        // The thread name is also the assertion message, so a failure shows which scheduler ran
        // the callable.
        String ioThread = Observable.fromCallable(() -> Thread.currentThread().getName())
                .subscribeOn(Schedulers.io()).toBlocking().single();
        assertTrue(ioThread, ioThread.startsWith("LimitCoreIO-"));
    }

    // The server's 1004 answer is broadcast; the receiver re-syncs the clock gap from the brain
    @Test
    public void gapTimeBroadcastSyncsWithTheServerClock() throws Exception {
        // Moves the server clock 600 s ahead.
        new OkHttpClient().newCall(new Request.Builder().url(cloud.server.url() + "admin/clock?offset=600").build()).execute().close();
        // Sends directly the broadcast that the network layer raises on a 1004 answer.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .sendBroadcast(new Intent("com.dorbevo.update_gap_time"));
        // Up to 250 rounds of 20 ms, about 5 s, idling the main looper each round so posted work
        // can run.
        for (int i = 0; i < 250 && !GlobalData.getInstance().isGapTimeValid(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(GlobalData.getInstance().isGapTimeValid());
        // Allows 2 s either way for seconds passing during the resync.
        assertTrue(Math.abs(GlobalData.getInstance().getGapTime() - 600) <= 2);
    }
}
