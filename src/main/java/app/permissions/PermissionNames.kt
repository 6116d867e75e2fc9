/*
 * Picks Android runtime permission names for notifications and storage, choosing the storage set
 * by device SDK level.
 */
package app.permissions

import android.os.Build
import androidx.annotation.RequiresApi

object PermissionNames {

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private val notificationPermissions = arrayOf(
        android.Manifest.permission.POST_NOTIFICATIONS
    )


    fun getNotificationPermissions() = notificationPermissions


    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun getNotificationPermissionList() = notificationPermissions.toList()

    /**
     * From API 33 onward the media-specific read permissions replace the external storage pair.
     */
    fun getStoragePermissions(): Array<String> = if (isAndroid13OrLater()) {
        arrayOf(
            android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_MEDIA_VIDEO
        )
    } else {
        arrayOf(
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }


    /**
     * Strictly greater, so passing S_V2 (32) is true only from API 33 upward.
     */
    fun isSdkAbove(version: Int): Boolean = Build.VERSION.SDK_INT > version
    fun isAndroid13OrLater(): Boolean = isSdkAbove(Build.VERSION_CODES.S_V2)

}
