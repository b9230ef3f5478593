/*
 * Shows a filterable single-choice list. items holds the full list and displayedItems the rows
 * currently shown. The Filter selects from items with the subclass's matchesFilter and hands the
 * result to updateItems. updateItems diffs that result against the shown rows and dispatches only
 * the changes. Binding marks the row equal to selected and sends taps to onItemClick, while
 * subclasses set the row text.
 */
package com.elmedor.casinog.adapters.choice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.views.viewholders.CountryItemViewHolder
import uspa.elmedor.casino.R

abstract class ChoiceAdapter<T>(
    private val items: List<T>,
    private var selected: T?,
    private val onItemClick: (T) -> Unit
) : RecyclerView.Adapter<CountryItemViewHolder>(), Filterable {

    private val displayedItems: MutableList<T> = mutableListOf()

    /**
     * Diffs from the empty list, so every item becomes an insert.
     */
    init {
        updateItems(items)
    }

    abstract fun matchesFilter(item: T, constraint: CharSequence): Boolean

    abstract fun areItemContentsEqual(oldItem: T, newItem: T): Boolean

    override fun onBindViewHolder(
        holder: CountryItemViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        // A null item never shows the check mark, even when selected is null.
        holder.check?.visibility = if (item != null && item == selected) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            onItemClick(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CountryItemViewHolder =
        CountryItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_selection, parent, false)
        )

    /**
     * Does not notify, so the check marks change only as rows are rebound.
     */
    fun setSelected(item: T?) {
        selected = item
    }

    /**
     * Returns a new filter on each call. Each one reads the unchanged items, never displayedItems,
     * so both narrowing and widening start from the full list.
     */
    override fun getFilter(): Filter = ChoiceFilter()

    protected fun getItem(position: Int) = displayedItems[position]

    override fun getItemCount(): Int = displayedItems.size

    /**
     * DiffCallback keeps a reference to displayedItems itself, so the diff must be computed before
     * that list is cleared and refilled.
     */
    private fun updateItems(newItems: List<T>) {
        val diff = DiffUtil.calculateDiff(DiffCallback(displayedItems, newItems))

        displayedItems.clear()
        displayedItems.addAll(newItems)
        diff.dispatchUpdatesTo(this)
    }

    private inner class ChoiceFilter(
    ) : Filter() {
        override fun performFiltering(constraint: CharSequence): Filter.FilterResults {
            // Android runs this off the main thread. When StringUtils.isNonEmptyString rejects the
            // constraint, the whole list is returned.
            val filteredItems = if (StringUtils.isNonEmptyString(constraint)) {
                items.filter { matchesFilter(it, constraint) }
            } else {
                items
            }

            val results = Filter.FilterResults()
            results.count = filteredItems.size
            results.values = filteredItems
            return results
        }

        /**
         * Runs back on the thread that started filtering, where displayedItems is replaced and the
         * adapter notified.
         */
        override fun publishResults(
            constraint: CharSequence,
            results: Filter.FilterResults
        ) {
            val filteredItems: List<T> = results.values as List<T>
            updateItems(filteredItems)
        }
    }

    private inner class DiffCallback(
        private val oldItems: List<T>,
        private val newItems: List<T>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldItems.size

        override fun getNewListSize(): Int = newItems.size

        /**
         * Identity uses equals, and content comparison is left to the subclass.
         */
        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            return areItemContentsEqual(oldItem, newItem)
        }
    }
}
