/*
 * Builds conversation-related analytics events and hands each one to the injected
 * AnalyticsService. Each method pairs one MainEvents constant with a fixed set of named
 * AnalyticsParam values and makes exactly one logEvent call. No state is kept between calls, so
 * the methods can run in any order. Nullable arguments such as authType, transactionId and error
 * are wrapped as they are, so a null still produces a parameter entry with that key.
 */
package com.evdedex.infra.analytics.events

import com.evdedex.infra.analytics.AnalyticsEvent
import com.evdedex.infra.analytics.AnalyticsParam
import com.evdedex.infra.analytics.AnalyticsService
import com.evdedex.infra.analytics.MainEvents
import com.evdedex.infra.auth.LPAuthenticationType

open class ConversationEvents(private val analyticsService: AnalyticsService) {
    companion object

    /**
     * The proactive flag is logged under the key "richContent", not under its parameter name, and
     * the same key is reused by the request and proactive-message events.
     */
    fun trackStructuredContentClick(authType: LPAuthenticationType?, language: String, is_proactive_rich_content: Boolean, scActionType: String) =
        analyticsService.logEvent(
            AnalyticsEvent(
                MainEvents.CLICK_STRUCTURED_CONTENT,
                AnalyticsParam("auth_type", authType),
                AnalyticsParam("language", language),
                AnalyticsParam("richContent", is_proactive_rich_content),
                AnalyticsParam("action", scActionType)
            )
        )

    /**
     * Records the failing image URL next to the error text, which may be null when no error detail
     * is available.
     */
    fun trackImageLoadFailed(authType: LPAuthenticationType?, language: String, imageUrl: String, error: String?) =
        analyticsService.logEvent(
            AnalyticsEvent(
                MainEvents.LOAD_SC_IMAGE_FAILED,
                AnalyticsParam("auth_type", authType),
                AnalyticsParam("language", language),
                AnalyticsParam("url", imageUrl),
                AnalyticsParam("error", error)
            )
        )

    /**
     * The outbound-campaign flag keeps its camel-case name as the key, while the transaction id is
     * logged as "transaction_id".
     */
    fun trackConversationRequest(
        authType: LPAuthenticationType?,
        language: String,
        isOutBoundCampaignConversation: Boolean,
        is_proactive_rich_content: Boolean,
        transactionId: String?
    ) =
        analyticsService.logEvent(
            AnalyticsEvent(
                MainEvents.REQUEST_CONVERSATION,
                AnalyticsParam("auth_type", authType),
                AnalyticsParam("language", language),
                AnalyticsParam("isOutBoundCampaignConversation", isOutBoundCampaignConversation),
                AnalyticsParam("richContent", is_proactive_rich_content),
                AnalyticsParam("transaction_id", transactionId)
            )
        )

    fun trackProactiveMessageShown(
        authType: LPAuthenticationType?,
        language: String,
        is_proactive_rich_content: Boolean,
        transactionId: String?
    ) =
        analyticsService.logEvent(
            AnalyticsEvent(
                MainEvents.SHOW_PROACTIVE_MESSAGE_IN_CONVERSATION,
                AnalyticsParam("auth_type", authType),
                AnalyticsParam("language", language),
                AnalyticsParam("richContent", is_proactive_rich_content),
                AnalyticsParam("transaction_id", transactionId)
            )
        )

    /**
     * conversationId must be non-null here while transactionId and error may be null. Success is
     * logged as "isSuccessRequest" and the error as "error_message", unlike the "error" key used
     * by trackImageLoadFailed.
     */
    fun trackNewConversationStart(
        authType: LPAuthenticationType?,
        language: String,
        is_success: Boolean,
        conversationId: String,
        transactionId: String?,
        error: String?
    ) = analyticsService.logEvent(
        AnalyticsEvent(
            MainEvents.START_NEW_CONVERSATION,
            AnalyticsParam("auth_type", authType),
            AnalyticsParam("language", language),
            AnalyticsParam("isSuccessRequest", is_success),
            AnalyticsParam("conversation_id", conversationId),
            AnalyticsParam("transaction_id", transactionId),
            AnalyticsParam("error_message", error)
        )
    )
}
