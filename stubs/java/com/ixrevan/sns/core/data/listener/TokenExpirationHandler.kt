package com.ixrevan.sns.core.data.listener

/**
 * Stand-in for the identity-verification SDK's token renewal hook (the SDK and its server can't be
 * had here): returns a fresh access token.
 */
interface TokenExpirationHandler {
    fun onTokenExpired(): String?
}
