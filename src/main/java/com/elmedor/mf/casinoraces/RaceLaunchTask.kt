/*
 * Lobby listener that, on disconnect, launches the race through the checked path and then
 * unregisters and clears the provider's pending launch.
 */
package com.elmedor.mf.casinoraces

import com.elmedor.auth.LobbyListener
import com.elmedor.mf.casinoraces.models.CasinoRace

class RaceLaunchTask(
    private val race: CasinoRace,
    private val gameId: String?
) : LobbyListener() {
    override fun onDisconnected() {
        MfCasinoRacesProvider.launchRaceChecked(race, gameId)
        MfCasinoRacesProvider.pendingLaunch?.unregister()
        MfCasinoRacesProvider.pendingLaunch = null
    }
}
