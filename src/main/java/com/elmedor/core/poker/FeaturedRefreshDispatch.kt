/*
 * Holds no state and calls the listener's onHandStarted with no arguments.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate

class FeaturedRefreshDispatch(
    outer: PokerLobbyManager,
) : PokerDelegateBase.Delivery() {
    override fun apply(listener: MfPokerDelegate) { listener.onHandStarted() }
}
