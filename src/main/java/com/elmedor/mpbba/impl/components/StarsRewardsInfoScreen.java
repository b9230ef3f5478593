/*
 * Web screen for rewards info with the basic navigation bar. Each call to getWebViewContainer
 * builds a new StarsRewardsInfoComponent.
 */
package com.elmedor.mpbba.impl.components;

import androidx.annotation.NonNull;

import com.elmedor.mpbba.api.NavigationBarDelegate;

public class StarsRewardsInfoScreen extends BaseWebScreen {

    @Override
    public NavigationBarDelegate getNavigationBarDelegate() {
        return NavigationBarDelegate.BASIC_NAVIGATION_BA_BAR_DELEGATE;
    }

    @NonNull
    @Override
    public String getScreenName() {
        return "PYRScreenId_StarsRewardsInfo";
    }

    @Override
    @NonNull
    public BaseWebViewContainer getWebViewContainer() {
        return new StarsRewardsInfoComponent();
    }
}
