/*
 * Handles the CRM zone lookup. A result that is a valid URL string is fetched as text, and the
 * response goes to UrlFetchCallback, which parses the bonus. Any other result, or an upstream
 * error, reports an Error naming the zone to the caller and logs a failure. The caller is always
 * notified before the log call.
 */
package com.elmedor.mf.depositflow

import android.webkit.URLUtil
import com.elmedor.auth.MfLogger
import com.elmedor.auth.ResponseCallback
import com.elmedor.casinog.network.CasinoGameLauncher
import com.elmedor.mpsrv.Error

class UrlResolveCallback(
    private val callback: ResponseCallback
) : ResponseCallback {

    override fun onResult(
        e: Any?,
        result: Any?,
        error: Error?
    ) {
        if (error == null) {
            // isValidUrl only accepts recognised scheme prefixes. A non-string or malformed result
            // falls through to the error branch.
            if (result is String && URLUtil.isValidUrl(result)) {
                CasinoGameLauncher.getApi()
                    .fetchText(
                        result,
                        mapOf()
                    )
                    .enqueue(
                        UrlFetchCallback(
                            callback,
                            result
                        )
                    )
            } else {
                // The message names the zone, not the rejected value.
                callback.onResult(
                    null,
                    null,
                    Error(
                        (-1).toShort(),
                        "Mf - Cannot resolve zone: " +
                                WelcomeBonusManager.zoneName
                    )
                )
                MfLogger.logFail(this) {
                    "Mf - Cannot resolve zone: " +
                            WelcomeBonusManager.zoneName
                }
            }
        } else {
            // The upstream error's own text is dropped and replaced by the zone message.
            callback.onResult(
                null,
                null,
                Error(
                    (-1).toShort(),
                    "Mf - Cannot resolve zone: " +
                            WelcomeBonusManager.zoneName
                )
            )
            MfLogger.logFail(this) {
                "Mf - Cannot resolve zone: " +
                        WelcomeBonusManager.zoneName
            }
        }
    }

}
