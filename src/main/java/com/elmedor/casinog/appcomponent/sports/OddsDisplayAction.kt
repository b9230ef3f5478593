/*
 * Sets the user's odds format from an index into PYROddsFormat, and ignores any index outside
 * 0..3.
 */
package com.elmedor.casinog.appcomponent.sports

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import com.elmedor.auth.MfRAMService
import com.elmedor.core.action.Action
import com.elmedor.mpsrv.PYROddsFormat

class OddsDisplayAction(private val odds: Int) : Action() {


    @MainThread
    override fun perform(fragment: Fragment?) {
        // The factory passes -1 when "d" is missing, and that value falls outside this range, so
        // the format stays unchanged.
        if (odds in 0..3)
            MfRAMService.getInstance().oddsFormat = PYROddsFormat.values()[odds]
    }
}
