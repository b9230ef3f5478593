package com.elmedor.casinog.fragments.lobby;

import androidx.annotation.NonNull;

/**
 * A launcher lobby: its lobby name and rows key come from the subclass under launcher names.
 */
public abstract class BaseLauncherFragment extends PokerLobbyFragment {
    @NonNull
    public abstract String getLauncherName();

    @NonNull
    public abstract String getRowsKey();

    @Override
    public String getLobbyName() {
        return getLauncherName();
    }

    @NonNull
    @Override
    protected String getLobbyKey() {
        return getRowsKey();
    }
}
