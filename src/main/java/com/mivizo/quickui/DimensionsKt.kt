/*
 * Converts between dp, sp and pixels from display metrics; the functions differ in return type and
 * rounding.
 */
package com.mivizo.quickui

import android.content.Context
import android.util.TypedValue
import android.view.View

fun View.viewDpToPx(value: Float): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value,
        resources.displayMetrics)

/**
 * Truncates toward zero, unlike contextSpToPx.
 */
fun Context.contextDpToPx(value: Float): Int = (resources.displayMetrics.density * value).toInt()

fun contextPxToSp(context: Context, pxValue: Float): Float = pxValue / context.resources.displayMetrics.scaledDensity

fun Context.contextSpToPx(value: Float): Int {
    val scale = this.resources.displayMetrics.scaledDensity
    // Adding 0.5 rounds positive results: scale 2.75 and 10sp give 28.
    return (scale * value + 0.5f).toInt()
}
