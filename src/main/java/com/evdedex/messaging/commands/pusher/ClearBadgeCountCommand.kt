/*
 * Sends a request to the pusher service to clear a brand's unread badge count. execute checks a
 * flag shared by all instances so that only one clear request runs at a time, builds the URL from
 * the pusher domain, and dispatches. When the network is down, sending is handed to
 * ConnectionConnectedCallback. sendRequest attaches a bearer token and a JSON body holding the
 * consumer id. The HTTP callback clears the shared flag and forwards the returned string list or
 * the error to the caller. Callers can also clear the flag through cleanRequestState.
 */
package com.evdedex.messaging.commands.pusher

import android.text.TextUtils
import com.evdedex.infra.BadgeCountStore
import com.evdedex.infra.Callback
import com.evdedex.infra.NetworkUtils
import com.evdedex.infra.Request2
import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.log.Logger2
import com.evdedex.infra.network.http.HttpClient
import com.evdedex.infra.network.http.body.HttpBody
import com.evdedex.infra.network.http.request.HttpRequest
import com.evdedex.messaging.MessagingContext
import com.evdedex.messaging.model.ConnectionConnectedCallback
import org.json.JSONArray
import org.json.JSONObject

/**
 * Class used for sending clear unread count request
 */
internal class ClearBadgeCountCommand(
    private val messagingController: MessagingContext,
    brandId: String,
    callback: Callback<List<String>, Exception>?
) : Request2 {

    private val brandId: String = brandId
    val callback: Callback<List<String>, Exception>? = callback

    override fun execute() {
        // Also returns early when BadgeCountStore holds no badge count for this brand, so there is
        // nothing to clear.
        if (requestInFlight || !BadgeCountStore.getInstance().hasBadgeCount(brandId)) {
            Logger2.info(TAG, "Unread count is already cleared. Ignore request.")
            return
        }

        // Set before dispatch so that further execute calls on any instance return early until the
        // request finishes or cleanRequestState clears it.
        requestInFlight = true

        val host = messagingController.controller.getServiceDomain(brandId, "pusher")
        val requestUrl = String.format(URL_PATTERN, host, brandId)

        dispatchRequest(requestUrl)
    }

    private fun dispatchRequest(requestUrl: String) {

        if (NetworkUtils.isNetworkAvailable()) {
            sendRequest(requestUrl)

        } else {
            // The same sendRequest is passed in as the block, so the request goes out with the URL
            // built before the network check.
            ConnectionConnectedCallback {
                sendRequest(requestUrl)
            }.execute()
        }
    }

    private fun sendRequest(requestUrl: String) {
        val ac = messagingController.controller
        val accessToken: String? = ac?.getToken(brandId)

        // The flag is cleared here because no HTTP callback will run to clear it.
        if (accessToken.isNullOrEmpty()) {
            Logger2.warn(
                TAG, ErrorCode.ERR_00000169,
                "Authorization failed. Token is missing"
            )

            requestInFlight = false
            callback?.onError(Exception("Authorization failed. Token is missing"))

            return
        }

        val body = getBody()

        val httpRequest = HttpRequest(requestUrl)
        httpRequest.setBody(HttpBody(body))
        httpRequest.addHeader("authorization", "bearer $accessToken")

        httpRequest.setCallback(object : Callback<String, Exception> {
            override fun onSuccess(response: String) {
                try {
                    if (!TextUtils.isEmpty(response)) {
                        Logger2.debug(TAG, "onSuccess: $response")
                        // The response must be a JSON array; an object or other text throws and is
                        // reported through onError instead.
                        val responseJO = JSONArray(response)

                        callback?.onSuccess(toStringList(responseJO))

                    } else {
                        // The caller's callback is not invoked for an empty body, but the flag is
                        // still cleared below.
                        Logger2.info(TAG, "Received empty response from pusher for clear-badge-count request")
                    }
                    requestInFlight = false

                } catch (e: Exception) {
                    requestInFlight = false
                    Logger2.error(TAG, ErrorCode.ERR_00000167, "Failed to parse clear-badge-count response: ", e)

                    callback?.onError(e)
                }
            }

            override fun onError(e: Exception?) {
                // The flag is cleared even for a null exception, though the caller is only
                // notified when one is present.
                requestInFlight = false
                e?.let {
                    Logger2.warn(
                        TAG, ErrorCode.ERR_00000168,
                        "Failed to clear badge count for the consumer"
                    )

                    callback?.onError(e)
                }
            }
        })

        Logger2.info(TAG, "Sending clear-badge-count to pusher")
        HttpClient.execute(httpRequest)
    }

    private fun getBody(): JSONObject {
        val json = JSONObject()
        try {
            // A null consumer id makes JSONObject.put remove the key, so the body may be an empty
            // object.
            val consumerId: String? = messagingController.consumerRecord?.getConsumerId(brandId)
            json.put("consumerId", consumerId)

        } catch (e: Exception) {
            requestInFlight = false

            Logger2.error(TAG, ErrorCode.ERR_0000016A, "getBody: ", e)
        }

        return json
    }

    /**
     * Each element is read with getString, so non-string entries are coerced to text and a null
     * entry throws, which lands in onSuccess's catch.
     */
    private fun toStringList(arr: JSONArray): ArrayList<String> {
        val arrString: ArrayList<String> = ArrayList()

        for (i in 0 until arr.length()) {
            arrString.add(arr.getString(i))
        }

        return arrString
    }

    companion object {

        private const val TAG = "ClearUnreadMessagesCountCommand"
        private const val URL_PATTERN = "https://%s/api/account/%s/device/clear-badge-count"

        // Shared by all instances so that only one clear request is sent at a time
        private var requestInFlight = false

        /**
         * Lets other code release the shared flag, so the next execute call can send again.
         */
        fun cleanRequestState() {
            Logger2.info(TAG, "cleanRequestState")

            requestInFlight = false
        }
    }
}
