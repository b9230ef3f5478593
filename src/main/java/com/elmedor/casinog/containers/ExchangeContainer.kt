/*
 * Provides the shared exchange web container. Deep links are popped from the PSE handler and
 * rebuilt against the part of the current URL before "/exchange/". Its init commands add a script
 * that forwards the page's login-to-bet messages. Any URL containing "/#/mybets" is taken over and
 * sent to native bet history.
 */
package com.elmedor.casinog.containers

import android.annotation.SuppressLint
import com.elmedor.core.deeplinks.DeepLinkHandler.DeepLink2
import com.elmedor.mf.deeplinks.isp.IspDeepLinkHandler
import com.elmedor.mf.deeplinks.pse.PseDeepLinkHandler
import com.elmedor.mf.deeplinks.amelco.SportsLobbyDeepLinkHandler
import com.elmedor.mf.starswebmodules.SportsStarsWebModule
import com.elmedor.mpbba.impl.components.UrlUtils2
import java.net.URL

/**
 * One shared instance. clear() destroys it, and the next getInstance builds a new one.
 */
class ExchangeContainer : DeepLinkWebContainer() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: ExchangeContainer? = null

        fun getInstance(): ExchangeContainer {
            var container = instance
            if (container != null) return container

            container = ExchangeContainer()
            instance = container
            return container
        }

        @JvmStatic
        fun clear() {
            val container = instance
            if (container != null) container.destroy()
            instance = null
        }

    }

    // forwards the page's "loginToPlaceBet" message to the starsweb login
    private val script = "function onMessageFromPse(ev) { " +
            "if (ev != null && ev.data != null && ev.data.type == \"loginToPlaceBet\") {" +
            "ev.stopPropagation(); " +
            "starsweb.auth.login();" +
            "} " +
            "}" +
            "window.addEventListener(\"message\", onMessageFromPse);"


    override fun registerModules() {
        super.registerModules()
        registerModule(SportsStarsWebModule())
    }


    override fun handleParsedUrl(details: UrlUtils2.UriDetails?): Boolean {
        // Returns true after routing to bet history, so the parent's URL handling is skipped for
        // this URL.
        if (details?.uri?.toString()?.contains("/#/mybets") == true) {       // is my bets
            if (!IspDeepLinkHandler.instance.tryOpenDeepLink("sportsisp/my-bets/"))
                SportsLobbyDeepLinkHandler.openSportsLocation("BetHistory")

            return true
        }

        return super.handleParsedUrl(details)
    }


    override fun buildInitCommands(): StringBuilder {
        // The script is appended after the parent's init commands, so it runs as part of the same
        // initialisation.
        return super.buildInitCommands().append(script)
    }


    override fun buildUrl(tag: String, query: String?, url: URL): String {
        // With no "/exchange/" in the URL, substringBefore keeps the whole URL and the tag is
        // appended to its end.
        return url.toString().substringBefore("/exchange/") + "/$tag"
    }


    override fun createDeepLink(): DeepLink2? {
        return PseDeepLinkHandler.instance.popDeepLink()
    }
}
