/*
 * Shows a non-cancelable dialog with three sections of poker games: tables the user is already at
 * (from TableManager.tables), open games that can be joined now, and upcoming games. A
 * currently-playing ListProvider is created with the fragment and asked for items at construction,
 * at view creation, and after lobby and table events. Its onItemsReloaded splits the items into
 * the two fields openGames and upcomingGames, then posts refreshSections to push them into the
 * adapters, resize the sections, and close the dialog when nothing is left. TableManager callbacks
 * keep the active-games list in step. onDestroyView releases every listener and provider, after
 * which item requests do nothing.
 */
package com.elmedor.casinog.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmedor.casinog.App
import com.elmedor.casinog.adapters.GameItemAdapter
import com.elmedor.casinog.adapters.PokerGameCategoryAdapter
import com.elmedor.casinog.adapters.gamebuttons.GameButtonAdapter
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.databinding.GamesControlCenterBinding
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.views.MfLinearLayoutManager
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfPokerDelegate
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.PokerEventListener
import com.elmedor.auth.PokerGameKey
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.core.poker.PokerGameSession
import com.elmedor.core.poker.PokerLobbyManager
import com.elmedor.core.poker.TableManager
import com.elmedor.core.poker.TournamentDisplayModel
import com.elmedor.core.poker.TournamentSnapshot
import com.elmedor.mpbba.api.FragmentDelegate
import com.elmedor.mpbba.api.FragmentTagDelegate
import com.elmedor.mpbba.api.NavigationBarDelegate
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.components.MessageBoxFragment
import com.elmedor.mppoker.BuyInProvider
import com.elmedor.mppoker.Error
import com.elmedor.mppoker.GameItem
import com.elmedor.mppoker.GameManager
import com.elmedor.mppoker.ListProvider
import com.elmedor.mppoker.Lobby
import com.elmedor.mppoker.PKRGameItemType
import com.elmedor.mppoker.PKRTableBuyInType
import com.elmedor.mppoker.PKRTileListType
import com.elmedor.mpsrv.Configuration
import unnamed.GameRow

class GamesControlCenterFragment : BaseStatefulDialogFragment(), NavigationBarDelegate, TableManager.TableListener,
    FragmentDelegate, FragmentTagDelegate {

    companion object {
        @JvmStatic
        fun newInstance(): GamesControlCenterFragment {
            return GamesControlCenterFragment()
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so every UI update first checks it and
     * skips the work when it is null.
     */
    private var binding: GamesControlCenterBinding? = null
    private var openGamesAdapter: GameItemAdapter? = null
    private var upcomingGamesAdapter: GameItemAdapter? = null
    private var gameButtonsAdapter: GameButtonAdapter? = null
    private var pokerDelegate: MfPokerDelegate? = null
    private var tableCallback: PokerEventListener? = null
    private var buyInProvider: BuyInProvider? = null
    /**
     * The open and upcoming lists are handed to the adapters by reference, and each reload clears
     * and refills them in place.
     */
    private val openGames: MutableList<GameRow> = ArrayList<GameRow>()
    private val upcomingGames: MutableList<GameRow> = ArrayList<GameRow>()
    /**
     * Declared before the init block, so it already exists when init requests items;
     * releaseResources deletes it and sets it to null.
     */
    private var gameListProvider: ListProvider? =
        object : ListProvider(PKRTileListType.PKRL_CurrentlyPlaying_All) {
            // Walks indices 0 until getItemsCount() as Long values, reading both the game item and
            // its table description for each index.
            override fun onItemsReloaded(listId: Long, info: ListProvider.ItemListInfo) {
                // This local openGames hides the field of the same name, which is why the field is
                // written through this@GamesControlCenterFragment below.
                val todoGames: MutableList<GameRow> = ArrayList<GameRow>()
                val openGames: MutableList<GameRow> = ArrayList<GameRow>()
                val count: Long = getItemsCount()
                var i: Long = 0
                while (i < count) {
                    val item: GameItem = getGameItem(i)
                    val gt = getTableDesc(i)
                    // Tables that are already open as games are shown by the active games list
                    if (GameManager.findGame(gt, false) <= 0L) {
                        // Seat-finder items with too few entrants always go to upcoming, even when
                        // joinable; for example 3 entrants with a minimum of 6 per table gives
                        // true here.
                        val notEnoughEntrants: Boolean =
                            if (item.getBuyInType() === PKRTableBuyInType.PKRTBT_SeatFinder) (item.getEntrants() < item.getMinPerTable()) else false

                        if (isJoinableItem(item) && !notEnoughEntrants) {
                            openGames.add(GameRow(gt, TournamentSnapshot(i, item)))
                        } else {
                            todoGames.add(GameRow(gt, TournamentSnapshot(i, item)))
                        }
                    }
                    i++
                }
                upcomingGames.clear()
                // Upcoming rows are ordered by item start time; open rows keep the provider's
                // order.
                upcomingGames.addAll(sortByName(todoGames))
                this@GamesControlCenterFragment.openGames.clear()
                this@GamesControlCenterFragment.openGames.addAll(openGames)
                refreshSections(upcomingGames, this@GamesControlCenterFragment.openGames)
            }
        }

    /**
     * Runs during construction, before any view exists; a reload that arrives before onCreateView
     * only fills the fields, because refreshSections needs the binding.
     */
    init {
        requestGameItems()
    }

    /**
     * Unregisters the delegate and event listener, deletes the providers and drops the
     * TableManager listener. After gameListProvider is null, requestGameItems and openGameItem
     * stop reaching the provider.
     */
    private fun releaseResources() {
        if (pokerDelegate != null) {
            pokerDelegate!!.unregister()
            pokerDelegate = null
        }
        if (tableCallback != null) {
            tableCallback!!.unregister()
            tableCallback = null
        }
        if (buyInProvider != null) {
            buyInProvider!!.delete()
            buyInProvider = null
        }
        TableManager.removeListener(this)
        if (gameListProvider != null) {
            gameListProvider!!.delete()
            gameListProvider = null
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back and outside touches no longer close the dialog; only the close icon, game actions
        // and lobby or table events dismiss it.
        setCancelable(false)
        return dialog
    }

    override fun onDestroyView() {
        // Released before the binding is cleared, so no listener can start a UI update through a
        // view that is being torn down.
        releaseResources()
        this.binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // On phones the dialog window is stretched to full screen on every resume; tablets keep
        // the dialog's default size.
        if (!DisplayUtils.isTablet()) {
            val window = dialog?.window
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val style = JsonUtils.asObject(StyleManager2.getInstance().getStyle("@control-center-style"))
        StyleBinder.styleView(view, style)
        val binding = this.binding
        if (binding != null) {
            binding.closeIcon.setOnClickListener(View.OnClickListener {
                CasinoAnalytics.sendGameAction("close")
                this@GamesControlCenterFragment.dismissAllowingStateLoss()
            })
            binding.title.text = this.titleText
            binding.openGamesTitle.text = TextResources.translate("TXTMOB_Open_Games")
            binding.upcomingGamesTitle.text = TextResources.translate("TXTMOB_Upcoming_Games")

            val openGameCallback: GameItemAdapter.OnGameClickListener =
                object : GameItemAdapter.OnGameClickListener {
                    // A seated or queued game offers unregistering; any other game is opened as a
                    // new seat.
                    override fun onGameSelected(gameKey: String, item: TournamentSnapshot, seated: Boolean, inQueue: Boolean) {
                        if (seated || inQueue) {
                            CasinoAnalytics.sendGameAction("unregister")
                            showUnregisterDialog(gameKey, inQueue)
                        } else {
                            CasinoAnalytics.sendGameAction("takeASeat")
                            openGameItem(item, gameKey)
                            // A sit & go that is not yet full keeps the control center open
                            if (item.itemType === PKRGameItemType.PKRIT_SitAndGo && item.entrants >= item.minPlayers
                                || item.itemType !== PKRGameItemType.PKRIT_SitAndGo) {
                                // For example, a sit & go with 4 of 6 minimum players keeps the
                                // dialog open, while one with 6 of 6, or any other game type,
                                // closes it.
                                this@GamesControlCenterFragment.dismissAllowingStateLoss()
                            }
                        }
                    }
                }
            openGamesAdapter = GameItemAdapter(openGameCallback)
            // Sections start sized to whatever the init-time reload already stored, and
            // refreshSections corrects them later.
            setSectionVisible(binding.openContainer, this.openGames.size)
            val openGameList = binding.openGamesList
            openGameList.setLayoutManager(MfLinearLayoutManager(openGameList.getContext()))
            openGamesAdapter?.setItems(this.openGames)
            openGameList.setAdapter(openGamesAdapter)

            val gameActiveCallback: GameItemAdapter.OnGameClickListener =
                object : GameItemAdapter.OnGameClickListener {
                    // Upcoming rows can only be left, so every tap asks to unregister whatever the
                    // seated flag says.
                    override fun onGameSelected(gameKey: String, gameItem: TournamentSnapshot, seated: Boolean, inQueue: Boolean) {
                        CasinoAnalytics.sendGameAction("unregister")
                        showUnregisterDialog(gameKey, inQueue)
                    }
                }
            // Built over the live TableManager.tables list, so row positions match the table
            // indices that the TableManager callbacks report.
            gameButtonsAdapter = GameButtonAdapter(
                TableManager.tables,
                GameButtonAdapter.GameButtonType.GameButtonControlCenter,
                object : GameButtonAdapter.GameButtonClickListener {
                    override fun onItemClick(index: Int) {
                        TableManager.selectTable(index)
                        this@GamesControlCenterFragment.dismissAllowingStateLoss()
                        // A game screen is presented only when none is visible, so a second one is
                        // not stacked on top.
                        if (!GameRootFragment.isMfFragmentVisible) {
                            NavigatorFacade.presentModal(GameRootFragment.createFragment(index), Navigator.AnimationType.DEFAULT, null)
                        }
                    }
                })

            setSectionVisible(binding.activeContainer, TableManager.tables.size)
            updateTitleCount()
            val activeGamesList = binding.activeGamesList
            activeGamesList.setLayoutManager(MfLinearLayoutManager(activeGamesList.getContext()))
            activeGamesList.setAdapter(gameButtonsAdapter)

            upcomingGamesAdapter = GameItemAdapter(gameActiveCallback, true)
            setSectionVisible(binding.upcomingContainer, this.upcomingGames.size)
            val upcomingGamesList = binding.upcomingGamesList
            upcomingGamesList.setLayoutManager(MfLinearLayoutManager(upcomingGamesList.getContext()))
            upcomingGamesAdapter?.setItems(this.upcomingGames)
            upcomingGamesList.setAdapter(upcomingGamesAdapter)
        }

        // Reacts to lobby events while the dialog is shown. Each joined table gets a BuyInProvider
        // that calls leave() once its info updates, and each left table gets a PokerEventListener
        // that refreshes the lists.
        pokerDelegate = object : MfPokerDelegate() {
            override fun onTableJoined(tableId: Long, gameKey: String) {
                buyInProvider = object : BuyInProvider(gameKey) {
                    override fun onInfoUpdated() {
                        leave()
                    }
                }
            }

            override fun onTableLeft(tableId: Long, gameKey: String) {
                tableCallback = object : PokerEventListener(gameKey) {
                    override fun onConnected() {
                        // On connect, unregisters from the game that was left and reloads the list
                        // so the rows reflect it.
                        TournamentDisplayModel.unregisterFrom(gameKey)
                        requestGameItems()
                    }

                    override fun onPotUpdated(tourneyPot: Long) {
                        requestGameItems()
                        // A pot update triggers one more reload and then drops this listener, as
                        // does an action error.
                        unregister()
                    }

                    override fun onActionError(error: Error) {
                        unregister()
                    }
                }
            }

            override fun onAnteUpdate(key: PokerGameKey, newAnte: Long) {
                // Only ante changes for the currently-playing list trigger a reload; other keys
                // are ignored.
                if (key.key == "currentlyplaying_all") {
                    requestGameItems()
                }
            }
        }
        // Paired with removeListener in releaseResources, so table callbacks stop once the view is
        // destroyed.
        TableManager.addListener(this)

        // Asks again now that the binding exists, so the reload can reach the views through
        // refreshSections.
        requestGameItems()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = GamesControlCenterBinding.inflate(inflater, container, false)
        return binding!!.getRoot()
    }

    override fun onFragmentFocusChanged(isFocused: Boolean) {
        if (isFocused) {
            GaiAnalytics.reportScreen(screenName)
        }
    }

    override fun dismissAllowingStateLoss() {
        // Dismissal goes through NavigatorFacade after 100 ms instead of the base implementation;
        // each call posts its own runnable.
        val runnable = Runnable {
            NavigatorFacade.dismissFragment(
                this@GamesControlCenterFragment, Navigator.AnimationType.SYMMETRIC, null
            )
        }
        App.mainHandler.postDelayed(runnable, 100)
    }

    override fun getScreenName(): String {
        return "sn.games.control.center"
    }

    override fun getTitleText(): String {
        return TextResources.translate("TXTMOB_Games_Control_Center")
    }

    override fun getUniqueCustomFragmentTag(): String {
        return "GamesControlCenter"
    }

    override fun createStateListener(): LobbyListener {
        return object : LobbyListener() {
            /**
             * Any change to the lobby's games closes the dialog rather than updating it in place.
             */
            override fun onGamesChanged() {
                this@GamesControlCenterFragment.dismissAllowingStateLoss()
            }
        }
    }

    private fun showUnregisterDialog(gameKey: String, inQueue: Boolean) {
        // Unregister runs TournamentDisplayModel.unregisterFrom for the game key; Cancel does
        // nothing but close the box.
        val buttons = mutableListOf<MessageBoxFragment.AlertScreenButton?>(MessageBoxFragment.AlertScreenButton(
            TextResources.translate("TXTCLI_Unregister"),
            "unregister",
            Runnable { TournamentDisplayModel.unregisterFrom(gameKey) }
            ),
            MessageBoxFragment.AlertScreenButton(
                TextResources.translate("TXTCLI_Cancel"),
                "cancel",
                Runnable { })
        )
        // Queued players get the waiting-list wording; seated players get the general unregister
        // message.
        val unregisterText = if (inQueue) "TXTCLI_Unjoin_Waiting_List" else "TXTCLI_Unregister_for_the_currently_s_ELL"
        val screen = MessageBoxFragment()
            .init(
                TextResources.translate("TXTCLI_Unregister"),
                TextResources.translate(unregisterText),
                buttons,
                ""
            )
        // Shown at top priority over this fragment, so it appears above the control center.
        NavigatorFacade.showDialog(
            screen,
            this,
            Navigator.DialogPriority.TOP,
            Navigator.AnimationType.FADE_IN_OUT,
            null
        )
    }

    override fun onCardsChanged(index: Int) {
        val binding = this.binding
        if (binding != null) {
            val activeGamesList: RecyclerView = binding.activeGamesList
            // Posted to the list so the change runs on its message queue after any pending layout;
            // with no binding the event is ignored.
            activeGamesList.post(Runnable { activeGamesList.getAdapter()?.notifyItemChanged(index) })
        }
    }

    override fun onTableSelected(index: Int, deal: Boolean) {
        val binding = this.binding
        if (binding != null) {
            val activeGamesList: RecyclerView = binding.activeGamesList
            activeGamesList.post(Runnable { activeGamesList.getAdapter()?.notifyItemChanged(index) })
        }
    }

    /**
     * Posts the row insertion and title update, then reloads items, selects the new table and
     * closes the dialog even when no view is left.
     */
    override fun onTableAdded(session: PokerGameSession, index: Int) {
        val binding = this.binding
        if (binding != null) {
            val activeGamesList: RecyclerView = binding.activeGamesList
            activeGamesList.post(Runnable {
                updateTitleCount()
                val adapter: RecyclerView.Adapter<*>? = activeGamesList.getAdapter()
                if (adapter != null) {
                    adapter.notifyItemInserted(index)
                    // Rebinds rows from the insertion point on, so rows whose index moved show
                    // their new table.
                    adapter.notifyItemRangeChanged(index, adapter.getItemCount())
                }
                setSectionVisible(binding.activeContainer, TableManager.tables.size)
            })
        }
        requestGameItems()
        TableManager.selectTable(index)
        dismissAllowingStateLoss()
    }

    /**
     * Removes the row without closing; the dialog closes later only if the reload leaves all three
     * sections empty.
     */
    override fun onTableRemoved(index: Int, session: PokerGameSession, left: Boolean) {
        val binding = this.binding
        if (binding != null) {
            val activeGamesList: RecyclerView = binding.activeGamesList
            activeGamesList.post(Runnable {
                val adapter: RecyclerView.Adapter<*>? = activeGamesList.getAdapter()
                if (adapter != null) {
                    adapter.notifyItemRemoved(index)
                    adapter.notifyItemRangeChanged(index, adapter.getItemCount())
                }
                updateTitleCount()
                setSectionVisible(binding.activeContainer, TableManager.tables.size)
            })
        }
        requestGameItems()
    }

    /**
     * Collapses a section by sizing it 0 by 0 instead of changing its visibility; for example a
     * count of 0 gives 0 by 0, and 2 gives full width with content height.
     */
    private fun setSectionVisible(view: View, count: Int) {
        val layoutParams = view.getLayoutParams()
        if (count > 0) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            view.setLayoutParams(layoutParams)
        } else {
            layoutParams.height = 0
            layoutParams.width = 0
            view.setLayoutParams(layoutParams)
        }
    }

    /**
     * Posted to the open list so adapters, sizes and the empty check change together on the UI
     * thread; without a binding nothing happens.
     */
    private fun refreshSections(upcoming: MutableList<GameRow>, open: MutableList<GameRow>) {
        val binding = this.binding
        if (binding != null) {
            val openGameList: RecyclerView = binding.openGamesList
            val upcomingGamesList: RecyclerView = binding.upcomingGamesList
            openGameList.post(Runnable {
                val openContainer: View = binding.openContainer
                val upcomingContainer: View = binding.upcomingContainer
                setSectionVisible(upcomingContainer, upcoming.size)
                setSectionVisible(openContainer, open.size)
                openGamesAdapter?.setItems(open)
                upcomingGamesAdapter?.setItems(upcoming)
                upcomingGamesList.invalidate()
                openGameList.invalidate()
                // Checks the fields and TableManager.tables, not the arguments, so a table added
                // since the reload keeps the dialog open.
                if (!hasAnyGames()) {
                    dismissAllowingStateLoss()
                }
            })
        }
    }

    private fun openGameItem(item: TournamentSnapshot, gameKey: String) {
        val key: PokerGameKey = PokerGameKey.parse("currentlyplaying_all")
        // Nothing is opened or reported unless PokerGameCategoryAdapter allows the play-money flag
        // under the currently-playing key.
        if (PokerGameCategoryAdapter.canOpenGame(item.playMoney, key)) {
            if (item.name != null) {
                CasinoAnalytics.sendSingleContext(
                    item.name!!, CasinoAnalytics.buildPokerCashGameContext(
                        item.primaryId.toInt()
                    )
                )
            }
            // Uses 0 as the item id once the provider has been released; the table info is still
            // stored.
            val itemId = if (gameListProvider != null) gameListProvider!!.openItem(item.tournamentId) else 0L
            PokerLobbyManager.putTableInfo(item, itemId)
        }
    }

    private fun requestGameItems() {
        if (gameListProvider != null) {
            // Passes Long.MAX_VALUE to the provider; results come back through onItemsReloaded.
            gameListProvider!!.requestItems(Long.Companion.MAX_VALUE)
        }
    }

    /**
     * True while any of the open, upcoming or active-table lists has a row.
     */
    private fun hasAnyGames(): Boolean {
        return (!openGames.isEmpty() || !upcomingGames.isEmpty()
                || !TableManager.tables.isEmpty())
    }

    private fun updateTitleCount() {
        if (binding != null) {
            // One table uses the singular text; for example 3 tables fill the plural text with
            // "3", and 0 tables also use the plural form.
            binding!!.activeGamesTitle.text = (if ((TableManager.tables.size == 1)
            ) TextResources.translate("TXTMOB_Active_Game")
            else
                TextResources.translate(
                    "TXTMOB_N0_Active_Games",
                    TableManager.tables.size.toString()
                ))
        }
    }

    private fun sortByName(list: MutableList<GameRow>): MutableList<GameRow> {
        if (list.size > 1) {
            // Sorts in place, ascending by start time, and returns the same list; lists with 0 or
            // 1 rows are left as they are.
            list.sortBy { it.item.startTime }
        }
        return list
    }

    /**
     * Joinable means any spin & go, any game whose start time is set and already before server
     * time, or a sit & go with no start time that has reached its minimum players. For example, a
     * sit & go with start time 0, 5 entrants and a minimum of 5 returns true.
     */
    private fun isJoinableItem(item: GameItem): Boolean {
        val startTime: Long = item.startTime
        val itemType: PKRGameItemType? = item.type
        val isSitAndGo = (itemType === PKRGameItemType.PKRIT_SitAndGo)
        val isSpinAndGo = (item.type === PKRGameItemType.PKRIT_SpinAndGo)
        val isStarted = startTime > 0
        val isSngReady = (isSitAndGo && !isStarted && (item.getEntrants() >= item.minPlayers))
        val isStartedBeforeServerTime = isStarted && (startTime < Configuration.getServerTime())
        return isSpinAndGo || isStartedBeforeServerTime || isSngReady
    }
}
