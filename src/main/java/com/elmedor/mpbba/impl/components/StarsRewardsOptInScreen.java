/*
 * Screen that shows the rewards opt-in page in a new StarsRewardsOptInContainer with the basic
 * navigation bar.
 */
package com.elmedor.mpbba.impl.components;

import androidx.annotation.NonNull;

import com.elmedor.mpbba.api.NavigationBarDelegate;

public class StarsRewardsOptInScreen extends BaseWebScreen {

    @NonNull
    @Override
    public String getScreenName() {
        return "PYRScreenId_StarsRewardsOptIn";
    }

    @NonNull
    @Override
    public BaseWebViewContainer getWebViewContainer() {
        // A fresh container is created on each call.
        return new StarsRewardsOptInContainer();
    }

    @Override
    public NavigationBarDelegate getNavigationBarDelegate() {
        return NavigationBarDelegate.BASIC_NAVIGATION_BA_BAR_DELEGATE;
    }
}
