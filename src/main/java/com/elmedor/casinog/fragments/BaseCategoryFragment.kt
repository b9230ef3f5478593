/*
 * Hosts a grid list of category items whose spacing and look come from the style JSON stored under
 * categoryId. When the view is created, the fragment asks the subclass for an adapter and sizes a
 * grid layout manager with getSpanCount. It also wires a scroll listener that asks the adapter for
 * more items near the end of the list. Lifecycle hooks keep the adapter in step: resume and pause
 * switch its show-all mode, rotation resets the column count, and view teardown releases its
 * provider.
 */
package com.elmedor.casinog.fragments

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.JsonObject
import com.elmedor.casinog.adapters.PokerGameCategoryAdapter
import com.elmedor.casinog.adapters.itemdecorations.SpacingItemDecoration
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.UiHelper
import com.elmedor.casinog.views.EndlessScrollListener
import com.elmedor.casinog.views.MfGridLayoutManager
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.StyleManager2
import com.elmedor.mpbba.api.Navigator
import uspa.elmedor.casino.R

/**
 * Base fragment showing a styled grid of category items.
 */
abstract class BaseCategoryFragment : BaseNavigationFragment() {

    companion object {}

    /**
     * getItemJson and applyWindowStyleToView read this value, so it must be assigned before either
     * runs; reading it earlier throws, as with any unset lateinit property.
     */
    lateinit var categoryId: String

    var adapter: PokerGameCategoryAdapter? = null
        private set

    protected var scrollListener: EndlessScrollListener? = null
        private set

    /**
     * Returns null here, so a subclass that does not override it gets a list with no adapter, and
     * every adapter call below is skipped.
     */
    open fun createAdapter(categoryId: String): PokerGameCategoryAdapter? { return null }

    open fun getSpanCount(): Int { return DisplayUtils.getGridColumns(resources) }

    protected fun getItemJson(): JsonObject {

        val root = JsonUtils.asObject(StyleManager2.getInstance().getStyle(categoryId))
        return JsonUtils.asObject(root["item"])
    }

    override fun applyWindowStyleToView(window: View) {

        super.applyWindowStyleToView(window)

        val root = JsonUtils.asObject(StyleManager2.getInstance().getStyle(categoryId))
        window.findViewById<RecyclerView>(R.id.recyclerView)?.let { list ->
            if (list.itemDecorationCount == 0) {
                val gap = JsonUtils.asObject(JsonUtils.getElement(root, "collection")).get("gap")
                // A missing gap is parsed as "0", and the parsed values are spread as the
                // decoration's constructor arguments.
                val spacing = StyleBinder.parseSpacing(JsonUtils.asStringOr(gap, "0"))
                list.addItemDecoration(SpacingItemDecoration(*spacing))
            }
        }
        StyleBinder.styleView(window, root)
    }

    override fun onLogout() {
        NavigatorFacade.dismissWithAnimation(this, Navigator.AnimationType.SYMMETRIC)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {

        super.onConfigurationChanged(newConfig)

        // Only a GridLayoutManager is updated; after a rotation the column count is recomputed so
        // the grid follows the new width.
        val layoutManager: GridLayoutManager? = view?.findViewById<RecyclerView?>(R.id.recyclerView)
            ?.layoutManager as? GridLayoutManager

        layoutManager?.spanCount = getSpanCount()
    }

    override fun onDestroyView() {
        // The provider is released before the reference is dropped, because after this line the
        // fragment can no longer reach the adapter.
        adapter?.deleteProvider()
        adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        adapter?.setShowAll(false)
        webController?.setLoadingVisible(false)
        UiHelper.hideKeyboard(view)
    }

    override fun onResume() {
        super.onResume()

        adapter?.setShowAll(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // A missing category argument is passed to createAdapter as an empty string rather than
        // null.
        adapter = createAdapter(arguments?.getString("ARG_CATEGORY_ID") ?: "")
        val spanCount = getSpanCount()
        val mgrLayout = MfGridLayoutManager(activity, spanCount)
        view.findViewById<RecyclerView?>(R.id.recyclerView)?.let { list ->

            list.layoutManager = mgrLayout
            // the MTT search screen runs without item animations
            if (getTrackingName() == "sn.branded.lobby/search-mtt")
                list.itemAnimator = null
            else (list.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            list.adapter = adapter
            // The listener is kept in scrollListener so that onLoadMore can read its previous item
            // count.
            val listener = CategoryScrollListener(mgrLayout, this).also {
                list.addOnScrollListener(it)
            }
            scrollListener = listener
        }
    }

    class CategoryScrollListener(
        mgrLayout: MfGridLayoutManager,
        fragment: BaseCategoryFragment) : EndlessScrollListener(30, mgrLayout) {

        private val fragment: BaseCategoryFragment = fragment

        /**
         * Asks for as many items as the previous count reported by scrollListener, or 30 when that
         * is unavailable, the same 30 handed to the EndlessScrollListener constructor.
         */
        override fun onLoadMore() {
            val adapter = fragment.adapter
            if (adapter != null)
                adapter.loadMore(fragment.scrollListener?.getPreviousItemCount() ?: 30)
        }
    }
}
