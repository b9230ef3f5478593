/*
 * Routes URL strings that contain "://prhub". When promotions-rewards is enabled, it opens the
 * rewards screen with a JSON page reference: as a dialog action when the user is on a busy screen,
 * otherwise through the lobby tab. When the feature is off, it looks up a fallback path in the
 * lobby configuration JSON, keyed by the resource, and dispatches that path through
 * DeepLinkHandler2. The result is true whenever the marker is present, whichever branch runs.
 */
package com.elmedor.mf.deeplinks.pnr

import android.net.Uri
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.elmedor.casinog.fragments.LobbyMainFragment
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.ScreenRegistry.PresentationMode
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.core.deeplinks.DeepLinkHandler2

object PromoRewardsHandler {

    /**
     * The configuration is read once on first use and then cached, so later configuration changes
     * are not seen.
     */
    private val fallbackLazy: JsonObject? by lazy {
        readLobbyConfig()
    }

    fun handleDeepLink(urlString: String, fragment: Fragment?) : Boolean {
        var res = false
        if (urlString.contains("://prhub")) {
            res = true
            val index = urlString.indexOf("prhub")
            val stem = urlString.substring(0, index)
            val resource = urlString.substring(index, urlString.length)
            if (MfLobbyService.getInstance().isPromotionsRewards) {
                if (MfLobbyService.getInstance().isUserBusyScreen) {
                    val action = ScreenActionHandler.createAction(
                            "sn.promo.rewards", PresentationMode.DIALOG)
                    // For that example the value is {"reference":"://prhub/offers"}.
                    action.addProperty("pageId", java.lang.String.format(
                            "{\"reference\":\"://%s\"}", resource))
                    ActionHandler.getInstance().executeAction(fragment, action)
                } else {
                    val lobby = LobbyMainFragment.getInstance()
                    lobby.selectTabById("sn.promo.rewards")
                    lobby.onLobbyTabSelected(java.lang.String.format(
                            "{\"reference\":\"://%s\"}", resource))
                }
            } else {
                val fallback = "${stem}${fallbackConfig?.getAsJsonObject(resource)?.get("fallback")?.asString ?: ""}"
                if (fallback.isNotEmpty()) {
                    DeepLinkHandler2.handleUri(Uri.parse(fallback), null)
                }
            }
        }
        return res
    }

    private fun readLobbyConfig(): JsonObject? {
        return MfLobbyService.getInstance().getPrHubDeeplinks()
    }

    private val fallbackConfig: JsonObject?
        get() = fallbackLazy
}
