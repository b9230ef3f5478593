/*
 * Takes a request parameter map, adds the lobby's common parameters and the provider's race
 * message as version, then sends the terms acceptance, whose outcome TermsAcceptedCallback
 * reports. Errors or a non-map result report false at once.
 */
package com.elmedor.mf.casinoraces

import com.elmedor.auth.MfLobbyServiceExt
import com.elmedor.auth.ResponseCallback
import com.elmedor.casinog.network.CasinoGameLauncher
import com.elmedor.mpsrv.Error

internal class TermsAcceptRequestCallback(
    private val callback: ((Boolean) -> Unit)?
) : ResponseCallback {

    override fun onResult(tag: Any?, result: Any?, error: Error?) {
        if (error == null && result is MutableMap<*, *>) {
            @Suppress("UNCHECKED_CAST")
            val params = result as MutableMap<String, String>
            params.putAll(MfLobbyServiceExt.buildRequestParams())
            params["version"] = MfCasinoRacesProvider.raceMessage
            CasinoGameLauncher.acceptRacesTerms(params, TermsAcceptedCallback(callback))
        } else {
            callback?.invoke(false)
        }
    }
}
