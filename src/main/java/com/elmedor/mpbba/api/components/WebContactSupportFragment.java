/*
 * A contact support screen that adds chainable init overloads and forwards each callback override
 * unchanged to the shared Kotlin helpers in WebComponentDefaultsKt, passing itself as the
 * receiver.
 */
package com.elmedor.mpbba.api.components;

import androidx.annotation.Nullable;

import com.elmedor.mpbba.impl.components.ContactSupportScreen;
import com.elmedor.mpbba.impl.components.WebComponentDefaultsKt;

public class WebContactSupportFragment extends ContactSupportScreen {

    /**
     * Works like the two-argument form with connectToLiveChat set to false. It returns this so a
     * caller can chain it after construction.
     */
    public WebContactSupportFragment init(@Nullable String requestSubject) {
        initImpl(requestSubject, false);
        return this;
    }

    public WebContactSupportFragment init(@Nullable String requestSubject, boolean connectToLiveChat) {
        initImpl(requestSubject, connectToLiveChat);
        return this;
    }

    /**
     * Returns whatever isLoadingVisible reports for this screen, so the result depends only on the
     * loading state.
     */
    public boolean handleBackPressed() {
        return WebComponentDefaultsKt.isLoadingVisible(this);
    }

    @Override
    public void onExpandRequest() {
        WebComponentDefaultsKt.onExpandRequest(this);
    }

    @Override
    public void onPerformLogin(String username, String password) {
        WebComponentDefaultsKt.onPerformLogin(this, username, password);
    }

    @Override
    public void onUpdateMinHeight(float minHeight) {
        WebComponentDefaultsKt.onUpdateMinHeight(this, minHeight);
    }

    @Override
    public void onWebViewTitleUpdated() {
        WebComponentDefaultsKt.onWebViewTitleUpdated(this);
    }
}
