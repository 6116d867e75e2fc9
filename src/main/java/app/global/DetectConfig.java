package app.global;

import logging.AppLogger;
import storage.KvStore;

/** The session values that outlive the process: gap time, its validity, phone id and login type. */
public class DetectConfig {
    private static final DetectConfig INSTANCE = new DetectConfig();
    private KvStore store;

    public static DetectConfig getInstance() {
        return INSTANCE;
    }

    /** Opened on first use, after the app has started MMKV. */
    private synchronized KvStore store() {
        if (store == null || store.getMmkv() == null) {
            store = new KvStore("global_data");
        }
        return store;
    }

    public void saveGapTime(int gapTime) {
        store().encodeInt("gap_time", gapTime);
    }

    public void persistGapTime(int gapTime) {
        saveGapTime(gapTime);
    }

    public int getGapTime() {
        return store().decodeInt2("gap_time", 0);
    }

    public void saveGapTimeValid(boolean valid) {
        store().encodeBool("gap_time_valid", valid);
    }

    public boolean isGapTimeValid() {
        return store().decodeBool2("gap_time_valid", false);
    }

    public void savePhoneId(String phoneId) {
        store().encodeString("phone_id", phoneId);
    }

    public String getPhoneId() {
        return store().decodeString2("phone_id", "");
    }

    /** The stored phone id, read by callers that have none in memory. */
    public String getDeviceId() {
        return getPhoneId();
    }

    public int getStoredLoginType() {
        return store().decodeInt2("login_type", 1);
    }

    public void printLog() {
        AppLogger.log("-->> DetectConfig gapTime=" + getGapTime() + " gapTimeValid=" + isGapTimeValid()
                + " phoneId=" + getPhoneId() + " loginType=" + getStoredLoginType());
    }
}
