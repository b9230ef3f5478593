/*
 * When a navigator action completes, shows the before-playing dialog through ActionHandler and,
 * from its callback, pushes the "sn.rmf" screen action.
 */
package com.elmedor.casinog.fragments.dialogs

import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mpbba.api.Navigator

class RunActionOnCompletedListener() : Navigator.OnCompletedListener {

    override fun onCompleted(result: Navigator.ActionResult) {
        // The result is ignored, and sendRmfAction runs only if ActionHandler invokes this lambda.
        ActionHandler.showBeforePlayingDialog { sendRmfAction() }
    }

    private fun sendRmfAction() {
        ActionHandler.getInstance().executeAction(null, ScreenActionHandler.createPushedAction("sn.rmf"))
    }

}
