/*
 * A generic ChoiceAdapter for labelled items whose equality and filtering depend only on the
 * label. The filter is a case-insensitive substring test. Apart from the base selection, one
 * selectedItem can be marked: its row is disabled and its title dimmed to 0.3 alpha.
 * setSelectedItem only stores the value, and rows pick it up the next time they are bound.
 */
package com.elmedor.casinog.adapters.choice

import com.elmedor.casinog.views.viewholders.CountryItemViewHolder

class SelectedItemAdapter<T : ChoiceLabelProvider>(
    items: List<T>,
    selected: T?,
    private var selectedItem: Any? = null,
    onItemSelected: (T) -> Unit
) : ChoiceAdapter<T>(items, selected, onItemSelected) {

    override fun areItemContentsEqual(item1: T, item2: T): Boolean {
        return item1.label == item2.label
    }

    override fun matchesFilter(item: T, query: CharSequence): Boolean {
        return item.label.lowercase().contains(query.toString().lowercase())
    }

    fun setSelectedItem(item: Any?) {
        selectedItem = item
    }

    override fun onBindViewHolder(holder: CountryItemViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        getItem(position).let { state ->
            with(holder) {
                // The comparison uses equals, so a null selectedItem leaves every row enabled and
                // fully opaque.
                val aux = state != selectedItem
                itemView.isEnabled = aux
                title?.apply {
                    text = state.label
                    alpha = if (aux) 1.0f else 0.3f
                }
            }
        }
    }
}
