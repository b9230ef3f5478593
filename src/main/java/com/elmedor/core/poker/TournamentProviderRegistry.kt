package com.elmedor.core.poker

import com.elmedor.auth.PokerEventListener

/**
 * Base of the single-event deliveries to the PokerEventListeners of a tournament, which
 * TournamentDisplayModel holds by tournament key.
 */
abstract class TournamentProviderRegistry {

    abstract class PendingAction {
        abstract fun apply(target: PokerEventListener)
    }
}
