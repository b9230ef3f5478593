/*
 * Holds the poker lobby's process-wide state in one singleton: per-tab list filters persisted to
 * preferences, the buy-in and progressive-plus providers, tournament tickets, table snapshots and
 * the callbacks that watch each tab's filter. startPokerLayer starts the engine and builds
 * listener objects, and most of their callbacks log an event and forward it to every registered
 * MfPokerDelegate through dispatchToDelegate; stopPokerLayer deletes or unregisters them again. A
 * tab's filter is created by ensureFilter or restored by loadFilterIfMissing, edited by
 * applyFilterChange, setBuyInRange or resetBuyInRange, written by saveFilter under
 * "filter-<tabId>", and announced through notifyFilterCallbacks. Buy-in state is built lazily from
 * whichever buy-in provider the latest table buy-in event created, and clearBuyInState drops all
 * of it.
 */
package com.elmedor.core.poker

import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.fragments.AsyncDialogHandler
import com.elmedor.casinog.fragments.LobbyMainFragment
import com.elmedor.casinog.models.TournamentTicket
import com.elmedor.casinog.utils.AssertUtils
import com.elmedor.auth.ListenerRegistry
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfLogger
import com.elmedor.auth.MfPokerDelegate
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.MfTableServiceDelegate
import com.elmedor.auth.ModuleTag
import com.elmedor.auth.PokerGameKey
import com.elmedor.auth.Preferences
import com.elmedor.auth.ScreenRegistry
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.mf.appstate.MfAppStateContext
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mpbba.api.PlatformApplication
import com.elmedor.mpcocos.CocosDirector
import com.elmedor.mppoker.BuyInProvider
import com.elmedor.mppoker.Engine
import com.elmedor.mppoker.Error
import com.elmedor.mppoker.GameManager
import com.elmedor.mppoker.ListProvider
import com.elmedor.mppoker.Lobby
import com.elmedor.mppoker.NGFilterTypes
import com.elmedor.mppoker.NGTableNumTypes
import com.elmedor.mppoker.NGTournSpeedTypes
import com.elmedor.mppoker.NGTournVariantTypes
import com.elmedor.mppoker.PKRGameType
import com.elmedor.mppoker.PKRPMFilter
import com.elmedor.mppoker.PKRSideGameStatusType
import com.elmedor.mppoker.PKRSideGameType
import com.elmedor.mppoker.PKRTableBuyInType
import com.elmedor.mppoker.PKRTileListType
import com.elmedor.mppoker.PKRWizardType
import com.elmedor.mppoker.ProgressivePlusInfo
import com.elmedor.mppoker.ProgressivePlusProvider
import com.elmedor.mppoker.VectorGameManagerCard
import com.elmedor.mppoker.VectorGameType
import com.elmedor.mppoker.VectorLobbyListInfo
import com.elmedor.mppoker.VectorTournSpeedTypes
import com.elmedor.mppoker.VectorTournamentTicketInfo
import com.elmedor.mppoker.VectorUInt16
import com.elmedor.mppoker.VectorWizardTableNumTypes
import com.elmedor.mpsrv.Authentication
import com.elmedor.mpsrv.Configuration
import com.elmedor.mpsrv.PYRLimitedLoginMode

import java.math.BigInteger

/**
 * Manages poker lobby items, tables and associated callbacks.
 */
object PokerLobbyManager : ListenerRegistry<MfPokerDelegate>() {

    /**
     * Asks every cached list provider to drop its items but keeps the map entries;
     * removeTabItemLists is what removes the entries themselves.
     */
    fun clearItems() {
        val iterator = itemListsByKey.values.iterator()

        while (iterator.hasNext()) {
            val provider = iterator.next()
            provider.clearItems()
        }
    }

    /**
     * Becomes true in startPokerLayer right after Engine.start and false as the first step of
     * stopPokerLayer; Java reads it as a static, and only this object can write it.
     */
    @JvmStatic
    var isStarted = false
        private set

    /**
     * List providers cached per game key, kept in insertion order. removeTabItemLists removes
     * entries for the fixed tab ids when the user logs in, logs out or switches the play-money
     * toggle.
     */
    private val itemListsByKey: MutableMap<PokerGameKey, PokerListProvider> = LinkedHashMap()
    /**
     * Latest item list info per tab id, stored by putItemListInfo. setActiveItemList reads its
     * available ranges, and removeFilterIfUnused drops the entry.
     */
    private val itemListInfos: MutableMap<String, ListProvider.ItemListInfo> = LinkedHashMap()
    /**
     * The live filter for each tab id. Each filter is a native object, so resetBuyInRange and
     * removeFilterIfUnused call delete() on it before removing it from the map.
     */
    private val filtersByKey: MutableMap<String, ListProvider.Filter> = LinkedHashMap()

    /**
     * Built once by getOrCreateDefaultTable from the buy-in provider and kept until
     * clearBuyInState, even if the provider is replaced in the meantime.
     */
    internal var defaultTableInfo: TournamentSnapshot? = null
    /**
     * Built once by getOrCreateBuyInInfo from the buy-in provider's info and kept until
     * clearBuyInState.
     */
    internal var buyInInfo: BuyInInfo? = null
    /**
     * Replaced by createBuyInProviderFor on each table buy-in event, which deletes the previous
     * provider first; clearBuyInState deletes it and sets it to null.
     */
    private var buyInProvider: BuyInProvider? = null
    /**
     * Created on the first successful getProgressivePlusProvider call and reused until
     * releaseProgressivePlusProvider or stopPokerLayer deletes it.
     */
    private var progressivePlusProvider: ProgressivePlusProvider? = null

    /**
     * Public slot that callers fill; this object only clears it, in clearBuyInState.
     */
    var pendingItems: List<MfTournAward>? = null

    /**
     * Reset to null whenever a buy-in provider is created or the buy-in state is cleared.
     */
    var lastError: Error? = null

    /**
     * Set from the currently-playing list's total count each time that list reloads, and reset to
     * false on logout.
     */
    var hasItems = false

    /**
     * Set by the open-tables event, and cleared when a game closes and on logout.
     */
    var hasOpenTables = false
    /**
     * One-shot flag: login sets it, logout clears it, and requestOpenTablesIfPending consumes it
     * on the next current-games update.
     */
    private var pendingOpenTables = false

    /**
     * These listener and delegate objects are held only so stopPokerLayer can release them; they
     * stay null before startPokerLayer and after stopPokerLayer.
     */
    private var lobbyListener: Lobby.Listener? = null
    private var gameListener: GameManager.Listener? = null
    private var tableDelegate: MfTableServiceDelegate? = null
    private var tournamentDelegate: LobbyListener? = null
    private var settingsDelegate: MfPokerSettingsDelegate? = null

    /**
     * Provider for the currently-playing list, used to keep hasItems current and to request items
     * through requestAllItems.
     */
    private var itemsProvider: ListProvider? = null

    /**
     * Available ranges of the active tab's list. In applyFilterChange, type 10 only edits a
     * dimension for which this filter offers more than one value.
     */
    private var availableRangesFilter: ListProvider.Filter? = null
    /**
     * The active tab's filter. It is the same object stored in filtersByKey, so edits made through
     * either reference are visible through the other.
     */
    private var currentFilter: ListProvider.Filter? = null

    /**
     * Fixed tab ids grouped by kind. Their union in allTabIds decides which registry lists
     * removeTabItemLists drops; the currently-playing and home-games groups also answer the two
     * isXxxTab queries.
     */
    private val recentlyPlayedTabs = setOf(
        "recentlyplayed_all",
        "recentlyplayed_cash",
        "recentlyplayed_sng",
        "recentlyplayed_mtt"
    )
    private val currentlyPlayingTabs = setOf(
        "currentlyplaying_all",
        "currentlyplaying_cash",
        "currentlyplaying_sng",
        "currentlyplaying_mtt"
    )
    private val homeGamesTabs = setOf(
        "homegames_all",
        "homegames_cash",
        "homegames_mtt"
    )
    private val allGamesTabs = setOf("allgamesfortickets", "pppentries")

    /**
     * Built in group order through a LinkedHashSet, so duplicate ids collapse to a single entry
     * before the result becomes a read-only set.
     */
    private val allTabIds = LinkedHashSet<String>().apply {
        addAll(recentlyPlayedTabs)
        addAll(currentlyPlayingTabs)
        addAll(homeGamesTabs)
        addAll(allGamesTabs)
    }.toSet()

    /**
     * Callbacks per tab id. A LinkedHashSet keeps one copy of a repeated callback and delivers in
     * registration order. removeFilterIfUnused keeps a tab's filter while its set is non-empty.
     */
    private val callbacksByKey = LinkedHashMap<String, MutableSet<FilterCallback>>()

    /**
     * Table snapshots keyed by a non-zero id. putTableInfo never overwrites an entry, so the first
     * snapshot stored for an id stays.
     */
    private var tableInfosById: MutableMap<Long, TournamentSnapshot> = LinkedHashMap()

    /**
     * Per tab, the tournament variants the user asked to negate, collected by applyFilterChange
     * type 6. The list can hold the same variant twice. ensureFilter clears the entry when it
     * creates a fresh filter, and removeFilterIfUnused clears it when the filter is dropped.
     */
    private var negatedTournVariantsByKey: MutableMap<String, ArrayList<NGTournVariantTypes>> =
        LinkedHashMap()

    /**
     * Tickets as last stored by setTournamentTickets; getActiveTickets prunes expired ones from it
     * lazily.
     */
    private var tournamentTickets: List<TournamentTicket> = emptyList()

    /**
     * Callback interface for filter updates.
     */
    interface FilterCallback {
        /**
         * Called when the filter of the registered tab changed.
         */
        fun onFilterChanged()

        /**
         * Called on the existing callbacks when another one is registered for the same tab.
         */
        fun onCallbackRegistered()
    }

    /**
     * Returns the unexpired tickets and stores the pruned list back. A ticket counts as expired
     * once expireAt is no longer strictly after the server time. For example, with 3 stored
     * tickets, one of them with expireAt equal to the server time, a list of 2 is stored and
     * returned.
     */
    @JvmStatic
    fun getActiveTickets(): List<TournamentTicket> {
        val filtered = ArrayList<TournamentTicket>()
        for (ticket in tournamentTickets) {
            if (ticket.expireAt > Configuration.getServerTime()) {
                filtered.add(ticket)
            }
        }
        // The stored list is replaced only when something was dropped, so an unchanged list keeps
        // its identity.
        if (filtered.size != tournamentTickets.size) {
            tournamentTickets = filtered
        }
        return tournamentTickets
    }

    /**
     * Creates a default filter (minimum 0 players, empty fields ignored) only when the tab has
     * none in memory. It then writes that filter to preferences and overwrites any filter saved
     * earlier, so a caller that wants the saved filter back must call loadFilterIfMissing first.
     * Negated variants left from a previous filter are discarded.
     */
    @JvmStatic
    fun ensureFilter(tabId: String) {
        if (filtersByKey[tabId] == null) {
            val filter = ListProvider.Filter()
            filter.setMinNumberOfPlayers(0)
            filter.setIgnoreEmptyFields(true)
            filtersByKey[tabId] = filter
            negatedTournVariantsByKey.remove(tabId)
            saveFilter(tabId, filter)
        }
    }

    /**
     * True as soon as any of the eight criteria sets is non-empty. The buy-in range and the
     * negated tournament variants are not considered, and a tab with no filter gives false.
     */
    @JvmStatic
    fun hasAnyFilterCriteria(tabId: String): Boolean {
        val filter = filtersByKey[tabId]
        return when {
            filter?.getGameSpeeds()?.isNotEmpty() == true -> true
            filter?.getMaxTableSizeTypes()?.isNotEmpty() == true -> true
            filter?.getGameTypes()?.isNotEmpty() == true -> true
            filter?.getTournVariantTypes()?.isNotEmpty() == true -> true
            filter?.getTableVariantTypes()?.isNotEmpty() == true -> true
            filter?.getGameCategoryTypes()?.isNotEmpty() == true -> true
            filter?.getTableHasAnteTypes()?.isNotEmpty() == true -> true
            filter?.getTableHasCapTypes()?.isNotEmpty() == true -> true
            else -> false
        }
    }

    /**
     * Runs the account checks in a fixed order and shows at most one dialog per group. A blocked
     * account shows its dialog but does not stop the later checks. With showDialog, only the first
     * failing check among eligibility, restriction and email verification acts. The lock and
     * gaming checks run only while nothing has failed yet. For example, showDialog false and a
     * locked account gives the playing-note dialog and the result false.
     */
    @JvmStatic
    fun checkAccess(showDialog: Boolean): Boolean {
        var allow = true

        if (MfRAMService.getInstance().isAccessBlocked()) {
            MfAppStateContext.getInstance().showBlockedDialog()
            allow = false
        }

        if (showDialog) {
            if (!MfRAMService.getInstance().isAccountEligible()) {
                // The before-playing dialog receives showRmfMessage as the action to run from it.
                ActionHandler.showBeforePlayingDialog { showRmfMessage() }
                allow = false
            } else if (MfRAMService.getInstance().isAccountRestricted()) {
                ActionHandler.showAccountRestriction()
                allow = false
            } else if (!MfRAMService.getInstance().isEmailVerified()) {
                ActionHandler.getInstance().executeAction(
                    null,
                    ScreenActionHandler.createAction(
                        "sn.verify-email",
                        ScreenRegistry.PresentationMode.ADAPT
                    )
                )
                allow = false
            }
        }

        // Only one of these last two checks can show a dialog, because each requires every earlier
        // check to have passed.
        if (allow && MfRAMService.getInstance().isAccountLocked()) {
            ActionHandler.showPlayingNoteDialog(null)
            allow = false
        }

        if (allow && MfRAMService.getInstance().needsGamingCheck()) {
            ActionHandler.showRealMoneyWarning(null)
            allow = false
        }

        return allow
    }

    /**
     * Pushes the "sn.rmf" screen action; the before-playing dialog in checkAccess uses it.
     */
    @JvmStatic
    private fun showRmfMessage() {
        ActionHandler.getInstance().executeAction(
            null,
            ScreenActionHandler.createPushedAction("sn.rmf")
        )
    }

    /**
     * Reads the string that saveFilter stored under "filter-<tabId>"; an empty value means nothing
     * was saved, and null is returned. The ignore-empty-fields flag is set again after parsing.
     */
    private fun loadFilter(tabId: String): ListProvider.Filter? {
        val serialized = Preferences.getInstance()
            .getStringValue("filter-$tabId")
        if (serialized.isNotEmpty()) {
            val filter = ListProvider.Filter()
            filter.fromString(serialized)
            filter.setIgnoreEmptyFields(true)
            return filter
        }
        return null
    }

    /**
     * Picks the registry entries whose value's key is one of the fixed tab ids. Each map key is
     * parsed into a PokerGameKey, and the cached provider for it is removed, so the next access
     * builds a fresh one.
     */
    private fun removeTabItemLists() {
        val registry = LobbyListRegistry.getLists()
        val tabLists =
            registry.filterValues { entry ->
                allTabIds.contains(entry.key)
            }
        for (listKey in tabLists.keys) {
            val gameKey = PokerGameKey.parse(listKey)
            itemListsByKey.remove(gameKey)
        }
    }

    /**
     * Rebuilds the tab's filter from defaults and keeps only its buy-in range. For example, a
     * filter with game types and a range of 10 to 100 becomes a default filter with just that
     * range. Negated variants are dropped by ensureFilter. The result becomes the active filter
     * and is saved. No callbacks are notified.
     */
    @JvmStatic
    fun resetBuyInRange(tabId: String) {
        // Min and max are read before delete() releases the native filter.
        val min = filtersByKey[tabId]?.getMinBuyIn()
        val max = filtersByKey[tabId]?.getMaxBuyIn()
        filtersByKey[tabId]?.delete()
        filtersByKey.remove(tabId)
        ensureFilter(tabId)
        // Both bounds exist only when the tab had a filter before the reset; otherwise the new
        // filter keeps its defaults.
        if (min != null && max != null) {
            filtersByKey[tabId]?.setMinBuyIn(min)
            filtersByKey[tabId]?.setMaxBuyIn(max)
        }
        currentFilter = filtersByKey[tabId]
        saveFilter(tabId, currentFilter)
    }

    /**
     * Does nothing for a tab without a filter. Otherwise the range is saved at once, and callbacks
     * are told only when notify is true.
     */
    @JvmStatic
    fun setBuyInRange(tabId: String, min: Long, max: Long, notify: Boolean) {
        filtersByKey[tabId]?.let {
            it.setMinBuyIn(min)
            it.setMaxBuyIn(max)
            saveFilter(tabId, it)
            if (notify) {
                notifyFilterCallbacks(tabId)
            }
        }
    }

    /**
     * Makes the tab's ranges and filter the active ones that applyFilterChange type 10 and
     * getActiveFilter use; either one is null for a tab that has no entry.
     */
    @JvmStatic
    fun setActiveItemList(tabId: String) {
        availableRangesFilter = itemListInfos[tabId]?.getAvailableRanges()
        currentFilter = filtersByKey[tabId]
    }

    /**
     * Leaves the per-tab maps untouched and only forgets which tab is active.
     */
    @JvmStatic
    fun clearActiveRanges() {
        availableRangesFilter = null
        currentFilter = null
    }

    /**
     * Deletes the previous native provider before replacing it and clears lastError. The string
     * passed in goes straight to PokerBuyInListener. Cached buyInInfo and defaultTableInfo are not
     * reset here.
     */
    private fun createBuyInProviderFor(tabId: String) {
        lastError = null
        buyInProvider?.delete()
        buyInProvider = PokerBuyInListener(tabId)
    }

    /**
     * Drops the tab's filter, list info and negated variants only when no callback is registered
     * for the tab. The saved preference stays, so loadFilterIfMissing can restore the filter
     * later. The active filter and ranges are cleared whichever tab they belong to.
     */
    @JvmStatic
    fun removeFilterIfUnused(tabId: String) {
        val hasCallbacks = (callbacksByKey[tabId]?.size ?: 0) > 0
        if (hasCallbacks) {
            return
        }
        filtersByKey[tabId]?.delete()
        filtersByKey.remove(tabId)
        itemListInfos.remove(tabId)
        negatedTournVariantsByKey.remove(tabId)
        currentFilter = null
        availableRangesFilter = null
    }

    /**
     * Asserts that poker is enabled for the license, initializes the Cocos director before
     * Engine.start, and then creates the listener objects that stopPokerLayer releases.
     */
    @JvmStatic
    fun startPokerLayer(license: BrandLicense) {
        AssertUtils.check(
            license.isPokerEnabled,
            "The poker data layer shouldn't be started for this license on this app."
        )

        CocosDirector.initialize(PlatformApplication.getInstance())

        Engine.start()
        isStarted = true

        // Most callbacks here log their arguments and forward one delegate method per event.
        lobbyListener = object : Lobby.Listener() {
            override fun onBrandedLobbiesUpdated(brandId: Long, lobbyList: VectorLobbyListInfo?) {
                MfLogger.logInfo(this, ModuleTag.POKER) {
                    "brandId=$brandId lobbyList=$lobbyList"
                }
                // A null list is ignored. The registry is updated at once, and the delegate
                // notification is posted through the lobby service, so delegates read the updated
                // registry.
                if (null != lobbyList) {
                    LobbyListRegistry.updateLists(lobbyList)
                    MfLobbyService.getInstance().post {
                        notifyBrandedLobbies(brandId, lobbyList)
                    }
                }
            }

            private fun notifyBrandedLobbies(
                brandId: Long,
                lobbyList: VectorLobbyListInfo
            ) {
                dispatchToDelegate { delegate ->
                    delegate.onLobbyList(brandId, lobbyList)
                }
            }

            // Consumes the open-tables request left pending by login, so that request waits until
            // the current games are known.
            override fun onCurrentGamesUpdated() {
                requestOpenTablesIfPending()
            }

            override fun onCurrentTablesOpened(
                brandId: Long,
                hatId: Long,
                homeMicroId: Long
            ) {
                // The flag changes only in normal login mode or when limited login is allowed;
                // otherwise it keeps its previous value. A hat id of 0 gives false, and any
                // positive id gives true.
                if (Authentication.getLimitedLoginMode() ==
                    PYRLimitedLoginMode.PYRLLM_Normal
                    || MfLobbyService.getInstance().isLimitedLoginAllowed()
                ) {
                    hasOpenTables = hatId > 0
                }
            }

            override fun onFailureTableConnection(err: Error) {
                MfLogger.logInfo(this, ModuleTag.POKER) { "err=$err" }
                dispatchToDelegate { delegate ->
                    delegate.onInterfaceError(err)
                }
            }

            override fun onMainLobbyAvailability() {
                dispatchToDelegate { delegate ->
                    delegate.onPokerReset()
                }
            }

            override fun onRingGamesLobbyAvailability() {
                dispatchToDelegate { delegate ->
                    delegate.onRebuyClosed()
                }
            }

            override fun onOpenApplicationURL(url: String) {
                MfLogger.logInfo(this, ModuleTag.POKER) { "url=$url" }
                dispatchToDelegate { delegate ->
                    delegate.onPokerMessage(url)
                }
            }

            override fun onOpenBrandedLobby(brandId: Long, data: Lobby.BrandedLobbyData) {
                MfLogger.logInfo(this, ModuleTag.POKER) {
                    "brandId=$brandId data=$data"
                }
                dispatchToDelegate { delegate ->
                    delegate.onBrandedLobbyData(brandId, data)
                }
            }

            override fun onOpenTable(tid: Long, icon: String) {
                MfLogger.logInfo(this, ModuleTag.POKER) {
                    "tid=$tid icon=$icon"
                }
                dispatchToDelegate { delegate ->
                    delegate.onTableNameChanged(tid, icon)
                }
            }

            override fun onOpenTableBuyIn(
                gameId: Long,
                buyinInfo: String
            ) {
                MfLogger.logInfo(this, ModuleTag.POKER) {
                    "tid=$gameId buyinInfo=$buyinInfo"
                }
                // The provider is replaced before the delegates hear of the join, so a delegate
                // calling getBuyInProvider sees the new one.
                createBuyInProviderFor(buyinInfo)
                dispatchToDelegate { delegate ->
                    delegate.onTableJoined(gameId, buyinInfo)
                }
            }

            override fun onOpenTournament(
                tournId: Long,
                summaryInfo: String
            ) {
                MfLogger.logInfo(this, ModuleTag.POKER) {
                    "tournId=$tournId summaryInfo=$summaryInfo"
                }
                dispatchToDelegate { delegate ->
                    delegate.onTableLeft(tournId, summaryInfo)
                }
            }

            override fun onOpenTournamentError(err: Error) {
                MfLogger.logInfo(this, ModuleTag.POKER) { "err=$err" }

                dispatchToDelegate { delegate ->
                    delegate.onTableError(err)
                }
            }

            override fun onPoolBlockStateUpdated() {
                MfLogger.logInfo(this, ModuleTag.POKER) {
                    "onPoolBlockStateUpdated"
                }

                dispatchToDelegate { delegate ->
                    delegate.onTableClosed()
                }
            }

            override fun onProgressivePlusUpdated() {
                dispatchToDelegate { delegate ->
                    delegate.onStatsReset()
                }
            }

            // A null list is ignored. Expired tickets are filtered out with the same strict
            // server-time test as getActiveTickets, and the tickets are stored and the RAM service
            // is told only when the result differs from the current active list, compared element
            // by element.
            override fun onTournamentTickets(brandId: Long, ticketInfos: VectorTournamentTicketInfo?) {
                MfLogger.logInfo(this, ModuleTag.POKER) {
                    "brandId=$brandId ticketInfos=$ticketInfos"
                }
                if (null != ticketInfos) {
                    var tickets = TournamentTicket.fromTicketInfos(ticketInfos)
                    val filtered = ArrayList<TournamentTicket>()
                    for (ticket in tickets) {
                        if (ticket.expireAt > Configuration.getServerTime())
                            filtered.add(ticket)
                    }
                    tickets = filtered
                    // getActiveTickets first prunes the stored list, so tickets that merely
                    // expired do not count as a change.
                    if (tickets != getActiveTickets()) {
                        setTournamentTickets(tickets)
                        MfRAMService.getInstance().onTournamentTicketsChanged()
                    }
                }
            }

            override fun onWizardError(err: Error) {
                MfLogger.logInfo(this, ModuleTag.POKER) { "err=$err" }
                dispatchToDelegate { delegate ->
                    delegate.onPlayerInfoError(err)
                }
            }
        }

        // Watches the currently-playing list; each reload sets hasItems from its total count and
        // refreshes the lobby focus.
        itemsProvider = object : ListProvider(PKRTileListType.PKRL_CurrentlyPlaying_All) {
            override fun onItemsReloaded(brandId: Long, info: ListProvider.ItemListInfo) {
                hasItems = totalCount > 0
                LobbyMainFragment.getInstance().refreshLobbyFocus()
            }
        }

        // Each override logs, calls super first, and then forwards one delegate method, except the
        // geo-location sit-out, which only shows a dialog.
        gameListener = object : GameManager.Listener() {
            override fun onGamblingTestRequested() {
                MfLogger.logInfo(this, ModuleTag.POKER) { "Gambling Test requested" }
                super.onGamblingTestRequested()
                dispatchToDelegate { delegate ->
                    delegate.onAddOnOffered()
                }
            }

            override fun onGameActionRequired(gameId: Long, show: Boolean) {
                MfLogger.logInfo(this, ModuleTag.POKER) {
                    "gameId=$gameId show=$show"
                }
                super.onGameActionRequired(gameId, show)
                dispatchToDelegate { delegate ->
                    delegate.onAutoMuckChanged(gameId, show)
                }
            }

            override fun onGameAddOnOpen(gameId: Long, open: Boolean) {
                MfLogger.logInfo(this, ModuleTag.POKER) {
                    "gameId=$gameId open=$open"
                }
                super.onGameAddOnOpen(gameId, open)
                dispatchToDelegate { delegate ->
                    delegate.onSitOutChanged(gameId, open)
                }
            }

            override fun onGameAddStacksOpen(gameId: Long, open: Boolean) {
                MfLogger.logInfo(this, ModuleTag.POKER) {
                    "gameId=$gameId open=$open"
                }
                super.onGameAddStacksOpen(gameId, open)
                dispatchToDelegate { delegate ->
                    delegate.onBuyInChanged(gameId, open)
                }
            }

            override fun onGameCardsUpdated(gameId: Long, round: Byte, cards: VectorGameManagerCard?) {
                MfLogger.logInfo(this, ModuleTag.POKER) {
                    "gameId=$gameId round=$round cards=$cards"
                }
                super.onGameCardsUpdated(gameId, round, cards)
                dispatchToDelegate { delegate ->
                    delegate.onCardsDealt(gameId, round, cards)
                }
            }

            // hasOpenTables is cleared before delegates hear of the close, and a ticket refresh is
            // posted to the main handler to run 500 ms later.
            override fun onGameClosed(gameId: Long) {
                MfLogger.logInfo(this, ModuleTag.POKER) { "gameId=$gameId" }
                hasOpenTables = false
                super.onGameClosed(gameId)
                dispatchToDelegate { delegate ->
                    delegate.onTurnStarted(gameId)
                }
                App.mainHandler.postDelayed(
                    { Lobby.requestTournamentTickets() },
                    500L
                )
            }

            override fun onGameHideMessage(gameId: Long, messageId: Long) {
                MfLogger.logInfo(this, ModuleTag.POKER) {
                    "gameId=$gameId messageId=$messageId"
                }
                super.onGameHideMessage(gameId, messageId)
                dispatchToDelegate { delegate ->
                    delegate.onPotUpdated(gameId, messageId)
                }
            }

            override fun onGameItemUpdated(gameId: Long) {
                MfLogger.logInfo(this, ModuleTag.POKER) { "gameId=$gameId" }
                super.onGameItemUpdated(gameId)
                dispatchToDelegate { delegate ->
                    delegate.onTimeoutWarning(gameId)
                }
            }

            override fun onGameOptionalThemesUpdated(gameId: Long) {
                super.onGameOptionalThemesUpdated(gameId)
                dispatchToDelegate { delegate ->
                    delegate.onTimeout(gameId)
                }
            }

            override fun onGameShowdownRound(gameId: Long, open: Boolean) {
                MfLogger.logInfo(this, ModuleTag.POKER) {
                    "gameId=$gameId open=$open"
                }
                super.onGameShowdownRound(gameId, open)
                dispatchToDelegate { delegate ->
                    delegate.onSittingChanged(gameId, open)
                }
            }

            override fun onGameTableBuyIn(gameId: Long, icon: String, show: Boolean) {
                MfLogger.logInfo(this, ModuleTag.POKER) {
                    "gameId=$gameId icon=$icon show=$show"
                }
                super.onGameTableBuyIn(gameId, icon, show)
                // The buy-in provider is replaced only when show is true; the delegates are told
                // in both cases.
                if (show) {
                    createBuyInProviderFor(icon)
                }
                dispatchToDelegate { delegate ->
                    delegate.onChatMessage(gameId, icon, show)
                }
            }

            override fun onGameShowMessage(gameId: Long, message: GameManager.Message) {
                MfLogger.logInfo(this, ModuleTag.POKER) {
                    "gameId=$gameId message=$message"
                }
                super.onGameShowMessage(gameId, message)
                dispatchToDelegate { delegate ->
                    delegate.onGameMessage(gameId, message)
                }
            }

            override fun onGameUpdateMessage(gameId: Long, message: GameManager.Message) {
                super.onGameUpdateMessage(gameId, message)
                dispatchToDelegate { delegate ->
                    delegate.onPrivateMessage(gameId, message)
                }
            }

            override fun onGameRebuyOpen(gameId: Long, rebuyType: Boolean) {
                MfLogger.logInfo(this, ModuleTag.POKER) { "gameId=$gameId rebuyType=$rebuyType" }
                super.onGameRebuyOpen(gameId, rebuyType)
                dispatchToDelegate { delegate ->
                    delegate.onStraddleChanged(gameId, rebuyType)
                }
            }

            // Shows the geo-location error dialog with the error code directly, without calling
            // super or any delegate.
            override fun onGeoLocationSitOut(errorCode: Int, description: String) {
                AsyncDialogHandler.showGeoLocationError(errorCode, "")
            }

            override fun onResponsibleGamingRequested() {
                MfLogger.logInfo(this, ModuleTag.POKER) {
                    "Responsible Gaming requested"
                }
                super.onResponsibleGamingRequested()
                dispatchToDelegate { delegate ->
                    delegate.onLobbyClosed()
                }
            }

            override fun onSelfExclusionRequested() {
                MfLogger.logInfo(this, ModuleTag.POKER) {
                    "Self Exclusion requested"
                }
                super.onSelfExclusionRequested()
                dispatchToDelegate { delegate ->
                    delegate.onRebuyOffered()
                }
            }

            override fun onSideGameUpdated(
                gameId: Long,
                playMoney: Boolean,
                anonymousMode: Boolean,
                tournamentId: String,
                gameName: String,
                sidegameType: PKRSideGameType?,
                sidegameStatus: PKRSideGameStatusType?
            ) {
                MfLogger.logInfo(this, ModuleTag.POKER) {
                    "gameId=$gameId " + "playMoney=$playMoney anonymousMode=$anonymousMode " +
                            "tournamentId=$tournamentId gameName=$gameName " +
                            "sidegameType=$sidegameType sidegameStatus=$sidegameStatus"
                }
                super.onSideGameUpdated(
                    gameId, playMoney, anonymousMode,
                    tournamentId, gameName, sidegameType, sidegameStatus
                )
                dispatchToDelegate { delegate ->
                    delegate.onSideGameStatus(
                        gameId, playMoney, anonymousMode, tournamentId,
                        gameName, sidegameType, sidegameStatus
                    )
                }
            }

            override fun onUserActionReported(
                gameId: Long,
                device: String,
                ipAddress: String,
                status: String,
                errorCode: Long
            ) {
                MfLogger.logInfo(this, ModuleTag.POKER) {
                    "gameId=$gameId device=$device" +
                            " ipAddress=$ipAddress status=$status errorCode=$errorCode"
                }
                super.onUserActionReported(gameId, device, ipAddress, status, errorCode)
                dispatchToDelegate { delegate ->
                    delegate.onPlayerInfo(
                        gameId, device, ipAddress, status, errorCode
                    )
                }
            }
        }

        // Sends a "Select Game" analytics context when a table is added, and logs every added
        // table.
        tableDelegate = object : MfTableServiceDelegate() {
            override fun onTableAdded(t: PokerGameSession, int: Int) {
                // Only poker tables (type 1) are reported: cash games by type id, sit and go
                // games with their tournament details.
                if (t.type == 1) {
                    // Tables without a game item, and poker tables that are neither cash nor sit
                    // and go, send no analytics. Cash games pass the item's primary id as an Int.
                    val item = t.getGameItem()
                    if (item != null) {
                        if (t.isCashGame) {
                            CasinoAnalytics.sendSingleContext(
                                "Select Game",
                                CasinoAnalytics.buildPokerCashGameContext(item.getPrimaryId().toInt())
                            )
                        } else if (t.isSitAndGoGame()) {
                            CasinoAnalytics.sendSingleContext(
                                "Select Game",
                                CasinoAnalytics.buildTournamentContext(item)
                            )
                        }
                    }
                }
                // Logged for every added table, including ones skipped above.
                MfLogger.logInfo(this, ModuleTag.POKER) {
                    "gameInfo=$t, tableId=$int"
                }
            }
        }

        // Login drops the tab lists, requests tickets and marks open tables pending for the next
        // current-games update. Logout drops the tab lists and resets the pending flag, hasItems,
        // the tickets and hasOpenTables.
        tournamentDelegate = object : LobbyListener() {
            override fun onLogin(cid: String) {
                MfLogger.logInfo(this, ModuleTag.POKER) {
                    "onLogin"
                }
                MfLogger.logDebug(this, ModuleTag.POKER) { "userName=$cid" }
                removeTabItemLists()
                Lobby.requestTournamentTickets()
                setPendingOpenTables(true)
            }

            override fun onLogout() {
                MfLogger.logInfo(this, ModuleTag.POKER) {
                    "onLogout"
                }
                removeTabItemLists()
                setPendingOpenTables(false)
                hasItems = false
                setTournamentTickets(emptyList())
                hasOpenTables = false
            }
        }

        // Switching the play-money toggle drops the tab lists so the next access builds them
        // again.
        settingsDelegate = object : MfPokerSettingsDelegate() {
            override fun onToggleChanged(pmMode: Boolean) {
                MfLogger.logInfo(this, ModuleTag.POKER) {
                    "pmMode=$pmMode"
                }
                removeTabItemLists()
            }
        }
    }

    /**
     * Built once from the current buy-in provider with id 0, and null while there is no provider.
     * Because of id 0, getTableInfo and putTableInfo never find or store it.
     */
    @JvmStatic
    fun getOrCreateDefaultTable(): TournamentSnapshot? {
        if (defaultTableInfo == null) {
            buyInProvider?.let {
                val dummyId: Long = 0
                defaultTableInfo = TournamentSnapshot(
                    dummyId,
                    it.getGameItem(),
                    it
                )
            }
        }
        return defaultTableInfo
    }

    /**
     * Clears isStarted and then releases each listener in turn, setting its field to null so a
     * second call does nothing for it. The engine is not stopped here, and filters, tickets and
     * buy-in state stay.
     */
    @JvmStatic
    fun stopPokerLayer() {
        isStarted = false

        lobbyListener?.let {
            it.delete()
            lobbyListener = null
        }

        gameListener?.let {
            it.delete()
            gameListener = null
        }

        tableDelegate?.let {
            it.unregisterListener()
            tableDelegate = null
        }

        tournamentDelegate?.let {
            it.unregister()
            tournamentDelegate = null
        }

        settingsDelegate?.let {
            it.unregister()
            settingsDelegate = null
        }

        itemsProvider?.let {
            it.delete()
            itemsProvider = null
        }

        releaseProgressivePlusProvider()
    }

    /**
     * Edits the tab's filter by list type code and does nothing for a tab without a filter.
     * addChanges true adds each parsed value that is missing, and false removes each one present,
     * so repeating a call never duplicates a value. Any code, including one with no case, ends
     * with a save and a callback notification.
     */
    @JvmStatic
    fun applyFilterChange(
        tabId: String,
        tileListType: Int,
        selectedValues: List<String>,
        negateList: List<String>?,
        addChanges: Boolean
    ) {
        filtersByKey[tabId]?.let { current ->
            when (tileListType) {
                // Each value goes through four parsers, so one value can change several sets; a
                // parse result with swig value 0, or a null category, changes nothing.
                1 -> {
                    for (value in selectedValues) {
                        val variant = GameLabels.parseTableVariant(value)
                        if (variant.swigValue() != 0) {
                            val contains = current.getTableVariantTypes().contains(variant)
                            if (addChanges) {
                                if (!contains) {
                                    current.getTableVariantTypes().add(variant)
                                }
                            } else {
                                if (contains) {
                                    current.getTableVariantTypes().remove(variant)
                                }
                            }
                        }
                        val hasAnte = GameLabels.parseTableHasAnte(value)
                        if (hasAnte.swigValue() != 0) {
                            val contains = current.getTableHasAnteTypes().contains(hasAnte)
                            if (addChanges) {
                                if (!contains) {
                                    current.getTableHasAnteTypes().add(hasAnte)
                                }
                            } else {
                                if (contains) {
                                    current.getTableHasAnteTypes().remove(hasAnte)
                                }
                            }
                        }
                        val hasCap = GameLabels.parseTableHasCap(value)
                        if (hasCap.swigValue() != 0) {
                            val contains = current.getTableHasCapTypes().contains(hasCap)
                            if (addChanges) {
                                if (!contains) {
                                    current.getTableHasCapTypes().add(hasCap)
                                }
                            } else {
                                if (contains) {
                                    current.getTableHasCapTypes().remove(hasCap)
                                }
                            }
                        }
                        val category = GameLabels.parseGameCategory(value)
                        category?.let {
                            val contains = current.getGameCategoryTypes().contains(it)
                            if (addChanges) {
                                if (!contains) {
                                    current.getGameCategoryTypes().add(it)
                                }
                            } else {
                                if (contains) {
                                    current.getGameCategoryTypes().remove(it)
                                }
                            }
                        }
                    }
                }

                // Parsed game types are used as returned, without a zero check.
                2 -> {
                    for (value in selectedValues) {
                        val gameType = GameLabels.parseGameType(value)
                        val contains = current.getGameTypes().contains(gameType)
                        if (addChanges) {
                            if (!contains) {
                                current.getGameTypes().add(gameType)
                            }
                        } else {
                            if (contains) {
                                current.getGameTypes().remove(gameType)
                            }
                        }
                    }
                }

                3 -> {
                    for (value in selectedValues) {
                        val maxSize = GameLabels.parseMaxTableSize(value)
                        val contains =
                            current.getMaxTableSizeTypes().contains(maxSize)
                        if (addChanges) {
                            if (!contains) {
                                current.getMaxTableSizeTypes().add(maxSize)
                            }
                        } else {
                            if (contains) {
                                current.getMaxTableSizeTypes().remove(maxSize)
                            }
                        }
                    }
                }

                4 -> {
                    for (value in selectedValues) {
                        val speed = GameLabels.parseTournSpeed(value)
                        val contains = current.getGameSpeeds().contains(speed)
                        if (addChanges) {
                            if (!contains) {
                                current.getGameSpeeds().add(speed)
                            }
                        } else {
                            if (contains) {
                                current.getGameSpeeds().remove(speed)
                            }
                        }
                    }
                }

                // After the variants are updated, the negate list is recorded per tab, and the
                // filter's negate set is rebuilt as the recorded negations minus the selected
                // variants. For example, recorded [A, B] with selected [B] gives the negate set
                // [A].
                6 -> {
                    for (value in selectedValues) {
                        val variant = GameLabels.parseTournVariant(value)
                        val contains = current.getTournVariantTypes().contains(variant)
                        if (addChanges) {
                            if (!contains) {
                                current.getTournVariantTypes().add(variant)
                            }
                        } else {
                            if (contains) {
                                current.getTournVariantTypes().remove(variant)
                            }
                        }
                    }

                    negateList?.let { list ->
                        for (value in list) {
                            val variant = GameLabels.parseTournVariant(value)
                            if (addChanges) {
                                // Adding appends even when the variant is already present, while
                                // removal takes out one occurrence; minus below drops every
                                // occurrence of a selected variant.
                                negatedTournVariantsByKey.getOrPut(tabId) { ArrayList() }.add(variant)
                            } else {
                                negatedTournVariantsByKey[tabId]?.remove(variant)
                            }
                        }
                    }

                    val negated =
                        negatedTournVariantsByKey[tabId]
                            ?.minus(current.getTournVariantTypes())
                    // Clearing and refilling means any direct edits that type 9 made to the negate
                    // set are overwritten by the next type 6 change.
                    current.getNegateTournVariantTypes().clear()
                    if (negated != null && negated.isNotEmpty()) {
                        current.getNegateTournVariantTypes().addAll(negated)
                    }
                }

                // Type 9 edits the filter's negate set directly and leaves
                // negatedTournVariantsByKey unchanged.
                9 -> {
                    // Selecting a value removes it from the negated variants, deselecting adds it
                    for (value in selectedValues) {
                        val variant = GameLabels.parseTournVariant(value)
                        val contains =
                            current.getNegateTournVariantTypes().contains(variant)
                        if (!addChanges) {
                            if (!contains) {
                                current.getNegateTournVariantTypes().add(variant)
                            }
                        } else {
                            if (contains) {
                                current.getNegateTournVariantTypes().remove(variant)
                            }
                        }
                    }
                }

                // Runs only while available ranges are active. Each dimension is edited only when
                // its ranges hold more than one value. The outer loop repeats the same edit once
                // per range value, which adds or removes each value at most once because of the
                // contains checks. For example, ranges [X, Y] and a selection that parses to X add
                // X once.
                10 -> {
                    val ranges = availableRangesFilter
                    if (ranges != null) {
                        if (ranges.getTableVariantTypes() != null
                            && ranges.getTableVariantTypes().size > 1
                        ) {
                            for (rangeVariant in ranges.getTableVariantTypes()) {
                                if (ranges.getTableVariantTypes()?.contains(rangeVariant) == true) {
                                    for (value in selectedValues) {
                                        val variant = GameLabels.parseTableVariant(value)
                                        if (variant.swigValue() != 0) {
                                            val contains = current.getTableVariantTypes().contains(variant)
                                            if (addChanges) {
                                                if (!contains) {
                                                    current.getTableVariantTypes().add(variant)
                                                }
                                            } else if (contains) {
                                                current.getTableVariantTypes().remove(variant)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (ranges.getTableHasCapTypes() != null
                            && ranges.getTableHasCapTypes().size > 1
                        ) {
                            for (rangeCap in ranges.getTableHasCapTypes()) {
                                if (ranges.getTableHasCapTypes()?.contains(rangeCap) == true) {
                                    for (value in selectedValues) {
                                        val hasCap = GameLabels.parseTableHasCap(value)
                                        if (hasCap.swigValue() != 0) {
                                            val contains = current.getTableHasCapTypes().contains(hasCap)
                                            if (addChanges) {
                                                if (!contains) {
                                                    current.getTableHasCapTypes().add(hasCap)
                                                }
                                            } else if (contains) {
                                                current.getTableHasCapTypes().remove(hasCap)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (ranges.getTableHasAnteTypes() != null
                            && ranges.getTableHasAnteTypes().size > 1
                        ) {
                            for (rangeAnte in ranges.getTableHasAnteTypes()) {
                                if (ranges.getTableHasAnteTypes()?.contains(rangeAnte) == true) {
                                    for (value in selectedValues) {
                                        val hasAnte = GameLabels.parseTableHasAnte(value)
                                        if (hasAnte.swigValue() != 0) {
                                            val contains = current.getTableHasAnteTypes().contains(hasAnte)
                                            if (addChanges) {
                                                if (!contains) {
                                                    current.getTableHasAnteTypes().add(hasAnte)
                                                }
                                            } else if (contains) {
                                                current.getTableHasAnteTypes().remove(hasAnte)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (ranges.getGameCategoryTypes() != null
                            && ranges.getGameCategoryTypes().size > 1
                        ) {
                            for (rangeCategory in ranges.getGameCategoryTypes()) {
                                if (ranges.getGameCategoryTypes()?.contains(rangeCategory) == true) {
                                    for (value in selectedValues) {
                                        val category = GameLabels.parseGameCategory(value)
                                        if (category != null) {
                                            val contains = current.getGameCategoryTypes().contains(category)
                                            if (addChanges) {
                                                if (!contains) {
                                                    current.getGameCategoryTypes().add(category)
                                                }
                                            } else if (contains) {
                                                current.getGameCategoryTypes().remove(category)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Saving and notifying happen once per call, after all edits.
            saveFilter(tabId, current)
            notifyFilterCallbacks(tabId)
        }
    }

    /**
     * Builds a wizard request from the type code, the money mode and filter values keyed by filter
     * type code. For each known type, the vector is replaced by a new one and then filled. Game
     * types are matched by comparing each label with every PKRGameType's name, and unmatched
     * labels are skipped. The other three types parse numbers with toInt, which throws
     * NumberFormatException on non-numeric text. For example, a table size entry of ["6", "9"]
     * gives players [6, 9].
     */
    fun buildWizardRequest(
        wizardType: Int,
        realMoney: Boolean,
        filters: Map<Int, List<String>>
    ): Lobby.WizardRequestData {
        val data = Lobby.WizardRequestData()
        data.setWizardType(PKRWizardType.swigToEnum(wizardType))
        data.setPmFilter(if (realMoney) PKRPMFilter.PKRPMF_RealMoney else PKRPMFilter.PKRPMF_PlayMoney)
        for ((filterType, values) in filters) {
            when (NGFilterTypes.swigToEnum(filterType)) {
                NGFilterTypes.NGFilter_GameType -> {
                    data.setGameTypes(VectorGameType())
                    for (value in values) {
                        for (gameType in PKRGameType.values()) {
                            if (GameLabels.gameTypeName(gameType) == value) {
                                data.getGameTypes().add(gameType)
                            }
                        }
                    }
                }

                NGFilterTypes.NGFilter_TableSize -> {
                    data.setNumberOfPlayers(VectorUInt16())
                    for (value in values) {
                        data.getNumberOfPlayers().add(value.toInt())
                    }
                }

                NGFilterTypes.NGFilter_Speed -> {
                    data.setGameSpeeds(VectorTournSpeedTypes())
                    for (value in values) {
                        data.getGameSpeeds().add(NGTournSpeedTypes.swigToEnum(value.toInt()))
                    }
                }

                NGFilterTypes.NGFilter_TableNum -> {
                    data.setTableNumTypes(VectorWizardTableNumTypes())
                    for (value in values) {
                        data.getTableNumTypes().add(NGTableNumTypes.swigToEnum(value.toInt()))
                    }
                }

                else -> {}
            }
        }
        return data
    }

    /**
     * For an existing tab, every callback already registered gets onCallbackRegistered before the
     * new one is added; the first callback for a tab just creates the set. Registering a listener
     * that is already present notifies it as well and keeps one copy.
     */
    fun registerCallback(tabId: String, listener: FilterCallback) {
        callbacksByKey[tabId]?.run {
            forEach(FilterCallback::onCallbackRegistered)
            add(listener)
        } ?: callbacksByKey.put(
            tabId,
            LinkedHashSet<FilterCallback>().apply { add(listener) }
        )
    }

    /**
     * A null tab id does nothing. An emptied set stays in the map, and removeFilterIfUnused treats
     * it as having no callbacks.
     */
    fun unregisterCallback(tabId: String?, listener: FilterCallback) {
        tabId?.let { key -> callbacksByKey[key]?.remove(listener) }
    }

    /**
     * A null or unknown tab id delivers nothing; otherwise callbacks run in registration order.
     */
    @JvmStatic
    fun notifyFilterCallbacks(tabId: String?) {
        if (tabId != null) {
            for (callback in (callbacksByKey[tabId] ?: emptyList())) {
                callback.onFilterChanged()
            }
        }
    }

    /**
     * A null filter is skipped. The filter's toString form is what loadFilter parses back with
     * fromString.
     */
    private fun saveFilter(tabId: String, filter: ListProvider.Filter?) {
        if (filter != null) {
            Preferences.getInstance().setString("filter-$tabId", filter.toString())
        }
    }

    fun getBuyInProvider(): BuyInProvider? {
        return buyInProvider
    }

    /**
     * Returns null while no buy-in provider exists; otherwise it caches the info of the provider
     * current at the first call.
     */
    @JvmStatic
    fun getOrCreateBuyInInfo(): BuyInInfo? {
        if (buyInInfo == null) {
            buyInProvider?.let {
                buyInInfo = BuyInInfo(it.getInfo())
            }
        }

        return buyInInfo
    }

    /**
     * Deletes the native provider and resets every cached buy-in value, so the next getOrCreate
     * calls rebuild from a new provider.
     */
    fun clearBuyInState() {
        pendingItems = null
        defaultTableInfo = null
        buyInInfo = null
        buyInProvider?.let {
            it.delete()
            buyInProvider = null
        }
        lastError = null
    }

    /**
     * Null when no provider exists; otherwise the provider's restart result.
     */
    fun restartBuyIn(): Unit? {
        return buyInProvider?.restartBuyin()
    }

    /**
     * False when no provider exists.
     */
    fun isBuyInReady(): Boolean {
        return buyInProvider?.isInfoReady ?: false
    }

    /**
     * Null when no provider exists; otherwise the provider's result for the amount and name.
     */
    fun buyIn(buyInAmount: Long, playerName: String): Long? {
        return buyInProvider?.buyIn(buyInAmount, playerName)
    }

    /**
     * Returns the live map typed as read-only, so callers see later changes.
     */
    fun getFiltersByKey(): Map<String, ListProvider.Filter> = filtersByKey

    @JvmStatic
    fun getAvailableRanges(): ListProvider.Filter? = availableRangesFilter

    @JvmStatic
    fun getActiveFilter(): ListProvider.Filter? = currentFilter

    /**
     * Requests up to Long.MAX_VALUE items from the currently-playing provider; does nothing before
     * startPokerLayer or after stopPokerLayer.
     */
    @JvmStatic
    fun requestAllItems() {
        val provider = itemsProvider
        if (provider != null) provider.requestItems(Long.MAX_VALUE)
    }

    /**
     * The flag is cleared before the request, so each login triggers at most one request. The
     * argument is 1 in background mode and 0 otherwise.
     */
    fun requestOpenTablesIfPending() {
        if (pendingOpenTables) {
            pendingOpenTables = false
            Lobby.requestOpenCurrentTables(
                if (MfLobbyService.getInstance().isBackgroundMode()) 1L else 0L
            )
        }
    }

    /**
     * Returns the cached provider, or builds one for the first info whose play-money flag matches
     * the account's play-money-only state. When no info matches, null is returned and nothing is
     * cached, so the next call searches again.
     */
    fun getProgressivePlusProvider(): ProgressivePlusProvider? {
        val existingProvider: ProgressivePlusProvider? =
            progressivePlusProvider
        if (existingProvider != null) {
            return existingProvider
        }

        val infos = Lobby.getProgressivePlusInfo()
        var selectedInfo: ProgressivePlusInfo? = null
        for (pppInfo in infos) {
            if (pppInfo.isPlayMoney == MfRAMService.getInstance().isPlayMoneyOnly()) {
                selectedInfo = pppInfo
                break
            }
        }

        val resolvedProvider: ProgressivePlusProvider? =
            selectedInfo?.let {
                object : ProgressivePlusProvider(it.getPppId()) {
                    override fun onEntriesUpdated(lobbyId: Long) {
                        MfLogger.logInfo(this, ModuleTag.POKER) {
                            "lobbyId=$lobbyId"
                        }
                        dispatchToDelegate { delegate ->
                            delegate.onSeatTaken(lobbyId)
                        }
                    }

                    override fun onFeaturedUpdated() {
                        MfLogger.logInfo(this, ModuleTag.POKER) {
                            "onFeaturedUpdated"
                        }
                        dispatchToDelegate { delegate ->
                            delegate.onSeatFreed()
                        }
                    }

                    override fun onInfoUpdated() {
                        dispatchToDelegate { delegate ->
                            delegate.onHandStarted()
                        }
                    }

                    override fun onUnregistered(lobbyId: Long) {
                        MfLogger.logInfo(this, ModuleTag.POKER) {
                            "lobbyId=$lobbyId"
                        }
                        dispatchToDelegate { delegate ->
                            delegate.onHandEnded(lobbyId)
                        }
                    }
                }.also {
                    progressivePlusProvider = it
                }
            }

        return resolvedProvider
    }

    /**
     * Returns the provider that was just deleted, or null when none existed.
     */
    fun releaseProgressivePlusProvider(): ProgressivePlusProvider? {
        var released: ProgressivePlusProvider? = null
        progressivePlusProvider?.let {
            it.delete()
            progressivePlusProvider = null
            released = it
        }

        return released
    }

    /**
     * True when the tab already has a filter or a saved one was restored; false when nothing was
     * saved. Unlike ensureFilter, it never creates a default or writes preferences.
     */
    fun loadFilterIfMissing(tabId: String): Boolean {
        if (filtersByKey[tabId] != null) {
            return true
        }

        val loadedFilter = loadFilter(tabId)
        if (loadedFilter != null) {
            filtersByKey[tabId] = loadedFilter
            return true
        }

        return false
    }

    /**
     * Checks membership in the fixed currently-playing tab ids only.
     */
    fun isCurrentlyPlayingTab(tabId: String): Boolean {
        return currentlyPlayingTabs.contains(tabId)
    }

    fun isHomeGamesTab(tabId: String): Boolean {
        return homeGamesTabs.contains(tabId)
    }

    /**
     * Title and description come from the lobby list registry's displayName and group; both are
     * null for an unknown tab.
     */
    fun getItemTitle(tabId: String): String? {
        val entry = LobbyListRegistry.getLists()[tabId]
        return entry?.displayName
    }

    fun getItemDescription(tabId: String): String? {
        val entry = LobbyListRegistry.getLists()[tabId]
        return entry?.group
    }

    fun getPoolBlockPenalty(tableTypeGroup: PKRTableBuyInType): Long {
        return Lobby.poolBlockPenaltyInSec(tableTypeGroup)
    }

    /**
     * Active only outside play-money-only accounts, and only when the penalty for the group is
     * more than 0 seconds.
     */
    fun isPoolBlockPenaltyActive(tableTypeGroup: PKRTableBuyInType): Boolean {
        return !MfRAMService.getInstance().isPlayMoneyOnly()
                && Lobby.poolBlockPenaltyInSec(tableTypeGroup) > 0
    }

    /**
     * Forwards to every delegate without touching any state here.
     */
    fun notifyGamesUpdated(key: PokerGameKey, managerType: Long) {
        dispatchToDelegate { delegate ->
            delegate.onAnteUpdate(key, managerType)
        }
    }

    /**
     * Id 0 always gives null; other ids give the stored snapshot or null.
     */
    @JvmStatic
    fun getTableInfo(l: Long): TournamentSnapshot? {
        if (0L != l) {
            return tableInfosById[l]
        }
        return null
    }

    fun openTournament(tournId: BigInteger): Long {
        return Lobby.openTournament(tournId)
    }

    /**
     * Only forwards the selection to the delegates; neither filtersByKey nor the saved filters
     * change here.
     */
    @JvmStatic
    fun requestWizardFilter(
        tableType: Int,
        selectedValues: List<String>,
        negateList: List<String>?,
        addChanges: Boolean
    ) {
        dispatchToDelegate { delegate ->
            delegate.onPlayersUpdate(
                tableType,
                selectedValues,
                negateList,
                addChanges
            )
        }
    }

    @JvmStatic
    fun putItemListInfo(tabId: String, info: ListProvider.ItemListInfo) {
        itemListInfos[tabId] = info
    }

    /**
     * Ignores id 0 and keeps the first snapshot stored for an id.
     */
    fun putTableInfo(tableInfo: TournamentSnapshot, l: Long) {
        if (0L != l && !tableInfosById.containsKey(l)) {
            tableInfosById[l] = tableInfo
        }
    }

    fun setPendingOpenTables(open: Boolean) {
        pendingOpenTables = open
    }

    /**
     * Stored as given, without filtering; getActiveTickets prunes expired entries on its next
     * call.
     */
    @JvmStatic
    fun setTournamentTickets(tournamentTickets: List<TournamentTicket>) {
        this.tournamentTickets = tournamentTickets
    }

    /**
     * Hands one event to every registered delegate.
     */
    internal fun dispatchToDelegate(event: (MfPokerDelegate) -> Unit) {
        notifyListeners(object : Delivery() {
            override fun deliver(listener: MfPokerDelegate) = event(listener)
        })
    }
}
