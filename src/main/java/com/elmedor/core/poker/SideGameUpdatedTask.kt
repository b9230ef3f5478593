/*
 * Captures seven side-game fields when built, and dispatch forwards all of them, in the order they
 * are declared, to the delegate's onSideGameStatus.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate
import com.elmedor.mppoker.PKRSideGameStatusType
import com.elmedor.mppoker.PKRSideGameType

class SideGameUpdatedTask(private val gameId: Long, private val visible: Boolean, private val showNudge: Boolean,
                          private val topText: String, private val bottomText: String, private val gameType: PKRSideGameType,
                          private val gameStatus: PKRSideGameStatusType) : PokerDelegateBase.Delivery() {

    /**
     * The argument order must match onSideGameStatus. Because visible and showNudge are both
     * Boolean, and topText and bottomText are both String, swapping either pair would still
     * compile.
     */
    override fun dispatch(delegate: MfPokerDelegate) {
        delegate.onSideGameStatus(gameId, visible, showNudge, topText, bottomText, gameType, gameStatus)
    }
}
