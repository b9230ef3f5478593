package com.elmedor.casinog.views.viewholders

import android.view.View
import androidx.fragment.app.Fragment
import com.elmedor.auth.MfRAMService

/**
 * Account-menu button of the navbar. Its nudge asks the player to verify the account.
 */
class AccountMenuButtonViewHolder(view: View, key: String, fragment: Fragment) :
    BadgeNudgeHolder(view, key, fragment) {

    // Called from the BadgeNudgeHolder constructor, so it reads no field of this class.
    override fun hasNudge(): Boolean = MfRAMService.getInstance().isVerifyAccountCtaVisible()

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) setNudge(hasNudge())
    }
}
