/*
 * Shows one address step of a form as a pager of widget pages that the user cannot swipe, so code
 * alone switches between a default page and an address page. bindData builds the pager from the
 * visible widgets and then picks a page through refreshSelection. onDetach and onRefresh move the
 * pager, store the chosen index in data.addressPosition and tell the two pages which one is
 * visible. Validation, errors and items go to the page at that stored index, falling back to the
 * base class when that page is not bound.
 */
package com.elmedor.casinog.views.viewholders

import android.view.View
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.elmedor.casinog.adapters.CasinoWidgetAdapter
import com.elmedor.casinog.adapters.R2DActionAdapter
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.fragments.navigation.NavigationCallbacks
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.utils.InputValidator
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.R2dScreenConfig
import com.elmedor.mf.depositflow.EditTextValidator
import com.elmedor.mf.depositflow.FormPage
import uspa.elmedor.casino.R

class AddressTileViewHolder(view: View, category: String?, fragment: Fragment)
    : R2DBaseViewHolder(view, category, fragment), NavigationCallbacks {

    companion object

    private val viewPager: ViewPager2? = view.findViewById(R.id.viewPager)
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Page at the stored index, or page 0 when none is stored; null when that holder is not bound
     * yet.
     */
    private val currentPage get() = getPageAt( data?.addressPosition ?: 0)
    /**
     * With the picker on, the address page is 1 and the default page is 0. With it off, the
     * address page is 0 and defaultPageIndex is -1, which getPageAt turns into null.
     */
    private val addressPageIndex get() = if( isAddressEnabled && changeType != FormPage.ChangeAddress) 1 else 0
    private val defaultPageIndex get() = if( isAddressEnabled  && changeType != FormPage.ChangeAddress ) 0 else -1
    private val isAddressEnabled get() = R2dScreenConfig.isAddressPickerEnabled() && changeType != FormPage.ChangeAddress

    override val hasVisibleError: Boolean
        get() = currentPage?.hasVisibleError ?: super.hasVisibleError

    override fun getItems(): List<EditTextValidator> = currentPage?.getItems() ?: super.getItems()

    /**
     * Fallback when no page is bound: the step counts as complete as soon as data holds a
     * non-blank address.
     */
    override fun isDataEmpty(): Boolean = currentPage?.isDataEmpty() ?: !data?.address.isNullOrBlank()

    override fun getScreenName(): String = "sn.r2d.address"

    /**
     * Holders of the bound pages, read by adapter position from the pager's inner RecyclerView
     * (child 0). Positions with no holder are skipped, so the list can be shorter than the page
     * count.
     */
    private val pageViews get() =
        viewPager?.let { pager -> (0 until (pager.adapter?.itemCount ?: 0))
            .mapNotNull{ pager[0].let { it as? RecyclerView }?.findViewHolderForAdapterPosition(it) } }
            ?.filterIsInstance<R2DBaseViewHolder>() ?: emptyList()

    /**
     * Picks the page to show. A stored index wins; then a user with any of street, city, state
     * code or zip gets the address page; then the default page is shown when the picker is on.
     * Example: picker on, nothing stored, user has only a zip code, so onDetach stores 1 and shows
     * page 1.
     */
    private fun refreshSelection() {
        val savedIndex = data?.addressPosition
        val hasAddress = MfRAMService.getInstance()?.loggedInUser?.let{ user ->
            StringUtils.isNonEmptyString(user.street) || StringUtils.isNonEmptyString(user.city) || StringUtils.isNonEmptyString(
                user.stateCode) || StringUtils.isNonEmptyString(user.zipCode)
        } ?: false
        when {
            savedIndex == defaultPageIndex -> onRefresh()
            savedIndex == addressPageIndex -> onDetach()
            hasAddress -> onDetach()
            isAddressEnabled -> onRefresh()
            else -> onDetach()
        }
    }

    override fun bindData(json: JsonObject, position: Int) {
        super.bindData(json, position)

        val dataObj = JsonUtils.asObject(json.get("data"))
        val widgets = JsonUtils.getArray(dataObj, "widgets")

        // With the picker off, the pager jumps to the address page before the adapter is set.
        if( !isAddressEnabled ) {
            onDetach()
        }

        viewPager?.apply{
            InputValidator.filterVisibleItems(widgets).let { valid ->
                // The pager takes no limit of 0, so with no pages it keeps its default.
                offscreenPageLimit = if (valid.size() > 0) valid.size() else ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
                // No adapter is set without a host fragment, so the pager then has no pages.
                hostFragment?.let { fragment ->
                    val adapter: CasinoWidgetAdapter = R2DActionAdapter(fragment, callbacks, data, changeType, label, this@AddressTileViewHolder)
                    adapter.updateItems(valid)
                    this.adapter = adapter
                }
            }
            isUserInputEnabled = false // only programmatic changes
            // With the picker off, page 0 is the address page, so landing there reselects it. A
            // rebind replaces the previous bind's callback.
            pageCallback?.let { unregisterOnPageChangeCallback(it) }
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(page: Int) {
                    super.onPageSelected(page)
                    if (page == 0 && !isAddressEnabled) {
                        onDetach()
                    }
                }
            }.also { pageCallback = it })
        }
        // Runs after the adapter is set, so the visibility calls can reach bound pages.
        refreshSelection()
    }


    override fun onVisibilityChanged(show: Boolean) {
        super.onVisibilityChanged(show)
        // Showing reapplies the page choice, which also marks the chosen page visible; hiding
        // forwards to every bound page.
        if (show) {
            CasinoAnalytics.setUserContext(getScreenName())
            GaiAnalytics.reportScreen(getScreenName())
            refreshSelection()
        } else {
            pageViews.forEach{ it.onVisibilityChanged(show) }
        }
    }


    override fun onRecycled() {
        super.onRecycled()
        pageViews.forEach{ it.onRecycled() }
    }

    override fun onAttach() {
        // Going back is left to the hosting navigation callbacks.
        callbacks?.onBack()
    }

    /**
     * Moves to the address page with a smooth scroll and keeps addressPosition in step, so
     * currentPage follows it.
     */
    override fun onDetach() {
        val previous = defaultPageIndex
        val savedIndex = addressPageIndex
        data?.addressPosition = savedIndex
        viewPager?.setCurrentItem(savedIndex)
        getPageAt(previous)?.onVisibilityChanged(false)
        getPageAt(savedIndex)?.onVisibilityChanged(true)
        callbacks?.showProgress();
    }

    /**
     * Jumps to the default page without animation. With the picker off this stores -1, for which
     * getPageAt returns null.
     */
    override fun onRefresh() {
        data?.addressPosition = defaultPageIndex
        viewPager?.setCurrentItem(defaultPageIndex, false)
        getPageAt(defaultPageIndex)?.onVisibilityChanged(true)
        getPageAt(addressPageIndex)?.onVisibilityChanged(false)
        callbacks?.showProgress();
    }


    /**
     * Indexes into pageViews, not adapter positions; a negative or out-of-range index gives null.
     */
    private fun getPageAt(pos:Int) = pageViews.getOrNull(pos)
}
