/*
 * Holds a game id and an add-stacks flag, and dispatch passes both unchanged to the delegate's
 * onBuyInChanged.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate

class AddStacksOpenTask(private val gameId: Long, private val addStacksOpen: Boolean) : PokerDelegateBase.Delivery() {

    override fun dispatch(delegate: MfPokerDelegate) {
        delegate.onBuyInChanged(gameId, addStacksOpen)
    }
}
