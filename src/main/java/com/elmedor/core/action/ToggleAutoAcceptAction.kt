/*
 * When performed, inverts MfRAMService's autoAcceptPrice, but only if the action's "d" field is
 * exactly "toggle_auto_accept"; any other or missing value leaves the setting unchanged.
 */
package com.elmedor.core.action

import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfRAMService

internal class ToggleAutoAcceptAction(private val json: JsonObject) : Action() {

    override fun perform(fragment: Fragment?) {
        val d = JsonUtils.getString(json, "d")
        if (d != null && "toggle_auto_accept" == d) {
            val isEnabled = MfRAMService.getInstance().autoAcceptPrice
            MfRAMService.getInstance().autoAcceptPrice = !isEnabled
        }
    }

    companion object
}
