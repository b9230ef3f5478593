/*
 * Holds a game id and a game message; when registered with a delegate, it passes both, in that
 * order, to the delegate's onPrivateMessage.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate
import com.elmedor.core.poker.PokerDelegateBase
import com.elmedor.mppoker.GameManager

private class GameMessageCall(
        private val gameId: Long, private val message: GameManager.Message) :
        PokerDelegateBase.Delivery() {
    override fun register(delegate: MfPokerDelegate) {
        delegate.onPrivateMessage(gameId, message)
    }
}
