/*
 * Lets the user pick a country of birth, stored in LocationManager. The highlighted country falls
 * back to MfRAMService's selected country when no birth country is set yet. Both adapters share
 * that fallback selection.
 */
package com.elmedor.casinog.fragments.choice

import com.elmedor.casinog.adapters.choice.CountryChoiceAdapter
import com.elmedor.casinog.models.Country
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.mf.depositflow.LocationManager
import com.elmedor.mpbba.api.Navigator

class CountryOfBirthChoiceFragment : ChoiceFragment() {
    /**
     * Sets the country before LocationManager.regions is read. The region is then preset: a
     * one-region list yields that region, and two or more yield null. The city, chosen under the
     * previous country, is cleared before the screen is dismissed.
     */
    private val selectionCallback = { country: Country ->
        LocationManager.country = country
        // A country with a single region gets that region preselected.
        LocationManager.region = LocationManager.regions.let { if (it.size == 1) it.first() else null }
        LocationManager.city = null
        NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null)
        Unit
    }

    override fun createPreferredAdapter(): CountryChoiceAdapter {
        val selected = LocationManager.country ?: MfRAMService.getInstance().selectedCountry
        return CountryChoiceAdapter(LocationManager.getCountriesWithSelected(selected), selected, selectionCallback)
    }

    override fun createListAdapter(): CountryChoiceAdapter {
        val selected = LocationManager.country ?: MfRAMService.getInstance().selectedCountry
        return CountryChoiceAdapter(LocationManager.getCountries(), selected, selectionCallback)
    }

    override fun getTrackingName() = "sn.r2d.country_of_birth"

    companion object CountryOfBirthChoiceCompanion {
        fun show(function: () -> Unit) {
            navigate(CountryOfBirthChoiceFragment(), function)
        }
    }
}
