/*
 * Carries no data; applying it to a listener calls that listener's onDisconnected callback.
 */
package com.elmedor.core.poker

import com.elmedor.auth.PokerEventListener

private class DisconnectedAction : TournamentProviderRegistry.PendingAction() {
    override fun apply(target: PokerEventListener) {
        target.onDisconnected()
    }
}
