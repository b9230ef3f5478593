/*
 * A stateless delivery whose dispatch calls the delegate's onLobbyClosed with no arguments.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate

class ResponsibleGamingTask : PokerDelegateBase.Delivery() {

    override fun dispatch(delegate: MfPokerDelegate) {
        delegate.onLobbyClosed()
    }
}
