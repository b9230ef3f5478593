package com.evdedex.monitoring

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.evdedex.infra.NetworkUtils
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.infra.log.Logger2
import com.evdedex.monitoring.cache.ParamsCache
import com.evdedex.monitoring.connection.ConnectionManager
import com.evdedex.monitoring.managers.BrandConfig
import com.evdedex.monitoring.model.LPMonitoringIdentity
import com.evdedex.monitoring.sdk.MonitoringInitParams
import com.evdedex.monitoring.sdk.MonitoringParams
import com.evdedex.monitoring.sdk.callbacks.CallbackError
import com.evdedex.monitoring.sdk.callbacks.MonitoringCallback

/**
 * Holds the state for one brand. Calls other than init and logout need a successful init first;
 * after logout they need init again.
 */
open class MonitoringSdk {
    companion object {
        private const val TAG = "Monitoring"
    }
    private var initialized = false
    private var brandId: String? = null
    private var engagementManager: BrandConfig? = null
    var paramsCache: ParamsCache? = null
        private set
    private var connectionManager: ConnectionManager? = null
    var context: Context? = null
        private set
    open val isInitialized: Boolean
        get() = initialized

    private var mainHandler: Handler? = null

    /**
     * Main method to get an SDE from the engagement server
     * @param identities - list of identities that represent the user.
     * @param monitoringParams - user metadata.
     * @param callback cb that will be notified with the result
     */
    open fun getEngagement(
        context: Context,
        identities: List<LPMonitoringIdentity>?,
        monitoringParams: MonitoringParams?,
        lpAuthenticationParams: LPAuthenticationParams?,
        callback: MonitoringCallback,
    ) {
        // The first identity and the params are masked before logging. Logging happens before the
        // checks, so rejected calls are logged too.
        Logger2.debug(TAG, "GetEngagement. LPMonitoringIdentity: ${Logger2.mask(identities?.getOrNull(0))}, SDE: ${Logger2.mask(monitoringParams)}")
        // When not initialized, the callback gets NOT_INITIALIZED and the network is not checked.
        if (!initialized) {
            Logger2.warn(TAG, "Not initialized")
            callback.onError(CallbackError.NOT_INITIALIZED, null)
            return
        }
        // Without a network, the callback gets NO_NETWORK at once and no task is created.
        if (!NetworkUtils.isNetworkAvailable()) {
            Logger2.debug(TAG, "No network. calling callback.onError")
            callback.onError(CallbackError.NO_NETWORK, null)
            return
        }
        // Null auth params send the call down the unauthenticated task chain.
        connectionManager?.connect(lpAuthenticationParams, identities, monitoringParams, callback)
    }

    /**
     * Must be called in order to initialize the SDK before any other SDK API is called.
     *
     * @param monitoringInternalInitParams init params holding the context, brand id and app install id
     * @return true if initialized successfully
     */
    fun init(monitoringInternalInitParams: MonitoringInitParams): Boolean {
        Logger2.debug(TAG, "init: Monitoring module version = 5.17.0")
        Logger2.debug(TAG, "Initializing Monitoring SDK. MonitoringInternalInitParams: $monitoringInternalInitParams")
        // The handler is created before brand validation, so runOnMainThread works even when init
        // returns false.
        mainHandler = Handler(Looper.getMainLooper())

        // Context must be set before ParamsCache is built, because its init block reads
        // MonitoringFacade.sdk.context. Context and brandId stay set even if validation below
        // fails.
        context = monitoringInternalInitParams.context
        brandId = monitoringInternalInitParams.brandId

        if (TextUtils.isEmpty(brandId)) {
            Logger2.warn(TAG, "BrandId is empty. Aborting")
            initialized = false
            return false
        }
        // Constructing the cache loads the values persisted for this brand.
        brandId?.let { paramsCache = ParamsCache(it) }
        return paramsCache?.let { cache: ParamsCache ->
            cache.appInstallId = monitoringInternalInitParams.appInstallId
            engagementManager = BrandConfig(brandId, cache)
            // brandId is non-empty here because of the isEmpty check above.
            connectionManager = ConnectionManager(brandId!!, context!!, cache)
            initialized = true
            return@init true
        } == true
    }

    /**
     * Cleans all cache data about the user that is currently logged in and also the currently used brand and environment data.
     *
     * @return true if no error
     */
    open fun logout(): Boolean {
        Logger2.debug(TAG, "Logging out...")
        if (!initialized) {
            Logger2.warn(TAG, "Not initialized")
            // This returns true even when there was nothing to clear.
            return true
        }
        // Persisted values are removed before the reference is dropped. Otherwise they would
        // reload on the next init.
        paramsCache?.clear()
        paramsCache = null
        brandId = null
        context = null
        initialized = false
        return true
    }

    /**
     * Posts to the main looper. Before the first init, mainHandler is null and the runnable is
     * dropped.
     */
    fun runOnMainThread(runnable: Runnable) {
        mainHandler?.post(runnable)
    }
}
