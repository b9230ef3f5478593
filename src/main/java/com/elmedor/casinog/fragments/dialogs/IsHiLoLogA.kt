/*
 * Builds a log line for the hiLo flag, passing the possibly null value through
 * MfLogger.severityName to get its text.
 */
package com.elmedor.casinog.fragments.dialogs

import com.elmedor.auth.MfLogger
import com.elmedor.core.poker.TournamentSnapshot

internal class IsHiLoLogA(private val snapshot: TournamentSnapshot?) : () -> String {
    override fun invoke(): String {
        return "PKR - .isHiLo             ${MfLogger.severityName(snapshot?.hiLo)}"
    }
}
