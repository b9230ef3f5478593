/*
 * Stores a request id and a table description, and passes both to the listener's
 * onTableNameChanged when applied.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate

class OpenTableDispatch(
    private val requestId: Long,
    private val tableDesc: String,
) : PokerDelegateBase.Delivery() {
    override fun apply(listener: MfPokerDelegate) {
        listener.onTableNameChanged(requestId, tableDesc)
    }
}
