/*
 * Passes each STOMP message straight to the provider, with no exception handling.
 */
package com.elmedor.mf.casinoraces

import ua.naiksoftware.stomp.dto.StompMessage

internal object RaceStompMessageHandler : (StompMessage) -> Unit {
    override fun invoke(message: StompMessage) {
        MfCasinoRacesProvider.handleStompMessage(message)
    }
}
