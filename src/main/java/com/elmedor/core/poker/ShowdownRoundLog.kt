/*
 * Builds its log line only when invoked, combining the game id with the showdown-round flag
 * formatted through MfLogger.formatFlag.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfLogger

private class ShowdownRoundLog(
    private val gameId: Long,
    private val showdownRound: Boolean
) : () -> String {
    override fun invoke(): String = "PKR - onGameShowdownRound() gameId: $gameId, showdownRound: ${MfLogger.formatFlag(showdownRound)}"
}
