package com.elmedor.mf.casinoraces

import com.google.gson.JsonObject
import com.elmedor.auth.GameTile
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.ResponseCallback
import com.elmedor.auth.TimedEntry
import com.elmedor.casinog.network.CasinoGameLauncher
import com.elmedor.mpsrv.Error

internal class RaceDataCallback(
    private val tile: GameTile?,
    private val params: MutableMap<String, String>,
    private val raceId: String,
    private val outerError: Error?
) : ResponseCallback {
    override fun onResult(tag: Any?, result: Any?, error: Error?) {
        // On error or a non-object result, busy is cleared and this error is reported, or
        // outerError when there is none.
        if (error != null || result !is JsonObject) {
            MfCasinoRacesProvider.busy = false
            MfCasinoRacesProvider.handleJoinError(error ?: outerError)
            return
        }
        // Uses the first table that is not Pff, and stops here with busy cleared and the error
        // reported when there is no tile or no such table.
        val table = tile?.tables?.firstOrNull { !it.isPff }
        if (table == null) {
            MfCasinoRacesProvider.busy = false
            MfCasinoRacesProvider.handleJoinError(outerError)
            return
        }
        val dataArray = JsonUtils.getArray(result, "data")
        // data may be an array, in which case its first element is used, or a single object.
        val dataObj = if (dataArray.size() > 0) {
            JsonUtils.asObject(JsonUtils.first(dataArray))
        } else {
            JsonUtils.getObject(result, "data")
        }
        val liveTournaments = JsonUtils.getArray(dataObj, "liveT")
        val interestingGames = JsonUtils.getArray(dataObj, "intGms")
        // Any live tournaments or interesting games resume the pending launch instead of starting
        // a new one.
        val hasRaces = liveTournaments.size() != 0 || interestingGames.size() != 0
        val entry = TimedEntry(table, "internal.races-widget.interrupted")
        if (hasRaces) {
            MfCasinoRacesProvider.busy = false
            CasinoGameLauncher.resumePending(entry)
        } else {
            // These keys are added to the same map the request callback filled, and they overwrite
            // existing values.
            params["raceId"] = raceId
            params["gType"] = table.gType.toString()
            params["vType"] = table.vType.toString()
            params["ttId"] = table.ttId.toString()
            params["imageTags"] = "[\"icnSquare\",\"icnRace\", \"icnWide\"]"
            CasinoGameLauncher.launchIfAllowed(entry, params)
        }
    }
}
