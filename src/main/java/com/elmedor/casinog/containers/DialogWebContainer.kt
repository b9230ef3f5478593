/*
 * Provides web containers for dialog presentation, with promo-rewards and sports-betting modules.
 * obtain returns a new container for DIALOG mode, while every other mode shares one lazily created
 * instance that clear destroys. Calls to navigateStars made before onStarted are held in
 * pendingUrl and replayed when the component starts. A login that arrives before the page has
 * loaded forces a reset and reload.
 */
package com.elmedor.casinog.containers

import android.annotation.SuppressLint
import android.webkit.WebView
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.auth.ScreenRegistry
import com.elmedor.mf.starswebmodules.PromoRewardsStarsWebModule
import com.elmedor.mf.starswebmodules.SportsBettingStarsWebModule
import com.elmedor.mpbba.impl.components.BaseWebViewContainer
import com.elmedor.mpbba.impl.components.StarsWebComponent
import com.elmedor.mpsrv.PYRWebTokenType

class DialogWebContainer : StarsWebComponent() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: DialogWebContainer? = null

        fun obtain(screenKey: String?): DialogWebContainer {
            // A null key is read as "", and DIALOG mode never touches the shared instance.
            return if (ScreenRegistry.PresentationMode.fromString(screenKey ?: "") == ScreenRegistry.PresentationMode.DIALOG) {
                DialogWebContainer()
            } else {
                var container = instance
                if (container != null)
                    return container

                container = DialogWebContainer()
                instance = container

                container
            }
        }

        @JvmStatic
        fun clear() {
            val container = instance
            if (container != null) container.destroy()
            instance = null
        }

    }

    private var ready = false
    private var pendingUrl = ""


    override fun registerModules() {
        super.registerModules()
        registerModule(PromoRewardsStarsWebModule())
        registerModule(SportsBettingStarsWebModule())
    }


    override fun navigateStars(url: String) {
        if (!StringUtils.isNonEmptyString(url))
            return

        // Only the latest URL is kept. For example, calls with "u1" and then "u2" before start
        // leave just "u2" to replay.
        pendingUrl = url

        if (ready) {
            super.navigateStars(url)
            pendingUrl = ""
        }
    }


    override fun onLogin2(loginRequestId: Long, errorCode: String) {
        // Reloads before the parent handles the login whenever the page has not reached LOADED.
        if (loadState != BaseWebViewContainer.LoadState.LOADED) {
            resetAndReload()
        }

        super.onLogin2(loginRequestId, errorCode)
    }


    override fun onStarted() {
        // ready must be set before replaying, so that navigateStars sends the URL and clears
        // pendingUrl rather than storing it again.
        ready = true

        if (pendingUrl.isNotEmpty())
            navigateStars(pendingUrl)
    }


    override fun getWebTokenType() = PYRWebTokenType.PYRT_RationalWebServices

    fun getWebView3(): WebView? {
        return webView
    }
}
