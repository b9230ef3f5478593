/*
 * Builds the log line for a play-money lobby change, embedding the stored flag, each time it is
 * invoked.
 */
package com.elmedor.core.poker

private class PlayMoneyLobbyLog(private val value: Boolean) : () -> String {
    override fun invoke(): String = "PKR - onEventPlayMoneyLobbyChanged() value: $value"
}
