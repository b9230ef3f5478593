/*
 * Middle layer of the jackpot reply: wraps one JackpotMustGoResult under jackpots.
 */
package com.elmedor.casinog.models

data class JackPotsResult(
    val jackpots: JackpotMustGoResult
)
