/*
 * Lets the user pick a city for the current country code (or its default) and the selected
 * province. The pick is stored as MfRAMService's selectedCity and the screen is dismissed.
 */
package com.elmedor.casinog.fragments.choice

import com.elmedor.casinog.adapters.choice.CityChoiceAdapter
import com.elmedor.casinog.models.City
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.mf.depositflow.LocationManager
import com.elmedor.mpbba.api.Navigator

class CityChoiceFragment : ChoiceFragment() {
    private val selectionCallback = { city: City ->
        MfRAMService.getInstance().selectedCity = city
        NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null)
        Unit
    }

    override fun createPreferredAdapter(): CityChoiceAdapter {
        // The preferred list holds only the current city. listOfNotNull gives an empty list when
        // no city is selected.
        return CityChoiceAdapter(listOfNotNull(MfRAMService.getInstance().selectedCity), MfRAMService.getInstance().selectedCity, selectionCallback)
    }

    override fun createListAdapter(): CityChoiceAdapter {
        // When no province is selected, a null code is passed to getCities.
        return CityChoiceAdapter(LocationManager.getCities(MfRAMService.getInstance().countryCodeOrDefault, MfRAMService.getInstance().selectedProvince?.code), MfRAMService.getInstance().selectedCity, selectionCallback)
    }

    override fun getTrackingName() = "sn.r2d.city"


    companion object CityChoiceCompanion {
        fun show(function: () -> Unit) {
            // Opens the screen as an overlay; function runs when the navigator reports completion.
            navigate(CityChoiceFragment(), function)
        }
    }
}
