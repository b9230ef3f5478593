package com.elmedor.casinog.utils

import com.elmedor.auth.MfRAMService
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mpsrv.SignUpInfo
import java.util.Locale

/** Sends the create-account request built from the sign-up form. */
object SignUpHelper {

    /**
     * The SignUpInfo is built from the given fields plus the country and province currently
     * selected in MfRAMService. The promo code defaults to "" and registerOnly to true.
     */
    @JvmStatic
    @JvmOverloads
    fun signUp(
        username: String,
        password: String,
        email: String,
        subscribeToOffers: Boolean,
        promoCode: String = "",
        registerOnly: Boolean = true
    ) {
        val signUpInfo = buildSignUpInfo(username, password, email, subscribeToOffers, promoCode)
        MfRAMService.getInstance().createNewAccount(signUpInfo, registerOnly)
    }

    private fun buildSignUpInfo(
        username: String,
        password: String,
        email: String,
        subscribeToOffers: Boolean,
        promoCode: String
    ): SignUpInfo {
        val member = SignUpInfo()
        member.userId = username
        member.password = password
        member.email = email
        // Assumes a country is selected; its code is read without a null check.
        member.countryCode = MfRAMService.getInstance().selectedCountry!!.isoCode
        val p = MfRAMService.getInstance().selectedProvince
        if (p != null) {
            // The license's province prefix is dropped ("US-NJ" gives "NJ"); uppercasing with
            // Locale.ROOT keeps the state code the same whatever the device locale is.
            member.stateCode = p.code.removePrefix(BrandLicense.getActiveLicense().provinceCodePrefix())
                .uppercase(Locale.ROOT)
        }
        member.subcribeToOffers = subscribeToOffers
        member.promoCode = promoCode
        return member
    }
}
