/*
 * Shows one lobby category as a grid of game tiles fed by a CursorLoader over the games content
 * provider, optionally narrowed by filter tags. The factory methods store every input in the
 * arguments Bundle, and onCreate reads it back together with the category's row from the lobby
 * service and the category style. setupGrid builds the layout manager, adapter and decorations
 * from that state; onCreateView calls it, and onConfigurationChanged calls it again on the same
 * view. The loader is destroyed in onPause and recreated in onResume, so data reloads on every
 * resume. Results reach the adapter in onLoadFinished, which also clears the loading overlay and
 * toggles the empty-category layout.
 */
package com.elmedor.casinog.fragments

import android.content.res.Configuration
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.JsonObject
import com.elmedor.casinog.adapters.CasinoGameCursorAdapter
import com.elmedor.casinog.adapters.itemdecorations.EmptyLastItemDecoration
import com.elmedor.casinog.adapters.itemdecorations.StickyHeaderDecoration
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.databinding.FragmentCategoryCasinoBinding
import com.elmedor.casinog.models.CasinoGameTileDesign
import com.elmedor.casinog.providers.GamesContract
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.views.MfGridLayoutManager
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.Flavor
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LoadingOverlay
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.StyleManager2
import com.elmedor.mpbba.api.FragmentDelegate
import com.elmedor.mpbba.api.Navigator
import java.util.ArrayList
import uspa.elmedor.casino.R

class CategoryFragment2 : BaseNavigationFragment(), LoaderManager.LoaderCallbacks<Cursor> {
    private var adapter: CasinoGameCursorAdapter? = null
    private var binding: FragmentCategoryCasinoBinding? = null
    private var categoryId: String? = null
    /**
     * Style JSON picked in onCreate by tile design; setupGrid creates the adapter only when this
     * is non-null.
     */
    private var categoryStyle: JsonObject? = null
    /**
     * Rebuilt each time setupGrid creates an adapter, and its cache is cleared whenever a new
     * cursor arrives.
     */
    private var itemDecoration: StickyHeaderDecoration<*>? = null
    private var screenName: String = ""
    private var showLegalFooter = false
    private var title: String? = null
    /**
     * When non-null, onCreateLoader queries the filtered-games URI instead of the plain casino
     * URI.
     */
    private var filterTags: List<String>? = null
    private var tileDesign = CasinoGameTileDesign.DEFAULT

    fun getCategoryId(): String {
        return if (categoryId != null) categoryId.orEmpty() else ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            filterTags = args.getStringArrayList(ARG_FILTER_TAGS)
            categoryId = args.getString(ARG_CATEGORY_ID)
            showLegalFooter = args.getBoolean(ARG_SHOW_LEGAL_FOOTER, false)
            tileDesign = CasinoGameTileDesign.fromName(args.getString(ARG_TILE_DESIGN, ""))
        }
        // Finds the first lobby row whose "catId" matches the argument; if none matches, title
        // stays null.
        val categoryJson = MfLobbyService.getInstance().getArray("rows").firstOrNull {
            JsonUtils.asString(JsonUtils.asObject(it)["catId"]) == categoryId
        }

        if (categoryJson != null) {
            // An empty or missing "lbl" falls back to the title argument, so a row label always
            // wins over the caller's title.
            title = StringUtils.nullToEmpty(JsonUtils.getString(categoryJson, "lbl"))
                .let { if (it.isNotEmpty()) it else arguments?.getString(ARG_TITLE) }
        }

        categoryStyle = if (tileDesign == CasinoGameTileDesign.LIVE_CASINO) {
            JsonUtils.asObject(StyleManager2.getInstance().getStyle("lobby-vertical-category-style-live-casino"))
        } else {
            JsonUtils.asObject(StyleManager2.getInstance().getStyle("lobby-vertical-category-style"))
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        view?.let {
            setupGrid(it, layoutInflater, null)
            // setupGrid has just installed a new adapter with no cursor, so the loader is
            // re-attached; an existing loader is reused and its latest data delivered to the new
            // adapter.
            LoaderManager.getInstance(this).initLoader(1001, null, this)
        }
    }

    /**
     * Uses the filtered-games URI with the tags joined by semicolons when filter tags are given, and
     * the plain casino URI otherwise. The category id is appended as a path segment in both cases.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        // This single-value argument array is the only query input other than the URI; projection,
        // selection and sort order are all null.
        val selectionArgs = arrayOf("true")
        return CursorLoader(
            requireContext(),
            filterTags?.let {
                GamesContract.GameColumns.filteredGamesUri.buildUpon()
                    .appendPath(categoryId)
                    .appendQueryParameter("tags", Uri.encode(TextUtils.join(";", it)))
                    .build() ?: GamesContract.GameColumns.casinoUri.buildUpon()
                    .appendPath(categoryId)
                    .build()
            } ?: GamesContract.GameColumns.casinoUri.buildUpon()
                .appendPath(categoryId)
                .build(),
            null, null, selectionArgs, null
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = FragmentCategoryCasinoBinding.inflate(inflater, container, false)
        binding = inflated
        return setupGrid(inflated.root, inflater, savedInstanceState)
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        binding = null
        super.onDestroyView()
    }

    override fun onFragmentFocusChanged(isOnTop: Boolean) {
        super.onFragmentFocusChanged(isOnTop)
        if (isOnTop) {
            GaiAnalytics.reportScreen(getTrackingName())
        }
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        // With a legal footer the whole list is invalidated as well as the cursor being swapped.
        adapter?.swapCursor(data)
        if (showLegalFooter) {
            adapter?.notifyDataSetChanged()
        }
        // Header positions cached by the sticky decoration belong to the previous cursor and must
        // not be reused.
        itemDecoration?.clearCache()
        webController?.setLoadingVisible(false)

        // Only a real, zero-row cursor shows the empty layout; a null cursor hides it.
        val isEmpty = data != null && data.count == 0
        binding?.emptyCategoryLayout?.run {
            visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
    }

    override fun isDrawerEnabled(type: FragmentDelegate.DrawerType): Boolean {
        return when (type) {
            // Only the right drawer can be enabled, and only in the "sports" flavor.
            FragmentDelegate.DrawerType.RIGHT -> Flavor.isFlavor("sports")
            else -> false
        }
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        adapter?.swapCursor(null)
        webController?.setLoadingVisible(false)
    }

    override fun onLogout() {
        super.onLogout()
        NavigatorFacade.dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null)
    }

    override fun onPause() {
        super.onPause()
        // Destroying the loader here means onResume always starts a fresh query rather than
        // reusing cached rows.
        LoaderManager.getInstance(this).destroyLoader(LOADER_ID)
        webController?.setLoadingVisible(false)
    }

    override fun onResume() {
        super.onResume()
        LoaderManager.getInstance(this).initLoader(LOADER_ID, null, this)
        // The overlay stays visible until onLoadFinished or onLoaderReset hides it.
        webController?.setLoadingVisible(true)
    }

    override fun getTitleText(): String? {
        return title
    }

    override fun getTrackingName(): String {
        // The factory methods always store a screen name, so the default applies only when the
        // argument is absent or null.
        return arguments?.getString(ARG_GAI_SCREEN_NAME, GAI_SCREEN_NAME) ?: GAI_SCREEN_NAME
    }

    override fun isTabBarVisible(): Boolean {
        return false
    }

    private fun setupGrid(view: View, inflater: LayoutInflater, savedInstanceState: Bundle?): View {
        // Only live-casino tiles on a landscape tablet use their own column count; every other
        // case uses the normal category count.
        val columns = if (DisplayUtils.isTablet() && DisplayUtils.isLandscape &&
            tileDesign == CasinoGameTileDesign.LIVE_CASINO) {
            resources.getInteger(R.integer.live_casino_category_columns)
        } else {
            resources.getInteger(R.integer.category_columns)
        }

        val headerColumns = resources.getInteger(R.integer.category_header_columns_span)
        val list: RecyclerView = view.findViewById<RecyclerView>(R.id.list)!!
        val layoutManager = MfGridLayoutManager(activity, columns)
        // Footer rows take the full width; the first row of items uses the header span.
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (adapter?.isFooterPosition(position) == true) return columns
                // The first columns / headerColumns items span headerColumns each, filling one row
                // with wider tiles. Example: 4 columns and a header span of 2 make positions 0 and
                // 1 span 2 and everything after span 1; with 3 and 2, integer division leaves only
                // position 0 wide.
                return if (position <= columns / headerColumns - 1) {
                    headerColumns
                } else {
                    1
                }
            }
        })
        list.layoutManager = layoutManager

        val animator = list.itemAnimator
        if (animator is SimpleItemAnimator) {
            // Turning off change animations keeps rebinding changed items, as after
            // notifyDataSetChanged, from cross-fading.
            animator.supportsChangeAnimations = false
        }

        // Reads "gap" from the style's "collection" object, treating a missing value as "0".
        val spacings = StyleBinder.parseSpacing(
            JsonUtils.asStringOr(JsonUtils.asObject(JsonUtils.getObject(categoryStyle, "collection"))["gap"], "0")
        )

        // The sum of the first and third parsed spacing values is passed to the adapter as its
        // horizontal gap.
        val horizontalGap = spacings[0] + spacings[2]
        categoryStyle?.let {
            adapter = CasinoGameCursorAdapter(null, columns, headerColumns, it, horizontalGap, false, this, showLegalFooter, tileDesign)
        }

        val style = categoryStyle ?: JsonObject()
        list.adapter = adapter
        adapter?.let {
            itemDecoration = StickyHeaderDecoration(it, columns)
        }

        // setupGrid runs again on configuration change against the same RecyclerView, so old
        // decorations are removed first; otherwise the spacing and sticky headers would be applied
        // twice.
        while (list.itemDecorationCount > 0) {
            list.removeItemDecorationAt(0)
        }

        // The decoration gets its own copy of the spacing array.
        list.addItemDecoration(EmptyLastItemDecoration(spacings.copyOf(), showLegalFooter))
        itemDecoration?.let { list.addItemDecoration(it) }
        StyleBinder.styleView(view, style)

        // The loading overlay is created only once per fragment and is reused when the grid is
        // rebuilt.
        if (webController == null) {
            LoadingOverlay(getTrackingName()).also {
                webController = it
                it.setLoadingVisible(false)
                it.onCreateView(view, inflater, savedInstanceState)
            }
        }

        return view
    }

    companion object {
        private const val GAI_SCREEN_NAME = "sn.see-more-games"
        private const val LOADER_ID = 1001
        private const val ARG_CATEGORY_ID = "ARG_CATEGORY_ID"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_FILTER_TAGS = "ARG_FILTER_TAGS"
        private const val ARG_SHOW_LEGAL_FOOTER = "ARG_SHOW_LEGAL_FOOTER"
        private const val ARG_GAI_SCREEN_NAME = "ARG_GAI_SCREEN_NAME"
        private const val ARG_TILE_DESIGN = "ARG_TILE_DESIGN"

        @JvmStatic
        fun create(categoryId: String,
                   title: String? = "",
                   showLegalFooter: Boolean = false,
                   screenName: String = "sn.all-games-$categoryId",
                   tileDesign: CasinoGameTileDesign = CasinoGameTileDesign.DEFAULT
        ): CategoryFragment2 = CategoryFragment2().apply {
            // The tile design is stored in its string form and parsed back with fromName in
            // onCreate.
            arguments = Bundle().apply {
                putString(ARG_CATEGORY_ID, categoryId)
                putString(ARG_TITLE, title)
                // Marks the fragment as secondary.
                putBoolean("secondary", true)
                putBoolean(ARG_SHOW_LEGAL_FOOTER, showLegalFooter)
                putString(ARG_GAI_SCREEN_NAME, screenName)
                putString(ARG_TILE_DESIGN, tileDesign.toString())
            }
        }

        /**
         * Stores no title, so the displayed title comes only from the lobby row's "lbl".
         */
        fun createWithFilterTags(categoryId: String,
                                 tags: ArrayList<String>,
                                 showLegalFooter: Boolean = false,
                                 screenName: String = "sn.all-games-$categoryId",
                                 tileDesign: CasinoGameTileDesign = CasinoGameTileDesign.DEFAULT
        ): CategoryFragment2 = CategoryFragment2().apply {
            arguments = Bundle().apply {
                putString(ARG_CATEGORY_ID, categoryId)
                putBoolean("secondary", true)
                putStringArrayList(ARG_FILTER_TAGS, tags)
                putBoolean(ARG_SHOW_LEGAL_FOOTER, showLegalFooter)
                putString(ARG_GAI_SCREEN_NAME, screenName)
                putString(ARG_TILE_DESIGN, tileDesign.toString())
            }
        }
    }
}
