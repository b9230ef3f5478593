/*
 * Logs the tournament's gameType; a null tournament prints the text "null".
 */
package com.elmedor.casinog.fragments.dialogs

import com.elmedor.core.poker.TournamentSnapshot

internal class GameTypeLogger(private val tournament: TournamentSnapshot?) : () -> String {
    override fun invoke() = "PKR - .gameType           ${tournament?.gameType}"
}
