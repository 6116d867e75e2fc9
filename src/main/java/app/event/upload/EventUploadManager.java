/*
 * Runs event uploads through one shared instance. loadConfigAsync hands the asset's settings to
 * the tracker, the config manager and the session manager; setUploader plugs in the sender;
 * startUpload arms a main-looper timer whose each run calls uploadBatch. uploadBatch chains query,
 * send and delete through callbacks and calls itself again from the delete answer, so a run has
 * one batch in flight at a time. A run with no uploader does nothing, so setUploader should come
 * before the first run.
 */
package app.event.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dorbevo.data.entity.DbEventData;
import com.dorbevo.data.entity.EventDataProperty;
import com.dorbevo.data.entity.EventTrackingConfigure;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.event.callback.CountListener;
import app.event.callback.EventDataListener;
import app.event.callback.UploadResultListener;
import app.tracking.EventTracker;
import data.event.DbEventDispatcher;
import eventconfig.EventConfigManager;
import eventconfig.EventSessionManager;
import logging.AppLogger;

/**
 * Loads the tracking config asset and uploads stored events batch by batch: each batch that the
 * uploader reports sent (1) is deleted from the store, up to limit events a run, one run every
 * interval seconds. A failed batch ends the run; its events stay for the next one.
 */
public class EventUploadManager {
    /**
     * One background thread, so reading the asset never blocks the caller and two config loads run
     * one after the other.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The repeating task of the last startUpload, kept so the next call can cancel it and only one
     * timer chain stays alive.
     */
    private Runnable schedule;
    /**
     * Read when a run starts; a change takes effect from the next run, not within one already
     * going.
     */
    private EventUploader uploader;

    private EventUploadManager() {
    }

    public static EventUploadManager getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final EventUploadManager INSTANCE = new EventUploadManager();
    }

    public void setUploader(EventUploader uploader) {
        this.uploader = uploader;
    }

    public void loadConfigAsync(final Context context, final String assetName) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                // try-with-resources closes the reader and with it the asset stream, also when
                // parsing throws.
                try (Reader reader = new InputStreamReader(context.getAssets().open(assetName), StandardCharsets.UTF_8)) {
                    EventTrackingConfigure configure = new Gson().fromJson(reader, EventTrackingConfigure.class);
                    // Gson gives null for an empty asset; then nothing is set.
                    if (configure != null) {
                        EventTracker.getInstance().setEventConfigure(configure);
                        EventConfigManager.getInstance().setBaseUrl(configure.getUrl());
                        EventSessionManager.getInstance().setIv(configure.getIv());
                    }
                } catch (Exception e) {
                    // A missing or malformed asset is only logged; whatever was set before stays
                    // in place.
                    AppLogger.error("-->> EventUploadManager loadConfigAsync " + assetName, e);
                }
            }
        });
    }

    /**
     * The first run comes one interval after the start (at once with no interval). The runs are
     * timed on the main looper; the store and the upload answer on their own threads.
     */
    public synchronized void startUpload(Context context, final int limit, final int batchSize, final int intervalSec) {
        // Cancels the pending run of an earlier start so repeated calls don't stack up timers.
        handler.removeCallbacks(schedule);
        schedule = new Runnable() {
            @Override
            public void run() {
                uploadBatch(0, limit, batchSize);
                // With intervalSec 0 or below, the run happens once and is not posted again.
                if (intervalSec > 0) {
                    // The 1000L makes the product a long, so large intervals can't overflow int;
                    // e.g. 600 s posts after 600000 ms.
                    handler.postDelayed(this, intervalSec * 1000L);
                }
            }
        };
        // A negative interval is clamped to 0, so the first run starts at once.
        handler.postDelayed(schedule, Math.max(intervalSec, 0) * 1000L);
    }

    private void uploadBatch(final int done, final int limit, final int batchSize) {
        // Captured once, so every batch of this run goes to the same uploader even if setUploader
        // is called meanwhile.
        final EventUploader current = uploader;
        // Ends the run with no uploader, once limit events have gone out, or when batchSize is not
        // positive, which keeps a batch size of 0 from querying nothing forever.
        if (current == null || done >= limit || batchSize <= 0) {
            return;
        }
        // Asks for no more than the run may still send; e.g. limit 50, batchSize 20 and done 40
        // request 10.
        DbEventDispatcher.getInstance().onQuery(0, Math.min(batchSize, limit - done), new EventDataListener() {
            @Override
            public void onResult(final List<DbEventData> eventDataList) {
                if (eventDataList == null || eventDataList.isEmpty()) {
                    return;
                }
                // DbEventData is a subtype of EventDataProperty, so the batch can be copied into
                // the list type the uploader takes.
                current.uploadEventData(new ArrayList<EventDataProperty>(eventDataList), new UploadResultListener() {
                    @Override
                    public void onResult(int result) {
                        if (result != 1) {
                            return;
                        }
                        // Deletes exactly the events just sent, so the next query cannot return
                        // them again.
                        DbEventDispatcher.getInstance().onEventList(eventDataList, new CountListener() {
                            @Override
                            public void onResult(int deleted) {
                                if (deleted == 1) {
                                    // done grows by what was actually sent, which can be fewer
                                    // than asked; e.g. 7 of 20 returned gives done 7, and the run
                                    // stops once done reaches limit.
                                    uploadBatch(done + eventDataList.size(), limit, batchSize);
                                }
                            }
                        });
                    }
                });
            }
        });
    }
}
