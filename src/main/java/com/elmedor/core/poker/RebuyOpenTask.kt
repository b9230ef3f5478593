/*
 * Holds a game id and a rebuy flag, and dispatch forwards both unchanged to the delegate's
 * onStraddleChanged.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate

class RebuyOpenTask(private val gameId: Long, private val rebuyOpen: Boolean) : PokerDelegateBase.Delivery() {

    override fun dispatch(delegate: MfPokerDelegate) {
        delegate.onStraddleChanged(gameId, rebuyOpen)
    }
}
