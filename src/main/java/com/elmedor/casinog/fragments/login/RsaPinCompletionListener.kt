/*
 * Once a navigation action completes, it passes the stored error, action and text to the app's
 * login-error handling and ignores the result.
 */
package com.elmedor.casinog.fragments.login

import com.elmedor.casinog.App
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.PYRLoginAction

class RsaPinCompletionListener(
    private val error: Error,
    private val loginAction: PYRLoginAction,
    private val text: String
) : Navigator.OnCompletedListener {
    override fun onCompleted(result: Navigator.ActionResult) {
        App.getApp().handleLoginError(error, loginAction, text)
    }
}
