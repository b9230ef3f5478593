/*
 * Looks up a connector id for the account's issuer domain, then hands control to the next request
 * in the chain. execute reads the issuer display name from the authentication params. With none,
 * it goes straight to nextTask; otherwise it requests the connector list from the cached AC CDN
 * domain and scans the returned JSON array for an entry whose configuration issuer matches,
 * ignoring case. The match, or null, is passed on under the "connectorId" key. A failed request,
 * unparseable data or a missing CDN domain is reported to the client as ACCDN_ERROR, and the chain
 * stops there.
 */
package com.evdedex.monitoring.connection.tasks

import com.evdedex.infra.Callback
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.log.Logger
import com.evdedex.infra.network.http.requests.AccdnConnectorsRequest
import com.evdedex.monitoring.MonitoringFacade
import com.evdedex.monitoring.cache.ParamsCache
import com.evdedex.monitoring.connection.RequestExecutor
import com.evdedex.monitoring.sdk.callbacks.CallbackError
import com.evdedex.monitoring.sdk.callbacks.MonitoringCallback2
import com.evdedex.monitoring.sdk.responses.MonitoringResponse
import org.json.JSONArray

internal class AccdnConnectorsTask(
    private val brandId: String,
    private val lpAuthenticationParams: LPAuthenticationParams,
    private val paramsCache: ParamsCache,
    val callback: MonitoringCallback2<MonitoringResponse, Exception>,
    val nextTask: RequestExecutor
) : RequestExecutor {

    companion object {
        private const val TAG = "ACCDNConnectorsTask"
    }

    /**
     * Instantiate a connector id request with the account information and try to retrieve the
     * corresponding connector id for the account's domain (iss) from the response.
     * If there is one - pass it to the next task.
     * In case one is not found or no domain is provided - pass control to the next task.
     *
     * @param args - not used
     */
    override fun execute(args: Map<String, Any?>) {
        val domain = getDomain()

        // A null or blank issuer skips the connector request entirely, and nextTask runs without a
        // connector id.
        if (domain == null) {
            nextTask.execute()
            return
        }

        Logger.info(TAG, "executeNextTask: Starting $TAG")
        val token = lpAuthenticationParams.getCertificatePinningKeys()
        // An empty cached domain is treated like a missing one, so both lead to the "Domain not
        // found" error below instead of a request.
        val acCdnDomain: String? = paramsCache.acCdnDomain.let { if (it.isNullOrEmpty()) null else it }
        if (acCdnDomain != null) {
            AccdnConnectorsRequest(acCdnDomain, brandId, token, object : Callback<String, Exception> {
                override fun onSuccess(data: String?) {
                    Logger.info(TAG, "Successfully got connector information: $data")

                    // If the body is non-empty but has no matching entry, the next task still
                    // runs, with "connectorId" mapped to null.
                    if (!data.isNullOrEmpty()) {
                        try {
                            // JSONArray throws on text that is not an array, and getJSONObject
                            // throws on an element that is not an object. Either is caught below,
                            // and nextTask is not called.
                            val connectorId = findConnectorId(JSONArray(data))
                            nextTask.execute(mapOf("connectorId" to connectorId))
                        } catch (e: Exception) {
                            reportError(e)
                        }
                    } else {
                        nextTask.execute()
                    }
                }
                override fun onError(error: Exception) {
                    reportError(error)
                }
            }).execute()
        } else {
            reportError(Exception("Domain not found"))
        }
    }

    private fun findConnectorId(data: JSONArray): String? {
        // The domain is read again here rather than passed in, so the match uses the issuer as it
        // stands when the response arrives.
        val domain = getDomain()

        val len: Int = data.length()
        for (i in 0 until len) {
            val jsonObjectData = data.getJSONObject(i)

            // Entries without "id" or "configuration" are skipped. Example: domain "example.com"
            // and [{"id":7,"configuration":{"issuerDisplayName":"Example.COM"}}] returns "7".
            if (jsonObjectData.has("id") && jsonObjectData.has("configuration")) {
                val obj = jsonObjectData.getJSONObject("configuration")
                if (domain != null && obj.has("issuerDisplayName") && domain.equals(obj.getString("issuerDisplayName"), true)) {
                    val connectorId = jsonObjectData["id"].toString()
                    Logger.info(TAG, "Found valid connector id of $domain: $connectorId")
                    return connectorId
                }
            }
        }

        return null
    }

    private fun getDomain(): String? {
        val domain = lpAuthenticationParams.getIssuerDisplayName()
        return if (domain.isNullOrBlank()) null else domain
    }

    /**
     * Logs the error and posts it to the client without calling nextTask, which ends the chain.
     */
    private fun reportError(error: Exception) {
        Logger.error(TAG, ErrorCode.ERR_00000163, "Failed to get connector information: $error")
        MonitoringFacade.sdk.post {
            callback.onError(CallbackError.ACCDN_ERROR, error)
        }
    }
}
