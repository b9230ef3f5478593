/*
 * Turns HTML strings into span-based text with clickable links for TextViews. Link spans come from
 * HtmlCompat span factories. One factory runs a single caller-supplied action for every link. The
 * other takes the first regex group from the link's value, resolves it through UrlResolverService
 * (allowing a container) and opens the result as an external URL through ExternalUrlCallback.
 * setHtmlText first passes the HTML and up to five parameters through TextResources.translate,
 * then parses the translated string.
 */
package com.elmedor.casinog.utils

import android.net.Uri
import android.text.Spanned
import android.view.View
import android.webkit.URLUtil
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.elmedor.casinog.App
import com.elmedor.auth.ResponseCallback
import com.elmedor.auth.TextResources
import com.elmedor.auth.UrlResolverService
import com.elmedor.mpbba.impl.utils.HtmlCompat
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.PYRWebTokenType

object HtmlUtils {

    /**
     * With a null pattern no match is attempted, and null goes to StringUtils.nullToEmpty.
     */
    private fun findMatch(value: String, matchPattern: Regex?): String {
        val matched = matchPattern?.let { pattern ->
            InputValidator.findFirstGroup(pattern, value)
        }
        return StringUtils.nullToEmpty(matched)
    }

    /**
     * The fragment and regex given at construction are the ones used; the fragment argument passed
     * to createSpan is not used by this factory.
     */
    private class UrlSpanFactory(
            private val fragment: Fragment?,
            private val regex: Regex?
    ) : HtmlCompat.SpanFactory {

        override fun createSpan(fragment: Fragment?, value: String?): HtmlCompat.CustomURLSpan {
            return SpanUrlMatcherInterceptor(
                    StringUtils.nullToEmpty(value),
                    this.fragment,
                    regex
            ) {
                // A null value skips resolving. Otherwise the findMatch result is always a
                // non-null String, so fetchAndOpen is called even when nothing matched.
                value?.let { rawUrl ->
                    findMatch(rawUrl, regex).let { urlToResolve ->
                        fetchAndOpen(urlToResolve)
                    }
                }
            }
        }
    }

    private fun fetchAndOpen(urlToResolve: String?) {
        urlToResolve?.let { url ->
            UrlResolverService.getInstance().resolveAllowingContainer(url, PYRWebTokenType.PYRT_None, true, ExternalUrlCallback())
        }
    }

    private class ExternalUrlCallback : ResponseCallback {
        override fun onResult(requestData: Any?, responseData: Any?, err: Error?) {
            // Opens the result only when the resolver reports it valid and URLUtil also accepts it
            // as a URL; in every other case the click has no visible effect.
            if (UrlResolverService.isValidUrl(err, responseData)) {
                val resolvedBaseUrl = responseData.toString()

                if (URLUtil.isValidUrl(resolvedBaseUrl)) {
                    val resolvedLinkUrl = resolvedBaseUrl
                    App.getApp().openExternalUrl(resolvedLinkUrl)
                }
            }
        }
    }

    private fun buildHtml(
            fragment: Fragment?,
            htmlData: String,
            param1: String,
            param2: String,
            param3: String,
            param4: String,
            param5: String
    ): CharSequence {
        val translated = TextResources.translate(htmlData, param1, param2, param3, param4, param5)
        return HtmlCompat.fromHtmlWithLinks(fragment, translated)
    }

    /**
     * Percent escapes are decoded before matching, so the pattern sees %2F as /. The pattern
     * string is compiled into a new Regex on each call.
     */
    fun decodeAndMatch(rawHref: String, pattern: String): String = findMatch(Uri.decode(rawHref), pattern.toRegex())

    fun setHtmlText(
            view: TextView,
            fragment: Fragment?,
            data: String,
            param1: String = "",
            param2: String = "",
            param3: String = "",
            param4: String = "",
            param5: String = "",
    ) {
        view.text = buildHtml(fragment, data, param1, param2, param3, param4, param5)
        view.movementMethod = SelectionClearingLinkMovementMethod.instance
    }

    /**
     * Every link in the HTML gets the same action, whatever its URL; the URL string is still
     * stored in the span.
     */
    fun spanWithClick(fragment: Fragment?, htmlData: String?, function: () -> Unit) = HtmlCompat.toSpanned(fragment, htmlData, object : HtmlCompat.SpanFactory {
        override fun createSpan(fragment: Fragment?, value: String?): HtmlCompat.CustomURLSpan {
            return object : HtmlCompat.CustomURLSpan(StringUtils.nullToEmpty(value), fragment) {
                override fun onClick(view: View) = function()
            }
        }
    })

    fun spanWithMatch(fragment: Fragment?, htmlData: String?, matchPattern: Regex?): Spanned {
        return HtmlCompat.toSpanned(fragment, htmlData, UrlSpanFactory(fragment, matchPattern))
    }
}
