/*
 * Watches downward scrolls of a linear list and calls onLoadMore once the last item shows and the
 * adapter's count equals a stored threshold. Each time the end is reached, the threshold becomes
 * twice the current count.
 */
package com.elmedor.casinog.views

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessScrollListener(private var previousItemCount: Int, private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    private var endReached: Boolean = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            val totalItemCount = layoutManager.itemCount

            // True only when the last adapter position is on screen.
            if (totalItemCount - 1 <= lastVisibleItemPosition) {
                val currentItemCount = recyclerView?.getAdapter()?.getItemCount() ?: 0
                // Example: starting at 20 with 20 items loads more and sets 40; if the list still
                // holds 20 at the end, 20 != 40 and nothing loads.
                this.endReached = previousItemCount == currentItemCount

                // the next load is triggered only once the adapter reaches this count
                previousItemCount = currentItemCount * 2

                if (endReached) {
                    endReached = false
                    onLoadMore()
                }
            }
        }
    }

    abstract fun onLoadMore()

    fun getPreviousItemCount(): Int {
        return previousItemCount
    }
}
