/*
 * Sends any throwable it receives to the crash reporter.
 */
package com.elmedor.mf.casinoraces

import com.elmedor.auth.CrashReporter

internal object RaceErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        CrashReporter.logException(e)
    }
}
