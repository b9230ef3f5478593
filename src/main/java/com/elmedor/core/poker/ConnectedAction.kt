/*
 * Carries no data; applying it to a listener calls that listener's onConnected callback.
 */
package com.elmedor.core.poker

import com.elmedor.auth.PokerEventListener

private class ConnectedAction : TournamentProviderRegistry.PendingAction() {
    override fun apply(target: PokerEventListener) {
        target.onConnected()
    }
}
