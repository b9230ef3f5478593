/*
 * Stores a game id, and dispatch hands it to the delegate's onTimeout.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate

class GameRemovedTask(private val gameId: Long) : PokerDelegateBase.Delivery() {

    override fun dispatch(delegate: MfPokerDelegate) {
        delegate.onTimeout(gameId)
    }
}
