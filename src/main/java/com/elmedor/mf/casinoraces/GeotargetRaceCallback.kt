package com.elmedor.mf.casinoraces

import com.elmedor.auth.MfRAMService
import com.elmedor.auth.ResponseCallback
import com.elmedor.mpsrv.Error

/**
 * Answers whether the races terms must be shown: when forced, or when the logged-in user has not
 * accepted them yet. Without a web token the answer is false.
 */
internal class GeotargetRaceCallback(
    private val callback: (Boolean) -> Unit,
    private val forceNext: Boolean
) : ResponseCallback {
    override fun onResult(tag: Any?, result: Any?, error: Error?) {
        if (error != null || result == null) {
            callback(false)
        } else {
            callback(forceNext || !MfRAMService.getInstance().isRacesTermsAccepted())
        }
    }
}
