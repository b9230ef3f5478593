/*
 * Races lobby built on a tabbed ViewPager2 whose page changes set analytics screen names and gate
 * the later pages behind login. onCreateView inflates the binding, and onViewCreated attaches the
 * adapter, tab titles, games listener and page callback. onDestroyView removes the callback and
 * adapter before nulling the binding. Selecting the second or a later page while logged out starts
 * a login whose completion reselects that page, and posts a delayed ReloadTask that returns the
 * pager to the first page. screenName is shared state: page selection rewrites it, and it feeds
 * both the tracking name and the title lookup.
 */
package com.elmedor.casinog.fragments.lobby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elmedor.casinog.App
import com.elmedor.casinog.adapters.LobbyPagerAdapter
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.databinding.CasinoRacesMainBinding
import com.elmedor.casinog.fragments.BaseNavigationFragment
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.StyleManager2
import com.elmedor.mf.appstate.MfAppState
import com.elmedor.mf.appstate.MfAppStateContext
import com.elmedor.mf.casinoraces.MfCasinoRacesProvider
import com.elmedor.mpbba.api.FragmentDelegate
import java.lang.ref.WeakReference

class CasinoRacesFragment : BaseNavigationFragment() {

    /**
     * Listener created in onViewCreated whose onGamesChanged sends the pager to page 0;
     * onDestroyView clears it.
     */
    private var lifecycleHelper: LobbyListener? = null
    /**
     * Non-null only between onCreateView and onDestroyView; the delayed ReloadTask can run after
     * that, so every use checks it.
     */
    private var binding: CasinoRacesMainBinding? = null

    /**
     * Starts as the lobby name and is replaced by a page name whenever a page is reported;
     * getTrackingName returns it.
     */
    private var screenName = "sn.casinoraces.lobby"
    private var pageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Branches on the pager's currentItem, not on position. Page 0 always reports. The second
        // page and any later one report only when logged in; otherwise they start a login and
        // leave screenName unchanged.
        override fun onPageSelected(position: Int) {
            // Returns without action once onDestroyView has cleared the binding, so binding is
            // non-null after this line.
            val binding: CasinoRacesMainBinding? = this@CasinoRacesFragment.binding ?: return

            when (binding!!.racesPager.currentItem) {
                0 -> {
                    screenName = "sn.casinoraces.next"
                    GaiAnalytics.reportScreen(screenName)
                }

                1 -> {
                    if (MfRAMService.getInstance().isLoggedIn()) {
                        screenName = "sn.casinoraces.myraces"
                        GaiAnalytics.reportScreen(screenName)
                    } else {
                        // When the login reports completion, the pager is moved back to the second
                        // page through the binding captured here.
                        MfAppStateContext.getInstance().login(false, object : MfAppState.OnLoginListener {
                            override fun onCompleted() {
                                binding.racesPager.setCurrentItem(1)
                            }
                        })
                        // Schedules page 0 to be reselected 500 ms later, so the pager does not
                        // stay on a page that needs login.
                        if (binding.racesPager.currentItem != 0) postResetToFirstTab()
                    }
                }

                else -> {
                    if (MfRAMService.getInstance().isLoggedIn()) {
                        screenName = "sn.casinoraces.completed"
                        GaiAnalytics.reportScreen(screenName)
                    } else {
                        // Same gate as the second page, except that completion moves the pager to
                        // index 2.
                        MfAppStateContext.getInstance().login(false, object : MfAppState.OnLoginListener {
                            override fun onCompleted() {
                                binding.racesPager.setCurrentItem(2)
                            }
                        })
                        if (binding.racesPager.currentItem != 0) postResetToFirstTab()
                    }
                }
            }
        }
    }

    /**
     * trackingName resolves to getTrackingName, which returns screenName. After page 0 is
     * reported, the title is looked up for "sn.casinoraces.next"; the lobby name is the fallback
     * for an empty value.
     */
    override fun getTitleText(): String {
        val scrn = if (StringUtils.isNonEmptyString(trackingName)) trackingName
        else "sn.casinoraces.lobby"
        return ScreenRegistry.getTitle(scrn)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false; the fragment framework adds the returned root to the container.
        binding = CasinoRacesMainBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Unregistering first stops onPageSelected from firing during teardown, and the next line
        // detaches the adapter built on this view's lifecycle.
        if (binding != null) binding!!.racesPager.unregisterOnPageChangeCallback(pageChangeListener)
        if (binding != null) binding!!.racesPager.setAdapter(null)

        binding = null
        super.onDestroyView()

        // Runs after super.onDestroyView; clearing the field makes the next onViewCreated build a
        // fresh listener.
        if (lifecycleHelper != null) lifecycleHelper!!.unregister()
        lifecycleHelper = null
    }

    override fun onResume() {
        super.onResume()
        // Provider data is refreshed on every resume, not only on first display.
        MfCasinoRacesProvider.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The local copy gives the lambdas and listener below a non-null binding without !!.
        val binding = binding
        if (binding != null) {
            // The child fragment manager and the view lifecycle scope the pages to this fragment's
            // view, which onDestroyView undoes with setAdapter(null).
            binding.racesPager.setAdapter(LobbyPagerAdapter(getChildFragmentManager(), viewLifecycleOwner.lifecycle))
            // Each tab takes its text from the adapter's getPageTitle for the same position;
            // attach links the tabs to the pager.
            TabLayoutMediator(binding.tabLayout, binding.racesPager
            ) { tab: TabLayout.Tab, position: Int -> tab.setText((binding.racesPager.getAdapter() as LobbyPagerAdapter?)!!.getPageTitle(position)) }.attach()

            lifecycleHelper = object : LobbyListener() {
                override fun onGamesChanged() {
                    binding.racesPager.setCurrentItem(0)
                }
            }
            // Registered after the adapter is set; from here on, every page selection runs
            // pageChangeListener.
            binding.racesPager.registerOnPageChangeCallback(pageChangeListener)

            // Applies the "races-main-fragment" style from StyleManager2 to the whole root view.
            StyleBinder.styleView(view, JsonUtils.asObject(StyleManager2.getInstance().getStyle("races-main-fragment")))
        }
    }

    private fun postResetToFirstTab() {
        // Posted on the main handler with a 500 ms delay; ReloadTask holds the fragment weakly, so
        // the pending post does not keep it reachable.
        App.mainHandler.postDelayed(newReloadTask(this), 500)
    }

    /**
     * The drawer, the drawer fragment and the tab bar are available only to a non-secondary
     * instance, and a secondary instance also gets no left buttons.
     */
    override fun isDrawerEnabled(type: FragmentDelegate.DrawerType): Boolean = isTabBarVisible()

    override fun getDrawerFragment(type: FragmentDelegate.DrawerType): Fragment? = if (isTabBarVisible()) super.getDrawerFragment(type) else null

    override fun getLeftButtons(): List<View?>? = if (this.isSecondary) null else super.getLeftButtons()

    override fun isTabBarVisible(): Boolean = !isSecondary

    override fun getTrackingName(): String = screenName

    companion object {
        /**
         * Returns a ReloadTask already bound to the fragment; run does nothing if bind was never
         * called.
         */
        private fun newReloadTask(fragment: CasinoRacesFragment): Runnable {
            val reloadTask = ReloadTask()
            reloadTask.bind(fragment)
            return reloadTask
        }

        /**
         * Stores the flag in the arguments under "secondary", so it survives fragment recreation;
         * ScreenFragmentFactory passes true.
         */
        @JvmStatic
        fun newInstance(secondary: Boolean): CasinoRacesFragment {
            val f = CasinoRacesFragment()
            val args = Bundle()
            args.putBoolean("secondary", secondary)
            f.setArguments(args)

            return f
        }

        /**
         * When run, moves the races pager back to page 0, provided the fragment is still
         * reachable, added and has a view.
         */
        internal class ReloadTask : Runnable {
            private var target: WeakReference<CasinoRacesFragment>? = null

            override fun run() {
                // Null when the task was never bound or the fragment has been collected.
                val fragment = if (target != null) target!!.get() else null
                if (fragment != null && fragment.isAdded()) {
                    val binding = fragment.binding
                    // A null binding means the view was destroyed while the task waited.
                    if (binding != null && binding.racesPager != null) binding.racesPager.setCurrentItem(0)
                }
            }

            /**
             * Binds the task to specified [CasinoRacesFragment] instance.
             * @param fragment Race lobby instance to bind the task to
             */
            fun bind(fragment: CasinoRacesFragment) {
                // The weak reference lets the fragment be collected while the task waits in the
                // handler queue.
                target = WeakReference(fragment)
            }
        }
    }
}
