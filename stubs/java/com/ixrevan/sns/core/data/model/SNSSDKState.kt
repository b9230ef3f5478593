package com.ixrevan.sns.core.data.model

/**
 * Stand-in for the identity-verification SDK's verification state (the SDK and its server can't
 * be had here): documents submitted and waiting for review, or not finished.
 */
sealed class SNSSDKState {
    object Pending : SNSSDKState()

    object Incomplete : SNSSDKState()
}
