/*
 * An adapter that shows every item with the same layoutRes. Its state is filled only by create(),
 * since items and the listener are lateinit and fail if read earlier. A positive spanCount divides
 * the parent's measured size along the orientation so that that many rows or columns fill it. Each
 * bind forwards the item to the listener, and clicks are forwarded too.
 */
package com.mivizo.quickui.recyclerview.awesome

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SuperAdapter : RecyclerView.Adapter<SuperAdapter.SuperViewHolder>() {

  class SuperViewHolder(
    itemView: View,
    val onViewLoadedListener: OnItemViewListener
  ) : RecyclerView.ViewHolder(
    itemView
  ) {
    fun bind(any: Any) {
      // Uses adapterPosition, read again at each call. The click lambda captures the item bound
      // here and replaces any earlier listener on a recycled view.
      onViewLoadedListener.onItemLoaded(itemView, any, adapterPosition)
      itemView.setOnClickListener {
        onViewLoadedListener.onItemClick(itemView, any, adapterPosition)
      }
    }

  }

  interface OnItemViewListener {
    fun onItemLoaded(itemView: View, any: Any, position: Int)

    fun onItemClick(itemView: View, any: Any, position: Int)
  }


  private lateinit var items: List<*>

  private var layoutRes: Int = 0

  private var spanCount: Int = 0

  private var orientation: Int = RecyclerView.VERTICAL

  private var fixedWidth: Int = 0

  private var fixedHeight: Int = 0

  private lateinit var onViewLoadedListener: OnItemViewListener

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuperViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val view = inflater.inflate(layoutRes, parent, false)

    if (spanCount > 0) {
      val layoutParams = view.layoutParams
      val height = parent.measuredHeight
      val width = parent.measuredWidth
      if (orientation == RecyclerView.VERTICAL) {
        layoutParams.height = if (fixedHeight == 0) height.div(spanCount) else fixedHeight
      } else {
        // e.g. a parent 1080px wide with spanCount 4 gives 270px columns. Integer division drops
        // any remainder, and a non-zero fixedWidth overrides the result.
        layoutParams.width = if (fixedWidth == 0) width.div(spanCount) else fixedWidth
      }
      view.layoutParams = layoutParams
    }
    return SuperViewHolder(
      view,
      onViewLoadedListener
    )
  }

  override fun onBindViewHolder(holder: SuperViewHolder, position: Int) {
    // Items are stored as List<*>, so each one is forced to non-null here before it reaches bind.
    val any = items[position]!!
    holder.bind(any)
  }

  override fun getItemCount(): Int = items.size

  companion object {
    fun create(
      items: List<*>,
      spanCount: Int,
      orientation: Int,
      layoutRes: Int,
      onViewLoadedListener: OnItemViewListener
    ): SuperAdapter = SuperAdapter().also {
      it.items = items
      it.spanCount = spanCount
      it.orientation = orientation
      it.layoutRes = layoutRes
      it.onViewLoadedListener = onViewLoadedListener
    }
  }

}
