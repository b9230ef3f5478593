/*
 * Holds a game id and a message id, and dispatch forwards both, in that order, to the delegate's
 * onPotUpdated.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate

class GameHideMessageTask(private val gameId: Long, private val messageId: Long) : PokerDelegateBase.Delivery() {

    override fun dispatch(delegate: MfPokerDelegate) {
        delegate.onPotUpdated(gameId, messageId)
    }
}
