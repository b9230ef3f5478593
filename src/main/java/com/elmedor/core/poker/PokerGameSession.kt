/*
 * Holds the state of one poker game entry, keyed by gameKey and typed by the numeric type, and
 * derives labels, icons and money flags from that state. Mutable fields change only through the
 * setter methods, and several of these return the session so calls can be chained after
 * construction. Cash sessions (type 1) look up their item in GameManager by the numeric gameId.
 * Deal sessions (type 2) resolve a GameType from the ttrName of their launch arguments through
 * GameTypeRegistry. Until setGameAndArgs runs, gameId is empty and launchArguments is null, so
 * deal lookups return null.
 */
package com.elmedor.core.poker

import com.elmedor.auth.GameTypeRegistry
import com.elmedor.auth.GameType
import com.elmedor.auth.MfGameLaunchArguments
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.TextResources
import com.elmedor.mppoker.GameItem
import com.elmedor.mppoker.GameManager
import com.elmedor.mppoker.PKRGameItemType
import com.elmedor.mppoker.PKRSideGameStatusType
import com.elmedor.mppoker.PKRSideGameType
import com.elmedor.mppoker.PKRTournVariants
import com.elmedor.mpsrv.MiniGameInfo
import com.elmedor.mpsrv.PYRLicense
import com.elmedor.mpsrv.Subscription

class PokerGameSession(
    /**
     * The key of this session
     */
    val gameKey: String,
    /**
     * The type of game: 1 cash game, 2 deal, 3 The Deal
     */
    val type: Int
) {
    /**
     * Starts at 0 and is changed by setSeatIndex or updateSeatIndex, which differ only in that
     * setSeatIndex returns the session.
     */
    var seatIndex: Byte = 0
        private set
        get() = field

    var isLocked: Boolean = false
        private set
        get() = field

    /**
     * Null until setCards supplies a list; setCards(null) clears it again.
     */
    var cards: List<GameManager.Card>? = null
        private set
        get() = field


    /**
     * Written only by setMiniGameInfo, which replaces a null argument with
     * Subscription.getTheDealMiniGameDefaultInfo().
     */
    var miniGameInfo: MiniGameInfo? = null
        private set

    /**
     * Kept as a string; getGameItem parses it and treats an empty, non-numeric or 0 value as
     * having no item.
     */
    var gameId: String = ""
        private set
        get() = field

    var launchArguments: MfGameLaunchArguments? = null
        private set
        get() = field

    /**
     * Replaced as a whole by setSideGame; its showNudge is independent of the session's own
     * showNudge flag.
     */
    var sideGame: SideGameData? = null
        private set
        get() = field

    val isDealGame: Boolean
        get() = type == 2

    val isTheDeal: Boolean
        get() = type == 3

    val isCashGame: Boolean
        get() = type == 1

    /**
     * Captured once from hashCode() when the session is constructed, so it does not change when
     * the mutable fields do.
     */
    val hashKey: Long = hashCode().toLong()

    data class SideGameData(
        val visible: Boolean,
        val showNudge: Boolean,
        val topText: String,
        val bottomText: String,
        val gameType: PKRSideGameType?,
        val gameStatus: PKRSideGameStatusType?
    )

    /**
     * Plain flags written only by setShowBadge and setShowNudge; no method in this class reads
     * them.
     */
    var showBadge: Boolean = false
        private set
    var showNudge: Boolean = false
        private set

    /**
     * Picks a text key from the session type and translates it: cash sessions choose by item type,
     * The Deal uses a fixed key, and any unmatched case ends as "---".
     */
    fun getLabel(): String {
        var label: String? = null
        when (type) {
            1 -> {
                val gameItem = GameManager.getGameItem(gameId.toLong())
                label = when (gameItem.getType()) {
                    PKRGameItemType.PKRIT_ProgressivePlus -> {
                        // The lobby flag is checked before the license, so when the flag is
                        // enabled every license gets the Kick Off key; otherwise only PYRL_FR
                        // differs from the default key.
                        if (MfLobbyService.getInstance()
                                .isEnabled("withPPPKickOffPromoImages")
                        ) {
                            "TXTCLI_Kick_Off"
                        } else when (
                            MfRAMService
                                .getInstance()
                                .settings
                                .license) {
                            PYRLicense.PYRL_FR -> "TXTCLI_La_Course"
                            else -> "TXTHHY_Grand_Tour"
                        }
                    }
                    PKRGameItemType.PKRIT_SpinAndGo -> {
                        // Max is tested before Flash, so flags with both bits set give the Max
                        // key, and flags with neither bit set give the plain key.
                        if (0L != gameItem
                                .tournVariantFlags and
                            PKRTournVariants.PKRTV_SpinAndGoMax.swigValue().toLong())
                            "TXTMOB_Spin_X_Go_Max"
                        else if (0L != gameItem
                                .tournVariantFlags and
                            PKRTournVariants.PKRTV_SpinAndGoFlash.swigValue().toLong())
                            "TXTMOB_Spin_X_Go_Flash"
                        else
                            "TXTCLI_Spin_X_Go"
                    }
                    PKRGameItemType.PKRIT_RingGame,
                    PKRGameItemType.PKRIT_Table -> {
                        // Only an explicit false gives the cash-game key; any other value gives
                        // the Zoom key.
                        if (gameItem.isZoom == false)
                            "TXTMOB_Cash_Game"
                        else
                            "TXTCLI_Zoom"
                    }
                    PKRGameItemType.PKRIT_SitAndGo -> {
                        "TXTCLI_Sit_X_Go"
                    }
                    PKRGameItemType.PKRIT_Tournament -> {
                        "TXTCLI_Tournament"
                    }
                    else -> {
                        // Other item types leave label null, which becomes "---" below.
                        null
                    }
                }
            }
            2 -> {
                val recordInfo = resolveLaunchRecord()
                if (recordInfo != null) {
                    // The lobby name is returned as it is, without translation; when no record
                    // resolves, control falls through with label still null and the result is
                    // "---".
                    return recordInfo.lobbyName ?: "---"
                }
            }
            3 -> {
                label = "TXTCLI_The_Deal"
            }
        }

        if (label !== null) {
            return TextResources.translate(label)
        } else {
            return "---"
        }
    }

    /**
     * Returns the related record if it has launch
     * arguments configured. This method can be called
     * from any type of game instance
     */
    fun resolveLaunchRecord(): GameType? {
        // If no launch arguments, we cannot resolve the record
        if (launchArguments == null) {
            return null
        }

        // ttrName is the only lookup input: a null name, or a name the registry does not know,
        // gives null.
        if (launchArguments?.ttrName != null) {
            return GameTypeRegistry.getPlayableGame(launchArguments!!.ttrName!!)
        } else {
            return null
        }
    }

    /**
     * Returns null when gameId is empty, non-numeric or 0, or when GameManager reports the item as
     * not ready, so this method never requests an unloaded item.
     */
    fun getGameItem(): GameItem? {
        val id = gameId.toLongOrNull()
        if (id == null || id == 0L) {
            return null
        }

        // If the game is not loaded, we can't return it
        if (GameManager.isGameItemReady(id) == false) {
            return null
        }

        return GameManager.getGameItem(id)
    }

    /**
     * Sets the two values that the type-specific lookups depend on and returns this session, e.g.
     * PokerGameSession(key, 2).setGameAndArgs(id, args).setSeatIndex(1).
     */
    fun setGameAndArgs(id: String, arguments: MfGameLaunchArguments): PokerGameSession {
        gameId = id;
        launchArguments = arguments
        return this
    }

    fun setMiniGameInfo(info: MiniGameInfo?): PokerGameSession {
        miniGameInfo = info ?: Subscription.getTheDealMiniGameDefaultInfo()
        return this
    }

    fun setSeatIndex(seat: Byte): PokerGameSession {
        seatIndex = seat
        return this
    }

    /**
     * Deal sessions resolve their registry entry the same way resolveLaunchRecord does and ask the
     * lobby for its name at index 0 when compressed, else 1. The Deal gets a fixed icon reference,
     * and every other case, including an unresolved deal, returns an empty string.
     */
    fun getDisplayIcon(compressed: Boolean): String {
        if (isDealGame) {
            val args = launchArguments ?: return ""
            val ttrName = args.ttrName ?: return ""
            val deal = GameTypeRegistry.getPlayableGame(ttrName)
            if (deal != null) {
                return MfLobbyService.getInstance().getGameNameForIndex(
                    deal,
                    if (compressed) 0 else 1
                )
            }
        } else if (isTheDeal) {
            return "&ic_pkr_deal";
        }
        return "";
    }

    fun isProgressiveGame(): Boolean {
        if (type == 1) {
            val gameItem = getGameItem()
            if (gameItem != null)
                // True only for a cash session with a ready item whose type
                // is progressive.
                return gameItem.getType() == PKRGameItemType.PKRIT_ProgressivePlus
        }
        return false
    }

    /**
     * True for a cash game that has an external mini game URL tag,
     * when the passed type is external content
     */
    fun hasExternalContent(sideType: PKRSideGameType?): Boolean {
        // The checks short-circuit left to right, so gameId is parsed and GameManager is queried
        // only for cash sessions, and the side type is compared last.
        return type == 1
                && GameManager.getExternalMiniGameUrlTag(gameId.toLong()).isNotEmpty()
                && sideType == PKRSideGameType.PKRSG_PokerExternalContent
    }

    /**
     * Whether the game runs on play money: a cash game uses its own
     * flag (true when its item is not ready), a deal uses its currency,
     * other types return false.
     */
    fun isPlayMoneyOrSafe(): Boolean{

        // For a deal session, the comparison with false holds only when a record and its currency
        // both exist and isRealMoney() returns false; a null at either step gives false.
        if (isCashGame){
            // Cash games
           return getGameItem()?.isPlayMoney ?: true
        } else if (isDealGame){
            // Deal games
            return resolveLaunchRecord()?.currency?.isRealMoney() == false
        } else {
            // Other types of games
            return false
        }
    }

    /**
     * Only cash sessions with a ready item can qualify; the item's type is passed to
     * GameLabels.isSitAndGoOrTournament and its answer is returned.
     */
    fun isSitAndGoGame(): Boolean{
        if(type == 1){
            getGameItem()?.let{
                return GameLabels.isSitAndGoOrTournament(it.type)
            }
        }
        return false
    }

    /*
        Setters
     */

    fun setSideGame(sideGame: SideGameData?) {
        this.sideGame = sideGame;
    }

    fun setCards(cards: List<GameManager.Card>?) {
        this.cards = cards;
    }

    fun setLocked(locked: Boolean) {
        this.isLocked = locked;
    }

    fun updateSeatIndex(seat: Byte) {
        this.seatIndex = seat;
    }

    /**
     * Unlike setGameAndArgs, this leaves launchArguments unchanged.
     */
    fun setGameId(game: String){
        this.gameId = game;
    }

    fun setShowBadge(show: Boolean) {
        this.showBadge = show;
    }

    fun setShowNudge(nudge: Boolean) {
        this.showNudge = nudge;
    }
}
