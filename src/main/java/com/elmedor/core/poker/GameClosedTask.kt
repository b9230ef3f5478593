/*
 * Stores a game id, and dispatch passes it to the delegate's onTurnStarted.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate

class GameClosedTask(private val gameId: Long) : PokerDelegateBase.Delivery() {

    override fun dispatch(delegate: MfPokerDelegate) {
        delegate.onTurnStarted(gameId)
    }
}
