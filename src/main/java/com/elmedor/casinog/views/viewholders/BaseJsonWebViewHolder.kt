/*
 * Fills a fragment-bound list item with a web view whose page comes from a CRM zone lookup.
 * resolveZone posts to the web view, measures it in dp as the maximum size and asks MfStarsCRM for
 * the zone. ZoneResolveCallback then loads the returned URL only if it differs from the current
 * one. Before that load, either a one-shot pre-draw listener pins the height to the first measured
 * value, or a posted reset puts the height back to wrap content. An ON_RESUME observer on the
 * fragment swaps in a new web view if the current one crashed, and release, also run by onReset,
 * undoes every hook set up here.
 */
package com.elmedor.casinog.views.viewholders

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebChromeClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.utils.WebUtils
import com.elmedor.casinog.views.MfWebView
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfStarsCRM
import com.elmedor.auth.MfWebBridge
import com.elmedor.auth.ResponseCallback
import com.elmedor.mpbba.impl.utils.WebViewCleaner
import com.elmedor.mpsrv.Error
import uspa.elmedor.casino.R
import java.lang.ref.WeakReference

@SuppressLint("SetJavaScriptEnabled")
internal abstract class BaseJsonWebViewHolder(itemView: View, tag: String, fragment: Fragment) : FragmentHolder(itemView, tag, fragment) {
    /**
     * Holds the current web view, and every method fetches it through getWebView, so a view that
     * was recreated or detached is seen everywhere.
     */
    private val webViewManager = MfWebBridge()
    private val lifecycleObserver: LifecycleObserver
    /**
     * Kept only so release can unregister the lifecycle observer from this same fragment.
     */
    private val observedFragmentRef = WeakReference(fragment)

    // Pins the web view to the height it measured on its first draw after loading
    private val preDrawListener: ViewTreeObserver.OnPreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            val webView = webViewManager.getWebView()
            val measuredHeight = webView?.measuredHeight
            val viewTreeObserver = webView?.viewTreeObserver
            // Removed on its first call, so the height is captured once per load.
            viewTreeObserver?.removeOnPreDrawListener(this)
            // A null or zero height, as before the first layout, leaves the layout params
            // untouched.
            if ((measuredHeight ?: 0) != 0) {
                // The resize is posted rather than done inside the draw pass, and the web view is
                // fetched again because it may have been replaced in the meantime.
                itemView.post {
                    with(webViewManager.getWebView()) {
                        if (this != null) {
                            layoutParams.height = measuredHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT
                            requestLayout()
                        }
                    }
                }
            }
            // Returning false cancels this drawing pass, and the posted requestLayout then causes
            // a fresh one.
            return false
        }
    }

    init {
        // The item layout must contain an MfWebView with the id webView.
        val webView = itemView.findViewById<MfWebView>(R.id.webView)
        webViewManager.attachView(webView)

        with(webViewManager.getWebView()) {
            if (this != null) {
                // Both the URL-handled callback and the crash listener hide the whole item view,
                // not only the web view.
                webViewClient = WebUtils.createWebViewClient(fragment, true, HideViewOnLoadListener(itemView))
                webViewCrashListener = HideViewOnCrashListener(itemView)
                webChromeClient = WebChromeClient()
                settings.apply {
                    javaScriptEnabled = true
                    // The tags are appended to the existing user agent, or to an empty string if
                    // it is null.
                    userAgentString = "${settings.userAgentString ?: ""} (PSMobile3) (PSWebCashierEmbedded)"
                }
            }
        }

        // Registered in the constructor, so release must run to remove it.
        lifecycleObserver = createLifecycleObserver(fragment)
        fragment.lifecycle.addObserver(lifecycleObserver)

        itemView.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun loadUrlWithPreDraw(url: String) {
        val viewTreeObserver = webViewManager.getWebView()?.viewTreeObserver
        // Removing the listener first means repeated zone loads never register it twice.
        removePreDrawListener()
        // Added before loadUrl, so the first draw after the new page starts is the one measured.
        viewTreeObserver?.addOnPreDrawListener(preDrawListener)

        webViewManager.getWebView()?.loadUrl(url)
    }

    private fun loadUrlFixHeight(url: String) {
        webViewManager.getWebView()?.loadUrl(url)

        // The height reset is queued after the load call on the item view's message queue.
        itemView.post(this::resetHeight)
    }

    private fun createLifecycleObserver(fragment: Fragment): BaseJsonWebViewLifecycleObserver {
        return BaseJsonWebViewLifecycleObserver(WeakReference(this), WeakReference(fragment))
    }

    private fun resetHeight() {
        with(webViewManager.getWebView()) {
            if (this != null) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                requestLayout()
            }
        }
    }

    /**
     * Acts only when the web view reports a crash, and attaches the replacement from UiHelper so
     * later calls work on it.
     */
    private fun reloadIfCrashed(context: Context) {
        with(webViewManager.getWebView()) {
            if (this != null && hasCrashed) {
                val newWebView = UiHelper.recreateWebView(this, context, hostFragment)
                webViewManager.attachView(newWebView)
            }
        }
    }

    private fun removePreDrawListener() {
        webViewManager.getWebView()?.viewTreeObserver?.removeOnPreDrawListener(preDrawListener)
    }

    fun resolveZone(zone: String, fixHeight: Boolean = false) {
        with(webViewManager.getWebView()) {
            if (this != null) {
                // Queued on the web view so the request reads its width and height after pending
                // layout has run.
                post {
                    requestZoneResolve(zone, fixHeight)
                }
            }
        }
    }

    private fun BaseJsonWebViewHolder.requestZoneResolve(zone: String, fixHeight: Boolean) {
        with(webViewManager.getWebView()) {
            if (this != null) {
                // The current pixel size is converted to dp with DisplayUtils.pxToDp and sent as
                // the zone's maximum size.
                val maxSize = Point(DisplayUtils.pxToDp(width), DisplayUtils.pxToDp(height))
                MfStarsCRM.getInstance().requestZoneAt(zone, maxSize, ZoneResolveCallback(WeakReference(this@BaseJsonWebViewHolder), zone, fixHeight))
            }
        }
    }

    fun stopLoading() {
        webViewManager.getWebView()?.stopLoading()
    }


    fun release() {
        // The pre-draw listener and the observer are removed before clearing, and attachView(null)
        // turns later calls into no-ops through their null checks.
        removePreDrawListener()
        observedFragmentRef.get()?.lifecycle?.removeObserver(lifecycleObserver)
        WebViewCleaner.clearWebView(webViewManager.getWebView())
        webViewManager.attachView(null)
    }

    override fun onReset() {
        super.onReset()
        release()
    }


    class BaseJsonWebViewLifecycleObserver(private val holderRef: WeakReference<BaseJsonWebViewHolder>, private val fragmentRef: WeakReference<Fragment>) : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun resume() {
            // If either the fragment or the holder has been collected, or the fragment has no
            // context, nothing happens.
            val context = fragmentRef.get()?.context ?: return
            val holder = holderRef.get() ?: return

            holder.reloadIfCrashed(context)
        }
    }

    /**
     * Holds the holder weakly and carries the zone and fixHeight values so the chosen load path is
     * known when the result arrives.
     */
    class ZoneResolveCallback(private val holderRef: WeakReference<BaseJsonWebViewHolder>, private val zone: String, private val fixHeight: Boolean) : ResponseCallback {

        override fun onResult(receiver: Any?, response: Any?, error: Error?) {
            with(holderRef.get()) {
                // Errors and collected holders are dropped without logging.
                if (this == null || error != null) return

                if (response is String) {
                    MfLogger.logInfo(this) { "Mf - Zone resolved: $zone - $response" }

                    // A URL equal to the one already shown is not reloaded, so resolving the same
                    // zone again keeps the page as it is.
                    if (response != webViewManager.getWebView()?.url) {
                        webViewManager.attachView(webViewManager.getWebView())

                        // With fixHeight the height is reset to wrap content; otherwise it is
                        // pinned to the first measured height.
                        if (fixHeight) {
                            loadUrlFixHeight(response)
                        } else {
                            loadUrlWithPreDraw(response)
                        }
                    }
                } else {
                    // Any non-String response is only logged as a warning.
                    MfLogger.logWarn(this) { "Mf - Zone not resolved: $zone" }
                }
            }
        }
    }

    private class HideViewOnLoadListener(private val view: View) : WebUtils.UrlHandledCallback {

        override fun onUrlHandled() {
            view.visibility = View.GONE
        }
    }

    private class HideViewOnCrashListener(private val view: View) : MfWebView.CrashListener {

        override fun onWebViewCrashed() {
            view.visibility = View.GONE
        }
    }
}
