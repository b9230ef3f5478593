/*
 * Orders races by endTime from latest to earliest, so the most recently ended race comes first.
 */
package com.elmedor.casinog.fragments.lobby

import com.elmedor.mf.casinoraces.models.CasinoRace

class DescendingRaceComparator : Comparator<CasinoRace> {
    override fun compare(a: CasinoRace, b: CasinoRace): Int {
        return compareValues(b.endTime, a.endTime)
    }
}
