/*
 * Drives a verification SDK session. It resolves a REST base URL, gets web-token cookies, trades
 * them for an access token over Retrofit and launches the SDK on the UI thread with that token.
 * setLogoutPending starts both halves: resolveServerId leads to urlListener filling baseUrl, and
 * registerWebToken leads to OAuthResponseListener filling oauthCookies. Each half then calls
 * requestToken, and a request goes out only once both values are present. When the SDK reports an
 * expired token, tokenExpirationHandler blocks in awaitToken on a stored continuation, which
 * startSdk or the last failed retry resumes.
 */
package com.elmedor.mf.utils

import android.app.Activity
import android.content.Context
import com.google.gson.GsonBuilder
import com.elmedor.casinog.App
import com.elmedor.casinog.models.SumSubOAuthResponse
import com.elmedor.casinog.network.SumSubService
import com.elmedor.casinog.utils.AssertUtils
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.MessageBoxHelper
import com.elmedor.casinog.utils.NetworkUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.ModuleTag
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.ResponseCallback
import com.elmedor.auth.StatusIcon
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.utils.UrlUtils
import com.elmedor.mpsrv.Authentication
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.PYRWebTokenType
import com.elmedor.mpsrv.Translation
import com.elmedor.mpsrv.UrlResolver
import com.ixrevan.sns.core.SNSMobileSDK
import com.ixrevan.sns.core.data.listener.SNSErrorHandler
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.SNSSDKState
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import uspa.elmedor.casino.R

object SumSubManager {
    private const val DEFAULT_TOKEN_PATH = "/api/v1-preview/account/sumsub/token"

    /**
     * Non-null while an SDK session is open; startSdk builds one only when this is null, and
     * completion or logout clears it.
     */
    private var sdk: SNSMobileSDK.SDK? = null
    private var oauthCookies: String? = null
    /**
     * A pending token-expiration request. startSdk resumes it with the new token, or the last
     * failed retry resumes it with an empty string; it is cleared in both cases.
     */
    private var tokenContinuation: Continuation<String>? = null
    private var baseUrl: String? = null
    private var tokenPath = DEFAULT_TOKEN_PATH
    /**
     * Id of an outstanding URL resolution; 0 means none is outstanding.
     */
    private var serverId: Int = 0
    private var apiService: SumSubService? = null
    /**
     * When true, the SDK completion handler calls Authentication.resumeLogout once the SDK closes.
     */
    private var logoutPending = false

    /**
     * Besides storing the flag, it starts URL resolution and a web-token request, and each of
     * these ends in requestToken.
     */
    @JvmStatic
    fun setLogoutPending(isPending: Boolean) {
        logoutPending = isPending
        resolveServerId()
        registerWebToken()
    }

    /**
     * Does nothing until baseUrl is known, and sends no call until oauthCookies are set too.
     * Because of this, both the URL path and the cookie path can call it, and only the later of
     * the two sends a request.
     */
    private fun requestToken(_default_retry: Boolean = true, retries: Int = 0) {
        if (null != baseUrl) {
            // The Retrofit service is built once from the baseUrl present at that moment and then
            // reused.
            if (null == apiService) {
                val okHttpClient = NetworkUtils.getHttpClient()
                val retrofit = Retrofit.Builder()
                    .client(okHttpClient)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                    .baseUrl(baseUrl!!)
                    .build()
                apiService = retrofit.create(SumSubService::class.java)
            }

            // With _default_retry true it takes the configured count; false means a retry from
            // handleFailure carrying its own decremented count.
            val retry =
                if (_default_retry) MfLobbyService.getInstance().sumSubRetryNumber else retries
            MfLogger.logDebug(this, ModuleTag.SSUB) { "Retry attempts left: $retry" }

            if (retry > 0) {
                if (null != oauthCookies && null != apiService) {
                    val call =
                        apiService!!.fetchOAuthResponse(
                            tokenPath,
                            SumSubService.HELPERS.buildHeaders(oauthCookies!!, baseUrl!!),
                        )

                    // The callback captures this attempt's count so a failure knows how many
                    // attempts remain.
                    call?.enqueue(newTokenCallback(retry))
                }
            }
        }
    }

    private val logoutListener = LogoutListener()

    private val urlListener =
        object : UrlResolver.Listener() {
            override fun onUrlResolved(serverId: Long, url: String) {
                // Only the resolution this manager requested is handled; other server ids are
                // ignored.
                if (this@SumSubManager.serverId == serverId.toInt()) {
                    val uri = UrlUtils.safeParseUri("MfSumSub", url)
                    baseUrl = uri.scheme + "://" + uri.encodedAuthority
                    tokenPath = MfLobbyService.getInstance().getSumSubTokenPath(DEFAULT_TOKEN_PATH)
                    MfLogger.logDebug(this, ModuleTag.SSUB) { "REST API url : $baseUrl, path: $tokenPath" }
                    AssertUtils.assertTrue(StringUtils.isNonEmptyString(baseUrl))
                    // Resetting to 0 marks no resolution outstanding; since baseUrl is now set,
                    // resolveServerId will not ask again.
                    this@SumSubManager.serverId = 0
                    requestToken()
                }
            }

            override fun onUrlResolvedError(error: Error) {
                logError("onUrlResolvedError: ${error.message}")
            }
        }

    private fun newTokenCallback(retries: Int): Callback<SumSubOAuthResponse> {
        return object : Callback<SumSubOAuthResponse> {
            override fun onResponse(
                call: Call<SumSubOAuthResponse>,
                response: Response<SumSubOAuthResponse>,
            ) {
                MfLogger.logDebug(this, ModuleTag.SSUB) { "onResponse() web auth params -> $response" }
                var responseOK = false

                // A null body, which Retrofit gives for non-2xx responses, or an empty token falls
                // through to handleFailure.
                response.body()?.let {
                    MfLogger.logDebug(this, ModuleTag.SSUB) { "onResponse()  accessToken length: ${it.token?.length}" }
                    if (StringUtils.isNonEmptyString(it.token)) {
                        launchOnUi(StringUtils.nullToEmpty(it.token))
                        responseOK = true
                    }
                }

                if (!responseOK) {
                    handleFailure("requestToken onResponse() error: $response")
                }
            }

            override fun onFailure(
                call: Call<SumSubOAuthResponse>,
                t: Throwable,
            ) {
                handleFailure("requestToken onFailure: ${t.message}")
            }

            private fun handleFailure(message: String) {
                // Retries with one fewer attempt while more than one remains. For example, a count
                // of 3 fails, then 2 fails, then at 1 the error path runs, so the configured count
                // is the total number of attempts.
                if (retries > 1) {
                    requestToken(false, retries - 1)
                } else {
                    logError(message)
                    // The empty string unblocks the thread waiting in onTokenExpired, which then
                    // returns that empty token to the SDK.
                    tokenContinuation?.resume("")
                    tokenContinuation = null
                    MessageBoxHelper.showErrorFull(
                        Translation.translate("TXTCLI_SorryX_we_are_unable_to_comple_ELL"),
                        App.getApp().appName,
                    )
                }
            }
        }
    }

    private fun createErrorHandler(context: Context): SNSErrorHandler =
        object : SNSErrorHandler {
            override fun onError(exception: SNSException) {
                MfLogger.logDebug(this, ModuleTag.SSUB) { "The SDK throws an exception. Exception: $exception" }
            }
        }

    private val tokenExpirationHandler: TokenExpirationHandler =
        object : TokenExpirationHandler {
            // Blocks the SDK's caller until a fresh token has been fetched.
            override fun onTokenExpired(): String {
                // runBlocking holds the SDK's calling thread until awaitToken resumes, so the
                // token can be returned synchronously.
                return runBlocking {
                    awaitToken().also {
                        MfLogger.logDebug(this, ModuleTag.SSUB) { "Token updated, length: ${it.length}" }
                    }
                }
            }
        }

    private fun startSdk(
        accessToken: String,
        activity: Activity,
    ) {
        // Runs when the SDK closes for any reason. It drops the session and the pending
        // continuation so that the next token launches a fresh SDK.
        val onCompletion: (SNSCompletionResult, SNSSDKState) -> Unit =
            { result, state ->
                when (result) {
                    is SNSCompletionResult.SuccessTermination -> {
                        MfLogger.logDebug(this, ModuleTag.SSUB) { "The SDK finished successfully" }
                    }
                    is SNSCompletionResult.AbnormalTermination -> {
                        MfLogger.logDebug(this, ModuleTag.SSUB) { "The SDK got closed because of errors: ${result.exception}" }
                    }
                }

                sdk = null
                tokenContinuation = null

                if (logoutPending) {
                    // Lets a logout flagged through setLogoutPending proceed now that the SDK has
                    // closed.
                    Authentication.resumeLogout()
                }
            }

        // With a session already open, a new token does not relaunch the SDK; it only feeds a
        // waiting expiration request below.
        if (null == sdk) {
            sdk =
                SNSMobileSDK.Builder(activity)
                    .withAccessToken(accessToken, tokenExpirationHandler)
                    .withHandlers(onCompletion = onCompletion)
                    .withErrorHandler(createErrorHandler(activity.applicationContext))
                    .withDebug(false)
                    .withTheme(
                        if (DisplayUtils.isDarkMode) R.style.SumSubDarkStyle else R.style.SumSubLightStyle,
                    )
                    .build()

            sdk?.launch()
        }

        // Hands the new token to a pending token-expiration request, if any.
        tokenContinuation?.resume(accessToken)
        tokenContinuation = null
    }

    // Suspends until startSdk receives the next access token.
    private suspend fun awaitToken(): String {
        // The continuation is stored before requestToken runs, so a response arriving on another
        // thread finds it in place.
        return suspendCoroutine { continuation ->
            this@SumSubManager.tokenContinuation = continuation
            requestToken()
        }
    }

    class LogoutListener : Authentication.Listener() {
        override fun onLogout(status: Long) {
            // On logout the open SDK is dismissed and its state dropped, so the next token starts
            // a new session.
            sdk?.dismiss()
            sdk = null
            tokenContinuation = null
        }
    }

    private fun resolveServerId() {
        // Skipped if a base URL is already known or a resolution is still outstanding.
        if (null == baseUrl && 0 == serverId) {
            serverId = UrlResolver.resolveUrl("stars_web").toInt()
        }
    }

    private fun registerWebToken() {
        // Only acts with a logged-in user; the reply arrives later in OAuthResponseListener, which
        // is bound to that user's webId.
        MfRAMService.getInstance().also { ramService ->
            ramService.loggedInUser?.let { ramObject ->

                ramService.requestWebTokenLater(
                    PYRWebTokenType.PYRT_RationalWebServices,
                    true,
                    OAuthResponseListener(ramObject.webId),
                )
            }
        }
    }

    class OAuthResponseListener(private val webId: String) : ResponseCallback {
        override fun onResult(
            sender: Any?,
            argument: Any?,
            error: Error?,
        ) {
            // Errors, non-string results and non-object JSON leave the cookies unchanged and send
            // no token request.
            if (null == error && argument is String) {
                val jdata = JsonUtils.parseObject(argument)
                if (JsonUtils.isObject(jdata)) {
                    // A missing token or signature field becomes an empty string rather than null.
                    oauthCookies =
                        SumSubService.HELPERS.buildCookie(
                            webId,
                            StringUtils.nullToEmpty(JsonUtils.getString(jdata, "token")),
                            StringUtils.nullToEmpty(JsonUtils.getString(jdata, "signature")),
                        )
                    MfLogger.logDebug(this, ModuleTag.SSUB) { "OAuth request cookies set: ${oauthCookies != null}" }

                    requestToken()
                }
            }
        }
    }

    private fun launchOnUi(accessToken: String) {
        NavigatorFacade.scheduleTaskWithCallback(
            object : Navigator.TaskActivityRunnable() {
                override fun run() {
                    // If the scheduled runnable has no activity, startSdk is not called and this
                    // token goes unused.
                    activity?.let { startSdk(accessToken, it) }
                }
            },
            null,
        )
    }

    private fun logError(msg: String) {
        MfLogger.logFail(this, ModuleTag.SSUB, StatusIcon.ERROR) { msg }
    }
}
