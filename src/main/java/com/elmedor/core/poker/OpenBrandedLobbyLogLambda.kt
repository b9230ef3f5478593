/*
 * Builds a log line on demand from the request id and the lobby data's string form. The data reads
 * as null when absent.
 */
package com.elmedor.core.poker

import com.elmedor.mppoker.Lobby

internal class OpenBrandedLobbyLogLambda(
    private val requestId: Long,
    private val brandedLobbyData: Lobby.BrandedLobbyData?,
) : Function0<String> {
    override fun invoke(): String {
        return "PKR - onOpenBrandedLobby() requestId: $requestId, brandedLobbyData: $brandedLobbyData"
    }
}
