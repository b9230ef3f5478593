/*
 * Registers four callbacks under string names in a map supplied by BaseStarsWebModule, published
 * under the object name "starsweb.loyalty". Each callback builds a screen action through
 * ScreenActionHandler and runs it through ActionHandler on the module's fragment. When the
 * fragment is null, a callback returns false and no screen opens. Three callbacks share
 * openScreen, while the chest window builds its own action so it can pass a parameter and a style.
 */
package com.elmedor.mf.starswebmodules

import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.auth.ScreenRegistry
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mpbba.api.components.starsweb.BaseStarsWebModule

class LoyaltyModule : BaseStarsWebModule() {

    /**
     * The base entries are added first, so an entry added here replaces any base entry under the
     * same name.
     */
    override fun buildFunctions(functionMap: MutableMap<String, (String, Array<String>) -> Boolean>) {
        super.buildFunctions(functionMap)
        functionMap += mapOf("showStarsRewardsOptIn" to ::showStarsRewardsOptIn)
        functionMap += mapOf("showStarsRewardsInfo" to ::showStarsRewardsInfo)
        functionMap += mapOf("showStarsRewardsDetails" to ::showStarsRewardsDetails)
        functionMap += mapOf("showChestOpeningWindow" to ::showChestOpeningWindow)
    }

    override fun objectName() = "starsweb.loyalty"

    /**
     * The return inside apply exits openScreen itself, so the result is true only when a fragment
     * exists and the action was run.
     */
    private fun openScreen(screen: String, modus: ScreenRegistry.PresentationMode): Boolean {
        fragment?.apply {
            val action = ScreenActionHandler.createActionWithParams(screen, null, modus)
            ActionHandler.getInstance().executeAction(this, action)
            return true
        }
        return false
    }

    fun showStarsRewardsInfo(args: String, param: Array<String>): Boolean {
        return openScreen("sn.starsrewards.info", ScreenRegistry.PresentationMode.DIALOG)
    }

    fun showStarsRewardsOptIn(args: String, param: Array<String>): Boolean {
        return openScreen("sn.starsrewards.optin", ScreenRegistry.PresentationMode.DIALOG)
    }

    fun showStarsRewardsDetails(args: String, param: Array<String>): Boolean {
        return openScreen("sn.starsrewards.details", ScreenRegistry.PresentationMode.PUSHED)
    }

    /**
     * getOrNull(1) passes the second element when present, so a one-element data array passes
     * null. Tablets get the wide dialog style, other devices the full-screen style.
     */
    fun showChestOpeningWindow(args: String, data: Array<String>): Boolean {
        fragment?.apply {
            val action = ScreenActionHandler.createActionWithParams(
                "sn.chest.opening.game", data.getOrNull(1), ScreenRegistry.PresentationMode.DIALOG)
            ScreenActionHandler.setStyle(action, if (DisplayUtils.isTablet()) "@wide-screen-dialog"
                else "@platform-screen-full-screen")
            ActionHandler.getInstance().executeAction(this, action)
            return true
        }
        return false
    }
}
