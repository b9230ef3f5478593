/*
 * Shows two pages in a ViewPager2 with a tab bar: page 0 holds a web widget of type PKRHWT_Feed
 * and page 1 one of type PKRHWT_Twitch. onCreateView binds the view that the base class returns,
 * and onDestroyView clears that binding, so every later use goes through binding?. onViewCreated
 * sets the adapter, lets TabLayoutMediator create the tabs and their titles, and adds a layout
 * listener that styles each tab's text views once. It then styles the whole root view.
 */
package com.elmedor.casinog.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.casinog.databinding.TabbedPagerBinding
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.mppoker.PKRHubWidgetType
import com.elmedor.mppoker.WebWidgetView

/**
 * Shows the poker rail module in two tabs.
 */
class PokerRailFragment : AbstractCollapsingToolbarFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // TabbedPagerBinding.bind needs the base class's view to contain the tabLayout and
        // viewPager views.
        val result = super.onCreateView(inflater, container, savedInstanceState)
        binding = TabbedPagerBinding.bind(result)
        return result
    }

    override fun onDestroyView() {
        // Cleared before super so that no later callback reaches views that are being torn down.
        binding = null
        super.onDestroyView()
    }

    override fun getLayoutResId(): Int {
        return uspa.elmedor.casino.R.layout.fragment_category_poker
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pagerAdapter = RailPagerAdapter()
        binding?.run {
            viewPager.adapter = pagerAdapter
            TabLayoutMediator(
                tabLayout, viewPager
            ) { tab: TabLayout.Tab, position: Int -> setTabTitle(tab, position) }.attach()
            // This listener runs on every layout pass of the tab bar. applyTabStyles uses view
            // tags so that it styles each TextView only once across those passes.
            tabLayout.addOnLayoutChangeListener { v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
                applyTabStyles(
                    this,
                    v,
                    left,
                    top,
                    right,
                    bottom,
                    oldLeft,
                    oldTop,
                    oldRight,
                    oldBottom
                )
            }
            // After attach() the mediator has made one tab per adapter page. With the adapter's
            // fixed count of 2, the tab bar is styled and shown; a count of 1 or less would hide
            // it.
            tabLayout.visibility = if (tabLayout.tabCount > 1) {
                StyleBinder.applyStyle(
                    tabLayout,
                    JsonUtils.asObject(
                        StyleManager2.getInstance().getStyle("pkr-branded-lobby-menu-style")
                    )
                )
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        StyleBinder.styleView(
            view,
            JsonUtils.asObject(
                StyleManager2.getInstance().getStyle("poker-therail-style")
            )
        )
    }

    /**
     * For each tab it walks the direct children of the tab's view. It styles every TextView it
     * finds, then tags it with the style key. It returns early if the tab layout has no context,
     * and it does nothing when there are no tabs.
     */
    private fun applyTabStyles(
        this_: TabbedPagerBinding,
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val context: Context? = this_.tabLayout.context
        if (context == null) {
            return
        }
        val tabCount = this_.tabLayout.tabCount
        if (tabCount > 0) {
            // Looked up once per layout pass and shared by every tab, not fetched inside the loop.
            val style = StyleManager2.getStyleJson("poker-rail-menu-tab-style")
            for (i in 0 until tabCount) {
                val tab = this_.tabLayout.getTabAt(i)
                if (tab != null) {
                    val tabView = tab.view
                    if (tabView != null) {
                        val childCount = tabView!!.childCount
                        for (j in 0 until childCount) {
                            val child = tabView.getChildAt(j)
                            if (child is TextView) {
                                // The tag marks a TextView as already styled. A view that is
                                // recreated has no tag, so it gets styled on the next layout pass.
                                if (child.tag != "poker-rail-menu-tab-style") {
                                    StyleBinder.applyStyle(child, style)
                                    child.tag = "poker-rail-menu-tab-style"
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        // Position 0 gets the feed title and every other position gets the rail title. This
        // matches the widget type that bindPage picks for the same position.
        tab.text = TextResources.translate(if (position == 0) "TXTMOB_Feed" else "TXTCLI_The_Rail")
    }

    override fun createSessionListener(): LobbyListener? {
        return null
    }

    override fun getTrackingName(): String {
        return "sn.the-rail"
    }

    override fun getCategoryImageResource(category: String?): Int {
        return PicassoImageUtils.pickDefaultLoaderIcon()
    }

    override fun shouldClose(): Boolean {
        return true
    }

    private var binding: TabbedPagerBinding? = null

    /**
     * Builds each page as an empty NestedScrollView and fills it with a web widget when the page
     * is bound.
     */
    class RailPagerAdapter : RecyclerView.Adapter<RailPagerAdapter.RailPageViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RailPageViewHolder {
            // ViewPager2 requires its pages to fill the pager, which is why the layout params
            // below are MATCH_PARENT in both directions.
            val view: View = NestedScrollView(parent.context)
            val lp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            view.setLayoutParams(lp)
            return RailPageViewHolder(view)
        }

        override fun onBindViewHolder(holder: RailPageViewHolder, position: Int) {
            holder.bindPage(position)
        }

        override fun getItemCount(): Int {
            // Fixed at two pages, which matches the two tab titles in setTabTitle.
            return 2
        }

        inner class RailPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Holds the page this holder's widget was built for. It starts at NO_POSITION, so the
             * first bind always builds a widget.
             */
            private var boundPosition = RecyclerView.NO_POSITION

            fun bindPage(position: Int) {
                val container = itemView as NestedScrollView
                // Rebinding to the same page while the widget is still attached keeps the running
                // widget and its session. For example, a holder built for page 1 that is bound
                // again to 1 returns here. If it is bound to 0, the old widget is removed and a
                // feed widget is created.
                if (boundPosition == position && container.childCount > 0) {
                    return
                }
                container.removeAllViews()
                boundPosition = position
                val widgetView =
                    WebWidgetView(
                        itemView.context,
                        if (position == 0) PKRHubWidgetType.PKRHWT_Feed else PKRHubWidgetType.PKRHWT_Twitch
                    )
                container.addView(widgetView)
                // The session starts only after the widget has been added to the container.
                widgetView.startSession()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): PokerRailFragment {
            val fragment = PokerRailFragment()
            val args = Bundle()
            args.putString(
                "ARG_TITLE",
                ScreenRegistry.getTitle("sn.the-rail")
            )
            args.putBoolean("ARG_SHOW_IMAGE", true)
            fragment.setArguments(args)
            return fragment
        }
    }
}
