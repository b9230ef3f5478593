/*
 * Fetches a brand's connector configuration over HTTP and passes it to the given callback. execute
 * builds the URL, attaches the certificates and hands the request to HttpClient. The inner
 * callback forwards the body only when isInvalidResponse returns false, and reports any other
 * outcome as an error.
 */
package com.evdedex.infra.network.http.requests

import com.evdedex.infra.Request2
import com.evdedex.infra.Callback
import com.evdedex.infra.log.Logger2
import com.evdedex.infra.network.http.HttpClient
import com.evdedex.infra.network.http.request.HttpRequest
import com.evdedex.infra.network.http.request.UrlRequest
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AccdnConnectorsRequest(
        private val requestDomain: String?,
        private val brandId: String?,
        private val certificates: List<String>?,
        val callback: Callback<String, Exception>
) : Request2 {

    private val TAG = "ACCDNConnectorsRequest"
    /**
     * The first %s takes requestDomain and the second brandId, and a null brandId is formatted as
     * "null".
     */
    private val URL_FORMAT = "https://%s/api/account/%s/configuration/le-connectors/all-connectors"

    /**
     * Returns false only for a non-empty JSON array, while an empty array, a JSON object or
     * unparseable text all return true, with an object's error field logged first.
     */
    private fun isInvalidResponse(value: String): Boolean {
        try {
            val jsonConnectors = JSONArray(value)
            if (jsonConnectors.length() > 0) {
                return false
            }
        } catch (e: JSONException) {
            try {
                val jsonObject = JSONObject(value)
                if (jsonObject.has("error")) {
                    Logger2.instance.error(TAG, "Got error response: ${jsonObject.get("error")}")
                }
            } catch (e: Exception) {
                return true
            }
        }
        return true
    }

    override fun execute() {
        // With a null or empty domain nothing is sent and the callback is never called.
        if (!requestDomain.isNullOrEmpty()) {
            Logger2.instance.info(TAG, "Sending ACCDN connectors request...")
            val url = String.format(URL_FORMAT, requestDomain, brandId)
            val httpRequest: HttpRequest = UrlRequest(url)
            httpRequest.certificates = certificates


            httpRequest.callback = object : Callback<String, Exception> {
                override fun onError(exception: Exception) {
                    Logger2.instance.error(TAG, "Failed to get connector information: ${exception}")
                    callback.onError(exception)
                }

                override fun onSuccess(value: String?) {
                    Logger2.instance.info(TAG, "Successfully got connector information: ${value}")
                    if (value != null && !isInvalidResponse(value)) {
                        callback.onSuccess(value)
                    } else {
                        // A null body gives an Exception with a null message.
                        callback.onError(Exception(value))
                    }
                }
            }
            HttpClient.execute(httpRequest)
        }
    }
}
