/*
 * Flips the boolean app preference whose key is the payload's "d" value.
 */
package com.elmedor.core.action;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.elmedor.auth.JsonUtils;
import com.elmedor.auth.Preferences;

import org.jetbrains.annotations.NotNull;

public final class PrefsToggleAction extends Action
{
    @NotNull
    private final JsonObject payload;

    @Override
    public void perform(Fragment caller) {
        String keyD = JsonUtils.getString(this.payload, "d");
        if (keyD != null) {
            Preferences.Companion companion = Preferences.Companion;
            // Reads and then writes through two getInstance calls; a missing "d" skips both.
            boolean value = companion.getInstance().getBoolean(keyD);
            companion.getInstance().setBoolean(keyD, !value);
        }

    }

    public PrefsToggleAction(@NotNull JsonObject payload) {
        super();
        this.payload = payload;
    }
}
