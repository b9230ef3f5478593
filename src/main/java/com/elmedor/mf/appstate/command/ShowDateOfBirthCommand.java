/*
 * Holds year, month and day strings and forwards them in that order to showDateOfBirth.
 * MfAppStateRsaPopup answers that call by switching to MfAppStateDateOfBirthPopup with the same
 * three values.
 */
package com.elmedor.mf.appstate.command;

import com.elmedor.mf.appstate.MfAppState;

import org.jetbrains.annotations.NotNull;

public final class ShowDateOfBirthCommand extends AppStateCommand {
    private final String day;
    private final String month;
    private final String year;

    public ShowDateOfBirthCommand(String year, String month, String day) {
        super(null);
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public boolean run(@NotNull MfAppState mfAppState) {
        return mfAppState.showDateOfBirth(this.year, this.month, this.day);
    }
}
