/*
 * Base for address form fields. It adds a nullable navigation-callback slot and two static helpers
 * that look up a city or a province from a code and store the result in MfRAMService, each only
 * when its screen-config switch is enabled.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import androidx.fragment.app.Fragment
import com.elmedor.casinog.fragments.navigation.NavigationCallbacks
import com.elmedor.casinog.utils.AddressUtils
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.R2dScreenConfig

abstract class LocationViewHolder(v: View, type: String?, f: Fragment) :
    FormFieldViewHolder(v, type, f) {

    var editorFragment: NavigationCallbacks? = null


    companion object {
        fun applyCity(code: String?) {
            if (R2dScreenConfig.isAddressTownPickerEnabled()) {
                // Store the selected city info to clear the address fields
                val city = AddressUtils.findCity(code ?: "")
                MfRAMService.getInstance().setSelectedCity(city)
            }
        }

        fun applyProvince(code: String?) {
            if (R2dScreenConfig.isCountyLabelEnabled()) {
                // Store the selected province info to clear the address fields
                val city = AddressUtils.findProvinceByName(code ?: "")
                MfRAMService.getInstance().setSelectedProvince(city)
            }
        }
    }
}
