/*
 * Lets the user pick a phone country code. There are two adapters over PhoneCodes: the full list,
 * and a preferred list from getPhoneCodeList for the current phone code info. Both adapters mark
 * the info held in MfRAMService and share one callback. A pick in either list writes the new info
 * back to MfRAMService and dismisses the screen. The view also gets a translated search hint and a
 * country-specific style.
 */
package com.elmedor.casinog.fragments.choice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elmedor.casinog.adapters.choice.PhoneCodeChoiceAdapter
import com.elmedor.casinog.models.PhoneCodeInfo
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.mf.depositflow.PhoneCodes
import com.elmedor.mpbba.api.Navigator

class CountryCodeFragment : ChoiceFragment() {
    private val onCountrySelected: (PhoneCodeInfo) -> Unit = { phoneCodeInfo ->
        MfRAMService.getInstance().setPhoneCodeInfo(phoneCodeInfo)
        NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null)
    }

    override fun applyWindowStyleToView(view: View) {
        super.applyWindowStyleToView(view)
        // The "@country-choice-style" JSON is bound after the base window style, so it is applied
        // on top of it.
        StyleBinder.styleView(view, JsonUtils.asObject(StyleManager2.getInstance().getStyle("@country-choice-style")))
    }

    override fun createListAdapter(): PhoneCodeChoiceAdapter {
        // The current info is read each time an adapter is built, so a newly created screen marks
        // the last pick.
        val phoneCodeInfo = MfRAMService.getInstance().phoneCodeInfo
        return PhoneCodeChoiceAdapter(PhoneCodes.getAllPhoneCodes(), phoneCodeInfo, onCountrySelected)
    }

    override fun createPreferredAdapter(): PhoneCodeChoiceAdapter {
        val phoneCodeInfo = MfRAMService.getInstance().phoneCodeInfo
        // The preferred subset depends on the current info. Both adapters use onCountrySelected,
        // so a pick in either list has the same effect.
        return PhoneCodeChoiceAdapter(PhoneCodes.getPhoneCodeList(phoneCodeInfo), phoneCodeInfo, onCountrySelected)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        searchInput?.hint = TextResources.translate("TXTMOB_Search_Country")
        return view
    }

    override fun getTrackingName() = "sn.r2d.sms_phonecodes"

    companion object {
        fun create() = CountryCodeFragment()
    }
}
