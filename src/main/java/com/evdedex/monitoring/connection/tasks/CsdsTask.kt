/*
 * Fetches the CSDS service-domain map for the brand, stores it in ParamsCache, and only then
 * passes control to the next task. The request uses the given domain, the brandId and
 * certificate-pinning keys when authentication params are present. Either a request error or a
 * null or empty map posts CSDS_ERROR to the client and ends the chain. Because of this, later
 * tasks that read their domains from the same ParamsCache only run after the cache has been
 * filled.
 */
package com.evdedex.monitoring.connection.tasks

import com.evdedex.infra.Callback
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.log.Logger
import com.evdedex.infra.network.http.requests.CsdsRequest
import com.evdedex.monitoring.MonitoringFacade
import com.evdedex.monitoring.cache.ParamsCache
import com.evdedex.monitoring.connection.RequestExecutor
import com.evdedex.monitoring.sdk.callbacks.CallbackError
import com.evdedex.monitoring.sdk.callbacks.MonitoringCallback2
import com.evdedex.monitoring.sdk.responses.MonitoringResponse

internal class CsdsTask(
    private val brandId: String,
    private val domain: String,
    val paramsCache: ParamsCache,
    private val lpAuthenticationParams: LPAuthenticationParams?,
    val callback: MonitoringCallback2<MonitoringResponse, Exception>,
    val nextTask: RequestExecutor
) : RequestExecutor {

    companion object {
        private const val TAG = "CSDSTask"
    }

    /**
     * Initiate a CSDS request with the provided data
     * and upon successful retrieval of the domains invoke next task
     * In case the request failed - inform the client.
     *
     * @param args - not used
     */
    override fun execute(args: Map<String, Any?>) {
        Logger.info(TAG, "executeNextTask: Starting $TAG")
        // A null LPAuthenticationParams sends null pinning keys instead of failing.
        CsdsRequest(domain, brandId, lpAuthenticationParams?.getCertificatePinningKeys(), object : Callback<HashMap<String, String>, Exception> {
            override fun onError(error: Exception) {
                Logger.errorWithException(TAG, ErrorCode.ERR_0000000E, "onError: ", error)
                MonitoringFacade.sdk.post {
                    callback.onError(CallbackError.CSDS_ERROR, error)
                }
            }

            override fun onSuccess(data: HashMap<String, String>?) {
                // A null map and an empty map take the same error path.
                if (!data.isNullOrEmpty()) {
                    Logger.info(TAG, data.toString())
                    // This update must happen before nextTask.execute, since the following tasks
                    // read their domains from paramsCache.
                    paramsCache.updateCsdsDomains(data)
                    Logger.debug(TAG, "Calling the next request...")
                    nextTask.execute()
                } else {
                    Logger.error(TAG, ErrorCode.ERR_0000000D, "execute: Received empty CSDS domain map")
                    MonitoringFacade.sdk.post {
                        // The error is reported with a null exception because there is no
                        // underlying error, only an empty result.
                        callback.onError(CallbackError.CSDS_ERROR, null)
                    }
                }
            }
        }).execute()
    }
}
