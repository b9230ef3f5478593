package com.evdedex.monitoring.connection.tasks

import android.content.Context
import com.evdedex.infra.log.Logger
import com.evdedex.monitoring.connection.RequestExecutor
import com.evdedex.monitoring.model.LPMonitoringIdentity
import com.evdedex.monitoring.requests.GetEngagementRequest
import com.evdedex.monitoring.sdk.MonitoringParams
import com.evdedex.monitoring.sdk.callbacks.MonitoringCallback

/**
 * Last step of the chain: it has no nextTask, and the result reaches the client through the
 * callback given to the request.
 */
internal class GetEngagementTask(
    private val context: Context,
    private val identities: List<LPMonitoringIdentity>?,
    private val monitoringParams: MonitoringParams?,
    private val callback: MonitoringCallback
) : RequestExecutor {

    companion object {
        private const val TAG = "GetEngagementTask"
    }

    /**
     * Create the get engagement request with all the necessary input and make a request.
     *
     * @param args - may contain the token necessary for the consumer authentication
     */
    override fun execute(args: Map<String, Any?>) {
        Logger.info(TAG, "executeNextTask: Starting $TAG")

        // A missing key, a non-String value or an empty string all result in a null jwt.
        val token = args["token"] as? String
        val jwt: String? = token.let { if (it.isNullOrEmpty()) null else it }
        GetEngagementRequest(context, identities, monitoringParams, jwt, callback).send()
    }
}
