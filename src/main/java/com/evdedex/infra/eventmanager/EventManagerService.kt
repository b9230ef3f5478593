/*
 * Builds JSON event records, caches each in PreferenceStore under its brand, and uploads cached
 * records through LogUploadRequest once both a token and a domain are known. The token and pinning
 * keys come only from the ConsumerManager listener on authentication, which also flushes that
 * consumer's brand cache. setDomain flushes the cache of the brandId given to init. A CONVERSATION
 * event is also sent on its own right after caching when a token exists. A successful upload
 * clears the brand's cached events, while failures are only logged.
 */
package com.evdedex.infra.eventmanager

import android.content.Context
import com.evdedex.infra.Callback
import com.evdedex.infra.callbacks.StateListener
import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.log.Logger2
import com.evdedex.infra.managers.ConsumerManager
import com.evdedex.infra.managers.ConsumerManager.AuthState
import com.evdedex.infra.managers.ManagersHolder
import com.evdedex.infra.model.Consumer
import com.evdedex.infra.network.http.requests.LogUploadRequest
import com.evdedex.infra.preferences.PreferenceStore
import org.json.JSONObject

/**
 * Creates log json object that will be sent to event manager in specific occasions.
 * The response will be logged if Failed to send the logs
 */
open class EventManagerService {

    /**
     * Needs a Context before events are stored; init supplies one, and logEvent falls back to its
     * own context argument.
     */
    private var preferences = PreferenceStore()
    private var appId: String = ""
    private var token: String = ""
    private var brandId: String = ""
    /**
     * Stays empty until setDomain or the preference fallback in sendLogs fills it; the fallback
     * writes the value back here so later sends reuse it.
     */
    private var domain: String? = ""
    private var conversationId: String? = ""
    private var initialized = false
    /**
     * Set together with token from the authenticated consumer and passed to every upload.
     */
    private var certificatePinningKeys: List<String>? = null

    /**
     * The brandId stored here is the one setDomain flushes for; logEvent uses its own brandId
     * argument instead.
     */
    fun init(applicationContext: Context, brandId: String, appId: String) {
        this.brandId = brandId
        this.appId = appId
        preferences.init(applicationContext)
        initialized = true
    }

    /**
     * Adds a json object describing the event to shared preferences.
     * An event can succeed or fail.
     */
    open fun logEvent(brandId: String, transactionId: String?, isSuccess: Boolean, event: EventType, errorCode: String?, errorMessage: String?, context: Context) {
        try {
            if (!initialized) {
                preferences.init(context)
            }
            // Events without a transactionId are dropped before anything is cached.
            if (transactionId.isNullOrEmpty()) {
                Logger2.debug(TAG, "No transactionId found. Ignore event")
                return
            }

            val json = JSONObject()
            json.put("eventType", event.eventName)
            json.put("timestamp", System.currentTimeMillis())
            json.put("accountId", brandId)
            json.put("transactionId", transactionId)
            json.put("channel", "inapp")
            json.put("v", "1.0")
            json.put("reporter", "mobile_sdk_android")
            json.put("value", isSuccess)

            // Fall back to the appId stored in shared preferences
            if (appId.isEmpty() && brandId.isNotEmpty()) {
                Logger2.debug(TAG, "logEvent: Missing appId, trying to get it from shared preference.")
                // The looked-up value is stored in the field, so it is fetched again only while it
                // stays empty, for example when the preference returns the "" default.
                appId = ManagersHolder.getInstance().getStringValue("APP_ID_PREFERENCE_KEY", brandId, "")
            }
            json.put("outboundNumber", appId)

            // We are added ConversationId to the event manager events
            if (event == EventType.CONVERSATION && !conversationId.isNullOrEmpty()) {
                json.put("conversationId", conversationId)
            }

            if (!errorCode.isNullOrEmpty()) {
                json.put("errCode", errorCode)
            }

            if (!errorMessage.isNullOrEmpty()) {
                json.put("errMsg", errorMessage)
            }

            Logger2.debug(TAG, "Logging event '${event.eventName}' with transactionId: $transactionId")
            // Cache the event in preferences
            preferences.addEvent(json.toString(), brandId)

            // Send the event right away only for CONVERSATION events when a token is available
            if (event == EventType.CONVERSATION && !token.isNullOrEmpty()) {
                // Uploads only this record, not the whole cache; because it was cached above, a
                // failed send still leaves it for sendCachedLogs.
                sendLogs(brandId, token, listOf(json), certificatePinningKeys)
            }
        } catch (exception: Exception) {
            // Any failure while building or caching is swallowed and logged; the caller is never
            // told.
            Logger2.error(TAG, ErrorCode.ERR_0000015A, "Failed to log Event Manager event to log preferences")
        }
    }

    /**
     * Sets the event manager domain and sends the cached logs when it changes.
     */
    fun setDomain(domain: String?) {
        // Updates when no domain is stored yet or the new one differs. Setting the same non-empty
        // domain again, for example "x" to "x", does nothing and sends nothing.
        if (this.domain.isNullOrEmpty() || this.domain != domain) {
            this.domain = domain
            // A flush needs a token from authentication and a brandId from init.
            if (!token.isNullOrEmpty() && !brandId.isNullOrEmpty()) {
                sendCachedLogs(brandId, token, certificatePinningKeys)
            }
        }
    }

    fun clearCache() {
        preferences.clearAll()
    }

    fun setConversationId(conversationId: String?): EventManagerService {
        this.conversationId = conversationId
        return this
    }

    fun registerConsumerListener(consumerManager: ConsumerManager) {
        consumerManager.subscribe(object : StateListener {
            override fun onStateChanged(oldState: AuthState, newState: AuthState, oldConsumer: Consumer?, newConsumer: Consumer?) {
                newConsumer?.let {
                    // Only an AUTHENTICATED consumer that carries both brandId and lpToken updates
                    // the token and triggers a flush of that consumer's brand.
                    if (newState == AuthState.AUTHENTICATED && newConsumer.brandId != null && newConsumer.lpToken != null) {
                        token = newConsumer.lpToken
                        certificatePinningKeys = newConsumer.lpAuthenticationParams?.certificatePinningKeys
                        sendCachedLogs(newConsumer.brandId, token, certificatePinningKeys)
                    }
                }
            }
        })
    }

    private fun sendLogs(brandId: String?, authToken: String?, logList: List<JSONObject>, certificatePinningKeys: List<String>?) {
        try {
            // Checks the token field rather than the authToken argument, which is the value
            // actually sent.
            if (token.isNullOrEmpty()) {
                Logger2.error(TAG, ErrorCode.ERR_0000015B, "sendLogsToEventManager: Failed to send logs to Event Manager. Missing Token")
                return
            }

            if (domain.isNullOrEmpty()) {
                // There was no domain saved in memory. try to set it from the shared preference.
                domain = ManagersHolder.getInstance().getStringValue("site_settings_event_manager_domain_preference_key", "appLevelPreferences", null)

                if (domain.isNullOrEmpty()) {
                    Logger2.error(TAG, ErrorCode.ERR_0000015B, "sendLogsToEventManager: Failed to send logs to Event Manager. Missing domain")
                    return
                }
            }

            Logger2.debug(TAG, "sendLogsToEventManager: Sending logs to event manager....")
            LogUploadRequest(domain, brandId, authToken, logList, certificatePinningKeys, object : Callback<String, Exception> {
                override fun onSuccess(result: String) {
                    Logger2.info(TAG, "sendLogsToEventManager: Successfully $result events by event manager. Clear events from cache")
                    // Clears events by the same brandId the upload was sent for.
                    preferences.clearEvents(brandId)
                }

                override fun onError(error: Exception) {
                    Logger2.error(TAG, ErrorCode.ERR_0000015B, "sendLogsToEventManager: Failed to send logs to event manager. {$error}")
                }
            }).execute()
        } catch (e: Exception) {
            Logger2.error(TAG, ErrorCode.ERR_0000015B, "sendLogsToEventManager: Failed to send logs to event manager. {$e}")
        }
    }

    /**
     * Reads the brand's cached strings, parses each back into a JSONObject and sends them all in
     * one request; with an empty or null cache nothing is sent.
     */
    fun sendCachedLogs(brandId: String, token: String, certificatePinningKeys: List<String>?) {
        // Check if there are logs in the cache
        val cachedLogs = preferences.getEvents(brandId)
        if (cachedLogs.isNullOrEmpty()) {
            Logger2.info(TAG, "sendLogsToEventManager: No logs found in cache.")
            return
        }
        val finalLogList: ArrayList<JSONObject> = arrayListOf()
        cachedLogs.forEach {
            finalLogList.add(JSONObject(it))
        }
        sendLogs(brandId, token, finalLogList, certificatePinningKeys)
    }

    companion object {
        private const val TAG = "EventManagerService"
    }

}
