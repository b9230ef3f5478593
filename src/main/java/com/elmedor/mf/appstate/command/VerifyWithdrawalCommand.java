/*
 * Calls showVerifyWithdrawal on the given state and returns its result, without any listener
 * attached.
 */
package com.elmedor.mf.appstate.command;

import com.elmedor.mf.appstate.MfAppState;

import org.jetbrains.annotations.NotNull;

public final class VerifyWithdrawalCommand extends AppStateCommand {
    public VerifyWithdrawalCommand() {
        super(null);
    }

    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        return mfAppState.showVerifyWithdrawal();
    }

    @Override
    public boolean isEligible(@NotNull MfAppState mfAppState) {
        return true;
    }
}
