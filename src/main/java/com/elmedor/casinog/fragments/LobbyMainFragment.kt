/*
 * Runs the main lobby: a bottom tab bar built from the lobby service's "pkr-lobby-menu" sections,
 * a ViewPager2 whose pages follow the tab bar's menu items, a view switcher that swaps the pager
 * for a launcher panel, and a strip of running tables. Tab ids map to screen names through tabIds,
 * and each page's item id is the hash of its screen name, so tab, page and fragment tag ("f" plus
 * that id) stay linked. onViewCreated wires listeners, style, the strip, the pager and the tabs;
 * onDestroyView releases them and drops the binding. Login, logout and table events feed back into
 * refreshTabs, the badge and the table strip.
 */
package com.elmedor.casinog.fragments

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.elmedor.casinog.App
import com.elmedor.casinog.adapters.FragmentTabAdapter
import com.elmedor.casinog.adapters.gamebuttons.GameButtonAdapter
import com.elmedor.casinog.adapters.itemdecorations.SpacingItemDecoration
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.databinding.FragmentPokerMainBinding
import com.elmedor.casinog.fragments.dialogs.NpsWidgetDialog
import com.elmedor.casinog.fragments.lobby.CasinoRacesFragment
import com.elmedor.casinog.fragments.lobby.PokerLauncherFragment
import com.elmedor.casinog.fragments.lobby.PokerMenuFragment
import com.elmedor.casinog.fragments.lobby.ScreenFragmentFactory
import com.elmedor.casinog.models.NpsQuestion
import com.elmedor.casinog.utils.AssertUtils
import com.elmedor.casinog.utils.BidirectionalMap
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.NpsUtils
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.casinog.utils.PlayStoreUtils
import com.elmedor.casinog.utils.RateAppHelper
import com.elmedor.auth.Translator
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.MfLinearLayoutManager
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.MfCashierManager
import com.elmedor.auth.Flavor
import com.elmedor.auth.LifecycleComponent
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.LobbyListener2
import com.elmedor.auth.LobbyRefreshListener
import com.elmedor.auth.MfAuthorizationServiceDelegate
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.casinog.utils.ModdedDeviceWarning
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.PokerClientListener
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.UniClientService
import com.elmedor.mf.appstate.MfAppStateContext
import com.elmedor.mf.license.BrandLicense
import com.elmedor.core.poker.PokerGameSession
import com.elmedor.core.poker.HomeClubManager
import com.elmedor.core.poker.PokerLobbyManager
import com.elmedor.core.poker.TableManager
import com.elmedor.mf.regulator.CountdownTicker
import com.elmedor.mf.regulator.ResponsibleGamingIcons
import com.elmedor.mpbba.api.FragmentDelegate
import com.elmedor.mpbba.api.FragmentTagDelegate
import com.elmedor.mpsrv.Authentication
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.PYRLoginAction
import com.elmedor.mpsrv.Translation
import uspa.elmedor.casino.R
import java.lang.ref.WeakReference

/**
 * Serves as the tab bar's selection listener and a TableManager listener; several methods return
 * early when the instance is a LobbyHostFragment, leaving tab handling to that subclass.
 */
open class LobbyMainFragment : BaseNavigationFragment(),
    BottomNavigationView.OnNavigationItemSelectedListener,
    TableManager.TableListener,
    FragmentTagDelegate {
    /**
     * Null before onCreateView and after onDestroyView, so every use goes through the nullable
     * binding and quietly does nothing while the view is gone.
     */
    private var _binding: FragmentPokerMainBinding? = null
    protected val binding get() = _binding
    /**
     * Only the first focused page skips setting the analytics user context; later page changes set
     * it.
     */
    private var isFirstVisit = true
    /**
     * The three animations stay null until onViewCreated loads them; the view switcher transitions
     * in onNavigationItemSelected use them.
     */
    private var hideAnimation: Animation? = null
    private var slideInAnimation: Animation? = null
    private var slideOutAnimation: Animation? = null
    /**
     * Weakly holds the page fragment that last received focus, so a page removed by the pager is
     * not kept alive; onFragmentFocusChanged forwards the lobby's own focus changes to it.
     */
    var focusedDelegate = WeakReference<FragmentDelegate>(null)

    /**
     * Delegate for receiving changes in an active account session.
     */
    private var authDelegate: MfAuthorizationServiceDelegate? = null

    /**
     * Listener for receiving session changes.
     */
    private var authListener: Authentication.Listener? = null

    /**
     * These listeners are created in initListeners and initPokerListener and unregistered in
     * onDestroyView; the poker listener stays null for hosted lobbies.
     */
    private var pokerListener: PokerClientListener? = null
    private var lobbyListener: LobbyListener2? = null
    private val extraLobbyListeners = ArrayList<LobbyListener>()
    private var settingsListener: LobbyRefreshListener? = null
    private var refreshListener: LifecycleComponent? = null

    /**
     * Flag that indicates that the current page needs to be refreshed on resume.
     */
    private var needsRefresh = false

    /**
     * Tracks page changes to find out when user navigates from one page to another and
     * notifies visible fragments about their focus change status.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Reads the pager's current item, not the position argument, and finds its fragment under
        // the tag ViewPager2's FragmentStateAdapter gives it ("f" plus the item id); for the
        // casino tab that is "f" followed by the hash of its screen name.
        override fun onPageSelected(position: Int) {
            _binding?.pokerTabsPager?.apply {
                val pageIndex = currentItem
                val fragmentTag = "f${adapter?.getItemId(pageIndex)}"
                val newFocusDelegate = childFragmentManager.findFragmentByTag(fragmentTag)
                val oldFocusDelegate = focusedDelegate.get()
                // If the page fragment is not created yet, or is already the focused one, focus is
                // left unchanged and no screen is reported.
                if (newFocusDelegate is FragmentDelegate && newFocusDelegate != oldFocusDelegate) {
                    oldFocusDelegate?.onFragmentFocusChanged(false)
                    newFocusDelegate.onFragmentFocusChanged(true)
                    val trackingName = (newFocusDelegate as? BaseFragment)?.trackingName
                    trackingName?.let { name ->
                        GaiAnalytics.reportScreen(name)
                        if (isFirstVisit) {
                            isFirstVisit = false
                        } else {
                            CasinoAnalytics.setUserContext(name)
                        }
                    }
                    // Stored only after both focus calls, so the next page change knows whom to
                    // take focus from.
                    focusedDelegate = WeakReference<FragmentDelegate>(newFocusDelegate)
                }
            }
        }
    }
    /**
     * Tab selected before the latest onNavigationItemSelected; onResume selects it again when a
     * tab opened a dialog instead of a page.
     */
    private var previousTabId = 0
    /**
     * Both flags are set when a tab opened a screen dialog instead of a page; they stay set until
     * a later onNavigationItemSelected finishes normally.
     */
    private var bigDialogPending = false
    private var socialCasinoPending = false

    /**
     * Real-money balance captured when tables are shown; 0 means not captured yet, and
     * checkBalancePrompt resets it to 0.
     */
    private var lastBalance = 0L
    /**
     * The countdown ticker currently posted for the regulator banner, kept so it can be removed
     * before a new one starts and when the view is destroyed.
     */
    private var pendingRunnable: Runnable? = null

    /**
     * Tab to open once a login it required finishes; -1 means none.
     */
    private var pendingTabId = -1

    /**
     * Passed to setOffscreenPageLimit in setupPager; a value of 0 or less falls back to the
     * ViewPager2 default.
     */
    private val offscreenPageLimit = 7

    companion object {
        private const val TAB_POKER_LAUNCHER = 4
        private const val TAB_CASINO = 6
        private const val TAB_MY_STARS = 7
        private const val TAB_CASINO_RACES = 12

        /**
         * Weak, so the cached lobby can be collected once nothing else holds it; onDestroyView
         * clears it so getInstance builds a fresh one.
         */
        private var cachedReference: WeakReference<LobbyMainFragment>? = null
        /**
         * Shared across instances; it is saved under "saved_tab_id" and read back in
         * onViewCreated.
         */
        var selectedTabId = 0
        /**
         * Built once when the companion is initialised, so the casino entry reflects the license
         * active at that moment. Keys are tab-bar item ids and values are screen names; both
         * lookup directions are used.
         */
        val tabIds = BidirectionalMap<Int, String>().apply {
            put(0, "sn.poker")
            put(1, "sn.poker-cash")
            put(2, "sn.poker-sng")
            put(3, "sn.poker-mtt")
            put(TAB_POKER_LAUNCHER, "sn.poker-launcher")
            put(5, "sn.poker.menu")
            put(
                TAB_CASINO, if (BrandLicense.getActiveLicense().isSocialCasino()) {
                    "sn.social-casino"
                } else {
                    "sn.casino"
                }
            )
            put(15, "sn.casino.lobbybar")
            put(TAB_MY_STARS, "sn.mystars")
            put(8, "sn.sports")
            put(11, "sn.account")
            put(TAB_CASINO_RACES, "sn.casinoraces")
            put(13, "sn.poker")
            put(14, "sn.livedealer")
            put(9, "sn.sports-a.z")
            put(10, "sn.sports-your.bets")
            put(16, "sn.promo.rewards")
        }

        /**
         * Synchronized so concurrent callers get the same instance. The pager lobby is checked
         * before the hosted lobby, so a service reporting both gets LobbyPagerFragment.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): LobbyMainFragment {
            var instance = cachedReference?.get()
            if (instance == null) {
                instance = when {
                    MfLobbyService.getInstance().isPagerLobby() -> LobbyPagerFragment()
                    MfLobbyService.getInstance().isHostedLobby() -> LobbyHostFragment()
                    else -> LobbyMainFragment()
                }
                cachedReference = WeakReference(instance)
            }
            return instance
        }

        @JvmStatic
        fun isLobbyAdded(): Boolean {
            // False when no instance is cached or the cached one has been collected.
            return cachedReference?.get()?.isAdded == true
        }

        @JvmStatic
        fun isLobbyVisible(): Boolean {
            return cachedReference?.get()?.let {
                it.isVisible && !it.isRemoving
            } == true
        }

        fun isLobbyOnTop(): Boolean {
            // Compares the navigator's top screen tag with the tag returned by
            // getUniqueCustomFragmentTag.
            return "MfLobbyMainFragment" == NavigatorFacade.getCurrentScreenTag()
        }
    }

    private fun requestClubsIfEnabled() {
        // Clubs are requested only under a poker license, and only if a club provider exists.
        if (MfRAMService.getInstance().isPokerLicense) {
            HomeClubManager.getProvider()?.requestUserClubs()
        }
    }

    private fun updateLicenseLabel() {
        val licenseInfo = BrandLicense.getActiveLicense()
        // Only ever shows the banner; if the license has no banner text, the overlay keeps
        // whatever text it already had.
        if (licenseInfo.hasRegulatorBanner()) {
            binding?.warningMessageOverlay?.apply {
                visibility = View.VISIBLE
                licenseInfo.getRegulatorBannerText()?.let {
                    text = Translation.translate(it)
                }
            }
        }
    }

    private fun resetPagerPosition() {
        binding?.pokerTabsPager?.apply {
            val position = currentItem
            // Without an adapter the item count is taken as 1, so only position 0 continues.
            if (position >= (adapter?.itemCount ?: 1)) {
                return
            }
            // Switch to another page and back so the pager re-applies the current one.
            when (position) {
                0 -> {
                    setCurrentItem(1, false)
                    setCurrentItem(0, false)
                }

                else -> {
                    setCurrentItem(0, false)
                    setCurrentItem(position, false)
                }
            }
        }
    }

    /**
     * Example: original 10000 and current 15000 give a ratio of 1.5; the gain check compares
     * (15000-10000)/100 = 50 (integer division) with the minimum gain, and the percent check
     * compares (1.5-1)*100 = 50 with the minimum percent; either passing requests a review.
     */
    private fun checkBalancePrompt(originalBalance: Long) {
        // Returning here skips resetting lastBalance, so the captured balance is kept for a later
        // check.
        if (!RateAppHelper.INSTANCE.canPromptReview()) return
        var requestReview = false
        // With no captured balance (0) or no login, no review is requested, but lastBalance is
        // still reset.
        if (originalBalance > 0 && MfRAMService.getInstance().isLoggedIn) {
            val balance = MfCashierManager.getBalanceExValue().realMoneyBalance
            val divResult = balance.toDouble() / originalBalance
            if (divResult > 1) {
                requestReview = (balance - originalBalance) / 100 >= MfLobbyService.getInstance().getReviewMinBalanceGain() ||
                        (divResult - 1) * 100 >= MfLobbyService.getInstance().getReviewMinBalanceGainPercent()
            }
        }
        if (requestReview) {
            RateAppHelper.INSTANCE.requestReview(context, activity)
        }
        lastBalance = 0
    }

    /**
     * Reads the title from the current page only when it is a PokerMenuFragment; if that page has
     * no fragment yet, a new one is created through the adapter just to be inspected.
     */
    private fun currentSectionId(): String? {
        binding?.pokerTabsPager?.apply {
            (adapter as? FragmentStateAdapter)?.let {
                var fragment = childFragmentManager.findFragmentByTag("f${it.getItemId(currentItem)}")
                if (fragment == null) {
                    fragment = it.createFragment(currentItem)
                }
                if (fragment is PokerMenuFragment) {
                    return fragment.findPokerWidgetTitle()
                }
            }
        }
        return null
    }

    /**
     * Called again on login, logout and when the lobby is hidden, so item decorations are removed
     * before the spacing from "main-lobby-style" is added; a missing gap defaults to "0". It ends
     * with refreshTabs, so every restyle also rebuilds the tab list.
     */
    override fun applyWindowStyleToView(view: View) {
        super.applyWindowStyleToView(view)
        activity?.let {
            DisplayUtils.updateStatusBar(it, view)
        }
        val style = JsonUtils.asObject(StyleManager2.getInstance().getStyle("main-lobby-style"))
        StyleBinder.styleView(view, style)
        binding?.runningTablesView?.apply {
            UiHelper.removeAllItemDecorations(this)
            val phoneSpacingStr = JsonUtils.asStringOr(JsonUtils.getObject(style, "runningTablesView").get("gap"), "0")
            addItemDecoration(SpacingItemDecoration(*StyleBinder.parseSpacing(phoneSpacingStr)))
        }

        refreshTabs()
    }

    /**
     * Does nothing unless the license shows responsible-gaming icons. Any ticker already posted is
     * removed first, so repeated calls keep at most one ticker running; if none of the three icons
     * applies, the overlay is hidden and no ticker is posted.
     */
    fun updateRegulatorBanner() {
        if (BrandLicense.getActiveLicense().showsResponsibleGaming()) {
            pendingRunnable?.let {
                App.mainHandler.removeCallbacks(it)
            }
            pendingRunnable = null
            _binding?.apply {
                timerOverlay.visibility = if (ResponsibleGamingIcons.canShowLastLogin()
                    || ResponsibleGamingIcons.canShowLimit()
                    || ResponsibleGamingIcons.canShowTime()
                ) {
                    val handler = App.mainHandler
                    val runnable = CountdownTicker(timerOverlay)
                    pendingRunnable = runnable
                    handler.post(runnable)
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    /**
     * Swiping is disabled, so pages change only through the tab bar. Each position is mapped to
     * the menu item at that index, then to its screen name, and the fragment comes from
     * ScreenFragmentFactory.
     */
    open fun setupPager() {
        binding?.apply {
            pokerTabsPager.apply {
                isUserInputEnabled = false
                adapter = object : FragmentTabAdapter(this@LobbyMainFragment) {
                    override fun createFragment(position: Int): Fragment {
                        val fragmentName = getTabName(getMenuItemAt(position)?.itemId ?: -1)
                        return ScreenFragmentFactory.createForScreen(fragmentName)
                    }

                    // The launcher tab lives in the view switcher rather than the pager, so when a
                    // view with its item id exists in the tab bar, the page count is one less than
                    // the menu size.
                    override fun getItemCount(): Int {
                        val showMoreTab = bottomTabbar.findViewById<View>(TAB_POKER_LAUNCHER) != null
                        return bottomTabbar.menu.size() - if (showMoreTab) 1 else 0
                    }

                    // Page ids are screen-name hashes, so a page keeps its fragment when its tab
                    // moves to another position.
                    override fun getItemId(position: Int): Long {
                        return getTabName(getMenuItemAt(position)?.itemId ?: -1).hashCode()
                            .toLong()
                    }

                    // Scans the whole current menu, so after notifyDataSetChanged the adapter
                    // keeps fragments for tabs still present and drops the rest.
                    override fun containsItem(itemId: Long): Boolean {
                        for (index in 0..<bottomTabbar.menu.size()) {
                            if (itemId == getTabName(getMenuItemAt(index)?.itemId
                                    ?: -1).hashCode().toLong()
                            ) return true
                        }
                        return false
                    }
                }
                val pageLimit = this@LobbyMainFragment.offscreenPageLimit
                setOffscreenPageLimit(if (pageLimit > 0) pageLimit else ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT)
                // Unregistered in onDestroyView before the adapter is cleared.
                registerOnPageChangeCallback(pageChangeCallback)
            }
        }
    }

    override fun isDrawerEnabled(type: FragmentDelegate.DrawerType): Boolean {
        // Enabled for the unified flavor, or for the poker flavor on a phone when the lobby
        // service has not disabled the drawer.
        return Flavor.isUnified() || (Flavor.isFlavor("poker") && DisplayUtils.isPhone() && !MfLobbyService.getInstance().isDrawerDisabled())
    }

    fun showBigScreenDialog() {
        ScreenRegistry.openScreenDefault(
            "sn.mystars",
            ScreenRegistry.PresentationMode.PUSHED,
            "@platform-screen-big-dialog"
        )
        // The flag set after opening the screen makes onResume reselect previousTabId when the
        // dialog closes.
        bigDialogPending = true
    }

    fun showSocialCasinoDialog() {
        ScreenRegistry.openScreenDefault(
            "sn.social-casino",
            ScreenRegistry.PresentationMode.DIALOG,
            "@platform-social-casino-style"
        )
        socialCasinoPending = true
    }

    /**
     * A section tab (e.g. promotions) was asked to show one of its pages; only hosted lobbies have
     * such tabs.
     */
    open fun onLobbyTabSelected(tabId: String) {
    }

    /**
     * Asks for the current page to be refreshed the next time the lobby is resumed.
     */
    fun setRefreshRequired(required: Boolean) {
        needsRefresh = required
    }

    /**
     * Extra session listeners of subclasses, released with the view.
     */
    fun addLobbyListener(listener: LobbyListener) {
        extraLobbyListeners.add(listener)
    }

    /**
     * Unknown screen names are ignored; setting selectedItemId makes the tab bar call
     * onNavigationItemSelected, which may still reject the tab.
     */
    open fun selectTabById(tabId: String) {
        val selectedTabId = tabIds.getByValue(tabId)
        selectedTabId?.let {
            binding?.bottomTabbar?.selectedItemId = it
        }
    }

    /**
     * Called once from onViewCreated before the first applyWindowStyleToView. Being hidden
     * re-applies the window style, which also refreshes tabs, and re-checks the session listener;
     * the poker listener is created only for non-hosted lobbies; the license switch check is
     * skipped in Play Store builds.
     */
    open fun initListeners() {
        authDelegate = object : MfAuthorizationServiceDelegate() {
            override fun onAuthorizationReset() {
                refreshTabs()
            }
        }
        initSessionStatusListener()
        lobbyListener = object : LobbyListener2() {
            override fun onVisibilityChanged(visible: Boolean) {
                if (!visible) {
                    refreshTabs()
                }
                if (MfLobbyService.getInstance().isPagerResetEnabled()) {
                    resetPagerPosition()
                }
            }

            override fun onResume() {
                // The survey is shown only when this fragment is the navigator's current one.
                if (this@LobbyMainFragment == NavigatorFacade.getCurrentFragment() && NpsUtils.instance.shouldShowSurvey()) {
                    NpsWidgetDialog(NpsQuestion.createDefault()).show()
                }
            }
        }
        refreshListener = object : LifecycleComponent() {
            override fun onHide() {
                this@LobbyMainFragment.view?.let { this@LobbyMainFragment.applyWindowStyleToView(it) }
                // A license switch (UniClientService.disconnectAll) may bring session tracking.
                initSessionStatusListener()
            }
        }
        if (!MfLobbyService.getInstance().isHostedLobby()) {
            initPokerListener()
        }
        if (MfLobbyService.getInstance().isLicenseSwitchEnabled() && !PlayStoreUtils.isPlayStoreBuild()) {
            UniClientService.checkLicenseSwitch()
        }
    }

    /**
     * Creates the listener at most once, and only while the license shows a session summary; later
     * calls do nothing once it exists.
     */
    private fun initSessionStatusListener() {
        if (authListener == null && BrandLicense.getActiveLicense().showsSessionSummary()) {
            authListener = SessionStatusListener()
        }
    }

    private fun initPokerListener() {
        pokerListener = object : PokerClientListener() {
            override fun onLoggedIn(userName: String) {
                updateRegulatorBanner()
                refreshTabs()
                requestClubsIfEnabled()
            }

            // After a 400 ms delay the first tab is selected, unless the view has been destroyed
            // in the meantime.
            override fun onLoggedOut() {
                updateRegulatorBanner()
                binding?.bottomTabbar?.let { tabbar ->
                    tabbar.postDelayed({
                        if (this@LobbyMainFragment.view != null) {
                            tabbar.selectedItemId = tabbar.menu.getItem(0).itemId
                        }
                    }, 400L)
                }
            }

            override fun onLoginFinished() {
                // The pending tab is consumed at once, by resetting it to -1 before the delayed
                // selection, so it opens only once.
                if (-1 != pendingTabId) {
                    val tabId = pendingTabId
                    pendingTabId = -1
                    binding?.bottomTabbar?.let { tabbar ->
                        tabbar.postDelayed({
                            if (this@LobbyMainFragment.view != null) {
                                tabbar.selectedItemId = tabId
                            }
                        }, 400L)
                    }
                }
            }

            // The five listed actions keep the pending tab so it can still open in
            // onLoginFinished; any other failed action clears it.
            override fun onLoginFailed(error: Error, action: PYRLoginAction, message: String) {
                if (action != PYRLoginAction.PYRLA_RequestPin && action != PYRLoginAction.PYRLA_RequestPinTemp
                    && action != PYRLoginAction.PYRLA_RequestRSA
                    && action != PYRLoginAction.PYRLA_RequestRevalidation
                    && action != PYRLoginAction.PYRLA_RequestDateOfBirth
                ) {
                    pendingTabId = -1
                }
            }

            override fun onLoginCancelled() {
                pendingTabId = -1
            }

            override fun onMessageCountChanged(count: Int) {
                setBadgeCount(count)
            }
        }
    }

    /**
     * Clearing lastBalance lets the next onTablesShown capture the balance as it stands after this
     * login.
     */
    override fun onLoginSuccess() {
        lastBalance = 0L
        view?.let { applyWindowStyleToView(it) }
        if (MfLobbyService.getInstance().isNpsEnabled()) {
            NpsUtils.instance.resetBaseDateTime()
        }
    }

    /**
     * Captures the balance only once per cycle; the value is kept until checkBalancePrompt or a
     * new login resets it.
     */
    override fun onTablesShown() {
        if (lastBalance == 0L) {
            lastBalance = MfCashierManager.getBalanceExValue().realMoneyBalance
        }
    }

    open fun setTabBarVisible(visible: Boolean) {
        binding?.bottomTabbar?.let {
            // INVISIBLE rather than GONE keeps the bar's space in the layout; a bar with one item
            // or fewer stays hidden even when visible is requested.
            it.visibility = if (visible && 1 < it.menu.size()) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Only toggles the badge inside the "sn.mystars" item view, so it has an effect only after
     * showBadge has added that badge; a menu index of -1 is skipped.
     */
    open fun setBadgeCount(count: Int) {
        val item = tabIds.getByValue("sn.mystars") ?: return
        binding?.bottomTabbar?.getChildAt(0)?.let {
            if (it is BottomNavigationMenuView) {
                binding?.bottomTabbar?.menu?.let { menu ->
                    menu.findItem(item)?.let { menuItem ->
                        indexOfMenuItem(menu, menuItem).takeIf { index -> index >= 0 }
                            ?.let { i ->
                                val itemView = it.getChildAt(i)
                                itemView.findViewById<View?>(R.id.tab_item_badge)?.visibility =
                                    if (count > 0) View.VISIBLE else View.GONE
                            }
                    }
                }
            }
        }
    }

    /**
     * Walks the visible sections in order, with previousMenuItemCount as the position the next
     * visible item should take, and replaces the menu item at that position when its id or title
     * differs. Example: menu [0, 7] against config [0, 6, 7]: position 0 matches; at position 1
     * item 7 is removed and 6 added; at position 2 there is no item, so 7 is added, giving [0, 6,
     * 7].
     */
    open fun refreshTabs() {
        // Ignore call if we are in a restricted state.
        if (activity?.isFinishing != false || activity?.isDestroyed != false) {
            return
        }
        var isTabListChanged = false
        binding?.bottomTabbar?.apply {
            // Update tab list.
            var previousItemId: Int? = null
            var previousMenuItemCount = 0
            for (section in MfLobbyService.getInstance().getSections("pkr-lobby-menu")) {
                if (!section.isVisible) continue
                for (menuItem in section.items ?: emptyList()) {
                    val screenName = menuItem.detail?.uri
                    if (!AssertUtils.assertNotNull(screenName)) continue
                    // Items whose screen name has no id in tabIds are skipped without taking a
                    // position.
                    val itemId = screenName?.let { tabIds.getByValue(it) } ?: continue
                    if (menuItem.isVisible) {
                        // Find tab by itemId.
                        // If its position or title is changed - remove old one and insert new to the new position.
                        val oldMenuItem: MenuItem? = if (menu.size() > previousMenuItemCount)
                            this.menu.getItem(previousMenuItemCount) else null
                        if (oldMenuItem == null || oldMenuItem.itemId != itemId || oldMenuItem.title != menuItem.title) {
                            if (oldMenuItem != null) {
                                if (selectedItemId == oldMenuItem.itemId) {
                                    // Only the first replaced selected item is remembered; the tab
                                    // after it is selected for now, and the remembered id is
                                    // selected again after the rebuild.
                                    previousItemId = previousItemId ?: itemId
                                    if (previousMenuItemCount + 1 < menu.size()) {
                                        onNavigationItemSelected(this.menu.getItem(previousMenuItemCount + 1))
                                    }
                                }
                                this.menu.removeItem(oldMenuItem.itemId)
                            }
                            val icon = menuItem.icon?.uri ?: ""
                            val iconId = PicassoImageUtils.resolveDrawable(icon)
                            // Items beyond the tab bar's maximum count are not added, but they
                            // still advance previousMenuItemCount and mark the list as changed.
                            if (menu.size() < maxItemCount) {
                                this.menu.add(
                                    Menu.NONE,
                                    itemId,
                                    previousMenuItemCount,
                                    menuItem.title
                                ).setIcon(iconId)
                            }
                            // The launcher fragment is placed in the launcher container only if it
                            // is not already there, so repeated refreshes do not replace it.
                            if (itemId == TAB_POKER_LAUNCHER && childFragmentManager.findFragmentById(R.id.poker_tab_more) !is PokerLauncherFragment) {
                                childFragmentManager.beginTransaction()
                                    .replace(
                                        R.id.poker_tab_more,
                                        PokerLauncherFragment.create()
                                    )
                                    .commit()
                            }
                            isTabListChanged = true
                        }
                        // Under the poker flavor the sports icon is set again on every pass, even
                        // when the tab itself did not change.
                        if ("sn.sports".equals(screenName, ignoreCase = true)
                            && Flavor.isFlavor("poker")
                        ) {
                            menuItem.icon?.uri?.let { iconName ->
                                menu.findItem(itemId)?.setIcon(PicassoImageUtils.resolveDrawableId(iconName))
                            }
                        }
                        previousMenuItemCount++
                    } else {
                        // A hidden item that is in the menu is removed; if it was selected, the
                        // selection is cleared to 0 first, and removing the launcher tab also
                        // removes its fragment.
                        if (menu.findItem(itemId) != null) {
                            if (selectedItemId == itemId) {
                                selectedItemId = 0
                            }
                            menu.removeItem(itemId)
                            if (itemId == TAB_POKER_LAUNCHER) {
                                childFragmentManager.findFragmentById(R.id.poker_tab_more)?.let {
                                    childFragmentManager.beginTransaction().remove(it).commit()
                                }
                            }
                            isTabListChanged = true
                        }
                    }
                }
            }

            // After any change, the pager reloads its pages, label padding is zeroed, the badge is
            // rebuilt, and on the next frame the remembered selection is restored and the bar
            // redrawn.
            if (isTabListChanged) {
                binding?.pokerTabsPager?.let {
                    it.adapter?.notifyDataSetChanged()
                }
                val menuView = getChildAt(0) as BottomNavigationMenuView
                for (buttonIndex in 0..<menuView.childCount) {
                    val tabText = menuView.getChildAt(buttonIndex).let {
                        (it as BottomNavigationItemView).findViewById<View>(R.id.navigation_bar_item_large_label_view)
                    }
                    if (tabText is TextView) {
                        tabText.setPadding(0, 0, 0, 0)
                    }
                }

                showBadge(MfRAMService.getInstance().totalCount)

                post {
                    previousItemId?.let {
                        selectedItemId = it
                    }
                    invalidate()
                }
            }
        }
    }

    /**
     * When the launcher panel is showing, its name wins; the casino races tab reports its child's
     * name when that child exists; otherwise the selected tab's screen name is used; without a
     * view the flavor's name is returned.
     */
    override fun getTrackingName(): String {
        binding?.let {
            val trackingName: String
            if (R.id.poker_tab_more == it.pokerViewSwitcher.currentView.id) {
                trackingName = "sn.poker-launcher"
            } else if (it.bottomTabbar.selectedItemId == TAB_CASINO_RACES) {
                trackingName = findLobbyFragmentCasinoRaces()?.trackingName ?: "sn.casinoraces.lobby"
            } else {
                trackingName = getTabName(it.bottomTabbar.selectedItemId)
            }
            return trackingName
        }
        return Flavor.snName
    }

    private fun findLobbyFragmentCasinoRaces(): CasinoRacesFragment? {
        return childFragmentManager.fragments.firstOrNull { it is CasinoRacesFragment } as? CasinoRacesFragment
    }

    /**
     * The strip is hidden only when the removal is the last action; otherwise it just redraws.
     */
    override fun onTableRemoved(
        currentGames: Int,
        item: PokerGameSession,
        isLastAction: Boolean
    ) {
        binding?.runningTablesView?.apply {
            adapter?.notifyDataSetChanged()
            if (isLastAction) {
                binding?.runningTablesLayout?.visibility = View.GONE
            }
        }
    }

    /**
     * Removes the parent of each badge view found in the item views, so showBadge can add a fresh
     * badge without stacking copies.
     */
    open fun hideBadges() {
        binding?.bottomTabbar?.getChildAt(0)?.let { navView ->
            if (navView is BottomNavigationMenuView) {
                for (index in 0..<navView.childCount) {
                    navView.getChildAt(index)?.let { view ->
                        if (view is ViewGroup) {
                            view.findViewById<View>(R.id.tab_item_badge)?.let {
                                view.removeView(it.parent as ViewGroup)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Calls hideBadges first, so repeated calls leave one badge. The badge is inflated with the
     * menu view for layout params but not attached to it, then added to the "sn.mystars" item
     * view, and it is visible only for a count above 0.
     */
    open fun showBadge(count: Int) {
        hideBadges()
        val item = tabIds.getByValue("sn.mystars") ?: return
        binding?.bottomTabbar?.getChildAt(0)?.let {
            if (it is BottomNavigationMenuView) {
                binding?.bottomTabbar?.menu?.let { menu ->
                    menu.findItem(item)?.let { menuItem ->
                        val bottomTabPos = indexOfMenuItem(menu, menuItem)
                        val badgeView = LayoutInflater.from(context)
                            .inflate(R.layout.tab_badge_item, it, false)
                        badgeView.findViewById<View>(R.id.tab_item_badge)?.visibility =
                            if (count > 0) View.VISIBLE else View.GONE
                        it.getChildAt(bottomTabPos).let { menuView ->
                            (menuView as BottomNavigationItemView).addView(badgeView)
                        }
                    }
                }
            }
        }
    }

    /**
     * After a configuration change the pager re-applies its current page.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        resetPagerPosition()
    }

    /**
     * Releases every listener before dropping the binding; the ticker is removed from both
     * handlers. The page callback is unregistered and the adapter cleared while the binding still
     * exists, and super runs last.
     */
    override fun onDestroyView() {
        pokerListener?.unregister()
        lobbyListener?.unregister()
        extraLobbyListeners.forEach { it.unregister() }
        extraLobbyListeners.clear()
        refreshListener?.unregister()
        authDelegate?.unregister()
        pendingRunnable?.let {
            App.mainHandler.removeCallbacks(it)
            // CountdownTicker reposts itself on this handler after its first run.
            ResponsibleGamingIcons.mainHandler.removeCallbacks(it)
        }
        pendingRunnable = null
        TableManager.removeListener(this)
        cachedReference?.clear()
        cachedReference = null
        binding?.apply {
            pokerTabsPager.apply {
                unregisterOnPageChangeCallback(pageChangeCallback)
                adapter = null
            }
        }
        StyleManager2.getInstance().removeListener(settingsListener)
        settingsListener = null
        _binding = null

        super.onDestroyView()
    }

    override fun onFocusChanged(fragment: Fragment, hasFocus: Boolean) {
        super.onFocusChanged(fragment, hasFocus)
        if (hasFocus) {
            refreshLobbyFocus()
        }
    }

    /**
     * Hosted lobbies stop here. On gaining focus, the selected tab is stored in the shared
     * selectedTabId and the current page is marked for refresh on resume; the change is then
     * forwarded to the focused page.
     */
    override fun onFragmentFocusChanged(hasFocus: Boolean) {
        super.onFragmentFocusChanged(hasFocus)
        if (this is LobbyHostFragment) {
            return
        }
        if (hasFocus) {
            binding?.bottomTabbar?.let {
                selectedTabId = it.selectedItemId
            }
            setRefreshRequired(true)
        }
        focusedDelegate.get()?.onFragmentFocusChanged(hasFocus)
    }

    /**
     * Returning false rejects the selection, so the tab bar keeps its previous item. previousTabId
     * is read before the change. Hosted lobbies record the ids and reject here.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        binding?.apply {
            previousTabId = bottomTabbar.selectedItemId
            selectedTabId = menuItem.itemId
            setRefreshRequired(true)
            if (this@LobbyMainFragment is LobbyHostFragment) {
                return false
            }
            val isMorePokerTabs = TAB_POKER_LAUNCHER == selectedTabId
            val currentViewId = pokerViewSwitcher.currentView.id
            var selectedPosition = indexOfMenuItem(bottomTabbar.menu, menuItem)
            // An item not found in the menu is treated as position 0.
            if (selectedPosition < 0) selectedPosition = 0
            // Tapping the already selected tab asks its page to reload.
            if (previousTabId == selectedTabId) {
                (pokerTabsPager.adapter as? FragmentTabAdapter)?.let {
                    it.getFragment(selectedPosition)?.let {
                        (it as? ReloadListener)?.reload()
                    }
                }
            }
            when {
                // Opening the launcher slides its panel in; leaving it moves the pager to the
                // chosen page before sliding back, so the right page is showing when the panel
                // leaves.
                isMorePokerTabs && currentViewId != R.id.poker_tab_more -> {
                    pokerViewSwitcher.inAnimation = slideInAnimation
                    pokerViewSwitcher.outAnimation = hideAnimation
                    pokerViewSwitcher.showNext()
                }

                !isMorePokerTabs && currentViewId == R.id.poker_tab_more -> {
                    pokerTabsPager.setCurrentItem(selectedPosition, false)
                    pokerViewSwitcher.inAnimation = hideAnimation
                    pokerViewSwitcher.outAnimation = slideOutAnimation
                    pokerViewSwitcher.showPrevious()
                }

                else -> {
                    // Selecting the page already shown does nothing unless a dialog is pending, so
                    // the reselection from onResume still runs.
                    if (selectedPosition == pokerTabsPager.currentItem && !bigDialogPending && !socialCasinoPending) {
                        return false
                    }
                    val screenName = getTabName(selectedTabId)
                    ScreenRegistry.getInstance().getScreen(screenName)?.let {
                        // A screen that needs login starts the login, remembers the tab for
                        // onLoginFinished, and rejects the selection for now.
                        if (it.hasRoutingOption(1) && !MfRAMService.getInstance().isLoggedIn) {
                            MfAppStateContext.getInstance().loginWithoutListener(false)
                            pendingTabId = menuItem.itemId
                            return false
                        }
                        if (!it.isRoutingAllowed()) {
                            return false
                        }
                    }
                    // Both dialog cases return before the flags below are cleared, so onResume
                    // later selects previousTabId again.
                    if (selectedTabId == TAB_MY_STARS && DisplayUtils.isTablet()) {
                        showBigScreenDialog()
                        return true
                    }
                    if (selectedTabId == TAB_CASINO && BrandLicense.getActiveLicense().isSocialCasino()) {
                        showSocialCasinoDialog()
                        return true
                    }
                    pokerTabsPager.setCurrentItem(selectedPosition, false)
                }
            }
        }
        // Reached only on normal paths; this is where the dialog flags set by an earlier selection
        // are cleared.
        bigDialogPending = false
        socialCasinoPending = false
        return true
    }

    override fun onResume() {
        super.onResume()
        App.getApp().processPendingDeepLink()
        // Reselecting previousTabId runs onNavigationItemSelected, which skips the same-page check
        // while a flag is set and clears both flags at its end.
        if (bigDialogPending || socialCasinoPending) {
            binding?.bottomTabbar?.selectedItemId = previousTabId
        }
        if (isGamesControlCenterVisible()) {
            PokerLobbyManager.requestAllItems()
        }
        // The refresh flag is consumed only while the fragment is visible; otherwise it waits for
        // a later resume.
        if (isVisible && needsRefresh) {
            needsRefresh = false
            binding?.pokerTabsPager?.let {
                it.adapter?.notifyItemChanged(it.currentItem)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onViewCreated for non-hosted lobbies.
        outState.putInt("saved_tab_id", selectedTabId)
    }

    /**
     * initListeners runs before applyWindowStyleToView because the style pass calls refreshTabs.
     * That first refresh runs before setupPager, while the pager still has no adapter; refreshTabs
     * runs again after the pager is set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        Translator.warmUp()
        ModdedDeviceWarning.showWarningIfModded()
        applyWindowStyleToView(view)
        binding?.apply main@{
            if (DisplayUtils.isTablet()) {
                (pokerViewSwitcher.layoutParams as? RelativeLayout.LayoutParams)?.addRule(
                    RelativeLayout.ABOVE,
                    bottomTabbar.id
                )
            }
            view.context.let {
                slideInAnimation = AnimationUtils.loadAnimation(it, R.anim.slide_in_down)
                slideOutAnimation = AnimationUtils.loadAnimation(it, R.anim.slide_out_down)
                hideAnimation = AnimationUtils.loadAnimation(it, R.anim.slide_hold)
            }
            runningTablesView.apply {
                LinearSnapHelper().attachToRecyclerView(this)
                layoutManager = MfLinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
                adapter = GameButtonAdapter(
                    TableManager.tables,
                    GameButtonAdapter.GameButtonType.GameButtonLobby,
                    GameButtonClickHandler(this@main)
                )
            }
            // Initialize view pager contents.
            setupPager()
            updateRegulatorBanner()
            updateLicenseLabel()
            refreshTabs()
            TableManager.addListener(this@LobbyMainFragment)
            // The strip is made visible only when tables already exist; TableManager callbacks
            // update it afterwards.
            if (TableManager.countTables(0) > 0) {
                runningTablesView.adapter?.notifyDataSetChanged()
                runningTablesLayout.visibility = View.VISIBLE
            }
            bottomTabbar.setOnNavigationItemSelectedListener(this@LobbyMainFragment)
            // Whenever a saved state exists, its value wins; Bundle.getInt returns 0 when the key
            // is missing.
            if (this@LobbyMainFragment !is LobbyHostFragment) {
                selectedTabId =
                    savedInstanceState?.getInt("saved_tab_id")
                        ?: bottomTabbar.selectedItemId
            }
        }
        NavigatorFacade.setEnableTopPaddingHandling(
            MfLobbyService.getInstance().getBoolean("with-top-padding-handling", false)
        )
        run {
            // Style changes only mark the page for refresh; the refresh happens at the next
            // onResume.
            settingsListener = object : LobbyRefreshListener {
                override fun onRefresh() {
                    needsRefresh = true
                }
            }
            StyleManager2.getInstance().addListener(settingsListener)
        }
    }

    /**
     * Redraws and shows the strip when tables exist, then checks the review prompt only when the
     * feature is enabled.
     */
    override fun onOptionalThemesChanged(isFeatureEnabled: Boolean) {
        if (TableManager.countTables(0) > 0) {
            binding?.apply {
                runningTablesView.adapter?.notifyDataSetChanged()
                runningTablesLayout.visibility = View.VISIBLE
            }
        }
        if (isFeatureEnabled) {
            checkBalancePrompt(lastBalance)
        }
    }

    /**
     * Uses MenuItem equality and returns -1 when the item is not in the menu; callers treat -1 as
     * not found or as position 0.
     */
    open fun indexOfMenuItem(menu: Menu, menuItem: MenuItem): Int {
        for (i in 0..<menu.size()) {
            if (menuItem == menu.getItem(i)) return i
        }
        return -1
    }

    override fun onCardsChanged(position: Int) {
        binding?.runningTablesView?.adapter?.notifyItemChanged(position)
    }

    protected fun getPageChangeListener(): ViewPager2.OnPageChangeCallback {
        return pageChangeCallback
    }

    fun getPreviousTabId(): Int {
        return previousTabId
    }

    /**
     * Returns an empty name for ids not in tabIds.
     */
    fun getTabName(itemId: Int): String {
        return tabIds.getByKey(itemId) ?: ""
    }

    fun isSocialCasinoPending(): Boolean {
        return socialCasinoPending
    }

    /**
     * Falls back to "sn.wizard" when the current page is not a poker menu page or has no known
     * section.
     */
    fun getWizardScreenName(): String {
        return when (currentSectionId()) {
            "sn.poker-cash" -> "sn.wizard-cash-games"
            "sn.poker-sng" -> "sn.wizard-sit-n-go"
            "sn.poker-mtt" -> "sn.branded.lobby/search-mtt"
            else -> "sn.wizard"
        }
    }

    fun hasRunningGames(): Boolean {
        return PokerLobbyManager.hasItems || TableManager.tables.isNotEmpty()
    }

    /**
     * Ids 5, 6 and 15 are the poker menu, casino and casino lobby bar entries in tabIds.
     */
    fun isSpecialTabSelected(): Boolean {
        return selectedTabId == 5 || selectedTabId == 6 || selectedTabId == 15
    }

    open fun onSideGameChangedStub(type: String) {
    }

    fun setPendingTabIdValue(value: Int) {
        pendingTabId = value
    }

    fun setBigDialogPending(bigDialogPending: Boolean) {
        this.bigDialogPending = bigDialogPending
    }

    fun isBigDialogPending(): Boolean {
        return bigDialogPending
    }

    fun setPreviousTabId(previousTabId: Int) {
        this.previousTabId = previousTabId
    }

    override fun onTableSelected(position: Int, selected: Boolean) {
        binding?.runningTablesView?.adapter?.notifyItemChanged(position)
    }

    fun setPokerListenerField(listener: PokerClientListener?) {
        this.pokerListener = listener
    }

    fun setSocialCasinoPendingValue(socialCasinoPending: Boolean) {
        this.socialCasinoPending = socialCasinoPending
    }

    fun refreshLobbyFocus() {
        onFragmentFocusChanged(true)
    }

    override fun getUniqueCustomFragmentTag(): String {
        return "MfLobbyMainFragment"
    }

    fun isGamesControlCenterVisible(): Boolean {
        return MfLobbyService.getInstance().isGamesControlCenterEnabled()
    }

    /**
     * Groups the shared selectedTabId; for example, id 12 (casino races) gives "CASINO_TAB", and
     * any id not listed gives "OTHER_TAB".
     */
    fun getTabGroupName(): String {
        return when (selectedTabId) {
            5, 13 -> "POKER_TAB"
            6, 12, 15 -> "CASINO_TAB"
            8, 9, 10 -> "SPORTS_TAB"
            else -> "OTHER_TAB"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPokerMainBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the non-null assertion cannot fail here.
        return _binding!!.root
    }

    override fun onLogout() {
        view?.let { applyWindowStyleToView(it) }
    }

    fun getHideAnimation(): Animation? {
        return hideAnimation
    }

    fun getSlideInAnimation(): Animation? {
        return slideInAnimation
    }

    fun getSlideOutAnimation(): Animation? {
        return slideOutAnimation
    }

    fun getPendingTabId(): Int {
        return pendingTabId
    }

    protected fun getOffscreenPageLimit() = offscreenPageLimit

    /**
     * Returns null only when the binding or tab bar is gone; page positions map to menu indices
     * one to one.
     */
    open fun getMenuItemAt(index: Int): MenuItem? {
        return binding?.bottomTabbar?.menu?.getItem(index)
    }
}
