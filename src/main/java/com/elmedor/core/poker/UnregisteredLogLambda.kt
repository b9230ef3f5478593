/*
 * Builds, on demand, a log line naming onUnregistered with the request id.
 */
package com.elmedor.core.poker

internal class UnregisteredLogLambda(private val requestId: Long) : Function0<String> {
    override fun invoke(): String {
        return "PKR - onUnregistered() requestId: $requestId"
    }
}
