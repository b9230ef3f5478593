/*
 * Converts an HTML string into styled text, first turning newlines into <br> tags, and can replace
 * every link span with one made by a caller-supplied factory. The replacement spans send taps to
 * the application's URL handler together with the fragment that showed the text; fromHtmlWithLinks
 * wires in the shared URL span factory.
 */
package com.elmedor.mpbba.impl.utils;

import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elmedor.mpbba.api.PlatformApplication;
import com.elmedor.mpbba.api.utils.UrlUtils;

import java.lang.ref.WeakReference;

public class HtmlCompat
{
    public static Spanned toSpanned(@Nullable Fragment parent, @Nullable String html, @Nullable SpanFactory factory)
    {
        // Newlines get ignored in HTML formatting so replace them with break tags

        String raw = escapeNewlines(html);
        // FROM_HTML_MODE_LEGACY on API 24 and up matches the parsing of the single-argument call
        // used below that level.
        Spanned spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(raw, Html.FROM_HTML_MODE_LEGACY)
                : Html.fromHtml(raw);

        return factory != null ? attachSpans(parent, spanned, factory) : spanned;
    }

    /**
     * Copies into a mutable SpannableString, then swaps each URLSpan for the factory's span at the
     * same start, end and flags, so link ranges stay unchanged.
     */
    private static Spannable attachSpans(@Nullable Fragment parent, @NonNull Spanned spanned, @NonNull SpanFactory factory)
    {
        SpannableString ss = new SpannableString(spanned);
        int length = ss.length();
        URLSpan spans[] = ss.getSpans(0, length, URLSpan.class);
        for (URLSpan span : spans)
        {
            int start = ss.getSpanStart(span);
            int end = ss.getSpanEnd(span);
            int flags = ss.getSpanFlags(span);
            ss.removeSpan(span);
            CustomURLSpan custom = factory.createSpan(parent, span.getURL());
            ss.setSpan(custom, start, end, flags);
        }
        return ss;
    }

    public static String escapeNewlines(@Nullable String html)
    {
        // Null becomes an empty string so fromHtml always gets input; "a\nb" becomes "a<br>b".
        return html == null ? "" : html.replaceAll("\n", "<br>");
    }

    public static Spanned fromHtmlWithLinks(@Nullable Fragment parent, @Nullable String html)
    {
        return toSpanned(parent, html, new SpanFactory()
        {
            @Override
            public CustomURLSpan createSpan(Fragment parent, String url)
            {
                return UrlSpanFactory.createUrlSpan(this, parent, url);
            }
        });
    }

    public interface SpanFactory
    {
        CustomURLSpan createSpan(@Nullable Fragment parent, String url);
    }

    public static class CustomURLSpan extends URLSpan
    {
        /**
         * Held weakly so a span kept by a text view does not keep a closed fragment alive; get()
         * may return null at click time.
         */
        @NonNull
        protected final WeakReference<Fragment> parent;

        public CustomURLSpan(@NonNull String url, @Nullable Fragment parent)
        {
            super(url);

            this.parent = new WeakReference<>(parent);
        }

        @Override
        public void onClick(View widget)
        {
            String url = getURL();
            Uri uri = UrlUtils.safeParseUri("HtmlCompat", url);
            PlatformApplication.getInstance().handleApplicationURL(uri, parent.get());
        }
    }
}
