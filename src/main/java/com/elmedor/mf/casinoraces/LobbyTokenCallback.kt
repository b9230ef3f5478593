/*
 * Turns a lobby response into the cached token for one token type and passes it on with a null
 * tag.
 */
package com.elmedor.mf.casinoraces

import com.elmedor.auth.MfRAMService
import com.elmedor.auth.ResponseCallback
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.PYRWebTokenType

internal class LobbyTokenCallback(
    private val service: MfRAMService,
    private val tokenType: PYRWebTokenType,
    private val callback: ResponseCallback
) : ResponseCallback {
    override fun onResult(tag: Any?, result: Any?, error: Error?) {
        if (error == null && service.isLoggedIn) {
            val token = service.getCachedTokenJson(tokenType)
            callback.onResult(null, token, null)
        } else {
            // Both an error and a logged-out service end here with code -1. A logged-out service
            // with no error gives null text.
            callback.onResult(null, null, Error(-1, error?.errStr))
        }
    }
}
