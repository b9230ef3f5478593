/*
 * Exposes the second-version real money form screen as a component that takes an optional path in
 * init. Login, min-height, expand and title events are each forwarded to WebComponentDefaultsKt
 * with this fragment, so the shared helpers decide how the form reacts.
 */
package com.elmedor.mpbba.api.components;

import androidx.annotation.Nullable;

import com.elmedor.mpbba.impl.components.RealMoneyFormFragment;
import com.elmedor.mpbba.impl.components.WebComponentDefaultsKt;

/**
 * Web real money form v2 component.
 */
public class WebRMForm2Fragment extends RealMoneyFormFragment {

    /**
     * Path may be null and reaches initImpl unchanged; the fragment is returned so creation and
     * setup can be chained.
     */
    public WebRMForm2Fragment init(@Nullable String path) {
        initImpl(path);
        return this;
    }

    /**
     * Returns whatever the shared helper reports about this fragment's loading indicator; no other
     * state is involved.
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
        WebComponentDefaultsKt.onExpandRequest(this);
    }

    @Override
    public void onWebViewTitleUpdated() {
        WebComponentDefaultsKt.onExpandRequest(this);
    }
}
