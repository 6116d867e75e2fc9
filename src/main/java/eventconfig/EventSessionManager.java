package eventconfig;

/**
 * Keys of the event upload: the app id (access key), the app secret and the AES IV.
 */
public class EventSessionManager {
    private String deviceId;
    private String appKey;
    private String iv;

    private EventSessionManager() {
    }

    public static EventSessionManager getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final EventSessionManager INSTANCE = new EventSessionManager();
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setIv(String iv) {
        this.iv = iv;
    }

    public String getAccessKey() {
        return deviceId;
    }

    public String getSecretKey() {
        return appKey;
    }

    public String getIv() {
        return iv;
    }
}
