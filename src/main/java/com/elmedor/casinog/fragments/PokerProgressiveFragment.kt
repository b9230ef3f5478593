/*
 * Shows the poker progressive promotion screen: a collapsing-toolbar header with the promo image,
 * and a ViewPager2 of tabs for the game list, stats and the Plus info web page. The number of
 * pages depends on two things: whether the device is a tablet, and the lobby's kick-off info flag.
 * The same flag decides whether the info menu is offered and whether the pager height follows the
 * app bar. The screen closes itself when it resumes while logged out, and when games change while
 * no reset on logout is under way. Destroying the fragment releases PokerLobbyManager's
 * progressive plus provider.
 */
package com.elmedor.casinog.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.elmedor.casinog.App
import com.elmedor.casinog.databinding.TabbedPagerBinding
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.ScreenRegistry.PresentationMode
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.core.poker.PokerLobbyManager
import com.elmedor.core.poker.TableTextFormatter
import com.elmedor.mpbba.api.FragmentTagDelegate
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpsrv.Translation
import uspa.elmedor.casino.R

class PokerProgressiveFragment : AbstractCollapsingToolbarFragment(), FragmentTagDelegate {
    /**
     * This is parsed once, when the fragment object is built, so later changes to the lobby's
     * progressive plus JSON are not seen by this instance.
     */
    private val promoInfo: PromoInfo = JsonUtils.fromElement(
        MfLobbyService.getInstance().pokerProgressivePlus,
        PromoInfo::class.java
    )
    private val layoutResId = R.layout.fragment_category_poker
    private var binding: TabbedPagerBinding? = null
    private var statusBarHeight = 0
    /**
     * Gson fills promoUrl from the "promo_url" key. If the key is absent it stays null, and
     * onViewCreated then loads no header image.
     */
    inner class PromoInfo {
        @SerializedName("promo_url")
        private val promoUrl: String? = null
        fun getPromoUrl(): String? {
            return promoUrl
        }
    }

    /**
     * The value is cached in statusBarHeight, but a result of 0 is not cached, so it is measured
     * again on the next read. From API 30 it uses the window metrics' status-bar inset, ignoring
     * visibility. From API 23 it uses the view's stable top inset, which is 0 if the view has no
     * insets yet. Below API 23 it falls back to a fixed 24dp.
     */
    private val statusBarInset: Int
        get() {
            if (statusBarHeight <= 0) {
                val height: Int
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= Build.VERSION_CODES.R) {
                    val metrics =
                        requireActivity().windowManager.currentWindowMetrics
                    val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.statusBars()
                    )
                    height = insets.top
                } else if (sdk >= Build.VERSION_CODES.M) {
                    val insets = view?.rootWindowInsets
                    height = insets?.stableInsetTop ?: 0
                } else {
                    height = DisplayUtils.dpToPx(App.getAppContext(), 24f)
                }
                statusBarHeight = height
            }
            return statusBarHeight
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The binding is bound to the view that super created rather than inflated here, so the
        // layout from getLayoutResId must contain TabbedPagerBinding's views.
        binding = TabbedPagerBinding.bind(view)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is released in onDestroy rather than onDestroyView, so it happens once per fragment
        // instance, not each time the view is recreated.
        PokerLobbyManager.releaseProgressivePlusProvider()
    }

    override fun onDestroyView() {
        // The app-bar listener and setupViewPager read the binding through ?., so once it is null
        // they do nothing.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back to this screen after a logout closes it.
        if (!MfRAMService.getInstance().isLoggedIn) {
            NavigatorFacade.dismissWithAnimation(this, Navigator.AnimationType.SYMMETRIC)
        }
    }

    override fun applyWindowStyleToView(viewRoot: View) {
        super.applyWindowStyleToView(viewRoot)
        val styleObj = JsonUtils.asObject(StyleManager2.getInstance().getStyle("poker-category-style"))
        StyleBinder.styleView(viewRoot, styleObj)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On tablets the header image is capped at a quarter of the real screen width, e.g. a 2560
        // px wide screen gives a maximum height of 640.
        if (DisplayUtils.isTablet()) {
            var padding = binding?.image
            if (padding != null) {
                padding.maxHeight = DisplayUtils.getRealScreenSize().x / 4
            }
        }
        promoInfo.getPromoUrl()?.let { loadImage(it) }
        setupViewPager()
        // Without kick-off, the pager height is the screen height minus the toolbar height, the
        // offset and the status bar. The offset is 0 when expanded and negative when collapsing,
        // so the pager grows. For example, 2000 - 600 - (-400) - 80 = 1720.
        if (!isProgressiveKickOffEnabled) {
            val toolbar = binding?.appBar
            toolbar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
                val root = binding?.viewPager
                root?.let {
                    val layoutParams = root.layoutParams
                    if (layoutParams != null) {
                        val dm = root.resources.displayMetrics
                        layoutParams.height = dm.heightPixels - toolbar.height - verticalOffset - statusBarInset
                    }
                    it.requestLayout()
                }
            })
        }
    }
    private fun setupViewPager() {
        val moneySelectorAdapter = object: FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount(): Int {
                // Phone gives 3 pages (list, stats, info) and tablet gives 2 (list, info).
                // Kick-off removes the last page, leaving list and stats on a phone and only the
                // list on a tablet.
                return (if (DisplayUtils.isTablet()) 2 else 3) - if (isProgressiveKickOffEnabled) 1 else 0
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> PokerProgressiveListFragment()
                    1 ->
                        if (isProgressiveKickOffEnabled || !DisplayUtils.isTablet()) {
                            PokerProgressiveStatsFragment()
                        } else {
                            plusInfoFragment
                        }
                    else -> plusInfoFragment
                }
            }
            // PlusInfoSupplier is the lazy initializer, so the web fragment is built the first
            // time a page asks for it and is then reused by this adapter.
            private val plusInfoFragment: WebScreenFragment by lazy(PlusInfoSupplier)
        }
        val bd = binding
        if (bd != null) {
            bd.viewPager.adapter = moneySelectorAdapter
            // Tabs are only wired up when there is more than one page. With a single page (tablet
            // with kick-off) the tab layout keeps the visibility set in the layout.
            if (moneySelectorAdapter.itemCount > 1) {
                bd.tabLayout.visibility = View.VISIBLE
                TabLayoutMediator(
                    bd.tabLayout,
                    bd.viewPager
                ) { tab: TabLayout.Tab, position: Int ->
                    configureTab(
                        tab,
                        position
                    )
                }
                    .attach()
            }
        }
    }
    /**
     * Titles match createFragment's pages. Position 0 is "Games" on a tablet and the promo title
     * on a phone. Position 1 is info on a tablet and stats on a phone. Position 2 is only reached
     * on a phone without kick-off, where it is info.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> if (DisplayUtils.isTablet()) {
                tab.text = TextResources.translate("TXTCLI_Games")
            } else {
                tab.text = defaultTitle
            }
            1 -> tab.text = TextResources.translate(if (DisplayUtils.isTablet()) "TXTCLI_Info" else "TXTCLI_Stats")
            else -> tab.text = Translation.translate("TXTCLI_Info")
        }
    }
    private val defaultTitle: String
        get() = TextResources.translate(TableTextFormatter.getPromoTitleKey())

    override fun getCategoryImageResource(name: String?): Int {
        return PicassoImageUtils.pickDefaultLoaderIcon()
    }

    /**
     * The info menu is offered only when kick-off is enabled and the lobby has game info for
     * "poker-progressive".
     */
    override fun shouldShowInfoMenu(): Boolean =
        isProgressiveKickOffEnabled && MfLobbyService.getInstance().hasPokerGameInfo("poker-progressive")

    /**
     * Pushes the poker game info screen, styled for kick-off images when that feature is on. The
     * lobby's ppp target and player values are passed under "ngData".
     */
    override fun onInfoClicked() {
        val kickOffImages = MfLobbyService.getInstance().isFeatureEnabled("withPPPKickOffPromoImages")
        val displayStyle = if (kickOffImages) "poker-progressive-kick-off" else "poker-progressive"
        val action = ScreenActionHandler.createActionWithParams(
            "sn.poker-game-info",
            displayStyle, PresentationMode.PUSHED
        )
        val lobby = MfLobbyService.getInstance()
        val target = lobby.pppTarget
        val players = lobby.pppPlayers
        val params = JsonObject()
        params.addProperty("target", target)
        params.addProperty("players", players)
        action.add("ngData", params)
        ActionHandler.getInstance().executeAction(null, action)
    }
    override fun getLayoutResId(): Int {
        return layoutResId
    }
    private val isProgressiveKickOffEnabled: Boolean
        get() = MfLobbyService.getInstance().isKickoffInfoEnabled

    override fun getTrackingName(): String {
        return "sn.poker-progressive"
    }
    override fun getUniqueCustomFragmentTag(): String {
        return "PokerProgressiveFragment"
    }

    override fun shouldClose(): Boolean {
        return true
    }

    override fun createSessionListener(): LobbyListener? {
        return object : LobbyListener() {
            override fun onGamesChanged() {
                // While the lobby is resetting on logout, game changes leave the screen open.
                if (!MfLobbyService.getInstance().isResetOnLogout) {
                    NavigatorFacade.dismissWithAnimation(this@PokerProgressiveFragment,
                            Navigator.AnimationType.SYMMETRIC)
                }
            }
        }
    }
    companion object {
        /**
         * Creates a new instance with its title and image arguments set.
         */
        @JvmStatic
        fun newInstance(): PokerProgressiveFragment {
            val fragment = PokerProgressiveFragment()
            val args = Bundle()
            // The title is translated once, here, and stored in the arguments, so it is not
            // re-translated later.
            args.putString("ARG_TITLE", fragment.defaultTitle)
            args.putBoolean("ARG_SHOW_IMAGE", true)
            fragment.arguments = args
            return fragment
        }
    }
}
