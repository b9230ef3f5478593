package com.elmedor.auth

/**
 * Reads a plain transformer value as a number; anything that is not an integer counts as 0.
 */
object ValueParser {
    @JvmStatic
    fun parseInt(value: String): Int = value.trim().toIntOrNull() ?: 0
}
