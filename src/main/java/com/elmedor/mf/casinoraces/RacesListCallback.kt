/*
 * Stores a successful JSON array reply as the provider's races JSON. When the provider's races
 * list is not empty, it then subscribes to those races.
 */
package com.elmedor.mf.casinoraces

import com.google.gson.JsonArray
import com.elmedor.auth.ResponseCallback
import com.elmedor.mpsrv.Error

internal class RacesListCallback : ResponseCallback {
    override fun onResult(tag: Any?, result: Any?, error: Error?) {
        val racesJson = result as? JsonArray
        if (error != null || racesJson == null) return
        val instance = MfCasinoRacesProvider
        instance.racesJson = racesJson
        if (instance.races.isNotEmpty()) {
            instance.subscribeRaces(instance.races)
        }
    }
}
