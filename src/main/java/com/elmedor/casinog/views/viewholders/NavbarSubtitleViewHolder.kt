/*
 * Holds a navbar subtitle that a countdown ticker writes to. restartRegulatorTimer drops any
 * queued run of the ticker and, when the license enables the regulator timer and time or lobby
 * status may be shown, posts the ticker again on the shared handler.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import android.widget.TextView
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mf.regulator.CountdownTicker
import com.elmedor.mf.regulator.ResponsibleGamingIcons
import uspa.elmedor.casino.R

abstract class NavbarSubtitleViewHolder(view: View, screenName: String) :
    CasinoBaseViewHolder(view, screenName) {
    private val navbarSubtitle = itemView.findViewById<TextView>(R.id.navbar_subtitle)
    /**
     * Created on first use; the subtitle view must exist in the layout, or the non-null assertion
     * throws.
     */
    private val regulatorTask: CountdownTicker by lazy { CountdownTicker(navbarSubtitle!!) }

    fun restartRegulatorTimer() {
        if (BrandLicense.getActiveLicense().isRegulatorTimerEnabled()) {
            ResponsibleGamingIcons.mainHandler.removeCallbacks(regulatorTask)
            if (ResponsibleGamingIcons.canShowTime() || ResponsibleGamingIcons.canShowLobbyStatus()) {
                ResponsibleGamingIcons.mainHandler.post(regulatorTask)
            }
        }
    }
}
