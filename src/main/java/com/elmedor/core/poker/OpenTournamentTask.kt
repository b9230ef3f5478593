/*
 * Keeps a request id and a tournament description, and dispatch forwards both, in that order, to
 * the delegate's onTableLeft.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate

class OpenTournamentTask(private val requestId: Long, private val tournamentDesc: String) : PokerDelegateBase.Delivery() {

    override fun dispatch(delegate: MfPokerDelegate) {
        delegate.onTableLeft(requestId, tournamentDesc)
    }
}
