/*
 * Detaches a WebView's chrome client and key listener, stops any loading and navigates it to
 * about:blank; a null view is ignored.
 */
package com.elmedor.mpbba.impl.utils;

import android.webkit.WebView;

import org.jetbrains.annotations.NotNull;

public final class WebViewCleaner {

    /**
     * INSTANCE is the only object; clearWebView is static and needs none.
     */
    @NotNull
    public static final WebViewCleaner INSTANCE = new WebViewCleaner();

    private WebViewCleaner() {
    }

    public static final void clearWebView(WebView webView) {
        if (webView == null) {
            return;
        }

        webView.setWebChromeClient(null);
        webView.setOnKeyListener(null);
        webView.stopLoading();
        webView.loadUrl("about:blank");
    }
}
