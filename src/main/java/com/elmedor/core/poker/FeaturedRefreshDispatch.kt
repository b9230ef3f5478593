package com.elmedor.core.poker

import com.elmedor.auth.ListenerRegistry
import com.elmedor.auth.MfPokerDelegate

/**
 * A featured refresh reaches listeners as onHandStarted; outer is not stored.
 */
class FeaturedRefreshDispatch(
    outer: PokerLobbyManager,
) : ListenerRegistry<MfPokerDelegate>.Delivery() {
    override fun apply(listener: MfPokerDelegate) { listener.onHandStarted() }
}
