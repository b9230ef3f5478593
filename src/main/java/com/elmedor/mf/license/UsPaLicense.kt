/*
 * A singleton mobile license for Pennsylvania. It exposes that state's account, games and resource
 * hosts and the Eastern-time formats, and enables a session reminder with a placeholder text. The
 * secondary feature is disabled, and poker is enabled except in the casino flavor.
 */
package com.elmedor.mf.license

import com.elmedor.auth.Flavor
import com.elmedor.mpsrv.PYRLicense
import com.elmedor.mpsrv.PYRTimeZone
import java.text.SimpleDateFormat

object UsPaLicense: MobileBrandLicense("uspa", PYRLicense.PYRL_USPA, PYRTimeZone.PYRTZ_ET, 19) {
    private val secondaryFeature = false
    private val domain = "account-pa.example"
    private val casinoDomain = "games-pa.example"
    /**
     * The pattern gives month/day/year-hour:minute, then a hair space, the am/pm marker and a
     * literal "ET".
     */
    private val fullDateFormat: SimpleDateFormat by lazy {
        createFormat("MM/dd/yyyy-hh:mm\u200Aa 'ET'")
    }
    /**
     * The time-only variant, exposed as sessionTimeFormat.
     */
    private val shortTimeFormat: SimpleDateFormat by lazy {
        createFormat("hh:mm\u200Aa 'ET'")
    }
    /**
     * getReminderText returns this placeholder unchanged.
     */
    private val reminderText = "{i18n.TXTCLI_Session_Reminder}"
    private val spareFlag = true
    private val sessionReminder = true
    /**
     * Computed once at initialisation; it is false in the "casino" flavor.
     */
    private val pokerEnabled = !Flavor.isFlavor("casino")
    private val usStateLicense = true
    private val stateName = "Pennsylvania"
    private val resourceHost3 = "res-pa.example"

    override val isUsStateLicense: Boolean
        get() = usStateLicense
    override val sessionTimeFormat: SimpleDateFormat
        get() = shortTimeFormat
    override val siteDomain: String
        get() = casinoDomain

    override fun getResourceHost(): String = resourceHost3

    override fun getReminderText(): String = reminderText

    override val accountDomain: String
        get() = domain
    override val jurisdictionName: String
        get() = stateName
    override val hasSessionReminder: Boolean
        get() = sessionReminder
    override val isSecondaryFeatureEnabled: Boolean
        get() = secondaryFeature
    override val isPokerEnabled: Boolean
        get() = pokerEnabled
    override val timeFormat: SimpleDateFormat
        get() = fullDateFormat
}
