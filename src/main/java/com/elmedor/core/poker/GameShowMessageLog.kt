/*
 * Builds a log line from the game id and the message, and the message text comes from the
 * GameManager.Message toString.
 */
package com.elmedor.core.poker

import com.elmedor.mppoker.GameManager

class GameShowMessageLog(private val gameId: Long, private val message: GameManager.Message) : () -> String {

    override fun invoke(): String {
        return "PKR - onGameShowMessage() gameId: $gameId, message: $message"
    }
}
