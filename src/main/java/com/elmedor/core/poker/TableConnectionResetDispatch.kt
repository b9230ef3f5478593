/*
 * Holds no state and calls the listener's onPokerReset with no arguments.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate

class TableConnectionResetDispatch : PokerDelegateBase.Delivery() {
    override fun apply(listener: MfPokerDelegate) { listener.onPokerReset() }
}
