package com.ixrevan.sns.core.data.model

/**
 * Stand-in for the identity-verification SDK's way of ending (the SDK and its server can't be had
 * here): closed by the user, or closed by an error.
 */
sealed class SNSCompletionResult {
    object SuccessTermination : SNSCompletionResult()

    data class AbnormalTermination(val exception: Exception?) : SNSCompletionResult()
}
