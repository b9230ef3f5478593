/*
 * Gathers small text helpers: null and empty defaulting, tokenizing and joining, capitalization,
 * accent and symbol stripping, placeholder and ordinal formatting, HTML and span handling, and
 * flag emoji building. applySpans and removeLinkUnderlines change the Spannable passed in,
 * getEmojiTypeface reads the app font cache, and htmlToSpanned and formatOrdinal branch on the SDK
 * level.
 */
package com.elmedor.casinog.utils

import android.graphics.Typeface
import android.icu.text.MessageFormat
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.URLSpan
import android.util.Patterns

import androidx.annotation.VisibleForTesting

import com.elmedor.casinog.App

import java.nio.charset.StandardCharsets
import java.text.Normalizer
import java.util.ArrayList
import java.util.Locale
import java.util.StringTokenizer

import uspa.elmedor.casino.R

object StringUtils {

    private val utf8CharsetName by lazy { StandardCharsets.UTF_8.name() }

    /**
     * A null map gives an empty map; null values become "" and all others their toString, in a new
     * mutable map.
     */
    @JvmStatic
    fun toStringMap(map: Map<String, Any?>?): MutableMap<String, String> {
        val valueMap = mutableMapOf<String, String>()
        map?.forEach { (key, value) ->
            when (value) {
                is String -> valueMap[key] = value
                else -> {
                    valueMap[key] = value?.toString() ?: ""
                }
            }
        }
        return valueMap
    }

    @JvmStatic
    fun tokenize(s: String, delimiters: String): Array<String> {
        val st = StringTokenizer(s, delimiters)
        val tokens = ArrayList<String>()
        while (st.hasMoreTokens()) {
            tokens.add(st.nextToken())
        }
        return tokens.toTypedArray()
    }

    @JvmStatic
    fun unlinkEmptyAnchors(html: String): String {
        if (!html.contains("<a href=\"\">")) {
            return html
        }
        var result = ""
        val htmlParts = html.split("<a href=")
        for ((index, part) in htmlParts.withIndex()) {
            var unlinkedPart = if (index > 0 && part.startsWith("\"")) "<a href=" else ""
            unlinkedPart += part
            result += if (unlinkedPart.contains("<a href=\"\">")) {
                unlinkedPart.replace("<a href=\"\">", "").replace("</a>", "")
            } else {
                if (unlinkedPart.startsWith("<a href=")) unlinkedPart else part
            }
        }
        return result
    }

    @JvmStatic
    fun isBooleanText(text: String): Boolean {
        return text.equals("true", true) || text.equals("false", true)
    }

    /**
     * Trims [text] and removes the last space repeatedly until at most one space is left.
     */
    @JvmStatic
    fun trimAndCollapse(text: String): String {
        var result = text.trim()
        if (result.isNotBlank() && result.contains(" ")) {
            val firstIndex = result.indexOf(" ")
            val lastIndex = result.lastIndexOf(" ")
            // Recursion stops once the first and last space coincide, e.g. "a b c d" becomes "a b
            // cd", then "a bcd".
            if (firstIndex != lastIndex) {
                result = trimAndCollapse(result.removeRange(lastIndex, lastIndex + 1).toString())
            }
        }
        return result
    }

    @VisibleForTesting
    fun keepAlphanumeric(s: String): String = s.filter { it.isLetterOrDigit() }

    /**
     * Wraps [text] in a SpannableString with every style of [styleSet] applied to the whole text.
     */
    @JvmStatic
    fun styledString(text: String, styleSet: Set<CharacterStyle>): SpannableString {
        val result = SpannableString(text)
        applySpans(styleSet, result, 0, text.length)
        return result
    }

    /**
     * Android moves a span object that is already attached, so reusing one style set on two ranges
     * keeps only the last range.
     */
    @JvmStatic
    fun applySpans(styleSet: Set<CharacterStyle>, spannable: Spannable, start: Int, end: Int) {
        for (style in styleSet) {
            spannable.setSpan(style, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    @JvmStatic
    fun capitalizeWords(str: String): String {
        var i = 0
        val result = StringBuilder()
        val words = tokenize(str.lowercase(), " ")
        while (i < words.size) {
            val word = words[i]
            if (i > 0 && word.isNotEmpty()) {
                result.append(" ")
            }
            result.append(word.substring(0, 1).uppercase() + word.substring(1))
            i++
        }
        return result.toString()
    }

    @JvmStatic
    fun asStringOrEmpty(value: Any?): String {
        return if (value is String) emptyToDefault(value, "") else ""
    }

    @JvmStatic
    fun joinNonEmpty(first: String?, second: String?): String {
        if (!first.isNullOrEmpty() && !second.isNullOrEmpty()) {
            return String.format("%s, %s", first, second)
        } else if (first.isNullOrEmpty()) {
            if (!second.isNullOrEmpty()) {
                return second
            }
            return ""
        }
        return first ?: ""
    }

    @JvmStatic
    fun countryCodeToFlagEmoji(countryCode: String?): String {
        if (!countryCode.isNullOrEmpty() && countryCode.length == 2) {
            val locale = countryCode.uppercase()
            val firstLetter = Character.codePointAt(locale, 0) - 0x41 + 0x1F1E6
            val secondLetter = Character.codePointAt(locale, 1) - 0x41 + 0x1F1E6
            val flagEmoji = String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
            return flagEmoji
        }
        return ""
    }

    @JvmStatic
    fun formatPlaceholders(text: String, vararg placeholders: String): String {
        var result = if (text.length > 0) text else ""
        // Placeholder indexes run from %0 to %9 and then start again at %0
        placeholders.forEachIndexed { index, replacement ->
            result = result.replace("%${index % 10}", StringUtils.nullToEmpty(replacement), false)
        }
        return result
    }

    @JvmStatic
    fun htmlToSpanned(html: String): Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(html)
    }

    @JvmStatic
    fun normalizeBaseUrl(url: String): String {
        var normalzedUrl = url.let { str ->
            val qPos = str.indexOf('?')
            if (qPos > 0) str.substring(0, qPos) else str
        }
        return if (normalzedUrl.endsWith("/")) {
            normalzedUrl
        } else {
            "$normalzedUrl/"
        }
    }

    @JvmStatic
    fun removeLinkUnderlines(string: Spannable): Spannable {
        val spans = string.getSpans(0, string.length, URLSpan::class.java)
        for (span in spans) {
            val url = span.url
            string.setSpan(object : URLSpan(url) {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, string.getSpanStart(span), string.getSpanEnd(span), 0)
        }
        return string
    }

    /**
     * From N on, ICU formats the ordinal for the default locale, and freeze doubles lone
     * apostrophes via autoQuoteApostrophe so the text can sit in a MessageFormat pattern. Below N
     * English suffixes apply: last two digits 11 to 13 give "th", otherwise the last digit picks,
     * so 21 gives "21st" and 112 gives "112th".
     */
    fun formatOrdinal(n: Long, freeze: Boolean): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val message = MessageFormat.format("{0,ordinal}", n)
            return if (freeze) MessageFormat.autoQuoteApostrophe(message) else message
        } else {
            val suffixes = arrayOf("th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th")
            return when (n % 100) {
                11L, 12L, 13L -> "${n}th"
                else -> "$n${suffixes[(n % 10).toInt()]}"
            }
        }
    }

    fun formatOrdinalInt(n: Int, freeze: Boolean = false) = formatOrdinal(n.toLong(), freeze)

    fun capitalizeFirst(text: String): String {
        var result = text
        if (result.isNotEmpty()) {
            result = StringBuilder().apply {
                val firstChar = result[0]
                if (firstChar.isLowerCase()) {
                    append(firstChar.titlecase(Locale.getDefault()))
                } else {
                    append(firstChar.toString())
                }
                append(result.substring(1))
            }.toString()
        }
        return result
    }

    fun capitalizeEachWord(text: String): String {
        // Splits on single spaces, so spacing is kept and empty words stay empty; unlike
        // capitalizeWords, the rest of each word is not lowercased, so "hELLO  world" gives "HELLO
        // World".
        val words = text.split(" ")
        return words.joinToString(" ") { word ->
            capitalizeFirst(word)
        }
    }

    @JvmStatic
    fun isNonEmptyString(value: Any?): Boolean = value is String && value.isNotEmpty()

    @JvmStatic
    fun toWordKey(text: String?) = nullToEmpty(text).replace("\\W+".toRegex(), "").lowercase()

    /**
     * Returns the Noto Color Emoji Compat typeface from the app's font cache.
     */
    fun getEmojiTypeface(): Typeface? = App.getApp().fontsCache.get(
            App.getAppContext(), R.font.noto_color_emoji_compat, "noto_color_emoji_compat"
    )

    /**
     * Returns [str] decomposed with every non-ASCII character removed, which strips its diacritics.
     */
    @VisibleForTesting
    fun stripDiacritics(str: String): String {
        // NFD splits "é" into "e" plus a combining accent, which the regex then removes; a char
        // with no ASCII base, such as "ß", is dropped entirely.
        val nrdDecomp = Normalizer.normalize(str, Normalizer.Form.NFD)
        val removeAccentsRegex = "[^\\p{ASCII}]".toRegex()
        return nrdDecomp.replace(removeAccentsRegex, "")
    }

    @JvmStatic
    fun redactEmails(msg: String?): String {
        // A null message gives "", and each match of the platform's email pattern is replaced with
        // [REDACTED].
        val moneyRegex = Patterns.EMAIL_ADDRESS.toRegex()
        return moneyRegex.replace(msg.orEmpty(), "[REDACTED]")
    }

    @JvmStatic
    fun stripLeadingSlash(s: String): String = if (s.isNotEmpty() && s[0] == '/') s.substring(1) else s

    fun removeAccents(s: String) = stripDiacritics(s)

    fun removeNonAlphanumeric(s: String) = keepAlphanumeric(s)

    @JvmStatic
    fun emptyToDefault(str: String?, defaultValue: String): String = if (str.isNullOrEmpty()) defaultValue else str

    @JvmStatic
    fun nullToEmpty(text: String?): String = text ?: ""

    @JvmStatic
    fun equalsIgnoreCase(s: String?, value: String?): Boolean {
        return s.equals(value, true)
    }

    @JvmStatic
    fun formatWithSuffixAt(text: String, pos: Int, suffix: Any): String {
        // text is appended as plain text, so any '%' in it is kept as is. padEnd never
        // truncates. Example: "ab", 4, 7 gives "ab   - 7".
        return text.padEnd(pos) + String.format(" - %s", suffix)
    }

    @JvmStatic
    fun charsetName(): String = utf8CharsetName
}
