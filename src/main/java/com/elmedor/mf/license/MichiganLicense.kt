/*
 * Supplies the fixed settings of one regional license as a singleton built on MobileBrandLicense,
 * passing its id, license value, time zone and age value to the base constructor. Almost every
 * override returns a constant. The two date formats are built lazily and then reused, and casino
 * filtering is computed once from the build flavor.
 */
package com.elmedor.mf.license

import com.elmedor.auth.Flavor
import com.elmedor.mpsrv.PYRLicense
import com.elmedor.mpsrv.PYRTimeZone
import java.text.SimpleDateFormat

object MichiganLicense : MobileBrandLicense(
    licenseId = "usmi",
    license = PYRLicense.PYRL_USMI,
    timeZone = PYRTimeZone.PYRTZ_ET,
    ageOfMajority = 25
) {

    override fun hasOverlay(): Boolean {
        return false
    }

    public override fun isStrict(): Boolean {
        return false
    }

    override val accountDomain: String
        get() = "profile-hub.example"

    /**
     * Month/day/year, then a hyphen, then the same 12-hour time layout as the short format below.
     */
    private val fullDateFormat: SimpleDateFormat by lazy { createFormat("MM/dd/yyyy-hh:mm\u200Aa 'ET'") }
    override val timeFormat: SimpleDateFormat
        get() = fullDateFormat

    /**
     * Built by createFormat on first access and then shared. A hair space separates minutes from
     * the AM/PM marker, and ET is quoted literal text, so 14:05 prints as 02:05 PM ET.
     */
    private val shortTimeFormat: SimpleDateFormat by lazy { createFormat("hh:mm\u200Aa 'ET'") }
    override val sessionTimeFormat: SimpleDateFormat
        get() = shortTimeFormat

    /**
     * Returns the key wrapped in an i18n placeholder, unlike getHelpText, which returns the bare
     * key.
     */
    public override fun getReminderText(): String {
        return "{i18n.TXTCLI_Session_Reminder}"
    }

    public override fun showsTimeZone(): Boolean {
        return true
    }

    override fun isExtraSupportEnabled(): Boolean {
        return true
    }

    public override fun getStateName(): String {
        return "Michigan"
    }

    public override fun showDemoGameButton(): Boolean {
        return false
    }

    // Evaluated once, when the object is created
    private val casinoFiltered = false == Flavor.isFlavor("casino")

    /**
     * Returns the cached value, which is true unless the build flavor is casino.
     */
    override fun filtersCasino(): Boolean {
        return casinoFiltered
    }

    public override fun isPanicButtonAllowed(): Boolean {
        return true
    }

    override fun getHelpText(): String {
        return "TXTCLI_If_you_or_someone_you_know_has_ELL_2"
    }

    override val siteDomain: String
        get() = "gaming-site.example"

    override fun getSupportPhone(): String {
        return "1-800-270-7117"
    }

    public override fun getResourceHost(): String {
        return "static-files.example"
    }
}
