package com.elmedor.casinog.utils;

import android.view.View;
import android.webkit.URLUtil;

import androidx.fragment.app.Fragment;

import com.elmedor.casinog.App;
import com.elmedor.mpbba.impl.utils.HtmlCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Runs onMatch when the span url matches the custom regex.
 * Otherwise a valid url is opened externally (see URLUtil.isValidUrl),
 * and anything else is handled as a default span.
 */
public final class SpanUrlMatcherInterceptor extends HtmlCompat.CustomURLSpan {

    private final @Nullable Regex urlRegex;

    private final @NotNull Function0<Unit> onMatch;

    public SpanUrlMatcherInterceptor(@NotNull String url, Fragment fragment,
                                     @Nullable Regex customRegex, @NotNull Function0<Unit> onMatch) {
        super(url, fragment);
        this.urlRegex = customRegex;
        this.onMatch = onMatch;
    }

    @Override
    public void onClick(@NotNull View widget) {
        // The regex is tried first, so a matching URL runs onMatch even when it is also a valid
        // URL. A null regex never matches.
        if ((urlRegex != null && urlRegex.matches(getURL())))
            onMatch.invoke();
        else {
            // Valid URLs open outside the app through App. Anything else gets the default span
            // handling.
            if (URLUtil.isValidUrl(getURL())) {
                App.getApp().openExternalUrl(getURL());
            }
            else
                super.onClick(widget);
        }
    }
}
