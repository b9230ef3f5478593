/*
 * Logs the tournament's handType; a null tournament prints the text "null".
 */
package com.elmedor.casinog.fragments.dialogs

import com.elmedor.core.poker.TournamentSnapshot

internal class HandTypeLogger(private val tournament: TournamentSnapshot?) : () -> String {
    override fun invoke() = "PKR - .handType           ${tournament?.handType}"
}
