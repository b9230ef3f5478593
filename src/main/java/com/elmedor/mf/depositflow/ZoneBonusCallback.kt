/*
 * Final step of the zone bonus check. When server validation is enabled, a parsed Bonus has its
 * code validated through BonusValidationCallback, which records the outcome. Otherwise the Bonus
 * is accepted directly. Any non-Bonus result reports an error carrying the upstream message and
 * schedules a debug notice.
 */
package com.elmedor.mf.depositflow

import com.elmedor.auth.R2dScreenConfig
import com.elmedor.auth.ResponseCallback
import com.elmedor.casinog.models.r2d.Bonus
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.mpsrv.Error

class ZoneBonusCallback(
    private val callback: ResponseCallback
) : ResponseCallback {

    override fun onResult(
        e: Any?,
        result: Any?,
        error: Error?
    ) {

        if (result is Bonus) {
            if (R2dScreenConfig.isWelcomeBonusValidationEnabled()) {
                WelcomeBonusManager
                    .validateBonusCode(
                        StringUtils.nullToEmpty(result.code),
                        BonusValidationCallback(result, callback)
                    )
            } else {
                // Without validation, the bonus is stored and marked valid at once.
                WelcomeBonusManager.zoneBonus = result
                WelcomeBonusManager.welcomeBonusValid = true
                callback.onResult(
                    null,
                    true,
                    null
                )
            }
        } else {
            // errStr may be null when the result simply was not a Bonus. welcomeBonusValid stays
            // null in this path.
            callback.onResult(
                null,
                null,
                Error(
                    (-1).toShort(),
                    error?.errStr
                )
            )
            WelcomeBonusManager.scheduleShowMessage(
                "CRM zone (" +
                        WelcomeBonusManager.zoneName +
                        ") is not available."
            )
        }
    }

}
