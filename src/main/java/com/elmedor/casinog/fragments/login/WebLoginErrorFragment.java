/*
 * Web login fragment that, on each error, passes the error to the loading screen when one is
 * attached, shows a full error message box, and closes the biometric prompt of a LoginFragment
 * parent. Building one increments the MfRAMService counter. Destroying it while the user is still
 * not logged in finishes the login popup app state.
 */
package com.elmedor.casinog.fragments.login;

import androidx.fragment.app.Fragment;

import com.elmedor.casinog.utils.MessageBoxHelper;
import com.elmedor.auth.MfRAMService;
import com.elmedor.mf.appstate.MfAppStateContext;
import com.elmedor.mf.appstate.MfAppStateLoginPopup;
import com.elmedor.mpbba.api.LoadingScreenInterface;
import com.elmedor.mpbba.api.components.WebLoginFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Description: WebLoginFragment subclass that adds logic for notifying parent of error events
 */
public final class WebLoginErrorFragment extends WebLoginFragment {
    public WebLoginErrorFragment() {
        super.init();
        MfRAMService.getInstance().incrementCounter();
    }

    private void notifyParentError() {
        Fragment parent = getParentFragment();

        // Parents of any other type, or no parent at all, get no notification.
        if (parent instanceof LoginFragment) {
            LoginFragment loginFragment = (LoginFragment)parent;
            loginFragment.closeBiometric();
        }

    }

    @Override
    public void onError(@NotNull com.elmedor.mpsrv.Error error) {
        // Read once into a local so that the null check and the call use the same reference.
        LoadingScreenInterface loadingScreenInterface = this.loadingScreenInterface;
        if (loadingScreenInterface != null) {
            loadingScreenInterface.onError(this, error);
        }

        MessageBoxHelper.showErrorFull(error.getMessage());

        notifyParentError();
    }

    @Override
    public void onDestroy() {
        // Only a destroy that happens while still logged out finishes the popup state; after a
        // successful login the state is left as it is.
        if (!MfRAMService.getInstance().isLoggedIn()) {
            MfAppStateContext.getInstance().finishState(MfAppStateLoginPopup.class);
        }
        super.onDestroy();
    }
}
