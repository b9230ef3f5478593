/*
 * Shows the forgot-password page by reusing WebRamFragment in the FORGOT_PASSWORD mode. Its
 * back-press, login, min-height and expand callbacks are overridden to call WebComponentDefaultsKt
 * with this fragment, the same helpers the parent class uses.
 */
package com.elmedor.mpbba.api.components;

import com.elmedor.mpbba.impl.components.WebComponentDefaultsKt;

/**
 * Web restore password fragment.
 */
public class WebRestorePasswordFragment extends WebRamFragment {

    /**
     * Fixes the mode to FORGOT_PASSWORD through the inherited initImpl, so none of the parent's
     * other init methods are needed first.
     */
    public WebRestorePasswordFragment init() {
        initImpl(WebComponentsEnums.WebRamMode.FORGOT_PASSWORD);
        return this;
    }

    @Override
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
        WebComponentDefaultsKt.onExpandRequest(this);
    }
}
