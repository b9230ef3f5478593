/*
 * Applies SpacingItemDecoration's spacing to every item. When emptyLast is set, it then clears all
 * offsets of the adapter's last item so that item gets no spacing.
 */
package com.elmedor.casinog.adapters.itemdecorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyLastItemDecoration(
    spacing: IntArray,
    private val emptyLast: Boolean,
): SpacingItemDecoration(*spacing) {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Because of lazy and the short-circuiting &&, the adapter position is only looked up when
        // emptyLast is true.
        val position by lazy { parent.getChildAdapterPosition(view) }
        if (emptyLast && position == state.itemCount - 1) outRect.setEmpty()
    }
}
