package com.evdedex.monitoring.connection

import android.content.Context
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.monitoring.cache.ParamsCache
import com.evdedex.monitoring.model.LPMonitoringIdentity
import com.evdedex.monitoring.sdk.MonitoringParams
import com.evdedex.monitoring.sdk.callbacks.MonitoringCallback

/**
 * Class to handle connection over network with SDE servers
 */
class ConnectionManager(
    private val brandId: String,
    private val context: Context,
    private val paramsCache: ParamsCache,
) {

    /**
     * Factory for different connection tasks
     */
    private val taskFactory: ConnectionFactory =
        ConnectionFactory(brandId, context, paramsCache)

    /**
     * Execute my Task in the right flow order
     */
    fun connect(lpAuthenticationParams: LPAuthenticationParams?,
                identities: List<LPMonitoringIdentity>?,
                monitoringParams: MonitoringParams?,
                callback: MonitoringCallback)
            = lpAuthenticationParams?.let { auth ->
        taskFactory.createTask(auth, identities, monitoringParams, callback).execute()
    } ?: taskFactory.createUnauthenticatedTask(identities, monitoringParams, callback).execute()
}
