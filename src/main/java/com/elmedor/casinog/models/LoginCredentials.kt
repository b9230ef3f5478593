/*
 * Holds a login id and password, with an optional PIN defaulting to null; JvmOverloads also gives
 * Java callers a two-argument constructor.
 */
package com.elmedor.casinog.models

data class LoginCredentials @JvmOverloads constructor(
        val starsId: String,
        val password: String,
        val pinCode: String? = null
)
