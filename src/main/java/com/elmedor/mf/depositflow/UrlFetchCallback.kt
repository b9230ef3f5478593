/*
 * Receives the text fetched from the zone's resolved URL. On success it hands the body to
 * WelcomeBonusManager.parseBonus along with the caller's callback. An HTTP or transport failure
 * reports an Error with code -1 naming the URL.
 */
package com.elmedor.mf.depositflow

import com.elmedor.auth.ResponseCallback
import com.elmedor.mpsrv.Error
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UrlFetchCallback(
    private val callback: ResponseCallback,
    private val url: Any?
) : Callback<String> {

    override fun onResponse(
        call: Call<String>,
        response: Response<String>
    ) {
        if (response.isSuccessful) {
            // The string template turns a null body into the text "null", which is then parsed
            // like any other text.
            WelcomeBonusManager.parseBonus("${response.body()}", callback)
        } else {
            callback.onResult(
                null,
                null,
                Error(
                    (-1).toShort(),
                    "Cannot fetch data from URL: $url"
                )
            )
        }
    }

    override fun onFailure(
        call: Call<String>,
        t: Throwable
    ) {
        // A transport failure produces the same error as a non-2xx status.
        callback.onResult(
            null,
            null,
            Error(
                (-1).toShort(),
                "Cannot fetch data from URL: $url"
            )
        )
    }
}
