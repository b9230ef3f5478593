/*
 * Builds an onError log line showing the error's errCode converted to an Int.
 */
package com.elmedor.casinog.fragments.dialogs

import com.elmedor.mppoker.Error

internal class ErrorCodeLog(private val error: Error) : () -> String {
    override fun invoke(): String {
        return "PKR - onError() errorCode: ${error.errCode.toInt()}"
    }
}
