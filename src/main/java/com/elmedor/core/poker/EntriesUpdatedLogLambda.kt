/*
 * Builds, on demand, a log line naming onEntriesUpdated with the request id.
 */
package com.elmedor.core.poker

internal class EntriesUpdatedLogLambda(private val requestId: Long) : Function0<String> {
    override fun invoke(): String {
        return "PKR - onEntriesUpdated() requestId: $requestId"
    }
}
