/*
 * Shared send-and-retry logic for monitoring requests. Subclasses supply the HTTP request, the URL
 * format, response handling and error delivery. send builds a JSON body of identities, entry
 * points and engagement attributes, attaches it and executes the request. A success passes the raw
 * body to onResponse, and every error goes to scheduleRetry. An error whose text contains
 * internalCode":20 is treated as an account not yet loaded: the visitor id is pulled out of the
 * error into the cache, and the URL is rebuilt so the next attempt carries it.
 */
package com.evdedex.monitoring.requests

import android.content.Context
import android.text.TextUtils
import com.evdedex.infra.Callback
import com.evdedex.infra.InfraContext
import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.log.Logger2
import com.evdedex.infra.network.http.HttpClient
import com.evdedex.infra.network.http.body.JsonBody
import com.evdedex.infra.network.http.request.HttpRequest
import com.evdedex.monitoring.MonitoringFacade
import com.evdedex.monitoring.cache.ParamsCache
import com.evdedex.monitoring.model.LPMonitoringIdentity
import com.evdedex.monitoring.sdk.MonitoringParams
import com.evdedex.monitoring.sdk.callbacks.CallbackError
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal abstract class BaseMonitoringRequest constructor(val context: Context, private val identities: List<LPMonitoringIdentity>?,
                                                 private val monitoringParams: MonitoringParams?, private val authToken: String?) {

    companion object {
        private const val TAG = "BaseMonitoringRequest"
        private const val iss = "iss"
    }

    protected abstract fun notifyError(errorType: CallbackError, exception: Exception?)
    protected abstract fun createHttpRequest(): HttpRequest
    protected abstract fun onResponse(response: String)
    protected abstract val urlFormat: String

    private val host:String
        get() {
            return "https://${cache?.idpDomain}"
        }

    protected val cache: ParamsCache? = MonitoringFacade.sdk.paramsCache
    /**
     * The counter starts at 1 and is only ever incremented, so one instance gets at most four
     * retries in total. Calling send again on the same instance does not reset it.
     */
    private var retryCount: Int = 1

    // Query suffix appended when a visitor or session id is cached
    private val sessionParamsFormat = "&vid=%s&sid=%s"

    /**
     * Returns the active consumer's originalConsumerId when the consumer manager has a consumer,
     * and null otherwise.
     */
    private fun resolveAccountId(brandId: String?):String?{
        var accountId:String? = null
        val instance = InfraContext.instance
        if(instance.getConsumerManager().hasConsumer()) {
            accountId = instance.getConsumerManager().getActiveConsumer()?.originalConsumerId
        }
        return accountId
    }

    /**
     * Each identity becomes one JSON object. With no consumerId and no auth token, it is sent as
     * anonymous (acr 0), with the IdP host as issuer and the active consumer's id as sub when that
     * id is known. Otherwise it is sent as authenticated (acr loa1), with issuer, sub and tkn
     * added only where present. A null identities list still produces an empty identities array.
     */
    protected open fun buildBody(identities: List<LPMonitoringIdentity>?, monitoringParams: MonitoringParams?): JSONObject {

        return JSONObject().apply {
            val identitiesJsonArray = JSONArray()
            if (identities != null) {
                identities.forEach {
                    val identityJsonObject = JSONObject()

                    if (TextUtils.isEmpty(it.consumerId) && TextUtils.isEmpty(authToken)) {
                        identityJsonObject.put("acr", "0")
                        val brandId = cache?.brandId
                        identityJsonObject.put(iss, host)
                        val accountId = resolveAccountId(brandId)
                        if(!accountId.isNullOrBlank()) {
                            identityJsonObject.put("sub", accountId)
                        }
                    } else {
                        if (!TextUtils.isEmpty(it.issuer)) {
                            identityJsonObject.put(iss, it.issuer)
                        }
                        identityJsonObject.put( "acr", "loa1")
                        it.consumerId?.let { sub ->
                            identityJsonObject.put("sub", sub)
                        }
                        authToken?.let { token ->
                            identityJsonObject.put("tkn", token)
                        }
                    }

                    identitiesJsonArray.put(identityJsonObject)
                }
            }
            put("identities", identitiesJsonArray)

            // Entry points and engagement attributes are added only when present, so these keys
            // are left out rather than sent as null.
            monitoringParams?.entryPoints?.let {
                put("entryPoints", it)
            }

            monitoringParams?.engagementAttrs?.let {
                put("engagementAttributes", it)
            }
        }
    }

    /**
     * Example: with visitor id V and session id S both cached, "&vid=V&sid=S" is appended to the
     * formatted URL. If only one of them is cached, the other appears as the text null.
     */
    protected open fun buildUrl(): String {
        var url = String.format(urlFormat, cache?.smtDomain, cache?.brandId, cache?.appInstallId)
        if (cache?.sessionId != null || cache?.visitorId != null) {
            Logger2.debug(TAG, "SessionId and VisitorId exist. Add them as request params (SessionId=${cache?.sessionId}, VisitorId=${cache?.visitorId})")
            url += String.format(sessionParamsFormat, cache?.visitorId, cache?.sessionId)
        }
        return url
    }

    open fun send() {
        val httpRequest = createHttpRequest()
        // The body is built once. Retries reuse this same request object and body, and only its
        // URL may be replaced.
        val body = buildBody(identities, monitoringParams)
        httpRequest.setBody(JsonBody(body))
        Logger2.debug(TAG, "Sending body: ${Logger2.mask(body.toString(4))}")
        httpRequest.setCallback(object : Callback<String, Exception> {

            override fun onError(error: Exception?) {
                val errorMsg = error?.message

                // The check is purely textual: any message containing internalCode":20 followed by
                // further digits, such as 2001, also takes this branch.
                if ((errorMsg?.contains("internalCode\":20") == true)) {
                    try {
                        // A parse failure is only logged, and the retry still goes ahead with
                        // whatever visitor id was cached before.
                        storeVisitorId(errorMsg)
                    } catch (e: JSONException) {
                        Logger2.warn(TAG, "Could not read visitor id from error body.", e)
                    }
                    // The URL is rebuilt so the retry includes the newly stored visitor id.
                    httpRequest.setUrl(buildUrl())
                    Logger2.debug(TAG, "Account is not loaded yet. Retry...")
                } else {
                    if (error != null) {
                        Logger2.warn(TAG, "Request error.", error)
                    }
                }
                // Every error, whichever branch ran above, counts against the same retry budget.
                scheduleRetry(error, httpRequest)
            }

            override fun onSuccess(response: String?) {
                if (response != null) {
                    try {
                        val json = JSONObject(response)
                        Logger2.debug(TAG, "Response: ${Logger2.mask(json.toString(4))}")
                    } catch (e: JSONException) {
                        Logger2.warn(TAG, "Error parsing response: ${Logger2.mask(response)}", e)
                    }
                    // The body reaches onResponse even when it is not valid JSON; the parse above
                    // only serves the debug log.
                    onResponse(response)
                } else {
                    // A null success body ends the request here, with neither onResponse nor
                    // notifyError called.
                    Logger2.log(TAG, "Error parsing response: value is null.")
                }
            }
        })
        HttpClient.execute(httpRequest)
    }

    /**
     * The error text after the first "body:" must be a JSON object with a message field, and the
     * visitor id is everything after "vid: " in that message. For example, a message ending in
     * "vid: abc123" stores abc123. If "vid: " is absent, substringAfter returns the whole message,
     * and that is what gets cached. A missing body or message throws JSONException.
     */
    protected fun storeVisitorId(error: String?) {
        error?.apply {
            val errorBodyJson = substringAfter("body:")
            JSONObject(errorBodyJson).apply {
                val errorMsg = getString("message")
                val visitorId = errorMsg.substringAfter("vid: ")
                cache?.visitorId = visitorId
            }
        }
    }

    /**
     * Delays grow linearly. retryCount is incremented inside the log call before the delay is
     * computed, so retries 1 to 4 wait 2, 3, 4 and 5 seconds. On the fifth call, REQUEST_ERROR
     * goes to notifyError, possibly with a null exception.
     */
    protected open fun scheduleRetry(error: Exception?, httpRequest: HttpRequest) {
        if (retryCount <= 4) {
            Logger2.debug(TAG, "Retry No. ${retryCount++}")
            HttpClient.executeDelayed(httpRequest, retryCount * 1000)
        } else {
            Logger2.debug(TAG, "Done with retries (retry number $retryCount)." )
            if (error != null) {
                Logger2.error(TAG, ErrorCode.ERR_00000052, "Error: ",  error)
            }
            notifyError(CallbackError.REQUEST_ERROR, error)
        }
    }
}
