/*
 * Public fragment that extends ChestListWebFragment and passes each web-view callback to the
 * static default of the same name in WebComponentDefaultsKt, with itself as the first argument.
 * The callbacks are title updates, expand requests, minimum-height updates and login requests, and
 * back-press handling goes the same way. Create it with the no-argument constructor, then call
 * init(), which runs initImpl() and returns this so setup can be chained.
 */
package com.elmedor.mpbba.api.components;

import com.elmedor.mpbba.impl.components.ChestListWebFragment;
import com.elmedor.mpbba.impl.components.WebComponentDefaultsKt;

public class WebStarsRewardsChestListFragment extends ChestListWebFragment {

    public WebStarsRewardsChestListFragment() {
        super();
    }

    @Override
    public void onWebViewTitleUpdated() {
        WebComponentDefaultsKt.onWebViewTitleUpdated(this);
    }

    @Override
    public void onExpandRequest() {
        WebComponentDefaultsKt.onExpandRequest(this);
    }

    @Override
    public void onUpdateMinHeight(float heightDp) {
        WebComponentDefaultsKt.onUpdateMinHeight(this, heightDp);
    }

    @Override
    public void onPerformLogin(final String successCallback, final String errorCallback) {
        WebComponentDefaultsKt.onPerformLogin(this, successCallback, errorCallback);
    }

    public boolean handleBackPressed() {
        return WebComponentDefaultsKt.handleBackPressed(this);
    }

    public WebStarsRewardsChestListFragment init() {
        initImpl();
        return this;
    }
}
