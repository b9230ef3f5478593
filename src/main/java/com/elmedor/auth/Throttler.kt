/*
 * Runs a block only when at least the given timeout has passed since its last run, measured in
 * wall-clock time.
 */
package com.elmedor.auth

class Throttler {
    private var lastRunMillis: Long = 0

    fun runThrottled(timeoutMillis: Long, block: () -> Unit) {
        val now = System.currentTimeMillis()
        if (now - lastRunMillis >= timeoutMillis) {
            lastRunMillis = now
            block()
        }
    }

    companion object
}
