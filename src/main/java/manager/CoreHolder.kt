/*
 * Process-wide holder of one shared BluetoothCore, plus a GPS availability check.
 */
package manager

import android.content.Context
import android.location.LocationManager
import com.android.nordicbluetooth.core.BluetoothCore

object CoreHolder {
    private val TAG = CoreHolder::class.java.simpleName
    /**
     * Reading core before initCore runs throws UninitializedPropertyAccessException.
     */
    lateinit var core: BluetoothCore

    /**
     * Each call replaces the shared core with a new instance.
     */
    fun initCore(context: Context): BluetoothCore {
        core = BluetoothCore(context)
        return core
    }

    fun isGpsEnabled(context: Context): Boolean {
        return (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
