/*
 * Public fragment over BaseVipStoreFragment that passes title, expand, minimum-height and login
 * callbacks, along with back-press handling, to the static defaults in WebComponentDefaultsKt with
 * itself as the receiver. init() does no setup and returns this so it can be chained after the
 * constructor.
 */
package com.elmedor.mpbba.api.components;

import com.elmedor.mpbba.impl.components.BaseVipStoreFragment;
import com.elmedor.mpbba.impl.components.WebComponentDefaultsKt;

@SuppressWarnings("unused")
public class WebVipStoreFragment extends BaseVipStoreFragment {

    public WebVipStoreFragment() {
        super();
    }

    public WebVipStoreFragment init() {
        return this;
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
    public void onPerformLogin(String successCallback, String errorCallback) {
        WebComponentDefaultsKt.onPerformLogin(this, successCallback, errorCallback);
    }

    public boolean handleBackPressed() {
        return WebComponentDefaultsKt.handleBackPressed(this);
    }
}
