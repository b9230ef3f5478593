/*
 * Captures a game id and a GameManager.Message when built. Dispatch forwards both, in that order,
 * to the delegate's onGameMessage, and no filtering or conversion happens on the way.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate
import com.elmedor.mppoker.GameManager

class GameShowMessageTask(private val gameId: Long, private val message: GameManager.Message) : PokerDelegateBase.Delivery() {

    override fun dispatch(delegate: MfPokerDelegate) {
        delegate.onGameMessage(gameId, message)
    }
}
