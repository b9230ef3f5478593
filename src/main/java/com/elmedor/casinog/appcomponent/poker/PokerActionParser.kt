/*
 * Turns a JSON command into one of four poker settings actions chosen by its "uuid" string, taking
 * the numeric setting from "d". Each action is built first and applied later through perform,
 * which range-checks the number before writing it to poker settings, the announcement service or
 * preferences. Out-of-range numbers, including the -1 default for a missing "d", make perform
 * change nothing, except that the endpoint action still asks the lobby service to refresh. The
 * class also lists the raw resources it needs as primary and secondary ids.
 */
package com.elmedor.casinog.appcomponent.poker

import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.elmedor.casinog.appcomponent.AppComponent
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.Preferences
import com.elmedor.core.action.Action
import com.elmedor.core.poker.PokerSettings
import com.elmedor.mppoker.PKRRunItTwice
import com.elmedor.mppoker.PKRTimeBankTriggerOption
import uspa.elmedor.casino.R

class PokerActionParser : AppComponent() {
    override fun parseAction(data: JsonObject): Action? {
        // Any uuid outside the four cases below leaves action null.
        val actionString = StringUtils.nullToEmpty(JsonUtils.getString(data, "uuid"))
        var action: Action? = null
        when (actionString) {
            "action-set-rit-mode" -> {
                // The Long is narrowed to Int; a missing "d" gives -1, which perform ignores.
                val mode = JsonUtils.getLong(data, "d", -1).toInt()
                action = RitModeAction(mode)
            }
            "action-set-time-bank-state" -> {
                val state = JsonUtils.getLong(data, "d", -1).toInt()
                action = TimeBankStateAction(state)
            }
            "action-business-events-endpoint" -> {
                val endpoint = JsonUtils.getInt(data, "d", -1)
                action = BusinessEventsEndpointAction(endpoint)
            }
            "action-set-announcements-display" -> {
                val mode = JsonUtils.getLong(data, "d", -1).toInt()
                action = AnnouncementsDisplayAction(mode)
            }
        }
        return action
    }

    override fun getPrimaryIds(): List<Int> =
        listOf(
            R.raw.foundation_layouts_poker)

    override fun getSecondaryIds(): List<Int> =
        listOf(
            R.raw.stylesheets_poker,
            R.raw.stylesheets_poker_android)

    internal class RitModeAction(private val modeChange: Int) : Action() {
        override fun perform(fragment: Fragment?) {
            // Only 0 to 3 reach swigToEnum.
            if (modeChange >= 0 && modeChange < 4) {
                PokerSettings.setRunItTwice(PKRRunItTwice.swigToEnum(modeChange))
            }
        }
    }

    internal class TimeBankStateAction(private val stateChange: Int) : Action() {
        override fun perform(fragment: Fragment?) {
            if (stateChange >= 0 && stateChange < 3) {
                PokerSettings.setTimeBankTriggerOption(PKRTimeBankTriggerOption.swigToEnum(stateChange))
            }
        }
    }

    internal class AnnouncementsDisplayAction(private val modeChange: Int) : Action() {
        override fun perform(fragment: Fragment?) {
            if (modeChange >= 0 && modeChange < 3) {
                // Index 0 to 2 picks the constant by declaration order.
                MfRAMService.getInstance().setAnnouncementBlockMode(MfRAMService.AnnouncementBlockMode.values()[modeChange])
            }
        }
    }

    class BusinessEventsEndpointAction(private val endpoint: Int) : Action() {
        override fun perform(fragment: Fragment?) {
            // Accepts 0 to 4 inclusive, a wider range than the other actions; 4 is stored, 5 is
            // skipped.
            if (endpoint >= 0 && endpoint <= 4) {
                Preferences.getInstance().setInt("kBusinessEventsEndPoint", endpoint)
            }
            // Runs even when the endpoint was rejected.
            MfLobbyService.getInstance().postAcmsRefresh(false)
        }
    }

    companion object
}
