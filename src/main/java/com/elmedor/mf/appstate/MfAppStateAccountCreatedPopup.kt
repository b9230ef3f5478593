/*
 * State entered after an account is created. After a 1250 ms delay it either presents the
 * account-created modal or, when the login check is still pending, pushes the
 * "sn.bank-id-validation" screen instead. From here, logged-out and eligibility requests move on
 * to the logged-out lobby with auto-login or to the eligible popup.
 */
package com.elmedor.mf.appstate

import com.elmedor.casinog.App
import com.elmedor.casinog.fragments.AccountCreatedFragment
import com.elmedor.casinog.idlingresource.EspressoIdlingResource
import com.elmedor.casinog.utils.ActionUtils
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mpbba.api.Navigator

class MfAppStateAccountCreatedPopup(listener: OnLoginListener?) :
    MfAppState(listener) {
    /**
     * Because initState runs once per instance, the delayed action is scheduled only on the first
     * entry, not on each return to this state.
     */
    override fun initState() {
        if (!MfRAMService.getInstance().isLoginCheckPending) {
            App.mainHandler.postDelayed({ showAccountCreatedFlow() }, 1250L)
        } else {
            // login check still pending: continue with bank ID validation
            App.mainHandler.postDelayed({ showBankIdValidation() }, 1250L)
        }
    }

    private fun showBankIdValidation() {
        ActionHandler.getInstance()
            .executeAction(null, ScreenActionHandler.createPushedAction("sn.bank-id-validation"))
    }

    private fun showAccountCreatedFlow() {
        NavigatorFacade.presentModal(
            AccountCreatedFragment.newInstance(),
            Navigator.AnimationType.FADE_IN_OUT,
            null
        )
        // After presenting the modal, it waits for the test idling resource inside
        // ActionUtils.runSafely. Only then does it open the cashier, and only if the active
        // license asks for it.
        ActionUtils.runSafely {
            EspressoIdlingResource.awaitIdle()
        }
        if (BrandLicense.getActiveLicense().shouldOpenCashier()) {
            MfAppStateContext.getInstance().openCashier()
        }
    }

    override fun showLobbyLoggedOut(): Boolean {
        MfAppStateContext.getInstance()
            .switchState(MfAppStateLobbyLoggedOut(true /*autoLogin*/), false /*exitOnBack*/)
        return true
    }

    override fun showEligible(): Boolean {
        MfAppStateContext.getInstance().switchState(MfAppStateEligiblePopup(), true /*exitOnBack*/)
        return true
    }
}
