/*
 * Records the elapsed time of each action and reports the average and percentiles. Measure appends
 * each duration unsorted, and percentile queries sort the list in place only when needed.
 */
package com.ixrevan.sns.core.common

import android.os.SystemClock
import kotlin.math.roundToInt

class LatencyTracker {
    private val durations = ArrayList<Long>()
    private var sorted = true

    private fun sortDurations() {
        if (!sorted) {
            durations.sort()
            sorted = true
        }
    }

    fun measure(action: () -> Unit): Long {
        val start = SystemClock.elapsedRealtime()
        action()
        val result = SystemClock.elapsedRealtime() - start
        durations.add(result)
        sorted = false
        return result
    }

    fun reset() {
        durations.clear()
        sorted = true
    }

    // Average of all measured durations, or -1 when nothing was measured
    fun getLast(): Any {
        return durations.average().takeIf { !it.isNaN() } ?: -1
    }

    private fun percentile(percentile: Double): Long {
        sortDurations()
        // Rounds the position onto the sorted list. With 5 durations, p50 gives index 2, and p99
        // gives 3.96, which rounds to 4. With no durations the index is 0, which lies outside
        // 0..-1, so the result is -1.
        val index = (percentile / 100.0 * (durations.size - 1)).roundToInt()
        if (index in 0..durations.lastIndex) {
            return durations[index]
        } else {
            return -1
        }
    }

    fun p50(): Long {
        return percentile(50.0)
    }

    fun max(): Long {
        return percentile(100.0)
    }

    fun p99(): Long {
        return percentile(99.0)
    }
}
