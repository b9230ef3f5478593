/*
 * Passes each STOMP message to the provider and sends any exception it throws to the crash
 * reporter instead of letting it propagate.
 */
package com.elmedor.mf.casinoraces

import com.elmedor.auth.CrashReporter
import ua.naiksoftware.stomp.dto.StompMessage

/** Forwards casino races STOMP messages to the provider. */
internal object RaceStompEventHandler : (StompMessage) -> Unit {
    override fun invoke(message: StompMessage) {
        try {
            MfCasinoRacesProvider.handleStompMessage(message)
        } catch (e: Exception) {
            CrashReporter.logException(e)
        }
    }
}
