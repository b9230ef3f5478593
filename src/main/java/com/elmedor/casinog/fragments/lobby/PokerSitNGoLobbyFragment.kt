package com.elmedor.casinog.fragments.lobby

/**
 * Sit & Go lobby screen; only the tracking name and lobby keys differ.
 */
class PokerSitNGoLobbyFragment : PokerLobbyFragment() {

    override val trackingName: String get() = "sn.poker-sng"

    override val lobbyName: String get() = "pokerSitNGo"

    override val lobbyKey: String get() = "rows_poker_sitngo"

    companion object {
        fun create(): PokerSitNGoLobbyFragment = PokerSitNGoLobbyFragment()
    }
}
