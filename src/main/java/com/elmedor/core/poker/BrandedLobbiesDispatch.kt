/*
 * Stores a request id and a possibly null lobby list, and passes both to the listener's
 * onLobbyList when applied.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate
import com.elmedor.mppoker.VectorLobbyListInfo

class BrandedLobbiesDispatch(
    private val requestId: Long,
    private val brandedLobbyInfo: VectorLobbyListInfo?,
) : PokerDelegateBase.Delivery() {
    override fun apply(listener: MfPokerDelegate) {
        listener.onLobbyList(requestId, brandedLobbyInfo)
    }
}
