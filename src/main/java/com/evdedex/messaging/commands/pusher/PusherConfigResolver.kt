/*
 * Gathers the values needed for pusher requests for one brand: token, auth type, account list,
 * consumer id and service host. Each getter first asks the messaging controller or consumer
 * record. When that yields null or empty, it falls back to the current consumer in InfraContext's
 * consumer manager. The host instead falls back to ManagersHolder. getAuthType only falls back
 * when the account's auth params are null. The companion resetAll clears the state held by the
 * pusher tracker, the fade animator and the clear-badge-count command together.
 */
package com.evdedex.messaging.commands.pusher

import com.evdedex.infra.InfraContext
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.infra.managers.ManagersHolder
import com.evdedex.messaging.MessagingContext

internal class PusherConfigResolver(
    private val brandId: String,
    private val messagingController: MessagingContext
) {

    fun getToken(): String? {
        val ac = messagingController.controller
        var token: String? = ac.getToken(brandId)

        // Fallback applies only when a consumer exists; otherwise null or the empty token is
        // returned as is.
        if (token.isNullOrEmpty()) {
            val infraContext = InfraContext.instance
            if (infraContext.getConsumerManager().hasConsumer()) {
                token = infraContext.getConsumerManager().getConsumer()?.getLpToken()
            }
        }

        return token
    }

    fun getAuthType(): String? {
        val authParamsHolder = InfraContext.instance.getConsumerManager()
        var params: LPAuthenticationParams? = messagingController.controller?.getAccount(brandId)?.getAuthParams()
        // Unlike the other getters, this checks only for null params, so an account whose auth
        // params exist is used even if their auth type is null.
        if (params == null) {
            params = if (authParamsHolder.hasConsumer()) authParamsHolder.getConsumer()
                ?.getLpAuthenticationParams() else null
        }
        // Returns the auth type's enum constant name, or null when neither source provides params.
        return params?.getAuthType()?.name
    }

    fun getAccountList(): List<String>? {
        val ac = messagingController.controller
        var accounts: List<String>? = ac.getAccountList(brandId)

        // An empty list from the controller also triggers the fallback, which may itself return
        // null.
        if (accounts.isNullOrEmpty()) {
            val infraContext = InfraContext.instance
            if (infraContext.getConsumerManager().hasConsumer()) {
                accounts = infraContext.getConsumerManager().getConsumer()?.getLpAuthenticationParams()?.getAccountList()
            }
        }

        return accounts
    }

    fun getConsumerId(): String? {
        val record = messagingController.consumerRecord
        var consumerId: String? = record.getConsumerId(brandId)

        if (consumerId.isNullOrEmpty()) {
            val infraContext = InfraContext.instance
            if (infraContext.getConsumerManager().hasConsumer()) {
                consumerId = infraContext.getConsumerManager().getConsumer()?.getConsumerId()
            }
        }

        return consumerId
    }

    fun getPusherHost(): String? {
        val ac = messagingController.controller
        var host: String? = ac.getServiceDomain(brandId, "pusher")

        if (host.isNullOrEmpty()) {
            // The third argument is passed as null.
            host = ManagersHolder.getInstance().getServiceDomain("pusher", brandId, null)
        }

        return host
    }

    companion object {
        /**
         * All three resets run in this order with no condition, clearing the shared in-flight flag
         * of ClearBadgeCountCommand last.
         */
        fun resetAll() {
            PusherRequestTracker.reset()
            FadeAnimator.reset()
            ClearBadgeCountCommand.cleanRequestState()
        }
    }
}
