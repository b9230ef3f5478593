/*
 * Poker cash games lobby: a PokerLobbyFragment using the "rows_poker_cashgames" rows and its own
 * tracking and lobby names.
 */
package com.elmedor.casinog.fragments.lobby

class PokerCashLobbyFragment : PokerLobbyFragment() {

	override fun getTrackingName(): String = "sn.poker-cash"

	override fun getLobbyName(): String = "pokerCashGames"

	override fun getLobbyKey(): String = "rows_poker_cashgames"

	companion object {
		fun create(): PokerCashLobbyFragment = PokerCashLobbyFragment()
	}
}
