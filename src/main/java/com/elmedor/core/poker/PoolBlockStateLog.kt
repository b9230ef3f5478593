/*
 * A stateless singleton that returns the same fixed log line on every invoke.
 */
package com.elmedor.core.poker

object PoolBlockStateLog : () -> String {
    override fun invoke(): String {
        return "PKR - onPoolBlockStateUpdated()"
    }
}
