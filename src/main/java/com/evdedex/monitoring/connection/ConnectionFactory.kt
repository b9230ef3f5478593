/*
 * Builds the chain of network tasks that ends in the engagement request. Tasks are created from
 * last to first so each constructor can receive its successor as its final argument. Only the head
 * of the chain, a CsdsTask, is returned for ConnectionManager to execute. With authentication
 * params the chain also includes the ACCDN connectors and IDP tasks; without them the CSDS task is
 * linked straight to the engagement task.
 */
package com.evdedex.monitoring.connection

import android.content.Context
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.monitoring.cache.ParamsCache
import com.evdedex.monitoring.connection.tasks.AccdnConnectorsTask
import com.evdedex.monitoring.connection.tasks.CsdsTask
import com.evdedex.monitoring.connection.tasks.GetEngagementTask
import com.evdedex.monitoring.connection.tasks.IdpTask
import com.evdedex.monitoring.model.LPMonitoringIdentity
import com.evdedex.monitoring.sdk.MonitoringParams
import com.evdedex.monitoring.sdk.callbacks.MonitoringCallback
import com.evdedex.monitoring.utils.DomainBuilder

/**
 * Factory for different connection tasks
 */
internal class ConnectionFactory(
    private val brandId: String,
    private val context: Context,
    private val paramsCache: ParamsCache
) {

    /**
     * Create connection tasks for getting SDE
     */
    fun createTask(
        lpAuthenticationParams: LPAuthenticationParams,
        identities: List<LPMonitoringIdentity>?,
        monitoringParams: MonitoringParams?,
        callback: MonitoringCallback
    ): RequestExecutor {

        // Create tasks in reverse order

        val getEngagementTask = GetEngagementTask(context, identities, monitoringParams, callback)

        // The IDP task gets the engagement task as its successor and shares paramsCache with the
        // tasks built after it.
        val idpTask =
            IdpTask(
                brandId,
                context,
                lpAuthenticationParams,
                paramsCache,
                callback,
                getEngagementTask
            )

        val accdnConnectorsTask =
            AccdnConnectorsTask(
                brandId, lpAuthenticationParams,
                paramsCache, callback, idpTask
            )

        return CsdsTask(
            brandId,
            DomainBuilder.getCsdsDomain(context, brandId),
            paramsCache, null, callback, accdnConnectorsTask
        )
    }

    /**
     * With no authentication params the ACCDN and IDP steps are left out, so CsdsTask is given the
     * engagement task directly.
     */
    fun createUnauthenticatedTask(
        identities: List<LPMonitoringIdentity>?,
        monitoringParams: MonitoringParams?,
        callback: MonitoringCallback
    ): RequestExecutor {

        val getEngagementTask = GetEngagementTask(context, identities, monitoringParams, callback)

        return CsdsTask(
            brandId,
            DomainBuilder.getCsdsDomain(context, brandId),
            paramsCache, null, callback, getEngagementTask
        )
    }
}
