package com.elmedor.mf.appstate.command;

import com.elmedor.mf.appstate.MfAppState;

import org.jetbrains.annotations.NotNull;

/**
 * Asks the current state for the BankID option step and returns the state's result.
 */
public final class BankIdOptionCommand extends AppStateCommand {
    public BankIdOptionCommand() {
        super(null, 1, null);
    }

    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        return mfAppState.showBankIdOption();
    }
}
