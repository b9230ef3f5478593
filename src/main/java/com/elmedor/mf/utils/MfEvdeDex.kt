/*
 * Wraps a chat and monitoring SDK behind one login state machine that follows the app's own
 * authentication. An init call sets a pending state, fetches an OAuth token through EvdeDexClient
 * when a user is logged in, and initializes the SDK. The init callback then moves the state to an
 * initialized one, fetches an engagement with user attributes, and registers for push. Logout, SDK
 * errors and expired tokens feed back into the same state through performLogout, reconnect and a
 * backoff timer. Conversation ids are kept in SharedPreferences so that a later deep link can be
 * checked against the user who started that conversation.
 */
package com.elmedor.mf.utils

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonElement
import com.evdedex.api.sdk.LPConversationData
import com.evdedex.infra.ICallback
import com.evdedex.infra.InitEvdeDexProperties
import com.evdedex.infra.MonitoringInitParams
import com.evdedex.infra.PushUnregisterType
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.infra.auth.LPAuthenticationType
import com.evdedex.infra.callbacks.InitEvdeDexCallBack
import com.evdedex.messaging.TaskType
import com.evdedex.messaging.sdk.api.EvdeDex
import com.evdedex.messaging.sdk.api.callbacks.LogoutEvdeDexCallback
import com.evdedex.monitoring.model.LPMonitoringIdentity
import com.evdedex.monitoring.sdk.MonitoringParams
import com.evdedex.monitoring.sdk.api.EvdedexMonitoring
import com.evdedex.monitoring.sdk.callbacks.EngagementCallback
import com.evdedex.monitoring.sdk.callbacks.MonitoringErrorType
import com.evdedex.monitoring.sdk.responses.LPEngagementResponse
import com.elmedor.casinog.App
import com.elmedor.casinog.models.EvdeDexOAuthResponse
import com.elmedor.casinog.network.EvdeDexCallback
import com.elmedor.casinog.network.EvdeDexClient
import com.elmedor.auth.CrashReporter
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.ListenerRegistry
import com.elmedor.auth.ModuleTag
import com.elmedor.auth.MfEvdeDexDelegate
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.StatusIcon
import com.elmedor.core.deeplinks.DeepLinkHandler2
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mpsrv.Authentication
import com.elmedor.mpsrv.Configuration
import com.elmedor.mpsrv.PYRUserFlags
import com.elmedor.mpsrv.PYRUserPrivileges
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import kotlin.math.pow

class MfEvdeDex : ListenerRegistry<MfEvdeDexDelegate>() {
    /**
     * Current login phase; every write goes through the setter below, and the companion changes it
     * only through setMfState.
     */
    var state: LoginState = LoginState.NONE
        /**
         * Every assignment, even one to the same value, is logged and sent to all registered
         * delegates with the new value.
         */
        private set(value) {
            MfLogger.logDebug(this, ModuleTag.LIVE_PERSON) { "MfEvdeDex.setState() from: ${field.name} to: ${value.name}" }
            field = value
            notifyListeners(object : ListenerRegistry<MfEvdeDexDelegate>.Delivery() {
                override fun register(delegate: MfEvdeDexDelegate) {
                    delegate.onEvdeDexEvent(value)
                }
            })
        }

    /**
     * Errors that come less than 5 * 60 * 1000 = 300000 ms apart count toward the same backoff run
     * in handleError.
     */
    private val errorWindowMs = 5 * 60 * 1000
    private var errorCount = 0
    private var lastErrorTimestamp = 0L

    /**
     * Queue for OAuth token requests, used by both the init path and the reconnect path.
     */
    private val callbackQueue = EvdeDexClient()

    // State handling

    private var pendingState = PendingState()

    /**
     * Held in a field; nothing in this class registers it with Authentication.
     */
    private val authListener = AuthListener()

    /**
     * The webId argument is passed unchanged to buildAuthParams, so a non-null value gives AUTH
     * push registration and null gives UN_AUTH.
     */
    private fun registerPushNotifications(webId: String?) {
        MfLogger.logDebug(this, ModuleTag.LIVE_PERSON) { "MfEvdeDex.registerPushNotifications()" }
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) return@addOnCompleteListener
            // A failed token fetch returns early, so push is then not registered and nothing is
            // logged.
            val token = task.result

            val callback = object : ICallback<Void, Exception> {
                override fun onError(e: Exception?) {
                    MfLogger.logDebug(this, ModuleTag.LIVE_PERSON) { "registerLPPusher() onError() - ${e?.message}" }
                }

                override fun onSuccess(v: Void?) {
                    MfLogger.logDebug(this, ModuleTag.LIVE_PERSON) { "registerLPPusher() onSuccess()" }
                }
            }
            // Registers with the configured account number and this app's package name; an error
            // from this call is only logged.
            EvdeDex.registerLPPusher(
                getEvdeDexInfo().accountNumber,
                App.getApp().packageName,
                token,
                buildAuthParams(webId),
                callback
            )
        }
    }

    // Deep link handling

    data class DeepLinkResultData(
        val result: DeepLinkStatus,
        val webId: String? = null
    )

    /**
     * Consumes the pending deep link through resolveDeepLink, which clears it; when no link is
     * pending the result is INVALID_DEEP_LINK.
     */
    private fun getDeepLinkResult(): DeepLinkResultData {
        return pendingDeepLink?.let {
            resolveDeepLink(it)
        } ?: DeepLinkResultData(DeepLinkStatus.INVALID_DEEP_LINK)
    }

    // Engagement handling

    private fun addCtmrInfo(array: JSONArray, key: String, value: String?) {
        // Each call adds its own entry {"type":"ctmrinfo","info":{key:value}}; with org.json,
        // putting a null value removes the key, so info ends up as an empty object.
        array.put(JSONObject().apply {
            put("type", "ctmrinfo")
            put("info", JSONObject().apply {
                put(key, value)
            })
        })
        MfLogger.logDebug(this, ModuleTag.LIVE_PERSON) { "EngagementAttribute - {$key, $value}" }
    }

    /**
     * Entries are flat "key:value" strings; a null value is written as the text "null", e.g.
     * "currency:null".
     */
    private fun addAttribute(array: JSONArray, key: String, value: String?) {
        array.put("$key:$value")
        MfLogger.logDebug(this, ModuleTag.LIVE_PERSON) { "EntryPoint - {$key, $value}" }
    }

    // Reconnect handling

    private fun handleError() {
        // Each error may schedule one reconnect, with a delay that doubles as errors pile up
        // inside the error window.
        MfLogger.logDebug(this, ModuleTag.LIVE_PERSON) { "MfEvdeDex.handleError() errorCount $errorCount last errorTimestamp $lastErrorTimestamp" }
        val ts = System.currentTimeMillis()
        // A gap of more than the window since the previous error starts a new run at count 0.
        if (ts - lastErrorTimestamp > errorWindowMs) {
            errorCount = 0
        }
        // Counts 0..6 schedule a reconnect after 0, 1, 2, 4, 8, 16 and 32 s; from the eighth error
        // in a run nothing is scheduled until a quiet gap longer than the window.
        if (errorCount < 7) {
            // Exponential backoff: 0s, 1s, 2s, 4s, ...
            App.mainHandler.postDelayed(
                { reconnect() },
                1000L * (if (errorCount > 0) 2f.pow(errorCount - 1).toLong() else 0L)
            )
        }
        // The count and timestamp are updated even when no reconnect was scheduled, so continued
        // errors keep the run going.
        errorCount++
        lastErrorTimestamp = ts
    }

    /**
     * Used by reconnect(): once the token request answers, the SDK reconnects with the returned
     * access token.
     */
    private val tokenCallback = object : ReconnectCallback() {
        override fun onResponse(response: Response<EvdeDexOAuthResponse>?) {
            super.onResponse(response)
            MfLogger.logDebug(this, ModuleTag.LIVE_PERSON) { "MfEvdeDex.reconnect()" }
            // A missing body or access token gives UN_AUTH params through buildAuthParams.
            EvdeDex.reconnect(buildAuthParams(response?.body()?.accessToken))
        }
    }

    // Listeners

    private val conversationListener = object : com.elmedor.casinog.network.EvdeDexCallback.EvdeDexCallbackImpl() {
        // An expired token is handled by fetching a fresh one and reconnecting.
        override fun onTokenExpired() {
            MfLogger.logDebug(this, ModuleTag.LIVE_PERSON) { "MfEvdeDex.onTokenExpired()" }
            reconnect()
        }

        // SDK errors are not retried at once; handleError decides whether to schedule a reconnect
        // and how long to wait.
        override fun onError(error: TaskType?, cause: String?) {
            MfLogger.logFail(this, ModuleTag.LIVE_PERSON, StatusIcon.ERROR) {
                "MfEvdeDex.onError(${error?.name}, $cause)"
            }
            handleError()
        }

        // A non-null value from the conversation data is persisted through saveConversationId;
        // otherwise only an info line is logged.
        override fun onConversationStarted(conversationData: LPConversationData?) {
            conversationData?.b()?.let {
                saveConversationId(it)
            } ?: MfLogger.logInfo(this, ModuleTag.LIVE_PERSON) { "onConversationStarted() with no id" }
        }
    }

    /**
     * Restarts the SDK on every app login and logout so that its auth type matches the user.
     */
    inner class AuthListener : Authentication.Listener() {
        private val reconnectCallback = TokenCallback()

        private fun reInitLp() {
            MfLogger.logDebug(this, ModuleTag.LIVE_PERSON) { "MfEvdeDexAuthenticationListener.reInitLp()" }
            // Init runs only after the logout callback fires, because super.a() first sets
            // LOGGED_OUT, the state from which initEvdeDexSdk starts a new init.
            performLogout(object : LogoutCallback() {
                override fun a() {
                    super.a()
                    initEvdeDexSdk()
                }
            })
        }

        override fun onLogin(userId: Long, message: String) {
            reInitLp()
        }

        override fun onLogout(reason: Long) {
            reInitLp()
        }
    }

    // Auth params

    fun buildAuthParams(webId: String?) = LPAuthenticationParams(if (webId != null) LPAuthenticationType.AUTH else LPAuthenticationType.UN_AUTH)
            .apply {
                // Only AUTH params carry a value; for null the UN_AUTH params are used as built.
                webId?.let {
                    j(it)
                }
            }

    /**
     * Builds the attribute list and customer info for the monitoring SDK and requests an
     * engagement; the result comes back only through callback.
     */
    fun getEngagement(
        callback: EngagementCallback,
        source: String
    ) {
        MfLogger.logDebug(this, ModuleTag.LIVE_PERSON) { "MfEvdeDex.getEngagement()" }

        // Null when nobody is logged in; the user-specific flags and customer info are then
        // skipped, and the identity gets a null user id.
        val userInfo = MfRAMService.getInstance().loggedInUser
        val locale = Configuration.getLocaleCode()

        val engagementAttributes = JSONArray()
        addAttribute(engagementAttributes, "src", source)
        addAttribute(engagementAttributes, "lang", locale)
        addAttribute(engagementAttributes, "scheme", "exampleappscheme")
        addAttribute(engagementAttributes, "currency", App.getApp().userCurrency)
        addAttribute(engagementAttributes, "lc", BrandLicense.getActiveLicense().name)
        addAttribute(engagementAttributes, "country", MfRAMService.getInstance().countryCodeOrDefault)

        val ctmrInfo = JSONArray()
        if (userInfo != null) {
            // Each reported flag or privilege the user holds adds one "cf" entry; substring(7)
            // drops the seven-character prefix, so PYRFLG_EmailVerified becomes "EmailVerified".
            for (f in userFlagsToReport) {
                if (userInfo.hasUserFlag(f)) {
                    addAttribute(engagementAttributes, "cf", f.name.substring(7))
                }
            }
            for (f in userPrivilegesToReport) {
                if (userInfo.hasUserPrivileges(f)) {
                    addAttribute(engagementAttributes, "cf", f.name.substring(7))
                }
            }
            // Any one of the three VIP privileges gives "VIP"; otherwise "Standard".
            addCtmrInfo(ctmrInfo, "cStatus", if (userInfo.hasUserPrivileges(PYRUserPrivileges.PYRPRV_Vip) || userInfo.hasUserPrivileges(PYRUserPrivileges.PYRPRV_CasinoVIP) || userInfo.hasUserPrivileges(PYRUserPrivileges.PYRPRV_SportsVip)) "VIP" else "Standard")
            // Set from the CashBanned flag: "Yes" when it is present, "No" otherwise.
            addCtmrInfo(ctmrInfo, "cType", if (userInfo.hasUserFlag(PYRUserFlags.PYRFLG_CashBanned)) "Yes" else "No")
            addCtmrInfo(ctmrInfo, "userName", userInfo.userId)
        }
        // These four entries are added whether or not a user is logged in.
        addCtmrInfo(ctmrInfo, "accountName", BrandLicense.getActiveLicense().name)
        addCtmrInfo(ctmrInfo, "companyBranch", Configuration.getIpCountryCode())
        addCtmrInfo(ctmrInfo, "storeZipCode", locale)
        addCtmrInfo(ctmrInfo, "storeNumber", "exampleappscheme")

        // The list holds a single identity: the user id, or null, paired with the configured
        // issuer URL.
        val identityList = ArrayList<LPMonitoringIdentity>()
        val identity = LPMonitoringIdentity(userInfo?.userId, getEvdeDexInfo().issuerUrl)
        identityList.add(identity)

        // "Mobile App" is the entry-point name sent with the attributes and customer info.
        MonitoringParams("Mobile App", engagementAttributes, ctmrInfo).apply {
            EvdedexMonitoring.getEngagement(
                App.getAppContext(),
                identityList, this, callback
            )
        }
    }

    /**
     * Decides whether a conversation deep link can be opened now, later, or only after login. The
     * decision uses the webId stored when the conversation was saved, the logged-in user and the
     * current state.
     */
    fun resolveDeepLink(uri: Uri): DeepLinkResultData {
        val conversationId = uri.getQueryParameter("conversationId")
        // The pending link is cleared first; only the SHOW_LATER branch stores it again.
        setDeepLink(null)
        // An unknown or missing conversationId, or no saved conversations, falls through to
        // INVALID_DEEP_LINK.
        val conversationData = getConversations()?.getConversationData(conversationId)

        MfLogger.logInfo(this, ModuleTag.LIVE_PERSON) { "Handle deep link for LP conversation $conversationId - conversationData $conversationData" }

        if (conversationData != null) {
            conversationData.webId?.let { conversationWebId ->
                val notLoggedIn = conversationWebId == "LP_SHARED_NOT_LOGGED_IN_USER_NAME"
                // A conversation saved without a user does not look up the current user.
                val userInfo = if (!notLoggedIn && MfRAMService.isInstantiated()) MfRAMService.getInstance().loggedInUser else null
                // For example, a conversation saved under webId "A" while user "B" is logged in
                // gives WRONG_USER; the state is not checked in that case.
                val requestLogin = userInfo != null && conversationWebId != userInfo.webId

                if (requestLogin) {
                    return DeepLinkResultData(DeepLinkStatus.WRONG_USER)
                } else {
                    // The result depends on the state only when the link's user is not a mismatch.
                    return when (state) {
                        // While init or logout is still running, the link is kept so that
                        // BaseTokenCallback.onSuccess can resolve it once init finishes.
                        LoginState.PENDING_AUTH, LoginState.PENDING_LOG_OUT, LoginState.LOGGED_OUT, LoginState.PENDING_UNAUTH -> {
                            setDeepLink(uri)
                            DeepLinkResultData(DeepLinkStatus.SHOW_LATER)
                        }
                        // With the SDK not initialized, a logged-out conversation can show; a
                        // user-bound one needs a logged-in user.
                        LoginState.ERROR, LoginState.NONE -> {
                            if (notLoggedIn)
                                DeepLinkResultData(DeepLinkStatus.CAN_SHOW, conversationWebId)
                            else
                                DeepLinkResultData(if (userInfo != null) DeepLinkStatus.CAN_SHOW else DeepLinkStatus.NEED_LOGIN, conversationWebId)
                        }
                        // An unauthenticated SDK can show only conversations saved without a user.
                        LoginState.INITIALIZED_UNAUTH -> {
                            DeepLinkResultData(if (notLoggedIn) DeepLinkStatus.CAN_SHOW else DeepLinkStatus.NEED_LOGIN, conversationWebId)
                        }
                        // An authenticated SDK needs a logged-in user; without one the link is
                        // treated as invalid.
                        LoginState.INITIALIZED_AUTH -> {
                            if (userInfo != null) {
                                DeepLinkResultData(DeepLinkStatus.CAN_SHOW, conversationWebId)
                            } else
                                DeepLinkResultData(DeepLinkStatus.INVALID_DEEP_LINK, null)
                        }
                    }
                }
            }
        }
        // Reached when no data is stored for the id or the stored data has no webId.
        return DeepLinkResultData(DeepLinkStatus.INVALID_DEEP_LINK, null)
    }


    // Public
    fun initEvdeDexSdk(cb: BaseTokenCallback = BaseTokenCallback()) {
        // Starts or reuses SDK init depending on the state; cb gets onSuccess or onError for most
        // outcomes.
        MfLogger.logInfo(this, ModuleTag.LIVE_PERSON) { "MfEvdeDex.initEvdeDexSdk() - ${state.name}" }
        when (state) {
            // Only these three states start a new init; the pending state is AUTH or UNAUTH
            // depending on whether the app user is logged in.
            LoginState.NONE, LoginState.ERROR, LoginState.LOGGED_OUT -> {
                val loggedIn = Authentication.isLoggedIn()
                val newState = if (loggedIn) LoginState.PENDING_AUTH else LoginState.PENDING_UNAUTH
                setMfState(newState)
                // The token callback is kept in pendingState so that the in-flight init can be
                // found; performLogout drops it by replacing pendingState.
                pendingState.token = createInitTokenCallback(cb)
                pendingState.token?.let {
                    // The state is read back after setMfState, so the branch follows the value
                    // that the write left.
                    if (state == LoginState.PENDING_AUTH) {
                        callbackQueue.enqueueRequest(it)
                    } else {
                        // Unauthenticated init needs no token, so the callback runs at once with a
                        // null response and initializes the SDK.
                        it.onResponse(null)
                    }
                }
            }
            // A second init while one is pending is refused rather than queued.
            LoginState.PENDING_AUTH, LoginState.PENDING_UNAUTH -> {
                MfLogger.logFail(this, ModuleTag.LIVE_PERSON, StatusIcon.ERROR) { "InitEvdeDexCallBack - Already pending init" }
                cb.onError()
            }
            LoginState.PENDING_LOG_OUT -> {
                MfLogger.logFail(this, ModuleTag.LIVE_PERSON, StatusIcon.ERROR) { "InitEvdeDexCallBack - Pending logout" }
                cb.onError()
            }
            // Already initialized without auth: the cached engagement response is returned, with
            // no new request.
            LoginState.INITIALIZED_UNAUTH -> {
                val accountNumber = getEvdeDexInfo().accountNumber
                if (accountNumber != null) {
                    cb.onSuccess(null, pendingState.response)
                } else {
                    MfLogger.logWarn(this, ModuleTag.LIVE_PERSON) { "InitEvdeDexCallBack - lastAccountNumber is null unexpectedly" }
                    cb.onError()
                }
            }
            // Already initialized with auth: a fresh token is fetched and the SDK is initialized
            // again.
            LoginState.INITIALIZED_AUTH -> {
                val accountNumber = getEvdeDexInfo().accountNumber
                if (accountNumber != null) {
                    pendingState.token = createInitTokenCallback(cb)

                    pendingState.token?.let {
                        callbackQueue.enqueueRequest(it)
                    } ?: kotlin.run {
                        MfLogger.logWarn(this, ModuleTag.LIVE_PERSON, StatusIcon.ERROR) { "InitEvdeDexCallBack - lastAccountNumber is null unexpectedly" }
                        cb.onError()
                    }
                }
            }
        }
    }

    /**
     * Bridges the token request to SDK init; a failed request sets ERROR, so the next
     * initEvdeDexSdk call can start over.
     */
    private fun createInitTokenCallback(cb: BaseTokenCallback) = object : TokenCallback() {
        override fun onFailure(call: Call<EvdeDexOAuthResponse>?, t: Throwable) {
            super.onFailure(call, t)
            setMfState(LoginState.ERROR)
            cb.onError()
        }

        // response is null on the unauthenticated path, and then the access token passed on is
        // null.
        override fun onResponse(response: Response<EvdeDexOAuthResponse>?) {
            val appContext = App.getAppContext()
            val lpInfo = getEvdeDexInfo()
            // Without an account number from config, init cannot proceed and the state becomes
            // ERROR.
            if (lpInfo.accountNumber == null) {
                setMfState(LoginState.ERROR)
                cb.onError()
                return
            }
            lpInfo.accountNumber?.let { accountNumber ->

                val callback =
                    InitCallback(
                        response?.body()?.accessToken,
                        cb
                    )

                // Init is asynchronous; the outcome arrives in InitCallback, which carries the
                // access token and the caller's callback.
                EvdeDex.initialize(
                    appContext,
                    InitEvdeDexProperties(
                        accountNumber,
                        appContext.packageName,
                        MonitoringInitParams(lpInfo.appId),
                        callback
                    )
                )
            }
        }
    }

    /**
     * Handles the SDK init result; the value held as webId is the access token that init was
     * started with, or null.
     */
    inner class InitCallback(
        val webId: String?,
        val callback: BaseTokenCallback
    ) : InitEvdeDexCallBack {
        /**
         * The state may have changed while init ran, so it is checked again here before the SDK is
         * used.
         */
        override fun onInitSucceed() {
            MfLogger.logDebug(this, ModuleTag.LIVE_PERSON) { "EvdeDexCallBack.onInitSucceed() - state: ${state.name}" }
            // Re-init from INITIALIZED_AUTH keeps the cached engagement response when there is
            // one.
            var needsEngagement = true

            // The user may have logged out since initEvdeDexSdk was called;
            // in that case log out of the LP SDK as well

            when (state) {
                // A logout or error arrived during init, so the freshly initialized SDK is logged
                // out again.
                LoginState.PENDING_LOG_OUT, LoginState.LOGGED_OUT, LoginState.NONE, LoginState.ERROR -> {
                    performLogout()
                }

                LoginState.PENDING_AUTH -> {
                    setMfState(LoginState.INITIALIZED_AUTH)
                }

                LoginState.PENDING_UNAUTH -> {
                    setMfState(LoginState.INITIALIZED_UNAUTH)
                }

                LoginState.INITIALIZED_AUTH -> {
                    needsEngagement = false
                }

                // Unauthenticated init is logged out again if the app user is still logged out.
                LoginState.INITIALIZED_UNAUTH -> {
                    // If we were unauthed, and are still; 'initialized'.
                    val stillNotLoggedIn = !Authentication.isLoggedIn()
                    if (stillNotLoggedIn) {
                        performLogout()
                    }
                }
            }

            // Only an initialized state gets the conversation listener; any other state ends with
            // callback.onError and no engagement.
            when (state) {
                LoginState.INITIALIZED_AUTH, LoginState.INITIALIZED_UNAUTH -> EvdeDex.setCallback(conversationListener)
                else -> {
                    MfLogger.logFail(this, ModuleTag.LIVE_PERSON, StatusIcon.ERROR) { "EvdeDexCallBack - Unexpected state ${state.name}" }
                    callback.onError()
                    return
                }
            }

            // Also fetched when no response is cached, e.g. after performLogout replaced
            // pendingState.
            if (needsEngagement || pendingState.response == null) {
                getEngagement(object : EngagementCallback {
                    override fun onSuccess(response: LPEngagementResponse) {
                        MfLogger.logDebug(this, ModuleTag.LIVE_PERSON) { "EngagementCallback.onSuccess() - $response" }
                        // Cached so that later INITIALIZED_UNAUTH or INITIALIZED_AUTH calls can
                        // answer without a new request.
                        pendingState.response = response
                        // Each conversation id carried in the response is saved, so that deep
                        // links to these conversations can be resolved later.
                        response.d()?.forEach {
                            it.d()?.let { conversationId ->
                                saveConversationId(conversationId)
                            }
                        }
                        callback.onSuccess(webId, response)
                    }

                    override fun onError(errorType: MonitoringErrorType, e: Exception?) {
                        MfLogger.logFail(this, ModuleTag.LIVE_PERSON, StatusIcon.ERROR) { "EngagementCallback.onError() ${errorType.name} exception ${e?.message}" }
                        callback.onError()
                    }
                }, callback.source)

                // Push registration is started right away and does not wait for the engagement
                // result.
                registerPushNotifications(webId)
            } else {
                callback.onSuccess(webId, pendingState.response)
            }
        }


        /**
         * The failure is reported to the crash reporter before the state and the caller are
         * updated.
         */
        override fun onInitFailed(e: Exception?) {
            CrashReporter.logExceptionWithMessage(e, "Live Person init failed")
            // ERROR lets the next initEvdeDexSdk call start over, as NONE and LOGGED_OUT do.
            setMfState(LoginState.ERROR)
            callback.onError()
        }
    }

    /**
     * Every reconnect fetches a new token first; tokenCallback then calls EvdeDex.reconnect.
     */
    private fun reconnect() {
        callbackQueue.enqueueRequest(tokenCallback)
    }

    /**
     * Ends the SDK session; cb decides what happens after success or failure.
     */
    fun performLogout(cb: LogoutCallback = LogoutCallback()) {
        MfLogger.logInfo(this, ModuleTag.LIVE_PERSON) { "MfEvdeDex.performLogout()" }
        // When already LOGGED_OUT, the SDK is not called and cb.a() runs at once.
        if (state != LoginState.LOGGED_OUT) {
            setMfState(LoginState.PENDING_LOG_OUT)
            // Drops the cached engagement and token callback, so the next init fetches an
            // engagement again.
            pendingState = PendingState()

            val accountNumber = getEvdeDexInfo().accountNumber
            val appId = getEvdeDexInfo().appId
            // Both ids come from config; without either, the SDK logout is skipped and cb.a() is
            // called directly.
            if (accountNumber != null && appId != null) {
                MfLogger.logDebug(this, ModuleTag.LIVE_PERSON) { "MfEvdeDex.performLogout() - call EvdeDex.logOut()" }
                EvdeDex.logOut(App.getAppContext(), accountNumber, appId, true, PushUnregisterType.ALL, cb)
            } else {
                cb.a()
            }
        } else {
            MfLogger.logDebug(this, ModuleTag.LIVE_PERSON) { "MfEvdeDex.performLogout() - callback.onLogoutSucceed() - We were not logged in" }
            cb.a()
        }
    }

    /**
     * pendingDeepLink lives in the companion object, so it is shared by every instance.
     */
    private fun setDeepLink(uri: Uri?) {
        pendingDeepLink = uri
    }

    /**
     * Usual flow: NONE, ERROR or LOGGED_OUT go to PENDING_AUTH or PENDING_UNAUTH, then to
     * INITIALIZED_AUTH or INITIALIZED_UNAUTH. performLogout passes through PENDING_LOG_OUT to
     * LOGGED_OUT, or to ERROR on failure.
     */
    enum class LoginState {
        NONE, ERROR, PENDING_AUTH, INITIALIZED_AUTH, PENDING_UNAUTH, INITIALIZED_UNAUTH, PENDING_LOG_OUT, LOGGED_OUT
    }

    /**
     * SHOW_LATER means the link was stored again; WRONG_USER means the conversation belongs to
     * another webId than the logged-in user's.
     */
    enum class DeepLinkStatus {
        INVALID_DEEP_LINK, CAN_SHOW, NEED_LOGIN, SHOW_LATER, WRONG_USER
    }

    /**
     * Default init callback; subclasses can override source to change the "src" attribute sent
     * with the engagement.
     */
    open class BaseTokenCallback {
        open val source get() = "mobile"

        /**
         * After a successful init, any deep link kept as SHOW_LATER is resolved and handed to
         * DeepLinkHandler2. When nothing is pending, an INVALID_DEEP_LINK result is handed over.
         */
        open fun onSuccess(webId: String?, response: LPEngagementResponse?) {
            MfLogger.logDebug(this, ModuleTag.LIVE_PERSON) { "MfEvdeDexBaseTokenCallback.callback()" }
            App.getApp().featureHelper?.getDeepLinkResult()?.let {
                DeepLinkHandler2.handleEvdeDex(it)
            }
        }

        open fun onError() {
            MfLogger.logInfo(this, ModuleTag.LIVE_PERSON) { "MfEvdeDexBaseTokenCallback.error()" }
        }
    }

    /**
     * Base for token request callbacks that only logs; init and reconnect subclasses add the
     * actual work.
     */
    open class TokenCallback : EvdeDexCallback {
        override fun onFailure(call: Call<EvdeDexOAuthResponse>?, t: Throwable) {
            MfLogger.logFail(this, ModuleTag.LIVE_PERSON) { "MfEvdeDex.MfEvdeDexTokenCallback.error()" }
        }

        override fun onResponse(response: Response<EvdeDexOAuthResponse>?) {
            MfLogger.logDebug(this, ModuleTag.LIVE_PERSON) { "MfEvdeDex.MfEvdeDexTokenCallback.callback()" }
        }
    }

    open class ReconnectCallback : EvdeDexCallback {
        override fun onFailure(call: Call<EvdeDexOAuthResponse>?, t: Throwable) {
            MfLogger.logFail(this, ModuleTag.LIVE_PERSON, StatusIcon.ERROR) { "MfEvdeDex.evdeDexReconnectCallback.error()" }
        }

        override fun onResponse(response: Response<EvdeDexOAuthResponse>?) {
            MfLogger.logDebug(this, ModuleTag.LIVE_PERSON) { "MfEvdeDex.evdeDexReconnectCallback.callback()" }
        }
    }

    /**
     * Keeps the login state in step with the result of the SDK logout; subclasses must call super
     * to keep that update.
     */
    open class LogoutCallback : LogoutEvdeDexCallback {
        /**
         * Sets LOGGED_OUT, the state from which initEvdeDexSdk can start again.
         */
        override fun a() {
            setMfState(LoginState.LOGGED_OUT)
            MfLogger.logDebug(this, ModuleTag.LIVE_PERSON) { "MfLogoutEvdeDexCallback.onLogoutSucceed()" }
        }

        /**
         * A failed logout sets ERROR, which also lets the next initEvdeDexSdk start over.
         */
        override fun b() {
            setMfState(LoginState.ERROR)
            MfLogger.logFail(this, ModuleTag.LIVE_PERSON, StatusIcon.ERROR) { "MfLogoutEvdeDexCallback.onLogoutFailed()" }
        }
    }

    /**
     * The timestamp is taken from server time when the object is built.
     */
    data class ConversationData(val webId: String?, val timestamp: Long = Configuration.getServerTime())

    /**
     * Maps conversation id to a JSON string of ConversationData; the whole object is itself stored
     * as JSON in prefs.
     */
    data class Conversations(private var conversationIdsMap: HashMap<String, String>? = null) {
        /**
         * A conversation saved with no logged-in user is stored under the shared placeholder webId
         * that resolveDeepLink checks for.
         */
        fun addConversation(conversationId: String, webId: String?) {
            val conversationDataForConversationId =
                ConversationData(webId ?: "LP_SHARED_NOT_LOGGED_IN_USER_NAME")

            // The map is created on first use; an id seen again replaces its stored entry.
            conversationIdsMap = (conversationIdsMap ?: HashMap()).also {
                it[conversationId] = JsonUtils.toJson(conversationDataForConversationId)
            }
        }

        fun getConversationData(conversationId: String?): ConversationData? {
            // A null id, an empty map or an unknown id gives null.
            val conversationDataStr = conversationId?.let { conversationIdsMap?.get(it) }
            return conversationDataStr?.let {
                JsonUtils.fromJson(it, ConversationData::class.java)
            }
        }
    }

    companion object {
        private const val KEY_LIVE_PERSON_CONVERSATION_IDS = "conversations"

        /**
         * Checked against the logged-in user in getEngagement; each one the user holds is sent as
         * a "cf" attribute.
         */
        private val userFlagsToReport = setOf(
            PYRUserFlags.PYRFLG_EmailVerified,
            PYRUserFlags.PYRFLG_RealMoneyOk,
            PYRUserFlags.PYRFLG_AccountClosed, PYRUserFlags.PYRFLG_AgeVerified,
            PYRUserFlags.PYRFLG_HasIndividualLimits, PYRUserFlags.PYRFLG_BannedByRegulator,
            PYRUserFlags.PYRFLG_CashBanned,
        )

        private val userPrivilegesToReport = setOf(
            PYRUserPrivileges.PYRPRV_SelfExcluded, PYRUserPrivileges.PYRPRV_DoNotPayBonus,
            PYRUserPrivileges.PYRPRV_SuspendRM,
            PYRUserPrivileges.PYRPRV_AffiliateDoNotPay, PYRUserPrivileges.PYRPRV_CasinoVIP,
        )

        private var pendingDeepLink: Uri? = null

        /**
         * Filled once by getEvdeDexInfo and kept for the rest of the process.
         */
        private var cachedInfo: EvdeDexInfo? = null

        var lastWebId: String? = null

        /**
         * The private "MfEvdeDex" preferences file is looked up again on each access.
         */
        private val prefs: SharedPreferences
            get() = App.getAppContext().getSharedPreferences("MfEvdeDex", Context.MODE_PRIVATE)

        /**
         * Read, add, write: loads the stored conversations, adds this id under the current user's
         * webId and saves the whole set back.
         */
        private fun saveConversationId(conversationId: String) {
            // Empty ids are ignored.
            if (conversationId.isEmpty()) return

            val conversations = getConversations() ?: Conversations()
            val webId = MfRAMService.getInstance()?.loggedInUser?.webId
            conversations.addConversation(conversationId, webId)
            JsonUtils.toJson(conversations).also { json ->
                MfLogger.logDebug(this, ModuleTag.LIVE_PERSON) { "saveConversationId() newConversationsString - $json" }
                prefs.edit().putString(KEY_LIVE_PERSON_CONVERSATION_IDS, json).apply()
            }
        }

        /**
         * Null when nothing has been stored yet.
         */
        fun getConversations(): Conversations? {
            return prefs.getString(KEY_LIVE_PERSON_CONVERSATION_IDS, null).also {
                MfLogger.logDebug(this, ModuleTag.LIVE_PERSON) { "conversationsString - $it" }
            }?.let { JsonUtils.fromJson(it, Conversations::class.java) }
        }

        data class EvdeDexInfo(var appId: String? = null, var accountNumber: String? = null, var issuerUrl: String? = null, var oauthSuffix: String = "") {
            /**
             * A null config leaves every field as it was; a missing oauthSuffix becomes "".
             */
            fun updateFrom(cfgJson: JsonElement?) {
                cfgJson?.let {
                    appId = JsonUtils.getString(it, "appId")
                    accountNumber = JsonUtils.getString(it, "accountNumber")
                    issuerUrl = JsonUtils.getString(it, "issuerUrl")
                    oauthSuffix = JsonUtils.getString(it, "oauthSuffix") ?: ""
                }
            }
        }

        /**
         * Reads the "live-person" object from the lobby config on the first call only; a missing
         * config gives an info object whose fields stay null, and that object is cached as well.
         */
        fun getEvdeDexInfo(): EvdeDexInfo {
            cachedInfo?.also { return it }
            return EvdeDexInfo().also {
                cachedInfo = it
                val cfgJson = JsonUtils.getObject(MfLobbyService.getInstance().cfg, "live-person")
                cachedInfo?.updateFrom(cfgJson)
            }
        }

        /**
         * The state is written through the app's feature helper; when that helper is null, nothing
         * changes.
         */
        private fun setMfState(newState: LoginState) {
            App.getApp().featureHelper?.state = newState
        }
    }

    /**
     * Per-session data that performLogout throws away by replacing the whole object.
     */
    private class PendingState {
        /**
         * Token callback of the most recent init request.
         */
        var token: TokenCallback? = null
        /**
         * Last engagement response, reused when an already initialized SDK is asked to init again.
         */
        var response: LPEngagementResponse? = null
    }
}
