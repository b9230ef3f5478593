/*
 * Single-value enum whose constant carries the string "web_view_errors" through getValue.
 */
package com.elmedor.auth;

import org.jetbrains.annotations.NotNull;

public enum WebViewErrorCategory {
    WEB_VIEW_ERRORS("web_view_errors");

    @NotNull
    private final String value;

    WebViewErrorCategory(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
