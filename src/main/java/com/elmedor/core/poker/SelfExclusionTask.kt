/*
 * A stateless delivery whose dispatch calls only the delegate's onRebuyOffered.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate

class SelfExclusionTask : PokerDelegateBase.Delivery() {

    override fun dispatch(delegate: MfPokerDelegate) {
        delegate.onRebuyOffered()
    }
}
