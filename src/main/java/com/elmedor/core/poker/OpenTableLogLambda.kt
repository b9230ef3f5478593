/*
 * Builds, on demand, a log line naming onOpenTable with the request id and table description.
 */
package com.elmedor.core.poker

internal class OpenTableLogLambda(
    private val requestId: Long,
    private val tableDesc: String,
) : Function0<String> {
    override fun invoke(): String {
        return "PKR - onOpenTable() requestId: $requestId, tableDesc: $tableDesc"
    }
}
