/*
 * Reduces a JSON object reply to a map of u, token and signature, passed on with a null tag and a
 * null error. Errors or other reply types pass on code -1 with the original error text.
 */
package com.elmedor.mf.casinoraces

import com.google.gson.JsonObject
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.ResponseCallback
import com.elmedor.mpsrv.Error

internal class WebTokenCallback(
    private val callback: ResponseCallback
) : ResponseCallback {
    override fun onResult(tag: Any?, result: Any?, error: Error?) {
        if (error == null && result is JsonObject) {
            // The LinkedHashMap keeps the three keys in insertion order. Missing fields become
            // empty strings rather than null.
            val value: MutableMap<String, String?> = LinkedHashMap()
            value["u"] = StringUtils.nullToEmpty(JsonUtils.getString(result, "u"))
            value["token"] = StringUtils.nullToEmpty(JsonUtils.getString(result, "token"))
            value["signature"] = StringUtils.nullToEmpty(JsonUtils.getString(result, "signature"))
            callback.onResult(null, value, null)
        } else {
            callback.onResult(null, null, Error(-1, error?.errStr))
        }
    }
}
