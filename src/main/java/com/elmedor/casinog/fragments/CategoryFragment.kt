/*
 * Shows a poker lobby category as a collapsing-toolbar screen, with a tab strip over a ViewPager2
 * whose pages come from the first layout section of a lobby menu. onViewCreated parses the
 * category argument into mode, title and style, then calls updateCategory. That method builds the
 * item list, installs a LobbyPagerAdapter2, picks the starting page and attaches the tabs. The
 * binding, the page callback and the table delegate exist only between onCreateView and
 * onDestroyView, which also clears the cached mode, title and reload flag. The screen is dismissed
 * on resume when logged out, and when games change unless a logout reset is in progress.
 */
package com.elmedor.casinog.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonObject
import com.elmedor.casinog.adapters.LobbyPagerAdapter2
import com.elmedor.casinog.databinding.TabbedPagerBinding
import com.elmedor.casinog.models.Detail
import com.elmedor.casinog.models.LobbyItem
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.core.poker.HomeClubManager
import com.elmedor.core.poker.LobbyListRegistry
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.MfTableServiceDelegate
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.PageKey
import com.elmedor.auth.PokerGameKey
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.LoadingOverlay
import com.elmedor.mf.utils.FragmentTableDelegate
import com.elmedor.mpbba.api.FragmentDelegate
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpsrv.Translation
import uspa.elmedor.casino.R
import java.lang.ref.WeakReference

/**
 * Lobby category screen for poker games.
 *
 */
class CategoryFragment : AbstractCollapsingToolbarFragment() {
    /**
     * lobbyMode, lobbyTitle and forceReload hold the arguments of the last updateCategory call so
     * a repeated call can be skipped; all three are null before the first call and after
     * onDestroyView.
     */
    private var lobbyMode: String? = null
    private var lobbyTitle: String? = null
    private var forceReload: Boolean? = null

    private var tableServiceDelegate: MfTableServiceDelegate? = null
    private var binding: TabbedPagerBinding? = null
    /**
     * Weak reference to the page that was last told it has focus, so the pager can drop that page
     * without this field keeping it alive.
     */
    private var focusedFragment = WeakReference<FragmentDelegate?>(null)

    /**
     * Removes every occurrence of "poker-" and "pff-" from the argument, so "poker-mtteptprague"
     * becomes "mtteptprague"; it is empty when there is no argument. It is computed once, on first
     * access, and used only for registry lookups, while the other methods compare against the raw
     * argument.
     */
    private val categoryId: String by lazy {
        arguments?.getString(ARG_CATEGORY_ID)
            ?.replace("poker-", "")
            ?.replace("pff-", "") ?: ""
    }

    override fun getLayoutResId(): Int = R.layout.fragment_category_poker

    override fun getTrackingName(): String = "sn.gai.dontsend"

    override fun shouldClose(): Boolean = true

    override fun applyWindowStyleToView(theme: View) {
        super.applyWindowStyleToView(theme)

        // The category style is bound to the same view after the base class has applied its window
        // style.
        StyleBinder.styleView(theme, JsonUtils.asObject(StyleManager2.getInstance().getStyle("poker-category-style")))
    }

    override fun getCategoryImageResource(layout: String?): Int {
        // Tablets get the wide loader icon and phones get the normal one, both for the same layout
        // key.
        return if (DisplayUtils.isTablet()) {
            PicassoImageUtils.pickWideLoaderIconForKey(layout)
        } else {
            PicassoImageUtils.pickLoaderIconForKey(layout)
        }
    }

    override fun shouldShowInfoMenu(): Boolean {
        // Returns false for an empty stripped id, for an unknown list, or for a list without a
        // group; otherwise the lobby service decides.
        if (categoryId.isNotEmpty()) {
            val list = LobbyListRegistry.getListById(categoryId)
            if (list?.group != null) {
                return MfLobbyService.getInstance().hasPokerGameInfo(list.group!!)
            }
        }
        return false
    }

    override fun onInfoClicked() {
        // Looks up the same stripped id as shouldShowInfoMenu and opens the game-info screen
        // modally for the list's group.
        val list = LobbyListRegistry.getListById(categoryId)
        val group = list?.group

        val action: JsonObject = ScreenActionHandler.createActionWithParams(
            "sn.poker-game-info",
            group,
            ScreenRegistry.PresentationMode.MODAL
        )

        ActionHandler.getInstance().executeAction(null, action)
    }

    private fun setupTabs(items: List<LobbyItem>) {
        val tabsCount = items.size

        // A single page gets no tab strip, and this code leaves the strip's visibility unchanged
        // in that case.
        if (tabsCount > 1) {
            binding?.run {
                val tabLayout = tabLayout
                tabLayout.visibility = View.VISIBLE

                // Reads the raw argument, so the EPT check compares against the full "poker-" ids.
                val categoryId = arguments?.getString(ARG_CATEGORY_ID)
                val isEpt = categoryId == "poker-mtteptprague" || categoryId == "poker-mtteptsochi"

                // The mediator takes each tab title from the adapter, so the adapter must already
                // be on the pager; updateCategory sets it before calling this method.
                TabLayoutMediator(tabLayout, viewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    bindTabTitle(this@run, tab, position)
                }).attach()

                // Tab views have no children to style until they are laid out, so styling waits
                // for a layout pass.
                tabLayout.addOnLayoutChangeListener(TabStyleLayoutListener(tabLayout, this, isEpt, items))
            }
        }
    }

    private fun bindTabTitle(binding: TabbedPagerBinding, tab: TabLayout.Tab, position: Int) {
        // Assumes the pager's adapter is a LobbyPagerAdapter2, which is the only type
        // updateCategory installs.
        tab.text = (binding.viewPager.adapter as LobbyPagerAdapter2).getTitle(position)
    }

    fun updateCategory(mode: String, title: String, styleName: String, reload: Boolean) {
        // Returns early when mode and title match the previous call and either the previous call
        // was not a reload or this one is. For example, a reload followed by a plain call with the
        // same values still rebuilds. The first call always proceeds because the cached mode is
        // still null.
        if ((forceReload == false || reload) && lobbyMode == mode && lobbyTitle == title) {
            return
        }

        forceReload = reload
        lobbyMode = mode
        lobbyTitle = title

        loadImage(title)

        if (styleName.isNotEmpty()) {
            applyStyle(styleName)
        }

        // The list is built before the adapter is created because the adapter and setupTabs both
        // need it.
        val result = buildLobbyItems(reload, mode)

        val categoryId = arguments?.getString(ARG_CATEGORY_ID)
        binding?.run {
            // Without a category argument no adapter is set, and the page selection below is
            // skipped.
            if (categoryId != null) {
                viewPager.adapter = LobbyPagerAdapter2(
                    childFragmentManager,
                    viewLifecycleOwner.lifecycle,
                    result,
                    arguments?.getString(ARG_STYLE_ID),
                    categoryId
                )

                // Home games with no clubs opens on page 2 and shows the join-club button.
                if ("poker-homegames_all" == categoryId && !HomeClubManager.hasClubs()) {
                    viewPager.currentItem = 2
                    btnJoinClub.visibility = View.VISIBLE

                }

                // With clubs, or for an EPT category, the pager starts on page 0. Otherwise it
                // starts on page 2 only when there are more than two pages; for example, three
                // items and no clubs opens on the third page.
                if ((HomeClubManager.hasClubs()
                            || "poker-mtteptprague" == categoryId
                            || "poker-mtteptsochi" == categoryId)
                ) {
                    viewPager.currentItem = 0
                } else if (result.size > 2) {
                    viewPager.currentItem = 2
                }
            }
        }
        // Runs after the adapter is installed so the mediator can read the titles.
        setupTabs(result)
    }

    private fun buildLobbyItems(reload: Boolean, mode: String?): List<LobbyItem> {
        // Mode "mtt" selects the MTT menu. The home-games category overrides both menu choices
        // with its own menu.
        val lobbyKey = when (mode) {
            "mtt" -> "pkr-branded-lobby-menu-mtt"
            else -> "pkr-branded-lobby-menu"
        }
        val categoryId = arguments?.getString(ARG_CATEGORY_ID)

        val lobbySectionKey: String = when (categoryId) {
            "poker-homegames_all" -> "pkr-branded-lobby-home-games-menu"
            else -> lobbyKey
        }

        // Hides the header image for poker pages other than home games.
        if (categoryId != "poker-homegames_all" && PageKey.isPokerPage(categoryId)) {
            binding?.image?.visibility = View.GONE
        }

        // Only the first section of the menu is used.
        val sections = MfLobbyService.getInstance().getLayoutSections(lobbySectionKey)
        val result: List<LobbyItem> = if (sections.isNotEmpty()) {
            // On a reload, "suggested" pages are always dropped; otherwise the service decides for
            // this category. Items without a detail are kept, because a null pageId never equals
            // "suggested".
            val categorySuggestionExcluded: Boolean = if (reload) {
                true
            } else {
                MfLobbyService.getInstance().isCategorySuggestionExcluded(categoryId)
            }
            sections[0].items
                ?.filter {
                    if (categorySuggestionExcluded) {
                        it.detail?.pageId != "suggested"
                    } else {
                        true
                    }
                }
                ?.run {
                    // For an EPT category with exactly one item, that item object is retitled in
                    // place as Games and a new Info item with the event's page id is added after
                    // it. The result has two pages, so setupTabs shows tabs.
                    when {
                        size == 1 && categoryId == "poker-mtteptprague" -> {
                            mutableListOf<LobbyItem>().apply {
                                this@run[0].apply {
                                    title = Translation.translate("TXTCLI_Games")
                                }.run { add(this) }
                                LobbyItem().apply {
                                    title = Translation.translate("TXTCLI_Info")
                                    detail = Detail(pageId = SCREEN_EPT_PRAGUE_INFO)
                                }.run { add(this) }
                            }
                        }
                        size == 1 && categoryId == "poker-mtteptsochi" -> {
                            mutableListOf<LobbyItem>().apply {
                                this@run[0].apply {
                                    title = Translation.translate("TXTCLI_Games")
                                }.run { add(this) }
                                LobbyItem().apply {
                                    title = Translation.translate("TXTCLI_Info")
                                    detail = Detail(pageId = SCREEN_EPT_SOCHI_INFO)
                                }.run { add(this) }
                            }
                        }
                        else -> {
                            // Any other case returns the filtered list unchanged; a null item list
                            // becomes an empty list.
                            this
                        }
                    }
                } ?: emptyList()
        } else {
            // An empty section list still yields one blank item, so the pager has one page.
            listOf(LobbyItem())
        }
        return result
    }

    private fun isEptCategory(): Boolean {
        val categoryId = arguments?.getString(ARG_CATEGORY_ID)
        // Same EPT test as in setupTabs, on the raw argument.
        return "poker-mtteptprague" == categoryId || "poker-mtteptsochi" == categoryId
    }

    private fun onJoinClubClick(view: View?) {
        val action =
            ScreenActionHandler.createAction(
                "sn.join.club",
                ScreenRegistry.PresentationMode.DIALOG
            )
        // Opens the join-club screen as a dialog, with this fragment as the host.
        ActionHandler.getInstance().executeAction(this, action)
    }

    /**
     * Registered only for the home-games category. It shows the join button only on page 2.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding?.run {
                btnJoinClub.visibility =
                    if (POKER_MY_GAMES_TAB == position) View.VISIBLE else View.GONE
                (viewPager.adapter as LobbyPagerAdapter2?)?.findFragment(position)?.let {
                    val prevFragment = focusedFragment.get()
                    if (it is FragmentDelegate && it != prevFragment) {
                        prevFragment?.onFragmentFocusChanged(false)
                        (it as FragmentDelegate).onFragmentFocusChanged(true)
                        focusedFragment = WeakReference(it)
                    }
                }
            }
        }
    }

    /**
     * Sets the pager height to the screen height minus the app bar height, minus the offset. The
     * offset is 0 when the bar is expanded and negative when it collapses. For example, a 2000 px
     * screen, a 600 px bar and an offset of -400 give 1800 px.
     */
    private fun adjustPagerHeight(
        binding: TabbedPagerBinding,
        appBarLayout: AppBarLayout,
        quickMenuLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        val pagerParams = binding.viewPager.layoutParams
        if (pagerParams != null) {
            var heightDiff = appBarLayout.resources.displayMetrics.heightPixels
            heightDiff -= binding.appBar.height
            heightDiff -= verticalOffset
            pagerParams.height = heightDiff
        }
        // Layout is requested even when the pager has no layout params.
        binding.viewPager.requestLayout()
    }

    companion object {
        private const val ARG_CATEGORY_ID = "ARG_CATEGORY_ID"
        private const val ARG_STYLE_ID = "ARG_STYLE_ID"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_SHOW_IMAGE = "ARG_SHOW_IMAGE"

        /**
         * Tab index on which the join-club button is shown.
         */
        private const val POKER_MY_GAMES_TAB = 2

        /**
         * Page ids of the Info tabs that buildLobbyItems adds for the EPT categories.
         */
        private const val SCREEN_EPT_SOCHI_INFO = "PAGE_ID_EPT_SOCHI_INFO"

        private const val SCREEN_EPT_PRAGUE_INFO = "PAGE_ID_EPT_PRAGUE_INFO"

        @JvmStatic
        fun newInstance(categoryId: String, title: String?, styleId: String?): CategoryFragment {
            val fragment = CategoryFragment()
            val args = Bundle()
            args.putString(ARG_CATEGORY_ID, categoryId)
            args.putString(ARG_TITLE, title)
            args.putString(ARG_STYLE_ID, styleId)
            args.putBoolean(ARG_SHOW_IMAGE, true)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createSessionListener(): LobbyListener {
        return object : LobbyListener() {
            /**
             * Dismisses the screen when games change, except while the service is resetting on
             * logout.
             */
            override fun onGamesChanged() {
                super.onGamesChanged()
                if (!MfLobbyService.getInstance().isResetOnLogout) {
                    NavigatorFacade.dismissFragment(this@CategoryFragment, Navigator.AnimationType.SYMMETRIC, null)
                }
            }
        }
    }

    /**
     * Styles the TextViews inside each tab view once tabs exist. EPT tabs all share one fixed
     * style, while other tabs use the style of the item at the same index. The tag records the
     * style already applied so the same style is not applied twice.
     */
    private class TabStyleLayoutListener(
        private val tabLayout: TabLayout,
        private val binding: TabbedPagerBinding,
        private val isEpt: Boolean,
        private val items: List<LobbyItem>
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            if (tabLayout.context != null) {
                // With no tabs yet, the listener stays registered and tries again on the next
                // layout; once tabs exist, it removes itself and styles them in a single pass.
                if (tabLayout.tabCount > 0) {
                    tabLayout.removeOnLayoutChangeListener(this)
                    for (i in 0 until tabLayout.tabCount) {
                        binding.tabLayout.getTabAt(i)?.view?.run {
                            val style =
                                if (isEpt) "pkr-branded-menu-ept-info-item-style" else items[i].style
                            for (index in 0 until childCount) {
                                (getChildAt(index) as? TextView)?.run {
                                    if (tag != style) {
                                        StyleBinder.applyStyle(this, StyleManager2.getStyleJson(style))
                                        tag = style
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The binding wraps the base class's inflated view; onViewCreated relies on it being set
        // here.
        binding = TabbedPagerBinding.bind(view)

        return view
    }

    /**
     * The callback and adapter are detached before super so the pages are released with the view.
     */
    override fun onDestroyView() {
        tableServiceDelegate?.unregisterListener()
        tableServiceDelegate = null

        binding?.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)

        binding?.viewPager?.adapter = null
        binding = null

        super.onDestroyView()

        // Clearing the cache is needed because onViewCreated calls updateCategory with reload
        // true. Stale values with the same mode and title would make that call return early and
        // leave the new pager without an adapter.
        forceReload = null
        lobbyMode = null
        lobbyTitle = null
    }

    override fun onResume() {
        super.onResume()

        // The login state is checked on every resume, not only the first one.
        if (!MfRAMService.getInstance().isLoggedIn) {
            NavigatorFacade.dismissWithAnimation(this@CategoryFragment, Navigator.AnimationType.SYMMETRIC)
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the loading overlay when the screen pauses.
        webController?.setLoadingVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            // The overlay is created before updateCategory and is hidden again once the lobby is
            // built.
            val result = LoadingOverlay(getTrackingName())
            webController = result
            result.onCreateView(mainLayout, layoutInflater, savedInstanceState)

            val categoryId = arguments?.getString(ARG_CATEGORY_ID) ?: ""
            // Missing parts of the parsed key become empty strings. An empty style skips
            // applyStyle, and reload is true on every view creation.
            val info = PokerGameKey.parse(categoryId)
            val lobbyMode: String = info.gameType ?: ""
            val lobbyTitle: String = info.gameName ?: ""
            val style = info.pathSuffix ?: ""
            updateCategory(lobbyMode, lobbyTitle, style, true)

            webController?.setLoadingVisible(false)

            if (DisplayUtils.isTablet()) {
                // On tablets the header image is capped at a quarter of the real screen width, so
                // a 1600 px wide screen gives a 400 px limit.
                image.maxHeight = DisplayUtils.getRealScreenSize(
                ).x / 4
            }

            // The join button handler and the page callback are wired only for home games, which
            // is the only category that shows the button.
            if ("poker-homegames_all" == arguments?.getString(ARG_CATEGORY_ID)) {
                btnJoinClub.setOnClickListener { onJoinClubClick(it) }

                viewPager.registerOnPageChangeCallback(pageChangeCallback)
            }

            // The delegate is created only when the table service is enabled; onDestroyView
            // unregisters it.
            if (GameRootFragment.isTableServiceEnabled()) {
                tableServiceDelegate =
                    FragmentTableDelegate(
                        this@CategoryFragment
                    )
            }

            if (isEptCategory()) {
                val appBarLayout: AppBarLayout = this.appBar
                // For EPT categories only, the pager is resized on every app bar offset change so
                // it fills the space left below the bar.
                appBarLayout.addOnOffsetChangedListener(
                    AppBarLayout.OnOffsetChangedListener { quickMenuLayout, i ->
                        adjustPagerHeight(
                            this,
                            appBarLayout,
                            quickMenuLayout,
                            i
                        )
                    }
                )
            }
        }
    }

}
