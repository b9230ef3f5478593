package com.elmedor.casinog.models

/**
 * The RSA token login credentials typed so far, shared by the token screens so a screen opened
 * again is filled with them.
 */
object RSAData {
    var password: String? = null
    var pin: String? = null
    var token: String? = null
    var tokenSerial: String? = null

    /**
     * Afterwards all four values are null.
     */
    fun clearCredentials() {
        password = null
        pin = null
        token = null
        tokenSerial = null
    }
}
