/*
 * Wraps a caller's callback for a bonus code lookup. On error it reports false; otherwise it
 * stores any JSON result, parsed against the code, in WelcomeBonusManager.codeBonus and reports
 * true.
 */
package com.elmedor.mf.depositflow

import com.google.gson.JsonObject
import com.elmedor.auth.ResponseCallback
import com.elmedor.casinog.utils.InputValidator
import com.elmedor.mpsrv.Error

class BonusCodeLookupCallback(
    private val code: String,
    private val callback: ResponseCallback
) : ResponseCallback {

    override fun onResult(e: Any?, result: Any?, error: Error?) {
        if (error != null) {
            callback.onResult(
                null,
                false,
                null
            )
            return
        }
        // A successful result that is not JSON still reports true and leaves codeBonus unchanged.
        if (result is JsonObject) {
            WelcomeBonusManager.codeBonus = InputValidator.parseBonus(result, code)
        }
        callback.onResult(
            null,
            true,
            null
        )
    }
}
