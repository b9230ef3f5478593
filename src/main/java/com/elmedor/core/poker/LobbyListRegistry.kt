package com.elmedor.core.poker

import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.PokerGameKey
import com.elmedor.mppoker.PKRTileListType
import com.elmedor.mppoker.VectorLobbyListInfo

/**
 * Lobby list registry.
 * Holds both the discovered lists (from VectorLobbyListInfo) and
 * the poker lobby catalog (from MfLobbyService).
 */
object LobbyListRegistry {

    open class LobbyListEntry(
        val key: String,
        val image: String?,
        val isStatic: Boolean,
        val video: String?,
        private var videoPoster: String?,
        private var movie: String?,
        private var moviePoster: String?,
        val group: String?,
    ) {
        var displayName: String? = null
        var gameCount: Int = 0
    }

    /** Poker lobby catalog — reads icons/metadata from MfLobbyService.getPokerBrandedLobbies(). */
    private val catalog: LinkedHashMap<String, LobbyListEntry> by lazy {
        val map = LinkedHashMap<String, LobbyListEntry>()
        val obj = MfLobbyService.instance.pokerBrandedLobbies
        val mp4 = MfLobbyService.instance.isMp4TilesPoker
        for (id in obj.keySet()) {
            val tile = obj.getAsJsonObject(id)
            // Tiles without a key are skipped. A duplicate key replaces the earlier entry but
            // keeps its original position.
            val key = JsonUtils.asString(tile.get("key")) ?: continue
            map[key] = LobbyListEntry(
                key = key,
                image = JsonUtils.asString(tile.get("img")),
                isStatic = JsonUtils.asBoolean(tile.get("isStatic"), false),
                video = if (mp4) JsonUtils.asString(tile.get("video")) else null,
                videoPoster = if (mp4) JsonUtils.asString(tile.get("video_poster")) else null,
                movie = if (mp4) JsonUtils.asString(tile.get("movie")) else null,
                moviePoster = if (mp4) JsonUtils.asString(tile.get("movie_poster")) else null,
                group = JsonUtils.asString(tile.get("group")),
            )
        }
        map
    }

    /** Discovered lists — populated by updateLists(). */
    private var entries = LinkedHashMap<String, LobbyListEntry>()

    /**
     * Returns the live map itself, not a copy.
     */
    @JvmStatic
    @Synchronized
    fun getLists(): LinkedHashMap<String, LobbyListEntry> = entries

    /** Look up display metadata for a tournament list ID (e.g. "homegames_cash"). */
    fun getListById(listId: String): LobbyListEntry? {
        catalog[listId]?.let { return it }
        // Unknown ids borrow the cash-all tile image, with no video or group. The result is null
        // only when that tile is also absent.
        val fallback = catalog[GameLabels.tileListName(PKRTileListType.PKRL_CashAll)]
        return if (fallback != null) LobbyListEntry(listId, fallback.image, false, null, null, null, null, null)
        else null
    }

    /**
     * Update the discovered lists from VectorLobbyListInfo.
     * Preserves the predefined lists order: recentlyplayed, currentlyplaying, homegames (all, cash, mtt), tickets, PPP entries.
     */
    fun updateLists(info: VectorLobbyListInfo) {
        // Defaults are seeded only into an empty map, so they stay first in iteration order.
        if (entries.isEmpty()) {
            val defaults = listOf(
                "recentlyplayed_all", "currentlyplaying_all",
                "homegames_all", "homegames_cash", "homegames_mtt",
                "allgamesfortickets", "pppentries"
            )
            defaults.forEach { id -> getListById(id)?.let { entries[id] = it } }
        }

        for (listInfo in info) {
            if (listInfo.listId.isNotEmpty()) {
                // The stored key gets a "pff-" prefix, but the catalog lookup still uses the bare
                // listId.
                val key = if (MfRAMService.getInstance().isPlayMoneyOnly)
                    "pff-${listInfo.listId}"
                else
                    listInfo.listId
                // Known ids reuse the catalog instance, so the name and count set below also
                // appear on the catalog entry.
                if (!entries.containsKey(key)) {
                    getListById(listInfo.listId)?.let { entries[key] = it }
                }
                entries[key]?.let {
                    it.displayName = listInfo.displayName
                    it.gameCount = listInfo.gameCount
                }
            }
        }
    }

    /** Look up poker list metadata for a PokerGameKey (takes the part after "poker-"). */
    @JvmStatic
    fun getByPokerKey(gameKey: PokerGameKey): LobbyListEntry? {
        // If the key has no "poker-" part, substringAfter returns the whole key.
        return entries[gameKey.fullKey.substringAfter("poker-")]
    }
}
