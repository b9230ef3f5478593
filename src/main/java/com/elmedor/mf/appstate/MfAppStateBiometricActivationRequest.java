package com.elmedor.mf.appstate;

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
        ActionHandler.getInstance().runActionWithoutFragment("sn.fingerprint.activation");
    }

    @Override
    public boolean showLobbyLoggedOut() {
        MfAppStateContext.getInstance().switchState(new MfAppStateLobbyLoggedOut(true), false);
        return true;
    }


}
