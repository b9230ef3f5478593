/*
 * Builds a blinds screen on top of TournamentDetailsFragment2. Its arguments fix the screen name,
 * copy the current tournament id and turn on the register button, overlay and maintenance flags.
 * After the window style is applied, it forces a row refresh.
 */
package com.elmedor.casinog.fragments.lobby

import android.os.Bundle
import android.view.View
import com.elmedor.core.poker.TournamentDisplayModel

class BlindsFragment : TournamentDetailsFragment2() {
    companion object {
        @JvmStatic
        fun newInstance(payloadKey: String) = BlindsFragment().also {
            it.arguments = Bundle().apply {
                putString("payload_key", payloadKey)
                putString("screen_name", "sn.tournament.blinds")
                // The tournament id is read once, when the fragment is created, so a later change
                // of current tournament does not reach this instance.
                putString("ARG_TOURNAMENT_DESC", TournamentDisplayModel.getCurrentTournamentId())
                putBoolean("showRegisterButton", true)
                putBoolean("ARG_SHOW_OVERLAY", true)
                putBoolean("ARG_SHOW_MAINTENANCE", true)
                putBoolean("secondary", true)
            }
        }
    }

    override fun applyWindowStyleToView(frame: View) {
        super.applyWindowStyleToView(frame)
        // Runs after the base styling so the forced refresh works on a view that is already
        // styled.
        refreshRows(true)
    }

    override fun getTrackingName(): String = "sn.tournament.blinds"

    override fun refreshRows(force: Boolean) {
        super.refreshRows(force)
    }
}
