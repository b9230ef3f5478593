/*
 * Captures a game id, a card number and a card vector when built. Dispatch hands all three, in the
 * same order, to the delegate's onCardsDealt.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate
import com.elmedor.mppoker.VectorGameManagerCard

class GameCardsUpdatedTask(private val gameId: Long, private val cardNum: Byte, private val cards: VectorGameManagerCard) : PokerDelegateBase.Delivery() {

    override fun dispatch(delegate: MfPokerDelegate) {
        delegate.onCardsDealt(gameId, cardNum, cards)
    }
}
