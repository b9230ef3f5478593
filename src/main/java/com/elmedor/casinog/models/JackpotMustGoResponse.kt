/*
 * Outer jackpot reply; success stays private, so callers reach the data only through result.
 */
package com.elmedor.casinog.models

data class JackpotMustGoResponse(
    private val success: Boolean,
    val result: JackPotsResult
)
