/*
 * Builds the log line for a failed terms acceptance, ending in the error message, or null when no
 * error is given.
 */
package com.elmedor.mf.casinoraces

import com.elmedor.auth.StatusIcon
import com.elmedor.mpsrv.Error

internal class TermsAcceptedFailureLog(
    private val error: Error?
) : () -> String {
    override fun invoke(): String {
        return "FAIL: RACES - T&Cs | /clbservice/races/acceptTerms" +
                "setTermsAccepted : ${StatusIcon.SUCCESS.symbol} : " +
                "${error?.message}"
    }
}
