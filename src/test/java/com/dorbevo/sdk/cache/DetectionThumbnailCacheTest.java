/*
 * Checks that DetectionThumbnailCache.updateDetectionThumbnail stores a path under an event id and
 * notifies a listener exactly once, on the main looper. The listener records the Looper it ran on.
 * The test polls with sleeps and main-looper idles because the notice arrives asynchronously.
 */
package com.dorbevo.sdk.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorbevo.sdk.processor.cloud.listener.DetectionThumbnailCacheListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DetectionThumbnailCacheTest {

    @Test
    public void updatedThumbnailIsCachedAndListenersHearOnTheMainThread() throws Exception {
        File thumb = new File(RuntimeEnvironment.getApplication().getCacheDir(), "thumb.jpg");
        // Creates an empty file, so the cached path points at a file that exists.
        new FileOutputStream(thumb).close();
        final List<Looper> calls = new ArrayList<>();
        DetectionThumbnailCacheListener listener = new DetectionThumbnailCacheListener() {
            @Override
            public void onUpdateCache() {
                // Looper.myLooper gives the looper of the calling thread, or null on a thread
                // without one.
                calls.add(Looper.myLooper());
            }
        };
        DetectionThumbnailCache cache = DetectionThumbnailCache.getInstance();
        cache.addListener(listener);

        cache.updateDetectionThumbnail("event-1", thumb.getPath());
        // Up to 200 rounds of 10 ms, stopping as soon as one call arrives.
        for (int i = 0; i < 200 && calls.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The cache is a singleton, so the listener is removed before the assertions and cannot
        // leak into other tests.
        cache.removeListener(listener);

        assertEquals(1, calls.size());
        assertSame(Looper.getMainLooper(), calls.get(0));
        assertEquals(thumb.getPath(), cache.getCacheById("event-1"));
    }
}
