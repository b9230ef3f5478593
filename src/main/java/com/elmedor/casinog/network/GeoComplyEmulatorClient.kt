/*
 * Posts each geolocation request to the emulator as a JSON text body with JSON headers, without
 * blocking. The call is queued on Retrofit and only logged. Nothing is returned or reported to the
 * caller, so the caller cannot see whether the emulator got the request.
 */
package com.elmedor.casinog.network

import com.google.gson.JsonObject
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.ModuleTag
import com.elmedor.casinog.utils.NetworkUtils
import com.elmedor.mpsrv.GeoComplyRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Hands the engine's geolocation requests to the GeoComply emulator instead of the GeoComply SDK
 * (only when the app feature PYRAF_GeoComplyEmulator is on, see MfSrvDelegate.emulateGeoComply).
 */
class GeoComplyEmulatorClient {

    /**
     * The Retrofit service is built lazily on the first request. The emulator URI is read only
     * then, so later changes to it are not picked up.
     */
    private val service: GeoComplyService by lazy {
        Retrofit.Builder()
            .client(NetworkUtils.getHttpClient())
            .addConverterFactory(ScalarsConverterFactory.create())
            .baseUrl(MfRAMService.getInstance().getGeoComplyEmulatorUri().toString())
            .build()
            .create(GeoComplyService::class.java)
    }

    fun submitRequest(request: GeoComplyRequest) {
        val payload = JsonObject().apply {
            addProperty("userId", request.userId)
            addProperty("phone", request.phone)
            addProperty("license", request.license)
            addProperty("sessionId", request.sessionId)
            addProperty("reason", request.geolocationReason)
            addProperty("force", request.forceRequest)
        }
        // Because of the scalars converter, both the body and the answer are plain strings. Any
        // HTTP status, error codes included, ends in onResponse. onFailure gets only errors where
        // no response arrived.
        service.postGeoPlayer(GeoComplyService.HEADERS.jsonHeaders(), payload.toString()).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                MfLogger.logInfo(this@GeoComplyEmulatorClient, ModuleTag.GEO_LOC) { "GeoComply emulator answered ${response.code()}" }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                MfLogger.logFail(this@GeoComplyEmulatorClient, ModuleTag.GEO_LOC) { "GeoComply emulator failed: ${t.message}" }
            }
        })
    }
}
