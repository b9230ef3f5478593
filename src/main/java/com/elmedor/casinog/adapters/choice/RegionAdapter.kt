/*
 * Specialises ChoiceAdapter for Region items by supplying the equality and filter rules the base
 * class declares. After the base binding, it sets each row's title to the region name. The filter
 * lowercases both the query and the region name and passes both through
 * AddressUtils.normalizeCityName, so the two are compared in the same form. The code is only
 * lowercased before a substring test.
 */
package com.elmedor.casinog.adapters.choice

import com.elmedor.casinog.models.Region
import com.elmedor.casinog.utils.AddressUtils
import com.elmedor.casinog.views.viewholders.CountryItemViewHolder

class RegionAdapter(
    items: List<Region>,
    selected: Region?,
    onItemSelected: (Region) -> Unit
) : ChoiceAdapter<Region>(items, selected, onItemSelected) {

    /**
     * Regions have the same contents when both their codes and their names match.
     */
    override fun areItemContentsEqual(item1: Region, item2: Region): Boolean {
        return item1.code == item2.code && item1.name == item2.name
    }

    override fun matchesFilter(item: Region, query: CharSequence): Boolean {
        // A null name or code becomes an empty string here instead of failing with an exception.
        val name = item.name?.lowercase()?.let { AddressUtils.normalizeCityName(it) } ?: ""
        val code = item.code?.lowercase() ?: ""
        val normalizedQuery = AddressUtils.normalizeCityName(query.toString().lowercase())
        return name.contains(normalizedQuery) || code.contains(normalizedQuery)
    }

    override fun onBindViewHolder(holder: CountryItemViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        getItem(position).let { region ->
            with(holder) {
                // This runs after super.onBindViewHolder, so the region name replaces any title
                // text set there.
                title?.text = region.name
            }
        }
    }
}
