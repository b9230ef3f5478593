/*
 * Singleton entry point that turns SDK-level arguments into calls on
 * AnalyticsManager.instance.sdkEvents. It pulls authType out of the optional
 * LPAuthenticationParams, so null params yield a null auth type. For initialize and logout it
 * turns start timestamps into durations with TimeUtils.elapsedSince before forwarding. Each method
 * looks up AnalyticsManager.instance at call time instead of caching it.
 */
package com.evdedex.infra.analytics.support

import com.evdedex.infra.PushType
import com.evdedex.infra.PushUnregisterType
import com.evdedex.infra.analytics.AnalyticsManager
import com.evdedex.infra.analytics.LogCategory
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.infra.utils.TimeUtils

/**
 * With the constructor private, Holder is the only place that creates an instance.
 */
open class AnalyticsFacade private constructor() {
    companion object {
        /**
         * Holder.facade is read only on the first access to facade, and the Lazy then returns that
         * same instance on every later access.
         */
        private val lazyInstance: Lazy<AnalyticsFacade> = lazy {
            Holder.facade
        }

        val facade: AnalyticsFacade
            get() {
                return lazyInstance.value
            }
    }

    private object Holder {
        val facade: AnalyticsFacade = AnalyticsFacade()
    }

    open fun showConversation(
        version: LogCategory,
        lpAuthenticationParams: LPAuthenticationParams?,
        hasCampaignInfo: Boolean,
        isUsingFragment: Boolean,
        error: String?
    ) {
        val authType = lpAuthenticationParams?.authType
        AnalyticsManager.instance.sdkEvents.trackShowConversation(version, authType, hasCampaignInfo, isUsingFragment, error)
    }

    open fun reconnect(version: LogCategory, brandId: String?, lpAuthenticationParams: LPAuthenticationParams?, error: String?) {
        val authType = lpAuthenticationParams?.authType
        AnalyticsManager.instance.sdkEvents.trackReconnect(version, brandId, authType, error)
    }

    /**
     * brandId is non-null here, even though trackRegisterPusher also accepts null.
     */
    open fun registerPusher(
        version: LogCategory,
        brandId: String,
        pushType: PushType,
        lpAuthenticationParams: LPAuthenticationParams?,
        isPushTokenProvided: Boolean,
        error: String?
    ) {
        val authType = lpAuthenticationParams?.authType
        AnalyticsManager.instance.sdkEvents.trackRegisterPusher(version, brandId, pushType, authType, isPushTokenProvided, error)
    }

    open fun setCallbackListener(brandId: String?, isListenerAvailable: Boolean, error: String?, isSetCallback: Boolean) = AnalyticsManager.instance.sdkEvents.trackCallbackChange(brandId, isListenerAvailable, error, isSetCallback)

    open fun trackSdkVersion(brandId: String?, sdkVersion: String?) = AnalyticsManager.instance.sdkEvents.trackGetSdkVersion(brandId, sdkVersion)

    /**
     * Callers pass the moment initialization started, not a duration. The elapsed time is computed
     * here and logged as "startup_time".
     */
    open fun initialize(version: LogCategory, startTime: Long, error: String?) = AnalyticsManager.instance.sdkEvents.trackInitialize(version, TimeUtils.elapsedSince(startTime), error)

    /**
     * As with initialize, startTime is converted to an elapsed duration before it is logged as
     * "execution_time".
     */
    open fun logout(
        version: LogCategory,
        brandId: String?,
        startTime: Long,
        hasAppId: Boolean,
        forceLogOut: Boolean,
        type: PushUnregisterType?,
        error: String?
    ) = AnalyticsManager.instance.sdkEvents.trackLogout(version, brandId, TimeUtils.elapsedSince(startTime), hasAppId, forceLogOut, type, error)
}
