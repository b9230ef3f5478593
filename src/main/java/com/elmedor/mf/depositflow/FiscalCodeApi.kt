/*
 * Sends a fiscal code to a server endpoint chosen by configuration, and only does so once the web
 * session reports that the user is logged in. Both public checks build the URL from a config
 * suffix through WebSession.buildOriginUrl and share postRequest, which hands the raw JSON body or
 * an Error to a ResponseCallback. checkItalyBirthPlace passes the JSON on unchanged, while
 * checkFiscalCode reduces it to a Boolean. When the session is not logged in, callers receive null
 * data and a null error.
 */
package com.elmedor.mf.depositflow

import com.google.gson.JsonObject
import com.elmedor.casinog.network.CasinoGameLauncher
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.ResponseCallback
import com.elmedor.mpsrv.Error
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object FiscalCodeApi {
    /**
     * Sends the auth token, or an empty string when there is none, together with the endpoint and
     * the code; every callback here passes a null tag.
     */
    private fun postRequest(endpoint: String, fiscalCode: String, callback: ResponseCallback) {
        CasinoGameLauncher.getApi().getFiscalCodeData(StringUtils.nullToEmpty(WebSession.authToken), endpoint, fiscalCode).enqueue(object : Callback<JsonObject?> {
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                callback.onResult(null, null, Error(-1, "Cannot fetch data from URL: ${call.request()}"))
            }

            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                if (response.isSuccessful) {
                    callback.onResult(null, response.body(), null)
                } else {
                    if (response.code() == 408) {
                        // Request timeout: report neither data nor error
                        callback.onResult(null, null, null)
                    } else {
                        callback.onResult(null, null, Error(-1, "Cannot fetch data from URL: $response"))
                    }
                }
            }
        })
    }

    fun checkItalyBirthPlace(fiscalCode: String, callback: ResponseCallback) {
        WebSession.whenLoggedIn { loggedIn ->
            if (loggedIn) {
                // A missing config entry falls back to an empty suffix instead of stopping the
                // request.
                val suffix = MfLobbyService.getInstance().getConfigString("italy_birth_place_suffix") ?: ""
                postRequest(WebSession.buildOriginUrl(suffix), fiscalCode, callback)
            } else {
                callback.onResult(null, null, null)
            }
        }
    }

    fun checkFiscalCode(fiscalCode: String, callback: ResponseCallback) {
        WebSession.whenLoggedIn { loggedIn ->
            if (loggedIn) {
                val suffix = MfLobbyService.getInstance().getConfigString("fiscal_code_suffix") ?: ""
                postRequest(WebSession.buildOriginUrl(suffix), fiscalCode, object : ResponseCallback {
                    override fun onResult(tag: Any?, data: Any?, error: Error?) {
                        // A transport error, a timeout (which arrives as null data) or a body that
                        // is not an object all count as not unique and yield false, never an
                        // error.
                        if (error != null || data !is JsonObject) {
                            callback.onResult(null, false, null)
                        } else {
                            val json = JsonUtils.asObject(data)
                            val status = JsonUtils.asStringOr(json.get("status"), "")
                            val unique = JsonUtils.asBoolean(json.get("unique"), false)

                            // Only a "success" status together with unique=true yields true; a
                            // missing unique flag defaults to false.
                            if (status == "success" && unique) {
                                callback.onResult(null, true, null)
                            } else {
                                callback.onResult(null, false, null)
                            }
                        }
                    }

                })
            } else {
                callback.onResult(null, null, null)
            }
        }
    }
}
