/*
 * Lets the user pick a citizenship country. Both lists come from LocationManager for the current
 * license region, and the selected country is highlighted. Picking a country caches it in
 * MfRAMService, sends a timed analytics event, and dismisses the screen.
 */
package com.elmedor.casinog.fragments.choice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.elmedor.casinog.adapters.choice.CountryChoiceAdapter
import com.elmedor.casinog.analytics.AnalyticsEvent
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.models.Country
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.TextResources
import com.elmedor.mf.depositflow.LocationManager
import com.elmedor.mf.depositflow.PostcodeLookup
import com.elmedor.mpbba.api.Navigator

class CitizenshipChoiceFragment : ChoiceFragment() {
    /**
     * Stores the pick as cachedCountry, while both adapters highlight selectedCountry. The
     * trailing Unit gives the lambda the type (Country) -> Unit.
     */
    private val selectionCallback = { country: Country ->
        MfRAMService.getInstance().cachedCountry = country
        CasinoAnalytics.sendTimedEvent(
            "country",
            AnalyticsEvent.InputType.kBEInputType_dropdown,
            country.isoCode,
            null,
            null
        )
        NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null)
        Unit
    }

    /**
     * The preferred list is built by getCountriesWithSelected from the same selected country and
     * license region as the main list.
     */
    override fun createPreferredAdapter(): CountryChoiceAdapter {
        val selected = MfRAMService.getInstance().selectedCountry
        return CountryChoiceAdapter(
            LocationManager.getCountriesWithSelected(selected, PostcodeLookup.getLicenseRegion()),
            selected,
            selectionCallback
        )
    }

    override fun createListAdapter(): CountryChoiceAdapter {
        val selected = MfRAMService.getInstance().selectedCountry
        return CountryChoiceAdapter(LocationManager.getCountries(PostcodeLookup.getLicenseRegion()), selected, selectionCallback)
    }

    override fun getTrackingName(): String = "sn.r2d.citizenship_choice"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            = super.onCreateView(inflater, container, savedInstanceState).also {
        // Must run after super.onCreateView, which assigns searchInput and sets the default hint
        // that this replaces.
        searchInput?.hint = TextResources.translate("TXTMOB_Search_Country")
    }

    companion object CitizenshipChoiceCompanion {
        /**
         * Only builds the fragment; unlike the navigate-based show methods, presenting it is left
         * to the caller.
         */
        fun create() = CitizenshipChoiceFragment()
    }
}
