/*
 * Callback receiving the signal strength and BluetoothDevice of a found device.
 */
package app.bluetooth2;

import android.bluetooth.BluetoothDevice;

public interface OnDeviceFoundListener {
    void onDeviceFound(int rssi, BluetoothDevice bluetoothDevice);
}
