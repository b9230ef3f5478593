/*
 * Holds a game id, three strings and a value, and dispatch forwards them to the delegate's
 * onPlayerInfo. Category, action and label share the String type, so only their position keeps
 * them apart.
 */
package com.elmedor.core.poker

import com.elmedor.auth.MfPokerDelegate

class UserActionReportedTask(private val gameId: Long, private val category: String, private val action: String,
                             private val label: String, private val value: Long) : PokerDelegateBase.Delivery() {

    override fun dispatch(delegate: MfPokerDelegate) {
        delegate.onPlayerInfo(gameId, category, action, label, value)
    }
}
