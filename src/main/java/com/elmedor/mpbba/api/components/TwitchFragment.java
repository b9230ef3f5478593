/*
 * Twitch web screen whose shared callbacks, such as login, height, expand and back, go to
 * WebComponentDefaultsKt.
 */
package com.elmedor.mpbba.api.components;

import com.elmedor.mpbba.impl.components.TwitchScreen;
import com.elmedor.mpbba.impl.components.WebComponentDefaultsKt;

public class TwitchFragment extends TwitchScreen {

    /**
     * Does no setup and just returns this, so callers can chain it like the other screens.
     */
    public TwitchFragment init() {
        return this;
    }

    @Override
    public void onPerformLogin(String userName, String userPassword) {
        WebComponentDefaultsKt.onPerformLogin(this, userName, userPassword);
    }

    @Override
    public void onUpdateMinHeight(float percent) {
        WebComponentDefaultsKt.onUpdateMinHeight(this, percent);
    }

    @Override
    public void onExpandRequest() {
        // An expand request logs the user out.
        WebComponentDefaultsKt.onLogout(this);
    }

    public boolean handleBackPressed() {
        return WebComponentDefaultsKt.isLoadingVisible(this);
    }
}
