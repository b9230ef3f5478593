/*
 * Click handler for a URL span. If the parsed URL starts with matchText it runs onMatch, and
 * otherwise it falls back to CustomURLSpan's normal click.
 */
package com.elmedor.casinog.utils;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.elmedor.mpbba.api.utils.UrlUtils;
import com.elmedor.mpbba.impl.utils.HtmlCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Span url interceptor that intercepts only the spans with urls, that match matchText
 */
public final class SpanUrlInterceptor extends HtmlCompat.CustomURLSpan {

    private final @NotNull String matchText;

    private final @NotNull Function0<Unit> onMatch;

    public SpanUrlInterceptor(@NotNull String url, @NotNull String matchText,
                              Fragment fragment, @NotNull Function0<Unit> onMatch) {
        super(url, fragment);
        this.matchText = matchText;
        this.onMatch = onMatch;
    }

    @Override
    public void onClick(@NotNull View widget) {
        // The URL is parsed and turned back into a string before the prefix test, so matchText
        // must fit the parsed form.
        if (UrlUtils.safeParseUri("SpanUrlInterceptor", getURL()).toString().startsWith(matchText))
            onMatch.invoke();
        else
            super.onClick(widget);
    }
}
