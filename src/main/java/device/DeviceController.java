/*
 * Declares the commands a caller can send to a device: binding and sharing, toggles such as night
 * mode, mute, privacy, light and alarm, live connection and playback, recording and snapshots,
 * status refresh, reboot and teardown. DeviceListener receives an implementation through
 * setController, so one object can both report events and issue commands. Only isPlaying returns a
 * value, and setOsdConfig alone takes a result callback; every other command returns nothing to
 * its caller.
 */
package device;

import com.dorbevo.sdk.device.listener.OnSwitchStateListener;
import com.dorbevo.sdk.listener.OnActionResultListener;

public interface DeviceController {
    void bindDevice(String uuid, String userAccount);
    void unbindDevice(String uuid, String userAccount);
    /**
     * Takes the account before the uuid, the reverse of bindDevice and requestStatus, so callers
     * must follow each method's own argument order.
     */
    void setNightMode(String userAccount, String uuid, boolean enabled);
    void setMute(boolean enabled);
    void setVolume(String account, int volume);
    void setPrivacy(String uuid, boolean enabled);
    void setSwitchStateListener(String localAccount, OnSwitchStateListener onSwitchStateListener);
    /**
     * Charging and prey-mode state are passed as int here, while setMotionDetect takes its
     * charging flag as a boolean.
     */
    void updateDeviceInfo(String userAccount, String uuid, String type, long batteryLevel, int connectType, long currentTime, int isCharging, int isPreyModeOn, String alarmMode, String deviceBleType, int preyZoneDistance, String cruiseLineInfo, int floodLightEnabled);
    void connect(String localAccount, String uuid, boolean isBleUuid, boolean isRetry, int resolution, int staminaLevel, boolean isForcePlay);
    void pauseLive();
    void requestStatus(String uuid, String userAccount);
    void renameDevice(String uuid, String oldName, String newName);
    void shareDevice(String uuid, String userAccount);
    void removeDevice(String userAccount);
    void startPlayback();
    boolean isPlaying();
    void saveSnapshot(String deviceId, long time, boolean isCloudBucket, String fileName, int index, String deviceUuid);
    void setLightEnabled(String uuid, String userAccount, boolean enabled, boolean isInit);
    void setAlarmEnabled(String deviceName, String folderName, boolean enabled);
    void setVideoQuality(String uuid, String fileName, boolean isShortReq, int index, boolean isShort, boolean enabled);
    void setMotionDetect(String uuid, long batteryLevel, boolean isCharging, String devName, boolean isPrevy);
    void setOsdConfig(String folder, boolean isColor, int subtitle, int address, int timeout, OnActionResultListener castListener);
    void deleteRecord(String recordId, long timestamp, String deviceName);
    /**
     * Shares several fields with updateDeviceInfo, such as prey mode, alarm mode, battery, connect
     * type, time, charging and BLE type, and adds work mode, signal status, version info and a
     * new-features flag.
     */
    void updateDeviceConfig(String uuid, String userAccount, int isPreyModeOn, String alarmMode, long batteryLevel, int connectType, long currentTime, int isCharging, int workMode, String deviceType, String deviceBleType, int signalStatus, String versionInfo, int hasNewFeatures);
    void stopLive();
    void stopRecord();
    void stopPlayback();
    void reboot();
    void refreshStatus();
    void destroy();
}
