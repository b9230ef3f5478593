package com.elmedor.core.poker

import com.elmedor.auth.ListenerRegistry
import com.elmedor.auth.MfPokerDelegate

/**
 * Holds no state. Each dispatch makes the same argument-free call on the delegate.
 */
class PoolBlockStateTask : ListenerRegistry<MfPokerDelegate>.Delivery() {

    override fun dispatch(delegate: MfPokerDelegate) {
        delegate.onTableClosed()
    }
}
