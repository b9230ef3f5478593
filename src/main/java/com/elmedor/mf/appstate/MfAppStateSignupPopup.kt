/*
 * Sign-up state that, on entry, calls requestCanCreateNewAccount and presents one of three sign-up
 * fragments as a dialog hosted by AdaptiveDialogActivity. The fragment is chosen by the active
 * brand license first, then by R2dScreenConfig. A logged-in lobby request switches to the
 * logged-in lobby state.
 */
package com.elmedor.mf.appstate

import androidx.fragment.app.Fragment
import com.elmedor.casinog.activities.AdaptiveDialogActivity
import com.elmedor.casinog.fragments.SignUpFragment
import com.elmedor.casinog.fragments.login.CreateAccountFragment
import com.elmedor.casinog.fragments.login.LoginFragment
import com.elmedor.auth.MfRAMService
import com.elmedor.auth.NavigatorFacade
import com.elmedor.auth.R2dScreenConfig
import com.elmedor.mf.license.BrandLicense
import com.elmedor.mf.depositflow.R2DFactory
import com.elmedor.mpbba.api.Navigator
import com.elmedor.mpbba.api.ScreenType

class MfAppStateSignupPopup(listener: MfAppState.OnLoginListener?) : MfAppState(listener) {


    private fun showFragment(f: Fragment) {
        val pr = Navigator.PresentationRequest(ScreenType.DIALOG,
                f,
                Navigator.AnimationType.FADE_IN_OUT,
                null,
                AdaptiveDialogActivity::class.java)
        // Without the R2D sign-up flow, the dialog is parented to the login fragment's tag.
        if (!R2dScreenConfig.isSignUpEnabled()) {
            pr.parentFragmentTag = LoginFragment.tagValue
        }
        NavigatorFacade.present(pr)
    }

    override fun onEnter() {
        MfRAMService.getInstance().requestCanCreateNewAccount()
        // A license requiring direct sign-up wins even when R2D sign-up is enabled.
        if (BrandLicense.getActiveLicense().requiresDirectSignUp()) {
            showFragment(CreateAccountFragment().init())
        } else if (R2dScreenConfig.isSignUpEnabled()) {
            // The factory delivers the fragment through a callback; a null result shows nothing.
            R2DFactory.openSignUp { t -> if (t != null) showFragment(t) }
        } else {
            showFragment(SignUpFragment.newInstance())
        }
    }

    override fun showLobbyLoggedIn(complete: Boolean): Boolean {
        MfAppStateContext.getInstance().switchState(MfAppStateLobbyLoggedIn(complete, listener), false)
        return true
    }
}
