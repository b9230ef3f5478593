/*
 * Keeps the open game tables in one shared, ordered list with a selected index, and reports every
 * change to the registered TableListener instances. launchPokerTable, launchGame and
 * launchMiniGame each wrap a PokerGameSession and pass it to launchTable. There, canPlayGameStatus
 * decides whether the session is added, re-selected or refused with a toast. Game callbacks arrive
 * in TableDelegate, which updates the matching type 1 session and appends GameSeatInfo entries to
 * a FIFO queue. processPendingMessages shows only the head of that queue, and the next entry moves
 * up only when the head is removed. Removing a table reselects a valid index and purges that
 * game's queued entries; removing the last table also clears the queue and the deferred closes.
 */
package com.elmedor.core.poker

import android.os.Build
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.analytics.reporting.AnalyticsEvent
import com.elmedor.casinog.analytics.reporting.MfAppHealthClient
import com.elmedor.casinog.fragments.AsyncDialogHandler
import com.elmedor.casinog.fragments.CasinoGameFragment
import com.elmedor.casinog.fragments.GameRootFragment
import com.elmedor.casinog.fragments.TheDealFragment2
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.OrientationHelper
import com.elmedor.auth.GameTypeRegistry
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.GameType
import com.elmedor.auth.MfGameLaunchArguments
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfPokerDelegate
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.ModuleTag
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.Preferences
import com.elmedor.auth.ResponseCallback
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.TextResources
import com.elmedor.auth.UrlResolverService
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.core.deeplinks.DeepLinkHandler2
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mf.license.SwedenLicense
import com.elmedor.mf.regulator.ResponsibleGamingIcons
import com.elmedor.mpbba.api.FragmentDelegate.ScreenOrientation
import com.elmedor.mpbba.api.utils.UrlUtils
import com.elmedor.mppoker.GameManager
import com.elmedor.mppoker.PKRMessageActionType
import com.elmedor.mppoker.PKRMessageType
import com.elmedor.mppoker.PKRSideGameStatusType
import com.elmedor.mppoker.PKRSideGameType
import com.elmedor.mppoker.VectorGameManagerCard
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.MiniGameInfo
import com.elmedor.mpsrv.PYRGeoLocationError
import com.elmedor.mpsrv.PYRMiniGameType
import com.elmedor.mpsrv.PYRWebTokenType
import java.util.Locale

object TableManager {
    /**
     * Position in tables of the active table. Only selectTable changes it. It starts at 0 even
     * when no table exists, so readers go through selectedTable, which checks the range.
     * removeTable pulls it back inside the list after a removal.
     */
    var selectedIndex: Int = 0
        private set
    /**
     * Registered callbacks, kept free of duplicates by addListener and notified in the order they
     * were added.
     */
    private val listeners: ArrayList<TableListener> = ArrayList()
    /**
     * Game ids whose close was put off by handleTableAction for a Register action with close true.
     * The next addTable closes each one through GameManager.closeGame and empties the list, and
     * clearPending also empties it.
     */
    private var pendingCloseGameIds: ArrayList<Long> = ArrayList()
    @JvmStatic
    val tables: ArrayList<PokerGameSession> = ArrayList()
    /**
     * FIFO queue of GameSeatInfo entries, where seatIndex is the kind and seatId is the stamp.
     * Kind 0 entries come from auto-muck, kind 1 entries carry a game message stamped with its id,
     * and kind 2 entries come from the showdown round. The head is delivered at most once and
     * stays queued until removePendingMessage, removeMessagesForTable or clearPending drops it.
     */
    private val pendingMessages: ArrayList<GameSeatInfo> = ArrayList()
    private val closeAllListener: CloseAllTablesListener
    /**
     * Set in init only when the poker licence is active; addTable creates one later if it is still
     * null and the licence has since become poker.
     */
    private var delegate: TableDelegate?

    @JvmStatic
    val selectedTable: PokerGameSession?
        get() {
            // Returns null when the list is empty or when selectedIndex points past the end, for
            // example two tables with selectedIndex 3.
            val tables = tables
            return if (tables.size > 0 && selectedIndex < tables.size) this.tables[selectedIndex] else null
        }

    /**
     * The id is only reported for cash games and is parsed from the session's gameId string. 0
     * stands for no table selected or a non-cash table. Every caller in this object checks for 0
     * before calling GameManager.
     */
    val selectedGameId: Long
        get() {
            val selectedTable = selectedTable
            if (selectedTable != null && selectedTable.isCashGame) {
                return selectedTable.gameId.toLong()
            }
            return 0L
        }

    @JvmStatic
    val isOptionalThemesEnabled: Boolean
        get() {
            val selectedGameId = selectedGameId
            return selectedGameId != 0L && GameManager.isOptionalThemesEnabled(selectedGameId)
        }

    @JvmStatic
    val hasOptionalThemes: Boolean
        get() {
            val selectedGameId = selectedGameId
            return selectedGameId != 0L && GameManager.hasOptionalThemes(selectedGameId)
        }

    /**
     * Closes every table whenever onGamesChanged fires.
     */
    private class CloseAllTablesListener : LobbyListener() {
        override fun onGamesChanged() {
            // The close is posted to the main handler, so it runs later on the main thread instead
            // of inside the lobby callback.
            App.mainHandler.post(Runnable { this.closeAllTables() })
        }

        private fun closeAllTables() {
            // Each pass takes the last session and calls closeTable with that session's own type
            // and id, so removeTable finds a match and the size drops by one per pass until the
            // list is empty.
            while (tables.size > 0) {
                val pokerGameSession = tables.last()
                TableManager.closeTable(pokerGameSession.type, pokerGameSession.gameId)
            }
            // After the list is empty, static fragment state for the deal screens and casino games
            // is reset as well.
            TheDealFragment2.clearInstances()
            CasinoGameFragment.reset()
        }
    }

    /**
     * Turns poker game callbacks into session updates, queue entries and listener notifications.
     */
    private class TableDelegate : MfPokerDelegate() {
        /**
         * Delegate callbacks identify games by a Long id. They are looked up among type 1 sessions
         * through indexOfTable(gameId.toString(), 1).
         */
        override fun onPokerMessage(message: String) {
            for (tableListener in listeners) {
                tableListener.onTableNotice(message)
            }
        }

        /**
         * Only asks listeners to refresh; no session state is touched.
         */
        override fun onRebuyOffered() {
            for (tableListener in listeners) {
                tableListener.onTablesRefreshed()
            }
        }

        override fun onAddOnOffered() {
            // Under the Swedish licence a help address is resolved asynchronously and opened as an
            // external page. Under any other licence the licence's help screen opens, pushed on
            // phones and as a dialog otherwise.
            if (BrandLicense.getActiveLicense() == SwedenLicense.instance) {
                UrlResolverService.getInstance().resolve(
                    "help_rg_se",
                    PYRWebTokenType.PYRT_None,
                    object : ResponseCallback {
                        override fun onResult(result: Any?, url: Any?, error: Error?) {
                            // The resolved address arrives as the second value. Nothing opens on
                            // error or on a null result.
                            if (error == null && url != null) {
                                DeepLinkHandler2.openExternalPage(url.toString())
                            }
                        }
                    })
            } else {
                val presentationMode =
                    if (DisplayUtils.isPhone()) ScreenRegistry.PresentationMode.PUSHED else ScreenRegistry.PresentationMode.DIALOG
                ActionHandler.getInstance().executeAction(
                    null,
                    ScreenActionHandler.createAction(
                        BrandLicense.getActiveLicense().getHelpScreenId(),
                        presentationMode
                    )
                )
            }
        }

        override fun onLobbyClosed() {
            // Resolves the regulator help address under every licence and opens it externally once
            // the callback returns without error.
            UrlResolverService.getInstance().resolve(
                "help_rg_regulator_se",
                PYRWebTokenType.PYRT_None,
                object : ResponseCallback {
                    override fun onResult(result: Any?, url: Any?, error: Error?) {
                        if (error == null && url != null) {
                            DeepLinkHandler2.openExternalPage(url.toString())
                        }
                    }
                })
        }

        override fun onSideGameStatus(
            gameId: Long,
            visible: Boolean,
            showNudge: Boolean,
            topText: String,
            bottomText: String,
            gameType: PKRSideGameType?,
            gameStatus: PKRSideGameStatusType?
        ) {
            // Callbacks for game ids with no open type 1 session are ignored.
            val indexOfTable: Int = TableManager.indexOfTable(gameId.toString(), 1)
            if (indexOfTable >= 0) {
                // The new side-game data is stored on the session first, so listeners that receive
                // onSideGameChanged with the game id can read it from the session.
                TableManager.tables[indexOfTable].setSideGame(
                    PokerGameSession.SideGameData(visible, showNudge, topText, bottomText, gameType, gameStatus))
                for (tableListener in listeners) {
                    tableListener.onSideGameChanged(gameId)
                }
            }
        }

        override fun onAutoMuckChanged(gameId: Long, actionRequired: Boolean) {
            val indexOfTable: Int = TableManager.indexOfTable(gameId.toString(), 1)
            if (indexOfTable >= 0) {
                // The locked state goes to listeners through onTableSelected, but selectTable is
                // not called, so selectedIndex stays the same.
                TableManager.tables[indexOfTable].setLocked(actionRequired)
                for (tableListener in listeners) {
                    tableListener.onTableSelected(indexOfTable, actionRequired)
                }
            }
            // A kind 0 entry with stamp 0 holds the queue head while actionRequired is true. It
            // carries no message, so it shows nothing and only blocks later entries until
            // actionRequired turns false.
            if (actionRequired) {
                // Kind 0 entries skip the duplicate check, so each true call queues one more
                // entry. Each false call removes only the first match, so two true calls need two
                // false calls before the block clears.
                TableManager.enqueueMessage(GameSeatInfo(gameId, 0, 0L))
            } else {
                TableManager.removePendingMessage(gameId, 0, 0L)
            }
            // Runs even when the game has no session; in that case processPendingMessages drops a
            // head whose table is gone.
            TableManager.processPendingMessages()
        }

        override fun onSitOutChanged(gameId: Long, addOnOpen: Boolean) {
            val indexOfTable: Int = TableManager.indexOfTable(gameId.toString(), 1)
            // indexOfTable returns -1 for unknown games, and selectedIndex is never negative. Only
            // the selected table causes onTableAttached.
            if (indexOfTable == TableManager.selectedIndex) {
                for (tableListener in listeners) {
                    tableListener.onTableAttached(TableManager.tables[indexOfTable])
                }
            }
        }

        override fun onCardsDealt(gameId: Long, seat: Byte, vector: VectorGameManagerCard?) {
            val indexOfTable: Int = TableManager.indexOfTable(gameId.toString(), 1)
            if (indexOfTable >= 0) {
                // The seat is stored even when no cards follow. A seat above 0 gets a fresh card
                // list, possibly empty when vector is null. A seat of 0 or below clears the cards
                // to null.
                TableManager.tables[indexOfTable].updateSeatIndex(seat)
                if (seat > 0) {
                    val arrayList = ArrayList<GameManager.Card>()
                    if (vector != null) {
                        var i = 0
                        val size = vector.size
                        while (i < size) {
                            // Rank, suit and state are copied into new GameManager.Card objects,
                            // so the session keeps its own list. add(i, card) appends, because i
                            // always equals the list size at that point.
                            val card = GameManager.Card()
                            card.rank = vector.get(i).rank
                            card.suit = vector.get(i).suit
                            card.state = vector.get(i).state
                            arrayList.add(i, card)
                            i++
                        }
                    }
                    TableManager.tables[indexOfTable].setCards(arrayList)
                } else {
                    TableManager.tables[indexOfTable].setCards(null)
                }
                for (tableListener in listeners) {
                    tableListener.onCardsChanged(indexOfTable)
                }
            }
        }

        override fun onTurnStarted(gameId: Long) {
            // Drops the type 1 session and its queued entries through removeTable.
            // GameManager.closeGame is not called here, unlike closeTable.
            TableManager.removeTable(gameId.toString(), 1)
        }

        override fun onPrivateMessage(gameId: Long, message: GameManager.Message?) {
            if (message != null) {
                // When a queued kind 1 entry for this game has the same message id, its message is
                // replaced. If that entry has not been delivered yet, the newer content is what
                // appears. Listeners are told in every case.
                val gameSeatInfo: GameSeatInfo? =
                    pendingMessages.firstOrNull { it.gameId == gameId && it.seatIndex == 1 && it.info?.messageId == message.messageId }
                if (gameSeatInfo != null) {
                    gameSeatInfo.info = message
                }
                for (tableListener in listeners) {
                    tableListener.onTableMessageReceived(gameId, message)
                }
            }
        }

        override fun onPotUpdated(gameId: Long, messageId: Long) {
            // The message id is also the stamp the kind 1 entry was queued with, so the
            // matching queue entry is removed and the next one can be delivered.
            GameMessageDialogs.dismissDialog(gameId, messageId)
            for (tableListener in listeners) {
                tableListener.onTimeoutChanged(messageId)
            }
            // With the head entry removed, the next processPendingMessages call delivers the
            // following entry, if any.
            TableManager.removePendingMessage(gameId, 1, messageId)
            TableManager.processPendingMessages()
        }

        override fun onTimeoutWarning(gameId: Long) {
            val indexOfTable: Int = TableManager.indexOfTable(gameId.toString(), 1)
            // The nudge works once: the first warning force-selects the table so listeners get
            // onTableActivated even if it was already selected. It then sets showNudge, which
            // blocks repeats.
            if (indexOfTable >= 0 && !TableManager.tables[indexOfTable].showNudge) {
                TableManager.selectTable(indexOfTable, true)
                TableManager.tables[indexOfTable].setShowNudge(true)
            }
        }

        override fun onTimeout(gameId: Long) {
            for (tableListener in listeners) {
                tableListener.onTableTimeUpdated(gameId)
            }
        }

        override fun onStraddleChanged(gameId: Long, rebuyOpen: Boolean) {
            val indexOfTable: Int = TableManager.indexOfTable(gameId.toString(), 1)
            if (indexOfTable == TableManager.selectedIndex) {
                for (tableListener in listeners) {
                    tableListener.onTableAttached(TableManager.tables[indexOfTable])
                }
            }
        }

        override fun onPlayerInfo(gameId: Long, category: String, action: String, label: String, value: Long) {
            GaiAnalytics.reportEvent(category, action, label, value)
        }

        override fun onGameMessage(gameId: Long, message: GameManager.Message?) {
            if (message != null) {
                // The queued entry holds a new Message whose fields are assigned from the incoming
                // one. texts and actions are the same references, not copies.
                val copy = GameManager.Message()
                copy.messageId = message.messageId
                copy.texts = message.texts
                copy.actions = message.actions
                copy.type = message.type
                copy.expiresAt = message.expiresAt
                copy.tournPlace = message.tournPlace
                when (message.type) {
                    // These four types open a dialog at once and skip the queue, so they neither
                    // wait for nor block other entries.
                    PKRMessageType.PKRM_Warning, PKRMessageType.PKRM_Info, PKRMessageType.PKRM_AMLSuspended, PKRMessageType.PKRM_Error -> GameMessageDialogs.show(
                        gameId,
                        message
                    )
                    PKRMessageType.PKRM_GeoComply -> {
                        // The current geolocation error is read from AsyncDialogHandler. Nothing
                        // happens when the handler or its error is null.
                        val instance: AsyncDialogHandler? = AsyncDialogHandler.getInstance()
                        val pYRGeoLocationError: PYRGeoLocationError? = instance?.geoLocationError
                        if (pYRGeoLocationError != null) {
                            when (pYRGeoLocationError) {
                                PYRGeoLocationError.PYRGLE_None -> MfLogger.logFail(
                                    this,
                                    ModuleTag.POKER
                                ) { "FAIL:  PKR - Unexpected value - Race Condition?" }
                                PYRGeoLocationError.PYRGLE_OutsideAllowedArea, PYRGeoLocationError.PYRGLE_Proxy, PYRGeoLocationError.PYRGLE_ForbiddenSoftware, PYRGeoLocationError.PYRGLE_UnknownLocation, PYRGeoLocationError.PYRGLE_InExclusionBoundary -> {
                                    MfLogger.logInfo(
                                        this,
                                        ModuleTag.POKER
                                    ) { "INFO:  PKR - Routing PKRM_GeoComply code: " + pYRGeoLocationError.swigValue() + " to proper UX " + pYRGeoLocationError.toString() }
                                    // The error dialog only opens when GameRootFragment has focus,
                                    // but the first message action below is answered either way.
                                    if (NavigatorFacade.getFragmentInFocus() is GameRootFragment) {
                                        AsyncDialogHandler.showGeoLocationError(
                                            pYRGeoLocationError.swigValue(),
                                            ""
                                        )
                                    }
                                    // When actions is non-null it must hold at least one entry,
                                    // since first() throws on an empty list. The first action is
                                    // answered without closing the table (close = false).
                                    val action: GameManager.MessageAction? = message.actions?.first()
                                    if (action != null) {
                                        TableManager.handleTableAction(
                                            gameId,
                                            message.messageId,
                                            action.actionId,
                                            false
                                        )
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                    else -> TableManager.enqueueMessage(GameSeatInfo(gameId, 1, copy.messageId, copy))
                }
            }
            // Runs even for a null message or a type that was not queued, so a pending head still
            // gets its chance to be delivered.
            TableManager.processPendingMessages()
        }

        override fun onSittingChanged(gameId: Long, showdownRound: Boolean) {
            // A kind 2 entry with stamp 0 blocks the queue while showdownRound is true, the same
            // way the auto-muck entry does.
            if (showdownRound) {
                // Only the start of a showdown round is reported; the end is not counted.
                reportShowdown(gameId)
                TableManager.enqueueMessage(GameSeatInfo(gameId, 2, 0L))
            } else {
                TableManager.removePendingMessage(gameId, 2, 0L)
            }
            TableManager.processPendingMessages()
        }

        /**
         * Counts nothing unless the lobby's showdown counter is on. Otherwise it records the
         * real-money counter for games that are not play money and the play-money counter for the
         * rest.
         */
        private fun reportShowdown(gameId: Long) {
            if (!MfLobbyService.getInstance().isShowdownCounter()) {
                return
            }
            val isPlayMoney: Boolean = GameManager.getGameItem(gameId).isPlayMoney
            MfLogger.logInfo(MfLogger, ModuleTag.Health) { "\"onGameShowdownRound | true showdownRound | " + !isPlayMoney + " Real Money" }
            MfAppHealthClient.Companion.withInstance { mfAppHealthClient: MfAppHealthClient ->
                mfAppHealthClient.recordSimpleCounter(if (!isPlayMoney) AnalyticsEvent.PkrRMShowdown else AnalyticsEvent.PkrPMShowdown)
            }
        }
    }

    init {
        closeAllListener = CloseAllTablesListener()
        // Created only while the poker licence is active; addTable covers a licence that changes
        // later.
        delegate =
            if (MfRAMService.getInstance().isPokerLicense) TableManager.TableDelegate() else null
    }

    /**
     * Example: queue [A for game 5 with no table, B for game 7 at index 2], selectedIndex 0,
     * auto-switch on. A is dropped, the call repeats, B's table is found, index 2 is selected and
     * B is delivered. Each repeat drops one stale entry, so recursion depth is bounded by their
     * number.
     */
    private fun processPendingMessages() {
        if (pendingMessages.size > 0) {
            val gameSeatInfo = pendingMessages[0]
            val indexOfTable: Int = indexOfTable(gameSeatInfo.gameId.toString(), 1)
            if (indexOfTable >= 0) {
                // Auto-switch only happens before the head's first delivery, and only when the
                // preference is stored as true (it defaults to false).
                if (!gameSeatInfo.flag && selectedIndex != indexOfTable && Preferences.getInstance()
                        .getBoolean("mfprefs_autoswitchtables_on", false)) {
                    selectTable(indexOfTable)
                }
                // The return leaves the head queued. Later calls reach it with flag already set
                // and do nothing, so the entries behind it keep waiting until it is removed.
                deliverMessage(gameSeatInfo)
                return
            }
            pendingMessages.remove(gameSeatInfo)
            processPendingMessages()
        }
    }

    private fun deliverMessage(gameSeatInfo: GameSeatInfo) {
        if (!gameSeatInfo.flag) {
            // The flag is set before the kind is checked, so kind 0 and 2 entries also count as
            // delivered while showing nothing.
            gameSeatInfo.flag = true
            if (gameSeatInfo.seatIndex == 1) {
                val message = gameSeatInfo.info
                if (message != null) {
                    GameMessageDialogs.show(gameSeatInfo.gameId, message)
                    for (tableListener in listeners) {
                        tableListener.onTableMessageShown(gameSeatInfo.gameId, message)
                    }
                }
            }
        }
    }

    /**
     * Removes only the first entry that matches game id, kind and stamp. For kinds 0 and 2 the
     * stamp is 0; for kind 1 it is the message id. Nothing happens when no entry matches.
     */
    private fun removePendingMessage(gameId: Long, kind: Int, stamp: Long) {
        val it: MutableIterator<GameSeatInfo> = pendingMessages.iterator()
        while (true) {
            if (it.hasNext()) {
                val next = it.next()
                if (next.gameId == gameId && next.seatIndex == kind && next.seatId == stamp) {
                    it.remove()
                    break
                }
            } else {
                break
            }
        }
    }

    private fun showMessage(text: String) {
        App.showToast(text, Toast.LENGTH_LONG)
    }

    private fun enqueueMessage(gameSeatInfo: GameSeatInfo) {
        val add: Boolean
        // Kinds 0 and 2 are always appended; a kind 1 entry is dropped when an entry with the same
        // game and message id is already queued.
        if (gameSeatInfo.seatIndex != 1) {
            add = true
        } else {
            // A game message is queued only once per table and message id
            add =
                pendingMessages.none {
                    it.gameId == gameSeatInfo.gameId && it.seatIndex == 1 && it.info?.messageId == gameSeatInfo.info?.messageId
                }
        }
        if (add) {
            pendingMessages.add(pendingMessages.size, gameSeatInfo)
        }
    }

    @JvmStatic
    fun handleTableAction(
        gameId: Long,
        messageId: Long,
        actionType: PKRMessageActionType,
        close: Boolean = false
    ) {
        // The game is always told the chosen action before any closing or removal.
        GameManager.dismissGameMessage(gameId, messageId, actionType.swigValue())
        // ForceClose always closes the game. Every other action closes it only when close is true.
        if (actionType == PKRMessageActionType.PKRMA_ForceClose) {
            GameManager.closeGame(gameId, true)
        } else if (close) {
            // Register with close true puts the close off until the next addTable. The session
            // leaves the list now only when more than one table is open, so a single table stays
            // listed. ReEntry with close true neither closes nor removes anything.
            if (actionType == PKRMessageActionType.PKRMA_Register) {
                pendingCloseGameIds.add(gameId)
                if (tables.size > 1) {
                    removeTable(gameId.toString(), 1)
                }
            } else if (actionType != PKRMessageActionType.PKRMA_ReEntry) {
                GameManager.closeGame(gameId, true)
            }
        }
    }

    /**
     * Maps launch statuses 1 to 4 to analytics keys. 0 and unknown values give an empty key.
     */
    private fun getCanPlayStatusKey(status: Int): String {
        if (status == 1) {
            return "kEMfCanPlayGameStatus_Duplicate"
        }
        if (status == 2) {
            return "kEMfCanPlayGameStatus_LimitExceeded"
        }
        if (status == 3) {
            return "kEMfCanPlayGameStatus_CasinoLimitExceeded"
        }
        return if (status == 4) "kEMfCanPlayGameStatus_PortraitOnly" else ""
    }

    @JvmStatic
    fun showLaunchError(status: Int) {
        val message: String?
        if (status != 2) {
            if (status != 3) {
                message = if (status != 4) {
                    null
                } else {
                    "You can't play a portrait only game with other games."
                }
            } else {
                message = TextResources.translate("TXTMOB_You_canXt_open_any_more_Casino_ELL")
            }
        } else {
            message = TextResources.translate("TXTMOB_You_canXt_open_any_more_gamesX")
        }
        if (message != null) {
            showMessage(message)
        }
        CasinoAnalytics.sendSimpleEvent(getCanPlayStatusKey(status), "", "", "gameLaunch")
        if (status == 2) {
            ActionHandler.getInstance().executeAction(
                null,
                ScreenActionHandler.createPushedAction("sn.games.control.center")
            )
        }
    }

    @JvmStatic
    fun closeTable(type: Int, gameId: String = "") {
        if (type == 1) {
            GameManager.closeGame(gameId.toLong(), true)
        }
        removeTable(gameId, type)
    }

    @Synchronized
    private fun removeTable(gameId: String, type: Int) {
        var indexOfTable: Int = -1
        val size = tables.size
        var i = 0
        while (true) {
            if (i >= size) {
                break
            }
            val pokerGameSession = tables[i]
            if (type == pokerGameSession.type && gameId == pokerGameSession.gameId) {
                indexOfTable = i
                break
            }
            i++
        }
        if (indexOfTable >= 0) {
            val removed: PokerGameSession = tables.removeAt(indexOfTable)
            val lastTable = tables.size == 0
            for (tableListener in listeners) {
                // Listeners get the old index of the removed session before the selection is
                // adjusted.
                tableListener.onTableRemoved(indexOfTable, removed, lastTable)
            }
            if (lastTable) {
                // Once the last table is gone, queued entries and deferred closes are cleared.
                clearPending()
            } else {
                val lastIndex = tables.size - 1
                val current = selectedIndex
                // The selection is kept inside the shorter list and force-selected, so listeners
                // always get onTableActivated. Example: three tables with index 2 selected;
                // removing index 2 leaves lastIndex 1, so index 1 is selected.
                selectTable(if (current > lastIndex) lastIndex else current, true)
            }
            NavigatorFacade.removeUnmanagedScreenTag(getTableKey(removed))
        }
        // The queue is purged for type 1 even when no session matched; gameId must parse as a Long
        // here too.
        if (1 == type) {
            removeMessagesForTable(gameId.toLong())
        }
    }

    /**
     * Drops every queued entry for the game, including a head already delivered. removeIf is used
     * from API 24 on, and the iterator loop gives the same result on older versions.
     */
    fun removeMessagesForTable(gameId: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pendingMessages.removeIf { it.gameId == gameId }
            return
        }
        val it: MutableIterator<GameSeatInfo> = pendingMessages.iterator()
        while (it.hasNext()) {
            if (it.next().gameId == gameId) {
                it.remove()
            }
        }
    }

    fun canPlayCurrent(): Boolean {
        // This and the next two checks return false when no table is selected; otherwise they
        // return the selected session's own answer.
        val selectedTable = selectedTable
        return selectedTable != null && selectedTable.isProgressiveGame()
    }

    fun isSelectedTableEnabled(): Boolean {
        val selectedTable = selectedTable
        return selectedTable != null && selectedTable.isPlayMoneyOrSafe()
    }

    fun isSelectedTableVisible(): Boolean {
        val selectedTable = selectedTable
        return selectedTable != null && selectedTable.isSitAndGoGame()
    }

    // 0: can launch, 1: already open, 2: game limit reached, 3: casino limit reached,
    // 4: orientation clashes with the open games
    @JvmStatic
    fun canPlayGameStatus(gameId: String, type: Int): Int {
        // The checks run in order and the first hit wins: duplicate, total limit, casino limit for
        // type 2, poker limit for type 1, then orientation.
        if (hasTable(gameId, type)) {
            return 1
        }
        if (countTables(0) >= MfLobbyService.getInstance().getMaxTotalGames()) {
            return 2
        }
        if (type == 2 && countTables(2) >= MfLobbyService.getInstance().getMaxCasinoGames()) {
            return 3
        }
        if (type == 1 && countTables(1) >= MfLobbyService.getInstance().getMaxPokerGames()) {
            return 2
        }
        // The orientation check applies only on phones that already have a table open.
        if (countTables(0) > 0 && DisplayUtils.isPhone()) {
            var screenOrientation: ScreenOrientation?
            if (type == 2) {
                screenOrientation = ScreenOrientation.SENSOR
                val playableGame: GameType? = GameTypeRegistry.getPlayableGame(gameId)
                if (playableGame != null) {
                    screenOrientation = OrientationHelper.getScreenOrientation(playableGame)
                    if (screenOrientation == null) {
                        screenOrientation = ScreenOrientation.SENSOR
                    }
                }
            } else if (type == 1 || type == 3) {
                screenOrientation = if (MfRAMService.getInstance().isPortraitPokerEnabled()) {
                    ScreenOrientation.SENSOR
                } else {
                    ScreenOrientation.LANDSCAPE
                }
            } else {
                screenOrientation = ScreenOrientation.LANDSCAPE
            }
            val resolveScreenOrientation: ScreenOrientation? = resolveScreenOrientation()
            // SENSOR on either side never clashes; two different fixed orientations do. For
            // example, LANDSCAPE open and PORTRAIT requested gives 4.
            if (resolveScreenOrientation != ScreenOrientation.SENSOR && screenOrientation != ScreenOrientation.SENSOR && resolveScreenOrientation != screenOrientation) {
                return 4
            }
        }
        return 0
    }

    private fun launchTable(pokerGameSession: PokerGameSession): Boolean {
        // When account verification is needed, nothing is added and false is returned.
        if (ResponsibleGamingIcons.verifyAccountIfNeeded()) {
            return false
        }
        var gameId = ""
        val type = pokerGameSession.type
        // Type 1 looks up its id from the game key without creating a game; type 2 uses the
        // session's id; any other type keeps the empty id.
        if (type == 1) {
            gameId = GameManager.findGame(pokerGameSession.gameKey, false).toString()
        } else if (type == 2) {
            gameId = pokerGameSession.gameId
        }
        val canPlayGameStatus = canPlayGameStatus(gameId, pokerGameSession.type)
        if (canPlayGameStatus != 0) {
            if (canPlayGameStatus == 1) {
                val indexOfTable: Int = indexOfTable(gameId, pokerGameSession.type)
                // For a deal game that is already open, the listed session is replaced when the
                // tid query parameter of the game keys differs, and listeners get
                // onTableSettingsChanged for that index.
                if (indexOfTable >= 0 && pokerGameSession.isDealGame) {
                    if (getTableId(pokerGameSession) != getTableId(tables[indexOfTable])) {
                        tables[indexOfTable] = pokerGameSession
                        for (tableListener in listeners) {
                            tableListener.onTableSettingsChanged(indexOfTable)
                        }
                    }
                }
                // The existing table is selected without force, so nothing is sent when it is
                // already selected; an index of -1 is ignored.
                selectTable(indexOfTable)
            } else {
                showLaunchError(canPlayGameStatus)
            }
        } else {
            addTable(pokerGameSession)
        }
        // Returns true both for a new table and for one that was already open.
        return canPlayGameStatus == 0 || canPlayGameStatus == 1
    }

    @JvmStatic
    fun notifySessionUpdated() {
        for (tableListener in listeners) {
            tableListener.onSessionUpdated()
        }
    }

    @JvmStatic
    fun notifyOptionalThemesChanged(enabled: Boolean) {
        for (tableListener in listeners) {
            tableListener.onOptionalThemesChanged(enabled)
        }
    }

    @JvmStatic
    fun launchPokerTable(gameKey: String): Boolean {
        // Builds a type 1 session with its seat index set to 2 before the launch.
        return launchTable(PokerGameSession(gameKey, 1).setSeatIndex(2.toByte()))
    }

    @JvmStatic
    fun launchGame(
        gameKey: String,
        mfGameLaunchArguments: MfGameLaunchArguments
    ): Boolean {
        var ttrName = mfGameLaunchArguments.ttrName
        // A missing ttrName becomes an empty string before the type 2 session is built.
        if (ttrName == null) {
            ttrName = ""
        }
        return launchTable(PokerGameSession(gameKey, 2).setGameAndArgs(ttrName, mfGameLaunchArguments))
    }

    @JvmStatic
    fun launchMiniGame(miniGameInfo: MiniGameInfo?): Boolean {
        // Mini games are type 3 sessions with an empty game key; miniGameInfo may be null.
        return launchTable(PokerGameSession("", 3).setMiniGameInfo(miniGameInfo))
    }

    @JvmStatic
    fun addListener(tableListener: TableListener) {
        // Duplicates are detected with equals, so the same listener is never called twice for one
        // event.
        if (!listeners.contains(tableListener)) {
            listeners.add(tableListener)
        }
    }

    @JvmStatic
    fun removeListener(tableListener: TableListener) {
        listeners.remove(tableListener)
    }

    private fun clearPending() {
        pendingMessages.clear()
        pendingCloseGameIds.clear()
    }

    @JvmStatic
    fun indexOfTable(gameId: String?, type: Int): Int {
        for (i in tables.indices) {
            val pokerGameSession = tables[i]
            if (pokerGameSession.type == type && (gameId == null || gameId == pokerGameSession.gameId)) {
                return i
            }
        }
        return -1
    }

    /**
     * Type 0 counts every table; any other value counts only sessions of that type.
     */
    fun countTables(type: Int): Int {
        if (type == 0) {
            return tables.size
        }
        val tables = tables
        val size = tables.size
        var i = 0
        var count = 0
        while (i < size) {
            val pokerGameSession = tables[i]
            if (pokerGameSession.type == type) {
                count++
            }
            i++
        }
        return count
    }

    /**
     * The steps run in order and each one may overwrite the result, starting from SENSOR. On a
     * phone with a single deal-game table, that game's orientation is used. A tablet with
     * responsive orientation gets SENSOR. When portrait poker is on, phones apply the
     * selected-table rules below and other devices get SENSOR. Finally, a selected TheDeal2 mini
     * game with its portrait flag on gets SENSOR.
     */
    fun resolveScreenOrientation(): ScreenOrientation {
        var screenOrientation = ScreenOrientation.SENSOR
        if (DisplayUtils.isPhone() && tables.size == 1) {
            val session = tables.first()
            if (session.isDealGame) {
                val resolveLaunchRecord: GameType? = session.resolveLaunchRecord()
                if (resolveLaunchRecord != null) {
                    screenOrientation = OrientationHelper.getScreenOrientation(resolveLaunchRecord)
                }
            }
        }
        if (DisplayUtils.isTablet()) {
            if (MfLobbyService.getInstance().isResponsiveTabletOrientation()) {
                screenOrientation = ScreenOrientation.SENSOR
            }
        }
        if (MfRAMService.getInstance().isPortraitPokerEnabled()) {
            if (DisplayUtils.isPhone()) {
                val selectedTable = selectedTable
                if (selectedTable != null) {
                    if (selectedTable.isCashGame && GameManager.isPortraitThemeSupported(
                            selectedTable.gameKey
                        ) || tables.size > 1) {
                        screenOrientation = ScreenOrientation.SENSOR
                    }
                    if (selectedTable.isDealGame) {
                        val resolveLaunchRecord: GameType? = selectedTable.resolveLaunchRecord()
                        if (resolveLaunchRecord != null) {
                            screenOrientation =
                                OrientationHelper.getScreenOrientation(resolveLaunchRecord)
                        }
                    }
                }
            } else {
                screenOrientation = ScreenOrientation.SENSOR
            }
        }
        val selectedTable = selectedTable
        if (selectedTable != null) {
            if (selectedTable.isTheDeal) {
                val miniGameInfo = selectedTable.miniGameInfo
                if (miniGameInfo?.miniGameType == PYRMiniGameType.PYRMT_TheDeal2
                    && MfRAMService.getInstance().isTheDeal2PortraitEnabled()
                ) {
                    screenOrientation = ScreenOrientation.SENSOR
                }
            }
        }
        return screenOrientation
    }

    @Synchronized
    private fun addTable(pokerGameSession: PokerGameSession) {
        // the licence may have turned to poker after start-up (the account's licence): the table callbacks start then
        if (delegate == null && MfRAMService.getInstance().isPokerLicense) delegate = TableDelegate()
        if (pokerGameSession.isCashGame) {
            // Cash games get their numeric id from findGame with true before they are listed, so
            // selectedGameId and later lookups can parse it.
            pokerGameSession.setGameId(GameManager.findGame(pokerGameSession.gameKey, true)
                .toString())
        }
        tables.add(pokerGameSession)
        val size = tables.size - 1
        for (tableListener in listeners) {
            tableListener.onTableAdded(pokerGameSession, size)
        }
        // A cash table whose game item is not ready yet is listed and announced but not selected
        // or nudged.
        if (!pokerGameSession.isCashGame || GameManager.isGameItemReady(pokerGameSession.gameId.toLong())) {
            selectTable(size, true)
            pokerGameSession.setShowNudge(true)
        }
        // Listeners get onTablesShown only when the first table appears.
        if (tables.size == 1) {
            notifyTablesShown()
        }
        // Every game id put off by handleTableAction is closed now and removed from the list.
        val it: MutableIterator<Long> = pendingCloseGameIds.iterator()
        while (it.hasNext()) {
            GameManager.closeGame(it.next(), true)
            it.remove()
        }
        NavigatorFacade.addUnmanagedScreenTag(getTableKey(pokerGameSession))
    }

    @JvmStatic
    fun notifyTablesEmptied() {
        for (tableListener in listeners) {
            tableListener.onTablesEmptied()
        }
    }

    @JvmStatic
    fun notifyFocusChanged(fragment: Fragment, focused: Boolean) {
        for (tableListener in listeners) {
            tableListener.onFocusChanged(fragment, focused)
        }
    }

    @JvmStatic
    fun getTableKey(pokerGameSession: PokerGameSession): String {
        return String.format(
            Locale.US,
            "table_%d_%s",
            *arrayOf<Any?>(
                Integer.valueOf(
                    pokerGameSession.type
                ), pokerGameSession.gameId
            )
        )
    }

    @JvmStatic
    fun notifyTableStateSaved() {
        for (tableListener in listeners) {
            tableListener.onTableStateSaved()
        }
    }

    @JvmStatic
    fun notifyTablesHidden() {
        for (tableListener in listeners) {
            tableListener.onTablesHidden()
        }
    }

    @JvmStatic
    fun notifyTablesRestored() {
        for (tableListener in listeners) {
            tableListener.onTablesRestored()
        }
    }

    @JvmStatic
    fun notifyTablesResumed() {
        for (tableListener in listeners) {
            tableListener.onTablesResumed()
        }
    }

    @JvmStatic
    fun notifyTablesShown() {
        for (tableListener in listeners) {
            tableListener.onTablesShown()
        }
    }

    @JvmStatic
    fun notifyTablesLoaded() {
        for (tableListener in listeners) {
            tableListener.onTablesLoaded()
        }
    }

    @JvmStatic
    fun notifyAllTablesClosed() {
        for (tableListener in listeners) {
            tableListener.onAllTablesClosed()
        }
    }

    @JvmStatic
    fun setOptionalThemesEnabled(enabled: Boolean) {
        val selectedGameId = selectedGameId
        if (selectedGameId != 0L) {
            GameManager.enableOptionalThemes(selectedGameId, enabled)
        }
    }

    fun hasVideoChat(): Boolean {
        // True only when the poker licence is active, video chat is visible, the selected table's
        // game item exists and supports video chat, and the app holds media permissions.
        val service = MfRAMService.getInstance()
        if (!service.isPokerLicense || !service.isVideoChatVisible) {
            return false
        }
        val selectedTable = selectedTable
        val gameItem =
            selectedTable?.getGameItem()
        val hasMediaPermissions: Boolean = App.getApp().hasMediaPermissions()
        return gameItem != null && gameItem.hasVideoChat && hasMediaPermissions
    }

    /**
     * Reads the tid query parameter from the session's game key parsed as a URI; null when it is
     * absent. launchTable compares two of these to decide whether to replace a session.
     */
    private fun getTableId(session: PokerGameSession): String? {
        return UrlUtils.safeParseUri("MfTableService", session.gameKey)
            .getQueryParameter("tid")
    }

    @JvmStatic
    @JvmOverloads
    fun selectTable(index: Int, force: Boolean = false) {
        // Out-of-range indexes are ignored. force sends a notification even when the index is
        // already selected.
        if (index >= 0 && index < tables.size && (force || selectedIndex != index)) {
            val previousIndex = selectedIndex
            selectedIndex = index
            val size = tables.size
            for (i in 0 until size) {
                // Only the newly selected table gets the badge; every other table has it cleared.
                tables[i].setShowBadge(i == index)
            }
            for (tableListener in listeners) {
                tableListener.onTableActivated(previousIndex, index, force)
            }
        }
    }

    private fun hasTable(gameId: String, type: Int): Boolean {
        return indexOfTable(gameId, type) >= 0
    }

    /**
     * Every callback has an empty default body, so implementers override only the events they
     * need.
     */
    interface TableListener {
        fun onCardsChanged(index: Int) {}

        fun onTableActivated(previousIndex: Int, index: Int, force: Boolean) {}

        fun onTablesHidden() {}

        fun onTableTimeUpdated(gameId: Long) {}

        fun onTimeoutChanged(value: Long) {}

        fun onTablesRestored() {}

        fun onTablesRefreshed() {}

        fun onTableMessageReceived(gameId: Long, message: GameManager.Message) {}

        fun onTableSettingsChanged(index: Int) {}

        fun onSessionUpdated() {}

        fun onTablesShown() {}

        fun onTableSelected(index: Int, locked: Boolean) {}

        fun onTableAttached(session: PokerGameSession) {}

        fun onTableAdded(session: PokerGameSession, index: Int) {}

        fun onSideGameChanged(gameId: Long) {}

        fun onTableRemoved(index: Int, session: PokerGameSession, lastTable: Boolean) {}

        fun onTablesEmptied() {}

        fun onFocusChanged(fragment: Fragment, focused: Boolean) {}

        fun onTableNotice(text: String) {}

        fun onTableStateSaved() {}

        fun onTableMessageShown(gameId: Long, message: GameManager.Message) {}

        fun onAllTablesClosed() {}

        fun onOptionalThemesChanged(enabled: Boolean) {}

        fun onTablesResumed() {}

        fun onTablesLoaded() {}
    }
}
