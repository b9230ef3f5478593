/*
 * Wraps the web notification screen as a component that forwards back presses, login and
 * min-height events to WebComponentDefaultsKt with this fragment. It does not override
 * onWebViewTitleUpdated, so that event keeps WebNotificationFragment2's behaviour.
 */
package com.elmedor.mpbba.api.components;

import com.elmedor.mpbba.impl.components.WebComponentDefaultsKt;
import com.elmedor.mpbba.impl.components.WebNotificationFragment2;

/**
 * Web notification component.
 */
public class WebNotificationFragment extends WebNotificationFragment2 {

    /**
     * No configuration takes place; returning this lets callers chain creation and init.
     */
    public WebNotificationFragment init() {
        return this;
    }

    /**
     * Relies only on the shared helper's loading-visibility result for this fragment.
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
}
