/*
 * Carries starsId, password and a PYRLoginAction, and hands all three in that order to showPin on
 * the given state, returning its result. It attaches no login listener.
 */
package com.elmedor.mf.appstate.command;

import com.elmedor.mf.appstate.MfAppState;
import com.elmedor.mpsrv.PYRLoginAction;

import org.jetbrains.annotations.NotNull;

public final class ShowPinCommand extends AppStateCommand {
    @NotNull
    private final PYRLoginAction loginAction;
    @NotNull
    private final String password;
    @NotNull
    private final String starsId;

    public ShowPinCommand(@NotNull String starsId, @NotNull String password, @NotNull PYRLoginAction loginAction) {
        super(null);
        this.starsId = starsId;
        this.password = password;
        this.loginAction = loginAction;
    }

    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        return mfAppState.showPin(this.starsId, this.password, this.loginAction);
    }
}
