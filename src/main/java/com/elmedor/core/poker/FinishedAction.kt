/*
 * Carries no data; applying it to a listener calls that listener's onFinished callback.
 */
package com.elmedor.core.poker

import com.elmedor.auth.PokerEventListener

private class FinishedAction : TournamentProviderRegistry.PendingAction() {
    override fun apply(target: PokerEventListener) {
        target.onFinished()
    }
}
