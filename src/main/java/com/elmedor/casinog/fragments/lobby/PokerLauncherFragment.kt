package com.elmedor.casinog.fragments.lobby

/**
 * Launcher lobby screen; only the tracking name and lobby keys differ.
 */
class PokerLauncherFragment : PokerLobbyFragment() {

    override val trackingName: String get() = "sn.poker-launcher"

    override val lobbyName: String get() = "pokerLauncher"

    override val lobbyKey: String get() = "rows_poker_launcher"

    companion object {
        fun create(): PokerLauncherFragment = PokerLauncherFragment()
    }
}
