/*
 * Lists countries as flagWithName of their iso code and filters them by country name or iso code.
 * Rows with equal iso codes count as the same content.
 */
package com.elmedor.casinog.adapters.choice

import com.elmedor.casinog.models.Country
import com.elmedor.casinog.utils.AddressUtils.countryNameOf
import com.elmedor.casinog.utils.AddressUtils.flagWithName
import com.elmedor.casinog.utils.AddressUtils.normalizeCityName
import com.elmedor.casinog.views.viewholders.CountryItemViewHolder
import java.util.Locale

class CountryChoiceAdapter(
    data: List<Country>,
    selected: Country,
    onItemClick: (Country) -> Unit
) : ChoiceAdapter<Country>(data, selected, onItemClick) {

    override fun onBindViewHolder(
        holder: CountryItemViewHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.title?.text = flagWithName(item.isoCode)
    }

    /**
     * The country name and the search are lowercased with Locale.ROOT and passed through
     * normalizeCityName. The iso code is only lowercased, so it is compared as stored apart from
     * case.
     */
    override fun matchesFilter(item: Country, constraint: CharSequence): Boolean {
        val name =
            normalizeCityName(countryNameOf(item.isoCode).lowercase(Locale.ROOT))
        val displayAbbr = item.isoCode.lowercase(Locale.ROOT)
        val search = normalizeCityName(constraint.toString().lowercase(Locale.ROOT))

        return name.contains(search) || displayAbbr.contains(search)
    }

    override fun areItemContentsEqual(
        oldItem: Country,
        newItem: Country
    ) = oldItem.isoCode == newItem.isoCode
}
