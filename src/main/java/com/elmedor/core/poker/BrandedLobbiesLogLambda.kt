/*
 * Builds a log line on demand from the request id and the lobby list size. A null list logs its
 * size as null.
 */
package com.elmedor.core.poker

import com.elmedor.mppoker.VectorLobbyListInfo

internal class BrandedLobbiesLogLambda(
    private val requestId: Long,
    private val brandedLobbyInfo: VectorLobbyListInfo?,
) : Function0<String> {
    override fun invoke(): String {
        return "PKR - onBrandedLobbiesUpdated() requestId: $requestId, brandedLobbyInfo.size: ${brandedLobbyInfo?.size}"
    }
}
