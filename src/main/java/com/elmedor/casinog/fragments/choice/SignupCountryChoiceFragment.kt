/*
 * Lets the user pick a signup country. Both lists come from LocationManager without a
 * license-region argument, and MfRAMService's selected country is highlighted. Picking a country
 * stores it through setSelectedCountry, sends a timed analytics event, and dismisses the screen.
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
import com.elmedor.auth.R2dScreenConfig
import com.elmedor.auth.TextResources
import com.elmedor.mf.depositflow.LocationManager
import com.elmedor.mpbba.api.Navigator

class SignupCountryChoiceFragment : ChoiceFragment() {
    /**
     * Uses setSelectedCountry, so the pick becomes the selectedCountry that both adapters
     * highlight the next time the screen is built.
     */
    private val selectionCallback = { country: Country ->
        MfRAMService.getInstance().setSelectedCountry(country)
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

    override fun createPreferredAdapter(): CountryChoiceAdapter {
        val selected = MfRAMService.getInstance().selectedCountry
        return CountryChoiceAdapter(LocationManager.getCountriesWithSelected(selected), selected, selectionCallback)
    }

    override fun createListAdapter(): CountryChoiceAdapter {
        val selected = MfRAMService.getInstance().selectedCountry
        return CountryChoiceAdapter(LocationManager.getCountries(), selected, selectionCallback)
    }

    /**
     * The tracking name depends on R2dScreenConfig's sign-up flag. The title comes from the same
     * name, so it changes with that flag too.
     */
    override fun getTrackingName(): String = if (R2dScreenConfig.isSignUpEnabled()) "sn.r2d.signup_countries" else "sn.native.signup.countries"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            = super.onCreateView(inflater, container, savedInstanceState).also {
        // Must run after super.onCreateView, which assigns searchInput and sets the default hint
        // that this replaces.
        searchInput?.hint = TextResources.translate("TXTMOB_Search_Country")
    }

    companion object SignupCountryChoiceCompanion {
        /**
         * Only builds the fragment; presenting it is left to the caller.
         */
        fun create() = SignupCountryChoiceFragment()
    }
}
