/*
 * Lists cities by name and filters them with a case-insensitive substring match after
 * normalizeCityName. Two cities count as the same content when their names match.
 */
package com.elmedor.casinog.adapters.choice

import com.elmedor.casinog.models.City
import com.elmedor.casinog.utils.AddressUtils.normalizeCityName
import com.elmedor.casinog.views.viewholders.CountryItemViewHolder
import java.util.Locale

class CityChoiceAdapter(
    data: List<City>,
    selected: City?,
    onItemClick: (City) -> Unit
) : ChoiceAdapter<City>(data, selected, onItemClick) {

    override fun onBindViewHolder(
        holder: CountryItemViewHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.title?.text = item.name
    }

    override fun matchesFilter(item: City, constraint: CharSequence): Boolean {
        // A city with a null name becomes an empty string, which matches only a search that
        // normalizes to empty.
        val name = item.name?.lowercase(Locale.ROOT)?.let { normalizeCityName(it) } ?: ""
        val search = normalizeCityName(constraint.toString().lowercase(Locale.ROOT))
        return name.contains(search)
    }

    override fun areItemContentsEqual(
        oldItem: City,
        newItem: City
    ) = oldItem.name == newItem.name
}
