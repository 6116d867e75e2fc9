/*
 * Reports a device request's success, or failure with a status.
 */
package callback

import android.bluetooth.BluetoothDevice

interface RequestCallback {
    fun onRequestCompleted(device: BluetoothDevice)

    fun onRequestFailed(device: BluetoothDevice, status: Int)
}
