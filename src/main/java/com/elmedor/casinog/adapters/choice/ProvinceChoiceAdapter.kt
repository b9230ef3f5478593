/*
 * Lists provinces by name and filters them by normalized name or lowercased code. A row's content
 * counts as changed when either its code or its name differs.
 */
package com.elmedor.casinog.adapters.choice

import com.elmedor.casinog.models.Province
import com.elmedor.casinog.utils.AddressUtils.normalizeCityName
import com.elmedor.casinog.views.viewholders.CountryItemViewHolder
import java.util.Locale

class ProvinceChoiceAdapter(
    data: List<Province>,
    selected: Province?,
    onItemClick: (Province) -> Unit
) : ChoiceAdapter<Province>(data, selected, onItemClick) {

    override fun onBindViewHolder(
        holder: CountryItemViewHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.title?.text = item.name
    }

    override fun matchesFilter(item: Province, constraint: CharSequence): Boolean {
        // Only the name and the search go through normalizeCityName. The code is just lowercased,
        // so a search matches it as stored apart from case.
        val name = normalizeCityName(item.name.lowercase(Locale.ROOT))
        val displayAbbr = item.code.lowercase(Locale.ROOT)
        val search = normalizeCityName(constraint.toString().lowercase(Locale.ROOT))

        return name.contains(search) || displayAbbr.contains(search)
    }

    override fun areItemContentsEqual(
        oldItem: Province,
        newItem: Province
    ) = oldItem.code == newItem.code && oldItem.name == newItem.name
}
