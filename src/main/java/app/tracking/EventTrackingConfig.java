/*
 * Mutable settings object for EventTracker whose setters return this, so calls chain as in the
 * tracker's constructor. Defaults are an upload interval of 30, a retry interval and retry limit
 * of 15, a batch size of 100, upload and tracking off, and zero for the counts. A few fields are
 * package-private, so EventTracker.applyConfig reads them directly instead of through getters.
 */
package app.tracking;

public class EventTrackingConfig {
    private String appId;
    private String appVersion;
    private String appKey;
    private String accountId;
    private int cacheSize;
    /**
     * Package-private, as are retryInterval, retryLimit, uploadCount and debugMode, so code in the
     * same package can read them directly.
     */
    int uploadInterval = 30;
    private String userId;
    private String deviceId;
    int retryInterval = 15;
    int retryLimit = 15;
    int uploadCount;
    private String productId;
    private String ownerId;
    private String source;
    boolean debugMode = false;
    /**
     * Checked by EventTracker before every send and before starting upload.
     */
    private boolean paused;
    /**
     * Zero or less makes reportTrackConfig derive the upload limit from the start of today
     * instead.
     */
    private int maxCacheCount;
    private int batchSize = 100;
    private boolean uploadEnabled;
    /**
     * Gates the lifecycle-driven screen tracking and the launch and exit events.
     */
    private boolean trackingEnabled = false;

    public EventTrackingConfig setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    /**
     * Read back through getAccountIdValue; EventTracker.setSourceId also writes here.
     */
    public EventTrackingConfig setAccountId(String sourceId) {
        this.accountId = sourceId;
        return this;
    }

    public EventTrackingConfig setBatchSize(int batchSize) {
        this.batchSize = batchSize;
        return this;
    }

    public EventTrackingConfig setMaxCacheCount(int maxCacheCount) {
        this.maxCacheCount = maxCacheCount;
        return this;
    }

    public EventTrackingConfig setSource(String source) {
        this.source = source;
        return this;
    }

    public EventTrackingConfig setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public EventTrackingConfig setTrackingEnabled(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public String getAccountIdValue() {
        return accountId;
    }

    public EventTrackingConfig setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public EventTrackingConfig setUploadEnabledFlag(boolean uploadEnabledValue) {
        this.uploadEnabled = uploadEnabledValue;
        return this;
    }

    /**
     * Read back through getCacheCount; EventTracker.setRetryCount also writes here.
     */
    public EventTrackingConfig setCacheSize(int cacheSize) {
        this.cacheSize = cacheSize;
        return this;
    }

    public EventTrackingConfig setUploadIntervalValue(int uploadInterval) {
        this.uploadInterval = uploadInterval;
        return this;
    }

    public EventTrackingConfig setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public EventTrackingConfig setAppIdValue(String appId) {
        this.appId = appId;
        return this;
    }

    /**
     * Shares the appVersion field with setTag, so getAppVersion returns whichever of the two ran
     * last.
     */
    public EventTrackingConfig setAppVersionValue(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    /**
     * Same field as EventTracker.setTag writes.
     */
    public EventTrackingConfig setTag(String tag) {
        this.appVersion = tag;
        return this;
    }

    public EventTrackingConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getSourceValue() {
        return source;
    }

    public int getCacheCount() {
        return cacheSize;
    }

    public int getUploadInterval() {
        return uploadInterval;
    }

    public String getProductId() {
        return productId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppKeyValue() {
        return appKey;
    }

    public int getBatchSize() {
        return batchSize;
    }

    public int getMaxCacheCount() {
        return maxCacheCount;
    }

    public boolean isUploadEnabled() {
        return uploadEnabled;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }
}
