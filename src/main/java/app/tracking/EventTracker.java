/*
 * Process-wide singleton that records analytics events and drives their upload. init stores the
 * context and config, then applyConfig pushes device, key and retry settings to the session and
 * config managers and starts the asynchronous load of the tracking file. It then wires one
 * EventTrackingDelegate as both dispatcher delegate and uploader, starts periodic upload when
 * enabled, and finally lifecycle callbacks are registered. Every tracking call ends in
 * sendEventData, which hands a built property to DbEventDispatcher unless the config is paused.
 * Screen events take their fields from the page itself when it implements EventPageInfo and fall
 * back to the EventMapper page mapping.
 */
package app.tracking;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.dorbevo.data.entity.EventDataProperty;
import com.dorbevo.data.entity.EventPageMapping;
import com.dorbevo.data.entity.EventTrackingConfigure;
import com.dorbevo.data.entity.ScreenEvent;

import app.db.DatabaseManager;
import app.event.callback.CountListener;
import app.event.upload.EventUploadManager;
import data.event.DbEventDispatcher;
import datetime.DateUtil;
import eventconfig.EventConfigManager;
import eventconfig.EventSessionManager;
import eventdata.EventDataBuilder;
import logging.AppLogger;
import tracking.EventMapper;
import tracking.EventTrackingBase;
import tracking.EventTrackingDelegate;

public class EventTracker {
    private Context appContext;
    private EventTrackingConfig trackingConfig;
    private EventTrackingConfigure eventConfigure;
    private String sessionId = "";

    /**
     * Defaults used until init replaces the config: batch 100, interval 30, upload off and
     * tracking off, so lifecycle screen tracking and launch and exit events stay silent before
     * init.
     */
    private EventTracker() {
        trackingConfig = new EventTrackingConfig().setBatchSize(100).setUploadIntervalValue(30).setUploadEnabledFlag(false).setTrackingEnabled(false);
        eventConfigure = new EventTrackingConfigure();
    }

    public static EventTracker getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The holder class defers creating the instance to the first getInstance call, and JVM class
     * initialisation makes that creation happen once, even across threads.
     */
    private static class SingletonHolder {
        private static final EventTracker instance = new EventTracker();
    }

    private void initDeviceInfo(Context context) {
        DatabaseManager.getInstance().initSession(context);
    }

    /**
     * Relies on init having set appContext first, since getContext and configureNetwork both read
     * it.
     */
    private void applyConfig() {
        if (trackingConfig == null) {
            return;
        }

        onUploadSwitched(trackingConfig.isUploadEnabled());
        initDeviceInfo(getContext());

        EventTrackingConfig config = trackingConfig;
        // retryInterval, retryLimit, uploadCount and debugMode are package-private fields read
        // directly rather than through getters.
        configureNetwork(config.uploadCount, config.retryInterval, config.retryLimit, config.debugMode, config.getDeviceId(), trackingConfig.getAppKeyValue(), trackingConfig.getSourceValue());

        initEventTracking(getContext(), trackingConfig.getOwnerId());
        // Registered after the config load has been started.
        registerUploadListener(new EventTrackingDelegate());
        // With upload on, stored events go up every upload interval.
        if (trackingConfig.isUploadEnabled()) {
            reportTrackConfig();
        }
    }

    private void initEventTracking(Context context, String file) {
        if (context == null) {
            return;
        }
        // A null or empty owner id falls back to the file name eventtracking.json.
        String filename = TextUtils.isEmpty(file) ? "eventtracking.json" : file;
        EventUploadManager.getInstance().loadConfigAsync(context, filename);
    }

    private void configureNetwork(int uploadCount, int retryInterval, int retryLimit, boolean debugMode, String deviceId, String appKey, String source) {
        EventSessionManager.getInstance().setDeviceId(deviceId);
        EventSessionManager.getInstance().setAppKey(appKey);
        EventConfigManager.getInstance().init(appContext, uploadCount, retryInterval, retryLimit, debugMode, source);
    }

    /**
     * Shorthand that passes the key as trackEventFull's first argument, with empty strings and a
     * zero count for the rest.
     */
    public void trackEvent(String eventKey) {
        trackEventFull(eventKey, "", 0, "", "");
    }

    public void trackEventWithExternal(String eventKey, String source) {
        trackEventFull(eventKey, "", 0, source, "");
    }

    public void trackEventBasic(String pageKey, String eventKey, String action, String childKey) {
        trackEventExtended(pageKey, "", 0, eventKey, action, childKey, "");
    }

    public void trackEventFull(String pageKey, String eventKey, int count, String source, String tag) {
        sendEventData(EventDataBuilder.buildEvent(pageKey, eventKey, count, source, tag));
    }

    public void trackEventExtended(String pageKey, String eventKey, int count, String source, String tag, String action, String channelId) {
        sendEventData(EventDataBuilder.buildExtendedEvent(pageKey, eventKey, count, source, tag, action, channelId));
    }

    /**
     * A null model is ignored. Otherwise the model's fields are handed to buildExtendedEvent in
     * the order shown, with a zero count.
     */
    public void trackScreenEvent(ScreenEvent model) {
        if (model == null) {
            return;
        }
        sendEventData(EventDataBuilder.buildExtendedEvent(model.getEventId(), model.getPageId(), 0, model.getExternal(), model.getExternal2(), model.getExternal3(), model.getUuid()));
    }

    /**
     * Only a paused config blocks sending; trackingEnabled is not checked here. A null property is
     * dropped, and the count reported to the listener is ignored.
     */
    public void sendEventData(EventDataProperty property) {
        if (trackingConfig != null && trackingConfig.isPaused()) {
            return;
        }
        if (property != null) {
            DbEventDispatcher.getInstance().onEvent(EventDataBuilder.fromProperty(property), new CountListener() {
                @Override
                public void onResult(int result) {

                }
            });
        }
    }

    /**
     * Without a config the product id used is "000".
     */
    public String getEventMapping(String key) {
        return EventMapper.buildEventKey(getProductId(), key);
    }

    public void onUploadSwitched(boolean uploadEnabled) {
    }

    /**
     * Category 2 means leaving the page and any other value means entering it. Nothing is recorded
     * when tracking is off, the activity is null, or its url or page key is empty.
     */
    public void trackActivityEvent(Activity activity, long startTime, int category) {
        if (!isTrackingEnabled() || activity == null) {
            return;
        }
        String url = EventDataBuilder.getUrl(activity);
        String pageName = EventDataBuilder.getPageKey(activity);
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(pageName)) {
            EventPageMapping pageMapping = EventMapper.getPageMapping(pageName);
            EventPageInfo info = activity instanceof EventPageInfo ? (EventPageInfo) activity : null;
            String eventKey = "";
            String pageId = "";
            int trackType = 0;
            String external = "";
            String external2 = "";
            String external3 = "";
            String uuid = "";
            // Values from the page itself win. Each empty string or zero track type below is then
            // filled from the page mapping, if one exists.
            if (info != null) {
                eventKey = info.getEventId(category);
                pageId = info.getPageId();
                trackType = info.getTrackType();
                external = info.getExternal();
                external2 = info.getExternal2();
                external3 = info.getExternal3();
                uuid = info.getUuid();
            }
            // Example: an activity without EventPageInfo, resumed with category 1, takes the
            // mapping's in id here, then the mapping's page id and track type below.
            if (TextUtils.isEmpty(eventKey) && pageMapping != null) {
                eventKey = category == 2 ? pageMapping.getOutEventId() : pageMapping.getInEventId();
            }
            if (TextUtils.isEmpty(pageId) && pageMapping != null) {
                pageId = pageMapping.getPageId();
            }
            if (trackType == 0 && pageMapping != null) {
                trackType = pageMapping.getTrackType();
            }
            // The event is dropped when hasFlag rejects this category for the track type, or when
            // neither source gave an event key.
            if (!EventMapper.hasFlag(trackType, category) || TextUtils.isEmpty(eventKey)) {
                return;
            }
            ScreenEvent event = EventMapper.createScreenEvent(pageName, eventKey, trackType, pageId);
            // Further fields are only set once EventMapper accepts the created event.
            if (!EventMapper.isValid(event)) {
                return;
            }
            event.setUrl(url);
            event.setTitle(pageName);
            event.setStartTime(startTime);
            event.setExternal(external);
            event.setExternal2(external2);
            event.setExternal3(external3);
            event.setUuid(uuid);
            trackScreenEvent(event);
        }
    }

    /**
     * Same resolution as trackActivityEvent, applied to a fragment; a change to one should be
     * mirrored in the other.
     */
    public void trackFragmentEvent(Fragment fragment, long startTime, int category) {
        if (!isTrackingEnabled() || fragment == null) {
            return;
        }
        String url = EventDataBuilder.getUrl(fragment);
        String pageName = EventDataBuilder.getPageKey(fragment);
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(pageName)) {
            EventPageMapping pageMapping = EventMapper.getPageMapping(pageName);
            EventPageInfo info = fragment instanceof EventPageInfo ? (EventPageInfo) fragment : null;
            String eventKey = "";
            String pageId = "";
            int trackType = 0;
            String external = "";
            String external2 = "";
            String external3 = "";
            String uuid = "";
            if (info != null) {
                eventKey = info.getEventId(category);
                pageId = info.getPageId();
                trackType = info.getTrackType();
                external = info.getExternal();
                external2 = info.getExternal2();
                external3 = info.getExternal3();
                uuid = info.getUuid();
            }
            if (TextUtils.isEmpty(eventKey) && pageMapping != null) {
                eventKey = category == 2 ? pageMapping.getOutEventId() : pageMapping.getInEventId();
            }
            if (TextUtils.isEmpty(pageId) && pageMapping != null) {
                pageId = pageMapping.getPageId();
            }
            if (trackType == 0 && pageMapping != null) {
                trackType = pageMapping.getTrackType();
            }
            if (!EventMapper.hasFlag(trackType, category) || TextUtils.isEmpty(eventKey)) {
                return;
            }
            ScreenEvent event = EventMapper.createScreenEvent(pageName, eventKey, trackType, pageId);
            if (!EventMapper.isValid(event)) {
                return;
            }
            event.setUrl(url);
            event.setTitle(pageName);
            event.setStartTime(startTime);
            event.setExternal(external);
            event.setExternal2(external2);
            event.setExternal3(external3);
            event.setUuid(uuid);
            trackScreenEvent(event);
        }
    }

    public void reportTrackConfig() {
        if (trackingConfig != null && trackingConfig.isPaused()) {
            return;
        }
        int limit;
        // Without a config the batch is 100 and the interval 30, the same values as the
        // constructor defaults.
        int batch = trackingConfig != null ? trackingConfig.getBatchSize() : 100;
        // A positive maxCacheCount is used as the limit as is, so 500 gives 500. Zero or a
        // negative value falls back to the start of today in epoch seconds, narrowed to int.
        if (trackingConfig != null && trackingConfig.getMaxCacheCount() > 0) {
            limit = trackingConfig.getMaxCacheCount();
        } else {
            limit = (int) (DateUtil.startOfToday() / 1000L);
        }
        int interval = trackingConfig != null ? trackingConfig.getUploadInterval() : 30;
        // getContext is null until init has run.
        EventUploadManager.getInstance().startUpload(getContext(), limit, batch, interval);
    }

    public String getUserName() {
        // A missing config yields an empty string here, while getChannelId below yields null.
        return trackingConfig != null ? trackingConfig.getUserId() : new String();
    }

    public String getChannelId() {
        return trackingConfig != null ? trackingConfig.getDeviceId() : null;
    }

    public Context getContext() {
        return appContext;
    }

    public String getProductId() {
        return trackingConfig != null ? trackingConfig.getAppId() : "000";
    }

    public int getCacheSize() {
        return trackingConfig != null ? trackingConfig.getCacheCount() : 0;
    }

    /**
     * Built once, on the first call, from the source key plus the current millis: source "p" at
     * 12345 ms gives "p12345". The same value is reused afterwards even if the config changes.
     */
    public String getSessionId() {
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = getSourceKey() + System.currentTimeMillis();
        }
        return sessionId;
    }

    public String getSourceKey() {
        return trackingConfig != null ? trackingConfig.getProductId() : new String();
    }

    public String getAppVersion() {
        return trackingConfig != null ? trackingConfig.getAppVersion() : new String();
    }

    public String getAccountId() {
        return trackingConfig != null ? trackingConfig.getAccountIdValue() : new String();
    }

    /**
     * Each call adds a new EventActivityCallbacks instance. A failure, such as an application
     * context that is not an Application, is logged and swallowed.
     */
    public void registerLifecycleCallbacks() {
        if (getContext() != null) {
            try {
                ((Application) getContext().getApplicationContext()).registerActivityLifecycleCallbacks(new EventActivityCallbacks());
            } catch (Exception e) {
                AppLogger.logError(e);
            }
        }
    }

    public void setUserId(String userId) {
        if (trackingConfig != null) {
            trackingConfig.setUserId(userId);
        }
    }

    /**
     * One contract serves as both the dispatcher's delegate and the upload manager's uploader.
     */
    public void registerUploadListener(EventTrackingBase contract) {
        DbEventDispatcher.getInstance().setDelegate(contract);
        EventUploadManager.getInstance().setUploader(contract);
    }

    /**
     * The configure goes to EventMapper.load, and the screen trackers read their page mappings
     * from EventMapper.
     */
    public void setEventConfigure(EventTrackingConfigure configure) {
        this.eventConfigure = configure;
        EventMapper.load(configure);
    }

    /**
     * Stored as the config's cacheSize, which getCacheSize returns; ignored when no config is set.
     */
    public void setRetryCount(int count) {
        if (trackingConfig != null) {
            trackingConfig.setCacheSize(count);
        }
    }

    /**
     * Stored as the config's appVersion, which getAppVersion returns.
     */
    public void setTag(String tag) {
        if (trackingConfig != null) {
            trackingConfig.setAppVersionValue(tag);
        }
    }

    /**
     * Stored as the config's accountId, which getAccountId returns.
     */
    public void setSourceId(String deviceId) {
        if (trackingConfig != null) {
            trackingConfig.setAccountId(deviceId);
        }
    }

    public boolean isTrackingEnabled() {
        return trackingConfig != null && trackingConfig.isTrackingEnabled();
    }

    /**
     * A null context or config leaves the tracker untouched. Both fields must be assigned before
     * applyConfig, which reads them, and lifecycle callbacks are registered last.
     */
    public void init(Context context, EventTrackingConfig config) {
        if (context == null || config == null) {
            return;
        }
        appContext = context;
        trackingConfig = config;
        applyConfig();
        registerLifecycleCallbacks();
    }
}
