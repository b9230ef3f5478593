/*
 * Extension helpers that turn an OkHttp response into an error or none, and detect token-expiry
 * errors.
 */
package com.evdedex.infra.network.http

import okhttp3.Response
import org.json.JSONObject

fun Response?.checkResponse(): Exception? {
	return when {
		this == null -> Exception("On Response Error : no Response")
		// Codes 200 through 399 count as success, so redirects give no error.
		this.code in 200..399 -> null
		else -> HttpResponseException(code, body?.string())
	}
}

fun Throwable.isTokenExpired(): Boolean {
	return if (this is HttpResponseException && code == 401) {
		try {
			// Only a 401 whose JSON body has code "0005" counts as expired, and an unparseable
			// body gives false.
			body != null && JSONObject(body).optString("code").equals("0005")
		} catch (e: Throwable) {
			false
		}
	} else false
}
