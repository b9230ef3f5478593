/*
 * A singleton with no state, where each invoke returns the same fixed log line.
 */
package com.elmedor.core.poker

object ResponsibleGamingLog : () -> String {
    override fun invoke(): String {
        return "PKR - onResponsibleGamingRequested()"
    }
}
