/*
 * Tracks whether the most recent failed login action was a MitID one and, if so, answers the next
 * notice with Authentication.relogin. Any lobby or games change clears that flag first, so only a
 * notice that comes straight after the failure causes a re-login.
 */
package com.elmedor.casinog.fragments.login;

import com.elmedor.auth.LobbyListener;
import com.elmedor.mpsrv.Authentication;
import com.elmedor.mpsrv.PYRLoginAction;

import org.jetbrains.annotations.NotNull;

public class MitIdReloginFragment extends LobbyListener {
    // Set when the last failed login action was a MitID one; a following notice triggers a re-login
    private boolean mitIdPending;

    @Override
    public void onLobbyChanged(@NotNull String status) {
        super.onLobbyChanged(status);
        mitIdPending = false;
    }

    @Override
    public void onGamesChanged() {
        super.onGamesChanged();
        mitIdPending = false;
    }

    @Override
    public void onLoginActionFailed(@NotNull com.elmedor.mpsrv.Error error, @NotNull PYRLoginAction loginAction, @NotNull String data) {
        super.onLoginActionFailed(error, loginAction, data);
        // Any other failed action clears the flag, so an earlier MitID failure does not stay
        // armed.
        mitIdPending = loginAction == PYRLoginAction.PYRLA_MitId;
    }

    @Override
    public void onNotice(@NotNull String message) {
        super.onNotice(message);
        if (mitIdPending) {
            // Cleared before calling relogin so that a second notice cannot start a second
            // re-login.
            mitIdPending = false;
            Authentication.relogin();
        }
    }
}
