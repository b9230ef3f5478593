/*
 * Forwards the player count, seated names, waiting names and final flag to onPlayersUpdate, in
 * that order.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate

class LobbyListsDispatch(
    private val playerCount: Int,
    private val seatedNames: List<String>,
    private val waitingNames: List<String>,
    private val isFinal: Boolean,
) : PokerDelegateBase.Delivery() {
    override fun apply(listener: MfPokerDelegate) {
        listener.onPlayersUpdate(playerCount, seatedNames, waitingNames, isFinal)
    }
}
