/*
 * Web screen for the MitId flow, reported under the screen id "PYRScreenId_MitId" and backed by a
 * fresh MitIdComponent container. Login, minimum height and expand requests go to the shared
 * WebComponentDefaultsKt helpers. An expand request logs the user out.
 */
package com.elmedor.mpbba.api.components;

import com.elmedor.mpbba.impl.components.BaseWebViewContainer;
import com.elmedor.mpbba.impl.components.MitIdComponent;
import com.elmedor.mpbba.impl.components.WebComponentDefaultsKt;

import org.jetbrains.annotations.NotNull;

public final class MitIdWebFragment extends StarsWebFragment {
    @NotNull
    @Override
    public String getScreenName() {
        return "PYRScreenId_MitId";
    }

    @NotNull
    @Override
    public BaseWebViewContainer getWebViewContainer() {
        // Builds a new container on each call rather than reusing one.
        return new MitIdComponent();
    }

    @Override
    public void onExpandRequest() {
        WebComponentDefaultsKt.onLogout(this);
    }

    @Override
    public void onPerformLogin(String userName, String userPassword) {
        WebComponentDefaultsKt.onPerformLogin(this, userName, userPassword);
    }

    @Override
    public void onUpdateMinHeight(float percent) {
        WebComponentDefaultsKt.onUpdateMinHeight(this, percent);
    }

    /**
     * Back is treated as handled only while the loading view is visible.
     */
    @Override
    public boolean handleBackPressed() {
        return WebComponentDefaultsKt.isLoadingVisible(this);
    }
}
