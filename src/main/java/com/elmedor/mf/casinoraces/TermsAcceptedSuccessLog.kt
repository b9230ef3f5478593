/*
 * Builds the fixed info log line for a successful terms acceptance.
 */
package com.elmedor.mf.casinoraces

import com.elmedor.auth.StatusIcon

internal object TermsAcceptedSuccessLog : () -> String {
    override fun invoke(): String {
        return "INFO: RACES - T&Cs | /clbservice/races/acceptTerms setTermsAccepted : ${StatusIcon.SUCCESS.symbol}"
    }
}
