package com.evdedex.monitoring

import android.content.Context
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.monitoring.model.LPMonitoringIdentity
import com.evdedex.monitoring.sdk.MonitoringInitParams
import com.evdedex.monitoring.sdk.MonitoringParams
import com.evdedex.monitoring.sdk.callbacks.MonitoringCallback

/**
 * Process-wide entry point around a single MonitoringSdk instance. Every method delegates to it
 * unchanged.
 */
object MonitoringFacade {
    /**
     * ParamsCache reads this instance's context for resources. Code that builds its own
     * MonitoringSdk does not feed it.
     */
    val sdk = MonitoringSdk()

    /**
     * Must be called in order to initialize the SDK before any other SDK API is called.
     *
     * @param monitoringInternalInitParams init params holding the context, brand id and app install id
     * @return true if initialized successfully
     */
    fun init(monitoringInternalInitParams: MonitoringInitParams): Boolean {
        return sdk.init(monitoringInternalInitParams)
    }

    /**
     * Cleans all cache data about the user that is currently logged in and also the currently used brand and environment data.
     *
     * @return true if no error
     */
    fun logout(): Boolean {
        return sdk.logout()
    }

    /**
     * Main method to get an SDE from the engagement server
     *
     * @param identities - list of identities that represent the user.
     * @param monitoringParams - user metadata.
     * @param callback cb that will be notified with the result
     */
    fun getEngagement(
        context: Context, identities: List<LPMonitoringIdentity>?, monitoringParams: MonitoringParams?,
        lpAuthenticationParams: LPAuthenticationParams?, callback: MonitoringCallback
    ) {
        sdk.getEngagement(context, identities, monitoringParams, lpAuthenticationParams, callback)
    }

    /**
     * This is false before init, after an init that returned false, and after logout.
     */
    fun isInitialized(): Boolean {
        return sdk.isInitialized
    }
}
