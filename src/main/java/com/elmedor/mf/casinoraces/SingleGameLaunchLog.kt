/*
 * Builds a lazy log message naming the single-game race id being launched.
 */
package com.elmedor.mf.casinoraces

import com.elmedor.mf.casinoraces.models.CasinoRace

internal class SingleGameLaunchLog(private val race: CasinoRace) : () -> String {

    override fun invoke() = "UGC - launch single-game race with id ${race.raceId}"
}
