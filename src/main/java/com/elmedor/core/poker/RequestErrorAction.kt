/*
 * Holds an error and, when applied to a listener, passes it to that listener's onRequestError
 * callback.
 */
package com.elmedor.core.poker

import com.elmedor.auth.PokerEventListener
import com.elmedor.mppoker.Error

private class RequestErrorAction(val error: Error) : TournamentProviderRegistry.PendingAction() {
    override fun apply(target: PokerEventListener) {
        target.onRequestError(error)
    }
}
