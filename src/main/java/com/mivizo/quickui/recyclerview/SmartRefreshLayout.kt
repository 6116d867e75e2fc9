/*
 * Hosts one content view that fills the padded area. onMeasure passes the incoming specs to every
 * child, and then onLayout positions only the first child, stretching it from the padding on one
 * side to the padding on the other.
 */
package com.mivizo.quickui.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

@SuppressLint("DrawAllocation")
class SmartRefreshLayout @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    val width = measuredWidth
    val height = measuredHeight
    val childLeft = paddingLeft
    val childTop = paddingTop
    // Expects at least one child; children after the first are measured but never laid out.
    val child = getChildAt(0)
    // The bounds come from this view's measured size minus padding, e.g. 300px wide with 16px side
    // padding places the child from 16 to 284.
    child.layout(childLeft, childTop, width - paddingRight, height - paddingBottom)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    val widthSize = MeasureSpec.getSize(widthMeasureSpec)
    val heightSize = MeasureSpec.getSize(heightMeasureSpec)

    // measureChildren skips GONE children and measures the rest against these specs minus this
    // view's padding.
    measureChildren(widthMeasureSpec, heightMeasureSpec)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
  }

}
