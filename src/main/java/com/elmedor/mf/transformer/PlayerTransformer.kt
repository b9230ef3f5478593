/*
 * Resolves "player" placeholder keys to text for the lobby, mostly from the MfRAMService
 * singleton, plus cashier, lobby service, poker settings, license, panic, biometric and preference
 * helpers. transform first tries a long list of exact keys and then, only if none match, the two
 * prefixed forms loginCount and pinStatus; any other key comes back unchanged. Flags reach the
 * caller as the strings "true" or "false", and counters as digits or an empty string, so every key
 * yields text.
 */
package com.elmedor.mf.transformer

import com.elmedor.casinog.App
import com.elmedor.casinog.fragments.LobbyMainFragment
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.auth.BiometricLoginManager
import com.elmedor.auth.MfAppConfig
import com.elmedor.auth.MfCashierManager
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.Preferences
import com.elmedor.auth.MoneyFormatter
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mf.panic.PanicManager
import com.elmedor.core.poker.GameTypeResolver
import com.elmedor.core.poker.PokerSettings
import com.elmedor.core.poker.PokerLobbyManager
import com.elmedor.mf.regulator.ResponsibleGamingIcons
import com.elmedor.mf.utils.TimeWindowKt.evaluateTimeCondition
import com.elmedor.mppoker.PKRRunItTwice
import com.elmedor.mppoker.PKRTimeBankTriggerOption
import com.elmedor.mpsrv.Authentication
import com.elmedor.mpsrv.PYROddsFormat
import com.elmedor.mpsrv.PYRUserFlags

/**
 * Holds no state of its own, so each call reads the services again and the same key can give
 * different text as login, license or settings change. Counters treat zero differently:
 * numOfStarsRewards, numOfFreeSpins, numOfIspFreeBets and numOfSportsBonusTickets give "" for a
 * count of 0 or less. numOfTickets gives "0" with a poker license and no tickets, and "" without
 * the license.
 */
class PlayerTransformer : LobbyTransformer {

    override fun getKey(): String = "player"

    /**
     * Returns false, where StaticTransformer returns true.
     */
    override fun staticTransformer(): Boolean = false

    /**
     * Inside with, unqualified names such as fullName, isPokerLicense or freeSpinsCount resolve
     * against the MfRAMService instance fetched at the start of the call. Combined keys rely on &&
     * short-circuiting. All rit_ and time_bank_ keys give "false" without a poker license,
     * whatever PokerSettings holds. hasTickets calls PokerLobbyManager.getActiveTickets only with
     * that license. touchIdLoggedInCapable checks fingerprint hardware only when logged in.
     * isLicenseMobileVerified gives "false" when getLoggedInUser() returns null.
     */
    override fun transform(placeholder: String): String = with(MfRAMService.getInstance()) {
        // Literal keys are compared first, so the exact key "pinStatus" is answered by its own
        // branch and never reaches the pinStatus prefix branch below. Several pairs read the same
        // value: homeGamesAvailable and hgVisible, and isPlayMoneyMode and isPlayMoneyOnly. The
        // pair country and countryCode differ only in case, so a stored "Gb" gives "gb" and "GB".
        // details_hidden is the negation of details_shown. tournamentBuyInLimitsVisible, openGames
        // and both revalidate_ keys return their own name, the same as an unknown key.
        when (placeholder) {
            "starsId" -> getUserIdOrLogin()
            "userIntId" -> userIntId.toString()
            "name" -> fullName
            "address" -> getFormattedAddress(placeholder)
            "email" -> getEmailOrDefault(placeholder)
            "dateOfBirth" -> dateOfBirthText
            "placeOfBirth" -> cityOfBirth
            "phone" -> getPhoneOrDefault(placeholder)
            "hasPhoneNumber" -> hasPhone().toString()
            "country" -> countryCodeOrDefault.lowercase()
            "countryCode" -> countryCodeOrDefault.uppercase()
            "license" -> BrandLicense.getActiveLicense().name
            "sublicense" -> getLicenseRegionForCountry(BrandLicense.getActiveLicense())
            "sublicenseVegas" -> getLicenseRegionForWebCountry(BrandLicense.getActiveLicense())
            "sublicenseBadges" -> getLicenseRegionForLanguage(BrandLicense.getActiveLicense())
            "footerSublicense" -> resolveLicenseCode(BrandLicense.getActiveLicense())
            "footerSublicenseVegas" -> resolveWebLicenseCode(BrandLicense.getActiveLicense())
            "gender" -> gender
            "imageidUrl" -> getImageUrlOrDefault(placeholder)
            "currentLobbyBrand" -> brand.name
            "eulaAcceptanceDate" -> eulaDateText
            "isLoggedIn" -> isLoggedIn.toString()
            "isEnvSwitchSupported" -> MfAppConfig.isNonProduction().toString()
            "theme" -> if (DisplayUtils.isDarkMode)
                "darkTheme"
            else
                "lightTheme"

            "progressiveVisible" -> isProgressiveVisible.toString()
            "throwablesVisible" -> isThrowablesVisible.toString()
            "freemiumVisible" -> isFreemiumVisible.toString()
            "fusionVisible" -> isFusionVisible.toString()
            "iceVisible" -> isIceVisible.toString()
            "swapVisible" -> isSwapVisible.toString()
            "sagFlashVisible" -> isSagFlashVisible.toString()
            "prestigeVisible" -> isPrestigeVisible.toString()
            "theDealMiniGameVisible" -> isWorldwideBonusVisible.toString()
            "homeGamesAvailable" -> isHomeGamesVisible.toString()
            "connectedAccountsVisible" -> isConnectedAccountsVisible.toString()
            "accountHistoryStatementVisible" -> isAccountHistoryStatementVisible.toString()
            "periodicSessionReminderVisible" -> isPeriodicSessionReminderVisible.toString()
            "withVegasBrandingActive" -> isVegasBrandingActive.toString()

            "runItTwice" -> runItTwiceText
            "timeBankStr" -> pokerBonusText
            "bonusStr" -> MfCashierManager.getInstantBonusText()
            "bonusCountStr" -> MfCashierManager.getInstantBonusCounterText()
            "prizeGameStr" -> MfCashierManager.getPrizeGamesText()
            "freeBetsStr" -> MfCashierManager.getFreeBetsText()
            "fppBonusStr" -> MfCashierManager.getFppBalanceText()
            "currentBalanceFormattedStr" -> MoneyFormatter.formatBalance(MfCashierManager.getBalanceExValue(), !MfRAMService.getInstance().isPlayMoneyOnly).toString()
            "oddsDisplayStr" -> pokerOddsText
            "tournamentBuyInLimitsVisible" -> placeholder
            "casinoRacesVisible" -> isCasinoEligibleForBonus.toString()
            "sportsVisible" -> isSportsVisible.toString()
            "sportsAppVisible" -> isSportsVisibleNotLocked.toString()
            "sportsLimitsVisible" -> isSportsLimitsVisible.toString()
            "casinoAppVisible" -> isCasinoVisibleNotLocked.toString()
            "casinoVisible" -> isCasinoVisible.toString()
            "casinoLiveGamesVisible" -> isCasinoLiveGamesVisible.toString()
            "casinoLimitsVisible" -> isCasinoLimitsVisible.toString()
            "casinoSessionReminderVisible" -> isCasinoSessionReminderVisible.toString()
            "pokerAppVisible" -> isPokerVisible.toString()
            "sochiPokerAppVisible" -> isSochiPokerAppVisible.toString()
            "chestPageEnabled" -> isChestPageEnabled.toString()
            "miniGameTicketsVisible" -> isMiniGameTicketsVisible.toString()
            "hgVisible" -> isHomeGamesVisible.toString()
            "withAmericanOdds" -> MfLobbyService.getInstance().isAmericanOdds.toString()
            "withWebHomeGames" -> MfLobbyService.getInstance().isWebHomeGamesEnabled.toString()
            "openGames" -> placeholder
            "exchangeSettingsVisible" -> isExchangeLossLimitsVisible.toString()
            "rit_never" -> (isPokerLicense && PokerSettings.runItTwice == PKRRunItTwice.PKRRIT_Never).toString()
            "rit_always" -> (isPokerLicense && PokerSettings.runItTwice == PKRRunItTwice.PKRRIT_Always).toString()
            "rit_table_off" -> (isPokerLicense && PokerSettings.runItTwice == PKRRunItTwice.PKRRIT_ByTableOff).toString()
            "rit_table_on" -> (isPokerLicense && PokerSettings.runItTwice == PKRRunItTwice.PKRRIT_ByTableOn).toString()
            "time_bank_never" -> (isPokerLicense && PokerSettings.timeBankTriggerOption == PKRTimeBankTriggerOption.PKRTBT_Never).toString()
            "time_bank_always" -> (isPokerLicense && PokerSettings.timeBankTriggerOption == PKRTimeBankTriggerOption.PKRTBT_Always).toString()
            "time_bank_when_money_invested" -> (isPokerLicense && PokerSettings.timeBankTriggerOption == PKRTimeBankTriggerOption.PKRTBT_WhenInvested).toString()
            "numOfTickets" -> if (isPokerLicense) PokerLobbyManager.getActiveTickets().size.toString() else ""
            "hasTickets" -> (isPokerLicense && PokerLobbyManager.getActiveTickets().size > 0).toString()
            "numOfIceChallenges" -> iceNumChanges.toString()
            "numOfStarsRewards" -> if (starsRewardCount > 0) starsRewardCount.toString() else ""
            "numOfFreeSpins" -> if (freeSpinsCount > 0) freeSpinsCount.toString() else ""
            "numOfIspFreeBets" -> if (ispFreeBetsCount > 0) ispFreeBetsCount.toString() else ""
            "numOfSportsBonusTickets" -> MfCashierManager.getBonusCashCounter().let { if (it > 0) it.toString() else "" }
            "lastLoginAndSessionTime" -> ResponsibleGamingIcons.buildInfoText(true).toString()
            "pinStatus" -> Authentication.getStarsPinStatus().name.substring(6)
            "theRailVisible" -> isHubVisibleFlag.toString()
            "freeSpinVisible" -> isFreeSpinsVisible.toString()
            "freeSpinAvailable" -> (isFreeSpinsVisible && freeSpinsCount > 0).toString()
            "allInCashoutVisible" -> isAllInCashOutVisible.toString()
            "splitHoldemVisible" -> isSplitHoldemVisible.toString()
            "showtimeHoldemVisible" -> isShowtimeHoldemVisible.toString()
            "splitOmahaVisible" -> isSplitOmahaVisible.toString()
            "withPlayMoneyGames" -> MfLobbyService.getInstance().isPffEnabled.toString()
            "showtimeOmahaVisible" -> isShowtimeOmahaVisible.toString()
            "oddsVisible" -> isOddsVisible.toString()
            "oddsFraction" -> isOddsFormatSet(PYROddsFormat.PYRODF_Fractional).toString()
            "oddsDecimal" -> isOddsFormatSet(PYROddsFormat.PYRODF_Decimal).toString()
            "oddsAmerican" -> isOddsFormatSet(PYROddsFormat.PYRODF_American).toString()
            "bduaClassification" -> if (MfLobbyService.getInstance().isBduaEnabled) GameTypeResolver.gameType else placeholder

            //AMLNudge enabling
            "AMLNudgeStatus" -> amlNudgeStatus
            "announcements" -> announcementBlockText
            "announcements_show_all" -> isAnnouncementBlockMode(MfRAMService.AnnouncementBlockMode.SHOW_ALL).toString()
            "announcements_block_pop_up" -> isAnnouncementBlockMode(MfRAMService.AnnouncementBlockMode.BLOCK_POP_UP).toString()
            "announcements_block_pop_up_and_chat" -> isAnnouncementBlockMode(MfRAMService.AnnouncementBlockMode.BLOCK_POP_UP_AND_CHAT).toString()
            "showStackInBBVisible" -> isStackInBbVisible.toString()
            "mystarswidget_mystars" -> "150"
            "isMainLobbyOpened" -> LobbyMainFragment.isLobbyAdded().toString()
            "isMainLobbyCurrentScreen" -> LobbyMainFragment.isLobbyOnTop().toString()
            "leaderboardsVisible" -> isIceLeaderBoardVisible.toString()
            "deepWaterHoldemVisible" -> isDeepWaterVisible.toString()
            "tempestVisible" -> isTempestVisible.toString()
            "details_shown" -> isDetailsVisible.toString()
            "details_hidden" -> (!isDetailsVisible).toString()
            "revalidate_with_questions" -> placeholder
            "revalidate_with_sms" -> placeholder
            "hasIceChallenges" -> (iceNumChanges > 0).toString()
            "isWithPanicButton" -> PanicManager.isPanicButtonVisible().toString()
            "sportsOptionsVisible" -> isSportsOptionsVisible.toString()

            "isGermanPlayer" -> Preferences.getInstance().getBoolean(KEY_IS_GERMAN_PLAYER).toString()
            "isPlayMoneyMode" -> isPlayMoneyOnly.toString()
            "isPlayMoneyOnly" -> isPlayMoneyOnly.toString()
            "touchIdLoggedInCapable" -> (isLoggedIn && BiometricLoginManager.hasFingerprintHardware(App.getAppContext())).toString()

            "isStarsRewards" -> isStarsRewardActive.toString()
            "hasStarsRewards" -> (starsRewardCount > 0).toString()
            "isMyStarsRewardsStoreVisible" -> isMyStarsRewardsStoreVisible.toString()
            "isRewardsOptedIn" -> isStarsRewardOptedIn.toString()
            "isMyStarsVisible" -> isMyStarsVisible.toString()
            "isMyStarsTMoneyVisible" -> isMyStarsTMoneyVisible.toString()
            "isMyStarsTournamnentTicketsVisible" -> isTournamentTicketsVisible.toString()

            // Regulator Compliance
            "isLicenseMobileVerified" -> (getLoggedInUser()?.hasUserFlag(PYRUserFlags.PYRFLG_LicenseMobileVerified) ?: false).toString()
            "isRestrictLossLimitVisible" -> isRestrictLossVisible.toString()
            "isRestrictPlayingTimeExtendedVisible" -> isRestrictPlayingTimeVisible.toString()
            "isRestrictNumberOfLoginsVisible" -> isRestrictLoginsVisible.toString()
            "isRestrictTimeBetweenLoginsVisible" -> isRestrictTimeBetweenLoginsVisible.toString()
            "isRestrictVolumeOfBetsVisible" -> isRestrictVolumeOfBetVisible.toString()
            "isRestrictDailyLoginTimeVisible" -> isDailyLoginTimeVisible.toString()
            "isNetDepositLimitVisible" -> isNetDepositLimitVisible.toString()
            "isPokerLimitVisible" -> isPokerLimitVisible.toString()
            "pokerTableLimitsVisible" -> isPokerTableLimitsVisible.toString()
            "isValidateAVCVisible" -> isValidateAvcVisible.toString()
            "isAMLVerifyAccountVisible" -> isAmlVerifyAccountVisible.toString()
            "isAMLVerifyAccountCTAVisible" -> isAmlVerifyAccountCtaVisible.toString()
            "isVerifyAccountCTAVisible" -> isVerifyAccountCtaVisible.toString()
            "isInstantBonusesVisible" -> isInstantBonusesVisible.toString()
            "isOccupationVisible" -> isOccupationVisible.toString()

            "isEmailVerified" -> isEmailVerifiedOrGuest.toString()
            "isYoungUser" -> isYoungUser.toString()
            "isIspActive" -> isIspEnabled.toString()
            "ageConsent" -> ageConsentText
            "registrationDate" -> registrationDateText

            // Keys that carry an argument after their prefix
            else -> when {
                // "loginCount" is exactly ten characters, so substring(10) passes
                // evaluateTimeCondition only the text after the prefix; for "loginCountX" that is
                // "X". The condition is checked against the stored login counter.
                placeholder.startsWith("loginCount") -> {
                    // The counter is read from Preferences on each evaluation rather than kept
                    // here, so the result follows its latest stored value.
                    val loginCount = Preferences.getInstance().getLong("mfprefs_app_login_counter")
                    evaluateTimeCondition(placeholder.substring(10), loginCount)
                }

                // substring(6) drops the first six characters of the status enum name, the same
                // trimming as the exact "pinStatus" key, so both work on the same form. An enum
                // name shorter than six characters would throw StringIndexOutOfBoundsException.
                // The trimmed name, the prefix and the full placeholder all go to
                // MfBaseTransformer.containsPrefixedValue.
                placeholder.startsWith("pinStatus") -> MfBaseTransformer.containsPrefixedValue(
                    Authentication.getStarsPinStatus().name.substring(6),
                    "pinStatus",
                    placeholder
                )

                else -> placeholder
            }
        }
    }

    companion object {
        /**
         * Preferences key read for "isGermanPlayer". It is private, so any other code reading this
         * preference has to spell the string itself.
         */
        private const val KEY_IS_GERMAN_PLAYER = "mfprefs_is_german_player"
    }
}
