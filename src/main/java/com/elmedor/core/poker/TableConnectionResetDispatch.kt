package com.elmedor.core.poker

import com.elmedor.auth.ListenerRegistry
import com.elmedor.auth.MfPokerDelegate

/**
 * Carries no data; each listener simply gets onPokerReset.
 */
class TableConnectionResetDispatch : ListenerRegistry<MfPokerDelegate>.Delivery() {
    override fun apply(listener: MfPokerDelegate) { listener.onPokerReset() }
}
