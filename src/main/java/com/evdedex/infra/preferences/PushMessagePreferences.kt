/*
 * Caches push messages in one SharedPreferences file, storing each message field as its own entry
 * under a key made of field name, message id and brand id. String fields are encrypted with
 * EncryptionVersion.VERSION_1, while times, look-back period and the outbound flag are stored
 * unencrypted. init must run first; until then writes log an error or do nothing, and reads return
 * null or defaults. A string set under ALL_IDS_KEY indexes cached message ids:
 * setCachedPushMessage adds to it, while getLatestMessageId and cleanUp walk it to rebuild, select
 * or drop expired messages. The same file also holds the push type and the clicked-notification
 * state, which cleanUp resets.
 */
package com.evdedex.infra.preferences

import android.content.Context
import android.content.SharedPreferences
import com.evdedex.infra.CampaignInfo
import com.evdedex.infra.controller.EncryptionController
import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.log.Logger2
import com.evdedex.infra.model.PushMessage
import com.evdedex.infra.utils.EncryptionVersion

/**
 * A single process-wide instance, so every caller shares the same prefs handle and index.
 */
object PushMessagePreferences {

    /**
     * File name passed to getSharedPreferences; clearAll wipes everything in this file.
     */
    private const val NAME = "lp_push_message_shared_pref"

    /**
     * Null until init runs; every public method checks it before touching storage.
     */
    private var prefs: SharedPreferences? = null

    private const val TAG = "PushMessagePreferences"

    /**
     * Stored once for the whole file, not per message or brand.
     */
    private const val PUSH_TYPE = "key_push_type"

    // Keys
    private const val MESSAGE = "message"
    private const val TITLE = "title"
    private const val ID = "id"
    private const val TIME_CREATED = "time_created"
    private const val COLLAPSE_KEY = "collapse_key"
    private const val CONVERSATION_ID = "conversationId"
    private const val AGENT_NAME = "agentName"
    private const val AGENT_PID = "agentPid"
    private const val TRANSACTION_ID = "transactionId"
    private const val EVENT = "event"
    private const val BACKEND_SERVICE = "backendService"
    private const val CAMPAIGN_ENGAGEMENT_ID = "leEngagementId"
    private const val CAMPAIGN_ID = "leCampaignId"
    private const val IS_OUTBOUND_CAMPAIGN = "isOutboundCampaign"
    private const val LOOK_BACK_PERIOD = "lookBackPeriod"

    private const val CLICKED_NOTIFICATION_ID_KEY = "clicked_notification_id"
    private const val PUSH_NOTIFICATION_CLICKED_KEY = "is_push_notification_clicked"
    /**
     * Holds message ids only, with no brand part, so one index is shared by all brands.
     */
    private const val ALL_IDS_KEY = "all_ids"

    fun init(applicationContext: Context) {
        // Only the first call opens the file; later calls keep the existing handle.
        if (prefs == null) {
            prefs = applicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE)
        }
    }

    /**
     * Store PushMessage in preferences
     * @param brandId brandID related to the push message
     * @param pushMessage push message to store
     */
    fun setCachedPushMessage(brandId: String, pushMessage: PushMessage) {
        // A local val lets the compiler smart-cast the mutable property to non-null for the rest
        // of the method.
        val prefs = prefs
        if (prefs == null) {
            Logger2.error(TAG, ErrorCode.ERR_00000151, "setCachedPushMessage: PushMessage preferences is not initialized")
            return
        }
        val msgId = pushMessage.id
        // All fields go through one editor and are written asynchronously by apply().
        prefs.edit().apply {
            this.putString(buildKey(brandId, msgId, ID), EncryptionController.encrypt(EncryptionVersion.VERSION_1, msgId))
            this.putLong(buildKey(brandId, msgId, TIME_CREATED), pushMessage.timeCreated)
            this.putString(buildKey(brandId, msgId, COLLAPSE_KEY), EncryptionController.encrypt(EncryptionVersion.VERSION_1, pushMessage.collapseKey))
            this.putString(buildKey(brandId, msgId, CONVERSATION_ID), EncryptionController.encrypt(EncryptionVersion.VERSION_1, pushMessage.conversationId))
            this.putString(buildKey(brandId, msgId, MESSAGE), EncryptionController.encrypt(EncryptionVersion.VERSION_1, pushMessage.message))
            this.putString(buildKey(brandId, msgId, BACKEND_SERVICE), EncryptionController.encrypt(EncryptionVersion.VERSION_1, pushMessage.backendService))
            this.putString(buildKey(brandId, msgId, AGENT_NAME), EncryptionController.encrypt(EncryptionVersion.VERSION_1, pushMessage.agentName))
            this.putString(buildKey(brandId, msgId, AGENT_PID), EncryptionController.encrypt(EncryptionVersion.VERSION_1, pushMessage.agentPid))
            this.putString(buildKey(brandId, msgId, TRANSACTION_ID), EncryptionController.encrypt(EncryptionVersion.VERSION_1, pushMessage.transactionId))
            this.putString(buildKey(brandId, msgId, TITLE), EncryptionController.encrypt(EncryptionVersion.VERSION_1, pushMessage.title))
            this.putString(buildKey(brandId, msgId, EVENT), EncryptionController.encrypt(EncryptionVersion.VERSION_1, pushMessage.event))
            // Campaign fields, and also lookBackPeriod, are written only when campaignInfo is
            // present, so a message without it reads back with lookBackPeriod -1.
            pushMessage.campaignInfo?.let { campaignInfo ->
                this.putString(buildKey(brandId, msgId, CAMPAIGN_ENGAGEMENT_ID), EncryptionController.encrypt(EncryptionVersion.VERSION_1, campaignInfo.leEngagementId.toString()))
                this.putString(buildKey(brandId, msgId, CAMPAIGN_ID), EncryptionController.encrypt(EncryptionVersion.VERSION_1, campaignInfo.leCampaignId.toString()))
                this.putBoolean(buildKey(brandId, msgId, IS_OUTBOUND_CAMPAIGN), campaignInfo.isOutboundCampaign)
                this.putLong(buildKey(brandId, msgId, LOOK_BACK_PERIOD), pushMessage.lookBackPeriod)
            }
        }.apply()
        // The index is updated in a separate edit after the fields, and only the message id is
        // recorded in it.
        addIdToSet(msgId, brandIdToClear = brandId)
    }

    /**
     * Add the given notification id into the all notification ids list .
     * @param id notification id to add
     * @param brandIdToClear brandID related to the push message
     */
    private fun addIdToSet(id: String, brandIdToClear: String) {
        getAllIds().also { currSet ->
            Logger2.debug(TAG, "addIdToSet: Adding notification id: ${Logger2.mask(id)} into the list.")
            // With no stored set yet, a new set containing just this id is written.
            if (currSet.isNullOrEmpty()) {
                val newSet = HashSet<String>()
                newSet.add(id)
                prefs?.edit()?.putStringSet(ALL_IDS_KEY, newSet)?.apply()
            } else {
                // The returned set is copied before adding, because a set returned by getStringSet
                // must not be changed in place.
                val updatedSet = HashSet<String>(currSet)
                updatedSet.add(id)
                prefs?.edit()?.putStringSet(ALL_IDS_KEY, updatedSet)?.apply()
            }
        }
    }

    /**
     * Returns mapped transactionId from the cache using got messageId if any.
     * @param messageId originHandled pushMessage id
     * @param brandIdToClear brandID related to the push message
     */
    fun getTransactionId(messageId: String?, brandIdToClear: String): String? {
        // The key is built the same way as at store time, so brandIdToClear must match the brand
        // used when the message was cached.
        return EncryptionController.decrypt(
            EncryptionVersion.VERSION_1,
            prefs?.getString(
                messageId?.let {
                    buildKey(brandIdToClear, messageId, TRANSACTION_ID)
                },
                null
            )
        )
    }

    /**
     * Get last pushMessage for the expired push message.
     * @param brandIdToClear brandID related to the push message
     */
    fun getLatestMessageId(brandIdToClear: String): String? {
        // Rebuilds every indexed message for this brand, drops ids with no message stored for it,
        // keeps the expired ones and returns the id with the greatest timeCreated. Example: a
        // (100, expired), b (200, not expired), c (150, expired) gives c.
        return getAllIds()
            ?.asSequence()
            ?.mapNotNull {
                getCachedPushMessage(it, brandIdToClear)
            }
            ?.filter {
                it.isExpired()
            }
            ?.maxBy {
                it.timeCreated
            }
            ?.id
    }

    /**
     * Retrieve saved data in preferences and build [PushMessage]
     * @param messageId id of push message
     * @param brandIdToClear brandID related to the push message
     * @return PushMessage if exists data with this infoObject
     */
    fun getCachedPushMessage(messageId: String, brandIdToClear: String): PushMessage? {
        val prefs = prefs
        if (prefs == null) {
            Logger2.error(TAG, ErrorCode.ERR_00000151, "getCachedPushMessage: PushMessage preferences is not initialized")
            return null
        }

        // The message field is the existence marker: a null or empty decrypted message means
        // nothing is cached for this id and brand.
        val message = EncryptionController.decrypt(EncryptionVersion.VERSION_1, prefs.getString(buildKey(brandIdToClear, messageId, MESSAGE), "")) ?: return null
        if (message.isEmpty()) {
            return null
        }

        // The constructor takes brand, agent name and message text; the remaining fields are
        // filled in afterwards.
        return PushMessage(brandIdToClear, EncryptionController.decrypt(EncryptionVersion.VERSION_1, prefs.getString(buildKey(brandIdToClear, messageId, AGENT_NAME), "")), message).also { pushMessage ->
            pushMessage.backendService = EncryptionController.decrypt(EncryptionVersion.VERSION_1, prefs.getString(buildKey(brandIdToClear, messageId, BACKEND_SERVICE), ""))
            pushMessage.id = EncryptionController.decrypt(EncryptionVersion.VERSION_1, prefs.getString(buildKey(brandIdToClear, messageId, ID), ""))
            // Falls back to 0 when no creation time was stored.
            pushMessage.timeCreated = prefs.getLong(buildKey(brandIdToClear, messageId, TIME_CREATED), 0L)
            pushMessage.collapseKey = EncryptionController.decrypt(EncryptionVersion.VERSION_1, prefs.getString(buildKey(brandIdToClear, messageId, COLLAPSE_KEY), ""))
            pushMessage.conversationId = EncryptionController.decrypt(EncryptionVersion.VERSION_1, prefs.getString(buildKey(brandIdToClear, messageId, CONVERSATION_ID), ""))
            pushMessage.lookBackPeriod = prefs.getLong(buildKey(brandIdToClear, messageId, LOOK_BACK_PERIOD), -1L)
            pushMessage.agentPid = EncryptionController.decrypt(EncryptionVersion.VERSION_1, prefs.getString(buildKey(brandIdToClear, messageId, AGENT_PID), ""))
            pushMessage.transactionId = EncryptionController.decrypt(EncryptionVersion.VERSION_1, prefs.getString(buildKey(brandIdToClear, messageId, TRANSACTION_ID), ""))
            // Campaign data is rebuilt only when the campaign id key exists. The campaign id is
            // passed first, then the engagement id. If either decrypted value is not a decimal
            // long, parseLong throws and the exception propagates to the caller.
            if (prefs.contains(buildKey(brandIdToClear, messageId, CAMPAIGN_ID))) {
            pushMessage.setCampaignInfo(CampaignInfo(
                java.lang.Long.parseLong(EncryptionController.decrypt(EncryptionVersion.VERSION_1, prefs.getString(buildKey(brandIdToClear, messageId, CAMPAIGN_ID), ""))),
                java.lang.Long.parseLong(EncryptionController.decrypt(EncryptionVersion.VERSION_1, prefs.getString(buildKey(brandIdToClear, messageId, CAMPAIGN_ENGAGEMENT_ID), ""))),
                prefs.getBoolean(buildKey(brandIdToClear, messageId, IS_OUTBOUND_CAMPAIGN), false)))
            }
            pushMessage.title = EncryptionController.decrypt(EncryptionVersion.VERSION_1, prefs.getString(buildKey(brandIdToClear, messageId, TITLE), ""))
            pushMessage.event = EncryptionController.decrypt(EncryptionVersion.VERSION_1, prefs.getString(buildKey(brandIdToClear, messageId, EVENT), ""))
        }
    }

    /**
     * Returns null when nothing is indexed or prefs is not initialised; callers treat the result
     * as read-only.
     */
    private fun getAllIds() = prefs?.getStringSet(ALL_IDS_KEY, null)

    /**
     * Build key for preferences.
     * @param brandId brand account id
     * @param msgId push message id
     * @param key what field to store
     * @return key to use in preferences
     */
    private fun buildKey(brandId: String, msgId: String?, key: String): String {
        // Example: brand "b1", message "m7", field TITLE gives "title::m7::b1"; a null msgId
        // becomes the text "null" in the key.
        return key + "::" + msgId + "::" + brandId
    }

    /**
     * Return PushMessage message
     */
    fun getMessage(messageId: String?, brandIdToClear: String): String {
        // Unlike getCachedPushMessage, this does no emptiness check and returns whatever decrypt
        // yields for the stored or default value.
        return EncryptionController.decrypt(EncryptionVersion.VERSION_1, prefs?.getString(messageId?.let { buildKey(brandIdToClear, it, MESSAGE) }, ""))
    }

    /**
     * @return true if a push notification was clicked, false otherwise
     */
    fun isPushNotificationClicked(): Boolean {
        // Reports false when the flag is unset or prefs is not initialised.
        return prefs?.getBoolean(PUSH_NOTIFICATION_CLICKED_KEY, false) ?: false
    }

    /**
     * @return the stored push type
     */
    fun getPushType(): String = prefs?.getString(PUSH_TYPE, "") ?: ""

    /**
     * Stores the given push type.
     */
    fun setPushType(pushType: String) {
        // Does nothing when init has not run.
        prefs?.edit()?.putString(PUSH_TYPE, pushType)?.apply()
    }

    /**
     * @return the current clicked notification ID
     */
    fun getClickedNotificationId(): String {
        // Empty string when no id is stored or prefs is not initialised; the value is logged
        // masked.
        return (prefs
            ?.getString(CLICKED_NOTIFICATION_ID_KEY, "")
            ?: "")
            .also { cachedNotificationId ->
                Logger2.debug(TAG, "getClickedNotificationId: Clicked notification id: ${Logger2.mask(cachedNotificationId)}")
            }
    }

    /**
     * Clears expired push messages and the clicked notification state.
     * @param brandIdToClear brandID related to the push message
     */
    fun cleanUp(brandIdToClear: String) {
        Logger2.debug(TAG, "cleanUp: Cleaning up PushMessage preferences.")
        // Expired messages are removed first; the two click keys are then cleared in a separate
        // edit.
        clearExpiredPushMessages(brandIdToClear)
        prefs?.edit()?.apply {
            remove(PUSH_NOTIFICATION_CLICKED_KEY)
            remove(CLICKED_NOTIFICATION_ID_KEY)
        }?.apply()
    }

    private fun clearExpiredPushMessages(brandIdToClear: String) {
        // A copy, since the set returned by preferences must not be changed and put back.
        val allIds = getAllIds()?.toHashSet()
        // This editor only rewrites the index; clearPushMessage opens its own editors for the
        // field entries.
        val editor = prefs?.edit()
        Logger2.debug(TAG, "Stored Push Message Ids: ${Logger2.mask(allIds)}")
        allIds?.apply {

            // An explicit iterator is used so entries can be removed while looping over the
            // HashSet without a ConcurrentModificationException.
            val iterator = iterator()

            while (iterator.hasNext()) {
                iterator.next().also { iteratedId ->

                    getCachedPushMessage(iteratedId, brandIdToClear)?.apply {
                        if (isExpired()) {
                            Logger2.debug(TAG, "clearExpiredPushMessages: Found expired push message in prefs. id: ${Logger2.mask(iteratedId)}. Removing related data.")
                            clearPushMessage(brandIdToClear, iteratedId)
                            iterator.remove()
                        }
                    }
                }
            }

            // Writes back the pruned copy, so the index keeps only ids that were not removed as
            // expired.
            editor?.putStringSet(ALL_IDS_KEY, allIds)?.apply()
            editor?.apply()
        }
    }

    /**
     * Clear all stored PushMessage data related to the given id.
     * @param brandIdToClear brandID related to the push message
     * @param messageId id of push message
     */
    fun clearPushMessage(brandIdToClear: String, messageId: String) {
        Logger2.debug(TAG, "clearPushMessage: Clearing PushMessage with id: $messageId from preferences")
        // Removes every field key, including campaign keys that may never have been written;
        // removing an absent key has no effect. The id itself stays in ALL_IDS_KEY unless the
        // caller prunes the index.
        prefs?.edit()?.apply {
            remove(buildKey(brandIdToClear, messageId, ID))
            remove(buildKey(brandIdToClear, messageId, TIME_CREATED))
            remove(buildKey(brandIdToClear, messageId, COLLAPSE_KEY))
            remove(buildKey(brandIdToClear, messageId, CONVERSATION_ID))
            remove(buildKey(brandIdToClear, messageId, MESSAGE))
            remove(buildKey(brandIdToClear, messageId, TITLE))
            remove(buildKey(brandIdToClear, messageId, AGENT_NAME))
            remove(buildKey(brandIdToClear, messageId, AGENT_PID))
            remove(buildKey(brandIdToClear, messageId, TRANSACTION_ID))
            remove(buildKey(brandIdToClear, messageId, EVENT))
            remove(buildKey(brandIdToClear, messageId, BACKEND_SERVICE))
            remove(buildKey(brandIdToClear, messageId, CAMPAIGN_ENGAGEMENT_ID))
            remove(buildKey(brandIdToClear, messageId, CAMPAIGN_ID))
            remove(buildKey(brandIdToClear, messageId, IS_OUTBOUND_CAMPAIGN))
            remove(buildKey(brandIdToClear, messageId, LOOK_BACK_PERIOD))
        }?.apply()
    }

    /**
     * Clear all stored PushMessage data
     */
    fun clearAll() {
        Logger2.debug(TAG, "clearAll: Clearing all data of PushMessage preferences")
        // Clears the whole file, including the id index, the push type and the click state.
        prefs?.edit()?.clear()?.apply()
    }
}
