/*
 * A singleton license for the Ontario brand "caon". It exposes Canadian domains, the country code
 * "CA", a translated tagline and a gambling-problem warning, and turns on poker and all four
 * Ontario rule flags.
 */
package com.elmedor.mf.license

import com.elmedor.auth.Currency
import com.elmedor.auth.TextResources
import com.elmedor.mpsrv.PYRLicense
import com.elmedor.mpsrv.PYRTimeZone
import com.elmedor.mpsrv.Translation

object OnCaLicense : BrandLicense("caon", PYRLicense.PYRL_CAON, Currency.CAD, PYRTimeZone.PYRTZ_EST, 27) {
    /**
     * The concatenation yields "on.games-ca.example".
     */
    private val casinoDomain = "on.games-ca" + ".example"
    private val domain = "on.account-ca.example"
    private val countryCode = "CA"
    private val pokerEnabled = true
    private val displayRules = true
    private val accountRules = true
    private val ontarioRules = true
    /**
     * Translated on first access and then cached.
     */
    private val taglineText: String by lazy {
        TextResources.translate("TXTCLI_Gambling_is_supposed_to_be_fun_ELL")
    }
    private val lobbyRules = true


    override val upperName: String
        get() = countryCode
    /**
     * Fetched from Translation on every access rather than cached, unlike the tagline.
     */
    override val gamblingProblemWarning: String?
        get() = Translation.getGamblingProblemWarningMessage()
    override val brandTagline: String
        get() = taglineText
    override val siteDomain: String
        get() = casinoDomain
    override val accountDomain: String
        get() = domain
    override val isPokerEnabled: Boolean
        get() = pokerEnabled
    override val isOntarioDisplayRules: Boolean
        get() = displayRules
    override val isOntarioRules: Boolean
        get() = ontarioRules
    override val isOntarioAccountRules: Boolean
        get() = accountRules
    override val isOntarioLobbyRules: Boolean
        get() = lobbyRules
}
