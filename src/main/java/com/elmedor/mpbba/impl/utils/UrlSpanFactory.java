/*
 * Wraps a URL and an optional fragment into an HtmlCompat.CustomURLSpan through a single static
 * factory method.
 */
package com.elmedor.mpbba.impl.utils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class UrlSpanFactory {

    public static HtmlCompat.CustomURLSpan createUrlSpan(
            HtmlCompat.SpanFactory spanFactory,
            @Nullable Fragment fragment,
            String url
    ) {
        return new HtmlCompat.CustomURLSpan(url, fragment);
    }
}
