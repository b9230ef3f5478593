/*
 * Builds a lazy log message naming the race id launched from a deeplink.
 */
package com.elmedor.mf.casinoraces

import com.elmedor.mf.casinoraces.models.CasinoRace

internal class DeeplinkLaunchLog(private val race: CasinoRace) : () -> String {

    override fun invoke() = "UGC - launch from deeplink with id ${race.raceId}"
}
