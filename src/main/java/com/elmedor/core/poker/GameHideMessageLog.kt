/*
 * Builds a log line on each invoke that holds the game id and the message id.
 */
package com.elmedor.core.poker

class GameHideMessageLog(private val gameId: Long, private val messageId: Long) : () -> String {

    override fun invoke(): String {
        return "PKR - onGameHideMessage() gameId: $gameId, messageId: $messageId"
    }
}
