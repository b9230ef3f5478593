/*
 * Hosts a web info screen inside its own layout. It inflates fragment_web_screen, puts the base
 * class's web view first in the container, and wraps the result in a LoadingOverlay keyed by the
 * screen name. The close button starts transparent and fades in after the view is created. Loading
 * state passes from showLoadingViewVisible to the overlay, and focus gains report the screen name
 * to analytics.
 */
package com.elmedor.casinog.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.elmedor.auth.LoadingOverlay;
import com.elmedor.auth.Marker;
import com.elmedor.auth.NavigatorFacade;
import com.elmedor.casinog.analytics.GaiAnalytics;
import com.elmedor.casinog.utils.DisplayUtils;
import com.elmedor.mpbba.api.NavigationBarDelegate;
import com.elmedor.mpbba.api.components.WebStarsRewardsInfoFragment;

import org.jetbrains.annotations.NotNull;

import uspa.elmedor.casino.R;

/**
 *
 * Fragment to display the Info section of the StarsRewards "web" screens
 *
 */
public final class StarsRewardsInfoFragment extends WebStarsRewardsInfoFragment implements Marker {
    /**
     * Stays null until onCreateView, so every later callback checks it first.
     */
    private LoadingOverlay webController;
    private View closeButton;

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
        // Tablets use the big-dialog style; phones keep the base style.
        if (DisplayUtils.isTablet()) {
            return "@platform-screen-big-dialog";
        }
        return super.getStyleName();
    }

    @NotNull
    public final String getGaiScreenName() {
        return "sn.starsrewards.info";
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_web_screen, container, false);

        final ViewGroup fragmentLayout = view.findViewById(R.id.webscreen_fragment_layout);

        if(fragmentLayout != null) {

            // Index 0 places the web view before the layout's other children, such as the close
            // button, in drawing order.
            final View fragmentView = super.onCreateView(inflater, container, savedInstanceState);
            fragmentLayout.addView(fragmentView, 0);

            this.closeButton = fragmentLayout.findViewById(R.id.btn_close);

            if (this.closeButton != null) {
                // Stays invisible until onViewCreated fades it in.
                this.closeButton.setAlpha(0f);
                this.closeButton.setOnClickListener(v -> NavigatorFacade.dismiss(StarsRewardsInfoFragment.this));
            }
        }

        // The overlay is created even when the container is missing, and its onCreateView result
        // becomes the fragment's root view.
        this.webController = new LoadingOverlay(getGaiScreenName());

        return this.webController.onCreateView(view, inflater, savedInstanceState);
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

        if (this.webController != null) {
            webController.setInactive(visibleToUser);
        }

        if (visibleToUser) {
            GaiAnalytics.reportScreen(getGaiScreenName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.webController != null) {
            this.webController.setLoadingVisible(false);
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (this.webController != null) {
            this.webController.attachToActivity(getActivity());
        }

        if (this.closeButton != null) {
            ViewPropertyAnimator closeAnimation = this.closeButton.animate();

            if (closeAnimation != null) {
                // Waits 2000 ms, then fades to full opacity over 250 ms.
                closeAnimation.alpha(1f);
                closeAnimation.setStartDelay(2000);
                closeAnimation.setDuration(250);
            }
        }
    }

    @Override
    public void showLoadingViewVisible(boolean visible) {
        // The base class is told only to hide its loading view; showing it is left to the overlay
        // alone.
        if (!visible) {
            super.showLoadingViewVisible(false);
        }

        if (this.webController != null) {
            this.webController.setLoadingVisible(visible);
        }
    }
}
