/*
 * Builds a log line on each invoke that names only the game id.
 */
package com.elmedor.core.poker

class GameClosedLog(private val gameId: Long) : () -> String {

    override fun invoke(): String {
        return "PKR - onGameClosed() gameId: $gameId"
    }
}
