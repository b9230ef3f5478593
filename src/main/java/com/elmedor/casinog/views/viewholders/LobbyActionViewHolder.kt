/*
 * Binds lobby action items and turns a tap into navigation. bindLobbyItem sets the text and
 * background. Only when the item has a non-empty variant does it attach a click listener, which
 * routes through the companion's onItemClick into handleItemAction. That method switches on the
 * variant string to open a screen, run an action, follow an app deep link, start login or sign-up,
 * or show panic information. Screens open through the companion's openScreen with a presentation
 * mode chosen from flavor and device size, and search may require login before handleSearchClick
 * runs. The right-drawer case uses a companion flag, shared by every holder, to drop repeated taps
 * until its delayed reopen has run.
 */
package com.elmedor.casinog.views.viewholders

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.elmedor.casinog.App
import com.elmedor.casinog.analytics.CasinoAnalytics
import com.elmedor.casinog.fragments.CategoryFragment2
import com.elmedor.casinog.fragments.LobbyMainFragment
import com.elmedor.casinog.fragments.lobby.CasinoLobbyFragment
import com.elmedor.casinog.models.LobbyItem
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.casinog.utils.PicassoImageUtils
import com.elmedor.casinog.utils.StringUtils
import com.elmedor.casinog.views.ResponsibleGamingMessageView
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.OpenUrlAction
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.core.deeplinks.DeepLinkHandler2
import com.elmedor.auth.Flavor
import com.elmedor.auth.JsonUtils
import com.elmedor.mf.appstate.MfAppState
import com.elmedor.mf.appstate.MfAppStateContext
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.ScreenRegistry
import com.elmedor.auth.ScreenRegistry.PresentationMode
import com.elmedor.auth.UniClientService
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mf.panic.PanicManager
import com.elmedor.mpbba.api.FragmentDelegate

open class LobbyActionViewHolder(
    view: View,
    screenName: String?,
    fragment: Fragment,
    stacked: Boolean = false
) : FragmentHolder(view, screenName, fragment, stacked) {
    /**
     * View that receives the click listener in bindLobbyItem; subclasses can override it to narrow
     * the tap target to a child view, or return null so no listener is attached.
     */
    protected open val clickableView: View?
        get() = itemView

    /**
     * Dispatches one tap by the item's variant string. The variant goes to analytics before the
     * null check; after that a null variant, or one matching no branch, does nothing.
     */
    private fun handleItemAction(item: LobbyItem) {
        CasinoAnalytics.sendScreenContexts(item.variant)
        val variant = item.variant ?: return
        when (variant) {
            "account" -> {
                // Outside the poker flavor the account screen is always pushed; in poker it is a
                // dialog on tablets and a modal elsewhere.
                val mode = if (!Flavor.isFlavor("poker")) {
                    PresentationMode.PUSHED
                } else if (DisplayUtils.isTablet()) {
                    PresentationMode.DIALOG
                } else {
                    PresentationMode.MODAL
                }
                openScreen("sn.account", mode)
            }
            "casino" -> if (BrandLicense.getActiveLicense().isCasinoEnabled()) {
                // Only reached when the active license enables casino, otherwise the tap is
                // ignored; the lobby-bar setting picks which casino screen key opens, pushed by
                // openScreen's default mode.
                val screen: String = if (MfLobbyService.getInstance().isLobbyBar) {
                    "sn.casino.lobbybar"
                } else {
                    "sn.casino"
                }
                openScreen(screen)
            }
            "cashier" -> ActionHandler.getInstance()
                .executeAction(null, ScreenActionHandler.createPushedAction("sn.cashier"))

            "games_control_center" -> ActionHandler.getInstance().executeAction(
                null,
                ScreenActionHandler.createPushedAction("sn.games.control.center")
            )

            "ice" -> {
                if (MfLobbyService.getInstance().isPromotionsRewards) {
                    // With promotions-rewards on, challenges open through an app deep link built
                    // from a relative path and handled against the host fragment instead of
                    // through the screen registry.
                    DeepLinkHandler2.handleUri(
                        Uri.parse(DeepLinkHandler2.buildAppUri("prhub/ice/challenges")),
                        hostFragment
                    )
                } else {
                    val mode = if (DisplayUtils.isTablet()) {
                        PresentationMode.DIALOG
                    } else {
                        PresentationMode.MODAL
                    }
                    openScreen("sn.ice", mode)
                }
            }
            "freemium" -> ActionHandler.getInstance().executeAction(
                null,
                ScreenActionHandler.createPushedAction("sn.freemium")
            )

            "leaderboards" -> {
                // Same split as the ice branch: the leaderboards deep link when promotions-rewards
                // is on, otherwise the registry screen as a dialog on tablets and a modal
                // elsewhere.
                if (MfLobbyService.getInstance().isPromotionsRewards) {
                    DeepLinkHandler2.handleUri(
                        Uri.parse(DeepLinkHandler2.buildAppUri("prhub/ice/leaderboards")),
                        hostFragment
                    )
                } else {
                    val mode = if (DisplayUtils.isTablet()) {
                        PresentationMode.DIALOG
                    } else {
                        PresentationMode.MODAL
                    }
                    openScreen("sn.leaderboards", mode)
                }
            }
            "legal_18" -> ResponsibleGamingMessageView.ResponsibleGamingActions.openPrimaryAction()

            "login" -> MfAppStateContext.getInstance().login(true)
            // the live-chat button: the chat screen, signed in while logged in, as the web pages open it
            "live_person" -> openScreen(if (MfRAMService.getInstance().isLoggedIn) "sn.live_person_auth" else "sn.live_person")
            "mystars" -> openScreen("sn.mystars")
            "panic" -> PanicManager.showPanicInfoDelayed()
            "tourn-tickets" -> openScreen("sn.tournament.tickets")

            "rail" -> openScreen("sn.the-rail", PresentationMode.MODAL)
            "responsible_gaming" -> {
                // The item's action JSON carries the destination under key "d", an optional login
                // flag that defaults to false, and an optional target; a missing destination ends
                // the tap here.
                val itemObj = item.action
                val login = JsonUtils.getBoolean(itemObj, "login", false)
                val destination = JsonUtils.getString(itemObj, "d") ?: return
                // A registered screen key becomes a screen action, pushed on phones and a dialog
                // otherwise, carrying the login flag and target. Any other destination is opened
                // as a URL by wrapping the whole action object, which requires the object to be
                // non-null.
                if (ScreenRegistry.isScreenKey(destination)) {
                    val screenAction = ScreenActionHandler.createAction(
                        destination, if (DisplayUtils.isPhone()) PresentationMode.PUSHED else PresentationMode.DIALOG
                    )
                    val target = JsonUtils.getString(itemObj, "target")
                    ScreenActionHandler.setLoginFlag(screenAction, login)
                    ScreenActionHandler.setTargetProperty(screenAction, target)
                    ActionHandler.getInstance().executeAction(hostFragment, screenAction)
                } else if (itemObj != null) {
                    val actionOpenUrl = OpenUrlAction.wrapInGenericOpenUrl(itemObj)
                    ActionHandler.getInstance().executeAction(hostFragment, actionOpenUrl)
                }
            }
            "rightBurger" -> {
                // The flag lives in the companion, so while one close-and-reopen is queued,
                // right-burger taps on any holder are dropped; closeRightDrawer clears it when it
                // runs 125 ms later.
                if (rightBurgerPending) return
                rightBurgerPending = true
                App.mainHandler.postDelayed({ closeRightDrawer() }, 125)
            }
            "search" -> {
                val fragmentInFocus2 = NavigatorFacade.getFragmentInFocus()
                // The login-aware path applies only in sports builds while the lobby main fragment
                // has focus; every other case pushes the games search screen directly.
                if (fragmentInFocus2 is LobbyMainFragment && Flavor.isSportsBuild()) {
                    // Read now and captured, so a search that waits on login uses the tab selected
                    // at tap time, not the one selected when login completes.
                    val currentTabId = LobbyMainFragment.selectedTabId
                    if (MfRAMService.getInstance().isLoggedIn) {
                        handleSearchClick(currentTabId)
                    } else {
                        // Logged-out users go to login first; the listener reruns the search
                        // through the companion once login completes, holding this holder until
                        // then.
                        MfAppStateContext.getInstance().login(false, object : MfAppState.OnLoginListener {
                            override fun onCompleted() {
                                runSearchAction(this@LobbyActionViewHolder, currentTabId)
                            }
                        })
                    }
                } else {
                    val searchAction = ScreenActionHandler.createPushedAction("sn.games.search")
                    ActionHandler.getInstance().executeAction(null, searchAction)
                }
            }
            "signup" -> {
                if (MfLobbyService.getInstance().isMultiLicense) {
                    // In multi-license setups a pending client switch is cleared before the
                    // pre-signup flow is shown.
                    UniClientService.isPendingSwitch = false
                }
                MfAppStateContext.getInstance().showPreSignup()
            }
            "sports" -> openScreen("sn.sports")
            "strict" -> PanicManager.showPanicDialog()
            "casinoraces" -> openScreen("sn.casinoraces.lobby")
        }
    }

    /**
     * Without the alternative poker menu the wizard screen is always pushed. With it, tabs 6 and
     * 15 open games search, tab 5 opens the wizard screen named by the current lobby fragment, and
     * any other tab id does nothing.
     */
    private fun handleSearchClick(currentTabId: Int) {
        if (!MfLobbyService.getInstance().isAltPokerMenu) {
            val action = ScreenActionHandler.createPushedAction("sn.wizard")
            ActionHandler.getInstance().executeAction(null, action)
        } else if (currentTabId == 6 || currentTabId == 15) {
            val action = ScreenActionHandler.createPushedAction("sn.games.search")
            ActionHandler.getInstance().executeAction(null, action)
        } else if (currentTabId == 5) {
            val currentInstance = LobbyMainFragment.getInstance()
            val action = ScreenActionHandler.createPushedAction(currentInstance.getWizardScreenName())
            ActionHandler.getInstance().executeAction(null, action)
        }
    }

    /**
     * The title is written only when non-empty, so an empty title leaves whatever text the view
     * already shows.
     */
    override fun bindLobbyItem(item: LobbyItem) {
        if (itemView is TextView) {
            val textView = itemView as? TextView
            val title = item.title
            if (StringUtils.isNonEmptyString(title) && textView != null) {
                textView.text = title
            }
        }
        val variant = item.variant
        if (!variant.isNullOrEmpty()) {
            clickableView?.setOnClickListener { view -> onItemClick(this, item, view) }

            // Search entries are visible only in casino or poker flavors or under casino lobby or
            // category hosts, and GONE otherwise; other variants keep their current visibility.
            if ("search".equals(variant, ignoreCase = true)) {
                val shouldShowSearch = (Flavor.isFlavor("casino")
                        || Flavor.isFlavor("poker")
                        || hostFragment is CasinoLobbyFragment
                        || hostFragment is CategoryFragment2)
                val visibility = if (shouldShowSearch) View.VISIBLE else View.GONE
                itemView.visibility = visibility
            }
        }
        item.icon?.let { icon ->
            icon.uri?.let { url ->
                val drawableId = PicassoImageUtils.resolveDrawable(url)
                val drawable = AppCompatResources.getDrawable(itemView.context, drawableId)
                itemView.background = drawable
            }
        }
    }

    companion object {
        /**
         * Forwards a click to the holder that was bound; the clicked view is not used.
         */
        private fun onItemClick(holder: LobbyActionViewHolder, item: LobbyItem, view: View) {
            holder.handleItemAction(item)
        }

        private fun runSearchAction(holder: LobbyActionViewHolder, currentTabId: Int) {
            holder.handleSearchClick(currentTabId)
        }

        /**
         * Being in the companion, this flag allows one pending drawer toggle at a time across
         * every holder.
         */
        private var rightBurgerPending = false
        /**
         * Runs on the main handler after the delay. It clears the guard first, so later taps are
         * accepted even when no fragment is in focus, then closes the focused fragment's drawer
         * and opens its right drawer.
         */
        private fun closeRightDrawer() {
            rightBurgerPending = false
            val fragmentInFocus2 = NavigatorFacade.getFragmentInFocus()
            if (fragmentInFocus2 != null) {
                NavigatorFacade.closeDrawer(fragmentInFocus2, null)
                NavigatorFacade.openDrawer(fragmentInFocus2, FragmentDelegate.DrawerType.RIGHT, null)
            }
        }

        /**
         * The mode defaults to pushed, and every call passes the same fixed style string.
         */
        private fun openScreen(screen: String?, mode: PresentationMode? = PresentationMode.PUSHED) {
            ScreenRegistry.openScreenDefault(screen, mode, "@platform-screen-big-dialog")
        }
    }
}
