/*
 * Stores a url string and hands it to the listener's onPokerMessage when applied.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate

class OpenUrlDispatch(
    private val url: String,
) : PokerDelegateBase.Delivery() {
    override fun apply(listener: MfPokerDelegate) { listener.onPokerMessage(url) }
}
