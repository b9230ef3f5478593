/*
 * A singleton without state that returns one fixed log line on each invoke.
 */
package com.elmedor.core.poker

object SelfExclusionLog : () -> String {
    override fun invoke(): String {
        return "PKR - onSelfExclusionRequested()"
    }
}
