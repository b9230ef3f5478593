/*
 * Runs after a zone bonus code has been checked with the server. It records the bonus and the
 * outcome in WelcomeBonusManager, then forwards the outcome to the caller.
 */
package com.elmedor.mf.depositflow

import com.elmedor.auth.ResponseCallback
import com.elmedor.casinog.models.r2d.Bonus
import com.elmedor.mpsrv.Error

class BonusValidationCallback(
    private val bonus: Any?,
    private val callback: ResponseCallback
) : ResponseCallback {

    override fun onResult(e: Any?, result: Any?, error: Error?) {
        // The bonus is stored whatever the outcome.
        WelcomeBonusManager.zoneBonus = bonus as Bonus?
        WelcomeBonusManager.welcomeBonusValid = result as? Boolean ?: false
        if (WelcomeBonusManager.welcomeBonusValid == false) {
            // This only produces a toast in debug builds.
            WelcomeBonusManager.scheduleShowMessage(
                "CRM zone's (" + WelcomeBonusManager.zoneName + ") welcome bonus is invalid."
            )
        }
        callback.onResult(
            null,
            WelcomeBonusManager.welcomeBonusValid,
            null
        )
    }
}
