/*
 * Stores a request id and a description, and passes both to the listener's onTableJoined when
 * applied.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate

class OpenTableBuyInDispatch(
    private val requestId: Long,
    private val desc: String,
) : PokerDelegateBase.Delivery() {
    override fun apply(listener: MfPokerDelegate) {
        listener.onTableJoined(requestId, desc)
    }
}
