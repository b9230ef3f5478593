/*
 * Renders one lobby section as a RecyclerView row: a header with title, game count and a "show
 * all" link, above a horizontal strip or a mosaic of game tiles. bindData parses the section JSON
 * and lobby style on a background coroutine, then switches to the main thread to set the header
 * views, item decorations and layout manager. Poker categories get a PokerGameCategoryAdapter that
 * reports its own total; other categories get a GameListAdapter filled from GameTypeRegistry. The
 * row stays GONE until a load reports games. The bind, visibility and recycle callbacks all share
 * categoryId, maxCount, mosaicPattern and the two adapters, and onRecycled releases the poker
 * adapter's provider and the counter subscription.
 */
package com.elmedor.casinog.views.viewholders

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.arasthel.spannedgridlayoutmanager.SpanSize
import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.elmedor.auth.EventListener
import com.elmedor.auth.GameTypeRegistry
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.GameType
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfLogger
import com.elmedor.auth.ModuleTag
import com.elmedor.auth.PageKey
import com.elmedor.auth.PokerGameKey
import com.elmedor.auth.StyleManager2
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.poker.HomeClubListener
import com.elmedor.core.poker.HomeClubManager
import com.elmedor.core.poker.PokerLobbyManager
import com.elmedor.mf.utils.CounterAnimator
import com.elmedor.casinog.App
import com.elmedor.casinog.adapters.LiveCasinoListAdapter
import com.elmedor.casinog.adapters.MosaicAdapter
import com.elmedor.casinog.adapters.PokerGameCategoryAdapter
import com.elmedor.casinog.adapters.itemdecorations.SpacingItemDecoration
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.databinding.ClubListHeaderBinding
import com.elmedor.casinog.fragments.lobby.LobbyFragment
import com.elmedor.casinog.idlingresource.EspressoIdlingResource
import com.elmedor.casinog.models.CasinoGameTileDesign
import com.elmedor.casinog.models.mosaic.Orientation
import com.elmedor.casinog.models.mosaic.Pattern
import com.elmedor.casinog.utils.ActionUtils
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.views.MfLinearLayoutManager
import com.elmedor.casinog.views.MosaicLayoutManager
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.mppoker.Error
import com.elmedor.mppoker.GameItem
import com.elmedor.mppoker.ListProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uspa.elmedor.casino.R
import kotlin.math.max
import kotlin.math.min

/**
 * Holder for one lobby section row; lobbyKey selects both the style JSON kept in lobbyConfig and
 * the mosaic style read in parsePattern.
 */
open class LobbyIconsViewHolder(
    itemView: View,
    private val lobbyKey: String,
    fragment: Fragment
) : FragmentHolder(itemView, lobbyKey, fragment) {

    /**
     * Taken from the section's "catId"; a null value is passed to the adapters as "".
     */
    private var categoryId: String? = null

    private val binding: ClubListHeaderBinding = ClubListHeaderBinding.bind(itemView)

    private var subscription: EventListener? = null

    /**
     * Each bindData cancels the previous job, so an older bind that has not yet reached a
     * suspension point stops instead of overwriting views of the newer bind.
     */
    private var bindJob: Job? = null

    /**
     * Kept so applyMosaicLayout can remove the previous global-layout listener before adding a new
     * one; otherwise listeners would pile up across rebinds.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    protected var mosaicPattern: Pattern? = null

    private var gamesAdapter: GameListAdapter? = null

    private var mosaicAdapter: PokerGameCategoryAdapter? = null
    /**
     * Position last bound through bindAdapter; -1 means nothing is bound, which forces bindAdapter
     * to build a new adapter.
     */
    private var boundPosition: Int = -1

    /**
     * Seeds the change check in onVisibilityChanged, so a reload happens only when visibility
     * actually flips.
     */
    private var visibleToUser: Boolean = fragment.lifecycle.currentState == Lifecycle.State.RESUMED

    init {
        // Hidden until a load reports at least one game.
        itemView.visibility = View.GONE
        val itemAnimator = binding.list.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            // Change animations are turned off so the frequent notifyDataSetChanged calls from the
            // counter timer redraw tiles in place instead of cross-fading them.
            itemAnimator.supportsChangeAnimations = false
        }
    }

    private var sectionHidden = false
    /**
     * When a subclass reports true, loadCategoryGames leaves the row's visibility untouched.
     */
    protected open val isSectionHidden: Boolean get() = sectionHidden

    /**
     * Threshold for showing the detail link in updateGameCount; maxCount is the per-section tile
     * limit, capped at 4 in bindData.
     */
    private var minCount: Int = 0
    private var maxCount: Int = 0

    private var showAllLabel: String? = ""
    /**
     * Uptime in ms of the last accepted "show all" tap; -1 lets the first tap through.
     */
    private var lastShowAllClick: Long = -1

    private val lobbyConfig: JsonObject = StyleManager2.getStyleJson(lobbyKey)

    /**
     * When true, updateGameCount may replace a title that is already set.
     */
    private val isTabletLayout = MfLobbyService.getInstance().isDynamicPokerCategoryNames

    /**
     * Registered in bindData only for home-games tabs; club switches and club list updates redraw
     * both adapters, and errors are ignored.
     */
    private val gamesListener = object : HomeClubListener {
        override fun onClubChanged(userClubId: Long) {
            notifyAdapters()
        }

        override fun onClubsUpdated() {
            notifyAdapters()
        }

        override fun onError(error: Error) {
        }
    }

    /**
     * The poker adapter is dropped first because a recycled holder may move from a poker section
     * to a non-poker one. A new adapter is built only when the position differs from
     * boundPosition; the same position keeps the current adapter and its games.
     */
    private suspend fun bindAdapter(position: Int, game: JsonObject, title: String?) {

        mosaicAdapter?.let {
            it.deleteProvider()
            boundPosition = -1
            mosaicAdapter = null
        }

        if (boundPosition != position) {

            // The tile design comes from detail.design; anything fromName does not resolve to
            // LIVE_CASINO falls through to MosaicAdapter.
            val detail = JsonUtils.asObject(game["detail"])
            val design = CasinoGameTileDesign.fromName(
                StringUtils.emptyToDefault(
                    JsonUtils.getString(detail, "design"),
                    ""
                )
            )

            // Lets the new adapter start in the host fragment's current lifecycle state.
            val resumed =
                hostFragment?.lifecycle?.currentState == Lifecycle.State.RESUMED

            gamesAdapter = when (design) {
                CasinoGameTileDesign.LIVE_CASINO -> LiveCasinoListAdapter(
                    lobbyConfig,
                    emptyList(),
                    resumed
                )
                else -> MosaicAdapter(
                    categoryId ?: "",
                    lobbyConfig,
                    mosaicPattern,
                    emptyList(),
                    resumed
                )
            }
            // Keeps more off-screen tiles cached on tablets (10) than on phones (3).
            binding.list.setItemViewCacheSize(if (DisplayUtils.isTablet()) 10 else 3)
            binding.list.adapter = gamesAdapter
            boundPosition = position
            // Runs after the adapter is attached, so submitGames in loadCategoryGames reaches the
            // new adapter.
            loadCategoryGames(title)
        }
    }

    /**
     * The first call builds the poker adapter and its callback, and later calls push the current
     * options into the same instance. boundPosition is reset so that a later non-poker bind
     * rebuilds its adapter whatever the position.
     */
    private fun createOrUpdateAdapter() {
        if (mosaicAdapter == null) {
            val resumed = hostFragment?.lifecycle?.currentState == Lifecycle.State.RESUMED
            mosaicAdapter = PokerGameCategoryAdapter(
                categoryId ?: "",
                maxCount,
                lobbyConfig,
                mosaicPattern,
                resumed,
                object : PokerGameCategoryAdapter.ItemsListener {
                    override fun onListReady(
                        categoryId: String?,
                        it: PokerGameKey,
                        itemListInfo: ListProvider.ItemListInfo,
                        selectedGameId: String
                    ) {
                        // A total above zero updates the header and spans and shows the row; for
                        // example, a total of 12 lays out spans for 12 items. A total of zero
                        // hides the row.
                        val count = itemListInfo.totalCount
                        if (count > 0) {
                            updateGameCount(categoryId, count)
                            applyMosaicSpans(count.toInt())
                            itemView.visibility = View.VISIBLE
                        } else {
                            itemView.visibility = View.GONE
                        }
                    }

                    override fun onItemsChanged(list: List<GameItem>) {}
                },
            )
            binding.list.adapter = mosaicAdapter
            binding.list.setItemViewCacheSize(if (DisplayUtils.isTablet()) 10 else 3)
        } else {
            mosaicAdapter?.updateOptions(
                categoryId ?: "",
                maxCount,
                lobbyConfig,
                mosaicPattern
            )
        }

        boundPosition = -1
    }

    /**
     * Horizontal mosaics get a list height sized for the title or for the pattern; vertical
     * mosaics track their content height through a global-layout listener.
     */
    private fun applyMosaicLayout(pattern: Pattern, spacing: IntArray) {
        val layoutParams = binding.list.layoutParams

        if (pattern.orientation == Orientation.HORIZONTAL) {

            if (MfLobbyService.getInstance().isNewLayout) {
                // Both specs 0 mean UNSPECIFIED, so the title reports its natural height.
                binding.titleContainer.measure(0, 0)
                val titleHeight = binding.titleContainer.measuredHeight

                if (itemView.layoutParams.height != 0) {
                    // A row with a fixed height gives the list that height minus twice the title
                    // height, e.g. 400 − 2·40 = 320 px.
                    layoutParams.height = itemView.layoutParams.height - 2 * titleHeight
                } else if (titleHeight != 0) {
                    // A wrap-content row instead pushes the list down by the title height through
                    // its top margin; this cast assumes the list sits in a ConstraintLayout.
                    val cl = layoutParams as ConstraintLayout.LayoutParams
                    val clp = binding.list.layoutParams as? ViewGroup.MarginLayoutParams

                    val left = clp?.leftMargin ?: 0
                    val top = (clp?.topMargin ?: 0) + titleHeight
                    val right = clp?.rightMargin ?: 0
                    val bottom = clp?.bottomMargin ?: 0
                    cl.setMargins(left, top, right, bottom)
                }
            } else {
                // Older layout: spanSize·commonSize dp plus vertical padding, e.g. spanSize 120
                // and commonSize 2 give 240 dp plus padding.
                layoutParams.height = DisplayUtils.dpToPx(
                    binding.list.context,
                    (pattern.spanSize * pattern.commonSize).toFloat()
                ) + binding.list.paddingTop + binding.list.paddingBottom
            }
        } else {

            // Vertical mosaics size the list to the bottom edge of its laid-out children
            layoutListener?.let { binding.list.viewTreeObserver.removeOnGlobalLayoutListener(it) }
            val listener = object :
                ViewTreeObserver.OnGlobalLayoutListener {

                // Only a change in content height triggers a resize; because notifyDataSetChanged
                // causes another layout pass, this check stops the listener from looping.
                private var lastHeight: Int = 0

                override fun onGlobalLayout() {
                    var contentHeight = 0

                    for (i in 0 until binding.list.childCount) {
                        val child = binding.list.getChildAt(i)
                        // Takes the lowest child bottom edge; children ending at 300 and 620 px
                        // give 620.
                        contentHeight =
                            max(contentHeight.toFloat(), (child.y + child.height)).toInt()
                    }

                    if (lastHeight != contentHeight) {
                        lastHeight = contentHeight
                        // Adds the fourth spacing value below the content; the notify that follows
                        // triggers a new layout with this height.
                        layoutParams.height = lastHeight + spacing[3]
                        gamesAdapter?.notifyDataSetChanged()
                    }
                }
            }
            layoutListener = listener
            binding.list.viewTreeObserver.addOnGlobalLayoutListener(listener)

        }
    }

    override fun bindData(data: JsonObject, position: Int) {
        // Paired with the awaitIdle call in onBindComplete at the end of the bind.
        ActionUtils.runSafely { EspressoIdlingResource.release() }

        bindJob?.cancel()
        bindJob = CoroutineScope(Dispatchers.Default).launch {
            val mosaicRules = JsonUtils.getArray(data, "mosaicRules")
            mosaicPattern = parsePattern(mosaicRules, lobbyKey)

            // Only one counter timer per holder; its callback is posted to the main thread because
            // adapter notifications must run there.
            subscription?.unregisterAsync()
            subscription = CounterAnimator.createTimedListener {
                App.mainHandler.post { gamesAdapter?.notifyDataSetChanged() }
            }

            categoryId = JsonUtils.asString(data["catId"])

            val cfg =
                JsonUtils.getObject(MfLobbyService.getInstance().cfg, "widget-lobby-cell-icons")
            val config = cfg

            val isPoker = PageKey.isPokerPage(categoryId)

            // Poker pages read their cap from "max_poker" and others from "max"; either is clamped
            // to 4 below, so 10 becomes 4 and a missing value becomes 0.
            val playMoneyKey = if (isPoker) "max_poker" else "max"
            if (isPoker) {
                // substringAfter returns the whole id when it has no "poker-" part.
                val clubId = categoryId?.substringAfter("poker-") ?: ""

                if (PokerLobbyManager.isHomeGamesTab(clubId)) {
                    HomeClubManager.attachListener(gamesListener)
                        ?.requestUserClubs()
                }
            }

            minCount = JsonUtils.toInt(config["min"], 0)
            maxCount = min(4, JsonUtils.toInt(config[playMoneyKey], 0))

            val label = JsonUtils.asStringOr(data["lbl"], "")
            val title = JsonUtils.asObject(lobbyConfig["title"])
            // An empty label falls back to the category's supplement text from GameTypeRegistry.
            val titleStr =
                if (label.isEmpty()) categoryId?.let { GameTypeRegistry.getSupplement(it) } else label
            val collectionConfig = JsonUtils.asObject(lobbyConfig["collection"])
            val gameCountConfig = JsonUtils.asObject(lobbyConfig["gameCount"])
            val spacing =
                StyleBinder.parseSpacing(JsonUtils.asStringOr(collectionConfig["gap"], ""))

            // "hidden" wins over "lblHidden"; GONE frees the title's space, while INVISIBLE keeps
            // it.
            var visibility = View.VISIBLE
            if (JsonUtils.asBoolean(title["hidden"], false)) {
                visibility = View.GONE
            } else if (JsonUtils.asBoolean(title["lblHidden"], false)) {
                visibility = View.INVISIBLE
            }

            showAllLabel = JsonUtils.getStringAt(data, "detail", "title")

            withContext(Dispatchers.Main) {
                binding.title.visibility = visibility
                binding.title.text = titleStr

                binding.gameCount.visibility =
                    if (JsonUtils.asBoolean(gameCountConfig["hidden"], false)) View.GONE
                    else View.VISIBLE

                // A missing "show all" title hides the game count and the link and clears the
                // click handler.
                if (!showAllLabel.isNullOrEmpty()) {
                    binding.detail.visibility = View.VISIBLE
                    binding.detail.text = showAllLabel
                    binding.detail.setOnClickListener {
                        onShowAllClicked(
                            binding,
                            it
                        )
                    }
                } else {
                    binding.gameCount.visibility = View.GONE
                    binding.detail.visibility = View.GONE
                    binding.detail.setOnClickListener(null)
                }

                // All old decorations are removed first so that rebinding does not stack spacing.
                while (binding.list.itemDecorationCount > 0) {
                    binding.list.removeItemDecorationAt(0)
                }
                binding.list.addItemDecoration(SpacingItemDecoration(*spacing))

                val pattern = mosaicPattern
                val layoutManager: RecyclerView.LayoutManager
                // A mosaic pattern selects MosaicLayoutManager and its sizing; without one the
                // list is a plain horizontal strip.
                if (pattern != null) {
                    val orientation =
                        if (pattern.orientation == Orientation.HORIZONTAL) SpannedGridLayoutManager.Orientation.HORIZONTAL else SpannedGridLayoutManager.Orientation.VERTICAL
                    layoutManager = MosaicLayoutManager(orientation, pattern.commonSize)
                    applyMosaicLayout(pattern, spacing)
                } else {
                    layoutManager = MfLinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                }
                binding.list.layoutManager = layoutManager

                // Poker categories use PokerGameCategoryAdapter, and all others load from
                // GameTypeRegistry.
                if (isPoker) {
                    createOrUpdateAdapter()
                } else {
                    // Suspends inside the main-thread block; loadCategoryGames hops to Default and
                    // back before this returns.
                    bindAdapter(position, data, titleStr)
                }
                // For non-poker sections this runs only after the first game load has been
                // submitted.
                onBindComplete(data, position)
            }
        }
    }

    /**
     * Returns null unless there are rules and a style key. The style's verticalLayout flag picks
     * VERTICAL, and mosaicSpanSize defaults to 120 on the old layout and 0 on the new one.
     */
    protected fun parsePattern(array: JsonArray?, k: String?): Pattern? {
        if (array != null && array.size() > 0 && !k.isNullOrEmpty()) {
            val style = StyleManager2.getInstance().getStyle(k)
            val landscape =
                JsonUtils.getBoolean(style, "verticalLayout", false)
            val mosaicSpanSize = JsonUtils.getElement(style, "mosaicSpanSize")
            val orientation =
                if (landscape) Orientation.VERTICAL else Orientation.HORIZONTAL
            val spanSize = JsonUtils.toInt(
                mosaicSpanSize,
                if (!MfLobbyService.getInstance().isNewLayout) 120 else 0
            )
            return Pattern(orientation, JsonUtils.toStringList(array), spanSize, true)
        }
        return null
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // These flags are passed on every call, but games reload only when the row turns visible
        // and a non-poker adapter exists.
        gamesAdapter?.setLoading(visible)
        mosaicAdapter?.setShowAll(visible)
        if (visible != visibleToUser) {
            visibleToUser = visible

            if (visible && gamesAdapter != null) {
                CoroutineScope(Dispatchers.Default).launch {
                    val gamesList = getGamesList(categoryId)
                    MfLogger.logInfo(
                        this,
                        ModuleTag.LOBBIES
                    ) {
                        "Get games from MfGamesCache -> categoryId=$categoryId  gamesSize=${gamesList.size}"
                    }

                    val gamesShown = loadGamesForLimit(categoryId, maxCount)

                    val supplementMsg = categoryId?.let { GameTypeRegistry.getSupplement(it) }

                    withContext(Dispatchers.Main) {
                        gamesAdapter?.submitGames(gamesShown)

                        updateGameCount(
                            supplementMsg,
                            gamesList.size.toLong()
                        )
                        // Spans are computed from the full category size, while the adapter
                        // receives the limited list.
                        applyMosaicSpans(gamesList.size)

                        itemView.visibility = if (gamesList.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    /**
     * Releases the poker adapter's provider and stops the counter timer so that neither outlives
     * this binding.
     */
    override fun onRecycled() {
        mosaicAdapter?.let {
            it.deleteProvider()
            boundPosition = -1
            mosaicAdapter = null
        }

        subscription?.unregisterAsync()
        subscription = null
    }

    open fun onBindComplete(data: JsonObject, position: Int) {
        // Open hook for subclasses; the base version waits on the test idling resource.
        ActionUtils.runSafely { EspressoIdlingResource.awaitIdle() }
    }

    private fun onShowAllClicked(headerBinding: ClubListHeaderBinding, view: View) {
        // Debounce: with a last tap at 1000 ms, a tap at 1500 is ignored (1600 is not less than
        // 1500), while one at 1700 goes through.
        val now = SystemClock.uptimeMillis()
        // Ignore repeated taps within 600 ms
        if (lastShowAllClick + 600 < now) {
            lastShowAllClick = now
            if (PageKey.isPokerPage(categoryId)) {
                CasinoAnalytics.setUserContext("branded-lobby-$categoryId")
            } else {
                CasinoAnalytics.setUserContext("all-games-$categoryId")
            }
            // The current fragment is dismissed before the show-all action is sent with the
            // category, header title and lobby name.
            App.getApp().dismissCurrentFragment()
            val action = JsonObject()
            action.addProperty("uuid", "action-lobby-show_all")
            action.addProperty("d", categoryId)
            action.addProperty("title", headerBinding.title.text.toString())
            action.addProperty("lobby", (hostFragment as LobbyFragment).lobbyName)
            ActionHandler.getInstance().executeAction(hostFragment, action)
        }
    }

    private suspend fun loadCategoryGames(title: String?) {
        withContext(Dispatchers.Default) {

            // The full list feeds the count and the visibility, and the limited list feeds the
            // adapter.
            val gamesList: List<GameType> = getGamesList(categoryId)
            MfLogger.logInfo(
                this,
                ModuleTag.LOBBIES
            ) {
                "Get games from MfGamesCache -> categoryId=$categoryId  Limitation to $maxCount"
            }

            val gamesShown = loadGamesForLimit(categoryId, maxCount)

            MfLogger.logInfo(
                this,
                ModuleTag.LOBBIES
            ) {
                "Get games from MfGamesCache -> categoryId=$categoryId gamesSize=${gamesList.size}  gamesShownSize=${gamesShown.size}"
            }

            withContext(Dispatchers.Main) {
                updateGameCount(
                    title,
                    gamesList.size.toLong()
                )

                applyMosaicSpans(gamesList.size)
                gamesAdapter?.submitGames(gamesShown)

                // Sections a subclass marks as hidden keep their visibility unchanged.
                if (!isSectionHidden) {
                    itemView.visibility =
                        if (gamesList.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Acts only when a pattern exists and the list uses MosaicLayoutManager. Each position maps to
     * the pattern's width and height for a list of the given size, and a null position is read as
     * 0.
     */
    protected fun applyMosaicSpans(size: Int) {
        mosaicPattern?.let { states ->
            val manager = binding.list.layoutManager
            if (manager is MosaicLayoutManager) {
                manager.spanSizeLookup = SpannedGridLayoutManager.SpanSizeLookup {
                    val dims = states.dimensionsAt(it ?: 0, size)
                    SpanSize(dims.width, dims.height)
                }
            }
        }
    }

    /**
     * A negative limit or a shorter list returns the list unchanged; otherwise the first maxCount
     * games are kept. With 7 games and a limit of 4 this keeps 4, while a maxCount of 0 shows no
     * tiles.
     */
    private fun loadGamesForLimit(
        categoryId: String?,
        limit: Int
    ): List<GameType> {
        val list: List<GameType> = getGamesList(categoryId)
        MfLogger.logInfo(
            this,
            ModuleTag.LOBBIES
        ) {
            "Get games from MfGamesCache -> categoryId=$categoryId  Limitation to $limit"
        }

        return if (limit < 0 || list.size < limit) {
            list
        } else {
            val result = ArrayList<GameType>()
            for ((index, game) in list.withIndex()) {
                if (index < maxCount) {
                    result.add(game)
                }
            }
            result.toList()
        }
    }

    /**
     * Only "my_games" is cut to maxMyGames, e.g. 15 games with a maximum of 10 leave the first 10.
     */
    protected fun getGamesList(categoryId: String?): List<GameType> {
        val list = GameTypeRegistry.getSectionGames(categoryId).toList()
        return if (categoryId == "my_games") {
            val limit = MfLobbyService.getInstance().maxMyGames
            if (limit < list.size) {
                list.subList(0, limit)
            } else {
                list
            }
        } else {
            list
        }
    }

    private fun updateGameCount(title: String?, count: Long) {
        // The title changes only in the dynamic-names layout or when it is blank, and never to
        // null.
        if (isTabletLayout || binding.title.text.isBlank()) {
            if (title != null) {
                binding.title.text = title
            }
        }
        val gameCountConfig = JsonUtils.asObject(lobbyConfig["gameCountMore"])

        binding.gameCount.text = binding.gameCount.context?.getString(R.string.game_count, count)

        // The detail text gains the count, e.g. "<label> 12 games >", only when
        // gameCountMore.hidden is explicitly false; the link's visibility depends only on count ≥
        // minCount.
        val showDetail = minCount <= count
        if (showDetail && !JsonUtils.asBoolean(gameCountConfig["hidden"], true) && !showAllLabel.isNullOrEmpty()) {
            val gameCountStr = binding.gameCount.context.getString(R.string.game_count, count)
            binding.detail.setText("$showAllLabel $gameCountStr >")
        }
        binding.detail.visibility = if (showDetail) View.VISIBLE else View.GONE
    }

    /**
     * Called from the club listener to redraw whichever adapters exist.
     */
    private fun notifyAdapters() {
        gamesAdapter?.notifyDataSetChanged()
        mosaicAdapter?.notifyDataSetChanged()
    }

    companion object
}
