/*
 * Takes a request parameter map, adds the lobby's common parameters and fetches the race table
 * list. RaceQueryResultCallback stores the reply on the provider.
 */
package com.elmedor.mf.casinoraces

import com.elmedor.auth.MfLobbyServiceExt
import com.elmedor.auth.ResponseCallback
import com.elmedor.casinog.network.CasinoGameLauncher
import com.elmedor.mpsrv.Error

internal class RaceQueryRequestCallback : ResponseCallback {

    override fun onResult(tag: Any?, result: Any?, error: Error?) {
        // Errors and non-map results end the flow with no fetch.
        if (error != null || result !is MutableMap<*, *>) return
        @Suppress("UNCHECKED_CAST")
        val params = result as MutableMap<String, String>
        params.putAll(MfLobbyServiceExt.buildRequestParams())
        // Asks for up to 100 races in each of four statuses, each with the same three image tags.
        val queryParams = """{"raceQuery":[{"status":"COMPLETED","imageTags":["icnSquare","icnRace", "icnWide"],"size":100},{"status":"STARTED","imageTags":["icnSquare","icnRace", "icnWide"],"size":100},{"status":"REGCLOSED","imageTags":["icnSquare","icnRace", "icnWide"],"size":100},{"status":"REGOPEN","imageTags":["icnSquare","icnRace", "icnWide"],"size":100}]}"""
        CasinoGameLauncher.fetchTableList(params, queryParams, RaceQueryResultCallback())
    }

}
