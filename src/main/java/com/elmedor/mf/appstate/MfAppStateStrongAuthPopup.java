/*
 * Presents StrongAuthFragment, built from a list of message keys, as a fading regular dialog over
 * the fragment in focus, and switches to the logged-in lobby when asked.
 */
package com.elmedor.mf.appstate;

import com.elmedor.casinog.fragments.StrongAuthFragment;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.mpbba.api.Navigator;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class MfAppStateStrongAuthPopup extends MfAppState {
    @NotNull
    private final ArrayList<String> messageKeys;

    public MfAppStateStrongAuthPopup(@NotNull ArrayList<String> messageKeys, MfAppState.OnLoginListener onLoginListener) {
        super(onLoginListener);
        // The list is kept by reference and passed to newInstance only when initState runs.
        this.messageKeys = messageKeys;
    }

    @Override
    public void initState() {
        NavigatorFacade.presentRegularDialog(StrongAuthFragment.Companion.newInstance(this.messageKeys), NavigatorFacade.getFragmentInFocus(), Navigator.AnimationType.FADE_IN_OUT, null);
    }

    @Override
    public boolean showLobbyLoggedIn(boolean skipRsa) {
        MfAppStateContext.getInstance().switchState(new MfAppStateLobbyLoggedIn(skipRsa, getListener()), false);
        return true;
    }

    @Override
    public boolean showStrongAuthPopup(@NotNull String titleKey, @NotNull String messageKey, String buttonKey, @NotNull ArrayList<String> keys) {
        // Returns true and does nothing else, so a further strong-auth request in this state
        // neither switches state nor opens another dialog.
        return true;
    }
}
