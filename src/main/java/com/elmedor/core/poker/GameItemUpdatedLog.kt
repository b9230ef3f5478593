/*
 * Builds a log line on each invoke that carries just the game id.
 */
package com.elmedor.core.poker

class GameItemUpdatedLog(private val gameId: Long) : () -> String {

    override fun invoke(): String {
        return "PKR - onGameItemUpdated() gameId: $gameId"
    }
}
