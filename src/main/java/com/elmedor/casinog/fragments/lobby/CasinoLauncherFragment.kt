package com.elmedor.casinog.fragments.lobby

/**
 * Lobby configured only by the overridden tracking name, lobby name, row key and style id.
 */
class CasinoLauncherFragment : PokerLobbyFragment() {
    companion object {
        fun create() = CasinoLauncherFragment()
    }

    override val trackingName: String get() = "sn.casino-launcher"
    override val lobbyName: String get() = "casinoLauncher"

    override val lobbyKey: String get() = "rows_casino_launcher"
    override val styleId: String get() = "casino-lobby-style"
}
