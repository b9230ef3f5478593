package com.elmedor.casinog.fragments.lobby

/**
 * Cash-game lobby screen; only the tracking name and lobby keys differ.
 */
class PokerCashLobbyFragment : PokerLobbyFragment() {

	override val trackingName: String get() = "sn.poker-cash"

	override val lobbyName: String get() = "pokerCashGames"

	override val lobbyKey: String get() = "rows_poker_cashgames"

	companion object {
		fun create(): PokerCashLobbyFragment = PokerCashLobbyFragment()
	}
}
