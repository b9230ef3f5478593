/*
 * Builds a log line on each invoke, holding the game id and the rebuy flag as formatted by
 * MfLogger.severityName.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfLogger

class RebuyOpenLog(private val gameId: Long, private val rebuyOpen: Boolean) : () -> String {

    override fun invoke(): String {
        return "PKR - onGameRebuyOpen() gameId: $gameId, rebuyOpen: ${MfLogger.severityName(rebuyOpen)}"
    }
}
