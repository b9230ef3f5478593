package com.evdedex.monitoring.connection.tasks

import android.content.Context
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.infra.callbacks.ConsumerListener
import com.evdedex.infra.log.Logger
import com.evdedex.infra.model.Consumer
import com.evdedex.infra.model.errors.FailureInfo
import com.evdedex.infra.network.http.requests.AuthRequest
import com.evdedex.monitoring.MonitoringFacade
import com.evdedex.monitoring.cache.ParamsCache
import com.evdedex.monitoring.connection.RequestExecutor
import com.evdedex.monitoring.sdk.callbacks.CallbackError
import com.evdedex.monitoring.sdk.callbacks.MonitoringCallback2
import com.evdedex.monitoring.sdk.responses.MonitoringResponse

/**
 * Authenticates the consumer and passes the resulting token to nextTask. Failures are reported as
 * IDP_ERROR.
 */
internal class IdpTask(
    private val brandId: String,
    private val context: Context,
    private val lpAuthenticationParams: LPAuthenticationParams,
    private val paramsCache: ParamsCache,
    val callback: MonitoringCallback2<MonitoringResponse, Exception>,
    val nextTask: RequestExecutor
) : RequestExecutor {

    private val tag = "IdpTask"
    private var connectorId: String? = null

    /**
     * Check for a connectorId in the added params, if it is found use it to modify this request.
     * Instantiate Authentication request.
     * Upon success pass the obtained jwt token to the next task.
     * Inform the client upon failure.
     *
     * @param args - map that may contain the connectorId from the previous task.
     */
    override fun execute(args: Map<String, Any?>) {
        Logger.info(tag, "executeNextTask: Starting $tag")
        // A missing key gives null. A present value that is not a String makes this cast throw.
        connectorId = args["connectorId"] as String?

        val idpDomain: String? = paramsCache.idpDomain.let { if (it.isNullOrEmpty()) null else it }

        // An empty cached IdP domain is treated as missing and ends the chain with an error.
        if (idpDomain != null) {
            val authenticationListener = object : ConsumerListener {
                override fun onConsumerSet(consumer: Consumer) {
                    Logger.info(tag, "On Auth success: ${Logger.mask(consumer)}")
                    // The token goes under "token", the key GetEngagementTask reads.
                    nextTask.execute(mapOf("token" to consumer.lpToken))
                }

                override fun onConsumerError(error: FailureInfo) {
                    Logger.warning(tag, "onAuthFailed: $error")
                    // The client is notified with the FailureInfo's exception, or a generic one when it carries none.
                    (error.exception ?: Exception("Authentication failed")).let {
                        reportError(it)
                    }
                }

                override fun onConsumerChanged(oldConsumer: Consumer, newConsumer: Consumer) {/*no op*/
                }
            }

            AuthRequest(
                context,
                brandId, idpDomain, lpAuthenticationParams, paramsCache.sdkVersion, lpAuthenticationParams.getCertificatePinningKeys(), null,
                connectorId, false, authenticationListener
            ).authenticate()
        } else {
            reportError(Exception("Domain not found"))
        }
    }

    private fun reportError(error: Exception) {
        MonitoringFacade.sdk.post {
            callback.onError(CallbackError.IDP_ERROR, error)
        }
    }
}
