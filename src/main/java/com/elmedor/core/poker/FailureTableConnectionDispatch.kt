package com.elmedor.core.poker

import com.elmedor.auth.ListenerRegistry
import com.elmedor.auth.MfPokerDelegate
import com.elmedor.mppoker.Error

/**
 * A table connection failure reaches listeners as onInterfaceError.
 */
class FailureTableConnectionDispatch(
    private val error: Error,
) : ListenerRegistry<MfPokerDelegate>.Delivery() {
    override fun apply(listener: MfPokerDelegate) { listener.onInterfaceError(error) }
}
