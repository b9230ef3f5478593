/*
 * Holds a game id and a showdown-round flag; when registered with a delegate, it passes both, in
 * that order, to the delegate's onSittingChanged.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate
import com.elmedor.core.poker.PokerDelegateBase

private class ShowdownRoundCall(
    private val gameId: Long,
    private val showdownRound: Boolean
) : PokerDelegateBase.Delivery() {
    override fun register(delegate: MfPokerDelegate) {
        delegate.onSittingChanged(gameId, showdownRound)
    }
}
