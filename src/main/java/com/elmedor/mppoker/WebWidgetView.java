/*
 * Hosts a WebView inside a FrameLayout and lets a native WebWidgetProvider drive it. The inner
 * Provider subclass receives the native loadURL and executeJS callbacks and runs them on this
 * view's WebView. init exposes one JSInterface per bridge name from the provider, and each one
 * forwards page messages to provider.postMessage. ViewClient runs the provider's initial script
 * once the initial URL has loaded, and it lets the provider decide whether to intercept each
 * navigation. The WebView callbacks report any Throwable instead of letting it propagate.
 */
package com.elmedor.mppoker;

import android.content.Context;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.elmedor.mpsrv.Logger;
import com.elmedor.mpsrv.api.SrvWebViewClient;
import com.elmedor.mpsrv.impl.WebViewDiagnostics;

//////////////////////////////////////////////////////////////////////
//                  A WebView class for PKRHub widgets                 //
//////////////////////////////////////////////////////////////////////
public class WebWidgetView extends FrameLayout {
    /**
     * Being an inner class, it reaches this view's WebView. Its overrides replace the native base
     * versions of loadURL and executeJS.
     */
    private class Provider extends WebWidgetProvider {
        public Provider(PKRHubWidgetType widgetTypeId) {
            super(widgetTypeId);
        }

        public Provider(@NonNull String url) {
            super(url);
        }

        @Override public void executeJS(@NonNull String script) {
            executeJavascript(script);
        }

        @Override public void loadURL(@NonNull String url) {
            loadUrl(url);
        }
    }

    /**
     * Set in each constructor before init, because init reads the provider's bridge list.
     */
    private Provider provider;

    public WebWidgetView(Context context, PKRHubWidgetType widgetTypeId) {
        super(context);
        provider = new Provider(widgetTypeId);
        init(context);
    }

    public WebWidgetView(Context context, String url) {
        super(context);
        provider = new Provider(url);
        init(context);
    }

    private WebView webView;

    private void init(Context context) {
        // Adds a new WebView filling the whole frame and keeps a reference to it for later calls.
        addView(webView = new WebView(context), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        this.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(false);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Adds the two tokens to the WebView's default user agent rather than replacing it.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " (PSMobile3) (PSWebCashierEmbedded)");

        // Install JS bridges.
        for (String bridge : provider.getSupportedBridges()) {
            // Each bridge becomes a JavaScript global named after the bridge. Only its
            // @JavascriptInterface postMessage can be called from the page; getName cannot.
            JSInterface jsi = new JSInterface(bridge);
            webView.addJavascriptInterface(jsi, bridge);
        }
        webView.setWebViewClient(new ViewClient());
    }

    @Override
    protected void finalize() throws Throwable {
        // Frees the native provider, which each constructor created as owned.
        provider.delete();
        super.finalize();
    }

    ////////////////////////////////////////////////////////////////////////////
    //                       JSInterface - JS bridge                          //
    ////////////////////////////////////////////////////////////////////////////
    private class JSInterface {
        private String name;

        JSInterface(String name) {
            this.name = name;
        }

        @JavascriptInterface
        public void postMessage(String json) {
            try {
                // The message is tagged with this bridge's name so the provider knows its source
                // channel. Any Throwable is reported rather than thrown back into the WebView.
                provider.postMessage(this.name, json);
            } catch (Throwable e) {
                WebViewDiagnostics.reportWebViewException(e, "WebWidgetView.postMessage()");
            }
        }

        public String getName() {
            return name;
        }
    }

    ////////////////////////////////////////////////////////////////////
    //                      Internal web client                       //
    ////////////////////////////////////////////////////////////////////
    private class ViewClient extends SrvWebViewClient {
        @Override public void onPageFinished(WebView view, String url) {
            try {
                // Execute the initialization script provided by provider.
                if (provider.getInitialURL().equals(url))
                    executeJavascript(provider.getInitialJS());
            } catch (Throwable e) {
                WebViewDiagnostics.reportWebViewException(e, "WebWidgetView.onPageFinished()");
            }
        }

        @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                // Returns true when the provider handles the URL itself, which stops the WebView
                // from loading it.
                return provider.processURL(url);
            } catch (Throwable e) {
                WebViewDiagnostics.reportWebViewException(e, "WebWidgetView.shouldOverrideUrlLoading(WebView, String)");
                // On failure, false lets the WebView load the URL normally.
                return false;
            }
        }

        @RequiresApi
        @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            try {
                String url = request.getUrl().toString();
                // Report empty URLs before handing them to the provider.
                if(url.isEmpty()) {
                    // An empty URL is only logged and is still handed to the provider.
                    Logger.reportError("Empty URL in widget.");
                }
                return provider.processURL(url);
            } catch (Throwable e) {
                WebViewDiagnostics.reportWebViewException(e, "WebWidgetView.shouldOverrideUrlLoading(WebView, WebResourceRequest)");
                // Falls back to letting the WebView load the request.
                return false;
            }
        }
    }

    public void startSession() {
        // Starts the widget by asking the native provider for its URL.
        provider.requestURL();
    }

    public void executeJavascript(String script) {
        // The script's result is discarded because the callback is null.
        webView.evaluateJavascript(script, null);
    }

    void loadUrl(String url) {
        // Package-private; Provider.loadURL calls it when the native side requests navigation.
        webView.loadUrl(url);
    }

    ////////////////////////////////////////////////////////////////////
    //        Internal access to provider (from other classes)        //
    ////////////////////////////////////////////////////////////////////
    static Provider getProvider(WebWidgetView instance) {
        // Returns the provider that the instance's constructor created.
        return instance.provider;
    }
}
