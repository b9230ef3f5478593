/*
 * Wraps a WebView and remembers the last requested URL and the clients in use. While attached, it
 * keeps a connection listener that reloads that URL after a connection resume if the page had not
 * finished loading. The listener is created on attach and deleted on detach. The two plain
 * constructors install a DefaultWebViewClient, which reports an assertion every time a page
 * starts. The full constructor instead takes explicit clients and a JavaScript setting.
 */
package com.elmedor.casinog.views

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elmedor.casinog.utils.AssertUtils
import com.elmedor.auth.CrashReporter
import com.elmedor.mpsrv.Configuration
import com.elmedor.mpsrv.api.SrvWebViewClient
import com.elmedor.mpsrv.impl.WebViewDiagnostics

open class MfWebView : SrvWebViewClient.SrvWebView {

    interface CrashListener {
        fun onWebViewCrashed()
    }

    private var configListener: Configuration.Listener? = null

    /**
     * Empty means nothing has been requested yet, which stops the resume listener from reloading.
     */
    var lastUrl = ""
    /**
     * Read by the resume listener's isLoaded check; updated only when the client passed in is a
     * BaseWebViewClient.
     */
    var lastWebViewClient: BaseWebViewClient? = null
    var lastWebChromeClient: WebChromeClient? = null
    var webViewCrashListener: CrashListener? = null
    var hasCrashed: Boolean = false

    constructor(context: Context) : super(context) {
        initDefaultClient()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initDefaultClient()
    }

    /**
     * Skips the default client; the given client is typed as BaseWebViewClient, so it passes the
     * check in setWebViewClient.
     */
    constructor(context: Context, id: Int, wcc: WebChromeClient?, wcl: BaseWebViewClient, jsEnabled: Boolean) : super(context) {
        setId(id)
        setWebChromeClient(wcc)
        lastWebChromeClient = wcc
        setWebViewClient(wcl)
        lastWebViewClient = wcl
        settings.javaScriptEnabled = jsEnabled
    }

    override fun loadUrl(url: String) {
        lastUrl = url
        super.loadUrl(url)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        configListener = object : Configuration.Listener() {
            override fun onConnectionResume() {
                // With no tracked client, isLoaded is null and null == false is false, so no
                // reload happens.
                if (lastUrl.isNotEmpty() && lastWebViewClient?.isLoaded == false) {
                    this@MfWebView.loadUrl(lastUrl)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Deleted and cleared so the listener does not outlive the attachment; the next attach
        // creates a new one.
        configListener?.delete()
        configListener = null
        super.onDetachedFromWindow()
    }

    override fun setWebChromeClient(client: WebChromeClient?) {
        lastWebChromeClient = client
        super.setWebChromeClient(client)
    }

    override fun setWebViewClient(client: WebViewClient) {
        // If the check fails, the client is still installed, but lastWebViewClient keeps its
        // previous value.
        if (AssertUtils.check(client is BaseWebViewClient, "Default WebViewClient used, please switch to MfWebViewClient")) {
            lastWebViewClient = client as BaseWebViewClient?
        }
        super.setWebViewClient(client)
    }

    private fun initDefaultClient() {
        setWebViewClient(createDefaultWebViewClient())
    }

    companion object {

        fun createDefaultWebViewClient(): BaseWebViewClient {
            return DefaultWebViewClient()
        }

        /**
         * Logs a sanitized URL, not the raw one, as both an assertion and an exception, then
         * continues the normal page start.
         */
        class DefaultWebViewClient : BaseWebViewClient(null) {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                try {
                    val currentUrl = WebViewDiagnostics.sanitizeUrl(url)
                    val e = Throwable("Default WebClient used $currentUrl")
                    AssertUtils.reportAssertion("Using a default WebViewClient which is not recommended, please create a concrete WebViewClient or use a default from WebUtils.", e)
                    CrashReporter.logException(e)
                    super.onPageStarted(view, url, favicon)
                } catch (e: Throwable) {
                    WebViewDiagnostics.reportWebViewException(e, "MfWebView.onPageStarted()")
                }
            }
        }
    }
}
