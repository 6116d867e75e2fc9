/*
 * Spaces out the cells of a GridLayoutManager list by setting item offsets. In a vertical grid the
 * first row gets top spacing and every item gets bottom spacing. Full-span items get the whole
 * spacing on both sides, while other items split the horizontal spacing between columns.
 * Horizontal grids mirror this with the axes swapped.
 */
package com.mivizo.base.utils

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacesItemDecoration(
    private var horizontalSpacing: Int,
    private var verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager as GridLayoutManager?
        val lp = view.layoutParams as GridLayoutManager.LayoutParams

        val position = parent.getChildAdapterPosition(view)
        // A non-grid layout manager fails the cast, and a missing one fails the !!.
        val spanCount = layoutManager!!.spanCount
        if (layoutManager.orientation == GridLayoutManager.VERTICAL) {
            val groupIndex = layoutManager.spanSizeLookup.getSpanGroupIndex(position, spanCount)
            if (groupIndex == 0) {
                outRect.top = verticalSpacing
            }
            outRect.bottom = verticalSpacing
            if (lp.spanSize == spanCount) {
                outRect.left = horizontalSpacing
                outRect.right = horizontalSpacing
            } else {
                // With spanCount 3 and spacing 30, span indexes 0, 1 and 2 get left/right of
                // 30/10, 20/20 and 10/30, so every gap between columns and both outer edges come
                // to 30; toInt truncates any fraction.
                outRect.left =
                    ((spanCount - lp.spanIndex).toFloat().div(spanCount) * horizontalSpacing).toInt()
                outRect.right = (horizontalSpacing.toFloat() * (spanCount + 1)
                    .div(spanCount.toFloat()) - outRect.left).toInt()
            }
        } else {
            val groupIndex = layoutManager.spanSizeLookup.getSpanGroupIndex(position, spanCount)
            if (groupIndex == 0) {
                outRect.left = horizontalSpacing
            }
            outRect.right = horizontalSpacing
            if (lp.spanSize == spanCount) {
                outRect.top = verticalSpacing
                outRect.bottom = verticalSpacing
            } else {
                // The same split applied to the vertical axis for horizontal grids.
                outRect.top =
                    ((spanCount - lp.spanIndex).toFloat().div(spanCount) * verticalSpacing).toInt()
                outRect.bottom = (verticalSpacing.toFloat() * (spanCount + 1)
                    .div(spanCount.toFloat()) - outRect.top).toInt()
            }
        }

    }

}
