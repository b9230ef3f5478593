package com.ixrevan.sns.core.data.model

/**
 * Stand-in for the identity-verification SDK's error (the SDK and its server can't be had here).
 */
class SNSException(message: String) : Exception(message)
