/*
 * State behind the login form. onEnter shows LoginFragment in login mode each time the state is
 * entered. The show* overrides route the login steps (PIN, RSA, NemId, date of birth, biometric
 * authentication) to their popup states with exitOnBack false. Side screens such as state select,
 * sign-up or password restore are pushed with exitOnBack true. Each of these receives the same
 * listener. finish pops the state, reports cancellation to the listener and cancels the login flow
 * in MfRAMService.
 */
package com.elmedor.mf.appstate

import com.google.gson.JsonObject
import com.elmedor.casinog.fragments.login.LoginFragment
import com.elmedor.auth.MfRAMService
import com.elmedor.mpsrv.PYRLoginAction

class MfAppStateLoginPopup(listener: OnLoginListener?) :
    MfAppState(listener) {
    /**
     * Read once when the state is built, from isBankIdSignupVisible; it decides the routing of
     * both showPreSignup and showBankIdOption.
     */
    private val isRegistered = MfRAMService.getInstance().isBankIdSignupVisible

    override fun showPreSignup(): Boolean {
        // When isRegistered is true, the base returns false and nothing is pushed; otherwise the
        // pre-sign-up popup is pushed and true is returned.
        if (isRegistered) {
            return super.showPreSignup()
        } else {
            MfAppStateContext.getInstance()
                .switchState(MfAppStatePreSignupPopup(listener), true /*exitOnBack*/)
        }
        return true
    }

    /**
     * The reverse of showPreSignup: the option popup is pushed only when isRegistered is true.
     * Otherwise the base path runs through handleBankIdOption, which returns false unless
     * overridden.
     */
    override fun showBankIdOption(): Boolean {
        if (isRegistered) {
            MfAppStateContext.getInstance()
                .switchState(MfAppStateBankIdOptionPopup(listener), true /*exitOnBack*/)
        } else {
            return super.showBankIdOption()
        }
        return true
    }

    override fun finish() {
        // Order: the state is popped first, then the listener hears onCancelled, then the login
        // flow is cancelled.
        super.finish()
        if (listener != null) {
            listener!!.onCancelled()
        }
        (MfRAMService.getInstance()).cancelLoginFlow()
    }

    override fun showRamPopup(data: JsonObject): Boolean {
        // Only the self-exclusion block is shown from the login popup. Any other direction, or a
        // missing "d", returns false.
        val dir = if (data.has("d")) data["d"].asString else null
        val h = "sn.block-self-exclusion-login" == dir
        if (h) {
            MfAppStateContext.getInstance().switchState(MfAppStateRamPopup(data), true)
        }
        return h
    }

    override fun showStateSelect(): Boolean {
        MfAppStateContext.getInstance()
            .switchState(MfAppStateStateSelectPopup(listener), true /*exitOnBack*/)
        return true
    }

    override fun showAuthenticateBiometric(): Boolean {
        MfAppStateContext.getInstance()
            .switchState(MfAppStateAuthenticateBiometric(listener), false /*exitOnBack*/)
        return true
    }

    override fun showDateOfBirth(starsId: String?, password: String?, pin: String?): Boolean {
        MfAppStateContext.getInstance().switchState(
            MfAppStateDateOfBirthPopup(starsId, password, pin, listener),
            false /*exitOnBack*/
        )
        return true
    }

    override fun onEnter() {
        LoginFragment.show(LoginFragment.Mode.MODE_LOGIN)
    }

    override fun showLobbyLoggedIn(isRestoring: Boolean): Boolean {
        MfAppStateContext.getInstance()
            .switchState(MfAppStateLobbyLoggedIn(isRestoring, listener), false /*exitOnBack*/)
        return true
    }

    override fun showNemId(starsId: String): Boolean {
        MfAppStateContext.getInstance()
            .switchState(MfAppStateNemIdPopup(starsId, listener), false /*exitOnBack*/)
        return true
    }

    override fun showRsa(starsId: String, password: String): Boolean {
        MfAppStateContext.getInstance()
            .switchState(MfAppStateRsaPopup(starsId, password, listener), false /*exitOnBack*/)
        return true
    }

    override fun showPin(starsId: String, password: String, action: PYRLoginAction): Boolean {
        MfAppStateContext.getInstance().switchState(
            MfAppStatePinPopup(starsId, password, action, listener),
            false /*exitOnBack*/
        )
        return true
    }

    override fun showPreLoginWith(listener: OnLoginListener?): Boolean {
        // Does not push another pre-login popup; the new listener is handed to the context
        // instead.
        MfAppStateContext.getInstance().notifyLoginListener(listener)
        return true
    }

    override fun showRestorePassword(): Boolean {
        MfAppStateContext.getInstance()
            .switchState(MfAppStateRestorePasswordPopup(listener), true /*exitOnBack*/)
        return true
    }
}
