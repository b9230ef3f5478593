package com.elmedor.casinog.fragments

import android.os.Bundle
import androidx.core.os.BundleCompat
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfGameLaunchArguments
import com.elmedor.core.poker.TableManager
import com.elmedor.mpbba.impl.components.BaseWebViewContainer
import com.elmedor.mpbba.impl.components.MiniGamesComponent
import java.util.Locale

/**
 * Page of the game pager for a casino deal game (session type 2). The session's game key is the
 * URL of the game page. The page lives in a GameContainer kept per game (its ttrName), so the game
 * keeps running while the pager recreates the page.
 */
class CasinoGameFragment : BaseWebFragment(), LoadingStateListener {

    private val gameUrl: String get() = arguments?.getString(ARG_GAME_URL) ?: ""

    private val launchArguments: MfGameLaunchArguments?
        get() = arguments?.let { BundleCompat.getParcelable(it, ARG_LAUNCH_ARGUMENTS, MfGameLaunchArguments::class.java) }

    /**
     * The key the container is kept under; the game URL when the launch named no game.
     */
    private val containerKey: String get() = launchArguments?.ttrName ?: gameUrl

    fun updateGameUrl(gameKey: String) {
        arguments?.putString(ARG_GAME_URL, gameKey)
    }

    /**
     * Loads the current game URL again in the kept container.
     */
    fun reloadContainer() {
        (webViewContainer as? GameContainer)?.reload(gameUrl)
    }

    override fun getWebViewContainer(): BaseWebViewContainer {
        return containers.map.getOrPut(containerKey) { GameContainer(gameUrl, containerKey) }
    }

    override fun onLeaveRequested(dontAskAgain: Boolean) {
        containers.map[containerKey]?.closeGame(dontAskAgain)
    }

    override fun createSessionListener(): LobbyListener? = null

    override fun getTrackingName(): String = "sn.game-casino-" + (launchArguments?.gameId ?: containerKey).lowercase(Locale.ROOT)

    override fun getScreenName(): String = getTrackingName()

    /**
     * The web page of one running game. Closing it ends the game's session in TableManager.
     */
    class GameContainer(pageUrl: String, private val key: String) : MiniGamesComponent(pageUrl) {
        private var closed = false

        fun reload(url: String) {
            setPageUrl(url)
            resetAndReload()
        }

        fun closeGame(confirmed: Boolean) {
            closed = true
            containers.map.remove(key)
            TableManager.closeTable(2, key)
        }

        override fun shouldReleaseOnDetach(): Boolean = closed
    }

    /**
     * The running games' containers by game key.
     */
    class Containers {
        val map = HashMap<String, GameContainer>()
    }

    companion object FACTORY {
        private const val ARG_GAME_URL = "ARG_GAME_URL"
        private const val ARG_LAUNCH_ARGUMENTS = "ARG_LAUNCH_ARGUMENTS"

        /**
         * The scheme the game page uses for its messages to the app.
         */
        const val gameLaunchScheme = "elmedor"

        @JvmField
        val containers = Containers()

        /**
         * The table key and filter are the pager's; the game page needs neither.
         */
        fun newInstance(gameKey: String, launchArguments: MfGameLaunchArguments?, tableKey: String, filter: String?): CasinoGameFragment =
            CasinoGameFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_GAME_URL, gameKey)
                    putParcelable(ARG_LAUNCH_ARGUMENTS, launchArguments)
                }
            }

        /**
         * Drops the kept containers once every table is closed.
         */
        fun reset() = containers.map.clear()
    }
}
