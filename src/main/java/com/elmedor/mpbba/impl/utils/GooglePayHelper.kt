/*
 * Wraps the Google Pay client. checkReadyToPay reports whether the device can pay through
 * onAvailability, and loadPaymentData opens the payment sheet. The sheet's outcome does not return
 * here on its own: the host activity has to pass its result into handlePaymentResult, which calls
 * onPayResult. Both entry calls get a PaymentsClient from createPaymentsClient2, which needs the
 * callback's activity. When onPayResult gets no payment, it receives a small JSON with the result
 * name and a status code instead of a token.
 */
package com.elmedor.mpbba.impl.utils

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.elmedor.mpbba.api.PlatformApplication
import com.elmedor.mpsrv.Configuration
import com.elmedor.mpsrv.Logger
import com.elmedor.mpsrv.PYREnvironment
import org.json.JSONObject

class GooglePayHelper(val callback: GooglePayCallback) {

    private var paymentsClient: PaymentsClient? = null

    /**
     * Returns the field when it is set. Otherwise it builds a client for the callback's activity
     * and returns it without storing it. With no activity it logs and returns the field, which is
     * null on that path.
     */
    private fun createPaymentsClient2(): PaymentsClient? {
        paymentsClient?.let { return it }
        val environment = getWalletEnvironment()
        val walletOptions = Wallet.WalletOptions.Builder().setEnvironment(environment).build()
        callback.activity?.let {
            return Wallet.getPaymentsClient(it, walletOptions)
        }
        if (paymentsClient == null) {
            Logger.log(false, "GooglePay could not createPaymentsClient()")
        }
        return paymentsClient
    }

    /**
     * An unusable client or a request JSON that fails to parse is reported right away as
     * GOOGLE_PAY_UNAVAILABLE. Otherwise the answer arrives later through the task listener.
     */
    fun checkReadyToPay(jsonRequest: String) {
        val paymentsClient = createPaymentsClient2()
        val request = IsReadyToPayRequest.fromJson(jsonRequest)
        if (paymentsClient == null || request == null) {
            callback.onAvailability(GooglePayResult.GOOGLE_PAY_UNAVAILABLE)
        } else {
            val task = paymentsClient.isReadyToPay(request)
            task.addOnCompleteListener(createAvailabilityCallback())
        }
    }

    private fun createAvailabilityCallback(): (Task<Boolean>) -> Unit =
        { task ->
            var result: GooglePayResult
            var readyForPay = false
            try {
                // A null result counts as not ready. An ApiException is logged and also ends as
                // GOOGLE_PAY_UNAVAILABLE, so the caller cannot tell an error from a plain no.
                readyForPay = task.getResult(ApiException::class.java) ?: false
            } catch (e: ApiException) {
                ExceptionLogger.logExceptionWithMessage(false, "GooglePay.checkAvailability() failed", e)
            }
            result = if (readyForPay) {
                GooglePayResult.SUCCESS
            } else {
                GooglePayResult.GOOGLE_PAY_UNAVAILABLE
            }
            callback.onAvailability(result)
        }

    /**
     * Starts as PAYMENT_FAILURE with status -1, and only the branches below change that. For
     * example, RESULT_CANCELED gives {"result":"PAYMENT_CANCELED","statusCode":-1}.
     */
    fun handlePaymentResult(requestCode: Int?, data: Intent?) {
        var tokenJson: String? = null
        var googlePayResult = GooglePayResult.PAYMENT_FAILURE
        var statusCode = -1
        // The value is matched against activity result codes, and any other value keeps the
        // failure defaults.
        when (requestCode) {
            Activity.RESULT_OK -> {
                // Even with RESULT_OK, a missing intent or missing PaymentData leaves
                // PAYMENT_FAILURE.
                data?.let {
                    val paymentData = PaymentData.getFromIntent(it)
                    paymentData?.let {
                        googlePayResult = GooglePayResult.PAYMENT_SUCCESS
                        tokenJson = paymentData.toJson()
                    }
                }
            }
            // The result stays PAYMENT_FAILURE, and only the status code from the error intent is
            // passed on.
            AutoResolveHelper.RESULT_ERROR -> {
                AutoResolveHelper.getStatusFromIntent(data)?.let {
                    statusCode = it.statusCode
                }
            }
            Activity.RESULT_CANCELED -> {
                googlePayResult = GooglePayResult.PAYMENT_CANCELED
            }
        }
        // Only a successful payment has its own JSON, and every other case falls back to the built
        // result JSON.
        if (tokenJson == null) {
            tokenJson = buildResultJson(googlePayResult, statusCode)
        }
        callback.onPayResult(googlePayResult, tokenJson)
    }

    fun loadPaymentData(tokenizationSpec: String) {
        val paymentsClient = createPaymentsClient2()
        if (paymentsClient == null) {
            val result = GooglePayResult.GOOGLE_PAY_UNAVAILABLE
            callback.onPayResult(result, buildResultJson(result, -1))
        } else {
            val activity = callback.activity
            if (activity != null) {
                // resolveTask shows the sheet and sends its outcome to the activity's result
                // handler with request code 1002.
                PaymentDataRequest.fromJson(tokenizationSpec)?.let { paymentDataRequest ->
                    val task = paymentsClient.loadPaymentData(paymentDataRequest)
                    AutoResolveHelper.resolveTask(task, activity, LOAD_PAYMENT_DATA_REQUEST_CODE)
                }
            } else {
                val result = GooglePayResult.NOT_CONNECTED_TO_ACTIVITY
                callback.onPayResult(result, buildResultJson(result, -1))
            }
        }
    }

    /**
     * Builds an object with the two keys from the companion, such as
     * {"result":"GOOGLE_PAY_UNAVAILABLE","statusCode":-1}.
     */
    private fun buildResultJson(result: GooglePayResult, statusCode: Int): String {
        val resultJson = JSONObject()
        resultJson.put(RESULT_JSON_PARAM_RESULT, result.name)
        resultJson.put(RESULT_JSON_PARAM_STATUS_CODE, statusCode)
        return resultJson.toString()
    }

    /**
     * Only the PYRE_PR environment uses production Google Pay, and every other environment uses
     * the test one.
     */
    private fun getWalletEnvironment() =
        if (Configuration.getEnvironment() == PYREnvironment. PYRE_PR) {
            WalletConstants.ENVIRONMENT_PRODUCTION
        } else {
            WalletConstants.ENVIRONMENT_TEST
        }

    /**
     * Clears the stored client so the next call builds a fresh one.
     */
    fun clearPaymentsClient() {
        paymentsClient = null
    }

    /**
     * Checks Play services against the application context, so it works without an activity.
     */
    val isGooglePlayAvailable: Boolean
        get() = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(PlatformApplication.getInstance()) == ConnectionResult.SUCCESS

    companion object {
        private const val LOAD_PAYMENT_DATA_REQUEST_CODE = 1002
        private const val RESULT_JSON_PARAM_RESULT = "result"
        private const val RESULT_JSON_PARAM_STATUS_CODE = "statusCode"
    }

    /**
     * The first two values come from availability checks, and the others go to onPayResult.
     * GOOGLE_PAY_UNAVAILABLE can go to either.
     */
    enum class GooglePayResult {
        SUCCESS,
        GOOGLE_PAY_UNAVAILABLE,
        NOT_CONNECTED_TO_ACTIVITY,
        PAYMENT_SUCCESS,
        PAYMENT_FAILURE,
        PAYMENT_CANCELED
    }

    /**
     * activity is read on each call, and a null activity turns both entry calls into unavailable
     * or not-connected results.
     */
    interface GooglePayCallback {

        fun onAvailability(result: GooglePayResult)

        val activity: Activity?

        fun onPayResult(result: GooglePayResult, tokenJson: String?)
    }
}
