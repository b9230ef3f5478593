/*
 * Hosts the in-game screen: a ViewPager2 of table pages fed by TableManager, a horizontal row of
 * table buttons, a side drawer holding a lobby menu, an overlay container for launcher screens,
 * and panic controls. TableManager drives most changes through the TableListener callbacks, which
 * mostly post adapter notifications or call refreshAll, selectGame or dismiss, while the page
 * callback reports the settled page back through TableManager.selectTable. The binding exists only
 * between onCreateView and onDestroyView, so view work goes through binding?. and is skipped
 * outside that window. Launcher buttons share one selection model: restoreSelection clears or
 * restores them, and onLauncherButtonClicked toggles one overlay at a time. Visibility choices are
 * recorded in FeatureFlags, which layoutOverflowButtons also reads, and a weak companion reference
 * exposes the live instance.
 */
package com.elmedor.casinog.fragments

import androidx.core.view.WindowCompat
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.database.ContentObserver
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.elmedor.casinog.App
import com.elmedor.casinog.adapters.gamebuttons.GameButtonAdapter
import com.elmedor.casinog.adapters.itemdecorations.SpacingItemDecoration
import com.elmedor.casinog.adapters.GameTabAdapter
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.databinding.MfGameRootBinding
import com.elmedor.casinog.fragments.lobby.ScreenFragmentFactory
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.views.MfLinearLayoutManager
import com.elmedor.casinog.views.Tooltip
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.GameTypeRegistry
import com.elmedor.auth.BonusGameManager
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.FeatureFlags
import com.elmedor.auth.Flavor
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.TextResources
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.ScreenRegistry
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.core.deeplinks.DeepLinkHandler2
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mf.panic.PanicManager
import com.elmedor.core.poker.PanicViewFlags
import com.elmedor.core.poker.PokerFeatureGate
import com.elmedor.core.poker.PokerGameSession
import com.elmedor.core.poker.TableManager
import com.elmedor.core.poker.TournamentDisplayModel
import com.elmedor.auth.LobbyListener
import com.elmedor.mpbba.api.FragmentDelegate
import com.elmedor.mpbba.api.FragmentTagDelegate
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.components.MessageBoxFragment
import com.elmedor.mpbba.api.utils.UrlUtils
import com.elmedor.mppoker.GameManager
import com.elmedor.mpsrv.Authentication
import com.elmedor.mpsrv.PYRRequestTrigger
import com.elmedor.mpsrv.SessionStatus
import com.elmedor.mpsrv.StarsRewardInfo
import com.elmedor.mpsrv.Translation
import java.lang.ref.WeakReference
import uspa.elmedor.casino.R

class GameRootFragment : BaseFragment(), TableManager.TableListener, FragmentTagDelegate {

    /**
     * Set in onCreateView and cleared at the end of onDestroyView; callbacks that arrive outside
     * that window see null and do nothing.
     */
    private var binding: MfGameRootBinding? = null
    /**
     * Built on the first sports launcher click and reused by later clicks until onDetach drops it.
     */
    private var sportsFragment: Fragment? = null
    private var adapter: GameTabAdapter? = null
    /**
     * Last page reported by onPageSelected; onViewStateRestored compares it with
     * TableManager.selectedIndex to decide whether the pager must be moved.
     */
    private var currentPosition = 0
    /**
     * Set by onTableRemoved to whether the removed table was the last one, then passed to
     * TableManager when a dismiss completes.
     */
    private var pendingDismiss = false
    /**
     * Null until restoreOrientation first stores TableManager's value; while it is null,
     * getScreenOrientation falls back to a device default.
     */
    private var screenOrientation: FragmentDelegate.ScreenOrientation? = null
    private var drawerListener: DrawerLayout.DrawerListener? = null
    private var pageChangeListener: ViewPager2.OnPageChangeCallback? = null
    private var sessionStatusListener: Authentication.Listener? = null
    /**
     * Holds the inflated progress layout while it is shown; a non-null value stops
     * showProgressOverlay from adding a second one.
     */
    private var progressView: View? = null

    /**
     * Chooses the small launcher buttons over the large ones in the update*Buttons methods; it is
     * evaluated once per fragment instance.
     */
    private val casinoMode = DisplayUtils.isPhone() && (DisplayUtils.isTablet() || DisplayUtils.isMediumScreen)
    /**
     * Read once per instance; decides whether onTableActivated animates the pager move.
     */
    private val smoothScroll = MfLobbyService.getInstance().shouldSmoothScroll()
    private val tableSwipeEnabled = MfLobbyService.getInstance().isTableSwipeEnabled()
    /**
     * Fires on the main thread when the system auto-rotate setting changes.
     */
    private val accelerometerObserver: ContentObserver =
        object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                // With auto-rotate on, resetOrientation restores TableManager's orientation, and
                // the sensor step inside it returns early. With auto-rotate off, the current
                // orientation is locked for deal games and portrait-capable cash games.
                if (isAccelerometerOn()) {
                    resetOrientation()
                } else {
                    applySensorOrientation()
                }
                super.onChange(selfChange)
            }
        }

    /**
     * Analytics screen name for the page at currentPosition, chosen by fragment type; any other
     * type, or no fragment at all, gives the do-not-send name.
     */
    private val currentGameTag: String
        get() {
            val fraagment = adapter?.getFragmentAt(currentPosition)
            return when (fraagment) {
                is TableFragment -> {
                    fraagment.getTrackingName()
                }

                is CasinoGameFragment -> {
                    fraagment.getTrackingName()
                }

                is TheDealFragment2 -> {
                    "sn.the-deal"
                }

                else -> {
                    "sn.gai.dontsend"
                }
            }
        }

    /**
     * Example: on a phone before any restoreOrientation call this returns SENSOR; once
     * TableManager has supplied a value, that value wins on every device.
     */
    override fun getScreenOrientation(): FragmentDelegate.ScreenOrientation {
        return screenOrientation ?: if (DisplayUtils.isPhone()) {
            // Phones default to sensor orientation
            FragmentDelegate.ScreenOrientation.SENSOR
        } else {
            DisplayUtils.screenOrientation
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs on every attach, so a re-attached fragment schedules a fresh read of TableManager's
        // orientation.
        resetOrientation()

        // Both system bars are painted with the same black color resource.
        val colorRes = ContextCompat.getColor(context, R.color.starsBlack)
        val window = activity?.window
        if (window != null) {
            window.navigationBarColor = colorRes
            window.statusBarColor = colorRes
            // This runs only if a view already exists when the fragment attaches.
            // Light (white) status bar icons on the black bar.
            view?.let { WindowCompat.getInsetsController(window, it).isAppearanceLightStatusBars = false }
        }
        // createFragment normally sets the reference already. This line only fills it when it is
        // empty or its fragment was collected, so a live instance is not replaced.
        if (instanceRef?.get() == null) {
            instanceRef = WeakReference(this)
        }
    }

    override fun onDestroyView() {
        // Teardown happens before binding is nulled at the end, because removing the drawer
        // listener and the page callback reads binding.
        App.getApp().contentResolver.unregisterContentObserver(accelerometerObserver)
        TableManager.removeListener(this)

        val listener = drawerListener
        if (listener != null) {
            binding?.drawerLayout?.removeDrawerListener(listener)
        }
        drawerListener = null

        val callback = pageChangeListener
        if (callback != null) {
            binding?.gamePager?.unregisterOnPageChangeCallback(callback)
            pageChangeListener = null
        }
        // The pager's adapter is cleared before the field, so the pager no longer references
        // GameTabAdapter once this view is gone.
        binding?.gamePager?.adapter = null
        adapter = null

        // Stops session-status callbacks, which capture this view's binding.
        sessionStatusListener?.delete()
        sessionStatusListener = null
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        // Dropped so that a later attach builds a fresh sports screen on its first click.
        sportsFragment = null
        // After detach, getInstance returns null.
        instanceRef?.clear()
        instanceRef = null
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        // A progress overlay does not survive a pause; the next showProgressOverlay call adds a
        // new one.
        removeProgressOverlay()
    }

    override fun onResume() {
        super.onResume()
        // Adapter pages refresh first, then the button row; the challenges style is re-read from
        // MfRAMService.
        adapter?.refreshAll()
        refreshAll()
        updateChallengesButton(MfRAMService.getInstance().iceNumChanges)
        if (TableManager.tables.size == 0) {
            // Nothing left to show
            dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.let {
            // Saves TableManager's index rather than currentPosition, so the restore in
            // onViewCreated follows the table manager's selection.
            outState.putInt(CURRENT_ITEM_POS_KEY, TableManager.selectedIndex)
            outState.putBoolean(KEY_ADD_GAME_SELECTED, isSelected(it.btnAddGame))
            // Large and small variants share one key. Either being selected saves true, and
            // restoreSelection sets both buttons from it.
            outState.putBoolean(
                KEY_CASINO_SELECTED,
                isSelected(it.btnCasino) || isSelected(it.btnCasinoSmall)
            )
            outState.putBoolean(
                KEY_SPORTS_SELECTED,
                isSelected(it.btnSports) || isSelected(it.btnSportsSmall)
            )
            outState.putBoolean(
                KEY_POKER_SELECTED,
                isSelected(it.btnPoker) || isSelected(it.btnPokerSmall)
            )
            outState.putBoolean(
                KEY_SUMMARY_SELECTED,
                isSelected(it.btnSessionSummary)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (DisplayUtils.isPhone()) {
            // keep observing the screen rotation setting
            App.getApp().contentResolver.registerContentObserver(
                Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
                true,
                accelerometerObserver
            )
        }
        binding?.also {
            // disable table fragments swiping - table host will manage that
            it.gamePager.isUserInputEnabled = false
            it.tableViewHost.setPager(it.gamePager)

            // The return below leaves onViewCreated itself, because also is inline. No listeners
            // are set and the restoreSelection call at the end is skipped.
            if (TableManager.tables.size == 0 || !MfRAMService.getInstance().isLoginSuccessful()) {
                // nothing to show
                dismiss()
                return
            }

            // Pages are children of this fragment and tied to the view lifecycle, so they go away
            // with the view.
            adapter = GameTabAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, tag)

            // Tracks one drag at a time. dragging marks an active drag, settling lets only the
            // first scroll callback of that drag mark a neighbour, and startPage remembers where
            // the drag began.
            pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
                private var dragging = false
                private var settling = false
                private val threshold = 0.5f
                private var startPage = -1

                override fun onPageScrollStateChanged(state: Int) {
                    binding?.let { bd ->
                        if (!dragging && state == ViewPager2.SCROLL_STATE_DRAGGING) {
                            // Only the first DRAGGING state of a gesture records the start page;
                            // repeats while already dragging are ignored.
                            startPage = bd.gamePager.currentItem
                            dragging = true
                            settling = true
                        } else if (dragging && state == ViewPager2.SCROLL_STATE_IDLE) {
                            // Ends the drag; settling may already be false from the first scroll
                            // callback.
                            dragging = false
                            // We do this only if user didn't change the selected page
                            // because if he did, onPageSelected has already done that
                            if (startPage == bd.gamePager.currentItem) {
                                selectGame(bd.gamePager.currentItem)
                            }
                        }
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    if (settling) {
                        if (positionOffset != 0f) {
                            // An offset under 0.5 marks the next page, otherwise the previous one.
                            // Example: startPage 2 with offset 0.3 marks page 3; with offset 0.7
                            // it marks page 1.
                            val dir = if (threshold > positionOffset) startPage + 1 else startPage - 1
                            // mark the neighbouring page as selected while dragging
                            if (dir >= 0 && startPage >= 0 && dir < TableManager.tables.size) {
                                adapter?.setItemSelected(dir, true)
                            }
                        }
                        // Cleared after the first callback whatever the offset, so later scroll
                        // frames of the same drag mark nothing.
                        settling = false
                    }
                }

                override fun onPageSelected(position: Int) {
                    // Keeps the fragment, TableManager and the selection styling in step with the
                    // page the pager settled on.
                    currentPosition = position
                    TableManager.selectTable(position)
                    selectGame(position)
                }
            }

            it.gamePager.run {
                val minOffset = 1
                // Keeps every page but one beyond the current page alive. Example: a maximum of 4
                // games gives a limit of 3, while a maximum of 1 or less falls back to the
                // default.
                val lastOffset = PokerFeatureGate.getMaxTotalGames() - minOffset
                offscreenPageLimit = if (lastOffset > 0) lastOffset else ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
                adapter = this@GameRootFragment.adapter
                pageChangeListener?.also { callback ->
                    registerOnPageChangeCallback(callback)
                }
            }

            it.tableViewHost.run {
                setSwipeEnabled(tableSwipeEnabled)
                // The threshold values are applied only when swiping is enabled.
                if (tableSwipeEnabled) {
                    setTableSwipeThreshold(MfLobbyService.getInstance().tableSwipeThreshold)
                    setTableSwipeVelocityThreshold(MfLobbyService.getInstance().tableSwipeVelocity)
                }
            }

            it.btnGamesList.run {
                layoutManager = MfLinearLayoutManager(
                    view.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                // No item animator, so the frequent notifyItemChanged and notifyDataSetChanged
                // calls redraw buttons without change animations.
                itemAnimator = null
                // Backed by TableManager.tables itself, which is why table events post notify
                // calls on this list rather than rebuilding the adapter.
                adapter = GameButtonAdapter(
                    TableManager.tables,
                    GameButtonAdapter.GameButtonType.GameButtonTable,
                    object : GameButtonAdapter.GameButtonClickListener {
                        // Only tells TableManager and closes the overlay; the pager itself is not
                        // touched in this handler.
                        override fun onItemClick(position: Int) {
                            TableManager.selectTable(position)
                            this@GameRootFragment.closeOverlay()
                        }
                    })
                addItemDecoration(
                    SpacingItemDecoration(
                        20,
                        0,
                        0,
                        0
                    )
                )
            }

            val listener = object : DrawerLayout.DrawerListener {
                // Previous drawer state, used to tell a drag-started opening from a programmatic
                // one.
                var lastState = -1
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
                override fun onDrawerOpened(drawerView: View) {}
                override fun onDrawerClosed(drawerView: View) {}
                override fun onDrawerStateChanged(state: Int) {
                    val current = binding ?: return
                    // Open state is read on the current binding, while the drawer view comes from
                    // the binding this listener was created with.
                    val wasClosed =
                        !current.drawerLayout.isDrawerOpen(it.menuDrawer)
                    if (wasClosed) {
                        activity?.let { act ->
                            applyWindowStyle(view, act)
                        }
                    }
                    // Rebuilds the menu when a closed drawer starts opening. A user drag reports
                    // DRAGGING, and the SETTLING after it is skipped because lastState is
                    // DRAGGING; openDrawer from the menu buttons goes straight to SETTLING. Either
                    // way each opening replaces the menu once.
                    if (wasClosed && (state == DrawerLayout.STATE_DRAGGING
                                || lastState != DrawerLayout.STATE_DRAGGING && state == DrawerLayout.STATE_SETTLING)
                    ) {
                        val lobbyFragment =
                            LobbyScreenFragment.newInstance(
                                "",
                                "gameBurger",
                                false,
                                "",
                                LobbyScreenFragment.RegulatoryIcon.NONE
                            )
                        // A fresh LobbyScreenFragment replaces whatever the drawer held before.
                        childFragmentManager.beginTransaction()
                            .replace(R.id.menuDrawer, lobbyFragment)
                            .commitAllowingStateLoss()
                    }
                    lastState = state
                }
            }
            it.drawerLayout.addDrawerListener(listener)
            // Kept so that onDestroyView can remove it.
            drawerListener = listener

            it.btnMenu.setOnClickListener { btnMenu ->
                onMenuClick(it, btnMenu)
            }
            // With exactly one table, its launch payload may shift the portrait burger button and
            // the top container; see applyGameLayout.
            it.btnMenuPortrait.also { burgerMenu ->
                if (TableManager.tables.size == 1) {
                    applyGameLayout(TableManager.tables[0])
                }
                burgerMenu.setOnClickListener { menuIcon ->
                    onBurgerClick(it, menuIcon)
                }
            }

            val addGame = it.btnAddGame
            // Handlers pass the fragment and the view to companion functions, which forward to the
            // fragment's private methods.
            addGame.setOnClickListener { img ->
                onCasinoIconClick(this, addGame, img)
            }

            val rebuy = it.btnRebuy
            // The rebuy and add-on buttons open a confirmation dialog and stay unclickable for 500
            // ms afterwards.
            rebuy.setOnClickListener { btn ->
                onRebuyClick(this, rebuy, btn)
            }
            val addOn = it.btnAddon
            addOn.setOnClickListener { btn ->
                onAddOnClick(this, addOn, btn)
            }

            val casinoSmall = it.btnCasinoSmall
            casinoSmall.setOnClickListener { btn ->
                onCasinoSmallClick(this, casinoSmall, btn)
            }
            val casino = it.btnCasino
            casino.setOnClickListener { btn ->
                onCasinoClick(this, casino, btn)
            }

            val sportsSmall = it.btnSportsSmall
            sportsSmall.setOnClickListener { btn ->
                onSportsSmallClick(this, sportsSmall, btn)
            }
            val sports = it.btnSports
            sports.setOnClickListener { btn ->
                onSportsClick(this, sports, btn)
            }

            val pokerSmall = it.btnPokerSmall
            pokerSmall.setOnClickListener { btn ->
                onPokerSmallClick(this, pokerSmall, btn)
            }
            val poker = it.btnPoker
            poker.setOnClickListener { btn ->
                onPokerClick(this, poker, btn)
            }

            val sessionSummary = it.btnSessionSummary
            sessionSummary.setOnClickListener { btn ->
                onSessionSummaryClick(this, sessionSummary, btn)
            }
            // The challenges button runs the ice launcher action, not the session summary overlay.
            it.btnChallenges.setOnClickListener { btn ->
                onSessionSummaryIconClick(this, btn)
            }

            // The deal button asks TableManager to launch a mini game with a null argument.
            it.btnTheDeal.setOnClickListener { btn ->
                onDismissClick(btn)
            }
            // The external content button is wired only when side games are enabled on a sports
            // build; otherwise it has no click handler.
            if (MfRAMService.getInstance().isSideGamesEnabled() && Flavor.isSportsBuild()) {
                it.viewExternalContent.setOnClickListener { btn ->
                    onSideGameClick(this, btn)
                }
            }

            // Panic listeners depend on the panic config, and panic visibility depends on screen
            // size and portrait games.
            setupPanicButtons()
            updatePanicButtons()

            // The whole root is styled first; applyPanicStyle then reads the panic button entries
            // from the same object.
            val styleObject =
                JsonUtils.asObject(StyleManager2.getInstance().getStyle("game_root_style"))
            StyleBinder.applyStyle(view, styleObject)
            applyPanicStyle(styleObject)
            refreshAll()
            updateChallengesButton(MfRAMService.getInstance().iceNumChanges)
            // Runs only when no tournament is shown yet and the argument names a valid table
            // index; the -1 default means none was given.
            if (TournamentDisplayModel.currentInfo() == null) {
                arguments?.getInt(ARG_SELECTED_ITEM, -1)?.also { pos ->
                    if (pos >= 0 && pos < TableManager.tables.size) {
                        TableManager.selectedTable?.also { table ->
                            val selTable = TableManager.tables[pos]
                            // Example: the selected table is a cash game and the argument points
                            // to a sit-and-go table, so that table's tournament becomes the
                            // displayed one. Any other pairing changes nothing.
                            if (table.isCashGame && selTable.isSitAndGoGame()) {
                                TournamentDisplayModel.selectTournament(
                                    GameManager.getGameTournamentDesc(
                                        selTable.gameId.toLong()
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // Registered only after the views are set up, so callbacks find the listeners and
            // adapters in place.
            TableManager.addListener(this)
            updateRewards()

            val lockoutText = Translation.translate("TXTCLI_24h_Lockout")
            it.txtPanic.text = lockoutText
            it.txtPanicPortrait.text = lockoutText

            // The hint is shown automatically only while panicHintShown is still true, which
            // PanicDialogListener clears when the hint is dismissed.
            if (PanicManager.isPanicButtonVisible() && !PanicManager.isSelfExcluded()
                && panicHintShown && PanicManager.getPanicConfig().prompt
            ) {
                showPanicPopup(it.txtPanic, Gravity.BOTTOM)
                showPanicPopup(it.txtPanicPortrait, Gravity.BOTTOM)
            }

            // Overflow buttons are re-laid out only on small screens with portrait games enabled.
            if (DisplayUtils.isSmallScreen && MfRAMService.getInstance().isPortraitGamesEnabled()) {
                // re-layout overflow buttons when the size changes
                it.contentOverlayContainer.addOnLayoutChangeListener { _, left, top, right, bottom,
                                                                             oldLeft, oldTop, oldRight, oldBottom ->
                    val newR = Rect(left, top, right, bottom)
                    val oldR = Rect(oldLeft, oldTop, oldRight, oldBottom)
                    // only perform when the new width is different than the old one
                    if (newR.width() != oldR.width()) {
                        layoutOverflowButtons()
                    }
                }
            }
            // After recreation, the saved TableManager index is passed as both the previous and
            // the new index. onTableActivated then calls selectGame, refreshes the menu and sets
            // that table to full volume without moving the pager.
            if (savedInstanceState != null) {
                val currentItem = savedInstanceState.getInt(CURRENT_ITEM_POS_KEY)
                onTableActivated(currentItem, currentItem, false)
            }

            // The listener exists only for licenses that show a session summary.
            if (BrandLicense.getActiveLicense().showsSessionSummary()) {
                sessionStatusListener = object : Authentication.Listener() {
                    override fun onSessionStatus(
                        siteID: Long,
                        trigger: PYRRequestTrigger,
                        status: SessionStatus
                    ) {
                        // Only explicitly requested statuses open or close the summary overlay;
                        // other triggers go straight to the base handler.
                        if (trigger == PYRRequestTrigger.PYRRTR_Explicit) {
                            onLauncherButtonClicked(it.btnSessionSummary, status)
                        }
                        super.onSessionStatus(siteID, trigger, status)
                    }
                }
            }
        }
        // Runs with a null bundle on a fresh start, which clears every launcher button's
        // selection.
        restoreSelection(savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding?.also { binding ->
            if (currentPosition != TableManager.selectedIndex) {
                // Moves the pager without animation when it disagrees with TableManager after the
                // restore.
                binding.gamePager.setCurrentItem(TableManager.selectedIndex, false)
            }
            updateRewards()
            // Posted to the list's message queue, so the full refresh runs after the current
            // restore work.
            binding.btnGamesList.post { notifyGameListChanged(binding) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MfGameRootBinding.inflate(inflater, container, false)
        // The non-null assertion holds because the binding was assigned on the line above.
        return binding!!.root
    }

    override fun getTrackingName() = "sn.gai.dontsend"

    override fun getUniqueCustomFragmentTag(): String = "MfGameRootFragment"

    /**
     * Called after the drawer or an overlay closes, to return the navigation bar to black.
     */
    override fun applyWindowStyle(rootView: View, activity: FragmentActivity) {
        DisplayUtils.tintNavigationBar(
            activity,
            rootView,
            R.color.black,
            true
        )
    }

    private fun restoreSelection(savedInstanceState: Bundle? = null) {
        binding?.also {
            // Small and large variants read the same key, so they always match after this call.
            it.btnAddGame.isSelected = readSelectedFlag(savedInstanceState, KEY_ADD_GAME_SELECTED)
            it.btnCasino.isSelected = readSelectedFlag(savedInstanceState, KEY_CASINO_SELECTED)
            it.btnSports.isSelected = readSelectedFlag(savedInstanceState, KEY_SPORTS_SELECTED)
            it.btnCasinoSmall.isSelected = readSelectedFlag(savedInstanceState, KEY_CASINO_SELECTED)
            it.btnSportsSmall.isSelected = readSelectedFlag(savedInstanceState, KEY_SPORTS_SELECTED)
            it.btnPoker.isSelected = readSelectedFlag(savedInstanceState, KEY_POKER_SELECTED)
            it.btnPokerSmall.isSelected = readSelectedFlag(savedInstanceState, KEY_POKER_SELECTED)
            it.btnSessionSummary.isSelected = readSelectedFlag(savedInstanceState, KEY_SUMMARY_SELECTED)
        }
    }

    private fun readSelectedFlag(savedInstanceState: Bundle?, key: String): Boolean {
        // A null bundle yields false for every key, which is how restoreSelection() with no
        // argument clears the selection.
        return if (savedInstanceState != null) savedInstanceState.getBoolean(key, false) else false
    }

    private fun isSelected(view: View?): Boolean {
        return view?.isSelected ?: false
    }

    private fun onLauncherButtonClicked(clicked: View, sessionStatus: SessionStatus? = null) {
        // Tapping a selected button closes its overlay and reports the current game screen again.
        if (clicked.isSelected) {// toggle the selection
            clicked.isSelected = false
            closeOverlay()
            markConnectionResumed()
        } else {
            // The slide animation applies to whichever fragment is placed below.
            val transaction = childFragmentManager.beginTransaction().apply {
                setCustomAnimations(R.anim.slide_in_down, R.anim.slide_out_down)
            }
            val fragment: Fragment?
            val trackingName: String
            // Clears all selections first (null bundle), so the clicked button is the only one
            // selected afterwards.
            restoreSelection()

            when (clicked.id) {
                R.id.btnAddGame -> {
                    // Add game opens the casino launcher on poker builds and the custom launcher
                    // on other builds.
                    val resourceId =
                        if (Flavor.isPokerBuild()) {
                            "sn.casino-launcher"
                        } else {
                            "sn.custom-launcher"
                        }

                    fragment = ScreenFragmentFactory.createForScreen(resourceId)
                    trackingName = "sn.ingame-mini-launcher"
                }

                R.id.btnCasino, R.id.btnCasinoSmall -> {
                    fragment =
                        ScreenFragmentFactory.createForScreen("sn.casino-launcher")
                    trackingName = "sn.ingame-mini-launcher"
                }

                R.id.btnPoker, R.id.btnPokerSmall -> {
                    fragment =
                        ScreenFragmentFactory.createForScreen("sn.custom-launcher")
                    trackingName = "sn.ingame-mini-launcher"
                }

                R.id.btnSessionSummary -> {
                    // Without a session status no dialog is built, so nothing is shown and the
                    // button stays unselected.
                    fragment = sessionStatus?.let { status ->
                        SessionSummaryDialog.create(status)
                    }
                    trackingName = "sn.ingame-mini-launcher"
                }

                R.id.btnSports, R.id.btnSportsSmall -> {
                    // The sports screen is built once and reused, keeping its state between
                    // openings.
                    if (sportsFragment == null) {
                        sportsFragment =
                            ScreenFragmentFactory.createForScreen("sn.sports-mini")
                    }

                    fragment = sportsFragment
                    trackingName = "sn.sports-mini"
                }

                else -> {
                    fragment = null
                    trackingName = "sn.ingame-mini-launcher"
                }
            }
            // The transaction is committed even when there is no fragment; it then changes
            // nothing.
            fragment?.also { fr ->
                clicked.isSelected = true
                GaiAnalytics.reportScreen(trackingName)

                transaction.replace(R.id.contentOverlayContainer, fr)
            }
            transaction.commitAllowingStateLoss()
        }
    }

    private fun markConnectionResumed() {
        // Uses the current game's tag only when currentPosition is within the adapter's pages;
        // with no adapter the count is 0 and the do-not-send name is reported.
        GaiAnalytics.reportScreen(
            if (currentPosition < (adapter?.itemCount ?: 0)) currentGameTag else "sn.gai.dontsend"
        )
    }

    private fun applySensorOrientation() {
        // With auto-rotation off, keep the current orientation for deal and portrait games
        if (!DisplayUtils.isPhone() || isAccelerometerOn() || getScreenOrientation() != FragmentDelegate.ScreenOrientation.SENSOR) {
            return
        }
        val table =
            TableManager.selectedTable ?: return

        // Deal games always qualify; cash games qualify only with portrait games enabled and a
        // portrait theme for their game key.
        if (table.isDealGame || table.isCashGame && MfRAMService.getInstance().isPortraitGamesEnabled() && GameManager.isPortraitThemeSupported(
                table.gameKey
            )
        ) {
            NavigatorFacade.scheduleTask { applyOrientation(this) }
        }
    }

    private fun resetOrientation() {
        // restoreOrientation is scheduled, not run, so the sensor check below still reads
        // screenOrientation as it was before this call.
        NavigatorFacade.scheduleTask { restoreOrientation(this) }
        applySensorOrientation()
    }

    private fun isAccelerometerOn(): Boolean {
        // The setting is 1 when auto-rotate is on; a missing setting reads as 0, which counts as
        // off.
        return Settings.System.getInt(
            App.getApp().contentResolver,
            Settings.System.ACCELEROMETER_ROTATION, 0
        ) == 1
    }

    private fun openSessionSummary() {
        ActionHandler.getInstance().runActionWithoutFragment("sn.session-summary")
    }

    private fun openIceLauncher() {
        ActionHandler.getInstance().runActionWithoutFragment("sn.ice")
    }

    private fun refreshBurgerMenu() {
        // Refreshes the drawer menu under the gameBurger key, the same key the drawer's
        // LobbyScreenFragment is created with.
        MfLobbyService.getInstance().refreshMenu("gameBurger")
    }

    private fun refreshAll() {
        // Most of these read a feature gate and record the result in FeatureFlags through
        // setSubmenuVisible.
        updateAddGameVisibility()
        updateFlagButton()
        updateBonusButton()
        updateCasinoButtons()
        updateSportsButtons()
        updateRebuyAddOnButtons()
        updateGaiButton()
        updateSummaryButton()
    }

    private fun updateAddGameVisibility() {
        binding?.also {
            // Hidden when the game kind that matches the build is unavailable: poker on poker
            // builds, casino otherwise.
            it.btnAddGame.visibility = if (if (Flavor.isPokerBuild()) {
                    !PokerFeatureGate.isPokerGameAvailable()
                } else
                    !PokerFeatureGate.isCasinoGameAvailable()
            )
                View.GONE else View.VISIBLE
        }
    }

    private fun showRebuyDialog(isRebuy: Boolean) {
        val gameId = TableManager.selectedGameId
        // A zero id means no table is selected, and no dialog is shown.
        if (gameId != 0L) {
            val sitAndGo = if (isRebuy) {
                TournamentDisplayModel.getPokerOddsText()
            } else {
                TournamentDisplayModel.getAnalyticsName()
            }
            val text = if (isRebuy) "TXTMOB_Would_you_like_to_rebuy_N0_chi_ELL" else "TXTMOB_Would_you_like_to_add_N0_chips_ELL"
            val buyText = if (isRebuy) {
                TournamentDisplayModel.rebuyText()
            } else {
                TournamentDisplayModel.addonText()
            }
            // Both text keys take two arguments: the tournament text and the buy text.
            val message = TextResources.translate(text, sitAndGo, buyText)
            val details: MutableList<String> = ArrayList(1)
            details.add(message)
            val btns: MutableList<MessageBoxFragment.AlertScreenButton> = ArrayList(2)
            // The id is captured now, so confirming acts on the table that was selected when the
            // dialog opened.
            btns.add(
                MessageBoxFragment.AlertScreenButton(TextResources.translate("TXTCLI_Confirm"), "confirm") {
                    performRebuy(
                        isRebuy,
                        gameId
                    )
                })
            btns.add(
                MessageBoxFragment.AlertScreenButton(
                    TextResources.cancel,
                    "cancel",
                    null
                )
            )
            val dialog =
                InGameDialogFragment().withDialogState(
                    details,
                    btns,
                    null,
                    0,
                    onAction = null,
                    expiresAt = 0L,
                    buyInType = null
                )
            NavigatorFacade.presentRegularDialog(
                dialog, this,
                Navigator.AnimationType.FADE_IN_OUT,
                null
            )
        }
    }

    private fun updateCasinoButtons(forceHidden: Boolean = false) {
        binding?.also {
            // Flag 2048 being disabled suppresses only the style step below, not the visibility.
            val subMenuDisabled: Boolean = FeatureFlags.isDisabled(2048)
            val hasFeature = PokerFeatureGate.canOpenCasinoGame()

            val shouldShow = !subMenuDisabled && hasFeature

            // forceHidden, casino mode, or a small screen with portrait games enabled each choose
            // the small button.
            val shouldShowSkin =
                forceHidden || casinoMode || DisplayUtils.isSmallScreen && MfRAMService.getInstance().isPortraitGamesEnabled()

            // With the feature, exactly one of the two buttons is shown; without it, both are
            // hidden. Example: no casino mode, no force and a normal screen show btnCasino and
            // hide btnCasinoSmall.
            setSubmenuVisible(2048, it.btnCasino, hasFeature && shouldShowSkin == false)
            setSubmenuVisible(1024, it.btnCasinoSmall, hasFeature && shouldShowSkin == true)

            if (shouldShow) {
                val obj = StyleManager2.getStyleObject(STYLE_GAME_ROOT, "btnCasino")
                StyleBinder.applyStyle(it.btnCasino, obj)
            }
        }
    }

    private fun updateSportsButtons() {
        binding?.also {
            val gfSports = PokerFeatureGate.isSportsAvailable()
            // Sports shows the small button in casino mode and the large one otherwise, never
            // both.
            setSubmenuVisible(512, it.btnSports, gfSports == true && casinoMode == false)
            setSubmenuVisible(256, it.btnSportsSmall, gfSports == true && casinoMode == true)
        }
    }

    private fun updateSummaryButton() {
        binding?.also {
            val valid = PokerFeatureGate.isLicenseValid()
            setSubmenuVisible(4096, it.btnSessionSummary, valid)
        }
    }

    private fun updateRebuyAddOnButtons() {
        binding?.also {
            val hasPromo = PokerFeatureGate.canOpenPokerGame()
            // The poker launcher buttons follow the same large/small rule as sports.
            setSubmenuVisible(128, it.btnPoker, hasPromo && casinoMode == false)
            setSubmenuVisible(64, it.btnPokerSmall, hasPromo && casinoMode == true)
        }
    }

    private fun updateChallengesButton(iceNumChanges: Long) {
        // Zero changes use the plain style; any other value uses the nudge style.
        val state =
            if (iceNumChanges == 0L) STYLE_CHALLENGES else STYLE_CHALLENGES_NUDGE
        StyleBinder.applyStyle(binding?.btnChallenges, StyleManager2.getStyleObject(STYLE_GAME_ROOT, state))
    }

    private fun updateRewards(rewards: StarsRewardInfo? = null) {
        // Without a selected table nothing is refreshed, including the rebuy and add-on buttons.
        val table = TableManager.selectedTable
        if (table != null) {
            binding?.run {
                gameRewardsWidget.let { widget ->
                    widget.refresh(rewards)
                    // The widget decides its own visibility in refresh; that result is then
                    // recorded under flag 16 by both setters.
                    val shown = widget.visibility == View.VISIBLE
                    setSubmenuVisible(16, widget, shown)

                    FeatureFlags.setDisabledFlag(16, shown)

                    // Rebuy and add-on visibility is refreshed for the selected table on every
                    // rewards update.
                    onTableAttached(table)
                }
            }
        }
    }

    private fun setSubmenuVisible(feature: Int, subMenu: View?, visible: Boolean) {
        // The flag is recorded even when subMenu is null.
        FeatureFlags.setEnabledFlag(feature, visible)
        subMenu?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updateGaiButton() {
        binding?.also {
            // The whole right button group follows the panic-active gate.
            val isPanicActive = PokerFeatureGate.isPanicActive()
            setSubmenuVisible(1, it.rightButtonsLayout, isPanicActive)
        }
    }

    private fun updateFlagButton() {
        binding?.also {
            val hasFeature = PokerFeatureGate.isFeatureEnabled()
            setSubmenuVisible(4, it.btnChallenges, hasFeature)
        }
    }

    private fun updateBonusButton() {
        binding?.also {
            val hasFeature = PokerFeatureGate.isNeverEnabled()
            setSubmenuVisible(8, it.btnTheDeal, hasFeature)
        }
    }

    private fun toggleSideGame() {
        val table = TableManager.selectedTable
        // Side games toggle only on cash tables, and the overlay is closed first.
        if (table != null && table.isCashGame) {
            closeOverlay()
            GameManager.sideGameToggle(table.gameId.toLong())
        }
    }

    private fun updateSideGame() {
        if (MfRAMService.getInstance().isSideGamesEnabled() && Flavor.isSportsBuild()) {
            val table = TableManager.selectedTable
            if (table != null) {
                // The external content button follows the selected table's side game, and the
                // casino buttons are then forced to their small variant.
                val hasReward = table.hasExternalContent(table.sideGame?.gameType)

                setSubmenuVisible(32, binding?.viewExternalContent, hasReward)
                updateCasinoButtons(true)
            }
        }
    }

    private fun setGameVolume(index: Int, volume: Float) {
        // Out-of-range indexes and non-cash tables are ignored.
        if (index >= 0 && index < TableManager.tables.size) {
            val table = TableManager.tables[index]
            if (table.isCashGame) {
                GameManager.setSoundVolume(table.gameId.toLong(), volume)
            }
        }
    }

    private fun selectGame(position: Int) {
        // Runs on every page selection: orientation, side game and casino buttons first, then the
        // page selection flags and the button row.
        resetOrientation()
        updateSideGame()
        updateCasinoButtons()
        val size = TableManager.tables.size
        // Clears every other page's selected state before setting this one, so one page is
        // selected after the loop.
        for (i in 0 until size) {
            if (i != position) {
                adapter?.setItemSelected(i, false)
            }
        }
        adapter?.setItemSelected(position, true)
        adapter?.updateTournamentDesc(position)
        binding?.also {
            val gamesList = it.btnGamesList
            // Posted, so the list refresh runs after the current callback.
            gamesList.post { notifyAllItemsChanged(gamesList) }
        }
        updateRewards()
    }

    private fun layoutOverflowButtons() {
        val bind = binding ?: return
        // Remaining width, reduced by each button that is placed.
        var width = bind.contentOverlayContainer.width
        val height = bind.contentOverlayContainer.height
        // Before the first layout the size is zero, and nothing changes.
        if (width != 0 && height != 0) {
            val heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
            var changed = false
            // Buttons are placed greedily in the configured order. Example: a width of 300 with
            // enabled buttons measuring 120, 120 and 120 shows the first two and hides the third,
            // since only 60 remains.
            for (name in MfLobbyService.getInstance().getOverflowButtonIds()) {
                val id = resources.getIdentifier(name, "id", App.getApp().packageName)
                val button = bind.contentOverlayContainer.findViewById<View>(id)
                if (button != null) {
                    // Names missing from the flag map use -1.
                    val flag = PanicViewFlags.INSTANCE.flags[name] ?: -1
                    var visibility = View.GONE
                    if (FeatureFlags.isEnabled(flag)) {
                        // A width spec of 0 is UNSPECIFIED, so the button reports its natural
                        // width; the height is capped at the container's height.
                        button.measure(0, heightSpec)
                        val measuredWidth = button.measuredWidth
                        val fits = width >= measuredWidth
                        // Records under the button's own flag whether it fit.
                        FeatureFlags.setDisabledFlag(flag, fits)
                        if (fits) {
                            width -= measuredWidth
                            visibility = View.VISIBLE
                        }
                    }
                    // Only real visibility changes count, so an unchanged layout does not refresh
                    // the menu.
                    if (visibility != button.visibility) {
                        button.visibility = visibility
                        changed = true
                    }
                }
            }
            if (changed) {
                // The burger menu and tables are notified only when at least one button appeared
                // or disappeared.
                refreshBurgerMenu()
                TableManager.notifyTablesResumed()
            }
        }
    }

    private fun showPanicPopup(anchor: View, gravity: Int) {
        val style = JsonUtils.asObject(StyleManager2.getInstance().getStyle("panic-popup-dialog-style"))
        // requireContext throws if the fragment is not attached.
        // A tap on the anchor or outside closes the hint.
        val builder = Tooltip.Builder(requireContext(), anchor).setGravity(gravity)
            .setDismissOnAnchorTap().setDismissOnOutsideTap()
        builder.setJson(style)
        // Dismissal clears panicHintShown, so the hint is not shown automatically again until a
        // dismiss of this fragment completes.
        builder.setListener(PanicDialogListener())
        builder.create().show()
    }

    fun closeDrawerThen(action: Runnable? = null): Boolean {
        val bind = binding
        // Returns false, and never runs the action, when the drawer is not open; callers such as
        // onBackPressed then try their next step.
        if (bind != null && bind.drawerLayout.isDrawerOpen(bind.menuDrawer)) {
            if (action != null) {
                // The action runs from DrawerClosedAction once the drawer reports it has closed.
                bind.drawerLayout.addDrawerListener(DrawerClosedAction(bind, action, this))
            }
            bind.drawerLayout.closeDrawer(bind.menuDrawer)
            return true
        }
        return false
    }

    fun closeOverlay(): Boolean {
        removeProgressOverlay()
        // Only the fragment in the overlay container is removed; the progress overlay is removed
        // either way.
        val fragment = childFragmentManager.findFragmentById(R.id.contentOverlayContainer)
        if (fragment != null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.slide_in_down, R.anim.slide_out_down)
            transaction.remove(fragment)
            transaction.commitAllowingStateLoss()
            // Clearing the selection keeps the launcher buttons in step with the now empty
            // overlay.
            restoreSelection()
            val root = view
            if (root != null) {
                val act = activity
                if (act != null) {
                    applyWindowStyle(root, act)
                }
            }
            // Reports whether an overlay was removed, so onBackPressed can fall through when none
            // was.
            return true
        }
        return false
    }

    fun showProgressOverlay() {
        val root = view
        // Needs a ViewGroup root, and an overlay that is already shown is not added twice.
        if (root is ViewGroup && progressView == null) {
            val progress = LayoutInflater.from(root.context)
                .inflate(R.layout.game_launcher_progress, root, false)
            progressView = progress
            root.addView(progress)
        }
    }

    fun removeProgressOverlay() {
        val root = view
        if (root is ViewGroup) {
            val progress = progressView
            if (progress != null) {
                root.removeView(progress)
                progressView = null
            }
        }
    }

    fun dismiss() {
        // The drawer's menu fragment is removed before the screen is dismissed.
        val fragment = childFragmentManager.findFragmentById(R.id.menuDrawer)
        if (fragment != null) {
            childFragmentManager.beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        }
        NavigatorFacade.dismissFragment(
            this,
            Navigator.AnimationType.SYMMETRIC,
            object : Navigator.OnCompletedListener {
                override fun onCompleted(result: Navigator.ActionResult) {
                    // Completion re-arms the panic hint and tells TableManager whether the last
                    // table was removed.
                    setPanicHintShown(true)
                    TableManager.notifyOptionalThemesChanged(pendingDismiss)
                }
            })
    }

    /**
     * The table at this position changed its cards; its tab is redrawn.
     */
    override fun onCardsChanged(position: Int) {
        binding?.also {
            val gamesList = it.btnGamesList
            gamesList.post {
                notifyItemChangedAt(gamesList, position)
            }
        }
    }

    override fun onTablesLoaded() {
        // Shows the launcher progress overlay, which a pause or closeOverlay removes.
        showProgressOverlay()
    }

    override fun onSideGameChanged(rgGameId: Long) {
        val table = TableManager.selectedTable
        // Only changes to the selected cash table's game refresh the side game button.
        if (table != null && table.isCashGame && rgGameId == table.gameId.toLong()) {
            updateSideGame()
        }
    }

    override fun onTableTimeUpdated(gameId: Long) {
        val table = TableManager.selectedTable
        if (table != null && table.isCashGame) {
            // A game id that does not parse as a number never matches.
            val tableId = table.gameId.toLongOrNull()
            if (tableId != null && tableId == gameId) {
                refreshBurgerMenu()
            }
        }
    }

    /**
     * Opens the deposit-limits screen, pushed on phones and as a dialog elsewhere. TableManager's
     * listener has no limits callback, so nothing calls this yet.
     */
    @Suppress("unused")
    private fun onLimitsRequested() {
        val mode = if (DisplayUtils.isPhone()) ScreenRegistry.PresentationMode.PUSHED else ScreenRegistry.PresentationMode.DIALOG
        val action = ScreenActionHandler.createAction(BrandLicense.getActiveLicense().getLimitsLink(), mode)
        ActionHandler.getInstance().executeAction(null, action)
    }

    override fun onTableAdded(game: PokerGameSession, index: Int) {
        binding?.also {
            val gamesList = it.btnGamesList
            gamesList.post {
                notifyItemInsertedAt(gamesList, index)
            }
        }
        // A new table can change the orientation and every button's gate, so both are recomputed.
        resetOrientation()
        refreshAll()
        showProgressOverlay()
    }

    override fun onTableActivated(prevIndex: Int, newIndex: Int, closeMenuOverlay: Boolean) {
        binding?.also { bn ->
            bn.gamePager.also {
                // For the same index the pager fires no onPageSelected, so the selection is
                // applied directly.
                if (prevIndex == newIndex) {
                    selectGame(newIndex)
                } else {
                    // Example: moving from 0 to 2 mutes table 0 and moves the pager, whose
                    // onPageSelected selects table 2. Table 2 is then set to full volume.
                    setGameVolume(prevIndex, 0f)
                    adapter?.also {
                        it.notifyDataSetChanged()
                    }
                    it.setCurrentItem(newIndex, smoothScroll)
                }
                refreshBurgerMenu()
                setGameVolume(newIndex, 1f)
                if (closeMenuOverlay) {
                    closeOverlay()
                }
            }
        }
    }

    override fun onTableSelected(index: Int, highlight: Boolean) {
        binding?.also {
            val gamesList = it.btnGamesList
            gamesList.post {
                notifyItemChangedAtPosition(gamesList, index)
            }
        }
    }

    override fun onTablesShown() {
        binding?.also {
            it.gamePager.adapter?.apply {
                // Only the first page is refreshed.
                notifyItemChanged(0)
            }
        }
    }

    override fun onTablesHidden() {
        binding?.also {
            // These TableManager events toggle a small launcher overlay: they open it if the
            // button is unselected and close it if it already is selected.
            onLauncherButtonClicked(it.btnCasinoSmall)
        }
    }

    override fun onTableRemoved(index: Int, game: PokerGameSession, wasLast: Boolean) {
        // Stored for the dismiss completion, which reports it to TableManager.
        pendingDismiss = wasLast
        // Closing the last table dismisses this screen unless a GamesControlCenter screen is
        // present.
        if (wasLast && !NavigatorFacade.isTagInScreens("GamesControlCenter")) {
            dismiss()
        } else {
            refreshAll()
        }
    }

    override fun onTableAttached(game: PokerGameSession) {
        val isCash = game.isCashGame
        // Non-cash tables use id 0, and both buttons are always hidden for them.
        val gameId = if (isCash) game.gameId.toLong() else 0L

        binding?.also {
            it.btnRebuy.visibility = if (isCash && GameManager.isRebuyOpen(gameId)) View.VISIBLE else View.GONE
            it.btnAddon.visibility = if (isCash && GameManager.isAddOnOpen(gameId)) View.VISIBLE else View.GONE
        }
    }

    override fun onSessionUpdated() {
        closeOverlay()
    }

    override fun createSessionListener() = object : LobbyListener() {
        override fun onDataReceived(data: Any?) {
            // The current page is hidden only after the drawer finishes closing; if the drawer is
            // not open, the hide step never runs. The overlay closes right away either way.
            closeDrawerThen(Runnable {
                binding?.also {
                    adapter?.hideItem(it.gamePager.currentItem)
                }
            })
            closeOverlay()
        }

        override fun onTimeUpdated(timeStamp: Long) {
            updateChallengesButton(timeStamp)
        }

        override fun onRewardReceived(rewards: StarsRewardInfo) {
            updateRewards(rewards)
        }
    }

    override fun onTableSettingsChanged(position: Int) {
        adapter?.updateItem(position)
    }

    override fun onBackPressed(): Boolean {
        // Back closes the drawer, else the overlay, else it dismisses on phone layouts or hides
        // the current page; the press is always consumed.
        if (!closeDrawerThen() && !closeOverlay()) {
            if (MfLobbyService.getInstance().isPhoneLayout) {
                dismiss()
            } else {
                binding?.also {
                    adapter?.hideItem(it.gamePager.currentItem)
                }
            }
        }
        return true
    }

    override fun onTableNotice(url: String) {
        // The notice URL is parsed and routed through deep link handling, with this fragment
        // passed in.
        val intent = UrlUtils.safeParseUri("MfGameRootFragment", url)
        DeepLinkHandler2.handleUri(intent, this)
    }

    override fun onTablesEmptied() {
        binding?.also {
            onLauncherButtonClicked(it.btnPokerSmall)
        }
    }

    override fun onTablesRefreshed() {
        dismiss()
    }

    override fun onTablesRestored() {
        binding?.also {
            onLauncherButtonClicked(it.btnSportsSmall)
        }
    }

    private fun setupPanicButtons() {
        // Long-press mode makes all four panic views open the dialog. Click mode opens it from the
        // buttons, while the text views show the hint.
        binding?.also { bind ->
            if (PanicManager.getPanicConfig().longPress) {
                // The long-press configuration opens the dialog on a long press only.
                val longPress = View.OnLongClickListener {
                    PanicManager.showPanicDialog()
                    true
                }
                bind.btnPanic.setOnLongClickListener(longPress)
                bind.btnPanicPortrait.setOnLongClickListener(longPress)

                bind.txtPanic.setOnLongClickListener(longPress)
                bind.txtPanicPortrait.setOnLongClickListener(longPress)
            } else {
                val listener = View.OnClickListener {
                    PanicManager.showPanicDialog()
                }
                bind.btnPanic.setOnClickListener(listener)
                bind.btnPanicPortrait.setOnClickListener(listener)
                bind.txtPanic.setOnClickListener {
                    showPanicPopup(bind.txtPanic, Gravity.BOTTOM)
                }
                bind.txtPanicPortrait.setOnClickListener {
                    showPanicPopup(bind.txtPanicPortrait, Gravity.BOTTOM)
                }
            }
        }
    }

    private fun applyPanicStyle(styleObject: JsonObject) {
        binding?.also {
            val styleClose = JsonUtils.getObject(styleObject, "btnPanicPortrait")
            val styleButton = JsonUtils.getObject(styleObject, "btnPanic")
            // A missing reverse entry keeps the default order.
            val isReversedClose = JsonUtils.getBoolean(styleClose, "reverse", false)
            val isReversedButton = JsonUtils.getBoolean(styleButton, "reverse", false)
            DisplayUtils.switchViews(
                it.btnPanic, it.txtPanic,
                R.id.panicBodyLayout,
                R.id.txtPanic,
                R.id.btnPanic, isReversedButton
            )
            DisplayUtils.switchViews(
                it.btnPanicPortrait, it.txtPanicPortrait,
                R.id.panicPortraitBodyLayout,
                R.id.txtPanicPortrait,
                R.id.btnPanicPortrait, isReversedClose
            )
        }
    }

    private fun updatePanicButtons() {
        binding?.also {
            // True on small phone screens without portrait games; the top panel then gives way to
            // the portrait menu button.
            val isPanicVisible =
                DisplayUtils.isSmallScreen && DisplayUtils.isPhone()
                        && !MfRAMService.getInstance().isPortraitGamesEnabled()
            it.gameRootTopPanelLayout.visibility =
                if (isPanicVisible) View.GONE else View.VISIBLE
            it.btnMenuPortrait.visibility = if (isPanicVisible) View.VISIBLE else View.GONE

            // The portrait panic views also need the panic button visible and prompting enabled.
            val panicVisibility =
                if (PanicManager.isPanicButtonVisible() && PanicManager.getPanicConfig().prompt && isPanicVisible) View.VISIBLE else View.GONE
            it.btnPanicPortrait.visibility = panicVisibility
            it.txtPanicPortrait.visibility = panicVisibility
        }
    }

    private fun applyGameLayout(table: PokerGameSession) {
        // Tables without launch arguments or a payload leave the layout unchanged.
        val args = table.launchArguments ?: return
        val payload = args.getPayload()

        if (payload != null) {
            // The payload names the game by type and variant; the registry maps them to its codes.
            val code = GameTypeRegistry.findGameCodes(
                JsonUtils.getLong(payload, "gType", 0L), JsonUtils.getLong(payload, "vType", 0L)
            ).firstOrNull()
            // Only the first code the registry returns is used; no code or no playable game
            // changes nothing.
            val mfGame = code?.let { GameTypeRegistry.getPlayableGame(it) }
            if (mfGame != null) {
                // Burger-menu left margin in dp. The lobby config holds no margin per game (its
                // per-game flag is the full-size layout), so only the small-screen Deal layout
                // below sets one.
                var flag = 0f

                val top: Float

                // Margins come from the in-game style only for deal games on small non-tablet
                // screens with isSotdEnabled true and a playable bonus; the defaults are 4 dp left
                // and 15 dp top.
                if (table.isDealGame && !DisplayUtils.isTablet() && DisplayUtils.isSmallScreen &&
                    MfRAMService.getInstance().isSotdEnabled() && BonusGameManager.hasPlayableBonus()
                ) {
                    val obj =
                        JsonUtils.asObject(StyleManager2.getInstance().getStyle(STYLE_IN_GAME_SOTD))
                    flag =
                        JsonUtils.getFloat(obj, SOTD_BURGER_MARGIN_LEFT, 4f)
                    top = JsonUtils.getFloat(obj, SOTD_BURGER_MARGIN_TOP, 15f)
                } else {
                    top = 0f
                }
                // A zero value leaves the current margin untouched.
                if (flag != 0f) {
                    // burger menu left alignment
                    binding?.also {
                        it.btnMenuPortrait.apply {
                            // Applied only when the button has LinearLayout params.
                            if (layoutParams is LinearLayout.LayoutParams) {
                                val offset = DisplayUtils.dpToPx(context, flag)
                                val params = layoutParams as LinearLayout.LayoutParams
                                params.marginStart = offset
                                layoutParams = params
                                postInvalidate()
                            }
                        }
                    }
                }
                if (top != 0f) {
                    // top offset of the top container
                    binding?.also {
                        it.topContainer.apply {
                            if (layoutParams is ViewGroup.MarginLayoutParams) {
                                val offset = DisplayUtils.dpToPx(context, top)
                                val params = layoutParams as ViewGroup.MarginLayoutParams
                                params.setMargins(0, offset, 0, 0)
                                layoutParams = params
                                postInvalidate()
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Weak, so the companion does not keep a destroyed fragment alive; onDetach clears it.
         */
        private var instanceRef: WeakReference<GameRootFragment>? = null
        private const val ARG_SELECTED_ITEM = "ARG_SELECTED_ITEM"
        /**
         * Shared across instances: it starts true, is cleared when the hint tooltip is dismissed,
         * and is set again when a dismiss completes.
         */
        private var panicHintShown = true

        fun setPanicHintShown(panicHintShown: Boolean) {
            this.panicHintShown = panicHintShown
        }

        /**
         * Returns null once the fragment has detached or been collected.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): GameRootFragment? {
            return instanceRef?.get()
        }

        /**
         * True while the navigator lists this fragment's custom tag among its screens.
         */
        @JvmStatic
        val isMfFragmentVisible: Boolean
            get() = NavigatorFacade.isTagInScreens("MfGameRootFragment")

        /**
         * Table-service listeners are only needed where poker tables can be opened.
         */
        @JvmStatic
        fun isTableServiceEnabled(): Boolean = MfRAMService.getInstance().isPokerLicense()

        @JvmStatic
        fun create(): GameRootFragment {
            return createFragment()
        }

        /**
         * The selected index is stored as an argument only when one is given, and the new instance
         * always replaces the weak reference.
         */
        @JvmStatic
        fun createFragment(selectedItem: Int? = null) =
            GameRootFragment().apply {
                if (selectedItem != null) {
                    val bundle = Bundle().apply {
                        putInt(ARG_SELECTED_ITEM, selectedItem)
                    }
                    this.arguments = bundle
                }
                instanceRef = WeakReference(this)
            }

        private fun notifyItemChangedAt(gamesList: RecyclerView, position: Int) {
            gamesList.adapter?.notifyItemChanged(position)
        }

        private fun notifyItemChangedAtPosition(gamesList: RecyclerView, position: Int) {
            gamesList.adapter?.notifyItemChanged(position)
        }

        private fun notifyItemInsertedAt(gamesList: RecyclerView, position: Int) {
            gamesList.adapter?.notifyItemInserted(position)
        }

        private fun notifyAllItemsChanged(gamesList: RecyclerView) {
            gamesList.adapter?.notifyDataSetChanged()
        }

        private fun notifyGameListChanged(binding: MfGameRootBinding) {
            binding.btnGamesList.adapter?.notifyDataSetChanged()
        }

        private fun onMenuClick(binding: MfGameRootBinding, view: View) {
            binding.drawerLayout.openDrawer(binding.menuDrawer)
        }

        private fun onBurgerClick(binding: MfGameRootBinding, view: View) {
            binding.drawerLayout.openDrawer(binding.menuDrawer)
        }

        private fun onCasinoIconClick(
            fragment: GameRootFragment,
            img: ImageView,
            view: View
        ) {
            fragment.onLauncherButtonClicked(img)
        }

        private fun onRebuyClick(
            fragment: GameRootFragment,
            btn: Button,
            view: View
        ) {
            fragment.showRebuyDialog(true)
            // Clickability returns after 500 ms, so repeat taps within that time are ignored.
            btn.isClickable = false
            btn.postDelayed({
                enableRebuyClick(btn)
            }, 500)
        }

        private fun onAddOnClick(
            fragment: GameRootFragment,
            btn: Button,
            view: View
        ) {
            fragment.showRebuyDialog(false)
            btn.isClickable = false
            btn.postDelayed({
                enableAddOnClick(btn)
            }, 500)
        }

        private fun enableRebuyClick(btn: Button) {
            btn.isClickable = true
        }

        private fun enableAddOnClick(btn: Button) {
            btn.isClickable = true
        }

        private fun onCasinoSmallClick(
            fragment: GameRootFragment,
            img: ImageButton,
            view: View
        ) {
            fragment.onLauncherButtonClicked(img)
        }

        private fun onCasinoClick(
            fragment: GameRootFragment,
            btn: Button,
            view: View
        ) {
            fragment.onLauncherButtonClicked(btn)
        }

        private fun onSportsSmallClick(
            fragment: GameRootFragment,
            img: ImageButton,
            view: View
        ) {
            fragment.onLauncherButtonClicked(img)
        }

        private fun onSportsClick(
            fragment: GameRootFragment,
            btn: Button,
            view: View
        ) {
            fragment.onLauncherButtonClicked(btn)
        }

        private fun onPokerSmallClick(
            fragment: GameRootFragment,
            img: ImageButton,
            view: View
        ) {
            fragment.onLauncherButtonClicked(img)
        }

        private fun onPokerClick(
            fragment: GameRootFragment,
            btn: Button,
            view: View
        ) {
            fragment.onLauncherButtonClicked(btn)
        }

        private fun onSessionSummaryClick(
            fragment: GameRootFragment,
            img: ImageButton,
            view: View
        ) {
            // An open summary overlay is closed; otherwise the session summary action runs
            // instead.
            if (view.isSelected) {
                fragment.onLauncherButtonClicked(img)
            } else {
                fragment.openSessionSummary()
            }
        }

        private fun onSessionSummaryIconClick(
            fragment: GameRootFragment,
            view: View
        ) {
            fragment.openIceLauncher()
        }

        private fun onDismissClick(view: View) {
            TableManager.launchMiniGame(null)
        }

        private fun onSideGameClick(
            fragment: GameRootFragment,
            view: View
        ) {
            fragment.toggleSideGame()
        }

        private fun performRebuy(withoutPrompt: Boolean, gameId: Long) {
            // true requests a rebuy and false an add-on.
            if (withoutPrompt) {
                GameManager.rebuy(gameId)
            } else {
                GameManager.addOn(gameId)
            }
        }

        private fun applyOrientation(fragment: GameRootFragment) {
            // Without an activity nothing is locked.
            val act = fragment.activity
            if (act != null) {
                // Locks to the orientation read from the current configuration.
                act.requestedOrientation =
                    if (act.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    } else {
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
            }
        }

        private fun restoreOrientation(fragment: GameRootFragment) {
            // Stores TableManager's orientation, so getScreenOrientation returns it from now on.
            fragment.screenOrientation = TableManager.resolveScreenOrientation()
            val act = fragment.activity
            if (act != null) {
                act.requestedOrientation = DisplayUtils.toOrientationCode(fragment.getScreenOrientation())
            }
        }
    }

}

/**
 * Bundle keys for the saved pager index and the launcher button selection.
 */
private const val CURRENT_ITEM_POS_KEY = "current_item_position"
private const val KEY_ADD_GAME_SELECTED = "btn_add_game_is_selected"
private const val KEY_CASINO_SELECTED = "btn_casino_is_selected"
private const val KEY_SPORTS_SELECTED = "btn_sports_is_selected"
private const val KEY_POKER_SELECTED = "btn_poker_is_selected"
private const val KEY_SUMMARY_SELECTED = "btn_session_summary_is_selected"
/**
 * Style names and keys read through StyleManager2 and JsonUtils.
 */
private const val STYLE_IN_GAME_SOTD = "pkr-sotd-ingame-style"
private const val STYLE_CHALLENGES = "btnChallenges"
private const val STYLE_CHALLENGES_NUDGE = "btnChallengesNudge"
private const val STYLE_GAME_ROOT = "@game_root_style"
private const val SOTD_BURGER_MARGIN_TOP = "sotd_burger_margin_top"
private const val SOTD_BURGER_MARGIN_LEFT = "sotd_burger_margin_left"
