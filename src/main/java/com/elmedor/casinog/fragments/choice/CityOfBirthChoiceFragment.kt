/*
 * Lets the user pick a city of birth, keeping all state in LocationManager. The main list holds
 * cities for its stored country and region, and the preferred list holds its selectedCities. The
 * pick becomes LocationManager.city and the screen is dismissed.
 */
package com.elmedor.casinog.fragments.choice

import com.elmedor.casinog.adapters.choice.CityChoiceAdapter
import com.elmedor.casinog.models.City
import com.elmedor.auth.NavigatorFacade
import com.elmedor.mf.depositflow.LocationManager
import com.elmedor.mpbba.api.Navigator

class CityOfBirthChoiceFragment : ChoiceFragment() {
    private val selectionCallback = { city: City ->
        LocationManager.city = city
        NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null)
        Unit
    }

    override fun createPreferredAdapter(): CityChoiceAdapter {
        return CityChoiceAdapter(LocationManager.selectedCities, LocationManager.city, selectionCallback)
    }

    override fun createListAdapter(): CityChoiceAdapter {
        val country = LocationManager.country
        val region = LocationManager.region
        // A missing country or region passes a null code to getCities. These values are set by
        // CountryOfBirthChoiceFragment's selection.
        return CityChoiceAdapter(LocationManager.getCities(country?.isoCode, region?.code), LocationManager.city, selectionCallback)
    }

    override fun getTrackingName() = "sn.r2d.city_of_birth"

    companion object CityOfBirthChoiceCompanion {
        fun show(function: () -> Unit) {
            navigate(CityOfBirthChoiceFragment(), function)
        }
    }
}
