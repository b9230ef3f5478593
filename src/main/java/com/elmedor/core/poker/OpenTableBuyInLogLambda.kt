/*
 * Builds, on demand, a log line naming onOpenTableBuyIn with the request id and buy-in
 * description.
 */
package com.elmedor.core.poker

internal class OpenTableBuyInLogLambda(
    private val requestId: Long,
    private val tableBuyInDesc: String,
) : Function0<String> {
    override fun invoke(): String {
        return "PKR - onOpenTableBuyIn() requestId: $requestId, tableBuyInDesc: $tableBuyInDesc"
    }
}
