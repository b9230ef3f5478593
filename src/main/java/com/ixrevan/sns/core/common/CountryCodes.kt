/*
 * Converts three-letter country codes to two-letter ones via a map built lazily from the JDK's ISO
 * country list.
 */
package com.ixrevan.sns.core.common

import java.util.Locale

object CountryCodes {

    private val localesByIso3 by lazy {
        val isoCountries = Locale.getISOCountries()
        val map = HashMap<String, Locale>(isoCountries.size)
        for (country in isoCountries) {
            val locale = Locale("", country)
            map[locale.isO3Country.uppercase(Locale.ROOT)] = locale
        }
        // explicit mapping for Kosovo
        map["RKS"] = Locale("", "XK")
        // explicit mapping for the former Netherlands Antilles
        map["ANT"] = Locale("", "NL")
        map
    }

    /**
     * Keys are uppercase, so "RKS" gives "XK" but "rks" comes back unchanged, as does any unknown
     * code.
     */
    fun toIso2(iso3CountryCode: String): String = localesByIso3[iso3CountryCode]?.country ?: iso3CountryCode
}
