/*
 * Opens a province-selection dialog on entry and, when a pre-signup request arrives, decides
 * whether to open signup. While UniClientService reports a migration, the decision is deferred
 * into a LobbyListener2 kept in pendingCallback; otherwise it is made at once. On both paths, a
 * false isAccountCreate shows an account-open error and finishes the state. A true one switches to
 * MfAppStateSignupPopup.
 */
package com.elmedor.mf.appstate;

import com.google.gson.JsonObject;
import com.elmedor.casinog.utils.DialogUtils;
import com.elmedor.auth.LobbyListener2;
import com.elmedor.auth.MfLobbyService;
import com.elmedor.core.action.ActionHandler;
import com.elmedor.core.action.ScreenActionHandler;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.auth.ScreenRegistry;
import com.elmedor.auth.UniClientService;

public final class MfAppStateStateSelectPopup extends MfAppState {
    private LobbyListener2 pendingCallback;

    public MfAppStateStateSelectPopup(MfAppState.OnLoginListener onLoginListener) {
        super(onLoginListener);
    }

    @Override
    public void onEnter() {
        JsonObject createAction = ScreenActionHandler.createAction("sn.native.signup.provinces", ScreenRegistry.PresentationMode.DIALOG);
        // The action JSON carries with_user_ids set to false, alongside the screen key and DIALOG
        // presentation mode.
        createAction.addProperty("with_user_ids", Boolean.FALSE);
        // The dialog action is executed against whichever fragment NavigatorFacade reports as in
        // focus.
        ActionHandler.getInstance().executeAction(NavigatorFacade.getFragmentInFocus(), createAction);
    }

    @Override
    public boolean showPreSignup() {
        // All three branches return true; they differ only in when the account check runs and what
        // switchState receives.
        if (UniClientService.isMigrating()) {
            // Defer the signup decision until the callback fires
            this.pendingCallback = new LobbyListener2() {
                @Override // com.elmedor.auth.LobbyListener2
                public void onVisibilityChanged(boolean visible) {
                    // The listener is read through the outer instance, unregistered if present and
                    // cleared from the field before the account check runs.
                    LobbyListener2 pendingCallback = MfAppStateStateSelectPopup.this.getPendingCallback();
                    if (pendingCallback != null) {
                        pendingCallback.unregister();
                    }
                    MfAppStateStateSelectPopup.this.setPendingCallback(null);
                    if (!MfLobbyService.getInstance().isAccountCreate()) {
                        DialogUtils.showAccountOpenError();
                        MfAppStateStateSelectPopup.this.finish();
                        return;
                    }
                    // The deferred path passes true to switchState, whereas the immediate branch
                    // below passes false.
                    MfAppStateContext.getInstance().switchState(new MfAppStateSignupPopup(MfAppStateStateSelectPopup.this.getListener()), true);
                }
            };
            return true;
        } else if (!MfLobbyService.getInstance().isAccountCreate()) {
            DialogUtils.showAccountOpenError();
            finish();
            return true;
        } else {
            MfAppStateContext.getInstance().switchState(new MfAppStateSignupPopup(getListener()), false);
            return true;
        }
    }

    public final void setPendingCallback(LobbyListener2 callback) {
        this.pendingCallback = callback;
    }

    public final LobbyListener2 getPendingCallback() {
        return this.pendingCallback;
    }
}
