/*
 * Shows the casino lobby rows in a fragment and keeps at most one live instance through a weak
 * static reference. It also shows or hides an outage banner when the casino's disabled state
 * changes. The listeners made in onViewCreated only set flags or start work: game and lobby
 * changes mark a forced redraw for the next onGamesUpdated, a bonus reset clears the config cache
 * and redraws, and a session close marks a category update for the next onResume. The banner state
 * is stored in a preference that onViewCreated resets to false. All three listeners are
 * unregistered in onDestroyView.
 */
package com.elmedor.casinog.fragments.lobby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.idlingresource.EspressoIdlingResource
import com.elmedor.casinog.utils.ActionUtils
import com.elmedor.auth.Flavor
import com.elmedor.auth.GameTypeRegistry
import com.elmedor.auth.LoadingOverlay
import com.elmedor.auth.LobbyListener
import com.elmedor.auth.LobbyListener2
import com.elmedor.auth.MfCasinoBonusGameDelegate
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfLobbyServiceExt
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.Preferences
import com.elmedor.mpbba.api.FragmentDelegate
import uspa.elmedor.casino.R
import java.lang.ref.WeakReference

open class CasinoLobbyFragment : LobbyFragment() {
    private var lobbyListener: LobbyListener? = null
    private var bonusGameDelegate: MfCasinoBonusGameDelegate? = null
    private var sessionDelegate: LobbyListener2? = null
    /**
     * Set by game or lobby changes; it makes onGamesUpdated force its redraw, and it stays set
     * while the fragment is not resumed.
     */
    private var pendingPostResume = false
    /**
     * Set when the session listener reports a close; onResume clears it and requests category
     * updates once.
     */
    private var refreshPending = false
    private var hasFocus = false
    private var screenName = "sn.casino"
    /**
     * Pending task that hides the banner after a delay; it is kept so that showing the banner
     * again can cancel it before it fires.
     */
    private var bannerHider: Runnable? = null

    companion object {
        /**
         * Held weakly, so the cached fragment can be collected once nothing else holds it;
         * newInstance then builds a fresh one.
         */
        private var instanceRef: WeakReference<CasinoLobbyFragment>? = null

        // Reuses the last created fragment while it is still alive
        @JvmStatic
        fun newInstance(screenName: String): CasinoLobbyFragment {
            val ref = getInstanceRef()
            if (ref != null) {
                val fragment = ref.get()
                if (fragment != null) {
                    // The reused fragment keeps its current state and only takes the new screen
                    // name.
                    fragment.screenName = screenName
                    return fragment
                }
            }
            val fragment = CasinoLobbyFragment()
            setInstanceRef(WeakReference(fragment))
            fragment.screenName = screenName
            return fragment
        }

        fun create(screenName: String = "sn.casino"): CasinoLobbyFragment {
            // A fresh fragment is stored as the instance before newInstance runs; the local
            // reference keeps it alive, so newInstance returns this same fragment with the name
            // set, replacing any older cached one.
            val fragment = CasinoLobbyFragment()
            setInstanceRef(WeakReference(fragment))
            return newInstance(screenName)
        }

        fun getInstanceRef(): WeakReference<CasinoLobbyFragment>? {
            return instanceRef
        }

        fun setInstanceRef(value: WeakReference<CasinoLobbyFragment>?) {
            instanceRef = value
        }
    }

    override fun getLobbyKey(): String = "rows"

    private fun initDelegates() {
        lobbyListener = object : LobbyListener() {
            override fun onGamesChanged() {
                pendingPostResume = true
            }

            // A login refetches the games too (GameTypeRegistry.refreshCaches), so the rows'
            // loaders, which may have read the emptied caches meanwhile, are rebuilt the same way.
            override fun onLobbyChanged(brand: String) {
                pendingPostResume = true
            }
        }

        bonusGameDelegate = object : MfCasinoBonusGameDelegate() {
            override fun onBonusReset() {
                MfLobbyService.getInstance().resetConfigCache()
                // Forced: the bonus rows' visibility ({dyn.cbg:...}) is read as rows are built, and
                // an unforced redraw skips rows that equal the last ones.
                this@CasinoLobbyFragment.redrawRows(true)
            }
        }
        sessionDelegate = object : LobbyListener2() {
            override fun onVisibilityChanged(visible: Boolean) {
                refreshBannerState()
            }

            override fun onClose() {
                refreshPending = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_lobby, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resetting the stored flag makes the first refreshBannerState compare against false, so a
        // disabled casino shows the banner on each new view.
        Preferences.getInstance().setBoolean("mfprefs_is_casino_banner_updated", false)
        webController = LoadingOverlay(getTrackingName())
        webController?.onCreateView(view, layoutInflater, savedInstanceState)
        // Listeners are created only once the view exists, and they are released in onDestroyView.
        initDelegates()
        scrollView?.tag = "casino_tab_scroll_view"
    }

    private fun updateBanner(showBanner: Boolean) {
        // Does nothing when the layout has no banner view.
        bannerView?.let { banner ->
            GameTypeRegistry.scheduleRefresh()
            if (showBanner && !Flavor.isPokerBuild()) {
                // Cancels a pending hide so that an older timer cannot hide a banner that is shown
                // again.
                bannerHider?.let { App.mainHandler.removeCallbacks(it) }
                bannerHider = null
                banner.visibility = View.VISIBLE
                banner.bringToFront()
                banner.findViewById<TextView>(R.id.banner_msg)?.let {
                    it.text = MfLobbyService.getInstance()
                        .getCasinoOutageDescription()
                }
            } else if (banner.visibility == View.VISIBLE) {
                // Hide the banner after a random number of seconds from the configured range
                val min = MfLobbyService.getInstance().getCasinoUpdateMin().let {
                    // A zero from the service falls back to a default: min 0 becomes 1 and max 0
                    // becomes 10, which gives 1 to 10 seconds.
                    if (it == 0) 1 else it
                }
                val max = MfLobbyService.getInstance().getCasinoUpdateMax().let {
                    if (it == 0) 10 else it
                }
                // An inverted range such as min 5, max 3 falls back to 1..10; min 2, max 4 yields
                // 2000, 3000 or 4000 ms.
                val durationMs = if (min <= max) {
                    (min..max).random().toLong() * 1000
                } else {
                    (1..10).random().toLong() * 1000
                }
                val hider = Runnable { banner.visibility = View.GONE }
                bannerHider = hider
                App.mainHandler.postDelayed(hider, durationMs)
            }
        }
    }

    override fun onGamesUpdated() {
        if (MfLobbyService.getInstance().isCasinoContentProvider()) {
            // When the flag is set, the redraw is forced, so rows are rebuilt even when they equal
            // the last ones.
            redrawRows(pendingPostResume)
            // A redraw that waits for the resume may run before the games are fetched again, so
            // the flag stays for the next update until a redraw runs at once.
            pendingPostResume = pendingPostResume && !isResumed
        } else {
            // Without the casino content provider, each update forces a redraw and then waits on
            // the Espresso idling resource inside runSafely.
            redrawRows(true)
            ActionUtils.runSafely { EspressoIdlingResource.awaitIdle() }
        }
        super.onGamesUpdated()
    }

    override fun getTrackingName(): String {
        return screenName
    }

    override fun onDestroyView() {
        lobbyListener?.unregister()
        lobbyListener = null
        bonusGameDelegate?.unregister()
        bonusGameDelegate = null
        sessionDelegate?.unregister()
        sessionDelegate = null
        super.onDestroyView()
    }

    override fun onFragmentFocusChanged(focus: Boolean) {
        super.onFragmentFocusChanged(focus)
        hasFocus = focus
        if (hasFocus) GaiAnalytics.reportScreen(getScreenName())
    }

    override fun onResume() {
        super.onResume()
        // Rechecks the banner on each resume, because the disabled state can change while the
        // fragment is hidden.
        refreshBannerState()
        MfRAMService.getInstance().loadAppConfigIfNeeded()
        if (refreshPending) {
            refreshPending = false
            MfLobbyServiceExt.requestCategoryUpdates(2)
        }
    }

    private fun refreshBannerState() {
        // Acts only when the service value differs from the stored one: it stores the new value,
        // shows the banner or starts hiding it, and refreshes the games section.
        val isCasinoBannerUpdated = MfLobbyService.getInstance().isCasinoDisabled()
        val wasBannerShown = Preferences.getInstance()
            .getBoolean("mfprefs_is_casino_banner_updated")

        if (isCasinoBannerUpdated != wasBannerShown) {
            Preferences.getInstance().setBoolean(
                "mfprefs_is_casino_banner_updated",
                isCasinoBannerUpdated
            )
            updateBanner(isCasinoBannerUpdated)
            MfLobbyService.getInstance().refreshSection("games")
        }
    }

    override fun isDrawerEnabled(drawer: FragmentDelegate.DrawerType): Boolean =
        !Flavor.isFlavor("poker")
}
