/*
 * Supports web views and sharing. It appends an ooac flag to web links and builds a WebViewClient
 * that sends every navigation through handleUrl, toggles visibility on errors and calls back when
 * the page's own URL fails. It shares the Play Store link or any valid URL through the system
 * chooser. handleUrl picks by scheme: off-host web links and PDFs go to an external page, mailto
 * goes to the mail handler, and the app's scheme or any other scheme goes to the deep link
 * handler. Every client callback catches Throwable and reports it to WebViewDiagnostics.
 */
package com.elmedor.casinog.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.reporting.AnalyticsEvent
import com.elmedor.casinog.analytics.reporting.MfAppHealthClient
import com.elmedor.casinog.fragments.BaseFragment
import com.elmedor.casinog.views.BaseWebViewClient
import com.elmedor.auth.AppConfig
import com.elmedor.auth.CrashReporter
import com.elmedor.auth.MfLogger.debug
import com.elmedor.auth.NavigatorFacade
import com.elmedor.core.deeplinks.DeepLinkHandler2
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.PlatformApplication
import com.elmedor.mpbba.api.utils.UrlUtils
import com.elmedor.mpbba.impl.activities.BaseActivityImpl
import com.elmedor.mpsrv.impl.WebViewDiagnostics
import com.urbanairship.UAirship
import java.util.Locale

@Suppress("unused", "LocalVariableName")
object WebUtils {

    /**
     * The app's deep link scheme; handleUrl also compares its tail with the region code.
     */
    private const val PRODUCTION_SCHEME = "examplegamesuspa"

    @JvmStatic
    fun addOoacParam(uri: Uri): Uri {
        val isHttp = uri.scheme?.startsWith("http")
        val host = StringUtils.nullToEmpty(uri.host)
        return when {
            host.contains("www.juegoseguro.es") == true -> {
                uri
            }
            isHttp == true && !uri.isOpaque && uri.getQueryParameter("ooac").isNullOrEmpty() ->
                uri.buildUpon().appendQueryParameter("ooac", "1").build()
            else -> uri
        }
    }

    @JvmStatic
    fun createWebViewClient(fragment: Fragment?, hideOnError: Boolean, callback: UrlHandledCallback?): BaseWebViewClient {

        // A null fragment or one that is not a BaseFragment gives a null screen name.
        val screenName: String? =  (fragment as? BaseFragment)?.screenName

        return object : BaseWebViewClient(screenName) {

            /**
             * With hideOnError, starting a new load shows the view again after an error hid it.
             */
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
               try {
                    if (hideOnError && view != null) {
                        view.visibility = View.VISIBLE
                    }
                    super.onPageStarted(view, url, favicon)
                } catch (t: Throwable) {
               WebViewDiagnostics.reportWebViewException(t, "WebUtils.onPageStarted()")
                }
            }

            override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
            ): Boolean {
                try {
                    // handleUrl is asked first; true tells the web view not to load the URL
                    // itself, otherwise the base client decides. An exception returns false, so
                    // the web view loads it.
                    return handleUrl(view, request.url, fragment) || super.shouldOverrideUrlLoading(view, request)
                } catch (t: Throwable) {
               WebViewDiagnostics.reportWebViewException(t, "WebUtils.shouldOverrideUrlLoading(WebView, WebResourceRequest)")
                    return false
                }
            }

            override fun shouldOverrideUrlLoading(
                    view: WebView, url: String?): Boolean {
                try {
                    // String overload: the URL is parsed with safeParseUri, then routed the same
                    // way.
                    return handleUrl(view, UrlUtils.safeParseUri("WebUtils.shouldOverrideUrlLoading()", url), fragment) ||
                            super.shouldOverrideUrlLoading(view, url)
                } catch (t: Throwable) {
               WebViewDiagnostics.reportWebViewException(t, "WebUtils.shouldOverrideUrlLoading(WebView, String?)")
                    return false
                }
            }

            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse?
            ) {
                try {
                    // errorResponse will contain info on the error
                    val originalUrl = view.url
                    val failingUrl = request.url.toString()
                    inspectLoadedUrl(originalUrl, failingUrl)
                    super.onReceivedHttpError(view, request, errorResponse)
                } catch (t: Throwable) { WebViewDiagnostics.reportWebViewException(t, "WebUtils.onReceivedHttpError()") }
            }

            override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
            ) {
                try {
                    super.onReceivedError(view, request, error)
                    if (hideOnError && view != null) {
                        view.visibility = View.GONE
                    }
                } catch (t: Throwable) { WebViewDiagnostics.reportWebViewException(t, "WebUtils.onReceivedError(WebView?, WebResourceRequest?, WebResourceError?)") }
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                try {
                    // Only connection and host-lookup errors are checked against the page URL;
                    // every error code still hides the view when hideOnError is set.
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    // errorCode will contain info on the error
                    if (errorCode == ERROR_CONNECT ||
                        errorCode == ERROR_HOST_LOOKUP) {
                        inspectLoadedUrl(view?.url, failingUrl)
                    }

                    if (hideOnError && view != null) {
                        view.visibility = View.GONE
                    }
                } catch (t: Throwable) { WebViewDiagnostics.reportWebViewException(t, "WebUtils.onReceivedError(WebView?, Int, String?, String?)") }
            }

            /**
             * Two null URLs also compare equal and fire the callback.
             */
            private fun inspectLoadedUrl(originalUrl: String?, url: String?) {
                // the failing url is the page itself -> notify the callback
                if (originalUrl == url) {
                    callback?.onUrlHandled()
                }
            }
        }
    }

    @JvmStatic
    fun shareApp() {
        // Does nothing unless it is a Play Store build, the platform has started and the navigator
        // is active.
        if (!PlayStoreUtils.isPlayStoreBuild() || !PlatformApplication.getInstance().isStarted() || !NavigatorFacade.INSTANCE.isActive()) {
            return
        }

        // Runs later with the navigator's activity. The health report records whether that
        // activity was a BaseActivityImpl, so a run that shares nothing is reported as false.
        NavigatorFacade.scheduleTask(object : Navigator.TaskActivityRunnable() {
            override fun run() {
                val activity = activity
                val hasActivity = activity is BaseActivityImpl
                if (hasActivity) {
                    val link = "https://play.google.com/store/apps/details?id=" + activity?.packageName
                    shareLink(activity, link)
                }

                MfAppHealthClient.withInstance {
                    it.reportResult(AnalyticsEvent.ShareApp, hasActivity)
                }
            }
        })
    }

    @JvmStatic
    fun shareLink(context: Context?, link: String?) {

        // isValidUrl rejects a null or malformed link before any intent is built.
        if (!URLUtil.isValidUrl(link)) {
            return
        }

        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, link)
            type = "text/plain"
        }

        try {
            val shareIntent = Intent.createChooser(sendIntent, App.getApp().appName)
            // The chooser starts only if some activity resolves the plain-text ACTION_SEND and a
            // context is given; exceptions are logged to the crash reporter, not rethrown.
            val isIntentSafe = sendIntent.resolveActivity(UAirship.getPackageManager()) != null
            if (isIntentSafe && context != null) {
                context.startActivity(shareIntent)
            }
        } catch (e: Exception) {
            CrashReporter.logException(e)
        }
    }

    /**
     * Returns true when the link was dispatched elsewhere and the web view must not load it; a
     * null view, null URI or blank scheme returns false.
     */
    fun handleUrl(view: WebView?, uri: Uri?, fragment: Fragment?): Boolean {
        if (view == null || uri == null) {
            return false
        }

        val scheme = uri.scheme
        if (scheme == null || scheme.isBlank()) {
            return false
        }

        var didHandleUrl: Boolean
        // Lowercasing with Locale.ROOT makes scheme matching case-insensitive without
        // locale-specific case rules.
        when (scheme.lowercase(Locale.ROOT)) {

            "http",
            "https" -> {
                // Uses the page's originalUrl; with none, web links are never intercepted and load
                // in the view.
                val currentUrl = view.originalUrl
                didHandleUrl = if (currentUrl != null && currentUrl.isNotBlank()) {
                    val currentUri = UrlUtils.safeParseUri("WebUtils.compatShouldOverrideUrlLoading()", currentUrl)
                    val currentHost = currentUri.host.orEmpty()
                    val incomingUrlHost: String? = uri.host
                    // Prefix match on the current host. With current host a.com, a link to a.com
                    // stays and sub.a.com or b.com opens externally. A link with no host stays,
                    // and an empty current host keeps every link in the view.
                    if (incomingUrlHost != null && !incomingUrlHost.startsWith(currentHost)) {
                        DeepLinkHandler2.openExternalPage(uri.toString())
                        true
                    } else {
                        false
                    }
                } else
                    false

                if (!didHandleUrl && currentUrl != null && currentUrl.isNotBlank()) {
                    val path = uri.path
                    // Same-host links whose path ends with ".pdf" also open externally; the suffix
                    // check is case-sensitive, so ".PDF" stays in the view.
                    val isPathExcluded = (path != null && path.endsWith(".pdf"))
                    if (isPathExcluded) {
                        DeepLinkHandler2.openExternalPage(uri.toString())
                        didHandleUrl = true
                    }
                }
            }

            "mailto" -> {
                didHandleUrl = if (uri.toString().isNotBlank()) {
                    DeepLinkHandler2.handleMailTo(uri.toString(), view)
                    true
                } else {
                    false
                }
            }

            PRODUCTION_SCHEME -> {
                DeepLinkHandler2.handleUri(uri, fragment)
                didHandleUrl = true
            }

            else -> {
                // When PRODUCTION_SCHEME ends with the region code, that suffix is cut off to give
                // a base prefix; otherwise the whole scheme is the base. A scheme starting with
                // the base is rewritten to PRODUCTION_SCHEME.
                val regionCode = AppConfig.regionCode
                val casino: String = if (PRODUCTION_SCHEME.endsWith(regionCode)) {
                    PRODUCTION_SCHEME.substring(0, PRODUCTION_SCHEME.length - regionCode.length)
                } else
                    PRODUCTION_SCHEME

                var transformedUri: Uri? = uri
                // transformedUri starts as the non-null uri, so with a non-empty base every
                // remaining scheme goes to handleUri, rewritten or as is. The URL counts as
                // unhandled only when assertTrue returns false.
                if (AssertUtils.assertTrue(casino.isNotEmpty())) {
                    if (scheme.lowercase(Locale.ROOT).startsWith(casino)) {
                        transformedUri = uri.buildUpon().scheme(PRODUCTION_SCHEME).build()
                    }
                    if (transformedUri != null) {
                        DeepLinkHandler2.handleUri(transformedUri, fragment)
                        didHandleUrl = true
                    } else {
                        didHandleUrl = false
                    }
                } else {
                    didHandleUrl = false
                }
            }

        }

        debug {
            ("Mf - lobby - urlLoading - didHandle:" +
                    didHandleUrl + ", for '" + scheme.lowercase(
                Locale.ROOT) + "', " +
                    "host '" + uri.host + "' inspection" )
        }
        return didHandleUrl

    }


    /**
     * Called by the client when a load error hits the page's own URL.
     */
    interface UrlHandledCallback {
        fun onUrlHandled()
    }
}
