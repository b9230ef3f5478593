/*
 * Shows the rewards hub as an embedded web screen. newInstance stores the presentation mode and an
 * optional navigation path in the arguments and sets the web tag. getWebViewContainer later builds
 * the container from the mode and forwards the path to it.
 */
package com.elmedor.casinog.fragments

import android.os.Bundle
import com.elmedor.casinog.containers.DialogWebContainer
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.ViewAnimator
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.TrackableScreen
import com.elmedor.mpbba.api.components.StarsWebFragment
import com.elmedor.mpbba.impl.components.BaseWebViewContainer

class RewardsHubFragment : StarsWebFragment(), ReloadListener, TrackableScreen {
    private var webContainer: DialogWebContainer? = null

    companion object {
        @JvmStatic
        fun newInstance(
            presentationMode: ScreenRegistry.PresentationMode? = null,
            navigationPath: String = ""
        ): RewardsHubFragment {
            val fragment = RewardsHubFragment()
            val args = Bundle()
            // A null mode is stored as null, so DialogWebContainer.obtain receives null for it.
            args.putString("mode", presentationMode?.value)
            args.putString("navigation_path", navigationPath)
            fragment.setArguments(args)
            fragment.initWebTag("mktg-prhub-embedded", "sn.promo.rewards", true)
            return fragment
        }
    }

    override fun getTrackingName(): String = "sn.promo.rewards"

    override fun getWebViewContainer(): BaseWebViewContainer {
        webContainer = DialogWebContainer.obtain(arguments?.getString("mode"))
        // Must follow the assignment above, since navigateToPath goes through webContainer; empty
        // paths, including the default, are skipped.
        arguments?.getString("navigation_path")?.let { navigationPath ->
            if (StringUtils.isNonEmptyString(navigationPath)) {
                navigateToPath(navigationPath)
            }
        }
        return initStarsWebContainer(webContainer)
    }

    override fun scrollToTop() {
        (webViewContainer as? DialogWebContainer)?.getWebView3()?.let { ViewAnimator.scrollToTop(it) }
    }

    /**
     * Does nothing until getWebViewContainer has created the container.
     */
    fun navigateToPath(input: String) {
        webContainer?.navigateStars(input)
    }
}
