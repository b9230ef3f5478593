package com.elmedor.auth

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/**
 * Utility class for managing Firebase Performance traces.
 * Provides methods to  start and stop traces, set attributes on traces.
 */
object TraceLogger {

    /**
     * Logs the pair at debug level before attaching it to the trace.
     */
    fun setTraceAttribute(trace: Trace, key: String, value: String) {
        MfLogger.logDebug(this) {
            "setAttribute   [$key, $value]  for trace=$trace"
        }

        trace.putAttribute(key, value)
    }

    /**
     * The returned trace is already running and is named after the category value. The caller must
     * stop it.
     */
    fun startTrace(category: WebViewErrorCategory) : Trace {
        val trace = FirebasePerformance.startTrace(category.value)

        MfLogger.logDebug(this) {
            "startTrace for ${category.value}  trace=$trace"
        }

        return trace
    }

    fun stopTrace(trace: Trace) {
        MfLogger.logDebug(this) {
            "stopTrace  trace=$trace"
        }

        trace.stop()
    }
}
