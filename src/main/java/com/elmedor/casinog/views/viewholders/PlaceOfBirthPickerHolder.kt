package com.elmedor.casinog.views.viewholders

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.elmedor.auth.TextResources
import com.elmedor.casinog.views.MfErrorView
import com.elmedor.casinog.views.MfSelectionView
import com.elmedor.mf.depositflow.LocationManager
import com.elmedor.mpsrv.PYRUserDataUpdateType
import uspa.elmedor.casino.R

/**
 * Place of birth picked in three steps: country, region, city, each from its choice screen
 * (the Disable*Action classes). The choices live in LocationManager and are copied into `data`.
 * The region and city pickers show once the step before has a value.
 */
class PlaceOfBirthPickerHolder(view: View, key: String?, fragment: Fragment) :
    R2DBaseViewHolder(view, key, fragment) {
    private val countrySelection: MfSelectionView? = view.findViewById(R.id.countryOfBirthSelection)
    private val regionSelection: MfSelectionView? = view.findViewById(R.id.regionOfBirthSelection)
    private val citySelection: MfSelectionView? = view.findViewById(R.id.cityOfBirthSelection)

    /** The place chosen so far, as one line ("city, region, country"). */
    val fieldText: TextView? = view.findViewById(R.id.placeOfBirthText)
    val errorView: MfErrorView? = view.findViewById(R.id.errorView)

    override fun getUpdateTypes(): List<PYRUserDataUpdateType> = listOf(
        PYRUserDataUpdateType.PYRUPD_CountryOfBirth,
        PYRUserDataUpdateType.PYRUPD_RegionOfBirth,
        PYRUserDataUpdateType.PYRUPD_CityOfBirth
    )

    override fun bindData(json: JsonObject, index: Int) {
        super.bindData(json, index)
        countrySelection?.let { it.setOnClickListener(DisableSelectionClearAction(it, this)) }
        regionSelection?.let { it.setOnClickListener(DisableSelectionSecondaryAction(it, this)) }
        citySelection?.let { it.setOnClickListener(DisableSelectionAction(it, this)) }
        refresh()
    }

    /**
     * Shows the LocationManager choices and copies them into `data`.
     */
    fun refresh() {
        val context: Context = itemView.context
        val country = LocationManager.country
        val region = LocationManager.region
        val city = LocationManager.city
        val countryName = country?.getDisplayCountry2(context)
        countrySelection?.setTexts(TextResources.translate("TXTCLI_Country_of_birth"), countryName)
        countrySelection?.setLabelSelected(country != null)
        regionSelection?.setTexts(TextResources.translate("TXTCLI_Province_of_birth"), region?.name)
        regionSelection?.setLabelSelected(region != null)
        regionSelection?.visibility = if (country != null && LocationManager.regions.size > 1) View.VISIBLE else View.GONE
        citySelection?.setTexts(TextResources.translate("TXTCLI_City_of_birth"), city?.name)
        citySelection?.setLabelSelected(city != null)
        citySelection?.visibility = if (country != null) View.VISIBLE else View.GONE
        fieldText?.text = listOfNotNull(city?.name, region?.name, countryName).joinToString(", ")
        data?.let {
            it.countryOfBirth = country?.isoCode
            it.regionOfBirth = region?.code
            it.cityOfBirth = city?.name
        }
    }

    override fun onVisibilityChanged(show: Boolean) {
        super.onVisibilityChanged(show)
        if (show) refresh()
    }

    /**
     * False while the country or the city is missing; the error is shown then.
     */
    override fun isDataEmpty(): Boolean {
        val missing = LocationManager.country == null || LocationManager.city == null
        if (missing) errorView?.showError(TextResources.translate("TXTMOB_Field_cannot_be_empty")) else errorView?.hideError()
        return !missing
    }
}
