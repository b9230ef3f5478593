/*
 * Builds the lobby's bottom tab bar from the lobby service's menu layout and keeps a pager of tab
 * fragments matched to it, together with the selected tab id. refreshTabs rebuilds the bar items.
 * The pager adapter takes its page count, ids and fragments straight from the bar's childViews, so
 * every rebuild that changes the bar must be followed by notifyDataSetChanged. A tap on a bar item
 * runs selectItem, which first offers the item to dispatchSelection for sports sub-pages and
 * otherwise hands it to selectTabForItem, which checks login and routing, may open a dialog, and
 * moves the pager or view switcher. Lobby listener callbacks, a preference change and lifecycle
 * events all lead back into refreshTabs and into the pending and previous tab ids read through
 * getPendingTabId and getPreviousTabId.
 */
package com.elmedor.casinog.fragments

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import com.elmedor.casinog.fragments.SportsLobbyFragment.MenuListener
import com.elmedor.auth.FeatureFlags
import com.elmedor.auth.DebugFlags
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfCashierManager
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfPreferencesDelegate
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.Flavor
import com.elmedor.auth.Preferences
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.StyleManager2
import com.elmedor.mf.appstate.MfAppStateContext
import com.elmedor.mf.license.BrandLicense
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.fragments.lobby.LobbyFragment2
import com.elmedor.casinog.fragments.lobby.PokerLauncherFragment
import com.elmedor.casinog.fragments.lobby.ScreenFragmentFactory
import com.elmedor.casinog.models.LobbyItem
import com.elmedor.casinog.adapters.FragmentTabAdapter
import com.elmedor.casinog.databinding.FragmentPokerMainBinding
import com.elmedor.casinog.utils.AssertUtils
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.views.MfBottomBarContainer
import com.elmedor.casinog.views.Tooltip
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.PYRLoginAction
import com.elmedor.mpbba.api.FragmentDelegate
import uspa.elmedor.casino.R

class LobbyHostFragment : LobbyMainFragment(), MenuListener {
    /**
     * Tab id handed to the sports "home" child dialog as its return target; it is set whenever an
     * "a.z" or "your.bets" sub-page is dispatched.
     */
    private var lastTabId: Int = 0
    /**
     * Created in onViewCreated to call refreshTabs when the exchange-tab preference changes;
     * unregistered and cleared in onDestroyView.
     */
    private var preferencesDelegate: MfPreferencesDelegate? = null
    /**
     * Set when refreshTabs starts rebuilding the bar and cleared by the container's layout-change
     * listener. Together with lastRefreshTime it makes refreshTabs skip repeat calls that arrive
     * within 500 ms while a rebuild is still waiting for layout.
     */
    private var isBarRefreshing = false
    private var lastRefreshTime = 0L
    /**
     * At most one promo tooltip is kept; while this is non-null showPromoTooltip does nothing. It
     * is dismissed and cleared on configuration change and in onDestroyView.
     */
    private var promoTooltip: Tooltip? = null
    /**
     * Result of the last dispatchSelection; false means the selection still has to go through
     * selectTabForItem. onGamesChanged resets it.
     */
    private var wasItemHandled = false
    /**
     * This flag and the next are captured from selectedTabId at the start of selectTabForItem (tab
     * 7 or 16, or tab 6 with social casino enabled). onReady reads them to decide whether to
     * return to the previous tab.
     */
    private var isIceOrPnrTab = false
    private var isCasinoTabAvailable = false


    /**
     * Does nothing when there is no binding, the adapter is not a FragmentTabAdapter, no bar item
     * has id 16, or the fragment at that position is not a RewardsHubFragment.
     */
    override fun onLobbyTabSelected(tabId: String) {
        binding?.let { b ->
            val adapter = b.pokerTabsPager.adapter as? FragmentTabAdapter ?: return
            var position = -1
            // The last child with itemId 16 is the one used, and tabId is forwarded to its
            // RewardsHubFragment as a path.
            binding?.bottomTabbarContainer?.childViews?.forEachIndexed { index, item ->
                if (item.itemId == 16) position = index
            }

            if (position != -1) {
                val fragment = adapter.getFragment(position)
                if (fragment is RewardsHubFragment) {
                    fragment.navigateToPath(tabId)
                }
            }
        }
    }

    /**
     * Unknown string ids are ignored. fromTray is false, so dispatchSelection updates state but
     * never opens the sports child dialogs for this call.
     */
    override fun selectTabById(id: String) {
        tabIds.getByValue(id)?.let { tabId ->
            selectTabByIdOrItem(tabId, null, false)
        }
    }


    override fun initListeners() {
        // The parent's listeners are set up before this lobby listener is added.
        super.initListeners()
        addLobbyListener(object : LobbyListener() {
            override fun onLobbyChanged(sign: String) {
                // Badges are hidden first; refreshTabs only shows them again when it finds that
                // the tabs changed.
                hideBadges()
                refreshTabs()
            }

            override fun onFinish() {
                // -1 means no tab is waiting, for example after a login started by
                // selectTabForItem. The value is cleared before the delayed post, so a second
                // onFinish cannot select the same tab twice.
                if (getPendingTabId() != -1) {
                    val tabId = getPendingTabId()
                    setPendingTabIdValue(-1)
                    val bottomBarContainer = binding?.bottomTabbarContainer ?: return
                    // After the 200 ms delay the fragment may no longer have a view, so the
                    // selection is dropped in that case. When the bar finds the item, it goes
                    // through selectTabForItem so that login and routing checks run again.
                    bottomBarContainer.postDelayed({
                        if (this@LobbyHostFragment.view != null) {
                            bottomBarContainer.selectItemById(tabId)?.let { selectTabForItem(it) }
                        }
                    }, 200)
                }
            }

            override fun onCountChanged(totalCount: Int) {
                // The star badge is shown for any positive count and removed from layout for zero
                // or negative counts.
                binding?.bottomTabbarContainer?.updateStarsBadges(if (totalCount > 0) View.VISIBLE else View.GONE)
            }

            override fun onReady() {
                setPendingTabIdValue(-1)
                // The previous tab is restored only when the last selectTabForItem started on
                // ICE/PnR (7 or 16) or on casino (6) with social casino enabled. Those are the
                // cases that can open a dialog in place of a page switch.
                if (isIceOrPnrTab || isCasinoTabAvailable) {
                    binding?.bottomTabbarContainer?.selectItemById(getPreviousTabId())
                }
            }

            override fun onGamesChanged() {
                hideBadges()
                val bottomBarContainer = binding?.bottomTabbarContainer ?: return
                val fragment: LobbyHostFragment = this@LobbyHostFragment
                if (fragment.view == null) return
                // The id of the first bar item is looked up through its pageId. A missing pageId
                // or one with no mapping gives -1, and then the bar, state and pager are left as
                // they are.
                val firstTab = tabIds.getByValue(bottomBarContainer.childViews.firstOrNull()?.detail?.pageId ?: "") ?: -1
                if (firstTab != -1) {
                    bottomBarContainer.selectItemById(firstTab)
                    selectedTabId = firstTab
                    // The pager jumps to page 0 without animation to match the bar selection, and
                    // wasItemHandled is reset so the next tap is not treated as already
                    // dispatched.
                    fragment.binding?.pokerTabsPager?.setCurrentItem(0, false)
                    wasItemHandled = false
                }
            }

            override fun onLoginActionFailed(
                error: Error,
                action: PYRLoginAction,
                errorMessage: String
            ) {
                when (action) {
                    // For these login actions the pending tab id is kept. Any other failed action
                    // clears it, so onFinish will not select a tab after it.
                    PYRLoginAction.PYRLA_RequestPin, PYRLoginAction.PYRLA_RequestPinTemp, PYRLoginAction.PYRLA_RequestRSA, PYRLoginAction.PYRLA_RequestRevalidation, PYRLoginAction.PYRLA_RequestDateOfBirth -> {}
                    else -> setPendingTabIdValue(-1)
                }
            }
        })
    }

    override fun setTabBarVisible(visible: Boolean) {
        // The host's container is updated before the parent applies its own visibility handling.
        binding?.bottomTabbarContainer?.visibility = if (visible) View.VISIBLE else View.GONE
        super.setTabBarVisible(visible)
    }


    override fun refreshTabs() {
        // Example: a rebuild starts at t=1000 and the bar has not laid out yet. A call at t=1300
        // is skipped, while a call at t=1600, or any call after layout has cleared
        // isBarRefreshing, runs.
        if (isBarRefreshing && System.currentTimeMillis() - lastRefreshTime < 500) return
        val activity = activity
        // A finishing or destroyed activity is left alone, so no views or fragment transactions
        // are touched during teardown.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return

        binding?.let { b ->
            val tabBar = b.bottomTabbarContainer ?: return
            isBarRefreshing = true
            lastRefreshTime = System.currentTimeMillis()

            // Save a copy of the existing items before we clear them for comparison
            val oldItems = ArrayList<MfBottomBarContainer.TabItem>().apply {
                addAll(tabBar.childViews)
            }
            // From here on, tabBar.childViews is read while new items are added. The comparison
            // against the previous bar uses the oldItems copy.
            tabBar.removeAllViews()

            // Sections come from the "pkr-lobby-menu" layout. Hidden sections are skipped
            // completely.
            val layout = MfLobbyService.getInstance().getLayoutSections("pkr-lobby-menu")
            // Stays set until an added tab turns out to be the selected one
            var selectionLost = true
            var itemIndex = 0
            var tabWasRemoved = false
            for (section in layout) {
                if (!section.isVisible) continue
                for (item in section.items ?: emptyList()) {
                    val tabIdValue = item.detail?.pageId
                    // Items without a pageId, with an unmapped pageId, or marked invisible or
                    // hidden are skipped before itemIndex is increased, so itemIndex counts only
                    // the tabs that pass these checks.
                    if (!AssertUtils.assertNotNull(tabIdValue)) continue

                    val tabId = if (tabIdValue != null) tabIds.getByValue(tabIdValue) else null
                    if (tabId == null) continue
                    val isHidden = item.detail?.hidden ?: false
                    if (!item.isVisible || isHidden) continue

                    // Check if we even have this many tabs in our oldItems list or if it's a tab change
                    val oldItemAtCurrentIndex: MfBottomBarContainer.TabItem? = if (tabBar.childViews.size <= itemIndex) null else tabBar.childViews[itemIndex]

                    if (oldItemAtCurrentIndex == null || oldItemAtCurrentIndex.title != item.title) {
                        // containsItem keeps an item that is already in the bar from being added
                        // twice.
                        if (!tabBar.containsItem(item)) {
                            // The same pageId was mapped above, so widgetId always equals tabId
                            // here.
                            val widgetId = tabIds.getByValue(item.detail?.pageId ?: "") ?: -1
                            val selected = selectedTabId == widgetId

                            if (selected) selectionLost = false
                            // The click action runs selectItem with fromTray = true, so a tap on
                            // the bar may open the sports child dialogs.
                            val maskPrefs = MfBottomBarContainer.TabItem.create(widgetId, item, { selectItem(item, true) }, selected)

                            // Sports A-Z and bets tabs are left out while the exchange tab is selected
                            if (widgetId != 9 && widgetId != 10) {
                                tabBar.addItem(maskPrefs, tabIdForType(widgetId))
                            } else if (!Preferences.getInstance().getBoolean("mfprefs_exchange_tab_selected")) {
                                tabBar.addItem(maskPrefs, tabIdForType(widgetId))
                            } else if (selected) {
                                selectionLost = true
                            }

                            // Example: the old bar was [Poker, Casino] and the first added item is
                            // titled Sports. At index 0 the titles differ, so the pager will be
                            // refreshed.
                            if (!tabWasRemoved && (itemIndex >= oldItems.size || (oldItems.isNotEmpty() && oldItems[itemIndex].title != item.title))) {
                                tabWasRemoved = true
                            }
                        }
                        // Tab 4 is shown through the view switcher's poker_tab_more container, not
                        // the pager. A PokerLauncherFragment is committed there only when that
                        // container does not already hold one, so repeated refreshes do not
                        // recreate it.
                        if (tabId == 4 && childFragmentManager.findFragmentById(R.id.poker_tab_more) !is PokerLauncherFragment) {
                            val fragment: Fragment = PokerLauncherFragment.create()
                            childFragmentManager.beginTransaction()
                                .replace(R.id.poker_tab_more, fragment)
                                .commit()
                        }
                    }
                    itemIndex++
                }
            }
            if (selectionLost) {
                // When the selected tab is no longer in the bar, the build default is used (casino
                // 6, sports 8, otherwise 13). The bar selection is reset and the pager is forced
                // to refresh.
                selectedTabId = if (Flavor.isCasinoBuild()) 6 else if (Flavor.isSportsBuild()) 8 else 13
                tabBar.resetSelection()
                tabWasRemoved = true
            }
            // A changed tab count also means the tabs changed
            if (oldItems.size != tabBar.childViews.size) {
                tabWasRemoved = true
            }
            if (tabWasRemoved) {
                // The adapter reads count, ids and fragments from childViews, so it must be told
                // about the rebuilt bar before the pager position is moved.
                b.pokerTabsPager.adapter?.notifyDataSetChanged()
                showBadge(MfRAMService.getInstance().totalCount)
                // Moves the pager, without animation, to the bar position of selectedTabId unless
                // it is already there.
                var i = 0
                for (item in tabBar.childViews) {
                    if (item.itemId == selectedTabId) {
                        val currentlySelected = binding?.pokerTabsPager != null
                                && binding?.pokerTabsPager?.currentItem == i
                        if (!currentlySelected) {
                            binding?.pokerTabsPager?.setCurrentItem(i, false)
                        }
                    }
                    ++i
                }
                // Invalidation is posted so that it runs after the current layout pass.
                tabBar.post { invalidateBar(tabBar) }
            }
            if (DisplayUtils.isPhone() && Flavor.isPokerBuild()) {
                // Limit badges are updated only on phones in poker builds.
                tabBar.updateLimitBadges()
            }
        }
    }

    override fun getScreenName(): String {
        // A non-zero tab id gives that tab's name. With no tab bar, or with tab id 0, the parent's
        // tracking name is used.
        if (selectedTabId != 0) {
            binding?.bottomTabbarContainer ?: return super.getTrackingName()
            return getTabName(selectedTabId)
        }
        return super.getTrackingName()
    }

    override fun showBadge(totalCount: Int) {
        // Badges are hidden first, then shown or removed from layout depending on whether the
        // count is positive.
        hideBadges()
        binding?.bottomTabbarContainer?.updateStarsBadges(if (totalCount > 0) View.VISIBLE else View.GONE)
    }

    override fun hideBadges() {
        // INVISIBLE hides the badge but keeps its space in the layout.
        binding?.bottomTabbarContainer?.updateStarsBadges(View.INVISIBLE)
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // pendingRefresh is set in onStop. The first ScreenNameFragment attached after that
        // triggers one refresh and clears the flag.
        if (childFragment is ScreenFragmentFactory.ScreenNameFragment && pendingRefresh) {
            refreshTabs()
            pendingRefresh = false
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // If the shown flag was false before the dismiss, it is written false again, so any value
        // written while the tooltip is dismissed does not stop it from being re-created for the
        // new configuration.
        val wasPromoShown = Preferences.getInstance().getBoolean("mfprefs_was_promo_tooltip_shown")
        promoTooltip?.dismiss()
        if (!wasPromoShown) Preferences.getInstance().setBoolean("mfprefs_was_promo_tooltip_shown", false)
        promoTooltip = null
        showPromoTooltip()
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 when the key is absent, so a restored bundle without
        // "saved_tab_id" gives 0, not the build default. The build defaults are casino 6, poker 5,
        // sports 8, otherwise 0.
        selectedTabId = savedInstanceState?.getInt("saved_tab_id")
            ?: if (Flavor.isCasinoBuild()) 6
            else if (Flavor.isPokerBuild()) 5
            else if (Flavor.isSportsBuild()) 8
            else 0
        setPreviousTabId(selectedTabId)
        // The bar's shared selectedItemId is seeded with the same id that onFragmentFocusChanged
        // reads back later.
        MfBottomBarContainer.selectedItemId = selectedTabId
    }

    override fun onDestroyView() {
        // Callbacks and the tooltip are released before the parent destroys the view, while the
        // binding can still be reached.
        binding?.pokerTabsPager?.unregisterOnPageChangeCallback(getPageChangeListener())
        preferencesDelegate?.unregister()
        preferencesDelegate = null
        promoTooltip?.dismiss()
        promoTooltip = null
        super.onDestroyView()
    }

    override fun onFragmentFocusChanged(hasFocus: Boolean) {
        super.onFragmentFocusChanged(hasFocus)
        if (hasFocus) {
            if (binding?.bottomTabbarContainer != null) {
                // On gaining focus, a non-zero selectedItemId stored on the bar class replaces
                // this fragment's selected tab before the bar is rebuilt.
                val selectedItemId = MfBottomBarContainer.selectedItemId
                if (selectedItemId != 0) {
                    selectedTabId = selectedItemId
                }
            }
            refreshTabs()
            // The tooltip waits 500 ms, so it is not anchored to bar views that refreshTabs has
            // just rebuilt.
            App.mainHandler.postDelayed(Runnable {
                showPromoTooltip()
            }, 500)
        }

        val delegate: FragmentDelegate? = focusedDelegate.get()
        // The focused delegate is told about both gaining and losing focus.
        delegate?.onFragmentFocusChanged(hasFocus)
    }

    override fun onResume() {
        super.onResume()
        App.getApp().processPendingDeepLink()
        // When a big-screen or social-casino dialog is still flagged, the bar and state go back to
        // the previous tab and both flags are cleared.
        if (isBigDialogPending() || isSocialCasinoPending()) {
            binding?.bottomTabbarContainer?.selectItemById(getPreviousTabId())
            selectedTabId = getPreviousTabId()
            setBigDialogPending(false)
            setSocialCasinoPendingValue(false)
            refreshLobbyFocus()
        }
    }

    override fun onStop() {
        super.onStop()
        // This stays set until onAttachFragment sees the next ScreenNameFragment.
        pendingRefresh = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MfCashierManager.refreshRefillPlayMoneyInfo()
        binding?.let { b ->
            val bottomBar = b.bottomTabbar
            // bottomTabbar is kept INVISIBLE so it holds its layout space, while the container
            // shows the actual tabs.
            bottomBar.visibility = View.INVISIBLE
            val container = b.bottomTabbarContainer
            container.visibility = View.VISIBLE
            // Any layout of the container ends the refreshTabs throttle window.
            container.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                this@LobbyHostFragment.isBarRefreshing = false
            }

            // All four overrides read b.bottomTabbarContainer.childViews, so the pager always
            // mirrors the bar. containsItem is true only for hashValues of items now in the bar,
            // which matches getItemId.
            b.pokerTabsPager.adapter = object : FragmentTabAdapter(this) {
                override fun containsItem(itemId: Long): Boolean {
                    for (item in b.bottomTabbarContainer.childViews) {
                        if (item.hashValue == itemId) return true
                    }
                    return false
                }

                override fun createFragment(position: Int): Fragment {
                    // Extract the screen ID from the menu item at this position
                    val screenId = b.bottomTabbarContainer.childViews[position].detail?.pageId ?: ""
                    return ScreenFragmentFactory.createForScreen(screenId)
                }

                override fun getItemCount(): Int {
                    return b.bottomTabbarContainer.childViews.size
                }

                override fun getItemId(position: Int): Long {
                    return b.bottomTabbarContainer.childViews[position].hashValue
                }
            }
            b.pokerTabsPager.registerOnPageChangeCallback(getPageChangeListener())

            preferencesDelegate = object : MfPreferencesDelegate() {
                override fun onPreferenceChanged(key: String) {
                    if ("mfprefs_exchange_tab_selected" == key) {
                        refreshTabs()
                    }
                }
            }
            val tabAdapter = b.pokerTabsPager.adapter as? FragmentTabAdapter
            // The bottom bar is shown only when the pager has more than one page.
            tabAdapter?.let { adapter ->
                setBottomBarVisible(adapter.itemCount > 1)
            }
        }
    }

    /**
     * Maps a tab type to the view id used when adding it to the bar; types 5/13 and 6/15 share an
     * id. Every call for an unlisted type returns a new generated id.
     */
    private fun tabIdForType(type: Int): Int {
        return when (type) {
            5, 13 -> R.id.tab_poker
            6, 15 -> R.id.tab_casino
            7 -> R.id.tab_ice
            8 -> R.id.tab_sports
            9 -> R.id.tab_sports_a_z
            10 -> R.id.tab_sports_bets
            11 -> R.id.tab_account
            16 -> R.id.tab_pnr
            else -> View.generateViewId() // Ensure we always have a valid ID
        }
    }

    private fun hideLobbyBar(b: FragmentPokerMainBinding) {
        // Selects tab 8 in both state and bar; bar visibility is not changed.
        selectedTabId = 8
        b.bottomTabbarContainer.selectItemById(8)
    }

    companion object {
        /**
         * Kept in the companion object, so it is shared by every instance and outlives a single
         * fragment's view.
         */
        private var pendingRefresh = false

        private fun invalidateBar(tabBar: MfBottomBarContainer) {
            tabBar.invalidate()
        }
    }

    private fun selectTabForItem(mfItem: LobbyItem): Boolean {
        // These flags are taken from selectedTabId before refreshTabs runs and before the checks
        // below.
        isIceOrPnrTab =
            selectedTabId == 7 || selectedTabId == 16
        isCasinoTabAvailable =
            BrandLicense.getActiveLicense().isSocialCasinoEnabled && selectedTabId == 6

        val tabIdValue = mfItem.detail?.pageId ?: ""
        CasinoAnalytics.setLanguage(tabIdValue)

        // This call may be skipped by the refreshTabs throttle.
        refreshTabs()

        binding?.let { b ->
            val isMoreTab = selectedTabId == 4
            val currentViewId = b.pokerViewSwitcher.currentView.id

            var targetSelectedIndex = 0
            // The index comes from matching titles. When several bar items share a title, the last
            // match wins.
            b.bottomTabbarContainer.childViews.forEachIndexed { i, item ->
                // Use title as the source of truth for the index match
                if (mfItem.title == item.title) {
                    targetSelectedIndex = i
                }
            }

            // Reselecting the same tab lets its fragment scroll back to the top
            if (getPreviousTabId() == selectedTabId) {
                val adapter = b.pokerTabsPager.adapter as? FragmentTabAdapter
                if (adapter != null) {
                    val fragment = adapter.getFragment(targetSelectedIndex)
                    if (fragment != null && fragment is ReloadListener) {
                        fragment.scrollToTop()
                    }
                }
            }
            b.bottomTabbarContainer.selectItemById(selectedTabId)

            // Entering tab 4 slides the "more" view in through the view switcher. Leaving it first
            // sets the pager page and then slides back.
            if (isMoreTab && currentViewId != R.id.poker_tab_more) {
                b.pokerViewSwitcher.inAnimation = getSlideInAnimation()
                b.pokerViewSwitcher.outAnimation = getHideAnimation()
                b.pokerViewSwitcher.showNext()
            } else if (!isMoreTab && currentViewId == R.id.poker_tab_more) {
                b.pokerTabsPager.setCurrentItem(targetSelectedIndex, false)
                b.pokerViewSwitcher.inAnimation = getHideAnimation()
                b.pokerViewSwitcher.outAnimation = getSlideOutAnimation()
                b.pokerViewSwitcher.showPrevious()
            } else {
                // Returns false when the page is already showing and no big dialog is pending.
                // This early return skips the flag reset at the end.
                if ((targetSelectedIndex == b.pokerTabsPager.currentItem)
                    && !isBigDialogPending()
                ) return false

                val tabScreenName = getTabName(selectedTabId)
                val screen = ScreenRegistry.getInstance().getScreen(tabScreenName)
                // Screens with routing option 1 need a logged-in user. The tab is stored as
                // pending so that onFinish selects it after login, and false is returned.
                if (screen != null) {
                    // Check if we need to log in to access this screen
                    if (screen.hasRoutingOption(1)
                        && !MfRAMService.getInstance().isLoggedIn
                    ) {
                        // Redirect to login
                        MfAppStateContext.getInstance().loginWithoutListener(false)
                        setPendingTabIdValue(selectedTabId)
                        return false
                    }
                    // Check if the destination screen is active
                    if (!screen.isRoutingAllowed()) {
                        return false
                    }
                }

                // Show a big-screen dialog
                if (selectedTabId == 7 && DisplayUtils.isTablet()) {
                    // Returns before the pending-dialog flags are reset; onResume checks those
                    // flags later.
                    showBigScreenDialog()
                    return true
                }

                if (selectedTabId == 6 && BrandLicense.getActiveLicense().isSocialCasinoEnabled) {
                    showSocialCasinoDialog()
                    return true
                }

                // The flags below are cleared after any path that switched the view or pager, and
                // also when there is no binding.
                b.pokerTabsPager.setCurrentItem(targetSelectedIndex, false)
            }
        }
        // Reset pending dialog flags
        setBigDialogPending(false)
        setSocialCasinoPendingValue(false)
        return true
    }

    /**
     * Selects the tab with the given widget id or the tab of the given item.
     */
    fun selectTabByIdOrItem(tabId: Int? = null, item: LobbyItem? = null, fromTray: Boolean = true): Boolean {
        // Picks the first bar item whose id equals tabId or whose title equals the item's title.
        // Returns false when no item matches or there is no binding.
        var tabItem: MfBottomBarContainer.TabItem? = null

        binding?.let { b ->
            for (child in b.bottomTabbarContainer.childViews) {
                if (child.itemId == tabId || child.title == item?.title) {
                    tabItem = child
                    break
                }
            }
        }
        tabItem?.let {
            selectItem(it, fromTray)
        } ?: return false
        return true
    }

    private fun selectItem(item: LobbyItem, fromTray: Boolean) {
        // 1. Sync previous ID
        if (getPreviousTabId() != selectedTabId && selectedTabId != 7) {
            setPreviousTabId(selectedTabId)
        }

        // 2. Dispatch selection to fragments
        wasItemHandled = dispatchSelection(item, fromTray)

        // 3. Update global state
        val tabId = item.detail?.pageId ?: ""
        val newTabId = tabIds.getByValue(tabId)
        // An unmapped pageId sets the selection to -1.
        selectedTabId = newTabId ?: -1

        refreshNavBar(true, false)

        // 4. UI post-processing
        if (!wasItemHandled) {
            // Only items that dispatchSelection did not handle go on to the login, routing and
            // pager logic.
            selectTabForItem(item)
        }
    }

    private fun dispatchSelection(item: LobbyItem, fromTray: Boolean): Boolean {
        // Items without a subPageId are not handled here, and selectTabForItem deals with them.
        if (item.detail?.subPageId == null) return false

        // Bring the sports tab into view
        binding?.bottomTabbarContainer?.childViews?.forEachIndexed { index, child ->
            if ((tabIds.getByValue(child.detail?.pageId ?: "") ?: -1) == 8) {
                binding?.pokerTabsPager?.setCurrentItem(index, false)
            }
        }

        val pageId = item.detail?.subPageId

        // 1. Find the LobbyFragment2 in childFragmentManager
        val fragment = childFragmentManager.fragments.firstOrNull { it is LobbyFragment2 }
        if (fragment is LobbyFragment2) {
            val tabId = tabIds.getByValue(item.detail?.pageId ?: "") ?: -1
            // Compares against the id selected before this dispatch, to tell a repeat tap from a
            // first one.
            val wasReselect = (tabId == selectedTabId)
            selectedTabId = tabId

            if (pageId != null) {
                when (pageId) {
                    "a.z", "your.bets" -> {
                        // The screen is reported as the sports tab name plus "." and the sub-page
                        // id.
                        GaiAnalytics.reportScreen(getTabName(8) + "." + pageId)
                        lastTabId = selectedTabId
                        if (fromTray) fragment.showChildDialog(pageId, this)
                    }
                    "home" -> {
                        if (!DebugFlags.isExchangeEnabled()) GaiAnalytics.reportScreen(getTabName(8))

                        // The dialog returns to lastTabId, except on a repeat tap when the lobby
                        // service's second-tap flag is on, in which case 8 is used. Returning
                        // false still runs selectTabForItem.
                        if (fromTray) fragment.showChildDialog(pageId, this, if (!wasReselect || !MfLobbyService.getInstance().isSportsSecondTap) lastTabId else 8)
                        return false
                    }
                }
            }
        }

        // Update the bar highlight
        binding?.bottomTabbarContainer?.setItemSelected(item.title ?: "")
        return true
    }


    private fun showPromoTooltip() {
        // Shows the promo tooltip at most once. It is skipped when it was already shown, when the
        // coach mark is turned off, or when a tooltip already exists.
        if (Preferences.getInstance().getBoolean("mfprefs_was_promo_tooltip_shown")) return
        if (!MfLobbyService.getInstance().isPromotionsCoachMark) return
        if (promoTooltip != null) return

        val promoView = binding?.bottomTabbarContainer?.getItemView(16)

        val popupStyle = StyleManager2.getInstance().getStyle("promo-rewards-popup-dialog-style")
        val json = JsonUtils.asObject(popupStyle)

        // Without a bar item view for id 16, no tooltip is created and the next call tries again.
        if (promoView != null) {
            val builder = Tooltip.Builder(requireContext(), promoView)
                .setGravity(Gravity.TOP)
                .setFullscreen()
                .setLayoutRes(R.layout.promo_rewards_tooltip_popup_layout)
                .setDismissOnAnchorTap()
                .setDismissOnOutsideTap()
            builder.setJson(json)

            builder.setListener(PromoTooltipListener(promoView))
            promoTooltip = builder.create()
            promoTooltip?.show()
        }
    }


    private fun setBottomBarVisible(visible: Boolean) {
        // Visible shows the container and keeps bottomTabbar invisible but laid out; hidden
        // removes both from layout.
        binding?.let { b ->
            if (visible) {
                b.bottomTabbarContainer.visibility = View.VISIBLE
                b.bottomTabbar.visibility = View.INVISIBLE
            } else {
                b.bottomTabbarContainer.visibility = View.GONE
                b.bottomTabbar.visibility = View.GONE
            }
        }
    }

    /**
     * Tell a sports lobby fragment to refresh the lobby
     */
    fun refreshSportsFragments() {
        // Fragments not yet created at a sports (id 8) position, or of another type, are skipped.
        binding?.let { b ->
            for ((index, childView) in b.bottomTabbarContainer.childViews.withIndex()) {
                val tabId = childView.detail?.pageId ?: ""
                if ((tabIds.getByValue(tabId) ?: -1) == 8) {
                    val adapter = b.pokerTabsPager.adapter as? FragmentTabAdapter ?: continue
                    val fragment = adapter.getFragment(index)
                    if (fragment != null && fragment is LobbyFragment2) {
                        fragment.showSportsIfNeeded()
                    }
                }
            }
        }
    }

    /**
     * Tells the lobby fragment on the current page whether its lobby is visible
     */
    fun onCurrentLobbyVisibilityChanged(visible: Boolean) {
        val pager = binding?.pokerTabsPager ?: return
        val adapter = pager.adapter as? FragmentTabAdapter ?: return
        // Only the fragment on the current page is told, and only when it is a LobbyFragment2;
        // visibility is passed to it inverted as hidden.
        val fragment = adapter.getFragment(pager.currentItem)
        if (fragment != null && fragment is LobbyFragment2) {
            fragment.onHiddenChanged(!visible)
        }
    }

    /**
     * Selects the sports tab after a short delay.
     */
    override fun close() {
        binding?.let {
            // The binding captured at call time is used when the 400 ms delay ends.
            App.mainHandler.postDelayed(
                {
                    hideLobbyBar(it)
                },
                400L
            )
        }
    }

    /**
     * Any dismissal marks the promo tooltip as shown for good. A dismissal by tap also clicks the
     * anchor, so its bar item is selected.
     */
    class PromoTooltipListener(private val anchor: View) : Tooltip.Listener {
        override fun onShow() {
        }

        override fun onDismissed(tapped: Boolean) {
            Preferences.getInstance()
                .setBoolean("mfprefs_was_promo_tooltip_shown", true)

            if (tapped) {
                anchor.performClick()
            }
        }
    }
}
