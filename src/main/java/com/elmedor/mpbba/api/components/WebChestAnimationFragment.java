/*
 * Web screen for the chest animation, set up with optional extra tag information. Its shared
 * callbacks go to WebComponentDefaultsKt.
 */
package com.elmedor.mpbba.api.components;

import com.elmedor.mpbba.impl.components.ChestAnimationWebFragment;
import com.elmedor.mpbba.impl.components.WebComponentDefaultsKt;

public class WebChestAnimationFragment extends ChestAnimationWebFragment {

    /**
     * Same as init(null): no extra tag information.
     */
    public WebChestAnimationFragment init() {
        return init(null);
    }

    public WebChestAnimationFragment init(String moreTagInfo) {
        initImpl(moreTagInfo);
        return this;
    }

    @Override
    public void onPerformLogin(String userName, String userPassword) {
        WebComponentDefaultsKt.onPerformLogin(this, userName, userPassword);
    }

    /**
     * An expand request logs the user out.
     */
    @Override
    public void onExpandRequest() {
        WebComponentDefaultsKt.onLogout(this);
    }

    @Override
    public void onUpdateMinHeight(float percent) {
        WebComponentDefaultsKt.onUpdateMinHeight(this, percent);
    }

    public boolean handleBackPressed() {
        return WebComponentDefaultsKt.isLoadingVisible(this);
    }

    /**
     * A title change in the web view triggers the shared expand-request handler.
     */
    @Override
    public void onWebViewTitleUpdated() {
        WebComponentDefaultsKt.onExpandRequest(this);
    }
}
