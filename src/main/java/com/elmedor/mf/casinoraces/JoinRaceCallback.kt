package com.elmedor.mf.casinoraces

import com.elmedor.auth.MfLobbyServiceExt
import com.elmedor.auth.ResponseCallback
import com.elmedor.casinog.network.CasinoGameLauncher
import com.elmedor.mpsrv.Error

/**
 * Joins the race with the web token map: on success the user's races are fetched again and
 * onJoined runs; a failure shows the join error.
 */
internal open class JoinRaceCallback(
    private val raceId: String,
    private val onJoined: (() -> Unit)? = null
) : ResponseCallback {
    override fun onResult(tag: Any?, result: Any?, error: Error?) {
        if (error != null || result !is MutableMap<*, *>) {
            MfCasinoRacesProvider.busy = false
            MfCasinoRacesProvider.handleJoinError(error)
            return
        }
        @Suppress("UNCHECKED_CAST")
        val params = result as MutableMap<String, String>
        params.putAll(MfLobbyServiceExt.buildRequestParams())
        params["raceId"] = raceId
        CasinoGameLauncher.fetchCasinoRaces(params) { _, _, joinError ->
            if (joinError != null) {
                MfCasinoRacesProvider.busy = false
                MfCasinoRacesProvider.handleJoinError(joinError)
            } else {
                // The user's races are fetched whatever the poll's throttle (the terms' acceptance
                // may have polled them just before the join).
                MfCasinoRacesProvider.refresh(pollRaces = false, force = true)
                MfCasinoRacesProvider.refreshUserRaces()
                onJoined?.invoke()
            }
        }
    }
}
