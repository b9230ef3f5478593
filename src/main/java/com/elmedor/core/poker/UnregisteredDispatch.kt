/*
 * Stores a request id and hands it to the listener's onHandEnded when applied.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate

class UnregisteredDispatch(
    outer: PokerLobbyManager,
    private val requestId: Long,
) : PokerDelegateBase.Delivery() {
    override fun apply(listener: MfPokerDelegate) { listener.onHandEnded(requestId) }
}
