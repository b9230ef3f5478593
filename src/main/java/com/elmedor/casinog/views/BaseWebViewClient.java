/*
 * Tracks whether the current page in a WebView loaded without a main-frame error, and handles a
 * dead render process for MfWebView instances. Every callback calls the WebViewClient super method
 * first and then updates two flags. onPageStarted clears both flags, onPageFinished and the error
 * callbacks set them, and isLoaded reads them together. Any Throwable raised inside a callback
 * goes to WebViewDiagnostics instead of propagating to the WebView.
 */
package com.elmedor.casinog.views;

import android.graphics.Bitmap;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.mpsrv.api.SrvWebViewClient;
import com.elmedor.mpsrv.impl.WebViewDiagnostics;

public abstract class BaseWebViewClient extends SrvWebViewClient {
    /**
     * Set by any error from the older onReceivedError overload or by a main-frame error from the
     * newer one, and cleared only when the next page starts.
     */
    private boolean hasError;
    private boolean pageFinished;
    private final String name;

    public BaseWebViewClient(String name) {
        this.name = name;
    }

    public final boolean isLoaded() {
        return this.pageFinished && !this.hasError;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        try {
            super.onPageFinished(webView, str);
            // Only a finish reported at progress 100 counts. A finish at, say, progress 80, or
            // with a null view, leaves pageFinished false, so isLoaded stays false.
            this.pageFinished = webView != null && webView.getProgress() == 100;
        } catch (Throwable th) {
            WebViewDiagnostics.reportWebViewException(th, "MfWebViewClient.onPageFinished()");
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        try {
            super.onPageStarted(webView, str, bitmap);
            // Both flags reset on each navigation, so an error from the previous page cannot keep
            // the new page marked as failed once it finishes at 100.
            this.pageFinished = false;
            this.hasError = false;
        } catch (Throwable th) {
            WebViewDiagnostics.reportWebViewException(th, "MfWebViewClient.onPageStarted()");
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        try {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            // This overload carries no request, so every error it reports marks the page as
            // failed.
            this.hasError = true;
        } catch (Throwable th) {
            WebViewDiagnostics.reportWebViewException(th, "MfWebViewClient.onReceivedError(WebView?, Int, String?, String?)");
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        try {
            super.onRenderProcessGone(webView, renderProcessGoneDetail);
            // A null view passes the check. For a non-null view that is not an MfWebView, the
            // method returns false when AssertUtils.check returns false, which tells the platform
            // the crash was not handled, so the system ends the app process.
            if (!AssertUtils.check(webView == null ? true : webView instanceof MfWebView, "The used web view is not able to handle render process crash")) {
                return false;
            }
            MfWebView mfWebView = (MfWebView) webView;
            if (mfWebView != null) {
                // Order matters here: the view is flagged as crashed before its listener hears of
                // it, and it is destroyed only after both steps.
                mfWebView.setHasCrashed(true);
            }
            MfWebView mfWebView2 = (MfWebView) webView;
            if (mfWebView2 != null) {
                MfWebView.CrashListener webViewCrashListener = mfWebView2.getWebViewCrashListener();
                if (webViewCrashListener != null) {
                    webViewCrashListener.onWebViewCrashed();
                }
            }
            if (webView != null) {
                webView.destroy();
            }
            // Returning true reports the crash as handled, so the app process keeps running; the
            // catch block also returns true after reporting.
            return true;
        } catch (Throwable th) {
            WebViewDiagnostics.reportWebViewException(th, "MfWebViewClient.onRenderProcessGone()");
            return true;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        try {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            // This overload also fires for failed subresources; only a main-frame error marks the
            // page as not loaded.
            if (webResourceRequest.isForMainFrame()) {
                this.hasError = true;
            }
        } catch (Throwable th) {
            WebViewDiagnostics.reportWebViewException(th, "MfWebViewClient.onReceivedError(WebView?, WebResourceRequest?, WebResourceError?)");
        }
    }
}
