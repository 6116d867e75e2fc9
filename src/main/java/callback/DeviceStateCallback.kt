/*
 * Listener for a Bluetooth device's lifecycle: connecting, service discovery, readiness, bonding,
 * and then disconnection, unsupported devices or errors.
 */
package callback

import android.bluetooth.BluetoothDevice

interface DeviceStateCallback {
    fun onDeviceConnecting(device: BluetoothDevice)

    fun onDeviceConnected(device: BluetoothDevice)

    fun onDeviceDisconnecting(device: BluetoothDevice)

    /**
     * Reports the disconnection together with an integer reason code.
     */
    fun onDeviceDisconnected(device: BluetoothDevice, reason: Int)

    fun onServicesDiscovered(device: BluetoothDevice)

    fun onDeviceReady(device: BluetoothDevice)

    fun onBondingRequired(device: BluetoothDevice)

    fun onBonded(device: BluetoothDevice)

    fun onBondingFailed(device: BluetoothDevice)

    fun onDeviceNotSupported(device: BluetoothDevice)

    fun onDeviceError(device: BluetoothDevice, reason: Int)
}
