/*
 * Posts the payload as a lobby config update, but only if "d" is non-empty. Right after an app
 * resume, the update is posted 1000 ms later and the resume-pending flag is cleared first.
 */
package com.elmedor.core.action;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.elmedor.casinog.App;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.StringUtils;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.MfLobbyService;

import org.jetbrains.annotations.NotNull;

public final class LobbyShowAllAction extends Action
{
    @NotNull
    private final JsonObject payload;

    private static final void showLobbyAfterDelay(LobbyShowAllAction action) {
        App.getApp().setResumePending(false);
        MfLobbyService.getInstance().postConfigUpdate(action.payload);
    }

    @Override
    protected void perform(Fragment caller) {
        String keyD = JsonUtils.getString(this.payload, "d");
        // An empty or missing "d" trips the assertion and posts nothing.
        if (AssertUtils.assertTrue(StringUtils.isNonEmptyString(keyD))) {
            App appInstance = App.getApp();
            // Delays the update when the app was just resumed; the delayed path also clears the
            // resume-pending flag.
            if (appInstance.isRecentlyResumed()) {
                App.mainHandler.postDelayed(() -> showLobbyAfterDelay(this), 1000L);
            } else {
                MfLobbyService.getInstance().postConfigUpdate(this.payload);
            }
        }

    }

    public LobbyShowAllAction(@NotNull JsonObject payload) {
        super();
        this.payload = payload;
    }
}
