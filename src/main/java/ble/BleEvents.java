/*
 * Empty interface that adds nothing to the inherited BleManagerCallbacks methods.
 */
package ble;

import no.nordicsemi.android.ble.BleManagerCallbacks;

public interface BleEvents extends BleManagerCallbacks {

}
