/*
 * Shows the real money form screen, storing the trigger point in the fragment arguments so
 * getWebViewContainer can build the container from it.
 */
package com.elmedor.mpbba.impl.components;

import android.os.Bundle;

import androidx.annotation.NonNull;

public abstract class RealMoneyFormFragment extends BaseWebScreen {

    private static final String WEB_RMF_TRIGGER_POINT = "WEB_RMF_TRIGGER_POINT";

    protected void initImpl(String triggerPoint) {
        Bundle args = getArguments();
        // Existing arguments are kept and extended. A null trigger point leaves the key unset, so
        // the container receives null.
        if (args == null) {
            args = new Bundle();
        }
        if (triggerPoint != null) {
            args.putString(WEB_RMF_TRIGGER_POINT, triggerPoint);
        }
        setArguments(args);
    }

    @Override
    @NonNull
    public String getScreenName() {
        return "PYRScreenId_RMF";
    }

    @Override
    public String getStyleName() {
        return "@platform-screen-big-dialog-no-navigation-bar";
    }

    @Override
    @NonNull
    public BaseWebViewContainer getWebViewContainer() {
        return RealMoneyFormContainer.create(getArguments().getString(WEB_RMF_TRIGGER_POINT));
    }
}
