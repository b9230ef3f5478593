/*
 * Holds the address form's selected country, region and city as process-wide mutable state until
 * clear() is called. It also builds lookup lists. Countries come from the JVM ISO list or from the
 * preferred locales. Regions and cities come from Translation, keyed by country and region codes.
 * Provinces come from AddressUtils, keyed by the country selected in MfRAMService rather than by
 * this object's country.
 */
package com.elmedor.mf.depositflow

import com.elmedor.auth.MfRAMService
import com.elmedor.casinog.models.City
import com.elmedor.casinog.models.Country
import com.elmedor.casinog.models.Province
import com.elmedor.casinog.models.Region
import com.elmedor.casinog.utils.AddressUtils
import com.elmedor.casinog.utils.CollatorUtils
import com.elmedor.mpsrv.Translation
import java.util.Locale

object LocationManager {

    var country: Country? = null
    var region: Region? = null
    var city: City? = null

    /**
     * A set region is listed only when the current country has more than one region. With zero or
     * one region the list is empty. The region list is rebuilt on every access.
     */
    val selectedRegions : List<Region>
        get() = listOfNotNull(
            region.takeIf { regions.size > 1 }
        )
    val selectedCities : List<City>
        get() = listOfNotNull(city)

    /**
     * Returns false when no country is set.
     */
    val isFrenchCountry
        get() = "FR" == country?.isoCode

    val hasRegion : Boolean get() = region != null

    /**
     * The province is read from MfRAMService and listed only when that service's selected country
     * has more than one province. A null province yields an empty list.
     */
    fun getProvinces(): List<Province> {

        val province = MfRAMService.getInstance().selectedProvince

        return listOfNotNull(
            province.takeIf { getProvincesByFilter().size > 1 }
        )
    }

    /**
     * This is recomputed on every read. With no country set, an empty code is passed to
     * Translation.
     */
    val regions : List<Region>
        get() {

            val countryCode =
                country?.isoCode.orEmpty()

            return Translation.regions(countryCode)
                .map(::Region)
        }

    // -----------------------------
    // Countries
    // -----------------------------

    fun getCountries(
        excludeCountry: String? = null
    ): List<Country> {

        // The list follows the order of Locale.getISOCountries, and no sorting is applied.
        return Locale.getISOCountries()
            .map { Country(it) }
            .filter { it.isoCode != excludeCountry }
            .toList()
    }

    fun getCountriesWithSelected(
        selectedCountry: Country,
        excludeCountry: String? = null
    ): List<Country> {

        // Starts from the preferred locales rather than the full ISO list.
        val result = CollatorUtils
            .getPreferredLocales()
            .map { Country(it) }
            .toMutableList()

        // The selected country is appended at the end when missing, so it is offered unless it is
        // also the excluded country.
        if (!result.contains(selectedCountry)) {
            result.add(selectedCountry)
        }

        excludeCountry?.let {
            // Exclusion runs after the append, so it wins over the selection. Only the first equal
            // entry is removed.
            result.remove(Country(it))
        }

        return result.toList()
    }

    // -----------------------------
    // Cities
    // -----------------------------

    fun getCities(
        isoCode: String?,
        regionCode: String?
    ): List<City> {

        // Null codes are sent as empty strings.
        return Translation.cities(
            isoCode.orEmpty(),
            regionCode.orEmpty()
        ).map(::City)
    }

    fun findCity(
        name: String?,
        isoCode: String?,
        regionCode: String?
    ): City? {

        return getCities(
            isoCode,
            regionCode
        ).firstOrNull {
            // The match ignores case, and the first match in list order wins.
            it.name.equals(name, ignoreCase = true)
        }
    }

    // -----------------------------
    // Regions
    // -----------------------------

    fun findRegion(code: String?): Region? {

        // The search covers only the regions of the current country, so a code from another
        // country is not found.
        return regions.firstOrNull {
            it.code == code
        }
    }

    // -----------------------------
    // Provinces
    // -----------------------------

    fun getProvincesByFilter(
        countryCode: String =
            MfRAMService.getInstance()
                .selectedCountry
                .isoCode,

        filter: AddressUtils.RegionFilter =
            AddressUtils.RegionFilter.ALL
    ): List<Province> {

        // The default country code is read from MfRAMService at each call.
        return AddressUtils.provincesFor(
            countryCode,
            filter
        )
    }

    fun findProvince(code: String?): Province? {

        // Uses the default arguments: the MfRAMService country with the ALL filter.
        return getProvincesByFilter().firstOrNull {
            it.code == code
        }
    }

    // -----------------------------
    // Country
    // -----------------------------

    fun findCountry(code: String?): Country? {

        return getCountries().firstOrNull {
            it.isoCode == code
        }
    }

    // -----------------------------
    // Clear
    // -----------------------------

    fun clear() {
        // Provinces live in MfRAMService and are not reset here.
        country = null
        region = null
        city = null
    }
}
