/*
 * Command that asks the app state to handle one named screen. It is eligible only while the shared
 * MfAppStateContext reports the lobby should show.
 */
package com.elmedor.mf.appstate.command

import com.elmedor.mf.appstate.MfAppState
import com.elmedor.mf.appstate.MfAppStateContext
import com.elmedor.mf.appstate.MfAppStateUpdatePopup

internal class ShowWhatsNewCommand(private val screenName: String) : AppStateCommand() {

    // What's New counts as handled once the update popup state has been shown
    override fun run(state: MfAppState): Boolean {
        // Only the literal "sn.whatsnew" name gets this shortcut; every other screen name is
        // always passed to handleScreen, whose result is returned.
        return if (screenName == "sn.whatsnew"
                && MfAppStateContext.getInstance().hasStateShown(MfAppStateUpdatePopup::class.java)) {
            true
        } else {
            state.handleScreen(screenName)
        }
    }

    override fun isEligible(state: MfAppState): Boolean {
        return MfAppStateContext.getInstance().getShowLobby()
    }
}
