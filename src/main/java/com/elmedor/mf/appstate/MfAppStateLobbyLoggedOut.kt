/*
 * State for the lobby while logged out, from which the pre-login, pre-sign-up, NemId and logged-in
 * states are pushed. Its single constructor flag decides whether initState starts a login at once.
 * onEnter runs on every entry and may show the privacy popup outside the poker flavor. initState
 * runs once and handles auto-login, the poker cookie banner and the geolocation overlay. The
 * listener starts as null, so showPreSignup and showPreLogin pass that null on unless it was set
 * later, while the ...With variants pass the caller's listener.
 */
package com.elmedor.mf.appstate

import com.elmedor.casinog.App
import com.elmedor.casinog.fragments.GeolocationFragment
import com.elmedor.casinog.fragments.login.LoginFragment
import com.elmedor.casinog.utils.PlayStoreUtils
import com.elmedor.auth.Flavor
import com.elmedor.auth.MfLobbyService
import com.elmedor.auth.MigrationPromptManager
import com.elmedor.auth.NavigatorFacade
import com.elmedor.mpbba.api.Navigator

class MfAppStateLobbyLoggedOut @JvmOverloads constructor(private val autoLogin: Boolean = false) :
    MfAppState(null) {

    override fun onEnter() {
        // Non-poker flavors check the cookie banner on every entry; the poker flavor checks it
        // only once, in initState.
        if (!Flavor.isFlavor("poker")) {
            val service: MfLobbyService = MfLobbyService.getInstance()
            if (service.shouldShowCookieBanner()) {
                MfAppStateContext.getInstance().showPrivacy()
            }
        }
    }

    override fun initState() {
        val context = MfAppStateContext.getInstance()

        // no automatic login while the migration prompt is due or commands are blocked
        if (MigrationPromptManager.shouldPromptMigration() || context.isCommandsBlocked()) {
            // Clearing the flag means the block affects only this initialisation. The whole rest
            // of initState, including the auto-login, banner and geolocation checks, is skipped.
            context.setCommandsBlocked(false)
            return
        }
        if (autoLogin) {
            // If a login screen tag is known, that screen is dismissed first and the login starts
            // 300 ms after the dismissal completes. With no tag, the login starts at once.
            val loginFragment = LoginFragment.tagValue
            loginFragment?.let {
                NavigatorFacade.dismissScreenTag(
                    it,
                    Navigator.AnimationType.SYMMETRIC,
                    object : Navigator.OnCompletedListener {
                        override fun onCompleted(result: Navigator.ActionResult) {
                            App.mainHandler.postDelayed({
                                context.loginWithListener()
                            },300)
                        }
                    })
            } ?: context.loginWithListener()
        } else {
            if (Flavor.isFlavor("poker")) {
                if (MfLobbyService.getInstance().shouldShowCookieBanner()) {
                    // In the poker flavor, the privacy popup comes from this one-time scheduled
                    // task rather than from onEnter.
                    NavigatorFacade.scheduleTaskWithCallback(Runnable { context.showPrivacy() }, null)
                }
            } else if (PlayStoreUtils.isPlayStoreBuild() && MfLobbyService.getInstance()
                    .isCountriesEnabled && MfLobbyService.getInstance()
                    .isEnabled("countries.verify_on_lobby") || MfLobbyService.getInstance().isCanadaFixEnabled && MfLobbyService.getInstance()
                    .isLocationOrBoth
            ) {
                // Shown when a store build has countries enabled with "countries.verify_on_lobby"
                // on, or when the Canada fix is on and isLocationOrBoth holds; either pair alone
                // is enough.
                NavigatorFacade.presentOverlay(
                    GeolocationFragment.newInstance(0),
                    Navigator.AnimationType.NONE,
                    null
                )
            }
        }
    }

    override fun handleScreen(screen: String): Boolean {
        // Any screen request here pushes a web popup at once, without the foreground checks used
        // by the logged-in lobby.
        MfAppStateContext.getInstance().switchState(MfAppStateWebPopup(screen), true /*exitOnBack*/)
        return true
    }

    override fun showPreSignup(): Boolean {
        MfAppStateContext.getInstance()
            .switchState(MfAppStatePreSignupPopup(listener), true /*exitOnBack*/)
        return true
    }

    override fun showPreSignupWith(listener: OnLoginListener?): Boolean {
        MfAppStateContext.getInstance()
            .switchState(MfAppStatePreSignupPopup(listener), true /*exitOnBack*/)
        return true
    }

    override fun showPreLoginWith(listener: OnLoginListener?): Boolean {
        MfAppStateContext.getInstance()
            .switchState(MfAppStatePreLoginPopup(listener), true /*exitOnBack*/)
        return true
    }

    override fun showPreLogin(): Boolean {
        MfAppStateContext.getInstance()
            .switchState(MfAppStatePreLoginPopup(listener), true /*exitOnBack*/)
        return true
    }

    override fun showUpdatePopup(): Boolean {
        MfAppStateContext.getInstance().switchState(MfAppStateUpdatePopup(), true)
        return true
    }

    override fun showLobbyLoggedIn(isRestoring: Boolean): Boolean {
        MfAppStateContext.getInstance()
            .switchState(MfAppStateLobbyLoggedIn(isRestoring, listener), false /*exitOnBack*/)
        return true
    }

    override fun showNemId(starsId: String): Boolean {
        MfAppStateContext.getInstance().switchState(
            MfAppStateNemIdPopup(starsId, listener),
            true /*exitOnBack*/
        )
        return true
    }
}
