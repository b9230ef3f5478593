package com.elmedor.casinog.views.viewholders

import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.TextResources
import com.elmedor.casinog.fragments.choice.StateSelectFragment
import com.elmedor.casinog.utils.AddressUtils
import com.elmedor.casinog.views.MfCountryPickerView
import com.elmedor.casinog.views.MfErrorView
import com.elmedor.casinog.views.MfSelectionView
import com.elmedor.mpsrv.PYRUserDataUpdateType
import uspa.elmedor.casino.R

/**
 * Country and state page of the sign-up form. Both choices live in MfRAMService (selected country
 * and selected province); the state picker shows only for a country with provinces.
 */
class CountryStateViewHolder(view: View, key: String?, fragment: Fragment) :
    R2DBaseViewHolder(view, key, fragment) {
    private val countryPicker: MfCountryPickerView? = view.findViewById(R.id.countryPicker)
    private val stateSelection: MfSelectionView? = view.findViewById(R.id.stateSelection)
    private val errorView: MfErrorView? = view.findViewById(R.id.errorView)

    private val hasStates: Boolean
        get() = AddressUtils.provincesFor(MfRAMService.getInstance().selectedCountry.isoCode).isNotEmpty()

    override fun getUpdateTypes(): List<PYRUserDataUpdateType> =
        listOf(PYRUserDataUpdateType.PYRUPD_AddressCountry, PYRUserDataUpdateType.PYRUPD_AddressRegion)

    override fun bindData(json: JsonObject, index: Int) {
        super.bindData(json, index)
        // A country already on the account cannot be changed here.
        val userCountry = MfRAMService.getInstance().loggedInUser?.countryCode
        countryPicker?.configure(!userCountry.isNullOrEmpty(), userCountry) { refresh(); Unit }
        stateSelection?.setOnClickListener {
            stateSelection.isEnabled = false
            StateSelectFragment.show({
                stateSelection.isEnabled = true
                refresh()
            }, AddressUtils.RegionFilter.ALL)
            Unit
        }
        refresh()
    }

    /** Shown again when a picker closes: the chosen country and state show. */
    override fun onVisibilityChanged(show: Boolean) {
        super.onVisibilityChanged(show)
        if (show) refresh()
    }

    fun refresh() {
        countryPicker?.updateCountry()
        val province = MfRAMService.getInstance().selectedProvince
        stateSelection?.visibility = if (hasStates) View.VISIBLE else View.GONE
        stateSelection?.setTexts(TextResources.translate("TXTWCL_State"), province?.name)
        stateSelection?.setLabelSelected(province != null)
        data?.region = province?.code
        if (province != null) errorView?.hideError()
    }

    /**
     * False while a state is still needed; the error is shown then.
     */
    override fun isDataEmpty(): Boolean {
        val missing = hasStates && MfRAMService.getInstance().selectedProvince == null
        if (missing) errorView?.showError(TextResources.translate("TXTMOB_Field_cannot_be_empty"))
        return !missing
    }
}
