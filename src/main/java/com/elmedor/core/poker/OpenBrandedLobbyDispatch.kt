/*
 * Stores a request id and non-null branded lobby data, and passes both to the listener's
 * onBrandedLobbyData.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate
import com.elmedor.mppoker.Lobby

class OpenBrandedLobbyDispatch(
    private val requestId: Long,
    private val brandedLobbyData: Lobby.BrandedLobbyData,
) : PokerDelegateBase.Delivery() {
    override fun apply(listener: MfPokerDelegate) {
        listener.onBrandedLobbyData(requestId, brandedLobbyData)
    }
}
