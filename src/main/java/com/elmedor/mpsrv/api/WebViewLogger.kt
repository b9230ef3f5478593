/*
 * Keeps a map from weakly held SrvWebView instances to a short summary of each one's last page.
 * Every logPage call, and each removal of a view, publishes all summaries joined by newlines under
 * the custom key "WebViews". register adds an entry seeded with "empty". logPage updates the entry
 * for the matching view and purges entries whose view has been collected. Every step runs inside
 * runCatching, so any failure is sent to onReportError and not thrown to the caller.
 */
package com.elmedor.mpsrv.api

import android.webkit.WebView
import com.elmedor.mpsrv.api.SrvWebViewClient.SrvWebView
import com.elmedor.mpsrv.impl.SrvApplication2
import com.elmedor.mpsrv.impl.WebViewDiagnostics
import java.lang.ref.WeakReference

object WebViewLogger {

    /**
     * WeakReference keys compare by identity, so lookups scan the keys with get(), and registering
     * the same view twice leaves two entries.
     */
    private val pendingLogs = hashMapOf<WeakReference<SrvWebView>, String>()

    private fun summarizeUrl(url: String?, debug: Boolean) : String {
        runCatching {
            if (url.isNullOrEmpty()) {
                return "empty"
            }

            // Outside debug only the length is kept, so a 300-character URL becomes "data - size
            // 300".
            if (!debug) {
                return "data - size " + url.length
            }

            val strippedUrl = (if (url.startsWith("https://")) {
                WebViewDiagnostics.sanitizeUrl(url)
                    ?.replace("https://", "")
            } else {
                url
            }) ?: return "empty"

            // At most the first 60 characters of the stripped URL are kept.
            return strippedUrl.substring(0, 60.coerceAtMost(strippedUrl.length))
        }.onFailure { reportError(it) }

        return "empty"
    }

    @JvmStatic
    fun register(webView: SrvWebView) {
        runCatching { pendingLogs[WeakReference(webView)] = "empty" }
            .onFailure { reportError(it) }
    }

    private fun removeAndReport(webView: SrvWebView) {
        runCatching {
            // Find the matching object
            var matching: WeakReference<SrvWebView>? = null
            for (key in pendingLogs.keys) {
                // If several keys refer to the same view, only the last match is removed.
                if (key.get() == webView) {
                    matching = key
                }
            }

            // Remove it
            matching?.let { pendingLogs.remove(it) }

            // Get summary
            val summary = buildString {
                for (value in pendingLogs.values) {
                    append(value).append("\n")
                }
            }

            reportLog(summary)
        }.onFailure { reportError(it) }
    }

    @JvmStatic
    fun logPage(view: WebView, url: String?, origin: Boolean) {
        runCatching {
            // Find invalid items
            val invalid = hashSetOf<WeakReference<SrvWebView>>()
            val builder = StringBuilder()

            for (key in pendingLogs.keys) {
                val webView = key.get()

                if (webView == null) {
                    invalid.add(key)
                    continue
                } else if (webView === view) {
                    // An entry that is already filled is overwritten only by https or about:blank
                    // URLs, so loads with other schemes do not replace an earlier summary.
                    if (pendingLogs[key] == null || pendingLogs[key] == "empty") {
                        pendingLogs[key] = summarizeUrl(url, origin)
                    } else if (url?.startsWith("https://") == true || "about:blank" == url) {
                        pendingLogs[key] = summarizeUrl(url, origin)
                    }
                }

                // Every live entry is appended, not only the updated one, so each report holds the
                // full list.
                builder.append(pendingLogs[key]).append("\n")
            }

            // Purge invalid items
            for (w in invalid) {
                pendingLogs.remove(w)
            }

            // Report
            reportLog(builder)
        }.onFailure { reportError(it) }
    }

    @JvmStatic
    fun unregisterAsync(webView: SrvWebView) {
        SrvApplication2.getInstance().post { unregisterNow(webView) }
    }

    private fun unregisterNow(webView: SrvWebView) {
        removeAndReport(webView)
    }

    private fun reportLog(builder: CharSequence) {
        val data = builder.toString()
        val app = SrvApplication2.getInstance()
        app.onLogCustomKey("WebViews", data)
    }

    private fun reportError(e: Throwable) {
        val app = SrvApplication2.getInstance()
        app.onReportError("WebViewLogger error", e)
    }
}
