/*
 * A badge cell whose nudge reflects whether any active poker tickets exist. hasNudge reports this
 * directly. The listener clears the nudge when games change and resets it from the ticket list
 * when a session starts.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.elmedor.auth.LobbyListener;
import com.elmedor.core.poker.PokerLobbyManager;

import org.jetbrains.annotations.NotNull;

public final class PokerTablesViewHolder extends BadgeNudgeHolder {
    private final @NotNull LobbyListener listener = new LobbyListener() {
        @Override
        public void onGamesChanged() {
            // A game change clears the nudge outright, without checking the tickets.
            setNudge(false);
        }

        @Override
        public void onSessionStarted() {
            setNudge(!PokerLobbyManager.getActiveTickets().isEmpty());
        }
    };

    public PokerTablesViewHolder(@NotNull View itemView, @NotNull String cellUuid, @NotNull Fragment fragment) {
        super(itemView, cellUuid, fragment);
    }

    @Override
    public boolean hasNudge() {
        return !PokerLobbyManager.getActiveTickets().isEmpty();
    }
}
