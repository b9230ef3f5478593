/*
 * Records SDK lifecycle analytics events through AnalyticsService: showing a conversation, reading
 * the SDK version, initializing, logging out, reconnecting, registering for push, and setting or
 * removing callbacks. Every method that takes a brand id passes it to setBrandId before calling
 * logEvent, so the brand is handed over ahead of that event. Most methods log every argument even
 * when it is null. trackLogout is the exception: it builds its parameter list step by step and
 * leaves out the optional push type and error when they are absent.
 */
package com.evdedex.infra.analytics.events

import com.evdedex.infra.PushType
import com.evdedex.infra.PushUnregisterType
import com.evdedex.infra.analytics.AnalyticsEvent
import com.evdedex.infra.analytics.AnalyticsParam
import com.evdedex.infra.analytics.AnalyticsService
import com.evdedex.infra.analytics.FadeAnimator
import com.evdedex.infra.analytics.LogCategory
import com.evdedex.infra.auth.LPAuthenticationType

open class SdkEvents(private val analyticsService: AnalyticsService) {
    companion object

    /**
     * The event constant depends on the hosting style. When isUsingFragment is true it is
     * SHOW_CONVERSATION_HOST_CONTROL, and when it is false it is SHOW_CONVERSATION_LP_CONTROL. The
     * logged parameters are the same in both cases.
     */
    fun trackShowConversation(
        version: LogCategory,
        authType: LPAuthenticationType?,
        hasCampaignInfo: Boolean,
        isUsingFragment: Boolean,
        error: String?
    ) = analyticsService.logEvent(
        AnalyticsEvent(
            if (isUsingFragment) {
                FadeAnimator.SHOW_CONVERSATION_HOST_CONTROL
            } else {
                FadeAnimator.SHOW_CONVERSATION_LP_CONTROL
            },
            AnalyticsParam("api_version", version.value),
            AnalyticsParam("auth_type", authType),
            AnalyticsParam("has_campaign_info", hasCampaignInfo),
            AnalyticsParam("error", error)
        )
    )

    /**
     * The brand id is set first, then the version is logged under "lp_sdk_version". Either value
     * may be null.
     */
    open fun trackGetSdkVersion(brandId: String?, sdkVersion: String?) {
        analyticsService.setBrandId(brandId)
        analyticsService.logEvent(
            AnalyticsEvent(
                FadeAnimator.GET_SDK_VERSION,
                AnalyticsParam("lp_sdk_version", sdkVersion)
            )
        )
    }

    fun trackInitialize(version: LogCategory, startUpTime: Long, error: String?) =
        analyticsService.logEvent(
            AnalyticsEvent(
                FadeAnimator.INITIALIZE,
                AnalyticsParam("api_version", version.value),
                AnalyticsParam("startup_time", startUpTime),
                AnalyticsParam("error", error)
            )
        )

    fun trackLogout(
        version: LogCategory,
        brandId: String?,
        executionTime: Long,
        hasAppId: Boolean,
        forceLogOut: Boolean,
        type: PushUnregisterType?,
        error: String?
    ) {
        analyticsService.setBrandId(brandId)
        // A mutable list is used so that optional entries can be skipped. For example, with type
        // null and error "" only the four fixed parameters are sent.
        val list = ArrayList<AnalyticsParam<Any>>()
        list.add(AnalyticsParam("api_version", version.value))
        list.add(AnalyticsParam("execution_time", executionTime))
        list.add(AnalyticsParam("has_app_id", hasAppId))
        list.add(AnalyticsParam("force_logout", forceLogOut))
        // If type is null, the safe call yields null, isNullOrEmpty is true and the push type is
        // not added.
        if (!type?.name.isNullOrEmpty()) {
            list.add(AnalyticsParam("push_unregister_type", type?.name))
        }
        if (!error.isNullOrEmpty()) {
            list.add(AnalyticsParam("error", error))
        }
        // The spread operator turns the collected list into the event's varargs.
        analyticsService.logEvent(
            AnalyticsEvent(
                FadeAnimator.LOGOUT,
                *list.toTypedArray()
            )
        )
    }

    fun trackReconnect(version: LogCategory, brandId: String?, authType: LPAuthenticationType?, error: String?) {
        analyticsService.setBrandId(brandId)
        analyticsService.logEvent(
            AnalyticsEvent(
                FadeAnimator.RECONNECT,
                AnalyticsParam("api_version", version.value),
                AnalyticsParam("auth_type", authType),
                AnalyticsParam("error", error)
            )
        )
    }

    /**
     * pushType is non-null and only its platform value is logged, under "push_platform".
     */
    fun trackRegisterPusher(version: LogCategory, brandId: String?, pushType: PushType, authType: LPAuthenticationType?, isPushTokenProvided:Boolean, error: String?) {
        analyticsService.setBrandId(brandId)
        analyticsService.logEvent(
            AnalyticsEvent(
                FadeAnimator.REGISTER_PUSHER,
                AnalyticsParam("api_version", version.value),
                AnalyticsParam("auth_type", authType),
                AnalyticsParam("push_platform", pushType.platform),
                AnalyticsParam("has_notification_token", isPushTokenProvided),
                AnalyticsParam("error", error)
            )
        )
    }

    open fun trackCallbackChange(brandId: String?, isListenerAvailable: Boolean, error: String?, isSetCallback: Boolean) {
        analyticsService.setBrandId(brandId)
        // Setting a callback logs SET_CALLBACK with the listener flag and the error. Removing one
        // logs REMOVE_CALLBACK with the error only, so isListenerAvailable is ignored on that
        // path.
        if (isSetCallback) {
            analyticsService.logEvent(
                AnalyticsEvent(
                    FadeAnimator.SET_CALLBACK,
                    AnalyticsParam("is_callback_listener", isListenerAvailable),
                    AnalyticsParam("error", error)
                )
            )
        } else analyticsService.logEvent(
            AnalyticsEvent(
                FadeAnimator.REMOVE_CALLBACK,
                AnalyticsParam("error", error)
            )
        )
    }
}
