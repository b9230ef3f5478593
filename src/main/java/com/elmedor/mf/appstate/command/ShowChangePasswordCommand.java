/*
 * Keeps one password string and passes it to showChangePassword on the given state when run. No
 * listener is attached, and run is marked @RequiresApi.
 */
package com.elmedor.mf.appstate.command;

import androidx.annotation.RequiresApi;

import com.elmedor.mf.appstate.MfAppState;

import org.jetbrains.annotations.NotNull;

public final class ShowChangePasswordCommand extends AppStateCommand {
    @NotNull
    private final String password;

    public ShowChangePasswordCommand(@NotNull String password) {
        super(null);
        this.password = password;
    }

    @RequiresApi
    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        return mfAppState.showChangePassword(this.password);
    }
}
