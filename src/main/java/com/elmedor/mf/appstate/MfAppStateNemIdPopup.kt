/*
 * Login state that opens the login fragment in MODE_NEM_ID with credUrl in its argument bundle. A
 * logged-in lobby request switches to the logged-in lobby state, and a pre-login request falls
 * back to the login popup state.
 */
package com.elmedor.mf.appstate

import android.os.Bundle
import com.elmedor.casinog.fragments.login.LoginFragment

class MfAppStateNemIdPopup(private val credUrl: String, listener: MfAppState.OnLoginListener?) : MfAppState(listener) {
    override fun initState() {
        val args = Bundle()
        args.putString(CRED_URL_ARG, credUrl)
        LoginFragment.show(LoginFragment.Mode.MODE_NEM_ID, args)
    }

    override fun showLobbyLoggedIn(complete: Boolean): Boolean {
        MfAppStateContext.getInstance().switchState(MfAppStateLobbyLoggedIn(complete, listener), false)
        return true
    }

    override fun showPreLogin(): Boolean {
        MfAppStateContext.getInstance().switchState(MfAppStateLoginPopup(listener), false)
        return true
    }

    companion object {
        private const val CRED_URL_ARG = "cred_url"
    }
}
