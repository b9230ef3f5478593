/*
 * Loads a stored HTML string into the WebView instead of a URL; setHtml stores the text and loads
 * it at once.
 */
package com.elmedor.mpbba.impl.components;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class HtmlWebViewContainer extends BaseWebViewContainer {

    private String htmlText;

    @Override
    protected void loadCurrentUrl() {
        // Without a WebView or with empty text nothing loads and the load state stays unchanged.
        if (webView != null && !TextUtils.isEmpty(htmlText)) {
            // The UTF-8 bytes are Base64-encoded so that characters such as '#' and '%' pass
            // through loadData unchanged.
            String encodedText = Base64.encodeToString(htmlText.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            webView.loadData(encodedText, "text/html; charset=utf-8", "base64");
            setLoadState(LoadState.LOADED);

        }
    }

    public void setHtml(final String html) {
        htmlText = html;
        loadCurrentUrl();
    }
}
