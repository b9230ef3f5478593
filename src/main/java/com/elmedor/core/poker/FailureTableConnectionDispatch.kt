/*
 * Stores an error and passes it to the listener's onInterfaceError when applied.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate
import com.elmedor.mppoker.Error

class FailureTableConnectionDispatch(
    private val error: Error,
) : PokerDelegateBase.Delivery() {
    override fun apply(listener: MfPokerDelegate) { listener.onInterfaceError(error) }
}
