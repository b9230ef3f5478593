/*
 * Wraps the mini-game web screen as a component configured with a path and a PYRMiniGameType.
 * After init, back-press, login, min-height and web-view events are forwarded to
 * WebComponentDefaultsKt with this fragment, so both init values must be set before the screen is
 * used.
 */
package com.elmedor.mpbba.api.components;

import com.elmedor.mpbba.impl.components.WebComponentDefaultsKt;
import com.elmedor.mpbba.impl.components.WebMiniGameFragment2;
import com.elmedor.mpsrv.PYRMiniGameType;

/**
 * Web mini-game component.
 */
public class WebMiniGameFragment extends WebMiniGameFragment2 {

    /**
     * Both arguments go straight to initImpl; path carries no Nullable marker here, so callers
     * should pass a real path, and the fragment is returned for chaining.
     */
    public WebMiniGameFragment init(String path, PYRMiniGameType miniGameType) {
        initImpl(path, miniGameType);
        return this;
    }

    /**
     * The answer is only the shared helper's loading-visibility result for this fragment.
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
