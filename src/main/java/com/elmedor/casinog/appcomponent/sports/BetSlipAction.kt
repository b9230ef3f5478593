/*
 * Turns a bet-slip link into navigation to the sports section, first closing the current fragment
 * and stopping if an account check intervenes. With a fragment on a tablet, or with the alternate
 * poker menu, the cascade fragment is dismissed first, and BetSlipCompletionListener opens the
 * sports page once that dismissal completes. Otherwise the sports menu opens at once. In both
 * paths the link goes to the ISP deep-link handler first and falls back to the sports lobby
 * handler only when ISP does not take it.
 */
package com.elmedor.casinog.appcomponent.sports

import android.annotation.SuppressLint
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import com.elmedor.casinog.App
import com.elmedor.casinog.fragments.LobbyHostFragment
import com.elmedor.casinog.fragments.LobbyMainFragment
import com.elmedor.casinog.fragments.LobbyScreenFragment
import com.elmedor.casinog.fragments.lobby.LobbyFragment
import com.elmedor.casinog.utils.DisplayUtils
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.core.action.Action
import com.elmedor.core.action.ActionHandler
import com.elmedor.core.action.ScreenActionHandler
import com.elmedor.core.deeplinks.DeepLinkHandler2
import com.elmedor.mf.deeplinks.amelco.SportsLobbyDeepLinkHandler
import com.elmedor.mf.deeplinks.isp.IspDeepLinkHandler
import com.elmedor.mf.regulator.ResponsibleGamingIcons
import com.elmedor.mpbba.api.Navigator

class BetSlipAction(private val link: String) : Action() {


    @MainThread
    @SuppressLint("CheckResult")
    override fun perform(fragment: Fragment?) {
        App.getApp().dismissCurrentFragment()

        // A true result from the account check ends the action, so no sports navigation happens.
        if (ResponsibleGamingIcons.verifyAccountIfNeeded())
            return

        // A null fragment always takes the immediate branch, even on tablets, because there is
        // nothing to dismiss.
        if (fragment != null &&
            (DisplayUtils.isTablet() || MfLobbyService.getInstance().isAltPokerMenu)) {

            NavigatorFacade.dismissCascadeFragment(
                fragment,
                Navigator.AnimationType.SYMMETRIC,
                BetSlipCompletionListener(link))

        } else {
            DeepLinkHandler2.navigateToWithParams(SportsActionFactory.SPORTS_MENU)

            if (!IspDeepLinkHandler.instance.tryOpenDeepLink(link))
                // Runs only when the ISP handler reports that it did not open the link.
                SportsLobbyDeepLinkHandler.openSportsLocation(link, false)
        }
    }


    /**
     * Runs after the cascade dismissal and defers the sports navigation until that animation has
     * completed.
     */
    class BetSlipCompletionListener(private val link: String) :
        Navigator.OnCompletedListener {

        override fun onCompleted(result: Navigator.ActionResult) {
            val fio = NavigatorFacade.getFragmentInFocus()

            // On tablets a LobbyScreenFragment still in focus is dismissed too, so the sports page
            // is not opened under it.
            if (fio is LobbyScreenFragment &&
                DisplayUtils.isTablet()) {
                NavigatorFacade.dismiss(fio)
            }

            // Waits 1000 ms on the main handler. The fragment in focus is then read again inside
            // openSportsPage, so its state after this delay decides the path taken.
            App.mainHandler.postDelayed({ openSportsPage(link) }, 1000)
        }


        private fun openSportsPage(link: String) {
            val action = ScreenActionHandler.createPushedAction(SportsActionFactory.SPORTS_MENU)
            var lobbyName: String?
            val fio = NavigatorFacade.getFragmentInFocus()

            // Only a LobbyFragment in focus adds a "lobby" property. Any other focus sends the
            // action without it.
            if (fio is LobbyFragment) {
                lobbyName = fio.getLobbyName()
                action.addProperty("lobby", lobbyName)
            }

            // With the dynamic tab bar, the sports tab is shown on LobbyMainFragment.getInstance(). The
            // pushed action and its "lobby" property are not used in that case.
            if (MfLobbyService.getInstance().isDynamicTabbar) {
                val fio = LobbyMainFragment.getInstance()

                // When the main fragment is not a LobbyHostFragment, no tab is selected and the
                // link is not opened at all.
                if (fio is LobbyHostFragment) {
                    val success =
                        fio.selectTabByIdOrItem(8)

                    // Tab 10 is selected only after tab 8 was selected successfully, and only for
                    // the exact link "FreeBets".
                    if (success && link == "FreeBets")
                        fio.selectTabByIdOrItem(10, null, false)

                    if (!IspDeepLinkHandler.instance.tryOpenDeepLink(link))
                        SportsLobbyDeepLinkHandler.openSportsLocation(link)

                }

            } else {
                // The pushed sports-menu action runs against the fragment in focus, which may be
                // null here.
                ActionHandler.getInstance().executeAction(fio, action)

                if (!IspDeepLinkHandler.instance.tryOpenDeepLink(link))
                    SportsLobbyDeepLinkHandler.openSportsLocation(link)
            }
        }
    }
}
