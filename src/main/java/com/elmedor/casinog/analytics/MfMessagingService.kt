/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed token is forwarded to Airship and to
 * AppsFlyer, the latter as the uninstall-tracking token. For each incoming message,
 * parsePushMessage first tries to read a JSON "payload" entry carrying a brandId and hand it to
 * the messaging-UI library. A non-null result becomes a local notification with a deep link;
 * anything else goes on to Airship. Each message therefore goes to exactly one of the two paths.
 */
package com.elmedor.casinog.analytics

import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.evdedex.infra.messaging_ui.uicomponents.z
import com.evdedex.infra.model.PushMessage
import com.elmedor.casinog.App
import com.elmedor.casinog.alarms.MfAlarmBroadcastReceiver
import com.elmedor.auth.JsonUtils
import com.elmedor.mpbba.api.utils.UrlUtils
import com.urbanairship.push.fcm.AirshipFirebaseIntegration

class MfMessagingService : FirebaseMessagingService() {

    /**
     * Airship gets the new token first. An empty token is then not sent to AppsFlyer, and any
     * Throwable from AppsFlyer is swallowed so a token refresh cannot crash the service.
     */
    override fun onNewToken(s: String) {
        AirshipFirebaseIntegration.processNewToken(applicationContext)
        try {
            if (s.isNotEmpty())
                AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, s)
        } catch (e: Throwable) {
        }
    }

    /**
     * A message that parses as a EvdeDex push is shown by this app and is never handed to
     * Airship. Every other message goes to Airship.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        val evdeDexPushMessage = parsePushMessage(message)

        if (evdeDexPushMessage != null) {
            showNotification(evdeDexPushMessage)
        } else {
            AirshipFirebaseIntegration.processMessageSync(applicationContext, message)
        }
    }

    fun parsePushMessage(message: RemoteMessage): PushMessage? {
        val messagePayload = message.data
        // Messages without a "payload" key return null at once and so are routed to Airship.
        if (!messagePayload.containsKey(PAYLOAD)) return null

        val payload = messagePayload[PAYLOAD]
        // Any failure while parsing or converting, such as malformed JSON, yields null, which also
        // routes the message to Airship.
        return try {
            val evdeDexRemoteMessagePayload: MfEvdeDexPayload? =
                JsonUtils.fromJson(
                    payload,
                    MfEvdeDexPayload::class.java
                )
            // A payload without a brandId yields null. Otherwise the brand id, the app context and
            // the full data map are passed to z.b, and its result is returned.
            val brandId = evdeDexRemoteMessagePayload?.brandId
            brandId?.let { z.b(it, App.getAppContext(), message.data) }
        } catch (e: Throwable) {
            null // not a EvdeDex push message
        }
    }

    /**
     * The deep link is built from URL_SCHEMA with the message's conversationId as a query
     * parameter, then passed with the content and title to the alarm receiver's notification
     * helper.
     */
    fun showNotification(pushMessage: PushMessage) {
        val title = pushMessage.h()
        val content = pushMessage.f()
        val conversationId = pushMessage.e()
        val uri = UrlUtils.safeParseUri(
            TAG,
            "$URL_SCHEMA://live_person/push?conversationId=$conversationId"
        )
        MfAlarmBroadcastReceiver.showNotification(App.getAppContext(), content, title, uri)
    }

    /**
     * Gson maps the JSON field "brandId" here; equality and hashing use only that field, and a
     * null brandId hashes to 0.
     */
    class MfEvdeDexPayload(
        @SerializedName("brandId") @Expose val brandId: String? = null
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MfEvdeDexPayload) return false

            if (brandId != other.brandId) return false

            return true
        }

        override fun hashCode(): Int {
            return brandId?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "MfEvdeDexRemoteMessagePayload(accountNumber=$brandId)"
        }
    }

    companion object {
        private const val TAG = "MfMessagingService"
        /**
         * This is the data-map key under which the JSON payload is looked up.
         */
        private const val PAYLOAD = "payload"
        private const val URL_SCHEMA = "pokerstarscasinouspa"
    }
}
