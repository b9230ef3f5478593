/*
 * App state that opens the forgot-password screen as a dialog. It runs the action from whichever
 * fragment is in focus when the state is entered.
 */
package com.elmedor.mf.appstate;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.ScreenRegistry;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.core.action.ScreenActionHandler;

public final class MfAppStateRestorePasswordPopup extends MfAppState {

    public MfAppStateRestorePasswordPopup(OnLoginListener listener) {
        super(listener);
    }

    @Override
    public void onEnter() {
        // The fragment is read at entry time, so the action runs from the screen that is showing
        // at that moment.
        Fragment f = NavigatorFacade.getFragmentInFocus();
        JsonObject action = ScreenActionHandler
                .createAction("sn.forgot.pass", ScreenRegistry.PresentationMode.DIALOG);

        ActionHandler.getInstance().executeAction(f, action);
    }
}
