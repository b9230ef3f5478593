/*
 * Stores on the RAM service whether terms acceptance succeeded, where success means only that the
 * error is null. It passes that outcome to the optional callback and logs it.
 */
package com.elmedor.mf.casinoraces

import com.elmedor.auth.ModuleTag
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.ResponseCallback
import com.elmedor.mpsrv.Error

internal class TermsAcceptedCallback(
    private val callback: ((Boolean) -> Unit)?
) : ResponseCallback {
    override fun onResult(tag: Any?, result: Any?, error: Error?) {
        val success = error == null
        MfRAMService.getInstance().setRaceTermsAccepted(success)
        if (success) {
            // The callback runs before logging, after the accepted flag is already stored.
            callback?.invoke(true)
            MfLogger.logInfo(
                this, ModuleTag.CASINO_RACES,
                message = TermsAcceptedSuccessLog
            )
        } else {
            callback?.invoke(false)
            MfLogger.logFail(
                this, ModuleTag.CASINO_RACES,
                message = TermsAcceptedFailureLog(error)
            )
        }
    }
}
