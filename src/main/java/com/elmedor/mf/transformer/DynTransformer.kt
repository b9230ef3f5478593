/*
 * Answers "dyn" placeholder queries from the lobby JSON by reading live app state, mostly as the
 * text "true" or "false". The when branches are tried from top to bottom, and the first prefix or
 * exact name that matches wins. Prefixed forms carry a "|"-separated list after the colon. Nothing
 * is cached, so the same query can give a different answer on each call. A value that no branch
 * knows is looked up in the lobby config under "dyn.<value>", with the value itself as the
 * default, and MfBaseTransformer.applyTransformer then treats it as unresolved and keeps the
 * placeholder.
 */
package com.elmedor.mf.transformer

import com.elmedor.auth.BonusGameManager
import com.elmedor.auth.DebugFlags
import com.elmedor.auth.GameTypeRegistry
import com.elmedor.auth.ModuleTag
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.Preferences
import com.elmedor.auth.R2dScreenConfig
import com.elmedor.auth.StatusIcon
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mf.utils.TimeWindowKt.isWithinServerWindow
import com.elmedor.casinog.fragments.LobbyMainFragment
import com.elmedor.casinog.models.DepositVariant
import com.elmedor.casinog.utils.AssertUtils
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.mf.action.screens.RamScreenFactory
import com.elmedor.mf.depositflow.DepositLimitsRepository
import com.elmedor.mf.depositflow.WelcomeBonusManager
import com.elmedor.mpsrv.Authentication
import com.elmedor.mpsrv.Configuration
import com.elmedor.mpsrv.PYRLicenseConfigFeature
import java.util.Locale

class DynTransformer : LobbyTransformer {
    companion object

    /**
     * MfBaseTransformer.findTransformer matches this against the text before the first dot of a
     * placeholder, so "{dyn.orientation}" reaches this class; containsKeyPrefix also reads it
     * through getKey.
     */
    private val keyName = "dyn"

    override fun getKey(): String = keyName

    override fun staticTransformer(): Boolean = false

    override fun transform(value: String): String {
        return when {
            value.startsWith("or=") -> {
                // For "or=a|b" the text after "or=" is split on "|" into a JSON array and passed
                // to the registry's condition evaluator with false as its flag; that string is
                // returned unchanged.
                val conditions = TransformerUtils.toJsonArray(value.substring(3).split("|"))
                val result = TransformerRegistry.getInstance().evaluateConditions(conditions, false)
                result
            }

            value.startsWith("count:") -> {
                // Gives "true" only when TransformerUtils.parseValue of the text after "count:" is
                // positive; zero or a negative number gives "false".
                val result = TransformerUtils.parseValue(value.substring(6)) > 0
                return result.toString()
            }

            value.startsWith("cached_count:") -> {
                val name = value.substring(13)
                // True if either the section count or the generic game count for the name is
                // positive.
                val countGames = GameTypeRegistry.countSectionGames(name) > 0
                val countGeneric = GameTypeRegistry.getGameCount(name) > 0
                return (countGames || countGeneric).toString()
            }

            value.startsWith("vip:") -> {
                var result = ""

                // Only the list is lowercased, so "vip:Casino|POKER" matches, but the prefix
                // itself must be lower case to reach this branch.
                val vips = value.substring(value.indexOf(":") + 1).lowercase(Locale.ROOT).split("|")
                val ramService = MfRAMService.getInstance()

                // Yields the prefix "vip_" rather than a boolean: "vip:poker|sports" gives "vip_"
                // when VIP is enabled and the player is VIP in either, and the empty string
                // otherwise. Several matches still give a single "vip_".
                vips.forEach {
                    if (MfLobbyService.getInstance().isVipEnabled)  {
                        if ((it == "casino" && ramService.isVipCasinoPlayer) ||
                            (it == "poker" && ramService.isVipPokerPlayer) ||
                            (it == "sports" && ramService.isVipSportsPlayer) ||
                            (it == "app" && ramService.isVipPokerPlayer)) {
                            result = "vip_"
                        }
                    }
                }

                result
            }

            value.startsWith("cbg:") -> {
                // Surrounding spaces are trimmed; data other than "visible" or "visible_multi"
                // makes the branch yield the empty string rather than "false".
                val data = value.substring(4).trim()

                if (data == "visible") {
                    val isCasinoOrPlayerVisible = MfRAMService.getInstance().isWebNoticeVisible
                    val inNormalRiskProfile = !MfRAMService.getInstance().isElevatedRiskLevel

                    // An elevated risk level makes both "visible" checks fail, so the branch
                    // returns "false".
                    if (inNormalRiskProfile) {
                        // With the web notice visible, only a single bonus game with spins left
                        // counts; two or more games are handled by "visible_multi".
                        if (isCasinoOrPlayerVisible && BonusGameManager.hasSpinsRemaining() && BonusGameManager.getGames().size == 1) {
                            return "true"
                        }

                        if (!isCasinoOrPlayerVisible && BonusGameManager.hasPlayableBonus()) {
                            return "true"
                        }
                    }

                    return "false"
                } else if (data == "visible_multi") {
                    // "visible_multi" needs spins left, more than one game and the web notice
                    // visible.
                    val inNormalRiskProfile = !MfRAMService.getInstance().isElevatedRiskLevel

                    if (inNormalRiskProfile) {
                        if (BonusGameManager.hasSpinsRemaining() && BonusGameManager.getGames().size > 1 && MfRAMService.getInstance().isWebNoticeVisible) {
                            return "true"
                        }
                    }

                    return "false"
                } else {
                    ""
                }
            }

            value.startsWith("hsp:") -> {
                // The value is split on every ":", so only the text between the first and second
                // colon is read; "hsp:a|b" gives "true" if flag a or flag b is enabled, each read
                // with default false.
                val parts = value.split(":")

                if (parts.size >= 2) {
                    val featureNames = parts[1].split("|")

                    val enabled = featureNames.firstOrNull { DebugFlags.isFeatureEnabled(it, false) } != null

                    if (enabled) {
                        return "true"
                    }
                }

                return "false"
            }

            value.startsWith("license:") -> {
                // Only the list is lowercased before it is compared with the active license's
                // name.
                val countries = TransformerUtils.stripTypePrefix(value).lowercase(Locale.ROOT)
                val license = BrandLicense.getActiveLicense().name
                val result = countries.split("|").contains(license).toString()

                result
            }

            value.startsWith("country:") -> {
                // Here the list is uppercased and compared with the country code from
                // MfRAMService, or its default.
                val countries = TransformerUtils.stripTypePrefix(value).uppercase(Locale.ROOT)
                val country = MfRAMService.getInstance().countryCodeOrDefault
                val result = countries.split("|").contains(country).toString()
                result
            }

            value.startsWith("filter:installId|") -> {
                // 17 is the length of "filter:installId|", so the rest is a set of digit
                // characters.
                val inputSet = value.substring(17)
                // The install id is read as hexadecimal and written in decimal: "ff" becomes
                // "255", whose last digit '5' matches "filter:installId|5|7", because contains
                // checks single characters and a separator never equals a digit.
                val installId = Configuration.getInstallId().toLong(16).toString()
                val lastDigit = installId.lastOrNull()
                val isMatching = lastDigit?.let { inputSet.contains(it) } ?: false
                val severity = if (isMatching) StatusIcon.SUCCESS else StatusIcon.ERROR
                MfLogger.logInfo(MfLogger, ModuleTag.VISIBILITY, severity) { "Is last digit in $installId matching: $value" }
                isMatching.toString()
            }

            value.startsWith("dtRange:") -> {
                // Expects "dtRange:start|end" with two whole numbers, which are passed to
                // isWithinServerWindow; lowercasing has no effect on digits.
                val range = TransformerUtils.stripTypePrefix(value).lowercase(Locale.ROOT).split("|")

                if (range.size == 2) {

                    try {
                        val isInRange = isWithinServerWindow(range[0].toLong(), range[1].toLong())
                        val severity = MfLogger.toSeverity(isInRange)
                        MfLogger.logInfo(MfLogger, ModuleTag.GENERAL, severity) { " isCurrentServerTimeWithinRange" }
                        return isInRange.toString()
                    } catch (ex: Exception) {
                        // A bound that is not a valid long, or any exception from the window
                        // check, is reported as an assertion and read as outside the window.
                        val message = "Invalid format for `dtRange:` transformer: ${ex.message}"
                        AssertUtils.reportAssertion(message, null)
                        return "false"
                    }

                } else {
                    // Any part count other than two, such as "dtRange:5", is reported the same way
                    // and gives "false".
                    val message = "Invalid format for `dtRange:` transformer: $value"
                    AssertUtils.reportAssertion(message, null)
                    return "false"
                }
            }

            value.equals("isSearchEnabled") -> {
                val isSearchEnabled = LobbyMainFragment.getInstance().isSpecialTabSelected()
                return isSearchEnabled.toString()
            }

            value.equals("license") -> {
                // Unlike the "license:" list check, this returns the name itself, uppercased.
                return BrandLicense.getActiveLicense().name.uppercase(Locale.ROOT)
            }

            value.equals("currentTabSelected") -> {
                return LobbyMainFragment.getInstance().getTabGroupName()
            }

            value.equals("orientation") -> {
                return if (DisplayUtils.isLandscape) "landscape" else "portrait"
            }

            value.equals("hasPendingGames") -> {
                return LobbyMainFragment.getInstance().hasRunningGames().toString()
            }

            value.equals("withGamesControlCenter") -> {
                return LobbyMainFragment.getInstance().isGamesControlCenterVisible().toString()
            }

            value.equals("withIAP") -> {
                return MfLobbyService.getInstance().isInAppPurchases.toString()
            }

            value.equals("hasBonusCash") -> {
                return (MfRAMService.getInstance().isTestFlagActive && DebugFlags.isBonusCashVisible()).toString()
            }

            value.equals("withSnowplowDefault") -> {
                // These four queries compare the same stored int with 0, 1, 2 and 3, so at most
                // one of them is "true"; any other stored value makes all four "false".
                return (Preferences.getInstance().getInt("kBusinessEventsEndPoint") == 0).toString()
            }

            value.equals("withSnowplowKibana") -> {
                return (Preferences.getInstance().getInt("kBusinessEventsEndPoint") == 1).toString()
            }

            value.equals("withSnowplowDatabricks") -> {
                return (Preferences.getInstance().getInt("kBusinessEventsEndPoint") == 2).toString()
            }

            value.equals("withSnowplowProduction") -> {
                return (Preferences.getInstance().getInt("kBusinessEventsEndPoint") == 3).toString()
            }

            value.equals("withCNP") -> {
                return Configuration.hasLicenseConfigFeature(PYRLicenseConfigFeature.PYRLCF_CNP).toString()
            }

            value.equals("betaFeatures") -> {
                return RamScreenFactory.isEnabled().toString()
            }

            value.equals("withAddressPicker") -> {
                return R2dScreenConfig.isAddressPickerEnabled().toString()
            }

            value.equals("withDepositLimits") -> {
                return R2dScreenConfig.isDepositLimitsEnabled().toString()
            }

            value.equals("withGamingLimits") -> {
                return R2dScreenConfig.isGamingLimitsEnabled().toString()
            }

            value.equals("withAlternativeDepositLimits") -> {
                return R2dScreenConfig.isAlternativeDepositLimits().toString()
            }

            value.equals("withPlaceOfBirthPicker") -> {
                return R2dScreenConfig.isPlaceOfBirthPickerEnabled().toString()
            }

            value.equals("withChallengeQuestions") -> {
                return R2dScreenConfig.isChallengeQuestionsEnabled().toString()
            }

            value.equals("withProofOfID") -> {
                return R2dScreenConfig.isProofOfIdEnabled().toString()
            }

            value.equals("withFiscalCode") -> {
                return R2dScreenConfig.isFiscalCodeEnabled().toString()
            }

            value.equals("casinoDisabled") -> {
                return (!MfRAMService.getInstance().isCasinoOrPlayerVisible).toString()
            }

            value.equals("bannerLanguage") -> {
                return MfRAMService.getInstance().getLobbyState()
            }

            value.equals("withBonusScreen") -> {
                // A null validity counts as not eligible, and the debug flag can turn the screen
                // on regardless.
                val isWelcomePopupEligible = WelcomeBonusManager.welcomeBonusValid ?: false
                val isAffiliateBonusDebug = DebugFlags.isFeatureEnabled("swc-affiliate-bonus", false)
                return (isWelcomePopupEligible || isAffiliateBonusDebug).toString()
            }

            value.equals("withSwcDeposit") -> {
                return (R2dScreenConfig.getDepositVariant() == DepositVariant.StarsWebCashier).toString()
            }

            value.equals("depositLimitsSet") -> {
                return (DepositLimitsRepository.INSTANCE.hasAnyLimit()).toString()
            }

            value.startsWith("migrationTarget:") -> {
                // A migration target site id that BrandLicense.fromLicense does not map gives
                // "false"; otherwise the lowercased list is compared with the target's name.
                val countries = TransformerUtils.stripTypePrefix(value).lowercase(Locale.ROOT).split("|")
                val target = BrandLicense.fromLicense(Authentication.getMigrationTargetSiteId())
                target?.also {
                    // This return leaves transform itself, so the "false" after the block is
                    // reached only when target is null.
                    return countries.contains(target.name).toString()
                }
                "false"
            }

            else -> {
                // The default is the value itself, so an unknown query returns its input, and
                // applyTransformer takes that as unresolved.
                val result = MfLobbyService.getInstance().getStringWithDefault("$keyName.$value", value)

                result
            }
        }
    }
}
