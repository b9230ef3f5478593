/*
 * Routes WebView callbacks into logging and diagnostics, and supplies a WebView subclass that
 * spaces out single-argument loadUrl calls. Each client callback wraps its work in a catch-all
 * that hands any Throwable to WebViewDiagnostics.reportWebViewException, so a failure never
 * escapes into the WebView. Every SrvWebView instance shares one static queue, one static
 * isLoading flag and one main-thread Handler. A load either starts at once and schedules
 * loadNextRequest 500 ms later, or it is queued. loadNextRequest always runs on the main looper,
 * and the statics have no locks, so they stay consistent only if loadUrl is also called on the
 * main thread.
 */
package com.elmedor.mpsrv.api;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmedor.mpsrv.Configuration;
import com.elmedor.mpsrv.Engine;
import com.elmedor.mpsrv.PYREnvironment;
import com.elmedor.mpsrv.impl.WebViewDiagnostics;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

@SuppressWarnings("unused")
public class SrvWebViewClient extends WebViewClient {
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        try {
            super.onPageStarted(view, url, favicon);

            WebViewLogger.logPage(view, url, true);
            WebViewDiagnostics.logStartedLoading(url);
        } catch (Throwable e) {
            WebViewDiagnostics.reportWebViewException(e, "SrvWebViewClient.onPageStarted()");
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        try {
            super.onReceivedHttpError(view, request, errorResponse);

            // Only main-frame failures are reported; HTTP errors for subresources go no further
            // than the super call.
            if (request.isForMainFrame()) {
                WebViewDiagnostics.reportHttpError(errorResponse.getStatusCode(), request.getUrl());
            }
        } catch (Throwable e) {
            WebViewDiagnostics.reportWebViewException(e, "SrvWebViewClient.onReceivedHttpError(WebView, WebResourceRequest, WebResourceResponse)");
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        try {
            // Ignore SSL certificate errors on internal builds outside the PR environment
            if (Engine.isStarted() && Configuration.isInternalBuild() && (Configuration.getEnvironment() != PYREnvironment.PYRE_PR)) {
                handler.proceed();
            } else {
                WebViewDiagnostics.logSslError(error);

                handler.cancel();
            }
        } catch (Throwable e) {
            WebViewDiagnostics.reportWebViewException(e, "SrvWebViewClient.onReceivedSslError()");
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        try {
            WebViewDiagnostics.logRenderProcessGone(view, detail);

            return super.onRenderProcessGone(view, detail);
        } catch (Throwable e) {
            WebViewDiagnostics.reportWebViewException(e, "SrvWebViewClient.onRenderProcessGone()");

            return false;
        }
    }

    // a queue of load requests
    static Queue<PendingLoad> loadRequests = new LinkedList<>();
    // true if we are currently loading a page, don't allow another "load" till
    // 500 ms after the previous loadUrl() call
    static boolean isLoading;
    static final Handler sHandler = new Handler(Looper.getMainLooper());

    // a deferred loadUrl() request, held until the previous load has had its 500 ms
    static class PendingLoad {
        String url;
        /**
         * Held weakly so a queued request does not keep a discarded WebView alive; loadNextRequest
         * skips entries whose view has been collected.
         */
        WeakReference<WebView> view;

        public PendingLoad(String _url, WebView v) {
            view = new WeakReference<>(v);
            url = _url;
        }
    }

    // WebView that queues loadUrl() calls so that loads start one at a time
    public static class SrvWebView extends WebView {

        public SrvWebView(Context context) {
            // always call into the super class
            super(context);
            setupWebView();
        }

        public SrvWebView(Context context, AttributeSet attrs) {
            super(context, attrs);
            setupWebView();
        }

        /**
         * Unregisters from WebViewLogger when the view is collected, balancing the register call
         * that both constructors make through setupWebView.
         */
        @Override
        protected void finalize() throws Throwable {
            WebViewLogger.unregisterAsync(this);
            super.finalize();
        }

        @Override
        public void loadData(@NonNull String data, @Nullable String mimeType, @Nullable String encoding) {
            super.loadData(data, mimeType, encoding);

            WebViewLogger.logPage(this, data, false);
        }

        @Override
        public void loadUrl(@NonNull String url) {
            // During another load's 500 ms window the request is queued instead of started. The
            // queue is shared by all SrvWebView instances, so a load on one view can delay a load
            // on another.
            if (isLoading) {
                loadRequests.add(new PendingLoad(url, this));
            } else {
                isLoading = true;
                WebViewLogger.logPage(this, url, true);
                super.loadUrl(url);
                // Clears isLoading and starts the next queued request after 500 ms. For example,
                // three calls in a row start their loads at 0 ms, about 500 ms and about 1000 ms,
                // because each dequeued load schedules its own follow-up.
                sHandler.postDelayed(this::loadNextRequest, 500);
            }
        }

        @Override
        public void loadUrl(@NonNull String url, @NonNull Map<String, String> additionalHttpHeaders) {
            super.loadUrl(url, additionalHttpHeaders);

            WebViewLogger.logPage(this, url, true);
        }

        private void setupWebView() {
            WebViewLogger.register(this);
        }

        /**
         * Clears the flag before polling so that the w.loadUrl call below takes the immediate path
         * and schedules the next step itself.
         */
        private void loadNextRequest() {
            isLoading = false;
            PendingLoad p = loadRequests.poll();
            if (p != null) {
                WebView w = p.view.get();
                // A queued view that was collected or has no parent is skipped, and the next entry
                // is tried recursively. An empty queue leaves isLoading false, so the next call
                // starts at once.
                if ((w != null) && (w.getParent() != null)) {
                    w.loadUrl(p.url);
                } else {
                    loadNextRequest();
                }
            }
        }
    }
}
