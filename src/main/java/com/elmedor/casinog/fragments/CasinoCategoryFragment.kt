/*
 * Shows one casino game category as a grid of tiles. onCreate passes the fragment arguments to
 * CategoryGamesViewModel.loadCategory, and onCreateView inflates the layout and hands it to
 * setupCategoryList. setupCategoryList builds the adapter, layout manager and decorations, and
 * subscribes the list to the view model's LiveData. Results that arrive later replace the
 * adapter's items, and a loading value of true forces a full rebind. A configuration change reruns
 * setupCategoryList on the existing view, so the grid is rebuilt with a fresh adapter and fresh
 * decorations.
 */
package com.elmedor.casinog.fragments

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.elmedor.casinog.adapters.CasinoSearchResultAdapter
import com.elmedor.casinog.adapters.itemdecorations.EmptyLastItemDecoration
import com.elmedor.casinog.adapters.itemdecorations.StickyHeaderDecoration
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.models.CasinoGameTileDesign
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.viewmodels.CategoryGamesViewModel
import com.elmedor.casinog.views.MfGridLayoutManager
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.NavigatorFacade.dismissFragment
import com.elmedor.auth.Flavor.isFlavor
import com.elmedor.mpbba.api.FragmentDelegate
import com.elmedor.mpbba.api.Navigator
import uspa.elmedor.casino.R

class CasinoCategoryFragment : BaseNavigationFragment() {

    /**
     * Returns an empty string when the view model has no category id, so callers never get null.
     */
    val categoryId: String
        get() {
            return viewModel.getCategoryId().orEmpty()
        }

    private val viewModel: CategoryGamesViewModel by viewModels()

    /**
     * Kept so the LiveData observers and the span lookup reach the adapter built by the most
     * recent setup; it is null until the first view exists.
     */
    private var categoryAdapter: CasinoSearchResultAdapter? = null

    private var itemDecoration: StickyHeaderDecoration<*>? = null

    /**
     * Wires the RecyclerView inside an already inflated view and returns that same view. Resources
     * are read for the current configuration, so the column counts follow rotation.
     */
    private fun setupCategoryList(view: View): View {
        val viewModel = viewModel

        // The layout must contain a RecyclerView with id list, or the non-null assertion throws.
        val list = view.findViewById<RecyclerView>(R.id.list)!!

        // Setup updates
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { refresh ->
            if (refresh == true) {
                // Only true triggers a rebind; false and null are ignored.
                categoryAdapter?.notifyDataSetChanged()
            }
        }
        viewModel.resultsLiveData.observe(viewLifecycleOwner) { loaded ->
            loaded?.run {
                // toMutableList hands the adapter a new list rather than the LiveData value
                // itself.
                categoryAdapter?.setItems(loaded.toMutableList())
            }
        }

        // Change the number of columns based on the screen size
        val columnCount = if (DisplayUtils.isTablet() &&
            DisplayUtils.isLandscape && viewModel.getTileDesign() == CasinoGameTileDesign.LIVE_CASINO
        ) {
            // The live casino column count applies only on a landscape tablet with the LIVE_CASINO
            // design; every other case uses category_columns.
            resources.getInteger(R.integer.live_casino_category_columns)
        } else {
            resources.getInteger(R.integer.category_columns)
        }
        val spanSize = resources.getInteger(R.integer.category_header_columns_span)

        // Setup the recyclerview
        val lm = MfGridLayoutManager(activity, columnCount)
        lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Footer rows take the full width of the grid.
                return if (categoryAdapter?.isFooterPosition(position) == true) {
                    columnCount
                } else {
                    // Positions below columnCount / spanSize (integer division) each take spanSize
                    // cells, and the rest take one. With 4 columns and a span of 2, the limit is
                    // 4/2-1 = 1, so positions 0 and 1 share the first row. With 3 columns and a
                    // span of 2, the limit is 0, so only position 0 is wide.
                    if (position <= columnCount / spanSize - 1) spanSize else 1
                }
            }
        }
        list.layoutManager = lm
        val itemAnimator = list.itemAnimator
        // With change animations off, changed items are rebound in place instead of cross-fading.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        // The initial items come from getSearchResults with nulls dropped; later updates come
        // through resultsLiveData.
        val adapter = CasinoSearchResultAdapter(
            viewModel.getSearchResults().filterNotNull().toMutableList(),
            columnCount,
            spanSize,
            viewModel.getTileStyle(),
            viewModel.getHorizontalGap(),
            false,
            this,
            viewModel.isLiveCasino(),
            viewModel.getTileDesign()
        )
        categoryAdapter = adapter
        list.adapter = adapter
        itemDecoration = StickyHeaderDecoration(adapter, columnCount)
        // Clears every decoration, including those from an earlier setup, so repeated calls do not
        // stack offsets. EmptyLastItemDecoration is then added before the sticky header.
        while (list.itemDecorationCount > 0) list.removeItemDecorationAt(0)
        list.addItemDecoration(
            EmptyLastItemDecoration(viewModel.getGaps(), viewModel.isLiveCasino())
        )
        itemDecoration?.let { list.addItemDecoration(it) }
        StyleBinder.styleView(view, viewModel.getTileStyle())
        return view
    }

    override fun isDrawerEnabled(type: FragmentDelegate.DrawerType): Boolean {
        return when (type) {
            // The right drawer is enabled only in the sports flavor; every other drawer type is
            // disabled.
            FragmentDelegate.DrawerType.RIGHT -> isFlavor("sports")
            else -> false
        }
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        // If there is no view yet, or it is already gone, nothing is rebuilt.
        view?.run {
            // Rebuild the grid for the new configuration
            setupCategoryList(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, loadCategory is never called. A missing footer flag defaults to
        // false, and a missing tile design passes an empty name to fromName.
        arguments?.run {
            viewModel.loadCategory(
                getString(ARG_CATEGORY_ID),
                getBoolean(ARG_SHOW_LEGAL_FOOTER, false),
                getStringArrayList(ARG_FILTER_TAGS),
                getString(ARG_TITLE),
                CasinoGameTileDesign.fromName(getString(ARG_TILE_DESIGN, ""))
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_category_casino, container, false)
        return setupCategoryList(view)
    }

    override fun onFragmentFocusChanged(isFocused: Boolean) {
        super.onFragmentFocusChanged(isFocused)
        if (isFocused) {
            // The screen is reported only when focus is gained, not when it is lost.
            GaiAnalytics.reportScreen(trackingName)
        }
    }

    override fun onLogout() {
        super.onLogout()
        // Logging out closes this screen.
        dismissFragment(this, Navigator.AnimationType.SYMMETRIC, null)
    }

    override fun getTitleText(): String? {
        return viewModel.getCategoryName()
    }

    override fun isTabBarVisible(): Boolean {
        return false
    }

    override fun getTrackingName(): String {
        // The fallback applies when there are no arguments or the key is absent; both factories
        // always store a name.
        return arguments?.getString(ARG_GAI_SCREEN_NAME, "sn.see-more-games") ?: "sn.see-more-games"
    }

    companion object {

        private const val ARG_CATEGORY_ID = "ARG_CATEGORY_ID"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_FILTER_TAGS = "ARG_FILTER_TAGS"
        private const val ARG_SHOW_LEGAL_FOOTER = "ARG_SHOW_LEGAL_FOOTER"
        private const val ARG_GAI_SCREEN_NAME = "ARG_GAI_SCREEN_NAME"
        private const val ARG_TILE_DESIGN = "ARG_TILE_DESIGN"

        @JvmStatic
        fun newInstance(
            categoryId: String,
            title: String? = "",
            showLegalFooter: Boolean = false,
            gaiScreenName: String = "sn.all-games-$categoryId",
            tileDesign: CasinoGameTileDesign = CasinoGameTileDesign.DEFAULT
        ): CasinoCategoryFragment {
            return CasinoCategoryFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CATEGORY_ID, categoryId)
                    putString(ARG_TITLE, title)
                    putBoolean("secondary", true)
                    putBoolean(ARG_SHOW_LEGAL_FOOTER, showLegalFooter)
                    putString(ARG_GAI_SCREEN_NAME, gaiScreenName)
                    putString(ARG_TILE_DESIGN, tileDesign.toString())
                }
            }
        }

        /**
         * Stores filter tags instead of a title, so onCreate passes a null title to loadCategory.
         */
        fun newInstanceWithTags(
            categoryId: String,
            tags: ArrayList<String>,
            showLegalFooter: Boolean = false,
            gaiScreenName: String = "sn.all-games-$categoryId",
            tileDesign: CasinoGameTileDesign = CasinoGameTileDesign.DEFAULT
        ): CasinoCategoryFragment {
            return CasinoCategoryFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CATEGORY_ID, categoryId)
                    putBoolean("secondary", true)
                    putStringArrayList(ARG_FILTER_TAGS, tags)
                    putBoolean(ARG_SHOW_LEGAL_FOOTER, showLegalFooter)
                    putString(ARG_GAI_SCREEN_NAME, gaiScreenName)
                    putString(ARG_TILE_DESIGN, tileDesign.toString())
                }
            }
        }
    }
}
