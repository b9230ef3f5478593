/*
 * Posts an engagement lookup through BaseMonitoringRequest and adds client properties to the
 * shared body. On success it caches the returned session and visitor ids, the first engagement's
 * connectorId and any non-empty identities, then posts the parsed response to the callback through
 * MonitoringFacade.sdk. Afterwards, an AcCdnRequest fetches the language of the first engagement.
 * Errors reach the same callback, also posted through MonitoringFacade.sdk.
 */
package com.evdedex.monitoring.requests

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.log.Logger2
import com.evdedex.infra.network.http.request.HttpPostRequest
import com.evdedex.infra.network.http.request.HttpRequest
import com.evdedex.monitoring.MonitoringFacade
import com.evdedex.monitoring.model.EngagementResponse
import com.evdedex.monitoring.model.LPMonitoringIdentity
import com.evdedex.monitoring.model.JsonKeys
import com.evdedex.monitoring.sdk.MonitoringParams
import com.evdedex.monitoring.sdk.callbacks.CallbackError
import com.evdedex.monitoring.sdk.callbacks.MonitoringCallback
import com.evdedex.monitoring.sdk.responses.MonitoringResponse
import org.json.JSONObject

internal class GetEngagementRequest constructor(context: Context, private val identities: List<LPMonitoringIdentity>?,
                                       monitoringParams: MonitoringParams?, authToken: String?, val callback: MonitoringCallback):
        BaseMonitoringRequest(context, identities, monitoringParams, authToken) {

    companion object {

        const val TAG = "GetEngagementRequest"

        private const val clientPropertiesKey = "clientProperties"
        private const val osKey = "os"
        private const val osVersionKey = "osVersion"
        private const val appVersionKey = "appVersion"
        private const val deviceFamilyKey = "deviceFamily"


    }

    /**
     * appVersion falls back to "Unavailable" only when the package lookup throws
     * NameNotFoundException.
     */
    private fun buildClientProperties(): JSONObject {
        return JSONObject().apply {
            put(osKey, "ANDROID")
            put(osVersionKey, Build.VERSION.RELEASE)

            var appVersion = "Unavailable"
            try {
                appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (ignored: PackageManager.NameNotFoundException) {
                // ignore
            }

            put(appVersionKey, appVersion)
            put(deviceFamilyKey, "MOBILE")
        }

    }

    override fun buildBody(identities: List<LPMonitoringIdentity>?, monitoringParams: com.evdedex.monitoring.sdk.MonitoringParams?): JSONObject {
        return super.buildBody(identities, monitoringParams).apply {
            put(clientPropertiesKey, buildClientProperties())
        }
    }

    override fun onResponse(response: String) {
        // fromJson throws when the session, visitor or page id is missing. That exception is not
        // caught in this method, so the cache and the callback are left untouched.
        val engagementResponse = EngagementResponse.fromJson(response)
        // The ids are cached before the details are checked, so they stay cached even when the
        // request is then reported as failed.
        cache?.apply {
            sessionId = engagementResponse.sessionId
            visitorId = engagementResponse.visitorId
        }
        try {
            // Only the first entry's connectorId is kept. A null or empty details list is reported as
            // PARAMETER_MISSING and stops all further processing.
            val engagementDetails = engagementResponse.engagementDetails!![0]
            cache?.connectorId = engagementDetails.connectorId
        } catch (e: NullPointerException) {
            notifyError(CallbackError.PARAMETER_MISSING, IllegalArgumentException("No connectorId because EngagementDetails is null"))
            return
        } catch (e: IndexOutOfBoundsException) {
            notifyError(CallbackError.PARAMETER_MISSING, IllegalArgumentException("No connectorId because EngagementDetails is empty"))
            return
        }
        identities?.let {
            if (it.isNotEmpty()) {
                // A copy of the list is stored. A null or empty list leaves any identities cached
                // earlier in place.
                cache?.monitoringIdentities = ArrayList(it)
            }
        }

        // The success callback is posted before the language request is sent, and it does not wait
        // for that request.
        MonitoringFacade.sdk.post(object:Runnable{
            override fun run() {
                callback.onSuccess(MonitoringResponse(engagementResponse))
            }
        })


        // The raw string is parsed a second time, and campaign, engagement and revision ids are
        // read from the first array element.
        processEngagementResponse(response)
    }

    override fun notifyError(errorType: CallbackError, exception: Exception?) {
        MonitoringFacade.sdk.post(object:Runnable{
            override fun run() {
                callback.onError(errorType, exception)
            }
        })

    }

    override fun createHttpRequest(): HttpRequest {
        return HttpPostRequest(buildUrl())
    }

    /**
     * The format is read from a string resource on every access. buildUrl fills it with the SMT
     * domain, brand id and app install id, in that order.
     */
    override val urlFormat: String
        get() = context.resources.getString(com.evdedex.lp_monitoring_sdk.R.string.get_engagement_url_format)

    /**
     * Any parse failure, such as a missing details array or key, is logged and skips the language
     * request. By then the success callback has already been posted.
     */
    private fun processEngagementResponse(engagementResponse: String) {
        val campaignId: String
        val engagementId: String
        val engagementRevision: String

        try {
            JSONObject(engagementResponse).getJSONArray(JsonKeys.engagementDetailsKey).apply {
                // The first element is turned into text and parsed again, so it must be a JSON
                // object.
                with(JSONObject(get(0).toString())) {
                    campaignId = getString(JsonKeys.campaignIdKey)
                    engagementId = getString(JsonKeys.engagementIdKey)
                    engagementRevision = getString(JsonKeys.engagementRevisionKey)
                }
            }
        } catch (e: Exception) {
            Logger2.error(TAG, ErrorCode.ERR_00000053, "Failed to parse engagement details.", e)
            return
        }

        AcCdnRequest(campaignId, engagementId, engagementRevision).send()

    }
}
