/*
 * Base for web containers that open deep links, logging the user in first when needed.
 * openPendingDeepLink takes a link from the subclass's createDeepLink and passes it to
 * handleDeepLink. That method calls openSportsUrl, which uses the subclass's buildUrl to rewrite
 * the current page URL and then loads the result. loadUrl clears the pending link, so
 * loadCurrentUrl prefers that link only until it has been loaded.
 */
package com.elmedor.casinog.containers

import android.net.UrlQuerySanitizer
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.auth.MfRAMService
import com.elmedor.mf.appstate.MfAppState
import com.elmedor.mf.appstate.MfAppStateContext
import com.elmedor.core.deeplinks.DeepLinkHandler.DeepLink2
import com.elmedor.mpbba.api.utils.UrlUtils
import com.elmedor.mpbba.impl.components.StarsWebComponent
import com.elmedor.mpsrv.PYRWebTokenType
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

abstract class DeepLinkWebContainer : StarsWebComponent() {

    /**
     * Set while a login started here is still running, so repeated deep-link requests are dropped
     * until the login calls back.
     */
    private var loginPending: Boolean = false
    private var pendingDeepLink: DeepLink2? = null

    private fun handleDeepLink(deepLink: DeepLink2) {
        // A link that arrives during a pending login is ignored. It is not queued behind the first
        // one.
        if (loginPending)
            return

        if (MfRAMService.getInstance().isLoggedIn()) {
            val url = url

            // A null container URL means nothing is opened, although the method still returns as
            // handled.
            url?.also {
                openSportsUrl(deepLink.urlFragment, deepLink.query, it)
            }

            return
        }

        loginPending = true
        // Both cancel and completion open the link, so a user who declines to log in still reaches
        // the page.
        MfAppStateContext.getInstance().login(false, object : MfAppState.OnLoginListener {

            override fun onCancelled() {
                val url = url

                url?.also {
                    openSportsUrl(deepLink.urlFragment, deepLink.query, it)
                }
                loginPending = false
            }

            override fun onCompleted() {
                val url = url

                url?.also {
                    openSportsUrl(deepLink.urlFragment, deepLink.query, it)
                }
                loginPending = false
            }
        })
    }


    private fun loadUrl(url: String) {
        // Clears the initial URL and the pending link before setting the new URL, so a later
        // loadCurrentUrl does not replay the same deep link.
        setInitialUrl(null)
        pendingDeepLink = null
        setUrl(url)
    }


    override fun configureSettings(settings: WebSettings) {
        super.configureSettings(settings)
        settings.setSupportMultipleWindows(true)

        // Limited to Samsung devices running an SDK above Q.
        if ("samsung" == Build.MANUFACTURER && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
        }
    }


    override fun getWebTokenType() = PYRWebTokenType.PYRT_RationalWebServices

    override fun isKeptOnLogout() = true

    override fun shouldHandleBackInWebView() = true


    /**
     * createDeepLink pops the link from its handler. The link is then kept in pendingDeepLink
     * until loadUrl clears it, so a repeat call reuses it rather than popping again.
     */
    fun openPendingDeepLink() {
        if (pendingDeepLink == null)
            pendingDeepLink = createDeepLink()

        pendingDeepLink?.also { handleDeepLink(it) }
    }


    fun openSportsUrl(tag: String, query: String?, currentUrl: String) {
        try {
            var currentUrl = currentUrl
            val wv = webView

            if (wv != null) {
                val webViewUrl = wv.url

                if (webViewUrl != null)
                    currentUrl = webViewUrl
            }

            val url = URL(currentUrl)
            val urlStr = buildUrl(tag, query, url)

            // An empty result from buildUrl means there is nothing to load, as when
            // IspSportsContainer finds the tag already in the path.
            if (urlStr.isEmpty())
                return

            val uriBuilder = UrlUtils.safeParseUri("BaseSportsWebContainer", urlStr).buildUpon()

            if (StringUtils.isNonEmptyString(query)) {
                val sanitizer = UrlQuerySanitizer()
                sanitizer.allowUnregisteredParamaters = true
                sanitizer.parseQuery(query)
                val params = sanitizer.parameterList

                for (param in params)
                    uriBuilder.appendQueryParameter(param.mParameter, param.mValue)
            }
            var uriStr: String
            try {
                // Appending parameters percent-encodes them, and this decode undoes that across
                // the whole URI. If UTF-8 is reported as unsupported, the encoded form is loaded
                // instead.
                uriStr = URLDecoder.decode(uriBuilder.toString(), StandardCharsets.UTF_8.name())
            } catch (e: UnsupportedEncodingException) {
                uriStr = uriBuilder.toString()
            }
            // A MalformedURLException raised from URL(currentUrl) skips this call, so the page
            // stays as it was.
            loadUrl(uriStr)
        } catch (ignored: MalformedURLException) {
        }
    }


    override fun loadCurrentUrl() {
        // While a deep link is pending, it replaces the normal reload.
        if (pendingDeepLink != null) {
            openPendingDeepLink()
        } else {
            super.loadCurrentUrl()
        }
    }


    protected abstract fun buildUrl(tag: String, query: String?, url: URL): String
    protected abstract fun createDeepLink(): DeepLink2?


    fun getWebView2(): WebView? {
        return webView
    }
}
