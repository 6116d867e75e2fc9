/*
 * Hub callback contract: attach takes a non-null DeviceListener, and the callbacks deliver device
 * info, removal, format info, hub info, offline, reset, state and upgrade notices keyed by device
 * id; onNameChanged carries only the new name.
 */
package listener;

import androidx.annotation.NonNull;

import com.dj.victure.smart.device.bean.DorbevoDevice;
import com.dorbevo.sdk.device.bean.FormatInfo;
import com.dorbevo.sdk.device.bean.hub.HubInfo;

public interface HubListener {
    void attach(@NonNull DeviceListener deviceListener);
    void onDeviceInfo(String deviceId, DorbevoDevice dorbevoDevice);
    void onDeviceRemoved(String deviceId);
    void onFormatInfo(FormatInfo formatInfo, int state, String deviceId, String extra, int value);
    void onHubInfo(String deviceId, HubInfo hubInfo);
    void onHubOffline(String deviceId);
    void onNameChanged(String name);
    void onReset(String deviceId);
    void onStateChanged(String deviceId, int state);
    void onUpgraded(String deviceId);
}
