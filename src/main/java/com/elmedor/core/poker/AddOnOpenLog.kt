/*
 * Builds a log line on each invoke, holding the game id and the add-on flag as formatted by
 * MfLogger.severityName.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfLogger

class AddOnOpenLog(private val gameId: Long, private val addOnOpen: Boolean) : () -> String {

    override fun invoke(): String {
        return "PKR - onGameAddOnOpen() gameId: $gameId, addOnOpen: ${MfLogger.severityName(addOnOpen)}"
    }
}
