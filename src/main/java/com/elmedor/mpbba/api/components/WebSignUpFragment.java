/*
 * Wraps the web sign-up screen as a component that forwards back presses, min-height, expand and
 * title events to WebComponentDefaultsKt with this fragment. It does not override onPerformLogin,
 * so that behaviour comes from SignUpWebFragment.
 */
package com.elmedor.mpbba.api.components;

import com.elmedor.mpbba.impl.components.SignUpWebFragment;
import com.elmedor.mpbba.impl.components.WebComponentDefaultsKt;

/**
 * Web sign up fragment.
 */
public class WebSignUpFragment extends SignUpWebFragment {

    /**
     * Performs no configuration; returning this keeps creation and init chainable.
     */
    public WebSignUpFragment init() {
        return this;
    }

    /**
     * Returns only the shared helper's loading-visibility result for this fragment.
     */
    public boolean handleBackPressed() {
        return WebComponentDefaultsKt.isLoadingVisible(this);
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
