/*
 * A stateless delivery whose dispatch calls only the delegate's onTableClosed.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate

class PoolBlockStateTask : PokerDelegateBase.Delivery() {

    override fun dispatch(delegate: MfPokerDelegate) {
        delegate.onTableClosed()
    }
}
