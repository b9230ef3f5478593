package com.ixrevan.sns.core.data.listener

import com.ixrevan.sns.core.data.model.SNSException

/**
 * Stand-in for the identity-verification SDK's error listener (the SDK and its server can't be had
 * here).
 */
interface SNSErrorHandler {
    fun onError(exception: SNSException)
}
