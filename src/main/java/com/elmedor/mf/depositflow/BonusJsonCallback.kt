/*
 * Adapts a Retrofit JsonObject response to a ResponseCallback. A 2xx response passes its body on
 * as the result. Any other HTTP status, or a transport failure, produces an Error with code -1 and
 * a message naming the response or request.
 */
package com.elmedor.mf.depositflow

import com.google.gson.JsonObject
import com.elmedor.auth.ResponseCallback
import com.elmedor.mpsrv.Error
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BonusJsonCallback(
    private val callback: ResponseCallback
) : Callback<JsonObject> {

    override fun onResponse(
        call: Call<JsonObject>,
        response: Response<JsonObject>
    ) {
        // body() may be null even on success, and it is passed on unchanged.
        if (response.isSuccessful) {
            callback.onResult(
                null,
                response.body(),
                null
            )
        } else if (response.code() == 408) {
            // A 408 is reported as an error, so BonusCodeLookupCallback does not treat a timeout
            // as a valid code.
            callback.onResult(
                null,
                null,
                Error(
                    (-1).toShort(),
                    "Cannot fetch data from URL: $response"
                )
            )
        } else {
            // All other non-2xx statuses take the same error path as a 408.
            callback.onResult(
                null,
                null,
                Error(
                    (-1).toShort(),
                    "Cannot fetch data from URL: $response"
                )
            )
        }
    }

    /**
     * When no response exists, for example after a network failure, the message falls back to the
     * request.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        callback.onResult(
            null,
            null,
            Error(
                (-1).toShort(),
                "Cannot fetch data from URL: " +
                        call.request()
            )
        )
    }
}
