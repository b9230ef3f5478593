/*
 * Builds a log line with the snapshot's gameTypeName, and the label column padded to match the
 * others.
 */
package com.elmedor.casinog.fragments.dialogs

import com.elmedor.core.poker.TournamentSnapshot

internal class GameTypeNameLogB(private val snapshot: TournamentSnapshot?) : () -> String {
    override fun invoke(): String {
        return "PKR - .gameTypeName       ${snapshot?.gameTypeName}"
    }
}
