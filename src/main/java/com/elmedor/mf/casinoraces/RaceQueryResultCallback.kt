/*
 * Stores a successful JSON array reply as the provider's user races; errors or any other result
 * type leave the stored value unchanged.
 */
package com.elmedor.mf.casinoraces

import com.google.gson.JsonArray
import com.elmedor.auth.ResponseCallback
import com.elmedor.mpsrv.Error

internal class RaceQueryResultCallback : ResponseCallback {

    override fun onResult(tag: Any?, result: Any?, error: Error?) {
        val resultJson = result as? JsonArray
        if (error != null || resultJson == null) return
        MfCasinoRacesProvider.userRacesJson = resultJson
    }

}
