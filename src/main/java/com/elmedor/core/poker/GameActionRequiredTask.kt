/*
 * Keeps a game id and an action-required flag, and dispatch forwards both unchanged to the
 * delegate's onAutoMuckChanged.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate

class GameActionRequiredTask(private val gameId: Long, private val actionRequired: Boolean) : PokerDelegateBase.Delivery() {

    override fun dispatch(delegate: MfPokerDelegate) {
        delegate.onAutoMuckChanged(gameId, actionRequired)
    }
}
