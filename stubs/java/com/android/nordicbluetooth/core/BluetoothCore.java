/*
 * Stand-in for the maker's BLE core module (com.android.nordicbluetooth.core, not published): the
 * app only makes one for the application (CoreHolder.initCore) and calls nothing on it.
 */
package com.android.nordicbluetooth.core;

import android.content.Context;

public class BluetoothCore {
    private final Context context;

    public BluetoothCore(Context context) {
        this.context = context.getApplicationContext();
    }
}
