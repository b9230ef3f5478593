/*
 * Carries no data; applying it to a listener calls that listener's onStarted callback.
 */
package com.elmedor.core.poker

import com.elmedor.auth.PokerEventListener

private class StartedAction : TournamentProviderRegistry.PendingAction() {
    override fun apply(target: PokerEventListener) {
        target.onStarted()
    }
}
