package com.elmedor.mf.license

import com.elmedor.auth.AppConfig
import com.elmedor.auth.Currency
import com.elmedor.auth.Flavor
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.Preferences
import com.elmedor.mpbba.api.PlatformApplication
import com.elmedor.mpsrv.PYRLicense
import com.elmedor.mpsrv.PYRStarsRewardStatus
import com.elmedor.mpsrv.PYRTimeZone
import com.elmedor.mpsrv.Regulator
import com.elmedor.mpsrv.Translation
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A gambling jurisdiction the app can run under: its name (also the brand and province code), the
 * engine license, currency, time zone and site id, and the rules that differ between
 * jurisdictions. The profiles override only what differs from these defaults.
 */
abstract class BrandLicense(
    val name: String,
    val license: PYRLicense,
    val currency: Currency,
    val timeZone: PYRTimeZone,
    val siteId: Int
) {
    open val upperName: String
        get() = name.uppercase(Locale.ROOT)

    open val siteDomain: String
        get() = "games-$name.example"

    open val accountDomain: String
        get() = "account-$name.example"

    open fun getAccountHost(): String = accountDomain

    open fun accountDomain(): String = accountDomain

    open fun getResourceHost(): String = "res-$name.example"

    open val timeFormat: SimpleDateFormat
        get() = createFormat("dd/MM/yyyy-HH:mm")

    open val sessionTimeFormat: SimpleDateFormat
        get() = createFormat("HH:mm")

    protected fun createFormat(pattern: String): SimpleDateFormat {
        val format = SimpleDateFormat(pattern, Locale.US)
        format.timeZone = TimeZone.getTimeZone(zoneId(timeZone))
        return format
    }

    /**
     * The current time in this license's session format.
     */
    open fun formatSessionTime(): String = sessionTimeFormat.format(Date())

    open val jurisdictionName: String
        get() = upperName

    open fun getStateName(): String = jurisdictionName

    open fun getHelpText(): String = "TXTCLI_Gambling_can_be_harmfulX"

    open fun getSupportPhone(): String = ""

    open fun getReminderText(): String = ""

    open val regulationNotice: String
        get() = ""

    open val gamblingProblemWarning: String?
        get() = null

    open val brandTagline: String
        get() = ""

    open fun defaultCurrency(): Currency = currency

    /** The license names a player of this build may switch to: with the uni-client on, every profile's. */
    open val allowedLicenses: Set<String>
        get() = if (MfLobbyService.getInstance().isUniClientEnabled) lookup.supportedNames else setOf(name)

    val isMultiLicense: Boolean
        get() = allowedLicenses.size > 1

    /** Province codes are this prefix followed by the lower-case region code. */
    open fun provinceCodePrefix(): String = ""

    open fun clusterProvinceCodes(): Set<String> = emptySet()

    /**
     * The country code of a locale or country name. The profiles override one step each of
     * resolve, map and localize; every step ends in localize.
     */
    open fun resolveCountryCode(locale: String): String = mapCountryCode(locale)

    open fun mapCountryCode(aName: String): String = localizeCountryCode(aName)

    open fun localizeCountryCode(countryCode: String): String = countryCode.uppercase(Locale.ROOT)

    /** The region code of this license's site, e.g. "pa" for Pennsylvania. */
    open fun getRegionCode(): String = name.removePrefix(provinceCodePrefix())

    open fun getDefaultCountryCode(): String = ""

    /** The country (and province) may sign up under this license. */
    open fun isSupported(countryCode: String?, provinceCode: String?): Boolean = true

    /** An account of this country belongs on another site, so the player is sent there. */
    open fun matchesCountry(countryCode: String?, hasMismatch: Boolean): Boolean = false

    open fun isCountryRestricted(countryCode: String?, isAdult: Boolean): Boolean = false

    open fun isBlockedCountry(code: String?, isMobile: Boolean): Boolean = false

    open fun matchesLicense(aName: String, aVal: String?): Boolean = aName == name

    open fun isRewardOptedIn(aRewardStatus: PYRStarsRewardStatus?): Boolean =
        aRewardStatus == PYRStarsRewardStatus.PYRRS_OptedIn

    open fun joinWithNbsp(principle: String, message: String): String =
        if (principle.isEmpty() || message.isEmpty()) message + principle else "$message $principle"

    open fun changeExclusionKey(): String = ""

    open fun exclusionChangeTextKey(): String = "sn.change.exclusion"

    open fun responsibleGamingMenuKey(): String = "sn.menu-responsible-gaming"

    open fun bonusLimit(): Int = -1

    open fun licenseCode(): String = name

    open fun getHelpScreenId(): String = "sn.help"

    open fun getLimitsLink(): String = "sn.change.deposit.limits"

    open fun getBuyInWarning(): String? = null

    open fun getSessionTitleKey(): String = "TXTCLI_Session_transfer"

    open fun getSessionBodyKey(): String = "TXTCLI_Your_session_is_active_on_anot_ELL"

    open fun getRegulatorBannerText(): String? = null

    open fun hasRegulatorBanner(): Boolean = getRegulatorBannerText() != null

    open fun getResponsibleGamingText(): String = Translation.translate(getHelpText())

    open fun isResponsibleGamingIconShown(): Boolean = true

    open fun isResponsibleGamingLinkClickable(): Boolean = true

    // The regulator notice of the lobby timers: a text key with an optional argument, or a text.
    open fun customText(): String? = null
    open fun textKey(): String? = null
    open fun textArg(): String? = null
    open val promptKey: String?
        get() = null
    open val promptArg: String?
        get() = null

    /** The session's time limit shown beside the timers: the engine's login limit, in seconds. */
    open fun limitElement(): Long = Regulator.getLoginLimitTime()

    open fun getSecondaryCurrency(): Currency? = null

    /** Places the formatted amount into the currency's display pattern ("%s" marks it). */
    open fun formatWithPattern(pattern: String, amount: String): String = String.format(Locale.US, pattern, amount)

    open val decimalPlaces: Int
        get() = 1

    // Jurisdiction flags: the profiles override those that differ.
    open val isPokerEnabled: Boolean
        get() = false
    open val isGermanRules: Boolean
        get() = false
    open val isOntarioRules: Boolean
        get() = false
    open val isOntarioDisplayRules: Boolean
        get() = false
    open val isOntarioAccountRules: Boolean
        get() = false
    open val isOntarioLobbyRules: Boolean
        get() = false
    open val isNewJerseyLicense: Boolean
        get() = false
    open val isUsStateLicense: Boolean
        get() = false
    open val hasSessionReminder: Boolean
        get() = false
    open val isSecondaryFeatureEnabled: Boolean
        get() = true

    open val isCasinoOnly: Boolean
        get() = false
    open val isSocialCasinoEnabled: Boolean
        get() = false
    open val isCountryVisible: Boolean
        get() = true
    open val isExistingAccount: Boolean
        get() = false
    open val isLimitsHidden: Boolean
        get() = false
    open val isBiometricAllowed: Boolean
        get() = true
    /** The jackpot must-go evening window applies. */
    open val isEnabled: Boolean
        get() = false

    open fun hasOverlay(): Boolean = true
    open fun isStrict(): Boolean = true
    open fun showsTimeZone(): Boolean = false
    open fun isExtraSupportEnabled(): Boolean = false
    open fun showDemoGameButton(): Boolean = true
    open fun filtersCasino(): Boolean = false
    open fun isPanicButtonAllowed(): Boolean = false
    open fun isEuRegion(): Boolean = false
    open fun isGlobalSite(): Boolean = false
    open fun isOnlineGamingBlocked(): Boolean = true
    open fun isRestrictedMarket(): Boolean = false
    open fun isSharedLiquidity(): Boolean = false
    open fun isVerificationOptional(): Boolean = true
    open fun allowsPlayMoney(): Boolean = false
    open fun allowsPromotions(): Boolean = true
    open fun allowsQuickDeposit(): Boolean = true
    open fun hasCustomPolicy(): Boolean = true
    open fun hasLimitReminders(): Boolean = false
    open fun hasLimitedFeatures(): Boolean = true
    open fun hasLoginLimits(): Boolean = false
    open fun hasPanicButton(): Boolean = false
    open fun requiresAccountLock(): Boolean = false
    open fun requiresAdvertisingTag(): Boolean = false
    open fun requiresAgeCheck(): Boolean = false
    open fun requiresAgeVerification(): Boolean = true
    open fun requiresBetLimit(): Boolean = true
    open fun requiresConsent(): Boolean = false
    open fun requiresDeclaration(): Boolean = false
    open fun requiresDepositLimit(): Boolean = false
    open fun requiresIdCheck(): Boolean = false
    open fun requiresLossLimit(): Boolean = false
    open fun requiresPlayerProtection(): Boolean = false
    open fun requiresRealityCheck(): Boolean = false
    open fun requiresSelfAssessment(): Boolean = false
    open fun requiresSelfExclusion(): Boolean = false
    open fun requiresSessionReminder(): Boolean = hasSessionReminder
    open fun requiresTaxId(): Boolean = false
    open fun requiresTaxReport(): Boolean = false
    open fun requiresTimeLimit(): Boolean = false
    open fun showsResponsibleGaming(): Boolean = false
    open fun showsSessionSummary(): Boolean = false
    open fun showsTaxNotice(): Boolean = false
    open fun usesNationalRules(): Boolean = false
    open fun usesNewAgeFlow(): Boolean = false
    open fun isRegulated(): Boolean = false
    open fun isPokerRegulated(): Boolean = isRegulated()
    open fun isCasinoRegulated(): Boolean = isRegulated()
    open fun isCasino(): Boolean = true
    open fun isHybridBrand(): Boolean = false
    open fun isSocialCasino(): Boolean = false
    open fun isCasinoEnabled(): Boolean = true
    open fun isSportsEnabled(): Boolean = true
    open fun isSportsBuildFlag(): Boolean = Flavor.isSportsBuild()
    open fun isValid(): Boolean = true
    open fun isAnalyticsAllowed(): Boolean = true
    open fun isCashierBlocked(): Boolean = false
    open fun isRiskCheckActive(): Boolean = false
    open fun isFastRefresh(): Boolean = false
    open fun isVegasBrandingAllowed(): Boolean = false
    open fun isChestPageAllowed(rewardStatus: PYRStarsRewardStatus?): Boolean = isRewardOptedIn(rewardStatus)
    open fun isCompactTimerEnabled(): Boolean = false
    open fun isCompact(): Boolean = false
    open fun isRmfEnabled(): Boolean = false
    open fun isPostLoginCrmHandled(): Boolean = false
    open fun isRegulatorTimerEnabled(): Boolean = false
    open fun isGameRulesEnabled(): Boolean = false
    open fun isAccountProtectionEnabled(): Boolean = false
    open fun isGamingAccountEnabled(): Boolean = false
    open fun hasLeftDrawer(): Boolean = true
    open fun hasRightDrawer(): Boolean = false
    open fun requiresDirectSignUp(): Boolean = false
    open fun requiresCountryPrompt(): Boolean = false
    open fun requiresMarketingConsent(): Boolean = false
    open fun showsAgeDisclaimer(): Boolean = false
    open fun showGameRules(): Boolean = false
    open fun showGamingAccount(): Boolean = false
    open fun showProtection(): Boolean = false
    open fun shouldOpenCashier(): Boolean = false
    open fun hasSeenCashier(): Boolean = false
    open fun supportsCommonCasino(): Boolean = false
    open fun promotionalRulesEnabled(): Boolean = false
    open fun ggAutoLogin(): Boolean = false
    open fun showTimers(): Boolean = false
    open fun timersAtEnd(): Boolean = false
    // The regulator timer's last login, server time and login limit, where the engine says the player's regulator shows them.
    open fun showLastLogin(): Boolean = MfRAMService.isShowLastLoginInfoVisible()
    open fun showLobbyStatus(): Boolean = false
    open fun showTime(): Boolean = PlatformApplication.getInstance().isStarted && Regulator.isServerTimeVisible()
    open fun showLimit(): Boolean = PlatformApplication.getInstance().isStarted && Regulator.isLoginLimitTimerVisible()
    open fun hidden(): Boolean = true

    override fun toString(): String = name

    companion object lookup {
        /**
         * Every profile; lazy, since the profiles' own initialisers run this class's.
         */
        @JvmStatic
        val all: List<BrandLicense> by lazy {
            listOf(
                GlobalLicense.INSTANCE, NetLicense.instance, UsPaLicense, UsNjLicense, MichiganLicense,
                OnCaLicense, DeLicense, EuLicense, ArgentinaLicense.INSTANCE, BelgiumLicense.INSTANCE,
                BulgariaLicense.INSTANCE, CzechLicense.INSTANCE, DenmarkLicense.INSTANCE,
                EstoniaLicense.INSTANCE, FranceLicense.INSTANCE, GreeceLicense.INSTANCE,
                IndiaLicense.INSTANCE, ItalianLicense.instance, NetherlandsLicense.instance,
                PortugalLicense.instance, RomaniaLicense.instance, RussiaLicense.instance,
                SpainLicense.INSTANCE, SwedenLicense.instance, SwitzerlandLicense.INSTANCE,
                UnitedKingdomLicense.instance
            )
        }

        val supportedNames: Set<String>
            get() = all.map { it.name }.toSet()

        /**
         * The license the app runs under: the one stored in the preferences (or its override),
         * else the fallback.
         */
        @JvmStatic
        fun getActiveLicense(): BrandLicense = Preferences.getInstance().license

        /** The license of this build's brand. */
        @JvmStatic
        fun getDefaultLicense(): BrandLicense = findByName(AppConfig.brand) ?: GlobalLicense.INSTANCE

        /** A stored license name that no profile has falls back to the build's own license. */
        @JvmStatic
        fun getFallbackLicense(): BrandLicense = getDefaultLicense()

        @JvmStatic
        fun findByName(name: String?): BrandLicense? = all.firstOrNull { it.name.equals(name, true) }

        @JvmStatic
        fun fromLicense(license: PYRLicense?): BrandLicense? = all.firstOrNull { it.license == license }

        @JvmStatic
        fun defaultLicenses(): Set<String> = getDefaultLicense().allowedLicenses

        /** The licenses of this build's own brand. */
        @JvmStatic
        fun ownBrandLicenses(): Set<String> = setOf(AppConfig.brand)

        /** The licenses that share one player pool: the US states. */
        @JvmStatic
        fun sharedLicenses(): Set<String> = all.filter { it.isUsStateLicense }.map { it.name }.toSet()

        @JvmStatic
        fun allClusters(): List<Set<String>> = all.map { it.clusterProvinceCodes() }

        private fun zoneId(zone: PYRTimeZone): String = when (zone) {
            PYRTimeZone.PYRTZ_ET -> "America/New_York"
            PYRTimeZone.PYRTZ_EST -> "America/Toronto"
            PYRTimeZone.PYRTZ_CET -> "Europe/Paris"
            PYRTimeZone.PYRTZ_EET -> "Europe/Athens"
            PYRTimeZone.PYRTZ_WET -> "Europe/London"
            PYRTimeZone.PYRTZ_IST -> "Asia/Kolkata"
            PYRTimeZone.PYRTZ_ART -> "America/Argentina/Buenos_Aires"
            else -> "UTC"
        }
    }
}
