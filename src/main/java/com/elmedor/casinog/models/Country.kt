package com.elmedor.casinog.models

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elmedor.casinog.utils.CollatorUtils
import com.elmedor.casinog.utils.LocaleProvider
import java.util.Locale

data class Country(
    @Expose
    @SerializedName("iso-code")
    val isoCode: String,
    @Expose
    @SerializedName("provinces")
    private val provinces: Map<String, String>?
) : Comparable<Country> {

    /**
     * Used when only the ISO code is known; provinces stays null.
     */
    constructor(isoCode: String) : this(isoCode, null)

    fun getDisplayCountry2(context: Context): String {
        val locale: Locale = LocaleProvider.getLocale(context)
        // The language comes from the app locale and the region from isoCode. The name itself is
        // rendered in the app locale.
        return Locale(locale.getLanguage(), isoCode).getDisplayCountry(locale)
    }

    /**
     * Sorting collates ISO codes, not display names.
     */
    override fun compareTo(other: Country): Int {
        return CollatorUtils.compare(isoCode, other.isoCode)
    }
}
