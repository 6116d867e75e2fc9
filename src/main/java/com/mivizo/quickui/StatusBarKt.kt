/*
 * Controls the status bar of an activity: its colour, its light or dark icon mode, and a tint view
 * on older platforms. setStatusBarColor2 picks a path by SDK level and colour, then optionally
 * hands icon mode to setStatusBarDarkMode. At API levels up to LOLLIPOP it instead makes the bar
 * translucent and adds a coloured view to the decor view, sized by getStatusBarHeight.
 */
package com.mivizo.quickui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorInt

fun Activity.setStatusBarDarkMode(darkMode: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val systemUiVisibility = window.decorView.systemUiVisibility
        // Dark mode sets the light-status-bar flag, which gives dark icons; otherwise only that
        // bit is cleared and the other visibility flags stay intact.
        val darkModeValue = if (darkMode)
            systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else
            systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        Log.i("StatusBar", "Activity.darkMode @darkMode=$darkMode | systemUiVisibility:$darkModeValue")
        window.decorView.systemUiVisibility = darkModeValue
    }
}

fun Context?.getStatusBarHeight(): Int {
    if (this == null) return 0
    // Looks up the platform's own dimension by name; an id of zero means it was not found.
    val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        return resources.getDimensionPixelSize(resourceId)
    }
    // Falls back to 24dp converted with the system metrics, for example 72 px at density 3.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, Resources.getSystem().displayMetrics).toInt()
}

/**
 * 设置状态栏颜色
 * @param color 状态栏颜色
 * @param darkMode 字色是否是深色主题
 */
@SuppressLint("ObsoleteSdkInt")
fun Activity.setStatusBarColor2(@ColorInt color: Int = 0, darkMode:Boolean? = null) {
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
        // Colour 0 (fully transparent) lays content out under the status bar; a non-zero colour
        // clears those layout flags so content starts below the bar.
        if (color == 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility = (window.decorView.systemUiVisibility
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = color
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility =
                (window.decorView.systemUiVisibility
                        and (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE).inv())
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = color
        }
    } else {
        // The bar becomes translucent, and the tint view supplies the colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        if (color != 0) {
            addStatusBarTint(this, window.decorView as ViewGroup, color)
        }
    }

    // Icon mode changes only when darkMode is given; null keeps the current flags.
    if (darkMode != null) setStatusBarDarkMode(darkMode)
}

private fun addStatusBarTint(context: Context, container: ViewGroup, color: Int) {
    // Reuses the view with id android.R.id.custom, so repeated calls recolour it instead of
    // stacking new views.
    var statusBarView = container.findViewById<View>(android.R.id.custom)
    if (statusBarView == null && color != 0) {
        statusBarView = View(container.context)
        statusBarView.id = android.R.id.custom
        // A width of -1 is MATCH_PARENT, and the height is the status bar height.
        val lp = ViewGroup.LayoutParams(-1, context.getStatusBarHeight())
        container.addView(statusBarView, lp)
    }
    statusBarView?.setBackgroundColor(color)
}
