/*
 * Resolves placeholder names to string values describing the device, OS version, build, locale,
 * session and license, registered as a LobbyTransformer under the key "app". Boolean facts are
 * returned as "true" or "false" via toString. Names starting with dpi, isAndroid or isMemoryMB
 * have that prefix stripped, and the remainder is handed to evaluateTimeCondition together with
 * the matching device figure as a Long. lessThanMB names compare total memory against a number.
 * Unrecognised names come back unchanged.
 */
package com.elmedor.mf.transformer

import android.os.Build
import com.elmedor.casinog.App
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.MemoryUtils
import com.elmedor.casinog.utils.PlayStoreUtils
import com.elmedor.auth.AppConfig
import com.elmedor.auth.Flavor
import com.elmedor.auth.MfAppConfig
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.Preferences
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mf.utils.TimeWindowKt.evaluateTimeCondition
import com.elmedor.mpsrv.Configuration
import java.util.Locale

class PlaceholderTransformer : LobbyTransformer {
    private val key = "app"

    override fun staticTransformer() = true
    override fun getKey(): String = key

    // Resolves a placeholder name to its value for the current device, build and session
    override fun transform(value: String): String = when (value) {
        "phone_device" -> (!DisplayUtils.isTablet()).toString()
        "isMarshmallow" -> (Build.VERSION.SDK_INT == Build.VERSION_CODES.M).toString()
        "isLollipop_" -> (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP).toString()
        "isLollipop_MR1" -> (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1).toString()
        "isLollipop" -> (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1).toString()
        "isNougat" -> (Build.VERSION.SDK_INT == Build.VERSION_CODES.N || Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1).toString()
        "isNougat_" -> (Build.VERSION.SDK_INT == Build.VERSION_CODES.N).toString()
        "isNougat_MR1" -> (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1).toString()
        "isOreo" -> (Build.VERSION.SDK_INT == Build.VERSION_CODES.O).toString()
        "isFromPlayStore" -> (PlayStoreUtils.isPlayStoreBuild()).toString()
        "device", "ndevice" -> if (!DisplayUtils.isTablet()) "phone" else "tablet"
        "tablet_device" -> DisplayUtils.isTablet().toString()
        "isLargeScreen" -> DisplayUtils.isLargeScreen.toString()
        "environmentName" -> "PR"
        "defaultEnvironment" -> MfAppConfig.environment.ordinal.toString()
        "version" -> "3.67.20"
        "withBack2Lobby" -> MfLobbyService.getInstance().isBackToLobby.toString()
        "language" -> App.getLanguageCode().lowercase(Locale.ROOT)
        "languageFull" -> App.getCurrentLocaleCode().lowercase(Locale.ROOT)
        "debug" -> "false"
        "with116" -> MfAppConfig.isQaEnvironment().toString()
        "tablet" -> if (DisplayUtils.isTablet()) "_ipad" else ""
        "ds" -> if (DisplayUtils.isPhone()) "small" else "large"
        "screenSize" -> DisplayUtils.sizeCategory
        "screenHeight" -> DisplayUtils.heightCategory
        "orientation" -> if (DisplayUtils.isLandscape) "landscape" else "portrait"
        "retina" -> {
            // Example: density 320 gives "@2x", 480 gives "@3x", and anything below 240 gives an
            // empty suffix.
            val dpi = DisplayUtils.getDensity()
            return when {
                dpi < 240.0 -> ""
                dpi < 400.0 -> "@2x"
                else -> "@3x"
            }
        }
        "feedback" -> (MfRAMService.getInstance().isLoggedIn
            && Preferences.getInstance().getLong("mfprefs_app_login_counter") >= 8
            ).toString()
        "serverVersion" -> Configuration.getServerVersion()
        "shortlicense" -> BrandLicense.getActiveLicense().name
        "appName" -> App.getApp().appName
        "appHost" -> AppConfig.getAppHost()
        "verticalBrand" -> Flavor.getCode()

        "tds" -> when {
            // Tablets are checked first, so a tablet reports "tablet" whatever its sizeCategory.
            // Other devices give "small" only when sizeCategory is exactly "small".
            DisplayUtils.isTablet() -> "tablet"
            DisplayUtils.sizeCategory == "small" -> "small"
            else -> "large"
        }

        "withDynamicTabbar" -> MfLobbyService.getInstance().isDynamicTabbar().toString()
        "withUSDynamicTabbar" -> MfLobbyService.getInstance().isSpecialLicense().toString()
        "withAlternativePokerMenu" -> MfLobbyService.getInstance().isAltPokerMenu().toString()
        "hasLeftBurger" -> BrandLicense.getActiveLicense().hasLeftDrawer().toString()
        "withOneTrust" -> MfLobbyService.getInstance().isOneTrust().toString()
        "showPlayMoneyGames" -> MfLobbyService.getInstance().showPlayMoneyGames().toString()

        else -> {
            // The substring lengths match the prefixes: 3 for "dpi", 9 for "isAndroid" and 10 for
            // "isMemoryMB" and "lessThanMB". The prefixes do not overlap, so the check order does
            // not change the result.
            val platformDependant = if (value.startsWith("dpi")) {
                evaluateTimeCondition(value.substring(3), DisplayUtils.getDpi(App.getAppContext()).toLong())
            } else if (value.startsWith("isAndroid")) {
                evaluateTimeCondition(value.substring(9), Build.VERSION.SDK_INT.toLong())
            } else if (value.startsWith("isMemoryMB")) {
                evaluateTimeCondition(value.substring(10), MemoryUtils.totalMemoryMb)
            } else if (value.startsWith("lessThanMB")) {
                // Example: "lessThanMB2048" gives "true" on a device with 2048 MB or less. A
                // suffix that does not parse as an Int gives "false" instead of throwing.
                try {
                    (MemoryUtils.totalMemoryMb <= value.substring(10).toInt()).toString()
                } catch (e: NumberFormatException) {
                    false.toString()
                }
            } else {
                // Unknown names fall through unchanged, so "foo" resolves to "foo".
                value
            }
            return platformDependant
        }
    }

    companion object
}
