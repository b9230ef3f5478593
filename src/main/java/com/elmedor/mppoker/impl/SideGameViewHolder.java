/*
 * Hosts a side game in a WebView created inside a given parent and connects the page to native
 * code. open() closes any earlier web view, then creates, configures and adds a new one and loads
 * the URL. close() removes and destroys the web view and clears the listener. Page scripts send
 * messages through JsBridge objects, one named interOp plus one per String that
 * getSupportedBridges returns, and each message reaches the listener tagged with the game id.
 * SideGameWebClient runs the initial script when the page at currentUrl finishes and hands every
 * other URL to processMiniGameURL. Both the client's holder and the listener are held weakly, so
 * something else must keep them alive.
 */
package com.elmedor.mppoker.impl;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.elmedor.mpsrv.Logger;
import com.elmedor.mpsrv.api.SrvWebViewClient;
import com.elmedor.mpsrv.impl.WebViewDiagnostics;

import java.lang.ref.WeakReference;

/**
 * This utility class allows to open and close a web view that displays a side game and hides the
 * details from the user.
 */
public class SideGameViewHolder {

    public interface SideGameListener {

        /**
         * This callback is called when the game javascript has posted a message through a bridge.
         * @param gameId The game id.
         * @param msg The message sent by the game.
         * @param bridgeId The name of the bridge the message comes from.
         */
        void onBridgeMessage(long gameId, String msg, String bridgeId);

        /**
         * The game page has finished loading and the initial Javascript was run.
         */
        void onPageReady();

        /**
         * The web view render process has died.
         * The side game view holder is closed when this callback is called.
         */
        void onRenderProcessGone();
    }

    private static native Object[] getSupportedBridges();
    private static native String getInitialJS();
    private static native boolean processMiniGameURL(long gameId, String url);

    class JsBridge {

        /**
         * Passed back with every message so the listener can tell which bridge it came from.
         */
        private String bridgeName;

        public JsBridge(String bridgeName) {

            this.bridgeName = bridgeName;
        }

        /**
         * Called from page JavaScript on a thread owned by the WebView. Any Throwable, including
         * one thrown by the listener, is reported instead of being propagated into the WebView.
         */
        @JavascriptInterface
        public void postMessage(String data) {

            try {
                if (listenerRef.get() != null) {
                    listenerRef.get().onBridgeMessage(gameId, data, bridgeName);
                }
            } catch (Throwable e) {
                WebViewDiagnostics.reportWebViewException(e,"SideGameViewHolder.postMessage()");
            }
        }
    }

    private static class SideGameWebClient extends SrvWebViewClient {

        private final WeakReference<SideGameViewHolder> holderRef;

        private SideGameWebClient(SideGameViewHolder holder) {
            this.holderRef = new WeakReference<>(holder);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            try {
                // Only the finished load of the current game URL triggers the initial script and
                // onPageReady. Other pages that finish loading are ignored.
                if (url.equals(holderRef.get().currentUrl)) {
                    SideGameViewHolder holder = holderRef.get();
                    if (holder != null) {
                        holder.executeJavascript(getInitialJS());
                        holder.disableAlertsAndNotify();
                    }
                }
            } catch (Throwable e) {
                WebViewDiagnostics.reportWebViewException(e,"SideGameViewClient.onPageFinished()");
            }
        }

        // WebViewClient.onRenderProcessGone()
        @TargetApi(Build.VERSION_CODES.O)
        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            try {
                // After the render process dies this web view cannot be used again, so the holder
                // closes and destroys it.
                super.onRenderProcessGone(view, detail);

                SideGameViewHolder holder = holderRef.get();
                if (holder != null) {
                    // The listener is fetched before close() because close clears listenerRef. In
                    // the other order, onRenderProcessGone would never be delivered.
                    SideGameListener listener = holder.listenerRef.get();
                    holder.close();
                    if (listener != null) {
                        listener.onRenderProcessGone();
                    }
                }
            } catch (Throwable e) {
                WebViewDiagnostics.reportWebViewException(e, "SideGameViewClient.onRenderProcessGone()");
            }
            return true; // prevent the app from crashing.
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            try {
                // Any URL other than the game URL goes to the native handler. Returning false lets
                // the WebView load it anyway, whatever the handler returns.
                if (!url.equals(holderRef.get().currentUrl)) {
                    SideGameViewHolder holder = holderRef.get();
                    if (holder != null) {
                        holder.handleUrl(url);
                    }
                }
            } catch (Throwable e) {
                WebViewDiagnostics.reportWebViewException(e,"SideGameViewClient.shouldOverrideUrlLoading(WebView, String)");
            }
            return false;
        }

        /**
         * Variant used on API 24 and above. It follows the same rules as the String variant and
         * also logs empty URLs.
         */
        @RequiresApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            try {
                String url = request.getUrl().toString();

                if (url.isEmpty()) {
                    // An empty URL is only logged. It is still compared and passed on below.
                    Logger.reportError("Empty URL requested in side games.");
                }

                if (!url.equals(holderRef.get().currentUrl)) {
                    SideGameViewHolder holder = holderRef.get();
                    if (holder != null) {
                        holder.handleUrl(url);
                    }
                }
            } catch (Throwable e) {
                WebViewDiagnostics.reportWebViewException(e,"SideGameViewClient.shouldOverrideUrlLoading(WebView, WebResourceRequest)");
            }
            return false;
        }

    }

    /**
     * Stays 0 until open() sets it, and is sent with every bridge message and every native URL
     * call.
     */
    private long gameId = 0;

    @NonNull
    private WeakReference<SideGameListener> listenerRef = new WeakReference<>(null);

    @Nullable
    private String currentUrl = null;

    @Nullable
    private WebView webView;

    private void configureWebView() {
        if (webView != null) {
            webView.setBackgroundColor(Color.TRANSPARENT);

            // On API 22 and below the web view is drawn with a software layer.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            WebViewDiagnostics.enableSoftwareLayer(webView);

            webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

            // The client holds this holder weakly.
            webView.setWebViewClient(new SideGameWebClient(this));

            final WebSettings settings = webView.getSettings();

            // Tag the user agent as the embedded mobile client.
            settings.setUserAgentString(webView.getSettings().getUserAgentString()+" (PSMobile3) (PSWebCashierEmbedded)");
            // JavaScript must be enabled for the bridges, the initial script and executeJavascript
            // to work.
            settings.setJavaScriptEnabled(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);

            // Each interface is exposed to the page as a global object under its given name.
            webView.addJavascriptInterface(new JsBridge("interOp"), "interOp");

            // Entries that are not Strings are skipped.
            final Object[] supportedBridges = getSupportedBridges();
            for (Object supportedBridge : supportedBridges) {
                if (supportedBridge instanceof String) {
                    // Produce a new bridge to the game.
                    webView.addJavascriptInterface(new JsBridge((String)supportedBridge), (String)supportedBridge);
                }
            }
        }
    }

    public void open(@NonNull ViewGroup collapsedParent, long gameId,
                     @NonNull String url, @Nullable SideGameListener listener) {
        // Destroys any earlier web view and clears its listener first, so a holder has at most one
        // web view.
        this.close();

        this.listenerRef = new WeakReference<>(listener);
        this.gameId = gameId;
        this.webView = new WebView(collapsedParent.getContext());

        this.configureWebView();

        // Add the web view to the parent, filling it.
        collapsedParent.addView(this.webView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        this.loadGameUrl(url);
    }

    public void close() {
        if (this.webView != null) {
            ViewParent parent = this.webView.getParent();

            if (parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(this.webView);
            }

            // about:blank is loaded before destroy() so the game page stops running before the
            // view is torn down.
            this.webView.loadUrl("about:blank");
            this.webView.destroy();
            this.webView = null;
            // Make the next open load the page again.
            this.currentUrl = null;
        }
        // Runs even when no web view exists, so close() always drops the listener.
        this.listenerRef.clear();
    }

    /**
     * Does nothing before open() or after close(). The script's result is discarded because no
     * callback is given.
     */
    public void executeJavascript(String code) {
        if (this.webView != null) {
            logDebug("executeJavascript()", code);
            this.webView.evaluateJavascript(code, null);
        }
    }

    // --- UTILITIES ---

    private void logDebug(String method, String message) {
        // Prefixes the message with the class and method, for example
        // "SideGameViewHolder.executeJavascript(): code".
        Logger.log(true, getClass().getSimpleName()+"."+method+": "+message);
    }

    public void loadGameUrl(String url) {
        if (this.webView != null) {
            // Load the game url only if it was not loaded before.
            if (!url.equals(this.currentUrl)) {
                // currentUrl is set before loading so onPageFinished and shouldOverrideUrlLoading
                // recognise this URL as the game page.
                this.currentUrl = url;
                this.webView.loadUrl(url);
            }
        }
    }

    private void disableAlertsAndNotify() {
        // Suppress alert dialogs raised by the page.
        executeJavascript("window.alert=function () { return undefined; };");

        // onPageReady fires only after the initial script and the alert override have been queued
        // on the page.
        SideGameListener listener = this.listenerRef.get();
        if (listener != null) {
            listener.onPageReady();
        }
    }

    private boolean handleUrl(String url) {
        return processMiniGameURL(gameId, url);
    }
}
