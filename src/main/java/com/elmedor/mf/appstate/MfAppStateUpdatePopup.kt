/*
 * Update-prompt state that, on init, pushes the "sn.update" screen action with no source fragment,
 * and returns true from showUpdatePopup without switching state.
 */
package com.elmedor.mf.appstate

import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler

class MfAppStateUpdatePopup(
    listener: MfAppState.OnLoginListener? = null
) : MfAppState(listener) {
    override fun showUpdatePopup(): Boolean = true

    override fun initState() {
        ActionHandler.getInstance().executeAction(
            null,
            ScreenActionHandler.createPushedAction("sn.update")
        )
    }
}
