/*
 * Builds a log line on demand containing the error's code converted to an Int.
 */
package com.elmedor.core.poker

import com.elmedor.mppoker.Error

internal class FailureTableConnectionLogLambda(private val error: Error) : Function0<String> {
    override fun invoke(): String {
        return "onFailureTableConnection() ${error.getCode().toInt()}"
    }
}
