/*
 * Gets a web token from MfRAMService, resolves the auth origin and posts the token with bonus
 * parameters to a session endpoint. Requests pass through a chain of ResponseCallback wrappers:
 * TokenRequestCallback, TokenFetchCallback, SessionCallback, OriginCallback, RetrofitCallback,
 * TokenCallback and LoginResultCallback. Each wrapper turns a failure into an error with code -1
 * and passes it down the chain. The shared state is authToken and origin, which callbacks set and
 * clearSession resets.
 */
package com.elmedor.mf.depositflow

import android.net.Uri
import android.webkit.URLUtil
import com.google.gson.JsonObject
import com.elmedor.casinog.network.CasinoGameLauncher
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.auth.BonusGameManager
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.Preferences
import com.elmedor.auth.ResponseCallback
import com.elmedor.auth.UrlResolverService
import com.elmedor.mpsrv.PYRWebTokenType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Acquires the web session token and the auth origin and keeps them for later requests.
object WebSession {

    /**
     * Only TokenCallback sets this, storing the session reply as JSON text. Any non-empty value
     * counts as logged in.
     */
    var authToken: String? = null
        private set
    /**
     * Source of the scheme and authority for buildOriginUrl, set after the resolver reports a
     * valid URL.
     */
    private var origin: String? = null

    fun whenLoggedIn(callback: (Boolean) -> Unit) {
        // A cached non-empty token answers true at once. Otherwise the whole network chain runs
        // and its final reply decides the result.
        if (isLoggedIn()) callback(true) else refreshSession(LoginResultCallback(callback))
    }

    fun buildOriginUrl(suffix: String): String {
        return Uri.Builder().apply {
            val parsed = Uri.parse(StringUtils.nullToEmpty(origin))
            scheme(parsed.scheme)
            authority(parsed.authority)
            path(suffix)
        }.build().toString()
    }

    /**
     * After this, the next whenLoggedIn call fetches a new token and origin.
     */
    fun clearSession() {
        authToken = null
        origin = null
    }

    /**
     * Retrofit replies are adapted back to ResponseCallback by RetrofitCallback.
     */
    private fun postRequest(url: String, body: Map<String, String>, callback: ResponseCallback) {
        CasinoGameLauncher.getApi().fetchJson(url, body).enqueue(RetrofitCallback(callback))
    }

    private fun refreshSession(callback: ResponseCallback) {
        requireWebSession(SessionCallback(callback))
    }

    /**
     * This is the first step of the chain, and it needs an MfRAMService login.
     */
    private fun requireWebSession(callback: ResponseCallback) {
        if (MfRAMService.getInstance().isLoggedIn) {
            fetchWebToken(TokenFetchCallback(callback))
        } else {
            callback.onResult(null, null, com.elmedor.mpsrv.Error(-1, "Not logged in!"))
        }
    }

    private fun fetchWebToken(callback: ResponseCallback) {
        val instance = MfRAMService.getInstance()
        val tokenType = PYRWebTokenType.PYRT_RationalWebServices
        if (instance.isLoggedIn) {
            MfRAMService.getInstance().requestWebTokenLater(tokenType, true, TokenRequestCallback(instance, tokenType, callback))
        } else {
            callback.onResult(null, null, com.elmedor.mpsrv.Error(-1, "Not logged in!"))
        }
    }

    private fun isLoggedIn() = StringUtils.isNonEmptyString(authToken)

    /**
     * Reports true only when the final reply is a JsonObject. Errors and unsuccessful HTTP replies
     * both give false.
     */
    private class LoginResultCallback(private val callback: (Boolean) -> Unit) : ResponseCallback {
        override fun onResult(request: Any?, response: Any?, error: com.elmedor.mpsrv.Error?) {
            (callback.invoke(response is JsonObject))
        }
    }

    private class TokenRequestCallback(
        private val service: MfRAMService,
        private val tokenType: PYRWebTokenType,
        private val callback: ResponseCallback
    ) : ResponseCallback {
        override fun onResult(request: Any?, response: Any?, error: com.elmedor.mpsrv.Error?) {
            // The token is read from the service cache once the request completes and is passed on
            // as the response.
            if (error == null && service.isLoggedIn) {
                val token = service.getCachedTokenJson(tokenType)
                callback.onResult(null, token, null)
            } else {
                callback.onResult(null, null, com.elmedor.mpsrv.Error(-1, error?.errStr))
            }
        }
    }

    private class TokenFetchCallback(private val callback: ResponseCallback) : ResponseCallback {
        override fun onResult(request: Any?, response: Any?, error: com.elmedor.mpsrv.Error?) {
            // Each of u, token and signature is read, passed through nullToEmpty, stored in
            // Preferences and forwarded.
            if (error != null || response !is JsonObject) {
                callback.onResult(null, null, com.elmedor.mpsrv.Error(-1, error?.errStr))
                return
            }
            val uid = StringUtils.nullToEmpty(JsonUtils.getString(response, "u"))
            val token = StringUtils.nullToEmpty(JsonUtils.getString(response, "token"))
            val signature = StringUtils.nullToEmpty(JsonUtils.getString(response, "signature"))
            Preferences.getInstance().setString("WBID", uid)
            Preferences.getInstance().setString("SBTK", token)
            Preferences.getInstance().setString("SBSG", signature)
            // This must stay a mutable map because SessionCallback casts it to MutableMap and adds
            // entries to it.
            val payload = mutableMapOf("u" to uid, "token" to token, "signature" to signature)
            callback.onResult(null, payload, null)
        }
    }

    private class SessionCallback(private val callback: ResponseCallback) : ResponseCallback {
        override fun onResult(request: Any?, response: Any?, error: com.elmedor.mpsrv.Error?) {
            if (error == null) {
                // The cast holds because, in this chain, a successful response here comes only
                // from TokenFetchCallback's payload.
                @Suppress("UNCHECKED_CAST")
                val payload = (response as MutableMap<String, String>).apply {
                    putAll(BonusGameManager.buildRequestParams())
                }
                UrlResolverService.getInstance().resolveAllowingContainer(
                    "stars_web", PYRWebTokenType.PYRT_None, true, OriginCallback(payload, callback)
                )
            } else {
                callback.onResult(null, null, com.elmedor.mpsrv.Error(-1, error.errStr))
            }
        }
    }

    private class OriginCallback(
        private val payload: Map<String, String>, private val callback: ResponseCallback
    ) : ResponseCallback {
        override fun onResult(request: Any?, response: Any?, error: com.elmedor.mpsrv.Error?) {
            if (UrlResolverService.isValidUrl(error, response)) {
                origin = response.toString()
                if (URLUtil.isValidUrl(origin)) {
                    Preferences.getInstance().setString("AUTH_ORIGIN", StringUtils.nullToEmpty(origin))
                    val suffix = MfLobbyService.getInstance().getConfigString("auth_session_suffix") ?: ""
                    // buildOriginUrl reads the origin assigned just above, so that assignment must
                    // come first.
                    postRequest(buildOriginUrl(suffix), payload, TokenCallback(callback))
                } else {
                    callback.onResult(null, null, com.elmedor.mpsrv.Error(-1, error?.errStr))
                }
            } else {
                callback.onResult(null, null, com.elmedor.mpsrv.Error(-1, error?.errStr))
            }
        }
    }

    private class TokenCallback(private val callback: ResponseCallback) : ResponseCallback {
        override fun onResult(request: Any?, response: Any?, error: com.elmedor.mpsrv.Error?) {
            if (error == null) {
                if (response is JsonObject) {
                    // A successful reply that is not a JsonObject leaves authToken unchanged but
                    // is still forwarded.
                    authToken = response.toString()
                }
                callback.onResult(request, response, error)
            } else {
                callback.onResult(null, null, com.elmedor.mpsrv.Error(-1, error.errStr))
            }
        }
    }

    private class RetrofitCallback(private val callback: ResponseCallback) : Callback<JsonObject> {
        /**
         * An unsuccessful HTTP status yields all nulls, so callers see no error and no body.
         */
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            if (response.isSuccessful) {
                callback.onResult(null, response.body(), null)
            } else {
                callback.onResult(null, null, null)
            }
        }

        /**
         * Transport failures carry the request description in the error text.
         */
        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            callback.onResult(null, null, com.elmedor.mpsrv.Error(-1, "Cannot fetch data from URL: ${call.request()}"))
        }
    }
}
