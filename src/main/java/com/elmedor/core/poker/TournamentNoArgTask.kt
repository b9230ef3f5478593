package com.elmedor.core.poker

import com.elmedor.auth.ListenerRegistry
import com.elmedor.auth.MfPokerDelegate

/**
 * No constructor arguments. Dispatch makes one argument-free call on the given delegate.
 */
class TournamentNoArgTask : ListenerRegistry<MfPokerDelegate>.Delivery() {

    override fun dispatch(delegate: MfPokerDelegate) {
        delegate.onRebuyClosed()
    }
}
