/*
 * Badge-nudge holder that never reports a nudge: hasNudge always returns false. Its lobby listener
 * clears the nudge with setNudge(false) when onGamesChanged is called.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.elmedor.auth.LobbyListener;

import org.jetbrains.annotations.NotNull;

public final class DeferredActionViewHolder extends BadgeNudgeHolder {
    @NotNull
    private final LobbyListener callback;

    public DeferredActionViewHolder(@NotNull View view, @NotNull String layoutCode, @NotNull Fragment fragment) {
        super(view, layoutCode, fragment);
        this.callback = new LobbyListener() {
            @Override
            public void onGamesChanged() {
                setNudge(false);
            }
        };
    }

    @Override
    public boolean hasNudge() {
        return false;
    }
}
