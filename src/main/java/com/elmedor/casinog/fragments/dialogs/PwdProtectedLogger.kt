/*
 * Logs pwdProtected through MfLogger.severityName under the .isPwdProtected label; a null
 * tournament passes null to that call.
 */
package com.elmedor.casinog.fragments.dialogs

import com.elmedor.auth.MfLogger
import com.elmedor.core.poker.TournamentSnapshot

internal class PwdProtectedLogger(private val tournament: TournamentSnapshot?) : () -> String {
    override fun invoke() = "PKR - .isPwdProtected     ${MfLogger.severityName(tournament?.pwdProtected)}"
}
