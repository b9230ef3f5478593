/*
 * Wraps the web migration screen as a component. Its login, min-height and web-view callbacks go
 * to the shared helpers in WebComponentDefaultsKt, each given this fragment so the helper acts on
 * the right screen.
 */
package com.elmedor.mpbba.api.components;

import com.elmedor.mpbba.impl.components.WebComponentDefaultsKt;
import com.elmedor.mpbba.impl.components.WebMigrationScreen;

public class WebMigrationFragment extends WebMigrationScreen {

    /**
     * Nothing is configured here; the method exists so callers can chain creation and init like
     * the other components.
     */
    public WebMigrationFragment init() {
        return this;
    }

    /**
     * Returns the shared helper's view of whether this fragment is showing its loading indicator.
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
