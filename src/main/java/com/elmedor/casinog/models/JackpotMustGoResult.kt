/*
 * One jackpot record; only pots is public, while the id, name, brands, version and games stay
 * private.
 */
package com.elmedor.casinog.models

data class JackpotMustGoResult(
    private val jackpotId: String,
    private val name: String,
    val pots: List<MfJackpotMustGo>,
    private val brands: List<String>,
    private val version: Int,
    private val games: List<String>
)
