/*
 * Holds a nemId string and, when run, passes it to showNemId on the given state, returning that
 * method's result; no login listener is attached.
 */
package com.elmedor.mf.appstate.command;

import com.elmedor.mf.appstate.MfAppState;

import org.jetbrains.annotations.NotNull;

public final class NemIdCommand extends AppStateCommand {
    @NotNull
    private final String nemId;

    public NemIdCommand(@NotNull String nemId) {
        super(null);
        this.nemId = nemId;
    }

    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        return mfAppState.showNemId(this.nemId);
    }
}
