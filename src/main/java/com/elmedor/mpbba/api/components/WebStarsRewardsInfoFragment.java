/*
 * Public fragment over StarsRewardsInfoScreen that passes title, expand, minimum-height and login
 * callbacks to the static defaults in WebComponentDefaultsKt, with itself as the first argument.
 * handleBackPressed() goes through the same helper and returns its result. init() performs no
 * setup and only returns this, so it can sit in the same construct-then-init chain as the other
 * web fragments.
 */
package com.elmedor.mpbba.api.components;

import com.elmedor.mpbba.impl.components.StarsRewardsInfoScreen;
import com.elmedor.mpbba.impl.components.WebComponentDefaultsKt;

@SuppressWarnings("unused")
public class WebStarsRewardsInfoFragment extends StarsRewardsInfoScreen {

    public WebStarsRewardsInfoFragment() {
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

    public WebStarsRewardsInfoFragment init() {
        return this;
    }
}
