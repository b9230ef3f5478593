/*
 * Opens a sports URL. With the dynamic tab bar it first selects tab 8 on the main host fragment.
 * It then closes the current fragment, navigates to the sports menu and hands the link to the
 * sports lobby deep-link handler. The order is the same as in ExchangeBetsAction; only the handler
 * that receives the link differs.
 */
package com.elmedor.casinog.appcomponent.sports

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import com.elmedor.casinog.App
import com.elmedor.casinog.fragments.LobbyHostFragment
import com.elmedor.casinog.fragments.LobbyMainFragment
import com.elmedor.auth.MfLobbyService
import com.elmedor.core.action.Action
import com.elmedor.core.deeplinks.DeepLinkHandler2
import com.elmedor.mf.deeplinks.amelco.SportsLobbyDeepLinkHandler

class OpenUrlAction(private val link: String) : Action() {


    @MainThread
    override fun perform(fragment: Fragment?) {
        if (MfLobbyService.getInstance().isDynamicTabbar) {
            val fio = LobbyMainFragment.getInstance()

            if (fio is LobbyHostFragment)
                fio.selectTabByIdOrItem(8)
        }

        App.getApp().dismissCurrentFragment()
        DeepLinkHandler2.navigateToWithParams(SportsActionFactory.SPORTS_MENU)
        SportsLobbyDeepLinkHandler.openDeepLink(link, null)
    }
}
