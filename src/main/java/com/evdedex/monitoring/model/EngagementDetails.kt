/*
 * Models one engagement entry and builds it from a JSON object whose keys come from JsonKeys.
 * toString lists every field inside braces.
 */
package com.evdedex.monitoring.model

import org.json.JSONObject

class EngagementDetails constructor(val campaignId: String,
                                    val engagementId: String,
                                    val engagementRevision: String,
                                    val contextId: String,
                                    var conversationId: String?,
                                    var status: String?,
                                    var connectorId: String) {

    companion object {
        /**
         * optString does not throw on a missing key and returns an empty string instead. So
         * conversationId and status come out non-null here even though their types allow null, and
         * a partly filled entry is still built.
         */
        fun fromJson(engagementDetailsJson: JSONObject): EngagementDetails {
            with(engagementDetailsJson) {
                return EngagementDetails(
                        campaignId = optString(JsonKeys.campaignIdKey),
                        engagementId = optString(JsonKeys.engagementIdKey),
                        engagementRevision = optString(JsonKeys.engagementRevisionKey),
                        contextId = optString(JsonKeys.contextIdKey),
                        conversationId = optString(JsonKeys.conversationIdKey),
                        status = optString(JsonKeys.statusKey),
                        connectorId = optString(JsonKeys.connectorIdKey))
            }
        }
    }

    override fun toString(): String {
        return "{campaignId=$campaignId, engagementId=$engagementId, engagementRevision=$engagementRevision, contextId=$contextId, conversationId=$conversationId, status=$status, connectorId=$connectorId}"
    }
}
