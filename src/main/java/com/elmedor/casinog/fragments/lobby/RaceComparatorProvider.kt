package com.elmedor.casinog.fragments.lobby

import com.elmedor.mf.casinoraces.models.CasinoRace

/**
 * Order: higher status ordinal first, then earlier relevantTime, then flagged races before
 * unflagged, then larger prize first.
 */
object RaceComparatorProvider : () -> Comparator<CasinoRace> {
    override fun invoke(): Comparator<CasinoRace> = Comparator { a, b ->
        if (a == b) return@Comparator 0
        // higher status ordinal comes first
        if (a.currentStatus != b.currentStatus) {
            // Example: ordinals 3 and 1 give 1 - 3 = -2, so the ordinal 3 race comes first.
            return@Comparator b.currentStatus.ordinal - a.currentStatus.ordinal
        }

        if (a.getRelevantTime() != b.getRelevantTime()) {
            return@Comparator a.getRelevantTime().compareTo(b.getRelevantTime())
        }

        if (a.isRaceTypeFlagOne && b.isRaceTypeFlagOne) { // both flagged, larger prize first
            return@Comparator b.prizeDetails.total.compareTo(a.prizeDetails.total)
        } else if (a.isRaceTypeFlagOne) { // a is flagged, should be first
            return@Comparator -1
        } else if (b.isRaceTypeFlagOne) { // b is flagged, should be first
            return@Comparator 1
        }

        // neither is flagged, larger prize first
        return@Comparator b.prizeDetails.total.compareTo(a.prizeDetails.total)
    }
}
