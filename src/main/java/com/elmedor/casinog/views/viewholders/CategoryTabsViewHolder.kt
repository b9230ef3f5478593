/*
 * Binds a lobby row that shows a tab strip above a ViewPager2 of category pages. bindData filters
 * the incoming items down to visible ones and builds a TabPagerAdapter that creates one fragment
 * per tab. A TabLayoutMediator links tabs to pages and takes each tab's title from its item. A
 * page change callback, active only while the pager is attached through PageAttachListener, moves
 * focus between FragmentDelegate pages and reports analytics on all-games screens. A holder can be
 * rebound, so each bind removes the previous callback, mediator and layout listener before
 * installing new ones.
 */
package com.elmedor.casinog.views.viewholders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.databinding.MenuTabsBinding
import com.elmedor.casinog.fragments.CasinoCategoryFragment
import com.elmedor.casinog.fragments.CategoryFragment2
import com.elmedor.casinog.fragments.lobby.ScreenFragmentFactory
import com.elmedor.casinog.models.CasinoGameTileDesign
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TrackableScreen
import com.elmedor.mf.utils.parseBoolean
import com.elmedor.mpbba.api.FragmentDelegate
import java.lang.ref.WeakReference

class CategoryTabsViewHolder(itemView: View, screenName: String,
                                  fragment: Fragment
) : FragmentHolder(itemView, screenName, fragment, true) {

    private val binding : MenuTabsBinding = MenuTabsBinding.bind(itemView)

    /**
     * Visible entries from the last bind. adjustTabMode reads tab styles from it by index, so it
     * must stay aligned with the adapter's items.
     */
    private var items : JsonArray = JsonArray()

    /**
     * Category id from the bound data. TabPagerAdapter compares each tab's pageId against it to
     * choose between tag-filtered and plain category pages.
     */
    private var catId = ""

    /**
     * Page id of the selected tab. It is set only when the current screen name starts with the
     * all-games prefix and stays null until then.
     */
    private var currentPageId : String? = null
    override fun getAnalyticsCategory(): String? = currentPageId

    /**
     * Held weakly so the holder does not keep a destroyed page fragment alive. When it points at a
     * TrackableScreen, getScreenName reports that page's tracking name instead of the holder's.
     */
    private var focusedDelegate : WeakReference<FragmentDelegate> = WeakReference(null)
    override fun getScreenName(): String? {
        val delegate = focusedDelegate.get()
        return if (delegate is TrackableScreen) delegate.getTrackingName() else super.getScreenName()
    }

    /**
     * Runs on every layout of the tab layout. For each tab it applies the item's named style to
     * the tab's TextViews and sums the tab widths. The view tag remembers the last style name, so
     * a style is applied again only when the name changes. If the total is below the screen width,
     * e.g. 3 tabs of 200px on a 1080px screen, the tabs switch to MODE_FIXED.
     */
    private fun adjustTabMode(vh: CategoryTabsViewHolder, vb: MenuTabsBinding, view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int,
                              oldTop: Int, oldRight: Int, oldBottom: Int) {
        val context: Context = vh.itemView.context ?: return
        val count = vb.tabLayout.getTabCount()
        if (count > 0) {
            // Have to get the width of each tab and set them here
            var totalWidth = 0
            for (i in 0 until count) {
                // First apply the fonts from the style
                val tabStrip = vb.tabLayout.getChildAt(0) as ViewGroup
                val tabView: View = tabStrip.getChildAt(i)
                val tab = vb.tabLayout.getTabAt(i)
                if (tab != null && tab.view != null) {
                    // Index i is read from items; the tab count and items both come from the same
                    // visibleItems array.
                    val styleName = JsonUtils.asStringOr(JsonUtils.asObject(vh.items.get(i)).get("style"), "")
                    val tv = tab.view!!
                    for (j in 0 until tv.childCount) {
                        val child : View = tv.getChildAt(j)
                        if (child is TextView) {
                            if (child.tag != styleName) {
                                val style = StyleManager2.getStyleJson(styleName)
                                StyleBinder.applyStyle(child, style)
                                child.tag = styleName
                            }
                        }
                    }
                }
                totalWidth += tabView.getWidth()
            }
            if (totalWidth < DisplayUtils.getScreenSize(context).x) {
                vb.tabLayout.setTabMode(TabLayout.MODE_FIXED)
            }
        }
    }

    /**
     * Called by the mediator for each tab, with index equal to the pager position in the visible
     * items.
     */
    private fun setTabTitle(tabObject: JsonArray, tab: TabLayout.Tab, index: Int) {

        tab.text = JsonUtils.getString(tabObject[index], "title")
    }

    /**
     * Builds one fragment per visible item from its detail object. A registered screen key becomes
     * a screen fragment. A pageId that differs from catId gives a category page filtered by the
     * tags of the matching game group. A pageId equal to catId gives an unfiltered category page.
     * isProvider chooses between CategoryFragment2 and CasinoCategoryFragment.
     */
    class TabPagerAdapter(fragment : Fragment, val items : JsonArray, val holder : CategoryTabsViewHolder,
                          val showLegalFooter: Boolean) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = items.size()

        override fun createFragment(position: Int): Fragment {
            val detail = JsonUtils.getElement(items[position], "detail")
            val pageId = JsonUtils.getString(detail, "pageId")
            // A missing design falls back to an empty name before the lookup.
            val gameDesign = CasinoGameTileDesign.fromName(StringUtils.emptyToDefault(JsonUtils.getString(detail, "design"), ""))
            val isProvider = MfLobbyService.getInstance().isCasinoContentProvider()
            if (ScreenRegistry.isScreenKey(pageId)) {
                return ScreenFragmentFactory.createForScreen(pageId)
            } else if (holder.catId != pageId) {
                val games = MfLobbyService.getInstance().getGames()
                var match : JsonElement? = null
                // Each games entry is an object keyed by its page id; the first entry whose first
                // key equals pageId is used.
                for (png in games) {
                    if (JsonUtils.asObject(png).keySet().first() == pageId) {
                        match = png
                        break
                    }
                }

                val data = JsonUtils.asObject(JsonUtils.getObject(match, pageId)).get("data")
                // tags is a comma-separated string, e.g. "slots,new" becomes [slots, new]. Parts
                // are not trimmed, so "a, b" keeps the space in " b".
                val tags = JsonUtils.asString(JsonUtils.asObject(data).get("tags"))

                val tagList = mutableListOf<String>()
                if (tags != null) {
                    tagList.addAll(tags.split(","))
                }
                return if (isProvider) {
                    CategoryFragment2.createWithFilterTags(holder.catId, ArrayList(tagList), showLegalFooter, tileDesign = gameDesign)
                } else {
                    CasinoCategoryFragment.newInstanceWithTags(holder.catId, ArrayList(tagList), showLegalFooter, tileDesign = gameDesign)
                }
            } else {
                return if (isProvider) {
                    CategoryFragment2.create(holder.catId, showLegalFooter = showLegalFooter, tileDesign = gameDesign)
                } else {
                    CasinoCategoryFragment.newInstance(holder.catId, showLegalFooter = showLegalFooter, tileDesign = gameDesign)
                }
            }
        }

    }

    /**
     * Keeps only entries whose visibility parses as true and preserves their order, so pager
     * positions index this filtered array.
     */
    private fun filterVisibleItems(input: JsonArray): JsonArray {
        val array = JsonArray()

        for (elem in input) {
            val isValid = parseBoolean(JsonUtils.getElement(elem, ("visibility")))
            if (isValid) {
                array.add(elem)
            }
        }

        return array
    }
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private val pageAttachListener = PageAttachListener(binding.menuPager, this)
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var tabLayoutChangeListener: View.OnLayoutChangeListener? = null
    /**
     * Ties the page change callback to the pager's window attachment: it is registered on attach
     * and removed on detach. It reads the holder's callback at event time, so the one installed by
     * the latest bindData is used.
     */
    class PageAttachListener(val pager: ViewPager2, val vh: CategoryTabsViewHolder): View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {
            vh.pageChangeCallback?.let {
                pager.registerOnPageChangeCallback(it)
            }
        }

        override fun onViewDetachedFromWindow(view: View) {
            vh.pageChangeCallback?.let {
                pager.unregisterOnPageChangeCallback(it)
            }
        }
    }

    override fun bindData(data: JsonObject, position: Int) {
        val binding = binding
        catId = JsonUtils.asString(data.get("catId")) ?: ""
        val visibleItems = filterVisibleItems(data.getAsJsonArray("items"))
        items = visibleItems
        val showLegalFooter = JsonUtils.asBoolean(data.get("show_legal_footer"), false)
        // The previous bind's callback is unregistered first; otherwise a rebound holder would
        // react twice to each page change.
        pageChangeCallback?.let { binding.menuPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val fragment = hostFragment
                // FragmentStateAdapter tags its page fragments as "f" + item id
                val frag =
                    if (fragment == null || fragment.getChildFragmentManager() == null) null else fragment.getChildFragmentManager()
                        .findFragmentByTag("f$position")

                val oldDelegate = focusedDelegate.get()
                // Focus moves only when the page fragment is a FragmentDelegate other than the
                // focused one. The old delegate is told it lost focus before the new one gains it.
                if (frag is FragmentDelegate && frag != oldDelegate) {
                    oldDelegate?.onFragmentFocusChanged(false)
                    (frag as FragmentDelegate).onFragmentFocusChanged(true)
                    focusedDelegate = WeakReference(frag)

                    val curScreen = (NavigatorFacade.getCurrentScreenName())

                    // Analytics run only on screens whose name starts with the all-games prefix.
                    // The user context is that prefix plus the pageId, e.g. pageId "slots" gives
                    // "sn.all-games-filter-slots".
                    if (curScreen != null && curScreen.startsWith(SCREEN_NAME_ALL_GAMES)) {
                        val detail = JsonUtils.getElement(visibleItems[position], "detail")

                        currentPageId = JsonUtils.getString(detail, "pageId")
                        val pageId = "${SCREEN_NAME_ALL_GAMES}$currentPageId"

                        CasinoAnalytics.sendScreenContexts(currentPageId)
                        CasinoAnalytics.setUserContext(pageId)
                    }
                }
            }
        }
        // Without a host fragment no new adapter is set, and the pager keeps whatever adapter it
        // had.
        hostFragment?.let {
            binding.menuPager.adapter = TabPagerAdapter(
                it, visibleItems, this,
                showLegalFooter
            )
        }

        // Swiping is disabled, so pages change only through the tabs or setCurrentItem.
        binding.menuPager.isUserInputEnabled = false

        // With 4 pages the limit is 3, so every page stays created. With 1 page, or no adapter
        // (treated as 1), the index is 0 and the default limit is used.
        val lastItematPositionIndex = (binding.menuPager.adapter?.itemCount ?: 1) - 1
        binding.menuPager.offscreenPageLimit = if (lastItematPositionIndex > 0) lastItematPositionIndex else ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // The listener is removed before it is added so that rebinding does not register it twice.
        binding.menuPager.removeOnAttachStateChangeListener(pageAttachListener)
        binding.menuPager.addOnAttachStateChangeListener(pageAttachListener)
        // If the pager is already attached, the attach event has passed, so the callback is
        // registered here instead.
        if (binding.menuPager.isAttachedToWindow) {
            pageChangeCallback?.let { binding.menuPager.registerOnPageChangeCallback(it) }
        }

        // The old mediator is detached so it stops syncing the previous adapter before the new one
        // attaches.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.menuPager) { tab, position ->
            setTabTitle(visibleItems, tab, position)
        }.also { it.attach() }

        // tabCount is read after attach() has filled the tabs. One tab or none hides the strip.
        binding.tabLayout.visibility = if (binding.tabLayout.tabCount <= 1) View.GONE else View.VISIBLE

        // The previous layout listener is removed so adjustTabMode runs once per layout.
        tabLayoutChangeListener?.let { binding.tabLayout.removeOnLayoutChangeListener(it) }
        val layoutListener = View.OnLayoutChangeListener { view: View?, left: Int, top: Int, right: Int, bottom: Int,
                                               oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
            adjustTabMode(this, binding, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom
            )
        }
        tabLayoutChangeListener = layoutListener
        binding.tabLayout.addOnLayoutChangeListener(layoutListener)

        // The row style is looked up by the data's style name and applied to the whole item view.
        val style = StyleManager2.getStyleJson(JsonUtils.asString(data.get("style")))
        StyleBinder.styleView(itemView, style)
    }


    /**
     * The position is an index into the visible items, not the raw items array.
     */
    fun setCurrentItem(theAdapterPosition: Int, smoothScroll: Boolean) {
        binding.menuPager.setCurrentItem(theAdapterPosition, smoothScroll)
    }

    companion object {
        private const val SCREEN_NAME_ALL_GAMES = "sn.all-games-filter-"
    }
}
