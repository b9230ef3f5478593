/*
 * Calls showWebMigrationPopup on the given state; MfAppStateWebMigrationPopup itself answers that
 * call with false.
 */
package com.elmedor.mf.appstate.command;

import com.elmedor.mf.appstate.MfAppState;

import org.jetbrains.annotations.NotNull;

public final class WebMigrationCommand extends AppStateCommand {

    public WebMigrationCommand() {
        super(null);
    }

    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        return mfAppState.showWebMigrationPopup();
    }
}
