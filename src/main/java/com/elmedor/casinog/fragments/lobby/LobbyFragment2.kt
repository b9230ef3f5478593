/*
 * Hosts a two-tab switch between a sports lobby and an exchange sportsbook, keeping exactly one
 * child fragment in a container. The selected tab is stored in Preferences under
 * PREF_EXCHANGE_TAB, and isExchangeTabSelected reads it back, so every tab decision goes through
 * that stored value. Deep-link delegates and an account listener ask for tab changes. A request
 * that arrives before the fragment is resumed is held in a pending flag, and onResume applies it.
 * The switch is shown only while MfRAMService reports exchange loss limits as visible; when they
 * are hidden, an exchange selection is forced back to sports.
 */
package com.elmedor.casinog.fragments.lobby

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.google.gson.JsonObject
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.Preferences
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TextResources
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.GaiAnalytics
import com.elmedor.casinog.databinding.FragmentSportsSwitchLobbyBinding
import com.elmedor.casinog.fragments.ReloadListener
import com.elmedor.casinog.fragments.SportsLobbyFragment
import com.elmedor.casinog.fragments.starsweb.SportsbookExchangeFragment
import com.elmedor.casinog.fragments.starsweb.SportsbookFragment
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.core.deeplinks.DeepLinkListener
import com.elmedor.mf.deeplinks.amelco.MfSportsLobbyServiceDelegate
import com.elmedor.mf.deeplinks.isp.MfIspLobbyServiceDelegate
import com.elmedor.mf.deeplinks.pse.MfPseLobbyServiceDelegate
import com.elmedor.mpsrv.Authentication
import com.elmedor.mpsrv.UserInfo
import uspa.elmedor.casino.R

/**
 * Acts as a ReloadListener by passing reload() on to its current child fragment.
 */
class LobbyFragment2: Fragment(), ReloadListener {

    /**
     * Set from onCreateView until onDestroyView. Callbacks reach it through safe calls, so they do
     * nothing once the view is gone.
     */
    private var binding: FragmentSportsSwitchLobbyBinding? = null
    /**
     * Assigned only in showFragment. Tab requests use it to call onOpen or onClose on the lobby
     * currently shown.
     */
    private var activeFragment: DeepLinkListener? = null

    // Delegates
    private var pseDelegate: MfPseLobbyServiceDelegate? = null
    /**
     * Created in onViewCreated and unregistered in onDestroyView, which ties deep-link handling to
     * the view's lifetime.
     */
    private var ispDelegate: MfIspLobbyServiceDelegate? = null
    private var sportsDelegate: MfSportsLobbyServiceDelegate? = null

    /**
     * Reacts to logout and user-info changes by showing or hiding the exchange switch.
     */
    private var accountListener: Authentication.Listener? = null

    // State
    private var pendingExchangeSelect = false
    /**
     * Set when a tab request arrives before RESUMED. onResume clears the flag and performs the
     * switch.
     */
    private var pendingSportsSelect = false

    // ----------------------------------------------------------------
    // Fragment lifecycle
    // ----------------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = FragmentSportsSwitchLobbyBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Register delegates
        pseDelegate = object : MfPseLobbyServiceDelegate() {
            override fun register() {
                selectExchangeTab()
            }
        }

        ispDelegate = object : MfIspLobbyServiceDelegate() {
            override fun register() {
                selectSportsTab()
            }
        }

        sportsDelegate = object : MfSportsLobbyServiceDelegate() {
            // If exchange is selected, this first swaps in the sports lobby, so onOpen reaches the
            // newly shown sports fragment rather than the exchange one.
            override fun onLobbyReady() {
                if (isExchangeTabSelected()) {
                    switchTab(false, createSportsFragment())
                }
                activeFragment?.onOpen()
            }

            override fun register() {
                selectSportsTab()
            }
        }
        accountListener = object : Authentication.Listener() {
            override fun onLogout(id: Long) {
                super.onLogout(id)
                // Restores the switch only when it is hidden and the limits are now visible, then
                // restyles both tabs from the stored selection.
                if (binding?.pseSwitch?.container?.visibility == View.GONE && MfRAMService.getInstance().isExchangeLossLimitsVisible) {
                    binding?.pseSwitch?.container?.visibility = View.VISIBLE
                    updateTabStyles(isExchangeTabSelected())
                }
            }

            override fun onUserInfoUpdated(id: Long, userInfo: UserInfo) {
                super.onUserInfoUpdated(id, userInfo)
                val shouldBeVisible = MfRAMService.getInstance().isExchangeLossLimitsVisible
                if (shouldBeVisible) {
                    binding?.pseSwitch?.container?.visibility = View.VISIBLE
                } else {
                    // The isAdded check keeps childFragmentManager from being used while the
                    // fragment is detached, where it would throw.
                    if (isAdded && isExchangeTabSelected()) {
                        showFragment(createSportsFragment())
                        // Resetting the preference makes later isExchangeTabSelected calls report
                        // sports, matching the fragment just shown.
                        Preferences.getInstance().setBoolean(PREF_EXCHANGE_TAB, false)
                    }
                    binding?.pseSwitch?.container?.visibility = View.GONE
                }
            }
        }
        // Initial tab setup
        if (MfRAMService.getInstance().isExchangeLossLimitsVisible && isExchangeTabSelected()) {
            showFragment(SportsbookExchangeFragment().enableExchangeTag(tag))
        } else if (MfRAMService.getInstance().isTestFlagActive()) {
            showFragment(SportsbookFragment().enableSportsbookTag(tag))
        } else {
            showFragment(createSportsFragment())
        }

        // Tab highlighting follows the stored preference, not the fragment that was actually
        // chosen above.
        updateTabStyles(isExchangeTabSelected())

        binding?.pseSwitch?.apply {
            sportsbookLayout.setOnClickListener {
                // Tapping the tab that is already selected does nothing and reports no analytics
                // event.
                if (isExchangeTabSelected()) {
                    switchTab(false, createSportsFragment())
                    GaiAnalytics.reportEvent(
                        "toggle",
                        "tap",
                        "sports"
                    )
                }
            }
            exchangeLayout.setOnClickListener {
                if (!isExchangeTabSelected()) {
                    switchTab(true, SportsbookExchangeFragment().enableExchangeTag(tag))
                    GaiAnalytics.reportEvent(
                        "toggle",
                        "tap",
                        "exchange"
                    )
                }
            }
            // The switch starts hidden unless exchange loss limits are visible.
            container.visibility = if (MfRAMService.getInstance().isExchangeLossLimitsVisible)  View.VISIBLE else View.GONE
        }
        val style = getSportStyle()
        // Applies the sport_exchange_style JSON to the whole view tree.
        StyleBinder.styleView(view, style)
    }

    override fun onResume() {
        super.onResume()
        // A pending exchange request is used only while limits are visible; otherwise it stays
        // pending for a later resume.
        if (pendingExchangeSelect && MfRAMService.getInstance().isExchangeLossLimitsVisible) {
            pendingExchangeSelect = false
            if (!isExchangeTabSelected()) {
                switchTab(true, SportsbookExchangeFragment().enableExchangeTag(tag))
            } else {
                // The requested tab is already showing, so the active child gets onClose instead
                // of a switch.
                activeFragment?.onClose()
            }
        }
        if (pendingSportsSelect) {
            pendingSportsSelect = false
            if (isExchangeTabSelected()) {
                switchTab(false, createSportsFragment())
            } else {
                activeFragment?.onClose()
            }
        }
        // Checks switch visibility again on every resume, using the same rules as
        // onUserInfoUpdated.
        val shouldBeVisible = MfRAMService.getInstance().isExchangeLossLimitsVisible
        if (shouldBeVisible) {
            binding?.pseSwitch?.container?.visibility = View.VISIBLE
        } else {
            if (isExchangeTabSelected()) {
                showFragment(createSportsFragment())
                Preferences.getInstance().setBoolean(PREF_EXCHANGE_TAB, false)
            }
            binding?.pseSwitch?.container?.visibility = View.GONE
        }
    }

    override fun onDestroyView() {

        // Each delegate is unregistered and cleared so deep links no longer drive this fragment's
        // destroyed view.
        pseDelegate?.unregister()
        pseDelegate = null
        ispDelegate?.unregister()
        ispDelegate = null
        sportsDelegate?.unregister()
        sportsDelegate = null

        // Deleting the account listener stops logout and user-info callbacks from reaching this
        // fragment.
        accountListener?.delete()
        accountListener = null
        sportsDelegate?.unregister()
        sportsDelegate = null
        // The binding is dropped before super.onDestroyView, and later safe-call accesses become
        // no-ops.
        binding = null
        super.onDestroyView()

    }

    /**
     * showFragment's replace keeps a single child, so index 0 is the active lobby. The as? cast
     * skips children that do not implement ReloadListener.
     */
    override fun reload() {
        (childFragmentManager.fragments[0] as? ReloadListener)?.reload()
    }

    // ----------------------------------------------------------------
    // Tab selection
    // ----------------------------------------------------------------
    private fun createSportsFragment(): Fragment {
        // With the test flag on, this builds a SportsbookFragment tagged with this fragment's tag.
        // Otherwise it builds a SportsLobbyFragment with an empty first argument, the translated
        // "TXTCLI_Sports" title and "sn.sports".
        return if (MfRAMService.getInstance().isTestFlagActive()) SportsbookFragment().enableSportsbookTag(tag) else SportsLobbyFragment.newInstance(
            "", TextResources.translate("TXTCLI_Sports"), "sn.sports"
        )
    }

    /**
     * Sets the flag first. When resumed, it clears the flag and switches now; when paused, the
     * flag stays true for onResume. If exchange is already selected or not allowed, the flag is
     * cleared and the active child gets onClose.
     */
    private fun selectExchangeTab() {
        pendingExchangeSelect = true
        if (!isExchangeTabSelected() && MfRAMService.getInstance().isExchangeLossLimitsVisible) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                pendingExchangeSelect = false
                switchTab(true, SportsbookExchangeFragment().enableExchangeTag(tag))
            } else {
                // Hold the request until onResume() opens the correct tab.
                pendingExchangeSelect = true
            }
        } else {
            pendingExchangeSelect = false
            activeFragment?.onClose()
        }
    }

    private fun selectSportsTab() {
        // Acts only when the exchange tab is selected and allowed; in every other case it just
        // closes the active child's deep-link state.
        if (isExchangeTabSelected() && MfRAMService.getInstance().isExchangeLossLimitsVisible) {
            pendingSportsSelect = true
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                pendingSportsSelect = false
                switchTab(false, createSportsFragment())
            } else {
                // Hold the request until onResume() opens the correct tab.
                pendingSportsSelect = true
            }
        } else {
            pendingSportsSelect = false
            activeFragment?.onClose()
        }
    }

    /**
     * Public entry point that turns a selection flag into the matching tab request.
     */
    fun onExchangeSelectionChanged(selected: Boolean) {
        if (selected) selectExchangeTab() else selectSportsTab()
    }

    /**
     * Forwards the event to the active fragment if it is a [SportsLobbyFragment].
     */
    fun showChildDialog(
        propName: String,
        listener: SportsLobbyFragment.MenuListener,
        value: Int? = null
    ) {
        // Returns silently unless the active child is a SportsLobbyFragment. A null value selects
        // the two-argument dispatchTabEvent overload.
        val sportsFragment = activeFragment as? SportsLobbyFragment ?: return
        if (value == null) {
            sportsFragment.dispatchTabEvent(propName, listener)
        } else {
            sportsFragment.dispatchTabEvent(propName, listener, value)
        }
    }

    /**
     * Shows the sports lobby unless the exchange tab is selected.
     */
    fun showSportsIfNeeded() {
        // While exchange is selected, this call leaves the shown fragment unchanged.
        if (!isExchangeTabSelected()) {
            showFragment(createSportsFragment())
        }
    }

    // ----------------------------------------------------------------
    // Private helpers
    // ----------------------------------------------------------------

    private fun switchTab(exchange: Boolean, fragment: Fragment) {
        // Restyles the tabs, replaces the child, then saves the choice so isExchangeTabSelected
        // and the next onViewCreated reflect it.
        updateTabStyles(exchange)
        showFragment(fragment)
        Preferences.getInstance().setBoolean(PREF_EXCHANGE_TAB, exchange)
    }

    /**
     * The selected side gets the highlight drawable and selected color; the other side gets a null
     * background and the deselected color.
     */
    private fun updateTabStyles(exchangeSelected: Boolean) {
        binding?.pseSwitch?.apply {
            if (exchangeSelected) {
                sportsbookLayout.background = null
                sportsText.setTextColor(deselectedColor)
                sportsImage.setColorFilter(deselectedColor)
                exchangeLayout.background = selectedBackground
                exchangeText.setTextColor(selectedColor)
                exchangeImage.setColorFilter(selectedColor)
            } else {
                sportsbookLayout.background = selectedBackground
                sportsText.setTextColor(selectedColor)
                sportsImage.setColorFilter(selectedColor)
                exchangeLayout.background = null
                exchangeText.setTextColor(deselectedColor)
                exchangeImage.setColorFilter(deselectedColor)
            }
        }
    }

    /**
     * Loaded once, lazily, from the application context. Only the selected layout holds it at any
     * time.
     */
    private val selectedBackground: Drawable? by lazy {
        AppCompatResources.getDrawable(App.getAppContext(), R.drawable.bg_exchange_switch_selected)
    }

    /**
     * Re-read from the style JSON on every access, with a literal fallback color when the key is
     * missing.
     */
    private val deselectedColor: Int
        get() {
            val style = getSportStyle()
            return if (style.has("sport_exchange_deselected_color")) {
                StyleBinder.parseColorElement(style.get("sport_exchange_deselected_color"))
            } else {
                Color.parseColor("#CDCDCD")
            }
        }
    /**
     * Same lookup as deselectedColor, using the selected-color key and its own fallback.
     */
    private val selectedColor: Int
        get() {
            val style = getSportStyle()
            return if (style.has("sport_exchange_selected_color")) {
                StyleBinder.parseColorElement(style.get("sport_exchange_selected_color"))
            } else {
                Color.parseColor("#FFFFFF")
            }
        }


    /**
     * The cast throws for any fragment that does not implement DeepLinkListener. replace removes
     * the previous child. commitAllowingStateLoss lets callbacks commit even after state is saved,
     * at the cost of possibly losing the change on restore.
     */
    private fun showFragment(fragment: Fragment) {
        activeFragment = fragment as DeepLinkListener
        childFragmentManager
            .beginTransaction()
            .replace(R.id.base_pse_container, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Both the view styling and the tab colors read this same style JSON.
     */
    private fun getSportStyle(): JsonObject {
        return StyleManager2.getStyleJson("sport_exchange_style")
    }

    private fun isExchangeTabSelected(): Boolean {

        // This stored preference is the only record of which tab is selected; nothing in the view
        // state is consulted.
        return Preferences.getInstance().getBoolean(PREF_EXCHANGE_TAB)
    }

    companion object {
        /**
         * Preference key that keeps the tab choice across fragment instances.
         */
        private const val PREF_EXCHANGE_TAB = "mfprefs_exchange_tab_selected"
    }
}
