/*
 * A stateless delivery whose dispatch calls the delegate's onAddOnOffered with no arguments.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate

class GameNoArgTask : PokerDelegateBase.Delivery() {

    override fun dispatch(delegate: MfPokerDelegate) {
        delegate.onAddOnOffered()
    }
}
