/*
 * Reads two status bar facts: its pixel height, taken from the platform dimension with a 24dp
 * fallback, and whether the window currently asks for a light status bar.
 */
package com.mivizo.quickui.superdialog

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.util.TypedValue
import android.view.View

/**
 * A null context yields 0 rather than the fallback height.
 */
fun getStatusBarHeight(context: Context?): Int {
    if (context == null) {
        return 0
    }
    
    val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        context.resources.getDimensionPixelSize(resourceId)
    } else {
        // The fallback uses system display metrics, so at density 2.75 this gives 66 px.
        val physicalValue = 24f  // 单位dp
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, physicalValue, Resources.getSystem().displayMetrics).toInt()
    }
}


fun isStatusBarDarkMode(activity: Activity): Boolean {
    val decorView = activity.window.decorView
    val currentStatusBarVisibility = decorView.systemUiVisibility

    Log.i("StatusBar","isDarkMode value == ${currentStatusBarVisibility}")

    return (currentStatusBarVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0
}
