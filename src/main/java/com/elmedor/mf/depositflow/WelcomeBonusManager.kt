/*
 * Coordinates the welcome bonus. checkWelcomeBonus resets state and, only for the StarsWebCashier
 * variant, starts a chain: CRM zone lookup, UrlResolveCallback, UrlFetchCallback, parseBonus, then
 * ZoneBonusCallback. validateBonusCode sends a code to the server when logged in. The outcomes are
 * kept in shared mutable fields that findBonusByCode reads. All callbacks arrive asynchronously,
 * so these fields may still be null when read early.
 */
package com.elmedor.mf.depositflow

import android.net.Uri
import com.google.gson.JsonObject
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfStarsCRM
import com.elmedor.auth.R2dScreenConfig
import com.elmedor.auth.ResponseCallback
import com.elmedor.casinog.App
import com.elmedor.casinog.models.DepositVariant
import com.elmedor.casinog.models.r2d.Bonus
import com.elmedor.casinog.network.CasinoGameLauncher
import com.elmedor.casinog.utils.InputValidator
import com.elmedor.casinog.utils.StringUtils
import android.widget.Toast
import com.elmedor.mpbba.api.utils.UrlUtils

object WelcomeBonusManager {

    @JvmField
    var zoneBonus: Bonus? = null
    @JvmField
    var codeBonus: Bonus? = null
    /**
     * null means the check was skipped or has not finished. Callbacks set it to true or false.
     */
    @JvmField
    var welcomeBonusValid: Boolean? = null
    val zoneName: String = "WELCOMEBONUSNG"

    fun checkWelcomeBonus(callback: ResponseCallback) {

        // Cleared before any asynchronous work starts, so results from an earlier check cannot
        // leak into this one.
        welcomeBonusValid = null
        zoneBonus = null
        codeBonus = null

        WebSession.clearSession()

        // Other deposit variants get an immediate all-null callback, and every field stays null.
        if (R2dScreenConfig.getDepositVariant() != DepositVariant.StarsWebCashier) {
            callback.onResult(
                null,
                null,
                null
            )
            return
        }

        fetchZoneBonus(ZoneBonusCallback(callback))
    }

    fun validateBonusCode(bonusCode: String, callback: ResponseCallback) {

        // Logged-out users skip the server call, and codeBonus keeps its previous value.
        WebSession.whenLoggedIn { isLoggedIn ->

            if (isLoggedIn) {

                // Cleared before the request, so a failed or non-JSON lookup leaves it null.
                codeBonus = null

                val suffix = MfLobbyService.getInstance()
                    .getConfigString("bonus_code_info_suffix") ?: ""

                val fullUrl = WebSession.buildOriginUrl(suffix)

                fetchBonusJson(fullUrl, bonusCode, BonusCodeLookupCallback(bonusCode, callback))

            } else {
                // Not logged in → treat as valid
                callback.onResult(null, true, null)
            }
        }
    }

    /**
     * Returns a bonus only when both arguments are non-null. For example, ("X", true) returns
     * zoneBonus only if its code is "X", and ("X", false) does the same with codeBonus.
     */
    fun findBonusByCode(code: String?, isZoneBonus: Boolean?): Bonus? {
        return if (code != null && isZoneBonus != null) {
            if (isZoneBonus && code == zoneBonus?.code) {
                zoneBonus
            } else if (!isZoneBonus && code == codeBonus?.code) {
                codeBonus
            } else null
        } else null
    }

    private fun fetchZoneBonus(callback: ResponseCallback) {
        MfStarsCRM.getInstance()
            .requestZoneOnly(
                zoneName,
                UrlResolveCallback(
                    callback
                )
            )
    }

    private fun fetchBonusJson(url: String, code: String, callback: ResponseCallback) {

        // A null token is sent as an empty string.
        val authToken = StringUtils.nullToEmpty(WebSession.authToken)

        CasinoGameLauncher.getApi()
            .applyBonusCode(authToken, url, code)
            .enqueue(
                BonusJsonCallback(
                    callback
                )
            )
    }

    /**
     * The fetched text is matched against the R2d bonuses config by regex. The bonus image URL is
     * then rebuilt before the bonus is delivered as the result.
     */
    internal fun parseBonus(url: String, dest: ResponseCallback) {

        val json: JsonObject = R2dScreenConfig.getR2dBonuses()
        val bonus: Bonus = InputValidator.parseBonusWithRegex(json, url)

        // The rebuilt URL keeps only scheme, authority and path, so any query or fragment is
        // dropped. A missing scheme becomes https.
        bonus.image = buildFallbackUrl(bonus.image)

        dest.onResult(
            null,
            bonus,
            null
        )
    }

    private fun buildFallbackUrl(imageUrl: String?): String? {
        if (imageUrl == null) return null

        return try {
            val uri = UrlUtils.safeParseUri(
                "MfR2DBonusesService.urlFallback()",
                imageUrl
            )

            Uri.Builder()
                .scheme(uri.scheme ?: "https")
                .authority(uri.authority)
                .path(uri.path)
                .build()
                .toString()
        } catch (_: Exception) {
            // Any parsing failure clears the image instead of propagating.
            null
        }
    }

    internal fun scheduleShowMessage(text: String) {
        // Toasts appear only in debug builds, posted to the main handler 2000 ms later.
        if (MfLogger.debugBuild) {
            App.mainHandler.postDelayed({ showMessage(text) }, 2000)
        }
    }

    private fun showMessage(text: String) {
        App.showToast(text, Toast.LENGTH_LONG)
    }
}
