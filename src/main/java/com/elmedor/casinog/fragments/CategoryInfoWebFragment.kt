/*
 * Hosts a web page in a WebScreenFragment and installs a client that decides where each followed
 * link goes. Mail links go to the mail handler. Links whose path does not end with this fragment's
 * own URL path open externally. All other links fall through to the base client. Both overloads of
 * shouldOverrideUrlLoading route through the same private check, and every callback catches any
 * Throwable and reports it to diagnostics instead of letting it escape into the WebView.
 */
package com.elmedor.casinog.fragments

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.annotation.RequiresApi

import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.views.BaseWebViewClient
import com.elmedor.core.deeplinks.DeepLinkHandler2
import com.elmedor.mpbba.api.utils.UrlUtils
import com.elmedor.mpsrv.impl.WebViewDiagnostics

class CategoryInfoWebFragment : WebScreenFragment() {

    companion object {
        fun create(
            trackingName: String,
            webScreenUrl: String?,
            bannerId: String
        ): WebScreenFragment {
            // Builds the fragment through the shared factory with a fixed index of -1; the other
            // arguments are forwarded unchanged.
            return newWebScreenWithIndex(CategoryInfoWebFragment(), trackingName, webScreenUrl, bannerId, -1)
        }
    }
    override fun onResume() {
        super.onResume()
        // Calls the base refresh on every resume, not only the first one.
        refreshBase()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No client is installed when the base has no WebView at this point.
        webView?.let {
            it.setWebViewClient(object : BaseWebViewClient(trackingName) {
                // Mail links and pages outside this category's path are handed off; returns true when handled
                private fun shouldHandleUri(
                    webView: WebView?, url: Uri?
                ): Boolean {
                    // nullToEmpty turns a missing scheme into "", which fails the prefix test; a
                    // null url also passes here, then throws at url!! below, and the callers'
                    // catch blocks report that and return false.
                    if (StringUtils.nullToEmpty(url?.scheme).startsWith("mailto")
                    ) {
                        DeepLinkHandler2.handleMailTo(url.toString(), this@CategoryInfoWebFragment.webView)
                        return true
                    }
                    if (!StringUtils.nullToEmpty(url!!.path).endsWith(
                            StringUtils.nullToEmpty(
                                UrlUtils.safeParseUri(
                                    "MfCategoryInfoWebFragment.compatShouldOverrideUrlLoading()",
                                    StringUtils.nullToEmpty(this@CategoryInfoWebFragment.url)
                                ).getPath()
                            )
                        )
                    ) {
                        DeepLinkHandler2.openExternalPage(url.toString())
                        return true
                    }
                    return false
                }

                // onPageLoaded runs only after the base handler returns without throwing.
                override fun onPageFinished(view: WebView?, url: String?) {
                    try {
                        super.onPageFinished(view, url)
                        onPageLoaded()
                    } catch (ex: Throwable) {
                        WebViewDiagnostics.reportWebViewException(ex,
                            "MfCategoryInfoWebFragment.onPageFinished()")
                    }
                }

                override fun onPageStarted(
                    view: WebView?, url: String?,
                    favicon: Bitmap?
                ) {
                    try {
                        // The base client tracks the loading state (isLoaded).
                        super.onPageStarted(view, url, favicon)
                    } catch (ex: Throwable) {
                        WebViewDiagnostics.reportWebViewException(ex,
                            "MfCategoryInfoWebFragment.onPageStarted()")
                    }
                }

                @RequiresApi
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    return try {
                        // The base client is consulted only when shouldHandleUri did not take the
                        // link. Returning false after an exception lets the WebView load the URL
                        // itself.
                        shouldHandleUri(view, request!!.getUrl()) || super.shouldOverrideUrlLoading(
                            view, request
                        )
                    } catch (ex: Throwable) {
                        WebViewDiagnostics.reportWebViewException(
                            ex, "MfCategoryInfoWebFragment.shouldOverrideUrlLoading(WebView, " + "WebResourceRequest)"
                        )
                        false
                    }
                }

                // The string overload parses the URL first, with null mapped to an empty string,
                // so both overloads apply the same rules.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return try {
                        shouldHandleUri(
                            view, UrlUtils.safeParseUri(
                                "MfCategoryInfoWebFragment.shouldOverrideUrlLoading()",
                                StringUtils.nullToEmpty(url)
                            )
                        ) || super.shouldOverrideUrlLoading(view, url)
                    } catch (ex: Throwable) {
                        WebViewDiagnostics.reportWebViewException(
                            ex,
                            "MfCategoryInfoWebFragment.shouldOverrideUrlLoading(WebView, String?)"
                        )
                        false
                    }
                }
            })
        }

    }
}
