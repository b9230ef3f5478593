/*
 * Tracks the signed-in consumer for one brand and reports every change in authentication state to
 * subscribed listeners. authenticate starts an AuthRequest whose result lands in onLoggedIn,
 * onConsumerSwapped or onAuthFailed; each of these updates authState, currentConsumer and
 * lastAuthError under the manager's lock and writes to the preferences store. State listeners stay
 * subscribed until clearSession. Listeners passed to authenticate are one-shot and are dropped
 * after the next success, failure or expiry. The persisted consumer for the brand is loaded at
 * construction, so the manager can report a consumer before any authentication has run.
 */
package com.evdedex.infra.managers

import android.content.Context
import com.evdedex.infra.ConsumerPersistence
import com.evdedex.infra.auth.LPAuthenticationType
import com.evdedex.infra.auth.LPAuthenticationParams
import com.evdedex.infra.callbacks.ConsumerListener
import com.evdedex.infra.callbacks.StateListener
import com.evdedex.infra.log.Logger2
import com.evdedex.infra.model.Consumer
import com.evdedex.infra.model.errors.FailureInfo
import com.evdedex.infra.model.types.FailureReason
import com.evdedex.infra.network.http.requests.AuthRequest
import com.evdedex.infra.preferences.PreferencesStore
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

internal open class ConsumerManager(
    private val appContext: Context,
    private val brandId: String
) {
    private val preferences = PreferencesStore.getInstance(appContext)

    private var currentConsumer: Consumer? = null

    /**
     * The getter is synchronized so readers see the consumer written by the locked callbacks.
     */
    @get:Synchronized
    open val consumer: Consumer?
        get() = currentConsumer

    /**
     * Backed by ConcurrentHashMap, so listeners can be added while another thread iterates the
     * set.
     */
    private val authCallbacks =
        Collections.newSetFromMap<ConsumerListener>(ConcurrentHashMap())
    private val stateCallbacks =
        Collections.newSetFromMap<StateListener>(ConcurrentHashMap())
    private var authState = AuthState.NOT_AUTHENTICATED
    /**
     * Set by onTokenExpired's compareAndSet and cleared by each auth result handler, so only one
     * token-refresh block runs at a time.
     */
    private val authInProgress = AtomicBoolean(false)
    private var authRequest: AuthRequest? = null
    private var lastAuthError: FailureInfo? = null

    /**
     * With an empty brandId nothing is loaded and the manager starts with no consumer.
     */
    init {
        if (brandId.isNotEmpty()) {
            currentConsumer = preferences.getConsumer(brandId)
        }
    }

    /**
     * Called from the AuthRequest's onConsumerError with the params that authenticate used.
     */
    private fun onAuthFailed(
        authError: FailureInfo,
        initialAuthParams: LPAuthenticationParams?
    ) {
        Logger2.warn(TAG, "Auth failed. Reason: $authError")
        authInProgress.set(false)
        synchronized(this) {
            val oldAuthState = authState
            val oldConsumer = currentConsumer
            // The consumer survives only for a 401 on an AUTH request with a non-blank authKey;
            // for example, an AUTH request with a key that fails with 403 clears currentConsumer.
            val shouldKeepConsumer = if (initialAuthParams == null) {
                false
            } else {
                val shouldRestorePrevious =
                    initialAuthParams.authType == LPAuthenticationType.AUTH
                            && !initialAuthParams.authKey.isNullOrBlank()
                shouldRestorePrevious && authError.statusCode == 401
            }

            authState = AuthState.AUTH_FAILED
            currentConsumer = oldConsumer.takeIf { shouldKeepConsumer }
            lastAuthError = authError

            // The stored consumer is removed even when the in-memory one is kept, so a restart
            // after a failure begins with no consumer.
            preferences.saveConsumer(brandId, null)

            for (callback in stateCallbacks) {
                // Listeners get null as the new consumer even when currentConsumer was kept.
                callback.onStateChanged(oldAuthState, authState, oldConsumer, null)
            }
            for (callback in authCallbacks) {
                callback.onConsumerError(authError)
            }
            // Listeners registered through authenticate are notified once and then removed; state
            // listeners stay.
            authCallbacks.clear()
        }
    }

    private fun onLoggedIn(newConsumer: Consumer) {
        Logger2.info(
            TAG,
            "Successfully logged in ${Logger2.mask(newConsumer)}"
        )
        authInProgress.set(false)
        synchronized(this) {
            val oldAuthState = authState
            val oldConsumer = currentConsumer
            authState = AuthState.AUTHENTICATED
            currentConsumer = newConsumer
            lastAuthError = null

            // The new consumer is written to preferences only when ConsumerPersistence allows it
            // for this brand; otherwise it lives only in memory.
            if (ConsumerPersistence.getInstance().shouldStoreConsumer(brandId)) {
                preferences.saveConsumer(brandId, newConsumer)
            }

            for (callback in stateCallbacks) {
                callback.onStateChanged(
                    oldAuthState,
                    authState,
                    oldConsumer,
                    newConsumer
                )
            }
            for (callback in authCallbacks) {
                callback.onConsumerSet(newConsumer)
            }
            authCallbacks.clear()
        }
    }

    /**
     * Reached only when the current consumer has a non-empty consumerId, which is why
     * oldConsumer!! below cannot be null.
     */
    private fun onConsumerSwapped(newConsumer: Consumer) {
        Logger2.info(
            TAG,
            "Encountered unexpected consumerId; " +
                    "performing consumer swap from " +
                    "${Logger2.mask(currentConsumer)} to " +
                    "${Logger2.mask(newConsumer)}."
        )
        authInProgress.set(false)
        synchronized(this) {
            val oldConsumer = currentConsumer
            authState = AuthState.AUTHENTICATED
            currentConsumer = newConsumer
            lastAuthError = null

            if (ConsumerPersistence.getInstance().shouldStoreConsumer(brandId)) {
                preferences.saveConsumer(brandId, newConsumer)
            }

            // The state is reported as AUTHENTICATED on both sides, so listeners can tell a swap
            // only by comparing the consumers.
            for (callback in stateCallbacks) {
                callback.onStateChanged(
                    AuthState.AUTHENTICATED,
                    AuthState.AUTHENTICATED,
                    oldConsumer,
                    newConsumer
                )
            }
            for (callback in authCallbacks) {
                callback.onConsumerChanged(oldConsumer!!, newConsumer)
            }
            authCallbacks.clear()
        }
    }

    @Synchronized
    open fun logout() {
        preferences.clearAll()
        clearSession()
    }

    /**
     * Listeners are told the state is EXPIRED, but authState itself is left unchanged.
     */
    fun onTokenExpired(
        exception: Exception,
        block: () -> Unit
    ) {
        // The first caller wins the flag and runs block; later callers skip block until an auth
        // result clears the flag, but they still notify listeners below.
        if (authInProgress.compareAndSet(false, true)) {
            block()
        }

        synchronized(this) {
            val oldAuthState = authState
            val oldConsumer = currentConsumer

            for (callback in stateCallbacks) {
                callback.onStateChanged(
                    oldAuthState,
                    AuthState.EXPIRED,
                    oldConsumer,
                    null
                )
            }
            for (callback in authCallbacks) {
                // Each one-shot listener gets a TOKEN_EXPIRED failure with status 401, and the set
                // is then cleared.
                callback.onConsumerError(
                    FailureInfo(FailureReason.TOKEN_EXPIRED, exception, 401)
                )
            }
            authCallbacks.clear()
        }
    }

    @Synchronized
    fun authenticate(
        params: LPAuthenticationParams?,
        idpDomain: String?,
        hostVersion: String?,
        certs: MutableList<String>?,
        unAuthConnectorId: String?,
        authConnectorId: String?,
        performSteUp: Boolean,
        callback: ConsumerListener?
    ) {
        // Any earlier request is cancelled and dropped so that only the newest request is tracked
        // in authRequest.
        authRequest?.cancel()
        authRequest = null
        val oldAuthState: AuthState?
        oldAuthState = authState
        // authInProgress is not set here; only authState changes to AUTH_IN_PROGRESS.
        authState = AuthState.AUTH_IN_PROGRESS
        if (callback != null) {
            authCallbacks.add(callback)
        }

        authRequest = AuthRequest(
            appContext = appContext,
            brandId = brandId,
            idpDomain = idpDomain,
            authenticationParams = params,
            hostVersion = hostVersion,
            certs = certs,
            unAuthConnectorId = unAuthConnectorId,
            authConnectorId = authConnectorId,
            performSteUp = performSteUp,
            callback = object : ConsumerListener {
                override fun onConsumerSet(
                    consumer: Consumer
                ) {
                    // The lock is taken on the manager explicitly because this inside the
                    // anonymous listener refers to the listener itself.
                    synchronized(this@ConsumerManager) {
                        // This is a swap when a consumer with an id already exists and differs
                        // from the returned one by equals; for example, stored consumer A and
                        // returned consumer B go to onConsumerSwapped, while a first login with no
                        // consumer goes to onLoggedIn.
                        if (!this@ConsumerManager.currentConsumer?.consumerId.isNullOrEmpty()
                            && this@ConsumerManager.currentConsumer != consumer) {
                            onConsumerSwapped(consumer)
                        }
                        else
                            onLoggedIn(consumer)
                    }
                }

                override fun onConsumerChanged(oldConsumer: Consumer, newConsumer: Consumer) {

                }

                override fun onConsumerError(error: FailureInfo) {
                    onAuthFailed(error, params)
                }
            }
        ).also { it.execute() }

        // Listeners see the move to AUTH_IN_PROGRESS with the unchanged consumer as both the old
        // and the new value.
        for (callback in stateCallbacks) {
            callback.onStateChanged(
                oldAuthState,
                authState,
                currentConsumer,
                currentConsumer
            )
        }
    }

    /**
     * Changes the state without notifying any listener and leaves the consumer as it is.
     */
    @Synchronized
    fun markNotAuthenticated() {
        this@ConsumerManager.authState =
            AuthState.NOT_AUTHENTICATED
    }

    @Synchronized
    fun markAuthenticated() {
        this@ConsumerManager.authState =
            AuthState.AUTHENTICATED
    }

    /**
     * Cancels any pending request, reports NOT_AUTHENTICATED with a null consumer, and then
     * removes every listener, so subscribers must call subscribe again afterwards.
     */
    fun clearSession() {
        authRequest?.cancel()
        authRequest = null

        val oldAuthState = this.authState
        val oldConsumer = this.currentConsumer

        this.authState = AuthState.NOT_AUTHENTICATED
        this.currentConsumer = null

        for (callback in stateCallbacks) {
            callback.onStateChanged(oldAuthState, authState, oldConsumer, null)
        }

        authCallbacks.clear()
        stateCallbacks.clear()
    }

    @Synchronized
    open fun subscribe(subscription: StateListener) {
        stateCallbacks.add(subscription)
    }

    @Synchronized
    fun unsubscribe(subscription: StateListener): Boolean {
        return stateCallbacks.remove(subscription)
    }

    /**
     * Reads the stored auth type for the given brand, which need not be this manager's brandId.
     */
    fun getAuthType(brandId: String): LPAuthenticationType? {
        return preferences.getAuthType(brandId)
    }

    @Synchronized
    open fun hasConsumer() = currentConsumer != null

    /**
     * A state of AUTHENTICATED with a null consumer, which markAuthenticated can produce, still
     * counts as not authenticated.
     */
    @Synchronized
    fun isAuthenticated(): Boolean =
        authState == AuthState.AUTHENTICATED && currentConsumer != null

    internal enum class AuthState {
        NOT_AUTHENTICATED,
        AUTH_IN_PROGRESS,
        AUTHENTICATED,
        AUTH_FAILED,
        EXPIRED
    }

    companion object {
        private const val TAG = "ConsumerManager"

        @JvmStatic
        fun getConsumerId(consumer: Consumer?): String? {
            // Returns the auth token, not the consumer id, and only for LPAuthenticationType.AUTH. A null
            // consumer or any other type gives null.
            return when (consumer?.lpAuthenticationParams?.takeIf { it.authType == LPAuthenticationType.AUTH }) {
                null -> null
                else -> consumer?.lpAuthenticationParams?.authToken
            }
        }
    }
}
