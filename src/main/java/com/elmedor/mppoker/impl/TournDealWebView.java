/*
 * Hosts a WebView in a given container, loads a page whose address is resolved asynchronously from
 * a lobby tab id, and passes web auth parameters into it once loaded. start() tears down any
 * earlier instance, creates and configures the WebView, then asks UrlResolver for the URL, and
 * UrlResolveListener loads the reply. PageWebViewClient reacts to each finished page by disabling
 * alerts, requesting auth parameters and notifying the callback, and WebAuthListener injects those
 * parameters through a login call. The listeners and client hold the owner weakly, and stored
 * request ids tie replies to requests. A render-process crash runs release() automatically.
 */
package com.elmedor.mppoker.impl;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.Logger;
import com.elmedor.mpsrv.PYRWebTokenType;
import com.elmedor.mpsrv.UrlResolver;
import com.elmedor.mpsrv.api.SrvWebViewClient;
import com.elmedor.mpsrv.impl.WebViewDiagnostics;

import java.lang.ref.WeakReference;

public class TournDealWebView {

    @Nullable
    private WebView webView;
    @Nullable
    private UrlResolveListener urlListener;
    @Nullable
    private WebAuthListener authListener;
    /**
     * Starts as an empty reference, so get() and clear() need no null check before start().
     */
    @NonNull
    private WeakReference<WebViewCallback> callbackRef = new WeakReference<>(null);

    /**
     * Runs on every finished page load, and each run overwrites the stored auth request id, so
     * only the latest request's id is matched.
     */
    private void onPageLoaded() {
        // suppress JavaScript alert dialogs
        executeJs("window.alert=function () { return undefined; };");

        if (authListener != null) {
            authListener.requestId = Authentication.requestWebAuthParams(PYRWebTokenType.PYRT_RationalWebServices, false);
        }

        final WebViewCallback webViewCallback = callbackRef.get();
        if (webViewCallback != null) {
            webViewCallback.onLoaded();
        }
    }

    /**
     * Does nothing after release(), and the script result is discarded because no result callback
     * is passed.
     */
    private void executeJs(String script) {
        if (webView != null) {
            log("executeCommand()", script);
            webView.evaluateJavascript(script, null);
        }
    }

    /**
     * Ignored once the WebView is released, so a late resolver reply does not touch a destroyed
     * view.
     */
    private void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    private void log(String tracePlace, String info) {
        Logger.log(true, getClass().getSimpleName() + "." + tracePlace + ": " + info);
    }

    /**
     * Releases any previous WebView and listeners first, so calling start() twice leaves just one
     * WebView in the container. The callback is held weakly, so the caller must keep its own
     * strong reference or notifications stop.
     */
    public void start(@NonNull FrameLayout webViewContainer, @NonNull String lobbyTabId, @Nullable WebViewCallback callback) {
        release();

        webView = new WebView(webViewContainer.getContext());
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webViewContainer.addView(webView);

        urlListener = new UrlResolveListener(this);
        authListener = new WebAuthListener(this);
        callbackRef = new WeakReference<>(callback);

        configureWebView();

        // The page itself is loaded later, when UrlResolveListener gets a reply carrying this id.
        urlListener.requestId = UrlResolver.resolveUrl(lobbyTabId);
    }

    /**
     * Each resource is cleaned only if still held, so further calls do nothing. The view is
     * detached, sent to about:blank and only then destroyed; the listeners are deleted and dropped
     * so start() can create fresh ones.
     */
    public void release() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.loadUrl("about:blank");
            webView.destroy();
            webView = null;
        }

        if (urlListener != null) {
            urlListener.delete();
            urlListener = null;
        }

        if (authListener != null) {
            authListener.delete();
            authListener = null;
        }

        callbackRef.clear();
    }

    private void configureWebView() {
        if (webView == null) {
            return;
        }

        webView.setBackgroundColor(Color.TRANSPARENT);
        // Android 5.1 and older get a software layer here, before the diagnostics helper is
        // applied on every version.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        WebViewDiagnostics.enableSoftwareLayer(webView);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebViewClient(new PageWebViewClient(this));

        WebSettings webSettings = webView.getSettings();
        // Keeps the default user agent and appends two fixed tokens to it.
        String defUserAgent = webView.getSettings().getUserAgentString();
        webSettings.setUserAgentString(defUserAgent + " (PSMobile3) (PSWebCashierEmbedded)");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
    }

    /**
     * Routes resolver replies to the owner. requestId stays 0 until start() stores the returned
     * id, and only replies carrying the stored id are handled, both for success and for error.
     */
    private static class UrlResolveListener extends UrlResolver.Listener {

        private final WeakReference<TournDealWebView> ownerRef;
        private long requestId = 0;

        private UrlResolveListener(TournDealWebView owner) {
            ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void onUrlResolved(long reqId, String url) {
            if (reqId == requestId) {
                final TournDealWebView owner = ownerRef.get();
                if (owner != null) {
                    owner.log("onUrlResolved()", " resolved url: " + url);
                    owner.loadUrl(url);
                }
            }
        }

        @Override
        public void onUrlResolvedError(com.elmedor.mpsrv.Error error) {
            if (error.getRequestId() == requestId) {
                final TournDealWebView owner = ownerRef.get();
                if (owner != null) {
                    owner.log("onUrlResolvedError()", " Error: " + error.getErrStr());
                    owner.loadUrl(null);
                }
            }
        }
    }

    /**
     * Turns auth parameter updates into a login call inside the page.
     */
    private static class WebAuthListener extends Authentication.Listener {

        private final WeakReference<TournDealWebView> ownerRef;
        private long requestId = 0;

        private WebAuthListener(TournDealWebView owner) {
            ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void onWebAuthParamsUpdated(long reqId, PYRWebTokenType type, String webAuthParams) {
            final TournDealWebView owner = ownerRef.get();
            // A reply is used when its id matches the stored one, or while no id has been stored
            // yet (still 0).
            if (owner != null && (requestId == reqId || requestId == 0)) {
                // The parameters are inserted verbatim as the JavaScript argument, so they must
                // already form a valid expression such as an object literal.
                owner.executeJs(String.format("ps.adapt.getAppRef().login(%s)", webAuthParams));
            }
        }
    }

    private static class PageWebViewClient extends SrvWebViewClient {

        private final WeakReference<TournDealWebView> ownerRef;

        private PageWebViewClient(TournDealWebView owner) {
            ownerRef = new WeakReference<>(owner);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Failures are reported to the diagnostics helper instead of being thrown back into
            // the WebView callback.
            try {
                final TournDealWebView owner = ownerRef.get();
                if (owner != null) {
                    owner.onPageLoaded();
                }
            } catch (Throwable t) {
                WebViewDiagnostics.reportWebViewException(t, "TournWebViewClient.onPageFinished()");
            }
        }

        @TargetApi(Build.VERSION_CODES.O)
        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            try {
                super.onRenderProcessGone(view, detail);

                final TournDealWebView owner = ownerRef.get();
                if (owner != null) {
                    // The callback is read before release() clears the shared reference; read
                    // afterwards, it would be null and onCrashed would never fire.
                    final WebViewCallback webViewCallback = owner.callbackRef.get();
                    owner.release();

                    if (webViewCallback != null) {
                        webViewCallback.onCrashed();
                    }
                }
            } catch (Throwable t) {
                WebViewDiagnostics.reportWebViewException(t, "TournWebViewClient.onRenderProcessGone()");
            }

            // Returns true even when the owner is already gone, which under the Android contract
            // tells the system the crash was handled and keeps the app process alive.
            return true;
        }
    }

    /**
     * Receives page-loaded and renderer-crash notifications, and is held only weakly by
     * TournDealWebView.
     */
    public interface WebViewCallback {
        void onLoaded();
        void onCrashed();
    }
}
