package com.mivizo.quickui.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * Shows either its own children (the content) or a loading indicator over the same area.
 */
class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var loadingView: ProgressBar? = null

    fun showLoading() {
        for (i in 0 until childCount) getChildAt(i).visibility = GONE
        val view = loadingView ?: ProgressBar(context).also {
            loadingView = it
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        view.visibility = VISIBLE
    }
}
