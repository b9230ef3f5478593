/*
 * Presents the leader boards screen as a component whose content depends on an optional path given
 * to init. Back-press, login, min-height and web-view callbacks are each sent to
 * WebComponentDefaultsKt with this fragment, so the shared helpers decide what happens.
 */
package com.elmedor.mpbba.api.components;

import androidx.annotation.Nullable;

import com.elmedor.mpbba.impl.components.LeaderBoardsScreen;
import com.elmedor.mpbba.impl.components.WebComponentDefaultsKt;

/**
 * Leader boards component.
 */
public class WebLeaderBoardsFragment extends LeaderBoardsScreen {

    /**
     * Path may be null and is passed to initImpl as given; calling this before the fragment is
     * shown keeps the screen's path in place when it loads.
     */
    public WebLeaderBoardsFragment init(@Nullable String path) {
        initImpl(path);
        return this;
    }

    /**
     * The result mirrors whether the shared helper sees this fragment's loading indicator as
     * visible.
     */
    public boolean handleBackPressed() {
        return WebComponentDefaultsKt.isLoadingVisible(this);
    }

    @Override
    public void onPerformLogin(String username, String password) {
        WebComponentDefaultsKt.onPerformLogin(this, username, password);
    }

    @Override
    public void onUpdateMinHeight(float minHeightWidth) {
        WebComponentDefaultsKt.onUpdateMinHeight(this, minHeightWidth);
    }

    @Override
    public void onExpandRequest() {
        WebComponentDefaultsKt.onLogout(this);
    }

    @Override
    public void onWebViewTitleUpdated() {
        WebComponentDefaultsKt.onExpandRequest(this);
    }
}
