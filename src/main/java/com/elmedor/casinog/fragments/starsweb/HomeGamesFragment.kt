/*
 * Hosts the home games web lobby in a StarsWeb fragment and supplies its navigation bar. Share and
 * settings header buttons appear only while a lobby flag is on, and setButtonsVisible asks for a
 * navigation refresh whenever either visibility value changes. Tapping a button logs an analytics
 * context and dispatches a 'starsmenutap' DOM event carrying the action into the page. A style
 * listener registered in onViewCreated and removed in onDestroyView reapplies the navigation bar
 * tint each time it fires.
 */
package com.elmedor.casinog.fragments.starsweb

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.gson.JsonObject
import com.elmedor.auth.JsonUtils
import com.elmedor.auth.LobbyRefreshListener
import com.elmedor.auth.Marker
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.StyleManager2
import com.elmedor.auth.TrackableScreen
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.containers.HomeGamesLobbyContainer
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.views.StyleBinder
import com.elmedor.mpbba.api.NavigationBarDelegate
import com.elmedor.mpbba.api.NavigationBarHelper
import com.elmedor.mpbba.api.components.StarsWebFragment
import com.elmedor.mpbba.impl.components.BaseWebViewContainer
import uspa.elmedor.casino.R

class HomeGamesFragment : StarsWebFragment(), TrackableScreen, Marker, NavigationBarDelegate {
    private var showShareButton = false
    private var showSettingsButton = false
    private var lobbyListener: LobbyRefreshListener? = null

    /**
     * Loaded on first access, which only happens when a header button is created.
     */
    private val style: JsonObject by lazy {
        JsonUtils.asObject(
            StyleManager2.getInstance().getStyle("@home-games-web-fragment-style"))
    }

    companion object {
        /**
         * The view argument is unused. The action ('share' or 'settings') becomes both the
         * analytics context suffix, as in 'home-games-share', and the event detail. With no web
         * view container, nothing reaches the page.
         */
        private fun onHeaderButtonTapped(action: String, fragment: HomeGamesFragment, view: View?) {
            CasinoAnalytics.sendContexts("home-games-${action}")
            val script = String.format(
                "var e = document.createEvent('CustomEvent'); e.initCustomEvent('starsmenutap',true,true,'%s');document.dispatchEvent(e);",
                action
            )
            fragment.webViewContainer?.executeCommand(script)
        }
    }

    fun setupWebLobby() = apply {
        initWebTag("home-games-web-lobby", "sn.homegames-web", true)
    }

    fun setButtonsVisible(showShareButton: Boolean, showSettingsButton: Boolean) {
        val oldShare = this.showShareButton
        val oldSettings = this.showSettingsButton
        this.showShareButton = showShareButton
        this.showSettingsButton = showSettingsButton
        // Comparing against the previous values skips redundant navigation updates when the same
        // flags are set again.
        if (oldShare != showShareButton || oldSettings != showSettingsButton) {
            NavigatorFacade.updateNavigationElements(this, null)
        }
    }

    override fun getLeftButtons(): List<View>? = NavigationBarHelper.getLeftButtons(this)

    override fun getRightButtons(): MutableList<View>? {
        // Returns null, not an empty list, while the flag is off. With the flag on but both
        // buttons hidden, the list is empty.
        if (!MfLobbyService.getInstance().isFlagEnabled("withHomeGamesHeaderButtons", false)) {
            return null
        }
        val buttons = mutableListOf<View>()
        if (showShareButton) {
            buttons.add(createHeaderButton("ivShareBtn", "share"))
        }
        if (showSettingsButton) {
            buttons.add(createHeaderButton("ivSettingsBtn", "settings"))
        }
        return buttons
    }

    override fun showLeftBackButton() = true

    override fun getNavigationBarDelegate() = this

    override fun getTitleText() = title

    override fun getTitleView() = NavigationBarHelper.getTitleView(this)

    override fun getTrackingName() = "sn.homegames-web"

    override fun getWebViewContainer(): BaseWebViewContainer {
        return initStarsWebContainer(HomeGamesLobbyContainer())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is nulled in onDestroyView, so each new view gets a fresh listener bound to
        // that view rather than to a destroyed one.
        if (lobbyListener == null) {
            lobbyListener = object : LobbyRefreshListener {
                override fun onRefresh() {
                    applyBackground(view)
                }
            }
        }
        StyleManager2.getInstance().addListener(lobbyListener)
        // Tints right away rather than waiting for the listener to fire.
        applyBackground(view)
    }

    override fun onDestroyView() {
        // Removal has to come before nulling, or StyleManager2 would keep a reference that could
        // no longer be unregistered.
        StyleManager2.getInstance().removeListener(lobbyListener)
        lobbyListener = null
        super.onDestroyView()
    }

    private fun applyBackground(containerView: View) {
        // Skips tinting when the fragment has no activity, for example when a refresh arrives
        // after detachment.
        val act = activity ?: return
        DisplayUtils.tintNavigationBar(act, containerView,
            R.color.lobby_tab_background, DisplayUtils.isDarkMode)
    }

    private fun createHeaderButton(key: String, action: String): View {
        return ImageView(activity).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            setOnClickListener { view -> onHeaderButtonTapped(action, this@HomeGamesFragment, view) }
            // Each button's look comes from the style entry named by its key, 'ivShareBtn' or
            // 'ivSettingsBtn'.
            StyleBinder.applyStyle(this, style[key])
        }
    }
}
