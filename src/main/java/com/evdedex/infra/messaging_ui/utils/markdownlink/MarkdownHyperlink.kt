/*
 * Holds one marker's range in the message and the label and URL cut from it. parseHyperlinks sets
 * start, then end, then calls extractParts, and isValid decides whether the link is kept.
 */
package com.evdedex.infra.messaging_ui.utils.markdownlink

import android.text.TextUtils

class MarkdownHyperlink {

    var text: String? = null
        private set
    var url: String? = null
        private set

    var start = -1
    var end = -1

    fun extractParts(message: String) {
        val substring = message.substring(start, end)

        val linkSeparatorIndexes = findLinkSeparators(substring)
        val closeTagIndex = substring.length - CLOSE_SIMBOL.length - 1
        for (separatorIndex in linkSeparatorIndexes) {
            // skip the open tag and the "[" that follows it
            text = substring.substring(OPEN_SIMBOL.length + 1, separatorIndex)
            url = substring.substring(separatorIndex + "](".length, closeTagIndex)
            if (url == null) {
                url = ""
                break
            }
            if (url!!.startsWith("http://", true)) {
                break
            }
            if (url!!.startsWith("https://", true)) {
                break
            }
            url = null
        }
    }

    val isValid: Boolean
        get() = start != -1 &&
                end > start &&
                !TextUtils.isEmpty(text) &&
                !TextUtils.isEmpty(url)

    private fun findLinkSeparators(string: String): List<Int> {
        val result: MutableList<Int> = ArrayList()
        var i = OPEN_SIMBOL.length + 1
        // Stops where a "](" would leave no room before the final ")" and close marker; after a
        // match i moves past both characters.
        while (i <= string.length - CLOSE_SIMBOL.length - 3) {
            if ("](" == string.substring(i, i + 2)) {
                result.add(i)
                i++
            }
            i++
        }
        return result
    }

    companion object {
        const val OPEN_SIMBOL = "#md#"
        const val CLOSE_SIMBOL = "#/md#"
    }

}
