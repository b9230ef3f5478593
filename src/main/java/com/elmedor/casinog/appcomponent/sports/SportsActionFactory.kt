/*
 * Builds sports actions from JSON objects. The "uuid" string picks the action type and "d" carries
 * its payload. SPORTS_MENU is the navigation target that the sports actions open.
 */
package com.elmedor.casinog.appcomponent.sports

import com.google.gson.JsonObject
import com.elmedor.casinog.appcomponent.AppComponent
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.auth.JsonUtils
import com.elmedor.core.action.Action

class SportsActionFactory : AppComponent() {

    companion object {
        const val SPORTS_MENU = "sn.sports"
    }


    override fun parseAction(obj: JsonObject): Action? {

        // A missing uuid becomes "" and so falls through to null. The three link actions also
        // return null when "d" is not a string, while the odds action falls back to -1.
        val action = when (StringUtils.nullToEmpty(JsonUtils.getString(obj, "uuid"))) {
            "action-set-odds-display" -> OddsDisplayAction(JsonUtils.getLong(obj, "d", -1L).toInt())
            "sb-action-sports-open-url" -> JsonUtils.getString(obj, "d")?.let { OpenUrlAction(it) }
            "sb-action-bet-slip" -> JsonUtils.getString(obj, "d")?.let {
                BetSlipAction(it)
            }
            "exchange-action-bets" -> JsonUtils.getString(obj, "d")?.let { ExchangeBetsAction(it) }
            else -> null
        }

        return action
    }
}
