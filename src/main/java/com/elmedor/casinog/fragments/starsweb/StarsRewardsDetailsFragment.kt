/*
 * Shows the loyalty widget's details page in a StarsWeb fragment. It wraps a
 * LoyaltyWidgetContainer for the DETAILS page through initStarsWebContainer and reports under the
 * 'sn.starsrewards.details' tracking name.
 */
package com.elmedor.casinog.fragments.starsweb

import com.elmedor.auth.Marker
import com.elmedor.auth.TrackableScreen
import com.elmedor.casinog.containers.LoyaltyWidgetContainer
import com.elmedor.mpbba.api.components.StarsWebFragment
import com.elmedor.mpbba.impl.components.BaseWebViewContainer

class StarsRewardsDetailsFragment : StarsWebFragment(), TrackableScreen, Marker {

    companion object {
        @JvmStatic
        fun newInstance(): StarsRewardsDetailsFragment = StarsRewardsDetailsFragment()
    }

    override fun getWebViewContainer(): BaseWebViewContainer {
        return initStarsWebContainer(LoyaltyWidgetContainer(
            LoyaltyWidgetContainer.Companion.LoyaltyWidgetPage.DETAILS))
    }

    override fun getTrackingName(): String = "sn.starsrewards.details"
}
