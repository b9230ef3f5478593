/*
 * Applies a leaderboard-participation choice carried in the action's JSON. The integer under "d"
 * decides whether the stored participation preference is switched on or off, and the same flag
 * goes to Authentication so the stored value and the live setting change together.
 */
package com.elmedor.core.action;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.Preferences;
import com.elmedor.mpsrv.Authentication;

import org.jetbrains.annotations.NotNull;

public final class LeaderboardParticipationAction extends Action {
    @NotNull
    private final JsonObject params;

    public LeaderboardParticipationAction(@NotNull JsonObject params) {
        this.params = params;
    }

    @Override
    protected void perform(Fragment fragment) {
        // A missing "d" gives -1, which matches no case, so the action then does nothing.
        int value = JsonUtils.getInt(params, "d", -1);
        switch (value) {
        case 0:
            Preferences.getInstance().setBoolean("mfprefs_participate_on", true);
            Authentication.showInActiveLeaderBoards(true);
            break;
        case 1:
            Preferences.getInstance().setBoolean("mfprefs_participate_on", false);
            Authentication.showInActiveLeaderBoards(false);
            break;
        }
    }
}
