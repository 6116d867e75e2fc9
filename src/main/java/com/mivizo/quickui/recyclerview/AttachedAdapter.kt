/*
 * Records which RecyclerView this adapter is attached to: onAttachedToRecyclerView stores it after
 * the superclass call and onDetachedFromRecyclerView sets it back to null, so the field is
 * non-null only while attached.
 */
package com.mivizo.quickui.recyclerview

import androidx.recyclerview.widget.RecyclerView

/** Adapter for a [RecyclerView] */
abstract class AttachedAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
  private var recyclerView: RecyclerView? = null

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    this.recyclerView = recyclerView
  }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    super.onDetachedFromRecyclerView(recyclerView)
    this.recyclerView = null
  }
}
