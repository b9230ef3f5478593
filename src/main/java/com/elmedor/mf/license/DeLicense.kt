/*
 * A singleton license for the "de" brand, configured through the BrandLicense constructor
 * arguments. It enables German rules, poker and Vegas branding, and supplies a translated
 * regulation notice.
 */
package com.elmedor.mf.license

import com.elmedor.auth.Currency
import com.elmedor.auth.TextResources
import com.elmedor.mpsrv.PYRLicense
import com.elmedor.mpsrv.PYRTimeZone

object DeLicense : BrandLicense("de", PYRLicense.PYRL_DE, Currency.USD, PYRTimeZone.PYRTZ_CET, 28) {
    private val germanRules = true
    private val pokerEnabled = true
    /**
     * Two translations joined with one space, translated on first access and then cached.
     */
    private val regulationText: String by lazy {
        TextResources.translate("TXTCLI_Due_to_local_regulationsX_any__ELL") + " " +
                TextResources.translate("TXTCLI_More_info_is_available_within__ELL")
    }

    override val regulationNotice: String
        get() = regulationText
    override val isGermanRules: Boolean
        get() = germanRules
    override val isPokerEnabled: Boolean
        get() = pokerEnabled
    override fun isVegasBrandingAllowed(): Boolean = true
}
