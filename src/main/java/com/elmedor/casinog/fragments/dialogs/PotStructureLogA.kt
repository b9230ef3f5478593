/*
 * Builds a log line with the snapshot's potStructure, printing "null" when the snapshot is null.
 */
package com.elmedor.casinog.fragments.dialogs

import com.elmedor.core.poker.TournamentSnapshot

internal class PotStructureLogA(private val snapshot: TournamentSnapshot?) : () -> String {
    override fun invoke(): String {
        return "PKR - .potStructure       ${snapshot?.potStructure}"
    }
}
