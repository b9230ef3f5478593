/*
 * Routes WebView browser-level events for a BaseWebViewContainer. Console messages are logged,
 * new-window requests are turned into a call to open an external URL, page titles are passed on to
 * the container, and file-chooser requests open the app's image picker. Every callback catches any
 * Throwable and reports it to WebViewDiagnostics, so a failure never escapes into the WebView.
 */
package com.elmedor.mpbba.impl.components;

import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.elmedor.mpbba.api.PlatformApplication;
import com.elmedor.mpbba.impl.PlatformApplicationImpl;
import com.elmedor.mpsrv.impl.WebViewDiagnostics;

import java.lang.ref.WeakReference;

class BaseWebChromeClient extends WebChromeClient {

    /**
     * Held weakly so this client does not keep the container alive. Once the container is
     * collected, title updates are dropped.
     */
    private final WeakReference<BaseWebViewContainer> containerRef;

    public BaseWebChromeClient(final BaseWebViewContainer container) {
        containerRef = new WeakReference<>(container);
    }

    @Override
    public boolean onConsoleMessage(final ConsoleMessage message) {

        try {
            // Formats the message as "sourceId:lineNumber message" for the debug log.
            final String source = message.sourceId() + ":" + message.lineNumber() + " " + message.message();

            BaseWebViewContainer.logDebug(false, getClass(), "onConsoleMessage()", source);
            return super.onConsoleMessage(message);
        } catch (final Throwable e) {
            WebViewDiagnostics.reportWebViewException(e, "BaseWebChromeClient.onConsoleMessage()");
            return false;
        }
    }

    @Override
    public boolean onCreateWindow(final WebView view, final boolean isDialog, final boolean isUserGesture, final Message resultMsg) {
        // Stays null if the focus-node lookup fails, so the hit-test fallback below is tried.
        String newWindowUrl = null;
        try {
            // requestFocusNodeHref fills this message's data bundle with the focused link under
            // the "url" key.
            Message href = view.getHandler().obtainMessage();
            view.requestFocusNodeHref(href);
            newWindowUrl = href.getData().getString("url");
        } catch (final Throwable ignored) {

        }

        try {
            if (TextUtils.isEmpty(newWindowUrl)) {
                // When the focused link gives nothing, the URL is taken from the hit-test result
                // of the last touch.
                newWindowUrl = view.getHitTestResult().getExtra();
            }

            // A URL marked with the "external-" prefix has it removed before opening, so
            // "external-abc" becomes "abc".
            if (newWindowUrl != null && newWindowUrl.startsWith("external-")) {
                newWindowUrl = newWindowUrl.substring("external-".length());
            }
            PlatformApplication.getInstance().openExternalUrl(newWindowUrl);
            // Returns false so the WebView creates no new window; the URL is handed to
            // PlatformApplication.openExternalUrl instead.
            return false;
        } catch (final Throwable e) {
            WebViewDiagnostics.reportWebViewException(e, "BaseWebChromeClient.onCreateWindow()");
            return false;
        }
    }

    @Override
    public void onReceivedTitle(final WebView view, final String title) {
        try {
            super.onReceivedTitle(view, title);
            final BaseWebViewContainer container = containerRef.get();
            // The container may already have been collected, since only a weak reference is held.
            if (null != container) {
                container.updateTitle(title);
            }
        } catch (final Throwable e) {
            WebViewDiagnostics.reportWebViewException(e, "BaseWebChromeClient.onReceivedTitle()");
        }
    }

    @Override
    public boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> filePathCallback, final WebChromeClient.FileChooserParams fileChooserParams) {
        try {
            BaseWebViewContainer.logDebug(false, getClass(), "onShowFileChooser()", webView.getUrl());
            // The picker receives filePathCallback and is responsible for delivering the chosen
            // URIs.
            PlatformApplicationImpl.navigatorImpl().openImagePicker(filePathCallback);
        } catch (final Throwable e) {
            WebViewDiagnostics.reportWebViewException(e, "BaseWebChromeClient.onShowFileChooser()");
        }
        // Returns true, telling the WebView that the app handles the file chooser.
        return true;
    }
}
