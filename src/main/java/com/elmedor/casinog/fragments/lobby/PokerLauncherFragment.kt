/*
 * Poker launcher lobby: a PokerLobbyFragment using the "rows_poker_launcher" rows and its own
 * tracking and lobby names.
 */
package com.elmedor.casinog.fragments.lobby

class PokerLauncherFragment : PokerLobbyFragment() {

    override fun getTrackingName(): String = "sn.poker-launcher"

    override fun getLobbyName(): String = "pokerLauncher"

    override fun getLobbyKey(): String = "rows_poker_launcher"

    companion object {
        fun create(): PokerLauncherFragment = PokerLauncherFragment()
    }
}
