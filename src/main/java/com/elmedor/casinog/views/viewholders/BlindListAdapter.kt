/*
 * Shows a list of BlindItem rows in a RecyclerView, inflating each row from one layout with one of
 * two style names that alternate by position. setItems computes a DiffUtil result against the
 * current list, swaps in the new list and dispatches only the changes.
 */
package com.elmedor.casinog.views.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uspa.elmedor.casino.R

class BlindListAdapter(private var items: List<BlindItem>) : RecyclerView.Adapter<NumberedRowViewHolder>() {
    override fun onBindViewHolder(
        holder: NumberedRowViewHolder,
        position: Int
    ) {
        items[position].let {
            holder.bind(it, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NumberedRowViewHolder {
        val style = when (viewType) {
            0 -> "@blind-line-even-style"
            else -> "@blind-line-odd-style"
        }
        return NumberedRowViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.blind_item, parent, false), style)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 gives type 1 (odd style) and position 1 gives type 0 (even style), so the
        // styles follow one-based row numbers.
        return (position + 1) % 2
    }

    fun setItems(list: ArrayList<BlindItem>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = items.size

            override fun getNewListSize() = list.size

            // Rows are matched by index only, so no moves are reported; a different item at the
            // same index becomes a content change, and extra indexes become inserts or removals.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldItemPosition == newItemPosition

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                items[oldItemPosition] == list[newItemPosition]

        })
        // The diff callback reads the old items, so the field is replaced only after calculateDiff
        // has finished and before the updates are dispatched.
        items = list
        diffResult.dispatchUpdatesTo(this)
    }
}
