/*
 * A compound view that inflates a layout holding a StateLayout, a SmartRefreshLayout and a
 * RecyclerView. It attaches a MultiTypeAdapter to the list and starts in the loading state. The
 * init block assigns each non-null property before use, and a missing id fails its !! during
 * construction.
 */
package com.mivizo.quickui.recyclerview.awesome

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.mivizo.quickui.R
import com.mivizo.quickui.recyclerview.SmartRefreshLayout
import com.mivizo.quickui.statelayout.StateLayout
import com.drakeet.multitype.MultiTypeAdapter

class AwesomeDataRecyclerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  var recyclerView: RecyclerView
  var adapter: MultiTypeAdapter
  private var smartRefreshLayout: SmartRefreshLayout
  var layoutManager: RecyclerView.LayoutManager? = null
  var dataList: MutableList<Any>? = null
  var viewStateLayout: StateLayout

  init {
    val view = LayoutInflater.from(context).inflate(R.layout.layout_awesome_data_recyclerview, this, true)
    viewStateLayout = view.findViewById<StateLayout>(R.id.viewStateLayout)!!
    smartRefreshLayout = view.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)!!
    recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!

    adapter = MultiTypeAdapter()
    recyclerView.adapter = adapter
    val itemAnimator = recyclerView.itemAnimator
    // This cast throws unless the animator is a SimpleItemAnimator. Turning off change animations
    // stops rows from cross-fading when their contents change.
    itemAnimator as SimpleItemAnimator
    itemAnimator.supportsChangeAnimations = false

    resetState()
  }

  /**
   * Puts the state layout back into loading; init also calls this, so every new instance starts
   * there.
   */
  fun resetState() {
    viewStateLayout.showLoading()
  }
}
