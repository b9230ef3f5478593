/*
 * Stores a game key and a long value, and forwards both to the listener's onAnteUpdate when
 * applied.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate
import com.elmedor.auth.PokerGameKey

class DelegateEntryDispatch(
    private val gameKey: PokerGameKey,
    private val value: Long,
) : PokerDelegateBase.Delivery() {
    override fun apply(listener: MfPokerDelegate) {
        listener.onAnteUpdate(gameKey, value)
    }
}
