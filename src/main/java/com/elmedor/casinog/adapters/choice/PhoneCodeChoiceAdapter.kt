/*
 * Lists dialing codes as flagWithName of the country code followed by the phone code in
 * parentheses. Entries are filtered by country name, country code or phone code. Rows with the
 * same country code count as the same content, even if their phone codes differ.
 */
package com.elmedor.casinog.adapters.choice

import com.elmedor.casinog.models.PhoneCodeInfo
import com.elmedor.casinog.utils.AddressUtils.countryNameOf
import com.elmedor.casinog.utils.AddressUtils.flagWithName
import com.elmedor.casinog.views.viewholders.CountryItemViewHolder
import java.util.Locale

class PhoneCodeChoiceAdapter(
    data: List<PhoneCodeInfo>,
    selected: PhoneCodeInfo?,
    onItemClick: (PhoneCodeInfo) -> Unit
) : ChoiceAdapter<PhoneCodeInfo>(data, selected, onItemClick) {

    override fun onBindViewHolder(
        holder: CountryItemViewHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        holder.title?.text = "${flagWithName(item.countryCode)} (${item.phoneCode})"
    }

    override fun matchesFilter(item: PhoneCodeInfo, constraint: CharSequence): Boolean {
        val name = countryNameOf(item.countryCode).lowercase(Locale.ROOT)
        val displayAbbr = item.countryCode.lowercase(Locale.ROOT)
        // The search is trimmed and lowercased but not normalized, and phoneCode is compared as
        // stored. A search of " 44 " therefore becomes "44" and matches any phoneCode containing
        // 44.
        val search = constraint.toString().lowercase(Locale.ROOT).trim()
        val phoneCode = item.phoneCode
        return name.contains(search) || displayAbbr.contains(search) || phoneCode.contains(search)
    }

    override fun areItemContentsEqual(
        oldItem: PhoneCodeInfo,
        newItem: PhoneCodeInfo
    ) = oldItem.countryCode == newItem.countryCode
}
