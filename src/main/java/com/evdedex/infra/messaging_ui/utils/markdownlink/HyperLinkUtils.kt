/*
 * Turns message text containing #md#[label](url)#/md# markers into display text. parseHyperlinks
 * finds open and close markers, has each MarkdownHyperlink extract its label and URL, and keeps
 * the valid links in order of appearance. buildSpannable and stripMarkup then walk the message
 * once, copying the plain text between links and replacing each marker range with its label;
 * buildSpannable also attaches a coloured HyperlinkClickableSpan. Invalid markers are left out of
 * the list, so their raw markup stays in the output as ordinary text.
 */
package com.evdedex.infra.messaging_ui.utils.markdownlink

import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.annotation.ColorInt
import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.log.Logger2

/**
 * Utility class that contains methods for working with Hyperlink/Markdown messages.
 *
 * Example of input text:
 *  "For more information, see #md#[the website](http://site.example)#/md# and #md#[help center](http://help.example)#/md#."
 * Output text:
 *  "For more information, see the website and help center."
 * "the website" and "help center" will have different color and open a link.
 */
object HyperLinkUtils {

    fun buildSpannable(text: String, hyperlinkList: List<MarkdownHyperlink>, @ColorInt hyperLinkColor: Int): SpannableStringBuilder {
        var elementIndex = 0
        var index = 0
        val result = SpannableStringBuilder()
        while (index < text.length) {
            if (elementIndex >= hyperlinkList.size) {
                result.append(text.substring(index))
                break
            }
            val hyperlink = hyperlinkList[elementIndex]
            result.append(text.substring(index, hyperlink.start))
            result.append(hyperlink.text)
            // The span covers the label just appended, counted back from the end by its length;
            // text is non-null for links that passed isValid.
            result.setSpan(HyperlinkClickableSpan(hyperlink.url, hyperLinkColor), result.length - hyperlink.text!!.length, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            index = hyperlink.end
            elementIndex++
        }
        return result
    }

    /**
     * Only the first open marker counts until a close marker follows; open markers inside an open
     * link and close markers with no open one are skipped.
     */
    fun parseHyperlinks(message: String): List<MarkdownHyperlink> {
        var openTagFound = false
        var openTagStart = -1
        val hyperlinks = ArrayList<MarkdownHyperlink>()
        var i = 0
        while (i <= message.length - MarkdownHyperlink.CLOSE_SIMBOL.length) {
            if (!openTagFound && message.substring(i, i + MarkdownHyperlink.OPEN_SIMBOL.length) == MarkdownHyperlink.OPEN_SIMBOL) {
                openTagFound = true
                openTagStart = i
                // Jumps to the marker's last character, so the trailing i++ lands just after it.
                i = i + MarkdownHyperlink.OPEN_SIMBOL.length - 1
                val hyperlink = MarkdownHyperlink()
                hyperlink.start = openTagStart
                hyperlinks.add(hyperlink)
            } else if (openTagFound && message.substring(i, i + MarkdownHyperlink.CLOSE_SIMBOL.length) == MarkdownHyperlink.CLOSE_SIMBOL) {
                openTagFound = false
                val lastLink = hyperlinks.last()
                lastLink.end = i + MarkdownHyperlink.CLOSE_SIMBOL.length
                lastLink.extractParts(message)
                i = i + MarkdownHyperlink.CLOSE_SIMBOL.length - 1
            }
            i++
        }
        val result = ArrayList<MarkdownHyperlink>()
        for (hyperlink in hyperlinks) {
            if (hyperlink.isValid) {
                result.add(hyperlink)
            } else {
                // Unclosed markers keep end -1 and fail isValid here, as do links with no accepted
                // URL.
                Logger2.error(TAG, ErrorCode.ERR_00000149, "Invalid markdown hyperlink format.")
            }
        }
        return result
    }

    /**
     * Build a string without markup from message containing markdown hyperlinks
     */
    fun stripMarkup(message: String): String {
        val hyperlinkList = parseHyperlinks(message)
        var elementIndex = 0
        var index = 0
        val result = StringBuilder()
        while (index < message.length) {
            if (elementIndex >= hyperlinkList.size) {
                result.append(message.substring(index))
                break
            }
            val hyperlink = hyperlinkList[elementIndex]
            result.append(message.substring(index, hyperlink.start))
            result.append(hyperlink.text)
            index = hyperlink.end
            elementIndex++
        }
        return result.toString()
    }

    private const val TAG = "HyperLinkUtils"

}
