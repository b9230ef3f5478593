/*
 * A stateless delivery whose dispatch calls the delegate's onRebuyClosed with no arguments.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate

class TournamentNoArgTask : PokerDelegateBase.Delivery() {

    override fun dispatch(delegate: MfPokerDelegate) {
        delegate.onRebuyClosed()
    }
}
