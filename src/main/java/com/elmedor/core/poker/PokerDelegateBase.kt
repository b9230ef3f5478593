package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate

/**
 * Base of the single-event deliveries to the MfPokerDelegates that PokerLobbyManager holds. A
 * Delivery needs no registry instance; a subclass overrides one of the forms below, and register
 * is the one that is called.
 */
abstract class PokerDelegateBase {

    abstract class Delivery {
        open fun register(delegate: MfPokerDelegate) = dispatch(delegate)

        open fun dispatch(delegate: MfPokerDelegate) = apply(delegate)

        open fun apply(delegate: MfPokerDelegate) {}
    }
}
