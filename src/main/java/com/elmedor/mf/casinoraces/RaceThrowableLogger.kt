/*
 * Sends any throwable it receives to the crash reporter.
 */
package com.elmedor.mf.casinoraces

import com.elmedor.auth.CrashReporter

internal object RaceThrowableLogger : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        CrashReporter.logException(throwable)
    }

}
