/*
 * Parses an engagement lookup response into its session, visitor and page ids plus a list of
 * EngagementDetails. Each element of the details array is handed to EngagementDetails.fromJson.
 */
package com.evdedex.monitoring.model

import org.json.JSONObject

class EngagementResponse constructor(val sessionId: String,
                                     val visitorId: String,
                                     val pageId: String,
                                     var engagementDetails: List<EngagementDetails>?) {

    companion object {
        /**
         * Unlike the details, the three ids are required: getString throws JSONException when any
         * of them is absent, and the JSONObject constructor throws on malformed text. Neither
         * exception is caught here.
         */
        fun fromJson(engagementJson: String): EngagementResponse {
            JSONObject(engagementJson).apply {

                // optJSONArray returns null when the key is missing or is not an array. That
                // leaves engagementDetails null rather than an empty list, and
                // GetEngagementRequest reports both cases as a missing parameter.
                val engDetailsJsonArray = optJSONArray(JsonKeys.engagementDetailsKey)
                return EngagementResponse(
                        sessionId = getString(JsonKeys.sessionIdKey),
                        visitorId = getString(JsonKeys.visitorIdKey),
                        pageId = getString(JsonKeys.pageIdKey),
                        engagementDetails = engDetailsJsonArray?.run {
                            ArrayList<EngagementDetails>(engDetailsJsonArray.length()).apply {
                                for (i in 0 until engDetailsJsonArray.length()) {
                                    val engagementJson = engDetailsJsonArray.getJSONObject(i)
                                    add(EngagementDetails.fromJson(engagementJson))
                                }
                            }
                        }
                )
            }
        }
    }
}
