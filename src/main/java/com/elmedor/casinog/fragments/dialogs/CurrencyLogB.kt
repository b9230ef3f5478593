/*
 * Builds a log line with the snapshot's currency, printing "null" when the snapshot is null.
 */
package com.elmedor.casinog.fragments.dialogs

import com.elmedor.core.poker.TournamentSnapshot

internal class CurrencyLogB(private val snapshot: TournamentSnapshot?) : () -> String {
    override fun invoke(): String {
        return "PKR - .currency           ${snapshot?.currency}"
    }
}
