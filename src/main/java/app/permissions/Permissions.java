/*
 * Holds constants: integer codes for states, results and options, and groups of manifest
 * permission names to be requested together. The int fields are public static but not final, so
 * any code can reassign them.
 */
package app.permissions;

import android.Manifest;

public class Permissions {
    public static int defaultCode = 2;
    /**
     * Has no initializer, so it is 0, one below stateFirst. optionNone works the same way.
     */
    public static int stateNone;
    public static int stateFirst = 1;
    public static int stateSecond = 2;
    public static int stateThird = 3;
    public static int resultFirst = 1;
    public static int resultSecond = 2;
    public static int optionNone;
    public static int optionFirst = 1;
    public static int optionSecond = 2;

    public static final String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    public static final String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static final String[] readStoragePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    public static final String[] cameraPermissions = new String[]{
            Manifest.permission.CAMERA
    };

    public static final String[] phonePermissions = new String[]{
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * These Bluetooth permissions exist only from Android 12 (API 31) onward.
     */
    public static final String[] bluetoothPermissions = new String[]{
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN
    };
}
