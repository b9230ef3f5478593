package com.evdedex.infra.ui.view.utils.linkify

import android.text.util.Linkify

import com.evdedex.infra.utils.TextBoundaryUtils

class DigitBoundaryMatchFilter : Linkify.MatchFilter {

    /**
     * Make sure that the match finish at the end of the digit word.
     *
     * @param s the text being processed.
     * @param start the start of the match.
     * @param end the end of the match.
     *
     * @return true if the [start, end) interval match the filter's criteria.
     */
    override fun acceptMatch(s: CharSequence, start: Int, end: Int): Boolean {
        // Both neighbours of [start, end) must be digit boundaries: start - 1 before the match and
        // end just after it.
        return TextBoundaryUtils.isDigitBoundary(s, start - 1) && TextBoundaryUtils.isDigitBoundary(s, end)
    }
}
