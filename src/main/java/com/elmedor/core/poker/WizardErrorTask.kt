package com.elmedor.core.poker

import com.elmedor.auth.ListenerRegistry
import com.elmedor.auth.MfPokerDelegate
import com.elmedor.mppoker.Error

/**
 * Forwards the captured error unchanged. Dispatch makes exactly one delegate call.
 */
class WizardErrorTask(private val error: Error) : ListenerRegistry<MfPokerDelegate>.Delivery() {

    override fun dispatch(delegate: MfPokerDelegate) {
        delegate.onPlayerInfoError(error)
    }
}
