/*
 * Maps the build flavor to a code, display name, domain, package name and brand name, each through
 * the same when-chain over isFlavor. When no flavor matches, the chain reports through
 * AssertUtils.check and yields an empty string. getBrandName prefers the lobby config value and
 * uses the flavor table only when reading config fails. snName is computed once, on first access.
 */
package com.elmedor.auth

import com.elmedor.casinog.utils.AssertUtils
import com.elmedor.mf.license.BrandLicense

object Flavor {
    private val flavors = arrayOf("PS", "SC", "BS")

    @JvmStatic
    fun getCode(): String {
        return when {
            isFlavor("casino") -> "SC"
            isFlavor("sports")  -> "BS"
            isFlavor("poker") -> "PS"
            else -> "".also {
                AssertUtils.check(false, "An unrecognized flavor is being used.")
            }
        }
    }

    @JvmStatic
    fun getDisplayName(): String {
        return when {
            isFlavor("casino") -> "Casino"
            isFlavor("sports")  -> "Sports"
            isFlavor("poker") -> "Poker"
            else -> "".also {
                AssertUtils.check(false, "An unrecognized flavor is being used.")
            }
        }
    }

    @JvmStatic
    fun getDomain(): String {
        return when {
            isFlavor("casino") -> "acmecasino"
            isFlavor("sports")  -> "acmebet"
            isFlavor("poker") -> "acme"
            else -> "".also {
                AssertUtils.check(false, "An unrecognized flavor is being used.")
            }
        }
    }

    @JvmStatic
    fun getPackageName() : String {
        return when {
            isFlavor("casino") -> "acmecasino"
            isFlavor("sports")  -> "acmesports"
            isFlavor("poker") -> "acme"
            else -> "".also {
                AssertUtils.check(false, "An unrecognized flavor is being used.")
            }
        }
    }

    /**
     * Reads "full_brand_name" from lobby config. A null value is turned into an exception so it
     * takes the same catch path: it is logged, reported, and replaced by flavorBrandName. A blank
     * result from either source is reported and returned as an empty string.
     */
    @JvmStatic
    fun getBrandName(): String {
        val brandName = try {
            MfLobbyService.instance.getCfgString("full_brand_name")
                ?: throw Exception("CFG Not yet initialised")
        }
        catch (e: Exception) {
            CrashReporter.logException(e)
            AssertUtils.check(false, "An unexpected error occurred ${e.message}")
            flavorBrandName
        }

        return if (brandName.isBlank()) {
            AssertUtils.check(false, "An unrecognized flavor is being used.")
            ""
        } else brandName
    }

    private val flavorBrandName: String
        get() = when {
            // This getter runs again on every access, so the casino name follows the RAM service
            // flag at call time: "Acme Vegas" when the flag is set, "Acme Casino" otherwise.
            isFlavor("casino") -> if (MfRAMService.getInstance().isVegasBrandingActive) "Acme Vegas" else "Acme Casino"
            isFlavor("sports")  -> "Acme Sports"
            isFlavor("poker") -> "Acme"
            else -> ""
        }

    // The build flavor is fixed at compile time.
    @JvmStatic
    fun isFlavor(flavorName: String): Boolean {
        // Compares the argument with the fixed "casino" name, so isFlavor("casino") is true and
        // isFlavor("poker") is false.
        return "casino" == flavorName
    }

    @JvmStatic
    fun isCasinoBuild(): Boolean {
        return isFlavor("casino")
    }

    @JvmStatic
    fun isPokerBuild(): Boolean {
        return isFlavor("poker")
    }

    @JvmStatic
    fun isSportsBuild(): Boolean {
        return isFlavor("sports")
    }

    @JvmStatic
    fun isUnified(): Boolean {
        return isFlavor("unified")
    }

    @JvmStatic
    fun isBetaBuild(): Boolean {
        return AppConfig.isBeta
    }

    /**
     * The lazy delegate evaluates this once, on first read, so later changes to the active license
     * or lobby-bar state do not update it. Checks run in order, so a poker or sports build wins
     * over the license and lobby-bar checks.
     */
    @JvmStatic
    val snName: String by lazy {
        when {
            isPokerBuild() -> "sn.poker"
            isSportsBuild() -> "sn.sports"
            BrandLicense.getActiveLicense().isSocialCasino() -> "sn.social-casino"
            MfLobbyService.instance.isLobbyBar -> "sn.casino.lobbybar"
            else -> "sn.casino"
        }
    }

}
