/*
 * Shared BLE callbacks for a connection with a Context and BleDevice, a disconnect, and device ids
 * loaded for a bluetooth key.
 */
package app.callback;

import android.content.Context;

import com.dj.victure.smart.mixipc.profile.bean.BleDevice;

import java.util.List;

public interface BaseBleCallback {
    void onConnect(Context context, BleDevice bleDevice);

    void disconnect();

    void onGroupLoaded(String bluetoothKey, List<String> deviceIdList);
}
