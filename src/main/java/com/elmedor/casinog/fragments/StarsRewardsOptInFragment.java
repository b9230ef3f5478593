/*
 * Shows a web opt-in screen without a tab bar or navigation bar, wrapping the base class's view in
 * a LoadingOverlay keyed by the screen name. The style is a big dialog on tablets and full screen
 * on phones. Loading state goes to the overlay, focus gains are reported to analytics, and the
 * overlay's views are cleared before the base view is destroyed.
 */
package com.elmedor.casinog.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elmedor.auth.LoadingOverlay;
import com.elmedor.auth.Marker;
import com.elmedor.casinog.analytics.GaiAnalytics;
import com.elmedor.casinog.utils.AssertUtils;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.components.WebStarsRewardsOptInFragment;

import org.jetbrains.annotations.NotNull;

public final class StarsRewardsOptInFragment extends WebStarsRewardsOptInFragment implements Marker {
    private LoadingOverlay webController;

    @Override
    public boolean isTabBarVisible() {
        return false;
    }

    @Override
    public NavigationBarDelegate getNavigationBarDelegate() {
        return null;
    }

    @Override
    public String getStyleName() {
            if(DisplayUtils.isTablet()) {
                return "@platform-screen-big-dialog";
            } else {
                return "@platform-screen-full-screen";
            }
    }

    @NotNull
    public final String getGaiScreenName() {
        return "sn.starsrewards.optin";
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The overlay is created before the base view, so it exists for every later lifecycle
        // callback.
        this.webController = new LoadingOverlay(getGaiScreenName());
        final View fragmentView = super.onCreateView(inflater, container, savedInstanceState);
        return this.webController.onCreateView(fragmentView, inflater, savedInstanceState);
    }

    @Override
    public void onDestroyView() {

        if (this.webController != null) {
            this.webController.clearViews();
        }

        super.onDestroyView();
    }

    @Override
    public void onFragmentFocusChanged(boolean visibleToUser) {

        // AssertUtils checks the overlay, and the explicit null check guards the call itself.
        if (AssertUtils.assertAllNotNull(this.webController)) {
            if (this.webController != null) {
                webController.setInactive(visibleToUser);
            }
        }

        if (visibleToUser) {
            GaiAnalytics.reportScreen(getGaiScreenName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.webController != null) {
            this.webController.setPlayerVisible(true);
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (AssertUtils.assertAllNotNull(this.webController)) {
            if (this.webController != null) {
                this.webController.attachToActivity(getActivity());
            }
        }
    }

    @Override
    public void showLoadingViewVisible(boolean visible) {
        // The base class is told only to hide its loading view; the overlay handles both states.
        if (!visible) {
            super.showLoadingViewVisible(visible);
        }
        if (this.webController != null) {
            this.webController.setLoadingVisible(visible);
        }
    }
}
