/*
 * Value holder for a text range from start to end and the set of character styles on it. Two
 * instances are equal only when start, end and styles all match, and the hash combines the same
 * three fields.
 */
package com.elmedor.casinog.views.viewholders

import android.text.style.CharacterStyle

class SpanInfo(val start: Int, val end: Int, val styles: Set<CharacterStyle>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpanInfo) return false

        if (start != other.start) return false
        if (end != other.end) return false
        if (styles != other.styles) return false

        return true
    }

    /**
     * Hashes the same three fields that equals compares, using 31 as the multiplier, so equal
     * instances always share a hash code.
     */
    override fun hashCode(): Int {
        var result = start
        result = 31 * result + end
        result = 31 * result + styles.hashCode()
        return result
    }

    override fun toString(): String {
        return "SpanInfo(start=$start, end=$end, styles=$styles)"
    }

}
