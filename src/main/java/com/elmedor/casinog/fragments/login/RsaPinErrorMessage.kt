/*
 * Builds the login-error log text lazily from an authentication Error.
 */
package com.elmedor.casinog.fragments.login

import com.elmedor.mpsrv.Error

class RsaPinErrorMessage(private val error: Error) : () -> String {
    override fun invoke(): String {
        return "Mf - onLoginError: $error"
    }

}
