/*
 * App state that starts the login flow. On entry it takes one of three paths. If the cookie banner
 * must be shown, it schedules the privacy step. On Play Store builds with countries enabled, it
 * shows the geolocation overlay. Otherwise it asks the context for password or fingerprint login.
 * From here it moves to the password login or fingerprint login state.
 */
package com.elmedor.mf.appstate;

import android.os.Bundle;
import com.elmedor.casinog.fragments.GeolocationFragment;
import com.elmedor.casinog.fragments.login.LoginFragment;
import com.elmedor.casinog.utils.PlayStoreUtils;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.auth.MfRAMService;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.mpbba.api.Navigator;

public final class MfAppStatePreLoginPopup extends MfAppState {

   public MfAppStatePreLoginPopup(OnLoginListener listener) {
       super(listener);
   }

    @Override
    public void finish() {
        // Finishing this state also cancels the RAM login flow, after the base finish.
        super.finish();
        MfRAMService.getInstance().cancelLoginFlow();
    }

    @Override
    public void onEnter() {
        if (MfLobbyService.getInstance().shouldShowCookieBanner()) {
            NavigatorFacade.scheduleTask(() -> startAuthFlow());
        }
        else if (PlayStoreUtils.isPlayStoreBuild() && MfLobbyService.getInstance().isCountriesEnabled()) {
            NavigatorFacade.presentOverlay(GeolocationFragment.newInstance(1),
                    Navigator.AnimationType.NONE, null);
        }
        else {
            MfAppStateContext.getInstance().loginOrTouchId(getListener());
        }

    }

    @Override
    public boolean showLobbyLoggedOut() {
        // A logged-out lobby request is absorbed: it returns true and the state does not change.
        return true;
    }

    @Override
    public boolean showLogin() {
        MfAppStateContext.getInstance().switchState(new MfAppStateLoginPopup(getListener()), false);
        return true;
    }

    @Override
    public boolean showPreLoginWith(OnLoginListener listener) {
        MfAppStateContext.getInstance().notifyLoginListener(listener);
        // The login screen opens only when its tag is not already among the screens, so a repeated
        // request does not stack a second copy.
        if (!NavigatorFacade.isTagInScreens(LoginFragment.Companion.getTagValue())) {
            LoginFragment.Companion.show(LoginFragment.Mode.MODE_LOGIN, new Bundle());
        }
        return true;
    }

    @Override
    public boolean showAuthenticateBiometric() {
        MfAppStateContext.getInstance().switchState(new MfAppStateAuthenticateBiometric(getListener()), false);
        return true;
    }

    private static final void startAuthFlow() {
        MfAppStateContext.getInstance().showPrivacy();
    }
}
