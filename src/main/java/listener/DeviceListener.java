/*
 * Callback contract for per-device notifications covering connection, firmware, mode, offline and
 * online state, power, removal, renaming, signal and start, each keyed by a device id string, plus
 * argument-free onStop and destroy.
 */
package listener;

public interface DeviceListener {
    void destroy();
    void onConnectionChanged(String deviceId, String first, String second, boolean connected);
    void onFirmwareUpdated(String deviceId, String value, String extra);
    void onModeChanged(String deviceId, String mode);
    void onOffline(String deviceId);
    void onOnline(String deviceId);
    void onPowerChanged(String deviceId, boolean on);
    void onRemoved(String deviceId);
    void onRenamed(String deviceId);
    void onSignalChanged(String deviceId, int level, float value, int extra);
    void onStart(String deviceId);
    void onStop();
}
