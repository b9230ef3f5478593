/*
 * A stateless singleton that returns the same fixed log line on every invoke.
 */
package com.elmedor.core.poker

object GamblingTestLog : () -> String {
    override fun invoke(): String {
        return "PKR - onGamblingTestRequested()"
    }
}
