/*
 * Shows one poker lobby category tab. It renders either a grid of games from a
 * PokerGameCategoryAdapter or, on the clubs page, a MyClubsAdapter list. onCreate reads the
 * category id and the tab style, and onViewCreated picks the adapter and sets up the RecyclerView
 * with paging on scroll. Each list result reaches loadGames' ItemsListener, which builds the
 * buy-in range slider once and refreshes the filter bar. Filter criteria live in
 * PokerLobbyManager, keyed by categoryId: the fragment writes buy-in bounds there and reads the
 * resulting Filter back into the adapter. A filter marked pending by the manager's callback is
 * applied by applyPendingFilter on the next lifecycle event seen while resumed.
 */
package com.elmedor.casinog.fragments

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.elmedor.casinog.adapters.MyClubsAdapter
import com.elmedor.casinog.adapters.PokerGameCategoryAdapter
import com.elmedor.casinog.adapters.itemdecorations.SpacingItemDecoration
import com.elmedor.casinog.analytics.AnalyticsEvent
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.databinding.CategoryPokerTabBinding
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.views.EndlessScrollListener
import com.elmedor.casinog.views.ImageViewWithNudge
import com.elmedor.casinog.views.MfGridLayoutManager
import com.elmedor.casinog.views.RangeSlider
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.casinog.views.WidgetViewFactory
import com.elmedor.casinog.views.viewholders.CasinoBaseViewHolder
import com.elmedor.auth.Currency
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfPokerDelegate
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.TrackableScreen
import com.elmedor.auth.LoadingOverlay
import com.elmedor.auth.PokerGameKey
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.StyleManager2
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.poker.GameLabels
import com.elmedor.core.poker.HomeClubListener
import com.elmedor.core.poker.HomeClubManager
import com.elmedor.core.poker.PokerLobbyManager
import com.elmedor.mppoker.Error
import com.elmedor.mppoker.GameItem
import com.elmedor.mppoker.HomeGamesProvider
import com.elmedor.mppoker.ListProvider
import com.elmedor.mpsrv.Translation
import uspa.elmedor.casino.R

/**
 * Registers itself as an observer of its own lifecycle in onCreate, so onLifecycleEvent runs on
 * every lifecycle event.
 */
class PokerCategoryTabFragment : Fragment(), LifecycleObserver, ValueTextFormatter, TrackableScreen {

    /**
     * Assigned in onCreate and read by the slider labels, the adapter and view styling, so it must
     * be set before any view work.
     */
    private lateinit var tabStyle: JsonObject
    private var adapter: PokerGameCategoryAdapter? = null
    private var clubAdapter: MyClubsAdapter? = null
    private var scrollListener: GamesScrollListener? = null
    /**
     * The bounds currently shown on the slider. Only updateBuyInRange writes them; until the
     * slider is set up they stay at 0 and Long.MAX_VALUE.
     */
    private var minBuyIn: Long = 0
    private var maxBuyIn: Long = Long.MAX_VALUE
    /**
     * True once the slider has been built. It stops loadBuyInRange from building it again, decides
     * slider visibility, and is reset to false by applyPendingFilter.
     */
    private var rangeApplied = false
    /**
     * Set when the filter callback is registered and cleared by applyPendingFilter once the tab is
     * resumed and visible.
     */
    private var filterPending = false
    private var categoryId: String? = null
    private var delegate: MfPokerDelegate? = null
    private var loader: LoadingOverlay? = null
    private var binding: CategoryPokerTabBinding? = null
    /**
     * Nullable so onDestroy can drop it. Both club callbacks redraw the empty-clubs message and
     * request a lobby refresh.
     */
    private var clubListener: HomeClubListener? = object : HomeClubListener {
        override fun onClubsUpdated() {
            refreshClubsState()
        }

        override fun onError(error: Error) {}

        override fun onClubChanged(userId: Long) {
            refreshClubsState()
        }
    }
    /**
     * Links PokerLobbyManager to the adapter. Registration marks a filter as pending and drops the
     * adapter's provider, and each change pushes this category's current Filter into the adapter.
     */
    private val filterListener: PokerLobbyManager.FilterCallback = object : PokerLobbyManager.FilterCallback {
        override fun onCallbackRegistered() {
            filterPending = true
            adapter?.deleteProvider()
        }

        override fun onFilterChanged() {
            adapter?.setFilter(PokerLobbyManager.getFiltersByKey()[categoryId] as ListProvider.Filter?)
        }
    }
    /**
     * Holders of the category filter widgets. They are rebuilt by rebuildCategoryTabs and cleared
     * there and in onDestroyView.
     */
    private val categoryViewHolders = ArrayList<CasinoBaseViewHolder>()

    /**
     * Does nothing until the slider exists. After that it shows the slider, rebuilds the category
     * widgets, marks the filter button by whether any criteria are set, and then updates filter
     * visibility.
     */
    private fun refreshFilterState(hasFilterData: Boolean) {
        if (rangeApplied) {
            binding?.slider?.visibility = View.VISIBLE
            categoryId?.let {
                rebuildCategoryTabs(it)
                val hasFilter = PokerLobbyManager.hasAnyFilterCriteria(it)
                setFilterSelected(hasFilter)
            }
            updateFilterVisibility(hasFilterData)
        }
    }

    /**
     * Builds the slider once per filter state. It returns early if the slider is already built, on
     * the suggested page, or when the total count i is below the lobby service's slider threshold;
     * for example, with a threshold of 20 and i of 12 no slider is built.
     */
    private fun loadBuyInRange(i: Long, defaultMinBuyIn: Long, defaultMaxBuyIn: Long, isPlayMoney: Boolean, minBuyInTypeText: String, lpCurrency: String) {
        if (rangeApplied || isSuggestedPage() || MfLobbyService.getInstance().getSliderThreshold() > i) {
            return
        }

        // Play money wins over everything; otherwise the lpCurrency code is used when it is
        // non-empty, else USD.
        val currency: Currency = if (isPlayMoney) {
            Currency.PLAY
        } else if (lpCurrency.isNotEmpty()) {
            Currency.CurrencyInfoFactory.fromCode(lpCurrency)
        } else {
            Currency.USD
        }

        val buyInSteps = parseAmountsInRange(minBuyInTypeText, currency, defaultMinBuyIn, defaultMaxBuyIn)
        // A slider is only built when there are more than three steps; with three or fewer,
        // rangeApplied stays false and a later list can try again.
        if (buyInSteps != null && buyInSteps.size > 3) {
            // Saved bounds are mapped to step indices by exact equality. A bound with no equal
            // step keeps its default end. For steps [1, 2, 5, 10, 25] with saved min 5 and max 25,
            // the indices are 2 and 4. If min equals max, only the min branch matches.
            val selectedPrizeRange = PokerLobbyManager.getFiltersByKey()[categoryId] as ListProvider.Filter?
            var selectedMinIndex = 0
            var selectedMaxIndex = buyInSteps.size - 1

            if (selectedPrizeRange != null) {
                buyInSteps.forEachIndexed { index, rangeValue ->
                    when (rangeValue) {
                        selectedPrizeRange.minBuyIn -> selectedMinIndex = index
                        selectedPrizeRange.maxBuyIn -> selectedMaxIndex = index
                    }
                }
            }

            setupRangeSlider(buyInSteps, currency, selectedMinIndex, selectedMaxIndex)
            rangeApplied = true
        }
    }

    /**
     * Stores the new bounds and rebuilds both labels from the tab style. The silent flag
     * suppresses the analytics event, so the initial setup is not reported as a user range choice.
     */
    private fun updateBuyInRange(l: Long, h: Long, c: Currency, silent: Boolean) {
        minBuyIn = l
        maxBuyIn = h
        val minText = getValueText("TXTCLI_Min", l, c, tabStyle, false)
        val maxText = getValueText("TXTCLI_Max", h, c, tabStyle, false)

        binding?.slider?.let {
            val lowValue = getValueText("Min", l, c, tabStyle, true)
            val highValue = getValueText("Max", h, c, tabStyle, true)
            if (!silent) {
                // The event value is the two short-form texts joined as "low - high".
                CasinoAnalytics.sendTimedEvent("filterSliderRange", AnalyticsEvent.InputType.kBEInputType_range, "$lowValue - $highValue")
            }
            it.setValueLabels(minText, maxText)
        }
    }

    /**
     * The slider works on step indices 0..size-1, not on amounts. The listener maps indices back
     * to amounts through values, so values must not change while the listener is attached.
     */
    private fun setupRangeSlider(
            values: List<Long>,
            c: Currency,
            minIndex: Int,
            maxIndex: Int
    ) {
        val styles = StyleBinder.buildTextStyles(JsonUtils.getObject(tabStyle, "label"))
        binding?.slider?.let {
            it.setValueSeparator(StringUtils.styledString(" - ", styles))
            it.setThickness(3f)
            it.setThumbsColor(Color.TRANSPARENT)
            it.setThumb(ResourcesCompat.getDrawable(
                    it.resources,
                    R.drawable.ic_pkr_thumb_padding,
                    null
            ))
            it.setStepsApart(2)
            it.setMin(0)
            it.setMax(values.size - 1)
            it.setStart(minIndex)
            it.setEnd(maxIndex)

            // Applies the initial bounds silently, before the listener is attached.
            updateBuyInRange(values[minIndex], values[maxIndex], c, true)
            it.setRangeChangeListener(object : RangeSlider.RangeChangeListener {
                override fun onRangeChanged(
                        start: Int,
                        end: Int
                ) {
                    // Slider positions are indices into values. Dragging updates the labels and
                    // the stored minBuyIn and maxBuyIn, and once a touch has started the filter
                    // is applied from those stored bounds.
                    updateBuyInRange(values[start], values[end], c, false)
                    if (touched) {
                        applyFilter(categoryId, it.context, minBuyIn, maxBuyIn)
                    }
                }

                // Belongs to this listener and is never reset. Range changes before the first
                // touch only update labels and stored bounds; after it, each change also applies
                // the filter.
                private var touched = false

                override fun onRangeTouchStarted() {
                    // The loader is hidden and the filter is applied right away with the stored
                    // bounds, before any drag moves the thumbs.
                    loader?.setLoadingVisible(false)
                    touched = true
                    applyFilter(categoryId, it.context, minBuyIn, maxBuyIn)
                }
            })
            it.notifyRangeChanged()
        }
    }

    /**
     * Only the two home-games page ids count. They make the empty home-games layout appear when a
     * list has zero games.
     */
    private fun isHomeGamesPageId(): Boolean {
        val pageID = arguments?.getString(ARG_PAGE_ID)
        return (pageID == "sn.home-games-mtt") || (pageID == "sn.home-games-cash")
    }

    private fun isClubsPage(): Boolean {
        return arguments?.getString(ARG_PAGE_ID) == "sn.home-games-clubs"
    }

    /**
     * The id must contain one of the game-page prefixes and none of the card-game keywords; a null
     * id gives false. For example, "poker-cash-nlhe" passes and "poker-cash-stud" does not.
     */
    private fun isShownCategory(categoryId: String?): Boolean {
        return gamePagePrefixes.any { categoryId?.contains(it) == true } && cardGameKeywords.none { categoryId?.contains(it) == true }
    }

    /**
     * Creates the games adapter for the given filter key and registers for its filter changes.
     */
    private fun loadGames(
            categoryId: String,
            showAll: Boolean
    ) {
        // Runs on each list result. It hides the loader, reports the count, updates the filter
        // bar, may build the slider, and toggles the empty home-games layout.
        val listener = object : PokerGameCategoryAdapter.ItemsListener {
            override fun onListReady(
                    categoryId: String?,
                    key: PokerGameKey,
                    info: ListProvider.ItemListInfo,
                    pageId: String
            ) {
                loader?.setLoadingVisible(false)
                val count = info.totalCount
                PokerLobbyManager.notifyGamesUpdated(key, count)
                updateFilterVisibility(count == 0L)
                if (count > 0) {
                    if (!rangeApplied) {
                        // The list info is stored only while the slider has not been built yet.
                        this@PokerCategoryTabFragment.categoryId?.let { PokerLobbyManager.putItemListInfo(it, info) }
                    }

                    // The slider range comes from the list's available ranges, and the game type
                    // string is used as the min buy-in type text.
                    loadBuyInRange(count, info.availableRanges.minBuyIn, info.availableRanges.maxBuyIn, key.isPlayMoney, key.gameType.orEmpty(), pageId)

                    adapter?.let {
                        // A requestedCount of 0 means the adapter was created with page size 0
                        // because a filter had to be loaded. The first result then sets the saved
                        // filter and requests PAGE_SIZE items.
                        if (it.requestedCount == 0) {
                            it.setFilterAndOrder(
                                    PokerLobbyManager.getFiltersByKey()[this@PokerCategoryTabFragment.categoryId]
                                            as ListProvider.Filter?, PAGE_SIZE
                            )
                            // showAll is true when the saved state says the tab had filter
                            // criteria at rotation.
                            if (showAll || count == 0L) {
                                refreshFilterState(count == 0L)
                            }
                        } else {
                            refreshFilterState(count == 0L)
                        }
                    }
                } else {
                    refreshFilterState(count == 0L)
                }

                binding?.emptyHomeGamesLayout?.visibility =
                        if (isHomeGamesPageId() && count == 0L) View.VISIBLE else View.GONE
            }

            override fun onItemsChanged(items: List<GameItem>) {
                CasinoAnalytics.ignoreGameItems(items)
            }
        }

        // loadFilterIfMissing returns true when it had to load a filter. The adapter then starts
        // with page size 0 and waits for setFilterAndOrder in onListReady.
        val filter = PokerLobbyManager.loadFilterIfMissing(categoryId)
        val pageSize = if (filter) 0 else PAGE_SIZE
        // The adapter starts visible only if the fragment is already resumed. The tournament id
        // becomes null when the argument is absent or not a whole number.
        adapter = PokerGameCategoryAdapter(
                categoryId,
                pageSize,
                tabStyle,
                null,
                visible = lifecycle.currentState == Lifecycle.State.RESUMED,
                itemsListener = listener,
                tournIdSetToInject = arguments?.getString(ARG_TOURN_ID)?.toBigIntegerOrNull()
        )

        // Unregistered in onDestroyView with the same categoryId and listener.
        PokerLobbyManager.registerCallback(categoryId, filterListener)

    }

    /**
     * Writes the bounds into PokerLobbyManager first, then reads the category's Filter back, so
     * the adapter gets the updated entry. With a null categoryId nothing is written, and the
     * lookup uses a null key.
     */
    fun applyFilter(
        categoryId: String?,
        context: Context?,
        minBuyIn: Long,
        maxBuyIn: Long
    ) {
        categoryId?.let { PokerLobbyManager.setBuyInRange(it, minBuyIn, maxBuyIn, false) }
        adapter?.setFilter(
            PokerLobbyManager.getFiltersByKey()[categoryId] as ListProvider.Filter?
        )
    }

    /**
     * Order: deselect the button, reset the manager's range, then apply the stored slider bounds
     * through applyFilter.
     */
    fun clearFilter() {
        categoryId?.let {
            setFilterSelected(false)
            PokerLobbyManager.resetBuyInRange(it)
            applyFilter(categoryId, context, minBuyIn, maxBuyIn)
        }
    }

    /**
     * Falls back from "sn.all-games-<category>" to the page id, then to "sn.gai.dontsend".
     */
    override fun getTrackingName(): String {
        return arguments?.getString(ARG_CATEGORY_ID)?.let { "sn.all-games-$it" }
                ?: arguments?.getString(ARG_PAGE_ID)
                    ?: "sn.gai.dontsend"
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The span count is only updated while resumed; otherwise the grid keeps its columns until
        // the view is rebuilt.
        if (this.lifecycle.currentState == Lifecycle.State.RESUMED) {
            val columns = DisplayUtils.getGridColumns(resources)
            val layoutManager = binding?.list?.layoutManager as? GridLayoutManager
            layoutManager?.spanCount = columns
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoryId = arguments?.getString(ARG_CATEGORY_ID)
        tabStyle = JsonUtils.asObject(StyleManager2.getInstance().getStyle("poker-category-tab-style"))
        lifecycle.addObserver(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The binding is held until onDestroyView sets it to null, so every later view access goes
        // through binding?.
        val fragmentBinding = CategoryPokerTabBinding.inflate(inflater, container, false)
        binding = fragmentBinding
        val homeScreen = fragmentBinding.root
        loader = LoadingOverlay("sn.gai.dontsend")
                .also {
                    it.onCreateView(
                            homeScreen,
                            layoutInflater,
                            savedInstanceState
                    )
                }
        return homeScreen
    }

    /**
     * Lets the manager drop this category's filter, and drops the club listener so later resumes
     * cannot attach it.
     */
    override fun onDestroy() {
        categoryId?.let { PokerLobbyManager.removeFilterIfUnused(it) }
        clubListener = null
        loader?.cancelFadeOut()
        super.onDestroy()
    }

    /**
     * Unregisters the delegate and filter callback before dropping the adapter's provider and the
     * binding, so callbacks arriving during teardown find a null adapter rather than a stale one.
     */
    override fun onDestroyView() {
        delegate?.unregister()
        delegate = null

        PokerLobbyManager.unregisterCallback(categoryId, filterListener)

        this.adapter?.deleteProvider()
        this.adapter = null
        categoryViewHolders.clear()
        binding = null
        super.onDestroyView()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycleEvent() {
        // Passes whether the current state is RESUMED, which applyPendingFilter uses as the
        // visible flag.
        applyPendingFilter(this.lifecycle.currentState == Lifecycle.State.RESUMED)
    }

    override fun onPause() {
        super.onPause()
        loader?.setLoadingVisible(false)
    }

    override fun onResume() {
        super.onResume()
        if (isClubsPage()) {
            // The club request is only made if attachListener returns non-null, and it repeats on
            // every resume.
            HomeClubManager.attachListener(clubListener)?.requestUserClubs()
        }
        trackPageView()
    }

    private fun trackPageView() {
        // getFilterKey turns a null categoryId into the text "null", which is why that value falls
        // back to the tracking name.
        val key = getFilterKey().takeIf { it != "null" } ?: getTrackingName()
        val newTrackingName: String =
            if (key.startsWith("poker-")) {
                // Every "poker-" is replaced. For example, "poker-cash/suggested" becomes
                // "poker-all-games-cash/suggested".
                key.replace("poker-", "poker-all-games-")
            } else {
                key
            }
        CasinoAnalytics.setUserContext(newTrackingName)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves whether the category has any filter criteria. onViewCreated reads it back as
        // loadGames' showAll argument; "FakeNoCategory" stands in when categoryId is null.
        val isOpen = PokerLobbyManager.hasAnyFilterCriteria(categoryId ?: "FakeNoCategory")
        outState.putBoolean(ARG_IS_ROTATED_AND_FILTERING, isOpen)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { fragmentBinding ->

            val filterKey = getFilterKey()
            // The clubs page never creates the games adapter, so the list uses clubAdapter; other
            // pages leave clubAdapter null and use the games adapter.
            if (isClubsPage()) {
                val list = HomeClubManager.getClubs()
                // clubInfos lives in the companion object, so the latest club list is shared by
                // every instance of this fragment.
                clubInfos = list
                clubAdapter = MyClubsAdapter(list)
                showNoClubsMessage()
            } else {
                loadGames(filterKey, savedInstanceState?.getBoolean(ARG_IS_ROTATED_AND_FILTERING) == true)
            }
            // Gaps come from the style's collection.gap value, defaulting to "0", and are parsed
            // into the spacing values for the item decoration.
            val spacings = JsonUtils.asStringOr(
                    JsonUtils.asObject(JsonUtils.getObject(tabStyle, "collection"))["gap"], "0")
                .run { StyleBinder.parseSpacing(this) }
            val cols = DisplayUtils.getGridColumns(resources)
            val layoutManager = MfGridLayoutManager(activity, cols)
            fragmentBinding.list.layoutManager = layoutManager
            (fragmentBinding.list.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            fragmentBinding.list.adapter = clubAdapter ?: adapter
            // Tablets keep 30 off-screen item views cached and other devices keep 10.
            fragmentBinding.list.setItemViewCacheSize(if (DisplayUtils.isTablet()) 30 else 10)
            fragmentBinding.list.setHasFixedSize(true)
            fragmentBinding.list.addItemDecoration(SpacingItemDecoration(*spacings))
            fragmentBinding.clearFilterButton.setOnClickListener(this::clearFilterClick)
            scrollListener = GamesScrollListener(layoutManager, this)
            fragmentBinding.list.addOnScrollListener(scrollListener!!)
            fragmentBinding.filterBar.filterButton.setOnClickListener(this::onFilterOpen)
            val delegate = object : MfPokerDelegate() {

                override fun onLobbyReady() {
                    adapter?.notifyDataSetChanged()
                }

                override fun onPlayersUpdate(
                    type: Int,
                    items: List<String>,
                    components: List<String>?,
                    removed: Boolean
                ) {
                    // Player updates change the manager's filter only while the fragment is
                    // resumed; otherwise they are dropped.
                    if (isResumed) {
                        categoryId?.let {
                            PokerLobbyManager.applyFilterChange(
                                it,
                                type,
                                items,
                                components,
                                removed
                            )
                        }
                    }
                }
            }
            // Stored so onDestroyView can unregister it and set it to null.
            this.delegate = delegate

            StyleBinder.styleView(view, tabStyle)
        }
    }

    private fun clearFilterClick(view: View) {
        // The loader is shown before clearing and is hidden again by the next list result or a
        // slider touch.
        this.loader?.setLoadingVisible(true)
        clearFilter()
    }

    /**
     * For example, category "poker-cash" on the suggested page gives "poker-cash/suggested"; a
     * null categoryId gives "null".
     */
    private fun getFilterKey() = categoryId + (if (isSuggestedPage()) "/suggested" else "")

    private fun isSuggestedPage(): Boolean {
        return arguments?.getString(ARG_PAGE_ID) == "suggested"
    }

    private fun showNoClubsMessage() {
        loader?.setLoadingVisible(false)
        binding?.run {
            // Without clubs, the empty layout shows a translated title and hides the subtitle;
            // otherwise the whole layout is hidden.
            if (!HomeClubManager.hasClubs()) {
                emptyHomeGamesLayout.visibility = View.VISIBLE
                emptyHomeGameTitleText.text =
                        Translation.translate("TXTMOB_You_have_no_clubs_associated_w_ELL_1")
                emptyHomeGameSubtitleText.visibility = View.GONE
            } else {
                emptyHomeGamesLayout.visibility = View.GONE
            }
        }
    }

    private fun refreshClubsState() {
        showNoClubsMessage()
        MfLobbyService.getInstance().postAcmsRefresh(false)
    }

    /**
     * Walks each section of the branded lobby filter layout. Matches are counted per section
     * across its toggle-filter items, and the method returns true as soon as a count reaches the
     * section's filterMinOptions (default 2). For example, with minimum 2, one type-2 item whose
     * values name two available game types returns true.
     */
    private fun hasBranchFilter(): Boolean {
        val scope = JsonUtils.asArray(MfLobbyService.getInstance().layoutJson["pkr-branded-lobby-filter"])
        for (section in scope) {
            val items = JsonUtils.getArray(section, "items")
            val minOptions = JsonUtils.getInt(section, "filterMinOptions", 2)
            var matchCount = 0
            for (obj in items) {
                val action = JsonUtils.getObject(obj, "action")
                if ("action-toggle-filter" == JsonUtils.getString(action, "uuid")) {
                    val filterData = JsonUtils.getObject(action, "filterData")
                    val filterType: Int = JsonUtils.getInt(filterData, "filterType", -1)
                    val filterValues = JsonUtils.getStringArray(filterData, "filterValues")
                    val filter = PokerLobbyManager.getAvailableRanges()
                    // Without available ranges nothing is counted for the item, but the count
                    // check below still runs.
                    if (filter != null) {
                        // Counts every available option that the filter item lists
                        when (filterType) {
                            // Type 1 counts four kinds of options, each only when that kind has
                            // more than one value. The other types need at least one value.
                            1 -> {
                                filter.tableVariantTypes?.takeIf { it.size > 1 }?.forEach {
                                    if (filterValues?.contains(GameLabels.tableVariantName(it)) == true) {
                                        matchCount++
                                    }
                                }
                                filter.tableHasCapTypes?.takeIf { it.size > 1 }?.forEach {
                                    if (filterValues?.contains(GameLabels.tableCapName(it)) == true) {
                                        matchCount++
                                    }
                                }
                                filter.tableHasAnteTypes?.takeIf { it.size > 1 }?.forEach {
                                    if (filterValues?.contains(GameLabels.tableAnteName(it)) == true) {
                                        matchCount++
                                    }
                                }
                                filter.gameCategoryTypes?.takeIf { it.size > 1 }?.forEach {
                                    if (filterValues?.contains(GameLabels.gameCategoryName(it)) == true) {
                                        matchCount++
                                    }
                                }
                            }
                            2 -> {
                                filter.gameTypes?.takeIf { it.size > 0 }?.forEach {
                                    if (filterValues?.contains(GameLabels.gameTypeName(it)) == true) {
                                        matchCount++
                                    }
                                }
                            }
                            3 -> {
                                filter.maxTableSizeTypes?.takeIf { it.size > 0 }?.forEach {
                                    if (filterValues?.contains(GameLabels.maxTableSizeName(it)) == true) {
                                        matchCount++
                                    }
                                }
                            }
                            4 -> {
                                filter.gameSpeeds?.takeIf { it.size > 0 }?.forEach {
                                    if (filterValues?.contains(GameLabels.tournSpeedName(it)) == true) {
                                        matchCount++
                                    }
                                }
                            }
                            6, 9 -> {
                                filter.tournVariantTypes?.takeIf { it.size > 0 }?.forEach {
                                    if (filterValues?.contains(GameLabels.tournVariantName(it)) == true) {
                                        matchCount++
                                    }
                                }
                            }
                        }
                    }
                    if (matchCount >= minOptions) {
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun setFilterSelected(selected: Boolean) {
        binding?.let {
            it.filterBar.filterButton.let { view ->
                view.isSelected = selected
                if (view is ImageViewWithNudge) {
                    view.nudgeVisible = selected
                }
            }
        }
    }

    /**
     * Sets the active list and ensures a filter before the widgets are built from layout JSON.
     * Only entries with visibility true get a holder. Each holder is bound with its index in the
     * full array, including hidden entries, and gets a fresh view id.
     */
    private fun rebuildCategoryTabs(id: String?) {
        id?.let {
            PokerLobbyManager.setActiveItemList(it)
            PokerLobbyManager.ensureFilter(it)
        }
        // Rebuild category views
        val visibility = this.isShownCategory(id)
        binding?.let {
            if (visibility) {
                it.filtersContainer.visibility = View.VISIBLE
                // The filter button appears only when hasBranchFilter finds enough matching
                // options.
                it.filterBar.filterButton.visibility = if (hasBranchFilter()) View.VISIBLE else View.GONE
                it.filtersContainer.removeAllViews()
                categoryViewHolders.clear()
                JsonUtils.asArray(MfLobbyService.getInstance().layoutJson["pkr-branded-lobby-category-filter"]).forEachIndexed { index: Int, me: JsonElement ->
                    val obj = JsonUtils.asObject(me)
                    if (JsonUtils.asBoolean(obj["visibility"], false)) {
                        val style = JsonUtils.asStringOr(obj["style"], "")
                        val viewHolder = WidgetViewFactory.selectViewHolder(
                            JsonUtils.asStringOr(obj["uuid"], "default"),
                            style,
                            it.filtersContainer,
                            this
                        )
                        WidgetViewFactory.bindJson(viewHolder, obj, index)
                        viewHolder.itemView.id = View.generateViewId()
                        categoryViewHolders.add(viewHolder)
                        it.filtersContainer.addView(viewHolder.itemView)
                    }
                }
            } else {
                it.filterBar.filterButton.visibility = View.GONE
                it.filtersContainer.visibility = View.GONE
            }

        }
    }

    /**
     * Slider visibility follows rangeApplied. With hasFilterData false the filter view is hidden.
     * With true, only a shown category off the clubs page changes anything, and the clear button
     * and selected state then follow the saved criteria.
     */
    private fun updateFilterVisibility(hasFilterData: Boolean) {
        binding?.let { fragmentBinding ->
            fragmentBinding.slider?.visibility = if (rangeApplied) View.VISIBLE else View.GONE
            if (!hasFilterData) {
                fragmentBinding.filter.visibility = View.GONE
            } else if (!isClubsPage() && isShownCategory(categoryId)) {
                fragmentBinding.filter.visibility = View.VISIBLE
                val hasFilter = PokerLobbyManager.hasAnyFilterCriteria(categoryId ?: "FakeNoCategory")
                fragmentBinding.clearFilterButton.visibility =
                        if (hasFilter) View.VISIBLE else View.GONE
                setFilterSelected(hasFilter)
            }
        }
    }

    /**
     * Only acts while resumed. A pending filter is dropped by setting a null filter, with page
     * size 0 when the filter was just loaded. rangeApplied is reset so the next list result can
     * rebuild the slider. setShowAll runs on each call while resumed.
     */
    private fun applyPendingFilter(visible: Boolean) {
        val pageVisible = isResumed
        if (pageVisible) {
            if (filterPending && visible) {
                if (PokerLobbyManager.loadFilterIfMissing(getFilterKey())) {
                    adapter?.setFilterAndOrder(null, 0)
                } else {
                    adapter?.setFilter(null)
                }
                rangeApplied = false
                filterPending = false
            }
            adapter?.setShowAll(visible, false)
        }
    }

    /**
     * Tracks the filter tap and runs the category filter action.
     */
    private fun onFilterOpen(view: View) {
        CasinoAnalytics.sendContexts("filter")
        ActionHandler.getInstance().executeAction(
                NavigatorFacade.getCurrentFragment(), buildCategoryFilter(categoryId)
        )
    }

    inner class GamesScrollListener(
            layoutManager: MfGridLayoutManager,
            private val fragment: PokerCategoryTabFragment
    ) : EndlessScrollListener(
        previousItemCount = PAGE_SIZE,
        layoutManager = layoutManager) {
        /**
         * Asks the adapter for more items, sized by the listener's previous item count, or
         * PAGE_SIZE when the scroll listener is null.
         */
        override fun onLoadMore() {
            adapter?.loadMore(scrollListener?.getPreviousItemCount() ?: PAGE_SIZE)
        }
    }

    companion object Factory {
        fun create(
                categoryId: String?,
                pageId: String?,
                styleId: String?,
                tourn_id: String?
        ): PokerCategoryTabFragment {
            // Every argument is stored in the Bundle, including nulls, so fragment recreation
            // keeps them.
            return PokerCategoryTabFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CATEGORY_ID, categoryId)
                    putString(ARG_PAGE_ID, pageId)
                    putString(ARG_STYLE_ID, styleId)
                    putString(ARG_TOURN_ID, tourn_id)
                }
            }
        }

        private const val ARG_CATEGORY_ID = "ARG_CATEGORY_ID"
        const val ARG_PAGE_ID = "ARG_PAGE_ID"
        private const val ARG_STYLE_ID = "ARG_STYLE_ID"
        private const val ARG_TOURN_ID = "TOURN_ID"
        private const val ARG_IS_ROTATED_AND_FILTERING = "IS_ROTATED_AND_FILTERING"
        /**
         * The size of the first page request and the scroll listener's starting item count.
         */
        private const val PAGE_SIZE = 30

        /**
         * A category id must contain one of these to show the filter bar and category widgets.
         */
        private val gamePagePrefixes = listOf(
                "poker-mtt",
                "poker-pff-mtt",
                "poker-cash",
                "poker-pff-cash",
                "poker-sng",
                "poker-pff-sng"
        )
        /**
         * A category id containing any of these hides the filter bar even when it has a game-page
         * prefix.
         */
        private val cardGameKeywords = listOf("carddraw", "badugi", "stud")
        private var clubInfos: List<HomeGamesProvider.HgClubInfo> = mutableListOf()
    }
}
