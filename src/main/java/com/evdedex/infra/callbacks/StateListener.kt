/*
 * Single callback that receives the old and new AuthState along with their consumers, either of
 * which may be null.
 */
package com.evdedex.infra.callbacks

import com.evdedex.infra.managers.ConsumerManager
import com.evdedex.infra.model.Consumer

interface StateListener {
    fun onStateChanged(
        oldState: ConsumerManager.AuthState,
        newState: ConsumerManager.AuthState,
        oldConsumer: Consumer?,
        newConsumer: Consumer?
    )
}
