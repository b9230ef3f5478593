/*
 * Runs the web sign-up screen: errors go to the loading screen, then a full error message box,
 * then close. On login, the lobby flag "ch_create_account_login_flow" chooses between the base
 * login flow and closing plus a scheduled finish of the current app state.
 */
package com.elmedor.casinog.fragments.login

import com.elmedor.casinog.utils.MessageBoxHelper
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.mf.appstate.MfAppStateContext
import com.elmedor.mf.appstate.MfAppStateSignupPopup
import com.elmedor.mpbba.api.LoadingScreenInterface
import com.elmedor.mpbba.api.components.WebSignUpFragment
import com.elmedor.mpsrv.Error

class CreateAccountFragment : WebSignUpFragment() {
    companion object {
        /**
         * One shared Runnable, so every scheduled finish reuses the same instance.
         */
        private val finishStateAction = Runnable { finishAppState() }
        private fun finishAppState() {
            // If no current state exists, the safe call makes this do nothing.
            MfAppStateContext.getInstance().getCurrentState()?.finish()
        }
    }

    override fun getStateToFinishOnDismiss() = MfAppStateSignupPopup::class.java

    override fun onError(error: Error) {
        // Read into a local once, so the null check and the call use the same value.
        val loadingScreen: LoadingScreenInterface? = loadingScreenInterface
        loadingScreen?.onError(this, error)
        MessageBoxHelper.showErrorFull(error.message)
        close()
    }

    override fun onPerformLogin(username: String, password: String) {
        if (MfLobbyService.getInstance().isEnabled("ch_create_account_login_flow")) {
            super.onPerformLogin(username, password)
        } else {
            // Without the in-app login flow, close and finish the current app state
            close()
            // Finishing is handed to NavigatorFacade.scheduleTask after close(), not called
            // inline.
            NavigatorFacade.scheduleTask(finishStateAction)
        }
    }
}
