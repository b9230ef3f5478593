/*
 * Shows one lobby category row as a titled list of game tiles, either in a horizontal strip or in
 * a mosaic grid built from a pattern. For ordinary categories, bindData configures the list,
 * creates a cursor adapter and starts a category loader. That loader's game count then starts a
 * second loader, whose cursor fills the adapter and decides whether the row is visible. Poker
 * pages skip the loaders and use a PokerGameCategoryAdapter, whose list callbacks set the labels
 * and the row's visibility. loaderId, catId, maxCount, pattern and resumed are shared across these
 * paths, and visibility changes and recycling start or tear down the loaders.
 */
package com.elmedor.casinog.views.viewholders

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.arasthel.spannedgridlayoutmanager.SpanSize
import com.arasthel.spannedgridlayoutmanager.SpannedGridLayoutManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.elmedor.casinog.App
import com.elmedor.casinog.adapters.CursorGameAdapter
import com.elmedor.casinog.adapters.LiveCasinoCursorAdapter
import com.elmedor.casinog.adapters.PokerGameCategoryAdapter
import com.elmedor.casinog.adapters.itemdecorations.SpacingItemDecoration
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.databinding.ClubListHeaderBinding
import com.elmedor.casinog.fragments.lobby.LobbyFragment
import com.elmedor.casinog.models.CasinoGameTileDesign
import com.elmedor.casinog.models.mosaic.Orientation
import com.elmedor.casinog.models.mosaic.Pattern
import com.elmedor.casinog.providers.GamesContract
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.views.MfLinearLayoutManager
import com.elmedor.casinog.views.MosaicLayoutManager
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.PageKey
import com.elmedor.auth.PokerGameKey
import com.elmedor.auth.StyleManager2
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.poker.HomeClubListener
import com.elmedor.core.poker.HomeClubManager
import com.elmedor.core.poker.PokerLobbyManager
import com.elmedor.mppoker.Error
import com.elmedor.mppoker.GameItem
import com.elmedor.mppoker.ListProvider
import kotlin.jvm.functions.Function1
import uspa.elmedor.casino.R

open class GameCategoryViewHolder(view: View, private val patternKey: String?, fragment: Fragment) :
    FragmentHolder(view, patternKey, fragment), LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Upper bound sent as the games URI "limit" parameter; bindData raises any configured value
     * below 4 up to 4.
     */
    protected var maxCount: Int = 0

    /**
     * When the total game count is below this value, the detail (show-all) control is hidden.
     */
    protected var minCount = 0
    protected var catId: String? = null
    protected var pattern: Pattern? = null
    protected var gameAdapter: CursorViewHolderAdapter<ImageTileViewHolder>? = null
    private var lobbyAdapter: PokerGameCategoryAdapter? = null
    protected var detailText: String? = ""

    /**
     * Registered only for home-games poker tabs; any club list or club change just redraws both
     * adapters with their current data.
     */
    val updateListener = object : HomeClubListener {
        override fun onClubsUpdated() {
            updateAdapters()
        }

        override fun onError(error: Error) {

        }

        override fun onClubChanged(clubId: Long) {
            updateAdapters()
        }
    }

    /**
     * True only when the games loader already exists and its URI no longer matches the one built
     * from the current catId and maxCount, for example after maxCount changed from 4 to 8.
     */
    private fun isLoaderStale(): Boolean {
        val loader = hostFragment?.let { LoaderManager.getInstance(it).getLoader<Cursor>(toLoaderId(loaderId)) }
        return loader != null && (loader as CursorLoader).uri != buildGamesUri()
    }

    /**
     * catId appears both in the base URI choice and as an extra path segment, and maxCount becomes
     * the query limit, so maxCount 6 yields "limit=6".
     */
    private fun buildGamesUri(): Uri {
        return GamesContract.GameColumns.casinoUriFor(catId)
            .buildUpon()
            .appendPath(catId)
            .appendQueryParameter("limit", maxCount.toString())
            .build()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateAdapters() {
        gameAdapter?.notifyDataSetChanged()
        lobbyAdapter?.notifyDataSetChanged()
    }


    /**
     * The title is replaced only when dynamic names are enabled or it is still blank, and only
     * when a label is supplied. For example, with minCount 5 and count 3 the detail control is
     * hidden; with count 12 it is shown.
     */
    private fun updateGameCountLabels(lbl: String?, count: Long) {
        binding?.run {
            if ((titleOverridable || title.text.isNullOrBlank()) && lbl != null) {
                title.setText(lbl)
            }
            val countMore: JsonObject = JsonUtils.asObject(
                styleConfig["gameCountMore"])
            gameCount.text = gameCount.context?.getString(R.string.game_count, count)
            detail.isVisible = if (minCount > count) {
                false
            } else {
                // The count is appended to the detail text only when the style explicitly sets
                // gameCountMore.hidden to false, because the default is true.
                if (!JsonUtils.asBoolean(countMore["hidden"], true) && !detailText.isNullOrEmpty()) {
                    val tempString = gameCount.context.getString(R.string.game_count, count)
                    detail.text = detailText + " " + tempString + " >"
                }
                true // This is the Show All Button
            }
        }
    }

    /**
     * Ids below 10000 belong to the category loader, so they load the category URI. All others
     * load the games URI.
     */
    override fun onCreateLoader(id: Int, bundle: Bundle?): Loader<Cursor> {
        val isAggregation = isRawId(id)
        val uri = if (isAggregation) buildLobbyUri() else buildGamesUri()
        if (!isAggregation) {
            // The games URI is recorded so that destroyLoader can delete its rows later.
            lastUri = uri
        }
        val context: Context = hostFragment?.requireContext() ?: App.getAppContext()
        return CursorLoader(context, uri, null, null, null, null)
    }

    private fun buildLobbyUri(): Uri {
        return GamesContract.CategoryColumns.categoriesUri
            .buildUpon()
            .appendPath(catId)
            .build()
    }

    /**
     * The category loader's first row gates the games loader. A positive "_count" starts or
     * refreshes the games loader and updates the labels. A zero count hides the row only if the
     * provider has not flagged a pending request. An empty or null cursor is passed straight to
     * swapCursor, which hides the row.
     */
    override fun onLoadFinished(loader: Loader<Cursor>, cursor: Cursor?) {
        val id = loader.id
        if (id == loaderIdFor(loaderId)) {
            if (cursor != null && cursor.moveToFirst()) {
                val countColumnIndex = cursor.getColumnIndex("_count")
                val count = if (countColumnIndex >= 0) cursor.getLong(countColumnIndex) else 0L
                if (0L < count) {
                    startLoader(toLoaderId(loaderId))
                    // initLoader would reuse an existing games loader with its old URI, so a
                    // mismatched one is restarted to pick up the new catId or limit.
                    if (isLoaderStale()) {
                        hostFragment?.let {
                            LoaderManager.getInstance(it).restartLoader(toLoaderId(loaderId), null, this)
                        }
                    }
                    val nameColumnIndex = cursor.getColumnIndex("poker_display_name")
                    updateGameCountLabels(if (nameColumnIndex >= 0) cursor.getString(nameColumnIndex) else "", count)
                    val isConsolidate = cursor.getColumnIndex("is_consolidate") >= 0 && cursor.getString(cursor.getColumnIndex("is_consolidate")).toBoolean()
                    gameAdapter?.onRefreshStateChanged(isConsolidate)
                } else if (!cursor.extras.containsKey("dataRequested")) {
                    swapCursor(null)
                }
            } else {
                swapCursor(cursor)
            }
        } else if (id == toLoaderId(loaderId)) {
            // The games cursor's row count sets the mosaic spans even when the cursor itself is
            // withheld below.
            cursor?.let { updateSpans(it.count) }
            // A non-null cursor whose extras contain "dataRequested" is not swapped in, so the
            // adapter keeps its current cursor until a later delivery without that flag.
            if (cursor == null || !cursor.extras.containsKey("dataRequested")) {
                swapCursor(cursor)
            }
        }
    }

    /**
     * Returns true when the row is handled as poker, so that bindData stops before creating
     * loaders. Switching a row to poker destroys its game loaders and adapter. Switching away
     * deletes the poker adapter's provider. In both cases loaderId is set to -1.
     */
    protected fun bindPokerCategory(
        pokerCategory: Boolean,
        pageRules : JsonArray? = null
    ): Boolean {
        if (!pokerCategory) {
            lobbyAdapter?.let {
                it.deleteProvider()
                loaderId = -1
                lobbyAdapter = null
            }
            return false
        }
        if (gameAdapter != null) {
            destroyLoader()
            gameAdapter = null
        }
        if (lobbyAdapter == null) {
            val onListUpdate = object : PokerGameCategoryAdapter.ItemsListener {
                override fun onItemsChanged(itemList: List<GameItem>) {
                }

                // Fires once a poker list has its total. A positive total sets the labels and
                // spans and shows the row; zero hides the row.
                override fun onListReady(type: String?, key: PokerGameKey, list: ListProvider.ItemListInfo, description: String) {
                    val count = list.totalCount
                    if (count > 0) {
                        updateGameCountLabels(type, count)
                        updateSpans(count.toInt())
                        itemView.isVisible = true
                    } else {
                        itemView.isVisible = false
                    }
                }
            }
            // The list gets the row height minus the title area; the title height counts as 0 when
            // there is no binding.
            val spaceForTitle = itemView.getLayoutParams().height - (binding?.titleContainer?.measuredHeight ?: 0)
            lobbyAdapter = PokerGameCategoryAdapter(
                    catId ?: "",
                    maxCount,
                    styleConfig,
                    pattern,
                    hostFragment?.lifecycle?.currentState === Lifecycle.State.RESUMED,
                    onListUpdate, null, null, null,
                    spaceForTitle,
                    pageRules
            )
            binding?.run {
                list.adapter = lobbyAdapter
                list.setItemViewCacheSize(if (DisplayUtils.isTablet()) 10 else 3)
            }
        } else {
            // An existing adapter is reused with the new options instead of being rebuilt on every
            // bind.
            lobbyAdapter?.updateOptions(catId ?: "", maxCount, styleConfig, pattern)
        }
        loaderId = -1
        return true
    }

    // Maps an adapter position to the tile size defined by the mosaic pattern
    private class PatternSpanLookup(private val pattern: Pattern, private val mosaicIndex: Int) : (Int) -> SpanSize {
        override fun invoke(position: Int): SpanSize {
            val span = pattern.dimensionsAt(position, mosaicIndex)
            return SpanSize(span.width, span.height)
        }
    }

    /**
     * Last games URI created by onCreateLoader; cleared once its rows have been deleted.
     */
    private var lastUri: Uri? = null
    /**
     * Raw category-loader id for this row, where -1 means no loaders belong to the row.
     */
    protected var loaderId = -1
    /**
     * Starts from the fragment's resumed state; startLoader does nothing while this is false.
     */
    private var resumed = fragment.isResumed
    /**
     * When false, onLoaderReset leaves the adapter's cursor in place. onVisibilityChanged clears
     * it only while destroying the loaders.
     */
    private var keepAdapterOnReset = true

    /**
     * Must be declared before the init block, because Kotlin runs property initialisers and init
     * blocks in source order.
     */
    protected var binding: ClubListHeaderBinding? = ClubListHeaderBinding.bind(itemView)

    init {
        // With change animations off, notifyDataSetChanged rebinds tiles in place instead of
        // cross-fading them.
        val animator = binding?.list?.itemAnimator
        if (animator is SimpleItemAnimator) {
            animator.supportsChangeAnimations = false
        }
    }

    protected val styleConfig: JsonObject = StyleManager2.getStyleJson(patternKey)
    private val titleOverridable = MfLobbyService.getInstance().isDynamicPokerCategoryNames

    protected var lastClickTime: Long = -1
    private var pendingLoad = false
    private var heightListener: HeightListener? = null


    protected open val isPendingLoad: Boolean
        get() = pendingLoad

    /**
     * While a load is pending, visibility is left alone. Otherwise the row shows only for a cursor
     * with at least one row.
     */
    private fun swapCursor(cursor: Cursor?) {
        gameAdapter?.swapCursor(cursor)
        if (!isPendingLoad) {
            itemView.isVisible = cursor != null && cursor.count > 0
        }
    }

    /**
     * Does nothing without a pattern or when the list is not laid out by a MosaicLayoutManager.
     */
    protected fun updateSpans(count: Int){
        val pattern = pattern ?: return
        val layoutManager = binding?.list?.layoutManager
        if (layoutManager is MosaicLayoutManager){
            layoutManager.spanSizeLookup = SpannedGridLayoutManager.SpanSizeLookup(PatternSpanLookup(pattern, count))
        }
    }

    /**
     * A pattern is built only when there are rules and a style key. A missing mosaicSpanSize
     * defaults to 120 on the old layout and 0 on the new one.
     */
    protected fun parsePattern(rules: JsonArray?, key: String?): Pattern? {
        return if ((rules?.size() ?: 0) > 0 && !key.isNullOrEmpty()) {
            val style = StyleManager2.getInstance().getStyle(key)
            val vertical = JsonUtils.getBoolean(style, "verticalLayout", false)
            val spanSizeElement = JsonUtils.getElement(style, "mosaicSpanSize")
            val orientation = if (vertical) Orientation.VERTICAL else Orientation.HORIZONTAL
            val spanSize = JsonUtils.toInt(spanSizeElement, if (!MfLobbyService.getInstance().isNewLayout) 120 else 0)
            val rulesList = JsonUtils.toStringList(rules)
            Pattern(orientation, rulesList, spanSize, true)
        } else {
            null
        }
    }

    /**
     * Does nothing without a host fragment. Otherwise it destroys both loaders when the row has an
     * id, then asks the content resolver to delete rows at the last games URI.
     */
    protected fun destroyLoader() {
        hostFragment?.let { fragment ->
            if (loaderId != -1) {
                val am = LoaderManager.getInstance(fragment)
                am.destroyLoader(loaderIdFor(loaderId))
                am.destroyLoader(toLoaderId(loaderId))
            }
            lastUri?.let {
                fragment.context?.contentResolver?.delete(it, "", null)
                lastUri = null
            }
        }
    }

    /**
     * initLoader either hands back the existing loader with that id or creates one through
     * onCreateLoader.
     */
    protected fun startLoader(id: Int) {
        if (resumed) {
            hostFragment?.let {LoaderManager.getInstance(it).initLoader(id, null, this)

            }
        }
    }

    protected fun refreshLoader() {
        hostFragment?.let {
            val lm = LoaderManager.getInstance(it)
            val loader: Loader<Cursor>? = LoaderManager.getInstance(it).getLoader<Cursor>(loaderIdFor(loaderId))
            // Because && binds tighter than ||, the category loader is restarted when its URI
            // differs from the current category URI, or whenever the games loader is stale.
            if (loader != null && (loader as CursorLoader).uri != buildLobbyUri() || isLoaderStale()) {
                lm.restartLoader(loaderIdFor(loaderId), null, this)
            }
        }
    }

    /**
     * The adapters are told about every visibility change, but loaders are started or destroyed
     * only when the state actually flips.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        gameAdapter?.onEmptyStateChanged(visible)
        lobbyAdapter?.setShowAll(visible)
        if (visible == resumed) {
            return
        }
        resumed = visible
        if (gameAdapter != null) {
            if (visible) {
                startLoader(loaderIdFor(loaderId))
            } else {
                // The flag is cleared only for this teardown, so a hidden row keeps its tiles
                // instead of being emptied by onLoaderReset.
                keepAdapterOnReset = false
                destroyLoader()
                keepAdapterOnReset = true
            }
        }
    }

    override fun onRecycled() {
        // The row's loaders go with it: a row built again under the same ids would otherwise be
        // handed their last (possibly stale) cursors by initLoader.
        destroyLoader()
        // The poker adapter's provider is deleted and the row id cleared, so a later bind starts
        // from a fresh state.
        lobbyAdapter?.let {
            it.deleteProvider()
            loaderId = -1
            lobbyAdapter = null
        }
    }

    /**
     * Sizes the list to its content. offsets must have at least four entries, because index 3 is
     * read.
     */
    class HeightListener(
        private val binding: ClubListHeaderBinding,
        private val params: ViewGroup.LayoutParams,
        private val offsets: IntArray,
        private val owner: GameCategoryViewHolder
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        private var cachedHeight = 0

        @SuppressLint("NotifyDataSetChanged")
        override fun onGlobalLayout() {
            val count = this.binding.list.childCount
            var maxBottom = 0f
            // For example, children ending at 180.0 and 240.5 give 240, and with offsets[3] = 8
            // the height becomes 248.
            for (i in 0 until count) {
                val child = this.binding.list.getChildAt(i)
                maxBottom = java.lang.Math.max(maxBottom, child.y + child.height)
            }
            // Writing and notifying only when the content bottom changes keeps repeated layout
            // passes from redrawing forever.
            if (this.cachedHeight != maxBottom.toInt()) {
                this.cachedHeight = maxBottom.toInt()
                this.params.height = maxBottom.toInt() + this.offsets[3]
                this.owner.gameAdapter?.notifyDataSetChanged()
            }
        }
    }

    companion object {
        /**
         * Raw ids must stay below 10000 for this split to work. Raw id 7 pairs with games id
         * 10007.
         */
        private fun isRawId(id: Int): Boolean {
            return id < 10000
        }

        private fun toLoaderId(id: Int): Int {
            return id + 10000
        }

        @JvmStatic
        protected fun loaderIdFor(id: Int): Int {
            return id
        }
    }

    /**
     * Any earlier height listener is removed first, so rebinding never stacks listeners.
     * Horizontal patterns get a height fixed from the row or the pattern. Vertical patterns and a
     * null pattern get content-driven sizing through HeightListener.
     */
    protected fun applyMosaicLayout(pattern: Pattern?, offsets: IntArray) {
        binding?.run {
            val params = list.layoutParams
            heightListener?.let { list.viewTreeObserver.removeOnGlobalLayoutListener(it) }
            heightListener = null
            if (pattern != null && pattern.orientation === Orientation.HORIZONTAL) {
                if (MfLobbyService.getInstance().isNewLayout) {
                    // Measuring with 0, 0 gives unspecified specs, so this returns the title's
                    // natural height before layout.
                    titleContainer.measure(0, 0)
                    val titleHeight = titleContainer.measuredHeight
                    if(itemView.layoutParams.height!=0){
                        // In this branch the list's layout params must be
                        // ConstraintLayout.LayoutParams, because the title height is added to the
                        // top margin.
                        params.height = itemView.layoutParams.height -  titleHeight * 2
                    } else if(titleHeight != 0) {
                        (params as ConstraintLayout.LayoutParams).setMargins(list.marginLeft, (titleHeight +
                                list.marginTop), list.marginRight, list.marginBottom)
                    }
                }else{
                    // For example, spanSize 120 and commonSize 2 give 240 dp converted to pixels,
                    // plus the list's vertical padding.
                    val totalCount = pattern.commonSize
                    val repeat = pattern.spanSize
                    params.height = DisplayUtils.dpToPx(list.context, repeat.toFloat() * totalCount) + list.paddingTop + list.paddingBottom
                }
            } else {
                val listener = HeightListener(this, params, offsets, this@GameCategoryViewHolder)
                heightListener = listener
                list.viewTreeObserver.addOnGlobalLayoutListener(listener)
            }
        }
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        if (keepAdapterOnReset) {
            gameAdapter?.swapCursor(null)
        }
    }

    /**
     * Each bind reapplies style, labels, decorations and the layout manager. It then either hands
     * off to the poker adapter or reuses or replaces the cursor adapter. Finally it starts the
     * category loader and restarts it if its URIs changed.
     */
    override fun bindData(json: JsonObject, id: Int) {
        pattern = parsePattern(JsonUtils.getArray(json, "mosaicRules"), patternKey)
        val binding = binding ?: return
        catId = JsonUtils.asString(json["catId"])
        val cfg = JsonUtils.getObject(MfLobbyService.getInstance().cfg, "widget-lobby-cell-icons")

        val isPokerCat = PageKey.isPokerPage(catId)
        // Only home-games poker tabs listen for club updates. The tab name is taken from the text
        // after "poker-" in catId.
        if (isPokerCat && PokerLobbyManager.isHomeGamesTab(catId?.substringAfter("poker-") ?: "")) {
            HomeClubManager.attachListener(updateListener)?.requestUserClubs()
        }
        val maxKey = if (isPokerCat) "max_poker" else "max"
        minCount = JsonUtils.toInt(cfg["min"], 0)
        // A missing or small configured maximum gives 4, while 12 stays 12.
        maxCount = JsonUtils.toInt(cfg[maxKey], 0).coerceAtLeast(4)
        val lbl: String? = JsonUtils.asStringOr(json["lbl"], "")
        val title = JsonUtils.asObject(styleConfig["title"])
        // "hidden" removes the title entirely, and "lblHidden" keeps its space but hides it.
        binding.title.visibility = if (JsonUtils.asBoolean(title["hidden"], false)) View.GONE
            else if (JsonUtils.asBoolean(title["lblHidden"], false)) View.INVISIBLE else View.VISIBLE
        binding.title.text = lbl
        val gameCount = JsonUtils.asObject(styleConfig["gameCount"])
        binding.gameCount.isGone = JsonUtils.asBoolean(gameCount["hidden"], false)
        detailText = JsonUtils.getStringAt(json, "detail", "title")
        if(!detailText.isNullOrEmpty()) {
            binding.detail.isVisible = true
            binding.detail.setText(detailText)
            binding.detail.setOnClickListener { v: View? ->
                val time = SystemClock.uptimeMillis()
                // The click handler ignores any click within 600 ms of the previous one. Since
                // lastClickTime starts at -1, the first click passes once uptime exceeds 599 ms.
                if (lastClickTime + 600 < time) {
                    lastClickTime = time
                    if(PageKey.isPokerPage(catId)){
                        CasinoAnalytics.setUserContext("branded-lobby-$catId")
                    }else{
                        CasinoAnalytics.setUserContext("all-games-$catId")
                    }
                App.getApp().dismissCurrentFragment()
                val params: JsonObject = JsonObject()
                params.addProperty("uuid", "action-lobby-show_all")
                params.addProperty("d", catId)
                params.addProperty("title", binding.title.text.toString())
                // hostFragment must be a LobbyFragment or null here; any other fragment type
                // makes this cast throw.
                params.addProperty("lobby", (hostFragment as LobbyFragment?)?.getLobbyName())
                ActionHandler.getInstance().executeAction(hostFragment, params)
                }
            }
        } else {
            binding.gameCount.isVisible = false
            binding.detail.isVisible = false
            binding.detail.setOnClickListener (null)
        }
        val list = binding.list
        // Decorations are cleared before one is added, so rebinding a recycled row does not
        // accumulate spacing.
        while (list.itemDecorationCount > 0) {
            list.removeItemDecorationAt(0)
        }
        val collection = JsonUtils.asObject(styleConfig["collection"])
        val spacing = StyleBinder.parseSpacing(JsonUtils.asStringOr(collection["gap"], ""))
        list.addItemDecoration(SpacingItemDecoration(*spacing))
        var layoutManager: RecyclerView.LayoutManager? = null
        if (pattern != null) {
            val orientation = if (pattern?.orientation === Orientation.HORIZONTAL) SpannedGridLayoutManager.Orientation.HORIZONTAL else SpannedGridLayoutManager.Orientation.VERTICAL
            layoutManager = MosaicLayoutManager(orientation, pattern!!.commonSize)
            applyMosaicLayout(pattern, spacing)
        }
        if (layoutManager == null) {
            val activity: FragmentActivity? = hostFragment?.activity
            layoutManager = MfLinearLayoutManager(activity,RecyclerView.HORIZONTAL, false )
        }
        list.layoutManager = layoutManager
        // Poker rows never reach the loader setup below.
        if (bindPokerCategory(isPokerCat)) {
            return
        }
        // The adapter and loaders are rebuilt only when the row id changes. The old loaders are
        // destroyed only when the new id is not -1.
        if (loaderId != id) {
            if (id != -1) {
                destroyLoader()
            }
            val detail = JsonUtils.asObject(json["detail"])
            // A live-casino design selects the live-casino adapter, and any other value uses the
            // general game adapter.
            val design: CasinoGameTileDesign? = CasinoGameTileDesign.fromName(StringUtils.emptyToDefault(JsonUtils.getString(detail, "design"), ""))
            val adapter: CursorViewHolderAdapter<ImageTileViewHolder>?
            if (design == CasinoGameTileDesign.LIVE_CASINO) {
                adapter = LiveCasinoCursorAdapter(styleConfig, design)
            } else {
                adapter = CursorGameAdapter(
                        catId ?: "",
                    styleConfig,
                    pattern,
                        hostFragment?.lifecycle?.currentState === Lifecycle.State.RESUMED
                )
            }
            gameAdapter = adapter
            list.setItemViewCacheSize(if (DisplayUtils.isTablet()) 10 else 3)
            list.adapter = gameAdapter
            loaderId = id
        }
        // Starts the category loader, or reuses it if one already exists. refreshLoader then
        // restarts it if the category or games URI has changed since it was created.
        startLoader(loaderIdFor(id))
        refreshLoader()
    }
}
