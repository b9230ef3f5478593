package com.elmedor.mf.casinoraces

import com.elmedor.mf.casinoraces.models.CasinoRace

/**
 * A race the user has not joined, or that has not started: it is joined first, and a running
 * race is then launched.
 */
internal class RaceWithoutGameLaunchCallback(
    race: CasinoRace,
    gameName: String?
) : JoinRaceCallback(race.raceId, {
    MfCasinoRacesProvider.busy = false
    if (race.isRunning) {
        MfCasinoRacesProvider.launchRunningRace(race, gameName)
    }
})
