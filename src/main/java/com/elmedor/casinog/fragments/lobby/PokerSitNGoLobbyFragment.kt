/*
 * Poker Sit & Go lobby: a PokerLobbyFragment using the "rows_poker_sitngo" rows and its own
 * tracking and lobby names.
 */
package com.elmedor.casinog.fragments.lobby

class PokerSitNGoLobbyFragment : PokerLobbyFragment() {

    override fun getTrackingName(): String = "sn.poker-sng"

    override fun getLobbyName(): String = "pokerSitNGo"

    override fun getLobbyKey(): String = "rows_poker_sitngo"

    companion object {
        fun create(): PokerSitNGoLobbyFragment = PokerSitNGoLobbyFragment()
    }
}
