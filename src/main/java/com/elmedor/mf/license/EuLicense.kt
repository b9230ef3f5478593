/*
 * A singleton license for the "eu" brand. It enables poker and Vegas branding, blocks Russia on
 * mobile only, and maps the "nl" locale to Ireland.
 */
package com.elmedor.mf.license

import com.elmedor.auth.AppConfig
import com.elmedor.auth.Currency
import com.elmedor.mpsrv.PYRLicense
import com.elmedor.mpsrv.PYRTimeZone

object EuLicense : BrandLicense("eu", PYRLicense.PYRL_EU, Currency.EUR, PYRTimeZone.PYRTZ_CET, 7) {
    private val pokerEnabled = true
    /**
     * Evaluated once at object initialisation: "DE" only when the region code is exactly "de",
     * otherwise empty.
     */
    private val countryCode: String = if (AppConfig.regionCode == "de") "DE" else ""

    override val upperName: String
        get() = countryCode

    override val isPokerEnabled: Boolean
        get() = pokerEnabled

    override fun isVegasBrandingAllowed(): Boolean = true

    override fun isBlockedCountry(code: String?, isMobile: Boolean): Boolean {
        // A null code gives false, and the code's case is ignored.
        return isMobile && "RU".equals(code, ignoreCase = true)
    }

    override fun resolveCountryCode(locale: String): String {
        // "nl" in any case resolves to "IE"; every other locale falls through to the base mapping.
        return if (locale.equals("nl", ignoreCase = true)) "IE" else super.resolveCountryCode(locale)
    }
}
