/*
 * Builds a log line on each invoke, holding the game id and the action-required flag as formatted
 * by MfLogger.severityName.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfLogger

class GameActionRequiredLog(private val gameId: Long, private val actionRequired: Boolean) : () -> String {

    override fun invoke(): String {
        return "PKR - onGameActionRequired() gameId: $gameId, actionRequired: ${MfLogger.severityName(actionRequired)}"
    }
}
