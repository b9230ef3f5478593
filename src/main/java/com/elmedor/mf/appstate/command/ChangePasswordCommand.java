package com.elmedor.mf.appstate.command;

import androidx.annotation.RequiresApi;

import com.elmedor.mf.appstate.MfAppState;

import org.jetbrains.annotations.NotNull;

/**
 * Carries the password to the current state's change-password step and returns the state's answer.
 */
public final class ChangePasswordCommand extends AppStateCommand {
    @NotNull
    private final String password;

    public ChangePasswordCommand(@NotNull String password) {
        super(null, 1, null);
        this.password = password;
    }

    @RequiresApi
    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        return mfAppState.showChangePassword(this.password);
    }
}
