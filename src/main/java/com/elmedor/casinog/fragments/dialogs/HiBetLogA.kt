package com.elmedor.casinog.fragments.dialogs

import com.elmedor.core.poker.TournamentSnapshot

/**
 * Prints the snapshot's hiBet under the hiBet label.
 */
internal class HiBetLogA(private val snapshot: TournamentSnapshot?) : () -> String {
    override fun invoke(): String {
        return "PKR - .hiBet              ${snapshot?.hiBet}"
    }
}
