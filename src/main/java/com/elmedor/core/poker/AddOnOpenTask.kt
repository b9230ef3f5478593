/*
 * Holds a game id and an add-on flag, and dispatch forwards both unchanged to the delegate's
 * onSitOutChanged.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate

class AddOnOpenTask(private val gameId: Long, private val addOnOpen: Boolean) : PokerDelegateBase.Delivery() {

    override fun dispatch(delegate: MfPokerDelegate) {
        delegate.onSitOutChanged(gameId, addOnOpen)
    }
}
