/*
 * Stores a game id, and dispatch passes it on to the delegate's onTimeoutWarning.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate

class GameItemUpdatedTask(private val gameId: Long) : PokerDelegateBase.Delivery() {

    override fun dispatch(delegate: MfPokerDelegate) {
        delegate.onTimeoutWarning(gameId)
    }
}
