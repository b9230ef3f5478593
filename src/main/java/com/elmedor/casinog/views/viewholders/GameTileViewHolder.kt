/*
 * Binds one casino game tile, either from a GameTile model or from a Cursor row, to its view and
 * wires its tap and long-press actions. bind gathers every tile attribute into locals from
 * whichever source is given, with the model taking precedence. It then sets badge and icon
 * visibility and installs listeners that capture those locals. The companion functions carry out
 * the actions: a tap opens a race, an album or the game, and a long press either posts a game-card
 * action or presents an info overlay. The JSON config passed at construction styles the view,
 * picks the image and video aspect-ratio columns through its "ar" key, and can hide the
 * multiplayer icon.
 */
package com.elmedor.casinog.views.viewholders

import android.database.Cursor
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonObject
import com.elmedor.casinog.fragments.CategoryFragment2
import com.elmedor.casinog.fragments.DeepInfoFragment
import com.elmedor.casinog.fragments.GameAlbumFragment
import com.elmedor.casinog.models.CasinoGameTileDesign
import com.elmedor.casinog.network.CasinoGameLauncher
import com.elmedor.casinog.utils.CasinoTagRenderer
import com.elmedor.casinog.utils.CursorUtils
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.Currency
import com.elmedor.auth.GameTypeRegistry
import com.elmedor.auth.GameTile
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.GameType
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.MoneyFormatter
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.TimedEntry
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mf.casinoraces.MfCasinoRacesProvider
import com.elmedor.core.poker.TableManager
import com.elmedor.mpbba.api.Navigator
import uspa.elmedor.casino.R

/**
 * Abstract tile holder whose config is read on every bind and URL lookup, not only at
 * construction; design defaults to CasinoGameTileDesign.DEFAULT when the caller omits it.
 */
abstract class GameTileViewHolder constructor(view: View, val config: JsonObject, val design: CasinoGameTileDesign = CasinoGameTileDesign.DEFAULT) : ImageTileViewHolder(view) {

    /**
     * Optional badge slots; while null, bind renders no tags at all.
     */
    var badgeViews: Array<out TextView>? = null

    /** Set while the tile is shown in a casino race: a tap opens the race with this game. */
    var raceId: String? = null
    /**
     * Required view: the !! in init throws if the inflated layout has no R.id.jackpot.
     */
    val jackpotView: TextView
    /**
     * These icon and text views are optional; bind checks each one for null and skips it when the
     * layout lacks it.
     */
    private val multiplayerIcon: ImageView?
    private val freeSpinsIcon: ImageView?
    private val betLimitsView: TextView?
    private val marketingIcon: ImageView?

    init {
        // Styling is applied from config before the child views are looked up.
        StyleBinder.styleView(view, config)
        jackpotView = view.findViewById<TextView>(R.id.jackpot)!!
        multiplayerIcon = view.findViewById(R.id.multiplayerIcon)
        freeSpinsIcon = view.findViewById(R.id.freeSpinsIcon)
        betLimitsView = view.findViewById(R.id.betLimits)
        marketingIcon = view.findViewById(R.id.marketingIcon)
    }

    /**
     * Picks the table whose isPff matches the play-money-only setting, else the first table. For
     * example, flags [false, true] with play-money-only on return index 1. The tile must have at
     * least one table, or tables[0] throws.
     */
    protected fun selectGameItem(tile: GameTile): GameType {
        val preferPff = MfRAMService.getInstance().isPlayMoneyOnly

        val tables = tile.tables
        for (t in tables) {
            if (t.isPff == preferPff) {
                return t
            }
        }
        return tables[0]
    }

    override fun bind(position: Int, cursor: Cursor?, showAlbumsAlways: Boolean, showOldTag: Boolean, tile: GameTile?) {
        // These vars hold defaults that only the cursor branch overwrites; on the tile path
        // image_url and jackpotCurrency stay "", gameId stays -1, both bets stay 0 and currency
        // stays null.
        var image_url: String? = ""
        var jackpotCurrency: String? = ""
        var lines: String? = null
        var gameId: Long = -1
        var hasFreeSpins = false
        var minBet = 0L
        var maxBet = 0L
        var currency: String? = null
        val gameTileUuid: String?
        val gameName: String?
        val hasJackpot: Boolean
        val jackpotField: Long
        val isAlbum: Boolean
        val categoryId: String?
        val description: String?
        val hasMultiplier: Boolean
        val hasWilds: Boolean
        val vId: Long
        val isHighRoller: Boolean
        val showFreeSpinsIcon: Boolean
        val hasBonusGame: Boolean
        val multiplierValue: Int
        val isNew: Boolean
        val isExclusive: Boolean
        val isHot: Boolean
        val isMultiplayer: Boolean
        val isWithMarketingIcon: Boolean

        // A non-null tile wins over the cursor; the cursor is read only when tile is null.
        if (tile != null) {
            var sel = selectGameItem(tile)
            // Prefer the cached game entry for this tile's UUID when one exists
            val selUuid = sel.ttName
            if (selUuid != null) {
                // If the registry has no entry for this UUID, sel stays the table chosen by
                // selectGameItem.
                val cached = GameTypeRegistry.getPlayableGame(selUuid)
                if (cached != null) {
                    sel = cached
                }
            }
            // Every value below comes from sel, so the registry lookup above decides which game's
            // data the tile shows.
            gameTileUuid = sel.ttName
            description = sel.description
            isAlbum = sel.session.hasMultipleTables()
            gameName = sel.session.name
            categoryId = sel.lobbyKey
            // Comparing with true makes a null tag result count as false.
            isNew = sel.session.hasTag("New") == true
            isExclusive = sel.session.hasTag("Exclusive") == true
            isHot = sel.session.hasTag("Hot") == true
            isHighRoller = sel.session.hasTag("High Roller") == true
            multiplierValue = sel.session.multiplierValue()
            isMultiplayer = sel.isMultiplayer
            // showFreeSpinsIcon and hasFreeSpins both come from sel.modified, so the icon and the
            // long-press event always agree on this path.
            showFreeSpinsIcon = sel.modified
            hasBonusGame = sel.flag16
            vId = sel.vId
            isWithMarketingIcon = sel.session.hasTag("o_Exclusive") == true
            hasJackpot = sel.hasJackpots()
            jackpotField = sel.lastAmount
            lines = sel.lines
            hasMultiplier = sel.multiplier
            hasWilds = sel.wilds
            hasFreeSpins = sel.modified
        } else if (cursor != null) {
            // Each column is looked up by name through CursorUtils on every bind, so the row needs
            // all of these columns.
            gameTileUuid = cursor.getString(CursorUtils.getColumnIndex(cursor, "default_uuid"))
            description = cursor.getString(CursorUtils.getColumnIndex(cursor, "description"))
            // Boolean.valueOf(String) yields true only for "true" in any letter case; a null or
            // any other text gives false.
            isAlbum = java.lang.Boolean.valueOf(cursor.getString(CursorUtils.getColumnIndex(cursor, "is_album")))!!
            categoryId = cursor.getString(CursorUtils.getColumnIndex(cursor, "gtype_category_id"))
            gameName = cursor.getString(CursorUtils.getColumnIndex(cursor, "name"))
            isNew = java.lang.Boolean.valueOf(cursor.getString(CursorUtils.getColumnIndex(cursor, "is_new")))!!
            isExclusive = java.lang.Boolean.valueOf(cursor.getString(CursorUtils.getColumnIndex(cursor, "is_exclusive")))!!
            isHot = java.lang.Boolean.valueOf(cursor.getString(CursorUtils.getColumnIndex(cursor, "is_hot")))!!
            isHighRoller = java.lang.Boolean.valueOf(cursor.getString(CursorUtils.getColumnIndex(cursor, "is_high_roller")))!!
            multiplierValue = cursor.getInt(CursorUtils.getColumnIndex(cursor, "multiplier_value"))
            isMultiplayer = java.lang.Boolean.valueOf(cursor.getString(CursorUtils.getColumnIndex(cursor, "is_multiplayer")))!!
            showFreeSpinsIcon = java.lang.Boolean.valueOf(cursor.getString(CursorUtils.getColumnIndex(cursor, "has_free_spins")))!!
            hasFreeSpins = showFreeSpinsIcon
            hasBonusGame = java.lang.Boolean.valueOf(cursor.getString(CursorUtils.getColumnIndex(cursor, "has_bonus_game")))!!
            vId = cursor.getLong(CursorUtils.getColumnIndex(cursor, "v_id"))
            // The long-press image always comes from the 2:1 column, whatever "ar" is set to;
            // getImageUrl is the method that honours "ar".
            image_url = cursor.getString(CursorUtils.getColumnIndex(cursor, "image_url_2_1"))
            isWithMarketingIcon = java.lang.Boolean.valueOf(cursor.getString(CursorUtils.getColumnIndex(cursor, "is_o_exclusive")))!!
            hasJackpot = java.lang.Boolean.valueOf(cursor.getString(CursorUtils.getColumnIndex(cursor, "is_jackpot_game")))!!
            jackpotCurrency = cursor.getString(CursorUtils.getColumnIndex(cursor, "jackpot_currency"))
            jackpotField = cursor.getLong(CursorUtils.getColumnIndex(cursor, "jackpot_value"))
            gameId = cursor.getLong(CursorUtils.getColumnIndex(cursor, "_id"))
            hasMultiplier = java.lang.Boolean.valueOf(cursor.getString(CursorUtils.getColumnIndex(cursor, "has_multiplier")))!!
            hasWilds = java.lang.Boolean.valueOf(cursor.getString(CursorUtils.getColumnIndex(cursor, "has_wilds")))!!
            lines = cursor.getString(CursorUtils.getColumnIndex(cursor, "lines"))
            minBet = cursor.getLong(CursorUtils.getColumnIndex(cursor, "min_bet"))
            maxBet = cursor.getLong(CursorUtils.getColumnIndex(cursor, "max_bet"))
            currency = cursor.getString(CursorUtils.getColumnIndex(cursor, "currency"))
        } else {
            // With neither source, bind returns before touching any view or listener, so the tile
            // keeps what the previous bind set.
            return
        }

        // Tag rendering receives only the flags; the other attributes feed the icons and the
        // long-press event.
        if (badgeViews != null) {
            CasinoTagRenderer.showTags(badgeViews!!, isNew, isExclusive, isHot, isHighRoller, multiplierValue)
        }

        if (freeSpinsIcon != null) {
            freeSpinsIcon.visibility = if (showFreeSpinsIcon) View.VISIBLE else View.GONE
        }

        if (marketingIcon != null) {
            marketingIcon.visibility = if (isWithMarketingIcon) View.VISIBLE else View.GONE
        }

        // The "multiplayerIcon" config object can suppress the icon even for multiplayer games.
        val multiplayerConfig = JsonUtils.asObject(config.get("multiplayerIcon"))

        if (multiplayerIcon != null) {
            // The icon shows only when the game is multiplayer and the config's "hidden" is not
            // true; a missing "hidden" counts as false.
            val visible = isMultiplayer && !JsonUtils.asBoolean(multiplayerConfig.get("hidden"), false)
            multiplayerIcon.visibility = if (visible) View.VISIBLE else View.GONE
        }

        if (betLimitsView != null) {
            // Bet limits are hidden on every bind; nothing in this holder makes them visible.
            betLimitsView.visibility = View.GONE
        }

        // A game opens as an album only when the caller asks for albums and the game has multiple
        // tables.
        val showAlbum = showAlbumsAlways && isAlbum

        // The listener captures this bind's values, and each bind replaces it, so a recycled
        // holder acts on the newest data.
        itemView.setOnClickListener { view ->
            onTileClick(this, tile, showAlbum, gameTileUuid, categoryId, view)
        }

        // Long-press info takes precedence over deep-touch info. When neither is enabled, no
        // long-click listener is set in this bind.
        if (MfRAMService.getInstance().isLongPressInfoEnabled) {
            itemView.setOnLongClickListener { view ->
                buildAndSendGameEvent(minBet, maxBet, currency, gameName, image_url, description, isAlbum, gameTileUuid, categoryId, isNew, isHot, isExclusive, multiplierValue, isHighRoller, isWithMarketingIcon, hasJackpot, vId, hasFreeSpins, lines, gameId, hasBonusGame, hasWilds, hasMultiplier, jackpotCurrency, jackpotField, this, view)
            }
        } else if (MfLobbyService.getInstance().isDeepTouchInfo) {
            itemView.setOnLongClickListener { view ->
                openGameInfo(gameTileUuid, vId, view)
            }
        }
    }

    fun getImageUrl(cursor: Cursor): String {
        val columnName: String

        // Maps "ar" to an image column: 0 gives 16:9, 1 square, 2 2:1, 3 poster and 4 live. A
        // missing key or any other value, such as 7, falls back to 16:9. A null column value
        // becomes "".
        when (JsonUtils.toInt(config.get("ar"), 0)) {
            0 -> columnName = "image_url_16_9"
            1 -> columnName = "image_url_square"
            2 -> columnName = "image_url_2_1"
            3 -> columnName = "image_url_poster"
            4 -> columnName = "image_url_live"
            else -> columnName = "image_url_16_9"
        }

        return StringUtils.nullToEmpty(cursor.getString(CursorUtils.getColumnIndex(cursor, columnName)))
    }

    fun getVideoUrl(cursor: Cursor): String {
        val columnName: String

        // Only ar 0 to 2 have video columns; ar 3 or 4 falls back to the 16:9 video column, and a
        // null value becomes "".
        when (JsonUtils.toInt(config.get("ar"), 0)) {
            0 -> columnName = "video_url_16_9"
            1 -> columnName = "video_url_square"
            2 -> columnName = "video_url_2_1"
            else -> columnName = "video_url_16_9"
        }

        return StringUtils.nullToEmpty(cursor.getString(CursorUtils.getColumnIndex(cursor, columnName)))
    }

    /**
     * Subclasses may override this; onTileClick uses it as the pending open id unless the host is
     * a CategoryFragment2.
     */
    open val deepLink: String
        get() = "internal.deep-link"

    /**
     * Unlike the cursor lookups, a missing "ar" defaults to 1 here, not 0.
     */
    fun getTileImageUrl(tile: GameTile): String {
        return StringUtils.nullToEmpty(tile.getImageUrl(JsonUtils.toInt(config.get("ar"), 1)))
    }

    companion object {

        /**
         * Presents the detail overlay with a FADE_IN_OUT animation, in the lobby's current
         * deep-touch mode for this game UUID and vId.
         */
        private fun openGameInfo(gameID: String?, vId: Long, view: View): Boolean {
            val fragmentToDetails = DeepInfoFragment.newInstance(MfLobbyService.getInstance().deepTouchMode, gameID, vId)
            NavigatorFacade.presentOverlay(fragmentToDetails, Navigator.AnimationType.FADE_IN_OUT, null)
            // Returning true consumes the long press, so lifting the finger does not also
            // deliver the regular tile click.
            return true
        }

        /**
         * @param gameID game uuid
         * @param catId  category id
         */
        private fun onTileClick(holder: GameTileViewHolder, tile: GameTile?, showAlbum: Boolean,
                                gameID: String?, catId: String?, view: View) {
            // Branch order: a race id with a tile goes to the race first, then the album, and only
            // then a direct game launch.
            val host = NavigatorFacade.getCurrentFragment()
            if (holder.raceId != null && tile != null) {
                // The race opens with the first table's name, not the one selectGameItem would
                // pick; a null name does nothing, not even dismissing the host.
                val name = tile.tables[0].ttName
                if (name != null) {
                    if (host != null) {
                        NavigatorFacade.dismissFragment(host, Navigator.AnimationType.SYMMETRIC, null)
                    }
                    // raceId is copied to a local because the property is a var and cannot be
                    // smart-cast to non-null.
                    val raceId = holder.raceId
                    if (raceId != null) {
                        MfCasinoRacesProvider.openRaceWithGame(raceId, name)
                    }
                }
            } else if (showAlbum) {
                // With no game UUID the album cannot be built and the tap does nothing; a null
                // category id is passed as "".
                if (gameID != null) {
                    val albumFragment = GameAlbumFragment.newInstance(catId ?: "", gameID)
                    // Tablets get a dialog even when host is null; phones need a host to present
                    // the album as a secondary screen.
                    if (DisplayUtils.isTablet()) {
                        NavigatorFacade.presentRegularDialog(albumFragment, host, Navigator.AnimationType.FADE_IN_OUT, null)
                    } else {
                        if (host != null) {
                            NavigatorFacade.presentSecondary(albumFragment, host, Navigator.AnimationType.NONE, null)
                        }
                    }
                }
            } else if (gameID != null) {
                val deepLink = holder.deepLink
                // A UUID with no playable registry entry makes the tap do nothing.
                val game = GameTypeRegistry.getPlayableGame(gameID)
                if (game != null) {
                    var pendingOpenId = deepLink
                    // Inside a category screen the pending entry carries that category's id
                    // instead of the holder's deep link.
                    if (host is CategoryFragment2) {
                        pendingOpenId = host.getCategoryId()
                    }
                    // Tables are notified as loaded before the game entry is handed to the
                    // launcher.
                    TableManager.notifyTablesLoaded()
                    CasinoGameLauncher.resumePending(TimedEntry(game, pendingOpenId))
                }
            }
        }

        /**
         * Builds a "sn.casino.game.card" action from the values that bind captured and runs it
         * through ActionHandler. It returns true so the long press is consumed.
         */
        private fun buildAndSendGameEvent(minBet: Long, maxBet: Long, currency: String?, gameName: String?, image_url: String?, description: String?,
                                          isAlbum: Boolean, gameID: String?, catId: String?, isNew: Boolean,
                                          isHot: Boolean, isExclusive: Boolean, multiplierValue: Int,
                                          isHighRoller: Boolean, isWithMarketingIcon: Boolean,
                                          hasJackpot: Boolean, vId: Long, hasFreeSpins: Boolean,
                                          lines: String?,
                                          gameId: Long,
                                          hasBonusRound: Boolean,
                                          hasWilds: Boolean,
                                          hasMultiplier: Boolean,
                                          jackpotCurrency: String?,
                                          jackpotAmount: Long,
                                          holder: GameTileViewHolder,
                                          v: View): Boolean {
            val listener = ActionHandler.getInstance()
            val event = ScreenActionHandler.createPushedAction("sn.casino.game.card")
            // The bets and currency are the bound row's; on the tile path both bets stay 0 and
            // currency stays null, so the event carries zero amounts formatted for whatever
            // fromCode(null) returns.
            val cur = Currency.CurrencyInfoFactory.fromCode(currency)
            // Both bets are formatted with the same currency info, so a cursor row's currency code
            // controls the display of both amounts.
            val minBetFormatted = MoneyFormatter.formatMoneyString(minBet, cur, 2, 1)
            val maxBetFormatted = MoneyFormatter.formatMoneyString(maxBet, cur, 2, 1)

            event.addProperty("name", gameName)
            event.addProperty("imageUrl", image_url)
            event.addProperty("minBet", minBetFormatted)
            event.addProperty("maxBet", maxBetFormatted)
            event.addProperty("description", description)
            event.addProperty("isAlbum", isAlbum)
            event.addProperty("gameUUID", gameID)
            event.addProperty("catId", catId)
            event.addProperty("isNew", isNew)
            event.addProperty("isHot", isHot)
            event.addProperty("isExclusive", isExclusive)
            event.addProperty("multiplier", multiplierValue)
            event.addProperty("isHighRoller", isHighRoller)
            event.addProperty("isWithMarketingIcon", isWithMarketingIcon)
            event.addProperty("isJackpotGame", hasJackpot)
            event.addProperty("vId", vId)
            event.addProperty("hasFreeSpins", hasFreeSpins)
            event.addProperty("lines", lines)
            event.addProperty("gameId", gameId)
            event.addProperty("hasBonusRound", hasBonusRound)
            event.addProperty("hasWilds", hasWilds)
            event.addProperty("hasMultiplier", hasMultiplier)
            // jackpotCurrency is added only when it is not blank, so it is always left out on the
            // tile path, where it stays "".
            if (!jackpotCurrency.isNullOrBlank()) {
                event.addProperty("jackpotCurrency", jackpotCurrency)
            }
            event.addProperty("jackpotValue", jackpotAmount)
            // raceId is added only for tiles shown in a race with a non-blank id.
            if (!holder.raceId.isNullOrBlank()) {
                event.addProperty("raceId", holder.raceId)
            }

            // The action runs with a null first argument, so nothing here ties it to a source
            // view.
            listener.executeAction(null, event)
            // true consumes the long press, as in openGameInfo.
            return true
        }
    }
}
