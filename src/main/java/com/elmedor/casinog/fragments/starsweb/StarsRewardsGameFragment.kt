/*
 * Shows the loyalty widget's game page in a StarsWeb fragment styled as a big dialog without a
 * navigation bar.
 */
package com.elmedor.casinog.fragments.starsweb

import com.elmedor.auth.Marker
import com.elmedor.auth.TrackableScreen
import com.elmedor.casinog.containers.LoyaltyWidgetContainer
import com.elmedor.mpbba.api.components.StarsWebFragment
import com.elmedor.mpbba.impl.components.BaseWebViewContainer

class StarsRewardsGameFragment : StarsWebFragment(), TrackableScreen, Marker {

    companion object {
        @JvmStatic
        fun newInstance(): StarsRewardsGameFragment = StarsRewardsGameFragment()
    }

    override fun getStyleName() = "@platform-screen-big-dialog-no-navigation-bar"

    override fun getWebViewContainer(): BaseWebViewContainer {
        // Unlike the details screen, the container comes straight from
        // LoyaltyWidgetContainer.create for the GAME page and is not passed through
        // initStarsWebContainer.
        return LoyaltyWidgetContainer.create(
            LoyaltyWidgetContainer.Companion.LoyaltyWidgetPage.GAME)
    }

    override fun getTrackingName(): String = "sn.starsrewards.game"
}
