/*
 * A singleton mobile license for New Jersey. It exposes that state's account, games and resource
 * hosts, and two Eastern-time date formats. Poker is enabled except in the casino flavor. The
 * allowed license set depends on whether the configured brand is this license.
 */
package com.elmedor.mf.license

import com.elmedor.auth.AppConfig
import com.elmedor.auth.Flavor
import com.elmedor.mpsrv.PYRLicense
import com.elmedor.mpsrv.PYRTimeZone
import java.text.SimpleDateFormat

object UsNjLicense: MobileBrandLicense("usnj", PYRLicense.PYRL_USNJ, PYRTimeZone.PYRTZ_ET, 1) {
    private val domain = "account-nj.example"
    private val casinoDomain = "games-nj.example"
    private val fullDateFormat: SimpleDateFormat by lazy {
        // The pattern gives month/day/year-hour:minute, then a hair space, the am/pm marker and a
        // literal "ET"; a formatted example is "03/07/2024-09:05 PM ET".
        createFormat("MM/dd/yyyy-hh:mm\u200Aa 'ET'")
    }
    private val shortTimeFormat: SimpleDateFormat by lazy {
        // The same time part without the date, used as the session time format.
        createFormat("hh:mm\u200Aa 'ET'")
    }
    private val newJerseyLicense = true
    private val stateName = "New Jersey"
    private val usStateLicense = true
    /**
     * Fixed at object initialisation; it is false only when the app runs the "casino" flavor.
     */
    private val pokerEnabled = !Flavor.isFlavor("casino")
    private val allowedHosts: Set<String> =
            if (AppConfig.brand == name) BrandLicense.lookup.ownBrandLicenses() else BrandLicense.lookup.sharedLicenses()
    private val resourceHost2 = "res-nj.example"

    override val sessionTimeFormat: SimpleDateFormat
        get() = shortTimeFormat
    override val siteDomain: String
        get() = casinoDomain

    override fun getResourceHost(): String = resourceHost2

    override val allowedLicenses: Set<String>
        get() = allowedHosts

    override val accountDomain: String
        get() = domain
    override val jurisdictionName: String
        get() = stateName
    override val isNewJerseyLicense: Boolean
        get() = newJerseyLicense
    override val isUsStateLicense: Boolean
        get() = usStateLicense
    override val isPokerEnabled: Boolean
        get() = pokerEnabled
    override val timeFormat: SimpleDateFormat
        get() = fullDateFormat
}
