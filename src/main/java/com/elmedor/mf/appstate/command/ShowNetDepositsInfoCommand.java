/*
 * Carries starsId, password and a VectorLimitInfo, and hands all three in that order to
 * showNetDepositsInfo on the given state, returning its result.
 */
package com.elmedor.mf.appstate.command;

import com.elmedor.mf.appstate.MfAppState;
import com.elmedor.mpsrv.VectorLimitInfo;

import org.jetbrains.annotations.NotNull;

public final class ShowNetDepositsInfoCommand extends AppStateCommand {
    private final VectorLimitInfo limitInfo;
    @NotNull
    private final String password;
    @NotNull
    private final String starsId;

    public ShowNetDepositsInfoCommand(@NotNull String starsId, @NotNull String password, VectorLimitInfo limitInfo) {
        super(null);
        this.starsId = starsId;
        this.password = password;
        this.limitInfo = limitInfo;
    }

    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        return mfAppState.showNetDepositsInfo(this.starsId, this.password, this.limitInfo);
    }

    @Override
    public boolean isEligible(@NotNull MfAppState mfAppState) {
        return true;
    }
}
