package com.lansano.otpublishers.headless.UI.extensions

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import com.lansano.otpublishers.headless.Internal.ExternalLinkHelper
import com.lansano.otpublishers.headless.UI.Helper.UiHelper.HtmlTagHandler
import java.util.regex.Pattern

/**
 * Parses [html] into a [SpannableStringBuilder] and makes every [URLSpan] clickable
 * via [makeLinksClickable], using [context] to open the link.
 */
fun fromHtml(html: String, context: Context): SpannableStringBuilder {
    // FROM_HTML_MODE_LEGACY is used from N onward; older releases use the deprecated overload with
    // HtmlTagHandler.
    val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(html, null, HtmlTagHandler())
    }
    // Spanned is read-only, so it is copied into a builder where spans can be swapped.
    val spannable = SpannableStringBuilder(spanned)
    // getSpans returns an array snapshot, so replacing spans inside the loop does not disturb the
    // iteration.
    spannable.getSpans(0, spanned.length, URLSpan::class.java).forEach {
        makeLinksClickable(context, spannable, it)
    }
    return spannable
}

/**
 * Replaces [span] with a [ClickableSpan] over the same range that opens [span]'s URL on click.
 */
fun makeLinksClickable(context: Context, spannable: SpannableStringBuilder, span: URLSpan) {
    val start = spannable.getSpanStart(span)
    val end = spannable.getSpanEnd(span)
    val flags = spannable.getSpanFlags(span)
    val clickable = object : ClickableSpan() {
        override fun onClick(view: View) {
            ExternalLinkHelper.openUrl(context, span.url)
        }
    }
    // Reusing the same start, end and flags keeps the link's range and span behavior unchanged.
    spannable.setSpan(clickable, start, end, flags)
    // Remove the original URLSpan; only the ClickableSpan remains
    spannable.removeSpan(span)
}

/**
 * Returns true if [text] contains HTML tags (e.g. &lt;b&gt;, &lt;br/&gt;, &lt;a href=...&gt;).
 */
fun isHtml(text: String?): Boolean {
    // matches() must cover the whole string, while the outer .* with DOTALL lets a tag sit
    // anywhere, across lines. "a <b>x</b>" matches, "1 < 2" does not, and null is false.
    return pattern.matcher(text ?: "").matches()
}

private val pattern: Pattern =
    Pattern.compile(".*\\<[^>]+>.*", Pattern.DOTALL)
