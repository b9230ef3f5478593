/*
 * Routes WebView callbacks for one BaseWebViewContainer back into that container. Page start,
 * finish and error events log and update its load state. Navigations are checked against the
 * platform application and then offered to the container. A lost render process closes and
 * destroys the container. Each callback first resolves the container through WeakComponentRef,
 * which yields null once the container is collected or no longer owns the calling WebView, so late
 * callbacks do nothing. Every override catches Throwable and reports it to WebViewDiagnostics, so
 * no exception escapes into the WebView.
 */
package com.elmedor.mpbba.impl.components;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.elmedor.mpbba.api.utils.UrlUtils;
import com.elmedor.mpbba.impl.PlatformApplicationImpl;
import com.elmedor.mpsrv.api.SrvWebViewClient;
import com.elmedor.mpsrv.impl.WebViewDiagnostics;

import java.lang.ref.WeakReference;

public class BaseWebViewClient extends SrvWebViewClient {

    @NonNull
    private final WeakComponentRef viewHolder;

    public BaseWebViewClient(BaseWebViewContainer baseWebViewContainer) {
        viewHolder = new WeakComponentRef(baseWebViewContainer);
    }

    /**
     * Logs only when the lookup succeeds, so events for a collected or stale container are dropped
     * silently.
     */
    private void logEvent(WebView webView, String tag, String message) {
        BaseWebViewContainer component = WeakComponentRef.lookup(viewHolder, webView);
        if (component != null) {
            component.log(false, tag, message);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        try {
            super.onPageStarted(webView, url, favicon);
            logEvent(webView, "onPageStarted()", url);
        } catch (Throwable e) {
            WebViewDiagnostics.reportWebViewException(e, "BaseWebViewClient.onPageStarted()");
        }
    }

    /**
     * Produces the value for shouldOverrideUrlLoading: true stops the WebView loading the URL
     * itself, and false lets it proceed. URLs the platform application cannot handle keep
     * browserNavigation true and are therefore blocked. Handled URLs go to the container. If it
     * returns false and extra headers exist, the URL is loaded here with those headers and true is
     * returned, so the WebView does not load it again without them. With no container, false is
     * returned and the WebView navigates normally.
     */
    private boolean handleUrl(WebView webView, Uri uri) {
        logEvent(webView, "handleUrl()", uri.toString());

        boolean isAccepted;
        BaseWebViewContainer component = WeakComponentRef.lookup(viewHolder, webView);
        if (component != null) {
            boolean browserNavigation = true;
            if (PlatformApplicationImpl.getInstance().canHandleUrl(uri.toString())) {
                browserNavigation = component.handleUri(uri);
            } else {
                logEvent(webView, "handleUrl() - suppressing", uri.toString());
            }
            if (!browserNavigation && component.getExtraHeaders() != null) {
                webView.loadUrl(uri.toString(), component.getExtraHeaders());
                browserNavigation = true;
            }
            isAccepted = browserNavigation;
        } else {
            isAccepted = false;
        }
        return isAccepted;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        try {
            // A parse failure or any other exception ends in the catch, which returns false and so
            // lets the WebView load the URL itself.
            return handleUrl(webView, UrlUtils.safeParseUri("BaseWebViewClient", url));
        } catch (Throwable e) {
            WebViewDiagnostics.reportWebViewException(e, "BaseWebViewClient.shouldOverrideUrlLoading(WebView, String)");
            return false;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        try {
            return handleUrl(webView, request.getUrl());
        } catch (Throwable e) {
            WebViewDiagnostics.reportWebViewException(e, "BaseWebViewClient.shouldOverrideUrlLoading(WebView, WebResourceRequest)");
            return false;
        }
    }

    @TargetApi(26)
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        try {
            super.onRenderProcessGone(view, detail);
            // Only the container that owns this WebView is closed and destroyed; it is closed
            // first, then destroyed.
            BaseWebViewContainer component = WeakComponentRef.lookup(viewHolder, view);
            if (component != null) {
                component.requestClose();
                component.destroy();
            }
        } catch (Throwable e) {
            WebViewDiagnostics.reportWebViewException(e, "BaseWebViewClient.onRenderProcessGone()");
        }
        // Returning true tells the framework that the renderer crash was handled, so the app
        // process keeps running. It is returned even when no container is found or closing it
        // throws.
        return true;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        try {
            logEvent(webView, "onPageFinished()", url);
            // A page finishing while the container is LOADING means the requested content arrived.
            // The state becomes LOADED only when shouldAutoLoad returns true, but onPageLoaded
            // runs either way. Any other state is treated as the initial page finishing and calls
            // onInitialized instead.
            BaseWebViewContainer component = WeakComponentRef.lookup(viewHolder, webView);
            if (component != null) {
                if (component.getLoadState() == BaseWebViewContainer.LoadState.LOADING) {
                    if (component.shouldAutoLoad()) {
                        component.setLoadState(BaseWebViewContainer.LoadState.LOADED);
                    }
                    component.onPageLoaded();
                } else {
                    component.onInitialized();
                }
            }
        } catch (Throwable e) {
            WebViewDiagnostics.reportWebViewException(e, "BaseWebViewClient.onPageFinished()");
        }
    }

    @TargetApi(23)
    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        try {
            // Forwards main-frame errors to the older overload so both API levels share one error path.
            if (request.isForMainFrame()) {
                onReceivedError(webView, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
            }
        } catch (Throwable e) {
            WebViewDiagnostics.reportWebViewException(e, "BaseWebViewClient.onReceivedError(WebView, WebResourceRequest, WebResourceError)");
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        try {
            logEvent(webView, "onReceivedError()", "error received during connection to " + failingUrl + ": " + description + "(" + errorCode + ")");
            BaseWebViewContainer component = WeakComponentRef.lookup(viewHolder, webView);
            if (component != null) {
                component.setLoadState(BaseWebViewContainer.LoadState.ERROR);
            }
        } catch (Throwable e) {
            WebViewDiagnostics.reportWebViewException(e, "BaseWebViewClient.onReceivedError(WebView, int, String, String)");
        }
    }

    private static class WeakComponentRef {

        @NonNull
        private WeakReference<BaseWebViewContainer> componentRef;

        private WeakComponentRef(BaseWebViewContainer baseWebViewContainer) {
            componentRef = new WeakReference<>(baseWebViewContainer);
        }

        /**
         * Compares WebView identity, so a container that has switched to a new WebView ignores
         * callbacks from its old one; a collected container also yields null.
         */
        private BaseWebViewContainer getComponent(WebView webView) {
            BaseWebViewContainer component = componentRef.get();
            if (component == null || component.getWebView() != webView) {
                return null;
            }
            return component;
        }

        static BaseWebViewContainer lookup(WeakComponentRef weakComponentWeakRef, WebView webView) {
            return weakComponentWeakRef.getComponent(webView);
        }
    }
}
