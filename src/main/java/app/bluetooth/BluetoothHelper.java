/*
 * Static helpers around the default Bluetooth adapter. They check whether Bluetooth is on, check
 * the system location mode on API 23 and up, and ask the user to turn Bluetooth on through the
 * system dialog.
 */
package app.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

public class BluetoothHelper {

    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        return null != adapter && adapter.isEnabled();
    }

    public static boolean isBluetoothOn() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        return null != adapter && adapter.isEnabled();
    }

    /**
     * Returns null on devices without Bluetooth, so every caller here checks for null first and
     * treats a missing adapter as off.
     */
    public static BluetoothAdapter getBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    public static boolean isLocationEnabled(Context context) {
        // Below API 23 the setting is not read and location counts as enabled.
        boolean isEnabled = true;
        if (BluetoothHelper.isMarshmallowOrLater()) {
            // Stays 0 when the setting is missing; 0 is LOCATION_MODE_OFF, so a missing setting
            // reads as disabled.
            int locationMode = 0;
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
            }
            isEnabled = locationMode != Settings.Secure.LOCATION_MODE_OFF;
        }
        return isEnabled;
    }

    public static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Opens the system enable prompt only when an adapter exists and is off. The outcome comes
     * back to the activity's onActivityResult with requestType as the request code.
     */
    public static void requestBluetoothEnable(Activity activity, int requestType) {
        BluetoothAdapter adapter = getBluetoothAdapter();
        if (null != adapter) {
            if (!adapter.isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                activity.startActivityForResult(enableBtIntent, requestType);
            }
        }
    }
}
