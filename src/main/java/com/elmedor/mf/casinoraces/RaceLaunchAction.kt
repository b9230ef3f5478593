/*
 * Holds a real-money race launch for the given race and optional game id until invoked.
 */
package com.elmedor.mf.casinoraces

import com.elmedor.mf.casinoraces.models.CasinoRace

internal class RaceLaunchAction(
    private val race: CasinoRace,
    private val gameId: String?
) : () -> Unit {
    override fun invoke() {
        MfCasinoRacesProvider.launchRealMoneyRace(race, gameId)
    }
}
