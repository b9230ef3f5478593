package com.ixrevan.sns.core

import android.app.Activity
import android.app.AlertDialog
import com.ixrevan.sns.core.data.listener.SNSErrorHandler
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.SNSSDKState

/**
 * Stand-in for the identity-verification SDK (the SDK and its verification server can't be had
 * here). Its screen is a dialog on the given activity: Submit ends with the documents pending
 * review, Cancel ends with the verification incomplete. Without an access token it ends at once
 * with an error. The SDK's own look (theme, debug mode) is not reproduced.
 */
object SNSMobileSDK {
    class Builder(private val activity: Activity) {
        private var accessToken: String? = null
        private var onCompletion: ((SNSCompletionResult, SNSSDKState) -> Unit)? = null
        private var errorHandler: SNSErrorHandler? = null

        fun withAccessToken(accessToken: String, onTokenExpiration: TokenExpirationHandler) = apply { this.accessToken = accessToken }

        fun withHandlers(onCompletion: ((SNSCompletionResult, SNSSDKState) -> Unit)? = null) = apply { this.onCompletion = onCompletion }

        fun withErrorHandler(handler: SNSErrorHandler) = apply { errorHandler = handler }

        fun withDebug(debug: Boolean) = this

        fun withTheme(theme: Int) = this

        fun build() = SDK(activity, accessToken, onCompletion, errorHandler)
    }

    class SDK internal constructor(
        private val activity: Activity,
        private val accessToken: String?,
        private val onCompletion: ((SNSCompletionResult, SNSSDKState) -> Unit)?,
        private val errorHandler: SNSErrorHandler?,
    ) {
        private var dialog: AlertDialog? = null

        fun launch() {
            if (accessToken.isNullOrEmpty()) {
                val exception = SNSException("No access token")
                errorHandler?.onError(exception)
                onCompletion?.invoke(SNSCompletionResult.AbnormalTermination(exception), SNSSDKState.Incomplete)
                return
            }
            dialog = AlertDialog.Builder(activity)
                .setTitle("Identity verification")
                .setMessage("Submit your identity documents for review.")
                .setCancelable(false)
                .setPositiveButton("Submit") { _, _ -> onCompletion?.invoke(SNSCompletionResult.SuccessTermination, SNSSDKState.Pending) }
                .setNegativeButton("Cancel") { _, _ -> onCompletion?.invoke(SNSCompletionResult.SuccessTermination, SNSSDKState.Incomplete) }
                .show()
        }

        /** Closes the screen without a result. */
        fun dismiss() {
            dialog?.dismiss()
            dialog = null
        }
    }
}
