/*
 * Fetches an engagement's configuration over HTTP and applies its language field as the engagement
 * language through LocaleUtils. send formats the URL from the cached domain and brand id plus the
 * three constructor ids, then executes it through HttpClient. A successful body goes to
 * handleResponse. Failures of the request or of the parse are only logged, so nothing is reported
 * back to a caller.
 */
package com.evdedex.monitoring.requests

import com.evdedex.infra.Callback
import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.log.Logger2
import com.evdedex.infra.network.http.HttpClient
import com.evdedex.infra.network.http.request.UrlRequest
import com.evdedex.infra.utils.LocaleUtils
import com.evdedex.monitoring.MonitoringFacade
import com.evdedex.monitoring.cache.ParamsCache
import com.evdedex.monitoring.model.JsonKeys
import org.json.JSONObject

internal class AcCdnRequest constructor(private val campaignId: String?, private val engagementId: String?, private val engagementRevision: String?) {

    companion object {
        private const val TAG = "ACCDNRequest"
        private const val urlFormat2 = "https://%1\$s/api/account/%2\$s/configuration/le-campaigns/campaigns/%3\$s/engagements/%4\$s/revision/%5\$s/?v=3.0"
    }
    /**
     * The cache reference is taken when the object is constructed. Its domain and brand id are
     * read later, in buildUrl.
     */
    private var cache: ParamsCache? = MonitoringFacade.sdk.paramsCache

    fun send() {

        val url = buildUrl()
        Logger2.debug(TAG, "acCdn request url: $url")

        val httpRequest = UrlRequest(url)
        httpRequest.setCallback(object : Callback<String, Exception> {
            override fun onSuccess(acCdnResponse: String) {
                Logger2.debug(TAG, "AcCdn response: $acCdnResponse")
                handleResponse(acCdnResponse)
            }

            override fun onError(error: Exception) {
                Logger2.error(TAG, ErrorCode.ERR_00000050, "Failed to get engagement language.", error)
            }
        })
        HttpClient.execute(httpRequest)
    }

    internal fun handleResponse(acCdnResponse: String) {
        try {
            val locale = JSONObject(acCdnResponse).getString(JsonKeys.languageKey)
            // A missing language key throws inside the try, so the engagement language is left
            // unchanged and the failure is logged as ERR_00000051.
            LocaleUtils.getInstance().setEngagementLanguage(locale)
        } catch (e: Exception) {
            Logger2.error(TAG, ErrorCode.ERR_00000051, "Failed to parse engagement language.", e)
        }
    }

    internal fun buildUrl(): String {
        // A null cache or a null id is formatted as the text "null" in the URL rather than causing
        // a failure.
        return String.format(urlFormat2, cache?.acCdnDomain, cache?.brandId, campaignId, engagementId, engagementRevision)
    }
}
