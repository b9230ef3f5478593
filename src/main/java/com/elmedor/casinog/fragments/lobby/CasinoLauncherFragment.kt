/*
 * Configures PokerLobbyFragment for the casino launcher by returning fixed tracking, lobby,
 * row-key and style names.
 */
package com.elmedor.casinog.fragments.lobby

class CasinoLauncherFragment : PokerLobbyFragment() {
    companion object {
        fun create() = CasinoLauncherFragment()
    }

    override fun getTrackingName(): String = "sn.casino-launcher"
    override fun getLobbyName(): String = "casinoLauncher"

    override fun getLobbyKey(): String = "rows_casino_launcher"
    override fun getStyleId(): String = "casino-lobby-style"
}
