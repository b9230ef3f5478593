package com.elmedor.casinog.fragments.dialogs

import com.elmedor.core.poker.TournamentSnapshot

/**
 * The hiBet label shows hiBet; a null snapshot prints "null".
 */
internal class HiBetLogB(private val snapshot: TournamentSnapshot?) : () -> String {
    override fun invoke(): String {
        return "PKR - .hiBet              ${snapshot?.hiBet}"
    }
}
