/*
 * Holds no state and calls the listener's onSeatFreed with no arguments.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate

class FeaturedUpdatedDispatch(
    outer: PokerLobbyManager,
) : PokerDelegateBase.Delivery() {
    override fun apply(listener: MfPokerDelegate) { listener.onSeatFreed() }
}
