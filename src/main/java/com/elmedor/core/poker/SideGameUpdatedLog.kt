/*
 * Builds one log line that covers all seven side-game fields. The two flags go through
 * MfLogger.severityName, while the texts and both enum values are inserted through plain string
 * templates.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfLogger
import com.elmedor.mppoker.PKRSideGameStatusType
import com.elmedor.mppoker.PKRSideGameType

class SideGameUpdatedLog(private val gameId: Long, private val visible: Boolean, private val showNudge: Boolean,
                         private val topText: String, private val bottomText: String, private val gameType: PKRSideGameType,
                         private val gameStatus: PKRSideGameStatusType) : () -> String {

    /**
     * The two literals are joined with +, so the result is a single line, and the first literal's
     * trailing ", " separates showNudge from topText.
     */
    override fun invoke(): String {
        return "PKR - onSideGameUpdated() gameId: $gameId, visible: ${MfLogger.severityName(visible)}, showNudge: ${MfLogger.severityName(showNudge)}, " +
                "topText: $topText, bottomText: $bottomText, gameType: $gameType, gameStatus: $gameStatus"
    }
}
