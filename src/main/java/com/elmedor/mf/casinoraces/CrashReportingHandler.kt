package com.elmedor.mf.casinoraces

import com.elmedor.auth.CrashReporter

/**
 * Hands a poll error to the given crash reporter.
 */
internal class CrashReportingHandler(private val reporter: CrashReporter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        reporter.logException(error)
    }
}
