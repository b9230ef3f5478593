/*
 * Builds its log line only when invoked, combining the game id and the buy-in description with the
 * show flag formatted through MfLogger.formatFlag.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfLogger

private class TableBuyInLog(
    private val gameId: Long,
    private val tableBuyInDesc: String,
    private val show: Boolean
) : () -> String {
    override fun invoke(): String =
        "PKR - onGameTableBuyIn() gameId: $gameId, tableBuyInDesc: $tableBuyInDesc, show: ${MfLogger.formatFlag(show)}"
}
