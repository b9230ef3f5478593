/*
 * Wraps the play-money cashier screen as a public component. Each override forwards its callback
 * to the shared helpers in WebComponentDefaultsKt, passing this fragment as the first argument so
 * the helper can act on the screen that raised the event.
 */
package com.elmedor.mpbba.api.components;

import com.elmedor.mpbba.impl.components.PlayMoneyCashierScreen;
import com.elmedor.mpbba.impl.components.WebComponentDefaultsKt;

/**
 * Web freemium component.
 */
public class WebFreemiumFragment extends PlayMoneyCashierScreen {

    /**
     * No setup is done here; it only returns this, so creation and the call can be written as one
     * chained expression.
     */
    public WebFreemiumFragment init() {
        return this;
    }

    /**
     * The answer comes only from whether WebComponentDefaultsKt reports the loading indicator as
     * visible for this fragment.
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
