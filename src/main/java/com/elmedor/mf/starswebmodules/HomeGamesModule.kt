/*
 * Exposes home-game operations to the StarsWeb bridge under the object name "starsweb.homegames".
 * buildFunctions registers each handler by name after the base class entries, and each handler
 * gets the function name and string arguments, reads its payload from args[1] and returns true.
 * Opening a table or tournament loads the whole home-games list through a ListProvider and opens
 * the matching games; refresh asks the home club provider to reload the user's clubs, and the rest
 * show or hide the fragment's buttons or close the web container.
 */
package com.elmedor.mf.starswebmodules

import com.elmedor.auth.JsonUtils
import com.elmedor.casinog.fragments.starsweb.HomeGamesFragment
import com.elmedor.core.poker.HomeClubManager
import com.elmedor.mpbba.api.components.starsweb.BaseStarsWebModule
import com.elmedor.mppoker.ListProvider
import com.elmedor.mppoker.Lobby
import com.elmedor.mppoker.PKRTileListType

class HomeGamesModule : BaseStarsWebModule() {

    override fun objectName(): String {
        return "starsweb.homegames"
    }

    override fun buildFunctions(map: MutableMap<String, (String, Array<String?>) -> Boolean>) {
        super.buildFunctions(map)
        // Added after super, so a name already registered by the base class is replaced by this
        // module's handler.
        map += "openTable" to ::openTable
        map += "openTourn" to ::openTourn
        map += "leaveTourn" to ::leaveTourn
        map += "refresh" to ::refresh
        map += "menuItemsVisibility" to ::menuItemsVisibility
        map += "bruteForceClose" to ::bruteForceClose
    }

    private fun menuItemsVisibility(function: String, args: Array<String?>): Boolean {
        // args[1] is a string of option names: "share,settings" shows both buttons, "share" only
        // the share button; with fewer than two args nothing changes.
        if (args.size > 1) {
            val options = args[1]
            val showShare = options!!.contains("share")
            val showSettings = options.contains("settings")

            val fragment = fragment
            (fragment as? HomeGamesFragment)?.setButtonsVisible(showShare, showSettings)
        }

        return true
    }

    /**
     * Payload such as {"clubId":12,"tableId":34}; a missing id defaults to -1, and any
     * non-positive id opens nothing.
     */
    private fun openTable(function: String, args: Array<String?>): Boolean {
        if (args.size <= 1) {
            return true
        }
        val jo = JsonUtils.parseObject(args[1])
        val clubId = JsonUtils.getLong(jo, "clubId", -1)
        val tableId = JsonUtils.getLong(jo, "tableId", -1)
        if (clubId > 0 && tableId > 0) {
            requestClubGames(tableId, clubId)
        }
        return true
    }

    // Opens every loaded home game of the club whose tournament or primary id matches.
    private fun requestClubGames(tableId: Long, clubId: Long) {
        // A new provider is made per call and asks for Long.MAX_VALUE items, so the reload
        // callback scans the entire list and opens every match, not just the first.
        object : ListProvider(PKRTileListType.PKRL_HomeGames_All) {
            override fun onItemsReloaded(listId: Long, info: ItemListInfo) {
                val itemsCount = itemsCount
                var i = 0
                while (i < itemsCount) {
                    val item = getGameItem(i.toLong())
                    if (clubId == item.clubId && (tableId == item.tournamentId.toLong() || tableId == item.primaryId.toLong())) {
                        Lobby.openGame(getTableDesc(i.toLong()))
                    }
                    i++
                }
            }
        }.requestItems(Long.MAX_VALUE)
    }

    private fun openTourn(function: String, args: Array<String?>): Boolean {
        if (args.size <= 1) {
            return true
        }
        val jo = JsonUtils.parseObject(args[1])
        val clubId = JsonUtils.getLong(jo, "clubId", -1)
        val tournId = JsonUtils.getLong(jo, "tournId", -1)
        if (clubId > 0 && tournId > 0) {
            requestClubGames(tournId, clubId)
        }
        return true
    }

    /**
     * Takes the same tournId payload as openTourn and opens the matching games.
     */
    private fun leaveTourn(function: String, args: Array<String?>): Boolean {
        return openTourn(function, args)
    }

    private fun refresh(function: String, args: Array<String?>): Boolean {
        HomeClubManager.getProvider()?.requestUserClubs()
        return true
    }

    /**
     * Closes the hosting web container if one is attached; otherwise nothing happens.
     */
    private fun bruteForceClose(function: String, args: Array<String?>): Boolean {
        val webContainer = webContainer
        webContainer?.requestClose()
        return true
    }

    companion object
}
