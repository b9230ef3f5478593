/*
 * Takes a request parameter map, adds the lobby's common parameters and starts a player login,
 * whose reply RaceDataCallback handles for the same tile and race. Errors and non-map results end
 * the flow here.
 */
package com.elmedor.mf.casinoraces

import com.elmedor.auth.GameTile
import com.elmedor.auth.MfLobbyServiceExt
import com.elmedor.auth.ResponseCallback
import com.elmedor.casinog.network.CasinoGameLauncher
import com.elmedor.mpsrv.Error

internal class RaceDataRequestCallback(
    private val tile: GameTile,
    private val raceId: String
) : ResponseCallback {

    override fun onResult(tag: Any?, result: Any?, error: Error?) {
        if (error != null || result !is MutableMap<*, *>) return
        @Suppress("UNCHECKED_CAST")
        val params = result as MutableMap<String, String>
        params.putAll(MfLobbyServiceExt.buildRequestParams())
        // The error passed on is always null, because of the check above.
        CasinoGameLauncher.playerLogin(params, RaceDataCallback(tile, params, raceId, error))
    }

}
