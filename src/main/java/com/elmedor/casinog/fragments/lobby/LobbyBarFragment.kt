/*
 * Shows a lobby screen made of a collapsing app bar that holds a web banner above a tab strip,
 * with a ViewPager2 of category pages below. redrawRows parses the first two lobby rows into a
 * banner model and a tab list. loadBanner then asks MfStarsCRM for a zone URL and loads it into
 * the banner WebView, while setupTabs builds or updates TabPagerAdapter and binds tab views
 * through a TabLayoutMediator. Once a banner page has finished and lays out with a positive
 * height, an AppBarOffsetListener is attached, so collapsing or expanding the bar halves or
 * restores the toolbar and tab heights and switches tab icons and text size. Companion fields keep
 * the measured bar height, the last banner height and a weak reference to the live fragment across
 * view recreation, and every view access goes through the nullable binding.
 */
package com.elmedor.casinog.fragments.lobby

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.databinding.CasinoLobbyBarBinding
import com.elmedor.casinog.fragments.BaseFragment
import com.elmedor.casinog.fragments.CasinoCategoryFragment
import com.elmedor.casinog.fragments.CategoryFragment2
import com.elmedor.casinog.models.CasinoGameTileDesign
import com.elmedor.casinog.models.navigation.LobbyBannerModel
import com.elmedor.casinog.models.navigation.LobbyTabModel
import com.elmedor.casinog.utils.DialogUtils
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.WebUtils
import com.elmedor.casinog.views.BaseWebViewClient
import com.elmedor.casinog.views.MfWebView
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfStarsCRM
import com.elmedor.auth.MfLogger
import com.elmedor.auth.ModuleTag
import com.elmedor.auth.ResponseCallback
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.UniClientService
import com.elmedor.mf.utils.parseBoolean
import com.elmedor.mpbba.api.utils.UrlUtils
import com.elmedor.mpsrv.Error
import com.elmedor.mpsrv.impl.WebViewDiagnostics

import uspa.elmedor.casino.R

import java.lang.ref.WeakReference

import kotlin.math.abs

class LobbyBarFragment : LobbyFragment() {

    /**
     * Shared by every instance and kept across view recreation. measuredBarHeight starts at -1 so
     * the first updateBannerHeight measures the toolbar. hintScheduled is only ever set to true,
     * so the tab hint animation runs at most once while the class stays loaded.
     */
    companion object {
        private var scrollOffset = 0
        private var measuredBarHeight = -1
        /**
         * Set in onViewCreated and cleared in onDestroyView, so findInstance returns null while no
         * view exists.
         */
        private var instanceRef = WeakReference<LobbyBarFragment?>(null)
        private var hintScheduled = false

        @JvmStatic
        fun newInstance() = LobbyBarFragment()
        @JvmStatic
        fun findInstance(): LobbyBarFragment? = instanceRef.get()
    }

    /**
     * Non-null only between onCreateView and onDestroyView; callbacks that arrive outside that
     * window find null and do nothing.
     */
    private var binding: CasinoLobbyBarBinding? = null
    private var bannerModel = LobbyBannerModel()
    private var tabModels = ArrayList<LobbyTabModel>()
    /**
     * Stays false until the first onPageSelected call, so the selection the pager fires when it is
     * first shown is not sent to CasinoAnalytics; reset in onDestroyView.
     */
    private var tabSelectedByUser = false
    /**
     * Mirrors whether offsetListener is registered on appBarLayout, so onBannerLayoutChanged
     * neither adds it twice nor removes it when absent.
     */
    private var offsetListenerAttached = false
    /**
     * The layout listener currently on the banner, kept so it can be removed when a new page
     * starts or before another one is added.
     */
    private var bannerLayoutListener: View.OnLayoutChangeListener? = null
    private var tabMediator: TabLayoutMediator? = null
    /**
     * setTabTextSizes(true) applies collapsedTextSize (11) and setTabTextSizes(false) applies
     * expandedTextSize (14).
     */
    private var expandedTextSize = 14f
    private var collapsedTextSize = 11f
    /**
     * Expanding restores the full toolbar height and shows tab icons; collapsing halves the bar
     * with an animation and hides the icons.
     */
    private val offsetListener = object : AppBarOffsetListener() {
        override fun onStateChanged(appBarLayout: AppBarLayout, state: OffsetState) {
            // scrollOffset stays 0 until the banner has reported a positive height, so state
            // changes before the banner has content, or while it is hidden, are ignored.
            if (scrollOffset == 0 || binding?.bannerView?.let { it.visibility != View.VISIBLE } == true) return
            when (state) {
                OffsetState.EXPANDED -> {
                    setTabTextSizes(true)
                    updateBannerHeight(false)
                }
                OffsetState.COLLAPSED -> {
                    setTabTextSizes(false)
                    updateBannerHeight(true)
                }
            }
        }
    }

    /**
     * Subclassing TypeToken captures the generic ArrayList<LobbyTabModel> type, so Gson builds
     * LobbyTabModel elements instead of maps.
     */
    private class LobbyTabListType : TypeToken<ArrayList<LobbyTabModel>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        /**
         * The binding is stored before the root is returned, so onViewCreated can reach the pager
         * through it.
         */
        return CasinoLobbyBarBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }
    }

    override fun onDestroyView() {
        // Stops the banner load before the binding is dropped; from then on, WebView callbacks and
        // animators see a null binding.
        binding?.bannerView?.stopLoading()
        binding = null
        instanceRef = WeakReference(null)
        tabSelectedByUser = false
        super.onDestroyView()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reloading re-measures the WebView and requests the zone again for the new size.
        loadBanner(bannerModel)
    }

    override fun onResume() {
        super.onResume()
        // A height of 0, or no view at all, means the banner never laid out, for example because
        // the zone did not resolve. The bar is then reset to its expanded form without offset
        // handling, and the banner load is retried.
        val bannerVisible = binding?.bannerView?.height ?: 0
        if (bannerVisible == 0) {
            detachOffsetListener()
            setTabTextSizes(true)
            updateBannerHeight(false)
            loadBanner(bannerModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        instanceRef = WeakReference(this)
        binding?.casinoBarPager?.apply {
            // The pager does not restore its own state. Tabs are rebuilt from the lobby rows in
            // redrawRows.
            isSaveEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding?.let {
                        // Swiping is disabled on page 0, so leaving the first page takes a tab tap
                        // or selectCategory.
                        it.casinoBarPager.isUserInputEnabled = position != 0
                        (it.casinoBarPager.adapter as TabPagerAdapter?)?.apply {
                            notifyFragmentFocus(position)
                            if (tabSelectedByUser) {
                                // A blank category id, as on a plain first tab, is reported as
                                // "my_casino".
                                val catId = getCategoryIdAt(position).ifBlank { "my_casino" }
                                CasinoAnalytics.setUserContext(catId)
                            } else {
                                tabSelectedByUser = true
                            }
                        }
                    }
                    highlightSelectedTab(position)
                }
            })
        }
    }

    override fun getTrackingName(): String = "sn.casino.lobbybar"

    override fun getLobbyKey(): String = "lobbybar-menu"

    override fun shouldRefreshOnResume() = false

    /**
     * Expects at least two rows: row 0 is the banner JSON and row 1 holds the tab list under
     * "navigation_items". With fewer rows, or while UniClientService.isMigrating is set, nothing
     * is redrawn. The base implementation is not called.
     */
    @SuppressLint("MissingSuperCall")
    override fun redrawRows(useCache: Boolean) {
        if (buildRows().size() > 1 && !UniClientService.isMigrating) {
            val type = LobbyTabListType().type
            bannerModel = Gson().fromJson(buildRows()[0], LobbyBannerModel::class.java)
            tabModels = Gson().fromJson(JsonUtils.getArray(buildRows()[1], "navigation_items"), type)
            loadBanner(bannerModel)
            setupTabs(tabModels)
            updateBannerHeight(false)
        }
    }

    /**
     * Installs the web clients, adds a marker to the user agent and sizes the zone request from
     * the WebView's measured size in dp. It then shows or hides the banner from model.visibility,
     * which defaults to visible when it cannot be parsed. The URL itself arrives later, in the
     * zone callback.
     */
    private fun loadBanner(model: LobbyBannerModel) {
        val bannerVisible = parseBoolean(model.visibility, true)
        val selectorObj = JsonUtils.asObject(StyleManager2.getInstance().getStyle(model.style))
        // A new listener is made on each call; onPageFinished swaps it in as the single active
        // layout listener.
        val layoutListener = View.OnLayoutChangeListener { _, _, _, _, newHeight, _, _, _, _ ->
            onBannerLayoutChanged(newHeight)
        }
        binding?.bannerView?.apply {
            webViewClient = object : BaseWebViewClient(trackingName) {

                // Each finished page removes the previous layout listener before adding this one,
                // so repeated loads never stack listeners.
                override fun onPageFinished(view: WebView, url: String?) {
                    try {
                        scheduleHintAnimation()
                        bannerLayoutListener?.let { binding?.bannerView?.removeOnLayoutChangeListener(it) }
                        binding?.bannerView?.addOnLayoutChangeListener(layoutListener)
                        bannerLayoutListener = layoutListener
                        super.onPageFinished(view, url)
                    } catch (t: Throwable) {
                        WebViewDiagnostics.reportWebViewException(t, "CasinoLobbyBarFragment.onPageFinished()")
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    try {
                        // Removing the listener while a page loads keeps height changes during
                        // loading from toggling the offset handling.
                        bannerLayoutListener?.let { binding?.bannerView?.removeOnLayoutChangeListener(it) }
                        super.onPageStarted(view, url, favicon)
                    } catch (t: Throwable) {
                        WebViewDiagnostics.reportWebViewException(t, "CasinoLobbyBarFragment.onPageStarted()")
                    }
                }

                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                    // WebUtils.handleUrl gets the first chance; the base client decides only when
                    // it returns false.
                    return WebUtils.handleUrl(view, request?.url, this@LobbyBarFragment) || super.shouldOverrideUrlLoading(view, request)
                }

                // Overload that takes a String: the URL is parsed first so both overloads share
                // handleUrl.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    val uri = UrlUtils.safeParseUri("WebUtils.shouldOverrideUrlLoading()", url)
                    return WebUtils.handleUrl(view, uri, this@LobbyBarFragment) || super.shouldOverrideUrlLoading(view, url)
                }
            }
            webViewCrashListener = object : MfWebView.CrashListener {
                override fun onWebViewCrashed() {
                    // A crashed renderer hides the banner; offsetListener then ignores app bar
                    // state changes because the banner is no longer visible.
                    binding?.bannerView?.visibility = View.GONE
                }
            }
            webChromeClient = WebChromeClient()
            settings.javaScriptEnabled = true
            val userAgent = binding?.bannerView?.settings?.userAgentString ?: ""
            // The suffix is appended only when absent, so repeated loadBanner calls do not grow
            // the user agent.
            if (!userAgent.contains(" (PSMobile3) (PSWebCashierEmbedded)")) {
                settings.userAgentString = userAgent + " (PSMobile3) (PSWebCashierEmbedded)"
            }
            // A raw spec of 1 has zero mode bits, which is MeasureSpec UNSPECIFIED with size 1, so
            // the WebView reports its own preferred size.
            measure(1, 1)
            val w = DisplayUtils.pxToDp(binding?.bannerView?.measuredWidth ?: 0)
            val h = DisplayUtils.pxToDp(binding?.bannerView?.measuredHeight ?: 0)

            val bannerSize = Point(w, h)
            // Errors are dropped silently and a non-String result is only logged. A URL equal to
            // the one already loaded is skipped, so repeated requests do not reload the page.
            MfStarsCRM.getInstance().requestZoneAt(model.data.zone, bannerSize, object : ResponseCallback {
                override fun onResult(result: Any?, info: Any?, error: Error?) {
                    if (error == null) {
                         if (info is String) {
                            if (info != binding?.bannerView?.url) {
                                loadBannerUrl(info)
                            }
                        } else {
                            MfLogger.logWarn(this, ModuleTag.LOBBIES) { "Mf - Zone not resolved" }
                        }
                    }
                }
            })

            // Visibility is set right after the request is sent, before any URL has arrived.
            visibility = if (bannerVisible) View.VISIBLE else View.GONE
            StyleBinder.applyStyle(binding?.bannerView, selectorObj)
        }
    }

    /**
     * Example: the banner lays out at 300 px, so scrollOffset becomes 300 and the offset listener
     * is attached. A later height of 0 resets the bar to its expanded form and detaches the
     * listener, while scrollOffset keeps 300.
     */
    private fun onBannerLayoutChanged(newHeight: Int) {
        if (newHeight > 0) scrollOffset = newHeight
        if (newHeight > 0 && !offsetListenerAttached) {
            attachOffsetListener()
        } else if (newHeight == 0 && offsetListenerAttached) {
            updateBannerHeight(false)
            setTabTextSizes(true)
            detachOffsetListener()
        }
    }

    private fun attachOffsetListener() {
        binding?.appBarLayout?.addOnOffsetChangedListener(offsetListener)
        offsetListenerAttached = true
    }

    private fun detachOffsetListener() {
        binding?.appBarLayout?.removeOnOffsetChangedListener(offsetListener)
        offsetListenerAttached = false
    }

    /**
     * Called from onPageFinished. After 3 s, an 800 ms animator scrolls the tab strip from 0 to
     * 250 px and back to 0. If the view is gone by then, each update is a no-op through binding.
     */
    private fun scheduleHintAnimation() {
        if (!hintScheduled) {
            hintScheduled = true
            App.mainHandler.postDelayed({
                // Scroll the tab bar briefly back and forth once
                val animator = ValueAnimator.ofInt(0, 250, 0)
                animator.duration = 800
                animator.addUpdateListener { animation ->
                    binding?.tabLayout?.scrollTo(animation.animatedValue as Int, 0)
                }
                animator.start()
            }, 3000)
        }
    }

    /**
     * measuredBarHeight is cached in the companion after the first positive measure. Example: a
     * 112 px toolbar gives 112 px to the tabs and toolbar when isScrolling is false. With
     * isScrolling true they get 56 px: the tab height jumps at once, while the toolbar animates
     * from its current height over 250 ms.
     */
    private fun updateBannerHeight(isScrolling: Boolean) {

        // Get the inflated bar height
        binding?.toolbar?.measure(1, 1)
        val tabLayoutParams = binding?.tabLayout?.getLayoutParams()
        // A toolbar that measures 0 is not cached, so the next call measures it again.
        if (measuredBarHeight <= 0) measuredBarHeight = binding?.toolbar?.measuredHeight ?: 0
        var barHeight = measuredBarHeight
        barHeight = if (isScrolling) barHeight / 2 else barHeight

        // Apply the bar height to the tab bar
        tabLayoutParams?.height = barHeight
        binding?.tabLayout?.setLayoutParams(tabLayoutParams)

        // Resize the toolbar, animated while scrolling
        val layoutParams = binding?.toolbar?.layoutParams
        // The animator is built in both branches but started only when scrolling.
        val animator = ValueAnimator.ofInt(layoutParams?.height ?: 0, barHeight)

        if (isScrolling) {
            animator.duration = 250
            animator.addUpdateListener { animation ->
                layoutParams?.height = animation.animatedValue as Int
                binding?.toolbar?.setLayoutParams(layoutParams)
            }
            animator.start()
        } else {
            layoutParams?.height = barHeight
            binding?.toolbar?.setLayoutParams(layoutParams)
        }

        // Keep the banner above the toolbar
        val contentLayoutParams = binding?.bannerView?.layoutParams as CollapsingToolbarLayout.LayoutParams?
        contentLayoutParams?.bottomMargin = binding?.toolbar?.measuredHeight ?: 0
        binding?.bannerView?.layoutParams = contentLayoutParams
    }

    /**
     * Tints the selected position with the accent colour and every other tab with
     * drawableBackground. Text and icons are untouched because styleTab gets neither. At index
     * tabCount, getTabAt returns null and styleTab does nothing.
     */
    private fun highlightSelectedTab(position: Int) {
        binding?.tabLayout?.let { tabLayout ->
            (0..tabLayout.tabCount).forEach { i ->
                styleTab(tabLayout.getTabAt(i)?.customView, selected = i == position)
            }
        }
    }

    /**
     * A one-shot pre-draw listener removes itself, sets the banner height to WRAP_CONTENT and
     * requests layout. Returning false cancels that frame, so the new height is drawn on the next
     * pass. The resulting layout change then reaches onBannerLayoutChanged through the listener
     * added in onPageFinished.
     */
    private fun loadBannerUrl(url: String) {
        binding?.bannerView?.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                binding?.bannerView?.viewTreeObserver?.removeOnPreDrawListener(this)
                binding?.bannerView?.let { bannerView ->
                    bannerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    bannerView.requestLayout()
                }
                return false
            }
        })
        binding?.bannerView?.loadUrl(url)
    }

    /**
     * Only tabs whose visibility parses true are shown; an unparseable value counts as hidden. An
     * existing adapter is updated in place so fragments whose tab key remains are kept, and the
     * mediator is detached and rebuilt so tab views match the new list.
     */
    private fun setupTabs(tabs: ArrayList<LobbyTabModel>) {

        val activeTabs = tabs.filterTo(ArrayList()) { parseBoolean(it.visibility, false) }
        binding?.casinoBarPager?.let { pager ->
            pager.adapter?.let {
                (it as TabPagerAdapter).updateTabs(activeTabs)
            } ?: run {
                pager.adapter = TabPagerAdapter(this@LobbyBarFragment, activeTabs)
            }
        }

        binding?.let {

            // Preload all the tabs
            it.casinoBarPager.offscreenPageLimit = (activeTabs.size + 1)

            tabMediator?.detach()
            tabMediator = TabLayoutMediator(it.tabLayout, it.casinoBarPager) { tab, position ->

                if (position >= activeTabs.size) {
                    return@TabLayoutMediator
                }

                val tabView = layoutInflater.inflate(R.layout.fragment_lobby_bar_tab, null)
                val drawable = DisplayUtils.getDrawableByName(activeTabs[position].icon)
                val tabStyle = JsonUtils.asObject(StyleManager2.getInstance().getStyle(activeTabs[position].style))
                // The selected state is taken from the pager's current item at bind time; later
                // changes go through highlightSelectedTab.
                val isActive = position == it.casinoBarPager.currentItem

                styleTab(tabView, activeTabs[position].title, drawable, isActive)
                StyleBinder.styleView(tabView, tabStyle)

                tab.customView = tabView

            }.apply { attach() }
        }

        updateBannerHeight(false)
    }

    /**
     * A null text or drawable keeps the existing label or icon, and only the tint always changes.
     * A null tabView does nothing. requireContext throws IllegalStateException if the fragment is
     * not attached.
     */
    private fun styleTab(tabView: View?, text: String? = null, drawable: Drawable? = null, selected: Boolean) {

        val tabLabel = tabView?.findViewById<TextView>(R.id.tab_label)
        val iconView = tabView?.findViewById<ImageView>(R.id.tab_icon)
        val color = ContextCompat.getColor(requireContext(), if (selected) R.color.colorAccentTheme else R.color.drawableBackground)

        tabLabel?.let {
            text?.let { tabLabel.text = it }
            tabLabel.setTextColor(color)
        }

        iconView?.let {
            drawable?.let { iconView.setImageDrawable(drawable) }
            iconView.setColorFilter(color)
        }
    }

    /**
     * true shows icons and sets labels to 11 sp; false hides icons and sets labels to 14 sp. The
     * single-argument setTextSize uses sp units.
     */
    private fun setTabTextSizes(isExpanding: Boolean) {
        binding?.tabLayout?.let { tabLayout ->
            (0..tabLayout.tabCount).forEach { i ->
                with(tabLayout.getTabAt(i)?.customView) {
                    this?.findViewById<ImageView>(R.id.tab_icon)?.setVisibility(if (isExpanding) { View.VISIBLE } else { View.GONE })
                    this?.findViewById<TextView>(R.id.tab_label)?.setTextSize(if (isExpanding) collapsedTextSize else expandedTextSize)
                }
            }
        }
    }

    /**
     * Returns the current page's category id, or "" when there is no view or adapter or the
     * position is out of range.
     */
    fun getWidgetGroupName(): String {
        val position = binding?.casinoBarPager?.currentItem ?: 0
        val tps = binding?.casinoBarPager?.adapter as TabPagerAdapter?
        return tps?.getCategoryIdAt(position) ?: ""
    }

    /**
     * An empty id selects page 0. An unknown id shows a developer warning and returns false. With
     * no view, it returns true without changing pages. A successful jump fires onPageSelected,
     * which reports the category once the first selection has passed.
     */
    fun selectCategory(categoryId: String): Boolean {
        return binding?.let { binding ->
            val idx = (binding.casinoBarPager.adapter as? TabPagerAdapter)?.indexOfCategory(categoryId)
            if (idx == null || idx == -1) {
                DialogUtils.showDeveloperWarning("CatID is invalid or the category is not present : $categoryId", trackingName)
                return false
            }
            binding.casinoBarPager.setCurrentItem(idx, true)

            return true
        } ?: true
    }

    /**
     * Pages are identified by tabKey rather than position, so FragmentStateAdapter can keep or
     * drop fragments when the tab list changes. Each fragment it creates is remembered with its
     * key for focus notifications.
     */
    class TabPagerAdapter(fragment: Fragment, private var tabs: ArrayList<LobbyTabModel>) : FragmentStateAdapter(fragment) {

        private val fragments = ArrayList<BaseFragment>()
        private val fragmentKeys = HashMap<BaseFragment, Long>()
        private val tagPrefix = "sn.lobby-bar-"

        override fun getItemCount(): Int {
            return tabs.size
        }

        override fun containsItem(itemId: Long): Boolean {
            // Must agree with getItemId, so that after updateTabs, fragments whose key has gone
            // are removed by FragmentStateAdapter.
            return tabs.any { it.tabKey() == itemId }
        }

        override fun getItemId(position: Int): Long {
            return tabs[position].tabKey()
        }

        override fun createFragment(position: Int): Fragment {

            val categoryId = tabs[position].categoryId
            val lobbyServices = MfLobbyService.getInstance()
            val design = lobbyServices.getConfigString("live_casino_tile_design") ?: ""
            // Only "live_dealer" uses the configured tile design; every other category uses the
            // default.
            val tile = if (categoryId == "live_dealer") CasinoGameTileDesign.fromName(design) else CasinoGameTileDesign.DEFAULT
            val tagString = tabs[position].filter
            // A non-empty gaiScreenName wins; otherwise the prefix is joined to the category, for
            // example "sn.lobby-bar-slots".
            val location = tabs[position].gaiScreenName.ifEmpty { "$tagPrefix$categoryId" }
            val fragment = with(lobbyServices) {

                when {
                    // A first tab with neither filter nor category becomes CasinoLobbyFragment.
                    // Other tabs use CategoryFragment2 when a content provider is configured, and
                    // CasinoCategoryFragment otherwise. A non-empty filter is passed as a single
                    // tag.
                    position == 0 && tagString.isEmpty() && categoryId.isEmpty() -> {
                        CasinoLobbyFragment.newInstance(location)
                    }

                    isCasinoContentProvider() -> {
                        MfLogger.logInfo(this@TabPagerAdapter) { "CasinoCategoryFragment show -> with  content provider" }
                        if (tagString.isEmpty()) {
                            CategoryFragment2.create(categoryId, "", true, location, tile)
                        } else {
                            CategoryFragment2.createWithFilterTags(categoryId, arrayListOf(tagString), true, location, tile)
                        }
                    }

                    else -> {
                        MfLogger.logInfo(this@TabPagerAdapter) { "CasinoCategoryFragment show categoryId=${categoryId}  tags= $tagString" }
                        if (tagString.isEmpty()) {
                            CasinoCategoryFragment.newInstance(categoryId, "", true, location, tile)
                        } else {
                            CasinoCategoryFragment.newInstanceWithTags(categoryId, arrayListOf(tagString), true, location, tile)
                        }
                    }
                }
            }

            // Kept with its tab key so notifyFragmentFocus can tell each fragment whether it is
            // the selected page.
            fragments.add(fragment)
            fragmentKeys[fragment] = tabs[position].tabKey()

            return fragment
        }

        @SuppressLint("NotifyDataSetChanged")
        fun updateTabs(tabs: ArrayList<LobbyTabModel>) {
            this.tabs = tabs
            // Drops tracked fragments whose key no longer appears in the new list, then prunes the
            // key map to match, before the full refresh rebinds the pager.
            fragments.removeAll { f -> tabs.none { it.tabKey() == fragmentKeys[f] } }
            fragmentKeys.keys.retainAll(fragments.toSet())
            notifyDataSetChanged()
        }

        fun notifyFragmentFocus(focusedPosition: Int) {
            // A position outside the list gives a null key, so every tracked fragment is told it
            // lost focus.
            val focusedKey = tabs.getOrNull(focusedPosition)?.tabKey()
            fragments.forEach { fragment ->
                fragment.onFragmentFocusChanged(fragmentKeys[fragment] == focusedKey)
            }
        }

        fun indexOfCategory(catId: String): Int {
            return when {
                // An empty id maps to the first page.
                catId.isEmpty() -> 0
                else -> tabs.indexOfFirst { it.categoryId == catId }
            }
        }

        fun getCategoryIdAt(position: Int): String {
            return if (position < tabs.size) {
                tabs[position].categoryId
            } else {
                ""
            }
        }

        /**
         * The key depends only on filter and categoryId. A tab with the same pair keeps its
         * fragment across updateTabs even if its title, icon or position change.
         */
        private fun LobbyTabModel.tabKey(): Long {
            return (filter.hashCode() + categoryId.hashCode()).toLong()
        }
    }

    /**
     * Turns raw offsets into two states: an offset of 0 is expanded, and an absolute offset at or
     * beyond the total scroll range is collapsed. Offsets in between fire nothing, and each state
     * is reported only when it changes. currentState lives in the companion, so it is shared by
     * all listeners and kept across views. Example: with a range of 300, -300 reports COLLAPSED
     * once, -150 reports nothing and 0 reports EXPANDED.
     */
    abstract class AppBarOffsetListener : AppBarLayout.OnOffsetChangedListener {
        companion object {
         private var currentState = OffsetState.EXPANDED
        }
        enum class OffsetState {
            EXPANDED,
            COLLAPSED
        }
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            if (verticalOffset == 0) {
                if (currentState != OffsetState.EXPANDED) {
                    onStateChanged(appBarLayout, OffsetState.EXPANDED)
                    currentState = OffsetState.EXPANDED
                    // Returning here stops the collapsed check in the same call from overriding a
                    // just-reported expansion when the scroll range is 0.
                    return
                }
            }
            if (abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                if (currentState != OffsetState.COLLAPSED) {
                    onStateChanged(appBarLayout, OffsetState.COLLAPSED)
                    currentState = OffsetState.COLLAPSED
                }
            }
        }
        abstract fun onStateChanged(appBarLayout: AppBarLayout, state: OffsetState)
    }
}
