package com.evdedex.infra.ui.view.utils.linkify

import android.text.util.Linkify

import com.evdedex.infra.utils.TextBoundaryUtils

/**
 * Make sure that the match finish at the end of the word or before a whitespace.
 */
class WordBoundaryMatchFilter : Linkify.MatchFilter {

    /**
     * Make sure that the match finish at the end of the word or before a whitespace.
     *
     * @param s the text being processed.
     * @param start the start of the match.
     * @param end the end of the match.
     *
     * @return true if the [start, end) interval match the filter's criteria.
     */
    override fun acceptMatch(s: CharSequence, start: Int, end: Int): Boolean {
        // Tests the character just before the match (start - 1, which is -1 when the match begins
        // the text) and the first character after it (end).
        return TextBoundaryUtils.isWordBoundary(s, start - 1) && TextBoundaryUtils.isWordBoundary(s, end)
    }
}
