/*
 * Holds a game id, a buy-in description and a show flag; when registered with a delegate, it
 * passes all three, in that order, to the delegate's onChatMessage.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate
import com.elmedor.core.poker.PokerDelegateBase

private class TableBuyInCall(
    private val gameId: Long,
    private val tableBuyInDesc: String,
    private val show: Boolean
) : PokerDelegateBase.Delivery() {
    override fun register(delegate: MfPokerDelegate) {
        delegate.onChatMessage(gameId, tableBuyInDesc, show)
    }
}
