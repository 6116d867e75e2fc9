/*
 * Declares an empty ConstraintLayout subclass whose @JvmOverloads constructor lets it be created
 * from code or inflated from XML, with or without attributes and a default style.
 */
package com.mivizo.quickui.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class SmartDataRecyclerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

}
