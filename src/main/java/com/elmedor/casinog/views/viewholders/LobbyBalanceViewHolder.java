/*
 * Balance tile that shows a nudge badge while the RAM service reports a total count above zero.
 */
package com.elmedor.casinog.views.viewholders;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.elmedor.auth.LobbyListener;
import com.elmedor.auth.MfRAMService;

import org.jetbrains.annotations.NotNull;

public final class LobbyBalanceViewHolder extends BadgeNudgeHolder {
    @NotNull
    private final LobbyListener listener;

    @Override
    public boolean hasNudge() {
        return MfRAMService.getInstance().getTotalCount() > 0;
    }

    public LobbyBalanceViewHolder(@NotNull View view, @NotNull String lobbyKey, @NotNull Fragment fragment) {
        super(view, lobbyKey, fragment);
        this.listener = new LobbyListener() {

            @Override
            public void onCountChanged(int count) {
                // A count of 3 turns the nudge on; a count of 0 turns it off. This matches
                // hasNudge's rule.
                setNudge(count > 0);
            }
        };
    }
}
