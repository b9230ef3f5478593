package com.elmedor.mf.appstate;

import com.elmedor.auth.Preferences;
import com.elmedor.core.action.ActionHandler;

public final class MfAppStateBiometricActivationRequest extends MfAppState {
    public MfAppStateBiometricActivationRequest() {
        super(null);
    }


    @Override
    public void onEnter() {
        // Entering the state runs the activation action at once. The only exit shown here is the
        // logged-out lobby.
        requestActivation();
    }

    public void requestActivation() {
        // The offer is made once (MfAppStateContext.maybePromptTouchId); a new account resets the mark.
        Preferences.getInstance().setBoolean("mfprefs_touchid_prompt_done", true);
        ActionHandler.getInstance().runActionWithoutFragment("sn.fingerprint.activation");
    }

    @Override
    public boolean showActivateBiometric() {
        // The offer's accept comes while its popup still closes: the activation takes the offer's place.
        MfAppStateContext.getInstance().switchState(new MfAppStateActivateBiometric(), false);
        return true;
    }

    @Override
    public boolean showLobbyLoggedOut() {
        MfAppStateContext.getInstance().switchState(new MfAppStateLobbyLoggedOut(true), false);
        return true;
    }


}
