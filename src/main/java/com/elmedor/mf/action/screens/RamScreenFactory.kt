/*
 * Builds popup fragments from the "ram2" section of a rule config. buildRuleConfig derives a rule
 * id from the screen name and checks the global, per-rule and optional per-event switches. It
 * returns the default rule with the per-rule keys laid over it, or null. createRamFragment packs
 * that merged config, the title, type, path, mask and auth into a Bundle for RamPopupFragment and
 * registers close actions. isRamAvailable runs the same check with no event.
 */
package com.elmedor.mf.action.screens

import android.os.Bundle
import com.google.gson.JsonObject
import com.elmedor.casinog.fragments.RamPopupFragment
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.mf.utils.parseBoolean
import com.elmedor.mpbba.api.components.WebComponentsEnums
import com.elmedor.mpbba.api.components.WebRamFragment
import com.elmedor.mpsrv.PYRWebClientDialogType

class RamScreenFactory {
    /**
     * Splits "onCloseActions" on "|": for example "userInfo|foo|resumeLogout" gives
     * UPDATE_USER_INFO then RESUME_LOGOUT. Unknown names are skipped, repeats are kept, and a
     * missing key gives an empty list.
     */
    private fun parseCloseActions(ramRule: JsonObject): List<WebComponentsEnums.RamOnCloseActions> {
        val ramRuleActions = JsonUtils.getString(ramRule, "onCloseActions")
        val actionsList = mutableListOf<WebComponentsEnums.RamOnCloseActions>()
        if (ramRuleActions != null) {
            val rules = ramRuleActions.split("|")
            for (rule in rules) {
                if (rule == "userInfo") {
                    actionsList.add(WebComponentsEnums.RamOnCloseActions.UPDATE_USER_INFO)
                } else if (rule == "resumeLogout") {
                    actionsList.add(WebComponentsEnums.RamOnCloseActions.RESUME_LOGOUT)
                }
            }
        }
        return actionsList
    }

    /**
     * Returns null unless every gate passes: a non-empty screen name, defaultRule both on and
     * visible, a non-empty rule for the derived id, that rule visible, and, when an event is
     * given, that event's on flag.
     */
    private fun buildRuleConfig(screenName: String, event: String?, rootRules: JsonObject): JsonObject? {
        if (!StringUtils.isNonEmptyString(screenName)) { return null }

        val ramConfig = JsonUtils.getElement(rootRules, "ram2")
        val defaultRules = JsonUtils.getObject(ramConfig, "defaultRule")
        val globalOn = parseBoolean(defaultRules["on"])
        if (!globalOn) { return null }
        val defaultVisibility = parseBoolean(defaultRules["visibility"])
        if (!defaultVisibility) { return null }

        // The id is the second piece after splitting on "sn.", with dots turned into tildes; for
        // example "x.sn.cash.main" gives "cash~main". A name without "sn." gives one piece and is
        // rejected.
        val ramId = screenName.split("sn.")
        if (ramId.size <= 1) { return null }
        val id = ramId[1].replace(".", "~")
        val rules = JsonUtils.getObject(ramConfig, "rules")
        val ramRules = JsonUtils.getObject(rules, id)
        if (ramRules.size() > 0) {
            val visibility = parseBoolean(ramRules["visibility"])
            if (!visibility) { return null }
            val eventOn = when {
                event != null -> {
                    val events = JsonUtils.getObject(ramRules, "event")
                    val resolvedEvent = JsonUtils.getObject(events, event)
                    parseBoolean(resolvedEvent["on"])
                }
                else -> {
                    // With no event, the per-event switch is not checked at all.
                    true
                }
            }
            if (eventOn) {
                val combinedRuleSet = defaultRules.deepCopy()
                for (keyStr in ramRules.keySet()) { //Simple override
                    // Each overriding value is added back as a string from getStringAt. Keys that
                    // come from the rule therefore become strings, while untouched default keys
                    // keep their original JSON types.
                    combinedRuleSet.addProperty(keyStr, JsonUtils.getStringAt(ramRules[keyStr]))
                }
                return combinedRuleSet
            }
        }

        return null
    }

    fun createRamFragment(screenName: String, ramJson: JsonObject, rootRamRules: JsonObject): WebRamFragment? {
        val event = JsonUtils.getString(ramJson, "event")
        val config = buildRuleConfig(screenName, event, rootRamRules) ?: return null

        val params = JsonUtils.getString(ramJson, "params")
        if (!params.isNullOrEmpty()) {
            // "params" is added to the payload only when it is non-empty.
            config.addProperty("params", params)
        }
        val title = JsonUtils.getString(ramJson, "title")
        val actionUrl = JsonUtils.getString(config, "path")

        val ramFragment = RamPopupFragment()
        val bundle = Bundle()
        bundle.putString("RamScreen_PAYLOAD", config.toString())
        bundle.putString("RamScreen_TITLE", title)
        if (ramJson.has("RamScreen_TYPE")) {
            // The type is taken as an int from ramJson when present; otherwise the undefined
            // dialog type's swig value is used.
            bundle.putInt("RamScreen_TYPE", ramJson["RamScreen_TYPE"].asInt)
        } else {
            bundle.putInt("RamScreen_TYPE", PYRWebClientDialogType.PYRW_Undefined.swigValue())
        }

        if (ramJson.has("RamScreen_IS_SETTINGS_PRESENTATION_SCREEN")) {
            bundle.putBoolean(
                "RamScreen_IS_SETTINGS_PRESENTATION_SCREEN",
                ramJson["RamScreen_IS_SETTINGS_PRESENTATION_SCREEN"].asBoolean
            )
        }
        bundle.putString("RamScreen_PATH", actionUrl)
        // The mask defaults to 0 and auth defaults to false when the merged config does not
        // contain them.
        val mask = JsonUtils.getLong(config, "mask", 0)
        bundle.putLong("RamScreen_DF_BITMAP", mask)
        bundle.putBoolean("RamScreen_AUTH", JsonUtils.getBoolean(config, "auth", false))
        bundle.putString("SCREEN_NAME_ID", screenName)
        WebRamFragment.addModeToBundle(bundle, WebComponentsEnums.WebRamMode.GENERIC_SW)
        ramFragment.initImpl(bundle)
        // Close operations are registered after initImpl, in the order they were parsed from the
        // merged config.
        parseCloseActions(config).forEach { ramFragment.addOnCloseOperation(it) }

        return ramFragment
    }

    //WARNING - the event check is skipped here (no event is passed), so callers
    //need an additional check before showing the fragment if this method returns true
    fun isRamAvailable(screenName: String): Boolean = null != buildRuleConfig(
        screenName, null, MfLobbyService.getInstance().getCfg()
    )

    companion object {
        // Always returns false.
        fun isEnabled(): Boolean = false
    }
}
