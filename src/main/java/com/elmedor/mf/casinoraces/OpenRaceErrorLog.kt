/*
 * Formats a failed race-open log line; a null error prints null for both code and message.
 */
package com.elmedor.mf.casinoraces

import com.elmedor.mpsrv.Error

internal class OpenRaceErrorLog(private val error: Error?) : () -> String {

    override fun invoke() = "Cannot open a casino race - errorCode: ${error?.code}, errorMessage: ${error?.message}"
}
