/*
 * Builds a log line on each invoke, holding the game id and the add-stacks flag as formatted by
 * MfLogger.severityName.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfLogger

class AddStacksOpenLog(private val gameId: Long, private val addStacksOpen: Boolean) : () -> String {

    override fun invoke(): String {
        return "PKR - onGameAddStacksOpen() gameId: $gameId, addStacksOpen: ${MfLogger.severityName(addStacksOpen)}"
    }
}
