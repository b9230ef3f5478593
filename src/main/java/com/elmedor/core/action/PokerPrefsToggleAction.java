/*
 * Flips the boolean PokerSettings entry whose key is the payload's "d" value.
 */
package com.elmedor.core.action;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.elmedor.auth.JsonUtils;
import com.elmedor.core.poker.PokerSettings;

import org.jetbrains.annotations.NotNull;

public final class PokerPrefsToggleAction extends Action
{
    @NotNull
    private final JsonObject payload;

    @Override
    public void perform(Fragment caller) {
        String keyD = JsonUtils.getString(this.payload, "d");
        // A missing key does nothing; otherwise the current value is read and its negation written
        // back.
        if (keyD != null) {
            PokerSettings settings = PokerSettings.INSTANCE;
            settings.setSetting(keyD, !settings.getBoolean(keyD));
        }

    }

    public PokerPrefsToggleAction(@NotNull JsonObject payload) {
        super();
        this.payload = payload;
    }
}
