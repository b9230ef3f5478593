/*
 * Shows the upcoming poker tournaments of one category in a grid RecyclerView, with a buy-in range
 * slider, a row of JSON-configured filter widgets, an empty-filter state and a manual load-more
 * button. onCreate reads the category id and style config and registers the fragment as an
 * observer of its own lifecycle. onViewCreated builds the adapter, registers filterListener with
 * PokerLobbyManager and then configures the list. Results arrive through the adapter's
 * ItemsListener: onListReady records the count, builds the slider once, and then either makes the
 * first filtered request or updates the filter UI. Slider drags and the clear button write a
 * buy-in range into PokerLobbyManager and hand its filter back to the adapter, while the shared
 * flags listLoaded and refreshPending gate slider setup and the reload done on resume.
 */
package com.elmedor.casinog.fragments

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.JsonObject
import com.elmedor.casinog.App
import com.elmedor.casinog.adapters.PokerGameCategoryAdapter
import com.elmedor.casinog.adapters.itemdecorations.SpacingItemDecoration
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.databinding.UpcomingTrnPokerBinding
import com.elmedor.casinog.fragments.lobby.PokerLobbyFragment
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
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LoadingOverlay
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfPokerDelegate
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.PokerGameKey
import com.elmedor.auth.StyleManager2
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.poker.PokerLobbyManager
import com.elmedor.mf.utils.parseBoolean
import com.elmedor.mppoker.GameItem
import com.elmedor.mppoker.ListProvider
import uspa.elmedor.casino.R

/**
 * The fragment observes its own lifecycle through onLifecycleEvent, so each lifecycle event also
 * passes through handleResumeState.
 */
class PokerCategoryUpcomingTournamentsFragment : PokerLobbyFragment(), LifecycleObserver, ValueTextFormatter {
    /**
     * Read from ARG_CATEGORY_ID and used as the key for every PokerLobbyManager call; it may be
     * null if newInstance was given null.
     */
    private var categoryId: String? = null

    /** Layout config params parsed from JSON.  */
    private var styleConfig: JsonObject? = null

    /**
     * Created in setupTournamentList and set to null in onDestroyView, so every use after the view
     * is gone has to check for null.
     */
    private var adapter: PokerGameCategoryAdapter? = null
    /**
     * Kept so that onLoadMoreClicked can ask how many items the last page held.
     */
    private var pagingListener: EndlessScrollListener? = null

    /** Buy-in slider min value  */
    private var minBuyIn: Long = 0

    /** Buy-in slider max value  */
    private var maxBuyIn = Long.MAX_VALUE

    /** Set when the filters are reset; the list is refreshed on the next resume  */
    private var refreshPending = false

    /** Controls if slider has been loaded and available to set or reset the min/max selections  */
    private var listLoaded = false
    /**
     * Recomputes the column count on rotation or resize, but only when the list's layout manager
     * is a GridLayoutManager; otherwise nothing changes.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val columns = DisplayUtils.getGridColumns(resources)
        val layout = binding?.list?.layoutManager
        val grid = if (layout is GridLayoutManager) layout else null
        grid?.spanCount = columns
    }

    /**
     * Style and category are read once here, so later calls to onCreateView reuse them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoryId = arguments?.getString("ARG_CATEGORY_ID")
        styleConfig = JsonUtils.asObject(StyleManager2.getInstance().getStyle("poker-category-trn-style"))
        lifecycle.addObserver(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = UpcomingTrnPokerBinding.inflate(inflater, container, false)
        val root = binding!!.root
        // The overlay is stored in the inherited webController, which the list callbacks and the
        // slider use to show or hide loading.
        webController = LoadingOverlay(trackingName)
        (webController as LoadingOverlay).onCreateView(root, layoutInflater, savedInstanceState)
        return root
    }

    /**
     * Runs before super so PokerLobbyManager can drop this category's filter once the fragment is
     * gone for good; nothing happens when categoryId is null.
     */
    override fun onDestroy() {
        categoryId?.let {
            PokerLobbyManager.removeFilterIfUnused(
                it
            )
        }
        super.onDestroy()
    }

    /**
     * Unregisters the filter callback and releases the adapter's provider before the binding is
     * cleared, so no callback reaches a view that no longer exists.
     */
    override fun onDestroyView() {
        PokerLobbyManager.unregisterCallback(categoryId, filterListener)
        if (adapter != null) adapter!!.deleteProvider()
        adapter = null
        this.binding = null
        super.onDestroyView()
    }

    override fun getTrackingName(): String {
        return "sn.poker-mtt"
    }

    override fun getLobbyName(): String = "pokerTournaments"
    override fun getLobbyKey(): String = "rows_poker_tournaments"

    /**
     * Hides any loading indicator left visible by a slider drag or reload.
     */
    override fun onPause() {
        super.onPause()
        webController?.setLoadingVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null becomes an empty string here, so setupTournamentList always receives a non-null
        // key.
        val categoryId = this.categoryIdOrEmpty
        val styleId = arguments?.getString("ARG_STYLE_ID")
        JsonUtils.asObject(StyleManager2.getInstance().getStyle(styleId))

        //load the list
        setupTournamentList(categoryId)
        // The collection.gap value of the style, with "0" when it is missing, is parsed into the
        // spacing values passed to SpacingItemDecoration.
        val gap = StyleBinder
            .parseSpacing(
                JsonUtils.asStringOr(
                    JsonUtils.asObject(JsonUtils.getObject(styleConfig, "collection")).get("gap"),
                    "0"
                )
            )

        val binding = this.binding
        if (binding != null) {
            // list height is the screen height minus 235dp
            run {
                val p = binding.list.layoutParams
                p.height = DisplayUtils.getScreenSize(App.getAppContext()).y - DisplayUtils.dpToPx(
                    App.getAppContext(),
                    235f
                )
                binding.list.layoutParams = p
            }
            val columns = DisplayUtils.getGridColumns(resources)
            val manager = MfGridLayoutManager(activity, columns)
            binding.list.layoutManager = manager
            val animator = binding.list.itemAnimator
            if (animator is SimpleItemAnimator) {
                // Change animations are turned off so items updated in place do not flash.
                animator.setSupportsChangeAnimations(false)
            }
            binding.list.adapter = adapter
            // A larger view cache on tablets, 30 against 10, fits their higher column count.
            val cacheSize = if (DisplayUtils.isTablet()) 30 else 10
            binding.list.setItemViewCacheSize(cacheSize)
            binding.list.setHasFixedSize(true)
            binding.list.addItemDecoration(SpacingItemDecoration(*gap))

            binding.emptyFilterClearButton.setOnClickListener { v: View? -> onBackToTopClicked(binding, v) }
            // The list scrolls on its own only while the outer scroll view sits at its top;
            // returning false leaves the touch for normal handling.
            binding.scroll.setOnTouchListener { view1: View?, motionEvent: MotionEvent? ->
                binding.list.isNestedScrollingEnabled = !binding.scroll.canScrollVertically(-1)
                false
            }
            // With a threshold of 30, reaching the end only reveals btnLoadMore; the next page
            // loads when the user presses it.
            binding.list.addOnScrollListener(object : EndlessScrollListener(30, manager) {
                override fun onLoadMore() {
                    binding.btnLoadMore.visibility = View.VISIBLE
                }
            }.also { pagingListener = it })
            binding.btnLoadMore.setOnClickListener { v: View? -> onLoadMoreClicked(binding, v) }
            binding.filterBar.filterButton.setOnClickListener { v: View? -> onCategoryClicked(binding, v) }
            // Once the outer scroll view has moved off its top, nested scrolling is turned off so
            // the outer view handles the drag.
            binding.list.setOnTouchListener { view1: View?, motionEvent: MotionEvent? ->
                if (binding.scroll.canScrollVertically(-1)) {
                    binding.list.isNestedScrollingEnabled = false
                }
                false
            }
        }
        val binder = StyleBinder
        binder.styleView(view, JsonUtils.asObject(styleConfig))
    }

    /**
     * Builds the adapter and its listener and registers filterListener; it must be called before
     * the adapter is attached to the list.
     */
    fun setupTournamentList(categoryId: String) {
        val listener: PokerGameCategoryAdapter.ItemsListener =
            object : PokerGameCategoryAdapter.ItemsListener {
                override fun onListReady(
                    listKey: String?,
                    key: PokerGameKey,
                    info: ListProvider.ItemListInfo,
                    filterStyleId: String
                ) {
                    webController?.setLoadingVisible(false)
                    // The count reported for the query, used both for the lobby counters and to
                    // choose the branch below.
                    val itemsCount = info.totalCount
                    PokerLobbyManager.notifyGamesUpdated(key, itemsCount)
                    // An empty result only records the count and shows the empty-filter state; the
                    // slider and stored list info stay as they were.
                    if (itemsCount > 0) {
                        // The list info is stored only until the slider has been built, so later
                        // pages do not overwrite it.
                        if (!this@PokerCategoryUpcomingTournamentsFragment.listLoaded) {
                            this@PokerCategoryUpcomingTournamentsFragment.categoryId?.let {
                                PokerLobbyManager.putItemListInfo(
                                    it, info
                                )
                            }
                        }
                        // The gameType is passed as the categoryId parameter and filterStyleId as
                        // styleId, which picks the currency.
                        loadBuyInRanges(
                            itemsCount, info.availableRanges.minBuyIn,
                            info.availableRanges.maxBuyIn, key.isPlayMoney, key.gameType.orEmpty(), filterStyleId
                        )
                        val adapter = adapter
                        if (adapter != null) {
                            // When the adapter has no request in progress, the category's stored
                            // filter is applied with a page size of 30; any other result only
                            // refreshes the filter UI.
                            if (adapter.requestedCount == 0) {
                                adapter.setFilterAndOrder(
                                    PokerLobbyManager.getFiltersByKey()
                                        .get(this@PokerCategoryUpcomingTournamentsFragment.categoryId) as ListProvider.Filter?,
                                    30
                                )
                            } else {
                                // Always false here, because this branch requires itemsCount > 0.
                                applyFilterState(itemsCount == 0L)
                            }
                        }
                    } else {
                        applyFilterState(true)
                    }
                }

                override fun onItemsChanged(items: List<GameItem>) {
                    CasinoAnalytics.ignoreGameItems(items)
                }
            }
        val manager = PokerLobbyManager
        // When loadFilterIfMissing returns true the adapter starts with 0 items, and the
        // requestedCount == 0 branch in onListReady later makes the filtered request for 30.
        val maxItems = if (!manager.loadFilterIfMissing(categoryId)) 30 else 0
        adapter = PokerGameCategoryAdapter(
            categoryId, maxItems, styleConfig, null,
            lifecycle.currentState == Lifecycle.State.RESUMED, listener
        )
        manager.registerCallback(categoryId, filterListener)
    }

    private fun loadBuyInRanges(
        totalItems: Long,
        min: Long,
        max: Long,
        playMoney: Boolean,
        categoryId: String,
        styleId: String
    ) {
        // Builds the slider at most once per load, and only when the total reaches the service's
        // sliderThreshold.
        if (listLoaded || MfLobbyService.getInstance().sliderThreshold > totalItems) return
        // Play money wins; otherwise a non-empty styleId is read as a currency code, and USD is
        // used when it is empty.
        val currency: Currency = when {
            playMoney -> Currency.PLAY
            styleId.isNotEmpty() -> Currency.CurrencyInfoFactory.fromCode(styleId)
            else -> Currency.USD
        }
        val currencyValues = parseAmountsInRange(categoryId, currency, min, max)
        // Needs at least four distinct steps; with three or fewer the slider stays unset and
        // listLoaded stays false, so a later onListReady can try again.
        if (currencyValues != null && currencyValues.size > 3) {
            setupBuyInSlider(currencyValues, currency)
            listLoaded = true
        }
    }

    private fun setupBuyInSlider(values: List<Long>, currency: Currency) {
        val textStyles = StyleBinder
            .buildTextStyles(JsonUtils.getObject(styleConfig, "label"))
        if (binding != null && binding!!.slider != null) {
            val slider = binding!!.slider
            slider.setValueSeparator(StringUtils.styledString(" - ", textStyles))
            slider.setThickness(3f)
            slider.setThumbsColor(Color.TRANSPARENT)
            slider.setThumb(ResourcesCompat.getDrawable(
                slider.resources,
                R.drawable.ic_pkr_thumb_padding,
                null
            ))
            slider.setStepsApart(2)
            slider.setMin(0)
            // The slider works on indices 0 to size minus 1, which onRangeChanged maps back to
            // amounts: for values [10, 20, 50, 100, 200], from 1 to 3 gives a buy-in range of 20
            // to 100.
            slider.setMax(values.size - 1)
            slider.setRangeChangeListener(object : RangeSlider.RangeChangeListener {
                // Changes made before the first touch, such as the setup notification below,
                // update the labels and the stored range but do not filter.
                private var touched = false

                override fun onRangeTouchStarted() {
                    webController?.setLoadingVisible(true)
                    touched = true
                    // This applies the minBuyIn/maxBuyIn stored by the last onRangeChanged; each
                    // later change of this drag applies its own range.
                    applyFilter(
                        categoryId, slider.context,
                        minBuyIn, maxBuyIn
                    )
                }

                override fun onRangeChanged(from: Int, to: Int) {
                    minBuyIn = values[from]
                    maxBuyIn = values[to]
                    slider.setValueLabels(
                        getValueText(
                            "TXTCLI_Min",
                            minBuyIn, currency, JsonUtils.asObject(styleConfig), false
                        ),
                        getValueText(
                            "TXTCLI_Max",
                            maxBuyIn, currency, JsonUtils.asObject(styleConfig), false
                        )
                    )
                    if (touched) {
                        applyFilter(categoryId, slider.context, minBuyIn, maxBuyIn)
                    }
                }
            })
            // The listener is registered first, so this notification reaches it and sets the
            // initial labels and range.
            slider.notifyRangeChanged()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onLifecycleEvent() {
        // The flag is true only when the event left the lifecycle in RESUMED, which happens after
        // ON_RESUME.
        val isResumed = lifecycle.currentState == Lifecycle.State.RESUMED
        handleResumeState(isResumed)
    }

    private fun handleResumeState(isResumed: Boolean) {
        // This checks the fragment's own resumed state, not the parameter, which shadows it;
        // events that arrive while the fragment is not resumed are ignored.
        if (!this.isResumed) return

        if (refreshPending && isResumed) {
            // A filter that has just been loaded is applied with an order reset and no item count;
            // otherwise only the filter is cleared.
            if (PokerLobbyManager.loadFilterIfMissing(categoryIdOrEmpty)) {
                adapter?.setFilterAndOrder(null, 0)
            } else {
                adapter?.setFilter(null)
            }
            // Lets the next onListReady store the list info again and rebuild the slider for the
            // refreshed data.
            listLoaded = false
            refreshPending = false
        }
        // Hands the current resumed flag to the adapter on every handled event.
        if (adapter != null) adapter!!.setShowAll(isResumed, false)
    }

    private val filterListener: PokerLobbyManager.FilterCallback = object : PokerLobbyManager.FilterCallback {
        override fun onFilterChanged() {
            // Gives the adapter whatever filter PokerLobbyManager now holds for this category; it
            // is null if none is stored.
            adapter?.setFilter(
                PokerLobbyManager
                    .getFiltersByKey()[categoryId] as ListProvider.Filter?
            )
        }

        // Registration drops the adapter's provider and marks a reload that handleResumeState
        // performs on the next resume.
        override fun onCallbackRegistered() {
            refreshPending = true
            adapter?.deleteProvider()
        }
    }
    private val pokerDelegate2: MfPokerDelegate = object : MfPokerDelegate() {
        override fun onPlayersUpdate(
            groupId: Int,
            partGroupIds: List<String>,
            onlineFriendsLogins: List<String>?,
            onlineFriendsIds: Boolean
        ) {
            // Player updates are passed to PokerLobbyManager only while the fragment is resumed
            // and has a category.
            if (isResumed) {
                categoryId?.let {
                    PokerLobbyManager.applyFilterChange(
                        it,
                        groupId, partGroupIds, onlineFriendsLogins, onlineFriendsIds
                    )
                }
            }
        }
    }
    /**
     * Holds the view holders of the filter widgets; it is cleared and refilled together with
     * filtersContainer.
     */
    private val categoryViews = ArrayList<CasinoBaseViewHolder>()
    private fun onCategoryClicked(binding: UpcomingTrnPokerBinding, v: View?) {
        binding.btnLoadMore.visibility = View.GONE
        ActionHandler.getInstance()
            .executeAction(
                NavigatorFacade.getCurrentFragment(),
                buildCategoryFilter(categoryId)
            )
        binding.scroll.fullScroll(View.FOCUS_UP)
        binding.list.setNestedScrollingEnabled(true)
    }

    private fun onLoadMoreClicked(binding: UpcomingTrnPokerBinding, v: View?) {
        if (adapter != null) {
            // Requests as many items as the previous page held, or 30 when there is no paging
            // listener.
            adapter!!.loadMore(if (pagingListener != null) pagingListener!!.getPreviousItemCount() else 30)
        }
        v!!.visibility = View.GONE
        binding.scroll.fullScroll(View.FOCUS_UP)
        binding.list.setNestedScrollingEnabled(true)
    }

    /**
     * Bound to emptyFilterClearButton: it scrolls to the top and reloads the category without its
     * buy-in range.
     */
    private fun onBackToTopClicked(binding: UpcomingTrnPokerBinding, v: View?) {
        binding.scroll.fullScroll(View.FOCUS_UP)
        binding.list.setNestedScrollingEnabled(true)
        reloadCategory()
    }

    private val categoryIdOrEmpty: String
        private get() = categoryId ?: ""

    private fun reloadCategory() {
        categoryId?.let {
            // The filter button is deselected first, then the range is reset in PokerLobbyManager,
            // and then the filter is applied again with loading shown.
            setCategorySelected(false)
            PokerLobbyManager.resetBuyInRange(it)
            webController?.setLoadingVisible(true)
            applyFilter(categoryId, context, minBuyIn, maxBuyIn)
        }
    }

    /**
     * Stores the range under the category when the id is not null, then gives the adapter the
     * filter PokerLobbyManager keeps for that id.
     */
    fun applyFilter(
        id: String?,
        context: Context?,
        buyInMin: Long,
        buyInMax: Long
    ) {
        if (id != null) {
            PokerLobbyManager.setBuyInRange(id, buyInMin, buyInMax, false)
        }
        adapter?.setFilter(
            PokerLobbyManager
                .getFiltersByKey()[id] as ListProvider.Filter?
        )
    }

    private fun applyFilterState(empty: Boolean) {
        if (binding == null) return
        // Nothing changes until onListReady has built the slider, so the empty state and filter
        // bar never appear before it.
        if (!listLoaded) return
        if (!empty) {
            binding!!.emptyFilterLayout.visibility = View.GONE
            binding!!.slider.visibility = View.VISIBLE
            val id = categoryId
            if (id != null) {
                populateCategoryFilters(id)
                setCategorySelected(PokerLobbyManager.hasAnyFilterCriteria(id))
            }
        } else {
            binding!!.emptyFilterLayout.visibility = View.VISIBLE
            // A missing category is looked up under a placeholder key, so the criteria check still
            // gets a non-null key.
            val id = categoryId ?: "FakeNoCategory"
            val hasFilters = PokerLobbyManager.hasAnyFilterCriteria(id)
            // The clear button appears only if some filter criterion could be removed to widen the
            // result.
            binding!!.emptyFilterClearButton.visibility = if (hasFilters) View.VISIBLE else View.GONE
            setCategorySelected(hasFilters)
            binding!!.btnLoadMore.visibility = View.GONE
        }
    }

    private fun setCategorySelected(isSelected: Boolean) {
        if (binding == null) return
        // The nudge marker on an ImageViewWithNudge follows the selected state.
        val filterButton = if (binding!!.filterBar != null) binding!!.filterBar.filterButton else null
        if (filterButton != null) {
            filterButton.isSelected = isSelected
            if (filterButton is ImageViewWithNudge) filterButton.nudgeVisible = isSelected
        }
    }

    private fun populateCategoryFilters(categoryId: String) {
        // PokerLobbyManager is updated before the binding check, so its state changes even when no
        // view exists.
        PokerLobbyManager.setActiveItemList(categoryId)
        PokerLobbyManager.ensureFilter(categoryId)
        if (binding == null) return
        binding!!.filtersContainer.visibility = View.VISIBLE
        binding!!.filterBar.filterButton.visibility = View.VISIBLE
        // Old widgets and holders are removed first, so repeated calls do not add the same filters
        // twice.
        binding!!.filtersContainer.removeAllViews()
        categoryViews.clear()
        val arrayCategoryFilters =
            JsonUtils.asArray(MfLobbyService.getInstance().layoutJson["pkr-branded-lobby-category-filter"])
        // Counts every array element, hidden ones included, so each widget is bound with its
        // position in the JSON: with A hidden and B visible, B gets index 1.
        var index = 0
        for (element in arrayCategoryFilters) {
            val jsfilter = JsonUtils.asObject(element)
            if (parseBoolean(jsfilter["visibility"])) {
                val style = JsonUtils.asStringOr(jsfilter["style"], "")
                val holder = WidgetViewFactory.selectViewHolder(
                    JsonUtils.asStringOr(jsfilter["uuid"], "default"),
                    style,
                    binding!!.filtersContainer,
                    this@PokerCategoryUpcomingTournamentsFragment
                ).also { hld ->
                    hld.let {
                        WidgetViewFactory.bindJson(
                            it,
                            jsfilter,
                            index
                        )
                    }
                }
                // Each widget gets a new view id so that views added from the same layout do not
                // share one.
                holder!!.itemView.id = View.generateViewId()
                categoryViews.add(holder)
                binding!!.filtersContainer.addView(holder.itemView)
            }
            index++
        }
    }

    private var binding: UpcomingTrnPokerBinding? = null

    companion object {
        /**
         * Packs the three ids into the arguments Bundle, which the fragment reads back in onCreate
         * and onViewCreated.
         */
        fun newInstance(categoryId: String?, pageId: String?, styleId: String?): PokerCategoryUpcomingTournamentsFragment {
            val f = PokerCategoryUpcomingTournamentsFragment()
            val b = Bundle()
            b.putString("ARG_CATEGORY_ID", categoryId)
            b.putString("ARG_PAGE_ID", pageId)
            b.putString("ARG_STYLE_ID", styleId)
            f.arguments = b
            return f
        }
    }
}
