/*
 * Adapter that inflates one layout per item and hands every bound view and click to a single
 * OnItemEventListener, which does all item rendering. Instances come from create, which fills the
 * lateinit fields. With a positive showCount, each new row is sized to a share of the parent's
 * measured size along the orientation. Positions reach the listener as adapterPosition.
 */
package com.mivizo.quickui.superdialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SuperAdapter() : RecyclerView.Adapter<SuperAdapter.SuperViewHolder>() {

    private lateinit var items: List<*>
    private var showCount: Int = 0
    private var orientation: Int = LinearLayoutManager.VERTICAL
    private var itemLayoutId: Int = 0
    private lateinit var onViewLoadedListener: OnItemEventListener

    private var fixedWidth: Int = 0
    private var fixedHeight: Int = 0

    /**
     * Private, so create is the way to set items and listener; on an adapter built with the no-arg
     * constructor they stay uninitialized and the first access throws.
     */
    private constructor(
        items: List<*>,
        showCount: Int,
        orientation: Int,
        itemLayoutId: Int,
        onViewLoadedListener: OnItemEventListener,
    ) : this() {
        this.items = items
        this.showCount = showCount
        this.orientation = orientation
        this.itemLayoutId = itemLayoutId
        this.onViewLoadedListener = onViewLoadedListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuperViewHolder {

        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(itemLayoutId, parent, false)

        // Share the parent's size evenly between showCount items unless a fixed size is set
        if (showCount > 0) {
            val layoutParams = view.layoutParams
            // Measured sizes are read when the holder is created: for example, height 900 px with
            // showCount 3 gives each row 300 px, and an unmeasured parent gives 0.
            val containerHeight = parent.measuredHeight
            val containerWidth = parent.measuredWidth

            if (orientation == LinearLayoutManager.VERTICAL) {
                layoutParams.height =
                    if (fixedHeight == 0) (containerHeight / showCount) else fixedHeight
            } else {
                layoutParams.width =
                    if (fixedWidth == 0) (containerWidth / showCount) else fixedWidth
            }

            view.layoutParams = layoutParams
        }


        return SuperViewHolder(view, onViewLoadedListener)
    }


    override fun onBindViewHolder(holder: SuperViewHolder, position: Int) {
        // Items must not be null here, since !! throws on a null entry.
        holder.bind(items[position]!!)
    }

    override fun getItemCount(): Int = items.size


    class SuperViewHolder(
        itemView: View,
        private val onViewLoadedListener: OnItemEventListener
    ) : RecyclerView.ViewHolder(itemView) {


        fun bind(item: Any) {
            // Runs on every bind, including rebinds of recycled holders, with the position as of
            // bind time.
            onViewLoadedListener.onViewLoaded(itemView, item, adapterPosition)

            itemView.setOnClickListener {
                // adapterPosition is read at click time, so it tracks moves since binding and can
                // be RecyclerView.NO_POSITION.
                getListener().onItemClick(itemView, item, adapterPosition)
            }

        }

        fun getListener(): OnItemEventListener {
            return onViewLoadedListener
        }
    }


    interface OnItemEventListener {
        fun onViewLoaded(itemView: View, item: Any, position: Int)
        fun onItemClick(itemView: View, item: Any, position: Int)

    }


    companion object {
        fun create(
            items: List<*>,
            showCount: Int,
            orientation: Int,
            itemLayoutId: Int,
            onViewLoadedListener: OnItemEventListener,
        ): SuperAdapter = SuperAdapter(
            items,
            showCount, orientation,
            itemLayoutId,
            onViewLoadedListener
        )
    }

}
