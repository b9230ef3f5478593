/*
 * Holds an id and, when applied to a listener, passes it to that listener's onTimeout callback.
 */
package com.elmedor.core.poker

import com.elmedor.auth.PokerEventListener

private class TimeoutAction(private val id: Long) : TournamentProviderRegistry.PendingAction() {
    override fun apply(target: PokerEventListener) {
        target.onTimeout(id)
    }
}
