/*
 * Poker menu screen whose rows come from layoutJson under "pkr-home-menu". The tracking name and
 * the widget title are both taken from the row view holders, so they reflect the rows currently
 * built. A lobby listener created with the view sets every CategoryTabsViewHolder back to item 0
 * when the games change.
 */
package com.elmedor.casinog.fragments.lobby

import android.os.Bundle
import android.view.View
import com.google.gson.JsonArray
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfLobbyService
import com.elmedor.casinog.views.viewholders.CasinoBaseViewHolder
import com.elmedor.casinog.views.viewholders.CategoryTabsViewHolder

class PokerMenuFragment : LobbyFragment() {
    private var lobbyCallback: LobbyListener? = null

    override fun getTrackingName(): String {
            // Uses the first holder that returns a screen name, falling back to "sn.poker.menu"
            // when none does.
            return rowViewHolders.firstNotNullOfOrNull { it.getScreenName() } ?: "sn.poker.menu"
        }

    companion object {
        fun create() = PokerMenuFragment()
    }

    fun findPokerWidgetTitle(): String? {
        // Returns null when no CategoryTabsViewHolder row exists.
        val widgetHandler: CasinoBaseViewHolder? = rowViewHolders.find { it is CategoryTabsViewHolder }
        return widgetHandler?.getScreenName()
    }

    override fun onDestroyView() {
        lobbyCallback?.unregister()
        lobbyCallback = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lobbyCallback = object : LobbyListener() {
            override fun onGamesChanged() {
                rowViewHolders.forEach { it ->
                    (it as? CategoryTabsViewHolder)?.apply {
                        setCurrentItem(0, false)
                    }
                }
            }
        }

        // The scroll view is tagged "poker_tab_scroll_view" when present.
        scrollView?.tag = "poker_tab_scroll_view"
    }

    override fun getLobbyKey(): String = "pkr-home-menu"

    override fun buildRows(): JsonArray = JsonUtils.asArray(MfLobbyService.getInstance().layoutJson[lobbyKey])
}
