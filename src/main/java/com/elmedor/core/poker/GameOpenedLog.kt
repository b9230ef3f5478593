/*
 * Builds its log line only when invoked, reading the session's isCashGame flag at that moment,
 * formatting it with MfLogger.formatFlag, and appending the stored index.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfLogger

private class GameOpenedLog(
    private val session: PokerGameSession,
    private val index: Int
) : () -> String {
    override fun invoke(): String =
        "PKR - onGameOpened() isPokerGame: ${MfLogger.formatFlag(session.isCashGame)}, index: $index"
}
