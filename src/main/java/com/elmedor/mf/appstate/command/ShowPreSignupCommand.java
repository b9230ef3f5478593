/*
 * Calls showPreSignup on the given state; MfAppStateStateSelectPopup answers it by deciding
 * whether to open signup.
 */
package com.elmedor.mf.appstate.command;

import com.elmedor.mf.appstate.MfAppState;

import org.jetbrains.annotations.NotNull;

public final class ShowPreSignupCommand extends AppStateCommand {

    public ShowPreSignupCommand() {
        super(null);
    }

    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        return mfAppState.showPreSignup();
    }
}
