/*
 * Callbacks for a web view's load, reload, retry, close and error events; errors arrive as text.
 */
package com.elmedor.auth;

import org.jetbrains.annotations.NotNull;

public interface WebViewListener {
    void onLoadStart();

    void onLoadFinish();

    void onReload();

    void onRetry();

    void onClose();

    void onError(@NotNull String errorText);
}
