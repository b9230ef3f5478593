/*
 * Stores a request id and hands it to the listener's onSeatTaken when applied.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate

class EntriesUpdatedDispatch(
    outer: PokerLobbyManager,
    private val requestId: Long,
) : PokerDelegateBase.Delivery() {
    override fun apply(listener: MfPokerDelegate) { listener.onSeatTaken(requestId) }
}
