/*
 * Raises a badge nudge on a lobby item while a change counter reported by the session service is
 * above zero. The listener sets the nudge from the time value it receives, re-reads the service's
 * change count when the lobby changes, and clears the nudge when games change. hasNudge answers
 * with the same change-count test.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.elmedor.auth.LobbyListener;
import com.elmedor.auth.MfRAMService;

import org.jetbrains.annotations.NotNull;

public final class ActiveStateViewHolder extends BadgeNudgeHolder {
    @NotNull
    private final LobbyListener listener;

    public ActiveStateViewHolder(@NotNull View view, @NotNull String styleKey, @NotNull Fragment fragment) {
        super(view, styleKey, fragment);
        this.listener = new LobbyListener() {
            @Override
            public void onTimeUpdated(long j) {
                ActiveStateViewHolder.this.setNudge(j > 0L);
            }

            @Override
            public void onLobbyChanged(@NotNull String lobby) {
                ActiveStateViewHolder.this.setNudge(MfRAMService.getInstance().getIceNumChanges() > 0L);
            }

            @Override
            public void onGamesChanged() {
                ActiveStateViewHolder.this.setNudge(false);
            }
        };
    }

    @Override
    public boolean hasNudge() {
        // Reads the count from the singleton on each call, so the answer follows the service's
        // current value rather than anything cached here.
        return MfRAMService.getInstance().getIceNumChanges() > 0L;
    }
}
