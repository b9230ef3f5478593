/*
 * Holds a single Error, and dispatch passes it to the delegate's onPlayerInfoError.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate
import com.elmedor.mppoker.Error

class WizardErrorTask(private val error: Error) : PokerDelegateBase.Delivery() {

    override fun dispatch(delegate: MfPokerDelegate) {
        delegate.onPlayerInfoError(error)
    }
}
