package com.evdedex.infra.utils

/**
 * Stand-in for the messaging SDK's text boundary checks (the SDK can't be had here). A position
 * outside the text is a boundary.
 */
object TextBoundaryUtils {
    /** True when the character at index is no digit. */
    fun isDigitBoundary(s: CharSequence, index: Int): Boolean = index !in s.indices || !s[index].isDigit()

    /** True when the character at index is neither a letter nor a digit. */
    fun isWordBoundary(s: CharSequence, index: Int): Boolean = index !in s.indices || !s[index].isLetterOrDigit()
}
