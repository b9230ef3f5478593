package com.elmedor.core.poker

import com.elmedor.auth.ListenerRegistry
import com.elmedor.auth.MfPokerDelegate

/**
 * Passes requestId and tournamentDesc unchanged to each delegate given to dispatch.
 */
class OpenTournamentTask(private val requestId: Long, private val tournamentDesc: String) : ListenerRegistry<MfPokerDelegate>.Delivery() {

    override fun dispatch(delegate: MfPokerDelegate) {
        delegate.onTableLeft(requestId, tournamentDesc)
    }
}
