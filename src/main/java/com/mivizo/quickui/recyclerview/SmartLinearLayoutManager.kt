/*
 * A LinearLayoutManager whose vertical scrolling can be switched off and on at runtime through
 * setCanScroll, while horizontal scrolling is left to the superclass.
 */
package com.mivizo.quickui.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class SmartLinearLayoutManager(
  context: Context,
  orientation: Int,
  reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

  private var canScroll = true

  override fun canScrollVertically(): Boolean {
    // Both conditions must hold, so a horizontal manager never scrolls vertically, even when
    // canScroll is true.
    return canScroll && super.canScrollVertically()
  }

  fun setCanScroll(can: Boolean) {
    canScroll = can
  }
}
