/*
 * Opens exchange bets. With the dynamic tab bar it first selects tab 8 on the main host fragment,
 * then closes the current fragment and navigates to the sports menu. Finally it parses the link
 * into a URI and passes it to the PSE deep-link handler.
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
import com.elmedor.mf.deeplinks.pse.PseDeepLinkHandler
import com.elmedor.mpbba.api.utils.UrlUtils

class ExchangeBetsAction(private val link: String) : Action() {


    @MainThread
    override fun perform(fragment: Fragment?) {
        if (MfLobbyService.getInstance().isDynamicTabbar) {
            val fio = LobbyMainFragment.getInstance()

            if (fio is LobbyHostFragment)
                fio.selectTabByIdOrItem(8)
        }

        App.getApp().dismissCurrentFragment()
        DeepLinkHandler2.navigateToWithParams(SportsActionFactory.SPORTS_MENU)

        // The link is parsed with a tag naming the caller, so it must be a string that
        // safeParseUri can turn into a URI.
        PseDeepLinkHandler.instance.handleUri(UrlUtils.safeParseUri("SportsAppComponent", link))
    }
}
