/*
 * Builds a log line labelled loBet whose value is taken from the snapshot's minBet.
 */
package com.elmedor.casinog.fragments.dialogs

import com.elmedor.core.poker.TournamentSnapshot

internal class LoBetLogB(private val snapshot: TournamentSnapshot?) : () -> String {
    override fun invoke(): String {
        return "PKR - .loBet              ${snapshot?.minBet}"
    }
}
